/*
 * Maps one XML element whose body is plain text to a single String field, in both directions.
 * serializeBody writes the element with _Content as its text. The inner Unmarshaller takes parser
 * events through a four-state machine and stores the text it receives into _Content of its
 * enclosing instance. createRawValidator builds validators from a schema grammar kept in a static
 * field, which all instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.UseConnectionProxies;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class  UseConnectionProxiesImpl  implements UseConnectionProxies, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Holds the element's text. It is set by setContent or by the unmarshaller when text arrives
	 * in state 1, and read by serializeBody. It stays null until one of those runs.
	 */
	protected  java.lang.String _Content;
	public static final java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.JAXBVersion.class);
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return (UseConnectionProxies.class);
	}

	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public java.lang.String ____jaxb_ri____getLocalName() {
		return "use-connection-proxies";
	}

	/**
	 * Each call makes a new handler tied to this instance, so unmarshalled text ends up in this
	 * object's _Content.
	 */
	public com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext context) {
		return new UseConnectionProxiesImpl.Unmarshaller(context);
	}

	public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer context)
		throws org.xml.sax.SAXException
	{
		// The serializer needs this order: namespace declarations and then attributes are closed,
		// with none added, before the body text is written.
		context.startElement("", "use-connection-proxies");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(((java.lang.String) _Content), "Content");
		} catch (java.lang.Exception e) {
			// A failure converting _Content to text goes to Util with this object as its source.
			// The element is still closed after that.
			com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer context)
		throws org.xml.sax.SAXException
	{
	}

	public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer context)
		throws org.xml.sax.SAXException
	{
	}

	public java.lang.String getContent() {
		return _Content;
	}

	public void setContent(java.lang.String value) {
		_Content = value;
	}

	public java.lang.Class getPrimaryInterface() {
		return (UseConnectionProxies.class);
	}

	private static com.sun.msv.grammar.Grammar schemaFragment;
	/**
	 * The grammar is deserialized only on the first call and is reused by every later validator of
	 * this class.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller
		extends com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Lets a caller start the machine in a chosen state instead of the state set by the
		 * one-argument constructor.
		 */
		protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public java.lang.Object owner() {
			return UseConnectionProxiesImpl.this;
		}

		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
			throws org.xml.sax.SAXException
		{
			// The states are: 0 waiting for the start tag, 1 inside the element before any text, 2
			// after the text, 3 element finished. In state 3 every event type is handed back to
			// the parent handler.
			int ___state = state;
			if (___state!= 3) {
				// A start tag is accepted only in state 0 with a matching local name and URI. It
				// pushes its attributes and moves to state 1. Every other case goes to the
				// superclass.
				if (___local == "use-connection-proxies") {
					if (((___state == 0)&&(___uri == ""))) {
						context.pushAttributes(__atts, true);
						state = 1;
						return ;
					}
				}
			} else {
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			int ___state = state;
			if (___state!= 3) {
				if (___local == "use-connection-proxies") {
					// Only state 2 closes the element. If no text came between the tags, the state
					// stays 1 and the end tag goes to the superclass handler instead.
					if (((___state == 2)&&(___uri == ""))) {
						context.popAttributes();
						state = 3;
						return ;
					}
				}
			} else {
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			switch (state) {
				case  3 :
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return ;
				default:
					super.enterAttribute(___uri, ___local, ___qname);
					return ;
			}
		}

		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			switch (state) {
				case  3 :
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return ;
				default:
					super.leaveAttribute(___uri, ___local, ___qname);
					return ;
			}
		}

		public void handleText(java.lang.String value)
			throws org.xml.sax.SAXException
		{
			try {
				switch (state) {
					case  1 :
						// The state moves to 2 before the text is stored, so it advances even when
						// conversion fails. Text in states 0 and 2 reaches the default branch and
						// is ignored.
						state = 2;
						eatText1(value);
						return ;
					case  3 :
						revertToParentFromText(value);
						return ;
					default:
						return ;
				}
			} catch (java.lang.RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(java.lang.String value)
			throws org.xml.sax.SAXException
		{
			try {
				 _Content = ((java.lang.String) value);
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
