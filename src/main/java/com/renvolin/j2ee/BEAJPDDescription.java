/*
 * Turns the annotations of one process class into a public operation for each method-executor
 * node, a flow-graph picture of the process and one managed entity per process node. The
 * constructor reads the flow definition, binding and runtime node array from the "jpd_flow" class
 * annotation and registers the operations. Later, resolveContainerFieldReferences lays the node
 * tree out as nested GridGraphNodeData grids, wraps the root in a FlowGraphModel stored as
 * property "FlowGraph", and then creates the entities parent before child. Every synthetic
 * connector node and every edge takes its id from the shared _idCounter, and each grid owns the
 * edges between its own cells.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphElbowEdgeData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.admin.graph.data.InsetsData;
import com.renvolin.java.ClassRepository;
import com.renvolin.mips.jmx.bea.BEAProcessUtil;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.ContextKeysHTMLFormat;
import com.renvolin.uiprovider.FlowGraphModel;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.bea.wli.bpm.model.Location;
import com.bea.wli.bpm.model.MethodExecutorNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.OnExceptionNode;
import com.bea.wli.bpm.model.ParallelNode;
import com.bea.wli.bpm.model.ProcessNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Process description built on BEAControlContainer with the kind "JPD" and suffix ".jpd"; the
 * layout routines below share _idCounter and fill grids cell by cell, so their order of calls
 * decides where each node lands.
 */
public class BEAJPDDescription extends BEAControlContainer {
    private static final String LOG_TAG = "BEAJPDDescription";
    private static final String ICON_UNKNOWN = "Question.gif";
    /**
     * Private and never assigned in this class, so it stays false; when true, node labels become
     * "typeName:name:type" instead of the plain name.
     */
    private static boolean _addMetaDataToNodeLabels = false;
    /**
     * Shared formatter, used only when _contextInToolTips is true, to turn a node's query context
     * into HTML tooltip text.
     */
    private static ContextKeysHTMLFormat _ckHTMLFormat = ContextKeysHTMLFormat.getInstance();
    /**
     * Read once per instance from the property file, defaulting to false; when true,
     * createFlowGraphNode replaces the node description tooltip with the formatted query context.
     */
    private boolean _contextInToolTips = PropertyFile.getBoolean("UIProvider.ContextInToolTips", false);
    private String _processDefinition;
    private String _binding;
    /**
     * Runtime node array from the "jpd_flow_model_binary_runtime" annotation; element 0 is cast to
     * ProcessNode and used as the root of the graph, and null elements are skipped when entities
     * are created.
     */
    private Node[] _wliProcessNodes;
    /**
     * Receives only the single root grid built by resolveContainerFieldReferences; edges are not
     * kept here but on each grid through addChildEdge.
     */
    private List _graphNodes;
    private List _graphEdges;
    /**
     * Set by processProcessNode to the flow node of the process itself and handed to the
     * FlowGraphModel as its selected node.
     */
    private GraphNodeData _selectedNode;
    private String _layout;
    private FlowGraphModel _flowGraphModel;
    /**
     * Next id for synthetic nodes, edges and the root grid; real process nodes keep node.getId()
     * instead, and each user increments it with a postfix ++ so no id is handed out twice.
     */
    private int _idCounter;
    
    
    /**
     * Order matters: the managed entity must exist before operations are created, and the
     * node-method operations must be added before the operation and callback maps are merged and
     * indexed.
     */
    public BEAJPDDescription(String name, String classPath, ClassRepository classRepository, J2EEEjbDescription containerEJBDescription, String persistentEJBPath, J2EEWebAppDescription webAppDescription, BEAWLWProject project) {
        super("JPD", ".jpd", name, classPath, classRepository, containerEJBDescription, persistentEJBPath, webAppDescription, project);
        _graphNodes = new ArrayList();
        _graphEdges = new ArrayList();
        // Synthetic ids start at 1000; every later layout routine draws from this counter.
        _idCounter = 1000;
        createThisManagedEntity(new HashMap());
        createPublicOperationsAndCallbacks();
        createPublicOperationsForNodeMethods();
        // Callbacks are put after operations, so when both hold the same key the callback entry is
        // the one indexed.
        Map allMethods = new HashMap();
        allMethods.putAll(getPublicOperations());
        allMethods.putAll(getCallbacks());
        createIndexedMethodCalls(allMethods);
        createServletMapping("BEA.Process");
        releaseResources();
    }
    
	/**
	 * Reads the process definition, binding and node array from the "jpd_flow" class annotation,
	 * logging each or an error when it is absent, then registers one buffered public operation per
	 * MethodExecutorNode with the control name and method taken from that method's annotations.
	 */
	private void createPublicOperationsForNodeMethods() {
		Map attributeMap;
		
		// Assumes the class annotation map holds a "jpd_flow" entry; without it attributeMap is
		// null and the following get calls throw.
		attributeMap = (Map)getAnnotations().getClassAnnotationMap().get("jpd_flow");
		_processDefinition = (String)attributeMap.get("jpd_flow_raw");
		if(_processDefinition == null) {
			AC.recorder().msg( LOG_TAG, "ERROR Process definition null for process: " + this.getName());
		}
		else {
			AC.recorder().msg( LOG_TAG, "Process definition for process: " + this.getName() + " " + _processDefinition);
		}
		_binding = (String)attributeMap.get("jpd_binding");
		if(_binding == null) {
			AC.recorder().msg( LOG_TAG, "ERROR binding null for process: " + this.getName());
		}
		else {
			AC.recorder().msg( LOG_TAG, "binding for process: " + this.getName() + " " + _binding);
		}
		_wliProcessNodes = (Node[])attributeMap.get("jpd_flow_model_binary_runtime");
		if(_wliProcessNodes == null) {
			AC.recorder().msg( LOG_TAG, "ERROR Nodes null for process: " + this.getName());
		}
		else {
			AC.recorder().msg( LOG_TAG, _wliProcessNodes.length + " nodes found for  process: " + this.getName());
		}
		// Only MethodExecutorNode entries produce operations; every other node type is ignored
		// here and only shows up later in the graph and entity tree.
		for(int i = 0; _wliProcessNodes != null && i < _wliProcessNodes.length; i++) {
			Node node = _wliProcessNodes[i];
			if(node instanceof MethodExecutorNode) {
				MethodExecutorNode exNode = (MethodExecutorNode)node;
				String methodName = exNode.getMethod();
				BEAControlClassInfo classInfo = getClassInfo();
				AC.recorder().msg( LOG_TAG, "Creating BEAControlContainerPublicOperation for class: " + classInfo.getName() + " method: " + methodName);
				// Every operation created for a node method is marked buffered.
				boolean isBuffered = true;
				BEAControlContainerPublicOperation operation = new BEAControlContainerPublicOperation(methodName, classInfo, this, isBuffered);
				
				String controlReferenceName = null;
				String controlMethodName = null;
				Map methodAnnotations = getAnnotations().getMethodAnnotationMapByName(methodName);
				Map controlInfoMap = (Map)methodAnnotations.get("jpd_control_info");
				// Without a "jpd_control_info" annotation both control names stay null, and
				// createFlowGraphNode then finds no control reference for the node.
				if(controlInfoMap != null) {
					controlReferenceName = (String)controlInfoMap.get("jpd_control_name");
					controlMethodName = (String)controlInfoMap.get("jpd_control_method");
				}
				operation.setControlReferenceName(controlReferenceName);
				operation.setControlMethodName(controlMethodName);
				this.addPublicOperation(operation);
			}
		}		
	}
	
	/**
	 * First writer wins: when the cell already holds a node the new value is dropped without
	 * notice, so layout routines that write a cell after a recursive call cannot overwrite what
	 * the recursion placed there.
	 */
	private void setValueAt(GridGraphNodeData targetGraphNode, Object value, int row, int col) {
		GridGraphNodeData existingNode = (GridGraphNodeData)targetGraphNode.getValueAt(row, col);
		if(existingNode != null) {
			return;
		}
		targetGraphNode.setValueAt(value, row, col);
	}
	
	/**
	 * Lays a decision out in its own grid: each child (branch) sits in row 0 with one column per
	 * branch, joined left to right by arrowless edges, and the branch's children go below it in
	 * the same column. An empty join node on a new last row then collects an edge from the lowest
	 * cell of each branch column. Example: branch 0 with two children and branch 1 with one fill rows 0–2
	 * and 0–1, the join goes to row 3, column 0, linked from rows 2 and 1.
	 */
	private void processDecisionNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		GridGraphNodeData lowestNode = null;
		GridGraphNodeData lastBranchFlowGraphNode = null;
		List branchColumns = new ArrayList();
		int rowIndex = 0;
		int colIndex = 0;
		List objectList;
		Node node;
		GridGraphNodeData flowGraphNode;
		Iterator iterI = parentNode.getChildren().iterator();
		while(iterI.hasNext()) {
			node = (Node)iterI.next();
			flowGraphNode = createFlowGraphNode(node, flowGraphSchemaNodeMap);
			// rowIndex never changes inside this loop, so the single row 0 is added on the first
			// branch only, while every branch adds one column.
			if (rowIndex == 0 && colIndex == 0) {
				parentFlowGraphNode.addRow();
			}
			parentFlowGraphNode.addColumn();
			colIndex = parentFlowGraphNode.getColumnCount() - 1;
			setValueAt(parentFlowGraphNode, flowGraphNode, rowIndex, colIndex);
			// Each branch column gets a horizontal gap of 10.
			parentFlowGraphNode.setHorizontalGap(10, colIndex);
			if(colIndex > 0) {
				// Neighbour edges run between branch heads in row 0 and are drawn without arrows
				// and with zero selection insets.
				GridGraphNodeData lastSiblingFlowGraphNode = lastBranchFlowGraphNode;
				GraphEdgeData edge = new GraphEdgeData(_idCounter++, 0, lastSiblingFlowGraphNode, flowGraphNode, false, 0, null, null);
				parentFlowGraphNode.addChildEdge(edge);
				edge.setPaintArrow(false);
				edge.setSelectionInsets(new InsetsData(0, 0, 0, 0));
			}
			// Branch contents start at row 1, so processGenericChildren links the first of them to
			// the branch head directly above.
			processGenericChildren(node, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex + 1, colIndex);
			lastBranchFlowGraphNode = flowGraphNode;
			branchColumns.add(new Integer(colIndex));
			colIndex++;
		}
		// Type -1 gives the join node no type name and no fallback icon, so with a null center
		// graphic it stays empty.
		GridGraphNodeData emptyGraphNode = createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, null, null, null);
		parentFlowGraphNode.addRow();
		int lastRowIndex = parentFlowGraphNode.getRowCount() - 1;
		for(int i = 0; i < branchColumns.size(); i++) {
			int col = ((Integer)branchColumns.get(i)).intValue();
			GridGraphNodeData tmpNode = null;
			// Scans upward from the bottom for the lowest occupied cell of the column; the branch
			// head in row 0 guarantees a hit.
			for(int row = lastRowIndex; row >= 0; row--) {
				tmpNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(row, col);
				if(tmpNode != null) {
					break;
				}
			}
			GraphEdgeData edge = new GraphEdgeData(_idCounter++, 0, tmpNode, emptyGraphNode, false, 0, null, null);
			// Every column except the first gets connection style 2 on its edge to the join node.
			if(col != 0) {
		    	edge.setConnectionStyle(2);			    		
			}
			parentFlowGraphNode.addChildEdge(edge);
		}
		setValueAt(parentFlowGraphNode, emptyGraphNode, lastRowIndex, 0);
	}
	
	/**
	 * An event choice uses the event layout with the parallel fork icon, no fixed join icon, and
	 * an edge from the center column into the bottom bar.
	 */
	private void processEventChoice(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		String forkIconName = "parallel_top.gif";
		String joinIconName = null;
		this.processEventChoiceNode(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, forkIconName, joinIconName, true);
	}
	
	/**
	 * A switch reuses the parallel layout with a condition fork icon; passing false gives the
	 * bottom center cell a plain left-right icon and no edge up from a center branch.
	 */
	private void processSwitchNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		String forkIconName = "condition.gif";
		String joinIconName = null;
		this.processParallelFlowNode(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, forkIconName, joinIconName, false);
	}
	
	private void processParallelNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		String forkIconName = "parallel_top.gif";
		String joinIconName = null;
		ParallelNode parallelNode = (ParallelNode)parentNode;
		// Only the exact join condition "OR" picks the OR join icon; any other value, null
		// included, picks the AND icon.
		if("OR".equals(parallelNode.getJoinCondition())) {
			joinIconName = "parallel_or.gif";
		}
		else {
			joinIconName = "parallel_and.gif";
		}
		this.processParallelFlowNode(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, forkIconName, joinIconName, true);
	}
	
	/**
	 * Builds a fork/join grid: row 0 holds the fork node at the center column, row 1 a bar of
	 * connector nodes chained left to right, row 2 one child per column with that child's
	 * descendants below it, and a final row of connector nodes, each linked to the lowest node of
	 * its column and to its left neighbour. With an even child count an extra center column
	 * without a branch is inserted, so 2 children give 3 columns: branches at 0 and 2, a
	 * pass-through at 1.
	 */
	private void processParallelFlowNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap, String forkIconName, String joinIconName, boolean connectEmptyCenterColumn) {
		int nCols = parentNode.getChildren().size();
		// The center is taken before nCols is adjusted: 2 children give center 1 of 3 columns, 3
		// children give center 1 of 3 columns with a branch in it.
		int centerColumnIndex = nCols / 2;
		String centerNodeIconName = null;
		boolean centerAtCenterColumn = false;
		// With no children nCols becomes 1, so the grid gets a single empty pass-through column.
		if(nCols % 2 == 0) {
			nCols++;
			centerNodeIconName = "connection_left_right_up.gif";
			centerAtCenterColumn = false;
		}
		else {
			centerNodeIconName = "connection_left_right_up_down.gif";
			centerAtCenterColumn = true;
		}
		GridGraphNodeData[] headerRow = new GridGraphNodeData[nCols];
		int colIndex, row;
		int rowIndex = 0;
		// The fork node goes in row 0; rowIndex then moves to 1, the connector bar row.
		GridGraphNodeData rootFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, forkIconName, null, null);
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.addColumns(nCols);
		rootFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
		parentFlowGraphNode.setVerticalGap(5, rowIndex);
		setValueAt(parentFlowGraphNode, rootFlowGraphNode, rowIndex++, centerColumnIndex);
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.setVerticalGap(5, rowIndex);
		GraphEdgeData edge = null;
		GridGraphNodeData[] lastDataRow = new GridGraphNodeData[nCols];
		int[] lastDataRowIndex = new int[nCols];
		//process children
		parentFlowGraphNode.addRow();
		GridGraphNodeData tmpReferenceNode = null;
		int dataColumnOffset = 0;
		for(colIndex = 0; colIndex < nCols; colIndex++) {
			String topColumnIconName = null;
			// The checks run in this order, so with a single column column 0 takes the left-edge
			// icon even though it is also the last and the center column.
			if(colIndex == 0) {
				topColumnIconName = "connection_left_down.gif";
			}
			else if(colIndex == nCols - 1) {
				topColumnIconName = "connection_right_down.gif";
			}
			else if(colIndex == centerColumnIndex) {
				if(centerAtCenterColumn) {
					topColumnIconName = "connection_plus.gif";
				}
				else {
					topColumnIconName = "connection_left_right_up.gif";
				}
			}
			else {
				topColumnIconName = "connection_left_right_down.gif";
			}
			GridGraphNodeData tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, topColumnIconName, null, null);
			tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
			setValueAt(parentFlowGraphNode, tmpFlowGraphNode, rowIndex, colIndex);
			headerRow[colIndex] = tmpFlowGraphNode;
			// Chains each connector to the one on its left, so the bar is one connected line.
			if(tmpReferenceNode != null) {
			    edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);
			}
			tmpReferenceNode = tmpFlowGraphNode;
			// Every column takes the next child in order except an inserted empty center column,
			// which keeps only its connector node.
			if(colIndex != centerColumnIndex || centerAtCenterColumn) {
				Node node = (Node)parentNode.getChildren().get(dataColumnOffset++);
				GridGraphNodeData flowGraphNode = createFlowGraphNode(node, flowGraphSchemaNodeMap);
				setValueAt(parentFlowGraphNode, flowGraphNode, rowIndex + 1, colIndex);
			    edge = new GraphEdgeData(_idCounter++, 0, tmpFlowGraphNode, flowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);
				// Descendants start two rows below the bar, so their first element is linked to
				// the branch head above it.
				this.processGenericChildren(node, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex + 2, colIndex);
				int lastRowIndex = parentFlowGraphNode.getRowCount() - 1;
				GridGraphNodeData tmpNode = null;
				// Finds the lowest occupied cell of this column, which the bottom bar will link
				// to.
				for(row = lastRowIndex; row >= 0; row--) {
				    lastDataRowIndex[colIndex] = row;
					tmpNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(row, colIndex);
					if(tmpNode != null) {
						break;
					}
				}
				tmpFlowGraphNode = tmpNode;
				lastDataRow[colIndex] = tmpFlowGraphNode;
			}
			else {
				lastDataRow[colIndex] = tmpFlowGraphNode;
				lastDataRowIndex[colIndex] = rowIndex;
			}
		}
		// Taken before addRow, so lastRowIndex is the index of the newly added bottom row.
		int lastRowIndex = parentFlowGraphNode.getRowCount();
		parentFlowGraphNode.addRow();
		//process bottom
		tmpReferenceNode = null;
		for(colIndex = 0; colIndex < nCols; colIndex++) {
			GridGraphNodeData tmpFlowGraphNode = null;
			// The left end gets only an edge from its column; every later bottom cell also gets an
			// edge from its left neighbour, forming the join bar.
			if(colIndex == 0) {
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "connection_left_up.gif", null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				GridGraphNodeData lastRowNode = lastDataRow[colIndex];
				edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			else if(colIndex == nCols - 1) {
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "connection_right_up.gif", null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				GridGraphNodeData lastRowNode = lastDataRow[colIndex];
				edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
	            edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			else if(colIndex == centerColumnIndex) {
				// A fixed join icon (set for parallel nodes) wins; otherwise the icon shows
				// whether the center column connects upward.
				if(joinIconName == null) {
					if(!connectEmptyCenterColumn) {
						joinIconName = "connection_left_right.gif";
					}
					else {
						joinIconName = "connection_left_right_up.gif";
					}
				}
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, joinIconName, null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				// With an inserted empty center column the gaps on both sides of it are set to 0
				// so the bottom connectors meet; an edge up from the center column is added only
				// when it holds a branch and connectEmptyCenterColumn is true.
				if(!centerAtCenterColumn) {
					parentFlowGraphNode.setHorizontalGap(0, colIndex - 1);
					parentFlowGraphNode.setHorizontalGap(0, colIndex);
				}
				else if(connectEmptyCenterColumn) {
					GridGraphNodeData lastRowNode = lastDataRow[colIndex];
					edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
					edge.setPaintArrow(false);
					parentFlowGraphNode.addChildEdge(edge);			
				}
	            edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			else {
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "connection_left_right_up.gif", null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				GridGraphNodeData lastRowNode = lastDataRow[colIndex];
				edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
	            edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			tmpReferenceNode = tmpFlowGraphNode;
		}
		// rowCount - 2 is the row just above the bottom bar, which gets a vertical gap of 5.
		rowIndex = parentFlowGraphNode.getRowCount() - 2;
		parentFlowGraphNode.setVerticalGap(5, rowIndex);
		GridGraphNodeData centerHeaderFlowGraphNode = headerRow[centerColumnIndex];
	    // Linking the fork to the center bar connector is done last, once the bar node at the
	    // center column exists.
	    edge = new GraphEdgeData(_idCounter++, 0, rootFlowGraphNode, centerHeaderFlowGraphNode, false, 0, null, null);
	    edge.setPaintArrow(false);
	    parentFlowGraphNode.addChildEdge(edge);
	}
	
	/**
	 * Same fork/join frame as processParallelFlowNode, but each branch is drawn upside down: the
	 * branch's descendants come first under the bar and the branch's own node is placed below
	 * them. For a child of type 29 a "Timer" node with a timeout icon is inserted under the bar
	 * first, and the branch node later gets a message-event icon. Example: a branch of any other
	 * type with no descendants puts its node at row 2, right under the bar connector in row 1.
	 */
	private void processEventChoiceNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap, String forkIconName, String joinIconName, boolean connectEmptyCenterColumn) {
		int nCols = parentNode.getChildren().size();
		int centerColumnIndex = nCols / 2;
		String centerNodeIconName = null;
		boolean centerAtCenterColumn = false;
		if(nCols % 2 == 0) {
			nCols++;
			centerNodeIconName = "connection_left_right_up.gif";
			centerAtCenterColumn = false;
		}
		else {
			centerNodeIconName = "connection_left_right_up_down.gif";
			centerAtCenterColumn = true;
		}
		GridGraphNodeData[] headerRow = new GridGraphNodeData[nCols];
		int colIndex, row;
		int rowIndex = 0;
		GridGraphNodeData rootFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, forkIconName, null, null);
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.addColumns(nCols);
		rootFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
		parentFlowGraphNode.setVerticalGap(5, rowIndex);
		// Unlike the parallel layout, the bar row added next gets no vertical gap.
		setValueAt(parentFlowGraphNode, rootFlowGraphNode, rowIndex++, centerColumnIndex);
		parentFlowGraphNode.addRow();
		GraphEdgeData edge = null;
		GridGraphNodeData[] lastDataRow = new GridGraphNodeData[nCols];
		int[] lastDataRowIndex = new int[nCols];
		//process children
		parentFlowGraphNode.addRow();
		GridGraphNodeData tmpReferenceNode = null;
		int dataColumnOffset = 0;
		for(colIndex = 0; colIndex < nCols; colIndex++) {
			String topColumnIconName = null;
			if(colIndex == 0) {
				topColumnIconName = "connection_left_down.gif";
			}
			else if(colIndex == nCols - 1) {
				topColumnIconName = "connection_right_down.gif";
			}
			else if(colIndex == centerColumnIndex) {
				if(centerAtCenterColumn) {
					topColumnIconName = "connection_plus.gif";
				}
				else {
					topColumnIconName = "connection_left_right_up.gif";
				}
			}
			else {
				topColumnIconName = "connection_left_right_down.gif";
			}
			GridGraphNodeData tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, topColumnIconName, null, null);
			tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
			setValueAt(parentFlowGraphNode, tmpFlowGraphNode, rowIndex, colIndex);
			headerRow[colIndex] = tmpFlowGraphNode;
			if(tmpReferenceNode != null) {
			    edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);
			}
			tmpReferenceNode = tmpFlowGraphNode;
			if(colIndex != centerColumnIndex || centerAtCenterColumn) {
				Node node = (Node)parentNode.getChildren().get(dataColumnOffset++);
				int tmpRowIndex = rowIndex + 1;
				if(node.getType() == 29) {
				    GridGraphNodeData tmpNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "timeout_event.gif", null, null);
					setValueAt(parentFlowGraphNode, tmpNode, tmpRowIndex, colIndex);
					// This edge from the bar connector to the Timer node keeps its arrow, unlike
					// the other bar edges.
					edge = new GraphEdgeData(_idCounter++, 0, tmpFlowGraphNode, tmpNode, false, 0, null, null);
					parentFlowGraphNode.addChildEdge(edge);
					tmpNode.setLowerCenterLabel("Timer");
					tmpRowIndex++;
				}
				// Descendants start below the bar or below the Timer node, and
				// processGenericChildren links the first of them to that cell.
				this.processGenericChildren(node, parentFlowGraphNode, flowGraphSchemaNodeMap, tmpRowIndex, colIndex);
				tmpRowIndex = parentFlowGraphNode.getRowCount() - 1;
				GridGraphNodeData tmpNode = null;
				// Finds the lowest occupied cell in the column, which becomes the node above the
				// branch's own node.
				for(row = tmpRowIndex; row >= 0; row--) {
				    tmpRowIndex = row;
					tmpNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(row, colIndex);
					if(tmpNode != null) {
						break;
					}
				}
				tmpFlowGraphNode = tmpNode;
				// The branch node goes in the row after that cell; a row is added only when that
				// index is past the end.
				tmpRowIndex++;
				if(parentFlowGraphNode.getRowCount() <= tmpRowIndex) {
				    parentFlowGraphNode.addRow();
				}
				tmpNode = createFlowGraphNode(node, flowGraphSchemaNodeMap);
				if(node.getType() == 29) {
				    tmpNode.setCenterGraphic("message_event.gif");
				}
				setValueAt(parentFlowGraphNode, tmpNode, tmpRowIndex, colIndex);
				edge = new GraphEdgeData(_idCounter++, 0, tmpFlowGraphNode, tmpNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);
				// The branch node itself is what the bottom bar links to.
				lastDataRow[colIndex] = tmpNode;
				lastDataRowIndex[colIndex] = tmpRowIndex;
			}
			else {
				lastDataRow[colIndex] = tmpFlowGraphNode;
				lastDataRowIndex[colIndex] = rowIndex;
			}
		}
		int lastRowIndex = parentFlowGraphNode.getRowCount();
		parentFlowGraphNode.addRow();
		//process bottom
		tmpReferenceNode = null;
		for(colIndex = 0; colIndex < nCols; colIndex++) {
			GridGraphNodeData tmpFlowGraphNode = null;
			if(colIndex == 0) {
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "connection_left_up.gif", null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				GridGraphNodeData lastRowNode = lastDataRow[colIndex];
				edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			else if(colIndex == nCols - 1) {
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "connection_right_up.gif", null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				GridGraphNodeData lastRowNode = lastDataRow[colIndex];
				edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
	            edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			else if(colIndex == centerColumnIndex) {
				if(joinIconName == null) {
					if(!connectEmptyCenterColumn) {
						joinIconName = "connection_left_right.gif";
					}
					else {
						joinIconName = "connection_left_right_up.gif";
					}
				}
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, joinIconName, null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				if(!centerAtCenterColumn) {
					parentFlowGraphNode.setHorizontalGap(0, colIndex - 1);
					parentFlowGraphNode.setHorizontalGap(0, colIndex);
				}
				else if(connectEmptyCenterColumn) {
					GridGraphNodeData lastRowNode = lastDataRow[colIndex];
					edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
					edge.setPaintArrow(false);
					parentFlowGraphNode.addChildEdge(edge);			
				}
	            edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			else {
				tmpFlowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "connection_left_right_up.gif", null, null);
				tmpFlowGraphNode.setInsets(new InsetsData(0, 0, 0, 0));
				setValueAt(parentFlowGraphNode, tmpFlowGraphNode, lastRowIndex, colIndex);
				GridGraphNodeData lastRowNode = lastDataRow[colIndex];
				edge = new GraphEdgeData(_idCounter++, 0, lastRowNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
	            edge = new GraphEdgeData(_idCounter++, 0, tmpReferenceNode, tmpFlowGraphNode, false, 0, null, null);
				edge.setPaintArrow(false);
				parentFlowGraphNode.addChildEdge(edge);			
			}
			tmpReferenceNode = tmpFlowGraphNode;
		}
		rowIndex = parentFlowGraphNode.getRowCount() - 2;
		parentFlowGraphNode.setVerticalGap(5, rowIndex);
		GridGraphNodeData centerHeaderFlowGraphNode = headerRow[centerColumnIndex];
	    edge = new GraphEdgeData(_idCounter++, 0, rootFlowGraphNode, centerHeaderFlowGraphNode, false, 0, null, null);
	    edge.setPaintArrow(false);
	    parentFlowGraphNode.addChildEdge(edge);
	}

	/**
	 * Draws a loop in a one-column grid: a for-each icon node at row 0, the loop body stacked
	 * below it with edges, then an empty node on a new last row. That node is linked from the cell
	 * above it and joined back to the icon node by an elbow edge of style 2. With an empty body
	 * the cell above the empty node is the icon node itself.
	 */
	private void processForEachNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.addColumn();
		int rowIndex = 0;
		int colIndex = 0;
		GridGraphNodeData flowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "for_each_schema.gif", null, null);
		setValueAt(parentFlowGraphNode, flowGraphNode, rowIndex++, colIndex);
		processGenericChildren(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex, colIndex);
		// rowCount is read before addRow, so the empty node goes on the newly added last row and
		// rowCount - 2 afterwards names the cell directly above it.
		rowIndex = parentFlowGraphNode.getRowCount();
		GridGraphNodeData emptyGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, null, null, null);
		parentFlowGraphNode.addRow();
		setValueAt(parentFlowGraphNode, emptyGraphNode, rowIndex, colIndex);
		rowIndex = parentFlowGraphNode.getRowCount() - 2;
		GridGraphNodeData lastNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(rowIndex, colIndex);
		GraphEdgeData edge = new GraphEdgeData(_idCounter++, 0, lastNode, emptyGraphNode, false, 0, null, null);
		edge.setPaintArrow(false);
		parentFlowGraphNode.addChildEdge(edge);
		edge = new GraphElbowEdgeData(_idCounter++, 0, emptyGraphNode, flowGraphNode, 2, false, 0, null, null);
		parentFlowGraphNode.addChildEdge(edge);
	}

	/**
	 * Same loop picture as processForEachNode, with a condition icon at the top.
	 */
	private void processWhileDoNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.addColumn();
		int rowIndex = 0;
		int colIndex = 0;
		GridGraphNodeData flowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "condition.gif", null, null);
		setValueAt(parentFlowGraphNode, flowGraphNode, rowIndex++, colIndex);
		processGenericChildren(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex, colIndex);
		rowIndex = parentFlowGraphNode.getRowCount();
		GridGraphNodeData emptyGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, null, null, null);
		parentFlowGraphNode.addRow();
		setValueAt(parentFlowGraphNode, emptyGraphNode, rowIndex, colIndex);
		rowIndex = parentFlowGraphNode.getRowCount() - 2;
		GridGraphNodeData lastNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(rowIndex, colIndex);
		GraphEdgeData edge = new GraphEdgeData(_idCounter++, 0, lastNode, emptyGraphNode, false, 0, null, null);
		edge.setPaintArrow(false);
		parentFlowGraphNode.addChildEdge(edge);
		edge = new GraphElbowEdgeData(_idCounter++, 0, emptyGraphNode, flowGraphNode, 2, false, 0, null, null);
		parentFlowGraphNode.addChildEdge(edge);
	}

	/**
	 * Reverse of the while layout: an empty node at row 0, the body below it, and the condition
	 * node on the last row, with the elbow edge running from the condition back up to the empty
	 * top node.
	 */
	private void processDoWhileNode(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.addColumn();
		int rowIndex = 0;
		int colIndex = 0;
		GridGraphNodeData emptyGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, null, null, null);
		setValueAt(parentFlowGraphNode, emptyGraphNode, rowIndex++, colIndex);
		processGenericChildren(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex, colIndex);
		rowIndex = parentFlowGraphNode.getRowCount();
		GridGraphNodeData flowGraphNode = this.createAdditionalFlowGraphNode(_idCounter++, parentNode.getId(), -1, null, "condition.gif", null, null);
		parentFlowGraphNode.addRow();
		setValueAt(parentFlowGraphNode, flowGraphNode, rowIndex, colIndex);
		rowIndex = parentFlowGraphNode.getRowCount() - 2;
		GridGraphNodeData lastNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(rowIndex, colIndex);
		GraphEdgeData edge = new GraphEdgeData(_idCounter++, 0, lastNode, flowGraphNode, false, 0, null, null);
		edge.setPaintArrow(false);
		parentFlowGraphNode.addChildEdge(edge);
		edge = new GraphElbowEdgeData(_idCounter++, 0, flowGraphNode, emptyGraphNode, 2, false, 0, null, null);
		parentFlowGraphNode.addChildEdge(edge);
	}

	/**
	 * Stacks the group's children in column 0 of a one-cell grid from row 0; since the start row
	 * is 0 the first child gets no incoming edge.
	 */
	private void processGenericGroup(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.addColumn();
		int rowIndex = 0;
		int colIndex = 0;
		processGenericChildren(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex, colIndex);
	}

	/**
	 * Same single-column stacking as processGenericGroup, used for a different node type.
	 */
	private void processClientRequestAndReturn(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap) {
		parentFlowGraphNode.addRow();
		parentFlowGraphNode.addColumn();
		int rowIndex = 0;
		int colIndex = 0;
		processGenericChildren(parentNode, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex, colIndex);
	}
	
	/**
	 * Core recursion: places each child of parentNode in column colIndex from rowIndex down, links
	 * it to the cell directly above, and expands composite types into nested grids by type. A
	 * compiler-generated async-handler parallel node is flattened instead: its first child
	 * continues the same column and the other children are laid out side by side to the right.
	 * Exception, message and timeout paths of parentNode are added at row 0 at the end.
	 */
	private void processGenericChildren(Node parentNode, GridGraphNodeData parentFlowGraphNode, Map flowGraphSchemaNodeMap, int rowIndex, int colIndex) {
		Node node;
		GraphEdgeData edge;
		GridGraphNodeData flowGraphNode;
		GridGraphNodeData lastSiblingFlowGraphNode = null;
		int rows = parentFlowGraphNode.getRowCount();
		int cols = parentFlowGraphNode.getColumnCount();
		if (parentFlowGraphNode.getRowCount() > 0 && rowIndex > 0) {
			lastSiblingFlowGraphNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(rowIndex - 1, colIndex);
		}
		Iterator iterI = parentNode.getChildren().iterator();
		while(iterI.hasNext()) {
			node = (Node)iterI.next();
			int type = node.getType();
			flowGraphNode = null;
			String nodeClassName = node.getClass().getName();
			// The node class is matched by name; child 0 of such a node is the main path, laid out
			// in place in the same column as if its children were siblings here.
			if(node.isCompilerGenerated() && nodeClassName.equals("com.bea.wli.bpm.compiler.CodeGenVisitor$AsyncHandlerParallelNode")) {
				Node branchNode = (Node)node.getChildren().get(0);
				//fork here
				this.processGenericChildren(branchNode, parentFlowGraphNode, flowGraphSchemaNodeMap, rowIndex, colIndex);			
				// The async node's own handler paths are attached one row above the current row,
				// next to the node's predecessor, or at row 0 when there is none.
				int tmpRowIndex = rowIndex;
				if (tmpRowIndex > 0) {
					tmpRowIndex--;
				}
				this.processExceptionPaths(node, parentFlowGraphNode, tmpRowIndex, flowGraphSchemaNodeMap);			
				//find the last paths
				int lastRowIndex = parentFlowGraphNode.getRowCount() - 1;
				// Moves rowIndex to the lowest occupied cell of the column so the next sibling
				// goes right below the flattened main path.
				for(int row = lastRowIndex; row >= 0; row--) {
					lastSiblingFlowGraphNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(row, colIndex);
					rowIndex = row;
					if(lastSiblingFlowGraphNode != null) {
						break;
					}
				}
				int effectiveRowIndex = rowIndex;
				// Under a parent of type 1 the handler children are placed on row 0; otherwise on
				// the last row of the main path.
				if(parentNode.getType() == 1) {
					effectiveRowIndex = 0;
				}
				// Handler children are taken from the last to child 1, each put in the first free
				// column right of colIndex on the target row, and a column is appended when the
				// scan runs past the end. Example: in a one-column grid the last child lands in
				// new column 1 and child 1 in new column 2; each gets an edge from the cell on its
				// left.
				for(int j = node.getChildren().size() - 1; j >= 1; j--) {
					Node asynchNode = (Node)node.getChildren().get(j);
					GridGraphNodeData asynchFlowGraphNode = createFlowGraphNode(asynchNode, flowGraphSchemaNodeMap);
					int targetColumnIndex = 0;
					for(targetColumnIndex = colIndex + 1; targetColumnIndex <= parentFlowGraphNode.getColumnCount(); targetColumnIndex++) {
						if(parentFlowGraphNode.getColumnCount() <= targetColumnIndex) {
							parentFlowGraphNode.addColumn();
							break;
						}
						if(parentFlowGraphNode.getValueAt(effectiveRowIndex, targetColumnIndex) == null) {
							break;
						}
					}
					setValueAt(parentFlowGraphNode, asynchFlowGraphNode, effectiveRowIndex, targetColumnIndex);
					GridGraphNodeData tmpLastSiblingFlowGraphNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(effectiveRowIndex, targetColumnIndex - 1);
					edge = new GraphEdgeData(_idCounter++, 0, tmpLastSiblingFlowGraphNode, asynchFlowGraphNode, false, 0, null, null);
					parentFlowGraphNode.addChildEdge(edge);
					// A handler with children becomes its own single-column grid of those
					// children.
					if(asynchNode.getChildren().size() > 0) {
						asynchFlowGraphNode.addRow();
						asynchFlowGraphNode.addColumn();
						processGenericChildren(asynchNode, asynchFlowGraphNode, flowGraphSchemaNodeMap, 0, 0);
						tmpLastSiblingFlowGraphNode = asynchFlowGraphNode;
					}
				}
				// The continue skips the type dispatch and the edge from the cell above, since the
				// recursive call has already placed and linked the main path.
				rowIndex++;
				continue;
			}
			else {
				flowGraphNode = createFlowGraphNode(node, flowGraphSchemaNodeMap);
				// Adding one row at a time is enough because rowIndex grows by exactly one per
				// placed child.
				if(parentFlowGraphNode.getRowCount() <= rowIndex) {
					parentFlowGraphNode.addRow();
				}
				setValueAt(parentFlowGraphNode, flowGraphNode, rowIndex, colIndex);
			}
			// Composite types turn the just-placed flow node into a nested grid filled by their
			// own layout; types not listed stay leaf cells.
			if(type == 9) {
				//decision
				this.processDecisionNode(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 6) {
				//foreach
				this.processForEachNode(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 12) {
				//parallel node
				this.processParallelNode(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 14) {
				//event node
				this.processEventChoice(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 8) {
				//do while
				this.processDoWhileNode(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 23) {
				//switch
				this.processSwitchNode(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 19) {
				//generic group
				this.processGenericGroup(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 7) {
				//while and do
				this.processWhileDoNode(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 17) {
				// Type 17 gets the same stacked layout as type 19.
				this.processGenericGroup(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			else if(type == 3) {
				//client request and return
				this.processClientRequestAndReturn(node, flowGraphNode, flowGraphSchemaNodeMap);				
			}
			// Links the child to whatever sits directly above it, which for the first child may be
			// a node the caller placed, such as a branch head or bar connector.
			if(rowIndex > 0) {
				lastSiblingFlowGraphNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(rowIndex - 1, colIndex);
				edge = new GraphEdgeData(_idCounter++, 0, lastSiblingFlowGraphNode, flowGraphNode, false, 0, null, null);
				parentFlowGraphNode.addChildEdge(edge);
			}
			rowIndex++;
		}
		// Always row 0, so exception paths of a container appear beside its first row.
		this.processExceptionPaths(parentNode, parentFlowGraphNode, 0, flowGraphSchemaNodeMap);			
	}

	/**
	 * Stacks the given nodes down one column from rowIndex, adding rows as needed, and chains
	 * them: the first gets an edge from leftMostPeer, each later one from the node above it.
	 * Example: peer at (0,0) and nodes a, b at column 1 give a at (0,1), b at (1,1) and edges
	 * peer→a, a→b.
	 */
	private void addFlowGraphNodes(GridGraphNodeData parentFlowGraphNode, GridGraphNodeData leftMostPeer, List flowGraphNodeList, int rowIndex, int colIndex) {
		GridGraphNodeData exceptionPathLastSiblingFlowGraphNode = leftMostPeer;
		Iterator iterJ = flowGraphNodeList.iterator();
		while(iterJ.hasNext()) {
			GridGraphNodeData flowGraphNode = (GridGraphNodeData)iterJ.next();
			if(parentFlowGraphNode.getRowCount() <= rowIndex) {
				parentFlowGraphNode.addRow();
			}
			setValueAt(parentFlowGraphNode, flowGraphNode, rowIndex, colIndex);
			GraphEdgeData edge = new GraphEdgeData(_idCounter++, 0, exceptionPathLastSiblingFlowGraphNode, flowGraphNode, false, 0, null, null);
			parentFlowGraphNode.addChildEdge(edge);
			exceptionPathLastSiblingFlowGraphNode = flowGraphNode;
			rowIndex++;
		}
	}

	/**
	 * Creates a synthetic node (connector, fork, join, loop marker) under an id from the caller.
	 * Type -1 means no type name, no fallback icon and a null label, so a null center graphic
	 * gives an empty node. Its query context is a copy of this entity's properties with
	 * processNodeID, displayNameID and elementID all set to the id.
	 */
	private GridGraphNodeData createAdditionalFlowGraphNode(int id, int parentID, int type, String leftGraphic, String centerGraphic, String rightGraphic, List operationList) {
		String typeName = null;
		if(type != -1) {
			typeName = BEAProcessUtil.processNodeTypeToString(type);
		}
		else {
			typeName = null;
		}
		if(centerGraphic == null && type != -1) {
			centerGraphic = ICON_UNKNOWN;
		}
		GridGraphNodeData flowGraphNode = null;
			flowGraphNode = new GridGraphNodeData(id, type, typeName, leftGraphic, centerGraphic, rightGraphic, false, 0);
		if(operationList != null) {
			flowGraphNode.setOperationList(operationList);
		}
		Map queryContext = new HashMap(getManagedEntity().getPropertyMap());
		String idString = String.valueOf(id);
		queryContext.put("processNodeID", idString);
		queryContext.put("displayNameID", idString);
		queryContext.put("elementID", idString);
		J2EEUtil.dumpIDMap("BEAJPDDescription", queryContext);
		ViewContext viewContext = new ViewContext();
		viewContext.setQueryContext(queryContext);
		flowGraphNode.setViewContext(viewContext);
		flowGraphNode.setTooltipText(typeName);
		String name = typeName;
		// The label would repeat the type name, since name equals typeName here: type name X and
		// type 5 give "X:X:5".
		if(_addMetaDataToNodeLabels && type != -1) {
			name = new StringBuffer().append(typeName).append(':').append(name).append(':').append(type).toString();
		}
		flowGraphNode.setLowerCenterLabel(name);
		return flowGraphNode;
	}
	
	/**
	 * Builds the cell for a real process node. Graphics come from the schema entry keyed by the
	 * node type as a string, with an unknown icon when there is no center graphic. For
	 * method-executor nodes the matching public operation gives the control reference, whose
	 * resolving control supplies the right-hand graphic, extra operations and a serviceID. The
	 * query context identifies the node for the views opened from it.
	 */
	private GridGraphNodeData createFlowGraphNode(Node node, Map flowGraphSchemaNodeMap) {
		String description = node.getDescription();
		int id = node.getId();
		Properties props = node.getMetaData();
		Location loc = node.getLocation();
		loc.getFinishCol();
		loc.getFinishLine();
		loc.getStartCol();
		loc.getStartLine();
		int type = node.getType();
		props.toString();
		String typeName = BEAProcessUtil.processNodeTypeToString(type);
		GridGraphNodeData flowGraphNode = null;
		String name = node.getName();
		String controlReferenceName = null;
		String controlMethodName = null;
		BEAControlDescription resolvingControl = null;
		String methodName = null;
		Map queryContext = null;
		BEAControlContainerPublicOperation operation = null;
		if(node instanceof MethodExecutorNode) {
			MethodExecutorNode exNode = (MethodExecutorNode)node;
			methodName = exNode.getMethod();
			// Linear scan over the operations for the first whose method name equals the node's
			// method; operation is reset to null after each miss, so it ends null when nothing
			// matches.
			Iterator iterI = this.getPublicOperationByMethodMap().values().iterator();
			while(iterI.hasNext()) {
				operation = (BEAControlContainerPublicOperation)iterI.next();
				if(operation.getMethodName().equals(methodName)) {
					break;
				}
				operation = null;
			}
			if(operation != null) {
				controlReferenceName = operation.getControlReferencename();
				controlMethodName = operation.getControlMethodName();
			}
			BEAControlReference controlReference = (BEAControlReference)this.getControlReferences().get(controlReferenceName);
			// Without a control reference resolvingControl stays null, so the node gets no control
			// graphic or control operations; the two messages below log each missing step.
			if(controlReference != null) {
				resolvingControl = controlReference.getResolvingControl();
				Map methodMap = this.getPublicOperationByMethodMap();
				BEAControlContainerPublicOperation method = (BEAControlContainerPublicOperation)methodMap.get(methodName);
			}
			if(controlReferenceName != null && controlReference == null) {
				AC.recorder().msg( LOG_TAG, "No control reference found for :" + controlReferenceName + " containerName: " + this.getName());	
			}
			if(controlReferenceName != null && resolvingControl == null) {
				AC.recorder().msg( LOG_TAG, "No resolving control found for control reference:" + controlReferenceName + " containerName: " + this.getName());	
			}
		}
		//create the base from the schema (using the node type)
		FlowGraphNodeDef nodeDef = (FlowGraphNodeDef)flowGraphSchemaNodeMap.get(String.valueOf(type));
		String leftGraphic = nodeDef.getLeftGraphic();
		String centerGraphic = nodeDef.getCenterGraphic();
		String rightGraphic = nodeDef.getRightGraphic();
		if(centerGraphic == null) {
			centerGraphic = ICON_UNKNOWN;
		}
		// Type 27 assumes an operation was found; its icon shows whether the control call returns
		// void.
		if(type == 27) {
			//special case for control call return void
			if(operation.isControlCallReturnsVoid()) {
				centerGraphic = "control_send.gif";	
			}
			else {
				centerGraphic = "control_send_return.gif";	
			}
		}
		// Type 22 takes the control reference name from the method name up to its last '_', so a
		// method "orders_onReply" looks up "orders"; a method name without '_' makes substring
		// throw.
		if(type == 22) {
			//the control reference name is the part of the method name before the last '_'
			int index = methodName.lastIndexOf('_');
			String referenceName = methodName.substring(0, index);
			BEAControlReference controlReference = (BEAControlReference)operation.getControlContainer().getControlReferences().get(referenceName);
			if(controlReference == null) {
				AC.recorder().msg( LOG_TAG, "No controlReference found for reference name: " + referenceName + " in: " + methodName + ". Probably a parsing error.");	
				Log.err.msg( LOG_TAG, "No controlReference found for reference name: " + referenceName + " in: " + methodName + ". Probably a parsing error.");	
			}
			else {
				resolvingControl = controlReference.getResolvingControl();
			}
		}
		List controlSpecificOperationList = null;
		// A resolved control sets the right graphic from its control type id, using the unknown
		// icon when the factory has none, and supplies extra operations.
		if(resolvingControl != null) {
			int controlTypeID = resolvingControl.getControlTypeID();
			rightGraphic = BEAJCXDescriptionFactory.getControlGraphicName(controlTypeID);
			if(rightGraphic == null) {
				rightGraphic = ICON_UNKNOWN;
			}
			controlSpecificOperationList = resolvingControl.getOperationList();
		}
		String nodeID = Integer.toString(id);
		int parentID = -1;
		if(node.getParent() != null) {
			parentID = node.getParent().getId();
		}
		// The cell's type comes from the schema entry, while the type name comes from the node's
		// own type.
		flowGraphNode = new GridGraphNodeData(id, nodeDef.getType(), typeName, leftGraphic, centerGraphic, rightGraphic, false, 0);
		flowGraphNode.setOperationList(nodeDef.getOperationList());
		queryContext = new HashMap(getManagedEntity().getPropertyMap());
		String idString = String.valueOf(id);
		// The display name is built from the node type and name, unlike the id fields, which use
		// the numeric id.
		String displayNameID = BEAProcessUtil.createProcessNodeDisplayName(type, name);
		queryContext.put("processNodeID", idString);
		queryContext.put("displayNameID", displayNameID);
		queryContext.put("elementID", idString);
		queryContext.put("entityTypeID", "BEA.ProcessNode");
		if(methodName != null) {
			queryContext.put("methodID", methodName);
		}
		// The control's operations are appended to the list just set from the schema entry, and
		// serviceID links the node to the resolving control's entity.
		if(controlSpecificOperationList != null && resolvingControl != null) {
			flowGraphNode.getOperationList().addAll(controlSpecificOperationList);
			queryContext.put("serviceID", resolvingControl.getManagedEntity().getIDProperty("serviceID"));
		}
		J2EEUtil.dumpIDMap("BEAJPDDescription", queryContext);
		ViewContext viewContext = new ViewContext();
		viewContext.setQueryContext(queryContext);
		viewContext.setTargetViewPaneName("Alden");
		flowGraphNode.setViewContext(viewContext);
		flowGraphNode.setTooltipText(description);
		// A nameless node of type 2 is labelled "Finish".
		if(name == null && type == 2) {
			//finish node
			name = "Finish";
		}
		if(_addMetaDataToNodeLabels) {
			name = new StringBuffer().append(typeName).append(':').append(name).append(':').append(type).toString();
		}
		flowGraphNode.setLowerCenterLabel(name);
		// Overrides the description tooltip set above when context tooltips are on.
		if(_contextInToolTips) {
			flowGraphNode.setTooltipText(_ckHTMLFormat.format(queryContext));
		}
		return flowGraphNode;
	}
	
	/**
	 * Creates the outer grid with an id from _idCounter, puts the process node's own cell at (0,0)
	 * and lays its children out from row 1, so the first child is linked to the process node; that
	 * cell becomes the selected node.
	 */
	private GridGraphNodeData processProcessNode(ProcessNode processNode, Map flowGraphSchemaNodeMap) {
		GridGraphNodeData root = new GridGraphNodeData();
		root.setID(_idCounter++);
		GridGraphNodeData flowGraphNode = createFlowGraphNode(processNode, flowGraphSchemaNodeMap);
		root.addRow();
		root.addColumn();
		int rowIndex = 0;
		int colIndex = 0;
		setValueAt(root, flowGraphNode, rowIndex++, colIndex);
		//do children here
		_selectedNode = flowGraphNode;
		processGenericChildren(processNode, root, flowGraphSchemaNodeMap, rowIndex, colIndex);
		return root;
	}

    /**
     * Runs the inherited reference resolution first, then builds the flow graph and the process
     * node entities.
     */
    void resolveContainerFieldReferences(Map controlMap, Map controlContainerMap, BEAWLWManifestDescription manifestDescription) {
        super.resolveContainerFieldReferences(controlMap, controlContainerMap, manifestDescription);
        resolveContainerFieldReferences();
    }

    /**
     * Collects the node's message handlers, then its exception handler, then its timeout handler,
     * builds a cell for each (a nested single-column grid when it has children) and stacks them in
     * the column right of the rightmost occupied cell of rowIndex, chained from that cell.
     * Example: a two-column grid with row 0 full gives colIndex 2, so a column is added and the
     * handlers go to (0,2), (1,2) and so on.
     */
    private void processExceptionPaths(Node parentNode, GridGraphNodeData parentFlowGraphNode, int rowIndex, Map flowGraphSchemaNodeMap) {
		List exceptionPathFlowNodes = new ArrayList();
    	List targetNodes = new ArrayList();
		List onMessageNodes = parentNode.getOnMessageNodes();
		if(onMessageNodes != null && onMessageNodes.size() > 0) {
	    	targetNodes.addAll(onMessageNodes);
		}
		if(parentNode.getOnExceptionNode() != null) {
			targetNodes.add(parentNode.getOnExceptionNode());
		}
		if(parentNode.getOnTimeoutNode() != null) {
			targetNodes.add(parentNode.getOnTimeoutNode());
		}
		Iterator iterI = targetNodes.iterator();
		while(iterI.hasNext()) {
			Node targetNode = (Node)iterI.next();
			GridGraphNodeData targetFlowGraphNode = createFlowGraphNode(targetNode, flowGraphSchemaNodeMap);
			if(targetNode.getChildren().size() > 0) {
				targetFlowGraphNode.addRow();
				targetFlowGraphNode.addColumn();
				processGenericChildren(targetNode, targetFlowGraphNode, flowGraphSchemaNodeMap, 0, 0);
			}
			exceptionPathFlowNodes.add(targetFlowGraphNode);
		}
		if(exceptionPathFlowNodes.size() > 0) {
    		int colIndex = parentFlowGraphNode.getColumnCount();
    		GridGraphNodeData tmpNode = null;
    		// Scans the row from the right; the first occupied cell found sets colIndex to the
    		// column after it.
    		for(int col = colIndex - 1; col >= 0; col--) {
    			tmpNode = (GridGraphNodeData)parentFlowGraphNode.getValueAt(rowIndex, col);
    			if(tmpNode != null) {
    				colIndex = col + 1;
    				break;
    			}
    		}
			// A new column is added only when the target column lies past the end of the grid.
			if(colIndex >= parentFlowGraphNode.getColumnCount()) {
    			parentFlowGraphNode.addColumn();
			}
    		addFlowGraphNodes(parentFlowGraphNode, tmpNode, exceptionPathFlowNodes, rowIndex, colIndex);
    	}
    }

    /**
     * Builds the flow graph from the "FlowGraphSchema.BEA.Process" schema and then creates the
     * process node entities. Without that schema it returns at once, so neither the graph nor the
     * entities are created. Any Throwable during the layout is logged and swallowed, so entity
     * creation still runs after a failed layout.
     */
    public void resolveContainerFieldReferences() {
		GridGraphNodeData flowGraphNode;
    	Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();
		String schemaName = "FlowGraphSchema.BEA.Process"; 
		Map flowGraphSchemaNodeMap = (Map)flowGraphSchemaMap.get(schemaName);
		if(flowGraphSchemaNodeMap == null) {
			AC.recorder().msg( LOG_TAG, "No FlowGraphSchema for name: " + schemaName);
			return;
		}
		try {
			// Element 0 of the node array must be the ProcessNode root; the layout starts from it.
			flowGraphNode = processProcessNode((ProcessNode)_wliProcessNodes[0], flowGraphSchemaNodeMap);
		    _graphNodes.add(flowGraphNode);
			// The layout code is passed as the string form of 2.
			_layout = Integer.toString(2);
			_flowGraphModel = new FlowGraphModel(_graphNodes, _graphEdges, _selectedNode, _layout);
			addProperty("FlowGraph", _flowGraphModel);
		}
		catch(Throwable th) {
			Log.warn.msg(LOG_TAG, "Exception building flowgraph for process: " + getName() + " application: " + getManagedEntity().getIDProperty("applicationID"));
			Log.recordException(th, LOG_TAG);
		}
		createProcessNodeEntities();
	} 
    
    /**
     * Creates one managed entity per process node, including each node's exception, timeout and
     * message handler nodes, always creating a parent's entity before its children's. Pending
     * nodes are retried in passes until none remain or a pass makes no progress. Example: with
     * [child, root] the first pass skips child and creates root, and the second pass creates
     * child.
     */
    private void createProcessNodeEntities() {
		Map nodesByIDMap = new HashMap();
		List pendingNodes = new ArrayList();
		//prime the loop
    	for(int i = 0; i < _wliProcessNodes.length; i++) {
			Node node = _wliProcessNodes[i];
			if(node == null) {
				AC.recorder().msg( LOG_TAG, "XXXX Skipping null node at index: " + i);
			}
			else {
				pendingNodes.add(node);
				OnExceptionNode onExceptionNode = node.getOnExceptionNode();
				if(onExceptionNode != null) {
					pendingNodes.add(onExceptionNode);
				}
				Node tmpNode = node.getOnTimeoutNode();
				if(tmpNode != null) {
					pendingNodes.add(tmpNode);
				}
				List tmpList = node.getOnMessageNodes();
				if(tmpList != null && tmpList.size() > 0) {
					pendingNodes.addAll(tmpList);
				}
			}
        }
    	Map uniqueMap = new HashMap();
		//a node is processed only after its parent, so repeat until nothing is pending
		while(pendingNodes.size() > 0) {
			int lastSize = pendingNodes.size();
			Iterator iterI = pendingNodes.iterator();
			while(iterI.hasNext()) {
				Node tmpNode = (Node)iterI.next();
				if(parentIsAvailable(tmpNode, nodesByIDMap)) {
					processNode(tmpNode, nodesByIDMap, uniqueMap);
					// Removed through the iterator so the list can shrink while it is being
					// walked.
					iterI.remove();
				}
			}
			// When a pass creates nothing, the remaining nodes have parents that never get an
			// entity; the loop stops with a log message and those nodes get no entity.
			if(lastSize == pendingNodes.size()) {
				//no progress, stop to avoid an infinite loop
				AC.recorder().msg( LOG_TAG, "Infinite loop build BPM model hierarchy, process: " + getName());
				break;
			}
			
		}

    }
    
    /**
     * True for a root node with no parent, or when an entity has already been stored under the
     * parent's id string.
     */
    private boolean parentIsAvailable(Node node, Map nodesByIDMap) {
		if(node.getParent() != null) {
			int parentNodeID = node.getParent().getId();
			String parentNodeIDString = Integer.toString(parentNodeID);
			ManagedEntity parentMe = (ManagedEntity)nodesByIDMap.get(parentNodeIDString);
			return(parentMe != null);
		}
		return true;
    }
    
    /**
     * Builds the id map for one node from a copy of this entity's properties plus node ids,
     * creates the entity and adds it as a contained entity. methodID is the method name for
     * method-executor nodes and the node id string for any other node. treeElementID is the
     * parent's treeElementID plus '#' and the node id, so process "P" with root 1 and child 5
     * gives "P#1" and "P#1#5".
     */
    private void processNode(Node node, Map nodesByIDMap, Map uniqueMap) {
		int nodeTypeValue = node.getType();
		int processNodeIDValue = node.getId();
		
		String processNodeID = Integer.toString(processNodeIDValue);
		int parentProcessNodeIDValue = -1;
		if(node.getParent() != null) {
			parentProcessNodeIDValue = node.getParent().getId();
		}
		// A node without a parent gets "-1" as its parent id, which is also what the lookup below
		// searches for.
		String parentProcessNodeID = Integer.toString(parentProcessNodeIDValue);
		String displayNameID = null;
		displayNameID = BEAProcessUtil.createProcessNodeDisplayName(node.getType(), node.getName(), node.getId());
		String methodName;
		if(node instanceof MethodExecutorNode) {
			MethodExecutorNode exNode = (MethodExecutorNode)node;
			methodName = exNode.getMethod();
		}
		else {
			methodName = processNodeID;
		}
		
		String processNodeTypeID = BEAProcessUtil.processNodeTypeToString(node.getType());
		
		Map idMap = new HashMap(getManagedEntity().getPropertyMap());
		idMap.put("elementID", processNodeID);
		idMap.put("processNodeID", processNodeID);
		idMap.put("parentProcessNodeID", parentProcessNodeID);
		idMap.put("displayNameID", displayNameID);
		idMap.put("methodID", methodName);
		idMap.put("processNodeTypeID", processNodeTypeID);
		ManagedEntity parentMe = (ManagedEntity)nodesByIDMap.get(parentProcessNodeID);
		if(parentMe != null) {
			String parentElementID = parentMe.getIDProperty("treeElementID");
			idMap.put("parentElementID", parentElementID);
			String treeElementID = new StringBuffer().append(parentElementID).append('#').append(processNodeID).toString();
			idMap.put("treeElementID", treeElementID);
		}
		else {
			String processID = (String)idMap.get("processID");
			idMap.put("treeElementID", new StringBuffer().append(processID).append('#').append(processNodeID).toString());
			idMap.put("parentElementID", "n/a");
		}
		ManagedEntity newMe = Repository.getInstance().createManagedEntity(idMap, "BEA.ProcessNode", getWebAppDescription().getDeploymentDescription().getContainingModel());
		ValueObjectPropertyHelper propertyHelper = new ValueObjectPropertyHelper("BEA.ProcessNode");
		
		propertyHelper.addProperty("ProcessType", idMap.get("processID"));
		propertyHelper.addProperty("AppName", idMap.get("applicationID"));
		propertyHelper.addProperty("ClassName", idMap.get("controlContainerID"));
		propertyHelper.addProperty("MethodName", methodName);
		
		// The id string is parsed back into an Integer for the value object's ID property.
		propertyHelper.addProperty("ID", new Integer(processNodeID));
		propertyHelper.addProperty("Method", methodName);
		propertyHelper.addProperty("Name", displayNameID);
		propertyHelper.addProperty("ParentID", new Integer(parentProcessNodeIDValue));
		propertyHelper.addProperty("Type", processNodeTypeID);
		
		// A duplicate is only logged; the entity is still stored, added as a contained entity and
		// replaces the earlier one under the same id, so later children attach to it.
		if(uniqueMap.containsKey(newMe)) {
			AC.recorder().msg( LOG_TAG, "Duplicate node: " + processNodeID);
		}
		uniqueMap.put(newMe, newMe);
		
		nodesByIDMap.put(processNodeID, newMe);
		ManagedEntityWrapper wrapper = new ModelManagedEntityWrapper(newMe, propertyHelper);
		addContainedManagedEntity(wrapper);
    }
	
	/**
	 * Replaces the raw definition read from the annotation; the layout and entity creation do not
	 * read this field.
	 */
	public void setProcessDefinition(String processDefinition) {
		_processDefinition = processDefinition;
	}
	public String getProcessDefinition() {
		return _processDefinition;
	}
	
	public String getBinding() {
		return _binding;
	}

	/**
	 * Replaces the array that a later resolveContainerFieldReferences call lays out and turns into
	 * entities.
	 */
	public void setWliProcessNodes(Node[] nodes) {
		_wliProcessNodes = nodes;
	}
	
	/**
	 * Returns the field itself, not a copy, so changes to the array reach this object.
	 */
	public Node[] getWLIProcessNodes() {
		return _wliProcessNodes;
	}
}
