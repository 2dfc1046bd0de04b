/*
 * Gives typed XmlBeans access to an element that holds an ordered list of MatchEntryType children,
 * plus a Factory for creating and parsing instances. The static type field is resolved once from
 * the shared compiled schema type system via this interface's class loader, and each Factory
 * method passes it to the context type loader. The children are edited in place through zero-based
 * indexes. Inserted or appended children start empty and are filled in through MatchEntryType's
 * setters.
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

public interface MatchPatternType extends XmlObject {
	/**
	 * Resolved at interface initialization through MatchPatternTypeHelper's cached Class and its
	 * class loader. It resolves from the same type system name as the sibling types, so they share
	 * one schema.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(MatchPatternTypeHelper.matchPatternTypeClass == null
					? (MatchPatternTypeHelper.matchPatternTypeClass = MatchPatternTypeHelper
							.class$("com.renvolin.ns.modelschema.MatchPatternType"))
					: MatchPatternTypeHelper.matchPatternTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("matchpatterntype49e2type");

	/**
	 * Returns the match entries in document order. sizeOfMatchEntryArray gives the count, and
	 * valid indexes run from zero to that count minus one.
	 */
	MatchEntryType[] getMatchEntryArray();

	MatchEntryType getMatchEntryArray(int i);

	int sizeOfMatchEntryArray();

	/**
	 * Replaces the whole entry list with the given array. Entries not included are dropped.
	 */
	void setMatchEntryArray(MatchEntryType[] matchEntryArray);

	void setMatchEntryArray(int i, MatchEntryType matchEntry);

	/**
	 * Inserts an empty entry at index i and moves later entries up by one. For example, inserting
	 * at 0 into two entries puts the old first entry at index 1.
	 */
	MatchEntryType insertNewMatchEntry(int i);

	/**
	 * Appends an empty entry at the end, so its index equals the previous size.
	 */
	MatchEntryType addNewMatchEntry();

	/**
	 * Removing shifts later entries down, so removal loops should go from the highest index to the
	 * lowest.
	 */
	void removeMatchEntry(int i);

	/**
	 * Each overload pair differs only in passing XmlOptions or null, and null selects the loader's
	 * default options.
	 */
	public static final class Factory {
		public static MatchPatternType newInstance() {
			return (MatchPatternType) XmlBeans.getContextTypeLoader()
					.newInstance(MatchPatternType.type, null);
		}

		public static MatchPatternType newInstance(XmlOptions options) {
			return (MatchPatternType) XmlBeans.getContextTypeLoader()
					.newInstance(MatchPatternType.type, options);
		}

		/**
		 * Parses the text as this schema type through the context type loader and casts the
		 * result. Malformed XML raises XmlException.
		 */
		public static MatchPatternType parse(String xmlAsString)
				throws XmlException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, MatchPatternType.type, null);
		}

		public static MatchPatternType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, MatchPatternType.type, options);
		}

		/**
		 * The file, URL, stream and reader variants can also throw IOException when the source
		 * cannot be read.
		 */
		public static MatchPatternType parse(File file) throws XmlException,
				IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					file, MatchPatternType.type, null);
		}

		public static MatchPatternType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					file, MatchPatternType.type, options);
		}

		public static MatchPatternType parse(URL u) throws XmlException,
				IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(u,
					MatchPatternType.type, null);
		}

		public static MatchPatternType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(u,
					MatchPatternType.type, options);
		}

		public static MatchPatternType parse(InputStream is)
				throws XmlException, IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					is, MatchPatternType.type, null);
		}

		public static MatchPatternType parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					is, MatchPatternType.type, options);
		}

		public static MatchPatternType parse(Reader r) throws XmlException,
				IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(r,
					MatchPatternType.type, null);
		}

		public static MatchPatternType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(r,
					MatchPatternType.type, options);
		}

		public static MatchPatternType parse(XMLStreamReader sr)
				throws XmlException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					sr, MatchPatternType.type, null);
		}

		public static MatchPatternType parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					sr, MatchPatternType.type, options);
		}

		public static MatchPatternType parse(Node node) throws XmlException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					node, MatchPatternType.type, null);
		}

		public static MatchPatternType parse(Node node, XmlOptions options)
				throws XmlException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					node, MatchPatternType.type, options);
		}

		public static MatchPatternType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					xis, MatchPatternType.type, null);
		}

		public static MatchPatternType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (MatchPatternType) XmlBeans.getContextTypeLoader().parse(
					xis, MatchPatternType.type, options);
		}

		/**
		 * Wraps the stream so that events read through it are validated against this schema type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, MatchPatternType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, MatchPatternType.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		}
	}
}
