/*
 * Holds an ordered list of "parameter" children, each a key-with-values node, and lets callers
 * read, count, replace, insert, append and remove them by zero-based position. Each method locks
 * the node's monitor and calls check_orphaned before it touches the store. The returned parameter
 * objects are live children, so editing them edits this list in place.
 */
package com.renvolin.mcc.v1.impl;

/**
 * An XML HTTPRequestParametersType.
 *
 * This is a complex type.
 */
public class HTTPRequestParametersTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.HTTPRequestParametersType
{
    
    public HTTPRequestParametersTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children count as parameters only when both the namespace and the local name match.
     */
    private static final javax.xml.namespace.QName PARAMETER$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "parameter");
    
    
    /**
     * Gets array of all "parameter" elements
     */
    public com.renvolin.mcc.v1.HTTPRequestParameterType[] getParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PARAMETER$0, targetList);
            com.renvolin.mcc.v1.HTTPRequestParameterType[] result = new com.renvolin.mcc.v1.HTTPRequestParameterType[targetList.size()];
            // toArray fills the pre-sized array in document order; an empty list gives a
            // zero-length array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "parameter" element
     */
    public com.renvolin.mcc.v1.HTTPRequestParameterType getParameterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.HTTPRequestParameterType target = null;
            target = (com.renvolin.mcc.v1.HTTPRequestParameterType)get_store().find_element_user(PARAMETER$0, i);
            // A missing ith parameter raises IndexOutOfBoundsException instead of returning null,
            // so the valid indices run from 0 to sizeOfParameterArray() minus one.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "parameter" element
     */
    public int sizeOfParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARAMETER$0);
        }
    }
    
    /**
     * Sets array of all "parameter" element
     */
    public void setParameterArray(com.renvolin.mcc.v1.HTTPRequestParameterType[] parameterArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper brings the parameter children into line with the array, so the
            // child count afterwards equals the array length.
            arraySetterHelper(parameterArray, PARAMETER$0);
        }
    }
    
    /**
     * Sets ith "parameter" element
     */
    public void setParameterArray(int i, com.renvolin.mcc.v1.HTTPRequestParameterType parameter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.HTTPRequestParameterType target = null;
            target = (com.renvolin.mcc.v1.HTTPRequestParameterType)get_store().find_element_user(PARAMETER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given parameter's content over the existing ith element, so the count
            // never changes and the argument object stays separate from this document.
            target.set(parameter);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "parameter" element
     */
    public com.renvolin.mcc.v1.HTTPRequestParameterType insertNewParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.HTTPRequestParameterType target = null;
            // The new empty parameter goes before the current ith one, and the caller then fills
            // in its key and values through the returned object.
            target = (com.renvolin.mcc.v1.HTTPRequestParameterType)get_store().insert_element_user(PARAMETER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "parameter" element
     */
    public com.renvolin.mcc.v1.HTTPRequestParameterType addNewParameter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.HTTPRequestParameterType target = null;
            // Always appends a new parameter at the end, so it needs no index check.
            target = (com.renvolin.mcc.v1.HTTPRequestParameterType)get_store().add_element_user(PARAMETER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "parameter" element
     */
    public void removeParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later parameters shift down by one index after the removal.
            get_store().remove_element(PARAMETER$0, i);
        }
    }
}
