/*
 * Backs a schema type that holds one key element and one value element. Both are kept as child
 * elements of the underlying XML store, not in Java fields. Every accessor first locks the shared
 * monitor and rejects use after the object has been detached from its document. It then looks up
 * the first child with the matching qualified name. String getters return null when that child is
 * absent; setters create it on first use and overwrite it afterwards.
 */
package com.renvolin.common.v1.impl;

import com.renvolin.common.v1.MappingType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MappingTypeImpl extends XmlComplexContentImpl implements MappingType {
  /**
   * Qualified names used for store lookups. Both share one namespace, so only the local part tells
   * key and value apart.
   */
  private static final QName KEY = new QName("http://www.renvolin.com/common/v1", "key");
  private static final QName VALUE = new QName("http://www.renvolin.com/common/v1", "value");
  
  /**
   * The schema type goes straight to the XmlBeans base class, which binds this object to its
   * store.
   */
  public MappingTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  
  /**
   * Gets the "key" element
   */
  public String getKey() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Index 0 picks the first key child, so any later duplicate key elements in parsed input are
      // never read here.
      target = (SimpleValue)get_store().find_element_user(KEY, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "key" element
   */
  public XmlString xgetKey() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Returns the live typed node, so changes made through it change the document; returns null
      // when no key element exists.
      target = (XmlString)get_store().find_element_user(KEY, 0);
      return target;
    }
  }
  
  /**
   * Sets the "key" element
   */
  public void setKey(String key) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(KEY, 0);
      if (target == null) {
        // Creating the element only when absent keeps repeated calls from piling up key elements:
        // the first call adds one, and every later call rewrites it.
        target = (SimpleValue)get_store().add_element_user(KEY);
      }
      target.setStringValue(key);
    }
  }
  
  /**
   * Sets (as xml) the "key" element
   */
  public void xsetKey(XmlString key) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(KEY, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(KEY);
      }
      // XmlObject.set copies the content of the given XmlString into this node rather than
      // attaching the caller's object to the document.
      target.set(key);
    }
  }
  
  /**
   * Gets the "value" element
   */
  public String getValue() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Mirrors getKey for the value element and returns null when it is missing.
      target = (SimpleValue)get_store().find_element_user(VALUE, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "value" element
   */
  public XmlString xgetValue() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE, 0);
      return target;
    }
  }
  
  /**
   * Sets the "value" element
   */
  public void setValue(String value) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VALUE, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(VALUE);
      }
      target.setStringValue(value);
    }
  }
  
  /**
   * Sets (as xml) the "value" element
   */
  public void xsetValue(XmlString value) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(VALUE);
      }
      target.set(value);
    }
  }
}
