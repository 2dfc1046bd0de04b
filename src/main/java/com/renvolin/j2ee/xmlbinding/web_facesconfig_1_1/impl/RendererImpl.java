/*
 * Binds one renderer element of a faces configuration document to a Java object and writes it back
 * out. The three single-valued children and the optional identifier sit in plain fields, and the
 * six repeatable children sit in lists that are created on first access. serializeBody writes the
 * children in three passes: namespace URIs, then attributes, then body content. It uses the same
 * child order that the inner Unmarshaller state machine expects when reading. The Unmarshaller
 * fills the enclosing instance's fields directly as parse events arrive, and validation uses one
 * grammar per class that is built lazily and cached.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentFamily;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Renderer;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.RendererClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.RendererType;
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
 * Implements the public Renderer interface together with the runtime interfaces for element
 * naming, unmarshalling, serialization, ID identity and validation, so one object serves every
 * direction of the binding.
 */
public class RendererImpl implements Renderer, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Each ListImpl field stays null until its _get method first runs. Serialization counts a null
     * list as empty, so a list that was never touched writes nothing.
     */
    protected ListImpl _DisplayName;
    protected RendererType _RendererType;
    protected ListImpl _RendererExtension;
    protected ListImpl _Attribute;
    protected RendererClass _RendererClass;
    protected ListImpl _Description;
    protected ListImpl _Icon;
    protected ListImpl _Facet;
    protected ComponentFamily _ComponentFamily;
    /**
     * Holds the identifier. The unmarshaller fills it through the context's ID table, and
     * serializeBody writes it as an attribute only when it is non-null.
     */
    protected String _Id;
    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Renderer.class;
    }

    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);

    /**
     * The empty namespace and the local name below match the pair passed to startElement in
     * serializeBody and the pair tested by the unmarshaller in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "renderer";
    }

    /**
     * Creates the backing list on the first call and returns that same instance afterwards.
     * Anything a caller adds through getDisplayName therefore lands in the field that
     * serializeBody reads.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live list rather than a snapshot, so callers edit this object's content
     * directly.
     */
    public List getDisplayName() {
        return this._getDisplayName();
    }

    public RendererType getRendererType() {
        return _RendererType;
    }

    /**
     * Accepts any value, null included. No check ties the value to the unmarshaller's requirement
     * that this child be present.
     */
    public void setRendererType(RendererType value) {
        _RendererType = value;
    }

    /**
     * Lazily creates the list in the same way as _getDisplayName.
     */
    protected ListImpl _getRendererExtension() {
        if (_RendererExtension == null) {
            _RendererExtension = new ListImpl(new ArrayList());
        }
        return _RendererExtension;
    }

    public List getRendererExtension() {
        return this._getRendererExtension();
    }

    /**
     * Lazily creates the list in the same way as _getDisplayName.
     */
    protected ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new ListImpl(new ArrayList());
        }
        return _Attribute;
    }

    public List getAttribute() {
        return this._getAttribute();
    }

    public RendererClass getRendererClass() {
        return _RendererClass;
    }

    public void setRendererClass(RendererClass value) {
        _RendererClass = value;
    }

    /**
     * Lazily creates the list in the same way as _getDisplayName.
     */
    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return this._getDescription();
    }

    /**
     * Lazily creates the list in the same way as _getDisplayName.
     */
    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return this._getIcon();
    }

    /**
     * Lazily creates the list in the same way as _getDisplayName.
     */
    protected ListImpl _getFacet() {
        if (_Facet == null) {
            _Facet = new ListImpl(new ArrayList());
        }
        return _Facet;
    }

    public List getFacet() {
        return this._getFacet();
    }

    public ComponentFamily getComponentFamily() {
        return _ComponentFamily;
    }

    public void setComponentFamily(ComponentFamily value) {
        _ComponentFamily = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so values parsed by that handler are
     * stored into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the same children: URIs first, so namespace
     * declarations are known before endNamespaceDecls; then attributes; then body. Every pass uses
     * the order description, display-name, icon, component-family, renderer-type, renderer-class,
     * facet, attribute, renderer-extension, which is the order the unmarshaller's states 4 to 13
     * accept.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_5;
        int len_5;
        int idx_6;
        int len_6;
        int idx_7;
        int len_7;
        int idx_2;
        int len_2;
        int idx_3;
        int len_3;
        int idx_4;
        int len_4;
        // Each list length is taken once here, and a null list counts as 0. For example, if _Icon
        // was never accessed, len_6 is 0 and every icon loop is skipped.
        idx_2 = 0;
        len_2 = ((_DisplayName == null)?0 :_DisplayName.size());
        idx_3 = 0;
        len_3 = ((_RendererExtension == null)?0 :_RendererExtension.size());
        idx_4 = 0;
        len_4 = ((_Attribute == null)?0 :_Attribute.size());
        idx_5 = 0;
        len_5 = ((_Description == null)?0 :_Description.size());
        idx_6 = 0;
        len_6 = ((_Icon == null)?0 :_Icon.size());
        idx_7 = 0;
        len_7 = ((_Facet == null)?0 :_Facet.size());
        context.startElement("", "renderer");
        // The URI pass gets its own copies of the counters, all starting at 0. The idx_2 to idx_7
        // originals stay at 0 for the body pass at the end.
        int idx_0 = idx_2;
        int idx_1 = idx_4;
        int idx_11 = idx_5;
        int idx_12 = idx_3;
        int idx_13 = idx_6;
        int idx_14 = idx_7;
        // Each counter starts at 0 and rises by one, so comparing with != stops exactly at the
        // length taken above.
        while (idx_11!= len_5) {
            context.childAsURIs(((JAXBObject) _Description .get(idx_11++)), "Description");
        }
        while (idx_0 != len_2) {
            context.childAsURIs(((JAXBObject) _DisplayName .get(idx_0++)), "DisplayName");
        }
        while (idx_13 != len_6) {
            context.childAsURIs(((JAXBObject) _Icon .get(idx_13++)), "Icon");
        }
        // The three single-valued children appear once in each pass, between the icon and facet
        // lists.
        context.childAsURIs(((JAXBObject) _ComponentFamily), "ComponentFamily");
        context.childAsURIs(((JAXBObject) _RendererType), "RendererType");
        context.childAsURIs(((JAXBObject) _RendererClass), "RendererClass");
        while (idx_14 != len_7) {
            context.childAsURIs(((JAXBObject) _Facet .get(idx_14++)), "Facet");
        }
        while (idx_1 != len_4) {
            context.childAsURIs(((JAXBObject) _Attribute .get(idx_1++)), "Attribute");
        }
        while (idx_12 != len_3) {
            context.childAsURIs(((JAXBObject) _RendererExtension .get(idx_12++)), "RendererExtension");
        }
        // Ends namespace declarations. All URIs were gathered by the loops above, before any
        // attribute is written.
        context.endNamespaceDecls();
        // Fresh counters for the attribute pass, again starting from 0.
        int idx_15 = idx_2;
        int idx_16 = idx_4;
        int idx_17 = idx_5;
        int idx_18 = idx_3;
        int idx_19 = idx_6;
        int idx_20 = idx_7;
        // The identifier attribute is written only when set. Its text passes through context.onID,
        // and any conversion failure goes to Util.handlePrintConversionException instead of
        // propagating from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children can also contribute attributes to this start tag, so they are visited in the
        // same fixed order before the tag is closed.
        while (idx_17 != len_5) {
            context.childAsAttributes(((JAXBObject) _Description .get(idx_17++)), "Description");
        }
        while (idx_15 != len_2) {
            context.childAsAttributes(((JAXBObject) _DisplayName .get(idx_15++)), "DisplayName");
        }
        while (idx_19 != len_6) {
            context.childAsAttributes(((JAXBObject) _Icon .get(idx_19++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _ComponentFamily), "ComponentFamily");
        context.childAsAttributes(((JAXBObject) _RendererType), "RendererType");
        context.childAsAttributes(((JAXBObject) _RendererClass), "RendererClass");
        while (idx_20 != len_7) {
            context.childAsAttributes(((JAXBObject) _Facet .get(idx_20++)), "Facet");
        }
        while (idx_16 != len_4) {
            context.childAsAttributes(((JAXBObject) _Attribute .get(idx_16++)), "Attribute");
        }
        while (idx_18 != len_3) {
            context.childAsAttributes(((JAXBObject) _RendererExtension .get(idx_18++)), "RendererExtension");
        }
        // Closes the start tag. Only child content follows.
        context.endAttributes();
        // The body pass uses the original counters, which are still 0 because the earlier passes
        // used only copies.
        while (idx_5 != len_5) {
            context.childAsBody(((JAXBObject) _Description .get(idx_5++)), "Description");
        }
        while (idx_2 != len_2) {
            context.childAsBody(((JAXBObject) _DisplayName .get(idx_2++)), "DisplayName");
        }
        while (idx_6 != len_6) {
            context.childAsBody(((JAXBObject) _Icon .get(idx_6++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _ComponentFamily), "ComponentFamily");
        context.childAsBody(((JAXBObject) _RendererType), "RendererType");
        context.childAsBody(((JAXBObject) _RendererClass), "RendererClass");
        while (idx_7 != len_7) {
            context.childAsBody(((JAXBObject) _Facet .get(idx_7++)), "Facet");
        }
        while (idx_4 != len_4) {
            context.childAsBody(((JAXBObject) _Attribute .get(idx_4++)), "Attribute");
        }
        while (idx_3 != len_3) {
            context.childAsBody(((JAXBObject) _RendererExtension .get(idx_3++)), "RendererExtension");
        }
        // Closes the element opened by startElement at the beginning of this method.
        context.endElement();
    }

    /**
     * Only computes list lengths and emits nothing to context. This element's own attribute is
     * written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int len_7;
        int len_6;
        int len_3;
        int len_2;
        int len_5;
        int len_4;
        len_2 = ((_DisplayName == null)?0 :_DisplayName.size());
        len_3 = ((_RendererExtension == null)?0 :_RendererExtension.size());
        len_4 = ((_Attribute == null)?0 :_Attribute.size());
        len_5 = ((_Description == null)?0 :_Description.size());
        len_6 = ((_Icon == null)?0 :_Icon.size());
        len_7 = ((_Facet == null)?0 :_Facet.size());
    }

    /**
     * Likewise only computes list lengths and emits nothing. URIs are gathered by the first pass
     * of serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int len_7;
        int len_6;
        int len_3;
        int len_2;
        int len_5;
        int len_4;
        len_2 = ((_DisplayName == null)?0 :_DisplayName.size());
        len_3 = ((_RendererExtension == null)?0 :_RendererExtension.size());
        len_4 = ((_Attribute == null)?0 :_Attribute.size());
        len_5 = ((_Description == null)?0 :_Description.size());
        len_6 = ((_Icon == null)?0 :_Icon.size());
        len_7 = ((_Facet == null)?0 :_Facet.size());
    }

    /**
     * Returns the same value as getId, for ID-based identity during marshalling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Renderer.class;
    }

    /**
     * Deserializes the grammar on the first call and keeps it in the static field. Later calls
     * reuse it, and each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(
            schemaFragment);
    }

    /**
     * Shared by every instance of the class. It is set at most once by the null check in
     * createRawValidator.
     */
    private static Grammar schemaFragment;

    /**
     * Event-driven state machine that fills the enclosing RendererImpl. State 0 waits for the
     * renderer start tag. State 1 reads the identifier attribute from the pushed attributes.
     * States 2 and 3 handle the identifier when it arrives as attribute events. States 4 to 13
     * accept children in schema order. State 14 means the element is finished and events return to
     * the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Replaces the state set by the base constructor with startState, so parsing can begin
         * partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being populated is the enclosing instance, not a new one.
         */
        public Object owner() {
            return RendererImpl.this;
        }

        /**
         * In each event handler, continue re-dispatches the same event under the new state, return
         * consumes it, and break passes it to the base class. Trace for description, description,
         * display-name, component-family: state 1 goes to 4; the first description is spawned with
         * resume state 5; the second with 5; display-name with 6; then component-family in 6 fails
         * both tests, moves to 7, and is spawned there with resume state 8.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the caller to pass the same
                        // interned string instances as these literals.
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes available to getAttribute and
                            // eatAttribute in state 1. They are popped again when the end tag is
                            // handled in state 13.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the identifier attribute is present, it is consumed and stored
                        // through eatText1. Either way the state moves to 4 and the same element
                        // event is re-dispatched, because it is the first child rather than the
                        // start tag.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    // States 4 and 5 both accept description. State 4 is the first position, and
                    // state 5 loops on further descriptions while also allowing the next optional
                    // child, display-name.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 5;
                            continue;
                        }
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("display-name" == ___local)&&("" == ___uri)) {
                                _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class),6, ___uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                state = 6;
                                continue;
                            }
                        }
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class),6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("icon" == ___local)&&("" == ___uri)) {
                                _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class),7, ___uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                state = 7;
                                continue;
                            }
                        }
                    // Icons may repeat here, but if the element is not an icon it must be
                    // component-family. Any other element breaks to the base class, so this
                    // required child cannot be skipped.
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class),7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("component-family" == ___local)&&("" == ___uri)) {
                                _ComponentFamily = ((ComponentFamilyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentFamilyImpl.class),8, ___uri, ___local, ___qname, __atts));
                                return ;
                            } else {
                                break;
                            }
                        }
                    // renderer-type and renderer-class are required in turn. A mismatch in state 8
                    // or 9 also goes to the base class.
                    case  8 :
                        if (("renderer-type" == ___local)&&("" == ___uri)) {
                            _RendererType = ((RendererTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererTypeImpl.class),9, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            break;
                        }
                    case  9 :
                        if (("renderer-class" == ___local)&&("" == ___uri)) {
                            _RendererClass = ((RendererClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererClassImpl.class),10, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            break;
                        }
                    // Facets, attributes and renderer extensions are each optional and repeatable.
                    // A non-matching element falls through to the next state, as in states 4 to 6.
                    case  10 :
                        if (("facet" == ___local)&&("" == ___uri)) {
                            _getFacet().add(((FacetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetImpl.class),11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 11;
                            continue;
                        }
                    case  11 :
                        if (("facet" == ___local)&&("" == ___uri)) {
                            _getFacet().add(((FacetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetImpl.class),11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("attribute" == ___local)&&("" == ___uri)) {
                                _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class),12, ___uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                state = 12;
                                continue;
                            }
                        }
                    case  12 :
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class),12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("renderer-extension" == ___local)&&("" == ___uri)) {
                                _getRendererExtension().add(((RendererExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererExtensionImpl.class),13, ___uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                state = 13;
                                continue;
                            }
                        }
                    // Only renderer-extension is accepted here. Other elements go to the base
                    // class, and the renderer end tag is handled in leaveElement.
                    case  13 :
                        if (("renderer-extension" == ___local)&&("" == ___uri)) {
                            _getRendererExtension().add(((RendererExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererExtensionImpl.class),13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            break;
                        }
                    // The renderer element is complete, so this event belongs to the parent and
                    // control returns to the parent handler.
                    case  14 :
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
         * Registers the value in the context's ID table and stores the returned value as _Id.
         * Conversion failures go to handleParseConversionException.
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
         * An end tag in an optional state skips forward through the empty positions. Example:
         * after renderer-class the state is 10, and the renderer end tag moves it through 11 and
         * 12 to 13, where it matches, so lists with no entries are allowed. States 7, 8 and 9 have
         * no case here, so an end tag before the required children goes to the base class.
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
                        // Pops the attributes pushed in state 0 and marks the element finished.
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        } else {
                            break;
                        }
                    case  14 :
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
         * In state 1, an attribute event for the identifier's name moves to state 2 to wait for
         * its text. Any other attribute skips to state 4 and is re-dispatched.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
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
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 means the identifier's text has been stored. Leaving that attribute returns to
         * the child states at 4.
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
                        } else {
                            state = 4;
                            continue;
                        }
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            break;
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
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2, the text is the identifier value and goes to eatText1. In the optional child
         * states, text moves the machine forward as the other handlers do. Runtime failures during
         * this go to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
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
                        default:
                            break;
                    }
                    // Text in a state with no case ends here without reaching the base class,
                    // unlike the element and attribute handlers, so it is dropped.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
