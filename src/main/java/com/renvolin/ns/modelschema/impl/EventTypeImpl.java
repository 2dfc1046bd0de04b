/*
 * Reads and writes one event, made of an optional "sourceEntities" child, an optional "attributes"
 * child and a "name" attribute, all held in the XMLBeans store behind this value. Both elements
 * get the same set of methods. get returns the first match or null, isSet counts matches, and set
 * overwrites the first match or creates it. addNew always appends another, and unset removes the
 * first. The name has a String view and an XmlToken view over the same attribute, so a value
 * written through one is read back through the other.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.EventAttributesType;
import com.renvolin.ns.modelschema.EventType;
import com.renvolin.ns.modelschema.SourceEntitiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType.
 *
 * This is a complex type.
 */
public class EventTypeImpl extends XmlComplexContentImpl implements EventType
{
    public EventTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names carry the schema's namespace, while NAME$4 has an empty namespace, so
     * the name attribute is matched unqualified.
     */
    private static final QName SOURCEENTITIES$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "sourceEntities");
    private static final QName ATTRIBUTES$2 = 
        new QName("http://www.renvolin.com/ns/modelschema", "attributes");
    private static final QName NAME$4 = 
        new QName("", "name");
    
    
    /**
     * Gets the "sourceEntities" element
     */
    public SourceEntitiesType getSourceEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SourceEntitiesType target = null;
            // Looks only at index 0; if the store holds several sourceEntities children, the later
            // ones are never returned here.
            target = (SourceEntitiesType)get_store().find_element_user(SOURCEENTITIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sourceEntities" element
     */
    public boolean isSetSourceEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more matching children, not only for exactly one.
            return get_store().count_elements(SOURCEENTITIES$0) != 0;
        }
    }
    
    /**
     * Sets the "sourceEntities" element
     */
    public void setSourceEntities(SourceEntitiesType sourceEntities)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SourceEntitiesType target = null;
            target = (SourceEntitiesType)get_store().find_element_user(SOURCEENTITIES$0, 0);
            // When the child is absent it is created first, so set works on a fresh event as well
            // as on an existing one; either way the value is copied in rather than the argument
            // attached.
            if (target == null)
            {
                target = (SourceEntitiesType)get_store().add_element_user(SOURCEENTITIES$0);
            }
            target.set(sourceEntities);
        }
    }
    
    /**
     * Appends and returns a new empty "sourceEntities" element
     */
    public SourceEntitiesType addNewSourceEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SourceEntitiesType target = null;
            // Unlike setSourceEntities, this never reuses an existing child: on an event that
            // already has one, the store ends up holding two.
            target = (SourceEntitiesType)get_store().add_element_user(SOURCEENTITIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "sourceEntities" element
     */
    public void unsetSourceEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child.
            get_store().remove_element(SOURCEENTITIES$0, 0);
        }
    }
    
    /**
     * Gets the "attributes" element
     */
    public EventAttributesType getAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventAttributesType target = null;
            target = (EventAttributesType)get_store().find_element_user(ATTRIBUTES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "attributes" element
     */
    public boolean isSetAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers test for the child without the null check that getAttributes needs.
            return get_store().count_elements(ATTRIBUTES$2) != 0;
        }
    }
    
    /**
     * Sets the "attributes" element
     */
    public void setAttributes(EventAttributesType attributes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventAttributesType target = null;
            target = (EventAttributesType)get_store().find_element_user(ATTRIBUTES$2, 0);
            if (target == null)
            {
                target = (EventAttributesType)get_store().add_element_user(ATTRIBUTES$2);
            }
            target.set(attributes);
        }
    }
    
    /**
     * Appends and returns a new empty "attributes" element
     */
    public EventAttributesType addNewAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventAttributesType target = null;
            // Appends even when an attributes child already exists; getAttributes still returns
            // only the first one.
            target = (EventAttributesType)get_store().add_element_user(ATTRIBUTES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "attributes" element
     */
    public void unsetAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ATTRIBUTES$2, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing attribute gives null here rather than an empty string, so callers can tell
            // an absent name from an empty one.
            target = (SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlToken xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the store-bound XmlToken, or null when the attribute is absent; changes made
            // through the token change the stored name.
            target = (XmlToken)get_store().find_attribute_user(NAME$4);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$4);
            // Creates the attribute on first use, so setName on a fresh event adds it and later
            // calls overwrite it.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlToken name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (XmlToken)get_store().add_attribute_user(NAME$4);
            }
            // Copies the given token's value into the stored attribute instead of attaching the
            // argument itself.
            target.set(name);
        }
    }
}
