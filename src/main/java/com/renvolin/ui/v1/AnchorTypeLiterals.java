/*
 * Supplies a cached Class for AnchorType's type field, and a name lookup that reports failure as
 * an Error.
 */
package com.renvolin.ui.v1;

// Lazily resolved class literal used to find the class loader of the schema type system.
class AnchorTypeLiterals {
  static java.lang.Class anchorTypeClass;
  
  static java.lang.Class classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName( className );
    } catch ( java.lang.ClassNotFoundException e ) {
      // Field initializers in an interface can't throw checked exceptions, so the cause is wrapped
      // in an unchecked error.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError( ).initCause( e );
    }
  }
  
}
