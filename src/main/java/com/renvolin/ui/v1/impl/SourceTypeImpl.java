/*
 * Wraps a single optional "xpath" child element as a string property, with both typed and untyped
 * accessors. Reads return null when the element is absent. Setters create the element on first use
 * and then overwrite that same element, and unsetXpath removes it. Every accessor holds the
 * document monitor and checks that the object is still attached before it reaches the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.SourceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SourceTypeImpl extends XmlComplexContentImpl implements SourceType
{
	public SourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    /**
     * Name of the child element. All accessors use it, so reads and writes always target the same
     * element.
     */
    private static final QName XPATH$0 = 
        new QName("http://www.renvolin.com/ui/v1", "xpath");
    /**
     * Gets the "xpath" element
     */
    public String getXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first xpath element in document order; the result is null when
            // there is none.
            target = (SimpleValue)get_store().find_element_user(XPATH$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "xpath" element
     */
    public XmlString xgetXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString, or null, and unlike xsetXpath never creates the element.
            target = (XmlString)get_store().find_element_user(XPATH$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "xpath" element
     */
    public boolean isSetXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for an element that is present even when it holds no text.
            return get_store().count_elements(XPATH$0) != 0;
        }
    }
    
    /**
     * Sets the "xpath" element
     */
    public void setXpath(String xpath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(XPATH$0, 0);
            // Creating the element on demand means a set on a fresh object yields exactly one
            // element, and later calls reuse it.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(XPATH$0);
            }
            target.setStringValue(xpath);
        }
    }
    
    /**
     * Sets (as xml) the "xpath" element
     */
    public void xsetXpath(XmlString xpath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(XPATH$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(XPATH$0);
            }
            // Copies the content of xpath into the stored element; the argument itself is not
            // attached to the tree.
            target.set(xpath);
        }
    }
    
    /**
     * Unsets the "xpath" element
     */
    public void unsetXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first xpath element.
            get_store().remove_element(XPATH$0, 0);
        }
    }
}
