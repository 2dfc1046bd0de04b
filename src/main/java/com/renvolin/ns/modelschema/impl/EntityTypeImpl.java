/*
 * Binds one entity definition from the model schema to typed Java accessors. Its child elements
 * and its name attribute are read and written directly in the XMLBeans backing store, not kept in
 * Java fields. Every accessor takes the store's monitor lock, checks that this object is still
 * attached to its document, and then finds the child by qualified name, acting only on the first
 * occurrence. Simple values come in a plain form and an "x" form that returns the live XML object;
 * complex children come back as live typed views. Setters create a missing child on demand, so a
 * set never needs a prior add.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.ContainedEntitiesType;
import com.renvolin.ns.modelschema.ContextKeySetType;
import com.renvolin.ns.modelschema.ContextKeysMaskType;
import com.renvolin.ns.modelschema.EntityType;
import com.renvolin.ns.modelschema.MetricEntitiesType;
import com.renvolin.ns.modelschema.PropertiesType;
import com.renvolin.ns.modelschema.RecursiveEntitiesType;
import com.renvolin.ns.modelschema.RelatedEntitiesType;
import com.renvolin.ns.modelschema.VirtualKeysType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML entityType.
 *
 * This is a complex type.
 */
public class EntityTypeImpl extends XmlComplexContentImpl implements EntityType
{
    
    /**
     * sType is the schema type the XMLBeans type system passes in when it creates this binding.
     * The class keeps no state of its own beyond it, so all entity data lives in the store reached
     * through get_store().
     */
    public EntityTypeImpl(SchemaType sType)
    {
        // The superclass keeps the schema type and the store link that monitor(), check_orphaned()
        // and get_store() rely on in every accessor below.
        super(sType);
    }
    
    /**
     * Each constant names one child element in the model schema namespace, and every accessor for
     * that child uses the same constant. A renamed schema element therefore needs a change only
     * here, and a mismatch would make lookups silently miss the child.
     */
    private static final QName EXTENDS$0 = 
        new QName("http://www.renvolin.com/ns/modelschema", "extends");
    private static final QName DISPLAYNAME$2 = 
        new QName("http://www.renvolin.com/ns/modelschema", "displayName");
    private static final QName DESCRIPTION$4 = 
        new QName("http://www.renvolin.com/ns/modelschema", "description");
    private static final QName KEY$6 = 
        new QName("http://www.renvolin.com/ns/modelschema", "key");
    private static final QName METRICCOLLECTION$8 = 
        new QName("http://www.renvolin.com/ns/modelschema", "metricCollection");
    private static final QName PROPERTIES$10 = 
        new QName("http://www.renvolin.com/ns/modelschema", "properties");
    private static final QName CONTAINEDENTITIES$12 = 
        new QName("http://www.renvolin.com/ns/modelschema", "containedEntities");
    private static final QName RECURSIVEENTITIES$14 = 
        new QName("http://www.renvolin.com/ns/modelschema", "recursiveEntities");
    private static final QName METRICENTITIES$16 = 
        new QName("http://www.renvolin.com/ns/modelschema", "metricEntities");
    private static final QName RECURSABLE$18 = 
        new QName("http://www.renvolin.com/ns/modelschema", "recursable");
    private static final QName RELATEDENTITIES$20 = 
        new QName("http://www.renvolin.com/ns/modelschema", "relatedEntities");
    private static final QName CONTEXTKEYMASK$22 = 
        new QName("http://www.renvolin.com/ns/modelschema", "contextKeyMask");
    private static final QName EXCLUSIVECONTEXTKEYMASK$24 = 
        new QName("http://www.renvolin.com/ns/modelschema", "exclusiveContextKeyMask");
    private static final QName METRICKEYS$26 = 
        new QName("http://www.renvolin.com/ns/modelschema", "metricKeys");
    private static final QName DISPLAYKEYS$28 = 
        new QName("http://www.renvolin.com/ns/modelschema", "displayKeys");
    private static final QName PROPAGATIONKEYS$30 = 
        new QName("http://www.renvolin.com/ns/modelschema", "propagationKeys");
    private static final QName VIRTUALKEYS$32 = 
        new QName("http://www.renvolin.com/ns/modelschema", "virtualKeys");
    /**
     * Only the attribute lookups use this name (find_attribute_user and add_attribute_user at the
     * end of the class), so "name" is stored as an attribute of the entity element, never as a
     * child element.
     */
    private static final QName NAME$34 = 
        new QName("", "name");
    
    
    /**
     * Gets the "extends" element
     */
    @Override
    public String getExtends()
    {
        // Locking on monitor() serialises this read with every other XMLBeans object that shares
        // the same store. A concurrent writer therefore cannot change the child list between the
        // lookup and the value read.
        synchronized (monitor())
        {
            // check_orphaned throws once this object has been detached from its document, for
            // example after its element was removed or replaced. Without it a caller could read
            // from a store that no longer belongs to any document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads only the first "extends" child. Any duplicates later in the element
            // are ignored by every extends accessor here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTENDS$0, 0);
            if (target == null)
            {
                // A missing element gives null, which lets callers tell "not present" apart from
                // an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "extends" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetExtends()
    {
        // Uses the same lock as the plain getter, so both forms see the same child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the live XmlToken in the store, or null when absent, so edits made through
            // the returned object change the document directly.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(EXTENDS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "extends" element
     */
    @Override
    public boolean isSetExtends()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is found by counting matching children, not by reading a value. An
            // "extends" element with empty content still counts as set.
            return get_store().count_elements(EXTENDS$0) != 0;
        }
    }
    
    /**
     * Sets the "extends" element
     */
    @Override
    public void setExtends(String extends1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting works as find-or-create: the first existing child is reused, so repeated
            // calls update one element instead of appending more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXTENDS$0, 0);
            if (target == null)
            {
                // Only reached when no "extends" child exists; the new child is appended at the
                // position the store chooses for this element name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXTENDS$0);
            }
            // Writes the text into the single child that was just found or created. If the element
            // holds an XmlToken, the schema's whitespace collapsing for xs:token applies to the
            // stored value.
            target.setStringValue(extends1);
        }
    }
    
    /**
     * Sets (as xml) the "extends" element
     */
    @Override
    public void xsetExtends(org.apache.xmlbeans.XmlToken extends1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Same find-or-create as setExtends, but here the value arrives as an XmlToken and its
            // content replaces the content of the existing child.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(EXTENDS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(EXTENDS$0);
            }
            // XmlObject.set copies the source's value into the target, so later changes to the
            // argument do not reach this document.
            target.set(extends1);
        }
    }
    
    /**
     * Unsets the "extends" element
     */
    @Override
    public void unsetExtends()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "extends" child; any duplicates appended earlier stay in
            // place.
            get_store().remove_element(EXTENDS$0, 0);
        }
    }
    
    /**
     * Gets the "displayName" element
     */
    @Override
    public String getDisplayName()
    {
        synchronized (monitor())
        {
            // Each accessor repeats the orphan check itself because any accessor may be the first
            // call made after this object is detached.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // displayName is exposed as XmlString rather than XmlToken. Per XML Schema, xs:string
            // keeps whitespace as written, while the token-typed extends and key collapse it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                // A missing displayName reads as null, not as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "displayName" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString or null; writing through it updates the displayName text
            // in place.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "displayName" element
     */
    @Override
    public boolean isSetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting is the only way to tell an absent displayName from one present but empty,
            // because getDisplayName returns null only in the absent case.
            return get_store().count_elements(DISPLAYNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "displayName" element
     */
    @Override
    public void setDisplayName(String displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$2, 0);
            // Find-or-create again: at most one displayName is written by this method, whatever
            // its previous state.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPLAYNAME$2);
            }
            target.setStringValue(displayName);
        }
    }
    
    /**
     * Sets (as xml) the "displayName" element
     */
    @Override
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                // Creates the element only if needed; the XmlString argument's value is then
                // copied into it.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPLAYNAME$2);
            }
            target.set(displayName);
        }
    }
    
    /**
     * Unsets the "displayName" element
     */
    @Override
    public void unsetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting removes the element itself. A later getDisplayName returns null rather
            // than an empty string.
            get_store().remove_element(DISPLAYNAME$2, 0);
        }
    }
    
    /**
     * Gets the "description" element
     */
    @Override
    public String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // description follows the same string pattern as displayName: plain getter, XmlString
            // for the xml form, null when absent.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
            if (target == null)
            {
                // Null here means the element is missing; an empty description element returns an
                // empty string instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned XmlString is bound to the stored element, so it stays valid only while
            // that element is in the document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    @Override
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one description child exists, even if duplicates exist too.
            return get_store().count_elements(DESCRIPTION$4) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    @Override
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
            if (target == null)
            {
                // Appends a description only when none was found at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$4);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    @Override
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
            if (target == null)
            {
                // Same find-or-create as setDescription, copying the typed value in.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$4);
            }
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    @Override
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 again: only the first description is removed.
            get_store().remove_element(DESCRIPTION$4, 0);
        }
    }
    
    /**
     * Gets the "key" element
     */
    @Override
    public String getKey()
    {
        synchronized (monitor())
        {
            // key has no isSet or unset accessor in this class. A missing key can only be detected
            // by getKey or xgetKey returning null, and it cannot be removed through this
            // interface.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first key child, like every other element lookup here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "key" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the live XmlToken for key, or null when the key element is missing.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(KEY$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "key" element
     */
    @Override
    public void setKey(String key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Because no unset exists for key, once this find-or-create has run the key element
            // stays in the document; later calls can only overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEY$6);
            }
            target.setStringValue(key);
        }
    }
    
    /**
     * Sets (as xml) the "key" element
     */
    @Override
    public void xsetKey(org.apache.xmlbeans.XmlToken key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(KEY$6, 0);
            if (target == null)
            {
                // Creates the key element on first use, then copies the XmlToken argument's value
                // into it.
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(KEY$6);
            }
            target.set(key);
        }
    }
    
    /**
     * Gets the "metricCollection" element
     */
    @Override
    public boolean getMetricCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // metricCollection is a boolean child element, not an attribute, so it follows the
            // same first-occurrence lookup as the string children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METRICCOLLECTION$8, 0);
            if (target == null)
            {
                // A missing element reads as false, so false cannot tell "missing" from
                // "explicitly false". Callers that care must check isSetMetricCollection first.
                return false;
            }
            // getBooleanValue reads the stored text as xs:boolean, where "true" and "1" mean true
            // and "false" and "0" mean false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "metricCollection" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetMetricCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the live XmlBoolean, or null when absent, unlike the plain getter, which
            // turns absence into false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(METRICCOLLECTION$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "metricCollection" element
     */
    @Override
    public boolean isSetMetricCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only accessor that separates "not written" from "written as false".
            return get_store().count_elements(METRICCOLLECTION$8) != 0;
        }
    }
    
    /**
     * Sets the "metricCollection" element
     */
    @Override
    public void setMetricCollection(boolean metricCollection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METRICCOLLECTION$8, 0);
            if (target == null)
            {
                // Creating the element here means that after setMetricCollection(false) the
                // element is present, and isSetMetricCollection returns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(METRICCOLLECTION$8);
            }
            // Stores the boolean as the element's text through the store's simple-value handling.
            target.setBooleanValue(metricCollection);
        }
    }
    
    /**
     * Sets (as xml) the "metricCollection" element
     */
    @Override
    public void xsetMetricCollection(org.apache.xmlbeans.XmlBoolean metricCollection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(METRICCOLLECTION$8, 0);
            if (target == null)
            {
                // Adds the element if needed, then copies in the XmlBoolean argument.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(METRICCOLLECTION$8);
            }
            target.set(metricCollection);
        }
    }
    
    /**
     * Unsets the "metricCollection" element
     */
    @Override
    public void unsetMetricCollection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getMetricCollection reads as false again, because absence maps to
            // false.
            get_store().remove_element(METRICCOLLECTION$8, 0);
        }
    }
    
    /**
     * Gets the "properties" element
     */
    @Override
    public PropertiesType getProperties()
    {
        synchronized (monitor())
        {
            // properties has getter, setter and addNew but no isSet or unset here. Presence is
            // tested by checking getProperties for null.
            check_orphaned();
            PropertiesType target = null;
            // The properties child is returned as a live typed view; edits through it change this
            // entity's document directly.
            target = (PropertiesType)get_store().find_element_user(PROPERTIES$10, 0);
            if (target == null)
            {
                // Null means no properties element exists yet; callers that want to fill one
                // should call addNewProperties or setProperties.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "properties" element
     */
    @Override
    public void setProperties(PropertiesType properties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertiesType target = null;
            // Looks for an existing properties child first so that set replaces its content
            // instead of adding a second element.
            target = (PropertiesType)get_store().find_element_user(PROPERTIES$10, 0);
            if (target == null)
            {
                target = (PropertiesType)get_store().add_element_user(PROPERTIES$10);
            }
            // set copies the whole content of the given PropertiesType into the stored child; the
            // argument itself is not attached to this document.
            target.set(properties);
        }
    }
    
    /**
     * Appends and returns a new empty "properties" element
     */
    @Override
    public PropertiesType addNewProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PropertiesType target = null;
            // addNew always appends, even when a properties child already exists. Because getters
            // read index 0, a second child added this way is not the one getProperties returns.
            target = (PropertiesType)get_store().add_element_user(PROPERTIES$10);
            return target;
        }
    }
    
    /**
     * Gets the "containedEntities" element
     */
    @Override
    public ContainedEntitiesType getContainedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContainedEntitiesType target = null;
            // Returns the live ContainedEntitiesType view of the first containedEntities child, or
            // null when absent.
            target = (ContainedEntitiesType)get_store().find_element_user(CONTAINEDENTITIES$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "containedEntities" element
     */
    @Override
    public boolean isSetContainedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one containedEntities child exists.
            return get_store().count_elements(CONTAINEDENTITIES$12) != 0;
        }
    }
    
    /**
     * Sets the "containedEntities" element
     */
    @Override
    public void setContainedEntities(ContainedEntitiesType containedEntities)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContainedEntitiesType target = null;
            // Reuses the first existing containedEntities child so set never creates duplicates.
            target = (ContainedEntitiesType)get_store().find_element_user(CONTAINEDENTITIES$12, 0);
            if (target == null)
            {
                target = (ContainedEntitiesType)get_store().add_element_user(CONTAINEDENTITIES$12);
            }
            // Copies the given content into the target child; later changes to the argument are
            // not reflected here.
            target.set(containedEntities);
        }
    }
    
    /**
     * Appends and returns a new empty "containedEntities" element
     */
    @Override
    public ContainedEntitiesType addNewContainedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContainedEntitiesType target = null;
            // Appends unconditionally. Call it only when isSetContainedEntities is false if a
            // single child is wanted, since the accessors see only the first.
            target = (ContainedEntitiesType)get_store().add_element_user(CONTAINEDENTITIES$12);
            return target;
        }
    }
    
    /**
     * Unsets the "containedEntities" element
     */
    @Override
    public void unsetContainedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first containedEntities child, including everything nested inside
            // it.
            get_store().remove_element(CONTAINEDENTITIES$12, 0);
        }
    }
    
    /**
     * Gets the "recursiveEntities" element
     */
    @Override
    public RecursiveEntitiesType getRecursiveEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RecursiveEntitiesType target = null;
            // Live view of the first recursiveEntities child, or null when absent.
            target = (RecursiveEntitiesType)get_store().find_element_user(RECURSIVEENTITIES$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "recursiveEntities" element
     */
    @Override
    public boolean isSetRecursiveEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test; content does not matter.
            return get_store().count_elements(RECURSIVEENTITIES$14) != 0;
        }
    }
    
    /**
     * Sets the "recursiveEntities" element
     */
    @Override
    public void setRecursiveEntities(RecursiveEntitiesType recursiveEntities)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RecursiveEntitiesType target = null;
            // Find-or-create keeps recursiveEntities to a single element when only set is used.
            target = (RecursiveEntitiesType)get_store().find_element_user(RECURSIVEENTITIES$14, 0);
            if (target == null)
            {
                target = (RecursiveEntitiesType)get_store().add_element_user(RECURSIVEENTITIES$14);
            }
            target.set(recursiveEntities);
        }
    }
    
    /**
     * Appends and returns a new empty "recursiveEntities" element
     */
    @Override
    public RecursiveEntitiesType addNewRecursiveEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RecursiveEntitiesType target = null;
            // Appends a fresh empty recursiveEntities child without checking for an existing one.
            target = (RecursiveEntitiesType)get_store().add_element_user(RECURSIVEENTITIES$14);
            return target;
        }
    }
    
    /**
     * Unsets the "recursiveEntities" element
     */
    @Override
    public void unsetRecursiveEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal any RecursiveEntitiesType view obtained earlier refers to a detached
            // element, and its own accessors throw through check_orphaned.
            get_store().remove_element(RECURSIVEENTITIES$14, 0);
        }
    }
    
    /**
     * Gets the "metricEntities" element
     */
    @Override
    public MetricEntitiesType getMetricEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetricEntitiesType target = null;
            // Live view of the first metricEntities child, or null when absent.
            target = (MetricEntitiesType)get_store().find_element_user(METRICENTITIES$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "metricEntities" element
     */
    @Override
    public boolean isSetMetricEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for metricEntities by counting children.
            return get_store().count_elements(METRICENTITIES$16) != 0;
        }
    }
    
    /**
     * Sets the "metricEntities" element
     */
    @Override
    public void setMetricEntities(MetricEntitiesType metricEntities)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetricEntitiesType target = null;
            target = (MetricEntitiesType)get_store().find_element_user(METRICENTITIES$16, 0);
            // Reuses an existing metricEntities child before falling back to appending one.
            if (target == null)
            {
                target = (MetricEntitiesType)get_store().add_element_user(METRICENTITIES$16);
            }
            target.set(metricEntities);
        }
    }
    
    /**
     * Appends and returns a new empty "metricEntities" element
     */
    @Override
    public MetricEntitiesType addNewMetricEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetricEntitiesType target = null;
            // Always appends a new empty metricEntities child, so each call can add another
            // element.
            target = (MetricEntitiesType)get_store().add_element_user(METRICENTITIES$16);
            return target;
        }
    }
    
    /**
     * Unsets the "metricEntities" element
     */
    @Override
    public void unsetMetricEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first metricEntities child.
            get_store().remove_element(METRICENTITIES$16, 0);
        }
    }
    
    /**
     * Gets the "recursable" element
     */
    @Override
    public boolean getRecursable()
    {
        synchronized (monitor())
        {
            // recursable repeats the boolean pattern of metricCollection, including mapping
            // absence to false.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECURSABLE$18, 0);
            if (target == null)
            {
                // Absent reads as false, the same as an explicit false; use isSetRecursable to
                // tell them apart.
                return false;
            }
            // Parses the stored text as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "recursable" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetRecursable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Live XmlBoolean for recursable, or null when absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RECURSABLE$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "recursable" element
     */
    @Override
    public boolean isSetRecursable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to see whether recursable was written at all.
            return get_store().count_elements(RECURSABLE$18) != 0;
        }
    }
    
    /**
     * Sets the "recursable" element
     */
    @Override
    public void setRecursable(boolean recursable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECURSABLE$18, 0);
            if (target == null)
            {
                // Creating the element means even setRecursable(false) leaves a recursable element
                // in the document.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RECURSABLE$18);
            }
            target.setBooleanValue(recursable);
        }
    }
    
    /**
     * Sets (as xml) the "recursable" element
     */
    @Override
    public void xsetRecursable(org.apache.xmlbeans.XmlBoolean recursable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RECURSABLE$18, 0);
            if (target == null)
            {
                // Adds the element if needed, then copies in the XmlBoolean value.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(RECURSABLE$18);
            }
            target.set(recursable);
        }
    }
    
    /**
     * Unsets the "recursable" element
     */
    @Override
    public void unsetRecursable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element makes getRecursable return false again.
            get_store().remove_element(RECURSABLE$18, 0);
        }
    }
    
    /**
     * Gets the "relatedEntities" element
     */
    @Override
    public RelatedEntitiesType getRelatedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelatedEntitiesType target = null;
            // Live view of the first relatedEntities child, or null when absent.
            target = (RelatedEntitiesType)get_store().find_element_user(RELATEDENTITIES$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "relatedEntities" element
     */
    @Override
    public boolean isSetRelatedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for relatedEntities.
            return get_store().count_elements(RELATEDENTITIES$20) != 0;
        }
    }
    
    /**
     * Sets the "relatedEntities" element
     */
    @Override
    public void setRelatedEntities(RelatedEntitiesType relatedEntities)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelatedEntitiesType target = null;
            // Find-or-create ensures set writes to at most one relatedEntities element.
            target = (RelatedEntitiesType)get_store().find_element_user(RELATEDENTITIES$20, 0);
            if (target == null)
            {
                target = (RelatedEntitiesType)get_store().add_element_user(RELATEDENTITIES$20);
            }
            target.set(relatedEntities);
        }
    }
    
    /**
     * Appends and returns a new empty "relatedEntities" element
     */
    @Override
    public RelatedEntitiesType addNewRelatedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelatedEntitiesType target = null;
            // Appends a new empty relatedEntities child even if one already exists.
            target = (RelatedEntitiesType)get_store().add_element_user(RELATEDENTITIES$20);
            return target;
        }
    }
    
    /**
     * Unsets the "relatedEntities" element
     */
    @Override
    public void unsetRelatedEntities()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first relatedEntities child.
            get_store().remove_element(RELATEDENTITIES$20, 0);
        }
    }
    
    /**
     * Gets the "contextKeyMask" element
     */
    @Override
    public ContextKeysMaskType getContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeysMaskType target = null;
            // contextKeyMask uses ContextKeysMaskType, a different type from the ContextKeySetType
            // used by exclusiveContextKeyMask and the three key sets below, so the two mask
            // elements are not interchangeable.
            target = (ContextKeysMaskType)get_store().find_element_user(CONTEXTKEYMASK$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "contextKeyMask" element
     */
    @Override
    public boolean isSetContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one contextKeyMask child exists.
            return get_store().count_elements(CONTEXTKEYMASK$22) != 0;
        }
    }
    
    /**
     * Sets the "contextKeyMask" element
     */
    @Override
    public void setContextKeyMask(ContextKeysMaskType contextKeyMask)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeysMaskType target = null;
            // Reuses the existing contextKeyMask before creating one.
            target = (ContextKeysMaskType)get_store().find_element_user(CONTEXTKEYMASK$22, 0);
            if (target == null)
            {
                target = (ContextKeysMaskType)get_store().add_element_user(CONTEXTKEYMASK$22);
            }
            // Copies the ContextKeysMaskType content into the stored child.
            target.set(contextKeyMask);
        }
    }
    
    /**
     * Appends and returns a new empty "contextKeyMask" element
     */
    @Override
    public ContextKeysMaskType addNewContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeysMaskType target = null;
            // Unconditional append; the getters still see only the first contextKeyMask.
            target = (ContextKeysMaskType)get_store().add_element_user(CONTEXTKEYMASK$22);
            return target;
        }
    }
    
    /**
     * Unsets the "contextKeyMask" element
     */
    @Override
    public void unsetContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first contextKeyMask child.
            get_store().remove_element(CONTEXTKEYMASK$22, 0);
        }
    }
    
    /**
     * Gets the "exclusiveContextKeyMask" element
     */
    @Override
    public ContextKeySetType getExclusiveContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Despite its name, this element is typed ContextKeySetType, the same type as
            // metricKeys, displayKeys and propagationKeys, not the ContextKeysMaskType of
            // contextKeyMask.
            target = (ContextKeySetType)get_store().find_element_user(EXCLUSIVECONTEXTKEYMASK$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "exclusiveContextKeyMask" element
     */
    @Override
    public boolean isSetExclusiveContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for exclusiveContextKeyMask.
            return get_store().count_elements(EXCLUSIVECONTEXTKEYMASK$24) != 0;
        }
    }
    
    /**
     * Sets the "exclusiveContextKeyMask" element
     */
    @Override
    public void setExclusiveContextKeyMask(ContextKeySetType exclusiveContextKeyMask)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Find-or-create on the first exclusiveContextKeyMask child.
            target = (ContextKeySetType)get_store().find_element_user(EXCLUSIVECONTEXTKEYMASK$24, 0);
            if (target == null)
            {
                target = (ContextKeySetType)get_store().add_element_user(EXCLUSIVECONTEXTKEYMASK$24);
            }
            target.set(exclusiveContextKeyMask);
        }
    }
    
    /**
     * Appends and returns a new empty "exclusiveContextKeyMask" element
     */
    @Override
    public ContextKeySetType addNewExclusiveContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Appends a new empty exclusiveContextKeyMask child without checking for an existing
            // one.
            target = (ContextKeySetType)get_store().add_element_user(EXCLUSIVECONTEXTKEYMASK$24);
            return target;
        }
    }
    
    /**
     * Unsets the "exclusiveContextKeyMask" element
     */
    @Override
    public void unsetExclusiveContextKeyMask()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first exclusiveContextKeyMask child.
            get_store().remove_element(EXCLUSIVECONTEXTKEYMASK$24, 0);
        }
    }
    
    /**
     * Gets the "metricKeys" element
     */
    @Override
    public ContextKeySetType getMetricKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // metricKeys, displayKeys and propagationKeys share ContextKeySetType and differ only
            // in the element name, so a value from one can be passed to another's setter.
            target = (ContextKeySetType)get_store().find_element_user(METRICKEYS$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "metricKeys" element
     */
    @Override
    public boolean isSetMetricKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for metricKeys.
            return get_store().count_elements(METRICKEYS$26) != 0;
        }
    }
    
    /**
     * Sets the "metricKeys" element
     */
    @Override
    public void setMetricKeys(ContextKeySetType metricKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Reuses an existing metricKeys child so set never creates duplicates.
            target = (ContextKeySetType)get_store().find_element_user(METRICKEYS$26, 0);
            if (target == null)
            {
                target = (ContextKeySetType)get_store().add_element_user(METRICKEYS$26);
            }
            // Copies the given key set into the stored child rather than attaching the argument.
            target.set(metricKeys);
        }
    }
    
    /**
     * Appends and returns a new empty "metricKeys" element
     */
    @Override
    public ContextKeySetType addNewMetricKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Appends a new empty metricKeys child on every call.
            target = (ContextKeySetType)get_store().add_element_user(METRICKEYS$26);
            return target;
        }
    }
    
    /**
     * Unsets the "metricKeys" element
     */
    @Override
    public void unsetMetricKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first metricKeys child.
            get_store().remove_element(METRICKEYS$26, 0);
        }
    }
    
    /**
     * Gets the "displayKeys" element
     */
    @Override
    public ContextKeySetType getDisplayKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Live view of the first displayKeys child, or null when absent.
            target = (ContextKeySetType)get_store().find_element_user(DISPLAYKEYS$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "displayKeys" element
     */
    @Override
    public boolean isSetDisplayKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for displayKeys.
            return get_store().count_elements(DISPLAYKEYS$28) != 0;
        }
    }
    
    /**
     * Sets the "displayKeys" element
     */
    @Override
    public void setDisplayKeys(ContextKeySetType displayKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Find-or-create on the first displayKeys child.
            target = (ContextKeySetType)get_store().find_element_user(DISPLAYKEYS$28, 0);
            if (target == null)
            {
                target = (ContextKeySetType)get_store().add_element_user(DISPLAYKEYS$28);
            }
            target.set(displayKeys);
        }
    }
    
    /**
     * Appends and returns a new empty "displayKeys" element
     */
    @Override
    public ContextKeySetType addNewDisplayKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Appends a new empty displayKeys child unconditionally.
            target = (ContextKeySetType)get_store().add_element_user(DISPLAYKEYS$28);
            return target;
        }
    }
    
    /**
     * Unsets the "displayKeys" element
     */
    @Override
    public void unsetDisplayKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first displayKeys child.
            get_store().remove_element(DISPLAYKEYS$28, 0);
        }
    }
    
    /**
     * Gets the "propagationKeys" element
     */
    @Override
    public ContextKeySetType getPropagationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Live view of the first propagationKeys child, or null when absent.
            target = (ContextKeySetType)get_store().find_element_user(PROPAGATIONKEYS$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "propagationKeys" element
     */
    @Override
    public boolean isSetPropagationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for propagationKeys.
            return get_store().count_elements(PROPAGATIONKEYS$30) != 0;
        }
    }
    
    /**
     * Sets the "propagationKeys" element
     */
    @Override
    public void setPropagationKeys(ContextKeySetType propagationKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Find-or-create on the first propagationKeys child.
            target = (ContextKeySetType)get_store().find_element_user(PROPAGATIONKEYS$30, 0);
            if (target == null)
            {
                target = (ContextKeySetType)get_store().add_element_user(PROPAGATIONKEYS$30);
            }
            target.set(propagationKeys);
        }
    }
    
    /**
     * Appends and returns a new empty "propagationKeys" element
     */
    @Override
    public ContextKeySetType addNewPropagationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContextKeySetType target = null;
            // Appends a new empty propagationKeys child unconditionally.
            target = (ContextKeySetType)get_store().add_element_user(PROPAGATIONKEYS$30);
            return target;
        }
    }
    
    /**
     * Unsets the "propagationKeys" element
     */
    @Override
    public void unsetPropagationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first propagationKeys child.
            get_store().remove_element(PROPAGATIONKEYS$30, 0);
        }
    }
    
    /**
     * Gets the "virtualKeys" element
     */
    @Override
    public VirtualKeysType getVirtualKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualKeysType target = null;
            // Live view of the first virtualKeys child, or null when absent; virtualKeys has its
            // own VirtualKeysType rather than ContextKeySetType.
            target = (VirtualKeysType)get_store().find_element_user(VIRTUALKEYS$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "virtualKeys" element
     */
    @Override
    public boolean isSetVirtualKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for virtualKeys.
            return get_store().count_elements(VIRTUALKEYS$32) != 0;
        }
    }
    
    /**
     * Sets the "virtualKeys" element
     */
    @Override
    public void setVirtualKeys(VirtualKeysType virtualKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualKeysType target = null;
            // Find-or-create on the first virtualKeys child.
            target = (VirtualKeysType)get_store().find_element_user(VIRTUALKEYS$32, 0);
            if (target == null)
            {
                target = (VirtualKeysType)get_store().add_element_user(VIRTUALKEYS$32);
            }
            // Copies the VirtualKeysType content into the stored child.
            target.set(virtualKeys);
        }
    }
    
    /**
     * Appends and returns a new empty "virtualKeys" element
     */
    @Override
    public VirtualKeysType addNewVirtualKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualKeysType target = null;
            // Appends a new empty virtualKeys child unconditionally.
            target = (VirtualKeysType)get_store().add_element_user(VIRTUALKEYS$32);
            return target;
        }
    }
    
    /**
     * Unsets the "virtualKeys" element
     */
    @Override
    public void unsetVirtualKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first virtualKeys child.
            get_store().remove_element(VIRTUALKEYS$32, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    @Override
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are found by name alone with no index, since an element holds at most one
            // attribute of a given name. There is no isSet or unset accessor for name here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$34);
            if (target == null)
            {
                // A missing name attribute reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the live XmlToken for the attribute, or null when it is not present.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(NAME$34);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create for the attribute: an existing name is overwritten, otherwise the
            // attribute is added.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$34);
            if (target == null)
            {
                // add_attribute_user creates the attribute on this element, mirroring
                // add_element_user for the children above.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$34);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
    public void xsetName(org.apache.xmlbeans.XmlToken name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Same attribute find-or-create as setName, but copies in a typed XmlToken.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(NAME$34);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_attribute_user(NAME$34);
            }
            // Copies the token's value into the attribute; the argument object itself is not
            // attached to this document.
            target.set(name);
        }
    }
}
