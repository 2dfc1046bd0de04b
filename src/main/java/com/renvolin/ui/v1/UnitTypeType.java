/*
 * Describes, as an XMLBeans interface, a complex schema type that holds a repeated, ordered list
 * of unit children, each a UnitType, together with a name and a default, both held as XML tokens.
 * The unit list can be read as a whole array or one item at a time by index, and sizeOfUnitArray
 * gives its length. It can be replaced entirely or at a single index. insertNewUnit grows it at an
 * index and addNewUnit at the end; both return the new empty child for the caller to fill. As in
 * UnitType, the static type field resolves this type from the schema type system found through
 * this interface's class loader, and every Factory method passes it to the context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML unitTypeType.
 *
 * This is a complex type.
 */
public interface UnitTypeType extends XmlObject {

  /**
   * Runs once at interface initialization and follows the same steps as UnitType.type. It caches
   * this interface's Class in UnitTypeTypeHelper and resolves a different handle in the same named
   * type system, which is also where the UnitType children returned by the unit accessors are
   * defined.
   */
  public static final SchemaType type =
    (SchemaType) XmlBeans.typeSystemForClassLoader(
      ((UnitTypeTypeHelper.unitTypeTypeClass == null)
        ? (UnitTypeTypeHelper.unitTypeTypeClass =
          UnitTypeTypeHelper.loadClass("com.renvolin.ui.v1.UnitTypeType")
        )
        : UnitTypeTypeHelper.unitTypeTypeClass
      ).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("unittypetype61c7type");

  /**
   * Gets array of all "unit" elements
   */
  com.renvolin.ui.v1.UnitType[] getUnitArray();

  /**
   * Gets ith "unit" element
   */
  com.renvolin.ui.v1.UnitType getUnitArray(int i);

  /**
   * Returns number of "unit" element
   */
  int sizeOfUnitArray();

  /**
   * Sets array of all "unit" element
   */
  void setUnitArray(com.renvolin.ui.v1.UnitType[] unitArray);

  /**
   * Sets ith "unit" element
   */
  void setUnitArray(int i, com.renvolin.ui.v1.UnitType unit);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "unit" element
   */
  com.renvolin.ui.v1.UnitType insertNewUnit(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "unit" element
   */
  com.renvolin.ui.v1.UnitType addNewUnit();

  /**
   * Removes the ith "unit" element
   */
  void removeUnit(int i);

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
   * Gets the "default" value
   */
  java.lang.String getDefault();

  /**
   * Gets (as xml) the "default" value
   */
  org.apache.xmlbeans.XmlToken xgetDefault();

  /**
   * Sets the "default" value
   */
  void setDefault(java.lang.String xdefault);

  /**
   * Sets (as xml) the "default" value
   */
  void xsetDefault(org.apache.xmlbeans.XmlToken xdefault);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Creates an empty UnitTypeType with no unit children and no name or default set, ready to be
     * filled through addNewUnit and the setters.
     */
    public static com.renvolin.ui.v1.UnitTypeType newInstance() {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    /**
     * Like the no-argument form, with the given XmlOptions applied to the new instance.
     */
    public static com.renvolin.ui.v1.UnitTypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.renvolin.ui.v1.UnitTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the string as XML for this type, including any nested unit elements, and casts the
      // result; malformed text raises XmlException.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Same string parse, with options controlling the parser.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.renvolin.ui.v1.UnitTypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file; an unreadable file raises IOException and malformed XML raises
      // XmlException.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches the URL's content and parses it, failing with IOException when it cannot be read.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses raw bytes, leaving the choice of character encoding to the parser and the XML
      // content.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses characters already decoded by the Reader, so its charset governs the text rather
      // than any encoding declaration in the document.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the instance from events of a StAX XMLStreamReader; only XmlException is declared.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the instance from a DOM Node instead of serialized text.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses the XMLBeans-specific XMLInputStream, which may also throw its own
      // XMLStreamException.
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.ui.v1.UnitTypeType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps xis so its events are validated against UnitTypeType while they are read, nested
      // unit content included; it returns the wrapping stream, not a parsed object.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UnitTypeType.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The same validating wrapper, with options passed through to the loader.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UnitTypeType.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
