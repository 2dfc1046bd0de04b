/*
 * Models a rule with a name and a value, each a text child element, plus an optional operator
 * attribute whose value is a constant of OperatorType. Elements and the attribute are reached
 * through different store calls: find_element_user with an index for name and value, and
 * find_attribute_user with no index for operator. Each property has a plain getter and setter pair
 * and an x-prefixed pair that returns or accepts the typed XML node. Only operator has isSet and
 * unset methods, so it alone can be tested for presence and removed through this class.
 */
package com.renvolin.vs.v1.impl;

import com.renvolin.vs.v1.OperatorType;
import com.renvolin.vs.v1.RuleType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML rule.
 *
 * This is a complex type.
 */
public class RuleTypeImpl extends XmlComplexContentImpl implements RuleType {
    /**
     * Element names for name and value; the operator name below is used only as an attribute,
     * never as a child element.
     */
    private static final javax.xml.namespace.QName NAME$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "name");
    private static final javax.xml.namespace.QName VALUE$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "value");
    /**
     * Only attribute store calls use this name, so an operator child element would not be seen by
     * these methods.
     */
    private static final javax.xml.namespace.QName OPERATOR$4 =
        new javax.xml.namespace.QName("", "operator");

    public RuleTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "name" element
     */
    public java.lang.String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);

            // A missing name element returns null; with no isSetName here, that null is how
            // callers detect absence.
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" element
     */
    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            // Returns the typed node, or null, directly, giving access to XML-level details that
            // getName's plain string drops.
            target = (XmlString)get_store().find_element_user(NAME$0, 0);

            return target;
        }
    }

    /**
     * Sets the "name" element
     */
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);

            // The first call creates the name element and later calls reuse it, so this class
            // never writes a second name child.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(NAME$0);
            }

            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME$0, 0);

            if (target == null) {
                target = (XmlString)get_store().add_element_user(NAME$0);
            }

            target.set(name);
        }
    }

    /**
     * Gets the "value" element
     */
    public String getValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);

            // As with name, an absent value element is reported as null.
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "value" element
     */
    public XmlString xgetValue() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$2, 0);

            return target;
        }
    }

    /**
     * Sets the "value" element
     */
    public void setValue(String value) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VALUE$2, 0);

            if (target == null) {
                // Create-if-absent keeps the element count at one however often setValue is
                // called.
                target = (SimpleValue)get_store().add_element_user(VALUE$2);
            }

            target.setStringValue(value);
        }
    }

    /**
     * Sets (as xml) the "value" element
     */
    public void xsetValue(XmlString value) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$2, 0);

            if (target == null) {
                // Same creation step for the typed setter, after which the XmlString value is
                // applied with set.
                target = (XmlString)get_store().add_element_user(VALUE$2);
            }

            target.set(value);
        }
    }

    /**
     * Gets the "operator" attribute
     */
    public com.renvolin.vs.v1.OperatorType.Enum getOperator() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OPERATOR$4);

            // An absent attribute gives null instead of a default operator.
            if (target == null) {
                return null;
            }

            // getEnumValue yields the stored enumeration constant, cast to OperatorType.Enum so
            // callers can compare it with the defined constants.
            return (com.renvolin.vs.v1.OperatorType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "operator" attribute
     */
    public OperatorType xgetOperator() {
        synchronized (monitor()) {
            check_orphaned();

            OperatorType target = null;
            target = (OperatorType)get_store().find_attribute_user(OPERATOR$4);

            return target;
        }
    }

    /**
     * True if has "operator" attribute
     */
    public boolean isSetOperator() {
        synchronized (monitor()) {
            check_orphaned();

            // Presence is tested by finding the attribute node, because an attribute of one name
            // cannot repeat and so needs no count.
            return get_store().find_attribute_user(OPERATOR$4) != null;
        }
    }

    /**
     * Sets the "operator" attribute
     */
    public void setOperator(com.renvolin.vs.v1.OperatorType.Enum operator) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(OPERATOR$4);

            if (target == null) {
                // Adds the attribute only the first time; since it cannot repeat, there is no
                // append or index variant.
                target = (SimpleValue)get_store().add_attribute_user(OPERATOR$4);
            }

            target.setEnumValue(operator);
        }
    }

    /**
     * Sets (as xml) the "operator" attribute
     */
    public void xsetOperator(OperatorType operator) {
        synchronized (monitor()) {
            check_orphaned();

            OperatorType target = null;
            target = (OperatorType)get_store().find_attribute_user(OPERATOR$4);

            if (target == null) {
                // Same attribute creation step for the typed setter.
                target = (OperatorType)get_store().add_attribute_user(OPERATOR$4);
            }

            target.set(operator);
        }
    }

    /**
     * Unsets the "operator" attribute
     */
    public void unsetOperator() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute by name with no index, because only one can exist.
            get_store().remove_attribute(OPERATOR$4);
        }
    }
}
