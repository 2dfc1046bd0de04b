/*
 * Backs a string-valued type that also carries two optional attributes: "mode", an enumeration of
 * ModeType, and "requiredEntityQuery", a plain string. The text content itself is handled by
 * JavaStringHolderEx. The methods here take the monitor lock, check that the object is still
 * attached, and find, add or remove the attributes in the store. When mode is absent, a read falls
 * back to the schema's declared default, so getMode can return a value while isSetMode is false.
 * requiredEntityQuery has no such fallback and reads as null. Setters add an attribute on first
 * use and overwrite it afterwards.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML V1(@http://www.renvolin.com/ui/v1).
 *
 * This is an atomic type that is a restriction of com.renvolin.ui.v1.OperationType.
 */
public class OperationTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.renvolin.ui.v1.OperationType
{
    
    public OperationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets subclasses pass the holder flag themselves instead of the fixed true used by the public
     * constructor.
     */
    protected OperationTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Both attribute names have an empty namespace, so only unprefixed attributes are matched.
     */
    private static final javax.xml.namespace.QName MODE$0 = 
        new javax.xml.namespace.QName("", "mode");
    private static final javax.xml.namespace.QName REQUIREDENTITYQUERY$2 = 
        new javax.xml.namespace.QName("", "requiredEntityQuery");
    
    
    /**
     * Gets the "mode" attribute
     */
    public com.renvolin.ui.v1.ModeType.Enum getMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MODE$0);
            if (target == null)
            {
                // When no mode attribute is present, the schema default for it is used instead.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(MODE$0);
            }
            if (target == null)
            {
                // Null only when the attribute is absent and the schema declares no default.
                return null;
            }
            // Returns the ModeType.Enum constant matching the attribute text.
            return (com.renvolin.ui.v1.ModeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "mode" attribute
     */
    public com.renvolin.ui.v1.ModeType xgetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.ModeType target = null;
            target = (com.renvolin.ui.v1.ModeType)get_store().find_attribute_user(MODE$0);
            if (target == null)
            {
                // Returns the default value object when the attribute is absent, so a non-null
                // result does not mean that mode is set.
                target = (com.renvolin.ui.v1.ModeType)get_default_attribute_value(MODE$0);
            }
            return target;
        }
    }
    
    /**
     * True if has "mode" attribute
     */
    public boolean isSetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks the store only, so a mode supplied only by the schema default does not count
            // as set.
            return get_store().find_attribute_user(MODE$0) != null;
        }
    }
    
    /**
     * Sets the "mode" attribute
     */
    public void setMode(com.renvolin.ui.v1.ModeType.Enum mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MODE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MODE$0);
            }
            // Stores the enum value on the attribute, which is created just before if it was
            // missing.
            target.setEnumValue(mode);
        }
    }
    
    /**
     * Sets (as xml) the "mode" attribute
     */
    public void xsetMode(com.renvolin.ui.v1.ModeType mode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.ModeType target = null;
            target = (com.renvolin.ui.v1.ModeType)get_store().find_attribute_user(MODE$0);
            if (target == null)
            {
                target = (com.renvolin.ui.v1.ModeType)get_store().add_attribute_user(MODE$0);
            }
            // Copies the given ModeType value into the attribute node.
            target.set(mode);
        }
    }
    
    /**
     * Unsets the "mode" attribute
     */
    public void unsetMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMode again reports the schema default, if one is declared.
            get_store().remove_attribute(MODE$0);
        }
    }
    
    /**
     * Gets the "requiredEntityQuery" attribute
     */
    public java.lang.String getRequiredEntityQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REQUIREDENTITYQUERY$2);
            if (target == null)
            {
                // No default is applied to this attribute; absence reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "requiredEntityQuery" attribute
     */
    public org.apache.xmlbeans.XmlString xgetRequiredEntityQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REQUIREDENTITYQUERY$2);
            // Null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "requiredEntityQuery" attribute
     */
    public boolean isSetRequiredEntityQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(REQUIREDENTITYQUERY$2) != null;
        }
    }
    
    /**
     * Sets the "requiredEntityQuery" attribute
     */
    public void setRequiredEntityQuery(java.lang.String requiredEntityQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REQUIREDENTITYQUERY$2);
            if (target == null)
            {
                // Added on the first set; later calls overwrite the same attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REQUIREDENTITYQUERY$2);
            }
            target.setStringValue(requiredEntityQuery);
        }
    }
    
    /**
     * Sets (as xml) the "requiredEntityQuery" attribute
     */
    public void xsetRequiredEntityQuery(org.apache.xmlbeans.XmlString requiredEntityQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REQUIREDENTITYQUERY$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REQUIREDENTITYQUERY$2);
            }
            // Copies the XmlString value; the argument is not attached to this document.
            target.set(requiredEntityQuery);
        }
    }
    
    /**
     * Unsets the "requiredEntityQuery" attribute
     */
    public void unsetRequiredEntityQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards both getRequiredEntityQuery and xgetRequiredEntityQuery return null, and
            // isSetRequiredEntityQuery returns false.
            get_store().remove_attribute(REQUIREDENTITYQUERY$2);
        }
    }
}
