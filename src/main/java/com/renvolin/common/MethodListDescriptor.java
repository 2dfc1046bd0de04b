/*
 * Holds a rule that includes or excludes a list of method names, built either from rule text such
 * as "!b,a" or from a list plus a flag. Equality, hashing and toString all compare one canonical
 * text form with the names in sorted order, so "!b,a" and "!a,b" are equal.
 */
package com.renvolin.common;

import com.renvolin.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MethodListDescriptor implements Serializable
   {
   
   private final boolean isExclude;
   private final List methodList = new ArrayList();
   private String rulePart;
   
   public MethodListDescriptor (String rulePart)
      {
      // A leading "!" marks an exclude rule and is stripped; only the parameter changes, so the
      // rulePart field stays null until checkRulePart builds it.
      isExclude = rulePart.startsWith ("!");
      if ( isExclude )
         rulePart = rulePart.substring (1);
      
      Util.stringToList (rulePart, ",", methodList);
   }
   
   public MethodListDescriptor (List methodList, boolean isExclude)
      {
      this.methodList.addAll (methodList);
      this.isExclude = isExclude;
   }
   
   public boolean isInclude() 
      {
      return !isExclude;
      }
   
   public boolean isExclude()
      {
      return isExclude;
   }
   
   public List getMethodList()
      {
      return methodList;
   }
   
   public void addMethod (String method)
      {
      methodList.add (method);
      // Clears the cached text so the next equals, hashCode or toString rebuilds it; the hash
      // therefore changes, so a descriptor must not be changed while it is held in a hash set or
      // map.
      rulePart = null;
   }
   
   public boolean equals (Object obj)
      {
      try
         {
         if ( obj == this )
            return true;
      
         if ( obj == null )
            return false;
            
         if ( ! (obj instanceof MethodListDescriptor) )
            return false;
            
         checkRulePart();
   
         MethodListDescriptor other = (MethodListDescriptor) obj;
         other.checkRulePart();
         return rulePart.equals (other.rulePart);
         }
      
      catch ( ClassCastException cce )
         {
         return false;
         }
      
      catch ( NullPointerException npe )
         {
         return false;
         }
      }
   
   public int hashCode()
      {
      checkRulePart();
      return rulePart.hashCode();
   }
   
   public String toString()
      {
      checkRulePart();
      return rulePart;
   }
   
   // --- lazily builds the canonical (sorted) rule string
   private void checkRulePart()
      {
      if (rulePart == null)
         {
         StringBuffer sb = new StringBuffer();
         if ( isExclude )
           sb.append ("!");
      
         // Sorts methodList in place, so the list returned by getMethodList changes order once
         // this runs.
         Collections.sort (methodList);
         int size = methodList.size();
         for ( int k = 0; k < size; k++ )
            {
            if ( k > 0 )
               sb.append (',');
            sb.append (methodList.get (k));
            }
         rulePart = sb.toString();
         }
   }
}
