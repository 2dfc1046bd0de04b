/*
 * Maps an element with local name "auth-constraint" in no namespace to an object that holds an
 * optional Description, a list of role-name children and an id string. Serialization writes the
 * start tag and then makes three passes over the children: namespace URIs, then attributes, then
 * body content. The inner Unmarshaller is a state machine fed parse events. It moves from the
 * start tag through the optional id attribute and the optional description to one or more
 * role-name children, and then returns control to its parent handler. Validation builds its
 * grammar once and keeps it in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.AuthConstraint;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Description;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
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
 * Serves as the generated interface, as an element bound to a fixed namespace and local name, and
 * as an object that can be unmarshalled, serialized, validated and identified by id.
 */
public class AuthConstraintImpl implements AuthConstraint, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected Description _Description;
    /**
     * Left null until first needed; every read path either null-checks it or goes through
     * _getRoleName.
     */
    protected ListImpl _RoleName;
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Built by the first createRawValidator call and reused by every later call on any instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AuthConstraint.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "auth-constraint";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Creates the list on first access and returns that same object on every later call. Entries
     * added through getRoleName are therefore the ones serializeBody writes and the unmarshaller
     * appends to.
     */
    protected ListImpl _getRoleName() {
        if (_RoleName == null) {
            _RoleName = new ListImpl(new ArrayList());
        }
        return _RoleName;
    }

    public List getRoleName() {
        return _getRoleName();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int bodyIdx = 0;
        int len = 0;
        // A null list counts as zero entries, so the loops below do nothing and the list is not
        // created just to serialize.
        len = ((_RoleName == null)? 0 :_RoleName.size());
        context.startElement("", "auth-constraint");
        // children are written in three passes: namespace URIs, attributes, then body
        int uriIdx = bodyIdx;
        // Runs exactly once, since uriPass goes from 1 to 0.
        for (int uriPass = 1; uriPass > 0; uriPass --) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // With two role names, len is 2 and this visits indices 0 and 1, then stops when uriIdx
        // equals len.
        while (uriIdx!= len) {
            context.childAsURIs(((JAXBObject) _RoleName.get(uriIdx++)), "RoleName");
        }
        // Every child's namespace URIs must be declared before this call, and no attribute may be
        // written until after it.
        context.endNamespaceDecls();
        int attrIdx = bodyIdx;
        // The id is written ahead of the children's attributes. onID links this object to its id
        // before the text is emitted. A conversion failure is handed to Util instead of being
        // thrown from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int attrPass = 1; attrPass > 0; attrPass --) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        while (attrIdx!= len) {
            context.childAsAttributes(((JAXBObject) _RoleName.get(attrIdx++)), "RoleName");
        }
        // After this point only body content may follow.
        context.endAttributes();
        for (int bodyPass = 1; bodyPass > 0; bodyPass --) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        // Description is written before the role names, in list order, matching the order the
        // unmarshaller accepts in states 4, 5 and 6.
        while (bodyIdx!= len) {
            context.childAsBody(((JAXBObject) _RoleName.get(bodyIdx++)), "RoleName");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int bodyIdx = 0;
        int len = 0;
        len = ((_RoleName == null)? 0 :_RoleName.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int bodyIdx = 0;
        int len = 0;
        len = ((_RoleName == null)? 0 :_RoleName.size());
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return AuthConstraint.class;
    }

    /**
     * Only the grammar is cached. Each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A non-static inner class, so it writes parsed values straight into the enclosing instance's
     * fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AuthConstraintImpl.this;
        }

        /**
         * State 0 accepts only this element's start tag. In states 1, 4 and 5, a non-matching
         * event moves to the next state and the loop re-dispatches the same event. For example, a
         * role-name start tag in state 1 goes to 4 when there is no id, then to 5 because it is
         * not a description, and there a child is spawned. Anything unmatched in states 0 and 6
         * goes to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if (("auth-constraint" == ___local)&&("" == ___uri)) {
                            // These attributes stay pushed until leaveElement pops them in state
                            // 6, so state 1 can look up the id among them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute is present, it is consumed here and its value stored
                        // through eatText1 before moving on to the description check.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vv);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The 5 passed to the child is the state to resume in when the
                            // description element ends, so at most one description is taken.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            // The child returns to state 6, so any further role-name elements are
                            // handled by the case below.
                            _getRoleName().add(((RoleNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("role-name" == ___local)&&("" == ___uri)) {
                            _getRoleName().add(((RoleNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * addToIdTable registers the value and returns what is stored in _Id. Failures go to
         * handleParseConversionException rather than propagating.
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
         * States 1, 4 and 5 skip the optional parts on an end event. For an empty element, the end
         * tag moves from 1 to 4 to 5 to 6 and then matches. In state 6, only this element's own
         * end tag is accepted; anything else goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vv);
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
                        if (("auth-constraint" == ___local)&&("" == ___uri)) {
                            // Pairs with pushAttributes in enterElement. State 7 then marks the
                            // element as finished.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        // Once finished, later events belong to the enclosing element and are
                        // passed back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * A matching attribute in state 1 moves to state 2, where handleText reads its value.
         * Other attributes fall through the optional states the same way as in enterElement.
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
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 is reached after the attribute's text has been read. A matching leave event
         * returns to state 4 to continue with the children.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vv);
                            continue;
                        }
                        state = 4;
                        continue;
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
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2, the text is the id attribute's value; it is stored and the state moves to 3.
         * States 1, 4 and 5 advance and re-dispatch, and state 7 hands the text to the parent.
         * Text in any other state, such as between role-name children in state 6, is ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                final int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    final String vv = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(vv);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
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
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is reported through
                // handleUnexpectedTextException together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
