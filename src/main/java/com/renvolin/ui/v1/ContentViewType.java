/*
 * Binds a content view element to typed Java accessors: a ContentViewType object reads and writes
 * its XML through getters and setters, and the nested Factory creates or parses instances. The
 * static type field ties the interface to one schema type, and every Factory method passes that
 * field to the context type loader, so each new or parsed object is bound to this type. Optional
 * values follow a get, isSet, set and unset pattern, with x-prefixed variants that take or return
 * the XML schema value objects. The repeated cell and roles elements use indexed array accessors,
 * and name alone has no isSet or unset pair.
 */
package com.renvolin.ui.v1;

/**
 * Callers reach the XML only through these accessors. refreshSeconds, width and height are typed
 * XmlPositiveInteger, so only values greater than zero satisfy their declared type, while
 * loadingTime, an XmlNonNegativeInteger, also allows zero. targetViewPaneName, windowTitle and
 * colspan are XmlToken values even though colspan reads like a number. For the boolean values,
 * call isSet first to tell an absent value from a present false.
 */
public interface ContentViewType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the named type system is looked up through
     * this interface's own class loader, and the handle picks this type within it. The lookup must
     * succeed before any Factory method can work, because each one passes this field as the
     * expected type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ContentViewType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contentviewtypee9f5type");
    
    /**
     * Gets the "source" element
     */
    com.renvolin.ui.v1.FormSourceType getSource();
    
    /**
     * True if has "source" element
     */
    boolean isSetSource();
    
    /**
     * Sets the "source" element
     */
    void setSource(com.renvolin.ui.v1.FormSourceType source);
    
    /**
     * Appends and returns a new empty "source" element
     */
    com.renvolin.ui.v1.FormSourceType addNewSource();
    
    /**
     * Unsets the "source" element
     */
    void unsetSource();
    
    /**
     * Gets the "contextProcessor" element
     */
    com.renvolin.ui.v1.ContextProcessorType getContextProcessor();
    
    /**
     * True if has "contextProcessor" element
     */
    boolean isSetContextProcessor();
    
    /**
     * Sets the "contextProcessor" element
     */
    void setContextProcessor(com.renvolin.ui.v1.ContextProcessorType contextProcessor);
    
    /**
     * Appends and returns a new empty "contextProcessor" element
     */
    com.renvolin.ui.v1.ContextProcessorType addNewContextProcessor();
    
    /**
     * Unsets the "contextProcessor" element
     */
    void unsetContextProcessor();
    
    /**
     * Gets the "timeSensitive" value
     */
    boolean getTimeSensitive();
    
    /**
     * Gets (as xml) the "timeSensitive" value
     */
    org.apache.xmlbeans.XmlBoolean xgetTimeSensitive();
    
    /**
     * True if has "timeSensitive" value
     */
    boolean isSetTimeSensitive();
    
    /**
     * Sets the "timeSensitive" value
     */
    void setTimeSensitive(boolean timeSensitive);
    
    /**
     * Sets (as xml) the "timeSensitive" value
     */
    void xsetTimeSensitive(org.apache.xmlbeans.XmlBoolean timeSensitive);
    
    /**
     * Unsets the "timeSensitive" value
     */
    void unsetTimeSensitive();
    
    /**
     * Gets the "autoRefreshDisabled" value
     */
    boolean getAutoRefreshDisabled();
    
    /**
     * Gets (as xml) the "autoRefreshDisabled" value
     */
    org.apache.xmlbeans.XmlBoolean xgetAutoRefreshDisabled();
    
    /**
     * True if has "autoRefreshDisabled" value
     */
    boolean isSetAutoRefreshDisabled();
    
    /**
     * Sets the "autoRefreshDisabled" value
     */
    void setAutoRefreshDisabled(boolean autoRefreshDisabled);
    
    /**
     * Sets (as xml) the "autoRefreshDisabled" value
     */
    void xsetAutoRefreshDisabled(org.apache.xmlbeans.XmlBoolean autoRefreshDisabled);
    
    /**
     * Unsets the "autoRefreshDisabled" value
     */
    void unsetAutoRefreshDisabled();
    
    /**
     * Gets the "disableComparisonView" value
     */
    boolean getDisableComparisonView();
    
    /**
     * Gets (as xml) the "disableComparisonView" value
     */
    org.apache.xmlbeans.XmlBoolean xgetDisableComparisonView();
    
    /**
     * True if has "disableComparisonView" value
     */
    boolean isSetDisableComparisonView();
    
    /**
     * Sets the "disableComparisonView" value
     */
    void setDisableComparisonView(boolean disableComparisonView);
    
    /**
     * Sets (as xml) the "disableComparisonView" value
     */
    void xsetDisableComparisonView(org.apache.xmlbeans.XmlBoolean disableComparisonView);
    
    /**
     * Unsets the "disableComparisonView" value
     */
    void unsetDisableComparisonView();
    
    /**
     * Gets the "refreshSeconds" value
     */
    java.math.BigInteger getRefreshSeconds();
    
    /**
     * Gets (as xml) the "refreshSeconds" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetRefreshSeconds();
    
    /**
     * True if has "refreshSeconds" value
     */
    boolean isSetRefreshSeconds();
    
    /**
     * Sets the "refreshSeconds" value
     */
    void setRefreshSeconds(java.math.BigInteger refreshSeconds);
    
    /**
     * Sets (as xml) the "refreshSeconds" value
     */
    void xsetRefreshSeconds(org.apache.xmlbeans.XmlPositiveInteger refreshSeconds);
    
    /**
     * Unsets the "refreshSeconds" value
     */
    void unsetRefreshSeconds();
    
    /**
     * Gets the "width" value
     */
    java.math.BigInteger getWidth();
    
    /**
     * Gets (as xml) the "width" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();
    
    /**
     * True if has "width" value
     */
    boolean isSetWidth();
    
    /**
     * Sets the "width" value
     */
    void setWidth(java.math.BigInteger width);
    
    /**
     * Sets (as xml) the "width" value
     */
    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);
    
    /**
     * Unsets the "width" value
     */
    void unsetWidth();
    
    /**
     * Gets the "height" value
     */
    java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the "height" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * True if has "height" value
     */
    boolean isSetHeight();
    
    /**
     * Sets the "height" value
     */
    void setHeight(java.math.BigInteger height);
    
    /**
     * Sets (as xml) the "height" value
     */
    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);
    
    /**
     * Unsets the "height" value
     */
    void unsetHeight();
    
    /**
     * Gets the "targetViewPaneName" value
     */
    java.lang.String getTargetViewPaneName();
    
    /**
     * Gets (as xml) the "targetViewPaneName" value
     */
    org.apache.xmlbeans.XmlToken xgetTargetViewPaneName();
    
    /**
     * True if has "targetViewPaneName" value
     */
    boolean isSetTargetViewPaneName();
    
    /**
     * Sets the "targetViewPaneName" value
     */
    void setTargetViewPaneName(java.lang.String targetViewPaneName);
    
    /**
     * Sets (as xml) the "targetViewPaneName" value
     */
    void xsetTargetViewPaneName(org.apache.xmlbeans.XmlToken targetViewPaneName);
    
    /**
     * Unsets the "targetViewPaneName" value
     */
    void unsetTargetViewPaneName();
    
    /**
     * Gets the "windowTitle" value
     */
    java.lang.String getWindowTitle();
    
    /**
     * Gets (as xml) the "windowTitle" value
     */
    org.apache.xmlbeans.XmlToken xgetWindowTitle();
    
    /**
     * True if has "windowTitle" value
     */
    boolean isSetWindowTitle();
    
    /**
     * Sets the "windowTitle" value
     */
    void setWindowTitle(java.lang.String windowTitle);
    
    /**
     * Sets (as xml) the "windowTitle" value
     */
    void xsetWindowTitle(org.apache.xmlbeans.XmlToken windowTitle);
    
    /**
     * Unsets the "windowTitle" value
     */
    void unsetWindowTitle();
    
    /**
     * Gets the "colspan" value
     */
    java.lang.String getColspan();
    
    /**
     * Gets (as xml) the "colspan" value
     */
    org.apache.xmlbeans.XmlToken xgetColspan();
    
    /**
     * True if has "colspan" value
     */
    boolean isSetColspan();
    
    /**
     * Sets the "colspan" value
     */
    void setColspan(java.lang.String colspan);
    
    /**
     * Sets (as xml) the "colspan" value
     */
    void xsetColspan(org.apache.xmlbeans.XmlToken colspan);
    
    /**
     * Unsets the "colspan" value
     */
    void unsetColspan();
    
    /**
     * Gets array of all "cell" elements
     */
    com.renvolin.ui.v1.CellDefType[] getCellArray();
    
    /**
     * Gets ith "cell" element
     */
    com.renvolin.ui.v1.CellDefType getCellArray(int i);
    
    /**
     * Returns number of "cell" element
     */
    int sizeOfCellArray();
    
    /**
     * Sets array of all "cell" element
     */
    void setCellArray(com.renvolin.ui.v1.CellDefType[] cellArray);
    
    /**
     * Sets ith "cell" element
     */
    void setCellArray(int i, com.renvolin.ui.v1.CellDefType cell);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cell" element
     */
    com.renvolin.ui.v1.CellDefType insertNewCell(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cell" element
     */
    com.renvolin.ui.v1.CellDefType addNewCell();
    
    /**
     * Removes the ith "cell" element
     */
    void removeCell(int i);
    
    /**
     * Gets array of all "roles" elements
     */
    public UIRolesType[] getRolesArray();
    
    /**
     * Gets ith "roles" element
     */
    UIRolesType getRolesArray(int i);
    
    /**
     * Returns number of "roles" element
     */
    public int sizeOfRolesArray();
    
    /**
     * Sets array of all "roles" element
     */
    public void setRolesArray(UIRolesType[] rolesArray);
    
    /**
     * Sets ith "roles" element
     */
    void setRolesArray(int i, UIRolesType roles);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "roles" element
     */
    UIRolesType insertNewRoles(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "roles" element
     */
    UIRolesType addNewRoles();
    
    /**
     * Removes the ith "roles" element
     */
    public void removeRoles(int i);
    
    /**
     * Gets the "owner" value
     */
    java.lang.String getOwner();
    
    /**
     * Gets (as xml) the "owner" value
     */
    org.apache.xmlbeans.XmlString xgetOwner();
    
    /**
     * True if has "owner" value
     */
    boolean isSetOwner();
    
    /**
     * Sets the "owner" value
     */
    void setOwner(java.lang.String owner);
    
    /**
     * Sets (as xml) the "owner" value
     */
    void xsetOwner(org.apache.xmlbeans.XmlString owner);
    
    /**
     * Unsets the "owner" value
     */
    void unsetOwner();
    
    /**
     * Gets the "loadingTime" value
     */
    java.math.BigInteger getLoadingTime();
    
    /**
     * Gets (as xml) the "loadingTime" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetLoadingTime();
    
    /**
     * True if has "loadingTime" value
     */
    boolean isSetLoadingTime();
    
    /**
     * Sets the "loadingTime" value
     */
    void setLoadingTime(java.math.BigInteger loadingTime);
    
    /**
     * Sets (as xml) the "loadingTime" value
     */
    void xsetLoadingTime(org.apache.xmlbeans.XmlNonNegativeInteger loadingTime);
    
    /**
     * Unsets the "loadingTime" value
     */
    void unsetLoadingTime();
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. The context type loader
         * belongs to the current thread's context class loader, so the schema must be visible
         * there as well as to the loader used for the type field.
         */
        public static com.renvolin.ui.v1.ContentViewType newInstance() {
          // Null options means library defaults. The cast holds because the loader is asked for
          // exactly this schema type.
          return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but passes the caller's XmlOptions to the loader
         * unchanged.
         */
        public static com.renvolin.ui.v1.ContentViewType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ContentViewType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML and binds the result to this type. Malformed text
            // raises XmlException instead of returning null.
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options variant of the string parse; passing null here behaves like the one-argument
         * form.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ContentViewType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. Failures to read it surface as IOException, and bad XML
            // surfaces as XmlException.
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * Options variant of the file parse, with the same two kinds of failure.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Reads the document from the URL's stream, so network or access errors surface as
         * IOException before any XML is bound.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * Options variant of the URL parse.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses raw bytes, so the character encoding comes from the XML content itself rather
         * than from the caller.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Options variant of the byte-stream parse.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses characters that are already decoded, so any encoding declared inside the document
         * does not decide how it is read.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Options variant of the character-stream parse.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the object from a StAX reader, starting at the reader's current position. Only
         * XmlException is declared, since the caller already owns the underlying input.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * Options variant of the StAX parse.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Binds an existing DOM node to this type instead of parsing text, so no IOException can
         * arise.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * Options variant of the DOM parse.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the library's own XMLInputStream event API, which adds XMLStreamException to
         * the possible failures.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * Options variant of the XMLInputStream parse.
         */
        public static com.renvolin.ui.v1.ContentViewType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ContentViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this schema type while
         * they are read, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options variant of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Only the static methods are meant to be used, so a private constructor keeps the class
         * from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
