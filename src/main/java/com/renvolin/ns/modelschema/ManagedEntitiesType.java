/*
 * Gives typed XmlBeans access to an element that holds a repeating list of EntityType children,
 * plus a Factory that creates or parses instances. The static type field is resolved once, when
 * the interface initializes, from a compiled schema type system found through the interface's own
 * class loader. Every Factory method passes that SchemaType to the context type loader, so the
 * objects it returns are bound to this schema type. The list accessors address children by
 * zero-based index in document order.
 */
package com.renvolin.ns.modelschema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ManagedEntitiesType extends XmlObject {
	/**
	 * Resolved once, during interface initialization. On first use the helper's cached Class is
	 * filled through class$. That class's loader then locates the named schema type system, and
	 * resolveHandle picks this type out of it. If the class cannot be loaded, class$ throws
	 * NoClassDefFoundError and the interface fails to initialize.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(ManagedEntitiesTypeHelper.managedEntitiesTypeClass == null
					? (ManagedEntitiesTypeHelper.managedEntitiesTypeClass = ManagedEntitiesTypeHelper
							.class$("com.renvolin.ns.modelschema.ManagedEntitiesType"))
					: ManagedEntitiesTypeHelper.managedEntitiesTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("managedentitiestypea17ftype");

	/**
	 * Returns all managed-entity children in document order. sizeOfManagedEntityArray gives the
	 * count without building an array, and the index-taking methods accept zero up to that count
	 * minus one.
	 */
	EntityType[] getManagedEntityArray();

	EntityType getManagedEntityArray(int i);

	int sizeOfManagedEntityArray();

	/**
	 * Replaces the whole child list with the given array, so children not in it are dropped.
	 */
	void setManagedEntityArray(EntityType[] managedEntityArray);

	void setManagedEntityArray(int i, EntityType managedEntity);

	/**
	 * Creates an empty child at index i and shifts later children up. For example, inserting at 1
	 * into a list of 3 gives 4 children, with the old second child now at index 2.
	 */
	EntityType insertNewManagedEntity(int i);

	/**
	 * Appends an empty child after the last one, so its index equals the size before the call.
	 */
	EntityType addNewManagedEntity();

	/**
	 * Later children move down one index, so loops that remove several children should run from
	 * the highest index down.
	 */
	void removeManagedEntity(int i);

	/**
	 * Each pair of overloads differs only in passing XmlOptions or null, and null makes the loader
	 * use its default options.
	 */
	public static final class Factory {
		public static ManagedEntitiesType newInstance() {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader()
					.newInstance(ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType newInstance(XmlOptions options) {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader()
					.newInstance(ManagedEntitiesType.type, options);
		}

		/**
		 * Parses the text through the context type loader as this schema type and casts the
		 * result. Malformed XML raises XmlException.
		 */
		public static ManagedEntitiesType parse(String xmlAsString)
				throws XmlException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, ManagedEntitiesType.type, options);
		}

		/**
		 * The File, URL, InputStream and Reader variants can also throw IOException when the
		 * source cannot be read.
		 */
		public static ManagedEntitiesType parse(File file) throws XmlException,
				IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					file, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					file, ManagedEntitiesType.type, options);
		}

		public static ManagedEntitiesType parse(URL u) throws XmlException,
				IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					u, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					u, ManagedEntitiesType.type, options);
		}

		public static ManagedEntitiesType parse(InputStream is)
				throws XmlException, IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					is, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					is, ManagedEntitiesType.type, options);
		}

		public static ManagedEntitiesType parse(Reader r) throws XmlException,
				IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					r, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					r, ManagedEntitiesType.type, options);
		}

		public static ManagedEntitiesType parse(XMLStreamReader sr)
				throws XmlException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					sr, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					sr, ManagedEntitiesType.type, options);
		}

		public static ManagedEntitiesType parse(Node node) throws XmlException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					node, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(Node node, XmlOptions options)
				throws XmlException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					node, ManagedEntitiesType.type, options);
		}

		public static ManagedEntitiesType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					xis, ManagedEntitiesType.type, null);
		}

		public static ManagedEntitiesType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (ManagedEntitiesType) XmlBeans.getContextTypeLoader().parse(
					xis, ManagedEntitiesType.type, options);
		}

		/**
		 * Wraps the stream so that events read through it are validated against this schema type,
		 * without building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, ManagedEntitiesType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, ManagedEntitiesType.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		}
	}
}
