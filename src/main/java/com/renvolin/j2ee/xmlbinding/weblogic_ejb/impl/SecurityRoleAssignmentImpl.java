/*
 * Binds the security-role-assignment XML element. Its child element objects live in one lazily
 * created list that is shared by getContent, serialization and the nested Unmarshaller.
 * serializeBody walks that list three times, once each for namespace declarations, attributes and
 * body, because the serializer takes those phases in that order. The Unmarshaller is a state
 * machine that appends each recognised child to the same list, so parsed children show up in
 * getContent in document order. The validator grammar is built on first use and cached in a static
 * field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.SecurityRoleAssignment;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SecurityRoleAssignmentImpl implements SecurityRoleAssignment, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child element objects in document order; null until first requested, and the serialize
     * methods treat null as an empty list.
     */
    protected ListImpl _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (SecurityRoleAssignment.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security-role-assignment";
    }

    /**
     * Creates the backing list on first access, so callers and the unmarshaller get the same list
     * instance from then on.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return _getContent();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityRoleAssignmentImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // A null list yields length 0, so none of the three loops run and an empty element with no
        // children is written.
        final int len__6 = ((_Content == null)? 0 :_Content.size());
        context.startElement("", "security-role-assignment");
        int idx__6 = 0;
        // First pass lets each child declare its namespace URIs before endNamespaceDecls closes
        // that phase; every entry must be a JAXBObject or the cast throws ClassCastException.
        while (idx__6 != len__6) {
            context.childAsURIs((((JAXBObject) _Content.get(idx__6++))), "Content");
        }
        context.endNamespaceDecls();
        idx__6 = 0;
        // Second pass, after namespaces are closed: children may add attributes to this start tag
        // before endAttributes ends it.
        while (idx__6 != len__6) {
            context.childAsAttributes((((JAXBObject) _Content.get(idx__6++))), "Content");
        }
        context.endAttributes();
        idx__6 = 0;
        // Third pass writes each child's own content inside the element, then endElement closes
        // it.
        while (idx__6 != len__6) {
            context.childAsBody((((JAXBObject) _Content.get(idx__6++))), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int len__7 = ((_Content == null)? 0 :_Content.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        final int len__8 = ((_Content == null)? 0 :_Content.size());
    }

    public Class getPrimaryInterface() {
        return (SecurityRoleAssignment.class);
    }

    /**
     * The grammar is deserialized on the first call only; each call then wraps the cached grammar
     * in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return ((DocumentDeclaration) new REDocumentDeclaration(schemaFragment));
    }

    /**
     * State machine that unmarshals a security-role-assignment element:
     * one role-name, then a principal-name, externally-defined or global-role,
     * then any further principal-name elements.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume the machine at startState instead of the state the plain
         * constructor leaves it in.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SecurityRoleAssignmentImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            // States: 0 before the start tag, 1 expecting role-name, 2 expecting one of
            // principal-name, externally-defined or global-role, 3 allowing more principal-name, 4
            // finished. Events matched by no case go to the superclass.
            switch (state) {
                case  0 :
                    // Names are compared by reference, so they match only when the parser passes
                    // the same String instances as these literals.
                    if (("security-role-assignment" == ___local)&&("" == ___uri)) {
                        // Attributes stay pushed until popAttributes runs on the matching end tag
                        // in leaveElement.
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("role-name" == ___local)&&("" == ___uri)) {
                        // A RoleNameImpl child consumes the role-name element; the 2 is the state
                        // this machine resumes in once that child finishes.
                        _getContent().add(((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 2, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    break;
                case  2 :
                    if (("principal-name" == ___local)&&("" == ___uri)) {
                        // All three choices resume in state 3. For example, role-name, then
                        // global-role, then principal-name goes 1 to 2 to 3 to 3, but a second
                        // global-role in state 3 matches nothing.
                        _getContent().add(((PrincipalNameImpl) spawnChildFromEnterElement((PrincipalNameImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    if (("externally-defined" == ___local)&&("" == ___uri)) {
                        _getContent().add(((ExternallyDefinedImpl) spawnChildFromEnterElement((ExternallyDefinedImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    if (("global-role" == ___local)&&("" == ___uri)) {
                        _getContent().add(((GlobalRoleImpl) spawnChildFromEnterElement((GlobalRoleImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("principal-name" == ___local)&&("" == ___uri)) {
                        _getContent().add(((PrincipalNameImpl) spawnChildFromEnterElement((PrincipalNameImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    break;
                case  4 :
                    // Once the element is closed, any further event belongs to the enclosing
                    // handler, so control passes back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    // The end tag is accepted only in state 3, that is after role-name and at
                    // least one of the state-2 children.
                    if (("security-role-assignment" == ___local)&&("" == ___uri)) {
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

        public void handleText(String value)
            throws SAXException
        {
            // Only state 4 handles text. In states 0 to 3 no case matches and there is no
            // superclass call, so text there is dropped. A RuntimeException while handing text
            // back goes to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
