/*
 * Exposes the repeated column child elements of an input-columns element both as a string array
 * and as individual XmlToken nodes. Every method locks the store monitor and checks that the
 * object is still attached, then works on the column elements in document order. Index-based
 * getters and setters throw IndexOutOfBoundsException when no element exists at that position.
 * Insert, add and remove change how many columns exist.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.InputColumnsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class InputColumnsTypeImpl extends XmlComplexContentImpl implements
    InputColumnsType
{
  private static final QName COLUMN$0 =
      new QName("http://www.renvolin.com/ui/v1", "column");

  public InputColumnsTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  @Override
  public String[] getColumnArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      List<SimpleValue> targetList = new ArrayList<SimpleValue>();
      // Fills targetList with every column element in document order; with no columns the result
      // is a zero-length array, not null.
      get_store().find_all_element_users(COLUMN$0, targetList);
      String[] result = new String[targetList.size()];
      int i = 0, len = targetList.size();
      for (; i < len; i++)
      {
        // Each node is converted to its text, so result[i] matches getColumnArray(i) for the same
        // document state.
        result[i] = targetList.get(i).getStringValue();
      }
      return result;
    }
  }

  @Override
  public String getColumnArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(COLUMN$0, i);
      if (target == null)
      {
        // The store gives null for a position past the last column, such as index 2 when only two
        // columns exist, and that becomes IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException();
      }
      return target.getStringValue();
    }
  }

  @Override
  public XmlToken[] xgetColumnArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      List<XmlToken> targetList = new ArrayList<XmlToken>();
      get_store().find_all_element_users(COLUMN$0, targetList);
      XmlToken[] result = new XmlToken[targetList.size()];
      // toArray fills the presized array with the document's own nodes.
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public XmlToken xgetColumnArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlToken target = null;
      target = (XmlToken)get_store().find_element_user(COLUMN$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  @Override
  public int sizeOfColumnArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(COLUMN$0);
    }
  }

  @Override
  public void setColumnArray(String[] columnArray)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // arraySetterHelper makes the column sequence match the given array, so afterwards
      // sizeOfColumnArray equals columnArray.length.
      arraySetterHelper(columnArray, COLUMN$0);
    }
  }

  @Override
  public void setColumnArray(int i, String column)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(COLUMN$0, i);
      if (target == null)
      {
        // Unlike the array setter, this never creates an element, so i must be below
        // sizeOfColumnArray.
        throw new IndexOutOfBoundsException();
      }
      target.setStringValue(column);
    }
  }

  @Override
  public void xsetColumnArray(XmlToken[] columnArray)
  {
    synchronized (monitor())
    {
      check_orphaned();
      arraySetterHelper(columnArray, COLUMN$0);
    }
  }

  @Override
  public void xsetColumnArray(int i, XmlToken column)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlToken target = null;
      target = (XmlToken)get_store().find_element_user(COLUMN$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      target.set(column);
    }
  }

  @Override
  public void insertColumn(int i, String column)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Inserts before position i and shifts later columns: with columns a, b, calling
      // insertColumn(1, "c") gives a, c, b.
      target = (SimpleValue)get_store().insert_element_user(COLUMN$0, i);
      target.setStringValue(column);
    }
  }

  @Override
  public void addColumn(String column)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Appends after the last column, so the new value sits at index sizeOfColumnArray() - 1.
      target = (SimpleValue)get_store().add_element_user(COLUMN$0);
      target.setStringValue(column);
    }
  }

  @Override
  public XmlToken insertNewColumn(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlToken target = null;
      // Returns the new empty node at position i for the caller to fill.
      target = (XmlToken)get_store().insert_element_user(COLUMN$0, i);
      return target;
    }
  }

  @Override
  public XmlToken addNewColumn()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlToken target = null;
      target = (XmlToken)get_store().add_element_user(COLUMN$0);
      return target;
    }
  }

  @Override
  public void removeColumn(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the column at i; later columns move down by one index.
      get_store().remove_element(COLUMN$0, i);
    }
  }
}
