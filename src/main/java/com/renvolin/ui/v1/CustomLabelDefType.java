/*
 * Gives a typed XmlBeans view of an XML element that carries required text, an optional align
 * value and an optional id, with a nested Factory to build or parse it. A single static type,
 * resolved when the interface is initialized, is the key that every Factory method hands to the
 * thread's context type loader. Reading goes through get for Java values or xget for the
 * schema-typed node. Writing goes through set or xset. For align and id, isSet reports presence
 * and unset removes the value, so an absent value stays distinct from one that is present.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;

public interface CustomLabelDefType extends XmlObject
{
	/**
	 * Looked up once through this interface's class loader by type-system name and handle; if
	 * those resources do not match the schema on the class path, every Factory call depends on a
	 * wrong or missing type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CustomLabelDefType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("customlabeldeftypef32btype");

	/**
	 * Text has no isSet or unset, so the schema requires it; xgetText exposes the XmlString node
	 * for schema-level access to the same value.
	 */
	String getText();

	XmlString xgetText();

	void setText(String param0);

	void xsetText(XmlString param0);

	/**
	 * Align takes only AlignType.Enum constants; callers should test isSetAlign first, because an
	 * absent align has no constant of its own.
	 */
	AlignType.Enum getAlign();

	AlignType xgetAlign();

	boolean isSetAlign();

	void setAlign(AlignType.Enum param0);

	void xsetAlign(AlignType param0);

	/**
	 * Removes align entirely, which is different from setting it to any enum constant.
	 */
	void unsetAlign();

	/**
	 * The id is an XML Schema token, so whitespace is collapsed and outer spaces are not part of
	 * the value.
	 */
	String getId();

	XmlToken xgetId();

	boolean isSetId();

	void setId(String param0);

	void xsetId(XmlToken param0);

	/**
	 * After unsetId, isSetId reports false until the id is set again.
	 */
	void unsetId();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory
	{
		/**
		 * Returns a fresh, empty instance; the options-free form passes null, which means default
		 * behaviour.
		 */
		public static com.renvolin.ui.v1.CustomLabelDefType newInstance()
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType newInstance(XmlOptions options)
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().newInstance(
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		/**
		 * Each parse overload reads its source against this type through the context type loader
		 * and casts the result; malformed XML raises XmlException.
		 */
		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.lang.String xmlAsString) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		/**
		 * Sources that are read from files, URLs, streams or readers can also raise IOException
		 * when reading fails.
		 */
		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.io.File file) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(file,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(file,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.net.URL u) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(u,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(u,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.io.InputStream is) throws XmlException,
				IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(is,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(is,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.io.Reader r) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(r,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(r,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		/**
		 * StAX readers and DOM nodes are already in memory, so these overloads declare only
		 * XmlException.
		 */
		public static com.renvolin.ui.v1.CustomLabelDefType parse(javax.xml.stream.XMLStreamReader sr)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(sr,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(javax.xml.stream.XMLStreamReader sr,
				XmlOptions options) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(sr,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(org.w3c.dom.Node node) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(node,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(node,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(xis,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomLabelDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.renvolin.ui.v1.CustomLabelDefType) XmlBeans.getContextTypeLoader().parse(xis,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		/**
		 * Returns a wrapper stream whose events are validated against this type as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.renvolin.ui.v1.CustomLabelDefType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.renvolin.ui.v1.CustomLabelDefType.type, options);
		}

		/**
		 * No instances are needed, because every method here is static.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
