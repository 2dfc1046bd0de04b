/*
 * Exposes one element of this complex type as typed Java accessors: a repeated error child,
 * optional threshold and event children, a repeated actionID child, and an enabled attribute.
 * Every method takes the lock from monitor(), calls check_orphaned() so that it fails on a value
 * no longer attached to its document, and only then reads or edits the backing store from
 * get_store(). Each child kind has a plain form that converts to BigInteger, String or boolean,
 * and an x-prefixed form that returns or takes the live XMLBeans value. Changes made through an
 * object returned by an x-prefixed getter therefore write straight into the document. Children are
 * matched only by the QName constants, so their namespace and local name must match the schema
 * exactly.
 */
package com.renvolin.mcc.v1.impl;

import com.renvolin.mcc.v1.ErrorType;
import com.renvolin.mcc.v1.EventsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EventsType.
 *
 * This is a complex type.
 */
public class EventsTypeImpl extends XmlComplexContentImpl implements EventsType
{
    /**
     * All child elements share one namespace URI, and every lookup uses these constants, so a
     * child written in another namespace is invisible to every accessor.
     */
    private static final QName ERROR_QNAME = new QName("http://www.renvolin.com/mcc/v1", "error");
    private static final QName THRESHOLD_QNAME = new QName("http://www.renvolin.com/mcc/v1", "threshold");
    private static final QName EVENT_QNAME = new QName("http://www.renvolin.com/mcc/v1", "event");
    private static final QName ACTIONID_QNAME = new QName("http://www.renvolin.com/mcc/v1", "actionID");
    /**
     * The attribute name has an empty namespace, as unqualified attributes do; giving it the
     * element namespace would stop find_attribute_user from seeing an existing enabled value.
     */
    private static final QName ENABLED_QNAME = new QName("", "enabled");

    /**
     * sType is passed unchanged to the superclass, which relies on it for schema-driven behaviour
     * such as get_default_attribute_value in getEnabled.
     */
    public EventsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets array of all "error" elements
     */
    public ErrorType[] getErrorArray()
    {
        // monitor() is shared by the whole document, so holding it stops other threads from
        // changing the error children between the search and the array copy.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, rather than letting the
            // search run on a store it no longer belongs to.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList<>();
            // Collects every error child in document order; with no error children the result is a
            // zero-length array, never null.
            get_store().find_all_element_users(ERROR_QNAME, targetList);
            ErrorType[] result = new ErrorType[targetList.size()];
            // The array holds the live child objects, so editing an element through it changes the
            // document, while reordering the array itself does not.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "error" element
     */
    public ErrorType getErrorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            // find_element_user returns null when there are fewer than i+1 error children; for
            // example, i = 2 with two errors gives null, which is turned into an exception instead
            // of being returned.
            target = (ErrorType)get_store().find_element_user(ERROR_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "error" element
     */
    public int sizeOfErrorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERROR_QNAME);
        }
    }
    
    /**
     * Sets array of all "error" element
     */
    public void setErrorArray(ErrorType[] errorArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper rewrites the whole run of error children so that their count and
            // order follow errorArray; with a three-element document and a one-element array, two
            // children are dropped.
            arraySetterHelper(errorArray, ERROR_QNAME);
        }
    }
    
    /**
     * Sets ith "error" element
     */
    public void setErrorArray(int i, ErrorType error)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            // Only an existing child can be overwritten; unlike insertNewError, this never adds an
            // element, so i must already be below sizeOfErrorArray().
            target = (ErrorType)get_store().find_element_user(ERROR_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(error);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "error" element
     */
    public ErrorType insertNewError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            // The new empty element takes position i and the old ith and later error children each
            // move one place toward the end, so indexes the caller held before the call are
            // shifted.
            target = (ErrorType)get_store().insert_element_user(ERROR_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "error" element
     */
    public ErrorType addNewError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            // Appends after the last error child; the returned element is empty until the caller
            // fills it.
            target = (ErrorType)get_store().add_element_user(ERROR_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "error" element
     */
    public void removeError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later error children move down by one, so after removing index 1 of three, the old
            // index 2 becomes index 1.
            get_store().remove_element(ERROR_QNAME, i);
        }
    }
    
    /**
     * Gets the "threshold" element
     */
    public java.math.BigInteger getThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first threshold child is looked at; a null result means the element is
            // absent, and that is reported as null rather than as zero.
            target = (SimpleValue)get_store().find_element_user(THRESHOLD_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "threshold" element
     */
    public XmlNonNegativeInteger xgetThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(THRESHOLD_QNAME, 0);
            // Returns null when threshold is absent, unlike the indexed accessors, which throw for
            // a missing position.
            return target;
        }
    }
    
    /**
     * True if has "threshold" element
     */
    public boolean isSetThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A presence test only: an existing threshold element counts as set whatever its
            // content.
            return get_store().count_elements(THRESHOLD_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "threshold" element
     */
    public void setThreshold(java.math.BigInteger threshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(THRESHOLD_QNAME, 0);
            // Creates the element on first use, so setThreshold works whether or not threshold
            // already exists; a second call reuses the same element instead of adding another.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(THRESHOLD_QNAME);
            }
            target.setBigIntegerValue(threshold);
        }
    }
    
    /**
     * Sets (as xml) the "threshold" element
     */
    public void xsetThreshold(XmlNonNegativeInteger threshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Same find-or-add step as setThreshold, so the plain and x-prefixed setters always
            // act on the same first threshold child.
            target = (XmlNonNegativeInteger)get_store().find_element_user(THRESHOLD_QNAME, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(THRESHOLD_QNAME);
            }
            target.set(threshold);
        }
    }
    
    /**
     * Unsets the "threshold" element
     */
    public void unsetThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first threshold child; afterwards getThreshold and xgetThreshold return
            // null, and isSetThreshold returns false.
            get_store().remove_element(THRESHOLD_QNAME, 0);
        }
    }
    
    /**
     * Gets the "event" element
     */
    public java.lang.String getEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // As with threshold, only index 0 is read, and an absent event element yields null
            // rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(EVENT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "event" element
     */
    public XmlToken xgetEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // Returns the live XmlToken for event, or null when the element is missing.
            target = (XmlToken)get_store().find_element_user(EVENT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "event" element
     */
    public boolean isSetEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts event children, so an empty event element still reports true.
            return get_store().count_elements(EVENT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "event" element
     */
    public void setEvent(java.lang.String event)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds or creates the single event element before writing, so repeated calls keep
            // exactly one event child.
            target = (SimpleValue)get_store().find_element_user(EVENT_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(EVENT_QNAME);
            }
            target.setStringValue(event);
        }
    }
    
    /**
     * Sets (as xml) the "event" element
     */
    public void xsetEvent(XmlToken event)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(EVENT_QNAME, 0);
            if (target == null)
            {
                target = (XmlToken)get_store().add_element_user(EVENT_QNAME);
            }
            target.set(event);
        }
    }
    
    /**
     * Unsets the "event" element
     */
    public void unsetEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getEvent returns null until setEvent or xsetEvent creates the element
            // again.
            get_store().remove_element(EVENT_QNAME, 0);
        }
    }
    
    /**
     * Gets array of all "actionID" elements
     */
    public java.lang.String[] getActionIDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Converts each actionID child to a String one at a time, so the returned array is a
            // snapshot: changing it does not touch the document, unlike the objects from
            // xgetActionIDArray.
            java.util.List targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(ACTIONID_QNAME, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "actionID" element
     */
    public java.lang.String getActionIDArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A position past the last actionID child gives null here, which becomes
            // IndexOutOfBoundsException instead of a null return.
            target = (SimpleValue)get_store().find_element_user(ACTIONID_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "actionID" elements
     */
    public XmlToken[] xgetActionIDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(ACTIONID_QNAME, targetList);
            XmlToken[] result = new XmlToken[targetList.size()];
            // Unlike getActionIDArray, the array holds the live XmlToken children, so editing one
            // of them edits the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "actionID" element
     */
    public XmlToken xgetActionIDArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(ACTIONID_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "actionID" element
     */
    public int sizeOfActionIDArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACTIONID_QNAME);
        }
    }
    
    /**
     * Sets array of all "actionID" element
     */
    public void setActionIDArray(java.lang.String[] actionIDArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The String overload and the XmlToken overload below both go through
            // arraySetterHelper, so either one replaces every actionID child and leaves exactly
            // actionIDArray.length of them.
            arraySetterHelper(actionIDArray, ACTIONID_QNAME);
        }
    }
    
    /**
     * Sets ith "actionID" element
     */
    public void setActionIDArray(int i, java.lang.String actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only overwrites an existing child; use insertActionID or addActionID to grow the
            // list.
            target = (SimpleValue)get_store().find_element_user(ACTIONID_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(actionID);
        }
    }
    
    /**
     * Sets (as xml) array of all "actionID" element
     */
    public void xsetActionIDArray(XmlToken[] actionIDArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(actionIDArray, ACTIONID_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "actionID" element
     */
    public void xsetActionIDArray(int i, XmlToken actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().find_element_user(ACTIONID_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(actionID);
        }
    }
    
    /**
     * Inserts the value as the ith "actionID" element
     */
    public void insertActionID(int i, java.lang.String actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Unlike insertNewActionID, this writes the value at once, so no empty actionID child
            // is left behind when the call returns.
            target = (SimpleValue)get_store().insert_element_user(ACTIONID_QNAME, i);
            target.setStringValue(actionID);
        }
    }
    
    /**
     * Appends the value as the last "actionID" element
     */
    public void addActionID(java.lang.String actionID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last actionID child and sets its text straight away.
            target = (SimpleValue)get_store().add_element_user(ACTIONID_QNAME);
            target.setStringValue(actionID);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "actionID" element
     */
    public XmlToken insertNewActionID(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            // The returned token is empty and sits at position i; the caller must fill it.
            target = (XmlToken)get_store().insert_element_user(ACTIONID_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "actionID" element
     */
    public XmlToken addNewActionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlToken target = null;
            target = (XmlToken)get_store().add_element_user(ACTIONID_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "actionID" element
     */
    public void removeActionID(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later actionID children down by one, so indexes taken before the
            // call no longer match.
            get_store().remove_element(ACTIONID_QNAME, i);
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
            SimpleValue target = null;
            // Looks first for an enabled attribute actually written on the element;
            // find_attribute_user returns null when it is absent.
            target = (SimpleValue)get_store().find_attribute_user(ENABLED_QNAME);
            if (target == null)
            {
                // Falls back to the default the schema declares for enabled, if there is one.
                target = (SimpleValue)get_default_attribute_value(ENABLED_QNAME);
            }
            if (target == null)
            {
                // With neither an explicit attribute nor a schema default, enabled reads as false,
                // so false alone cannot tell an explicit false from a missing attribute;
                // isSetEnabled makes that distinction.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED_QNAME);
            if (target == null)
            {
                // Returns the schema default when the attribute is absent, or null when there is
                // no default either; in both cases isSetEnabled still reports false.
                target = (XmlBoolean)get_default_attribute_value(ENABLED_QNAME);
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
            // Ignores schema defaults and reports only an attribute that is present on the
            // element.
            return get_store().find_attribute_user(ENABLED_QNAME) != null;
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
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ENABLED_QNAME);
            // Adds the attribute on first use, so setting it to the same value as the default
            // still makes isSetEnabled return true.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ENABLED_QNAME);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ENABLED_QNAME);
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
            // After removal, getEnabled falls back to the schema default or to false.
            get_store().remove_attribute(ENABLED_QNAME);
        }
    }
}
