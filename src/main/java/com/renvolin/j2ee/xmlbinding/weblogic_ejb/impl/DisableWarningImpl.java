/*
 * Binds a single XML element, disable-warning in no namespace, whose only content is text held as
 * a string. serializeBody writes the element with no attributes and the stored text as its body.
 * The inner Unmarshaller is a small state machine fed with SAX-style events: it matches the start
 * tag, stores the text and matches the end tag, then hands later events back to its parent
 * handler. createRawValidator builds a validator over a grammar that is cached in a static field
 * and shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.DisableWarning;
import com.sun.xml.bind.JAXBObject;

public class DisableWarningImpl
	implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.DisableWarning, com.sun.xml.bind.RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject
{

	/**
	 * Text of the element; null until setContent or unmarshalling assigns it, and written
	 * unchanged as the element body.
	 */
	protected String _Content;
	public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class;
	/**
	 * Static, so the deserialized grammar is built at most once per class load and reused by every
	 * instance.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;
	
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return DisableWarning.class;
	}
	
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}
	
	public java.lang.String ____jaxb_ri____getLocalName() {
		// The empty namespace and this local name must match the literals used in serializeBody
		// and in the Unmarshaller's tag checks.
		return "disable-warning";
	}
	
	public java.lang.String getContent() {
		return _Content;
	}
	
	public void setContent(java.lang.String value) {
		_Content = value;
	}
	
	public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
		return new DisableWarningImpl.Unmarshaller(context);
	}
	
	public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
		throws org.xml.sax.SAXException
	{
		// The serializer expects this order: open the element, close namespace declarations, then
		// close attributes (none here) before any body text.
		context.startElement("", "disable-warning");
		context.endNamespaceDecls();
		context.endAttributes();
		
		try {
			// The "Content" label identifies the property in conversion errors; a failure goes to
			// the handler, and the element is still closed below.
			context.text(_Content, "Content");
		} catch (java.lang.Exception e) {
			com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util.handlePrintConversionException(this, e, context);
		}
		
		context.endElement();
	}
	
	public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
		throws org.xml.sax.SAXException
	{
	}
	
	public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
		throws org.xml.sax.SAXException
	{
	}
	
	public java.lang.Class getPrimaryInterface() {
		return DisableWarning.class;
	}
	
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		// The grammar is deserialized only on the first call; each call still returns a new
		// declaration that wraps the shared grammar.
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
				""));
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}
	
	/**
	 * States: 0 waits for the start tag, 1 waits for text, 2 waits for the end tag, 3 means the
	 * element is finished.
	 */
	public class Unmarshaller
		extends com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
	{
		
		public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
			super(context, "----");
		}
		
		/**
		 * Lets a caller resume the machine at a given state rather than at 0.
		 */
		protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		
		public Object owner() {
			return DisableWarningImpl.this;
		}
		
		public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
			throws org.xml.sax.SAXException
		{
			switch (state) {
				// Once the element is finished, any further event belongs to the enclosing element
				// and goes back to the parent.
				case  3 :
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return ;
				case  0 :
					// Only a matching start tag in state 0 is consumed; its attributes are pushed
					// so the end tag can pop them.
					if (("disable-warning" == ___local)&&("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 1;
						return ;
					}
					break;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}
		
		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws org.xml.sax.SAXException
		{
			switch (state) {
				case  2 :
					// Pops the attributes pushed when the start tag was accepted. An end tag that
					// arrives while still in state 1, as for an empty element, is not matched here
					// and goes to the superclass.
					if (("disable-warning" == ___local)&&("" == ___uri)) {
						context.popAttributes();
						state = 3;
						return ;
					}
					break;
				case  3 :
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}
		
		public void enterAttribute(String ___uri, String ___local, String ___qname)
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
		
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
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
		
		public void handleText(String value)
			throws org.xml.sax.SAXException
		{
			try {
				switch (state) {
					case  1 :
						// The state moves to 2 before the value is stored, so a second text event
						// in state 2 is not stored. Text in states 0 and 2 matches no case and is
						// ignored.
						state = 2;
						eatText1(value);
						return ;
					case  3 :
						revertToParentFromText(value);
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
				// The text is stored as is, with no parsing or trimming.
				DisableWarningImpl.this._Content = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
	}
	
}
