package com.renvolin.model.graph;

/**
 * Creates the edges a graph adds between two vertices.
 */
public abstract class EdgeFactory
{
   public abstract Edge createEdge(Object source, Object target);
}
