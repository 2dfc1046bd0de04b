/*
 * Maps an XML element holding one analysisKeyColumns child and a repeating run of analysis
 * children onto typed Java accessors backed by the XMLBeans store. Every accessor first takes the
 * lock from monitor(), then calls check_orphaned() to refuse work on an object cut loose from its
 * document, and only then reads or edits the store. The singular child is always addressed at
 * index 0, while the repeating child is addressed by the caller's index in document order.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AnalysisListType;
import com.renvolin.ui.v1.AnalysisType;
import com.renvolin.ui.v1.UIKeyListType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML analysisListType.
 *
 * This is a complex type.
 */
public class AnalysisListTypeImpl extends XmlComplexContentImpl implements AnalysisListType
{
    /**
     * Name that every analysisKeyColumns accessor hands to the store; if it differs from the
     * schema's element name, lookups find nothing and adds create foreign elements.
     */
    private static final javax.xml.namespace.QName ANALYSISKEYCOLUMNS$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "analysisKeyColumns");
    /**
     * Name shared by all analysis accessors, both the whole-array and the indexed ones.
     */
    private static final javax.xml.namespace.QName ANALYSIS$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "analysis");
    
    public AnalysisListTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "analysisKeyColumns" element
     */
    public UIKeyListType getAnalysisKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Looks only at the first match, so extra analysisKeyColumns siblings appended by
            // addNewAnalysisKeyColumns are never seen here.
            target = (UIKeyListType)get_store().find_element_user(ANALYSISKEYCOLUMNS$0, 0);
            // Returns null instead of creating the child, so reading never alters the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "analysisKeyColumns" element
     */
    public boolean isSetAnalysisKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so it stays true as long as at least one such child
            // exists, even after unset removes the first of two.
            return get_store().count_elements(ANALYSISKEYCOLUMNS$0) != 0;
        }
    }
    
    /**
     * Sets the "analysisKeyColumns" element
     */
    public void setAnalysisKeyColumns(UIKeyListType analysisKeyColumns)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Reuses the first existing child, or appends one if none exists, so repeated calls
            // overwrite one element instead of piling up siblings.
            target = (UIKeyListType)get_store().find_element_user(ANALYSISKEYCOLUMNS$0, 0);
            if (target == null)
            {
                target = (UIKeyListType)get_store().add_element_user(ANALYSISKEYCOLUMNS$0);
            }
            // The getter afterwards returns this store-owned target, not the argument object.
            target.set(analysisKeyColumns);
        }
    }
    
    /**
     * Appends and returns a new empty "analysisKeyColumns" element
     */
    public UIKeyListType addNewAnalysisKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UIKeyListType target = null;
            // Always appends, even when a child already exists; calling it twice leaves two
            // children, and the getter sees only the first.
            target = (UIKeyListType)get_store().add_element_user(ANALYSISKEYCOLUMNS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "analysisKeyColumns" element
     */
    public void unsetAnalysisKeyColumns()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only.
            get_store().remove_element(ANALYSISKEYCOLUMNS$0, 0);
        }
    }
    
    /**
     * Gets array of all "analysis" elements
     */
    public AnalysisType[] getAnalysisArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<AnalysisType> targetList = new java.util.ArrayList<AnalysisType>();
            // Fills the list with every matching child; the array is sized from the list, so with
            // no analysis children the result is a zero-length array, never null.
            get_store().find_all_element_users(ANALYSIS$2, targetList);
            AnalysisType[] result = new AnalysisType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "analysis" element
     */
    public AnalysisType getAnalysisArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisType target = null;
            target = (AnalysisType)get_store().find_element_user(ANALYSIS$2, i);
            // An absent index throws rather than returning null, unlike the singular getter; with
            // two analysis children, i = 2 throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "analysis" element
     */
    public int sizeOfAnalysisArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ANALYSIS$2);
        }
    }
    
    /**
     * Sets array of all "analysis" element
     */
    public void setAnalysisArray(AnalysisType[] analysisArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence of analysis children with the array's contents in one
            // call, under the same lock.
            arraySetterHelper(analysisArray, ANALYSIS$2);
        }
    }
    
    /**
     * Sets ith "analysis" element
     */
    public void setAnalysisArray(int i, AnalysisType analysis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisType target = null;
            target = (AnalysisType)get_store().find_element_user(ANALYSIS$2, i);
            // Only overwrites an existing position; it never grows the list, so appending needs
            // addNewAnalysis or insertNewAnalysis.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(analysis);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "analysis" element
     */
    public AnalysisType insertNewAnalysis(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisType target = null;
            // Inserts at position i and shifts later children up; inserting at 1 into [a, b] gives
            // [a, new, b], and the new child is returned empty for the caller to fill.
            target = (AnalysisType)get_store().insert_element_user(ANALYSIS$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "analysis" element
     */
    public AnalysisType addNewAnalysis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisType target = null;
            target = (AnalysisType)get_store().add_element_user(ANALYSIS$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "analysis" element
     */
    public void removeAnalysis(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later analysis children shift down by one, so indexes held by the caller from before
            // this call no longer point at the same elements.
            get_store().remove_element(ANALYSIS$2, i);
        }
    }
}
