package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ListAttribute;

import java.util.List;

/**
 * List control providing the ability to display a list of single or multiple selections to the user
 * for selecting items from.
 */
public class ListFieldControlDef extends ControlDef {

  /**
   * Until set, the row count is 0, the flag is false, and the array, list and strings are null.
   * These pass unchanged to ListAttribute.
   */
  protected int visibleRowCount;
  protected int[] defaultSelectedIndices;
  protected boolean isMultipleSelection;
  protected List defaultOptions;
  protected String actionTrigger;
  protected String actionCmd;
  
  /**
   * Constructor
   * @param cellRowIndex the current row index in the default grid layout.
   * @param cellColIndex the current column index in the default grid layout.
   */
  public ListFieldControlDef(int cellRowIndex, int cellColIndex) {
    super(cellRowIndex, cellColIndex);
  }

  /**
   * Gets the number of rows for the list control to display.
   */
  public int getVisibleRowCount() { return visibleRowCount; }

  /**
   * Sets the number of rows for the list control to display.
   */
  public void setVisibleRowCount(int visibleRowCount) { this.visibleRowCount = visibleRowCount; }

  /**
   * Gets the default selected item indexes.
   */
  public int[] getDefaultSelectedIndices() { return defaultSelectedIndices; }

  /**
   * Sets the default selected item indexes.
   */
  public void setDefaultSelectedIndices(int[] defaultSelectedIndices) {
    // The array is kept by reference, not copied, so later changes by the caller show through.
    this.defaultSelectedIndices = defaultSelectedIndices;
  }

  /**
   * Gets whether this list control supports multiple selections of items.
   */
  public boolean getMultipleSelection() { return isMultipleSelection; }

  /**
   * Sets whether this list control supports multiple selections of items.
   */
  public void setMultipleSelection(boolean isMultipleSelection) {
    this.isMultipleSelection = isMultipleSelection;
  }

  /**
   * Gets the default list of items that can be selected.
   */
  public List getDefaultOptions() { return defaultOptions; }

  /**
   * Sets the default list of items that can be selected from.
   */
  public void setDefaultOptions(List defaultOptions) { this.defaultOptions = defaultOptions; }

  /**
   * Gets the action event that is to be triggered when an item is selected in this control.
   */
  public String getActionTrigger() { return actionTrigger; }

  /**
   * Sets the action event that is to be triggered when an item is selected in this control.
   */
  public void setActionTrigger(String actionTrigger) { this.actionTrigger = actionTrigger; }

  /**
   * Gets the command string associated with the action trigger.
   */
  public String getActionCmd() { return actionCmd; }

  /**
   * Sets the command string associated with the action trigger.
   */
  public void setActionCmd(String actionCmd) { this.actionCmd = actionCmd; }

  /**
   * This method creates the real control implementation object.
   * @return The new control object.
   */
  public Attribute newControl() {
    String action = getActionCmd();
    // Without an explicit command, the control name serves as the action command. An empty string
    // is kept as given.
    if (action == null) {
      action = getName();
    }
    // Label and tooltip go through UIMetadata; all other values pass through unchanged.
    return new ListAttribute(getName(), UIMetadata.getString(getLabel()), getWidth(), getHeight(),
      getVisibleRowCount(),
      getMultipleSelection(),
      getDefaultSelectedIndices(),
      getDefaultOptions(),
      getActionTrigger(), action,
      getRowIndex(), getColumnIndex(),
      isNotEditable(), isNotEnabled(), isNotVisible(), UIMetadata.getString(getTooltip()));
  }
}
