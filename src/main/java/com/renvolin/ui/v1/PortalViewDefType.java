/*
 * Declares the XMLBeans binding for a schema type with two token-valued properties, contextKey and
 * queryName, plus an optional operation list of type EntityOperationListType. Callers get
 * instances from Factory, which creates an empty one or parses XML from strings, files, URLs,
 * streams, readers, DOM nodes or XML streams, always against the static type field. That field is
 * resolved once, when the interface is initialized. PortalViewDefTypeClassLookup supplies the
 * class whose loader holds the schema type system.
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
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PortalViewDefType extends XmlObject {

	/**
	 * Computed once, during interface initialization. On first use, the lookup field is filled by
	 * loading this interface by name. Its class loader is then asked for the named type system,
	 * and the handle string selects this type within it. A missing class surfaces as
	 * NoClassDefFoundError and leaves the interface unusable.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(PortalViewDefTypeClassLookup.portalViewDefTypeClass == null
					? (PortalViewDefTypeClassLookup.portalViewDefTypeClass = PortalViewDefTypeClassLookup
							.loadClass("com.renvolin.ui.v1.PortalViewDefType"))
					: PortalViewDefTypeClassLookup.portalViewDefTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
			.resolveHandle("portalviewdeftype8a8btype");

	/**
	 * The plain getter returns the value as a Java String. The x-prefixed twin returns it as an
	 * XmlToken, which keeps the schema type so the value can be validated or handled as XML.
	 */
	String getContextKey();

	XmlToken xgetContextKey();

	/**
	 * setContextKey takes a plain String, while xsetContextKey takes an XmlToken for when the
	 * value already exists as a typed XML value.
	 */
	void setContextKey(String contextKey);

	void xsetContextKey(XmlToken contextKey);

	/**
	 * queryName follows the same get, xget, set and xset pattern as contextKey.
	 */
	String getQueryName();

	XmlToken xgetQueryName();

	void setQueryName(String queryName);

	void xsetQueryName(XmlToken queryName);

	/**
	 * The operation list is optional, and by XMLBeans convention getOperationList returns null
	 * when the child is absent. Check isSetOperationList before relying on the returned object.
	 */
	EntityOperationListType getOperationList();

	boolean isSetOperationList();

	void setOperationList(EntityOperationListType operationList);

	/**
	 * addNewOperationList creates an empty operation list child and returns it for filling in.
	 * unsetOperationList removes the child, after which isSetOperationList reports false.
	 */
	EntityOperationListType addNewOperationList();

	void unsetOperationList();

	/**
	 * Static creation and parsing methods. Each one delegates to the context type loader with
	 * PortalViewDefType.type and casts the result back to this interface.
	 */
	public static final class Factory {
		public static PortalViewDefType newInstance() {
			// The overloads without options pass null, so the loader's defaults apply.
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().newInstance(PortalViewDefType.type,
					(XmlOptions) null);
		}

		public static PortalViewDefType newInstance(XmlOptions options) {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().newInstance(PortalViewDefType.type, options);
		}

		public static PortalViewDefType parse(String xmlAsString) throws XmlException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PortalViewDefType.type,
					(XmlOptions) null);
		}

		public static PortalViewDefType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PortalViewDefType.type,
					options);
		}

		public static PortalViewDefType parse(File file) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(file, PortalViewDefType.type,
					(XmlOptions) null);
		}

		public static PortalViewDefType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(file, PortalViewDefType.type, options);
		}

		public static PortalViewDefType parse(URL url) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(url, PortalViewDefType.type, (XmlOptions) null);
		}

		public static PortalViewDefType parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(url, PortalViewDefType.type, options);
		}

		public static PortalViewDefType parse(InputStream content) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(content, PortalViewDefType.type,
					(XmlOptions) null);
		}

		public static PortalViewDefType parse(InputStream content, XmlOptions options) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(content, PortalViewDefType.type, options);
		}

		public static PortalViewDefType parse(Reader content) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(content, PortalViewDefType.type,
					(XmlOptions) null);
		}

		public static PortalViewDefType parse(Reader content, XmlOptions options) throws XmlException, IOException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(content, PortalViewDefType.type, options);
		}

		public static PortalViewDefType parse(XMLStreamReader xsr) throws XmlException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(xsr, PortalViewDefType.type, (XmlOptions) null);
		}

		public static PortalViewDefType parse(XMLStreamReader xsr, XmlOptions options) throws XmlException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(xsr, PortalViewDefType.type, options);
		}

		public static PortalViewDefType parse(Node node) throws XmlException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(node, PortalViewDefType.type, (XmlOptions) null);
		}

		public static PortalViewDefType parse(Node node, XmlOptions options) throws XmlException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(node, PortalViewDefType.type, options);
		}

		public static PortalViewDefType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(xis, PortalViewDefType.type, (XmlOptions) null);
		}

		public static PortalViewDefType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (PortalViewDefType) XmlBeans.getContextTypeLoader().parse(xis, PortalViewDefType.type, options);
		}

		/**
		 * Returns a stream that checks XML events against this type as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PortalViewDefType.type, (XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PortalViewDefType.type, options);
		}

		/**
		 * The private constructor keeps Factory to static use only.
		 */
		private Factory() {
		}
	}
}
