/*
 * Maps an XML element with three optional child elements of one bindings type (inputs, outputs,
 * parameters) and a name attribute onto typed Java accessors over the XMLBeans store. The three
 * elements share one pattern: get returns the first match or null, isSet counts matches, set finds
 * the first or appends one and copies into it, addNew always appends, and unset removes index 0.
 * The name attribute has a plain String pair and a typed XmlToken pair over the same attribute.
 * Every accessor holds the monitor() lock and calls check_orphaned() before touching the store.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AnalysisBindingsType;
import com.renvolin.ui.v1.AnalysisType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML analysisType.
 *
 * This is a complex type.
 */
public class AnalysisTypeImpl extends XmlComplexContentImpl implements AnalysisType
{
    /**
     * Name used by all five inputs accessors; outputs and parameters below have their own names
     * but share the same bindings type.
     */
    private static final javax.xml.namespace.QName INPUTS$0 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "inputs");
    private static final javax.xml.namespace.QName OUTPUTS$2 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "outputs");
    private static final javax.xml.namespace.QName PARAMETERS$4 =
        new javax.xml.namespace.QName("http://www.renvolin.com/ui/v1", "parameters");
    /**
     * Name of the name attribute, read and written through the attribute calls of the store rather
     * than the element calls.
     */
    private static final javax.xml.namespace.QName NAME$6 =
        new javax.xml.namespace.QName("", "name");
    
    public AnalysisTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "inputs" element
     */
    public AnalysisBindingsType getInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Only the first inputs child is consulted; a missing one gives null and nothing is
            // created.
            target = (AnalysisBindingsType)get_store().find_element_user(INPUTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "inputs" element
     */
    public boolean isSetInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more inputs children exist, not only exactly one.
            return get_store().count_elements(INPUTS$0) != 0;
        }
    }
    
    /**
     * Sets the "inputs" element
     */
    public void setInputs(AnalysisBindingsType inputs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Find-or-append keeps the setter from adding a second inputs element when one is
            // already present.
            target = (AnalysisBindingsType)get_store().find_element_user(INPUTS$0, 0);
            if (target == null)
            {
                target = (AnalysisBindingsType)get_store().add_element_user(INPUTS$0);
            }
            // Content goes into the store-owned child, which the getter then returns instead of
            // the argument object.
            target.set(inputs);
        }
    }
    
    /**
     * Appends and returns a new empty "inputs" element
     */
    public AnalysisBindingsType addNewInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Appends unconditionally; a second call leaves two inputs children, and getInputs
            // keeps returning the first.
            target = (AnalysisBindingsType)get_store().add_element_user(INPUTS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "inputs" element
     */
    public void unsetInputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first inputs child; any later ones stay and keep isSetInputs true.
            get_store().remove_element(INPUTS$0, 0);
        }
    }
    
    /**
     * Gets the "outputs" element
     */
    public AnalysisBindingsType getOutputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Same first-match lookup as inputs, on the outputs name; null when absent.
            target = (AnalysisBindingsType)get_store().find_element_user(OUTPUTS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "outputs" element
     */
    public boolean isSetOutputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OUTPUTS$2) != 0;
        }
    }
    
    /**
     * Sets the "outputs" element
     */
    public void setOutputs(AnalysisBindingsType outputs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Writes into the first outputs child, creating it only when none exists.
            target = (AnalysisBindingsType)get_store().find_element_user(OUTPUTS$2, 0);
            if (target == null)
            {
                target = (AnalysisBindingsType)get_store().add_element_user(OUTPUTS$2);
            }
            target.set(outputs);
        }
    }
    
    /**
     * Appends and returns a new empty "outputs" element
     */
    public AnalysisBindingsType addNewOutputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Always adds another outputs child, even if one exists.
            target = (AnalysisBindingsType)get_store().add_element_user(OUTPUTS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "outputs" element
     */
    public void unsetOutputs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OUTPUTS$2, 0);
        }
    }
    
    /**
     * Gets the "parameters" element
     */
    public AnalysisBindingsType getParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Reads the first parameters child and never creates one, so the caller must check for
            // null.
            target = (AnalysisBindingsType)get_store().find_element_user(PARAMETERS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "parameters" element
     */
    public boolean isSetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARAMETERS$4) != 0;
        }
    }
    
    /**
     * Sets the "parameters" element
     */
    public void setParameters(AnalysisBindingsType parameters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            target = (AnalysisBindingsType)get_store().find_element_user(PARAMETERS$4, 0);
            if (target == null)
            {
                // Created only when no parameters child exists yet, so one call on an empty
                // element yields exactly one.
                target = (AnalysisBindingsType)get_store().add_element_user(PARAMETERS$4);
            }
            target.set(parameters);
        }
    }
    
    /**
     * Appends and returns a new empty "parameters" element
     */
    public AnalysisBindingsType addNewParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AnalysisBindingsType target = null;
            // Unconditional append, in the same way as addNewInputs and addNewOutputs.
            target = (AnalysisBindingsType)get_store().add_element_user(PARAMETERS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "parameters" element
     */
    public void unsetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first parameters child only.
            get_store().remove_element(PARAMETERS$4, 0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute gives null; a present one yields its lexical text through
            // getStringValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlToken xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Returns the attribute as its typed token object, or null when absent, for callers
            // that need the schema type and not just text.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(NAME$6);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the attribute only if absent, so a set always leaves exactly one name
            // attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlToken name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlToken target = null;
            // Typed variant of setName: the same find-or-add, then the token's value is copied in
            // through set.
            target = (org.apache.xmlbeans.XmlToken)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlToken)get_store().add_attribute_user(NAME$6);
            }
            target.set(name);
        }
    }
}
