package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.graph.view.GridNodeLayout;

/**
 * Grid layout of a node whose children are loaded on demand: the children of
 * a collapsed node are not shown, so they are not placed.
 */
public class ExpandCollapseGridNodeLayout extends GridNodeLayout {

    public ExpandCollapseGridNodeLayout(CustomExpandCollapseNodeObject viewNode) {
        super(viewNode);
    }

    public void relocateChilds() {
        if (!viewNode.isExpanded()) {
            return;
        }
        super.relocateChilds();
    }
}
