/*
 * Caches the ArchQueryType Class for its type field, and turns a failed name lookup into an Error.
 */
package com.renvolin.ui.v1;

// Lazily resolved class literal used to find the class loader of the schema type system.
class ArchQueryTypeLiterals {
  static java.lang.Class archQueryTypeClass;
  
  static java.lang.Class classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName( className );
    } catch ( java.lang.ClassNotFoundException e ) {
      // Interface field initializers can't throw checked exceptions, so the cause is kept inside
      // an unchecked error.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError( ).initCause( e );
    }
  }
  
}
