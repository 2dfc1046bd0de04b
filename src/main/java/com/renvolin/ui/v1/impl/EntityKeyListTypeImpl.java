/*
 * Exposes the repeating contextKey child elements of one XML value both as plain strings and as
 * XmlToken objects, over a single list in the shared store. The String methods convert through
 * SimpleValue's string accessors, while the x-prefixed methods return or accept the typed XmlToken
 * nodes themselves, so both views always see the same children. Each call takes the document
 * monitor and checks attachment before touching the store, which makes a read or edit atomic for
 * threads using the same lock. Indexed reads and writes throw on a missing position; insert and
 * add create a child and, in the String forms, fill it at once.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.EntityKeyListType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EntityKeyListTypeImpl extends XmlComplexContentImpl implements EntityKeyListType
{

    private static final QName CONTEXTKEY$0 = new QName("http://www.renvolin.com/ui/v1", "contextKey");

    public EntityKeyListTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    public String[] getContextKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(CONTEXTKEY$0, targetList);
            String[] result = new String[targetList.size()];
            // Reads each child's text in document order; an empty list gives a zero-length array.
            // Example: children holding a and b give {"a", "b"}.
            for(int i = 0, len = targetList.size(); i < len; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();

            return result;
        }
    }

    public String getContextKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONTEXTKEY$0, i);
            // A missing index becomes an IndexOutOfBoundsException, so this getter never returns a
            // null key.
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
                return target.getStringValue();
        }
    }

    public XmlToken[] xgetContextKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(CONTEXTKEY$0, targetList);
            XmlToken result[] = new XmlToken[targetList.size()];
            // Unlike getContextKeyArray, this hands back the node objects, so changing one of them
            // edits the document directly.
            targetList.toArray(result);
            return result;
        }
    }

    public XmlToken xgetContextKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(CONTEXTKEY$0, i);
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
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

    public void setContextKeyArray(String contextKeyArray[])
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Uses the same helper and name as xsetContextKeyArray; both replace every existing
            // contextKey child with the array's entries.
            arraySetterHelper(contextKeyArray, CONTEXTKEY$0);
        }
    }

    public void setContextKeyArray(int i, String s)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONTEXTKEY$0, i);
            // Overwrites only the text of an existing child and never creates one, so i must
            // already be below sizeOfContextKeyArray().
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
                target.setStringValue(s);
        }
    }

    public void xsetContextKeyArray(XmlToken tokenArray[])
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(tokenArray, CONTEXTKEY$0);
        }
    }

    public void xsetContextKeyArray(int i, XmlToken xmltoken)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(CONTEXTKEY$0, i);
            if(target == null)
                throw new IndexOutOfBoundsException();
            else
                target.set(xmltoken);
        }
    }

    public void insertContextKey(int i, String s)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().insert_element_user(CONTEXTKEY$0, i);
            // The new child starts empty and gets its text here inside the same lock, so threads
            // using that lock never see the blank node.
            target.setStringValue(s);
        }
    }

    public void addContextKey(String s)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().add_element_user(CONTEXTKEY$0);
            target.setStringValue(s);
        }
    }

    public XmlToken insertNewContextKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the blank token for the caller to set; until then the document holds an
            // empty contextKey at position i.
            target = (XmlToken) get_store().insert_element_user(CONTEXTKEY$0, i);
            return target;
        }
    }

    public XmlToken addNewContextKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().add_element_user(CONTEXTKEY$0);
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
