/*
 * Gives typed XmlBeans access to an element with three values: an abstract type reference, a
 * context key drawn from ContextKeyValuesType, and an optional value. A Factory creates or parses
 * instances of it. The static type field is resolved once from the compiled schema type system
 * through this interface's class loader, and every Factory call hands that type to the context
 * type loader. Each value has a plain Java accessor pair and an x-prefixed pair that works on the
 * schema-typed XmlObject instead.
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
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MatchEntryType extends XmlObject {
	/**
	 * Uses the same lazy-class, class-loader and resolveHandle sequence as the other types of this
	 * schema, but with MatchEntryTypeHelper's cache. A missing class surfaces as
	 * NoClassDefFoundError during interface initialization.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(MatchEntryTypeHelper.matchEntryTypeClass == null
					? (MatchEntryTypeHelper.matchEntryTypeClass = MatchEntryTypeHelper
							.class$("com.renvolin.ns.modelschema.MatchEntryType"))
					: MatchEntryTypeHelper.matchEntryTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("matchentrytypea240type");

	/**
	 * Returns the reference as a Java String. Unlike value, this property has no isSet or unset
	 * methods.
	 */
	String getAbstractTypeRef();

	/**
	 * Returns the schema-typed XmlToken holding the same reference, which keeps its XML type for
	 * validation or copying.
	 */
	XmlToken xgetAbstractTypeRef();

	void setAbstractTypeRef(String abstractTypeRef);

	void xsetAbstractTypeRef(XmlToken abstractTypeRef);

	/**
	 * Returns the enumeration constant from ContextKeyValuesType.Enum, so only values declared by
	 * that type can be produced or set through this pair.
	 */
	ContextKeyValuesType.Enum getContextKey();

	/**
	 * Returns the ContextKeyValuesType object itself, which xsetContextKey accepts back.
	 */
	ContextKeyValuesType xgetContextKey();

	void setContextKey(ContextKeyValuesType.Enum contextKey);

	void xsetContextKey(ContextKeyValuesType contextKey);

	/**
	 * Value is the only optional property here. Callers should check isSetValue first to tell an
	 * absent value from a present one.
	 */
	String getValue();

	XmlToken xgetValue();

	boolean isSetValue();

	void setValue(String value);

	void xsetValue(XmlToken value);

	/**
	 * Removes the value entirely, after which isSetValue reports false until setValue or xsetValue
	 * is called again.
	 */
	void unsetValue();

	/**
	 * As in the other schema types, each overload pair differs only in passing XmlOptions or null
	 * for the loader's defaults.
	 */
	public static final class Factory {
		public static MatchEntryType newInstance() {
			return (MatchEntryType) XmlBeans.getContextTypeLoader()
					.newInstance(MatchEntryType.type, null);
		}

		public static MatchEntryType newInstance(XmlOptions options) {
			return (MatchEntryType) XmlBeans.getContextTypeLoader()
					.newInstance(MatchEntryType.type, options);
		}

		/**
		 * Parses the text as this schema type through the context type loader and casts the
		 * result. Malformed XML raises XmlException.
		 */
		public static MatchEntryType parse(String xmlAsString)
				throws XmlException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, MatchEntryType.type, null);
		}

		public static MatchEntryType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, MatchEntryType.type, options);
		}

		/**
		 * The file, URL, stream and reader variants can also throw IOException when reading the
		 * source fails.
		 */
		public static MatchEntryType parse(File file) throws XmlException,
				IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(file,
					MatchEntryType.type, null);
		}

		public static MatchEntryType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(file,
					MatchEntryType.type, options);
		}

		public static MatchEntryType parse(URL u) throws XmlException,
				IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(u,
					MatchEntryType.type, null);
		}

		public static MatchEntryType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(u,
					MatchEntryType.type, options);
		}

		public static MatchEntryType parse(InputStream is) throws XmlException,
				IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(is,
					MatchEntryType.type, null);
		}

		public static MatchEntryType parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(is,
					MatchEntryType.type, options);
		}

		public static MatchEntryType parse(Reader r) throws XmlException,
				IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(r,
					MatchEntryType.type, null);
		}

		public static MatchEntryType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(r,
					MatchEntryType.type, options);
		}

		public static MatchEntryType parse(XMLStreamReader sr)
				throws XmlException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(sr,
					MatchEntryType.type, null);
		}

		public static MatchEntryType parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(sr,
					MatchEntryType.type, options);
		}

		public static MatchEntryType parse(Node node) throws XmlException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(node,
					MatchEntryType.type, null);
		}

		public static MatchEntryType parse(Node node, XmlOptions options)
				throws XmlException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(node,
					MatchEntryType.type, options);
		}

		public static MatchEntryType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(xis,
					MatchEntryType.type, null);
		}

		public static MatchEntryType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (MatchEntryType) XmlBeans.getContextTypeLoader().parse(xis,
					MatchEntryType.type, options);
		}

		/**
		 * Returns a stream wrapper that validates events against this schema type as they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, MatchEntryType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, MatchEntryType.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		}
	}
}
