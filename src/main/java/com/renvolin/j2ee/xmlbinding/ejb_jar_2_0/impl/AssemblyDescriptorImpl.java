/*
 * Maps the no-namespace "assembly-descriptor" element to a Java object and back. It holds three
 * lists of child objects (security roles, method permissions, container transactions), an optional
 * exclude list and an id string. serializeBody writes the element in three passes over the same
 * children: namespace URIs, then attributes, then body content. The nested Unmarshaller is a state
 * machine fed by parser events; it fills the same fields and hands each child element to a handler
 * of that child's class. createRawValidator builds a validator from a grammar that is cached
 * statically and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AssemblyDescriptor;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ExcludeList;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the JAXB runtime interfaces, so the marshaller, unmarshaller, ID handling and
 * validator can each work with this one object.
 */
public class AssemblyDescriptorImpl
    implements com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AssemblyDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Stays null until a getter or the unmarshaller first needs the list; serializeBody treats a
     * null list as empty.
     */
    protected ListImpl _MethodPermission;
    protected ListImpl _ContainerTransaction;
    protected ListImpl _SecurityRole;
    /**
     * Set by setId, or during unmarshalling by eatText1, which stores the value returned from the
     * context's ID table.
     */
    protected String _Id;
    protected ExcludeList _ExcludeList;
    public final static Class version = JAXBVersion.class;
    /**
     * Static, so the grammar is deserialized at most once per class load and then shared by every
     * instance's validator.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AssemblyDescriptor.class;
    }

    /**
     * The empty namespace and this local name match the literals the Unmarshaller tests for the
     * start and end tags.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "assembly-descriptor";
    }

    /**
     * Creates the list on first use by wrapping a new ArrayList, so callers and the unmarshaller
     * can always add to it without a null check.
     */
    protected ListImpl _getMethodPermission() {
        if (_MethodPermission == null) {
            _MethodPermission = new ListImpl(new ArrayList());
        }
        return _MethodPermission;
    }

    /**
     * Returns the field's own list object, so items added through the result are written by
     * serializeBody.
     */
    public List getMethodPermission() {
        return _getMethodPermission();
    }

    protected ListImpl _getContainerTransaction() {
        if (_ContainerTransaction == null) {
            _ContainerTransaction = new ListImpl(new ArrayList());
        }
        return _ContainerTransaction;
    }

    public List getContainerTransaction() {
        return _getContainerTransaction();
    }

    protected ListImpl _getSecurityRole() {
        if (_SecurityRole == null) {
            _SecurityRole = new ListImpl(new ArrayList());
        }
        return _SecurityRole;
    }

    public List getSecurityRole() {
        return _getSecurityRole();
    }

    /**
     * Null when no id was set or read.
     */
    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Null when the element had no exclude-list child; serializeBody then writes nothing for it.
     */
    public ExcludeList getExcludeList() {
        return _ExcludeList;
    }

    public void setExcludeList(ExcludeList value) {
        _ExcludeList = value;
    }

    /**
     * The handler is an inner-class instance bound to this object, so everything it parses lands
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AssemblyDescriptorImpl.Unmarshaller(context);
    }

    /**
     * All three passes visit the children in the same order the Unmarshaller accepts them:
     * security roles, method permissions, container transactions, then the exclude list.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int inSecurityRole = 0;
        // Each size is read once before any output. A null list gives 0, so its loops never run.
        // With two security roles, for example, the counter goes 0, 1 and stops at 2.
        int lsecurityRole = ((_SecurityRole == null)? 0 :_SecurityRole.size());
        int inMethodPermission = 0;
        int lmethodPermission = ((_MethodPermission == null)? 0 :_MethodPermission.size());
        int inContainerTransaction = 0;
        int lcontainerTransaction = ((_ContainerTransaction == null)? 0 :_ContainerTransaction.size());
        context.startElement("", "assembly-descriptor");
        // Each pass needs its own copies of the counters, because the body pass at the end
        // advances the in* variables themselves.
        int i_3 = inContainerTransaction;
        int i_4 = inSecurityRole;
        int i_5 = inMethodPermission;
        while (i_4 != lsecurityRole) {
            context.childAsURIs(((JAXBObject) _SecurityRole.get(i_4++)), "SecurityRole");
        }
        while (i_5 != lmethodPermission) {
            context.childAsURIs(((JAXBObject) _MethodPermission.get(i_5++)), "MethodPermission");
        }
        while (i_3 != lcontainerTransaction) {
            context.childAsURIs(((JAXBObject) _ContainerTransaction.get(i_3++)), "ContainerTransaction");
        }
        // Runs at most once: i_6 starts at 1, the body runs only if the exclude list is non-null,
        // and the decrement to 0 then ends the loop.
        for (int i_6 = 1; ((i_6 >0)&&(_ExcludeList!= null)); i_6 --) {
            context.childAsURIs(((JAXBObject) _ExcludeList), "ExcludeList");
        }
        // The namespace declarations for this element and all its children must be closed before
        // any attribute is written.
        context.endNamespaceDecls();
        int i_8 = inContainerTransaction;
        int i_9 = inSecurityRole;
        int i_10 = inMethodPermission;
        // The id is written only when non-null. Its text goes through context.onID. Any conversion
        // failure is passed to Util.handlePrintConversionException rather than thrown from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (i_9 != lsecurityRole) {
            context.childAsAttributes(((JAXBObject) _SecurityRole.get(i_9++)), "SecurityRole");
        }
        while (i_10 != lmethodPermission) {
            context.childAsAttributes(((JAXBObject) _MethodPermission.get(i_10++)), "MethodPermission");
        }
        while (i_8 != lcontainerTransaction) {
            context.childAsAttributes(((JAXBObject) _ContainerTransaction.get(i_8++)), "ContainerTransaction");
        }
        for (int i_11 = 1; ((i_11 >0)&&(_ExcludeList!= null)); i_11 --) {
            context.childAsAttributes(((JAXBObject) _ExcludeList), "ExcludeList");
        }
        // Attributes must all be emitted before endAttributes; after it, only child content
        // follows.
        context.endAttributes();
        // The body pass uses the original in* counters directly, since no later pass needs them.
        while (inSecurityRole != lsecurityRole) {
            context.childAsBody(((JAXBObject) _SecurityRole.get(inSecurityRole++)), "SecurityRole");
        }
        while (inMethodPermission != lmethodPermission) {
            context.childAsBody(((JAXBObject) _MethodPermission.get(inMethodPermission++)), "MethodPermission");
        }
        while (inContainerTransaction != lcontainerTransaction) {
            context.childAsBody(((JAXBObject) _ContainerTransaction.get(inContainerTransaction++)), "ContainerTransaction");
        }
        for (int i_12 = 1; ((i_12 >0)&&(_ExcludeList!= null)); i_12 --) {
            context.childAsBody(((JAXBObject) _ExcludeList), "ExcludeList");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int inSecurityRole = 0;
        int lsecurityRole = ((_SecurityRole == null)? 0 :_SecurityRole.size());
        int inMethodPermission = 0;
        int lmethodPermission = ((_MethodPermission == null)? 0 :_MethodPermission.size());
        int inContainerTransaction = 0;
        int lcontainerTransaction = ((_ContainerTransaction == null)? 0 :_ContainerTransaction.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int inSecurityRole = 0;
        int lsecurityRole = ((_SecurityRole == null)? 0 :_SecurityRole.size());
        int inMethodPermission = 0;
        int lmethodPermission = ((_MethodPermission == null)? 0 :_MethodPermission.size());
        int inContainerTransaction = 0;
        int lcontainerTransaction = ((_ContainerTransaction == null)? 0 :_ContainerTransaction.size());
    }

    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (AssemblyDescriptor.class);
    }

    /**
     * Each call returns a new REDocumentDeclaration around the one cached grammar, so validators
     * are not shared but the grammar is.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 has pushed its attributes and checks for the id
     * attribute; 2 and 3 are inside that attribute; 4 to 7 accept the child sections; 8 waits for
     * the end tag; 9 means the element is done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a handler begin at a given state instead of the constructor's initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object this handler fills is the enclosing AssemblyDescriptorImpl.
         */
        public Object owner() {
            return (AssemblyDescriptorImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            Object o;
            // states without a matching transition fall through to the next state and re-dispatch
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the incoming strings to be
                        // the very same String instances as these literals.
                        if (("assembly-descriptor" == ___local)&&("" == ___uri)) {
                            // The pushed attributes are what getAttribute and eatAttribute read in
                            // state 1. leaveElement pops them in state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute whose value becomes _Id is present, eating it removes
                        // it from the pending attributes. The state moves to 4 and the same event
                        // is dispatched again there.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            o = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(((String) o));
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // The child handler is started with 5 as the state to resume in. For the
                        // events security-role, security-role, method-permission: the first is
                        // taken here in state 4, the second in state 5, and the method-permission,
                        // also seen in state 5, moves on to state 6.
                        if (("security-role" == ___local)&&("" == ___uri)) {
                            _getSecurityRole().add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No security-role here means the section is empty; moving to state 5 and
                        // dispatching again lets the next section match the same element.
                        state = 5;
                        continue;
                    case  5 :
                        if (("security-role" == ___local)&&("" == ___uri)) {
                            _getSecurityRole().add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("method-permission" == ___local)&&("" == ___uri)) {
                            _getMethodPermission().add(((MethodPermissionImpl) spawnChildFromEnterElement((MethodPermissionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("method-permission" == ___local)&&("" == ___uri)) {
                            _getMethodPermission().add(((MethodPermissionImpl) spawnChildFromEnterElement((MethodPermissionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("container-transaction" == ___local)&&("" == ___uri)) {
                            _getContainerTransaction().add(((ContainerTransactionImpl) spawnChildFromEnterElement((ContainerTransactionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("container-transaction" == ___local)&&("" == ___uri)) {
                            _getContainerTransaction().add(((ContainerTransactionImpl) spawnChildFromEnterElement((ContainerTransactionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // The exclude list is assigned, not appended, and its resume state is 8.
                        // State 8 has no case here, so a second exclude-list element goes to the
                        // base class.
                        if (("exclude-list" == ___local)&&("" == ___uri)) {
                            _ExcludeList = ((ExcludeListImpl) spawnChildFromEnterElement((ExcludeListImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // Once the end tag has been seen, events belong to the parent, which takes
                    // control back here.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached through break or default, when no transition matched; the base class
                // handles the unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores whatever the context's ID table returns for the value. A failure goes to
         * handleParseConversionException instead of ending the parse.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 4 to 7 step forward without consuming the end tag, so empty sections are skipped.
         * For an element with no attributes and no children, the states run 1, 4, 5, 6, 7, 8, and
         * then the end tag matches.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            Object o;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            o = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(((String) o));
                            continue;
                        }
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
                        if (("assembly-descriptor" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the start tag was accepted, which
                            // keeps the context's attribute stack balanced.
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1 a matching attribute moves to state 2 to await its value; any other attribute
         * skips the id step and the empty sections.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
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
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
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
            Object o;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            o = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(((String) o));
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 3 means the attribute value was already consumed in handleText;
                    // leaving the attribute opens the child sections at state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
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
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Only state 2 consumes text, as the attribute value. States 1 and 4 to 7 step forward,
         * while other states such as 0 and 8 return without using the text. Runtime exceptions go
         * to handleUnexpectedTextException rather than reaching the caller.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            Object o;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                o = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(((String) o));
                                continue;
                            }
                            state = 4;
                            continue;
                        // The attribute's text arrives here; the state moves to 3 so
                        // leaveAttribute can close it.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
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
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

    }

}
