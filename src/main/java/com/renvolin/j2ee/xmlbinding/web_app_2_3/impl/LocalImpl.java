/*
 * Binds an XML element named local, carrying an optional identifier attribute and text content, to
 * a Java object that holds two strings. serializeBody writes the element back out. The nested
 * Unmarshaller fills the same two fields from parse events through a small numbered state machine.
 * createRawValidator builds a validator from a grammar cached in a static field. The identifier
 * passes through the context's ID table in both directions: addToIdTable when reading and onID
 * when writing.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.Local;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

public class LocalImpl implements Local, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text content of the element, stored exactly as parsed or set; it is null until set.
     */
    protected String _Content;
    /**
     * Identifier attribute value; null means the attribute is absent and is then not written.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Local.class;
    }

    /**
     * The empty namespace and the name local reported here match the names that the Unmarshaller
     * checks and that serializeBody writes.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "local";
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

    /**
     * Each call returns a new handler bound to this instance, so parse events write straight into
     * this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
        return new LocalImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The calls must follow the serializer's order: start tag, end of namespace declarations,
        // attributes, end of attributes, content, end tag.
        context.startElement("", "local");
        context.endNamespaceDecls();
        // Only a non-null id produces the attribute, so an unset id leaves the element without it.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the id to the context before printing. Any exception during
                // conversion goes to handlePrintConversionException instead of escaping the
                // method.
                context.text(((context).onID(this, _Id)), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the attribute inline between startAttribute and
     * endAttributes.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    /**
     * Returns the same raw id field as getId; it is exposed here for the IdentifiableObject
     * interface.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return Local.class;
    }

    /**
     * The grammar is deserialized only on the first call and kept in a static field that every
     * instance shares. Each call then wraps it in a fresh REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * State values: 0 waits for the start tag, 1 holds the pushed attributes, 2 is inside the id
     * attribute, 3 has read the id, 4 waits for content text, 5 has read the content and waits for
     * the end tag, and 6 is done, so every later event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * The state is assigned after this(context) runs, so startState overrides the initial
         * state set by the other constructor.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return LocalImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0 :
                    // Only the start tag of local in the empty namespace is accepted. Its
                    // attributes are pushed so that state 1 can look up the id among them.
                    if ((("local" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                    // In state 1, any event first looks for the id attribute among the pushed
                    // attributes and consumes it if present. Either way the state moves to 4, and
                    // this event then goes to the base handler.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        break;
                    } else {
                        state = 4;
                    }
                    break;
            }
            // Events that no case accepts reach the base class handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value returned by addToIdTable is what gets stored. Conversion failures are
                // reported through handleParseConversionException rather than thrown.
                _Id = (context).addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  5 :
                    // The end tag is accepted only in state 5, after the content text.
                    // popAttributes balances the pushAttributes call made in state 0.
                    if ((("local" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        break;
                    } else {
                        state = 4;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // Attribute events give a second path, 1 to 2 to 3 to 4, for reading the id.
                    // It is used instead of the direct lookup that the other events perform in
                    // state 1.
                    if ((("" == ___local)&&("" == ___uri))) {
                        state = 2;
                        return;
                    }
                    // Any other attribute skips the id, moves the state to 4 and is passed to the
                    // base handler.
                    state = 4;
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  3 :
                    // Closing the id attribute leads to state 4, where the content text is
                    // expected next.
                    if ((("" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        break;
                    } else {
                        state = 4;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                // state 1 consumes the optional id attribute, then the text is handled again in state 4
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        // Example: an element with the attribute and the text abc first delivers
                        // abc in state 1. The attribute is consumed, the state becomes 4, and the
                        // loop repeats, so abc is stored as content and the state becomes 5.
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                            }
                            continue;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while handling text are reported together with the
                // text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Content is stored exactly as received, with no conversion, so the catch only
                // mirrors eatText1.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }


}
