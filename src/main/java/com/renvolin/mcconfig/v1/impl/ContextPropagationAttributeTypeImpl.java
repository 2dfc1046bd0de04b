/*
 * Implements one name/value pair, with the name drawn from ContextPropagationAttributeNamesType
 * and the value an XML token, both stored as child elements in the XMLBeans store. Every accessor
 * locks the document monitor, checks that the object is still attached and looks up the first
 * element with the matching QName. Writers create that element on first use, so only index 0 of
 * each element is ever read or written here.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType;
import com.renvolin.mcconfig.v1.ContextPropagationAttributeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML contextPropagationAttributeType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a complex type.
 */
public class ContextPropagationAttributeTypeImpl extends XmlComplexContentImpl implements ContextPropagationAttributeType {
    /**
     * Both QNames share one namespace, so name and value are told apart only by local name.
     */
    private static final QName NAME$0 = new QName("http://www.renvolin.com/mcconfig/v1", "name");
    private static final QName VALUE$2 = new QName("http://www.renvolin.com/mcconfig/v1", "value");

    public ContextPropagationAttributeTypeImpl(SchemaType sType) {
        super(sType);
    }

    public ContextPropagationAttributeNamesType.Enum getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // When no name element exists yet, returns null; otherwise maps the stored text to its
            // enumeration constant.
            target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
            if (target == null) {
                return null;
            }
            return (ContextPropagationAttributeNamesType.Enum) target.getEnumValue();
        }
    }

    public ContextPropagationAttributeNamesType xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            ContextPropagationAttributeNamesType target = null;
            // Unlike getName, returns the typed element itself, or null if absent, so changes made
            // through it land in this document.
            target = (ContextPropagationAttributeNamesType) get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }

    public void setName(ContextPropagationAttributeNamesType.Enum name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
            // The first call adds the name element and later calls overwrite it, so repeated sets
            // never create a second name.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NAME$0);
            }
            target.setEnumValue(name);
        }
    }

    public void xsetName(ContextPropagationAttributeNamesType name) {
        synchronized (monitor()) {
            check_orphaned();
            ContextPropagationAttributeNamesType target = null;
            target = (ContextPropagationAttributeNamesType) get_store().find_element_user(NAME$0, 0);
            if (target == null) {
                target = (ContextPropagationAttributeNamesType) get_store().add_element_user(NAME$0);
            }
            // Copies the argument's content into this document's element.
            target.set(name);
        }
    }

    public String getValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
            // Returns null when the value element is absent.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlToken xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            // Gives the value as XmlToken, the schema token type, or null when missing.
            target = (XmlToken) get_store().find_element_user(VALUE$2, 0);
            return target;
        }
    }

    public void setValue(String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
            // Adds the value element on first use, then only overwrites its text.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VALUE$2);
            }
            target.setStringValue(value);
        }
    }

    public void xsetValue(XmlToken value) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(VALUE$2, 0);
            // As with xsetName, missing elements are created first, then the argument's content is
            // copied in.
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(VALUE$2);
            }
            target.set(value);
        }
    }
}
