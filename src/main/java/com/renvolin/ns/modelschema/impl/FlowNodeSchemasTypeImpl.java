/*
 * Exposes the repeating flowNodeSchema children of one XMLBeans element as a zero-based indexed
 * array in document order. Every method locks the store monitor and calls check_orphaned() before
 * touching the store. Indices count only flowNodeSchema children, so other sibling elements never
 * shift them.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowNodeSchemaType;
import com.renvolin.ns.modelschema.FlowNodeSchemasType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FlowNodeSchemasTypeImpl extends XmlComplexContentImpl implements FlowNodeSchemasType {
    private static final QName FLOW_NODE_SCHEMA_QNAME = new QName("http://www.renvolin.com/ns/modelschema", "flowNodeSchema");

    public FlowNodeSchemasTypeImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public FlowNodeSchemaType[] getFlowNodeSchemaArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<FlowNodeSchemaType> targetList = new java.util.ArrayList<FlowNodeSchemaType>();
            // Collects the live child objects in document order; the returned array is a new
            // snapshot whose length does not follow later adds or removes.
            get_store().find_all_element_users(FLOW_NODE_SCHEMA_QNAME, targetList);
            FlowNodeSchemaType[] result = new FlowNodeSchemaType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public FlowNodeSchemaType getFlowNodeSchemaArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaType target = null;
            target = (FlowNodeSchemaType) get_store().find_element_user(FLOW_NODE_SCHEMA_QNAME, i);
            // A null lookup means i is at or beyond the child count, reported as
            // IndexOutOfBoundsException; with three children, i = 3 throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfFlowNodeSchemaArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count covers only flowNodeSchema children; zero when the list is empty.
            return get_store().count_elements(FLOW_NODE_SCHEMA_QNAME);
        }
    }

    @Override
    public void setFlowNodeSchemaArray(FlowNodeSchemaType[] flowNodeSchemaArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole sequence, adding or removing children so their number matches the
            // array length, with each child taking a copy of the matching array element.
            arraySetterHelper(flowNodeSchemaArray, FLOW_NODE_SCHEMA_QNAME);
        }
    }

    @Override
    public void setFlowNodeSchemaArray(int i, FlowNodeSchemaType flowNodeSchema) {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaType target = null;
            target = (FlowNodeSchemaType) get_store().find_element_user(FLOW_NODE_SCHEMA_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content over the existing child; this never appends, so i must
            // already be in range.
            target.set(flowNodeSchema);
        }
    }

    @Override
    public FlowNodeSchemaType insertNewFlowNodeSchema(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaType target = null;
            // Inserts a new empty child at position i, shifting the element formerly at i and all
            // later ones up by one.
            target = (FlowNodeSchemaType) get_store().insert_element_user(FLOW_NODE_SCHEMA_QNAME, i);
            return target;
        }
    }

    @Override
    public FlowNodeSchemaType addNewFlowNodeSchema() {
        synchronized (monitor()) {
            check_orphaned();
            FlowNodeSchemaType target = null;
            // Appends a new empty child after the last one and returns it for the caller to fill.
            target = (FlowNodeSchemaType) get_store().add_element_user(FLOW_NODE_SCHEMA_QNAME);
            return target;
        }
    }

    @Override
    public void removeFlowNodeSchema(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children shift down by one, so indices held from before the removal refer to
            // different elements afterwards.
            get_store().remove_element(FLOW_NODE_SCHEMA_QNAME, i);
        }
    }
}
