/*
 * Binds the size-params element to Java objects. Eight optional child objects are held in fields.
 * serializeBody writes them out, and the inner Unmarshaller state machine rebuilds them from SAX
 * events. Serialization makes three passes over the non-null children (URIs, then attributes, then
 * bodies), always in one fixed order from initial-capacity to highest-num-unavailable. That order
 * is the same one in which the Unmarshaller's states 1 to 8 accept the children. The Unmarshaller
 * starts at the opening tag and steps forward through the child slots. It reaches state 10 on the
 * closing tag and then hands every later event back to its parent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CapacityIncrement;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.HighestNumUnavailable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.HighestNumWaiters;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitialCapacity;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.MaxCapacity;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkFrequencySeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkPeriodMinutes;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShrinkingEnabled;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SizeParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SizeParamsImpl
    implements SizeParams, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each child field is null until a setter or the Unmarshaller fills it, and serializeBody
     * leaves out any child that is still null.
     */
    protected ShrinkingEnabled _ShrinkingEnabled;
    protected ShrinkFrequencySeconds _ShrinkFrequencySeconds;
    protected ShrinkPeriodMinutes _ShrinkPeriodMinutes;
    protected MaxCapacity _MaxCapacity;
    protected InitialCapacity _InitialCapacity;
    protected HighestNumUnavailable _HighestNumUnavailable;
    protected CapacityIncrement _CapacityIncrement;
    protected HighestNumWaiters _HighestNumWaiters;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances. The first createRawValidator call deserializes it, and
     * later calls reuse the cached value.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SizeParams.class;
    }

    /**
     * Together with the local name below, this identifies the element. serializeBody opens the
     * element with the same pair of literals, and the Unmarshaller matches tags against them.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "size-params";
    }

    public ShrinkingEnabled getShrinkingEnabled() {
        return _ShrinkingEnabled;
    }

    /**
     * Stores the reference as given, with no check; passing null removes the child from later
     * serialization.
     */
    public void setShrinkingEnabled(ShrinkingEnabled value) {
        _ShrinkingEnabled = value;
    }

    public ShrinkFrequencySeconds getShrinkFrequencySeconds() {
        return _ShrinkFrequencySeconds;
    }

    public void setShrinkFrequencySeconds(ShrinkFrequencySeconds value) {
        _ShrinkFrequencySeconds = value;
    }

    public ShrinkPeriodMinutes getShrinkPeriodMinutes() {
        return _ShrinkPeriodMinutes;
    }

    public void setShrinkPeriodMinutes(ShrinkPeriodMinutes value) {
        _ShrinkPeriodMinutes = value;
    }

    public MaxCapacity getMaxCapacity() {
        return _MaxCapacity;
    }

    public void setMaxCapacity(MaxCapacity value) {
        _MaxCapacity = value;
    }

    public InitialCapacity getInitialCapacity() {
        return _InitialCapacity;
    }

    public void setInitialCapacity(InitialCapacity value) {
        _InitialCapacity = value;
    }

    public HighestNumUnavailable getHighestNumUnavailable() {
        return _HighestNumUnavailable;
    }

    public void setHighestNumUnavailable(HighestNumUnavailable value) {
        _HighestNumUnavailable = value;
    }

    public CapacityIncrement getCapacityIncrement() {
        return _CapacityIncrement;
    }

    public void setCapacityIncrement(CapacityIncrement value) {
        _CapacityIncrement = value;
    }

    public HighestNumWaiters getHighestNumWaiters() {
        return _HighestNumWaiters;
    }

    public void setHighestNumWaiters(HighestNumWaiters value) {
        _HighestNumWaiters = value;
    }

    /**
     * Each call builds a new handler bound to this instance, so the children it parses are written
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SizeParamsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens the element. Every present child then gets one call in each of the three passes,
        // which follow the serializer's phase order: URIs, endNamespaceDecls, attributes,
        // endAttributes, bodies, endElement.
        context.startElement("", "size-params");
        int ___xducer;
        // Each for-with-break acts as an if. The body runs once when the field is non-null, and
        // the break ends the loop, so ___xducer stays 1 and serves only as the loop guard.
        for (___xducer = 1; ___xducer> 0 &&_InitialCapacity != null;) {
            context.childAsURIs(((JAXBObject) _InitialCapacity), "InitialCapacity");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_MaxCapacity != null;) {
            context.childAsURIs(((JAXBObject) _MaxCapacity), "MaxCapacity");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_CapacityIncrement != null;) {
            context.childAsURIs(((JAXBObject) _CapacityIncrement), "CapacityIncrement");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkingEnabled != null;) {
            context.childAsURIs(((JAXBObject) _ShrinkingEnabled), "ShrinkingEnabled");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkPeriodMinutes != null;) {
            context.childAsURIs(((JAXBObject) _ShrinkPeriodMinutes), "ShrinkPeriodMinutes");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkFrequencySeconds != null;) {
            context.childAsURIs(((JAXBObject) _ShrinkFrequencySeconds), "ShrinkFrequencySeconds");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_HighestNumWaiters != null;) {
            context.childAsURIs(((JAXBObject) _HighestNumWaiters), "HighestNumWaiters");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_HighestNumUnavailable != null;) {
            context.childAsURIs(((JAXBObject) _HighestNumUnavailable), "HighestNumUnavailable");
            break;
        }
        // Closes the URI pass; the attribute pass must not start before this call.
        context.endNamespaceDecls();
        // Attribute pass, in the same child order as the URI pass.
        for (___xducer = 1; ___xducer> 0 &&_InitialCapacity != null;) {
            context.childAsAttributes(((JAXBObject) _InitialCapacity), "InitialCapacity");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_MaxCapacity != null;) {
            context.childAsAttributes(((JAXBObject) _MaxCapacity), "MaxCapacity");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_CapacityIncrement != null;) {
            context.childAsAttributes(((JAXBObject) _CapacityIncrement), "CapacityIncrement");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkingEnabled != null;) {
            context.childAsAttributes(((JAXBObject) _ShrinkingEnabled), "ShrinkingEnabled");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkPeriodMinutes != null;) {
            context.childAsAttributes(((JAXBObject) _ShrinkPeriodMinutes), "ShrinkPeriodMinutes");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkFrequencySeconds != null;) {
            context.childAsAttributes(((JAXBObject) _ShrinkFrequencySeconds), "ShrinkFrequencySeconds");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_HighestNumWaiters != null;) {
            context.childAsAttributes(((JAXBObject) _HighestNumWaiters), "HighestNumWaiters");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_HighestNumUnavailable != null;) {
            context.childAsAttributes(((JAXBObject) _HighestNumUnavailable), "HighestNumUnavailable");
            break;
        }
        // Closes the attribute phase, so the content written next goes into the element body.
        context.endAttributes();
        // Body pass, in the order the Unmarshaller's states 1 to 8 accept. Because those states
        // only move forward, writing children in another order could make a round trip skip some
        // of them.
        for (___xducer = 1; ___xducer> 0 &&_InitialCapacity != null;) {
            context.childAsBody(((JAXBObject) _InitialCapacity), "InitialCapacity");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_MaxCapacity != null;) {
            context.childAsBody(((JAXBObject) _MaxCapacity), "MaxCapacity");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_CapacityIncrement != null;) {
            context.childAsBody(((JAXBObject) _CapacityIncrement), "CapacityIncrement");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkingEnabled != null;) {
            context.childAsBody(((JAXBObject) _ShrinkingEnabled), "ShrinkingEnabled");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkPeriodMinutes != null;) {
            context.childAsBody(((JAXBObject) _ShrinkPeriodMinutes), "ShrinkPeriodMinutes");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_ShrinkFrequencySeconds != null;) {
            context.childAsBody(((JAXBObject) _ShrinkFrequencySeconds), "ShrinkFrequencySeconds");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_HighestNumWaiters != null;) {
            context.childAsBody(((JAXBObject) _HighestNumWaiters), "HighestNumWaiters");
            break;
        }
        for (___xducer = 1; ___xducer> 0 &&_HighestNumUnavailable != null;) {
            context.childAsBody(((JAXBObject) _HighestNumUnavailable), "HighestNumUnavailable");
            break;
        }
        // Closes size-params after the last present child.
        context.endElement();
    }

    /**
     * Nothing is emitted here; this element's children take part through the childAsAttributes
     * calls in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Nothing is emitted here; the children's URIs are handled by the childAsURIs calls in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return SizeParams.class;
    }

    /**
     * Builds the grammar only on the first call, then wraps the cached grammar in a new
     * REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The state field drives parsing. In state 0 the handler expects the opening tag, states 1 to
     * 8 are the eight optional child slots in schema order, 9 means all slots are passed and the
     * closing tag is awaited, and 10 means the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, ("-----------"));
        }

        /**
         * Lets a handler start from a given state; this(context) runs first, so the assignment
         * replaces whatever state the base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing SizeParamsImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return SizeParamsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Records the work to do once the state search ends; 0 means nothing matched and the
            // event falls through to super.enterElement.
            int action0 = 0;
            // States 1 to 8 each accept one optional child element, in schema order.
            while (true) {
                switch (state) {
                    case  0 :
                        // == compares references, so a match needs the incoming names to be the
                        // very same string instances as these literals, as interned strings are.
                        if (("size-params" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break;
                        }
                        break;
                    case  1 :
                        if (("initial-capacity" == ___local)&&("" == ___uri)) {
                            action0 = 2;
                            break;
                        }
                        // Any other element means initial-capacity is absent: the slot is skipped
                        // for good and the same element is tried against the next slot.
                        state = 2;
                        continue;
                    case  2 :
                        // Example: with <size-params><max-capacity/>, the opening tag moves state
                        // 0 to 1. max-capacity then fails in state 1, which sets state 2, and it
                        // matches here with action 3.
                        if (("max-capacity" == ___local)&&("" == ___uri)) {
                            action0 = 3;
                            break;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("capacity-increment" == ___local)&&("" == ___uri)) {
                            action0 = 4;
                            break;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("shrinking-enabled" == ___local)&&("" == ___uri)) {
                            action0 = 5;
                            break;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("shrink-period-minutes" == ___local)&&("" == ___uri)) {
                            action0 = 6;
                            break;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("shrink-frequency-seconds" == ___local)&&("" == ___uri)) {
                            action0 = 7;
                            break;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("highest-num-waiters" == ___local)&&("" == ___uri)) {
                            action0 = 8;
                            break;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        if (("highest-num-unavailable" == ___local)&&("" == ___uri)) {
                            action0 = 9;
                            break;
                        }
                        // State 9 has no case in this switch, so an element arriving in that state
                        // leaves action0 at 0 and goes to super.enterElement.
                        state = 9;
                        continue;
                    // The element is already closed, so the event belongs to the parent and is
                    // handed back.
                    case  10 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            switch (action0) {
                case  1 :
                    // Saves the opening tag's attributes on the context. leaveElement pops them on
                    // the matching closing tag, so each push is balanced by that pop.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                case  2 :
                    // The int passed is one past the matching state (state 1 passes 2, up to state
                    // 8 passing 9). The child object returned is stored in its field at once.
                    _InitialCapacity = ((InitialCapacityImpl) spawnChildFromEnterElement((InitialCapacityImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                case  3 :
                    _MaxCapacity = ((MaxCapacityImpl) spawnChildFromEnterElement((MaxCapacityImpl.class), 3, ___uri, ___local, ___qname, __atts));
                    return ;
                case  4 :
                    _CapacityIncrement = ((CapacityIncrementImpl) spawnChildFromEnterElement((CapacityIncrementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                    return ;
                case  5 :
                    _ShrinkingEnabled = ((ShrinkingEnabledImpl) spawnChildFromEnterElement((ShrinkingEnabledImpl.class), 5, ___uri, ___local, ___qname, __atts));
                    return ;
                case  6 :
                    _ShrinkPeriodMinutes = ((ShrinkPeriodMinutesImpl) spawnChildFromEnterElement((ShrinkPeriodMinutesImpl.class), 6, ___uri, ___local, ___qname, __atts));
                    return ;
                case  7 :
                    _ShrinkFrequencySeconds = ((ShrinkFrequencySecondsImpl) spawnChildFromEnterElement((ShrinkFrequencySecondsImpl.class), 7, ___uri, ___local, ___qname, __atts));
                    return ;
                case  8 :
                    _HighestNumWaiters = ((HighestNumWaitersImpl) spawnChildFromEnterElement((HighestNumWaitersImpl.class), 8, ___uri, ___local, ___qname, __atts));
                    return ;
                case  9 :
                    _HighestNumUnavailable = ((HighestNumUnavailableImpl) spawnChildFromEnterElement((HighestNumUnavailableImpl.class), 9, ___uri, ___local, ___qname, __atts));
                    return ;
            }
            // Reached in state 0 for any element other than size-params, or in state 9 for any
            // element.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // All eight children are optional, so any closing tag first runs states 1 to 8 on to
            // 9; only in state 9 is the size-params end tag accepted.
            int action0 = 0;
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        // The action number 5 belongs to this method only and undoes the
                        // pushAttributes done in enterElement.
                        if (("size-params" == ___local)&&("" == ___uri)) {
                            action0 = 5;
                            break;
                        }
                        break;
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            switch (action0) {
                case  5 :
                    context.popAttributes();
                    // From state 10 on, every event is handed back to the parent.
                    state = 10;
                    return ;
            }
            // Reached for any other end tag in state 9, or for any end tag in state 0.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // No attribute is matched here. An attribute event in states 1 to 8 runs the state on
            // to 9, past every child slot, and then goes to super.enterAttribute.
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            // Reached in state 0 or 9, the only states without a case.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute: states 1 to 8 advance to 9 before the event goes to
            // super.leaveAttribute.
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text also runs states 1 to 8 on to 9. In states 0 and 9 there is no case, so the
            // loop ends and the method returns without using the text or calling super.
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  10 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown in the loop, including by revertToParentFromText, is
                // passed with the text to handleUnexpectedTextException rather than escaping from
                // this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
