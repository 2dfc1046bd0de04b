/*
 * Maps an element with a repeated "abstractType" child in the ui/v1 namespace and two unqualified
 * attributes, "name" and "aggregationMethod", onto Java accessors. Every method locks the object's
 * monitor and calls check_orphaned, so a detached object fails before any read or write, and then
 * works on the backing store through get_store. The plain getters and setters convert to and from
 * String. The x-prefixed variants hand over or take XmlToken objects. Both views reach the same
 * stored content, so a change made through one shows in the other.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AbstractTypeListType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class AbstractTypeListTypeImpl extends XmlComplexContentImpl implements AbstractTypeListType
{
    public AbstractTypeListTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is namespace-qualified, while the two attribute names below use the empty
     * namespace; a store lookup must match both the URI and the local part.
     */
    private static final QName ABSTRACTTYPE$0 = 
        new QName("http://www.renvolin.com/ui/v1", "abstractType");
    /**
     * The empty namespace URI means that a "name" attribute qualified with the ui/v1 namespace
     * would not be found by these accessors.
     */
    private static final QName NAME$2 = 
        new QName("", "name");
    private static final QName AGGREGATIONMETHOD$4 = 
        new QName("", "aggregationMethod");
    
    
    /**
     * Gets array of all "abstractType" elements
     */
    public String[] getAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every abstractType element in document order and then copies each one's
            // text into a new array. The result is a snapshot, so edits to the array do not reach
            // the document. An object with no abstractType children yields an empty array rather
            // than null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ABSTRACTTYPE$0, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "abstractType" element
     */
    public String getAbstractTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_element_user gives null when fewer than i+1 abstractType elements exist. For
            // example, with three elements, i = 3 gives null, which leads to the exception below.
            target = (SimpleValue)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "abstractType" elements
     */
    public XmlToken[] xgetAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ABSTRACTTYPE$0, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            // Unlike getAbstractTypeArray, the tokens here are the store's own element objects
            // rather than copied strings, so calling set on one edits the document directly.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "abstractType" element
     */
    public XmlToken xgetAbstractTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "abstractType" element
     */
    public int sizeOfAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ABSTRACTTYPE$0);
        }
    }
    
    /**
     * Sets array of all "abstractType" element
     */
    public void setAbstractTypeArray(String[] abstractTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the abstractType sequence match the given array in length
            // and order, adding or removing elements as needed. For example, passing two strings
            // where four elements exist leaves exactly two.
            arraySetterHelper(abstractTypeArray, ABSTRACTTYPE$0);
        }
    }
    
    /**
     * Sets ith "abstractType" element
     */
    public void setAbstractTypeArray(int i, String abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // This only replaces an existing entry and never grows the list, so i must be below
            // sizeOfAbstractTypeArray().
            target = (SimpleValue)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setStringValue(abstractType);
        }
    }
    
    /**
     * Sets (as xml) array of all "abstractType" element
     */
    public void xsetAbstractTypeArray(XmlToken[]abstractTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(abstractTypeArray, ABSTRACTTYPE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "abstractType" element
     */
    public void xsetAbstractTypeArray(int i, XmlToken abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // set copies the given token's value into the element already in the store; the passed
            // object itself is not stored.
            target.set(abstractType);
        }
    }
    
    /**
     * Inserts the value as the ith "abstractType" element
     */
    public void insertAbstractType(int i, String abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element goes in at index i, and the former i-th and later elements shift up
            // by one. For example, inserting at 0 into [a, b] gives [new, a, b].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(ABSTRACTTYPE$0, i);
            target.setStringValue(abstractType);
        }
    }
    
    /**
     * Appends the value as the last "abstractType" element
     */
    public void addAbstractType(String abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last existing abstractType, so the new value's index equals the
            // old size.
            target = (SimpleValue)get_store().add_element_user(ABSTRACTTYPE$0);
            target.setStringValue(abstractType);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "abstractType" element
     */
    public XmlToken insertNewAbstractType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // The returned token starts empty and is already part of the document; the caller
            // fills it through set or setStringValue.
            target = (XmlToken)get_store().insert_element_user(ABSTRACTTYPE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "abstractType" element
     */
    public XmlToken addNewAbstractType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(ABSTRACTTYPE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "abstractType" element
     */
    public void removeAbstractType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later abstractType elements shift down by one, so indexes held across this call no
            // longer point at the same entries.
            get_store().remove_element(ABSTRACTTYPE$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing attribute gives null rather than an empty string, so callers can tell
            // missing from blank. Unlike aggregationMethod, name has no isSet or unset accessor in
            // this class.
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlToken xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns null when the attribute is missing, the same signal that getName gives.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            // The attribute is created on first use, so setName works whether or not it exists. A
            // second call overwrites the same attribute instead of adding another.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlToken name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_attribute_user(NAME$2);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "aggregationMethod" attribute
     */
    public java.lang.String getAggregationMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AGGREGATIONMETHOD$4);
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
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(AGGREGATIONMETHOD$4);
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
            // This is a presence test only: an attribute that holds an empty string still counts
            // as set.
            return get_store().find_attribute_user(AGGREGATIONMETHOD$4) != null;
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
            target = (SimpleValue)get_store().find_attribute_user(AGGREGATIONMETHOD$4);
            if (target == null)
            {
                // As with name, the attribute is created only when absent, so repeated calls keep
                // a single aggregationMethod attribute.
                target = (SimpleValue)get_store().add_attribute_user(AGGREGATIONMETHOD$4);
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
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(AGGREGATIONMETHOD$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_attribute_user(AGGREGATIONMETHOD$4);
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
            // After this call, getAggregationMethod returns null and isSetAggregationMethod
            // returns false.
            get_store().remove_attribute(AGGREGATIONMETHOD$4);
        }
    }
}
