/*
 * Sits at the top of the tree: it names a portal web application and holds its PortalDef list and
 * WSRPProducerDef list, all written with default serialization.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class PortalWebAppDef extends Def implements Serializable
{
    private static final String LOG_TAG = "PortalWebAppDef";
    private String portalWebAppName;
    private PortalDef[] portalDefinitions;
    private WSRPProducerDef[] wsrpProducerDefs;
    
    {
        // Both arrays start empty under either constructor, because the initializer runs before
        // each constructor body.
        portalDefinitions = new PortalDef[] {};  
        wsrpProducerDefs = new WSRPProducerDef[] {};  
    }
    
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
     }
  
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }
    /**
     * Leaves portalWebAppName null; the other constructor sets it.
     */
    public PortalWebAppDef() {
    }

    public PortalDef[] getPortalDefinitions() {
        return portalDefinitions;
    }

    public void setPortalDefinitions(PortalDef[] portalDefinitions) {
        this.portalDefinitions = portalDefinitions;
    }

    public String getPortalWebAppName() {
        return portalWebAppName;
    }

    public void setPortalWebAppName(String portalWebAppName) {
        this.portalWebAppName = portalWebAppName;
    }

    /**
     * Only the name is set here; the two lists stay empty until their setters are called.
     */
    public PortalWebAppDef(String portalWebAppName)
    {
        this.portalWebAppName = portalWebAppName;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public WSRPProducerDef[] getWsrpProducerDefs() {
        return wsrpProducerDefs;
    }

    public void setWsrpProducerDefs(WSRPProducerDef[] wsrpProducerDefs) {
        this.wsrpProducerDefs = wsrpProducerDefs;
    }
    public String tabbedToString(int numTabs)
    {
        return "";
    }
}
