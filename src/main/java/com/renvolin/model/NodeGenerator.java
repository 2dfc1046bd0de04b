/*
 * Adds graph vertices for managed entities related to vertices of one J2EE type. For each such
 * vertex, the configured keys are copied from its ID map and the model is queried for an entity of
 * the abstract type with those keys. A single hit becomes a new vertex, joined to the source
 * vertex by an edge of the configured type.
 */
package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NodeGenerator extends GraphOperator
{
  private static final String LOG_TAG = "NodeGenerator";
  private String _nodeType;
  private String _abstractType;
  private List _keys;
  private String _edgeType;

  public NodeGenerator(String nodeType, String abstractType, List keys, String edgeType)
  {
    _nodeType = nodeType;
    _abstractType = abstractType;
    _edgeType = edgeType;
    _keys = keys;
  }

  public void operate(InfrastructureModel model, J2EEDependencyRepository rep, J2EEApplicationDescriptor desc, J2EEDependencyGraph graph, Map containingEntity)
  {
    // Iterates over a copy of the vertex set because vertices are added inside the loop; vertices
    // added here are not revisited.
    Iterator it = new ArrayList(graph.vertexSet()).iterator();

    while (it.hasNext())
    {
      J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();

      if (vertex.getJ2EEType().equals(_nodeType))
      {
        Map newKeys = new HashMap();
        Map idMap = vertex.getIDMap();
        Iterator keyIt = _keys.iterator();
        while (keyIt.hasNext())
        {
          String key = (String) keyIt.next();
          Object value = idMap.get(key);
          // A missing key is logged and left out, so the query uses only the keys that are
          // present; when none are present, no query is made.
          if (value != null)
          {
            newKeys.put(key, value);
          }
          else
          {
            Log.warn.msg(LOG_TAG, "Key value ", key, " is null in ", idMap.toString(), ", ignored");
          }
        }
        if (newKeys.size() > 0)
        {
          Map result = model.getManagedEntityByIDMap(_abstractType, newKeys, null);
          // Zero results and several results are handled alike: a warning is logged and no vertex
          // is created.
          if (result.size() == 1)
          {
            ManagedEntity entity = (ManagedEntity) result.values().iterator().next();
            Map entityMap = entity.getPropertyMap();
            J2EEDependencyVertex newVertex = new J2EEDependencyVertex(rep.getHierarchicalName(entityMap), entityMap, "");
            newVertex.setManagedEntity(entity);
            J2EEDependencyEdge edge = new J2EEDependencyEdge(vertex, newVertex, _edgeType);
            graph.addVertex(newVertex);
            graph.addEdge(edge);
          }
          else
          {
            Log.warn.msg(LOG_TAG, "EntityQuery of ", _abstractType, " prop = ", newKeys.toString(), " returns ", new StringBuffer().append(result.size()).append(" results. No vertex created").toString());
          }
        }
      }
    }
  }
}
