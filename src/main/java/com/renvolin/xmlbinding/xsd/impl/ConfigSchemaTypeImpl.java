/*
 * Binds a configuration root element to an object holding a resource-definitions child, a models
 * child, a MIPs child, a drivers child and a boolean verbose attribute. The getters and setters
 * hold those values, and serializeElements and serializeAttributes write them back out in the
 * order resourceDefinitions, models, mips, drivers. The inner Unmarshaller is a state machine fed
 * by enter/leave/text callbacks. It walks the same element order and passes the body of each
 * wrapper element to a child object of the matching impl class. It resumes when leaveChild reports
 * that child's return state. After drivers closes it reaches state 13 and forwards every later
 * event to its parent, while createRawValidator wraps a grammar that is read once in the static
 * initializer.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ConfigSchemaType;
import com.renvolin.xmlbinding.xsd.DriversType;
import com.renvolin.xmlbinding.xsd.MIPsType;
import com.renvolin.xmlbinding.xsd.ModelsType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionsType;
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

public class ConfigSchemaTypeImpl
    implements ConfigSchemaType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected DriversType _Drivers;
    /**
     * Tells an explicit or parsed verbose value apart from the default false, so
     * serializeAttributes can omit the attribute when it was never set.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected ModelsType _Models;
    protected ResourceDefinitionsType _ResourceDefinitions;
    protected MIPsType _Mips;
    private final static Grammar schemaFragment;
    /**
     * Lazily loaded Class caches, each filled on first use through loadClass and reused
     * afterwards; configSchemaTypeClass is shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class configSchemaTypeClass = null;
    static Class resourceDefinitionsTypeImplClass;
    static Class driversTypeImplClass;
    static Class mipsTypeImplClass;
    static Class modelsTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (configSchemaTypeClass == null)?(configSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ConfigSchemaType")):configSchemaTypeClass;
    }

    public DriversType getDrivers() {
        return _Drivers;
    }

    public void setDrivers(DriversType value) {
        _Drivers = value;
    }

    public boolean isVerbose() {
        return _Verbose;
    }

    public void setVerbose(boolean value) {
        _Verbose = value;
        // Marking the flag here is what makes a later serialization emit the verbose attribute,
        // even when the value is false.
        has_Verbose = true;
    }

    public ModelsType getModels() {
        return _Models;
    }

    public void setModels(ModelsType value) {
        _Models = value;
    }

    public ResourceDefinitionsType getResourceDefinitions() {
        return _ResourceDefinitions;
    }

    public void setResourceDefinitions(ResourceDefinitionsType value) {
        _ResourceDefinitions = value;
    }

    public MIPsType getMips() {
        return _Mips;
    }

    public void setMips(MIPsType value) {
        _Mips = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes children in the order the Unmarshaller expects to read them. A child that itself
     * implements Element writes its own start and end tags, so only its content is delegated;
     * otherwise this method wraps it in the named element around its attributes and children.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Of the four children, only resource definitions is checked for null and omitted when
        // absent.
        if (_ResourceDefinitions!= null) {
            if (_ResourceDefinitions instanceof Element) {
                context.childAsElements(((XMLSerializable) _ResourceDefinitions));
            } else {
                context.startElement("http://www.renvolin.com/ns/configschema", "resourceDefinitions");
                context.childAsAttributes(((XMLSerializable) _ResourceDefinitions));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ResourceDefinitions));
                context.endElement();
            }
            
        }
        if (_Models instanceof Element) {
            context.childAsElements(((XMLSerializable) _Models));
        } else {
            context.startElement("http://www.renvolin.com/ns/configschema", "models");
            context.childAsAttributes(((XMLSerializable) _Models));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Models));
            context.endElement();
        }
        if (_Mips instanceof Element) {
            context.childAsElements(((XMLSerializable) _Mips));
        } else {
            context.startElement("http://www.renvolin.com/ns/configschema", "mips");
            context.childAsAttributes(((XMLSerializable) _Mips));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Mips));
            context.endElement();
        }
        if (_Drivers instanceof Element) {
            context.childAsElements(((XMLSerializable) _Drivers));
        } else {
            context.startElement("http://www.renvolin.com/ns/configschema", "drivers");
            context.childAsAttributes(((XMLSerializable) _Drivers));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Drivers));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Writes verbose only when has_Verbose is set; printBoolean renders it as true or false,
        // and a conversion failure is reported through Util instead of propagating.
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (configSchemaTypeClass == null)?(configSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ConfigSchemaType")):configSchemaTypeClass;
    }

    /**
     * Builds a fresh validator declaration over the shared grammar on each call; the grammar
     * itself is built only once.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class is initialized, so every validator created later shares this
        // grammar.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that keeps the original exception as its
     * cause, so callers get an unchecked error and need not declare a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Holds its position in the inherited state field. Element and attribute names are compared
     * with ==, so a match needs the exact interned strings the unmarshalling context supplies.
     * Anything not matched for the current state falls through to the ContentHandlerEx handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets the base handler find the enclosing object that this unmarshaller fills.
         */
        protected UnmarshallableObject owner() {
            return ConfigSchemaTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                // In state 0 a resourceDefinitions element may appear first, or models directly,
                // so resource definitions are optional while models are not; the wrapper's
                // attributes are pushed until its matching close pops them.
                case  0 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("resourceDefinitions" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("models" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    break;
                case  1 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("resourceDefinition" == ___local))) {
                        // The first resourceDefinition start event creates the child object and
                        // forwards that event to it; 2 is the state leaveChild restores when the
                        // child hands control back.
                        _ResourceDefinitions = ((ResourceDefinitionsTypeImpl) spawnChildFromEnterElement((((resourceDefinitionsTypeImplClass == null)?(resourceDefinitionsTypeImplClass = ConfigSchemaTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionsTypeImpl")):resourceDefinitionsTypeImplClass)), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  5 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("model" == ___local))) {
                        // Same pattern for models: the first model element spawns the child, which
                        // returns to state 6 where the closing models tag is expected.
                        _Models = ((ModelsTypeImpl) spawnChildFromEnterElement((((modelsTypeImplClass == null)?(modelsTypeImplClass = ConfigSchemaTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ModelsTypeImpl")):modelsTypeImplClass)), 6, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  7 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("mips" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    break;
                case  8 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("mip" == ___local))) {
                        _Mips = ((MIPsTypeImpl) spawnChildFromEnterElement((((mipsTypeImplClass == null)?(mipsTypeImplClass = ConfigSchemaTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MIPsTypeImpl")):mipsTypeImplClass)), 9, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  10 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("drivers" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 11;
                        return ;
                    }
                    break;
                case  11 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("driverDef" == ___local))) {
                        // The first driverDef spawns the drivers child with return state 12.
                        _Drivers = ((DriversTypeImpl) spawnChildFromEnterElement((((driversTypeImplClass == null)?(driversTypeImplClass = ConfigSchemaTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.DriversTypeImpl")):driversTypeImplClass)), 12, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // State 13 means the whole element has been consumed, so the event belongs to the
                // parent handler.
                case  13 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("resourceDefinitions" == ___local))) {
                        context.popAttributes();
                        // After resource definitions, goto0 reopens state 0 so that models can
                        // follow and any pending verbose attribute is taken up again.
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("models" == ___local))) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("mips" == ___local))) {
                        context.popAttributes();
                        state = 10;
                        return ;
                    }
                    break;
                case  11 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("drivers" == ___local))) {
                        // Reached when drivers closes with no driverDef inside; a DriversTypeImpl
                        // is still created from the close event, so _Drivers is set even for an
                        // empty element. The return state 12 is where the closing drivers tag is
                        // handled.
                        _Drivers = ((DriversTypeImpl) spawnChildFromLeaveElement((((driversTypeImplClass == null)?(driversTypeImplClass = ConfigSchemaTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.DriversTypeImpl")):driversTypeImplClass)), 12, ___uri, ___local));
                        return ;
                    }
                    break;
                case  12 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("drivers" == ___local))) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
                case  13 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only state 0 accepts the unqualified verbose attribute, moving to state 3 so that the
         * next text call supplies its value.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        state = 3;
                        return ;
                    }
                    break;
                case  13 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    // Closing verbose goes through goto0, which returns to state 0 and looks for
                    // another verbose attribute.
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  13 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is handled only in state 3, as the verbose value, and in state 13, where it is
         * passed to the parent. In any other state the switch matches nothing and the text is
         * ignored.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        try {
                            // Whitespace is collapsed before parsing, so " true " becomes "true"
                            // and yields true. A parse failure is reported, leaves the flags
                            // untouched, and still moves on to state 4.
                            _Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  13 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Any other runtime failure while handling text is reported as unexpected text
                // instead of escaping the callback.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes; nextState is the return state given at spawn time
         * (2, 6, 9 or 12), and any other value is left to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                case  6 :
                    state = 6;
                    return ;
                case  9 :
                    state = 9;
                    return ;
                case  12 :
                    state = 12;
                    return ;
                default:
                    super.leaveChild(nextState);
            }
        }

        /**
         * Resets to state 0 and, if the pushed attributes still hold an unconsumed verbose
         * attribute, passes it to consumeAttribute. The verbose path through states 3 and 4 then
         * ends by calling goto0 again.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
