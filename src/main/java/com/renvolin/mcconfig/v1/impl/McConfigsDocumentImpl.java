/*
 * Wraps a document whose root is a single mcConfigs element. Access uses the same locked,
 * orphan-checked store calls as the element types. setMcConfigs writes into the existing root or
 * creates it. addNewMcConfigs appends without checking.
 */
package com.renvolin.mcconfig.v1.impl;

/**
 * A document containing one mcConfigs element.
 *
 * This is a complex type.
 */
public class McConfigsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcconfig.v1.McConfigsDocument
{
    public McConfigsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root element is keyed in the schema namespace.
     */
    private static final javax.xml.namespace.QName MCCONFIGS$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","mcConfigs");
    
    
    /**
     * Gets the "mcConfigs" element
     */
    public com.renvolin.mcconfig.v1.MCConfigsType getMcConfigs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MCConfigsType target = null;
            // Returns null when the document has no root yet, for example before addNewMcConfigs
            // or setMcConfigs.
            target = (com.renvolin.mcconfig.v1.MCConfigsType)get_store().find_element_user(MCCONFIGS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "mcConfigs" element
     */
    public void setMcConfigs(com.renvolin.mcconfig.v1.MCConfigsType mcConfigs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MCConfigsType target = null;
            target = (com.renvolin.mcconfig.v1.MCConfigsType)get_store().find_element_user(MCCONFIGS$0, 0);
            if (target == null)
            {
                target = (com.renvolin.mcconfig.v1.MCConfigsType)get_store().add_element_user(MCCONFIGS$0);
            }
            // Copies the argument's content into the root node instead of attaching the argument
            // itself.
            target.set(mcConfigs);
        }
    }
    
    /**
     * Appends and returns a new empty "mcConfigs" element
     */
    public com.renvolin.mcconfig.v1.MCConfigsType addNewMcConfigs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MCConfigsType target = null;
            // Appends regardless of an existing root. getMcConfigs only ever returns the first.
            target = (com.renvolin.mcconfig.v1.MCConfigsType)get_store().add_element_user(MCCONFIGS$0);
            return target;
        }
    }
}
