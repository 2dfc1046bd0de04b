/*
 * Represents one error entry as XML: an enumerated type element, a className token and an ordered
 * list of actionID tokens, all in the mcc v1 namespace. The single-valued elements are always read
 * at index 0 and created on first set. actionID uses index-based list operations. Plain accessors
 * convert between Java values and the stored XML objects, while the x-prefixed ones return or
 * accept those XML objects themselves. Every method synchronizes on the shared monitor and calls
 * check_orphaned before any store access.
 */
package com.renvolin.mcc.v1.impl;

public class ErrorTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.ErrorType
{
    
    public ErrorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type goes to the complex-content base, which owns the store that every
        // accessor below reads and writes.
        super(sType);
    }
    
    /**
     * All three element names are namespace-qualified, so unqualified child elements with the same
     * local names are not matched.
     */
    private static final javax.xml.namespace.QName TYPE$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "type");
    private static final javax.xml.namespace.QName CLASSNAME$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "className");
    private static final javax.xml.namespace.QName ACTIONID$4 =
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "actionID");
    
    
    /**
     * Gets the "type" element
     */
    public com.renvolin.mcc.v1.ExceptionType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first type element is consulted; any later ones are ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
            if (target == null)
            {
                // A missing element gives null, not a default enum constant, so callers must check
                // for null before switching on the result.
                return null;
            }
            // The cast to ExceptionType.Enum relies on the stored element having been built with
            // the ExceptionType schema type.
            return (com.renvolin.mcc.v1.ExceptionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public com.renvolin.mcc.v1.ExceptionType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ExceptionType target = null;
            target = (com.renvolin.mcc.v1.ExceptionType)get_store().find_element_user(TYPE$0, 0);
            // Returns null when the element is absent; no exception is thrown.
            return target;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(com.renvolin.mcc.v1.ExceptionType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$0, 0);
            if (target == null)
            {
                // The first set creates the element. This class has no method that removes it, so
                // once added it stays.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$0);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(com.renvolin.mcc.v1.ExceptionType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ExceptionType target = null;
            target = (com.renvolin.mcc.v1.ExceptionType)get_store().find_element_user(TYPE$0, 0);
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.ExceptionType)get_store().add_element_user(TYPE$0);
            }
            // Writes the given value into the existing or newly created element at index 0.
            target.set(type);
        }
    }
    
    /**
     * Gets the "className" element
     */
    public java.lang.String getClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLASSNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text; null comes back only when no className element exists.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "className" element
     */
    public org.apache.xmlbeans.XmlToken xgetClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CLASSNAME$2, 0);
            // Returns the stored token for index 0, or null when it is absent.
            return target;
        }
    }
    
    /**
     * Sets the "className" element
     */
    public void setClassName(java.lang.String className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLASSNAME$2, 0);
            if (target == null)
            {
                // Adds the element only when none exists, so repeated calls rewrite the same
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLASSNAME$2);
            }
            target.setStringValue(className);
        }
    }
    
    /**
     * Sets (as xml) the "className" element
     */
    public void xsetClassName(org.apache.xmlbeans.XmlToken className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CLASSNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(CLASSNAME$2);
            }
            // Writes the given token's value into the first className element.
            target.set(className);
        }
    }
    
    /**
     * Gets array of all "actionID" elements
     */
    public java.lang.String[] getActionIDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every actionID element in document order.
            get_store().find_all_element_users(ACTIONID$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Converts each stored token to its string, so two elements holding a and b give the
            // array {a, b}.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "actionID" element
     */
    public java.lang.String getActionIDArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIONID$4, i);
            if (target == null)
            {
                // A missing index throws instead of returning null, unlike the getters for the
                // single elements above.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "actionID" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetActionIDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ACTIONID$4, targetList);
            org.apache.xmlbeans.XmlToken[] result = new org.apache.xmlbeans.XmlToken[targetList.size()];
            // Same order as getActionIDArray, but returns the XmlToken objects rather than their
            // strings.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "actionID" element
     */
    public org.apache.xmlbeans.XmlToken xgetActionIDArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ACTIONID$4, i);
            if (target == null)
            {
                // The XML form treats an out-of-range index the same way as the string form.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "actionID" element
     */
    public int sizeOfActionIDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the stored actionID elements; use this to bound index loops.
            return get_store().count_elements(ACTIONID$4);
        }
    }
    
    /**
     * Sets array of all "actionID" element
     */
    public void setActionIDArray(java.lang.String[] actionIDArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole string array to the inherited helper, which rewrites every actionID
            // element at once.
            arraySetterHelper(actionIDArray, ACTIONID$4);
        }
    }
    
    /**
     * Sets ith "actionID" element
     */
    public void setActionIDArray(int i, java.lang.String actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIONID$4, i);
            if (target == null)
            {
                // Only existing positions can be set; use addActionID or insertActionID to grow
                // the list.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(actionID);
        }
    }
    
    /**
     * Sets (as xml) array of all "actionID" element
     */
    public void xsetActionIDArray(org.apache.xmlbeans.XmlToken[] actionIDArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML form of the whole-list setter, taking XmlToken values instead of strings.
            arraySetterHelper(actionIDArray, ACTIONID$4);
        }
    }
    
    /**
     * Sets (as xml) ith "actionID" element
     */
    public void xsetActionIDArray(int i, org.apache.xmlbeans.XmlToken actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(ACTIONID$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the given token's value into the existing element at i.
            target.set(actionID);
        }
    }
    
    /**
     * Inserts the value as the ith "actionID" element
     */
    public void insertActionID(int i, java.lang.String actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Inserts at position i and sets the text within the same lock: inserting x at 1 into
            // [a, b] gives [a, x, b].
            target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ACTIONID$4, i);
            target.setStringValue(actionID);
        }
    }
    
    /**
     * Appends the value as the last "actionID" element
     */
    public void addActionID(java.lang.String actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last actionID and sets its text in the same locked step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACTIONID$4);
            target.setStringValue(actionID);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "actionID" element
     */
    public org.apache.xmlbeans.XmlToken insertNewActionID(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Unlike insertActionID, this leaves the new token empty for the caller to fill.
            target = (org.apache.xmlbeans.XmlToken)get_store().insert_element_user(ACTIONID$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "actionID" element
     */
    public org.apache.xmlbeans.XmlToken addNewActionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(ACTIONID$4);
            // Appends an empty token after the last actionID and returns it.
            return target;
        }
    }
    
    /**
     * Removes the ith "actionID" element
     */
    public void removeActionID(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later actionID elements shift down one index, so indices held from earlier calls may
            // now point at different elements.
            get_store().remove_element(ACTIONID$4, i);
        }
    }
}
