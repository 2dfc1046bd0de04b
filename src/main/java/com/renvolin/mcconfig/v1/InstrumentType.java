/*
 * Models one schema complex type that describes how a single instrumentation point behaves. It
 * carries an agent rule, read as an AgentRuleType.Enum value or as the AgentRuleType XML object,
 * and five boolean flags: context, no context, entry point, not entry point and contextual. It
 * also carries four optional child objects, config attributes, metrics, events and trace, each
 * with the same set of accessors. isSet reports presence, addNew attaches and returns a new empty
 * child for the caller to fill, set replaces the child, and unset removes it. The agent rule and
 * flags have no isSet or unset, unlike the children. Instances are obtained only through the
 * nested Factory, which creates or parses them against the static type handle.
 */
package com.renvolin.mcconfig.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type InstrumentType.
 *
 * This is a complex type.
 */
public interface InstrumentType extends XmlObject
{
    /**
     * Looked up once, at interface initialization, in the schema type system found through this
     * interface's class loader. All Factory methods pass this handle to the context type loader,
     * which is what makes the cast on their results match this interface.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(InstrumentType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("instrumenttypeb4cctype");
    
    /**
     * Gets the agent rule
     */
    com.renvolin.mcconfig.v1.AgentRuleType.Enum getAgentRule();
    
    /**
     * Gets (as xml) the agent rule
     */
    com.renvolin.mcconfig.v1.AgentRuleType xgetAgentRule();
    
    /**
     * Sets the agent rule
     */
    void setAgentRule(com.renvolin.mcconfig.v1.AgentRuleType.Enum agentRule);
    
    /**
     * Sets (as xml) the agent rule
     */
    void xsetAgentRule(com.renvolin.mcconfig.v1.AgentRuleType agentRule);
    
    /**
     * Gets the context flag
     */
    boolean getContext();
    
    /**
     * Gets (as xml) the context flag
     */
    org.apache.xmlbeans.XmlBoolean xgetContext();
    
    /**
     * Sets the context flag
     */
    void setContext(boolean context);
    
    /**
     * Sets (as xml) the context flag
     */
    void xsetContext(org.apache.xmlbeans.XmlBoolean context);
    
    /**
     * Gets the no context flag
     */
    boolean getNoContext();
    
    /**
     * Gets (as xml) the no context flag
     */
    org.apache.xmlbeans.XmlBoolean xgetNoContext();
    
    /**
     * Sets the no context flag
     */
    void setNoContext(boolean noContext);
    
    /**
     * Sets (as xml) the no context flag
     */
    void xsetNoContext(org.apache.xmlbeans.XmlBoolean noContext);
    
    /**
     * Gets the entry point flag
     */
    boolean getEntryPoint();
    
    /**
     * Gets (as xml) the entry point flag
     */
    org.apache.xmlbeans.XmlBoolean xgetEntryPoint();
    
    /**
     * Sets the entry point flag
     */
    void setEntryPoint(boolean entryPoint);
    
    /**
     * Sets (as xml) the entry point flag
     */
    void xsetEntryPoint(org.apache.xmlbeans.XmlBoolean entryPoint);
    
    /**
     * Gets the not entry point flag
     */
    boolean getNotEntryPoint();
    
    /**
     * Gets (as xml) the not entry point flag
     */
    org.apache.xmlbeans.XmlBoolean xgetNotEntryPoint();
    
    /**
     * Sets the not entry point flag
     */
    void setNotEntryPoint(boolean notEntryPoint);
    
    /**
     * Sets (as xml) the not entry point flag
     */
    void xsetNotEntryPoint(org.apache.xmlbeans.XmlBoolean notEntryPoint);
    
    /**
     * Gets the contextual flag
     */
    boolean getContextual();
    
    /**
     * Gets (as xml) the contextual flag
     */
    org.apache.xmlbeans.XmlBoolean xgetContextual();
    
    /**
     * Sets the contextual flag
     */
    void setContextual(boolean contextual);
    
    /**
     * Sets (as xml) the contextual flag
     */
    void xsetContextual(org.apache.xmlbeans.XmlBoolean contextual);
    
    /**
     * Gets the config attributes
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributesType getConfigAttributes();
    
    /**
     * True if the config attributes are set
     */
    boolean isSetConfigAttributes();
    
    /**
     * Sets the config attributes
     */
    void setConfigAttributes(com.renvolin.mcconfig.v1.ContextPropagationAttributesType configAttributes);
    
    /**
     * Adds and returns new empty config attributes
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributesType addNewConfigAttributes();
    
    /**
     * Unsets the config attributes
     */
    void unsetConfigAttributes();
    
    /**
     * Gets the metrics
     */
    com.renvolin.mcconfig.v1.MetricsType getMetrics();
    
    /**
     * True if the metrics are set
     */
    boolean isSetMetrics();
    
    /**
     * Sets the metrics
     */
    void setMetrics(com.renvolin.mcconfig.v1.MetricsType metrics);
    
    /**
     * Adds and returns new empty metrics
     */
    com.renvolin.mcconfig.v1.MetricsType addNewMetrics();
    
    /**
     * Unsets the metrics
     */
    void unsetMetrics();
    
    /**
     * Gets the events
     */
    com.renvolin.mcconfig.v1.EventsType getEvents();
    
    /**
     * True if the events are set
     */
    boolean isSetEvents();
    
    /**
     * Sets the events
     */
    void setEvents(com.renvolin.mcconfig.v1.EventsType events);
    
    /**
     * Adds and returns new empty events
     */
    com.renvolin.mcconfig.v1.EventsType addNewEvents();
    
    /**
     * Unsets the events
     */
    void unsetEvents();
    
    /**
     * Gets the trace
     */
    com.renvolin.mcconfig.v1.TraceType getTrace();
    
    /**
     * True if the trace is set
     */
    boolean isSetTrace();
    
    /**
     * Sets the trace
     */
    void setTrace(com.renvolin.mcconfig.v1.TraceType trace);
    
    /**
     * Adds and returns a new empty trace
     */
    com.renvolin.mcconfig.v1.TraceType addNewTrace();
    
    /**
     * Unsets the trace
     */
    void unsetTrace();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. The four optional children start absent,
         * so each isSet method returns false until the matching set or addNew call is made.
         */
        public static com.renvolin.mcconfig.v1.InstrumentType newInstance() {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        
        /**
         * Creates an empty instance under the given options; the no-argument form above is exactly
         * this call with null options.
         */
        public static com.renvolin.mcconfig.v1.InstrumentType newInstance(XmlOptions options) {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.lang.String xmlAsString) throws XmlException 
        {
          // Parses an XML string into this type and throws XmlException when the text is not
          // well-formed. Parsing does not by itself run full schema validation, so content that
          // breaks the schema can still come back and should be checked with validate().
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        /**
         * Options form of the string parser; each one-argument parse below differs from its twin
         * only by passing null options.
         */
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
          /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.io.File file) throws XmlException, java.io.IOException 
        {
          // Loads from a file; reading problems surface as IOException, and bad XML surfaces as
          // XmlException.
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.net.URL u) throws XmlException, java.io.IOException 
        {
          // Opens the URL and parses what it returns, so network or access errors arrive as
          // IOException before any XML is examined.
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.io.InputStream is) throws XmlException, java.io.IOException 
        {
          // Parses raw bytes and lets the XML parser work out the character decoding; the caller
          // only supplies the stream.
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.io.Reader r) throws XmlException, java.io.IOException 
        {
          // Parses already-decoded characters from the Reader, so the caller decides the character
          // decoding before the parser runs.
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        public static com.renvolin.mcconfig.v1.InstrumentType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes a StAX XMLStreamReader; only XmlException is declared, because no IOException
          // path exists in this signature.
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from a DOM node that is already in memory, with no text parsing
          // step.
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads events from the XMLBeans library's own XMLInputStream; its XMLStreamException
          // can be thrown alongside XmlException.
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.InstrumentType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.InstrumentType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so that reading from the returned stream checks each event
          // against this type; no instance is built, and the caller must still read the stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.InstrumentType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper under explicit options; null options, as the one-argument form
          // passes, mean defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.InstrumentType.type, options );
        }
        
        /**
         * A private constructor on a final class means Factory can never be instantiated or
         * subclassed; only its static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
