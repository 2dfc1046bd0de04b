/*
 * Holds one security-role-ref element (an optional description, a role name, an optional role link
 * and an ID string) and converts it to and from XML. serializeBody writes the fields through an
 * XMLSerializer. The inner Unmarshaller is a state machine driven by SAX-style callbacks that
 * fills the same fields while reading. It writes straight into the enclosing instance, so each
 * unmarshaller fills exactly one object. createRawValidator builds a schema grammar on first use
 * and keeps it in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.Description;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleLink;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.RoleName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.SecurityRoleRef;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SecurityRoleRefImpl implements SecurityRoleRef, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
    protected Description _Description;
    protected RoleLink _RoleLink;
    protected RoleName _RoleName;
    /**
     * ID string. When reading, it holds the value returned by context.addToIdTable. When writing,
     * it is passed through context.onID before being emitted.
     */
    protected String _Id;
    public static final Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Grammar built lazily by createRawValidator and shared by every instance after the first
     * call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (SecurityRoleRef.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "security-role-ref";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public RoleLink getRoleLink() {
        return _RoleLink;
    }

    public void setRoleLink(RoleLink value) {
        _RoleLink = value;
    }

    public RoleName getRoleName() {
        return _RoleName;
    }

    public void setRoleName(RoleName value) {
        _RoleName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityRoleRefImpl.Unmarshaller(context);
    }

    /**
     * Makes three passes over the same children in the same order: namespace URIs, then
     * attributes, then body content. The order description, role-name, role-link matches the order
     * the Unmarshaller accepts. The ID attribute is written between endNamespaceDecls and
     * endAttributes, because attributes may only be emitted in that window.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "security-role-ref");
        // Each of these loops runs its body exactly once: i starts at 1 and the test fails after
        // one decrement.
        for (int i = 1; (i>0); --i) {
            
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
            
        }
        // Role name is written without a null check in every pass, while the description and role
        // link are skipped when null. This matches the Unmarshaller, where only role-name has no
        // skip path.
        context.childAsURIs(((JAXBObject) _RoleName), "RoleName");
        for (int i = 1; (i>0); --i) {
            
            if (_RoleLink!= null) {
                context.childAsURIs(((JAXBObject) _RoleLink), "RoleLink");
            }
            
        }
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID passes the ID through the serializer's ID handling. Any conversion failure
                // goes to Util.handlePrintConversionException instead of aborting the attribute.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 1; (i>0); --i) {
            
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
            
        }
        context.childAsAttributes(((JAXBObject) _RoleName), "RoleName");
        for (int i = 1; (i>0); --i) {
            
            if (_RoleLink!= null) {
                context.childAsAttributes(((JAXBObject) _RoleLink), "RoleLink");
            }
            
        }
        context.endAttributes();
        for (int i = 1; (i>0); --i) {
            
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
            
        }
        context.childAsBody(((JAXBObject) _RoleName), "RoleName");
        for (int i = 1; (i>0); --i) {
            
            if (_RoleLink!= null) {
                context.childAsBody(((JAXBObject) _RoleLink), "RoleLink");
            }
            
        }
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

    public Class getPrimaryInterface() {
        return (SecurityRoleRef.class);
    }

    /**
     * The grammar is deserialized only while schemaFragment is null. Later calls reuse it and wrap
     * it in a fresh REDocumentDeclaration each time.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run as follows. 0 waits for the element start. 1 reads the ID attribute. 2 and 3
     * handle an explicit attribute event. 4 takes the optional description, 5 the required
     * role-name and 6 the optional role-link. 7 waits for the element end, and 8 hands every later
     * event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller start the machine at a later state than 0. The state field is overwritten
         * after the public constructor runs.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (SecurityRoleRefImpl.this);
        }

        /**
         * Cases that only skip an optional part change state and continue, so the same event is
         * tested again. For example, a role-name start arriving in state 4 moves to 5 and is
         * consumed there. Cases that break fall through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // states that skip an optional part re-dispatch the event in the new state
            while (true) {
                switch (state) {
                    case  8:
                        {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  0:
                        // Names are compared with ==, so matching relies on the context passing
                        // the identical String instances.
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            // Keeps the element's attributes available so state 1 can look up the
                            // ID. They are popped again in leaveElement state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6:
                        if (("role-link" == ___local)&&("" == ___uri)) {
                            // The spawned child handler parses the role-link content and resumes
                            // this machine in state 7 when it finishes.
                            _RoleLink = ((RoleLinkImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.RoleLinkImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  5:
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            // Returns to state 6 after the child finishes. Any other element seen
                            // in state 5 breaks to super.enterElement, since role-name has no skip
                            // path.
                            _RoleName = ((RoleNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  1:
                        // Looks up the ID attribute in the pushed attributes before any child is
                        // handled. If present, its value is consumed with eatAttribute so it is
                        // not processed twice. State is set to 4 before eatText1 runs, and the
                        // event is then re-dispatched from state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value with the context's ID table and stores what it returns in _Id.
         * Conversion errors go to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag in states 4 or 6 skips the optional child and is re-tested. Only state 7
         * accepts the element's own end tag. An end tag reaching state 5 falls through to
         * super.leaveElement, because no role-name was seen.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8:
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    case  7:
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call from state 0. Moving to state 8
                            // sends every later event to the parent handler.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  4:
                        state = 5;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * This is an alternative path for the ID when it arrives as attribute events. In state 1 a
         * matching attribute moves to 2, handleText in 2 stores the value and moves to 3, and
         * leaveAttribute in 3 moves on to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  8:
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  6:
                        state = 7;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8:
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  6:
                        state = 7;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    // Closes the attribute event opened in enterAttribute state 1, after its text
                    // was stored in state 2.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 2 is the ID value. States 1, 4 and 6 re-dispatch the text as in the other
         * handlers. Text in any state without a case, such as 5 or 7, is dropped by the default
         * branch.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  8:
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  6:
                            state = 7;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text, including those from eatText1's callees,
                // go to handleUnexpectedTextException together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
