/*
 * Declares an XMLBeans-backed view of a complex schema type whose content is an indexed, ordered
 * sequence of VirtualKeyType values, read and edited through the accessors. The static type handle
 * ties the interface to its compiled schema type system, and every Factory method passes that
 * handle to the context type loader. New instances are therefore created or parsed as this schema
 * type rather than as a plain XmlObject. The handle is resolved once, when the interface is first
 * initialised, so all Factory calls share it.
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

public interface VirtualKeysType extends XmlObject {
	/**
	 * Resolves the SchemaType through the class loader that loaded this interface, so the type
	 * system is looked up next to the interface's own classes. The Class object is cached in
	 * ClassHelper.virtualKeysTypeClass and reused on later reads. If the class cannot be found,
	 * ClassHelper turns the failure into a NoClassDefFoundError, and interface initialisation
	 * fails.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(ClassHelper.virtualKeysTypeClass == null ? (ClassHelper.virtualKeysTypeClass = ClassHelper.classForName("com.renvolin.ns.modelschema.VirtualKeysType")) : ClassHelper.virtualKeysTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("virtualkeystype85c0type");

	/**
	 * The bulk getter returns every element of the sequence as an array, while the int overloads
	 * address one element by zero-based position.
	 */
	VirtualKeyType[] getContextKeyArray();

	VirtualKeyType getContextKeyArray(int i);

	int sizeOfContextKeyArray();

	void setContextKeyArray(VirtualKeyType[] virtualKeyTypeArray);

	void setContextKeyArray(int i, VirtualKeyType virtualKeyType);

	VirtualKeyType insertNewContextKey(int i);

	VirtualKeyType addNewContextKey();

	void removeContextKey(int i);

	/**
	 * Static entry points that build or parse instances typed as VirtualKeysType. Each overload
	 * without an options argument passes null, so the loader's default options apply. The result
	 * is cast to VirtualKeysType. Parse failures surface as XmlException, and I/O failures on
	 * files, URLs, streams and readers surface as IOException.
	 */
	public static final class Factory {
		public static VirtualKeysType newInstance() {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().newInstance(VirtualKeysType.type, null);
		}

		/**
		 * Same as the no-argument form, but the caller's options control how the empty instance is
		 * created.
		 */
		public static VirtualKeysType newInstance(final XmlOptions options) {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().newInstance(VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final String xmlAsString) throws XmlException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(xmlAsString, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(xmlAsString, VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final File file) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(file, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final File file, final XmlOptions options) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(file, VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final URL url) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(url, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final URL url, final XmlOptions options) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(url, VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final InputStream stream) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(stream, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final InputStream stream, final XmlOptions options) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(stream, VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final Reader reader) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(reader, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final Reader reader, final XmlOptions options) throws XmlException, IOException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(reader, VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final XMLStreamReader xmlStreamReader, final XmlOptions options) throws XmlException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final Node node) throws XmlException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(node, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final Node node, final XmlOptions options) throws XmlException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(node, VirtualKeysType.type, options);
		}

		public static VirtualKeysType parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, VirtualKeysType.type, null);
		}

		public static VirtualKeysType parse(final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, XMLStreamException {
			return (VirtualKeysType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, VirtualKeysType.type, options);
		}

		/**
		 * Wraps the given stream so that the events read from it are checked against this schema
		 * type as they pass through; it parses nothing by itself.
		 */
		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, VirtualKeysType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, VirtualKeysType.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
