/*
 * Maps an element whose content is two repeated children in the ui/v1 namespace: "abstractType",
 * each a string with an optional aggregationMethod attribute, and "abstractTypeList", each a group
 * of such strings with its own attributes. Each child name has its own set of array accessors.
 * Indexes count only elements with that name, so index 0 of abstractTypeList is its first
 * occurrence however many abstractType elements come before it. As in the other types here, every
 * method holds monitor() and calls check_orphaned before touching the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AbstractTypeListType;
import com.renvolin.ui.v1.AbstractTypeType;
import com.renvolin.ui.v1.AbstractTypesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class AbstractTypesTypeImpl extends XmlComplexContentImpl implements AbstractTypesType
{
    public AbstractTypesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ABSTRACTTYPE$0 = 
        new QName("http://www.renvolin.com/ui/v1", "abstractType");
    private static final QName ABSTRACTTYPELIST$2 = 
        new QName("http://www.renvolin.com/ui/v1", "abstractTypeList");
    
    
    /**
     * Gets array of all "abstractType" elements
     */
    public AbstractTypeType[] getAbstractTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is new on each call, but its entries are the store's own child objects, so
            // changes made through an entry appear in the document.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ABSTRACTTYPE$0, targetList);
            AbstractTypeType[] result = new AbstractTypeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "abstractType" element
     */
    public AbstractTypeType getAbstractTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeType target = null;
            // Null means i is at or past the number of abstractType elements, which is reported as
            // IndexOutOfBoundsException.
            target = (AbstractTypeType)get_store().find_element_user(ABSTRACTTYPE$0, i);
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
    public void setAbstractTypeArray(AbstractTypeType[] abstractTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole abstractType sequence with the given entries, adding or removing
            // elements so the count matches the array length.
            arraySetterHelper(abstractTypeArray, ABSTRACTTYPE$0);
        }
    }
    
    /**
     * Sets ith "abstractType" element
     */
    public void setAbstractTypeArray(int i, AbstractTypeType abstractType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeType target = null;
            target = (AbstractTypeType)get_store().find_element_user(ABSTRACTTYPE$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // Copies the given object's value and attribute into the element at i; the passed
            // object is not itself placed into the document.
            target.set(abstractType);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "abstractType" element
     */
    public AbstractTypeType insertNewAbstractType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeType target = null;
            // Inserts before the current i-th abstractType and shifts it and later ones up by one.
            // The returned empty object is already attached and is meant to be filled in by the
            // caller.
            target = (AbstractTypeType)get_store().insert_element_user(ABSTRACTTYPE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "abstractType" element
     */
    public AbstractTypeType addNewAbstractType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeType target = null;
            target = (AbstractTypeType)get_store().add_element_user(ABSTRACTTYPE$0);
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
            // Later abstractType elements move down one index after removal.
            get_store().remove_element(ABSTRACTTYPE$0, i);
        }
    }
    
    /**
     * Gets array of all "abstractTypeList" elements
     */
    public AbstractTypeListType[] getAbstractTypeListArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Uses the same snapshot-of-live-objects pattern as getAbstractTypeArray, but only for
            // abstractTypeList children.
            get_store().find_all_element_users(ABSTRACTTYPELIST$2, targetList);
            AbstractTypeListType[] result = new AbstractTypeListType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "abstractTypeList" element
     */
    public AbstractTypeListType getAbstractTypeListArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeListType target = null;
            // Index counts abstractTypeList elements only. For example, with children
            // abstractType, abstractTypeList, abstractType, index 0 here finds the second child
            // overall, and index 1 throws.
            target = (AbstractTypeListType)get_store().find_element_user(ABSTRACTTYPELIST$2, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "abstractTypeList" element
     */
    public int sizeOfAbstractTypeListArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ABSTRACTTYPELIST$2);
        }
    }
    
    /**
     * Sets array of all "abstractTypeList" element
     */
    public void setAbstractTypeListArray(AbstractTypeListType[] abstractTypeListArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Affects only abstractTypeList children; abstractType children are left as they are.
            arraySetterHelper(abstractTypeListArray, ABSTRACTTYPELIST$2);
        }
    }
    
    /**
     * Sets ith "abstractTypeList" element
     */
    public void setAbstractTypeListArray(int i, AbstractTypeListType abstractTypeList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeListType target = null;
            target = (AbstractTypeListType)get_store().find_element_user(ABSTRACTTYPELIST$2, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.set(abstractTypeList);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "abstractTypeList" element
     */
    public AbstractTypeListType insertNewAbstractTypeList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeListType target = null;
            // Inserts before the current i-th abstractTypeList and returns the new empty entry,
            // which is already part of the document.
            target = (AbstractTypeListType)get_store().insert_element_user(ABSTRACTTYPELIST$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "abstractTypeList" element
     */
    public AbstractTypeListType addNewAbstractTypeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AbstractTypeListType target = null;
            target = (AbstractTypeListType)get_store().add_element_user(ABSTRACTTYPELIST$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "abstractTypeList" element
     */
    public void removeAbstractTypeList(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later abstractTypeList elements move down one index after removal.
            get_store().remove_element(ABSTRACTTYPELIST$2, i);
        }
    }
}
