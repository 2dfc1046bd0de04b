/*
 * Declares the XmlBeans binding for a schema complex type that describes a pane: position and size
 * attributes, a selected tree name, a name, an optional mode, and a repeating list of TreeView
 * child elements of type TreeViewType. Callers get instances only through the nested Factory,
 * which either creates an empty instance or parses XML from one of several sources. Every Factory
 * method passes the shared type constant, so the loader builds this schema type. Each attribute
 * has a plain getter and setter plus an xget/xset pair that works on the typed XML value, and the
 * child list is edited by index through insert, add, remove and the array accessors.
 */
package com.renvolin.ui.v1;

/**
 * An XML TreeViewPaneType.
 *
 * This is a complex type.
 */
public interface TreeViewPaneType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the class loader that loaded this
     * interface and a fixed handle into the compiled type system; every Factory method hands this
     * value to the loader so new and parsed objects are bound to this schema type. The xget types
     * show its ranges: x and y are non-negative integers, so 0 is allowed, while width and height
     * are positive integers, so the smallest valid size is 1. All four are read as BigInteger, so
     * large values do not overflow. Only mode can be tested for presence with isSetMode and
     * removed with unsetMode.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TreeViewPaneType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("treeviewpanetype17d4type");
    
    /**
     * Gets the "x" attribute
     */
    java.math.BigInteger getX();
    
    /**
     * Gets (as xml) the "x" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetX();
    
    /**
     * Sets the "x" attribute
     */
    void setX(java.math.BigInteger x);
    
    /**
     * Sets (as xml) the "x" attribute
     */
    void xsetX(org.apache.xmlbeans.XmlNonNegativeInteger x);
    
    /**
     * Gets the "y" attribute
     */
    java.math.BigInteger getY();
    
    /**
     * Gets (as xml) the "y" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetY();
    
    /**
     * Sets the "y" attribute
     */
    void setY(java.math.BigInteger y);
    
    /**
     * Sets (as xml) the "y" attribute
     */
    void xsetY(org.apache.xmlbeans.XmlNonNegativeInteger y);
    
    /**
     * Gets the "width" attribute
     */
    java.math.BigInteger getWidth();
    
    /**
     * Gets (as xml) the "width" attribute
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();
    
    /**
     * Sets the "width" attribute
     */
    void setWidth(java.math.BigInteger width);
    
    /**
     * Sets (as xml) the "width" attribute
     */
    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);
    
    /**
     * Gets the "height" attribute
     */
    java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the "height" attribute
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * Sets the "height" attribute
     */
    void setHeight(java.math.BigInteger height);
    
    /**
     * Sets (as xml) the "height" attribute
     */
    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);
    
    /**
     * Gets the "selectedTreeName" attribute
     */
    java.lang.String getSelectedTreeName();
    
    /**
     * Gets (as xml) the "selectedTreeName" attribute
     */
    org.apache.xmlbeans.XmlString xgetSelectedTreeName();
    
    /**
     * Sets the "selectedTreeName" attribute
     */
    void setSelectedTreeName(java.lang.String selectedTreeName);
    
    /**
     * Sets (as xml) the "selectedTreeName" attribute
     */
    void xsetSelectedTreeName(org.apache.xmlbeans.XmlString selectedTreeName);
    
    /**
     * Gets array of all "TreeView" elements
     */
    com.renvolin.ui.v1.TreeViewType[] getTreeViewArray();
    
    /**
     * Gets ith "TreeView" element
     */
    com.renvolin.ui.v1.TreeViewType getTreeViewArray(int i);
    
    /**
     * Returns number of "TreeView" element
     */
    int sizeOfTreeViewArray();
    
    /**
     * Sets array of all "TreeView" element
     */
    void setTreeViewArray(com.renvolin.ui.v1.TreeViewType[] treeViewArray);
    
    /**
     * Sets ith "TreeView" element
     */
    void setTreeViewArray(int i, com.renvolin.ui.v1.TreeViewType treeView);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TreeView" element
     */
    com.renvolin.ui.v1.TreeViewType insertNewTreeView(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TreeView" element
     */
    com.renvolin.ui.v1.TreeViewType addNewTreeView();
    
    /**
     * Removes the ith "TreeView" element
     */
    void removeTreeView(int i);
    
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
         * Creates an instance with no attributes and no TreeView children, so sizeOfTreeViewArray
         * starts at 0. The loader comes from the current thread's context class loader, while type
         * was resolved through this interface's own loader.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType newInstance() {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader in place of
         * null.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML text, not a file name. The loader parses it as this schema type,
          // and the result is cast back to this interface. Range checks such as width being at
          // least 1 are left to XmlObject.validate(), so a document with width="0" can still load.
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options passed here change how the text is parsed, for example
         * XmlOptions.setLoadLineNumbers to keep source positions for later error reports.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. Failures to open or read the file surface as
          // IOException, while malformed or mismatched XML surfaces as XmlException.
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File variant that forwards the caller's XmlOptions instead of null.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Loads the document from whatever the URL points to, so network or file errors arrive as
         * IOException, separate from XmlException for bad content.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL variant with caller options forwarded unchanged to the loader.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads raw bytes, so the character encoding is taken from the XML declaration or
         * byte-order mark in the stream itself.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * InputStream variant with caller options, for example to force a character encoding when
         * the stream does not declare one.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, so any encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader variant with caller options forwarded to the loader.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from events pulled from a standard StAX reader. It declares only
         * XmlException, unlike the byte and character sources.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX variant that forwards caller options.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node, for use when the XML is already held as a
         * W3C DOM tree.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM variant that forwards caller options.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts XmlBeans' own XMLInputStream type, not the standard StAX reader, and so also
         * declares that package's XMLStreamException.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream variant that forwards caller options.
         */
        public static com.renvolin.ui.v1.TreeViewPaneType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream instead of a parsed object: events read through it are checked
         * against this schema type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating-stream variant with caller options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory purely static, so the only way to get instances is
         * through these methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
