/*
 * Extends the adjacency graph with a name, lookup indexes by vertex name and by vertex type, and
 * start vertices keyed by name. addVertex and removeVertex keep those indexes in step with the
 * base graph and accept only GraphVertex instances. The dump methods walk outgoing edges from a
 * start vertex and write each vertex as it is reached. Related, composite and container edges are
 * collected into per-dump lists and written after the walk. Two graphs are equal when their names
 * match, whatever their content.
 */
package com.renvolin.model.graph;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DirectedGraph extends DefaultDirectedGraph {

  private static final Map empty = new HashMap();
  private final String _name;
	/**
	 * Computed once from the final name, so it never changes.
	 */
	private int _hashCode;
  private Map _startingVertices = new HashMap();
  /**
   * Maps name to vertex; a later vertex with the same name replaces the earlier entry.
   */
  protected Map _verticesByName = new HashMap();
  /**
   * Maps type to a map of name to vertex.
   */
  protected Map _verticesByType = new HashMap();
  private static final String LOG_TAG = "DirectedGraph";
  private boolean _dumpGraph = false;
  /**
   * These three lists are reset at the start of each dump and filled during the walk; they are
   * shared instance state, not per-call locals.
   */
  List relatedEdges;
  List compositeEdges;
  List containerEdges;
  
	public DirectedGraph(String name,EdgeFactory fac) {
		super(fac);
		_name = name;
		// Read once at construction; when it is false, dump(root, filename) writes nothing.
		_dumpGraph = PropertyFile.getBoolean("Model.DumpGraph.Debug", false);
		_hashCode = _name.hashCode();
	}

	public String getName() {
		return _name;
	}
	
	public boolean addVertex(Object v) {
		if( v instanceof GraphVertex ) {
			GraphVertex graphVertex = (GraphVertex)v;
			// The indexes are updated before the base add, even when the vertex is already present
			// and super returns false.
			_verticesByName.put(graphVertex.getName(), graphVertex);
			Map byTypeMap = (Map)_verticesByType.get(graphVertex.getType());
			if( byTypeMap == null){
				byTypeMap = new HashMap();
				_verticesByType.put(graphVertex.getType(), byTypeMap );
			}
			byTypeMap.put(graphVertex.getName(), graphVertex);	
			return super.addVertex(graphVertex);
		} else {
			throw new IllegalArgumentException("Vertex must be an instance of GraphVertex");
		}
	}
	
	/**
	 * Counts distinct names, so it can differ from vertexSet().size() when two vertices share a
	 * name.
	 */
	public int getVertexCount() {
		return _verticesByName.size();
	}
	
	/**
	 * Maps each type ever added to its current count as an Integer; a type whose vertices were all
	 * removed stays with 0. For example, two vertices of type T with one removed gives T -> 1.
	 */
	public Map getEntityCounts() {
	 	Map entityCounts = new HashMap();
	 	for( Iterator iter = _verticesByType.keySet().iterator(); iter.hasNext(); ) {
			String targetType = (String)iter.next();
		 	Map result = (Map) _verticesByType.get(targetType);
		 	if (result != null) {
		 		entityCounts.put( targetType, new Integer(result.size()));
		 	} else {
		 		entityCounts.put( targetType, new Integer(0));
		 	}
	 	}
	 	return entityCounts;
	 }
	
	public int getVertexCount(String type) {
		Map vertices = (Map)_verticesByType.get(type);
		if( vertices == null) {
			return 0;
		} else {
			return vertices.size();
		}
	}
	
	public List getAllEntities() {
		return new ArrayList(_verticesByName.values());
	}

	public boolean removeVertex(Object v) {
		if( v instanceof GraphVertex ) {
			GraphVertex graphVertex = (GraphVertex)v;
			// Index entries are removed by name, so whichever vertex currently holds that name is
			// dropped from them.
			_verticesByName.remove(graphVertex.getName());
			Map byTypeMap = (Map)_verticesByType.get(graphVertex.getType());
			if( byTypeMap != null) {
				byTypeMap.remove(graphVertex.getName());
			}
			if( isStartVertex(graphVertex ) ) {
				removeStartVertex(graphVertex);
			}
			return super.removeVertex(graphVertex);
		} else {
			throw new IllegalArgumentException("Vertex must be instance of GraphVertex");
		}
	}

	public GraphVertex getVertexByName(String name) {
		return (GraphVertex)_verticesByName.get(name);
	}
	
	public List getVerticesByType(String type) {
		List entities = new ArrayList();
 		Map vertices = (Map)_verticesByType.get(type);
 		if (vertices != null) {
			entities = new ArrayList(vertices.values());
 		} 
	  return entities;
	}

	/**
	 * Returns a copy that callers may change without touching the index; an unknown type gives an
	 * empty map.
	 */
	public synchronized Map getVerticesMapByType( String type ) {
		if (_verticesByType.get(type) != null) {
			return new HashMap( (Map) _verticesByType.get(type) ); 
		} 
		return new HashMap();
	}
	
	public int hashCode() {
		return _hashCode;
	}
	
	/**
	 * Compares names only, matching hashCode; vertices and edges play no part.
	 */
	public boolean equals( Object o ) {
		if( o instanceof DirectedGraph ) {
			DirectedGraph other = (DirectedGraph)o;
			if( _name.equals(other._name)) {
				return true;
			}
		}
		return false;
	}
	
	
	boolean isStartVertex(GraphVertex vertex) {
		if (_startingVertices.containsKey(vertex.getName()) ) {
			return true;
		} 
		return false;
	}
	
	/**
	 * The vertex is added to the graph first, so every start vertex is also a regular vertex.
	 */
	public void addStartVertex( GraphVertex startVertex ) {
		addVertex(startVertex);
		String name = startVertex.getName();
		_startingVertices.put(name, startVertex );
	}
	
	public void removeStartVertex( GraphVertex startVertex ) {
		_startingVertices.remove(startVertex.getName());
	}

	public Set getStartVertices() {
		if( _startingVertices != null ) {
			return new HashSet(_startingVertices.values());
		}
		return new HashSet(empty.values());
	}
	
	public DirectedEdge addEdge(GraphVertex source, GraphVertex target, int type) {
		DirectedEdge edge = new DirectedEdge(source, target, type);
		// Endpoints registered here by the base add skip this class's addVertex, so they are
		// absent from the name and type indexes. The edge is returned even when an equal edge was
		// already stored and the base refused it.
		super.addEdge(edge);
		return edge;
	}
	
	public void dump(GraphVertex root, String filename) {
		if( !_dumpGraph ) {
			return;
		}
		dumpToFile(root, null, filename);
	}
	
	/**
	 * Unlike the two-argument form, this writes regardless of the debug property, and the caller's
	 * set gains every vertex visited.
	 */
	public void dump(GraphVertex startVertex, Set vertexSet, String filename) {
		dumpToFile(startVertex, vertexSet, filename);
	}
	
	private void dumpToFile(GraphVertex startVertex, Set verticesSet, String filename) {
		try {
			FileWriter fw = new FileWriter( filename );
			try {
				
			relatedEdges = new ArrayList();
			compositeEdges = new ArrayList();
			containerEdges = new ArrayList();
			fw.write( "Starting Vertex: " + startVertex + "\n" );
			dumpBFRecursive(fw, verticesSet, startVertex, 1);
			dumpEdges(fw, compositeEdges, "composite");
			dumpEdges(fw, relatedEdges, "related");
			dumpEdges(fw, containerEdges, "container");
			} finally {
				fw.close();
			}
		} catch (IOException e) {
			// Write failures are logged and the dump is abandoned; they do not reach the caller.
			Log.info.msg( LOG_TAG, "Cannot dump model graph to " + filename);
		}
	}
	
	// Related (2), composite (4) and container (8) edges are collected and written after the traversal
	private synchronized void dumpBFRecursive(FileWriter fw, Set verticesSet, GraphVertex parentVertex, int level ) {
		// Descends depth-first: each followed child is written at the current level, and its
		// subtree comes before the next sibling. With a set, a vertex already in it is still
		// written but not descended again. With null, every path is followed, so a vertex reached
		// by two paths is written twice.
		Iterator iter = super.outgoingEdgesOf(parentVertex).iterator();
		while( iter.hasNext() ) {
			GraphEdge e = (GraphEdge)iter.next();
			if( e.getEdgeType() == GraphEdge.RELATED_EDGE ) {
				relatedEdges.add(e);
			} else if( e.getEdgeType() == GraphEdge.COMPOSITE_EDGE ) {
				compositeEdges.add(e);
			} else if( e.getEdgeType() == GraphEdge.CONTAINER_EDGE ) {
				containerEdges.add(e);
			} else {
				// Any edge type other than the three collected ones is treated as a tree edge and
				// followed.
				GraphVertex v = (GraphVertex)e.getTarget();
				v.dump(fw,level);
				if( verticesSet != null ) {
					if( verticesSet.contains(v)) {
						continue;
					} else {
						verticesSet.add(v);
					}
				}
				dumpBFRecursive(fw, verticesSet, v, level+1 );
			}
		}
	}
	
	private void dumpEdges(FileWriter fw, List edges, String typeLabel) {
		for (int i = 0; i < edges.size(); i++) {
			GraphEdge e = (GraphEdge)edges.get(i);
			GraphVertex src = (GraphVertex)e.getSource();
			GraphVertex dest = (GraphVertex)e.getTarget();
			try {
				fw.write(src.toString() + " :: " + typeLabel + " to :: " + dest.toString() + "\n");
			} catch (IOException e1) {
				e1.printStackTrace();
			} 
		}
	}
}
