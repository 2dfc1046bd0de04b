/*
 * Gives typed XmlBeans access to one operation entry of an XML UI definition. Each entry has a
 * label, optional contentView, windowView, tabbedView and targetViewPane tokens, any number of
 * roles entries, an optional parameters child and a name typed as an XML ID. Callers get instances
 * only through the nested Factory, either empty from newInstance or filled from one of the parse
 * overloads. They then read and change the XML through the accessors. Every Factory call hands the
 * static type field to the context type loader, so that field must resolve before any instance can
 * exist.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Optional values come in get, isSet, set and unset groups, and isSet is the way to tell an absent
 * value from an empty token. Label and name have no isSet or unset, which marks them as values an
 * entry is expected to carry. The x-prefixed accessors take and return the schema value types
 * XmlToken and XmlID instead of plain strings. For roles, insertNewRoles(i) moves the entries at i
 * and after one place up and removeRoles(i) moves them down, so indexes a caller holds shift after
 * either call.
 */
public interface EntityOperationType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the type system is looked up through this
     * interface's own class loader, and the handle selects this type from it. Everything in
     * Factory depends on this lookup succeeding, because each method passes this value to say
     * which schema type to build or parse into.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EntityOperationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entityoperationtype507btype");
    
    /**
     * Gets the label value
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the label value
     */
    org.apache.xmlbeans.XmlToken xgetLabel();
    
    /**
     * Sets the label value
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the label value
     */
    void xsetLabel(org.apache.xmlbeans.XmlToken label);
    
    /**
     * Gets the contentView value
     */
    java.lang.String getContentView();
    
    /**
     * Gets (as xml) the contentView value
     */
    org.apache.xmlbeans.XmlToken xgetContentView();
    
    /**
     * True if the contentView value is set
     */
    boolean isSetContentView();
    
    /**
     * Sets the contentView value
     */
    void setContentView(java.lang.String contentView);
    
    /**
     * Sets (as xml) the contentView value
     */
    void xsetContentView(org.apache.xmlbeans.XmlToken contentView);
    
    /**
     * Unsets the contentView value
     */
    void unsetContentView();
    
    /**
     * Gets the windowView value
     */
    java.lang.String getWindowView();
    
    /**
     * Gets (as xml) the windowView value
     */
    org.apache.xmlbeans.XmlToken xgetWindowView();
    
    /**
     * True if the windowView value is set
     */
    boolean isSetWindowView();
    
    /**
     * Sets the windowView value
     */
    void setWindowView(java.lang.String windowView);
    
    /**
     * Sets (as xml) the windowView value
     */
    void xsetWindowView(org.apache.xmlbeans.XmlToken windowView);
    
    /**
     * Unsets the windowView value
     */
    void unsetWindowView();
    
    /**
     * Gets the tabbedView value
     */
    java.lang.String getTabbedView();
    
    /**
     * Gets (as xml) the tabbedView value
     */
    org.apache.xmlbeans.XmlToken xgetTabbedView();
    
    /**
     * True if the tabbedView value is set
     */
    boolean isSetTabbedView();
    
    /**
     * Sets the tabbedView value
     */
    void setTabbedView(java.lang.String tabbedView);
    
    /**
     * Sets (as xml) the tabbedView value
     */
    void xsetTabbedView(org.apache.xmlbeans.XmlToken tabbedView);
    
    /**
     * Unsets the tabbedView value
     */
    void unsetTabbedView();
    
    /**
     * Gets the targetViewPane value
     */
    java.lang.String getTargetViewPane();
    
    /**
     * Gets (as xml) the targetViewPane value
     */
    org.apache.xmlbeans.XmlToken xgetTargetViewPane();
    
    /**
     * True if the targetViewPane value is set
     */
    boolean isSetTargetViewPane();
    
    /**
     * Sets the targetViewPane value
     */
    void setTargetViewPane(java.lang.String targetViewPane);
    
    /**
     * Sets (as xml) the targetViewPane value
     */
    void xsetTargetViewPane(org.apache.xmlbeans.XmlToken targetViewPane);
    
    /**
     * Unsets the targetViewPane value
     */
    void unsetTargetViewPane();
    
    /**
     * Gets array of all roles entries
     */
    UIRolesType[] getRolesArray();
    
    /**
     * Gets ith roles entry
     */
    UIRolesType getRolesArray(int i);
    
    /**
     * Returns number of roles entries
     */
    int sizeOfRolesArray();
    
    /**
     * Sets array of all roles entries
     */
    void setRolesArray(UIRolesType[] rolesArray);
    
    /**
     * Sets ith roles entry
     */
    void setRolesArray(int i, UIRolesType roles);
    
    /**
     * Inserts and returns a new empty roles entry at index i
     */
    UIRolesType insertNewRoles(int i);
    
    /**
     * Appends and returns a new empty roles entry
     */
    UIRolesType addNewRoles();
    
    /**
     * Removes the ith roles entry
     */
    void removeRoles(int i);
    
    /**
     * Gets the parameters value
     */
    ParametersType getParameters();
    
    /**
     * True if the parameters value is set
     */
    boolean isSetParameters();
    
    /**
     * Sets the parameters value
     */
    void setParameters(ParametersType parameters);
    
    /**
     * Creates and returns a new empty parameters value
     */
    ParametersType addNewParameters();
    
    /**
     * Unsets the parameters value
     */
    void unsetParameters();
    
    /**
     * Gets the name value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the name value
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the name value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the name value
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty entry with no label, name or roles, so a caller has to fill the expected
         * values before the XML matches the schema.
         */
        public static com.renvolin.ui.v1.EntityOperationType newInstance() {
          // Null options means the type loader applies its defaults.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options shape the new instance.
         */
        public static com.renvolin.ui.v1.EntityOperationType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EntityOperationType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string and casts the result to this interface; malformed or
          // non-matching XML is reported as XmlException.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options here can change parsing behaviour, such as how the loader treats the input.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EntityOperationType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Content problems surface as XmlException and failures to read the file as IOException,
          // so callers can tell the two apart.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File form with options, for callers that need non-default parsing.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Reads from the URL, so network or resource errors come back as IOException before any
          // XML is checked.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL form with options.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Works on raw bytes, so the XML declaration's encoding decides how they are decoded.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream form with options.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Characters arrive already decoded here, so any encoding named inside the document
          // plays no part in decoding.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Character-stream form with options.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Declares only XmlException, since reading is done by the StAX reader the caller
          // supplies.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX form with options.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(org.w3c.dom.Node node) throws XmlException {
          // Starts from an already parsed DOM node, so no text decoding is involved.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM form with options.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Besides XmlException, this form passes on XMLStreamException raised by the supplied
          // XMLInputStream.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (com.renvolin.ui.v1.EntityOperationType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events against this type as they are read,
          // instead of building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityOperationType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityOperationType.type, options );
        }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
