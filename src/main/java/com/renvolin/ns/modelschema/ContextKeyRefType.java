/*
 * Models a context-key reference as a typed XML value. It inherits the ContextKeyValuesType value
 * and adds an "optional" boolean and a "DefaultValue" string, and each can be read as a Java value
 * or as its XML object, set, tested for presence and removed. The shared type field ties the
 * interface to its schema type in the named type system. Every Factory method passes that same
 * type to the XMLBeans context type loader, so anything created, parsed or streamed here carries
 * this schema type. No call has to come first: the type is resolved when the interface is first
 * initialised.
 */
package com.renvolin.ns.modelschema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 * Java type: com.renvolin.ns.modelschema.ContextKeyRefType
 */
public interface ContextKeyRefType extends ContextKeyValuesType {
  /**
   * Resolved once, when the interface is initialised. It loads the type system visible to this
   * interface's class loader and looks this type up by its handle. Every Factory method reads this
   * field, so all of them share one SchemaType object.
   */
  SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ContextKeyRefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextkeyreftypeff5ctype");

  /**
   * Gets the "optional" value
   */
  boolean getOptional();

  /**
   * Gets (as xml) the "optional" value
   */
  org.apache.xmlbeans.XmlBoolean xgetOptional();

  /**
   * True if has "optional" value
   */
  boolean isSetOptional();

  /**
   * Sets the "optional" value
   */
  void setOptional(boolean optional);

  /**
   * Sets (as xml) the "optional" value
   */
  void xsetOptional(org.apache.xmlbeans.XmlBoolean optional);

  /**
   * Unsets the "optional" value
   */
  void unsetOptional();

  /**
   * Gets the "DefaultValue" value
   */
  java.lang.String getDefaultValue();

  /**
   * Gets (as xml) the "DefaultValue" value
   */
  org.apache.xmlbeans.XmlString xgetDefaultValue();

  /**
   * True if has "DefaultValue" value
   */
  boolean isSetDefaultValue();

  /**
   * Sets the "DefaultValue" value
   */
  void setDefaultValue(java.lang.String defaultValue);

  /**
   * Sets (as xml) the "DefaultValue" value
   */
  void xsetDefaultValue(org.apache.xmlbeans.XmlString defaultValue);

  /**
   * Unsets the "DefaultValue" value
   */
  void unsetDefaultValue();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Builds an empty instance bound to this schema type with default settings, since null is
     * passed for the options. The loader comes from the calling thread's context class loader at
     * the time of the call.
     */
    public static ContextKeyRefType newInstance() {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().newInstance( ContextKeyRefType.type, null );
    }
    
    /**
     * Hands the caller's options to the loader unchanged, so passing null gives the same result as
     * newInstance().
     */
    public static ContextKeyRefType newInstance(XmlOptions options) {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().newInstance( ContextKeyRefType.type, options );
    }
    /** @param xmlAsString the string value to parse */
    public static ContextKeyRefType parse(java.lang.String xmlAsString) throws XmlException {
      // Parses the whole string as XML and types the result as this schema type. Malformed text
      // raises XmlException rather than returning null.
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ContextKeyRefType.type, null );
    }
    
    /**
     * The options reach the loader as given, so any load settings they carry apply to this parse.
     */
    public static ContextKeyRefType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ContextKeyRefType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static ContextKeyRefType parse(java.io.File file) throws XmlException, IOException {
      // Reads and parses the file in one call. An unreadable file raises IOException and bad XML
      // raises XmlException.
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( file, ContextKeyRefType.type, null );
    }
    
    public static ContextKeyRefType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( file, ContextKeyRefType.type, options );
    }
    
    /**
     * Opens the URL inside this call, so failures to fetch the content arrive here as IOException.
     */
    public static ContextKeyRefType parse(java.net.URL u) throws XmlException, IOException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( u, ContextKeyRefType.type, null );
    }
    
    public static ContextKeyRefType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( u, ContextKeyRefType.type, options );
    }
    
    /**
     * The loader works out the character encoding from the XML bytes themselves, unlike the Reader
     * form, where the caller has already decoded the text.
     */
    public static ContextKeyRefType parse(java.io.InputStream is) throws XmlException, IOException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( is, ContextKeyRefType.type, null );
    }
    
    public static ContextKeyRefType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( is, ContextKeyRefType.type, options );
    }
    
    /**
     * Takes characters the caller has already decoded, so no byte decoding happens in the loader.
     */
    public static ContextKeyRefType parse(java.io.Reader r) throws XmlException, IOException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( r, ContextKeyRefType.type, null );
    }
    
    public static ContextKeyRefType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( r, ContextKeyRefType.type, options );
    }
    
    /**
     * Declares only XmlException, because the StAX reader already holds its input and the loader
     * performs no IO of its own here.
     */
    public static ContextKeyRefType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( sr, ContextKeyRefType.type, null );
    }
    
    public static ContextKeyRefType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( sr, ContextKeyRefType.type, options );
    }
    
    /**
     * Builds the typed value from an existing DOM node rather than from text, so no character
     * parsing takes place.
     */
    public static ContextKeyRefType parse(org.w3c.dom.Node node) throws XmlException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( node, ContextKeyRefType.type, null );
    }
    
    public static ContextKeyRefType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( node, ContextKeyRefType.type, options );
    }
    
    /**
     * Reads the XMLBeans-specific XMLInputStream, whose own XMLStreamException is declared
     * alongside XmlException.
     */
    public static ContextKeyRefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( xis, ContextKeyRefType.type, null );
    }
    
    public static ContextKeyRefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ContextKeyRefType) XmlBeans.getContextTypeLoader().parse( xis, ContextKeyRefType.type, options );
    }
    
    /**
     * Builds no value. It returns a stream with the same events as xis, checked against this
     * schema type as they are read, so bad content is reported during reading rather than after.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContextKeyRefType.type, null );
    }
    
    /**
     * Same as the form above, with the caller's options passed through unchanged.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContextKeyRefType.type, options );
    }
    
    /**
     * Private, so Factory only groups static methods and is never instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
