package com.renvolin.admin;

import java.util.List;
import java.util.Map;

/**
 * Query class of a navigation tree template node: adds the tree nodes it finds under the parent
 * node, in the given context, and returns the list of nodes it made.
 */
public interface NavTreeTemplateNodeQueryIF {

    List queryTreeNodes(NavTreeTemplateNode templateNode, NavTreeNode parentNode, Map context);
}
