/*
 * Builds a directed flow graph of a Struts pageflow from its StrutsDescription. init calls
 * buildFlowGraph, which walks every top-level resource description and recursively follows
 * resource dependencies, making one vertex per relative name and an edge from each resource to
 * each dependency it reaches. The constructor must run first: it derives the node and edge ID maps
 * from the context entity's properties and creates the graph whose edge factory holds the edge
 * map. Shutdown and entity events do nothing.
 */
package com.renvolin.model.flow;

import com.renvolin.j2ee.BEAPageflowControllerDescription;
import com.renvolin.j2ee.J2EEJSPDescription;
import com.renvolin.j2ee.J2EEWebAppResourceDependency;
import com.renvolin.j2ee.J2EEWebAppResourceDescription;
import com.renvolin.j2ee.StrutsAction;
import com.renvolin.j2ee.StrutsDescription;
import com.renvolin.j2ee.StrutsGlobalForwards;
import com.renvolin.model.FlowModel;
import com.renvolin.model.FlowNodeGraphVertex;
import com.renvolin.model.J2EEWebAppResourceDescriptionIF;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.util.Debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BEAWLWStrutsFlowModel extends FlowModel {
	private static final String LOG_TAG = "BEAWLWStrutsFlowModel";
	private static final String FLOW_NODE_TYPE_ACTION = "action";
	private static final String FLOW_NODE_TYPE_RESOURCE = "resource";
	private static final String FLOW_NODE_TYPE_PAGEFLOW = "pageflow";
	private StrutsDescription _strutsDescription;
	private Map _flowNodeBaseIDMap;
	private Map _flowEdgeBaseIDMap;
	
	public BEAWLWStrutsFlowModel(String name, String type) {
		super(name, type);
	}
	
	public BEAWLWStrutsFlowModel(
				String name, 
				String type, 
				InfrastructureModel containingModel, 
				FlowModelSchema flowModelSchema, 
				ManagedEntityWrapper contextEntityWrapper,
				StrutsDescription strutsDescription
			) {	
		super(name, type, containingModel, flowModelSchema, contextEntityWrapper);
		_strutsDescription = strutsDescription;
		// Both ID maps start as copies of the context entity's property map, so writes to them
		// never touch the entity; node and edge maps are separate copies.
		_flowNodeBaseIDMap = new HashMap(this.getContextEntityWrapper().getManagedEntity().getPropertyMap());
		_flowEdgeBaseIDMap = new HashMap(_flowNodeBaseIDMap);
		// The edge factory keeps this exact map object, so a later setFlowEdgeBaseIDMap does not
		// change the map that new edges are built with.
		setFlowGraph(new BEAWLWStrutsFlowModelDirectedGraph(getName(), _flowEdgeBaseIDMap));
	}
	
	public void setFlowNodeBaseIDMap(Map flowNodeBaseIDMap) {
		_flowNodeBaseIDMap = flowNodeBaseIDMap;
	}
	
	public void setFlowEdgeBaseIDMap(Map flowEdgeBaseIDMap) {
		_flowEdgeBaseIDMap = flowEdgeBaseIDMap;
	}
	
	public void setStrutsDescription(StrutsDescription strutsDescription) {
		_strutsDescription = strutsDescription;
	}

	public void init() {
		buildFlowGraph();
	}
	
	public void shutdown() {
		
	}
	
	public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
		
	}

	/**
	 * Adds one resource to the graph, then recurses depth-first into its dependencies, passing the
	 * new node as parent so each call links parent to child. idMap is one map shared by the whole
	 * walk, and uniqueResourceMap records relative names already visited.
	 */
	private void processResourceDescription(J2EEWebAppResourceDescriptionIF resourceDescription, BEAWLWStrutsFlowNode parentNode, Map idMap, Map uniqueResourceMap) {
		// Process each node.
		String canonicalName;
		String type;
		String nodeID;
		String displayName;
		String nodeSchemaType = null;
		
		// Actions and global forwards use the action schema, pageflow controllers the pageflow
		// schema and JSPs the resource schema; the node type string below is the same for all.
		if(resourceDescription instanceof StrutsAction) {
			StrutsAction strutsAction = (StrutsAction)resourceDescription;
			nodeSchemaType = FLOW_NODE_TYPE_ACTION;
			Debug.info.msg(LOG_TAG, new StringBuffer().append("strutsAction: ").append(strutsAction).toString());
		}
		else if(resourceDescription instanceof BEAPageflowControllerDescription) {
			BEAPageflowControllerDescription pageflowController = (BEAPageflowControllerDescription)resourceDescription;
			nodeSchemaType = FLOW_NODE_TYPE_PAGEFLOW;
			Debug.info.msg(LOG_TAG, new StringBuffer().append("pageflowController: ").append(pageflowController).toString());
		}
		else if(resourceDescription instanceof StrutsGlobalForwards) {
			StrutsGlobalForwards strutsGlobalForwards = (StrutsGlobalForwards)resourceDescription;
			nodeSchemaType = FLOW_NODE_TYPE_ACTION;
			Debug.info.msg(LOG_TAG, new StringBuffer().append("strutsGlobalForwards: ").append(strutsGlobalForwards).toString());
		}
		else if(resourceDescription instanceof J2EEJSPDescription) {
			J2EEJSPDescription jspDescription = (J2EEJSPDescription)resourceDescription;
			nodeSchemaType = FLOW_NODE_TYPE_RESOURCE;
			Debug.info.msg(LOG_TAG, new StringBuffer().append("jspDescription: ").append(jspDescription).toString());
		}
		else {
			Debug.info.msg(LOG_TAG, new StringBuffer().append("ResourceDescription: ").append(resourceDescription).toString());
			assert false;
		}
		
		// The relative name is both canonical name and node ID, so descriptions with the same
		// relative name share one vertex.
		canonicalName = resourceDescription.getRelativeName();
		type = "Model.J2EE.FlowNode.BEA.Pageflow";

		nodeID = resourceDescription.getRelativeName();
		displayName = resourceDescription.getName();
		String relativeName = resourceDescription.getRelativeName();
		String pageflowID = _strutsDescription.getURI();
		
		BEAWLWStrutsFlowNode newFlowNode = null;
		FlowNodeGraphVertex newVertex = 
			(FlowNodeGraphVertex)getFlowGraph().getVertexByName(nodeID);
		// A vertex is made only for an unseen node ID; otherwise its stored flow node is reused so
		// further edges attach to it.
		if(newVertex == null) {
			// The pageflow URI goes into the shared idMap before the node is built, so every node
			// of the walk gets the same pageflowID.
			idMap.put("pageflowID", pageflowID);
			FlowNodeSchema flowNodeSchema = getFlowModelSchema().getNodeByTypeID(nodeSchemaType);
			newFlowNode = new BEAWLWStrutsFlowNode(
				canonicalName, type, nodeID, displayName, idMap, this, flowNodeSchema);
			
			Debug.info.msg(LOG_TAG, "Vertex:");
			newVertex = new FlowNodeGraphVertex(canonicalName, nodeSchemaType, newFlowNode);
			newFlowNode.setGraphVertex(newVertex);
			// A resource named /begin becomes the graph's start vertex.
			if(resourceDescription.getName().equals("/begin"))
				getFlowGraph().addStartVertex(newVertex);
			else
				getFlowGraph().addVertex(newVertex);
		} else {
			newFlowNode = (BEAWLWStrutsFlowNode)newVertex.getFlowNode();
		}
		
		// Top-level calls pass a null parent and get no incoming edge; the graph's edge factory
		// creates the edge.
		if(parentNode != null) {
			BEAWLWStrutsFlowEdge edge = (BEAWLWStrutsFlowEdge)getFlowGraph().addEdge(parentNode.getGraphVertex(), newVertex);
			if(edge != null)
				Debug.info.msg(LOG_TAG,"Edge:");
		}
		
		// Example: top-level A depends on B, and B on A. buildFlowGraph marks A; this loop finds B
		// unrecorded, records A and recurses with A as parent, adding vertex B and edge A to B; in
		// B's loop A is recorded, so edge B to A is added to the existing vertex and the cycle is
		// logged and not followed.
		Iterator iterI = resourceDescription.getResourceDependencies().values().iterator();
		while(iterI.hasNext()) {
			J2EEWebAppResourceDependency resDep = (J2EEWebAppResourceDependency)iterI.next();
			J2EEWebAppResourceDescription tmpDescription = (J2EEWebAppResourceDescription)resDep.getResolvingResourceDescription();
			if(tmpDescription != null) {
				if(uniqueResourceMap.get(tmpDescription.getRelativeName()) == null) {
					uniqueResourceMap.put(resourceDescription.getRelativeName(), resourceDescription);
					processResourceDescription(
							resDep.getResolvingResourceDescription(), 
							newFlowNode, idMap,
							uniqueResourceMap);
				}
				else {
					FlowNodeGraphVertex depVertex =
						(FlowNodeGraphVertex)getFlowGraph().getVertexByName(tmpDescription.getRelativeName());
					if(depVertex != null)
						getFlowGraph().addEdge(newVertex, depVertex);
					Debug.info.msg(LOG_TAG, new StringBuffer().append("Avoided a cycle for : ").append(tmpDescription.getRelativeName()).toString());
				}
			}
		}
		
		return;
	}
	
	
	public void buildFlowGraph() {
		String ejbJARURI = _strutsDescription.getURI();
		
		
		Map resourceDescriptionMap = _strutsDescription.getResourceDescriptions();
		
		Debug.info.msg(LOG_TAG, new StringBuffer().append("Processing strutsDescription: name: ").append(_strutsDescription.getRelativeName()).toString());
		// idMap is a per-build copy, so writing pageflowID leaves _flowNodeBaseIDMap unchanged;
		// uniqueResourceMap lasts across all top-level entries, so a dependency recorded earlier
		// is not followed again.
		Map idMap = new HashMap(_flowNodeBaseIDMap);
		Map uniqueResourceMap = new HashMap();
		for(Iterator iterI = resourceDescriptionMap.entrySet().iterator(); iterI.hasNext();) {
			Map.Entry entry = (Map.Entry)iterI.next();
			String key = (String)entry.getKey();
			J2EEWebAppResourceDescription resourceDescription = (J2EEWebAppResourceDescription)entry.getValue();
			Debug.info.msg(LOG_TAG, new StringBuffer().append("Key: ").append(key).toString());
			// Mark the top-level resource as visited before following its dependencies.
			uniqueResourceMap.put(resourceDescription.getRelativeName(), resourceDescription);
			processResourceDescription(resourceDescription, null, idMap, uniqueResourceMap);
		}
	}
	
	/**
	 * Answers only the process-name key, with the model name; other keys yield null.
	 */
	public Object getProperty(String propertyName) {
		if(propertyName.equals("Model.J2EE.Flow.BEA.Process.Name")) {
			return getName();
		} 
		else
			return null;
	}


}
