/*
 * Holds two independent growable lists, attribute names and JMXValueObjects, filled through the
 * add methods and handed back by reference from the getters; duplicates are kept and nothing pairs
 * an attribute with a value object.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXValueObject;

import java.util.ArrayList;
import java.util.List;

public class JMXAttributeSet
{
   private List _attributeList = new ArrayList();
   private List _jmxValueObjectList = new ArrayList();
   
   public JMXAttributeSet()
   {

   }
   
   public void addAttribute( String attribute )
   { 
      _attributeList.add(attribute); 
   }
   
   public List getAttributeList() { return _attributeList; }
   
   public void addJMXValueObject( JMXValueObject jmxValueObject )
   { 
      _jmxValueObjectList.add(jmxValueObject); 
   }
   
   public List getJMXValueObjects() { return _jmxValueObjectList; }
   
}
