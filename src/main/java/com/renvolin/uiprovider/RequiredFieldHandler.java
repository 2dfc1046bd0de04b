/*
 * Sets a localized "is required" error, with the control's label filled in, on a control whose
 * value is empty; otherwise the control is left as it is.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.util.Util;

import java.text.MessageFormat;

/**
 * Handler for a control that must not be left empty.
 */
public class RequiredFieldHandler extends BaseControlHandler {

  public void validate() {
    Attribute control = getControl();
    if (Util.isEmpty(control.getValueObject())) {
      MessageFormat format = BaseFormPlugin.getMessageFormat("CODE.RequiredFieldHandler.IsRequired");
      control.setErrorMessage(format.format(new Object[] {getLabel()}));
    }
  }
}
