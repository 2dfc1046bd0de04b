/*
 * Models a filter made of one key string and an ordered list of value strings. Both have plain
 * String accessors and typed XmlString accessors, and the list adds the usual indexed get, set,
 * insert, append and remove operations. The type constant is resolved once through
 * EntityFilterTypeClassLookup and the class loader it finds. Every Factory method passes that
 * constant to the XmlBeans context type loader, so created and parsed objects come back typed as
 * EntityFilterType.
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

public interface EntityFilterType extends XmlObject {
  /**
   * Resolved once, during interface initialization. The ternary stores the looked-up class in
   * EntityFilterTypeClassLookup.cachedClass, and that class's loader is asked for the named schema
   * type system. If the class cannot be found, NoClassDefFoundError stops the interface from
   * initializing.
   */
  SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          (EntityFilterTypeClassLookup.cachedClass == null
              ? (EntityFilterTypeClassLookup.cachedClass = 
              EntityFilterTypeClassLookup
                  .findClass("com.renvolin.ui.v1.EntityFilterType")): EntityFilterTypeClassLookup.cachedClass)
              .getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("entityfiltertype2ba4type");
  
  String getKey();
  
  /**
   * Returns the key as a typed XmlString rather than a Java string.
   */
  XmlString xgetKey();
  
  void setKey(String value);
  
  void xsetKey(XmlString value);
  
  /**
   * Returns all values in document order; with no values present the array has length zero.
   */
  String[] getValueArray();
  
  /**
   * Valid indexes run from 0 to sizeOfValueArray() minus 1; with values a and b, index 1 returns
   * b.
   */
  String getValueArray(int i);
  
  /**
   * Returns the values as typed XmlString objects, in the same order as getValueArray.
   */
  XmlString[] xgetValueArray();
  
  XmlString xgetValueArray(int i);
  
  int sizeOfValueArray();
  
  /**
   * Replaces the whole list, so afterwards sizeOfValueArray() equals the array's length.
   */
  void setValueArray(String[] valueArray);
  
  void setValueArray(int i, String value);
  
  void xsetValueArray(XmlString[] valueArray);
  
  void xsetValueArray(int i, XmlString value);
  
  /**
   * Inserts the string at position i and moves later values up; inserting x at 1 into [a, b] gives
   * [a, x, b].
   */
  void insertValue(int i, String value);
  
  /**
   * Appends after the last value, so the size grows by one.
   */
  void addValue(String value);
  
  /**
   * Like insertValue, but creates an empty XmlString at i and returns it for the caller to set.
   */
  XmlString insertNewValue(int i);
  
  /**
   * Appends an empty XmlString and returns it for filling.
   */
  XmlString addNewValue();
  
  /**
   * Later values shift down one place, so removing several entries in a loop should go from the
   * highest index down.
   */
  void removeValue(int i);
  
  /**
   * Static entry points only. Each overload passes EntityFilterType.type, so the loader returns
   * this type and the cast holds.
   */
  public static final class Factory {
    /**
     * Null options selects the loader's defaults; all one-argument overloads below behave the same
     * way.
     */
    public static EntityFilterType newInstance() {
      return (EntityFilterType) XmlBeans
          .getContextTypeLoader().newInstance(EntityFilterType.type, (XmlOptions) null);
    }
    
    public static EntityFilterType newInstance(XmlOptions options) {
      return (EntityFilterType) XmlBeans
          .getContextTypeLoader().newInstance(EntityFilterType.type, options);
    }
    
    /**
     * XmlException reports input that cannot be parsed as this type.
     */
    public static EntityFilterType parse(String xmlAsString) throws XmlException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          EntityFilterType.type, (XmlOptions) null);
    }
    
    public static EntityFilterType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          EntityFilterType.type, options);
    }
    
    /**
     * The File, URL, InputStream and Reader overloads can also throw IOException from reading the
     * source.
     */
    public static EntityFilterType parse(File file) throws XmlException, IOException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(file, EntityFilterType.type,
          (XmlOptions) null);
    }
    
    public static EntityFilterType parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (EntityFilterType) XmlBeans
          .getContextTypeLoader().parse(file, EntityFilterType.type, options);
    }
    
    public static EntityFilterType parse(URL u) throws XmlException, IOException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(u, EntityFilterType.type,
          (XmlOptions) null);
    }
    
    public static EntityFilterType parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(u, EntityFilterType.type,
          options);
    }
    
    public static EntityFilterType parse(InputStream is) throws XmlException, IOException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(is, EntityFilterType.type,
          (XmlOptions) null);
    }
    
    public static EntityFilterType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(is, EntityFilterType.type,
          options);
    }
    
    public static EntityFilterType parse(Reader r) throws XmlException, IOException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(r, EntityFilterType.type,
          (XmlOptions) null);
    }
    
    public static EntityFilterType parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(r, EntityFilterType.type,
          options);
    }
    
    public static EntityFilterType parse(XMLStreamReader sr) throws XmlException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(sr, EntityFilterType.type,
          (XmlOptions) null);
    }
    
    public static EntityFilterType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(sr, EntityFilterType.type,
          options);
    }
    
    /**
     * Builds the object from an existing DOM node.
     */
    public static EntityFilterType parse(Node node) throws XmlException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(node, EntityFilterType.type,
          (XmlOptions) null);
    }
    
    public static EntityFilterType parse(Node node, XmlOptions options) throws XmlException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(node, EntityFilterType.type,
          options);
    }
    
    /**
     * Uses the XmlBeans XMLInputStream API, which adds XMLStreamException to the failures.
     */
    public static EntityFilterType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(xis, EntityFilterType.type,
          (XmlOptions) null);
    }
    
    public static EntityFilterType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (EntityFilterType) XmlBeans.getContextTypeLoader().parse(xis, EntityFilterType.type,
          options);
    }
    
    /**
     * Wraps the stream so that its events are validated against EntityFilterType.type as they are
     * read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          EntityFilterType.type, (XmlOptions) null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          EntityFilterType.type, options);
    }
    
    /**
     * Private, so Factory cannot be instantiated.
     */
    private Factory() {}
  }
}
