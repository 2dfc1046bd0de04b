/*
 * Binds one action-definition XML element to a typed Java view with two properties: an actionList
 * child of ActionListType and a verbose boolean that can be present or absent. The static type
 * handle is resolved once, and every Factory method hands it to the context type loader, so the
 * loader builds or parses an object of exactly this schema type. The tree is read top down, from
 * ActionDefsDocument to this type and then to ActionListType.
 */
package com.renvolin.action.v1;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ActionDefType extends XmlObject
{
    /**
     * Resolved when the interface is first initialized: the named type system is loaded through
     * this interface's own class loader, and the handle is then looked up in it. Any failure shows
     * up at that first use. Every Factory method passes this value, so the returned object's type
     * comes from here and not from the input.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ActionDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("actiondeftype9804type");
    
    /**
     * Reads the actionList child. Its setter replaces the child with the given list.
     */
    ActionListType getActionList();
    
    void setActionList(ActionListType actionList);
    
    /**
     * Creates a new empty actionList child and returns it, so the caller fills it in place instead
     * of building a separate list and setting it.
     */
    ActionListType addNewActionList();
    
    /**
     * The primitive result cannot tell an absent verbose from false, so call isSetVerbose first
     * when that difference matters.
     */
    boolean getVerbose();
    
    /**
     * Same value as an XmlBoolean node, for callers that need the XML form rather than a Java
     * boolean.
     */
    XmlBoolean xgetVerbose();
    
    boolean isSetVerbose();
    
    /**
     * Setting verbose makes isSetVerbose return true, even when the value set is false.
     */
    void setVerbose(boolean verbose);
    
    void xsetVerbose(XmlBoolean verbose);
    
    /**
     * Removes verbose entirely, which is the only way to make isSetVerbose false again after a
     * set.
     */
    void unsetVerbose();
    
    /**
     * Static construction and parsing entry points. Each one calls
     * XmlBeans.getContextTypeLoader(), so the loader depends on the calling thread's context class
     * loader. The one-argument overloads differ from the two-argument ones only in passing null
     * options.
     */
    public static final class Factory
    {
        /**
         * Builds an empty instance that is not yet attached to any document.
         */
        public static com.renvolin.action.v1.ActionDefType newInstance() {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType newInstance(XmlOptions options) {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        /**
         * Parses XML text as this type and throws XmlException when the text cannot be read into
         * it. The cast relies on the loader returning an instance of this interface.
         */
        public static com.renvolin.action.v1.ActionDefType parse(String xmlAsString) throws XmlException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        /**
         * Besides XmlException for content errors, reading the file can raise IOException.
         */
        public static com.renvolin.action.v1.ActionDefType parse(File file) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(URL u) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        /**
         * The stream is read by the loader; the caller still owns it and closes it.
         */
        public static com.renvolin.action.v1.ActionDefType parse(InputStream is) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(Reader r) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        /**
         * Reads an existing DOM node as this type.
         */
        public static com.renvolin.action.v1.ActionDefType parse(Node node) throws XmlException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        /**
         * Reads through the older XMLInputStream API, which adds XMLStreamException to the
         * possible failures.
         */
        public static com.renvolin.action.v1.ActionDefType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.action.v1.ActionDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        /**
         * Wraps the given stream so that its events are checked against this type while they are
         * read, instead of parsing into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.action.v1.ActionDefType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.action.v1.ActionDefType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
