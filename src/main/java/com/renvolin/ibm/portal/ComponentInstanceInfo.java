/*
 * Holds the placement details of one component on a portal page: its own object ID, links to
 * related objects by ID, an ordinal and an orientation. Unlike the sibling Info classes, these
 * fields have no initializers, so every string starts as null and ordinal as 0 until a setter
 * runs. tabbedToString lists the fields unquoted, separated by Info.ENTRY_SEPERATOR. Default
 * serialization carries all eleven fields. Every setter stores its argument unchecked, so callers
 * decide what counts as valid.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ComponentInstanceInfo extends Info implements Serializable {
   private String objectID;
   private String componentDescriptor;
   private String compositionObjectID;
   private String pageInstanceObjectID;
   private String parentObjectID;
   private String portletInstanceObjectID;
   private String replaceObjectID;
   private String shadowObjectID;
   private String skinObjectID;
   /**
    * The setter accepts any int with no range check, so a stored 0 cannot be told apart from an
    * ordinal that was never set.
    */
   private int ordinal;
   private String orientation;
   
   
   public int getOrdinal() {
      return ordinal;
   }
   public void setOrdinal(int ordinal) {
      this.ordinal = ordinal;
   }
   public String getOrientation() {
      return orientation;
   }
   public void setOrientation(String orientation) {
      this.orientation = orientation;
   }
   public String getObjectID() {
      return objectID;
   }
   public void setObjectID(String objectID) {
      this.objectID = objectID;
   }
   public String getComponentDescriptor() {
      return componentDescriptor;
   }
   public void setComponentDescriptor(String componentDescriptor) {
      this.componentDescriptor = componentDescriptor;
   }
   public String getCompositionObjectID() {
      return compositionObjectID;
   }
   public void setCompositionObjectID(String compositionObjectID) {
      this.compositionObjectID = compositionObjectID;
   }
   public String getPageInstanceObjectID() {
      return pageInstanceObjectID;
   }
   public void setPageInstanceObjectID(String pageInstanceObjectID) {
      this.pageInstanceObjectID = pageInstanceObjectID;
   }
   public String getParentObjectID() {
      return parentObjectID;
   }
   public void setParentObjectID(String parentObjectID) {
      this.parentObjectID = parentObjectID;
   }
   public String getPortletInstanceObjectID() {
      return portletInstanceObjectID;
   }
   public void setPortletInstanceObjectID(String portletInstanceObjectID) {
      this.portletInstanceObjectID = portletInstanceObjectID;
   }
   public String getReplaceObjectID() {
      return replaceObjectID;
   }
   public void setReplaceObjectID(String replaceObjectID) {
      this.replaceObjectID = replaceObjectID;
   }
   public String getShadowObjectID() {
      return shadowObjectID;
   }
   public void setShadowObjectID(String shadowObjectID) {
      this.shadowObjectID = shadowObjectID;
   }
   public String getSkinObjectID() {
      return skinObjectID;
   }
   public void setSkinObjectID(String skinObjectID) {
      this.skinObjectID = skinObjectID;
   }
   
   /**
    * Values are appended raw and unquoted, so an unset string field prints as null and an unset
    * ordinal prints as 0. The entry order differs from the field order: Orientation and Ordinal
    * come right after ObjectID, before ComponentDescriptor.
    */
   public String tabbedToString (int numTabs) {
      StringBuffer sb = new StringBuffer ();

      sb.append (tabString (numTabs)); sb.append ("ComponentInstanceInfo: "); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("ObjectID                : "); sb.append (objectID); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("Orientation             : "); sb.append (orientation); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("Ordinal                 : "); sb.append (ordinal); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("ComponentDescriptor     : "); sb.append (componentDescriptor); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("CompositionObjectID     : "); sb.append (compositionObjectID); sb.append (ENTRY_SEPERATOR);
      // The label InstanceObjectID shows the pageInstanceObjectID field. Anything that reads this
      // output must map that label to the page instance ID.
      sb.append (tabString (numTabs)); sb.append ("InstanceObjectID        : "); sb.append (pageInstanceObjectID); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("ParentObjectID          : "); sb.append (parentObjectID); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("PortletInstanceObjectID : "); sb.append (portletInstanceObjectID); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("ReplaceObjectID         : "); sb.append (replaceObjectID); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("ShadowObjectID          : "); sb.append (shadowObjectID); sb.append (ENTRY_SEPERATOR);
      sb.append (tabString (numTabs)); sb.append ("SkinObjectID            : "); sb.append (skinObjectID); sb.append (ENTRY_SEPERATOR);

      return sb.toString();
   }
   
   /**
    * Default serialization writes null fields as null, so a deserialized copy keeps unset fields
    * null rather than turning them into empty strings.
    */
   private void writeObject (ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
   }

    private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject ();
    }
}
