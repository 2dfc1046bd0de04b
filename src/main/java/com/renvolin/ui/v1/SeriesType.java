/*
 * Declares a schema token type whose only legal values are "ascending" and "descending", backed by
 * XMLBeans. The type field ties the interface to its entry in the compiled schema, and every
 * Factory method hands that entry to a type loader to build or parse instances. Callers read a
 * value through enumValue and compare it with ASCENDING or DESCENDING, or switch on intValue
 * against the INT_ codes. The interface constants come from lookups in Enum's table, so Enum is
 * set up before they are assigned.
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

public interface SeriesType extends XmlToken {
  /**
   * Resolved once, when the interface is initialised, through this interface's own class loader;
   * every Factory method passes it on so the loader builds objects of exactly this schema type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          com.renvolin.ui.v1.SeriesType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("seriestype0fa0type");
  /**
   * These are looked up by exact, case-sensitive text in the Enum table, so they are the same
   * objects that enumValue returns and can be compared with ==.
   */
  public static final Enum KEYS = Enum.forString("keys");
  public static final Enum COLUMNS = Enum.forString("columns");
  /**
   * Codes for switch statements: KEYS.intValue() is 1 and COLUMNS.intValue() is 2.
   */
  public static final int INT_KEYS = Enum.INT_KEYS;
  public static final int INT_COLUMNS = Enum.INT_COLUMNS;

  /**
   * Returns the shared Enum for the element's current text, for example COLUMNS when the content
   * is "columns".
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * Static entry points that differ only in their input source and in whether XmlOptions are
   * supplied; null options means the loader's defaults.
   */
  public static final class Factory {
    /**
     * Converts an existing value through the schema type itself rather than the context type
     * loader.
     */
    public static com.renvolin.ui.v1.SeriesType newValue(Object obj) {
      return (com.renvolin.ui.v1.SeriesType) type.newValue(obj);
    }

    /**
     * Creates an empty instance using the type loader of the current thread's context class
     * loader.
     */
    public static com.renvolin.ui.v1.SeriesType newInstance() {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    public static com.renvolin.ui.v1.SeriesType newInstance(
        XmlOptions options) {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.renvolin.ui.v1.SeriesType parse(
        java.lang.String xmlAsString) throws XmlException {
      // Parses the whole string as XML; malformed input raises XmlException.
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, null);
    }

    public static com.renvolin.ui.v1.SeriesType parse(
        java.lang.String xmlAsString, XmlOptions options)
        throws XmlException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, options);
    }

    /** @param file read this file */
    public static com.renvolin.ui.v1.SeriesType parse(java.io.File file)
        throws XmlException, java.io.IOException {
      // The File, URL, InputStream and Reader overloads can also throw IOException while the
      // source is read.
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static com.renvolin.ui.v1.SeriesType parse(java.io.File file,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    /** @param u read this XML document */
    public static com.renvolin.ui.v1.SeriesType parse(java.net.URL u)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(u, type, null);
    }

    public static com.renvolin.ui.v1.SeriesType parse(java.net.URL u,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(u, type, options);
    }

    /** @param is read this as XML input stream */
    public static com.renvolin.ui.v1.SeriesType parse(java.io.InputStream is)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(is, type, null);
    }

    public static com.renvolin.ui.v1.SeriesType parse(java.io.InputStream is,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(is, type, options);
    }

    /** @param r read this as a reader */
    public static com.renvolin.ui.v1.SeriesType parse(java.io.Reader r)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static com.renvolin.ui.v1.SeriesType parse(java.io.Reader r,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(r, type, options);
    }

    public static com.renvolin.ui.v1.SeriesType parse(XMLStreamReader sr)
        throws XmlException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(sr, type, null);
    }

    public static com.renvolin.ui.v1.SeriesType parse(XMLStreamReader sr,
        XmlOptions options) throws XmlException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(sr, type, options);
    }

    public static com.renvolin.ui.v1.SeriesType parse(Node node)
        throws XmlException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static com.renvolin.ui.v1.SeriesType parse(Node node,
        XmlOptions options) throws XmlException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /** @deprecated {@link XMLInputStream} */
    public static com.renvolin.ui.v1.SeriesType parse(
        XMLInputStream xis) throws XmlException, XMLStreamException {
      // Kept for the older XMLInputStream API; the XMLStreamReader overloads serve the same role.
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(xis, type, null);
    }

    /** @deprecated {@link XMLInputStream} */
    public static com.renvolin.ui.v1.SeriesType parse(
        XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (com.renvolin.ui.v1.SeriesType) XmlBeans.getContextTypeLoader()
          .parse(xis, type, options);
    }

    /** @deprecated {@link XMLInputStream} */
    public static XMLInputStream newValidatingXMLInputStream(
        XMLInputStream xis) throws XmlException, XMLStreamException {
      // Wraps the stream so that events passing through it are checked against this type as they
      // are read.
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
   * The constructor is private, so the only instances are the two in table, apart from serialized
   * copies, which readResolve replaces.
   */
  public static final class Enum extends StringEnumAbstractBase {
    static final int INT_KEYS = 1;
    static final int INT_COLUMNS = 2;
    /**
     * Indexes both instances by text and by code; forString and forInt both read from it, so a new
     * token needs an entry here and a matching INT_ constant.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
        new Enum[] { new Enum("keys", INT_KEYS),
            new Enum("columns", INT_COLUMNS), });
    private static final long serialVersionUID = 1L;

    /**
     * Returns null for text that matches no entry, so forString("Keys") gives null while
     * forString("keys") gives KEYS.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    /**
     * Looks up by code, so forInt(2) returns COLUMNS.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Replaces an object rebuilt by Java serialization with the table's instance for the same
     * code, so == against KEYS and COLUMNS still holds after a round trip.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }
}
