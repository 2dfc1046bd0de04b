/*
 * Binds one schema complex type to Java objects. An instance holds an ordered, repeating list of
 * token-valued AbstractType entries, a Name token, and an AggregationMethod token that may be
 * absent. The static type field finds the SchemaType once, when the interface is first
 * initialized, by loading this interface through AbstractTypeListTypeHelper and asking XMLBeans
 * for the type system on its class loader. Every Factory method hands that SchemaType to the
 * context type loader. Accessors come in pairs: the plain forms convert to and from
 * java.lang.String, while the x-forms expose XmlToken objects tied to the underlying XML.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are not built with new. They come from Factory, or from AbstractTypesType's
 * getAbstractTypeListArray and addNewAbstractTypeList, and setters write straight into the XML
 * tree behind the object.
 */
public interface AbstractTypeListType extends XmlObject
{
    // Resolved from the compiled schema type system on this interface's class loader
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((AbstractTypeListTypeHelper.cachedClass == null ? (AbstractTypeListTypeHelper.cachedClass = AbstractTypeListTypeHelper.loadClass("com.renvolin.ui.v1.AbstractTypeListType")) : AbstractTypeListTypeHelper.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("abstracttypelisttype7723type");

    /**
     * Builds a new array of the current entry values in document order; an instance with no
     * entries yields a zero-length array rather than null.
     */
    public java.lang.String[] getAbstractTypeArray();
    
    /**
     * Valid indices run from 0 to sizeOfAbstractTypeArray() minus 1, and an index outside that
     * range throws IndexOutOfBoundsException.
     */
    public java.lang.String getAbstractTypeArray(int i);
    
    /**
     * Unlike getAbstractTypeArray, each XmlToken returned here stays bound to its element, so
     * setting its value changes the document.
     */
    public XmlToken[] xgetAbstractTypeArray();
    
    public XmlToken xgetAbstractTypeArray(int i);
    
    /**
     * With three entries, the indexed accessors accept 0, 1 and 2, and addAbstractType would
     * create index 3.
     */
    public int sizeOfAbstractTypeArray();
    
    /**
     * Replaces the whole list: passing two strings to an instance holding five leaves exactly two
     * entries, in the array's order.
     */
    public void setAbstractTypeArray(java.lang.String[] abstractTypeArray);
    
    /**
     * Overwrites an existing entry only; it never grows the list, so new values go through
     * addAbstractType or insertAbstractType.
     */
    public void setAbstractTypeArray(int i, java.lang.String abstractType);
    
    public void xsetAbstractTypeArray(XmlToken[] abstractTypeArray);
    
    public void xsetAbstractTypeArray(int i, XmlToken abstractType);
    
    /**
     * Shifts the entry at i and all later ones right by one; with entries a, b and c,
     * insertAbstractType(1, "x") gives a, x, b, c.
     */
    public void insertAbstractType(int i, java.lang.String abstractType);
    
    public void addAbstractType(java.lang.String abstractType);
    
    /**
     * Places a new entry the same way as insertAbstractType but leaves it empty and returns it, so
     * the caller sets its value afterwards.
     */
    public XmlToken insertNewAbstractType(int i);
    
    public XmlToken addNewAbstractType();
    
    /**
     * Later entries shift left by one, so a loop removing by ascending index skips the entry that
     * follows each removal; removing from the highest index down avoids that.
     */
    public void removeAbstractType(int i);
    
    /**
     * Name has no isSet or unset pair, so callers can neither test nor remove it through this
     * interface.
     */
    public java.lang.String getName();
    
    public XmlToken xgetName();
    
    public void setName(java.lang.String name);
    
    public void xsetName(XmlToken name);
    
    /**
     * Use isSetAggregationMethod to tell whether the attribute is present in the XML before
     * relying on this value.
     */
    public java.lang.String getAggregationMethod();
    
    public XmlToken xgetAggregationMethod();
    
    public boolean isSetAggregationMethod();
    
    public void setAggregationMethod(java.lang.String aggregationMethod);
    
    public void xsetAggregationMethod(XmlToken aggregationMethod);
    
    /**
     * After this call isSetAggregationMethod returns false until one of the setters runs again.
     */
    public void unsetAggregationMethod();
    
    /**
     * Each method passes AbstractTypeListType.type to XmlBeans.getContextTypeLoader(), so lookup
     * goes through the current thread's context class loader, and the result is cast to this
     * interface.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.AbstractTypeListType newInstance() {
          // Creates an instance with no entries and no attributes set; null options means XMLBeans
          // defaults.
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the argument as XML text, not as a file name; malformed XML raises
          // XmlException.
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.AbstractTypeListType parse(File file) throws XmlException, IOException {
          // Reads the whole file before building the object; read failures raise IOException and
          // bad XML raises XmlException.
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.net.URL u) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(Node node) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypeListType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.AbstractTypeListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this type as they are read, instead
         * of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.AbstractTypeListType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.AbstractTypeListType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
