/*
 * Provides typed read and write access to the child elements of one XML complex-type instance: two
 * token-valued names, three nested operation lists and three free-text selection strings. Every
 * accessor follows the same path: take the lock returned by monitor(), confirm with
 * check_orphaned() that the object is still attached to a document, then look up, create, count or
 * remove a child element in the backing store by its qualified name. Getters return null for an
 * absent element, setters create the element on first use and then overwrite it, and isSet/unset
 * let the optional elements be detected and dropped. Only the first occurrence of each element
 * name (index 0) is ever read, set or removed.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.EntityOperationListType;
import com.renvolin.ui.v1.GanttChartDefType;

/**
 * An XML GanttChartDefType.
 *
 * This is a complex type.
 */
public class GanttChartDefTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements GanttChartDefType
{
    /**
     * Receives the schema type that describes this instance's content model; all element lookups
     * below run against the store that the superclass ties to that type.
     */
    public GanttChartDefTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the child elements, each in the same namespace; every store call in this
     * class is keyed by one of these, so a name changed here changes which XML element the
     * matching accessors reach.
     */
    private static final javax.xml.namespace.QName QUERYNAME$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "queryName");
    private static final javax.xml.namespace.QName SCHEMANAME$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "schemaName");
    private static final javax.xml.namespace.QName OPERATIONLIST$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "operationList");
    /**
     * The node and edge variants below share the EntityOperationListType element type with
     * operationList and differ only in the element name they are stored under.
     */
    private static final javax.xml.namespace.QName NODEOPERATIONLIST$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "nodeOperationList");
    private static final javax.xml.namespace.QName EDGEOPERATIONLIST$8 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "edgeOperationList");
    /**
     * The three selection-text names hold plain strings, unlike queryName and schemaName, which
     * are accessed as tokens.
     */
    private static final javax.xml.namespace.QName SELECTIONTEXT$10 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "selectionText");
    private static final javax.xml.namespace.QName NODESELECTIONTEXT$12 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "nodeSelectionText");
    private static final javax.xml.namespace.QName EDGESELECTIONTEXT$14 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "edgeSelectionText");
    
    
    /**
     * Gets the "queryName" element
     */
    public java.lang.String getQueryName()
    {
        // All access to the store happens under the document-wide monitor, so a read here cannot
        // interleave with a write made through another object of the same document.
        synchronized (monitor())
        {
            // Fails fast if this object was detached from its document, instead of reading from a
            // store it no longer belongs to.
            check_orphaned();
            final org.apache.xmlbeans.SimpleValue target = null;
            // Looks up only the first queryName child (index 0); any later duplicates are ignored
            // by every accessor in this class.
            org.apache.xmlbeans.SimpleValue xtarget = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYNAME$0, 0);
            // An absent queryName gives null rather than an empty string, so callers can tell
            // "missing" apart from "present but empty".
            if (xtarget == null)
            {
                return null;
            }
            return xtarget.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "queryName" element
     */
    public org.apache.xmlbeans.XmlToken xgetQueryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken xtarget = null;
            // Returns the live element object, not a copy of its text, so calling set on the
            // result changes the document directly; it is null when the element is absent.
            xtarget = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(QUERYNAME$0, 0);
            return xtarget;
        }
    }
    
    /**
     * Sets the "queryName" element
     */
    public void setQueryName(java.lang.String queryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting is find-or-create: an existing first element is overwritten in place, so
            // repeated calls never produce a second queryName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYNAME$0, 0);
            if (target == null)
            {
                // Reached only on the first set; the new empty element is then filled by the next
                // statement, so the element never stays empty after a normal return.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUERYNAME$0);
            }
            target.setStringValue(queryName);
        }
    }
    
    /**
     * Sets (as xml) the "queryName" element
     */
    public void xsetQueryName(org.apache.xmlbeans.XmlToken queryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(QUERYNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(QUERYNAME$0);
            }
            // Copies the content of the given token into the document's element; the argument
            // itself is not attached, so later changes to it do not reach this document.
            target.set(queryName);
        }
    }
    
    /**
     * Gets the "schemaName" element
     */
    public java.lang.String getSchemaName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup rule as queryName: only the first schemaName child is considered, and
            // absence yields null.
            org.apache.xmlbeans.SimpleValue xtarget = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCHEMANAME$2, 0);
            if (xtarget == null)
            {
                return null;
            }
            return xtarget.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "schemaName" element
     */
    public org.apache.xmlbeans.XmlToken xgetSchemaName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken xtarget = null;
            // Gives the token-typed view of the same element read by getSchemaName, or null if it
            // does not exist.
            xtarget = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(SCHEMANAME$2, 0);
            return xtarget;
        }
    }
    
    /**
     * Sets the "schemaName" element
     */
    public void setSchemaName(java.lang.String schemaName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, as in setQueryName; queryName and schemaName have no isSet or unset,
            // so once written they can only be overwritten, not removed, through this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SCHEMANAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SCHEMANAME$2);
            }
            target.setStringValue(schemaName);
        }
    }
    
    /**
     * Sets (as xml) the "schemaName" element
     */
    public void xsetSchemaName(org.apache.xmlbeans.XmlToken schemaName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            target = (org.apache.xmlbeans.XmlToken)get_store().find_element_user(SCHEMANAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_element_user(SCHEMANAME$2);
            }
            target.set(schemaName);
        }
    }
    
    /**
     * Gets the "operationList" element
     */
    public EntityOperationListType getOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Returns the nested list object itself, so edits made through the returned value
            // change this document.
            target = (EntityOperationListType)get_store().find_element_user(OPERATIONLIST$4, 0);
            // Null means no operationList child exists; callers that want to build one should use
            // addNewOperationList rather than the return value here.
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
    public boolean isSetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by counting, so it is true whether one or several operationList
            // children exist.
            return get_store().count_elements(OPERATIONLIST$4) != 0;
        }
    }
    
    /**
     * Sets the "operationList" element
     */
    public void setOperationList(EntityOperationListType operationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Reuses the first existing operationList, so setting twice replaces its content
            // instead of adding a sibling.
            target = (EntityOperationListType)get_store().find_element_user(OPERATIONLIST$4, 0);
            if (target == null)
            {
                target = (EntityOperationListType)get_store().add_element_user(OPERATIONLIST$4);
            }
            // Copies the whole content of the given list into the stored element, replacing
            // everything that was there.
            target.set(operationList);
        }
    }
    
    /**
     * Appends and returns a new empty "operationList" element
     */
    public EntityOperationListType addNewOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Always appends, without checking for an existing element; if one is already present,
            // a second operationList is added, while get, set and unset keep working only on the
            // first.
            target = (EntityOperationListType)get_store().add_element_user(OPERATIONLIST$4);
            return target;
        }
    }
    
    /**
     * Unsets the "operationList" element
     */
    public void unsetOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first operationList; if several were added with
            // addNewOperationList, isSetOperationList can still be true afterwards.
            get_store().remove_element(OPERATIONLIST$4, 0);
        }
    }
    
    /**
     * Gets the "nodeOperationList" element
     */
    public EntityOperationListType getNodeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Same pattern as operationList, keyed by the node-specific name; the returned object
            // is live, and null means absent.
            target = (EntityOperationListType)get_store().find_element_user(NODEOPERATIONLIST$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "nodeOperationList" element
     */
    public boolean isSetNodeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one nodeOperationList child exists.
            return get_store().count_elements(NODEOPERATIONLIST$6) != 0;
        }
    }
    
    /**
     * Sets the "nodeOperationList" element
     */
    public void setNodeOperationList(EntityOperationListType nodeOperationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Find-or-create followed by a content copy, so the argument object is not itself
            // inserted into the document.
            target = (EntityOperationListType)get_store().find_element_user(NODEOPERATIONLIST$6, 0);
            if (target == null)
            {
                target = (EntityOperationListType)get_store().add_element_user(NODEOPERATIONLIST$6);
            }
            target.set(nodeOperationList);
        }
    }
    
    /**
     * Appends and returns a new empty "nodeOperationList" element
     */
    public EntityOperationListType addNewNodeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Appends a fresh empty nodeOperationList on every call; callers should check
            // isSetNodeOperationList first if they want at most one.
            target = (EntityOperationListType)get_store().add_element_user(NODEOPERATIONLIST$6);
            return target;
        }
    }
    
    /**
     * Unsets the "nodeOperationList" element
     */
    public void unsetNodeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first nodeOperationList only, together with everything nested inside it.
            get_store().remove_element(NODEOPERATIONLIST$6, 0);
        }
    }
    
    /**
     * Gets the "edgeOperationList" element
     */
    public EntityOperationListType getEdgeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Edge counterpart of getNodeOperationList; returns null when no edgeOperationList
            // child is present.
            target = (EntityOperationListType)get_store().find_element_user(EDGEOPERATIONLIST$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "edgeOperationList" element
     */
    public boolean isSetEdgeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts edgeOperationList children; any non-zero count reads as set.
            return get_store().count_elements(EDGEOPERATIONLIST$8) != 0;
        }
    }
    
    /**
     * Sets the "edgeOperationList" element
     */
    public void setEdgeOperationList(EntityOperationListType edgeOperationList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Existing first element is reused, so the edge list is replaced in place rather than
            // duplicated.
            target = (EntityOperationListType)get_store().find_element_user(EDGEOPERATIONLIST$8, 0);
            if (target == null)
            {
                target = (EntityOperationListType)get_store().add_element_user(EDGEOPERATIONLIST$8);
            }
            target.set(edgeOperationList);
        }
    }
    
    /**
     * Appends and returns a new empty "edgeOperationList" element
     */
    public EntityOperationListType addNewEdgeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntityOperationListType target = null;
            // Unconditional append, as with the other addNew methods; duplicates are possible if
            // called twice.
            target = (EntityOperationListType)get_store().add_element_user(EDGEOPERATIONLIST$8);
            return target;
        }
    }
    
    /**
     * Unsets the "edgeOperationList" element
     */
    public void unsetEdgeOperationList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first edgeOperationList only.
            get_store().remove_element(EDGEOPERATIONLIST$8, 0);
        }
    }
    
    /**
     * Gets the "selectionText" element
     */
    public java.lang.String getSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first selectionText element; null distinguishes "not present" from an
            // empty string.
            org.apache.xmlbeans.SimpleValue xtarget = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELECTIONTEXT$10, 0);
            if (xtarget == null)
            {
                return null;
            }
            return xtarget.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "selectionText" element
     */
    public org.apache.xmlbeans.XmlString xgetSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString xtarget = null;
            // Plain-string view of the element, or null if absent; the returned object stays bound
            // to the document.
            xtarget = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SELECTIONTEXT$10, 0);
            return xtarget;
        }
    }
    
    /**
     * True if has "selectionText" element
     */
    public boolean isSetSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers check for the optional selectionText before reading, instead of relying
            // on a null from the getter.
            return get_store().count_elements(SELECTIONTEXT$10) != 0;
        }
    }
    
    /**
     * Sets the "selectionText" element
     */
    public void setSelectionText(java.lang.String selectionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first call adds the element, later calls overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELECTIONTEXT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELECTIONTEXT$10);
            }
            // The string is stored as the element's text content; a subsequent getSelectionText
            // returns it unchanged.
            target.setStringValue(selectionText);
        }
    }
    
    /**
     * Sets (as xml) the "selectionText" element
     */
    public void xsetSelectionText(org.apache.xmlbeans.XmlString selectionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XmlString counterpart of setSelectionText; the same single element is targeted.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SELECTIONTEXT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SELECTIONTEXT$10);
            }
            // Copies the given value's content into the stored element rather than attaching the
            // argument.
            target.set(selectionText);
        }
    }
    
    /**
     * Unsets the "selectionText" element
     */
    public void unsetSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getSelectionText returns null and isSetSelectionText returns false,
            // unless further selectionText elements existed.
            get_store().remove_element(SELECTIONTEXT$10, 0);
        }
    }
    
    /**
     * Gets the "nodeSelectionText" element
     */
    public java.lang.String getNodeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final org.apache.xmlbeans.SimpleValue target = null;
            // Node-specific text; same first-element rule and null-on-absent result as
            // getSelectionText.
            org.apache.xmlbeans.SimpleValue xtarget = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODESELECTIONTEXT$12, 0);
            if (xtarget == null)
            {
                return null;
            }
            return xtarget.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "nodeSelectionText" element
     */
    public org.apache.xmlbeans.XmlString xgetNodeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString xtarget = null;
            // Returns the live XmlString for nodeSelectionText, or null when there is none.
            xtarget = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NODESELECTIONTEXT$12, 0);
            return xtarget;
        }
    }
    
    /**
     * True if has "nodeSelectionText" element
     */
    public boolean isSetNodeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Non-zero count means nodeSelectionText is present.
            return get_store().count_elements(NODESELECTIONTEXT$12) != 0;
        }
    }
    
    /**
     * Sets the "nodeSelectionText" element
     */
    public void setNodeSelectionText(java.lang.String nodeSelectionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first nodeSelectionText if present, so text is replaced rather than a
            // second element added.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NODESELECTIONTEXT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NODESELECTIONTEXT$12);
            }
            target.setStringValue(nodeSelectionText);
        }
    }
    
    /**
     * Sets (as xml) the "nodeSelectionText" element
     */
    public void xsetNodeSelectionText(org.apache.xmlbeans.XmlString nodeSelectionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same find-or-create sequence as setNodeSelectionText, but the value is copied from
            // an XmlString instead of a Java string.
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NODESELECTIONTEXT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NODESELECTIONTEXT$12);
            }
            target.set(nodeSelectionText);
        }
    }
    
    /**
     * Unsets the "nodeSelectionText" element
     */
    public void unsetNodeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first nodeSelectionText; getNodeSelectionText then returns null when it
            // was the only one.
            get_store().remove_element(NODESELECTIONTEXT$12, 0);
        }
    }
    
    /**
     * Gets the "edgeSelectionText" element
     */
    public java.lang.String getEdgeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final org.apache.xmlbeans.SimpleValue target = null;
            // Edge-specific text; the first edgeSelectionText element is read, and null is
            // returned when none exists.
            org.apache.xmlbeans.SimpleValue xtarget = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EDGESELECTIONTEXT$14, 0);
            if (xtarget == null)
            {
                return null;
            }
            return xtarget.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "edgeSelectionText" element
     */
    public org.apache.xmlbeans.XmlString xgetEdgeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString xtarget = null;
            // Live XmlString view of edgeSelectionText, or null if absent.
            xtarget = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EDGESELECTIONTEXT$14, 0);
            return xtarget;
        }
    }
    
    /**
     * True if has "edgeSelectionText" element
     */
    public boolean isSetEdgeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if one or more edgeSelectionText children are present.
            return get_store().count_elements(EDGESELECTIONTEXT$14) != 0;
        }
    }
    
    /**
     * Sets the "edgeSelectionText" element
     */
    public void setEdgeSelectionText(java.lang.String edgeSelectionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First edgeSelectionText is overwritten if it exists; otherwise one is created just
            // below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EDGESELECTIONTEXT$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EDGESELECTIONTEXT$14);
            }
            target.setStringValue(edgeSelectionText);
        }
    }
    
    /**
     * Sets (as xml) the "edgeSelectionText" element
     */
    public void xsetEdgeSelectionText(org.apache.xmlbeans.XmlString edgeSelectionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XmlString-typed set of the same element, following the same find-or-create order.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EDGESELECTIONTEXT$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EDGESELECTIONTEXT$14);
            }
            target.set(edgeSelectionText);
        }
    }
    
    /**
     * Unsets the "edgeSelectionText" element
     */
    public void unsetEdgeSelectionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first edgeSelectionText, after which isSetEdgeSelectionText is false
            // when it was the only one.
            get_store().remove_element(EDGESELECTIONTEXT$14, 0);
        }
    }
}
