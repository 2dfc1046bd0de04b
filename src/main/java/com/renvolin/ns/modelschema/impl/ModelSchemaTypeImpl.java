/*
 * Binds the root model-schema XML element to typed Java accessors that read and write its child
 * elements and its verbose attribute directly in the XMLBeans store behind this object. Every
 * accessor first takes the shared monitor() lock and then calls check_orphaned before touching
 * get_store(). This serializes access to the document across threads and refuses an object no
 * longer attached to it. Child elements are found by the QName constants below, always at index 0,
 * so each getter, setter and unset sees only the first matching element. Version is a plain string
 * element, the seven complex children have isSet and unset methods, and verbose is a boolean
 * attribute.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ContextKeyDefsType;
import com.renvolin.ns.modelschema.ContextKeySetType;
import com.renvolin.ns.modelschema.EventsType;
import com.renvolin.ns.modelschema.FlowModelSchemasType;
import com.renvolin.ns.modelschema.ManagedEntitiesType;
import com.renvolin.ns.modelschema.ModelSchemaType;
import com.renvolin.ns.modelschema.TypesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ModelSchemaTypeImpl extends XmlComplexContentImpl implements ModelSchemaType {

    /**
     * Element names all use the modelschema namespace; QName equality compares namespace and local
     * part, so a change to either string stops these accessors from matching elements already in a
     * document.
     */
    private static final QName VERSION = new QName("http://www.renvolin.com/ns/modelschema", "version");

    private static final QName TYPES = new QName("http://www.renvolin.com/ns/modelschema", "types");

    private static final QName METAKEYS = new QName("http://www.renvolin.com/ns/modelschema", "metaKeys");

    private static final QName RECURSIVECHILDKEYS = new QName("http://www.renvolin.com/ns/modelschema", "recursiveChildKeys");

    private static final QName CONTEXTKEYDEFS = new QName("http://www.renvolin.com/ns/modelschema", "contextKeyDefs");

    private static final QName MANAGEDENTITIES = new QName("http://www.renvolin.com/ns/modelschema", "managedEntities");

    private static final QName FLOWMODELSCHEMAS = new QName("http://www.renvolin.com/ns/modelschema", "flowModelSchemas");

    private static final QName EVENTS = new QName("http://www.renvolin.com/ns/modelschema", "events");

    /**
     * Unlike the elements, verbose uses an empty namespace, so it matches an unqualified attribute
     * on this element.
     */
    private static final QName VERBOSE = new QName("", "verbose");


    /**
     * All state lives in the store reached through get_store(); the constructor only passes the
     * schema type to the superclass.
     */
    public ModelSchemaTypeImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Returns the text of the first version element, or null when there is none, so callers must
     * handle a missing version separately from an empty one.
     */
    public String getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VERSION, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Returns the typed XmlString view of the same element, or null when it is absent; values set
     * through that view change this document.
     */
    public XmlString xgetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION, 0);
            return target;
        }
    }


    /**
     * Reuses the first version element if present and appends one only when none exists, so
     * repeated calls overwrite the value instead of adding elements.
     */
    public void setVersion(String version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VERSION, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VERSION);
            }
            target.setStringValue(version);
        }
    }


    /**
     * Same find-or-append step as setVersion, but the value comes from another XmlString via set
     * instead of from a Java string.
     */
    public void xsetVersion(XmlString version) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(VERSION);
            }
            target.set(version);
        }
    }


    /**
     * Returns the first types element or null; both branches return target, so absence is simply
     * passed through as null.
     */
    public TypesType getTypes() {
        synchronized (monitor()) {
            check_orphaned();
            TypesType target = null;
            target = (TypesType) get_store().find_element_user(TYPES, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Counts every types element, so this is true whenever at least one exists, including extra
     * ones created by addNewTypes.
     */
    public boolean isSetTypes() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TYPES) != 0;
        }
    }


    /**
     * Writes the content of the given object into this document's own types element, creating that
     * element first when missing; the argument itself is not placed into the tree.
     */
    public void setTypes(TypesType types) {
        synchronized (monitor()) {
            check_orphaned();
            TypesType target = null;
            target = (TypesType) get_store().find_element_user(TYPES, 0);
            if (target == null) {
                target = (TypesType) get_store().add_element_user(TYPES);
            }
            target.set(types);
        }
    }


    /**
     * Always appends a new empty types element and returns it for the caller to fill in; if one
     * already exists, the new one is second, and getTypes, setTypes and unsetTypes keep acting on
     * the first.
     */
    public TypesType addNewTypes() {
        synchronized (monitor()) {
            check_orphaned();
            TypesType target = null;
            target = (TypesType) get_store().add_element_user(TYPES);
            return target;
        }
    }


    /**
     * Removes only the element at index 0; with two types elements present, the second becomes the
     * one getTypes returns.
     */
    public void unsetTypes() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TYPES, 0);
        }
    }


    /**
     * metaKeys and recursiveChildKeys share ContextKeySetType but have different QNames, so each
     * group of accessors only sees its own element.
     */
    public ContextKeySetType getMetaKeys() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeySetType target = null;
            target = (ContextKeySetType) get_store().find_element_user(METAKEYS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetMetaKeys() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(METAKEYS) != 0;
        }
    }


    /**
     * Find-or-append as in setTypes, so at most the first metaKeys element is overwritten and none
     * is added when one exists.
     */
    public void setMetaKeys(ContextKeySetType metaKeys) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeySetType target = null;
            target = (ContextKeySetType) get_store().find_element_user(METAKEYS, 0);
            if (target == null) {
                target = (ContextKeySetType) get_store().add_element_user(METAKEYS);
            }
            target.set(metaKeys);
        }
    }


    /**
     * Appends unconditionally, like addNewTypes; check isSetMetaKeys first if a second metaKeys
     * element is not wanted.
     */
    public ContextKeySetType addNewMetaKeys() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeySetType target = null;
            target = (ContextKeySetType) get_store().add_element_user(METAKEYS);
            return target;
        }
    }


    public void unsetMetaKeys() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(METAKEYS, 0);
        }
    }


    /**
     * Reads the RECURSIVECHILDKEYS element, never the metaKeys one, even though both return the
     * same Java type.
     */
    public ContextKeySetType getRecursiveChildKeys() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeySetType target = null;
            target = (ContextKeySetType) get_store().find_element_user(RECURSIVECHILDKEYS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetRecursiveChildKeys() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RECURSIVECHILDKEYS) != 0;
        }
    }


    /**
     * Creates the element on first call and overwrites its content on later calls.
     */
    public void setRecursiveChildKeys(ContextKeySetType recursiveChildKeys) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeySetType target = null;
            target = (ContextKeySetType) get_store().find_element_user(RECURSIVECHILDKEYS, 0);
            if (target == null) {
                target = (ContextKeySetType) get_store().add_element_user(RECURSIVECHILDKEYS);
            }
            target.set(recursiveChildKeys);
        }
    }


    public ContextKeySetType addNewRecursiveChildKeys() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeySetType target = null;
            target = (ContextKeySetType) get_store().add_element_user(RECURSIVECHILDKEYS);
            return target;
        }
    }


    /**
     * Removes the first recursiveChildKeys element; a metaKeys element of the same type is left
     * untouched.
     */
    public void unsetRecursiveChildKeys() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RECURSIVECHILDKEYS, 0);
        }
    }


    /**
     * Returns the first contextKeyDefs element, or null when absent.
     */
    public ContextKeyDefsType getContextKeyDefs() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeyDefsType target = null;
            target = (ContextKeyDefsType) get_store().find_element_user(CONTEXTKEYDEFS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * True once at least one contextKeyDefs element exists, whether added by setContextKeyDefs or
     * addNewContextKeyDefs.
     */
    public boolean isSetContextKeyDefs() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTEXTKEYDEFS) != 0;
        }
    }


    public void setContextKeyDefs(ContextKeyDefsType contextKeyDefs) {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeyDefsType target = null;
            target = (ContextKeyDefsType) get_store().find_element_user(CONTEXTKEYDEFS, 0);
            if (target == null) {
                target = (ContextKeyDefsType) get_store().add_element_user(CONTEXTKEYDEFS);
            }
            target.set(contextKeyDefs);
        }
    }


    /**
     * Appends a second contextKeyDefs element if one is already present; only the first is
     * reachable through the get, set and unset methods.
     */
    public ContextKeyDefsType addNewContextKeyDefs() {
        synchronized (monitor()) {
            check_orphaned();
            ContextKeyDefsType target = null;
            target = (ContextKeyDefsType) get_store().add_element_user(CONTEXTKEYDEFS);
            return target;
        }
    }


    public void unsetContextKeyDefs() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONTEXTKEYDEFS, 0);
        }
    }


    /**
     * Same pattern as getTypes: first managedEntities element or null.
     */
    public ManagedEntitiesType getManagedEntities() {
        synchronized (monitor()) {
            check_orphaned();
            ManagedEntitiesType target = null;
            target = (ManagedEntitiesType) get_store().find_element_user(MANAGEDENTITIES, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetManagedEntities() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MANAGEDENTITIES) != 0;
        }
    }


    /**
     * Finds the first managedEntities element or appends one, then copies the argument's content
     * into it.
     */
    public void setManagedEntities(ManagedEntitiesType managedEntities) {
        synchronized (monitor()) {
            check_orphaned();
            ManagedEntitiesType target = null;
            target = (ManagedEntitiesType) get_store().find_element_user(MANAGEDENTITIES, 0);
            if (target == null) {
                target = (ManagedEntitiesType) get_store().add_element_user(MANAGEDENTITIES);
            }
            target.set(managedEntities);
        }
    }


    /**
     * Appends without checking for an existing element, so the caller decides whether a duplicate
     * is acceptable.
     */
    public ManagedEntitiesType addNewManagedEntities() {
        synchronized (monitor()) {
            check_orphaned();
            ManagedEntitiesType target = null;
            target = (ManagedEntitiesType) get_store().add_element_user(MANAGEDENTITIES);
            return target;
        }
    }


    public void unsetManagedEntities() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MANAGEDENTITIES, 0);
        }
    }


    /**
     * Returns the first flowModelSchemas element, or null when absent.
     */
    public FlowModelSchemasType getFlowModelSchemas() {
        synchronized (monitor()) {
            check_orphaned();
            FlowModelSchemasType target = null;
            target = (FlowModelSchemasType) get_store().find_element_user(FLOWMODELSCHEMAS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetFlowModelSchemas() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FLOWMODELSCHEMAS) != 0;
        }
    }


    /**
     * Create-if-missing, then copy; calling it twice leaves one flowModelSchemas element holding
     * the second argument's content.
     */
    public void setFlowModelSchemas(FlowModelSchemasType flowModelSchemas) {
        synchronized (monitor()) {
            check_orphaned();
            FlowModelSchemasType target = null;
            target = (FlowModelSchemasType) get_store().find_element_user(FLOWMODELSCHEMAS, 0);
            if (target == null) {
                target = (FlowModelSchemasType) get_store().add_element_user(FLOWMODELSCHEMAS);
            }
            target.set(flowModelSchemas);
        }
    }


    /**
     * Returns the newly appended element so the caller can fill it in place.
     */
    public FlowModelSchemasType addNewFlowModelSchemas() {
        synchronized (monitor()) {
            check_orphaned();
            FlowModelSchemasType target = null;
            target = (FlowModelSchemasType) get_store().add_element_user(FLOWMODELSCHEMAS);
            return target;
        }
    }


    public void unsetFlowModelSchemas() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FLOWMODELSCHEMAS, 0);
        }
    }


    /**
     * Returns the first events element, or null when absent.
     */
    public EventsType getEvents() {
        synchronized (monitor()) {
            check_orphaned();
            EventsType target = null;
            target = (EventsType) get_store().find_element_user(EVENTS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetEvents() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EVENTS) != 0;
        }
    }


    /**
     * Overwrites the first events element's content, creating the element when none exists.
     */
    public void setEvents(EventsType events) {
        synchronized (monitor()) {
            check_orphaned();
            EventsType target = null;
            target = (EventsType) get_store().find_element_user(EVENTS, 0);
            if (target == null) {
                target = (EventsType) get_store().add_element_user(EVENTS);
            }
            target.set(events);
        }
    }


    public EventsType addNewEvents() {
        synchronized (monitor()) {
            check_orphaned();
            EventsType target = null;
            target = (EventsType) get_store().add_element_user(EVENTS);
            return target;
        }
    }


    /**
     * Removes the events element at index 0.
     */
    public void unsetEvents() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EVENTS, 0);
        }
    }


    /**
     * Returns false both when the attribute is absent and when it is explicitly false; use
     * isSetVerbose to tell the two apart.
     */
    public boolean getVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERBOSE);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Returns null when the attribute is absent, unlike getVerbose, which falls back to false.
     */
    public XmlBoolean xgetVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(VERBOSE);
            return target;
        }
    }


    /**
     * Tests presence by looking the attribute up rather than counting, since an XML element
     * carries at most one attribute of a given name.
     */
    public boolean isSetVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(VERBOSE) != null;
        }
    }


    /**
     * Creates the attribute on first use, so after setVerbose(false) isSetVerbose returns true
     * even though getVerbose still reads false.
     */
    public void setVerbose(boolean verbose) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(VERBOSE);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(VERBOSE);
            }
            target.setBooleanValue(verbose);
        }
    }


    /**
     * Same find-or-create step as setVerbose, taking the value from another XmlBoolean.
     */
    public void xsetVerbose(XmlBoolean verbose) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(VERBOSE);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(VERBOSE);
            }
            target.set(verbose);
        }
    }


    /**
     * Removes the attribute, after which getVerbose reads false and isSetVerbose reads false.
     */
    public void unsetVerbose() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(VERBOSE);
        }
    }

}
