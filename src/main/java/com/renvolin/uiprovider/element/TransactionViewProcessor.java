/*
 * Turns the child events of one transaction, fetched by an event query, into a layered call-path
 * timeline view. createElement stores the view definition and context in fields and then calls
 * createCallpathModel. createCallpathModel builds a tree of call-path nodes, optionally grouped
 * under configured hierarchy keys, plus a tree of event entries, and hands the first top-level
 * event to processNode. processNode walks the events depth first, adding one data item when an
 * event is entered and another when control returns to its parent, with tooltips, selection
 * details and operation lists taken from the definition's maps. filterNodes and filterAsyncNodes
 * then prune grouping and asynchronous nodes, using sets that processNode filled through instance
 * fields.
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
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.EventEntry;
import com.renvolin.util.EventTree;
import com.renvolin.util.EventTreeBuilder;
import com.renvolin.util.EventTreeNode;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.renvolin.xpath.ReflectionHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransactionViewProcessor extends AbstractElementProcessor {
    private static final String LOG_TAG = "TransactionViewProcessor";

    /**
     * The first two are compared with a row's event_type key; the connection pool constant is
     * compared with the managed entity's entityTypeID instead.
     */
    private static final String TRANSACTION_EXECUTION_TYPE = "Event.Execution.Transaction";
    private static final String INCOMPLETE_EXECUTION_TYPE = "Event.Execution.Incomplete";
    private static final String JDBC_CONNECTION_POOL_TYPE = "J2EE.JDBC.ConnectionPool";

    /**
     * Modes passed to setOperationList that choose which extra operation list, if any, is appended
     * to the entity's operations.
     */
    private static final int NO_SUB_TRANSACTION = 0;
    private static final int SYNC_SUB_TRANSACTION = 1;
    private static final int ASYNC_SUB_TRANSACTION = 2;

    /**
     * Read once per instance; when set, each row and each added data item is written to the info
     * log.
     */
    private boolean _debug = PropertyFile.getBoolean("UIProvider.TransactionView.Debug");

    /**
     * Shared by all instances; percentages are formatted with exactly two fraction digits in the
     * default locale's style.
     */
    private static final NumberFormat _nf = NumberFormat.getInstance();
    static {
        _nf.setMaximumFractionDigits(2);
        _nf.setMinimumFractionDigits(2);
    }

    private ContentTransactionViewDef _transactionViewDef;
    /**
     * Holds every call-path node, with the root at index 0; each new node's stackID equals its
     * index here, so stack indexes and stackIDs can be compared directly.
     */
    private List _stackItems;
    private ViewContext _viewContext;
    /**
     * Resolved stack tooltips, which processNode looks up with a node's serial number as a string.
     */
    private Map _tooltipMap;


    /**
     * The definition and context must be stored in fields before the model is built, because
     * createCallpathModel and processNode read them from there; returns null when no call path
     * could be built.
     */
    public ContentViewElement createElement(UIProviderManager manager,
                                            String contentViewName,
                                            ContentCellDef cellDef,
                                            ContentViewElementDef elementDef,
                                            ViewContext viewContext,
                                            BaseFormPlugin plugin) {

        _transactionViewDef = (ContentTransactionViewDef)elementDef;
        _viewContext = viewContext;

        // When the query asks for incomplete executions, processNode flags the final drawn item as
        // incomplete and stops the walk there.
        _incompleteTransaction = INCOMPLETE_EXECUTION_TYPE.equals(viewContext.getQueryContext().get("event_type"));
        LayeredGraphViewerModel model = new LayeredGraphViewerModel();
        model.setXAxisLabel(BaseFormPlugin.getString("CODE.TransactionViewProcessor.Time"));
        model.setXAxisUnitLabel(BaseFormPlugin.getString("CODE.TransactionViewProcessor.Milliseconds"));
        model.setYAxisLabel(BaseFormPlugin.getString("CODE.TransactionViewProcessor.Callpath"));

        LayeredGraphModel layer0 = createCallpathModel(_transactionViewDef, viewContext);
        if ( layer0 == null ) {
            return null;
        }
        model.addLayer(layer0);

        ContentTransactionView transactionView = new ContentTransactionView(model);
        transactionView.setViewContext(viewContext);

        // resolve transaction text
        String transactionText = Util.resolveVariables(_transactionViewDef.getTransactionText(),
                                                       viewContext.getQueryContext(), null);
        transactionView.setTransactionText(transactionText);
        // The definition's operation list is copied, so the view gets its own ArrayList.
        if ( _transactionViewDef.getOperationList() != null ) {
            transactionView.setOperationList
                (new ArrayList(_transactionViewDef.getOperationList()));
        }
        transactionView.setContextDisplayControlHeight(_transactionViewDef.getContextDisplayHeight());
        return transactionView;
    }

    /**
     * Returns null when the query yields no rows or no top-level event remains; most settings come
     * from the _transactionViewDef field, and only the stack tooltip comes from the parameter.
     */
    LayeredGraphModel createCallpathModel(ContentTransactionViewDef transactionViewDef, ViewContext viewContext) {

        Log.info.msg(LOG_TAG, "createCallpathModel#1, timestamp: " + System.currentTimeMillis());
        HierarchicalLayeredGraphModel m = new HierarchicalLayeredGraphModel();

        boolean truncateLeading = _transactionViewDef.isTruncateLeading();
        Map nodeSelectionContextMap = _transactionViewDef.getNodeSelectionContextMap();

        EventQueryUtil eqUtil = new EventQueryUtil();
        ResultData resultData = eqUtil.executeChildEventQuery(viewContext.getQueryContext());
        Log.info.msg(LOG_TAG, "createCallpathModel#2, timestamp: " + System.currentTimeMillis());
        if ( resultData == null || resultData.rowCount() == 0 ) {
            return null;
        }

        // Sub-transaction events are kept out of the event tree, filed under the event ID of the
        // node that started them, and merged back in by getChildNodes.
        _subTransactionEvents = new HashMap();

        String[] keyNames = resultData.getKeyColumnNames();
        String[] colNames = resultData.getColumnNames();
        int nRows = resultData.rowCount();
        // Column positions are looked up once; the query must return all of these columns, because
        // each index is used directly on the row arrays below.
        int meCol = indexOf(colNames, "managed_entity");
        int attrCol = indexOf(colNames, "event_attributes"); // event attributes
        int startCol = indexOf(keyNames, "event_start_time"); // event start time
        int endCol = indexOf(keyNames, "ev_complete"); // event complete time
        int evidCol = indexOf(keyNames, "ev_id"); // event ID
        int evTypeCol = indexOf(keyNames, "event_type"); // event type

        String stackTooltip = transactionViewDef.getStackTooltip();

        if ( _debug ) {
            Log.info.msg(LOG_TAG, "ev_id,start,end,duration,callee,caller");
        }

        Map nodeOperationMap = _transactionViewDef.getNodeOperationMap();
        Map nodeDisplayMap = _transactionViewDef.getNodeDisplayMap();

        // The root has stackID 0 and serial 0; ID and stackID start at 1, and each created node
        // takes and increments both.
        HierarchicalCallPathObject rootObj = new HierarchicalCallPathObject(0, 0, "root", null);
        rootObj.setExpanded(true);
        int ID = 1;
        int stackID = 1;
        _stackItems = new ArrayList();
        List events = new ArrayList();
        _stackItems.add(rootObj);
        _tooltipMap = new HashMap();
        _asyncNodes = new HashSet();
        _referedNodes = new HashSet();
        // Stack indexes of nodes that stand for an actual event row; grouping nodes missing from
        // this set may later be spliced out or removed.
        Set nonDerivedNodes = new HashSet();
        for ( int i=0; i<nRows; i++ ) {
            String[] keys = resultData.getRowKeys(i);
            Cell[] cells = resultData.getRowData(i);

            Map meObj = (Map)cells[meCol].getObject();
            Map attrMap = (Map)cells[attrCol].getObject();
            // Maps each key column name to this row's value; it later serves as the event's key
            // context.
            Map keyMap = new HashMap();
            for ( int j=0; j<keyNames.length; j++ ) {
                     keyMap.put(keyNames[j], keys[j]);
            }

            String eventID   = keys[evidCol];
            String eventType = keys[evTypeCol];
            // Start and complete times must be numeric strings, because Long.parseLong throws on
            // anything else.
            long   startTS   = Long.parseLong(keys[startCol]);
            long   endTS     = Long.parseLong(keys[endCol]);

            String entityTypeID = (String)ReflectionHelper.get(meObj, "entityTypeID");
            String classID      = (String)ReflectionHelper.get(meObj, "instanceClassID");
            String methodID     = (String)ReflectionHelper.get(meObj, "methodID");

            String callerClassID  = (String)ReflectionHelper.get(meObj, "callerInstanceClassID");
            String callerMethodID = (String)ReflectionHelper.get(meObj, "callerMethodID");

            String callee = classID+ "." + methodID;
            // caller is used only in the debug log line.
            String caller = callerClassID+ "." + callerMethodID;

            String errorCallee = null;

            // The label comes from the entity type's display pattern or the default entry; without
            // either, it falls back to the callee below.
            String[] nodeDisplay = getTooltips(entityTypeID, nodeDisplayMap);
            String nodeLabel = null;
            if ( nodeDisplay != null ) {
                nodeLabel = Util.resolveVariables(UIMetadata.getString(nodeDisplay[0]), meObj, null);
            }

            // Error events also get a child node named after the error class.
            if ( eventType.endsWith(".Errors") ) {
                errorCallee = (String)ReflectionHelper.get(meObj, "errorClassID");
            }

            // Incomplete-execution rows are dropped here, after their label is worked out but
            // before any node is created.
            if ( INCOMPLETE_EXECUTION_TYPE.equals(eventType) ) {
                continue;
            }

            if ( TRANSACTION_EXECUTION_TYPE.equals(eventType) ) {
                // transaction events without a parent node are skipped
                String parentEventID = (String)attrMap.get("parentNodeEventID");
                if ( Util.isEmpty(parentEventID) ) {
                    continue;
                }
            }

            // For pooled JDBC calls the SQL statement ID is appended to the callee, which becomes
            // the label only when no display pattern applies.
            if ( JDBC_CONNECTION_POOL_TYPE.equals(entityTypeID) ) {
                String sql = (String)ReflectionHelper.get(meObj, "sqlStatementID");
                if ( sql != null ) {
                    callee = callee + " " + sql;
                }
            }

            if ( nodeLabel == null ) {
                nodeLabel = callee;
            }

            if ( _debug ) {
                String ev_id = keys[evidCol];
                long duration = endTS - startTS;
                Log.info.msg(LOG_TAG, ev_id + "," + startTS + "," + endTS + "," + duration + "," + callee + "," + caller);
            }

            // Nodes are shared by label: a later row with the same label reuses the existing
            // ungrouped node, so the hierarchy below is walked only for labels seen for the first
            // time.
            int stackIdx = findStackByName(_stackItems, nodeLabel, null);
            if ( stackIdx == -1 ) {
                HierarchicalCallPathObject currentParent = rootObj;
                List hierarchyList = _transactionViewDef.getHierarchyList();
                Map hierarchyContextMap = new HashMap();
                // Each hierarchy item names a managed-entity attribute; for each one the row has,
                // a grouping node whose group ID is that attribute name is found or created, and
                // the next one is attached below it. Example: items host then server give root,
                // host value, server value, event node.
                for ( Iterator iter=hierarchyList.iterator(); iter.hasNext(); ) {
                    String[] hierarchyItem = (String[])iter.next();
                    String hierarchyKeyValue = (String)meObj.get(hierarchyItem[0]);
                    if ( hierarchyKeyValue != null ) {
                        hierarchyContextMap.put(hierarchyItem[0], hierarchyKeyValue);
                        int hierarchyStackIdx = findStackByName(_stackItems, hierarchyKeyValue, hierarchyItem[0]);
                        if ( hierarchyStackIdx == -1 ) {
                            HierarchicalCallPathObject currentCPO =
                                new HierarchicalCallPathObject(stackID++, ID++, hierarchyKeyValue, hierarchyItem[0]);
                            currentCPO.setTruncateFromLeading(truncateLeading);
                            stackIdx = _stackItems.size();
                            _stackItems.add(currentCPO);
                            currentParent.addChild(currentCPO);
                            currentParent = currentCPO;
                            // Operation lists are looked up by the attribute name, with the
                            // empty-string key as the fallback.
                            List operationList = (List)nodeOperationMap.get(hierarchyItem[0]);
                            if ( operationList == null ) {
                                operationList = (List)nodeOperationMap.get("");
                            }
                            if ( operationList != null && !operationList.isEmpty() ) {
                                currentCPO.setOperationList((ArrayList)UIProviderManager.getInstance().createOperationList(operationList));
                            }
                            // A grouping node's context also carries every hierarchy value
                            // gathered so far along the chain.
                            ViewContext nodeViewContext = createViewContext(_viewContext, meObj, keyMap, attrMap, null);
                            nodeViewContext.getQueryContext().putAll(hierarchyContextMap);
                            currentCPO.setViewContext(nodeViewContext);
                            String[] selectionTooltips = getTooltips(hierarchyItem[0], nodeSelectionContextMap);
                            if ( selectionTooltips != null ) {
                                currentCPO.setSelectionContextDetails
                                    (Util.resolveVariables(UIMetadata.getString(selectionTooltips[0]), nodeViewContext.getQueryContext(), null));
                            }

                        } else {
                            currentParent = (HierarchicalCallPathObject)_stackItems.get(hierarchyStackIdx);
                        }
                    }
                }

                String tooltip = Util.resolveVariables(UIMetadata.getString(stackTooltip), meObj, keyMap);
                // The event node hangs under the last grouping node reached, or under the root
                // when the row had no hierarchy values.
                HierarchicalCallPathObject cpObj = new HierarchicalCallPathObject(stackID++, ID++, nodeLabel, null);
                cpObj.setTruncateFromLeading(truncateLeading);
                List operationList = (List)nodeOperationMap.get(meObj.get("entityTypeID"));
                if ( operationList == null ) {
                    operationList = (List)nodeOperationMap.get("");
                }
                if ( operationList != null && !operationList.isEmpty() ) {
                    cpObj.setOperationList((ArrayList)UIProviderManager.getInstance().createOperationList(operationList));
                }
                ViewContext nodeViewContext = createViewContext(_viewContext, meObj, keyMap, attrMap, null);
                cpObj.setViewContext(nodeViewContext);

                stackIdx = _stackItems.size();
                _stackItems.add(cpObj);
                currentParent.addChild(cpObj);
                currentParent = cpObj;

                _tooltipMap.put(String.valueOf(ID), tooltip);

                String[] selectionTooltips = getTooltips(entityTypeID, nodeSelectionContextMap);
                if ( selectionTooltips != null ) {
                    cpObj.setSelectionContextDetails
                        (Util.resolveVariables(UIMetadata.getString(selectionTooltips[0]), nodeViewContext.getQueryContext(), null));
                }
            }

            // For error events the error-class node is found or created under the node just
            // resolved for the row, and it becomes the row's stack index in place of that node.
            if ( errorCallee != null ) {
                HierarchicalCallPathObject currentParent = (HierarchicalCallPathObject)_stackItems.get(stackIdx);
                stackIdx = findStackByName(_stackItems, errorCallee, null);

                if ( stackIdx == -1 ) {
                    String tooltip = Util.resolveVariables(stackTooltip, meObj, keyMap);
                    HierarchicalCallPathObject cpObj = new HierarchicalCallPathObject(stackID++, ID++, errorCallee, null);
                    cpObj.setTruncateFromLeading(truncateLeading);

                    List operationList = (List)nodeOperationMap.get(meObj.get("entityTypeID"));
                    if ( operationList == null ) {
                        operationList = (List)nodeOperationMap.get("");
                    }
                    if ( operationList != null && !operationList.isEmpty() ) {
                        cpObj.setOperationList((ArrayList)UIProviderManager.getInstance().createOperationList(operationList));
                    }
                    ViewContext nodeViewContext = createViewContext(_viewContext, meObj, keyMap, attrMap, null);
                    cpObj.setViewContext(nodeViewContext);

                    stackIdx = _stackItems.size();
                    _stackItems.add(cpObj);
                    currentParent.addChild(cpObj);

                    _tooltipMap.put(String.valueOf(ID), tooltip);
                    String[] selectionTooltips = getTooltips(entityTypeID, nodeSelectionContextMap);
                    if ( selectionTooltips != null ) {
                        cpObj.setSelectionContextDetails
                            (Util.resolveVariables(UIMetadata.getString(selectionTooltips[0]), nodeViewContext.getQueryContext(), null));
                    }

                }
            }
            // Added after any error node is resolved, so the index kept is the same one the event
            // entry points at.
            nonDerivedNodes.add(new Integer(stackIdx));

            EventEntry entry = new EventEntry(eventID, eventType, stackIdx, keyMap, meObj, attrMap, startTS, endTS);
            // Transaction events become leaf tree nodes with ID -1, filed under their parent event
            // ID; all other events go to the EventTreeBuilder, which turns them into the tree.
            if ( TRANSACTION_EXECUTION_TYPE.equals(eventType) ) {
                String parentEventID = (String)attrMap.get("parentNodeEventID");
                List subEvents = (List)_subTransactionEvents.get(parentEventID);
                if ( subEvents == null ) {
                    subEvents = new ArrayList();
                    _subTransactionEvents.put(parentEventID, subEvents);
                }
                subEvents.add(new EventTreeNode("-1",entry));
            } else {
                events.add(new EventTreeNode(eventID, entry));
            }
        }

        m.setPathHierarchy(rootObj);

        EventTreeBuilder builder = new EventTreeBuilder(events);
        _tree = builder.getTree();
        List firstLevelEvents = _tree.getFirstLevelEvents();
        if ( firstLevelEvents.isEmpty() ) {
            return null;
        }
        // Only the first top-level event is drawn, and its start is the time base.
        EventTreeNode currentNode = (EventTreeNode)firstLevelEvents.get(0);

        // startTS equals this event's own start, so its entering segment has a duration of zero.
        processNode(m, currentNode, null, ((EventEntry)currentNode.getObj()).getStartTime(), true);

        Log.info.msg(LOG_TAG, "createCallpathModel#3, timestamp: " + System.currentTimeMillis());
        // Grouping nodes are collapsed first, and then unreferenced asynchronous leaves are
        // removed; both act on the hierarchy already attached to the model.
        filterNodes(rootObj, nonDerivedNodes);
        filterAsyncNodes(rootObj, nonDerivedNodes);
        return m;
    }

    /**
     * Removes leaves whose stack index processNode marked as asynchronous; stackID can be tested
     * against _asyncNodes because it equals the stack index. Children are visited from last to
     * first, so a removal does not shift the indexes still to be visited.
     */
    private void filterAsyncNodes(HierarchicalCallPathObject cpObj, Set nonDerivedNodes) {
        if ( cpObj.isLeaf() ) {
            if ( _asyncNodes.contains(new Integer(cpObj.stackID)) ) {
                removeNode(cpObj, nonDerivedNodes);
                return;
            }
        }
        for ( int i=cpObj.getChildCount()-1; i>=0; i-- ) {
            HierarchicalCallPathObject childObj = cpObj.getChildAt(i);
            filterAsyncNodes(childObj, nonDerivedNodes);
        }
    }

    /**
     * A node that received a data item is left in place. After a node is detached, a parent left
     * with no children is removed as well unless it stands for an event, so an empty grouping
     * chain disappears up to the first ancestor that still has children or backs an event.
     */
    private void removeNode(HierarchicalCallPathObject cpObj, Set nonDerivedNodes) {
        if ( _referedNodes.contains(new Integer(cpObj.stackID)) ) {
            return;
        }

        HierarchicalCallPathObject parentObj = cpObj.getParent();
        if ( parentObj == null ) {
            return;
        }
        parentObj.removeChild(cpObj);

        if ( parentObj.getChildCount() == 0 ) {
            if ( !nonDerivedNodes.contains(new Integer(parentObj.stackID)) ) {
                // remove parent obj
                removeNode(parentObj, nonDerivedNodes);
            }
        }
    }

    /**
     * Splices out grouping nodes starting at the root: a non-leaf that backs no event is detached
     * and its children are re-added to its parent. The walk goes down only while such a node has
     * exactly one child, and it stops at a leaf, at an event-backed node or at a branch. The root
     * has no parent, so it is never detached.
     */
    private void filterNodes(HierarchicalCallPathObject cpObj, Set nonDerivedNodes) {
        if ( cpObj.isLeaf() ) {
            return;
        }

        if ( !nonDerivedNodes.contains(new Integer(cpObj.stackID)) ) {
            HierarchicalCallPathObject parentObj = cpObj.getParent();
            int n = cpObj.getChildCount();
            if ( parentObj != null ) {
                parentObj.removeChild(cpObj);
                for ( int i=0; i<n; i++ ) {
                    parentObj.addChild(cpObj.getChildAt(i));
                }
            }

            if ( n == 1 ) {
                filterNodes(cpObj.getChildAt(0), nonDerivedNodes);
            }
            return;
        }
    }

    /**
     * Returns the entity type's entry when that key is present, even if it maps to null; otherwise
     * returns the entry stored under the null key as the default. Element 0 serves labels,
     * entering items and selections, and element 1 serves processNode's return items.
     */
    private String[] getTooltips(String entityTypeID, Map tooltipMap) {
        if ( tooltipMap.containsKey(entityTypeID) ) {
            return (String[])tooltipMap.get(entityTypeID);
        } else { // return the default settings
            return (String[])tooltipMap.get(null);
        }
    }

    /**
     * Linear search using equals; returns -1 when the string is absent. s must not be null.
     */
    private int indexOf(String[] stringArray, String s) {
        for ( int i=0; i<stringArray.length; i++ ) {
            if ( s.equals(stringArray[i]) ) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first node whose display name equals name and whose group matches; a null
     * groupName matches only ungrouped nodes, so an event label never reuses a grouping node with
     * the same text. name must not be null.
     */
    private int findStackByName(List stacks, String name, String groupName) {
        for ( int i=0; i< stacks.size(); i++ ) {
            HierarchicalCallPathObject hcpo = (HierarchicalCallPathObject)stacks.get(i);
            if ( name.equals(hcpo.getDisplayName()) ) {
                if ( groupName == null ) {
                    if ( hcpo.getGroupID() == null ) {
                        return i;
                    }
                } else if ( groupName.equals(hcpo.getGroupID()) ) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Event tree built in createCallpathModel and read by getChildNodes.
     */
    private EventTree _tree;
    /**
     * Lists of sub-transaction tree nodes, keyed by parentNodeEventID.
     */
    private Map _subTransactionEvents;
    /**
     * Draws one event and, recursively, its synchronous children: one item at the event's start on
     * its node, then each child in order, then one item at the event's end on the parent's node to
     * mark the return. startTS is where the segment leading to this event begins, which is the
     * parent's start or the previous sibling's end. Returns false to stop the whole walk once an
     * incomplete transaction reaches its last event.
     */
    private boolean processNode(LayeredGraphModel m,
                                EventTreeNode node,
                                EventTreeNode parentNode,
                                long startTS,
                                boolean lastNode) {

        Map segmentTooltipMap = _transactionViewDef.getSegmentTooltipMap();
        Map selectionContextMap = _transactionViewDef.getSelectionContextMap();

        EventEntry entry = (EventEntry)node.getObj();
        EventEntry parentEntry = null;
        if ( parentNode != null ) {
            parentEntry = (EventEntry)parentNode.getObj();
        }
        // Moves the event into its parent's span before any of its times are used.
        adjustEventTime(entry, parentEntry);
        Map meMap = new HashMap(entry.getMEAttributes());
        Map segmentMap = new HashMap(entry.getEventKeyMap());

        // Parent attributes and keys are added with a _2 suffix, so tooltip patterns can refer to
        // both ends of the segment.
        if ( parentEntry != null ) {
            for ( Iterator iter=parentEntry.getMEAttributes().entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry mapEntry = (Map.Entry)iter.next();
                meMap.put(mapEntry.getKey() + "_2", mapEntry.getValue());
            }
            for ( Iterator iter=parentEntry.getEventKeyMap().entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry mapEntry = (Map.Entry)iter.next();
                segmentMap.put(mapEntry.getKey() + "_2", mapEntry.getValue());
            }
        }
        // The segment is the gap before this event starts. The percentage divides longs before
        // widening to double, so 37 ms in a 120 ms parent gives 3700/120 = 30 and shows as 30.00%;
        // a parent with zero duration shows 100%.
        long segmentDuration = entry.getStartTime() - startTS;
        segmentMap.put("segment_duration", String.valueOf(segmentDuration));
        if ( parentEntry != null ) {
            long parentDuration = parentEntry.getEndTime()-parentEntry.getStartTime();
            if ( parentDuration > 0 ) {
                double durationPercent = (segmentDuration*100)/parentDuration;
                segmentMap.put("segment_duration_percent", String.valueOf(_nf.format(durationPercent)) + "%");
            } else {
                segmentMap.put("segment_duration_percent", "100%");
            }
        }

        HierarchicalCallPathObject cpObj = (HierarchicalCallPathObject)_stackItems.get(entry.getStackIndex());
        // Type 2 marks errors and type 3 marks a transaction node; a later error in a descendant
        // can still change an ancestor to type 2.
        if ( entry.getEventType().endsWith(".Errors") ) {
            // set all of its ancestors into errors mode.
            HierarchicalCallPathObject currentCPO = cpObj;
            while ( currentCPO != null ) {
                currentCPO.setType(2);
                currentCPO = currentCPO.getParent();
            }
        } else if ( TRANSACTION_EXECUTION_TYPE.equals(entry.getEventType()) ) {
            cpObj.setType(3);
        }

        CallPathTimeDataItem item = new CallPathTimeDataItem(new Date(entry.getStartTime()), cpObj);

        // The context carries the parent's event ID as parentNodeEventID, or none for the top
        // event.
        ViewContext itemContext =
            createViewContext(_viewContext, entry.getMEAttributes(), entry.getEventKeyMap(),
                              entry.getEventAttributes(), parentEntry != null ? parentEntry.getEventID() : null);

        item.setViewContext(itemContext);
        item.setStackTooltip((String)_tooltipMap.get(String.valueOf(cpObj.getSerialNumber())));

        String entityTypeID = (String)entry.getMEAttributes().get("entityTypeID");
        String[] segmentTooltips = getTooltips(entityTypeID, segmentTooltipMap);
        String[] selectionTooltips = getTooltips(entityTypeID, selectionContextMap);

        if ( segmentTooltips != null ) {
            item.setPathSegmentTooltip
                (Util.resolveVariables(UIMetadata.getString(segmentTooltips[0]), meMap, segmentMap));
        }

        if ( selectionTooltips != null ) {
            item.setSelectionContextDetails
                (Util.resolveVariables(UIMetadata.getString(selectionTooltips[0]), meMap, segmentMap));
        }

        setOperationList(item, entityTypeID, NO_SUB_TRANSACTION);

        if ( _debug ) {
            Log.info.msg(LOG_TAG, "## " + cpObj.getStackID() + "," + cpObj.getDisplayName() +
                         ", Selection: " + item.getSelectionContextDetails());
        }

        m.addDataItem(item);
        // Marks the node as drawn, so removeNode keeps it even if it is also listed in
        // _asyncNodes.
        _referedNodes.add(new Integer(entry.getStackIndex()));

        List children = getChildNodes(node);

        // Holds where the next child's segment starts: the event's start at first, then the end of
        // each synchronous child after it is drawn.
        long ts = entry.getStartTime();
        boolean hasAsyncSubTX = false;
        if ( children != null && !children.isEmpty() ) {
            int i = 0;
            for ( Iterator iter=children.iterator(); iter.hasNext(); ) {
                i++;
                EventTreeNode childNode = (EventTreeNode)iter.next();
                // Asynchronous children are not drawn; their stack index is recorded so the node
                // can be pruned, and the return item below offers async sub-transaction
                // operations.
                if ( isAsynchronized(entry, (EventEntry)childNode.getObj()) ) {
                    _asyncNodes.add(new Integer(((EventEntry)childNode.getObj()).getStackIndex()));
                    hasAsyncSubTX = true;
                } else {
                    // i counts every child, async ones included, so only the child in last
                    // position gets lastNode true; a false result from any child ends this call at
                    // once, with no return item.
                    if ( !processNode(m, childNode, node, ts, (i==children.size())) ) {
                        return false;
                    }
                    ts = ((EventEntry)childNode.getObj()).getEndTime();
                }
            }

            // In an incomplete transaction the last-position event ends the walk: the most
            // recently added item is flagged and false passes up to every caller, so no return
            // items are added from here up.
            if ( _incompleteTransaction && lastNode ) {
                CallPathTimeDataItem lastItem = 
                    (CallPathTimeDataItem)m.getItemAt(m.getItemCount()-1);
                lastItem.setIncompleteTransaction(true);
                return false;
            }
        } else {
            if ( _incompleteTransaction && lastNode ) {
                item.setIncompleteTransaction(true);
                return false;
            }
        }

        // The top event has no parent, so it acts as its own parent and its return item lands on
        // its own node at its end time.
        if ( parentNode == null ) {
            parentNode = node;
            parentEntry = (EventEntry)parentNode.getObj();
        }
 
        if ( parentEntry != null ) {
            HierarchicalCallPathObject parentCpObj =
                (HierarchicalCallPathObject)_stackItems.get(parentEntry.getStackIndex());
            // The return item sits at this event's end time on the parent's node.
            long t = entry.getEndTime();
            if ( parentEntry.getEventType().endsWith(".Errors") ) {
                // set all of its ancestors into errors mode.
                HierarchicalCallPathObject currentCPO = parentCpObj;
                while ( currentCPO != null ) {
                    currentCPO.setType(2);
                    currentCPO = currentCPO.getParent();
                }
            }
            CallPathTimeDataItem parentItem = new CallPathTimeDataItem(new Date(t), parentCpObj);
            ViewContext parentItemContext = null;
            if ( parentEntry != null ) {
                parentItemContext = createViewContext(_viewContext, parentEntry.getMEAttributes(), parentEntry.getEventKeyMap(),
                                                      parentEntry.getEventAttributes(), entry.getEventID());
            } else {
                parentItemContext = createViewContext(_viewContext, null, null, null, entry.getEventID());
            }

            parentItem.setViewContext(parentItemContext);
            parentItem.setStackTooltip((String)_tooltipMap.get(String.valueOf(parentCpObj.getSerialNumber())));

            String parentEntityTypeID = (String)parentEntry.getMEAttributes().get("entityTypeID");
            String[] parentSegmentTooltips = getTooltips(parentEntityTypeID, segmentTooltipMap);
            String[] parentSelectionTooltips = getTooltips(parentEntityTypeID, selectionContextMap);
 
            Map parentMeMap = new HashMap(entry.getMEAttributes());
            for ( Iterator iter=parentEntry.getMEAttributes().entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry mapEntry = (Map.Entry)iter.next();
                parentMeMap.put(mapEntry.getKey() + "_2", mapEntry.getValue());
            }
            Map parentSegmentMap = new HashMap(entry.getEventKeyMap());
            for ( Iterator iter=parentEntry.getEventKeyMap().entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry mapEntry = (Map.Entry)iter.next();
                parentSegmentMap.put(mapEntry.getKey() + "_2", mapEntry.getValue());
            }

            // The return segment runs from the last synchronous child's end, or from the event's
            // start if there were none, to the event's end, and its percentage is taken of the
            // event's own duration using the same long division. Example: an event at 100 to 220
            // ms whose last child ends at 190 gives 30 ms and 3000/120 = 25.00%.
            long parentSegmentDuration = entry.getEndTime() - ts;
            parentSegmentMap.put("segment_duration", String.valueOf(parentSegmentDuration));
            long eventDuration = entry.getEndTime()-entry.getStartTime();
            if ( eventDuration > 0 ) {
                double durationPercent = (parentSegmentDuration*100)/eventDuration;
                parentSegmentMap.put("segment_duration_percent", String.valueOf(_nf.format(durationPercent)) + "%");
            } else {
                parentSegmentMap.put("segment_duration_percent", "100%");
            }

            // Return items use element 1 of the tooltip pair, resolved as it stands without a
            // UIMetadata lookup.
            if ( parentSegmentTooltips != null ) {
                parentItem.setPathSegmentTooltip
                    (Util.resolveVariables(parentSegmentTooltips[1], parentMeMap, parentSegmentMap));
            }
            if ( parentSelectionTooltips != null ) {
                parentItem.setSelectionContextDetails
                    (Util.resolveVariables(parentSelectionTooltips[1], parentMeMap, parentSegmentMap));
            }

            if ( _debug ) {
                Log.info.msg(LOG_TAG, "** " + parentCpObj.getStackID() + "," + parentCpObj.getDisplayName() +
                             ", Selection: " + parentItem.getSelectionContextDetails());
            }

            m.addDataItem(parentItem);

            // Async children take precedence; otherwise a transaction event's return item offers
            // the sync sub-transaction operations.
            if ( hasAsyncSubTX ) {
                parentItem.setSubTransactions(true);
                setOperationList(parentItem, parentEntityTypeID, ASYNC_SUB_TRANSACTION);
            } else if ( TRANSACTION_EXECUTION_TYPE.equals(entry.getEventType()) ) {
                // transaction event call showing operations to sub-transaction events.
                parentItem.setSubTransactions(true);
                setOperationList(parentItem, parentEntityTypeID, SYNC_SUB_TRANSACTION);
            }
        }

        return true;
    }

    /**
     * Builds a per-item context on top of the view's context. The query context is copied into a
     * fresh HashMap, so keys added here land only on the new context's map. The given eventKeys
     * and eventAttributes maps are changed in place, losing ev_attributes, stackTrace and errMsg.
     */
    public static ViewContext createViewContext(ViewContext viewContext, Map meObj, Map eventKeys,
                                                Map eventAttributes, String parentNodeEventID) {
        ViewContext itemContext = new ViewContext(viewContext);
        Map itemQueryContext = new HashMap(itemContext.getQueryContext());
        itemContext.setQueryContext(itemQueryContext);
        if ( parentNodeEventID != null ) {
            itemQueryContext.put("parentNodeEventID", parentNodeEventID);
        }
        if ( meObj != null ) {
            // Managed-entity attributes are merged into the query context and override equal keys
            // from the base context.
            itemQueryContext.putAll(meObj);
            itemContext.setContext("EV_ME_CONTEXT", meObj);
        }
        if ( eventKeys != null ) {
            Map eventKeyMap = eventKeys;
            eventKeyMap.remove("ev_attributes");
            itemContext.setContext("EV_KEY_CONTEXT", eventKeyMap);
        }
        // When any attributes exist, the error context is set even if it stays empty; in the error
        // texts each ';' is followed by a line break for display.
        if ( eventAttributes != null && !eventAttributes.isEmpty() ) {
            Map errorMap = new HashMap();
            Map attrbMap = eventAttributes;
            String stackTrace = (String)eventAttributes.get("stackTrace");
            if ( stackTrace != null ) {
                stackTrace = stackTrace.replaceAll(";", ";\n\r");
                errorMap.put("stackTrace", stackTrace);
                attrbMap.remove("stackTrace");
            }
            String errMsg = (String)eventAttributes.get("errMsg");
            if ( errMsg != null ) {
                errMsg = errMsg.replaceAll(";", ";\n\r");
                errorMap.put("errMsg", errMsg);
                attrbMap.remove("errMsg");
            }

            itemContext.setContext("EV_ERROR_CONTEXT", errorMap);
            itemContext.setContext("EV_ATTR_CONTEXT", attrbMap);
        }
        return itemContext;
    }

    /**
     * The entity type's operations, or the empty-string default, are copied, so the definition's
     * list is not altered. The sync or async sub-transaction list is then appended for those
     * modes, which also set the item's sub-transaction flag. No operation list is set when the
     * combined list is empty.
     */
    private void setOperationList(CallPathTimeDataItem item, String entityTypeID, int subTransactionType) {
        Map operationMap = _transactionViewDef.getOperationMap();
        List operationList = (List)operationMap.get(entityTypeID);
        if ( operationList == null ) {
            operationList = (List)operationMap.get("");
        }
        ArrayList opList = new ArrayList();
        if ( operationList != null ) {
            opList.addAll(operationList);
        }

        if ( subTransactionType == SYNC_SUB_TRANSACTION ) {
            item.setSubTransactions(true);
            List subTransactionOPList = (List)operationMap.get("subTransaction");
            if ( subTransactionOPList != null ) {
                opList.addAll(subTransactionOPList);
            }
        } else if ( subTransactionType == ASYNC_SUB_TRANSACTION ) {
            item.setSubTransactions(true);
            List subTransactionOPList = (List)operationMap.get("asyncSubTransaction");
            if ( subTransactionOPList != null ) {
                opList.addAll(subTransactionOPList);
            }
        }
        if ( !opList.isEmpty() ) {
            item.setOperationList((ArrayList)UIProviderManager.getInstance().createOperationList(opList));
        }
    }

    private Set _asyncNodes;
    private Set _referedNodes;
    private boolean _incompleteTransaction;

    /**
     * A child counts as asynchronous only when it is a transaction event and its parent's entity
     * type is J2EE.JMSClient.
     */
    private boolean isAsynchronized(EventEntry parentEntry, EventEntry entry) {
        if ( TRANSACTION_EXECUTION_TYPE.equals(entry.getEventType()) ) {
            String parentEntityType = (String)parentEntry.getMEAttributes().get("entityTypeID");
            if ( "J2EE.JMSClient".equals(parentEntityType) ) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Sub-transaction nodes have ID -1 and are always leaves. Otherwise the tree's children are
     * returned as they are, or as a copy with this event's sub-transactions inserted in time
     * order, so the tree's own list is not changed.
     */
    private List getChildNodes(EventTreeNode node) {
        if ( "-1".equals(node.getId()) ) return null;

        List children = _tree.getChildEvents(node);
        List subTransactions = (List)_subTransactionEvents.get(node.getId());
        if ( subTransactions == null ) {
            return children;
        }
        children = new ArrayList(children);
        for ( Iterator iter=subTransactions.iterator(); iter.hasNext(); ) {
            EventTreeNode subTENode = (EventTreeNode)iter.next();
            insertEventNode(children, subTENode);
        }
        return children;
    }

    /**
     * Inserts the node before the first one it precedes, and at the end if there is none. Example:
     * a node starting at 20 and ending at 25 goes before an existing one starting at 20 and ending
     * at 40; identical spans go after the existing ones.
     */
    private void insertEventNode(List eventNodes, EventTreeNode node) {
        for ( int i=0; i<eventNodes.size(); i++ ) {
            EventTreeNode currentNode = (EventTreeNode)eventNodes.get(i);
            if ( isBefore(node, currentNode) ) {
                eventNodes.add(i, node);
                return;
            }
        }
        eventNodes.add(node);
    }

    /**
     * Orders by start time and breaks ties by the earlier end; two identical spans do not precede
     * each other.
     */
    private boolean isBefore(EventTreeNode node1, EventTreeNode node2) {
        EventEntry entry1 = (EventEntry)node1.getObj();
        EventEntry entry2 = (EventEntry)node2.getObj();
        if ( entry1.getStartTime()  < entry2.getStartTime() ) {
            return true;
        }
        if ( entry1.getStartTime()  == entry2.getStartTime() ) {
            return entry1.getEndTime() < entry2.getEndTime();
        }
        return false;
    }

    /**
     * An event that starts inside its parent's span is left unchanged, even if it ends later. An
     * event that starts before its parent is moved to the parent's start and, in both cases below,
     * ends at the parent's end. Example: parent 100 to 200 and child 90 to 150 give d1 = 50 and d2
     * = 100, so the child becomes 100 to 200.
     */
    private void adjustEventTime(EventEntry entry, EventEntry parentEntry) {
        if ( parentEntry == null ) return;
        if ( parentEntry.getStartTime() <= entry.getStartTime() &&
             parentEntry.getEndTime()  >= entry.getStartTime() ) {
            return;
        }
        if ( parentEntry.getStartTime() > entry.getStartTime() ) {
            if ( parentEntry.getEndTime() < entry.getEndTime() ) {
                entry.setStartTime(parentEntry.getStartTime());
                entry.setEndTime(parentEntry.getEndTime());

            } else {
                entry.setStartTime(parentEntry.getStartTime());
                long d1 = entry.getEndTime() - entry.getStartTime();
                long d2 = parentEntry.getEndTime() - parentEntry.getStartTime();
                if ( d1 > d2 ) {
                    entry.setEndTime(parentEntry.getEndTime());
                } else {
                    entry.setEndTime(entry.getStartTime()+d2);
                }
            }
        } else {
            if ( parentEntry.getEndTime() < entry.getEndTime() ) {
                entry.setEndTime(parentEntry.getEndTime());
                long d1 = entry.getEndTime() - entry.getStartTime();
                long d2 = parentEntry.getEndTime() - parentEntry.getStartTime();
                if ( d1 > d2 ) {
                    entry.setStartTime(parentEntry.getStartTime());
                } else {
                    entry.setStartTime(entry.getEndTime()-d1);
                }
            }
        }
    }
}
