/*
 * Binds the security-role-assignment element, which holds one RoleName and a list of principal
 * names, to and from XML. Reading goes through the inner Unmarshaller. It is a state machine
 * driven by SAX-style events that fills _RoleName and the principal list and spawns a child
 * handler for each nested element. Writing goes through serializeBody, which visits the same
 * children three times in the order the XMLSerializer needs: namespace URIs, then attributes, then
 * element bodies. The principal list is created lazily and shared by the getter, the unmarshaller
 * and the serializer.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RoleName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SecurityRoleAssignment;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

@SuppressWarnings("all")
public class SecurityRoleAssignmentImpl implements SecurityRoleAssignment, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds PrincipalNameImpl objects added by the unmarshaller or by callers through
     * getPrincipalName, and stays null until first requested.
     */
    protected ListImpl _PrincipalName;
    protected RoleName _RoleName;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Parsed validation grammar, built on the first createRawValidator call and then shared by
     * every instance through this static field.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (SecurityRoleAssignment.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "security-role-assignment";
    }

    /**
     * Creates the backing list on first use, so an element never read from XML still returns an
     * empty, writable list instead of null.
     */
    protected ListImpl _getPrincipalName() {
        if (_PrincipalName == null) {
            _PrincipalName = new ListImpl(new java.util.ArrayList());
        }
        return _PrincipalName;
    }

    /**
     * Returns the live list, so items a caller adds here are the same ones serializeBody later
     * writes.
     */
    public java.util.List getPrincipalName() {
        return this._getPrincipalName();
    }

    public RoleName getRoleName() {
        return _RoleName;
    }

    public void setRoleName(RoleName value) {
        _RoleName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityRoleAssignmentImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A list that was never created counts as empty, so serialization does not force it to be
        // allocated.
        int len = (_PrincipalName == null)? 0 : _PrincipalName.size();
        context.startElement("", "security-role-assignment");
        // Each pass needs its own index starting at zero. With two principals, the URI pass and
        // the attribute pass each walk indices 0 and 1 through copies, and the body pass then
        // reuses idx itself.
        int idx_0 = idx;
        // In every pass the role name goes before the principals, matching the order the
        // unmarshaller accepts them in.
        context.childAsURIs(((JAXBObject) _RoleName), "RoleName");
        for (; idx_0!= len; idx_0 ++) {
            context.childAsURIs(((JAXBObject) _PrincipalName.get(idx_0)), "PrincipalName");
        }
        // Namespace declarations must be closed before attributes, and attributes before body
        // content, which is why the three loops run separately rather than as one.
        context.endNamespaceDecls();
        int idx_1 = idx;
        context.childAsAttributes(((JAXBObject) _RoleName), "RoleName");
        for (; idx_1!= len; idx_1 ++) {
            context.childAsAttributes(((JAXBObject) _PrincipalName.get(idx_1)), "PrincipalName");
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RoleName), "RoleName");
        for (; idx!= len; idx ++) {
            context.childAsBody(((JAXBObject) _PrincipalName.get(idx)), "PrincipalName");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_PrincipalName == null)? 0 : _PrincipalName.size();

    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_PrincipalName == null)? 0 : _PrincipalName.size();

    }

    public Class getPrimaryInterface() {
        return (SecurityRoleAssignment.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // Each call returns a fresh declaration that wraps the shared grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Starts the handler at the given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing SecurityRoleAssignmentImpl that this handler fills.
         */
        public Object owner() {
            return (SecurityRoleAssignmentImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop body runs once. Every branch either returns or breaks out to the superclass
            // call, which receives any event the current state does not expect.
            outer : while (true) {
                switch (state) {
                    // State 1 follows the opening tag. Only role-name is accepted here, and its
                    // child handler resumes this one in state 2.
                    case  1 :
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            _RoleName = ((RoleNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RoleNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // At least one principal-name must follow the role name, and the first one
                    // moves the state to 3.
                    case  2 :
                        if ((("principal-name" == ___local)&&("" == ___uri))) {
                            _getPrincipalName().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PrincipalNameImpl)(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PrincipalNameImpl.class), 3, ___uri, ___local, ___qname, __atts))));
                            return ;
                        }
                        break;
                    // In state 3 further principal-name elements keep the state at 3, so any
                    // number after the first are appended in document order.
                    case  3 :
                        if ((("principal-name" == ___local)&&("" == ___uri))) {
                            _getPrincipalName().add(((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PrincipalNameImpl)(spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PrincipalNameImpl.class), 3, ___uri, ___local, ___qname, __atts))));
                            return ;
                        }
                        break;
                    // State 4 means this element is finished, so every event is handed back to the
                    // parent handler.
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if ((("security-role-assignment" == ___local)&&("" == ___uri))) {
                            // The opening tag's attributes are kept on the context until the
                            // matching end tag pops them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  3 :
                        // The closing tag is accepted only in state 3, after the role name and at
                        // least one principal name. A closing tag in state 1 or 2 reaches the
                        // superclass instead.
                        if ((("security-role-assignment" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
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
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Only state 4 passes text on; text arriving in states 0 to 3 matches no branch and is
            // discarded.
            try {
                switch (state) {
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
