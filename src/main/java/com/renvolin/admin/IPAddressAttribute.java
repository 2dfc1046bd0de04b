/*
 * A form attribute holding an IPv4-style address as four string segments. setValueObject splits a
 * dotted string into the segments and getValueObject joins them back with dots.
 */
package com.renvolin.admin;

import java.util.StringTokenizer;

public class IPAddressAttribute extends Attribute {
	protected String segment1;

	protected String segment2;

	protected String segment3;

	protected String segment4;

	public IPAddressAttribute(String segment1, String segment2, String segment3,
	    String segment4, int rowIndex, int colIndex) {
		super(rowIndex, colIndex);

		this.segment1 = segment1;
		this.segment2 = segment2;
		this.segment3 = segment3;
		this.segment4 = segment4;
	}

	public IPAddressAttribute(String name, String label, int width, int height,
	    String segment1, String segment2, String segment3, String segment4,
	    int rowIndex, int colIndex, boolean notEditable, boolean notEnabled,
	    boolean notVisible, String tooltip) {
		super(name, label, width, height, rowIndex, colIndex, notEditable,
		    notEnabled, notVisible, tooltip);

		this.segment1 = segment1;
		this.segment2 = segment2;
		this.segment3 = segment3;
		this.segment4 = segment4;
	}

	public String getSegment1() {
		return segment1;
	}

	public void setSegment1(String segment1) {
		this.segment1 = segment1;
	}

	public String getSegment2() {
		return segment2;
	}

	public void setSegment2(String segment2) {
		this.segment2 = segment2;
	}

	public String getSegment3() {
		return segment3;
	}

	public void setSegment3(String segment3) {
		this.segment3 = segment3;
	}

	public String getSegment4() {
		return segment4;
	}

	public void setSegment4(String segment4) {
		this.segment4 = segment4;
	}

	/**
	 * The value must be a String, or the cast fails, and it must have at least four dot-separated
	 * tokens. Only the first four are kept, so "10.0.0.1.5" stores 10, 0, 0, 1. StringTokenizer
	 * yields no empty tokens, so "1..2.3.4" also counts as four. Segments are stored as text
	 * without a numeric or range check.
	 */
	public void setValueObject(Object valueObject) {
		StringTokenizer tokenizer = new StringTokenizer((String) valueObject, ".");

		if (tokenizer.countTokens() < 4) {
			throw new IllegalArgumentException(valueObject
			    + " is not a valid IP address");
		}

		setSegment1(tokenizer.nextToken());
		setSegment2(tokenizer.nextToken());
		setSegment3(tokenizer.nextToken());
		setSegment4(tokenizer.nextToken());
	}

	/**
	 * Each char '.' is appended to a String, so the result is text; a null segment appears as
	 * "null".
	 */
	public Object getValueObject() {
		return getSegment1() + '.' + getSegment2() + '.' + getSegment3() + '.'
		    + getSegment4();
	}
}
