/*
 * Describes an XML complex type holding one optional token named "name", with static ways to
 * create or parse it. isSetName tells an absent name from a present one, and unsetName removes it.
 * getName and xgetName read the same value as a String or as an XmlToken, and setName and xsetName
 * write it in the same two ways. Every Factory method hands the type field to the context type
 * loader, so its results are bound to this type; a null options argument stands for defaults.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML navigationTreeNodeLabelType.
 *
 * This is a complex type.
 */
public interface NavigationTreeNodeLabelType extends XmlObject
{
    /**
     * Resolved once when the interface initialises, from the type system found through this
     * interface's class loader. An exception here surfaces as an initialisation error on first use
     * of the interface and leaves every Factory method unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NavigationTreeNodeLabelType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("navigationtreenodelabeltype2f17type");

    /**
     * Gets the "name" value
     */
    String getName();

    /**
     * Gets (as xml) the "name" value
     */
    XmlToken xgetName();

    /**
     * True if "name" is set
     */
    boolean isSetName();

    /**
     * Sets the "name" value
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(XmlToken name);

    /**
     * Unsets the "name" value
     */
    void unsetName();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts with no name, so isSetName is false until setName or xsetName is called.
         */
        public static NavigationTreeNodeLabelType newInstance() {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().newInstance( NavigationTreeNodeLabelType.type, null );
        }

        /**
         * Passes the caller's options to the loader; the plain form is this call with null.
         */
        public static NavigationTreeNodeLabelType newInstance(XmlOptions options) {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().newInstance( NavigationTreeNodeLabelType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static NavigationTreeNodeLabelType parse(java.lang.String xmlAsString) throws XmlException {
          // Treats xmlAsString as XML markup, not a file path. Malformed input raises
          // XmlException, and a result that does not implement this interface makes the cast throw
          // ClassCastException.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( xmlAsString, NavigationTreeNodeLabelType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static NavigationTreeNodeLabelType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Loads from a file, so read failures raise IOException and bad markup raises
          // XmlException.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( file, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( file, NavigationTreeNodeLabelType.type, options );
        }

        public static NavigationTreeNodeLabelType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the URL, which can involve network access and raise IOException on
          // connection failure.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( u, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( u, NavigationTreeNodeLabelType.type, options );
        }

        public static NavigationTreeNodeLabelType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Bytes are decoded by the parser, which determines the encoding from the document
          // itself.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( is, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( is, NavigationTreeNodeLabelType.type, options );
        }

        public static NavigationTreeNodeLabelType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Characters arrive already decoded by the Reader, so the document's declared encoding
          // does not drive decoding here.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( r, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( r, NavigationTreeNodeLabelType.type, options );
        }

        public static NavigationTreeNodeLabelType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Takes StAX events and declares only XmlException, since the reader handles its own
          // I/O.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( sr, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( sr, NavigationTreeNodeLabelType.type, options );
        }

        public static NavigationTreeNodeLabelType parse(org.w3c.dom.Node node) throws XmlException {
          // Works from an in-memory DOM node such as a Document or Element.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( node, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( node, NavigationTreeNodeLabelType.type, options );
        }

        public static NavigationTreeNodeLabelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads xmlbeans XMLInputStream events; stream faults come out as XMLStreamException.
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( xis, NavigationTreeNodeLabelType.type, null );
        }

        public static NavigationTreeNodeLabelType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (NavigationTreeNodeLabelType) XmlBeans.getContextTypeLoader().parse( xis, NavigationTreeNodeLabelType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping event stream whose events are checked against this type, not a
          // parsed NavigationTreeNodeLabelType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NavigationTreeNodeLabelType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NavigationTreeNodeLabelType.type, options );
        }

        /**
         * Every member is static, so callers use NavigationTreeNodeLabelType.Factory.parse(...)
         * and the like.
         */
        private Factory() { } // No instance of this class allowed
    }
}
