/*
 * Binds one XML component element to a Java object and back. Reading goes through the inner
 * Unmarshaller, a state machine driven by SAX-style element, attribute and text events. It fills
 * the lazily created child lists and the single-valued fields in schema order. Writing goes
 * through serializeBody, which walks the same fields three times, for namespace URIs, attributes
 * and content, in one fixed child order. On read the id is registered through the unmarshalling
 * context's id table, on write it passes through the serializer's onID, and createRawValidator
 * supplies a schema grammar that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Component;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentType;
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
 * Repeatable children are held in ListImpl fields created on first access, while single children
 * and the id are plain fields. The getters and setters expose these fields directly, and the
 * nested Unmarshaller writes into the same fields of its enclosing instance.
 */
public class ComponentImpl implements Component, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Each ListImpl field stays null until its _get accessor runs, so an object never read or
     * touched carries no empty lists; serialization counts a null list as length zero rather than
     * forcing it into existence.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Property;
    protected ListImpl _Attribute;
    protected ListImpl _Description;
    /**
     * Required single child; the unmarshaller accepts it only in state 7, and then moves on to
     * expect the component class.
     */
    protected ComponentType _ComponentType;
    protected ListImpl _ComponentExtension;
    /**
     * Required single child that must directly follow the component type; state 8 accepts no other
     * element.
     */
    protected ComponentClass _ComponentClass;
    protected ListImpl _Icon;
    /**
     * Identifier text; after unmarshalling it holds the value returned by the context's id table,
     * and on write it goes through onID before being emitted.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, filled on the first createRawValidator call and reused by
     * all later calls.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Component.class;
    }

    /**
     * Namespace and local name that identify this element; the same pair is passed to startElement
     * in serializeBody and matched in state 0 of the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "component";
    }

    /**
     * Creates the backing list on the first call and returns that same instance afterwards, so
     * additions made by the unmarshaller and through getDisplayName accumulate in one list.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live field, not a copy: adding to or removing from it changes what serializeBody
     * writes; the other list getters work the same way.
     */
    public List getDisplayName() {
        return this._getDisplayName();
    }

    protected ListImpl _getProperty() {
        if (_Property == null) {
            _Property = new ListImpl(new ArrayList());
        }
        return _Property;
    }

    public List getProperty() {
        return this._getProperty();
    }

    protected ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new ListImpl(new ArrayList());
        }
        return _Attribute;
    }

    public List getAttribute() {
        return this._getAttribute();
    }

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return this._getDescription();
    }

    public ComponentType getComponentType() {
        return _ComponentType;
    }

    /**
     * Whatever is stored here is cast to JAXBObject in every serializeBody pass.
     */
    public void setComponentType(ComponentType value) {
        _ComponentType = value;
    }

    protected ListImpl _getComponentExtension() {
        if (_ComponentExtension == null) {
            _ComponentExtension = new ListImpl(new ArrayList());
        }
        return _ComponentExtension;
    }

    public List getComponentExtension() {
        return this._getComponentExtension();
    }

    public ComponentClass getComponentClass() {
        return _ComponentClass;
    }

    public void setComponentClass(ComponentClass value) {
        _ComponentClass = value;
    }

    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return this._getIcon();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call yields a fresh handler bound to this instance, starting in state 0, where it waits
     * for the component start tag.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ComponentImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in the three phases the serializer expects: all children's namespace URIs
     * before endNamespaceDecls, then this element's id and all children's attributes before
     * endAttributes, then all children's bodies before endElement. Every phase uses the same child
     * order: description, display name, icon, type, class, attribute, property, extension. This
     * matches the order the unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        // Sizes are taken once, up front, and a null list counts as zero, so nothing is created
        // just to be written. Example: with two descriptions and no icons, descriptionLen is 2 and
        // iconLen is 0, so every icon loop is skipped.
        int displayNameLen = ((_DisplayName) == null ? 0 : _DisplayName.size());
        int propertyIdx = 0;
        int propertyLen = ((_Property) == null ? 0 : _Property.size());
        int attributeIdx = 0;
        int attributeLen = ((_Attribute) == null ? 0 : _Attribute.size());
        int descriptionIdx = 0;
        int descriptionLen = ((_Description) == null ? 0 : _Description.size());
        int extensionIdx = 0;
        int extensionLen = ((_ComponentExtension) == null ? 0 : _ComponentExtension.size());
        int iconIdx = 0;
        int iconLen = ((_Icon) == null ? 0 : _Icon.size());
        context.startElement("", "component");
        // namespace declarations of all children
        int descriptionUriIdx = descriptionIdx;
        // Copies of the starting indices, so this pass leaves the originals at zero for the
        // content pass that runs last.
        int iconUriIdx = iconIdx;
        int propertyUriIdx = propertyIdx;
        int attributeUriIdx = attributeIdx;
        int displayNameUriIdx = displayNameIdx;
        int extensionUriIdx = extensionIdx;
        while (descriptionUriIdx!= descriptionLen) {
            context.childAsURIs(((JAXBObject) _Description.get(descriptionUriIdx++)), "Description");
        }
        while (displayNameUriIdx!= displayNameLen) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(displayNameUriIdx++)), "DisplayName");
        }
        while (iconUriIdx!= iconLen) {
            context.childAsURIs(((JAXBObject) _Icon.get(iconUriIdx++)), "Icon");
        }
        // The single-valued children are passed without a null check, unlike the lists, which are
        // guarded by their lengths.
        context.childAsURIs(((JAXBObject) _ComponentType), "ComponentType");
        context.childAsURIs(((JAXBObject) _ComponentClass), "ComponentClass");
        while (attributeUriIdx!= attributeLen) {
            context.childAsURIs(((JAXBObject) _Attribute.get(attributeUriIdx++)), "Attribute");
        }
        while (propertyUriIdx!= propertyLen) {
            context.childAsURIs(((JAXBObject) _Property.get(propertyUriIdx++)), "Property");
        }
        while (extensionUriIdx!= extensionLen) {
            context.childAsURIs(((JAXBObject) _ComponentExtension.get(extensionUriIdx++)), "ComponentExtension");
        }
        context.endNamespaceDecls();
        // attributes of this element and of all children
        int descriptionAttIdx = descriptionIdx;
        // A second set of copies, for the same reason as in the namespace pass.
        int iconAttIdx = iconIdx;
        int propertyAttIdx = propertyIdx;
        int attributeAttIdx = attributeIdx;
        int displayNameAttIdx = displayNameIdx;
        int extensionAttIdx = extensionIdx;
        // The attribute is written only when an id is set. An exception from onID or from the text
        // call is handed to Util.handlePrintConversionException rather than escaping this block,
        // and endAttribute still runs afterwards.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The text written is what onID returns for this object and id, not necessarily
                // _Id itself.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (descriptionAttIdx!= descriptionLen) {
            context.childAsAttributes(((JAXBObject) _Description.get(descriptionAttIdx++)), "Description");
        }
        while (displayNameAttIdx!= displayNameLen) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(displayNameAttIdx++)), "DisplayName");
        }
        while (iconAttIdx!= iconLen) {
            context.childAsAttributes(((JAXBObject) _Icon.get(iconAttIdx++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _ComponentType), "ComponentType");
        context.childAsAttributes(((JAXBObject) _ComponentClass), "ComponentClass");
        while (attributeAttIdx!= attributeLen) {
            context.childAsAttributes(((JAXBObject) _Attribute.get(attributeAttIdx++)), "Attribute");
        }
        while (propertyAttIdx!= propertyLen) {
            context.childAsAttributes(((JAXBObject) _Property.get(propertyAttIdx++)), "Property");
        }
        while (extensionAttIdx!= extensionLen) {
            context.childAsAttributes(((JAXBObject) _ComponentExtension.get(extensionAttIdx++)), "ComponentExtension");
        }
        context.endAttributes();
        // element content
        while (descriptionIdx!= descriptionLen) {
            context.childAsBody(((JAXBObject) _Description.get(descriptionIdx++)), "Description");
        }
        while (displayNameIdx!= displayNameLen) {
            context.childAsBody(((JAXBObject) _DisplayName.get(displayNameIdx++)), "DisplayName");
        }
        while (iconIdx!= iconLen) {
            context.childAsBody(((JAXBObject) _Icon.get(iconIdx++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _ComponentType), "ComponentType");
        context.childAsBody(((JAXBObject) _ComponentClass), "ComponentClass");
        while (attributeIdx!= attributeLen) {
            context.childAsBody(((JAXBObject) _Attribute.get(attributeIdx++)), "Attribute");
        }
        while (propertyIdx!= propertyLen) {
            context.childAsBody(((JAXBObject) _Property.get(propertyIdx++)), "Property");
        }
        while (extensionIdx!= extensionLen) {
            context.childAsBody(((JAXBObject) _ComponentExtension.get(extensionIdx++)), "ComponentExtension");
        }
        context.endElement();
    }

    /**
     * Makes no call on the context, so this element adds nothing to a parent's attributes; its own
     * id is written from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen = ((_DisplayName) == null ? 0 : _DisplayName.size());
        int propertyIdx = 0;
        int propertyLen = ((_Property) == null ? 0 : _Property.size());
        int attributeIdx = 0;
        int attributeLen = ((_Attribute) == null ? 0 : _Attribute.size());
        int descriptionIdx = 0;
        int descriptionLen = ((_Description) == null ? 0 : _Description.size());
        int extensionIdx = 0;
        int extensionLen = ((_ComponentExtension) == null ? 0 : _ComponentExtension.size());
        int iconIdx = 0;
        int iconLen = ((_Icon) == null ? 0 : _Icon.size());
    }

    /**
     * Likewise makes no call on the context; the children's namespace URIs are declared from
     * serializeBody instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen = ((_DisplayName) == null ? 0 : _DisplayName.size());
        int propertyIdx = 0;
        int propertyLen = ((_Property) == null ? 0 : _Property.size());
        int attributeIdx = 0;
        int attributeLen = ((_Attribute) == null ? 0 : _Attribute.size());
        int descriptionIdx = 0;
        int descriptionLen = ((_Description) == null ? 0 : _Description.size());
        int extensionIdx = 0;
        int extensionLen = ((_ComponentExtension) == null ? 0 : _ComponentExtension.size());
        int iconIdx = 0;
        int iconLen = ((_Icon) == null ? 0 : _Icon.size());
    }

    /**
     * Returns the same field as getId, under the method name that the IdentifiableObject interface
     * requires.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Component.class;
    }

    /**
     * Deserializes the grammar only while the shared field is null. It then wraps the grammar in a
     * new REDocumentDeclaration on every call, so each validator gets its own declaration over the
     * one shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for reading one component element. State 0 waits for the start tag, and state
     * 1 reads the id from the pushed attributes. States 2 and 3 handle an id delivered as
     * attribute events. States 4 to 12 step through the child sequence, and 13 means the end tag
     * was seen and control returns to the parent. Each event method loops with continue, so a
     * state that cannot use an event can advance and let the next state try the same event.
     * Anything still unmatched goes to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Starts the handler at a given state instead of 0, after running the normal constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The object this handler fills, which is always the enclosing ComponentImpl.
         */
        public Object owner() {
            return ComponentImpl.this;
        }

        /**
         * Names are compared with ==, so the strings passed in must be the same instances as these
         * literals, as interned names are. Trace for a component holding only a type and a class:
         * state 0 takes the start tag and moves to 1. The component-type tag then finds no id and
         * moves to 4. It finds no description and moves to 5, no display name and moves to 6, and
         * no icon and moves to 7. There it matches, and a child is spawned that resumes in 8.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // pushAttributes makes the start tag's attributes available to
                        // getAttribute in state 1; the matching popAttributes happens at the end
                        // tag in state 12.
                        if (("component" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = (1);
                            return;
                        }
                        break;
                    case  1 :
                        {
                            // If the id attribute is present it is eaten and stored through
                            // eatText1. The state is set to 4 first, so the machine is already
                            // past the id even if storing it fails. The continue then
                            // re-dispatches the same element in state 4. The same block appears in
                            // every event method, so whichever event arrives first consumes the
                            // id.
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String value = context.eatAttribute(idx);
                                state = (4);
                                eatText1(value);
                                continue;
                            }
                        }
                        state = (4);
                        continue;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The number passed to spawnChildFromEnterElement is the state to
                            // resume in once the child element ends. Here 5 lets further
                            // descriptions follow and also allows a display name.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = (5);
                        continue;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = (6);
                        continue;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = (7);
                        continue;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // The component type is the first required child. If neither an icon nor a
                        // component type arrives in state 7, the break hands the element to the
                        // superclass.
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            _ComponentType = ((ComponentTypeImpl) spawnChildFromEnterElement((ComponentTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  8 :
                        // Only component-class is accepted here; any other element falls through
                        // to the superclass.
                        if (("component-class" == ___local)&&("" == ___uri)) {
                            _ComponentClass = ((ComponentClassImpl) spawnChildFromEnterElement((ComponentClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  9 :
                        // Attributes, properties and extensions are each optional and repeatable,
                        // so states 9 to 11 skip ahead with continue when their element is absent.
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = (10);
                        continue;
                    case  10 :
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getProperty().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = (11);
                        continue;
                    case  11 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getProperty().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            _getComponentExtension().add(((ComponentExtensionImpl) spawnChildFromEnterElement((ComponentExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = (12);
                        continue;
                    case  12 :
                        // State 12 accepts only further extensions; any other element goes to the
                        // superclass, and the end tag is handled in leaveElement.
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            _getComponentExtension().add(((ComponentExtensionImpl) spawnChildFromEnterElement((ComponentExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the id as returned by addToIdTable. If the table throws, the exception goes to
         * handleParseConversionException and _Id keeps its previous value, because the assignment
         * never happens.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags push the machine through the optional parts. States 4 to 6 and 9 to 11 advance
         * with continue, so a component that ends right after its class still reaches state 12.
         * States 7 and 8 have no case here, so an end tag before the type or the class reaches the
         * superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String value = context.eatAttribute(idx);
                                state = (4);
                                eatText1(value);
                                continue;
                            }
                        }
                        state = (4);
                        continue;
                    case  4 :
                        state = (5);
                        continue;
                    case  5 :
                        state = (6);
                        continue;
                    case  6 :
                        state = (7);
                        continue;
                    case  10 :
                        state = (11);
                        continue;
                    case  12 :
                        // Only the component end tag is accepted in state 12. popAttributes
                        // balances the push made in state 0, and state 13 makes the next event go
                        // back to the parent handler.
                        if (("component" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = (13);
                            return;
                        }
                        break;
                    case  11 :
                        state = (12);
                        continue;
                    case  9 :
                        state = (10);
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events are the second way the id can arrive. In state 1 a matching attribute
         * moves to 2, its text in handleText stores the id and moves to 3, and its leaveAttribute
         * moves to 4. Any other attribute in state 1 moves to 4. The advancing states then carry
         * it to 7 or 12, where it reaches the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = (2);
                            return;
                        }
                        state = (4);
                        continue;
                    case  4 :
                        state = (5);
                        continue;
                    case  5 :
                        state = (6);
                        continue;
                    case  6 :
                        state = (7);
                        continue;
                    case  10 :
                        state = (11);
                        continue;
                    case  11 :
                        state = (12);
                        continue;
                    case  9 :
                        state = (10);
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String value = context.eatAttribute(idx);
                                state = (4);
                                eatText1(value);
                                continue;
                            }
                        }
                        state = (4);
                        continue;
                    // Closes the id attribute opened in state 2; any other attribute name here
                    // reaches the superclass.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = (4);
                            return;
                        }
                        break;
                    case  4 :
                        state = (5);
                        continue;
                    case  5 :
                        state = (6);
                        continue;
                    case  6 :
                        state = (7);
                        continue;
                    case  10 :
                        state = (11);
                        continue;
                    case  11 :
                        state = (12);
                        continue;
                    case  9 :
                        state = (10);
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text advances the optional states the same way end tags do. In states without a case,
         * such as 0, 3, 7, 8 and 12, the default returns, and the text is dropped without any
         * call. A RuntimeException raised while handling text is passed, with that text, to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  13 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    String attValue = context.eatAttribute(idx);
                                    state = (4);
                                    eatText1(attValue);
                                    continue;
                                }
                            }
                            state = (4);
                            continue;
                        case  2 :
                            // State 2 means the handler is inside the id attribute, so this text
                            // is the id's value; the state moves to 3 before the value is stored.
                            state = (3);
                            eatText1(value);
                            return;
                        case  4 :
                            state = (5);
                            continue;
                        case  5 :
                            state = (6);
                            continue;
                        case  6 :
                            state = (7);
                            continue;
                        case  10 :
                            state = (11);
                            continue;
                        case  11 :
                            state = (12);
                            continue;
                        case  9 :
                            state = (10);
                            continue;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
