/*
 * Reads and writes a resource-password XML element whose whole content is one text value, held in
 * _Content. Serialization writes the start tag, closes the namespace and attribute phases, emits
 * the text and then closes the element. Unmarshalling runs the inner Unmarshaller, a small state
 * machine driven by SAX-style callbacks that stores the text into the enclosing object's _Content.
 * The unmarshaller expects the callbacks in document order: element start, then text, then element
 * end. The validation grammar is static, shared by every instance and built once by
 * createRawValidator.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePassword;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResourcePasswordImpl implements ResourcePassword, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Element text; stays null until setContent is called or unmarshalled text is stored by
     * eatText1.
     */
    protected String _Content;

    public static final java.lang.Class version = JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;


    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ResourcePassword.class;
    }

    /**
     * Together with the local name below, this identifies the element this class binds; both must
     * agree with the literals used by serializeBody and the Unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "resource-password";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePasswordImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the start-tag order that the XMLSerializer methods expose: open the
     * element, end namespace declarations, end attributes, and only then write content and close.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "resource-password");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((java.lang.String) _Content), "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because this element's tag is written entirely inside serializeBody, so nothing
     * is written here for an enclosing element.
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
        return (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePassword.class);
    }

    /**
     * The grammar is deserialized on the first call only and kept in the static field, so later
     * calls and other instances reuse it; each call still returns a new declaration that wraps it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""
                +""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the resource-password start tag, 1 waits for its text, 2 waits for its
     * end tag, and 3 means the element is finished, so every further event is handed back to the
     * parent handler. Element and attribute events that fit no state go to the base class, while
     * text that fits no state is dropped.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine part-way through; the public constructor runs first, and
         * its state is then overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ResourcePasswordImpl, which is the object whose _Content this
         * handler fills.
         */
        public Object owner() {
            return com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePasswordImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The == comparison matches only when the names arrive as the same String
                    // instances as these literals, for example interned ones; an equal but
                    // distinct string falls through to the base class.
                    if ((("resource-password" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is finished, the next element event belongs to the parent,
                    // so it is passed back rather than handled here.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // Only state 2, which is reached after text, accepts the closing tag; an end tag
                // straight after the start tag arrives in state 1 and goes to the base class.
                case  2 :
                    if ((("resource-password" == ___local)&&("" == ___uri))) {
                        // Pops the attributes pushed when the start tag was entered, which keeps
                        // the context's attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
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
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String ___value)
            throws SAXException
        {
            try {
                // States 0 and 2 fall out of the switch, so text there is ignored without reaching
                // the base class.
                switch (state) {
                    case  1 :
                        // The state moves to 2 before the text is stored, so it has already
                        // advanced even if storing in eatText1 fails.
                        state = 2;
                        eatText1(___value);
                        return ;
                    case  3 :
                        revertToParentFromText(___value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(___value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Casting a String to String cannot fail, so for ordinary input the text is stored
                // exactly as received.
                _Content = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
