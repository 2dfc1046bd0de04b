/*
 * Models one XML complex value describing a single key. It carries one Key string, an ordered,
 * repeatable list of Value strings, and two optional boolean flags, Excluded and Required. Every
 * field can be read and written either as a Java value or as its schema-typed XmlToken or
 * XmlBoolean view. Key has no isSet or unset accessor, unlike the two flags, so it cannot be
 * removed through this interface. Values are added either directly as strings through addValue and
 * insertValue, or as empty XmlToken holders through addNewValue and insertNewValue that the caller
 * then fills. The nested Factory creates or parses instances bound to the resolved type field.
 */
package com.renvolin.ui.v1;

/**
 * An XML ContextKeyType.
 *
 * This is a complex type.
 */
public interface ContextKeyType extends org.apache.xmlbeans.XmlObject {
	/**
	 * Looked up once, at interface initialization, from the same type system name as the other
	 * interfaces here, using a different handle. A failure here breaks every Factory call on this
	 * interface.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(ContextKeyType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("contextkeytype3ed9type");

	/**
	 * Gets the "Key" element
	 */
	java.lang.String getKey();

	/**
	 * Gets (as xml) the "Key" element
	 */
	org.apache.xmlbeans.XmlToken xgetKey();

	/**
	 * Sets the "Key" element
	 */
	void setKey(java.lang.String key);

	/**
	 * Sets (as xml) the "Key" element
	 */
	void xsetKey(org.apache.xmlbeans.XmlToken key);

	/**
	 * Gets array of all "Value" elements
	 */
	java.lang.String[] getValueArray();

	/**
	 * Gets ith "Value" element
	 */
	java.lang.String getValueArray(int i);

	/**
	 * Gets (as xml) array of all "Value" elements
	 */
	org.apache.xmlbeans.XmlToken[] xgetValueArray();

	/**
	 * Gets (as xml) ith "Value" element
	 */
	org.apache.xmlbeans.XmlToken xgetValueArray(int i);

	/**
	 * Returns number of "Value" element
	 */
	int sizeOfValueArray();

	/**
	 * Sets array of all "Value" element
	 */
	void setValueArray(java.lang.String[] valueArray);

	/**
	 * Sets ith "Value" element
	 */
	void setValueArray(int i, java.lang.String value);

	/**
	 * Sets (as xml) array of all "Value" element
	 */
	void xsetValueArray(org.apache.xmlbeans.XmlToken[] valueArray);

	/**
	 * Sets (as xml) ith "Value" element
	 */
	void xsetValueArray(int i, org.apache.xmlbeans.XmlToken value);

	/**
	 * Inserts the value as the ith "Value" element
	 */
	void insertValue(int i, java.lang.String value);

	/**
	 * Appends the value as the last "Value" element
	 */
	void addValue(java.lang.String value);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Value" element
	 */
	org.apache.xmlbeans.XmlToken insertNewValue(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Value" element
	 */
	org.apache.xmlbeans.XmlToken addNewValue();

	/**
	 * Removes the ith "Value" element
	 */
	void removeValue(int i);

	/**
	 * Gets the "Excluded" element
	 */
	boolean getExcluded();

	/**
	 * Gets (as xml) the "Excluded" element
	 */
	org.apache.xmlbeans.XmlBoolean xgetExcluded();

	/**
	 * True if has "Excluded" element
	 */
	boolean isSetExcluded();

	/**
	 * Sets the "Excluded" element
	 */
	void setExcluded(boolean excluded);

	/**
	 * Sets (as xml) the "Excluded" element
	 */
	void xsetExcluded(org.apache.xmlbeans.XmlBoolean excluded);

	/**
	 * Unsets the "Excluded" element
	 */
	void unsetExcluded();

	/**
	 * Gets the "Required" element
	 */
	boolean getRequired();

	/**
	 * Gets (as xml) the "Required" element
	 */
	org.apache.xmlbeans.XmlBoolean xgetRequired();

	/**
	 * True if has "Required" element
	 */
	boolean isSetRequired();

	/**
	 * Sets the "Required" element
	 */
	void setRequired(boolean required);

	/**
	 * Sets (as xml) the "Required" element
	 */
	void xsetRequired(org.apache.xmlbeans.XmlBoolean required);

	/**
	 * Unsets the "Required" element
	 */
	void unsetRequired();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Gives an object with no Key text, no Value entries and neither flag set; isSetExcluded
		 * and isSetRequired report false until setExcluded or setRequired is called.
		 */
		public static com.renvolin.ui.v1.ContextKeyType newInstance() {
			// The context type loader is tied to the calling thread's context class loader, so
			// code running under a different loader may need the schema visible there.
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		/**
		 * Passing null here matches newInstance() exactly, since that overload forwards null.
		 */
		public static com.renvolin.ui.v1.ContextKeyType newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Reads the string as a complete XML document expected to match this type; syntax
			// errors raise XmlException, and the loader result is cast to ContextKeyType.
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		/**
		 * Options travel to the loader unchanged and shape how the text is parsed; the
		 * one-argument form uses null.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reading problems with the file raise IOException, separate from XmlException for
			// content that is not valid XML.
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		/**
		 * Same file parse, with options forwarded so the caller can adjust how the content is
		 * read.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * The content is fetched through the URL before parsing, so connection failures show up as
		 * IOException.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * Byte input: the encoding comes from the document rather than from the caller.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		/**
		 * Byte-stream parse with caller options, which the loader receives as given.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * Character input, so any decoding from bytes already happened inside the Reader.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * Only XmlException is declared, so problems beneath the StAX reader must come wrapped in
		 * it.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyType parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * Binds an existing DOM node to this type instead of parsing text.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		/**
		 * DOM variant with options passed straight to the loader.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * Uses the XmlBeans XMLInputStream event stream; stream-level faults are reported as
		 * XMLStreamException rather than XmlException.
		 */
		public static com.renvolin.ui.v1.ContextKeyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		public static com.renvolin.ui.v1.ContextKeyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.ContextKeyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * Produces a wrapping stream, not a ContextKeyType: each event read through it is checked
		 * against this type, letting validation happen during consumption.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeyType.type, null);
		}

		/**
		 * As the one-argument form, which passes null, with caller options applied to the
		 * validating stream.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeyType.type, options);
		}

		/**
		 * No instances: the private constructor leaves Factory as a set of static methods only.
		 */
		private Factory() {
			/*
			 * no instance
			 */ }
	}
}
