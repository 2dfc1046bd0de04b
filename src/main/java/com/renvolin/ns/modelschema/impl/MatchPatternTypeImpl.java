/*
 * Manages the ordered, repeatable matchEntry children of a match pattern, each a MatchEntryType
 * object living in the XMLBeans store. Reads and writes use positions among the matchEntry
 * elements, and each runs under the object's monitor after an orphan check. Whole-array get and
 * set, single-item get and set, insert, append and remove all address the same element sequence,
 * so indexes shift after inserts and removals.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.MatchEntryType;
import com.renvolin.ns.modelschema.MatchPatternType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML match pattern type (@http://www.renvolin.com/ns/modelschema).
 *
 * This is a complex type.
 */
public class MatchPatternTypeImpl extends XmlComplexContentImpl implements MatchPatternType
{
    private static final QName MATCHENTRY$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "matchEntry");
    
    public MatchPatternTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Collects every matchEntry into a new array in document order; with no entries the result is
     * an empty array, never null.
     */
    public MatchEntryType[] getMatchEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MATCHENTRY$0, targetList);
            MatchEntryType[] result = new MatchEntryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public MatchEntryType getMatchEntryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MatchEntryType target = null;
            target = (MatchEntryType)get_store().find_element_user(MATCHENTRY$0, i);
            // A missing element at position i means i is past the end; for example, with two
            // entries, index 2 finds nothing and throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    public int sizeOfMatchEntryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MATCHENTRY$0);
        }
    }
    
    public void setMatchEntryArray(MatchEntryType[] matchEntryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the stored matchEntry sequence match the given array as a
            // whole, replacing the entries that were there.
            arraySetterHelper(matchEntryArray, MATCHENTRY$0);
        }
    }
    
    public void setMatchEntryArray(int i, MatchEntryType matchEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MatchEntryType target = null;
            target = (MatchEntryType)get_store().find_element_user(MATCHENTRY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing entry at i with the given entry's content and never appends,
            // so i must already be below sizeOfMatchEntryArray.
            target.set(matchEntry);
        }
    }
    
    public MatchEntryType insertNewMatchEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MatchEntryType target = null;
            // Inserts a new empty entry at position i, moving the entry previously at i and every
            // later one up by one place, and returns the new entry for the caller to fill.
            target = (MatchEntryType)get_store().insert_element_user(MATCHENTRY$0, i);
            return target;
        }
    }
    
    public MatchEntryType addNewMatchEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MatchEntryType target = null;
            target = (MatchEntryType)get_store().add_element_user(MATCHENTRY$0);
            return target;
        }
    }
    
    public void removeMatchEntry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MATCHENTRY$0, i);
        }
    }
}
