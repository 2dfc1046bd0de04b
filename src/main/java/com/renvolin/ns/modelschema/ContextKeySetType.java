/*
 * Models an ordered, repeatable list of "ContextKey" entries, where each entry is an enumerated
 * ContextKeyValuesType value. The list can be handled as plain Enum constants or as their XML
 * objects: by index, as a whole array, or by inserting, appending and removing single entries.
 * Indices count from zero over the entries present at the time of the call. Entries here carry
 * only the key value, unlike ContextKeysMaskType, whose ContextKeyRefType entries also carry
 * optional and default data. The Factory class creates, parses or stream-validates instances,
 * always passing the shared type field to the XMLBeans context type loader.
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
 * Java type: com.renvolin.ns.modelschema.ContextKeySetType
 */
public interface ContextKeySetType extends XmlObject {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Returns an instance with no ContextKey entries, so sizeOfContextKeyArray() is 0 until
     * addContextKey or insertContextKey is called.
     */
    public static ContextKeySetType newInstance() {
      // Default settings are used because null is passed for the options.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().newInstance(ContextKeySetType.type, null);
    }

    /**
     * The caller's options go to the loader as given, and null behaves exactly like the
     * no-argument form.
     */
    public static ContextKeySetType newInstance(XmlOptions options) {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().newInstance(ContextKeySetType.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static ContextKeySetType parse(java.lang.String xmlAsString) throws XmlException {
      // Parses the whole string and types the result as a ContextKeySetType. Three ContextKey
      // entries that match the schema element give sizeOfContextKeyArray() of 3, with index 2
      // being the last entry. Malformed text raises XmlException.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ContextKeySetType.type, null);
    }

    /**
     * Options are passed straight through to the loader for this parse.
     */
    public static ContextKeySetType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ContextKeySetType.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static ContextKeySetType parse(java.io.File file) throws XmlException, IOException {
      // The file is read and parsed in one step. IOException covers read failures and XmlException
      // covers bad XML.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(file, ContextKeySetType.type, null);
    }

    public static ContextKeySetType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      // Same as the form above, with the caller's options passed through.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(file, ContextKeySetType.type, options);
    }

    public static ContextKeySetType parse(java.net.URL u) throws XmlException, IOException {
      // Fetches the URL content inside this call, so access problems surface here as IOException.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(u, ContextKeySetType.type, null);
    }

    public static ContextKeySetType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(u, ContextKeySetType.type, options);
    }

    public static ContextKeySetType parse(java.io.InputStream is) throws XmlException, IOException {
      // The encoding is taken from the XML bytes, since the loader reads raw bytes here.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(is, ContextKeySetType.type, null);
    }

    public static ContextKeySetType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(is, ContextKeySetType.type, options);
    }

    public static ContextKeySetType parse(java.io.Reader r) throws XmlException, IOException {
      // The Reader supplies characters that are already decoded, so no byte-level encoding
      // detection applies.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(r, ContextKeySetType.type, null);
    }

    public static ContextKeySetType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(r, ContextKeySetType.type, options);
    }

    public static ContextKeySetType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // Declares no IOException, because the StAX reader already owns its input.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(sr, ContextKeySetType.type, null);
    }

    public static ContextKeySetType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(sr, ContextKeySetType.type, options);
    }

    public static ContextKeySetType parse(org.w3c.dom.Node node) throws XmlException {
      // Types an existing DOM node as a ContextKeySetType without parsing any text.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(node, ContextKeySetType.type, null);
    }

    public static ContextKeySetType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(node, ContextKeySetType.type, options);
    }

    public static ContextKeySetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads the XMLBeans XMLInputStream, and that stream's own XMLStreamException is passed
      // through to the caller.
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(xis, ContextKeySetType.type, null);
    }

    public static ContextKeySetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ContextKeySetType) XmlBeans.getContextTypeLoader().parse(xis, ContextKeySetType.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a checking stream instead of a value. Events from xis pass through and are
      // validated against this set type as they are read, so an entry that is not a
      // ContextKeyValuesType value is reported during reading.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContextKeySetType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same validation, with the caller's options applied.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContextKeySetType.type, options);
    }

    /**
     * Private, so Factory only groups static methods and cannot be instantiated.
     */
    private Factory() {
    } // No instance of this class allowed
  }


  /**
   * Declared after Factory, yet still set before any Factory method reads it, because reading
   * ContextKeySetType.type starts initialisation of the interface. It looks up its handle in the
   * same type system name as ContextKeyRefType.
   */
  SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ContextKeySetType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextkeysettype506dtype");

  /**
   * Gets array of all "ContextKey" elements
   */
  ContextKeyValuesType.Enum[] getContextKeyArray();

  /**
   * Gets ith "ContextKey" element
   */
  ContextKeyValuesType.Enum getContextKeyArray(int i);

  /**
   * Gets (as xml) array of all "ContextKey" elements
   */
  ContextKeyValuesType[] xgetContextKeyArray();

  /**
   * Gets (as xml) ith "ContextKey" element
   */
  ContextKeyValuesType xgetContextKeyArray(int i);

  /**
   * Returns number of "ContextKey" element
   */
  int sizeOfContextKeyArray();

  /**
   * Sets array of all "ContextKey" element
   */
  void setContextKeyArray(ContextKeyValuesType.Enum[] contextKeyArray);

  /**
   * Sets ith "ContextKey" element
   */
  void setContextKeyArray(int i, ContextKeyValuesType.Enum contextKey);

  /**
   * Sets (as xml) array of all "ContextKey" element
   */
  void xsetContextKeyArray(ContextKeyValuesType[] contextKeyArray);

  /**
   * Sets (as xml) ith "ContextKey" element
   */
  void xsetContextKeyArray(int i, ContextKeyValuesType contextKey);

  /**
   * Inserts the value as the ith "ContextKey" element
   */
  void insertContextKey(int i, ContextKeyValuesType.Enum contextKey);

  /**
   * Appends the value as the last "ContextKey" element
   */
  void addContextKey(ContextKeyValuesType.Enum contextKey);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "ContextKey" element
   */
  ContextKeyValuesType insertNewContextKey(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "ContextKey" element
   */
  ContextKeyValuesType addNewContextKey();

  /**
   * Removes the ith "ContextKey" element
   */
  void removeContextKey(int i);
}
