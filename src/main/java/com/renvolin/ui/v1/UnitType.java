/*
 * Describes, as an XMLBeans interface, a complex schema type with three values: a name held as an
 * XML token, a label held as an XML string and a scale held as a double. Each value has a plain
 * getter and setter and an x-prefixed pair that reads or writes the XmlObject form, which keeps
 * the schema type and allows validation. The static type field finds the compiled schema type
 * system through the class loader of this interface, using UnitTypeHelper to load and cache that
 * class, and picks this type out of it. Every Factory method hands that SchemaType to the context
 * type loader, so creating, parsing and validating all depend on it.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML unitType.
 *
 * This is a complex type.
 */
public interface UnitType extends XmlObject {

  /**
   * Evaluated once, when the interface is initialized. If the helper has no cached Class yet, it
   * loads this interface by name and stores it. Its class loader then locates the type system
   * named by the second string, and resolveHandle selects this type from that system. If the class
   * cannot be found, the helper throws NoClassDefFoundError, so the interface fails to initialize
   * instead of leaving type null.
   */
  public static final SchemaType type =
    (SchemaType) XmlBeans.typeSystemForClassLoader(
      ((UnitTypeHelper.unitTypeClass == null)
        ? (UnitTypeHelper.unitTypeClass =
          UnitTypeHelper.loadClass("com.renvolin.ui.v1.UnitType")
        )
        : UnitTypeHelper.unitTypeClass
      ).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("unittyped4edtype");

  /**
   * Gets the "name" value
   */
  java.lang.String getName();

  /**
   * Gets (as xml) the "name" value
   */
  org.apache.xmlbeans.XmlToken xgetName();

  /**
   * Sets the "name" value
   */
  void setName(java.lang.String name);

  /**
   * Sets (as xml) the "name" value
   */
  void xsetName(org.apache.xmlbeans.XmlToken name);

  /**
   * Gets the "label" value
   */
  java.lang.String getLabel();

  /**
   * Gets (as xml) the "label" value
   */
  org.apache.xmlbeans.XmlString xgetLabel();

  /**
   * Sets the "label" value
   */
  void setLabel(java.lang.String label);

  /**
   * Sets (as xml) the "label" value
   */
  void xsetLabel(org.apache.xmlbeans.XmlString label);

  /**
   * Gets the "scale" value
   */
  double getScale();

  /**
   * Gets (as xml) the "scale" value
   */
  org.apache.xmlbeans.XmlDouble xgetScale();

  /**
   * Sets the "scale" value
   */
  void setScale(double scale);

  /**
   * Sets (as xml) the "scale" value
   */
  void xsetScale(org.apache.xmlbeans.XmlDouble scale);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Creates a new, empty UnitType of this schema type that is not parsed from any source; null
     * options means the loader applies its defaults.
     */
    public static com.renvolin.ui.v1.UnitType newInstance() {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UnitType.type, null );
    }
    
    /**
     * Same as above, but the given XmlOptions are applied while the instance is created.
     */
    public static com.renvolin.ui.v1.UnitType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.renvolin.ui.v1.UnitType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the whole string as an XML document for this type and casts the result; malformed
      // XML raises XmlException.
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // As parse(String), with caller-supplied XmlOptions controlling how the text is parsed.
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.renvolin.ui.v1.UnitType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file; read failures raise IOException, and malformed content raises
      // XmlException.
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /**
     * Opens the URL and parses what it returns, with the same two failure types as the file form.
     */
    public static com.renvolin.ui.v1.UnitType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /**
     * Parses from raw bytes, so the parser rather than the caller decides the character encoding
     * from the XML content.
     */
    public static com.renvolin.ui.v1.UnitType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /**
     * Parses characters the Reader has already decoded, so the Reader's charset governs the text,
     * not the document's encoding declaration.
     */
    public static com.renvolin.ui.v1.UnitType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /**
     * Builds the instance from events pulled from a StAX XMLStreamReader; the signature declares
     * only XmlException.
     */
    public static com.renvolin.ui.v1.UnitType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /**
     * Builds the instance from an existing DOM Node rather than from text.
     */
    public static com.renvolin.ui.v1.UnitType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /**
     * Reads from the XMLBeans XMLInputStream, whose own XMLStreamException is declared alongside
     * XmlException.
     */
    public static com.renvolin.ui.v1.UnitType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.ui.v1.UnitType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    /**
     * Returns a stream that checks the events of xis against this type as they are read; it yields
     * a stream rather than a UnitType, so nothing is cast.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UnitType.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UnitType.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
