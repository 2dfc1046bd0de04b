/*
 * Represents a directed link between two vertex objects with an integer type. It caches a hash
 * built from source, target and type, and equality uses that cached hash plus the endpoints' own
 * equals.
 */
package com.renvolin.model.graph;

import java.io.Serializable;

public class Edge implements Cloneable, Serializable
{
   private Object _source;
   private Object _target;
   private int _type;
   private int _hashCode;

   protected Edge()
   {
   }

   public Edge(Object source, Object target)
   {
      this(source, target, 0);
   }

   public Edge(Object source, Object target, int type)
   {
      _source = source;
      _target = target;
      _type = type;
      // Computed once here, so source and target must be non-null and their hashes must not change
      // afterwards; for example, endpoints with the same hashes but types 1 and 2 get different
      // hash values and so are unequal.
      _hashCode = _source.hashCode() ^ _target.hashCode() ^ type;
   }
   
   public int hashCode()
   {
	   return _hashCode;
   }

   public boolean equals(Object obj)
   {
      if (obj instanceof Edge)
      {
         Edge edge = (Edge)obj;
         return (_hashCode == edge._hashCode &&
                 _source.equals(edge._source) &&
                 _target.equals(edge._target));
      }   

      return false;
   }

   public int getEdgeType()
   {
      return _type;
   }

   public Object getSource()
   {
      return _source;
   }
   
   public Object getTarget()
   {
      return _target;
   }

   public Object oppositeVertex(Object graphVertex)
   {
      // Matches by identity, not equals, so an equal but distinct vertex object is rejected.
      if (graphVertex==_source)
      {
         return _target;
      }
      else
      {
         if (graphVertex==_target)
         {
            return _source;
         }
      }

      throw new IllegalArgumentException("Unknown vertex " + graphVertex);
   }

   public Object clone()
   {
      try
      {
         return super.clone();
      }
      catch(CloneNotSupportedException ex)
      {
         return null;      
      }
   }

   public String toString()
   {
      return (_source + "->" + _target);
   }
}
