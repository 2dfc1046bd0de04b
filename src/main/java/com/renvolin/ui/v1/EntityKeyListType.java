/*
 * Binds XML whose content is an ordered, repeatable list of context key values of the schema token
 * type. The values can be handled as plain Java strings or as XmlToken objects. Both views address
 * the same children by the same index, so their counts and positions always agree. The static type
 * field resolves the schema type once through EntityKeyListTypeClassRef, and the Factory methods
 * pass it to the context type loader to create or parse instances.
 */
package com.renvolin.ui.v1;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface EntityKeyListType
    extends XmlObject
{
    /**
     * Uses the same lookup as the other bindings. The first use caches the Class in
     * EntityKeyListTypeClassRef, its class loader supplies the type system, and resolveHandle
     * returns this type. A missing class makes interface initialization fail with
     * NoClassDefFoundError.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            (EntityKeyListTypeClassRef.entityKeyListTypeClass == null
                ? (EntityKeyListTypeClassRef.entityKeyListTypeClass = EntityKeyListTypeClassRef.classForName("com.renvolin.ui.v1.EntityKeyListType"))
                : EntityKeyListTypeClassRef.entityKeyListTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entitykeylisttype7bb1type");
    
    /**
     * Returns the text of each context key in document order, or an empty array when there are
     * none.
     */
    java.lang.String[] getContextKeyArray();
    java.lang.String getContextKeyArray(int i);
    /**
     * The x-prefixed accessors return the XmlToken objects themselves rather than their text.
     * Callers can then validate or change them as typed schema values.
     */
    org.apache.xmlbeans.XmlToken[] xgetContextKeyArray();
    org.apache.xmlbeans.XmlToken xgetContextKeyArray(int i);
    /**
     * The count is shared by the string and XmlToken views, since both read the same children.
     */
    int sizeOfContextKeyArray();
    /**
     * Replaces all keys with the given strings, one element per entry, in array order.
     */
    void setContextKeyArray(java.lang.String[] array);
    void setContextKeyArray(int i, java.lang.String contextKey);
    /**
     * Typed counterpart of setContextKeyArray. Afterwards the list has one key per array entry, in
     * the same order.
     */
    void xsetContextKeyArray(org.apache.xmlbeans.XmlToken[] array);
    void xsetContextKeyArray(int i, org.apache.xmlbeans.XmlToken contextKey);
    /**
     * Inserts a key holding the given text at position i. With keys a and b, insertContextKey(1,
     * "x") gives a, x, b.
     */
    void insertContextKey(int i, java.lang.String contextKey);
    /**
     * Appends the text as a new last key. On an empty list it becomes index 0.
     */
    void addContextKey(java.lang.String contextKey);
    /**
     * Unlike insertContextKey, this creates an empty key at i and returns its XmlToken. The caller
     * sets the value afterwards.
     */
    org.apache.xmlbeans.XmlToken insertNewContextKey(int i);
    /**
     * Appends an empty key and returns it for the caller to fill in.
     */
    org.apache.xmlbeans.XmlToken addNewContextKey();
    /**
     * Keys after index i move down by one.
     */
    void removeContextKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty list with default options, looked up through the current thread's
         * context class loader.
         */
        public static com.renvolin.ui.v1.EntityKeyListType newInstance() {
          return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        /**
         * The no-argument version is this call with null options.
         */
        public static com.renvolin.ui.v1.EntityKeyListType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type. Text that is not well-formed XML raises XmlException.
          return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EntityKeyListType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, InputStream and Reader inputs can fail while reading, which is why these
            // overloads also declare IOException.
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The type loader opens the URL and reads its content itself.
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so no byte encoding has to be
            // detected from the input.
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads from a StAX reader the caller has positioned. Only XmlException can arise,
            // because the reader does its own I/O.
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds an existing DOM node as this type without serializing it to text first.
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XMLInputStream, whose errors arrive as
          // XMLStreamException.
          return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityKeyListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.EntityKeyListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are checked against this type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityKeyListType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityKeyListType.type, options );
        }
        
        /**
         * Never instantiated; all methods are static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
