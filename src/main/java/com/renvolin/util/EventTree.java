package com.renvolin.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Event nodes (EventTreeNode) arranged as a forest, built by EventTreeBuilder: the nodes added
 * without a parent are the first level; children keep the order in which they were added.
 */
public class EventTree {

  private final List _firstLevel = new ArrayList();
  private final Map _children = new HashMap();

  /**
   * Adds node under parent, or at the first level when parent is null.
   */
  public void addNode(EventTreeNode parent, EventTreeNode node) {
    if (parent == null) {
      _firstLevel.add(node);
    } else {
      List children = (List) _children.get(parent.getId());
      if (children == null) {
        children = new ArrayList();
        _children.put(parent.getId(), children);
      }
      children.add(node);
    }
  }

  public List getFirstLevelEvents() {
    return Collections.unmodifiableList(_firstLevel);
  }

  /**
   * @return the children of node, empty if it has none
   */
  public List getChildEvents(EventTreeNode node) {
    List children = (List) _children.get(node.getId());
    return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
  }

  /**
   * @return the tree as a nested list: each node, followed by the list of its subtree when it
   *         has children, e.g. [1, [1.1, 1.2], 2]
   */
  public List asList() {
    return asList(_firstLevel);
  }

  private List asList(List nodes) {
    List list = new ArrayList();
    for (int k = 0; k < nodes.size(); k++) {
      EventTreeNode node = (EventTreeNode) nodes.get(k);
      list.add(node);
      List children = getChildEvents(node);
      if (!children.isEmpty()) {
        list.add(asList(children));
      }
    }
    return list;
  }
}
