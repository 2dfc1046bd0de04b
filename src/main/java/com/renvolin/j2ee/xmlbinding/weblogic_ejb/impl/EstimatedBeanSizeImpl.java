/*
 * Binds the empty-namespace estimated-bean-size element to one string held in _Content. Writing
 * goes through serializeBody, which opens the tag, closes the namespace and attribute phases,
 * writes the text and closes the tag. Reading goes through the inner Unmarshaller, a state machine
 * that createUnmarshaller builds per context and that fills the same field from the text event.
 * createRawValidator wraps a grammar that is loaded on first use and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EstimatedBeanSize;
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

public class EstimatedBeanSizeImpl implements EstimatedBeanSize, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Element text as read or as it will be written; it stays null until setContent or
     * unmarshalling assigns it.
     */
    protected String _Content;

	public static final java.lang.Class version = JAXBVersion.class;

    /**
     * Returns the same interface that getPrimaryInterface reports.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return EstimatedBeanSize.class;
    }

	/**
	 * With the local name below, this names the element as estimated-bean-size in no namespace,
	 * the same names serializeBody writes and the Unmarshaller matches.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public java.lang.String ____jaxb_ri____getLocalName() {
		return "estimated-bean-size";
	}

	public String getContent() { return _Content; }
	public void setContent(String value) { _Content = value; }

    /**
     * Each call gives a new handler bound to this instance, so the text it reads lands in this
     * object's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Namespace declarations and attributes are closed with none written, and only then is
        // body text emitted.
        context.startElement("", "estimated-bean-size");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The property name goes to the serializer with the value. A failure goes to
            // Util.handlePrintConversionException instead of escaping, so endElement still runs
            // unless that handler throws.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        };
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

    public Class getPrimaryInterface() {
        return EstimatedBeanSize.class;
    }

    /**
     * The grammar is deserialized once into the static field and reused, but each call wraps it in
     * a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 waits for the start tag, 1 waits for text, 2 waits for the end tag, and 3 means
     * done, so any further event goes back to the parent. For example, the element with text 512
     * moves from 0 to 1 on the start tag, from 1 to 2 while storing 512, and from 2 to 3 on the
     * end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance that this handler fills.
         */
        public Object owner() {
            return EstimatedBeanSizeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int egstate;
            egstate = state;
            // Only state 0 accepts the start tag, and only for local name estimated-bean-size with
            // an empty URI. Anything else falls to the superclass.
            if ((egstate == 0)) {
                if (("estimated-bean-size" == ___local)&&("" == ___uri)) {
                    // These attributes are popped when the matching end tag is accepted in state
                    // 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                } else {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
            } else {
                // In state 3 this element is complete, so the next element belongs to the parent.
                if (egstate == 3) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                } else {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int egstate;
            egstate = state;
            // The end tag is accepted only after text has moved the state to 2. An end tag seen in
            // state 1, as for an element with no text, goes to the superclass instead.
            if ((egstate == 2)) {
                if (("estimated-bean-size" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                } else {
                    super.leaveElement(___uri, ___local, ___qname);
                }
            } else {
                if (egstate == 3) {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                } else {
                    super.leaveElement(___uri, ___local, ___qname);
                }
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int egstate;
            egstate = state;
            // This element takes no attributes of its own. Attribute events go to the parent once
            // the element is done and to the superclass otherwise.
            if (egstate == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            } else {;
                super.enterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int egstate;
            egstate = state;
            if (egstate == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            } else {;
                super.leaveAttribute(___uri, ___local, ___qname);
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int egstate;
                egstate = state;
                // The state moves to 2 before the text is stored, so the end tag is accepted next.
                // Text arriving in state 0 or 2 matches neither branch and is dropped without
                // error.
                if (egstate == 1) {
                    state = 2;
                    eatText1(value);
                } else {
                    if (egstate == 3) {
                        revertToParentFromText(value);
                    }
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling the text is reported here together
                // with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text as it is, with no trimming or conversion. Any exception is routed
         * through handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
