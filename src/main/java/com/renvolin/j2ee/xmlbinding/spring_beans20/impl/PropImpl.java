/*
 * Binds a prop element with a key attribute and text content to a Java object, both reading it
 * from and writing it back to XML. Serialization in serializeBody writes the start tag, the key
 * attribute and the text in that order. Parsing runs through the inner Unmarshaller, a state
 * machine that fills _Key and _Content of the outer instance as SAX events arrive.
 * createRawValidator builds a validator from a grammar kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Prop;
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

/**
 * Plain data holder whose two string fields are both the serialization source and the
 * unmarshalling target.
 */
public class PropImpl implements Prop, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Value of the key attribute, stored after whitespace replacement when parsed.
     */
    protected String _Key;
    /**
     * Text content of the element, stored exactly as received.
     */
    protected String _Content;
    public final static Class version = (JAXBVersion.class);

    private static Class PRIMARY_INTERFACE_CLASS()
    {
        return (Prop.class);
    }

    /**
     * Together with the local name below, identifies the element this object is written as and
     * matched against.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "prop";
    }

    public String getKey()
    {
        return _Key;
    }

    public void setKey(String value)
    {
        _Key = value;
    }

    public String getContent()
    {
        return _Content;
    }

    public void setContent(String value)
    {
        _Content = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsing writes into this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new PropImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Namespace declarations must be closed before any attribute starts, and all attributes
        // closed before the text is written.
        context.startElement("", "prop");
        context.endNamespaceDecls();
        context.startAttribute("", "key");
        // A conversion failure is handed to Util and writing carries on, so the end tags are still
        // emitted.
        try {
            context.text(_Key, "Key");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because the key attribute is written inside serializeBody itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return (Prop.class);
    }

    /**
     * Shared by all instances; stays null until the first validator is requested.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator()
    {
        // Lazily filled on the first call so later calls reuse the same grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State flow: 0 waits for the prop start tag, 1 awaits the key attribute, 2 and 3 read it as
     * an attribute event, 4 expects content text, 5 expects the end tag and 6 hands every further
     * event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume mid-element by overriding the state set by the other constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object is the one being populated.
         */
        public Object owner() {
            return PropImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // Names are compared by reference, so a match needs the parser to supply
                        // interned strings.
                        if (("prop" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so later states can pull the key from them by
                            // index; leaveElement pops them in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // Once the element is complete, any further event belongs to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // If the key is among the pushed attributes it is consumed and the loop
                        // re-runs the same event in state 4.
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            // Events no state accepted reach the base class, which deals with unexpected input.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * WhiteSpaceProcessor.replace turns each tab, newline and carriage return into a space, so
         * a value of a, tab, b is stored as "a b".
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Key = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: an end tag may arrive while the key is still pending in state 1,
         * so the attribute is consumed first.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // Only the end tag of prop itself closes the element and pops the
                        // attributes pushed on entry.
                        if (("prop" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Path for a key delivered as a separate attribute event rather than through the pushed
         * attribute set.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("key" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Leaving the key attribute moves from state 3 to 4, ready for the element's text.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 is the key value, in state 4 the element content; in state 1 the key is
         * taken from the attributes before the text is looked at again.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            // Moving to 5 before storing means a second text chunk would not enter
                            // this branch again.
                            state = 5;
                            eatText2(value);
                            return ;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "key");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            // Text with no key available in state 1 is dropped silently.
                            return ;
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling text are routed through the base class's
                // text-error path.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Unlike the key, the content keeps its whitespace unchanged.
         */
        private void eatText2(String value)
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
