/*
 * Reads and writes two single-valued token children of a result column, name and formula, each
 * either as a String or as an XmlToken. Every accessor looks only at the first element with the
 * matching key, index 0. Getters return null when that element is absent, and setters create it on
 * first use, so repeated sets update one element instead of appending more. Each call holds the
 * object's monitor and checks that the object is still attached before using the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ResultColumnType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML resultColumnType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class ResultColumnTypeImpl extends XmlComplexContentImpl implements ResultColumnType
{
    
    /**
     * Keys for the two children. Both share one namespace URI, and only elements matching both
     * namespace and local name are read or written.
     */
    private static final QName NAME$0 = 
        new QName("http://www.renvolin.com/ui/v1", "name");
    private static final QName FORMULA$2 = 
        new QName("http://www.renvolin.com/ui/v1", "formula");

    
    public ResultColumnTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    
    /**
     * Gets the "name" element
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            // A missing name element gives null rather than an empty string, so callers can tell
            // absent from empty.
            if (target == null)
            {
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
            XmlToken target = null;
            // Returns the element itself, or null when there is no name element; reading never
            // creates one.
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
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            // Adds the name element only when none exists yet, so setName("a") followed by
            // setName("b") leaves a single name element holding b. If a document holds more than
            // one name element, only the first is changed.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NAME$0);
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
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(NAME$0, 0);
            // Same create-on-first-use rule as setName, but the value comes from a token object.
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "formula" element
     */
    public String getFormula()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FORMULA$2, 0);
            // Absent formula yields null, as with the name element.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "formula" element
     */
    public XmlToken xgetFormula()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // May return null; callers of the XML view must check before using the result.
            target = (XmlToken)get_store().find_element_user(FORMULA$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "formula" element
     */
    public void setFormula(String formula)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FORMULA$2, 0);
            // Creates the formula element only on first set, so later calls overwrite its text
            // instead of adding a second formula.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FORMULA$2);
            }
            target.setStringValue(formula);
        }
    }
    
    /**
     * Sets (as xml) the "formula" element
     */
    public void xsetFormula(XmlToken formula)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(FORMULA$2, 0);
            // Looks only at index 0, so a second formula element in the document is never touched
            // here.
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(FORMULA$2);
            }
            target.set(formula);
        }
    }
}
