/*
 * Backs a complex type that holds a repeated "abstractType" child element, and exposes it either
 * as an array of strings or as an array of XmlToken values. Every accessor follows the same
 * pattern. It takes the lock returned by monitor(), then calls check_orphaned() so that a detached
 * object fails before any data is touched, then reads or changes the underlying store by the
 * ABSTRACTTYPE$0 name. The plain getters and setters convert through SimpleValue text. The
 * x-prefixed variants hand out the typed XmlToken nodes, or copy values into them. Indexed
 * accessors report a missing position by throwing IndexOutOfBoundsException rather than returning
 * null.
 */
package com.renvolin.ui.v1.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML V1(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class MetricListTypeImpl extends XmlComplexContentImpl implements com.renvolin.ui.v1.MetricListType
{
    
    /**
     * Receives the schema type this instance represents; the superclass keeps it for type checks
     * and store lookups.
     */
    public MetricListTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated child. Lookups match both namespace and local part, so an
     * "abstractType" element in another namespace is invisible to these methods.
     */
    private static final javax.xml.namespace.QName ABSTRACTTYPE$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "abstractType");
    
    
    /**
     * Gets array of all "abstractType" elements
     */
    public java.lang.String[] getAbstractTypeArray()
    {
        // All store access happens under the shared monitor, so a reader never sees the element
        // list halfway through a change made by another thread.
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills this list in document order. An instance with no such
            // elements gives an empty list, and so a zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ABSTRACTTYPE$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each node is converted to its text. With three child elements "a", "b" and "c", the
            // result is {"a","b","c"} in that order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "abstractType" element
     */
    public java.lang.String getAbstractTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store returns null when fewer than i+1 elements exist, for example i=2 when
            // there are only two.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
                // Callers should check sizeOfAbstractTypeArray first, because an out-of-range
                // index surfaces as this exception.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "abstractType" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ABSTRACTTYPE$0, targetList);
            org.apache.xmlbeans.XmlToken[] result = new org.apache.xmlbeans.XmlToken[targetList.size()];
            // The list already holds XmlToken nodes, so toArray fills the pre-sized array with the
            // live nodes; edits made through them change this document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "abstractType" element
     */
    public org.apache.xmlbeans.XmlToken xgetAbstractTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "abstractType" element
     */
    public int sizeOfAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements with exactly this qualified name.
            return get_store().count_elements(ABSTRACTTYPE$0);
        }
    }
    
    /**
     * Sets array of all "abstractType" element
     */
    public void setAbstractTypeArray(java.lang.String[] abstractTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence. The helper makes the element count match the array
            // length and assigns each string in order, so an empty array removes every
            // abstractType element.
            arraySetterHelper(abstractTypeArray, ABSTRACTTYPE$0);
        }
    }
    
    /**
     * Sets ith "abstractType" element
     */
    public void setAbstractTypeArray(int i, java.lang.String abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Never creates an element, so index i must already exist; to grow the list, use
            // addAbstractType or insertAbstractType.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(abstractType);
        }
    }
    
    /**
     * Sets (as xml) array of all "abstractType" element
     */
    public void xsetAbstractTypeArray(org.apache.xmlbeans.XmlToken[] abstractTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence as the string setter does, but copies each entry as an
            // XmlToken value.
            arraySetterHelper(abstractTypeArray, ABSTRACTTYPE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "abstractType" element
     */
    public void xsetAbstractTypeArray(int i, org.apache.xmlbeans.XmlToken abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given token's value into the existing node; the argument itself is
            // not linked into the document.
            target.set(abstractType);
        }
    }
    
    /**
     * Inserts the value as the ith "abstractType" element
     */
    public void insertAbstractType(int i, java.lang.String abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ABSTRACTTYPE$0, i);
            target.setStringValue(abstractType);
        }
    }
    
    /**
     * Appends the value as the last "abstractType" element
     */
    public void addAbstractType(java.lang.String abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last abstractType element, then assigns its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ABSTRACTTYPE$0);
            target.setStringValue(abstractType);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "abstractType" element
     */
    public org.apache.xmlbeans.XmlToken insertNewAbstractType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the freshly inserted, still empty node so the caller can fill it in place.
            target = (org.apache.xmlbeans.XmlToken)get_store().insert_element_user(ABSTRACTTYPE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "abstractType" element
     */
    public org.apache.xmlbeans.XmlToken addNewAbstractType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(ABSTRACTTYPE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "abstractType" element
     */
    public void removeAbstractType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after position i each move down one index.
            get_store().remove_element(ABSTRACTTYPE$0, i);
        }
    }
}
