/*
 * Declares the XML bean view of a schema type that pairs an ordered list of "role" string elements
 * with an optional permission of type PermissionType, plus a nested Factory that creates or parses
 * instances. The roles behave like any repeated element: they can be read all at once or by
 * zero-based index, and they can be replaced, inserted, appended or removed, either as Java
 * strings or as XmlToken objects. The permission is optional, so isSetPermission tells its absence
 * apart from a value. Every Factory method passes the shared type field to the context type
 * loader, so each result comes back as this type.
 */
package com.renvolin.ui.v1;

/**
 * Because the permission may be missing, code that depends on it should check isSetPermission
 * before calling getPermission. Once unsetPermission has run, isSetPermission reports false until
 * setPermission or xsetPermission supplies a value again. Role positions follow document order
 * from zero, so inserting at index 1 into the roles "a", "b" gives "a", the new role, "b".
 */
public interface UIRolesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type system name as UIKeyListType and UiDefsDocument, so all three resolve
     * their types from one type system found through the interface's class loader, and the handle
     * then picks out this type. The field is set once when the interface is initialized, and a
     * failure there makes every later use of the interface fail too, Factory included.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UIRolesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("uirolestype7b60type");
    
    /**
     * Gets array of all "role" elements
     */
    java.lang.String[] getRoleArray();
    
    /**
     * Gets ith "role" element
     */
    java.lang.String getRoleArray(int i);
    
    /**
     * Gets (as xml) array of all "role" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetRoleArray();
    
    /**
     * Gets (as xml) ith "role" element
     */
    org.apache.xmlbeans.XmlToken xgetRoleArray(int i);
    
    /**
     * Returns number of "role" element
     */
    int sizeOfRoleArray();
    
    /**
     * Sets array of all "role" element
     */
    void setRoleArray(java.lang.String[] roleArray);
    
    /**
     * Sets ith "role" element
     */
    void setRoleArray(int i, java.lang.String role);
    
    /**
     * Sets (as xml) array of all "role" element
     */
    void xsetRoleArray(org.apache.xmlbeans.XmlToken[] roleArray);
    
    /**
     * Sets (as xml) ith "role" element
     */
    void xsetRoleArray(int i, org.apache.xmlbeans.XmlToken role);
    
    /**
     * Inserts the value as the ith "role" element
     */
    void insertRole(int i, java.lang.String role);
    
    /**
     * Appends the value as the last "role" element
     */
    void addRole(java.lang.String role);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "role" element
     */
    org.apache.xmlbeans.XmlToken insertNewRole(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "role" element
     */
    org.apache.xmlbeans.XmlToken addNewRole();
    
    /**
     * Removes the ith "role" element
     */
    void removeRole(int i);
    
    /**
     * Gets the permission
     */
    com.renvolin.ui.v1.PermissionType.Enum getPermission();
    
    /**
     * Gets (as xml) the permission
     */
    com.renvolin.ui.v1.PermissionType xgetPermission();
    
    /**
     * True if the permission is set
     */
    boolean isSetPermission();
    
    /**
     * Sets the permission
     */
    void setPermission(com.renvolin.ui.v1.PermissionType.Enum permission);
    
    /**
     * Sets (as xml) the permission
     */
    void xsetPermission(com.renvolin.ui.v1.PermissionType permission);
    
    /**
     * Unsets the permission
     */
    void unsetPermission();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance, with no roles and no permission set. Default options are used
         * because null is passed.
         */
        public static com.renvolin.ui.v1.UIRolesType newInstance() {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.UIRolesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the string as XML content of this type. Text that is not well-formed XML is
            // reported as XmlException.
            return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        /**
         * As with every paired overload in this Factory, the only difference from the one-argument
         * form is that the caller's XmlOptions go to the loader instead of null.
         */
        public static com.renvolin.ui.v1.UIRolesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.UIRolesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the file, so file access failures are IOException and content
            // problems are XmlException.
            return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads from the URL, which may mean network access that blocks until the content
            // arrives or fails with IOException.
            return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Supplies raw bytes, leaving the character encoding to be determined from the XML
            // content.
            return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Supplies decoded characters, so the Reader's decoding, not the XML declaration,
            // governs how the text is read.
            return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Pulls events from a StAX reader. The signature declares only XmlException.
            return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node rather than text, so neither character decoding
            // nor IOException is involved.
            return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XMLBeans XMLInputStream, which adds XMLStreamException to the
          // possible failures.
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIRolesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.UIRolesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream instead of an instance. Events read through it are checked
          // against UIRolesType.type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIRolesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with the caller's options handed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIRolesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
