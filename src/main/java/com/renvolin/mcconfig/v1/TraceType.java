/*
 * Describes, as an XMLBeans interface, a trace configuration element and provides a Factory that
 * creates or parses instances bound to it. Each child item has a family of accessors. get returns
 * the Java value and xget the schema-typed XmlObject, while set and xset write those two forms.
 * isSet and unset test for an optional item and remove it, and addNew attaches an empty child to
 * fill in. Repeated error children are handled by index through the Error array methods. Every
 * Factory method passes the static type field to the context type loader, so that field must
 * resolve before any instance can be built or parsed.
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
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML traceType.
 *
 * This is a complex type.
 */
public interface TraceType extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, by looking up the named handle in the
     * compiled schema type system visible to TraceType's own class loader. The Factory passes it
     * so the loader knows which schema type to build or expect.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    TraceType.class .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tracetype68f8type");

    /**
     * Following the XMLBeans convention, returns null when the optional start element is absent;
     * isSetStart tells absence apart without a null check.
     */
    com.renvolin.mcconfig.v1.TraceStartType getStart();

    boolean isSetStart();

    void setStart(com.renvolin.mcconfig.v1.TraceStartType start);

    /**
     * Creates an empty start element, attaches it and returns it to be filled in, instead of
     * building a separate object and copying it in with setStart.
     */
    com.renvolin.mcconfig.v1.TraceStartType addNewStart();

    void unsetStart();

    /**
     * Returns a new array of the current error children in document order. Editing that array adds
     * or removes nothing; the indexed setters and the insert and remove calls do.
     */
    com.renvolin.mcconfig.v1.ErrorType[] getErrorArray();

    com.renvolin.mcconfig.v1.ErrorType getErrorArray(int i);

    int sizeOfErrorArray();

    void setErrorArray(com.renvolin.mcconfig.v1.ErrorType[] error);

    void setErrorArray(int i, com.renvolin.mcconfig.v1.ErrorType error);

    /**
     * Inserts an empty error at index i, and existing ones from i onward move up by one. For
     * example, with three errors, insertNewError(1) moves the old second and third errors to
     * indexes 2 and 3.
     */
    com.renvolin.mcconfig.v1.ErrorType insertNewError(int i);

    com.renvolin.mcconfig.v1.ErrorType addNewError();

    void removeError(int i);

    /**
     * Threshold is a schema nonNegativeInteger, so valid values are 0 and above. BigInteger is
     * used because that schema type has no upper bound.
     */
    BigInteger getThreshold();

    /**
     * Gives the same value as an XmlNonNegativeInteger, keeping its schema typing so it can be
     * validated or copied into another document.
     */
    XmlNonNegativeInteger xgetThreshold();

    boolean isSetThreshold();

    void setThreshold(BigInteger threshold);

    void xsetThreshold(XmlNonNegativeInteger threshold);

    void unsetThreshold();

    /**
     * The stall threshold and the stall reporting limit follow the same nonNegativeInteger range
     * as threshold, each in its own optional element.
     */
    BigInteger getStallThreshold();

    XmlNonNegativeInteger xgetStallThreshold();

    boolean isSetStallThreshold();

    void setStallThreshold(BigInteger stallThreshold);

    void xsetStallThreshold(XmlNonNegativeInteger stallThreshold);

    void unsetStallThreshold();

    BigInteger getStallReportingLimit();

    XmlNonNegativeInteger xgetStallReportingLimit();

    boolean isSetStallReportingLimit();

    void setStallReportingLimit(BigInteger stallReportingLimit);

    void xsetStallReportingLimit(XmlNonNegativeInteger stallReportingLimit);

    void unsetStallReportingLimit();

    /**
     * Returns the setting as a TracePropagationType.Enum constant, so this accessor can only read
     * or write values listed in that enumeration.
     */
    com.renvolin.mcconfig.v1.TracePropagationType.Enum getChildPropagation();

    com.renvolin.mcconfig.v1.TracePropagationType xgetChildPropagation();

    boolean isSetChildPropagation();

    void setChildPropagation(com.renvolin.mcconfig.v1.TracePropagationType.Enum childPropagation);

    void xsetChildPropagation(com.renvolin.mcconfig.v1.TracePropagationType childPropagation);

    void unsetChildPropagation();

    /**
     * This limit and the two transaction limits below are schema positiveIntegers, so their
     * smallest valid value is 1, while the thresholds above also accept 0.
     */
    BigInteger getThreadCallDepthLimit();

    XmlPositiveInteger xgetThreadCallDepthLimit();

    boolean isSetThreadCallDepthLimit();

    void setThreadCallDepthLimit(BigInteger threadCallDepthLimit);

    void xsetThreadCallDepthLimit(XmlPositiveInteger threadCallDepthLimit);

    void unsetThreadCallDepthLimit();

    BigInteger getTransactionDepthLimit();

    XmlPositiveInteger xgetTransactionDepthLimit();

    boolean isSetTransactionDepthLimit();

    void setTransactionDepthLimit(BigInteger transactionDepthLimit);

    void xsetTransactionDepthLimit(XmlPositiveInteger transactionDepthLimit);

    void unsetTransactionDepthLimit();

    BigInteger getTransactionBreadthLimit();

    XmlPositiveInteger xgetTransactionBreadthLimit();

    boolean isSetTransactionBreadthLimit();

    void setTransactionBreadthLimit(BigInteger transactionBreadthLimit);

    void xsetTransactionBreadthLimit(XmlPositiveInteger transactionBreadthLimit);

    void unsetTransactionBreadthLimit();

    /**
     * The request context and the two attribute contexts are separate optional children. Request
     * and session attribute contexts share HTTPRequestCustomType, but setting one leaves the other
     * untouched.
     */
    com.renvolin.mcconfig.v1.HTTPRequestContextType getHttpRequestContext();

    boolean isSetHttpRequestContext();

    void setHttpRequestContext(com.renvolin.mcconfig.v1.HTTPRequestContextType httpRequestContext);

    com.renvolin.mcconfig.v1.HTTPRequestContextType addNewHttpRequestContext();

    void unsetHttpRequestContext();

    com.renvolin.mcconfig.v1.HTTPRequestCustomType getHttpRequestAttributesContext();

    boolean isSetHttpRequestAttributesContext();

    void setHttpRequestAttributesContext(com.renvolin.mcconfig.v1.HTTPRequestCustomType httpRequestAttributesContext);

    com.renvolin.mcconfig.v1.HTTPRequestCustomType addNewHttpRequestAttributesContext();

    void unsetHttpRequestAttributesContext();

    com.renvolin.mcconfig.v1.HTTPRequestCustomType getHttpSessionAttributesContext();

    boolean isSetHttpSessionAttributesContext();

    void setHttpSessionAttributesContext(com.renvolin.mcconfig.v1.HTTPRequestCustomType httpSessionAttributesContext);

    com.renvolin.mcconfig.v1.HTTPRequestCustomType addNewHttpSessionAttributesContext();

    void unsetHttpSessionAttributesContext();

    /**
     * Its type comes from com.renvolin.common.v1 rather than this package.
     */
    com.renvolin.common.v1.ManagedEntityPredicateType getPredicteMatch();

    boolean isSetPredicteMatch();

    void setPredicteMatch(com.renvolin.common.v1.ManagedEntityPredicateType predicteMatch);

    com.renvolin.common.v1.ManagedEntityPredicateType addNewPredicteMatch();

    void unsetPredicteMatch();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty TraceType through the context type loader with default options. The cast
         * relies on the loader returning an instance of the type field's schema type.
         */
        public static com.renvolin.mcconfig.v1.TraceType newInstance() {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().newInstance(
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        /**
         * Lets the caller supply XmlOptions; the overloads without options pass null, which
         * selects the defaults.
         */
        public static com.renvolin.mcconfig.v1.TraceType newInstance(XmlOptions options) {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().newInstance(
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.TraceType parse(String xmlAsString)
                throws XmlException {
            // Parses XML text into a TraceType; malformed XML is reported as XmlException.
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            xmlAsString,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            xmlAsString,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.TraceType parse(File file)
                throws XmlException, IOException {
            // The File, URL, InputStream and Reader overloads read from an outside source, so they
            // also throw IOException when reading fails.
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            file,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            file,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        public static com.renvolin.mcconfig.v1.TraceType parse(URL u)
                throws XmlException, IOException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            u,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            u,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        public static com.renvolin.mcconfig.v1.TraceType parse(InputStream is)
                throws XmlException, IOException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            is,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            is,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        public static com.renvolin.mcconfig.v1.TraceType parse(Reader r)
                throws XmlException, IOException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            r,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            r,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        /**
         * The XMLStreamReader and DOM Node overloads take input that is already tokenized or
         * built, so they declare only XmlException.
         */
        public static com.renvolin.mcconfig.v1.TraceType parse(XMLStreamReader sr)
                throws XmlException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            sr,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            sr,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        public static com.renvolin.mcconfig.v1.TraceType parse(Node node)
                throws XmlException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            node,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            node,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }
        
        /**
         * XMLInputStream is the XMLBeans streaming type, so these overloads add its
         * XMLStreamException to the signature.
         */
        public static com.renvolin.mcconfig.v1.TraceType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            xis,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            null);
        }

        public static com.renvolin.mcconfig.v1.TraceType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.renvolin.mcconfig.v1.TraceType)
                    XmlBeans.getContextTypeLoader().parse(
                            xis,
                            com.renvolin.mcconfig.v1.TraceType.type,
                            options);
        }

        /**
         * Wraps the given stream in one that checks its events against the TraceType schema as
         * they are read, instead of parsing them into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.renvolin.mcconfig.v1.TraceType.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.renvolin.mcconfig.v1.TraceType.type,
                    options);
        }

        /**
         * Private, so Factory serves only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
