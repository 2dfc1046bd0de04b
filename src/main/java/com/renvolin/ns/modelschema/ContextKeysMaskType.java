/*
 * Models a list of "ContextKey" entries in which each entry is a full ContextKeyRefType, so each
 * one carries its own optional flag and DefaultValue as well as the key value. Entries exist only
 * as XML objects, and they are read, replaced or removed by index counting from zero. New entries
 * are created in place with insertNewContextKey or addNewContextKey and then filled through the
 * returned object, since no add method takes a plain value. The Factory class creates, parses or
 * stream-validates instances through the XMLBeans context type loader, always with the shared type
 * field.
 */
package com.renvolin.ns.modelschema;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 * Java type: com.renvolin.ns.modelschema.ContextKeysMaskType
 */
public interface ContextKeysMaskType extends XmlObject {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Starts with no entries. A typical build calls addNewContextKey() and then sets values on the
     * returned entry, after which sizeOfContextKeyArray() is 1.
     */
    public static ContextKeysMaskType newInstance() {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().newInstance(ContextKeysMaskType.type, null);
    }

    /**
     * Options are passed to the loader unchanged, and null matches the no-argument form.
     */
    public static ContextKeysMaskType newInstance(XmlOptions options) {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().newInstance(ContextKeysMaskType.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static ContextKeysMaskType parse(java.lang.String xmlAsString) throws XmlException {
      // Each parsed entry comes back as a ContextKeyRefType, so its flag and default are read with
      // getOptional() and getDefaultValue(). An entry that lacks them reports false from
      // isSetOptional() and isSetDefaultValue(). Malformed text raises XmlException.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      // Same parse, with the caller's options applied by the loader.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ContextKeysMaskType.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static ContextKeysMaskType parse(java.io.File file) throws XmlException, IOException {
      // Reads and parses the file in one call. Read failures raise IOException, and XML problems
      // raise XmlException.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(file, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(file, ContextKeysMaskType.type, options);
    }

    public static ContextKeysMaskType parse(java.net.URL u) throws XmlException, IOException {
      // The URL's content is fetched during this call, so access errors appear here as
      // IOException.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(u, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(u, ContextKeysMaskType.type, options);
    }

    public static ContextKeysMaskType parse(java.io.InputStream is) throws XmlException, IOException {
      // The loader reads raw bytes and takes the encoding from the XML itself.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(is, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(is, ContextKeysMaskType.type, options);
    }

    public static ContextKeysMaskType parse(java.io.Reader r) throws XmlException, IOException {
      // The characters come already decoded from the Reader.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(r, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(r, ContextKeysMaskType.type, options);
    }

    public static ContextKeysMaskType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // Declares only XmlException, since the StAX reader supplies events from input it already
      // holds.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(sr, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(sr, ContextKeysMaskType.type, options);
    }

    public static ContextKeysMaskType parse(org.w3c.dom.Node node) throws XmlException {
      // Types an existing DOM node as a ContextKeysMaskType without parsing text.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(node, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(node, ContextKeysMaskType.type, options);
    }

    public static ContextKeysMaskType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads the XMLBeans XMLInputStream, and its XMLStreamException passes through to the
      // caller.
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(xis, ContextKeysMaskType.type, null);
    }

    public static ContextKeysMaskType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ContextKeysMaskType) XmlBeans.getContextTypeLoader().parse(xis, ContextKeysMaskType.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that repeats the events of xis and checks them against this mask type
      // while they are read. Nested ContextKeyRefType content is checked by its own type's rules.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContextKeysMaskType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same validating stream, with the caller's options passed to the loader.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContextKeysMaskType.type, options);
    }

    /**
     * Private, so Factory serves only as a holder for static methods.
     */
    private Factory() {
    } // No instance of this class allowed
  }

  ;

  /**
   * Uses the same type system name as the other two interfaces, so all three look up their types
   * in one type system. The handle selects this type within it.
   */
  SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ContextKeysMaskType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextkeysmasktype4910type");

  /**
   * Gets array of all "ContextKey" elements
   */
  ContextKeyRefType[] getContextKeyArray();

  /**
   * Gets ith "ContextKey" element
   */
  ContextKeyRefType getContextKeyArray(int i);

  /**
   * Returns number of "ContextKey" element
   */
  int sizeOfContextKeyArray();

  /**
   * Sets array of all "ContextKey" element
   */
  void setContextKeyArray(ContextKeyRefType[] contextKeyArray);

  /**
   * Sets ith "ContextKey" element
   */
  void setContextKeyArray(int i, ContextKeyRefType contextKey);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "ContextKey" element
   */
  ContextKeyRefType insertNewContextKey(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "ContextKey" element
   */
  ContextKeyRefType addNewContextKey();

  /**
   * Removes the ith "ContextKey" element
   */
  void removeContextKey(int i);
}
