/*
 * Models a typed, directed dependency between two vertices, where equality, hashing and ordering
 * all use source, target and edge type together. Edges can therefore be sorted or kept in
 * hash-based collections. Each edge carries a set of metric maps and a list of the edges it stands
 * for when flattened. Cloning gives the copy its own represented-edge list.
 */
package com.renvolin.model;

import com.renvolin.model.graph.DirectedEdge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class J2EEDependencyEdge extends DirectedEdge implements Comparable, Cloneable
{

	// Prevent people making this without creating it with the right data.
	protected J2EEDependencyEdge()
	{
	}

	public J2EEDependencyEdge(Object sourceVertex, Object targetVertex, String edgeType)
	{
		// The hash is computed once here as (source hash + target hash) XOR edge-type hash, since
		// + binds tighter than ^. It matches equals, which compares the same three values.
		super(sourceVertex, targetVertex);
		_edgeType = edgeType;
		// combine the hashcodes of the two vertices and the edge type
		_hashCode = sourceVertex.hashCode() + targetVertex.hashCode() ^ edgeType.hashCode();
	}

	public String getJ2EEEdgeType()
	{
		return _edgeType;
	}

	public String getType()
	{
		return _type;
	}
	
	public int hashCode()
	{
		return _hashCode;
	}

	public boolean equals(Object obj)
	{
		J2EEDependencyEdge edge = (J2EEDependencyEdge)obj;
		return getJ2EEEdgeType().equals(edge.getJ2EEEdgeType()) && getSource().equals(edge.getSource()) && getTarget().equals(edge.getTarget());			
	}

	public int compareTo(Object o)
	{
		if (equals(o))
			return 0;
		J2EEDependencyEdge v = (J2EEDependencyEdge)o;
		// Orders by source vertex, then target vertex, then edge type.
		int result = ((J2EEDependencyVertex)getSource()).compareTo(v.getSource());		
		// Ties fall through in order: equal sources compare targets, then equal targets compare
		// edge-type strings. Both ends must be J2EEDependencyVertex instances for these casts.
		if (result == 0)
			result = ((J2EEDependencyVertex)getTarget()).compareTo(v.getTarget());
		if (result == 0)
			return getJ2EEEdgeType().compareTo(v.getJ2EEEdgeType());
		else
			return result;
	}
	
	public Object clone()
	{		
		J2EEDependencyEdge clone = (J2EEDependencyEdge)super.clone();		
		// Gives the clone its own represented-edge list, so adding to one edge's list leaves the
		// other's unchanged.
		clone._representedEdges = new ArrayList(_representedEdges);		
		return clone;
	}

	
    // Used to store what edges this edge represents in the flattened version.
	public List getRepresentedEdges()
	{	  	
		return _representedEdges;
	}
	    
	public boolean isIncomingEdgeOf(J2EEDependencyVertex vertex)
	{
		return getTarget().equals(vertex);
	}

	public boolean isOutgoingEdgeOf(J2EEDependencyVertex vertex)
	{
		return getSource().equals(vertex);
	}

	public J2EEDependencyVertex getTheOtherVertex(J2EEDependencyVertex vertex)
	{
		// A vertex that is the target yields the source; any other vertex, even one on neither
		// end, yields the target.
		if (isIncomingEdgeOf(vertex))
			return (J2EEDependencyVertex)getSource();
		else
			return (J2EEDependencyVertex)getTarget();
	}

	public void addMetric(Map metricMap)
	{
		_metrics.add(metricMap);
	}
	
	public void addMetrics(Set metricMaps)
	{
		_metrics.addAll(metricMaps);
	}
		
	public Set getMetrics()
	{
		return _metrics;
	}
		
	public String toString()
	{
		// Prints only the edge type's first character, e.g. "A -c-> B" for a type starting with
		// "c".
		return getSource() + " -"+ getJ2EEEdgeType().charAt(0) +"-> " + getTarget();
	}

	public final boolean isFromMetric() 
	{
		return _fromMetric;
	}
	
	public final void setFromMetric(boolean fromMetric) 
	{
		_fromMetric = fromMetric;
	}
	
	private String _type;
	private String _edgeType;
	private int _hashCode;
	private List _representedEdges = new ArrayList();
	private boolean _fromMetric;
	private Set _metrics = new HashSet();	
}
