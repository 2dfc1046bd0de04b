/*
 * Binds the column-map element, which has no namespace, to two child objects, a foreign-key-column
 * followed by a key-column, and converts it in both directions. serializeBody writes the element
 * and lets each child contribute its namespace URIs, then its attributes, then its body, with
 * ForeignKeyColumn before KeyColumn in every phase. The inner Unmarshaller walks states 0 to 4: it
 * accepts the start tag, hands each child element to a newly spawned child handler whose result it
 * stores in the matching field, accepts the end tag, and afterwards returns events to the parent.
 * createRawValidator builds a shared grammar once and wraps it per call.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ColumnMap;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ForeignKeyColumn;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.KeyColumn;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class ColumnMapImpl
    implements ColumnMap, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child objects filled in by the unmarshaller or the setters; serializeBody casts each one to
     * JAXBObject before handing it to the serializer.
     */
    protected KeyColumn _KeyColumn;
    protected ForeignKeyColumn _ForeignKeyColumn;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ColumnMap.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "column-map";
    }

    public KeyColumn getKeyColumn() {
        return _KeyColumn;
    }

    /**
     * Setters store the reference as given, with no type or null check.
     */
    public void setKeyColumn(KeyColumn value) {
        _KeyColumn = value;
    }

    public ForeignKeyColumn getForeignKeyColumn() {
        return _ForeignKeyColumn;
    }

    public void setForeignKeyColumn(ForeignKeyColumn value) {
        _ForeignKeyColumn = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the parsed children land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Every child's URIs go before endNamespaceDecls, every child's attributes before
        // endAttributes, and the bodies last; keeping ForeignKeyColumn first in each phase matches
        // the order the unmarshaller requires.
        context.startElement("", "column-map");
        // The cast succeeds for null or for any object implementing JAXBObject; a setter value
        // that does not implement it throws ClassCastException here.
        context.childAsURIs(((JAXBObject) _ForeignKeyColumn), "ForeignKeyColumn");
        context.childAsURIs(((JAXBObject) _KeyColumn), "KeyColumn");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ForeignKeyColumn), "ForeignKeyColumn");
        context.childAsAttributes(((JAXBObject) _KeyColumn), "KeyColumn");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ForeignKeyColumn), "ForeignKeyColumn");
        context.childAsBody(((JAXBObject) _KeyColumn), "KeyColumn");
        context.endElement();
    }

    /**
     * Nothing is written in these phases; the children's URIs and attributes are emitted from
     * serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ColumnMap.class;
    }

    /**
     * Deserialized only while the static cache is null, so later calls from any instance reuse the
     * grammar; each call returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 ""
            );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * Inner, non-static class, so spawned children are stored directly in the enclosing
     * ColumnMapImpl's fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Runs the public constructor, then overrides state so parsing can begin part way through
         * the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ColumnMapImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            do {
                // Each case tests one expected element; action0 records which case ran, but only 4
                // is acted on below, so any unmatched element in states 0 to 3 goes to
                // super.enterElement.
                switch (state) {
                    case  1 :
                        action0 = 2;
                        // Only foreign-key-column is matched right after the start tag, so a
                        // key-column coming first, or a missing foreign-key-column, is not
                        // accepted here.
                        if (("foreign-key-column" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the foreign-key-column events; the 2
                            // passed along is the state whose case next waits for key-column, and
                            // the returned object is kept as _ForeignKeyColumn.
                            _ForeignKeyColumn = ((ForeignKeyColumnImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ForeignKeyColumnImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  0 :
                        action0 = 1;
                        if (("column-map" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here are popped when the closing column-map tag is
                            // accepted in state 3.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  2 :
                        action0 = 3;
                        if (("key-column" == ___local)&&("" == ___uri)) {
                            // Same pattern for key-column; 3 is the state in which the closing
                            // column-map tag is accepted.
                            _KeyColumn = ((KeyColumnImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.KeyColumnImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // After the closing tag, any further start tag belongs to a later element and
                    // is returned to the parent.
                    case  4 :
                        action0 = 4;
                        break;
                }
                if (action0 == 4) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (false);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  3 :
                        action0 = 1;
                        // The end tag is accepted only in state 3, so both children must have been
                        // read; for example, column-map, foreign-key-column, key-column and the
                        // end tag move the state through 0, 1, 2, 3 and 4.
                        if (("column-map" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        action0 = 2;
                        break;
                }
                if (action0 == 2) {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (false);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    // Attributes are handed to the parent only once the element is complete; in
                    // every other state the superclass decides.
                    case  4 :
                        action0 = 0;
                        break;
                }
                if (action0 == 0) {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (false);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  4 :
                        action0 = 0;
                        break;
                }
                if (action0 == 0) {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (false);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action0 = -1;
                do {
                    switch (state) {
                        // Text goes to the parent only in state 4; in every other state it is
                        // dropped without error, so whitespace between the child elements has no
                        // effect.
                        case  4 :
                            action0 = 0;
                            break;
                    }
                    if (action0 == 0) {
                        revertToParentFromText(value);
                        return ;
                    }
                    return ;
                } while (false);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException while handling text is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
