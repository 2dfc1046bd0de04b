/*
 * Models one XML complex value holding an ordered, repeatable list of Mapping children, each a
 * KeyValuePairType, plus an optional source attribute. The source attribute can be read as a plain
 * String or as an XmlToken, tested with isSetSource and removed with unsetSource. The static type
 * field ties the interface to its schema definition, and every Factory method passes that same
 * type to the context type loader, so whatever it builds or parses comes back as this interface.
 * Callers either start empty with newInstance and add Mapping children, or read a complete value
 * through one of the parse overloads.
 */
package com.renvolin.ui.v1;

/**
 * An XML ContextKeyMappingsType.
 *
 * This is a complex type.
 */
public interface ContextKeyMappingsType extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once, when the interface is first initialized: the named type system is loaded
	 * through this interface's own class loader, and the handle is then looked up inside it. If
	 * either step fails, initialization fails and no Factory method can run. The other two
	 * interfaces in this package name the same type system, so all three resolve from one schema.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(ContextKeyMappingsType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("contextkeymappingstypec75etype");

	/**
	 * Gets array of all "Mapping" elements
	 */
	com.renvolin.ui.v1.KeyValuePairType[] getMappingArray();

	/**
	 * Gets ith "Mapping" element
	 */
	com.renvolin.ui.v1.KeyValuePairType getMappingArray(int i);

	/**
	 * Returns number of "Mapping" element
	 */
	int sizeOfMappingArray();

	/**
	 * Sets array of all "Mapping" element
	 */
	void setMappingArray(com.renvolin.ui.v1.KeyValuePairType[] mappingArray);

	/**
	 * Sets ith "Mapping" element
	 */
	void setMappingArray(int i, com.renvolin.ui.v1.KeyValuePairType mapping);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Mapping" element
	 */
	com.renvolin.ui.v1.KeyValuePairType insertNewMapping(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Mapping" element
	 */
	com.renvolin.ui.v1.KeyValuePairType addNewMapping();

	/**
	 * Removes the ith "Mapping" element
	 */
	void removeMapping(int i);

	/**
	 * Gets the "source" attribute
	 */
	java.lang.String getSource();

	/**
	 * Gets (as xml) the "source" attribute
	 */
	org.apache.xmlbeans.XmlToken xgetSource();

	/**
	 * True if has "source" attribute
	 */
	boolean isSetSource();

	/**
	 * Sets the "source" attribute
	 */
	void setSource(java.lang.String source);

	/**
	 * Sets (as xml) the "source" attribute
	 */
	void xsetSource(org.apache.xmlbeans.XmlToken source);

	/**
	 * Unsets the "source" attribute
	 */
	void unsetSource();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Builds a new object of this type with no Mapping children and no source attribute; fill
		 * it through addNewMapping, insertNewMapping or setSource.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType newInstance() {
			// getContextTypeLoader works from the current thread's context class loader, so the
			// schema must be reachable from that loader when this runs, not only from the loader
			// used for the type field.
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		/**
		 * The no-argument form is this same call with null; non-null options change how the loader
		 * creates the object.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// The whole string is read as one XML document, with this type given as the expected
			// type, and malformed XML is reported as XmlException. The result is cast to this
			// interface, so a loader result of another Java type would fail with
			// ClassCastException.
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The loader opens and reads the file itself; failure to read it surfaces as
			// IOException, while bad content surfaces as XmlException.
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * The document is fetched from the URL, so network and protocol failures arrive as
		 * IOException alongside XML errors.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * Takes raw bytes, so the character encoding has to be worked out from the document
		 * itself.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * The Reader already yields characters, so any byte encoding was settled by whoever
		 * created it.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * Any I/O trouble underneath the StAX reader can only arrive wrapped in XmlException, the
		 * only checked exception this signature allows.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * Builds the object from an existing DOM node rather than from text, so no character
		 * decoding takes place.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * Errors in the XMLInputStream itself come out as XMLStreamException, kept apart from
		 * XmlException for bad content.
		 */
		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyMappingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.ContextKeyMappingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * Returns a wrapping stream rather than a bound object: events read through it are checked
		 * against this type as they pass, so a caller can validate while consuming.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeyMappingsType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeyMappingsType.type, options);
		}

		/**
		 * Private and empty, so Factory serves only as a holder for static methods and cannot be
		 * instantiated.
		 */
		private Factory() {
			/*
			 * no instance
			 */ }
	}
}
