/*
 * Gives typed XmlBeans access to a container that holds an ordered list of operation entries, each
 * an EntityOperationType. The list is reached through array accessors that read, replace, insert,
 * append and remove entries by position. Instances come only from the nested Factory, which passes
 * the static type field to the context type loader. Factory can either create an empty container
 * or parse one from a string, file, URL, stream, reader, DOM node or XMLInputStream.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The operation list is the only content, and order is significant. getOperationArray(i) and
 * setOperationArray(i, x) need i between zero and sizeOfOperationArray() minus one.
 * insertNewOperation(i) places a fresh entry before the current i-th one, and addNewOperation
 * appends at the end; both return the new empty entry, which the caller then fills through its own
 * accessors. setOperationArray with a whole array replaces every existing entry at once.
 */
public interface EntityOperationsType extends XmlObject
{
    /**
     * Looked up when this interface is initialised, through its own class loader and the same type
     * system the operation entry uses, so both types come from one schema set.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EntityOperationsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entityoperationstype2218type");
    
    /**
     * Gets array of all operation entries
     */
    EntityOperationType[] getOperationArray();
    
    /**
     * Gets ith operation entry
     */
    EntityOperationType getOperationArray(int i);
    
    /**
     * Returns number of operation entries
     */
    int sizeOfOperationArray();
    
    /**
     * Sets array of all operation entries
     */
    void setOperationArray(EntityOperationType[] operationArray);
    
    /**
     * Sets ith operation entry
     */
    void setOperationArray(int i, EntityOperationType operation);
    
    /**
     * Inserts and returns a new empty operation entry at index i
     */
    EntityOperationType insertNewOperation(int i);
    
    /**
     * Appends and returns a new empty operation entry
     */
    EntityOperationType addNewOperation();
    
    /**
     * Removes the ith operation entry
     */
    void removeOperation(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Gives a container with zero operations; sizeOfOperationArray() reports 0 until entries
         * are added.
         */
        public static com.renvolin.ui.v1.EntityOperationsType newInstance() {
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType newInstance(XmlOptions options) {
          // Null options means defaults; this is the form that accepts them.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses and casts; XmlException reports XML that cannot be read as this type.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.io.File file) throws XmlException, java.io.IOException {
          // XmlException marks bad content, and IOException marks a file that could not be read.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // URL form; fetch errors arrive as IOException.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Byte input, decoded by the parser according to the document's encoding.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Already decoded characters, so the document's encoding declaration does not drive
          // decoding.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Reader form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX source; only XmlException is declared.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(org.w3c.dom.Node node) throws XmlException {
          // DOM source, already parsed.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Also propagates XMLStreamException from the supplied stream.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (com.renvolin.ui.v1.EntityOperationsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validates events against this container type as they stream through, without building
          // an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityOperationsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityOperationsType.type, options );
        }
        
        /**
         * Prevents instances, so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
