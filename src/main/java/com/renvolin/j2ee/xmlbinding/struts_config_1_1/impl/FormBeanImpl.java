/*
 * Maps one struts-config form-bean element to a Java object and back: the element's attributes
 * (dynamic, type, className, name and an id) and its children (icon, display-name, description,
 * any number of set-property, then any number of form-property) are held in fields with plain
 * getters and setters. The inner Unmarshaller is a numbered-state machine that the unmarshalling
 * context drives with SAX-style enter/leave/text callbacks, filling those fields in schema order
 * and handing each child element to its own spawned handler. serializeBody writes the same data
 * back in three passes over the children (namespace URIs, attributes, body), with this element's
 * own attributes emitted in the middle pass. createRawValidator supplies a grammar for validation,
 * built once and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.DisplayName;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.FormBean;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Icon;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;

import org.relaxng.datatype.Datatype;
import org.xml.sax.SAXException;

/**
 * JAXB content implementation of the struts-config <code>form-bean</code> element.
 */
public class FormBeanImpl implements FormBean, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Set from a display-name child element during unmarshalling; null when the element had none,
     * and then skipped by every serialization pass.
     */
    protected DisplayName _DisplayName;
    /**
     * Filled from the required type attribute; serializeBody writes it without a null check,
     * unlike className and id.
     */
    protected String _Type;
    protected Description _Description;
    /**
     * Holds the dynamic attribute after whitespace collapsing; only written back out when
     * non-null.
     */
    protected String _Dynamic;
    /**
     * Created lazily by _getSetProperty, so it stays null until the list is first asked for;
     * serialization treats null as an empty list and does not create it.
     */
    protected com.sun.xml.bind.util.ListImpl _SetProperty;
    protected Icon _Icon;
    /**
     * Lazily created in the same way as _SetProperty; the Unmarshaller appends form-property
     * children here in document order.
     */
    protected com.sun.xml.bind.util.ListImpl _FormProperty;
    protected String _Name;
    protected String _ClassName;
    /**
     * Stores whatever context.addToIdTable returned for the incoming id, and is what
     * ____jaxb____getId reports.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.JAXBVersion.class);
    /**
     * The four datatypes are tried in order by handleText in state 2; a dynamic value that none of
     * them accepts is not stored.
     */
    private final static Datatype dynamicDatatype0 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dynamicDatatype1 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dynamicDatatype2 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    private final static Datatype dynamicDatatype3 = com.sun.msv.datatype.xsd.TokenType.theInstance;
    /**
     * Shared by all instances and filled on the first createRawValidator call, so later calls
     * reuse the same grammar object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return FormBean.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name the Unmarshaller compares against in state 0 and when the element closes in state
     * 21.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "form-bean";
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public String getDynamic() {
        return _Dynamic;
    }

    public void setDynamic(String value) {
        _Dynamic = value;
    }

    /**
     * Creates the backing ListImpl over an ArrayList on first call and returns the same object
     * afterwards, so every caller sees one shared list.
     */
    protected com.sun.xml.bind.util.ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new ListImpl(new java.util.ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Returns the live field, not a copy: adding to or removing from the result changes what
     * serializeBody writes.
     */
    public java.util.List getSetProperty() {
        return this._getSetProperty();
    }

    public Icon getIcon() {
        return _Icon;
    }

    public void setIcon(Icon value) {
        _Icon = value;
    }

    protected com.sun.xml.bind.util.ListImpl _getFormProperty() {
        if (_FormProperty == null) {
            _FormProperty = new ListImpl(new java.util.ArrayList());
        }
        return _FormProperty;
    }

    public java.util.List getFormProperty() {
        return this._getFormProperty();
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

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance, so its state starts where the
     * Unmarshaller constructor leaves it and the results land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FormBeanImpl.Unmarshaller(context);
    }

    /**
     * Emits the start tag, then three passes over the same children in schema order: childAsURIs
     * before endNamespaceDecls, this element's attributes plus childAsAttributes before
     * endAttributes, then childAsBody before endElement. The passes must visit the same children
     * in the same order or their namespace, attribute and body output would not line up.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // List sizes are read once here with null counting as zero; for example two set-property
        // entries give a bound of 2, and each pass walks indexes 0 and 1.
        int __i_SetProperty = 0;
        int __g_SetProperty = ((_SetProperty == null)?0:_SetProperty.size());
        int __i_FormProperty = 0;
        int __g_FormProperty = ((_FormProperty == null)?0:_FormProperty.size());
        context.startElement("", "form-bean");
        // Each pass gets its own copy of the start index, so the URI and attribute passes do not
        // advance the counters the body pass uses later.
        int __i_SetProperty4Uri = __i_SetProperty;
        int __i_FormProperty2Uri = __i_FormProperty;
        if (_Dynamic!= null) {
            java.lang.Object pObject0 = _Dynamic;
        }
        // A loop that runs at most once and breaks on null acts as an if-guard: a missing icon is
        // simply left out of this pass.
        for (int textOnce0 = 1; textOnce0 > 0; textOnce0 --) {
            if (_Icon == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _Icon), "Icon");
        }
        for (int textOnce0 = 1; textOnce0 > 0; textOnce0 --) {
            if (_DisplayName == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int textOnce0 = 1; textOnce0 > 0; textOnce0 --) {
            if (_Description == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // Indexes advance inside get, so the loop stops exactly when the counter reaches the size
        // captured at the top.
        while (__i_SetProperty4Uri != __g_SetProperty) {
            context.childAsURIs(((JAXBObject) _SetProperty.get(__i_SetProperty4Uri ++)), "SetProperty");
        }
        while (__i_FormProperty2Uri != __g_FormProperty) {
            context.childAsURIs(((JAXBObject) _FormProperty.get(__i_FormProperty2Uri ++)), "FormProperty");
        }
        // Closes the namespace-declaration phase; the attribute writes below come after it.
        context.endNamespaceDecls();
        int __i_SetProperty4Att = __i_SetProperty;
        int __i_FormProperty2Att = __i_FormProperty;
        // dynamic is optional, so its attribute is only opened and closed when the field is set.
        if (_Dynamic!= null) {
            context.startAttribute("", "dynamic");
            {
                java.lang.Object pObject1 = _Dynamic;
                // _Dynamic is declared as String and is non-null here, so this first branch is
                // taken; a text conversion failure is passed to
                // Util.handlePrintConversionException instead of propagating.
                if ((pObject1 instanceof java.lang.String)) {
                    try {
                        context.text(((java.lang.String) pObject1), "Dynamic");
                    } catch (java.lang.Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if ((pObject1 instanceof java.lang.String)) {
                        try {
                            context.text(((java.lang.String) pObject1), "Dynamic");
                        } catch (java.lang.Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if ((pObject1 instanceof String)) {
                            try {
                                context.text(((String) pObject1), "Dynamic");
                            } catch (java.lang.Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if ((pObject1 instanceof String)) {
                                try {
                                    context.text(((String) pObject1), "Dynamic");
                                } catch (java.lang.Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Dynamic", pObject1);
                            }
                        }
                    }
                }
            }
            context.endAttribute();
        }
        // Written on every call whatever the field holds, matching the schema rule that the
        // Unmarshaller also enforces in state 4.
        context.startAttribute("", "type");
        try {
            context.text(((java.lang.String) _Type), "Type");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // className is optional, so an unset field produces no attribute at all.
        if (_ClassName!= null) {
            context.startAttribute("", "className");
            try {
                context.text(((java.lang.String) _ClassName), "ClassName");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // name, like type, is written on every call.
        context.startAttribute("", "name");
        try {
            context.text(((java.lang.String) _Name), "Name");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The id value goes through context.onID with this object before it is written as text.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: each present child contributes its attributes to the serializer in the same
        // order used for the URI pass.
        for (int attOnce0 = 1; attOnce0 > 0; attOnce0 --) {
            if (_Icon == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Icon), "Icon");
        }
        for (int attOnce0 = 1; attOnce0 > 0; attOnce0 --) {
            if (_DisplayName == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int attOnce0 = 1; attOnce0 > 0; attOnce0 --) {
            if (_Description == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        while (__i_SetProperty4Att != __g_SetProperty) {
            context.childAsAttributes(((JAXBObject) _SetProperty.get(__i_SetProperty4Att ++)), "SetProperty");
        }
        while (__i_FormProperty2Att != __g_FormProperty) {
            context.childAsAttributes(((JAXBObject) _FormProperty.get(__i_FormProperty2Att ++)), "FormProperty");
        }
        // Ends the attribute phase; only body content may follow.
        context.endAttributes();
        // Third pass writes each child's content, again icon, display-name, description,
        // set-property, form-property, the order the Unmarshaller expects to read them back.
        for (int bodyOnce0 = 1; bodyOnce0 > 0; bodyOnce0 --) {
            if (_Icon == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _Icon), "Icon");
        }
        for (int bodyOnce0 = 1; bodyOnce0 > 0; bodyOnce0 --) {
            if (_DisplayName == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int bodyOnce0 = 1; bodyOnce0 > 0; bodyOnce0 --) {
            if (_Description == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        // Uses the original counters, still 0, since only their copies moved in the earlier
        // passes.
        while (__i_SetProperty != __g_SetProperty) {
            context.childAsBody(((JAXBObject) _SetProperty.get(__i_SetProperty ++)), "SetProperty");
        }
        while (__i_FormProperty != __g_FormProperty) {
            context.childAsBody(((JAXBObject) _FormProperty.get(__i_FormProperty ++)), "FormProperty");
        }
        context.endElement();
    }

    /**
     * Emits nothing itself; this element's attributes are written from serializeBody between
     * endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int __i_SetProperty5 = 0;
        int __g_SetProperty5 = ((_SetProperty == null)?0:_SetProperty.size());
        int __i_FormProperty3 = 0;
        int __g_FormProperty3 = ((_FormProperty == null)?0:_FormProperty.size());
    }

    /**
     * Emits nothing itself; the children's namespace URIs are declared from the first pass of
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int __i_SetProperty6 = 0;
        int __g_SetProperty6 = ((_SetProperty == null)?0:_SetProperty.size());
        int __i_FormProperty4 = 0;
        int __g_FormProperty4 = ((_FormProperty == null)?0:_FormProperty.size());
    }

    /**
     * Gives the id-aware marshaller the same stored id value that getId returns.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (FormBean.class);
    }

    /**
     * The grammar is deserialized only while the static cache is null; each call still wraps it in
     * a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that rebuilds a form-bean from SAX events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, waiting for the opening form-bean element.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------");
        }

        /**
         * Allows resuming at a given state; state is assigned after the chained constructor so the
         * base class setup cannot overwrite it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, so callers can fetch the finished FormBeanImpl from the
         * handler.
         */
        public java.lang.Object owner() {
            return FormBeanImpl.this;
        }

        /**
         * States follow the schema: 0 start tag, 1 dynamic, 4 type, 7 className, 10 name, 13 id,
         * 16 icon, 17 display-name, 18 description, 19-20 set-property, 21 form-property, 22 done.
         * Element names are compared with ==, so a match needs the interned string instance, which
         * string literals always are.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            // continue outer re-runs the switch with the new state, so one event can pass through
            // several optional states; for example a set-property start tag in state 16 moves 16,
            // 17, 18, 19 before it matches.
            outer : while (true) {
                switch (state) {
                    // Only the form-bean start tag is accepted here; anything else falls to the
                    // base class handling below.
                    case  0 :
                        if (("form-bean" == ___local)&&("" == ___uri)) {
                            // The attributes are stacked on the context so later states can pull
                            // type, name and the others out by name, whichever callback arrives.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // name is required: if it is absent the break sends the event to the base
                    // class instead of moving on.
                    case  10 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatName(v);
                            continue outer;
                        }
                        break;
                    // display-name is optional; any other element moves on to state 18 and is
                    // re-tested there.
                    case  17 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            // The child is parsed by its own handler; the 18 passed is the state
                            // this handler resumes in once that child ends, where description is
                            // checked next.
                            DisplayNameImpl c = ((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DisplayNameImpl.class), 18, ___uri, ___local, ___qname, __atts));
                            _DisplayName = c;
                            return ;
                        }
                        state = 18;
                        continue outer;
                    // type is required as well: a missing attribute breaks out to the base class
                    // rather than advancing to 7.
                    case  4 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatType(v);
                            continue outer;
                        }
                        break;
                    // After at least one set-property, another set-property keeps the state at 20,
                    // a form-property switches to 21, and anything else skips to 21.
                    case  20 :
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            SetPropertyImpl c = ((SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            _getSetProperty().add(c);
                            return ;
                        }
                        if (("form-property" == ___local)&&("" == ___uri)) {
                            FormPropertyImpl c = ((FormPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormPropertyImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            _getFormProperty().add(c);
                            return ;
                        }
                        // With no more set-property or form-property elements, state 21 decides
                        // whether the next event is allowed.
                        state = 21;
                        continue outer;
                    // className is optional: found or not, the machine moves to state 10.
                    case  7 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatClassName(v);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    // dynamic is not read with eatAttribute: consumeAttribute sends it through the
                    // attribute callbacks (states 2 and 3 below), then the current event is
                    // re-dispatched to the current handler.
                    case  1 :
                        attIdx = context.getAttribute("", "dynamic");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 4;
                        continue outer;
                    // description is optional; absent, the machine continues to the set-property
                    // states.
                    case  18 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            DescriptionImpl c = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DescriptionImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            _Description = c;
                            return ;
                        }
                        state = 19;
                        continue outer;
                    // icon is optional and must come first among the children.
                    case  16 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            IconImpl c = ((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.IconImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            _Icon = c;
                            return ;
                        }
                        state = 17;
                        continue outer;
                    // Only further form-property elements are accepted here; a set-property after
                    // a form-property falls to the base class.
                    case  21 :
                        if (("form-property" == ___local)&&("" == ___uri)) {
                            FormPropertyImpl c = ((FormPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.FormPropertyImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            _getFormProperty().add(c);
                            return ;
                        }
                        break;
                    // The id attribute is optional: if present it is entered through eatId before
                    // the children states begin.
                    case  13 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatId(v);
                            continue outer;
                        }
                        state = 16;
                        continue outer;
                    // The first set-property moves to state 20, where repeats are accepted.
                    case  19 :
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            SetPropertyImpl c = ((SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            _getSetProperty().add(c);
                            return ;
                        }
                        state = 20;
                        continue outer;
                    // The element is complete, so any following event belongs to the parent
                    // handler.
                    case  22 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached through any break, meaning the event does not fit the current state.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into a space
         * without trimming, so "a\tb " is stored as "a b ".
         */
        private void eatType(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Type = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatName(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Name = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The raw value is registered with the context's id table and its return value is stored;
         * a failure is reported through handleParseConversionException.
         */
        private void eatId(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatClassName(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ClassName = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags also advance the machine: while a required attribute is unread it is picked up
         * here, optional children states skip forward, and only the closing form-bean tag finishes
         * the element.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            outer : while (true) {
                switch (state) {
                    case  10 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatName(v);
                            continue outer;
                        }
                        break;
                    // An end tag while optional children are pending means they are absent, so
                    // states 16 to 20 fall through one by one to 21.
                    case  17 :
                        state = 18;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatType(v);
                            continue outer;
                        }
                        break;
                    case  20 :
                        state = 21;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatClassName(v);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    case  1 :
                        attIdx = context.getAttribute("", "dynamic");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue outer;
                    // Only the closing form-bean tag is accepted; popAttributes balances the
                    // pushAttributes from state 0.
                    case  21 :
                        if (("form-bean" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  13 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatId(v);
                            continue outer;
                        }
                        state = 16;
                        continue outer;
                    case  19 :
                        state = 20;
                        continue outer;
                    // Further end tags belong to the enclosing element.
                    case  22 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute callbacks walk the attributes as sub-events: dynamic 1 to 2, type 4 to 5,
         * className 7 to 8, name 10 to 11, id 13 to 14; the text and leave callbacks then complete
         * each pair.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer : while (true) {
                switch (state) {
                    // When the expected id does not come, the machine moves past it to 16 and
                    // re-tests there.
                    case  13 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue outer;
                    case  17 :
                        state = 18;
                        continue outer;
                    // The required type must be the attribute seen here; any other breaks to the
                    // base class.
                    case  4 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        break;
                    case  20 :
                        state = 21;
                        continue outer;
                    case  7 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue outer;
                    case  22 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // An attribute other than dynamic means dynamic is absent, so the check moves
                    // to type in state 4.
                    case  1 :
                        if (("dynamic" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  10 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        break;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  19 :
                        state = 20;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes each attribute opened in enterAttribute: 3 to 4 for dynamic, 6 to 7 for type, 9
         * to 10 for className, 12 to 13 for name, 15 to 16 for id.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            outer : while (true) {
                switch (state) {
                    // Reached after handleText stored a valid dynamic value; a mismatched name
                    // breaks to the base class.
                    case  3 :
                        if (("dynamic" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatType(v);
                            continue outer;
                        }
                        break;
                    case  18 :
                        state = 19;
                        continue outer;
                    // After name's text has been stored, its close moves on to the optional id in
                    // state 13.
                    case  12 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  17 :
                        state = 18;
                        continue outer;
                    case  22 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  6 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatName(v);
                            continue outer;
                        }
                        break;
                    case  20 :
                        state = 21;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatClassName(v);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    // After the id text was recorded, its close leads into the children states
                    // starting at icon.
                    case  15 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    // className's close leads to the required name in state 10.
                    case  9 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "dynamic");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  19 :
                        state = 20;
                        continue outer;
                    case  13 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 16;
                            eatId(v);
                            continue outer;
                        }
                        state = 16;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text either carries an attribute value (states 2, 5, 8, 11 and 14) or prompts the same
         * attribute lookups as the other callbacks; in any state not listed the loop exits and the
         * text is dropped.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            UnmarshallingEventHandler h;
            outer : while (true) {
                try {
                    switch (state) {
                        case  20 :
                            state = 21;
                            continue outer;
                        // With no type attribute available, text here is ignored and the state
                        // stays at 4; the same holds for name in state 10.
                        case  4 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatType(v);
                                continue outer;
                            }
                            return ;
                        case  17 :
                            state = 18;
                            continue outer;
                        // State 5 follows enterAttribute for type, so this text is the attribute
                        // value.
                        case  5 :
                            state = 6;
                            eatType(value);
                            return ;
                        case  10 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 13;
                                eatName(v);
                                continue outer;
                            }
                            return ;
                        case  13 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 16;
                                eatId(v);
                                continue outer;
                            }
                            state = 16;
                            continue outer;
                        case  11 :
                            state = 12;
                            eatName(value);
                            return ;
                        case  19 :
                            state = 20;
                            continue outer;
                        case  8 :
                            state = 9;
                            eatClassName(value);
                            return ;
                        case  18 :
                            state = 19;
                            continue outer;
                        case  16 :
                            state = 17;
                            continue outer;
                        case  14 :
                            state = 15;
                            eatId(value);
                            return ;
                        // Datatypes are tried in order and the first that accepts the value stores
                        // it and moves to state 3; if none accepts, the state stays 2 and nothing
                        // is stored.
                        case  2 :
                            if (dynamicDatatype0 .isValid(value, null)) {
                                state = 3;
                                eatDynamicValue1(value);
                                return ;
                            } else {
                                if (dynamicDatatype1 .isValid(value, null)) {
                                    state = 3;
                                    eatDynamicValue2(value);
                                    return ;
                                } else {
                                    if (dynamicDatatype2 .isValid(value, null)) {
                                        state = 3;
                                        eatDynamicValue3(value);
                                        return ;
                                    } else {
                                        if (dynamicDatatype3 .isValid(value, null)) {
                                            state = 3;
                                            eatDynamicValue4(value);
                                            return ;
                                        }
                                    }
                                }
                            }
                            // Leaves the machine in state 2, so the closing leaveAttribute for
                            // dynamic finds no matching case and goes to the base class.
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatClassName(v);
                                continue outer;
                            }
                            state = 10;
                            continue outer;
                        // The text is re-sent through h.text to the current handler after the
                        // dynamic attribute was consumed, as in the other callbacks.
                        case  1 :
                            attIdx = context.getAttribute("", "dynamic");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            }
                            state = 4;
                            continue outer;
                        case  22 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                // Every path that needs another pass uses continue outer, so reaching here ends
                // processing of this text.
                break;
            }
        }

        /**
         * collapse, unlike replace, also trims and merges runs of whitespace, so "  true\n " is
         * stored as "true".
         */
        private void eatDynamicValue1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Dynamic = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion and error handling as eatDynamicValue1, used when the second datatype
         * accepts the value.
         */
        private void eatDynamicValue2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Dynamic = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion and error handling as eatDynamicValue1, used when the third datatype
         * accepts the value.
         */
        private void eatDynamicValue3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Dynamic = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion and error handling as eatDynamicValue1, used when only the fourth
         * datatype accepts the value.
         */
        private void eatDynamicValue4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Dynamic = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
