/*
 * Groups the JMX attributes that one managed entity reads from a single JMXValueObject so they can
 * be fetched in one getAttributes request, then post-processes the values. Callers register
 * JMXMetaObjects with setAttributeBinding, call setupForCollection to freeze them into
 * index-aligned arrays, and only then call getAttributes. Adding a new attribute clears the ready
 * flag, so setup must be repeated before the next fetch. getAttributes divides certain memory
 * metrics by 1024 and turns counter-semantic attributes into deltas against the values kept from
 * the previous call, while tracking error counts for callers.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;

/* 
   JMXAttributeBinding
   Keep a list of all JMXMetaObjects from ONE JMXMetric,JMXHealth,or JMXInfo (the concreteType), plus a pointer to
   the JMXVO to retreive the attributes from and the metaType used to tag the MEs formed from these attributes.
   This is done to allow a single request to get all of the attributes of a JMXMetric,JMXHealth,or JMXInfo.
   
   Note: this class is NOT synchronized on its own.
   It is up to the caller to synchronize the getAttributes() method.
 */

public class JMXAttributeBinding
{
   static final String LOG_TAG = "JMXAttributeBinding";
   
   private List _attributeList = new ArrayList();
   private String[] _attributesArray;
   
   private List _jmxMetaObjectList = new ArrayList();
   /**
    * Changed only through the increment and decrement methods, which return the new count; nothing
    * in this class acts on its value.
    */
   private int _referenceCount = 0;
   private JMXMetaObject[] _jmxMetaObjectsArray;

   private JMXValueObject _jmxValueObject;
   private ManagedEntity _managedEntity;
   private boolean _readyForCollection = false;

   private boolean _hasCounter = false;
   private boolean[] _counterSemanticArray;
   /**
    * _totalErrors counts every fetch that returned null; _currentErrors counts consecutive such
    * failures and drops to zero on the next successful fetch.
    */
   int _totalErrors;
   int _currentErrors;
   boolean _failed;
   
   /**
    * Sentinel marking a counter that has no baseline yet; setupForCollection resets every slot to
    * it.
    */
   private long LAST_VALUE_UNDEF = Long.MIN_VALUE;
   private long[] _lastValueArray;
   

   public JMXAttributeBinding( JMXValueObject jmxValueObject, ManagedEntity managedEntity)
   {
      _jmxValueObject = jmxValueObject;
      _managedEntity = managedEntity;
   }
   public boolean getReadyForCollection() { return _readyForCollection; }
   public int getReferenceCount() { return _referenceCount;    }
   public int incrementReferenceCount() { return ++_referenceCount; }
   public int decrementReferenceCount() { return --_referenceCount; }

   public int getTotalErrors() { return _totalErrors; }
   public int getCurrentErrors() { return _currentErrors; }

   public void setFailed( boolean value ) { _failed = value; }
   public boolean getFailed() { return _failed; }
   
   public void setAttributeBinding( JMXMetaObject jmxMetaObject)
   {
      // Attributes are deduplicated by name, so a second meta object for an attribute that is
      // already bound is ignored. The name and meta object lists stay index-aligned because they
      // are only ever appended together.
      if ( ! _attributeList.contains(jmxMetaObject.getAttributeName())) {
         if (jmxMetaObject.getAttributeName() == null) {
            // Configuration problem: no attribute name.
            return;
         }
         _attributeList.add(jmxMetaObject.getAttributeName());
         _jmxMetaObjectList.add(jmxMetaObject);
         // A new attribute invalidates the cached arrays, so getAttributes throws
         // IllegalStateException until setupForCollection runs again.
         _readyForCollection = false;
      }
   }

   public List getAttributeList() { return _attributeList; }
   public String[] getAttributesArray() { 
      if (!_readyForCollection) throw new IllegalStateException(
               "JMXAttribute binding is NOT ready for collection! " +
               "Call setupForCollection() before getAttributesArray()");
      return _attributesArray; 
   }
   public List getJMXMetaObjects() { return _jmxMetaObjectList; }  
   public JMXMetaObject[] getJMXMetaObjectsArray()
   {
      if (!_readyForCollection) throw new IllegalStateException(
               "JMXAttribute binding is NOT ready for collection! " +
               "Call setupForCollection() before getJMXMetaObjectsArray()");
      return _jmxMetaObjectsArray; 
   }
   public JMXValueObject getJMXValueObject() { return _jmxValueObject; }
   public ManagedEntity getManagedEntity() { return _managedEntity; }
   
   public AttributeList getAttributes() throws JMXValueObjectGoneException
   {
      if (!_readyForCollection)  throw new IllegalStateException(
               "JMXAttribute binding is NOT ready for collection! " +
               "Call setupForCollection() before getAttributes()");
      if (getNumAttributes() == 0) throw new IllegalStateException(
               "JMXAttribute binding has no attributes registered collection and should not be called");
      // Fetched values are matched to meta objects by position, so the returned list is taken to
      // follow the order of _attributesArray.
      AttributeList attributeList = (AttributeList)_jmxValueObject.getAttributes(_attributesArray);
      if ( attributeList == null ) {
         // Attribute was not retrieved.
         _totalErrors++;
         _currentErrors++;
         return null;
      } else {
         _currentErrors=0;
      }
      
      // Convert memory values from bytes to kilobytes.
      for (int i = 0; i < attributeList.size(); i++)
      {
         String abstractType = _jmxMetaObjectsArray[i].getMetaType().getName();
         // Long values of these four metric types are integer-divided by 1024, so 2,050,000
         // becomes 2001; values of other types, or non-Long values, pass through unchanged.
         if ("Metric.J2EE.JVM.HeapFreeCurrent".equals(abstractType) ||
            "Metric.J2EE.JVM.HeapSizeCurrent".equals(abstractType) ||
            "Metric.J2EE.JVM.JRockit.PhysMemUsed".equals(abstractType) ||
            "Metric.J2EE.JVM.JRockit.PhysMemTotal".equals(abstractType))
         {
            Attribute attr = (Attribute)attributeList.get(i);
            Object o = attr.getValue();
            if ( o instanceof Long ) {
               Long l = (Long)o;
               long newValue = ( l.longValue()/1024);
               attributeList.set(i, new Attribute(attr.getName(), new Long(newValue)));
            }
         }
      }

      // Replace counter values with the delta since the last collection.
      if (_hasCounter)
      {
         Iterator iter=attributeList.iterator();
         long[] savedLastValues = _lastValueArray.clone();
         int i=0;
         while(iter.hasNext())
         {
            Attribute attr = (Attribute)iter.next();
            if (_counterSemanticArray[i])
            {
               long currentValue;
               
               long newValue;
               Object o = attr.getValue();
               if ( o instanceof Integer ) {
                  Integer integer = (Integer)o;
                  currentValue = integer.longValue();
               }
               else if ( o instanceof Long ) {
                  Long l = (Long)o;
                  currentValue = l.longValue();
               } else {
                  // Values of any other type are logged and left raw, and their baseline is not
                  // touched.
                  Debug.err.msg(LOG_TAG, "Unexpected objectType: " + o);
                  i++;
                  continue;
               }
               // The first collection of a counter stores its raw value as the baseline and
               // reports 0. With a baseline of 500, a later reading of 620 reports 120 and moves
               // the baseline to 620.
               long lastValue = _lastValueArray[i];
               if (lastValue == LAST_VALUE_UNDEF)
               {
                  _lastValueArray[i] = currentValue;
                  attributeList.set(i,new Attribute(attr.getName(),new Long(0)));
               }
               else
               {
                  // A reading below the baseline is treated as counting from zero, so a baseline
                  // of 500 and a reading of 120 report 120.
                  if (currentValue<lastValue)
                  {
                     Log.warn.msg(LOG_TAG,"Counter attribute, name: "+attr.getName()+" value: "+attr.getValue()+""+
                                  " concreteType: "+_jmxMetaObjectsArray[i].getIDMetaType()+
                                  " abstractType: "+_jmxMetaObjectsArray[i].getMetaType().getName()+
                                  " regressed! currentValue: "+currentValue+" lastValue: "+lastValue);
                     lastValue = 0;
                  }
                  newValue = currentValue-lastValue;
               
                  String abstractType = _jmxMetaObjectsArray[i].getMetaType().getName();
               
                  // Drop the sample when the servlet had no new invocations.
                  if ("Metric.J2EE.Servlet.InvocationTotalCount".equals(abstractType) && (newValue == 0))
                  {
                     _lastValueArray = savedLastValues;
                     return null;
                  }
               
                  _lastValueArray[i] = currentValue;
                  attributeList.set(i,new Attribute(attr.getName(),new Long(newValue)));
               }
            }
            i++;
         }
      }

      return attributeList;
   }

   public int getNumAttributes() { return _attributeList.size(); }
   
   /**
    * Does nothing while the binding is already ready. With no registered attributes it returns
    * without becoming ready, so getAttributes would then throw IllegalStateException.
    */
   public void setupForCollection()
   {
      // Already Setup...
      if (_readyForCollection) return;
      // No attributes registered to be retrieved yet...
      if (getNumAttributes() == 0) return;
      
      // The four arrays are index-aligned: position i holds the attribute name, its meta object,
      // whether its value semantic is counter, and its last counter value.
      _attributesArray = (String[])_attributeList.toArray(
         new String[_attributeList.size()]);
      _jmxMetaObjectsArray = (JMXMetaObject[])_jmxMetaObjectList.toArray(
         new JMXMetaObject[_jmxMetaObjectList.size()]);
      _counterSemanticArray = new boolean[_attributesArray.length];
      _lastValueArray = new long[_attributesArray.length];
      
      _hasCounter = false;

      // Set Misc. Local Values To Optimize Collection Process
      for(int i=0;i<_attributesArray.length;i++)
      {
         if(_jmxMetaObjectsArray[i].getMetaType().getValueSemantic().equals("counter"))
         {
            _hasCounter = true;
            _counterSemanticArray[i] = true;
         }
         else
         {
            _counterSemanticArray[i] = false;
         }
         _lastValueArray[i] = LAST_VALUE_UNDEF;
      }

      _readyForCollection = true;
   }
}
