package com.renvolin.admin;

/**
 * A dashboard view listed in the navigation tree: the view name, its type (view or tabbed view) and
 * its source.
 */
public class DashboardViewDef implements java.io.Serializable {

    private String viewName;
    private String type;
    private String source;

    public DashboardViewDef(String viewName, String type, String source) {
        this.viewName = viewName;
        this.type = type;
        this.source = source;
    }

    public String getViewName() {
        return viewName;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

}
