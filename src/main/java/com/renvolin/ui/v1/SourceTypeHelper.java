/*
 * Caches SourceType's Class and loads it by name, rethrowing a missing class as
 * NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class SourceTypeHelper {
   static Class sourceTypeClass;

   static Class loadClass(String typeName) {
      try {
         return Class.forName(typeName);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
