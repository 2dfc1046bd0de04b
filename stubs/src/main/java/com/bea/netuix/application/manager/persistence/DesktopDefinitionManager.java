/*
 * Stand-in for com.bea.netuix.application.manager.persistence.DesktopDefinitionManager of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager.persistence;

import com.bea.netuix.application.definition.DesktopDefinition;
import com.bea.netuix.application.manager.CustomizationContext;

public interface DesktopDefinitionManager extends javax.ejb.EJBObject {
    DesktopDefinition[] getDesktopDefinitions(CustomizationContext customizationContext, String webapp) throws java.rmi.RemoteException;
}
