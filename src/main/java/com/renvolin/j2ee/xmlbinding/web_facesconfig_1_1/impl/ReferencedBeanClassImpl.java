/*
 * Binds the "referenced-bean-class" element, which holds text content and an optional ID-typed
 * attribute, to a Java object in both directions using the JAXB reference-implementation runtime.
 * Writing goes through serializeBody, which sends the start tag, the ID attribute when one is set,
 * the text and the end tag to the given serializer. Reading goes through the inner Unmarshaller.
 * It is a state machine driven by element, attribute and text events, and it fills _Content and
 * _Id on the enclosing instance. createRawValidator builds validators from a grammar kept in a
 * static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ReferencedBeanClass;

public class ReferencedBeanClassImpl implements ReferencedBeanClass, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject
{

    /**
     * Holds the element's text. Unmarshalling sets it when text arrives in state 4, and
     * serializeBody writes it without conversion.
     */
    protected String _Content;
    /**
     * Unmarshalling registers this value through the context's ID table. serializeBody passes it
     * through context.onID, and skips the attribute entirely while it is null.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    /**
     * Null until the first call to createRawValidator fills it; later calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ReferencedBeanClass.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "referenced-bean-class";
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

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
        return new ReferencedBeanClassImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "referenced-bean-class");
        context.endNamespaceDecls();
        // The attribute is written only for a non-null id, so an unset id gives an element with no
        // attributes.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // endAttributes must come after every attribute and before the text. Conversion failures
        // go to Util instead of being thrown, so serialization still reaches endElement.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same value as getId, exposed under the name the IdentifiableObject contract
     * uses.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ReferencedBeanClass.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy one-time load of the shared grammar. Each call still wraps it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is before the start tag; 1 means the tag was seen and its attributes pushed.
     * States 2 and 3 are inside and after the id attribute when it arrives as attribute events.
     * State 4 waits for text, 5 means text was read, and 6 means the end tag was consumed. Each
     * handler loops, so a state change followed by continue re-dispatches the same event.
     * Unmatched cases go to the superclass.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine mid-element. The delegated constructor runs first, so
         * startState overrides whatever state it set.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the enclosing instance, whose fields eatText1 and eatText2 fill.
         */
        public java.lang.Object owner() {
            return ReferencedBeanClassImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case 0 :
                        // Names are compared with ==, by reference, so a match needs the event
                        // strings to be the same instances as these literals.
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            // Pushing makes the tag's attributes visible to getAttribute and
                            // eatAttribute in state 1. leaveElement pops them in state 5, which
                            // keeps pushes and pops paired.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case 1 :
                        {
                            // consume the id attribute, if present, before moving on to the content
                            int idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                final String $value$ = context.eatAttribute(idx);
                                state = 4;
                                eatText1($value$);
                                continue;
                            }
                            // With no id present, the machine still moves to 4, and continue
                            // re-runs the switch with the same event. In enterElement, state 4
                            // falls to the default and the superclass.
                            state = 4;
                            continue;
                        }
                    // Once the element is closed, every further event is handed back to the parent
                    // handler.
                    case 6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default :
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case 1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                final String $value$ = context.eatAttribute(idx);
                                state = 4;
                                eatText1($value$);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case 5 :
                        // Only state 5 closes the element. An end tag arriving in state 4, before
                        // any text, goes to the superclass instead.
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case 6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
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
                    case 1 :
                        // When the attribute comes as separate events, state 2 waits for its
                        // value. Any other attribute moves straight to 4 and is re-dispatched by
                        // the loop.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case 6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case 1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                final String $value$ = context.eatAttribute(idx);
                                state = 4;
                                eatText1($value$);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case 3 :
                        // Closing the id attribute leads to 4, where the element text is expected
                        // next.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case 1 :
                            {
                                int idx = context.getAttribute("", "");
                                if (idx>= 0) {
                                    final String $value$ = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1($value$);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        // In this state the text is the attribute's value, so it becomes the id
                        // rather than content.
                        case 2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        // Example: a start tag with no attributes, followed by text. State 1 finds
                        // no index, sets 4 and continues, and the same text lands here, becoming
                        // _Content and moving the machine to 5.
                        case 4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case 6 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as 0, or a second chunk in 5, is dropped
                        // without error.
                        default :
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text go to the base class's handler instead of
                // escaping the event call.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value returned by addToIdTable is stored, not the raw text. Conversion
                // failures go to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is stored as delivered, with no trimming or conversion.
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
