/*
 * Reads and writes a label definition held in an XML store: a text child element, an optional
 * align child element and an optional id attribute. Every accessor takes the shared monitor lock,
 * checks that the object is still attached to its document, and then works on the store returned
 * by get_store(). The plain getters and setters convert to and from Java values. The x-prefixed
 * variants work with the typed XML objects found in the store. Setters reuse an existing node when
 * one is found and add one only when it is missing.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AlignType;
import com.renvolin.ui.v1.CustomLabelDefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomLabelDefTypeImpl extends XmlComplexContentImpl implements CustomLabelDefType {
    /**
     * text and align are child elements in the schema's namespace, while id is an attribute with
     * an empty namespace, so they are reached through different store calls.
     */
    private static final QName TEXT = new QName("http://www.renvolin.com/ui/v1", "text");
    private static final QName ALIGN = new QName("http://www.renvolin.com/ui/v1", "align");
    private static final QName ID = new QName("", "id");

    public CustomLabelDefTypeImpl(SchemaType sType) {
        super(sType);
    }

    public String getText() {
        // Locking on the shared monitor before check_orphaned keeps the check and the following
        // read in one step, so no other thread can change the store in between.
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            // Only the first text element (index 0) is read; when there is none the method returns
            // null rather than throwing.
            target = (SimpleValue) this.get_store().find_element_user(TEXT, 0);
            return target == null ? null : target.getStringValue();
        }
    }

    public XmlString xgetText() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = null;
            // Returns the XmlString node held by the store instead of its string value, or null
            // when no text element exists.
            target = (XmlString) this.get_store().find_element_user(TEXT, 0);
            return target;
        }
    }

    public void setText(String text) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_element_user(TEXT, 0);
            // The find-then-add order keeps a single text element: setText("a") followed by
            // setText("b") leaves one element holding "b", not two elements.
            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(TEXT);
            }

            target.setStringValue(text);
        }
    }

    public void xsetText(XmlString text) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = null;
            target = (XmlString) this.get_store().find_element_user(TEXT, 0);
            if (target == null) {
                target = (XmlString) this.get_store().add_element_user(TEXT);
            }

            // set copies the value of the given XmlString into the stored node, so the argument
            // itself is not placed into the tree.
            target.set(text);
        }
    }

    public AlignType.Enum getAlign() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_element_user(ALIGN, 0);
            // The stored enum value is cast to AlignType.Enum; an absent align element gives null,
            // the same case in which isSetAlign returns false.
            return target == null ? null : (AlignType.Enum) target.getEnumValue();
        }
    }

    public AlignType xgetAlign() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            AlignType target = null;
            target = (AlignType) this.get_store().find_element_user(ALIGN, 0);
            return target;
        }
    }

    public boolean isSetAlign() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Presence is judged by counting align elements, so an element whose value is empty
            // still counts as set.
            return this.get_store().count_elements(ALIGN) != 0;
        }
    }

    public void setAlign(AlignType.Enum align) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_element_user(ALIGN, 0);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_element_user(ALIGN);
            }

            target.setEnumValue(align);
        }
    }

    public void xsetAlign(AlignType align) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            AlignType target = null;
            target = (AlignType) this.get_store().find_element_user(ALIGN, 0);
            if (target == null) {
                target = (AlignType) this.get_store().add_element_user(ALIGN);
            }

            target.set(align);
        }
    }

    public void unsetAlign() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes only the align element at index 0.
            this.get_store().remove_element(ALIGN, 0);
        }
    }

    public String getId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            // Attributes are looked up by name alone with no index, because an element holds at
            // most one id attribute.
            target = (SimpleValue) this.get_store().find_attribute_user(ID);
            return target == null ? null : target.getStringValue();
        }
    }

    public XmlToken xgetId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlToken target = null;
            target = (XmlToken) this.get_store().find_attribute_user(ID);
            return target;
        }
    }

    public boolean isSetId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Unlike isSetAlign, presence here is tested by finding the attribute rather than by
            // counting.
            return this.get_store().find_attribute_user(ID) != null;
        }
    }

    public void setId(String id) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) this.get_store().find_attribute_user(ID);
            if (target == null) {
                // The same find-or-add step as the element setters, so setId never creates a
                // second id attribute.
                target = (SimpleValue) this.get_store().add_attribute_user(ID);
            }

            target.setStringValue(id);
        }
    }

    public void xsetId(XmlToken id) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlToken target = null;
            target = (XmlToken) this.get_store().find_attribute_user(ID);
            if (target == null) {
                target = (XmlToken) this.get_store().add_attribute_user(ID);
            }

            target.set(id);
        }
    }

    public void unsetId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(ID);
        }
    }
}
