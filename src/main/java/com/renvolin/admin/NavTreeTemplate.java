package com.renvolin.admin;

/**
 * Template of a navigation tree as defined in the UI definitions: its name and root template node;
 * the tree built from it is kept with it.
 */
public class NavTreeTemplate implements java.io.Serializable {

    private String name;
    private NavTreeTemplateNode root;
    private NavTree navTree;

    public NavTreeTemplate(String name, NavTreeTemplateNode root) {
        this.name = name;
        this.root = root;
    }

    public String getName() {
        return name;
    }

    public NavTreeTemplateNode getRoot() {
        return root;
    }

    public NavTree getNavTree() {
        return navTree;
    }

    public void setNavTree(NavTree navTree) {
        this.navTree = navTree;
    }

}
