/*
 * Binds a complex XML element with a name child and an optional label child, both token-valued, to
 * Java accessors backed by the XMLBeans store. Every accessor locks the shared monitor and rejects
 * use after the object has been detached from its document. Each accessor then reads or edits only
 * the first child of each name. String setters create the child when it is absent, and the
 * x-variants work on the typed XmlToken instead of a plain string. Name has no isSet or unset
 * pair, while label does.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ChartColumnDefType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ChartColumnDefTypeImpl extends XmlComplexContentImpl implements ChartColumnDefType {
    /**
     * Element names are qualified by the UI schema namespace, so a child with the same local name
     * in another namespace is not found.
     */
    private static final QName NAME = new QName("http://www.renvolin.com/ui/v1", "name");
    private static final QName LABEL = new QName("http://www.renvolin.com/ui/v1", "label");

    public ChartColumnDefTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns null when no name child exists; otherwise it returns the text of the first name
     * child, index 0.
     */
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlToken xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(NAME, 0);
            return target;
        }
    }

    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add means repeated calls overwrite the first name child instead of
            // appending another one.
            target = (SimpleValue) get_store().find_element_user(NAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    public void xsetName(XmlToken name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(NAME, 0);
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(NAME);
            }
            // set copies the token's value into the stored element; the argument itself does not
            // become part of this document.
            target.set(name);
        }
    }

    public String getLabel() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LABEL, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlToken xgetLabel() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(LABEL, 0);
            return target;
        }
    }

    /**
     * Counts label children rather than fetching one, so any count above zero, including
     * duplicates, reports true.
     */
    public boolean isSetLabel() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LABEL) != 0;
        }
    }

    public void setLabel(String label) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LABEL, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LABEL);
            }
            target.setStringValue(label);
        }
    }

    public void xsetLabel(XmlToken label) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_element_user(LABEL, 0);
            if (target == null) {
                target = (XmlToken) get_store().add_element_user(LABEL);
            }
            target.set(label);
        }
    }

    /**
     * Removes only the first label child; if several exist, the rest remain and isSetLabel stays
     * true.
     */
    public void unsetLabel() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LABEL, 0);
        }
    }
}
