/*
 * Keeps an ordered list of relation children whose values are tokens, and offers two views of the
 * same elements. One view reads and writes plain Strings through SimpleValue; the other hands out
 * the XmlToken element objects themselves. Both views use the one key, so a value written through
 * one is read back through the other. As with the other accessors, each call locks the monitor and
 * checks attachment before touching the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.RelationTypesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML relationTypesType(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class RelationTypesTypeImpl extends XmlComplexContentImpl implements RelationTypesType
{
    
    /**
     * The only key here; an element counts as a relation only if both namespace and local name
     * match.
     */
    private static final QName RELATION$0 = 
        new QName("http://www.renvolin.com/ui/v1", "relation");

    
    public RelationTypesTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    
    /**
     * Gets array of all "relation" elements
     */
    public String[] getRelationArray()
    {
        // Each element's text is read under the lock, so the returned Strings are the values at
        // call time and do not follow later changes; no relations give a zero-length array.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(RELATION$0, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "relation" element
     */
    public String getRelationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RELATION$0, i);
            // The store yields null when i is past the last relation, and that is reported as an
            // exception instead of a null string: with two relations, index 2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "relation" elements
     */
    public XmlToken[] xgetRelationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(RELATION$0, targetList);
            // Unlike getRelationArray, this returns the element objects themselves, so changing
            // one of them changes the document.
            XmlToken[] result = new XmlToken[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "relation" element
     */
    public XmlToken xgetRelationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(RELATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "relation" element
     */
    public int sizeOfRelationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts relation elements only; this is the upper bound for every indexed accessor
            // here.
            return get_store().count_elements(RELATION$0);
        }
    }
    
    /**
     * Sets array of all "relation" element
     */
    public void setRelationArray(String[] relationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all relation elements with one per string, in array order; an empty array
            // leaves no relations.
            arraySetterHelper(relationArray, RELATION$0);
        }
    }
    
    /**
     * Sets ith "relation" element
     */
    public void setRelationArray(int i, String relation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RELATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only the text of an existing element changes; the number of relations stays the
            // same.
            target.setStringValue(relation);
        }
    }
    
    /**
     * Sets (as xml) array of all "relation" element
     */
    public void xsetRelationArray(XmlToken[] relationArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-list replacement as setRelationArray, selected by the XmlToken array
            // overload.
            arraySetterHelper(relationArray, RELATION$0);
        }
    }
    
    /**
     * Sets (as xml) ith "relation" element
     */
    public void xsetRelationArray(int i, XmlToken relation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(RELATION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the existing element at index i from the given token; like the String setter it
            // never adds an element.
            target.set(relation);
        }
    }
    
    /**
     * Inserts the value as the ith "relation" element
     */
    public void insertRelation(int i, String relation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is created empty at index i and given its text within one locked block,
            // so other accessors on this object never observe it blank.
            target = (SimpleValue)get_store().insert_element_user(RELATION$0, i);
            target.setStringValue(relation);
        }
    }
    
    /**
     * Appends the value as the last "relation" element
     */
    public void addRelation(String relation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last relation: with two present, the new value ends at index 2.
            target = (SimpleValue)get_store().add_element_user(RELATION$0);
            target.setStringValue(relation);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "relation" element
     */
    public XmlToken insertNewRelation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the new element empty so the caller can fill it as XML; until then it holds
            // no text.
            target = (XmlToken)get_store().insert_element_user(RELATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "relation" element
     */
    public XmlToken addNewRelation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(RELATION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "relation" element
     */
    public void removeRelation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later relations move down one index.
            get_store().remove_element(RELATION$0, i);
        }
    }
}
