/*
 * Binds one entity definition from the modelschema namespace to a Java object. Getters and setters
 * hold the values, serializeAttributes and serializeElements write them out as XML, and the inner
 * Unmarshaller state machine fills the same fields from parse events. Both directions share the
 * protected fields, with has_MetricCollection and has_Recursable recording whether the two
 * primitive booleans were ever given a value. Nested container values are built by child objects
 * whose implementation classes are loaded on first use through loadClass and then cached in static
 * fields. createRawValidator wraps the static schemaFragment grammar to validate this content.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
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
 * Implements the EntityType interface plus the three contracts the binding runtime drives:
 * unmarshalling through getUnmarshaller, serialization through the serialize methods, and
 * validation through createRawValidator.
 */
public class EntityTypeImpl
    implements com.renvolin.xmlbinding.xsd.EntityType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _DisplayName;
    /**
     * serializeElements writes this value on every call, whether or not it was set. The
     * unmarshaller requires a key element before it will accept metricCollection or properties.
     */
    protected String _Key;
    protected com.renvolin.xmlbinding.xsd.ContextKeysMaskType _ContextKeyMask;
    protected com.renvolin.xmlbinding.xsd.MetricEntitiesType _MetricEntities;
    protected com.renvolin.xmlbinding.xsd.RelatedEntitiesType _RelatedEntities;
    /**
     * Becomes true once setMetricCollection runs or a metricCollection element parses.
     * serializeElements writes the element only then, so a false that was never set is left out
     * rather than written as false.
     */
    protected boolean has_MetricCollection;
    protected boolean _MetricCollection;
    /**
     * Four fields share the ContextKeySetType type: propagation, exclusive mask, metric and
     * display keys. The same ContextKeySetTypeImpl class, cached in contextKeySetTypeImplClass,
     * builds all of them.
     */
    protected com.renvolin.xmlbinding.xsd.ContextKeySetType _PropagationKeys;
    protected com.renvolin.xmlbinding.xsd.ContextKeySetType _ExclusiveContextKeyMask;
    /**
     * Plays the same role for _Recursable that has_MetricCollection plays for _MetricCollection.
     * It marks a value as present so that serializeElements emits the recursable element.
     */
    protected boolean has_Recursable;
    protected boolean _Recursable;
    protected String _Description;
    protected String _Extends;
    protected com.renvolin.xmlbinding.xsd.VirtualKeysType _VirtualKeys;
    protected com.renvolin.xmlbinding.xsd.ContextKeySetType _MetricKeys;
    protected com.renvolin.xmlbinding.xsd.RecursiveEntitiesType _RecursiveEntities;
    /**
     * Carried as the unqualified name attribute, not as a child element. serializeAttributes
     * writes it, and the unmarshaller reads it through states 35 and 36.
     */
    protected String _Name;
    protected com.renvolin.xmlbinding.xsd.ContextKeySetType _DisplayKeys;
    /**
     * serializeElements writes this value unconditionally. The unmarshaller requires a properties
     * element after key before it accepts any of the later sections.
     */
    protected com.renvolin.xmlbinding.xsd.PropertiesType _Properties;
    protected com.renvolin.xmlbinding.xsd.ContainedEntitiesType _ContainedEntities;
    /**
     * Grammar for this type's content. It is built once when the class loads, and
     * createRawValidator reuses it for every validator it creates.
     */
    private final static Grammar schemaFragment;

    // Implementation classes of child objects, resolved lazily on first use
    static Class virtualKeysTypeImplClass;
    static Class recursiveEntitiesTypeImplClass;
    static Class contextKeysMaskTypeImplClass;
    static Class containedEntitiesTypeImplClass;
    static Class metricEntitiesTypeImplClass;
    static Class propertiesTypeImplClass;
    /**
     * The four ContextKeySetType fields share this cache. Whichever of them is unmarshalled first
     * loads the class for all four.
     */
    static Class contextKeySetTypeImplClass;
    static Class relatedEntitiesTypeImplClass;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Supplies the EntityType interface to getPrimaryInterfaceClass.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.EntityType.class;
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String value) {
        _Key = value;
    }

    public com.renvolin.xmlbinding.xsd.ContextKeysMaskType getContextKeyMask() {
        return _ContextKeyMask;
    }

    public void setContextKeyMask(com.renvolin.xmlbinding.xsd.ContextKeysMaskType value) {
        _ContextKeyMask = value;
    }

    public com.renvolin.xmlbinding.xsd.MetricEntitiesType getMetricEntities() {
        return _MetricEntities;
    }

    public void setMetricEntities(com.renvolin.xmlbinding.xsd.MetricEntitiesType value) {
        _MetricEntities = value;
    }

    public com.renvolin.xmlbinding.xsd.RelatedEntitiesType getRelatedEntities() {
        return _RelatedEntities;
    }

    public void setRelatedEntities(com.renvolin.xmlbinding.xsd.RelatedEntitiesType value) {
        _RelatedEntities = value;
    }

    /**
     * Returns false both when the value was never set and when it was set to false;
     * has_MetricCollection tells these two cases apart.
     */
    public boolean isMetricCollection() {
        return _MetricCollection;
    }

    /**
     * Setting the value also marks it present, so even setMetricCollection(false) makes
     * serializeElements emit the element.
     */
    public void setMetricCollection(boolean value) {
        _MetricCollection = value;
        has_MetricCollection = true;
    }

    public com.renvolin.xmlbinding.xsd.ContextKeySetType getPropagationKeys() {
        return _PropagationKeys;
    }

    public void setPropagationKeys(com.renvolin.xmlbinding.xsd.ContextKeySetType value) {
        _PropagationKeys = value;
    }

    public com.renvolin.xmlbinding.xsd.ContextKeySetType getExclusiveContextKeyMask() {
        return _ExclusiveContextKeyMask;
    }

    public void setExclusiveContextKeyMask(com.renvolin.xmlbinding.xsd.ContextKeySetType value) {
        _ExclusiveContextKeyMask = value;
    }

    /**
     * Returns false both when unset and when set to false; has_Recursable tells these cases apart.
     */
    public boolean isRecursable() {
        return _Recursable;
    }

    /**
     * Marks the value present, so setRecursable(false) still produces a recursable element on
     * output.
     */
    public void setRecursable(boolean value) {
        _Recursable = value;
        has_Recursable = true;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public String getExtends() {
        return _Extends;
    }

    public void setExtends(String value) {
        _Extends = value;
    }

    public com.renvolin.xmlbinding.xsd.VirtualKeysType getVirtualKeys() {
        return _VirtualKeys;
    }

    public void setVirtualKeys(com.renvolin.xmlbinding.xsd.VirtualKeysType value) {
        _VirtualKeys = value;
    }

    public com.renvolin.xmlbinding.xsd.ContextKeySetType getMetricKeys() {
        return _MetricKeys;
    }

    public void setMetricKeys(com.renvolin.xmlbinding.xsd.ContextKeySetType value) {
        _MetricKeys = value;
    }

    public com.renvolin.xmlbinding.xsd.RecursiveEntitiesType getRecursiveEntities() {
        return _RecursiveEntities;
    }

    public void setRecursiveEntities(com.renvolin.xmlbinding.xsd.RecursiveEntitiesType value) {
        _RecursiveEntities = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public com.renvolin.xmlbinding.xsd.ContextKeySetType getDisplayKeys() {
        return _DisplayKeys;
    }

    public void setDisplayKeys(com.renvolin.xmlbinding.xsd.ContextKeySetType value) {
        _DisplayKeys = value;
    }

    public com.renvolin.xmlbinding.xsd.PropertiesType getProperties() {
        return _Properties;
    }

    public void setProperties(com.renvolin.xmlbinding.xsd.PropertiesType value) {
        _Properties = value;
    }

    public com.renvolin.xmlbinding.xsd.ContainedEntitiesType getContainedEntities() {
        return _ContainedEntities;
    }

    public void setContainedEntities(com.renvolin.xmlbinding.xsd.ContainedEntitiesType value) {
        _ContainedEntities = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, so parsed values land in this
     * instance's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes child elements in a fixed order: extends, displayName, description, key,
     * metricCollection, properties, then the nested sections with recursable among them, ending
     * with virtualKeys. State 10 of the unmarshaller accepts the sections after properties in any
     * order, so this output reads back. Optional strings and nested values are skipped when null,
     * and the two booleans are skipped when their has_ flag is false.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_Extends!= null) {
            // Each element is opened, its attribute list is closed with endAttributes, then its
            // text is written and the element is closed. The serializer expects the calls in this
            // order.
            context.startElement("http://www.renvolin.com/ns/modelschema", "extends");
            context.endAttributes();
            try {
                // A conversion failure is reported through Util.handlePrintConversionException,
                // and the element is still closed below.
                context.text((String) _Extends);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_DisplayName!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "displayName");
            context.endAttributes();
            try {
                context.text((String) _DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Description!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "description");
            context.endAttributes();
            try {
                context.text((String) _Description);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Written without a null check, so a key element appears even when _Key is null.
        context.startElement("http://www.renvolin.com/ns/modelschema", "key");
        context.endAttributes();
        try {
            context.text((String) _Key);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (has_MetricCollection) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "metricCollection");
            context.endAttributes();
            try {
                // printBoolean gives the schema lexical form, true or false, which parseBoolean in
                // the unmarshaller reads back.
                context.text(DatatypeConverter.printBoolean(_MetricCollection));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // A value that is itself an Element writes its own tag, so only its content is requested
        // here. Otherwise the properties wrapper is written here. The child's attributes are
        // emitted before endAttributes and its elements after it.
        if (_Properties instanceof Element) {
            context.childAsElements(((XMLSerializable)_Properties));
        } else {
            context.startElement("http://www.renvolin.com/ns/modelschema", "properties");
            context.childAsAttributes(((XMLSerializable)_Properties));
            context.endAttributes();
            context.childAsElements(((XMLSerializable)_Properties));
            context.endElement();
        }
        // Same wrapper pattern as properties, but the whole block is skipped when the field is
        // null.
        if (_ContainedEntities!= null) {
            if (_ContainedEntities instanceof Element) {
                context.childAsElements(((XMLSerializable)_ContainedEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "containedEntities");
                context.childAsAttributes(((XMLSerializable)_ContainedEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_ContainedEntities));
                context.endElement();
            }
        }
        if (_RecursiveEntities!= null) {
            if (_RecursiveEntities instanceof Element) {
                context.childAsElements(((XMLSerializable)_RecursiveEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "recursiveEntities");
                context.childAsAttributes(((XMLSerializable)_RecursiveEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_RecursiveEntities));
                context.endElement();
            }
        }
        if (_MetricEntities!= null) {
            if (_MetricEntities instanceof Element) {
                context.childAsElements(((XMLSerializable)_MetricEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "metricEntities");
                context.childAsAttributes(((XMLSerializable)_MetricEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_MetricEntities));
                context.endElement();
            }
        }
        // recursable falls between metricEntities and relatedEntities on output. Because state 10
        // accepts these sections in any order, that position does not matter when reading back.
        if (has_Recursable) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "recursable");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(_Recursable));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_RelatedEntities!= null) {
            if (_RelatedEntities instanceof Element) {
                context.childAsElements(((XMLSerializable)_RelatedEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "relatedEntities");
                context.childAsAttributes(((XMLSerializable)_RelatedEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_RelatedEntities));
                context.endElement();
            }
        }
        if (_ContextKeyMask!= null) {
            if (_ContextKeyMask instanceof Element) {
                context.childAsElements(((XMLSerializable)_ContextKeyMask));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "contextKeyMask");
                context.childAsAttributes(((XMLSerializable)_ContextKeyMask));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_ContextKeyMask));
                context.endElement();
            }
        }
        if (_ExclusiveContextKeyMask!= null) {
            if (_ExclusiveContextKeyMask instanceof Element) {
                context.childAsElements(((XMLSerializable)_ExclusiveContextKeyMask));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "exclusiveContextKeyMask");
                context.childAsAttributes(((XMLSerializable)_ExclusiveContextKeyMask));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_ExclusiveContextKeyMask));
                context.endElement();
            }
        }
        if (_MetricKeys!= null) {
            if (_MetricKeys instanceof Element) {
                context.childAsElements(((XMLSerializable)_MetricKeys));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "metricKeys");
                context.childAsAttributes(((XMLSerializable)_MetricKeys));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_MetricKeys));
                context.endElement();
            }
        }
        if (_DisplayKeys!= null) {
            if (_DisplayKeys instanceof Element) {
                context.childAsElements(((XMLSerializable)_DisplayKeys));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "displayKeys");
                context.childAsAttributes(((XMLSerializable)_DisplayKeys));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_DisplayKeys));
                context.endElement();
            }
        }
        if (_PropagationKeys!= null) {
            if (_PropagationKeys instanceof Element) {
                context.childAsElements(((XMLSerializable)_PropagationKeys));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "propagationKeys");
                context.childAsAttributes(((XMLSerializable)_PropagationKeys));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_PropagationKeys));
                context.endElement();
            }
        }
        if (_VirtualKeys!= null) {
            if (_VirtualKeys instanceof Element) {
                context.childAsElements(((XMLSerializable)_VirtualKeys));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "virtualKeys");
                context.childAsAttributes(((XMLSerializable)_VirtualKeys));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_VirtualKeys));
                context.endElement();
            }
        }
    }

    /**
     * The entity element's only attribute is the unqualified name. It is written on every call,
     * even when _Name is null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "name");
        try {
            context.text((String) _Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes nothing; the body of the name attribute is already written inside
     * serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same class as getPrimaryInterfaceClass, without going through the helper.
     */
    public Class getPrimaryInterface() {
        return com.renvolin.xmlbinding.xsd.EntityType.class;
    }

    /**
     * Each call builds a new regular-expression-based MSV document declaration over the shared
     * schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing implementation class into a NoClassDefFoundError carrying the
     * ClassNotFoundException as its cause, so the state machine needs no checked-exception
     * handling. Callers store the result in the static Class fields, so later uses skip the
     * lookup.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // Schema-driven state machine; each state is a position in the entity's content model
    public class Unmarshaller
        extends ContentHandlerEx
    {


        /**
         * Binds the handler to the shared unmarshalling context; the state field read by every
         * method below is inherited from ContentHandlerEx.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------------------------------");
        }

        /**
         * Tells the base handler which object is being filled: the enclosing EntityTypeImpl.
         */
        protected UnmarshallableObject owner() {
            return EntityTypeImpl.this;
        }

        /**
         * Dispatches each start tag by the current state. Before key (state 0), only extends,
         * description, key and displayName are accepted. After key (state 5), metricCollection or
         * properties are accepted. After properties (state 10), any of eleven optional sections
         * may appear. Names are compared with ==, which matches only interned strings, so the
         * context must pass interned URIs and local names.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Every branch returns, so the loop body runs once. The loop only gives break a way
            // out of the switch to the base-class call.
            while (true) {
                switch (state) {
                    // State 11 means inside exclusiveContextKeyMask. The first contextKey hands
                    // control to a new ContextKeySetTypeImpl that reads the keys itself.
                    // leaveChild later resumes at 12, where the closing wrapper tag returns to 10.
                    case  11 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                            // The conditional loads and caches the class on first use. The spawned
                            // child then takes over the events of this contextKey and its
                            // siblings.
                            _ExclusiveContextKeyMask = ((ContextKeySetTypeImpl) spawnChildFromEnterElement((contextKeySetTypeImplClass == null)?(contextKeySetTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeySetTypeImpl")):contextKeySetTypeImplClass, 12, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    // Inside relatedEntities, the first relatedEntity starts the child. An empty
                    // relatedEntities is handled instead by state 29 of leaveElement.
                    case  29 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relatedEntity" == ___local)) {
                            _RelatedEntities = ((RelatedEntitiesTypeImpl) spawnChildFromEnterElement((relatedEntitiesTypeImplClass == null)?(relatedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RelatedEntitiesTypeImpl")):relatedEntitiesTypeImplClass, 30, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  27 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("managedEntityRef" == ___local)) {
                            _RecursiveEntities = ((RecursiveEntitiesTypeImpl) spawnChildFromEnterElement((recursiveEntitiesTypeImplClass == null)?(recursiveEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RecursiveEntitiesTypeImpl")):recursiveEntitiesTypeImplClass, 28, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    // Inside containedEntities, the first managedEntityRef starts a
                    // ContainedEntitiesTypeImpl child that resumes at 26. State 27 does the same
                    // with a RecursiveEntitiesTypeImpl.
                    case  25 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("managedEntityRef" == ___local)) {
                            _ContainedEntities = ((ContainedEntitiesTypeImpl) spawnChildFromEnterElement((containedEntitiesTypeImplClass == null)?(containedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContainedEntitiesTypeImpl")):containedEntitiesTypeImplClass, 26, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    // Before key, extends, description and displayName may appear in any order and
                    // may repeat, since each returns to state 0 through resetState. Once key is
                    // read, the machine moves on through state 3 and none of these four are
                    // accepted again.
                    case  0 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("extends" == ___local)) {
                            // The element's attributes are pushed so that lookups during its
                            // content see them; the matching case in leaveElement pops them,
                            // keeping the stack balanced.
                            context.pushAttributes(__atts);
                            state = 37;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 33;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("key" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 3;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                    // contextKeyMask is built by ContextKeysMaskTypeImpl, unlike
                    // exclusiveContextKeyMask, which uses ContextKeySetTypeImpl.
                    case  23 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                            _ContextKeyMask = ((ContextKeysMaskTypeImpl) spawnChildFromEnterElement((contextKeysMaskTypeImplClass == null)?(contextKeysMaskTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeysMaskTypeImpl")):contextKeysMaskTypeImplClass, 24, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  21 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("managedEntityRef" == ___local)) {
                            _MetricEntities = ((MetricEntitiesTypeImpl) spawnChildFromEnterElement((metricEntitiesTypeImplClass == null)?(metricEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MetricEntitiesTypeImpl")):metricEntitiesTypeImplClass, 22, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  19 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                            _MetricKeys = ((ContextKeySetTypeImpl) spawnChildFromEnterElement((contextKeySetTypeImplClass == null)?(contextKeySetTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeySetTypeImpl")):contextKeySetTypeImplClass, 20, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    // virtualKeys also holds contextKey children, but they are built by
                    // VirtualKeysTypeImpl.
                    case  17 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                            _VirtualKeys = ((VirtualKeysTypeImpl) spawnChildFromEnterElement((virtualKeysTypeImplClass == null)?(virtualKeysTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.VirtualKeysTypeImpl")):virtualKeysTypeImplClass, 18, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  15 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                            _PropagationKeys = ((ContextKeySetTypeImpl) spawnChildFromEnterElement((contextKeySetTypeImplClass == null)?(contextKeySetTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeySetTypeImpl")):contextKeySetTypeImplClass, 16, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  13 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                            _DisplayKeys = ((ContextKeySetTypeImpl) spawnChildFromEnterElement((contextKeySetTypeImplClass == null)?(contextKeySetTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContextKeySetTypeImpl")):contextKeySetTypeImplClass, 14, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    // After properties, every optional section is accepted in any order and any
                    // number of times, since each closing tag returns here. A repeated section
                    // replaces the earlier field value with a newly spawned child.
                    case  10 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("recursable" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 31;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayKeys" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 13;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("recursiveEntities" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 27;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("metricEntities" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 21;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("metricKeys" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 19;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("containedEntities" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 25;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("virtualKeys" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 17;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("propagationKeys" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 15;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("exclusiveContextKeyMask" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 11;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKeyMask" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 23;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relatedEntities" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 29;
                            return ;
                        }
                        // Any other start tag ends this entity's content, so the event is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    // Inside properties, the first property element spawns PropertiesTypeImpl with
                    // resume state 9.
                    case  8 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("property" == ___local)) {
                            _Properties = ((PropertiesTypeImpl) spawnChildFromEnterElement((propertiesTypeImplClass == null)?(propertiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PropertiesTypeImpl")):propertiesTypeImplClass, 9, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    // metricCollection may repeat before properties, since its closing tag returns
                    // to 5. properties must come next before state 10 is reached.
                    case  5 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("metricCollection" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 6;
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("properties" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 8;
                            return ;
                        }
                        break;
                }
                // Reached when no case matched; the base class decides how to treat the unexpected
                // tag.
                super.enterElement(___uri, ___local, __atts);
                return ;
            }
        }

        /**
         * Closes whatever the matching enterElement case opened. Wrapper sections pop their
         * attributes and return to 10, and the leading elements return to 0 through resetState.
         * key and metricCollection return to 5. In state 10, an end tag is the entity's own
         * closing tag and goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  30 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relatedEntities" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    // A relatedEntities end tag in state 29 means the section had no content. The
                    // child is still created from this end tag, so the field is set and leaveChild
                    // resumes at 30. States 27, 25, 21 and 8 do the same for their sections, while
                    // the contextKey wrappers have no such case.
                    case  29 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relatedEntities" == ___local)) {
                            _RelatedEntities = ((RelatedEntitiesTypeImpl) spawnChildFromLeaveElement((relatedEntitiesTypeImplClass == null)?(relatedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RelatedEntitiesTypeImpl")):relatedEntitiesTypeImplClass, 30, ___uri, ___local));
                            return ;
                        }
                        break;
                    case  28 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("recursiveEntities" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  27 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("recursiveEntities" == ___local)) {
                            _RecursiveEntities = ((RecursiveEntitiesTypeImpl) spawnChildFromLeaveElement((recursiveEntitiesTypeImplClass == null)?(recursiveEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RecursiveEntitiesTypeImpl")):recursiveEntitiesTypeImplClass, 28, ___uri, ___local));
                            return ;
                        }
                        break;
                    case  26 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("containedEntities" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  25 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("containedEntities" == ___local)) {
                            _ContainedEntities = ((ContainedEntitiesTypeImpl) spawnChildFromLeaveElement((containedEntitiesTypeImplClass == null)?(containedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ContainedEntitiesTypeImpl")):containedEntitiesTypeImplClass, 26, ___uri, ___local));
                            return ;
                        }
                        break;
                    case  24 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKeyMask" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  22 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("metricEntities" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  21 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("metricEntities" == ___local)) {
                            _MetricEntities = ((MetricEntitiesTypeImpl) spawnChildFromLeaveElement((metricEntitiesTypeImplClass == null)?(metricEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MetricEntitiesTypeImpl")):metricEntitiesTypeImplClass, 22, ___uri, ___local));
                            return ;
                        }
                        break;
                    case  20 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("metricKeys" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  18 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("virtualKeys" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  16 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("propagationKeys" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  14 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayKeys" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("exclusiveContextKeyMask" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    // After properties, the entity's own end tag returns control to the parent.
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  9 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("properties" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("properties" == ___local)) {
                            _Properties = ((PropertiesTypeImpl) spawnChildFromLeaveElement((propertiesTypeImplClass == null)?(propertiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.PropertiesTypeImpl")):propertiesTypeImplClass, 9, ___uri, ___local));
                            return ;
                        }
                        break;
                    // extends, description and displayName end with resetState rather than a fixed
                    // state, so the name attribute is also looked up again.
                    case  38 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("extends" == ___local)) {
                            context.popAttributes();
                            resetState();
                            return ;
                        }
                        break;
                    case  32 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("recursable" == ___local)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  34 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local)) {
                            context.popAttributes();
                            resetState();
                            return ;
                        }
                        break;
                    case  7 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("metricCollection" == ___local)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    // Leaving key moves to 5, after which only metricCollection or properties can
                    // follow.
                    case  4 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("key" == ___local)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  2 :
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                            context.popAttributes();
                            resetState();
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
                return ;
            }
        }

        /**
         * Only the unqualified name attribute is recognised, and only in state 0; its text is then
         * read in state 35.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("" == ___uri)&&("name" == ___local)) {
                            state = 35;
                            return ;
                        }
                        break;
                    // In state 10, attribute events belong to the parent handler.
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                    // After the name value has been read, resetState returns to 0.
                    case  36 :
                        if (("" == ___uri)&&("name" == ___local)) {
                            resetState();
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local);
                return ;
            }
        }

        /**
         * Stores character data according to the state set by the enclosing start tag, then moves
         * to the after-text state that leaveElement expects. displayName and description keep the
         * raw text, while key, extends, name and the booleans are whitespace-collapsed first.
         * Conversion failures go to handleParseConversionException, and the state still advances.
         * Any other runtime failure is passed to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            try {
                                _DisplayName = ((String) value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 2;
                            return ;
                        case  33 :
                            try {
                                _Description = ((String) value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 34;
                            return ;
                        case  37 :
                            try {
                                // collapse trims both ends and reduces inner whitespace runs to
                                // single spaces before the value is stored.
                                _Extends = ((String) WhiteSpaceProcessor.collapse(value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 38;
                            return ;
                        // Unlike its neighbours, this case breaks instead of returning. The loop
                        // re-enters the switch with state 4, which matches no case and returns
                        // through default.
                        case  3 :
                            try {
                                _Key = ((String) WhiteSpaceProcessor.collapse(value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 4;
                            break;
                        case  35 :
                            try {
                                _Name = ((String) WhiteSpaceProcessor.collapse(value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 36;
                            return ;
                        case  6 :
                            try {
                                // has_MetricCollection is set only after parseBoolean returns, so
                                // a failed parse leaves the flag as it was.
                                _MetricCollection = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                                has_MetricCollection = true;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 7;
                            return ;
                        case  31 :
                            try {
                                _Recursable = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                                has_Recursable = true;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 32;
                            return ;
                        // Text after properties belongs to the parent handler.
                        case  10 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as whitespace between child elements in
                        // states 0 or 5, is dropped.
                        default:
                            return;

                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. nextState is the resume state given to spawnChild,
         * and each known value simply becomes the current state, where the closing wrapper tag is
         * then expected. Values not listed go to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            while (true) {
                switch (nextState) {
                    case  16 :
                        state = 16;
                        return ;
                    case  14 :
                        state = 14;
                        return ;
                    case  12 :
                        state = 12;
                        return ;
                    case  9 :
                        state = 9;
                        return ;
                    case  18 :
                        state = 18;
                        return ;
                    case  20 :
                        state = 20;
                        return ;
                    case  22 :
                        state = 22;
                        return ;
                    case  30 :
                        state = 30;
                        return ;
                    case  26 :
                        state = 26;
                        return ;
                    case  28 :
                        state = 28;
                        return ;
                    case  24 :
                        state = 24;
                        return ;
                }
                super.leaveChild(nextState);
                return ;
            }
        }

        /**
         * Returns to state 0, the position before key. If the context holds a name attribute, its
         * index is passed to consumeAttribute.
         */
        private void resetState()
            throws UnreportedException
        {
            state = 0;
            // A negative index means no name attribute was found, and nothing more happens.
            int idx = (context).getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
