/*
 * Models one BEA business process as a directed graph of flow nodes, with an edge from each node
 * to its parent. init reads the process's application, class, web app, node list, service URI,
 * deployment ID and type from the context managed entity. It then derives the node and edge base
 * ID maps, installs a BEAProcessFlowModelDirectedGraph whose edge factory holds the edge map, and
 * calls buildFlowGraph. buildFlowGraph walks the ProcessNodeInfo array once, creating a
 * BEAProcessFlowNode, a vertex and a parent edge for each entry.
 */
package com.renvolin.model.flow;

import com.renvolin.mips.jmx.bea.BEAProcessUtil;
import com.renvolin.model.FlowModel;
import com.renvolin.model.FlowNode;
import com.renvolin.model.FlowNodeGraphVertex;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.bea.wli.management.configuration.ProcessNodeInfo;

import java.util.HashMap;
import java.util.Map;

public class BEAProcessFlowModel extends FlowModel {
  private static final String LOG_TAG = "BEAProcessFlowModel";

  //
  //  A BEAProcessFlowModel is a type of FlowModel that is
  //  a graph of FlowNodes (tasks) for a BEA business process.
  //

  private String _processClassName;
  private String _applicationName;
  private String _webAppName;
  /**
   * Set only in init from the BEA.ProcessType.Nodes property; buildFlowGraph reads its length, so
   * init must have stored a non-null array first.
   */
  private ProcessNodeInfo[] _processNodes;
  private String _serviceURI;
  private String _deploymentID;
  private String _processType;
  /**
   * Template for every node's ID map; each node gets its own copy, so per-node keys never land
   * here.
   */
  private Map _flowNodeBaseIDMap;
  /**
   * Passed by reference to the graph's edge factory in init, so every edge created later shares
   * this one map.
   */
  private Map _flowEdgeBaseIDMap;
  
  
  // Constructor
  public BEAProcessFlowModel(String name, String type) {
    super (name, type);
  }
  
  public BEAProcessFlowModel(String name,
                             String type,
                             InfrastructureModel containingModel,
                             FlowModelSchema flowModelSchema,
                             ManagedEntityWrapper contextEntityWrapper) {
     super (name, type, containingModel, flowModelSchema, contextEntityWrapper);
  }

  /**
   * These setters write the same fields that init assigns, so a later init call overwrites
   * whatever they stored.
   */
  public void setApplicationName (String applicationName) {
    _applicationName = applicationName; 
  }
  public void setProcessClassName (String processClassName) {
     _processClassName = processClassName;
  }
  public void setWebAppName (String webAppName) {
    _webAppName = webAppName;
   }
  public void setDeploymentID (String deploymentID) {
    _deploymentID = deploymentID;
  }
  
  public String getDeploymentID () {
    return _deploymentID;
  }
  
  public void setProcessType (String processType) {
    _processType = processType;
  }
  public void setServiceURI (String serviceURI) {
    _serviceURI = serviceURI;
  }
  public void setFlowNodeBaseIDMap(Map flowNodeBaseIDMap) {
    _flowNodeBaseIDMap = flowNodeBaseIDMap;
  }
  public void setFlowEdgeBaseIDMap(Map flowEdgeBaseIDMap) {
    _flowEdgeBaseIDMap = flowEdgeBaseIDMap;
  }
  
  /**
   * A null wrapper or managed entity fails at once with NullPointerException, and each property is
   * cast, so a value of another type raises ClassCastException.
   */
  public void init() {
    ManagedEntityWrapper contextEntityWrapper = getContextEntityWrapper();
    ManagedEntity contextManagedEntity = contextEntityWrapper.getManagedEntity();
    Debug.info.msg(LOG_TAG, "Creating FlowModel for: " + contextManagedEntity.getDisplayName());
    _applicationName = (String) contextEntityWrapper.getProperty( 
            contextManagedEntity, "BEA.ProcessType.AppName");
    _processClassName = (String) contextEntityWrapper.getProperty(
            contextManagedEntity, "BEA.ProcessType.TypeName");
    _webAppName = (String) contextEntityWrapper.getProperty( 
            contextManagedEntity, "BEA.ProcessType.WebAppName");
    _processNodes = (ProcessNodeInfo[])
            contextEntityWrapper.getProperty(contextManagedEntity, "BEA.ProcessType.Nodes");
    _serviceURI = (String) contextEntityWrapper.getProperty( 
            contextManagedEntity, "BEA.ProcessType.ServiceURI");
    _deploymentID = (String) contextEntityWrapper.getProperty( 
            contextManagedEntity, "BEA.ProcessType.DeploymentID");
    _processType = (String) contextEntityWrapper.getProperty( 
            contextManagedEntity, "BEA.ProcessType.Name");
    Log.info.msg(LOG_TAG, "Creating BEAProcessFlowModel for: " + _serviceURI 
            + " AppName: " + _applicationName
            + " processClassName: " + _processClassName 
            + " webAppName: " + _webAppName);
    
    // Create idMap for FlowNodes and FlowEdges

    // Start out with the context entity's properties
    _flowNodeBaseIDMap = new HashMap(contextManagedEntity.getPropertyMap());
    
    // Remove displayNameID and elementID; the Process Nodes are
    // identified by the flow model
    _flowNodeBaseIDMap.remove("displayNameID");
    _flowNodeBaseIDMap.remove("elementID");
    
    // Missing properties become null entries, because HashMap accepts null values.
    _flowNodeBaseIDMap.put("applicationID", _applicationName);
    _flowNodeBaseIDMap.put("processClassID", _processClassName);
    _flowNodeBaseIDMap.put("webApplicationID", _webAppName);
    _flowNodeBaseIDMap.put("serviceID", _serviceURI);
    _flowNodeBaseIDMap.put("deploymentID", _deploymentID);
    _flowNodeBaseIDMap.put("processID", _processType);
    
    // FlowEdges base IDMap is the same as the FlowNodes almost (except
    // that edges do not get "processNodeTypeID").
    _flowEdgeBaseIDMap = new HashMap(_flowNodeBaseIDMap);
    
    // The graph must be installed before buildFlowGraph, which adds every vertex and edge through
    // getFlowGraph.
    setFlowGraph (new BEAProcessFlowModelDirectedGraph(getName(), _flowEdgeBaseIDMap));    // Pass idMap for edge creation
    buildFlowGraph();
  }
  
  public void shutdown() {
  }
  public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
  }
  
  /**
   * A parent must come earlier in _processNodes than its children. For example, {id 0, parent -1}
   * followed by {id 4, parent 0} gives start vertex 0 and an edge from 0 to 4, while the reverse
   * order throws IllegalStateException. An empty array leaves the graph empty.
   */
  public void buildFlowGraph() {

    FlowNodeGraphVertex prevVertex = null;
    int targetTypeID = 0;
    String targetTypeIDString = null;
    int nodeID = 0;
    String nodeIDString = null;
    int parentID = 0;
    String targetTypeNameString = null;
    String parentIDString = null;

    // Add nodes as vertices
    for (int i=0; i < _processNodes.length; i++) {
      ProcessNodeInfo processNode = _processNodes[i];
      
      // Get node type ID and create flowNodeType and schema
      targetTypeID = processNode.getType();
      targetTypeIDString = Integer.toString(targetTypeID);
      targetTypeNameString = BEAProcessUtil.processNodeTypeToString(targetTypeID);
      // The schema is keyed by the numeric node type as a string (type 5 gives "5"), while the
      // readable name from BEAProcessUtil goes into the ID map.
      FlowNodeSchema flowNodeSchema = getFlowModelSchema().getNodeByTypeID(targetTypeIDString);

      // Get node ID (internal fm node ID)
      nodeID = processNode.getId();
      nodeIDString = Integer.toString(nodeID);
      
      // Formulate the canonical name for the FlowNode
      String nodeCanonicalName = BEAProcessUtil.createProcessNodeCannicalName(_serviceURI, _deploymentID, nodeIDString);
      String displayName = BEAProcessUtil.createProcessNodeDisplayName(processNode);
      
      // A fresh copy per node keeps processNodeTypeID off the shared base map and therefore off
      // edges.
      Map idMap = new HashMap(_flowNodeBaseIDMap);
      // Node type property
      idMap.put("processNodeTypeID",  targetTypeNameString);

      // Instantiate a BEAProcessFlowNode plugin for this node and add to graph
      BEAProcessFlowNode flowNode = createNode(nodeCanonicalName,
          "Model.J2EE.FlowNode.BEA.Process",
          nodeIDString,
          displayName,
          idMap,
          flowNodeSchema,
          processNode);
      addNode(flowNode);
      // The node keeps a back-reference to its vertex, so a later child's parent lookup can reach
      // that vertex when the edge is made.
      FlowNodeGraphVertex newVertex = new FlowNodeGraphVertex(nodeCanonicalName, targetTypeIDString, flowNode);
      flowNode.setGraphVertex(newVertex);

      // Add the graph vertex/node to the graph.
      if (nodeID == 0) {
        getFlowGraph().addStartVertex(newVertex);
      } else {
        getFlowGraph().addVertex(newVertex);
      }

      // Connect this vertex (node) with its parent vertex (node) by creating an Edge
      parentID = _processNodes[i].getParentId();
      parentIDString =Integer.toString(parentID);
      // A negative parent ID marks a node with no parent, which gets no incoming edge.
      if (parentID >= 0) {
        // The parent is looked up by its ID string among the nodes added so far, and the edge
        // itself comes from the graph's edge factory; a missing parent aborts the build, leaving
        // the nodes already added in place.
        FlowNode localParentFlowNode = getNodeByID(parentIDString);
        if (localParentFlowNode == null) {
          throw new IllegalStateException("Could not find parent FlowNode in FlowModel.");
        }

        // create edge and add to graph
        BEAProcessFlowEdge edge = (BEAProcessFlowEdge) getFlowGraph().addEdge(localParentFlowNode.getGraphVertex(), newVertex);
      }
    }

  }
  /**
   * The one place where the concrete node class is chosen; the node gets this model as its owner
   * along with its schema and its raw ProcessNodeInfo.
   */
  private BEAProcessFlowNode createNode(String nodeCanonicalName, String type,
      String nodeID, String displayName,
      Map idMap, FlowNodeSchema flowNodeSchema, ProcessNodeInfo processNode) {
    // Instantiate the plugin here
    return new BEAProcessFlowNode(nodeCanonicalName, type, nodeID, displayName, idMap, this, flowNodeSchema, processNode);
  }
    
  /**
   * Returns the model name, which BEAProcessFlowModelManager sets to the service URI when it
   * builds the model; any other key gives null.
   */
  public Object getProperty(String propertyName) {
    // Property name is of the form:
    // Model.<modelType>.<modelName>.Property
    // e.g. Model.J2EE.FlowNode.BEA.Process.Name

    if (propertyName.equals("Model.J2EE.FlowNode.BEA.Process.Name")) {
        return getName();
    }
   return null;
}


}
