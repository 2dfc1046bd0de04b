/*
 * Gives locked, typed access to one "key" element and a repeating sequence of "value" elements
 * inside an XMLBeans complex-content node, so a parameter can be read and edited as a string key
 * with zero or more string values. Every accessor takes the node's monitor, calls check_orphaned
 * so a node cut out of its document is refused, and then asks get_store() for child elements that
 * match the two QName constants. The plain accessors convert through SimpleValue strings. The
 * x-prefixed ones hand back the live XmlString or XmlToken children, so edits to those objects
 * change the document directly.
 */
package com.renvolin.mcc.v1.impl;

/**
 * An XML HTTPRequestParameterType.
 *
 * This is a complex type.
 */
public class HTTPRequestParameterTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.HTTPRequestParameterType
{
    
    /**
     * Passes the schema type up to the complex-content base, which keeps it as this node's type.
     */
    public HTTPRequestParameterTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * A child counts as the key only if both the namespace and the local name match this qualified
     * name.
     */
    private static final javax.xml.namespace.QName KEY$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "key");
    private static final javax.xml.namespace.QName VALUE$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "value");
    
    
    /**
     * Gets the "key" element
     */
    public java.lang.String getKey()
    {
        // Holding the monitor makes the find and the read one step for other threads that lock on
        // the same monitor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY$0, 0);
            // An absent key yields null rather than an empty string, so callers can tell a missing
            // key from an empty one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key" element
     */
    public org.apache.xmlbeans.XmlString xgetKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live child, or null when there is no key; unlike setKey, it never
            // creates an element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "key" element
     */
    public void setKey(java.lang.String key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY$0, 0);
            // Reuses the first key element when one exists, so repeated calls overwrite it instead
            // of appending; only a missing key causes a new child to be added.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEY$0);
            }
            target.setStringValue(key);
        }
    }
    
    /**
     * Sets (as xml) the "key" element
     */
    public void xsetKey(org.apache.xmlbeans.XmlString key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(KEY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(KEY$0);
            }
            // XmlObject.set copies the argument's content into the stored element, so the argument
            // object itself does not become part of the document.
            target.set(key);
        }
    }
    
    /**
     * Gets array of all "value" elements
     */
    public java.lang.String[] getValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every value child in document order, then converts each one to a string;
            // with no value elements the result is a zero-length array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VALUE$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "value" element
     */
    public java.lang.String getValueArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The index is zero-based and counts value children only; for example, with two values
            // an index of 2 finds nothing and throws.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "value" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VALUE$2, targetList);
            org.apache.xmlbeans.XmlToken[] result = new org.apache.xmlbeans.XmlToken[targetList.size()];
            // toArray fills the pre-sized array with the live token objects, so changing them
            // edits the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "value" element
     */
    public org.apache.xmlbeans.XmlToken xgetValueArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(VALUE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "value" element
     */
    public int sizeOfValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts value children only, so this gives the exclusive upper bound for the indexed
            // getters and setters.
            return get_store().count_elements(VALUE$2);
        }
    }
    
    /**
     * Sets array of all "value" element
     */
    public void setValueArray(java.lang.String[] valueArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the value children match the array, adding or removing
            // elements so that their count ends up equal to its length.
            arraySetterHelper(valueArray, VALUE$2);
        }
    }
    
    /**
     * Sets ith "value" element
     */
    public void setValueArray(int i, java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$2, i);
            // Setting by index only overwrites an existing value and never grows the list; a new
            // position needs insertValue or addValue.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) array of all "value" element
     */
    public void xsetValueArray(org.apache.xmlbeans.XmlToken[]valueArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(valueArray, VALUE$2);
        }
    }
    
    /**
     * Sets (as xml) ith "value" element
     */
    public void xsetValueArray(int i, org.apache.xmlbeans.XmlToken value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(VALUE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(value);
        }
    }
    
    /**
     * Inserts the value as the ith "value" element
     */
    public void insertValue(int i, java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element goes before the current ith value, and later values shift up; for
            // example, inserting at 1 into [a, b] gives [a, new, b].
            target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(VALUE$2, i);
            target.setStringValue(value);
        }
    }
    
    /**
     * Appends the value as the last "value" element
     */
    public void addValue(java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last value whatever the current count is, so no index check is
            // needed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE$2);
            target.setStringValue(value);
        }
    }
    
    /**
     * Inserts and returns a new empty value as the ith "value" element
     */
    public org.apache.xmlbeans.XmlToken insertNewValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The new empty token is already part of the document, and the caller fills it in
            // through the returned object.
            target = (org.apache.xmlbeans.XmlToken)get_store().insert_element_user(VALUE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value as the last "value" element
     */
    public org.apache.xmlbeans.XmlToken addNewValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(VALUE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "value" element
     */
    public void removeValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later values shift down by one, so an index taken before the removal points one
            // element further along afterwards.
            get_store().remove_element(VALUE$2, i);
        }
    }
}
