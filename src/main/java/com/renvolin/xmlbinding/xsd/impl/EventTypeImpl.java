/*
 * Binds an event element, with a name attribute and optional sourceEntities and attributes
 * children, to a Java object and writes it back out as XML. Getters and setters hold the three
 * values. serializeAttributes and serializeElements emit them. The inner Unmarshaller fills them
 * from parse events through an integer state machine, hands nested content to child unmarshallers,
 * and passes events it cannot match back to its parent. Class objects are looked up by name on
 * first use and cached in static fields that every instance shares.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EventAttributesType;
import com.renvolin.xmlbinding.xsd.EventType;
import com.renvolin.xmlbinding.xsd.SourceEntitiesType;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the "EventType" content class.
 */
public class EventTypeImpl implements EventType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The sourceEntities child; when null, serializeElements writes nothing for it.
     */
    protected SourceEntitiesType _SourceEntities;
    /**
     * The attributes child; when null, serializeElements writes nothing for it.
     */
    protected EventAttributesType _Attributes;
    /**
     * Value of the name attribute; the Unmarshaller stores it whitespace-collapsed.
     */
    protected String _Name;
    /**
     * Parsed once at class load; every validator that createRawValidator returns is built on this
     * same grammar.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class caches stay null until first requested and are then reused by every caller, including
     * the Unmarshaller.
     */
    static java.lang.Class eventTypeClass = null;
    static java.lang.Class sourceEntitiesTypeImplClass = null;
    static java.lang.Class eventAttributesTypeImplClass = null;

    /**
     * On first call it resolves the EventType interface by name, then returns the cached Class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (eventTypeClass == null) {
            eventTypeClass = classForName("com.renvolin.xmlbinding.xsd.EventType");
        }
        return eventTypeClass;
    }

    public SourceEntitiesType getSourceEntities() {
        return _SourceEntities;
    }

    public void setSourceEntities(SourceEntitiesType value) {
        _SourceEntities = value;
    }

    public EventAttributesType getAttributes() {
        return _Attributes;
    }

    public void setAttributes(EventAttributesType value) {
        _Attributes = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Children are written in a fixed order, sourceEntities before attributes. A child that is
     * itself an Element writes its own tag, so only its content is delegated. Otherwise this code
     * opens the wrapper element in the modelschema namespace, lets the child add its attributes,
     * closes the attribute list, and only then lets the child add nested elements.
     */
    public void serializeElements(XMLSerializer context) throws SAXException {
        if (_SourceEntities != null) {
            if (_SourceEntities instanceof Element) {
                context.childAsElements(((XMLSerializable)_SourceEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "sourceEntities");
                context.childAsAttributes(((XMLSerializable)_SourceEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_SourceEntities));
                context.endElement();
            }
        }
        if (_Attributes != null) {
            if (_Attributes instanceof Element) {
                context.childAsElements(((XMLSerializable)_Attributes));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "attributes");
                context.childAsAttributes(((XMLSerializable)_Attributes));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)_Attributes));
                context.endElement();
            }
        }
    }

    /**
     * The name attribute, in no namespace, is written whatever _Name holds. A conversion failure
     * from text goes to Util instead of propagating, so endAttribute still runs.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
    }

    /**
     * Uses the same lookup and the same cache as PRIMARY_INTERFACE_CLASS.
     */
    public java.lang.Class getPrimaryInterface() {
        if (eventTypeClass == null) {
            eventTypeClass = classForName("com.renvolin.xmlbinding.xsd.EventType");
        }
        return eventTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the cause attached,
     * so callers can use it inside expressions without try blocks.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Implements the unmarshaller.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Tells the framework which object this handler is filling: the enclosing instance.
         */
        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) EventTypeImpl.this);
        }
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 is the resting state. An attributes or sourceEntities start tag pushes its
            // attributes and moves to state 5 or 1; any other tag goes back to the parent handler.
            // For example, sourceEntities then managedEntity moves 0 to 1, spawns a child, resumes
            // in 2, and the closing sourceEntities tag returns to 0.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("attributes" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("sourceEntities" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("managedEntity" == ___local)) {
                        // The child receives the managedEntity tag itself. The 2 is the state that
                        // leaveChild restores when the child finishes.
                        _SourceEntities = ((SourceEntitiesTypeImpl) spawnChildFromEnterElement((EventTypeImpl.sourceEntitiesTypeImplClass == null)?(EventTypeImpl.sourceEntitiesTypeImplClass = EventTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.SourceEntitiesTypeImpl")):EventTypeImpl.sourceEntitiesTypeImplClass, 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("attribute" == ___local)) {
                        // Same pattern for an attribute tag, with 6 as the state to resume in.
                        _Attributes = ((EventAttributesTypeImpl) spawnChildFromEnterElement((EventTypeImpl.eventAttributesTypeImplClass == null)?(EventTypeImpl.eventAttributesTypeImplClass = EventTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.EventAttributesTypeImpl")):EventTypeImpl.eventAttributesTypeImplClass, 6, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // In states 2 and 6, only the matching wrapper end tag is accepted; it pops the
            // attributes pushed on entry before resetting. In state 0 an end tag belongs to an
            // enclosing element, so it goes to the parent.
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("sourceEntities" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("attributes" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // The name attribute runs through three steps: enterAttribute moves 0 to 3, text in 3
            // moves to 4, and leaveAttribute in 4 returns to 0. Any other attribute in state 0
            // goes to the parent.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        try {
                            // Collapsing turns "  a   b " into "a b" before storing it.
                            _Name = ((String) WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            // A failure to collapse is reported, and the state still advances to
                            // 4, so the end of the attribute is accepted.
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                }
                // Text arriving in any state other than 0 or 3 is dropped.
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException from the steps above is reported through this handler instead
                // of escaping the method.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Restores the resume state that was chosen when the child was spawned (2 for
            // sourceEntities, 6 for attributes). Any other value goes to the base class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                case  6 :
                    state = 6;
                    return ;
                default:
                    break;
            }
            super.leaveChild(nextState);
        }

        /**
         * Returns to state 0, then looks up a name attribute in no namespace among the current
         * attributes. If one is found (idx is 0 or more), it is passed to consumeAttribute while
         * the handler is in state 0, the only state in which enterAttribute accepts name.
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
