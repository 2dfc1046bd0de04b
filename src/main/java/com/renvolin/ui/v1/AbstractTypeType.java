/*
 * Binds a schema type whose content is a single token value that carries an optional
 * AggregationMethod attribute. Because the interface extends XmlToken, the text itself is read and
 * written through the inherited value accessors, while the attribute has its own get, set, test
 * and unset methods. AbstractTypesType holds repeating lists of these objects; they differ from
 * AbstractTypeListType's entries, which are plain XmlToken values without attributes. The
 * SchemaType is resolved once through AbstractTypeTypeHelper and this interface's class loader,
 * and the Factory passes it to the context type loader to create, parse or validate instances.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlToken means XML Schema token rules apply to the element text, which collapses runs
 * of whitespace; the AggregationMethod attribute sits alongside that value.
 */
public interface AbstractTypeType extends XmlToken
{
    // Resolved from the compiled schema type system on this interface's class loader
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((AbstractTypeTypeHelper.cachedClass == null ? (AbstractTypeTypeHelper.cachedClass = AbstractTypeTypeHelper.loadClass("com.renvolin.ui.v1.AbstractTypeType")) : AbstractTypeTypeHelper.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("abstracttypetype14e5type");
    
    /**
     * Gets the "AggregationMethod" attribute
     */
    public java.lang.String getAggregationMethod();
    
    /**
     * Gets (as xml) the "AggregationMethod" attribute
     */
    public XmlToken xgetAggregationMethod();
    
    /**
     * True if has "AggregationMethod" attribute
     */
    public boolean isSetAggregationMethod();
    
    /**
     * Sets the "AggregationMethod" attribute
     */
    public void setAggregationMethod(java.lang.String aggregationMethod);
    
    /**
     * Sets (as xml) the "AggregationMethod" attribute
     */
    public void xsetAggregationMethod(XmlToken aggregationMethod);
    
    /**
     * Unsets the "AggregationMethod" attribute
     */
    public void unsetAggregationMethod();
    
    /**
     * Every method here uses AbstractTypeType.type with the thread's context type loader and casts
     * the result back to this interface.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.AbstractTypeType newInstance() {
          // The new instance has empty text and no AggregationMethod, so isSetAggregationMethod
          // returns false until a setter is called.
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the argument as XML markup, not as a token value; to set text on an existing
          // object, use the inherited value setter instead.
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.AbstractTypeType parse(File file) throws XmlException, IOException {
          // Reads and parses the whole file; read failures raise IOException and malformed XML
          // raises XmlException.
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing, so network or access failures arrive as
         * IOException.
         */
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.net.URL u) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /**
         * Parses everything the stream supplies.
         */
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /**
         * The Reader overloads take characters that are already decoded, so the XML's declared
         * encoding plays no part in reading them.
         */
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /**
         * Reads from the reader's current position.
         */
        public static com.renvolin.ui.v1.AbstractTypeType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from text.
         */
        public static com.renvolin.ui.v1.AbstractTypeType parse(Node node) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.AbstractTypeType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        /**
         * Returns a stream that checks events against this type as the caller reads them; no
         * AbstractTypeType object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.AbstractTypeType.type, null );
        }
        
        /**
         * Same wrapping as the overload above, with the given options applied; null options means
         * XMLBeans defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.AbstractTypeType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
