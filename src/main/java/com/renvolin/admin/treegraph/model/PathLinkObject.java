package com.renvolin.admin.treegraph.model;

import com.renvolin.admin.treegraph.data.TreeGraphEdgeData;
import com.activetree.graphic.gui.model.AtNodeObject;

/**
 * An edge that shows a path through the tree graph. The view draws it whether
 * its ends are visible or not.
 */
public class PathLinkObject extends TreeChartLinkObject {

    public PathLinkObject(TreeGraphEdgeData edgeData, AtNodeObject from, AtNodeObject to) {
        super(edgeData, from, to);
    }
}
