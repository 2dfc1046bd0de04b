/*
 * Binds an XML element named global-forwards, in no namespace, to a Java object that holds a type
 * string, an id and a list of ForwardImpl children, and writes it back out. The nested
 * Unmarshaller reads parser events as a state machine and fills the enclosing object's fields
 * directly. serializeBody walks the same fields in the serializer's namespace, attribute and
 * content phases. The _Forward list is shared by both directions and is only created on first use
 * through _getForward. createRawValidator builds a validator from a grammar that is cached once
 * for all instances.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

public class GlobalForwardsImpl implements com.renvolin.j2ee.xmlbinding.struts_config_1_1.GlobalForwards, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject
{

    /**
     * Value of the type attribute; when null, serializeBody leaves the attribute out.
     */
    protected java.lang.String _Type;
    /**
     * Forward children in the order they were read or added; stays null until _getForward runs,
     * and a null list is treated as empty.
     */
    protected com.sun.xml.bind.util.ListImpl _Forward;
    /**
     * Set while unmarshalling from whatever context.addToIdTable returns; while serializing it
     * goes through context.onID before being written.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.JAXBVersion.class);

    /**
     * Static, so every instance shares the grammar built by the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.struts_config_1_1.GlobalForwards.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "global-forwards";
    }

    public java.lang.String getType() {
        return _Type;
    }

    public void setType(java.lang.String value) {
        _Type = value;
    }

    /**
     * Creates the backing list on first access, so getForward never returns null; callers get the
     * live list, and anything they add appears in the next serializeBody.
     */
    protected com.sun.xml.bind.util.ListImpl _getForward() {
        if (_Forward == null) {
            _Forward = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Forward;
    }

    public java.util.List getForward() {
        return _getForward();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context) {
        return new GlobalForwardsImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        // len is taken once; a null list gives 0, so all three loops below do nothing and no list
        // is created.
        int len = ((_Forward == null) ? 0 : _Forward.size());
        context.startElement("", "global-forwards");
        // Each phase starts from its own copy of idx so that every phase visits all len children;
        // with two forwards this means six child calls, three per child.
        int idx_4 = idx;
        while (idx_4!= len) {
            // Children report their namespace URIs before endNamespaceDecls closes this element's
            // declarations.
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Forward.get(idx_4++)), "Forward");
        }
        context.endNamespaceDecls();
        int idx_5 = idx;
        // An attribute is written only when its field is non-null, so a null field and an omitted
        // attribute round-trip the same way.
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type, "Type");
            } catch (java.lang.Exception e) {
                // Conversion failures go to Util.handlePrintConversionException with this object
                // and the serializer instead of leaving the method directly.
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The text written is the value context.onID returns for this object and _Id, not
                // _Id read back directly.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children add their attribute contributions after this element's own attributes and
        // before endAttributes closes the start tag.
        while (idx_5!= len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Forward.get(idx_5++)), "Forward");
        }
        context.endAttributes();
        // Last phase: each child writes its content inside this element, in list order.
        while (idx!= len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Forward.get(idx++)), "Forward");
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        int len = ((_Forward == null) ? 0 : _Forward.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        int len = ((_Forward == null) ? 0 : _Forward.size());
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.struts_config_1_1.GlobalForwards.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Built lazily on the first call; later calls reuse the same grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // Each call returns a new REDocumentDeclaration wrapped around the shared grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that builds this object from the SAX events of a global-forwards element.
    public class Unmarshaller
            extends com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume at a given state; it runs the public constructor first and then
         * overwrites the state it set.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public java.lang.Object owner() {
            // Returns the enclosing object, which is the one this handler fills.
            return GlobalForwardsImpl.this;
        }

        /**
         * States: 0 waits for the start tag; 1 and 4 take the type and id attributes from the
         * pushed set; 7 and 8 accept forward children; 9 means the element is closed and hands
         * events to the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int attIdx;
            java.lang.String vField_3;
            java.lang.String vField_1;
            // Cases that change state use continue to run the switch again with the same event; a
            // break leaves the loop and hands the event to the base class.
            while( true ) {
                switch (state) {
                    case  0 :
                        // The names are compared by reference, so a match needs the same String
                        // instances as these literals, not just equal text.
                        if ((("global-forwards" == ___local)&&("" == ___uri))) {
                            // Pushes the start tag's attributes so that states 1 and 4 can look
                            // them up; leaveElement pops them in state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // When the type attribute is present it is consumed and stored through
                        // eatText1; either way the machine moves to state 4 and tries the same
                        // event again.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            vField_1 = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vField_1);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // Same pattern for the id attribute: consumed and stored through eatText2,
                        // then on to state 7.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            vField_3 = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(vField_3);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if ((("forward" == ___local)&&("" == ___uri))) {
                            // Builds a ForwardImpl from this start tag and appends it; the child
                            // gets return state 8, so this handler resumes there once the child's
                            // element ends.
                            _getForward().add(((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ForwardImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ForwardImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // With no forward here, the machine moves on to state 8, where any other
                        // element name breaks out to the base class.
                        state = 8;
                        continue;
                    case  8 :
                        if ((("forward" == ___local)&&("" == ___uri))) {
                            _getForward().add(((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ForwardImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ForwardImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        // The element has closed, so the event belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                // Applies whitespace replacement, so tabs and line breaks in the value become
                // spaces before it is stored.
                _Type = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                // Registers the value through the context and stores the returned string as the
                // id.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1 and 4 still consume any pushed attributes here, so an empty element keeps its
         * type and id; the step from 7 to 8 allows zero forward children.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            java.lang.String vField_1;
            java.lang.String vField_3;
            while( true ) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            vField_1 = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vField_1);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            vField_3 = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(vField_3);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        if ((("global-forwards" == ___local)&&("" == ___uri))) {
                            // Undoes the push made when the start tag was accepted, before the
                            // handler passes to state 9.
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events: type leads to state 2 and the id
         * attribute to state 5, where handleText reads the value.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            while( true ) {
                switch (state) {
                    case  1 :
                        if ((("type" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute name skips the type slot and is tried against the id
                        // slot in state 4.
                        state = 4;
                        continue;
                    case  4 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute read through separate events: state 3 ends type and goes to 4, state
         * 6 ends the id and goes to 7; states 1 and 4 also drain attributes still pushed.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            java.lang.String vField_1;
            java.lang.String vField_3;
            while( true ) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            vField_1 = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vField_1);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if ((("type" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            vField_3 = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(vField_3);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Attribute text arrives in states 2 and 5; the other states drain pushed attributes or
         * advance toward the forward list before the text is looked at again.
         */
        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                int attIdx;
                java.lang.String vField_1;
                while( true ) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            // Moves to state 3 before storing, so leaveAttribute then expects the
                            // end of the type attribute.
                            eatText1(value);
                            return ;
                        case  5 :
                            state = 6;
                            eatText2(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                vField_1 = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(vField_1);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String vField_3 = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2(vField_3);
                                continue;
                            }
                            state = 7;
                            continue;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        case  7 :
                            state = 8;
                            continue;
                    }
                    break;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while handling text go to
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
