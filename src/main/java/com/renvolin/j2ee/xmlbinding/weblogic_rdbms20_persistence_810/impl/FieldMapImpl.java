/*
 * Binds a field-map element, made of a cmp-field, a dbms-column and an optional dbms-column-type
 * and group-name, to a Java object. Reading goes through the inner Unmarshaller, a state machine
 * fed by SAX-style events that spawns a child handler for each nested element and stores each
 * result in the matching field. Writing goes through serializeBody, which visits the same four
 * children in the same order three times: for namespace URIs, for attributes, then for body
 * content. createRawValidator returns a schema verifier built from a grammar cached in a static
 * field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CmpField;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumn;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumnType;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.FieldMap;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FieldMapImpl implements FieldMap, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child objects of field-map; the serializer always writes _CmpField and _DbmsColumn, but
     * skips _DbmsColumnType and _GroupName when they are null.
     */
    protected GroupName _GroupName;
    protected CmpField _CmpField;
    protected DbmsColumn _DbmsColumn;
    protected DbmsColumnType _DbmsColumnType;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);
    /**
     * Shared by every instance: set on the first createRawValidator call and reused by later
     * calls.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return FieldMap.class;
    }

    /**
     * Together with the local name below, names the element this object stands for; the
     * Unmarshaller tests for the same pair when field-map opens and closes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "field-map";
    }

    public GroupName getGroupName() {
        return _GroupName;
    }

    public void setGroupName(GroupName value) {
        _GroupName = value;
    }

    public CmpField getCmpField() {
        return _CmpField;
    }

    public void setCmpField(CmpField value) {
        _CmpField = value;
    }

    public DbmsColumn getDbmsColumn() {
        return _DbmsColumn;
    }

    public void setDbmsColumn(DbmsColumn value) {
        _DbmsColumn = value;
    }

    public DbmsColumnType getDbmsColumnType() {
        return _DbmsColumnType;
    }

    public void setDbmsColumnType(DbmsColumnType value) {
        _DbmsColumnType = value;
    }

    /**
     * Each call returns a new handler tied to this instance through owner(), so the children it
     * parses are stored in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FieldMapImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Opens field-map; the passes below must keep this order, since endNamespaceDecls closes
        // the URI pass and endAttributes closes the attribute pass before any body content is
        // written.
        context.startElement("", "field-map");
        context.childAsURIs(((JAXBObject) _CmpField), "CmpField");
        context.childAsURIs(((JAXBObject) _DbmsColumn), "DbmsColumn");
        // Runs exactly once (i is 1, then 0); the null check makes dbms-column-type optional, just
        // as the Unmarshaller may skip it in state 3.
        for (int i = 1; (i > 0); i --) {
            if (_DbmsColumnType!= null) {
                context.childAsURIs(((JAXBObject) _DbmsColumnType), "DbmsColumnType");
            }
        }
        for (int i = 1; (i>0); i --) {
            if (_GroupName!= null) {
                context.childAsURIs(((JAXBObject) _GroupName), "GroupName");
            }
        }
        // URI pass done; the attribute pass repeats the same child order, including the same null
        // checks on the optional children.
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _CmpField), "CmpField");
        context.childAsAttributes(((JAXBObject) _DbmsColumn), "DbmsColumn");
        for (int i = 1; (i > 0); i --) {
            if (_DbmsColumnType!= null) {
                context.childAsAttributes(((JAXBObject) _DbmsColumnType), "DbmsColumnType");
            }
        }
        for (int i = 1; (i>0); i --) {
            if (_GroupName!= null) {
                context.childAsAttributes(((JAXBObject) _GroupName), "GroupName");
            }
        }
        context.endAttributes();
        // Body pass: children are written as cmp-field, dbms-column, dbms-column-type, group-name,
        // the order the Unmarshaller expects when reading them back.
        context.childAsBody(((JAXBObject) _CmpField), "CmpField");
        context.childAsBody(((JAXBObject) _DbmsColumn), "DbmsColumn");
        for (int i = 1; (i > 0); i --) {
            if (_DbmsColumnType!= null) {
                context.childAsBody(((JAXBObject) _DbmsColumnType), "DbmsColumnType");
            }
        }
        for (int i = 1; (i>0); i --) {
            if (_GroupName!= null) {
                context.childAsBody(((JAXBObject) _GroupName), "GroupName");
            }
        }
        context.endElement();
    }

    /**
     * Left empty because field-map has no attributes or URIs of its own; its children contribute
     * theirs inside serializeBody.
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
        return FieldMap.class;
    }

    /**
     * Builds the grammar at most once per class while schemaFragment is null, but returns a new
     * verifier declaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for field-map to open, 1 for cmp-field, 2 for dbms-column, 3 for an optional
     * dbms-column-type, 4 for an optional group-name, 5 for field-map to close, and 6 means done,
     * so events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start partway through the element; the base constructor runs first, then
         * startState replaces whatever state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {

            return FieldMapImpl.this;
        }

        public void enterElement(String uri, String localName, String qname, Attributes attributes)
            throws SAXException
        {
            // The loop lets an optional state step forward and re-test the same event with
            // continue; break leaves the loop and passes the event to the base handler.
            while (true) {
                switch (state) {
                    // In state 6 field-map has already closed, so the event belongs to the parent
                    // handler.
                    case  6 :
                        revertToParentFromEnterElement(uri, localName, qname, attributes);
                        return;
                    case  0 :
                        if ((("field-map" == localName)&&("" == uri))) {
                            context.pushAttributes(attributes, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if ((("cmp-field" == localName)&&("" == uri))) {
                            // Hands cmp-field to a new CmpFieldImpl handler; 2 is the state to
                            // resume in after that child ends, since nothing here sets state 2
                            // directly.
                            _CmpField = ((CmpFieldImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CmpFieldImpl.class), 2, uri, localName, qname, attributes));
                            return ;
                        }
                        break;
                    case  2 :
                        if ((("dbms-column" == localName)&&("" == uri))) {
                            _DbmsColumn = ((DbmsColumnImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbmsColumnImpl.class), 3, uri, localName, qname, attributes));
                            return ;
                        }
                        break;
                    case  3 :
                        if ((("dbms-column-type" == localName)&&("" == uri))) {
                            _DbmsColumnType = ((DbmsColumnTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbmsColumnTypeImpl.class), 4, uri, localName, qname, attributes));
                            return ;
                        }
                        // Not dbms-column-type, so it is treated as absent and the same start tag
                        // is tried again in state 4; a group-name right after dbms-column is
                        // therefore still accepted.
                        state = 4;
                        continue ;
                    case  4 :
                        if ((("group-name" == localName)&&("" == uri))) {
                            _GroupName = ((GroupNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GroupNameImpl.class), 5, uri, localName, qname, attributes));
                            return ;
                        }
                        // Not group-name either: moving to state 5, where no start tag matches,
                        // sends the event on to the base handler.
                        state = 5;
                        continue ;
                }
                break;
            }
            super.enterElement(uri, localName, qname, attributes);
        }

        public void leaveElement(String uri, String localName, String qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(uri, localName, qname);
                        return;
                    case  5 :
                        // Only the closing field-map tag finishes this object; popAttributes
                        // balances the pushAttributes made when field-map opened in state 0.
                        if ((("field-map" == localName)&&("" == uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // An end tag in state 3 or 4 means the optional children are absent; the state
                    // steps forward until state 5 can test for field-map. For example,
                    // </field-map> right after dbms-column goes 3 to 4 to 5, then 6.
                    case  3 :
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                }
                break;
            }
            super.leaveElement(uri, localName, qname);
        }

        public void enterAttribute(String uri, String localName, String qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(uri, localName, qname);
                        return;
                    // As for end tags, an attribute event in state 3 or 4 skips the optional
                    // children and falls through to the base handler once state 5 has no case for
                    // it.
                    case  3 :
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                }
                break;
            }
            super.enterAttribute(uri, localName, qname);
        }

        public void leaveAttribute(String uri, String localName, String qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(uri, localName, qname);
                        return;
                    // Same forward stepping through the optional states as enterAttribute, so
                    // attribute start and end events move the state alike.
                    case  3 :
                        state = 4;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                }
                break;
            }
            super.leaveAttribute(uri, localName, qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in state 3 or 4 also skips the optional children; a RuntimeException raised
            // while the text is handled goes, with the text, to handleUnexpectedTextException
            // instead of leaving this method.
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  3 :
                            state = 4;
                            continue ;
                        case  4 :
                            state = 5;
                            continue ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
