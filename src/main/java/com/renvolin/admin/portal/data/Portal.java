/*
 * Describes one portal: name, tool tip and ID go to the base class, the web application name and
 * URI are set only by the constructor, the desktop can be replaced, and an ordered content list is
 * kept apart from the desktop. PortalView reads the desktop to build the page.
 */
package com.renvolin.admin.portal.data;

/**
 * A portal of a web application: its name, web application, URI, desktop and contents.
 */
public class Portal extends PortalBase implements java.io.Serializable, ContentContainer {

    private String webAppName;
    private String uri;
    private Desktop desktop;

    public String getWebAppName() {
        return webAppName;
    }

    public String getUri() {
        return uri;
    }

    public Desktop getDesktop() {
        return desktop;
    }

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    /**
     * Leaves webAppName, uri and desktop null.
     */
    public Portal() {
    }

    public Portal(String name, String webAppName, String uri, String toolTip, int uniqueID) {
        super(name, toolTip, uniqueID);
        this.webAppName = webAppName;
        this.uri = uri;
    }
    protected java.util.ArrayList content = new java.util.ArrayList();

    public int getContentCount() {
        return content.size();
    }

    public Content getContentAt(int idx) {
        return (Content) content.get(idx);
    }

    public void addContent(Content aContent) {
        content.add(aContent);
    }

    /**
     * Removes only the first equal element; missing contents are ignored.
     */
    public void removeContent(Content aContent) {
        content.remove(aContent);
    }

    public void removeAllContents() {
        content.clear();
    }
}
