/*
 * Wraps one row of a window layout held in an XmlBeans store, with an optional positive-integer
 * height child and an ordered, repeatable list of column children. Every accessor takes the
 * monitor lock and calls check_orphaned before using get_store(), so each read and write goes
 * straight to the underlying XML rather than to fields of this object. Height has a plain
 * BigInteger view and an XmlPositiveInteger view over the same single element, so the two can be
 * mixed. Columns are addressed by zero-based position among the column elements only.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.WindowLayoutColumnType;
import com.renvolin.ui.v1.WindowLayoutRowType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML window layout row.
 *
 * This is a complex type.
 */
public class WindowLayoutRowTypeImpl extends XmlComplexContentImpl implements WindowLayoutRowType {
	/**
	 * Both element names share one namespace URI, and lookups match a child only when name and
	 * namespace both agree.
	 */
	private static final QName HEIGHT = new QName("http://www.renvolin.com/ui/v1", "height");
	private static final QName COLUMN = new QName("http://www.renvolin.com/ui/v1", "column");

	public WindowLayoutRowTypeImpl(SchemaType sType) {
		super(sType);
	}

	public BigInteger getHeight() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Only the first height element (index 0) is read; a null here means height is absent,
			// and getHeight returns null rather than throwing.
			target = (SimpleValue) get_store().find_element_user(HEIGHT, 0);
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	public XmlPositiveInteger xgetHeight() {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(HEIGHT, 0);
			return target;
		}
	}

	public boolean isSetHeight() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts height elements instead of fetching one, so presence is reported without
			// converting the value.
			return get_store().count_elements(HEIGHT) != 0;
		}
	}

	public void setHeight(BigInteger height) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HEIGHT, 0);
			// Creates the height element on first write, so setHeight works whether or not a
			// height was already present.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(HEIGHT);
			}
			target.setBigIntegerValue(height);
		}
	}

	public void xsetHeight(XmlPositiveInteger height) {
		synchronized (monitor()) {
			check_orphaned();
			XmlPositiveInteger target = null;
			target = (XmlPositiveInteger) get_store().find_element_user(HEIGHT, 0);
			if (target == null) {
				// As in setHeight, the element is added when missing, then the given value is
				// copied into it.
				target = (XmlPositiveInteger) get_store().add_element_user(HEIGHT);
			}
			target.set(height);
		}
	}

	public void unsetHeight() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the height at index 0, the same element the getters read.
			get_store().remove_element(HEIGHT, 0);
		}
	}

	public WindowLayoutColumnType[] getColumnArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(COLUMN, targetList);
			// The array is sized from the list, so toArray fills it in document order; a row with
			// no columns yields a zero-length array, never null.
			WindowLayoutColumnType[] result = new WindowLayoutColumnType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public WindowLayoutColumnType getColumnArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutColumnType target = null;
			target = (WindowLayoutColumnType) get_store().find_element_user(COLUMN, i);
			// find_element_user gives null past the last column, and that is turned into
			// IndexOutOfBoundsException; with 2 columns, index 2 throws.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfColumnArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COLUMN);
		}
	}

	public void setColumnArray(WindowLayoutColumnType[] columnArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the whole set of column elements with the array's contents.
			arraySetterHelper(columnArray, COLUMN);
		}
	}

	public void setColumnArray(int i, WindowLayoutColumnType column) {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutColumnType target = null;
			target = (WindowLayoutColumnType) get_store().find_element_user(COLUMN, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Copies the given column's content into the element already at i rather than adding
			// one, so i must be below sizeOfColumnArray().
			target.set(column);
		}
	}

	public WindowLayoutColumnType insertNewColumn(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutColumnType target = null;
			// The new empty column goes before the one now at i and is returned for the caller to
			// fill.
			target = (WindowLayoutColumnType) get_store().insert_element_user(COLUMN, i);
			return target;
		}
	}

	public WindowLayoutColumnType addNewColumn() {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutColumnType target = null;
			target = (WindowLayoutColumnType) get_store().add_element_user(COLUMN);
			return target;
		}
	}

	public void removeColumn(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later columns shift down one place after the removal.
			get_store().remove_element(COLUMN, i);
		}
	}
}
