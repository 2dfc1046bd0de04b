/*
 * Exposes the two single child elements of an eventAttributeType node: name as a token and
 * displayName as a string. Each has a plain String accessor pair and an x-prefixed pair that works
 * on the stored XmlBeans object. Every method locks the store's shared monitor and calls
 * check_orphaned first, then looks up the child at index 0. Getters return null while the element
 * is missing, and setters append it on the first write; this class offers no isSet or unset
 * methods.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.EventAttributeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML eventAttributeType.
 *
 * This is a complex type.
 */
public class EventAttributeTypeImpl extends XmlComplexContentImpl implements EventAttributeType
{
    /**
     * Unlike the name attributes in the sibling types, name here is a namespaced child element and
     * is found with find_element_user.
     */
    private static final QName NAME$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "name");
    private static final QName DISPLAYNAME$2 = 
        new QName("http://www.renvolin.com/ns/modelschema", "displayName");
    
    public EventAttributeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Reads child 0 only and returns null when the name element has not been written yet.
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the stored XmlToken or null, without creating the element.
     */
    public XmlToken xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Find-or-create stops repeated calls from adding more name children: the first call appends,
     * and later calls overwrite.
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    public void xsetName(XmlToken name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Uses the same lookup as getName, applied to displayName, which is typed as XmlString rather
     * than XmlToken.
     */
    public java.lang.String getDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlString xgetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Appends displayName when it is missing, then sets its text.
     */
    public void setDisplayName(java.lang.String displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISPLAYNAME$2);
            }
            target.setStringValue(displayName);
        }
    }
    
    /**
     * Typed form of setDisplayName: the value of the given XmlString is set into the element that
     * was found or newly added.
     */
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPLAYNAME$2);
            }
            target.set(displayName);
        }
    }
}
