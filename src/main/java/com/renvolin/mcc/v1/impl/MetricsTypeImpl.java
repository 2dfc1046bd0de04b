/*
 * Gives typed access to an XML type describing a metric. It holds one enumerated "metricType", a
 * repeating list of "error" elements, an optional non-negative "threshold" and an optional
 * "httpRequestParameters" block. Each accessor takes the shared monitor() lock and calls
 * check_orphaned() before going to the backing store, which holds all the state. Single-valued
 * children always live at index 0 and are created by their setters on first write. Optional ones
 * can be probed with isSet and removed with unset. The x variants exchange XMLBeans value objects
 * instead of Java values, so the schema type travels with the value.
 */
package com.renvolin.mcc.v1.impl;

/**
 * A complex type holding "metricType", "error", "threshold" and "httpRequestParameters" elements.
 */
public class MetricsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.renvolin.mcc.v1.MetricsType
{
    /**
     * One QName per child element; every accessor for that child finds it in the store under this
     * name.
     */
    private static final javax.xml.namespace.QName METRICTYPE$0 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "metricType");
    private static final javax.xml.namespace.QName ERROR$2 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "error");
    private static final javax.xml.namespace.QName THRESHOLD$4 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "threshold");
    private static final javax.xml.namespace.QName HTTPREQUESTPARAMETERS$6 = 
        new javax.xml.namespace.QName("http://www.renvolin.com/mcc/v1", "httpRequestParameters");
    
    
    public MetricsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets the "metricType" element
     */
    public com.renvolin.mcc.v1.MetricType.Enum getMetricType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METRICTYPE$0, 0);
            // A missing metricType gives null, so a caller must check for it before switching on
            // the result.
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's text to the matching MetricType.Enum constant, so
            // results can be compared with ==.
            return (com.renvolin.mcc.v1.MetricType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "metricType" element
     */
    public com.renvolin.mcc.v1.MetricType xgetMetricType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MetricType target = null;
            target = (com.renvolin.mcc.v1.MetricType)get_store().find_element_user(METRICTYPE$0, 0);
            // Returns the stored XML value itself, or null when the element is missing; unlike
            // getMetricType it does not convert to an enum constant.
            return target;
        }
    }
    
    /**
     * Sets the "metricType" element
     */
    public void setMetricType(com.renvolin.mcc.v1.MetricType.Enum metricType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(METRICTYPE$0, 0);
            // The element is added only on the first write; later writes reuse index 0, so
            // repeated calls never create a second metricType.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(METRICTYPE$0);
            }
            target.setEnumValue(metricType);
        }
    }
    
    /**
     * Sets (as xml) the "metricType" element
     */
    public void xsetMetricType(com.renvolin.mcc.v1.MetricType metricType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.MetricType target = null;
            target = (com.renvolin.mcc.v1.MetricType)get_store().find_element_user(METRICTYPE$0, 0);
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.MetricType)get_store().add_element_user(METRICTYPE$0);
            }
            target.set(metricType);
        }
    }
    
    /**
     * Gets array of all "error" elements
     */
    public com.renvolin.mcc.v1.ErrorType[] getErrorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The error elements are collected in document order; with none present the result is
            // an empty array.
            get_store().find_all_element_users(ERROR$2, targetList);
            com.renvolin.mcc.v1.ErrorType[] result = new com.renvolin.mcc.v1.ErrorType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "error" element
     */
    public com.renvolin.mcc.v1.ErrorType getErrorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ErrorType target = null;
            target = (com.renvolin.mcc.v1.ErrorType)get_store().find_element_user(ERROR$2, i);
            // Any index outside 0 to sizeOfErrorArray() minus one comes back as null and is
            // reported as IndexOutOfBoundsException.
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
            return get_store().count_elements(ERROR$2);
        }
    }
    
    /**
     * Sets array of all "error" element
     */
    public void setErrorArray(com.renvolin.mcc.v1.ErrorType[] errorArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The document ends up with exactly the array's errors, in order; an empty array
            // removes every error element.
            arraySetterHelper(errorArray, ERROR$2);
        }
    }
    
    /**
     * Sets ith "error" element
     */
    public void setErrorArray(int i, com.renvolin.mcc.v1.ErrorType error)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ErrorType target = null;
            target = (com.renvolin.mcc.v1.ErrorType)get_store().find_element_user(ERROR$2, i);
            if (target == null)
            {
                // Only existing positions are replaced; addNewError or insertNewError must be used
                // to add one.
                throw new IndexOutOfBoundsException();
            }
            target.set(error);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "error" element
     */
    public com.renvolin.mcc.v1.ErrorType insertNewError(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ErrorType target = null;
            // The new error takes position i, and the error that was there moves to i + 1.
            target = (com.renvolin.mcc.v1.ErrorType)get_store().insert_element_user(ERROR$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "error" element
     */
    public com.renvolin.mcc.v1.ErrorType addNewError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.ErrorType target = null;
            target = (com.renvolin.mcc.v1.ErrorType)get_store().add_element_user(ERROR$2);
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
            // Errors after position i move down one index, so stored indexes past i no longer
            // point at the same element.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLD$4, 0);
            if (target == null)
            {
                // A missing threshold returns null rather than zero, so zero stays distinguishable
                // from absent.
                return null;
            }
            // BigInteger has no upper bound, so large thresholds are returned without truncation.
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
            // Typed as XmlNonNegativeInteger, matching the element's schema type; null when the
            // element is absent.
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
            // Presence is decided by counting elements, not by reading a value.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLD$4, 0);
            // Creates the threshold on the first write and overwrites the value at index 0 after
            // that.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THRESHOLD$4);
            }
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
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(THRESHOLD$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(THRESHOLD$4);
            }
            // Copies the argument's value into the stored element, keeping the caller's object
            // separate from the document.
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
            // Removes the threshold at index 0, after which getThreshold returns null and
            // isSetThreshold false.
            get_store().remove_element(THRESHOLD$4, 0);
        }
    }
    
    /**
     * Gets the "httpRequestParameters" element
     */
    public com.renvolin.mcc.v1.HTTPRequestParametersType getHttpRequestParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.HTTPRequestParametersType target = null;
            target = (com.renvolin.mcc.v1.HTTPRequestParametersType)get_store().find_element_user(HTTPREQUESTPARAMETERS$6, 0);
            // An absent block returns null; the returned element, when present, is the one in the
            // document, so edits to it change the XML.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "httpRequestParameters" element
     */
    public boolean isSetHttpRequestParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as an element exists, even an empty one created by
            // addNewHttpRequestParameters.
            return get_store().count_elements(HTTPREQUESTPARAMETERS$6) != 0;
        }
    }
    
    /**
     * Sets the "httpRequestParameters" element
     */
    public void setHttpRequestParameters(com.renvolin.mcc.v1.HTTPRequestParametersType httpRequestParameters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.HTTPRequestParametersType target = null;
            target = (com.renvolin.mcc.v1.HTTPRequestParametersType)get_store().find_element_user(HTTPREQUESTPARAMETERS$6, 0);
            // Reuses an existing block if there is one, so the argument's content replaces it
            // rather than adding a second.
            if (target == null)
            {
                target = (com.renvolin.mcc.v1.HTTPRequestParametersType)get_store().add_element_user(HTTPREQUESTPARAMETERS$6);
            }
            target.set(httpRequestParameters);
        }
    }
    
    /**
     * Appends and returns a new empty "httpRequestParameters" element
     */
    public com.renvolin.mcc.v1.HTTPRequestParametersType addNewHttpRequestParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.renvolin.mcc.v1.HTTPRequestParametersType target = null;
            // Appends a new empty block for the caller to fill in place.
            target = (com.renvolin.mcc.v1.HTTPRequestParametersType)get_store().add_element_user(HTTPREQUESTPARAMETERS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "httpRequestParameters" element
     */
    public void unsetHttpRequestParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the block at index 0, which is the one every getter above reads.
            get_store().remove_element(HTTPREQUESTPARAMETERS$6, 0);
        }
    }
}
