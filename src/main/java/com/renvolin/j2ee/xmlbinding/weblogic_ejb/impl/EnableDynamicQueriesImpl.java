/*
 * Binds the enable-dynamic-queries XML element, which has no namespace and no attributes, to a
 * single String of text content. serializeBody writes that text back out as one element. The inner
 * Unmarshaller is a small state machine, driven by SAX-style events, that fills _Content on the
 * enclosing instance. createRawValidator builds a schema validator from a grammar cached in a
 * static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EnableDynamicQueries;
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

// JAXB Portion
public class EnableDynamicQueriesImpl implements EnableDynamicQueries, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	/**
	 * Text content of the element, written by setContent and eatText1 and read by serializeBody;
	 * it stays null until one of them sets it.
	 */
	protected String _Content;
	public final static Class version = (JAXBVersion.class);
	/**
	 * Shared by all instances and filled in lazily on the first createRawValidator call, so later
	 * calls reuse the same grammar.
	 */
	private static Grammar schemaFragment;

	private final static Class PRIMARY_INTERFACE_CLASS()
	{
		return (EnableDynamicQueries.class);
	}

	public String ____jaxb_ri____getNamespaceURI()
	{
		return "";
	}

	public String ____jaxb_ri____getLocalName()
	{
		return "enable-dynamic-queries";
	}

	public String getContent()
	{
		return _Content;
	}

	public void setContent(String value)
	{
		_Content = ((java.lang.String) value);
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
	{
		return new EnableDynamicQueriesImpl.Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context)
		throws SAXException
	{
		// The order is start tag, end of namespace declarations, end of attributes, text, end tag;
		// the last three come in that order even though this element has no declarations or
		// attributes of its own.
		context.startElement("", "enable-dynamic-queries");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(((java.lang.String) _Content), "Content");
		} catch (Exception e) {
			// A failure while printing the content goes to Util instead of escaping, so endElement
			// still runs and the element is closed.
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
	}

	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
	}

	public Class getPrimaryInterface()
	{
		return (EnableDynamicQueries.class);
	}

	public DocumentDeclaration createRawValidator()
	{
		// The grammar is deserialized only once, but each call returns a new declaration wrapped
		// around it.
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			// Lets a caller resume parsing at a given state instead of state 0.
			state = startState;
		}

		public Object owner() {
			return (EnableDynamicQueriesImpl.this);
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
			{
			    // States are 0 before the start tag, 1 inside it before any text, 2 after the text
			    // and 3 once the element has closed; in state 3 every event is handed back to the
			    // parent handler.
			    switch (state) {
			    case 0:
			        if ((("enable-dynamic-queries" == ___local)&&("" == ___uri))) {
			            context.pushAttributes(__atts, true);
			            state = 1;
			            return ;
			        }
			        break;
			    case 3:
			        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
			        return ;
			    }
			    super.enterElement(___uri, ___local, ___qname, __atts);
			}

		public void leaveElement(String __uri, String __local, String __qname)
			throws SAXException
			{
			    switch (state) {
			    case 2:
			        // The end tag is matched only in state 2, so it is accepted only after a text
			        // event; an empty element leaves the state at 1, and its end tag falls through
			        // to the superclass handler.
			        if ((("enable-dynamic-queries" == __local)&&("" == __uri))) {
			            context.popAttributes();
			            state = 3;
			            return ;
			        }
			        break;
			    case 3:
			        revertToParentFromLeaveElement(__uri, __local, __qname);
			        return ;
			    }
			    super.leaveElement(__uri, __local, __qname);
			}

		public void enterAttribute(String __uri, String __local, String __qname)
			throws SAXException
			{
			    switch (state) {
			    case 3:
			        revertToParentFromEnterAttribute(__uri, __local, __qname);
			        return ;
			    default:
			        super.enterAttribute(__uri, __local, __qname);
			        break;
			    }
			}

		public void leaveAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
			throws org.xml.sax.SAXException
			{
			    switch (state) {
			    case 3:
			        revertToParentFromLeaveAttribute(__uri, __local, __qname);
			        return ;
			    default:
			        super.leaveAttribute(__uri, __local, __qname);
			        break;
			    }
			}

		public void handleText(java.lang.String text)
			throws org.xml.sax.SAXException
			{
			    try {
			        switch (state) {
			        // The state moves to 2 before the text is stored, so a conversion error does
			        // not leave the handler waiting in state 1.
			        case 1:
			            state = 2;
			            eatText1(text);
			            return ;
			        case 3:
			            // In states 0 and 2 text is ignored without any error; any
			            // RuntimeException thrown here goes to handleUnexpectedTextException.
			            revertToParentFromText(text);
			        }
			    } catch (RuntimeException e) {
			        handleUnexpectedTextException(text, e);
			    }
			}

		private void eatText1(java.lang.String text)
			throws org.xml.sax.SAXException
			{
			    try {
			        // The raw text is stored as it is, with no trimming or conversion, and it
			        // replaces whatever value _Content held before.
			        EnableDynamicQueriesImpl.this._Content = ((java.lang.String) text);
			    } catch (Exception e) {
			        handleParseConversionException(e);
			    }
			}

	}

}
