/*
 * Maps the no-namespace description element to a single string field, _Content, in both
 * directions. To write the element, serializeBody emits an attribute-free start tag, the stored
 * text and the end tag. To read it, the inner Unmarshaller steps through start tag, text and end
 * tag events and writes the text into the owning instance. Validation uses a grammar held in a
 * static field shared by all instances, which createRawValidator wraps anew on each call.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DescriptionImpl implements com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Description, RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject
{

    /**
     * The element text; null until assigned by setContent or during unmarshalling, and passed as
     * is to context.text when serializing.
     */
    protected java.lang.String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);

    /**
     * Shared by all instances and filled lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Description.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "description";
    }

    public java.lang.String getContent() {
        return this._Content;
    }

    public void setContent(java.lang.String value) {
        this._Content = value;
    }

    /**
     * A fresh handler per call, bound to this object so that eatText1 writes into this instance's
     * _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DescriptionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        // The serializer is given the tag, then the end of namespace declarations and attributes,
        // and only then the content, even though none are declared here.
        context.startElement("", "description");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._Content, "Content");
        } catch (Exception e) {
            // Print conversion errors are reported through Util rather than thrown here; if that
            // call returns, the element is still closed by endElement.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes exist on this element, so nothing is written here or in serializeURIs.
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
        return (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Description.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only when the static cache is null; each validator then
        // wraps that one shared grammar object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 = before the element, 1 = inside the start tag, 2 = text read,
     * 3 = element closed, further events go back to the parent handler.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Constructs the handler through the public constructor first, then overrides the state so
         * parsing can resume from startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (DescriptionImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            switch (state) {
                case  0 :
                    // Reference comparison with == succeeds only for the same String instances as
                    // these interned literals; an equal string held in a different object is
                    // passed to super.enterElement.
                    if (("description" == ___local)&&("" == ___uri)) {
                        // Pushed here and popped in leaveElement, so the attribute stack is
                        // balanced once this element closes.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default :
                    break;
            }
            // Start tags not matched above, such as a nested element while in state 1 or 2, are
            // handled by the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            switch (state) {
                case  2 :
                    // The end tag is accepted only in state 2; if no text event came after the
                    // start tag, the state is still 1 and the event goes to super.leaveElement.
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default :
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default :
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Only the first text chunk after the start tag is kept: state 1 moves to 2, and later
         * text in state 2, or text in state 0, is silently ignored, so "x" then "y" leaves
         * _Content as "x".
         */
        public void handleText(String value)
                throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        // Advancing the state before eatText1 means that a failure while storing
                        // still leaves the handler past state 1.
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default :
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is reported together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Assigns the raw text with no conversion; any exception goes to
         * handleParseConversionException.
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
