package com.renvolin.codeanalysis;

import com.renvolin.model.graph.DefaultDirectedGraph;
import com.renvolin.model.graph.Edge;
import com.renvolin.util.ClassMethod;
import com.renvolin.util.MapList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Directed graph of ClassMethod vertices and MethodEdge edges. It also keeps class-to-J2EE-type
 * names, starting points, and everything added since the last clearNewEdgesAndVertices, which is
 * what gets cached.
 */
public class MethodCallGraph extends DefaultDirectedGraph {
	private Map _classTypes = new HashMap();
	
	private Set _startingPoints = new HashSet();
	
	private MapList _startVerticesByClass = new MapList();

	//New edges and vertices roughly are edges and vertices learned 
	//in the last process cycle. These allow us to cache the call graph to disk.
	private Set _newEdges = new HashSet();
	private Set _newVertices = new HashSet();

	public void addStartingVertex(Object vertex) {
		// The assert runs only when assertions are enabled; otherwise a wrong type fails at the
		// cast.
		assert vertex instanceof ClassMethod;
		_startingPoints.add(vertex);
		_startVerticesByClass.addToList(((ClassMethod)vertex).getClassName(), vertex);
		addVertex(vertex);
	}
	
	public boolean addVertex(Object vertex) {
		// Recorded as new even when the vertex is already in the graph.
		_newVertices.add(vertex);
		return super.addVertex(vertex);
	}

	/**
	 * Get all starting methods of a class.
	 * 
	 * @param className
	 *            The class
	 * @return The list of starting point methods defined in the class.
	 */
	public List getStartingVerticesForClass(String className) {
		return _startVerticesByClass.getList(className);
	}
	
	/**
	 * Get all the starting points of the call graph
	 * @return The set of starting methods
	 */
	public Set getStartingPoints() {
		return _startingPoints;
	}
	
	public String dumpString() {
		StringBuffer sb = new StringBuffer("-- Starting points --\n");
		for(Iterator it=_startingPoints.iterator(); it.hasNext();) {
			ClassMethod cm = (ClassMethod)it.next();
			dumpString("", cm, sb);
			sb.append("\n");
		}
		return sb.toString();
	}
	
	private void dumpString(String prefix,  ClassMethod cm, StringBuffer sb) {
		sb.append(cm.getClassName()+"."+cm.getMethodFullName() + "\n");
		// Only starting points expand their outgoing edges. Targets print one level deep, so
		// cycles cannot recurse.
		if( "".equals(prefix)) {
			List edges = this.outgoingEdgesOf(cm);
			if (edges != null) 
				for (Iterator it2 = edges.iterator(); it2.hasNext();) {
					MethodEdge call = (MethodEdge) it2.next();
					// Edges that have calls show their number of call points; other edges show a
					// plain arrow.
					if (call.getCallCount() > 0) {
						sb.append(prefix + "=" + call.getCallPoints().size() + "=> " );
						dumpString(prefix+"  ", (ClassMethod)call.getTarget(), sb);
					}
					else {
						sb.append(prefix + "---> " );
						dumpString(prefix+"  ", (ClassMethod)call.getTarget(), sb);
					}
				}
		}
	}

	public void addType(String className, String type) {
		// The last type registered for a class wins.
		_classTypes.put(className, type);
	}

	public Map getClassTypes() {
		return _classTypes;
	}
	
	public boolean addEdge(Edge edge) {
		// Endpoints go through addVertex so they are also recorded as new vertices.
		if (!this.containsVertex(edge.getSource()))
			this.addVertex(edge.getSource());
		if (!this.containsVertex(edge.getTarget()))
			this.addVertex(edge.getTarget());
		_newEdges.add(edge);
		return super.addEdge(edge);
	}

	public void clearNewEdgesAndVertices() {
		// Call after saving so the next save writes only later additions.
		_newEdges.clear();
		_newVertices.clear();
	}
	
	public Set getNewEdges() {
		return _newEdges;
	}

	public Set getNewVertices() {
		return _newVertices;
	}
}
