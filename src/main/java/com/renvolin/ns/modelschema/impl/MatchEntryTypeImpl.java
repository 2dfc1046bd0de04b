/*
 * Exposes a matchEntry element's three child elements, abstractTypeRef, contextKey and value, as
 * typed properties backed by the XMLBeans store that holds the XML. Every accessor takes the
 * object's monitor and calls check_orphaned, then looks up the first child element with the
 * matching QName. Getters convert that element's text, x-getters return the typed element itself,
 * and setters reuse the first element or append one if none exists. Only value has isSet and unset
 * operations, so it is the one child this class can report as absent or remove.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ContextKeyValuesType;
import com.renvolin.ns.modelschema.MatchEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML match entry type (@http://www.renvolin.com/ns/modelschema).
 *
 * This is a complex type.
 */
public class MatchEntryTypeImpl extends XmlComplexContentImpl implements MatchEntryType
{
    /**
     * Qualified element names used as lookup keys into the store; all three share one namespace,
     * so only the local part tells the children apart.
     */
    private static final QName ABSTRACTTYPEREF$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "abstractTypeRef");
    private static final QName CONTEXTKEY$2 = 
        new QName("http://www.renvolin.com/ns/modelschema", "contextKey");
    private static final QName VALUE$4 = 
        new QName("http://www.renvolin.com/ns/modelschema", "value");
    
    /**
     * The schema type goes straight to the superclass, which provides the store, monitor and
     * orphan check that every accessor below depends on.
     */
    public MatchEntryTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    public String getAbstractTypeRef()
    {
        // Locking on monitor() orders this read against writes made through objects that share the
        // same monitor; check_orphaned then stops work on an object whose XML is no longer part of
        // its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ABSTRACTTYPEREF$0, 0);
            // With no abstractTypeRef child present, the getter returns null rather than an empty
            // string, so callers can tell a missing value from a blank one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the XmlToken element held by the store, so edits made through it change this
     * document; null when the child is absent.
     */
    public XmlToken xgetAbstractTypeRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(ABSTRACTTYPEREF$0, 0);
            return target;
        }
    }
    
    public void setAbstractTypeRef(String abstractTypeRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ABSTRACTTYPEREF$0, 0);
            // This is a find-or-add step: the first call appends the element, and later calls
            // overwrite the text of that same first element instead of appending another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ABSTRACTTYPEREF$0);
            }
            target.setStringValue(abstractTypeRef);
        }
    }
    
    public void xsetAbstractTypeRef(XmlToken abstractTypeRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(ABSTRACTTYPEREF$0, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(ABSTRACTTYPEREF$0);
            }
            // set copies the given token's value into the stored element, so the caller's object
            // stays separate from this document.
            target.set(abstractTypeRef);
        }
    }
    
    public ContextKeyValuesType.Enum getContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXTKEY$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the library's generic string-enum base, which is narrowed here
            // to the schema's own ContextKeyValuesType.Enum class.
            return (ContextKeyValuesType.Enum)target.getEnumValue();
        }
    }
    
    public ContextKeyValuesType xgetContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(CONTEXTKEY$2, 0);
            return target;
        }
    }
    
    public void setContextKey(ContextKeyValuesType.Enum contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTEXTKEY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTEXTKEY$2);
            }
            // Stores the enum constant through setEnumValue, creating the contextKey element first
            // if this entry has none yet.
            target.setEnumValue(contextKey);
        }
    }
    
    public void xsetContextKey(ContextKeyValuesType contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(CONTEXTKEY$2, 0);
            if (target == null)
            {
                target = (ContextKeyValuesType)get_store().add_element_user(CONTEXTKEY$2);
            }
            target.set(contextKey);
        }
    }
    
    public String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlToken xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(VALUE$4, 0);
            return target;
        }
    }
    
    /**
     * Counts value children instead of reading one, so it reports presence even when the element's
     * text is empty; abstractTypeRef and contextKey have no such check in this class.
     */
    public boolean isSetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VALUE$4) != 0;
        }
    }
    
    public void setValue(String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE$4);
            }
            target.setStringValue(value);
        }
    }
    
    public void xsetValue(XmlToken value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(VALUE$4);
            }
            target.set(value);
        }
    }
    
    /**
     * Removes the first value element, at index 0, which is the same one getValue and setValue act
     * on.
     */
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VALUE$4, 0);
        }
    }
}
