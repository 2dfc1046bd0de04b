/*
 * Holds one flow-model-manager record and converts it to and from XML in the model namespace
 * through the JAXB runtime. The record has a name used as an XML ID, the factory, type, vendor,
 * version and schema strings, and three nested child objects. Reading goes through the inner
 * Unmarshaller, a numbered state machine that receives SAX-style events, stores collapsed text
 * into the outer object's fields and hands the exportedEntity, entityAction and flowModel items to
 * child handlers. Writing goes through serializeAttributes and serializeElements, which emit the
 * same elements in the same order the state machine accepts. The static Class fields are shared
 * caches, filled by loadClass on first use.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityActionsType;
import com.renvolin.xmlbinding.xsd.ExportedEntitiesType;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;
import com.renvolin.xmlbinding.xsd.FlowModelsType;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the interfaces the runtime uses for unmarshalling, serializing, ID lookup and
 * validation. The getters and setters below only read and write fields with no checks, so any
 * field may be null.
 */
public class FlowModelManagerTypeImpl
    implements FlowModelManagerType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * When the Unmarshaller fills a string field, the value is whitespace-collapsed text. Setters
     * store values exactly as given.
     */
    protected String _Type;
    protected String _Factory;
    protected String _Schema;
    protected String _Version;
    protected FlowModelsType _FlowModels;
    protected ExportedEntitiesType _ExportedEntities;
    protected EntityActionsType _EntityActions;
    /**
     * Grammar fragment deserialized once, when the class initializes. createRawValidator wraps it
     * anew for each validator.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("")
;
    /**
     * _Name doubles as this object's XML ID. Unmarshalling registers it in the context's ID table,
     * and ____jaxb____getId returns it.
     */
    protected String _Name;
    protected String _Vendor;

    public String getType()
    {
        return _Type;
    }

    public void setType(String value)
    {
        _Type = value;
    }

    public String getFactory()
    {
        return _Factory;
    }

    public void setFactory(String value)
    {
        _Factory = value;
    }

    public String getSchema()
    {
        return _Schema;
    }

    public void setSchema(String value)
    {
        _Schema = value;
    }

    public String getVersion()
    {
        return _Version;
    }

    public void setVersion(String value)
    {
        _Version = value;
    }

    public FlowModelsType getFlowModels()
    {
        return _FlowModels;
    }

    public void setFlowModels(FlowModelsType value)
    {
        _FlowModels = value;
    }

    public ExportedEntitiesType getExportedEntities()
    {
        return _ExportedEntities;
    }

    public void setExportedEntities(ExportedEntitiesType value)
    {
        _ExportedEntities = value;
    }

    public EntityActionsType getEntityActions()
    {
        return _EntityActions;
    }

    public void setEntityActions(EntityActionsType value)
    {
        _EntityActions = value;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    public String getVendor()
    {
        return _Vendor;
    }

    public void setVendor(String value)
    {
        _Vendor = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance and starting in state 0. Parsed
     * values land directly in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Delegates to the lazily cached Class from PRIMARY_INTERFACE_CLASS instead of using a class
     * literal.
     */
    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes child elements in a fixed order that matches what the Unmarshaller accepts: factory,
     * optional type, vendor and version, schema, optional exportedEntities, then entityActions and
     * flowModels. factory, schema, entityActions and flowModels are written unconditionally, while
     * type, vendor, version and exportedEntities are skipped when null.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/model", "factory");
        // The element has no attributes, so the attribute section is closed at once, before its
        // text is written.
        context.endAttributes();
        try {
            context.text(_Factory);
        } catch (Exception e) {
            // A conversion failure goes to Util.handlePrintConversionException rather than
            // propagating directly. If that call returns, endElement below still closes the
            // element.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_Type!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "type");
            context.endAttributes();
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Vendor!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "vendor");
            context.endAttributes();
            try {
                context.text(_Vendor);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Version!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "version");
            context.endAttributes();
            try {
                context.text(_Version);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("http://www.renvolin.com/ns/model", "schema");
        context.endAttributes();
        try {
            context.text(_Schema);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_ExportedEntities!= null) {
            // When the child object is itself an Element, it writes its own wrapper tag, so only
            // its content is requested. Otherwise this method opens exportedEntities, lets the
            // child add attributes, closes the attribute section and then lets the child write its
            // elements.
            if (_ExportedEntities instanceof Element) {
                context.childAsElements(((XMLSerializable) _ExportedEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "exportedEntities");
                context.childAsAttributes(((XMLSerializable) _ExportedEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ExportedEntities));
                context.endElement();
            }
        }
        // Same wrapper logic as for exportedEntities, but with no null test around it, so an
        // entityActions or flowModels wrapper is emitted on every call.
        if (_EntityActions instanceof Element) {
            context.childAsElements(((XMLSerializable) _EntityActions));
        } else {
            context.startElement("http://www.renvolin.com/ns/model", "entityActions");
            context.childAsAttributes(((XMLSerializable) _EntityActions));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _EntityActions));
            context.endElement();
        }
        if (_FlowModels instanceof Element) {
            context.childAsElements(((XMLSerializable) _FlowModels));
        } else {
            context.startElement("http://www.renvolin.com/ns/model", "flowModels");
            context.childAsAttributes(((XMLSerializable) _FlowModels));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _FlowModels));
            context.endElement();
        }
    }

    /**
     * Emits the optional name attribute with an empty namespace. The value is passed through the
     * serializer's onID before being written, mirroring addToIdTable during unmarshalling.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * No attribute here has a separately written body, so this method does nothing.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the name as the object's identifier, or null when no name was set.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    /**
     * Returns the interface through a class literal, whereas getPrimaryInterfaceClass resolves the
     * same interface by name and caches it.
     */
    public Class getPrimaryInterface() {
        return (com.renvolin.xmlbinding.xsd.FlowModelManagerType.class);
    }

    /**
     * Builds a new validator declaration on each call over the shared static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads the interface class on the first call and stores it in flowModelManagerTypeClass;
     * later calls return the stored Class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (flowModelManagerTypeClass == null)?(flowModelManagerTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FlowModelManagerType")):flowModelManagerTypeClass;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries it as the
     * cause, so callers need no throws clause. Class.forName here resolves the name through this
     * class's own loader.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Lazily filled caches for the classes loaded by name. Each is null until first used and is
     * shared by all instances.
     */
    static Class flowModelManagerTypeClass;

    static Class exportedEntitiesTypeImplClass;

    static Class flowModelsTypeImplClass;

    static Class entityActionsTypeImplClass;

    /**
     * Consumes events in this order: optional name attribute (states 0, 1, 2), factory (3, 4),
     * then any mix of type (6, 7), vendor (21, 22) and version (8, 9), each returning to 5. Next
     * come schema (10, 11), optional exportedEntities (19, 20), which may repeat from 12, then
     * entityActions (13, 14) and flowModels (15, 16, 17). Finally comes state 18, where every
     * event is handed back to the parent handler. Events that fit no case go to the superclass
     * handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------");
        }

        /**
         * Tells the runtime which object this handler fills, which is the enclosing instance.
         */
        protected UnmarshallableObject owner() {
            return FlowModelManagerTypeImpl.this;
        }

        /**
         * Names are compared with ==, so the URI and local name must arrive as the same interned
         * String instances as the literals. Equal but distinct strings fall through to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                // State 5 follows factory. schema moves on, while type, vendor and version each
                // return here after their end tag, so they may come in any order and more than
                // once, with the last value kept.
                case 5:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("schema" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("vendor" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 21;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("type" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("version" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    break;
                case 15:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModels" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    break;
                // Only factory is accepted as the first element; a name attribute is handled in
                // enterAttribute instead.
                case 0:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    break;
                // The first entityAction inside the wrapper starts an EntityActionsTypeImpl
                // handler, passing 14 as the state to resume. leaveChild(14) restores that state,
                // and the entityActions end tag then leads to 15.
                case 13:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("entityAction" == ___local)) {
                        _EntityActions = ((EntityActionsTypeImpl) spawnChildFromEnterElement(((entityActionsTypeImplClass == null)?(entityActionsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityActionsTypeImpl")):entityActionsTypeImplClass), 14, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // After schema, exportedEntities is optional, so entityActions is accepted here as
                // well and goes straight to 13.
                case 12:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 19;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("entityActions" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    break;
                case 19:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntity" == ___local)) {
                        // Same hand-off as for entityAction: an ExportedEntitiesTypeImpl handler
                        // takes over, and state 20 resumes afterwards. A repeated exportedEntities
                        // wrapper replaces the earlier object.
                        _ExportedEntities = ((ExportedEntitiesTypeImpl) spawnChildFromEnterElement(((exportedEntitiesTypeImplClass == null)?(exportedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ExportedEntitiesTypeImpl")):exportedEntitiesTypeImplClass), 20, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case 16:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModel" == ___local)) {
                        // A FlowModelsTypeImpl handler takes the flowModel items, and state 17
                        // resumes afterwards.
                        _FlowModels = ((FlowModelsTypeImpl) spawnChildFromEnterElement(((flowModelsTypeImplClass == null)?(flowModelsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowModelsTypeImpl")):flowModelsTypeImplClass), 17, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // State 18 means this type's content is complete, so the element belongs to the
                // parent and the event is passed back to it.
                case 18:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each end tag pops the attribute set pushed by the matching enterElement, keeping the
         * context's attribute stack balanced. It then moves to the state that expects the next
         * sibling.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 7:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("type" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case 22:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("vendor" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case 11:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("schema" == ___local)) {
                        context.popAttributes();
                        // Leaving schema goes to 12, where exportedEntities is optional.
                        state = 12;
                        return ;
                    }
                    break;
                case 17:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModels" == ___local)) {
                        context.popAttributes();
                        // Leaving flowModels ends this type's content. From state 18, later events
                        // are forwarded to the parent.
                        state = 18;
                        return ;
                    }
                    break;
                case 9:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("version" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case 4:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case 20:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case 18:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case 14:
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("entityActions" == ___local)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only the name attribute, in no namespace, is recognized, and only in state 0, before any
         * child element.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 18:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case 0:
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 18:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case 2:
                    if (("" == ___uri)&&("name" == ___local)) {
                        // After the name value, goto0 returns to the start state so that factory
                        // can follow.
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each value state collapses whitespace, so "  a \n b " becomes "a b". It stores the
         * result in the outer field and moves to the state awaiting the end tag. Text arriving in
         * any other state matches no case and is ignored.
         */
        public void text(String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 21:
                        try {
                            FlowModelManagerTypeImpl.this._Vendor = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            // Conversion failures are reported through
                            // handleParseConversionException. The state still advances if that
                            // call returns.
                            handleParseConversionException(e);
                        }
                        state = 22;
                        return ;
                    case 18:
                        revertToParentFromText($value);
                        return ;
                    case 3:
                        try {
                            FlowModelManagerTypeImpl.this._Factory = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case 10:
                        try {
                            FlowModelManagerTypeImpl.this._Schema = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case 8:
                        try {
                            FlowModelManagerTypeImpl.this._Version = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        return ;
                    case 1:
                        try {
                            // The name is also registered in the context's ID table so others can
                            // refer to this object by it. The value returned by addToIdTable is
                            // what gets stored.
                            FlowModelManagerTypeImpl.this._Name = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse($value)));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case 6:
                        try {
                            FlowModelManagerTypeImpl.this._Type = ((String) WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Called when a spawned child handler finishes. The resume states 14, 20 and 17 chosen at
         * spawn time are restored here, and any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 14:
                    state = 14;
                    return ;
                case 20:
                    state = 20;
                    return ;
                case 17:
                    state = 17;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets to the start state, then, if the context still lists a name attribute in no
         * namespace, consumes it. When none is found, nothing further happens.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "name");
            if (idx>=0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
