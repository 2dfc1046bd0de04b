/*
 * Holds the contents of a weblogic-ejb-jar root element in the empty namespace and converts it in
 * both directions. Reading runs through the inner Unmarshaller, a numbered state machine. It takes
 * SAX events in a fixed child order, creates a child object for each matching element and stores
 * it straight into the outer object's fields. Writing runs through serializeBody, which walks the
 * same fields in the same order three times: once for namespace URIs, once for attributes and once
 * for body content. Repeated children live in lists that are created only on first access, so both
 * directions treat a null list as empty.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.Description;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EnableBeanClassRedeploy;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.IdempotentMethods;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.SecurityPermission;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.WeblogicEjbJar;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Exposes the public WeblogicEjbJar view and adds the runtime contracts for element naming,
 * unmarshalling, serializing and validation. Single-valued children are plain typed fields.
 * Repeated children are ListImpl fields over an ArrayList.
 */
public class WeblogicEjbJarImpl implements WeblogicEjbJar, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Repeated children stay null until a _get method, a public list getter or the unmarshaller
     * first needs them. Serialization reads a null list as zero items, so an untouched list and an
     * empty one produce the same output.
     */
    protected ListImpl _WeblogicEnterpriseBean;
    protected ListImpl _RunAsRoleAssignment;
    /**
     * Single-valued children are null when the element was never read or set. In that case
     * serializeBody writes nothing for them in any of its three passes.
     */
    protected IdempotentMethods _IdempotentMethods;
    protected Description _Description;
    protected ListImpl _TransactionIsolation;
    protected ListImpl _DisableWarning;
    protected EnableBeanClassRedeploy _EnableBeanClassRedeploy;
    protected ListImpl _SecurityRoleAssignment;
    protected SecurityPermission _SecurityPermission;
    /**
     * Class initialization resolves the JAXBVersion class literal, so that class must be loadable
     * for this one to initialize.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * One grammar is shared by every instance. It is built on the first createRawValidator call
     * and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    

    /**
     * Returns the same class as getPrimaryInterface. Because it is static, it needs no instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (WeblogicEjbJar.class);
    }

    /**
     * Together with the next method, this names the element: local name weblogic-ejb-jar in the
     * empty namespace. The unmarshaller matches the same pair in state 0, and serializeBody writes
     * it with startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "weblogic-ejb-jar";
    }   

    /**
     * Creates the backing list on the first call, so later calls and the unmarshaller all add to
     * one instance. The public getter returns this same live list, so items added through it are
     * written by serializeBody.
     */
    protected ListImpl _getWeblogicEnterpriseBean() {
        if (_WeblogicEnterpriseBean == null) {
            _WeblogicEnterpriseBean = new ListImpl(new ArrayList());
        }
        return _WeblogicEnterpriseBean;
    }

    /**
     * Never returns null; the list is created here if it does not exist yet.
     */
    public java.util.List getWeblogicEnterpriseBean() {
        return _getWeblogicEnterpriseBean();
    }

    /**
     * Uses the same lazy creation as the bean list, so the first caller decides when the list
     * exists.
     */
    protected ListImpl _getRunAsRoleAssignment() {
        if (_RunAsRoleAssignment == null) {
            _RunAsRoleAssignment = new ListImpl(new ArrayList());
        }
        return _RunAsRoleAssignment;
    }

    public java.util.List getRunAsRoleAssignment() {
        return _getRunAsRoleAssignment();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.IdempotentMethods getIdempotentMethods() {
        return _IdempotentMethods;
    }

    /**
     * Replaces any earlier value. Passing null removes the element from later output.
     */
    public void setIdempotentMethods(IdempotentMethods value) {
        _IdempotentMethods = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Lazily created like the other list fields, and filled by the unmarshaller in states 6 and 7.
     */
    protected ListImpl _getTransactionIsolation() {
        if (_TransactionIsolation == null) {
            _TransactionIsolation = new ListImpl(new ArrayList());
        }
        return _TransactionIsolation;
    }

    public java.util.List getTransactionIsolation() {
        return _getTransactionIsolation();
    }

    /**
     * Lazily created. The unmarshaller fills it in states 9 and 10, the last children before the
     * root closes.
     */
    protected ListImpl _getDisableWarning() {
        if (_DisableWarning == null) {
            _DisableWarning = new ListImpl(new ArrayList());
        }
        return _DisableWarning;
    }

    public java.util.List getDisableWarning() {
        return _getDisableWarning();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.EnableBeanClassRedeploy getEnableBeanClassRedeploy() {
        return _EnableBeanClassRedeploy;
    }

    public void setEnableBeanClassRedeploy(EnableBeanClassRedeploy value) {
        _EnableBeanClassRedeploy = value;
    }

    /**
     * Lazily created. The unmarshaller fills it in states 3 and 4, between the beans and the
     * run-as assignments.
     */
    protected ListImpl _getSecurityRoleAssignment() {
        if (_SecurityRoleAssignment == null) {
            _SecurityRoleAssignment = new ListImpl(new ArrayList());
        }
        return _SecurityRoleAssignment;
    }

    public java.util.List getSecurityRoleAssignment() {
        return _getSecurityRoleAssignment();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.SecurityPermission getSecurityPermission() {
        return _SecurityPermission;
    }

    public void setSecurityPermission(SecurityPermission value) {
        _SecurityPermission = value;
    }

    /**
     * Returns a new inner handler bound to this instance. Every child it parses is therefore
     * written into this object's fields rather than into a separate result.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEjbJarImpl.Unmarshaller(context);
    }

    /**
     * Writes the children in the same order the unmarshaller accepts them: description, beans,
     * security-role assignments, run-as assignments, security-permission, transaction-isolation,
     * idempotent-methods, enable-bean-class-redeploy, disable-warning. The sequence runs three
     * times, separated by endNamespaceDecls and endAttributes. Every child therefore declares its
     * namespace URIs first, then adds attributes to the open start tag, then writes its body.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list gets a start index and a length fixed before any output. A null list gets
        // length 0, so its loops run zero times. Every loop below stops at the size read here.
        int idx1 = 0;
        int len1 = 0;
        if (_WeblogicEnterpriseBean == null) {
            len1 = 0;
        } else {
            len1 = _WeblogicEnterpriseBean.size();
        }
        int idx2 = 0;
        int len2 = 0;
        if (_RunAsRoleAssignment == null) {
            len2 = 0;
        } else {
            len2 = _RunAsRoleAssignment.size();
        }
        int idx5 = 0;
        int len5 = 0;
        if (_TransactionIsolation == null) {
            len5 = 0;
        } else {
            len5 = _TransactionIsolation.size();
        }
        int idx6 = 0;
        int len6 = 0;
        if (_DisableWarning == null) {
            len6 = 0;
        } else {
            len6 = _DisableWarning.size();
        }
        int idx8 = 0;
        int len8 = 0;
        if (_SecurityRoleAssignment == null) {
            len8 = 0;
        } else {
            len8 = _SecurityRoleAssignment.size();
        }
        // Opens the root element before any child contributes namespaces or attributes to it.
        context.startElement("", "weblogic-ejb-jar");
        // The URI pass works on copies of the start indexes, so the later passes still begin each
        // list at 0. For example, with two beans idx_0 goes from 0 to 2 here while idx1 stays 0.
        int idx_0 = idx1;
        int idx_1 = idx2;
        int idx_3 = idx6;
        int idx_6 = idx8;
        int idx_7 = idx5;
        // The do-while(false) body runs once, and break only leaves that block, so this is a
        // single null check.
        do {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
                break;
            }
        } while (false);
        // The index counts up from 0 to the fixed length. A list of 3 yields items 0, 1 and 2,
        // each cast to JAXBObject.
        while (idx_0!= len1) {
            context.childAsURIs(((JAXBObject) _WeblogicEnterpriseBean.get(idx_0++)), "WeblogicEnterpriseBean");
        }
        while (idx_6!= len8) {
            context.childAsURIs(((JAXBObject) _SecurityRoleAssignment.get(idx_6++)), "SecurityRoleAssignment");
        }
        while (idx_1!= len2) {
            context.childAsURIs(((JAXBObject) _RunAsRoleAssignment.get(idx_1++)), "RunAsRoleAssignment");
        }
        do {
            if (_SecurityPermission!= null) {
                context.childAsURIs(((JAXBObject) _SecurityPermission), "SecurityPermission");
                break;
            }
        } while (false);
        while (idx_7!= len5) {
            context.childAsURIs(((JAXBObject) _TransactionIsolation.get(idx_7++)), "TransactionIsolation");
        }
        do {
            if (_IdempotentMethods!= null) {
                context.childAsURIs(((JAXBObject) _IdempotentMethods), "IdempotentMethods");
                break;
            }
        } while (false);
        do {
            if (_EnableBeanClassRedeploy!= null) {
                context.childAsURIs(((JAXBObject) _EnableBeanClassRedeploy), "EnableBeanClassRedeploy");
                break;
            }
        } while (false);
        while (idx_3!= len6) {
            context.childAsURIs(((JAXBObject) _DisableWarning.get(idx_3++)), "DisableWarning");
        }
        // Closes the namespace-declaration phase. The next pass adds the children's attributes to
        // the still-open start tag.
        context.endNamespaceDecls();
        // Takes fresh copies of the untouched start indexes for the attribute pass.
        int idx_13 = idx1;
        int idx_14 = idx2;
        int idx_16 = idx6;
        int idx_19 = idx8;
        int idx_20 = idx5;
        do {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
                break;
            }
        } while (false);
        while (idx_13!= len1) {
            context.childAsAttributes(((JAXBObject) _WeblogicEnterpriseBean.get(idx_13++)), "WeblogicEnterpriseBean");
        }
        while (idx_19!= len8) {
            context.childAsAttributes(((JAXBObject) _SecurityRoleAssignment.get(idx_19++)), "SecurityRoleAssignment");
        }
        while (idx_14!= len2) {
            context.childAsAttributes(((JAXBObject) _RunAsRoleAssignment.get(idx_14++)), "RunAsRoleAssignment");
        }
        do {
            if (_SecurityPermission!= null) {
                context.childAsAttributes(((JAXBObject) _SecurityPermission), "SecurityPermission");
                break;
            }
        } while (false);
        while (idx_20!= len5) {
            context.childAsAttributes(((JAXBObject) _TransactionIsolation.get(idx_20++)), "TransactionIsolation");
        }
        do {
            if (_IdempotentMethods!= null) {
                context.childAsAttributes(((JAXBObject) _IdempotentMethods), "IdempotentMethods");
                break;
            }
        } while (false);
        do {
            if (_EnableBeanClassRedeploy!= null) {
                context.childAsAttributes(((JAXBObject) _EnableBeanClassRedeploy), "EnableBeanClassRedeploy");
                break;
            }
        } while (false);
        while (idx_16!= len6) {
            context.childAsAttributes(((JAXBObject) _DisableWarning.get(idx_16++)), "DisableWarning");
        }
        // Closes the start tag. The original idx variables, still 0, now drive the body pass.
        context.endAttributes();
        do {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
                break;
            }
        } while (false);
        // This pass advances the original indexes themselves, since no later pass needs them.
        while (idx1!= len1) {
            context.childAsBody(((JAXBObject) _WeblogicEnterpriseBean.get(idx1++)), "WeblogicEnterpriseBean");
        }
        while (idx8!= len8) {
            context.childAsBody(((JAXBObject) _SecurityRoleAssignment.get(idx8++)), "SecurityRoleAssignment");
        }
        while (idx2!= len2) {
            context.childAsBody(((JAXBObject) _RunAsRoleAssignment.get(idx2++)), "RunAsRoleAssignment");
        }
        do {
            if (_SecurityPermission!= null) {
                context.childAsBody(((JAXBObject) _SecurityPermission), "SecurityPermission");
                break;
            }
        } while (false);
        while (idx5!= len5) {
            context.childAsBody(((JAXBObject) _TransactionIsolation.get(idx5++)), "TransactionIsolation");
        }
        do {
            if (_IdempotentMethods!= null) {
                context.childAsBody(((JAXBObject) _IdempotentMethods), "IdempotentMethods");
                break;
            }
        } while (false);
        do {
            if (_EnableBeanClassRedeploy!= null) {
                context.childAsBody(((JAXBObject) _EnableBeanClassRedeploy), "EnableBeanClassRedeploy");
                break;
            }
        } while (false);
        while (idx6!= len6) {
            context.childAsBody(((JAXBObject) _DisableWarning.get(idx6++)), "DisableWarning");
        }
        // Closes weblogic-ejb-jar after the last disable-warning body.
        context.endElement();
    }

    /**
     * Sizes each list the same way serializeBody does, reading null as zero, and makes no call on
     * context.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = 0;
        if (_WeblogicEnterpriseBean == null) {
            len1 = 0;
        } else {
            len1 = _WeblogicEnterpriseBean.size();
        }
        int idx2 = 0;
        int len2 = 0;
        if (_RunAsRoleAssignment == null) {
            len2 = 0;
        } else {
            len2 = _RunAsRoleAssignment.size();
        }
        int idx5 = 0;
        int len5 = 0;
        if (_TransactionIsolation == null) {
            len5 = 0;
        } else {
            len5 = _TransactionIsolation.size();
        }
        int idx6 = 0;
        int len6 = 0;
        if (_DisableWarning == null) {
            len6 = 0;
        } else {
            len6 = _DisableWarning.size();
        }
        int idx8 = 0;
        int len8 = 0;
        if (_SecurityRoleAssignment == null) {
            len8 = 0;
        } else {
            len8 = _SecurityRoleAssignment.size();
        }
    }

    /**
     * Computes the same null-as-zero list sizes as serializeAttributes and also makes no call on
     * context.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = 0;
        if (_WeblogicEnterpriseBean == null) {
            len1 = 0;
        } else {
            len1 = _WeblogicEnterpriseBean.size();
        }
        int idx2 = 0;
        int len2 = 0;
        if (_RunAsRoleAssignment == null) {
            len2 = 0;
        } else {
            len2 = _RunAsRoleAssignment.size();
        }
        int idx5 = 0;
        int len5 = 0;
        if (_TransactionIsolation == null) {
            len5 = 0;
        } else {
            len5 = _TransactionIsolation.size();
        }
        int idx6 = 0;
        int len6 = 0;
        if (_DisableWarning == null) {
            len6 = 0;
        } else {
            len6 = _DisableWarning.size();
        }
        int idx8 = 0;
        int len8 = 0;
        if (_SecurityRoleAssignment == null) {
            len8 = 0;
        } else {
            len8 = _SecurityRoleAssignment.size();
        }
    }

    /**
     * Returns the public interface class, which is the same value PRIMARY_INTERFACE_CLASS gives.
     */
    public Class getPrimaryInterface() {
        return (WeblogicEjbJar.class);
    }

    /**
     * Builds the grammar once through SchemaDeserializer and keeps it in the static
     * schemaFragment. Every call returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    /**
     * This is an inner class so it can assign the outer object's fields directly. States follow
     * the child order: 0 is before the root and 1 is inside it before description. Then 2–3 cover
     * weblogic-enterprise-bean, 3–4 security-role-assignment, 4–5 run-as-role-assignment, 5
     * security-permission, 6–7 transaction-isolation, 7 idempotent-methods, 8
     * enable-bean-class-redeploy and 9–10 disable-warning. State 11 is after the root closes.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the base handler and leaves state to the base
         * class.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a handler start part-way through the sequence: it builds as usual, then overwrites
         * state with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing WeblogicEjbJarImpl, which is the object being filled.
         */
        public Object owner() {
            return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEjbJarImpl.this);
        }

        /**
         * Trace for <weblogic-ejb-jar>, two <weblogic-enterprise-bean>, one
         * <transaction-isolation>. The root start tag in state 0 moves to 1. The first bean finds
         * no description in 1, moves to 2, matches and passes 3. The second bean matches in 3 and
         * passes 3 again. transaction-isolation fails in 3, 4 and 5, matches in 6 and passes 7.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Each state does one of three things. It consumes the element and returns, or it
            // moves to the next state and re-dispatches through continue, or it breaks out to the
            // base-class enterElement.
            while (true) {
                switch (state) {
                    case  0 :
                        // The names are compared with ==, by reference. A match needs the caller
                        // to pass the same String instances as these literals, such as interned
                        // names.
                        if (("weblogic-ejb-jar" == ___local)&&("" == ___uri)) {
                            // Saves the root's attributes in the context. leaveElement pops them
                            // in state 10 when the root closes, so the push and the pop stay
                            // paired.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Passes 2, the state after description. A second description element
                            // then meets state 2, where it no longer matches.
                            _Description = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DescriptionImpl.class),2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Description is optional, so any other element moves on to state 2 and is
                        // tried again there.
                        state = 2;
                        continue;
                    case  2 :
                        if (("weblogic-enterprise-bean" == ___local)&&("" == ___uri)) {
                            // Passes 3, a state that still accepts beans. That is how one or more
                            // beans collect into the list.
                            _getWeblogicEnterpriseBean().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEnterpriseBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEnterpriseBeanImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("weblogic-enterprise-bean" == ___local)&&("" == ___uri)) {
                            // Every further bean in state 3 is appended to the same list and keeps
                            // the handler in state 3.
                            _getWeblogicEnterpriseBean().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEnterpriseBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.WeblogicEnterpriseBeanImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A security-role-assignment ends the run of beans and passes 4, where
                        // more assignments are accepted.
                        if (("security-role-assignment" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleAssignment().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityRoleAssignmentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityRoleAssignmentImpl.class),4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Neither a bean nor an assignment matched, so the element is retried
                        // against the run-as states.
                        state = 4;
                        continue;
                    case  4 :
                        if (("security-role-assignment" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleAssignment().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityRoleAssignmentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityRoleAssignmentImpl.class),4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A run-as assignment passes 5, so later security-role-assignment elements
                        // no longer match.
                        if (("run-as-role-assignment" == ___local)&&("" == ___uri)) {
                            _getRunAsRoleAssignment().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsRoleAssignmentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsRoleAssignmentImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("run-as-role-assignment" == ___local)&&("" == ___uri)) {
                            _getRunAsRoleAssignment().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsRoleAssignmentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.RunAsRoleAssignmentImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Passes 6, which lies past both run-as states. After this, only
                        // transaction-isolation and later children can match.
                        if (("security-permission" == ___local)&&("" == ___uri)) {
                            _SecurityPermission = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityPermissionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.SecurityPermissionImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        // The first transaction-isolation passes 7, where both repeats and
                        // idempotent-methods are accepted.
                        if (("transaction-isolation" == ___local)&&("" == ___uri)) {
                            _getTransactionIsolation().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionIsolationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionIsolationImpl.class),7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("transaction-isolation" == ___local)&&("" == ___uri)) {
                            _getTransactionIsolation().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionIsolationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.TransactionIsolationImpl.class),7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // idempotent-methods passes 8, so further transaction-isolation elements
                        // are no longer taken here.
                        if (("idempotent-methods" == ___local)&&("" == ___uri)) {
                            _IdempotentMethods = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdempotentMethodsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.IdempotentMethodsImpl.class),8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        // Passes 9, where only disable-warning elements remain acceptable.
                        if (("enable-bean-class-redeploy" == ___local)&&("" == ___uri)) {
                            _EnableBeanClassRedeploy = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableBeanClassRedeployImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.EnableBeanClassRedeployImpl.class),9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // Passes 10, which accepts further disable-warning elements and the
                        // closing root tag.
                        if (("disable-warning" == ___local)&&("" == ___uri)) {
                            _getDisableWarning().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DisableWarningImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DisableWarningImpl.class),10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("disable-warning" == ___local)&&("" == ___uri)) {
                            _getDisableWarning().add(((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DisableWarningImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.DisableWarningImpl.class),10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Reached in state 10 for any element other than disable-warning, and in
                        // state 0 for anything but the root. Both go to the base-class handler.
                        break;
                    case  11 :
                        // Once the root has closed, the event belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through break: from state 0 or state 10 when nothing matched, or
                // from a state outside 0 to 11.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Children that were not seen are skipped by stepping forward one state at a time. For
         * example, closing the root from state 7 steps 7→8→9→10, matches in 10, pops the
         * attributes and sets 11.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        // Only the closing root tag ends this element. The pop balances the push
                        // made when the root was entered in state 0.
                        if (("weblogic-ejb-jar" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Reached by state 0, or by state 10 with a name other than weblogic-ejb-jar.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events step states 1–9 forward to 10, the same way closing tags do. In states
         * 0 and 10 they go to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  11 :
                        // After the root has closed, attribute events are handed back to the
                        // parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Steps through the states in the same way as enterAttribute, with state 11 reverting to
         * the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text also steps states 1–9 forward to 10. In states 0 and 10 the switch falls out, the
         * loop breaks, and no call is made for the text.
         */
        public void handleText(String text)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  11 :
                            // After the root has closed, text belongs to the parent handler.
                            revertToParentFromText(text);
                            return ;
                    }
                    // Ends the loop once no case has continued or returned.
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is passed on together with that
                // text.
                handleUnexpectedTextException(text, e);
            }
        }

    }

}
