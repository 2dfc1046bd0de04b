/*
 * Implements managementType over an XMLBeans store: an optional hibernate child element and an
 * optional verbose attribute. Every accessor locks the object's monitor and calls check_orphaned
 * before touching get_store(). Setters create the element or attribute on first use and then write
 * the value into it. Unset removes it, after which isSet reports false and getVerbose falls back
 * to false.
 */
package com.renvolin.ns.management.impl;

import com.renvolin.ns.management.ManagementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML managementType.
 *
 * This is a complex type.
 */
public class ManagementTypeImpl extends XmlComplexContentImpl implements ManagementType
{
    private static final QName HIBERNATE$0 =
            new QName("http://www.renvolin.com/ns/management", "hibernate");
    /**
     * Empty namespace: verbose is matched as an unqualified attribute, unlike the namespaced
     * hibernate element.
     */
    private static final QName VERBOSE$2 =
            new QName("", "verbose");

    public ManagementTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    public com.renvolin.ns.management.HibernateType getHibernate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.management.HibernateType target = null;
            target = (com.renvolin.ns.management.HibernateType) get_store().find_element_user(HIBERNATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetHibernate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count, so any nonzero number of hibernate children reports
            // true.
            return get_store().count_elements(HIBERNATE$0) != 0;
        }
    }

    public void setHibernate(com.renvolin.ns.management.HibernateType hibernate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.management.HibernateType target = null;
            target = (com.renvolin.ns.management.HibernateType) get_store().find_element_user(HIBERNATE$0, 0);
            if (target == null)
            {
                target = (com.renvolin.ns.management.HibernateType) get_store().add_element_user(HIBERNATE$0);
            }
            // set copies the argument's content into the stored child, so later changes to the
            // argument do not reach this document.
            target.set(hibernate);
        }
    }

    public com.renvolin.ns.management.HibernateType addNewHibernate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.management.HibernateType target = null;
            target = (com.renvolin.ns.management.HibernateType) get_store().add_element_user(HIBERNATE$0);
            return target;
        }
    }

    public void unsetHibernate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the hibernate child at position 0.
            get_store().remove_element(HIBERNATE$0, 0);
        }
    }

    public boolean getVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERBOSE$2);
            if (target == null)
            {
                // An absent attribute reads as false, so getVerbose alone cannot tell unset from
                // false; isSetVerbose makes that distinction.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    public org.apache.xmlbeans.XmlBoolean xgetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(VERBOSE$2);
            // Unlike getVerbose, this returns null when the attribute is absent.
            return target;
        }
    }

    public boolean isSetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(VERBOSE$2) != null;
        }
    }

    public void setVerbose(boolean verbose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERBOSE$2);
            if (target == null)
            {
                // The attribute is added on the first write and then holds the boolean value.
                target = (SimpleValue) get_store().add_attribute_user(VERBOSE$2);
            }
            target.setBooleanValue(verbose);
        }
    }

    public void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(VERBOSE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(VERBOSE$2);
            }
            // Copies the XmlBoolean's value into the stored attribute; the argument itself is not
            // attached.
            target.set(verbose);
        }
    }

    public void unsetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getVerbose returns false, xgetVerbose returns null and isSetVerbose
            // returns false.
            get_store().remove_attribute(VERBOSE$2);
        }
    }
}
