/*
 * Maps a toolbar element to Java as an ordered, repeatable list of child menu-item elements plus
 * name and mode attributes. The list methods pass positions straight to the XmlBeans store, so
 * index i counts only menu-item children in document order. Reading or replacing by index throws
 * when nothing is at i, while insert and add create fresh empty items that the caller then fills
 * in. Each call locks the store's monitor and checks that the object is still attached before
 * touching data. The name attribute is typed as an XML ID, and mode falls back to its schema
 * default when unset.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ModeType;
import com.renvolin.ui.v1.ToolBarMenuItemType;
import com.renvolin.ui.v1.ToolBarType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ToolBarTypeImpl extends XmlComplexContentImpl implements ToolBarType {
  /**
   * Child menu items are matched by this namespace-qualified name, so elements with the same local
   * name in another namespace are not counted.
   */
  private static final javax.xml.namespace.QName TOOLBARMENUITEM = new javax.xml.namespace.QName(
      "http://www.renvolin.com/ui/v1",
      "toolBarMenuItem");
  private static final javax.xml.namespace.QName NAME = new javax.xml.namespace.QName("", "name");
  private static final javax.xml.namespace.QName MODE = new javax.xml.namespace.QName("", "mode");

  public ToolBarTypeImpl(SchemaType sType) {
    super(sType);
  }

  @Override
  public ToolBarMenuItemType[] getToolBarMenuItemArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Collects the live child objects into a fresh array. The array is a snapshot, so later adds
      // or removals don't change it, but editing one of its elements still edits the document.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(TOOLBARMENUITEM, targetList);
      ToolBarMenuItemType[] result = new ToolBarMenuItemType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public ToolBarMenuItemType getToolBarMenuItemArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ToolBarMenuItemType target = null;
      target = (ToolBarMenuItemType) get_store().find_element_user(TOOLBARMENUITEM, i);
      // find_element_user returns null past the end, and that null is turned into an exception:
      // with three items, indexes 0 to 2 work and 3 throws.
      if (target == null) { throw new IndexOutOfBoundsException(); }
      return target;
    }
  }

  @Override
  public int sizeOfToolBarMenuItemArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(TOOLBARMENUITEM);
    }
  }

  @Override
  public void setToolBarMenuItemArray(ToolBarMenuItemType[] toolBarMenuItemArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces the whole list so that the number of menu items and their contents match the
      // given array, entry for entry.
      arraySetterHelper(toolBarMenuItemArray, TOOLBARMENUITEM);
    }
  }

  @Override
  public void setToolBarMenuItemArray(int i, ToolBarMenuItemType toolBarMenuItem) {
    synchronized (monitor()) {
      check_orphaned();
      ToolBarMenuItemType target = null;
      target = (ToolBarMenuItemType) get_store().find_element_user(TOOLBARMENUITEM, i);
      if (target == null) { throw new IndexOutOfBoundsException(); }
      // Copies the content of toolBarMenuItem into the existing item at i. The argument stays
      // detached, so later edits to it don't reach this toolbar.
      target.set(toolBarMenuItem);
    }
  }

  @Override
  public ToolBarMenuItemType insertNewToolBarMenuItem(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ToolBarMenuItemType target = null;
      // Inserts an empty item before the current item at i and shifts that item and the later ones
      // up by one. For example, inserting at 0 into a list of two yields three items with the new
      // one first; the returned object is the live new child.
      target = (ToolBarMenuItemType) get_store().insert_element_user(TOOLBARMENUITEM, i);
      return target;
    }
  }

  @Override
  public ToolBarMenuItemType addNewToolBarMenuItem() {
    synchronized (monitor()) {
      check_orphaned();
      ToolBarMenuItemType target = null;
      // Appends an empty item after the last existing one and returns it for filling.
      target = (ToolBarMenuItemType) get_store().add_element_user(TOOLBARMENUITEM);
      return target;
    }
  }

  /**
   * Removes the ith "toolBarMenuItem" element
   */
  public void removeToolBarMenuItem(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(TOOLBARMENUITEM, i);
    }
  }

  @Override
  public String getName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target;
      target = (SimpleValue) get_store().find_attribute_user(NAME);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public XmlID xgetName() {
    synchronized (monitor()) {
      check_orphaned();
      XmlID target;
      // The name is typed as xs:ID, which schema validation requires to be unique within the
      // document.
      target = (XmlID) get_store().find_attribute_user(NAME);
      return target;
    }
  }

  @Override
  public void setName(String name) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target;
      target = (SimpleValue) get_store().find_attribute_user(NAME);
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(NAME);
      }
      target.setStringValue(name);
    }
  }

  @Override
  public void xsetName(XmlID name) {
    synchronized (monitor()) {
      check_orphaned();
      XmlID target;
      target = (XmlID) get_store().find_attribute_user(NAME);
      if (target == null) {
        target = (XmlID) get_store().add_attribute_user(NAME);
      }
      target.set(name);
    }
  }

  @Override
  public ModeType.Enum getMode() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target;
      target = (SimpleValue) get_store().find_attribute_user(MODE);
      if (target == null) {
        // Falls back to the schema default for mode when the attribute is absent, returning null
        // only when there is neither.
        target = (SimpleValue) get_default_attribute_value(MODE);
      }
      if (target == null) {
        return null;
      }
      return (ModeType.Enum) target.getEnumValue();
    }
  }

  @Override
  public ModeType xgetMode() {
    synchronized (monitor()) {
      check_orphaned();
      ModeType target;
      target = (ModeType) get_store().find_attribute_user(MODE);
      if (target == null) {
        target = (ModeType) get_default_attribute_value(MODE);
      }
      return target;
    }
  }

  @Override
  public boolean isSetMode() {
    synchronized (monitor()) {
      check_orphaned();
      // Reports only an explicitly stored mode, so this can be false while getMode returns the
      // default.
      return get_store().find_attribute_user(MODE) != null;
    }
  }

  @Override
  public void setMode(ModeType.Enum mode) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target;
      target = (SimpleValue) get_store().find_attribute_user(MODE);
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(MODE);
      }
      target.setEnumValue(mode);
    }
  }

  @Override
  public void xsetMode(ModeType mode) {
    synchronized (monitor()) {
      check_orphaned();
      ModeType target;
      target = (ModeType) get_store().find_attribute_user(MODE);
      if (target == null) {
        target = (ModeType) get_store().add_attribute_user(MODE);
      }
      target.set(mode);
    }
  }

  @Override
  public void unsetMode() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal, getMode reports the schema default again, if one is declared.
      get_store().remove_attribute(MODE);
    }
  }
}
