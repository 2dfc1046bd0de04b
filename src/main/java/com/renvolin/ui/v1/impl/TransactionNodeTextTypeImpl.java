/*
 * Binds a transaction node's text record, made of three string child elements, nodeType, text1 and
 * text2, read and written through the XmlBeans store. Each accessor locks the store's monitor,
 * checks that the object is still attached, and then works on the first element of that name.
 * Getters return null when that element is absent, and setters add it on first use and overwrite
 * it afterwards. nodeType and text2 can also be tested for and removed. The plain methods convert
 * to Java strings, while the x-prefixed ones expose the XmlString values.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TransactionNodeTextType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransactionNodeTextTypeImpl extends XmlComplexContentImpl implements TransactionNodeTextType {
  private static final javax.xml.namespace.QName NODETYPE = new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "nodeType");
  private static final javax.xml.namespace.QName TEXT1 = new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "text1");
  private static final javax.xml.namespace.QName TEXT2 = new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "text2");

  public TransactionNodeTextTypeImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Gets the "nodeType" element
   */
  @Override
  public String getNodeType() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reads only the first nodeType element; a missing one yields null.
      target = (SimpleValue) get_store().find_element_user(NODETYPE, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "nodeType" element
   */
  @Override
  public XmlString xgetNodeType() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NODETYPE, 0);
      // Returns the live element value, so changing it edits the document; the result is null when
      // the element is absent.
      return target;
    }
  }

  /**
   * True if has "nodeType" element
   */
  @Override
  public boolean isSetNodeType() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts rather than fetches, so this is true whenever one or more nodeType elements exist.
      return get_store().count_elements(NODETYPE) != 0;
    }
  }

  /**
   * Sets the "nodeType" element
   */
  @Override
  public void setNodeType(String nodeType) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(NODETYPE, 0);
      if (target == null) {
        // The element is created only when absent, so repeated calls keep a single element and the
        // last value wins.
        target = (SimpleValue) get_store().add_element_user(NODETYPE);
      }
      target.setStringValue(nodeType);
    }
  }

  /**
   * Sets (as xml) the "nodeType" element
   */
  @Override
  public void xsetNodeType(XmlString nodeType) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(NODETYPE, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(NODETYPE);
      }
      // Copies the given value's content into the stored element, so the argument itself stays
      // detached.
      target.set(nodeType);
    }
  }

  /**
   * Unsets the "nodeType" element
   */
  @Override
  public void unsetNodeType() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes just the first nodeType element. Afterwards getNodeType returns null and
      // isSetNodeType is false, provided there was only one.
      get_store().remove_element(NODETYPE, 0);
    }
  }

  /**
   * Gets the "text1" element
   */
  @Override
  public String getText1() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // text1 uses the same first-element lookup, so with no text1 element the result is null.
      target = (SimpleValue) get_store().find_element_user(TEXT1, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "text1" element
   */
  @Override
  public XmlString xgetText1() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(TEXT1, 0);
      return target;
    }
  }

  /**
   * Sets the "text1" element
   */
  @Override
  public void setText1(String text1) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TEXT1, 0);
      if (target == null) {
        // Adds text1 only on the first set; later calls overwrite that same element.
        target = (SimpleValue) get_store().add_element_user(TEXT1);
      }
      target.setStringValue(text1);
    }
  }

  /**
   * Sets (as xml) the "text1" element
   */
  @Override
  public void xsetText1(XmlString text1) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(TEXT1, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(TEXT1);
      }
      target.set(text1);
    }
  }

  /**
   * Gets the "text2" element
   */
  @Override
  public String getText2() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TEXT2, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "text2" element
   */
  @Override
  public XmlString xgetText2() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(TEXT2, 0);
      return target;
    }
  }

  /**
   * True if has "text2" element
   */
  @Override
  public boolean isSetText2() {
    synchronized (monitor()) {
      check_orphaned();
      // Uses the same count-based test as nodeType, so this is true when at least one text2
      // element is present.
      return get_store().count_elements(TEXT2) != 0;
    }
  }

  /**
   * Sets the "text2" element
   */
  @Override
  public void setText2(String text2) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TEXT2, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(TEXT2);
      }
      target.setStringValue(text2);
    }
  }

  /**
   * Sets (as xml) the "text2" element
   */
  @Override
  public void xsetText2(XmlString text2) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(TEXT2, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(TEXT2);
      }
      target.set(text2);
    }
  }

  /**
   * Unsets the "text2" element
   */
  @Override
  public void unsetText2() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first text2 element, so getText2 then returns null unless another text2
      // element followed it.
      get_store().remove_element(TEXT2, 0);
    }
  }
}
