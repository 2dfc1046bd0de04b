/*
 * Binds one text column definition as an XmlBeans object: width, label, template and query name
 * are token values, and an optional properties child holds a TextColumnPropertyDefType. Callers
 * get an instance from the nested Factory, either empty through newInstance or by parsing XML from
 * a string, file, URL, byte stream, character reader, StAX reader, DOM node or XmlBeans input
 * stream. Every Factory route binds against the one static type handle declared below. Each value
 * has a plain String accessor and an xget/xset pair on XmlToken, and only label and properties can
 * be tested for presence or removed.
 */
package com.renvolin.ui.v1;

public interface TextColumnDefType extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once, when the interface is initialised: the compiled type system is looked up
	 * through this interface's own class loader, and the handle selects this type inside it. Every
	 * Factory method passes this value to the loader, so the schema resources must be reachable
	 * from that class loader before any instance can be created or parsed.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.renvolin.ui.v1.TextColumnDefType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
							"textcolumndeftype0f99type");

	/**
	 * Plain String view of the width; xgetWidth gives the same value as an XmlToken that keeps its
	 * schema type.
	 */
	public java.lang.String getWidth();

	public org.apache.xmlbeans.XmlToken xgetWidth();

	public void setWidth(java.lang.String width);

	/**
	 * Writes a width that is already a schema token, for example one taken from another column's
	 * xgetWidth, with no round trip through String.
	 */
	public void xsetWidth(org.apache.xmlbeans.XmlToken width);

	public java.lang.String getLabel();

	public org.apache.xmlbeans.XmlToken xgetLabel();

	/**
	 * Label is the optional part among the token values, and this lets a caller tell an absent
	 * label from a present one; width, template and query name have no isSet or unset here, so
	 * this type gives no way to remove them.
	 */
	public boolean isSetLabel();

	public void setLabel(java.lang.String label);

	public void xsetLabel(org.apache.xmlbeans.XmlToken label);

	/**
	 * Removes the label from the XML, so isSetLabel reports false until setLabel or xsetLabel is
	 * called again.
	 */
	public void unsetLabel();

	public java.lang.String getTemplate();

	public org.apache.xmlbeans.XmlToken xgetTemplate();

	public void setTemplate(java.lang.String template);

	public void xsetTemplate(org.apache.xmlbeans.XmlToken template);

	/**
	 * Read together with isSetProperties when a column may have no property list.
	 */
	public com.renvolin.ui.v1.TextColumnPropertyDefType getProperties();

	public boolean isSetProperties();

	public void setProperties(com.renvolin.ui.v1.TextColumnPropertyDefType properties);

	/**
	 * Creates an empty properties child inside this column and returns it, so values added through
	 * the returned object go straight into this column's XML; setProperties instead takes an
	 * object that was built separately.
	 */
	public com.renvolin.ui.v1.TextColumnPropertyDefType addNewProperties();

	/**
	 * Removes the whole property list, after which isSetProperties reports false.
	 */
	public void unsetProperties();

	/**
	 * Query name is a token value, like width, with no isSet or unset.
	 */
	public java.lang.String getQueryName();

	public org.apache.xmlbeans.XmlToken xgetQueryName();

	public void setQueryName(java.lang.String queryName);

	public void xsetQueryName(org.apache.xmlbeans.XmlToken queryName);

	public static final class Factory {
		/**
		 * Builds an empty instance, not attached to any document, through the thread's context
		 * type loader; null options means the loader's defaults.
		 */
		public static com.renvolin.ui.v1.TextColumnDefType newInstance() {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		/**
		 * Same as newInstance(), with the caller's XmlOptions passed to the loader.
		 */
		public static com.renvolin.ui.v1.TextColumnDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.renvolin.ui.v1.TextColumnDefType parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Parses the whole string and binds the result to this type; malformed XML raises
			// XmlException. The overloads that follow differ only in input source and in whether
			// options are passed.
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.renvolin.ui.v1.TextColumnDefType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Also declares IOException, because the file itself has to be read.
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/**
		 * Fetches the document from the URL, so reading it can fail with IOException as well as
		 * XmlException.
		 */
		public static com.renvolin.ui.v1.TextColumnDefType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the XML as bytes.
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/**
		 * Reads the XML as characters.
		 */
		public static com.renvolin.ui.v1.TextColumnDefType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/**
		 * Unlike the file, URL, stream and reader overloads, this one declares only XmlException.
		 */
		public static com.renvolin.ui.v1.TextColumnDefType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/**
		 * Builds the bound object from a DOM node that is already in memory.
		 */
		public static com.renvolin.ui.v1.TextColumnDefType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/**
		 * Takes the XmlBeans stream type, not the StAX reader above, and can also fail with that
		 * package's XMLStreamException.
		 */
		public static com.renvolin.ui.v1.TextColumnDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static com.renvolin.ui.v1.TextColumnDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.renvolin.ui.v1.TextColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		/**
		 * Returns a wrapper around the given stream that checks its events against this type as
		 * they are read, rather than building a bound object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TextColumnDefType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, com.renvolin.ui.v1.TextColumnDefType.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
