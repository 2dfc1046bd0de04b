/*
 * Maps the repeated "property" child elements of a complex XML value to two views: plain strings
 * and XmlToken objects. Every method takes the instance's monitor and calls check_orphaned, so a
 * value detached from its document is rejected before the backing store is touched. All methods
 * address the store through the one qualified name PROPERTY$0. The plain methods read or write
 * text through SimpleValue, while the x-prefixed ones return or update the XmlToken elements
 * themselves. Both views see the same elements, so an index below sizeOfPropertyArray is valid for
 * either.
 */
package com.renvolin.ui.v1.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class TextColumnPropertyDefTypeImpl extends XmlComplexContentImpl implements com.renvolin.ui.v1.TextColumnPropertyDefType
{
    
    /**
     * sType is passed up unchanged to XmlComplexContentImpl, which holds the schema type of this
     * value.
     */
    public TextColumnPropertyDefTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by every accessor below; changing its namespace or local part makes
     * all of them look for a different element.
     */
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "property");
    
    
    /**
     * Gets array of all "property" elements
     */
    @Override
    public java.lang.String[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the matching elements in document order and then copies out each one's
            // text, so editing the returned strings does not change the XML. For example, three
            // property elements give a length-3 array and none give an empty array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    @Override
    public java.lang.String getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user yields null when fewer than i+1 property elements exist, as with i
            // = 3 and three elements. That null becomes an IndexOutOfBoundsException instead of a
            // null return.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "property" elements
     */
    @Override
    public org.apache.xmlbeans.XmlToken[] xgetPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            org.apache.xmlbeans.XmlToken[] result = new org.apache.xmlbeans.XmlToken[targetList.size()];
            // The array is already sized to the list, so toArray fills it in place. Its entries
            // are the store's XmlToken objects, unlike the strings copied out by getPropertyArray.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "property" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "property" element
     */
    @Override
    public int sizeOfPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matches without building an array; the valid index range for the indexed
            // methods is 0 to this count minus one.
            return get_store().count_elements(PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "property" element
     */
    @Override
    public void setPropertyArray(java.lang.String[] propertyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the run of property elements match the given array in count
            // and order, replacing whatever was there before.
            arraySetterHelper(propertyArray, PROPERTY$0);
        }
    }
    
    /**
     * Sets ith "property" element
     */
    @Override
    public void setPropertyArray(int i, java.lang.String property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing element is overwritten, so i must be below sizeOfPropertyArray.
            // Unlike insertProperty, this method never adds an element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(property);
        }
    }
    
    /**
     * Sets (as xml) array of all "property" element
     */
    @Override
    public void xsetPropertyArray(org.apache.xmlbeans.XmlToken[] property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(property, PROPERTY$0);
        }
    }
    
    /**
     * Sets (as xml) ith "property" element
     */
    @Override
    public void xsetPropertyArray(int i, org.apache.xmlbeans.XmlToken property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Same bounds rule as setPropertyArray(int, String); the element found keeps its place
            // and only its content is replaced from property.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(property);
        }
    }
    
    /**
     * Inserts the value as the ith "property" element
     */
    @Override
    public void insertProperty(int i, java.lang.String property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user opens a new element at position i and pushes later ones up; for
            // example, inserting "x" at 1 into [a, b] gives [a, x, b]. The text is set only once
            // the slot exists.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PROPERTY$0, i);
            target.setStringValue(property);
        }
    }
    
    /**
     * Appends the value as the last "property" element
     */
    @Override
    public void addProperty(java.lang.String property)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element goes after the existing property elements, so its index equals the
            // size before the call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY$0);
            target.setStringValue(property);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The new element is returned empty for the caller to fill; until then the document
            // holds a property element with no text.
            target = (org.apache.xmlbeans.XmlToken)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "property" element
     */
    @Override
    public void removeProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one index, so removing several by rising index skips
            // entries; removing from the highest index down avoids that.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
}
