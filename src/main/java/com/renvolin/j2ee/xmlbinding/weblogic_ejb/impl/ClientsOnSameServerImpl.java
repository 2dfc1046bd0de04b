/*
 * Maps the clients-on-same-server element, which holds only text, to and from the _Content field.
 * serializeBody writes the element back out. The inner Unmarshaller reads events through a state
 * machine: 0 waits for the start tag, 1 for text, 2 for the end tag, and 3 means the element is
 * finished and later events are handed back to the parent. createRawValidator builds validators
 * from a grammar cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ClientsOnSameServer;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ClientsOnSameServerImpl implements ClientsOnSameServer, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
	protected String _Content;
	public static final Class version = JAXBVersion.class;
	private static final Class PRIMARY_INTERFACE_CLASS() {
		return ClientsOnSameServer.class;
	}
	/**
	 * The empty namespace URI and the local name below together name the element this object binds
	 * to.
	 */
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}
	public String ____jaxb_ri____getLocalName() {
		return ("clients-on-same-server");
	}

	public String getContent() {
		return _Content;
	}

	public void setContent(String value) {
		_Content = ((String) value);
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
	{
		return new ClientsOnSameServerImpl.Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context)
		throws SAXException
	{
		// The element is opened, and its namespace declarations and attributes, of which there are
		// none, are closed before the text is written.
		context.startElement("", "clients-on-same-server");
		context.endNamespaceDecls();
		context.endAttributes();
		// A failure while writing the text goes to Util.handlePrintConversionException, and
		// endElement still runs after it.
		try {
			context.text(_Content, "Content");
		} catch (Exception _x) {
			Util.handlePrintConversionException(this, _x, context);
		}
		context.endElement();
	}

	/**
	 * Left empty because this element has no attributes; serializeURIs below is empty as well.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
	}

	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
	}

	public Class getPrimaryInterface() {
		return (ClientsOnSameServer.class);
	}

	private static Grammar schemaFragment;

	/**
	 * The grammar is deserialized only on the first call and kept in schemaFragment; each call
	 * wraps it in a new REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = (SchemaDeserializer.deserialize(""));
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return ClientsOnSameServerImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			// Only state 0 and state 3 act on a start tag; in states 1 and 2 the event goes to the
			// superclass handler.
			int action0_0 = -1;
			switch (state) {
				case  0 :
					action0_0 = 1;
					break;
				case  3 :
					action0_0 = 2;
					break;
			}
			if (action0_0 >= 0) {
				switch (action0_0) {
					case  1 :
						if ((___uri!= "")||(___local != "clients-on-same-server")) {
							break;
						}
						// Attributes pushed here are popped in leaveElement when the matching end
						// tag arrives.
						context.pushAttributes(__atts, true);
						state = 1;
						return ;
					case  2 :
						// In state 3 this element is complete, so the start tag belongs to the
						// parent's content and is passed back up.
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
				}
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			// The end tag is taken only after text was read (state 2); in state 1, as for an
			// element with no text, the event goes to the superclass.
			int action1_0 = -1;
			switch (state) {
				case  2 :
					action1_0 = 1;
					break;
				case  3 :
					action1_0 = 2;
					break;
			}
			if (action1_0 >= 0) {
				switch (action1_0) {
					case  1 :
						if ((___uri!= "")||(___local != "clients-on-same-server")) {
							break;
						}
						context.popAttributes();
						state = 3;
						return ;
					case  2 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
				}
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		/**
		 * Attributes are never consumed here; in state 3 they return to the parent.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int action2_0 = -1;
			switch (state) {
				case  3 :
					action2_0 = 1;
					break;
			}
			if (action2_0 >= 0) {
				switch (action2_0) {
					case  1 :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
				}
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int action3_0 = -1;
			switch (state) {
				case  3 :
					action3_0 = 1;
					break;
			}
			if (action3_0 >= 0) {
				switch (action3_0) {
					case  1 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
				}
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(String value)
			throws SAXException
		{
			try {
				// Text in state 1 is stored, and in state 3 it goes to the parent; in states 0 and
				// 2 it is dropped without any call.
				int action4_0 = -1;
				switch (state) {
					case  1 :
						action4_0 = 1;
						break;
					case  3 :
						action4_0 = 2;
						break;
				}
				if (action4_0 >= 0) {
					switch (action4_0) {
						case  1 :
							// The state is already 2 when eatText1 runs, so the end tag is
							// expected next whatever the conversion does.
							state = 2;
							eatText1(value);
							return ;
						case  2 :
							revertToParentFromText(value);
							return ;
					}
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(String value)
			throws SAXException
		{
			try {
				// The text is stored unchanged.
				_Content = ((String) value);
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
