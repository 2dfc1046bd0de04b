/*
 * Defines an XML schema type that names a processor by class name and can carry a ParametersType
 * block. The class name has no isSet or unset methods, so it is expected in every instance.
 * Parameters can be tested for, created in place, replaced or removed. Instances come from the
 * nested Factory, which forwards the static type field and any options to the context type loader
 * for creation, parsing or streaming validation.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ContextProcessorType extends XmlObject
{
    /**
     * Resolved from the type system of this interface's class loader when the interface is first
     * initialised. All Factory methods below rely on it to bind their results to this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(ContextProcessorType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextprocessortype258ctype");

    /**
     * getClassName gives the plain String view. xgetClassName gives the XmlToken form, whose
     * schema type collapses whitespace, so leading, trailing and repeated spaces are not
     * significant under validation.
     */
    String getClassName();

    XmlToken xgetClassName();

    void setClassName(String className);

    void xsetClassName(XmlToken className);

    /**
     * Parameters is optional, so test isSetParameters first rather than relying on getParameters.
     * addNewParameters attaches a fresh empty block and returns it for filling, setParameters
     * replaces the block with the given one, and unsetParameters removes it.
     */
    ParametersType getParameters();

    boolean isSetParameters();

    void setParameters(ParametersType parameters);

    ParametersType addNewParameters();

    void unsetParameters();

    /**
     * Creation and parsing helpers. Each method calls XmlBeans.getContextTypeLoader() with
     * ContextProcessorType.type and casts the result back to this interface, and the overloads
     * without options pass null for default behaviour.
     */
    final class Factory
    {
        public static com.renvolin.ui.v1.ContextProcessorType newInstance() {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        /**
         * Reads the input as a ContextProcessorType. The following overloads accept files, URLs,
         * streams, readers and DOM nodes the same way, reporting malformed XML as XmlException and
         * read failures as IOException where declared.
         */
        public static com.renvolin.ui.v1.ContextProcessorType parse(String xmlAsString) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(File file) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(URL u) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(InputStream is) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(Reader r) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(XMLStreamReader sr) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(Node node) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(Node node, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static com.renvolin.ui.v1.ContextProcessorType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ContextProcessorType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        /**
         * Returns an XMLBeans stream that checks events against this type as they are pulled, for
         * callers that want validation without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextProcessorType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextProcessorType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
