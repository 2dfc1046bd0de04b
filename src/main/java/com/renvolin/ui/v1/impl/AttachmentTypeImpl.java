/*
 * Maps an XML element with two simple-typed child elements, colName and style, onto a String
 * accessor pair and a typed XmlToken accessor pair each, backed by the XMLBeans store. Every
 * method holds the monitor() lock and calls check_orphaned() first. Getters read only the first
 * matching child and never create one; setters find the first child or append one, then write into
 * it.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AttachmentType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML attachmentType.
 *
 * This is a complex type.
 */
public class AttachmentTypeImpl extends XmlComplexContentImpl implements AttachmentType
{
    /**
     * Name used by all four colName accessors to find or create the child element.
     */
    private static final javax.xml.namespace.QName COLNAME$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "colName");
    private static final javax.xml.namespace.QName STYLE$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "style");
    
    public AttachmentTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "colName" element
     */
    public String getColName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first colName child only; absent gives null, present gives its text
            // through getStringValue.
            target = (SimpleValue)get_store().find_element_user(COLNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "colName" element
     */
    public XmlToken xgetColName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the child as a typed token, or null when absent, without converting it to a
            // String.
            target = (XmlToken)get_store().find_element_user(COLNAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "colName" element
     */
    public void setColName(String colName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append means a second setColName call overwrites the same element instead of
            // adding a sibling.
            target = (SimpleValue)get_store().find_element_user(COLNAME$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COLNAME$0);
            }
            target.setStringValue(colName);
        }
    }
    
    /**
     * Sets (as xml) the "colName" element
     */
    public void xsetColName(XmlToken colName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Typed path for the same element: identical find-or-append, then the given token's
            // value is written in with set.
            target = (XmlToken)get_store().find_element_user(COLNAME$0, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(COLNAME$0);
            }
            target.set(colName);
        }
    }
    
    /**
     * Gets the "style" element
     */
    public String getStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-match read as colName, on the style name; no style child gives null.
            target = (SimpleValue)get_store().find_element_user(STYLE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "style" element
     */
    public XmlToken xgetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Typed read of style; null when the element is absent.
            target = (XmlToken)get_store().find_element_user(STYLE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "style" element
     */
    public void setStyle(String style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends a style child only when none exists, then stores the text.
            target = (SimpleValue)get_store().find_element_user(STYLE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STYLE$2);
            }
            target.setStringValue(style);
        }
    }
    
    /**
     * Sets (as xml) the "style" element
     */
    public void xsetStyle(XmlToken style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Writes a typed token into the first style child, creating it first if missing.
            target = (XmlToken)get_store().find_element_user(STYLE$2, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(STYLE$2);
            }
            target.set(style);
        }
    }
}
