/*
 * Exposes an XML element that holds an ordered, repeatable list of EdgeOperationType children,
 * read and edited by position through the array accessors. The type constant binds the interface
 * to its schema type once, when the interface is first initialized, using the class loader that
 * EdgeOperationMapTypeClassLookup finds. Every Factory method passes that same constant to the
 * XmlBeans context type loader, so each object it creates or parses is typed as this schema type
 * and not as a plain XmlObject. Callers get an instance from Factory first and then use the
 * accessors on it.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EdgeOperationMapType extends XmlObject {
  /**
   * Resolved once, during interface initialization. The ternary fills the shared cachedClass on
   * first use, and that class's own loader is asked for the named schema type system, so the
   * lookup happens where this interface was loaded. If the class cannot be found, the
   * NoClassDefFoundError escapes and initialization of the interface fails.
   */
  SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          (EdgeOperationMapTypeClassLookup.cachedClass == null
              ? (EdgeOperationMapTypeClassLookup.cachedClass = 
              EdgeOperationMapTypeClassLookup
                  .findClass("com.renvolin.ui.v1.EdgeOperationMapType")): EdgeOperationMapTypeClassLookup.cachedClass)
              .getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("edgeoperationmaptype96bbtype");
  
  /**
   * Returns every EdgeOperation child in document order; an element with no children yields a
   * zero-length array.
   */
  EdgeOperationType[] getEdgeOperationArray();
  
  /**
   * Valid indexes run from 0 to sizeOfEdgeOperationArray() minus 1; with three children, index 2
   * is the last.
   */
  EdgeOperationType getEdgeOperationArray(int i);
  
  int sizeOfEdgeOperationArray();
  
  /**
   * Replaces the whole list with the given elements, so the new size equals the array's length.
   */
  void setEdgeOperationArray(EdgeOperationType[] edgeOperationTypeArray);
  
  void setEdgeOperationArray(int i, EdgeOperationType edgeOperationType);
  
  /**
   * Creates an empty child at position i and returns it for filling; with children at 0 and 1,
   * inserting at 1 puts the new one between them and the old second child moves to 2.
   */
  EdgeOperationType insertNewEdgeOperation(int i);
  
  /**
   * Appends an empty child after the current last one, so sizeOfEdgeOperationArray() grows by one.
   */
  EdgeOperationType addNewEdgeOperation();
  
  /**
   * Later children move down one position, so a loop that removes several entries should run from
   * the highest index down.
   */
  void removeEdgeOperation(int i);
  
  /**
   * Static entry points only. Each overload passes EdgeOperationMapType.type, so the loader builds
   * an object of this type, and the cast on the result relies on that.
   */
  public static final class Factory {
    /**
     * Passing null options means the loader's default settings; the one-argument overloads below
     * do the same.
     */
    public static EdgeOperationMapType newInstance() {
      return (EdgeOperationMapType) XmlBeans
          .getContextTypeLoader().newInstance(EdgeOperationMapType.type, (XmlOptions) null);
    }
    
    public static EdgeOperationMapType newInstance(XmlOptions options) {
      return (EdgeOperationMapType) XmlBeans
          .getContextTypeLoader().newInstance(EdgeOperationMapType.type, options);
    }
    
    /**
     * XmlException reports text that cannot be parsed into this type.
     */
    public static EdgeOperationMapType parse(String xmlAsString) throws XmlException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          EdgeOperationMapType.type, (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          EdgeOperationMapType.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader overloads add IOException for failures while reading
     * the source.
     */
    public static EdgeOperationMapType parse(File file) throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(file, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(file, EdgeOperationMapType.type,
          options);
    }
    
    public static EdgeOperationMapType parse(URL u) throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(u, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(u, EdgeOperationMapType.type,
          options);
    }
    
    public static EdgeOperationMapType parse(InputStream is) throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(is, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(is, EdgeOperationMapType.type,
          options);
    }
    
    public static EdgeOperationMapType parse(Reader r) throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(r, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(r, EdgeOperationMapType.type,
          options);
    }
    
    public static EdgeOperationMapType parse(XMLStreamReader sr) throws XmlException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(sr, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(sr, EdgeOperationMapType.type,
          options);
    }
    
    /**
     * Builds the object from an existing DOM node rather than from serialized text.
     */
    public static EdgeOperationMapType parse(Node node) throws XmlException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(node, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(Node node, XmlOptions options) throws XmlException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(node, EdgeOperationMapType.type,
          options);
    }
    
    /**
     * Uses the XmlBeans XMLInputStream API, which can also raise XMLStreamException while events
     * are read.
     */
    public static EdgeOperationMapType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(xis, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static EdgeOperationMapType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (EdgeOperationMapType) XmlBeans.getContextTypeLoader().parse(xis, EdgeOperationMapType.type,
          options);
    }
    
    /**
     * Wraps the stream so that events read through it are checked against this schema type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EdgeOperationMapType.type,
          (XmlOptions) null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EdgeOperationMapType.type,
          options);
    }
    
    /**
     * Private, so Factory is never instantiated.
     */
    private Factory() {}
  }
}
