/*
 * Defines the typed XML view of a TraceType value on XmlBeans, plus a static Factory that creates
 * or parses instances of it. Each optional value has a plain getter, an xget form returning the
 * schema-typed XML value, and isSet, set, xset and unset methods. Errors and action IDs are
 * ordered lists addressed by index. The xget types show each number's range: threshold, depth and
 * stall reporting limit are non-negative, the thread call depth limit is positive, and the stall
 * threshold and the transaction depth and breadth limits are typed as plain XmlInteger. Every
 * Factory method passes the shared type field, so the loader builds this one schema type.
 */
package com.renvolin.mcc.v1;

/**
 * An XML TraceType.
 */
public interface TraceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system found through the
     * class loader that loaded TraceType, using the handle for this type within it. Every Factory
     * method passes this value to the loader. Its system name and handle strings must stay in step
     * with the compiled schema resources on that class loader, or initialization of TraceType
     * fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TraceType.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tracetype1917type");

    /**
     * Gets the start
     */
    com.renvolin.mcc.v1.TraceStartType getStart();

    /**
     * Sets the start
     */
    void setStart(com.renvolin.mcc.v1.TraceStartType start);

    /**
     * Appends and returns a new empty start
     */
    com.renvolin.mcc.v1.TraceStartType addNewStart();

    /**
     * Gets array of all errors
     */
    com.renvolin.mcc.v1.ErrorType[] getErrorArray();

    /**
     * Gets ith error
     */
    com.renvolin.mcc.v1.ErrorType getErrorArray(int i);

    /**
     * Returns number of errors
     */
    int sizeOfErrorArray();

    /**
     * Sets array of all errors
     */
    void setErrorArray(com.renvolin.mcc.v1.ErrorType[] errorArray);

    /**
     * Sets ith error
     */
    void setErrorArray(int i, com.renvolin.mcc.v1.ErrorType error);

    /**
     * Inserts and returns a new empty value (as xml) as the ith error
     */
    com.renvolin.mcc.v1.ErrorType insertNewError(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last error
     */
    com.renvolin.mcc.v1.ErrorType addNewError();

    /**
     * Removes the ith error
     */
    void removeError(int i);

    /**
     * Gets the threshold
     */
    java.math.BigInteger getThreshold();

    /**
     * Gets (as xml) the threshold
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetThreshold();

    /**
     * True if the threshold is set
     */
    boolean isSetThreshold();

    /**
     * Sets the threshold
     */
    void setThreshold(java.math.BigInteger threshold);

    /**
     * Sets (as xml) the threshold
     */
    void xsetThreshold(org.apache.xmlbeans.XmlNonNegativeInteger threshold);

    /**
     * Unsets the threshold
     */
    void unsetThreshold();

    /**
     * Gets the depth
     */
    java.math.BigInteger getDepth();

    /**
     * Gets (as xml) the depth
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDepth();

    /**
     * True if the depth is set
     */
    boolean isSetDepth();

    /**
     * Sets the depth
     */
    void setDepth(java.math.BigInteger depth);

    /**
     * Sets (as xml) the depth
     */
    void xsetDepth(org.apache.xmlbeans.XmlNonNegativeInteger depth);

    /**
     * Unsets the depth
     */
    void unsetDepth();

    /**
     * Gets the stall threshold
     */
    java.math.BigInteger getStallThreshold();

    /**
     * Gets (as xml) the stall threshold
     */
    org.apache.xmlbeans.XmlInteger xgetStallThreshold();

    /**
     * True if the stall threshold is set
     */
    boolean isSetStallThreshold();

    /**
     * Sets the stall threshold
     */
    void setStallThreshold(java.math.BigInteger stallThreshold);

    /**
     * Sets (as xml) the stall threshold
     */
    void xsetStallThreshold(org.apache.xmlbeans.XmlInteger stallThreshold);

    /**
     * Unsets the stall threshold
     */
    void unsetStallThreshold();

    /**
     * Gets the stall reporting limit
     */
    java.math.BigInteger getStallReportingLimit();

    /**
     * Gets (as xml) the stall reporting limit
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStallReportingLimit();

    /**
     * True if the stall reporting limit is set
     */
    boolean isSetStallReportingLimit();

    /**
     * Sets the stall reporting limit
     */
    void setStallReportingLimit(java.math.BigInteger stallReportingLimit);

    /**
     * Sets (as xml) the stall reporting limit
     */
    void xsetStallReportingLimit(org.apache.xmlbeans.XmlNonNegativeInteger stallReportingLimit);

    /**
     * Unsets the stall reporting limit
     */
    void unsetStallReportingLimit();

    /**
     * Gets the child propagation
     */
    com.renvolin.mcc.v1.TracePropagationType.Enum getChildPropagation();

    /**
     * Gets (as xml) the child propagation
     */
    com.renvolin.mcc.v1.TracePropagationType xgetChildPropagation();

    /**
     * True if the child propagation is set
     */
    boolean isSetChildPropagation();

    /**
     * Sets the child propagation
     */
    void setChildPropagation(com.renvolin.mcc.v1.TracePropagationType.Enum childPropagation);

    /**
     * Sets (as xml) the child propagation
     */
    void xsetChildPropagation(com.renvolin.mcc.v1.TracePropagationType childPropagation);

    /**
     * Unsets the child propagation
     */
    void unsetChildPropagation();

    /**
     * Gets the thread call depth limit
     */
    java.math.BigInteger getThreadCallDepthLimit();

    /**
     * Gets (as xml) the thread call depth limit
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetThreadCallDepthLimit();

    /**
     * True if the thread call depth limit is set
     */
    boolean isSetThreadCallDepthLimit();

    /**
     * Sets the thread call depth limit
     */
    void setThreadCallDepthLimit(java.math.BigInteger threadCallDepthLimit);

    /**
     * Sets (as xml) the thread call depth limit
     */
    void xsetThreadCallDepthLimit(org.apache.xmlbeans.XmlPositiveInteger threadCallDepthLimit);

    /**
     * Unsets the thread call depth limit
     */
    void unsetThreadCallDepthLimit();

    /**
     * Gets the transaction depth limit
     */
    java.math.BigInteger getTransactionDepthLimit();

    /**
     * Gets (as xml) the transaction depth limit
     */
    org.apache.xmlbeans.XmlInteger xgetTransactionDepthLimit();

    /**
     * True if the transaction depth limit is set
     */
    boolean isSetTransactionDepthLimit();

    /**
     * Sets the transaction depth limit
     */
    void setTransactionDepthLimit(java.math.BigInteger transactionDepthLimit);

    /**
     * Sets (as xml) the transaction depth limit
     */
    void xsetTransactionDepthLimit(org.apache.xmlbeans.XmlInteger transactionDepthLimit);

    /**
     * Unsets the transaction depth limit
     */
    void unsetTransactionDepthLimit();

    /**
     * Gets the transaction breadth limit
     */
    java.math.BigInteger getTransactionBreadthLimit();

    /**
     * Gets (as xml) the transaction breadth limit
     */
    org.apache.xmlbeans.XmlInteger xgetTransactionBreadthLimit();

    /**
     * True if the transaction breadth limit is set
     */
    boolean isSetTransactionBreadthLimit();

    /**
     * Sets the transaction breadth limit
     */
    void setTransactionBreadthLimit(java.math.BigInteger transactionBreadthLimit);

    /**
     * Sets (as xml) the transaction breadth limit
     */
    void xsetTransactionBreadthLimit(org.apache.xmlbeans.XmlInteger transactionBreadthLimit);

    /**
     * Unsets the transaction breadth limit
     */
    void unsetTransactionBreadthLimit();

    /**
     * Gets the HTTP request context
     */
    com.renvolin.mcc.v1.HTTPRequestContextType getHttpRequestContext();

    /**
     * True if the HTTP request context is set
     */
    boolean isSetHttpRequestContext();

    /**
     * Sets the HTTP request context
     */
    void setHttpRequestContext(com.renvolin.mcc.v1.HTTPRequestContextType httpRequestContext);

    /**
     * Appends and returns a new empty HTTP request context
     */
    com.renvolin.mcc.v1.HTTPRequestContextType addNewHttpRequestContext();

    /**
     * Unsets the HTTP request context
     */
    void unsetHttpRequestContext();

    /**
     * Gets the HTTP request attributes context
     */
    com.renvolin.mcc.v1.HTTPRequestCustomType getHttpRequestAttributesContext();

    /**
     * True if the HTTP request attributes context is set
     */
    boolean isSetHttpRequestAttributesContext();

    /**
     * Sets the HTTP request attributes context
     */
    void setHttpRequestAttributesContext(com.renvolin.mcc.v1.HTTPRequestCustomType httpRequestAttributesContext);

    /**
     * Appends and returns a new empty HTTP request attributes context
     */
    com.renvolin.mcc.v1.HTTPRequestCustomType addNewHttpRequestAttributesContext();

    /**
     * Unsets the HTTP request attributes context
     */
    void unsetHttpRequestAttributesContext();

    /**
     * Gets the HTTP session attributes context
     */
    com.renvolin.mcc.v1.HTTPRequestCustomType getHttpSessionAttributesContext();

    /**
     * True if the HTTP session attributes context is set
     */
    boolean isSetHttpSessionAttributesContext();

    /**
     * Sets the HTTP session attributes context
     */
    void setHttpSessionAttributesContext(com.renvolin.mcc.v1.HTTPRequestCustomType httpSessionAttributesContext);

    /**
     * Appends and returns a new empty HTTP session attributes context
     */
    com.renvolin.mcc.v1.HTTPRequestCustomType addNewHttpSessionAttributesContext();

    /**
     * Unsets the HTTP session attributes context
     */
    void unsetHttpSessionAttributesContext();

    /**
     * Gets the predicate match
     */
    com.renvolin.common.v1.ManagedEntityPredicateType getPredicteMatch();

    /**
     * True if the predicate match is set
     */
    boolean isSetPredicteMatch();

    /**
     * Sets the predicate match
     */
    void setPredicteMatch(com.renvolin.common.v1.ManagedEntityPredicateType predicteMatch);

    /**
     * Appends and returns a new empty predicate match
     */
    com.renvolin.common.v1.ManagedEntityPredicateType addNewPredicteMatch();

    /**
     * Unsets the predicate match
     */
    void unsetPredicteMatch();

    /**
     * Gets the trace children flag
     */
    boolean getTraceChildren();

    /**
     * Gets (as xml) the trace children flag
     */
    org.apache.xmlbeans.XmlBoolean xgetTraceChildren();

    /**
     * True if the trace children flag is set
     */
    boolean isSetTraceChildren();

    /**
     * Sets the trace children flag
     */
    void setTraceChildren(boolean traceChildren);

    /**
     * Sets (as xml) the trace children flag
     */
    void xsetTraceChildren(org.apache.xmlbeans.XmlBoolean traceChildren);

    /**
     * Unsets the trace children flag
     */
    void unsetTraceChildren();

    /**
     * Gets array of all action IDs
     */
    java.lang.String[] getActionIDArray();

    /**
     * Gets ith action ID
     */
    java.lang.String getActionIDArray(int i);

    /**
     * Gets (as xml) array of all action IDs
     */
    org.apache.xmlbeans.XmlToken[] xgetActionIDArray();

    /**
     * Gets (as xml) ith action ID
     */
    org.apache.xmlbeans.XmlToken xgetActionIDArray(int i);

    /**
     * Returns number of action IDs
     */
    int sizeOfActionIDArray();

    /**
     * Sets array of all action IDs
     */
    void setActionIDArray(java.lang.String[] actionIDArray);

    /**
     * Sets ith action ID
     */
    void setActionIDArray(int i, java.lang.String actionID);

    /**
     * Sets (as xml) array of all action IDs
     */
    void xsetActionIDArray(org.apache.xmlbeans.XmlToken[] actionIDArray);

    /**
     * Sets (as xml) ith action ID
     */
    void xsetActionIDArray(int i, org.apache.xmlbeans.XmlToken actionID);

    /**
     * Inserts the value as the ith action ID
     */
    void insertActionID(int i, java.lang.String actionID);

    /**
     * Appends the value as the last action ID
     */
    void addActionID(java.lang.String actionID);

    /**
     * Inserts and returns a new empty value (as xml) as the ith action ID
     */
    org.apache.xmlbeans.XmlToken insertNewActionID(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last action ID
     */
    org.apache.xmlbeans.XmlToken addNewActionID();

    /**
     * Removes the ith action ID
     */
    void removeActionID(int i);

    /**
     * Gets the enabled flag
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the enabled flag
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();

    /**
     * True if the enabled flag is set
     */
    boolean isSetEnabled();

    /**
     * Sets the enabled flag
     */
    void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the enabled flag
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

    /**
     * Unsets the enabled flag
     */
    void unsetEnabled();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty TraceType that does not come from any parsed text, so callers fill it
         * afterwards through the set and addNew methods.
         */
        public static com.renvolin.mcc.v1.TraceType newInstance()
        {
          // The instance comes from the loader for the current thread's context, not from the
          // class loader that resolved type. The cast relies on that loader returning an object of
          // exactly the type it was asked for.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions govern how the
         * instance is created.
         */
        public static com.renvolin.mcc.v1.TraceType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          // The options are passed straight through, so a null here behaves exactly like the
          // no-argument overload, which passes null itself.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.TraceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as one document and types its content as TraceType. Parse
          // failures reach the caller as the declared XmlException.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Identical to the string form above, except that the caller's XmlOptions take the place
         * of the null passed there.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // Both string overloads share this one loader call, so they differ only in the options
          // argument.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.TraceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file itself, so besides XmlException it declares IOException for failures in
          // opening or reading it.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        /**
         * File form with caller-supplied options; the same two checked exceptions apply.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A null options value here gives the same call as the one-argument file overload.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Reads the document behind the URL, so retrieval or read failures come back as
         * IOException alongside XmlException for bad content.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL is handed to the loader as is; this method does not resolve or check it.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        /**
         * URL form with caller-supplied options.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Reads the document from a byte stream. Like the file and URL forms, it declares
         * IOException for read failures.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream is passed on unchanged, so it should be positioned at the start of the
          // document when this is called.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        /**
         * Byte-stream form with caller-supplied options.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Character input: the text has already been decoded by the Reader, so the caller chooses
         * the character set when building it.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Passes the Reader on unchanged, with null options.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        /**
         * Reader form with caller-supplied options.
         */
        public static com.renvolin.mcc.v1.TraceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads from a StAX XMLStreamReader. Unlike the stream, file and URL forms, it declares
         * only XmlException.
         */
        public static com.renvolin.mcc.v1.TraceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // The reader is handed to the loader at whatever position it currently has.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        /**
         * StAX form with caller-supplied options.
         */
        public static com.renvolin.mcc.v1.TraceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the TraceType from an existing DOM node instead of from raw text or bytes.
         */
        public static com.renvolin.mcc.v1.TraceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Only XmlException is declared, since no I/O source is opened here.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        /**
         * DOM form with caller-supplied options.
         */
        public static com.renvolin.mcc.v1.TraceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Parses from the XmlBeans XMLInputStream type, which adds XMLStreamException to the
         * declared failures.
         */
        public static com.renvolin.mcc.v1.TraceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same loader call as the other parse forms; only the input type differs.
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        /**
         * XMLInputStream form with caller-supplied options.
         */
        public static com.renvolin.mcc.v1.TraceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.mcc.v1.TraceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Unlike parse, this returns no TraceType. It returns a stream that the loader builds from
         * xis and type, and the caller reads that stream itself.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // type is passed here as well, so the returned stream is tied to this schema type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        /**
         * Options form of the validating-stream method; it declares the same exceptions as the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // A null options value here gives the same call as the one-argument overload.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Factory has only static members, so callers reach it as TraceType.Factory.parse(...) or
         * TraceType.Factory.newInstance().
         */
        private Factory() { } // No instance of this class allowed
    }
}
