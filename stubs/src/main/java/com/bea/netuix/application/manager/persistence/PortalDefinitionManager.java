/*
 * Stand-in for com.bea.netuix.application.manager.persistence.PortalDefinitionManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

import com.bea.netuix.application.definition.PortalDefinition;
import com.bea.netuix.application.identifier.PortalPath;
import com.bea.netuix.application.manager.CustomizationContext;

public interface PortalDefinitionManager extends javax.ejb.EJBObject {
    PortalDefinition getPortalDefinition(CustomizationContext customizationContext, PortalPath portalPath, String webapp) throws java.rmi.RemoteException;
}
