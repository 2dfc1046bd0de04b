/*
 * Collects everything parsed for one OSB description: services, transport URLs, dependencies,
 * dependents, pipeline nodes and a root pipeline scope. createThisManagedEntity builds the
 * description's own entity first, then every collected child's entity, and registers them all in
 * the owning OSBComponentModel. resolveDependencies must come after it, because it writes a flow
 * graph into the property helper that the entity step creates. The graph is a nested grid laid out
 * from the pipeline tree, with graphics taken from a UI schema and edges linking consecutive
 * non-sequence steps.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.component.OSBComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.FlowGraphModel;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.MutableLong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OSBDescription {
    private static final String LOG_TAG = "OSBDescription";
    private static final String ABSTRACT_TYPE = "OSB.Description";
    //~ Instance fields
    private String _name;
    private List _transportURLList = new ArrayList();
    private List _dependencyList = new ArrayList();
    private List _dependentList = new ArrayList();
    private List _bizServiceList = new ArrayList();
    private List _proxyServiceList = new ArrayList();
    private List _pipelineList = new ArrayList();
    private OSBComponentModel _componentModel; //reference to my parent model object
    private MetaSourceIF _metaSourceIF;
    Map _baseIDMap;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    //~ Visualization support properties
    private static final ColorData edgeColor = new ColorData(80, 80, 130, 255);
    private static final ColorData faultEdgeColor = new ColorData(130, 80, 80, 255);
    private String _layout = Integer.toString(2);
    private FlowGraphModel _flowGraphModel;
    /**
     * Never assigned in this class, so the flow graph model is always built with null as its
     * selected node.
     */
    private GraphNodeData _selectedNode;
    //~ Pipeline hierarchical structure ( before resolving dependencies )
    private OSBPipelineNode _rootScope;
    private int _nextNodeID = 0;

    OSBDescription(String name, Map baseIDMap, OSBComponentModel compModel) {
        _name = name;
        // The description's own entity uses the component model's containing model as its metadata
        // source.
        _metaSourceIF = compModel.getContainingModel();
        _baseIDMap = baseIDMap;
        _componentModel = compModel;
    }

    //~ Accessor methods
    public String getName() {
        return _name;
    }

    void addTransportURL(OSBTransportURL url) {
        _transportURLList.add(url);
    }

    void addBusinessService(OSBBusinessService bizService) {
        _bizServiceList.add(bizService);
    }

    void addProxyService(OSBProxyService bizService) {
        _proxyServiceList.add(bizService);
    }

    void addDependency(OSBDependency dep) {
        _dependencyList.add(dep);
    }

    void addDependent(OSBDependency dep) {
        _dependentList.add(dep);
    }

    void addPipelineNode(OSBPipelineNode node) {
        _pipelineList.add(node);
    }

    public void setRootScope(OSBPipelineNode rootScope) {
        _rootScope = rootScope;
    }

    public OSBPipelineNode getRootScope() {
        return _rootScope;
    }

    public OSBComponentModel getComponentModel() {
        return _componentModel;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Registers the new wrapper in the component model right away, unlike the child classes;
     * calling it again builds and registers another wrapper.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {

        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);

        //Add extended properties
        _valueObjectPropertyHelper.addProperty("Name", getName());

        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);

        getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
    }

    void createThisManagedEntity() {
        // The description's own IDs are exactly the base map, with nothing overlaid.
        Map idMap = new HashMap(_baseIDMap);
        setManagedEntity(Repository.getInstance()
                .createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity()
                .getPropertyMap());
        ClassRecorder.getInstance()
                .recordClass(getClass().getName(), getManagedEntity().getSignature());

        // Child wrappers are gathered and registered in one batch at the end, after
        // setManagedEntity has already added the description's own wrapper.
        List newEntities = new ArrayList();

        // Builds in this order: business services, proxy services, transport URLs, dependencies,
        // dependents, then pipeline nodes. Each child must build its entity before its wrapper is
        // read.
        Iterator iterI = _bizServiceList.iterator();
        while (iterI.hasNext()) {
            OSBBusinessService service = (OSBBusinessService)iterI.next();

            service.createThisManagedEntity();
            newEntities.add(service.getManagedEntityWrapper());
        }
        iterI = _proxyServiceList.iterator();
        while (iterI.hasNext()) {
            OSBProxyService service = (OSBProxyService)iterI.next();

            service.createThisManagedEntity();
            newEntities.add(service.getManagedEntityWrapper());
        }
        iterI = _transportURLList.iterator();
        while (iterI.hasNext()) {
            OSBTransportURL url = (OSBTransportURL)iterI.next();

            url.createThisManagedEntity();
            newEntities.add(url.getManagedEntityWrapper());
        }
        iterI = _dependencyList.iterator();
        while (iterI.hasNext()) {
            OSBDependency dep = (OSBDependency)iterI.next();

            dep.createThisManagedEntity();
            newEntities.add(dep.getManagedEntityWrapper());
        }
        iterI = _dependentList.iterator();
        while (iterI.hasNext()) {
            OSBDependency dep = (OSBDependency)iterI.next();

            dep.createThisManagedEntity();
            newEntities.add(dep.getManagedEntityWrapper());
        }
        iterI = _pipelineList.iterator();
        while (iterI.hasNext()) {
            OSBPipelineNode node = (OSBPipelineNode)iterI.next();

            node.createThisManagedEntity();
            newEntities.add(node.getManagedEntityWrapper());
        }
        getComponentModel().addContainedManagedEntities(newEntities);
    }

    void resolveDependencies() {
        // Nodes and edges draw their IDs from one counter that starts at 0, so the IDs are unique
        // within one graph build.
        _flowGraphModel = createFlowGraphModel(_rootScope, new MutableLong(0L));
        // The helper is null until setManagedEntity creates it, so createThisManagedEntity must
        // have run and the root scope must be set.
        _valueObjectPropertyHelper.addProperty("FlowGraph", _flowGraphModel);
    }

    private FlowGraphModel createFlowGraphModel(OSBPipelineNode rootScope, MutableLong id) {

        // If the OSB proxy pipeline schema is absent, the empty map leaves every node without
        // graphics and logs a warning per node type lookup.
        Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();
        String schemaName = "FlowGraphSchema.OSB.Proxy.Pipeline";
        Map flowGraphSchemaNodeMap = (Map)flowGraphSchemaMap.get(schemaName);

        if (flowGraphSchemaNodeMap == null) {
            flowGraphSchemaNodeMap = new HashMap();
        }
        GridGraphNodeData root;

        // The root grid takes ID 0 straight from the counter without incrementing it, and gets one
        // row and one column to hold the root scope node.
        root = new GridGraphNodeData();
        root.setID(id.intValue());
        root.setExpanded(true);
        root.setDrawBorder(false);
        root.addRow();
        root.addColumn();
        // Wraps the root scope in a one-element list with no parent pipeline node, so the
        // recursion draws it first at row 0.
        addChildGridGraphNodes(root, null, Collections.singletonList(rootScope), flowGraphSchemaNodeMap, id, 0, 0);

        // The graph has a single top-level node and no top-level edges; every edge lives inside a
        // grid.
        FlowGraphModel model = new FlowGraphModel(Collections.singletonList(root), Collections.EMPTY_LIST, _selectedNode, _layout);
        return model;
    }

    /**
     * Places children into the parent grid and recurses into each child's own grid, then returns
     * the last node placed, or null if nothing was placed.
     */
    private GridGraphNodeData addChildGridGraphNodes(GridGraphNodeData parent, OSBPipelineNode parentPipeNode, List children, Map flowGraphSchemaNodeMap,
            MutableLong id, int row, int col) {
        GridGraphNodeData node;
        GridGraphNodeData last = null;
        //For the root or a single pipeline child, draw that node first
        //and continue with its children
        boolean isPipeline = false;
        if (children.size() == 1) {
            OSBPipelineNode p = (OSBPipelineNode)children.get(0);

            isPipeline = p.getNodeType().equals(OSBPipelineNode.TYPE_PIPELINE);
        }
        // On the top call, or when the only child is a pipeline, that child is drawn itself and
        // the loop walks its children instead; the top call needs a non-empty list.
        if (parentPipeNode == null || isPipeline) {
            OSBPipelineNode routerNode = (OSBPipelineNode)children.get(0);

            node = createGridGraphNode(id, routerNode, flowGraphSchemaNodeMap, new ViewContext());
            // row++ puts the next node below this one in the same column.
            addNode(parent, row++, col, node);
            last = node;

            children = routerNode.getChildList();
        }
        for (int i = 0; i < children.size(); i++) {
            OSBPipelineNode pipelineNode = (OSBPipelineNode)children.get(i);
            // Sequence-like nodes (sequence, error, request, response) spread across columns and
            // get no incoming edge, while all others stack down rows and are linked from the
            // previous node.
            boolean isSequence = pipelineNode.getNodeType().equals(OSBPipelineNode.TYPE_SEQUENCE)
                    || pipelineNode.getNodeType().equals(OSBPipelineNode.TYPE_ERROR)
                    || pipelineNode.getNodeType().equals(OSBPipelineNode.TYPE_REQUEST)
                    || pipelineNode.getNodeType()
                            .equals(OSBPipelineNode.TYPE_RESPONSE);
            boolean isPipelineNode = pipelineNode.getNodeType()
                    .equals(OSBPipelineNode.TYPE_PIPELINENODE);

            node = createGridGraphNode(id, pipelineNode, flowGraphSchemaNodeMap, new ViewContext());

            // Example: two non-sequence children go to (0,0) with no edge and (1,0) with an edge
            // from the first, while two sequence children go to (0,0) and (0,1) with no edge.
            if (last != null && !isSequence) {
                GraphEdgeData edge = getEdge(id, last, node, new HashMap(), edgeColor);

                parent.addChildEdge(edge);
            }
            // last is updated for sequence nodes too, so a non-sequence node that follows one is
            // linked from it.
            last = node;

            if (isSequence) {
                addNode(parent, row, col++, node);
            } else {
                addNode(parent, row++, col, node);
            }

            // Sequence and pipeline-node cells start expanded; other nodes keep the default
            // expansion state.
            if (isSequence || isPipelineNode) {
                node.setExpanded(true);
            }
            // Each child's grid is filled from (0,0), independent of the row and column reached in
            // this grid.
            addChildGridGraphNodes(node, pipelineNode, pipelineNode.getChildList(), flowGraphSchemaNodeMap, id, 0, 0);
        }
        return last;
    }

    private void addNode(GridGraphNodeData parent, int row, int col, GridGraphNodeData child) {
        // Grows the grid until (row, col) exists, so placing at (2,0) in a 1x1 grid adds two rows;
        // it then sets a horizontal gap of 10 for that column.
        while (parent.getRowCount() < row + 1) {
            parent.addRow();
        }
        while (parent.getColumnCount() < col + 1) {
            parent.addColumn();
        }
        parent.setHorizontalGap(10, col);
        parent.setValueAt(child, row, col);
    }

    private GridGraphNodeData createConnectorNode(String image, MutableLong id) {

        id.inc(1L);
        GridGraphNodeData node = new GridGraphNodeData();

        node.setID(id.intValue());
        node.setCenterGraphic(image);
        return node;
    }

    private GridGraphNodeData createGridGraphNode(MutableLong id, OSBPipelineNode activity, Map flowNodeMap, ViewContext bgViewContext) {

        // Increments before reading, so the first node created after the root gets ID 1.
        id.inc(1L);
        FlowGraphNodeDef nodeDef = getNodeDef(flowNodeMap, activity.getNodeType());

        GridGraphNodeData node = new GridGraphNodeData();

        node.setTruncationRule(1);
        node.setID(id.intValue());
        node.setLowerCenterLabel(activity.getName());

        // With no definition even after the UNKNOWN fallback, the node gets no center graphic and
        // no operations.
        if (nodeDef != null) {
            node.setCenterGraphic(nodeDef.getCenterGraphic());
            node.setOperationList(nodeDef.getOperationList());
        }
        //apply the background view context, and set the node's own view context
        ViewContext viewContext = new ViewContext();
        Map queryContext = null;

        // The query context is a copy of the pipeline node's entity properties, so that node must
        // already have its managed entity built.
        queryContext = new HashMap(activity.getManagedEntity()
                .getPropertyMap());
        node.setCallerContext(bgViewContext.getQueryContext());
        viewContext.setQueryContext(queryContext);
        node.setViewContext(viewContext);
        return node;
    }

    private GraphEdgeData getEdge(MutableLong id, GridGraphNodeData source, GridGraphNodeData dest, Map flowEdgeMap,
            ColorData color) {

        // Returns null after a warning when either end is missing, and the counter only advances
        // for edges that are actually built.
        if (source == null || dest == null) {
            AC.recorder().warn
                    .msg(LOG_TAG, "Failed getEdge");
            return null;
        }
        List operations = null;
        id.inc(1L);

        // Edges are built with no operation list, and the given color is set as their foreground.
        GraphEdgeData graphEdge = new GraphEdgeData(id.intValue(), 0, source, dest, false,
                0, operations, null);
        graphEdge.setForeground(color);

        return graphEdge;
    }

    private FlowGraphNodeDef getNodeDef(Map flowNodeMap, String type) {

        // A missing type falls back to the "UNKNOWN" entry after a warning, and the result is
        // still null if that entry is absent too.
        FlowGraphNodeDef nodeDef = (FlowGraphNodeDef)flowNodeMap.get(type);

        if (nodeDef == null) {
            AC.recorder().warn
                    .msg(LOG_TAG, new StringBuffer().append("Cound not find nodeDef for type: ")
                            .append(type)
                            .toString());
            nodeDef = (FlowGraphNodeDef)flowNodeMap.get("UNKNOWN");
        }
        return nodeDef;
    }
}
