/*
 * Binds an XML element named "alias", in no namespace, with two attributes, "name" and "alias", to
 * the string fields _Name and _Alias. Reading goes through the inner Unmarshaller, a state machine
 * driven by SAX-style element, attribute and text events that fills those fields on the enclosing
 * object. serializeBody writes the same element back from the fields. createRawValidator builds a
 * validator from a schema grammar that is loaded once and kept in a static field shared by every
 * instance.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Alias;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AliasImpl implements Alias, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Name;
    protected String _Alias;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Null until the first createRawValidator call, then reused by all later calls on any
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Alias.class);
    }

    /**
     * This value and the local name below are the empty namespace and "alias" that serializeBody
     * writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "alias";
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getAlias() {
        return _Alias;
    }

    public void setAlias(String value) {
        _Alias = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AliasImpl.Unmarshaller(context);
    }

    /**
     * Writes the "name" attribute before "alias". Namespace declarations must be closed before any
     * attribute starts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "alias");
        context.endNamespaceDecls();
        context.startAttribute("", "name");
        // A failed value conversion is handed to Util.handlePrintConversionException, so the rest
        // of the element is still written.
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "alias");
        try {
            context.text(_Alias, "Alias");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.endAttributes();
        context.endElement();
    }

    /**
     * These two hooks add nothing, because serializeBody writes the attributes itself and declares
     * no namespaces.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (Alias.class);
    }

    /**
     * The grammar is deserialized only once, but each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine; after an attribute is consumed the event is dispatched again in the new state.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the base class's initial state. The protected overload below replaces it with
         * an explicit state.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing AliasImpl whose fields the eat methods fill.
         */
        public Object owner() {
            return AliasImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 0 accepts only the alias element in the empty namespace. It saves its
                    // attributes so that later events can take them out by name.
                    case  0 :
                        if (("alias" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // States 1 and 4 take a matching attribute straight from the saved set, parse
                    // it, advance the state and loop, so one event can consume both attributes.
                    case  1 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String raw = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(raw);
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "alias");
                        if (attIdx >= 0) {
                            final String raw = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(raw);
                            continue;
                        }
                        break;
                    // State 8 means the alias element is finished, so this event belongs to the
                    // parent and control returns there.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any other state or element is passed to the base class's default handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into a space,
         * so "a\tb" is stored as "a b". Conversion failures go to handleParseConversionException
         * instead of propagating.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Name = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Alias = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For <alias name="a" alias="b"/>, enterElement leaves state 1. Here state 1 eats "a" and
         * moves to 4, state 4 eats "b" and moves to 7, then state 7 sees the closing tag and moves
         * to 8.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String raw = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(raw);
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "alias");
                        if (attIdx >= 0) {
                            final String raw = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(raw);
                            continue;
                        }
                        break;
                    // Closing is allowed only after both attributes are done. The attributes saved
                    // in state 0 must be popped here, before the handler finishes in state 8.
                    case  7 :
                        if (("alias" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * When attributes arrive as separate events instead of from the saved set, states 1 and 4
         * move to 2 and 5 to wait for the value text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("name" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    break;
                case  4 :
                    if (("alias" == ___local)&&("" == ___uri)) {
                        state = 5;
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unlike enterAttribute, this method loops, because states 1 and 4 may first eat saved
         * attributes and re-dispatch.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String raw = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(raw);
                            continue;
                        }
                        break;
                    // States 3 and 6 mean the value text has been read. Leaving the matching
                    // attribute moves on to the next expected item.
                    case  3 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "alias");
                        if (attIdx >= 0) {
                            final String raw = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(raw);
                            continue;
                        }
                        break;
                    case  6 :
                        if (("alias" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 receives the text of the name attribute and state 5 the text of the alias
         * attribute. Text in any other state, including 1 or 4 once no saved attribute matches, is
         * dropped without calling the base class.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String raw = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(raw);
                                continue;
                            }
                            break;
                        case  2 :
                            {
                                state = 3;
                                eatText1(value);
                                return ;
                            }
                        case  4 :
                            attIdx = context.getAttribute("", "alias");
                            if (attIdx >= 0) {
                                final String raw = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2(raw);
                                continue;
                            }
                            break;
                        case  5 :
                            {
                                state = 6;
                                eatText2(value);
                                return ;
                            }
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
