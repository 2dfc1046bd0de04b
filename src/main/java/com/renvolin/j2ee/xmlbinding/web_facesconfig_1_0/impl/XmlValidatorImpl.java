/*
 * Binds a faces-config "validator" element to an object holding lists of description,
 * display-name, icon, attribute and property children, one validator-id child, one validator-class
 * child, and an id string. Writing goes through serializeBody, which opens the element and then
 * walks the children three times: once for namespace URIs, once for attributes, and once for body
 * content. Reading goes through the inner Unmarshaller, a state machine driven by element,
 * attribute and text callbacks that spawns child handlers and fills the same fields. The list
 * fields are created lazily, so code that reads the fields directly must allow for null, while the
 * public list getters never return null.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

public class XmlValidatorImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.XmlValidator, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject
{

    /**
     * Each list field stays null until its _get accessor first runs; serializeBody reads the
     * fields directly and treats null as a list of length zero.
     */
    protected com.sun.xml.bind.util.ListImpl _DisplayName;
    protected com.sun.xml.bind.util.ListImpl _Property;
    protected com.sun.xml.bind.util.ListImpl _Attribute;
    protected com.sun.xml.bind.util.ListImpl _Description;
    /**
     * The single-valued children are assigned directly by the unmarshaller when validator-id or
     * validator-class arrives, or through the setters below.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorClass _ValidatorClass;
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorId _ValidatorId;
    protected com.sun.xml.bind.util.ListImpl _Icon;
    /**
     * Filled during reading by eatText1 through the context's id table, and written during
     * serializeBody through onID.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.XmlValidator.class);
    }

    /**
     * The empty namespace URI and the local name "validator" are the same pair the unmarshaller
     * matches in state 0 before it accepts the element.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "validator";
    }

    /**
     * Creates the list on first use, wrapping a fresh ArrayList, and then keeps returning that
     * same instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the list held in the field rather than a new one, so entries the caller adds are the
     * ones serializeBody writes later.
     */
    public java.util.List getDisplayName() {
        return _getDisplayName();
    }

    /**
     * Lazy creation works as in _getDisplayName; the unmarshaller in state 11 appends parsed
     * property children here.
     */
    protected com.sun.xml.bind.util.ListImpl _getProperty() {
        if (_Property == null) {
            _Property = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Property;
    }

    public java.util.List getProperty() {
        return _getProperty();
    }

    /**
     * Lazy creation works as in _getDisplayName; the unmarshaller appends attribute children here
     * in states 9 and 10.
     */
    protected com.sun.xml.bind.util.ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Attribute;
    }

    public java.util.List getAttribute() {
        return _getAttribute();
    }

    /**
     * Lazy creation works as in _getDisplayName; the unmarshaller appends description children
     * here in states 4 and 5.
     */
    protected com.sun.xml.bind.util.ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Description;
    }

    public java.util.List getDescription() {
        return _getDescription();
    }

    /**
     * Stays null until a validator-id child is parsed or the setter is called.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorClass getValidatorClass() {
        return _ValidatorClass;
    }

    /**
     * No check is made on the value; serializeBody passes this field to the serializer in all
     * three passes even when it is null.
     */
    public void setValidatorClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorClass value) {
        _ValidatorClass = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorId getValidatorId() {
        return _ValidatorId;
    }

    /**
     * Assigns without validation; a later validator-id element parsed by the unmarshaller
     * overwrites the value.
     */
    public void setValidatorId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorId value) {
        _ValidatorId = value;
    }

    /**
     * Lazy creation works as in _getDisplayName; the unmarshaller appends icon children here in
     * states 6 and 7.
     */
    protected com.sun.xml.bind.util.ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Icon;
    }

    public java.util.List getIcon() {
        return _getIcon();
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * The value is written as the id attribute only when it is non-null.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, because Unmarshaller is an inner
     * class, so parsed children land in this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.XmlValidatorImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        // Each list size is taken once, up front, without calling the lazy getters, so serializing
        // never creates an empty list; a null list counts as zero.
        int idx_DisplayName = 0;
        int len_DisplayName;
        len_DisplayName = ((_DisplayName == null) ? 0 : _DisplayName.size());
        int idx_Property = 0;
        int len_Property;
        len_Property = ((_Property == null) ? 0 : _Property.size());
        int idx_Attribute = 0;
        int len_Attribute;
        len_Attribute = ((_Attribute == null) ? 0 : _Attribute.size());
        int idx_Description = 0;
        int len_Description;
        len_Description = ((_Description == null) ? 0 : _Description.size());
        int idx_Icon = 0;
        int len_Icon;
        len_Icon = ((_Icon == null) ? 0 : _Icon.size());
        // The element is opened before any child is visited; the URI pass, endNamespaceDecls, the
        // attribute pass, endAttributes and the body pass must follow in that order.
        context.startElement("", "validator");
        // each pass (URIs, attributes, body) walks the lists from the start with its own indexes
        int uriIdx_Property = idx_Property;
        int uriIdx_DisplayName = idx_DisplayName;
        int uriIdx_Attribute = idx_Attribute;
        int uriIdx_Icon = idx_Icon;
        int uriIdx_Description = idx_Description;
        // Children are visited in the order description, display-name, icon, validator-id,
        // validator-class, attribute, property. This matches the order in which the unmarshaller's
        // states 4 to 11 accept them.
        while (uriIdx_Description != len_Description) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description.get(uriIdx_Description++)), "Description");
        }
        while (uriIdx_DisplayName != len_DisplayName) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName.get(uriIdx_DisplayName++)), "DisplayName");
        }
        while (uriIdx_Icon != len_Icon) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Icon.get(uriIdx_Icon++)), "Icon");
        }
        // The single-valued children are passed without a null check, so a missing validator-id
        // reaches childAsURIs as null.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ValidatorId), "ValidatorId");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ValidatorClass), "ValidatorClass");
        while (uriIdx_Attribute != len_Attribute) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Attribute.get(uriIdx_Attribute++)), "Attribute");
        }
        while (uriIdx_Property != len_Property) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Property.get(uriIdx_Property++)), "Property");
        }
        // Ends the namespace declarations, which must come after every child has reported its URIs
        // and before any attribute is written.
        context.endNamespaceDecls();
        // The attribute pass uses fresh copies of the starting indexes, leaving the idx counters
        // at zero for the body pass.
        int attIdx_Property = idx_Property;
        int attIdx_DisplayName = idx_DisplayName;
        int attIdx_Attribute = idx_Attribute;
        int attIdx_Icon = idx_Icon;
        int attIdx_Description = idx_Description;
        // The id attribute is written only when _Id is set. Its text comes from onID, which passes
        // this object together with the id to the serializer.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (attIdx_Description != len_Description) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description.get(attIdx_Description++)), "Description");
        }
        while (attIdx_DisplayName != len_DisplayName) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName.get(attIdx_DisplayName++)), "DisplayName");
        }
        while (attIdx_Icon != len_Icon) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Icon.get(attIdx_Icon++)), "Icon");
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ValidatorId), "ValidatorId");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ValidatorClass), "ValidatorClass");
        while (attIdx_Attribute != len_Attribute) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Attribute.get(attIdx_Attribute++)), "Attribute");
        }
        while (attIdx_Property != len_Property) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Property.get(attIdx_Property++)), "Property");
        }
        // Closes the start tag; everything written after this point is element content.
        context.endAttributes();
        // The body pass reuses the original idx counters, which are still zero. For example, with
        // two descriptions, len_Description is 2, and each of the three passes visits indexes 0
        // and 1 exactly once.
        while (idx_Description != len_Description) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description.get(idx_Description++)), "Description");
        }
        while (idx_DisplayName != len_DisplayName) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName.get(idx_DisplayName++)), "DisplayName");
        }
        while (idx_Icon != len_Icon) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Icon.get(idx_Icon++)), "Icon");
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ValidatorId), "ValidatorId");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ValidatorClass), "ValidatorClass");
        while (idx_Attribute != len_Attribute) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Attribute.get(idx_Attribute++)), "Attribute");
        }
        while (idx_Property != len_Property) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Property.get(idx_Property++)), "Property");
        }
        // Closes the element opened by startElement above.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx_DisplayName = 0;
        int len_DisplayName;
        len_DisplayName = ((_DisplayName == null) ? 0 : _DisplayName.size());
        int idx_Property = 0;
        int len_Property;
        len_Property = ((_Property == null) ? 0 : _Property.size());
        int idx_Attribute = 0;
        int len_Attribute;
        len_Attribute = ((_Attribute == null) ? 0 : _Attribute.size());
        int idx_Description = 0;
        int len_Description;
        len_Description = ((_Description == null) ? 0 : _Description.size());
        int idx_Icon = 0;
        int len_Icon;
        len_Icon = ((_Icon == null) ? 0 : _Icon.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx_DisplayName = 0;
        int len_DisplayName;
        len_DisplayName = ((_DisplayName == null) ? 0 : _DisplayName.size());
        int idx_Property = 0;
        int len_Property;
        len_Property = ((_Property == null) ? 0 : _Property.size());
        int idx_Attribute = 0;
        int len_Attribute;
        len_Attribute = ((_Attribute == null) ? 0 : _Attribute.size());
        int idx_Description = 0;
        int len_Description;
        len_Description = ((_Description == null) ? 0 : _Description.size());
        int idx_Icon = 0;
        int len_Icon;
        len_Icon = ((_Icon == null) ? 0 : _Icon.size());
    }

    /**
     * Returns the same value as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports XmlValidator as the interface this object is bound to, the same class that
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.XmlValidator.class;
    }

    /**
     * Shared by all instances; it is built the first time createRawValidator runs and reused after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Deserializes the grammar only while the static cache is empty. Every call then wraps the
     * cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks progress through a validator element with an int state. State 0 expects the start
     * tag, 1 to 3 handle the id attribute, 4 to 11 walk the child groups in document order, and 12
     * means the element has closed.
     */
    public class Unmarshaller
            extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a handler start in a chosen state instead of the one the one-argument constructor
         * leaves.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing XmlValidatorImpl, the object this handler fills.
         */
        public java.lang.Object owner() {
            return XmlValidatorImpl.this;
        }

        /**
         * Each case does one of three things. It consumes the event and returns, or it advances
         * the state and loops so the same event is tested again, or it breaks so the base handler
         * receives the event.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, so this matches only when the parser
                        // supplies the very String instances these literals resolve to. The
                        // attributes pushed here are popped in leaveElement state 11.
                        if (("validator" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Any number of attribute children may repeat here. Any other element moves
                    // the machine on to the property group in state 11.
                    case  10:
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            // The number passed to spawnChildFromEnterElement follows the next
                            // group in each case (5 for description, 6 for display-name, 7 for
                            // icon, and so on), so 10 keeps further attribute elements acceptable
                            // after this one.
                            _getAttribute().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 11;
                        continue;
                    // After the closing tag, every further event is handed back to the parent
                    // handler.
                    case  12:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // The id attribute is consumed at the first event after the start tag. Because
                    // the state is set to 4 before the loop continues, the same event is then
                    // tested again against the description group.
                    case  1:
                        // An index below zero means the attribute is absent, and the machine skips
                        // straight to state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue outer;
                        }
                        state = 4;
                        continue;
                    // Description is optional; if anything else arrives, the machine moves on to
                    // state 5 without consuming the event.
                    case  4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    // Further descriptions stay in state 5; a display-name begins the next group.
                    case  5:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    // Display-names may repeat; an icon moves on to the icon group, and any other
                    // element falls through to state 7.
                    case  6:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    // Only an icon or a validator-id is accepted here; any other element breaks to
                    // the base handler, because validator-id cannot be skipped.
                    case  7:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator-id" == ___local)&&("" == ___uri)) {
                            // Replaces the field rather than adding to a list, so this child is
                            // single-valued.
                            _ValidatorId = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorIdImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Only validator-class is accepted here, which makes it required directly
                    // after validator-id.
                    case  8:
                        if (("validator-class" == ___local)&&("" == ___uri)) {
                            _ValidatorClass = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValidatorClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Attribute is optional; anything else is re-examined in state 10 and then in
                    // state 11.
                    case  9:
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    // Property children repeat in state 11; any other element breaks out to the
                    // base handler.
                    case  11:
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getProperty().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                // Reached only when a case breaks. The base class receives the event that no state
                // accepted.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value in the context's id table and stores the string that call returns as
         * _Id. A conversion failure goes to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag lets optional groups (states 4, 5, 6, 9, 10) skip forward until state 11 can
         * match the closing validator. States 7 and 8 have no case, so an end tag there goes to
         * the base handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1:
                        // As in enterElement, the id attribute is consumed first, so an empty
                        // validator element still reads its id before closing.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue outer;
                        }
                        state = 4;
                        continue;
                    case  12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  11:
                        // For example, after <validator-id/><validator-class/> the state is 9; the
                        // closing tag moves it 9 to 10 to 11, matches here, pops the attributes
                        // and enters state 12.
                        if (("validator" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1 a matching attribute name moves the machine to state 2, where handleText
         * reads the value; any other attribute falls into the state 4 case and skips the optional
         * groups in turn.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            outer:
            while (true) {
                switch (state) {
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // fall through
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // Reached from a state with no case; the break leaves the loop so the base class
                // receives the attribute.
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is reached after handleText has read the id value; the matching end of the
         * attribute moves the machine on to the description group in state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue outer;
                        }
                        state = 4;
                        continue;
                    case  3:
                        // Any other attribute ending in state 3 breaks out to the base handler.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text during the optional groups only advances the state; in state 2 it is the id
         * attribute's value.
         */
        public void handleText(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue outer;
                            }
                            state = 4;
                            continue;
                        case  12:
                            revertToParentFromText(value);
                            return ;
                        // Stores the text as the id and waits in state 3 for leaveAttribute to
                        // close the attribute.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4:
                            state = 5;
                            continue;
                        case  5:
                            state = 6;
                            continue;
                        case  6:
                            state = 7;
                            continue;
                        case  9:
                            state = 10;
                            continue;
                        case  10:
                            state = 11;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }


    }

}
