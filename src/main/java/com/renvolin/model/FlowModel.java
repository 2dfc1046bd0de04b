package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A flow model (e.g. a business process) built for one context entity: its nodes by model object
 * ID, the flow graph joining them, and its own managed entity of the flow model type, keyed by the
 * context entity's keys plus the model name.
 */
public abstract class FlowModel
{
  private String _name;
  private String _type;
  private FlowModelSchema _flowModelSchema;
  private ManagedEntity _managedEntity;
  private Map _nodeByIDMap = new LinkedHashMap();
  private FlowModelDirectedGraph _flowGraph;
  private InfrastructureModel _containingModel;
  private ManagedEntityWrapper _contextEntityWrapper;
  private ManagedEntityWrapper _managedEntityWrapper;
  private Map _containedManagedEntities = new LinkedHashMap();
  private boolean _unmarshalEquivalent;

  /**
   * A bare model, filled in afterwards (as when restored from disk).
   */
  public FlowModel(String name, String type)
  {
    _name = name;
    _type = type;
  }

  public FlowModel(String name, String type, InfrastructureModel containingModel,
                   FlowModelSchema flowModelSchema, ManagedEntityWrapper contextEntityWrapper)
  {
    this(name, type);
    _containingModel = containingModel;
    _flowModelSchema = flowModelSchema;
    _contextEntityWrapper = contextEntityWrapper;
    Map idMap = new HashMap(contextEntityWrapper.getManagedEntity().getPropertyMap());
    idMap.put("flowModelID", name);
    idMap.put("flowModelTypeID", type);
    idMap.put("elementID", name);
    idMap.put("displayNameID", name);
    setManagedEntity(Repository.getInstance().createManagedEntity(idMap, type, containingModel));
    addContainedManagedEntity(_managedEntityWrapper);
  }

  public abstract void init();

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return _type;
  }

  public InfrastructureModel getContainingModel()
  {
    return _containingModel;
  }

  public ManagedEntityWrapper getContextEntityWrapper()
  {
    return _contextEntityWrapper;
  }

  public FlowModelSchema getFlowModelSchema()
  {
    return _flowModelSchema;
  }

  public void setFlowModelSchema(FlowModelSchema flowModelSchema)
  {
    _flowModelSchema = flowModelSchema;
  }

  public FlowModelDirectedGraph getFlowGraph()
  {
    return _flowGraph;
  }

  public void setFlowGraph(FlowModelDirectedGraph flowGraph)
  {
    _flowGraph = flowGraph;
  }

  public ManagedEntity getManagedEntity()
  {
    return _managedEntity;
  }

  /**
   * The wrapper is rebuilt for the new entity.
   */
  public void setManagedEntity(ManagedEntity managedEntity)
  {
    _managedEntity = managedEntity;
    _managedEntityWrapper = new ModelManagedEntityWrapper(managedEntity, null);
  }

  public ManagedEntityWrapper getManagedEntityWrapper()
  {
    return _managedEntityWrapper;
  }

  /**
   * The node joins the model under its model object ID, and its entity becomes a contained one.
   */
  public void addNode(FlowNode node)
  {
    _nodeByIDMap.put(node.getModelObjectID(), node);
    if (node.getManagedEntityWrapper() != null)
    {
      addContainedManagedEntity(node.getManagedEntityWrapper());
    }
  }

  public FlowNode getNodeByID(String modelObjectID)
  {
    return (FlowNode) _nodeByIDMap.get(modelObjectID);
  }

  public void addContainedManagedEntity(ManagedEntityWrapper wrapper)
  {
    _containedManagedEntities.put(wrapper.getManagedEntity(), wrapper);
  }

  /**
   * Wrappers of the model, its nodes, the flow nodes of its graph's vertices and the flow edges of its
   * graph, keyed by entity.
   */
  public Map getContainedManagedEntities()
  {
    Map result = new LinkedHashMap(_containedManagedEntities);
    if (_flowGraph != null)
    {
      for (Iterator it = _flowGraph.vertexSet().iterator(); it.hasNext();)
      {
        Object vertex = it.next();
        if (vertex instanceof FlowNodeGraphVertex && ((FlowNodeGraphVertex) vertex).getFlowNode().getManagedEntityWrapper() != null)
        {
          ManagedEntityWrapper wrapper = ((FlowNodeGraphVertex) vertex).getFlowNode().getManagedEntityWrapper();
          result.put(wrapper.getManagedEntity(), wrapper);
        }
      }
      for (Iterator it = _flowGraph.edgeSet().iterator(); it.hasNext();)
      {
        Object edge = it.next();
        if (edge instanceof FlowEdge && ((FlowEdge) edge).getManagedEntityWrapper() != null)
        {
          ManagedEntityWrapper wrapper = ((FlowEdge) edge).getManagedEntityWrapper();
          result.put(wrapper.getManagedEntity(), wrapper);
        }
      }
    }
    return result;
  }

  /**
   * Whether a model restored from disk matched what was saved.
   */
  public void setUnmarshalEquivalent(boolean unmarshalEquivalent)
  {
    _unmarshalEquivalent = unmarshalEquivalent;
  }

  public String toString()
  {
    return getClass().getName() + " " + _name + " (" + _nodeByIDMap.size() + " nodes)";
  }
}
