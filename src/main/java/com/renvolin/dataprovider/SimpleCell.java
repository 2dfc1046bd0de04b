/*
 * Wraps AbstractCell so that a cell can be built directly from an int, long, double, String or
 * Comparable. It also exposes the superclass's underscore-prefixed accessors as the public
 * intValue, longValue, doubleValue and stringValue methods.
 */
package com.renvolin.dataprovider;

import com.renvolin.datamanager.AbstractCell;

/** Simple implementation of a cell
 */

public class SimpleCell extends AbstractCell {
	public SimpleCell() {
		super();
	}

	public SimpleCell(int i) {
		super.setInt(i);
	}

	public SimpleCell(long i) {
		super.setLong(i);
	}

	public SimpleCell(double i) {
		super.setDouble(i);
	}
	
	public SimpleCell(String i) {
		super.setString(i);
	}

	public SimpleCell(Comparable obj) {
		super.setObject(obj);
	}

	public void setString(String s) {
		super.setString(s);
	}
	public int intValue() {
		return super._intValue();
	}
	public long longValue() {
		return super._longValue();
	}
	public double doubleValue() {
		return super._doubleValue();
	}
	public String stringValue() {
		return super._toString();
	}

}
