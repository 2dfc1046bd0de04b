/*
 * Binds the document-level wrapper whose single root element, actionDefs, is an ActionDefType. A
 * caller parses a whole file or stream with one of the Factory methods, then walks getActionDefs,
 * getActionList and the action array beneath it. Going the other way, newInstance followed by
 * addNewActionDefs builds the root before anything is added. As in the sibling types, the static
 * type handle ties every Factory call to this one schema type.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ActionDefsDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the same named type system the other action
     * types use, but with a different handle. That handle marks this as a document type, not an
     * element content type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ActionDefsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("actiondefs43e1doctype");
    
    /**
     * Returns the root actionDefs element, the starting point for all further reads.
     */
    ActionDefType getActionDefs();
    
    /**
     * Replaces the root element with the given ActionDefType.
     */
    void setActionDefs(ActionDefType actionDefs);
    
    /**
     * Creates an empty root element and returns it, for building a document from scratch. After
     * newInstance this is the usual next step.
     */
    ActionDefType addNewActionDefs();
    
    /**
     * Every method here delegates to the context type loader with this document type. A null
     * options argument means the loader's defaults.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with no root element yet. getActionDefs has nothing to read
         * until addNewActionDefs or setActionDefs has been called.
         */
        public static com.renvolin.action.v1.ActionDefsDocument newInstance() {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument newInstance(XmlOptions options) {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * Parses complete XML text as this document type. Input that cannot be read as this type
         * fails with XmlException, and the cast assumes the loader returns this interface.
         */
        public static com.renvolin.action.v1.ActionDefsDocument parse(String xmlAsString) throws XmlException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * Reading the file may also throw IOException, separate from XmlException for bad content.
         */
        public static com.renvolin.action.v1.ActionDefsDocument parse(File file) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * Fetches and parses the resource at the URL. Connection or read failures come out as
         * IOException.
         */
        public static com.renvolin.action.v1.ActionDefsDocument parse(URL u) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * The loader reads the stream, but the caller keeps ownership and closes it.
         */
        public static com.renvolin.action.v1.ActionDefsDocument parse(InputStream is) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(Reader r) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * Parses from a StAX reader, so no IOException is declared here.
         */
        public static com.renvolin.action.v1.ActionDefsDocument parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * Reads an existing DOM node as this document type.
         */
        public static com.renvolin.action.v1.ActionDefsDocument parse(Node node) throws XmlException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * Uses the older XMLInputStream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.renvolin.action.v1.ActionDefsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static com.renvolin.action.v1.ActionDefsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.action.v1.ActionDefsDocument) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        /**
         * Instead of building an object, returns a wrapping stream whose events are checked
         * against this document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.action.v1.ActionDefsDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.action.v1.ActionDefsDocument.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
