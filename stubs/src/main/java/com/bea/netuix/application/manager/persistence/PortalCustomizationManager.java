/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortalCustomizationManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

import com.bea.netuix.application.identifier.DesktopPath;
import com.bea.netuix.application.identifier.PortalPath;
import com.bea.netuix.application.manager.CustomizationContext;
import com.bea.netuix.application.view.DesktopView;

public interface PortalCustomizationManager extends javax.ejb.EJBObject {
    DesktopView getCustomizedDesktopView(CustomizationContext customizationContext, String webAppName, PortalPath portalPath, DesktopPath desktopPath) throws java.rmi.RemoteException;
}
