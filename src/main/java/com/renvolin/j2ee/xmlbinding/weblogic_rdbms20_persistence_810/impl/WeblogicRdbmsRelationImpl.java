/*
 * Binds the weblogic-rdbms-relation XML element to an object with a relation name, an optional
 * table name, a first relationship role and an optional second role. The inner Unmarshaller is a
 * state machine driven by SAX events: state 0 accepts the opening tag, 1 the relation-name child,
 * 2 an optional table-name, 3 the first role, 4 an optional second role, 5 the closing tag, and 6
 * hands every later event back to the parent handler. serializeBody writes the children in three
 * passes (namespace URIs, attributes, then bodies) in that same schema order. createRawValidator
 * builds validators from one grammar shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.TableName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsRelation;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRelationshipRole;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WeblogicRdbmsRelationImpl implements WeblogicRdbmsRelation, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected RelationName _RelationName;
    protected TableName _TableName;
    /**
     * Second role, set only when a second weblogic-relationship-role element follows the first
     * one, so it may stay null.
     */
    protected WeblogicRelationshipRole _WeblogicRelationshipRole2;
    /**
     * First role, filled by the first weblogic-relationship-role element; serializeBody passes it
     * without a null check.
     */
    protected WeblogicRelationshipRole _WeblogicRelationshipRole;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);
    /**
     * Static, so every instance shares the grammar that createRawValidator fills on its first
     * call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsRelation.class);
    }

    /**
     * The empty namespace and this local name match the checks the Unmarshaller makes in states 0
     * and 5.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "weblogic-rdbms-relation";
    }

    public RelationName getRelationName() {
        return _RelationName;
    }

    public void setRelationName(RelationName value) {
        _RelationName = value;
    }

    public TableName getTableName() {
        return _TableName;
    }

    public void setTableName(TableName value) {
        _TableName = value;
    }

    public WeblogicRelationshipRole getWeblogicRelationshipRole2() {
        return _WeblogicRelationshipRole2;
    }

    public void setWeblogicRelationshipRole2(WeblogicRelationshipRole value) {
        _WeblogicRelationshipRole2 = value;
    }

    public WeblogicRelationshipRole getWeblogicRelationshipRole() {
        return _WeblogicRelationshipRole;
    }

    public void setWeblogicRelationshipRole(WeblogicRelationshipRole value) {
        _WeblogicRelationshipRole = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the fields it fills belong to
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsRelationImpl.Unmarshaller(context);
    }

    /**
     * Every child goes through three passes (childAsURIs, childAsAttributes, childAsBody), and
     * each pass must finish before its end call (endNamespaceDecls, endAttributes) before the next
     * pass starts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "weblogic-rdbms-relation");
        // RelationName is treated as required and is written with no null check.
        context.childAsURIs(((JAXBObject) _RelationName), "RelationName");
        {
            int n = 1;
            do {
                // n is always 1 here, so the condition reduces to the null check; the optional
                // table name is written only when it is set.
                if ((n> 0)&&(_TableName != null)) {
                    context.childAsURIs(((JAXBObject) _TableName), "TableName");
                }
            } while (false);
        }
        // The first role is written before the second in every pass, matching the order in which
        // the Unmarshaller fills them.
        context.childAsURIs(((JAXBObject) _WeblogicRelationshipRole), "WeblogicRelationshipRole");
        {
            int n = 1;
            do {
                if ((n> 0)&&(_WeblogicRelationshipRole2 != null)) {
                    context.childAsURIs(((JAXBObject) _WeblogicRelationshipRole2), "WeblogicRelationshipRole2");
                }
            } while (false);
        }
        // Closes the namespace declarations of the element after all children have added theirs,
        // so the attribute pass can begin.
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _RelationName), "RelationName");
        {
            int n = 1;
            do {
                if ((n> 0)&&(_TableName != null)) {
                    context.childAsAttributes(((JAXBObject) _TableName), "TableName");
                }
            } while (false);
        }
        context.childAsAttributes(((JAXBObject) _WeblogicRelationshipRole), "WeblogicRelationshipRole");
        {
            int n = 1;
            do {
                if ((n> 0)&&(_WeblogicRelationshipRole2 != null)) {
                    context.childAsAttributes(((JAXBObject) _WeblogicRelationshipRole2), "WeblogicRelationshipRole2");
                }
            } while (false);
        }
        // After this, only body content may follow; the body pass repeats the same order and null
        // checks as the two passes above.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RelationName), "RelationName");
        {
            int n = 1;
            do {
                if ((n> 0)&&(_TableName != null)) {
                    context.childAsBody(((JAXBObject) _TableName), "TableName");
                }
            } while (false);
        }
        context.childAsBody(((JAXBObject) _WeblogicRelationshipRole), "WeblogicRelationshipRole");
        {
            int n = 1;
            do {
                if ((n> 0)&&(_WeblogicRelationshipRole2 != null)) {
                    context.childAsBody(((JAXBObject) _WeblogicRelationshipRole2), "WeblogicRelationshipRole2");
                }
            } while (false);
        }
        context.endElement();
    }

    /**
     * Empty because the element has no attributes of its own; child attributes are written inside
     * serializeBody.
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
        return (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsRelation.class);
    }

    /**
     * The grammar is deserialized only while the static field is null, then reused; each call
     * still wraps it in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Fields are assigned on the enclosing instance as child elements are spawned; the state
     * values follow the sequence given at the top of the file.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the handler in a given state instead of the one the public
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsRelationImpl.this);
        }

        /**
         * The loop lets a state that skips an optional child re-dispatch the same event. Example:
         * in state 2 a weblogic-relationship-role start tag arrives with no table-name before it;
         * state becomes 3, the loop continues, and case 3 spawns the first role with resume state
         * 4.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("weblogic-rdbms-relation" == ___local)&&("" == ___uri)) {
                            // Pushes the element's attributes; popAttributes in leaveElement state
                            // 5 must balance this push.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("relation-name" == ___local)&&("" == ___uri)) {
                            // The number passed in is the state this handler resumes in once the
                            // child handler has finished, here 2, which is where table-name is
                            // allowed.
                            _RelationName = ((RelationNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("table-name" == ___local)&&("" == ___uri)) {
                            _TableName = ((TableNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.TableNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other element means table-name is absent, so the event is retried as
                        // state 3.
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("weblogic-relationship-role" == ___local)&&("" == ___uri)) {
                            _WeblogicRelationshipRole = ((WeblogicRelationshipRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRelationshipRoleImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  4 :
                        if (("weblogic-relationship-role" == ___local)&&("" == ___uri)) {
                            // Reached only after the first role has been read, so a second
                            // weblogic-relationship-role element fills the second field and
                            // resumes in state 5.
                            _WeblogicRelationshipRole2 = ((WeblogicRelationshipRoleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRelationshipRoleImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  6 :
                        // This element is complete; the event belongs to the parent, to which the
                        // handler reverts.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // No state accepted the element, so the base class handles it as unexpected.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    // States 2 and 4 mean an optional child was not present; the handler advances
                    // past it and retries the same event.
                    case  2 :
                        state = 3;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    // Example: the closing tag in state 4 moves to 5 through the case above, then
                    // matches here, pops the attributes and ends in state 6.
                    case  5 :
                        if (("weblogic-rdbms-relation" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * As in leaveElement, an attribute event in state 2 or 4 skips the missing optional child;
         * any other unmatched state goes to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * The same skipping of optional children applies to the end of an attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Unlike the other events, unmatched text is not passed to the base class: after states 2
         * and 4 advance, text in any other state leaves the loop without an error.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue outer;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while the text is handled is passed on together with
                // the text instead of escaping this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
