/*
 * Maps a forward element in the empty namespace to a Java object and back. The object holds six
 * string attributes, three optional single children and a list of set-property children.
 * serializeBody writes the object in three passes over the same children: namespace URIs, then
 * attributes, then body content. The child order icon, display-name, description, set-property
 * must therefore be the same in every pass. The inner Unmarshaller rebuilds the object from
 * SAX-style events with a numbered state machine. It reads the attributes lazily on the first
 * event after the start tag, then accepts children in that same order, writing straight into the
 * protected fields that serializeBody reads.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

public class ForwardImpl implements com.renvolin.j2ee.xmlbinding.struts_config_1_1.Forward, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject
{

    /**
     * Optional single child; when null, the display-name element is not written, and it stays null
     * if the element was never read.
     */
    protected com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName _DisplayName;
    protected com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description _Description;
    /**
     * Stays null until _getSetProperty first runs; serializeBody treats a null list as zero
     * entries and does not create it.
     */
    protected com.sun.xml.bind.util.ListImpl _SetProperty;
    /**
     * Like _Name, this attribute is written without a null check and is required when reading. A
     * missing path attribute sends the event to the superclass handler instead of advancing the
     * state.
     */
    protected String _Path;
    /**
     * Optional single child, filled when an icon element arrives in unmarshaller state 19.
     */
    protected com.renvolin.j2ee.xmlbinding.struts_config_1_1.Icon _Icon;
    /**
     * Kept as raw text, not a boolean. On reading, the value must pass a token datatype check in
     * handleText and is then whitespace-collapsed, so " a   b " becomes "a b".
     */
    protected String _Redirect;
    protected String _Name;
    /**
     * Stored after whitespace replacement, with no datatype test when reading or writing.
     */
    protected String _ClassName;
    /**
     * Filled from what context.addToIdTable returns when reading, and passed through context.onID
     * when writing.
     */
    protected String _Id;
    /**
     * Read the same way as _Redirect (token check, then collapse), but written first among this
     * element's attributes.
     */
    protected String _ContextRelative;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.JAXBVersion.class);
    /**
     * Token datatypes that handleText uses to test text before storing it. datatype0 to datatype3
     * check redirect values, and datatype4 to datatype7 check contextRelative values; each refers
     * to the same TokenType instance.
     */
    private final static org.relaxng.datatype.Datatype datatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype datatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype datatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype datatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype datatype4 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype datatype5 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype datatype6 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static org.relaxng.datatype.Datatype datatype7 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Built on the first createRawValidator call and then shared by every instance, which is why
     * it is a non-final static.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.struts_config_1_1.Forward.class);
    }

    /**
     * Returns the empty namespace. Together with the local name forward, this is the element name
     * that serializeBody opens with startElement and that the Unmarshaller expects in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "forward";
    }

    public com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName getDisplayName() {
        return _DisplayName;
    }

    /**
     * Stores the reference as given; passing null drops the display-name child from all three
     * serialization passes.
     */
    public void setDisplayName(com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName value) {
        _DisplayName = value;
    }

    public com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description value) {
        _Description = value;
    }

    /**
     * Creates the backing list on first access, so callers never get null. It returns the same
     * instance every time, so edits through it change what serializeBody writes, and the
     * Unmarshaller appends set-property children to it.
     */
    protected com.sun.xml.bind.util.ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Returns the live list, not a copy. Calling it creates the list, unlike serializeBody, which
     * leaves a null list alone.
     */
    public java.util.List getSetProperty() {
        return _getSetProperty();
    }

    public String getPath() {
        return _Path;
    }

    /**
     * No check here; a null path still makes serializeBody start a path attribute.
     */
    public void setPath(String value) {
        _Path = value;
    }

    public com.renvolin.j2ee.xmlbinding.struts_config_1_1.Icon getIcon() {
        return _Icon;
    }

    public void setIcon(com.renvolin.j2ee.xmlbinding.struts_config_1_1.Icon value) {
        _Icon = value;
    }

    public String getRedirect() {
        return _Redirect;
    }

    public void setRedirect(String value) {
        _Redirect = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getClassName() {
        return _ClassName;
    }

    public void setClassName(String value) {
        _ClassName = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Setting an id here does not go through addToIdTable; only the Unmarshaller calls that, and
     * writing goes through onID.
     */
    public void setId(String value) {
        _Id = value;
    }

    public String getContextRelative() {
        return _ContextRelative;
    }

    public void setContextRelative(String value) {
        _ContextRelative = value;
    }

    /**
     * Each call returns a fresh Unmarshaller bound to this object, so the events fed to it fill
     * this instance's fields rather than a new object.
     */
    public com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context) {
        return new ForwardImpl.Unmarshaller(context);
    }

    /**
     * The serializer protocol needs three walks over the children: childAsURIs before
     * endNamespaceDecls, childAsAttributes before endAttributes, and childAsBody before
     * endElement. This element's own attributes go between endNamespaceDecls and the child
     * attribute pass. Each walk of the set-property list has its own counter (idx7, idx1, idx0),
     * all starting at 0. With two entries, every pass visits get(0) and then get(1).
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // len0 is taken once, up front, and all three passes stop at it, so the list must not
        // change size while the object is being serialized.
        int idx0 = 0;
        int len0;
        if (_SetProperty == null) {
            len0 = 0;
        } else {
            len0 = _SetProperty.size();
        }
        // Opens the element before any child or attribute work; everything below belongs to it
        // until endElement.
        context.startElement("", "forward");
        Object honorThis;
        // Copy of the start index for the namespace pass. It is taken before the body pass at the
        // end advances idx0 itself.
        int idx7 = idx0;
        if (_ContextRelative != null) {
            honorThis = _ContextRelative;
        }
        if (_Redirect!= null) {
            honorThis = _Redirect;
        }
        // each optional child is written at most once
        int idx6 = 1;
        while ((idx6 > 0) && (_Icon != null)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Icon), "Icon");
            idx6 = (idx6 -1);
        }
        int idx5 = 1;
        while ((idx5 > 0) && (_DisplayName != null)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            idx5 = (idx5 -1);
        }
        int idx4 = 1;
        while ((idx4 > 0) && (_Description != null)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            idx4 = (idx4 -1);
        }
        // Namespace pass over every set-property entry; idx7 runs from 0 up to len0.
        while (idx7!= len0) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SetProperty.get(idx7 ++)), "SetProperty");
        }
        // Ends the namespace-declaration phase, which comes before the startAttribute calls for
        // this element below.
        context.endNamespaceDecls();
        // Fresh counter for the attribute pass over set-property, independent of idx7.
        int idx1 = idx0;
        // Optional attribute, omitted entirely when null. The value is a non-null String at this
        // point, so the first instanceof branch is the one that writes it.
        if (_ContextRelative!= null) {
            context.startAttribute("", "contextRelative");
            honorThis = _ContextRelative;
            if (honorThis instanceof String) {
                try {
                    // A conversion failure is handed to Util.handlePrintConversionException
                    // together with this object and the serializer, rather than propagating from
                    // here directly.
                    context.text(_ContextRelative, "ContextRelative");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (honorThis instanceof String) {
                    try {
                        context.text(_ContextRelative, "ContextRelative");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (honorThis instanceof String) {
                        try {
                            context.text(_ContextRelative, "ContextRelative");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (honorThis instanceof String) {
                            try {
                                context.text(_ContextRelative, "ContextRelative");
                            } catch (java.lang.Exception e) {
                                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "ContextRelative", honorThis);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // className is written as it is, with no type test, unlike contextRelative and redirect.
        if (_ClassName!= null) {
            context.startAttribute("", "className");
            try {
                context.text(_ClassName, "ClassName");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same pattern as contextRelative: skipped when null, otherwise written inside its own
        // startAttribute/endAttribute pair.
        if (_Redirect!= null) {
            context.startAttribute("", "redirect");
            honorThis = _Redirect;
            if (honorThis instanceof String) {
                try {
                    context.text(_Redirect, "Redirect");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (honorThis instanceof String) {
                    try {
                        context.text(_Redirect, "Redirect");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (honorThis instanceof String) {
                        try {
                            context.text(_Redirect, "Redirect");
                        } catch (java.lang.Exception e) {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (honorThis instanceof String) {
                            try {
                                context.text(_Redirect, "Redirect");
                            } catch (java.lang.Exception e) {
                                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Redirect", honorThis);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // path and name have no null check, so both attributes are always started; what
        // context.text does with a null value decides the output.
        context.startAttribute("", "path");
        try {
            context.text(_Path, "Path");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only when an id is set. The value is passed through context.onID together with this
        // object before it is written, and a failure is handled like any other attribute's.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass for the children, in the same order as the namespace pass; it has to run
        // before endAttributes.
        int idx3 = 1;
        while ((idx3 > 0) && (_Icon != null)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Icon), "Icon");
            idx3 = (idx3 -1);
        }
        int idx2 = 1;
        while ((idx2 > 0) && (_DisplayName != null)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            idx2 = (idx2 -1);
        }
        int idx_0 = 1;
        while ((idx_0 > 0) && (_Description != null)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            idx_0 = (idx_0 -1);
        }
        // idx1 walks the whole list again from 0.
        while (idx1!= len0) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SetProperty.get(idx1 ++)), "SetProperty");
        }
        // Closes the attribute phase; only child content follows.
        context.endAttributes();
        // Body pass. Children are written as nested content in the order icon, display-name,
        // description, set-property, the order in which the Unmarshaller accepts them in states 19
        // to 23.
        int idx_1 = 1;
        while ((idx_1 > 0) && (_Icon != null)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Icon), "Icon");
            idx_1 = (idx_1 -1);
        }
        int idx_2 = 1;
        while ((idx_2 > 0) && (_DisplayName != null)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            idx_2 = (idx_2 -1);
        }
        int idx_3 = 1;
        while ((idx_3 > 0) && (_Description != null)) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            idx_3 = (idx_3 -1);
        }
        // This pass advances idx0 itself, which is why the earlier passes took copies of it.
        while (idx0 != len0) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SetProperty.get(idx0++)), "SetProperty");
        }
        // Ends the forward element opened by startElement.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0;
        if (_SetProperty == null) {
            len0 = 0;
        } else {
            len0 = _SetProperty.size();
        }
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0;
        if (_SetProperty == null) {
            len0 = 0;
        } else {
            len0 = _SetProperty.size();
        }
    }

    /**
     * Exposes _Id under the name IdentifiableObject uses; null when no id was set or read.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports the Forward interface as the public type of this object.
     */
    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.struts_config_1_1.Forward.class);
    }

    /**
     * Builds the shared grammar on the first call and wraps it in a new REDocumentDeclaration on
     * each call, so callers get separate declarations over one grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that builds this object from SAX events of a forward element.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the initial one. state is
         * assigned after the public constructor runs, so it overrides whatever that leaves.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ForwardImpl, the object this handler fills in.
         */
        public Object owner() {
            return ForwardImpl.this;
        }

        /**
         * Each case either consumes the event with return, re-runs the switch in a new state with
         * continue without consuming it, or breaks to the superclass handler when the event does
         * not fit. State 0 only parks the attributes; the next event walks states 1 to 16 to pull
         * them out. For <forward path="/a" name="x"> then <set-property>, the start tag moves 0 to
         * 1. The set-property event then skips 1, 4 and 7, stores /a at 10 and x at 13, passes 16
         * to 21, and adds the child at 22.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which matches only when the event supplies
                        // the same interned String instances as these literals.
                        if (("forward" == ___local)&&("" == ___uri)) {
                            // Parks the start tag's attributes in the context for later states to
                            // fetch; leaveElement pops them in state 23.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Optional contextRelative. consumeAttribute hands the value to the
                        // attribute path (enterAttribute state 2, handleText, leaveAttribute state
                        // 3) instead of returning it. The element event is then re-sent to the
                        // context's current handler so that it is not lost.
                        attIdx = context.getAttribute("", "contextRelative");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // Optional className. eatAttribute returns the raw value, which eatText4
                        // stores. The state is set to 7 before eatText4 runs, and continue then
                        // checks redirect against the same event.
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText4($value);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        // redirect is handled like contextRelative, through the attribute events
                        // and the datatype checks in handleText state 8.
                        attIdx = context.getAttribute("", "redirect");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        // path is required: with no path attribute the case breaks, and the event
                        // goes to the superclass handler instead of moving on.
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 13;
                            eatText1($value);
                            continue;
                        }
                        break;
                    case  13 :
                        // name is required in the same way as path.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 16;
                            eatText2($value);
                            continue;
                        }
                        break;
                    case  16 :
                        // A value found here goes to eatText3, which stores it as _Id through the
                        // context's ID table; when it is absent, reading moves on to the children.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 19;
                            eatText3($value);
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        // Optional icon child. spawnChildFromEnterElement builds an IconImpl for
                        // the element, and the result is stored in _Icon. 20 is passed as the next
                        // state, the one that looks for display-name.
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _Icon = ((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.IconImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 20;
                        continue;
                    case  20 :
                        // display-name and description follow the same pattern; each is tested
                        // once, and only in this order.
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DisplayNameImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DescriptionImpl.class), 22, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 22;
                        continue;
                    case  22 :
                        // The first set-property moves the machine to 23. State 23 repeats the
                        // same test and passes 23 again, so any number of further set-property
                        // children are appended to the list from _getSetProperty.
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            _getSetProperty().add(((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 23;
                        continue;
                    // Only further set-property elements fit here; any other element breaks to the
                    // superclass handler.
                    case  23 :
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            _getSetProperty().add(((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After the end tag (state 24, set in leaveElement), control returns to the
                    // parent handler with the same event.
                    case  24 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores path after WhiteSpaceProcessor.replace. That turns each tab, carriage return and
         * line feed into a space without trimming, so the length stays the same. Failures go to
         * handleParseConversionException.
         */
        private void eatText1(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Path = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replacement as eatText1, applied to name.
         */
        private void eatText2(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Name = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Hands the raw value to context.addToIdTable and keeps what it returns as _Id; no
         * whitespace processing is applied here.
         */
        private void eatText3(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * className gets the same replacement as path and name.
         */
        private void eatText4(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ClassName = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1 to 16 read any attributes still pending, exactly as enterElement does; this
         * matters for a forward element with no children. States 19 to 22 fall through, since
         * every child is optional. Only the end of forward in state 23 is accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "contextRelative");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // After the attribute has been consumed, the end-tag event is re-sent
                            // to the current handler, mirroring enterElement.
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText4($value);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "redirect");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 13;
                            eatText1($value);
                            continue;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 16;
                            eatText2($value);
                            continue;
                        }
                        break;
                    case  16 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 19;
                            eatText3($value);
                            continue;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  20 :
                        state = 21;
                        continue;
                    case  21 :
                        state = 22;
                        continue;
                    case  22 :
                        state = 23;
                        continue;
                    case  23 :
                        // For <forward path="/a" name="x"/>, the end tag walks 1 to 23, storing
                        // path and name on the way. It then pops the attributes pushed in state 0
                        // and moves to 24, which marks the element as finished.
                        if (("forward" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    // Once the element is finished, a further end tag belongs to the parent, so
                    // control is handed back with this event.
                    case  24 :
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
         * Handles attribute events for the attributes pushed in state 0. A matching name moves to
         * the matching in-attribute state (2, 5, 8, 11, 14 or 17) and waits for its text. An
         * optional attribute that does not match is skipped with continue, while a mismatch at
         * path or name breaks to the superclass handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("contextRelative" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("path" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        break;
                    case  13 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        break;
                    case  16 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        }
                        state = 19;
                        continue;
                    // No attribute belongs to the child states, so 19 to 22 run forward to 23.
                    // State 23 has no case here, so the event goes to the superclass.
                    case  19 :
                        state = 20;
                        continue;
                    case  20 :
                        state = 21;
                        continue;
                    case  21 :
                        state = 22;
                        continue;
                    case  22 :
                        state = 23;
                        continue;
                    case  24 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 3, 6, 9, 12, 15 and 18 accept only the end of the attribute they opened, and move
         * to the next attribute's state. For example, path goes from 10 to 11 in enterAttribute,
         * to 12 after handleText, and to 13 here. The pending-attribute states repeat the
         * enterElement logic.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "contextRelative");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if (("contextRelative" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText4($value);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  6 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "redirect");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 10;
                        continue;
                    case  9 :
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 13;
                            eatText1($value);
                            continue;
                        }
                        break;
                    case  12 :
                        if (("path" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 16;
                            eatText2($value);
                            continue;
                        }
                        break;
                    case  15 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 19;
                            eatText3($value);
                            continue;
                        }
                        state = 19;
                        continue;
                    case  18 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        state = 20;
                        continue;
                    case  20 :
                        state = 21;
                        continue;
                    case  21 :
                        state = 22;
                        continue;
                    case  22 :
                        state = 23;
                        continue;
                    case  24 :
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
         * A RuntimeException thrown while handling text, including any that escapes the eatText
         * methods, is passed to handleUnexpectedTextException with the text. Unlike the other
         * handlers, unmatched states and a missing path or name simply return, so such text is
         * dropped rather than sent to the superclass.
         */
        public void handleText(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "contextRelative");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // contextRelative text is tested against datatype4 to datatype7 in
                            // turn. The first one that accepts it stores the value through its
                            // eatText method and moves to 3; text that none accepts is ignored,
                            // and the state stays at 2.
                            if (datatype4 .isValid(value, null)) {
                                state = 3;
                                eatText9(value);
                                return ;
                            }
                            if (datatype5 .isValid(value, null)) {
                                state = 3;
                                eatText10(value);
                                return ;
                            }
                            if (datatype6 .isValid(value, null)) {
                                state = 3;
                                eatText11(value);
                                return ;
                            }
                            if (datatype7 .isValid(value, null)) {
                                state = 3;
                                eatText12(value);
                                return ;
                            }
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 7;
                                eatText4($value);
                                continue;
                            }
                            state = 7;
                            continue;
                        case  5 :
                            // Text inside className is stored directly, without a datatype test,
                            // and state 6 then waits for the attribute to close.
                            state = 6;
                            eatText4(value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "redirect");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 10;
                            continue;
                        case  8 :
                            // redirect text goes through datatype0 to datatype3 in the same way,
                            // ending in state 9.
                            if (datatype0 .isValid(value, null)) {
                                state = 9;
                                eatText5(value);
                                return ;
                            }
                            if (datatype1 .isValid(value, null)) {
                                state = 9;
                                eatText6(value);
                                return ;
                            }
                            if (datatype2 .isValid(value, null)) {
                                state = 9;
                                eatText7(value);
                                return ;
                            }
                            if (datatype3 .isValid(value, null)) {
                                state = 9;
                                eatText8(value);
                                return ;
                            }
                            return ;
                        case  10 :
                            attIdx = context.getAttribute("", "path");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 13;
                                eatText1($value);
                                continue;
                            }
                            return ;
                        case  11 :
                            // Text of path, name and the identifier is stored at once (states 11,
                            // 14 and 17), and the next state waits for the matching
                            // leaveAttribute.
                            state = 12;
                            eatText1(value);
                            return ;
                        case  13 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 16;
                                eatText2($value);
                                continue;
                            }
                            return ;
                        case  14 :
                            state = 15;
                            eatText2(value);
                            return ;
                        case  16 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 19;
                                eatText3($value);
                                continue;
                            }
                            state = 19;
                            continue;
                        case  17 :
                            state = 18;
                            eatText3(value);
                            return ;
                        case  19 :
                            state = 20;
                            continue;
                        case  20 :
                            state = 21;
                            continue;
                        case  21 :
                            state = 22;
                            continue;
                        case  22 :
                            state = 23;
                            continue;
                        case  24 :
                            // Text after the end tag belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (final java.lang.RuntimeException $e) {
                handleUnexpectedTextException(value, $e);
                return ;
            }
        }

        /**
         * Stores redirect after WhiteSpaceProcessor.collapse, which also trims the value and
         * merges runs of spaces, so " a   b " becomes "a b".
         */
        private void eatText5(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Redirect = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse into _Redirect as eatText5, reached when datatype1 accepts the text.
         */
        private void eatText6(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Redirect = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse into _Redirect, reached when datatype2 accepts the text.
         */
        private void eatText7(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Redirect = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse into _Redirect, reached when datatype3 accepts the text.
         */
        private void eatText8(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Redirect = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores contextRelative after collapse, reached when datatype4 accepts the text in state
         * 2.
         */
        private void eatText9(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ContextRelative = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse into _ContextRelative, reached when datatype5 accepts the text.
         */
        private void eatText10(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ContextRelative = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse into _ContextRelative, reached when datatype6 accepts the text.
         */
        private void eatText11(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ContextRelative = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse into _ContextRelative, reached when datatype7 accepts the text.
         */
        private void eatText12(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ContextRelative = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
