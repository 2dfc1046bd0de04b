/*
 * Holds and reads the children of a traceStartType element that live in an XMLBeans store. There
 * are four boolean flags (context, noContext, entryPoint, notEntryPoint) and two
 * ManagedEntityPredicateType children (contextMatch, attributeMatch). Every accessor takes the
 * store's monitor, checks that this object is still attached, finds the child by its QName
 * constant and works only on the first match, index 0. Plain getters turn an absent child into
 * false or null, and the x-getters return the raw XmlBoolean or null. Setters find the first child
 * or append one before writing, so repeated sets update in place.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.TraceStartType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML traceStartType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class TraceStartTypeImpl extends XmlComplexContentImpl implements TraceStartType
{
    /**
     * Each QName pairs the shared schema namespace with one child element name, and the store
     * matches on both parts. A misspelled local name would find nothing, so getters would report
     * false or null.
     */
    private static final javax.xml.namespace.QName CONTEXT$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "context");
    private static final javax.xml.namespace.QName NOCONTEXT$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "noContext");
    private static final javax.xml.namespace.QName ENTRYPOINT$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "entryPoint");
    private static final javax.xml.namespace.QName NOTENTRYPOINT$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "notEntryPoint");
    private static final javax.xml.namespace.QName CONTEXTMATCH$8 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "contextMatch");
    private static final javax.xml.namespace.QName ATTRIBUTEMATCH$10 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "attributeMatch");
    
    /**
     * Receives the schema type from whoever creates this object and hands it to the superclass,
     * which keeps it as this value's type.
     */
    public TraceStartTypeImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "context" element
     */
    public boolean getContext()
    {
        // Locking on monitor() serialises this read with other access to the same store, so a
        // concurrent setContext cannot change the child between the lookup and the value read.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails instead of reading a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first context child, and find_element_user returns null when there
            // is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXT$0, 0);
            if (target == null)
            {
                // An absent element reads as false, so a missing context and an explicit false
                // look the same here. xgetContext returns null in the first case and can tell them
                // apart.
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
            // Null when no context child exists. Otherwise this is the live child object, so
            // changes made through it write into this document.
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
            // An element is added only when none exists, so setContext(true) followed by
            // setContext(false) leaves one context child holding false, not two children.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTEXT$0);
            }
            // setBooleanValue replaces the child's text with the given boolean, whatever it held
            // before.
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
            // XmlObject.set writes the value of the given XmlBoolean into this document's own
            // child; the argument object itself is not inserted.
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
            if (target == null)
            {
                // Same rule as getContext: a missing noContext child reads as false,
                // indistinguishable from an explicit false.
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
            if (target == null)
            {
                // Appended only on the first set, so the store keeps at most the noContext
                // children it already had.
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
            // Copies the argument's value into the first noContext child, which was found or just
            // appended.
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
            if (target == null)
            {
                // A missing entryPoint child reads as false. Use xgetEntryPoint, which returns
                // null instead, to detect absence.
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
            if (target == null)
            {
                // Same find-or-append step as the other flags, so this setter never adds a second
                // entryPoint child.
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
            if (target == null)
            {
                // A missing notEntryPoint child reads as false. Nothing here stops entryPoint and
                // notEntryPoint both reading true.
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
            if (target == null)
            {
                // Appended only when the lookup found nothing, keeping repeated calls idempotent
                // in element count.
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
            // Writes the argument's value into the first notEntryPoint child.
            target.set(notEntryPoint);
        }
    }
    
    /**
     * Gets the "contextMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType getContextMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(CONTEXTMATCH$8, 0);
            // The null check passes the lookup's null straight through, so callers get null when
            // no contextMatch child exists. Check isSetContextMatch first to avoid handling null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "contextMatch" element
     */
    public boolean isSetContextMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every contextMatch child, so this is true for one or more.
            // After unsetContextMatch it reads false only if exactly one was present.
            return get_store().count_elements(CONTEXTMATCH$8) != 0;
        }
    }
    
    /**
     * Sets the "contextMatch" element
     */
    public void setContextMatch(com.renvolin.common.v1.ManagedEntityPredicateType contextMatch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(CONTEXTMATCH$8, 0);
            // With no existing child one is appended, so setContextMatch works on a fresh
            // traceStart without a prior addNewContextMatch.
            if (target == null)
            {
                target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(CONTEXTMATCH$8);
            }
            // Writes the given predicate's content into the first contextMatch child, so this
            // document keeps its own element rather than holding the caller's object.
            target.set(contextMatch);
        }
    }
    
    /**
     * Appends and returns a new empty "contextMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType addNewContextMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            // Appends unconditionally. If a contextMatch already exists, this creates a second
            // one, while getContextMatch, setContextMatch and unsetContextMatch keep acting on the
            // first.
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(CONTEXTMATCH$8);
            return target;
        }
    }
    
    /**
     * Unsets the "contextMatch" element
     */
    public void unsetContextMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first contextMatch child. With two present, one remains and
            // isSetContextMatch still returns true.
            get_store().remove_element(CONTEXTMATCH$8, 0);
        }
    }
    
    /**
     * Gets the "attributeMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType getAttributeMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(ATTRIBUTEMATCH$10, 0);
            // Returns null when no attributeMatch child exists, the same as getContextMatch.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "attributeMatch" element
     */
    public boolean isSetAttributeMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, including the case where addNewAttributeMatch was
            // called more than once.
            return get_store().count_elements(ATTRIBUTEMATCH$10) != 0;
        }
    }
    
    /**
     * Sets the "attributeMatch" element
     */
    public void setAttributeMatch(com.renvolin.common.v1.ManagedEntityPredicateType attributeMatch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(ATTRIBUTEMATCH$10, 0);
            if (target == null)
            {
                target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(ATTRIBUTEMATCH$10);
            }
            // Copies the argument into the first attributeMatch child, appending that child first
            // if there was none.
            target.set(attributeMatch);
        }
    }
    
    /**
     * Appends and returns a new empty "attributeMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType addNewAttributeMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            // Always appends a new empty attributeMatch, even if one exists. The other
            // attributeMatch accessors see only the first.
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(ATTRIBUTEMATCH$10);
            return target;
        }
    }
    
    /**
     * Unsets the "attributeMatch" element
     */
    public void unsetAttributeMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first attributeMatch child, at index 0.
            get_store().remove_element(ATTRIBUTEMATCH$10, 0);
        }
    }
}
