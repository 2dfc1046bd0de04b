/*
 * Exposes the repeated contextKey child elements of a contextKeysMaskType node as an indexed list
 * stored in the XmlBeans store. Every method locks the store's shared monitor and confirms the
 * node is still attached before it reads or edits the children named by CONTEXTKEY$0. Children are
 * handled in document order, so indices match across the getters, setters, insert and remove.
 * Positions are zero-based and shift after each insert or removal.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ContextKeyRefType;
import com.renvolin.ns.modelschema.ContextKeysMaskType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML contextKeysMaskType.
 *
 * This is a complex type.
 */
public class ContextKeysMaskTypeImpl extends XmlComplexContentImpl implements ContextKeysMaskType
{
    /**
     * Qualified element name that selects the child list; every accessor passes it to the store,
     * so changing it changes which children all methods see.
     */
    private static final QName CONTEXTKEY$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "contextKey");
    
    public ContextKeysMaskTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Takes a snapshot of the current children in a new array that does not change size when the
     * node is edited later; for example, three contextKey children give an array of length 3.
     */
    public ContextKeyRefType[] getContextKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();            
            get_store().find_all_element_users(CONTEXTKEY$0, targetList);
            ContextKeyRefType[] result = new ContextKeyRefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public ContextKeyRefType getContextKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyRefType target = null;
            target = (ContextKeyRefType)get_store().find_element_user(CONTEXTKEY$0, i);
            // The store returns null for an index past the end, and this turns it into
            // IndexOutOfBoundsException; with two children, index 2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfContextKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONTEXTKEY$0);
        }
    }
    
    public void setContextKeyArray(ContextKeyRefType[] contextKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(contextKeyArray, CONTEXTKEY$0);
        }
    }
    
    /**
     * Overwrites the existing child at position i and never appends, so i must be below
     * sizeOfContextKeyArray().
     */
    public void setContextKeyArray(int i, ContextKeyRefType contextKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyRefType target = null;
            target = (ContextKeyRefType)get_store().find_element_user(CONTEXTKEY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(contextKey);
        }
    }
    
    /**
     * Inserts an empty child before position i, moves the later children up by one, and returns
     * the new child for the caller to fill.
     */
    public ContextKeyRefType insertNewContextKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyRefType target = null;
            target = (ContextKeyRefType)get_store().insert_element_user(CONTEXTKEY$0, i);
            return target;
        }
    }
    
    public ContextKeyRefType addNewContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeyRefType target = null;
            target = (ContextKeyRefType)get_store().add_element_user(CONTEXTKEY$0);
            return target;
        }
    }
    
    public void removeContextKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONTEXTKEY$0, i);
        }
    }
}
