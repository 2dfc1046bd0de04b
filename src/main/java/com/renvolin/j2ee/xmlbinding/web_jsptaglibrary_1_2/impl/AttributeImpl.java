/*
 * Binds one "attribute" element of the TagLibraryDescriptor namespace to a Java object and
 * converts it in both directions. Reading is driven by SAX-style events fed to the inner
 * Unmarshaller, a numbered state machine that stores an optional identifier attribute and then
 * fills the name, required, rtexprvalue, type and description children in that fixed order,
 * handing each child element to its own Impl handler. Writing walks the same fields in the same
 * order three times, once each for namespace URIs, attributes and body content. The accessors and
 * both directions share the protected fields, and validation uses a grammar built once and cached
 * in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Attribute;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;

public class AttributeImpl implements com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Attribute, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject
{

    /**
     * Child element values, each null until set or unmarshalled; when serializing, every one
     * except _Name is skipped if null, while _Name is always passed to the serializer.
     */
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type _Type;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required _Required;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description _Description;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name _Name;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue _Rtexprvalue;
    /**
     * Identifier text; during unmarshalling it holds the value returned by the context's ID table,
     * and when non-null serializeBody writes it as an attribute of this element.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);

    /**
     * Returns the same interface class as getPrimaryInterface, but is private and static, so it
     * needs no instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Attribute.class);
    }

    /**
     * These namespace and local-name strings match the literals the Unmarshaller checks and
     * serializeBody writes, so they must change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "attribute";
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type getType() {
        return _Type;
    }

    /**
     * Setters store the reference as given, with no null or value check; setting any optional
     * child to null drops that element from the next serialization.
     */
    public void setType(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type value) {
        _Type = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required getRequired() {
        return _Required;
    }

    public void setRequired(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required value) {
        _Required = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description value) {
        _Description = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name getName() {
        return _Name;
    }

    public void setName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name value) {
        _Name = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue getRtexprvalue() {
        return _Rtexprvalue;
    }

    public void setRtexprvalue(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue value) {
        _Rtexprvalue = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new inner handler bound to this instance, so unmarshalled children are
     * written straight into this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext context) {
        return new AttributeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Output happens in three passes over the children in the same order (name, required,
        // rtexprvalue, type, description): namespace URIs, then attributes, then body content.
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "attribute");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Name), "Name");
        // This for loop runs its body at most one time and only when the field is non-null, so it
        // acts as an if; each optional child is guarded this way in every pass.
        for (int once = 1; ((once> 0)&&(_Required!= null)); --once)
        {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Required), "Required");
        }
        for (int once = 1; ((once> 0)&&(_Rtexprvalue!= null)); --once)
        {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Rtexprvalue), "Rtexprvalue");
        }
        for (int once = 1; ((once> 0)&&(_Type!= null)); --once)
        {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Type), "Type");
        }
        for (int once = 1; ((once> 0)&&(_Description!= null)); --once)
        {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        // Namespace declarations must be closed before any attribute starts; this element's own
        // identifier attribute is emitted first, then any attributes the children contribute.
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer handle this object's identifier and returns the text to
                // write; a failure is handed to Util.handlePrintConversionException instead of
                // propagating from this method.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Name), "Name");
        for (int once = 1; ((once> 0)&&(_Required!= null)); --once)
        {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Required), "Required");
        }
        for (int once = 1; ((once> 0)&&(_Rtexprvalue!= null)); --once)
        {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Rtexprvalue), "Rtexprvalue");
        }
        for (int once = 1; ((once> 0)&&(_Type!= null)); --once)
        {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Type), "Type");
        }
        for (int once = 1; ((once> 0)&&(_Description!= null)); --once)
        {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        // After endAttributes no more attributes can be added; the body pass then writes the child
        // elements in the same order the Unmarshaller requires when reading them back.
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Name), "Name");
        for (int once = 1; ((once> 0)&&(_Required!= null)); --once)
        {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Required), "Required");
        }
        for (int once = 1; ((once> 0)&&(_Rtexprvalue!= null)); --once)
        {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Rtexprvalue), "Rtexprvalue");
        }
        for (int once = 1; ((once> 0)&&(_Type!= null)); --once)
        {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Type), "Type");
        }
        for (int once = 1; ((once> 0)&&(_Description!= null)); --once)
        {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        context.endElement();
    }

    /**
     * Empty because this element's attribute and namespace output are produced inside
     * serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same value as getId, exposed through the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (Attribute.class);
    }

    /**
     * Grammar shared by all instances, deserialized on the first createRawValidator call while it
     * is still null and reused afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Returns a new REDocumentDeclaration on every call, but deserializes the grammar only when
     * the static field is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 (expecting the start tag), 1 to 3 (identifier attribute), 4 to 8 (children in
     * order, after name), 9 (expecting the end tag) and 10 (done); inner class, so it writes
     * directly into the enclosing AttributeImpl.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume at a given state instead of the initial one; the state is assigned
         * after the base constructor has run.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AttributeImpl.this;
        }

        // Each handler loops through the state machine until the event is consumed.
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            // The loop exits only by return; continue re-dispatches the same element in the new
            // state, and break hands it to the base class.
            while (true) {
                switch (state) {
                    // State 0 accepts only the opening attribute element; its attributes are
                    // pushed so that state 1 can look up the identifier among them.
                    case  0:
                        // Names are compared with ==, so only a String instance identical to the
                        // literal matches.
                        if (("attribute" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 1 consumes the identifier attribute if present and moves to 4 either
                    // way; for example, an opening name element arriving in state 1 is then
                    // matched by state 4 within the same call.
                    case  1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // name is mandatory: any other element in state 4 falls through to the base
                    // class handler.
                    case  4:
                        if (("name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // The child handler takes over the events inside name; the 5 passed is
                            // the state this handler resumes in once the child finishes.
                            _Name = ((NameImpl) spawnChildFromEnterElement((NameImpl.class), 5, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        break;
                    // States 5 to 8 each accept one optional child; on a mismatch the state
                    // advances and the loop retries, so a description directly after name walks 5,
                    // 6, 7, 8 and matches there.
                    case  5:
                        if (("required" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Required = ((RequiredImpl) spawnChildFromEnterElement((RequiredImpl.class), 6, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("rtexprvalue" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Rtexprvalue = ((RtexprvalueImpl) spawnChildFromEnterElement((RtexprvalueImpl.class), 7, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if (("type" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Type = ((TypeImpl) spawnChildFromEnterElement((TypeImpl.class), 8, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8:
                        if (("description" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 9, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state = 9;
                        continue;
                    // State 10 means this element has already closed, so the event belongs to the
                    // enclosing handler.
                    case  10:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        /**
         * Registers the identifier text with the context's ID table and keeps the returned value;
         * conversion failures go to handleParseConversionException instead of being thrown.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // An end tag advances past any optional children still pending (5 to 8) until state 9,
            // where only the closing attribute tag is accepted.
            while (true) {
                switch (state) {
                    case  1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  8:
                        state = 9;
                        continue;
                    case  9:
                        if (("attribute" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Pops the attribute set pushed in state 0, keeping the context's push
                            // and pop calls paired.
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Alternative path for an identifier delivered as attribute events rather than read from
         * the pushed set: a matching attribute moves 1 to 2, handleText consumes its value in
         * state 2, and its end moves 3 to 4.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // A non-matching attribute in state 1 means there is no identifier, so the
                        // state moves to 4 and the event is re-dispatched.
                        state = 4;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  8:
                        state = 9;
                        continue;
                    case  10:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        // Unlike the other handlers, unmatched states forward to the base class
                        // directly from inside the switch.
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // State 3 is reached only after handleText has stored the identifier; the end
                    // of that attribute rejoins the element path at state 4.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  8:
                        state = 9;
                        continue;
                    case  10:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 2 is the identifier value; in states with no case, including 0, 3, 4 and
         * 9, the default branch drops the text without error.
         */
        @Override
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5:
                            state = 6;
                            continue;
                        case  6:
                            state = 7;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                        case  8:
                            state = 9;
                            continue;
                        case  10:
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised by any branch, including state changes before the
                // value is used, is passed to handleUnexpectedTextException together with the
                // text.
                handleUnexpectedTextException(value, e);
            }
            return ;
        }

    }

}
