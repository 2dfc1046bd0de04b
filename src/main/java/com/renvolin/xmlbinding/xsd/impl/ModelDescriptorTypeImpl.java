/*
 * Binds one model-descriptor XML element to Java fields: plain accessors hold a name, a verbose
 * flag, three text children, a list of default parameters and four nested objects. Writing goes
 * through serializeAttributes for name and verbose, and through serializeElements for the children
 * in a fixed order, with each nested object writing its own content. Reading goes through the
 * inner Unmarshaller, a numbered state machine driven by enter, leave and text callbacks. It first
 * consumes the attributes, then requires displayName, description and factory in that order, then
 * accepts the remaining children in any order until the enclosing element ends. Nested objects are
 * built by spawning child unmarshallers, and each child hands control back through leaveChild with
 * the return state chosen when it was spawned.
 */
package com.renvolin.xmlbinding.xsd.impl;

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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the bound interface plus the runtime hooks for unmarshalling, serializing, identifier
 * lookup and validation, all of which read and write the protected fields below.
 */
public class ModelDescriptorTypeImpl implements com.renvolin.xmlbinding.xsd.ModelDescriptorType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _DisplayName;
    protected com.renvolin.xmlbinding.xsd.ComponentModelManagersType _ComponentModelManagers;
    protected String _Factory;
    protected com.renvolin.xmlbinding.xsd.SimpleTypesType _SimpleTypes;
    protected String _Description;
    /**
     * Starts empty and is never replaced, so it is never null; the unmarshaller appends one
     * KeyValueTypeImpl per defaultParameters element it reads.
     */
    protected ListImpl _DefaultParameters = new ListImpl(new ArrayList());
    /**
     * Records whether verbose was ever given, either by setVerbose or by parsing;
     * serializeAttributes writes the verbose attribute only when this is true.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected com.renvolin.xmlbinding.xsd.FlowModelManagersType _FlowModelManagers;
    protected com.renvolin.xmlbinding.xsd.ServiceModelManagersType _ServiceModelManagers;
    protected String _Name;
    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * These Class caches stay null until first needed, then are filled through classForName and
     * reused on later calls.
     */
    static Class modelDescriptorTypeClass;
    static Class simpleTypesTypeImplClass;
    static Class flowModelManagersTypeImplClass;
    static Class serviceModelManagersTypeImplClass;
    static Class componentModelManagersTypeImplClass;
    static Class keyValueTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        // The first call loads the interface by name and stores it in modelDescriptorTypeClass;
        // later calls return the cached object.
        return(modelDescriptorTypeClass == null)?(modelDescriptorTypeClass = classForName("com.renvolin.xmlbinding.xsd.ModelDescriptorType")):modelDescriptorTypeClass;
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    public com.renvolin.xmlbinding.xsd.ComponentModelManagersType getComponentModelManagers() {
        return _ComponentModelManagers;
    }

    public void setComponentModelManagers(com.renvolin.xmlbinding.xsd.ComponentModelManagersType value) {
        _ComponentModelManagers = value;
    }

    public String getFactory() {
        return _Factory;
    }

    public void setFactory(String value) {
        _Factory = value;
    }

    public com.renvolin.xmlbinding.xsd.SimpleTypesType getSimpleTypes() {
        return _SimpleTypes;
    }

    public void setSimpleTypes(com.renvolin.xmlbinding.xsd.SimpleTypesType value) {
        _SimpleTypes = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    /**
     * Returns the field itself, not a copy, so callers add and remove entries directly; there is
     * no setter for this list.
     */
    public List getDefaultParameters() {
        return _DefaultParameters;
    }

    /**
     * Reads false until set, because a boolean field starts false; only has_Verbose tells an unset
     * value from an explicit false.
     */
    public boolean isVerbose() {
        return _Verbose;
    }

    public void setVerbose(boolean value) {
        _Verbose = value;
        // Marking the flag here makes serializeAttributes emit verbose even when the value is
        // false.
        has_Verbose = true;
    }

    public com.renvolin.xmlbinding.xsd.FlowModelManagersType getFlowModelManagers() {
        return _FlowModelManagers;
    }

    public void setFlowModelManagers(com.renvolin.xmlbinding.xsd.FlowModelManagersType value) {
        _FlowModelManagers = value;
    }

    public com.renvolin.xmlbinding.xsd.ServiceModelManagersType getServiceModelManagers() {
        return _ServiceModelManagers;
    }

    public void setServiceModelManagers(com.renvolin.xmlbinding.xsd.ServiceModelManagersType value) {
        _ServiceModelManagers = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call builds a fresh Unmarshaller bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the child elements in the same order the unmarshaller requires: the three text
     * elements, then each default parameter, then the four optional objects.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _DefaultParameters.size();
        // displayName, description and factory are written every time, in this order, with no
        // check on their values.
        context.startElement("http://www.renvolin.com/ns/model", "displayName");
        context.endAttributes();
        try {
            context.text(_DisplayName);
        } catch (Exception e) {
            // A conversion failure is handed to Util.handlePrintConversionException rather than
            // thrown straight out of this method.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/model", "description");
        context.endAttributes();
        try {
            context.text(_Description);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/model", "factory");
        context.endAttributes();
        try {
            context.text(_Factory);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Each entry that is a javax.xml.bind.Element writes its own tag; any other entry is
        // wrapped in a defaultParameters element. For example, two plain KeyValue entries produce
        // two separate defaultParameters elements, one per entry.
        while (idx0!= len0) {
            if (_DefaultParameters.get(idx0) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _DefaultParameters.get(idx0++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "defaultParameters");
                // The copy lets the attribute pass read the same entry while idx0 advances only
                // once, after the element pass; with idx0 at 2, both passes read entry 2, then
                // idx0 becomes 3.
                int idx_1 = idx0;
                context.childAsAttributes(((XMLSerializable) _DefaultParameters.get(idx_1++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _DefaultParameters.get(idx0++)));
                context.endElement();
            }
        }
        // The four optional objects are written only when non-null, in the order simpleTypes,
        // componentModelManagers, serviceModelManagers, flowModelManagers, each by the same
        // Element-or-wrap rule.
        if (_SimpleTypes!= null) {
            if (_SimpleTypes instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _SimpleTypes));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "simpleTypes");
                context.childAsAttributes(((XMLSerializable) _SimpleTypes));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _SimpleTypes));
                context.endElement();
            }
        }
        if (_ComponentModelManagers!= null) {
            if (_ComponentModelManagers instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _ComponentModelManagers));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "componentModelManagers");
                context.childAsAttributes(((XMLSerializable) _ComponentModelManagers));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ComponentModelManagers));
                context.endElement();
            }
        }
        if (_ServiceModelManagers!= null) {
            if (_ServiceModelManagers instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _ServiceModelManagers));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "serviceModelManagers");
                context.childAsAttributes(((XMLSerializable) _ServiceModelManagers));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ServiceModelManagers));
                context.endElement();
            }
        }
        if (_FlowModelManagers!= null) {
            if (_FlowModelManagers instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _FlowModelManagers));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "flowModelManagers");
                context.childAsAttributes(((XMLSerializable) _FlowModelManagers));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowModelManagers));
                context.endElement();
            }
        }
    }

    /**
     * Emits at most the two attributes, each one left out when it was never set.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _DefaultParameters.size();
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                // printBoolean renders the flag as its lexical form, so true is written as the
                // text true.
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                // The name goes through the serializer's onID handling before being written, since
                // the same value is this object's identifier.
                context.text(context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _DefaultParameters.size();
    }

    /**
     * Returns the name as the object's identifier, the same value the unmarshaller registers
     * through addToIdTable.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        // Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the same cache field.
        return(modelDescriptorTypeClass == null)?(modelDescriptorTypeClass = classForName("com.renvolin.xmlbinding.xsd.ModelDescriptorType")):modelDescriptorTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Creates a new declaration on each call over the one shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing class becomes a NoClassDefFoundError that keeps the original exception
                // as its cause.
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            // The RuntimeException type argument lets the compiler accept the throw without a
            // throws clause; because the cast in rethrow is erased, the original throwable
            // propagates unchanged.
            throw ModelDescriptorTypeImpl.< RuntimeException > rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static < T extends Throwable > T rethrow(Throwable t)
        throws T
    {
        throw(T) t;
    }

    /**
     * States: 0 reads attributes, 1 to 4 handle name and verbose, 5 to 12 handle displayName,
     * description and factory, 13 is the hub after factory, and 14 to 23 handle the optional
     * children and their return states.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------------");
        }

        /**
         * Tells the base handler which object this unmarshaller is filling: the enclosing
         * instance.
         */
        protected UnmarshallableObject owner() {
            return ModelDescriptorTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Names are compared with ==, by reference, so the caller must pass the same String
            // instances as these literals, such as interned ones; an equal but distinct string
            // falls through to super.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("displayName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    // A break sends elements not expected in the current state to
                    // super.enterElement.
                    break;
                case  7 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("description" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    break;
                case  10 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 11;
                        return ;
                    }
                    break;
                case  13 :
                    // From state 13 any optional child may start, in any order and more than once;
                    // each returns to 13 when its wrapper closes.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("defaultParameters" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("simpleTypes" == ___local)) {
                        context.pushAttributes(__atts);
                        // simpleTypes has no fixed next state: resetToDomainAttribute moves to
                        // state 22 and first processes a pending domain attribute if there is one.
                        resetToDomainAttribute();
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModelManagers" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 20;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModelManagers" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModelManagers" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 18;
                        return ;
                    }
                    // Any other element in state 13 means this object's content is over, so the
                    // event passes to the parent unmarshaller.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  14 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModelManager" == ___local)) {
                        // The child is spawned on the inner element and returns in state 15; a
                        // repeated wrapper replaces the earlier object.
                        _ComponentModelManagers = ((ComponentModelManagersTypeImpl) spawnChildFromEnterElement(((componentModelManagersTypeImplClass == null)?(componentModelManagersTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ComponentModelManagersTypeImpl")):componentModelManagersTypeImplClass), 15, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  16 :
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("key" == ___local)) {
                        // Each key element in the configuration namespace yields a new
                        // KeyValueTypeImpl appended to the list, returning in state 17, where only
                        // the closing defaultParameters tag is matched.
                        _DefaultParameters.add(((KeyValueTypeImpl) spawnChildFromEnterElement(((keyValueTypeImplClass == null)?(keyValueTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.KeyValueTypeImpl")):keyValueTypeImplClass), 17, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  18 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModelManager" == ___local)) {
                        _ServiceModelManagers = ((ServiceModelManagersTypeImpl) spawnChildFromEnterElement(((serviceModelManagersTypeImplClass == null)?(serviceModelManagersTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ServiceModelManagersTypeImpl")):serviceModelManagersTypeImplClass), 19, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  20 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModelManager" == ___local)) {
                        _FlowModelManagers = ((FlowModelManagersTypeImpl) spawnChildFromEnterElement(((flowModelManagersTypeImplClass == null)?(flowModelManagersTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.FlowModelManagersTypeImpl")):flowModelManagersTypeImplClass), 21, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  22 :
                    // A simpleType element in the modelschema namespace also spawns the
                    // SimpleTypes child, for the case where no domain attribute started one.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("simpleType" == ___local)) {
                        _SimpleTypes = ((SimpleTypesTypeImpl) spawnChildFromEnterElement(((simpleTypesTypeImplClass == null)?(simpleTypesTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.SimpleTypesTypeImpl")):simpleTypesTypeImplClass), 23, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("displayName" == ___local)) {
                        // popAttributes balances the pushAttributes done on entry, and state 7
                        // then waits for description.
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("description" == ___local)) {
                        context.popAttributes();
                        state = 10;
                        return ;
                    }
                    break;
                case  12 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
                case  13 :
                    // An end tag arriving in state 13 closes this object's own element, so it goes
                    // to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  15 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("componentModelManagers" == ___local)) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
                case  17 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("defaultParameters" == ___local)) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
                case  19 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModelManagers" == ___local)) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
                case  21 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModelManagers" == ___local)) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
                case  23 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("simpleTypes" == ___local)) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0, name leads to state 1 and verbose to state 3; the text callback
                    // then stores the value.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  13 :
                    // Attributes seen in state 13 belong to the outer context and go to the
                    // parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  22 :
                    if (("" == ___uri)&&("domain" == ___local)) {
                        // A domain attribute spawns the SimpleTypes child, which returns in state
                        // 23 like the element path.
                        _SimpleTypes = ((SimpleTypesTypeImpl) spawnChildFromEnterAttribute(((simpleTypesTypeImplClass == null)?(simpleTypesTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.SimpleTypesTypeImpl")):simpleTypesTypeImplClass), 23, ___uri, ___local));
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
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // After each attribute, resetToStartState returns to 0 and moves on to the
                        // next pending attribute.
                        resetToStartState();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        resetToStartState();
                        return ;
                    }
                    break;
                case  13 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            // The name is collapsed (whitespace runs become one space, ends
                            // trimmed) and registered in the ID table; for example "  main   model
                            // " becomes "main model".
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            _Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            // has_Verbose is set only if parseBoolean returns without throwing, so
                            // a failed parse leaves the flag as it was.
                            has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        try {
                            // displayName and description keep their text exactly as received,
                            // while name, verbose and factory are whitespace-collapsed.
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  8 :
                        try {
                            _Description = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        // The break reaches the return after the switch, so the effect is the same
                        // as returning here.
                        break;
                    case  11 :
                        try {
                            _Factory = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return ;
                    case  13 :
                        // Text in state 13 lies outside this object's children and goes to the
                        // parent.
                        revertToParentFromText(value);
                        return ;
                }
                // Text in any state not listed is ignored here.
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException from storing text is reported with the offending value
                // through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // nextState is the return state given when the child was spawned; the five known ones
            // are adopted directly, and any other goes to super.leaveChild.
            switch (nextState) {
                case  15 :
                    state = 15;
                    return ;
                case  17 :
                    state = 17;
                    return ;
                case  19 :
                    state = 19;
                    return ;
                case  21 :
                    state = 21;
                    return ;
                case  23 :
                    state = 23;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void resetToStartState()
            throws UnreportedException
        {
            state = 0;
            // Looks for a pending verbose attribute first, then name, and consumes the first one
            // found. For example, with both present, verbose is handled, then name, then neither
            // is found and the state stays 0, ready for displayName.
            int idx_4 = context.getAttribute("", "verbose");
            if (idx_4 >= 0) {
                context.consumeAttribute(idx_4);
                return ;
            }
            idx_4 = context.getAttribute("", "name");
            if (idx_4 >= 0) {
                context.consumeAttribute(idx_4);
                return ;
            }
        }

        private void resetToDomainAttribute()
            throws UnreportedException
        {
            // State 22 accepts either a domain attribute or a simpleType element; if a domain
            // attribute is pending it is consumed here so the SimpleTypes child starts from it.
            state = 22;
            int idx_4 = context.getAttribute("", "domain");
            if (idx_4 >= 0) {
                context.consumeAttribute(idx_4);
                return ;
            }
        }

    }

}
