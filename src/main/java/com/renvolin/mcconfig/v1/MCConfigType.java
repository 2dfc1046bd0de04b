/*
 * Models the top-level configuration record for a monitored set of entities. It holds a display
 * name with no isSet or unset, and an optional description. It also holds two separate ordered
 * lists that share the EntitySelectionType element type: entity selections and entity queries.
 * Optional metric bindings and action children, plus optional verbose and enabled flags, complete
 * the record, and each optional part has isSet and unset so absence can be told apart from a
 * value. Neither list has an add-by-value method: a caller either appends or inserts a new empty
 * element and fills it in, or replaces the whole list with setEntitySelectionArray or
 * setEntityQueryArray. The nested Factory creates or parses instances against the static type
 * handle.
 */
package com.renvolin.mcconfig.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type MCConfigType.
 *
 * This is a complex type.
 */
public interface MCConfigType extends XmlObject
{
    /**
     * Found once, when the interface is initialized, from the schema type system reached through
     * this interface's class loader. The Factory passes it on every call, so the loader builds
     * this exact type rather than guessing it from the XML root.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MCConfigType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mcconfigtype0ebdtype");
    
    /**
     * Gets the display name
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the display name
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * Sets the display name
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the display name
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * Gets the description
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the description
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if the description is set
     */
    boolean isSetDescription();
    
    /**
     * Sets the description
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the description
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the description
     */
    void unsetDescription();
    
    /**
     * Gets array of all entity selections
     */
    com.renvolin.common.v1.EntitySelectionType[] getEntitySelectionArray();
    
    /**
     * Gets ith entity selection
     */
    com.renvolin.common.v1.EntitySelectionType getEntitySelectionArray(int i);
    
    /**
     * Returns number of entity selections
     */
    int sizeOfEntitySelectionArray();
    
    /**
     * Sets array of all entity selections
     */
    void setEntitySelectionArray(com.renvolin.common.v1.EntitySelectionType[] entitySelectionArray);
    
    /**
     * Sets ith entity selection
     */
    void setEntitySelectionArray(int i, com.renvolin.common.v1.EntitySelectionType entitySelection);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith entity selection
     */
    com.renvolin.common.v1.EntitySelectionType insertNewEntitySelection(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last entity selection
     */
    com.renvolin.common.v1.EntitySelectionType addNewEntitySelection();
    
    /**
     * Removes the ith entity selection
     */
    void removeEntitySelection(int i);
    
    /**
     * Gets array of all entity queries
     */
    com.renvolin.common.v1.EntitySelectionType[] getEntityQueryArray();
    
    /**
     * Gets ith entity query
     */
    com.renvolin.common.v1.EntitySelectionType getEntityQueryArray(int i);
    
    /**
     * Returns number of entity queries
     */
    int sizeOfEntityQueryArray();
    
    /**
     * Sets array of all entity queries
     */
    void setEntityQueryArray(com.renvolin.common.v1.EntitySelectionType[] entityQueryArray);
    
    /**
     * Sets ith entity query
     */
    void setEntityQueryArray(int i, com.renvolin.common.v1.EntitySelectionType entityQuery);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith entity query
     */
    com.renvolin.common.v1.EntitySelectionType insertNewEntityQuery(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last entity query
     */
    com.renvolin.common.v1.EntitySelectionType addNewEntityQuery();
    
    /**
     * Removes the ith entity query
     */
    void removeEntityQuery(int i);
    
    /**
     * Gets the metric bindings
     */
    com.renvolin.mcconfig.v1.MetricBindingsType getMetricBindings();
    
    /**
     * True if the metric bindings are set
     */
    boolean isSetMetricBindings();
    
    /**
     * Sets the metric bindings
     */
    void setMetricBindings(com.renvolin.mcconfig.v1.MetricBindingsType metricBindings);
    
    /**
     * Adds and returns new empty metric bindings
     */
    com.renvolin.mcconfig.v1.MetricBindingsType addNewMetricBindings();
    
    /**
     * Unsets the metric bindings
     */
    void unsetMetricBindings();
    
    /**
     * Gets the action
     */
    com.renvolin.mcconfig.v1.ActionType getAction();
    
    /**
     * True if the action is set
     */
    boolean isSetAction();
    
    /**
     * Sets the action
     */
    void setAction(com.renvolin.mcconfig.v1.ActionType action);
    
    /**
     * Adds and returns a new empty action
     */
    com.renvolin.mcconfig.v1.ActionType addNewAction();
    
    /**
     * Unsets the action
     */
    void unsetAction();
    
    /**
     * Gets the verbose flag
     */
    boolean getVerbose();
    
    /**
     * Gets (as xml) the verbose flag
     */
    org.apache.xmlbeans.XmlBoolean xgetVerbose();
    
    /**
     * True if the verbose flag is set
     */
    boolean isSetVerbose();
    
    /**
     * Sets the verbose flag
     */
    void setVerbose(boolean verbose);
    
    /**
     * Sets (as xml) the verbose flag
     */
    void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose);
    
    /**
     * Unsets the verbose flag
     */
    void unsetVerbose();
    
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
         * Returns a new, empty instance with default options. Both entity lists start with size 0,
         * and every optional part reports isSet false until it is set or added.
         */
        public static com.renvolin.mcconfig.v1.MCConfigType newInstance() {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        
        /**
         * Creates an empty instance under the given options; the no-argument form is exactly this
         * call with null options.
         */
        public static com.renvolin.mcconfig.v1.MCConfigType newInstance(XmlOptions options) {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.lang.String xmlAsString) throws XmlException 
        {
          // Parses a string into this type; XmlException signals text that is not well-formed XML.
          // Parsing alone does not run full schema validation, so a missing display name or a
          // wrong element is caught only when validate() is called on the result.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        /**
         * Options twin of the string parser; across this Factory each one-argument parse is its
         * options form called with null.
         */
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
          /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.io.File file) throws XmlException, java.io.IOException 
        {
          // Reads the configuration from a file; read failures raise IOException, while XML
          // content failures raise XmlException.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.net.URL u) throws XmlException, java.io.IOException 
        {
          // Retrieves and parses the document at the URL, so a failure may come from fetching it,
          // as IOException, or from its content, as XmlException.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.io.InputStream is) throws XmlException, java.io.IOException 
        {
          // Parses a byte stream and leaves the choice of character decoding to the XML parser.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.io.Reader r) throws XmlException, java.io.IOException 
        {
          // Parses a character stream whose decoding the Reader has already fixed before the XML
          // parser sees it.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        public static com.renvolin.mcconfig.v1.MCConfigType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the record from StAX events; only XmlException is declared, with no IOException
          // path in this signature.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the record from a DOM node already held in memory instead of parsing text.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads events from the XMLBeans library's own XMLInputStream; that API's
          // XMLStreamException may be thrown during reading, besides XmlException.
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MCConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build a record: it returns a wrapper around the event stream that checks
          // events against this type as the caller pulls them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.MCConfigType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same validating wrapper with explicit options; the one-argument form above passes
          // null here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.MCConfigType.type, options );
        }
        
        /**
         * The private constructor on this final class keeps Factory static-only, so it can be
         * neither instantiated nor extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
