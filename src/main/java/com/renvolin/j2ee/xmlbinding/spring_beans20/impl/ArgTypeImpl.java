/*
 * Binds an XML element named arg-type, which holds an optional match attribute and a text body, to
 * a Java object and writes it back out. Parsing runs through the inner Unmarshaller, a state
 * machine fed by events from an UnmarshallingContext. State 0 waits for the start tag, 1 looks up
 * the match attribute, 2 and 3 take match as separate attribute events, 4 takes the body text, 5
 * waits for the end tag, and 6 hands every later event to the parent handler. The unmarshaller
 * writes straight into the enclosing instance's _Match and _Content, and serializeBody emits those
 * same fields in the same order.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.ArgType;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ArgTypeImpl implements ArgType, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the match attribute after whitespace replacement, or null when the attribute was
     * absent; serializeBody omits the attribute only in the null case.
     */
    protected String _Match;
    /**
     * Holds the body text exactly as the unmarshaller received it, with no whitespace processing,
     * unlike _Match.
     */
    protected String _Content;
    public static final Class version = (JAXBVersion.class);
    /**
     * Class-wide grammar cache that createRawValidator fills on its first call and reuses for
     * every instance afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ArgType.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "arg-type";
    }

    public ArgTypeImpl() {
        super();
    }

    public String getMatch() {
        return _Match;
    }

    public void setMatch(String value) {
        _Match = value;
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ArgTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in the order the serializer needs: start tag, end of namespace
     * declarations, attributes, end of attributes, text, and end tag. Moving a text call ahead of
     * endAttributes would break that order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "arg-type");
        context.endNamespaceDecls();
        // A null match writes no attribute at all, so an object built without setMatch round-trips
        // to an element that has no match attribute.
        if (_Match!= null) {
            context.startAttribute("", "match");
            try {
                context.text(((String) _Match), "Match");
            } catch (Exception e) {
                // Conversion failures go to the shared Util handler rather than aborting here, so
                // the attribute is still closed at the next step.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Content is written whether or not it is null; there is no null guard like the one on
            // _Match.
            context.text(((String) _Content), "Content");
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

    public Class getPrimaryInterface() {
        return (ArgType.class);
    }

    /**
     * Deserializes the grammar only when the static cache is empty, then wraps it in a new
     * REDocumentDeclaration on each call, so the validators share the parsed grammar but not any
     * verifier state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner class, so each handler is tied to one ArgTypeImpl and every eatText call writes into
     * that instance's fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of 0. For example, passing 4
         * skips the tag and attribute handling and expects body text next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ArgTypeImpl.this);
        }

        /**
         * Inside the loop, continue re-dispatches the same event under the new state. Break falls
         * through to the superclass handler, which receives every event that no state here
         * accepts.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // State 1 is reached right after the start tag. Whatever event arrives first
                    // triggers a lookup of match among the pushed attributes, which are consumed
                    // and parsed if found, and then state 4 is tried with the same event. Here
                    // that retry reaches no matching case, so a nested element ends at the
                    // superclass handler.
                    case  1 :
                        attIdx = context.getAttribute("", "match");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vv);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  0 :
                        // Compares with ==, so it matches only when the context supplies the same
                        // String instances as these literals.
                        if (("arg-type" == ___local)&&("" == ___uri)) {
                            // Pushes the tag's attributes so that state 1 can look up match by
                            // name. The matching popAttributes happens on the end tag in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the match value after WhiteSpaceProcessor.replace, which turns tabs and line
         * breaks into spaces. For example, a value with an embedded newline is stored with a space
         * in its place.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Match = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag arriving in state 1, as in a self-closing arg-type, first consumes match and
         * then moves to state 4. State 4 has no case here, so the event goes to the superclass
         * handler instead of closing the element.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Only the arg-type end tag in state 5 closes the element. It pops the
                    // attributes pushed at the start tag, and state 6 then passes every later
                    // event to the parent.
                    case  5 :
                        if (("arg-type" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "match");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vv);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // This is the path for match delivered as attribute events: a match
                    // enterAttribute moves to state 2 so that its text becomes _Match. Any other
                    // attribute skips ahead to state 4 and is handed to the superclass handler.
                    case  1 :
                        if (("match" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // Closes the match attribute read through states 2 and 3 and readies the
                    // handler for the body text in state 4.
                    case  3 :
                        if (("match" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "match");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vv);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is routed by state. In state 2 it becomes _Match (state 3), in state 4 it becomes
         * _Content (state 5), and in state 1 match is consumed first and the text is retried as
         * content. A RuntimeException from any branch is reported through
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        // For example, with match present and text arriving first, state 1
                        // consumes the attribute into _Match, sets state 4 and loops. The same
                        // text then becomes _Content and the state becomes 5.
                        case  1 :
                            attIdx = context.getAttribute("", "match");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(vv);
                                continue;
                            }
                            state = 4;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the body text as received. The cast cannot fail, so the catch only forwards
         * whatever the assignment itself throws.
         */
        private void eatText2(final String value)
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
