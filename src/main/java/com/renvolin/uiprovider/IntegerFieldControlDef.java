package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.IntegerFieldAttribute;

/**
 * Single line integer field control.
 */
public class IntegerFieldControlDef extends ControlDef {

  /**
   * Both bounds default to the full int range, so a control whose limits are never set accepts any
   * int.
   */
  private int _minValue = Integer.MIN_VALUE;
  private int _maxValue = Integer.MAX_VALUE;

  /**
   * Constructor
   * @param cellRowIndex the current row index in the default grid layout.
   * @param cellColIndex the current column index in the default grid layout.
   */
  public IntegerFieldControlDef(int cellRowIndex, int cellColIndex) {
    super(cellRowIndex, cellColIndex);
  }

  /**
   * Gets the mininum value which can be entered in this control.
   */
  public int getMinValue() { return _minValue; }

  /**
   * Sets the mininum value which can be entered in this control.
   */
  public void setMinValue(int minValue) { _minValue = minValue; }

  /**
   * Gets the maxiumm value which can be entered in this control.
   */
  public int getMaxValue() { return _maxValue; }

  /**
   * Sets the maxiumm value which can be entered in this control.
   */
  public void setMaxValue(int maxValue) { _maxValue = maxValue; }

  /**
   * This method creates the real control implementation object.
   * @return The new control object.
   */
  public Attribute newControl() {
    // Assign the default value to the control.
    int defaultValue;
    if (getDefaultValue() != null && !"".equals(getDefaultValue())) {
      // A null or empty default becomes 0. Any other text must be a decimal int such as "42", or
      // parseInt throws NumberFormatException out of newControl.
      defaultValue = Integer.parseInt(getDefaultValue());
    } else {
      defaultValue = 0;
    }

    return new IntegerFieldAttribute(getName(),
        UIMetadata.getString(getLabel()),
        getWidth(),
        getHeight(),
        defaultValue,
        getMinValue(),
        getMaxValue(),
        getRowIndex(),
        getColumnIndex(),
        isNotEditable(),
        isNotEnabled(),
        isNotVisible(),
        UIMetadata.getString(getTooltip()));
  }
}
