/*
 * Models an XML element holding a repeatable list of ErrorType children and an optional
 * non-negative integer threshold. The constant type resolves the matching SchemaType once, when
 * the interface is initialized, and uses EventsTypeClassCache to remember the interface's Class
 * object. Every Factory method passes that SchemaType to the context type loader, so new and
 * parsed objects are always bound to EventsType. Callers get instances through Factory, then edit
 * errors by index and the threshold through its get, set, isSet and unset methods.
 */
package com.renvolin.mcconfig.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A XML type.
 */
public interface EventsType extends org.apache.xmlbeans.XmlObject {
    /**
     * Runs during interface initialization: the ternary loads EventsType's Class only while the
     * cached field is null and stores it, then that class's loader finds the type system and the
     * handle selects this type from it; if loading fails, classForName throws NoClassDefFoundError
     * and initialization fails with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((EventsTypeClassCache.eventsTypeClass == null ? (EventsTypeClassCache.eventsTypeClass = EventsTypeClassCache.classForName("com.renvolin.mcconfig.v1.EventsType")) : EventsTypeClassCache.eventsTypeClass).getClassLoader(),
                                                                                                                                                                                                                                           "schemaorg_apache_xmlbeans.system."
                                                                                                                                                                                                                                           + "sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("eventstype68fetype");

    ErrorType[] getErrorArray();

    /**
     * Indexes run from 0 to sizeOfErrorArray() minus 1, so a list of 3 errors accepts indexes 0, 1
     * and 2.
     */
    ErrorType getErrorArray(int i);

    int sizeOfErrorArray();

    void setErrorArray(ErrorType[] errorArray);

    void setErrorArray(int i, ErrorType error);

    /**
     * insertNewError puts a new empty error at the given position and shifts later ones back,
     * while addNewError appends one at the end; both return the new child for the caller to fill
     * in.
     */
    ErrorType insertNewError(int i);

    ErrorType addNewError();

    void removeError(int i);

    /**
     * The threshold is a schema nonNegativeInteger, which has no upper bound, so it is carried as
     * BigInteger rather than long; xgetThreshold gives the same value as an XML object that keeps
     * its schema type.
     */
    BigInteger getThreshold();

    XmlNonNegativeInteger xgetThreshold();

    /**
     * Returns whether a <c>threshold</c> value is set.
     */
    boolean isSetThreshold();

    void setThreshold(BigInteger threshold);

    /**
     * Takes an already typed XML value, unlike setThreshold, which takes a plain BigInteger.
     */
    void xsetThreshold(XmlNonNegativeInteger threshold);

    /**
     * Unsets the <c>threshold</c> value.
     */
    void unsetThreshold();

    /**
     * An XML factory.
     */
    public static final class Factory {
        /**
         * Creates an empty EventsType bound to type, passing null for options.
         */
        public static EventsType newInstance() {
            return (EventsType) XmlBeans.getContextTypeLoader().newInstance(EventsType.type, null);
        }

        public static EventsType newInstance(XmlOptions options) {
            return (EventsType) XmlBeans.getContextTypeLoader().newInstance(EventsType.type, options);
        }

        /**
         * Every parse overload reads its input, binds it to EventsType.type and casts the result;
         * malformed XML raises XmlException. The overloads differ only in their source and whether
         * options are given.
         */
        public static EventsType parse(String xmlAsString) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EventsType.type, null);
        }

        public static EventsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EventsType.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, since reading them
         * can fail before parsing starts.
         */
        public static EventsType parse(File file) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(file, EventsType.type, null);
        }

        public static EventsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(file, EventsType.type, options);
        }

        public static EventsType parse(URL u) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(u, EventsType.type, null);
        }

        public static EventsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(u, EventsType.type, options);
        }

        public static EventsType parse(InputStream is) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(is, EventsType.type, null);
        }

        public static EventsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(is, EventsType.type, options);
        }

        public static EventsType parse(Reader r) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(r, EventsType.type, null);
        }

        public static EventsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(r, EventsType.type, options);
        }

        public static EventsType parse(XMLStreamReader sr) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(sr, EventsType.type, null);
        }

        public static EventsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(sr, EventsType.type, options);
        }

        public static EventsType parse(Node node) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(node, EventsType.type, null);
        }

        public static EventsType parse(Node node, XmlOptions options) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(node, EventsType.type, options);
        }

        /**
         * These overloads read from the older XMLBeans stream API and can also throw its
         * XMLStreamException.
         */
        public static EventsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(xis, EventsType.type, null);
        }

        public static EventsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(xis, EventsType.type, options);
        }

        /**
         * Returns a stream that checks events against EventsType.type as they are read, instead of
         * building a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EventsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EventsType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
