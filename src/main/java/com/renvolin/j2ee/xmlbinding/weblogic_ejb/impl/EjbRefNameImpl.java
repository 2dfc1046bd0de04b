/*
 * Binds the ejb-ref-name element, which has no namespace and holds only text, to a String field,
 * both when reading it and when writing it back. Parsing goes through the inner Unmarshaller, a
 * state machine that createUnmarshaller makes for each object. The start tag moves it from state 0
 * to 1, the text moves it to 2 and is stored in _Content, and the end tag moves it to 3, after
 * which events are handed back to the parent handler. serializeBody writes the same shape back
 * out, and createRawValidator builds validators over a grammar that is loaded once and shared by
 * all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbRefName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EjbRefNameImpl implements EjbRefName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text of the element; it stays null until the unmarshaller reads text or setContent is
     * called.
     */
    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Grammar that createRawValidator caches on first use; being static, one copy serves every
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (EjbRefName.class);
    }

    /**
     * Together with the local-name getter, gives the pair (empty namespace, ejb-ref-name), the
     * same pair that serializeBody writes and the unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ejb-ref-name";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    /**
     * Stores the value as given, with no checks; a null set here is what serializeBody later
     * passes to context.text.
     */
    public void setContent(java.lang.String _Content) {
        this._Content = _Content;
    }

    /**
     * The handler is bound to this instance, so the text it reads lands in this object's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbRefNameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the start tag, then closes the namespace-declaration and attribute phases with
        // nothing in them, because this element has neither, before its text is written.
        context.startElement("", "ejb-ref-name");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure turning the content into text goes to Util.handlePrintConversionException
        // instead of escaping; if that handler returns, the end tag is still written.
        try {
            context.text(((String) _Content), "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty: this element adds no attributes, and serializeURIs below adds no namespace URIs, so
     * all of its output comes from serializeBody.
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
        return (EjbRefName.class);
    }

    /**
     * Deserializes the grammar on the first call only, but wraps it in a new REDocumentDeclaration
     * on every call, so each caller gets its own validator over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner, non-static class, so each handler writes into the EjbRefNameImpl that created it.
     * States: 0 before the start tag, 1 inside it waiting for text, 2 after the text, 3 after the
     * end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets state after the public constructor has run, so a caller can start the machine at a
         * state other than the one the superclass set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EjbRefNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            int action1 = 0;
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the same String instances as
                    // these literals, not merely equal text.
                    if (("ejb-ref-name" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                        action1 = 1;
                    }
                    break;
                // Once the element is closed, any further start tag belongs to the parent, so
                // control is handed back.
                case  3 :
                    action0 = 1;
                    break;
            }
            switch (action0) {
                case  0 :
                    context.pushAttributes(__atts, true);
                    state = action1;
                    return;
                case  1 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                // Reached in state 0 with a different name, and in states 1 and 2, where no child
                // element is expected.
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            int action1 = 0;
            switch (state) {
                // The end tag closes the element only in state 2, after text has been read; an
                // empty element leaves the state at 1, and its end tag falls through to the
                // superclass.
                case  2 :
                    if (("ejb-ref-name" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                        action1 = 3;
                    }
                    break;
                case  3 :
                    action0 = 1;
                    break;
            }
            switch (action0) {
                case  0 :
                    // Pops the attributes pushed in enterElement, which keeps the context's
                    // attribute stack balanced.
                    context.popAttributes();
                    state = action1;
                    return;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
            }
        }

        /**
         * The element has no attributes of its own: only state 3 hands the event to the parent,
         * and every other state goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  3 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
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
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int action0 = -1;
            int action2 = 0;
            // Text in state 0 or state 2 matches neither case below and is dropped without error
            // by this method.
            try {
                switch (state) {
                    case  3 :
                        action0 = 0;
                        break;
                    case  1 :
                        action0 = 1;
                        action2 = 2;
                        break;
                }
                switch (action0) {
                    case  0 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        // State moves to 2 before the text is stored, so a second text event
                        // inside the same element falls into the dropped case.
                        state = action2;
                        eatText1(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Stores the raw text unchanged; any conversion failure goes to
                // handleParseConversionException.
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
