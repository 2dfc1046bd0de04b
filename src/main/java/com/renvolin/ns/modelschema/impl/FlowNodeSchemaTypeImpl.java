/*
 * Stores one flow-node element in an XMLBeans document tree as up to five optional child elements:
 * a display name, a description, a token type ID, and predecessor and successor node lists. Every
 * accessor takes the store monitor first and then calls check_orphaned(), so reads and writes are
 * serialized with other objects on the same document, and a node already detached from its
 * document is never touched. Each child is looked up by qualified name at index 0, so only the
 * first occurrence of a name is ever read, replaced or removed. Setters create a missing child
 * before writing to it, so no call order is required between set and add.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowNodeSchemaListType;
import com.renvolin.ns.modelschema.FlowNodeSchemaType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FlowNodeSchemaTypeImpl extends XmlComplexContentImpl implements FlowNodeSchemaType {
    /**
     * Lookups match namespace and local name together, so a displayName element in any other
     * namespace is not found by these accessors.
     */
    private static final QName DISPLAY_NAME_QNAME = new QName("http://www.renvolin.com/ns/modelschema", "displayName");
    private static final QName DESCRIPTION_QNAME  = new QName("http://www.renvolin.com/ns/modelschema", "description");
    private static final QName TYPE_ID_QNAME      = new QName("http://www.renvolin.com/ns/modelschema", "typeID");
    private static final QName PREDECESSOR_NODES_QNAME = new QName("http://www.renvolin.com/ns/modelschema", "predecessorNodes");
    private static final QName SUCCESSOR_NODES_QNAME   = new QName("http://www.renvolin.com/ns/modelschema", "successorNodes");

    /**
     * Hands the bound schema type to the XMLBeans base class; this object keeps no field state,
     * and every value lives in the shared store.
     */
    public FlowNodeSchemaTypeImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public String getDisplayName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // find_element_user returns null when no displayName child exists, rather than
            // throwing.
            target = (SimpleValue) get_store().find_element_user(DISPLAY_NAME_QNAME, 0);
            if (target == null) {
                // A missing element gives null, which callers can tell apart from a present
                // element whose text is empty.
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlString xgetDisplayName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's own typed object, so edits made through it change the document;
            // null when the element is absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DISPLAY_NAME_QNAME, 0);
            return target;
        }
    }

    @Override
    public boolean isSetDisplayName() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero reports as set, including a document that holds duplicate
            // displayName children.
            return get_store().count_elements(DISPLAY_NAME_QNAME) != 0;
        }
    }

    @Override
    public void setDisplayName(String displayName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DISPLAY_NAME_QNAME, 0);
            // Creating the element on demand means the first set never fails on an absent child;
            // later sets overwrite the existing first occurrence in place and keep its position.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DISPLAY_NAME_QNAME);
            }
            target.setStringValue(displayName);
        }
    }

    @Override
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DISPLAY_NAME_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(DISPLAY_NAME_QNAME);
            }
            // set copies the argument's value into the stored element instead of attaching the
            // argument itself, so later changes to the argument do not reach this document.
            target.set(displayName);
        }
    }

    @Override
    public void unsetDisplayName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at index 0; with duplicates present, isSetDisplayName still
            // returns true afterwards.
            get_store().remove_element(DISPLAY_NAME_QNAME, 0);
        }
    }

    @Override
    public String getDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same first-occurrence lookup as the display name, keyed on the description element.
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlString xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when absent; otherwise the stored object itself, not a copy.
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            return target;
        }
    }

    @Override
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DESCRIPTION_QNAME) != 0;
        }
    }

    @Override
    public void setDescription(String description) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            // Adds the description child on first use, so setDescription also makes
            // isSetDescription true.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.setStringValue(description);
        }
    }

    @Override
    public void xsetDescription(org.apache.xmlbeans.XmlString description) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.set(description);
        }
    }

    @Override
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first description child.
            get_store().remove_element(DESCRIPTION_QNAME, 0);
        }
    }

    @Override
    public String getTypeID() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the lexical text of the first typeID child; null when there is none.
            target = (SimpleValue) get_store().find_element_user(TYPE_ID_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlToken xgetTypeID() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Typed as XmlToken, the value follows the schema token type, which collapses runs of
            // whitespace when read or validated.
            target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(TYPE_ID_QNAME, 0);
            return target;
        }
    }

    @Override
    public void setTypeID(String typeID) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TYPE_ID_QNAME, 0);
            if (target == null) {
                // The typeID child is created on demand, as with the other setters.
                target = (SimpleValue) get_store().add_element_user(TYPE_ID_QNAME);
            }
            target.setStringValue(typeID);
        }
    }

    @Override
    public void xsetTypeID(org.apache.xmlbeans.XmlToken typeID) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken) get_store().find_element_user(TYPE_ID_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlToken) get_store().add_element_user(TYPE_ID_QNAME);
            }
            // Copies the given token's value into the stored element.
            target.set(typeID);
        }
    }

    @Override
    public FlowNodeSchemaListType getPredecessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaListType target = null;
            // The list is returned as the live store object, so nodes added to it go straight into
            // this document; null means no predecessorNodes child exists.
            target = (FlowNodeSchemaListType) get_store().find_element_user(PREDECESSOR_NODES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetPredecessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts predecessorNodes children; one or more reports as set.
            return get_store().count_elements(PREDECESSOR_NODES_QNAME) != 0;
        }
    }

    @Override
    public void setPredecessorNodes(FlowNodeSchemaListType predecessorNodes) {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaListType target = null;
            target = (FlowNodeSchemaListType) get_store().find_element_user(PREDECESSOR_NODES_QNAME, 0);
            if (target == null) {
                // An empty list element is created first when none exists, then set copies the
                // argument's whole content over it, replacing every node it held.
                target = (FlowNodeSchemaListType) get_store().add_element_user(PREDECESSOR_NODES_QNAME);
            }
            target.set(predecessorNodes);
        }
    }

    @Override
    public FlowNodeSchemaListType addNewPredecessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaListType target = null;
            // Appends without checking for an existing list; getPredecessorNodes reads index 0, so
            // a list added while one is present is not the one it returns.
            target = (FlowNodeSchemaListType) get_store().add_element_user(PREDECESSOR_NODES_QNAME);
            return target;
        }
    }

    @Override
    public void unsetPredecessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first predecessor list along with all nodes inside it.
            get_store().remove_element(PREDECESSOR_NODES_QNAME, 0);
        }
    }

    @Override
    public FlowNodeSchemaListType getSuccessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaListType target = null;
            // Same live-object and null rules as getPredecessorNodes, for the successor list.
            target = (FlowNodeSchemaListType) get_store().find_element_user(SUCCESSOR_NODES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetSuccessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SUCCESSOR_NODES_QNAME) != 0;
        }
    }

    @Override
    public void setSuccessorNodes(FlowNodeSchemaListType successorNodes) {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaListType target = null;
            target = (FlowNodeSchemaListType) get_store().find_element_user(SUCCESSOR_NODES_QNAME, 0);
            if (target == null) {
                // Creates an empty successor list when missing, then copies the argument's content
                // over it.
                target = (FlowNodeSchemaListType) get_store().add_element_user(SUCCESSOR_NODES_QNAME);
            }
            target.set(successorNodes);
        }
    }

    @Override
    public FlowNodeSchemaListType addNewSuccessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaListType target = null;
            // Appends a new empty successor list; only the one at index 0 is reachable through
            // getSuccessorNodes.
            target = (FlowNodeSchemaListType) get_store().add_element_user(SUCCESSOR_NODES_QNAME);
            return target;
        }
    }

    @Override
    public void unsetSuccessorNodes() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first successor list and everything it contains.
            get_store().remove_element(SUCCESSOR_NODES_QNAME, 0);
        }
    }
}
