/*
 * Implements actionType as a list of instrument child elements kept in the XMLBeans store. Every
 * method locks the document-wide monitor() and calls check_orphaned to stop work on an object no
 * longer attached to its document. It then reads or edits the store by the instrument QName, so
 * changes go straight into the underlying XML, not into fields of this class.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.ActionType;
import com.renvolin.mcconfig.v1.InstrumentType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML actionType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class ActionTypeImpl extends XmlComplexContentImpl implements ActionType {
    /**
     * Namespace and local name of the repeated child; every store lookup in this class is keyed by
     * it.
     */
    private static final QName INSTRUMENT$0 = new QName("http://www.renvolin.com/mcconfig/v1", "instrument");

    public ActionTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Copies the store's current instrument users into a new array, so later adds or removals do
     * not show in an array already returned.
     */
    public InstrumentType[] getInstrumentArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(INSTRUMENT$0, targetList);
            InstrumentType[] result = new InstrumentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public InstrumentType getInstrumentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            InstrumentType target = null;
            // The store gives null for an index with no element, which becomes
            // IndexOutOfBoundsException. For example, with two instruments, i = 2 fails.
            target = (InstrumentType) get_store().find_element_user(INSTRUMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfInstrumentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INSTRUMENT$0);
        }
    }

    public void setInstrumentArray(InstrumentType[] instrumentArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Makes the instrument elements match the given array as a whole, replacing the
            // previous list.
            arraySetterHelper(instrumentArray, INSTRUMENT$0);
        }
    }

    public void setInstrumentArray(int i, InstrumentType instrument) {
        synchronized (monitor()) {
            check_orphaned();
            InstrumentType target = null;
            target = (InstrumentType) get_store().find_element_user(INSTRUMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the element already at i rather than placing the
            // argument object itself in the document.
            target.set(instrument);
        }
    }

    public InstrumentType insertNewInstrument(int i) {
        synchronized (monitor()) {
            check_orphaned();
            InstrumentType target = null;
            // Inserts an empty element at position i, and the following ones shift up by one.
            target = (InstrumentType) get_store().insert_element_user(INSTRUMENT$0, i);
            return target;
        }
    }

    public InstrumentType addNewInstrument() {
        synchronized (monitor()) {
            check_orphaned();
            InstrumentType target = null;
            // Appends after the last existing instrument.
            target = (InstrumentType) get_store().add_element_user(INSTRUMENT$0);
            return target;
        }
    }

    public void removeInstrument(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INSTRUMENT$0, i);
        }
    }
}
