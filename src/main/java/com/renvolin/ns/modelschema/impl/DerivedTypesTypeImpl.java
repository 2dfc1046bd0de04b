/*
 * Wraps a derivedTypesType node: an ordered, repeatable list of derivedType children, each a
 * DerivedTypeType, plus an optional domain attribute typed as XmlID. Every accessor takes the
 * store's shared monitor and calls check_orphaned before touching the store, then works by element
 * name and zero-based index. List edits go through the store's insert, add and remove calls. The
 * attribute uses the find-or-add pattern, so setDomain creates it on demand and unsetDomain
 * deletes it.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.DerivedTypeType;
import com.renvolin.ns.modelschema.DerivedTypesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML derivedTypesType.
 *
 * This is a complex type.
 */
public class DerivedTypesTypeImpl extends XmlComplexContentImpl implements DerivedTypesType
{
    /**
     * Children with this element name form the derivedType list; domain below is an attribute and
     * is read through the attribute calls.
     */
    private static final QName DERIVEDTYPE$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "derivedType");
    private static final QName DOMAIN$2 = 
        new QName("", "domain");
    
    public DerivedTypesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Returns a new array sized to the current child count; adding children later does not make it
     * longer.
     */
    public DerivedTypeType[] getDerivedTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();            
            get_store().find_all_element_users(DERIVEDTYPE$0, targetList);
            DerivedTypeType[] result = new DerivedTypeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public DerivedTypeType getDerivedTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DerivedTypeType target = null;
            // When no child exists at i, the store returns null, which is reported as
            // IndexOutOfBoundsException; with three children, valid values of i are 0 to 2.
            target = (DerivedTypeType)get_store().find_element_user(DERIVEDTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfDerivedTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DERIVEDTYPE$0);
        }
    }
    
    /**
     * Passes the whole array to arraySetterHelper under the derivedType name only, so the domain
     * attribute is not part of this call.
     */
    public void setDerivedTypeArray(DerivedTypeType[] derivedTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(derivedTypeArray, DERIVEDTYPE$0);
        }
    }
    
    /**
     * Requires an existing child at i; the node found there keeps its place and receives the
     * content of derivedType through set.
     */
    public void setDerivedTypeArray(int i, DerivedTypeType derivedType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DerivedTypeType target = null;
            target = (DerivedTypeType)get_store().find_element_user(DERIVEDTYPE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(derivedType);
        }
    }
    
    /**
     * Returns the new, empty DerivedTypeType inserted before position i, so the caller fills in
     * its fields afterwards.
     */
    public DerivedTypeType insertNewDerivedType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DerivedTypeType target = null;
            target = (DerivedTypeType)get_store().insert_element_user(DERIVEDTYPE$0, i);
            return target;
        }
    }
    
    /**
     * Appends an empty DerivedTypeType after the last one and returns it.
     */
    public DerivedTypeType addNewDerivedType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DerivedTypeType target = null;
            target = (DerivedTypeType)get_store().add_element_user(DERIVEDTYPE$0);
            return target;
        }
    }
    
    public void removeDerivedType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DERIVEDTYPE$0, i);
        }
    }
    
    /**
     * Returns null when the domain attribute is absent; isSetDomain tests for its presence first.
     */
    public java.lang.String getDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DOMAIN$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlID xgetDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(DOMAIN$2);
            return target;
        }
    }
    
    /**
     * Tests presence directly by looking up the attribute, without counting anything.
     */
    public boolean isSetDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(DOMAIN$2) != null;
        }
    }
    
    /**
     * Adds the attribute when it is missing, so isSetDomain returns true afterwards.
     */
    public void setDomain(java.lang.String domain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DOMAIN$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DOMAIN$2);
            }
            target.setStringValue(domain);
        }
    }
    
    public void xsetDomain(org.apache.xmlbeans.XmlID domain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(DOMAIN$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(DOMAIN$2);
            }
            target.set(domain);
        }
    }
    
    /**
     * Removes the attribute by name, after which getDomain and xgetDomain return null.
     */
    public void unsetDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(DOMAIN$2);
        }
    }
}
