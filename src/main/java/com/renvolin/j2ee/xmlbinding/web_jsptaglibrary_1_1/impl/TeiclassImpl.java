/*
 * Binds one XML element in a fixed namespace to an object holding a text content and an optional
 * id, and converts it in both directions. serializeBody writes the element, the id attribute when
 * one is set, and the text through an XMLSerializer. The inner Unmarshaller rebuilds the same two
 * fields from SAX-style events by stepping through numbered states, writing straight into the
 * fields of the enclosing instance. createRawValidator supplies a validator over a grammar that is
 * loaded on the first call and then shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Teiclass;

public class TeiclassImpl implements Teiclass, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.ValidatableObject
{

    /**
     * Element text, null until set or unmarshalled; serializeBody writes it whether or not it is
     * null.
     */
    protected String _Content;
    /**
     * Optional id, null when absent; serializeBody emits the attribute only when it is non-null,
     * and the Unmarshaller stores it through the context's id table.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JAXBVersion.class);
    /**
     * Static cache filled by the first createRawValidator call and reused by every later call on
     * any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Teiclass.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd";
    }

    public String ____jaxb_ri____getLocalName() {
        return "teiclass";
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

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context) {
        return new TeiclassImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        // The calls keep the serializer's order: start element, close namespace declarations,
        // write attributes, close attributes, write text, end element.
        context.startElement("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "teiclass");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The id passes through onID before it is written; a conversion failure goes to
                // handlePrintConversionException instead of escaping this try.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called even when no id was written, so the attribute phase always ends before the text.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing, because serializeBody writes the id attribute itself.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    /**
     * Exposes the same _Id value through the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (Teiclass.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Runs only while the cache is null, so the grammar is deserialized once and later
            // validators share it.
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 = before element, 1 = attributes pending, 2/3 = inside id attribute,
    // 4 = expecting content text, 5 = content read, 6 = element finished.
    public class Unmarshaller extends com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the handler at a chosen state instead of state 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (TeiclassImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 2:
                        break;
                    case 0:
                        // Compares with ==, so a match needs the caller to pass the same interned
                        // String instances as these literals; a name that is equal but not
                        // interned falls through to the base class.
                        if (("teiclass" == ___local) && ("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            // The element's attributes are pushed here and popped in leaveElement
                            // at state 5, so the two calls must stay paired.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case 1:
                        // A negative index means the id attribute is missing, and the handler
                        // skips straight to state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            // The state moves to 4 before conversion, so continue re-dispatches
                            // this same event from state 4 even after the id has been consumed.
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case 6:
                        // After the element has ended, events belong to the parent handler, so
                        // they are passed back up.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // States with no branch here, such as 2 and 4, give the event to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                // The value kept is the one addToIdTable returns, not the raw attribute text; a
                // failure goes to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        break;
                    case 1:
                        // Covers an element that closes while the id is still unread: the
                        // attribute is taken, the state becomes 4, and the loop retries, where
                        // state 4 has no case and the event goes to super.leaveElement.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case 5:
                        // Only the matching close tag in state 5 completes the element; any other
                        // close tag in state 5 goes to the base class.
                        if (("teiclass" == ___local) && ("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case 1:
                        // A matching attribute name moves to state 2, where handleText reads its
                        // value.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute ends the id phase; the retry in state 4 hits the
                        // default branch and goes to the base class.
                        state = 4;
                        continue;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 3:
                        // Closing the id attribute after its value was read moves to state 4,
                        // ready for the element's text.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    default:
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Worked case: enterElement moves 0 to 1; text "Foo" arriving in state 1
                        // with no id attribute moves to 4, the loop retries and lands here, and
                        // _Content becomes "Foo" in state 5; leaveElement then pops the attributes
                        // and reaches 6.
                        case 4:
                            state = 5;
                            eatText2(value);
                            return ;
                        case 1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text inside the id attribute is its value; the state becomes 3, where
                        // leaveAttribute expects the attribute to close.
                        case 2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case 6:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in any state without a case, such as 0, 3 or 5, is dropped
                    // without error.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Only RuntimeExceptions are caught here; a SAXException raised by the handlers
                // still propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                // Stores the text as it is, with no conversion step.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
