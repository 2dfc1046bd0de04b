/*
 * Exposes the instrumentType XML complex type as typed Java accessors over an XMLBeans store,
 * holding no state of its own beyond the schema type. Every accessor follows the same path: it
 * locks the shared monitor, checks that the object is still attached, then looks up or changes a
 * child element by its qualified name in the store. The agentRule enum and the five boolean flags
 * are read with a default (null or false) when the element is absent, and written by reusing the
 * first matching element or creating it. The four nested elements (configAttributes, metrics,
 * events, trace) also have isSet, addNew and unset methods, and these depend on how many elements
 * of each name the store holds.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.AgentRuleType;
import com.renvolin.mcconfig.v1.ContextPropagationAttributesType;
import com.renvolin.mcconfig.v1.EventsType;
import com.renvolin.mcconfig.v1.InstrumentType;
import com.renvolin.mcconfig.v1.MetricsType;
import com.renvolin.mcconfig.v1.TraceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML instrumentType.
 *
 * This is a complex type.
 */
public class InstrumentTypeImpl extends XmlComplexContentImpl implements InstrumentType
{
    /**
     * All ten element names share one namespace URI, and every lookup below is keyed on these
     * constants, so a mismatch here would make getters return their defaults while setters write
     * an element under the wrong name.
     */
    private static final QName AGENTRULE$0 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "agentRule");
    private static final QName CONTEXT$2 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "context");
    private static final QName NOCONTEXT$4 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "noContext");
    private static final QName ENTRYPOINT$6 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "entryPoint");
    private static final QName NOTENTRYPOINT$8 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "notEntryPoint");
    private static final QName CONTEXTUAL$10 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "contextual");
    private static final QName CONFIGATTRIBUTES$12 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "configAttributes");
    private static final QName METRICS$14 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "metrics");
    private static final QName EVENTS$16 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "events");
    private static final QName TRACE$18 = 
        new QName("http://www.renvolin.com/mcconfig/v1", "trace");
    
    /**
     * The SchemaType binds this instance to its schema definition; all element content lives in
     * the store that the library attaches, so there are no instance fields to initialise.
     */
    public InstrumentTypeImpl(SchemaType sType) { super(sType); }
    
    public AgentRuleType.Enum getAgentRule()
    {
        // Holding the store's monitor makes the lookup and the later read or write one step, so
        // another thread sharing the same document cannot change the element in between.
        synchronized (monitor())
        {
            // Fails fast if this object has been disconnected from its document, before any store
            // call is made.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first agentRule child is ever read; find_element_user returns
            // null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGENTRULE$0, 0);
            if (target == null)
            {
                // Null lets a caller tell an absent agentRule apart from any enum value, which the
                // boolean getters below cannot do.
                return null;
            }
            // The stored value comes back as a generic enum and is cast to the AgentRuleType
            // constant set.
            return (AgentRuleType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the store's typed element itself rather than its decoded value, or null when absent,
     * so callers can work with it as XML.
     */
    public AgentRuleType xgetAgentRule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentRuleType target = null;
            target = (AgentRuleType)get_store().find_element_user(AGENTRULE$0, 0);
            return target;
        }
    }
    
    public void setAgentRule(AgentRuleType.Enum agentRule)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGENTRULE$0, 0);
            // Find-or-create keeps a single agentRule element: a second call to setAgentRule
            // rewrites the element made by the first call instead of appending another one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGENTRULE$0);
            }
            target.setEnumValue(agentRule);
        }
    }
    
    public void xsetAgentRule(AgentRuleType agentRule)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AgentRuleType target = null;
            target = (AgentRuleType)get_store().find_element_user(AGENTRULE$0, 0);
            if (target == null)
            {
                target = (AgentRuleType)get_store().add_element_user(AGENTRULE$0);
            }
            // The element left in the tree is the one found or created above, and it takes its
            // value from the argument through set.
            target.set(agentRule);
        }
    }
    
    public boolean getContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXT$2, 0);
            if (target == null)
            {
                // An absent context element reads as false, so here it cannot be told apart from
                // an explicit false; xgetContext returns null in that case and is the way to check
                // presence.
                return false;
            }
            // The stored text is converted to a Java boolean by the store's simple-value handling.
            return target.getBooleanValue();
        }
    }
    
    public XmlBoolean xgetContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONTEXT$2, 0);
            return target;
        }
    }
    
    /**
     * For example, on an instrument with no context element, setContext(true) adds one holding
     * true, and a later setContext(false) rewrites that same element rather than adding a second.
     */
    public void setContext(boolean context)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTEXT$2);
            }
            target.setBooleanValue(context);
        }
    }
    
    public void xsetContext(XmlBoolean context)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONTEXT$2, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CONTEXT$2);
            }
            target.set(context);
        }
    }
    
    /**
     * context and noContext are separate elements; nothing in this class keeps them exclusive, so
     * both getters can return true at once.
     */
    public boolean getNoContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOCONTEXT$4, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    public XmlBoolean xgetNoContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(NOCONTEXT$4, 0);
            return target;
        }
    }
    
    /**
     * Uses the same find-or-create step as setContext, writing only the noContext element.
     */
    public void setNoContext(boolean noContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOCONTEXT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOCONTEXT$4);
            }
            target.setBooleanValue(noContext);
        }
    }
    
    public void xsetNoContext(XmlBoolean noContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(NOCONTEXT$4, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(NOCONTEXT$4);
            }
            target.set(noContext);
        }
    }
    
    /**
     * Absent entryPoint reads as false, the same default as the other flags.
     */
    public boolean getEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENTRYPOINT$6, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    public XmlBoolean xgetEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENTRYPOINT$6, 0);
            return target;
        }
    }
    
    /**
     * entryPoint and notEntryPoint are set independently; setting one leaves the other element
     * untouched.
     */
    public void setEntryPoint(boolean entryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENTRYPOINT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENTRYPOINT$6);
            }
            target.setBooleanValue(entryPoint);
        }
    }
    
    public void xsetEntryPoint(XmlBoolean entryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENTRYPOINT$6, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ENTRYPOINT$6);
            }
            target.set(entryPoint);
        }
    }
    
    /**
     * Like getNoContext, this reads its own element and gives no signal about entryPoint.
     */
    public boolean getNotEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTENTRYPOINT$8, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    public XmlBoolean xgetNotEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(NOTENTRYPOINT$8, 0);
            return target;
        }
    }
    
    public void setNotEntryPoint(boolean notEntryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTENTRYPOINT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOTENTRYPOINT$8);
            }
            target.setBooleanValue(notEntryPoint);
        }
    }
    
    public void xsetNotEntryPoint(XmlBoolean notEntryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(NOTENTRYPOINT$8, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(NOTENTRYPOINT$8);
            }
            target.set(notEntryPoint);
        }
    }
    
    /**
     * Absent contextual reads as false; use xgetContextual to see whether the element exists.
     */
    public boolean getContextual()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXTUAL$10, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    public XmlBoolean xgetContextual()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONTEXTUAL$10, 0);
            return target;
        }
    }
    
    public void setContextual(boolean contextual)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXTUAL$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTEXTUAL$10);
            }
            target.setBooleanValue(contextual);
        }
    }
    
    public void xsetContextual(XmlBoolean contextual)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONTEXTUAL$10, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CONTEXTUAL$10);
            }
            target.set(contextual);
        }
    }
    
    /**
     * Returns the first configAttributes child, or null when there is none; changes made through
     * the returned object act on the element held in the store.
     */
    public ContextPropagationAttributesType getConfigAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextPropagationAttributesType target = null;
            target = (ContextPropagationAttributesType)get_store().find_element_user(CONFIGATTRIBUTES$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public boolean isSetConfigAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every child with this name, so the result stays true even if
            // addNewConfigAttributes has appended several.
            return get_store().count_elements(CONFIGATTRIBUTES$12) != 0;
        }
    }
    
    public void setConfigAttributes(ContextPropagationAttributesType configAttributes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextPropagationAttributesType target = null;
            target = (ContextPropagationAttributesType)get_store().find_element_user(CONFIGATTRIBUTES$12, 0);
            if (target == null)
            {
                target = (ContextPropagationAttributesType)get_store().add_element_user(CONFIGATTRIBUTES$12);
            }
            // Only the first configAttributes element is overwritten; any later ones appended by
            // addNew stay as they are.
            target.set(configAttributes);
        }
    }
    
    public ContextPropagationAttributesType addNewConfigAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextPropagationAttributesType target = null;
            // add_element_user always appends and never reuses an existing element. For example,
            // if one configAttributes already exists, this call makes the count 2, while
            // getConfigAttributes still returns the older one at index 0.
            target = (ContextPropagationAttributesType)get_store().add_element_user(CONFIGATTRIBUTES$12);
            return target;
        }
    }
    
    public void unsetConfigAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; if two had been added, isSetConfigAttributes
            // still returns true afterwards and the getter now sees the former second element.
            get_store().remove_element(CONFIGATTRIBUTES$12, 0);
        }
    }
    
    /**
     * Null means no metrics element exists; isSetMetrics answers the same question without
     * fetching the element.
     */
    public MetricsType getMetrics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetricsType target = null;
            target = (MetricsType)get_store().find_element_user(METRICS$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public boolean isSetMetrics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all metrics children, so any number above zero counts as set.
            return get_store().count_elements(METRICS$14) != 0;
        }
    }
    
    public void setMetrics(MetricsType metrics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetricsType target = null;
            target = (MetricsType)get_store().find_element_user(METRICS$14, 0);
            if (target == null)
            {
                // A metrics element is created only when none exists, so repeated calls reuse the
                // first one.
                target = (MetricsType)get_store().add_element_user(METRICS$14);
            }
            target.set(metrics);
        }
    }
    
    public MetricsType addNewMetrics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetricsType target = null;
            // Appends a new empty metrics element even when one exists; the getter reads only the
            // first, so callers should use the returned object to fill in the new one.
            target = (MetricsType)get_store().add_element_user(METRICS$14);
            return target;
        }
    }
    
    public void unsetMetrics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first metrics element, matching the index the getter reads.
            get_store().remove_element(METRICS$14, 0);
        }
    }
    
    /**
     * Null is returned when no events element is present, and the object returned otherwise is the
     * one held in the store.
     */
    public EventsType getEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventsType target = null;
            target = (EventsType)get_store().find_element_user(EVENTS$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public boolean isSetEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one events child exists, including extra ones made by
            // addNewEvents.
            return get_store().count_elements(EVENTS$16) != 0;
        }
    }
    
    public void setEvents(EventsType events)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventsType target = null;
            target = (EventsType)get_store().find_element_user(EVENTS$16, 0);
            if (target == null)
            {
                // Creates an events element on first use; afterwards set writes into that same
                // element.
                target = (EventsType)get_store().add_element_user(EVENTS$16);
            }
            target.set(events);
        }
    }
    
    public EventsType addNewEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventsType target = null;
            // Always adds another events element after any existing ones, so getEvents keeps
            // returning the first.
            target = (EventsType)get_store().add_element_user(EVENTS$16);
            return target;
        }
    }
    
    public void unsetEvents()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first events element is removed; later ones move up to index 0.
            get_store().remove_element(EVENTS$16, 0);
        }
    }
    
    /**
     * Follows the same lookup as getEvents, using the trace name.
     */
    public TraceType getTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TraceType target = null;
            target = (TraceType)get_store().find_element_user(TRACE$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public boolean isSetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A zero count means unset; one or more trace children count as set.
            return get_store().count_elements(TRACE$18) != 0;
        }
    }
    
    public void setTrace(TraceType trace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TraceType target = null;
            target = (TraceType)get_store().find_element_user(TRACE$18, 0);
            if (target == null)
            {
                // Creates a trace element only when none exists, so at most one is made here.
                target = (TraceType)get_store().add_element_user(TRACE$18);
            }
            target.set(trace);
        }
    }
    
    public TraceType addNewTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TraceType target = null;
            // Appends a new trace element without checking for an existing one; a second call
            // gives two trace children.
            target = (TraceType)get_store().add_element_user(TRACE$18);
            return target;
        }
    }
    
    public void unsetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first trace element; isSetTrace becomes false only if it was the only
            // one.
            get_store().remove_element(TRACE$18, 0);
        }
    }
}
