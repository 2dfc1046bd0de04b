/*
 * Reads and writes a resource-principal element as one resource-username child followed by one
 * resource-password child, kept in the two fields. serializeBody walks both children three times,
 * first for namespace URIs, then for attributes, then for bodies, so each phase of the start tag
 * is complete before any content is written. The inner Unmarshaller accepts the children only in
 * username-then-password order. It creates each child's handler through spawnChildFromEnterElement
 * and stores the returned object in the matching field. The schema grammar is static, shared
 * across instances and built on the first validation.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePassword;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePrincipal;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourceUsername;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResourcePrincipalImpl implements ResourcePrincipal, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The fields are typed by interface, but serializeBody casts both to JAXBObject, so any value
     * set through the setters must also be a JAXBObject or serialization fails with a
     * ClassCastException.
     */
    protected ResourceUsername _ResourceUsername;
    protected ResourcePassword _ResourcePassword;

    public static final java.lang.Class version = JAXBVersion.class;
    private static com.sun.msv.grammar.Grammar schemaFragment;


    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ResourcePrincipal.class;
    }

    /**
     * Must agree with the "resource-principal" literals that serializeBody and the Unmarshaller
     * use for this element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "resource-principal";
    }

    public ResourceUsername getResourceUsername() {
        return _ResourceUsername;
    }

    public void setResourceUsername(ResourceUsername value) {
        _ResourceUsername = value;
    }

    public ResourcePassword getResourcePassword() {
        return _ResourcePassword;
    }

    public void setResourcePassword(ResourcePassword value) {
        _ResourcePassword = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePrincipalImpl.Unmarshaller(context);
    }

    /**
     * Each child is visited in three passes: childAsURIs before endNamespaceDecls,
     * childAsAttributes before endAttributes, and childAsBody after both, which keeps each
     * start-tag phase whole before content begins. Username comes before password in every pass,
     * matching the order the Unmarshaller requires when reading.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "resource-principal");
        context.childAsURIs(((JAXBObject) _ResourceUsername), "ResourceUsername");
        context.childAsURIs(((JAXBObject) _ResourcePassword), "ResourcePassword");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ResourceUsername), "ResourceUsername");
        context.childAsAttributes(((JAXBObject) _ResourcePassword), "ResourcePassword");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ResourceUsername), "ResourceUsername");
        context.childAsBody(((JAXBObject) _ResourcePassword), "ResourcePassword");
        context.endElement();
    }

    /**
     * Empty because the children's URI and attribute passes are made from serializeBody, inside
     * this element's own start tag.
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
        return (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePrincipal.class);
    }

    /**
     * The grammar is deserialized once into the static field and reused afterwards; every call
     * returns a fresh declaration that wraps the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""
                +""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the resource-principal start tag, 1 for the resource-username child, 2
     * for the resource-password child, 3 for the closing tag, and 4 hands every further event back
     * to the parent. States 2 and 3 are never assigned directly in this class; they come only from
     * the number passed to spawnChildFromEnterElement.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            // Runs the public constructor first and then overrides its state with the one
            // supplied.
            this(context);
            state = startState;
        }

        public Object owner() {
            return com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePrincipalImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if ((("resource-principal" == ___local)&&("" == ___uri))) {
                        // Passes false, where the password handler passes true; these attributes
                        // are popped again on the matching end tag in state 3.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if ((("resource-username" == ___local)&&("" == ___uri))) {
                        // Hands over the child class, the follow-on state 2 and the original
                        // event, then casts the result to the implementation type before storing
                        // it. For example, with <resource-principal><resource-username>, the outer
                        // tag moves 0 to 1 and this branch then runs for the username tag.
                        _ResourceUsername = ((ResourceUsernameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourceUsernameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  2 :
                    if ((("resource-password" == ___local)&&("" == ___uri))) {
                        // Reachable only from state 2, so a password element that comes before a
                        // username is not matched here and goes to the base class.
                        _ResourcePassword = ((ResourcePasswordImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.ResourcePasswordImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  4 :
                    // After the closing tag, element events belong to the parent, so they are
                    // passed back.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    // The end tag is matched only in state 3, after both children; closing
                    // earlier, for example after only a username, arrives in state 2 and reaches
                    // the base class.
                    if ((("resource-principal" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String ___value)
            throws SAXException
        {
            try {
                // Only state 4 handles text, by passing it to the parent; any text in states 0 to
                // 3 is dropped without reaching the base class.
                switch (state) {
                    case  4 :
                        revertToParentFromText(___value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(___value, e);
            }
        }

    }

}
