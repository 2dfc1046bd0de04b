/*
 * Maps one flowModelSchema XML element onto typed Java accessors: a graph enum element, three
 * optional key elements (entity, property, domain), a flowNodeSchemas element, and an unqualified
 * name attribute typed as XmlID. Every accessor first takes the shared monitor() lock and calls
 * check_orphaned(), so a node detached from its document is rejected before the store is touched.
 * It then reads or edits the child store returned by get_store(). Readers return null when the
 * child is absent. Setters look up the first child with the name and create one only when none
 * exists, so repeated sets overwrite a single child. The x-prefixed methods expose the typed XML
 * node instead of its Java value.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowDomainKeysType;
import com.renvolin.ns.modelschema.FlowEntityKeysType;
import com.renvolin.ns.modelschema.FlowGraphValuesType;
import com.renvolin.ns.modelschema.FlowModelSchemaType;
import com.renvolin.ns.modelschema.FlowNodeSchemasType;
import com.renvolin.ns.modelschema.FlowPropertyKeysType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FlowModelSchemaTypeImpl extends XmlComplexContentImpl implements FlowModelSchemaType {
    /**
     * Child element names carry the modelschema namespace; they are the keys the store uses to
     * find, count, add and remove children.
     */
    private static final QName GRAPH
        = new QName("http://www.renvolin.com/ns/modelschema", "graph");
    private static final QName ENTITYKEYS
        = new QName("http://www.renvolin.com/ns/modelschema", "entityKeys");
    private static final QName PROPERTYKEYS
        = new QName("http://www.renvolin.com/ns/modelschema", "propertyKeys");
    private static final QName DOMAINKEYS
        = new QName("http://www.renvolin.com/ns/modelschema", "domainKeys");
    private static final QName FLOWNODESCHEMAS
        = new QName("http://www.renvolin.com/ns/modelschema", "flowNodeSchemas");
    /**
     * The empty namespace URI makes name an unqualified attribute, unlike the namespaced child
     * elements above.
     */
    private static final QName NAME
        = new QName("", "name");
    
    /**
     * The schema type goes to the base class. The instance has no fields of its own, so all
     * element and attribute data lives in the store.
     */
    public FlowModelSchemaTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    
    /**
     * Reads the first graph child and converts its text to an enum constant; returns null, not a
     * default, when the element is missing.
     */
    public FlowGraphValuesType.Enum getGraph() {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GRAPH, 0);
            
            if (target == null) {
                return null;
            }
            // The cast relies on the graph element's schema type yielding FlowGraphValuesType.Enum
            // constants from getEnumValue.
            return (FlowGraphValuesType.Enum)target.getEnumValue();
        }
    }
    
    
    /**
     * Returns the first graph node itself, or null, so callers can work with it as XML rather than
     * as an enum constant.
     */
    public FlowGraphValuesType xgetGraph() {
        synchronized(monitor()) {
            check_orphaned();
            FlowGraphValuesType target = null;
            target = (FlowGraphValuesType)get_store().find_element_user(GRAPH, 0);
            return target;
        }
    }
    
    
    /**
     * Overwrites the first graph child and appends a new one only when none exists; two calls
     * leave a single graph element holding the second value.
     */
    public void setGraph(FlowGraphValuesType.Enum graph) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue targetChild = null;
            targetChild = (SimpleValue)get_store().find_element_user(GRAPH, 0);
            SimpleValue target = (targetChild == null)
                ? (SimpleValue)get_store().add_element_user(GRAPH)
                : targetChild;
            target.setEnumValue(graph);
        }
    }
    
    
    /**
     * Uses the same find-or-create rule as setGraph, but takes a whole typed node and applies it
     * with set().
     */
    public void xsetGraph(FlowGraphValuesType graph) {
        synchronized(monitor()) {
            check_orphaned();
            FlowGraphValuesType target = null;
            target = (FlowGraphValuesType)get_store().find_element_user(GRAPH, 0);
            
            if (target == null) {
                target = (FlowGraphValuesType)get_store().add_element_user(GRAPH);
            }
            target.set(graph);
        }
    }
    
    
    /**
     * Returns the live child node, so edits made through it change this document; null means the
     * optional element is absent.
     */
    public FlowEntityKeysType getEntityKeys() {
        synchronized(monitor()) {
            check_orphaned();
            FlowEntityKeysType target = null;
            target = (FlowEntityKeysType)get_store().find_element_user(ENTITYKEYS, 0);
            
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * True when at least one entityKeys child exists; it counts all of them, not just the first.
     */
    public boolean isSetEntityKeys() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(ENTITYKEYS) != 0;
        }
    }
    
    
    /**
     * Applies entityKeys to the first existing child, creating that child only when none is
     * present, so a second call replaces rather than appends.
     */
    public void setEntityKeys(FlowEntityKeysType entityKeys) {
        synchronized(monitor()) {
            check_orphaned();
            FlowEntityKeysType target = null;
            target = (FlowEntityKeysType)get_store().find_element_user(ENTITYKEYS, 0);
            
            if (target == null) {
                target = (FlowEntityKeysType)get_store().add_element_user(ENTITYKEYS);
            }
            target.set(entityKeys);
        }
    }
    
    
    /**
     * Always appends a fresh empty child without checking for an existing one. If one already
     * exists, getEntityKeys, setEntityKeys and unsetEntityKeys keep acting on the earlier child at
     * index 0.
     */
    public FlowEntityKeysType addNewEntityKeys() {
        synchronized(monitor()) {
            check_orphaned();
            FlowEntityKeysType target = null;
            target = (FlowEntityKeysType)get_store().add_element_user(ENTITYKEYS);
            return target;
        }
    }
    
    
    /**
     * Removes only the child at index 0.
     */
    public void unsetEntityKeys() {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(ENTITYKEYS, 0);
        }
    }
    
    
    /**
     * Follows the same rules as the entityKeys accessors: null when absent, the live node when
     * present.
     */
    public FlowPropertyKeysType getPropertyKeys() {
        synchronized(monitor()) {
            check_orphaned();
            FlowPropertyKeysType target = null;
            target = (FlowPropertyKeysType)get_store().find_element_user(PROPERTYKEYS, 0);
            
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    
    public boolean isSetPropertyKeys() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTYKEYS) != 0;
        }
    }
    
    
    /**
     * Updates the first propertyKeys child in place, or creates it when missing.
     */
    public void setPropertyKeys(FlowPropertyKeysType propertyKeys) {
        synchronized(monitor()) {
            check_orphaned();
            FlowPropertyKeysType target = null;
            target = (FlowPropertyKeysType)get_store().find_element_user(PROPERTYKEYS, 0);
            
            if (target == null) {
                target = (FlowPropertyKeysType)get_store().add_element_user(PROPERTYKEYS);
            }
            target.set(propertyKeys);
        }
    }
    
    
    /**
     * Appends unconditionally, like addNewEntityKeys; the index-0 accessors do not see the new
     * child while an older one precedes it.
     */
    public FlowPropertyKeysType addNewPropertyKeys() {
        synchronized(monitor()) {
            check_orphaned();
            FlowPropertyKeysType target = null;
            target = (FlowPropertyKeysType)get_store().add_element_user(PROPERTYKEYS);
            return target;
        }
    }
    
    
    public void unsetPropertyKeys() {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTYKEYS, 0);
        }
    }
    
    
    /**
     * Follows the same rules as the entityKeys accessors, for the domainKeys element.
     */
    public FlowDomainKeysType getDomainKeys() {
        synchronized(monitor()) {
            check_orphaned();
            FlowDomainKeysType target = null;
            target = (FlowDomainKeysType)get_store().find_element_user(DOMAINKEYS, 0);
            
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    
    public boolean isSetDomainKeys() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().count_elements(DOMAINKEYS) != 0;
        }
    }
    
    
    /**
     * Updates the first domainKeys child in place, or creates it when missing.
     */
    public void setDomainKeys(FlowDomainKeysType domainKeys) {
        synchronized(monitor()) {
            check_orphaned();
            FlowDomainKeysType target = null;
            target = (FlowDomainKeysType)get_store().find_element_user(DOMAINKEYS, 0);
            
            if (target == null) {
                target = (FlowDomainKeysType)get_store().add_element_user(DOMAINKEYS);
            }
            target.set(domainKeys);
        }
    }
    
    
    /**
     * Appends unconditionally; getDomainKeys still returns the child at index 0.
     */
    public FlowDomainKeysType addNewDomainKeys() {
        synchronized(monitor()) {
            check_orphaned();
            FlowDomainKeysType target = null;
            target = (FlowDomainKeysType)get_store().add_element_user(DOMAINKEYS);
            return target;
        }
    }
    
    
    /**
     * Removes only the first domainKeys child.
     */
    public void unsetDomainKeys() {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_element(DOMAINKEYS, 0);
        }
    }
    
    
    /**
     * There is no isSet or unset pair for this element, so through this class it can only be read,
     * replaced in place or appended.
     */
    public FlowNodeSchemasType getFlowNodeSchemas() {
        synchronized(monitor()) {
            check_orphaned();
            FlowNodeSchemasType target = null;
            target = (FlowNodeSchemasType)get_store().find_element_user(FLOWNODESCHEMAS, 0);
            
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    
    public void setFlowNodeSchemas(FlowNodeSchemasType flowNodeSchemas) {
        synchronized(monitor()) {
            check_orphaned();
            FlowNodeSchemasType target = null;
            target = (FlowNodeSchemasType)get_store().find_element_user(FLOWNODESCHEMAS, 0);
            
            if (target == null) {
                target = (FlowNodeSchemasType)get_store().add_element_user(FLOWNODESCHEMAS);
            }
            target.set(flowNodeSchemas);
        }
    }
    
    
    /**
     * Appends a new empty flowNodeSchemas child even when one exists; the getter and setter act
     * only on the first.
     */
    public FlowNodeSchemasType addNewFlowNodeSchemas() {
        synchronized(monitor()) {
            check_orphaned();
            FlowNodeSchemasType target = null;
            target = (FlowNodeSchemasType)get_store().add_element_user(FLOWNODESCHEMAS);
            return target;
        }
    }
    
    
    /**
     * Reads the name attribute as plain text; null when the attribute is missing.
     */
    public String getName() {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME);
            
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    
    /**
     * Returns the attribute as its XmlID node, or null, for callers that need the typed value.
     */
    public XmlID xgetName() {
        synchronized(monitor()) {
            check_orphaned();
            XmlID target = null;
            target = (XmlID)get_store().find_attribute_user(NAME);
            return target;
        }
    }
    
    
    public boolean isSetName() {
        synchronized(monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(NAME) != null;
        }
    }
    
    
    /**
     * Creates the attribute if it is absent, then stores the string. An attribute occurs at most
     * once, so there is no first-of-many case as with the elements.
     */
    public void setName(String name) {
        synchronized(monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME);
            
            if (target == null) {
                target = (SimpleValue)get_store().add_attribute_user(NAME);
            }
            target.setStringValue(name);
        }
    }
    
    
    /**
     * Same find-or-create step as setName, but applies a typed XmlID node with set().
     */
    public void xsetName(XmlID name) {
        synchronized(monitor()) {
            check_orphaned();
            XmlID target = null;
            target = (XmlID)get_store().find_attribute_user(NAME);
            
            if (target == null) {
                target = (XmlID)get_store().add_attribute_user(NAME);
            }
            target.set(name);
        }
    }
    
    
    public void unsetName() {
        synchronized(monitor()) {
            check_orphaned();
            get_store().remove_attribute(NAME);
        }
    }
}
