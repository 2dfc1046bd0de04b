/*
 * Exposes the repeated "column" child elements of a complex XML value as TextColumnDefType
 * objects. Each method locks the instance's monitor and calls check_orphaned, which refuses work
 * on a value detached from its document. It then reads or edits the backing store under the
 * COLUMN$0 name and a zero-based index. Getters return the store's column objects, and
 * insertNewColumn and addNewColumn return new empty columns for the caller to fill.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.TextColumnDefType;
import com.renvolin.ui.v1.TextDefType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class TextDefTypeImpl extends XmlComplexContentImpl implements TextDefType
{
    
    public TextDefTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName COLUMN$0 = 
        new QName("http://www.renvolin.com/ui/v1", "column");
    
    
    /**
     * Gets array of all "column" elements
     */
    @Override
    public TextColumnDefType[] getColumnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is sized to the match count, so two columns give length 2 and none give
            // length 0. Its entries are the store's column objects, not copies built here.
            List targetList = new ArrayList();
            get_store().find_all_element_users(COLUMN$0, targetList);
            TextColumnDefType[] result = new TextColumnDefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "column" element
     */
    @Override
    public TextColumnDefType getColumnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextColumnDefType target = null;
            // A missing index, such as i = 2 with two columns, is reported as
            // IndexOutOfBoundsException rather than a null result.
            target = (TextColumnDefType)get_store().find_element_user(COLUMN$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "column" element
     */
    @Override
    public int sizeOfColumnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COLUMN$0);
        }
    }
    
    /**
     * Sets array of all "column" element
     */
    @Override
    public void setColumnArray(TextColumnDefType[] columnArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(columnArray, COLUMN$0);
        }
    }
    
    /**
     * Sets ith "column" element
     */
    @Override
    public void setColumnArray(int i, TextColumnDefType column)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextColumnDefType target = null;
            // Only an existing column is rewritten; set replaces its content from the argument,
            // and no column is ever added here.
            target = (TextColumnDefType)get_store().find_element_user(COLUMN$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(column);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "column" element
     */
    @Override
    public TextColumnDefType insertNewColumn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextColumnDefType target = null;
            // Columns at i and above move up by one; for example, inserting at 0 turns the old
            // first column into index 1.
            target = (TextColumnDefType)get_store().insert_element_user(COLUMN$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "column" element
     */
    @Override
    public TextColumnDefType addNewColumn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextColumnDefType target = null;
            // The new column is placed after the existing ones, so its index equals
            // sizeOfColumnArray before the call.
            target = (TextColumnDefType)get_store().add_element_user(COLUMN$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "column" element
     */
    @Override
    public void removeColumn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later columns move down one index, so an index read before removal may point at a
            // different column afterwards.
            get_store().remove_element(COLUMN$0, i);
        }
    }
}
