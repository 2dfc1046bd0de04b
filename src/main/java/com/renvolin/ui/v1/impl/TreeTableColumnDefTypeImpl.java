/*
 * Binds one tree-table column definition element to typed Java accessors, reading and writing its
 * child elements directly in the backing XML store rather than in Java fields. Every accessor
 * follows the same path: take the shared monitor, confirm this object is still attached to its
 * document, then find children by qualified name and index through get_store(). Single-valued
 * children (width, label, cellSetLabel, evalClass, sortOrder, columnContext) are read at index 0
 * and created the first time they are set. Repeated children (cell, evalParam) get array, indexed,
 * insert, append and remove operations. The class holds no state beyond the static element names,
 * so every change shows up at once in any other view of the same XML.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.common.v1.MappingType;
import com.renvolin.ui.v1.ContextMapType;
import com.renvolin.ui.v1.SortOrderType;
import com.renvolin.ui.v1.TreeTableCellType;
import com.renvolin.ui.v1.TreeTableColumnDefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TreeTableColumnDefType.
 *
 * This is a complex type.
 */
public class TreeTableColumnDefTypeImpl extends XmlComplexContentImpl implements TreeTableColumnDefType
{
    /**
     * Takes the schema type this instance represents and passes it to the superclass, which
     * records it as the type of this value.
     */
    public TreeTableColumnDefTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names of the child elements. Lookups match both namespace and local name, so these
     * accessors never find a child that was written under another namespace or spelling.
     */
    private static final QName WIDTH$0 = new QName("http://www.renvolin.com/ui/v1", "width");
    private static final QName LABEL$2 = new QName("http://www.renvolin.com/ui/v1", "label");
    private static final QName CELLSETLABEL$4 = new QName("http://www.renvolin.com/ui/v1", "cellSetLabel");
    private static final QName CELL$6 = new QName("http://www.renvolin.com/ui/v1", "cell");
    private static final QName EVALCLASS$8 = new QName("http://www.renvolin.com/ui/v1", "evalClass");
    private static final QName EVALPARAM$10 = new QName("http://www.renvolin.com/ui/v1", "evalParam");
    private static final QName SORTORDER$12 = new QName("http://www.renvolin.com/ui/v1", "sortOrder");
    private static final QName COLUMNCONTEXT$14 = new QName("http://www.renvolin.com/ui/v1", "columnContext");

    
    /**
     * Gets the "width" element
     */
    @Override
    public String getWidth()
    {
        // All accessors lock the same monitor(), so this read cannot interleave with a setter
        // running concurrently on the same document.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been detached from its
            // document, so stale data is never read.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first width child. When there is none, the store yields null,
            // and the method returns null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WIDTH$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "width" element
     */
    @Override
    public XmlToken xgetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the live typed node, or null when it is absent. Changing the returned token
            // writes straight into the document.
            target = (XmlToken)get_store().find_element_user(WIDTH$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "width" element
     */
    @Override
    public boolean isSetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so an element that is present but empty still reports
            // true.
            return get_store().count_elements(WIDTH$0) != 0;
        }
    }
    
    /**
     * Sets the "width" element
     */
    @Override
    public void setWidth(String width)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The find-then-add order means this path keeps at most one width child: a second call
            // overwrites the first element's text instead of appending another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WIDTH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WIDTH$0);
            }
            target.setStringValue(width);
        }
    }
    
    /**
     * Sets (as xml) the "width" element
     */
    @Override
    public void xsetWidth(XmlToken width)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Uses the same find-or-create order as setWidth, but the value comes from another
            // XmlToken instead of a plain string.
            target = (XmlToken)get_store().find_element_user(WIDTH$0, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(WIDTH$0);
            }
            target.set(width);
        }
    }
    
    /**
     * Unsets the "width" element
     */
    @Override
    public void unsetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(WIDTH$0, 0);
        }
    }
    
    /**
     * Gets the "label" element
     */
    @Override
    public String getLabel()
    {
        // label has no isSet or unset accessor in this class, so a null result here is the only
        // way a caller can tell the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LABEL$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "label" element
     */
    @Override
    public XmlToken xgetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the live node or null. Unlike getLabel, the text is not extracted.
            target = (XmlToken)get_store().find_element_user(LABEL$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "label" element
     */
    @Override
    public void setLabel(String label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with width, setting label reuses the first existing element, so repeated calls
            // never add a second label.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LABEL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LABEL$2);
            }
            target.setStringValue(label);
        }
    }
    
    /**
     * Sets (as xml) the "label" element
     */
    @Override
    public void xsetLabel(XmlToken label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Reuses the existing first label element when there is one, so only its content
            // changes and its position in the document stays the same.
            target = (XmlToken)get_store().find_element_user(LABEL$2, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(LABEL$2);
            }
            target.set(label);
        }
    }
    
    /**
     * Gets the "cellSetLabel" element
     */
    @Override
    public String getCellSetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first cellSetLabel child, or returns null when none exists. An empty
            // element gives its empty text, not null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CELLSETLABEL$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cellSetLabel" element
     */
    @Override
    public XmlToken xgetCellSetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(CELLSETLABEL$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "cellSetLabel" element
     */
    @Override
    public boolean isSetCellSetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence by count, so it matches whether getCellSetLabel would find an
            // element at index 0.
            return get_store().count_elements(CELLSETLABEL$4) != 0;
        }
    }
    
    /**
     * Sets the "cellSetLabel" element
     */
    @Override
    public void setCellSetLabel(String cellSetLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the element only on the first set. Later calls rewrite the text of that same
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CELLSETLABEL$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CELLSETLABEL$4);
            }
            target.setStringValue(cellSetLabel);
        }
    }
    
    /**
     * Sets (as xml) the "cellSetLabel" element
     */
    @Override
    public void xsetCellSetLabel(XmlToken cellSetLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(CELLSETLABEL$4, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(CELLSETLABEL$4);
            }
            target.set(cellSetLabel);
        }
    }
    
    /**
     * Unsets the "cellSetLabel" element
     */
    @Override
    public void unsetCellSetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, isSetCellSetLabel turns false only if there was exactly one
            // cellSetLabel child, because only index 0 is removed.
            get_store().remove_element(CELLSETLABEL$4, 0);
        }
    }
    
    /**
     * Gets array of all "cell" elements
     */
    @Override
    public TreeTableCellType[] getCellArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every cell child in document order into a new list, then copies it into an
            // array sized exactly to that list. Three cell children give length 3, and a column
            // with no cells gives a zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CELL$6, targetList);
            TreeTableCellType[] result = new TreeTableCellType[targetList.size()];
            // The array is a snapshot: later adds or removes do not change its length or order,
            // though each entry still refers to its element in the store.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "cell" element
     */
    @Override
    public TreeTableCellType getCellArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeTableCellType target = null;
            // Unlike the single-valued getters, a missing index is an error here. With two cells,
            // i = 2 finds nothing and throws IndexOutOfBoundsException instead of returning null.
            target = (TreeTableCellType)get_store().find_element_user(CELL$6, i);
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
            // Returns the live count from the store. Valid indexes for the indexed accessors run
            // from 0 to this value minus one.
            return get_store().count_elements(CELL$6);
        }
    }
    
    /**
     * Sets array of all "cell" element
     */
    @Override
    public void setCellArray(TreeTableCellType[] cellArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of cell children with the given array, so afterwards
            // sizeOfCellArray equals the array's length.
            arraySetterHelper(cellArray, CELL$6);
        }
    }
    
    /**
     * Sets ith "cell" element
     */
    @Override
    public void setCellArray(int i, TreeTableCellType cell)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeTableCellType target = null;
            // Only an existing position can be overwritten. To grow the list, use insertNewCell or
            // addNewCell instead of an index past the end.
            target = (TreeTableCellType)get_store().find_element_user(CELL$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(cell);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cell" element
     */
    @Override
    public TreeTableCellType insertNewCell(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeTableCellType target = null;
            // Inserts before the element now at i and shifts later ones up by one, so cells [a, b]
            // with i = 1 become [a, new, b]. The new element comes back empty for the caller to
            // fill.
            target = (TreeTableCellType)get_store().insert_element_user(CELL$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cell" element
     */
    @Override
    public TreeTableCellType addNewCell()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TreeTableCellType target = null;
            // Always appends after the last cell. The returned object is already in the document,
            // so filling it in needs no further set call.
            target = (TreeTableCellType)get_store().add_element_user(CELL$6);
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
            // Later cells shift down by one. A loop that removes by rising index therefore skips
            // elements; remove from the highest index downward.
            get_store().remove_element(CELL$6, i);
        }
    }
    
    /**
     * Gets the "evalClass" element
     */
    @Override
    public String getEvalClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first evalClass child's text, or null when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVALCLASS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "evalClass" element
     */
    @Override
    public XmlToken xgetEvalClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the typed node for evalClass, or null. Edits made through it go directly
            // into the document.
            target = (XmlToken)get_store().find_element_user(EVALCLASS$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "evalClass" element
     */
    @Override
    public boolean isSetEvalClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by element count, not by whether the text is empty.
            return get_store().count_elements(EVALCLASS$8) != 0;
        }
    }
    
    /**
     * Sets the "evalClass" element
     */
    @Override
    public void setEvalClass(String evalClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single evalClass element under repeated sets.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVALCLASS$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EVALCLASS$8);
            }
            target.setStringValue(evalClass);
        }
    }
    
    /**
     * Sets (as xml) the "evalClass" element
     */
    @Override
    public void xsetEvalClass(XmlToken evalClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(EVALCLASS$8, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(EVALCLASS$8);
            }
            target.set(evalClass);
        }
    }
    
    /**
     * Unsets the "evalClass" element
     */
    @Override
    public void unsetEvalClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first evalClass child only.
            get_store().remove_element(EVALCLASS$8, 0);
        }
    }
    
    /**
     * Gets array of all "evalParam" elements
     */
    @Override
    public MappingType[] getEvalParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Uses the same snapshot approach as getCellArray, typed as MappingType. With no
            // evalParam children the result is an empty array.
            get_store().find_all_element_users(EVALPARAM$10, targetList);
            MappingType[] result = new MappingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "evalParam" element
     */
    @Override
    public MappingType getEvalParamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MappingType target = null;
            // Throws IndexOutOfBoundsException when no evalParam exists at i, rather than
            // returning null.
            target = (MappingType)get_store().find_element_user(EVALPARAM$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "evalParam" element
     */
    @Override
    public int sizeOfEvalParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current evalParam count from the store, which is the exclusive upper bound for the
            // indexed evalParam accessors.
            return get_store().count_elements(EVALPARAM$10);
        }
    }
    
    /**
     * Sets array of all "evalParam" element
     */
    @Override
    public void setEvalParamArray(MappingType[] evalParamArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every evalParam child with the array contents in order, so the resulting
            // count equals the array length.
            arraySetterHelper(evalParamArray, EVALPARAM$10);
        }
    }
    
    /**
     * Sets ith "evalParam" element
     */
    @Override
    public void setEvalParamArray(int i, MappingType evalParam)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MappingType target = null;
            // Overwrites only an existing entry; an index equal to the current count throws rather
            // than appending.
            target = (MappingType)get_store().find_element_user(EVALPARAM$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(evalParam);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "evalParam" element
     */
    @Override
    public MappingType insertNewEvalParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MappingType target = null;
            // Shifts evalParam entries at i and above up by one, so the new empty entry takes
            // index i.
            target = (MappingType)get_store().insert_element_user(EVALPARAM$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "evalParam" element
     */
    @Override
    public MappingType addNewEvalParam()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MappingType target = null;
            // Appends unconditionally and returns the attached new entry for the caller to
            // populate.
            target = (MappingType)get_store().add_element_user(EVALPARAM$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "evalParam" element
     */
    @Override
    public void removeEvalParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Entries after i move down one index, which invalidates any index a caller saved for
            // them.
            get_store().remove_element(EVALPARAM$10, i);
        }
    }
    
    /**
     * Gets the "sortOrder" element
     */
    @Override
    public SortOrderType.Enum getSortOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent sortOrder element yields null, which callers must tell apart from any
            // enumeration constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SORTORDER$12, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the stored value as its enumeration constant rather than as text, so callers
            // compare against SortOrderType constants.
            return (SortOrderType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "sortOrder" element
     */
    @Override
    public SortOrderType xgetSortOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SortOrderType target = null;
            // Returns the typed SortOrderType node, or null when the element is absent.
            target = (SortOrderType)get_store().find_element_user(SORTORDER$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "sortOrder" element
     */
    @Override
    public boolean isSetSortOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SORTORDER$12) != 0;
        }
    }
    
    /**
     * Sets the "sortOrder" element
     */
    @Override
    public void setSortOrder(SortOrderType.Enum sortOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SORTORDER$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SORTORDER$12);
            }
            // Writes the constant's enumeration value into the element found or just created at
            // index 0.
            target.setEnumValue(sortOrder);
        }
    }
    
    /**
     * Sets (as xml) the "sortOrder" element
     */
    @Override
    public void xsetSortOrder(SortOrderType sortOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SortOrderType target = null;
            target = (SortOrderType)get_store().find_element_user(SORTORDER$12, 0);
            if (target == null)
            {
                target = (SortOrderType)get_store().add_element_user(SORTORDER$12);
            }
            // Writes the given SortOrderType node's value into the first sortOrder element,
            // creating that element when absent.
            target.set(sortOrder);
        }
    }
    
    /**
     * Unsets the "sortOrder" element
     */
    @Override
    public void unsetSortOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first sortOrder element; getSortOrder returns null afterwards when
            // that was the only one.
            get_store().remove_element(SORTORDER$12, 0);
        }
    }
    
    /**
     * Gets the "columnContext" element
     */
    @Override
    public ContextMapType getColumnContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextMapType target = null;
            // Returns the complex child itself, so edits made through it change the document.
            // Returns null when the element is absent.
            target = (ContextMapType)get_store().find_element_user(COLUMNCONTEXT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "columnContext" element
     */
    @Override
    public boolean isSetColumnContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one columnContext child exists, including one appended by
            // addNewColumnContext.
            return get_store().count_elements(COLUMNCONTEXT$14) != 0;
        }
    }
    
    /**
     * Sets the "columnContext" element
     */
    @Override
    public void setColumnContext(ContextMapType columnContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextMapType target = null;
            target = (ContextMapType)get_store().find_element_user(COLUMNCONTEXT$14, 0);
            if (target == null)
            {
                target = (ContextMapType)get_store().add_element_user(COLUMNCONTEXT$14);
            }
            // Writes the argument's content into the first columnContext, reusing that element
            // when it is already present.
            target.set(columnContext);
        }
    }
    
    /**
     * Appends and returns a new empty "columnContext" element
     */
    @Override
    public ContextMapType addNewColumnContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextMapType target = null;
            // Appends unconditionally, without looking for an existing columnContext. The get, set
            // and unset accessors address index 0 only, so they keep working on the first one.
            target = (ContextMapType)get_store().add_element_user(COLUMNCONTEXT$14);
            return target;
        }
    }
    
    /**
     * Unsets the "columnContext" element
     */
    @Override
    public void unsetColumnContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first columnContext child only.
            get_store().remove_element(COLUMNCONTEXT$14, 0);
        }
    }
}
