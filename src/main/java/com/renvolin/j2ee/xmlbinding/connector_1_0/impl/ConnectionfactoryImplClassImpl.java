/*
 * Binds one XML element, connectionfactory-impl-class in the empty namespace, to a text content
 * value and an optional attribute that is recorded as an ID. serializeBody writes the element back
 * out: the attribute only when _Id is set, then the content text. Reading goes through the inner
 * Unmarshaller, a state machine whose state field advances 0 to 6 as SAX events arrive. State 0
 * expects the start tag and 1 looks for the attribute. States 2 and 3 read its value, 4 takes the
 * text, 5 expects the end tag, and 6 hands control back to the parent handler. createRawValidator
 * builds a schema grammar once, caches it in a static field and reuses it for validation.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.ConnectionfactoryImplClass;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConnectionfactoryImplClassImpl implements com.renvolin.j2ee.xmlbinding.connector_1_0.ConnectionfactoryImplClass, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, ValidatableObject
{

    /**
     * Element text; filled by eatText2 while unmarshalling and written by serializeBody.
     */
    protected String _Content;
    /**
     * Attribute value, stored as returned by the context's ID table; when null, serializeBody
     * writes no attribute.
     */
    protected String _Id;
    public static final java.lang.Class version = (JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ConnectionfactoryImplClass.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "connectionfactory-impl-class";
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

    /**
     * Each call makes a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.connector_1_0.impl.ConnectionfactoryImplClassImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "connectionfactory-impl-class" ); //NOI18N
        context.endNamespaceDecls();
        // The attribute is optional, so nothing is written for it unless a value was set.
        if ( _Id != null ) {
            context.startAttribute("", "" );
            try {
                // onID gets this object and the ID value, and its result is what gets printed; a
                // failure goes to the conversion handler instead of aborting here.
                context.text(context.onID(this, _Id), "" );
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes must be closed before any text is written as element content.
        context.endAttributes();
        try {
            context.text(_Content, "Content" );
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return ConnectionfactoryImplClass.class;
    }

    /**
     * Shared by all instances and built lazily on first use; unsynchronized, so concurrent first
     * calls may each build one.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if(schemaFragment==null)    schemaFragment = SchemaDeserializer.deserialize(
        ""
    );
        return new REDocumentDeclaration( schemaFragment);
    }

    /**
     * States are tied to the parse: 0 waits for the start tag, 1 checks for the attribute, 2 and 3
     * are inside the attribute, 4 waits for text, 5 waits for the end tag, 6 has finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing in a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ConnectionfactoryImplClassImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  0 :
                    if (("connectionfactory-impl-class" == ___local)&&("" == ___uri)) {
                        // The attributes are pushed so that state 1 can look up and consume the
                        // attribute later; leaveElement pops them at state 5.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Common to several events: if the attribute is present it is consumed and
                    // stored, otherwise state simply moves to 4. In both cases the loop re-runs
                    // the event in the new state.
                    attIdx = context.getAttribute("", "" );
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                    }
                    state = 4;
                    continue;
                case  6 :
                    // Once this element is done, further events belong to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                // States with no case here, or a failed name match in state 0, go to the base
                // handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is passed through the context's ID table, and what it returns is
                // stored rather than the raw string.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example with no attribute and text x: state 0 becomes 1 on the start tag. handleText
         * finds no attribute, moves 1 to 4, then 4 to 5 and stores x. The end tag here moves 5 to
         * 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "" );
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                    }
                    state = 4;
                    continue;
                case  5 :
                    if (("connectionfactory-impl-class" == ___local)&&("" == ___uri)) {
                        // Balances the push done on entering at state 0.
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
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
                    // Only the one expected attribute name leads into state 2; any other name
                    // skips ahead to state 4 and is re-handled there.
                    if (("" == ___local)&&("" == ___uri)) {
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

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  3 :
                    // Closing the expected attribute after its value was read in state 2 moves on
                    // to the content state.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "" );
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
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
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Runtime errors from any branch are passed on to handleUnexpectedTextException along with
         * the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                    // Text inside the attribute: state 3 is set before the value is stored, so
                    // leaveAttribute then matches state 3.
                    case  2 :
                        state = 3;
                        eatText1(value);
                        return ;
                    // Element text, stored as content; state 5 then expects only the closing tag.
                    case  4 :
                        state = 5;
                        eatText2(value);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "" );
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    // Text arriving in states 0, 3 or 5 is dropped without error.
                    default:
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A plain assignment; the try block mirrors eatText1 so a failure goes through the same
         * conversion handler.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
