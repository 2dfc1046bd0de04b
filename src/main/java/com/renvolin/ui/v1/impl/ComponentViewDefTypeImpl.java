/*
 * Exposes one component view definition element as typed fields backed by a live XML store. There
 * are eight string fields: the context key and query name for each of parent entity, parent
 * method, child entity and child method. There are also five operation-list fields, and each field
 * maps to one child element named by a QName constant below. Every accessor takes the store's
 * monitor lock and confirms the object is still attached to its tree. It then finds, appends,
 * counts or removes the first child with that QName through get_store(). Nothing is cached in
 * instance fields, so reads always reflect the current tree, and setters create a missing element
 * on first use.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML ComponentViewDefType.
 *
 * This is a complex type.
 */
public class ComponentViewDefTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.ui.v1.ComponentViewDefType
{
    /**
     * The schema type passed in is the one this object is bound to; the base class uses it to type
     * the child elements the store hands back.
     */
    public ComponentViewDefTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // All store access in the accessors below goes through the base class set up here, so no
        // other initialisation is needed.
        super(sType);
    }
    
    /**
     * Each constant is the key given to the store calls; matching uses namespace and local name
     * together, so an element with the same local name in another namespace is never found by
     * these accessors.
     */
    private static final javax.xml.namespace.QName PARENTENTITYCONTEXTKEY$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "parentEntityContextKey");
    private static final javax.xml.namespace.QName PARENTENTITYQUERYNAME$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "parentEntityQueryName");
    private static final javax.xml.namespace.QName PARENTENTITYOPERATIONLIST$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "parentEntityOperationList");
    private static final javax.xml.namespace.QName PARENTMETHODCONTEXTKEY$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "parentMethodContextKey");
    private static final javax.xml.namespace.QName PARENTMETHODQUERYNAME$8 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "parentMethodQueryName");
    private static final javax.xml.namespace.QName PARENTMETHODOPERATIONLIST$10 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "parentMethodOperationList");
    /**
     * The child-side names mirror the parent-side ones but are separate elements, so setting a
     * parent key never affects the matching child key.
     */
    private static final javax.xml.namespace.QName CHILDENTITYCONTEXTKEY$12 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "childEntityContextKey");
    private static final javax.xml.namespace.QName CHILDENTITYQUERYNAME$14 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "childEntityQueryName");
    private static final javax.xml.namespace.QName CHILDENTITYOPERATIONLIST$16 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "childEntityOperationList");
    private static final javax.xml.namespace.QName CHILDMETHODCONTEXTKEY$18 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "childMethodContextKey");
    private static final javax.xml.namespace.QName CHILDMETHODQUERYNAME$20 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "childMethodQueryName");
    private static final javax.xml.namespace.QName CHILDMETHODOPERATIONLIST$22 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "childMethodOperationList");
    /**
     * This list is the only operation-list field without a parent or child prefix; it is handled
     * exactly like the other four.
     */
    private static final javax.xml.namespace.QName OPERATIONLIST$24 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "operationList");
    
    
    /**
     * Gets the "parentEntityContextKey" element
     */
    @Override
    public java.lang.String getParentEntityContextKey()
    {
        // Locking on monitor() rather than on this object serialises the call with every other
        // object sharing the same XML store, since they all read and change one tree.
        synchronized (monitor())
        {
            // Fails fast if this object's element has been detached from its tree, before any
            // store lookup is attempted.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 takes the first matching child; any later duplicates are never read by these
            // accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTENTITYCONTEXTKEY$0, 0);
            // A missing element gives null rather than an empty string, so callers can tell an
            // absent key from an empty element such as <parentEntityContextKey/>.
            if (target == null)
            {
                return null;
            }
            // For <parentEntityContextKey>abc</parentEntityContextKey> this returns "abc".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "parentEntityContextKey" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetParentEntityContextKey()
    {
        // Reads the same element as getParentEntityContextKey but as a typed XmlToken object
        // instead of a string.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // The returned token is the live object bound into the tree, so changes made through
            // it change the document; it is null when the element is absent.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTENTITYCONTEXTKEY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "parentEntityContextKey" element
     */
    @Override
    public void setParentEntityContextKey(java.lang.String parentEntityContextKey)
    {
        // Find-then-add keeps the element single. On an empty tree, set("a") appends one element;
        // a later set("b") finds it at index 0 and overwrites it, leaving one element holding "b".
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTENTITYCONTEXTKEY$0, 0);
            if (target == null)
            {
                // Reached only when no such child exists, so this method never adds a second
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTENTITYCONTEXTKEY$0);
            }
            target.setStringValue(parentEntityContextKey);
        }
    }
    
    /**
     * Sets (as xml) the "parentEntityContextKey" element
     */
    @Override
    public void xsetParentEntityContextKey(org.apache.xmlbeans.XmlToken parentEntityContextKey)
    {
        // Uses the same find-or-create step as the string setter, so mixing set and xset calls
        // still leaves one element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTENTITYCONTEXTKEY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(PARENTENTITYCONTEXTKEY$0);
            }
            // XmlObject.set copies the given token's value into the element in this tree; the
            // argument itself is not attached, so it may come from another document.
            target.set(parentEntityContextKey);
        }
    }
    
    /**
     * Gets the "parentEntityQueryName" element
     */
    @Override
    public java.lang.String getParentEntityQueryName()
    {
        // Same lookup as the context-key getter but keyed by PARENTENTITYQUERYNAME$2; the query
        // name and the context key are independent children.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTENTITYQUERYNAME$2, 0);
            // Absent means null, which callers must handle before using the name.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "parentEntityQueryName" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetParentEntityQueryName()
    {
        // Returns the live typed element, or null, for the parent entity query name.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTENTITYQUERYNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "parentEntityQueryName" element
     */
    @Override
    public void setParentEntityQueryName(java.lang.String parentEntityQueryName)
    {
        // On an empty tree the first call appends the element, and later calls overwrite its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTENTITYQUERYNAME$2, 0);
            if (target == null)
            {
                // Only the missing-element path creates a child, so repeated calls keep exactly
                // one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTENTITYQUERYNAME$2);
            }
            target.setStringValue(parentEntityQueryName);
        }
    }
    
    /**
     * Sets (as xml) the "parentEntityQueryName" element
     */
    @Override
    public void xsetParentEntityQueryName(org.apache.xmlbeans.XmlToken parentEntityQueryName)
    {
        // Locks and checks attachment exactly as the string setter does, so the two setters can be
        // used interchangeably on this field.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTENTITYQUERYNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(PARENTENTITYQUERYNAME$2);
            }
            // Copies the token's value in rather than linking the passed object into this tree.
            target.set(parentEntityQueryName);
        }
    }
    
    /**
     * Gets the "parentEntityOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType getParentEntityOperationList()
    {
        // Returns the first parentEntityOperationList child as an EntityOperationListType view of
        // that element, so callers can edit the list in place.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(PARENTENTITYOPERATIONLIST$4, 0);
            // With no such child this gives null; check isSetParentEntityOperationList or test for
            // null before navigating into the list.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "parentEntityOperationList" element
     */
    @Override
    public boolean isSetParentEntityOperationList()
    {
        // Counts all matching children, so this is true for one or more; after two
        // addNewParentEntityOperationList calls the count is 2 and this returns true.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTENTITYOPERATIONLIST$4) != 0;
        }
    }
    
    /**
     * Sets the "parentEntityOperationList" element
     */
    @Override
    public void setParentEntityOperationList(com.renvolin.ui.v1.EntityOperationListType parentEntityOperationList)
    {
        // Replaces the contents of the first existing list, or of a newly appended one, with a
        // copy of the argument's contents.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(PARENTENTITYOPERATIONLIST$4, 0);
            if (target == null)
            {
                // Created only when absent, so this setter never adds a second list.
                target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(PARENTENTITYOPERATIONLIST$4);
            }
            // Copying means a list taken from another element or document is duplicated here, not
            // moved; later edits to the argument do not show up in this tree.
            target.set(parentEntityOperationList);
        }
    }
    
    /**
     * Appends and returns a new empty "parentEntityOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType addNewParentEntityOperationList()
    {
        // Always appends, even when a list already exists. Calling it twice leaves two
        // parentEntityOperationList children, and the getter, setter and unset only ever reach the
        // first of them.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            // The new element starts empty; the returned object is the live view for filling it
            // in.
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(PARENTENTITYOPERATIONLIST$4);
            return target;
        }
    }
    
    /**
     * Unsets the "parentEntityOperationList" element
     */
    @Override
    public void unsetParentEntityOperationList()
    {
        // Removes the first matching child at index 0. If repeated addNew calls left duplicates,
        // one call removes only one, and isSet stays true until all are gone.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARENTENTITYOPERATIONLIST$4, 0);
        }
    }
    
    /**
     * Gets the "parentMethodContextKey" element
     */
    @Override
    public java.lang.String getParentMethodContextKey()
    {
        // Reads the parent method context key, an element separate from the parent entity context
        // key.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTMETHODCONTEXTKEY$6, 0);
            // Null here means the element is absent, not that it holds an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "parentMethodContextKey" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetParentMethodContextKey()
    {
        // Gives the typed view of the parent method context key, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTMETHODCONTEXTKEY$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "parentMethodContextKey" element
     */
    @Override
    public void setParentMethodContextKey(java.lang.String parentMethodContextKey)
    {
        // For example, set("m1") on an empty tree creates the element, and set("m2") then changes
        // that same element to "m2".
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTMETHODCONTEXTKEY$6, 0);
            if (target == null)
            {
                // Appended only after the index-0 lookup misses, which keeps the field
                // single-valued through this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTMETHODCONTEXTKEY$6);
            }
            target.setStringValue(parentMethodContextKey);
        }
    }
    
    /**
     * Sets (as xml) the "parentMethodContextKey" element
     */
    @Override
    public void xsetParentMethodContextKey(org.apache.xmlbeans.XmlToken parentMethodContextKey)
    {
        // Shares its find-or-create logic with setParentMethodContextKey, so either setter updates
        // the same element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTMETHODCONTEXTKEY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(PARENTMETHODCONTEXTKEY$6);
            }
            // The token's value is copied into the existing element; the argument stays
            // independent of this tree.
            target.set(parentMethodContextKey);
        }
    }
    
    /**
     * Gets the "parentMethodQueryName" element
     */
    @Override
    public java.lang.String getParentMethodQueryName()
    {
        // Looks up the parent method query name by its own QName; it is unrelated to the entity
        // query name held under PARENTENTITYQUERYNAME$2.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTMETHODQUERYNAME$8, 0);
            // An absent element returns null so callers can tell "never set" apart from
            // set-but-empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "parentMethodQueryName" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetParentMethodQueryName()
    {
        // Typed live access to the same element the string getter reads.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTMETHODQUERYNAME$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "parentMethodQueryName" element
     */
    @Override
    public void setParentMethodQueryName(java.lang.String parentMethodQueryName)
    {
        // Overwrites the text of the first existing element, or creates one when none exists.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTMETHODQUERYNAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTMETHODQUERYNAME$8);
            }
            target.setStringValue(parentMethodQueryName);
        }
    }
    
    /**
     * Sets (as xml) the "parentMethodQueryName" element
     */
    @Override
    public void xsetParentMethodQueryName(org.apache.xmlbeans.XmlToken parentMethodQueryName)
    {
        // Writes through an XmlToken instead of a string but ends in the same single element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(PARENTMETHODQUERYNAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(PARENTMETHODQUERYNAME$8);
            }
            // Copies the value rather than attaching the passed token.
            target.set(parentMethodQueryName);
        }
    }
    
    /**
     * Gets the "parentMethodOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType getParentMethodOperationList()
    {
        // Parent method operations are held in their own list element, independent of
        // parentEntityOperationList, even though both use EntityOperationListType.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(PARENTMETHODOPERATIONLIST$10, 0);
            // Null when no parentMethodOperationList child exists.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "parentMethodOperationList" element
     */
    @Override
    public boolean isSetParentMethodOperationList()
    {
        // True as soon as at least one parentMethodOperationList child is present, whether or not
        // it is empty.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARENTMETHODOPERATIONLIST$10) != 0;
        }
    }
    
    /**
     * Sets the "parentMethodOperationList" element
     */
    @Override
    public void setParentMethodOperationList(com.renvolin.ui.v1.EntityOperationListType parentMethodOperationList)
    {
        // Finds or creates the first list, then copies the argument's whole content into it.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(PARENTMETHODOPERATIONLIST$10, 0);
            if (target == null)
            {
                target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(PARENTMETHODOPERATIONLIST$10);
            }
            // Earlier content of the existing list is replaced rather than merged.
            target.set(parentMethodOperationList);
        }
    }
    
    /**
     * Appends and returns a new empty "parentMethodOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType addNewParentMethodOperationList()
    {
        // Adds another list on every call, so use setParentMethodOperationList when exactly one
        // list is wanted.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(PARENTMETHODOPERATIONLIST$10);
            return target;
        }
    }
    
    /**
     * Unsets the "parentMethodOperationList" element
     */
    @Override
    public void unsetParentMethodOperationList()
    {
        // Only the first parentMethodOperationList child is removed on each call.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARENTMETHODOPERATIONLIST$10, 0);
        }
    }
    
    /**
     * Gets the "childEntityContextKey" element
     */
    @Override
    public java.lang.String getChildEntityContextKey()
    {
        // The child-side getters read their own elements, so a document can carry parent and child
        // keys with different values.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDENTITYCONTEXTKEY$12, 0);
            // With no childEntityContextKey child, this gives null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "childEntityContextKey" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetChildEntityContextKey()
    {
        // Live typed access; edits through the returned object update the childEntityContextKey
        // element directly.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDENTITYCONTEXTKEY$12, 0);
            return target;
        }
    }
    
    /**
     * Sets the "childEntityContextKey" element
     */
    @Override
    public void setChildEntityContextKey(java.lang.String childEntityContextKey)
    {
        // Sets the text of the single childEntityContextKey element, creating it on first use.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDENTITYCONTEXTKEY$12, 0);
            if (target == null)
            {
                // Reached only on the first write to this field.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHILDENTITYCONTEXTKEY$12);
            }
            target.setStringValue(childEntityContextKey);
        }
    }
    
    /**
     * Sets (as xml) the "childEntityContextKey" element
     */
    @Override
    public void xsetChildEntityContextKey(org.apache.xmlbeans.XmlToken childEntityContextKey)
    {
        // Same find-or-create path as the string setter, keyed by CHILDENTITYCONTEXTKEY$12.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDENTITYCONTEXTKEY$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(CHILDENTITYCONTEXTKEY$12);
            }
            // Copies the token's value in; the passed object is left as it was.
            target.set(childEntityContextKey);
        }
    }
    
    /**
     * Gets the "childEntityQueryName" element
     */
    @Override
    public java.lang.String getChildEntityQueryName()
    {
        // Reads the child entity query name, returning null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDENTITYQUERYNAME$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "childEntityQueryName" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetChildEntityQueryName()
    {
        // Returns the live XmlToken for the child entity query name, or null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDENTITYQUERYNAME$14, 0);
            return target;
        }
    }
    
    /**
     * Sets the "childEntityQueryName" element
     */
    @Override
    public void setChildEntityQueryName(java.lang.String childEntityQueryName)
    {
        // Repeated calls overwrite one element rather than adding new ones.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDENTITYQUERYNAME$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHILDENTITYQUERYNAME$14);
            }
            target.setStringValue(childEntityQueryName);
        }
    }
    
    /**
     * Sets (as xml) the "childEntityQueryName" element
     */
    @Override
    public void xsetChildEntityQueryName(org.apache.xmlbeans.XmlToken childEntityQueryName)
    {
        // Typed counterpart of setChildEntityQueryName; both write the same first element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDENTITYQUERYNAME$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(CHILDENTITYQUERYNAME$14);
            }
            // The value is copied, so the argument can be reused or discarded afterwards.
            target.set(childEntityQueryName);
        }
    }
    
    /**
     * Gets the "childEntityOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType getChildEntityOperationList()
    {
        // Returns the first childEntityOperationList child for in-place reading or editing, or
        // null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(CHILDENTITYOPERATIONLIST$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "childEntityOperationList" element
     */
    @Override
    public boolean isSetChildEntityOperationList()
    {
        // Uses count_elements rather than a lookup, so it reports presence without creating or
        // fetching the element.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHILDENTITYOPERATIONLIST$16) != 0;
        }
    }
    
    /**
     * Sets the "childEntityOperationList" element
     */
    @Override
    public void setChildEntityOperationList(com.renvolin.ui.v1.EntityOperationListType childEntityOperationList)
    {
        // Finds or creates the list, then copies the argument into it, replacing any previous
        // operations.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(CHILDENTITYOPERATIONLIST$16, 0);
            if (target == null)
            {
                target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(CHILDENTITYOPERATIONLIST$16);
            }
            target.set(childEntityOperationList);
        }
    }
    
    /**
     * Appends and returns a new empty "childEntityOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType addNewChildEntityOperationList()
    {
        // Appends a fresh, empty list unconditionally; a second call yields a second child that
        // the getter never returns.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(CHILDENTITYOPERATIONLIST$16);
            return target;
        }
    }
    
    /**
     * Unsets the "childEntityOperationList" element
     */
    @Override
    public void unsetChildEntityOperationList()
    {
        // Removes the first childEntityOperationList child only.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHILDENTITYOPERATIONLIST$16, 0);
        }
    }
    
    /**
     * Gets the "childMethodContextKey" element
     */
    @Override
    public java.lang.String getChildMethodContextKey()
    {
        // Reads the child method context key, which is separate from the child entity context key.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDMETHODCONTEXTKEY$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "childMethodContextKey" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetChildMethodContextKey()
    {
        // Returns the live typed element for the child method context key, or null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDMETHODCONTEXTKEY$18, 0);
            return target;
        }
    }
    
    /**
     * Sets the "childMethodContextKey" element
     */
    @Override
    public void setChildMethodContextKey(java.lang.String childMethodContextKey)
    {
        // Find-or-create keeps at most one childMethodContextKey element through this setter.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDMETHODCONTEXTKEY$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHILDMETHODCONTEXTKEY$18);
            }
            target.setStringValue(childMethodContextKey);
        }
    }
    
    /**
     * Sets (as xml) the "childMethodContextKey" element
     */
    @Override
    public void xsetChildMethodContextKey(org.apache.xmlbeans.XmlToken childMethodContextKey)
    {
        // Writes the same element as setChildMethodContextKey, but from an XmlToken.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDMETHODCONTEXTKEY$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(CHILDMETHODCONTEXTKEY$18);
            }
            // Copies the value rather than linking the argument into this tree.
            target.set(childMethodContextKey);
        }
    }
    
    /**
     * Gets the "childMethodQueryName" element
     */
    @Override
    public java.lang.String getChildMethodQueryName()
    {
        // Returns the child method query name text, or null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDMETHODQUERYNAME$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "childMethodQueryName" element
     */
    @Override
    public org.apache.xmlbeans.XmlToken xgetChildMethodQueryName()
    {
        // Live typed access to childMethodQueryName; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDMETHODQUERYNAME$20, 0);
            return target;
        }
    }
    
    /**
     * Sets the "childMethodQueryName" element
     */
    @Override
    public void setChildMethodQueryName(java.lang.String childMethodQueryName)
    {
        // Creates the element on the first call; later calls replace its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDMETHODQUERYNAME$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHILDMETHODQUERYNAME$20);
            }
            target.setStringValue(childMethodQueryName);
        }
    }
    
    /**
     * Sets (as xml) the "childMethodQueryName" element
     */
    @Override
    public void xsetChildMethodQueryName(org.apache.xmlbeans.XmlToken childMethodQueryName)
    {
        // Shares the lookup and creation steps of setChildMethodQueryName.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(CHILDMETHODQUERYNAME$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(CHILDMETHODQUERYNAME$20);
            }
            // The token's value is copied into the element held in this tree.
            target.set(childMethodQueryName);
        }
    }
    
    /**
     * Gets the "childMethodOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType getChildMethodOperationList()
    {
        // Returns the first childMethodOperationList child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(CHILDMETHODOPERATIONLIST$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "childMethodOperationList" element
     */
    @Override
    public boolean isSetChildMethodOperationList()
    {
        // True when one or more childMethodOperationList children exist.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHILDMETHODOPERATIONLIST$22) != 0;
        }
    }
    
    /**
     * Sets the "childMethodOperationList" element
     */
    @Override
    public void setChildMethodOperationList(com.renvolin.ui.v1.EntityOperationListType childMethodOperationList)
    {
        // Replaces the contents of the first childMethodOperationList, creating it when absent.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(CHILDMETHODOPERATIONLIST$22, 0);
            if (target == null)
            {
                target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(CHILDMETHODOPERATIONLIST$22);
            }
            target.set(childMethodOperationList);
        }
    }
    
    /**
     * Appends and returns a new empty "childMethodOperationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType addNewChildMethodOperationList()
    {
        // Always appends a new empty list, even if one is already present.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(CHILDMETHODOPERATIONLIST$22);
            return target;
        }
    }
    
    /**
     * Unsets the "childMethodOperationList" element
     */
    @Override
    public void unsetChildMethodOperationList()
    {
        // Removes only the first matching child, so duplicates left by repeated addNew calls need
        // repeated unset calls.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHILDMETHODOPERATIONLIST$22, 0);
        }
    }
    
    /**
     * Gets the "operationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType getOperationList()
    {
        // The unprefixed operation list is read like the four prefixed lists, by first match on
        // OPERATIONLIST$24.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$24, 0);
            // Null signals that no operationList child exists.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "operationList" element
     */
    @Override
    public boolean isSetOperationList()
    {
        // Presence test by count; for example, true after setOperationList and false after a
        // matching unsetOperationList when only one existed.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OPERATIONLIST$24) != 0;
        }
    }
    
    /**
     * Sets the "operationList" element
     */
    @Override
    public void setOperationList(com.renvolin.ui.v1.EntityOperationListType operationList)
    {
        // Copies the argument's operations into the single operationList element, creating it when
        // missing.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().find_element_user(OPERATIONLIST$24, 0);
            if (target == null)
            {
                target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(OPERATIONLIST$24);
            }
            target.set(operationList);
        }
    }
    
    /**
     * Appends and returns a new empty "operationList" element
     */
    @Override
    public com.renvolin.ui.v1.EntityOperationListType addNewOperationList()
    {
        // Returns a new empty list appended to this element; fill it through the returned view.
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.ui.v1.EntityOperationListType target = null;
            target = (com.renvolin.ui.v1.EntityOperationListType)get_store().add_element_user(OPERATIONLIST$24);
            return target;
        }
    }
    
    /**
     * Unsets the "operationList" element
     */
    @Override
    public void unsetOperationList()
    {
        // Removes the first operationList child; the lock and attachment check come first, as in
        // every other accessor.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OPERATIONLIST$24, 0);
        }
    }
}
