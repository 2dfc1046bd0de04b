/*
 * Binds the row-prefetch-enabled element, in the empty namespace, to a single string held in
 * _Content, with no type conversion in either direction. Writing goes through serializeBody, which
 * emits the element with _Content as its only text. Reading goes through the inner Unmarshaller
 * made by createUnmarshaller. It is a four-state machine: 0 to 1 on the start tag, 1 to 2 on the
 * text, and 2 to 3 on the end tag. In state 3 it hands every further event back to the parent
 * handler. Validation uses a grammar cached in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RowPrefetchEnabledImpl implements RowPrefetchEnabled, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	protected String _Content;

	public final static Class version = com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class;

	@SuppressWarnings("rawtypes")
	private static final Class PRIMARY_INTERFACE_CLASS() {
		return RowPrefetchEnabled.class;
	}

	@Override
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	@Override
	public String ____jaxb_ri____getLocalName() {
		return  "row-prefetch-enabled";
	}

	@Override
	public String getContent() {
		return _Content;
	}

	@Override
	public void setContent(String value) {
		this._Content = value;
	}

	@Override
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new RowPrefetchEnabledImpl.Unmarshaller(context);
	}

	@Override
	public void serializeBody(XMLSerializer context)
			throws SAXException {
		// The element has no attributes, so namespace declarations and the attribute list are
		// closed at once, in that order, before any text is written.
		context.startElement("", "row-prefetch-enabled");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			// A failure while writing _Content is passed to Util.handlePrintConversionException
			// instead of propagating here, and the end tag is still written afterwards.
			context.text(_Content, "Content");
		} catch (java.lang.Exception e) {
			Util.handlePrintConversionException(this,e,context);
		}
		context.endElement();
	}

	/**
	 * Left empty because the element carries no attributes; serializeBody writes all of the
	 * element.
	 */
	@Override
	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
	}

	/**
	 * Left empty because the element uses only the empty namespace, so there is nothing to declare
	 * here.
	 */
	@Override
	public void serializeURIs(XMLSerializer context)
			throws SAXException {
	}

	@Override
	public Class getPrimaryInterface() {
		return RowPrefetchEnabled.class;
	}

	@Override
	public DocumentDeclaration createRawValidator() {
		// Built on the first call and kept in the static schemaFragment, so later calls from any
		// instance reuse it; each call still wraps it in a new REDocumentDeclaration.
		if(schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("" );
		}
		return  new REDocumentDeclaration(schemaFragment);
	}

	private static Grammar schemaFragment;
	
	/**
	 * Non-static so that it can write the enclosing instance's _Content directly; owner() returns
	 * that enclosing instance.
	 */
	public class Unmarshaller
			extends AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Starts the machine at the given state instead of 0; for example, startState 1 expects
		 * the element's text as the next event.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			this.state = startState;
		}

		@Override
		public Object owner() {
			return RowPrefetchEnabledImpl.this;
		}

		@Override
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
				throws SAXException {
			switch (this.state) {
			case  0 :
				// Only the row-prefetch-enabled start tag in the empty namespace is accepted here.
				// Its attributes are pushed so that leaveElement can pop them in state 2, which
				// keeps the context's attribute stack balanced.
				if (("row-prefetch-enabled" == ___local)&&("" == ___uri)) {
					context.pushAttributes(__atts, true);
					this.state = 1;
					return ;
				}
				break;
			case  3 :
				// State 3 means the element is complete, so any following event belongs to the
				// parent and is handed back to it.
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
			// Events not matched above, including a wrong start tag in state 0, go to the base
			// class.
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		@Override
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (this.state) {
			case  2 :
				// On the matching end tag, pop the attributes pushed at the start tag and move to
				// the finished state 3.
				if (("row-prefetch-enabled" == ___local)&&("" == ___uri)) {
					context.popAttributes();
					this.state = 3;
					return ;
				}
				break;
			case  3 :
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		@Override
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (this.state) {
			case  3 :
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return ;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		@Override
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (this.state) {
			case  3 :
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return ;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		@Override
		public void handleText(String value)
				throws SAXException {
			try {
				switch (this.state) {
				case  1 :
					// The state moves to 2 before the text is stored, so the machine already
					// expects the end tag even if storing reports an error.
					this.state = 2;
					eatText1(value);
					return ;
				case  3 :
					revertToParentFromText(value);
					return ;
				}
			} catch (RuntimeException e) {
				// Runtime failures while handling text are routed to handleUnexpectedTextException
				// together with the text that caused them.
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(String value)
				throws SAXException {
			try {
				// The text is kept verbatim; for example, "true" stays the string "true" and is
				// not parsed into a boolean.
				_Content = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
	}

}
