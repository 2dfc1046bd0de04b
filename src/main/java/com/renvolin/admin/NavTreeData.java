package com.renvolin.admin;

/**
 * Answer of the "GetNagivationTree" command: the navigation (sub)tree.
 */
public class NavTreeData extends com.renvolin.service.BaseValueObject implements java.io.Serializable {

    private NavTree navTree;

    public NavTree getNavTree() {
        return navTree;
    }

    public NavTreeData(NavTree navTree) {
        super("NavTreeData");
        this.navTree = navTree;
    }
}
