/*
 * Records one application instance: its own object ID, the object ID of the application descriptor
 * it belongs to, and two producer-related flags. Strings start empty and the flags start false,
 * and the setters store values unchecked. tabbedToString lists the four values as quoted entries
 * separated by Info.ENTRY_SEPERATOR, and default serialization carries exactly these four fields.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ApplicationInstanceInfo extends Info implements Serializable {

   private String objectID                     = "";
   private String applicationDescriptorObjectID = "";
   private boolean isWspProducerOffered        = false;
   private boolean isWspProvided               = false;

   /**
    * Unlike ApplicationDescriptorInfo, every entry here, including the heading, gets the tabString
    * prefix. Values are read through the getters, which return the fields unchanged, so a null ID
    * prints as null.
    */
   public String tabbedToString (int numTabs) {
      StringBuffer sb = new StringBuffer ();

      sb.append (tabString (numTabs)); sb.append ("ApplicationInstanceInfo: "); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("AppDescriptorObjectID\t: '"); sb.append (getApplicationDescriptorObjectID()).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("ObjectID\t            : '"); sb.append (getObjectID()).append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("isWspProducerOffered\t: '"); sb.append (isWspProducerOffered() ? "TRUE" : "FALSE").append ("'"); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("isWspProvided         : '"); sb.append (isWspProvided() ? "TRUE" : "FALSE").append ("'"); sb.append (ENTRY_SEPERATOR);

      return sb.toString();
   }

   public ApplicationInstanceInfo () {}

   public String getApplicationDescriptorObjectID () {
      return applicationDescriptorObjectID;
   }

   public boolean isWspProducerOffered () {
      return isWspProducerOffered;
   }

   public boolean isWspProvided () {
      return isWspProvided;
   }

   public String getObjectID () {
      return objectID;
   }

   public void setApplicationDescriptorObjectID (String value) {
      applicationDescriptorObjectID = value;
   }
   
   public void setWspProducerOffered (boolean value) {
      isWspProducerOffered = value;
   }

   public void setWspProvided (boolean value) {
      isWspProvided = value;
   }

   public void setObjectID (String value) {
      objectID = value;
   }

   private void writeObject (ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
  }

   private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
     in.defaultReadObject ();
   }

}
