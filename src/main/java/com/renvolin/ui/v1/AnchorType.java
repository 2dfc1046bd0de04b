/*
 * Models a schema simple type whose value is one of nine anchor tokens, from center through
 * southwest, held as a token-valued XMLBeans object. The static type field binds the interface to
 * its compiled SchemaType. Every Factory method passes that SchemaType to the XMLBeans loader, so
 * the objects it creates or parses carry this type. The nested Enum holds one shared instance per
 * allowed string, each paired with an int code from 1 to 9, and a Table that maps both ways. The
 * interface-level constants point at those same instances, so callers can compare with == or
 * switch on intValue().
 */
package com.renvolin.ui.v1;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AnchorType extends XmlToken {
  /**
   * Resolved once when the interface is initialized. The Class cached in AnchorTypeLiterals,
   * looked up by name on first use, supplies the class loader; XmlBeans loads the type system
   * named by the string through it, and resolveHandle picks this type out of that system. If the
   * class can't be found, initialization fails with NoClassDefFoundError.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          (AnchorTypeLiterals.anchorTypeClass == null
            ? (AnchorTypeLiterals.anchorTypeClass = AnchorTypeLiterals.classForName("com.renvolin.ui.v1.AnchorType"))
            : AnchorTypeLiterals.anchorTypeClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("anchortype5bdetype");
  
  /**
   * Reads the current token as one of the shared Enum instances, so the result can be compared
   * with == against CENTER, NORTH and the other constants.
   */
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  
  /**
   * Replaces the stored token with the string of the given Enum; for example, set(NORTHEAST)
   * stores northeast.
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);
  
  final class Factory {
    /**
     * Converts a plain Java value into an instance of this type through SchemaType.newValue;
     * unlike the parse methods, it reads no XML text.
     */
    public static AnchorType newValue(java.lang.Object obj) {
      return (AnchorType) type.newValue( obj );
    }
    
    /**
     * Creates an empty instance through the context type loader; null options means the library
     * defaults.
     */
    public static AnchorType newInstance() {
      return (AnchorType) XmlBeans.getContextTypeLoader().newInstance( type, null );
    }
    
    public static AnchorType newInstance(XmlOptions options) {
      return (AnchorType) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }
    
    /**
     * Every parse overload forwards its source and options to the context type loader with this
     * type as the expected type, then casts the result. Malformed input surfaces as XmlException,
     * and read failures on files, URLs and streams as IOException.
     */
    public static AnchorType parse(String xmlAsString) throws XmlException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
    }
    
    public static AnchorType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
    }
    
    public static AnchorType parse(java.io.File file) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( file, type, null );
    }
    
    public static AnchorType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( file, type, options );
    }
    
    public static AnchorType parse(java.net.URL u) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( u, type, null );
    }
    
    public static AnchorType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( u, type, options );
    }
    
    public static AnchorType parse(InputStream is) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( is, type, null );
    }
    
    public static AnchorType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( is, type, options );
    }
    
    public static AnchorType parse(Reader r) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( r, type, null );
    }
    
    public static AnchorType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( r, type, options );
    }
    
    public static AnchorType parse(XMLStreamReader sr) throws XmlException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
    }
    
    public static AnchorType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
    }
    
    public static AnchorType parse(Node node) throws XmlException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( node, type, null );
    }
    
    public static AnchorType parse(Node node, XmlOptions options) throws XmlException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( node, type, options );
    }
    
    public static AnchorType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
    }
    
    public static AnchorType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (AnchorType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
    }
    
    /**
     * Wraps an event stream so that events read through it are validated against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
  
  /**
   * Only one instance exists per allowed string: the constructor is private and readResolve maps
   * copies back, so identity comparison is reliable.
   */
  final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
    static final int INT_CENTER = 1;
    static final int INT_NORTH = 2;
    static final int INT_SOUTH = 3;
    static final int INT_EAST = 4;
    static final int INT_WEST = 5;
    static final int INT_NORTHEAST = 6;
    static final int INT_NORTHWEST = 7;
    static final int INT_SOUTHEAST = 8;
    static final int INT_SOUTHWEST = 9;
    
    /**
     * Built once, in declaration order; each entry links a string to its code, so
     * forString("west") and forInt(5) yield the same instance.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("center", INT_CENTER),
        new Enum("north", INT_NORTH),
        new Enum("south", INT_SOUTH),
        new Enum("east", INT_EAST),
        new Enum("west", INT_WEST),
        new Enum("northeast", INT_NORTHEAST),
        new Enum("northwest", INT_NORTHWEST),
        new Enum("southeast", INT_SOUTHEAST),
        new Enum("southwest", INT_SOUTHWEST),
      }
    );
    private static final long serialVersionUID = 1L;
    
    public static Enum forString(java.lang.String s) {
        return (Enum)table.forString(s);
    }
    
    public static Enum forInt(int i) {
        return (Enum)table.forInt(i);
    }
    
    private Enum(java.lang.String s, int i) {
        super(s, i);
    }
    
    /**
     * Deserialization would otherwise create a new object; returning the table's instance for the
     * same int code keeps identity with the shared constants.
     */
    private java.lang.Object readResolve() {
        return forInt(intValue());
    } 
  }
  
  /**
   * Interface fields are implicitly public, so these re-expose the codes that are package-private
   * inside Enum. Reading CENTER first initializes Enum, which builds the table before forString
   * runs.
   */
  static final int INT_CENTER = Enum.INT_CENTER;
  public static final Enum CENTER = Enum.forString("center");
  static final int INT_NORTH = Enum.INT_NORTH;
  public static final Enum NORTH = Enum.forString("north");
  static final int INT_SOUTH = Enum.INT_SOUTH;
  public static final Enum SOUTH = Enum.forString("south");
  static final int INT_EAST = Enum.INT_EAST;
  public static final Enum EAST = Enum.forString("east");
  static final int INT_WEST = Enum.INT_WEST;
  public static final Enum WEST = Enum.forString("west");
  static final int INT_NORTHEAST = Enum.INT_NORTHEAST;
  public static final Enum NORTHEAST = Enum.forString("northeast");
  static final int INT_NORTHWEST = Enum.INT_NORTHWEST;
  public static final Enum NORTHWEST = Enum.forString("northwest");
  static final int INT_SOUTHEAST = Enum.INT_SOUTHEAST;
  public static final Enum SOUTHEAST = Enum.forString("southeast");
  static final int INT_SOUTHWEST = Enum.INT_SOUTHWEST;
  public static final Enum SOUTHWEST = Enum.forString("southwest");
}
