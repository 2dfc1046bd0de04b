/*
 * Turns the child events of a transaction into a call-path timeline for a layered graph viewer.
 * createElement asks createCallpathModel for the single layer and returns null when that yields
 * nothing. createCallpathModel reads each result row into an EventEntry and gives each distinct
 * callee name one HierarchicalCallPathObject under a flat root. It then builds an event tree and
 * hands the first top-level event to processNode. processNode walks the tree depth first, adding
 * an item at each event's start on its own callee row and, for nested events, a second item at its
 * end on the parent's row, so the path steps into a call and back out.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TransactionViewProcessor3 extends AbstractElementProcessor {
	private static final String LOG_TAG = "TransactionViewProcessor";
	/**
	 * Read once in the constructor; when set, each row is logged as a comma-separated line under
	 * the header written in createCallpathModel.
	 */
	private boolean _debug;
	
	public TransactionViewProcessor3() {
		_debug = PropertyFile.getBoolean("UIProvider.TransactionView.Debug");
	}
	
	/**
	 * Returns null when the call-path layer could not be built. The transaction text has its
	 * variables resolved against the view's query context. The definition's operation list is
	 * copied into a new list, so the view and the definition don't share one list object.
	 */
	public ContentViewElement createElement(UIProviderManager manager,
											String contentViewName, 
											ContentCellDef cellDef,
											ContentViewElementDef elementDef,
											ViewContext viewContext,
											BaseFormPlugin plugin) 
	{
		// Any other definition type makes this cast throw ClassCastException.
		ContentTransactionViewDef transactionViewDef = (ContentTransactionViewDef)elementDef;
		LayeredGraphViewerModel model = new LayeredGraphViewerModel();
		model.setXAxisLabel("Time");
		model.setXAxisUnitLabel("milliseconds");
		model.setYAxisLabel("Callpath");
		
		// create call path layer
		LayeredGraphModel layer0 = createCallpathModel(transactionViewDef, viewContext);
		if(layer0 == null)
			return null;
		
		model.addLayer(layer0);
		ContentTransactionView transactionView = new ContentTransactionView(model);		
		transactionView.setViewContext(viewContext);
		
		String transactionText = transactionViewDef.getTransactionText();
		transactionText = Util.resolveVariables(transactionText, viewContext.getQueryContext(), null);
		transactionView.setTransactionText(transactionText);
		
		if(transactionViewDef.getOperationList() != null) { 
			transactionView.setOperationList(new ArrayList(transactionViewDef.getOperationList()));
		}
		
		return transactionView;
	}
	
	/**
	 * Returns null when the child event query gives null or no rows. Otherwise it returns a model
	 * whose path hierarchy is the root plus one child per distinct callee, in order of first
	 * appearance. The three timestamped log lines bracket the query and the whole build.
	 */
	LayeredGraphModel createCallpathModel(ContentTransactionViewDef transactionViewDef, ViewContext viewContext) {
		Log.info.msg(LOG_TAG, new StringBuffer().append("createCallpathModel#1, timestamp: ").append(System.currentTimeMillis()).toString());
		HierarchicalLayeredGraphModel m = new HierarchicalLayeredGraphModel();
		
		EventQueryUtil eqUtil = new EventQueryUtil();
		ResultData resultData = eqUtil.executeChildEventQuery(viewContext.getQueryContext());
		Log.info.msg(LOG_TAG, new StringBuffer().append("createCallpathModel#2, timestamp: ").append(System.currentTimeMillis()).toString());
        
        if(resultData==null || resultData.rowCount()==0)	// no data found
			return null;
        
        String[] keyNames = resultData.getKeyColumnNames();
        String[] colNames = resultData.getColumnNames();
        
        int nRows = resultData.rowCount();
        long [] startTS = new long[nRows];
        long [] endTS = new long[nRows];
        
        
        // find column index
        int meCol = indexOf(colNames, "managed_entity");
        int startCol = indexOf(keyNames, "event_start_time");
        int endCol = indexOf(keyNames, "ev_complete");
        int evidCol = indexOf(keyNames, "ev_id");
        int evTypeCol = indexOf(keyNames, "event_type");
        String stackTooltip = transactionViewDef.getStackTooltip();
        
        if(_debug) {
        	Log.info.msg(LOG_TAG, "ev_id,start,end,duration,callee,caller"); 
        }
        
        // Root sits at index 0 of stackItems with both ids 0. ID and stackID start at 1 and rise
        // together, so each new call-path object gets equal values; the third distinct callee gets
        // 3 and 3.
        HierarchicalCallPathObject rootObj = new HierarchicalCallPathObject(0, 0, "root", null);
        int ID = 1;
        int stackID = 1;
        
        List stackItems = new ArrayList();
        Map stackTooltips = new HashMap();
        List events = new ArrayList();
        stackItems.add(rootObj);
        for(int i=0; i<nRows; i++) {
        	String[] keys = resultData.getRowKeys(i);
        	Cell[] cells = resultData.getRowData(i);
        	
        	Map meObj = (Map)cells[meCol].getObject();
			Map attrMap = new HashMap();
			
			// Maps each key column name to this row's value; it becomes the event's keys and the
			// source of the segment variables in tooltips.
			Map keyMap = new HashMap();
			for(int j=0; j<keyNames.length; j++) {
				keyMap.put(keyNames[j], keys[j]);
			}
			
        	String eventID = keys[evidCol];
        	
        	
        	startTS[i] = Long.parseLong(keys[startCol]);
        	endTS[i] = Long.parseLong(keys[endCol]);
        	
        	String entityTypeID = (String)ReflectionHelper.get(meObj, "entityTypeID");
        	
            String classID =  (String)ReflectionHelper.get(meObj, "instanceClassID");
            String methodID = (String)ReflectionHelper.get(meObj, "methodID");
            String callerClassID =  (String)ReflectionHelper.get(meObj, "callerInstanceClassID");
            String callerMethodID = (String)ReflectionHelper.get(meObj, "callerMethodID");
            // The "classID.methodID" string is the identity that groups rows onto one graph row;
            // two events on "A.run" share one stack index. The caller string is built the same way
            // but only appears in the debug log.
            String callee = new StringBuffer().append(classID).append(".").append(methodID).toString();
            String caller = new StringBuffer().append(callerClassID).append(".").append(callerMethodID).toString();
            
            String eventType = keys[evTypeCol];
            
            // JDBC calls get the SQL statement appended to the callee name
            if("J2EE.JDBC.ConnectionPool".equals(entityTypeID)) {
            	String sql = (String)ReflectionHelper.get(meObj, "sqlStatementID");
            	if(sql != null) {
            		callee += " " + sql; 
            	}
            }
            
            if(_debug) {
                // debugging
                String ev_id = keys[evidCol];
                long duration = endTS[i] - startTS[i];
                Log.info.msg(LOG_TAG, new StringBuffer().append(ev_id).append(",").append(startTS[i]).append(",").append(endTS[i]).append(",").append(duration).append(",").append(callee).append(",").append(caller).toString());
            }
            // Linear search over stackItems, so the build costs rows times distinct callees.
            int stackIdx = findStackByName(stackItems, callee);
            
            // need to create HierarchicalCallPathObject
            if(stackIdx == -1) {
            	// The stack tooltip is resolved only once per callee, with the managed entity and
            	// keys of the first row seen; later rows with the same callee reuse it.
            	String tooltip = Util.resolveVariables(stackTooltip, meObj, keyMap);
            	HierarchicalCallPathObject cpObj = new HierarchicalCallPathObject(stackID++, ID++, callee, null);
            	stackTooltips.put(cpObj, tooltip);
            	stackIdx = stackItems.size();
            	stackItems.add(cpObj);
            	
            	// Every call-path object hangs directly under root, so the hierarchy is flat
            	// whatever the call nesting.
            	rootObj.addChild(cpObj);
            }
           
            // attrMap is a fresh empty map per event, and the tree node is keyed by the event id.
            EventEntry entry = new EventEntry(eventID, eventType, stackIdx, keyMap, meObj, attrMap, startTS[i], endTS[i]);
			events.add(new EventTreeNode(eventID, entry));
        }
        m.setPathHierarchy(rootObj);

        // build event tree
        EventTreeBuilder builder = new EventTreeBuilder(events);
        EventTree tree = builder.getTree();
        
        // Only the first top-level event is drawn, with its own start as the reference time, so
        // its segment_duration is 0.
        List firstLevelEvents = tree.getFirstLevelEvents();
        EventTreeNode currentNode = (EventTreeNode)firstLevelEvents.get(0);
        processNode(m, transactionViewDef, stackItems, stackTooltips, tree, currentNode, null, ((EventEntry)currentNode.getObj()).startTS, viewContext);

        Log.info.msg(LOG_TAG, new StringBuffer().append("createCallpathModel#3, timestamp: ").append(System.currentTimeMillis()).toString());

        return m;
	}
	
    // tooltips for the entity type, falling back to the default entry under the null key
    private String[] getTooltips(String entityTypeID, Map tooltipMap) {
    	// Callers read index 0 for an entering item and index 1 for a returning item, so each
    	// array here needs at least two entries.
    	if(tooltipMap.containsKey(entityTypeID)) {
    		return (String[])tooltipMap.get(entityTypeID);
    	}else {
    		return (String[])tooltipMap.get(null);
    	}
    }
	
	/**
	 * Returns the first exact match, or -1 when absent.
	 */
	private int indexOf(String[] stringArray, String s) {
		for(int i=0; i<stringArray.length; i++) {
			if(s.equals(stringArray[i]))
				return i;
		}
		return -1;
	}
	
	// holding obj for the event tree
	private static class EventEntry {
		public String eventID, eventType;
		/**
		 * Position in stackItems of this event's callee object; startTS and endTS are the parsed
		 * key-column times.
		 */
		public int stackIdx;
		public Map keys, meObj, attributes;
		public long startTS, endTS;
		
		public EventEntry(String eventID, String eventType, int stackIdx, Map keys, Map meObj, Map attributes, long startTS, long endTS) {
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
	 * Matches on display name, which is the callee string built per row; index 0 is the root.
	 */
	private int findStackByName(List stacks, String name) {
		for(int i=0; i<stacks.size(); i++) {
			HierarchicalCallPathObject sn = (HierarchicalCallPathObject)stacks.get(i);
			if(name.equals(sn.getDisplayName())) {
				return i;
			}
		}
		
		return -1;
	}
	
	/**
	 * startTS is where the previous segment ended: the parent's start for a first child, the
	 * previous sibling's end for a later one. The shared lists and maps are only read here, except
	 * for the type flag on call-path objects.
	 */
	private void processNode(LayeredGraphModel m, 
			ContentTransactionViewDef transactionViewDef, 
			List stackItems,
			Map stackTooltips,
			EventTree tree, EventTreeNode node, 
			EventTreeNode parentNode, 
			long startTS, 
			ViewContext viewContext) 
	{
		boolean truncateLeading = transactionViewDef.isTruncateLeading();
		Map segmentTooltipMap = transactionViewDef.getSegmentTooltipMap();
		Map selectionContextMap = transactionViewDef.getSelectionContextMap();
		EventEntry parentEntry = null;
		EventEntry entry = (EventEntry)node.getObj();
		if(parentNode != null) {
			parentEntry = (EventEntry)parentNode.getObj();
		}
		
		Iterator iter;
		
		// Copies, so adding the parent's values under "_2" keys leaves the entry's own maps
		// unchanged.
		Map meMap = new HashMap(entry.meObj);
		Map segmentMap = new HashMap(entry.keys);
		
		if(parentEntry != null) {
			// parent values are added with the "_2" suffix
			iter = parentEntry.meObj.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry mapEntry = (Map.Entry)iter.next();
				meMap.put(new StringBuffer().append(mapEntry.getKey()).append("_2").toString(), mapEntry.getValue());
			}
			iter = parentEntry.keys.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry mapEntry = (Map.Entry)iter.next();
				segmentMap.put(new StringBuffer().append(mapEntry.getKey()).append("_2").toString(), mapEntry.getValue());
			}
		}
		
		// Parent starts at 1000 and children run 1010–1050 and 1070–1100: the first child gets 10,
		// the second 20.
		long segmentDuration = (entry.startTS - startTS);
		segmentMap.put("segment_duration", String.valueOf(segmentDuration));
		
		HierarchicalCallPathObject cpObj = 
			(HierarchicalCallPathObject)stackItems.get(entry.stackIdx);
		// Type 2 is set on the shared call-path object, so once any event on that callee has an
		// error type, its whole row keeps it.
		if(entry.eventType.endsWith(".Errors")) {
			cpObj.setType(2);
		}
		CallPathTimeDataItem item = new CallPathTimeDataItem(new Date(entry.startTS), cpObj);
		
		// set ContextMenu
		ViewContext itemContext = new ViewContext(viewContext);
		// The item's query context is the view's context plus meMap, including the parent's "_2"
		// values.
		Map itemQueryContext = new HashMap(itemContext.getQueryContext());
		itemQueryContext.putAll(meMap);
		itemContext.setQueryContext(itemQueryContext);
		item.setViewContext(itemContext);
		
		item.setTruncateFromLeading(truncateLeading);
		item.setStackTooltip((String)stackTooltips.get(cpObj));
		String entityTypeID = (String)entry.meObj.get("entityTypeID");
		String[] segmentTooltips = getTooltips(entityTypeID, segmentTooltipMap);
		String[] selectionTooltips = getTooltips(entityTypeID, selectionContextMap);
		item.setPathSegmentTooltip(Util.resolveVariables(segmentTooltips[0], meMap, segmentMap));
		item.setSelectionContextDetails(Util.resolveVariables(selectionTooltips[0], meMap, segmentMap));

		// fetch the operation list using the entityTypeID
		Map operationMap = transactionViewDef.getOperationMap();
		// Falls back to the entry under the empty-string key, unlike tooltips, which fall back to
		// the null key; with neither present the item gets no operation list.
		List operationList = (List)operationMap.get(entityTypeID);
		if(operationList == null)
			operationList = (List)operationMap.get("");
		if(operationList != null) {
			item.setOperationList(new ArrayList(operationList));
		}
		
		if(_debug) {
		}
		
		// Added before recursing, so the model gets this event's entering item, then its
		// descendants' items, then its returning item.
		m.addDataItem(item);
		
		// traverse children
		List children = tree.getChildEvents(node);
		// Tracks progress inside this event: each child moves it to that child's end, which is the
		// next child's startTS.
		long ts = entry.startTS;
		if(children != null && !children.isEmpty()) {
			Iterator i = children.iterator();
			while(i.hasNext()) {
				EventTreeNode childNode = (EventTreeNode)i.next();
				processNode(m, transactionViewDef, stackItems, stackTooltips, tree, childNode, node, ts, viewContext);
				ts = ((EventEntry)childNode.getObj()).endTS;
			}
		}else {
			// it's the bottom level, consider the current node as the parent node
			if(parentNode == null) {
				// A top-level event with no children is treated as its own parent, so it still
				// gets a returning item on its own row at its end.
				parentNode = node;
				parentEntry = (EventEntry)parentNode.getObj();
			}
		}
		
		// Top-level events with children get no returning item. Otherwise an item at this event's
		// end on the parent's row shows control back in the parent.
		if(parentEntry != null) { // non top level node
			// traverse parent, data item for self method
			HierarchicalCallPathObject cpObj2 = 
				(HierarchicalCallPathObject)stackItems.get(parentEntry.stackIdx);
			
			long t = entry.endTS;
			if(parentEntry.eventType.endsWith(".Errors")) {
				cpObj2.setType(2);
			}
			
			CallPathTimeDataItem item2 = new CallPathTimeDataItem(new Date(t), cpObj2);
			{
				// set ContextMenu
				item2.setTruncateFromLeading(truncateLeading);
				item2.setStackTooltip((String)stackTooltips.get(cpObj2));
				ViewContext itemContext2 = new ViewContext(viewContext);
				// Starts from the view's context, as the entering item's does, so the returning item
				// carries the parent's managed entity and none of this event's own keys.
				Map itemQueryContext2 = new HashMap(itemContext2.getQueryContext());
				itemQueryContext2.putAll(parentEntry.meObj);
				itemContext2.setQueryContext(itemQueryContext2);
				item2.setViewContext(itemContext2);
			}
			
			String entityTypeID2 = (String)parentEntry.meObj.get("entityTypeID");
			String[] segmentTooltips2 = getTooltips(entityTypeID2, segmentTooltipMap);
			String[] selectionTooltips2 = getTooltips(entityTypeID2, selectionContextMap);

			Map meMap2 = new HashMap(entry.meObj);
			iter = parentEntry.meObj.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry mapEntry = (Map.Entry)iter.next();
				meMap2.put(new StringBuffer().append(mapEntry.getKey()).append("_2").toString(), mapEntry.getValue());
			}
			Map segmentMap2 = new HashMap(entry.keys);
			iter = parentEntry.keys.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry mapEntry = (Map.Entry)iter.next();
				segmentMap2.put(new StringBuffer().append(mapEntry.getKey()).append("_2").toString(), mapEntry.getValue());
			}
			// From the last child's end, or this event's start when it has none, to this event's
			// end. Children ending at 1100 with the event ending at 1130 give 30; a leaf running
			// 1010–1050 gives 40.
			long segmentDuration2 = (entry.endTS - ts);
			segmentMap2.put("segment_duration", String.valueOf(segmentDuration2));
			
			// Uses index 1 of the parent's entity-type tooltips, resolved with this event's values
			// plus the parent's under "_2".
			item2.setPathSegmentTooltip(Util.resolveVariables(segmentTooltips2[1], meMap2, segmentMap2));
			item2.setSelectionContextDetails(Util.resolveVariables(selectionTooltips2[1], meMap2, segmentMap2));
			if(_debug) {
			}
			
			// fetch the operation list using the entityTypeID
			operationList = (List)operationMap.get(entityTypeID2);
			if(operationList == null)
				operationList = (List)operationMap.get("");
			if(operationList != null) {
				item2.setOperationList(new ArrayList(operationList));
			}

			m.addDataItem(item2);
		}
	}
}
