/*
 * Models a single map entry: a string key plus two optional payloads, a plain string value and a
 * nested MapType, each with XMLBeans accessors. MapType in turn holds a list of MapEntryType, so
 * entries and maps nest into a tree of any depth. The type constant comes from the same schema
 * type system as the package's other types, loaded through MapEntryTypeLiteral's cached Class.
 * Factory binds every new or parsed entry to that constant.
 */
package com.renvolin.vc.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MapEntryType extends XmlObject {
   /**
    * Resolved once when the interface is initialized. The Class is loaded only if the literal's
    * field is still null, and that Class's own loader then finds the type system.
    */
   SchemaType type =
      (SchemaType)
      XmlBeans.typeSystemForClassLoader(
         (((
             MapEntryTypeLiteral.mapEntryTypeClass == null ?
               (MapEntryTypeLiteral.mapEntryTypeClass =
                  MapEntryTypeLiteral.loadClass("com.renvolin.vc.v1.MapEntryType")) :
                 MapEntryTypeLiteral.mapEntryTypeClass
         ).getClassLoader())), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle
      ("mapentrytype50a6type");
   
   /**
    * Returns the key as a Java String, while xgetKey() gives the schema-typed XmlString node for
    * the same data.
    */
   String getKey();

   XmlString xgetKey();

   void setKey(final String key);

   /**
    * Sets the key from an XmlString node, which keeps the schema typing instead of converting
    * through a plain String.
    */
   void xsetKey(final XmlString key);

   /**
    * Returns the plain value text; check isSetValue() first to tell an absent value from an empty
    * string.
    */
   String getValue();

   XmlString xgetValue();

   /**
    * True only while the value element is present; unsetValue() makes it false again.
    */
   boolean isSetValue();

   void setValue(final String value);

   /**
    * Schema-typed counterpart of setValue, taking an XmlString node.
    */
   void xsetValue(final XmlString value);

   /**
    * Removes the value element entirely rather than setting it to empty text.
    */
   void unsetValue();

   /**
    * Returns the nested map payload; check isSetMapValue() before reading it.
    */
   MapType getMapValue();

   boolean isSetMapValue();

   /**
    * Attaches the given MapType as this entry's nested map.
    */
   void setMapValue(final MapType value);

   /**
    * Creates and attaches an empty nested MapType and returns it. A subtree is built by calling
    * addNewMapValue() and then addNewEntry() on the result.
    */
   MapType addNewMapValue();

   /**
    * Removes the nested map, after which isSetMapValue() returns false.
    */
   void unsetMapValue();

   /**
    * Static helpers that bind each created or parsed object to MapEntryType.type. The overloads
    * without options pass null, meaning default behavior.
    */
   final class Factory {
      /**
       * Returns an empty entry with neither value nor nested map set.
       */
      public static MapEntryType newInstance() {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MapEntryType.type, null);
      }

      public static MapEntryType newInstance(final XmlOptions options) {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MapEntryType.type, options);
      }

      /**
       * Parses XML text into an entry; malformed XML raises XmlException.
       */
      public static MapEntryType parse(final String xmlAsString) throws XmlException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MapEntryType.type, null);
      }

      public static MapEntryType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MapEntryType.type, options);
      }

      /**
       * Reads the file before parsing, so read failures raise IOException.
       */
      public static MapEntryType parse(final File file) throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MapEntryType.type, null);
      }

      public static MapEntryType parse(final File file, final XmlOptions options)
         throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MapEntryType.type, options);
      }

      public static MapEntryType parse(final URL ju) throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(ju, MapEntryType.type, null);
      }

      public static MapEntryType parse(final URL ju, final XmlOptions options)
         throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(ju, MapEntryType.type, options);
      }

      /**
       * Reads raw bytes from the stream, which leaves character decoding to the parser.
       */
      public static MapEntryType parse(final InputStream is)
         throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MapEntryType.type, null);
      }

      public static MapEntryType parse(final InputStream is, final XmlOptions options)
         throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MapEntryType.type, options);
      }

      public static MapEntryType parse(final Reader r)
         throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MapEntryType.type, null);
      }

      public static MapEntryType parse(final Reader r, final XmlOptions options)
         throws XmlException, IOException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MapEntryType.type, options);
      }

      /**
       * Reads from a StAX reader, so only XmlException is declared.
       */
      public static MapEntryType parse(final XMLStreamReader sr) throws XmlException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MapEntryType.type, null);
      }

      public static MapEntryType parse(final XMLStreamReader sr, final XmlOptions options)
         throws XmlException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MapEntryType.type, options);
      }

      /**
       * Builds the entry from an existing DOM node.
       */
      public static MapEntryType parse(final Node node) throws XmlException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MapEntryType.type, null);
      }

      public static MapEntryType parse(final Node node, final XmlOptions options)
         throws XmlException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MapEntryType.type, options);
      }

      public static MapEntryType parse(final XMLInputStream xis)
         throws XmlException, XMLStreamException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MapEntryType.type, null);
      }

      public static MapEntryType parse(final XMLInputStream xis, final XmlOptions options)
         throws XmlException, XMLStreamException {
         return (MapEntryType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MapEntryType.type, options);
      }

      /**
       * Returns a stream that checks the events of xis against this entry type as they pass,
       * without building an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
         throws XmlException, XMLStreamException {
         return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MapEntryType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
         throws XmlException, XMLStreamException {
         return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MapEntryType.type, options);
      }

      /**
       * Private, so Factory cannot be instantiated.
       */
      private Factory() {
      }
   }
}
