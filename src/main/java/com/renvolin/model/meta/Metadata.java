/*
 * Metadata collects meta classes keyed by name and keeps a second, optional grouping of them by
 * resource ID. The add overloads that take a resource ID write to both maps, so each grouped class
 * also appears in the aggregate map. The plain overloads write only to the aggregate map. The
 * extract and intersection methods use the grouped map whenever it holds any resource. In that
 * case their results keep the same grouping. Otherwise they work on the aggregate map alone.
 */
package com.renvolin.model.meta;

import com.renvolin.util.Debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
   Collection of meta classes keyed by name, optionally also
   grouped by resource ID.
*/
public
class Metadata
{
   private static final String LOG_TAG = "Metadata";

   /**
    * This map is keyed by MetaClass.getName(). Adding a class with a name already present replaces
    * the earlier entry.
    */
   private Map _metaClasses;
   /**
    * This map goes from resource ID to an inner map of name to MetaClass. It is filled only by the
    * add overloads that take a resource ID.
    */
   private Map _metaClassesByResourceIDMap;
   /**
    * This array caches the names returned by getMetaStrings.
    */
   private String[] _metaStrings;

   public
   Metadata()
   {
      _metaClasses = new HashMap();
      _metaClassesByResourceIDMap = new HashMap();
   }

   public
   Metadata(Metadata metadata)
   {
      this();
      // Only the aggregate map of the source is copied, so the new object starts with no resource
      // grouping.
      add(metadata);
   }

   public void
   addMetaClasses(Map metaClasses)
   {
      // The values are re-keyed by their own names, so the keys of the passed map are ignored.
      Iterator iterI = metaClasses.values().iterator();
      while (iterI.hasNext()) {
         MetaClass mc = (MetaClass) iterI.next();
         add(mc);
      }
   }

   public void
   add(MetaClass metaClass)
   {
      _metaClasses.put(metaClass.getName(), metaClass);
   }

   public void
   add(MetaClass metaClass,
       String resourceID)
   {
      // The inner map for a resource is created the first time that resource ID is seen.
      Map metaClasses = (Map) _metaClassesByResourceIDMap.get(resourceID);
      if (metaClasses == null) {
         metaClasses = new HashMap();
         _metaClassesByResourceIDMap.put(resourceID, metaClasses);
      }
      metaClasses.put(metaClass.getName(), metaClass);

      // add the same meta class to the aggregated metadata as well
      add(metaClass);
   }

   public void
   add(Metadata metadata)
   {
      // This merges the other object's aggregate map only and shares its MetaClass instances, not
      // copies of them. The other object's resource grouping is not merged.
      _metaClasses.putAll(metadata._metaClasses);
   }

   /**
      Adds the given metadata and also records its meta classes
      under the given resource ID.
   */
   public void
   add(Metadata metadata,
       String resourceID)
   {
      // The classes land in the aggregate map first, then the same classes are recorded under
      // resourceID.
      add(metadata);

      Map metaClasses = (Map) _metaClassesByResourceIDMap.get(resourceID);
      if (metaClasses == null) {
         metaClasses = new HashMap();
         _metaClassesByResourceIDMap.put(resourceID, metaClasses);
      }
      metaClasses.putAll(metadata._metaClasses);
   }

   /**
      Convenience shortcut to add metadata by the given abstract type
   */
   public void
   add(String type,
       MetaSourceIF source)
   {
      // The repository may return null for an unknown type, and in that case nothing is added.
      MetaClass mc = Repository.getInstance().createMetaClassForAbstractType(type, source);
      if (mc != null) {
         add(mc);
      }
   }

   /**
      Convenience shortcut
   */
   public void
   add(String type)
   {
      add(type, null);
   }

   /**
      Extracts the meta classes with the given usage semantic,
      keeping their resource grouping if there is one.
   */
   public Metadata
   extractByUsageSemantic(String usageSemantic)
   {
      Metadata metadata = new Metadata();
      // Any registered resource selects this branch. The result is then built with add(mc,
      // resourceID), so it carries both the grouping and the aggregate.
      if (_metaClassesByResourceIDMap.size() > 0) {
         Iterator iterI = _metaClassesByResourceIDMap.entrySet().iterator();
         while (iterI.hasNext()) {
            Map.Entry entry = (Map.Entry) iterI.next();
            String resourceID = (String) entry.getKey();
            Map metaClasses = (Map) entry.getValue();

            Iterator iter = metaClasses.values().iterator();
            while (iter.hasNext()) {
               MetaClass mc = (MetaClass) iter.next();
               if (mc.getUsageSemantic().equals(usageSemantic)) {
                  metadata.add(mc, resourceID);
               }
            }
         }
      } else {
         Iterator iter = _metaClasses.values().iterator();
         while (iter.hasNext()) {
            MetaClass mc = (MetaClass) iter.next();
            if (mc.getUsageSemantic().equals(usageSemantic)) {
               metadata.add(mc);
            }
         }
      }

      return(metadata);
   }

   /** 
      Extracts the meta classes matching any of the given usage semantics.
   */
   public Metadata
   extractByUsageSemantic(String[] usageSemantics)
   {
      Metadata metadata = new Metadata();
      if (_metaClassesByResourceIDMap.size() > 0) {
         Iterator iterI = _metaClassesByResourceIDMap.entrySet().iterator();
         while (iterI.hasNext()) {
            Map.Entry entry = (Map.Entry) iterI.next();
            String resourceID = (String) entry.getKey();
            Map metaClasses = (Map) entry.getValue();

            // The semantics form the outer loop. A class is keyed by name, so it is stored only
            // once even if it matches several entries.
            for (int i=0; i<usageSemantics.length; i++) {
               Iterator iter = metaClasses.values().iterator();
               while (iter.hasNext()) {
                  MetaClass mc = (MetaClass) iter.next();
                  if (mc.getUsageSemantic().equals(usageSemantics[i])) {
                     metadata.add(mc, resourceID);
                  }
               }
            }
         }
      } else {
         for (int i=0; i<usageSemantics.length; i++) {
            Iterator iter = _metaClasses.values().iterator();
            while (iter.hasNext()) {
               MetaClass mc = (MetaClass) iter.next();
               if (mc.getUsageSemantic().equals(usageSemantics[i])) {
                  metadata.add(mc);
               }
            }
         }
      }

      return(metadata);
   }

   /**
      Does any metaClass' type match the given type?
   */
   public boolean
   containsType(String type)
   {
      Iterator iter = _metaClasses.entrySet().iterator();
      while (iter.hasNext()) {
         Map.Entry entry = (Map.Entry) iter.next();
         String name = (String)entry.getKey();
         //Test beginning of name field with entity name
         if (name.startsWith(type)) {
            return true;
         }
      }
      return false;
   }

   /**
      Does any contained metaClass match the given metaClass?
   */
   public boolean
   containsType(MetaClass mc)
   {
      return containsType(mc.getName());
   }

   public void reset()
   {
      _metaClasses.clear();
   }

   public Map
   getMetaClasses()
   {
      // The live internal map is returned, so changes made by a caller alter this object.
      return _metaClasses;
   }

   public Map
   getMetaClassesByResourceID()
   {
      return _metaClassesByResourceIDMap;
   }

   public String[]
   getMetaStrings()
   {
      // The array is filled once from the aggregate map. Classes added after the first call do not
      // appear in it.
      if (_metaStrings == null) {
         _metaStrings = new String[_metaClasses.size()];
         Iterator iter = _metaClasses.values().iterator();
         int i=0;
         while (iter.hasNext()) {
            MetaClass mc = (MetaClass) iter.next();
            _metaStrings[i] = mc.getName();
            i++;
         }
      }
      return _metaStrings;
   }

   /**
      Returns the intersection of this Metadata object and the
      given Metadata object in a new Metadata object.
   */
   public Metadata
   intersection(Metadata otherMetadata)
   {
      // When grouped, each resource's classes are compared with the other object's group for the
      // same resource ID, or with its whole aggregate map if it has no such group, using exact
      // name keys. For example, if this object holds A under r1 and the other holds A only in its
      // aggregate map, A is kept under r1.
      if (_metaClassesByResourceIDMap.size() > 0)
      {
         Metadata intersection = new Metadata();

         Iterator iterI = _metaClassesByResourceIDMap.entrySet().iterator();
         while (iterI.hasNext()) {
            Map.Entry entry = (Map.Entry) iterI.next();
            String resourceID = (String) entry.getKey();

            Map metaClassesMap = (Map) entry.getValue();
            Map otherMetaClasses = (Map) otherMetadata.getMetaClassesByResourceID().get(resourceID);
            if (otherMetaClasses == null) {
               otherMetaClasses = otherMetadata.getMetaClasses();
            }

            Iterator iterJ = metaClassesMap.values().iterator();
            while (iterJ.hasNext()) {
               MetaClass mc = (MetaClass) iterJ.next();
               String abstractType = mc.getName();
               if (otherMetaClasses.containsKey(abstractType)) {
                  intersection.add(mc, resourceID);
               }
            }
         }
         return intersection;
      }
      else
      {
         Metadata intersection = new Metadata();

         Iterator iterI = _metaClasses.values().iterator();
         while (iterI.hasNext()) {
            MetaClass mc = (MetaClass) iterI.next();
            // The ungrouped branch uses containsType, which is a prefix match, so "Disk" here is
            // kept if the other object holds "DiskPartition".
            if (otherMetadata.containsType(mc)) {
               intersection.add(mc);
            }
         }
         return intersection;
      }
   }

   /**
      Dumps contents of this Metadata object.
   */
   public void
   dump()
   {
      Debug.info.msg(LOG_TAG, "Dumping metadata");

      Iterator iterI = _metaClasses.values().iterator();
      while (iterI.hasNext()) {
         MetaClass mc = (MetaClass) iterI.next();
         Debug.info.msg(LOG_TAG, "metaclass: " +mc);
      }
   }
}
