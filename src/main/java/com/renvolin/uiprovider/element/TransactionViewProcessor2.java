/*
 * Turns the child events of a transaction into a call-path timeline graph. createElement builds
 * the viewer model and view, and createCallpathModel queries the events, gives each distinct
 * callee one row, and arranges the events into a tree. processNode then walks that tree
 * depth-first. For each event it adds an entry point on the event's own row at its start time and
 * an exit point on its parent's row at its end time, so the line steps down into each call and
 * back up. The row list, tooltip map, sub-transaction parent set and event tree are instance
 * fields that createCallpathModel fills and processNode reads. processNode also reads the view
 * definition and context that createElement stores, so createElement must run first.
 */
package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentTransactionView;
import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.callgraph.CallPathTimeDataItem;
import com.renvolin.admin.callgraph.HierarchicalCallPathObject;
import com.renvolin.admin.callgraph.HierarchicalLayeredGraphModel;
import com.renvolin.admin.callgraph.LayeredGraphModel;
import com.renvolin.admin.callgraph.LayeredGraphViewerModel;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentTransactionViewDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.EventQueryUtil;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.EventTree;
import com.renvolin.util.EventTreeBuilder;
import com.renvolin.util.EventTreeNode;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.renvolin.xpath.ReflectionHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to process the Content Transaction View
 *
 */
public class TransactionViewProcessor2 extends AbstractElementProcessor
{
  private static final String LOG_TAG = "TransactionViewProcessor";

  /**
   * Entity types with special handling: incomplete executions are dropped, connection-pool events
   * get their SQL appended to the row name, and transactions that name a parent node are recorded
   * as sub-transactions and dropped.
   */
  private static final String TRANSACTION_EXECUTION_TYPE = 
      "Event.Execution.Transaction";
  private static final String INCOMPLETE_EXECUTION_TYPE = 
      "Event.Execution.Incomplete";
  
  private static final String JDBC_CONNECTION_POOL_TYPE = 
      "J2EE.JDBC.ConnectionPool";

  /**
   * Read once per instance; when true, each kept event is logged as a comma-separated line under
   * the header written in createCallpathModel.
   */
  private boolean _debug = PropertyFile.getBoolean(
      "UIProvider.TransactionView.Debug");

  /**
   * Stored by createElement and read by processNode and setOperationList for truncation, tooltip
   * templates and operation maps.
   */
  private ContentTransactionViewDef _transactionViewDef;
  /**
   * Call-path rows, with the root at index 0; EventEntry.stackIdx is an index into this list, and
   * rows are only ever appended.
   */
  private List _stackItems;
  /**
   * Maps each row object to its stack tooltip, resolved from the first event that created the row.
   */
  private Map _tooltipMap;
  /**
   * Event tree for the current query, used by processNode to find each node's children.
   */
  private EventTree _tree;
  /**
   * IDs of events named as parentNodeEventID by some transaction event; processNode uses them to
   * flag sub-transaction parents.
   */
  private Set _subTransactionParents;
  private ViewContext _viewContext;

  /**
   * Returns null when the query yields no usable events, so the caller gets no element rather than
   * an empty graph.
   */
  public ContentViewElement createElement(UIProviderManager manager, 
      String contentViewName, ContentCellDef cellDef,
      ContentViewElementDef elementDef, ViewContext viewContext, BaseFormPlugin plugin)
  {
    _transactionViewDef = (ContentTransactionViewDef)elementDef;
    _viewContext = viewContext;

    LayeredGraphViewerModel model = new LayeredGraphViewerModel();
    model.setXAxisLabel("Time");
    model.setXAxisUnitLabel("milliseconds");
    model.setYAxisLabel("Callpath");
    
    LayeredGraphModel layer0 = createCallpathModel(_transactionViewDef, 
        viewContext);

    if (layer0 == null) {
      // No data
      return null;
    } else {
      model.addLayer(layer0);
    }

    ContentTransactionView transactionView = 
        new ContentTransactionView(model);

    transactionView.setViewContext(viewContext);
    String transactionText = _transactionViewDef.getTransactionText();
    transactionText = Util.resolveVariables(transactionText, 
        viewContext.getQueryContext(), null);
    transactionView.setTransactionText(transactionText);
    
    // The list is copied, so later changes to the view's list do not reach the definition's list.
    if (_transactionViewDef.getOperationList() != null) {
      transactionView.setOperationList(new ArrayList(
          _transactionViewDef.getOperationList()));
    }

    return transactionView;
  }

  /**
   * Runs the child-event query for the current context and returns a single hierarchical layer. It
   * returns null when the query has no rows or no event reaches the tree's first level.
   * processNode reads tooltips and operations from the _transactionViewDef field, not from this
   * parameter.
   */
  LayeredGraphModel createCallpathModel(ContentTransactionViewDef 
      transactionViewDef, ViewContext viewContext)
  {
    Log.info.msg(LOG_TAG, "createCallpathModel#1, timestamp: " + 
        System.currentTimeMillis());

    HierarchicalLayeredGraphModel m = new HierarchicalLayeredGraphModel();

    EventQueryUtil eqUtil = new EventQueryUtil();
    ResultData resultData = eqUtil.executeChildEventQuery(
        viewContext.getQueryContext());

    Log.info.msg(LOG_TAG, "createCallpathModel#2, timestamp: " + 
        System.currentTimeMillis());

    if ((resultData == null) || (resultData.rowCount() == 0)) {
      return null;
    }
    
    // Reset on each call so sub-transaction parents from an earlier query don't carry over into
    // this one.
    _subTransactionParents = new HashSet();

    String[] keyNames = resultData.getKeyColumnNames();
    String[] colNames = resultData.getColumnNames();
    int nRows = resultData.rowCount();

    // Entity and attribute maps come from the data cells, while times, ID and type come from the
    // key columns; each named column must exist, since indexOf returns -1 otherwise.
    int meCol = indexOf(colNames, "managed_entity");
    int attrCol = indexOf(colNames, "event_attributes");
    int startCol = indexOf(keyNames, "event_start_time");
    int endCol = indexOf(keyNames, "ev_complete");
    int evidCol = indexOf(keyNames, "ev_id");
    int evTypeCol = indexOf(keyNames, "event_type");

    String stackTooltip = transactionViewDef.getStackTooltip();

    if (_debug) {
      Log.info.msg(LOG_TAG, "ev_id,start,end,duration,callee,caller");
    }

    // The root row has stack ID and ID 0; new rows take 1, 2, ... from stackID and ID, which
    // advance together.
    HierarchicalCallPathObject rootObj = new HierarchicalCallPathObject(0, 0, 
        "root", null);
    int ID = 1;
    int stackID = 1;
    _stackItems = new ArrayList();
    _tooltipMap = new HashMap();
    List events = new ArrayList();

    _stackItems.add(rootObj);

    for (int i = 0; i < nRows; i++) {
      String[] keys = resultData.getRowKeys(i);
      Cell[] cells = resultData.getRowData(i);
      Map meObj = (Map)cells[meCol].getObject();
      Map attrMap = (Map)cells[attrCol].getObject();
      Map keyMap = new HashMap();

      // keyMap holds every key column by name; it feeds the row tooltip here and the segment
      // variables in processNode.
      for (int j = 0; j < keyNames.length; j++) {
        keyMap.put(keyNames[j], keys[j]);
      }

      String eventID = keys[evidCol];
      // Times are parsed as epoch milliseconds, and a non-numeric key throws
      // NumberFormatException. A negative end time marks a transaction still in progress (see
      // processNode).
      long startTS = Long.parseLong(keys[startCol]);
      long endTS = Long.parseLong(keys[endCol]);
      String entityTypeID = (String)ReflectionHelper.get(meObj, "entityTypeID");
      String classID = (String)ReflectionHelper.get(meObj, "instanceClassID");
      String methodID = (String)ReflectionHelper.get(meObj, "methodID");
      String callerClassID = (String)ReflectionHelper.get(meObj, 
          "callerInstanceClassID");
      String callerMethodID = (String)ReflectionHelper.get(meObj, 
          "callerMethodID");
      // The callee names the row; the caller is only used in debug output. For example, class Foo
      // with method bar gives the row name Foo.bar.
      String callee = classID + "." + methodID;
      String caller = callerClassID + "." + callerMethodID;
      String eventType = keys[evTypeCol];

      // Incomplete executions are skipped entirely: they get no row and no tree node.
      if (INCOMPLETE_EXECUTION_TYPE.equals(entityTypeID)) {
        continue;
      } else if (JDBC_CONNECTION_POOL_TYPE.equals(entityTypeID)) {
        String sql = (String)ReflectionHelper.get(meObj, "sqlStatementID");
        if (sql != null) {
          // Rows are matched by full name, so appending the SQL gives each distinct statement on a
          // pool its own row.
          callee += " " + sql;
        }
      } else if (TRANSACTION_EXECUTION_TYPE.equals(entityTypeID)) {
        
        // Check to see if there is an parent node
        String parentEventID = (String)attrMap.get("parentNodeEventID");
        // A transaction with a parent node is not drawn; only its parent's ID is kept, so the
        // parent can be flagged later.
        if (!Util.isEmpty(parentEventID)) {
          // this is a sub transaction
          _subTransactionParents.add(parentEventID);
          continue;
        }
      }
      
      if (_debug) {
        String ev_id = keys[evidCol];
        long duration =  endTS - startTS;
        Log.info.msg(LOG_TAG, ev_id + "," + startTS + "," + endTS + "," + 
            duration + "," + callee + "," + caller);
      }

      // Events with the same callee share one row; the search compares against every row, root
      // included.
      int stackIdx = findStackByName(_stackItems, callee);

      if (stackIdx == -1) {
        // The tooltip is resolved once, from the first event of each row; later events on that row
        // reuse it.
        String tooltip = Util.resolveVariables(stackTooltip, meObj, keyMap);
        HierarchicalCallPathObject cpObj = new HierarchicalCallPathObject(
            stackID++, ID++, callee, null);
        _tooltipMap.put(cpObj, tooltip);
        // The index is taken before the add, so it equals the new row's position; rows appear
        // under the root in first-seen order.
        stackIdx = _stackItems.size();
        _stackItems.add(cpObj);
        rootObj.addChild(cpObj);
      }
      
      // Each kept event becomes a tree node keyed by its event ID, carrying everything processNode
      // needs.
      EventEntry entry = new EventEntry(eventID, eventType, stackIdx, keyMap,
          meObj, attrMap, startTS, endTS);
      events.add(new EventTreeNode(eventID, entry));
    }

    m.setPathHierarchy(rootObj);

    // Only the first first-level event is processed below, so any other top-level events are not
    // drawn.
    EventTreeBuilder builder = new EventTreeBuilder(events);
    _tree = builder.getTree();
    List firstLevelEvents = _tree.getFirstLevelEvents();
    if (firstLevelEvents.isEmpty()) {
      return null;
    }
    EventTreeNode currentNode = (EventTreeNode)firstLevelEvents.get(0);
    
    // Passing the first event's own start time makes its segment_duration 0.
    processNode(m, currentNode, null, ((EventEntry)currentNode.getObj()).startTS);

    Log.info.msg(LOG_TAG, "createCallpathModel#3, timestamp: " + 
        System.currentTimeMillis());
    
    return m;
  }
  
  /**
   * Returns the template pair for an entity type, or the entry under the null key when the type
   * has none. Index 0 is used for entry items and index 1 for exit items.
   */
  private String[] getTooltips(String entityTypeID, Map tooltipMap)
  {
    if (tooltipMap.containsKey(entityTypeID)) {
      return (String[])tooltipMap.get(entityTypeID);
    } else {
      return (String[])tooltipMap.get(null);
    }
  }

  /**
   * Linear search using equals; returns -1 when absent.
   */
  private int indexOf(String[] stringArray, String s)
  {
    for (int i = 0; i < stringArray.length; i++) {
      if (s.equals(stringArray[i])) {
        return i;
      }
    }

    return -1;
  }

  /**
   * Per-event data held in each tree node: stackIdx is its row in _stackItems, and an endTS below
   * zero means the event had not completed.
   */
  private static class EventEntry
  {
    public String eventID;
    public String eventType;
    public Map keys;
    public Map meObj;
    public Map attributes;
    public long startTS;
    public long endTS;
    public int stackIdx;

    public EventEntry(String eventID, String eventType, int stackIdx, 
        Map keys, Map meObj, Map attributes, long startTS, long endTS)
    {
      this.eventID = eventID;
      this.eventType = eventType;
      this.keys = keys;
      this.meObj = meObj;
      this.attributes = attributes;
      this.startTS = startTS;
      this.endTS = endTS;
      this.stackIdx = stackIdx;
    }
  }
  
  /**
   * Linear scan by display name over all rows; the first match wins, so each lookup costs time in
   * proportion to the row count.
   */
  private int findStackByName(List stacks, String name)
  {
    for (int i = 0; i < stacks.size(); i++) {
      HierarchicalCallPathObject sn = (HierarchicalCallPathObject)stacks.get(i);
      if (name.equals(sn.getDisplayName())) {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * Recursively emits the graph points for one event and its subtree. startTS is the last time
   * point on the parent's timeline before this event: the parent's start for the first child, or
   * the previous sibling's end after that.
   */
  private void processNode(LayeredGraphModel m, EventTreeNode node, 
      EventTreeNode parentNode, long startTS)
  {
    boolean truncateLeading = _transactionViewDef.isTruncateLeading();
    Map segmentTooltipMap = _transactionViewDef.getSegmentTooltipMap();
    Map selectionContextMap = _transactionViewDef.getSelectionContextMap();
    
    EventEntry entry = (EventEntry)node.getObj();
    EventEntry parentEntry = null;
    
    if (parentNode != null) {
      parentEntry = (EventEntry)parentNode.getObj();
    }
    
    // Template variables keep this event's entity and key values under their own names and add the
    // parent's with a _2 suffix; for example, the parent's ev_id becomes ev_id_2.
    Map meMap = new HashMap(entry.meObj);
    Map segmentMap = new HashMap(entry.keys);

    if (parentEntry != null) {
      for (Iterator iter = parentEntry.meObj.entrySet().iterator(); iter.hasNext();) {
        Map.Entry mapEntry = (Map.Entry)iter.next();
        meMap.put((Object)(mapEntry.getKey() + "_2"), mapEntry.getValue());
      }

      for (Iterator iter = parentEntry.keys.entrySet().iterator(); iter.hasNext();) {
        Map.Entry mapEntry = (Map.Entry)iter.next();
        segmentMap.put((Object)(mapEntry.getKey() + "_2"), mapEntry.getValue());
      }
    }

    // Time since the previous point on the parent's timeline. For example, a parent starting at
    // 1000 with a first child at 1040 gives 40; a second child starting at 1100 after the first
    // ends at 1090 gives 10.
    long segmentDuration = entry.startTS - startTS;
    segmentMap.put("segment_duration", String.valueOf(segmentDuration));

    // entry event
    HierarchicalCallPathObject cpObj = 
      (HierarchicalCallPathObject)_stackItems.get(entry.stackIdx);

    // The type is set on the shared row object, so one error event marks the whole row for every
    // event on it.
    if (entry.eventType.endsWith(".Errors")) {
      // mark as error
      cpObj.setType(2);
    } 
    
    CallPathTimeDataItem item = 
        new CallPathTimeDataItem(new Date(entry.startTS), cpObj);
    // Each item gets its own copy of the view context. Its query context adds this event's entity
    // values, the parent's _2 copies and the parent's event ID.
    ViewContext itemContext = new ViewContext(_viewContext);
    Map itemQueryContext = new HashMap(itemContext.getQueryContext());
    itemQueryContext.putAll(meMap);
    
    if (parentEntry != null) {
      itemQueryContext.put("parentNodeEventID", parentEntry.eventID);
    }
    
    itemContext.setQueryContext(itemQueryContext);
    item.setViewContext(itemContext);
    item.setTruncateFromLeading(truncateLeading);
    item.setStackTooltip((String)_tooltipMap.get(cpObj));

    String entityTypeID = (String)entry.meObj.get("entityTypeID");
    String[] segmentTooltips = getTooltips(entityTypeID, segmentTooltipMap);
    String[] selectionTooltips = getTooltips(entityTypeID, selectionContextMap);
    
    item.setPathSegmentTooltip(Util.resolveVariables(segmentTooltips[0], meMap, segmentMap));
    item.setSelectionContextDetails(Util.resolveVariables(selectionTooltips[0], meMap, segmentMap));
    
    // The entry item's operations depend on whether the parent has sub-transactions; nodeSubTrans
    // is used later for this event's exit item.
    boolean parentSubTrans = (parentEntry == null) ? false : 
      _subTransactionParents.contains(parentEntry.eventID);
    boolean nodeSubTrans = _subTransactionParents.contains(entry.eventID);

    setOperationList(item, entityTypeID, parentSubTrans);

    if (_debug) {
    }

    m.addDataItem(item);
    
    // An in-progress event ends its branch here: its children and its exit point are not drawn.
    if (entry.endTS < 0) {
      // this is a transaction in progress
      item.setIncompleteTransaction(true);
      return;
    }
    
    // process children
    List children = _tree.getChildEvents(node);
    // ts is the last time point on this event's timeline; after each child it moves to that
    // child's end, so the next child's segment is measured from there.
    long ts = entry.startTS;
    
    if ((children != null) && (!children.isEmpty())) {
      for (Iterator iter = children.iterator(); iter.hasNext();) {
        EventTreeNode childNode = (EventTreeNode)iter.next();
        processNode(m, childNode, node, ts);
        ts = ((EventEntry)childNode.getObj()).endTS;
      }
    } else {
      // is leaf node
      if (parentNode == null) {
        parentNode = node;
        parentEntry = (EventEntry)parentNode.getObj();
      }
    }
    
    /*
     * add exit event
     */
    if (parentEntry == null) {
      // this is the root node
      return;
    }
    
    // The exit item goes on the parent's row at this event's end time, which draws the return from
    // the call.
    HierarchicalCallPathObject cpObj2 = 
      (HierarchicalCallPathObject)_stackItems.get(parentEntry.stackIdx);
    long t = entry.endTS;
    
    if (parentEntry.eventType.endsWith(".Errors")) {
      // mark as error
      cpObj2.setType(2);
    }
    
    CallPathTimeDataItem item2 = new CallPathTimeDataItem(new Date(t), cpObj2);
    item2.setTruncateFromLeading(truncateLeading);
    item2.setStackTooltip((String)_tooltipMap.get(cpObj2));
    ViewContext itemContext2 = new ViewContext(_viewContext);
    // This starts from the view's context, as the entry item's does, so the exit item carries the
    // parent's managed entity and none of this event's own keys.
    Map itemQueryContext2 = new HashMap(itemContext2.getQueryContext());
    itemQueryContext2.putAll(parentEntry.meObj);
    itemQueryContext2.put("parentNodeEventID", entry.eventID);
    itemContext2.setQueryContext(itemQueryContext2);
    item2.setViewContext(itemContext2);
    
    // Templates and operations for the exit item come from the parent's entity type. The variables
    // still hold this event's values unsuffixed and the parent's with _2, as for the entry item.
    String entityTypeID2 = (String)parentEntry.meObj.get("entityTypeID");
    String[] segmentTooltips2 = getTooltips(entityTypeID2, segmentTooltipMap);
    String[] selectionTooltips2 = getTooltips(entityTypeID2, selectionContextMap);
    Map meMap2 = new HashMap(entry.meObj);

    for (Iterator iter = parentEntry.meObj.entrySet().iterator(); iter.hasNext();) {
      Map.Entry mapEntry = (Map.Entry)iter.next();
      meMap2.put((Object)(mapEntry.getKey() + "_2"), mapEntry.getValue());
    }

    Map segmentMap2 = new HashMap(entry.keys);
    for (Iterator iter = parentEntry.keys.entrySet().iterator(); iter.hasNext();) {
      Map.Entry mapEntry = (Map.Entry)iter.next();
      segmentMap2.put((Object)(mapEntry.getKey() + "_2"), mapEntry.getValue());
    }

    // Measured from the last point on this event's timeline: its own start for a leaf, else its
    // last child's end. For example, start 1040, last child ending at 1090 and end 1100 give 10.
    long segmentDuration2 = entry.endTS - ts;
    segmentMap2.put("segment_duration", String.valueOf(segmentDuration2));

    item2.setPathSegmentTooltip(Util.resolveVariables(segmentTooltips2[1], meMap2, segmentMap2));
    item2.setSelectionContextDetails(Util.resolveVariables(selectionTooltips2[1], meMap2, segmentMap2));

    if (_debug) {
    }

    // This event's exit is flagged incomplete when it is a sub-transaction parent; nodeSubTrans
    // below also marks the exit item as having sub-transactions.
    if (_subTransactionParents.contains(entry.eventID)) {
      // this is a transaction parent
      item2.setIncompleteTransaction(true);
    }

    setOperationList(item2, entityTypeID2, nodeSubTrans);
    m.addDataItem(item2);
  }

  /**
   * Builds the item's operations from the entry for its entity type, or the entry under the
   * empty-string key when the type has none. The subTransaction operations are appended when
   * hasSubTransactions is true. When the result is empty, the item's operation list is left unset.
   */
  private void setOperationList(CallPathTimeDataItem item, 
      String entityTypeID, boolean hasSubTransactions)
  {
    Map operationMap = _transactionViewDef.getOperationMap();
    List operationList = (List)operationMap.get(entityTypeID);

    if (operationList == null) {
      operationList = (List)operationMap.get("");
    }

    ArrayList opList = new ArrayList();

    if (operationList != null) {
      opList.addAll(operationList);
    }

    if (hasSubTransactions) {
      // The flag is set even when no subTransaction operations are defined.
      item.setSubTransactions(true);
      List subTransactionOPList = (List)operationMap.get("subTransaction");

      if (subTransactionOPList != null) {
        opList.addAll(subTransactionOPList);
      }
    }

    if (! opList.isEmpty()) {
      item.setOperationList(opList);
    }
  }
}
