/*
 * Binds XML holding an optional reference token, an optional name of the schema ID type, and an
 * ordered, repeatable list of operations read as OperationType. Each single-valued property has a
 * plain and an x-prefixed typed accessor, plus isSet and unset calls that control whether it is
 * present at all. The operations use array-style accessors by index in document order. The static
 * type field resolves the schema type once through EntityOperationListTypeClassRef, and Factory
 * passes it to the context type loader for every create and parse call.
 */
package com.renvolin.ui.v1;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface EntityOperationListType
    extends XmlObject
{
    /**
     * On first use the Class is cached in EntityOperationListTypeClassRef. Its class loader then
     * supplies the named type system, from which resolveHandle returns this type. A missing class
     * fails interface initialization with NoClassDefFoundError.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            (EntityOperationListTypeClassRef.entityOperationListTypeClass == null
                ? (EntityOperationListTypeClassRef.entityOperationListTypeClass = EntityOperationListTypeClassRef.classForName("com.renvolin.ui.v1.EntityOperationListType"))
                : EntityOperationListTypeClassRef.entityOperationListTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entityoperationlisttypef7b9type");
    
    /**
     * Returns the reference as a string. Use isSetReference to tell whether it is present at all,
     * since the property is optional.
     */
    java.lang.String getReference();
    /**
     * Gives the same value typed as XmlToken, the schema token type, rather than as plain text.
     */
    org.apache.xmlbeans.XmlToken xgetReference();
    boolean isSetReference();
    /**
     * Setting a value makes the reference present. isSetReference then reports true until
     * unsetReference removes it.
     */
    void setReference(java.lang.String reference);
    void xsetReference(org.apache.xmlbeans.XmlToken reference);
    /**
     * Removes the reference entirely, which is different from setting it to an empty value.
     */
    void unsetReference();
    
    /**
     * Returns the operations in document order, or an empty array when there are none.
     */
    OperationType[] getOperationArray();
    OperationType getOperationArray(int i);
    /**
     * Indices for the single-item accessors run from 0 up to this count minus one.
     */
    int sizeOfOperationArray();
    /**
     * Replaces every operation, so the list afterwards matches the array in length and order.
     */
    void setOperationArray(OperationType[] array);
    void setOperationArray(int i, OperationType operation);
    /**
     * Inserts an empty operation at i and moves later ones up. With operations at 0 and 1,
     * insertNewOperation(0) puts the new one first and the old ones at 1 and 2.
     */
    OperationType insertNewOperation(int i);
    /**
     * Appends an empty operation and returns it for the caller to fill in.
     */
    OperationType addNewOperation();
    /**
     * Operations after i move down by one. When deleting several, go from the highest index down
     * so the indices do not shift under the loop.
     */
    void removeOperation(int i);
    
    java.lang.String getName();
    /**
     * The name is typed as XmlID, the schema ID type. Schema validation requires each ID value to
     * be unique within one document and to be a valid XML name without a colon.
     */
    org.apache.xmlbeans.XmlID xgetName();
    /**
     * Tells whether the optional name is present, independent of its value.
     */
    boolean isSetName();
    void setName(java.lang.String name);
    void xsetName(org.apache.xmlbeans.XmlID name);
    /**
     * Removes the name so that isSetName reports false.
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.renvolin.ui.v1.EntityOperationListType newInstance() {
          // Creates an empty instance with default options, through the current thread's context
          // class loader.
          return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType newInstance(XmlOptions options) {
          // The no-argument version is this call with null options.
          return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type. Text that is not well-formed XML raises XmlException.
          return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EntityOperationListType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Besides XmlException for bad XML, reading the file can fail with IOException. The
            // URL, InputStream and Reader overloads behave the same way.
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The type loader opens the URL and reads its content.
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads bytes, so the character encoding is taken from the XML itself unless the
            // options say otherwise.
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads from an already positioned StAX reader. Only XmlException is declared because
            // the reader handles its own I/O.
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds an existing DOM node as this type instead of parsing text.
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream, whose read errors arrive as
          // XMLStreamException.
          return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityOperationListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.EntityOperationListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream yielding the events of xis while validating them against this type as
          // they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityOperationListType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityOperationListType.type, options );
        }
        
        /**
         * Factory is never instantiated; it only groups static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
