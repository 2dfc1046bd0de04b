/*
 * Adds an optional "rows" count, held as a single child element of XML non-negative integer type,
 * to the content inherited from FieldControlTypeImpl. Every accessor locks the instance's monitor,
 * calls check_orphaned, and works on the rows element at index 0. isSetRows and unsetRows let
 * callers tell an absent element from a set value and remove it.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TextFieldControlType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;

public class TextFieldControlTypeImpl extends FieldControlTypeImpl implements TextFieldControlType
{
    
    public TextFieldControlTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ROWS$0 = 
        new QName("http://www.renvolin.com/ui/v1", "rows");
    
    
    /**
     * Gets the "rows" element
     */
    @Override
    public BigInteger getRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent element yields null, not zero, so callers need to test for null or call
            // isSetRows before using the count.
            target = (SimpleValue)get_store().find_element_user(ROWS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "rows" element
     */
    @Override
    public XmlNonNegativeInteger xgetRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(ROWS$0, 0);
            // Returns null when no rows element exists; otherwise it returns the typed element
            // found in the store.
            return target;
        }
    }
    
    /**
     * True if has "rows" element
     */
    @Override
    public boolean isSetRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWS$0) != 0;
        }
    }
    
    /**
     * Sets the "rows" element
     */
    @Override
    public void setRows(BigInteger rows)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is created only when missing, so repeated calls overwrite one element
            // rather than appending more.
            target = (SimpleValue)get_store().find_element_user(ROWS$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ROWS$0);
            }
            target.setBigIntegerValue(rows);
        }
    }
    
    /**
     * Sets (as xml) the "rows" element
     */
    @Override
    public void xsetRows(XmlNonNegativeInteger rows)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same find-or-add order as setRows, but the content is taken from the
            // XmlNonNegativeInteger argument instead of a BigInteger.
            target = (XmlNonNegativeInteger)get_store().find_element_user(ROWS$0, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(ROWS$0);
            }
            target.set(rows);
        }
    }
    
    /**
     * Unsets the "rows" element
     */
    @Override
    public void unsetRows()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0 and nothing else.
            get_store().remove_element(ROWS$0, 0);
        }
    }
}
