/*
 * Implements a list of attribute children, each a ContextPropagationAttributeType, stored under
 * one QName in the XMLBeans store. Every method holds the document monitor and calls
 * check_orphaned before touching the store. Arrays returned are snapshots, while the indexed
 * methods address live elements by position in document order.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.ContextPropagationAttributeType;
import com.renvolin.mcconfig.v1.ContextPropagationAttributesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML contextPropagationAttributesType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class ContextPropagationAttributesTypeImpl extends XmlComplexContentImpl implements ContextPropagationAttributesType {
    /**
     * Every store call in this class is keyed by this name.
     */
    private static final QName ATTRIBUTE$0 = new QName("http://www.renvolin.com/mcconfig/v1", "attribute");

    public ContextPropagationAttributesTypeImpl(SchemaType sType) {
        super(sType);
    }

    public ContextPropagationAttributeType[] getAttributeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects the current attribute elements, and the array is sized to match. With no
            // attributes it returns an empty array, not null.
            get_store().find_all_element_users(ATTRIBUTE$0, targetList);
            ContextPropagationAttributeType[] result = new ContextPropagationAttributeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public ContextPropagationAttributeType getAttributeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ContextPropagationAttributeType target = null;
            target = (ContextPropagationAttributeType) get_store().find_element_user(ATTRIBUTE$0, i);
            // A missing index comes back from the store as null and is reported as
            // IndexOutOfBoundsException. For example, with one attribute, only i = 0 succeeds.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfAttributeArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ATTRIBUTE$0);
        }
    }

    public void setAttributeArray(ContextPropagationAttributeType[] attributeArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole attribute list so it matches the given array.
            arraySetterHelper(attributeArray, ATTRIBUTE$0);
        }
    }

    public void setAttributeArray(int i, ContextPropagationAttributeType attribute) {
        synchronized (monitor()) {
            check_orphaned();
            ContextPropagationAttributeType target = null;
            target = (ContextPropagationAttributeType) get_store().find_element_user(ATTRIBUTE$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given pair's name and value content into the existing element at i; the
            // argument object is not linked into the document.
            target.set(attribute);
        }
    }

    public ContextPropagationAttributeType insertNewAttribute(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ContextPropagationAttributeType target = null;
            // The new empty pair takes index i. With attributes A and B, inserting at 1 yields A,
            // new, B.
            target = (ContextPropagationAttributeType) get_store().insert_element_user(ATTRIBUTE$0, i);
            return target;
        }
    }

    public ContextPropagationAttributeType addNewAttribute() {
        synchronized (monitor()) {
            check_orphaned();
            ContextPropagationAttributeType target = null;
            // Appends a new empty pair to fill in with setName and setValue.
            target = (ContextPropagationAttributeType) get_store().add_element_user(ATTRIBUTE$0);
            return target;
        }
    }

    public void removeAttribute(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element at position i, and later elements move down by one.
            get_store().remove_element(ATTRIBUTE$0, i);
        }
    }
}
