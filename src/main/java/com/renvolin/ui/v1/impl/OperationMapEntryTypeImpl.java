/*
 * Backs a complex type that pairs a "nodeType" string element with an "operationList" element of
 * type EntityOperationListType, treating each as single-valued. Getters always read index 0 of
 * their element name and return null when it is absent. Setters reuse the first existing element
 * or append one, so repeated set calls overwrite rather than multiply. addNewOperationList appends
 * without checking, so calling it while one exists leaves two, and getOperationList keeps
 * returning the first. All access takes the monitor lock and checks that the object is still
 * attached.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML V1(@http://www.renvolin.com/ui/v1).
 *
 * This is a complex type.
 */
public class OperationMapEntryTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ui.v1.OperationMapEntryType
{
    
    public OperationMapEntryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child names use the ui/v1 namespace; elements without it are not matched.
     */
    private static final javax.xml.namespace.QName NODETYPE$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "nodeType");
    private static final javax.xml.namespace.QName OPERATIONLIST$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "operationList");
    
    
    /**
     * Gets the "nodeType" element
     */
    public java.lang.String getNodeType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first nodeType element is consulted; any later ones are ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODETYPE$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text, converted through SimpleValue.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "nodeType" element
     */
    public org.apache.xmlbeans.XmlToken xgetNodeType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(NODETYPE$0, 0);
            // Null when there is no nodeType element, so callers must check before use.
            return target;
        }
    }
    
    /**
     * Sets the "nodeType" element
     */
    public void setNodeType(java.lang.String nodeType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODETYPE$0, 0);
            if (target == null)
            {
                // Appends the element the first time a value is set; after that, the same element
                // is overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NODETYPE$0);
            }
            target.setStringValue(nodeType);
        }
    }
    
    /**
     * Sets (as xml) the "nodeType" element
     */
    public void xsetNodeType(org.apache.xmlbeans.XmlToken nodeType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(NODETYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(NODETYPE$0);
            }
            // Copies the token's value into this document's node, so later changes to the argument
            // have no effect here.
            target.set(nodeType);
        }
    }
    
    /**
     * Gets the "operationList" element
     */
    public com.renvolin.ui.v1.EntityOperationListType getOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$2, 0);
            if (target == null)
            {
                // An absent operationList element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "operationList" element
     */
    public void setOperationList(com.renvolin.ui.v1.EntityOperationListType operationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$2, 0);
            if (target == null)
            {
                // Creates the element on first use, so a fresh entry can be given a list directly.
                target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(OPERATIONLIST$2);
            }
            // Copies the supplied list's content into the node rather than attaching the argument
            // itself.
            target.set(operationList);
        }
    }
    
    /**
     * Appends and returns a new empty "operationList" element
     */
    public com.renvolin.ui.v1.EntityOperationListType addNewOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            // The returned list is empty and live in this document; fill it in place.
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(OPERATIONLIST$2);
            return target;
        }
    }
}
