package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.CheckboxAttribute;

/**
 * This def generates a checkbox widget.  The value of this
 * checkbox is true only when the checkbox is checked.
 */
public class CheckboxControlDef
		extends ControlDef
{
	public CheckboxControlDef(int cellRowIndex, int cellColIndex)
	{
		super(cellRowIndex, cellColIndex);
	}


	public Attribute newControl()
	{
		// The box starts checked only when the default value is "true" in any letter case. Null,
		// empty or other text leaves it unchecked.
		return new CheckboxAttribute(getName(), UIMetadata.getString(getLabel()),
				getWidth(), getHeight(), Boolean.TRUE.equals(Boolean.valueOf(getDefaultValue())),
				getRowIndex(), getColumnIndex(), isNotEditable(), isNotEnabled(),
				isNotVisible(), UIMetadata.getString(getTooltip()));
	}
}
