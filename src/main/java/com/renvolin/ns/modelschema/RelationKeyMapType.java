/*
 * Declares the typed view of an XML element that holds an ordered, repeatable list of
 * RelationKeyType children, along with a Factory that creates or parses such elements. All Factory
 * methods hand the shared type constant to the XMLBeans context type loader, so every instance is
 * built and read against the one schema type resolved when this interface is initialised. Callers
 * get an instance from Factory and then read, replace, insert or remove RelationKey children by
 * index. sizeOfRelationKeyArray supplies the upper bound for those indexes.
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

public interface RelationKeyMapType extends XmlObject {
	/**
	 * Looked up once during interface initialisation. The named type system is loaded through this
	 * interface's class loader, and the handle selects this type within it. Both names must agree
	 * with the compiled schema that loader can see.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					RelationKeyMapType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("relationkeymaptype1254type");

	/**
	 * Returns the RelationKey children present at the time of the call, in document order. It
	 * returns an empty array when there are none.
	 */
	com.renvolin.ns.modelschema.RelationKeyType[] getRelationKeyArray();

	/**
	 * Accepts indexes from 0 to sizeOfRelationKeyArray() - 1. For a map holding two keys, only 0
	 * and 1 are valid.
	 */
	com.renvolin.ns.modelschema.RelationKeyType getRelationKeyArray(int i);

	int sizeOfRelationKeyArray();

	/**
	 * Replaces every existing child with the array's contents, so the child count becomes the
	 * array length.
	 */
	void setRelationKeyArray(
			com.renvolin.ns.modelschema.RelationKeyType[] relationKeyArray);

	/**
	 * Overwrites position i in place and leaves the count unchanged.
	 */
	void setRelationKeyArray(int i,
			com.renvolin.ns.modelschema.RelationKeyType relationKey);

	/**
	 * Inserts an empty child at i and pushes later children up by one. With children at 0 to 2,
	 * inserting at 2 moves the old last child to 3. The caller then fills in the returned object.
	 */
	com.renvolin.ns.modelschema.RelationKeyType insertNewRelationKey(int i);

	/**
	 * Appends an empty child and returns it. Its index is the count from before the call.
	 */
	com.renvolin.ns.modelschema.RelationKeyType addNewRelationKey();

	/**
	 * Later children shift down one place after a removal. Removing several children is therefore
	 * simplest from the highest index down.
	 */
	void removeRelationKey(int i);

	/**
	 * Static entry points for creating and parsing instances. Each passes this interface's type
	 * constant, and the variants without options pass null for loader defaults.
	 */
	public static final class Factory {
		public static com.renvolin.ns.modelschema.RelationKeyMapType newInstance() {
			// The cast matches the type constant the loader was told to build.
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType newInstance(
				XmlOptions options) {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		/**
		 * Parses the string as XML of this type. Malformed input raises XmlException.
		 */
		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.lang.String xmlAsString) throws XmlException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		/**
		 * The File, URL, InputStream and Reader variants may also raise IOException from reading
		 * the source.
		 */
		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.io.File file) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.net.URL u) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.io.InputStream is) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.io.Reader r) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		/**
		 * Consumes a StAX reader. Only XmlException is declared.
		 */
		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		/**
		 * Builds the typed view from an existing DOM node without re-reading text.
		 */
		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				Node node) throws XmlException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		/**
		 * Reads from the XMLBeans stream interface, which adds XMLStreamException to the declared
		 * failures.
		 */
		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelationKeyMapType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.renvolin.ns.modelschema.RelationKeyMapType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		/**
		 * Returns a wrapped stream that validates events against this type as they pass, not a
		 * typed object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.renvolin.ns.modelschema.RelationKeyMapType.type,
							options);
		}

		/**
		 * The private constructor prevents instances, because Factory only offers static methods.
		 */
		private Factory() {
		}
	}
}
