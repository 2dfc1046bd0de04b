/*
 * Backs a schema type that pairs one key element with any number of value elements, kept as
 * repeated child elements in the XML store. The key accessors behave like a single optional field:
 * they return null when it is missing and create it on the first set. The value accessors treat
 * the repeated children as a zero-based list in document order, offering bulk read and replace,
 * indexed read and write, insert, append and remove. Every method locks the shared monitor and
 * checks that the object is still attached before touching the store.
 */
package com.renvolin.common.v1.impl;

import com.renvolin.common.v1.PredicateType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PredicateTypeImpl extends XmlComplexContentImpl implements PredicateType {
  /**
   * Both names share one namespace; VALUE may match many children, while KEY is read only at index
   * 0.
   */
  private static final QName KEY = new QName("http://www.renvolin.com/common/v1", "key");
  private static final QName VALUE = new QName("http://www.renvolin.com/common/v1", "value");
  
  public PredicateTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  
  /**
   * Gets the "key" element
   */
  public String getKey() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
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
      target.set(key);
    }
  }
  
  /**
   * Gets array of all "value" elements
   */
  public String[] getValueArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // Collects every value child in document order. With no values, the list stays empty and the
      // result is a zero-length array, never null.
      get_store().find_all_element_users(VALUE, targetList);
      String[] result = new String[targetList.size()];
      // Each node is copied into a plain String, so the returned array is a snapshot that later
      // edits to the document do not change.
      for (int i = 0, len = targetList.size() ; i < len ; i++)
        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
      return result;
    }
  }
  
  /**
   * Gets ith "value" element
   */
  public String getValueArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // A null lookup means i is past the last value (for example i = 2 with two values). This is
      // reported as IndexOutOfBoundsException instead of returning null as getKey does.
      target = (SimpleValue)get_store().find_element_user(VALUE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) array of all "value" elements
   */
  public XmlString[] xgetValueArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      get_store().find_all_element_users(VALUE, targetList);
      XmlString[] result = new XmlString[targetList.size()];
      // Returns live nodes: editing an element of this array edits the document, but replacing
      // array slots does not.
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Gets (as xml) ith "value" element
   */
  public XmlString xgetValueArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * Returns number of "value" element
   */
  public int sizeOfValueArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts value children only; this is the bound for the indexed accessors, whose valid
      // indices run from 0 to size - 1.
      return get_store().count_elements(VALUE);
    }
  }
  
  /**
   * Sets array of all "value" element
   */
  public void setValueArray(String[] valueArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Replaces the whole value list with the array's contents, adding or removing children so
      // the count matches the array length.
      arraySetterHelper(valueArray, VALUE);
    }
  }
  
  /**
   * Sets ith "value" element
   */
  public void setValueArray(int i, String value) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(VALUE, i);
      // Indexed setters only overwrite an existing child; they never grow the list, which is what
      // addValue and insertValue are for.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setStringValue(value);
    }
  }
  
  /**
   * Sets (as xml) array of all "value" element
   */
  public void xsetValueArray(XmlString[] valueArray) {
    synchronized (monitor()) {
      check_orphaned();
      arraySetterHelper(valueArray, VALUE);
    }
  }
  
  /**
   * Sets (as xml) ith "value" element
   */
  public void xsetValueArray(int i, XmlString value) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.set(value);
    }
  }
  
  /**
   * Inserts the value as the ith "value" element
   */
  public void insertValue(int i, String value) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = 
        (SimpleValue)get_store().insert_element_user(VALUE, i);
      target.setStringValue(value);
    }
  }
  
  /**
   * Appends the value as the last "value" element
   */
  public void addValue(String value) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Always appends a new child, so repeated calls with the same string create duplicate value
      // elements.
      target = (SimpleValue)get_store().add_element_user(VALUE);
      target.setStringValue(value);
    }
  }
  
  /**
   * Inserts and returns a new empty value as the ith "value" element
   */
  public XmlString insertNewValue(int i) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Returns the empty inserted node for the caller to fill; it holds no text until set.
      target = (XmlString)get_store().insert_element_user(VALUE, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value as the last "value" element
   */
  public XmlString addNewValue() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().add_element_user(VALUE);
      return target;
    }
  }
  
  /**
   * Removes the ith "value" element
   */
  public void removeValue(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the child at position i, and the later values move down one position.
      get_store().remove_element(VALUE, i);
    }
  }
}
