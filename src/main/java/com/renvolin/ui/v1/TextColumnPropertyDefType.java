/*
 * Binds an ordered list of property values, each a token, held as a repeated element and addressed
 * by zero-based index. Callers read the list whole as String or XmlToken arrays, one entry at a
 * time, or by count through sizeOfPropertyArray. They change it by replacing the whole array,
 * overwriting one index, inserting at an index, appending, or removing. The nested Factory creates
 * or parses instances against the static type handle, and TextColumnDefType holds one of these as
 * its optional properties child.
 */
package com.renvolin.ui.v1;

public interface TextColumnPropertyDefType extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once through this interface's class loader from the same type system as the column
	 * types, with the handle selecting this type; every Factory method below depends on it.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.renvolin.ui.v1.TextColumnPropertyDefType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
							"textcolumnpropertydeftype8d84type");

	/**
	 * Returns every property value in document order; for a list of n entries the single-item
	 * methods accept indexes 0 to n-1, and n is what sizeOfPropertyArray returns.
	 */
	public java.lang.String[] getPropertyArray();

	public java.lang.String getPropertyArray(int i);

	/**
	 * Token form of the whole list, for callers that need values with their schema type.
	 */
	public org.apache.xmlbeans.XmlToken[] xgetPropertyArray();

	public org.apache.xmlbeans.XmlToken xgetPropertyArray(int i);

	/**
	 * Use this to bound loops over the list, and read it again after any insert or remove, because
	 * those change it.
	 */
	public int sizeOfPropertyArray();

	/**
	 * Replaces the entire list with the given strings, so the result has exactly the array's
	 * length: setting [a, b] on a list of three leaves two entries.
	 */
	public void setPropertyArray(java.lang.String[] propertyArray);

	/**
	 * Overwrites the value at an existing index and does not grow the list; use addProperty or
	 * insertProperty to add entries.
	 */
	public void setPropertyArray(int i, java.lang.String property);

	/**
	 * Whole-list replacement, as with setPropertyArray, but from tokens that already carry their
	 * schema type.
	 */
	public void xsetPropertyArray(org.apache.xmlbeans.XmlToken[] property);

	public void xsetPropertyArray(int i, org.apache.xmlbeans.XmlToken property);

	/**
	 * Inserts at index i and moves later entries up one place: inserting x at 1 into [a, b] gives
	 * [a, x, b].
	 */
	public void insertProperty(int i, java.lang.String property);

	/**
	 * Appends after the last entry, so on an empty list the new value lands at index 0.
	 */
	public void addProperty(java.lang.String property);

	/**
	 * Inserts an empty token at index i and returns it, so the caller fills it in through the
	 * XmlToken API.
	 */
	public org.apache.xmlbeans.XmlToken insertNewProperty(int i);

	/**
	 * Appends an empty token and returns it for the caller to fill in.
	 */
	public org.apache.xmlbeans.XmlToken addNewProperty();

	/**
	 * Removes the entry at i and moves later entries down one place: removing 0 from [a, b, c]
	 * leaves [b, c]. Removing by rising index in a loop therefore skips entries, so remove from
	 * the highest index first.
	 */
	public void removeProperty(int i);

	public static final class Factory {
		/**
		 * Empty, unattached list through the context type loader, with default options.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType newInstance() {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		/**
		 * As newInstance(), with the caller's XmlOptions.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Parses the whole string as one property list; malformed XML raises XmlException. The
			// overloads that follow vary only the input source and whether options are given.
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reading the file can add IOException to the failures.
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/**
		 * The document is fetched from the URL, so both IOException and XmlException can result.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/**
		 * Byte input, with the same checked exceptions as the file and URL forms.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/**
		 * Character input, with the same checked exceptions.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/**
		 * StAX input; only XmlException is declared.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/**
		 * Binds from a DOM node that is already in memory.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/**
		 * XmlBeans stream input, which adds that package's XMLStreamException to XmlException.
		 */
		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnPropertyDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.TextColumnPropertyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		/**
		 * Wraps the stream so that it is validated against this type while it is read; no bound
		 * object comes back.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TextColumnPropertyDefType.type, null);
		}

		/**
		 * As above, with the caller's XmlOptions passed through.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TextColumnPropertyDefType.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
