/*
 * Binds a single value XML element with an optional type attribute to two string fields, and
 * converts between those fields and SAX-style events. serializeBody writes the element back out:
 * the start tag, then the attribute, then the text content. The inner Unmarshaller is a state
 * machine that fills the fields as parse events arrive: 0 before the element, 1 with its
 * attributes pushed, 2 and 3 inside an explicit type attribute event, 4 awaiting content, 5 after
 * content, and 6 done. createRawValidator supplies a schema-based validator built from a static
 * grammar that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Value;

public class ValueImpl
    implements Value, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject
{

    /**
     * Holds the type attribute; null means the attribute is absent, and serialization then leaves
     * it out.
     */
    protected String _Type;
    /**
     * Holds the element's text content, which unmarshalling stores without whitespace processing.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);

    /**
     * Grammar cached for all instances; createRawValidator fills it on the first call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Value.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "value";
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the parsed values land in this
     * object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext context) {
        return new ValueImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "value");
        context.endNamespaceDecls();
        // The attribute is written only when set, and it must sit between endNamespaceDecls and
        // endAttributes for the serializer to accept it.
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type, "Type");
            } catch (Exception e) {
                com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Value.class;
    }

    /**
     * The grammar is deserialized once and then reused, but each call wraps it in a new
     * declaration object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner (non-static) class, so the eat methods write straight into the enclosing ValueImpl's
     * fields.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ValueImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                // The loop lets a case change state and then re-dispatch the same event with
                // continue; every other path returns.
                switch (state) {
                    // Once the element is finished, any further event is handed back to the parent
                    // handler.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if ((("value" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // The first event after the start tag pulls the type attribute out of the
                    // pushed attributes if it is there, then moves to state 4 either way. For
                    // example, type="int" gives _Type "int", and the element event is then retried
                    // in state 4, where the superclass handles it.
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                // Reached for states with no matching case, or when state 0 sees a different
                // element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the attribute text after WhiteSpaceProcessor.replace, and routes conversion
         * failures to handleParseConversionException instead of throwing them.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Type = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // A matching end tag pops the attributes pushed on entry and finishes the
                    // element. Popping them here keeps the context's attribute stack balanced.
                    case  5 :
                        if ((("value" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // An empty element with no text event still passes through state 1 here, so
                    // _Type is read before the end tag reaches state 4; in that case _Content
                    // stays unset.
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // An explicit type attribute event starts the 2 to 3 to 4 path. Any other
                    // attribute skips to state 4 and is retried, which sends it to the superclass.
                    case  1 :
                        if ((("type" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Closing the type attribute returns to state 4 to wait for the element's
                    // content.
                    case  3 :
                        if ((("type" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * RuntimeExceptions thrown while handling text are reported through
         * handleUnexpectedTextException with the offending text.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text inside an explicit type attribute sets _Type. The state moves to 3
                        // first, so the next leaveAttribute matches.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        // The first text seen in state 4 becomes the content, and state 5 then
                        // waits only for the end tag.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                // Here break only leaves the switch, so the while loop reprocesses
                                // the text in state 4, just as continue does in the other
                                // handlers.
                                break;
                            }
                            state = 4;
                            break;
                        // Text in states 0, 3 or 5 is dropped without changing state.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Assigns the raw text unchanged, unlike eatText1, which normalizes whitespace.
         */
        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
