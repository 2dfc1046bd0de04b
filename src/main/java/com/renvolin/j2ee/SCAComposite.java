/*
 * Models one deployed SCA composite, identified by name and revision, together with its
 * components, binding services, binding references and wires. It gives each of them a managed
 * entity in the repository and lays them out as a grid flow graph. The add* methods turn raw
 * descriptor lists into flow node objects, kept in one list per kind. createThisManagedEntity must
 * run next: it creates the entities and fills typeHash and scaHash by name. resolveDependencies
 * relies on both and on the property helper, and builds the graph from the binding services along
 * the wires, then places unreached wire sources beside their targets. One MutableLong counter
 * hands out the IDs of the root, the nodes and the edges.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.admin.graph.data.InsetsData;
import com.renvolin.ejb.common.OracleSCABindingReference;
import com.renvolin.ejb.common.OracleSCABindingService;
import com.renvolin.ejb.common.OracleSCAComponentBPEL;
import com.renvolin.ejb.common.OracleSCAComponentDecision;
import com.renvolin.ejb.common.OracleSCAComponentMediator;
import com.renvolin.ejb.common.OracleSCAComponentWorkflow;
import com.renvolin.model.AC;
import com.renvolin.model.ComponentModel;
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
import com.renvolin.util.Log;
import com.renvolin.util.MutableLong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SCAComposite {

/**
 * Tag passed to the recorder, Log and J2EEUtil.dumpIDMap calls below.
 */
private static final String LOG_TAG = "SCAComposite";
private String _name;

private SCAManager _manager;

// -- Context Members ----------------------------------------------
/** definition of SCAComposite ABSTRACT_TYPE */
private static final String ABSTRACT_TYPE = "Oracle.SCA.Composite";

private String _revision;

/**
 * Per-kind node lists, in the order they were added; createThisManagedEntity walks them in this
 * order, and the layout uses _bindingService order to assign rows from top to bottom.
 */
private List _bpelComponents = new ArrayList ();
private List _mediatorComponents = new ArrayList ();
private List _decisionComponents = new ArrayList ();
private List _workflowComponents = new ArrayList ();
private List _bindingService = new ArrayList ();
private List _bindingReference = new ArrayList ();
/**
 * SCAWire objects; the layout follows them from source to target, matching the source
 * case-insensitively against a node name but looking the target up exactly in scaHash.
 */
private List _wire = new ArrayList ();
/** SCAComposite ManagedEntity */
private ManagedEntity _managedEntity;
/** SCAComposite ManagedEntityWrapper */
private ManagedEntityWrapper _managedEntityWrapper;
/**
 * Shared by every edge that addEdge creates.
 */
private static final ColorData edgeColor = new ColorData(80, 80, 130, 255);
/**
 * Handed unchanged to the FlowGraphModel as its layout string.
 */
private String _layout = Integer.toString(2);
/** SCAComposite value object property helper */
private ValueObjectPropertyHelper _valueObjectPropertyHelper;
private GraphNodeData _selectedNode;
/**
 * Maps a node name to one of the TYPE_* strings, while scaHash maps the same name to the node
 * object; both are filled only by createThisManagedEntity, and when names collide the kind
 * processed later overwrites the earlier entry.
 */
private HashMap typeHash = new HashMap ();
private HashMap scaHash = new HashMap ();
/**
 * Name to placed grid node; filled by addChildGridGraphNodes and read by addDanglingNodes to tell
 * placed sources and targets from unplaced ones.
 */
private HashMap graphNodes = new HashMap ();
/**
 * Names of the nodes on the wire path currently being walked, so that wire cycles end.
 */
private List _wirePath = new ArrayList ();

private FlowGraphModel _flowGraphModel;

/**
 * row_inc is the number of rows left between sibling subtrees; col_inc is how many columns each
 * level of wiring moves to the right.
 */
private int row_inc = 2, col_inc = 2;

/**
 * Type labels stored in typeHash; createGridGraphNode uses them to pick the cast, as keys into the
 * flow node schema map and as the upper label of a node.
 */
public static String TYPE_BPEL = "BPEL";
public static String TYPE_MEDIATOR = "Mediator";
public static String TYPE_WORKFLOW = "WorkFlow";
public static String TYPE_DECISION = "DecisionService";
public static String TYPE_SERVICE = "Service";
public static String TYPE_REFERENCE = "Reference";

public SCAComposite(String name1, String revision, SCAManager manager){
        this._name = name1;
        this._manager = manager;
        this._revision = revision;
        }

public String getName(){ return _name; }

public void setName(String name){
        this._name = name;
        }

public String getRevision(){ return _revision; }

public void setRevision(String revision){
        this._revision = revision;
        }

/**
 * Keeps only descriptors whose getModel is non-null, each wrapped with a process built by
 * processProcess; if that returns null the component is still added, with a null process. Elements
 * that are not OracleSCAComponentBPEL cause a ClassCastException.
 */
public void addBPELComponent(List bpel, OracleBPELDomain oracleBPELDomain){

        for (int i=0; i< bpel.size(); i++){
        OracleSCAComponentBPEL bpelComp =
                (OracleSCAComponentBPEL) bpel.get(i);

        SCABPELComponent scaBpelComponent =
                new SCABPELComponent(bpelComp.getName(),_manager);

        // The process ID is the component name and the revision tag is the composite revision;
        // GUID, suitcase ID, descriptor and SOAP location stay null, and the deploy time and
        // domain reference stay zero.
        String processID = bpelComp.getName();
        String processGUID = null;
        String revisionTag = getRevision();
        String suitcaseID = null;
        long deployTimeStamp = 0;
        String descriptor = null;
        String soapLocation = null;
        int domainRef = 0;
        String processModelXML = bpelComp.getModel();

            if (processModelXML !=null){
        OracleBPELProcess bpelProcess = processProcess(oracleBPELDomain,processID,processGUID,
        revisionTag,suitcaseID,deployTimeStamp,domainRef,
        descriptor,soapLocation,
        processModelXML);


            scaBpelComponent.setProcess(bpelProcess);


            _bpelComponents.add(scaBpelComponent);
            }
        }
        }


/**
 * Only the descriptor names are carried over for workflow components.
 */
public void addWorkflowComponent(List workflow){

        for (int i=0; i< workflow.size(); i++){
        OracleSCAComponentWorkflow wfComp =
                (OracleSCAComponentWorkflow) workflow.get(i);

        SCAWorkflowComponent scaWfComponent =
                new SCAWorkflowComponent(wfComp.getName(), _manager);
        _workflowComponents.add(scaWfComponent);

        }
        }

/**
 * As with workflows, only each decision descriptor's name is kept.
 */
public void addDecisionComponent(List decision){
        for (int i=0; i< decision.size(); i++){
        OracleSCAComponentDecision dec =
                (OracleSCAComponentDecision) decision.get(i);

        SCADecisionComponent scaDecComponent
                = new SCADecisionComponent(dec.getName(), _manager);
        _decisionComponents.add(scaDecComponent);

        }
        }

/**
 * Wires are not checked against known nodes: getChildren drops targets missing from scaHash, and
 * addDanglingNodes logs and skips unknown sources.
 */
public void addWireObject(String source, String sourceReference, String target, String targetService){

        SCAWire scaWire
                = new SCAWire(source, sourceReference, target, targetService, _manager);
        _wire.add(scaWire);

        }

/**
 * Unlike the other kinds, mediators also carry their operations, wired references and wired
 * targets.
 */
public void addMediatorComponent(List mediator) {

        for (int i=0; i< mediator.size(); i++){
        OracleSCAComponentMediator medComp =
                (OracleSCAComponentMediator) mediator.get(i);

        SCAMediatorComponent scaMedComponent = new SCAMediatorComponent(medComp.getName(),
        medComp.getOperations(),
        medComp.getWiredRef(),
        medComp.getWiredTargets(), _manager);

            _mediatorComponents.add(scaMedComponent);

        }
        }

/**
 * Binding services become the top-level nodes of the flow graph, laid out in this list's order.
 */
public void addBindingService(List service){
        for (int i=0; i< service.size(); i++){
        OracleSCABindingService bndgSrvc =
                (OracleSCABindingService) service.get(i);
        String wsdlURL = bndgSrvc.getWSDLUrl();

        SCABindingService scaBindingService
                = new SCABindingService(bndgSrvc.getName(),wsdlURL,bndgSrvc.getBindingType(),
        _manager);
        _bindingService.add(scaBindingService);

        }
        }

public void addBindingReference(List ref){
        for (int i=0; i< ref.size(); i++){
        OracleSCABindingReference bndgRef =
                (OracleSCABindingReference) ref.get(i);

        SCABindingReference scaBindingReference
                = new SCABindingReference(bndgRef.getName(),bndgRef.getBindingType(),
        _manager);

        _bindingReference.add(scaBindingReference);

        }
        }


/**
 * returns the component model instance
 */
public ComponentModel getComponentModel (){
        return _manager.getComponentModel ();
        }

/**
 * returns the SCAManager instance
 */
public SCAManager getManager (){ return _manager; }

/**
 * returns SCAComposite ManagedEntity
 */
public ManagedEntity getManagedEntity (){ return _managedEntity; }

/**
 * returns the SCAComposite ManagedEntityWrapper
 */
public ManagedEntityWrapper getManagedEntityWrapper (){
        return _managedEntityWrapper;
        }

/**
 * sets the SCAComposite ManagedEntity
 */
public void setManagedEntity (ManagedEntity managedEntity)
        {
        // Each call builds a fresh helper typed by the entity's entityTypeID and registers one
        // more wrapper; resolveDependencies later adds the FlowGraph property to this helper, so
        // it must be set first.
        final String abstractType = managedEntity.getIDProperty ("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper (abstractType);
                _valueObjectPropertyHelper.addProperty ("Name", getName ());

        _managedEntity = managedEntity;

        _managedEntityWrapper = new ModelManagedEntityWrapper (_managedEntity,
        _valueObjectPropertyHelper);
        _manager.getComponentModel ().addContainedManagedEntity (_managedEntityWrapper);
        }

/**
 * creates this SCAComposite's ManagedEntity and those of its components and wires
 */
void createThisManagedEntity (){

        // Copies the manager's property map so the composite's IDs are layered on it without
        // changing it; the resulting map is then handed to every child, and each child copies it
        // again.
        final Map idMap = new HashMap (_manager.getManagedEntity ().getPropertyMap());

        idMap.put("elementID",getName());
        // For name "Order" and revision "1.0" the display name is "Order[1.0]".
        idMap.put("displayNameID", getName  ()+"["+getRevision ()+"]");

        final String entityCompositeID = getName ();
        idMap.put("scaCompositeID",entityCompositeID);

        // The revision also serves as the deployment ID.
        idMap.put("deploymentID",getRevision ());

        setManagedEntity (Repository.getInstance ().createManagedEntity (
                idMap,ABSTRACT_TYPE,
                _manager.getComponentModel ().getComponentModelManager ().getContainingModel ()));

        J2EEUtil.dumpIDMap (LOG_TAG, getManagedEntity ().getPropertyMap ());

        ClassRecorder.getInstance ().recordClass (getClass ().getName (),
                getManagedEntity ().getSignature ());

        // Each kind is processed the same way: create the child's entity under the composite's ID
        // map, then register its name in typeHash and scaHash for the layout.
        final Iterator bpelIterator = _bpelComponents.iterator();
        while (bpelIterator.hasNext())
        {
        final SCABPELComponent bpel = (SCABPELComponent) bpelIterator.next ();
        bpel.createThisManagedEntity (idMap);
        typeHash.put(bpel.getName(), TYPE_BPEL);
        scaHash.put(bpel.getName(), bpel);
        }

        final Iterator mediatorIterator = _mediatorComponents.iterator();
        while (mediatorIterator.hasNext())
        {
        final SCAMediatorComponent mediator = (SCAMediatorComponent) mediatorIterator.next ();
        mediator.createThisManagedEntity (idMap);
        typeHash.put(mediator.getName(), TYPE_MEDIATOR);
        scaHash.put(mediator.getName(), mediator);
        }

        final Iterator workflowIterator = _workflowComponents.iterator();
        while (workflowIterator.hasNext())
        {
        final SCAWorkflowComponent workflow = (SCAWorkflowComponent) workflowIterator.next ();
        workflow.createThisManagedEntity (idMap);
        typeHash.put(workflow.getName(), TYPE_WORKFLOW);
        scaHash.put(workflow.getName(), workflow);
        }

        final Iterator decisionIterator = _decisionComponents.iterator();
        while (decisionIterator.hasNext())
        {
        final SCADecisionComponent decision = (SCADecisionComponent) decisionIterator.next ();
        decision.createThisManagedEntity (idMap);
        typeHash.put(decision.getName(), TYPE_DECISION);
        scaHash.put(decision.getName(), decision);
        }

        final Iterator serviceIterator = _bindingService.iterator();
        while (serviceIterator.hasNext())
        {
        final SCABindingService service = (SCABindingService) serviceIterator.next ();
        service.createThisManagedEntity (idMap);
        typeHash.put(service.getName(), TYPE_SERVICE);
        scaHash.put(service.getName(), service);
        }

        final Iterator referenceIterator = _bindingReference.iterator();
        while (referenceIterator.hasNext())
        {
        final SCABindingReference reference = (SCABindingReference) referenceIterator.next ();
        reference.createThisManagedEntity (idMap);
        typeHash.put(reference.getName(), TYPE_REFERENCE);
        scaHash.put(reference.getName(), reference);

        }

        // Wires get entities but are not entered into the hashes, since the graph draws them only
        // as edges.
        final Iterator wireIterator = _wire.iterator();
        while (wireIterator.hasNext())
        {
        final SCAWire wire = (SCAWire) wireIterator.next ();
        wire.createThisManagedEntity (idMap);
        }



        }

/**
 * The counter starts at 0, which the root takes; nodes and edges are then numbered from 1 in the
 * order they are created. Needs createThisManagedEntity to have run, so that the hashes and the
 * property helper exist.
 */
public void resolveDependencies() {
                 MutableLong id = new MutableLong(0);
        _flowGraphModel = createFlowGraphModel(id);
        _valueObjectPropertyHelper.addProperty("FlowGraph", _flowGraphModel);

        }


/**
 * Builds the process with the domain and two null arguments, then parses the model XML through
 * OracleBPELDescriptionFactory; returns null after a warning when no description results,
 * otherwise attaches it and logs an info message.
 */
private OracleBPELProcess processProcess(OracleBPELDomain oracleBPELDomain,
        String processID,
        String processGUID,
        String revisionTag,
        String suitcaseID,
        long deployTimeStamp,
        int domainRef,
        String descriptor,
        String soapLocation,
        String processModelXML){

        // The domain ID is used only in the log message.
        String domainID = oracleBPELDomain.getID();
        OracleBPELProcess oracleBPELProcess
                = new OracleBPELProcess(processID,
        processGUID,
        revisionTag,
        suitcaseID,
        deployTimeStamp,
        descriptor,
        soapLocation,
        null,
        null,
        oracleBPELDomain);

        OracleBPELDescription oracleBPELDescription = null;

        if (processModelXML != null) {
        oracleBPELDescription
        = OracleBPELDescriptionFactory.create(processModelXML,oracleBPELProcess);
        }

        if (oracleBPELDescription==null)
        {
        AC.recorder	().warn.msg(LOG_TAG, "Unable to create BPELDescription for process: "+processID);
        return null;
        }
        else{
        oracleBPELProcess.setBPELDescription(oracleBPELDescription);
        AC.recorder	().info.msg(LOG_TAG,"Process: "+processID+" domain: "+domainID
        +" discovered sucessfully.");
        }

        return oracleBPELProcess;

        }


/**
 * looks up the node definition for the given type, falling back to the "UNKNOWN" one
 */
private FlowGraphNodeDef getNodeDef(Map flowNodeMap, String type) {
        FlowGraphNodeDef nodeDef;
        nodeDef = (FlowGraphNodeDef) flowNodeMap.get(type);
        if (nodeDef == null){
        AC.recorder	().warn.msg(LOG_TAG,"Cound not find nodeDef for type: "+type);
        nodeDef = (FlowGraphNodeDef) flowNodeMap.get("UNKNOWN");
        }
        return nodeDef;
        }



/**
 * Increments the shared counter before taking the ID, so the node numbers follow the root's 0. The
 * node's type comes from typeHash, keyed by name.
 */
private GridGraphNodeData createGridGraphNode(MutableLong id, SCAFlowNode scaNode,
                                              Map flowNodeMap, ViewContext bgViewContext) {

        id.inc(1);
        String nodeName = scaNode.getName();
        String scaType = (String)typeHash.get(nodeName);
        FlowGraphNodeDef nodeDef = getNodeDef(flowNodeMap, scaType);

        GridGraphNodeData node = new GridGraphNodeData();



        node.setTruncationRule(1);

        node.setID(id.intValue());

        Map queryContext = null;
        // Each cast matches because typeHash and scaHash are filled together for the same object.
        // The entity's property map is copied into the view's query context; a type matching no
        // branch leaves the context null.
        if (scaType.equalsIgnoreCase(TYPE_BPEL)){
        final SCABPELComponent  bpel = (SCABPELComponent )scaNode;
        queryContext = new HashMap  (bpel.getManagedEntity().getPropertyMap());
        }

        else if (scaType.equalsIgnoreCase(TYPE_DECISION)){
        final SCADecisionComponent  dec = (SCADecisionComponent )scaNode;
        queryContext = new HashMap  (dec.getManagedEntity().getPropertyMap());
        }
        else if (scaType.equalsIgnoreCase(TYPE_WORKFLOW)){
        final SCAWorkflowComponent  workflow = (SCAWorkflowComponent )scaNode;
        queryContext = new HashMap  (workflow.getManagedEntity().getPropertyMap());
        }
        else if (scaType.equalsIgnoreCase(TYPE_MEDIATOR)){
        final SCAMediatorComponent mediator = (SCAMediatorComponent )scaNode;
        queryContext = new HashMap  (mediator.getManagedEntity().getPropertyMap());
        }
        else if (scaType.equalsIgnoreCase(TYPE_SERVICE)){
        final SCABindingService service = (SCABindingService )scaNode;
        queryContext = new HashMap  (service.getManagedEntity().getPropertyMap());
        }
        else if (scaType.equalsIgnoreCase(TYPE_REFERENCE)){
        final SCABindingReference reference = (SCABindingReference )scaNode;
        queryContext = new HashMap  (reference.getManagedEntity().getPropertyMap());
        }

        // The node name becomes the lower label, which addChildGridGraphNodes later reads back to
        // find the node's children.
        node.setUpperCenterLabel(scaType);
        node.setLowerCenterLabel(nodeName);

        if (nodeDef != null){
        node.setCenterGraphic(nodeDef.getCenterGraphic());
        node.setOperationList(nodeDef.getOperationList());
        }

        ViewContext viewContext = new ViewContext();
        // Callers pass a new ViewContext, so the caller context is whatever its query context
        // holds by default.
        node.setCallerContext(bgViewContext.getQueryContext());

        viewContext.setQueryContext(queryContext);

        node.setViewContext(viewContext);

        return node;
        }

/**
 * Gives the edge the next counter ID and the given colour; if either end is null it warns and
 * returns null without using up an ID.
 */
private GraphEdgeData getEdge(MutableLong id, GridGraphNodeData source, GridGraphNodeData dest,
                              Map flowEdgeMap, ColorData color) {

        if ((source != null) && (dest != null)) {
        GraphEdgeData graphEdge = null;
        List operations = null;

        id.inc(1);

        graphEdge = new GraphEdgeData(id.intValue(), 0, source, dest, false, 0, operations, null);

        graphEdge.setForeground(color);
        return graphEdge;

        } else{
        AC.recorder	().warn.msg(LOG_TAG, "Failed getEdge");
        return null;
        }
        }


/**
 * places the child at the given cell of the parent grid, growing the grid as needed
 */
private void addNode(GridGraphNodeData parent, int row, int col, GridGraphNodeData child){



        while ( parent.getRowCount() < row+1 ) {
        parent.addRow();
        }

        while ( parent.getColumnCount() < col+1 ) {
        parent.addColumn();
        }

        child.setX(row);
        child.setY(col);
        parent.setValueAt( child, row, col );

        }


/**
 * returns the known nodes wired as targets of the given source
 */
private List getChildren(String parentName){

        List children = new ArrayList();
        SCAWire wire;
        for (int i = 0; i < this._wire.size(); i++){
        wire = (SCAWire) this._wire.get(i);
        String source = wire.getSource();

        if (source.equalsIgnoreCase(parentName)){
        String target = wire.getTarget();
        SCAFlowNode flowNode = (SCAFlowNode) scaHash.get(target);
        if (flowNode != null)
        children.add(flowNode);
        }
        }
        return children;
        }

/**
 * returns the known wire targets of the given source that are not on the given path
 */
private List getChildren(String parentName, List path){
        List children = getChildren(parentName);
        for (Iterator it = children.iterator(); it.hasNext();){
        if (path.contains(((SCAFlowNode) it.next()).getName()))
        it.remove();
        }
        return children;
        }

/**
 * computes the number of rows each node's subtree takes up
 */
private void populateWidth(List scaNodes){
        if (scaNodes == null)
                return;
        int n = scaNodes.size();
        SCAFlowNode node;
        for (int i =0; i < n; i++){
        node = (SCAFlowNode) scaNodes.get(i);
        _wirePath.add(node.getName());
        List children = getChildren(node.getName(), _wirePath);
        if (children == null){
        node.setWidth(1);
        } else {
        populateWidth(children);
        int sum = 0;
        int nChildren = children.size();
        SCAFlowNode child;
        for (int j = 0; j < nChildren; j++){
        child = (SCAFlowNode) children.get(j);
        sum += child.getWidth() + row_inc;
        }
        node.setWidth(Math.max(sum,nChildren*(1 + row_inc)-1));
        }
        _wirePath.remove(_wirePath.size() - 1);
        }
        }


/**
 * Style 2 is used for edges from a parent to a child and style 1 for edges from a dangling source
 * to its target; the root's horizontal gap is set again on every call.
 */
private void addEdge(GridGraphNodeData root,
                     MutableLong id,
                     GridGraphNodeData source,
                     GridGraphNodeData destination,
                     int connectionStyle){

        GraphEdgeData edge = getEdge(id, source, destination, new HashMap(), edgeColor );
        edge.setPaintArrow(true);
        edge.setConnectionStyle(connectionStyle);
        edge.setSelectionInsets(new InsetsData(0,0,0,0));
        root.setHorizontalGap(5,0);
        root.addChildEdge(edge);
        }


/**
 * Each sibling goes at (row, col + col_inc), is linked from the parent and has its own children
 * laid out from the same row one level to the right. Then row advances by the sibling's width plus
 * row_inc. Top-level services start at column 2; if the first has width 5, the second starts at
 * row 7.
 */
private void addChildGridGraphNodes(GridGraphNodeData root,
                                    GridGraphNodeData parent,
                                    List scaNodes,
                                    Map flowGraphSchemaNodeMap,
                                    MutableLong id,
                                    int row,
                                    int col ){
        int nSiblings = scaNodes.size();
        col += col_inc;
        SCAFlowNode sca;
        GridGraphNodeData node;
        for (int i = 0; i< nSiblings; i++){
        sca = (SCAFlowNode) scaNodes.get(i);

        node = createGridGraphNode(id, sca, flowGraphSchemaNodeMap, new ViewContext());
        addNode(root, row, col, node);
        graphNodes.put(sca.getName(), node);
        node.setDrawBorder(true);


        if (parent != null){
        addEdge(root, id, parent, node, 2);
        }
        _wirePath.add(sca.getName());
        addChildGridGraphNodes(root, node, getChildren(node.getLowerCenterLabel(), _wirePath), flowGraphSchemaNodeMap, id, row, col);
        _wirePath.remove(_wirePath.size() - 1);

        // Widths come from populateWidth, which must already have visited these nodes; otherwise
        // the width is whatever SCAFlowNode starts with.
        row += sca.getWidth() + row_inc;
        }
        // The parent is marked expanded only after all its children are placed.
        if (parent != null){
        parent.setExpanded(true);
        }
        }


/**
 * adds wire sources not yet placed in the graph next to their already placed targets
 */
private void addDanglingNodes(GridGraphNodeData root,
                              Map flowGraphSchemaNodeMap,
                              MutableLong id){

        GridGraphNodeData node;
        SCAWire wire;
        GridGraphNodeData child;
        String source, target;
        SCAFlowNode flowNode;
        HashMap danglingNodes = new HashMap();

        for ( int i = 0; i < this._wire.size(); i++ ) {
        wire = (SCAWire) this._wire.get(i);
        source = wire.getSource();
        target = wire.getTarget();

        // Sources already placed are skipped, but one placed here earlier gains an edge to each
        // placed target; when the target is not placed either, the node is
        // still built and uses up an ID, but it is not added to the grid.
        if (graphNodes.get(source) == null ){
        flowNode = (SCAFlowNode) scaHash.get(source);
        if (flowNode == null){
        Log.err.msg(LOG_TAG, "Skipping, cannot find a match for source:" + source
                + " target:" + target + " composite:" + getName() );
        continue;
        }


        node = createGridGraphNode(id, flowNode,flowGraphSchemaNodeMap, new ViewContext());

        child = (GridGraphNodeData) graphNodes.get(target);

        if (child != null){

        int childX = child.getX() + 1;
        int childY = child.getY() - 1;
        while (root.getValueAt(childX, childY) != null){
        childX ++;
        }

        Log.info.msg(LOG_TAG+" debug------","add "+node.getLowerCenterLabel()+" in row: "+childX+
                " col: "+childY);

        addNode(root, childX, childY,node);
        graphNodes.put(source, node);
        danglingNodes.put(source, node);

        node.setDrawBorder(true);

        addEdge(root, id, node, child, 1 );

        }
        } else if (danglingNodes.get(source) != null && graphNodes.get(target) != null){
        addEdge(root, id, (GridGraphNodeData) danglingNodes.get(source),
                (GridGraphNodeData) graphNodes.get(target), 1);
        }
        }
        }


/**
 * Without a "FlowGraphSchema.SCA.Composite" entry, an empty map is used, so every getNodeDef call
 * warns and returns null. The root takes the current counter value without incrementing it.
 */
private FlowGraphModel createFlowGraphModel(MutableLong id)
        {

        Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();
        String schemaName = "FlowGraphSchema.SCA.Composite";
        Map flowGraphSchemaNodeMap = (Map) flowGraphSchemaMap.get(schemaName);
        if (flowGraphSchemaNodeMap == null) flowGraphSchemaNodeMap = new HashMap();

        GridGraphNodeData root = new GridGraphNodeData();
        root.setID(id.intValue());

        root.setExpanded(true);
        root.setDrawBorder(false);


        // Widths must be computed before any placement, since addChildGridGraphNodes reads them to
        // space siblings; dangling sources come last because they need their targets' positions.
        populateWidth(_bindingService);
        addChildGridGraphNodes(root, null, _bindingService, flowGraphSchemaNodeMap, id, 0, 0);
        addDanglingNodes(root, flowGraphSchemaNodeMap, id);

        return new FlowGraphModel(Collections.singletonList(root), Collections.EMPTY_LIST,
                _selectedNode, _layout);
        }
}
