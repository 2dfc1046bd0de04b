/*
 * Declares the typed XML view of a border, with an optional style, an optional color and a width,
 * all bound to one schema type. Callers get instances only through the nested Factory classes,
 * which hand the work to the XMLBeans context type loader and cast the result. Style limits its
 * token values to a two-entry enumeration. Style.Enum ties each string to a small int through one
 * shared table, so values can be compared by identity or switched on by number.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface BorderType extends XmlObject {
  /**
   * Resolves the schema type once, when the interface is initialised, from the type system found
   * through this interface's class loader. Every Factory method passes this handle, so created or
   * parsed objects carry this exact type.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          BorderType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("bordertype7155type");

  /**
   * getStyle returns the plain enum constant, while xgetStyle returns the XML-typed Style object
   * that sits in the document. Change one of them and the other reflects it, because both read the
   * same attribute.
   */
  com.renvolin.ui.v1.BorderType.Style.Enum getStyle();

  com.renvolin.ui.v1.BorderType.Style xgetStyle();

  /**
   * Style is optional: isSetStyle tells whether it is present, and unsetStyle removes it from the
   * document instead of storing an empty value.
   */
  boolean isSetStyle();

  void setStyle(com.renvolin.ui.v1.BorderType.Style.Enum style);

  void xsetStyle(com.renvolin.ui.v1.BorderType.Style style);

  void unsetStyle();

  String getColor();

  /**
   * xgetColor returns the value as ColorType, so schema constraints on colors apply when it is
   * validated, whereas getColor hands back only the raw string.
   */
  com.renvolin.ui.v1.ColorType xgetColor();

  boolean isSetColor();

  void setColor(String color);

  void xsetColor(com.renvolin.ui.v1.ColorType color);

  void unsetColor();

  /**
   * Width has no isSet or unset pair, unlike style and color, so it cannot be removed through this
   * interface. BigInteger matches the unbounded XML integer type used by xgetWidth.
   */
  java.math.BigInteger getWidth();

  org.apache.xmlbeans.XmlInteger xgetWidth();

  void setWidth(java.math.BigInteger width);

  void xsetWidth(org.apache.xmlbeans.XmlInteger width);

  /**
   * Style narrows an XML token to the enumerated border styles. enumValue and set exchange the
   * shared Enum constants, not raw strings, so only values from the table can be set through them.
   */
  public interface Style extends org.apache.xmlbeans.XmlToken {
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Style.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("styleba5cattrtype");

    /**
     * Both constants are looked up in Enum's table, so they are the same instances that forString
     * and forInt return later, and they can be compared with ==.
     */
    Enum NONE = Enum.forString("none");
    Enum SOLID = Enum.forString("solid");

    /**
     * These ints must equal the ones inside Enum, because callers switch on them against
     * intValue(). For example, SOLID.intValue() is 2, which matches INT_SOLID.
     */
    int INT_NONE = 1;
    int INT_SOLID = 2;

    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
      static final int INT_NONE = 1;
      static final int INT_SOLID = 2;

      /**
       * The table is the only source of Enum instances, because the constructor is private. Each
       * entry pairs a token with its int, and both lookup methods below search this single table.
       */
      public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
      (
        new Enum[]
        {
          new Enum("none", INT_NONE),
          new Enum("solid", INT_SOLID),
        }
      );
      private static final long serialVersionUID = 1L;
      public static Enum forString(java.lang.String s)
        { return (Enum)table.forString(s); }
      public static Enum forInt(int i)
        { return (Enum)table.forInt(i); }

      private Enum(java.lang.String s, int i)
        { super(s, i); }

      /**
       * Java serialization would otherwise create a fresh Enum object. Resolving by the int code
       * swaps in the table's instance, so == and switch comparisons still hold after a round trip.
       */
      private java.lang.Object readResolve()
        { return forInt(intValue()); }
    }

    public static final class Factory
    {
      /**
       * newValue converts the given Java object into a Style of the Style schema type and casts
       * the result.
       */
      public static com.renvolin.ui.v1.BorderType.Style newValue(java.lang.Object obj) { return (com.renvolin.ui.v1.BorderType.Style) type.newValue( obj ); }

      public static com.renvolin.ui.v1.BorderType.Style newInstance() { return (com.renvolin.ui.v1.BorderType.Style) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.BorderType.Style.type, null ); }

      public static com.renvolin.ui.v1.BorderType.Style newInstance(org.apache.xmlbeans.XmlOptions options) { return (com.renvolin.ui.v1.BorderType.Style) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.BorderType.Style.type, options ); }

      private Factory() { }
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Builds an empty BorderType that belongs to no document yet. Passing null options uses the
     * loader's defaults, and the one-argument overload passes the caller's options through
     * unchanged.
     */
    public static com.renvolin.ui.v1.BorderType newInstance() {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.BorderType.type, options ); }

    /** @param xmlAsString the string value to parse */
    public static com.renvolin.ui.v1.BorderType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Every parse overload reads its source as this schema type and casts the result. Parse
      // errors surface as XmlException, and file, URL, stream and reader sources can also throw
      // IOException.
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.BorderType.type, options ); }

    /** @param file the file from which to load an xml document */
    public static com.renvolin.ui.v1.BorderType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.BorderType.type, options ); }

    public static com.renvolin.ui.v1.BorderType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.BorderType.type, options ); }

    public static com.renvolin.ui.v1.BorderType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.BorderType.type, options ); }

    public static com.renvolin.ui.v1.BorderType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.BorderType.type, options ); }

    public static com.renvolin.ui.v1.BorderType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.BorderType.type, options ); }

    public static com.renvolin.ui.v1.BorderType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.BorderType.type, options ); }

    public static com.renvolin.ui.v1.BorderType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.BorderType.type, null ); }

    public static com.renvolin.ui.v1.BorderType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.ui.v1.BorderType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.BorderType.type, options ); }

    /**
     * Wraps an input stream so that its events are checked against this type as they are read,
     * without building the object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.BorderType.type, null ); }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.BorderType.type, options ); }

    private Factory() { } // No instance of this class allowed
  }
}
