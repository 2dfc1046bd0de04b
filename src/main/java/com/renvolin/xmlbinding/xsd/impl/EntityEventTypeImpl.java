/*
 * Binds an entity event record to XML: a guid attribute, an eventType text element and a nested
 * actions element. Setters and getters hold the three fields, serializeAttributes and
 * serializeElements write them out, and the inner Unmarshaller fills them from parse events.
 * Parsing runs as a state machine: 0 for attributes, 3–4 for eventType, 5–7 for actions, then 8,
 * where every event goes back to the parent handler. Validation compiles the static schemaFragment
 * grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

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

import org.xml.sax.SAXException;

public class EntityEventTypeImpl implements com.renvolin.xmlbinding.xsd.EntityEventType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled from the collapsed guid attribute text, and written out only when it is not null.
     */
    protected java.lang.String _Guid;
    /**
     * Set to the EventActionsTypeImpl child that the Unmarshaller spawns for the actions element.
     */
    protected com.renvolin.xmlbinding.xsd.EventActionsType _Actions;
    protected java.lang.String _EventType;
    /**
     * Deserialized once, when the class is initialized, and shared by every validator that
     * createRawValidator builds.
     */
    private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily cached Class objects, filled by loadClass on first use; a race only loads the same
     * class twice.
     */
    static private java.lang.Class entityEventTypeClass;
    static private java.lang.Class eventActionsTypeImplClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ((entityEventTypeClass = (entityEventTypeClass == null)?loadClass("com.renvolin.xmlbinding.xsd.EntityEventType"):entityEventTypeClass));
    }

    public java.lang.String getGuid() {
        return _Guid;
    }

    public void setGuid(java.lang.String value) {
        _Guid = value;
    }

    public com.renvolin.xmlbinding.xsd.EventActionsType getActions() {
        return _Actions;
    }

    public void setActions(com.renvolin.xmlbinding.xsd.EventActionsType value) {
        _Actions = value;
    }

    public java.lang.String getEventType() {
        return _EventType;
    }

    public void setEventType(java.lang.String value) {
        _EventType = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EntityEventTypeImpl.Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the element content in schema order: eventType first, then actions. Attributes are
     * written separately through serializeAttributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "eventType");
        context.endAttributes();
        try {
            // A conversion failure in text is handed to Util instead of ending serialization.
            context.text(((java.lang.String) _EventType));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // An actions value that is itself an Element writes its own wrapper. Any other value is
        // wrapped here in an actions element, with its attributes written before endAttributes and
        // its children after.
        if (_Actions instanceof Element) {
            context.childAsElements(((XMLSerializable) _Actions));
        } else {
            context.startElement("", "actions");
            context.childAsAttributes(((XMLSerializable) _Actions));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Actions));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A null guid leaves the attribute out entirely.
        if (_Guid!= null) {
            context.startAttribute("", "guid");
            try {
                context.text(((java.lang.String) _Guid));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Left empty because the only attribute body, guid, is written inline by serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Shares the cache field with PRIMARY_INTERFACE_CLASS, so both return the same Class.
     */
    public java.lang.Class getPrimaryInterface() {
        return ((entityEventTypeClass = (entityEventTypeClass == null)?loadClass("com.renvolin.xmlbinding.xsd.EntityEventType"):entityEventTypeClass));
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static private java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Turns a missing class into an unchecked error that keeps the original exception as
            // its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Each instance fills the fields of the enclosing object, which owner returns.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return EntityEventTypeImpl.this;
        }

        /**
         * The names are compared with ==, so they match only when the parser passes the same
         * String instances as these literals, as interned names are.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("eventType" == ___local)) {
                        context.pushAttributes(__atts);
                        state  = 3;
                        return ;
                    }
                    break;
                case  5 :
                    // The actions element is accepted only after eventType has closed (state 5),
                    // which enforces the order eventType then actions.
                    if (("" == ___uri)&&("actions" == ___local)) {
                        context.pushAttributes(__atts);
                        state  = 6;
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("action" == ___local)) {
                        // An action child element starts the nested EventActionsTypeImpl handler.
                        // When that handler finishes, leaveChild(7) resumes this machine in state
                        // 7.
                        _Actions = ((EventActionsTypeImpl) spawnChildFromEnterElement((eventActionsTypeImplClass = (eventActionsTypeImplClass == null)?loadClass("com.renvolin.xmlbinding.xsd.impl.EventActionsTypeImpl"):eventActionsTypeImplClass), (7), ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // State 8 means this object is complete, so any further start tag belongs to the
                // parent and is handed back.
                case  8 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    if (("" == ___uri)&&("eventType" == ___local)) {
                        context.popAttributes();
                        state  = 5;
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("actions" == ___local)) {
                        // An actions element with no action children closes while still in state
                        // 6. A child is still spawned from the end tag, so _Actions is set even
                        // for empty actions.
                        _Actions = ((EventActionsTypeImpl) spawnChildFromLeaveElement((eventActionsTypeImplClass = (eventActionsTypeImplClass == null)?loadClass("com.renvolin.xmlbinding.xsd.impl.EventActionsTypeImpl"):eventActionsTypeImplClass), (7), ___uri, ___local));
                        return ;
                    }
                    break;
                // Reached after the child returns. Closing actions pops the attributes pushed in
                // state 6 and ends the object in state 8.
                case  7 :
                    if (("" == ___uri)&&("actions" == ___local)) {
                        context.popAttributes();
                        state  = 8;
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // guid is accepted only in state 0, before any element. Trace: guid → 1, its
                    // text → 2, its end → goto0 → 0.
                    if (("" == ___uri)&&("guid" == ___local)) {
                        state  = 1;
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("guid" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is taken only in states 1 and 3. In any other state except 8 the switch falls
         * through and the text is silently ignored.
         */
        public void text(java.lang.String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            // Collapsing trims leading and trailing whitespace and squeezes inner
                            // runs, so "  a   b " is stored as "a b".
                            _Guid = WhiteSpaceProcessor.collapse(value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 2;
                        return ;
                    case  3 :
                        try {
                            _EventType = WhiteSpaceProcessor.collapse(value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state  = 4;
                        return ;
                    case  8 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only return state 7, used when spawning the actions child, is handled here. Any other
         * value is passed to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  7 :
                    state  = 7;
                    return ;
                default:
                    super.leaveChild(nextState);
            }
        }

        // Back to the initial state, consuming a pending guid attribute if there is one.
        private void goto0()
            throws UnreportedException
        {
            int idx;
            state  = 0;
            // A negative index means no guid attribute is pending, and the machine simply stays in
            // state 0.
            idx = context.getAttribute("", "guid");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
