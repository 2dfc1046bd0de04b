/*
 * Models a UI definition as a typed view over an XML tree. It has fourteen optional child
 * elements, each a container type such as window views, queries, charts or tables, plus an
 * optional boolean verbose attribute and an optional token-valued dashboardView attribute. Every
 * child follows one pattern: isSet reports presence, get reads it, set replaces it, addNew creates
 * an empty child in place for the caller to fill, and unset removes it. The attributes add xget
 * and xset forms that work on the schema-typed XmlBoolean or XmlToken instead of the plain Java
 * value. The nested Factory obtains instances, either empty or parsed from a source, and every
 * Factory call hands the shared type field to the context type loader.
 */
package com.renvolin.ui.v1;

/**
 * Extending XmlObject gives each instance the general XmlBeans operations as well, such as
 * validation, copying and writing back to text. Callers can therefore check a tree built through
 * the set and addNew methods before serialising it.
 */
public interface UIDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, by looking up a handle inside a
     * compiled schema type system reached through this interface's own class loader. Both strings
     * must match that type system exactly as they stand. Every Factory method passes this value so
     * the loader builds or parses exactly this schema type and no other.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UIDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("uideftype4568type");
    
    /**
     * Gets the "WindowViews" element
     */
    com.renvolin.ui.v1.WindowViewsType getWindowViews();
    
    /**
     * True if has "WindowViews" element
     */
    boolean isSetWindowViews();
    
    /**
     * Sets the "WindowViews" element
     */
    void setWindowViews(com.renvolin.ui.v1.WindowViewsType windowViews);
    
    /**
     * Appends and returns a new empty "WindowViews" element
     */
    com.renvolin.ui.v1.WindowViewsType addNewWindowViews();
    
    /**
     * Unsets the "WindowViews" element
     */
    void unsetWindowViews();
    
    /**
     * Gets the "NavigationTrees" element
     */
    com.renvolin.ui.v1.NavigationTreesType getNavigationTrees();
    
    /**
     * True if has "NavigationTrees" element
     */
    boolean isSetNavigationTrees();
    
    /**
     * Sets the "NavigationTrees" element
     */
    void setNavigationTrees(com.renvolin.ui.v1.NavigationTreesType navigationTrees);
    
    /**
     * Appends and returns a new empty "NavigationTrees" element
     */
    com.renvolin.ui.v1.NavigationTreesType addNewNavigationTrees();
    
    /**
     * Unsets the "NavigationTrees" element
     */
    void unsetNavigationTrees();
    
    /**
     * Gets the "Views" element
     */
    com.renvolin.ui.v1.ContentViewsType getViews();
    
    /**
     * True if has "Views" element
     */
    boolean isSetViews();
    
    /**
     * Sets the "Views" element
     */
    void setViews(com.renvolin.ui.v1.ContentViewsType views);
    
    /**
     * Appends and returns a new empty "Views" element
     */
    com.renvolin.ui.v1.ContentViewsType addNewViews();
    
    /**
     * Unsets the "Views" element
     */
    void unsetViews();
    
    /**
     * Gets the "Templates" element
     */
    com.renvolin.ui.v1.TemplatesType getTemplates();
    
    /**
     * True if has "Templates" element
     */
    boolean isSetTemplates();
    
    /**
     * Sets the "Templates" element
     */
    void setTemplates(com.renvolin.ui.v1.TemplatesType templates);
    
    /**
     * Appends and returns a new empty "Templates" element
     */
    com.renvolin.ui.v1.TemplatesType addNewTemplates();
    
    /**
     * Unsets the "Templates" element
     */
    void unsetTemplates();
    
    /**
     * Gets the "Queries" element
     */
    com.renvolin.ui.v1.QueriesType getQueries();
    
    /**
     * True if has "Queries" element
     */
    boolean isSetQueries();
    
    /**
     * Sets the "Queries" element
     */
    void setQueries(com.renvolin.ui.v1.QueriesType queries);
    
    /**
     * Appends and returns a new empty "Queries" element
     */
    com.renvolin.ui.v1.QueriesType addNewQueries();
    
    /**
     * Unsets the "Queries" element
     */
    void unsetQueries();
    
    /**
     * Gets the "Operations" element
     */
    com.renvolin.ui.v1.EntityOperationsType getOperations();
    
    /**
     * True if has "Operations" element
     */
    boolean isSetOperations();
    
    /**
     * Sets the "Operations" element
     */
    void setOperations(com.renvolin.ui.v1.EntityOperationsType operations);
    
    /**
     * Appends and returns a new empty "Operations" element
     */
    com.renvolin.ui.v1.EntityOperationsType addNewOperations();
    
    /**
     * Unsets the "Operations" element
     */
    void unsetOperations();
    
    /**
     * Gets the "FlowGraphSchemas" element
     */
    com.renvolin.ui.v1.FlowGraphSchemasType getFlowGraphSchemas();
    
    /**
     * True if has "FlowGraphSchemas" element
     */
    boolean isSetFlowGraphSchemas();
    
    /**
     * Sets the "FlowGraphSchemas" element
     */
    void setFlowGraphSchemas(com.renvolin.ui.v1.FlowGraphSchemasType flowGraphSchemas);
    
    /**
     * Appends and returns a new empty "FlowGraphSchemas" element
     */
    com.renvolin.ui.v1.FlowGraphSchemasType addNewFlowGraphSchemas();
    
    /**
     * Unsets the "FlowGraphSchemas" element
     */
    void unsetFlowGraphSchemas();
    
    /**
     * Gets the "UnitTypes" element
     */
    com.renvolin.ui.v1.UnitTypesType getUnitTypes();
    
    /**
     * True if has "UnitTypes" element
     */
    boolean isSetUnitTypes();
    
    /**
     * Sets the "UnitTypes" element
     */
    void setUnitTypes(com.renvolin.ui.v1.UnitTypesType unitTypes);
    
    /**
     * Appends and returns a new empty "UnitTypes" element
     */
    com.renvolin.ui.v1.UnitTypesType addNewUnitTypes();
    
    /**
     * Unsets the "UnitTypes" element
     */
    void unsetUnitTypes();
    
    /**
     * Gets the "Plugins" element
     */
    com.renvolin.ui.v1.PluginsType getPlugins();
    
    /**
     * True if has "Plugins" element
     */
    boolean isSetPlugins();
    
    /**
     * Sets the "Plugins" element
     */
    void setPlugins(com.renvolin.ui.v1.PluginsType plugins);
    
    /**
     * Appends and returns a new empty "Plugins" element
     */
    com.renvolin.ui.v1.PluginsType addNewPlugins();
    
    /**
     * Unsets the "Plugins" element
     */
    void unsetPlugins();
    
    /**
     * Gets the "TimeSpanLists" element
     */
    com.renvolin.ui.v1.TimeSpanListsType getTimeSpanLists();
    
    /**
     * True if has "TimeSpanLists" element
     */
    boolean isSetTimeSpanLists();
    
    /**
     * Sets the "TimeSpanLists" element
     */
    void setTimeSpanLists(com.renvolin.ui.v1.TimeSpanListsType timeSpanLists);
    
    /**
     * Appends and returns a new empty "TimeSpanLists" element
     */
    com.renvolin.ui.v1.TimeSpanListsType addNewTimeSpanLists();
    
    /**
     * Unsets the "TimeSpanLists" element
     */
    void unsetTimeSpanLists();
    
    /**
     * Gets the "ContextKeysList" element
     */
    com.renvolin.ui.v1.ContextKeysListType getContextKeysList();
    
    /**
     * True if has "ContextKeysList" element
     */
    boolean isSetContextKeysList();
    
    /**
     * Sets the "ContextKeysList" element
     */
    void setContextKeysList(com.renvolin.ui.v1.ContextKeysListType contextKeysList);
    
    /**
     * Appends and returns a new empty "ContextKeysList" element
     */
    com.renvolin.ui.v1.ContextKeysListType addNewContextKeysList();
    
    /**
     * Unsets the "ContextKeysList" element
     */
    void unsetContextKeysList();
    
    /**
     * Gets the "Charts" element
     */
    com.renvolin.ui.v1.ChartsType getCharts();
    
    /**
     * True if has "Charts" element
     */
    boolean isSetCharts();
    
    /**
     * Sets the "Charts" element
     */
    void setCharts(com.renvolin.ui.v1.ChartsType charts);
    
    /**
     * Appends and returns a new empty "Charts" element
     */
    com.renvolin.ui.v1.ChartsType addNewCharts();
    
    /**
     * Unsets the "Charts" element
     */
    void unsetCharts();
    
    /**
     * Gets the "Tables" element
     */
    com.renvolin.ui.v1.TablesType getTables();
    
    /**
     * True if has "Tables" element
     */
    boolean isSetTables();
    
    /**
     * Sets the "Tables" element
     */
    void setTables(com.renvolin.ui.v1.TablesType tables);
    
    /**
     * Appends and returns a new empty "Tables" element
     */
    com.renvolin.ui.v1.TablesType addNewTables();
    
    /**
     * Unsets the "Tables" element
     */
    void unsetTables();
    
    /**
     * Gets the "OperationLists" element
     */
    com.renvolin.ui.v1.OperationListsType getOperationLists();
    
    /**
     * True if has "OperationLists" element
     */
    boolean isSetOperationLists();
    
    /**
     * Sets the "OperationLists" element
     */
    void setOperationLists(com.renvolin.ui.v1.OperationListsType operationLists);
    
    /**
     * Appends and returns a new empty "OperationLists" element
     */
    com.renvolin.ui.v1.OperationListsType addNewOperationLists();
    
    /**
     * Unsets the "OperationLists" element
     */
    void unsetOperationLists();
    
    /**
     * Gets the "verbose" attribute
     */
    boolean getVerbose();
    
    /**
     * Gets (as xml) the "verbose" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetVerbose();
    
    /**
     * True if has "verbose" attribute
     */
    boolean isSetVerbose();
    
    /**
     * Sets the "verbose" attribute
     */
    void setVerbose(boolean verbose);
    
    /**
     * Sets (as xml) the "verbose" attribute
     */
    void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose);
    
    /**
     * Unsets the "verbose" attribute
     */
    void unsetVerbose();
    
    /**
     * Gets the "dashboardView" attribute
     */
    java.lang.String getDashboardView();
    
    /**
     * Gets (as xml) the "dashboardView" attribute
     */
    org.apache.xmlbeans.XmlToken xgetDashboardView();
    
    /**
     * True if has "dashboardView" attribute
     */
    boolean isSetDashboardView();
    
    /**
     * Sets the "dashboardView" attribute
     */
    void setDashboardView(java.lang.String dashboardView);
    
    /**
     * Sets (as xml) the "dashboardView" attribute
     */
    void xsetDashboardView(org.apache.xmlbeans.XmlToken dashboardView);
    
    /**
     * Unsets the "dashboardView" attribute
     */
    void unsetDashboardView();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an instance with nothing set yet, so the caller fills it through the addNew and
         * set methods; the null argument leaves every creation setting at the library default.
         */
        public static com.renvolin.ui.v1.UIDefType newInstance() {
          // The loader is fetched from the current thread's context on every call rather than
          // cached, so each call uses whichever context class loader is active at that moment.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        /**
         * Forwards the caller's XmlOptions into creation; passing null here behaves exactly like
         * the no-argument form, which forwards null itself.
         */
        public static com.renvolin.ui.v1.UIDefType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.UIDefType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string for this type; malformed text or content that does not fit
          // surfaces as XmlException, and in that case no object is returned at all.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        /**
         * Options given here steer the parse, for example keeping line numbers or collecting
         * errors in a list the caller supplies; null reproduces the one-argument overload.
         */
        public static com.renvolin.ui.v1.UIDefType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException

        {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.UIDefType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the named file, and the two checked exceptions separate the failures:
          // problems opening or reading the file arrive as IOException, bad XML content as
          // XmlException.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIDefType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passing null options here gives the same result as the one-argument File overload.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * Fetches the document through the URL, so the call may block on network or file access
         * and fails with IOException when the resource cannot be opened or read.
         */
        public static com.renvolin.ui.v1.UIDefType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIDefType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same fetch as the one-argument URL form, with the caller's options applied to the
          // parse.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * Because the stream supplies raw bytes, the parser works out the character encoding from
         * the document itself rather than from anything the caller states.
         */
        public static com.renvolin.ui.v1.UIDefType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIDefType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte-stream parse; null behaves as the overload above.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration cannot change how this text is read.
         */
        public static com.renvolin.ui.v1.UIDefType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIDefType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with caller options; null matches the one-argument Reader form.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * Consumes events from a standard StAX reader that the caller has created and positioned;
         * no IOException is declared here, so only XmlException reports a failure.
         */
        public static com.renvolin.ui.v1.UIDefType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIDefType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * Builds the typed view from a DOM node already in memory, so a document held as DOM needs
         * no round trip through text first.
         */
        public static com.renvolin.ui.v1.UIDefType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        /**
         * DOM parse with options; null gives the one-argument behaviour.
         */
        public static com.renvolin.ui.v1.UIDefType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * Takes the library's own XMLInputStream of events. Besides XmlException for content that
         * does not fit, it can throw XMLStreamException when the event stream itself fails.
         */
        public static com.renvolin.ui.v1.UIDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same event-stream parse, with the caller's options applied.
          return (com.renvolin.ui.v1.UIDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * Produces no object. Instead it wraps the given event stream so that events read through
         * the returned stream are checked against this type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIDefType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options, which lets the caller control how validation is set
          // up; null matches the overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIDefType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods that no caller can
         * instantiate.
         */
        private Factory() { } // No instance of this class allowed
    }
}
