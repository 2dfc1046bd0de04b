/*
 * Maps the enable-call-by-reference element to an object with a single string of text content and
 * converts it to and from XML. serializeBody writes start tag, text and end tag for output. For
 * input, createUnmarshaller returns the inner Unmarshaller, which tracks its progress in state: 0
 * awaits the start tag, 1 awaits text, 2 awaits the end tag, and 3 means the element is done, so
 * every event is handed back to the parent. The _Content field is the one value both directions
 * read or write.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EnableCallByReference;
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

/**
 * Java content class for enable-call-by-reference element declaration.
 */
public class EnableCallByReferenceImpl implements EnableCallByReference, RIElement, JAXBObject, UnmarshallableObject,
		XMLSerializable, ValidatableObject {

	/**
	 * The element's text, set through setContent or while unmarshalling, read through getContent
	 * and when serializing; it stays null until set.
	 */
	protected String _Content;
	public static final java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
	private static Grammar schemaFragment;

	private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return EnableCallByReference.class;
	}

	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public java.lang.String ____jaxb_ri____getLocalName() {
		return "enable-call-by-reference";
	}

	/**
	 * Obtains the content property.
	 * 
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getContent() {
		return _Content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setContent(java.lang.String value) {
		_Content = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new EnableCallByReferenceImpl.Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context) throws SAXException {
		// Namespace declarations and attributes are ended, in that order, before any text, as the
		// serializer requires; the element never writes attributes.
		context.startElement("", "enable-call-by-reference");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(_Content, "Content");
		} catch (Exception e) {
			// Conversion failures go to Util instead of propagating, and endElement still runs.
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	public void serializeAttributes(XMLSerializer context) throws SAXException {
	}

	public void serializeURIs(XMLSerializer context) throws SAXException {
	}

	public java.lang.Class getPrimaryInterface() {
		return EnableCallByReference.class;
	}

	public DocumentDeclaration createRawValidator() {
		// Built lazily on the first validator request and cached statically, so each later request
		// wraps the same grammar in a new declaration.
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize(
					(""));
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Used to resume partway through the machine; the state from the one-argument constructor
		 * is replaced.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public java.lang.Object owner() {
			return EnableCallByReferenceImpl.this;
		}

		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname,
				Attributes __atts) throws SAXException {
			int ______context_state = (state);
			// Only in state 0 with this element's name and empty URI are the attributes pushed and
			// state 1 entered; the push is undone by the pop in leaveElement.
			if (______context_state == 0) {
				if (((___local == "enable-call-by-reference") && (___uri == ""))) {
					context.pushAttributes(__atts, true);
					state = 1;
					return;
				}
			} else if (______context_state == 3) {
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws SAXException {
			int ______context_state = (state);
			// An end tag closes the element only after text has moved the machine to 2; in any
			// other state but 3 it goes to the superclass.
			if (______context_state == 2) {
				if (((___local == "enable-call-by-reference") && (___uri == ""))) {
					context.popAttributes();
					state = 3;
					return;
				}
			} else if (______context_state == 3) {
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws SAXException {
			switch (state) {
			case 3:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws SAXException {
			switch (state) {
			case 3:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(java.lang.String value) throws SAXException {
			try {
				switch (state) {
				case 1:
					// State becomes 2 before eatText1 runs, so a failure while storing still
					// leaves the machine expecting the end tag.
					state = 2;
					eatText1(value);
					return;
				case 3:
					revertToParentFromText(value);
					return;
				}
				// In states 0 and 2 text is ignored and nothing is stored.
				return;
			} catch (java.lang.RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(java.lang.String value) throws SAXException {
			try {
				_Content = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
