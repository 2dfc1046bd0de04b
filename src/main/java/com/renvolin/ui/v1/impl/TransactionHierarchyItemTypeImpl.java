/*
 * Gives typed access to a transaction hierarchy item's two child elements, a token-typed key and a
 * string label. Each accessor locks the store's monitor, checks that the object is still attached,
 * and works on the first element with the matching name. Getters return null when that element is
 * absent, and setters add it on first use and then overwrite it. The plain methods convert to and
 * from Java strings, while the x-prefixed ones expose the XmlBeans values directly.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TransactionHierarchyItemType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransactionHierarchyItemTypeImpl extends XmlComplexContentImpl implements TransactionHierarchyItemType {
  private static final javax.xml.namespace.QName KEY = new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "key");
  private static final javax.xml.namespace.QName LABEL = new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "label");

  public TransactionHierarchyItemTypeImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Gets the "key" element
   */
  @Override
  public String getKey() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Index 0 reads only the first key element, so every accessor here ignores any later ones
      // with the same name.
      target = (SimpleValue) get_store().find_element_user(KEY, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "key" element
   */
  @Override
  public XmlToken xgetKey() {
    synchronized (monitor()) {
      check_orphaned();
      XmlToken target = null;
      // The key is typed as xs:token. This returns the live value object, so edits to it change
      // the document, or null when the element is absent.
      target = (XmlToken) get_store().find_element_user(KEY, 0);
      return target;
    }
  }

  /**
   * Sets the "key" element
   */
  @Override
  public void setKey(String key) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(KEY, 0);
      // Adding only when the element is absent keeps a single key element, so setting twice
      // replaces the value rather than appending a second key.
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(KEY);
      }
      target.setStringValue(key);
    }
  }

  /**
   * Sets (as xml) the "key" element
   */
  @Override
  public void xsetKey(XmlToken key) {
    synchronized (monitor()) {
      check_orphaned();
      XmlToken target = null;
      target = (XmlToken) get_store().find_element_user(KEY, 0);
      if (target == null) {
        target = (XmlToken) get_store().add_element_user(KEY);
      }
      // Copies the given token's content into the stored element rather than attaching the
      // argument itself.
      target.set(key);
    }
  }

  /**
   * Gets the "label" element
   */
  @Override
  public String getLabel() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(LABEL, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "label" element
   */
  @Override
  public XmlString xgetLabel() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(LABEL, 0);
      return target;
    }
  }

  /**
   * Sets the "label" element
   */
  @Override
  public void setLabel(String label) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The label follows the same first-element, find-or-create rule as key, so the last value
      // set wins.
      target = (SimpleValue) get_store().find_element_user(LABEL, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(LABEL);
      }
      target.setStringValue(label);
    }
  }

  /**
   * Sets (as xml) the "label" element
   */
  @Override
  public void xsetLabel(XmlString label) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(LABEL, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(LABEL);
      }
      target.set(label);
    }
  }
}
