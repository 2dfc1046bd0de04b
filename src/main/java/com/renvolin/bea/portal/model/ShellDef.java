/*
 * Holds one shell definition as a serializable bean: its id, shell file and web application, and
 * the markup that draws the desktop's header and footer.
 */
package com.renvolin.bea.portal.model;

import java.io.Serializable;

public class ShellDef extends Def implements Serializable {

    private String shellDefinitionId = "N/A";
    private String shellFile = "N/A";
    private String webAppName = "N/A";
    private MarkupDef markupDef = null;

    public String getShellDefinitionId() {
        return shellDefinitionId;
    }

    public void setShellDefinitionId(String shellDefinitionId) {
        this.shellDefinitionId = shellDefinitionId;
    }

    public String getShellFile() {
        return shellFile;
    }

    public void setShellFile(String shellFile) {
        this.shellFile = shellFile;
    }

    public String getWebAppName() {
        return webAppName;
    }

    public void setWebAppName(String webAppName) {
        this.webAppName = webAppName;
    }

    public MarkupDef getMarkupDef() {
        return markupDef;
    }

    public void setMarkupDef(MarkupDef markupDef) {
        this.markupDef = markupDef;
    }
}
