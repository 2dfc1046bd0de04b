/*
 * Wraps a string value that can carry one unqualified "aggregationMethod" attribute. The text goes
 * through the inherited string holder, and the attribute goes through accessors that match those
 * on AbstractTypeListTypeImpl. Every accessor locks monitor(), checks that the object is still
 * attached, and then reads or edits the attribute in the store. A missing attribute reads as null,
 * a setter creates the attribute when absent, and unset removes it.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AbstractTypeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * A string value carrying an optional "aggregationMethod" attribute.
 */
public class AbstractTypeTypeImpl extends JavaStringHolderEx implements AbstractTypeType
{
    public AbstractTypeTypeImpl(SchemaType sType)
    {
        // The true flag tells the string holder that this type has complex content, which it needs
        // in order to hold an attribute beside its text.
        super(sType, true);
    }
    
    /**
     * Lets subclasses pass the flag themselves instead of the fixed true above.
     */
    protected AbstractTypeTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    private static final QName AGGREGATIONMETHOD$0 = 
        new QName("", "aggregationMethod");
    
    
    /**
     * Gets the "aggregationMethod" attribute
     */
    public java.lang.String getAggregationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null here means the attribute is absent, and the getter reports that as null rather
            // than an empty string.
            target = (SimpleValue)get_store().find_attribute_user(AGGREGATIONMETHOD$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "aggregationMethod" attribute
     */
    public org.apache.xmlbeans.XmlToken xgetAggregationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(AGGREGATIONMETHOD$0);
            return target;
        }
    }
    
    /**
     * True if has "aggregationMethod" attribute
     */
    public boolean isSetAggregationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence alone decides the result; an empty attribute value still counts as set.
            return get_store().find_attribute_user(AGGREGATIONMETHOD$0) != null;
        }
    }
    
    /**
     * Sets the "aggregationMethod" attribute
     */
    public void setAggregationMethod(java.lang.String aggregationMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AGGREGATIONMETHOD$0);
            if (target == null)
            {
                // The attribute is added only when missing, so later calls overwrite it instead of
                // creating duplicates.
                target = (SimpleValue)get_store().add_attribute_user(AGGREGATIONMETHOD$0);
            }
            target.setStringValue(aggregationMethod);
        }
    }
    
    /**
     * Sets (as xml) the "aggregationMethod" attribute
     */
    public void xsetAggregationMethod(org.apache.xmlbeans.XmlToken aggregationMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(AGGREGATIONMETHOD$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_attribute_user(AGGREGATIONMETHOD$0);
            }
            target.set(aggregationMethod);
        }
    }
    
    /**
     * Unsets the "aggregationMethod" attribute
     */
    public void unsetAggregationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(AGGREGATIONMETHOD$0);
        }
    }
}
