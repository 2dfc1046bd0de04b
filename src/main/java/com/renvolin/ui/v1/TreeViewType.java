/*
 * Declares the XmlBeans binding for a schema complex type that describes one tree view: a tab
 * label, a default node ID, a selected node index, a name, an optional mode, and a repeating list
 * of roles child elements of type UIRolesType. TreeViewPaneType holds values of this type as its
 * TreeView children, so a pane's getTreeViewArray returns these objects. The nested Factory
 * creates or parses standalone instances, always binding them through the shared type constant.
 * Attributes come in plain and xget/xset pairs, and the roles list is edited by index through
 * insert, add, remove and the array accessors.
 */
package com.renvolin.ui.v1;

/**
 * An XML TreeViewType.
 *
 * This is a complex type.
 */
public interface TreeViewType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's class loader and
     * a fixed handle into the compiled type system; the Factory passes it on every call so results
     * are bound to this schema type. Unlike the pane's coordinates, defaultNodeID and
     * selectedNodeIndex are plain XML integers, so negative values such as -1 are within the type.
     * Both are read as BigInteger, so large values do not overflow. tabLabel and name are XML
     * tokens, which collapse runs of whitespace, and mode is the only attribute with isSetMode and
     * unsetMode.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TreeViewType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("treeviewtypeb64ctype");
    
    /**
     * Gets the "tabLabel" attribute
     */
    java.lang.String getTabLabel();
    
    /**
     * Gets (as xml) the "tabLabel" attribute
     */
    org.apache.xmlbeans.XmlToken xgetTabLabel();
    
    /**
     * Sets the "tabLabel" attribute
     */
    void setTabLabel(java.lang.String tabLabel);
    
    /**
     * Sets (as xml) the "tabLabel" attribute
     */
    void xsetTabLabel(org.apache.xmlbeans.XmlToken tabLabel);
    
    /**
     * Gets the "defaultNodeID" attribute
     */
    java.math.BigInteger getDefaultNodeID();
    
    /**
     * Gets (as xml) the "defaultNodeID" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetDefaultNodeID();
    
    /**
     * Sets the "defaultNodeID" attribute
     */
    void setDefaultNodeID(java.math.BigInteger defaultNodeID);
    
    /**
     * Sets (as xml) the "defaultNodeID" attribute
     */
    void xsetDefaultNodeID(org.apache.xmlbeans.XmlInteger defaultNodeID);
    
    /**
     * Gets the "selectedNodeIndex" attribute
     */
    java.math.BigInteger getSelectedNodeIndex();
    
    /**
     * Gets (as xml) the "selectedNodeIndex" attribute
     */
    org.apache.xmlbeans.XmlInteger xgetSelectedNodeIndex();
    
    /**
     * Sets the "selectedNodeIndex" attribute
     */
    void setSelectedNodeIndex(java.math.BigInteger selectedNodeIndex);
    
    /**
     * Sets (as xml) the "selectedNodeIndex" attribute
     */
    void xsetSelectedNodeIndex(org.apache.xmlbeans.XmlInteger selectedNodeIndex);
    
    /**
     * Gets array of all "roles" elements
     */
    com.renvolin.ui.v1.UIRolesType[] getRolesArray();
    
    /**
     * Gets ith "roles" element
     */
    com.renvolin.ui.v1.UIRolesType getRolesArray(int i);
    
    /**
     * Returns number of "roles" element
     */
    int sizeOfRolesArray();
    
    /**
     * Sets array of all "roles" element
     */
    void setRolesArray(com.renvolin.ui.v1.UIRolesType[] rolesArray);
    
    /**
     * Sets ith "roles" element
     */
    void setRolesArray(int i, com.renvolin.ui.v1.UIRolesType roles);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "roles" element
     */
    com.renvolin.ui.v1.UIRolesType insertNewRoles(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "roles" element
     */
    com.renvolin.ui.v1.UIRolesType addNewRoles();
    
    /**
     * Removes the ith "roles" element
     */
    void removeRoles(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlToken xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlToken name);
    
    /**
     * Gets the "mode" attribute
     */
    com.renvolin.ui.v1.ModeType.Enum getMode();
    
    /**
     * Gets (as xml) the "mode" attribute
     */
    com.renvolin.ui.v1.ModeType xgetMode();
    
    /**
     * True if has "mode" attribute
     */
    boolean isSetMode();
    
    /**
     * Sets the "mode" attribute
     */
    void setMode(com.renvolin.ui.v1.ModeType.Enum mode);
    
    /**
     * Sets (as xml) the "mode" attribute
     */
    void xsetMode(com.renvolin.ui.v1.ModeType mode);
    
    /**
     * Unsets the "mode" attribute
     */
    void unsetMode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no attributes and no roles children, so sizeOfRolesArray starts
         * at 0. The loader comes from the current thread's context class loader rather than from
         * the loader used for type.
         */
        public static com.renvolin.ui.v1.TreeViewType newInstance() {
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader in place of
         * null.
         */
        public static com.renvolin.ui.v1.TreeViewType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TreeViewType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML text to parse as this type, and casts the result back to
          // this interface. The ranges of the attribute types are checked by XmlObject.validate(),
          // not here.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String variant that forwards caller options, for example XmlOptions.setLoadLineNumbers
         * to keep source positions.
         */
        public static com.renvolin.ui.v1.TreeViewType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TreeViewType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. Errors opening or reading the file arrive as
          // IOException, and bad XML arrives as XmlException.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File variant with caller options forwarded unchanged.
         */
        public static com.renvolin.ui.v1.TreeViewType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Loads the document from the resource the URL names, so transport errors appear as
         * IOException and content errors as XmlException.
         */
        public static com.renvolin.ui.v1.TreeViewType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL variant with caller options forwarded.
         */
        public static com.renvolin.ui.v1.TreeViewType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the encoding comes from the stream's own XML declaration or
          // byte-order mark.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream variant with caller options, for example to name an encoding the stream
          // does not declare.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding named in the XML
          // declaration has no effect on reading.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with caller options forwarded.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled from a standard StAX reader, declaring only
          // XmlException.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards caller options.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing W3C DOM node.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards caller options.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XmlBeans' own XMLInputStream rather than StAX, which is why that package's
          // XMLStreamException is also declared.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.TreeViewType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant with caller options forwarded.
          return (com.renvolin.ui.v1.TreeViewType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events are checked against this schema type as they
          // are read, instead of a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with caller options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
