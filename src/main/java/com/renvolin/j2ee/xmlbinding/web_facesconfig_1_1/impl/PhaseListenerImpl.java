/*
 * Binds the phase-listener element to a Java object holding a text content value and an optional
 * id, in both directions. Writing goes through serializeBody, which emits the element, the id
 * attribute when one is set, and then the content text. Reading goes through the inner
 * Unmarshaller, a state machine driven by SAX-style enter, leave and text events. It fills
 * _Content and _Id on the enclosing instance and hands control back to its parent handler once the
 * element has closed. createRawValidator supplies a schema-backed validator built on a grammar
 * that is cached in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PhaseListenerImpl
    implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PhaseListener, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text; stays null until it is set or unmarshalled.
     */
    protected String _Content;
    /**
     * Optional id. When it is null, serializeBody omits the attribute; during unmarshalling it is
     * set to the value returned by the id table.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);
    /**
     * Shared by every instance. It is deserialized on the first createRawValidator call that finds
     * it null and is reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PhaseListener.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "phase-listener";
    }

    public String getContent() {
        return _Content;
    }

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
        return new PhaseListenerImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Attributes must come after endNamespaceDecls and before endAttributes, so the id is
        // written between those two calls and the content only after them.
        context.startElement("", "phase-listener");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under _Id with the serializer and returns the text to
                // write. A conversion failure goes to Util.handlePrintConversionException instead
                // of propagating from the try block.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(((String) _Content), "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Attributes and namespace URIs are emitted inside serializeBody, so this callback and
     * serializeURIs write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same id that serializeBody registers through onID.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PhaseListener.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static field is still null; each call then
        // wraps it in a new validator.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Walks states 0 to 6. State 0 waits for the start tag, 1 looks for the id among the pushed
     * attributes, 2 and 3 read and close an attribute event, 4 waits for the content text, 5 waits
     * for the end tag, and 6 hands every further event back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume at a given state instead of the initial one. The chained
         * constructor runs first, so startState overrides whatever state it left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Values parsed by this handler are stored on the enclosing PhaseListenerImpl, which
            // is therefore the reported owner.
            return (PhaseListenerImpl.this);
        }

        public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs)
            throws SAXException
        {
            int $ai;
            String $value;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // On the matching start tag the element's attributes are pushed so that
                        // state 1 can consume the id from them; the paired popAttributes happens
                        // in leaveElement state 5.
                        if (("phase-listener" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                        break outer;
                    // State 1 is left on whatever event arrives next. If the id attribute is
                    // present, it is eaten and stored; otherwise it is skipped. Either way the
                    // loop continues in state 4, so the same event is reprocessed there. For
                    // example, a start tag with an id followed by text goes 0 to 1 on
                    // enterElement; then handleText finds the id in state 1, moves to 4, loops,
                    // stores the text and ends in state 5.
                    case  1 :
                        $ai = context.getAttribute("", "");
                        if ($ai>= 0) {
                            $value = context.eatAttribute($ai);
                            state = 4;
                            eatText1($value);
                            continue ;
                        } else {
                            state = 4;
                            continue ;
                        }
                    default:
                        break;
                }
                // Events that no state accepts fall through to the base class handler.
                super.enterElement($__uri, $__local, $__qname, $attrs);
                break;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // addToIdTable records the value in the context's id table, and its return value
                // is what gets stored. Conversion failures are routed to
                // handleParseConversionException.
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            int $ai;
            String $value;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        $ai = context.getAttribute("", "");
                        if ($ai>= 0) {
                            $value = context.eatAttribute($ai);
                            state = 4;
                            eatText1($value);
                            continue ;
                        } else {
                            state = 4;
                            continue ;
                        }
                    case  5 :
                        // Closing tag after the content: pops the attributes pushed in
                        // enterElement and enters state 6, where any further event reverts to the
                        // parent handler.
                        if (("phase-listener" == $__local)&&("" == $__uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement($__uri, $__local, $__qname);
                        break outer;
                    default:
                        break;
                }
                super.leaveElement($__uri, $__local, $__qname);
                break;
            }
        }

        public void enterAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute event moves to state 2, so the following text is
                        // read as the id. Any other attribute skips the id and is re-dispatched
                        // from state 4.
                        if (("" == $__local)&&("" == $__uri)) {
                            state = 2;
                        } else {
                            state = 4;
                            continue ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                        break outer;
                    default:
                        // Here the fallback sits in the default branch. State 1's mismatch path
                        // therefore loops once through state 4 before reaching it.
                        super.enterAttribute($__uri, $__local, $__qname);
                        break outer;
                }
                break;
            }
        }

        public void leaveAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            int $ai;
            String $value;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        $ai = context.getAttribute("", "");
                        if ($ai>= 0) {
                            $value = context.eatAttribute($ai);
                            state = 4;
                            eatText1($value);
                            continue ;
                        } else {
                            state = 4;
                            continue ;
                        }
                    case  3 :
                        // Closing the id attribute from state 3 moves on to state 4, which waits
                        // for the content text.
                        if (("" == $__local)&&("" == $__uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                        break outer;
                    default:
                        break;
                }
                super.leaveAttribute($__uri, $__local, $__qname);
                break;
            }
        }

        public void handleText(String $value)
            throws SAXException
        {
            int $ai;
            String $attrValue;
            try {
                // Text in state 2 is the id attribute value and in state 4 the element content.
                // Text in any state other than 1, 2, 4 and 6 is dropped by the default branch.
                outer:
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText($value);
                            break outer;
                        case  1 :
                            $ai = context.getAttribute("", "");
                            if ($ai>= 0) {
                                $attrValue = context.eatAttribute($ai);
                                state = 4;
                                eatText1($attrValue);
                                continue ;
                            } else {
                                state = 4;
                                continue ;
                            }
                        case  2 :
                            state = 3;
                            eatText1($value);
                            break outer;
                        case  4 :
                            state = 5;
                            eatText2($value);
                            break outer;
                        default:
                            break outer;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from the state handling are reported, together with the text
                // being handled, through handleUnexpectedTextException.
                handleUnexpectedTextException($value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // The text is stored unchanged; state 5 then expects the closing tag.
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
