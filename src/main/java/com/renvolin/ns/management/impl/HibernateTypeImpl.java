/*
 * Implements the hibernateType complex type over an XMLBeans store and exposes its repeated
 * contextKey child elements as an indexed list. Every accessor locks the object's monitor, calls
 * check_orphaned to reject use of an object disconnected from its document, and then works through
 * get_store() with the CONTEXTKEY$0 name, so reads and writes of the list are serialized per
 * document. Plain forms trade ContextKeyValuesType.Enum values, while x-prefixed forms trade the
 * typed ContextKeyValuesType XML objects themselves. Indexed reads and writes throw
 * IndexOutOfBoundsException when the store has no element at that position.
 */
package com.renvolin.ns.management.impl;

import com.renvolin.ns.management.HibernateType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML hibernateType.
 *
 * This is a complex type.
 */
public class HibernateTypeImpl extends XmlComplexContentImpl implements HibernateType
{
    /**
     * Every store lookup matches contextKey children by this qualified name, so they must be in
     * this namespace to be found.
     */
    private static final QName CONTEXTKEY$0 =
            new QName("http://www.renvolin.com/ns/management", "contextKey");

    public HibernateTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Collects all contextKey elements in document order and reads each one's enumeration value;
     * with no such elements the result is an empty array, never null.
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] getContextKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONTEXTKEY$0, targetList);
            com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] result = new com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++)
                result[i] = (com.renvolin.ns.modelschema.ContextKeyValuesType.Enum) ((SimpleValue) targetList.get(i)).getEnumValue();
            return result;
        }
    }

    /**
     * Reads one element by zero-based position; the store returns null past the end, and that
     * becomes IndexOutOfBoundsException rather than a null result.
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getContextKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONTEXTKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (com.renvolin.ns.modelschema.ContextKeyValuesType.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the stored element objects themselves rather than their values, so changing an entry
     * changes the document.
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType[] xgetContextKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONTEXTKEY$0, targetList);
            com.renvolin.ns.modelschema.ContextKeyValuesType[] result = new com.renvolin.ns.modelschema.ContextKeyValuesType[targetList.size()];
            // toArray fills the presized array in place; an element that is not a
            // ContextKeyValuesType would make it throw ArrayStoreException.
            targetList.toArray(result);
            return result;
        }
    }

    public com.renvolin.ns.modelschema.ContextKeyValuesType xgetContextKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.modelschema.ContextKeyValuesType target = null;
            target = (com.renvolin.ns.modelschema.ContextKeyValuesType) get_store().find_element_user(CONTEXTKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Counts matching children directly in the store without building a list.
     */
    public int sizeOfContextKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONTEXTKEY$0);
        }
    }

    /**
     * Replaces the whole list: arraySetterHelper rewrites the contextKey elements from the given
     * array.
     */
    public void setContextKeyArray(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] contextKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(contextKeyArray, CONTEXTKEY$0);
        }
    }

    /**
     * Overwrites the value at an existing position only and never grows the list, so new entries
     * need add or insert.
     */
    public void setContextKeyArray(int i, com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONTEXTKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setEnumValue(contextKey);
        }
    }

    /**
     * Same whole-list replacement as setContextKeyArray, but the content is taken from typed XML
     * objects instead of enumeration constants.
     */
    public void xsetContextKeyArray(com.renvolin.ns.modelschema.ContextKeyValuesType[] contextKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(contextKeyArray, CONTEXTKEY$0);
        }
    }

    /**
     * set copies the given object's content into the existing element; the argument itself is not
     * attached to this document.
     */
    public void xsetContextKeyArray(int i, com.renvolin.ns.modelschema.ContextKeyValuesType contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.modelschema.ContextKeyValuesType target = null;
            target = (com.renvolin.ns.modelschema.ContextKeyValuesType) get_store().find_element_user(CONTEXTKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(contextKey);
        }
    }

    /**
     * Creates a new element at position i, shifting later ones up by one, and then stores the
     * value; for example, inserting at 1 into [A, B] gives [A, new, B].
     */
    public void insertContextKey(int i, com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target =
                    (SimpleValue) get_store().insert_element_user(CONTEXTKEY$0, i);
            target.setEnumValue(contextKey);
        }
    }

    /**
     * Appends after the last contextKey element and stores the value into the new element.
     */
    public void addContextKey(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().add_element_user(CONTEXTKEY$0);
            target.setEnumValue(contextKey);
        }
    }

    /**
     * Returns the new, empty element so the caller can fill it; it stays in the document even if
     * it is never given a value.
     */
    public com.renvolin.ns.modelschema.ContextKeyValuesType insertNewContextKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.modelschema.ContextKeyValuesType target = null;
            target = (com.renvolin.ns.modelschema.ContextKeyValuesType) get_store().insert_element_user(CONTEXTKEY$0, i);
            return target;
        }
    }

    public com.renvolin.ns.modelschema.ContextKeyValuesType addNewContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.modelschema.ContextKeyValuesType target = null;
            target = (com.renvolin.ns.modelschema.ContextKeyValuesType) get_store().add_element_user(CONTEXTKEY$0);
            return target;
        }
    }

    /**
     * Removes the element at position i; the elements after it move down by one index.
     */
    public void removeContextKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONTEXTKEY$0, i);
        }
    }
}
