/*
 * Declares the XMLBeans binding for a token-valued schema type limited to three strings, none,
 * inside and outside, and maps each one to a fixed Enum instance and int code. The nested Enum
 * holds a table, built once, that forString and forInt consult, so the interface constants NONE,
 * INSIDE and OUTSIDE are the same objects those lookups return. Factory creates or parses values
 * through the context type loader using the static type field, which is resolved through
 * PositionTypeClassLookup when the interface is initialized. enumValue and set then move between
 * the XML value and the Enum.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PositionType extends XmlToken {

	/**
	 * Resolved once, on interface initialization. On first use the lookup caches this interface's
	 * class, and that class's loader supplies the named type system, from which the handle selects
	 * this type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(PositionTypeClassLookup.positionTypeClass == null
					? (PositionTypeClassLookup.positionTypeClass = PositionTypeClassLookup
							.loadClass("com.renvolin.ui.v1.PositionType"))
					: PositionTypeClassLookup.positionTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("positiontype9412type");

	/**
	 * Each constant comes from the Enum table, so Enum.forString("inside") and INSIDE are the same
	 * object and can be compared with ==.
	 */
	Enum NONE = Enum.forString("none");
	Enum INSIDE = Enum.forString("inside");
	Enum OUTSIDE = Enum.forString("outside");
	/**
	 * These codes match the numbers given to the table entries, so a switch on intValue() can use
	 * them. For example, the entry for "inside" is built with 2, the same as INT_INSIDE.
	 */
	int INT_NONE = 1;
	int INT_INSIDE = 2;
	int INT_OUTSIDE = 3;

	/**
	 * Returns the value as StringEnumAbstractBase, whose intValue() can be compared with the INT_
	 * codes above.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Sets the value from an enum instance such as INSIDE, instead of spelling the string by hand.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase value);

	public static final class Factory {
		/**
		 * Builds a value of this type from a Java object through the schema type itself rather
		 * than the context loader, for example from the string "outside".
		 */
		public static PositionType newValue(Object obj) {
			return (PositionType) type.newValue(obj);
		}

		public static PositionType newInstance() {
			return (PositionType) XmlBeans.getContextTypeLoader().newInstance(PositionType.type, (XmlOptions) null);
		}

		public static PositionType newInstance(XmlOptions options) {
			return (PositionType) XmlBeans.getContextTypeLoader().newInstance(PositionType.type, options);
		}

		public static PositionType parse(String xmlAsString) throws XmlException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PositionType.type, options);
		}

		public static PositionType parse(File file) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(file, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(file, PositionType.type, options);
		}

		public static PositionType parse(URL url) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(url, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(url, PositionType.type, options);
		}

		public static PositionType parse(InputStream content) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(content, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(InputStream content, XmlOptions options) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(content, PositionType.type, options);
		}

		public static PositionType parse(Reader content) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(content, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(Reader content, XmlOptions options) throws XmlException, IOException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(content, PositionType.type, options);
		}

		public static PositionType parse(XMLStreamReader xsr) throws XmlException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(xsr, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(XMLStreamReader xsr, XmlOptions options) throws XmlException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(xsr, PositionType.type, options);
		}

		public static PositionType parse(Node node) throws XmlException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(node, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(Node node, XmlOptions options) throws XmlException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(node, PositionType.type, options);
		}

		public static PositionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(xis, PositionType.type, (XmlOptions) null);
		}

		public static PositionType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (PositionType) XmlBeans.getContextTypeLoader().parse(xis, PositionType.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PositionType.type, (XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PositionType.type, options);
		}

		private Factory() {
		}
	}

	/**
	 * A fixed set of values. Instances exist only inside the table, because the constructor is
	 * private and readResolve maps deserialized copies back to the table entries.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * The same numbers as the interface's INT_ constants and as the second argument of each
		 * table entry.
		 */
		static final int INT_NONE = 1;
		static final int INT_INSIDE = 2;
		static final int INT_OUTSIDE = 3;
		/**
		 * The table indexes its entries both by string and by int. It is built when Enum is
		 * initialized, which happens before the interface constants can call forString.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("inside", 2), new Enum("outside", 3)});
		private static final long serialVersionUID = 1L;

		/**
		 * Looks up an entry by its exact string, so forString("inside") returns the entry created
		 * with int 2.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks up an entry by its int code, so forInt(3) returns the entry created for "outside".
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Called during deserialization to swap the new copy for the table entry with the same int
		 * code. This keeps one instance per value, so == comparisons still hold after a round
		 * trip.
		 */
		private Object readResolve() {
			return forInt(this.intValue());
		}
	}
}
