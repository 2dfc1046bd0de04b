/*
 * Wraps an XML document whose root element is "mcConfigs" and lets callers read, replace or create
 * that root. Each call takes the shared monitor() lock and checks that the object is still
 * attached before going to the store.
 */
package com.renvolin.mcc.v1.impl;

/**
 * A document containing one "mcConfigs" element.
 *
 * This is a complex type.
 */
public class McConfigsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.McConfigsDocument
{
    private static final javax.xml.namespace.QName MCCONFIGS$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "mcConfigs");
    
    
    public McConfigsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets the "mcConfigs" element
     */
    public com.renvolin.mcc.v1.MCConfigsType getMcConfigs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCConfigsType target = null;
            // Only the first match, at index 0, is read; a document with no root element yields
            // null.
            target = (com.renvolin.mcc.v1.MCConfigsType)get_store().find_element_user(MCCONFIGS$0, 0);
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
    public void setMcConfigs(com.renvolin.mcc.v1.MCConfigsType mcConfigs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCConfigsType target = null;
            target = (com.renvolin.mcc.v1.MCConfigsType)get_store().find_element_user(MCCONFIGS$0, 0);
            // The root is created on the first set, and the argument's content is then copied into
            // it.
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.MCConfigsType)get_store().add_element_user(MCCONFIGS$0);
            }
            target.set(mcConfigs);
        }
    }
    
    /**
     * Appends and returns a new empty "mcConfigs" element
     */
    public com.renvolin.mcc.v1.MCConfigsType addNewMcConfigs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCConfigsType target = null;
            // Returns the new, empty element itself, so the caller fills it in place within the
            // document.
            target = (com.renvolin.mcc.v1.MCConfigsType)get_store().add_element_user(MCCONFIGS$0);
            return target;
        }
    }
}
