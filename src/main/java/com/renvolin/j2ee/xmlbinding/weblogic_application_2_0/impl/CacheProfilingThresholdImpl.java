/*
 * Converts a text-only element named cache-profiling-threshold between XML and a String held in
 * _Content. When writing, serializeBody emits the tag with no attributes or namespace declarations
 * and puts the stored string as its body. When reading, the inner handler steps through states 0
 * to 3: start tag, text, end tag, then done. After that, every event is returned to the parent
 * handler. The value is kept as unparsed text, so any numeric meaning is left to callers of
 * getContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheProfilingThreshold;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Alongside CacheProfilingThreshold, it implements the runtime contracts for element naming,
 * unmarshalling, serialization and validation.
 */
public class CacheProfilingThresholdImpl
    implements RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject, CacheProfilingThreshold
{

    /**
     * The text body of the element. It is null until setContent or unmarshalling assigns it, and
     * serializeBody emits it as is.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * The grammar is static, so every instance shares it. It is deserialized once, on the first
     * validator request.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (CacheProfilingThreshold.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "cache-profiling-threshold";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a separate handler tied to this instance, so the text it reads is stored
     * here.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CacheProfilingThresholdImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // No attributes or namespace declarations are written between the start tag and the body,
        // matching the empty serializeAttributes and serializeURIs.
        context.startElement("", "cache-profiling-threshold");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A print conversion failure is routed to Util.handlePrintConversionException. If that
            // call returns normally, endElement still runs.
            context.text(_Content, "Content");
        } catch (Exception e) {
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

    /**
     * Returns the same interface class as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return (CacheProfilingThreshold.class);
    }

    /**
     * The grammar is built only when still null. After that, each call only allocates a new
     * REDocumentDeclaration over it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner handler that updates the outer object's _Content. Unmatched events go to the base
     * class before completion and to the parent handler after it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Begins the machine at a chosen state. For example, startState 1 treats the very next
         * text event as the content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the outer object being filled.
         */
        public java.lang.Object owner() {
            return CacheProfilingThresholdImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            // The one-pass labeled loop only sets an action code from the state, and the following
            // switch carries it out.
            WILDCARD:
                do {
                    switch (state) {
                        case  3 :
                            action0 = 1;
                            break;
                        case  0 :
                            // State 0 accepts only this exact start tag. Comparison is by
                            // reference, so the parser must supply interned name strings for it to
                            // match.
                            if ((("cache-profiling-threshold" == ___local)&&("" == ___uri))) {
                                action0 = 2;
                                break;
                            }
                            action0 = 3;
                            break;
                        default:
                            action0 = 3;
                            break;
                    }
                    break WILDCARD;
                } while (false);
            switch (action0) {
                case  2 :
                    // Pushing attributes here pairs with popAttributes in leaveElement, which only
                    // runs for the matching end tag in state 2.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    break;
                case  1 :
                    // Once the state is 3, a new start tag belongs to the parent, so control
                    // returns there.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  3 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action1 = 0;
            WILDCARD:
                do {
                    switch (state) {
                        case  3 :
                            action1 = 0;
                            break;
                        case  2 :
                            // Matching the end tag needs state 2, which only text can reach. An
                            // empty element leaves the state at 1, and its end tag goes to
                            // super.leaveElement without popping the pushed attributes.
                            if ((("cache-profiling-threshold" == ___local)&&("" == ___uri))) {
                                action1 = 1;
                                break;
                            }
                            action1 = 2;
                            break;
                        default:
                            action1 = 2;
                            break;
                    }
                    break WILDCARD;
                } while (false);
            switch (action1) {
                case  1 :
                    context.popAttributes();
                    state = 3;
                    break;
                case  0 :
                    // In state 3 the end tag belongs to an enclosing element and is returned to
                    // the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
                case  2 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * This element has no attributes of its own. Attribute events go to the base class until
         * state 3, then to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Mirrors enterAttribute: the end of an attribute goes to the parent only in state 3.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Example for <cache-profiling-threshold>42</cache-profiling-threshold>: the state goes 0
         * to 1 on the start tag, 1 to 2 on the text with _Content set to the string 42, and 2 to 3
         * on the end tag.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action2 = 0;
                WILDCARD:
                    do {
                        switch (state) {
                            case  3 :
                                action2 = 1;
                                break;
                            case  1 :
                                action2 = 0;
                                break;
                            default:
                                // Text arriving in state 0, in state 2 or in any other unlisted
                                // state is silently ignored. So a second text chunk before the end
                                // tag does not replace or extend the stored value.
                                action2 = 2;
                                break;
                        }
                        break WILDCARD;
                    } while (false);
                switch (action2) {
                    case  0 :
                        // The state changes to 2 first, so the handler has left state 1 even if
                        // eatText1 reports a conversion problem.
                        state = 2;
                        eatText1(value);
                        break;
                    case  1 :
                        revertToParentFromText(value);
                        break;
                    case  2 :
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from action selection, storing or parent reversion is turned
                // into handleUnexpectedTextException instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Assigns the text directly, so a value such as 42 stays the string 42 and is never
         * checked as a number.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
