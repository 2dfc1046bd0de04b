/*
 * Binds the run-as-principal-name element to one string value, in both directions. serializeBody
 * writes the element with _Content as its text. The inner Unmarshaller rebuilds _Content from SAX
 * events through a small state machine: the start tag moves it from state 0 to 1, the text from 1
 * to 2, and the end tag from 2 to 3. From state 3 on, every event is handed back to the parent
 * handler. createRawValidator supplies a validator from a grammar cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.RunAsPrincipalName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunAsPrincipalNameImpl
    implements RunAsPrincipalName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set by setContent or by the first text event after the start tag, and written verbatim by
     * serializeBody; null until one of those runs.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    private static final String fixedContext = "";
    /**
     * Shared by all instances, filled by the first createRawValidator call and reused after that.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (RunAsPrincipalName.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "run-as-principal-name";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so unmarshalled text lands in this
     * object's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunAsPrincipalNameImpl.Unmarshaller(context);
    }

    /**
     * Emits events in the order the serializer needs: start tag, end of namespace declarations,
     * end of attributes, text, end tag. A failure while writing the text goes to
     * Util.handlePrintConversionException instead of propagating from here, and the element is
     * still closed afterwards.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "run-as-principal-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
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
        return (RunAsPrincipalName.class);
    }

    /**
     * Deserializes the grammar only while the static cache is empty, but wraps it in a new
     * REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the public constructor, then overwrites state so parsing can resume mid-sequence;
         * for example, startState 2 means the text was already taken and only the end tag remains.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (RunAsPrincipalNameImpl.this);
        }

        /**
         * Only state 0 with a matching name consumes the start tag. Names are compared with ==, so
         * a match needs the very String instances of the literals, such as interned names. State 3
         * breaks out and gives the event back to the parent, and any other case defers to the base
         * class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // SEQUENCE STATE
                        if (((fixedContext == ___uri)&&("run-as-principal-name" == ___local))) {
                            // name match --> go to state 1
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        } else {
                            break;
                        }
                    case  3 :
                        break outer;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closes the element only in state 2, which handleText reaches. popAttributes balances the
         * push made on the start tag. In state 3 the end tag belongs to an enclosing element and
         * returns to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  2 :
                        if (((fixedContext == ___uri)&&("run-as-principal-name" == ___local))) {
                            context.popAttributes();
                            // leaving "run-as-principal-name"
                            state = 3;
                            return ;
                        } else {
                            break;
                        }
                    case  3 :
                        break outer;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attribute is ever matched: state 3 reverts to the parent and every other state defers
         * to the base class; leaveAttribute below follows the same rule.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        break outer;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        break outer;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * The first text after the start tag moves state 1 to 2 before storing it, so later text
         * in state 2 does nothing, as does text in state 0. Text in state 3 goes to the parent,
         * and a RuntimeException goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged, since the content is a plain string.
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
