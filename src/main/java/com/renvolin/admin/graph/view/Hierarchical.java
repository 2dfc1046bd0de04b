package com.renvolin.admin.graph.view;

import com.activetree.graphic.gui.model.AtLinkObject;

/**
 * A graph node whose children are joined to it by parent-child links.
 */
public interface Hierarchical {

    AtLinkObject[] getParentChildLinks();
}
