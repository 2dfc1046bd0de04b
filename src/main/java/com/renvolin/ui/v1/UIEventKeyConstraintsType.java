/*
 * Keeps an ordered list of event key constraints, each a key and value pair, stored as repeated
 * Constraint child elements. Callers can read the whole list as an array or one item by zero-based
 * index, count it, replace it wholesale or at one index, insert a new empty constraint at an
 * index, append one at the end, or remove one. Inserting and removing shift the later items. For
 * example, with three constraints, insertNewConstraint(1) moves the old second item to index 2 and
 * raises the count to 4; a later removeConstraint(0) moves everything down one place. Items made
 * by addNew or insertNew start empty and need their key and value filled in.
 */
package com.renvolin.ui.v1;

/**
 * <p>
 * UIEventKeyConstraintsType defines ordered array of UIEventKeyConstraintType objects. Each UIEventKeyConstraintType
 * defines key=value pair.
 * </p>
 */
public interface UIEventKeyConstraintsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same compiled type system as the single constraint type, so the list and
     * the items it returns come from one schema. The handle selects the list type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UIEventKeyConstraintsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("uieventkeyconstraintstype22f4type");
    
    /**
     * Gets array of all "Constraint" elements
     */
    com.renvolin.ui.v1.UIEventKeyConstraintType[] getConstraintArray();
    
    /**
     * Gets ith "Constraint" element
     */
    com.renvolin.ui.v1.UIEventKeyConstraintType getConstraintArray(int i);
    
    /**
     * Returns number of "Constraint" element
     */
    int sizeOfConstraintArray();
    
    /**
     * Sets array of all "Constraint" element
     */
    void setConstraintArray(com.renvolin.ui.v1.UIEventKeyConstraintType[] constraintArray);
    
    /**
     * Sets ith "Constraint" element
     */
    void setConstraintArray(int i, com.renvolin.ui.v1.UIEventKeyConstraintType constraint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Constraint" element
     */
    com.renvolin.ui.v1.UIEventKeyConstraintType insertNewConstraint(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Constraint" element
     */
    com.renvolin.ui.v1.UIEventKeyConstraintType addNewConstraint();
    
    /**
     * Removes the ith "Constraint" element
     */
    void removeConstraint(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType newInstance() {
          // Creates a list with no Constraint elements, so sizeOfConstraintArray starts at zero
          // until items are appended or inserted.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Passes the caller's creation options through; null behaves exactly like the
          // no-argument form.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses a whole constraint list from text. Failures, including content that does not
          // match the list type, come back as XmlException, and no partial list is returned.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException

        {
          // Text parse with options such as error collection; null gives the one-argument
          // behaviour.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the list from a file. Failures to read the file surface as IOException and
          // malformed content as XmlException.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options applied; null is equivalent to the overload above.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the list through the URL, which may block while the resource is opened and
          // read.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with the caller's options.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the parser, which takes the encoding from the
          // document itself.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters that are already decoded, so any encoding in the XML
          // declaration has no effect on reading.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds the list from events of a caller-prepared StAX reader; only XmlException is
          // declared for this source.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Wraps a DOM node already held in memory as the typed list, with no detour through
          // text.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the library's own event stream. A broken stream raises XMLStreamException,
          // while a content mismatch raises XmlException.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with caller options; null matches the overload above.
          return (com.renvolin.ui.v1.UIEventKeyConstraintsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against the list type as they are read through
          // it; no list object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; passing null is the same as the one-argument
          // wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIEventKeyConstraintsType.type, options );
        }
        
        /**
         * A private constructor so that Factory serves only as a container for its static creation
         * and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
