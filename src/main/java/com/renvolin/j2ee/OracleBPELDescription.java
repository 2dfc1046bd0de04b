/*
 * Builds a BPEL process description's managed entity and a grid-based flow graph of its activity
 * tree for display. After setRootScope, createThisManagedEntity creates this entity under the
 * owning process's component model and asks the root scope to create entities for its activities.
 * resolveDependencies then walks the activity tree recursively, turning each activity into a grid
 * node, nesting children inside their parent's grid, and joining siblings with edges and connector
 * images. The finished FlowGraphModel is published as the FlowGraph property of the helper that
 * setManagedEntity created, so the two calls must run in that order.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.admin.graph.data.InsetsData;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.FlowGraphModel;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.MutableLong;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OracleBPELDescription
{
    private static final String     LOG_TAG       = "OracleBPELDescription";
    private static final String ABSTRACT_TYPE = "BPEL.ProcessDescription";

    /**
     * Activity type names that isAtomicNode treats as atomic, matched by exact, case-sensitive
     * string equality.
     */
    private static Set ATOMIC_TYPES        = new HashSet();

    /**
     * RGBA colour of ordinary flow edges and connector edges.
     */
    private static final ColorData  edgeColor           = new ColorData(80,80,130,255);
    /**
     * RGBA colour of the edge from an activity to the last node of its fault handler list.
     */
    private static final ColorData  faultEdgeColor           = new ColorData(130,80,80,255);

    static
    {
        ATOMIC_TYPES.add("assign");
        ATOMIC_TYPES.add("invoke");
        ATOMIC_TYPES.add("receive");
        ATOMIC_TYPES.add("throw");
        ATOMIC_TYPES.add("pick");
        ATOMIC_TYPES.add("oracleExec");
        ATOMIC_TYPES.add("while");
        ATOMIC_TYPES.add("empty");
    }

    private String _name;
    private String _expressionLanguage;
    private String _queryLanguage;
    private String _targetNamespace;
    private String _abstractProcess;
    private String _enableInstanceCompensation;
    private String _suppressJoinFailure;
    private OracleBPELProcess _bpelProcess;
    private BPELActivity _rootScope;
    /**
     * Partners are kept both in arrival order and by name; a repeated name replaces the map entry
     * but leaves both objects in the list.
     */
    private List _partnersList = new ArrayList();
    private Map _partnersMapByNameMap = new LinkedHashMap();
    /**
     * Counter behind getNextID, which hands out 0, 1, 2 and so on by post-increment; it is
     * separate from the MutableLong ids used in the flow graph.
     */
    private int _nextNodeID = 0;
    private GraphNodeData _selectedNode;
    /**
     * Layout code handed unchanged to every FlowGraphModel built here.
     */
    private String _layout = Integer.toString(2);
    private FlowGraphModel _flowGraphModel;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    OracleBPELDescription(String name, String expressionLanguage, String queryLanguage,
        String targetNamespace, String abstractProcess, String enableInstanceCompensation,
        String suppressJoinFailure, OracleBPELProcess bpelProcess)
    {
        _name = name;
        _expressionLanguage= expressionLanguage;
        _queryLanguage = queryLanguage;
        _targetNamespace = targetNamespace;
        _abstractProcess = abstractProcess;
        _enableInstanceCompensation = enableInstanceCompensation;
        _suppressJoinFailure = suppressJoinFailure;
        _bpelProcess = bpelProcess;
    }

    public String getName()
    {
        return _name;
    }

    public String getExpressionLanguage()
    {
        return _expressionLanguage;
    }

    public String getQueryLanguage()
    {
        return _queryLanguage;
    }

    public String getTargetNamespace()
    {
        return _targetNamespace;
    }

    public String getAbstractProcess()
    {
        return _abstractProcess;
    }

    public String getEnableInstanceCompensation()
    {
        return _enableInstanceCompensation;
    }

    public String getSuppressJoinFailure()
    {
        return _suppressJoinFailure;
    }

    public OracleBPELProcess getBPELProcess()
    {
        return _bpelProcess;
    }

    public void setRootScope(BPELActivity rootScope)
    {
        _rootScope = rootScope;
    }

    public BPELActivity getRootScope()
    {
        return _rootScope;
    }

    void addPartner(BPELPartner partner)
    {
        _partnersList.add(partner);
        _partnersMapByNameMap.put(partner.getName(), partner);
    }

    public BPELPartner getPartnerByName(String name)
    {
        return (BPELPartner) _partnersMapByNameMap.get(name);
    }

    protected int getNextID()
    {
        return _nextNodeID++;
    }

    public ManagedEntity getManagedEntity()
    {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper()
    {
        return _managedEntityWrapper;
    }

    public void setManagedEntity(ManagedEntity managedEntity)
    {
        // The entity's entityTypeID property becomes the helper's type; the helper carries Name
        // now and FlowGraph once resolveDependencies runs.
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());

        _managedEntity = managedEntity;

        // wrap the "this" managed entity for the ComponentModel
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
            _valueObjectPropertyHelper);
        // The wrapper, carrying the helper's properties, is what gets added to the process's
        // component model.
        _bpelProcess.getComponentModel().addContainedManagedEntity(
            _managedEntityWrapper);
    }

    /**
     * Requires setRootScope first, because the root scope is asked to create its own entities once
     * this one exists.
     */
    void createThisManagedEntity()
    {
        // create the "this" ManagedEntity (containment for other ME's in the ComponentModel)
        Map idMap = new HashMap(_bpelProcess.getManagedEntity().getPropertyMap());

        // The ID map is a copy of the process entity's properties with no keys added, so the
        // process's own map stays unchanged.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap,
                ABSTRACT_TYPE, _bpelProcess.getComponentModel().getComponentModelManager().getContainingModel()));

        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());

        _rootScope.createThisManagedEntity(null, this, null);
    }

    void resolveDependencies()
    {
        // Requires createThisManagedEntity first: activity nodes copy their activity's entity
        // properties and the helper must exist. Each call builds a new model from a fresh counter,
        // whose ids are unique within that model.
        _flowGraphModel = createBpelFlowGraphModel(_flowGraphModel, _rootScope, new MutableLong(0L));
        _valueObjectPropertyHelper.addProperty("FlowGraph", _flowGraphModel);
    }

    private FlowGraphModel createBpelFlowGraphModel(FlowGraphModel flowGraphModel,
        BPELActivity rootScope, MutableLong id)
    {
        Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();
    String schemaName = "FlowGraphSchema.BPEL.Process";
        Map flowGraphSchemaNodeMap = (Map) flowGraphSchemaMap.get(schemaName);
        // A missing schema yields an empty map, so every activity gets a null node definition and
        // therefore no graphic or operations.
        if (flowGraphSchemaNodeMap == null) flowGraphSchemaNodeMap = new HashMap();

    GridGraphNodeData root = new GridGraphNodeData();
    // The root takes the counter's current value without incrementing it, so it gets 0; every
    // later node, connector and edge increments first.
    root.setID(id.intValue());
    root.setExpanded(true);
    root.setDrawBorder(false);
    // The root scope is passed with a null parent activity, so it is laid out as a single
    // non-sequence child at row 0, column 0 with no connectors.
    addChildGridGraphNodes(root, null, Collections.singletonList(rootScope), flowGraphSchemaNodeMap, id, 0, 0);

      // All edges live inside grid nodes, so the model's top-level edge list is empty.
      FlowGraphModel model = new FlowGraphModel(Collections.singletonList(root),
        Collections.EMPTY_LIST, _selectedNode, _layout);
    return model;
    }

    /**
     * Places activities into parent's grid and returns the last activity node placed, or null for
     * an empty list; that node is the target of a fault edge. A sequence stacks children down one
     * column, chained by edges, while any other parent spreads them across every second column.
     * For a switch or flow with several children in an empty grid, row 0 holds a start image, row
     * 1 a chain of connector images, and the activities sit at row 2, each fed by a down edge from
     * its connector.
     */
    private GridGraphNodeData addChildGridGraphNodes(GridGraphNodeData parent, BPELActivity parentAct, List activities,
    Map flowGraphSchemaNodeMap, MutableLong id, int row, int col)
    {
    GridGraphNodeData last = null;
    GridGraphNodeData lastConnector = null;

    boolean isSequence = parentAct != null && parentAct.getType().equals("sequence");
    boolean needConnector = parentAct != null && (parentAct.getType().equals("switch") ||
    parentAct.getType().equals("flow"));

    if (!isSequence)
    {
        // With several children and an empty grid, activities start two rows lower; connectors are
        // drawn only in that case and only for a switch or flow parent.
        if (activities.size() > 1  && parent.getRowCount() == 0)
        {
        row = row + 2;
        }
        else
        {
        needConnector = false;
        }
    }

    int n = activities.size();
    for (int i = 0; i < activities.size(); i++)
    {
        BPELActivity act = (BPELActivity) activities.get(i);

        GridGraphNodeData node = createGridGraphNode(id, act, flowGraphSchemaNodeMap, new ViewContext());

        // Sequence siblings are chained previous to current, so the first one has no incoming
        // edge.
        if (isSequence && last != null)
        {
            GraphEdgeData edge = getEdge(id, last, node, new HashMap(), edgeColor);
            parent.addChildEdge(edge);
        }

        if (needConnector)
        {
            boolean addStart = false;

        // create down-left-right connector
        GridGraphNodeData connector = null;
        // Connector image by position: the first child gets left-down, the last right-down, the
        // exact middle of an odd count a plus that also carries the start node, and all others
        // left-right-down. For n = 3 at columns 0, 2, 4 this gives left-down, plus, right-down.
        if (i == 0)
            connector = createConnectorNode("connection_left_down.gif", id);
            else if (i == n -1)
            connector = createConnectorNode("connection_right_down.gif", id);
            else if (n % 2 != 0 && i+1 == (n-1)/2 +1)
            {
                connector = createConnectorNode("connection_plus.gif", id);
                addStart = true;
            }
            else
                connector = createConnectorNode("connection_left_right_down.gif", id);

        connector.setInsets(new InsetsData(0, 0, 0,0));
            addNode(parent, 1, col, connector);
            // Rows 0 and 1 get a vertical gap of 5, keeping the start image and connector row
            // tight.
            parent.setVerticalGap(5, 0);
        parent.setVerticalGap(5, 1);

            // add edge from previous connector
        if (lastConnector != null)
        {
            // Connector-to-connector edges form the horizontal bar and are drawn without arrows.
            GraphEdgeData edge = getEdge(id, lastConnector, connector,  new HashMap(), edgeColor);
            edge.setPaintArrow(false);
        edge.setConnectionStyle(2);
            edge.setSelectionInsets(new InsetsData(0, 0, 0,0));
            parent.addChildEdge(edge);
        }


            // add edge to current node
            GraphEdgeData downEdge = getEdge(id, connector, node,  new HashMap(), edgeColor);
            parent.addChildEdge(downEdge);

            lastConnector = connector;

            // for even case, add connector to the last element
            // and another for going up
        if (n % 2 == 0 && i+1 == n/2)
            {
                addStart = true;
                // add connector
                connector = createConnectorNode("connection_left_right_up.gif", id);
                connector.setInsets(new InsetsData(0, 0, 0,0));
                addNode(parent, 1, col+1, connector);
                parent.setHorizontalGap(10, col);

        GraphEdgeData edge = getEdge(id, lastConnector, connector, new HashMap(), edgeColor);
            edge.setPaintArrow(false);
            parent.addChildEdge(edge);
                lastConnector = connector;
            }

            // add start node
        if (addStart)
        {
            GridGraphNodeData start = createConnectorNode("ora_start-32.gif",id);
            start.setInsets(new InsetsData(0, 0, 0,0));
            // (n+1)%2 is 0 for odd n, putting the start above the plus at col, and 1 for even n,
            // putting it above the up connector at col+1; lastConnector is that same connector.
            addNode(parent, 0, col+(n+1)%2, start);
            parent.setHorizontalGap(10, col);

            GraphEdgeData edge = getEdge(id, start, lastConnector, new HashMap(), edgeColor);
            edge.setPaintArrow(false);
            parent.addChildEdge(edge);
        }
        }

        last = node;

        // Each activity node is itself a grid; its own children are laid out inside it from row 0,
        // column 0.
        addNode(parent, row, col, node);
        // add child activities
        addChildGridGraphNodes(node, act, act.getActivityList(), flowGraphSchemaNodeMap, id, 0, 0);
        // add fault handler
        if (act.getFaultHandlerList().size() > 0)
        {
        // Fault handlers go into the same parent grid, one column to the right from the current
        // row, under the same parent activity's rules; the fault edge targets the last handler
        // node returned.
        GridGraphNodeData handlerNode = addChildGridGraphNodes(parent, parentAct, act.getFaultHandlerList(),
            flowGraphSchemaNodeMap, id, row, col+1);
        GraphEdgeData edge = getEdge(id, node, handlerNode, new HashMap(), faultEdgeColor);
        parent.addChildEdge(edge);
        }

        // Non-sequence siblings skip a column, leaving the odd columns for connectors and fault
        // handlers.
        if (!isSequence) col = col + 2;
        else row = row + 1;
    }

    parent.setExpanded(true);
    return last;
    }

    /**
     * Grows the grid one row or column at a time until (row, col) exists, so placements may arrive
     * in any order. The column's horizontal gap is reset to 10 on every placement.
     */
    private void addNode(GridGraphNodeData parent, int row, int col, GridGraphNodeData child)
    {
    while (parent.getRowCount() < row+1)
    {
        parent.addRow();
    }

    while (parent.getColumnCount() < col+1)
    {
        parent.addColumn();
    }

    parent.setHorizontalGap(10, col);

    parent.setValueAt(child, row, col);
    }

    /**
     * Connector and start images are plain grid nodes with only an id and a centre graphic: no
     * label, view context or operations.
     */
    private GridGraphNodeData createConnectorNode(String image, MutableLong id)
    {
    id.inc(1L);

    GridGraphNodeData node = new GridGraphNodeData();
    node.setID(id.intValue());

    node.setCenterGraphic(image);

    return node;
    }


    /**
     * True only when the activity's type is one of ATOMIC_TYPES.
     */
    private boolean isAtomicNode(BPELActivity act)
    {
    if (ATOMIC_TYPES.contains(act.getType())) return true;

    return false;
    }

    private GridGraphNodeData createGridGraphNode(MutableLong id, BPELActivity activity,
        Map flowNodeMap, ViewContext bgViewContext)
    {
    id.inc(1L);

    FlowGraphNodeDef nodeDef = getNodeDef(flowNodeMap, activity);

    // node
    GridGraphNodeData node = new GridGraphNodeData();
        node.setTruncationRule(1);

        node.setID(id.intValue());
        node.setLowerCenterLabel(activity.getName());

        // Without a schema entry or an UNKNOWN fallback, the node keeps only its id and label.
        if (nodeDef != null)
        {
            node.setCenterGraphic(nodeDef.getCenterGraphic());
            node.setOperationList(nodeDef.getOperationList());
        }

    // view context
    ViewContext viewContext = new ViewContext();
    Map queryContext = null;
    // The query context is a copy of the activity's entity properties, so that entity must already
    // exist.
    queryContext = new HashMap(activity.getManagedEntity().getPropertyMap());
    // The caller context comes from bgViewContext, which every caller here passes as a fresh
    // ViewContext.
    node.setCallerContext(bgViewContext.getQueryContext());
    viewContext.setQueryContext(queryContext);
    node.setViewContext(viewContext);

    return node;
    }


    /*
     *  Return a GraphEdgeData object for the specified the source and dest.
     */
    private GraphEdgeData getEdge(MutableLong id, GridGraphNodeData source,
                          GridGraphNodeData dest, Map flowEdgeMap, ColorData color)
    {
        // A null end only logs a warning and yields null, and no id is consumed in that case.
        if ((source == null) || (dest == null)) {
        AC.recorder();
        Recorder.warn.msg(LOG_TAG, "Failed getEdge");
        return (null);
      }

    List operations = null;

    // Only the id, the two ends and the colour vary between edges; the operation list is always
    // null.
    id.inc(1L);
        GraphEdgeData graphEdge = new GraphEdgeData(id.intValue(),
            0,source,dest,false,0,
            operations,null);

        graphEdge.setForeground(color);
        return (graphEdge);
    }

    private FlowGraphNodeDef getNodeDef(Map flowNodeMap, BPELActivity activity)
    {
    // Node definitions are keyed by activity type. A missing type logs a warning and falls back to
    // the UNKNOWN entry, which may itself be absent and give null.
    FlowGraphNodeDef nodeDef = (FlowGraphNodeDef)flowNodeMap.get(activity.getType());
    if (nodeDef == null)
    {
        AC.recorder();
        Recorder.warn.msg(LOG_TAG, new StringBuffer("Cound not find nodeDef for type: ").append(activity.getType()).toString());
                nodeDef = (FlowGraphNodeDef)flowNodeMap.get("UNKNOWN");
    }
        return nodeDef;
    }
}
