/*
 * Declares the XMLBeans binding for a schema type that holds a repeated plugin element, so callers
 * read and edit plugin entries as PluginType objects instead of raw XML. The static type field
 * ties the interface to its schema type. Every Factory method passes that field to the context
 * type loader, which either creates an empty instance or parses XML from a string, file, URL,
 * stream, reader, DOM node or XML stream. The type field is resolved through
 * PluginsTypeClassLookup when the interface is first initialized, so it is ready before any
 * Factory call reads it.
 */
package com.renvolin.ui.v1;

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

public interface PluginsType extends XmlObject {

	/**
	 * Computed once, during interface initialization. If PluginsTypeClassLookup has no cached
	 * class yet, this interface is loaded by name and stored there. That class's loader is then
	 * asked for the named type system, and the handle string selects this type from it. If loading
	 * fails, the NoClassDefFoundError escapes initialization, and every Factory method that reads
	 * type fails with it.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(PluginsTypeClassLookup.pluginsTypeClass == null
					? (PluginsTypeClassLookup.pluginsTypeClass = PluginsTypeClassLookup
							.loadClass("com.renvolin.ui.v1.PluginsType"))
					: PluginsTypeClassLookup.pluginsTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("pluginstypede57type");

	/**
	 * The array getter and getPluginArray(int) read the repeated plugin children. By XMLBeans
	 * convention the index runs from 0 to sizeOfPluginArray() minus 1.
	 */
	PluginType[] getPluginArray();

	PluginType getPluginArray(int i);

	int sizeOfPluginArray();

	/**
	 * The array setter replaces the whole list of plugin children, while the indexed setter
	 * replaces only the entry at position i.
	 */
	void setPluginArray(PluginType[] aplugin);

	void setPluginArray(int i, PluginType plugin);

	/**
	 * By XMLBeans convention, insertNewPlugin(i) creates an empty plugin child before position i
	 * and returns it for filling in, so later entries move up by one. addNewPlugin appends at the
	 * end instead.
	 */
	PluginType insertNewPlugin(int i);

	PluginType addNewPlugin();

	/**
	 * Removing an entry moves the later entries down by one, so when deleting several entries in a
	 * loop, go from the highest index down.
	 */
	void removePlugin(int i);

	/**
	 * Static entry points that go through XmlBeans.getContextTypeLoader(), which finds types
	 * through the current thread's context class loader, and cast the result to PluginsType.
	 */
	public static final class Factory {
		public static PluginsType newInstance() {
			// Passing null options makes the loader use its defaults. The overloads that take
			// XmlOptions let callers set creation or parse options.
			return (PluginsType) XmlBeans.getContextTypeLoader().newInstance(PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType newInstance(XmlOptions options) {
			return (PluginsType) XmlBeans.getContextTypeLoader().newInstance(PluginsType.type, options);
		}

		public static PluginsType parse(String xmlAsString) throws XmlException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PluginsType.type, options);
		}

		public static PluginsType parse(File file) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(file, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(file, PluginsType.type, options);
		}

		public static PluginsType parse(URL url) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(url, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(url, PluginsType.type, options);
		}

		public static PluginsType parse(InputStream content) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(content, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(InputStream content, XmlOptions options) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(content, PluginsType.type, options);
		}

		public static PluginsType parse(Reader content) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(content, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(Reader content, XmlOptions options) throws XmlException, IOException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(content, PluginsType.type, options);
		}

		public static PluginsType parse(XMLStreamReader xsr) throws XmlException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(xsr, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(XMLStreamReader xsr, XmlOptions options) throws XmlException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(xsr, PluginsType.type, options);
		}

		public static PluginsType parse(Node node) throws XmlException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(node, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(Node node, XmlOptions options) throws XmlException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(node, PluginsType.type, options);
		}

		public static PluginsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(xis, PluginsType.type, (XmlOptions) null);
		}

		public static PluginsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (PluginsType) XmlBeans.getContextTypeLoader().parse(xis, PluginsType.type, options);
		}

		/**
		 * Wraps an XML input stream so that its events are checked against this schema type as
		 * they are read, using the same loader as the parse methods.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PluginsType.type, (XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PluginsType.type, options);
		}

		/**
		 * Private, so Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
