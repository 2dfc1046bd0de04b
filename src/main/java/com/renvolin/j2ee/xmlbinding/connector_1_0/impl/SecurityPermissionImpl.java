/*
 * Binds the security-permission XML element, which holds an optional description, a required
 * security-permission-spec and an optional id. It writes the element back out as XML and reads it
 * in from SAX-style events. Writing goes through serializeBody, which makes three passes over the
 * children against one XMLSerializer, for namespace URIs, then attributes, then body content.
 * Reading is done by the inner Unmarshaller, a state machine that the unmarshalling context drives
 * with element, attribute and text events. It fills the same fields the setters write and hands
 * each child element to that child's own handler. Validation builds a declaration from a grammar
 * that is cached in a static field after first use.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.Description;
import com.renvolin.j2ee.xmlbinding.connector_1_0.SecurityPermission;
import com.renvolin.j2ee.xmlbinding.connector_1_0.SecurityPermissionSpec;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SecurityPermissionImpl implements SecurityPermission, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject{
    /**
     * Set during unmarshalling once the required child element has been read; serializeBody writes
     * it without a null check.
     */
    protected SecurityPermissionSpec _SecurityPermissionSpec;
    protected Description _Description;
    /**
     * Registered with the unmarshalling context's ID table when read, and passed through onID when
     * written, so other objects can refer to this element by it.
     */
    protected java.lang.String _Id;
    /**
     * Points at the binding's version marker class.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.connector_1_0.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.connector_1_0.SecurityPermission.class);
    }

    /**
     * The empty namespace matches the empty-URI checks the unmarshaller makes before it accepts
     * this element.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "security-permission";
    }

    public SecurityPermissionSpec getSecurityPermissionSpec() {
        return _SecurityPermissionSpec;
    }

    public void setSecurityPermissionSpec(SecurityPermissionSpec value) {
        _SecurityPermissionSpec = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityPermissionImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs the namespace, attribute and body passes in this order, closing each
     * with its end call. Each child therefore appears once per pass, in the same order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "security-permission");
        // This loop runs at most once: i starts at 1 and drops to 0 after the first pass, and a
        // null description skips it. It is an optional write.
        for (int i = 1; (i >0)&&(_Description!= null); (i)--) {
            context.childAsURIs(((JAXBObject)_Description), "Description");
        }
        context.childAsURIs(((JAXBObject) _SecurityPermissionSpec), "SecurityPermissionSpec");
        // Closes the namespace pass; attributes may only follow after this point.
        context.endNamespaceDecls();
        // The id attribute is written only when an id is set.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID gives the serializer the id for this object before it is written as text. A
                // failed conversion goes to Util instead of stopping the write.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 1; (i >0)&&(_Description!= null); (i)--) {
            context.childAsAttributes(((JAXBObject)_Description), "Description");
        }
        context.childAsAttributes(((JAXBObject) _SecurityPermissionSpec), "SecurityPermissionSpec");
        // Closes the attribute pass, so the body content written next becomes the element's
        // children.
        context.endAttributes();
        for (int i = 1; (i >0)&&(_Description!= null); (i)--) {
            context.childAsBody(((JAXBObject)_Description), "Description");
        }
        context.childAsBody(((JAXBObject) _SecurityPermissionSpec), "SecurityPermissionSpec");
        // Closes the start tag opened at the top of this method.
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's own tag and attributes itself, so a
     * parent's attribute and URI passes add nothing here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.connector_1_0.SecurityPermission.class);
    }

    private static final java.lang.String _grammar = "";
    /**
     * Null until createRawValidator first runs, then reused by every later call.
     */
    private static Grammar schemaFragment = null;

    /**
     * Deserializes the grammar on the first call only. Each call still wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(_grammar);
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 reads the id attribute, 2 and 3 take the id delivered
     * as separate attribute events, 4 allows an optional description, 5 requires the spec, 6 waits
     * for the end tag, and 7 hands control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (SecurityPermissionImpl.this);
        }

        /**
         * Element names are compared with ==, so the parser must pass the same interned String
         * instances as the literals. Events that match no state fall through to the base handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A continue retries the same event in the new state. This lets an event that ends an
            // optional part also start the next part.
            OUTER: while (true) {
                switch (state) {
                    case  0 :
                        if (("security-permission" == ___local)&&("" == ___uri)) {
                            // Pushes the element's attributes so state 1 can look up and consume
                            // the id. The end-tag case in leaveElement pops them again.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // A missing id attribute is allowed; either way the parse moves on to the
                        // children.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue OUTER;

                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over this element. When it finishes, parsing
                            // resumes here in state 5, which is why 5 is passed in.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No description here, so the same event is tried as the required spec.
                        state = 5;
                        continue OUTER;

                    case  5 :
                        if (("security-permission-spec" == ___local)&&("" == ___uri)) {
                            // After the spec child finishes, parsing resumes in state 6 and waits
                            // for this element's end tag.
                            _SecurityPermissionSpec = ((SecurityPermissionSpecImpl) spawnChildFromEnterElement((SecurityPermissionSpecImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  7 :
                        // This element has already closed, so the event belongs to the parent and
                        // is passed on to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                // Adding the value to the context's ID table is what lets references to this id
                // resolve. Conversion failures are reported through the handler, not thrown from
                // here.
                _Id = ((java.lang.String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            OUTER: while (true) {
                switch (state) {
                    // An end tag seen while still in state 1 means there were no children. The id
                    // lookup still runs before the event moves on through states 4 and 5.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue OUTER;

                    case  6 :
                        if (("security-permission" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the start tag was read, keeping the
                            // context's attribute stack balanced.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    // A missing description is skipped. Any end tag other than this element's own
                    // in state 5 is left to the base handler.
                    case  4 :
                        state = 5;
                        continue OUTER;

                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            OUTER: while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to state 2, where its text value is expected.
                        // Any other attribute skips the id and goes on toward the children.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue OUTER;
                    case  4 :
                        state = 5;
                        continue OUTER;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // States 2, 3, 5 and 6 give attribute starts to the base handler.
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
            OUTER: while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue OUTER;

                    // Ends the id attribute delivered as separate events and moves on to the
                    // optional description.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue OUTER;

                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                OUTER: while (true) {
                    switch (state) {
                        // Text in state 2 is the id attribute's value, stored as the id. State 3
                        // then waits for the attribute to end.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        // Text before any child first settles the id, then steps through 4 to 5.
                        // There it falls to the base handler, since neither child is text.
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                            } else {
                                state = 4;
                            }
                            continue OUTER;

                        case  4 :
                            state = 5;
                            continue OUTER;

                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        default:
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed to the base handler's text error
                // hook together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
