/*
 * Wraps a table element with one optional text data child and an ordered, repeatable list of rule
 * children, in the same shape as the chart type. Data is offered both as a plain string through
 * SimpleValue and as the typed XmlString node, and both views read and write the first data child.
 * Rules are addressed by position: single-index get and set demand an existing position and throw
 * IndexOutOfBoundsException otherwise, while insert, append and remove grow or shrink the list.
 * Each method locks the shared monitor and checks attachment before using the store.
 */
package com.renvolin.vs.v1.impl;

import com.renvolin.vs.v1.RuleType;
import com.renvolin.vs.v1.TableType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML table.
 *
 * This is a complex type.
 */
public class TableTypeImpl extends XmlComplexContentImpl implements TableType {
    /**
     * Element names for the table's data and rule children, used by every store call in this
     * class.
     */
    private static final javax.xml.namespace.QName DATA$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "data");
    private static final javax.xml.namespace.QName RULE$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "rule");

    public TableTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "data" element
     */
    public String getData() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DATA$0, 0);

            // Missing data comes back as null, distinct from an empty string held in an existing
            // element.
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "data" element
     */
    public XmlString xgetData() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            // The typed node is handed back as found, which is null when no data element exists.
            target = (XmlString)get_store().find_element_user(DATA$0, 0);

            return target;
        }
    }

    /**
     * True if has "data" element
     */
    public boolean isSetData() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(DATA$0) != 0;
        }
    }

    /**
     * Sets the "data" element
     */
    public void setData(String data) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DATA$0, 0);

            if (target == null) {
                // The data element is created on first use and reused afterwards, so there is
                // never more than one written by this class.
                target = (SimpleValue)get_store().add_element_user(DATA$0);
            }

            target.setStringValue(data);
        }
    }

    /**
     * Sets (as xml) the "data" element
     */
    public void xsetData(XmlString data) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DATA$0, 0);

            if (target == null) {
                // The typed setter uses the same create-if-absent step before applying the value
                // with set.
                target = (XmlString)get_store().add_element_user(DATA$0);
            }

            target.set(data);
        }
    }

    /**
     * Unsets the "data" element
     */
    public void unsetData() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first data child only, at index 0.
            get_store().remove_element(DATA$0, 0);
        }
    }

    /**
     * Gets array of all "rule" elements
     */
    public RuleType[] getRuleArray() {
        synchronized (monitor()) {
            check_orphaned();

            java.util.List targetList = new java.util.ArrayList();
            // Every rule child is gathered in document order; an empty table produces an empty
            // array rather than null.
            get_store().find_all_element_users(RULE$2, targetList);

            RuleType[] result = new RuleType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets ith "rule" element
     */
    public RuleType getRuleArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            RuleType target = null;
            target = (RuleType)get_store().find_element_user(RULE$2, i);

            // Example: rules exist at 0 and 1; asking for 5 returns null from the store and ends
            // in this exception.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * Returns number of "rule" element
     */
    public int sizeOfRuleArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(RULE$2);
        }
    }

    /**
     * Sets array of all "rule" element
     */
    public void setRuleArray(RuleType[] ruleArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Sets the complete rule list from the array in one locked call through the base class
            // helper.
            arraySetterHelper(ruleArray, RULE$2);
        }
    }

    /**
     * Sets ith "rule" element
     */
    public void setRuleArray(int i, RuleType rule) {
        synchronized (monitor()) {
            check_orphaned();

            RuleType target = null;
            target = (RuleType)get_store().find_element_user(RULE$2, i);

            if (target == null) {
                // No rule is created here; grow the list first with insertNewRule or addNewRule.
                throw new IndexOutOfBoundsException();
            }

            target.set(rule);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "rule" element
     */
    public RuleType insertNewRule(int i) {
        synchronized (monitor()) {
            check_orphaned();

            RuleType target = null;
            // Example: with rules P and Q, i = 0 gives new, P, Q, and the returned rule is empty
            // until filled.
            target = (RuleType)get_store().insert_element_user(RULE$2, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "rule" element
     */
    public RuleType addNewRule() {
        synchronized (monitor()) {
            check_orphaned();

            RuleType target = null;
            // Appends after the last existing rule, so its index equals the previous
            // sizeOfRuleArray result.
            target = (RuleType)get_store().add_element_user(RULE$2);

            return target;
        }
    }

    /**
     * Removes the ith "rule" element
     */
    public void removeRule(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later rules shift one place toward the front, so held indexes may become stale.
            get_store().remove_element(RULE$2, i);
        }
    }
}
