/*
 * Wraps the repeated "timeSpanList" child elements of a complex XML value, viewing each one as a
 * TimeSpanListType that carries its own spans and name. Every method locks the instance's monitor
 * and calls check_orphaned to stop work on a value detached from its document. It then addresses
 * the store by TIMESPANLIST$0 and a zero-based index. Reads return list objects from the store,
 * the insert and add methods create empty lists for the caller to fill, and removeTimeSpanList
 * moves later lists down.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TimeSpanListType;
import com.renvolin.ui.v1.TimeSpanListsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class TimeSpanListsTypeImpl extends XmlComplexContentImpl implements TimeSpanListsType
{
    
    public TimeSpanListsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName TIMESPANLIST$0 = 
        new QName("http://www.renvolin.com/ui/v1", "timeSpanList");
    
    
    /**
     * Gets array of all "timeSpanList" elements
     */
    @Override
    public TimeSpanListType[] getTimeSpanListArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is sized to the match count, so three lists give length 3 and none give
            // an empty array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(TIMESPANLIST$0, targetList);
            TimeSpanListType[] result = new TimeSpanListType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "timeSpanList" element
     */
    @Override
    public TimeSpanListType getTimeSpanListArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanListType target = null;
            // A null lookup means i is at or past sizeOfTimeSpanListArray, and it is turned into
            // an IndexOutOfBoundsException.
            target = (TimeSpanListType)get_store().find_element_user(TIMESPANLIST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "timeSpanList" element
     */
    @Override
    public int sizeOfTimeSpanListArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TIMESPANLIST$0);
        }
    }
    
    /**
     * Sets array of all "timeSpanList" element
     */
    @Override
    public void setTimeSpanListArray(TimeSpanListType[] timeSpanListArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the timeSpanList elements match the given array in count and
            // order.
            arraySetterHelper(timeSpanListArray, TIMESPANLIST$0);
        }
    }
    
    /**
     * Sets ith "timeSpanList" element
     */
    @Override
    public void setTimeSpanListArray(int i, TimeSpanListType timeSpanList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanListType target = null;
            // Only an existing list is overwritten from the argument; no list is added, so an
            // index equal to the size throws.
            target = (TimeSpanListType)get_store().find_element_user(TIMESPANLIST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(timeSpanList);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "timeSpanList" element
     */
    @Override
    public TimeSpanListType insertNewTimeSpanList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanListType target = null;
            // Lists at i and above move up by one; for example, inserting at 0 into two lists
            // makes three, with the new empty list first.
            target = (TimeSpanListType)get_store().insert_element_user(TIMESPANLIST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "timeSpanList" element
     */
    @Override
    public TimeSpanListType addNewTimeSpanList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TimeSpanListType target = null;
            // The new list is appended after the existing ones, so its index equals the count
            // before the call.
            target = (TimeSpanListType)get_store().add_element_user(TIMESPANLIST$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "timeSpanList" element
     */
    @Override
    public void removeTimeSpanList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later lists move down one index after removal.
            get_store().remove_element(TIMESPANLIST$0, i);
        }
    }
}
