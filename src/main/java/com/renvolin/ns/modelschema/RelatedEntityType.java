/*
 * Declares the typed view of a single related-entity element: one ManagedEntityRef token plus an
 * ordered, repeatable list of ContextKey values drawn from the ContextKeyValuesType enumeration. A
 * Factory creates or parses instances, and every one of its methods passes the type constant to
 * the XMLBeans context type loader. Each piece of data can be reached in two ways. The plain get
 * and set methods work on Java values such as String and the Enum class. The x-prefixed methods
 * work on schema-typed XmlObject views of the same data, and both kinds act on one underlying
 * element.
 */
package com.renvolin.ns.modelschema;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RelatedEntityType extends XmlObject {
	/**
	 * Resolved once at interface initialisation from the named schema type system via this
	 * interface's class loader. The handle must name this type in that system, or the Factory
	 * methods have nothing to build against.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					RelatedEntityType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("relatedentitytype7011type");

	/**
	 * Gives the reference as a plain Java String. Use xgetManagedEntityRef when the schema-typed
	 * token object is needed.
	 */
	java.lang.String getManagedEntityRef();

	/**
	 * Returns the XmlToken view of the same value, which keeps its schema type. A change made
	 * through it shows up in getManagedEntityRef.
	 */
	org.apache.xmlbeans.XmlToken xgetManagedEntityRef();

	/**
	 * Stores the reference from a Java String. xsetManagedEntityRef does the same from an XmlToken
	 * that is already typed.
	 */
	void setManagedEntityRef(java.lang.String managedEntityRef);

	void xsetManagedEntityRef(org.apache.xmlbeans.XmlToken managedEntityRef);

	/**
	 * Returns the context keys in document order as enumeration constants.
	 */
	com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] getContextKeyArray();

	com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getContextKeyArray(int i);

	/**
	 * Returns the same keys as ContextKeyValuesType objects, not as Enum constants. Both arrays
	 * have length sizeOfContextKeyArray().
	 */
	com.renvolin.ns.modelschema.ContextKeyValuesType[] xgetContextKeyArray();

	com.renvolin.ns.modelschema.ContextKeyValuesType xgetContextKeyArray(int i);

	/**
	 * Bounds every int index below: valid values run from 0 to this count minus one.
	 */
	int sizeOfContextKeyArray();

	/**
	 * Replaces the whole key list, so a shorter array drops the trailing keys.
	 */
	void setContextKeyArray(
			com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] contextKeyArray);

	void setContextKeyArray(
			int i,
			com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey);

	/**
	 * Same replacement as setContextKeyArray, but it takes typed objects rather than Enum
	 * constants.
	 */
	void xsetContextKeyArray(
			com.renvolin.ns.modelschema.ContextKeyValuesType[] contextKeyArray);

	void xsetContextKeyArray(int i,
			com.renvolin.ns.modelschema.ContextKeyValuesType contextKey);

	/**
	 * Inserts a key value at i and shifts later keys up one place. With keys at 0 and 1, inserting
	 * at 0 moves them to 1 and 2.
	 */
	void insertContextKey(int i,
			com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey);

	/**
	 * Appends the value after the last key. Its index equals the old sizeOfContextKeyArray().
	 */
	void addContextKey(
			com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey);

	/**
	 * Unlike insertContextKey, this inserts an empty typed key and returns it, so the caller must
	 * set its value afterwards.
	 */
	com.renvolin.ns.modelschema.ContextKeyValuesType insertNewContextKey(int i);

	/**
	 * Appends an empty typed key for the caller to fill in, as the counterpart of addContextKey.
	 */
	com.renvolin.ns.modelschema.ContextKeyValuesType addNewContextKey();

	/**
	 * Removes the key at i. The keys after it shift down one place.
	 */
	void removeContextKey(int i);

	/**
	 * Static creation and parsing entry points. Each one passes this interface's type constant,
	 * and the overloads without options pass null so the loader uses its defaults.
	 */
	public static final class Factory {
		public static com.renvolin.ns.modelschema.RelatedEntityType newInstance() {
			// The cast matches the type constant given to the loader.
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType newInstance(
				XmlOptions options) {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses the string as XML of this type. Malformed text raises XmlException.
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		/**
		 * The reading overloads that take a File, URL, InputStream or Reader can also raise
		 * IOException from the underlying source.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.io.File file) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.net.URL u) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.io.InputStream is) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.io.Reader r) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		/**
		 * Reads from a StAX stream reader. It declares only XmlException.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		/**
		 * Wraps an existing DOM node in the typed view instead of reading text.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				Node node) throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		/**
		 * Reads from the XMLBeans stream interface, which can also raise XMLStreamException.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntityType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.renvolin.ns.modelschema.RelatedEntityType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		/**
		 * Returns a stream that checks events against this type while they are read, instead of
		 * returning a typed object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.renvolin.ns.modelschema.RelatedEntityType.type,
							options);
		}

		/**
		 * The private constructor blocks instantiation, because Factory has only static methods.
		 */
		private Factory() {
		}
	}
}
