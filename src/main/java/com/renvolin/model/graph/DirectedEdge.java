package com.renvolin.model.graph;

/**
 * An edge with a direction: from its source vertex to its target vertex.
 */
public class DirectedEdge extends Edge
{
   protected DirectedEdge()
   {
   }

   public DirectedEdge(Object source, Object target)
   {
      super(source, target);
   }

   public DirectedEdge(Object source, Object target, int type)
   {
      super(source, target, type);
   }
}
