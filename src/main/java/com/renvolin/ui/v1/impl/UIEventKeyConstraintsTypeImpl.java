/*
 * Binds a complex type whose content is a repeated "constraint" element of
 * UIEventKeyConstraintType, exposed as an indexed array. Reads return either a snapshot array or
 * one child by position. Writes replace the whole sequence, overwrite one entry in place, insert
 * or append an empty entry, or remove one. Every call locks the shared monitor and checks that the
 * object is still attached before it touches the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.UIEventKeyConstraintType;
import com.renvolin.ui.v1.UIEventKeyConstraintsType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class UIEventKeyConstraintsTypeImpl extends XmlComplexContentImpl implements UIEventKeyConstraintsType
{
    public UIEventKeyConstraintsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName CONSTRAINT$0 =  new QName("http://www.renvolin.com/ui/v1", "constraint");

/**
 * Gets array of all "constraint" elements
 */
    public UIEventKeyConstraintType[] getConstraintArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        List<UIEventKeyConstraintType> targetList = new ArrayList<UIEventKeyConstraintType>();
        // The array is sized from the list after the lookup, so it holds exactly the matches
        // present at that moment, in document order. With no constraints it is an empty array,
        // never null.
        get_store().find_all_element_users(CONSTRAINT$0, targetList);
        UIEventKeyConstraintType[] result = new UIEventKeyConstraintType[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

/**
 * Gets ith "constraint" element
 */
    public UIEventKeyConstraintType getConstraintArray(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        UIEventKeyConstraintType target = null;
        // Position i counts only "constraint" children. With two constraints, i = 2 finds nothing.
        target = (UIEventKeyConstraintType)get_store().find_element_user(CONSTRAINT$0, i);
        if (target == null)
        {
          // A missing index is reported as an exception rather than a null return.
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

/**
 * Returns number of "constraint" element
 */
    public int sizeOfConstraintArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(CONSTRAINT$0);
      }
    }

/**
 * Sets array of all "constraint" element
 */
    public void setConstraintArray(UIEventKeyConstraintType[] constraintArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Every existing "constraint" child is replaced by the given entries, in array order.
        arraySetterHelper(constraintArray, CONSTRAINT$0);
      }
    }

/**
 * Sets ith "constraint" element
 */
    public void setConstraintArray(int i, UIEventKeyConstraintType constraint)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        UIEventKeyConstraintType target = null;
        // Unlike the single-value setters elsewhere, a missing index throws here instead of
        // appending a new element.
        target = (UIEventKeyConstraintType)get_store().find_element_user(CONSTRAINT$0, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        // The element at position i keeps its place and takes the given constraint's content.
        target.set(constraint);
      }
    }

/**
 * Inserts and returns a new empty value (as xml) as the ith "constraint" element
 */
    public UIEventKeyConstraintType insertNewConstraint(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        UIEventKeyConstraintType target = null;
        // The inserted element starts empty. Fill it through the returned object, which is the
        // node now in the document.
        target = (UIEventKeyConstraintType)get_store().insert_element_user(CONSTRAINT$0, i);
        return target;
      }
    }

/**
 * Appends and returns a new empty value (as xml) as the last "constraint" element
 */
    public UIEventKeyConstraintType addNewConstraint()
    {
      synchronized (monitor())
      {
        check_orphaned();
        @SuppressWarnings("unused")
        UIEventKeyConstraintType target = null;
        // This always appends after the last existing constraint, whatever the current count.
        target = (UIEventKeyConstraintType)get_store().add_element_user(CONSTRAINT$0);
        return target;
      }
    }

/**
 * Removes the ith "constraint" element
 */
    public void removeConstraint(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Later constraints shift down one index, so when removing several by index, go from high
        // to low.
        get_store().remove_element(CONSTRAINT$0, i);
      }
    }
}
