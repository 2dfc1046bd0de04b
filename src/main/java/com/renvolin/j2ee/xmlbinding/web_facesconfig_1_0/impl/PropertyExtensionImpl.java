/*
 * Binds the property-extension element of a faces configuration document to a Java object that
 * keeps its mixed content as one ordered list of bound child objects and plain text strings, plus
 * an optional identifier. Reading runs through the inner Unmarshaller, a state machine driven by
 * parser events that fills the enclosing instance's _Content and _Id as elements, attributes and
 * text arrive. Writing runs through serializeBody, which walks that same list three times so that
 * namespace declarations, attributes and body are emitted in the order the serializer requires.
 * The list is created lazily and is shared by the getter, the unmarshaller and the serializer, so
 * anything added through getContent is written on the next serialization. createRawValidator
 * builds a grammar-backed validator from a schema fragment that is built on first use and then
 * kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

/**
 * Implements the public PropertyExtension interface together with the runtime interfaces the
 * binding framework calls for unmarshalling, serialization, id lookup and validation; each of
 * those contracts is met by one of the methods below rather than by shared helper code.
 */
public class PropertyExtensionImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyExtension, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject {

    /**
     * Ordered mix of bound child objects and String text, in document order; null until
     * _getContent first runs, and serializeBody treats null as an empty list without creating it.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    /**
     * Identifier for this element; filled by the unmarshaller with the value returned from the
     * context's id table, or directly by setId; when null, serializeBody writes no id attribute at
     * all.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    /**
     * Shared by every instance of the class; stays null until the first createRawValidator call
     * fills it, after which all later validators reuse the same grammar object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyExtension.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Same local name that serializeBody opens with startElement and that the Unmarshaller matches
     * in states 0 and 4, so all three must stay in step if the element name changes.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "property-extension";
    }

    /**
     * Creates the backing list on first access, so the getter and the unmarshaller can always add
     * to it, while an object that nobody touched keeps _Content null.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Hands out the live list rather than a copy, so callers' additions and removals land directly
     * in _Content and show up in the next serialization; calling it also forces the list into
     * existence.
     */
    public java.util.List getContent() {
        return this._getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Replaces the id directly; unlike the unmarshalling path through eatText1, the value is not
     * passed through the context's id table.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, which it fills as parser events
     * arrive; the one-argument constructor used here leaves the starting state to the superclass.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
        return new PropertyExtensionImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over _Content: namespace declarations from child objects,
     * then the id attribute and child attributes, then child bodies and text. For example, content
     * [DescriptionImpl d, "x", PropertyImpl p] with _Id "e1" gives childAsURIs(d), childAsURIs(p),
     * the id attribute, childAsAttributes(d), childAsAttributes(p), then childAsBody(d), text "x",
     * childAsBody(p), and endElement.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // idx1 is the cursor of the final body pass; idx_0 and idx_2 copy its starting value so
        // the namespace and attribute passes cover exactly the same range of entries.
        int idx1 = 0;
        // Length is taken once before any pass; a null list yields 0, so every loop is skipped and
        // the element is written with no content.
        int len1 = (_Content == null)?0 :_Content.size();
        context.startElement("", "property-extension");
        // First pass: only bound child objects contribute namespace declarations, and each one is
        // reported before endNamespaceDecls closes that phase.
        int idx_0 = idx1;
        while (idx_0 != len1) {
            {
                Object obj = _Content.get(idx_0);
                if ((obj instanceof com.sun.xml.bind.JAXBObject)) {
                    // The cursor advances inside the get call, so each iteration consumes exactly
                    // one entry of the list.
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Content.get(idx_0++)), "Content");
                } else {
                    // Text entries need no namespace declaration, so a String is stepped over here
                    // and written only in the body pass.
                    if ((obj instanceof java.lang.String)) {
                        try {
                            idx_0++;
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        // An entry that is neither a bound object nor a String is reported as a
                        // type mismatch, naming the Content property.
                        com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
        }
        // Closes the namespace phase; it has to follow every childAsURIs call and come before the
        // first attribute is started.
        context.endNamespaceDecls();
        int idx_2 = idx1;
        // The id attribute is written before any child contributes attributes, and only when an id
        // is present.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID receives both this object and its id, and its result is the text that is
                // written as the attribute value; any conversion failure is routed to
                // handlePrintConversionException.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: bound children may add attributes to this element's start tag, so they are
        // visited again in list order, while text entries are again skipped.
        while (idx_2 != len1) {
            {
                Object obj = _Content.get(idx_2);
                if ((obj instanceof com.sun.xml.bind.JAXBObject)) {
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Content.get(idx_2++)), "Content");
                } else {
                    if ((obj instanceof java.lang.String)) {
                        try {
                            idx_2++;
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
        }
        // Ends the start tag; from here on only body content may be written for this element.
        context.endAttributes();
        // Third pass writes the real content in list order, interleaving child bodies and text
        // exactly as they were stored, which keeps mixed content in its original order.
        while (idx1 != len1) {
            {
                Object obj = _Content.get(idx1);
                if ((obj instanceof com.sun.xml.bind.JAXBObject)) {
                    context.childAsBody(((com.sun.xml.bind.JAXBObject) _Content.get(idx1++)), "Content");
                } else {
                    if ((obj instanceof java.lang.String)) {
                        try {
                            // String entries become character data under the Content property; an
                            // exception from writing the text goes to
                            // handlePrintConversionException.
                            context.text(((java.lang.String) _Content.get(idx1++)), "Content");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
        }
        // Closes the element opened by startElement, pairing the two calls.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx2 = 0;
        int len2 = (_Content == null)?0 :_Content.size();
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx3 = 0;
        int len3 = (_Content == null)?0 :_Content.size();
    }

    /**
     * Exposes the same _Id to the identifiable-object contract; null when no id was read or set.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports the public PropertyExtension interface as the type this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyExtension.class);
    }

    /**
     * Builds a validator for this element from the class-wide schema fragment.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The fragment is deserialized only while the static field is still null, so later calls
        // from any instance skip that work.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // A new declaration is built on every call around the shared grammar, so each caller gets
        // its own validator.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }



    /**
     * Non-static inner class, so each handler writes straight into the fields of the outer
     * instance it was created from. States: 0 waits for the opening element, 1 looks up the id
     * among the pushed attributes, 2 and 3 are inside and leaving an attribute event, 4 takes
     * child elements and text, and 5 means the element has closed and every further event is
     * handed back to the parent handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starting state is left to the superclass; use the two-argument form to begin in a chosen
         * state.
         */
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "------");
        }

        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after this(context) so it overrides whatever state the superclass set up.
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object this handler fills.
         */
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyExtensionImpl.this);
        }

        /**
         * Loops so that a state that only moves to another state, such as 1, can re-dispatch the
         * same event; every case either returns, continues with a new state, or breaks to the
         * superclass handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match requires the caller to supply the
                        // very same String instance as the literal, for example an interned name;
                        // an equal but distinct string does not match.
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed before moving to state 1 so that the next
                            // dispatch can look up and consume the id; leaveElement pops them
                            // again when the closing tag arrives in state 4.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        // Any other element in state 0 falls through to super.enterElement.
                        break;
                    case  1 :
                        // consume the id attribute, if any, then retry in state 4
                        attIdx = context.getAttribute("", "");
                        // A negative index means the attribute is absent; _Id is left untouched
                        // and the state still moves to 4.
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            // The state changes before eatText1 runs, so the continue
                            // re-dispatches this same element event in state 4, where it is
                            // matched as a child.
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // Every recognised child element is built by spawnChildFromEnterElement,
                        // which receives the child's class and 4, the state this branch runs in;
                        // the object it returns is appended to _Content in document order.
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentTypeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LocaleConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LocaleConfigImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-type" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererTypeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FacesContextFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FacesContextFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-outcome" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromOutcomeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromOutcomeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("variable-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.VariableResolverImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.VariableResolverImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedPropertyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Even a faces-config element is accepted here as content and becomes a
                        // nested object of that class within the list.
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FacesConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FacesConfigImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-for-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterForClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterForClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DefaultValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DefaultValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("application" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("application-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PhaseListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PhaseListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-action" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromActionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromActionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LargeIconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.SuggestedValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.SuggestedValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.MapEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.MapEntriesImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.XmlValidatorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.XmlValidatorImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ListEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ListEntriesImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.MapEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.MapEntryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationRuleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationRuleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-family" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentFamilyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentFamilyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyResolverImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyResolverImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RedirectImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RedirectImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A nested property-extension spawns another PropertyExtensionImpl with
                        // its own handler and list, so this element can recurse to any depth.
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationHandlerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationHandlerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ConverterIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationCaseImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationCaseImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ViewHandlerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ViewHandlerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NullValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NullValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DefaultRenderKitIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DefaultRenderKitIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("key-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.KeyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.KeyClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("state-manager" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.StateManagerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.StateManagerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RendererExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.SupportedLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.SupportedLocaleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("action-listener" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ActionListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ActionListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-scope" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanScopeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanScopeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ComponentImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DefaultLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DefaultLocaleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ManagedBeanImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("to-view-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ToViewIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ToViewIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("key" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.KeyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.KeyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.SmallIconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-view-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromViewIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromViewIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("message-bundle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.MessageBundleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.MessageBundleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No name matched, so break passes the element on to super.enterElement.
                        break;
                    case  5 :
                        // Once this element has closed, any following sibling or parent event
                        // belongs to the parent handler, so control reverts to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Converts attribute text by registering it in the context's id table and keeps the
         * returned string as _Id; any exception, checked or not, is routed to
         * handleParseConversionException instead of escaping.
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

        /**
         * Handles end tags; the same loop-and-redispatch pattern as enterElement decides which
         * state consumes the event.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // An element with no children ends while still in state 1, so the id lookup is
                    // repeated here. For example, for a self-closing property-extension with an
                    // id, enterElement moves 0 to 1, then this case consumes the id, moves to 4
                    // and continues, and the state 4 case matches the end tag.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done in state 0; it runs only when the
                            // matching end tag arrives in state 4.
                            context.popAttributes();
                            // From now on the element is complete, and every later event is
                            // reverted to the parent.
                            state = 5;
                            return ;
                        }
                        // An end tag that does not match in state 4 is left to super.leaveElement.
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Only the id attribute's name moves to state 2, where its text is read.
                        // Any other attribute ends the attribute phase and is re-dispatched in
                        // state 4, where no case exists, so super.enterAttribute handles it.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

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
                            continue;
                        }
                        state = 4;
                        continue;
                    // Closing the id attribute after its text was read in state 2 returns the
                    // handler to content mode.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        // Text arriving in state 1 first settles the id attribute, then is
                        // re-dispatched and stored as content in state 4. For example,
                        // property-extension with text "abc" followed by a description child gives
                        // content ["abc", DescriptionImpl] in that order.
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4 :
                            state = 4;
                            // Body text stays in state 4 and is appended as a String between
                            // whatever child objects surround it.
                            eatText2(value);
                            return ;
                        case  2 :
                            // Text in state 2 is the value of the id attribute; it goes through
                            // eatText1, and state 3 then waits for leaveAttribute.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in the remaining states (0 and 3) is dropped without error.
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Only runtime exceptions from the cases above are passed, along with the text, to
                // handleUnexpectedTextException; a SAXException propagates to the caller
                // unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends the text unchanged as a String entry, which serializeBody later writes only in
         * its body pass; any exception is routed to handleParseConversionException.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _getContent().add(((java.lang.String) value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
