/*
 * Binds a container that holds an ordered list of MCConfigType entries and an optional boolean
 * verbose attribute. Entries are reached by zero-based index in document order, and
 * sizeOfMcConfigArray gives the count. The array setter replaces the whole list at once, while
 * insertNewMcConfig, addNewMcConfig and removeMcConfig change it one entry at a time. For example,
 * with three entries, insertNewMcConfig(1) returns a new empty entry at index 1 and moves the old
 * entries 1 and 2 to indices 2 and 3, after which the size is four. getVerbose returns a
 * primitive, so isSetVerbose is the only way to tell an absent attribute from an explicit value,
 * and xgetVerbose exposes it as XmlBoolean.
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
 * An XML MCConfigsType.
 *
 * This is a complex type.
 */
public interface MCConfigsType extends XmlObject
{
    /**
     * Resolved from the same named type system as the entry and rule types, through its own
     * handle. All three interfaces therefore load only when that one compiled schema is reachable
     * from this class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MCConfigsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mcconfigstype1181type");
    
    /**
     * Gets array of all "mcConfig" elements
     */
    com.renvolin.mcc.v1.MCConfigType[] getMcConfigArray();
    
    /**
     * Gets ith "mcConfig" element
     */
    com.renvolin.mcc.v1.MCConfigType getMcConfigArray(int i);
    
    /**
     * Returns number of "mcConfig" element
     */
    int sizeOfMcConfigArray();
    
    /**
     * Sets array of all "mcConfig" element
     */
    void setMcConfigArray(com.renvolin.mcc.v1.MCConfigType[] mcConfigArray);
    
    /**
     * Sets ith "mcConfig" element
     */
    void setMcConfigArray(int i, com.renvolin.mcc.v1.MCConfigType mcConfig);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mcConfig" element
     */
    com.renvolin.mcc.v1.MCConfigType insertNewMcConfig(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mcConfig" element
     */
    com.renvolin.mcc.v1.MCConfigType addNewMcConfig();
    
    /**
     * Removes the ith "mcConfig" element
     */
    void removeMcConfig(int i);
    
    /**
     * Gets the "verbose" attribute
     */
    boolean getVerbose();
    
    /**
     * Gets (as xml) the "verbose" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetVerbose();
    
    /**
     * True if has "verbose" attribute
     */
    boolean isSetVerbose();
    
    /**
     * Sets the "verbose" attribute
     */
    void setVerbose(boolean verbose);
    
    /**
     * Sets (as xml) the "verbose" attribute
     */
    void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose);
    
    /**
     * Unsets the "verbose" attribute
     */
    void unsetVerbose();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a container with no entries, so sizeOfMcConfigArray returns zero until
         * addNewMcConfig or insertNewMcConfig is used.
         */
        public static com.renvolin.mcc.v1.MCConfigsType newInstance() {
          // Uses the loader of the calling thread's context class loader, like every factory
          // method here.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /**
         * The options are forwarded to the loader in place of null.
         */
        public static com.renvolin.mcc.v1.MCConfigsType newInstance(XmlOptions options) {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete list from text. Each mcConfig element in it becomes one entry,
          // reachable in document order through getMcConfigArray.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same parse as above, with the options forwarded to the loader.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(File file) throws XmlException, IOException {
          // A file that cannot be read gives IOException, and content that is not well formed
          // gives XmlException.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.net.URL u) throws XmlException, IOException {
          // The loader opens the URL itself, so fetch failures are reported as IOException.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.io.InputStream is) throws XmlException, IOException {
          // Byte input: the parser takes the encoding from the document.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.io.Reader r) throws XmlException, IOException {
          // Character input: any encoding declaration in the document does not change how the text
          // is read.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the list from StAX events. Only XmlException is declared here.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(org.w3c.dom.Node node) throws XmlException {
          // Binds a DOM node already held in memory, with no text round trip.
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MCConfigsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /**
         * The XMLBeans stream form, which can also raise that API's XMLStreamException.
         */
        public static com.renvolin.mcc.v1.MCConfigsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MCConfigsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MCConfigsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /**
         * Returns a stream that checks events against the container type as they pass through. No
         * list is built until a caller reads from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MCConfigsType.type, null );
        }
        
        /**
         * Same wrapping as above, with options passed on instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MCConfigsType.type, options );
        }
        
        /**
         * All members of Factory are static, so this private constructor leaves callers no way to
         * create an instance and no reason to need one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
