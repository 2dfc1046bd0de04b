/*
 * Defines a typed XML binding for an element whose content is an ordered, repeatable sequence of
 * "table" children, each one a TableDefType. The accessors read and edit that sequence by
 * zero-based index. The array getter returns every entry and sizeOfTableArray gives the count.
 * insertNewTable and addNewTable create an empty child in place and return it for filling in, and
 * removeTable takes one out, so with three tables removeTable(0) leaves two and the former index 1
 * becomes 0. The nested Factory is how callers get an instance, and every one of its methods
 * passes the static type field so the result is bound to this schema type.
 */
package com.renvolin.ui.v1;

/**
 * XmlBeans type for the table queries definition: a sequence of "table"
 * elements of type {@link TableDefType}.
 */
public interface TableQueriesDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type for this class.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                                                                  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TableQueriesDefType.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tablequeriesdeftype0ce4type");
    
    /**
     * return this method to access the TableDefType instances in this sequence.
     */
    TableDefType[] getTableArray();
    
    /**
     * return this method to access the TableDefType instances in this sequence, specified by index.
     */
    TableDefType getTableArray(int i);
    
    /**
     * return this method to find the number of entries of children elements in this sequence.
     */
    int sizeOfTableArray();
    
    /**
     * Sets all TableDefType instances in this sequence.
     */
    void setTableArray(TableDefType[] table);
    
    /**
     * add the value to the entry specified by index in this sequence.
     */
    void setTableArray(int i, TableDefType table);
    
    /**
     * will add a new instance in the sequence.
     * It is inserted at the index specified.
     */
    TableDefType insertNewTable(int i);
    
    /**
     * will add a new instance in the sequence.
     * it will be added to the end of the sequence.
     */
    TableDefType addNewTable();
    
    /**
     * will remove the instance in the sequence with the index specified.
     */
    void removeTable(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance of this type.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType newInstance() {
          // The context type loader works from the current thread's context class loader, so this
          // schema type must be visible there. Null options means the library defaults.
          return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        
        /**
         * Same as the no-argument form except that the given options steer how the empty instance
         * is built. Passing null gives exactly the no-argument result.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast relies on the loader building the object for TableQueriesDefType.type, the
          // same handle every Factory method passes.
          return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parsing binds the text to this schema type. Malformed XML raises XmlException
            // instead of returning null.
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        /**
         * Every parse pair below follows this pattern: the one-argument form is the two-argument
         * form called with null options.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the whole file from disk. A read failure comes back as IOException and bad
            // content as XmlException, so callers can tell the two apart.
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        /**
         * Options version of the file parse, for settings such as entity handling or error
         * collection that the caller wants applied.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so connection or access errors surface
         * as IOException.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Takes raw bytes, so the XML parser decides the character encoding from the document
         * itself.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        /**
         * Options version of the byte-stream parse. The stream is read by the loader rather than
         * buffered here.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so an encoding declaration inside the
         * document does not change how the text is read.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        public static com.renvolin.ui.v1.TableQueriesDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Consumes events from a StAX XMLStreamReader instead of raw text. Unlike the byte and
         * character forms, it declares no IOException.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        public static com.renvolin.ui.v1.TableQueriesDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Binds from an existing DOM node rather than reparsing text, so no I/O exception can be
         * declared.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        public static com.renvolin.ui.v1.TableQueriesDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Uses the XmlBeans XMLInputStream event API, which adds XMLStreamException for stream
         * errors alongside XmlException.
         */
        public static com.renvolin.ui.v1.TableQueriesDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        public static com.renvolin.ui.v1.TableQueriesDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.TableQueriesDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Builds no instance. It wraps the given stream so that events read through the returned
         * stream are checked against this schema type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
              throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableQueriesDefType.type, null );
        }
        /**
         * Options version of the validating wrapper. Null options gives the same result as the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
              throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableQueriesDefType.type, options );
        }
        
        /**
         * Factory holds only static methods and is final, so the private constructor means it can
         * never be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
