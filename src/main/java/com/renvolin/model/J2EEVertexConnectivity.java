package com.renvolin.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * What a client asks about one vertex of an architecture graph: the vertex, its inbound and
 * outbound edges, the metrics on the vertex and those on its outbound edges.
 */
public class J2EEVertexConnectivity implements Serializable
{
  private final J2EEDependencyVertex _vertex;
  private final List _inboundEdges;
  private final List _outboundEdges;
  private final Set _metrics;
  private final Set _outgoingMetrics;

  public J2EEVertexConnectivity(J2EEDependencyVertex vertex, List inboundEdges, List outboundEdges,
                                Set metrics, Set outgoingMetrics)
  {
    _vertex = vertex;
    _inboundEdges = inboundEdges;
    _outboundEdges = outboundEdges;
    _metrics = metrics;
    _outgoingMetrics = outgoingMetrics;
  }

  public J2EEDependencyVertex getVertex() { return _vertex; }
  public List getInboundEdges() { return _inboundEdges; }
  public List getOutboundEdges() { return _outboundEdges; }
  public Set getMetrics() { return _metrics; }
  public Set getOutgoingMetrics() { return _outgoingMetrics; }
}
