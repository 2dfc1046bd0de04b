/*
 * Serializable table cell with separate display and raw values, a tooltip and opaque metadata,
 * plus checks that tell an icon cell from a text cell.
 */
package com.renvolin.admin.client;

import java.io.Serializable;

import javax.swing.ImageIcon;

public class TableCellObject implements Serializable {
	private Object _displayValue;
	private String _tooltip;
	private Object _metadata;
	private Object _rawValue;

	public TableCellObject(Object displayName, Object rawValue, String tooltip, Object metadata) {
	    _displayValue = displayName;
	    // A null raw value falls back to the display value; for example, ("abc", null, ...) gives
	    // a raw value of "abc".
	    _rawValue = (rawValue == null ? displayName : rawValue);
	    _tooltip = tooltip;
	    _metadata = metadata;
	}

	public Object getDisplayValue() {
	    return _displayValue;
	}

	public void setDisplayValue(Object displayValue) {
	    _displayValue = displayValue;
	}

	public Object getRawValue() {
		return _rawValue;
	}

	public void setRawValue(Object rawValue) {
		_rawValue = rawValue;
	}

	public Object getMetadata() {
		return _metadata;
	}

	public void setMetadata(Object metadata) {
		_metadata = metadata;
	}

	public String getTooltip() {
		return _tooltip;
	}

	public void setTooltip(String tooltip) {
		_tooltip = tooltip;
	}

	public boolean isIconCell() {
	    if (_displayValue instanceof ImageIcon) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Only String display values print as themselves, so icon or number cells print as "".
	 */
	public String toString() {
	    if (_displayValue instanceof String) {
	        return (String)_displayValue;
	    }
	    return "";
	}

}
