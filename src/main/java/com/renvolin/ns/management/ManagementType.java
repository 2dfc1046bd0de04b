/*
 * Declares the typed XMLBeans view of the managementType complex content: an optional hibernate
 * child element and an optional boolean verbose attribute. The static type field resolves the
 * schema type once, when the interface is initialized. Every Factory method passes that type to
 * the context type loader, so created or parsed objects are bound to it. Callers get instances
 * only through Factory, and an implementing class such as ManagementTypeImpl then serves the
 * accessors by reading and writing the underlying XML store. Each member has get, isSet, set and
 * unset operations, and the x-prefixed variants trade XmlBoolean objects instead of plain
 * booleans.
 */
package com.renvolin.ns.management;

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
 * An XML managementType.
 *
 * This is a complex type.
 */
public interface ManagementType extends XmlObject
{
    /**
     * Resolved once during interface initialization. The helper's cached Class is filled on first
     * use through classForName, its class loader locates the named schema type system, and
     * resolveHandle picks this complex type out of that system. If the class cannot be found, the
     * helper rethrows the failure as NoClassDefFoundError, so initialization of this interface
     * fails and every Factory method becomes unusable.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (com.renvolin.ns.management.ManagementTypeClassHelper.classForManagementType == null
                            ? (com.renvolin.ns.management.ManagementTypeClassHelper.classForManagementType = com.renvolin.ns.management.ManagementTypeClassHelper.classForName("com.renvolin.ns.management.ManagementType"))
                            : com.renvolin.ns.management.ManagementTypeClassHelper.classForManagementType).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("managementtypefde3type");

    /**
     * Gets the "hibernate" element
     */
    com.renvolin.ns.management.HibernateType getHibernate();

    /**
     * True if has "hibernate" element
     */
    boolean isSetHibernate();

    /**
     * Sets the "hibernate" element
     */
    void setHibernate(com.renvolin.ns.management.HibernateType hibernate);

    /**
     * Appends and returns a new empty "hibernate" element
     */
    com.renvolin.ns.management.HibernateType addNewHibernate();

    /**
     * Unsets the "hibernate" element
     */
    void unsetHibernate();

    /**
     * Gets the "verbose" attribute
     */
    boolean getVerbose();

    /**
     * Gets (as xml) the "verbose" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetVerbose();

    /**
     * True if has "verbose" attribute
     */
    boolean isSetVerbose();

    /**
     * Sets the "verbose" attribute
     */
    void setVerbose(boolean verbose);

    /**
     * Sets (as xml) the "verbose" attribute
     */
    void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose);

    /**
     * Unsets the "verbose" attribute
     */
    void unsetVerbose();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this schema type that is not taken from any existing
         * document; the cast holds because the loader builds an object of exactly this type.
         */
        public static com.renvolin.ns.management.ManagementType newInstance()
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ns.management.ManagementType.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options steer how the loader creates the
         * object; the no-argument form is exactly this call with null options.
         */
        public static com.renvolin.ns.management.ManagementType newInstance(XmlOptions options)
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ns.management.ManagementType parse(String xmlAsString) throws XmlException
        {
            // Parses the text as XML and binds the result to this type, so the returned object can
            // be used through the accessors declared above; malformed input is reported as
            // XmlException.
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.management.ManagementType.type, null);
        }

        /**
         * Every parse overload comes in a pair: the one-argument form passes null options, and the
         * two-argument form forwards the caller's options to the loader unchanged.
         */
        public static com.renvolin.ns.management.ManagementType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ns.management.ManagementType parse(File file) throws XmlException, IOException
        {
            // File, URL, InputStream and Reader sources can also fail while being read, so these
            // overloads declare IOException in addition to XmlException.
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.management.ManagementType.type, null);
        }

        public static com.renvolin.ns.management.ManagementType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * The loader opens and reads the URL itself, so network or resolution failures surface
         * here as IOException.
         */
        public static com.renvolin.ns.management.ManagementType parse(URL u) throws XmlException, IOException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.management.ManagementType.type, null);
        }

        public static com.renvolin.ns.management.ManagementType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.management.ManagementType.type, options);
        }

        public static com.renvolin.ns.management.ManagementType parse(InputStream is) throws XmlException, IOException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.management.ManagementType.type, null);
        }

        public static com.renvolin.ns.management.ManagementType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.management.ManagementType.type, options);
        }

        public static com.renvolin.ns.management.ManagementType parse(Reader r) throws XmlException, IOException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.management.ManagementType.type, null);
        }

        public static com.renvolin.ns.management.ManagementType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * The XMLStreamReader and DOM Node overloads declare only XmlException, unlike the File,
         * URL, stream and reader forms.
         */
        public static com.renvolin.ns.management.ManagementType parse(XMLStreamReader sr) throws XmlException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.management.ManagementType.type, null);
        }

        public static com.renvolin.ns.management.ManagementType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * Binds the content under the given DOM node to this type through the same loader path as
         * the text and stream sources.
         */
        public static com.renvolin.ns.management.ManagementType parse(Node node) throws XmlException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.management.ManagementType.type, null);
        }

        public static com.renvolin.ns.management.ManagementType parse(Node node, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static com.renvolin.ns.management.ManagementType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Reads from the older XMLInputStream API, which can also raise that API's own
            // XMLStreamException.
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.management.ManagementType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static com.renvolin.ns.management.ManagementType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ns.management.ManagementType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Wraps the given stream so that the events passing through it are checked against
            // this type; the caller consumes the returned XMLInputStream instead of receiving a
            // bound object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.management.ManagementType.type, null);
        }

        /**
         * @deprecated {@link XMLInputStream}
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.management.ManagementType.type, options);
        }

        /**
         * Private, so Factory only groups static methods and can never be instantiated.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
