/*
 * Binds one renderer-type XML element, with no namespace, to a Java object that holds its text
 * content and an optional identifier. Marshalling runs through serializeBody, which writes the
 * element, the identifier attribute and the text to an XMLSerializer. Unmarshalling runs through
 * the inner Unmarshaller, a state machine driven by SAX-style enter, leave and text events that
 * fills the outer instance's two fields. The state moves from 0 to 6 through the element's start,
 * its attribute, its text and its end, and then hands later events back to the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererType;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

public class RendererTypeImpl implements RendererType, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text; set from the body text while unmarshalling, and written as the body by
     * serializeBody.
     */
    protected String _Content;
    /**
     * Identifier value; null means the attribute is left out when serializing.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "renderer-type";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (RendererType.class);
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, then the identifier attribute if one is set, then the content, then
     * the end tag. The attribute value goes through context.onID before it is written. Conversion
     * failures in either value go to Util.handlePrintConversionException, so the element is still
     * closed afterwards.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        context.startElement("", "renderer-type");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes must be closed before any body text is written.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing here: the only attribute is already written inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return (RendererType.class);
    }

    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * The first call deserializes the grammar and caches it in the static field. Later calls reuse
     * that grammar, and each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances; it stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * Writes into the enclosing RendererTypeImpl. It moves through states in this order: 0 waits
     * for the start tag, 1 looks for the identifier attribute, 2 and 3 are inside that attribute,
     * 4 waits for content text, 5 waits for the end tag, and 6 is done.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * The public constructor runs first, and then the given state replaces the starting state.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return RendererTypeImpl.this;
        }

        /**
         * The while loop lets a case change state and then use continue, so the same event is
         * handled again in the new state.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    // Once the element has ended, every later event goes back to the parent
                    // handler.
                    case  6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Looks up a pending attribute, found through the attributes pushed on entry.
                    // If it is found, its value becomes the identifier. Either way the state moves
                    // to 4, and the current event is handled again there.
                    case  1:
                        {
                            int action0 = 0;
                            action0 = context.getAttribute("", "");
                            if (action0 >= 0) {
                                java.lang.String attValue = context.eatAttribute(action0);
                                state = 4;
                                eatText1(attValue);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case  0:
                        // These == tests compare string references, so they match only when the
                        // names arrive as the same interned strings as these literals.
                        if ((("renderer-type" == ___local)&&("" == ___uri))) {
                            // The attributes are pushed here so that state 1 can look them up;
                            // leaveElement pops them in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                // Any case that falls out of the switch, such as an element arriving in states 2
                // to 5, goes to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the identifier value returned by context.addToIdTable. Exceptions from that call
         * go to handleParseConversionException, and _Id then keeps its earlier value.
         */
        private void eatText1(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                RendererTypeImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // This case is reached when the element closes before the attribute has been
                    // checked. The attribute lookup is done first, and the event is then handled
                    // again in state 4.
                    case  1:
                        {
                            int action1 = 0;
                            action1 = context.getAttribute("", "");
                            if (action1 >= 0) {
                                java.lang.String attValue = context.eatAttribute(action1);
                                state = 4;
                                eatText1(attValue);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    // A matching end tag pops the attributes pushed on entry and finishes the
                    // handler in state 6. In states 0, 2, 3 and 4 the event goes to the superclass
                    // handler.
                    case  5:
                        if ((("renderer-type" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // A matching attribute name starts reading the identifier, in state 2. Any
                    // other name skips to state 4, but the loop then breaks out and passes that
                    // event to the superclass handler.
                    case  1:
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is left here when the identifier attribute closes, which returns to state 4 to
         * wait for content.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        {
                            int action2 = 0;
                            action2 = context.getAttribute("", "");
                            if (action2 >= 0) {
                                java.lang.String attValue = context.eatAttribute(action2);
                                state = 4;
                                eatText1(attValue);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case  3:
                        if ((("" == ___local)&&("" == ___uri))) {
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
         * A RuntimeException thrown by any case goes to handleUnexpectedTextException, and the
         * text is then dropped.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            while (true) {
                try {
                    switch (state) {
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        case  1:
                            {
                                int action3 = 0;
                                action3 = context.getAttribute("", "");
                                if (action3 >= 0) {
                                    java.lang.String attValue = context.eatAttribute(action3);
                                    state = 4;
                                    eatText1(attValue);
                                    continue;
                                } else {
                                    state = 4;
                                    continue;
                                }
                            }
                        // Text inside the identifier attribute becomes the identifier. For
                        // example, an attribute sequence of enter, text "r1" and leave moves the
                        // state through 2, 3 and 4.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        // The first text in state 4 becomes the content and moves the state to 5.
                        // For example, text "Basic" sets _Content to "Basic".
                        case  4:
                            state = 5;
                            eatText2(value);
                            return ;
                        // Text in states 0, 3 and 5 is ignored.
                        default:
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                    return ;
                }
            }
        }

        /**
         * A plain assignment; it sits inside the same try block and handler as eatText1.
         */
        private void eatText2(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                RendererTypeImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
