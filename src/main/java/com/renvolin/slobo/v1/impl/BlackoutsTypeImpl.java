/*
 * Binds a blackouts container element that holds an ordered list of blackout children and an
 * optional boolean verbose attribute. Each accessor locks the document-wide monitor, rejects
 * detached nodes through check_orphaned, and then works on the store by qualified name. The list
 * accessors follow one pattern: the array getter takes a snapshot, indexed access throws
 * IndexOutOfBoundsException for a missing index, and insert or add returns an empty node for the
 * caller to fill. Reads of verbose fall back to the schema default when the attribute is absent.
 */
package com.renvolin.slobo.v1.impl;

import com.renvolin.slobo.v1.BlackoutType;
import com.renvolin.slobo.v1.BlackoutsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML blackouts.
 *
 * This is a complex type.
 */
public class BlackoutsTypeImpl extends XmlComplexContentImpl implements BlackoutsType {

    public BlackoutsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Blackout children are matched only in the schema namespace.
     */
    private static final QName BLACKOUT$0 = new QName("http://www.renvolin.com/slobo/v1", "blackout");
    /**
     * verbose is an unqualified attribute, so it is matched in the empty namespace.
     */
    private static final QName VERBOSE$2 = new QName("", "verbose");


    /**
     * Gets array of all "blackout" elements
     */
    public BlackoutType[] getBlackoutArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<BlackoutType> targetList = new java.util.ArrayList<BlackoutType>();
            // Builds a new array of the blackout children in document order; the array does not
            // track later changes to the list.
            get_store().find_all_element_users(BLACKOUT$0, targetList);
            BlackoutType[] result = new BlackoutType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "blackout" element
     */
    public BlackoutType getBlackoutArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BlackoutType target = null;
            // Null means no blackout at index i, reported as IndexOutOfBoundsException.
            target = (BlackoutType)get_store().find_element_user(BLACKOUT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "blackout" element
     */
    public int sizeOfBlackoutArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(BLACKOUT$0);
        }
    }

    /**
     * Sets array of all "blackout" element
     */
    public void setBlackoutArray(BlackoutType[] blackoutArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces all blackout children with the array's contents, in order.
            arraySetterHelper(blackoutArray, BLACKOUT$0);
        }
    }

    /**
     * Sets ith "blackout" element
     */
    public void setBlackoutArray(int i, BlackoutType blackout) {
        synchronized (monitor()) {
            check_orphaned();
            BlackoutType target = null;
            // Only existing positions can be overwritten; use insertNewBlackout or addNewBlackout
            // to grow the list.
            target = (BlackoutType)get_store().find_element_user(BLACKOUT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(blackout);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "blackout" element
     */
    public BlackoutType insertNewBlackout(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BlackoutType target = null;
            // Inserts at position i and shifts later blackouts up, e.g. i = 1 on [a, b] gives [a,
            // new, b].
            target = (BlackoutType)get_store().insert_element_user(BLACKOUT$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "blackout" element
     */
    public BlackoutType addNewBlackout() {
        synchronized (monitor()) {
            check_orphaned();
            BlackoutType target = null;
            target = (BlackoutType)get_store().add_element_user(BLACKOUT$0);
            return target;
        }
    }

    /**
     * Removes the ith "blackout" element
     */
    public void removeBlackout(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later blackouts shift down by one after a removal.
            get_store().remove_element(BLACKOUT$0, i);
        }
    }

    /**
     * Gets the "verbose" attribute
     */
    public boolean getVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup order is the explicit attribute, then the schema default for verbose, then
            // false. With neither an attribute nor a default, the result is false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERBOSE$2);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VERBOSE$2);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "verbose" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VERBOSE$2);
            if (target == null) {
                // Unlike getVerbose, there is no final false here, so this returns null when
                // neither the attribute nor a schema default exists.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VERBOSE$2);
            }
            return target;
        }
    }

    /**
     * True if has "verbose" attribute
     */
    public boolean isSetVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks only for an explicit attribute. A value that comes from the schema default
            // does not count as set, so if that default is true, getVerbose returns true while
            // this returns false.
            return get_store().find_attribute_user(VERBOSE$2) != null;
        }
    }

    /**
     * Sets the "verbose" attribute
     */
    public void setVerbose(boolean verbose) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the attribute on the first set, so calling setVerbose(false) still writes an
            // explicit verbose attribute and isSetVerbose then returns true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERBOSE$2);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERBOSE$2);
            }
            target.setBooleanValue(verbose);
        }
    }

    /**
     * Sets (as xml) the "verbose" attribute
     */
    public void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VERBOSE$2);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VERBOSE$2);
            }
            target.set(verbose);
        }
    }

    /**
     * Unsets the "verbose" attribute
     */
    public void unsetVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getVerbose falls back to the schema default, or to false when there
            // is none.
            get_store().remove_attribute(VERBOSE$2);
        }
    }
}
