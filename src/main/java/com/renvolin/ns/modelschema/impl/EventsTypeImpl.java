/*
 * Keeps the ordered list of "event" children, each an EventType, that form a collection of events
 * in the XMLBeans store. Methods lock the store, check that the object is attached, and address
 * events by their position among the children named EVENT$0. The count from sizeOfEventArray
 * bounds every index. New events are created empty and returned, so the caller sets their name,
 * source entities and attributes afterwards.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.EventType;
import com.renvolin.ns.modelschema.EventsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType.
 *
 * This is a complex type.
 */
public class EventsTypeImpl extends XmlComplexContentImpl implements EventsType
{
    public EventsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only children with this qualified name are listed, counted or edited.
     */
    private static final QName EVENT$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "event");
    
    
    /**
     * Gets array of all "event" elements
     */
    public EventType[] getEventArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(EVENT$0, targetList);
            // The array is sized from the collected list, so it holds exactly the events present,
            // in document order.
            EventType[] result = new EventType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "event" element
     */
    public EventType getEventArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventType target = null;
            target = (EventType)get_store().find_element_user(EVENT$0, i);
            if (target == null)
            {
                // An index equal to the count, for example 3 with three events, ends here with
                // IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "event" element
     */
    public int sizeOfEventArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EVENT$0);
        }
    }
    
    /**
     * Sets array of all "event" element
     */
    public void setEventArray(EventType[] eventArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the event list match the array: its entries become the events, in order.
            arraySetterHelper(eventArray, EVENT$0);
        }
    }
    
    /**
     * Sets ith "event" element
     */
    public void setEventArray(int i, EventType event)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventType target = null;
            target = (EventType)get_store().find_element_user(EVENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the contents of the event at i; its position does not change.
            target.set(event);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "event" element
     */
    public EventType insertNewEvent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventType target = null;
            // Inserts before the event now at i, which shifts it and every later event up by one.
            target = (EventType)get_store().insert_element_user(EVENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "event" element
     */
    public EventType addNewEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventType target = null;
            target = (EventType)get_store().add_element_user(EVENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "event" element
     */
    public void removeEvent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts every later event down by one position.
            get_store().remove_element(EVENT$0, i);
        }
    }
}
