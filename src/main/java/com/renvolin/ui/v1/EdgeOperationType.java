/*
 * Models one edge entry: a source node type, a destination node type and a nested
 * EntityOperationListType. Each text value has two accessor pairs. The plain get and set pair
 * works with Java strings, and the x-prefixed pair works with XmlToken objects that keep their
 * schema typing. The type constant is resolved once through EdgeOperationTypeClassLookup. The
 * Factory methods create or parse instances bound to that constant. EdgeOperationMapType holds
 * these objects as its repeated children.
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
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EdgeOperationType extends XmlObject {
  /**
   * Resolved once, during interface initialization. The ternary caches the looked-up class in
   * EdgeOperationTypeClassLookup, and that class's loader finds the named schema type system. A
   * missing class makes initialization fail with NoClassDefFoundError.
   */
  SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          (EdgeOperationTypeClassLookup.cachedClass == null
              ? (EdgeOperationTypeClassLookup.cachedClass = 
              EdgeOperationTypeClassLookup
                  .findClass("com.renvolin.ui.v1.EdgeOperationType")): EdgeOperationTypeClassLookup.cachedClass)
              .getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("edgeoperationtypecda1type");
  
  /**
   * Returns the value as a plain Java string, losing its XmlToken typing.
   */
  String getSourceNodeType();
  
  /**
   * Returns the typed XmlToken, for callers that need schema-level checks or want to pass the
   * value to xsetSourceNodeType.
   */
  XmlToken xgetSourceNodeType();
  
  void setSourceNodeType(String value);
  
  /**
   * Takes an XmlToken, so a value already typed elsewhere can be stored without going through
   * String.
   */
  void xsetSourceNodeType(XmlToken value);
  
  /**
   * Works like the source pair, but for the node type at the other end of the edge.
   */
  String getDestinationNodeType();
  
  XmlToken xgetDestinationNodeType();
  
  void setDestinationNodeType(String value);
  
  void xsetDestinationNodeType(XmlToken value);
  
  /**
   * Returns the nested operation list; addNewOperationList is the way to create one when none is
   * present.
   */
  EntityOperationListType getOperationList();
  
  void setOperationList(EntityOperationListType operationList);
  
  /**
   * Creates a new empty operation list under this element and returns it, so the caller can fill
   * it in place.
   */
  EntityOperationListType addNewOperationList();
  
  /**
   * Static entry points only. Each overload passes EdgeOperationType.type so the loader produces
   * this type, which the cast on the result depends on.
   */
  public static final class Factory {
    /**
     * Null options means the loader's defaults; every one-argument overload below works the same
     * way.
     */
    public static EdgeOperationType newInstance() {
      return (EdgeOperationType) XmlBeans
          .getContextTypeLoader().newInstance(EdgeOperationType.type, (XmlOptions) null);
    }
    
    public static EdgeOperationType newInstance(XmlOptions options) {
      return (EdgeOperationType) XmlBeans
          .getContextTypeLoader().newInstance(EdgeOperationType.type, options);
    }
    
    /**
     * XmlException reports input that cannot be parsed as this type.
     */
    public static EdgeOperationType parse(String xmlAsString) throws XmlException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          EdgeOperationType.type, (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          EdgeOperationType.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader overloads may also throw IOException while reading.
     */
    public static EdgeOperationType parse(File file) throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(file, EdgeOperationType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader()
          .parse(file, EdgeOperationType.type, options);
    }
    
    public static EdgeOperationType parse(URL u) throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(u, EdgeOperationType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(u, EdgeOperationType.type,
          options);
    }
    
    public static EdgeOperationType parse(InputStream is) throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(is, EdgeOperationType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(is, EdgeOperationType.type,
          options);
    }
    
    public static EdgeOperationType parse(Reader r) throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(r, EdgeOperationType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(r, EdgeOperationType.type,
          options);
    }
    
    public static EdgeOperationType parse(XMLStreamReader sr) throws XmlException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(sr, EdgeOperationType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(sr, EdgeOperationType.type,
          options);
    }
    
    /**
     * Takes an existing DOM node instead of serialized XML.
     */
    public static EdgeOperationType parse(Node node) throws XmlException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(node, EdgeOperationType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(Node node, XmlOptions options) throws XmlException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(node, EdgeOperationType.type,
          options);
    }
    
    /**
     * Relies on the XmlBeans XMLInputStream API, so XMLStreamException can also surface.
     */
    public static EdgeOperationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(xis, EdgeOperationType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (EdgeOperationType) XmlBeans.getContextTypeLoader().parse(xis, EdgeOperationType.type,
          options);
    }
    
    /**
     * Returns a wrapper whose events are validated against EdgeOperationType.type as they are
     * read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          EdgeOperationType.type, (XmlOptions) null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          EdgeOperationType.type, options);
    }
    
    /**
     * Private, so Factory cannot be instantiated.
     */
    private Factory() {}
  }
}
