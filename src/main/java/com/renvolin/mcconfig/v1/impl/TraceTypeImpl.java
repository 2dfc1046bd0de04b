/*
 * Wraps one XML complex element and gives typed Java access to its child elements: an optional
 * start element, a repeating list of error elements, five integer limits, a childPropagation
 * enumeration, three HTTP context elements and a predicteMatch predicate. No child values are kept
 * in Java fields. Every accessor locks monitor(), calls check_orphaned(), then reads or edits the
 * XmlBeans store from get_store(), looking each child up by its qualified name. The single-valued
 * children share one pattern: get returns null when the child is absent, isSet counts matches, set
 * reuses the first match or creates one, and unset removes index 0. The x-prefixed variants return
 * or accept the schema-typed XmlBeans value instead of a converted Java value.
 */
package com.renvolin.mcconfig.v1.impl;

/**
 * An XML TraceType.
 *
 * This is a complex type.
 */
public class TraceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcconfig.v1.TraceType
{
    
    /**
     * Binds this instance to the given schema type through the XmlComplexContentImpl base class.
     * The object holds no element data of its own; everything it reports is read back from the
     * store behind get_store() on each call.
     */
    public TraceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These are the qualified names of the child elements, all in one namespace and shared by
     * every instance. Each store call below is keyed by one of them. Changing a namespace or local
     * name here changes which XML elements the matching accessors find, and the XML must then use
     * the new name.
     */
    private static final javax.xml.namespace.QName START$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "start");
    private static final javax.xml.namespace.QName ERROR$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "error");
    private static final javax.xml.namespace.QName THRESHOLD$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "threshold");
    private static final javax.xml.namespace.QName STALLTHRESHOLD$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "stallThreshold");
    private static final javax.xml.namespace.QName STALLREPORTINGLIMIT$8 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "stallReportingLimit");
    private static final javax.xml.namespace.QName CHILDPROPAGATION$10 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "childPropagation");
    private static final javax.xml.namespace.QName THREADCALLDEPTHLIMIT$12 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "threadCallDepthLimit");
    private static final javax.xml.namespace.QName TRANSACTIONDEPTHLIMIT$14 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "transactionDepthLimit");
    private static final javax.xml.namespace.QName TRANSACTIONBREADTHLIMIT$16 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "transactionBreadthLimit");
    private static final javax.xml.namespace.QName HTTPREQUESTCONTEXT$18 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "httpRequestContext");
    private static final javax.xml.namespace.QName HTTPREQUESTATTRIBUTESCONTEXT$20 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "httpRequestAttributesContext");
    private static final javax.xml.namespace.QName HTTPSESSIONATTRIBUTESCONTEXT$22 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "httpSessionAttributesContext");
    /**
     * The local name is spelled predicteMatch, and the store compares names exactly. XML that
     * spells the element any other way is not seen by the predicteMatch accessors.
     */
    private static final javax.xml.namespace.QName PREDICTEMATCH$24 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcconfig/v1", "predicteMatch");
    
    
    /**
     * Gets the "start" element
     */
    public com.renvolin.mcconfig.v1.TraceStartType getStart()
    {
        // Every accessor takes the monitor() lock before touching the store. Reads and edits
        // through this object therefore do not interleave with other threads that lock the same
        // monitor.
        synchronized (monitor())
        {
            // check_orphaned() runs under the lock and before any store access. XmlBeans throws if
            // this object has been cut off from its document, so no accessor acts on an element
            // that was already removed.
            check_orphaned();
            com.renvolin.mcconfig.v1.TraceStartType target = null;
            // find_element_user returns the first start child (index 0), or null when there is
            // none. The result is cast to the generated TraceStartType interface.
            target = (com.renvolin.mcconfig.v1.TraceStartType)get_store().find_element_user(START$0, 0);
            // An absent start element gives null, not an empty object. Callers should check
            // isSetStart() or test for null before using the result.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "start" element
     */
    public boolean isSetStart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the start children by name. Any count above zero reports true, including a
            // count of two left by calling addNewStart twice.
            return get_store().count_elements(START$0) != 0;
        }
    }
    
    /**
     * Sets the "start" element
     */
    public void setStart(com.renvolin.mcconfig.v1.TraceStartType start)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.TraceStartType target = null;
            // The setter first looks for an existing start element, so repeated calls keep a
            // single element instead of adding more.
            target = (com.renvolin.mcconfig.v1.TraceStartType)get_store().find_element_user(START$0, 0);
            if (target == null)
            {
                // A new start element is created only when none exists; from then on index 0 holds
                // it, and getStart finds it.
                target = (com.renvolin.mcconfig.v1.TraceStartType)get_store().add_element_user(START$0);
            }
            // The stored element takes on the argument's content through set. The argument object
            // is not itself linked into the tree at this point.
            target.set(start);
        }
    }
    
    /**
     * Appends and returns a new empty "start" element
     */
    public com.renvolin.mcconfig.v1.TraceStartType addNewStart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.TraceStartType target = null;
            // Unlike setStart, this does not look for an existing start element first. If one is
            // already present there will be two, and getStart, setStart and unsetStart still act
            // only on the first.
            target = (com.renvolin.mcconfig.v1.TraceStartType)get_store().add_element_user(START$0);
            // The returned object is live, so anything set on it goes straight into this element's
            // XML.
            return target;
        }
    }
    
    /**
     * Unsets the "start" element
     */
    public void unsetStart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first start child, the same index 0 that getStart and setStart use.
            get_store().remove_element(START$0, 0);
        }
    }
    
    /**
     * Gets array of all "error" elements
     */
    public com.renvolin.mcconfig.v1.ErrorType[] getErrorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every error child, in document order, into a temporary list. The references
            // are then copied into an array of exactly the right size.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ERROR$2, targetList);
            // With no error children the list is empty and a zero-length array is returned, never
            // null. With three error children, targetList.size() is 3 and the array holds them at
            // indexes 0, 1 and 2.
            com.renvolin.mcconfig.v1.ErrorType[] result = new com.renvolin.mcconfig.v1.ErrorType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "error" element
     */
    public com.renvolin.mcconfig.v1.ErrorType getErrorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            // The index i counts error children only; other kinds of child element do not advance
            // it.
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().find_element_user(ERROR$2, i);
            // A null lookup means i is past the last error child. For example, with 2 error
            // children, i = 2 throws IndexOutOfBoundsException, whereas the single-element getters
            // return null for a missing child.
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
            // The count returned here is the exclusive upper bound for the index taken by
            // getErrorArray(int), setErrorArray(int, ...) and removeError.
            return get_store().count_elements(ERROR$2);
        }
    }
    
    /**
     * Sets array of all "error" element
     */
    public void setErrorArray(com.renvolin.mcconfig.v1.ErrorType[] errorArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper, inherited from the XmlBeans base class, makes the error children
            // match the given array as a whole: it adds or removes error elements until their
            // number equals the array's length, then assigns each one. A zero-length array leaves
            // no error children.
            arraySetterHelper(errorArray, ERROR$2);
        }
    }
    
    /**
     * Sets ith "error" element
     */
    public void setErrorArray(int i, com.renvolin.mcconfig.v1.ErrorType error)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            // Unlike the single-element setters, this one never creates an element; an error child
            // must already exist at index i.
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().find_element_user(ERROR$2, i);
            if (target == null)
            {
                // An index at or beyond sizeOfErrorArray() throws. To grow the list, call
                // addNewError or insertNewError first and then fill in the returned element.
                throw new IndexOutOfBoundsException();
            }
            target.set(error);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "error" element
     */
    public com.renvolin.mcconfig.v1.ErrorType insertNewError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            // Creates an empty error element at position i among the error children and shifts the
            // later ones up by one. With 2 errors, inserting at 0 moves the old first error to
            // index 1. The returned object is live, so the caller fills it in place.
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().insert_element_user(ERROR$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "error" element
     */
    public com.renvolin.mcconfig.v1.ErrorType addNewError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.ErrorType target = null;
            // Adds an empty error child after the existing ones. When the call returns, its index
            // is sizeOfErrorArray() minus one.
            target = (com.renvolin.mcconfig.v1.ErrorType)get_store().add_element_user(ERROR$2);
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
            // Later error children shift down by one after the removal. A loop that removes by
            // increasing index therefore skips every other element; removing from the end
            // backwards avoids this.
            get_store().remove_element(ERROR$2, i);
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
            org.apache.xmlbeans.SimpleValue target = null;
            // The first threshold child is read as a generic SimpleValue so that its text can be
            // converted to a BigInteger whatever its exact schema subtype.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLD$4, 0);
            // A missing element gives null, not zero, so callers can tell an unset threshold from
            // a threshold of 0.
            if (target == null)
            {
                return null;
            }
            // getBigIntegerValue turns the element's text into an integer. The schema type seen
            // through xgetThreshold is XmlNonNegativeInteger, which allows zero and above.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "threshold" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the typed element itself, or null when it is absent. No null branch is
            // needed because the store's null result passes straight through the cast.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(THRESHOLD$4, 0);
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
            // Reports presence only. A threshold element that exists but holds no valid number
            // still counts here.
            return get_store().count_elements(THRESHOLD$4) != 0;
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
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing threshold element is overwritten, otherwise one is
            // added. Through this setter, threshold therefore appears at most once.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLD$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THRESHOLD$4);
            }
            // The BigInteger is written as the element's text; a value of 500 becomes the content
            // 500 of the single threshold element.
            target.setBigIntegerValue(threshold);
        }
    }
    
    /**
     * Sets (as xml) the "threshold" element
     */
    public void xsetThreshold(org.apache.xmlbeans.XmlNonNegativeInteger threshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // The x-setter uses the same find-or-create steps but takes a typed
            // XmlNonNegativeInteger and assigns it with set instead of converting a Java number.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(THRESHOLD$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(THRESHOLD$4);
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
            // Removes only the first threshold element, the one both getters read.
            get_store().remove_element(THRESHOLD$4, 0);
        }
    }
    
    /**
     * Gets the "stallThreshold" element
     */
    public java.math.BigInteger getStallThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same steps as getThreshold, keyed by the stallThreshold name: the first match's
            // integer value, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STALLTHRESHOLD$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "stallThreshold" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetStallThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed view of the same element. It is declared XmlNonNegativeInteger like threshold,
            // so 0 is within the schema range.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(STALLTHRESHOLD$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "stallThreshold" element
     */
    public boolean isSetStallThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one stallThreshold child is present under this element.
            return get_store().count_elements(STALLTHRESHOLD$6) != 0;
        }
    }
    
    /**
     * Sets the "stallThreshold" element
     */
    public void setStallThreshold(java.math.BigInteger stallThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single stallThreshold element; a second call replaces the
            // value rather than adding a sibling.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STALLTHRESHOLD$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STALLTHRESHOLD$6);
            }
            target.setBigIntegerValue(stallThreshold);
        }
    }
    
    /**
     * Sets (as xml) the "stallThreshold" element
     */
    public void xsetStallThreshold(org.apache.xmlbeans.XmlNonNegativeInteger stallThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed assignment into the first stallThreshold element, creating it first when
            // absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(STALLTHRESHOLD$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(STALLTHRESHOLD$6);
            }
            target.set(stallThreshold);
        }
    }
    
    /**
     * Unsets the "stallThreshold" element
     */
    public void unsetStallThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal targets index 0, the same element that getStallThreshold and
            // xgetStallThreshold read.
            get_store().remove_element(STALLTHRESHOLD$6, 0);
        }
    }
    
    /**
     * Gets the "stallReportingLimit" element
     */
    public java.math.BigInteger getStallReportingLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when no stallReportingLimit child is present; otherwise the first one's
            // integer value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STALLREPORTINGLIMIT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "stallReportingLimit" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetStallReportingLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Gives the XmlNonNegativeInteger object for stallReportingLimit so callers can
            // inspect or validate it as XML; null when it is absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(STALLREPORTINGLIMIT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "stallReportingLimit" element
     */
    public boolean isSetStallReportingLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STALLREPORTINGLIMIT$8) != 0;
        }
    }
    
    /**
     * Sets the "stallReportingLimit" element
     */
    public void setStallReportingLimit(java.math.BigInteger stallReportingLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first stallReportingLimit element if present, otherwise creates one, then
            // writes the number as its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STALLREPORTINGLIMIT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STALLREPORTINGLIMIT$8);
            }
            target.setBigIntegerValue(stallReportingLimit);
        }
    }
    
    /**
     * Sets (as xml) the "stallReportingLimit" element
     */
    public void xsetStallReportingLimit(org.apache.xmlbeans.XmlNonNegativeInteger stallReportingLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Same find-or-create path as the plain setter, but the value arrives already typed as
            // XmlNonNegativeInteger and is assigned with set.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(STALLREPORTINGLIMIT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(STALLREPORTINGLIMIT$8);
            }
            target.set(stallReportingLimit);
        }
    }
    
    /**
     * Unsets the "stallReportingLimit" element
     */
    public void unsetStallReportingLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first stallReportingLimit child; afterwards isSetStallReportingLimit()
            // reports false unless another one remains.
            get_store().remove_element(STALLREPORTINGLIMIT$8, 0);
        }
    }
    
    /**
     * Gets the "childPropagation" element
     */
    public com.renvolin.mcconfig.v1.TracePropagationType.Enum getChildPropagation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first childPropagation child is read as a SimpleValue so that its text can be
            // mapped to an enumeration constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDPROPAGATION$10, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to an XmlBeans enumeration constant, which is
            // cast to TracePropagationType.Enum. The constants that exist are the ones defined by
            // that generated type.
            return (com.renvolin.mcconfig.v1.TracePropagationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "childPropagation" element
     */
    public com.renvolin.mcconfig.v1.TracePropagationType xgetChildPropagation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.TracePropagationType target = null;
            // Returns the element as the generated TracePropagationType simple type, or null when
            // it is absent, leaving any conversion to the caller.
            target = (com.renvolin.mcconfig.v1.TracePropagationType)get_store().find_element_user(CHILDPROPAGATION$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "childPropagation" element
     */
    public boolean isSetChildPropagation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one childPropagation element exists.
            return get_store().count_elements(CHILDPROPAGATION$10) != 0;
        }
    }
    
    /**
     * Sets the "childPropagation" element
     */
    public void setChildPropagation(com.renvolin.mcconfig.v1.TracePropagationType.Enum childPropagation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single childPropagation child; setEnumValue then writes the
            // constant's string form as its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHILDPROPAGATION$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHILDPROPAGATION$10);
            }
            target.setEnumValue(childPropagation);
        }
    }
    
    /**
     * Sets (as xml) the "childPropagation" element
     */
    public void xsetChildPropagation(com.renvolin.mcconfig.v1.TracePropagationType childPropagation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.TracePropagationType target = null;
            target = (com.renvolin.mcconfig.v1.TracePropagationType)get_store().find_element_user(CHILDPROPAGATION$10, 0);
            if (target == null)
            {
                target = (com.renvolin.mcconfig.v1.TracePropagationType)get_store().add_element_user(CHILDPROPAGATION$10);
            }
            // This typed setter assigns from another TracePropagationType value rather than from
            // an Enum constant.
            target.set(childPropagation);
        }
    }
    
    /**
     * Unsets the "childPropagation" element
     */
    public void unsetChildPropagation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first childPropagation child only.
            get_store().remove_element(CHILDPROPAGATION$10, 0);
        }
    }
    
    /**
     * Gets the "threadCallDepthLimit" element
     */
    public java.math.BigInteger getThreadCallDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first threadCallDepthLimit child; null when absent, otherwise its integer
            // value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADCALLDEPTHLIMIT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "threadCallDepthLimit" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetThreadCallDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Unlike the stall and plain thresholds, this limit is typed XmlPositiveInteger, so
            // its schema range starts at 1, not 0.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(THREADCALLDEPTHLIMIT$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "threadCallDepthLimit" element
     */
    public boolean isSetThreadCallDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(THREADCALLDEPTHLIMIT$12) != 0;
        }
    }
    
    /**
     * Sets the "threadCallDepthLimit" element
     */
    public void setThreadCallDepthLimit(java.math.BigInteger threadCallDepthLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing threadCallDepthLimit is overwritten, otherwise a new
            // element is added before the value is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADCALLDEPTHLIMIT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THREADCALLDEPTHLIMIT$12);
            }
            target.setBigIntegerValue(threadCallDepthLimit);
        }
    }
    
    /**
     * Sets (as xml) the "threadCallDepthLimit" element
     */
    public void xsetThreadCallDepthLimit(org.apache.xmlbeans.XmlPositiveInteger threadCallDepthLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(THREADCALLDEPTHLIMIT$12, 0);
            if (target == null)
            {
                // A missing element is created first, so a typed value can always be assigned
                // after this branch.
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(THREADCALLDEPTHLIMIT$12);
            }
            target.set(threadCallDepthLimit);
        }
    }
    
    /**
     * Unsets the "threadCallDepthLimit" element
     */
    public void unsetThreadCallDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first threadCallDepthLimit element, which getThreadCallDepthLimit then
            // no longer finds.
            get_store().remove_element(THREADCALLDEPTHLIMIT$12, 0);
        }
    }
    
    /**
     * Gets the "transactionDepthLimit" element
     */
    public java.math.BigInteger getTransactionDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first transactionDepthLimit child as a BigInteger, or null when the element is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONDEPTHLIMIT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "transactionDepthLimit" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTransactionDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Typed as XmlPositiveInteger, like threadCallDepthLimit, so schema-valid values are 1
            // or more.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TRANSACTIONDEPTHLIMIT$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "transactionDepthLimit" element
     */
    public boolean isSetTransactionDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRANSACTIONDEPTHLIMIT$14) != 0;
        }
    }
    
    /**
     * Sets the "transactionDepthLimit" element
     */
    public void setTransactionDepthLimit(java.math.BigInteger transactionDepthLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first transactionDepthLimit element or creates one, so repeated calls
            // never add a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONDEPTHLIMIT$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSACTIONDEPTHLIMIT$14);
            }
            target.setBigIntegerValue(transactionDepthLimit);
        }
    }
    
    /**
     * Sets (as xml) the "transactionDepthLimit" element
     */
    public void xsetTransactionDepthLimit(org.apache.xmlbeans.XmlPositiveInteger transactionDepthLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Typed assignment with the same find-or-create steps as setTransactionDepthLimit.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TRANSACTIONDEPTHLIMIT$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(TRANSACTIONDEPTHLIMIT$14);
            }
            target.set(transactionDepthLimit);
        }
    }
    
    /**
     * Unsets the "transactionDepthLimit" element
     */
    public void unsetTransactionDepthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 of transactionDepthLimit.
            get_store().remove_element(TRANSACTIONDEPTHLIMIT$14, 0);
        }
    }
    
    /**
     * Gets the "transactionBreadthLimit" element
     */
    public java.math.BigInteger getTransactionBreadthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first transactionBreadthLimit child converted to a BigInteger; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONBREADTHLIMIT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "transactionBreadthLimit" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTransactionBreadthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Also XmlPositiveInteger: for all three depth and breadth limits the schema rejects
            // 0, unlike the three nonNegativeInteger values above.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TRANSACTIONBREADTHLIMIT$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "transactionBreadthLimit" element
     */
    public boolean isSetTransactionBreadthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRANSACTIONBREADTHLIMIT$16) != 0;
        }
    }
    
    /**
     * Sets the "transactionBreadthLimit" element
     */
    public void setTransactionBreadthLimit(java.math.BigInteger transactionBreadthLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on transactionBreadthLimit, then the number is written as text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONBREADTHLIMIT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSACTIONBREADTHLIMIT$16);
            }
            target.setBigIntegerValue(transactionBreadthLimit);
        }
    }
    
    /**
     * Sets (as xml) the "transactionBreadthLimit" element
     */
    public void xsetTransactionBreadthLimit(org.apache.xmlbeans.XmlPositiveInteger transactionBreadthLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // The typed XmlPositiveInteger is assigned into the first transactionBreadthLimit
            // element, which is created first when missing.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TRANSACTIONBREADTHLIMIT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(TRANSACTIONBREADTHLIMIT$16);
            }
            target.set(transactionBreadthLimit);
        }
    }
    
    /**
     * Unsets the "transactionBreadthLimit" element
     */
    public void unsetTransactionBreadthLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first transactionBreadthLimit element.
            get_store().remove_element(TRANSACTIONBREADTHLIMIT$16, 0);
        }
    }
    
    /**
     * Gets the "httpRequestContext" element
     */
    public com.renvolin.mcconfig.v1.HTTPRequestContextType getHttpRequestContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestContextType target = null;
            // Returns the first httpRequestContext child as the generated HTTPRequestContextType,
            // or null when it is absent.
            target = (com.renvolin.mcconfig.v1.HTTPRequestContextType)get_store().find_element_user(HTTPREQUESTCONTEXT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "httpRequestContext" element
     */
    public boolean isSetHttpRequestContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by name; it says nothing about what the context element contains.
            return get_store().count_elements(HTTPREQUESTCONTEXT$18) != 0;
        }
    }
    
    /**
     * Sets the "httpRequestContext" element
     */
    public void setHttpRequestContext(com.renvolin.mcconfig.v1.HTTPRequestContextType httpRequestContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestContextType target = null;
            // Looks for the first httpRequestContext element so that setting replaces its content
            // instead of adding a sibling.
            target = (com.renvolin.mcconfig.v1.HTTPRequestContextType)get_store().find_element_user(HTTPREQUESTCONTEXT$18, 0);
            if (target == null)
            {
                target = (com.renvolin.mcconfig.v1.HTTPRequestContextType)get_store().add_element_user(HTTPREQUESTCONTEXT$18);
            }
            // The existing or newly created element takes on the argument's content.
            target.set(httpRequestContext);
        }
    }
    
    /**
     * Appends and returns a new empty "httpRequestContext" element
     */
    public com.renvolin.mcconfig.v1.HTTPRequestContextType addNewHttpRequestContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestContextType target = null;
            // Adds an empty httpRequestContext element without checking for one already present.
            // With one already there, the new element is the second, and getHttpRequestContext
            // keeps returning the first.
            target = (com.renvolin.mcconfig.v1.HTTPRequestContextType)get_store().add_element_user(HTTPREQUESTCONTEXT$18);
            return target;
        }
    }
    
    /**
     * Unsets the "httpRequestContext" element
     */
    public void unsetHttpRequestContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first httpRequestContext element only.
            get_store().remove_element(HTTPREQUESTCONTEXT$18, 0);
        }
    }
    
    /**
     * Gets the "httpRequestAttributesContext" element
     */
    public com.renvolin.mcconfig.v1.HTTPRequestCustomType getHttpRequestAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestCustomType target = null;
            // httpRequestAttributesContext and httpSessionAttributesContext share the type
            // HTTPRequestCustomType, and only the qualified name tells them apart. Using the wrong
            // name constant would silently read the other element.
            target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().find_element_user(HTTPREQUESTATTRIBUTESCONTEXT$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "httpRequestAttributesContext" element
     */
    public boolean isSetHttpRequestAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one httpRequestAttributesContext element is present.
            return get_store().count_elements(HTTPREQUESTATTRIBUTESCONTEXT$20) != 0;
        }
    }
    
    /**
     * Sets the "httpRequestAttributesContext" element
     */
    public void setHttpRequestAttributesContext(com.renvolin.mcconfig.v1.HTTPRequestCustomType httpRequestAttributesContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestCustomType target = null;
            // Find-or-create on httpRequestAttributesContext, followed by set to take on the
            // argument's content.
            target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().find_element_user(HTTPREQUESTATTRIBUTESCONTEXT$20, 0);
            if (target == null)
            {
                target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().add_element_user(HTTPREQUESTATTRIBUTESCONTEXT$20);
            }
            target.set(httpRequestAttributesContext);
        }
    }
    
    /**
     * Appends and returns a new empty "httpRequestAttributesContext" element
     */
    public com.renvolin.mcconfig.v1.HTTPRequestCustomType addNewHttpRequestAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestCustomType target = null;
            // Adds a fresh, empty httpRequestAttributesContext element even if one exists; the
            // getter and unset still use index 0.
            target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().add_element_user(HTTPREQUESTATTRIBUTESCONTEXT$20);
            return target;
        }
    }
    
    /**
     * Unsets the "httpRequestAttributesContext" element
     */
    public void unsetHttpRequestAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first httpRequestAttributesContext element.
            get_store().remove_element(HTTPREQUESTATTRIBUTESCONTEXT$20, 0);
        }
    }
    
    /**
     * Gets the "httpSessionAttributesContext" element
     */
    public com.renvolin.mcconfig.v1.HTTPRequestCustomType getHttpSessionAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestCustomType target = null;
            // Same lookup as the request-attributes getter, but keyed by
            // httpSessionAttributesContext; null when absent.
            target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().find_element_user(HTTPSESSIONATTRIBUTESCONTEXT$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "httpSessionAttributesContext" element
     */
    public boolean isSetHttpSessionAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only httpSessionAttributesContext children, not the request-attributes
            // element of the same type.
            return get_store().count_elements(HTTPSESSIONATTRIBUTESCONTEXT$22) != 0;
        }
    }
    
    /**
     * Sets the "httpSessionAttributesContext" element
     */
    public void setHttpSessionAttributesContext(com.renvolin.mcconfig.v1.HTTPRequestCustomType httpSessionAttributesContext)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestCustomType target = null;
            // Find-or-create keeps one httpSessionAttributesContext element under this trace
            // element.
            target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().find_element_user(HTTPSESSIONATTRIBUTESCONTEXT$22, 0);
            if (target == null)
            {
                target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().add_element_user(HTTPSESSIONATTRIBUTESCONTEXT$22);
            }
            target.set(httpSessionAttributesContext);
        }
    }
    
    /**
     * Appends and returns a new empty "httpSessionAttributesContext" element
     */
    public com.renvolin.mcconfig.v1.HTTPRequestCustomType addNewHttpSessionAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcconfig.v1.HTTPRequestCustomType target = null;
            // Adds an empty httpSessionAttributesContext and returns it live for the caller to
            // fill in.
            target = (com.renvolin.mcconfig.v1.HTTPRequestCustomType)get_store().add_element_user(HTTPSESSIONATTRIBUTESCONTEXT$22);
            return target;
        }
    }
    
    /**
     * Unsets the "httpSessionAttributesContext" element
     */
    public void unsetHttpSessionAttributesContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first httpSessionAttributesContext element.
            get_store().remove_element(HTTPSESSIONATTRIBUTESCONTEXT$22, 0);
        }
    }
    
    /**
     * Gets the "predicteMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType getPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            // The element's type comes from com.renvolin.common.v1, a package other than that of the
            // other child types, while its name stays in this file's namespace.
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(PREDICTEMATCH$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "predicteMatch" element
     */
    public boolean isSetPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one predicteMatch element is present.
            return get_store().count_elements(PREDICTEMATCH$24) != 0;
        }
    }
    
    /**
     * Sets the "predicteMatch" element
     */
    public void setPredicteMatch(com.renvolin.common.v1.ManagedEntityPredicateType predicteMatch)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            // Find-or-create: the first predicteMatch element is reused, otherwise one is added,
            // and then it takes on the argument's content.
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().find_element_user(PREDICTEMATCH$24, 0);
            if (target == null)
            {
                target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(PREDICTEMATCH$24);
            }
            target.set(predicteMatch);
        }
    }
    
    /**
     * Appends and returns a new empty "predicteMatch" element
     */
    public com.renvolin.common.v1.ManagedEntityPredicateType addNewPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.common.v1.ManagedEntityPredicateType target = null;
            // Adds an empty predicteMatch element and returns it live. Like the other addNew
            // methods it does not check for an existing element.
            target = (com.renvolin.common.v1.ManagedEntityPredicateType)get_store().add_element_user(PREDICTEMATCH$24);
            return target;
        }
    }
    
    /**
     * Unsets the "predicteMatch" element
     */
    public void unsetPredicteMatch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first predicteMatch element, the one getPredicteMatch reads.
            get_store().remove_element(PREDICTEMATCH$24, 0);
        }
    }
}
