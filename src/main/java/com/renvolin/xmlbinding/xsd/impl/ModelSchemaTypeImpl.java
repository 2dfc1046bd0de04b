/*
 * Binds one model-schema XML element to Java fields and back. serializeAttributes writes the
 * optional verbose attribute, and serializeElements writes the version element followed by each
 * non-null child group in a fixed order. The inner Unmarshaller is a state machine driven by
 * enterElement, text, leaveElement and the attribute callbacks. It first reads verbose and
 * version, then accepts child groups in any order, handing each group's content to a child object
 * whose return state arrives through leaveChild. Class objects for the interface and child
 * implementations are loaded lazily by name through loadClass and cached in static fields shared
 * by every instance.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ContextKeyDefsType;
import com.renvolin.xmlbinding.xsd.ContextKeySetType;
import com.renvolin.xmlbinding.xsd.EventsType;
import com.renvolin.xmlbinding.xsd.FlowModelSchemasType;
import com.renvolin.xmlbinding.xsd.ManagedEntitiesType;
import com.renvolin.xmlbinding.xsd.ModelSchemaType;
import com.renvolin.xmlbinding.xsd.TypesType;
import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the bound values in protected fields that the inner Unmarshaller writes directly,
 * bypassing the setters; only setVerbose has a side effect beyond storing the value.
 */
public class ModelSchemaTypeImpl
    implements ModelSchemaType, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * Written back as element text without whitespace processing, exactly as the unmarshaller's
     * text callback received it.
     */
    protected String _Version;
    /**
     * Records whether verbose was ever set, by setVerbose or by parsing the attribute;
     * serializeAttributes emits the attribute only when this is true, and nothing in this class
     * sets it back to false.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected ContextKeySetType _MetaKeys;
    protected ContextKeySetType _RecursiveChildKeys;
    protected EventsType _Events;
    protected TypesType _Types;
    protected ManagedEntitiesType _ManagedEntities;
    protected FlowModelSchemasType _FlowModelSchemas;
    protected ContextKeyDefsType _ContextKeyDefs;
    /**
     * Shared by all instances and read only by createRawValidator.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches: each is null until the first lookup, then holds the Class returned by
     * loadClass. The child-implementation caches are filled inside Unmarshaller when the matching
     * child element or attribute first appears.
     */
    static Class modelSchemaTypeClass;
    static Class typesTypeImplClass;
    static Class contextKeyDefsTypeImplClass;
    static Class managedEntitiesTypeImplClass;
    static Class flowModelSchemasTypeImplClass;
    static Class contextKeySetTypeImplClass;
    static Class eventsTypeImplClass;

    /**
     * Returns the cached ModelSchemaType interface class, loading it on first use;
     * getPrimaryInterface repeats the same logic against the same cache field.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return modelSchemaTypeClass == null ? (modelSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ModelSchemaType")) : modelSchemaTypeClass;
    }

    public String getVersion() {
        return _Version;
    }

    public void setVersion(String value) {
        _Version = value;
    }

    public boolean isVerbose() {
        return _Verbose;
    }

    /**
     * Setting verbose, even to false, marks it present, so a later serialization writes
     * verbose="false" rather than omitting the attribute.
     */
    public void setVerbose(boolean value) {
        _Verbose = value;
        has_Verbose = true;
    }

    public ContextKeySetType getMetaKeys() {
        return _MetaKeys;
    }

    public void setMetaKeys(ContextKeySetType value) {
        _MetaKeys = value;
    }

    public ContextKeySetType getRecursiveChildKeys() {
        return _RecursiveChildKeys;
    }

    public void setRecursiveChildKeys(ContextKeySetType value) {
        _RecursiveChildKeys = value;
    }

    public EventsType getEvents() {
        return _Events;
    }

    public void setEvents(EventsType value) {
        _Events = value;
    }

    public TypesType getTypes() {
        return _Types;
    }

    public void setTypes(TypesType value) {
        _Types = value;
    }

    public ManagedEntitiesType getManagedEntities() {
        return _ManagedEntities;
    }

    public void setManagedEntities(ManagedEntitiesType value) {
        _ManagedEntities = value;
    }

    public FlowModelSchemasType getFlowModelSchemas() {
        return _FlowModelSchemas;
    }

    public void setFlowModelSchemas(FlowModelSchemasType value) {
        _FlowModelSchemas = value;
    }

    public ContextKeyDefsType getContextKeyDefs() {
        return _ContextKeyDefs;
    }

    public void setContextKeyDefs(ContextKeyDefsType value) {
        _ContextKeyDefs = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, starting in state 0.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(UnmarshallingContext ctxt) {
        return new Unmarshaller(ctxt);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Emits child content in this fixed order: version, types, metaKeys, recursiveChildKeys,
     * contextKeyDefs, managedEntities, flowModelSchemas, events. The unmarshaller accepts every
     * group after version in any order, so a read and a write can differ in element order.
     */
    public void serializeElements(XMLSerializer target)
        throws SAXException
    {
        // The version element is written unconditionally, even when _Version is null; only the
        // child groups below are skipped when null.
        target.startElement("http://www.renvolin.com/ns/modelschema", "version");
        target.endAttributes();
        try {
            // Any exception from writing the text goes to handlePrintConversionException, which
            // receives this object and the serializer.
            target.text(_Version);
        } catch (Exception _x) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, _x, target);
        }
        target.endElement();
        // Null groups are omitted entirely. A non-null group must also implement XMLSerializable,
        // or the casts below throw ClassCastException.
        if (_Types!= null) {
            // A child that is itself a javax.xml.bind.Element writes its own enclosing tag, so
            // only its content is delegated. Otherwise this class opens the wrapper tag, lets the
            // child add attributes, closes the attribute list, then lets it write its elements.
            if (_Types instanceof javax.xml.bind.Element) {
                target.childAsElements(((XMLSerializable) _Types));
            } else {
                // The order startElement, childAsAttributes, endAttributes, childAsElements,
                // endElement is required: attributes can only be added before endAttributes closes
                // the start tag.
                target.startElement("http://www.renvolin.com/ns/modelschema", "types");
                target.childAsAttributes(((XMLSerializable) _Types));
                target.endAttributes();
                target.childAsElements(((XMLSerializable) _Types));
                target.endElement();
            }
        }
        if (_MetaKeys!= null) {
            if (_MetaKeys instanceof javax.xml.bind.Element) {
                target.childAsElements(((XMLSerializable) _MetaKeys));
            } else {
                target.startElement("http://www.renvolin.com/ns/modelschema", "metaKeys");
                target.childAsAttributes(((XMLSerializable) _MetaKeys));
                target.endAttributes();
                target.childAsElements(((XMLSerializable) _MetaKeys));
                target.endElement();
            }
        }
        if (_RecursiveChildKeys!= null) {
            if (_RecursiveChildKeys instanceof javax.xml.bind.Element) {
                target.childAsElements(((XMLSerializable) _RecursiveChildKeys));
            } else {
                target.startElement("http://www.renvolin.com/ns/modelschema", "recursiveChildKeys");
                target.childAsAttributes(((XMLSerializable) _RecursiveChildKeys));
                target.endAttributes();
                target.childAsElements(((XMLSerializable) _RecursiveChildKeys));
                target.endElement();
            }
        }
        if (_ContextKeyDefs!= null) {
            if (_ContextKeyDefs instanceof javax.xml.bind.Element) {
                target.childAsElements(((XMLSerializable) _ContextKeyDefs));
            } else {
                target.startElement("http://www.renvolin.com/ns/modelschema", "contextKeyDefs");
                target.childAsAttributes(((XMLSerializable) _ContextKeyDefs));
                target.endAttributes();
                target.childAsElements(((XMLSerializable) _ContextKeyDefs));
                target.endElement();
            }
        }
        if (_ManagedEntities!= null) {
            if (_ManagedEntities instanceof javax.xml.bind.Element) {
                target.childAsElements(((XMLSerializable) _ManagedEntities));
            } else {
                target.startElement("http://www.renvolin.com/ns/modelschema", "managedEntities");
                target.childAsAttributes(((XMLSerializable) _ManagedEntities));
                target.endAttributes();
                target.childAsElements(((XMLSerializable) _ManagedEntities));
                target.endElement();
            }
        }
        if (_FlowModelSchemas!= null) {
            if (_FlowModelSchemas instanceof javax.xml.bind.Element) {
                target.childAsElements(((XMLSerializable) _FlowModelSchemas));
            } else {
                target.startElement("http://www.renvolin.com/ns/modelschema", "flowModelSchemas");
                target.childAsAttributes(((XMLSerializable) _FlowModelSchemas));
                target.endAttributes();
                target.childAsElements(((XMLSerializable) _FlowModelSchemas));
                target.endElement();
            }
        }
        if (_Events!= null) {
            if (_Events instanceof javax.xml.bind.Element) {
                target.childAsElements(((XMLSerializable) _Events));
            } else {
                target.startElement("http://www.renvolin.com/ns/modelschema", "events");
                target.childAsAttributes(((XMLSerializable) _Events));
                target.endAttributes();
                target.childAsElements(((XMLSerializable) _Events));
                target.endElement();
            }
        }
    }

    /**
     * Writes verbose with an empty namespace URI. DatatypeConverter.printBoolean turns the field
     * into its lexical form, such as true or false.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        if (has_Verbose) {
            target.startAttribute("", "verbose");
            try {
                target.text(javax.xml.bind.DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception _x) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, _x, target);
            }
            target.endAttribute();
        }
    }

    /**
     * Empty because this type's only attribute is written in full by serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Same lookup as PRIMARY_INTERFACE_CLASS, sharing the modelSchemaTypeClass cache.
     */
    public Class getPrimaryInterface() {
        return modelSchemaTypeClass == null ? (modelSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ModelSchemaType")) : modelSchemaTypeClass;
    }

    /**
     * Builds a new document declaration over the shared schemaFragment on every call; nothing is
     * cached per instance.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by fully qualified name through Class.forName. A missing class surfaces as
     * an Error rather than a checked exception, so callers need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the original ClassNotFoundException attached for diagnosis; the cast
            // is needed because initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Inner class, so every field assignment in its handlers writes straight into the enclosing
     * ModelSchemaTypeImpl. Path through the states: verbose uses 0, 18, 19 and back to 0. The
     * version element uses 0, 1, 2, then 3. From state 3 each group element enters a wrapper state
     * (4, 6, 8, 10, 12, 14, 16) and ends in a matching close state (5, 7, 9, 11, 13, 15, 17) that
     * returns to 3.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------");
        }

        /**
         * Tells the base handler which object this machine fills: the enclosing instance.
         */
        protected UnmarshallableObject owner() {
            return ModelSchemaTypeImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the very String instances equal to these
         * literals, not merely equal contents. An element that no case accepts falls through to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // Only the version element is accepted before anything else; its attributes
                    // are pushed so that leaving it in state 2 can pop them.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("version" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (1);
                        return ;
                    }
                    break;
                // State 3 follows version. Each group may open here in any order, and a repeated
                // group reaches the same field again, overwriting the earlier value.
                case  3:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("contextKeyDefs" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (8);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("recursiveChildKeys" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (4);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("metaKeys" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (14);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowModelSchemas" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (10);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("managedEntities" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (6);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("types" == ___local)) {
                        context.pushAttributes(__atts);
                        // Unlike the other groups, types goes through goto16, which may consume a
                        // domain attribute immediately, because a TypesTypeImpl child can start
                        // from an attribute as well as from a simpleType element.
                        goto16();
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("events" == ___local)) {
                        context.pushAttributes(__atts);
                        state = (12);
                        return ;
                    }
                    // Any other element in state 3 means this object's content is over, so control
                    // goes back to the parent handler with the same element.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  4:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("contextKey" == ___local)) {
                        // The first contextKey inside recursiveChildKeys starts a
                        // ContextKeySetTypeImpl child that handles the rest of the group. The 5 is
                        // the state this machine resumes in when leaveChild is called.
                        _RecursiveChildKeys = ((ContextKeySetTypeImpl) spawnChildFromEnterElement(contextKeySetTypeImplClass == null?(contextKeySetTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeySetTypeImpl")):contextKeySetTypeImplClass, 5, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  6:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("managedEntity" == ___local)) {
                        // Same pattern for the other groups: a wrapper state waits for the first
                        // inner element and spawns the implementation class with the close-state
                        // number to resume in. For example, managedEntity in state 6 spawns
                        // ManagedEntitiesTypeImpl with 7.
                        _ManagedEntities = ((ManagedEntitiesTypeImpl) spawnChildFromEnterElement(managedEntitiesTypeImplClass == null?(managedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ManagedEntitiesTypeImpl")):managedEntitiesTypeImplClass, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  8:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("key" == ___local)) {
                        _ContextKeyDefs = ((ContextKeyDefsTypeImpl) spawnChildFromEnterElement(contextKeyDefsTypeImplClass == null?(contextKeyDefsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeyDefsTypeImpl")):contextKeyDefsTypeImplClass, 9, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  10:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowModelSchema" == ___local)) {
                        _FlowModelSchemas = ((FlowModelSchemasTypeImpl) spawnChildFromEnterElement(flowModelSchemasTypeImplClass == null?(flowModelSchemasTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowModelSchemasTypeImpl")):flowModelSchemasTypeImplClass, 11, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  12:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("event" == ___local)) {
                        _Events = ((EventsTypeImpl) spawnChildFromEnterElement(eventsTypeImplClass == null?(eventsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EventsTypeImpl")):eventsTypeImplClass, 13, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  14:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("contextKey" == ___local)) {
                        // metaKeys and recursiveChildKeys share ContextKeySetTypeImpl and its
                        // cache field; only the return state, 15 or 5, decides which field the
                        // group belongs to.
                        _MetaKeys = ((ContextKeySetTypeImpl) spawnChildFromEnterElement(contextKeySetTypeImplClass == null?(contextKeySetTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeySetTypeImpl")):contextKeySetTypeImplClass, 15, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  16:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("simpleType" == ___local)) {
                        _Types = ((TypesTypeImpl) spawnChildFromEnterElement(typesTypeImplClass == null?(typesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.TypesTypeImpl")):typesTypeImplClass, 17, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Unmatched input goes to the base handler, whose handling of unexpected elements is
            // not shown in this class.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Every close state, on seeing its wrapper's end tag, pops the attributes pushed at its
         * start and goes back to 3. Push and pop must stay paired, or the context's attribute
         * stack would hold stale entries for later siblings.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("version" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
                // An end tag in state 3 belongs to the enclosing element, so the parent handler
                // takes it.
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  5:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("recursiveChildKeys" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
                case  7:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("managedEntities" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
                case  9:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("contextKeyDefs" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
                case  11:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowModelSchemas" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
                case  13:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("events" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
                case  15:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("metaKeys" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
                case  17:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("types" == ___local)) {
                        context.popAttributes();
                        state = (3);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes have an empty namespace URI here. Only verbose in state 0 and domain in state
         * 16 are recognised.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // Moving to 18 makes the following text callback parse the value as a boolean.
                    if (("" == ___uri) && ("verbose" == ___local)) {
                        state = (18);
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                // A domain attribute on types starts the TypesTypeImpl child right away, with 17
                // as the resume state, before any simpleType element is seen.
                case  16:
                    if (("" == ___uri) && ("domain" == ___local)) {
                        _Types = ((TypesTypeImpl) spawnChildFromEnterAttribute(typesTypeImplClass == null?(typesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.TypesTypeImpl")):typesTypeImplClass, 17, ___uri, ___local));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Reaching state 19 means the verbose value has been read; closing it returns through
         * goto0 so the start state can look for a verbose attribute again.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  19:
                    if (("" == ___uri) && ("verbose" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * In states other than 1, 3 and 18 the switch matches nothing, so the text is dropped
         * without error.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    // Version text is stored as received, with no whitespace collapsing; any
                    // exception goes to handleParseConversionException and the state still moves
                    // to 2.
                    case  1:
                        try {
                            _Version = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (2);
                        return ;
                    // Text after the child groups belongs to the enclosing element, so it is
                    // passed to the parent handler.
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    case  18:
                        try {
                            // Whitespace is collapsed first so padded input such as " true "
                            // parses as true. has_Verbose is set only after parseBoolean returns
                            // without throwing, so a conversion failure leaves the flag untouched.
                            _Verbose = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = (19);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. Each accepted value matches a resume state passed
         * to a spawn call above: 5, 7, 9, 11, 13, 15 or 17. Setting it lets the wrapper's end tag
         * be recognised in leaveElement.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  17:
                    state = (17);
                    return ;
                case  15:
                    state = (15);
                    return ;
                case  13:
                    state = (13);
                    return ;
                case  11:
                    state = (11);
                    return ;
                case  9:
                    state = (9);
                    return ;
                case  7:
                    state = (7);
                    return ;
                case  5:
                    state = (5);
                    return ;
            }
            // A resume state not listed here is left to the base handler.
            super.leaveChild(nextState);
        }

        /**
         * Resets to the start state, then looks up verbose among the attributes currently held by
         * the context.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // A non-negative index means the attribute is present; consumeAttribute hands that
            // entry back to the context. A negative index leaves the machine in state 0 with
            // nothing consumed.
            int idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Enters the types wrapper state and checks its just-pushed attributes for domain, which
         * enterAttribute in state 16 turns into a TypesTypeImpl child.
         */
        private void goto16()
            throws UnreportedException
        {
            state = 16;
            // When no domain attribute is present the machine simply waits in state 16 for a
            // simpleType element.
            int idx = context.getAttribute("", "domain");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
