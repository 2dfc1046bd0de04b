/*
 * Maps the jms-polling-interval-seconds element, in the empty namespace, to a String in _Content;
 * the interval is never parsed as a number here. serializeBody writes the element back out with
 * that text as its only content. The inner Unmarshaller reads exactly one element by stepping
 * through states 0 to 3 and then passes later SAX events to its parent handler. A validator for
 * the element comes from createRawValidator, which caches its grammar in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.JmsPollingIntervalSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class JmsPollingIntervalSecondsImpl implements JmsPollingIntervalSeconds, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Raw text of the interval, so a value such as "30" stays the string "30". It is set by
	 * setContent or by eatText1.
	 */
	protected java.lang.String _Content;
	public final static java.lang.Class version = (JAXBVersion.class);
	private static com.sun.msv.grammar.Grammar schemaFragment;

	private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return (JmsPollingIntervalSeconds.class);
	}

	@Override
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	@Override
	public java.lang.String ____jaxb_ri____getLocalName() {
		return "jms-polling-interval-seconds";
	}

	public java.lang.String getContent() {
		return _Content;
	}

	public void setContent(java.lang.String value) {
		_Content = value;
	}

	@Override
	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		// The new handler is an inner class instance, so owner() and eatText1 refer to this very
		// object.
		return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JmsPollingIntervalSecondsImpl.Unmarshaller(context);
	}

	@Override
	public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
		context.startElement("", "jms-polling-interval-seconds");
		context.endNamespaceDecls();
		// Closing the attribute section first is needed before text can be written inside the
		// element.
		context.endAttributes();
		try {
			context.text(_Content, "Content");
		} catch (java.lang.Exception e) {
			// Print conversion failures go through Util.handlePrintConversionException; if it
			// returns normally, the end tag is still written.
			com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	@Override
	public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
	}

	@Override
	public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
	}

	@Override
	public java.lang.Class getPrimaryInterface() {
		return (JmsPollingIntervalSeconds.class);
	}

	@Override
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		// The grammar is deserialized only while the cached field is null, so every later instance
		// reuses it.
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
					"");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Tracks progress in state: 0 expects the start tag, 1 expects text, 2 expects the end tag,
	 * and 3 means done. For example,
	 * <jms-polling-interval-seconds>30</jms-polling-interval-seconds> ends in state 3 with
	 * _Content "30".
	 */
	public class Unmarshaller
			extends
			com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			// Overrides whatever starting state the superclass constructor chose.
			state = startState;
		}

		@Override
		public java.lang.Object owner() {
			return (
					com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JmsPollingIntervalSecondsImpl.this);
		}

		@Override
		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
				throws  org.xml.sax.SAXException {
			int action0_0 = -1;
			switch (state) {
			case 0:
				// Matching needs both this local name and an empty URI; any other tag is left to
				// the superclass below.
				if (((("jms-polling-interval-seconds" == ___local))
						&& ((("" == ___uri))))) {
					// The attributes pushed here are popped in leaveElement when the matching end
					// tag arrives in state 2.
					context.pushAttributes(__atts, true);
					action0_0 = 0;
					break;
				}
				break;
			case 3:
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return;
			}
			if (action0_0 >= 0) {
				// Being inside the element, the next text event is the one that gets stored.
				state = 1;
				return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		@Override
		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws  org.xml.sax.SAXException {
			int action1_0 = -1;
			switch (state) {
			case 2:
				if (((("jms-polling-interval-seconds" == ___local))
						&& ((("" == ___uri))))) {
					// The end tag is honoured only in state 2, that is, after text has been read.
					context.popAttributes();
					action1_0 = 0;
					break;
				}
				break;
			case 3:
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return;
			}
			if (action1_0 >= 0) {
				// State 3 makes every later callback revert to the parent handler.
				state = 3;
				return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		@Override
		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws  org.xml.sax.SAXException {
			int action2_0 = -1;
			switch (state) {
			case 3:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return;
			// Attribute events are always forwarded to the superclass unless the element is
			// already finished.
			default:
				action2_0 = 0;
				break;
			}
			if (action2_0 >= 0) {
				super.enterAttribute(___uri, ___local, ___qname);
			} else {
				super.enterAttribute(___uri, ___local, ___qname);
			}
		}

		@Override
		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws  org.xml.sax.SAXException {
			int action3_0 = -1;
			switch (state) {
			case 3:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return;
			default:
				action3_0 = 0;
				break;
			}
			if (action3_0 >= 0) {
				super.leaveAttribute(___uri, ___local, ___qname);
			} else {
				super.leaveAttribute(___uri, ___local, ___qname);
			}
		}

		@Override
		public void handleText(java.lang.String ___value)
				throws  org.xml.sax.SAXException {
			try {
				int action4_0 = -1;
				switch (state) {
				case 3:
					revertToParentFromText(___value);
					return;
				case 1:
					action4_0 = 0;
					break;
				// Text arriving in state 0 or 2 is discarded without error, so only the first text
				// seen in state 1 is kept.
				default:
					return;
				}
				switch (action4_0) {
				case 0:
					// The state advances before storing, so a conversion failure reported by
					// eatText1 does not block the end tag.
					state = 2;
					eatText1(___value);
					return;
				}
			} catch (java.lang.RuntimeException e) {
				// Runtime exceptions from this text handling are reported with the text that
				// caused them.
				handleUnexpectedTextException(___value, e);
			}
		}

		private void eatText1(java.lang.String value)
				throws  org.xml.sax.SAXException {
			try {
				// The text is stored exactly as received, with no numeric check on the interval.
				_Content = ((java.lang.String) value);
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
