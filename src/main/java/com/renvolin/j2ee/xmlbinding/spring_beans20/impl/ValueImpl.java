/*
 * Maps an XML element named value, in no namespace, to a plain object holding an optional type
 * attribute and the element's text content, and back again. On reading, the inner Unmarshaller
 * handler moves through numbered states as parse events arrive, filling the enclosing object's two
 * fields. On writing, serializeBody emits the element, the type attribute when it is set, and then
 * the content text. createRawValidator supplies a schema validator that is built once and kept in
 * a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Value;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ValueImpl implements Value, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null means the type attribute is absent, so serializeBody leaves it out; when read, it holds
     * the attribute value after whitespace replacement.
     */
    protected String _Type;
    /**
     * Holds the element's text exactly as received, with no whitespace processing.
     */
    protected String _Content;
    public static final Class version = JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and reused by every later call on any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Value.class;
    }

    /**
     * Together with the local name below, this is the element identity that serializeBody writes
     * and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "value";
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, so parsing writes straight into this
     * instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ValueImpl.Unmarshaller(context);
    }

    /**
     * The order of calls matters: the start tag, then namespace declarations, then attributes and
     * endAttributes, and only then the content text and the end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "value");
        context.endNamespaceDecls();
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                // A conversion failure is passed to Util.handlePrintConversionException rather
                // than thrown from here, and the attribute is still closed afterwards.
                context.text(_Type, "Type");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes this element's own attributes.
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
        return Value.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy initialisation; there is no locking, and the cached grammar is wrapped in a new
        // declaration on every call.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(("") );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A state machine over parse events: 0 waits for the start tag, 1 looks for the type
     * attribute, 2 and 3 read the type through attribute events, 4 waits for content text, 5 waits
     * for the end tag, and 6 hands every later event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing object as the one this handler fills.
         */
        public Object owner() {
            return ValueImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0 :
                        // The names are compared by reference, so a match needs the parser to pass
                        // the same String instances as these literals, which holds when names
                        // arrive interned.
                        if (("value" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // The type attribute is taken from the attributes pushed with the start
                        // tag, so whatever event follows the start tag first consumes it and moves
                        // on to state 4.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            // The loop dispatches the same event again, now in state 4, so it is
                            // handled as content instead of being lost.
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any state or name not matched above is handed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  5 :
                        // Popping here balances the push made for the start tag in state 0.
                        if (("value" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // Reached when the element closes straight after its start tag, as in an empty
                    // element; the type is still read before moving on.
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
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
                        // An explicit attribute event for type starts the longer path: its text
                        // comes in state 2 and its close in state 3.
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute is not handled here; the handler skips to state 4
                        // and tries the event again.
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  3 :
                        // Closing the type attribute leads to state 4, the same place the state 1
                        // shortcut reaches.
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        // In state 2 the text is the type attribute's value.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        // For example, the text abc inside the element sets _Content to abc and
                        // moves to state 5, which then expects the end tag.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        // With <value type="x">abc</value>, the abc text arrives here in state 1:
                        // the type is consumed as x, the state becomes 4, and the loop runs again
                        // to store abc as the content.
                        case  1 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed to the base class's handler
                // rather than escaping to the parser.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.replace turns each tab, newline and carriage return into a
                // space without trimming, so a tab between a and b becomes a single space.
                _Type = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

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
