/*
 * Binds a schema type to Java through Apache XmlBeans. The type carries a required string label
 * and token view, a repeated list of UIRolesType elements, and optional defaultTab, owner,
 * requiredProperties, mode and index items. The static type field resolves the compiled SchemaType
 * through the class loader of the Class cached in the helper, and every Factory method passes it
 * to the context type loader. Single-valued items use the get/set and x-prefixed get/set pairs.
 * Optional ones add isSet and unset. The roles list is managed through index-based array
 * accessors.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TabbedContentViewType extends XmlObject {
   /**
    * Resolved once, when the interface is initialized. The Class comes from the helper's cache or
    * is loaded on first use, and its class loader finds the shared compiled type system from which
    * this type's handle is resolved.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TabbedContentViewTypeHelper.tabbedContentViewTypeClass == null ? (TabbedContentViewTypeHelper.tabbedContentViewTypeClass = TabbedContentViewTypeHelper.loadClass("com.renvolin.ui.v1.TabbedContentViewType")) : TabbedContentViewTypeHelper.tabbedContentViewTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tabbedcontentviewtypef449type");

   String getLabel();

   XmlString xgetLabel();

   void setLabel(String label);

   void xsetLabel(XmlString label);

   /**
    * Returns a primitive boolean, which cannot signal absence. Call isSetDefaultTab first to tell
    * a missing flag apart from an explicit false.
    */
   boolean getDefaultTab();

   XmlBoolean xgetDefaultTab();

   boolean isSetDefaultTab();

   void setDefaultTab(boolean defaultTab);

   void xsetDefaultTab(XmlBoolean defaultTab);

   void unsetDefaultTab();

   /**
    * The view has no isSet/unset pair, so it is expected to be present. Its schema type is token,
    * meaning no leading, trailing or repeated whitespace.
    */
   String getView();

   XmlToken xgetView();

   void setView(String view);

   void xsetView(XmlToken view);

   /**
    * Returns all roles elements as an array in document order. An empty array means there are no
    * roles.
    */
   UIRolesType[] getRolesArray();

   /**
    * The index must lie between 0 and sizeOfRolesArray() minus 1.
    */
   UIRolesType getRolesArray(int i);

   int sizeOfRolesArray();

   /**
    * Replaces the whole roles list with the given array, so existing entries not in it are
    * dropped.
    */
   void setRolesArray(UIRolesType[] rolesArray);

   void setRolesArray(int i, UIRolesType roles);

   /**
    * Creates an empty roles element at position i, shifting later entries up by one, and returns
    * it for filling in. Here i may range from 0 to sizeOfRolesArray(), where the upper bound
    * appends at the end.
    */
   UIRolesType insertNewRoles(int i);

   /**
    * Appends a new empty roles element and returns it. The caller sets its content on the returned
    * object.
    */
   UIRolesType addNewRoles();

   /**
    * Removes the element at index i, so later entries move down one position and the size drops by
    * one.
    */
   void removeRoles(int i);

   String getOwner();

   XmlString xgetOwner();

   boolean isSetOwner();

   void setOwner(String owner);

   void xsetOwner(XmlString owner);

   void unsetOwner();

   /**
    * An optional plain string. Unlike view, it is not whitespace-normalized by its schema type.
    */
   String getRequiredProperties();

   XmlString xgetRequiredProperties();

   boolean isSetRequiredProperties();

   void setRequiredProperties(String requiredProperties);

   void xsetRequiredProperties(XmlString requiredProperties);

   void unsetRequiredProperties();

   /**
    * Returns the mode as a ModeType.Enum constant. xgetMode returns the ModeType value object
    * instead.
    */
   ModeType.Enum getMode();

   ModeType xgetMode();

   boolean isSetMode();

   void setMode(ModeType.Enum mode);

   void xsetMode(ModeType mode);

   void unsetMode();

   /**
    * The index is a nonNegativeInteger, so 0 is valid and negative values are not. It is held as
    * BigInteger, which has no upper limit.
    */
   BigInteger getIndex();

   XmlNonNegativeInteger xgetIndex();

   boolean isSetIndex();

   void setIndex(BigInteger index);

   void xsetIndex(XmlNonNegativeInteger index);

   void unsetIndex();

   /**
    * Static entry points for TabbedContentViewType. Each overload passes
    * TabbedContentViewType.type to the context type loader, and the overloads without options pass
    * null for default options.
    */
   public static final class Factory {
      public static TabbedContentViewType newInstance() {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().newInstance(TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType newInstance(XmlOptions options) {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().newInstance(TabbedContentViewType.type, options);
      }

      /**
       * Parses XML text and casts the result to TabbedContentViewType. Input the loader cannot
       * read as this type raises XmlException.
       */
      public static TabbedContentViewType parse(String xmlAsString) throws XmlException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TabbedContentViewType.type, options);
      }

      public static TabbedContentViewType parse(File file) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(file, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(file, TabbedContentViewType.type, options);
      }

      public static TabbedContentViewType parse(URL u) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(u, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(u, TabbedContentViewType.type, options);
      }

      public static TabbedContentViewType parse(InputStream is) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(is, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(is, TabbedContentViewType.type, options);
      }

      public static TabbedContentViewType parse(Reader r) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(r, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(r, TabbedContentViewType.type, options);
      }

      public static TabbedContentViewType parse(XMLStreamReader sr) throws XmlException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(sr, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(sr, TabbedContentViewType.type, options);
      }

      public static TabbedContentViewType parse(Node node) throws XmlException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(node, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(Node node, XmlOptions options) throws XmlException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(node, TabbedContentViewType.type, options);
      }

      public static TabbedContentViewType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(xis, TabbedContentViewType.type, null);
      }

      public static TabbedContentViewType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TabbedContentViewType)XmlBeans.getContextTypeLoader().parse(xis, TabbedContentViewType.type, options);
      }

      /**
       * Returns a stream that validates its events against TabbedContentViewType as it is read,
       * instead of a parsed object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TabbedContentViewType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TabbedContentViewType.type, options);
      }

      /**
       * Private, so the Factory exposes only static methods and cannot be instantiated.
       */
      private Factory() {
      }
   }
}
