/*
 * Describes, as an XMLBeans interface, a complex schema type whose accessors cover only a
 * repeated, ordered list of unitType children. Each child is a UnitTypeType, which in turn holds
 * UnitType children, giving a three-level tree. The list can be read as an array or by index and
 * counted with sizeOfUnitTypeArray. It can be replaced wholly or at one index, and extended with
 * insertNewUnitType or addNewUnitType, which return the new empty child to be filled. The static
 * type field resolves this type from the same schema type system as the other two, found through
 * this interface's class loader, and the Factory methods create, parse or validate against it
 * through the context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML unitTypesType.
 *
 * This is a complex type.
 */
public interface UnitTypesType extends XmlObject {

  /**
   * Initialized once. On first use, the Class cached in UnitTypesTypeHelper is loaded by name; its
   * class loader locates the named type system, and resolveHandle selects this type's entry. A
   * missing class aborts initialization with NoClassDefFoundError from the helper.
   */
  public static final SchemaType type =
    (SchemaType) XmlBeans.typeSystemForClassLoader(
      ((UnitTypesTypeHelper.unitTypesTypeClass == null)
        ? (UnitTypesTypeHelper.unitTypesTypeClass =
          UnitTypesTypeHelper.loadClass("com.renvolin.ui.v1.UnitTypesType")
        )
        : UnitTypesTypeHelper.unitTypesTypeClass
      ).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("unittypestype3a4ctype");

  /**
   * Gets array of all "unitType" elements
   */
  com.renvolin.ui.v1.UnitTypeType[] getUnitTypeArray();

  /**
   * Gets ith "unitType" element
   */
  com.renvolin.ui.v1.UnitTypeType getUnitTypeArray(int i);

  /**
   * Returns number of "unitType" element
   */
  int sizeOfUnitTypeArray();

  /**
   * Sets array of all "unitType" element
   */
  void setUnitTypeArray(com.renvolin.ui.v1.UnitTypeType[] unitTypeArray);

  /**
   * Sets ith "unitType" element
   */
  void setUnitTypeArray(int i, com.renvolin.ui.v1.UnitTypeType unitType);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "unitType" element
   */
  com.renvolin.ui.v1.UnitTypeType insertNewUnitType(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "unitType" element
   */
  com.renvolin.ui.v1.UnitTypeType addNewUnitType();

  /**
   * Removes the ith "unitType" element
   */
  void removeUnitType(int i);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Creates an empty UnitTypesType with no unitType children, so sizeOfUnitTypeArray is zero
     * until children are added.
     */
    public static com.renvolin.ui.v1.UnitTypesType newInstance() {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    /**
     * Creates the empty instance with the given XmlOptions applied.
     */
    public static com.renvolin.ui.v1.UnitTypesType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.renvolin.ui.v1.UnitTypesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the string into a full tree, so nested unitType and unit elements become
      // UnitTypeType and UnitType objects reachable from the result; malformed XML raises
      // XmlException.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // String parse, with options controlling the parser.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.renvolin.ui.v1.UnitTypesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file; IOException means the file could not be read, and XmlException
      // means its content could not be parsed.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse with caller-supplied options.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Retrieves the URL's content and parses it, with the same two failure types as the file
      // form.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses raw bytes, so the parser determines the character encoding from the XML itself.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses characters the Reader has already decoded, so the document's encoding declaration
      // does not change how the text is read.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the tree from StAX XMLStreamReader events; only XmlException is declared.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the tree from a DOM Node rather than serialized text.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Parses the XMLBeans XMLInputStream, whose XMLStreamException is declared as well.
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static com.renvolin.ui.v1.UnitTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.ui.v1.UnitTypesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that validates the events of xis against UnitTypesType as they are read,
      // down through the nested types; nothing is parsed into objects, so no cast is needed.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UnitTypesType.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The validating wrapper again, with options handed to the loader.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UnitTypesType.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
