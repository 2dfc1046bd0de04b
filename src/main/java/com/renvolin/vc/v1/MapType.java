/*
 * Models the container level of the nested map: an ordered, repeatable list of MapEntryType
 * elements. Each of those entries may hold a further MapType, so the structure forms a tree. The
 * type constant comes from the package's shared schema type system, found through the class loader
 * of the Class that MapTypeLiteral caches. Factory ties every new or parsed map to that constant.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MapType extends XmlObject {
   /**
    * Evaluated once during interface initialization. If MapTypeLiteral has not yet cached the
    * Class, it is loaded here, and the Class's loader then resolves the handle into the
    * SchemaType.
    */
   SchemaType type =
      (SchemaType)
      XmlBeans.typeSystemForClassLoader(
         (((
             MapTypeLiteral.mapTypeClass == null ?
               (MapTypeLiteral.mapTypeClass =
                  MapTypeLiteral.loadClass("com.renvolin.vc.v1.MapType")) :
                 MapTypeLiteral.mapTypeClass
         ).getClassLoader())), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle
      ("maptypebcdatype");
   
   /**
    * Returns all entries in document order; the array length equals sizeOfEntryArray().
    */
   MapEntryType[] getEntryArray();

   /**
    * Reads one entry by index, in the same order as getEntryArray().
    */
   MapEntryType getEntryArray(int i);

   /**
    * Gives the number of entries, which is zero for an empty map.
    */
   int sizeOfEntryArray();

   /**
    * Replaces every entry with the array's contents; an empty array clears the map.
    */
   void setEntryArray(MapEntryType[] mapEntryTypeArray);

   /**
    * Overwrites the entry at index i and keeps the list length.
    */
   void setEntryArray(int i, MapEntryType entry);

   /**
    * Inserts an empty entry at index i and returns it, with later entries moving up. For example,
    * with two entries, insertNewEntry(0) moves the old first entry to index 1.
    */
   MapEntryType insertNewEntry(int i);

   /**
    * Appends an empty entry and returns it for setting its key and payload.
    */
   MapEntryType addNewEntry();

   /**
    * Removes the entry at index i, and later entries move down one index.
    */
   void removeEntry(int i);

   /**
    * Static helpers that bind each created or parsed map to MapType.type, with null options
    * meaning default behavior.
    */
   final class Factory {
      /**
       * Returns an empty map with no entries.
       */
      public static MapType newInstance() {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MapType.type, null);
      }

      public static MapType newInstance(final XmlOptions options) {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MapType.type, options);
      }

      /**
       * Parses XML text into a map; malformed XML raises XmlException.
       */
      public static MapType parse(final String xmlAsString) throws XmlException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MapType.type, null);
      }

      public static MapType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MapType.type, options);
      }

      /**
       * Reads the file before parsing, so read failures raise IOException.
       */
      public static MapType parse(final File file) throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MapType.type, null);
      }

      public static MapType parse(final File file, final XmlOptions options)
         throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MapType.type, options);
      }

      public static MapType parse(final URL ju) throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(ju, MapType.type, null);
      }

      public static MapType parse(final URL ju, final XmlOptions options)
         throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(ju, MapType.type, options);
      }

      /**
       * Reads raw bytes, which leaves character decoding to the parser.
       */
      public static MapType parse(final InputStream is) throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MapType.type, null);
      }

      public static MapType parse(final InputStream is, final XmlOptions options)
         throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MapType.type, options);
      }

      public static MapType parse(final Reader r) throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MapType.type, null);
      }

      public static MapType parse(final Reader r, final XmlOptions options)
         throws XmlException, IOException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MapType.type, options);
      }

      /**
       * Consumes StAX events, so only XmlException is declared.
       */
      public static MapType parse(final XMLStreamReader sr) throws XmlException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MapType.type, null);
      }

      public static MapType parse(final XMLStreamReader sr, final XmlOptions options)
         throws XmlException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MapType.type, options);
      }

      /**
       * Builds the map from an existing DOM node.
       */
      public static MapType parse(final Node node) throws XmlException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MapType.type, null);
      }

      public static MapType parse(final Node node, final XmlOptions options) throws XmlException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MapType.type, options);
      }

      public static MapType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MapType.type, null);
      }

      public static MapType parse(final XMLInputStream xis, final XmlOptions options)
         throws XmlException, XMLStreamException {
         return (MapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MapType.type, options);
      }

      /**
       * Returns a stream that checks the events of xis against the map type as they are read,
       * without building an object.
       */
      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
         throws XmlException, XMLStreamException {
         return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MapType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
         throws XmlException, XMLStreamException {
         return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MapType.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
