/*
 * Declares the XMLBeans view of a complex element holding four boolean flags (context, noContext,
 * entryPoint and notEntryPoint) and two optional predicate children (contextMatch and
 * attributeMatch), both of ManagedEntityPredicateType. Each flag has a plain accessor that works
 * in Java booleans and an x-accessor that exchanges the XmlBoolean node itself. The optional
 * children are tested with isSet, created in place with addNew, replaced with set and removed with
 * unset, so check isSet before relying on get. The nested Factory hands this type's handle to the
 * context type loader for every creation, parse and validating stream.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15.TraceStartType.
 *
 * This is a complex type.
 */
public interface TraceStartType extends org.apache.xmlbeans.XmlObject
{
  /** type handle */
  static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
      TraceStartType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("tracestarttypede82type");

  
  /**
   * Gets the "context" element
   */
  boolean getContext();
  
  /**
   * Gets (as xml) the "context" element
   */
  org.apache.xmlbeans.XmlBoolean xgetContext();
  
  /**
   * Sets the "context" element
   */
  void setContext(boolean context);
  
  /**
   * Sets (as xml) the "context" element
   */
  void xsetContext(org.apache.xmlbeans.XmlBoolean context);
  
  /**
   * Gets the "noContext" element
   */
  boolean getNoContext();
  
  /**
   * Gets (as xml) the "noContext" element
   */
  org.apache.xmlbeans.XmlBoolean xgetNoContext();
  
  /**
   * Sets the "noContext" element
   */
  void setNoContext(boolean noContext);
  
  /**
   * Sets (as xml) the "noContext" element
   */
  void xsetNoContext(org.apache.xmlbeans.XmlBoolean noContext);
  
  /**
   * Gets the "entryPoint" element
   */
  boolean getEntryPoint();
  
  /**
   * Gets (as xml) the "entryPoint" element
   */
  org.apache.xmlbeans.XmlBoolean xgetEntryPoint();
  
  /**
   * Sets the "entryPoint" element
   */
  void setEntryPoint(boolean entryPoint);
  
  /**
   * Sets (as xml) the "entryPoint" element
   */
  void xsetEntryPoint(org.apache.xmlbeans.XmlBoolean entryPoint);
  
  /**
   * Gets the "notEntryPoint" element
   */
  boolean getNotEntryPoint();
  
  /**
   * Gets (as xml) the "notEntryPoint" element
   */
  org.apache.xmlbeans.XmlBoolean xgetNotEntryPoint();
  
  /**
   * Sets the "notEntryPoint" element
   */
  void setNotEntryPoint(boolean notEntryPoint);
  
  /**
   * Sets (as xml) the "notEntryPoint" element
   */
  void xsetNotEntryPoint(org.apache.xmlbeans.XmlBoolean notEntryPoint);
  
  /**
   * Gets the "contextMatch" element
   */
  com.renvolin.common.v1.ManagedEntityPredicateType getContextMatch();
  
  /**
   * True if has "contextMatch" element
   */
  boolean isSetContextMatch();
  
  /**
   * Sets the "contextMatch" element
   */
  void setContextMatch(com.renvolin.common.v1.ManagedEntityPredicateType contextMatch);
  
  /**
   * Appends and returns a new empty "contextMatch" element
   */
  com.renvolin.common.v1.ManagedEntityPredicateType addNewContextMatch();
  
  /**
   * Unsets the "contextMatch" element
   */
  void unsetContextMatch();
  
  /**
   * Gets the "attributeMatch" element
   */
  com.renvolin.common.v1.ManagedEntityPredicateType getAttributeMatch();
  
  /**
   * True if has "attributeMatch" element
   */
  boolean isSetAttributeMatch();
  
  /**
   * Sets the "attributeMatch" element
   */
  void setAttributeMatch(com.renvolin.common.v1.ManagedEntityPredicateType attributeMatch);
  
  /**
   * Appends and returns a new empty "attributeMatch" element
   */
  com.renvolin.common.v1.ManagedEntityPredicateType addNewAttributeMatch();
  
  /**
   * Unsets the "attributeMatch" element
   */
  void unsetAttributeMatch();
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Creates an instance with no content, so no flag or predicate element is present until set,
     * using default options. There is no newValue here, because a complex type has no single
     * simple value to convert from.
     */
    public static com.renvolin.mcconfig.v1.TraceStartType newInstance() {
      // The cast holds because the loader builds the instance from this interface's own type
      // handle.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Identical to newInstance() except that the options object is passed to the loader instead of
     * null.
     */
    public static com.renvolin.mcconfig.v1.TraceStartType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text into this complex type, after which the getters read the parsed flag and
      // predicate elements. Malformed text raises XmlException before any object is returned.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Each options overload in this Factory behaves like its partner without options, which
      // simply passes null.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
    /** @param file the file from which to load an xml document */
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the named file in full. Missing or unreadable files fail with IOException, while bad
      // XML content fails with XmlException.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches the document from the URL, so connection failures arrive as IOException rather
      // than XmlException.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Raw bytes are decoded according to the XML's own encoding declaration or byte-order mark.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Characters are already decoded by the Reader, so any encoding named in the XML prolog does
      // not change how they are read.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the object from a StAX event stream instead of text, so no byte or character
      // decoding takes place here.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the object from an existing DOM node instead of serialised text.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same as the StAX form but reads from the XMLBeans stream interface, which additionally
      // declares XMLStreamException for stream failures.
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TraceStartType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.mcconfig.v1.TraceStartType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapping stream that checks events against this complex type as they are read.
      // Invalid flag values or misplaced predicate elements are therefore caught during streaming
      // rather than after a full parse.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance
  }
  
}
