/*
 * Binds one `attribute` element of a JSP 1.1 tag library descriptor to a Java object: an optional
 * ID string and `Name`, `Required` and `Rtexprvalue` children. Marshalling goes through
 * `serializeBody`, which walks the children three times (namespace URIs, attributes, body) against
 * an `XMLSerializer`. Unmarshalling goes through the inner `Unmarshaller`, a state machine driven
 * by SAX-style events. It fills the same protected fields while handing each child element to that
 * child's own handler and resuming at a fixed state afterwards. Validation builds a declaration
 * from a schema fragment that is loaded lazily and cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Attribute;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Required;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Rtexprvalue;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements both the public `Attribute` interface and the runtime contracts for marshalling,
 * unmarshalling, ID tracking and validation, so one instance serves all of them.
 */
public class AttributeImpl implements Attribute, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject 
{

    /**
     * `_Required` and `_Rtexprvalue` may stay null; serialization skips them then, while `_Name`
     * is always passed to the serializer.
     */
    protected Required _Required;
    protected Name _Name;
    protected Rtexprvalue _Rtexprvalue;
    /**
     * Holds the registered ID value; it is written as an ID through `onID` and read back through
     * `addToIdTable`.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances and filled on the first `createRawValidator` call.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Attribute.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd";
    }

    public String ____jaxb_ri____getLocalName() {
        return "attribute";
    }

    public Required getRequired() {
        return _Required;
    }

    public void setRequired(Required value) {
        _Required = value;
    }

    public Name getName() {
        return _Name;
    }

    public void setName(Name value) {
        _Name = value;
    }

    public Rtexprvalue getRtexprvalue() {
        return _Rtexprvalue;
    }

    public void setRtexprvalue(Rtexprvalue value) {
        _Rtexprvalue = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttributeImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, so the two empty hooks below add nothing when this object is a
     * child of another element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens the element first; the child calls after it follow the serializer's fixed sequence
        // of URI pass, attribute pass and body pass, with each pass closed before the next starts.
        context.startElement("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "attribute");
        context.childAsURIs(((JAXBObject) _Name), "Name");
        // The counter starts at 1 and only counts down, so the loop body runs at most once, and
        // only when `_Required` is non-null.
        for (int i = 1; ((i> 0)&&(_Required!= null)); i--)
            context.childAsURIs(((JAXBObject) _Required), "Required");
        for (int i = 1; ((i> 0)&&(_Rtexprvalue!= null)); i--)
            context.childAsURIs(((JAXBObject) _Rtexprvalue), "Rtexprvalue");
        // Namespace declarations must be closed before any attribute is started.
        context.endNamespaceDecls();
        // The ID attribute is written only when an ID was set.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // `onID` lets the serializer record this object under the ID. A conversion failure
                // is reported through `Util` rather than propagated directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same child order as the URI pass, so each child gets a chance to add attributes to this
        // element.
        context.childAsAttributes(((JAXBObject) _Name), "Name");
        for (int i = 1; ((i> 0)&&(_Required!= null)); i--)
            context.childAsAttributes(((JAXBObject) _Required), "Required");
        for (int i = 1; ((i> 0)&&(_Rtexprvalue!= null)); i--)
            context.childAsAttributes(((JAXBObject) _Rtexprvalue), "Rtexprvalue");
        context.endAttributes();
        // Third pass writes each child's content in schema order: name, then required, then
        // rtexprvalue.
        context.childAsBody(((JAXBObject) _Name), "Name");
        for (int i = 1; ((i> 0)&&(_Required!= null)); i--)
            context.childAsBody(((JAXBObject) _Required), "Required");
        for (int i = 1; ((i> 0)&&(_Rtexprvalue!= null)); i--)
            context.childAsBody(((JAXBObject) _Rtexprvalue), "Rtexprvalue");
        context.endElement();
    }

    /**
     * Left empty because `serializeBody` already emits this element's attributes itself.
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
        return Attribute.class;
    }

    /**
     * Every call returns a new declaration, but the schema fragment is deserialized at most once
     * per class while the cached field stays non-null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshalling states: 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 read
     * it when it arrives as an attribute event, 4 expects `name`, 5 optional `required`, 6
     * optional `rtexprvalue`, 7 waits for the end tag, and 8 is done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a parent start this handler at a later state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AttributeImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to a later state and loops
         * with `continue` to retry the same event. Only events no state accepts reach the
         * superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attributes)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (((___local == "attribute")&&(___uri == "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd"))) {
                            // Pushes this element's attributes so that states 1 to 3 can look up
                            // and consume the ID attribute; `leaveElement` pops them in state 7.
                            context.pushAttributes(attributes, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Once the element has ended, every further event is handed back to the parent
                    // handler.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attributes);
                        return ;
                    // `required` is optional: a different start tag moves to state 6 and the same
                    // tag is tried there.
                    case  5 :
                        if (((___local == "required")&&(___uri == "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd"))) {
                            // The child handler takes over the event stream. When it finishes,
                            // this handler resumes in state 6.
                            _Required = ((RequiredImpl) spawnChildFromEnterElement(RequiredImpl.class, 6, ___uri, ___local, ___qname, attributes));
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6 :
                        if (((___local == "rtexprvalue")&&(___uri == "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd"))) {
                            _Rtexprvalue = ((RtexprvalueImpl) spawnChildFromEnterElement(RtexprvalueImpl.class, 7, ___uri, ___local, ___qname, attributes));
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    // Trace: for a start tag whose attributes carry the ID, `eatAttribute` removes
                    // it, `eatText1` stores it, and state 4 then matches the `name` tag in the
                    // same loop.
                    case  1 :
                        int $ai;
                        $ai = context.getAttribute("", "");
                        if ($ai >= 0) {
                            String $value = context.eatAttribute($ai);
                            state = 4;
                            eatText1($value);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    // `name` is mandatory: any other tag falls out of the switch to the superclass
                    // handler.
                    case  4 :
                        if (((___local == "name")&&(___uri == "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd"))) {
                            _Name = ((NameImpl) spawnChildFromEnterElement(NameImpl.class, 5, ___uri, ___local, ___qname, attributes));
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attributes);
                return ;
            }
        }

        /**
         * Registers the value in the context's ID table and keeps the value returned. A failure
         * goes to `handleParseConversionException` instead of escaping as a raw exception.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag skips optional children still pending: states 5 and 6 step forward until
         * state 7 can match `</attribute>`.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Only the element's own end tag completes it; any other end tag in state 7
                    // goes to the superclass handler.
                    case  7 :
                        if (((___local == "attribute")&&(___uri == "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd"))) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  1 :
                        int $ai;
                        $ai = context.getAttribute("", "");
                        if ($ai >= 0) {
                            String $value = context.eatAttribute($ai);
                            state = 4;
                            eatText1($value);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 5 and 6 move forward so that an attribute event reaching them is checked against
         * the next state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A matching attribute event means the ID arrives as text next, handled by
                        // state 2 in `handleText`.
                        if (((___local == "")&&(___uri == ""))) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 is reached after the ID text was read and returns to state 4 once the matching
         * attribute closes.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  3 :
                        if (((___local == "")&&(___uri == ""))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        int $ai;
                        $ai = context.getAttribute("", "");
                        if ($ai >= 0) {
                            String $value = context.eatAttribute($ai);
                            state = 4;
                            eatText1($value);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text advances past optional children the same way tags do, and reaching the end of the
         * switch ends the loop without further action.
         */
        public void handleText(String value)
            throws SAXException
        {
            while (true) {
                try {
                    switch (state) {
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        case  6 :
                            state = 7;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        // Text in state 2 is the ID value itself; moving to state 3 first means
                        // the closing attribute event finds the right state.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            int $ai;
                            $ai = context.getAttribute("", "");
                            if ($ai >= 0) {
                                String $value = context.eatAttribute($ai);
                                state = 4;
                                eatText1($value);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                    }
                } catch (RuntimeException e) {
                    // Runtime errors raised while handling text are reported with the offending
                    // text instead of propagating directly.
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }

    }

}
