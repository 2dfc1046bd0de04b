/*
 * Holds a node's health state (not available, normal, warning or critical) together with a covered
 * flag, a title and a list of cell elements, and derives from them an icon file name and a
 * localized state label. The constructor validates the state, then picks the covered and uncovered
 * icon pair with resetIcons, and only then selects the current icon with resetTemplateIcon,
 * because that step copies one of the pair. setState recomputes only the pair, and currIcon
 * changes next when toggleCover runs. The labels are read from the message resource once, when the
 * class loads.
 */
package com.renvolin.admin.model;

import com.renvolin.admin.resource.ResourceManager;

import java.io.Serializable;
import java.util.Vector;

/**
 * This ProcessData deals with the state data related to a node.
 */
public class ProcessData implements Serializable {

   /**
    * State codes 0 to 3. The constructor accepts only these four, and getStateString maps any
    * other value to the unknown label.
    */
   public static final int NOT_AVAILABLE = 0;
   public static final int NORMAL = 1;
   public static final int WARNING = 2;
   public static final int CRITICAL = 3;
   /**
    * Icon file names. Each state has its own covered icon, while every state shares the uncovered
    * one.
    */
   public static final String NORMAL_COVERED_ICON = "tree_table_normal_covered.gif";
   public static final String NORMAL_COVERED_ICON_SELECTED = "tree_table_normal_covered_selected.gif";
   public static final String WARNING_COVERED_ICON = "tree_table_warning_covered.gif";
   public static final String WARNING_COVERED_ICON_SELECTED = "tree_table_warning_covered_selected.gif";
   public static final String CRITICAL_COVERED_ICON = "tree_table_critical_covered.gif";
   public static final String CRITICAL_COVERED_ICON_SELECTED = "tree_table_critical_covered_selected.gif";
   public static final String UNCOVERED_ICON = "tree_table_uncovered.gif";
   public static final String UNCOVERED_ICON_SELECTED = "tree_table_uncovered_selected.gif";
   /**
    * Localized labels resolved once at class load and returned by getStateString.
    */
   private static final String NOT_AVAILABLE_STATE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ProcessData.NotAvailable");
   private static final String NORMAL_STATE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ProcessData.Normal");
   private static final String WARNING_STATE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ProcessData.Warning");
   private static final String CRITICAL_STATE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ProcessData.Critical");
   private static final String UNKNOWN_STATE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ProcessData.Unknown");
   private String coveredIcon;
   private String uncoveredIcon;
   /**
    * Name returned by getIconName; within this class it is set only by resetTemplateIcon, from
    * coveredIcon or uncoveredIcon.
    */
   protected String currIcon;
   protected boolean covered = false;
   protected int state = NORMAL;
   protected String title;
   /**
    * CellElementData entries kept in insertion order, duplicates included.
    */
   Vector cellElements = new Vector();

   public ProcessData(int state) {
      this(state, false);
   }

   public ProcessData(int state, boolean covered) {
      this(state, covered, null);
   }

   public ProcessData(int state, boolean covered, String title) {
      // Rejects any code outside 0 to 3 before any field is set, so state 5 throws and no object
      // is built.
      if (!(state == ProcessData.NORMAL || state == ProcessData.WARNING ||
            state == ProcessData.CRITICAL || state == ProcessData.NOT_AVAILABLE))
      {
         throw new RuntimeException("Invalid state for the object (state: " + state +
               "). State is unknown.");
      }
      this.state = state;
      // Must run before resetTemplateIcon, which copies one of the icons set here; in the reverse
      // order currIcon would be null.
      this.resetIcons();

      this.covered = covered;
      this.resetTemplateIcon();

      this.title = title;
   }

   private void resetTemplateIcon() {
      // Example: state WARNING with covered true gives WARNING_COVERED_ICON, while uncovered gives
      // UNCOVERED_ICON for any state.
      if (covered) {
         currIcon = this.coveredIcon;
      } else {
         currIcon = this.uncoveredIcon;
      }
   }

   public void addCellElement(CellElementData cellElmData) {
      cellElements.add(cellElmData);
   }

   public CellElementData[] getCellElements() {
      // Copies into a new array sized to the current count, so resizing the returned array does
      // not touch the list; an empty list gives a zero-length array.
      CellElementData[] cellElms = new CellElementData[cellElements.size()];
      for (int i = 0; i < cellElements.size(); i++) {
         cellElms[i] = (CellElementData)cellElements.get(i);
      }
      return cellElms;
   }

   private void resetIcons() {
      // NOT_AVAILABLE shares the normal covered icon. A code outside 0 to 3 matches no branch and
      // leaves both icons as they were.
      if (this.state == ProcessData.NORMAL || state == ProcessData.NOT_AVAILABLE) {
         this.uncoveredIcon = ProcessData.UNCOVERED_ICON;
         this.coveredIcon = ProcessData.NORMAL_COVERED_ICON;
      } else if (this.state == ProcessData.WARNING) {
         this.uncoveredIcon = ProcessData.UNCOVERED_ICON;
         this.coveredIcon = ProcessData.WARNING_COVERED_ICON;
      } else if (this.state == ProcessData.CRITICAL) {
         this.uncoveredIcon = ProcessData.UNCOVERED_ICON;
         this.coveredIcon = ProcessData.CRITICAL_COVERED_ICON;
      }
   }

   public void setState(int state) {
      // Unlike the constructor, this applies no range check, so a code such as 7 is stored and
      // later shown as the unknown label.
      this.state = state;
      // Only the icon pair is updated; getIconName keeps its old value until toggleCover calls
      // resetTemplateIcon.
      resetIcons();
   }

   public int getState() {
      return this.state;
   }

   public void toggleCover() {
      this.covered = !this.covered;
      // Reapplies the icon pair after flipping the flag, so a state changed earlier with setState
      // becomes visible here.
      resetTemplateIcon();
   }

   public boolean isCovered() {
      return this.covered;
   }

   public String getIconName() {
      return this.currIcon;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getTitle() {
      return this.title;
   }

   public String getStateString() {
      if (state == ProcessData.NOT_AVAILABLE) {
         return NOT_AVAILABLE_STATE;
      } else if (state == ProcessData.NORMAL) {
         return NORMAL_STATE;
      } else if (state == ProcessData.WARNING) {
         return WARNING_STATE;
      } else if (state == ProcessData.CRITICAL) {
         return CRITICAL_STATE;
      } else {
         return UNKNOWN_STATE;
      }
   }

   public String toString() {
      return getStateString();
   }
}
