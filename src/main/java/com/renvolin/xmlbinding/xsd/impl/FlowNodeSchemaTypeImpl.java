/*
 * Binds one flow node of the modelschema namespace to a Java object. Its display name,
 * description, type ID and lists of predecessor and successor nodes are held in fields reached
 * through plain getters and setters. Writing goes through serializeElements, which emits child
 * elements in a fixed order. Reading goes through the inner Unmarshaller, a state machine driven
 * by enter, leave and text callbacks that fills the same fields. Node lists are handled by
 * FlowNodeSchemaListTypeImpl objects in both directions, and the interface and list classes are
 * loaded lazily by name and cached in static fields shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FlowNodeSchemaListType;
import com.renvolin.xmlbinding.xsd.FlowNodeSchemaType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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
 * Implements the bound interface for field access, plus the unmarshalling, serializing and
 * validation contracts, so the binding runtime can read, write and check instances.
 */
public class FlowNodeSchemaTypeImpl implements FlowNodeSchemaType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Both node lists are optional; a null list is left out when serializing.
     */
    protected FlowNodeSchemaListType _PredecessorNodes;
    protected String _DisplayName;
    protected String _Description;
    protected FlowNodeSchemaListType _SuccessorNodes;
    /**
     * The type ID is the only field written on every serialization, even when null. When read, it
     * has its whitespace collapsed, unlike the display name and description.
     */
    protected String _TypeID;
    /**
     * Deserialized once at class initialisation and shared by every validator that
     * createRawValidator builds.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Null until the first call to PRIMARY_INTERFACE_CLASS or getPrimaryInterface loads the
     * interface class into it.
     */
    static Class flowNodeSchemaTypeClass;

    /**
     * Returns the cached class, loading it by name on the first call; getPrimaryInterface does the
     * same work on the same field.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (flowNodeSchemaTypeClass == null) {
            flowNodeSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FlowNodeSchemaType");
            return flowNodeSchemaTypeClass;
        } else {
            return flowNodeSchemaTypeClass;
        }
    }

    public FlowNodeSchemaListType getPredecessorNodes() {
        return _PredecessorNodes;
    }

    public void setPredecessorNodes(FlowNodeSchemaListType value) {
        _PredecessorNodes = ((FlowNodeSchemaListType) value);
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = ((String) value);
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = ((String) value);
    }

    public FlowNodeSchemaListType getSuccessorNodes() {
        return _SuccessorNodes;
    }

    /**
     * Sets the value of the successorNodes property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlowNodeSchemaListType}
     *     
     */
    public void setSuccessorNodes(FlowNodeSchemaListType value) {
        _SuccessorNodes = ((FlowNodeSchemaListType) value);
    }

    public String getTypeID() {
        return _TypeID;
    }

    public void setTypeID(String value) {
        _TypeID = ((String) value);
    }

    /**
     * Each call gives a fresh state machine that writes straight into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new FlowNodeSchemaTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes displayName and description only when set, then typeID, then predecessorNodes and
     * successorNodes. This matches the reader, which accepts the first three only before either
     * list.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_DisplayName!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "displayName");
            // endAttributes closes the start tag before any text is written; none of these simple
            // elements carry attributes.
            context.endAttributes();
            // A failure while printing the value is handed to Util.handlePrintConversionException
            // instead of propagating from here directly.
            try {
                context.text(_DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Description!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "description");
            context.endAttributes();
            try {
                context.text(_Description);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Unlike the other text fields, typeID has no null check, so the element is always
        // emitted.
        context.startElement("http://www.renvolin.com/ns/modelschema", "typeID");
        context.endAttributes();
        try {
            context.text(_TypeID);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_PredecessorNodes != null) {
            // A list that is itself a javax.xml.bind.Element writes its own tag, so only its
            // content is delegated. Otherwise this method supplies the predecessorNodes wrapper.
            if (_PredecessorNodes instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _PredecessorNodes));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "predecessorNodes");
                // The list's attributes must go out before endAttributes closes the start tag, and
                // its child elements only after that.
                context.childAsAttributes(((XMLSerializable) _PredecessorNodes));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _PredecessorNodes));
                context.endElement();
            }
        }
        if (_SuccessorNodes!= null) {
            if (_SuccessorNodes instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _SuccessorNodes));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "successorNodes");
                context.childAsAttributes(((XMLSerializable) _SuccessorNodes));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _SuccessorNodes));
                context.endElement();
            }
        }
    }

    /**
     * This type has no attributes of its own, so both attribute passes write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        if (flowNodeSchemaTypeClass == null) {
            flowNodeSchemaTypeClass = loadClass("com.renvolin.xmlbinding.xsd.FlowNodeSchemaType");
            return flowNodeSchemaTypeClass;
        } else {
            return flowNodeSchemaTypeClass;
        }
    }

    /**
     * A new declaration object is made on each call, all sharing the static schemaFragment
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }
    /**
     * Filled the first time the unmarshaller starts reading a child node list.
     */
    static Class flowNodeSchemaListTypeImplClass;

    /**
     * State 0 reads displayName, description or typeID in any order and as often as they appear.
     * States 8/9 and 10/11 are inside displayName and description and return to 0. States 1/2 are
     * inside typeID and lead to 3. State 3 accepts predecessorNodes (4, then 5 once the child list
     * ends) or successorNodes (6, then 7), returning to 3 when each closes; anything else in state
     * 3 goes back to the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        protected UnmarshallableObject owner() {
            return FlowNodeSchemaTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Names are compared with ==, which only matches when the caller passes interned
            // strings, since these literals are interned.
            switch (state) {
                case  0 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("typeID" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                // State 3 is where this element's content may end, so an element other than the
                // two lists belongs to the parent and control returns there.
                case  3 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("successorNodes" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("predecessorNodes" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  4 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNode" == ___local))) {
                        // spawnChildFromEnterElement records 5 as the state to resume through
                        // leaveChild. A second predecessorNodes element replaces the earlier list
                        // rather than appending to it.
                        _PredecessorNodes = ((FlowNodeSchemaListTypeImpl) spawnChildFromEnterElement((((flowNodeSchemaListTypeImplClass == null)?(flowNodeSchemaListTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowNodeSchemaListTypeImpl")):flowNodeSchemaListTypeImplClass)), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  6 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNode" == ___local))) {
                        _SuccessorNodes = ((FlowNodeSchemaListTypeImpl) spawnChildFromEnterElement((((flowNodeSchemaListTypeImplClass == null)?(flowNodeSchemaListTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.FlowNodeSchemaListTypeImpl")):flowNodeSchemaListTypeImplClass)), 7, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Any unmatched element, in any state, falls through to the base class handling.
            super.enterElement(___uri, ___local,  __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // Closing typeID moves to state 3, after which only the lists or the end of
                    // this element are accepted; displayName and description can no longer appear.
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("typeID" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // An end tag in state 3 closes this element or an enclosing one, so the parent
                    // decides.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  5 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("predecessorNodes" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("successorNodes" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  9 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local))) {
                        context.popAttributes();
                        // Back in state 0, so further displayName, description or typeID elements
                        // can follow.
                        state = 0;
                        return ;
                    }
                    break;
                case  11 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local))) {
                        context.popAttributes();
                        state = 0;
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
                case  3 :
                    // Attributes are handed on to the parent only in state 3; in every other state
                    // the base class deals with them.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text arriving in a state not listed here matches no case and is ignored.
                switch (state) {
                    case  1 :
                        try {
                            // Only typeID is collapsed: for example, "  A   B " becomes "A B".
                            // displayName and description keep their text as given.
                            _TypeID = ((String)com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state advances even when conversion failed, so the closing typeID
                        // tag is still matched in state 2.
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  8 :
                        try {
                            _DisplayName = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        return ;
                    case  10 :
                        try {
                            _Description = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a child list finishes. nextState is the value given to
         * spawnChildFromEnterElement: 5 resumes after predecessorNodes content and 7 after
         * successorNodes content, each waiting for the wrapper's end tag.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  5 :
                    state = 5;
                    return ;
                case  7 :
                    state = 7;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

    /**
     * Loads a class by name, failing with NoClassDefFoundError when it is missing.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause, so the error still shows which
            // lookup failed.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
