/*
 * Keeps an ordered list of repeated "attribute" children, each an EventAttributeType, in the
 * XMLBeans store behind this value. Every method locks the store's monitor, checks that the object
 * is still attached, and works only on children named by ATTRIBUTE$0. Indexes therefore count
 * those children alone, in document order. Existing children are edited in place, while
 * insertNewAttribute and addNewAttribute create empty ones for the caller to fill.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.EventAttributeType;
import com.renvolin.ns.modelschema.EventAttributesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType.
 *
 * This is a complex type.
 */
public class EventAttributesTypeImpl extends XmlComplexContentImpl implements EventAttributesType
{
    public EventAttributesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name, in the schema's namespace, that picks out the managed children; other
     * children in the same store are left alone.
     */
    private static final QName ATTRIBUTE$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "attribute");
    
    
    /**
     * Gets array of all "attribute" elements
     */
    public EventAttributeType[] getAttributeArray()
    {
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so no stale view is ever
            // read.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the matches in document order; with none, a zero-length array comes back.
            get_store().find_all_element_users(ATTRIBUTE$0, targetList);
            EventAttributeType[] result = new EventAttributeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "attribute" element
     */
    public EventAttributeType getAttributeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventAttributeType target = null;
            target = (EventAttributeType)get_store().find_element_user(ATTRIBUTE$0, i);
            // Null means i is outside 0..size-1: with two children, index 2 throws
            // IndexOutOfBoundsException instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "attribute" element
     */
    public int sizeOfAttributeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ATTRIBUTE$0);
        }
    }
    
    /**
     * Sets array of all "attribute" element
     */
    public void setAttributeArray(EventAttributeType[] attributeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all matching children with the array's entries, in array order.
            arraySetterHelper(attributeArray, ATTRIBUTE$0);
        }
    }
    
    /**
     * Sets ith "attribute" element
     */
    public void setAttributeArray(int i, EventAttributeType attribute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventAttributeType target = null;
            target = (EventAttributeType)get_store().find_element_user(ATTRIBUTE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value into the existing child, so references that callers already hold
            // stay valid.
            target.set(attribute);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "attribute" element
     */
    public EventAttributeType insertNewAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventAttributeType target = null;
            // The empty child goes before the one now at i, and later ones shift up by one.
            target = (EventAttributeType)get_store().insert_element_user(ATTRIBUTE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attribute" element
     */
    public EventAttributeType addNewAttribute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventAttributeType target = null;
            target = (EventAttributeType)get_store().add_element_user(ATTRIBUTE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "attribute" element
     */
    public void removeAttribute(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so indexes read earlier go stale.
            get_store().remove_element(ATTRIBUTE$0, i);
        }
    }
}
