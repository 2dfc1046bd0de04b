/*
 * Gives access to a repeated name element of XML token type, held in a shared XMLBeans store.
 * Every accessor locks monitor() and calls check_orphaned() before reading or changing the name
 * children by index. The plain methods move String values in and out as element text, while the
 * x-prefixed ones use the XmlToken objects for the same elements.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.HTTPRequestCustomType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML HTTPRequestCustomType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class HTTPRequestCustomTypeImpl extends XmlComplexContentImpl implements HTTPRequestCustomType {
    /**
     * The store uses this namespace and local name to find every name child below.
     */
    private static final QName NAME_QNAME = new QName("http://www.renvolin.com/mcconfig/v1", "name");

    public HTTPRequestCustomTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Reads the text of each name element in document order into a new array sized to the count
     * seen under the lock. With no names it returns an empty array, not null.
     */
    @Override
    public String[] getNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NAME_QNAME, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * A missing i-th element comes back from the store as null and is reported as
     * IndexOutOfBoundsException.
     */
    @Override
    public String getNameArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the name elements themselves as XmlToken objects, in the same order that
     * getNameArray reads them.
     */
    @Override
    public XmlToken[] xgetNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NAME_QNAME, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public XmlToken xgetNameArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NAME_QNAME);
        }
    }

    /**
     * Replaces the full set of name children with one element per string, in array order.
     */
    @Override
    public void setNameArray(String[] nameArray) {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }

    /**
     * Overwrites the text of an existing name. It cannot append, so i must be below
     * sizeOfNameArray().
     */
    @Override
    public void setNameArray(int i, String name) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(name);
        }
    }

    @Override
    public void xsetNameArray(XmlToken[] nameArray) {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }

    /**
     * Copies the value of the given token into the existing i-th element, which keeps its place.
     */
    @Override
    public void xsetNameArray(int i, XmlToken name) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(name);
        }
    }

    /**
     * Inserts and fills the new element inside one locked block. For names ["a", "b"] and i = 1,
     * the result is ["a", name, "b"].
     */
    @Override
    public void insertName(int i, String name) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().insert_element_user(NAME_QNAME, i);
            target.setStringValue(name);
        }
    }

    @Override
    public void addName(String name) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
            target.setStringValue(name);
        }
    }

    /**
     * Returns an empty token element at position i for the caller to fill; addNewName does the
     * same at the end of the list.
     */
    @Override
    public XmlToken insertNewName(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().insert_element_user(NAME_QNAME, i);
            return target;
        }
    }

    @Override
    public XmlToken addNewName() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(NAME_QNAME);
            return target;
        }
    }

    @Override
    public void removeName(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(NAME_QNAME, i);
        }
    }
}
