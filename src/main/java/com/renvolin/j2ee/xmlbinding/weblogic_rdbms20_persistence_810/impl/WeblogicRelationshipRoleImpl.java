/*
 * Binds one XML element in the empty namespace to a Java object with four child objects, and reads
 * it from and writes it to XML. The Unmarshaller inner class is a state machine driven by parse
 * events: it fills the enclosing instance's four protected fields in document order and spawns a
 * child handler for each child element. serializeBody walks the same fields in the same order
 * three times, for namespace URIs, then attributes, then body content. createRawValidator builds a
 * grammar once, keeps it in a static field, and wraps it for validation.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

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

import org.xml.sax.SAXException;

/**
 * Every child field may be null. Serialization skips a null group name, role map or cascade-delete
 * child, but passes the role name on without a check.
 */
public class WeblogicRelationshipRoleImpl implements com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRelationshipRole, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * First child in document order, set in unmarshaller state 1. It is the only field
     * serializeBody uses without a null guard.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleName _RelationshipRoleName;
    /**
     * Optional last child, set in state 4 and written after the other three. When it is null,
     * nothing is emitted for it.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbCascadeDelete _DbCascadeDelete;
    /**
     * Optional second child, set in state 2. Absence is detected when the next event does not
     * match in that state.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName _GroupName;
    /**
     * Optional third child, set in state 3 and written between the group name and the
     * cascade-delete child.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleMap _RelationshipRoleMap;
    public static final java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);
    /**
     * Shared by all instances. It is built on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class object as getPrimaryInterface, in static form.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRelationshipRole.class);
    }

    /**
     * The empty namespace URI here matches the "" URI checks the unmarshaller makes on every
     * element name.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "weblogic-relationship-role";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleName getRelationshipRoleName() {
        return _RelationshipRoleName;
    }

    /**
     * Stores the reference as given, with no copy. A null value is accepted and later makes
     * serialization skip or pass on this child as described on the fields.
     */
    public void setRelationshipRoleName(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleName value) {
        _RelationshipRoleName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbCascadeDelete getDbCascadeDelete() {
        return _DbCascadeDelete;
    }

    public void setDbCascadeDelete(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbCascadeDelete value) {
        _DbCascadeDelete = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName getGroupName() {
        return _GroupName;
    }

    public void setGroupName(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName value) {
        _GroupName = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleMap getRelationshipRoleMap() {
        return _RelationshipRoleMap;
    }

    public void setRelationshipRoleMap(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleMap value) {
        _RelationshipRoleMap = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so whatever it parses is written into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WeblogicRelationshipRoleImpl.Unmarshaller(context);
    }

    /**
     * Makes three passes over the children, split by endNamespaceDecls and endAttributes. This
     * ensures every child's namespace declarations and attributes are emitted before any body
     * content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "weblogic-relationship-role");
        // No null check here, unlike the guarded blocks below for the optional children.
        context.childAsURIs(((JAXBObject) _RelationshipRoleName), "RelationshipRoleName");
        {
            int bcnt;
            // bcnt starts at 1 and drops to 0 after one call. So the loop runs once when
            // _GroupName is non-null and not at all when it is null, which in effect is an if
            // statement.
            bcnt = 1;
            while (((bcnt>0)&&(_GroupName!= null))) {
                context.childAsURIs(((JAXBObject) _GroupName), "GroupName");
                bcnt = (bcnt-1);
            }
        }
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_RelationshipRoleMap!= null))) {
                context.childAsURIs(((JAXBObject) _RelationshipRoleMap), "RelationshipRoleMap");
                bcnt = (bcnt-1);
            }
        }
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_DbCascadeDelete!= null))) {
                context.childAsURIs(((JAXBObject) _DbCascadeDelete), "DbCascadeDelete");
                bcnt = (bcnt-1);
            }
        }
        // Closes the URI pass, which must be complete before any attribute is written.
        context.endNamespaceDecls();
        // The attribute pass repeats the child order of the URI pass: role name, group name, role
        // map, cascade delete.
        context.childAsAttributes(((JAXBObject) _RelationshipRoleName), "RelationshipRoleName");
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_GroupName!= null))) {
                context.childAsAttributes(((JAXBObject) _GroupName), "GroupName");
                bcnt = (bcnt-1);
            }
        }
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_RelationshipRoleMap!= null))) {
                context.childAsAttributes(((JAXBObject) _RelationshipRoleMap), "RelationshipRoleMap");
                bcnt = (bcnt-1);
            }
        }
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_DbCascadeDelete!= null))) {
                context.childAsAttributes(((JAXBObject) _DbCascadeDelete), "DbCascadeDelete");
                bcnt = (bcnt-1);
            }
        }
        // Only body content follows, again in the same child order, so each child's markup lands
        // in document order.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RelationshipRoleName), "RelationshipRoleName");
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_GroupName!= null))) {
                context.childAsBody(((JAXBObject) _GroupName), "GroupName");
                bcnt = (bcnt-1);
            }
        }
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_RelationshipRoleMap!= null))) {
                context.childAsBody(((JAXBObject) _RelationshipRoleMap), "RelationshipRoleMap");
                bcnt = (bcnt-1);
            }
        }
        {
            int bcnt;
            bcnt = 1;
            while (((bcnt>0)&&(_DbCascadeDelete!= null))) {
                context.childAsBody(((JAXBObject) _DbCascadeDelete), "DbCascadeDelete");
                bcnt = (bcnt-1);
            }
        }
        context.endElement();
    }

    /**
     * Empty because the element has no attributes of its own; its children add theirs inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * Empty for the same reason: namespace URIs come only from the children, during serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRelationshipRole.class);
    }

    /**
     * The grammar is deserialized only while the static field is null. Each call then returns a
     * new document declaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 start tag, 1 relationship-role-name, 2-4 optional group-name,
    // relationship-role-map and db-cascade-delete, 5 end tag, 6 done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Chains to the public constructor and then overrides state, so parsing can resume part
         * way through. For example, startState 2 begins just after the role name.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields the parse fills.
         */
        public java.lang.Object owner() {
            return WeblogicRelationshipRoleImpl.this;
        }

        /**
         * The loop lets optional children be skipped. When states 2, 3 or 4 do not match, the
         * state advances and the same event is tried again. Example: in state 2, a
         * db-cascade-delete start tag fails states 2 and 3, sets the state to 5 on the way, and is
         * consumed in state 4, leaving the group name and role map null.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with ==, so they match only when the
                        // caller passes the same String instances as these literals, such as
                        // interned names.
                        if (("weblogic-relationship-role" == ___local)&&("" == ___uri)) {
                            // Paired with popAttributes when the end tag is seen in state 5.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Elements that do not match in states 0 and 1, and any element in state
                        // 5, go to the base handler after the switch.
                        break;
                    case  1 :
                        if (("relationship-role-name" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement receives the start tag and 2 as the
                            // follow-on state, which is the optional group-name step.
                            _RelationshipRoleName = ((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipRoleNameImpl) spawnChildFromEnterElement((RelationshipRoleNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("group-name" == ___local)&&("" == ___uri)) {
                            _GroupName = ((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GroupNameImpl) spawnChildFromEnterElement((GroupNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("relationship-role-map" == ___local)&&("" == ___uri)) {
                            _RelationshipRoleMap = ((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipRoleMapImpl) spawnChildFromEnterElement((RelationshipRoleMapImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("db-cascade-delete" == ___local)&&("" == ___uri)) {
                            _DbCascadeDelete = ((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbCascadeDeleteImpl) spawnChildFromEnterElement((DbCascadeDeleteImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    // After the end tag has been consumed, further events belong to the parent, so
                    // they are handed back.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            // A closing tag in states 2 to 4 means the remaining optional children are absent. The
            // state steps through to 5, where the tag is checked as this element's own end.
            while (true) {
                switch (state) {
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
                        if (("weblogic-relationship-role" == ___local)&&("" == ___uri)) {
                            // Removes the attributes pushed on the start tag before the element is
                            // marked done.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        // A closing tag in state 5 with another name, or any closing tag in states
                        // 0 and 1, goes to the base handler.
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            // Attribute events also skip the optional children in states 2 to 4. The base handler
            // deals with them in states 0, 1 and 5.
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute: states 2 to 4 fall through to 5, state 6 hands the event to
            // the parent, and all other states delegate to the base class.
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                // Text in states 2 to 4 steps the state to 5. In states 0, 1 and 5, the default
                // return drops the text.
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime exception while handling text is passed on together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
