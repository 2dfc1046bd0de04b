/*
 * Binds an XML model-schema element to a Java object and back, holding a name attribute, a graph
 * text element, optional entity, property and domain key groups and a flow-node-schema group.
 * serializeAttributes and serializeElements write these values through an XMLSerializer, with the
 * name registered as the object's ID. The inner Unmarshaller is a state machine fed SAX-style
 * events; it fills the same protected fields as it reads. Each nested key or schema group is
 * parsed by a child object spawned from its impl class, and the child hands control back through
 * leaveChild. createRawValidator validates against a grammar fragment built once when the class
 * loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FlowDomainKeysType;
import com.renvolin.xmlbinding.xsd.FlowEntityKeysType;
import com.renvolin.xmlbinding.xsd.FlowModelSchemaType;
import com.renvolin.xmlbinding.xsd.FlowNodeSchemasType;
import com.renvolin.xmlbinding.xsd.FlowPropertyKeysType;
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
 * The fields are shared by the serializer methods, which read them, and by the inner Unmarshaller,
 * which writes them directly rather than through the setters.
 */
public class FlowModelSchemaTypeImpl implements FlowModelSchemaType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected FlowDomainKeysType _DomainKeys;
    protected FlowEntityKeysType _EntityKeys;
    protected FlowNodeSchemasType _FlowNodeSchemas;
    /**
     * Text content of the graph element; the unmarshaller stores it whitespace-collapsed, and
     * serializeElements writes it whether or not it is null.
     */
    protected String _Graph;
    protected FlowPropertyKeysType _PropertyKeys;
    /**
     * Value of the unqualified name attribute; it doubles as this object's ID, being added to the
     * ID table on read and passed through onID on write.
     */
    protected String _Name;
    /**
     * Built once at class initialization and shared by every declaration that createRawValidator
     * makes.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class objects are cached here the first time they are needed; each stays null until
     * loadClass first resolves it, and a failed lookup throws rather than leaving null behind.
     */
    static Class flowModelSchemaTypeClass;
    static Class flowNodeSchemasTypeImplClass;
    static Class flowDomainKeysTypeImplClass;
    static Class flowEntityKeysTypeImplClass;
    static Class flowPropertyKeysTypeImplClass;

    /**
     * Resolves the bound interface on the first call and returns the cached Class afterwards;
     * getPrimaryInterfaceClass and getPrimaryInterface both yield this same Class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((flowModelSchemaTypeClass == null) ? (flowModelSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FlowModelSchemaType")): flowModelSchemaTypeClass);
    }

    public FlowDomainKeysType getDomainKeys() {
        return _DomainKeys;
    }

    public void setDomainKeys(FlowDomainKeysType value) {
        _DomainKeys = value;
    }

    public FlowEntityKeysType getEntityKeys() {
        return _EntityKeys;
    }

    public void setEntityKeys(FlowEntityKeysType value) {
        _EntityKeys = value;
    }

    public FlowNodeSchemasType getFlowNodeSchemas() {
        return _FlowNodeSchemas;
    }

    public void setFlowNodeSchemas(FlowNodeSchemasType value) {
        _FlowNodeSchemas = value;
    }

    public String getGraph() {
        return _Graph;
    }

    public void setGraph(String value) {
        _Graph = value;
    }

    public FlowPropertyKeysType getPropertyKeys() {
        return _PropertyKeys;
    }

    public void setPropertyKeys(FlowPropertyKeysType value) {
        _PropertyKeys = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call makes a fresh state machine starting in state 0, bound to this instance so that
     * parsed values land in its fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new FlowModelSchemaTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Child elements are written in a fixed order: graph, entityKeys, propertyKeys, domainKeys,
     * flowNodeSchemas. The unmarshaller needs graph first and flowNodeSchemas last, so output in
     * this order reads back through it.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        final XMLSerializer _context = context;
        // The graph element is always emitted; a failure turning its value into text goes to
        // Util.handlePrintConversionException instead of escaping this method.
        _context.startElement("http://www.renvolin.com/ns/modelschema", "graph");
        _context.endAttributes();
        try {
            _context.text(_Graph);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, _context);
        }
        _context.endElement();
        if (_EntityKeys!= null) {
            // A child that is itself an Element writes its own wrapper tag, so only its content is
            // requested. Otherwise this method writes the entityKeys wrapper, then the child's
            // attributes, then closes the attribute list before the child's elements, the order
            // the serializer requires.
            if (_EntityKeys instanceof Element) {
                _context.childAsElements(((XMLSerializable) _EntityKeys));
            } else {
                _context.startElement("http://www.renvolin.com/ns/modelschema", "entityKeys");
                _context.childAsAttributes(((XMLSerializable) _EntityKeys));
                _context.endAttributes();
                _context.childAsElements(((XMLSerializable) _EntityKeys));
                _context.endElement();
            }
        }
        // Same pattern as the entity keys, with a propertyKeys wrapper; a null group is left out
        // entirely.
        if (_PropertyKeys!= null) {
            if (_PropertyKeys instanceof Element) {
                _context.childAsElements(((XMLSerializable) _PropertyKeys));
            } else {
                _context.startElement("http://www.renvolin.com/ns/modelschema", "propertyKeys");
                _context.childAsAttributes(((XMLSerializable) _PropertyKeys));
                _context.endAttributes();
                _context.childAsElements(((XMLSerializable) _PropertyKeys));
                _context.endElement();
            }
        }
        if (_DomainKeys!= null) {
            if (_DomainKeys instanceof Element) {
                _context.childAsElements(((XMLSerializable) _DomainKeys));
            } else {
                _context.startElement("http://www.renvolin.com/ns/modelschema", "domainKeys");
                _context.childAsAttributes(((XMLSerializable) _DomainKeys));
                _context.endAttributes();
                _context.childAsElements(((XMLSerializable) _DomainKeys));
                _context.endElement();
            }
        }
        // Unlike the three key groups, the flow node schema group has no null check and is written
        // every time.
        if (_FlowNodeSchemas instanceof Element) {
            _context.childAsElements(((XMLSerializable) _FlowNodeSchemas));
        } else {
            _context.startElement("http://www.renvolin.com/ns/modelschema", "flowNodeSchemas");
            _context.childAsAttributes(((XMLSerializable) _FlowNodeSchemas));
            _context.endAttributes();
            _context.childAsElements(((XMLSerializable) _FlowNodeSchemas));
            _context.endElement();
        }
    }

    /**
     * The name attribute is the only attribute this type writes; when _Name is null, no attribute
     * is written at all.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final XMLSerializer _context = context;
        if (_Name!= null) {
            _context.startAttribute("", "name");
            try {
                // onID hands the value to the serializer as an ID before its text is written,
                // matching the addToIdTable call made when reading.
                _context.text(_context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, _context);
            }
            _context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the name, so an object without a name has a null ID.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        return ((flowModelSchemaTypeClass == null)?(flowModelSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FlowModelSchemaType")):flowModelSchemaTypeClass);
    }

    /**
     * Each call gets its own REDocumentDeclaration over the one shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by every lazy Class lookup in this file; a missing class becomes a
     * NoClassDefFoundError whose cause is the original ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Event-driven parser for one element of this type. State 0 expects the name attribute or the
     * graph element, and states 1 to 4 track the name value and graph text. State 5 accepts any of
     * the four groups. States 6, 11 and 13 wait for the first key of a group, state 8 for the
     * first node schema, and states 7, 12, 14 and 9 follow a finished child. State 10 is final.
     * Events that no state matches go to the ContentHandlerEx superclass.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Gives the superclass the enclosing FlowModelSchemaTypeImpl, the object being filled.
         */
        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) FlowModelSchemaTypeImpl.this);
        }

        /**
         * Names are compared with == against string literals, so a match needs interned strings
         * from the caller; an equal but uninterned name falls through to the superclass.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int _fsa = state;
            do {
                switch (_fsa) {
                    case  5 :
                        // In state 5 the three key groups can arrive in any order and more than
                        // once, each later group replacing the field set by an earlier one.
                        // flowNodeSchemas leads toward the final state, after which no group is
                        // accepted here.
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNodeSchemas" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 8;
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("propertyKeys" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 13;
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityKeys" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 11;
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("domainKeys" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 6;
                            return ;
                        }
                        break;
                    // State 10 means this element's content is complete, so the event belongs to
                    // the parent and control is returned to it.
                    case  10 :
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    case  6 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("domainKey" == ___local))) {
                            // The opening domainKey event is handed to the spawned child along
                            // with next state 7. leaveChild restores state 7 once the child is
                            // done, and in that state the closing domainKeys tag is expected.
                            _DomainKeys = ((FlowDomainKeysTypeImpl) spawnChildFromEnterElement((((flowDomainKeysTypeImplClass == null)?(flowDomainKeysTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowDomainKeysTypeImpl")):flowDomainKeysTypeImplClass)), 7, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  0 :
                        // The graph element is required first; its attributes are pushed so that
                        // the matching leave in state 4 can pop them.
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("graph" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNodeSchema" == ___local))) {
                            _FlowNodeSchemas = ((FlowNodeSchemasTypeImpl) spawnChildFromEnterElement((((flowNodeSchemasTypeImplClass == null)?(flowNodeSchemasTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowNodeSchemasTypeImpl")):flowNodeSchemasTypeImplClass)), 9, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  11 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityKey" == ___local))) {
                            _EntityKeys = ((FlowEntityKeysTypeImpl) spawnChildFromEnterElement((((flowEntityKeysTypeImplClass == null)?(flowEntityKeysTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowEntityKeysTypeImpl")):flowEntityKeysTypeImplClass)), 12, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  13 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("propertyKey" == ___local))) {
                            _PropertyKeys = ((FlowPropertyKeysTypeImpl) spawnChildFromEnterElement((((flowPropertyKeysTypeImplClass == null)?(flowPropertyKeysTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowPropertyKeysTypeImpl")):flowPropertyKeysTypeImplClass)), 14, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each closing wrapper tag pops the attributes pushed when it opened. Closing graph,
         * entityKeys, propertyKeys or domainKeys returns to state 5, while closing flowNodeSchemas
         * moves to final state 10.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int _fsa = state;
            do {
                switch (_fsa) {
                    case  12 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityKeys" == ___local))) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  9 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNodeSchemas" == ___local))) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  7 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("domainKeys" == ___local))) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  14 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("propertyKeys" == ___local))) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  4 :
                        if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("graph" == ___local))) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only state 0 accepts an attribute, and only the unqualified name; state 10 passes the
         * attribute event to the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int _fsa = state;
            do {
                switch (_fsa) {
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                    case  0 :
                        if ((("" == ___uri)&&("name" == ___local))) {
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int _fsa = state;
            do {
                switch (_fsa) {
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                    case  2 :
                        // Leaving the name attribute after its value was read goes back to state 0
                        // through goto0, where the graph element is expected next.
                        if ((("" == ___uri)&&("name" == ___local))) {
                            goto0();
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is used in state 1 for the name and in state 3 for graph. Text arriving in any
         * other non-final state is dropped without a call to the superclass. For example, the
         * attribute value " node1 " is collapsed to "node1" before being added to the ID table.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                int _fsa = state;
                do {
                    switch (_fsa) {
                        case  1 :
                            try {
                                // A conversion failure is reported through
                                // handleParseConversionException, and the state still advances to
                                // 2, so the attribute's leave event is matched either way.
                                _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 2;
                            break;
                        case  3 :
                            try {
                                // As with the name, a failed conversion is reported and the state
                                // still moves to 4, where the closing graph tag is expected.
                                _Graph = WhiteSpaceProcessor.collapse(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 4;
                            return ;
                        case  10 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Any runtime exception from the branches above is routed to
                // handleUnexpectedTextException along with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A finished child reports the state chosen when it was spawned. The four values used in
         * this file are restored as they are; any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  7 :
                    state = 7;
                    return ;
                case  14 :
                    state = 14;
                    return ;
                case  9 :
                    state = 9;
                    return ;
                case  12 :
                    state = 12;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets to state 0 and asks the context for the name attribute. A non-negative index
         * means one is present, and it is passed to consumeAttribute; a negative index leaves the
         * machine in state 0 with nothing consumed.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
