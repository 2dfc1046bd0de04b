/*
 * Holds a string value that also carries an optional integer rank attribute in no namespace,
 * keeping everything in the XmlBeans store it inherits. Every accessor locks the shared monitor
 * and runs check_orphaned before touching the store.
 */
package com.renvolin.mcc.v1.impl;

public class ClassNameTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.renvolin.mcc.v1.ClassNameType
{
    
    public ClassNameTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes true as the second argument; only the protected one
        // lets a subclass choose that flag.
        super(sType, true);
    }
    
    protected ClassNameTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The namespace URI is empty, so rank is matched as an unqualified attribute, unlike the
     * namespaced child elements used by the element classes.
     */
    private static final javax.xml.namespace.QName RANK$0 =
        new javax.xml.namespace.QName("", "rank");
    
    
    /**
     * Gets the "rank" attribute
     */
    public java.math.BigInteger getRank()
    {
        // The lock covers both the lookup and the default fallback, so the two steps see one
        // consistent store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RANK$0);
            if (target == null)
            {
                // When no attribute is stored, the value falls back to the schema default, if one
                // is declared.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(RANK$0);
            }
            if (target == null)
            {
                // Neither stored nor defaulted, so callers get null rather than zero.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "rank" attribute
     */
    public org.apache.xmlbeans.XmlInteger xgetRank()
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlInteger target = null;
        target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(RANK$0);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlInteger)get_default_attribute_value(RANK$0);
        }
        // Unlike getRank, there is no null guard, so an absent rank with no default returns a null
        // XmlInteger.
        return target;
      }
    }
    
    /**
     * True if has "rank" attribute
     */
    public boolean isSetRank()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only the stored attribute, so this is false even when getRank returns a
            // schema default.
            return get_store().find_attribute_user(RANK$0) != null;
        }
    }
    
    /**
     * Sets the "rank" attribute
     */
    public void setRank(java.math.BigInteger rank)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RANK$0);
            if (target == null)
            {
                // The first set creates the attribute; later sets overwrite it in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RANK$0);
            }
            target.setBigIntegerValue(rank);
        }
    }
    
    /**
     * Sets (as xml) the "rank" attribute
     */
    public void xsetRank(org.apache.xmlbeans.XmlInteger rank)
    {
      synchronized (monitor())
      {
        check_orphaned();
        org.apache.xmlbeans.XmlInteger target = null;
        target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(RANK$0);
        if (target == null)
        {
          target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(RANK$0);
        }
        target.set(rank);
      }
    }
    
    /**
     * Unsets the "rank" attribute
     */
    public void unsetRank()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getRank again reports the schema default, or null when none is
            // declared.
            get_store().remove_attribute(RANK$0);
        }
    }
}
