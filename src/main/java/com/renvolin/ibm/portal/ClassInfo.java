/*
 * Reports where a class was loaded from. getSourceLocation resolves a class by name, takes the
 * CodeSource of its ProtectionDomain, and packs the name, the source text and any failure into a
 * ClassInfo. The array overload repeats this for each name and collects the results in a HashMap
 * keyed by class name. Failures never propagate; they are recorded as error text with isError set,
 * so callers must check isError before relying on location.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.HashMap;

public class ClassInfo implements Serializable {
   
   public static boolean DEBUG = true;

   private String classname = "";
   private String location  = "";
   private String error     = "";
   private boolean isError   = false;
   
   /**
    * The constructor is package-private, so outside code obtains new instances through
    * getSourceLocation.
    */
   ClassInfo(String name, String location, String error, boolean isError) {
      this.classname = name;
      this.location = location;
      this.error = error;
      this.isError = isError;
   }

   private void writeObject (ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
  }

   private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
     in.defaultReadObject();
   }

   public String getError() {
      return error;
   }
   
   public boolean isError() {
      return isError;
   }
   
   public String getLocation() {
      return location;
   }
   
   public String getClassname() {
      return classname;
   }

   public void setError(String value) { error = value; }
   /**
    * The boolean overload sets the flag while the String overload sets the message. The two are
    * independent, so setting one never changes the other.
    */
   public void setError(boolean value) { isError = value; }
   public void setLocation(String value) { location = value; }
   public void setClassname(String value) { classname = value; }
   
   /**
    * Produces a single newline-terminated line, e.g. "Classname: a.B  Location: <source>  ERROR:
    * FALSE  ErrorStr: " followed by a line break.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("Classname: ");   sb.append(classname);    sb.append("  ");
      sb.append("Location: ");    sb.append(location);     sb.append("  ");
      sb.append("ERROR: ");       sb.append(isError ? "TRUE":"FALSE"); sb.append("  ");
      sb.append("ErrorStr: ");    sb.append(error);
      sb.append("\n");
      
      return sb.toString();
   }
   
   /**
    * Builds a Hashmap with classnames as the key and containing a Class Detail object 
    * for each classname contained in the array provided as the argument.
    * Useful for finding a list of Classes indicating the location from which the Classes were loaded.
    */
   public static HashMap getSourceLocation(String[] classnames) {
      HashMap map = new HashMap();
      
      // A null array yields an empty map rather than an exception. A repeated name overwrites the
      // earlier entry for that key, so the map can hold fewer entries than the array. A null
      // element throws inside the single-name lookup, is caught there, and is stored as an error
      // entry under the null key.
      if (null == classnames) {
         return map;
      }
      for (int i = 0; i < classnames.length; i++) {
         map.put(classnames[i], getSourceLocation(classnames[i]));
      }
       
      return map;
   }

   /**
    * Utility method for finding the location from which a Java Class was loaded.
    * The class is identified by the classname provided.
    */
   public static ClassInfo getSourceLocation(String classname) {
      ClassInfo detail = null;
      
      try {
         // The one-argument Class.forName also initializes the class, so static initializers run
         // here. Any failure, such as ClassNotFoundException or an initializer error, lands in the
         // catch below.
         Class compClass = Class.forName(classname);
         ProtectionDomain pd = compClass.getProtectionDomain();
         
         // A missing ProtectionDomain or CodeSource is reported as an error entry with an empty
         // location rather than thrown.
         if (null != pd) {
            CodeSource cs = pd.getCodeSource();
            
            if (null != cs) {
               detail = new ClassInfo(classname, cs.toString(), "", false);
            } else {
               detail = new ClassInfo(classname, "", "No CodeSource found!", true);
            }
         } else {
            detail = new ClassInfo(classname, "", "No ProtectionDomain found!", true);
         }
      } catch (Throwable e) {
         // The error text joins getMessage and toString with a newline. When the throwable has no
         // message, the first part is the text null.
         detail = new ClassInfo(classname, "", e.getMessage() + "\n" + e.toString(), true);
      }
      
      return detail;
   }
}
