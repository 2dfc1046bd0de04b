/*
 * Holds a string as an element's simple content together with an optional postfix attribute,
 * exposed through string and XmlToken accessors. The public constructor passes true to the string
 * holder, marking the type as complex so that it can carry attributes. Subclasses choose the flag
 * through the protected constructor. Each accessor locks the monitor and checks that the object is
 * still attached before touching the attribute store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ChartDataColumnType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class ChartDataColumnTypeImpl extends JavaStringHolderEx implements ChartDataColumnType {
    /**
     * The empty namespace URI makes the attribute unqualified, unlike the element names used
     * elsewhere in this package.
     */
    private static final QName POSTFIX = new QName("", "postfix");

    public ChartDataColumnTypeImpl(SchemaType sType) {
        super(sType, true);
    }

    protected ChartDataColumnTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

    public String getPostfix() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(POSTFIX);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlToken xgetPostfix() {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_attribute_user(POSTFIX);
            return target;
        }
    }

    /**
     * Tests presence by looking the attribute up, so an attribute present with an empty value
     * still counts as set.
     */
    public boolean isSetPostfix() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(POSTFIX) != null;
        }
    }

    public void setPostfix(String postfix) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(POSTFIX);
            if (target == null) {
                // Creates the attribute only when it is missing, so there is never more than one
                // postfix on the element.
                target = (SimpleValue) get_store().add_attribute_user(POSTFIX);
            }
            target.setStringValue(postfix);
        }
    }

    public void xsetPostfix(XmlToken postfix) {
        synchronized (monitor()) {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken) get_store().find_attribute_user(POSTFIX);
            if (target == null) {
                target = (XmlToken) get_store().add_attribute_user(POSTFIX);
            }
            target.set(postfix);
        }
    }

    public void unsetPostfix() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(POSTFIX);
        }
    }
}
