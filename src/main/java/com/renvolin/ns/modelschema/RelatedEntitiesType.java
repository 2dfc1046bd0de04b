/*
 * Declares the typed view of an XML element that holds an ordered, repeatable list of
 * RelatedEntityType children, together with a Factory that creates or parses such elements. Every
 * Factory method passes the shared type constant to the XMLBeans context type loader, so all
 * instances are built and read against the single schema type resolved when the interface is first
 * loaded. Callers get an instance from Factory and then work on the child list through the indexed
 * accessors. sizeOfRelatedEntityArray gives the count that bounds every index argument those
 * accessors take.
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

public interface RelatedEntitiesType extends XmlObject {
	/**
	 * Resolved once, when the interface is initialised. The named schema type system is loaded
	 * through this interface's own class loader, and the handle picks this one type out of it.
	 * Both strings must match the compiled schema that this class loader can see, and every
	 * Factory method depends on the value found here.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					RelatedEntitiesType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("relatedentitiestype6e73type");

	/**
	 * Returns the RelatedEntity children present at the moment of the call, in document order. An
	 * element with no children gives an empty array.
	 */
	com.renvolin.ns.modelschema.RelatedEntityType[] getRelatedEntityArray();

	/**
	 * Valid indexes run from 0 to sizeOfRelatedEntityArray() - 1. With three children, only 0, 1
	 * and 2 may be passed.
	 */
	com.renvolin.ns.modelschema.RelatedEntityType getRelatedEntityArray(int i);

	int sizeOfRelatedEntityArray();

	/**
	 * Replaces the whole child sequence with the given array, so any existing child that is not in
	 * the array is dropped.
	 */
	void setRelatedEntityArray(
			com.renvolin.ns.modelschema.RelatedEntityType[] relatedEntityArray);

	/**
	 * Overwrites the child at position i with the contents of relatedEntity. The number of
	 * children stays the same.
	 */
	void setRelatedEntityArray(int i,
			com.renvolin.ns.modelschema.RelatedEntityType relatedEntity);

	/**
	 * Creates an empty child at position i and moves later children up one place. With children at
	 * 0 to 2, inserting at 1 leaves the old child 1 at index 2. The caller fills in the returned
	 * object.
	 */
	com.renvolin.ns.modelschema.RelatedEntityType insertNewRelatedEntity(int i);

	/**
	 * Appends an empty child after the last one and returns it for the caller to populate. Its
	 * index equals the value sizeOfRelatedEntityArray() had before the call.
	 */
	com.renvolin.ns.modelschema.RelatedEntityType addNewRelatedEntity();

	/**
	 * Later children move down one place after a removal. A loop that counts upward while removing
	 * therefore skips the entry that slid into the removed slot, unless it walks from the end.
	 */
	void removeRelatedEntity(int i);

	/**
	 * Static entry points for building or reading instances. The overloads without an options
	 * argument pass null, so the loader applies its defaults.
	 */
	public static final class Factory {
		public static com.renvolin.ns.modelschema.RelatedEntitiesType newInstance() {
			// The cast matches the type constant handed to the loader, which decides the kind of
			// object it builds.
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType newInstance(
				XmlOptions options) {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		/**
		 * Reads the whole string as XML of this type. Malformed input raises XmlException.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.lang.String xmlAsString) throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		/**
		 * The File, URL, InputStream and Reader overloads can also raise IOException while the
		 * source is being read.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.io.File file) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.net.URL u) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.io.InputStream is) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.io.Reader r) throws XmlException, IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		/**
		 * Takes input from a StAX reader instead of raw text. Only XmlException is declared here.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		/**
		 * Builds the typed view from an existing DOM node, so no text has to be serialised and
		 * re-read.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				Node node) throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		/**
		 * Uses the XMLBeans stream interface, which can raise XMLStreamException as well as
		 * XmlException.
		 */
		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static com.renvolin.ns.modelschema.RelatedEntitiesType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.renvolin.ns.modelschema.RelatedEntitiesType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		/**
		 * Wraps the stream so its events are checked against this type as they are consumed. It
		 * returns a stream rather than a typed object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.renvolin.ns.modelschema.RelatedEntitiesType.type,
							options);
		}

		/**
		 * The private constructor keeps Factory from being instantiated, since it holds only
		 * static methods.
		 */
		private Factory() {
		}
	}
}
