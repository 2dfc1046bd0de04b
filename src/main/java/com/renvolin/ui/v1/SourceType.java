/*
 * Binds a schema type with one optional string item, xpath, to Java through the Apache XmlBeans
 * library. The static type field finds the compiled SchemaType by way of the helper's cached Class
 * and that Class's class loader. Every Factory method hands that SchemaType to the context type
 * loader, which builds or parses the real instance. The value is read and written either as a
 * plain String or, through the x-prefixed pair, as a schema-typed XmlString, while isSet and unset
 * control whether it is present at all.
 */
package com.renvolin.ui.v1;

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

public interface SourceType extends XmlObject {
   /**
    * Evaluated once, when the interface is first initialized. The helper's static Class is loaded
    * on first need and reused afterwards. Its class loader locates the named compiled type system,
    * and resolveHandle picks this type out of it. If the class cannot be loaded, the helper
    * rethrows the failure as NoClassDefFoundError, which appears during interface initialization.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((SourceTypeHelper.sourceTypeClass == null ? (SourceTypeHelper.sourceTypeClass = SourceTypeHelper.loadClass("com.renvolin.ui.v1.SourceType")) : SourceTypeHelper.sourceTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("sourcetypee944type");

   String getXpath();

   /**
    * Returns the value as an XmlString, the schema-typed view, whereas getXpath returns a plain
    * Java String.
    */
   XmlString xgetXpath();

   /**
    * Only optional items get an isSet/unset pair, so xpath may be absent. Check this before
    * relying on getXpath.
    */
   boolean isSetXpath();

   void setXpath(String xpath);

   /**
    * Sets the value from an existing XmlString. Use setXpath for a plain String.
    */
   void xsetXpath(XmlString xpath);

   void unsetXpath();

   /**
    * Static entry points for creating and parsing SourceType instances. Each overload passes
    * SourceType.type to the context type loader, and the overloads without options pass null,
    * which means default options.
    */
   public static final class Factory {
      public static SourceType newInstance() {
         return (SourceType)XmlBeans.getContextTypeLoader().newInstance(SourceType.type, null);
      }

      public static SourceType newInstance(XmlOptions options) {
         return (SourceType)XmlBeans.getContextTypeLoader().newInstance(SourceType.type, options);
      }

      /**
       * Parses XML text and casts the result to SourceType. Input the loader cannot read as this
       * type raises XmlException.
       */
      public static SourceType parse(String xmlAsString) throws XmlException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SourceType.type, null);
      }

      public static SourceType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SourceType.type, options);
      }

      /**
       * File, URL, stream and reader sources can also throw IOException when reading fails, in
       * addition to XmlException for problems with the content.
       */
      public static SourceType parse(File file) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(file, SourceType.type, null);
      }

      public static SourceType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(file, SourceType.type, options);
      }

      public static SourceType parse(URL u) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(u, SourceType.type, null);
      }

      public static SourceType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(u, SourceType.type, options);
      }

      public static SourceType parse(InputStream is) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(is, SourceType.type, null);
      }

      public static SourceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(is, SourceType.type, options);
      }

      public static SourceType parse(Reader r) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(r, SourceType.type, null);
      }

      public static SourceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(r, SourceType.type, options);
      }

      public static SourceType parse(XMLStreamReader sr) throws XmlException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(sr, SourceType.type, null);
      }

      public static SourceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(sr, SourceType.type, options);
      }

      public static SourceType parse(Node node) throws XmlException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(node, SourceType.type, null);
      }

      public static SourceType parse(Node node, XmlOptions options) throws XmlException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(node, SourceType.type, options);
      }

      public static SourceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(xis, SourceType.type, null);
      }

      public static SourceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SourceType)XmlBeans.getContextTypeLoader().parse(xis, SourceType.type, options);
      }

      /**
       * Wraps a stream so that its events are checked against this type as they are read, instead
       * of producing a parsed object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SourceType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SourceType.type, options);
      }

      /**
       * Private, so the Factory holds only static methods and cannot be instantiated.
       */
      private Factory() {
      }
   }
}
