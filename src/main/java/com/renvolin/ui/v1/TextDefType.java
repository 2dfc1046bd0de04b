/*
 * Binds a text definition as an ordered list of column elements, each a TextColumnDefType,
 * addressed by zero-based index. Columns are read as an array, by index or by count, and changed
 * by replacing the array, replacing one index, creating a new column at an index or at the end, or
 * removing one. New columns are only made here through insertNewColumn and addNewColumn, which
 * return the created child for the caller to fill in. The nested Factory creates or parses whole
 * definitions against the static type handle.
 */
package com.renvolin.ui.v1;

public interface TextDefType extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once through this interface's class loader from the type system shared with the
	 * column types; every Factory method below passes it to the loader.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.renvolin.ui.v1.TextDefType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
							"textdeftypea24ftype");

	/**
	 * Returns every column in document order; for n columns the indexed methods accept 0 to n-1,
	 * where n is what sizeOfColumnArray returns.
	 */
	public com.renvolin.ui.v1.TextColumnDefType[] getColumnArray();

	public com.renvolin.ui.v1.TextColumnDefType getColumnArray(int i);

	/**
	 * Bound for loops over the columns; read it again after any insert or remove.
	 */
	public int sizeOfColumnArray();

	/**
	 * Replaces the whole column list with the given array, so the result has exactly the array's
	 * length.
	 */
	public void setColumnArray(com.renvolin.ui.v1.TextColumnDefType[] columnArray);

	/**
	 * Puts the given column's content at an existing index; it does not add a column, so use
	 * insertNewColumn or addNewColumn to grow the list.
	 */
	public void setColumnArray(int i, com.renvolin.ui.v1.TextColumnDefType column);

	/**
	 * Creates an empty column at index i, moves later columns up one place, and returns it:
	 * inserting at 0 into [c1, c2] gives [new, c1, c2]. Fill in the returned column, for example
	 * width and template, through its setters.
	 */
	public com.renvolin.ui.v1.TextColumnDefType insertNewColumn(int i);

	/**
	 * Appends an empty column and returns it; a new definition built with newInstance starts with
	 * no columns, so the first call yields index 0.
	 */
	public com.renvolin.ui.v1.TextColumnDefType addNewColumn();

	/**
	 * Removes the column at i and moves later ones down one place, so when removing several
	 * columns, start from the highest index.
	 */
	public void removeColumn(int i);

	public static final class Factory {
		/**
		 * Empty, unattached definition through the context type loader, with default options.
		 */
		public static com.renvolin.ui.v1.TextDefType newInstance() {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		/**
		 * As newInstance(), with the caller's XmlOptions.
		 */
		public static com.renvolin.ui.v1.TextDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.renvolin.ui.v1.TextDefType parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Parses the whole string into a definition together with its nested columns and
			// properties; malformed XML raises XmlException. The overloads that follow vary only
			// the input source and whether options are given.
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.renvolin.ui.v1.TextDefType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reading the file can add IOException.
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/**
		 * The document is fetched from the URL, so IOException can occur as well as XmlException.
		 */
		public static com.renvolin.ui.v1.TextDefType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/**
		 * Byte input, with the same checked exceptions as the file form.
		 */
		public static com.renvolin.ui.v1.TextDefType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/**
		 * Character input, with the same checked exceptions.
		 */
		public static com.renvolin.ui.v1.TextDefType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/**
		 * StAX input; only XmlException is declared.
		 */
		public static com.renvolin.ui.v1.TextDefType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/**
		 * Binds from a DOM node that is already in memory.
		 */
		public static com.renvolin.ui.v1.TextDefType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/**
		 * XmlBeans stream input, which adds that package's XMLStreamException.
		 */
		public static com.renvolin.ui.v1.TextDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					com.renvolin.ui.v1.TextDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.TextDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					com.renvolin.ui.v1.TextDefType.type, options);
		}

		/**
		 * Wraps the stream so that it is validated against this type as it is read; no bound
		 * object is returned.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TextDefType.type, null);
		}

		/**
		 * As above, with the caller's XmlOptions passed through.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TextDefType.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
