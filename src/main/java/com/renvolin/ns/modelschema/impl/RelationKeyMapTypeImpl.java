/*
 * Backs the relationKeyMapType complex type with a live view of its repeated relationKey child
 * elements, which are held in the XMLBeans store rather than in Java fields. Every accessor takes
 * the lock returned by monitor() and calls check_orphaned() so it fails fast once the object is
 * detached from its document. It then asks get_store() to find, count, insert, append, replace or
 * remove children matching RELATIONKEY$0. Indexes are zero-based and count relationKey children
 * only, so index 2 means the third relationKey.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.RelationKeyMapType;
import com.renvolin.ns.modelschema.RelationKeyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML relationKeyMapType.
 *
 * This is a complex type.
 */
public class RelationKeyMapTypeImpl extends XmlComplexContentImpl implements RelationKeyMapType
{
    public RelationKeyMapTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified element name that every accessor matches against; a child with another namespace
     * or local name is invisible to all methods here.
     */
    private static final QName RELATIONKEY$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "relationKey");
    
    
    /**
     * Gets array of all "relationKey" elements
     */
    @Override
    public RelationKeyType[] getRelationKeyArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The store fills the caller's list, which is then copied into a typed array, so the
            // returned array is a snapshot whose length does not follow later adds or removes.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RELATIONKEY$0, targetList);
            RelationKeyType[] result = new RelationKeyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "relationKey" element
     */
    @Override
    public RelationKeyType getRelationKeyArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            RelationKeyType target = null;
            // A null from the store means there is no relationKey at that position, for example i
            // = 3 when only three exist, and it is turned into IndexOutOfBoundsException.
            target = (RelationKeyType)get_store().find_element_user(RELATIONKEY$0, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "relationKey" element
     */
    @Override
    public int sizeOfRelationKeyArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(RELATIONKEY$0);
        }
    }
    
    /**
     * Sets array of all "relationKey" element
     */
    @Override
    public void setRelationKeyArray(RelationKeyType[] relationKeyArray)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Makes the relationKey children match the given array in count and order, adding or
            // dropping children as needed.
            arraySetterHelper(relationKeyArray, RELATIONKEY$0);
        }
    }
    
    /**
     * Sets ith "relationKey" element
     */
    @Override
    public void setRelationKeyArray(int i, RelationKeyType relationKey)
    {
        synchronized(monitor())
        {
            check_orphaned();
            RelationKeyType target = null;
            target = (RelationKeyType)get_store().find_element_user(RELATIONKEY$0, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given value's content into the existing element, so the passed object
            // itself is not attached to the document.
            target.set(relationKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "relationKey" element
     */
    @Override
    public RelationKeyType insertNewRelationKey(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            RelationKeyType target = null;
            // Inserts before the element now at i and shifts later ones up by one; the new element
            // stays empty until the caller fills it through the returned object.
            target = (RelationKeyType)get_store().insert_element_user(RELATIONKEY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "relationKey" element
     */
    @Override
    public RelationKeyType addNewRelationKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            RelationKeyType target = null;
            target = (RelationKeyType)get_store().add_element_user(RELATIONKEY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "relationKey" element
     */
    @Override
    public void removeRelationKey(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(RELATIONKEY$0, i);
        }
    }
}
