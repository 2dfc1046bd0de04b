/*
 * Converts a list of event entries between XML and Java objects. All entries live in one shared
 * list, _Event, which the nested Unmarshaller fills while parsing and serializeElements reads back
 * when writing. The Unmarshaller is a small state machine: it enters an "event" element, spawns an
 * EntityEventTypeImpl child for that event's content, and waits until the element closes before
 * accepting the next one. Class objects for the interface and the child type are looked up by name
 * on first use and cached in static fields shared by every instance. createRawValidator wraps the
 * static schemaFragment grammar for validation.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EventListType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

public class EventListTypeImpl
    implements EventListType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Can hold javax.xml.bind.Element items and bare content items together; serializeElements
     * chooses the output form for each item by that type test.
     */
    protected ListImpl _Event = new ListImpl(new ArrayList());
    /**
     * Deserialized once when the class loads and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static java.lang.Class primaryInterfaceClass;
    /**
     * Filled lazily by the Unmarshaller the first time an event child must be created.
     */
    static java.lang.Class entityEventTypeImplClass;

    /**
     * Looks the interface up only while the cached field is null and returns the cached Class
     * afterward; getPrimaryInterface reads and writes the same field.
     */
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = classForName("com.renvolin.xmlbinding.xsd.EventListType");
            return primaryInterfaceClass;
        } else {
            return primaryInterfaceClass;
        }
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes what serializeElements
     * writes.
     */
    public List getEvent() {
        return _Event;
    }

    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new EventListTypeImpl.Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Walks the list once, and every branch advances idx by exactly one, so the loop ends at len.
     * Example: for [Element e, item x], e is written as is, then x is written inside a new "event"
     * element.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Event.size();
        while (idx!= len) {
            if (_Event.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _Event.get(idx++)));
            } else {
                context.startElement("", "event");
                // A separate counter reads the same item for the attribute pass, so idx advances
                // only once, on the content pass below.
                int idx_10 = idx;
                // Attributes are written and closed with endAttributes before the child content,
                // in the order the serializer expects.
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _Event.get(idx_10++)));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _Event.get(idx++)));
                context.endElement();
            }
        }
    }

    /**
     * Event items are written as child elements, so nothing is added to the list's own start tag
     * here.
     */
    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Event.size();
    }

    /**
     * No attribute values belong to the list itself, so nothing is written here.
     */
    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Event.size();
    }

    public java.lang.Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = classForName("com.renvolin.xmlbinding.xsd.EventListType");
            return primaryInterfaceClass;
        } else {
            return primaryInterfaceClass;
        }
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
     * as its cause, so the lazy lookups need no throws clause.
     */
    static java.lang.Class classForName(java.lang.String filename) {
        {

            try {
                return java.lang.Class.forName(filename);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }

        }
    }

    /**
     * State 0 means between events, 1 means just inside an "event" element, and 2 means that
     * element's child object has finished; enterEventState, leaveChild and leaveElement move
     * between these states.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return EventListTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // The event's attributes are pushed first so that enterEventState can find
                    // "guid" among them.
                    if (("" == ___uri)&&(("event" == ___local))) {
                        context.pushAttributes(__atts);
                        enterEventState();
                        return ;
                    }
                    // Any element other than "event" in state 0 ends this list, and control
                    // returns to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1:
                    if (("" == ___uri)&&(("eventType" == ___local))) {
                        // The child handler parses the content and reports back through
                        // leaveChild(2) when it is done; the new object is added to _Event right
                        // away.
                        EventListTypeImpl.this._Event.add((EntityEventTypeImpl) spawnChildFromEnterElement((((EventListTypeImpl.entityEventTypeImplClass == null)?(EventListTypeImpl.entityEventTypeImplClass = EventListTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.EntityEventTypeImpl")):EventListTypeImpl.entityEventTypeImplClass)), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2:
                    // Popping here balances the push made in enterElement, and returning to state
                    // 0 makes the handler ready for the next "event".
                    if (("" == ___uri)&&(("event" == ___local))) {
                        context.popAttributes();
                        state = 0;
                        return ;
                    }
                    break;
            }
            // Any other combination of state and element falls through to the base class.
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  1:
                    // A "guid" attribute also spawns a child, so an event that carries only this
                    // attribute still produces one list item.
                    if (("guid" == ___local)&&("" == ___uri)) {
                        EventListTypeImpl.this._Event.add((EntityEventTypeImpl) spawnChildFromEnterAttribute((((EventListTypeImpl.entityEventTypeImplClass == null)?(EventListTypeImpl.entityEventTypeImplClass = EventListTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.EntityEventTypeImpl")):EventListTypeImpl.entityEventTypeImplClass)), 2, ___uri, ___local));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        public void text(java.lang.String value)
            throws UnreportedException
        {
            try {
                // Text is ignored in states 1 and 2; only in state 0 is it passed to the parent.
                switch (state) {
                    case  0:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (java.lang.RuntimeException ___e) {
                // Runtime exceptions raised while handling text are passed to the base class's
                // handler instead of propagating to the caller.
                handleUnexpectedTextException(value, ___e);
                return ;
            }
        }

        /**
         * Only return state 2 is handled here; any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2:
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        // Inside an "event" element: consumes its "guid" attribute if present
        private void enterEventState()
            throws UnreportedException
        {
            state = 1;
            // A negative index means the attribute is absent, which leaves state 1 waiting for an
            // "eventType" element.
            int idx = context.getAttribute("", "guid");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
