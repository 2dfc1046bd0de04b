package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;

/**
 * Control handler that validates an integer field control.
 */
public class IntegerFieldHandler extends BaseControlHandler {

  /**
   * With the default constructor every int is in range, so only text that does not parse is
   * flagged.
   */
  protected int _minValue = Integer.MIN_VALUE;
  protected int _maxValue = Integer.MAX_VALUE;

  /**
   * Default constructor.
   */
  public IntegerFieldHandler() {
  }

  /**
   * Constructor that provides the minValue and maxValue to validate the value entered.
   * @param minValue The minimum value that the control can accept. This value is inclusive.
   * @param maxValue The maximum value that the control can accept. This value is inclusive.
   */
  public IntegerFieldHandler(int minValue, int maxValue) {
    _minValue = minValue;
    _maxValue = maxValue;
  }

  /**
   * Validates the value entered in the control against the min and max values for the field.
   */
  public void validate() {
    Attribute control = getControl();

    Object object = control.getValueObject();

    try {
      // Bounds are inclusive: for 1..10, the values 1 and 10 pass and 0 and 11 fail. Text that is
      // not an int, or is beyond the int range, gets the same message.
      int value = Integer.parseInt(object.toString());
      if (value < _minValue  || value > _maxValue) {
        control.setErrorMessage(BaseFormPlugin.getString("CODE.IntegerFieldHandler.InvalidValue"));
      }
    } catch (NumberFormatException ex) {
      control.setErrorMessage(BaseFormPlugin.getString("CODE.IntegerFieldHandler.InvalidValue"));
    }
  }
}
