/*
 * Represents a tool bar as an XML-bound object that holds an ordered sequence of
 * tool-bar-menu-item children, plus name and mode attributes, and provides a Factory to create or
 * parse one. The list methods address children by position in that sequence: inserting at i places
 * a new empty child before the one now at i, appending adds one at the end, and removing at i
 * shifts later children down by one. For example, with three items, insertNewToolBarMenuItem(1)
 * moves the old second and third items to positions 2 and 3. The name attribute is typed XmlID,
 * which under schema validation must be a valid XML ID that is unique in its document. Mode can be
 * unset, but name cannot.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Toolbar declaration. Can contain a list of menu items.
 */
public interface ToolBarType extends XmlObject {
  /**
   * Looked up once, at interface initialization, in the same named type system as the menu item
   * interface, so a tool bar and its ToolBarMenuItemType children come from one schema. Every
   * Factory method below passes this object to the loader.
   */
  public static final SchemaType type =
      (SchemaType)
          XmlBeans.typeSystemForClassLoader(
              ToolBarType.class.getClassLoader(),
              "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("toolbartypece12type");

  /**
   * Gets array of all "tool-bar-menu-item" elements
   */
  ToolBarMenuItemType[] getToolBarMenuItemArray();

  /**
   * Gets ith "tool-bar-menu-item" element
   */
  ToolBarMenuItemType getToolBarMenuItemArray(int i);

  /**
   * Returns number of "tool-bar-menu-item" element
   */
  int sizeOfToolBarMenuItemArray();

  /**
   * Sets array of all "tool-bar-menu-item" element
   */
  void setToolBarMenuItemArray(ToolBarMenuItemType[] toolBarMenuItemArray);

  /**
   * Sets ith "tool-bar-menu-item" element
   */
  void setToolBarMenuItemArray(int i, ToolBarMenuItemType toolBarMenuItem);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "tool-bar-menu-item" element
   */
  ToolBarMenuItemType insertNewToolBarMenuItem(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "tool-bar-menu-item" element
   */
  ToolBarMenuItemType addNewToolBarMenuItem();

  /**
   * Removes the ith "tool-bar-menu-item" element
   */
  void removeToolBarMenuItem(int i);

  /**
   * Gets the "name" attribute
   */
  java.lang.String getName();

  /**
   * Gets (as xml) the "name" attribute
   */
  org.apache.xmlbeans.XmlID xgetName();

  /**
   * Sets the "name" attribute
   */
  void setName(java.lang.String name);

  /**
   * Sets (as xml) the "name" attribute
   */
  void xsetName(org.apache.xmlbeans.XmlID name);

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
       * Returns an empty tool bar with no children, so sizeOfToolBarMenuItemArray() is 0, and no
       * name or mode until they are set. Null options mean the loader's defaults.
       */
      public static com.renvolin.ui.v1.ToolBarType newInstance() {
        return (com.renvolin.ui.v1.ToolBarType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ToolBarType.type, null);
      }

      /**
       * Same as the no-argument form, but the caller's options go to the context type loader.
       */
      public static com.renvolin.ui.v1.ToolBarType newInstance(XmlOptions options) {
        return (com.renvolin.ui.v1.ToolBarType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ToolBarType.type, options);
      }

      /**
       * @param xmlAsString the string value to parse
       */
      public static com.renvolin.ui.v1.ToolBarType parse(java.lang.String xmlAsString)
          throws XmlException {
        // Parses the string as a tool bar together with all its nested menu items in one pass, and
        // malformed XML raises XmlException. The returned XmlObject is cast to this interface.
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      /**
       * Options variant of the string parse, which uses the same type.
       */
      public static com.renvolin.ui.v1.ToolBarType parse(java.lang.String xmlAsString, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      /**
       * @param file the file from which to load an xml document
       */
      public static com.renvolin.ui.v1.ToolBarType parse(java.io.File file)
          throws XmlException, IOException {
        // Reading the file can fail with IOException before parsing begins, and parsing can fail
        // with XmlException afterwards.
        return (com.renvolin.ui.v1.ToolBarType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(java.io.File file, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      /**
       * Fetches the URL's content and parses it. Failures in fetching and in parsing reach the
       * caller as IOException and XmlException.
       */
      public static com.renvolin.ui.v1.ToolBarType parse(java.net.URL u)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(java.net.URL u, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(java.io.InputStream is)
          throws XmlException, IOException {
        // Reads raw bytes, so the XML content itself determines how the text is decoded.
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(java.io.InputStream is, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(java.io.Reader r)
          throws XmlException, IOException {
        // The Reader hands over characters that are already decoded, so any encoding named in the
        // XML text does not change decoding here.
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(java.io.Reader r, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      /**
       * Builds the tool bar from standard StAX events rather than text, and declares only
       * XmlException.
       */
      public static com.renvolin.ui.v1.ToolBarType parse(javax.xml.stream.XMLStreamReader sr)
          throws XmlException {
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(org.w3c.dom.Node node) throws XmlException {
        // Builds the tool bar from an existing DOM node, with no text decoding step.
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(org.w3c.dom.Node node, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Parses from the library's own XMLInputStream, and that stream's XMLStreamException is
        // passed through to the caller.
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      public static com.renvolin.ui.v1.ToolBarType parse(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.renvolin.ui.v1.ToolBarType)
            XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      /**
       * Returns a wrapping stream rather than a tool bar, and events read through it are checked
       * against the tool bar type.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ToolBarType.type, null);
      }

      /**
       * Options variant of the validating wrapper, with the same type and the caller's options.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ToolBarType.type, options);
      }

      /**
       * All Factory methods are static and read only the shared type field and the context type
       * loader, so Factory holds no state.
       */
      private Factory() {} // No instance of this class allowed
    }
  }
