/*
 * Holds an ordered list of hierarchy-item child elements and exposes it both as a whole array and
 * by position. All methods delegate to the XmlBeans store under its monitor after checking that
 * the object is still attached. Positions count only hierarchy-item children, in document order.
 * Reading or replacing at a missing position throws, while insert and add create empty items that
 * the caller fills in through the returned object.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TransactionHierarchyItemType;
import com.renvolin.ui.v1.TransactionHierarchyType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransactionHierarchyTypeImpl extends XmlComplexContentImpl implements TransactionHierarchyType {
  private static final javax.xml.namespace.QName HIERARCHYITEM = new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "hierarchyItem");

  public TransactionHierarchyTypeImpl(SchemaType sType) {
    super(sType);
  }

  @Override
  public TransactionHierarchyItemType[] getHierarchyItemArray() {
    synchronized (monitor()) {
      check_orphaned();
      // The array is a fresh snapshot of live items: later list changes don't alter it, but
      // editing an item in it edits the document.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(HIERARCHYITEM, targetList);
      TransactionHierarchyItemType[] result = new TransactionHierarchyItemType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public TransactionHierarchyItemType getHierarchyItemArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      TransactionHierarchyItemType target = null;
      target = (TransactionHierarchyItemType) get_store().find_element_user(HIERARCHYITEM, i);
      // With two items, index 2 finds nothing and throws IndexOutOfBoundsException rather than
      // returning null.
      if (target == null) { throw new IndexOutOfBoundsException(); }
      return target;
    }
  }

  @Override
  public int sizeOfHierarchyItemArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(HIERARCHYITEM);
    }
  }

  @Override
  public void setHierarchyItemArray(TransactionHierarchyItemType[] hierarchyItemArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Makes the element list match the array, one item per entry in the same order.
      arraySetterHelper(hierarchyItemArray, HIERARCHYITEM);
    }
  }

  @Override
  public void setHierarchyItemArray(int i, TransactionHierarchyItemType hierarchyItem) {
    synchronized (monitor()) {
      check_orphaned();
      TransactionHierarchyItemType target = null;
      target = (TransactionHierarchyItemType) get_store().find_element_user(HIERARCHYITEM, i);
      if (target == null) { throw new IndexOutOfBoundsException(); }
      // Copies hierarchyItem's content into the existing child at i; the argument itself is not
      // inserted.
      target.set(hierarchyItem);
    }
  }

  @Override
  public TransactionHierarchyItemType insertNewHierarchyItem(int i) {
    synchronized (monitor()) {
      check_orphaned();
      TransactionHierarchyItemType target = null;
      // Inserts before the item currently at i, so inserting at 1 into [A, B] gives [A, new, B].
      target = (TransactionHierarchyItemType) get_store().insert_element_user(HIERARCHYITEM, i);
      return target;
    }
  }

  @Override
  public TransactionHierarchyItemType addNewHierarchyItem() {
    synchronized (monitor()) {
      check_orphaned();
      TransactionHierarchyItemType target = null;
      target = (TransactionHierarchyItemType) get_store().add_element_user(HIERARCHYITEM);
      return target;
    }
  }

  @Override
  public void removeHierarchyItem(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(HIERARCHYITEM, i);
    }
  }
}
