/*
 * Binds an XML cells view to Java as an optional single label element followed by a repeating list
 * of cell definitions. Label accessors work on the first label child only and return null when it
 * is absent. The cell methods offer indexed get, set, insert, add and remove over all cell
 * children. Every method locks the document monitor and calls check_orphaned first, so each one
 * throws once the object has been detached from its document.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.CellDefType;
import com.renvolin.ui.v1.CellsViewType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CellsViewType.
 *
 * This is a complex type.
 */
public class CellsViewTypeImpl extends XmlComplexContentImpl implements CellsViewType
{
    public CellsViewTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both element names carry the schema namespace; unqualified label or cell children do not
     * match them.
     */
    private static final QName LABEL$0 = 
        new QName("http://www.renvolin.com/ui/v1", "label");
    private static final QName CELL$2 = 
        new QName("http://www.renvolin.com/ui/v1", "cell");
    
    
    /**
     * Gets the "label" element
     */
    @Override
    public java.lang.String getLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first label child is read; any duplicates are ignored.
            target = (SimpleValue)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                // A missing label yields null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "label" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LABEL$0, 0);
            // Returns null when there is no label child.
            return target;
        }
    }
    
    /**
     * True if has "label" element
     */
    @Override
    public boolean isSetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports true for one or more label children.
            return get_store().count_elements(LABEL$0) != 0;
        }
    }
    
    /**
     * Sets the "label" element
     */
    @Override
    public void setLabel(java.lang.String label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                // Creates the label element on the first set, after which isSetLabel is true.
                target = (SimpleValue)get_store().add_element_user(LABEL$0);
            }
            target.setStringValue(label);
        }
    }
    
    /**
     * Sets (as xml) the "label" element
     */
    @Override
    public void xsetLabel(org.apache.xmlbeans.XmlString label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LABEL$0);
            }
            // The stored XmlString takes a copy of the argument's value.
            target.set(label);
        }
    }
    
    /**
     * Unsets the "label" element
     */
    @Override
    public void unsetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first label child.
            get_store().remove_element(LABEL$0, 0);
        }
    }
    
    /**
     * Gets array of all "cell" elements
     */
    @Override
    public CellDefType[] getCellArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Yields a zero-length array when there are no cell children. The entries are live
            // document nodes.
            get_store().find_all_element_users(CELL$2, targetList);
            CellDefType[] result = new CellDefType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "cell" element
     */
    @Override
    public CellDefType getCellArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            // An index outside 0 to size-1 finds nothing. For example, with two cells, i = 2
            // throws below.
            target = (CellDefType)get_store().find_element_user(CELL$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "cell" element
     */
    @Override
    public int sizeOfCellArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CELL$2);
        }
    }
    
    /**
     * Sets array of all "cell" element
     */
    @Override
    public void setCellArray(CellDefType[] cellArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole cell sequence so that its count and contents match the array.
            arraySetterHelper(cellArray, CELL$2);
        }
    }
    
    /**
     * Sets ith "cell" element
     */
    @Override
    public void setCellArray(int i, CellDefType cell)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            target = (CellDefType)get_store().find_element_user(CELL$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of an existing cell only; use addNewCell or insertNewCell to
            // grow the list.
            target.set(cell);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cell" element
     */
    @Override
    public CellDefType insertNewCell(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            // Inserts before the cell now at i. For example, [A, B] with i = 0 becomes [new, A,
            // B].
            target = (CellDefType)get_store().insert_element_user(CELL$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cell" element
     */
    @Override
    public CellDefType addNewCell()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CellDefType target = null;
            // Appends an empty cell after the existing ones and returns it for population.
            target = (CellDefType)get_store().add_element_user(CELL$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "cell" element
     */
    @Override
    public void removeCell(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Cells after index i move down one place, so previously held indexes shift.
            get_store().remove_element(CELL$2, i);
        }
    }
}
