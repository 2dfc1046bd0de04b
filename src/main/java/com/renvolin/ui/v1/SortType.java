/*
 * Declares a schema token type limited to the values "String" and "Integer", using XMLBeans. The
 * type field binds the interface to its compiled schema entry, the Factory turns text, files,
 * URLs, streams, readers and DOM nodes into instances of it, and the nested Enum supplies the two
 * canonical values. Code that reads a value calls enumValue and then compares it with STRING or
 * INTEGER, or switches on intValue against INT_STRING and INT_INTEGER. The interface constants are
 * looked up in Enum's table, so that class is initialised first.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SortType extends XmlToken {
  /**
   * Loaded once, at interface initialisation, from the type system visible to this interface's
   * class loader; all Factory calls hand it to the loader so results carry this schema type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          com.renvolin.ui.v1.SortType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("sorttype0907type");
  /**
   * The tokens are capitalised, and lookups match case exactly, so these constants are found only
   * by "String" and "Integer".
   */
  public static final Enum STRING = Enum.forString("String");
  public static final Enum INTEGER = Enum.forString("Integer");
  /**
   * Switch codes: STRING.intValue() is 1 and INTEGER.intValue() is 2.
   */
  public static final int INT_STRING = Enum.INT_STRING;
  public static final int INT_INTEGER = Enum.INT_INTEGER;

  /**
   * Returns the shared Enum object matching the element's text, for example INTEGER for "Integer".
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * Static construction and parsing helpers; overloads vary only by source and by XmlOptions, and
   * null options means default behaviour.
   */
  public static final class Factory {
    /**
     * Converts the given value through the schema type instead of the context type loader.
     */
    public static com.renvolin.ui.v1.SortType newValue(Object obj) {
      return (com.renvolin.ui.v1.SortType) type.newValue(obj);
    }

    /**
     * Creates an empty instance through the current thread's context class loader.
     */
    public static com.renvolin.ui.v1.SortType newInstance() {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    public static com.renvolin.ui.v1.SortType newInstance(
        XmlOptions options) {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.renvolin.ui.v1.SortType parse(
        java.lang.String xmlAsString) throws XmlException {
      // Malformed XML raises XmlException.
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, null);
    }

    public static com.renvolin.ui.v1.SortType parse(
        java.lang.String xmlAsString, XmlOptions options)
        throws XmlException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, options);
    }

    /** @param file read this file */
    public static com.renvolin.ui.v1.SortType parse(java.io.File file)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static com.renvolin.ui.v1.SortType parse(java.io.File file,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    /** @param u read this XML document */
    public static com.renvolin.ui.v1.SortType parse(java.net.URL u)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(u, type, null);
    }

    public static com.renvolin.ui.v1.SortType parse(java.net.URL u,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(u, type, options);
    }

    /** @param is read this as XML input stream */
    public static com.renvolin.ui.v1.SortType parse(java.io.InputStream is)
        throws XmlException, java.io.IOException {
      // Reading the stream can also fail with IOException, as with the File, URL and Reader
      // variants.
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(is, type, null);
    }

    public static com.renvolin.ui.v1.SortType parse(java.io.InputStream is,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(is, type, options);
    }

    /** @param r read this as a reader */
    public static com.renvolin.ui.v1.SortType parse(java.io.Reader r)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static com.renvolin.ui.v1.SortType parse(java.io.Reader r,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(r, type, options);
    }

    public static com.renvolin.ui.v1.SortType parse(XMLStreamReader sr)
        throws XmlException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(sr, type, null);
    }

    public static com.renvolin.ui.v1.SortType parse(XMLStreamReader sr,
        XmlOptions options) throws XmlException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(sr, type, options);
    }

    public static com.renvolin.ui.v1.SortType parse(Node node)
        throws XmlException {
      // Takes an existing DOM node instead of text.
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static com.renvolin.ui.v1.SortType parse(Node node,
        XmlOptions options) throws XmlException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /** @deprecated {@link XMLInputStream} */
    public static com.renvolin.ui.v1.SortType parse(
        XMLInputStream xis) throws XmlException, XMLStreamException {
      // Kept for the older XMLInputStream API.
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(xis, type, null);
    }

    /** @deprecated {@link XMLInputStream} */
    public static com.renvolin.ui.v1.SortType parse(
        XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (com.renvolin.ui.v1.SortType) XmlBeans.getContextTypeLoader()
          .parse(xis, type, options);
    }

    /** @deprecated {@link XMLInputStream} */
    public static XMLInputStream newValidatingXMLInputStream(
        XMLInputStream xis) throws XmlException, XMLStreamException {
      // Wraps the stream so each event is validated against this type as it is read.
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, type, null);
    }

    /** @deprecated {@link XMLInputStream} */
    public static XMLInputStream newValidatingXMLInputStream(
        XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Private so that Factory cannot be instantiated.
     */
    private Factory() {
    }
  }

  /**
   * Only the two instances in table are built, since the constructor is private; serialized copies
   * are swapped back by readResolve.
   */
  public static final class Enum extends StringEnumAbstractBase {
    static final int INT_STRING = 1;
    static final int INT_INTEGER = 2;
    /**
     * Indexes both instances by text and by code; adding a token means an entry here plus matching
     * INT_ constants.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
        new Enum[] { new Enum("String", INT_STRING),
            new Enum("Integer", INT_INTEGER), });
    private static final long serialVersionUID = 1L;

    /**
     * Returns null for unknown text, so "string" gives null while "String" gives STRING.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Looks up by code, so forInt(2) returns INTEGER.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Replaces a deserialized copy with the table's instance for the same code, so == comparisons
     * with STRING and INTEGER stay valid.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }
}
