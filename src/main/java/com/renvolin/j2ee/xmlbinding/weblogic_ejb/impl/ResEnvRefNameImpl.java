/*
 * Binds one XML element, res-env-ref-name, which has no namespace and no attributes, to a single
 * String kept in _Content. To write it, serializeBody opens the element, closes the empty
 * namespace and attribute sections, emits the text and then ends the element. To read it,
 * createUnmarshaller returns the inner Unmarshaller, a state machine driven by SAX-style events:
 * state 0 waits for the start tag, 1 waits for text, 2 waits for the end tag, and 3 means the
 * element is finished. createRawValidator builds the validation grammar on first use and caches it
 * in a static field that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

/**
 * Implementation of < code>res-env-ref-name< /code> element.
 */
public class ResEnvRefNameImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.ResEnvRefName, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject {

	/**
	 * Text of the element. It is null until setContent or eatText1 assigns it, and serializeBody
	 * reads it.
	 */
	protected java.lang.String _Content;
	public static final java.lang.Class version = com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class;
	/**
	 * Static, so every instance shares it. createRawValidator fills it on its first call.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;

	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return com.renvolin.j2ee.xmlbinding.weblogic_ejb.ResEnvRefName.class;
	}

	/**
	 * Together with the local name below, this gives the same empty namespace and tag name that
	 * serializeBody writes and the Unmarshaller matches.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public java.lang.String ____jaxb_ri____getLocalName() {
		return "res-env-ref-name";
	}

	public java.lang.String getContent() {
		return _Content;
	}

	public void setContent(java.lang.String value) {
		_Content = value;
	}

	public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
		return new ResEnvRefNameImpl.Unmarshaller(context);
	}

	public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
		// The start tag, the end of namespace declarations and the end of attributes must come
		// before any text, even though this element declares neither namespaces nor attributes.
		context.startElement("", "res-env-ref-name");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(((java.lang.String) _Content), "Content");
		} catch (java.lang.Exception e) {
			// A print conversion failure goes to the runtime helper instead of being thrown.
			// endElement still runs unless that helper throws.
			com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	/**
	 * Left empty because the element carries no attributes.
	 */
	public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
	}

	public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
	}

	public java.lang.Class getPrimaryInterface() {
		return com.renvolin.j2ee.xmlbinding.weblogic_ejb.ResEnvRefName.class;
	}

	/**
	 * The grammar is deserialized once and kept in schemaFragment. Each call wraps that cached
	 * grammar in a new declaration object.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * A non-static inner class, so eatText1 writes the _Content of the enclosing instance that
	 * owner returns.
	 */
	public class Unmarshaller extends com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Starts the machine at a caller-chosen state instead of the initial one.
		 */
		protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public java.lang.Object owner() {
			return ResEnvRefNameImpl.this;
		}

		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
			int action0 = -1;
			switch (state) {
				case (0) :
					// The == test compares references, so a match needs the incoming names to be
					// the same String objects as these literals. On a match in state 0, attributes
					// are pushed and the state moves to 1. Any other start tag goes to
					// super.enterElement.
					if (("res-env-ref-name" == ___local) && ("" == ___uri)) {
						action0 = 0;
					} else {
						action0 = 2;
					}
					break;
				// Once the element has closed, a following start tag belongs to the enclosing
				// content and is handed back to the parent.
				case (3) :
					action0 = 1;
					break;
				case (1) :
					action0 = 2;
					break;
				case (2) :
					action0 = 2;
					break;
				default:
					action0 = 2;
					break;
			}
			switch (action0) {
				case (0) :
					// Balanced by popAttributes in leaveElement when the matching end tag arrives.
					context.pushAttributes(__atts, true);
					state = 1;
					break;
				case (1) :
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					break;
				case (2) :
					super.enterElement(___uri, ___local, ___qname, __atts);
					break;
			}
		}

		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
			int action1 = -1;
			switch (state) {
				case (0) :
					action1 = 2;
					break;
				case (3) :
					action1 = 1;
					break;
				case (1) :
					action1 = 2;
					break;
				case (2) :
					// An end tag is accepted only in state 2, after text. For an empty element
					// such as <res-env-ref-name/>, leaveElement arrives in state 1 and falls
					// through to super.leaveElement.
					if (("res-env-ref-name" == ___local) && ("" == ___uri)) {
						action1 = 0;
					} else {
						action1 = 2;
					}
					break;
				default:
					action1 = 2;
					break;
			}
			switch (action1) {
				case (0) :
					context.popAttributes();
					state = 3;
					break;
				case (1) :
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					break;
				case (2) :
					super.leaveElement(___uri, ___local, ___qname);
					break;
			}
		}

		/**
		 * This element never consumes attributes. Only state 3 passes an attribute back to the
		 * parent, and every other state defers to the superclass.
		 */
		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
			int action2 = -1;
			switch (state) {
				case (0) :
					action2 = 1;
					break;
				case (3) :
					action2 = 0;
					break;
				case (1) :
					action2 = 1;
					break;
				case (2) :
					action2 = 1;
					break;
				default:
					action2 = 1;
					break;
			}
			switch (action2) {
				case (0) :
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					break;
				case (1) :
					super.enterAttribute(___uri, ___local, ___qname);
					break;
			}
		}

		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
			int action3 = -1;
			switch (state) {
				case (0) :
					action3 = 1;
					break;
				case (3) :
					action3 = 0;
					break;
				case (1) :
					action3 = 1;
					break;
				case (2) :
					action3 = 1;
					break;
				default:
					action3 = 1;
					break;
			}
			switch (action3) {
				case (0) :
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					break;
				case (1) :
					super.leaveAttribute(___uri, ___local, ___qname);
					break;
			}
		}

		/**
		 * In state 1, text is stored and the state moves to 2. In states 0 and 2, text is ignored,
		 * and in state 3 it goes to the parent. Any other state returns at once.
		 */
		public void handleText(java.lang.String value) throws org.xml.sax.SAXException {
			try {
				int action4 = -1;
				switch (state) {
					case (0) :
						action4 = 2;
						break;
					case (3) :
						action4 = 0;
						break;
					case (1) :
						action4 = 1;
						break;
					case (2) :
						action4 = 2;
						break;
					default:
						return;
				}
				switch (action4) {
					case (0) :
						revertToParentFromText(value);
						break;
					case (1) :
						// The state moves to 2 before the text is stored. A later text event in
						// state 2 is ignored, so _Content holds only the first chunk delivered.
						state = 2;
						eatText1(value);
						break;
					case (2) :
						break;
				}
				return;
			} catch (java.lang.RuntimeException e) {
				// A RuntimeException raised while dispatching text is routed to the superclass
				// handler together with the offending value.
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * Stores the text as is. Any exception is routed to handleParseConversionException rather
		 * than propagated directly.
		 */
		private void eatText1(java.lang.String value) throws org.xml.sax.SAXException {
			try {
				_Content = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
