/*
 * Holds an ordered, repeatable list of attribute elements, each an EventAttributeType, behind an
 * XmlBeans-bound interface, plus a Factory to create or parse the list. Callers can replace the
 * whole list through the array get and set, or work on one element at a time by index with get,
 * set, insert and remove. sizeOfAttributeArray gives the bound for those indexes. Empty new
 * elements come from insertNewAttribute or addNewAttribute, which create them inside the list and
 * return them to be filled in.
 */
package com.renvolin.ns.modelschema;

/**
 * Indexes run from 0 to sizeOfAttributeArray() minus one. insertNewAttribute(i) places the new
 * element at i and moves the rest along: with three elements, insertNewAttribute(1) puts the new
 * one at index 1, moves the old 1 and 2 to 2 and 3, and leaves size 4. removeAttribute(i) shifts
 * later elements down the same way, so delete several by index from highest to lowest, or indexes
 * taken before the loop will point at the wrong elements.
 */
public interface EventAttributesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved at interface initialization from the same named type system as the other two
     * interfaces here. The handle selects the list type within it, and every Factory method below
     * relies on it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EventAttributesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("eventattributestype358etype");
    
    /**
     * Gets array of all "attribute" elements
     */
    com.renvolin.ns.modelschema.EventAttributeType[] getAttributeArray();
    
    /**
     * Gets ith "attribute" element
     */
    com.renvolin.ns.modelschema.EventAttributeType getAttributeArray(int i);
    
    /**
     * Returns number of "attribute" element
     */
    int sizeOfAttributeArray();
    
    /**
     * Sets array of all "attribute" element
     */
    void setAttributeArray(com.renvolin.ns.modelschema.EventAttributeType[] attributeArray);
    
    /**
     * Sets ith "attribute" element
     */
    void setAttributeArray(int i, com.renvolin.ns.modelschema.EventAttributeType attribute);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "attribute" element
     */
    com.renvolin.ns.modelschema.EventAttributeType insertNewAttribute(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attribute" element
     */
    com.renvolin.ns.modelschema.EventAttributeType addNewAttribute();
    
    /**
     * Removes the ith "attribute" element
     */
    void removeAttribute(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty list on which sizeOfAttributeArray() is 0; use addNewAttribute to start
         * filling it.
         */
        public static com.renvolin.ns.modelschema.EventAttributesType newInstance() {
          // Built through the thread's context type loader for EventAttributesType.type with
          // default options, then cast to this interface.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.EventAttributesType.type, null );  }
        
        public static com.renvolin.ns.modelschema.EventAttributesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // String input: XML that isn't well formed gives XmlException. Each attribute child in
          // the text becomes reachable through getAttributeArray, but no schema check runs unless
          // validate() is called on the result.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options variants hand the given XmlOptions to the loader and otherwise match their
          // twins that pass null.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.EventAttributesType.type, options );}
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Sources outside memory (file, URL, stream and Reader) also declare IOException, raised
          // when reading the source fails.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.EventAttributesType.type, options );}
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes: the parser decides the character encoding from the document itself.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding in the XML declaration
          // doesn't change how they are read.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /** @param sr an XMLStreamReader to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // A StAX reader supplies events directly and no java.io source is opened, so only
          // XmlException is declared.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        /** @param sr an XMLStreamReader to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /** @param node the Node to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Lets a DOM tree be bound to this type without first serializing it to text.
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        /** @param node the Node to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /**
         * Takes XmlBeans' own XMLInputStream, so its XMLStreamException is declared as well as
         * XmlException.
         */
        public static com.renvolin.ns.modelschema.EventAttributesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        public static com.renvolin.ns.modelschema.EventAttributesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.EventAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /**
         * Returns the loader's stream over xis, tied to EventAttributesType.type, rather than a
         * typed object, so no cast is made.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.EventAttributesType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.EventAttributesType.type, options ); }
        
        /**
         * The private sole constructor and the final class mean Factory is only ever used through
         * its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
