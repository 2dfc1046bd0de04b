/*
 * Binds the init-sql element to one String, reading it through a small SAX-driven state machine
 * and writing it back as a single element with text content. The outer object owns _Content: the
 * inner Unmarshaller, made by createUnmarshaller, fills it as events arrive, and serializeBody
 * reads it. Events must come as start tag, text, end tag, moving state from 0 to 1, then 2, then
 * 3. Once in state 3, every event is passed back to the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.InitSql;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InitSqlImpl implements InitSql, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Element text, kept exactly as parsed or set; null until either happens.
     */
    protected String _Content;
    /**
     * Class reference to JAXBVersion, which holds the version string for this package's classes.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    /**
     * Shared by every instance; built on the first createRawValidator call and reused by later
     * ones.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (InitSql.class);
    }

    /**
     * The namespace and local name reported here match the ones the Unmarshaller tests and
     * serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "init-sql";
    }

    /**
     * Each call returns a new handler tied to this instance, so parsing fills this object's
     * _Content.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new InitSqlImpl.Unmarshaller(context);
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Calls run in the order startElement, endNamespaceDecls, endAttributes, text, endElement,
     * with no declarations or attributes in between. A failure writing the text goes to
     * Util.handlePrintConversionException; if that returns, endElement still closes the tag. With
     * _Content set to SELECT 1, the output is an init-sql element containing SELECT 1.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "init-sql");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _Content), "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing, because the element has no attributes.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes nothing, because this element declares no namespace URIs.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (InitSql.class);
    }

    /**
     * The grammar is built only once, but each call wraps it in a new declaration object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Handler that takes one init-sql element through states 0 to 3 and stores its text in the
     * enclosing object.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the machine at a chosen state: it runs the public constructor first, then
         * overwrites the state it left.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The enclosing InitSqlImpl is the object this handler fills.
         */
        public Object owner() {
            return (InitSqlImpl.this);
        }

        public void enterElement(String __uri, String __local, String __qname, Attributes __atts)
            throws SAXException
        {
            // State 0 accepts only the init-sql start tag. In state 3 the element is complete, so
            // any following element start belongs to the parent handler.
            switch (this.state) {
                case  0 :
                    if (("init-sql" == __local)&&("" == __uri)) {
                        // Attributes pushed here are popped in leaveElement, keeping the context's
                        // attribute stack balanced for this element.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(__uri, __local, __qname, __atts);
                    return ;
            }
            // Any other element, or any element in states 1 and 2, goes to the superclass handler.
            super.enterElement(__uri, __local, __qname, __atts);
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            switch (this.state) {
                // The end tag is accepted only after text has been seen. For an element with no
                // text event, state is still 1 and the end tag falls through to the superclass.
                case  2 :
                    if (("init-sql" == __local)&&("" == __uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return ;
            }
            super.leaveElement(__uri, __local, __qname);
        }

        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            // Only after completion are attribute events handed back to the parent; in other
            // states the superclass deals with them.
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return ;
            }
            super.enterAttribute(__uri, __local, __qname);
        }

        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return ;
            }
            super.leaveAttribute(__uri, __local, __qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Only state 1 stores text. For <init-sql>SELECT 1</init-sql>, the start tag gives
                // state 1, the text gives state 2 and stores SELECT 1, and the end tag gives state
                // 3. Text arriving in state 0 or 2, including a second text call, reaches the
                // default case and is dropped.
                switch (this.state) {
                    case  1 :
                        // State advances before the text is stored, so a later text call for the
                        // same element is ignored.
                        state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure during text handling is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged, with no conversion, so empty or whitespace text is kept as
         * is.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
