/*
 * Exposes a repeated name child element whose values come from the HTTPRequestContextNamesType
 * enumeration. Every accessor takes the lock from monitor(), checks that the object is still
 * attached to its document, and then reads or edits name children through get_store(), finding
 * them by NAME_QNAME. Plain accessors convert each child to an HTTPRequestContextNamesType.Enum
 * constant, while the x-prefixed ones return or take live HTTPRequestContextNamesType values that
 * belong to the document. Indexed getters and setters throw IndexOutOfBoundsException for a
 * missing position, while insert, add and remove change the count and shift later indexes.
 */
package com.renvolin.mcc.v1.impl;

import com.renvolin.mcc.v1.HTTPRequestContextNamesType;
import com.renvolin.mcc.v1.HTTPRequestContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML HTTPRequestContextType.
 *
 * This is a complex type.
 */
public class HTTPRequestContextTypeImpl extends XmlComplexContentImpl implements HTTPRequestContextType
{
    /**
     * Every name lookup uses this namespace and local name, so a name child in any other namespace
     * is not counted, read or replaced.
     */
    private static final QName NAME_QNAME = new QName("http://www.renvolin.com/mcc/v1", "name");

    public HTTPRequestContextTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets array of all "name" elements
     */
    public com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum[] getNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList<>();
            // Collects all name children in document order; with none, the result is a zero-length
            // array, never null.
            get_store().find_all_element_users(NAME_QNAME, targetList);
            HTTPRequestContextNamesType.Enum[] result = new com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (HTTPRequestContextNamesType.Enum)((SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "name" element
     */
    public com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum getNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A null result means there are fewer than i+1 name children, for example i = 0 on an
            // empty list, and it is reported as IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (HTTPRequestContextNamesType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "name" elements
     */
    public HTTPRequestContextNamesType[] xgetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(NAME_QNAME, targetList);
            HTTPRequestContextNamesType[] result = new HTTPRequestContextNamesType[targetList.size()];
            // Unlike getNameArray, the array holds the live child values, so setting one of them
            // edits the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "name" element
     */
    public HTTPRequestContextNamesType xgetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HTTPRequestContextNamesType target = null;
            target = (HTTPRequestContextNamesType)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "name" element
     */
    public int sizeOfNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NAME_QNAME);
        }
    }
    
    /**
     * Sets array of all "name" element
     */
    public void setNameArray(com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum[] nameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Rewrites the whole run of name children so that their count and order follow
            // nameArray; an empty array leaves no name children at all.
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }
    
    /**
     * Sets ith "name" element
     */
    public void setNameArray(int i, com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the constant into the existing ith child; this never adds an element, so i
            // must be below sizeOfNameArray().
            target.setEnumValue(name);
        }
    }
    
    /**
     * Sets (as xml) array of all "name" element
     */
    public void xsetNameArray(HTTPRequestContextNamesType[] nameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same full replacement as setNameArray, but it takes schema values rather than enum
            // constants.
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "name" element
     */
    public void xsetNameArray(int i, HTTPRequestContextNamesType name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HTTPRequestContextNamesType target = null;
            target = (HTTPRequestContextNamesType)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing ith child with name; a missing position has
            // already been rejected above.
            target.set(name);
        }
    }
    
    /**
     * Inserts the value as the ith "name" element
     */
    public void insertName(int i, com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The new child takes position i and existing children from i onward move up by one
            // before the value is written into it.
            target = (SimpleValue)get_store().insert_element_user(NAME_QNAME, i);
            target.setEnumValue(name);
        }
    }
    
    /**
     * Appends the value as the last "name" element
     */
    public void addName(com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
            // Appends after the last name child and gives it its value in the same locked step.
            target.setEnumValue(name);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "name" element
     */
    public HTTPRequestContextNamesType insertNewName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HTTPRequestContextNamesType target = null;
            // The returned element is empty and sits at position i until the caller sets it.
            target = (HTTPRequestContextNamesType)get_store().insert_element_user(NAME_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "name" element
     */
    public HTTPRequestContextNamesType addNewName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HTTPRequestContextNamesType target = null;
            target = (HTTPRequestContextNamesType)get_store().add_element_user(NAME_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "name" element
     */
    public void removeName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later name children move down by one, so indexes the caller held before the call no
            // longer point at the same elements.
            get_store().remove_element(NAME_QNAME, i);
        }
    }
}
