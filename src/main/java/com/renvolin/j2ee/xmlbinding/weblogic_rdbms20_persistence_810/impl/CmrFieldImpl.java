/*
 * Binds the cmr-field element, which has no namespace, to a single string held in _Content, and
 * converts it in both directions. serializeBody writes the element with that string as its only
 * text. The inner Unmarshaller, obtained from createUnmarshaller, is a small state machine fed
 * SAX-style events that writes the text it reads straight back into the enclosing object. Its
 * states run 0 (before the start tag), 1 (inside, awaiting text), 2 (text read) and 3 (closing tag
 * consumed), after which events are handed back to the parent handler. createRawValidator supplies
 * a grammar-based validator whose grammar is built once and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CmrField;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class CmrFieldImpl
    implements CmrField, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Element text; stays null until setContent is called or the unmarshaller reads text in state
     * 1.
     */
    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return CmrField.class;
    }

    /**
     * The empty namespace and the local name returned here are the same literals that
     * serializeBody writes and the unmarshaller compares against.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "cmr-field";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    /**
     * Stores the reference as given, with no check, so null is accepted and later handed to the
     * serializer unchanged.
     */
    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalling fills this object
     * rather than creating another one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Start tag followed at once by both end markers: no namespace declarations and no
        // attributes are written, so the element goes straight to its text.
        context.startElement("", "cmr-field");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // Content is emitted as text under the field name Content; an exception while printing
            // is passed to Util.handlePrintConversionException instead of propagating, and if that
            // handler returns, endElement still closes the element.
            context.text(((java.lang.String) _Content), "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Both of these phases write nothing, since the element carries no attributes or namespace
     * URIs of its own.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return CmrField.class;
    }

    /**
     * The grammar is deserialized only while the static cache is null, so the first call pays the
     * cost and later calls from any instance reuse it; each call still wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 ""
            );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * Inner, non-static class, so its state transitions write directly into the enclosing
     * CmrFieldImpl's _Content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the public constructor, then overrides state so parsing can begin part way through
         * the machine instead of at its initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return CmrFieldImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            // The do/while(false) body runs once; each case either returns after a match or sets
            // action0 and drops to the shared dispatch below.
            do {
                switch (state) {
                    case  0 :
                        action0 = 0;
                        // Names are compared with ==, so a match needs the very String instances
                        // of these literals, such as interned names; equal but distinct strings
                        // fall through to super.enterElement.
                        if (("cmr-field" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // Once the closing tag has been consumed, any start tag belongs to a later
                    // element, so control returns to the parent handler.
                    case  3 :
                        action0 = 1;
                        break;
                }
                if (action0 == 1) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                // State 0 with a different element, and states 1 and 2, are left to the
                // superclass.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (false);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  2 :
                        action0 = 0;
                        // The closing tag is accepted only in state 2, which is reached only after
                        // handleText has run in state 1.
                        if (("cmr-field" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the start tag was accepted, keeping
                            // the context's attribute stack balanced.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        action0 = 1;
                        break;
                }
                if (action0 == 1) {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (false);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    // Attributes are acted on here only after the element is complete, by handing
                    // them to the parent; in every other state the superclass decides.
                    case  3 :
                        action0 = 0;
                        break;
                }
                if (action0 == 0) {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (false);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  3 :
                        action0 = 0;
                        break;
                }
                if (action0 == 0) {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (false);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action0 = -1;
                do {
                    switch (state) {
                        case  3 :
                            action0 = 0;
                            break;
                        // In state 1 the state moves to 2 before the text is stored; in states 0
                        // and 2 no case matches and the text is dropped, so a second text chunk
                        // never overwrites _Content.
                        case  1 :
                            action0 = 1;
                            break;
                    }
                    switch (action0) {
                        case  0 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                    }
                    return ;
                } while (false);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from either branch is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is already a string, so nothing is parsed; any exception is still
                // routed through handleParseConversionException.
                _Content = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
