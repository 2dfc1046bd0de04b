/*
 * Binds the actionList element, an ordered, repeating sequence of action children each exposed as
 * ActionType. Callers read it through the whole-array getter or through indexed access bounded by
 * sizeOfActionArray, and they change it by replacing the array, setting one position, or
 * inserting, appending and removing single entries. Positions are zero-based over the action
 * children in document order. Factory methods pass the static type handle to the context type
 * loader, as the sibling action types do.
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

public interface ActionListType extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the shared named type system. Every Factory
     * call below uses it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ActionListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("actionlisttype823btype");
    
    /**
     * Returns all action children in document order. When there are none, the array is empty and
     * has length zero.
     */
    ActionType[] getActionArray();
    
    /**
     * Indexed read. Valid indexes run from 0 to sizeOfActionArray() minus 1, so with three actions
     * the last one is getActionArray(2).
     */
    ActionType getActionArray(int i);
    
    /**
     * The count that bounds every index-taking method in this interface.
     */
    int sizeOfActionArray();
    
    /**
     * Replaces the whole sequence, so afterwards the size equals the given array's length.
     */
    void setActionArray(ActionType[] array);
    
    /**
     * Replaces the action at position i and leaves the count unchanged.
     */
    void setActionArray(int i, ActionType action);
    
    /**
     * Creates an empty action at position i, and the entries from i onward move up by one. With
     * actions A, B, C, insertNewAction(1) gives A, new, B, C.
     */
    ActionType insertNewAction(int i);
    
    /**
     * Appends an empty action after the last one and returns it for the caller to fill. The size
     * grows by one.
     */
    ActionType addNewAction();
    
    /**
     * Removes position i, and later entries move down by one. With A, B, C, removeAction(0) leaves
     * B at 0 and C at 1, so when removing inside a loop, walk the indexes from the end.
     */
    void removeAction(int i);
    
    /**
     * Static entry points that all delegate to the context type loader with this list type.
     * Passing null options means the loader's defaults.
     */
    public static final class Factory
    {
        /**
         * Builds an empty, unattached list with zero actions.
         */
        public static com.renvolin.action.v1.ActionListType newInstance() {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType newInstance(XmlOptions options) {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.action.v1.ActionListType.type, options);
        }
        
        /**
         * Parses XML text as this list type and throws XmlException when the text cannot be read
         * into it.
         */
        public static com.renvolin.action.v1.ActionListType parse(String xmlAsString) throws XmlException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        /**
         * Reading the file may also throw IOException, apart from content errors.
         */
        public static com.renvolin.action.v1.ActionListType parse(File file) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(URL u) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(InputStream is) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(Reader r) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        /**
         * Parses from a StAX reader, so no IOException is declared here.
         */
        public static com.renvolin.action.v1.ActionListType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(Node node) throws XmlException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        /**
         * Uses the older XMLInputStream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.renvolin.action.v1.ActionListType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static com.renvolin.action.v1.ActionListType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.action.v1.ActionListType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        /**
         * Returns a wrapping stream whose events are checked against this type as they are read,
         * rather than a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.action.v1.ActionListType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.action.v1.ActionListType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
