/*
 * Extends the entity-match configuration node with four optional children: "classNames",
 * "entryPoint" and "callee" sections, plus a "noOperation" boolean flag. Each accessor locks the
 * node's monitor and refuses a node detached from its document through check_orphaned. It then
 * finds, adds or removes the first child with the matching qualified name in get_store(). Both
 * entryPoint and callee hold MCCRuleType rules, so the rule accessors apply to either. noOperation
 * is the only simple value, and its plain boolean form and its x-prefixed XmlBoolean form work on
 * the same stored element.
 */
package com.renvolin.mcc.v1.impl;

/**
 * An XML MCConfigType.
 *
 * This is a complex type.
 */
public class MCConfigTypeImpl extends com.renvolin.common.v1.impl.EntityMatchConfigTypeImpl implements com.renvolin.mcc.v1.MCConfigType
{
    
    public MCConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names carry the same namespace as the rule type's children and are matched on both
     * namespace and local name.
     */
    private static final javax.xml.namespace.QName CLASSNAMES$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "classNames");
    private static final javax.xml.namespace.QName ENTRYPOINT$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "entryPoint");
    private static final javax.xml.namespace.QName CALLEE$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "callee");
    private static final javax.xml.namespace.QName NOOPERATION$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "noOperation");
    
    
    /**
     * Gets the "classNames" element
     */
    public com.renvolin.mcc.v1.ClassNamesType getClassNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ClassNamesType target = null;
            // Returns the first classNames child, or null when none exists; reading never creates
            // one.
            target = (com.renvolin.mcc.v1.ClassNamesType)get_store().find_element_user(CLASSNAMES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "classNames" element
     */
    public boolean isSetClassNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more classNames children, which lets callers check presence without
            // getting null from the getter.
            return get_store().count_elements(CLASSNAMES$0) != 0;
        }
    }
    
    /**
     * Sets the "classNames" element
     */
    public void setClassNames(com.renvolin.mcc.v1.ClassNamesType classNames)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ClassNamesType target = null;
            target = (com.renvolin.mcc.v1.ClassNamesType)get_store().find_element_user(CLASSNAMES$0, 0);
            if (target == null)
            {
                // Reusing an existing element keeps one classNames child across repeated calls;
                // only a missing one is added.
                target = (com.renvolin.mcc.v1.ClassNamesType)get_store().add_element_user(CLASSNAMES$0);
            }
            target.set(classNames);
        }
    }
    
    /**
     * Appends and returns a new empty "classNames" element
     */
    public com.renvolin.mcc.v1.ClassNamesType addNewClassNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ClassNamesType target = null;
            // Always appends a new classNames element, even if one exists, while the getter and
            // the setter use only the first.
            target = (com.renvolin.mcc.v1.ClassNamesType)get_store().add_element_user(CLASSNAMES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "classNames" element
     */
    public void unsetClassNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first classNames child, the one that getClassNames reads.
            get_store().remove_element(CLASSNAMES$0, 0);
        }
    }
    
    /**
     * Gets the "entryPoint" element
     */
    public com.renvolin.mcc.v1.MCCRuleType getEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCCRuleType target = null;
            // The entry point is a full rule, so a caller typically follows this with getMetrics,
            // getEvents or getTrace on the result after checking for null.
            target = (com.renvolin.mcc.v1.MCCRuleType)get_store().find_element_user(ENTRYPOINT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "entryPoint" element
     */
    public boolean isSetEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence counts entryPoint children only, not callee children, even though both hold
            // rules of the same type.
            return get_store().count_elements(ENTRYPOINT$2) != 0;
        }
    }
    
    /**
     * Sets the "entryPoint" element
     */
    public void setEntryPoint(com.renvolin.mcc.v1.MCCRuleType entryPoint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCCRuleType target = null;
            // When an entryPoint already exists, its content is overwritten in place by a copy of
            // the argument rule.
            target = (com.renvolin.mcc.v1.MCCRuleType)get_store().find_element_user(ENTRYPOINT$2, 0);
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.MCCRuleType)get_store().add_element_user(ENTRYPOINT$2);
            }
            target.set(entryPoint);
        }
    }
    
    /**
     * Appends and returns a new empty "entryPoint" element
     */
    public com.renvolin.mcc.v1.MCCRuleType addNewEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCCRuleType target = null;
            // The returned rule is empty, and its metrics, events and trace children are added
            // through the rule's own methods.
            target = (com.renvolin.mcc.v1.MCCRuleType)get_store().add_element_user(ENTRYPOINT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "entryPoint" element
     */
    public void unsetEntryPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first entryPoint and leaves callee untouched.
            get_store().remove_element(ENTRYPOINT$2, 0);
        }
    }
    
    /**
     * Gets the "callee" element
     */
    public com.renvolin.mcc.v1.MCCRuleType getCallee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCCRuleType target = null;
            // The callee rule is stored under its own name, separate from entryPoint, and is null
            // when absent.
            target = (com.renvolin.mcc.v1.MCCRuleType)get_store().find_element_user(CALLEE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "callee" element
     */
    public boolean isSetCallee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one callee child is present.
            return get_store().count_elements(CALLEE$4) != 0;
        }
    }
    
    /**
     * Sets the "callee" element
     */
    public void setCallee(com.renvolin.mcc.v1.MCCRuleType callee)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCCRuleType target = null;
            target = (com.renvolin.mcc.v1.MCCRuleType)get_store().find_element_user(CALLEE$4, 0);
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.MCCRuleType)get_store().add_element_user(CALLEE$4);
            }
            // XmlObject.set copies the rule's content, so the argument can be reused after the
            // call without affecting this node.
            target.set(callee);
        }
    }
    
    /**
     * Appends and returns a new empty "callee" element
     */
    public com.renvolin.mcc.v1.MCCRuleType addNewCallee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MCCRuleType target = null;
            // Always appends, so calling it twice leaves two callee elements, and getCallee
            // returns only the first.
            target = (com.renvolin.mcc.v1.MCCRuleType)get_store().add_element_user(CALLEE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "callee" element
     */
    public void unsetCallee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first callee, the one that getCallee and setCallee use.
            get_store().remove_element(CALLEE$4, 0);
        }
    }
    
    /**
     * Gets the "noOperation" element
     */
    public boolean getNoOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOOPERATION$6, 0);
            if (target == null)
            {
                // An absent flag reads as false, so this getter alone cannot tell a missing
                // element from an explicit false; isSetNoOperation makes that distinction.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "noOperation" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetNoOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the live XmlBoolean, or null when the flag is absent; unlike getNoOperation,
            // it does not fall back to false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOOPERATION$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "noOperation" element
     */
    public boolean isSetNoOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a noOperation element exists, whatever its boolean content is.
            return get_store().count_elements(NOOPERATION$6) != 0;
        }
    }
    
    /**
     * Sets the "noOperation" element
     */
    public void setNoOperation(boolean noOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOOPERATION$6, 0);
            if (target == null)
            {
                // The flag element is created only when missing, so repeated sets change one
                // element rather than adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOOPERATION$6);
            }
            // Even setNoOperation(false) creates the element when it is missing, so afterwards
            // isSetNoOperation is true while getNoOperation still reads false.
            target.setBooleanValue(noOperation);
        }
    }
    
    /**
     * Sets (as xml) the "noOperation" element
     */
    public void xsetNoOperation(org.apache.xmlbeans.XmlBoolean noOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOOPERATION$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(NOOPERATION$6);
            }
            // Copies the XmlBoolean's content into the stored flag, which the plain getter then
            // reads as a boolean.
            target.set(noOperation);
        }
    }
    
    /**
     * Unsets the "noOperation" element
     */
    public void unsetNoOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After the removal, getNoOperation falls back to false and xgetNoOperation returns
            // null when no other noOperation child remains.
            get_store().remove_element(NOOPERATION$6, 0);
        }
    }
}
