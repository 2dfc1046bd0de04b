/*
 * Common base for the portal Info data classes. Each subclass supplies tabbedToString, and
 * toString renders it with zero indent.
 */
package com.renvolin.ibm.portal;

/**
 * Base class for the IBM Portal "Info" set of classes.
 * These classes are typical DTO classes used for transport of information about the IBM Portal.
 */
public abstract class Info {
   public static String ENTRY_SEPERATOR = " <> ";
   
   /**
    * This flag is off by default, which makes tabString return an empty string for any count. It
    * is static and mutable, so switching it changes the output of every Info subclass at once.
    */
   public static boolean TAB_STRING = false;

   public abstract String tabbedToString(int numTabs);

   /**
    * Returns "numTabs" number of tabs in a string, or an empty string when TAB_STRING is off.
    */
   public String tabString(int numTabs) {
      if (false == TAB_STRING) {
         return "";
      }
      
      if (numTabs == 0) {
         return "";
      }
      
      // A negative count also yields an empty string, because the loop body never runs.
      StringBuffer sb = new StringBuffer();
      for(int i=0;i < numTabs;i++) {
         sb.append("\t"); 
      }
      
      return sb.toString();
   }
   
   public String toString() {
      return tabbedToString(0);
   }

}
