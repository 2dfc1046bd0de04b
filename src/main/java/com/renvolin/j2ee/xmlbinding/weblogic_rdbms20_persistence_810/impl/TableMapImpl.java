/*
 * Maps the table-map XML element to a Java object and back. Reading goes through the inner
 * Unmarshaller, a numbered state machine that accepts the children in a fixed order and stores
 * each one into a field of the enclosing TableMapImpl. serializeBody writes those same fields back
 * out in the same order, in three passes: namespace URIs, then attributes, then body. The
 * field-map list is created lazily, so serialization reads the raw field and treats null as empty
 * instead of allocating. Validation uses a schema fragment that is deserialized on first use into
 * a static field and then shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OptimisticColumn;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.TableMap;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.TableName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.VerifyColumns;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.VerifyRows;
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
 * Binding for the <code>table-map</code> element: a <code>table-name</code>,
 * <code>field-map</code> elements, and optional <code>verify-rows</code>,
 * <code>verify-columns</code> and <code>optimistic-column</code> elements.
 */
public class TableMapImpl implements TableMap, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    //
    //
    // fields
    //
    //
    protected VerifyColumns _VerifyColumns;
    protected VerifyRows _VerifyRows;
    protected TableName _TableName;
    /**
     * Stays null until _getFieldMap first runs; serializeBody and the other serialize methods
     * count a null list as zero entries.
     */
    protected ListImpl _FieldMap;
    protected OptimisticColumn _OptimisticColumn;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances. The first createRawValidator call fills it, and later calls reuse
     * it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (TableMap.class);
    }

    /**
     * The empty namespace and the local name table-map are the pair that the Unmarshaller also
     * matches when it reads the start and end tags.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "table-map";
    }

    public VerifyColumns getVerifyColumns() {
        return _VerifyColumns;
    }

    public void setVerifyColumns(VerifyColumns value) {
        _VerifyColumns = value;
    }

    public VerifyRows getVerifyRows() {
        return _VerifyRows;
    }

    public void setVerifyRows(VerifyRows value) {
        _VerifyRows = value;
    }

    public TableName getTableName() {
        return _TableName;
    }

    public void setTableName(TableName value) {
        _TableName = value;
    }

    /**
     * Creates the backing list on first access, so callers and the Unmarshaller can add to it
     * without a null check.
     */
    protected ListImpl _getFieldMap() {
        if (_FieldMap == null) {
            _FieldMap = new ListImpl(new ArrayList());
        }
        return _FieldMap;
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds appear in the next
     * serialization.
     */
    public List getFieldMap() {
        return _getFieldMap();
    }

    public OptimisticColumn getOptimisticColumn() {
        return _OptimisticColumn;
    }

    public void setOptimisticColumn(OptimisticColumn value) {
        _OptimisticColumn = value;
    }

    /**
     * The handler starts in state 0 and writes parsed children into this instance rather than into
     * a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TableMapImpl.Unmarshaller(context);
    }

    /**
     * Each child is visited three times in schema order (table-name, field-maps, verify-rows,
     * verify-columns, optimistic-column). One pass collects namespace URIs, the next attributes,
     * and the last body content. Each pass must finish before its end call, because the serializer
     * expects all namespace declarations before attributes and all attributes before content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The list size is read once here and reused by all three passes. For example, with two
        // field-map entries, each pass visits indices 0 and 1.
        int idx0 = 0;
        int len0 = 0;
        if (_FieldMap == null) {
            len0 = 0;
        } else {
            len0 = _FieldMap.size();
        }
        context.startElement("", "table-map");
        int idx = idx0;
        // table-name is passed to the serializer with no null check, unlike the optional children
        // below.
        context.childAsURIs(((JAXBObject) _TableName), "TableName");
        // The loop stops when idx equals len0, so an empty or null list writes no field-map
        // children.
        while (idx!= len0) {
            context.childAsURIs(((JAXBObject) _FieldMap.get(idx++)), "FieldMap");
        }
        // The counter starts at 1 and drops to 0 after one pass, so each optional child is written
        // at most once. When its field is null it is skipped entirely.
        int idx7 = 1;
        while (idx7 >0 && _VerifyRows!= null) {
            context.childAsURIs(((JAXBObject) _VerifyRows), "VerifyRows");
            idx7 -= 1;
        }
        int idx8 = 1;
        while (idx8 >0 && _VerifyColumns!= null) {
            context.childAsURIs(((JAXBObject) _VerifyColumns), "VerifyColumns");
            idx8 -= 1;
        }
        int idx9 = 1;
        while (idx9 >0 && _OptimisticColumn!= null) {
            context.childAsURIs(((JAXBObject) _OptimisticColumn), "OptimisticColumn");
            idx9 -= 1;
        }
        // Closes namespace declarations for table-map so the attribute pass can begin.
        context.endNamespaceDecls();
        int idx1 = idx0;
        // The second pass restarts from index 0 with its own counter, because idx was left at len0
        // by the first pass.
        context.childAsAttributes(((JAXBObject) _TableName), "TableName");
        while (idx1 != len0) {
            context.childAsAttributes(((JAXBObject) _FieldMap.get(idx1++)), "FieldMap");
        }
        int idx10 = 1;
        while (idx10 >0 && _VerifyRows!= null) {
            context.childAsAttributes(((JAXBObject) _VerifyRows), "VerifyRows");
            idx10 -= 1;
        }
        int idx11 = 1;
        while (idx11 >0 && _VerifyColumns!= null) {
            context.childAsAttributes(((JAXBObject) _VerifyColumns), "VerifyColumns");
            idx11 -= 1;
        }
        int idx12 = 1;
        while (idx12 >0 && _OptimisticColumn!= null) {
            context.childAsAttributes(((JAXBObject) _OptimisticColumn), "OptimisticColumn");
            idx12 -= 1;
        }
        // Ends the start tag; the body pass below writes each child's content.
        context.endAttributes();
        int idx2 = idx0;
        context.childAsBody(((JAXBObject) _TableName), "TableName");
        while (idx2 != len0) {
            context.childAsBody(((JAXBObject) _FieldMap.get(idx2++)), "FieldMap");
        }
        int idx13 = 1;
        while (idx13 >0 && _VerifyRows!= null) {
            context.childAsBody(((JAXBObject) _VerifyRows), "VerifyRows");
            idx13 -= 1;
        }
        int idx14 = 1;
        while (idx14 >0 && _VerifyColumns!= null) {
            context.childAsBody(((JAXBObject) _VerifyColumns), "VerifyColumns");
            idx14 -= 1;
        }
        int idx15 = 1;
        while (idx15 >0 && _OptimisticColumn!= null) {
            context.childAsBody(((JAXBObject) _OptimisticColumn), "OptimisticColumn");
            idx15 -= 1;
        }
        // Closes table-map after every child body has been written.
        context.endElement();
    }

    /**
     * Writes nothing for table-map itself. It only reads the field-map size, with null counted as
     * zero.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = 0;
        if (_FieldMap == null) {
            len0 = 0;
        } else {
            len0 = _FieldMap.size();
        }
    }

    /**
     * Like serializeAttributes, this emits no namespace URIs of its own and only reads the
     * field-map size.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = 0;
        if (_FieldMap == null) {
            len0 = 0;
        } else {
            len0 = _FieldMap.size();
        }
    }

    public Class getPrimaryInterface() {
        return(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.TableMap.class);
    }

    /**
     * Each call returns a new declaration, but all of them wrap the one static schema fragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    //
    //
    // Unmarshaller implementation
    //
    //
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Begins in state 0, where only the table-map start tag is accepted.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Runs the public constructor first and then overwrites the state, so parsing resumes at
         * startState instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Parsed values are stored into the enclosing TableMapImpl, which is why this is an inner
         * class rather than a static one.
         */
        public Object owner() {
            return TableMapImpl.this;
        }

        /**
         * Finds the handler for the current state, and a state with an optional child falls
         * through to the next state and tries again. For example, verify-columns arriving in state
         * 3 fails both tests there, moves to state 4 and is taken there. If no state accepts the
         * element, the superclass receives it.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match requires the context to pass the
                        // same String instances as these literals.
                        if ((("table-map" == ___local)&&("" == ___uri))) {
                            // Saves the table-map attributes; leaveElement pops them when state 6
                            // sees the end tag.
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if ((("table-name" == ___local)&&("" == ___uri))) {
                            // Hands parsing to a TableNameImpl handler. The number 2 is the state
                            // this handler resumes in once that child ends.
                            _TableName = ((TableNameImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.TableNameImpl.class, 2, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        break;
                    case  2 :
                        // After table-name, a field-map child sends the parser to state 3, which
                        // accepts further field-map children.
                        if ((("field-map" == ___local)&&("" == ___uri))) {
                            _getFieldMap().add(((FieldMapImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.FieldMapImpl.class, 3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // Anything other than field-map moves to state 3 and is retried there, so
                        // the field-map list may stay empty.
                        state = 3;
                        continue;
                    case  3 :
                        if ((("field-map" == ___local)&&("" == ___uri))) {
                            _getFieldMap().add(((FieldMapImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.FieldMapImpl.class, 3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // verify-rows is accepted only from state 3, so it must follow every
                        // field-map entry.
                        if ((("verify-rows" == ___local)&&("" == ___uri))) {
                            _VerifyRows = ((VerifyRowsImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.VerifyRowsImpl.class, 4, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // verify-columns is optional; without it, state 5 is tried with the same
                        // element.
                        if ((("verify-columns" == ___local)&&("" == ___uri))) {
                            _VerifyColumns = ((VerifyColumnsImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.VerifyColumnsImpl.class, 5, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        // optimistic-column is the last child; after it or its absence, only the
                        // table-map end tag fits state 6.
                        if ((("optimistic-column" == ___local)&&("" == ___uri))) {
                            _OptimisticColumn = ((OptimisticColumnImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.OptimisticColumnImpl.class, 6, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        state = 6;
                        continue;
                    // State 7 means table-map has closed, so the element belongs to the parent
                    // handler.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // Reached when the current state rejects the element, including every element seen
                // in state 6.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            } while (true);
        }

        /**
         * End tags skip the remaining optional states 2 to 5 up to state 6, where only the
         * table-map end tag is accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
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
                        state = 6;
                        continue;
                    case  6 :
                        // Matching the end tag pops the attributes pushed in state 0 and moves to
                        // state 7.
                        if ((("table-map" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        // Once table-map has closed, the event goes back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * table-map declares no attributes of its own. States 2 to 5 only skip ahead, state 7
         * defers to the parent, and every other state goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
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
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Mirrors enterAttribute, so an attribute end moves through the optional states in the
         * same order.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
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
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Text also skips optional states 2 to 5. A RuntimeException thrown while handling it is
         * passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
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
                            state = 6;
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in states 0, 1 and 6 is dropped without changing state.
                    return ;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
