/*
 * Holds an ordered list of "timeSpan" child elements plus a "name" attribute for one complex XML
 * value. Each method locks the instance's monitor and calls check_orphaned before reaching the
 * backing store, so every read or edit runs against a value still attached to its document. The
 * element methods work by index on TIMESPAN$0 and return TimeSpanType objects from the store. The
 * name methods look up the attribute and add it on the first write. xgetName and xsetName view the
 * same attribute as an XmlID.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TimeSpanListType;
import com.renvolin.ui.v1.TimeSpanType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class TimeSpanListTypeImpl extends XmlComplexContentImpl implements TimeSpanListType
{
    
    public TimeSpanListTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName TIMESPAN$0 = 
        new QName("http://www.renvolin.com/ui/v1", "timeSpan");
    /**
     * The empty namespace makes name an unqualified attribute, whereas the timeSpan element uses
     * the same namespace as the other ui elements.
     */
    private static final QName NAME$2 = 
        new QName("", "name");
    
    
    /**
     * Gets array of all "timeSpan" elements
     */
    @Override
    public TimeSpanType[] getTimeSpanArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Finds every timeSpan element in document order; for example, four elements give a
            // length-4 array and none give an empty array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(TIMESPAN$0, targetList);
            TimeSpanType[] result = new TimeSpanType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "timeSpan" element
     */
    @Override
    public TimeSpanType getTimeSpanArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanType target = null;
            // find_element_user returns null past the last element, so i = 4 with four spans
            // throws IndexOutOfBoundsException.
            target = (TimeSpanType)get_store().find_element_user(TIMESPAN$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "timeSpan" element
     */
    @Override
    public int sizeOfTimeSpanArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TIMESPAN$0);
        }
    }
    
    /**
     * Sets array of all "timeSpan" element
     */
    @Override
    public void setTimeSpanArray(TimeSpanType[] timeSpanArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the timeSpan elements match the given array in count and
            // order.
            arraySetterHelper(timeSpanArray, TIMESPAN$0);
        }
    }
    
    /**
     * Sets ith "timeSpan" element
     */
    @Override
    public void setTimeSpanArray(int i, TimeSpanType timeSpan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanType target = null;
            // Only an existing span is rewritten from the argument; this method never adds one, so
            // i must be below sizeOfTimeSpanArray.
            target = (TimeSpanType)get_store().find_element_user(TIMESPAN$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(timeSpan);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "timeSpan" element
     */
    @Override
    public TimeSpanType insertNewTimeSpan(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanType target = null;
            // Spans at i and above move up by one; for example, inserting at 1 into [a, b] gives
            // [a, new, b], with the new span empty.
            target = (TimeSpanType)get_store().insert_element_user(TIMESPAN$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "timeSpan" element
     */
    @Override
    public TimeSpanType addNewTimeSpan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanType target = null;
            // The new span goes after the existing ones, so its index equals the size before the
            // call.
            target = (TimeSpanType)get_store().add_element_user(TIMESPAN$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "timeSpan" element
     */
    @Override
    public void removeTimeSpan(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later spans move down one index after the removal.
            get_store().remove_element(TIMESPAN$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    @Override
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute gives null, so null means the list carries no name at all.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlID xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Returns the attribute typed as XmlID, or null when absent; reading never creates the
            // attribute.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is added on the first write, and later calls overwrite that same
            // attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
    public void xsetName(org.apache.xmlbeans.XmlID name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Same find-or-add step as setName, but the content is taken from the XmlID argument.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(NAME$2);
            }
            target.set(name);
        }
    }
}
