/*
 * Manages the repeatable managedEntityRef children of a metric entities element, each a
 * token-typed string held in the XMLBeans store. Every method locks the object's monitor and
 * checks that it is not orphaned before touching the store, then addresses the managedEntityRef
 * elements by position. The String methods convert element text on the way in or out, while the
 * x-prefixed methods pass the XmlToken elements themselves. Both views work on the same sequence,
 * so a value written through one is seen by the other.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.MetricEntitiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML metric entities type (@http://www.renvolin.com/ns/modelschema).
 *
 * This is a complex type.
 */
public class MetricEntitiesTypeImpl extends XmlComplexContentImpl implements MetricEntitiesType
{
    private static final QName MANAGEDENTITYREF$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "managedEntityRef");
    
    public MetricEntitiesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Builds a String snapshot by reading each element found with getStringValue, so later edits
     * to the document do not change the returned array; three refs, for example, give a length-3
     * array in document order.
     */
    public String[] getManagedEntityRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MANAGEDENTITYREF$0, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    public String getManagedEntityRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANAGEDENTITYREF$0, i);
            // A null lookup means i is outside 0..size-1, and it becomes an
            // IndexOutOfBoundsException rather than a null return.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Unlike the String version, this array holds the stored XmlToken elements, so changing one of
     * them changes the document.
     */
    public XmlToken[] xgetManagedEntityRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MANAGEDENTITYREF$0, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public XmlToken xgetManagedEntityRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(MANAGEDENTITYREF$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfManagedEntityRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDENTITYREF$0);
        }
    }
    
    public void setManagedEntityRefArray(String[] managedEntityRefArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole managedEntityRef sequence with the given strings through the
            // superclass helper; the XmlToken overload below does the same with typed values.
            arraySetterHelper(managedEntityRefArray, MANAGEDENTITYREF$0);
        }
    }
    
    public void setManagedEntityRefArray(int i, String managedEntityRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANAGEDENTITYREF$0, i);
            // Only replaces an existing ref; insertManagedEntityRef or addManagedEntityRef are the
            // ways to grow the list.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(managedEntityRef);
        }
    }
    
    public void xsetManagedEntityRefArray(XmlToken[] managedEntityRefArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(managedEntityRefArray, MANAGEDENTITYREF$0);
        }
    }
    
    public void xsetManagedEntityRefArray(int i, XmlToken managedEntityRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(MANAGEDENTITYREF$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(managedEntityRef);
        }
    }
    
    public void insertManagedEntityRef(int i, String managedEntityRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts an empty element at i, which moves later refs up by one place, then gives it
            // the text; for example, refs [a, b] with i = 1 and "x" become [a, x, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(MANAGEDENTITYREF$0, i);
            target.setStringValue(managedEntityRef);
        }
    }
    
    public void addManagedEntityRef(String managedEntityRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANAGEDENTITYREF$0);
            // Appends a new element at the end and sets its text, so the ref lands after all
            // existing ones however many there are.
            target.setStringValue(managedEntityRef);
        }
    }
    
    public XmlToken insertNewManagedEntityRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the newly inserted, still empty token element so the caller can set its
            // typed value directly.
            target = (XmlToken)get_store().insert_element_user(MANAGEDENTITYREF$0, i);
            return target;
        }
    }
    
    public XmlToken addNewManagedEntityRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(MANAGEDENTITYREF$0);
            return target;
        }
    }
    
    public void removeManagedEntityRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ref at position i, and every ref after it moves down one index.
            get_store().remove_element(MANAGEDENTITYREF$0, i);
        }
    }
}
