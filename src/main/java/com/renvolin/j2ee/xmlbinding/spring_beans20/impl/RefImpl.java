/*
 * Binds a Spring "ref" element with optional "local", "bean" and "parent" attributes to Java
 * fields, both ways. On output, serializeBody writes the element and each non-null field as an
 * attribute. On input, the runtime obtains the Unmarshaller through createUnmarshaller and feeds
 * it SAX events; its int state walks through the three attributes in a fixed order, local, bean,
 * then parent. "local" is an ID reference, so it is stored through a patcher that runs after
 * parsing rather than directly. The Unmarshaller writes straight into the outer instance's fields.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Ref;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Plain element binding whose three fields are the only state; serializeBody and the Unmarshaller
 * share them, and the accessors neither check nor convert values.
 */
public class RefImpl implements Ref, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the referenced object itself, not its id text; unmarshalling fills it only when the
     * patcher runs, and serializing turns it back into an id through onIDREF.
     */
    protected Object _Local;
    /**
     * Bean name text after whitespace replacement on read; null means the attribute is left out on
     * output.
     */
    protected String _Bean;
    protected String _Parent;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, built on the first createRawValidator call and reused by
     * later calls.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Ref.class);
    }

    /**
     * Together with the next method, this gives the runtime the element's identity: the local name
     * "ref" with an empty namespace URI, the same pair the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ref";
    }

    public Object getLocal() {
        return _Local;
    }

    public void setLocal(Object value) {
        _Local = value;
    }

    public String getBean() {
        return _Bean;
    }

    public void setBean(String value) {
        _Bean = value;
    }

    public String getParent() {
        return _Parent;
    }

    public void setParent(String value) {
        _Parent = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RefImpl.Unmarshaller(context);
    }

    /**
     * Emits the whole element, attributes included. startElement, endNamespaceDecls, each
     * attribute, endAttributes and endElement must come in this order for the serializer to form
     * one element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ref");
        context.endNamespaceDecls();
        // A null field writes no attribute at all, so an unset reference round-trips as absent
        // rather than empty.
        if (_Local!= null) {
            context.startAttribute("", "local");
            try {
                // If _Local does not implement IdentifiableObject, the cast throws and the catch
                // reports it as a print conversion error instead of ending the write.
                context.text(context.onIDREF(((IdentifiableObject) _Local)), "Local");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Bean!= null) {
            context.startAttribute("", "bean");
            try {
                context.text(((String) _Bean), "Bean");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Parent!= null) {
            context.startAttribute("", "parent");
            try {
                context.text(((String) _Parent), "Parent");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes the attributes between startElement and
     * endAttributes.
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
        return (Ref.class);
    }

    /**
     * Deserializes the grammar only while the static field is null; each call then wraps the
     * shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that unmarshals a "ref" element and its optional
     * "local", "bean" and "parent" attributes from SAX events.
     * Element and attribute names are interned, so they are compared by identity.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller begin partway through the machine; the state is set after the plain
         * constructor so it overrides that constructor's start state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RefImpl.this;
        }

        /**
         * State 0 waits for the opening "ref" tag. States 1, 4 and 7 look for local, bean and
         * parent in the pushed attribute set. State 11 means the element is finished and the event
         * belongs to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("ref" == ___local)&&("" == ___uri))) {
                            // Pushes the start tag's attributes so states 1, 4 and 7 can later
                            // find and remove them with getAttribute and eatAttribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A pushed attribute that no attribute events delivered is taken here;
                        // eatAttribute removes it, so it cannot be read a second time.
                        attIdx = context.getAttribute("", "local");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            // The state moves on before the value is stored, so the loop goes on
                            // to the next attribute check once eatText3 returns.
                            state = 4;
                            eatText3(vCirPop);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(vCirPop);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(vCirPop);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    // After the closing tag this handler is done, so the event is handed back to
                    // the enclosing handler.
                    case  11 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached when no case handled the event, for example state 10 or a non-"ref" tag in
            // state 0; the base class then decides what to do.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Applies whitespace replacement, where tab, carriage return and line feed each become a
         * space, and stores the bean name; conversion errors go to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Bean = ((String)(WhiteSpaceProcessor.replace(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Parent = ((String)(WhiteSpaceProcessor.replace(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace in the id, trimming it and merging inner runs, and defers the
         * lookup; the final value is captured by the Runnable, which writes _Local only when it
         * runs.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                // IDREFs are resolved once the whole document has been read
                context.addPatcher(new Runnable() {
                    public void run() {
                        _Local = ((Object)(context.getObjectFromId(WhiteSpaceProcessor.collapse(value))));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Finishes pending attribute checks and closes the element. Example for <ref bean="a"/>:
         * after enterElement leaves state 1, this sees no local and moves to 4. It eats bean,
         * moves to 7 and sets _Bean to "a". It finds no parent, moves to 10, then matches "ref",
         * pops the attributes and reaches 11.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "local");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(vCirPop);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(vCirPop);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(vCirPop);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    case  10 :
                        if ((("ref" == ___local)&&("" == ___uri))) {
                            // Pops the set pushed in enterElement, keeping the context's attribute
                            // stack balanced for the parent element.
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  11 :
                        // Once the state is 11, the closing event after this element is forwarded
                        // to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Moves each of states 1, 4 and 7 to the matching text-wait state, 2, 5 or 8, or skips to
         * the next expected attribute. For example, "parent" arriving in state 1 passes through 4
         * and 7 and ends in 8. An unknown name skips to 10 and falls through to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if ((("local" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if ((("bean" == ___local)&&("" == ___uri))) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if ((("parent" == ___local)&&("" == ___uri))) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3, 6 and 9 follow text already read for local, bean and parent; a matching
         * attribute end moves on to the next attribute's state. States 1, 4 and 7 drain pushed
         * attributes as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "local");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(vCirPop);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // Only the closing event for the attribute just read is accepted here; any
                    // other name breaks out to the base class.
                    case  3 :
                        if ((("local" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(vCirPop);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  6 :
                        if ((("bean" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "parent");
                        if (attIdx >= 0) {
                            final String vCirPop = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(vCirPop);
                            continue outer;
                        }
                        state = 10;
                        continue outer;
                    case  9 :
                        if ((("parent" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 2, 5 and 8 is the value of the attribute just entered, and it moves the
         * machine to 3, 6 or 9 to await that attribute's end. States 1, 4 and 7 first drain pushed
         * attributes, as the other handlers do.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "local");
                            if (attIdx >= 0) {
                                final String vCirPop = context.eatAttribute(attIdx);
                                state = 4;
                                eatText3(vCirPop);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        // The text is the raw id for "local"; eatText3 only queues the lookup, so
                        // _Local is still unset when this returns.
                        case  2 :
                            state = 3;
                            eatText3(value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "bean");
                            if (attIdx >= 0) {
                                final String vCirPop = context.eatAttribute(attIdx);
                                state = 7;
                                eatText1(vCirPop);
                                continue outer;
                            }
                            state = 7;
                            continue outer;
                        case  5 :
                            state = 6;
                            eatText1(value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "parent");
                            if (attIdx >= 0) {
                                final String vCirPop = context.eatAttribute(attIdx);
                                state = 10;
                                eatText2(vCirPop);
                                continue outer;
                            }
                            state = 10;
                            continue outer;
                        case  8 :
                            state = 9;
                            eatText2(value);
                            return ;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
