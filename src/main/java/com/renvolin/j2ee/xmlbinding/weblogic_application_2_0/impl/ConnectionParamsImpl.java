/*
 * Binds the connection-params element, a sequence of zero or more parameter children, to a lazily
 * created list. serializeBody writes the list three times, for namespace declarations, for
 * attributes and for body content, each followed by the serializer's matching end call. The inner
 * Unmarshaller reads SAX-style events through states 0 to 3. It appends one ParameterImpl per
 * parameter element and hands events back to its parent once the end tag is seen.
 * createRawValidator shares one grammar, built on first use, across all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConnectionParamsImpl
    implements ConnectionParams, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the parameter children in document order. It stays null until first accessed, and
     * serializeBody treats null as an empty list.
     */
    protected ListImpl _Parameter;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ConnectionParams.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "connection-params";
    }

    /**
     * Creates the list on first use, so callers never get null. Later calls return the same list
     * unless the field is reassigned.
     */
    protected ListImpl _getParameter() {
        if (_Parameter == null) {
            _Parameter = new ListImpl(new ArrayList());
        }
        return _Parameter;
    }

    /**
     * Gives callers the same list the unmarshaller appends to, so changes made through it show up
     * in later serialization.
     */
    public List getParameter() {
        return this._getParameter();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConnectionParamsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The length is read once, before any output. Null gives 0, so every loop below exits at
        // once without touching the field.
        int len = ((_Parameter == null)? 0 :_Parameter.size());
        int ____jaxb_000_i;
        context.startElement("", "connection-params");

        // check if _Parameter is not set
        ____jaxb_000_i = idx;
        // First pass: each parameter reports its namespace URIs, indexes 0 to len-1. With three
        // parameters this makes calls for 0, 1 and 2, then stops when the index equals 3.
        do {
            if (____jaxb_000_i == len) {
                break;
            }
            context.childAsURIs(((JAXBObject) _Parameter.get(____jaxb_000_i)), "Parameter");
            ____jaxb_000_i += 1;
        } while (true);
        // All child namespace declarations must be collected before this call ends the declaration
        // phase.
        context.endNamespaceDecls();

        // check if _Parameter is not set
        ____jaxb_000_i = idx;
        // Second pass, in the same order, for attributes that belong on this element's start tag.
        // It must finish before endAttributes.
        do {
            if (____jaxb_000_i == len) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Parameter.get(____jaxb_000_i)), "Parameter");
            ____jaxb_000_i += 1;
        } while (true);
        context.endAttributes();

        // check if _Parameter is not set
        ____jaxb_000_i = idx;
        // Third pass: writes each parameter's content in list order. This is the order the
        // unmarshaller rebuilds on input.
        do {
            if (____jaxb_000_i == len) {
                break;
            }
            context.childAsBody(((JAXBObject) _Parameter.get(____jaxb_000_i)), "Parameter");
            ____jaxb_000_i += 1;
        } while (true);
        // Balances startElement. An empty or null list gives an empty connection-params element.
        context.endElement();
    }

    /**
     * Emits nothing. The parameters' attributes are written from the second pass of serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Parameter == null)? 0 :_Parameter.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Parameter == null)? 0 :_Parameter.size());
    }

    public Class getPrimaryInterface() {
        return (ConnectionParams.class);
    }

    /**
     * Each call returns a new declaration wrapping the single cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }


    /**
     * States: 0 waits for the connection-params start tag, 1 is before the first parameter, 2 is
     * after at least one parameter or when parameters are skipped, and 3 means finished, so events
     * go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts at the given state instead of the usual initial one, for a caller that has
         * already consumed part of the input.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ConnectionParamsImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // becomes non-zero once the event is to be passed to the superclass
            int ___authState = 0;
            do {
                do {
                    switch (state) {
                        case  0 :
                            // The name test compares String identity, so it matches only the
                            // identical instance. The pushed attributes are popped when the
                            // state-2 end tag matches.
                            if (("connection-params" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return;
                            }
                            ___authState = 1;
                            break;
                        case  1 :
                            if (("parameter" == ___local)&&("" == ___uri)) {
                                // Each parameter is parsed by its own child handler and appended;
                                // 2 is the state to continue in, so more parameters can follow.
                                _getParameter().add(((ParameterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                // A non-parameter element in state 1 moves to 2 and is retried
                                // there without returning. It then fails the parameter test and
                                // reaches the superclass.
                                state = 2;
                            }
                            break;
                        case  2 :
                            if (("parameter" == ___local)&&("" == ___uri)) {
                                _getParameter().add(((ParameterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                            // An element other than parameter after the list is not accepted here;
                            // it goes to super.enterElement.
                            ___authState = 1;
                            break;
                        case  3 :
                            // The element is complete, so later events belong to the enclosing
                            // handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        default :
                            ___authState = 1;
                    }
                } while (___authState == 0);
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            do {
                do {
                    switch (state) {
                        // An end tag straight after the start tag means no parameters. The state
                        // moves to 2 and the loop retries, so an empty element still ends in state
                        // 3.
                        case  1 :
                            state = 2;
                            break;
                        case  2 :
                            if (("connection-params" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 3;
                                return;
                            }
                            ___authState = 1;
                            break;
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                        default :
                            ___authState = 1;
                    }
                } while (___authState == 0);
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only state 1 skips forward. Attributes in states 0 and 2 go to the superclass; in state
         * 3 they go to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            do {
                do {
                    switch (state) {
                        case  1 :
                            state = 2;
                            break;
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            ___authState = 1;
                            break;
                        default :
                            super.enterAttribute(___uri, ___local, ___qname);
                            ___authState = 1;
                    }
                } while (___authState == 0);
                break;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = 0;
            do {
                do {
                    switch (state) {
                        case  1 :
                            state = 2;
                            break;
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            ___authState = 1;
                            break;
                        default :
                            super.leaveAttribute(___uri, ___local, ___qname);
                            ___authState = 1;
                    }
                } while (___authState == 0);
                break;
            } while (true);
        }

        /**
         * Text in state 1 moves to state 2. Text in states 0 and 2 is returned from without being
         * passed anywhere, and state 3 hands it to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            int ___authState = 0;
            try {
                do {
                    switch (state) {
                        case  1 :
                            state = 2;
                            break;
                        case  3 :
                            revertToParentFromText(value);
                            ___authState = 1;
                            break;
                        default :
                            ___authState = 1;
                    }
                    if (___authState != 0) {
                        return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException thrown while the text is handled is routed to
                // handleUnexpectedTextException instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
