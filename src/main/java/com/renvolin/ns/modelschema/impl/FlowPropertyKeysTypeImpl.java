/*
 * Holds an ordered list of propertyKey child elements, each a schema token, and offers two views
 * of it: plain strings and typed XmlToken objects from the XMLBeans store. Both views read and
 * write the same children, so a key written through one is seen by the other. Every method locks
 * the store monitor and calls check_orphaned() first; indices are zero-based and count only
 * propertyKey children.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowPropertyKeysType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FlowPropertyKeysTypeImpl extends XmlComplexContentImpl implements FlowPropertyKeysType {
    private static final QName PROPERTY_KEY_QNAME = new QName("http://www.renvolin.com/ns/modelschema", "propertyKey");

    public FlowPropertyKeysTypeImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public String[] getPropertyKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<SimpleValue> targetList = new java.util.ArrayList<SimpleValue>();
            // The store fills the list with live child objects in document order; only their text
            // is needed here.
            get_store().find_all_element_users(PROPERTY_KEY_QNAME, targetList);
            String[] result = new String[targetList.size()];
            // Copies each child's text into a new array, so the result is a snapshot that later
            // document edits do not change; with no keys it is empty, never null.
            for (int i = 0, len = targetList.size(); i < len; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    @Override
    public String getPropertyKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_KEY_QNAME, i);
            // Null from the lookup means i is at or beyond the key count; with two keys, i = 2
            // throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlToken[] xgetPropertyKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<XmlToken> targetList = new java.util.ArrayList<XmlToken>();
            // Returns the typed objects themselves, so changing one of them changes the document,
            // though the array's length is fixed.
            get_store().find_all_element_users(PROPERTY_KEY_QNAME, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public XmlToken xgetPropertyKeyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            // Same bounds rule as the string getter, but returns the stored XmlToken object rather
            // than its text.
            target = (XmlToken)get_store().find_element_user(PROPERTY_KEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfPropertyKeyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only propertyKey children; zero when the list is empty.
            return get_store().count_elements(PROPERTY_KEY_QNAME);
        }
    }

    @Override
    public void setPropertyKeyArray(String[] propertyKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Resizes the key list to the array's length and writes each string into the child at
            // the same position; three strings over five existing keys leaves three keys.
            arraySetterHelper(propertyKeyArray, PROPERTY_KEY_QNAME);
        }
    }

    @Override
    public void setPropertyKeyArray(int i, String propertyKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_KEY_QNAME, i);
            // Overwrites an existing key only; use insertPropertyKey or addPropertyKey to grow the
            // list.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(propertyKey);
        }
    }

    @Override
    public void xsetPropertyKeyArray(XmlToken[] propertyKeyArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Same resize-and-write as the string form, but each child takes a copy of the
            // matching XmlToken's value.
            arraySetterHelper(propertyKeyArray, PROPERTY_KEY_QNAME);
        }
    }

    @Override
    public void xsetPropertyKeyArray(int i, XmlToken propertyKey) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(PROPERTY_KEY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given token's value into the existing child at i.
            target.set(propertyKey);
        }
    }

    @Override
    public void insertPropertyKey(int i, String propertyKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Inserts a new empty child at i, shifting later keys up by one, then writes the
            // string into it.
            target = (SimpleValue)get_store().insert_element_user(PROPERTY_KEY_QNAME, i);
            target.setStringValue(propertyKey);
        }
    }

    @Override
    public void addPropertyKey(String propertyKey) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Appends a new child after the last key, then writes the string into it.
            target = (SimpleValue)get_store().add_element_user(PROPERTY_KEY_QNAME);
            target.setStringValue(propertyKey);
        }
    }

    @Override
    public XmlToken insertNewPropertyKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            // Inserts an empty token at i and returns it for the caller to fill; until then the
            // list holds an empty key.
            target = (XmlToken)get_store().insert_element_user(PROPERTY_KEY_QNAME, i);
            return target;
        }
    }

    @Override
    public XmlToken addNewPropertyKey() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            // Appends an empty token at the end and returns it for the caller to fill.
            target = (XmlToken)get_store().add_element_user(PROPERTY_KEY_QNAME);
            return target;
        }
    }

    @Override
    public void removePropertyKey(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later keys shift down by one after the removal.
            get_store().remove_element(PROPERTY_KEY_QNAME, i);
        }
    }
}
