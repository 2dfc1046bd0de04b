/*
 * Binds one XML "component" element to a Java object and back again. The object keeps nine child
 * groups in fixed schema order: description, display-name, icon, component-type, component-class,
 * facet, attribute, property and component-extension, plus an optional identifier. serializeBody
 * writes the element in three passes over the same children: namespace URIs, then attributes, then
 * body content. The inner Unmarshaller is a state machine driven by SAX-style callbacks. It walks
 * the same child order, adds each parsed child to the matching field of the enclosing instance,
 * and hands control back to its parent once the closing tag has been consumed.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Component;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentType;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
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
 * Repeating children are held in lists that are created on first access. component-type and
 * component-class are single references, and the identifier is a plain string. The static grammar
 * is shared by every instance.
 */
public class ComponentImpl implements Component, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Each ListImpl field stays null until its protected _getX accessor is first called.
     * Serialization checks for null and treats it as zero entries, so writing an object never
     * creates empty lists as a side effect.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Property;
    protected ListImpl _Attribute;
    protected ListImpl _Description;
    /**
     * Set either through setComponentType or by the unmarshaller in state 7. It is never lazily
     * created, so it stays null until one of these assigns it.
     */
    protected ComponentType _ComponentType;
    protected ListImpl _ComponentExtension;
    protected ComponentClass _ComponentClass;
    protected ListImpl _Icon;
    protected ListImpl _Facet;
    /**
     * Filled during unmarshalling by eatText1 with the value returned from the context's ID table.
     * On output, serializeBody writes it as an attribute only when it is non-null.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Loaded lazily by createRawValidator and then reused for every later validator.
     */
    private static Grammar schemaFragment;

    private static Class PRIMARY_INTERFACE_CLASS() {
        return Component.class;
    }

    /**
     * This namespace URI and local name match the arguments serializeBody passes to startElement
     * and the names the unmarshaller tests for in states 0 and 13.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "component";
    }

    /**
     * Allocates the backing ArrayList only once. Later calls return the same ListImpl, so anything
     * added through the public getter is kept in this field and picked up by serializeBody.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the stored list itself rather than a snapshot, so callers add or remove display
     * names by changing the returned List directly.
     */
    public List getDisplayName() {
        return _getDisplayName();
    }

    protected ListImpl _getProperty() {
        if (_Property == null) {
            _Property = new ListImpl(new ArrayList());
        }
        return _Property;
    }

    public List getProperty() {
        return _getProperty();
    }

    protected ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new ListImpl(new ArrayList());
        }
        return _Attribute;
    }

    public List getAttribute() {
        return _getAttribute();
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

    /**
     * Returns null until a value has been set or unmarshalled, because this field has no lazy
     * default.
     */
    public ComponentType getComponentType() {
        return _ComponentType;
    }

    /**
     * Stores the reference without checks. A null here is still passed to the serializer, because
     * serializeBody casts and writes both single children unconditionally.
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
        return _getComponentExtension();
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
        return _getIcon();
    }

    protected ListImpl _getFacet() {
        if (_Facet == null) {
            _Facet = new ListImpl(new ArrayList());
        }
        return _Facet;
    }

    public List getFacet() {
        return _getFacet();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a new handler bound to this instance. Parsed children are therefore written
     * into this object rather than into a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ComponentImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element. The three passes must run in the order URIs, attributes, body,
     * because the serializer expects endNamespaceDecls before any attribute and endAttributes
     * before any content.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // List sizes are read once here and each pass stops at these counts. A list that changes
        // size during serialization is therefore not re-measured.
        int idx__DisplayName = 0;
        int len__DisplayName;
        if (_DisplayName == null) {
            len__DisplayName = 0;
        } else {
            len__DisplayName = _DisplayName.size();
        }
        int idx__Property = 0;
        int len__Property;
        if (_Property == null) {
            len__Property = 0;
        } else {
            len__Property = _Property.size();
        }
        int idx__Attribute = 0;
        int len__Attribute;
        if (_Attribute == null) {
            len__Attribute = 0;
        } else {
            len__Attribute = _Attribute.size();
        }
        int idx__Description = 0;
        int len__Description;
        if (_Description == null) {
            len__Description = 0;
        } else {
            len__Description = _Description.size();
        }
        int idx__ComponentExtension = 0;
        int len__ComponentExtension;
        if (_ComponentExtension == null) {
            len__ComponentExtension = 0;
        } else {
            len__ComponentExtension = _ComponentExtension.size();
        }
        int idx__Icon = 0;
        int len__Icon;
        if (_Icon == null) {
            len__Icon = 0;
        } else {
            len__Icon = _Icon.size();
        }
        int idx__Facet = 0;
        int len__Facet;
        if (_Facet == null) {
            len__Facet = 0;
        } else {
            len__Facet = _Facet.size();
        }
        // Opens the element before any child is visited, so namespace declarations collected in
        // the next pass attach to this element.
        context.startElement("", "component");
        // The first pass gets its own index copies. The later passes can then start each list from
        // index 0 again, using the untouched originals.
        int idx__Property_ = idx__Property;
        int idx__Attribute_ = idx__Attribute;
        int idx__DisplayName_ = idx__DisplayName;
        int idx__Description_ = idx__Description;
        int idx__ComponentExtension_ = idx__ComponentExtension;
        int idx__Icon_ = idx__Icon;
        int idx__Facet_ = idx__Facet;
        // Lists are visited in schema order, not field order. For example, two descriptions and
        // one icon produce Description 0, Description 1 and then Icon 0, matching what the
        // unmarshaller accepts.
        while (idx__Description_!= len__Description) {
            context.childAsURIs(((JAXBObject) _Description.get(idx__Description_++)), "Description");
        }
        while (idx__DisplayName_!= len__DisplayName) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx__DisplayName_++)), "DisplayName");
        }
        while (idx__Icon_!= len__Icon) {
            context.childAsURIs(((JAXBObject) _Icon.get(idx__Icon_++)), "Icon");
        }
        // The two single children are passed even when null, because no null check guards them as
        // there is for the lists.
        context.childAsURIs(((JAXBObject) _ComponentType), "ComponentType");
        context.childAsURIs(((JAXBObject) _ComponentClass), "ComponentClass");
        while (idx__Facet_!= len__Facet) {
            context.childAsURIs(((JAXBObject) _Facet.get(idx__Facet_++)), "Facet");
        }
        while (idx__Attribute_!= len__Attribute) {
            context.childAsURIs(((JAXBObject) _Attribute.get(idx__Attribute_++)), "Attribute");
        }
        while (idx__Property_!= len__Property) {
            context.childAsURIs(((JAXBObject) _Property.get(idx__Property_++)), "Property");
        }
        while (idx__ComponentExtension_!= len__ComponentExtension) {
            context.childAsURIs(((JAXBObject) _ComponentExtension.get(idx__ComponentExtension_++)), "ComponentExtension");
        }
        // Closes the namespace phase. Everything from here until endAttributes is written as an
        // attribute of this element.
        context.endNamespaceDecls();
        // The second set of copies restarts every list at 0 for the attribute pass, while the
        // originals are kept for the body pass.
        int idx__Property__ = idx__Property;
        int idx__Attribute__ = idx__Attribute;
        int idx__DisplayName__ = idx__DisplayName;
        int idx__Description__ = idx__Description;
        int idx__ComponentExtension__ = idx__ComponentExtension;
        int idx__Icon__ = idx__Icon;
        int idx__Facet__ = idx__Facet;
        // The identifier attribute is written before any child's attributes, and only when _Id is
        // set.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value goes through context.onID, so the serializer can register or check the
                // ID before it is written out.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A failure while converting the identifier is reported through Util and does not
                // propagate from here. endAttribute below still runs, keeping the serializer's
                // start/end calls balanced.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx__Description__!= len__Description) {
            context.childAsAttributes(((JAXBObject) _Description.get(idx__Description__++)), "Description");
        }
        while (idx__DisplayName__!= len__DisplayName) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx__DisplayName__++)), "DisplayName");
        }
        while (idx__Icon__!= len__Icon) {
            context.childAsAttributes(((JAXBObject) _Icon.get(idx__Icon__++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _ComponentType), "ComponentType");
        context.childAsAttributes(((JAXBObject) _ComponentClass), "ComponentClass");
        while (idx__Facet__!= len__Facet) {
            context.childAsAttributes(((JAXBObject) _Facet.get(idx__Facet__++)), "Facet");
        }
        while (idx__Attribute__!= len__Attribute) {
            context.childAsAttributes(((JAXBObject) _Attribute.get(idx__Attribute__++)), "Attribute");
        }
        while (idx__Property__!= len__Property) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx__Property__++)), "Property");
        }
        while (idx__ComponentExtension__!= len__ComponentExtension) {
            context.childAsAttributes(((JAXBObject) _ComponentExtension.get(idx__ComponentExtension__++)), "ComponentExtension");
        }
        // Ends the attribute phase. The loops below emit child elements as content of this
        // element.
        context.endAttributes();
        // The body pass advances the original index variables, which are still 0 because the two
        // earlier passes used copies.
        while (idx__Description!= len__Description) {
            context.childAsBody(((JAXBObject) _Description.get(idx__Description++)), "Description");
        }
        while (idx__DisplayName!= len__DisplayName) {
            context.childAsBody(((JAXBObject) _DisplayName.get(idx__DisplayName++)), "DisplayName");
        }
        while (idx__Icon!= len__Icon) {
            context.childAsBody(((JAXBObject) _Icon.get(idx__Icon++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _ComponentType), "ComponentType");
        context.childAsBody(((JAXBObject) _ComponentClass), "ComponentClass");
        while (idx__Facet!= len__Facet) {
            context.childAsBody(((JAXBObject) _Facet.get(idx__Facet++)), "Facet");
        }
        while (idx__Attribute!= len__Attribute) {
            context.childAsBody(((JAXBObject) _Attribute.get(idx__Attribute++)), "Attribute");
        }
        while (idx__Property!= len__Property) {
            context.childAsBody(((JAXBObject) _Property.get(idx__Property++)), "Property");
        }
        while (idx__ComponentExtension!= len__ComponentExtension) {
            context.childAsBody(((JAXBObject) _ComponentExtension.get(idx__ComponentExtension++)), "ComponentExtension");
        }
        // Closes the element opened at startElement. Every pass has consumed its lists up to the
        // counts taken at the start.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx__DisplayName = 0;
        int len__DisplayName;
        if (_DisplayName == null) {
            len__DisplayName = 0;
        } else {
            len__DisplayName = _DisplayName.size();
        }
        int idx__Property = 0;
        int len__Property;
        if (_Property == null) {
            len__Property = 0;
        } else {
            len__Property = _Property.size();
        }
        int idx__Attribute = 0;
        int len__Attribute;
        if (_Attribute == null) {
            len__Attribute = 0;
        } else {
            len__Attribute = _Attribute.size();
        }
        int idx__Description = 0;
        int len__Description;
        if (_Description == null) {
            len__Description = 0;
        } else {
            len__Description = _Description.size();
        }
        int idx__ComponentExtension = 0;
        int len__ComponentExtension;
        if (_ComponentExtension == null) {
            len__ComponentExtension = 0;
        } else {
            len__ComponentExtension = _ComponentExtension.size();
        }
        int idx__Icon = 0;
        int len__Icon;
        if (_Icon == null) {
            len__Icon = 0;
        } else {
            len__Icon = _Icon.size();
        }
        int idx__Facet = 0;
        int len__Facet;
        if (_Facet == null) {
            len__Facet = 0;
        } else {
            len__Facet = _Facet.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx__DisplayName = 0;
        int len__DisplayName;
        if (_DisplayName == null) {
            len__DisplayName = 0;
        } else {
            len__DisplayName = _DisplayName.size();
        }
        int idx__Property = 0;
        int len__Property;
        if (_Property == null) {
            len__Property = 0;
        } else {
            len__Property = _Property.size();
        }
        int idx__Attribute = 0;
        int len__Attribute;
        if (_Attribute == null) {
            len__Attribute = 0;
        } else {
            len__Attribute = _Attribute.size();
        }
        int idx__Description = 0;
        int len__Description;
        if (_Description == null) {
            len__Description = 0;
        } else {
            len__Description = _Description.size();
        }
        int idx__ComponentExtension = 0;
        int len__ComponentExtension;
        if (_ComponentExtension == null) {
            len__ComponentExtension = 0;
        } else {
            len__ComponentExtension = _ComponentExtension.size();
        }
        int idx__Icon = 0;
        int len__Icon;
        if (_Icon == null) {
            len__Icon = 0;
        } else {
            len__Icon = _Icon.size();
        }
        int idx__Facet = 0;
        int len__Facet;
        if (_Facet == null) {
            len__Facet = 0;
        } else {
            len__Facet = _Facet.size();
        }
    }

    /**
     * Exposes the same _Id value as getId, for the identifier-tracking interface the class
     * implements.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports Component as the interface this implementation stands for, the same class the
     * private PRIMARY_INTERFACE_CLASS helper returns.
     */
    public Class getPrimaryInterface() {
        return Component.class;
    }

    /**
     * The grammar is deserialized on the first call and stored in the static field. Each call then
     * wraps that shared grammar in a new REDocumentDeclaration, so validators share the grammar
     * but not their state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks position in the element with an int state. 0 waits for the start tag, 1 to 3 handle
     * the optional identifier attribute, and 4 to 13 step through the child groups in schema
     * order. 14 means the closing tag has been consumed and every further event goes back to the
     * parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Runs the normal setup first and then overrides the starting state, so a handler can
         * resume partway through the state machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Points at the enclosing ComponentImpl, the object the parsed values are stored into.
         */
        public Object owner() {
            return (ComponentImpl.this);
        }

        /**
         * Each loop round either consumes the event and returns, or moves to the next state and
         * continues, so optional groups are skipped. For example, a component-type tag seen in
         * state 4 advances through 5, 6 and 7 before it is accepted. If no state matches, the loop
         * breaks and the base class gets the event.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The names are compared by reference with string literals. A match
                        // therefore needs the context to supply the same interned String instances
                        // for the URI and local name.
                        if (("component" == ___local)&&("" == ___uri)) {
                            // Pushes the element's attributes so that state 1 can look up and
                            // consume the identifier. popAttributes in leaveElement state 13
                            // removes them again.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 looks for the identifier attribute among the pushed attributes.
                        // If it is present, eatAttribute removes it and its value is stored.
                        // Either way the machine moves on to the children at state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            final String ___value = context.eatAttribute(attIdx);
                            // The state is set to 4 before eatText1 runs, so a conversion failure
                            // inside eatText1 does not leave the handler stuck in state 1.
                            state = 4;
                            eatText1(___value);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        // State 4 is the first point where children may appear. A description
                        // starts a child handler that comes back in state 5. Any other tag moves
                        // to 5 and is tested again there.
                        if (("description" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement gives the event to a new child handler
                            // and, as called here, records 5 as the state to return to. That is
                            // why further description tags are still accepted in state 5.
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
                        }
                        // In state 5 a display-name both ends the description run and starts its
                        // own run, returning in state 6. Any other tag skips to state 6.
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An icon starts the optional icon run and returns in state 7, where more
                        // icons may follow.
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // component-type is the first group with no skip branch. It must appear
                        // here after any icons, otherwise the break passes the event to the base
                        // class.
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            _ComponentType = ((ComponentTypeImpl) spawnChildFromEnterElement((ComponentTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  8 :
                        // component-class must come right after component-type. Once it has been
                        // accepted, state 9 begins the optional trailing groups.
                        if (("component-class" == ___local)&&("" == ___uri)) {
                            _ComponentClass = ((ComponentClassImpl) spawnChildFromEnterElement((ComponentClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9 :
                        // From state 9 to 12 each group repeats by returning to its own state. A
                        // tag that does not match moves the machine forward: facet goes to 10,
                        // attribute to 11, property to 12 and component-extension to 13.
                        if (("facet" == ___local)&&("" == ___uri)) {
                            _getFacet().add(((FacetImpl) spawnChildFromEnterElement((FacetImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10 :
                        if (("facet" == ___local)&&("" == ___uri)) {
                            _getFacet().add(((FacetImpl) spawnChildFromEnterElement((FacetImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 11;
                            continue;
                        }
                    case  11 :
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getProperty().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  12 :
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getProperty().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            _getComponentExtension().add(((ComponentExtensionImpl) spawnChildFromEnterElement((ComponentExtensionImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  13 :
                        // Only more component-extension tags are accepted in state 13. Any other
                        // start tag at this point goes to the base class.
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            _getComponentExtension().add(((ComponentExtensionImpl) spawnChildFromEnterElement((ComponentExtensionImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After the closing tag (state 14), every callback gives its event back to the
                    // parent handler, which continues from there.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only through a break, meaning no state accepted the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the raw value in the context's ID table and stores the returned string in the
         * enclosing instance's _Id. A conversion exception is reported through
         * handleParseConversionException instead of being thrown.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                ComponentImpl.this._Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag walks forward through the optional states to 13, where only the matching
         * component end tag is accepted. States 7 and 8 have no case here, so closing the element
         * before both component-type and component-class have been read falls through to the base
         * class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        int idx = context.getAttribute("", "");
                        if (idx>= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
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
                        state = 13;
                        continue;
                    case  13 :
                        // Moving to state 14 only here means the closing tag is consumed exactly
                        // once. Any later event is then redirected to the parent handler.
                        if (("component" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event in state 1 decides which way the identifier is read. If it matches,
         * the value comes through handleText in state 2. Otherwise the machine goes on to the
         * children at state 4, skipping forward through optional states as in leaveElement.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        // Matching the identifier attribute moves the machine to state 2, and the
                        // next text event is taken as its value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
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
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mostly mirrors the other callbacks. Only state 3, entered after the identifier text has
         * been read, accepts an attribute end and moves to state 4 for the children.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int idx;
            while (true) {
                switch (state) {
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
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // As in enterElement, state 1 consumes the identifier from the pushed
                    // attributes if it is present, then continues at state 4.
                    case  1 :
                        idx = context.getAttribute("", "");
                        if (idx>= 0) {
                            final String v = context.eatAttribute(idx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 is the identifier value. Its arrival moves the machine to state 3, which
         * waits for the attribute to end. In the skippable states text is not stored and only
         * moves the state forward.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            // The state moves to 3 before eatText1 runs, so leaveAttribute's
                            // state-3 case closes the attribute even if conversion fails.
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
                        case  12 :
                            state = 13;
                            continue;
                        case  14 :
                            revertToParentFromText(value);
                            return ;
                        // Reached when text arrives right after the start tag. The identifier is
                        // looked up in the pushed attributes exactly as in enterElement.
                        case  1 :
                            int idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                final String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while text is being processed is given to
                // handleUnexpectedTextException along with the text that caused it, rather than
                // leaving this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
