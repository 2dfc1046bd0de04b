/*
 * Stores a directed graph as a map from each vertex to its incoming and outgoing edge sets, plus a
 * map of all edges used as a set. Adding an edge creates any missing endpoint vertices, and
 * removing a vertex first removes every edge touching it, so each stored edge has both endpoints
 * present. Adjacency queries return copies, while vertexSet and edgeSet return the live key sets.
 * Equality of vertices and edges follows their own equals and hashCode.
 */
package com.renvolin.model.graph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultDirectedGraph implements Serializable {

    /**
     * Maps each vertex to its EdgeInfo; the keys form the vertex set.
     */
    private Map _vertices = new HashMap();
    /**
     * Each edge maps to itself, so the key set acts as the edge set.
     */
    private Map _edges = new HashMap();

    /**
     * Null when built with the no-argument constructor; only addEdge(Object, Object) uses it.
     */
    private EdgeFactory _fac;


    public DefaultDirectedGraph() {
        this(null);
    }

    public DefaultDirectedGraph(EdgeFactory fac) {
        _fac = fac;
    }

    public boolean addVertex(Object graphVertex) {
        if (_vertices.containsKey(graphVertex))
            return false;
        _addVertex(graphVertex);
        return true;
    }

    /**
     * Get-or-create: returns the existing EdgeInfo or registers the vertex with empty sets, which
     * lets addEdge add endpoints implicitly.
     */
    private EdgeInfo _addVertex(Object graphVertex) {
        EdgeInfo info = (EdgeInfo) _vertices.get(graphVertex);
        if (info == null) {
            info = new EdgeInfo();
            _vertices.put(graphVertex, info);
        }

        return info;
    }

    public boolean removeVertex(Object graphVertex) {
        if (_vertices.containsKey(graphVertex)) {
            EdgeInfo info = (EdgeInfo) _vertices.get(graphVertex);

            // Edges are removed before the vertex so that removeEdge can still find this vertex's
            // EdgeInfo.
            _removeEdges(info);
            _vertices.remove(graphVertex);
            return true;
        }
        return false;
    }

    private void _removeEdges(EdgeInfo info) {
        // Iterates a copy because removeEdge deletes from the very set being walked; iterating the
        // original would throw ConcurrentModificationException. A self-loop is in both sets, so it
        // is removed on the first pass and the second call returns false.
        Iterator it = new HashSet(info._incoming).iterator();
        while (it.hasNext()) {
            Edge edge = (Edge) it.next();
            removeEdge(edge);
        }

        it = new HashSet(info._outgoing).iterator();
        while (it.hasNext()) {
            Edge edge = (Edge) it.next();
            removeEdge(edge);
        }
    }

    public Edge addEdge(Object source, Object target) {
        // The factory's edge is checked for equality against the stored edges; returns null when
        // an equal edge exists, otherwise the new edge.
        Edge edge = _fac.createEdge(source, target);
        if (!_edges.containsKey(edge)) {
            addEdge(edge);
            return edge;
        }
        return null;
    }

    public boolean addEdge(Edge edge) {
        // Duplicates are detected by edge equality; a duplicate leaves both endpoints' sets
        // untouched and returns false.
        boolean added = _edges.containsKey(edge);
        if (!added) {
            EdgeInfo info = _addVertex(edge.getSource());
            info._outgoing.add(edge);
            info = _addVertex(edge.getTarget());
            info._incoming.add(edge);
            _edges.put(edge, edge);
            return true;
        }
        return false;
    }

    public boolean removeEdge(Edge edge) {
        if (_edges.containsKey(edge)) {
            // Both endpoints are present here, because addEdge registers them and removeVertex
            // removes edges first.
            EdgeInfo sourceInfo = (EdgeInfo) _vertices.get(edge.getSource());
            sourceInfo._outgoing.remove(edge);
            EdgeInfo destInfo = (EdgeInfo) _vertices.get(edge.getTarget());
            destInfo._incoming.remove(edge);
            _edges.remove(edge);
            return true;
        }
        return false;
    }

    public List outgoingEdgesOf(Object vertex) {
        EdgeInfo info = (EdgeInfo) _vertices.get(vertex);
        // An unknown vertex gives the shared immutable empty list rather than an error; a known
        // one gets a fresh copy the caller may change.
        if (null == info) return Collections.EMPTY_LIST;
        return new ArrayList(info._outgoing);
    }

    public List incomingEdgesOf(Object vertex) {
        EdgeInfo info = (EdgeInfo) _vertices.get(vertex);
        if (null == info) return Collections.EMPTY_LIST;
        return new ArrayList(info._incoming);
    }

    public boolean containsVertex(Object target) {
        return _vertices.containsKey(target);
    }

    public List edgesOf(Object vertex) {
        EdgeInfo info = (EdgeInfo) _vertices.get(vertex);
        if (null == info) return Collections.EMPTY_LIST;
        // Incoming edges come first; a self-loop sits in both sets and is listed twice.
        List l = new ArrayList(info._incoming);
        l.addAll(info._outgoing);
        return l;
    }

    public boolean containsEdge(Edge e) {
        return _edges.containsKey(e);
    }

    /**
     * Live view of the map's keys: changes made through it skip the incoming and outgoing sets.
     */
    public Set vertexSet() {
        return _vertices.keySet();
    }

    public Set edgeSet() {
        return _edges.keySet();
    }

    /**
     * Scans only the source's outgoing set and keeps the edges whose target equals dest; an
     * unknown source gives an empty list.
     */
    public List getAllEdges(Object source, Object dest) {
        EdgeInfo info = (EdgeInfo) _vertices.get(source);

        List result = new ArrayList();
        if (null == info) return result;
        Iterator it = info._outgoing.iterator();
        while (it.hasNext()) {
            Edge e = (Edge) it.next();
            if (e.getTarget().equals(dest)) {
                result.add(e);
            }
        }
        return result;
    }


    /**
     * Per-vertex adjacency: an edge from a to b is in a's outgoing set and b's incoming set.
     */
    private class EdgeInfo implements Serializable {
        protected EdgeInfo() {}

        private Set _incoming = new HashSet();
        private Set _outgoing = new HashSet();
    }

    public String toDumpString() {
        StringBuffer sb = new StringBuffer();
        sb.append("vertex:");
        sb.append(vertexSet());
        sb.append(" edges:");
        sb.append(edgeSet());
        return sb.toString();
    }

    /**
     * Small demonstration: adding a twice leaves two vertices, and removing a then leaves one.
     */
    public static void main(String[] args) {
        DefaultDirectedGraph dgraph = new DefaultDirectedGraph();
        Object a = "a";
        Object b = "b";
        Object c = "c";
        Object d = "d";

        dgraph.addVertex(a);
        dgraph.addVertex(b);
        dgraph.addVertex(a);
        //a,b

        assert (dgraph.vertexSet().size() == 2);

        dgraph.removeVertex(a);
        //b
        assert (dgraph.vertexSet().size() == 1);

        Edge e = new Edge(a, b, 0);
        dgraph.addEdge(e);
        e = new Edge(a, b, 1);
        dgraph.addEdge(e);
      
        System.out.println(dgraph.toDumpString());
    }
}
