/*
 * Maps an entity element to Java fields, writes those fields back out as XML through an
 * XMLSerializer, and rebuilds them from parse events through the inner Unmarshaller state machine.
 * Output is split in two: serializeAttributes writes name and rediscover, and serializeElements
 * writes the children in a fixed order. While parsing, the two attributes and the optional
 * containeeRelation, container and mipEntityKeys elements each loop back to state 0. Parsing then
 * takes key, concreteID, optional entityWrapper or entityKeyValues, properties, and any number of
 * relations, then hands control back to the parent. The name doubles as the object's ID, and the
 * container field is filled by a patcher registered with the unmarshalling context.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPEntityKeyValuesType;
import com.renvolin.xmlbinding.xsd.MIPEntityKeysType;
import com.renvolin.xmlbinding.xsd.MIPEntityType;
import com.renvolin.xmlbinding.xsd.MIPPropertiesType;
import com.renvolin.xmlbinding.xsd.MIPRelationsType;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the bound interface plus the serializing, unmarshalling, identity and validation
 * contracts, so one instance serves as both the data holder and the source for its own XML.
 */
public class MIPEntityTypeImpl implements MIPEntityType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected String _EntityWrapper;
    protected String _Key;
    protected MIPRelationsType _Relations;
    protected MIPEntityKeysType _MipEntityKeys;
    /**
     * A primitive boolean cannot be absent, so this flag records whether rediscover was ever set;
     * only when it is true does serializeAttributes write the attribute.
     */
    protected boolean has_Rediscover;
    protected boolean _Rediscover;
    protected MIPEntityKeyValuesType _EntityKeyValues;
    /**
     * Also the object's XML ID: ____jaxb____getId returns it, serializeAttributes passes it
     * through onID, and parsing registers it with addToIdTable.
     */
    protected String _Name;
    protected String _ConcreteID;
    protected MIPPropertiesType _Properties;
    /**
     * Holds a referenced object, not a nested one; serializeElements casts it to
     * IdentifiableObject, so any value set here must implement that interface.
     */
    protected Object _Container;
    /**
     * Same role as has_Rediscover, for the containeeRelation element.
     */
    protected boolean has_ContaineeRelation;
    protected boolean _ContaineeRelation;

    public String getEntityWrapper() {
        return _EntityWrapper;
    }

    public void setEntityWrapper(String _EntityWrapper) {
        this._EntityWrapper = _EntityWrapper;
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String _Key) {
        this._Key = _Key;
    }

    public MIPRelationsType getRelations() {
        return _Relations;
    }

    public void setRelations(MIPRelationsType _Relations) {
        this._Relations = _Relations;
    }

    public MIPEntityKeysType getMipEntityKeys() {
        return _MipEntityKeys;
    }

    public void setMipEntityKeys(MIPEntityKeysType _MipEntityKeys) {
        this._MipEntityKeys = _MipEntityKeys;
    }

    public boolean isRediscover() {
        return _Rediscover;
    }

    /**
     * Setting any value, false included, marks the attribute as present; no setter clears the
     * flag.
     */
    public void setRediscover(boolean _Rediscover) {
        this._Rediscover = _Rediscover;
        has_Rediscover = true;
    }

    public MIPEntityKeyValuesType getEntityKeyValues() {
        return _EntityKeyValues;
    }

    public void setEntityKeyValues(MIPEntityKeyValuesType _EntityKeyValues) {
        this._EntityKeyValues = _EntityKeyValues;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String _Name) {
        this._Name = _Name;
    }

    public String getConcreteID() {
        return _ConcreteID;
    }

    public void setConcreteID(String _ConcreteID) {
        this._ConcreteID = _ConcreteID;
    }

    public MIPPropertiesType getProperties() {
        return _Properties;
    }

    public void setProperties(MIPPropertiesType _Properties) {
        this._Properties = _Properties;
    }

    public Object getContainer() {
        return _Container;
    }

    public void setContainer(Object _Container) {
        this._Container = _Container;
    }

    public boolean isContaineeRelation() {
        return _ContaineeRelation;
    }

    /**
     * Like setRediscover, this makes containeeRelation appear in the output even when the value is
     * false.
     */
    public void setContaineeRelation(boolean _ContaineeRelation) {
        this._ContaineeRelation = _ContaineeRelation;
        has_ContaineeRelation = true;
    }

    /**
     * Each call builds a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.Unmarshaller(context);
    }

    /**
     * Loads the interface on first use and reuses it after that; the cache is a plain static field
     * that getPrimaryInterface shares.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return primaryInterfaceClassCache == null ? (primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.MIPEntityType")) : primaryInterfaceClassCache;
    }

    /**
     * Elements are written in the order the Unmarshaller accepts them: containeeRelation,
     * container, mipEntityKeys, key, concreteID, entityWrapper, entityKeyValues, properties,
     * relations; reordering them would produce output that this class's own parser rejects.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        // Written only after a setter or the parser has set the flag, so a default false is left
        // out.
        if (has_ContaineeRelation) {
            context.startElement("", "containeeRelation");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(_ContaineeRelation));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Container != null) {
            context.startElement("", "container");
            context.endAttributes();
            try {
                // The element holds the referenced object's ID, passed through onIDREF, rather
                // than a copy of the object; for another MIPEntityTypeImpl that ID is its name.
                context.text(context.onIDREF(((IdentifiableObject) _Container).____jaxb____getId()));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_MipEntityKeys != null) {
            // A child that is itself an Element writes its own wrapping tag. Otherwise this method
            // opens the wrapper, lets the child add attributes before endAttributes closes the
            // start tag, then writes the child's elements.
            if (_MipEntityKeys instanceof Element) {
                context.childAsElements((XMLSerializable) _MipEntityKeys);
            } else {
                context.startElement("", "mipEntityKeys");
                context.childAsAttributes((XMLSerializable) _MipEntityKeys);
                context.endAttributes();
                context.childAsElements((XMLSerializable) _MipEntityKeys);
                context.endElement();
            }
        }
        // Unlike the optional children, key and concreteID have no null check; whatever
        // context.text throws for the value is passed to handlePrintConversionException.
        context.startElement("", "key");
        context.endAttributes();
        try {
            context.text(_Key);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "concreteID");
        context.endAttributes();
        try {
            context.text(_ConcreteID);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_EntityWrapper != null) {
            context.startElement("", "entityWrapper");
            context.endAttributes();
            try {
                context.text(_EntityWrapper);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_EntityKeyValues != null) {
            if (_EntityKeyValues instanceof Element) {
                context.childAsElements((XMLSerializable) _EntityKeyValues);
            } else {
                context.startElement("", "entityKeyValues");
                context.childAsAttributes((XMLSerializable) _EntityKeyValues);
                context.endAttributes();
                context.childAsElements((XMLSerializable) _EntityKeyValues);
                context.endElement();
            }
        }
        // Properties is emitted without a presence check, unlike the optional children around it.
        if (_Properties instanceof Element) {
            context.childAsElements((XMLSerializable) _Properties);
        } else {
            context.startElement("", "properties");
            context.childAsAttributes((XMLSerializable) _Properties);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Properties);
            context.endElement();
        }
        if (_Relations != null) {
            if (_Relations instanceof Element) {
                context.childAsElements((XMLSerializable) _Relations);
            } else {
                context.startElement("", "relations");
                context.childAsAttributes((XMLSerializable) _Relations);
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Relations);
                context.endElement();
            }
        }
    }

    /**
     * Attributes are written separately from elements; the serializer must call this before
     * endAttributes closes the start tag.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {

        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                // onID registers the name as this object's ID while writing it, which lets IDREFs
                // elsewhere in the output, such as another entity's container, point here.
                context.text(context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only written after the flag is set, mirroring the containeeRelation handling.
        if (has_Rediscover) {
            context.startAttribute("", "rediscover");
            try {
                context.text(DatatypeConverter.printBoolean(_Rediscover));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * The type has no attribute-body content to write, so this is intentionally empty.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * The name is the identity used for IDREF resolution; an entity without a name has a null ID.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        return primaryInterfaceClassCache == null ? (primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.MIPEntityType")) : primaryInterfaceClassCache;
    }
    /**
     * Deserialized once when the class loads; createRawValidator wraps this one shared grammar in
     * a new declaration on each call.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize(
            ""
    );

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An event-driven state machine over the inherited state field. Element, attribute and text
     * events each switch on the current state, act on a recognised name, and advance the state;
     * anything unmatched falls through to the superclass.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------");
        }

        protected UnmarshallableObject owner() {
            return (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.this);
        }

        /**
         * Names are compared with ==, so a match needs the very String instances of these
         * literals, such as interned names, not merely equal text.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                // State 0 is the hub: the optional leading elements each open here and return here
                // through goto0, so they may repeat and come in any order before key.
                case (0):
                    if (("" == ___uri) && ("containeeRelation" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (22);
                        return;
                    }
                    if (("" == ___uri) && ("key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (5);
                        return;
                    }
                    if (("" == ___uri) && ("container" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (24);
                        return;
                    }
                    if (("" == ___uri) && ("mipEntityKeys" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (3);
                        return;
                    }
                    break;
                // Inside mipEntityKeys, the first mipEntityKey starts a child unmarshaller; once
                // the child finishes, leaveChild(4) resumes here in state 4.
                case (3):
                    if (("" == ___uri) && ("mipEntityKey" == ___local)) {
                        _MipEntityKeys = ((com.renvolin.xmlbinding.xsd.impl.MIPEntityKeysTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.entityKeysImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.entityKeysImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeysTypeImpl")) : entityKeysImplClass), (4), ___uri, ___local, __atts));
                        return;
                    }
                    break;
                case (7):
                    if (("" == ___uri) && ("concreteID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (8);
                        return;
                    }
                    break;
                // State 10 follows concreteID; entityWrapper and entityKeyValues loop back to 10,
                // and properties moves on to 11.
                case (10):
                    if (("" == ___uri) && ("properties" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (11);
                        return;
                    }
                    if (("" == ___uri) && ("entityWrapper" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (16);
                        return;
                    }
                    if (("" == ___uri) && ("entityKeyValues" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (18);
                        return;
                    }
                    break;
                case (11):
                    if (("" == ___uri) && ("property" == ___local)) {
                        _Properties = ((com.renvolin.xmlbinding.xsd.impl.MIPPropertiesTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.propertiesImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.propertiesImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPPropertiesTypeImpl")) : propertiesImplClass), (12), ___uri, ___local, __atts));
                        return;
                    }
                    break;
                // Inside relations, a contains, asscociation or filterBy child each spawns the
                // same relations child, which resumes this handler in state 15.
                case (14):
                    if (("" == ___uri) && ("contains" == ___local)) {
                        _Relations = ((com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl")) : relationsImplClass), (15), ___uri, ___local, __atts));
                        return;
                    }
                    if (("" == ___uri) && ("asscociation" == ___local)) {
                        _Relations = ((com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl")) : relationsImplClass), (15), ___uri, ___local, __atts));
                        return;
                    }
                    if (("" == ___uri) && ("filterBy" == ___local)) {
                        _Relations = ((com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl")) : relationsImplClass), (15), ___uri, ___local, __atts));
                        return;
                    }
                    break;
                case (18):
                    if (("" == ___uri) && ("entityKeyValue" == ___local)) {
                        _EntityKeyValues = ((com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValuesTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.entityKeyValuesImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.entityKeyValuesImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntityKeyValuesTypeImpl")) : entityKeyValuesImplClass), (19), ___uri, ___local, __atts));
                        return;
                    }
                    break;
                // State 13 is reached after properties or a closed relations element. Another
                // relations element loops again; any other element means this entity is finished,
                // and the event is forwarded to the parent handler.
                case (13):
                    if (("" == ___uri) && ("relations" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (14);
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each closing tag pops the attributes pushed when its element opened, keeping the
         * context's attribute stack balanced.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (4):
                    if (("" == ___uri) && ("mipEntityKeys" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case (6):
                    if (("" == ___uri) && ("key" == ___local)) {
                        context.popAttributes();
                        state = (7);
                        return;
                    }
                    break;
                case (9):
                    if (("" == ___uri) && ("concreteID" == ___local)) {
                        context.popAttributes();
                        state = (10);
                        return;
                    }
                    break;
                case (12):
                    if (("" == ___uri) && ("properties" == ___local)) {
                        context.popAttributes();
                        state = (13);
                        return;
                    }
                    break;
                case (15):
                    if (("" == ___uri) && ("relations" == ___local)) {
                        context.popAttributes();
                        // A closed relations returns to 13, so relations may repeat; each one
                        // spawns a new child object into the same _Relations field.
                        state = (13);
                        return;
                    }
                    break;
                case (17):
                    if (("" == ___uri) && ("entityWrapper" == ___local)) {
                        context.popAttributes();
                        state = (10);
                        return;
                    }
                    break;
                case (19):
                    if (("" == ___uri) && ("entityKeyValues" == ___local)) {
                        context.popAttributes();
                        state = (10);
                        return;
                    }
                    break;
                // In state 13, a closing tag belongs to the parent, so the event goes back to it.
                case (13):
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                // A relations element that closes with no children still spawns a relations child,
                // so an empty relations yields an object rather than leaving the field null.
                case (14):
                    if (("" == ___uri) && ("relations" == ___local)) {
                        _Relations = ((com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl) spawnChildFromLeaveElement((com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.MIPEntityTypeImpl.relationsImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPRelationsTypeImpl")) : relationsImplClass), (15), ___uri, ___local));
                        return;
                    }
                    break;
                case (23):
                    if (("" == ___uri) && ("containeeRelation" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
                case (25):
                    if (("" == ___uri) && ("container" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * The name and rediscover attributes are recognised only in state 0. State 20 expects the
         * name text, and state 1 expects the rediscover text.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    if (("" == ___uri) && ("name" == ___local)) {
                        state = (20);
                        return;
                    }
                    if (("" == ___uri) && ("rediscover" == ___local)) {
                        state = (1);
                        return;
                    }
                    break;
                case (13):
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * After an attribute's text has been read, its leave event calls goto0, which looks for
         * any attribute still unread.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (2):
                    if (("" == ___uri) && ("rediscover" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case (21):
                    if (("" == ___uri) && ("name" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case (13):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each text state stores the collapsed value and moves to the state that awaits the
         * closing tag. Example: in state 0, key opens and goes to 5; the text "  a  b " collapses
         * to "a b" into _Key, giving state 6; closing key gives state 7.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case (16):
                        try {
                            _EntityWrapper = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (17);
                        return;
                    case (5):
                        try {
                            _Key = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (6);
                        return;
                    case (20):
                        try {
                            // The collapsed name is added to the ID table, and the value that
                            // addToIdTable returns is what gets stored.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (21);
                        return;
                    case (24):
                        try {
                            // Only the raw text is kept here; the whitespace collapse and the ID
                            // lookup both happen later, when the patcher runs.
                            context.addPatcher(new ContainerPatcher(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (25);
                        return;
                    case (1):
                        try {
                            _Rediscover = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            // The flag is set only after parseBoolean returns, so text that cannot
                            // be parsed leaves rediscover marked absent.
                            has_Rediscover = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (2);
                        return;
                    case (8):
                        try {
                            _ConcreteID = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (9);
                        return;
                    case (22):
                        try {
                            _ContaineeRelation = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            // As with rediscover, a parse failure leaves has_ContaineeRelation
                            // unset.
                            has_ContaineeRelation = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (23);
                        return;
                    case (13):
                        revertToParentFromText(value);
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A finished child unmarshaller reports the nextState it was spawned with (4, 12, 15 or
         * 19), and this restores that state; any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case (4):
                    state = (4);
                    return;
                case (12):
                    state = (12);
                    return;
                case (15):
                    state = (15);
                    return;
                case (19):
                    state = (19);
                    return;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets to state 0 and consumes at most one pending attribute, name first. The
         * attribute's leave handler calls goto0 again, which picks up the next one, so both are
         * read before the next element is matched.
         */
        private void goto0()
                throws UnreportedException {
            int idx;
            state = (0);
            idx = context.getAttribute((""), ("name"));
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute((""), ("rediscover"));
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        // Resolves the container IDREF once all IDs of the document are known.
        private class ContainerPatcher implements Runnable {

            private final String value;

            ContainerPatcher(String _value) {
                value = _value;
            }

            /**
             * Writes the outer entity's _Container with whatever object the context maps to the
             * collapsed ID.
             */
            public void run() {
                _Container = context.getObjectFromId(WhiteSpaceProcessor.collapse(value));
            }
        }
    }
    /**
     * Shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface; it stays null until either one
     * first runs.
     */
    static Class primaryInterfaceClassCache;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, with the
     * original kept as the cause, so callers need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Each of these fields caches a child implementation class, loaded the first time the
     * Unmarshaller spawns a child of that type.
     */
    static Class entityKeyValuesImplClass;

    static Class propertiesImplClass;

    static Class relationsImplClass;

    static Class entityKeysImplClass;
}
