/*
 * Extends a directed graph with a lookup from managed entity to the vertex that wraps it, kept in
 * step as vertices are added and removed.
 */
package com.renvolin.model.graph;

import com.renvolin.model.meta.ManagedEntity;

import java.util.HashMap;
import java.util.Map;

public class ManagedEntityDirectedGraph extends DirectedGraph
{
   private Map _verticesByManagedEntity = new HashMap();
   private static final String LOG_TAG = "ManagedEntityDirectedGraph";

    public ManagedEntityDirectedGraph(String name, EdgeFactory edgeFactory)
   {
        super(name, edgeFactory);
    }

    public boolean addVertex(Object v)
   {
        // The superclass result is ignored and true is always returned; a later vertex with an
        // equal entity replaces the earlier one in the index.
        super.addVertex(v);
		GraphVertex graphVertex = (GraphVertex) v;
		_verticesByManagedEntity.put(graphVertex.getManagedEntity(),
		        graphVertex);
		return true;
    }

    public boolean removeVertex(Object v)
   {
        boolean removed = super.removeVertex(v);
        GraphVertex graphVertex = (GraphVertex) v;
        // The index entry is removed by entity key when it still maps to this vertex.
        if (_verticesByManagedEntity.get(graphVertex.getManagedEntity()) == graphVertex)
            _verticesByManagedEntity.remove(graphVertex.getManagedEntity());
        return removed;
    }

    /**
     * Lookup uses the entity's equals and hashCode, so an equal but distinct entity object also
     * matches.
     */
    public boolean containsManagedEntity(ManagedEntity managedEntity)
   {
        return _verticesByManagedEntity.containsKey(managedEntity);
    }

    public GraphVertex getVertexByManagedEntity(ManagedEntity managedEntity)
   {
        return (GraphVertex) _verticesByManagedEntity.get(managedEntity);
    }
}
