/*
 * Binds an XML element with the local name attribute to a Java object, holding its child elements
 * in fields and reading and writing them in one fixed order. The inner Unmarshaller is a state
 * machine driven by element, attribute and text events. It first reads the id value, then accepts
 * description, display-name, icon, attribute-name, attribute-class, default-value, suggested-value
 * and attribute-extension children in that order, storing each spawned child object in this
 * instance. serializeBody walks the same fields in the same order three times, for namespace URIs,
 * then attributes, then body content. List fields stay null until first requested, so the
 * serializer treats a null list as empty.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Attribute;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bound implementation of the Attribute interface. Besides the plain getters and setters, it
 * serves as the target of unmarshalling through createUnmarshaller, the source of marshalling
 * through serializeBody, an identifiable object through its id, and the subject of validation
 * through createRawValidator.
 */
public class AttributeImpl implements Attribute, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject
{

    /**
     * Optional single child; null means absent, and every serializeBody pass skips it in that
     * case.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue _SuggestedValue;
    /**
     * Repeating child list that is created lazily by _getDisplayName. Until then it is null, which
     * serializeBody counts as length 0.
     */
    protected ListImpl _DisplayName;
    /**
     * Single child that the unmarshaller requires: state 7 can only move on to state 8 by
     * consuming an attribute-name element. serializeBody passes it to the serializer without a
     * null check.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeName _AttributeName;
    protected ListImpl _Description;
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeClass _AttributeClass;
    protected ListImpl _AttributeExtension;
    protected ListImpl _Icon;
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue _DefaultValue;
    /**
     * Identifier value, set by eatText1 through the context's ID table and written back through
     * onID in serializeBody.
     */
    protected String _Id;
    /**
     * The grammar version that this implementation is based on.
     * 
     */
    public final static Class version = JAXBVersion.class;
    /**
     * Validation grammar shared by all instances, built on the first createRawValidator call and
     * reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Attribute.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this gives the element name that this object
     * represents. The unmarshaller and serializeBody compare against or write the same literals.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "attribute";
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue getSuggestedValue() {
        return _SuggestedValue;
    }

    public void setSuggestedValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue value) {
        _SuggestedValue = value;
    }

    /**
     * Lazily creates the list and then keeps returning the same instance, so entries added by a
     * caller or by the unmarshaller accumulate in one place. On the first call the result is an
     * empty list of size 0.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live list rather than a copy, so additions made through it are what
     * serializeBody later writes.
     */
    public List getDisplayName() {
        return _getDisplayName();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeName getAttributeName() {
        return _AttributeName;
    }

    public void setAttributeName(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeName value) {
        _AttributeName = value;
    }

    /**
     * Lazily creates the list on first use, in the same way as _getDisplayName. The unmarshaller
     * adds each description child here.
     */
    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return _getDescription();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeClass getAttributeClass() {
        return _AttributeClass;
    }

    public void setAttributeClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeClass value) {
        _AttributeClass = value;
    }

    /**
     * Lazily created list that receives each attribute-extension child during unmarshalling, in
     * states 11 and 12.
     */
    protected ListImpl _getAttributeExtension() {
        if (_AttributeExtension == null) {
            _AttributeExtension = new ListImpl(new ArrayList());
        }
        return _AttributeExtension;
    }

    public List getAttributeExtension() {
        return _getAttributeExtension();
    }

    /**
     * Lazily created list that receives each icon child during unmarshalling, in states 6 and 7.
     */
    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return _getIcon();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue getDefaultValue() {
        return _DefaultValue;
    }

    public void setDefaultValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue value) {
        _DefaultValue = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler that writes into this instance as events arrive. Reusing one
     * instance for two documents would append to its existing lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttributeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each repeating list gets an index and a length captured once before writing starts. For
        // example, two descriptions give len4 = 2, so each description loop sends entries 0 and 1.
        int idx3;
        int len3;
        int idx4;
        int len4;
        int idx5;
        int len5;
        int idx6;
        int len6;
        idx3 = 0;
        // A list that was never created counts as length 0, so the loops below skip it without
        // calling the lazy getter, and the list stays null.
        len3 = ((_DisplayName) == null) ? 0 : _DisplayName.size();
        idx4 = 0;
        len4 = ((_Description) == null) ? 0 : _Description.size();
        idx5 = 0;
        len5 = ((_AttributeExtension) == null) ? 0 : _AttributeExtension.size();
        idx6 = 0;
        len6 = ((_Icon) == null) ? 0 : _Icon.size();
        // The element is opened before any child pass, and it stays open until endElement at the
        // end of this method.
        context.startElement("", "attribute");
        // These copies let the URI pass walk the lists from 0 while leaving the original counters
        // at 0 for the body pass. The same is done again before the attribute pass.
        int idx_0 = idx6;
        int idx_1 = idx3;
        int idx_2 = idx4;
        int idx_3 = idx5;
        // First pass, for namespace URIs. Its order matches the unmarshalling order: description,
        // display-name, icon, attribute-name, attribute-class, default-value, suggested-value,
        // attribute-extension.
        while (idx_2!= len4) {
            context.childAsURIs(((JAXBObject) _Description.get(idx_2++)), "Description");
        }
        while (idx_1!= len3) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx_1++)), "DisplayName");
        }
        while (idx_0!= len6) {
            context.childAsURIs(((JAXBObject) _Icon.get(idx_0++)), "Icon");
        }
        {
            // Required single children are passed as they are, with no null check, unlike the
            // optional ones below.
            context.childAsURIs(((JAXBObject) _AttributeName), "AttributeName");
        }
        {
            context.childAsURIs(((JAXBObject) _AttributeClass), "AttributeClass");
        }
        {
            // The counter starts at 1, so this loop emits _DefaultValue at most once, and only if
            // it is non-null. Trace: idx=1, so run is true; it emits, idx becomes 0, run becomes
            // false, and the loop exits.
            int idx = 1;
            boolean run = idx> 0;
            while (run && (_DefaultValue!= null)) {
                context.childAsURIs(((JAXBObject) _DefaultValue), "DefaultValue");
                idx = (idx-1);
                run = idx> 0;
            }
        }
        {
            int idx = 1;
            boolean run = idx> 0;
            // Same at-most-once pattern for the optional suggested value.
            while (run && (_SuggestedValue!= null)) {
                context.childAsURIs(((JAXBObject) _SuggestedValue), "SuggestedValue");
                idx = (idx-1);
                run = idx> 0;
            }
        }
        while (idx_3!= len5) {
            context.childAsURIs(((JAXBObject) _AttributeExtension.get(idx_3++)), "AttributeExtension");
        }
        // Closes the namespace declaration phase. The attribute pass that follows depends on this
        // call coming first.
        context.endNamespaceDecls();
        int idx_4 = idx6;
        int idx_5 = idx3;
        int idx_6 = idx4;
        int idx_7 = idx5;
        // The id is written only when set. onID hands this object and its id to the serializer's
        // ID handling and returns the text to write.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass, in which each child may add attributes to this element, in the same child
        // order as the first pass.
        while (idx_6!= len4) {
            context.childAsAttributes(((JAXBObject) _Description.get(idx_6++)), "Description");
        }
        while (idx_5!= len3) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx_5++)), "DisplayName");
        }
        while (idx_4!= len6) {
            context.childAsAttributes(((JAXBObject) _Icon.get(idx_4++)), "Icon");
        }
        {
            context.childAsAttributes(((JAXBObject) _AttributeName), "AttributeName");
        }
        {
            context.childAsAttributes(((JAXBObject) _AttributeClass), "AttributeClass");
        }
        {
            int idx = 1;
            boolean run = idx> 0;
            while (run && (_DefaultValue!= null)) {
                context.childAsAttributes(((JAXBObject) _DefaultValue), "DefaultValue");
                idx = (idx-1);
                run = idx> 0;
            }
        }
        {
            int idx = 1;
            boolean run = idx> 0;
            while (run && (_SuggestedValue!= null)) {
                context.childAsAttributes(((JAXBObject) _SuggestedValue), "SuggestedValue");
                idx = (idx-1);
                run = idx> 0;
            }
        }
        while (idx_7!= len5) {
            context.childAsAttributes(((JAXBObject) _AttributeExtension.get(idx_7++)), "AttributeExtension");
        }
        // Ends the attribute phase. Children written after this point become body content.
        context.endAttributes();
        // Third pass, for body content. It uses the original counters, which are still 0, and
        // leaves them at their lengths.
        while (idx4!= len4) {
            context.childAsBody(((JAXBObject) _Description.get(idx4++)), "Description");
        }
        while (idx3!= len3) {
            context.childAsBody(((JAXBObject) _DisplayName.get(idx3++)), "DisplayName");
        }
        while (idx6!= len6) {
            context.childAsBody(((JAXBObject) _Icon.get(idx6++)), "Icon");
        }
        {
            context.childAsBody(((JAXBObject) _AttributeName), "AttributeName");
        }
        {
            context.childAsBody(((JAXBObject) _AttributeClass), "AttributeClass");
        }
        {
            int idx = 1;
            boolean run = idx> 0;
            while (run && (_DefaultValue!= null)) {
                context.childAsBody(((JAXBObject) _DefaultValue), "DefaultValue");
                idx = (idx-1);
                run = idx> 0;
            }
        }
        {
            int idx = 1;
            boolean run = idx> 0;
            while (run && (_SuggestedValue!= null)) {
                context.childAsBody(((JAXBObject) _SuggestedValue), "SuggestedValue");
                idx = (idx-1);
                run = idx> 0;
            }
        }
        while (idx5!= len5) {
            context.childAsBody(((JAXBObject) _AttributeExtension.get(idx5++)), "AttributeExtension");
        }
        // Closes the element that startElement opened at the start of this method.
        context.endElement();
    }

    /**
     * Computes the list lengths but makes no calls on context, so this object adds nothing through
     * this entry point. Its id is written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx3;
        int len3;
        int idx4;
        int len4;
        int idx5;
        int len5;
        int idx6;
        int len6;
        idx3 = 0;
        len3 = ((_DisplayName) == null) ? 0 : _DisplayName.size();
        idx4 = 0;
        len4 = ((_Description) == null) ? 0 : _Description.size();
        idx5 = 0;
        len5 = ((_AttributeExtension) == null) ? 0 : _AttributeExtension.size();
        idx6 = 0;
        len6 = ((_Icon) == null) ? 0 : _Icon.size();
    }

    /**
     * Like serializeAttributes, this only reads the list sizes and sends nothing to context.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx3;
        int len3;
        int idx4;
        int len4;
        int idx5;
        int len5;
        int idx6;
        int len6;
        idx3 = 0;
        len3 = ((_DisplayName) == null) ? 0 : _DisplayName.size();
        idx4 = 0;
        len4 = ((_Description) == null) ? 0 : _Description.size();
        idx5 = 0;
        len5 = ((_AttributeExtension) == null) ? 0 : _AttributeExtension.size();
        idx6 = 0;
        len6 = ((_Icon) == null) ? 0 : _Icon.size();
    }

    /**
     * Returns the same _Id that eatText1 stores and getId exposes.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Attribute.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in the static field. Each call
     * still wraps it in a new REDocumentDeclaration, so every caller gets its own validator state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing AttributeImpl. Each event method loops over the
     * inherited state field. A case that continues has moved to the next state and re-dispatches
     * the same event there. A case that returns has consumed the event. A break hands the event to
     * the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a handler resume from a chosen state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing instance as the object being built, so that the children it spawns
         * attach to it.
         */
        public Object owner() {
            return AttributeImpl.this;
        }

        /**
         * Child elements are matched by local name and URI with ==, which relies on the context
         * supplying string instances identical to these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // The opening tag of this element: its attributes are pushed so that state 1
                    // can look up and consume the id before any child is read.
                    case  0 :
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Looks for the id attribute. If it is present, eatAttribute consumes it and
                    // eatText1 stores it. Either way the handler moves to state 4 and re-examines
                    // the same event there.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 4 allows a first description. For any other element it falls through
                    // to state 5 without consuming anything. Trace for description, description,
                    // display-name, icon, attribute-name: state 4 to 5, 5 to 5, 5 to 6, 6 to 7, 7
                    // to 8.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Spawns a DescriptionImpl for this element and adds it to the list.
                            // The state passed, 5, is where this handler continues once the child
                            // is done, and state 5 still accepts further descriptions.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 5;
                            continue;
                        }
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            // In state 5 a display-name both ends the descriptions and begins the
                            // display names, continuing in state 6.
                            if (("display-name" == ___local)&&("" == ___uri)) {
                                _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            // An icon here skips ahead past the display names and continues in
                            // state 7, which accepts more icons.
                            if (("icon" == ___local)&&("" == ___uri)) {
                                _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            state = 7;
                            continue;
                        }
                    // Unlike the earlier states, state 7 has no fall-through. If the element is
                    // neither icon nor attribute-name, the break hands it to the base class, so
                    // attribute-name cannot be skipped.
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("attribute-name" == ___local)&&("" == ___uri)) {
                                _AttributeName = ((AttributeNameImpl) spawnChildFromEnterElement((AttributeNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                        break;
                    // attribute-class must come directly after attribute-name. Any other element
                    // here goes to the base class.
                    case  8 :
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            _AttributeClass = ((AttributeClassImpl) spawnChildFromEnterElement((AttributeClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // default-value is optional. Any other element moves to state 10 and is tried
                    // again there.
                    case  9 :
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            _DefaultValue = ((DefaultValueImpl) spawnChildFromEnterElement((DefaultValueImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10 :
                        // suggested-value is optional in the same way, and after it comes state
                        // 11.
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            _SuggestedValue = ((SuggestedValueImpl) spawnChildFromEnterElement((SuggestedValueImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 11;
                            continue;
                        }
                    case  11 :
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            _getAttributeExtension().add(((AttributeExtensionImpl) spawnChildFromEnterElement((AttributeExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    // State 12 accepts only further attribute-extension elements. Anything else
                    // goes to the base class until the closing tag moves the handler to state 13.
                    case  12 :
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            _getAttributeExtension().add(((AttributeExtensionImpl) spawnChildFromEnterElement((AttributeExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // In state 13 this element has finished, so the event belongs to the parent,
                    // and control is handed back with it.
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the id text in the context's ID table and keeps the returned value as _Id. A
         * conversion failure goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A closing tag steps through the optional states without consuming anything. For example,
         * an element holding only attribute-name and attribute-class is left in state 9 and runs 9
         * to 10 to 11 to 12, then matches the closing tag. States 7 and 8 are missing here, so a
         * close there reaches the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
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
                    case  12 :
                        // The closing tag of this element pops the attributes pushed in state 0
                        // and enters the finished state 13.
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events use the same fall-through for optional states. In state 1, an attribute
         * matching the one looked up for the id moves to state 2, where its text is read.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // In state 2, handleText stores the value through eatText1 and moves to
                        // state 3, where leaveAttribute resumes at state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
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
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors leaveElement, except that state 3 closes the id attribute instead of the
         * element.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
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
                    // Reached after handleText has consumed the id text in state 2. Leaving that
                    // attribute continues with the child elements in state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in an optional state advances the state machine just as an element event does. Only
         * state 2 consumes the text, as the id value. A RuntimeException from any step is passed
         * to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // The text of the attribute entered in state 2 is taken as the id. State 3
                        // then waits for the matching leaveAttribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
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
                        // After this element has finished, any text belongs to the parent, so it
                        // is handed back with revertToParentFromText.
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
