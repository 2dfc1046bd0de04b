/*
 * Maps a module-uri element whose content is plain text to and from a string field. serializeBody
 * writes an element with no attributes, holding the text of _Content, and sends conversion
 * failures to Util. The inner Unmarshaller is a four-state machine fed by SAX events. State 0
 * accepts the opening tag, state 1 accepts the text, state 2 accepts the closing tag, and state 3
 * hands every later event back to the parent. createRawValidator caches its grammar in a static
 * field that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleUri;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ModuleUriImpl implements ModuleUri, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Text content of the element; null until it is set or unmarshalled.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and reused by every instance afterwards.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ModuleUri.class;
    }


    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "module-uri";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ModuleUriImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "module-uri");
        // The namespace and attribute phases are closed at once because this element declares
        // neither.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure while writing the text goes to the Util handler; endElement follows the
            // catch, so the element is still closed whenever that handler returns normally.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty: module-uri adds no attributes or namespace URIs when written as part of a
     * parent.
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
        return ModuleUri.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Lazy initialisation: only the first call deserializes, and later calls wrap the cached
        // grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Trace for a module-uri element containing app.war: the start tag moves 0 to 1; the text
     * moves 1 to 2 and stores app.war; the end tag moves 2 to 3; the next event returns to the
     * parent. In an empty element no text event arrives, so the end tag reaches state 1, which has
     * no case, and falls through to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ModuleUriImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    {
                        if (("module-uri" == ___local)&&("" == ___uri)) {
                            // Only the module-uri start tag is accepted in state 0; its attributes
                            // are pushed here and popped at the matching end tag.
                            super.context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                case  3 :
                    {
                        super.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    {
                        if (("module-uri" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at the start tag, keeping the context's
                            // attribute stack balanced.
                            super.context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    }
                case  3 :
                    {
                        super.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
            }
            // Unmatched events, such as the end tag arriving in state 1, go to the superclass
            // handling.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    {
                        super.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    {
                        super.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        {
                            // The state moves to 2 before the text is stored, so the machine is
                            // ready for the closing tag even if storing the text fails.
                            state = 2;
                            eatText1(value);
                            break;
                        }
                    case  3 :
                        {
                            super.revertToParentFromText(value);
                            break;
                        }
                }
            } catch (RuntimeException e) {
                // A runtime exception from either text branch is routed here, not thrown straight
                // to the parser.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged as the content; any exception goes to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


    }

}
