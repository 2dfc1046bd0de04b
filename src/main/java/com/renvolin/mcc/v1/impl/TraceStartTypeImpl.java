/*
 * Gives typed access to an XML type that holds the conditions for starting a trace. These are four
 * boolean flags, "context", "noContext", "entryPoint" and "notEntryPoint", plus an optional
 * "predicteMatch" predicate. Every accessor takes the shared monitor() lock, checks the object is
 * still attached, then reads or writes the backing store by QName at index 0, so there are no
 * fields to keep in sync. The boolean getters report false when an element is missing, and the
 * setters add the element on first use. The flags are independent here: setting one never clears
 * or changes another.
 */
package com.renvolin.mcc.v1.impl;

/**
 * A complex type holding the trace start conditions.
 */
public class TraceStartTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.TraceStartType
{
    /**
     * One QName per child element; each flag's four accessors share the same constant.
     */
    private static final javax.xml.namespace.QName CONTEXT$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "context");
    private static final javax.xml.namespace.QName NOCONTEXT$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "noContext");
    private static final javax.xml.namespace.QName ENTRYPOINT$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "entryPoint");
    private static final javax.xml.namespace.QName NOTENTRYPOINT$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "notEntryPoint");
    /**
     * Used as the name of the predicate child; the spelling must match the schema for lookups to
     * find it.
     */
    private static final javax.xml.namespace.QName PREDICTEMATCH$8 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "predicteMatch");
    
    
    /**
     * The schema type goes unchanged to the superclass, which ties this object to its content
     * model.
     */
    public TraceStartTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets the "context" element
     */
    public boolean getContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXT$0, 0);
            // A missing context element reads as false, the same as an explicit false; xgetContext
            // can tell them apart because it returns null then.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "context" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONTEXT$0, 0);
            // No default is consulted, so an absent element gives null.
            return target;
        }
    }
    
    /**
     * Sets the "context" element
     */
    public void setContext(boolean context)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXT$0, 0);
            // The first write creates the element, after which xgetContext no longer returns null.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTEXT$0);
            }
            target.setBooleanValue(context);
        }
    }
    
    /**
     * Sets (as xml) the "context" element
     */
    public void xsetContext(org.apache.xmlbeans.XmlBoolean context)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONTEXT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONTEXT$0);
            }
            // Copies the argument's boolean into the stored element instead of putting the
            // caller's object into the tree.
            target.set(context);
        }
    }
    
    /**
     * Gets the "noContext" element
     */
    public boolean getNoContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOCONTEXT$2, 0);
            // As with context, absence reads as false, so getNoContext alone cannot show whether
            // the element exists.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "noContext" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetNoContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOCONTEXT$2, 0);
            // Null when noContext is absent; otherwise the live stored value.
            return target;
        }
    }
    
    /**
     * Sets the "noContext" element
     */
    public void setNoContext(boolean noContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOCONTEXT$2, 0);
            // Creates noContext on the first write, so even setNoContext(false) leaves an element
            // in the XML.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOCONTEXT$2);
            }
            target.setBooleanValue(noContext);
        }
    }
    
    /**
     * Sets (as xml) the "noContext" element
     */
    public void xsetNoContext(org.apache.xmlbeans.XmlBoolean noContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOCONTEXT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(NOCONTEXT$2);
            }
            // Copies the given XmlBoolean's value into the element at index 0.
            target.set(noContext);
        }
    }
    
    /**
     * Gets the "entryPoint" element
     */
    public boolean getEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENTRYPOINT$4, 0);
            // A missing entryPoint reads as false.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "entryPoint" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENTRYPOINT$4, 0);
            // Returns null when entryPoint is absent, which separates a missing flag from one
            // written as false.
            return target;
        }
    }
    
    /**
     * Sets the "entryPoint" element
     */
    public void setEntryPoint(boolean entryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENTRYPOINT$4, 0);
            // The element is added once; repeated calls overwrite the same entryPoint at index 0.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENTRYPOINT$4);
            }
            target.setBooleanValue(entryPoint);
        }
    }
    
    /**
     * Sets (as xml) the "entryPoint" element
     */
    public void xsetEntryPoint(org.apache.xmlbeans.XmlBoolean entryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENTRYPOINT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENTRYPOINT$4);
            }
            // Copies the argument's value into the stored element, leaving the caller's object
            // unattached.
            target.set(entryPoint);
        }
    }
    
    /**
     * Gets the "notEntryPoint" element
     */
    public boolean getNotEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTENTRYPOINT$6, 0);
            // A missing notEntryPoint reads as false, so a document missing both entryPoint and
            // notEntryPoint reports false for each.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "notEntryPoint" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetNotEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOTENTRYPOINT$6, 0);
            // Null when notEntryPoint is absent.
            return target;
        }
    }
    
    /**
     * Sets the "notEntryPoint" element
     */
    public void setNotEntryPoint(boolean notEntryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTENTRYPOINT$6, 0);
            // Adds notEntryPoint on the first write and reuses it afterwards; entryPoint is left
            // untouched.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOTENTRYPOINT$6);
            }
            target.setBooleanValue(notEntryPoint);
        }
    }
    
    /**
     * Sets (as xml) the "notEntryPoint" element
     */
    public void xsetNotEntryPoint(org.apache.xmlbeans.XmlBoolean notEntryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOTENTRYPOINT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(NOTENTRYPOINT$6);
            }
            // Copies the argument's value into the element at index 0.
            target.set(notEntryPoint);
        }
    }
    
    /**
     * Gets the "predicteMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType getPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(PREDICTEMATCH$8, 0);
            // Returns null when no predicate is present; otherwise the stored element, which edits
            // change in place.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "predicteMatch" element
     */
    public boolean isSetPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any predicteMatch element exists, including an empty one from
            // addNewPredicteMatch.
            return get_store().count_elements(PREDICTEMATCH$8) != 0;
        }
    }
    
    /**
     * Sets the "predicteMatch" element
     */
    public void setPredicteMatch(com.renvolin.common.v1.ManagedEntityPredicateType predicteMatch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(PREDICTEMATCH$8, 0);
            // An existing predicate is reused, so its content is replaced by the argument's rather
            // than a second one being added.
            if (target == null)
            {
                target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(PREDICTEMATCH$8);
            }
            target.set(predicteMatch);
        }
    }
    
    /**
     * Appends and returns a new empty "predicteMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType addNewPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            // Appends a new empty predicate for the caller to fill in place.
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(PREDICTEMATCH$8);
            return target;
        }
    }
    
    /**
     * Unsets the "predicteMatch" element
     */
    public void unsetPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the predicate at index 0, after which getPredicteMatch returns null.
            get_store().remove_element(PREDICTEMATCH$8, 0);
        }
    }
}
