/*
 * Binds a security element that holds an optional realm-name child followed by any number of
 * security-role-assignment children; these are stored in _RealmName and in a list that is created
 * on first use. The inner Unmarshaller walks states: 0 accepts the start tag, 1 may take
 * realm-name, 2 may take the first role assignment, 3 takes further assignments or the end tag,
 * and 4 means finished, so events go back to the parent. When an event does not fit state 1 or 2,
 * the handler steps forward and re-examines the same event, which is how the optional parts are
 * skipped. Child elements are parsed by spawned child handlers. serializeBody walks the children
 * in three passes: namespace URIs, attributes, then body.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RealmName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Security;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SecurityImpl implements Security, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * May stay null if nothing touches it; the serialization methods count a null list as zero
     * entries.
     */
    protected ListImpl _SecurityRoleAssignment;
    /**
     * Stays null when the document has no realm-name child.
     */
    protected RealmName _RealmName;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SecurityImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The labelled loop lets a state fall forward to the next state and retry the same
            // event without recursion.
            WHILE:
                while (true) {
                    switch (state) {
                        case  0 :
                            if (___local == "security") {
                                if (___uri == "") {
                                    context.pushAttributes(__atts, false);
                                    state = 1;
                                    return ;
                                }
                            }
                            break WHILE;
                        case  4 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  1 :
                            if (___local == "realm-name") {
                                if (___uri == "") {
                                    // A RealmNameImpl handler parses the child element. When that
                                    // child finishes, this handler resumes in state 2, so a second
                                    // realm-name is refused: in state 2 it matches nothing, moves
                                    // to state 3, matches nothing again, and reaches super.
                                    _RealmName = ((RealmNameImpl) spawnChildFromEnterElement((RealmNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                    return ;
                                }
                            }
                            // Example: if the first child is security-role-assignment, the handler
                            // steps 1 to 2 and the same event is matched in case 2.
                            state = 2;
                            continue WHILE;
                        case  2 :
                            if (___local == "security-role-assignment") {
                                if (___uri == "") {
                                    // The child resumes this handler in state 3, so any further
                                    // assignments are matched by case 3.
                                    _getSecurityRoleAssignment().add(((SecurityRoleAssignmentImpl) spawnChildFromEnterElement((SecurityRoleAssignmentImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                }
                            }
                            state = 3;
                            continue WHILE;
                        case  3 :
                            // State 3 returns to itself after each assignment, which allows any
                            // number of them.
                            if (___local == "security-role-assignment") {
                                if (___uri == "") {
                                    _getSecurityRoleAssignment().add(((SecurityRoleAssignmentImpl) spawnChildFromEnterElement((SecurityRoleAssignmentImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                }
                            }
                            // Unmatched elements in state 3 leave the switch and the loop and are
                            // passed to super.
                            break;
                    }
                    break;
                }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            WHILE:
                while (true) {
                    // States 1 and 2 advance on an end tag, so a security element with optional
                    // children missing still closes. For an empty security element the handler
                    // goes from state 0 to 1 on the start tag, then 1, 2, 3 on the end tag, and
                    // pops there.
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue WHILE;
                        case  2 :
                            state = 3;
                            continue WHILE;
                        case  4 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  3 :
                            if (___local == "security") {
                                if (___uri == "") {
                                    // Pops the attributes pushed at state 0 and marks the element
                                    // complete.
                                    context.popAttributes();
                                    state = 4;
                                    return ;
                                }
                            }
                            break WHILE;
                    }
                    break;
                }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            WHILE:
                while (true) {
                    // Attribute events also skip states 1 and 2 forward. Events in state 0 or 3
                    // match no case and go to super.
                    switch (state) {
                        case  4 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  1 :
                            state = 2;
                            continue WHILE;
                        case  2 :
                            state = 3;
                            continue WHILE;
                    }
                    break;
                }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            WHILE:
                while (true) {
                    switch (state) {
                        case  4 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  1 :
                            state = 2;
                            continue WHILE;
                        case  2 :
                            state = 3;
                            continue WHILE;
                    }
                    break;
                }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                WHILE:
                    while (true) {
                        // Text is never stored. States 1 and 2 advance to 3, where no case
                        // matches, so the text is dropped.
                        switch (state) {
                            case  4 :
                                revertToParentFromText(value);
                                return ;
                            case  1 :
                                state = 2;
                                continue WHILE;
                            case  2 :
                                state = 3;
                                continue WHILE;
                        }
                        break;
                    }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    public static final Class version = JAXBVersion.class;

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security";
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Security.class;
    }

    /**
     * Creates the list once and returns the same instance on every later call.
     */
    protected ListImpl _getSecurityRoleAssignment() {
        if (_SecurityRoleAssignment == null) {
            _SecurityRoleAssignment = new ListImpl(new ArrayList());
        }
        return _SecurityRoleAssignment;
    }

    /**
     * Returns the live list itself, so entries a caller adds are the ones serializeBody later
     * writes.
     */
    public List getSecurityRoleAssignment() {
        return _getSecurityRoleAssignment();
    }

    public RealmName getRealmName() {
        return _RealmName;
    }

    public void setRealmName(RealmName value) {
        _RealmName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx1 is the starting index and len1 the list size, with a null list counted as 0.
        int idx1 = 0;
        int len1;
        len1 = ((_SecurityRoleAssignment == null)?0 :_SecurityRoleAssignment.size());
        context.startElement("", "security");
        {
            // Each pass copies idx1 into a fresh idx0, so all three passes start at the first
            // assignment.
            int idx0 = idx1;
            // len0 of 1 caps the realm-name output at one call per pass, and none when it is null.
            int len0 = 1;
            while ((len0 > 0) && (_RealmName!= null)) {
                // Example: with a realm name and two assignments, each of the three passes makes
                // three child calls, realm name first, then both assignments in list order.
                context.childAsURIs(((JAXBObject) _RealmName), "RealmName");
                len0 -= 1;
            }
            while (idx0 != len1) {
                context.childAsURIs(((JAXBObject) _SecurityRoleAssignment.get(idx0 ++)), "SecurityRoleAssignment");
            }
        }
        // Namespace declarations must be closed after the URI pass and before the attribute pass.
        context.endNamespaceDecls();
        {
            int idx0 = idx1;
            int len0 = 1;
            while ((len0 > 0) && (_RealmName!= null)) {
                context.childAsAttributes(((JAXBObject) _RealmName), "RealmName");
                len0 -= 1;
            }
            while (idx0 != len1) {
                context.childAsAttributes(((JAXBObject) _SecurityRoleAssignment.get(idx0 ++)), "SecurityRoleAssignment");
            }
        }
        // Attributes are closed before any child body content is written.
        context.endAttributes();
        {
            int idx0 = idx1;
            int len0 = 1;
            while ((len0 > 0) && (_RealmName!= null)) {
                context.childAsBody(((JAXBObject) _RealmName), "RealmName");
                len0 -= 1;
            }
            while (idx0 != len1) {
                context.childAsBody(((JAXBObject) _SecurityRoleAssignment.get(idx0 ++)), "SecurityRoleAssignment");
            }
        }
        context.endElement();
    }

    /**
     * Contributes nothing: this element has no attributes of its own, and the children's
     * attributes are written from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        len1 = ((_SecurityRoleAssignment == null)?0 :_SecurityRoleAssignment.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        len1 = ((_SecurityRoleAssignment == null)?0 :_SecurityRoleAssignment.size());
    }

    public Class getPrimaryInterface() {
        return (Security.class);
    }

    /**
     * Loaded on the first createRawValidator call and reused by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Each call wraps the shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
