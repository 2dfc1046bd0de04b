/*
 * Binds one "alt-dd" XML element, holding text content and an optional ID-typed attribute, to a
 * Java object in both directions. serializeBody writes the element, the attribute when _Id is set,
 * and the text to an XMLSerializer. The inner Unmarshaller is a state machine driven by SAX-style
 * callbacks from an UnmarshallingContext, filling _Id and _Content of the enclosing instance as
 * events arrive. Validation uses a grammar that is loaded on first use and cached in a static
 * field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl;

import com.renvolin.j2ee.xmlbinding.application_1_3.AltDd;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AltDdImpl implements AltDd, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text body of the element; serializeBody writes it and unmarshalling sets it from the
     * element's character data.
     */
    protected String _Content;
    /**
     * Value of the ID attribute; when null, serializeBody writes no attribute at all.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.application_1_3.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ((java.lang.Class) AltDd.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "alt-dd";
    }

    public String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the content property.
     * 
     */
    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AltDdImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element start and the end of namespace declarations must come before any attribute
        // is opened on the serializer.
        context.startElement("", "alt-dd");
        context.endNamespaceDecls();
        {
            if (_Id!= null) {
                context.startAttribute("", "");
                try {
                    // onID hands this object and its id to the serializer, and the returned string
                    // is what gets written as the attribute value.
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }
        // Attributes must be closed before the text body is written, even when no attribute was
        // emitted.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the element's attributes itself.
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

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call returns a new REDocumentDeclaration, but they all share the one cached
     * schemaFragment grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is built only on first use; it is kept in a static field, so later calls and
        // other instances reuse it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * Parsing states: 0 expects the start tag, 1 looks for the ID attribute, 2 and 3 are inside
     * that attribute, 4 expects the text body, 5 expects the end tag, and 6 hands events back to
     * the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * The state is set after the public constructor runs, so parsing can resume partway
         * through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the enclosing instance, the object this handler fills in.
         */
        public Object owner() {
            return AltDdImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a case change state and continue, so the same event is dispatched
            // again under the new state.
            while (true) {
                switch (state) {
                    case  0 :
                        // On the matching start tag its attributes are pushed on the context, so
                        // case 1 can look them up on the next event.
                        if ((("alt-dd" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        {
                            // A non-negative index means the pushed attributes still hold the ID
                            // attribute, which is then consumed directly instead of waiting for
                            // attribute events.
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                // the unmarshaller is going to consume this attribute, so notify that to the callback.
                                String v = context.eatAttribute(idx);
                                // The state moves to 4 before the value is stored, so after the
                                // continue this start tag is dispatched again and, with no case
                                // for 4 here, it goes to the base class.
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        // With no ID attribute the element goes straight to expecting its text
                        // body.
                        state = 4;
                        continue;
                    case  6 :
                        // Once the element has closed, later events belong to the parent, so
                        // control returns to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        private void eatText1(String value) throws SAXException {
            try {
                Object obj = value;
                // Registers the value in the context's id table, and whatever that call returns is
                // what gets stored in _Id.
                obj = context.addToIdTable(((String) obj));
                _Id = ((String) obj);
            } catch (Exception e) {
                // Any conversion failure is passed to the base class's handler instead of being
                // thrown from here.
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                // the unmarshaller is going to consume this attribute, so notify that to the callback.
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        state = 4;
                        continue;
                    // State 5 is reached only after the text body; the matching end tag pops the
                    // attributes pushed in enterElement and closes the element.
                    case  5 :
                        if ((("alt-dd" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Only the ID attribute moves to state 2, where its text is read; any
                        // other attribute skips to state 4 and is dispatched again.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Closing the ID attribute after its value was read in state 3 leads to the
                    // text body.
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                // the unmarshaller is going to consume this attribute, so notify that to the callback.
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * For example, a start tag carrying the ID attribute followed by the text "a.xml" goes
         * from 0 to 1; this call in state 1 eats the attribute (state 4, _Id set), continues, then
         * stores "a.xml" as _Content and moves to 5.
         */
        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        // State 2 means an attribute event opened the ID attribute, so this text
                        // is its value.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    // the unmarshaller is going to consume this attribute, so notify that to the callback.
                                    String v = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                            }
                            state = 4;
                            continue;
                        // The first text in state 4 becomes the content, and later text events in
                        // state 5 fall to the default case and are dropped.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime exceptions thrown while handling text are passed to the base class
                // together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value) throws SAXException {
            try {
                Object obj = value;
                // The content is stored unchanged as a String, with no conversion, so the catch
                // below has only the cast to guard.
                _Content = ((String) obj);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
