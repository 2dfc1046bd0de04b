/*
 * Keeps an ordered list of "entityKey" child elements whose values come from the
 * ContextKeyValuesType enumeration. The plain methods read and write ContextKeyValuesType.Enum
 * constants through SimpleValue's enum accessors. The x-prefixed methods work on the
 * ContextKeyValuesType objects bound to the store. Every method locks the store's monitor, checks
 * that the object is still attached, and counts positions only among children named ENTITYKEY$0,
 * so both views see the same list in document order.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ContextKeyValuesType;
import com.renvolin.ns.modelschema.FlowEntityKeysType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType.
 *
 * This is a complex type.
 */
public class FlowEntityKeysTypeImpl extends XmlComplexContentImpl implements FlowEntityKeysType
{
    public FlowEntityKeysTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified child name used by both the constant view and the typed-value view.
     */
    private static final QName ENTITYKEY$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "entityKey");
    
    
    /**
     * Gets array of all "entityKey" elements
     */
    public ContextKeyValuesType.Enum[] getEntityKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ENTITYKEY$0, targetList);
            ContextKeyValuesType.Enum[] result = new ContextKeyValuesType.Enum[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (ContextKeyValuesType.Enum)((SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "entityKey" element
     */
    public ContextKeyValuesType.Enum getEntityKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENTITYKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Reads the child at i as its enumeration constant rather than as raw text.
            return (ContextKeyValuesType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "entityKey" elements
     */
    public ContextKeyValuesType[] xgetEntityKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ENTITYKEY$0, targetList);
            ContextKeyValuesType[] result = new ContextKeyValuesType[targetList.size()];
            targetList.toArray(result);
            // Returns the store-bound values themselves, so changes made through them change the
            // document.
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "entityKey" element
     */
    public ContextKeyValuesType xgetEntityKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(ENTITYKEY$0, i);
            if (target == null)
            {
                // Null means i is at or beyond the count, which becomes IndexOutOfBoundsException
                // rather than a null result.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "entityKey" element
     */
    public int sizeOfEntityKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the exclusive bound for every indexed read and write above and below.
            return get_store().count_elements(ENTITYKEY$0);
        }
    }
    
    /**
     * Sets array of all "entityKey" element
     */
    public void setEntityKeyArray(ContextKeyValuesType.Enum[] entityKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all entityKey children with one per array entry, in array order.
            arraySetterHelper(entityKeyArray, ENTITYKEY$0);
        }
    }
    
    /**
     * Sets ith "entityKey" element
     */
    public void setEntityKeyArray(int i, ContextKeyValuesType.Enum entityKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENTITYKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Stores the constant as the value of the existing child at i.
            target.setEnumValue(entityKey);
        }
    }
    
    /**
     * Sets (as xml) array of all "entityKey" element
     */
    public void xsetEntityKeyArray(ContextKeyValuesType[] entityKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Performs the same replacement as setEntityKeyArray, copying the value of each given
            // ContextKeyValuesType.
            arraySetterHelper(entityKeyArray, ENTITYKEY$0);
        }
    }
    
    /**
     * Sets (as xml) ith "entityKey" element
     */
    public void xsetEntityKeyArray(int i, ContextKeyValuesType entityKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(ENTITYKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value into the child at i; the element keeps its position.
            target.set(entityKey);
        }
    }
    
    /**
     * Inserts the value as the ith "entityKey" element
     */
    public void insertEntityKey(int i, ContextKeyValuesType.Enum entityKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(ENTITYKEY$0, i);
            // The child is created at i and given its constant while the lock is held, so other
            // callers that lock the store never see it empty.
            target.setEnumValue(entityKey);
        }
    }
    
    /**
     * Appends the value as the last "entityKey" element
     */
    public void addEntityKey(ContextKeyValuesType.Enum entityKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(ENTITYKEY$0);
            // Appends after the last key, so repeated calls keep their order.
            target.setEnumValue(entityKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entityKey" element
     */
    public ContextKeyValuesType insertNewEntityKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            // Returns the empty child so the caller can choose its value; until then it stays
            // empty.
            target = (ContextKeyValuesType)get_store().insert_element_user(ENTITYKEY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entityKey" element
     */
    public ContextKeyValuesType addNewEntityKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            // The new child is last and stays empty until the caller sets it.
            target = (ContextKeyValuesType)get_store().add_element_user(ENTITYKEY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "entityKey" element
     */
    public void removeEntityKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later keys move down one place, so indexes read earlier go stale.
            get_store().remove_element(ENTITYKEY$0, i);
        }
    }
}
