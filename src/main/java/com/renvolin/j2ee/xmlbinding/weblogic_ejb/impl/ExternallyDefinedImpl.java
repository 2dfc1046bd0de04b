/*
 * Binds the empty-namespace externally-defined element, which has no text, attributes or fields,
 * so an instance only records that the element is present. serializeBody writes the tag with no
 * body. The inner Unmarshaller, which createUnmarshaller builds per context, only matches the
 * start and end tags and then hands control back to its parent. createRawValidator wraps a grammar
 * that is loaded on first use and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.ExternallyDefined;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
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

public class ExternallyDefinedImpl implements ExternallyDefined, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


	public static final java.lang.Class version = JAXBVersion.class;

    /**
     * Returns the same interface that getPrimaryInterface reports.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ExternallyDefined.class;
    }

	/**
	 * With the local name below, this names the element as externally-defined in no namespace, the
	 * same names serializeBody writes and the Unmarshaller matches.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public java.lang.String ____jaxb_ri____getLocalName() {
		return "externally-defined";
	}

    /**
     * Each call gives a new handler bound to this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Namespace and attribute phases are closed with nothing written, and the element is
        // closed at once, so no body is emitted.
        context.startElement("", "externally-defined");
        context.endNamespaceDecls();
        context.endAttributes();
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
        return ExternallyDefined.class;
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
     * States: 0 waits for the start tag, 1 waits for the end tag, and 2 means done, so any further
     * event goes to the parent. An empty externally-defined element moves from 0 to 1 to 2 with no
     * text step between.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance that this handler belongs to.
         */
        public Object owner() {
            return ExternallyDefinedImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int egstate;
            egstate = state;
            // Only state 0 accepts the start tag, and only for local name externally-defined with
            // an empty URI. Anything else falls to the superclass.
            if ((egstate == 0)) {
                if (("externally-defined" == ___local)&&("" == ___uri)) {
                    // These attributes are popped when the matching end tag is accepted in state
                    // 1. The flag is false here, where EstimatedBeanSizeImpl passes true.
                    context.pushAttributes(__atts, false);
                    state = 1;
                } else {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
            } else {
                // In state 2 this element is complete, so the next element belongs to the parent.
                if (egstate == 2) {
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
            // The end tag is accepted straight from state 1 because there is no text state between
            // start and end.
            if ((egstate == 1)) {
                if (("externally-defined" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 2;
                } else {
                    super.leaveElement(___uri, ___local, ___qname);
                }
            } else {
                if (egstate == 2) {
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
            if (egstate == 2) {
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
            if (egstate == 2) {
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
                // Only text arriving in state 2, after the end tag, is passed to the parent. Text
                // in state 0 or 1, such as whitespace inside the element, is dropped without
                // error.
                if (egstate == 2) {
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handing text to the parent is reported here
                // together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
