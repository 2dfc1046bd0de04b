/*
 * Binds an element with two single complex children, inputColumns and resultColumns, each exposed
 * through get, set and addNew. Getters return the first child of that name, or null when it is
 * absent. Setters copy the given value into the existing child, creating that child first if
 * needed. All methods lock the monitor and reject detached objects before touching the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ColumnCalculationType;
import com.renvolin.ui.v1.InputColumnsType;
import com.renvolin.ui.v1.ResultColumnsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ColumnCalculationTypeImpl extends XmlComplexContentImpl implements ColumnCalculationType {
    private static final QName INPUTCOLUMNS = new QName("http://www.renvolin.com/ui/v1", "inputColumns");
    private static final QName RESULTCOLUMNS = new QName("http://www.renvolin.com/ui/v1", "resultColumns");

    public ColumnCalculationTypeImpl(SchemaType sType) {
        super(sType);
    }

    public InputColumnsType getInputColumns() {
        synchronized (monitor()) {
            check_orphaned();
            InputColumnsType target = null;
            target = (InputColumnsType) get_store().find_element_user(INPUTCOLUMNS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setInputColumns(InputColumnsType inputColumns) {
        synchronized (monitor()) {
            check_orphaned();
            InputColumnsType target = null;
            target = (InputColumnsType) get_store().find_element_user(INPUTCOLUMNS, 0);
            if (target == null) {
                target = (InputColumnsType) get_store().add_element_user(INPUTCOLUMNS);
            }
            // set copies the contents of inputColumns into the stored child, so later changes to
            // the argument do not reach this document.
            target.set(inputColumns);
        }
    }

    public InputColumnsType addNewInputColumns() {
        synchronized (monitor()) {
            check_orphaned();
            InputColumnsType target = null;
            // Unlike setInputColumns, this always appends: calling it when an inputColumns child
            // already exists leaves two, and getInputColumns keeps returning the first.
            target = (InputColumnsType) get_store().add_element_user(INPUTCOLUMNS);
            return target;
        }
    }

    public ResultColumnsType getResultColumns() {
        synchronized (monitor()) {
            check_orphaned();
            ResultColumnsType target = null;
            target = (ResultColumnsType) get_store().find_element_user(RESULTCOLUMNS, 0);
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
            target = (ResultColumnsType) get_store().find_element_user(RESULTCOLUMNS, 0);
            if (target == null) {
                target = (ResultColumnsType) get_store().add_element_user(RESULTCOLUMNS);
            }
            // Only the first resultColumns child is overwritten; any further ones stay as they
            // are.
            target.set(resultColumns);
        }
    }

    public ResultColumnsType addNewResultColumns() {
        synchronized (monitor()) {
            check_orphaned();
            ResultColumnsType target = null;
            // Appends in the same way as addNewInputColumns and returns the new, empty
            // resultColumns child for the caller to fill.
            target = (ResultColumnsType) get_store().add_element_user(RESULTCOLUMNS);
            return target;
        }
    }
}
