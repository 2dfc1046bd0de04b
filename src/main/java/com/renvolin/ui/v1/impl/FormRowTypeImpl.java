/*
 * Presents a form row's XML content as an ordered sequence of col children, each handled as a
 * FormColumnType node, plus an index attribute, working straight through the XMLBeans store under
 * the shared monitor() lock after an orphan check. A column's position is its place in document
 * order among col elements, so insertNewCol and removeCol shift the positions of the columns after
 * them.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.FormColumnType;
import com.renvolin.ui.v1.FormRowType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlInteger;

/**
 * Store-backed XMLBeans implementation of {@link FormRowType}.
 */
public class FormRowTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements FormRowType {
  /**
   * Only col elements in this namespace count as columns; other children of the row are ignored by
   * every method here.
   */
  private static final QName COL_QNAME = new QName("http://www.renvolin.com/ui/v1", "col");

  private static final QName INDEX_QNAME = new QName("", "index");

  public FormRowTypeImpl(org.apache.xmlbeans.SchemaType sType) {
    super(sType);
  }

  @Override
  public FormColumnType[] getColArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List<FormColumnType> targetList = new java.util.ArrayList<FormColumnType>();
      // Document order is kept, so entry 0 of the returned array is the row's first column; the
      // array itself is a snapshot, its entries live nodes.
      get_store().find_all_element_users(COL_QNAME, targetList);
      FormColumnType[] result = new FormColumnType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public FormColumnType getColArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FormColumnType target = null;
      target = (FormColumnType) get_store().find_element_user(COL_QNAME, i);
      // A position past the last column makes the store return null, reported as
      // IndexOutOfBoundsException.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  @Override
  public int sizeOfColArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(COL_QNAME);
    }
  }

  @Override
  public void setColArray(FormColumnType[] colArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces all col children with the array's columns, adding or removing elements so the
      // count matches.
      arraySetterHelper(colArray, COL_QNAME);
    }
  }

  @Override
  public void setColArray(int i, FormColumnType col) {
    synchronized (monitor()) {
      check_orphaned();
      FormColumnType target = null;
      target = (FormColumnType) get_store().find_element_user(COL_QNAME, i);
      // Only overwrites an existing column; it never appends, so i must be below sizeOfColArray.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.set(col);
    }
  }

  @Override
  public FormColumnType insertNewCol(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FormColumnType target = null;
      // The new empty column takes position i and every column from i onward moves up one.
      target = (FormColumnType) get_store().insert_element_user(COL_QNAME, i);
      return target;
    }
  }

  @Override
  public FormColumnType addNewCol() {
    synchronized (monitor()) {
      check_orphaned();
      FormColumnType target = null;
      target = (FormColumnType) get_store().add_element_user(COL_QNAME);
      return target;
    }
  }

  @Override
  public void removeCol(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Columns after i move down one; with three columns, removing 0 makes the former second
      // column position 0.
      get_store().remove_element(COL_QNAME, i);
    }
  }

  @Override
  public BigInteger getIndex() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Same unqualified index attribute as a column's, null when absent.
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INDEX_QNAME);
      if (target == null) {
        return null;
      }
      return target.getBigIntegerValue();
    }
  }

  @Override
  public XmlInteger xgetIndex() {
    synchronized (monitor()) {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger) get_store().find_attribute_user(INDEX_QNAME);
      return target;
    }
  }

  @Override
  public void setIndex(BigInteger index) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(INDEX_QNAME);
      if (target == null) {
        // Added only when missing, since a row can carry just one index attribute.
        target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(INDEX_QNAME);
      }
      target.setBigIntegerValue(index);
    }
  }

  @Override
  public void xsetIndex(XmlInteger index) {
    synchronized (monitor()) {
      check_orphaned();
      XmlInteger target = null;
      target = (XmlInteger) get_store().find_attribute_user(INDEX_QNAME);
      if (target == null) {
        target = (XmlInteger) get_store().add_attribute_user(INDEX_QNAME);
      }
      target.set(index);
    }
  }
}
