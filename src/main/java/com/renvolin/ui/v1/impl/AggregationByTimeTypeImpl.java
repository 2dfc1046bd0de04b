/*
 * Maps an element holding two optional single children in the ui/v1 namespace: "nSlots", typed as
 * an XML positive integer, and "timeGrainTier", typed as an XML integer. Each child has the same
 * five accessors: a BigInteger getter that yields null when the child is absent, an x-getter that
 * returns the typed XML value, an isSet test, setters that create the child on first use, and an
 * unset that removes it. Every access runs under monitor() after check_orphaned and always uses
 * index 0, and the setters never add a second child.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AggregationByTimeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class AggregationByTimeTypeImpl extends XmlComplexContentImpl implements AggregationByTimeType
{
    public AggregationByTimeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName NSLOTS$0 = 
        new QName("http://www.renvolin.com/ui/v1", "nSlots");
    private static final QName TIMEGRAINTIER$2 = 
        new QName("http://www.renvolin.com/ui/v1", "timeGrainTier");
    
    
    /**
     * Gets the "nSlots" element
     */
    public java.math.BigInteger getNSlots()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first nSlots element is read. Null means the child is missing, which
            // getNSlots reports as null rather than zero.
            target = (SimpleValue)get_store().find_element_user(NSLOTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "nSlots" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetNSlots()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(NSLOTS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "nSlots" element
     */
    public boolean isSetNSlots()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children instead of fetching one; any count above zero means set.
            return get_store().count_elements(NSLOTS$0) != 0;
        }
    }
    
    /**
     * Sets the "nSlots" element
     */
    public void setNSlots(java.math.BigInteger nSlots)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NSLOTS$0, 0);
            if (target == null)
            {
                // For example, setNSlots(12) on an object without nSlots adds one child holding
                // 12. A later setNSlots(20) finds that child and overwrites it, so the count stays
                // at 1.
                target = (SimpleValue)get_store().add_element_user(NSLOTS$0);
            }
            target.setBigIntegerValue(nSlots);
        }
    }
    
    /**
     * Sets (as xml) the "nSlots" element
     */
    public void xsetNSlots(org.apache.xmlbeans.XmlPositiveInteger nSlots)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(NSLOTS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(NSLOTS$0);
            }
            // Copies the value of the given positive integer into the single nSlots child instead
            // of storing that object.
            target.set(nSlots);
        }
    }
    
    /**
     * Unsets the "nSlots" element
     */
    public void unsetNSlots()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, after which getNSlots returns null and isSetNSlots
            // returns false.
            get_store().remove_element(NSLOTS$0, 0);
        }
    }
    
    /**
     * Gets the "timeGrainTier" element
     */
    public java.math.BigInteger getTimeGrainTier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Like nSlots, only the first timeGrainTier element is consulted, and absence yields
            // null.
            target = (SimpleValue)get_store().find_element_user(TIMEGRAINTIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeGrainTier" element
     */
    public org.apache.xmlbeans.XmlInteger xgetTimeGrainTier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // The type is XmlInteger rather than XmlPositiveInteger, so zero and negative tiers
            // fit this child's schema type, unlike nSlots.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TIMEGRAINTIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "timeGrainTier" element
     */
    public boolean isSetTimeGrainTier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TIMEGRAINTIER$2) != 0;
        }
    }
    
    /**
     * Sets the "timeGrainTier" element
     */
    public void setTimeGrainTier(java.math.BigInteger timeGrainTier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMEGRAINTIER$2, 0);
            if (target == null)
            {
                // The child is created only when missing, so repeated sets keep exactly one
                // timeGrainTier.
                target = (SimpleValue)get_store().add_element_user(TIMEGRAINTIER$2);
            }
            target.setBigIntegerValue(timeGrainTier);
        }
    }
    
    /**
     * Sets (as xml) the "timeGrainTier" element
     */
    public void xsetTimeGrainTier(org.apache.xmlbeans.XmlInteger timeGrainTier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TIMEGRAINTIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TIMEGRAINTIER$2);
            }
            target.set(timeGrainTier);
        }
    }
    
    /**
     * Unsets the "timeGrainTier" element
     */
    public void unsetTimeGrainTier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the single timeGrainTier child, after which isSetTimeGrainTier returns
            // false.
            get_store().remove_element(TIMEGRAINTIER$2, 0);
        }
    }
}
