/*
 * Describes one time span with two optional child elements: a text "label" and a non-negative
 * integer "milliseconds" length. Every accessor locks the instance's monitor, calls
 * check_orphaned, and then acts on the element of that name at index 0. Getters return null when
 * an element is missing rather than a default value. Setters create the element on first use and
 * overwrite it afterwards, so a span can be built up one field at a time.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TimeSpanType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class TimeSpanTypeImpl extends XmlComplexContentImpl implements TimeSpanType
{
    
    public TimeSpanTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName LABEL$0 = 
        new QName("http://www.renvolin.com/ui/v1", "label");
    private static final QName MILLISECONDS$2 = 
        new QName("http://www.renvolin.com/ui/v1", "milliseconds");
    
    
    /**
     * Gets the "label" element
     */
    @Override
    public java.lang.String getLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing label yields null, so null and an empty label are different cases.
            target = (SimpleValue)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "label" element
     */
    @Override
    public XmlString xgetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns null when no label element exists; reading never creates one.
            target = (XmlString)get_store().find_element_user(LABEL$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "label" element
     */
    @Override
    public void setLabel(java.lang.String label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The label element is added only when missing, so repeated calls update one element.
            target = (SimpleValue)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LABEL$0);
            }
            target.setStringValue(label);
        }
    }
    
    /**
     * Sets (as xml) the "label" element
     */
    @Override
    public void xsetLabel(XmlString label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-add order as setLabel, with the content taken from the XmlString
            // argument.
            target = (XmlString)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(LABEL$0);
            }
            target.set(label);
        }
    }
    
    /**
     * Gets the "milliseconds" element
     */
    @Override
    public java.math.BigInteger getMilliseconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // getBigIntegerValue keeps the full integer, so values beyond the long range come back
            // whole; for example, 5000 comes back as BigInteger 5000, and a missing element as
            // null.
            target = (SimpleValue)get_store().find_element_user(MILLISECONDS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "milliseconds" element
     */
    @Override
    public XmlNonNegativeInteger xgetMilliseconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the typed milliseconds element, or null when it is absent.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MILLISECONDS$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "milliseconds" element
     */
    @Override
    public void setMilliseconds(java.math.BigInteger milliseconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The milliseconds element is created only when missing, so later calls overwrite that
            // same element.
            target = (SimpleValue)get_store().find_element_user(MILLISECONDS$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MILLISECONDS$2);
            }
            target.setBigIntegerValue(milliseconds);
        }
    }
    
    /**
     * Sets (as xml) the "milliseconds" element
     */
    @Override
    public void xsetMilliseconds(XmlNonNegativeInteger milliseconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same find-or-add order as setMilliseconds, with the content taken from the
            // XmlNonNegativeInteger argument.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MILLISECONDS$2, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(MILLISECONDS$2);
            }
            target.set(milliseconds);
        }
    }
}
