/*
 * Implements the document wrapper whose single child is the management element, working through
 * the store under the object's monitor after check_orphaned. getManagement reads the first such
 * child, setManagement copies into it or creates it, and addNewManagement appends a fresh one.
 */
package com.renvolin.ns.management.impl;

import com.renvolin.ns.management.ManagementDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one management element.
 *
 * This is a complex type.
 */
public class ManagementDocumentImpl extends XmlComplexContentImpl implements ManagementDocument
{
    private static final QName MANAGEMENT$0 =
            new QName("http://www.renvolin.com/ns/management", "management");

    public ManagementDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    public com.renvolin.ns.management.ManagementType getManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.management.ManagementType target = null;
            // Only position 0 is consulted, and an absent element gives null rather than an
            // exception.
            target = (com.renvolin.ns.management.ManagementType) get_store().find_element_user(MANAGEMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public void setManagement(com.renvolin.ns.management.ManagementType management)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.management.ManagementType target = null;
            target = (com.renvolin.ns.management.ManagementType) get_store().find_element_user(MANAGEMENT$0, 0);
            if (target == null)
            {
                // Creates the element on the first set, so set also works on an empty document;
                // afterwards the existing element is overwritten by copy.
                target = (com.renvolin.ns.management.ManagementType) get_store().add_element_user(MANAGEMENT$0);
            }
            target.set(management);
        }
    }

    public com.renvolin.ns.management.ManagementType addNewManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ns.management.ManagementType target = null;
            // Appends unconditionally; getManagement and setManagement act only on the first
            // management child.
            target = (com.renvolin.ns.management.ManagementType) get_store().add_element_user(MANAGEMENT$0);
            return target;
        }
    }
}
