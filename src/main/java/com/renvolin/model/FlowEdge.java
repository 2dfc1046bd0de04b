/*
 * Holds one edge of a flow model between two flow-node vertices and registers a managed entity for
 * it at construction. The constructor builds the edge ID from the model object IDs of the source
 * and destination flow nodes. createThisManagedEntity then adds flow-model and edge keys to a copy
 * of the base ID map, creates the entity through the Repository singleton in the flow model's
 * containing model, and wraps it.
 */
package com.renvolin.model;

import com.renvolin.model.graph.GraphEdge;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class of flow edges that are part of a flow model.
 *
 */
public abstract class FlowEdge extends GraphEdge implements ModelValueObject, FlowValueObject {
  private static final String LOG_TAG = "FlowEdge";

  private FlowNodeGraphVertex _sourceVertex;
  private FlowNodeGraphVertex _destVertex;
  private String _sourceVertexID;
  private String _destVertexID;
  private String _edgeID;
  private String _canonicalName;
  private String _type;
  private String _modelObjectID;
  private String _displayName;
  private FlowModel _flowModel;
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
  private FlowNodeGraphVertex _graphVertex;

  /**
   * Both vertices must be FlowNodeGraphVertex instances with a flow node, or the casts and ID
   * lookups throw. For source ID "A" and destination ID "B" the edge ID is "A:B".
   */
  public FlowEdge(Object sourceVertex, Object destVertex, String canonicalName, String type,
      String modelObjectID, String displayName, Map baseIDMap, FlowModel flowModel) {
    super(sourceVertex, destVertex);
    _sourceVertex = (FlowNodeGraphVertex)sourceVertex;
    _destVertex = (FlowNodeGraphVertex)destVertex;
    _sourceVertexID = _sourceVertex.getFlowNode().getModelObjectID();
    _destVertexID = _destVertex.getFlowNode().getModelObjectID();
    _edgeID = new StringBuffer().append(_sourceVertexID).append(":").append(_destVertexID).toString();
    _canonicalName = canonicalName;
    _type = type;
    _modelObjectID = modelObjectID;
    _displayName = displayName;
    _flowModel = flowModel;
    // Runs last because it reads _flowModel, _edgeID, _canonicalName, _displayName and both
    // vertices, all assigned above.
    createThisManagedEntity(baseIDMap, type);
  }

  public String getCanonicalName() {
    return _canonicalName;
  }

  public String getModelObjectID() {
    return _modelObjectID;
  }

  public String getDisplayName() {
    return _displayName;
  }

  public String getType() {
    return _type;
  }

  public FlowModel getFlowModel() {
    return _flowModel;
  }

  public ManagedEntity getManagedEntity() {
    return _managedEntity;
  }

  public ManagedEntityWrapper getManagedEntityWrapper() {
    return _managedEntityWrapper;
  }

  public void setGraphVertex(FlowNodeGraphVertex v) {
    _graphVertex = v;
  }

  public FlowNodeGraphVertex getGraphVertex() {
    return _graphVertex;
  }

  protected void createThisManagedEntity(Map baseIDMap, String abstractType) {
    // Copying leaves baseIDMap unchanged, and the keys set here replace any keys of the same name
    // taken from it.
    Map idMap = new HashMap(baseIDMap);
    idMap.put("flowModelID", _flowModel.getName());
    idMap.put("flowModelTypeID", _flowModel.getType());
    idMap.put("flowEdgeID", _edgeID);
    idMap.put("flowEdgeSourceID", _sourceVertex.getFlowNode().getModelObjectID());
    idMap.put("flowEdgeDestID", _destVertex.getFlowNode().getModelObjectID());
    idMap.put("elementID", _canonicalName);
    idMap.put("displayNameID", _displayName);
    ManagedEntity newMe = Repository.getInstance()
      .createManagedEntity(idMap, abstractType, _flowModel.getContainingModel());
    _managedEntity = newMe;
    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, null);
  }
}
