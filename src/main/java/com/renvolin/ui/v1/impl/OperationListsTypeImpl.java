/*
 * Manages the repeated "operationList" children of a complex type, each an
 * EntityOperationListType. Every method takes the monitor lock and calls check_orphaned() before
 * it works on the store by the OPERATIONLIST$0 name. Reads return live child objects. The set
 * methods copy content into existing positions, or resize the whole list. insertNewOperationList
 * and addNewOperationList create empty children that the caller then fills. A position with no
 * element makes the indexed methods throw IndexOutOfBoundsException.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML V1(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class OperationListsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ui.v1.OperationListsType
{
    
    public OperationListsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matching is by namespace and local name together.
     */
    private static final javax.xml.namespace.QName OPERATIONLIST$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "operationList");
    
    
    /**
     * Gets array of all "operationList" elements
     */
    public com.renvolin.ui.v1.EntityOperationListType[] getOperationListArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers all operationList children in document order; with none present, the array
            // has length zero.
            get_store().find_all_element_users(OPERATIONLIST$0, targetList);
            com.renvolin.ui.v1.EntityOperationListType[] result = new com.renvolin.ui.v1.EntityOperationListType[targetList.size()];
            // The entries are already EntityOperationListType objects, so they are placed into the
            // array as they are.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "operationList" element
     */
    public com.renvolin.ui.v1.EntityOperationListType getOperationListArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$0, i);
            if (target == null)
            {
                // Raised when i is negative or not below sizeOfOperationListArray().
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "operationList" element
     */
    public int sizeOfOperationListArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the upper bound, exclusive, for every indexed method here.
            return get_store().count_elements(OPERATIONLIST$0);
        }
    }
    
    /**
     * Sets array of all "operationList" element
     */
    public void setOperationListArray(com.renvolin.ui.v1.EntityOperationListType[] operationListArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the number of operationList elements equal the array length, then copies each
            // entry in order; an empty array clears them all.
            arraySetterHelper(operationListArray, OPERATIONLIST$0);
        }
    }
    
    /**
     * Sets ith "operationList" element
     */
    public void setOperationListArray(int i, com.renvolin.ui.v1.EntityOperationListType operationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            // Overwriting needs an existing element at i; this method never appends.
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of the given list into the node at i, replacing what was there.
            target.set(operationList);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "operationList" element
     */
    public com.renvolin.ui.v1.EntityOperationListType insertNewOperationList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            // The new element takes index i, and those that were at i and above shift up by one.
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().insert_element_user(OPERATIONLIST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "operationList" element
     */
    public com.renvolin.ui.v1.EntityOperationListType addNewOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            // Appends an empty element after the last one and returns it for in-place filling.
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(OPERATIONLIST$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "operationList" element
     */
    public void removeOperationList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after i each move down one position.
            get_store().remove_element(OPERATIONLIST$0, i);
        }
    }
}
