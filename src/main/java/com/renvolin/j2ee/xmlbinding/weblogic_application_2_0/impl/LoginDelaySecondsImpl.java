/*
 * Binds the login-delay-seconds element, which has no namespace, to one string field, _Content,
 * that both serialization and unmarshalling use. serializeBody writes that field as the element's
 * only text, with no attributes and no namespace URIs. Unmarshalling runs through the inner
 * Unmarshaller, a four-state machine driven by SAX-style events. The start tag moves it from 0 to
 * 1, text moves it from 1 to 2 and stores _Content, and the end tag moves it from 2 to 3. In state
 * 3 every event is handed back to the parent handler. createRawValidator builds its checker from a
 * schema grammar cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LoginDelaySeconds;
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

public class LoginDelaySecondsImpl
    implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.LoginDelaySeconds, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The element's text; the accessors, serializeBody and the Unmarshaller all read or write this
     * one field, so a value unmarshalled here is what getContent returns and what serializeBody
     * writes back.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and reused by every later call on any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LoginDelaySeconds.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "login-delay-seconds";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler tied to this object, so the text it unmarshals lands in this
     * instance's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LoginDelaySecondsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer receives these steps in order: start tag, end of namespace declarations,
        // end of attributes, content, end tag; nothing goes between the two end markers because
        // serializeAttributes writes nothing.
        context.startElement("", "login-delay-seconds");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            // A failure while printing _Content goes to Util with this object and the serializer
            // instead of propagating from here; unless that call throws, the end tag is still
            // written.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (LoginDelaySeconds.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call returns a new declaration over the same cached grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // The chained constructor runs first, so this assignment replaces its starting state
            // and the handler resumes at startState.
            state = startState;
        }

        public Object owner() {
            return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.LoginDelaySecondsImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                // Only state 0 accepts a start tag, and only for login-delay-seconds with an empty
                // URI; pushing its attributes here is balanced by popAttributes when the matching
                // end tag arrives in state 2, and any other start tag falls through to the
                // superclass.
                case  0 :
                    if (("login-delay-seconds" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                // In state 3 this element is finished, so a following start tag belongs to the
                // parent; returning after the revert keeps the superclass from also seeing the
                // event.
                case  3 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                // Only state 2 closes the element; an end tag that arrives in state 1, as for an
                // element with no text event, matches no case here and goes to the superclass.
                case  2 :
                    if (("login-delay-seconds" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // In state 3 this end tag belongs to an enclosing element, so it is handed back to
                // the parent.
                case  3 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                // The element has no attributes, so this handler acts only in state 3, returning
                // the attribute to the parent; in states 0 to 2 the superclass receives it.
                case  3 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                // Same rule as enterAttribute: state 3 hands the event back to the parent, and
                // every other state defers to the superclass.
                case  3 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = -1;
                switch (state) {
                    // The state moves to 2 before the text is stored, so only the first text event
                    // is kept; a second one in state 2 matches no case and is ignored. For
                    // example, text "5" in state 1 gives state 2 and _Content "5".
                    case  1 :
                        state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        action0 = 0;
                        break;
                }
                switch (action0) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from storing or reverting is reported along with the text
                // that caused it, instead of leaving this method.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The text is kept as given, with no trimming or number parsing, so "5" stays the
                // string "5"; any exception here is routed to handleParseConversionException.
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
