/*
 * Describes one portal as a serializable bean: its web-app name, paths, context URI, title,
 * description and the DesktopDef objects it contains. Only the desktop array and
 * portalPathFromDefinitionManager get defaults, an empty array and an empty string; every other
 * string starts null. Two portal paths are kept side by side, portalPath and
 * portalPathFromDefinitionManager, and nothing here derives one from the other.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.Serializable;

public class PortalDef extends Def implements Serializable
{
    private static final String LOG_TAG = "PortalDef";
    private String portalWebAppName;
    private DesktopDef[] desktopDefinitions;
    private String description;
    private String portalPath;
    private String contextUri;
    
    private String title;
    private String portalPathFromDefinitionManager;
    
    {
        desktopDefinitions = new DesktopDef[] {};  
        
        portalPathFromDefinitionManager = "";
    }
    
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
     }
  
   /**
    * Default reading restores fields from the stream without running the initializer, so the
    * empty-array default holds only if it was written.
    */
   private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }
    
    public String getPortalPathFromDefinitionManager() {
        return portalPathFromDefinitionManager;
    }

    public void setPortalPathFromDefinitionManager(String portalPathFromDefinitionManager) {
        this.portalPathFromDefinitionManager = portalPathFromDefinitionManager;
    }
    /**
     * Returns the stored array itself; edits to its elements are seen by this portal.
     */
    public DesktopDef[] getDesktopDefinitions() {
        return desktopDefinitions;
    }

    /**
     * Stores the caller's array as given, null included, so getDesktopDefinitions can return null
     * afterwards.
     */
    public void setDesktopDefinitions(DesktopDef[] desktopDefinitions) {
        this.desktopDefinitions = desktopDefinitions;
    }


    public String getContextUri() {
        return contextUri;
    }

    public void setContextUri(String contextUri) {
        this.contextUri = contextUri;
    }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPortalPath() {
            return portalPath;
        }

        public void setPortalPath(String portalPath) {
            this.portalPath = portalPath;
        }

        public String getPortalWebAppName() {
            return portalWebAppName;
        }

        public void setPortalWebAppName(String portalWebAppName) {
            this.portalWebAppName = portalWebAppName;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String tabbedToString(int numTabs)
        {
            return "";
        }

        public PortalDef() {
        }

public static String getLogTag() {
    return LOG_TAG;
    }
}
