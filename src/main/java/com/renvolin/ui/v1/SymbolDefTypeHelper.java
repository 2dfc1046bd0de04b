/*
 * Caches SymbolDefType's Class and loads it by name, turning a missing class into
 * NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class SymbolDefTypeHelper {
   static Class symbolDefTypeClass;

   static Class loadClass(String typeName) {
      try {
         return Class.forName(typeName);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
