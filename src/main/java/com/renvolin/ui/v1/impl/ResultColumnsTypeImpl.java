/*
 * Exposes a repeating "column" child element as an indexed list of ResultColumnType values kept in
 * the XMLBeans store. Every accessor holds the document's shared monitor and calls check_orphaned
 * before it touches get_store(), so threads reading and editing the same tree do not interleave.
 * Indexes count only the column elements, in document order. insertNewColumn and removeColumn
 * shift the positions of every later column, while setColumnArray(int, ...) changes an element in
 * place.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ResultColumnType;
import com.renvolin.ui.v1.ResultColumnsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResultColumnsTypeImpl extends XmlComplexContentImpl implements
		ResultColumnsType {

	public ResultColumnsTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The element name that every accessor passes to the store, so all of them address the same
	 * run of children.
	 */
	private static final QName COLUMN$0 = new QName(
			"http://www.renvolin.com/ui/v1", "column");

	public ResultColumnType[] getColumnArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<ResultColumnType> targetList = new ArrayList<ResultColumnType>();
			// Collects every matching child in document order; with no columns the list stays
			// empty and the method returns an array of length 0, never null.
			get_store().find_all_element_users(COLUMN$0, targetList);
			ResultColumnType[] result = new ResultColumnType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.ui.v1.ResultColumnsType#getColumnArray(int)
	 */
	public ResultColumnType getColumnArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ResultColumnType target = null;
			target = (ResultColumnType) get_store().find_element_user(COLUMN$0,
					i);
			// find_element_user gives null for a position with no element. With three columns
			// (indexes 0 to 2), asking for 3 ends here as an IndexOutOfBoundsException instead of
			// returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.ui.v1.ResultColumnsType#sizeOfColumnArray()
	 */
	public int sizeOfColumnArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COLUMN$0);
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.ui.v1.ResultColumnsType#setColumnArray(com.renvolin.ui.v1.ResultColumnType[])
	 */
	public void setColumnArray(ResultColumnType[] bArray) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper makes the column elements match the given array, in both count and
			// content.
			arraySetterHelper(bArray, COLUMN$0);
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.ui.v1.ResultColumnsType#setColumnArray(int, com.renvolin.ui.v1.ResultColumnType)
	 */
	public void setColumnArray(int i, ResultColumnType column) {
		synchronized (monitor()) {
			check_orphaned();
			ResultColumnType target = null;
			target = (ResultColumnType) get_store().find_element_user(COLUMN$0,
					i);
			// Unlike insertNewColumn, this never adds an element, so i must already name an
			// existing column.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the content of the existing element at i with that of column; the element
			// object in the tree stays the same.
			target.set(column);
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.ui.v1.ResultColumnsType#insertNewColumn(int)
	 */
	public ResultColumnType insertNewColumn(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ResultColumnType target = null;
			// Creates an empty column at position i and moves the former column i and all later
			// ones up by one. The returned object is live in the tree, and the caller fills it in.
			target = (ResultColumnType) get_store().insert_element_user(COLUMN$0, i);
			return target;
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.ui.v1.ResultColumnsType#addNewColumn()
	 */
	public ResultColumnType addNewColumn() {
		synchronized (monitor()) {
			check_orphaned();
			ResultColumnType target = null;
			// Appends an empty column after the last one, so its index equals the
			// sizeOfColumnArray() value from before the call.
			target = (ResultColumnType) get_store().add_element_user(COLUMN$0);
			return target;
		}
	}

	/* (non-Javadoc)
	 * @see com.renvolin.ui.v1.ResultColumnsType#removeColumn(int)
	 */
	public void removeColumn(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// After the removal, every column that came after i moves down by one position.
			get_store().remove_element(COLUMN$0, i);
		}
	}
}
