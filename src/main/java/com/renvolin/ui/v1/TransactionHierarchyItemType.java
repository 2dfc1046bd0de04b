/*
 * Represents one entry of a transaction hierarchy as an XML-bound object with two attributes, key
 * and label, and provides a Factory to create or parse entries. The key attribute is typed
 * XmlToken, which under the xs:token rules holds no leading, trailing or repeated internal
 * whitespace. The label attribute is a plain XmlString. Neither attribute has an isSet or unset
 * method, so each can be read and replaced but not removed through this interface. Every Factory
 * method passes the static type to the context type loader and casts the XmlObject it returns to
 * this interface.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An entry in the transaction type hierarchy: a labeled reference in key form.
 */
public interface TransactionHierarchyItemType extends XmlObject {
  /**
   * Resolved once, when the interface is initialized, from the same named type system that the
   * tool bar interfaces use. The interface's own class loader finds that type system, while the
   * Factory methods below create and parse through the thread's context type loader.
   */
  public static final SchemaType type =
      (SchemaType)
          XmlBeans.typeSystemForClassLoader(
              TransactionHierarchyItemType.class.getClassLoader(),
              "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("transactionhierarchyitemtype5993type");

  /**
   * Gets the "key" attribute
   */
  java.lang.String getKey();

  /**
   * Gets (as xml) the "key" attribute
   */
  org.apache.xmlbeans.XmlToken xgetKey();

  /**
   * Sets the "key" attribute
   */
  void setKey(java.lang.String key);

  /**
   * Sets (as xml) the "key" attribute
   */
  void xsetKey(org.apache.xmlbeans.XmlToken key);

  /**
   * Gets the "label" attribute
   */
  java.lang.String getLabel();

  /**
   * Gets (as xml) the "label" attribute
   */
  org.apache.xmlbeans.XmlString xgetLabel();

  /**
   * Sets the "label" attribute
   */
  void setLabel(java.lang.String label);

  /**
   * Sets (as xml) the "label" attribute
   */
  void xsetLabel(org.apache.xmlbeans.XmlString label);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * Creates an entry with neither key nor label set, and null options tell the loader to use
       * its defaults. The type system must be visible to the current thread's context class loader
       * for this call to work.
       */
      public static com.renvolin.ui.v1.TransactionHierarchyItemType newInstance() {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      /**
       * Same as the no-argument form, except that the caller's options reach the loader.
       */
      public static com.renvolin.ui.v1.TransactionHierarchyItemType newInstance(XmlOptions options) {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      /**
       * @param xmlAsString the string value to parse
       */
      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.lang.String xmlAsString)
          throws XmlException {
        // Parses the string as one entry. XML that is not well formed makes the loader throw
        // XmlException, and the resulting XmlObject is cast to this interface.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      /**
       * Options variant of the string parse, with the same type and cast.
       */
      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.lang.String xmlAsString, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      /**
       * @param file the file from which to load an xml document
       */
      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.io.File file)
          throws XmlException, IOException {
        // The file is read before it is parsed, so a read failure surfaces as IOException and bad
        // XML as XmlException.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.io.File file, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.net.URL u)
          throws XmlException, IOException {
        // Content is fetched from the URL and then parsed, so a failed fetch and a failed parse
        // both reach the caller.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.net.URL u, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.io.InputStream is)
          throws XmlException, IOException {
        // Takes undecoded bytes and leaves the choice of character encoding to the XML content.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.io.InputStream is, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.io.Reader r)
          throws XmlException, IOException {
        // The Reader supplies characters that are already decoded, so an encoding named inside the
        // XML text does not change decoding.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(java.io.Reader r, XmlOptions options)
          throws XmlException, IOException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(javax.xml.stream.XMLStreamReader sr)
          throws XmlException {
        // Builds the entry from standard StAX events instead of text, and declares only
        // XmlException.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(org.w3c.dom.Node node)
          throws XmlException {
        // Builds the entry from an existing DOM node, with no text decoding involved.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(org.w3c.dom.Node node, XmlOptions options)
          throws XmlException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Parses from the library's own XMLInputStream, and that stream's XMLStreamException is
        // passed on unchanged.
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      public static com.renvolin.ui.v1.TransactionHierarchyItemType parse(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.renvolin.ui.v1.TransactionHierarchyItemType)
            XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      /**
       * Returns a stream wrapping xis instead of an entry, and events pulled through it are
       * checked against this entry type.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TransactionHierarchyItemType.type, null);
      }

      /**
       * Options variant of the validating wrapper, which gives the same type and the caller's
       * options to the loader.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
          org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
          throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TransactionHierarchyItemType.type, options);
      }

      /**
       * Factory keeps no fields, so its results depend only on the arguments, the static type and
       * the context type loader.
       */
      private Factory() {} // No instance of this class allowed
    }
  }
