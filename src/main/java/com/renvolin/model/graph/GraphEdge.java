package com.renvolin.model.graph;

import com.renvolin.model.ManagedEntityWrapperGraphVertex;

/**
 * An edge between two vertices in a graph.
 *
 */
public class GraphEdge extends DirectedEdge
{
   /**
    * Each type is a separate bit so types can be ORed into masks. ALL_EDGES is 1|2|4|8 = 0x0F.
    */
   public static final int HIERARCHICAL_EDGE = 1;
   public static final int RELATED_EDGE = 2;
   public static final int COMPOSITE_EDGE = 4;
   public static final int CONTAINER_EDGE = 8;
   public static final int ALL_EDGES = 0x0F;

   /**
    * Used by the two-argument constructor.
    */
   int _edgeType = HIERARCHICAL_EDGE;
   
   /**
    * Constructor, create an edge between two vertices.
    */
   public GraphEdge(Object sourceVertex, Object targetVertex)
   {
      super(sourceVertex, targetVertex);
   }
   
   /**
    * Constructor, create an edge between two vertices of the given type.
    * 
    * @param edgeType
    *           The type of this edge. This must be one of the edge types
    *           defined as constants in this class.
    */
   public GraphEdge(Object sourceVertex, Object targetVertex, int edgeType)
   {
      super(sourceVertex, targetVertex);
      // The type lives in this class's own field, and getEdgeType below reads only this field.
      _edgeType = edgeType;
   }
   
   /**
    * Returns the type of this edge.
    */
   public int getEdgeType()
   {
      return _edgeType;
   }
   
   public String toString()
   {
       String str = "";
       // A type matching none of the single constants, such as a combined mask, gets no prefix.
       if (getEdgeType() == HIERARCHICAL_EDGE)
           str = "\nHierarchical edge from: ";
       else if (getEdgeType() == RELATED_EDGE)
           str = "\nRelated edge from: ";
       else if (getEdgeType() == COMPOSITE_EDGE)
           str = "\nComposite edge from: ";
       else if (getEdgeType() == CONTAINER_EDGE)
           str = "\nContainer edge from: ";

       // Both endpoints must be ManagedEntityWrapperGraphVertex instances, or this cast throws
       // ClassCastException.
       ManagedEntityWrapperGraphVertex source = (ManagedEntityWrapperGraphVertex)getSource();
       ManagedEntityWrapperGraphVertex target = (ManagedEntityWrapperGraphVertex)getTarget();

       String sourceEntity = source.getManagedEntity().getIDProperty("entityTypeID");
       String targetEntity = target.getManagedEntity().getIDProperty("entityTypeID");
       
       String sourceName = source.getManagedEntity().getIDProperty("displayNameID");
       String targetName = target.getManagedEntity().getIDProperty("displayNameID");
       
       str += sourceEntity + "::" + sourceName + " :to: " + targetEntity + "::" + targetName;
    return str;
}
   
}
