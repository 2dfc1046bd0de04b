/*
 * Binds a "required" element of the web-jsptaglibrary 1.1 namespace to an object that holds the
 * element's text content and an optional ID, and converts it in both directions. Reading runs
 * through the inner Unmarshaller, a state machine driven by callbacks from an
 * UnmarshallingContext. The opening tag moves it from state 0 to 1, an attribute is read in states
 * 2 and 3, text is taken as content from 4 to 5, and the closing tag leads to 6, after which every
 * callback goes back to the parent handler. Writing runs through serializeBody, which emits the
 * element, the ID attribute when one is set, and then the content. The handler writes straight
 * into the enclosing instance's fields, so it must come from createUnmarshaller on the object it
 * fills.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Required;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RequiredImpl implements RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject, IdentifiableObject, Required
{

    /**
     * Element text, stored unconverted by eatText2 and written by serializeBody; null until set.
     */
    protected String _Content;
    /**
     * ID value, stored by eatText1 only after the context's ID table has accepted it; while null,
     * serializeBody writes no attribute.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances and built on the first createRawValidator call; later calls
     * reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Required.class;
    }

    /**
     * Reports the same namespace literal that serializeBody writes and the unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "required";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * @return
     *     The newly instantiated unmarshaller.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler fills this instance rather than a new object, so unmarshalling a second
        // document through it overwrites the current values.
        return new RequiredImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "required");
        // The serializer needs namespace declarations, then attributes, then text closed off in
        // this order; moving the text before endAttributes would break that sequence.
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The ID goes through context.onID before it is written, so the serializer sees
                // every ID it emits.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // Conversion failures go to the shared handler instead of escaping here, so when
                // it returns normally the attribute is still closed below.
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
     * Both hooks are empty because serializeBody writes the element's only attribute itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId, exposing the ID through IdentifiableObject.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Required.class;
    }

    /**
     * Each call wraps the cached grammar in a new declaration, so validators share the grammar but
     * not their state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the one the base
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RequiredImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
Loop:
            while (true) {
                switch (state) {
                    case 0:
                        // The name checks use reference equality, so they match only when the
                        // context passes interned name strings.
                        if ("required" == ___local) {
                            if ("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri) {
                                // Pushes the attributes so state 1 can look them up and consume
                                // them; the matching pop happens when state 5 sees the closing
                                // tag.
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return ;
                            }
                        }
                        break;
                    case 1:
                        {
                            // Takes the attribute straight from the pushed set, then re-dispatches
                            // the same event in state 4. State 4 has no case here, so a child
                            // element falls through to the base class.
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                // The state is set before eatText1 so that, even after a
                                // conversion failure is handled, the loop continues in state 4.
                                state = 4;
                                eatText1(v);
                                continue Loop;
                            }
                            state = 4;
                            continue Loop;
                        }
                    case 6:
                        // Once the element is closed, any further event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                // Stores whatever addToIdTable returns rather than the raw value; any exception is
                // passed to the parse conversion handler.
                RequiredImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
Loop:
            while (true) {
                switch (state) {
                    case 1:
                        {
                            // An element closed with no text still has its attribute consumed, but
                            // state 4 then reaches the base class, because content text is
                            // expected before the end tag.
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue Loop;
                            }
                            state = 4;
                            continue Loop;
                        }
                    case 5:
                        // Example: for an element whose body is true, enterElement moves 0 to 1,
                        // handleText moves 1 to 4 and then to 5 with _Content set to "true", and
                        // this branch pops the attributes and moves to 6.
                        if ("required" == ___local) {
                            if ("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
Loop:
            while (true) {
                switch (state) {
                    case 1:
                        // A matching attribute moves to 2 so that its text is read as the ID; any
                        // other attribute skips to state 4 and is passed to the base class.
                        if ("" == ___local) {
                            if ("" == ___uri) {
                                state = 2;
                                return ;
                            }
                        }
                        state = 4;
                        continue Loop;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
Loop:
            while (true) {
                switch (state) {
                    case 1:
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue Loop;
                            }
                            state = 4;
                            continue Loop;
                        }
                    case 3:
                        // The end of the ID attribute returns the machine to 4, where the
                        // element's text is expected.
                        if ("" == ___local) {
                            if ("" == ___uri) {
                                state = 4;
                                return ;
                            }
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
Loop:
                while (true) {
                    switch (state) {
                        case 1:
                            {
                                // Text arriving straight after the opening tag still gets the
                                // pushed attribute consumed first, then is re-dispatched and taken
                                // as content in state 4.
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue Loop;
                                }
                                state = 4;
                                continue Loop;
                            }
                        case 2:
                            // State 3 guards against reading the ID twice, because later text in
                            // that state hits the default branch and is dropped.
                            state = 3;
                            eatText1(value);
                            return ;
                        case 4:
                            state = 5;
                            eatText2(value);
                            return ;
                        case 6:
                            revertToParentFromText(value);
                            return ;
                        // Text in states with no case here, such as a second text event after the
                        // content in state 5, is ignored without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending
                // text instead of propagating.
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                // The content is stored as given, with no trimming or type conversion.
                RequiredImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
