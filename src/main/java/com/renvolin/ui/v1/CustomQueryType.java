/*
 * Gives a typed XmlBeans view of an XML element that describes a query through repeated
 * context-key mapping and context-key children, a required class name, optional parameters and
 * static keys, and a required name. The repeated children are handled by index, through array get
 * and set, sizeOf, insertNew, addNew and remove. The optional single children are handled through
 * isSet, set, addNew and unset. As in the sibling types, the nested Factory hands the shared
 * static type to the context type loader for both creation and parsing, and casts the result to
 * this interface.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

public interface CustomQueryType extends XmlObject
{
	/**
	 * Resolved once from the named type system through this interface's class loader; every
	 * Factory call uses it to tell the loader which schema type to build.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CustomQueryType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("customquerytype630etype");

	/**
	 * The no-argument form returns every context-key-mappings child as an array; the int form
	 * returns the one at that index, and an index outside 0 to sizeOf minus 1 is out of bounds.
	 */
	ContextKeyMappingsType[] getContextKeyMappingsArray();

	ContextKeyMappingsType getContextKeyMappingsArray(int param0);

	int sizeOfContextKeyMappingsArray();

	void setContextKeyMappingsArray(ContextKeyMappingsType[] param0);

	/**
	 * Replaces the child at an existing index; with the array form of the setter, the given array
	 * becomes the complete list of children.
	 */
	void setContextKeyMappingsArray(int param0, ContextKeyMappingsType param1);

	/**
	 * Inserts a new empty child at the index, so later children move up by one; with three
	 * children, insertNew(1) leaves the old index 1 at index 2.
	 */
	ContextKeyMappingsType insertNewContextKeyMappings(int param0);

	/**
	 * Appends a new empty child at the end and returns it so the caller can fill it in.
	 */
	ContextKeyMappingsType addNewContextKeyMappings();

	/**
	 * Removing shifts later children down by one, so remove from the highest index first when
	 * deleting several in a loop.
	 */
	void removeContextKeyMappings(int param0);

	/**
	 * Context keys follow the same indexed pattern as the mappings, with their own independent
	 * list and indexes.
	 */
	ContextKeysType[] getContextKeysArray();

	ContextKeysType getContextKeysArray(int param0);

	int sizeOfContextKeysArray();

	void setContextKeysArray(ContextKeysType[] param0);

	void setContextKeysArray(int param0, ContextKeysType param1);

	ContextKeysType insertNewContextKeys(int param0);

	ContextKeysType addNewContextKeys();

	void removeContextKeys(int param0);

	/**
	 * The class name has no isSet, so the schema requires it; as a token, its surrounding and
	 * repeated whitespace is collapsed.
	 */
	String getClassName();

	XmlToken xgetClassName();

	void setClassName(String param0);

	void xsetClassName(XmlToken param0);

	/**
	 * Parameters is an optional single child; check isSetParameters before relying on the result
	 * of getParameters.
	 */
	ParametersType getParameters();

	boolean isSetParameters();

	void setParameters(ParametersType param0);

	/**
	 * Creates an empty parameters child and returns it for filling in; unsetParameters removes the
	 * child again.
	 */
	ParametersType addNewParameters();

	void unsetParameters();

	/**
	 * Static keys are an optional single child with the same isSet, addNew and unset handling as
	 * parameters.
	 */
	UIKeyListType getStaticKeys();

	boolean isSetStaticKeys();

	void setStaticKeys(UIKeyListType param0);

	UIKeyListType addNewStaticKeys();

	void unsetStaticKeys();

	/**
	 * The name is an XML Schema ID, so it must be a valid NCName and unique among IDs in the same
	 * document.
	 */
	String getName();

	XmlID xgetName();

	void setName(String param0);

	void xsetName(XmlID param0);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty instance with no children; the required class name and name must still
		 * be set before it is valid.
		 */
		public static com.renvolin.ui.v1.CustomQueryType newInstance()
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().newInstance(
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType newInstance(XmlOptions options)
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().newInstance(
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		/**
		 * Every parse overload reads its source against this type through the context type loader
		 * and casts the result; malformed XML raises XmlException.
		 */
		public static com.renvolin.ui.v1.CustomQueryType parse(java.lang.String xmlAsString) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		/**
		 * Sources that are read from files, URLs, streams or readers can also raise IOException.
		 */
		public static com.renvolin.ui.v1.CustomQueryType parse(java.io.File file) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(file,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(file,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.net.URL u) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(u,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(u,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.io.InputStream is) throws XmlException,
				IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(is,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(is,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.io.Reader r) throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(r,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(r,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(sr,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(javax.xml.stream.XMLStreamReader sr,
				XmlOptions options) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(sr,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(org.w3c.dom.Node node) throws XmlException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(node,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(node,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(xis,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static com.renvolin.ui.v1.CustomQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.renvolin.ui.v1.CustomQueryType) XmlBeans.getContextTypeLoader().parse(xis,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		/**
		 * Wraps an XMLInputStream so that its events are validated against this type while they
		 * are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.renvolin.ui.v1.CustomQueryType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.renvolin.ui.v1.CustomQueryType.type, options);
		}

		/**
		 * Private and empty, so Factory works only as a holder of static methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
