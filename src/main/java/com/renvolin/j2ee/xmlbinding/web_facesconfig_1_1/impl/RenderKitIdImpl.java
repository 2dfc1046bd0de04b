/*
 * Holds the text content and an optional identifier of a render-kit-id element, writes them out
 * through an XMLSerializer, and rebuilds them with an inner state-machine handler that an
 * UnmarshallingContext drives with start-tag, attribute, text and end-tag events. Writing goes
 * through serializeBody alone. Reading starts from createUnmarshaller, whose handler writes
 * straight into the enclosing instance's fields and hands control back to the parent handler once
 * the end tag is seen. createRawValidator builds a grammar once, keeps it in a static field shared
 * by every instance, and wraps it in a new declaration on each call.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.RenderKitId;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RenderKitIdImpl implements RenderKitId, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element body text: serializeBody writes it out and eatText2 fills it during unmarshalling.
     */
    protected String _Content;
    /**
     * Optional identifier: no attribute is written while it is null, and an unmarshalled value is
     * whatever addToIdTable returns, not the raw attribute text.
     */
    protected String _Id;
    public static final Class version = (JAXBVersion.class);
    /**
     * Static, so it is shared by all instances; it stays null until the first createRawValidator
     * call.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return RenderKitId.class;
    }

    /**
     * The namespace URI and local name returned here match the literals that serializeBody writes
     * and the Unmarshaller compares against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "render-kit-id";
    }

    public String getContent() {
        return this._Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The handler is an inner instance, so every event it handles writes into this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RenderKitIdImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The steps run in this order: element start, end of namespace declarations, the
        // attributes, end of attributes, body text, element end.
        context.startElement("", "render-kit-id");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value written is what onID returns for this object and _Id, not _Id itself;
                // conversion failures go to Util instead of propagating.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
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
     * Both methods write nothing, because serializeBody already emits the attribute inside the
     * element it opens.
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
     * Returns the same field as getId, to satisfy IdentifiableObject.
     */
    public String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return RenderKitId.class;
    }

    /**
     * Only the first call deserializes the grammar; later calls reuse the cached one but still get
     * a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("" +
                "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshalling state machine: 0 before the element, 1 inside the start tag,
     * 2-3 reading the id attribute, 4-5 reading the content, 6 finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The base class is given the context and this string and sets the starting state.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine partway, for example at state 4 to read only the body
         * text.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RenderKitIdImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop exists so that state 1 can advance to 4 and re-dispatch the same event with
            // continue; a break falls through to the base class, which handles events the machine
            // does not expect.
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            // State 1 consumes the attribute from the set pushed in state 0,
                            // whichever event comes first; if it is absent the machine simply
                            // moves on to state 4.
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String aVal = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(aVal);
                            } else {
                                state = 4;
                            }
                            continue;
                        }
                    case  0 :
                        // On a matching start tag the attributes are pushed so that state 1 can
                        // read them; returning leaves the next event to drive the machine.
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 means the element is finished, so the event is given back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is registered in the context's ID table, and a failed conversion goes
                // to handleParseConversionException.
                RenderKitIdImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                        // Popping here balances the push made in enterElement.
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // With no body text, for example an empty element, state 1 moves to 4; state 4
                    // has no case in this switch, so the end tag then reaches super.leaveElement.
                    case  1 :
                        {
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String aVal = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(aVal);
                            } else {
                                state = 4;
                            }
                            continue;
                        }
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute start moves the machine to 2 to await its text; any
                        // other attribute moves it to 4 and is re-dispatched, where the default
                        // case passes it to the base class.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  6 :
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
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // This closes the attribute opened in state 2 and returns the machine to
                        // 4, ready for the body text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        {
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String aVal = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(aVal);
                            } else {
                                state = 4;
                            }
                            continue;
                        }
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The body text is stored as-is, with no conversion.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                RenderKitIdImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        // The first text seen in state 4 is the body: the machine advances to 5
                        // and then stores it.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  1 :
                            {
                                attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String aVal = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(aVal);
                                } else {
                                    state = 4;
                                }
                                continue;
                            }
                        // Text in state 2 is the attribute value: it is registered as the ID, and
                        // state 3 then waits for leaveAttribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text arriving in states 0, 3 or 5 is dropped without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime exception from any branch above is reported here together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
