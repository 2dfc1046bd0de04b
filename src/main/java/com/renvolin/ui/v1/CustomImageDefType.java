/*
 * Gives a typed XmlBeans view of an XML element that holds an image reference plus optional align,
 * width, height and id values, and a nested Factory that creates or parses such elements. Every
 * Factory method passes the shared static type to the thread's context type loader, which maps the
 * XML onto this interface; the result is then cast back to it. Accessors come in pairs: plain get
 * and set work with Java values, while xget and xset work with the schema-typed XmlObject forms.
 * The optional values also have isSet and unset, which tell an absent value from a present one and
 * remove it.
 */
package com.renvolin.ui.v1;

import java.io.IOException;
import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;

public interface CustomImageDefType extends XmlObject
{
	/**
	 * Resolved once, when the interface is first initialized, from the named type system found
	 * through this interface's own class loader. All Factory methods key on this object, so it
	 * must match the schema resources on the class path.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CustomImageDefType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("customimagedeftype3764type");

	/**
	 * Image has no isSet or unset pair, so the schema treats it as required; getImage returns its
	 * text, and xgetImage returns the XmlString node behind it.
	 */
	String getImage();

	XmlString xgetImage();

	void setImage(String param0);

	void xsetImage(XmlString param0);

	/**
	 * Align is limited to the constants of AlignType.Enum; use isSetAlign to test for a missing
	 * align rather than comparing against a constant.
	 */
	AlignType.Enum getAlign();

	AlignType xgetAlign();

	boolean isSetAlign();

	void setAlign(AlignType.Enum param0);

	void xsetAlign(AlignType param0);

	void unsetAlign();

	/**
	 * Width uses BigInteger because the schema type is positiveInteger, which has no upper bound;
	 * that type admits only 1 and above, so a width of 0 or less fails validation of the object.
	 */
	BigInteger getWidth();

	XmlPositiveInteger xgetWidth();

	/**
	 * isSetWidth tells an element that omits width from one that carries it; unsetWidth removes
	 * the value instead of writing a zero.
	 */
	boolean isSetWidth();

	void setWidth(BigInteger param0);

	void xsetWidth(XmlPositiveInteger param0);

	void unsetWidth();

	/**
	 * Height follows the same positiveInteger rules and isSet/unset pairing as width.
	 */
	BigInteger getHeight();

	XmlPositiveInteger xgetHeight();

	boolean isSetHeight();

	void setHeight(BigInteger param0);

	void xsetHeight(XmlPositiveInteger param0);

	void unsetHeight();

	/**
	 * The id is an XML Schema token, so leading, trailing and repeated inner whitespace are not
	 * part of its value.
	 */
	String getId();

	XmlToken xgetId();

	boolean isSetId();

	void setId(String param0);

	void xsetId(XmlToken param0);

	void unsetId();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty instance that is not backed by any parsed input; null options means
		 * library defaults.
		 */
		public static com.renvolin.ui.v1.CustomImageDefType newInstance()
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType newInstance(XmlOptions options)
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.newInstance(com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		/**
		 * Every parse overload takes the same path: the context type loader reads the source
		 * against this type and the result is cast to this interface; badly formed input raises
		 * XmlException.
		 */
		public static com.renvolin.ui.v1.CustomImageDefType parse(java.lang.String xmlAsString) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		/**
		 * File, URL, stream and reader sources can also throw IOException when the source cannot
		 * be read.
		 */
		public static com.renvolin.ui.v1.CustomImageDefType parse(java.io.File file) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(file, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.net.URL u) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(u, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.io.InputStream is) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(is, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.io.Reader r) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(r, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(sr, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(org.w3c.dom.Node node) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(node, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static com.renvolin.ui.v1.CustomImageDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.renvolin.ui.v1.CustomImageDefType) XmlBeans.getContextTypeLoader()
					.parse(xis, com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		/**
		 * Wraps an XMLInputStream so that events read through it are checked against this type.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.renvolin.ui.v1.CustomImageDefType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.renvolin.ui.v1.CustomImageDefType.type, options);
		}

		/**
		 * Private and empty, so Factory is only a holder of static methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
