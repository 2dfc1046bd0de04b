/*
 * Represents one tool bar menu item as an XML-bound object with three attributes, label, name and
 * mode, and provides a Factory that creates or parses such items. Every Factory method passes the
 * shared schema type held in type to the context type loader. The loader builds or parses the XML
 * and returns an XmlObject, which is then cast to this interface. Each attribute has a plain
 * getter and setter that work with Java values, plus x-prefixed ones that work with XML value
 * objects. Label and mode also have isSet and unset methods, while name has neither, so name can
 * be changed but not removed through this interface.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type for a tool bar menu item.
 */
public interface ToolBarMenuItemType extends XmlObject {
  /**
   * Resolved once, when the interface is initialized, by looking up the named handle in the type
   * system found through this interface's own class loader. All Factory methods reuse this object,
   * so every instance they return is bound to the same schema type.
   */
  public static final SchemaType type =
      (SchemaType)
          XmlBeans.typeSystemForClassLoader(
              ToolBarMenuItemType.class.getClassLoader(),
              "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
              .resolveHandle("toolbarmenuitemtype5544type");

  /**
   * Gets the "label" attribute
   */
  java.lang.String getLabel();

  /**
   * Gets (as xml) the "label" attribute
   */
  org.apache.xmlbeans.XmlString xgetLabel();

  /**
   * True if has "label" attribute
   */
  boolean isSetLabel();

  /**
   * Sets the "label" attribute
   */
  void setLabel(java.lang.String label);

  /**
   * Sets (as xml) the "label" attribute
   */
  void xsetLabel(org.apache.xmlbeans.XmlString label);

  /**
   * Unsets the "label" attribute
   */
  void unsetLabel();

  /**
   * Gets the "name" attribute
   */
  java.lang.String getName();

  /**
   * Gets (as xml) the "name" attribute
   */
  org.apache.xmlbeans.XmlString xgetName();

  /**
   * Sets the "name" attribute
   */
  void setName(java.lang.String name);

  /**
   * Sets (as xml) the "name" attribute
   */
  void xsetName(org.apache.xmlbeans.XmlString name);

  /**
   * Gets the "mode" attribute
   */
  com.renvolin.ui.v1.ModeType.Enum getMode();

  /**
   * Gets (as xml) the "mode" attribute
   */
  com.renvolin.ui.v1.ModeType xgetMode();

  /**
   * True if has "mode" attribute
   */
  boolean isSetMode();

  /**
   * Sets the "mode" attribute
   */
  void setMode(com.renvolin.ui.v1.ModeType.Enum mode);

  /**
   * Sets (as xml) the "mode" attribute
   */
  void xsetMode(com.renvolin.ui.v1.ModeType mode);

  /**
   * Unsets the "mode" attribute
   */
  void unsetMode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * Creates an empty item that has no attributes set, and null options make the loader use its
       * defaults. The loader comes from the current thread's context class loader, so the type
       * system must also be reachable from that loader, not only from this interface's loader.
       */
      public static com.renvolin.ui.v1.ToolBarMenuItemType newInstance() {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      /**
       * Same creation path as the no-argument form, but the caller's options are handed to the
       * loader.
       */
      public static com.renvolin.ui.v1.ToolBarMenuItemType newInstance(XmlOptions options) {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      /**
       * @param xmlAsString the string value to parse
       */
      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.lang.String xmlAsString)
          throws XmlException {
        // Parses the whole string as one item. Text that is not well-formed XML makes the loader
        // throw XmlException, and a successful result is cast from XmlObject to this interface.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      /**
       * Options variant of the string parse, with the same type and the same cast.
       */
      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.lang.String xmlAsString, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      /**
       * @param file the file from which to load an xml document
       */
      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.io.File file)
          throws XmlException, IOException {
        // Reads the file and then parses it, so an unreadable file surfaces as IOException and bad
        // XML as XmlException.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.io.File file, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.net.URL u)
          throws XmlException, IOException {
        // Opens the URL and parses what it returns, so I/O failures and parse failures can both
        // reach the caller.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.net.URL u, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.io.InputStream is)
          throws XmlException, IOException {
        // Takes raw bytes, so the character encoding comes from the XML content rather than from
        // the caller.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.io.InputStream is, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.io.Reader r)
          throws XmlException, IOException {
        // A Reader already supplies decoded characters, so the encoding is fixed by the Reader and
        // not by the XML declaration.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(java.io.Reader r, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(javax.xml.stream.XMLStreamReader sr)
          throws XmlException {
        // Builds the item from the events of a standard StAX reader instead of from text, and only
        // XmlException is declared here.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(org.w3c.dom.Node node)
          throws XmlException {
        // Builds the item from an existing DOM node, so no text decoding takes place.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(org.w3c.dom.Node node, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Same parse path, fed by the library's own XMLInputStream, and its XMLStreamException
        // passes through along with XmlException.
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarMenuItemType parse(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.renvolin.ui.v1.ToolBarMenuItemType)
            XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Builds no item itself. It returns a stream that wraps xis so that events read through it
        // are checked against this type.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ToolBarMenuItemType.type, null);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Options variant of the validating wrapper, which hands the same type and the caller's
        // options to the loader.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ToolBarMenuItemType.type, options);
      }

      /**
       * Factory keeps no state of its own, and each method reads only the static type field and
       * the context type loader.
       */
      private Factory() {} // No instance of this class allowed
    }
  }
