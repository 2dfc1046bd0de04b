/*
 * Maintains the ordered, repeatable "operationMapEntry" children of a complex type, each an
 * OperationMapEntryType holding a nodeType and an operationList. Every method locks the monitor,
 * calls check_orphaned(), and then works on the store by the OPERATIONMAPENTRY$0 name. Getters
 * return the live entry objects, while setters copy entry content into positions that already
 * exist. The add and insert methods create empty entries for the caller to fill. An index outside
 * the current count throws IndexOutOfBoundsException.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML V1(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class OperationMapTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ui.v1.OperationMapType
{
    
    public OperationMapTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matched by namespace and local name together.
     */
    private static final javax.xml.namespace.QName OPERATIONMAPENTRY$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "operationMapEntry");
    
    
    /**
     * Gets array of all "operationMapEntry" elements
     */
    public com.renvolin.ui.v1.OperationMapEntryType[] getOperationMapEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Finds every entry in document order; with none present, the array has length zero.
            get_store().find_all_element_users(OPERATIONMAPENTRY$0, targetList);
            com.renvolin.ui.v1.OperationMapEntryType[] result = new com.renvolin.ui.v1.OperationMapEntryType[targetList.size()];
            // Entries already have the element type, so they fill the array uncopied and stay
            // linked to this document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "operationMapEntry" element
     */
    public com.renvolin.ui.v1.OperationMapEntryType getOperationMapEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.OperationMapEntryType target = null;
            target = (com.renvolin.ui.v1.OperationMapEntryType)get_store().find_element_user(OPERATIONMAPENTRY$0, i);
            if (target == null)
            {
                // Raised for i below zero or at least sizeOfOperationMapEntryArray(); for example,
                // with two entries, only 0 and 1 are valid.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "operationMapEntry" element
     */
    public int sizeOfOperationMapEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the exclusive upper bound for every indexed call in this class.
            return get_store().count_elements(OPERATIONMAPENTRY$0);
        }
    }
    
    /**
     * Sets array of all "operationMapEntry" element
     */
    public void setOperationMapEntryArray(com.renvolin.ui.v1.OperationMapEntryType[] operationMapEntryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all entries. The count is made equal to the array length and each entry's
            // content is copied in order, so an empty array removes every entry.
            arraySetterHelper(operationMapEntryArray, OPERATIONMAPENTRY$0);
        }
    }
    
    /**
     * Sets ith "operationMapEntry" element
     */
    public void setOperationMapEntryArray(int i, com.renvolin.ui.v1.OperationMapEntryType operationMapEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.OperationMapEntryType target = null;
            // Setting by index works only on an existing entry; it never grows the list.
            target = (com.renvolin.ui.v1.OperationMapEntryType)get_store().find_element_user(OPERATIONMAPENTRY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the whole entry, with its nodeType and operationList, over the node at i.
            target.set(operationMapEntry);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "operationMapEntry" element
     */
    public com.renvolin.ui.v1.OperationMapEntryType insertNewOperationMapEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.OperationMapEntryType target = null;
            // The new empty entry sits at i, and earlier occupants from i onward shift up by one.
            target = (com.renvolin.ui.v1.OperationMapEntryType)get_store().insert_element_user(OPERATIONMAPENTRY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "operationMapEntry" element
     */
    public com.renvolin.ui.v1.OperationMapEntryType addNewOperationMapEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.OperationMapEntryType target = null;
            // Appends an empty entry at the end and returns it so the caller can set its fields.
            target = (com.renvolin.ui.v1.OperationMapEntryType)get_store().add_element_user(OPERATIONMAPENTRY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "operationMapEntry" element
     */
    public void removeOperationMapEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Entries after i each shift down one index.
            get_store().remove_element(OPERATIONMAPENTRY$0, i);
        }
    }
}
