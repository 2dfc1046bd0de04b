/*
 * Binds one XML complex value that holds an optional reference element, a repeating list of
 * operation elements and an optional name attribute. Element accessors look up the store by
 * REFERENCE$0 or OPERATION$2, and the attribute accessors by NAME$4, whose empty namespace makes
 * it an unqualified attribute. Every call locks the document monitor and checks attachment first,
 * so each read or edit is atomic for threads sharing that lock. The optional members report
 * absence as null and create themselves on first set, while the operation list throws on bad
 * indexes and grows through insert and add.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.EntityOperationListType;
import com.renvolin.ui.v1.OperationType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EntityOperationListTypeImpl extends XmlComplexContentImpl implements EntityOperationListType
{

    private static final QName REFERENCE$0 = new QName("http://www.renvolin.com/ui/v1", "reference");
    private static final QName OPERATION$2 = new QName("http://www.renvolin.com/ui/v1", "operation");
    private static final QName NAME$4 = new QName("", "name");

    public EntityOperationListTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    public String getReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only position 0 is read, so reference is treated as at most one child; absence gives
            // null here, not the exception the indexed list getters throw.
            target = (SimpleValue) get_store().find_element_user(REFERENCE$0, 0);
            if(target == null)
                return null;
            else
                return target.getStringValue();
        }
    }

    public XmlToken xgetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(REFERENCE$0, 0);
            // Returns null when no reference exists, so callers must check before using the token.
            return target;
        }
    }

    public boolean isSetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children instead of fetching one, so presence is decided without creating
            // anything.
            return get_store().count_elements(REFERENCE$0) != 0;
        }
    }

    public void setReference(String s)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REFERENCE$0, 0);
            // Find-or-add: the first set creates the reference child and later sets reuse it, so
            // repeated calls never add a second reference.
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(REFERENCE$0);
            target.setStringValue(s);
        }
    }

    public void xsetReference(XmlToken xmltoken)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(REFERENCE$0, 0);
            if(target == null)
                target = (XmlToken) get_store().add_element_user(REFERENCE$0);
            target.set(xmltoken);
        }
    }

    public void unsetReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Targets index 0, the same single child that the getters and setters use.
            get_store().remove_element(REFERENCE$0, 0);
        }
    }

    public OperationType[] getOperationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Operations come back in document order as a new array whose elements are the live
            // children.
            get_store().find_all_element_users(OPERATION$2, targetList);
            OperationType[] result = new OperationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public OperationType getOperationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationType target = null;
            target = (OperationType) get_store().find_element_user(OPERATION$2, i);
            // A null lookup means i is outside 0..size-1, and it surfaces as an
            // IndexOutOfBoundsException.
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
                return target;
        }
    }

    public int sizeOfOperationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OPERATION$2);
        }
    }

    public void setOperationArray(OperationType operationArray[])
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(operationArray, OPERATION$2);
        }
    }

    public void setOperationArray(int i, OperationType operationtype)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationType target = null;
            target = (OperationType) get_store().find_element_user(OPERATION$2, i);
            // Copies content into the existing child at i; a missing slot is never created here.
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
                target.set(operationtype);
        }
    }

    public OperationType insertNewOperation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationType target = null;
            // Creates an empty operation at position i and returns it for the caller to populate.
            target = (OperationType) get_store().insert_element_user(OPERATION$2, i);
            return target;
        }
    }

    public OperationType addNewOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OperationType target = null;
            target = (OperationType) get_store().add_element_user(OPERATION$2);
            return target;
        }
    }

    public void removeOperation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OPERATION$2, i);
        }
    }

    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attributes are found by name alone, with no index, because an element carries at
            // most one attribute of a given name; absence yields null.
            target = (SimpleValue) get_store().find_attribute_user(NAME$4);
            if(target == null)
                return null;
            else
                return target.getStringValue();
        }
    }

    public XmlID xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // The typed view is XmlID, so name is handled as an ID-typed attribute; the result is
            // null when the attribute is absent.
            target = (XmlID) get_store().find_attribute_user(NAME$4);
            return target;
        }
    }

    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a null check on the lookup, matching the way getName reports absence.
            return get_store().find_attribute_user(NAME$4) != null;
        }
    }

    public void setName(String s)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NAME$4);
            // Creates the attribute on first set and reuses it afterwards, so the element never
            // gains a second name attribute.
            if(target == null)
                target = (SimpleValue) get_store().add_attribute_user(NAME$4);
            target.setStringValue(s);
        }
    }

    public void xsetName(XmlID xmlid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            target = (XmlID) get_store().find_attribute_user(NAME$4);
            if(target == null)
                target = (XmlID) get_store().add_attribute_user(NAME$4);
            // set copies the argument's value into the store's own attribute node; the XmlID
            // passed in is not attached itself.
            target.set(xmlid);
        }
    }

    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the lookup finds nothing, so isSetName() returns false and getName()
            // returns null.
            get_store().remove_attribute(NAME$4);
        }
    }
}
