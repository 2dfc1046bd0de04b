/*
 * Variant of DirectedGraph that keeps start vertices in its own set matched by vertex equality
 * rather than by name, plus its own name and name index alongside the inherited ones. Each add or
 * remove updates these fields and then delegates to DirectedGraph, so the inherited name and type
 * indexes stay in step.
 */
package com.renvolin.model.graph;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DirectedMultiGraph extends DirectedGraph {

  private static final String LOG_TAG = "DirectedGraph";
  private String _name;
  /**
   * Matched by the vertex's equals and hashCode, so two distinct vertices with the same name can
   * both be start vertices.
   */
  private Set _startingVertices = new HashSet();
  protected Map _verticesByName = new HashMap();

  public DirectedMultiGraph(String name, EdgeFactory edgeFactory) {
    super(name, edgeFactory);
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public boolean addVertex(Object v) {
    if (v instanceof GraphVertex) {
      GraphVertex graphVertex = (GraphVertex) v;
      _verticesByName.put(graphVertex.getName(), graphVertex);
      return super.addVertex(graphVertex);
    } else {
      throw new IllegalArgumentException("Vertex must be an instance of GraphVertex");
    }
  }

  public boolean removeVertex(Object v) {
    if (v instanceof GraphVertex) {
      GraphVertex graphVertex = (GraphVertex) v;
      _verticesByName.remove(graphVertex.getName());
      // The vertex is removed from the start set before delegating, so the inherited removeVertex,
      // which calls this class's isStartVertex, already sees false.
      _startingVertices.remove(graphVertex);
      return super.removeVertex(graphVertex);
    } else {
      throw new IllegalArgumentException("Vertex must be instance of GraphVertex");
    }
  }

  public GraphVertex getVertexByName(String name) {
    return (GraphVertex) _verticesByName.get(name);
  }

  boolean isStartVertex(GraphVertex vertex) {
    return _startingVertices.contains(vertex);
  }

  public void addStartVertices(Collection vertices) {
    Iterator it = vertices.iterator();
    while (it.hasNext()) {
      GraphVertex vertex = (GraphVertex) it.next();
      addStartVertex(vertex);
    }
  }

  /**
   * Goes through the overridden addVertex, so the vertex lands in both name indexes and in the
   * base graph.
   */
  public void addStartVertex(GraphVertex startVertex) {
    addVertex(startVertex);
    _startingVertices.add(startVertex);
  }

  public void removeStartVertex(GraphVertex startVertex) {
    _startingVertices.remove(startVertex);
  }

  /**
   * Read-only live view: later additions and removals show through it.
   */
  public Set getStartVertices() {
    return Collections.unmodifiableSet(_startingVertices);
  }
}
