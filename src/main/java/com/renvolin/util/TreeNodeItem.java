package com.renvolin.util;

import java.util.Map;

/**
 * A row of a tree-shaped query result: its id, its parent's id, its row in the result, its key
 * text, its value and its context.
 */
public interface TreeNodeItem {

  public int getID();

  public int getParentID();

  public int getRowIndex();

  public String getKeyString();

  public int getValue();

  public Map getContext();
}
