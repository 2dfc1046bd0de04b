/*
 * Reads and writes four integer inset values, top, left, bottom and right, each stored as a child
 * element of an insets element in the document store. Each side has a getter returning a
 * BigInteger or null, an x-getter returning the XmlInteger node, and two setters that reuse the
 * first matching element or create one. There are no isSet or unset methods, so once written a
 * side can be changed but not removed through this class. Every call holds the store monitor and
 * checks that the object is still attached.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.InsetsType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class InsetsTypeImpl extends XmlComplexContentImpl implements InsetsType
{
  /**
   * The four element names share one namespace and are only ever accessed at index 0.
   */
  private static final QName TOP$0 =
      new QName("http://www.renvolin.com/ui/v1", "top");
  private static final QName LEFT$2 =
      new QName("http://www.renvolin.com/ui/v1", "left");
  private static final QName BOTTOM$4 =
      new QName("http://www.renvolin.com/ui/v1", "bottom");
  private static final QName RIGHT$6 =
      new QName("http://www.renvolin.com/ui/v1", "right");

  /**
   * The schema type is handed to the base class, which provides the store and monitor used below.
   */
  public InsetsTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  @Override
  public BigInteger getTop()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // A missing top element is reported as null, not as a default of zero.
      target = (SimpleValue)get_store().find_element_user(TOP$0, 0);
      if (target == null)
      {
        return null;
      }
      // Converts the element text to a BigInteger; for example, a top element containing 5 yields
      // 5, and because BigInteger is unbounded, large values do not overflow.
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlInteger xgetTop()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(TOP$0, 0);
      // Returns the document's own node, or null when top is absent.
      return target;
    }
  }

  @Override
  public void setTop(BigInteger top)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Lookup and creation happen under one lock, so concurrent setters cannot create two top
      // elements.
      target = (SimpleValue)get_store().find_element_user(TOP$0, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(TOP$0);
      }
      // Overwrites the value whether the element was found or just added, so setTop(10) after
      // setTop(5) leaves one top element holding 10.
      target.setBigIntegerValue(top);
    }
  }

  @Override
  public void xsetTop(XmlInteger top)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(TOP$0, 0);
      if (target == null)
      {
        target = (XmlInteger)get_store().add_element_user(TOP$0);
      }
      // Writes the argument's value into the stored node rather than inserting the argument object
      // itself.
      target.set(top);
    }
  }

  /**
   * left, bottom and right follow the same find-or-create pattern as top, each keyed by its own
   * element name.
   */
  @Override
  public BigInteger getLeft()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(LEFT$2, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlInteger xgetLeft()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(LEFT$2, 0);
      return target;
    }
  }

  @Override
  public void setLeft(BigInteger left)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Reads index 0 of left, so an extra left element in the document is never changed here.
      target = (SimpleValue)get_store().find_element_user(LEFT$2, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(LEFT$2);
      }
      target.setBigIntegerValue(left);
    }
  }

  @Override
  public void xsetLeft(XmlInteger left)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(LEFT$2, 0);
      if (target == null)
      {
        target = (XmlInteger)get_store().add_element_user(LEFT$2);
      }
      target.set(left);
    }
  }

  @Override
  public BigInteger getBottom()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(BOTTOM$4, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlInteger xgetBottom()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(BOTTOM$4, 0);
      return target;
    }
  }

  @Override
  public void setBottom(BigInteger bottom)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(BOTTOM$4, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(BOTTOM$4);
      }
      target.setBigIntegerValue(bottom);
    }
  }

  @Override
  public void xsetBottom(XmlInteger bottom)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(BOTTOM$4, 0);
      if (target == null)
      {
        target = (XmlInteger)get_store().add_element_user(BOTTOM$4);
      }
      target.set(bottom);
    }
  }

  @Override
  public BigInteger getRight()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RIGHT$6, 0);
      if (target == null)
      {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlInteger xgetRight()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(RIGHT$6, 0);
      return target;
    }
  }

  /**
   * Last of the four sides; nothing here supplies a default, so a side that was never set reads
   * back as null.
   */
  @Override
  public void setRight(BigInteger right)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RIGHT$6, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(RIGHT$6);
      }
      target.setBigIntegerValue(right);
    }
  }

  @Override
  public void xsetRight(XmlInteger right)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger)get_store().find_element_user(RIGHT$6, 0);
      if (target == null)
      {
        target = (XmlInteger)get_store().add_element_user(RIGHT$6);
      }
      // As with the other sides, this never removes the element, so after the first write the
      // right inset is always present.
      target.set(right);
    }
  }
}
