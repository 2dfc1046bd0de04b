/*
 * Items are collected with add, then sort puts them in pre-order. It picks the roots (items that
 * are their own parent, or whose parent id is not among the items) and groups the rest by parent
 * id. It then walks each root's subtree, with siblings in row-index order. Items never reached
 * from a root, such as two items that are each other's parent, are left out of the result.
 */
package com.renvolin.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Puts tree items in pre-order: each item is followed by its subtree, siblings by row index.
 * Items whose parent is not among the items are the roots.
 */
public class TreeSorter {

  private final List _items = new ArrayList();

  public void add(TreeNodeItem item) {
    _items.add(item);
  }

  public TreeNodeItem[] sort() {
    Comparator byRow = new Comparator() {
      public int compare(Object o1, Object o2) {
        int r1 = ((TreeNodeItem) o1).getRowIndex();
        int r2 = ((TreeNodeItem) o2).getRowIndex();
        // Comparing rather than subtracting keeps row indexes that lie far apart from overflowing
        // int.
        return r1 < r2 ? -1 : (r1 == r2 ? 0 : 1);
      }
    };
    Set ids = new HashSet();
    for (int k = 0; k < _items.size(); k++) {
      ids.add(new Integer(((TreeNodeItem) _items.get(k)).getID()));
    }
    List roots = new ArrayList();
    Map children = new HashMap();
    for (int k = 0; k < _items.size(); k++) {
      TreeNodeItem item = (TreeNodeItem) _items.get(k);
      Integer parent = new Integer(item.getParentID());
      // An item that names itself as parent counts as a root, since otherwise it would be filed
      // only as its own child and never reached.
      if (parent.intValue() == item.getID() || !ids.contains(parent)) {
        roots.add(item);
      } else {
        List list = (List) children.get(parent);
        if (list == null) {
          list = new ArrayList();
          children.put(parent, list);
        }
        list.add(item);
      }
    }
    Collections.sort(roots, byRow);
    List sorted = new ArrayList(_items.size());
    Set done = new HashSet();
    for (int k = 0; k < roots.size(); k++) {
      addSubtree((TreeNodeItem) roots.get(k), children, byRow, sorted, done);
    }
    return (TreeNodeItem[]) sorted.toArray(new TreeNodeItem[sorted.size()]);
  }

  private void addSubtree(TreeNodeItem item, Map children, Comparator byRow, List sorted, Set done) {
    // An item already in done is skipped, so the walk adds each item at most once even if it is
    // reached twice.
    if (!done.add(item)) {
      return;
    }
    sorted.add(item);
    List list = (List) children.get(new Integer(item.getID()));
    if (list != null) {
      Collections.sort(list, byRow);
      for (int k = 0; k < list.size(); k++) {
        addSubtree((TreeNodeItem) list.get(k), children, byRow, sorted, done);
      }
    }
  }
}
