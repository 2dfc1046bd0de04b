/*
 * Binds a rule element to a typed XML object with a required metrics child and optional events and
 * trace children, each with its own bound type. The static type field ties the interface to one
 * schema type in a type system found through this interface's class loader. Every Factory method
 * passes that type to the context type loader, so results come back as rules. Callers either start
 * from newInstance and fill children through the addNew and set methods, or load a whole rule with
 * parse. Only events and trace have isSet and unset methods, so presence can be tested and removed
 * only for them, and a get on an absent optional child returns null.
 */
package com.renvolin.mcc.v1;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML MCCRuleType.
 *
 * This is a complex type.
 */
public interface MCCRuleType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle inside the
     * named type system from this interface's class loader. The cast is needed because
     * resolveHandle returns a general schema component. Every Factory method depends on this
     * value, so the handle and the type system name must match the compiled schema on the
     * classpath.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MCCRuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mccruletype4a73type");
    
    /**
     * Gets the "metrics" element
     */
    com.renvolin.mcc.v1.MetricsType getMetrics();
    
    /**
     * Sets the "metrics" element
     */
    void setMetrics(com.renvolin.mcc.v1.MetricsType metrics);
    
    /**
     * Appends and returns a new empty "metrics" element
     */
    com.renvolin.mcc.v1.MetricsType addNewMetrics();
    
    /**
     * Gets the "events" element
     */
    com.renvolin.mcc.v1.EventsType getEvents();
    
    /**
     * True if has "events" element
     */
    boolean isSetEvents();
    
    /**
     * Sets the "events" element
     */
    void setEvents(com.renvolin.mcc.v1.EventsType events);
    
    /**
     * Appends and returns a new empty "events" element
     */
    com.renvolin.mcc.v1.EventsType addNewEvents();
    
    /**
     * Unsets the "events" element
     */
    void unsetEvents();
    
    /**
     * Gets the "trace" element
     */
    com.renvolin.mcc.v1.TraceType getTrace();
    
    /**
     * True if has "trace" element
     */
    boolean isSetTrace();
    
    /**
     * Sets the "trace" element
     */
    void setTrace(com.renvolin.mcc.v1.TraceType trace);
    
    /**
     * Appends and returns a new empty "trace" element
     */
    com.renvolin.mcc.v1.TraceType addNewTrace();
    
    /**
     * Unsets the "trace" element
     */
    void unsetTrace();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty rule with no children yet. Metrics, events and trace appear only after
         * the addNew methods or setters are called on the result.
         */
        public static com.renvolin.mcc.v1.MCCRuleType newInstance() {
          // The context type loader follows the calling thread's context class loader, so the
          // schema must be reachable from whichever loader is current when this runs.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /**
         * Same as the no-argument form, but hands the given options to the loader instead of null.
         */
        public static com.renvolin.mcc.v1.MCCRuleType newInstance(XmlOptions options) {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.lang.String xmlAsString) throws XmlException {
          // Reads the whole string as XML and returns it typed as a rule. Text that is not well
          // formed or cannot be read as this type raises XmlException instead of returning.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options go to the loader unchanged. Passing null gives the same result as the
          // one-argument form.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(File file) throws XmlException, IOException {
          // Two kinds of failure are declared: trouble reading the file surfaces as IOException,
          // and bad XML surfaces as XmlException.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.net.URL u) throws XmlException, IOException {
          // The loader itself opens and reads the URL, so network or resolution errors arrive as
          // IOException.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte input: the XML parser works out the character encoding from the document itself.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.io.Reader r) throws XmlException, IOException {
          // Character input: the text is already decoded, so an encoding declaration in the
          // document does not change how it is read.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the rule from events pulled from a StAX reader. Only XmlException is declared
          // here, with no IOException.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(org.w3c.dom.Node node) throws XmlException {
          // Loads from an existing DOM node, so content already parsed by a DOM API can be bound
          // without turning it back into text.
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MCCRuleType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /**
         * Reads from the XMLBeans stream API. Besides XmlException, this form can also throw that
         * API's XMLStreamException.
         */
        public static com.renvolin.mcc.v1.MCCRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MCCRuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MCCRuleType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        /**
         * Returns a wrapping stream rather than a rule. Events read through it are checked against
         * the rule type, so nothing is validated until the caller actually reads the stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MCCRuleType.type, null );
        }
        
        /**
         * Same wrapping as above, with options passed to the loader in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MCCRuleType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
