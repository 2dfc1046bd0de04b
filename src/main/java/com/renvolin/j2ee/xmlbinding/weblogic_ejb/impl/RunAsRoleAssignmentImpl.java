/*
 * Binds the run-as-role-assignment element, which holds a role-name child followed by a
 * run-as-principal-name child. serializeBody writes both children in that order in each of the
 * serializer's passes. The inner Unmarshaller enforces the same order with states 0 to 4: the
 * start tag, role-name, run-as-principal-name, and then the end tag. After that, events go back to
 * the parent handler. Each child is parsed by a handler spawned from here, and the resulting
 * objects are kept in _RoleName and _RunAsPrincipalName.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.RoleName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.RunAsPrincipalName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.RunAsRoleAssignment;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunAsRoleAssignmentImpl
    implements RunAsRoleAssignment, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled from the second child during unmarshalling. serializeBody casts it to JAXBObject, so
     * a value passed to setRunAsPrincipalName must also be one, as RunAsPrincipalNameImpl is, or
     * serialization fails with a ClassCastException.
     */
    protected RunAsPrincipalName _RunAsPrincipalName;
    /**
     * Filled from the first child; the same JAXBObject cast in serializeBody applies to values
     * given to setRoleName.
     */
    protected RoleName _RoleName;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    private static final String fixedContext = "";
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (RunAsRoleAssignment.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "run-as-role-assignment";
    }

    public RunAsPrincipalName getRunAsPrincipalName() {
        return _RunAsPrincipalName;
    }

    public void setRunAsPrincipalName(RunAsPrincipalName value) {
        _RunAsPrincipalName = value;
    }

    public RoleName getRoleName() {
        return _RoleName;
    }

    public void setRoleName(RoleName value) {
        _RoleName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunAsRoleAssignmentImpl.Unmarshaller(context);
    }

    /**
     * Each child is visited in three passes, for namespace URIs, attributes and body, and each
     * pass comes before its matching end call. RoleName precedes RunAsPrincipalName in every pass,
     * so the output order is the one the Unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "run-as-role-assignment");
        context.childAsURIs(((JAXBObject) _RoleName), "RoleName");
        context.childAsURIs(((JAXBObject) _RunAsPrincipalName), "RunAsPrincipalName");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _RoleName), "RoleName");
        context.childAsAttributes(((JAXBObject) _RunAsPrincipalName), "RunAsPrincipalName");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RoleName), "RoleName");
        context.childAsBody(((JAXBObject) _RunAsPrincipalName), "RunAsPrincipalName");
        context.endElement();
    }

    /**
     * Empty because the element declares no attributes of its own.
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
        return (RunAsRoleAssignment.class);
    }

    /**
     * Deserializes the grammar only while the static cache is empty and builds a new
     * REDocumentDeclaration on each call.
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
            super(context, "-----");
        }

        /**
         * Runs the public constructor and then overwrites state; for example, startState 2 means
         * role-name was already read and run-as-principal-name comes next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Hands the base handler the enclosing instance whose fields this handler fills.
         */
        public Object owner() {
            return (RunAsRoleAssignmentImpl.this);
        }

        /**
         * Each state accepts exactly one element name: state 0 the run-as-role-assignment start
         * tag, state 1 role-name, state 2 run-as-principal-name. Names are compared with ==, so
         * they must be the same String instances as the literals. A name that does not fit the
         * current state falls to the base class, and state 4 gives the event back to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        if (((fixedContext == ___uri)&&("role-name" == ___local))) {
                            // name match --> go to state 2
                            _RoleName = ((RoleNameImpl) spawnChildFromEnterElement((RoleNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            break;
                        }
                    case  0 :
                        // SEQUENCE STATE
                        if (((fixedContext == ___uri)&&("run-as-role-assignment" == ___local))) {
                            // name match --> go to state 1
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        } else {
                            break;
                        }
                    case  2 :
                        if (((fixedContext == ___uri)&&("run-as-principal-name" == ___local))) {
                            // name match --> go to state 3
                            _RunAsPrincipalName = ((RunAsPrincipalNameImpl) spawnChildFromEnterElement((RunAsPrincipalNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            break;
                        }
                    case  4 :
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
         * Matches the end tag only in state 3, after both children; popAttributes pairs with the
         * push made in state 0. In state 4 the end tag belongs to an enclosing element and goes
         * back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        if (((fixedContext == ___uri)&&("run-as-role-assignment" == ___local))) {
                            context.popAttributes();
                            // leaving "run-as-role-assignment"
                            state = 4;
                            return ;
                        } else {
                            break;
                        }
                    case  4 :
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
         * No attribute is matched by this element: state 4 reverts to the parent, other states
         * defer to the base class, and leaveAttribute follows the same rule.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  4 :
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
                    case  4 :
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
         * The element has no text of its own, so text is acted on only in state 4, by passing it
         * to the parent; text in any earlier state does nothing. A RuntimeException goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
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
