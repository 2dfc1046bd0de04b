/*
 * Binds the security-permission-spec element, whose only content is a text value kept as a String
 * in _Content. The inner Unmarshaller moves through four states driven by SAX-style events. It
 * takes the opening tag, stores the text from state 1, takes the closing tag and then hands every
 * later event back to its parent handler. serializeBody writes the element back with that text as
 * its body. createRawValidator builds its grammar once and caches it in a static field shared by
 * all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.SecurityPermissionSpec;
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

public class SecurityPermissionSpecImpl
    implements SecurityPermissionSpec, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raw element text, stored without conversion. It is not assigned when the element produces no
     * text event.
     */
    protected String _Content;
    public final static Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SecurityPermissionSpec.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security-permission-spec";
    }

    public String getContent() {
        return this._Content;
    }

    public void setContent(String value) {
        this._Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityPermissionSpecImpl.Unmarshaller(context);
    }

    /**
     * No namespace declarations or attributes are written, so endNamespaceDecls and endAttributes
     * follow the start tag at once and only the text body remains.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "security-permission-spec");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while printing the text goes to Util.handlePrintConversionException instead of
        // propagating directly. endElement still runs when that handler returns normally.
        try {
            context.text(this._Content, "Content");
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
        return SecurityPermissionSpec.class;
    }

    /**
     * The grammar is deserialized only while the static cache is null, but each call wraps it in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening tag, 1 waits for the text, 2 waits for the closing tag, and
     * 3 is finished and returns every event to the parent handler. There is no re-dispatch loop
     * because no state here is optional.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return SecurityPermissionSpecImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  0 :
                    if (("security-permission-spec" == ___local)&&("" == ___uri)) {
                        // Pushes the attributes for the element's lifetime; the matching pop
                        // happens on the closing tag in state 2.
                        this.context.pushAttributes(__atts, true);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only state 2 accepts the closing tag. An element with no text event therefore
            // reaches this method in state 1 and is passed to the base class.
            switch (this.state) {
                case  2 :
                    if (("security-permission-spec" == ___local)&&("" == ___uri)) {
                        this.context.popAttributes();
                        this.state = 3;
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
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only the text event arriving in state 1 is stored. A further text event in state 2
         * matches no case and changes nothing, and text in state 0 is likewise ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    case  1 :
                        this.state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the value as-is. Any exception raised here is reported through
         * handleParseConversionException rather than thrown.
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
