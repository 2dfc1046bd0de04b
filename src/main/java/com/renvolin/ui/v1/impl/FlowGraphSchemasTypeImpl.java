/*
 * Exposes the repeated flowGraphSchema child elements of an XML complex type as an indexed list,
 * backed by the XmlBeans type store rather than by any field of its own. Each accessor takes the
 * object's shared monitor lock, checks that the object is still attached to its document, and then
 * hands the lookup, count, insertion or removal to get_store(), keyed by one qualified name.
 * Elements returned here are the document's own typed objects, so edits made through them change
 * the document.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.FlowGraphSchemaType;
import com.renvolin.ui.v1.FlowGraphSchemasType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of {@link FlowGraphSchemasType}.
 *
 * This is a complex type.
 */
public class FlowGraphSchemasTypeImpl extends XmlComplexContentImpl implements FlowGraphSchemasType {
    
    /**
     * Passes the schema type to the base class, which holds all state; this class keeps no
     * instance fields.
     */
    public FlowGraphSchemasTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Shared by every accessor; children are matched on both namespace URI and local name, so a
     * same-named child in another namespace is neither counted nor returned.
     */
    private static final QName FLOW_GRAPH_SCHEMA = new QName("http://www.renvolin.com/ui/v1", "flowGraphSchema");
    
    
    /**
     * Gets array of all "flowGraphSchema" elements
     */
    @Override
    public FlowGraphSchemaType[] getFlowGraphSchemaArray() {
        // Holding the monitor keeps the find-and-copy sequence consistent if another thread edits
        // the same document at the same time.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List xmlTargetsList = new java.util.ArrayList();
            // Fills the list in document order; with no matching children the result is a
            // zero-length array, never null.
            get_store().find_all_element_users(FLOW_GRAPH_SCHEMA, xmlTargetsList);
            FlowGraphSchemaType[] xmlTargets = new FlowGraphSchemaType[xmlTargetsList.size()];
            // The array is sized exactly to the list, so toArray fills this instance and it is the
            // one returned.
            xmlTargetsList.toArray(xmlTargets);
            return xmlTargets;
        }
    }
    
    /**
     * Gets ith "flowGraphSchema" element
     */
    @Override
    public FlowGraphSchemaType getFlowGraphSchemaArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FlowGraphSchemaType target = null;
            target = (FlowGraphSchemaType)get_store().find_element_user(FLOW_GRAPH_SCHEMA, i);
            // A null from the store means index i holds no element, e.g. i = 3 when only three
            // children exist (indices 0 to 2), and this is reported as IndexOutOfBoundsException
            // instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "flowGraphSchema" element
     */
    @Override
    public int sizeOfFlowGraphSchemaArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FLOW_GRAPH_SCHEMA);
        }
    }
    
    /**
     * Sets array of all "flowGraphSchema" element
     */
    @Override
    public void setFlowGraphSchemaArray(FlowGraphSchemaType[] flowGraphSchemaArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper from the base class makes the children named FLOW_GRAPH_SCHEMA
            // match the given array, replacing the existing ones.
            arraySetterHelper(flowGraphSchemaArray, FLOW_GRAPH_SCHEMA);
        }
    }
    
    /**
     * Sets ith "flowGraphSchema" element
     */
    @Override
    public void setFlowGraphSchemaArray(int i, FlowGraphSchemaType flowGraphSchema) {
        synchronized (monitor()) {
            check_orphaned();
            FlowGraphSchemaType target = null;
            target = (FlowGraphSchemaType)get_store().find_element_user(FLOW_GRAPH_SCHEMA, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value's content into the element already at i rather than putting
            // the passed object itself into the document.
            target.set(flowGraphSchema);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "flowGraphSchema" element
     */
    @Override
    public FlowGraphSchemaType insertNewFlowGraphSchema(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FlowGraphSchemaType target = null;
            // The new empty element is already in place at position i and later elements shift up
            // one index, so the caller fills in the returned object directly.
            target = (FlowGraphSchemaType)get_store().insert_element_user(FLOW_GRAPH_SCHEMA, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "flowGraphSchema" element
     */
    @Override
    public FlowGraphSchemaType addNewFlowGraphSchema() {
        synchronized (monitor()) {
            check_orphaned();
            FlowGraphSchemaType target = null;
            // Appends after the last existing flowGraphSchema element, which matches inserting at
            // sizeOfFlowGraphSchemaArray().
            target = (FlowGraphSchemaType)get_store().add_element_user(FLOW_GRAPH_SCHEMA);
            return target;
        }
    }
    
    /**
     * Removes the ith "flowGraphSchema" element
     */
    @Override
    public void removeFlowGraphSchema(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one index, so a loop that removes by ascending index skips
            // every other element.
            get_store().remove_element(FLOW_GRAPH_SCHEMA, i);
        }
    }
}
