/*
 * Maps an mcConfigs container element that holds an ordered list of mcConfig children and an
 * unqualified verbose attribute. Each accessor takes the monitor lock and runs check_orphaned
 * before reading or editing the backing store. List access is by position in document order, and a
 * missing index on a read or a per-index set is reported as IndexOutOfBoundsException. verbose
 * reads fall back from the written attribute to the schema default and then to false.
 */
package com.renvolin.mcconfig.v1.impl;

/**
 * An XML mcConfigs complex type.
 *
 * This is a complex type.
 */
public class MCConfigsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcconfig.v1.MCConfigsType
{
    /**
     * The schema type kept by the superclass decides what this element may contain and supplies
     * the verbose default.
     */
    public MCConfigsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The mcConfig children are keyed in the schema namespace, and verbose below uses no
     * namespace.
     */
    private static final javax.xml.namespace.QName MCCONFIG$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","mcConfig");
    private static final javax.xml.namespace.QName VERBOSE$2 = 
        new javax.xml.namespace.QName("", "verbose");
    
    
    /**
     * Gets array of all "mcConfig" elements
     */
    public com.renvolin.mcconfig.v1.MCConfigType[] getMcConfigArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every mcConfig child in document order into a fixed-length array. The array
            // is never null and has length 0 when there are none.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MCCONFIG$0, targetList);
            com.renvolin.mcconfig.v1.MCConfigType[] result = new com.renvolin.mcconfig.v1.MCConfigType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "mcConfig" element
     */
    public com.renvolin.mcconfig.v1.MCConfigType getMcConfigArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MCConfigType target = null;
            target = (com.renvolin.mcconfig.v1.MCConfigType)get_store().find_element_user(MCCONFIG$0, i);
            // An index at or past sizeOfMcConfigArray comes back as null from the store and is
            // raised as IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "mcConfig" element
     */
    public int sizeOfMcConfigArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MCCONFIG$0);
        }
    }
    
    /**
     * Sets array of all "mcConfig" element
     */
    public void setMcConfigArray(com.renvolin.mcconfig.v1.MCConfigType[] mcConfigArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The mcConfig children are reshaped to match the array, so the count afterwards
            // equals its length.
            arraySetterHelper(mcConfigArray, MCCONFIG$0);
        }
    }
    
    /**
     * Sets ith "mcConfig" element
     */
    public void setMcConfigArray(int i, com.renvolin.mcconfig.v1.MCConfigType mcConfig)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MCConfigType target = null;
            target = (com.renvolin.mcconfig.v1.MCConfigType)get_store().find_element_user(MCCONFIG$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing entry. This setter never adds
            // entries.
            target.set(mcConfig);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mcConfig" element
     */
    public com.renvolin.mcconfig.v1.MCConfigType insertNewMcConfig(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MCConfigType target = null;
            // Entries from i onward move one place later. The returned empty node is already
            // attached.
            target = (com.renvolin.mcconfig.v1.MCConfigType)get_store().insert_element_user(MCCONFIG$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mcConfig" element
     */
    public com.renvolin.mcconfig.v1.MCConfigType addNewMcConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MCConfigType target = null;
            // Appends an attached empty mcConfig at the end, which the caller fills in place.
            target = (com.renvolin.mcconfig.v1.MCConfigType)get_store().add_element_user(MCCONFIG$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "mcConfig" element
     */
    public void removeMcConfig(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down one index, so remove from high to low when deleting
            // several.
            get_store().remove_element(MCCONFIG$0, i);
        }
    }
    
    /**
     * Gets the "verbose" attribute
     */
    public boolean getVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup order is the written attribute, then the schema default, then false when
            // neither exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERBOSE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VERBOSE$2);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "verbose" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VERBOSE$2);
            if (target == null)
            {
                // Without a written attribute or a default, this returns null instead of false.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VERBOSE$2);
            }
            return target;
        }
    }
    
    /**
     * True if has "verbose" attribute
     */
    public boolean isSetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores schema defaults: only a verbose attribute present on the element counts.
            return get_store().find_attribute_user(VERBOSE$2) != null;
        }
    }
    
    /**
     * Sets the "verbose" attribute
     */
    public void setVerbose(boolean verbose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERBOSE$2);
            if (target == null)
            {
                // Adds the attribute on first write. Afterwards it is updated in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERBOSE$2);
            }
            target.setBooleanValue(verbose);
        }
    }
    
    /**
     * Sets (as xml) the "verbose" attribute
     */
    public void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VERBOSE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VERBOSE$2);
            }
            target.set(verbose);
        }
    }
    
    /**
     * Unsets the "verbose" attribute
     */
    public void unsetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getVerbose falls back to the default, or false.
            get_store().remove_attribute(VERBOSE$2);
        }
    }
}
