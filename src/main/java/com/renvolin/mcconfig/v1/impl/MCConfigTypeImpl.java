/*
 * Maps one mcConfig XML element onto Java getters and setters. Every method takes the shared
 * monitor lock and calls check_orphaned before it touches the backing store from get_store().
 * Elements and attributes in that store are looked up by the QName constants below. The
 * single-valued children (displayName, description, metricBindings, action) are always addressed
 * at index 0. Their setters use find-then-add, so the first write creates the element and later
 * writes reuse it. The two entity lists share one element type and support positional reads, bulk
 * replacement, insert, append and remove. The verbose and enabled attributes fall back to the
 * schema default when absent, and to false when no default exists.
 */
package com.renvolin.mcconfig.v1.impl;

/**
 * An XML mcConfig complex type.
 *
 * This is a complex type.
 */
public class MCConfigTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcconfig.v1.MCConfigType
{
    /**
     * The superclass keeps the schema type, which defines the elements and attributes this
     * instance may hold and supplies the attribute defaults read by get_default_attribute_value.
     */
    public MCConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store keys for the child elements, which all live in the schema's target namespace. A key in
     * another namespace would find nothing.
     */
    private static final javax.xml.namespace.QName DISPLAYNAME$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","displayName");
    private static final javax.xml.namespace.QName DESCRIPTION$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","description");
    private static final javax.xml.namespace.QName ENTITYSELECTION$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","entitySelection");
    private static final javax.xml.namespace.QName ENTITYQUERY$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","entityQuery");
    private static final javax.xml.namespace.QName METRICBINDINGS$8 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","metricBindings");
    private static final javax.xml.namespace.QName ACTION$10 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1","action");
    /**
     * The empty namespace URI means only an unqualified verbose attribute on the element matches
     * this key.
     */
    private static final javax.xml.namespace.QName VERBOSE$12 = 
        new javax.xml.namespace.QName("", "verbose");
    /**
     * Also unqualified. The enabled attribute is matched and defaulted exactly like verbose.
     */
    private static final javax.xml.namespace.QName ENABLED$14 = 
        new javax.xml.namespace.QName("", "enabled");
    
    
    /**
     * Gets the "displayName" element
     */
    public java.lang.String getDisplayName()
    {
        // The lock is held for the whole body, so a find followed by an add cannot interleave with
        // another thread's edit of the same tree.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, instead of reading a
            // store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$0, 0);
            // An absent element yields null, so callers can tell a missing displayName from one
            // that is present with no text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "displayName" element
     */
    public org.apache.xmlbeans.XmlString xgetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$0, 0);
            // Returns the tree's own XmlString node, or null when absent. Changes made through the
            // returned object therefore change the document.
            return target;
        }
    }
    
    /**
     * Sets the "displayName" element
     */
    public void setDisplayName(java.lang.String displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$0, 0);
            // Find-then-add keeps a single displayName. The first call creates it and every later
            // call overwrites the one at index 0.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPLAYNAME$0);
            }
            target.setStringValue(displayName);
        }
    }
    
    /**
     * Sets (as xml) the "displayName" element
     */
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPLAYNAME$0);
            }
            // XmlObject.set copies the argument's value into the node owned by this store. Later
            // edits to the argument object do not reach this document.
            target.set(displayName);
        }
    }
    
    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getDisplayName. Description is optional, so null here is the normal
            // absent case.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the elements rather than reading text, so a present but empty description
            // still reports true.
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the optional description on first set. Calling setDescription is therefore
            // enough to make isSetDescription true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$2);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0, matching the getters and setters, which never look past the
            // first description.
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }
    
    /**
     * Gets array of all "entitySelection" elements
     */
    public com.renvolin.common.v1.EntitySelectionType[] getEntitySelectionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list in document order. The typed array is a
            // fixed-length snapshot, but its entries are the live child nodes.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ENTITYSELECTION$4, targetList);
            // Sized from the list, so the result is never null. For example, three entitySelection
            // children give length 3, and none gives length 0.
            com.renvolin.common.v1.EntitySelectionType[] result = new com.renvolin.common.v1.EntitySelectionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entitySelection" element
     */
    public com.renvolin.common.v1.EntitySelectionType getEntitySelectionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().find_element_user(ENTITYSELECTION$4, i);
            // The store reports a missing index as null, which becomes IndexOutOfBoundsException.
            // For example, with two children, i = 2 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "entitySelection" element
     */
    public int sizeOfEntitySelectionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENTITYSELECTION$4);
        }
    }
    
    /**
     * Sets array of all "entitySelection" element
     */
    public void setEntitySelectionArray(com.renvolin.common.v1.EntitySelectionType[] entitySelectionArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the entitySelection children match the given array, so
            // afterwards sizeOfEntitySelectionArray equals the array length.
            arraySetterHelper(entitySelectionArray, ENTITYSELECTION$4);
        }
    }
    
    /**
     * Sets ith "entitySelection" element
     */
    public void setEntitySelectionArray(int i, com.renvolin.common.v1.EntitySelectionType entitySelection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().find_element_user(ENTITYSELECTION$4, i);
            // This overwrites an existing entry in place and never grows the list. New entries
            // must come from insertNewEntitySelection or addNewEntitySelection.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(entitySelection);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entitySelection" element
     */
    public com.renvolin.common.v1.EntitySelectionType insertNewEntitySelection(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            // Children from index i onward move one place later. For example, with two children,
            // inserting at 0 puts the new empty one first and the old first entry at index 1.
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().insert_element_user(ENTITYSELECTION$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entitySelection" element
     */
    public com.renvolin.common.v1.EntitySelectionType addNewEntitySelection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            // The new empty child is already attached at the end of the list. The caller fills it
            // in place and nothing else must be stored afterwards.
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().add_element_user(ENTITYSELECTION$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "entitySelection" element
     */
    public void removeEntitySelection(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down by one. When removing several by index, go from the highest
            // index to the lowest, or the loop will skip entries.
            get_store().remove_element(ENTITYSELECTION$4, i);
        }
    }
    
    /**
     * Gets array of all "entityQuery" elements
     */
    public com.renvolin.common.v1.EntitySelectionType[] getEntityQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // entityQuery children use the same EntitySelectionType as entitySelection but are
            // keyed by their own name, so the two lists never mix and are counted separately.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ENTITYQUERY$6, targetList);
            com.renvolin.common.v1.EntitySelectionType[] result = new com.renvolin.common.v1.EntitySelectionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "entityQuery" element
     */
    public com.renvolin.common.v1.EntitySelectionType getEntityQueryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            // Same bounds rule as getEntitySelectionArray(int): an index at or past
            // sizeOfEntityQueryArray throws IndexOutOfBoundsException.
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().find_element_user(ENTITYQUERY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "entityQuery" element
     */
    public int sizeOfEntityQueryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENTITYQUERY$6);
        }
    }
    
    /**
     * Sets array of all "entityQuery" element
     */
    public void setEntityQueryArray(com.renvolin.common.v1.EntitySelectionType[] entityQueryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole entityQuery run. Passing an empty array leaves no entityQuery
            // children.
            arraySetterHelper(entityQueryArray, ENTITYQUERY$6);
        }
    }
    
    /**
     * Sets ith "entityQuery" element
     */
    public void setEntityQueryArray(int i, com.renvolin.common.v1.EntitySelectionType entityQuery)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().find_element_user(ENTITYQUERY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(entityQuery);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entityQuery" element
     */
    public com.renvolin.common.v1.EntitySelectionType insertNewEntityQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            // Shifts existing entityQuery children exactly as insertNewEntitySelection does, and
            // returns the attached empty node.
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().insert_element_user(ENTITYQUERY$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entityQuery" element
     */
    public com.renvolin.common.v1.EntitySelectionType addNewEntityQuery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.EntitySelectionType target = null;
            target = (com.renvolin.common.v1.EntitySelectionType)get_store().add_element_user(ENTITYQUERY$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "entityQuery" element
     */
    public void removeEntityQuery(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one entityQuery, and the ones after it move down one index.
            get_store().remove_element(ENTITYQUERY$6, i);
        }
    }
    
    /**
     * Gets the "metricBindings" element
     */
    public com.renvolin.mcconfig.v1.MetricBindingsType getMetricBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MetricBindingsType target = null;
            // Returns the live child node, or null when absent. Use isSetMetricBindings to test
            // for presence without fetching.
            target = (com.renvolin.mcconfig.v1.MetricBindingsType)get_store().find_element_user(METRICBINDINGS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "metricBindings" element
     */
    public boolean isSetMetricBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(METRICBINDINGS$8) != 0;
        }
    }
    
    /**
     * Sets the "metricBindings" element
     */
    public void setMetricBindings(com.renvolin.mcconfig.v1.MetricBindingsType metricBindings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MetricBindingsType target = null;
            target = (com.renvolin.mcconfig.v1.MetricBindingsType)get_store().find_element_user(METRICBINDINGS$8, 0);
            if (target == null)
            {
                // Created only when no metricBindings exists yet, so setMetricBindings never adds
                // a second one.
                target = (com.renvolin.mcconfig.v1.MetricBindingsType)get_store().add_element_user(METRICBINDINGS$8);
            }
            // The argument's content is copied into the stored node rather than the argument
            // itself being attached.
            target.set(metricBindings);
        }
    }
    
    /**
     * Appends and returns a new empty "metricBindings" element
     */
    public com.renvolin.mcconfig.v1.MetricBindingsType addNewMetricBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.MetricBindingsType target = null;
            // Appends without checking for an existing element. The getters and setters only ever
            // see the first metricBindings.
            target = (com.renvolin.mcconfig.v1.MetricBindingsType)get_store().add_element_user(METRICBINDINGS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "metricBindings" element
     */
    public void unsetMetricBindings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(METRICBINDINGS$8, 0);
        }
    }
    
    /**
     * Gets the "action" element
     */
    public com.renvolin.mcconfig.v1.ActionType getAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ActionType target = null;
            // Same single-element pattern as metricBindings: null when absent, index 0 otherwise.
            target = (com.renvolin.mcconfig.v1.ActionType)get_store().find_element_user(ACTION$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "action" element
     */
    public boolean isSetAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACTION$10) != 0;
        }
    }
    
    /**
     * Sets the "action" element
     */
    public void setAction(com.renvolin.mcconfig.v1.ActionType action)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ActionType target = null;
            target = (com.renvolin.mcconfig.v1.ActionType)get_store().find_element_user(ACTION$10, 0);
            if (target == null)
            {
                // Creates the optional action on first set. Later calls copy the new content into
                // that same node.
                target = (com.renvolin.mcconfig.v1.ActionType)get_store().add_element_user(ACTION$10);
            }
            target.set(action);
        }
    }
    
    /**
     * Appends and returns a new empty "action" element
     */
    public com.renvolin.mcconfig.v1.ActionType addNewAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ActionType target = null;
            // Appends unconditionally, like addNewMetricBindings. Check isSetAction first if at
            // most one action must exist.
            target = (com.renvolin.mcconfig.v1.ActionType)get_store().add_element_user(ACTION$10);
            return target;
        }
    }
    
    /**
     * Unsets the "action" element
     */
    public void unsetAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ACTION$10, 0);
        }
    }
    
    /**
     * Gets the "verbose" attribute
     */
    public boolean getVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup order is the attribute written in the document, then the schema default,
            // then false. For example, with no attribute and no default the result is false, and
            // an explicit true wins over any default.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERBOSE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VERBOSE$12);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "verbose" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VERBOSE$12);
            if (target == null)
            {
                // There is no false fallback here. With neither an attribute nor a schema default,
                // the result is null.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(VERBOSE$12);
            }
            return target;
        }
    }
    
    /**
     * True if has "verbose" attribute
     */
    public boolean isSetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only an attribute present on the element counts. A value that comes from the schema
            // default leaves this false.
            return get_store().find_attribute_user(VERBOSE$12) != null;
        }
    }
    
    /**
     * Sets the "verbose" attribute
     */
    public void setVerbose(boolean verbose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERBOSE$12);
            if (target == null)
            {
                // An XML element can carry an attribute only once, so a single find-then-add keeps
                // verbose unique.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERBOSE$12);
            }
            target.setBooleanValue(verbose);
        }
    }
    
    /**
     * Sets (as xml) the "verbose" attribute
     */
    public void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(VERBOSE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(VERBOSE$12);
            }
            target.set(verbose);
        }
    }
    
    /**
     * Unsets the "verbose" attribute
     */
    public void unsetVerbose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getVerbose again reports the schema default, or false when there is
            // none.
            get_store().remove_attribute(VERBOSE$12);
        }
    }
    
    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same three-step fallback as getVerbose: present attribute, then schema default, then
            // false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ENABLED$14);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$14);
            if (target == null)
            {
                // May return null when no enabled attribute is written and the schema gives no
                // default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ENABLED$14);
            }
            return target;
        }
    }
    
    /**
     * True if has "enabled" attribute
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A schema default does not count here. Only an enabled attribute actually present on
            // the element makes this true.
            return get_store().find_attribute_user(ENABLED$14) != null;
        }
    }
    
    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$14);
            if (target == null)
            {
                // The first write adds the attribute, so afterwards isSetEnabled is true even if
                // the value equals the default.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$14);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$14);
            }
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" attribute
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getEnabled falls back to the schema default, or false.
            get_store().remove_attribute(ENABLED$14);
        }
    }
}
