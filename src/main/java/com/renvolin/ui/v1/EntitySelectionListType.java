/*
 * Models, through Apache XmlBeans, an XML complex type whose content is an ordered run of
 * entitySelection children, each exposed as an EntitySelectionType, and provides static ways to
 * create or load one. The static type field binds the interface to its schema type once, and every
 * Factory method hands that same type to the context type loader, so each result can be cast to
 * this interface. The array getters and sizeOfEntitySelectionArray read the children, while set,
 * insertNew, addNew and remove edit them by zero-based position in document order. Obtain an
 * instance through Factory before using any accessor.
 */
package com.renvolin.ui.v1;

import com.renvolin.common.v1.EntitySelectionType;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML entitySelectionListType.
 *
 * This is a complex type.
 */
public interface EntitySelectionListType extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized: the type system is found through
     * this interface's own class loader under the given system name, and the handle then selects
     * this complex type inside it. Every Factory method below passes this field as the expected
     * type, so changing either string changes what all of them create, parse and validate against.
     */
    static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EntitySelectionListType.class
            .getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entityselectionlisttype255etype");

    /**
     * Gets array of all "entitySelection" elements
     */
    EntitySelectionType[] getEntitySelectionArray();

    /**
     * Gets ith "entitySelection" element
     */
    EntitySelectionType getEntitySelectionArray(int i);

    /**
     * Returns number of "entitySelection" element
     */
    int sizeOfEntitySelectionArray();

    /**
     * Sets array of all "entitySelection" element
     */
    void setEntitySelectionArray(EntitySelectionType[] entitySelectionArray);

    /**
     * Sets ith "entitySelection" element
     */
    void setEntitySelectionArray(int i, EntitySelectionType entitySelection);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "entitySelection" element
     */
    EntitySelectionType insertNewEntitySelection(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "entitySelection" element
     */
    EntitySelectionType addNewEntitySelection();

    /**
     * Removes the ith "entitySelection" element
     */
    void removeEntitySelection(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Yields an instance with no entitySelection children, so sizeOfEntitySelectionArray
         * returns 0 until addNewEntitySelection or insertNewEntitySelection adds one.
         */
        public static com.renvolin.ui.v1.EntitySelectionListType newInstance() {
            // The cast holds because the loader is asked for exactly `type`; passing null options
            // asks the loader for its defaults.
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader instead of
         * null.
         */
        public static com.renvolin.ui.v1.EntitySelectionListType newInstance( XmlOptions options ) {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the whole string as XML with `type` as the expected type; badly formed
            // content is reported as XmlException rather than returned as a partial object.
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Every input source below comes as a pair: the single-argument form passes null options
         * and the two-argument form passes the caller's, so the pair differs only in the options
         * given.
         */
        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.lang.String xmlAsString, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EntitySelectionListType parse( File file )
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Reads the file from disk; failure to open or read it raises IOException, kept apart
            // from XML errors, which arrive as XmlException.
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( File file, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.net.URL u, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The parser reads raw bytes here, so the character encoding comes from the XML
            // content itself, unlike the Reader overload.
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.io.InputStream is, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Characters arrive already decoded, so an encoding declaration inside the document
            // does not change how they are read.
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( java.io.Reader r, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.EntitySelectionListType parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            // Builds from an existing DOM node; only XmlException is declared because no stream is
            // read.
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( org.w3c.dom.Node node, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Accepts the older XmlBeans XMLInputStream, which reports stream problems with its
            // own XMLStreamException alongside XmlException.
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.renvolin.ui.v1.EntitySelectionListType parse( XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.EntitySelectionListType)XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks events against `type` as they are pulled through it,
            // instead of building an object; the caller must read the returned stream through for
            // the whole input to be checked.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private so Factory is never instantiated; it only groups the static creation and parsing
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
