/*
 * Models an XML element that holds an ordered, repeatable list of entry elements, each exposed as
 * a ContextMapEntryType, through the XMLBeans object model. The static type field is resolved
 * once, when the interface is initialized. ContextMapTypeLiteral supplies the Class object, its
 * class loader locates the compiled schema type system, and a handle inside that system names this
 * type. Every Factory method passes that same SchemaType to the context type loader, so new
 * instances and parsed documents are bound to it. Callers create or read an object through Factory
 * and then edit its entries through the array accessors.
 */
package com.renvolin.vc.v1;

/**
 * Extending XmlObject gives every instance the general XMLBeans operations as well, such as
 * cursors, copying, validation and saving.
 */
public interface ContextMapType extends org.apache.xmlbeans.XmlObject {
   /**
    * As an interface constant, this expression runs once during interface initialization, and all
    * Factory methods read its result. The Class is loaded only while the literal's cached field is
    * still null. Its own class loader is used, so the type system is looked up from the loader
    * that holds this interface rather than from the caller's loader.
    */
   org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
         (((
             ContextMapTypeLiteral.contextMapTypeClass == null ?
               (ContextMapTypeLiteral.contextMapTypeClass =
                  ContextMapTypeLiteral.loadClass("com.renvolin.vc.v1.ContextMapType")) :
                 ContextMapTypeLiteral.contextMapTypeClass
         ).getClassLoader())), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle
      ("contextmaptype6f1dtype");
   
   /**
    * Returns all entries in document order; the array length equals sizeOfEntryArray().
    */
   ContextMapEntryType[] getEntryArray();

   /**
    * Reads one entry by index, using the same order as getEntryArray().
    */
   ContextMapEntryType getEntryArray(int i);

   /**
    * Gives the number of entry elements present, which is zero for an empty map.
    */
   int sizeOfEntryArray();

   /**
    * Replaces the whole entry list with the array's contents, so an empty array leaves the map
    * with no entries.
    */
   void setEntryArray(final ContextMapEntryType[] ContextMapEntryTypeArray);

   /**
    * Overwrites the entry at index i with the contents of entry and leaves the list length
    * unchanged.
    */
   void setEntryArray(int i, ContextMapEntryType entry);

   /**
    * Creates an empty entry at index i and returns it for filling, with later entries moving up
    * one place. For example, with three entries, insertNewEntry(1) moves the old index 1 to index
    * 2.
    */
   ContextMapEntryType insertNewEntry(int i);

   /**
    * Appends an empty entry at the end and returns it, so sizeOfEntryArray() grows by one.
    */
   ContextMapEntryType addNewEntry();

   /**
    * Deletes the entry at index i, and later entries move down one index.
    */
   void removeEntry(int i);

   /**
    * Static entry points that bind each created or parsed object to ContextMapType.type. Each
    * overload pair differs only in whether the XmlOptions are null, which means default behavior.
    */
   final class Factory {
      /**
       * Builds an empty instance with default options, ready for addNewEntry calls.
       */
      public static ContextMapType newInstance() {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ContextMapType.type, null);
      }

      public static ContextMapType newInstance(final org.apache.xmlbeans.XmlOptions options) {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(ContextMapType.type, options);
      }

      /**
       * Parses a complete XML text and casts the result to this interface; malformed XML raises
       * XmlException.
       */
      public static ContextMapType parse(final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ContextMapType.type, null);
      }

      public static ContextMapType parse(final java.lang.String xmlAsString, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, ContextMapType.type, options);
      }

      /**
       * Reads the file before parsing: read failures surface as IOException and bad XML as
       * XmlException.
       */
      public static ContextMapType parse(final java.io.File file)
         throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ContextMapType.type, null);
      }

      public static ContextMapType parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, ContextMapType.type, options);
      }

      /**
       * Fetches the URL's content and parses it, so access failures appear as IOException.
       */
      public static ContextMapType parse(final java.net.URL ju) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(ju, ContextMapType.type, null);
      }

      public static ContextMapType parse(final java.net.URL ju, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(ju, ContextMapType.type, options);
      }

      /**
       * Reads raw bytes from the stream, which leaves character decoding to the parser.
       */
      public static ContextMapType parse(final java.io.InputStream is)
         throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ContextMapType.type, null);
      }

      public static ContextMapType parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, ContextMapType.type, options);
      }

      /**
       * Reads characters that the Reader has already decoded.
       */
      public static ContextMapType parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ContextMapType.type, null);
      }

      public static ContextMapType parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException, java.io.IOException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, ContextMapType.type, options);
      }

      /**
       * Consumes events from a StAX XMLStreamReader rather than raw input, so no IOException is
       * declared.
       */
      public static ContextMapType parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ContextMapType.type, null);
      }

      public static ContextMapType parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, ContextMapType.type, options);
      }

      /**
       * Builds the object from an existing DOM node instead of from serialized text.
       */
      public static ContextMapType parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ContextMapType.type, null);
      }

      public static ContextMapType parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, ContextMapType.type, options);
      }

      /**
       * Takes the XMLBeans XMLInputStream as its source, and that stream's errors arrive as
       * XMLStreamException.
       */
      public static ContextMapType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ContextMapType.type, null);
      }

      public static ContextMapType parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return (ContextMapType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, ContextMapType.type, options);
      }

      /**
       * Creates no object; instead it returns a stream that checks the events of xis against this
       * type as they are read.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContextMapType.type, null);
      }

      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
         throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
         return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContextMapType.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
