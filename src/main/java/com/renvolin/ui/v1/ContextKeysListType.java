/*
 * Models one XML complex value that is only an ordered, repeatable list of ContextKeys children,
 * each a ContextKeysType, with no attributes or other fields. Callers read the children as an
 * array or by index, count them with sizeOfContextKeysArray, replace them all or one at a time,
 * and grow the list with addNewContextKeys at the end or insertNewContextKeys at a position,
 * filling the empty child that comes back. The static type field binds the interface to its schema
 * entry. Every Factory method hands that type to the context type loader, so new and parsed
 * objects come back as this interface.
 */
package com.renvolin.ui.v1;

/**
 * An XML ContextKeysListType.
 *
 * This is a complex type.
 */
public interface ContextKeysListType extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved when the interface is first initialized, from the type system name shared with the
	 * other interfaces in this package; if loading or handle lookup fails, every Factory method
	 * here becomes unusable.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(ContextKeysListType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("contextkeyslisttype0f38type");

	/**
	 * Gets array of all "ContextKeys" elements
	 */
	com.renvolin.ui.v1.ContextKeysType[] getContextKeysArray();

	/**
	 * Gets ith "ContextKeys" element
	 */
	com.renvolin.ui.v1.ContextKeysType getContextKeysArray(int i);

	/**
	 * Returns number of "ContextKeys" element
	 */
	int sizeOfContextKeysArray();

	/**
	 * Sets array of all "ContextKeys" element
	 */
	void setContextKeysArray(com.renvolin.ui.v1.ContextKeysType[] contextKeysArray);

	/**
	 * Sets ith "ContextKeys" element
	 */
	void setContextKeysArray(int i, com.renvolin.ui.v1.ContextKeysType contextKeys);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "ContextKeys"
	 * element
	 */
	com.renvolin.ui.v1.ContextKeysType insertNewContextKeys(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "ContextKeys"
	 * element
	 */
	com.renvolin.ui.v1.ContextKeysType addNewContextKeys();

	/**
	 * Removes the ith "ContextKeys" element
	 */
	void removeContextKeys(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Starts an empty list with zero ContextKeys children, so sizeOfContextKeysArray returns 0
		 * until children are added.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType newInstance() {
			// The loader depends on the calling thread's context class loader, so the schema must
			// be visible from it at call time.
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		/**
		 * newInstance() is this same call with null options.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.renvolin.ui.v1.ContextKeysListType parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// The entire string must be one XML document; malformed input raises XmlException, and
			// the loader result is cast to ContextKeysListType.
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		/**
		 * Options reach the loader untouched; the single-argument overload sends null.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.renvolin.ui.v1.ContextKeysListType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The loader reads the file itself, so unreadable files raise IOException while bad
			// XML raises XmlException.
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeysListType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * Content is retrieved through the URL first, so retrieval failures arrive as IOException.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeysListType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * Raw bytes in, so the document's own encoding information decides how they are decoded.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeysListType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * Characters in, so decoding has already been done by the Reader.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeysListType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * With only XmlException declared, failures below the StAX reader must be wrapped in it.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeysListType parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * Binds an existing DOM node instead of parsing text.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeysListType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * Reads the XmlBeans XMLInputStream; faults in the stream come out as XMLStreamException.
		 */
		public static com.renvolin.ui.v1.ContextKeysListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeysListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.ContextKeysListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * Returns a stream rather than an object: events pulled through it are validated against
		 * this type as they pass.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeysListType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeysListType.type, options);
		}

		/**
		 * The private constructor means Factory is never instantiated and only its static methods
		 * are used.
		 */
		private Factory() {
			/*
			 * no instance
			 */ }
	}
}
