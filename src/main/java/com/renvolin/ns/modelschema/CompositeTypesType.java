/*
 * Binds the model schema's container of composite types. A CompositeTypesType holds an ordered,
 * repeatable list of complexType children, each a CompositeTypeType, plus an optional domain
 * attribute typed as an XML ID. Callers usually obtain the container from Factory.parse or
 * newInstance. They then walk the children with sizeOfComplexTypeArray and getComplexTypeArray(i),
 * or grow the list with addNewComplexType and insertNewComplexType. The static type handle given
 * to every Factory call is resolved on first use through CompositeTypesTypeHelper. It comes from
 * the same named compiled type system that CompositeTypeType uses, so the container and its
 * children belong to one schema.
 */
package com.renvolin.ns.modelschema;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Indexes for the complexType list are positions among those children, counted from zero as is
 * usual for XMLBeans arrays. addNewComplexType appends after the last one, and an empty container
 * reports a size of 0. Of all the members, only domain has an isSet/unset pair, so it is the
 * single optional piece that can be tested for and removed.
 */
public interface CompositeTypesType extends org.apache.xmlbeans.XmlObject {

    /**
     * Every method here casts the loader's result to CompositeTypesType and always passes
     * CompositeTypesType.type. None of them chooses a schema type at run time, so a parse yields
     * content interpreted as this container type.
     */
    public static final class Factory {

        /** 
		   *  @return an empty XmlObject instance
		   *  @see XmlObject.Factory#newInstance()
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType newInstance() {
            // Creates a container with no content, which means zero complexType children and no
            // domain attribute, under default options. Reading the type field here triggers its
            // one-time resolution if no earlier access has done so.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                 null);
        }

        /** 
		   *  @param options an XmlOptions instance
		   *  @return an empty XmlObject instance
		   *  @see XmlObject.Factory#newInstance(XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Empty-container creation with caller-chosen options; null options reduce this to the
            // no-argument form.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                 options);
        }

        /**  @param xmlAsString the string value to parse
		   *  @see XmlObject.Factory#parse(String)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses in-memory XML text as this container. Failures come back as XmlException, and
            // no IOException is declared because no external resource is read.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param xmlAsString the string value to parse
		   *  @param options     an XmlOptions instance
		   *  @see XmlObject.Factory#parse(String, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.lang.String xmlAsString, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // String parse with options. Settings such as an error listener let the caller collect
            // problems found while loading the text.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param file the file from which to load an xml document
		   *  @see XmlObject.Factory#parse(File)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File input adds IOException for read failures on top of XmlException for
            // unacceptable content.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param file    the file from which to load an xml document
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#parse(File, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.io.File file, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse that forwards the options to the loader; null gives the same result as
            // the one-argument file overload.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param u the url from which to load an xml document
		   *  @see XmlObject.Factory#parse(URL)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The document is fetched from the URL first, so a network or access failure arrives
            // as IOException before any parsing happens.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param u       the url from which to load an xml document
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#parse(URL, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.net.URL u, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with options, forwarded unchanged along with the fixed container type.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param is the InputStream from which to load an xml document
		   *  @see XmlObject.Factory#parse(InputStream)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so character decoding happens inside the loader rather than in the
            // caller's code.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param is      the InputStream from which to load an xml document
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#parse(InputStream, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.io.InputStream is, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with options; each call is an independent load, so the options
            // affect only this parse.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param r the reader from which to load an xml document
		   *  @see XmlObject.Factory#parse(Reader)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input that the Reader has already decoded, so encoding information inside
            // the XML does not alter those characters.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param r       the reader from which to load an xml document
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#parse(Reader, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(java.io.Reader r, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with options, passed straight through to the loader.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param sr the XMLStreamReader from which to load an xml document
		   *  @see XmlObject.Factory#parse(XMLStreamReader)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Consumes StAX events rather than text. The only checked exception declared is
            // XmlException.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param sr      the XMLStreamReader from which to load an xml document
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#parse(XMLStreamReader, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(javax.xml.stream.XMLStreamReader sr, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // StAX parse with options; as in the one-argument form, no IOException can escape.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param node the Node from which to load an xml document
		   *  @see XmlObject.Factory#parse(Node)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Starts from a DOM node already held in memory rather than serialized XML, so only
            // XmlException is declared.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param node    the Node from which to load an xml document
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#parse(Node, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(org.w3c.dom.Node node, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM parse with options, handed to the loader with the node and the container type.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param xis the XMLInputStream from which to load an xml document
		   *  @see XmlObject.Factory#parse(XMLInputStream)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XMLBeans XMLInputStream API. Its read errors use that package's
            // XMLStreamException, which is not the javax.xml.stream class of the same simple name.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    null);
        }

        /**  @param xis     the XMLInputStream from which to load an xml document
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#parse(XMLInputStream, XmlOptions)
		   */
        public static com.renvolin.ns.modelschema.CompositeTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with options; callers must handle both XmlException and the
            // XMLBeans XMLStreamException.
            return (com.renvolin.ns.modelschema.CompositeTypesType)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, 
                                                                                                                                    com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                                                    options);
        }

        /**  @param xis the XMLInputStream to use to create the XMLInputStream for the parse
		   *  @see XmlObject.Factory#newValidatingXMLInputStream(XMLInputStream)
		   */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper stream whose events are checked against the container type as they
            // are read. Validation errors therefore arise while the caller consumes the stream,
            // not when this method returns.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, 
                                                                                                   com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                   null);
        }

        /**  @param xis     the XMLInputStream to use to create the XMLInputStream for the parse
		   *  @param options an XmlOptions instance
		   *  @see XmlObject.Factory#newValidatingXMLInputStream(XMLInputStream, XmlOptions)
		   */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, 
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options, built from the source stream, the container type
            // and the given settings.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, 
                                                                                                   com.renvolin.ns.modelschema.CompositeTypesType.type, 
                                                                                                   options);
        }

        /**
         * Private and empty, so Factory serves only as a holder for static methods and cannot be
         * instantiated from outside.
         */
        private Factory() {
        }
    }

    /**
     * Resolves the schema type once, at interface initialization. The helper's Class supplies the
     * class loader, typeSystemForClassLoader finds the named type system through that loader, and
     * resolveHandle selects this type by its handle. The conditional assignment loads the class
     * only while the cached field is still null and reuses it afterwards.
     */
    static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans
            .XmlBeans.typeSystemForClassLoader((CompositeTypesTypeHelper.compositeTypesTypeClass == null ? CompositeTypesTypeHelper.compositeTypesTypeClass = CompositeTypesTypeHelper.loadClass("com.renvolin.ns.modelschema.CompositeTypesType") : CompositeTypesTypeHelper.compositeTypesTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("compositetypestype17dbtype");

    /** 
	    * Gets array of all "complexType" elements
	    */
    com.renvolin.ns.modelschema.CompositeTypeType[] getComplexTypeArray();

    /** 
	    * Gets ith "complexType" element
	    */
    com.renvolin.ns.modelschema.CompositeTypeType getComplexTypeArray(int i);

    /** 
	    * Returns number of "complexType" element
	    */
    int sizeOfComplexTypeArray();

    /** 
	    * Sets array of all "complexType" element    
	    */
    void setComplexTypeArray(com.renvolin.ns.modelschema.CompositeTypeType[] complexTypeArray);

    /** 
	    * Sets ith "complexType" element
	    */
    void setComplexTypeArray(int i, com.renvolin.ns.modelschema.CompositeTypeType complexType);

    /** 
	    * Inserts and returns a new empty value (as xml) as the ith "complexType" element
	    */
    com.renvolin.ns.modelschema.CompositeTypeType insertNewComplexType(int i);

    /** 
	    * Appends and returns a new empty value (as xml) as the last "complexType" element
	    */
    com.renvolin.ns.modelschema.CompositeTypeType addNewComplexType();

    /** 
	    * Removes the ith "complexType" element
	    */
    void removeComplexType(int i);

    /** 
	    * Gets the "domain" attribute.
	    */
    java.lang.String getDomain();

    /** 
	    * Gets (as xml) the "domain" attribute.
	    */
    org.apache.xmlbeans.XmlID xgetDomain();

    /** 
	    * True if has "domain" attribute
	    */
    boolean isSetDomain();

    /** 
	    * Sets the "domain" attribute.
	    */
    void setDomain(java.lang.String domain);

    /** 
	    * Sets (as xml) the "domain" attribute.
	    */
    void xsetDomain(org.apache.xmlbeans.XmlID domain);

    /** 
	    * Unsets the "domain" attribute.
	    */
    void unsetDomain();
}
