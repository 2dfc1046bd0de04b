/*
 * Gives access to an events element's children held in a shared XMLBeans store: any number of
 * error elements and an optional threshold element with a non-negative integer value. Every
 * accessor takes the lock from monitor(), calls check_orphaned() so a detached object fails at
 * once, and then reads or edits the store by element name and index. Errors come back as ErrorType
 * objects. The threshold is offered both as a BigInteger and as its typed XmlNonNegativeInteger
 * view.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.EventsType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EventsType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class EventsTypeImpl extends XmlComplexContentImpl implements EventsType {
    /**
     * These are the store keys for the two child kinds, and every operation below looks up
     * children by them. Both the namespace and the local name must match the schema for any
     * element to be found.
     */
    private static final javax.xml.namespace.QName ERROR$0 = new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "error");
    private static final javax.xml.namespace.QName THRESHOLD$2 = new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "threshold");

    public EventsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Collects all error children in document order into a new array. Its length is fixed at the
     * count seen under the lock, so later adds or removes do not change it.
     */
    @Override
    public com.renvolin.mcconfig.v1.ErrorType[] getErrorArray() {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ERROR$0, targetList);
            com.renvolin.mcconfig.v1.ErrorType[] result = new com.renvolin.mcconfig.v1.ErrorType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * The store returns null for an index with no element, and that null is reported as
     * IndexOutOfBoundsException. With two errors, for example, i = 2 fails.
     */
    @Override
    public com.renvolin.mcconfig.v1.ErrorType getErrorArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().find_element_user(ERROR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfErrorArray() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERROR$0);
        }
    }

    /**
     * Replaces the whole set of error children with the given array. Afterwards the number of
     * error elements equals the array length.
     */
    @Override
    public void setErrorArray(com.renvolin.mcconfig.v1.ErrorType[] errorArray) {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(errorArray, ERROR$0);
        }
    }

    /**
     * Copies the content of error into the existing i-th element rather than inserting the given
     * object, so the element keeps its position. An index past the last error throws instead of
     * growing the list.
     */
    @Override
    public void setErrorArray(int i, com.renvolin.mcconfig.v1.ErrorType error) {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().find_element_user(ERROR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(error);
        }
    }

    /**
     * Creates an empty error at position i and shifts the element there and later ones up by one.
     * With errors [a, b], i = 1 gives [a, new, b]. The caller fills in the returned object.
     */
    @Override
    public com.renvolin.mcconfig.v1.ErrorType insertNewError(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().insert_element_user(ERROR$0, i);
            return target;
        }
    }

    @Override
    public com.renvolin.mcconfig.v1.ErrorType addNewError() {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().add_element_user(ERROR$0);
            return target;
        }
    }

    @Override
    public void removeError(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ERROR$0, i);
        }
    }

    /**
     * Returns null when no threshold element exists, which keeps an absent optional value apart
     * from zero.
     */
    @Override
    public java.math.BigInteger getThreshold() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(THRESHOLD$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Unlike getThreshold, this passes the store's result straight through, so an absent threshold
     * also gives null here.
     */
    @Override
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetThreshold() {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(THRESHOLD$2, 0);
            return target;
        }
    }

    @Override
    public boolean isSetThreshold() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(THRESHOLD$2) != 0;
        }
    }

    /**
     * Reuses the first threshold element if it is present and otherwise adds one, so repeated
     * calls never create a second threshold.
     */
    @Override
    public void setThreshold(java.math.BigInteger threshold) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(THRESHOLD$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(THRESHOLD$2);
            }
            target.setBigIntegerValue(threshold);
        }
    }

    @Override
    public void xsetThreshold(org.apache.xmlbeans.XmlNonNegativeInteger threshold) {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(THRESHOLD$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(THRESHOLD$2);
            }
            target.set(threshold);
        }
    }

    @Override
    public void unsetThreshold() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(THRESHOLD$2, 0);
        }
    }
}
