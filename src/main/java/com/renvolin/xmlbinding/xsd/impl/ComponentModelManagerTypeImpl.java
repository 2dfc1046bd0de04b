/*
 * Binds one component-model-manager XML element to a Java object in both directions. Getters and
 * setters hold eight values; serializeAttributes and serializeElements write them out through an
 * XMLSerializer, and the inner Unmarshaller rebuilds them from SAX-style callbacks driven by an
 * UnmarshallingContext. The name attribute doubles as the object's XML ID: it is registered in the
 * ID table on read and passed through onID on write. Nested exported-entity, entity-action and
 * component-model content is handed to child implementation objects, whose classes are loaded
 * lazily and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ComponentModelsType;
import com.renvolin.xmlbinding.xsd.EntityActionsType;
import com.renvolin.xmlbinding.xsd.ExportedEntitiesType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance is one mutable element value; its protected fields are set either through the
 * public setters or directly by the inner Unmarshaller while parsing.
 */
public class ComponentModelManagerTypeImpl implements com.renvolin.xmlbinding.xsd.ComponentModelManagerType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
    /**
     * String fields hold element text after whitespace collapsing; a null type, vendor or version
     * means the element is absent, and serializeElements then skips it.
     */
    protected String _Type;
    protected ComponentModelsType _ComponentModels;
    protected String _Factory;
    protected String _Version;
    protected ExportedEntitiesType _ExportedEntities;
    protected EntityActionsType _EntityActions;
    /**
     * Holds the name attribute, which is also the identifier returned by ____jaxb____getId and
     * entered into the unmarshalling context's ID table.
     */
    protected String _Name;
    protected String _Vendor;
    /**
     * Built once when the class initializes and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public com.renvolin.xmlbinding.xsd.ComponentModelsType getComponentModels() {
        return _ComponentModels;
    }

    public void setComponentModels(com.renvolin.xmlbinding.xsd.ComponentModelsType value) {
        _ComponentModels = value;
    }

    public String getFactory() {
        return _Factory;
    }

    public void setFactory(String value) {
        _Factory = value;
    }

    public String getVersion() {
        return _Version;
    }

    public void setVersion(String value) {
        _Version = value;
    }

    public com.renvolin.xmlbinding.xsd.ExportedEntitiesType getExportedEntities() {
        return _ExportedEntities;
    }

    public void setExportedEntities(com.renvolin.xmlbinding.xsd.ExportedEntitiesType value) {
        _ExportedEntities = value;
    }

    public com.renvolin.xmlbinding.xsd.EntityActionsType getEntityActions() {
        return _EntityActions;
    }

    public void setEntityActions(com.renvolin.xmlbinding.xsd.EntityActionsType value) {
        _EntityActions = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getVendor() {
        return _Vendor;
    }

    public void setVendor(String value) {
        _Vendor = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, so parsed values land in this
     * object's fields rather than in a new object.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new ComponentModelManagerTypeImpl.Unmarshaller(context));
    }

    /**
     * Shares the componentModelManagerTypeClass cache with getPrimaryInterface, so the interface
     * class is loaded at most once per cache fill.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes children in a fixed order, all in the model namespace: factory, type, vendor,
     * version, exportedEntities, entityActions, componentModels. Parsing accepts type, vendor,
     * version and exportedEntities in any order before entityActions, so a read-then-write round
     * trip can reorder them.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Unlike the optional string elements below, factory is written on every call.
        context.startElement("http://www.renvolin.com/ns/model", "factory");
        context.endAttributes();
        try {
            //serialize element properties
            context.text(this._Factory);
        } catch (Exception e) {
            // A failure while printing the text is handed to Util.handlePrintConversionException
            // instead of propagating straight out of this block.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // A null value skips the whole element, so an absent optional value produces no empty tag.
        if (this._Type!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "type");
            context.endAttributes();
            try {
                //serialize element properties
                context.text(this._Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._Vendor!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "vendor");
            context.endAttributes();
            try {
                //serialize element properties
                context.text(this._Vendor);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._Version!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "version");
            context.endAttributes();
            try {
                //serialize element properties
                context.text(this._Version);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._ExportedEntities!= null) {
            // A child that is itself a javax.xml.bind.Element writes its own tags. Otherwise this
            // method writes the wrapper and asks the child first for attributes and then for
            // content, because endAttributes must come before any nested element starts.
            if (this._ExportedEntities instanceof javax.xml.bind.Element) {
                //serialize non-collapsed element properties
                context.childAsElements(((XMLSerializable) this._ExportedEntities));
            } else {
                //serialize collapsed element properties.
                //serialize element properties in the specified order
                context.startElement("http://www.renvolin.com/ns/model", "exportedEntities");
                context.childAsAttributes(((XMLSerializable) this._ExportedEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._ExportedEntities));
                context.endElement();
            }
        }
        // Makes the same element-or-wrapper choice as above but has no null guard, unlike
        // exportedEntities, so this branch reaches the child on every call.
        if (this._EntityActions instanceof javax.xml.bind.Element) {
            //serialize non-collapsed element properties
            context.childAsElements(((XMLSerializable) this._EntityActions));
        } else {
            //serialize collapsed element properties.
            //serialize element properties in the specified order
            context.startElement("http://www.renvolin.com/ns/model", "entityActions");
            context.childAsAttributes(((XMLSerializable) this._EntityActions));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) this._EntityActions));
            context.endElement();
        }
        // componentModels is written last, matching the Unmarshaller, which accepts it only after
        // entityActions has closed (state 14).
        if (this._ComponentModels instanceof javax.xml.bind.Element) {
            //serialize non-collapsed element properties
            context.childAsElements(((XMLSerializable) this._ComponentModels));
        } else {
            //serialize collapsed element properties.
            //serialize element properties in the specified order
            context.startElement("http://www.renvolin.com/ns/model", "componentModels");
            context.childAsAttributes(((XMLSerializable) this._ComponentModels));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) this._ComponentModels));
            context.endElement();
        }
    }

    /**
     * The name attribute has an empty namespace URI and is written only when it is set.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (this._Name!= null) {
            context.startAttribute("", "name");
            // Before the value is written as text it passes through context.onID, matching the ID
            // role that ____jaxb____getId gives _Name.
            try {
                //serialize attribute properties
                context.text(context.onID(this._Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * This type writes no attribute bodies here; the name value is written completely inside
     * serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Exposes _Name as this object's identifier, so it returns null when no name attribute was set
     * or parsed.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    /**
     * Lazily loads the interface class and caches it in componentModelManagerTypeClass; later
     * calls reuse the cached value.
     */
    public Class getPrimaryInterface() {
        return componentModelManagerTypeClass == null?(componentModelManagerTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ComponentModelManagerType")):componentModelManagerTypeClass;
    }

    /**
     * Each call creates a new REDocumentDeclaration, and all of them wrap the one shared
     * schemaFragment grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError that carries the
     * ClassNotFoundException as its cause, so the lazy class caches need no checked-exception
     * handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
        }
    }


    /**
     * Tracks progress in an integer state. State 0 reads the name attribute (1, 2) and the factory
     * element (3, 4). State 5 is the hub for type (18, 19), vendor (6, 7), version (8, 9),
     * exportedEntities (10, 11) and entityActions (12, 13). After entityActions comes 14, then
     * componentModels (15, 16). In state 17 every later event goes back to the parent handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------");
        }

        /**
         * Tells the superclass that the object being filled is the enclosing instance.
         */
        protected UnmarshallableObject owner() {
            return ComponentModelManagerTypeImpl.this;
        }

        /**
         * Namespace and local names are compared with ==, so a match needs the very same String
         * instances as these literals, such as interned strings. Any element that matches no
         * branch in the current state falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 14 is reached only when entityActions closes, so componentModels can only
            // follow entityActions.
            if ((state == 14)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("componentModels" == ___local))) {
                context.pushAttributes(__atts);
                state = 15;
            } else {
                // State 17 means this element is complete; the event belongs to the parent, so it
                // is handed back and nothing here changes.
                if (state == 17) {
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }
                if ((state == 15)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("componentModel" == ___local))) {
                    // The spawned child starts at this componentModel element, and control returns
                    // here through leaveChild(16), after which the closing componentModels tag is
                    // expected.
                    _ComponentModels = ((ComponentModelsTypeImpl) spawnChildFromEnterElement(((componentModelsTypeImplClass == null)?(componentModelsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ComponentModelsTypeImpl")):componentModelsTypeImplClass), 16, ___uri, ___local, __atts));
                    return;
                }
                if ((state == 10)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntity" == ___local))) {
                    // Example: for an exportedEntities wrapper holding exportedEntity entries, the
                    // wrapper moves 5 to 10 and the first entry spawns an
                    // ExportedEntitiesTypeImpl. When that child returns through leaveChild(11),
                    // the closing exportedEntities tag in state 11 pops the attributes and goes
                    // back to 5.
                    _ExportedEntities = ((ExportedEntitiesTypeImpl) spawnChildFromEnterElement(((exportedEntitiesTypeImplClass == null)?(exportedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ExportedEntitiesTypeImpl")):exportedEntitiesTypeImplClass), 11, ___uri, ___local, __atts));
                } else {
                    // factory is accepted only in state 0, so it must be the first child element,
                    // and the name attribute is read before it.
                    if ((state == 0)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 3;
                    } else {
                        if ((state == 12)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("entityAction" == ___local))) {
                            // Spawns the entity-actions child at the first entityAction element;
                            // when it finishes, leaveChild(13) makes the closing entityActions tag
                            // acceptable.
                            _EntityActions = ((EntityActionsTypeImpl) spawnChildFromEnterElement(((entityActionsTypeImplClass == null)?(entityActionsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityActionsTypeImpl")):entityActionsTypeImplClass), 13, ___uri, ___local, __atts));
                        } else {
                            // From hub state 5, each optional element or wrapper pushes its
                            // attributes; the matching leaveElement pops them, which keeps the
                            // context's attribute stack balanced.
                            if ((state == 5)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 10;
                            } else {
                                if ((state == 5)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("vendor" == ___local))) {
                                    context.pushAttributes(__atts);
                                    state = 6;
                                } else {
                                    if ((state == 5)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("entityActions" == ___local))) {
                                        context.pushAttributes(__atts);
                                        state = 12;
                                    } else {
                                        if ((state == 5)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("version" == ___local))) {
                                            context.pushAttributes(__atts);
                                            state = 8;
                                        } else {
                                            if ((state == 5)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("type" == ___local))) {
                                                context.pushAttributes(__atts);
                                                state = 18;
                                            } else {
                                                super.enterElement(___uri, ___local, __atts);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Each closing tag is matched against the state that its text or child left behind. For
         * example, if no text event arrived for vendor, a closing vendor tag seen in state 6 is
         * not matched here and goes to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            if (state == 17) {
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            if (state == 16) {
                if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModels" == ___local)) {
                    // This pop pairs with the push made on entering componentModels in state 14;
                    // state 17 then marks the whole element as finished.
                    context.popAttributes();
                    state = 17;
                } else {
                    super.leaveElement(___uri, ___local);
                }
            } else {
                if (state == 13) {
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("entityActions" == ___local)) {
                        context.popAttributes();
                        // Closing entityActions leads to 14, not back to 5, so no hub elements are
                        // accepted after it.
                        state = 14;
                    } else {
                        super.leaveElement(___uri, ___local);
                    }
                } else {
                    if (state == 11) {
                        if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                            context.popAttributes();
                            state = 5;
                        } else {
                            super.leaveElement(___uri, ___local);
                        }
                    } else {
                        if ((state == 19)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("type" == ___local))) {
                            context.popAttributes();
                            state = 5;
                        } else {
                            if ((state == 9)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("version" == ___local))) {
                                context.popAttributes();
                                state = 5;
                            } else {
                                if ((state == 4)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local))) {
                                    context.popAttributes();
                                    state = 5;
                                } else {
                                    if ((state == 7)&&(("http://www.renvolin.com/ns/model" == ___uri)&&("vendor" == ___local))) {
                                        context.popAttributes();
                                        state = 5;
                                    } else {
                                        super.leaveElement(___uri, ___local);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Only the name attribute with an empty namespace, seen in state 0, is recognised; any
         * other attribute goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            if (state == 17) {
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            if ((state == 0)&&(("" == ___uri)&&("name" == ___local))) {
                state = 1;
            } else {
                super.enterAttribute(___uri, ___local);
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            if (state == 17) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            // After the value text has moved the state to 2, the attribute closes back to 0, and
            // its index in the context is consumed when still present (index zero or more) to mark
            // it as handled.
            if ((state == 2)&&(("" == ___uri)&&("name" == ___local))) {
                state = 0;
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                }
            } else {
                super.leaveAttribute(___uri, ___local);
            }
        }

        /**
         * Text is stored according to the state set by the last start tag, and the state then
         * advances so that the matching close tag is accepted; in any other state the switch
         * ignores the text.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                if (state == 17) {
                    revertToParentFromText(value);
                    return;
                }
                switch (state) {
                    case  1 :
                        try {
                            // Whitespace is collapsed before the value goes into the context's ID
                            // table, and the value that call returns is what gets stored.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            // A conversion failure is reported through
                            // handleParseConversionException, yet the state still moves to 2 so
                            // the attribute can close normally.
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                    case  3 :
                        try {
                            // Collapsing follows XML Schema whitespace rules: for example, "  a
                            // b " becomes "a b".
                            _Factory = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        break;
                    case  18 :
                        try {
                            _Type = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 19;
                        break;
                    case  8 :
                        try {
                            _Version = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        break;
                    case  6 :
                        try {
                            _Vendor = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        break;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any branch, including the hand-back to the parent, are
                // reported together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. The resume states 16, 13 and 11 are the ones
         * passed to spawnChildFromEnterElement, and any other value goes to super.leaveChild.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            if (nextState == 16) {
                state = 16;
            } else {
                if (nextState == 13) {
                    state = 13;
                } else {
                    if (nextState == 11) {
                        state = 11;
                    } else {
                        super.leaveChild(nextState);
                    }
                }
            }
        }

    }

    /**
     * Uses the same lazy cache as getPrimaryInterface, and both fill
     * componentModelManagerTypeClass the same way.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return componentModelManagerTypeClass == null?(componentModelManagerTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ComponentModelManagerType")):componentModelManagerTypeClass;
    }

    static Class componentModelManagerTypeClass;
    /**
     * These fields are filled by loadClass the first time the matching child element is seen; a
     * null value only means the class has not been loaded yet.
     */
    static Class entityActionsTypeImplClass;
    static Class exportedEntitiesTypeImplClass;
    static Class componentModelsTypeImplClass;

}
