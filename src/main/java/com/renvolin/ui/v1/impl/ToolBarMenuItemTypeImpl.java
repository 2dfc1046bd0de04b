/*
 * Exposes a toolbar menu item's three XML attributes, label, name and mode, as typed Java
 * properties backed by an XmlBeans store. Every accessor takes the store's monitor, checks that
 * the object is still attached, and then looks the attribute up by its QName. Setters create the
 * attribute on first use and reuse it afterwards, so an element never carries two copies. The
 * plain get/set pairs convert to and from Java strings or enum values, while the x-prefixed pairs
 * return or accept the XmlBeans value objects themselves. Only mode falls back to a schema default
 * when the attribute is absent.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ModeType;
import com.renvolin.ui.v1.ToolBarMenuItemType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ToolBarMenuItemTypeImpl extends XmlComplexContentImpl implements ToolBarMenuItemType {
  /**
   * Each accessor family below is keyed by one of these attribute names, so renaming an attribute
   * in the schema means changing only its QName here.
   */
  private static final javax.xml.namespace.QName LABEL = new javax.xml.namespace.QName("", "label");
  private static final javax.xml.namespace.QName NAME = new javax.xml.namespace.QName("", "name");
  private static final javax.xml.namespace.QName MODE = new javax.xml.namespace.QName("", "mode");

  public ToolBarMenuItemTypeImpl(SchemaType sType) {
    super(sType);
  }

  @Override
  public String getLabel() {
    // Reads and writes lock the monitor shared with the underlying store, so access through other
    // views of the same document is serialized. check_orphaned then rejects calls on an object
    // already removed from its document.
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(LABEL);
      // Label has no default lookup, so an absent attribute reads as null, unlike getMode.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public XmlString xgetLabel() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(LABEL);
      // Returns the live attribute value, so changing it edits this element; the result is null
      // when the attribute is absent.
      return target;
    }
  }

  @Override
  public boolean isSetLabel() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().find_attribute_user(LABEL) != null;
    }
  }

  @Override
  public void setLabel(String label) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(LABEL);
      // Find-or-create: the first call adds the attribute and later calls overwrite it in place,
      // so calling setLabel("A") then setLabel("B") leaves one label attribute holding B.
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(LABEL);
      }
      target.setStringValue(label);
    }
  }

  @Override
  public void xsetLabel(XmlString label) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(LABEL);
      if (target == null) {
        target = (XmlString) get_store().add_attribute_user(LABEL);
      }
      // set copies the given value's content into this element's attribute, so the argument itself
      // is not attached here.
      target.set(label);
    }
  }

  /**
   * Unsets the "label" attribute
   */
  public void unsetLabel() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_attribute(LABEL);
    }
  }

  @Override
  public String getName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(NAME);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public XmlString xgetName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(NAME);
      return target;
    }
  }

  @Override
  public void setName(String name) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(NAME);
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(NAME);
      }
      target.setStringValue(name);
    }
  }

  @Override
  public void xsetName(XmlString name) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(NAME);
      if (target == null) {
        target = (XmlString) get_store().add_attribute_user(NAME);
      }
      target.set(name);
    }
  }

  /**
   * Gets the "mode" attribute
   */
  public ModeType.Enum getMode() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(MODE);
      if (target == null) {
        // An absent attribute falls back to the schema's declared default, and null is returned
        // only when neither exists. After unsetMode, getMode can therefore still return a value
        // while isSetMode is false.
        target = (SimpleValue) get_default_attribute_value(MODE);
      }
      if (target == null) {
        return null;
      }
      return (ModeType.Enum) target.getEnumValue();
    }
  }

  /**
   * Gets (as xml) the "mode" attribute
   */
  public ModeType xgetMode() {
    synchronized (monitor()) {
      check_orphaned();
      ModeType target = null;
      target = (ModeType) get_store().find_attribute_user(MODE);
      if (target == null) {
        // When no mode attribute is stored, this returns the schema default value, which is not an
        // attribute of this element; use xsetMode to store one.
        target = (ModeType) get_default_attribute_value(MODE);
      }
      return target;
    }
  }

  /**
   * True if has "mode" attribute
   */
  public boolean isSetMode() {
    synchronized (monitor()) {
      check_orphaned();
      // Only a stored attribute counts here, not the default, which is what tells an explicit mode
      // apart from an inherited one.
      return get_store().find_attribute_user(MODE) != null;
    }
  }

  /**
   * Sets the "mode" attribute
   */
  public void setMode(ModeType.Enum mode) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(MODE);
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(MODE);
      }
      // The enum value is written through the same find-or-create path as the string setters, so a
      // single mode attribute is kept.
      target.setEnumValue(mode);
    }
  }

  /**
   * Sets (as xml) the "mode" attribute
   */
  public void xsetMode(ModeType mode) {
    synchronized (monitor()) {
      check_orphaned();
      ModeType target = null;
      target = (ModeType) get_store().find_attribute_user(MODE);
      if (target == null) {
        target = (ModeType) get_store().add_attribute_user(MODE);
      }
      target.set(mode);
    }
  }

  /**
   * Unsets the "mode" attribute
   */
  public void unsetMode() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_attribute(MODE);
    }
  }
}
