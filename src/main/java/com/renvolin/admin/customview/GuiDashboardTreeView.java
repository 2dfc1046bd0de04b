package com.renvolin.admin.customview;

import com.renvolin.admin.TreeView;
import com.renvolin.admin.client.WindowViewProvider;

/**
 * The navigation tree of a window's dashboard views: a custom view tree (views can be dropped on it and edited) built from the window's tree view.
 */
public class GuiDashboardTreeView extends GuiCustomTreeView {

    public GuiDashboardTreeView(WindowViewProvider parent, com.renvolin.admin.TreeView treeView) {
        super(parent, treeView);
    }
}
