/*
 * Binds one relationship-role-map XML element, with no namespace, to an object holding an optional
 * foreign-key table, an optional primary-key table and a list of column maps, and writes that
 * object back out as XML. Unmarshalling goes through the inner Unmarshaller, a state machine
 * driven by SAX-style events: each child element is handed to a spawned child handler that resumes
 * this one in a given state. Serialization walks the same children in the same order three times,
 * for namespace URIs, attributes and body, as the XMLSerializer requires. Validation uses a schema
 * fragment parsed once and cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ForeignKeyTable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.PrimaryKeyTable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleMap;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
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

/**
 * Implements both the public binding interface and the runtime contracts used by the unmarshaller,
 * the serializer and the validator.
 */
public class RelationshipRoleMapImpl implements RelationshipRoleMap, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Set during unmarshalling when a primary-key-table element appears, otherwise stays null and
     * is skipped on output.
     */
    protected PrimaryKeyTable _PrimaryKeyTable;
    /**
     * Same as the primary-key table: null means the element was absent and nothing is serialized
     * for it.
     */
    protected ForeignKeyTable _ForeignKeyTable;
    /**
     * Created lazily by _getColumnMap; serialization reads the field directly and treats null as
     * an empty list.
     */
    protected ListImpl _ColumnMap;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Static, so every instance shares one parsed grammar, built on the first call to
     * createRawValidator.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return RelationshipRoleMap.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "relationship-role-map";
    }

    public PrimaryKeyTable getPrimaryKeyTable() {
        return _PrimaryKeyTable;
    }

    public void setPrimaryKeyTable(PrimaryKeyTable value) {
        _PrimaryKeyTable = value;
    }

    public ForeignKeyTable getForeignKeyTable() {
        return _ForeignKeyTable;
    }

    public void setForeignKeyTable(ForeignKeyTable value) {
        _ForeignKeyTable = value;
    }

    /**
     * Callers that add entries, including the unmarshaller, must go through here so the list
     * exists before the first add.
     */
    protected ListImpl _getColumnMap() {
        if (_ColumnMap == null) {
            _ColumnMap = new ListImpl(new ArrayList());
        }
        return _ColumnMap;
    }

    public List getColumnMap() {
        return _getColumnMap();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RelationshipRoleMapImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs the namespace pass, then endNamespaceDecls, then the attribute pass,
     * then endAttributes, then the body pass, so the same three children are visited in the same
     * order each time.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = (_ColumnMap == null)?0 :_ColumnMap.size();
        context.startElement("", "relationship-role-map");
        int idx_5 = idx0;
        do {
            // The loop body runs at most once and only when the field is non-null, so it acts as a
            // plain null check.
            for (int i_5 = 1; (i_5 >0)&&(_ForeignKeyTable!= null); i_5 --) {
                context.childAsURIs(((JAXBObject) _ForeignKeyTable), "ForeignKeyTable");
            }
            if (_PrimaryKeyTable!= null) {
                context.childAsURIs(((JAXBObject) _PrimaryKeyTable), "PrimaryKeyTable");
            }
        } while (false);
        // Walks indexes 0 to size minus one; with two column maps it writes entries 0 and 1 and
        // stops when the index reaches 2.
        while (idx_5 != len0) {
            context.childAsURIs(((JAXBObject) _ColumnMap.get(idx_5 ++)), "ColumnMap");
        }
        context.endNamespaceDecls();
        int idx_6 = idx0;
        do {
            for (int i_6 = 1; (i_6 >0)&&(_ForeignKeyTable!= null); i_6 --) {
                context.childAsAttributes(((JAXBObject) _ForeignKeyTable), "ForeignKeyTable");
            }
            if (_PrimaryKeyTable!= null) {
                context.childAsAttributes(((JAXBObject) _PrimaryKeyTable), "PrimaryKeyTable");
            }
        } while (false);
        while (idx_6 != len0) {
            context.childAsAttributes(((JAXBObject) _ColumnMap.get(idx_6 ++)), "ColumnMap");
        }
        context.endAttributes();
        int idx_7 = idx0;
        do {
            for (int i_7 = 1; (i_7 >0)&&(_ForeignKeyTable!= null); i_7 --) {
                context.childAsBody(((JAXBObject) _ForeignKeyTable), "ForeignKeyTable");
            }
            if (_PrimaryKeyTable!= null) {
                context.childAsBody(((JAXBObject) _PrimaryKeyTable), "PrimaryKeyTable");
            }
        } while (false);
        while (idx_7 != len0) {
            context.childAsBody(((JAXBObject) _ColumnMap.get(idx_7 ++)), "ColumnMap");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = (_ColumnMap == null)?0 :_ColumnMap.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = (_ColumnMap == null)?0 :_ColumnMap.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return (RelationshipRoleMap.class);
    }

    /**
     * The grammar is deserialized once and reused; each call still returns a new declaration
     * object around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the opening tag, 1 expecting foreign-key-table, 2 expecting
     * primary-key-table, 3 expecting the first column-map, 4 after at least one column-map, 5
     * after the closing tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller resume parsing in a state other than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RelationshipRoleMapImpl.this;
        }

        // States only move forward, so each check sees the state left by the one before it
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            if (state == 0) {
                // The attributes pushed here are popped when the matching end tag is seen in state
                // 4.
                if (("relationship-role-map" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            }
            if (state == 1) {
                if (("foreign-key-table" == ___local)&&("" == ___uri)) {
                    // The child handler consumes the whole foreign-key-table subtree and then
                    // resumes this handler in state 2.
                    _ForeignKeyTable = ((ForeignKeyTableImpl) spawnChildFromEnterElement((ForeignKeyTableImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                // Any other element means the foreign-key table is absent, so the check falls
                // through to the primary-key state.
                state = 2;
            }
            if (state == 2) {
                if (("primary-key-table" == ___local)&&("" == ___uri)) {
                    _PrimaryKeyTable = ((PrimaryKeyTableImpl) spawnChildFromEnterElement((PrimaryKeyTableImpl.class), 3, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                state = 3;
            }
            if (state == 3) {
                if (("column-map" == ___local)&&("" == ___uri)) {
                    // Resumes in state 4, so later column-map siblings are matched by the next
                    // block instead of this one.
                    _getColumnMap().add(((ColumnMapImpl) spawnChildFromEnterElement((ColumnMapImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
            }
            if (state == 4) {
                if (("column-map" == ___local)&&("" == ___uri)) {
                    _getColumnMap().add(((ColumnMapImpl) spawnChildFromEnterElement((ColumnMapImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
            }
            if (state == 5) {
                // Once the element is closed, any further event belongs to the enclosing element
                // and is handed back to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Events that match no state are passed to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag while either table is still expected means that table is absent, so the
            // state skips forward.
            if (state == 1) {
                state = 2;
            }
            if (state == 2) {
                state = 3;
            }
            // Only state 4 accepts the closing tag, so an element with no column-map reaches state
            // 3 and its end tag goes to the base handler.
            if (state == 4) {
                if (("relationship-role-map" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 5;
                    return ;
                }
            }
            if (state == 5) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An attribute event also skips past the optional tables, in the same way as an end
            // tag.
            if (state == 1) {
                state = 2;
            }
            if (state == 2) {
                state = 3;
            }
            if (state == 5) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute: the optional states are skipped before the event is checked
            // against state 5.
            if (state == 1) {
                state = 2;
            }
            if (state == 2) {
                state = 3;
            }
            if (state == 5) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 3 and 4 matches no branch and is dropped; a RuntimeException raised
            // while handling text goes to handleUnexpectedTextException with the text.
            try {
                if (state == 1) {
                    state = 2;
                }
                if (state == 2) {
                    state = 3;
                }
                if (state == 5) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
