/*
 * Describes a whole XML document whose root is a single ContentViewData element, and supplies the
 * static entry points for creating or loading one. The type constant resolves this interface's
 * schema type from the type system found through the interface's own class loader. The helper
 * finds and caches the Class object used for that lookup. Every Factory method hands that type to
 * the context type loader, which builds or parses the document and returns it as this interface.
 * The accessors then reach the ContentViewDataType content below the root.
 */
package com.renvolin.cvd.v1;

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

/**
 * Root-level wrapper: the only child it exposes is the ContentViewData element, which is read,
 * replaced or created through the three accessors below.
 */
public interface ContentViewDataDocument extends XmlObject {
  /**
   * Evaluated once when the interface is initialised. The Class reference comes from the helper's
   * cache if it is set; otherwise it is loaded by name and stored there. Using that class's loader
   * ties the lookup to the type system packaged beside this interface rather than to the caller's
   * loader.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ContentViewDataDocumentHelper.contentViewDataDocumentClass == null ? (ContentViewDataDocumentHelper.contentViewDataDocumentClass = ContentViewDataDocumentHelper.loadClass("com.renvolin.cvd.v1.ContentViewDataDocument")) : ContentViewDataDocumentHelper.contentViewDataDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contentviewdata683adoctype");
  
  /**
   * Gets the "ContentViewData" element
   */
  ContentViewDataType getContentViewData();
  
  /**
   * Sets the "ContentViewData" element
   */
  void setContentViewData(ContentViewDataType contentViewData);
  
  /**
   * Appends and returns a new empty "ContentViewData" element
   */
  ContentViewDataType addNewContentViewData();
  
  /**
   * Groups the static constructors; the overloads differ only in their input source and in whether
   * XmlOptions are supplied.
   */
  public static final class Factory {
    public static ContentViewDataDocument newInstance() {
      // The context type loader follows the current thread's context class loader; a null options
      // argument means default options.
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().newInstance( ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument newInstance(XmlOptions options) {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().newInstance( ContentViewDataDocument.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static ContentViewDataDocument parse(String xmlAsString) throws XmlException {
      // Each parse overload tells the loader to expect this document type, and malformed XML
      // raises XmlException.
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ContentViewDataDocument.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static ContentViewDataDocument parse(File file) throws XmlException, IOException {
      // File, URL, InputStream and Reader sources can also fail with IOException while they are
      // being read.
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( file, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( file, ContentViewDataDocument.type, options );
    }
    
    public static ContentViewDataDocument parse(URL u) throws XmlException, IOException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( u, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( u, ContentViewDataDocument.type, options );
    }
    
    public static ContentViewDataDocument parse(InputStream is) throws XmlException, IOException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( is, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( is, ContentViewDataDocument.type, options );
    }
    
    public static ContentViewDataDocument parse(Reader r) throws XmlException, IOException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( r, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( r, ContentViewDataDocument.type, options );
    }
    
    public static ContentViewDataDocument parse(XMLStreamReader sr) throws XmlException {
      // XMLStreamReader and DOM Node sources are already open or in memory, so only XmlException
      // is declared.
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( sr, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( sr, ContentViewDataDocument.type, options );
    }
    
    public static ContentViewDataDocument parse(Node node) throws XmlException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( node, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(Node node, XmlOptions options) throws XmlException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( node, ContentViewDataDocument.type, options );
    }
    
    public static ContentViewDataDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      // The XMLInputStream overloads may also throw XMLStreamException from the XmlBeans stream
      // API.
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( xis, ContentViewDataDocument.type, null );
    }
    
    public static ContentViewDataDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ContentViewDataDocument) XmlBeans.getContextTypeLoader().parse( xis, ContentViewDataDocument.type, options );
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps the given stream so that events read from it are checked against this document type
      // as they pass through, without building an object.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContentViewDataDocument.type, null );
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContentViewDataDocument.type, options );
    }
    
    /**
     * The private constructor keeps Factory from being instantiated, leaving only its static
     * methods.
     */
    private Factory() { } // No instance of this class allowed
  }
}
