/*
 * Wraps a chart element holding one optional text data child and a repeatable, ordered list of
 * rule children. The data child has two views: getData and setData work on its plain string
 * through SimpleValue, while xgetData and xsetData expose the typed XmlString node itself. Rules
 * are reached by position, and the index-based get and set throw IndexOutOfBoundsException when no
 * rule sits at that position, while insert, append and remove change the list length. All
 * accessors lock the shared monitor and check attachment first.
 */
package com.renvolin.vs.v1.impl;

import com.renvolin.vs.v1.ChartType;
import com.renvolin.vs.v1.RuleType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML chart.
 *
 * This is a complex type.
 */
public class ChartTypeImpl extends XmlComplexContentImpl implements ChartType {
    /**
     * Qualified element names for the data and rule children; every store call in this class goes
     * through one of them.
     */
    private static final javax.xml.namespace.QName DATA$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "data");
    private static final javax.xml.namespace.QName RULE$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/vs/v1", "rule");

    public ChartTypeImpl(SchemaType sType) {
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

            // An absent data element yields null rather than an empty string, so callers can tell
            // a missing element from an empty one.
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
            // Unlike getData, nothing is converted: the typed node, or null when absent, is
            // returned as found.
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
                // Creating on demand means the first setData call on a new chart makes the data
                // element, and later calls overwrite that same node.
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
                // Same create-if-absent step as setData, but the typed value is applied with set
                // instead of as a string.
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
            get_store().remove_element(DATA$0, 0);
        }
    }

    /**
     * Gets array of all "rule" elements
     */
    public RuleType[] getRuleArray() {
        synchronized (monitor()) {
            check_orphaned();

            // The store fills this list with every rule child in order; it is then moved into an
            // array of the same size, so a chart with no rules yields a zero-length array, not
            // null.
            java.util.List targetList = new java.util.ArrayList();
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

            // Example: with two rules, i = 2 finds nothing, and this throws instead of returning
            // null.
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
            // Replaces the whole rule list with the given array through the base class helper,
            // which acts on all rule children at once rather than on one index.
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

            // Unlike the single-valued setters, this never creates an element, so the index must
            // already exist.
            if (target == null) {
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
            // Example: with rules A and B, i = 1 gives A, new, B, and the new empty rule is
            // returned for the caller to fill in.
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
            // Later rules move down one place, so indexes taken before this call may point at
            // different rules afterwards.
            get_store().remove_element(RULE$2, i);
        }
    }
}
