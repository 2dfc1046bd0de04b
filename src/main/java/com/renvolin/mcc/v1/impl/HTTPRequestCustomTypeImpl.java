/*
 * Exposes a repeated name child element whose values are free-form tokens rather than enumeration
 * constants. Every accessor takes the lock from monitor(), checks that the object is still
 * attached to its document, and then reads or edits the name children found by NAME_QNAME through
 * get_store(). Plain accessors convert children to and from String, while the x-prefixed ones hand
 * out or accept live XmlToken values that belong to the document. Indexed getters and setters
 * reject a missing position with IndexOutOfBoundsException, while insert, add and remove change
 * the count and shift later indexes.
 */
package com.renvolin.mcc.v1.impl;

import com.renvolin.mcc.v1.HTTPRequestCustomType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML HTTPRequestCustomType.
 *
 * This is a complex type.
 */
public class HTTPRequestCustomTypeImpl extends XmlComplexContentImpl implements HTTPRequestCustomType
{
    /**
     * Lookups match only this namespace and local name; a name child written in any other
     * namespace is ignored by every accessor.
     */
    private static final QName NAME_QNAME = new QName("http://www.renvolin.com/mcc/v1", "name");

    public HTTPRequestCustomTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets array of all "name" elements
     */
    public java.lang.String[] getNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList<>();
            // Collects all name children in document order; with none, the result is a zero-length
            // array, never null.
            get_store().find_all_element_users(NAME_QNAME, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "name" element
     */
    public java.lang.String getNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null means fewer than i+1 name children exist, for example i = 1 with a single name,
            // and it is turned into IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "name" elements
     */
    public XmlToken[] xgetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(NAME_QNAME, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            // Unlike getNameArray, the array holds the live XmlToken children, so editing one of
            // them edits the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "name" element
     */
    public XmlToken xgetNameArray(int i)
    {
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
    public void setNameArray(java.lang.String[] nameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The String overload and the XmlToken overload below both use arraySetterHelper, so
            // either one leaves exactly nameArray.length name children in the given order.
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }
    
    /**
     * Sets ith "name" element
     */
    public void setNameArray(int i, java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only an existing child can be overwritten; insertName or addName must be used to
            // grow the list.
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) array of all "name" element
     */
    public void xsetNameArray(XmlToken[] nameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "name" element
     */
    public void xsetNameArray(int i, XmlToken name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Overwrites the existing ith child with the given token; a missing position is
            // rejected first rather than appended.
            target = (XmlToken)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(name);
        }
    }
    
    /**
     * Inserts the value as the ith "name" element
     */
    public void insertName(int i, java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The new child takes position i, pushing existing children from i onward up by one,
            // and gets its text before the lock is released.
            target = (SimpleValue)get_store().insert_element_user(NAME_QNAME, i);
            target.setStringValue(name);
        }
    }
    
    /**
     * Appends the value as the last "name" element
     */
    public void addName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last name child and writes its text in the same locked step.
            target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
            target.setStringValue(name);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "name" element
     */
    public XmlToken insertNewName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // The returned token is empty at position i until the caller fills it.
            target = (XmlToken)get_store().insert_element_user(NAME_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "name" element
     */
    public XmlToken addNewName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(NAME_QNAME);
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
            // Later name children move down by one, so an index taken before the removal may now
            // point at a different element.
            get_store().remove_element(NAME_QNAME, i);
        }
    }
}
