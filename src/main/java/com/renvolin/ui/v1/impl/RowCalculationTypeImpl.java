/*
 * Reads and writes a "resultColumns" child element through the first such element in the store,
 * holding the document monitor for each call. setResultColumns creates that element on first use
 * and reuses it afterwards, while addNewResultColumns always appends another one.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ResultColumnsType;
import com.renvolin.ui.v1.RowCalculationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RowCalculationTypeImpl extends XmlComplexContentImpl implements
		RowCalculationType {

	public RowCalculationTypeImpl(SchemaType sType) {
		super(sType);
	}
	
	private static final QName RESULTCOLUMNS$0 = new QName(
			"http://www.renvolin.com/ui/v1", "resultColumns");

	
	public ResultColumnsType getResultColumns() {
		synchronized (monitor()) {
			check_orphaned();
			ResultColumnsType target = null;
			// Index 0 selects the first resultColumns element; the result is null when none
			// exists.
			target = (ResultColumnsType) get_store().find_element_user(
					RESULTCOLUMNS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}
	
	public void setResultColumns(ResultColumnsType resultColumns) {
		synchronized (monitor()) {
			check_orphaned();
			ResultColumnsType target = null;
			target = (ResultColumnsType) get_store().find_element_user(
					RESULTCOLUMNS$0, 0);
			// Creating the child on demand lets a set on a fresh object succeed instead of hitting
			// a null target.
			if (target == null) {
				target = (ResultColumnsType) get_store().add_element_user(
						RESULTCOLUMNS$0);
			}
			// Copies the content of the argument into the stored element rather than attaching the
			// argument object itself.
			target.set(resultColumns);
		}
	}

	public ResultColumnsType addNewResultColumns() {
		synchronized (monitor()) {
			check_orphaned();
			ResultColumnsType target = null;
			// Appends every time. If an element already exists, getResultColumns still returns the
			// first one, not the new one.
			target = (ResultColumnsType) get_store().add_element_user(
					RESULTCOLUMNS$0);
			return target;
		}
	}
}
