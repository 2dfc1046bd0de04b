/*
 * Binds the message-driven-destination XML element to an object that holds a destination type, an
 * optional subscription durability and an identifier string. serializeBody writes the element in
 * three passes over the same children: namespace URIs, then attributes, then body content. The
 * inner Unmarshaller rebuilds the fields from SAX events with an integer state. That state
 * advances from the start tag, through the identifier attribute, the destination-type child and
 * the optional subscription-durability child, to a finished state. The identifier goes into the
 * unmarshalling context's ID table on read and passes through onID on write.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DestinationType;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDrivenDestination;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SubscriptionDurability;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MessageDrivenDestinationImpl
    implements MessageDrivenDestination, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Optional child; when it is null, serializeBody skips it in all three passes, and
     * unmarshalling leaves it null if no subscription-durability element follows destination-type.
     */
    protected SubscriptionDurability _SubscriptionDurability;
    /**
     * Always passed to the serializer in every pass of serializeBody, with no null check;
     * unmarshalling fills it when destination-type arrives in state 4.
     */
    protected DestinationType _DestinationType;
    /**
     * Filled from the attribute read in state 1 or 2 via eatText1, and written by serializeBody
     * only when non-null.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so the grammar deserialized by the first createRawValidator call is reused by every
     * instance afterwards.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return MessageDrivenDestination.class;
    }

    /**
     * These two values must match the literals compared in enterElement and leaveElement, or an
     * element written from this object would not be recognised when read back.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "message-driven-destination";
    }

    public SubscriptionDurability getSubscriptionDurability() {
        return _SubscriptionDurability;
    }

    public void setSubscriptionDurability(SubscriptionDurability value) {
        _SubscriptionDurability = ((SubscriptionDurability) value);
    }

    public DestinationType getDestinationType() {
        return _DestinationType;
    }

    public void setDestinationType(DestinationType value) {
        _DestinationType = ((DestinationType) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalled values land in this
     * object's fields, the same object owner() returns.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MessageDrivenDestinationImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer takes namespace declarations, then attributes, then body content, so each
        // child is visited three times in that order; endNamespaceDecls and endAttributes close
        // the first two phases.
        context.startElement("", "message-driven-destination");
        context.childAsURIs(((JAXBObject) _DestinationType), "DestinationType");
        // The loop body runs at most once and acts as an if: a null durability breaks out before
        // the child is visited, and otherwise the trailing break ends it.
        int p = 1;
        while (p > 0) {
            if (_SubscriptionDurability == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _SubscriptionDurability), "SubscriptionDurability");
            break;
        }
        context.endNamespaceDecls();
        // The identifier passes through onID before it is written as text, and any conversion
        // failure goes to Util.handlePrintConversionException instead of propagating from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _DestinationType), "DestinationType");
        p = 1;
        while (p > 0) {
            if (_SubscriptionDurability == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _SubscriptionDurability), "SubscriptionDurability");
            break;
        }
        context.endAttributes();
        // Destination type content is written before subscription durability, the same order the
        // unmarshaller expects in states 4 and 5.
        context.childAsBody(((JAXBObject) _DestinationType), "DestinationType");
        p = 1;
        while (p > 0) {
            if (_SubscriptionDurability == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _SubscriptionDurability), "SubscriptionDurability");
            break;
        }
        context.endElement();
    }

    /**
     * Empty because namespace declarations and attributes for this element are written inside
     * serializeBody itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return MessageDrivenDestination.class;
    }

    /**
     * Each call wraps the shared grammar in a new REDocumentDeclaration, so callers get separate
     * declarations over one deserialized grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits for the start tag, 1 looks for the identifier attribute, 2 and 3 bracket an
     * attribute read as separate events, 4 expects destination-type, 5 allows the optional
     * durability child, 6 waits for the end tag, and 7 hands events back to the parent. Each event
     * method loops with continue, so one event can pass through several states before it is
     * consumed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MessageDrivenDestinationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The == tests match only when the caller supplies the same String
                        // instances as these literals. pushAttributes makes the start tag's
                        // attributes available to getAttribute in state 1.
                        if (("message-driven-destination" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("destination-type" == ___local)&&("" == ___uri)) {
                            // The child handler takes over here; when it finishes, this handler
                            // resumes in state 5, ready for the optional durability element.
                            _DestinationType = ((DestinationTypeImpl) spawnChildFromEnterElement((DestinationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute is present, it is consumed and stored before moving to
                        // 4. Either way the same event is then retried in state 4, so a
                        // destination-type start tag that arrives here is still accepted.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        // State 7 means this element is complete, so the event belongs to the
                        // enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        // Any other element means the durability child is absent; moving to 6 and
                        // retrying sends the element to the superclass through the default branch.
                        if (("subscription-durability" == ___local)&&("" == ___uri)) {
                            _SubscriptionDurability = ((SubscriptionDurabilityImpl) spawnChildFromEnterElement((SubscriptionDurabilityImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    default:
                        break;
                }
                // Events that no state accepts are passed to the superclass implementation.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String $value)
            throws SAXException
        {
            try {
                // Stores the string that addToIdTable returns, not the raw value, and routes
                // conversion failures to handleParseConversionException.
                _Id = context.addToIdTable($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                        // An end tag in state 5 means no durability child was given, so the retry
                        // in state 6 can accept the closing tag.
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        if (("message-driven-destination" == ___local)&&("" == ___uri)) {
                            // Pairs with the pushAttributes call on the start tag; after this,
                            // state 7 sends all later events to the parent.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // An attribute event with the same name that getAttribute looks for moves
                        // to 2, so handleText reads its value. Any other attribute means the
                        // identifier is absent, so the state skips to 4 and the event is retried.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        state = 6;
                        continue;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        // Closes the identifier attribute opened in state 2 and now waiting in
                        // state 3, then expects destination-type.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2 :
                            // Text inside the identifier attribute is its value; state 3 then
                            // waits for the matching leaveAttribute.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5 :
                            state = 6;
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue;
                            }
                            state = 4;
                            continue;
                        default:
                            // Text in any other state is dropped without error.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while this text is handled goes to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
