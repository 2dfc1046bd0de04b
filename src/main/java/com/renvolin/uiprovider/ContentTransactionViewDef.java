/*
 * Keeps the transaction view settings as fields set one at a time through setters after the
 * default constructor. Each getter returns exactly what was stored, null until set, with no
 * defaults filled in and no checks, so readers must handle a missing map or list themselves.
 */
package com.renvolin.uiprovider;

import java.util.List;
import java.util.Map;

/**
 * Definition of a transaction view (&lt;transactionView&gt;): the text and tooltips (templates
 * with ${key} variables) of its segments and nodes, the selection contexts and operations per
 * node type, and the entity hierarchy its call paths follow.
 */
public class ContentTransactionViewDef extends ContentViewElementDef {

  private String _transactionText;
  private String _stackTooltip;
  /**
   * Truncation starts false and the context display height starts at 0 when their setters are
   * never called.
   */
  private boolean _truncateLeading;
  private int _contextDisplayHeight;
  /**
   * The six maps are held by reference, so a caller that edits a map after setting it changes this
   * definition as well; none is copied or wrapped.
   */
  private Map _segmentTooltipMap;
  private Map _selectionContextMap;
  private Map _operationMap;
  private Map _nodeSelectionContextMap;
  private Map _nodeOperationMap;
  private Map _nodeDisplayMap;
  /**
   * The hierarchy list keeps the caller's element order and any duplicates; nothing here sorts or
   * filters it.
   */
  private List _hierarchyList;

  public String getTransactionText() { return _transactionText; }
  public void setTransactionText(String transactionText) { _transactionText = transactionText; }

  public String getStackTooltip() { return _stackTooltip; }
  public void setStackTooltip(String stackTooltip) { _stackTooltip = stackTooltip; }

  public boolean isTruncateLeading() { return _truncateLeading; }
  public void setTruncateLeading(boolean truncateLeading) { _truncateLeading = truncateLeading; }

  public int getContextDisplayHeight() { return _contextDisplayHeight; }
  public void setContextDisplayHeight(int contextDisplayHeight) { _contextDisplayHeight = contextDisplayHeight; }

  public Map getSegmentTooltipMap() { return _segmentTooltipMap; }
  public void setSegmentTooltipMap(Map segmentTooltipMap) { _segmentTooltipMap = segmentTooltipMap; }

  public Map getSelectionContextMap() { return _selectionContextMap; }
  public void setSelectionContextMap(Map selectionContextMap) { _selectionContextMap = selectionContextMap; }

  public Map getOperationMap() { return _operationMap; }
  public void setOperationMap(Map operationMap) { _operationMap = operationMap; }

  public Map getNodeSelectionContextMap() { return _nodeSelectionContextMap; }
  public void setNodeSelectionContextMap(Map nodeSelectionContextMap) { _nodeSelectionContextMap = nodeSelectionContextMap; }

  public Map getNodeOperationMap() { return _nodeOperationMap; }
  public void setNodeOperationMap(Map nodeOperationMap) { _nodeOperationMap = nodeOperationMap; }

  public Map getNodeDisplayMap() { return _nodeDisplayMap; }
  public void setNodeDisplayMap(Map nodeDisplayMap) { _nodeDisplayMap = nodeDisplayMap; }

  public List getHierarchyList() { return _hierarchyList; }
  public void setHierarchyList(List hierarchyList) { _hierarchyList = hierarchyList; }
}
