/*
 * Binds the version element to Java: VersionImpl holds the element's text content and an
 * identifier string, writes them out through an XMLSerializer, and supplies a validator and a
 * SAX-driven unmarshaller. Reading goes through the inner Unmarshaller, whose integer state moves
 * from the element start, through the optional attribute, to the text content and the element end,
 * after which it hands events back to its parent. Both directions share the _Content and _Id
 * fields: the identifier passes through the context's ID table on read and through onID on write.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.Version;

public class VersionImpl
    implements Version, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject
{

    /**
     * Text content of the element; filled by eatText2 while unmarshalling and emitted as text by
     * serializeBody.
     */
    protected String _Content;
    /**
     * Identifier value, filled by eatText1 from the attribute; it stays null when the attribute is
     * absent, and serializeBody then writes no attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.JAXBVersion.class);

    /**
     * Together with ____jaxb_ri____getLocalName this gives the element name, an empty namespace
     * plus the local name version, which is the same pair serializeBody writes and enterElement
     * matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "version";
    }

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Version.class;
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

    /**
     * Returns a new handler bound to this instance, so the values it parses land in this object's
     * fields.
     */
    public com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context) {
        return new VersionImpl.Unmarshaller(context);
    }

    /**
     * Writes the element start, then the attribute only when _Id is non-null, closes the attribute
     * list, writes _Content as text and ends the element. Conversion failures from onID or text go
     * to Util.handlePrintConversionException instead of leaving the method directly.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "version");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The identifier goes through the serializer's onID for this object, and the
                // returned string is written as the attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing; the element's only attribute is emitted inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same _Id that serializeBody writes.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.connector_1_0.Version.class;
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and cached in the static field for all
     * instances; each call wraps it in a new REDocumentDeclaration, so callers never share a
     * validator object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine: a handled step either returns or loops again with the new state
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the handler at a given state rather than the base class's initial one, by running
         * the public constructor first and then overwriting state.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing VersionImpl, the object whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.VersionImpl.this);
        }

        /**
         * State 0 accepts only the version element start: it pushes its attributes onto the
         * context for later lookup and moves to 1. State 1 consumes the attribute if present,
         * moves to 4 and loops, so the same event is re-matched in state 4, which has no case here
         * and reaches the base class. State 6 means the element is finished, so the event is
         * returned to the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // == compares references, so a match requires the names to arrive as the
                        // same String instances as these literals.
                        if (("version" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Example: if the pushed attributes contain it, attIdx is its index, 0 or
                        // more, and eatAttribute returns its value; a negative attIdx means the
                        // element carries no identifier and _Id stays null.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        // Re-runs the switch with the new state so the current event is handled as
                        // in state 4.
                        continue;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        /**
         * addToIdTable registers the value with the context and returns the string kept in _Id;
         * any exception is reported as a parse conversion error instead of propagating.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.VersionImpl.this)._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An element end in state 1 still runs the attribute check, then loops into state 4, which
         * has no case here, so an end before any content text falls to the base class. State 5,
         * reached after the content text, accepts the version end.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  5 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made when the element started.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1 an attribute with the expected name moves to state 2 to await its value text.
         * Any other attribute moves to state 4 and is re-handled there; with no case for 4 it
         * reaches the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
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
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 follows the attribute's value text; its end returns to state 4, where element
         * content is expected.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 takes the text as the attribute value and moves to 3; state 4 takes it as
         * element content and moves to 5. Text in a state with no case, such as 0, 3 or 5, is
         * dropped by the bare return. RuntimeExceptions thrown here are passed to
         * handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text in _Content as-is, with no trimming or type conversion.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.VersionImpl.this)._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
