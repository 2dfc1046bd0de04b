/*
 * Reads and writes five unprefixed attributes of a font element (name, size, color, bold and
 * italic) directly in the XmlBeans document store. Each attribute has a plain getter and setter
 * that convert between Java values and the attribute text, and an x-prefixed pair that works with
 * the typed XML value objects. Setters create the attribute the first time it is written, so a set
 * never fails because the attribute is missing; color, bold and italic can also be tested with
 * isSet and removed with unset. Every method locks the shared monitor and checks that the object
 * is still attached to its document before touching the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ColorType;
import com.renvolin.ui.v1.FontType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of {@link FontType}.
 *
 * This is a complex type.
 */
public class FontTypeImpl extends XmlComplexContentImpl implements FontType {
    
    /**
     * All attribute state lives in the store held by the base class; this class keeps no instance
     * fields.
     */
    public FontTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The empty namespace URI matches attributes written without a prefix; a prefixed attribute
     * with the same local name is not found by these names.
     */
    private static final QName NAME = new QName("", "name");
    private static final QName SIZE = new QName("", "size");
    private static final QName COLOR = new QName("", "color");
    private static final QName BOLD = new QName("", "bold");
    private static final QName ITALIC = new QName("", "italic");
    
    
    /**
     * Gets the "name" attribute
     */
    @Override
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME);
            // A missing attribute yields null rather than an empty string, so callers can tell a
            // missing name from an empty one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    @Override
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the document's own typed attribute object, or null when the attribute is
            // missing; edits made through it change the document.
            target = (XmlString)get_store().find_attribute_user(NAME);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME);
            if (target == null) {
                // Creating the attribute when it is missing lets the setter work whether or not it
                // already existed, and still leaves a single name attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME);
            if (target == null) {
                target = (XmlString)get_store().add_attribute_user(NAME);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "size" attribute
     */
    @Override
    public BigInteger getSize() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE);
            if (target == null) {
                return null;
            }
            // The stored text is parsed as an integer on each read, e.g. size="12" gives 12; a
            // missing attribute gives null.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "size" attribute
     */
    @Override
    public XmlInteger xgetSize() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            // Null when size is missing; unlike getSize, no conversion to BigInteger happens here.
            target = (XmlInteger)get_store().find_attribute_user(SIZE);
            return target;
        }
    }
    
    /**
     * Sets the "size" attribute
     */
    @Override
    public void setSize(BigInteger size) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIZE);
            }
            target.setBigIntegerValue(size);
        }
    }
    
    /**
     * Sets (as xml) the "size" attribute
     */
    @Override
    public void xsetSize(XmlInteger size) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_attribute_user(SIZE);
            if (target == null) {
                target = (XmlInteger)get_store().add_attribute_user(SIZE);
            }
            // Copies the value of the given XmlInteger into the document's attribute rather than
            // storing that object.
            target.set(size);
        }
    }
    
    /**
     * Gets the "color" attribute
     */
    @Override
    public String getColor() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the attribute text as it stands, without going through ColorType; xgetColor
            // gives the typed value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "color" attribute
     */
    @Override
    public ColorType xgetColor() {
        synchronized (monitor()) {
            check_orphaned();
            ColorType target = null;
            target = (ColorType)get_store().find_attribute_user(COLOR);
            return target;
        }
    }
    
    /**
     * True if has "color" attribute
     */
    @Override
    public boolean isSetColor() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence only: an attribute with an empty value still counts as set.
            return get_store().find_attribute_user(COLOR) != null;
        }
    }
    
    /**
     * Sets the "color" attribute
     */
    @Override
    public void setColor(String color) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COLOR);
            }
            target.setStringValue(color);
        }
    }
    
    /**
     * Sets (as xml) the "color" attribute
     */
    @Override
    public void xsetColor(ColorType color) {
        synchronized (monitor()) {
            check_orphaned();
            ColorType target = null;
            target = (ColorType)get_store().find_attribute_user(COLOR);
            if (target == null) {
                target = (ColorType)get_store().add_attribute_user(COLOR);
            }
            // Copies the content of the passed ColorType into the attribute, creating the
            // attribute first if it is missing.
            target.set(color);
        }
    }
    
    /**
     * Unsets the "color" attribute
     */
    @Override
    public void unsetColor() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getColor and xgetColor return null and isSetColor returns false.
            get_store().remove_attribute(COLOR);
        }
    }
    
    /**
     * Gets the "bold" attribute
     */
    @Override
    public boolean getBold() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BOLD);
            // A missing bold attribute reads as false, so getBold alone cannot tell a missing
            // attribute from bold="false"; isSetBold makes that distinction.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "bold" attribute
     */
    @Override
    public XmlBoolean xgetBold() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Null when bold is missing, unlike getBold, which substitutes false.
            target = (XmlBoolean)get_store().find_attribute_user(BOLD);
            return target;
        }
    }
    
    /**
     * True if has "bold" attribute
     */
    @Override
    public boolean isSetBold() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(BOLD) != null;
        }
    }
    
    /**
     * Sets the "bold" attribute
     */
    @Override
    public void setBold(boolean bold) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BOLD);
            if (target == null) {
                // Because the attribute is created when missing, isSetBold returns true after this
                // call even when bold is false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BOLD);
            }
            target.setBooleanValue(bold);
        }
    }
    
    /**
     * Sets (as xml) the "bold" attribute
     */
    @Override
    public void xsetBold(XmlBoolean bold) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(BOLD);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(BOLD);
            }
            // Copies the value of the given XmlBoolean rather than attaching that object to the
            // document.
            target.set(bold);
        }
    }
    
    /**
     * Unsets the "bold" attribute
     */
    @Override
    public void unsetBold() {
        synchronized (monitor()) {
            check_orphaned();
            // Once the attribute is removed, getBold falls back to false and xgetBold returns
            // null.
            get_store().remove_attribute(BOLD);
        }
    }
    
    /**
     * Gets the "italic" attribute
     */
    @Override
    public boolean getItalic() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ITALIC);
            // Same fallback as bold: a missing italic reads as false, and isSetItalic tells a
            // missing attribute from italic="false".
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "italic" attribute
     */
    @Override
    public XmlBoolean xgetItalic() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Null when italic is missing, unlike getItalic, which substitutes false.
            target = (XmlBoolean)get_store().find_attribute_user(ITALIC);
            return target;
        }
    }
    
    /**
     * True if has "italic" attribute
     */
    @Override
    public boolean isSetItalic() {
        synchronized (monitor()) {
            check_orphaned();
            // True even when the attribute holds false; only a missing attribute gives false here.
            return get_store().find_attribute_user(ITALIC) != null;
        }
    }
    
    /**
     * Sets the "italic" attribute
     */
    @Override
    public void setItalic(boolean italic) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ITALIC);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ITALIC);
            }
            // The attribute now exists, so isSetItalic returns true after this call even when
            // italic is false.
            target.setBooleanValue(italic);
        }
    }
    
    /**
     * Sets (as xml) the "italic" attribute
     */
    @Override
    public void xsetItalic(XmlBoolean italic) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ITALIC);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(ITALIC);
            }
            // Copies the value of the given XmlBoolean into the attribute rather than storing that
            // object.
            target.set(italic);
        }
    }
    
    /**
     * Unsets the "italic" attribute
     */
    @Override
    public void unsetItalic() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getItalic returns false, xgetItalic returns null and isSetItalic
            // returns false.
            get_store().remove_attribute(ITALIC);
        }
    }
}
