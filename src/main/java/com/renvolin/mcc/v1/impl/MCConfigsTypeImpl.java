/*
 * Gives typed Java access to an XML complex type with a repeating list of "mcConfig" child
 * elements and a boolean "verbose" attribute. Every accessor takes the shared monitor() lock, so
 * reads and writes on the same XML tree are serialized. It then calls check_orphaned(), so an
 * object detached from its document fails at once instead of working on a stale store. No values
 * are kept in fields: each call looks its children up in the backing store by QName. Indexes
 * therefore always match the current document, and a change made through one accessor is seen by
 * all the others.
 */
package com.renvolin.mcc.v1.impl;

/**
 * A complex type holding "mcConfig" elements and a "verbose" attribute.
 */
public class MCConfigsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.MCConfigsType
{
    /**
     * Name matched against child elements in the store; every mcConfig accessor below finds its
     * elements through this one constant.
     */
    private static final javax.xml.namespace.QName MCCONFIG$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "mcConfig");
    /**
     * Name of the verbose attribute, used both to find the stored attribute and to look up its
     * schema default.
     */
    private static final javax.xml.namespace.QName VERBOSE$2 = 
        new javax.xml.namespace.QName("", "verbose");
    
    
    /**
     * The schema type is handed unchanged to the superclass, which binds this object to that type
     * and its content model.
     */
    public MCConfigsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets array of all "mcConfig" elements
     */
    public com.renvolin.mcc.v1.MCConfigType[] getMcConfigArray()
    {
        // Holding the lock across the search and the copy keeps another thread from inserting or
        // removing mcConfig elements between the fill and the sizing of the array.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MCCONFIG$0, targetList);
            // The array is sized to the matches found, so a type with no mcConfig children yields
            // a zero-length array rather than null. Reordering the array leaves the XML unchanged.
            com.renvolin.mcc.v1.MCConfigType[] result = new com.renvolin.mcc.v1.MCConfigType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "mcConfig" element
     */
    public com.renvolin.mcc.v1.MCConfigType getMcConfigArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCConfigType target = null;
            target = (com.renvolin.mcc.v1.MCConfigType)get_store().find_element_user(MCCONFIG$0, i);
            // The store answers null for a position past the end; for example, i = 3 with three
            // elements is turned into IndexOutOfBoundsException instead of a null result.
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
    public void setMcConfigArray(com.renvolin.mcc.v1.MCConfigType[] mcConfigArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole sequence, so afterwards the document holds
            // exactly as many mcConfig elements as the array, in the same order.
            arraySetterHelper(mcConfigArray, MCCONFIG$0);
        }
    }
    
    /**
     * Sets ith "mcConfig" element
     */
    public void setMcConfigArray(int i, com.renvolin.mcc.v1.MCConfigType mcConfig)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCConfigType target = null;
            target = (com.renvolin.mcc.v1.MCConfigType)get_store().find_element_user(MCCONFIG$0, i);
            // Only an existing position can be overwritten; to grow the list use insertNewMcConfig
            // or addNewMcConfig.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the stored element, so later changes to the
            // caller's object do not reach the document.
            target.set(mcConfig);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mcConfig" element
     */
    public com.renvolin.mcc.v1.MCConfigType insertNewMcConfig(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCConfigType target = null;
            // Inserting at i moves the element that was at i, and every later one, up by one
            // index.
            target = (com.renvolin.mcc.v1.MCConfigType)get_store().insert_element_user(MCCONFIG$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mcConfig" element
     */
    public com.renvolin.mcc.v1.MCConfigType addNewMcConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCConfigType target = null;
            target = (com.renvolin.mcc.v1.MCConfigType)get_store().add_element_user(MCCONFIG$0);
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
            // Later elements shift down by one, so a loop removing several positions should run
            // from the highest index down to avoid skipping one.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERBOSE$2);
            // When the attribute is absent the schema default is tried; with no default either,
            // false is returned. The result thus cannot tell an explicit false from a missing
            // attribute, which is what isSetVerbose is for.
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
                // Can still be null if the attribute is absent and the schema supplies no default.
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
            // Only an attribute actually present in the XML counts; a schema default alone leaves
            // this false.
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
            // The attribute is created on first write, so setVerbose(false) makes isSetVerbose()
            // true even though getVerbose() may have returned false before.
            if (target == null)
            {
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
            // Once removed, getVerbose and xgetVerbose fall back to the schema default again.
            get_store().remove_attribute(VERBOSE$2);
        }
    }
}
