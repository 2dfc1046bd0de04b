/*
 * Wraps a window layout as an ordered list of row children in the XML store, each returned as a
 * WindowLayoutRowType that carries its own height and columns. Every method holds the monitor lock
 * and checks the object is still attached before it reads or edits the row elements by zero-based
 * index.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.WindowLayoutRowType;
import com.renvolin.ui.v1.WindowLayoutType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML window layout.
 *
 * This is a complex type.
 */
public class WindowLayoutTypeImpl extends XmlComplexContentImpl implements WindowLayoutType {
	private static final QName ROW = new QName("http://www.renvolin.com/ui/v1", "row");

	public WindowLayoutTypeImpl(SchemaType sType) {
		super(sType);
	}

	public WindowLayoutRowType[] getRowArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(ROW, targetList);
			// Result length equals the number of row elements, in document order; zero rows give
			// an empty array.
			WindowLayoutRowType[] result = new WindowLayoutRowType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public WindowLayoutRowType getRowArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutRowType target = null;
			target = (WindowLayoutRowType) get_store().find_element_user(ROW, i);
			// Null from the store means i is past the last row, reported as
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfRowArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ROW);
		}
	}

	public void setRowArray(WindowLayoutRowType[] rowArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces all row elements with the array's rows.
			arraySetterHelper(rowArray, ROW);
		}
	}

	public void setRowArray(int i, WindowLayoutRowType row) {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutRowType target = null;
			target = (WindowLayoutRowType) get_store().find_element_user(ROW, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Copies the given row's content into the element already at i; it never appends, so
			// the index must exist.
			target.set(row);
		}
	}

	public WindowLayoutRowType insertNewRow(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutRowType target = null;
			// Inserts an empty row before position i, shifting later rows up by one.
			target = (WindowLayoutRowType) get_store().insert_element_user(ROW, i);
			return target;
		}
	}

	public WindowLayoutRowType addNewRow() {
		synchronized (monitor()) {
			check_orphaned();
			WindowLayoutRowType target = null;
			target = (WindowLayoutRowType) get_store().add_element_user(ROW);
			// Appends an empty row after the last one.
			return target;
		}
	}

	public void removeRow(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Deletes the row at i; later rows shift down one place.
			get_store().remove_element(ROW, i);
		}
	}
}
