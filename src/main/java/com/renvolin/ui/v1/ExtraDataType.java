/*
 * Models, through Apache XmlBeans, an XML complex type carrying three text values, key,
 * contextName and label, and offers static ways to create or load one. key has no isSet or unset
 * accessor, so this type treats it as always present; contextName and label may be absent, are
 * tested with isSetContextName and isSetLabel, and are removed with the unset methods. key and
 * contextName are XmlToken values, whose whitespace XML Schema collapses, while label is an
 * XmlString, which keeps whitespace as written. The static type field is shared by every Factory
 * method, which passes it to the context type loader.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML extraDataType.
 *
 * This is a complex type.
 */
public interface ExtraDataType extends XmlObject {
    /**
     * Resolved once when the interface initializes, through this interface's class loader and the
     * same type system name as its sibling interfaces; the handle then selects this complex type.
     * Every Factory method depends on this field as its expected type.
     */
    static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader( ExtraDataType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("extradatatype74d1type");

    /**
     * Gets the key
     */
    java.lang.String getKey();

    /**
     * Gets (as xml) the key
     */
    org.apache.xmlbeans.XmlToken xgetKey();

    /**
     * Sets the key
     */
    void setKey( java.lang.String key );

    /**
     * Sets (as xml) the key
     */
    void xsetKey( org.apache.xmlbeans.XmlToken key );

    /**
     * Gets the context name
     */
    java.lang.String getContextName();

    /**
     * Gets (as xml) the context name
     */
    org.apache.xmlbeans.XmlToken xgetContextName();

    /**
     * True if the context name is set
     */
    boolean isSetContextName();

    /**
     * Sets the context name
     */
    void setContextName( java.lang.String contextName );

    /**
     * Sets (as xml) the context name
     */
    void xsetContextName( org.apache.xmlbeans.XmlToken contextName );

    /**
     * Unsets the context name
     */
    void unsetContextName();

    /**
     * Gets the label
     */
    java.lang.String getLabel();

    /**
     * Gets (as xml) the label
     */
    org.apache.xmlbeans.XmlString xgetLabel();

    /**
     * True if the label is set
     */
    boolean isSetLabel();

    /**
     * Sets the label
     */
    void setLabel( java.lang.String label );

    /**
     * Sets (as xml) the label
     */
    void xsetLabel( org.apache.xmlbeans.XmlString label );

    /**
     * Unsets the label
     */
    void unsetLabel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Gives a fresh instance in which isSetContextName and isSetLabel both return false until
         * their setters are called.
         */
        public static com.renvolin.ui.v1.ExtraDataType newInstance() {
            // The cast is valid because the loader is asked for exactly `type`; null options means
            // loader defaults.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Passes the caller's XmlOptions to the loader in place of null, otherwise the same as the
         * no-argument form.
         */
        public static com.renvolin.ui.v1.ExtraDataType newInstance( XmlOptions options ) {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ExtraDataType parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the string with `type` as the expected type; a key value such as " a  b "
            // reads back as "a b" under token whitespace rules, while label text keeps its spaces.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( java.lang.String xmlAsString, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            // All input sources below come as null-options and caller-options pairs that differ
            // only in those options.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ExtraDataType parse( File file )
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Open or read failures on the file raise IOException, distinct from XmlException for
            // content that does not parse.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( File file, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.ExtraDataType parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is read during the call, so fetch failures surface as IOException.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( java.net.URL u, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ui.v1.ExtraDataType parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Raw bytes are decoded by the parser according to the document itself, in contrast to
            // the Reader overload.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( java.io.InputStream is, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ui.v1.ExtraDataType parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Characters are already decoded, so any encoding named in the document has no effect
            // on reading them.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( java.io.Reader r, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.ExtraDataType parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException
        {
            // Consumes events from a StAX reader; only XmlException is declared since the reader
            // does its own input.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            // Works from a DOM node already in memory, so no IOException can occur.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( org.w3c.dom.Node node, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the older XmlBeans XMLInputStream, with its own XMLStreamException for
            // stream errors.
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.renvolin.ui.v1.ExtraDataType parse( XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.ExtraDataType)XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so events are checked against `type` as they are read through the
            // wrapper; it builds no object, so checking covers only what the caller reads.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private so Factory cannot be instantiated; it only groups static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
