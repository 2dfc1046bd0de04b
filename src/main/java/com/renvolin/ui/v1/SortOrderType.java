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

public interface SortOrderType extends XmlToken {
  /**
   * Resolved once, when the interface is initialised, through this interface's own class loader;
   * every Factory method passes it to the loader so results are of exactly this schema type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          com.renvolin.ui.v1.SortOrderType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("sortordertype2147type");
  /**
   * These are the table's own instances, found by exact and case-sensitive text, so they can be
   * compared with == against what enumValue returns.
   */
  public static final Enum ASCENDING = Enum.forString("ascending");
  public static final Enum DESCENDING = Enum.forString("descending");
  /**
   * Codes for switch statements: ASCENDING.intValue() is 1 and DESCENDING.intValue() is 2.
   */
  public static final int INT_ASCENDING = Enum.INT_ASCENDING;
  public static final int INT_DESCENDING = Enum.INT_DESCENDING;

  /**
   * Returns the shared Enum object that matches the current text, for example DESCENDING when the
   * content is "descending".
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

  /**
   * Static entry points that differ only in the input source and in whether XmlOptions are given;
   * passing null options selects the loader's defaults.
   */
  public static final class Factory {
    /**
     * Converts an existing value through the schema type itself rather than through the context
     * type loader.
     */
    public static com.renvolin.ui.v1.SortOrderType newValue(Object obj) {
      return (com.renvolin.ui.v1.SortOrderType) type.newValue(obj);
    }

    /**
     * Builds an empty instance with the type loader of the current thread's context class loader.
     */
    public static com.renvolin.ui.v1.SortOrderType newInstance() {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType newInstance(
        XmlOptions options) {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.renvolin.ui.v1.SortOrderType parse(
        java.lang.String xmlAsString) throws XmlException {
      // Malformed XML raises XmlException.
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType parse(
        java.lang.String xmlAsString, XmlOptions options)
        throws XmlException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, options);
    }

    /** @param file read this file */
    public static com.renvolin.ui.v1.SortOrderType parse(java.io.File file)
        throws XmlException, java.io.IOException {
      // The File, URL, InputStream and Reader overloads can also throw IOException while the
      // source is read.
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType parse(java.io.File file,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    /** @param u read this XML document */
    public static com.renvolin.ui.v1.SortOrderType parse(java.net.URL u)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(u, type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType parse(java.net.URL u,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(u, type, options);
    }

    /** @param is read this as XML input stream */
    public static com.renvolin.ui.v1.SortOrderType parse(java.io.InputStream is)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(is, type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType parse(java.io.InputStream is,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(is, type, options);
    }

    /** @param r read this as a reader */
    public static com.renvolin.ui.v1.SortOrderType parse(java.io.Reader r)
        throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType parse(java.io.Reader r,
        XmlOptions options) throws XmlException, java.io.IOException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(r, type, options);
    }

    /**
     * The XMLStreamReader overloads read from a StAX reader.
     */
    public static com.renvolin.ui.v1.SortOrderType parse(XMLStreamReader sr)
        throws XmlException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(sr, type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType parse(XMLStreamReader sr,
        XmlOptions options) throws XmlException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(sr, type, options);
    }

    /**
     * Parses from an existing DOM node instead of text.
     */
    public static com.renvolin.ui.v1.SortOrderType parse(Node node)
        throws XmlException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static com.renvolin.ui.v1.SortOrderType parse(Node node,
        XmlOptions options) throws XmlException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /** @deprecated {@link XMLInputStream} */
    public static com.renvolin.ui.v1.SortOrderType parse(
        XMLInputStream xis) throws XmlException, XMLStreamException {
      // Kept for the older XMLInputStream API.
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(xis, type, null);
    }

    /** @deprecated {@link XMLInputStream} */
    public static com.renvolin.ui.v1.SortOrderType parse(
        XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (com.renvolin.ui.v1.SortOrderType) XmlBeans.getContextTypeLoader()
          .parse(xis, type, options);
    }

    /** @deprecated {@link XMLInputStream} */
    public static XMLInputStream newValidatingXMLInputStream(
        XMLInputStream xis) throws XmlException, XMLStreamException {
      // Returns a stream whose events are validated against this type as they pass through.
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
   * The private constructor means the only instances are the two placed in table, apart from
   * serialized copies that readResolve replaces.
   */
  public static final class Enum extends StringEnumAbstractBase {
    static final int INT_ASCENDING = 1;
    static final int INT_DESCENDING = 2;
    /**
     * Indexes both instances by text and by code; a new token needs an entry here plus its INT_
     * constant in both places.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
        new Enum[] { new Enum("ascending", INT_ASCENDING),
            new Enum("descending", INT_DESCENDING), });
    private static final long serialVersionUID = 1L;

    /**
     * Returns null when no entry matches, so "Ascending" gives null while "ascending" gives
     * ASCENDING.
     */
    public static Enum forString(String s) {
      return (Enum) table.forString(s);
    }

    public static Enum forInt(int i) {
      // Looks up by code, so forInt(1) returns ASCENDING.
      return (Enum) table.forInt(i);
    }

    private Enum(String s, int i) {
      super(s, i);
    }

    /**
     * Replaces an object rebuilt by Java serialization with the table's instance for the same
     * code, so == still works after a round trip.
     */
    private Object readResolve() {
      return forInt(intValue());
    }
  }
}
