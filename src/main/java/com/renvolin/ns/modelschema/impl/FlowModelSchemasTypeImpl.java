/*
 * Wraps a repeating sequence of flowModelSchema child elements, each exposed as a
 * FlowModelSchemaType. Every method locks the shared monitor(), calls check_orphaned(), and then
 * works on the child list in the store, addressed by zero-based position in document order.
 * Index-based reads and writes need the position to exist already and throw
 * IndexOutOfBoundsException otherwise. insertNew, addNew and the whole-array setter are the ways
 * to grow the list.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowModelSchemaType;
import com.renvolin.ns.modelschema.FlowModelSchemasType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FlowModelSchemasTypeImpl extends XmlComplexContentImpl implements FlowModelSchemasType {
    private static final QName FLOWMODELSCHEMA
        = new QName("http://www.renvolin.com/ns/modelschema", "flowModelSchema");
    
    public FlowModelSchemasTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    
    /**
     * Collects every matching child into a new array in document order; an empty sequence gives a
     * zero-length array, never null.
     */
    public FlowModelSchemaType[] getFlowModelSchemaArray() {
        synchronized(monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FLOWMODELSCHEMA, targetList);
            FlowModelSchemaType[] result = new FlowModelSchemaType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    
    /**
     * With three children, index 3 finds nothing, and the null check turns that into
     * IndexOutOfBoundsException.
     */
    public FlowModelSchemaType getFlowModelSchemaArray(int index) {
        synchronized(monitor()) {
            check_orphaned();
            FlowModelSchemaType target = null;
            target = (FlowModelSchemaType)get_store().find_element_user(FLOWMODELSCHEMA, index);
            
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    
    public int sizeOfFlowModelSchemaArray() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(FLOWMODELSCHEMA);
        }
    }
    
    
    /**
     * Passes the whole array and the element name to the base class's arraySetterHelper, so the
     * sequence is rewritten as a whole rather than one position at a time.
     */
    public void setFlowModelSchemaArray(FlowModelSchemaType[] flowModelSchemaArray) {
        synchronized(monitor()) {
            check_orphaned();
            arraySetterHelper(flowModelSchemaArray, FLOWMODELSCHEMA);
        }
    }
    
    
    /**
     * Applies the value to the existing child at index. It never creates a child, so use
     * insertNewFlowModelSchema or addNewFlowModelSchema to extend the list.
     */
    public void setFlowModelSchemaArray(int index, FlowModelSchemaType flowModelSchema) {
        synchronized(monitor()) {
            check_orphaned();
            FlowModelSchemaType target = null;
            target = (FlowModelSchemaType)get_store().find_element_user(FLOWMODELSCHEMA, index);
            
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(flowModelSchema);
        }
    }
    
    
    /**
     * Creates an empty child at index and returns it for filling. Inserting at 1 into a list of
     * three moves the old entries at 1 and 2 to positions 2 and 3.
     */
    public FlowModelSchemaType insertNewFlowModelSchema(int index) {
        synchronized(monitor()) {
            check_orphaned();
            FlowModelSchemaType target = null;
            target = (FlowModelSchemaType)get_store().insert_element_user(FLOWMODELSCHEMA, index);
            return target;
        }
    }
    
    
    /**
     * Appends an empty child after all existing ones and returns it.
     */
    public FlowModelSchemaType addNewFlowModelSchema() {
        synchronized(monitor()) {
            check_orphaned();
            FlowModelSchemaType target = null;
            target = (FlowModelSchemaType)get_store().add_element_user(FLOWMODELSCHEMA);
            return target;
        }
    }
    
    
    /**
     * Removes the child at index; later children move down one position.
     */
    public void removeFlowModelSchema(int index) {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(FLOWMODELSCHEMA, index);
        }
    }
}
