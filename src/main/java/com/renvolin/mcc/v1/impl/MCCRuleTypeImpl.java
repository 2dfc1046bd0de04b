/*
 * Represents a rule built from up to three child sections, "metrics", "events" and "trace", and
 * gives locked get, set and add access to each. Events and trace also get a presence test and
 * removal. Every method synchronizes on the node's monitor and calls check_orphaned before it uses
 * get_store(). Getters return the live first child of each name, or null. Setters reuse that first
 * child when it exists and otherwise append one, then copy the argument's content into it.
 */
package com.renvolin.mcc.v1.impl;

/**
 * An XML MCCRuleType.
 *
 * This is a complex type.
 */
public class MCCRuleTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.MCCRuleType
{
    
    public MCCRuleTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three children are matched on both the namespace and the local name, so an element of
     * the same name in another namespace is ignored.
     */
    private static final javax.xml.namespace.QName METRICS$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "metrics");
    private static final javax.xml.namespace.QName EVENTS$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "events");
    private static final javax.xml.namespace.QName TRACE$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "trace");
    
    
    /**
     * Gets the "metrics" element
     */
    public com.renvolin.mcc.v1.MetricsType getMetrics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MetricsType target = null;
            target = (com.renvolin.mcc.v1.MetricsType)get_store().find_element_user(METRICS$0, 0);
            // Callers must handle null, because reading never creates a metrics element.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "metrics" element
     */
    public void setMetrics(com.renvolin.mcc.v1.MetricsType metrics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MetricsType target = null;
            target = (com.renvolin.mcc.v1.MetricsType)get_store().find_element_user(METRICS$0, 0);
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.MetricsType)get_store().add_element_user(METRICS$0);
            }
            // XmlObject.set copies the argument's content, so later changes to the argument object
            // do not reach this rule.
            target.set(metrics);
        }
    }
    
    /**
     * Appends and returns a new empty "metrics" element
     */
    public com.renvolin.mcc.v1.MetricsType addNewMetrics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MetricsType target = null;
            // Always appends, unlike setMetrics, which reuses the first existing element;
            // getMetrics reads only index 0.
            target = (com.renvolin.mcc.v1.MetricsType)get_store().add_element_user(METRICS$0);
            return target;
        }
    }
    
    /**
     * Gets the "events" element
     */
    public com.renvolin.mcc.v1.EventsType getEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.EventsType target = null;
            target = (com.renvolin.mcc.v1.EventsType)get_store().find_element_user(EVENTS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "events" element
     */
    public boolean isSetEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children, so this is true for one or more events elements and
            // false for none.
            return get_store().count_elements(EVENTS$2) != 0;
        }
    }
    
    /**
     * Sets the "events" element
     */
    public void setEvents(com.renvolin.mcc.v1.EventsType events)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.EventsType target = null;
            target = (com.renvolin.mcc.v1.EventsType)get_store().find_element_user(EVENTS$2, 0);
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.EventsType)get_store().add_element_user(EVENTS$2);
            }
            // Whether the events element was found or just added, its content is replaced by a
            // copy of the argument.
            target.set(events);
        }
    }
    
    /**
     * Appends and returns a new empty "events" element
     */
    public com.renvolin.mcc.v1.EventsType addNewEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.EventsType target = null;
            // Adds a new events element even when one already exists, and getEvents keeps
            // returning the first.
            target = (com.renvolin.mcc.v1.EventsType)get_store().add_element_user(EVENTS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "events" element
     */
    public void unsetEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first events element, the same one that getEvents reads.
            get_store().remove_element(EVENTS$2, 0);
        }
    }
    
    /**
     * Gets the "trace" element
     */
    public com.renvolin.mcc.v1.TraceType getTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.TraceType target = null;
            target = (com.renvolin.mcc.v1.TraceType)get_store().find_element_user(TRACE$4, 0);
            if (target == null)
            {
                // An absent trace gives null, and isSetTrace reports the same absence as false.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "trace" element
     */
    public boolean isSetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The presence test is true for any nonzero count of trace children.
            return get_store().count_elements(TRACE$4) != 0;
        }
    }
    
    /**
     * Sets the "trace" element
     */
    public void setTrace(com.renvolin.mcc.v1.TraceType trace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.TraceType target = null;
            target = (com.renvolin.mcc.v1.TraceType)get_store().find_element_user(TRACE$4, 0);
            if (target == null)
            {
                // A trace child is added only when none exists, so setTrace never leaves two
                // behind on its own.
                target = (com.renvolin.mcc.v1.TraceType)get_store().add_element_user(TRACE$4);
            }
            target.set(trace);
        }
    }
    
    /**
     * Appends and returns a new empty "trace" element
     */
    public com.renvolin.mcc.v1.TraceType addNewTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.TraceType target = null;
            // Returns the appended trace empty, and the caller fills it in through the returned
            // object.
            target = (com.renvolin.mcc.v1.TraceType)get_store().add_element_user(TRACE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "trace" element
     */
    public void unsetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After the first trace is removed, getTrace returns the next one if any remains, or
            // otherwise null.
            get_store().remove_element(TRACE$4, 0);
        }
    }
}
