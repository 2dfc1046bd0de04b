/*
 * Binds one blackout XML element to typed Java accessors: a display name, an optional description,
 * any number of SLO selections and entity selections, a period and a guid attribute. Every
 * accessor takes the document-wide lock from monitor() and calls check_orphaned(), so a node that
 * has been detached from its tree fails instead of being read or edited. It then reads or changes
 * the underlying store by qualified name. Plain getters and setters work with Java values, while
 * the x-prefixed ones work with the XML wrapper nodes. Single-valued setters create the child the
 * first time they are called, and indexed list accessors throw IndexOutOfBoundsException for an
 * index that has no element.
 */
package com.renvolin.slobo.v1.impl;

import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.slobo.v1.BlackoutType;
import com.renvolin.slobo.v1.PeriodType;
import com.renvolin.slobo.v1.SLOSelectionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML blackout.
 *
 * This is a complex type.
 */
public class BlackoutTypeImpl extends XmlComplexContentImpl implements BlackoutType {

    /**
     * Receives the schema type of the blackout element and hands it to the superclass, which types
     * the content held in the store.
     */
    public BlackoutTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child element names are qualified with the schema namespace, so lookups only match children
     * in that namespace, not unqualified ones with the same local name.
     */
    private static final QName DISPLAYNAME$0 = new QName("http://www.renvolin.com/slobo/v1", "displayName");
    private static final QName DESCRIPTION$2 = new QName("http://www.renvolin.com/slobo/v1", "description");
    private static final QName SLOSELECTION$4 = new QName("http://www.renvolin.com/slobo/v1", "SLOSelection");
    private static final QName ENTITYSELECTION$6 = new QName("http://www.renvolin.com/slobo/v1", "entitySelection");
    private static final QName PERIOD$8 = new QName("http://www.renvolin.com/slobo/v1", "period");
    /**
     * The guid attribute uses the empty namespace, so it matches an unqualified guid attribute on
     * the element.
     */
    private static final QName GUID$10 = new QName("", "guid");


    /**
     * Gets the "displayName" element
     */
    public java.lang.String getDisplayName() {
        // Locking on monitor() rather than on this makes the read atomic with respect to threads
        // editing any other node of the same document.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first displayName child; any further ones are not seen by this
            // getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$0, 0);
            // An absent element yields null rather than an exception, so callers must handle the
            // unset case.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "displayName" element
     */
    public org.apache.xmlbeans.XmlString xgetDisplayName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the node held in the store itself, or null when there is none, so changes
            // made through it change the document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$0, 0);
            return target;
        }
    }

    /**
     * Sets the "displayName" element
     */
    public void setDisplayName(java.lang.String displayName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps this setter from creating a second displayName: an existing
            // element is overwritten in place, and a new one is appended only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPLAYNAME$0);
            }
            target.setStringValue(displayName);
        }
    }

    /**
     * Sets (as xml) the "displayName" element
     */
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPLAYNAME$0);
            }
            // set replaces the content of the existing node with the argument's content, so the
            // argument object itself does not become part of this tree.
            target.set(displayName);
        }
    }

    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as displayName; a missing description gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }

    /**
     * True if has "description" element
     */
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children instead of reading a value, so a description element counts
            // as set even if its text is empty.
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }

    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null) {
                // Created only when absent, so repeated calls keep a single description.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$2);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }

    /**
     * Unsets the "description" element
     */
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Index 0 removes the first description, which is the one the getters and setters use.
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }

    /**
     * Gets array of all "SLOSelection" elements
     */
    public SLOSelectionType[] getSLOSelectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects the current SLOSelection children in document order and copies them into a
            // new array. The array is a snapshot: later inserts or removals do not change its
            // length, although its entries are still the nodes in the document.
            java.util.List<SLOSelectionType> targetList = new java.util.ArrayList<SLOSelectionType>();
            get_store().find_all_element_users(SLOSELECTION$4, targetList);
            SLOSelectionType[] result = new SLOSelectionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "SLOSelection" element
     */
    public SLOSelectionType getSLOSelectionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SLOSelectionType target = null;
            // A null from the store means there is no element at that index. For example, i = 2
            // with two selections becomes IndexOutOfBoundsException rather than a null return.
            target = (SLOSelectionType)get_store().find_element_user(SLOSELECTION$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "SLOSelection" element
     */
    public int sizeOfSLOSelectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SLOSELECTION$4);
        }
    }

    /**
     * Sets array of all "SLOSelection" element
     */
    public void setSLOSelectionArray(SLOSelectionType[] sloSelectionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the SLOSelection children match the given array, replacing
            // the whole set in the array's order.
            arraySetterHelper(sloSelectionArray, SLOSELECTION$4);
        }
    }

    /**
     * Sets ith "SLOSelection" element
     */
    public void setSLOSelectionArray(int i, SLOSelectionType sloSelection) {
        synchronized (monitor()) {
            check_orphaned();
            SLOSelectionType target = null;
            // Only an existing index can be overwritten; the list is grown through
            // insertNewSLOSelection or addNewSLOSelection.
            target = (SLOSelectionType)get_store().find_element_user(SLOSELECTION$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(sloSelection);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "SLOSelection" element
     */
    public SLOSelectionType insertNewSLOSelection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SLOSelectionType target = null;
            // Inserts at position i and shifts later selections up. For example, i = 0 on [a, b]
            // gives [new, a, b]. The returned node is empty and is filled by the caller.
            target = (SLOSelectionType)get_store().insert_element_user(SLOSELECTION$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "SLOSelection" element
     */
    public SLOSelectionType addNewSLOSelection() {
        synchronized (monitor()) {
            check_orphaned();
            SLOSelectionType target = null;
            // Appends after the last SLOSelection and returns the empty node for the caller to
            // fill.
            target = (SLOSelectionType)get_store().add_element_user(SLOSELECTION$4);
            return target;
        }
    }

    /**
     * Removes the ith "SLOSelection" element
     */
    public void removeSLOSelection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing index i shifts later selections down, so indexes held by callers from
            // before the call no longer refer to the same elements.
            get_store().remove_element(SLOSELECTION$4, i);
        }
    }

    /**
     * Gets array of all "entitySelection" elements
     */
    public EntitySelectionType[] getEntitySelectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<EntitySelectionType> targetList = new java.util.ArrayList<EntitySelectionType>();
            // Same snapshot pattern as the SLOSelection array, applied to entitySelection
            // children.
            get_store().find_all_element_users(ENTITYSELECTION$6, targetList);
            EntitySelectionType[] result = new EntitySelectionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "entitySelection" element
     */
    public EntitySelectionType getEntitySelectionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EntitySelectionType target = null;
            // A missing index raises IndexOutOfBoundsException, just like the SLOSelection
            // accessor.
            target = (EntitySelectionType)get_store().find_element_user(ENTITYSELECTION$6, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "entitySelection" element
     */
    public int sizeOfEntitySelectionArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENTITYSELECTION$6);
        }
    }

    /**
     * Sets array of all "entitySelection" element
     */
    public void setEntitySelectionArray(EntitySelectionType[] entitySelectionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces all entitySelection children with the array's contents, in order.
            arraySetterHelper(entitySelectionArray, ENTITYSELECTION$6);
        }
    }

    /**
     * Sets ith "entitySelection" element
     */
    public void setEntitySelectionArray(int i, EntitySelectionType entitySelection) {
        synchronized (monitor()) {
            check_orphaned();
            EntitySelectionType target = null;
            target = (EntitySelectionType)get_store().find_element_user(ENTITYSELECTION$6, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(entitySelection);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "entitySelection" element
     */
    public EntitySelectionType insertNewEntitySelection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EntitySelectionType target = null;
            // Inserts at position i, shifting later entity selections up; the caller fills the
            // returned empty node.
            target = (EntitySelectionType)get_store().insert_element_user(ENTITYSELECTION$6, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "entitySelection" element
     */
    public EntitySelectionType addNewEntitySelection() {
        synchronized (monitor()) {
            check_orphaned();
            EntitySelectionType target = null;
            target = (EntitySelectionType)get_store().add_element_user(ENTITYSELECTION$6);
            return target;
        }
    }

    /**
     * Removes the ith "entitySelection" element
     */
    public void removeEntitySelection(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENTITYSELECTION$6, i);
        }
    }

    /**
     * Gets the "period" element
     */
    public PeriodType getPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            PeriodType target = null;
            // An absent period yields null.
            target = (PeriodType)get_store().find_element_user(PERIOD$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "period" element
     */
    public void setPeriod(PeriodType period) {
        synchronized (monitor()) {
            check_orphaned();
            PeriodType target = null;
            // Reuses the first period if there is one and replaces its content with the
            // argument's, so this setter never adds a second period.
            target = (PeriodType)get_store().find_element_user(PERIOD$8, 0);
            if (target == null) {
                target = (PeriodType)get_store().add_element_user(PERIOD$8);
            }
            target.set(period);
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "period" element
     */
    public PeriodType addNewPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            PeriodType target = null;
            // Unlike setPeriod, this always appends. Calling it when a period already exists
            // leaves two period children, and getPeriod still reads the first one.
            target = (PeriodType)get_store().add_element_user(PERIOD$8);
            return target;
        }
    }

    /**
     * Gets the "guid" attribute
     */
    public java.lang.String getGuid() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name only, with no index, because an element carries at
            // most one attribute with a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GUID$10);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "guid" attribute
     */
    public org.apache.xmlbeans.XmlID xgetGuid() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            // Returns the attribute node typed as XmlID, or null when the element has no guid
            // attribute.
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(GUID$10);
            return target;
        }
    }

    /**
     * Sets the "guid" attribute
     */
    public void setGuid(java.lang.String guid) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the guid attribute on the first set; later calls overwrite its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GUID$10);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(GUID$10);
            }
            target.setStringValue(guid);
        }
    }

    /**
     * Sets (as xml) the "guid" attribute
     */
    public void xsetGuid(org.apache.xmlbeans.XmlID guid) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(GUID$10);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(GUID$10);
            }
            // Replaces the attribute's content with the argument's, after creating the attribute
            // if it was missing.
            target.set(guid);
        }
    }
}
