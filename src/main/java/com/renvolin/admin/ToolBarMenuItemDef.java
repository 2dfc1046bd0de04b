package com.renvolin.admin;

/**
 * An item of the tool bar: the name of the action and its label.
 */
public class ToolBarMenuItemDef implements java.io.Serializable {

    private String name;
    private String label;

    public ToolBarMenuItemDef(String name, String label) {
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

}
