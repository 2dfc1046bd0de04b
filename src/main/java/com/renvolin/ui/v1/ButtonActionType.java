/*
 * Describes a button action as a typed XML object. It inherits everything in ActionControlType and
 * adds three optional attributes: whether the window closes, whether the button is the default
 * one, and an action command token. Each attribute has a plain and an XML-typed getter and setter,
 * a presence test and a removal method. Factory creates or parses instances through the XMLBeans
 * context type loader, always passing this interface's schema type, so the cast on each result
 * matches what is built.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ButtonActionType extends ActionControlType {
  /**
   * Looked up once, at interface initialisation, by handle in the same type system that the other
   * types in this package use, so instances can be checked against the shared schema.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ButtonActionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
          .resolveHandle("buttonactiontypeb671type");

  /**
   * getCloseWindow gives a primitive boolean, so it cannot show absence; use isSetCloseWindow for
   * that. xgetCloseWindow returns the XmlBoolean node that holds the same value.
   */
  boolean getCloseWindow();

  XmlBoolean xgetCloseWindow();

  /**
   * isSet and unset deal with whether the attribute is present at all. After unsetCloseWindow,
   * isSetCloseWindow reports false until one of the setters is called again.
   */
  boolean isSetCloseWindow();

  void setCloseWindow(boolean closeWindow);

  void xsetCloseWindow(XmlBoolean closeWindow);

  void unsetCloseWindow();

  /**
   * Works the same way as closeWindow: the plain and XML views read one attribute, and presence is
   * tested apart from its value.
   */
  boolean getDefaultButton();

  XmlBoolean xgetDefaultButton();

  boolean isSetDefaultButton();

  void setDefaultButton(boolean defaultButton);

  void xsetDefaultButton(XmlBoolean defaultButton);

  void unsetDefaultButton();

  String getActionCmd();

  /**
   * The command is typed as an XML token, so its schema type is a whitespace-collapsed string.
   * getActionCmd returns the text and xgetActionCmd returns the XmlToken node.
   */
  XmlToken xgetActionCmd();

  boolean isSetActionCmd();

  void setActionCmd(String actionCmd);

  void xsetActionCmd(XmlToken actionCmd);

  void unsetActionCmd();

  public static final class Factory {
    /**
     * Creates a detached, empty instance of this type. Null options mean the loader's defaults,
     * and the other overload forwards the caller's options.
     */
    public static ButtonActionType newInstance() {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().newInstance(ButtonActionType.type, null);
    }

    public static ButtonActionType newInstance(XmlOptions options) {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().newInstance(ButtonActionType.type, options);
    }

    /**
     * The parse overloads differ only in their source and in whether options are given. Each one
     * reads the source as this schema type and casts the result, and reports parse failures as
     * XmlException.
     */
    public static ButtonActionType parse(String xmlAsString) throws XmlException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader()
              .parse(xmlAsString, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ButtonActionType.type, options);
    }

    public static ButtonActionType parse(File file) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(file, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(file, ButtonActionType.type, options);
    }

    public static ButtonActionType parse(URL u) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(u, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(u, ButtonActionType.type, options);
    }

    public static ButtonActionType parse(InputStream is) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(is, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(is, ButtonActionType.type, options);
    }

    public static ButtonActionType parse(Reader r) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(r, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(r, ButtonActionType.type, options);
    }

    public static ButtonActionType parse(XMLStreamReader sr) throws XmlException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(sr, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(sr, ButtonActionType.type, options);
    }

    public static ButtonActionType parse(Node node) throws XmlException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(node, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(Node node, XmlOptions options) throws XmlException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(node, ButtonActionType.type, options);
    }

    public static ButtonActionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(xis, ButtonActionType.type, null);
    }

    public static ButtonActionType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ButtonActionType) XmlBeans.getContextTypeLoader().parse(xis, ButtonActionType.type, options);
    }

    /**
     * Returns a stream that checks events against this type as they are read, for callers that
     * never build the object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ButtonActionType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ButtonActionType.type, options);
    }

    private Factory() {
    }
  }
}
