/*
 * A form attribute holding a long value with min and max bounds. setValueObject converts null, a
 * Number or text to a long, and getValueObject boxes the value back.
 */
package com.renvolin.admin;

public class IntegerFieldAttribute extends Attribute {
	protected long value;

	protected long minValue;

	protected long maxValue;

	/**
	 * This constructor leaves minValue and maxValue at 0.
	 */
	public IntegerFieldAttribute(long value, int rowIndex, int colIndex) {
		super(rowIndex, colIndex);

		this.value = value;
	}

	public IntegerFieldAttribute(String name, String label, int width,
	    int height, long value, long minValue, long maxValue, int row, int col,
	    boolean notEditable, boolean notEnabled, boolean notVisible,
	    String tooltip) {
		super(name, label, width, height, row, col, notEditable, notEnabled,
		    notVisible, tooltip);

		this.value = value;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}

	public long getMinValue() {
		return minValue;
	}

	public long getMaxValue() {
		return maxValue;
	}

	/**
	 * Null becomes 0 and a Number is narrowed with longValue, so 3.9 gives 3. Anything else is
	 * parsed from its toString and throws NumberFormatException if it is not an integer. The
	 * bounds are not applied here.
	 */
	public void setValueObject(Object valueObject) {
		long value;
		if (valueObject == null) {
			value = 0L;
		} else if (valueObject instanceof Number) {
			value = ((Number) valueObject).longValue();
		} else {
			value = Long.parseLong(valueObject.toString());
		}

		setValue(value);
	}

	public Object getValueObject() {
		return new Long(getValue());
	}
}
