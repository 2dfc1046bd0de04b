/*
 * Binds a referenced-bean-name XML element to an object that holds its text content and an
 * optional identifier, and converts it in both directions. serializeBody writes the element
 * through an XMLSerializer: the identifier as an attribute when it is set, then the content as
 * text. The inner Unmarshaller rebuilds both fields from SAX-style events by writing straight into
 * the enclosing object's fields. It runs a numbered state machine: 0 waits for the start tag, 1
 * looks for the attribute, 2 and 3 read the attribute, 4 and 5 read the content, and 6 hands
 * control back to the parent handler. createRawValidator builds a validation grammar once and
 * caches it in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

/**
 * Implements the runtime interfaces so the binding framework can create an unmarshaller for this
 * element, serialize it, resolve its identifier and validate it.
 */
public class ReferencedBeanNameImpl
    implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text, set by setContent or by eatText2 during unmarshalling; null until one of them
     * runs.
     */
    protected java.lang.String _Content;
    /**
     * Optional identifier; serializeBody writes the attribute only when this is non-null.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);
    /**
     * Lazily filled by createRawValidator and then reused by all instances.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanName.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Together with the empty namespace above, gives the element name the runtime matches for this
     * class.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "referenced-bean-name";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReferencedBeanNameImpl.Unmarshaller(context);
    }

    /**
     * Order matters: namespace declarations must end before attributes, and endAttributes must be
     * called before any body text is written.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        context.startElement("", "referenced-bean-name");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its identifier before the
                // value is written as attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A conversion failure is passed to the shared handler instead of aborting
                // serialization.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the element's attributes itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanName.class);
    }

    /**
     * The check-then-assign on the static field has no locking, so concurrent first calls may each
     * deserialize the grammar; one result is kept.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner class, so each unmarshaller fills the fields of the one object that created it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of the initial state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ReferencedBeanNameImpl.this;
        }

        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int attIdx;
            java.lang.String v;
            // Branches that change state and call continue re-run the switch on the same event, so
            // a single event can pass through several states.
            while (true) {
                switch (state) {
                    // State 1 is the point right after the start tag: any matching attribute is
                    // consumed from the pushed attribute set, and parsing moves to content state 4
                    // whether or not it was present.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // == compares references, so this matches only when the caller passes the
                        // same string instances as these literals, for example interned names.
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            // The attributes are saved so that state 1 can look up and consume
                            // them; leaveElement pops them in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                // Any state or element not handled above falls through to the base class's
                // handling of an unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value in the context's ID table and stores the returned string as _Id;
         * conversion failures go to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // An end tag seen in state 1 first settles the attribute lookup, then the loop
                    // re-runs with the new state.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  5 :
                        // The end tag is accepted only in state 5, that is, after content text was
                        // read in state 4.
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            // State 6 makes any later event go back to the parent handler.
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to state 2 to read its value; any other
                        // attribute ends the attribute phase, and the loop re-runs in state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Closing the attribute after its value was read in state 2 moves on to
                    // content state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Example: start tag with no matching attribute, text "myBean", end tag. enterElement goes
         * 0→1; handleText finds no attribute, goes to 4, re-loops, then goes to 5 and stores
         * "myBean"; leaveElement pops the attributes and goes to 6.
         */
        @Override
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                int attIdx;
                java.lang.String v;
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        // The text of an attribute event is its value, which is stored as the
                        // identifier.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        // Text in any other state, such as 0, 3 or 5, is ignored.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged as _Content; state 4 allows only one text event before the
         * state becomes 5.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
