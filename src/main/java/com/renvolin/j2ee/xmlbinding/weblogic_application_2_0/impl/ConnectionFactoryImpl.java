/*
 * Binds the connection-factory element, which holds an optional factory-name child and then an
 * optional connection-properties child, as a Java object. serializeBody writes it out by walking
 * the two children three times: once each for namespace declarations, attributes and body content,
 * with the serializer's end markers in between. The inner Unmarshaller takes SAX-style events and
 * moves through states 0 to 4, handing each recognised child element to a child handler that
 * stores its result in the outer object's fields. createRawValidator wraps a grammar that is built
 * once and shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionProperties;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConnectionFactoryImpl
    implements ConnectionFactory, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Result of the connection-properties child; null means the child is absent, and every
     * serialization pass then skips it.
     */
    protected ConnectionProperties _ConnectionProperties;
    /**
     * Result of the factory-name child; null means absent. It is written before
     * _ConnectionProperties, which is the order the unmarshaller accepts.
     */
    protected FactoryName _FactoryName;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first call to createRawValidator, so the grammar
     * is deserialized only once.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ConnectionFactory.class);
    }

    /**
     * Together with the local name below, this gives the element this class binds: an empty
     * namespace URI and "connection-factory", the same pair serializeBody writes and the
     * unmarshaller checks in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "connection-factory";
    }

    public ConnectionProperties getConnectionProperties() {
        return _ConnectionProperties;
    }

    /**
     * Stores the value as given with no checks; passing null removes the child from later output.
     */
    public void setConnectionProperties(ConnectionProperties value) {
        _ConnectionProperties = value;
    }

    public FactoryName getFactoryName() {
        return _FactoryName;
    }

    public void setFactoryName(FactoryName value) {
        _FactoryName = value;
    }

    /**
     * Each call makes a fresh handler that starts from its own state and writes into this
     * instance's fields, not into a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConnectionFactoryImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each counter allows at most one write of its child per pass: it starts at 1 and drops to
        // 0 after the write.
        int nameStep;
        int propertiesStep;
        context.startElement("", "connection-factory");

        // check if _FactoryName is not set
        nameStep = 1;
        // First pass: lets each non-null child report its namespace URIs. All declarations must be
        // in before endNamespaceDecls closes them for this element.
        do {
            if (nameStep <= 0) {
                break;
            }
            if (_FactoryName == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _FactoryName), "FactoryName");
            nameStep -= 1;
        } while (false);

        // check if _ConnectionProperties is not set
        propertiesStep = 1;
        do {
            if (propertiesStep <= 0) {
                break;
            }
            if (_ConnectionProperties == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _ConnectionProperties), "ConnectionProperties");
            propertiesStep -= 1;
        } while (false);
        // Closes the namespace-declaration phase. It must come after both childAsURIs calls and
        // before any attribute output.
        context.endNamespaceDecls();

        // check if _FactoryName is not set
        nameStep = 1;
        // Second pass, over the same children in the same order, for attributes that belong on
        // this element's start tag.
        do {
            if (nameStep <= 0) {
                break;
            }
            if (_FactoryName == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _FactoryName), "FactoryName");
            nameStep -= 1;
        } while (false);

        // check if _ConnectionProperties is not set
        propertiesStep = 1;
        do {
            if (propertiesStep <= 0) {
                break;
            }
            if (_ConnectionProperties == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _ConnectionProperties), "ConnectionProperties");
            propertiesStep -= 1;
        } while (false);
        // Closes the start tag. After this only body content may be written, so the third pass
        // must follow it.
        context.endAttributes();

        // check if _FactoryName is not set
        nameStep = 1;
        // Third pass: writes each present child's content. factory-name comes first, matching
        // state 1 before state 2 in the unmarshaller.
        do {
            if (nameStep <= 0) {
                break;
            }
            if (_FactoryName == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _FactoryName), "FactoryName");
            nameStep -= 1;
        } while (false);

        // check if _ConnectionProperties is not set
        propertiesStep = 1;
        do {
            if (propertiesStep <= 0) {
                break;
            }
            if (_ConnectionProperties == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _ConnectionProperties), "ConnectionProperties");
            propertiesStep -= 1;
        } while (false);
        // Balances the startElement call at the top. With both fields null the result is an empty
        // connection-factory element.
        context.endElement();
    }

    /**
     * Writes nothing. The children's attributes are emitted from the second pass of serializeBody
     * instead.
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
        return (ConnectionFactory.class);
    }

    /**
     * Each call returns a new declaration object, but all of them wrap the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }


    /**
     * States: 0 waits for the connection-factory start tag, 1 may take factory-name, 2 may take
     * connection-properties, 3 waits for the end tag, and 4 means done, so further events go back
     * to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume parsing partway through, for example at state 1 when the start tag
         * has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, which is the enclosing instance whose fields the child handlers
         * set.
         */
        public Object owner() {
            return (ConnectionFactoryImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // becomes non-zero once the event is to be passed to the superclass
            int ___authState = 0;
            // The inner loop re-runs the switch while a state only advances and leaves _authState
            // at 0. The outer loop runs once, then falls through to the superclass call for events
            // no state accepted.
            do {
                do {
                    switch (state) {
                        case  0 :
                            // The == tests compare String identity, not contents, so a name
                            // matches only when the caller passes the same String instance as the
                            // literal.
                            if (("connection-factory" == ___local)&&("" == ___uri)) {
                                // Pushed here and popped in leaveElement when the matching end tag
                                // arrives, so the context's attribute stack stays balanced.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return;
                            }
                            ___authState = 1;
                            break;
                        case  1 :
                            if (("factory-name" == ___local)&&("" == ___uri)) {
                                // A child handler takes over the factory-name subtree; 2 is the
                                // state to continue in, so a second factory-name is not taken
                                // here.
                                _FactoryName = ((FactoryNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.FactoryNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                return;
                            } else {
                                // The optional child is missing. Moving to 2 without returning
                                // makes the loop retry the same element there. For example,
                                // connection-properties arriving in state 1 is matched on the
                                // second turn.
                                state = 2;
                            }
                            break;
                        case  2 :
                            if (("connection-properties" == ___local)&&("" == ___uri)) {
                                _ConnectionProperties = ((ConnectionPropertiesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ConnectionPropertiesImpl.class), 3, ___uri, ___local, ___qname, __atts));
                                return;
                            } else {
                                // Neither optional child matched. In state 3 the retry reaches
                                // default, and the element goes to super.enterElement.
                                state = 3;
                            }
                            break;
                        case  4 :
                            // This element is finished, so the event belongs to the enclosing
                            // handler and is passed back to it.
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
                        // An end tag in states 1 or 2 means the optional children were skipped.
                        // For an empty <connection-factory/>, the states go 1, 2, 3, and then the
                        // end tag matches.
                        case  1 :
                            state = 2;
                            break;
                        case  2 :
                            state = 3;
                            break;
                        case  3 :
                            if (("connection-factory" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                // Marks completion; every later event takes the state-4 branch and
                                // is reverted to the parent.
                                state = 4;
                                return;
                            }
                            ___authState = 1;
                            break;
                        case  4 :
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
         * States 1 and 2 skip forward as in leaveElement. In states 0 and 3 the attribute goes to
         * the superclass; in state 4 it goes back to the parent.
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
                        case  2 :
                            state = 3;
                            break;
                        case  4 :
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
                        case  2 :
                            state = 3;
                            break;
                        case  4 :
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
         * In states 1 and 2 the text only advances the state. In states 0 and 3 the loop returns
         * without passing the text anywhere.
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
                        case  2 :
                            state = 3;
                            break;
                        case  4 :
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
                // A RuntimeException thrown while the text is handled is passed to
                // handleUnexpectedTextException rather than propagated.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
