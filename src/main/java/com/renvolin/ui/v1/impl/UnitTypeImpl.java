/*
 * Binds a complex type describing a unit with three single child elements: a "name" token, a
 * "label" string and a numeric "scale". Each field has plain-Java and XML-node accessors that read
 * and write the same child. Getters read the first matching child without creating it. Setters
 * reuse that child or append one when it is absent. All calls lock the shared monitor and check
 * that the object is still attached.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.UnitType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class UnitTypeImpl extends XmlComplexContentImpl implements UnitType
{
    public UnitTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three elements use the schema's target namespace, and each lookup matches on both
     * namespace and local name.
     */
    private static final QName NAME$0 =  new QName("http://www.renvolin.com/ui/v1", "name");
    private static final QName LABEL$2 =  new QName("http://www.renvolin.com/ui/v1", "label");
    private static final QName SCALE$4 =  new QName("http://www.renvolin.com/ui/v1", "scale");

/**
 * Gets the "name" element
 */
    public String getName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // Only the first "name" child is read, and any later duplicate is ignored.
        target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
        if (target == null)
        {
          // Null means the element is missing, not that its text is empty.
          return null;
        }
        return target.getStringValue();
      }
    }

/**
 * Gets (as xml) the "name" element
 */
    public XmlToken xgetName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        // The store result is returned unchanged, so this is null when "name" is absent.
        target = (XmlToken)get_store().find_element_user(NAME$0, 0);
        return target;
      }
    }

/**
 * Sets the "name" element
 */
    public void setName(String name)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
        if (target == null)
        {
          // Appends the element on first set. Later calls overwrite the same element.
          target = (SimpleValue) get_store().add_element_user(NAME$0);
        }
        target.setStringValue(name);
      }
    }

/**
 * Sets (as xml) the "name" element
 */
    public void xsetName(XmlToken name)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        target = (XmlToken)get_store().find_element_user(NAME$0, 0);
        if (target == null)
        {
          target = (XmlToken)get_store().add_element_user(NAME$0);
        }
        // The first existing "name" element receives the token's content and keeps its position.
        target.set(name);
      }
    }

/**
 * Gets the "label" element
 */
    public String getLabel()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // Label lookup, independent of the other two fields.
        target = (SimpleValue) get_store().find_element_user(LABEL$2, 0);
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
    public XmlString xgetLabel()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(LABEL$2, 0);
        // Returns the label node itself, or null when there is none.
        return target;
      }
    }

/**
 * Sets the "label" element
 */
    public void setLabel(String label)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(LABEL$2, 0);
        if (target == null)
        {
          // Appended after any existing children, so on a fresh object the call order decides
          // element order.
          target = (SimpleValue) get_store().add_element_user(LABEL$2);
        }
        target.setStringValue(label);
      }
    }

/**
 * Sets (as xml) the "label" element
 */
    public void xsetLabel(XmlString label)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(LABEL$2, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(LABEL$2);
        }
        target.set(label);
      }
    }

/**
 * Gets the "scale" element
 */
    public double getScale()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // Looks up the first "scale" child, which holds a double value.
        target = (SimpleValue) get_store().find_element_user(SCALE$4, 0);
        if (target == null)
        {
          // An absent scale reads as 0.0, the same as an explicit zero. Use xgetScale, which
          // returns null when absent, to tell them apart.
          return 0.0d;
        }
        // The element text is read as a double, so for example text "1000" yields 1000.0.
        return target.getDoubleValue();
      }
    }

/**
 * Gets (as xml) the "scale" element
 */
    public XmlDouble xgetScale()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlDouble target = null;
        target = (XmlDouble)get_store().find_element_user(SCALE$4, 0);
        // Null here is the only way to detect that the scale is missing.
        return target;
      }
    }

/**
 * Sets the "scale" element
 */
    public void setScale(double scale)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(SCALE$4, 0);
        if (target == null)
        {
          // Created on first set, so a later getScale reads the stored value instead of the 0.0
          // fallback.
          target = (SimpleValue) get_store().add_element_user(SCALE$4);
        }
        target.setDoubleValue(scale);
      }
    }

/**
 * Sets (as xml) the "scale" element
 */
    public void xsetScale(XmlDouble scale)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlDouble target = null;
        target = (XmlDouble)get_store().find_element_user(SCALE$4, 0);
        if (target == null)
        {
          target = (XmlDouble)get_store().add_element_user(SCALE$4);
        }
        // The first existing "scale" element takes the given node's content.
        target.set(scale);
      }
    }
}
