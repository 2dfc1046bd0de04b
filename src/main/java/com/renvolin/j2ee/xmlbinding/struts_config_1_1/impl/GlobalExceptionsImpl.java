/*
 * Binds a global-exceptions XML element to an object that holds a list of exception children and
 * an optional identifier string, so it can be built from SAX events and written back out.
 * Unmarshalling runs through the inner Unmarshaller state machine, which stores the identifier
 * through the context's ID table and appends each exception child to a lazily created list.
 * Serialization walks that list three times, in the order the XMLSerializer phases require:
 * namespace URIs, attributes, then element bodies. Validation wraps a schema grammar that is
 * deserialized once and kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.GlobalExceptions;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the runtime interfaces the binding framework uses to name the element, unmarshal it,
 * serialize it, resolve its identifier and validate it.
 */
public class GlobalExceptionsImpl
    implements GlobalExceptions, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Stays null until first requested through _getException, so an element with no children never
     * allocates a list.
     */
    protected ListImpl _Exception;
    /**
     * Null means no identifier was read or set, and serializeBody then writes no attribute for it.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return GlobalExceptions.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "global-exceptions";
    }

    /**
     * Creates the backing list on first call, so callers of getException never see null and can
     * add children directly.
     */
    protected ListImpl _getException() {
        if (_Exception == null) {
            _Exception = new ListImpl(new ArrayList());
        }
        return _Exception;
    }

    /**
     * Returns the live list rather than a copy, so additions made through it are what
     * serializeBody later writes.
     */
    public List getException() {
        return _getException();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Returns a new state machine tied to this instance, and the parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GlobalExceptionsImpl.Unmarshaller(context);
    }

    /**
     * The serializer expects URIs, then attributes, then bodies. Each phase gets its own pass over
     * the same children, with its own index starting at zero.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // Reads the field directly instead of calling _getException, so serializing an empty
        // element does not create a list.
        int len = (_Exception == null)?0 :_Exception.size();
        context.startElement("", "global-exceptions");
        // Copies the zero start so the later attribute and body passes can still begin at the
        // first child after this loop advances idx2.
        int idx2 = idx;
        while (idx2 != len) {
            // With two exceptions, this loop calls childAsURIs for indices 0 and 1 and leaves idx2
            // at 2, equal to len.
            context.childAsURIs(((JAXBObject) _Exception.get(idx2++)), "Exception");
        }
        // Closes namespace declarations before any attribute is started, because the serializer
        // takes them in that order.
        context.endNamespaceDecls();
        int idx_1 = idx;
        if (_Id!= null) {
            // The attribute text is the identifier after the serializer's onID step.
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A failure while converting the identifier is routed to the shared handler
                // instead of being thrown straight out of serialization.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_1 != len) {
            context.childAsAttributes(((JAXBObject) _Exception.get(idx_1++)), "Exception");
        }
        context.endAttributes();
        // Uses the original idx, still zero, for the third and final pass that writes each child's
        // content.
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Exception.get(idx++)), "Exception");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Exception == null)?0 :_Exception.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Exception == null)?0 :_Exception.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return GlobalExceptions.class;
    }

    /**
     * Deserializes the grammar only when the static field is null, then wraps it in a new
     * declaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads a global-exceptions element, its id attribute and its exception children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the normal constructor first, then overrides the state so parsing can resume
         * mid-element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Hands the framework the enclosing instance that this handler is filling.
         */
        public Object owner() {
            return GlobalExceptionsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // States used here: 0 waits for the start tag, 1 has the tag's attributes pushed, 2
            // and 3 are inside an attribute, 4 has the attribute handled, 5 accepts exception
            // children, 6 is past the end tag.
            EL: do {
                switch (state) {
                    case  5:
                        {
                            // Each matching child gets a new ExceptionImpl handler. State 5 is
                            // passed so this handler resumes ready for further children once that
                            // child is done.
                            if (("exception" == ___local)&&("" == ___uri)) {
                                _getException().add(((ExceptionImpl) spawnChildFromEnterElement((ExceptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break EL;
                        }
                    case  4:
                        {
                            if (("exception" == ___local)&&("" == ___uri)) {
                                _getException().add(((ExceptionImpl) spawnChildFromEnterElement((ExceptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            // Any other element after the attribute phase moves on to state 5 and
                            // is judged again there; in state 5 a non-matching element breaks out
                            // to the superclass.
                            state = 5;
                            continue EL;
                        }
                    case  1:
                        {
                            // Whichever event arrives first after the start tag, the attribute is
                            // taken from the pushed attributes here. The same block appears in
                            // each event method so it is consumed exactly once.
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                // State is set to 4 before the value is stored, so the loop
                                // continues in the post-attribute state even if conversion fails.
                                eatText1(v);
                                continue EL;
                            }
                            state = 4;
                            continue EL;
                        }
                    case  0:
                        {
                            if (("global-exceptions" == ___local)&&("" == ___uri)) {
                                // These pushed attributes are popped by leaveElement in state 5;
                                // the push and pop must stay paired.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            break EL;
                        }
                    case  6:
                        {
                            // Once the element has closed, any further event belongs to the
                            // parent, so control is given back to it.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                }
                break;
            } while (true);
            // Events no state accepted reach the superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // Registers the value in the context's ID table and stores what it returns as _Id.
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                // Conversion errors are reported through the handler's own mechanism instead of
                // aborting the parse.
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            EL: do {
                switch (state) {
                    case  5:
                        {
                            if (("global-exceptions" == ___local)&&("" == ___uri)) {
                                // Pops the attributes pushed when the start tag was read, then
                                // marks the element finished.
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break EL;
                        }
                    // An end tag seen straight after the attribute phase means there were no
                    // children, so it is retried in state 5.
                    case  4:
                        {
                            state = 5;
                            continue EL;
                        }
                    case  1:
                        {
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue EL;
                            }
                            state = 4;
                            continue EL;
                        }
                    case  6:
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            EL: do {
                switch (state) {
                    case  1:
                        {
                            // Only an attribute with the expected name moves into state 2, where
                            // its text is read; any other attribute ends the attribute phase.
                            if (("" == ___local)&&("" == ___uri)) {
                                state = 2;
                                return ;
                            }
                            state = 4;
                            continue EL;
                        }
                    case  4:
                        {
                            state = 5;
                            continue EL;
                        }
                    case  6:
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    default: {
                        break EL;
                    }
                }
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            EL: do {
                switch (state) {
                    case  6:
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  4:
                        {
                            state = 5;
                            continue EL;
                        }
                    // Closing the attribute whose text was read in state 2 completes the attribute
                    // phase.
                    case  3:
                        {
                            if (("" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            break EL;
                        }
                    case  1:
                        {
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue EL;
                            }
                            state = 4;
                            continue EL;
                        }
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text inside the expected attribute is stored as the identifier. Text in a state that
         * does not accept it falls out of the loop and is ignored here.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                EL: do {
                    switch (state) {
                        case  6:
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                        case  4:
                            {
                                state = 5;
                                continue EL;
                            }
                        case  2:
                            {
                                state = 3;
                                // Moves to state 3 first, so leaveAttribute can match the closing
                                // attribute event.
                                eatText1(value);
                                return ;
                            }
                        case  1:
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue EL;
                                }
                                state = 4;
                                continue EL;
                            }
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending
                // value instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
