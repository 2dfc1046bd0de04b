/*
 * Binds one complex XML type that holds a "key" child element and a "value" child element, each
 * readable and writable either as a plain Java String or as an XmlString node. Every accessor
 * takes the shared monitor and checks that the object is still attached. It then looks up the
 * first child with the matching qualified name in the backing store. Getters never create
 * elements. Setters reuse the first existing element or append one, so repeated sets overwrite the
 * value rather than add duplicates.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.UIEventKeyConstraintType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class UIEventKeyConstraintTypeImpl extends XmlComplexContentImpl implements UIEventKeyConstraintType
{
    public UIEventKeyConstraintTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both element names carry the schema's target namespace, so a same-named child in another
     * namespace, or in none, is never matched by these lookups.
     */
    private static final QName KEY$0 =  new QName("http://www.renvolin.com/ui/v1", "key");
    private static final QName VALUE$2 =  new QName("http://www.renvolin.com/ui/v1", "value");

/**
 * Gets the "key" element
 */
    public String getKey()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // Index 0 selects the first "key" child, and every accessor here ignores any later
        // duplicates.
        target = (SimpleValue) get_store().find_element_user(KEY$0, 0);
        if (target == null)
        {
          // Null here means the element is absent, not that its text is empty.
          return null;
        }
        return target.getStringValue();
      }
    }

/**
 * Gets (as xml) the "key" element
 */
    public XmlString xgetKey()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(KEY$0, 0);
        // The store result is returned unchanged, so this gives null when no "key" element exists.
        return target;
      }
    }

/**
 * Sets the "key" element
 */
    public void setKey(String key)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(KEY$0, 0);
        // The find-then-add runs under one monitor, so two concurrent setKey calls on this object
        // cannot each append a separate "key" element.
        if (target == null)
        {
          target = (SimpleValue) get_store().add_element_user(KEY$0);
        }
        target.setStringValue(key);
      }
    }

/**
 * Sets (as xml) the "key" element
 */
    public void xsetKey(XmlString key)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(KEY$0, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(KEY$0);
        }
        // The first existing element receives the content, which keeps its position among its
        // siblings.
        target.set(key);
      }
    }

/**
 * Gets the "value" element
 */
    public String getValue()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // Same lookup as getKey, but keyed on the "value" name, so the two fields never interfere.
        target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }

/**
 * Gets (as xml) the "value" element
 */
    public XmlString xgetValue()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(VALUE$2, 0);
        return target;
      }
    }

/**
 * Sets the "value" element
 */
    public void setValue(String value)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
        if (target == null)
        {
          // Appending creates the element after any existing children, so on a fresh object set
          // "key" before "value" if document order matters.
          target = (SimpleValue) get_store().add_element_user(VALUE$2);
        }
        target.setStringValue(value);
      }
    }

/**
 * Sets (as xml) the "value" element
 */
    public void xsetValue(XmlString value)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(VALUE$2, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(VALUE$2);
        }
        target.set(value);
      }
    }
}
