/*
 * Maps an element whose only content is a repeated "binding" child in the ui/v1 namespace, giving
 * array-style access to the BindingType objects held in the store. Readers either return every
 * binding as a new array or fetch one by index, throwing IndexOutOfBoundsException when the index
 * is past the last binding. Writers replace the whole list, overwrite one entry, insert or append
 * a new empty entry, or remove one. Every call holds monitor() and checks that the object is still
 * attached before touching the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AnalysisBindingsType;
import com.renvolin.ui.v1.BindingType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class AnalysisBindingsTypeImpl extends XmlComplexContentImpl implements AnalysisBindingsType
{
    public AnalysisBindingsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName BINDING$0 = 
        new QName("http://www.renvolin.com/ui/v1", "binding");
    
    
    /**
     * Gets array of all "binding" elements
     */
    public BindingType[] getBindingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(BINDING$0, targetList);
            BindingType[] result = new BindingType[targetList.size()];
            // The array is sized exactly to the list, so toArray fills it in place. Its entries
            // are the store's own BindingType objects, so edits through them change the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "binding" element
     */
    public BindingType getBindingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BindingType target = null;
            // For example, with two bindings, i = 2 finds nothing and the call throws instead of
            // returning null.
            target = (BindingType)get_store().find_element_user(BINDING$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "binding" element
     */
    public int sizeOfBindingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BINDING$0);
        }
    }
    
    /**
     * Sets array of all "binding" element
     */
    public void setBindingArray(BindingType[] bindingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the binding sequence match the given array in length and order, adding or
            // removing elements as needed.
            arraySetterHelper(bindingArray, BINDING$0);
        }
    }
    
    /**
     * Sets ith "binding" element
     */
    public void setBindingArray(int i, BindingType binding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BindingType target = null;
            target = (BindingType)get_store().find_element_user(BINDING$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // Copies the given binding's content into the existing entry at i; the list length
            // never changes here.
            target.set(binding);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "binding" element
     */
    public BindingType insertNewBinding(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BindingType target = null;
            // Inserts before the current i-th binding and shifts it and later ones up by one. The
            // returned empty binding is already part of the document.
            target = (BindingType)get_store().insert_element_user(BINDING$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "binding" element
     */
    public BindingType addNewBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BindingType target = null;
            target = (BindingType)get_store().add_element_user(BINDING$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "binding" element
     */
    public void removeBinding(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later bindings move down one index, so indexes held from before this call may point
            // at different entries.
            get_store().remove_element(BINDING$0, i);
        }
    }
}
