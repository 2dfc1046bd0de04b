/*
 * Binds the root faces-config XML element to a Java object that holds an ordered list of child
 * configuration objects and an optional ID string. Marshalling goes through serializeBody, which
 * opens the element itself and walks the child list three times: for namespace URIs, then for
 * attributes, then for body content. Unmarshalling is driven by the inner Unmarshaller, a state
 * machine that receives SAX-style events, reads the ID attribute into _Id and appends a typed
 * child object to the content list for each recognised child element. Both directions share the
 * lazily created _Content list and the _Id field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class FacesConfigImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FacesConfig, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject {

    /**
     * Ordered child objects, null until first requested through _getContent; serialization treats
     * null as an empty list.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    /**
     * ID value of this element; null means serializeBody writes no ID attribute, and eatText1 is
     * the only writer during unmarshalling.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FacesConfig.class;
    }

    /**
     * This namespace string and the local name below are the pair that the unmarshaller's start
     * and end checks compare against.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "faces-config";
    }

    /**
     * Creates the backing list on first use, so the getter never returns null and every later call
     * returns the same list object.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) 
        {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the field itself rather than a new list, so additions made by callers go straight
     * into the content that serializeBody writes.
     */
    public java.util.List getContent() {
        return this._getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance, so parsed attributes and children
     * land in this object.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
        return new FacesConfigImpl.Unmarshaller(context);
    }

    /**
     * Three independent indices walk the same range, so a list of two children produces
     * childAsURIs twice, then childAsAttributes twice, then childAsBody twice.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx0 = 0;
        // Size is read once, so the three passes all cover the same number of children.
        final int len0 = (((_Content) == null)?0 :_Content.size());
        context.startElement("", "faces-config");
        int idx_1 = idx0;
        while (idx_1!= len0) {
            // Children report their namespace URIs before endNamespaceDecls closes the declaration
            // phase; each entry is cast to JAXBObject, so a list element of another type fails
            // here.
            context.childAsURIs((((com.sun.xml.bind.JAXBObject)_Content.get(idx_1++))), "Content");
        }
        context.endNamespaceDecls();
        int idx_2 = idx0;
        // The ID is written only when set, and it is passed through onID so the serializer can
        // record this object against that value.
        if ((this._Id)!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, (_Id)), "");
            } catch (java.lang.Exception e) {
                // A failure while converting the ID to text is handed to the shared handler
                // instead of aborting the loop that follows.
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_2!= len0) {
            // Child attribute contributions come after this element's own ID attribute and before
            // endAttributes ends the attribute phase.
            context.childAsAttributes((((com.sun.xml.bind.JAXBObject)_Content.get(idx_2++))), "Content");
        }
        context.endAttributes();
        while (idx0!= len0) {
            // Body content is emitted last; the loop reuses idx0, which nothing else has advanced
            // so far.
            context.childAsBody((((com.sun.xml.bind.JAXBObject)_Content.get(idx0++))), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing; all of this element's attributes are produced inside serializeBody, which
     * opens the element itself.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        final int len0 = (((_Content) == null)?0 :_Content.size());
    }

    /**
     * Writes nothing either; namespace URIs for the children are reported from within
     * serializeBody.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        final int len0 = (((_Content) == null)?0 :_Content.size());
    }

    /**
     * Gives the same value as getId, exposed through the identifiable-object contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FacesConfig.class;
    }

    /**
     * The grammar is deserialized on the first call and reused from the static field; each call
     * still wraps it in a new document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used below: 0 waits for the start tag, 1 has pushed attributes with the ID still
     * unread, 2 and 3 track an ID delivered as attribute events, 4 follows the attributes, 5
     * accepts child elements or the end tag, and 6 hands further events back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Delegates to the public constructor first, then overrides the state so a caller can
         * resume the machine from a given point.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object this handler fills.
         */
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FacesConfigImpl.this);
        }

        /**
         * Each case either consumes the event and returns, or changes state and loops with
         * continue so the same event is handled again in the new state.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so these checks match only when the event
                        // strings are the same String instances as the literals, which holds for
                        // interned strings.
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            // The attributes stay on the context stack until leaveElement pops
                            // them at the end tag, so state 1 can still read the ID later.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // Once the end tag has been seen, any further start tag belongs to the
                        // parent and is passed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("application" == ___local)&&("" == ___uri)) {
                            // The child handler is spawned with return state 5, so after the child
                            // element ends this handler resumes ready for another child or the end
                            // tag.
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FactoryImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FactoryImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationRuleImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationRuleImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.XmlValidatorImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.XmlValidatorImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An unmatched name falls into state 5, which tests the same ten names; if
                        // none matches it breaks to the superclass handling.
                        state = 5;
                        continue;
                    // State 5 returns to itself after each child, so the ten child kinds can
                    // appear any number of times and in any order.
                    case  5 :
                        if (("application" == ___local)&&("" == ___uri)) {
                            // For example, an application element followed by a validator element
                            // appends an ApplicationImpl and then an XmlValidatorImpl, keeping
                            // document order in the content list.
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FactoryImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FactoryImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationRuleImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationRuleImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.XmlValidatorImpl)spawnChildFromEnterElement(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.XmlValidatorImpl.class)), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A start tag that is not one of the known children goes to the superclass
                        // handling.
                        break;
                    case  1 :
                        // consume the pending id attribute, if any, before moving on
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            // The attribute is consumed from the context before its value is
                            // stored, and the state moves to 4 before eatText1 runs, so the loop
                            // continues in state 4 whatever eatText1 does.
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        // With no ID attribute present, the handler moves on and leaves _Id
                        // unchanged.
                        state = 4;
                        continue;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value with the context's ID table and stores the returned string in the
         * enclosing object's _Id; conversion errors are reported through the parse-conversion
         * handler instead of escaping.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                (FacesConfigImpl.this)._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An empty element traces as: start tag gives state 1, then this end tag finds no ID,
         * moves to 4, then 5, matches the element name, pops attributes and ends in state 6.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    // Events after this element has closed belong to the parent handler.
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // An end tag reached right after the attributes means no children, so the
                    // event is retried in state 5.
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at the start tag, so pushes and pops stay
                            // balanced on the context stack.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        // An end tag with a different name is left to the superclass handling.
                        break;
                    case  1 :
                        // Same pending-ID handling as in enterElement, so whichever event comes
                        // first after the start tag, the ID is read before anything else.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Covers the case where the ID arrives as separate attribute events instead of through the
         * pushed attribute set.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        // A matching attribute name moves to state 2, where handleText will
                        // receive its value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute means the ID is absent, so the event is retried in
                        // state 4 and then state 5.
                        state = 4;
                        continue;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the ID attribute path that enterAttribute and handleText started.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  3 :
                        // Returns to state 4 after the ID value has been stored.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Runtime exceptions raised while processing text, including from child handling, go to
         * the unexpected-text handler.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            // Text after the end tag belongs to the parent.
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            // Text after the attributes moves to state 5; that state has no case
                            // here, so the loop exits and the text is ignored.
                            state = 5;
                            continue;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // In state 2 the text is the ID attribute's value; it moves to state 3
                        // before being stored, so leaveAttribute can then finish the attribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                    }
                    // States with no case here, such as 0, 3 and 5, leave the switch and end up
                    // here, so their text is dropped without error.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
