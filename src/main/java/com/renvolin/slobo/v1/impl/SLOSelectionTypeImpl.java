/*
 * Binds an SLOSelectionType element to Java objects, exposing its file and name string children
 * through plain accessors that convert to String and x-prefixed ones that return the XmlString
 * objects. Each accessor locks monitor(), runs check_orphaned, and then finds, appends or removes
 * the first child with the matching qualified name. Only name can be tested for presence and
 * removed; file can only be read and written.
 */
package com.renvolin.slobo.v1.impl;

import com.renvolin.slobo.v1.SLOSelectionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SLOSelectionType.
 *
 * This is a complex type.
 */
public class SLOSelectionTypeImpl extends XmlComplexContentImpl implements SLOSelectionType
{
  /**
   * Qualified names that locate the file and name children within the store.
   */
  private static final javax.xml.namespace.QName FILE$0 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "file");
  private static final javax.xml.namespace.QName NAME$2 =
    new javax.xml.namespace.QName("http://www.renvolin.com/slobo/v1", "name");

  public SLOSelectionTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Returns null when no file child exists; otherwise returns the child's text as a String.
   */
  public String getFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FILE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  public org.apache.xmlbeans.XmlString xgetFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILE$0, 0);
      return target;
    }
  }

  /**
   * Appends a file child on the first call and overwrites it afterwards, so setFile("a") followed
   * by setFile("b") leaves one element holding b.
   */
  public void setFile(String file)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(FILE$0, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(FILE$0);
      }
      target.setStringValue(file);
    }
  }

  public void xsetFile(org.apache.xmlbeans.XmlString file)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FILE$0, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FILE$0);
      }
      target.set(file);
    }
  }

  public String getName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  public org.apache.xmlbeans.XmlString xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
      return target;
    }
  }

  /**
   * Counts name children; a non-zero count means present, which lets callers detect absence
   * without fetching the text.
   */
  public boolean isSetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(NAME$2) != 0;
    }
  }

  public void setName(String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NAME$2, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(NAME$2);
      }
      target.setStringValue(name);
    }
  }

  /**
   * Copies the given XmlString's value into the existing name child, or into a newly appended one.
   */
  public void xsetName(org.apache.xmlbeans.XmlString name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$2);
      }
      target.set(name);
    }
  }

  /**
   * Removes only the first name child; if that was the only one, getName and xgetName return null
   * afterwards.
   */
  public void unsetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(NAME$2, 0);
    }
  }
}
