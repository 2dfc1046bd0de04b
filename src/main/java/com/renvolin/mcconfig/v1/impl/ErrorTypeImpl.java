/*
 * Implements errorType, which pairs an ExceptionType enumeration value with a class name token,
 * each kept as a single child element in the XMLBeans store. Every accessor holds the document
 * monitor and calls check_orphaned first. Getters return null when their element is missing.
 * Setters add the element on first use and overwrite it afterward, so at most one type and one
 * className element are written through this class.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.ErrorType;
import com.renvolin.mcconfig.v1.ExceptionType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML errorType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class ErrorTypeImpl extends XmlComplexContentImpl implements ErrorType {
    /**
     * Namespace and local names of the two child elements read and written here.
     */
    private static final QName TYPE$0 = new QName("http://www.renvolin.com/mcconfig/v1", "type");
    private static final QName CLASSNAME$2 = new QName("http://www.renvolin.com/mcconfig/v1", "className");

    public ErrorTypeImpl(SchemaType sType) {
        super(sType);
    }

    public ExceptionType.Enum getType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only the first type element, index 0, is consulted.
            target = (SimpleValue) get_store().find_element_user(TYPE$0, 0);
            if (target == null) {
                return null;
            }
            // Maps the stored text to its ExceptionType.Enum constant.
            return (ExceptionType.Enum) target.getEnumValue();
        }
    }

    public ExceptionType xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            ExceptionType target = null;
            // Returns the typed element, or null if absent, instead of its enum constant.
            target = (ExceptionType) get_store().find_element_user(TYPE$0, 0);
            return target;
        }
    }

    public void setType(ExceptionType.Enum type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TYPE$0, 0);
            if (target == null) {
                // The element is created on first use only, so later calls replace the value
                // rather than adding a second type.
                target = (SimpleValue) get_store().add_element_user(TYPE$0);
            }
            target.setEnumValue(type);
        }
    }

    public void xsetType(ExceptionType type) {
        synchronized (monitor()) {
            check_orphaned();
            ExceptionType target = null;
            target = (ExceptionType) get_store().find_element_user(TYPE$0, 0);
            if (target == null) {
                target = (ExceptionType) get_store().add_element_user(TYPE$0);
            }
            // Copies the content of the given ExceptionType into this document's element.
            target.set(type);
        }
    }

    public String getClassName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CLASSNAME$2, 0);
            // No className element yet gives null rather than a string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlToken xgetClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            // Same element as getClassName, typed as XmlToken.
            target = (XmlToken) get_store().find_element_user(CLASSNAME$2, 0);
            return target;
        }
    }

    public void setClassName(String className) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CLASSNAME$2, 0);
            if (target == null) {
                // Adds the className element on the first call, then sets its text.
                target = (SimpleValue) get_store().add_element_user(CLASSNAME$2);
            }
            target.setStringValue(className);
        }
    }

    public void xsetClassName(XmlToken className) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(CLASSNAME$2, 0);
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(CLASSNAME$2);
            }
            // Copies the token's content into the existing or newly added className element.
            target.set(className);
        }
    }
}
