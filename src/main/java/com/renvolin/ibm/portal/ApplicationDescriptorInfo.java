/*
 * Holds the descriptive properties of one portal application as strings plus an active flag,
 * filled through setters and read back through getters. Every string field starts as an empty
 * string, and some getters add a further fallback when a setter has stored null. tabbedToString,
 * also reached through Info.toString with zero tabs, renders all properties as one labelled record
 * with each entry closed by Info.ENTRY_SEPERATOR. Serialization uses the default field-by-field
 * form, and only this class's instance fields travel, since Info holds only static state.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ApplicationDescriptorInfo extends Info implements Serializable {

   /**
    * These hooks only delegate to default serialization, so adding, removing or retyping a
    * non-transient field changes the stream form. Because no serialVersionUID is declared, such a
    * change also changes the computed one.
    */
   private void writeObject (ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
   }
   private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
     in.defaultReadObject ();
   }

   private String defaultLocale                   = "";
   private String objectID                        = "";
   private String applicationName                 = "";
   private String description                     = "";
   private String title                           = "";
   private String shortTitle                      = "";
   private boolean isActive                       = false;
   private String webModuleDescriptorObjectID     = "";
   private String WSRPProducerDescriptorObjectID  = "";
   private String GUID                            = "";
   private String WscGroupID                      = "";
   private String jsrVersion                      = "";

   public static String LINE_SEPERATOR = "";

   /**
    * Each entry is built from the same parts: the indent from tabString (empty unless
    * Info.TAB_STRING is on), a padded label, the value in single quotes, and ENTRY_SEPERATOR. With
    * the default separator, an object whose objectID is A1 begins "ApplicationDescriptorInfo:  <>
    * ObjectID \t\t: 'A1' <> ", with all entries on one line.
    */
   public String tabbedToString (int numTabs) {
      StringBuffer sb = new StringBuffer ();

      sb.append (tabString (numTabs));
      sb.append ("ApplicationDescriptorInfo: "); sb.append (ENTRY_SEPERATOR);

      sb.append (tabString (numTabs)); sb.append ("ObjectID         \t\t: '"); sb.append (getObjectID()).append ("'"); sb.append (ENTRY_SEPERATOR);
      // applicationName, description and title are read directly rather than through their
      // getters. A stored null therefore prints as the text null here, not as the getter's
      // fallback.
      sb.append (tabString (numTabs)); sb.append ("ApplicationName   \t: '"); sb.append (applicationName).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("DefaultLocale     \t: '"); sb.append (getDefaultLocale()).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("Description       \t: '"); sb.append (description).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("Title             \t: '"); sb.append (title).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("ShortTitle        \t: '"); sb.append (getShortTitle()).append ("'"); sb.append (ENTRY_SEPERATOR);
      // The flag is rendered as upper-case TRUE or FALSE, the same form the other Info classes use
      // for booleans.
      sb.append (tabString (numTabs)); sb.append ("IsActive         \t\t: '"); sb.append (isActive() ? "TRUE" : "FALSE").append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("WebModuleDescriptorObjectID\t: '"); sb.append (getWebModuleDescriptorObjectID()).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("WSRPProducerDescriptorObjectID\t: '"); sb.append (getWSRPProducerDescriptorObjectID()).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("GUID                           : '"); sb.append (getGUID()).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("WscGroupID                     : '"); sb.append (getWscGroupID()).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("JsrVersion                     : '"); sb.append (getJsrVersion()).append ("'"); sb.append (ENTRY_SEPERATOR);

      return sb.toString();
   }

   public String getJsrVersion() {
      return jsrVersion;
   }
   public void setJsrVersion(String jsrVersion) {
      this.jsrVersion = jsrVersion; 
   }




   /**
    * A null field comes back as an empty string, so callers need no null check. The field itself
    * keeps whatever the setter stored.
    */
   public String getApplicationName () {
      if (null != applicationName)
         return applicationName;
      else
         return "";
   }
   
   public String getDefaultLocale () {
      return defaultLocale;
   }

   public String getDescription () {
      if (null != description)
         return description;
      else
         return "";
   }

   public String getGUID () {
      return GUID;
   }
   
   public boolean isActive () {
      return isActive;
   }

   public String getObjectID () {
      return objectID;
   }

   public String getShortTitle () {
      if (null != shortTitle)
         return shortTitle;
      else
         return "";
   }

   /**
    * Unlike the other null-guarded getters, a null title becomes the placeholder {untitled} rather
    * than an empty string. An empty title is returned as is.
    */
   public String getTitle () {
      if (null != title) {
         return title;
      } else
         return "{untitled}";
   }

   public String getWebModuleDescriptorObjectID () {
      return webModuleDescriptorObjectID;
   }

   public String getWscGroupID () {
      return WscGroupID;
   }

   public String getWSRPProducerDescriptorObjectID () {
      return WSRPProducerDescriptorObjectID;
   }

   /**
    * All setters store the value unchecked, including null. Only getApplicationName,
    * getDescription, getShortTitle and getTitle guard against that on the way out.
    */
   public void setApplicationName (String value) {
      applicationName = value;
   }

   public void setDefaultLocale (String value) {
      defaultLocale = value;
   }

   public void setDescription (String value) {
      description = value;
   }

   public void setGUID (String value) {
      GUID = value;
   }

   public void setActive (boolean value) {
      isActive = value;
   }

   public void setObjectID (String value) {
      objectID = value;
   }

   public void setShortTitle (String value) {
      shortTitle = value;
   }

   public void setTitle (String value) {
      title = value;
   }

   public void setWebModuleDescriptorObjectID (String value) {
      webModuleDescriptorObjectID = value;
   }

   public void setWscGroupID (String value) {
      WscGroupID = value;
   }

   public void setWSRPProducerDescriptorObjectID (String value) {
      WSRPProducerDescriptorObjectID = value;
   }
}
