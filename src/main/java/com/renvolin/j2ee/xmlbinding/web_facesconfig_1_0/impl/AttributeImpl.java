/*
 * Holds the data of one attribute element and converts it to and from XML events. Single children
 * (name, class, default value, suggested value) sit in plain fields. Repeated children
 * (descriptions, display names, icons, extensions) sit in lists created on first access, and there
 * is an optional ID string. serializeBody writes the element in three passes over the same
 * children: namespace URIs, then attributes, then body content, always in the order description,
 * display-name, icon, attribute-name, attribute-class, default-value, suggested-value,
 * attribute-extension. The inner Unmarshaller is a state machine fed by SAX-style callbacks; it
 * fills the same fields while reading children in that same order and hands control back to the
 * parent once the end tag is seen.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Attribute;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.AttributeClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.AttributeName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultValue;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.SuggestedValue;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public Attribute interface and the runtime interfaces for marshalling,
 * unmarshalling, identity and validation, so one object serves all of them.
 */
public class AttributeImpl
implements Attribute, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected SuggestedValue _SuggestedValue;
    /**
     * The list fields stay null until a lazy getter creates them, so serialization treats a null
     * list as empty instead of allocating one.
     */
    protected ListImpl _DisplayName;
    protected AttributeName _AttributeName;
    protected ListImpl _Description;
    protected AttributeClass _AttributeClass;
    protected ListImpl _AttributeExtension;
    protected ListImpl _Icon;
    protected DefaultValue _DefaultValue;
    protected java.lang.String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Parsed grammar shared by all instances; createRawValidator fills it on its first call and
     * reuses it afterwards.
     */
    private static Grammar schemaFragment;

    private static Class PRIMARY_INTERFACE_CLASS() {
        return Attribute.class;
    }

    /**
     * This name pair (empty namespace, local name attribute) matches the tag that serializeBody
     * opens and that the Unmarshaller waits for in state 0.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "attribute";
    }

    public SuggestedValue getSuggestedValue() {
        return _SuggestedValue;
    }

    public void setSuggestedValue(SuggestedValue value) {
        _SuggestedValue = value;
    }

    /**
     * Creates the backing list on first use, so getDisplayName never returns null and an instance
     * nobody touches allocates nothing; descriptions, extensions and icons follow the same
     * pattern.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the same list object each time, so callers add or remove display names through it;
     * there is no setter.
     */
    public List getDisplayName() {
        return _getDisplayName();
    }

    public AttributeName getAttributeName() {
        return _AttributeName;
    }

    public void setAttributeName(AttributeName value) {
        _AttributeName = value;
    }

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return _getDescription();
    }

    public AttributeClass getAttributeClass() {
        return _AttributeClass;
    }

    public void setAttributeClass(AttributeClass value) {
        _AttributeClass = value;
    }

    protected ListImpl _getAttributeExtension() {
        if (_AttributeExtension == null) {
            _AttributeExtension = new ListImpl(new ArrayList());
        }
        return _AttributeExtension;
    }

    public List getAttributeExtension() {
        return _getAttributeExtension();
    }

    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return _getIcon();
    }

    public DefaultValue getDefaultValue() {
        return _DefaultValue;
    }

    public void setDefaultValue(DefaultValue value) {
        _DefaultValue = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Stores the raw ID string; it is written out by serializeBody only when non-null.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call creates a fresh handler bound to this instance, which it fills as events arrive.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttributeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // Sizes are read from the fields directly rather than through the lazy getters, so a list
        // never touched counts as zero and is not created just by serializing.
        int len$ = 0;
        if (_DisplayName == null) {
            len$ = 0;
        } else {
            len$ = _DisplayName.size();
        }
        int idx1 = 0;
        int len$1 = 0;
        if (_Description == null) {
            len$1 = 0;
        } else {
            len$1 = _Description.size();
        }
        int idx2 = 0;
        int len$2 = 0;
        if (_AttributeExtension == null) {
            len$2 = 0;
        } else {
            len$2 = _AttributeExtension.size();
        }
        int idx3 = 0;
        int len$3 = 0;
        if (_Icon == null) {
            len$3 = 0;
        } else {
            len$3 = _Icon.size();
        }
        // Opens the element. The three passes that follow must run in this order, because the
        // serializer is fed namespace declarations first, then attributes, then content.
        context.startElement("", "attribute");
        // Every start index is zero, so each pass walks every list from its first element; the
        // copies only decide which loop uses which counter.
        int idx_4 = idx1;
        int idx_5 = idx3;
        int idx_6 = idx2;
        int idx_7 = idx;
        int i = idx_4;
        // First pass: each child reports the namespace URIs it needs before this element's
        // namespace declarations are closed.
        while (i!= len$1) {
            context.childAsURIs(((JAXBObject)_Description.get(i++)), "Description");
        }
        int i0 = idx_7;
        while (i0 != len$) {
            context.childAsURIs(((JAXBObject)_DisplayName.get(i0++)), "DisplayName");
        }
        int i1 = idx_5;
        while (i1 != len$3) {
            context.childAsURIs(((JAXBObject) _Icon.get(i1++)), "Icon");
        }
        // The two required children are passed on without a null check, unlike the optional ones
        // below.
        context.childAsURIs(((JAXBObject) _AttributeName), "AttributeName");
        context.childAsURIs(((JAXBObject) _AttributeClass), "AttributeClass");
        // This loop runs at most once. It emits the optional child a single time when the field is
        // set and skips it entirely when the field is null.
        int j = 1;
        while (j > 0) {
            if (_DefaultValue == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _DefaultValue), "DefaultValue");
            j = (j - 1);
        }
        int j0 = 1;
        while (j0 > 0) {
            if (_SuggestedValue == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _SuggestedValue), "SuggestedValue");
            j0 = (j0 - 1);
        }
        int i2 = idx_6;
        while (i2 != len$2) {
            context.childAsURIs(((JAXBObject) _AttributeExtension.get(i2++)), "AttributeExtension");
        }
        // Closes the namespace declarations; every child URI must have been reported before this
        // call.
        context.endNamespaceDecls();
        idx_6 = idx;
        idx_4 = idx1;
        idx_5 = idx3;
        idx_7 = idx2;
        // The ID attribute is written only when set. Its value goes through context.onID first,
        // and a conversion failure is passed to Util.handlePrintConversionException instead of
        // propagating.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int i3 = idx_4;
        // Second pass: children contribute any attributes they place on this element.
        while (i3!= len$1) {
            context.childAsAttributes(((JAXBObject)_Description.get(i3++)), "Description");
        }
        int i4 = idx_6;
        while (i4!= len$) {
            context.childAsAttributes(((JAXBObject)_DisplayName.get(i4++)), "DisplayName");
        }
        int i5 = idx_5;
        while (i5 != len$3) {
            context.childAsAttributes(((JAXBObject) _Icon.get(i5++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _AttributeName), "AttributeName");
        context.childAsAttributes(((JAXBObject) _AttributeClass), "AttributeClass");
        int j1 = 1;
        while (j1 > 0) {
            if (_DefaultValue == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _DefaultValue), "DefaultValue");
            j1 = (j1 - 1);
        }
        int j2 = 1;
        while (j2 > 0) {
            if (_SuggestedValue == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _SuggestedValue), "SuggestedValue");
            j2 = (j2 - 1);
        }
        int i6 = idx_7;
        while (i6 != len$2) {
            context.childAsAttributes(((JAXBObject) _AttributeExtension.get(i6++)), "AttributeExtension");
        }
        // Ends the attribute list; after this only content may be written.
        context.endAttributes();
        int i7 = idx_4;
        // Third pass writes each child element itself, in the same sequence as the two earlier
        // passes, so the output order matches what the Unmarshaller accepts.
        while (i7!= len$1) {
            context.childAsBody(((JAXBObject)_Description.get(i7++)), "Description");
        }
        int i8 = idx_6;
        while (i8!= len$) {
            context.childAsBody(((JAXBObject)_DisplayName.get(i8++)), "DisplayName");
        }
        int i9 = idx_5;
        while (i9 != len$3) {
            context.childAsBody(((JAXBObject) _Icon.get(i9++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _AttributeName), "AttributeName");
        context.childAsBody(((JAXBObject) _AttributeClass), "AttributeClass");
        int j3 = 1;
        while (j3 > 0) {
            if (_DefaultValue == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _DefaultValue), "DefaultValue");
            j3 = (j3 - 1);
        }
        int j4 = 1;
        while (j4 > 0) {
            if (_SuggestedValue == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _SuggestedValue), "SuggestedValue");
            j4 = (j4 - 1);
        }
        int i10 = idx_7;
        while (i10 != len$2) {
            context.childAsBody(((JAXBObject) _AttributeExtension.get(i10++)), "AttributeExtension");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len$ = 0;
        if (_DisplayName == null) {
            len$ = 0;
        } else {
            len$ = _DisplayName.size();
        }
        int idx1 = 0;
        int len$1 = 0;
        if (_Description == null) {
            len$1 = 0;
        } else {
            len$1 = _Description.size();
        }
        int idx2 = 0;
        int len$2 = 0;
        if (_AttributeExtension == null) {
            len$2 = 0;
        } else {
            len$2 = _AttributeExtension.size();
        }
        int idx3 = 0;
        int len$3 = 0;
        if (_Icon == null) {
            len$3 = 0;
        } else {
            len$3 = _Icon.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len$ = 0;
        if (_DisplayName == null) {
            len$ = 0;
        } else {
            len$ = _DisplayName.size();
        }
        int idx1 = 0;
        int len$1 = 0;
        if (_Description == null) {
            len$1 = 0;
        } else {
            len$1 = _Description.size();
        }
        int idx2 = 0;
        int len$2 = 0;
        if (_AttributeExtension == null) {
            len$2 = 0;
        } else {
            len$2 = _AttributeExtension.size();
        }
        int idx3 = 0;
        int len$3 = 0;
        if (_Icon == null) {
            len$3 = 0;
        } else {
            len$3 = _Icon.size();
        }
    }

    /**
     * Returns the same field as getId, under the name the IdentifiableObject interface requires.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports Attribute, not this implementation class, as the type this object stands for.
     */
    public Class getPrimaryInterface() {
        return (Attribute.class);
    }

    /**
     * The schema fragment is deserialized once and kept in the static field; each call still
     * builds a new REDocumentDeclaration around that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that rebuilds an AttributeImpl from events. State 0 waits for the start tag
     * and 1 looks for the ID attribute. States 2 and 3 handle an ID delivered as separate
     * attribute events, and 4 to 7 accept descriptions, display names and icons. States 8 and 9
     * follow the required name and class, 10 to 12 take the optional values and extensions, and 13
     * means the element is finished, so later events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Starts at startState instead of 0, skipping the states before it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing AttributeImpl that this handler fills.
         */
        public Object owner() {
            return AttributeImpl.this;
        }

        /**
         * Loops so that a state with nothing to match here can advance and retry the same start
         * tag; a match either spawns a child handler or records the tag and returns. Example for
         * attribute, display-name, attribute-name: the attribute tag moves state 0 to 1. On
         * display-name, state 1 finds no ID and moves to 4, 4 falls to 5, and 5 spawns a
         * DisplayNameImpl with return state 6. On attribute-name, 6 falls to 7, which spawns an
         * AttributeNameImpl returning to 8.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so incoming strings must be the same
                        // interned instances as these literals; equal but distinct strings would
                        // not match.
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed so that state 1 can look them
                            // up; leaveElement pops them in state 12.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Whatever this lookup finds is consumed so it is not reported again, and
                        // its value becomes the ID before matching continues at 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String s = context.eatAttribute(attIdx);
                            state = 4;
                            // The state is set before storing, so the machine has already moved
                            // past the ID whether or not the conversion succeeds.
                            eatText1(s);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over until its element ends, then this
                            // handler resumes in state 5, which also accepts further descriptions.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                            _AttributeName = ((AttributeNameImpl) spawnChildFromEnterElement((AttributeNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Neither an icon nor the required attribute-name matched, and no later
                        // state can be reached from here, so the tag goes to the base handler.
                        break;
                    case  8 :
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            _AttributeClass = ((AttributeClassImpl) spawnChildFromEnterElement((AttributeClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Only attribute-class may follow attribute-name; anything else reaches
                        // the base handler.
                        break;
                    case  9 :
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            _DefaultValue = ((DefaultValueImpl) spawnChildFromEnterElement((DefaultValueImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            _SuggestedValue = ((SuggestedValueImpl) spawnChildFromEnterElement((SuggestedValueImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    case  11 :
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            _getAttributeExtension().add(((AttributeExtensionImpl) spawnChildFromEnterElement((AttributeExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            _getAttributeExtension().add(((AttributeExtensionImpl) spawnChildFromEnterElement((AttributeExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // After the extensions nothing else may start inside this element, so any
                        // other tag reaches the base handler.
                        break;
                    case  13 :
                        // The element is already complete, so this start tag belongs to a sibling
                        // and is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached only through break, for a tag that no state in this pass could accept.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Passes the value through the context's ID table and keeps the string it returns as the
         * ID; a failure there is reported through handleParseConversionException rather than
         * thrown.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag means every optional group still pending is empty, so states 4, 5, 6, 9, 10
         * and 11 step forward until one can decide. States 7 and 8 have no case because
         * attribute-name and attribute-class are required, so an end tag there reaches the base
         * handler.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String s = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(s);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  12 :
                        // Only this element's own end tag finishes it: the pushed attributes are
                        // popped and state 13 routes later events to the parent.
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 10;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events matter only for the ID. In state 1 a matching name moves to 2, so the
         * value arrives through handleText; any other name moves to 4. The optional states only
         * step forward and end in the base handler, since no later state accepts attributes,
         * except 13, which returns the event to the parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  10 :
                        state = 11;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        state = 10;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 is reached after the ID value was read in state 2, and the end of that attribute
         * moves on to 4; the other cases mirror leaveElement's skipping of empty optional groups.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String s = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(s);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2 the text is the ID value: it is stored and the state becomes 3 to await the
         * end of that attribute. States 1, 4, 5, 6, 9, 10 and 11 first step forward as in the
         * other callbacks. Runtime exceptions raised here are handed to
         * handleUnexpectedTextException together with the text.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String s = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(s);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        // Java matches the listed cases wherever they appear, so this branch only
                        // takes states without a case, such as 7, 8 and 12, and silently drops the
                        // text there, for example whitespace between child elements.
                        default:
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  10 :
                            state = 11;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
