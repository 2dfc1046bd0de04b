/*
 * Binds a schema type holding a string label, a positive-integer width and height, and an optional
 * token id to Java through Apache XmlBeans. As with the other bound types, the static type field
 * resolves the compiled SchemaType using the class loader of the Class cached in the helper.
 * Factory passes that SchemaType to the context type loader for every create, parse and validate
 * call. Each item has a Java-valued accessor pair and an x-prefixed pair working on the schema
 * type, and only id has isSet and unset.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SymbolDefType extends XmlObject {
   /**
    * Same lookup as the other bound types, but it goes through its own helper and cached Class
    * field, and resolves its own handle in the shared type system.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((SymbolDefTypeHelper.symbolDefTypeClass == null ? (SymbolDefTypeHelper.symbolDefTypeClass = SymbolDefTypeHelper.loadClass("com.renvolin.ui.v1.SymbolDefType")) : SymbolDefTypeHelper.symbolDefTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("symboldeftype0844type");

   /**
    * Label, width and height have no isSet/unset pair, so the schema treats them as always
    * present, unlike id.
    */
   String getLabel();

   XmlString xgetLabel();

   void setLabel(String label);

   void xsetLabel(XmlString label);

   /**
    * BigInteger is used because positiveInteger has no upper bound in XML Schema. Valid values
    * start at 1, so setting 0 or a negative number produces content that does not conform to the
    * type.
    */
   BigInteger getWidth();

   /**
    * Returns the width as XmlPositiveInteger, the schema-typed view whose lexical value is kept
    * alongside the number.
    */
   XmlPositiveInteger xgetWidth();

   void setWidth(BigInteger width);

   void xsetWidth(XmlPositiveInteger width);

   /**
    * Height follows the same rule as width: a positive integer of 1 or more, held as BigInteger.
    */
   BigInteger getHeight();

   XmlPositiveInteger xgetHeight();

   void setHeight(BigInteger height);

   void xsetHeight(XmlPositiveInteger height);

   String getId();

   /**
    * The id is an XML Schema token: a string with no leading or trailing spaces and no runs of
    * internal whitespace.
    */
   XmlToken xgetId();

   /**
    * The id is optional; check this before reading getId, and use unsetId to remove the id rather
    * than setting it to an empty value.
    */
   boolean isSetId();

   void setId(String id);

   void xsetId(XmlToken id);

   void unsetId();

   /**
    * Static entry points for SymbolDefType. Each overload passes SymbolDefType.type to the context
    * type loader, and the overloads without options pass null for default options.
    */
   public static final class Factory {
      public static SymbolDefType newInstance() {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().newInstance(SymbolDefType.type, null);
      }

      public static SymbolDefType newInstance(XmlOptions options) {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().newInstance(SymbolDefType.type, options);
      }

      /**
       * Parses XML text and casts the result to SymbolDefType. Input the loader cannot read as
       * this type raises XmlException.
       */
      public static SymbolDefType parse(String xmlAsString) throws XmlException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SymbolDefType.type, options);
      }

      public static SymbolDefType parse(File file) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(file, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(file, SymbolDefType.type, options);
      }

      public static SymbolDefType parse(URL u) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(u, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(u, SymbolDefType.type, options);
      }

      public static SymbolDefType parse(InputStream is) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(is, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(is, SymbolDefType.type, options);
      }

      public static SymbolDefType parse(Reader r) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(r, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(r, SymbolDefType.type, options);
      }

      /**
       * Reads from a StAX stream reader. Only XmlException is declared here, since no file or
       * network access happens inside this call.
       */
      public static SymbolDefType parse(XMLStreamReader sr) throws XmlException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(sr, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(sr, SymbolDefType.type, options);
      }

      public static SymbolDefType parse(Node node) throws XmlException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(node, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(Node node, XmlOptions options) throws XmlException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(node, SymbolDefType.type, options);
      }

      public static SymbolDefType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(xis, SymbolDefType.type, null);
      }

      public static SymbolDefType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SymbolDefType)XmlBeans.getContextTypeLoader().parse(xis, SymbolDefType.type, options);
      }

      /**
       * Returns a stream whose events are validated against SymbolDefType while being read,
       * instead of a parsed object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SymbolDefType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SymbolDefType.type, options);
      }

      /**
       * Private, so the Factory only offers static methods and cannot be instantiated.
       */
      private Factory() {
      }
   }
}
