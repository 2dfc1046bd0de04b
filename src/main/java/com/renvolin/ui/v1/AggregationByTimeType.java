/*
 * Binds the XML schema complex type AggregationByTimeType to a Java interface with two optional
 * integer values, nSlots and timeGrainTier. Each value has a plain getter and setter working on
 * BigInteger, an x-prefixed pair working on the XMLBeans schema-typed wrapper, and an isSet/unset
 * pair that tests for the value and removes it. nSlots is an xs:positiveInteger, so the schema
 * admits only whole numbers of 1 or more, while timeGrainTier is a plain xs:integer and may be
 * zero or negative. The static type constant names the schema type, and the nested Factory passes
 * it to the context type loader to create empty instances or to parse input as this type.
 */
package com.renvolin.ui.v1;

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
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML element of type 'AggregationByTimeType'.<br/>
 * This is a complex type.
 */
public interface AggregationByTimeType
    extends XmlObject {
    /**
     * This interface extends XmlObject directly, so it carries no inherited content beyond the two
     * values declared below. The type is found through this interface's own class loader, while
     * Factory goes through the thread's context type loader. The casts in Factory only succeed
     * when both loaders resolve the same type system.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            AggregationByTimeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
        ).resolveHandle("aggregationbytimetypeff3dtype");

    /**
     * Gets the nSlots value
     */
    public BigInteger getNSlots();

    /**
     * Gets (as xml) the nSlots value
     */
    public XmlPositiveInteger xgetNSlots();

    /**
     * True if nSlots is set
     */
    public boolean isSetNSlots();

    /**
     * Sets the nSlots value
     */
    public void setNSlots(BigInteger nSlots);

    /**
     * Sets (as xml) the nSlots value
     */
    public void xsetNSlots(XmlPositiveInteger nSlots);

    /**
     * Unsets the nSlots value
     */
    public void unsetNSlots();

    /**
     * Gets the timeGrainTier value
     */
    public BigInteger getTimeGrainTier();

    /**
     * Gets (as xml) the timeGrainTier value
     */
    public XmlInteger xgetTimeGrainTier();

    /**
     * True if timeGrainTier is set
     */
    public boolean isSetTimeGrainTier();

    /**
     * Sets the timeGrainTier value
     */
    public void setTimeGrainTier(BigInteger timeGrainTier);

    /**
     * Sets (as xml) the timeGrainTier value
     */
    public void xsetTimeGrainTier(XmlInteger timeGrainTier);

    /**
     * Unsets the timeGrainTier value
     */
    public void unsetTimeGrainTier();

    /**
     * An empty instance from newInstance has neither value set, so callers that need nSlots or
     * timeGrainTier must set them explicitly. isSetNSlots and isSetTimeGrainTier tell an absent
     * value apart from one that was set.
     */
    public static final class Factory {
        /**
         * Creates a new instance of 'AggregationByTimeType'.
         *
         * @return A new, uninitialized XMLBeans instance of 'AggregationByTimeType'.
         */
        public static AggregationByTimeType newInstance() {
            // Null options mean the library defaults. The cast holds because the loader is asked
            // to build exactly this type.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Creates a new instance of 'AggregationByTimeType'.
         *
         * @param options Options to specify when creating the new instance.
         * @return A new, uninitialized XMLBeans instance of 'AggregationByTimeType'.
         */
        public static AggregationByTimeType newInstance(XmlOptions options) {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** Parses the given String value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(String xmlAsString)
            throws XmlException {
            // The string must hold XML markup for the whole complex type, not a bare number such
            // as 5 meant for nSlots.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** Parses the given String value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** Parses the given File value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(File file)
            throws XmlException, IOException {
            // Byte-oriented sources: the parser works out the encoding from the XML itself. I/O
            // failures surface as IOException, kept apart from XmlException for malformed content.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** Parses the given File value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** Parses the given URL value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(URL u)
            throws XmlException, IOException {
            // The loader opens and reads the URL itself, so a URL that cannot be reached ends in
            // IOException.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** Parses the given URL value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(URL u, XmlOptions options)
            throws XmlException, IOException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** Parses the given InputStream value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(InputStream is)
            throws XmlException, IOException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** Parses the given InputStream value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** Parses the given Reader value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(Reader r)
            throws XmlException, IOException {
            // Characters arrive already decoded, so an encoding named in any XML declaration plays
            // no part in decoding.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** Parses the given Reader value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** Parses the given XMLStreamReader value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(XMLStreamReader sr)
            throws XmlException {
            // Pulls events from the StAX reader from its current position onward. Only
            // XmlException is declared because all reading goes through the reader.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /** Parses the given XMLStreamReader value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /** Parses the given Node value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(Node node)
            throws XmlException {
            // Takes an in-memory DOM node, so an element already held in a DOM document can be
            // bound as this type.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /** Parses the given Node value into an instance of 'AggregationByTimeType'. */
        public static AggregationByTimeType parse(Node node, XmlOptions options)
            throws XmlException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static AggregationByTimeType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Deprecated streaming input. The XMLStreamReader overloads accept the same kind of
            // event stream through StAX.
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static AggregationByTimeType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return (AggregationByTimeType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Wraps the stream so its events are checked against type as they are read, for
            // example flagging an nSlots of 0, which falls outside positiveInteger. No
            // AggregationByTimeType is produced.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
