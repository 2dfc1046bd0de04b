/*
 * A form attribute whose value is chosen from a list of OptionItem entries, stored as a selection
 * index into options. setValue maps a value to its index and getValue maps the index back to that
 * item's value. Both constructors go through init, which also marks the attribute not editable.
 */
package com.renvolin.admin;

import java.util.List;

public class DropDownAttribute extends Attribute {
	protected int selectionIndex;

	protected int width;

	protected List options;

	public DropDownAttribute(int selectionIndex, int width, List options,
	    int rowIndex, int colIndex) {
		super(rowIndex, colIndex);

		init(selectionIndex, width, options);
	}

	public DropDownAttribute(String name, String label, int selectionIndex,
	    int width, int height, List options, int row, int col,
	    boolean notEditable, boolean notEnabled, boolean notVisible,
	    String tooltip) {
		super(name, label, width, height, row, col, notEditable, notEnabled,
		    notVisible, tooltip);

		init(selectionIndex, width, options);
	}

	private void init(int selectionIndex, int width, List options) {
		this.selectionIndex = selectionIndex;
		this.width = width;
		this.options = options;

		// no editing of drop-down is allowed
		setNotEditable(true);
	}

	public int getSelectionIndex() {
		return selectionIndex;
	}

	public void setSelectionIndex(int selectionIndex) {
		this.selectionIndex = selectionIndex;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	// ----------------- List of OptionItem

	public List getOptions() {
		return options;
	}

	public void setOptions(List options) {
		this.options = options;
	}

	/**
	 * Null selects index 0. A value not found among the options is appended as a new OptionItem
	 * built from its toString and then selected; with three options, an unknown value becomes item
	 * 3 at index 3, so options must be a modifiable list.
	 */
	public void setValue(Object value) {
		if (value == null) {
			selectionIndex = 0;
		} else {
			selectionIndex = valueIndexOf(value);
			// if unknown value is set
			if (selectionIndex < 0) {
				options.add(new OptionItem(value.toString()));
				selectionIndex = options.size() - 1;
			}
		}
	}

	public Object getValue() {
		int selectionIndex = getSelectionIndex();
		List options = getOptions();

		if (options == null)
			return null;

		// An index past the end yields null; with 2 options and index 2, the test 1 >= 2 fails.
		if (options.size() - 1 >= selectionIndex) {
			return ((OptionItem) options.get(selectionIndex)).getValue();
		}

		return null;
	}

	public void setValueObject(Object valueObject) {
		setValue(valueObject);
	}

	public Object getValueObject() {
		return getValue();
	}

	/**
	 * A linear search that calls equals on each item's value, so an item with a null value would
	 * throw; -1 tells setValue the value is unknown.
	 */
	public int valueIndexOf(Object value) {
		for (int i = 0; i < options.size(); i++) {
			OptionItem item = (OptionItem) options.get(i);
			// value of the option can't be null
			if (item.getValue().equals(value)) {
				return i;
			}
		}

		return -1;
	}
}
