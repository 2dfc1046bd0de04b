/*
 * Declares the content of a ContentViewData element: a content view name, a time context, a view
 * context, a tabbed-view flag, a context display name and the last selected tab name. Each string
 * element has a plain getter and setter, plus an XmlString pair for working with the typed node.
 * Every element except the flag also has isSet and unset, which let callers tell an absent element
 * from one that holds a value. The two context elements are complex types from another package;
 * they are filled in through addNew, which returns an empty child to populate. Instances come from
 * the nested Factory, which creates or parses them against this schema type.
 */
package com.renvolin.cvd.v1;

import com.renvolin.vc.v1.TimeContextType;
import com.renvolin.vc.v1.ViewContextType;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Check the optional elements with isSet before relying on their getters. TabbedView has no isSet
 * or unset, so its presence can be neither tested nor removed through this interface.
 */
public interface ContentViewDataType extends XmlObject {
  /**
   * Initialised once with the interface. The helper's cached Class object supplies the class
   * loader used to find the schema type system, and the handle string selects this type within it.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ContentViewDataTypeHelper.contentViewDataTypeClass == null ? (ContentViewDataTypeHelper.contentViewDataTypeClass = ContentViewDataTypeHelper.loadClass("com.renvolin.cvd.v1.ContentViewDataType")) : ContentViewDataTypeHelper.contentViewDataTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contentviewdatatype20b0type");
  
  /**
   * Gets the "ContentViewName" element
   */
  String getContentViewName();
  
  /**
   * Gets (as xml) the "ContentViewName" element
   */
  XmlString xgetContentViewName();
  
  /**
   * True if has "ContentViewName" element
   */
  boolean isSetContentViewName();
  
  /**
   * Sets the "ContentViewName" element
   */
  void setContentViewName(String contentViewName);
  
  /**
   * Sets (as xml) the "ContentViewName" element
   */
  void xsetContentViewName(XmlString contentViewName);
  
  /**
   * Unsets the "ContentViewName" element
   */
  void unsetContentViewName();
  
  /**
   * Gets the "TimeContext" element
   */
  TimeContextType getTimeContext();
  
  /**
   * True if has "TimeContext" element
   */
  boolean isSetTimeContext();
  
  /**
   * Sets the "TimeContext" element
   */
  void setTimeContext(TimeContextType timeContext);
  
  /**
   * Appends and returns a new empty "TimeContext" element
   */
  TimeContextType addNewTimeContext();
  
  /**
   * Unsets the "TimeContext" element
   */
  void unsetTimeContext();
  
  /**
   * Gets the "ViewContext" element
   */
  ViewContextType getViewContext();
  
  /**
   * True if has "ViewContext" element
   */
  boolean isSetViewContext();
  
  /**
   * Sets the "ViewContext" element
   */
  void setViewContext(ViewContextType viewContext);
  
  /**
   * Appends and returns a new empty "ViewContext" element
   */
  ViewContextType addNewViewContext();
  
  /**
   * Unsets the "ViewContext" element
   */
  void unsetViewContext();
  
  /**
   * Gets the "TabbedView" element
   */
  boolean getTabbedView();
  
  /**
   * Gets (as xml) the "TabbedView" element
   */
  XmlBoolean xgetTabbedView();
  
  /**
   * Sets the "TabbedView" element
   */
  void setTabbedView(boolean tabbedView);
  
  /**
   * Sets (as xml) the "TabbedView" element
   */
  void xsetTabbedView(XmlBoolean tabbedView);
  
  /**
   * Gets the "ContextDisplayName" element
   */
  String getContextDisplayName();
  
  /**
   * Gets (as xml) the "ContextDisplayName" element
   */
  XmlString xgetContextDisplayName();
  
  /**
   * True if has "ContextDisplayName" element
   */
  boolean isSetContextDisplayName();
  
  /**
   * Sets the "ContextDisplayName" element
   */
  void setContextDisplayName(String contextDisplayName);
  
  /**
   * Sets (as xml) the "ContextDisplayName" element
   */
  void xsetContextDisplayName(XmlString contextDisplayName);
  
  /**
   * Unsets the "ContextDisplayName" element
   */
  void unsetContextDisplayName();
  
  /**
   * Gets the "LastSelectedTabName" element
   */
  String getLastSelectedTabName();
  
  /**
   * Gets (as xml) the "LastSelectedTabName" element
   */
  XmlString xgetLastSelectedTabName();
  
  /**
   * True if has "LastSelectedTabName" element
   */
  boolean isSetLastSelectedTabName();
  
  /**
   * Sets the "LastSelectedTabName" element
   */
  void setLastSelectedTabName(String lastSelectedTabName);
  
  /**
   * Sets (as xml) the "LastSelectedTabName" element
   */
  void xsetLastSelectedTabName(XmlString lastSelectedTabName);
  
  /**
   * Unsets the "LastSelectedTabName" element
   */
  void unsetLastSelectedTabName();
  
  /**
   * Static constructors for a standalone ContentViewDataType, as opposed to one reached through
   * the enclosing document's getContentViewData.
   */
  public static final class Factory {
    public static ContentViewDataType newInstance() {
      // Builds an empty instance through the current thread's context type loader; with no
      // children added, every isSet method reports false.
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().newInstance( ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType newInstance(XmlOptions options) {
      // The options variant lets callers pass loader settings; passing null, as the plain overload
      // does, means defaults.
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().newInstance( ContentViewDataType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static ContentViewDataType parse(String xmlAsString) throws XmlException {
      // Parsing from a string reads the content as this type, and input that is not well-formed
      // raises XmlException.
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ContentViewDataType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static ContentViewDataType parse(File file) throws XmlException, IOException {
      // File parsing reads from disk, so it can also fail with IOException.
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( file, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( file, ContentViewDataType.type, options );
    }
    
    public static ContentViewDataType parse(URL u) throws XmlException, IOException {
      // The URL, InputStream and Reader overloads share one contract: I/O problems surface as
      // IOException and XML problems as XmlException.
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( u, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( u, ContentViewDataType.type, options );
    }
    
    public static ContentViewDataType parse(InputStream is) throws XmlException, IOException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( is, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( is, ContentViewDataType.type, options );
    }
    
    public static ContentViewDataType parse(Reader r) throws XmlException, IOException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( r, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( r, ContentViewDataType.type, options );
    }
    
    public static ContentViewDataType parse(XMLStreamReader sr) throws XmlException {
      // The XMLStreamReader and DOM Node overloads read from already open or in-memory sources and
      // declare only XmlException.
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( sr, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( sr, ContentViewDataType.type, options );
    }
    
    public static ContentViewDataType parse(Node node) throws XmlException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( node, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(Node node, XmlOptions options) throws XmlException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( node, ContentViewDataType.type, options );
    }
    
    public static ContentViewDataType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      // The XMLInputStream overloads use the XmlBeans stream API and may also throw its
      // XMLStreamException.
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( xis, ContentViewDataType.type, null );
    }
    
    public static ContentViewDataType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ContentViewDataType) XmlBeans.getContextTypeLoader().parse( xis, ContentViewDataType.type, options );
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that validates events against this type while the caller reads from it,
      // instead of building an object.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContentViewDataType.type, null );
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ContentViewDataType.type, options );
    }
    
    /**
     * Private, so Factory serves only as a holder for static methods and can never be
     * instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
