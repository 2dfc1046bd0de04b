/*
 * Binds the XML element listener-class, in no namespace, to an object that holds its text content
 * as a single string. Reading goes through the inner Unmarshaller. It is a state machine driven by
 * element, attribute and text events: it accepts the start tag, captures the text, accepts the
 * matching end tag, and then hands every later event back to its parent handler. Writing goes
 * through serializeBody, which emits the same element around the stored string. createRawValidator
 * supplies a schema-based declaration for validation, using one grammar that is loaded lazily and
 * shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ListenerClassImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text of the element. It is set by setContent, or by the unmarshaller when text arrives in
     * state 1, and serializeBody writes it back out. It stays null until one of those runs.
     */
    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance. It is loaded on the first createRawValidator call and
     * reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass.class);
    }

    /**
     * The empty namespace returned here and the local name below identify this element, and they
     * are the same pair the unmarshaller tests incoming tags against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "listener-class";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call builds a fresh state machine bound to the given context and to this instance,
     * whose _Content it fills.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ListenerClassImpl.Unmarshaller(context);
    }

    /**
     * Writes a complete listener-class element. The element carries no attributes or namespace
     * declarations, so both phases are closed straight after the start tag and before the text is
     * written. A failure converting _Content to text is caught and passed, with this object, to
     * Util.handlePrintConversionException, so endElement still runs unless that handler throws.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "listener-class");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * This element has no attributes of its own to contribute, so the method writes nothing;
     * serializeURIs below likewise writes nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass.class);
    }

    /**
     * The grammar is deserialized only while the static field is still null, so later calls skip
     * that step, but each call still wraps the grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The states are 0 (expects the start tag), 1 (start tag seen), 2 (text stored) and 3 (element
     * finished). Events that fit no transition fall through to the base class handler, and in
     * state 3 every event is returned to the parent. Example: <listener-class>a.B</listener-class>
     * moves from 0 to 1 on the start tag, from 1 to 2 on the text with _Content set to a.B, and
     * from 2 to 3 on the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the machine at startState instead of the state the base constructor leaves, so a
         * caller can resume part-way through.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this machine fills.
         */
        public Object owner() {
            return (ListenerClassImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // action0 is 1 only for listener-class in the empty namespace, and that match is
            // required to accept the start tag in state 0.
            int action0 = 0;
            if (("" == ___uri)&&("listener-class" == ___local)) {
                action0 = 1;
            }
            int action1 = -1;
            switch (state) {
                case  0 :
                    switch(action0) {
                        case  1 :
                            action1 = 0;
                            break;
                        default:
                            action1 = -1;
                            break;
                    }
                    break;
                case  3 :
                    action1 = 1;
                    break;
                default:
                    action1 = -1;
                    break;
            }
            switch (action1) {
                case  0 :
                    // The start tag's attributes are pushed here and popped in leaveElement, so
                    // the two calls stay paired on the context.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    break;
                case  1 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // In state 2, only the matching end tag completes the element. Leaving while still in
            // state 1, with no text seen, finds no transition and goes to super.leaveElement.
            int action0 = 0;
            if (("" == ___uri)&&("listener-class" == ___local)) {
                action0 = 1;
            }
            int action1 = -1;
            switch (state) {
                case  2 :
                    switch(action0) {
                        case  1 :
                            action1 = 0;
                            break;
                        default:
                            action1 = -1;
                            break;
                    }
                    break;
                case  3 :
                    action1 = 1;
                    break;
                default:
                    action1 = -1;
                    break;
            }
            switch (action1) {
                case  0 :
                    context.popAttributes();
                    state = 3;
                    break;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events are taken here only after the element has ended, and then only to
            // pass them to the parent; in any other state the base class deals with them.
            // leaveAttribute below works the same way.
            int action0 = -1;
            switch (state) {
                case  3 :
                    action0 = 0;
                    break;
                default:
                    action0 = -1;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  3 :
                    action0 = 0;
                    break;
                default:
                    action0 = -1;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text in state 1 first moves the machine to state 2 and is then stored. Text in state 0
         * or 2 matches no case and is dropped without error. A RuntimeException raised while
         * handling the text goes to handleUnexpectedTextException along with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = -1;
                switch (state) {
                    case  1 :
                        action0 = 0;
                        break;
                    case  3 :
                        action0 = 1;
                        break;
                    default:
                        action0 = -1;
                        break;
                }
                switch (action0) {
                    case  0 :
                        state = 2;
                        eatText1(value);
                        break;
                    case  1 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged; any exception is reported through
         * handleParseConversionException rather than escaping.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
