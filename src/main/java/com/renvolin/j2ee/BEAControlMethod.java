/*
 * Abstract base for methods of a control. It records the owning class and control, keeps the
 * method's annotation map, and flattens the annotations into a display-metadata string. When that
 * string is present, it adds controlMethodID and displayNameMetadataID to the method's ID map. It
 * is also exposed as a Metadata property, along with the owning control's ID.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BEAControlMethod extends J2EEInstrumentableMethod {

   private static final String LOG_TAG = "BEAControlMethod";
   private BEAControlClassInfo _classInfo;
   private BEAControlDescription _controlDescription;

   private Map _annotationMap;
   private String _interfaceName;
   private String _displayNameMetadata;

   public BEAControlMethod(String methodName, BEAControlClassInfo classInfo, BEAControlDescription controlDescription,
                           Map annotationMap) {

      super(methodName, methodName, classInfo.getName(), controlDescription, controlDescription
         .getWebAppDescription().getMetaSourceIF());

      _classInfo = classInfo;
      _controlDescription = controlDescription;

      _annotationMap = annotationMap;

      _interfaceName = classInfo.getName();

      // A null map leaves the metadata null, so the entity gets no extra IDs or properties. An
      // empty map gives the metadata "n/a".
      if (annotationMap != null) {
         // Build a String for Display Name from annotation data
         // Remove leading and trailing whitespace
         if (annotationMap.size() == 0) {
            _displayNameMetadata = "n/a";
         } else {
            _displayNameMetadata = flattenAnnotations(annotationMap).trim();
         }
      }
   }

   /**
    * Writes each annotation as its name and a space, then key=value; for each attribute. For
    * example, a name x with attribute k=v gives "x k=v;". Each value must be a Map, or the cast
    * fails.
    */
   private String flattenAnnotations(Map annotationMap) {
      StringBuffer flattenedAnnotations = new StringBuffer();

      for (Iterator allAnnotations = annotationMap.entrySet().iterator(); allAnnotations
         .hasNext();) {
         Map.Entry annotation = (Map.Entry) allAnnotations.next();
         String curQualifiedAnnotationName = (String) annotation.getKey();

         flattenedAnnotations.append(curQualifiedAnnotationName);
         flattenedAnnotations.append(' ');

         Map curAnnotationsMap = (Map) annotation.getValue();

         for (Iterator allAnnotationKeys = curAnnotationsMap.entrySet().iterator(); allAnnotationKeys
            .hasNext();) {

            Map.Entry annotationKey = (Map.Entry) allAnnotationKeys.next();

            flattenedAnnotations.append(annotationKey.getKey());
            flattenedAnnotations.append('=');
            flattenedAnnotations.append(annotationKey.getValue());
            flattenedAnnotations.append(';');

         }
      }

      // Output longer than 255 characters is cut to its first 254.
      if (flattenedAnnotations.length() > 255)
         return flattenedAnnotations.substring(0, 254);
      else
         return flattenedAnnotations.toString();
   }

   public Map getAnnotationMap() {
      return _annotationMap;
   }

   void createThisManagedEntity(String typeName) {
      Map methodPropertyMap = new HashMap();

      if (_displayNameMetadata != null) {
         methodPropertyMap.put("controlMethodID", getMethodName());
         methodPropertyMap.put("displayNameMetadataID", _displayNameMetadata);
      }

      super.createThisManagedEntity(methodPropertyMap, typeName);

      if (_displayNameMetadata != null) {
         // Expose the metadata and the owning control as properties
         addProperty("Metadata", _displayNameMetadata);
         // Control is read from the new entity's controlID ID property rather than from the
         // control description.
         String controlName = getManagedEntity().getIDProperty("controlID");
         addProperty("Control", controlName);
      }
   }

}
