/*
 * Defines the binding for a schema complex type that carries a derivationFunction attribute, an
 * ordered list of simpleTypeRef token elements, optional unitType and unit attributes, and a name
 * attribute typed as an XML ID. Each item has a plain accessor that works with Java strings and an
 * x-prefixed twin that works with the typed XML object, and both read and write the same
 * underlying XML content. Only unitType and unit have isSet and unset methods, so presence can be
 * tested or removed only for those two. The nested Factory creates or parses instances, and every
 * one of its methods hands the loader the schema type held in the type field.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML DerivedTypeType(@).
 *
 * This is a complex type.
 */
public interface DerivedTypeType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named type system is loaded
     * through this interface's own class loader and the handle is looked up in it. Every Factory
     * method below passes this value, so the loader builds or checks content against exactly this
     * schema type. If the lookup throws, the interface fails to initialize, and so do all later
     * uses of it.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(DerivedTypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("derivedtypetypea968type");
    
    /**
     * Gets the "derivationFunction" attribute
     */
    java.lang.String getDerivationFunction();
    
    /**
     * Gets (as xml) the "derivationFunction" attribute
     */
    org.apache.xmlbeans.XmlString xgetDerivationFunction();
    
    /**
     * Sets the "derivationFunction" attribute
     */
    void setDerivationFunction(java.lang.String derivationFunction);
    
    /**
     * Sets (as xml) the "derivationFunction" attribute
     */
    void xsetDerivationFunction(org.apache.xmlbeans.XmlString derivationFunction);
    
    /**
     * Gets array of all "simpleTypeRef" elements
     */
    java.lang.String[] getSimpleTypeRefArray();
    
    /**
     * Gets ith "simpleTypeRef" element
     */
    java.lang.String getSimpleTypeRefArray(int i);
    
    /**
     * Gets (as xml) array of all "simpleTypeRef" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetSimpleTypeRefArray();
    
    /**
     * Gets (as xml) ith "simpleTypeRef" element
     */
    org.apache.xmlbeans.XmlToken xgetSimpleTypeRefArray(int i);
    
    /**
     * Returns number of "simpleTypeRef" element
     */
    int sizeOfSimpleTypeRefArray();
    
    /**
     * Sets array of all "simpleTypeRef" element
     */
    void setSimpleTypeRefArray(java.lang.String[] simpleTypeRefArray);
    
    /**
     * Sets ith "simpleTypeRef" element
     */
    void setSimpleTypeRefArray(int i, java.lang.String simpleTypeRef);
    
    /**
     * Sets (as xml) array of all "simpleTypeRef" element
     */
    void xsetSimpleTypeRefArray(org.apache.xmlbeans.XmlToken[] simpleTypeRefArray);
    
    /**
     * Sets (as xml) ith "simpleTypeRef" element
     */
    void xsetSimpleTypeRefArray(int i, org.apache.xmlbeans.XmlToken simpleTypeRef);
    
    /**
     * Inserts the value as the ith "simpleTypeRef" element
     */
    void insertSimpleTypeRef(int i, java.lang.String simpleTypeRef);
    
    /**
     * Appends the value as the last "simpleTypeRef" element
     */
    void addSimpleTypeRef(java.lang.String simpleTypeRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "simpleTypeRef" element
     */
    org.apache.xmlbeans.XmlToken insertNewSimpleTypeRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "simpleTypeRef" element
     */
    org.apache.xmlbeans.XmlToken addNewSimpleTypeRef();
    
    /**
     * Removes the ith "simpleTypeRef" element
     */
    void removeSimpleTypeRef(int i);
    
    /**
     * Gets the "unitType" attribute
     */
    java.lang.String getUnitType();
    
    /**
     * Gets (as xml) the "unitType" attribute
     */
    org.apache.xmlbeans.XmlToken xgetUnitType();
    
    /**
     * True if has "unitType" attribute
     */
    boolean isSetUnitType();
    
    /**
     * Sets the "unitType" attribute
     */
    void setUnitType(java.lang.String unitType);
    
    /**
     * Sets (as xml) the "unitType" attribute
     */
    void xsetUnitType(org.apache.xmlbeans.XmlToken unitType);
    
    /**
     * Unsets the "unitType" attribute
     */
    void unsetUnitType();
    
    /**
     * Gets the "unit" attribute
     */
    java.lang.String getUnit();
    
    /**
     * Gets (as xml) the "unit" attribute
     */
    org.apache.xmlbeans.XmlToken xgetUnit();
    
    /**
     * True if has "unit" attribute
     */
    boolean isSetUnit();
    
    /**
     * Sets the "unit" attribute
     */
    void setUnit(java.lang.String unit);
    
    /**
     * Sets (as xml) the "unit" attribute
     */
    void xsetUnit(org.apache.xmlbeans.XmlToken unit);
    
    /**
     * Unsets the "unit" attribute
     */
    void unsetUnit();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new instance with no content: all attributes are unset and the simpleTypeRef
         * list is empty, so sizeOfSimpleTypeRefArray() is 0 until addSimpleTypeRef or
         * insertSimpleTypeRef is called.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType newInstance() {
          // The context type loader is taken from the current thread's context class loader, which
          // can differ from the loader that resolved type. Passing null for the options keeps the
          // library defaults.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but it lets the caller supply creation settings.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller's options are forwarded unchanged in place of null, and the target type
          // stays the one in the type field.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it as this schema type. Malformed input is
          // reported through XmlException, never as a null result.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string overload, except that parsing follows the given options instead of
          // the defaults.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. A missing or unreadable file raises IOException,
          // while bad XML content raises XmlException.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse, but the caller's options control how the content is loaded.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Loads the XML from the resource the URL points to. Failures to open or read it surface
         * as IOException, separately from XML errors.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The null argument selects the default load options, as in the other single-argument
          // parse overloads.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL variant that takes options, useful when the same settings must apply to local and
         * remote sources alike.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates with the caller's options, so any option the loader honours for files
          // applies here too.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream, so the parser decodes the characters itself, following the
         * XML declaration's encoding where one is present.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is handed directly to the loader, so reading starts from its current
          // position.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with options, for callers that need settings other than the defaults.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Identical to the previous overload except that the options are forwarded instead of
          // null.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from a Reader, whose characters are already decoded, so the caller's choice of
         * charset, not the XML declaration, decides how bytes became text.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Default options; I/O failures from the Reader propagate as IOException.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader variant with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the options through, so the parse settings match the other overloads when the
          // same XmlOptions object is reused.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from StAX events pulled from the given reader. Unlike the byte and
         * character overloads, it declares only XmlException.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Hands the reader to the loader with default options, and the result is cast to this
          // interface.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX variant with options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded, and the target type stays fixed to type.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Loads from an existing DOM node, letting code that already holds a parsed DOM tree
         * obtain this typed view of it.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Default options are used. Content that does not fit the schema type is reported
          // through XmlException.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM variant with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards node, type and options to the loader in the same order as every other
          // overload.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the library's own XMLInputStream API, so stream problems appear as
         * XMLStreamException in addition to XmlException.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Default options; the result is cast to this interface like every other parse result.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream variant with options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the caller's options to the same loader call.
          return (com.renvolin.ns.modelschema.DerivedTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no object. It wraps the incoming stream so that events are checked against this
         * schema type while the caller pulls them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation is bound to type, so the wrapped stream checks content against this complex
          // type and no other.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options are forwarded to the wrapper, which uses the same type as the parse
          // methods.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Nothing in the shown code creates a Factory, and the private constructor keeps other
         * classes from doing so; its static methods are the only way to create or parse instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
