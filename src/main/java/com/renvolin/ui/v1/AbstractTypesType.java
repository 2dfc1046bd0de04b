/*
 * Binds a container schema type that holds two repeating child lists. One list holds AbstractType
 * entries, each an AbstractTypeType token with its own optional AggregationMethod. The other holds
 * AbstractTypeList entries, each an AbstractTypeListType that groups several token values under a
 * Name. The two lists have separate indices and counts. There are no String shortcuts, because
 * every child is a structured object: new children come from addNew or insertNew, which return
 * objects to fill in. The type field and Factory work as in the other interfaces, resolving
 * through AbstractTypesTypeHelper.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;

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
 * Acts as the parent through which AbstractTypeType and AbstractTypeListType objects are usually
 * reached, so edits made on a child returned here land in this element's XML.
 */
public interface AbstractTypesType extends XmlObject
{
    // Resolved from the compiled schema type system on this interface's class loader
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((AbstractTypesTypeHelper.cachedClass == null ? (AbstractTypesTypeHelper.cachedClass = AbstractTypesTypeHelper.loadClass("com.renvolin.ui.v1.AbstractTypesType")) : AbstractTypesTypeHelper.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("abstracttypestypeeaeetype");
    
    /**
     * Returns a new array in document order, zero-length when there are no AbstractType children.
     */
    public com.renvolin.ui.v1.AbstractTypeType[] getAbstractTypeArray();
    
    /**
     * The index must lie between 0 and sizeOfAbstractTypeArray() minus 1, or
     * IndexOutOfBoundsException is thrown.
     */
    public com.renvolin.ui.v1.AbstractTypeType getAbstractTypeArray(int i);
    
    /**
     * Counts only AbstractType children; AbstractTypeList children are counted by
     * sizeOfAbstractTypeListArray.
     */
    public int sizeOfAbstractTypeArray();
    
    /**
     * Replaces the whole AbstractType list with the array's entries in order; a zero-length array
     * removes them all.
     */
    public void setAbstractTypeArray(com.renvolin.ui.v1.AbstractTypeType[] abstractTypeArray);
    
    /**
     * Overwrites an existing entry from abstractType, including its text and AggregationMethod; it
     * never appends.
     */
    public void setAbstractTypeArray(int i, com.renvolin.ui.v1.AbstractTypeType abstractType);
    
    /**
     * Inserts an empty child at i and shifts later ones right: with entries a and b,
     * insertNewAbstractType(1) gives a, new, b. The returned child is then filled in place.
     */
    public com.renvolin.ui.v1.AbstractTypeType insertNewAbstractType(int i);
    
    /**
     * Appends an empty child after the last one and returns it; its text and AggregationMethod
     * stay unset until the caller sets them.
     */
    public com.renvolin.ui.v1.AbstractTypeType addNewAbstractType();
    
    /**
     * Later entries shift down by one, so removing inside an ascending loop skips the following
     * entry; remove from the highest index down.
     */
    public void removeAbstractType(int i);
    
    /**
     * Returns a new array in document order, zero-length when there are no AbstractTypeList
     * children.
     */
    public com.renvolin.ui.v1.AbstractTypeListType[] getAbstractTypeListArray();
    
    /**
     * Index range is 0 to sizeOfAbstractTypeListArray() minus 1, independent of the AbstractType
     * list.
     */
    public com.renvolin.ui.v1.AbstractTypeListType getAbstractTypeListArray(int i);
    
    public int sizeOfAbstractTypeListArray();
    
    /**
     * Replaces the whole AbstractTypeList list with the array's entries in order, leaving
     * AbstractType children untouched.
     */
    public void setAbstractTypeListArray(com.renvolin.ui.v1.AbstractTypeListType[] abstractTypeListArray);
    
    /**
     * Overwrites the existing entry at i, including its Name, AggregationMethod and token list.
     */
    public void setAbstractTypeListArray(int i, com.renvolin.ui.v1.AbstractTypeListType abstractTypeList);
    
    /**
     * Inserts an empty AbstractTypeListType at i, shifting later ones right; its Name,
     * AggregationMethod and entries start out absent.
     */
    public com.renvolin.ui.v1.AbstractTypeListType insertNewAbstractTypeList(int i);
    
    /**
     * Appends a new, empty AbstractTypeListType; setName and addAbstractType on the returned
     * object fill it in place.
     */
    public com.renvolin.ui.v1.AbstractTypeListType addNewAbstractTypeList();
    
    /**
     * Removes the child at i together with all the token entries it holds.
     */
    public void removeAbstractTypeList(int i);
    
    /**
     * Each method pairs AbstractTypesType.type with the context type loader and casts the result
     * to this interface.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.AbstractTypesType newInstance() {
          // The new container has no children in either list.
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.lang.String xmlAsString) throws XmlException {
          // Expects XML markup for the whole container, with both kinds of child inside it; bad
          // XML raises XmlException.
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.AbstractTypesType parse(File file) throws XmlException, IOException {
          // Reads the whole file; read errors raise IOException and malformed content raises
          // XmlException.
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.net.URL u) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(Node node) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static com.renvolin.ui.v1.AbstractTypesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.AbstractTypesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        /**
         * Checks events against this type as the caller reads the returned stream, instead of
         * building an AbstractTypesType.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.AbstractTypesType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.AbstractTypesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
