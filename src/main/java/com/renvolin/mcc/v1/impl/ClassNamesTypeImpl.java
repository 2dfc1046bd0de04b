/*
 * Keeps an ordered list of className child elements in the mcc v1 namespace and offers index-based
 * reading, writing, inserting, appending and removing over it. No list is held in fields: every
 * method locks the shared monitor, calls check_orphaned, then works directly on the inherited
 * store, so each call sees the current document.
 */
package com.renvolin.mcc.v1.impl;

public class ClassNamesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.ClassNamesType
{
    
    public ClassNamesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup uses this qualified name, so elements with another namespace or local name are
     * neither counted nor returned.
     */
    private static final javax.xml.namespace.QName CLASSNAME$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "className");
    
    
    /**
     * Gets array of all "className" elements
     */
    public com.renvolin.mcc.v1.ClassNameType[] getClassNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the elements in document order. The returned array is newly allocated on
            // each call, so resizing it does not change the document; write changes back through
            // setClassNameArray.
            get_store().find_all_element_users(CLASSNAME$0, targetList);
            com.renvolin.mcc.v1.ClassNameType[] result = new com.renvolin.mcc.v1.ClassNameType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "className" element
     */
    public com.renvolin.mcc.v1.ClassNameType getClassNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ClassNameType target = null;
            target = (com.renvolin.mcc.v1.ClassNameType)get_store().find_element_user(CLASSNAME$0, i);
            if (target == null)
            {
                // An out-of-range i, for example 3 when three elements exist, raises
                // IndexOutOfBoundsException instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "className" element
     */
    public int sizeOfClassNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the stored className elements; use this to bound loops over the index-based
            // methods.
            return get_store().count_elements(CLASSNAME$0);
        }
    }
    
    /**
     * Sets array of all "className" element
     */
    public void setClassNameArray(com.renvolin.mcc.v1.ClassNameType[] classNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole array to the inherited helper, so every className element is
            // rewritten at once rather than one index at a time.
            arraySetterHelper(classNameArray, CLASSNAME$0);
        }
    }
    
    /**
     * Sets ith "className" element
     */
    public void setClassNameArray(int i, com.renvolin.mcc.v1.ClassNameType className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ClassNameType target = null;
            target = (com.renvolin.mcc.v1.ClassNameType)get_store().find_element_user(CLASSNAME$0, i);
            if (target == null)
            {
                // Only existing positions can be set; use addNewClassName or insertNewClassName to
                // grow the list.
                throw new IndexOutOfBoundsException();
            }
            target.set(className);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "className" element
     */
    public com.renvolin.mcc.v1.ClassNameType insertNewClassName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ClassNameType target = null;
            // Adds a new empty element at position i, and those from i onward move up one index:
            // inserting at 1 into [a, b] gives [a, new, b].
            target = (com.renvolin.mcc.v1.ClassNameType)get_store().insert_element_user(CLASSNAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "className" element
     */
    public com.renvolin.mcc.v1.ClassNameType addNewClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ClassNameType target = null;
            target = (com.renvolin.mcc.v1.ClassNameType)get_store().add_element_user(CLASSNAME$0);
            // The new element is returned empty so the caller can fill in its value and rank.
            return target;
        }
    }
    
    /**
     * Removes the ith "className" element
     */
    public void removeClassName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down one index, so removing several by index is easiest from
            // the highest index downward.
            get_store().remove_element(CLASSNAME$0, i);
        }
    }
}
