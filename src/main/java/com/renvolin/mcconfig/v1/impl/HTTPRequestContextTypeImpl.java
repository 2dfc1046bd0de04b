/*
 * Gives access to a repeated name element whose values come from the request context name
 * enumeration, held in a shared XMLBeans store. Each accessor locks monitor() and calls
 * check_orphaned() so a detached object fails fast, then works on the name children by index. The
 * plain methods convert to and from HTTPRequestContextNamesType.Enum constants. The x-prefixed
 * ones hand out or accept the typed XML objects instead. Both families act on the same elements,
 * so a change made through one is visible through the other.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.HTTPRequestContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML HTTPRequestContextType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class HTTPRequestContextTypeImpl extends XmlComplexContentImpl implements HTTPRequestContextType {
    /**
     * Every accessor uses this element name, and the store matches children on both its namespace
     * and its local name.
     */
    private static final QName NAME_QNAME = new QName("http://www.renvolin.com/mcconfig/v1", "name");

    public HTTPRequestContextTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Reads the enumeration constant of each name element in turn. The array order follows the
     * document, and its length is the count seen under the lock.
     */
    @Override
    public com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum[] getNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NAME_QNAME, targetList);
            com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum[] result = new com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum)((SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }

    /**
     * An index beyond the last name makes the store return null, which is reported as
     * IndexOutOfBoundsException. With three names, for example, the valid indexes are 0 to 2.
     */
    @Override
    public com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum getNameArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum)target.getEnumValue();
        }
    }

    /**
     * Covers the same elements as getNameArray but returns the typed XML objects rather than
     * converting them to constants.
     */
    @Override
    public com.renvolin.mcconfig.v1.HTTPRequestContextNamesType[] xgetNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NAME_QNAME, targetList);
            com.renvolin.mcconfig.v1.HTTPRequestContextNamesType[] result = new com.renvolin.mcconfig.v1.HTTPRequestContextNamesType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public com.renvolin.mcconfig.v1.HTTPRequestContextNamesType xgetNameArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestContextNamesType target = null;
            target = (com.renvolin.mcconfig.v1.HTTPRequestContextNamesType)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NAME_QNAME);
        }
    }

    /**
     * Replaces all name children so that afterwards there is exactly one per array entry, in array
     * order.
     */
    @Override
    public void setNameArray(com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum[] nameArray) {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }

    /**
     * Changes the value of an existing name in place. It never adds an element, so an index equal
     * to the current count throws.
     */
    @Override
    public void setNameArray(int i, com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum name) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setEnumValue(name);
        }
    }

    @Override
    public void xsetNameArray(com.renvolin.mcconfig.v1.HTTPRequestContextNamesType[] nameArray) {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(nameArray, NAME_QNAME);
        }
    }

    /**
     * Copies the value of name into the existing i-th element instead of inserting the given
     * object.
     */
    @Override
    public void xsetNameArray(int i, com.renvolin.mcconfig.v1.HTTPRequestContextNamesType name) {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestContextNamesType target = null;
            target = (com.renvolin.mcconfig.v1.HTTPRequestContextNamesType)get_store().find_element_user(NAME_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(name);
        }
    }

    /**
     * Inserts a new element at position i and sets its value in the same locked step, so other
     * users of the lock never see it empty. For example, names [A, B] with i = 0 become [name, A,
     * B].
     */
    @Override
    public void insertName(int i, com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum name) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().insert_element_user(NAME_QNAME, i);
            target.setEnumValue(name);
        }
    }

    /**
     * Appends a name and sets its value while still holding the lock.
     */
    @Override
    public void addName(com.renvolin.mcconfig.v1.HTTPRequestContextNamesType.Enum name) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
            target.setEnumValue(name);
        }
    }

    /**
     * Unlike insertName, this leaves the new element's value for the caller to set through the
     * returned object.
     */
    @Override
    public com.renvolin.mcconfig.v1.HTTPRequestContextNamesType insertNewName(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestContextNamesType target = null;
            target = (com.renvolin.mcconfig.v1.HTTPRequestContextNamesType)get_store().insert_element_user(NAME_QNAME, i);
            return target;
        }
    }

    @Override
    public com.renvolin.mcconfig.v1.HTTPRequestContextNamesType addNewName() {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestContextNamesType target = null;
            target = (com.renvolin.mcconfig.v1.HTTPRequestContextNamesType)get_store().add_element_user(NAME_QNAME);
            return target;
        }
    }

    @Override
    public void removeName(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(NAME_QNAME, i);
        }
    }
}
