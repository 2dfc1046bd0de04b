/*
 * Binds a complex type whose content is a repeated "key" element of token type, exposed as an
 * indexed list. Each operation comes in two forms: one works on plain Strings and one on XmlToken
 * nodes. Both forms act on the same children in the same store, so they can be mixed freely. Every
 * call locks the shared monitor and checks that the object is still attached. Positional reads and
 * overwrites throw IndexOutOfBoundsException when no element exists at that index, while insert
 * and add create new elements.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.UIKeyListType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class UIKeyListTypeImpl extends XmlComplexContentImpl implements UIKeyListType
{
    public UIKeyListTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName KEY$0 =  new QName("http://www.renvolin.com/ui/v1", "key");

/**
 * Gets array of all "key" elements
 */
    public String[] getKeyArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        List<SimpleValue> targetList = new ArrayList<SimpleValue>();
        // The matching nodes are collected in document order. With none, both the list and the
        // resulting array are empty.
        get_store().find_all_element_users(KEY$0, targetList);
        String[] result = new String[targetList.size()];
        for (int i = 0, len = targetList.size() ; i < len ; i++)
          result[i] = targetList.get(i).getStringValue();
        return result;
      }
    }

/**
 * Gets ith "key" element
 */
    public String getKeyArray(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // With keys "a", "b", the call i = 1 returns "b", and i = 2 finds nothing and reaches the
        // throw below.
        target = (SimpleValue) get_store().find_element_user(KEY$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        return target.getStringValue();
      }
    }

/**
 * Gets (as xml) array of all "key" elements
 */
    public XmlToken[] xgetKeyArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        List<XmlToken> targetList = new ArrayList<XmlToken>();
        get_store().find_all_element_users(KEY$0, targetList);
        XmlToken[] result = new XmlToken[targetList.size()];
        // Unlike getKeyArray, this returns the nodes themselves, so calling set on an entry
        // changes that element in the document.
        targetList.toArray(result);
        return result;
      }
    }

/**
 * Gets (as xml) ith "key" element
 */
    public XmlToken xgetKeyArray(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        target = (XmlToken)get_store().find_element_user(KEY$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

/**
 * Returns number of "key" element
 */
    public int sizeOfKeyArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(KEY$0);
      }
    }

/**
 * Sets array of all "key" element
 */
    public void setKeyArray(String[] keyArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // All existing "key" elements are replaced by one element per array entry, in order.
        arraySetterHelper(keyArray, KEY$0);
      }
    }

/**
 * Sets ith "key" element
 */
    public void setKeyArray(int i, String key)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // Overwriting needs an existing element at index i. To grow the list, use insertKey or
        // addKey.
        target = (SimpleValue) get_store().find_element_user(KEY$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        target.setStringValue(key);
      }
    }

/**
 * Sets (as xml) array of all "key" element
 */
    public void xsetKeyArray(XmlToken[]keyArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Same replace-all as setKeyArray, but each entry supplies a token node rather than a
        // String.
        arraySetterHelper(keyArray, KEY$0);
      }
    }

/**
 * Sets (as xml) ith "key" element
 */
    public void xsetKeyArray(int i, XmlToken key)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        target = (XmlToken)get_store().find_element_user(KEY$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        target.set(key);
      }
    }

/**
 * Inserts the value as the ith "key" element
 */
    public void insertKey(int i, String key)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = 
          (SimpleValue)get_store().insert_element_user(KEY$0, i);
        target.setStringValue(key);
      }
    }

/**
 * Appends the value as the last "key" element
 */
    public void addKey(String key)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        SimpleValue target = null;
        // This always appends, so calling addKey twice with the same value leaves two identical
        // keys.
        target = (SimpleValue) get_store().add_element_user(KEY$0);
        target.setStringValue(key);
      }
    }

/**
 * Inserts and returns a new empty value (as xml) as the ith "key" element
 */
    public XmlToken insertNewKey(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        // The inserted token is empty until the caller sets it through the returned node.
        target = (XmlToken)get_store().insert_element_user(KEY$0, i);
        return target;
      }
    }

/**
 * Appends and returns a new empty value (as xml) as the last "key" element
 */
    public XmlToken addNewKey()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        XmlToken target = null;
        target = (XmlToken)get_store().add_element_user(KEY$0);
        return target;
      }
    }

/**
 * Removes the ith "key" element
 */
    public void removeKey(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Keys after index i move down by one position.
        get_store().remove_element(KEY$0, i);
      }
    }
}
