/*
 * Binds an XML calculation list to Java as two independent repeating child sequences,
 * rowCalculation and columnCalculation, each with the same list operations. Every method locks the
 * document monitor and checks that the object is still attached before using the store. Indexes
 * count only the elements of the given name. For example, index 2 of rowCalculation is the third
 * rowCalculation child, however columnCalculation children are interleaved. Indexed getters and
 * setters throw IndexOutOfBoundsException for a missing index, while insert and add create fresh
 * empty elements for the caller to fill in.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.CalculationListType;
import com.renvolin.ui.v1.ColumnCalculationType;
import com.renvolin.ui.v1.RowCalculationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CalculationListType.
 *
 * This is a complex type.
 */
public class CalculationListTypeImpl extends XmlComplexContentImpl implements CalculationListType
{
    public CalculationListTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ROWCALCULATION$0 = 
        new QName("http://www.renvolin.com/ui/v1", "rowCalculation");
    private static final QName COLUMNCALCULATION$2 = 
        new QName("http://www.renvolin.com/ui/v1", "columnCalculation");
    
    
    /**
     * Gets array of all "rowCalculation" elements
     */
    @Override
    public RowCalculationType[] getRowCalculationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers the stored element objects into a new list, then copies them into a typed
            // array. The array is new on each call, but its entries are the document's own nodes,
            // so editing them edits the document.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ROWCALCULATION$0, targetList);
            // With no rowCalculation children, this produces a zero-length array, never null.
            RowCalculationType[] result = new RowCalculationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "rowCalculation" element
     */
    @Override
    public RowCalculationType getRowCalculationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RowCalculationType target = null;
            // For i outside 0 to size-1 the store finds nothing. For example, with three elements,
            // i = 3 throws below.
            target = (RowCalculationType)get_store().find_element_user(ROWCALCULATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "rowCalculation" element
     */
    @Override
    public int sizeOfRowCalculationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWCALCULATION$0);
        }
    }
    
    /**
     * Sets array of all "rowCalculation" element
     */
    @Override
    public void setRowCalculationArray(RowCalculationType[] rowCalculationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the rowCalculation children match the array in count and
            // content, adding or removing elements. For example, three existing children and an
            // array of two leave two children.
            arraySetterHelper(rowCalculationArray, ROWCALCULATION$0);
        }
    }
    
    /**
     * Sets ith "rowCalculation" element
     */
    @Override
    public void setRowCalculationArray(int i, RowCalculationType rowCalculation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RowCalculationType target = null;
            target = (RowCalculationType)get_store().find_element_user(ROWCALCULATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the content of the existing element at i with the argument's value. This
            // never appends, so an i equal to the current size throws above.
            target.set(rowCalculation);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "rowCalculation" element
     */
    @Override
    public RowCalculationType insertNewRowCalculation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RowCalculationType target = null;
            // Inserts before the current element at i and shifts later ones. For example, [A, B]
            // with i = 1 becomes [A, new, B], and the new live element is returned.
            target = (RowCalculationType)get_store().insert_element_user(ROWCALCULATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "rowCalculation" element
     */
    @Override
    public RowCalculationType addNewRowCalculation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RowCalculationType target = null;
            // Adds an empty rowCalculation element after the existing ones and returns it for the
            // caller to populate.
            target = (RowCalculationType)get_store().add_element_user(ROWCALCULATION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "rowCalculation" element
     */
    @Override
    public void removeRowCalculation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so an index held from before the removal then
            // points one element further on.
            get_store().remove_element(ROWCALCULATION$0, i);
        }
    }
    
    /**
     * Gets array of all "columnCalculation" elements
     */
    @Override
    public ColumnCalculationType[] getColumnCalculationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COLUMNCALCULATION$2, targetList);
            // An empty columnCalculation list gives a zero-length array.
            ColumnCalculationType[] result = new ColumnCalculationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "columnCalculation" element
     */
    @Override
    public ColumnCalculationType getColumnCalculationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ColumnCalculationType target = null;
            // A missing index, such as i equal to sizeOfColumnCalculationArray(), leaves target
            // null and triggers the exception.
            target = (ColumnCalculationType)get_store().find_element_user(COLUMNCALCULATION$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "columnCalculation" element
     */
    @Override
    public int sizeOfColumnCalculationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COLUMNCALCULATION$2);
        }
    }
    
    /**
     * Sets array of all "columnCalculation" element
     */
    @Override
    public void setColumnCalculationArray(ColumnCalculationType[] columnCalculationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Resizes and overwrites the columnCalculation children so that they match the given
            // array.
            arraySetterHelper(columnCalculationArray, COLUMNCALCULATION$2);
        }
    }
    
    /**
     * Sets ith "columnCalculation" element
     */
    @Override
    public void setColumnCalculationArray(int i, ColumnCalculationType columnCalculation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ColumnCalculationType target = null;
            target = (ColumnCalculationType)get_store().find_element_user(COLUMNCALCULATION$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites only the content of an element that already exists; it never grows the
            // list.
            target.set(columnCalculation);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "columnCalculation" element
     */
    @Override
    public ColumnCalculationType insertNewColumnCalculation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ColumnCalculationType target = null;
            // Shifts the element at i and those after it up by one position.
            target = (ColumnCalculationType)get_store().insert_element_user(COLUMNCALCULATION$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "columnCalculation" element
     */
    @Override
    public ColumnCalculationType addNewColumnCalculation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ColumnCalculationType target = null;
            target = (ColumnCalculationType)get_store().add_element_user(COLUMNCALCULATION$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "columnCalculation" element
     */
    @Override
    public void removeColumnCalculation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal renumbers the later columnCalculation elements.
            get_store().remove_element(COLUMNCALCULATION$2, i);
        }
    }
}
