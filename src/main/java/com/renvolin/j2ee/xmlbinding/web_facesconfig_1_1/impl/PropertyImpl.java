/*
 * Maps a faces-config property element to a Java object and back. Fields hold the child elements,
 * the accessors expose them, serializeBody writes them through an XMLSerializer, and the inner
 * Unmarshaller fills the same fields from SAX events. Children are written in a fixed order:
 * descriptions, display names, icons, property name, property class, optional default and
 * suggested values, then extensions. The Unmarshaller's numbered states accept children in that
 * same order. List children are created lazily, and a null list is written the same way as an
 * empty one, as no children at all.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

public class PropertyImpl
    implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Property, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject
{

    /**
     * Optional single child: serializeBody checks for null and writes nothing for it when unset.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue _SuggestedValue;
    /**
     * List of display-name children; stays null until _getDisplayName first creates it, and
     * serializeBody counts null as length zero.
     */
    protected com.sun.xml.bind.util.ListImpl _DisplayName;
    /**
     * Single child that serializeBody passes to the context in all three passes with no null
     * check, unlike the default and suggested values.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PropertyClass _PropertyClass;
    /**
     * List of description children, created lazily by _getDescription; filled in document order
     * while reading.
     */
    protected com.sun.xml.bind.util.ListImpl _Description;
    /**
     * List of property-extension children, created lazily by _getPropertyExtension; the last group
     * written and read.
     */
    protected com.sun.xml.bind.util.ListImpl _PropertyExtension;
    /**
     * List of icon children, created lazily by _getIcon.
     */
    protected com.sun.xml.bind.util.ListImpl _Icon;
    /**
     * Optional single child; null means it is skipped when writing.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue _DefaultValue;
    /**
     * Single child written with no null check, like _PropertyClass.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PropertyName _PropertyName;
    /**
     * Attribute value; while reading it is set from context.addToIdTable, and while writing it
     * passes through context.onID, and only when non-null.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Grammar shared by every instance; null until the first createRawValidator call, then reused
     * by later calls.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Property.class);
    }

    /**
     * Deserializes the grammar only on the first call, then wraps the cached grammar in a new
     * REDocumentDeclaration on each call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((   ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Matches the element name that serializeBody opens and that state 0 of the Unmarshaller
     * accepts.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "property";
    }

    /**
     * Returns a new handler bound to this object, so everything it reads is stored into this
     * instance's fields; the one-argument constructor leaves the start state as the base class
     * sets it.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.Unmarshaller(context);
    }

    // Children are visited three times: for namespace URIs, for attributes, then for the element body.
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each list's size is read once here; a null list counts as zero, so its loops never run
        // and no list is created while writing.
        int idx_DisplayName = ((int) 0);
        int len_DisplayName = ((_DisplayName) == null) ? (0) :_DisplayName.size();
        int idx_Description = ((int) 0);
        int len_Description = ((_Description) == null) ? (0) :_Description.size();
        int idx_PropertyExtension = ((int) 0);
        int len_PropertyExtension = ((_PropertyExtension) == null) ? (0) :_PropertyExtension.size();
        int idx_Icon = ((int) 0);
        int len_Icon = ((_Icon) == null) ? (0) :_Icon.size();
        // The element is opened before the namespace pass so children can declare namespaces on
        // it.
        context.startElement("", "property");
        // The namespace and attribute passes use their own cursors, leaving the idx_ variables at
        // zero for the body pass at the end.
        int displayNameIndex;
        displayNameIndex = ((int) idx_DisplayName);
        int descriptionIndex;
        int iconIndex;
        int propertyExtensionIndex;
        descriptionIndex = ((int) idx_Description);
        iconIndex = ((int) idx_Icon);
        propertyExtensionIndex = ((int) idx_PropertyExtension);
        // Runs from the cursor up to the saved length; with two descriptions it visits indexes 0
        // and 1 and stops when the index equals 2.
        for (; descriptionIndex != len_Description; descriptionIndex += 1) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description.get(descriptionIndex)), "Description");
        }
        for (; displayNameIndex != len_DisplayName; displayNameIndex += 1) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName.get(displayNameIndex)), "DisplayName");
        }
        for (; iconIndex != len_Icon; iconIndex += 1) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Icon.get(iconIndex)), "Icon");
        }
        // Property name and class are required children, so they are handed over in every pass
        // without a null check.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _PropertyName), "PropertyName");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _PropertyClass), "PropertyClass");
        // A one-pass loop used as a conditional: when _DefaultValue is null the break ends it
        // before any call, otherwise the value is visited once.
        for (int iter5 = (1); iter5 > 0; iter5 --) {
            if (_DefaultValue == null) {
                break;
            }
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DefaultValue), "DefaultValue");
        }
        // Same one-pass pattern for the optional suggested value.
        for (int iter6 = (1); iter6 > 0; iter6 --) {
            if (_SuggestedValue == null) {
                break;
            }
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SuggestedValue), "SuggestedValue");
        }
        for (; propertyExtensionIndex != len_PropertyExtension; propertyExtensionIndex += 1) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _PropertyExtension.get(propertyExtensionIndex)), "PropertyExtension");
        }
        // Closes the namespace phase; all namespace declarations must be in before any attribute
        // is started.
        context.endNamespaceDecls();
        // Resets the cursors to zero for the attribute pass; without this each loop would begin
        // with index equal to length, for example 2 == 2, and write no child attributes.
        displayNameIndex = ((int) idx_DisplayName);
        descriptionIndex = ((int) idx_Description);
        iconIndex = ((int) idx_Icon);
        propertyExtensionIndex = ((int) idx_PropertyExtension);
        // The attribute is written only when an id is set, and before any child attributes.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID converts the id for output; any exception is routed to
                // handlePrintConversionException instead of escaping, and endAttribute still runs
                // afterwards.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same child order as the namespace pass, so each child is visited in identical sequence
        // in every pass.
        for (; descriptionIndex != len_Description; descriptionIndex += 1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description.get(descriptionIndex)), "Description");
        }
        for (; displayNameIndex != len_DisplayName; displayNameIndex += 1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName.get(displayNameIndex)), "DisplayName");
        }
        for (; iconIndex != len_Icon; iconIndex += 1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Icon.get(iconIndex)), "Icon");
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _PropertyName), "PropertyName");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _PropertyClass), "PropertyClass");
        for (int iter5 = (1); iter5 > 0; iter5 --) {
            if (_DefaultValue == null) {
                break;
            }
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DefaultValue), "DefaultValue");
        }
        for (int iter6 = (1); iter6 > 0; iter6 --) {
            if (_SuggestedValue == null) {
                break;
            }
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SuggestedValue), "SuggestedValue");
        }
        for (; propertyExtensionIndex != len_PropertyExtension; propertyExtensionIndex += 1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _PropertyExtension.get(propertyExtensionIndex)), "PropertyExtension");
        }
        // Ends the attribute phase; only body content may follow.
        context.endAttributes();
        // The body pass can advance the idx_ variables directly because no later pass needs them.
        for (; idx_Description != len_Description; idx_Description += 1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description.get(idx_Description)), "Description");
        }
        for (; idx_DisplayName != len_DisplayName; idx_DisplayName += 1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName.get(idx_DisplayName)), "DisplayName");
        }
        for (; idx_Icon != len_Icon; idx_Icon += 1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Icon.get(idx_Icon)), "Icon");
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _PropertyName), "PropertyName");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _PropertyClass), "PropertyClass");
        for (int iter5 = (1); iter5 > 0; iter5 --) {
            if (_DefaultValue == null) {
                break;
            }
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DefaultValue), "DefaultValue");
        }
        for (int iter6 = (1); iter6 > 0; iter6 --) {
            if (_SuggestedValue == null) {
                break;
            }
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SuggestedValue), "SuggestedValue");
        }
        for (; idx_PropertyExtension != len_PropertyExtension; idx_PropertyExtension += 1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _PropertyExtension.get(idx_PropertyExtension)), "PropertyExtension");
        }
        // Closes the property element opened at the start of this method.
        context.endElement();
    }

    /**
     * Sends nothing to the context; this element's attribute is written inside serializeBody,
     * between endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_DisplayName = ((int) 0);
        int len_DisplayName = ((_DisplayName) == null) ? (0) :_DisplayName.size();
        int idx_Description = ((int) 0);
        int len_Description = ((_Description) == null) ? (0) :_Description.size();
        int idx_PropertyExtension = ((int) 0);
        int len_PropertyExtension = ((_PropertyExtension) == null) ? (0) :_PropertyExtension.size();
        int idx_Icon = ((int) 0);
        int len_Icon = ((_Icon) == null) ? (0) :_Icon.size();
    }

    /**
     * Sends nothing to the context; namespace declarations for the children are gathered in
     * serializeBody's first pass.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_DisplayName = ((int) 0);
        int len_DisplayName = ((_DisplayName) == null) ? (0) :_DisplayName.size();
        int idx_Description = ((int) 0);
        int len_Description = ((_Description) == null) ? (0) :_Description.size();
        int idx_PropertyExtension = ((int) 0);
        int len_PropertyExtension = ((_PropertyExtension) == null) ? (0) :_PropertyExtension.size();
        int idx_Icon = ((int) 0);
        int len_Icon = ((_Icon) == null) ? (0) :_Icon.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Property.class);
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue getSuggestedValue() {
        return _SuggestedValue;
    }

    /**
     * Passing null removes the suggested value from the output.
     */
    public void setSuggestedValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue value) {
        _SuggestedValue = value;
    }

    /**
     * Returns the same field as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * On the first call a null field is replaced by an empty ListImpl over an ArrayList; later
     * calls return that same instance, so the Unmarshaller and callers add to one shared list.
     */
    protected com.sun.xml.bind.util.ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the field's list itself, so entries a caller adds or removes are what serializeBody
     * writes.
     */
    public java.util.List getDisplayName() {
        return this._getDisplayName();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PropertyClass getPropertyClass() {
        return _PropertyClass;
    }

    /**
     * Unlike the optional children, a null here is still handed to the serializer, because no null
     * check guards it.
     */
    public void setPropertyClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PropertyClass value) {
        _PropertyClass = value;
    }

    /**
     * Lazily creates the description list on first access, in the same way as _getDisplayName.
     */
    protected com.sun.xml.bind.util.ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Description;
    }

    /**
     * Returns the live description list; changes show up in the next serialization.
     */
    public java.util.List getDescription() {
        return this._getDescription();
    }

    /**
     * Lazily creates the extension list; the Unmarshaller calls this in states 11 and 12.
     */
    protected com.sun.xml.bind.util.ListImpl _getPropertyExtension() {
        if (_PropertyExtension == null) {
            _PropertyExtension = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _PropertyExtension;
    }

    public java.util.List getPropertyExtension() {
        return this._getPropertyExtension();
    }

    /**
     * Lazily creates the icon list; the Unmarshaller calls this in states 6 and 7.
     */
    protected com.sun.xml.bind.util.ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Icon;
    }

    public java.util.List getIcon() {
        return this._getIcon();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue getDefaultValue() {
        return _DefaultValue;
    }

    /**
     * Passing null makes serializeBody skip the default value.
     */
    public void setDefaultValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue value) {
        _DefaultValue = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PropertyName getPropertyName() {
        return _PropertyName;
    }

    /**
     * A null here is still passed to the serializer, since the property name is written without a
     * check.
     */
    public void setPropertyName(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PropertyName value) {
        _PropertyName = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * A null id leaves the attribute out; a value set here is not passed through
     * context.addToIdTable, unlike an id read by the Unmarshaller.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    // Reads a <property> element as a state machine driven by SAX events.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Sets the state after delegating to the other constructor, so a caller can resume the
         * handler at any given state number.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing PropertyImpl, the object whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.this);
        }

        /**
         * Consumes a start tag: a state that cannot take the element falls forward to the next
         * state and retries the same event, while return consumes it and break hands it to the
         * base class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case (0):
                        // The == tests compare String references, so a name matches only when the
                        // context supplies the same interned instance as the literal.
                        if ((("property" == ___local)&&("" == ___uri))) {
                            // Saves this element's attributes so state 1 can look up the id among
                            // them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case (1):
                        // Looks the attribute up in the pushed set; if present it is removed from
                        // the set and parsed by eatText1, and either way the machine moves to
                        // state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case (4):
                        // State 4 admits the first description; the number passed to
                        // spawnChildFromEnterElement is 5, the state this handler continues in
                        // after the child.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), (5), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case (5):
                        // State 5 repeats descriptions or takes the first display-name; for
                        // description, description, display-name the states go 4 to 5, 5 to 5,
                        // then 5 to 6.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), (5), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), (6), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case (6):
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), (6), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // The first icon moves the machine on to state 7; a display-name arriving
                        // after an icon is no longer accepted.
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), (7), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case (7):
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), (7), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // State 7 has no fall-forward: after icons a property-name is required,
                        // and any other element is handed to the base class.
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            _PropertyName = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyNameImpl.class), (8), ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case (8):
                        // State 8 likewise requires property-class directly after the property
                        // name.
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            _PropertyClass = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyClassImpl.class), (9), ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case (9):
                        // State 9 takes an optional default-value; without one it falls forward to
                        // state 10 and retries the same element there.
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            _DefaultValue = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultValueImpl.class), (10), ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue;
                    case (10):
                        // State 10 takes an optional suggested-value and otherwise falls forward
                        // to state 11.
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            _SuggestedValue = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SuggestedValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SuggestedValueImpl.class), (11), ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    case (11):
                        // State 11 takes the first property-extension; state 12 then accepts any
                        // number of further extensions.
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            _getPropertyExtension().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyExtensionImpl.class), (12), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 12;
                        continue;
                    case (12):
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            _getPropertyExtension().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyExtensionImpl.class), (12), ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case (13):
                        // State 13 is reached after the closing tag, so further events are given
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the id value with the context and stores the returned string; conversion
         * failures go to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Consumes an end tag: states with only optional children fall forward, states 7 and 8 are
         * absent because their children are required, and only state 12 accepts the closing
         * property tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case (1):
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case (4):
                        // Example: a property holding only a name and a class sits in state 9 when
                        // its end tag arrives; it falls forward 9 to 10 to 11 to 12, matches, and
                        // ends in state 13.
                        state = 5;
                        continue;
                    case (5):
                        state = 6;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (9):
                        state = 10;
                        continue;
                    case (10):
                        state = 11;
                        continue;
                    case (11):
                        state = 12;
                        continue;
                    case (12):
                        if (("property" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made when the element started in
                            // state 0.
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case (13):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1, a matching attribute event moves to state 2 to wait for its value; any other
         * attribute skips the id and falls forward.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case (1):
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case (4):
                        state = 5;
                        continue;
                    case (5):
                        state = 6;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (9):
                        state = 10;
                        continue;
                    case (10):
                        state = 11;
                        continue;
                    case (11):
                        state = 12;
                        continue;
                    case (13):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 follows the id's text, and ending that attribute moves on to the child states at
         * 4.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case (3):
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case (1):
                        // Same id lookup as state 1 in enterElement, so the id is read whichever
                        // event first arrives after the start tag.
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case (4):
                        state = 5;
                        continue;
                    case (5):
                        state = 6;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (9):
                        state = 10;
                        continue;
                    case (10):
                        state = 11;
                        continue;
                    case (11):
                        state = 12;
                        continue;
                    case (13):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 is the only state that keeps text, using it as the id value; state 1 first tries
         * the pushed attributes.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case (2):
                            // The state moves to 3 before eatText1 runs, so the next
                            // leaveAttribute finds state 3 even when parsing reports an error.
                            state = 3;
                            eatText1(value);
                            return ;
                        case (1):
                            attIdx = context.getAttribute("", "");
                            if (attIdx>= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue;
                            }
                            state = 4;
                            continue;
                        case (4):
                            state = 5;
                            continue;
                        case (5):
                            state = 6;
                            continue;
                        case (6):
                            state = 7;
                            continue;
                        case (9):
                            state = 10;
                            continue;
                        case (10):
                            state = 11;
                            continue;
                        case (11):
                            state = 12;
                            continue;
                        case (13):
                            // Text after the closing tag is given back to the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any state not listed, such as between required children, is dropped
                    // without error.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime exception raised while handling text is reported together with that
                // text through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
