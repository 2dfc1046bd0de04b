/*
 * Binds an XML border complex type to Java through three unqualified attributes: style, color and
 * width. Every accessor locks the shared document monitor and calls check_orphaned, then reads or
 * writes one attribute in the backing store, keyed by a QName constant. Plain getters convert the
 * stored SimpleValue into a Java value. The x-prefixed methods return or accept the schema-typed
 * XML object itself. Setters create the attribute on first use, so a set followed by an isSet call
 * reports true, and unset removes it again.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.BorderType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BorderType.
 *
 * This is a complex type.
 */
public class BorderTypeImpl extends XmlComplexContentImpl implements BorderType
{
    public BorderTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names use the empty namespace, so they match unqualified attributes. The element names
     * in the other classes of this package carry a namespace.
     */
    private static final QName STYLE$0 = 
        new QName("", "style");
    private static final QName COLOR$2 = 
        new QName("", "color");
    private static final QName WIDTH$4 = 
        new QName("", "width");
    
    
    /**
     * Gets the "style" attribute
     */
    @Override
    public BorderType.Style.Enum getStyle()
    {
        // Holding the document-wide monitor keeps the lookup, the default fallback and the
        // conversion consistent with concurrent edits made through other objects that share the
        // same store.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so the store calls below
            // never run against a disconnected node.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(STYLE$0);
            if (target == null)
            {
                // An absent attribute falls back to the schema default value, so getStyle can
                // return a value even while isSetStyle is false.
                target = (SimpleValue)get_default_attribute_value(STYLE$0);
            }
            if (target == null)
            {
                // Reached only when the attribute is absent and the schema supplies no default for
                // it.
                return null;
            }
            // The stored value is one of the Style enumeration constants, which is why the cast to
            // BorderType.Style.Enum holds.
            return (BorderType.Style.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "style" attribute
     */
    @Override
    public BorderType.Style xgetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BorderType.Style target = null;
            target = (BorderType.Style)get_store().find_attribute_user(STYLE$0);
            if (target == null)
            {
                // Uses the same default fallback as getStyle, so this returns null only when there
                // is neither a stored attribute nor a schema default.
                target = (BorderType.Style)get_default_attribute_value(STYLE$0);
            }
            return target;
        }
    }
    
    /**
     * True if has "style" attribute
     */
    @Override
    public boolean isSetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only for a stored attribute and ignores any schema default, so this can be
            // false while getStyle returns a value.
            return get_store().find_attribute_user(STYLE$0) != null;
        }
    }
    
    /**
     * Sets the "style" attribute
     */
    @Override
    public void setStyle(BorderType.Style.Enum style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(STYLE$0);
            if (target == null)
            {
                // The attribute is created on the first set, and after that isSetStyle returns
                // true.
                target = (SimpleValue)get_store().add_attribute_user(STYLE$0);
            }
            target.setEnumValue(style);
        }
    }
    
    /**
     * Sets (as xml) the "style" attribute
     */
    @Override
    public void xsetStyle(BorderType.Style style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BorderType.Style target = null;
            target = (BorderType.Style)get_store().find_attribute_user(STYLE$0);
            if (target == null)
            {
                target = (BorderType.Style)get_store().add_attribute_user(STYLE$0);
            }
            // Copies the argument's value into the stored attribute rather than inserting the
            // argument object itself.
            target.set(style);
        }
    }
    
    /**
     * Unsets the "style" attribute
     */
    @Override
    public void unsetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getStyle falls back to the schema default again, if the schema has
            // one.
            get_store().remove_attribute(STYLE$0);
        }
    }
    
    /**
     * Gets the "color" attribute
     */
    @Override
    public java.lang.String getColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR$2);
            if (target == null)
            {
                // Unlike getStyle, this does no default lookup, so a missing color attribute
                // yields null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "color" attribute
     */
    @Override
    public com.renvolin.ui.v1.ColorType xgetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.ColorType target = null;
            target = (com.renvolin.ui.v1.ColorType)get_store().find_attribute_user(COLOR$2);
            // Returns null when color is absent, again without consulting a default.
            return target;
        }
    }
    
    /**
     * True if has "color" attribute
     */
    @Override
    public boolean isSetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(COLOR$2) != null;
        }
    }
    
    /**
     * Sets the "color" attribute
     */
    @Override
    public void setColor(java.lang.String color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COLOR$2);
            if (target == null)
            {
                // Creates the color attribute on the first set, which makes isSetColor true from
                // then on.
                target = (SimpleValue)get_store().add_attribute_user(COLOR$2);
            }
            target.setStringValue(color);
        }
    }
    
    /**
     * Sets (as xml) the "color" attribute
     */
    @Override
    public void xsetColor(com.renvolin.ui.v1.ColorType color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.ColorType target = null;
            target = (com.renvolin.ui.v1.ColorType)get_store().find_attribute_user(COLOR$2);
            if (target == null)
            {
                target = (com.renvolin.ui.v1.ColorType)get_store().add_attribute_user(COLOR$2);
            }
            // The stored ColorType takes a copy of the argument's value.
            target.set(color);
        }
    }
    
    /**
     * Unsets the "color" attribute
     */
    @Override
    public void unsetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(COLOR$2);
        }
    }
    
    /**
     * Gets the "width" attribute
     */
    @Override
    public java.math.BigInteger getWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(WIDTH$4);
            if (target == null)
            {
                // A missing width yields null rather than zero, so callers must handle the null
                // before doing arithmetic.
                return null;
            }
            // The value is read as a BigInteger, so widths of any magnitude convert without
            // overflow.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "width" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInteger xgetWidth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(WIDTH$4);
            return target;
        }
    }
    
    /**
     * Sets the "width" attribute
     */
    @Override
    public void setWidth(java.math.BigInteger width)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(WIDTH$4);
            if (target == null)
            {
                // Creates the width attribute when it is absent, so the first setWidth call adds
                // it to the element.
                target = (SimpleValue)get_store().add_attribute_user(WIDTH$4);
            }
            target.setBigIntegerValue(width);
        }
    }
    
    /**
     * Sets (as xml) the "width" attribute
     */
    @Override
    public void xsetWidth(org.apache.xmlbeans.XmlInteger width)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(WIDTH$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(WIDTH$4);
            }
            // Copies the given XmlInteger's value into the stored attribute.
            target.set(width);
        }
    }
    /**
     * An XML style.
     *
     * This is an atomic type that is a restriction of com.renvolin.ui.v1.BorderType$Style.
     */
    public static class StyleImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.ui.v1.BorderType.Style
    {
        /**
         * The public constructor always passes false as the second flag to
         * JavaStringEnumerationHolderEx; the protected one below lets subclasses choose that flag.
         */
        public StyleImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected StyleImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
