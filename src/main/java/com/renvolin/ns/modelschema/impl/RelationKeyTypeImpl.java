/*
 * Backs the relationKeyType complex type, which holds two single enumerated child elements, source
 * and destination, both typed as ContextKeyValuesType. Each element has a get/set pair that works
 * on the Java Enum constant and an x-prefixed pair that works on the XML value object. Every
 * method locks monitor(), checks that the object is still attached, and reaches the element as
 * index 0 of its name in the store. Setters create the element on first use, so calling setSource
 * on an empty object appends a source child rather than failing.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ContextKeyValuesType;
import com.renvolin.ns.modelschema.RelationKeyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML relationKeyType.
 *
 * This is a complex type.
 */
public class RelationKeyTypeImpl extends XmlComplexContentImpl implements RelationKeyType
{
    public RelationKeyTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names matched in the store; each is read and written only at index 0, so any later
     * duplicate source or destination children are ignored here.
     */
    private static final QName SOURCE$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "source");
    private static final QName DESTINATION$2 = 
        new QName("http://www.renvolin.com/ns/modelschema", "destination");
    
    
    /**
     * Gets the "source" element
     */
    @Override
    public ContextKeyValuesType.Enum getSource()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCE$0, 0);
            // An absent source element yields null rather than an exception, so callers must
            // handle a missing value separately from a real constant.
            if(target == null)
            {
                return null;
            }
            // The store's enum value is narrowed to ContextKeyValuesType.Enum, the enumeration
            // this element is typed with.
            return (ContextKeyValuesType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "source" element
     */
    @Override
    public ContextKeyValuesType xgetSource()
    {
        synchronized(monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(SOURCE$0, 0);
            // Returns the typed XML object, or null when absent; changes made through it edit the
            // document directly.
            return target;
        }
    }
    
    /**
     * Sets the "source" element
     */
    @Override
    public void setSource(ContextKeyValuesType.Enum source)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCE$0, 0);
            // Find-then-add keeps at most one source element: the first call appends one, and
            // later calls overwrite that same element.
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SOURCE$0);
            }
            target.setEnumValue(source);
        }
    }
    
    /**
     * Sets (as xml) the "source" element
     */
    @Override
    public void xsetSource(ContextKeyValuesType source)
    {
        synchronized(monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(SOURCE$0, 0);
            if(target == null)
            {
                target = (ContextKeyValuesType)get_store().add_element_user(SOURCE$0);
            }
            // set copies the given value's content into the stored element in place.
            target.set(source);
        }
    }
    
    /**
     * Gets the "destination" element
     */
    @Override
    public ContextKeyValuesType.Enum getDestination()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTINATION$2, 0);
            // The null-on-absence rule from getSource applies to destination as well.
            if(target == null)
            {
                return null;
            }
            return (ContextKeyValuesType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "destination" element
     */
    @Override
    public ContextKeyValuesType xgetDestination()
    {
        synchronized(monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(DESTINATION$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "destination" element
     */
    @Override
    public void setDestination(ContextKeyValuesType.Enum destination)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTINATION$2, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESTINATION$2);
            }
            target.setEnumValue(destination);
        }
    }
    
    /**
     * Sets (as xml) the "destination" element
     */
    @Override
    public void xsetDestination(ContextKeyValuesType destination)
    {
        synchronized(monitor())
        {
            check_orphaned();
            ContextKeyValuesType target = null;
            target = (ContextKeyValuesType)get_store().find_element_user(DESTINATION$2, 0);
            if(target == null)
            {
                target = (ContextKeyValuesType)get_store().add_element_user(DESTINATION$2);
            }
            target.set(destination);
        }
    }
}
