/*
 * Binds one configuration entry that extends EntityMatchConfigType. It keeps whatever content that
 * base type declares and adds an optional ClassNames child, optional EntryPoint and callee
 * children, and an optional boolean noOperation attribute. EntryPoint and callee both use the rule
 * type MCCRuleType, so each carries its own metrics and optional events and trace. All additions
 * are optional, so each has an isSet and unset pair and a get on an absent child returns null. The
 * Factory methods pass this interface's resolved type to the context type loader, just as the rule
 * factory does for rules.
 */
package com.renvolin.mcc.v1;

import com.renvolin.common.v1.EntityMatchConfigType;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML MCConfigType.
 *
 * This is a complex type.
 */
public interface MCConfigType extends EntityMatchConfigType
{
    /**
     * Resolved from the same named type system as the rule type, but through a different handle.
     * Because this interface extends EntityMatchConfigType, the resolved schema type is the one
     * that derives from that base, and the factories below cast to this interface on that basis.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MCConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mcconfigtype2c32type");
    
    /**
     * Gets the "ClassNames" element
     */
    com.renvolin.mcc.v1.ClassNamesType getClassNames();
    
    /**
     * True if has "ClassNames" element
     */
    boolean isSetClassNames();
    
    /**
     * Sets the "ClassNames" element
     */
    void setClassNames(com.renvolin.mcc.v1.ClassNamesType classNames);
    
    /**
     * Appends and returns a new empty "ClassNames" element
     */
    com.renvolin.mcc.v1.ClassNamesType addNewClassNames();
    
    /**
     * Unsets the "ClassNames" element
     */
    void unsetClassNames();
    
    /**
     * Gets the "EntryPoint" element
     */
    com.renvolin.mcc.v1.MCCRuleType getEntryPoint();
    
    /**
     * True if has "EntryPoint" element
     */
    boolean isSetEntryPoint();
    
    /**
     * Sets the "EntryPoint" element
     */
    void setEntryPoint(com.renvolin.mcc.v1.MCCRuleType entryPoint);
    
    /**
     * Appends and returns a new empty "EntryPoint" element
     */
    com.renvolin.mcc.v1.MCCRuleType addNewEntryPoint();
    
    /**
     * Unsets the "EntryPoint" element
     */
    void unsetEntryPoint();
    
    /**
     * Gets the "callee" element
     */
    com.renvolin.mcc.v1.MCCRuleType getCallee();
    
    /**
     * True if has "callee" element
     */
    boolean isSetCallee();
    
    /**
     * Sets the "callee" element
     */
    void setCallee(com.renvolin.mcc.v1.MCCRuleType callee);
    
    /**
     * Appends and returns a new empty "callee" element
     */
    com.renvolin.mcc.v1.MCCRuleType addNewCallee();
    
    /**
     * Unsets the "callee" element
     */
    void unsetCallee();
    
    /**
     * Gets the "noOperation" attribute
     */
    boolean getNoOperation();
    
    /**
     * Gets (as xml) the "noOperation" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetNoOperation();
    
    /**
     * True if has "noOperation" attribute
     */
    boolean isSetNoOperation();
    
    /**
     * Sets the "noOperation" attribute
     */
    void setNoOperation(boolean noOperation);
    
    /**
     * Sets (as xml) the "noOperation" attribute
     */
    void xsetNoOperation(org.apache.xmlbeans.XmlBoolean noOperation);
    
    /**
     * Unsets the "noOperation" attribute
     */
    void unsetNoOperation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty entry. EntryPoint and callee stay unset until addNewEntryPoint,
         * addNewCallee or their setters are called, and each of those takes a separate rule
         * instance.
         */
        public static com.renvolin.mcc.v1.MCConfigType newInstance() {
          // The cast always succeeds when the schema resolves as declared, since the loader is
          // asked for exactly this type.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /**
         * The options replace the null default and are handed straight to the loader.
         */
        public static com.renvolin.mcc.v1.MCConfigType newInstance(XmlOptions options) {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text into an entry. Because this interface extends the base match type, the
          // result can also be used anywhere an EntityMatchConfigType is expected.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the one-argument form, with the options forwarded to the loader.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(File file) throws XmlException, IOException {
          // File content that is not well formed raises XmlException, while failure to read the
          // file raises IOException. Callers must handle both.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.net.URL u) throws XmlException, IOException {
          // Opening and reading the URL happens inside the loader, so connection failures come
          // back as IOException.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.io.InputStream is) throws XmlException, IOException {
          // Raw bytes: the XML parser detects the encoding from the document itself.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.io.Reader r) throws XmlException, IOException {
          // Characters already decoded by the Reader are parsed as given.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Pulls the entry from a StAX reader. No IOException is declared for this source.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(org.w3c.dom.Node node) throws XmlException {
          // Binds from a DOM node that is already in memory, without going through text first.
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /**
         * The XMLBeans stream form, which can also fail with that API's XMLStreamException.
         */
        public static com.renvolin.mcc.v1.MCConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MCConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MCConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        /**
         * Returns a stream whose events are checked against this entry type as they are read. It
         * yields no bound object, so the caller must consume it or parse from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MCConfigType.type, null );
        }
        
        /**
         * Same as above, with options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MCConfigType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
