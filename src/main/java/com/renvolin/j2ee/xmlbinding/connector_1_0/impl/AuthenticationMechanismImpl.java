/*
 * Binds the authentication-mechanism XML element to a Java object with an optional description, a
 * required mechanism type, a credential interface and an optional identifier. Serialization writes
 * the element in three passes over its children: namespace URIs, then attributes, then bodies. The
 * identifier attribute goes between the URI and attribute passes. The inner Unmarshaller is a
 * numbered state machine that reads SAX-style events in order: element start, the identifier
 * attribute, then the description, type and credential-interface children. Each child is filled by
 * a handler it spawns, and the machine hands control back to its parent once the element closes. A
 * schema fragment, built lazily and cached, backs raw validation.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.AuthenticationMechanism;
import com.renvolin.j2ee.xmlbinding.connector_1_0.AuthenticationMechanismType;
import com.renvolin.j2ee.xmlbinding.connector_1_0.CredentialInterface;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Description;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the parsed values in protected fields that the inner Unmarshaller writes directly, so
 * unmarshalling sets them without going through the setters.
 */
public class AuthenticationMechanismImpl implements AuthenticationMechanism, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
    protected Description _Description;
    protected CredentialInterface _CredentialInterface;
    protected AuthenticationMechanismType _AuthenticationMechanismType;
    /**
     * Stores the identifier exactly as the context's ID table handed it back during unmarshalling,
     * and it is registered again through onID when serialized.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.JAXBVersion.class);
    /**
     * Shared by every instance and set on the first createRawValidator call, then reused.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return AuthenticationMechanism.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "authentication-mechanism";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public CredentialInterface getCredentialInterface() {
        return _CredentialInterface;
    }

    public void setCredentialInterface(CredentialInterface value) {
        _CredentialInterface = value;
    }

    public AuthenticationMechanismType getAuthenticationMechanismType() {
        return _AuthenticationMechanismType;
    }

    public void setAuthenticationMechanismType(AuthenticationMechanismType value) {
        _AuthenticationMechanismType = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh state machine bound to this instance, starting in state 0, so it
     * expects the element's own start tag first.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthenticationMechanismImpl.Unmarshaller(context);
    }

    /**
     * The same children are visited three times, once each for childAsURIs, childAsAttributes and
     * childAsBody, because the serializer needs all namespace declarations, then all attributes,
     * then content. Reordering the passes would emit attributes after content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "authentication-mechanism");
        // The loop runs exactly once (i goes from 1 to 0), so the description is written at most
        // once and only when it is present.
        for (int i = 1; i > 0; i --) {
            if ((_Description)!= null) {
                context.childAsURIs(((JAXBObject)(_Description)), "Description");
            }
        }
        // Type and credential interface are passed without a null check, unlike the description.
        context.childAsURIs(((JAXBObject)(_AuthenticationMechanismType)), "AuthenticationMechanismType");
        context.childAsURIs(((JAXBObject)(_CredentialInterface)), "CredentialInterface");
        context.endNamespaceDecls();
        // The identifier is written only when set, and onID registers it with the serializer
        // before its text is emitted. A conversion failure is passed to
        // Util.handlePrintConversionException instead of being thrown from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), ""); 
            } catch (Exception _x) {
                Util.handlePrintConversionException(this, _x, context);
            }
            context.endAttribute();
        }
        for (int i = 1; i > 0; i --) {
            if ((_Description)!= null) {
                context.childAsAttributes(((JAXBObject)(_Description)), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject)(_AuthenticationMechanismType)), "AuthenticationMechanismType");
        context.childAsAttributes(((JAXBObject)(_CredentialInterface)), "CredentialInterface");
        context.endAttributes();
        for (int i = 1; i > 0; i --) {
            if ((_Description)!= null) {
                context.childAsBody(((JAXBObject)(_Description)), "Description");
            }
        }
        context.childAsBody(((JAXBObject)(_AuthenticationMechanismType)), "AuthenticationMechanismType");
        context.childAsBody(((JAXBObject)(_CredentialInterface)), "CredentialInterface");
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

    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return AuthenticationMechanism.class;
    }

    /**
     * Deserializes the grammar only while the cached fragment is null, then wraps it in a new
     * REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 ""
            );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that unmarshals the authentication-mechanism element, its id attribute and its children.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AuthenticationMechanismImpl.this;
        }

        /**
         * Cases that neither return nor continue end with break and fall to the base-class handler
         * at the bottom. Element names are compared with ==, so the context must pass the same
         * interned String instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                // With no attribute and no description, the start tag of
                // authentication-mechanism-type runs like this: state 1 finds no attribute and
                // moves to 4, 4 sees no description and moves to 5, and 5 spawns the type child
                // that resumes at 6.
                switch (state) {
                    case  0 : 
                        if ((("authentication-mechanism" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 : 
                        // The attribute is consumed from the context's pushed attributes before
                        // any child is read, so the identifier is taken up even though no
                        // attribute events arrive.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 : 
                        if ((("description" == ___local)&&("" == ___uri))) {
                            // The spawned child takes over events until its element ends, then the
                            // machine resumes in state 5, the same state reached when the optional
                            // description is skipped.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 : 
                        if ((("authentication-mechanism-type" == ___local)&&("" == ___uri))) {
                            _AuthenticationMechanismType = ((AuthenticationMechanismTypeImpl) spawnChildFromEnterElement((AuthenticationMechanismTypeImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 : 
                        if ((("credential-interface" == ___local)&&("" == ___uri))) {
                            _CredentialInterface = ((CredentialInterfaceImpl) spawnChildFromEnterElement((CredentialInterfaceImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // State 8 means the element is finished, so this event belongs to the parent
                    // and is handed back to it.
                    case  8 : 
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores the value through addToIdTable and keeps whatever the table returns. A failing
         * conversion goes to handleParseConversionException instead of propagating.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // The optional description may be absent, so leaving state 4 skips ahead to 5
                    // and re-dispatches the same event.
                    case  4 : 
                        state = 5;
                        continue outer;
                    // Only the closing tag of authentication-mechanism ends the element;
                    // popAttributes undoes the push made in state 0.
                    case  7 : 
                        if ((("authentication-mechanism" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 : 
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute events drive states 1 to 3: a matching attribute start moves 1 to 2, its text
         * moves 2 to 3, and its end moves 3 to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 : 
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 : 
                        state = 5;
                        continue outer;
                    case  8 : 
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // Completes the attribute path from enterAttribute and handleText, leaving the
                    // machine ready for the description in state 4.
                    case  3 : 
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 : 
                        state = 5;
                        continue outer;
                    case  8 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in states other than 1, 2, 4 and 8 hits the default case and is dropped silently.
         * Any RuntimeException from the steps is routed to handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            outer:
            try {
                while (true) {
                    switch (state) {
                        case  1 : 
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value$ = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value$);
                                continue;
                            }
                            state = 4;
                            continue;
                        // State 2 is reached only after a matching enterAttribute, so this text is
                        // the attribute's value and becomes the identifier.
                        case  2 : 
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 : 
                            state = 5;
                            continue;
                        case  8 : 
                            revertToParentFromText(value);
                            return;
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
