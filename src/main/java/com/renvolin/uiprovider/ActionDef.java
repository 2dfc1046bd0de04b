package com.renvolin.uiprovider;

/**
 * Definition of an action control (a button). Actions carry no data, so the plugin's setup and
 * store steps skip them.
 */
public abstract class ActionDef extends ControlDef {

  private boolean _actionEnabled = true;

  public ActionDef(int cellRowIndex, int cellColIndex) {
    super(cellRowIndex, cellColIndex);
  }

  /**
   * False for buttons built for the view editor, which must not run their action.
   */
  public boolean isActionEnabled() { return _actionEnabled; }
  public void setActionEnabled(boolean actionEnabled) { _actionEnabled = actionEnabled; }
}
