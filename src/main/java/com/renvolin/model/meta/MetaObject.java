package com.renvolin.model.meta;

import com.renvolin.common.MetricControl;
import com.renvolin.common.MetricControlList;
import com.renvolin.util.PropertyMap;
import com.renvolin.util.PropertyMapFactory;

import java.util.HashMap;
import java.util.Map;

/**
   Base class for all Meta entities in this package.
   Basic representation of data that is reported by a meta source.
   This class represents:
   - the identifier of the meta element,
   - the identifier of the meta element's type (this is the ID of
   another MetaObject acting as an abstract type),
   - the class of the meta element,
   - and a property map of arbitrary string-string key-value pairs.
*/
public class
MetaObject
{
   /**
    * Exposed for callers; this class never compares IDs against it.
    */
   public static final String ID_WILDCARD = "*";

   private final String _id;
   private final String _idMetaType;
   private final MetaClass _metaType;
   private PropertyMap _properties;
   private PropertyMap _managedEntityProperties;
   /**
    * Zero means "not computed yet". An object whose real hash is 0 is recomputed on every call.
    */
   private int _hashCode;
   private MetricControlList _metricControlList;

   private static PropertyMapFactory MAP_FACTORY = ManagedEntity.getPropertyMapFactory();

   /*========================================================
   * perform minimal initialisation
   *========================================================*/
   protected
   MetaObject(String id,
              String idMetaType,
              MetaClass metaType)
   {
      _id = id;
      _idMetaType = idMetaType;
      _metaType = metaType;
      // Both maps start as the factory's shared empty map, so equals and computeHashCode never see
      // null maps.
      _properties = MAP_FACTORY.EMPTY_MAP;
      _managedEntityProperties = MAP_FACTORY.EMPTY_MAP;
   }

   /*========================================================
   * copy the identity of another object
   *========================================================*/
   protected
   MetaObject(MetaObject otherObj)
   {
      // Only the identity is copied. Properties start empty and the metric control list starts
      // unset.
      this(otherObj._id, otherObj._idMetaType, otherObj._metaType);
   }

   /*========================================================
   * hash based on values, cached until the object changes
   *========================================================*/
   public int hashCode()
   {
      // Every setter that changes a hashed field must reset _hashCode to 0, or this returns a
      // stale value.
      if (_hashCode == 0) {
         _hashCode = computeHashCode();
      }
      return _hashCode;
   }

   /*========================================================
   * Is this object considered equal to the passed object?
   * This is a value comparison of identifiers, type and
   * both property maps.
   *========================================================*/
   public boolean
   equals(Object o)
   {
      if (o == this) {
         return true;
      } else if (o instanceof MetaObject) {
         MetaObject mo = (MetaObject) o;
         // All three identity fields must be non-null here, or this throws NullPointerException.
         // The metric control list takes no part in equality.
         if (_id.equals(mo._id) &&
             _idMetaType.equals(mo._idMetaType) &&
             _metaType.equals(mo._metaType) &&
             _properties.equals(mo._properties) &&
             _managedEntityProperties.equals(mo._managedEntityProperties))
         {
            return true;
         }
      }
      return false;
   }

   /*========================================================
   * toString
   *========================================================*/
   public String
   toString()
   {
      return("MetaObject::" +
             "ID: " + _id +
             " IDMetaType: " + _idMetaType +
             " MetaType: " + _metaType);
   }

   /*========================================================
   * Set/Get accessors
   *========================================================*/
   public String getID() { return _id; }
   public String getIDMetaType() { return _idMetaType; }
   public MetaClass getMetaType() { return _metaType; }

   public void
   addProperty(String key, String value)
   {
      // A null value is ignored, so it can never clear a key. The current map, which may be the
      // shared EMPTY_MAP, is copied rather than changed in place.
      if (value != null) {
         Map newMap = new HashMap(_properties);
         newMap.put(key, value);
         _properties = MAP_FACTORY.newMap(newMap);
         _hashCode = 0;
      }
   }
   
   public String
   getProperty(String key)
   {
      return (String) _properties.get(key);
   }

   public Map getProperties() { return _properties; }
   public void
   setProperties(Map propertyMap) 
   { 
      // A PropertyMap argument is kept by reference and marked immutable, so the caller's own
      // object is frozen too. Any other map goes through the factory.
      if (propertyMap instanceof PropertyMap) {
         _properties = (PropertyMap) propertyMap;
         _properties.markImmutable();
      } else {
         _properties = MAP_FACTORY.newUnmodifiableMap(propertyMap);
      }
      _hashCode = 0;
   }

   public PropertyMap getManagedEntityProperties()
   {
      // The map is marked immutable before it is handed out.
      _managedEntityProperties.markImmutable();
      return _managedEntityProperties;
   }

   public void
   setManagedEntityProperties(Map propertyMap)
   {
      if (propertyMap instanceof PropertyMap) {
         _managedEntityProperties = (PropertyMap) propertyMap;
         _managedEntityProperties.markImmutable();
      } else {
         _managedEntityProperties = MAP_FACTORY.newUnmodifiableMap(propertyMap);
      }
      _hashCode = 0;
   }

   /**
      Adds a metric control to this object's list of
      required metrics, creating the list on first use.
   */
   public void 
   addMetricControl(MetricControl mc)
   {
      // Created on first add. getMetricControlList returns null until then or until a list is set.
      if (_metricControlList == null) {
         _metricControlList = new MetricControlList();
      }
      _metricControlList.addMetricControl(mc);
   }

   public MetricControlList getMetricControlList() { return _metricControlList; }

   public void
   setMetricControlList(MetricControlList mcl)
   {
      _metricControlList = mcl;
   }

   private int
   computeHashCode()
   {
      // XOR lets equal values cancel. For example, when _id equals _idMetaType their hashes drop
      // out of the result.
      return(_id.hashCode() ^
             _idMetaType.hashCode() ^
             _metaType.hashCode() ^
             _properties.hashCode() ^
             _managedEntityProperties.hashCode());
   }
}
