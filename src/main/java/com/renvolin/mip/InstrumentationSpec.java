package com.renvolin.mip;

import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Metadata;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A named set of concrete meta objects (the metrics to collect) within an operation spec.
 */
public class InstrumentationSpec {

   private final String _name;
   private final Set _metaObjects;
   private final OperationSpec _operationSpec;

   public InstrumentationSpec(String name, Set metaObjects, OperationSpec operationSpec) {
      _name = name;
      _metaObjects = metaObjects;
      _operationSpec = operationSpec;
   }

   public String getName() {
      return _name;
   }

   public Set getMetaObjects() {
      return _metaObjects;
   }

   /**
    * The part of this spec one MIP serves: the meta objects whose type the MIP's metadata holds
    * and whose managed entity belongs to the given resource (objects that name no resource are
    * kept). Null when none are left.
    */
   public InstrumentationSpec duplicateByType(Metadata metadata, String resourceID) {
      Set selected = new HashSet();
      for (Iterator iter = _metaObjects.iterator(); iter.hasNext();) {
         MetaObject mo = (MetaObject) iter.next();
         if (!metadata.containsType(mo.getMetaType())) {
            continue;
         }
         String moResourceID = (String) mo.getManagedEntityProperties().get("resourceID");
         if (moResourceID != null && resourceID != null && !moResourceID.equals(resourceID)) {
            continue;
         }
         selected.add(mo);
      }
      if (selected.isEmpty()) {
         return null;
      }
      return new InstrumentationSpec(_name, selected, _operationSpec);
   }
}
