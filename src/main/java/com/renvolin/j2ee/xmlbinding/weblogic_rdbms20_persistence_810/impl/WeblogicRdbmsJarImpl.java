/*
 * Binds the weblogic-rdbms-jar XML element to a Java object: its fields hold the element's child
 * values, serializeBody writes them out through an XMLSerializer, and the nested Unmarshaller
 * reads them back in. Serialization walks the children three times in one fixed order: namespace
 * URIs, then attributes, then body content. The Unmarshaller is an inner class that writes
 * straight into the enclosing instance's lists and fields as each child's start tag arrives. Its
 * state number runs from 0 to 11 in the order the children must appear. An optional child that is
 * absent is skipped by moving to the next state and retrying the same event there.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Compatibility;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CreateDefaultDbmsTables;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DatabaseType;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DefaultDbmsTablesDdl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.EnableBatchOperations;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OrderDatabaseOperations;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ValidateDbSchemaWith;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsJar;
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

public class WeblogicRdbmsJarImpl implements WeblogicRdbmsJar, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each single-valued child is optional: null means the element is absent, and every
     * serialization pass skips a null field.
     */
    protected ValidateDbSchemaWith _ValidateDbSchemaWith;
    protected DefaultDbmsTablesDdl _DefaultDbmsTablesDdl;
    protected DatabaseType _DatabaseType;
    /**
     * Both lists are created lazily by their underscore getters; until then the field stays null,
     * and serializeBody treats null the same as an empty list.
     */
    protected ListImpl _WeblogicRdbmsBean;
    protected ListImpl _WeblogicRdbmsRelation;
    protected EnableBatchOperations _EnableBatchOperations;
    protected OrderDatabaseOperations _OrderDatabaseOperations;
    protected Compatibility _Compatibility;
    protected CreateDefaultDbmsTables _CreateDefaultDbmsTables;
    /**
     * Exposes the JAXBVersion class as a public constant; the value is only a class reference and
     * holds no data.
     */
    public final static Class version = (JAXBVersion.class);

    /**
     * Returns the same interface type as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return WeblogicRdbmsJar.class;
    }

    /**
     * Together with the local name below, this names the element the object is bound to;
     * serializeBody writes the same pair to startElement, and the unmarshaller matches it in
     * states 0 and 10.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "weblogic-rdbms-jar";
    }

    public ValidateDbSchemaWith getValidateDbSchemaWith() {
        return _ValidateDbSchemaWith;
    }

    public void setValidateDbSchemaWith(ValidateDbSchemaWith value) {
        _ValidateDbSchemaWith = value;
    }

    public DefaultDbmsTablesDdl getDefaultDbmsTablesDdl() {
        return _DefaultDbmsTablesDdl;
    }

    public void setDefaultDbmsTablesDdl(DefaultDbmsTablesDdl value) {
        _DefaultDbmsTablesDdl = value;
    }

    public DatabaseType getDatabaseType() {
        return _DatabaseType;
    }

    public void setDatabaseType(DatabaseType value) {
        _DatabaseType = value;
    }

    /**
     * Creates the backing list on first use, so the unmarshaller and callers can always add to it
     * without a null check.
     */
    protected ListImpl _getWeblogicRdbmsBean() {
        if (_WeblogicRdbmsBean == null) {
            _WeblogicRdbmsBean = new ListImpl(new ArrayList());
        }
        return _WeblogicRdbmsBean;
    }

    /**
     * Never returns null, and returns the stored list itself, so anything a caller adds is written
     * by the next serializeBody call.
     */
    public java.util.List getWeblogicRdbmsBean() {
        return _getWeblogicRdbmsBean();
    }

    /**
     * Same lazy creation as the bean list; the unmarshaller adds relations through this method in
     * states 2 and 3.
     */
    protected ListImpl _getWeblogicRdbmsRelation() {
        if (_WeblogicRdbmsRelation == null) {
            _WeblogicRdbmsRelation = new ListImpl(new ArrayList());
        }
        return _WeblogicRdbmsRelation;
    }

    /**
     * Returns the live relation list and never returns null.
     */
    public java.util.List getWeblogicRdbmsRelation() {
        return _getWeblogicRdbmsRelation();
    }

    public EnableBatchOperations getEnableBatchOperations() {
        return _EnableBatchOperations;
    }

    public void setEnableBatchOperations(EnableBatchOperations value) {
        _EnableBatchOperations = value;
    }

    public OrderDatabaseOperations getOrderDatabaseOperations() {
        return _OrderDatabaseOperations;
    }

    public void setOrderDatabaseOperations(OrderDatabaseOperations value) {
        _OrderDatabaseOperations = value;
    }

    public Compatibility getCompatibility() {
        return _Compatibility;
    }

    public void setCompatibility(Compatibility value) {
        _Compatibility = value;
    }

    public CreateDefaultDbmsTables getCreateDefaultDbmsTables() {
        return _CreateDefaultDbmsTables;
    }

    public void setCreateDefaultDbmsTables(CreateDefaultDbmsTables value) {
        _CreateDefaultDbmsTables = value;
    }

    /**
     * Each call returns a new handler whose state machine fills this particular instance rather
     * than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WeblogicRdbmsJarImpl.Unmarshaller(context);
    }

    /**
     * The three passes must run in this order: every child reports its namespace URIs before
     * endNamespaceDecls, its attributes before endAttributes, and its content last. The child
     * order inside each pass is the same as the unmarshaller's state order, so the output can be
     * read back in.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list gets a start index and a length taken once, before any pass runs. The first
        // two passes work on copies, so the body pass can use the originals last. For example,
        // with 2 beans len is 2, and each pass visits indices 0 and 1.
        int idx = 0;
        // A null list counts as length 0, and counting it does not create the list.
        int len = (_WeblogicRdbmsBean == null)?0:_WeblogicRdbmsBean.size();
        int idx0 = 0;
        int len0 = (_WeblogicRdbmsRelation == null)?0:_WeblogicRdbmsRelation.size();
        // The element is opened first so that the URIs the children declare belong to it.
        context.startElement("", "weblogic-rdbms-jar");
        int idx_0 = idx;
        int len_0 = len;
        int idx_1 = idx0;
        int len_1 = len0;
        // The loop tests with != instead of <. This works because the index starts at 0, rises by
        // exactly one per pass, and stops at len.
        while (idx_0!= len_0) {
            context.childAsURIs(((JAXBObject) _WeblogicRdbmsBean.get(idx_0++)), "WeblogicRdbmsBean");
        }
        while (idx_1!= len_1) {
            context.childAsURIs(((JAXBObject) _WeblogicRdbmsRelation.get(idx_1++)), "WeblogicRdbmsRelation");
        }
        // This loop runs exactly once: idx_2 starts at 1, and both branches lower it to 0. In
        // effect it writes the child only when the field is non-null. The same pattern repeats for
        // every optional child in all three passes.
        int idx_2 = 1;
        while (idx_2 > 0) {
            if (_OrderDatabaseOperations!= null) {
                context.childAsURIs(((JAXBObject) _OrderDatabaseOperations), "OrderDatabaseOperations");
                idx_2 -= 1;
                continue;
            } else {
                idx_2 -= 1;
            }
        }
        int idx_3 = 1;
        while (idx_3 > 0) {
            if (_EnableBatchOperations!= null) {
                context.childAsURIs(((JAXBObject) _EnableBatchOperations), "EnableBatchOperations");
                idx_3 -= 1;
                continue;
            } else {
                idx_3 -= 1;
            }
        }
        int idx_4 = 1;
        while (idx_4 > 0) {
            if (_CreateDefaultDbmsTables!= null) {
                context.childAsURIs(((JAXBObject) _CreateDefaultDbmsTables), "CreateDefaultDbmsTables");
                idx_4 -= 1;
                continue;
            } else {
                idx_4 -= 1;
            }
        }
        int idx_5 = 1;
        while (idx_5 > 0) {
            if (_ValidateDbSchemaWith!= null) {
                context.childAsURIs(((JAXBObject) _ValidateDbSchemaWith), "ValidateDbSchemaWith");
                idx_5 -= 1;
                continue;
            } else {
                idx_5 -= 1;
            }
        }
        int idx_6 = 1;
        while (idx_6 > 0) {
            if (_DatabaseType!= null) {
                context.childAsURIs(((JAXBObject) _DatabaseType), "DatabaseType");
                idx_6 -= 1;
                continue;
            } else {
                idx_6 -= 1;
            }
        }
        int idx_7 = 1;
        while (idx_7 > 0) {
            if (_DefaultDbmsTablesDdl!= null) {
                context.childAsURIs(((JAXBObject) _DefaultDbmsTablesDdl), "DefaultDbmsTablesDdl");
                idx_7 -= 1;
                continue;
            } else {
                idx_7 -= 1;
            }
        }
        int idx_8 = 1;
        while (idx_8 > 0) {
            if (_Compatibility!= null) {
                context.childAsURIs(((JAXBObject) _Compatibility), "Compatibility");
                idx_8 -= 1;
                continue;
            } else {
                idx_8 -= 1;
            }
        }
        // Closes the URI pass. Children may declare attributes only after this call and before
        // endAttributes.
        context.endNamespaceDecls();
        // Fresh copies of the starting indices and lengths, so this pass does not consume idx and
        // idx0, which the body pass still needs.
        int idx_9 = idx;
        int len_2 = len;
        int idx_10 = idx0;
        int len_3 = len0;
        while (idx_9!= len_2) {
            context.childAsAttributes(((JAXBObject) _WeblogicRdbmsBean.get(idx_9++)), "WeblogicRdbmsBean");
        }
        while (idx_10!= len_3) {
            context.childAsAttributes(((JAXBObject) _WeblogicRdbmsRelation.get(idx_10++)), "WeblogicRdbmsRelation");
        }
        // Optional children go through the attribute pass in the same order as in the URI pass:
        // order-database-operations through compatibility.
        int idx_11 = 1;
        while (idx_11 > 0) {
            if (_OrderDatabaseOperations!= null) {
                context.childAsAttributes(((JAXBObject) _OrderDatabaseOperations), "OrderDatabaseOperations");
                idx_11 -= 1;
                continue;
            } else {
                idx_11 -= 1;
            }
        }
        int idx_12 = 1;
        while (idx_12 > 0) {
            if (_EnableBatchOperations!= null) {
                context.childAsAttributes(((JAXBObject) _EnableBatchOperations), "EnableBatchOperations");
                idx_12 -= 1;
                continue;
            } else {
                idx_12 -= 1;
            }
        }
        int idx_13 = 1;
        while (idx_13 > 0) {
            if (_CreateDefaultDbmsTables!= null) {
                context.childAsAttributes(((JAXBObject) _CreateDefaultDbmsTables), "CreateDefaultDbmsTables");
                idx_13 -= 1;
                continue;
            } else {
                idx_13 -= 1;
            }
        }
        int idx_14 = 1;
        while (idx_14 > 0) {
            if (_ValidateDbSchemaWith!= null) {
                context.childAsAttributes(((JAXBObject) _ValidateDbSchemaWith), "ValidateDbSchemaWith");
                idx_14 -= 1;
                continue;
            } else {
                idx_14 -= 1;
            }
        }
        int idx_15 = 1;
        while (idx_15 > 0) {
            if (_DatabaseType!= null) {
                context.childAsAttributes(((JAXBObject) _DatabaseType), "DatabaseType");
                idx_15 -= 1;
                continue;
            } else {
                idx_15 -= 1;
            }
        }
        int idx_16 = 1;
        while (idx_16 > 0) {
            if (_DefaultDbmsTablesDdl!= null) {
                context.childAsAttributes(((JAXBObject) _DefaultDbmsTablesDdl), "DefaultDbmsTablesDdl");
                idx_16 -= 1;
                continue;
            } else {
                idx_16 -= 1;
            }
        }
        int idx_17 = 1;
        while (idx_17 > 0) {
            if (_Compatibility!= null) {
                context.childAsAttributes(((JAXBObject) _Compatibility), "Compatibility");
                idx_17 -= 1;
                continue;
            } else {
                idx_17 -= 1;
            }
        }
        // Ends the attribute phase of the root element, so everything written after this is child
        // content.
        context.endAttributes();
        // The body pass advances the original idx and idx0 directly, because no later pass reads
        // them.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _WeblogicRdbmsBean.get(idx++)), "WeblogicRdbmsBean");
        }
        while (idx0!= len0) {
            context.childAsBody(((JAXBObject) _WeblogicRdbmsRelation.get(idx0++)), "WeblogicRdbmsRelation");
        }
        // Each optional child's body is written once if present, in the same order the
        // unmarshaller expects it.
        int idx_18 = 1;
        while (idx_18 > 0) {
            if (_OrderDatabaseOperations!= null) {
                context.childAsBody(((JAXBObject) _OrderDatabaseOperations), "OrderDatabaseOperations");
                idx_18 -= 1;
                continue;
            } else {
                idx_18 -= 1;
            }
        }
        int idx_19 = 1;
        while (idx_19 > 0) {
            if (_EnableBatchOperations!= null) {
                context.childAsBody(((JAXBObject) _EnableBatchOperations), "EnableBatchOperations");
                idx_19 -= 1;
                continue;
            } else {
                idx_19 -= 1;
            }
        }
        int idx_20 = 1;
        while (idx_20 > 0) {
            if (_CreateDefaultDbmsTables!= null) {
                context.childAsBody(((JAXBObject) _CreateDefaultDbmsTables), "CreateDefaultDbmsTables");
                idx_20 -= 1;
                continue;
            } else {
                idx_20 -= 1;
            }
        }
        int idx_21 = 1;
        while (idx_21 > 0) {
            if (_ValidateDbSchemaWith!= null) {
                context.childAsBody(((JAXBObject) _ValidateDbSchemaWith), "ValidateDbSchemaWith");
                idx_21 -= 1;
                continue;
            } else {
                idx_21 -= 1;
            }
        }
        int idx_22 = 1;
        while (idx_22 > 0) {
            if (_DatabaseType!= null) {
                context.childAsBody(((JAXBObject) _DatabaseType), "DatabaseType");
                idx_22 -= 1;
                continue;
            } else {
                idx_22 -= 1;
            }
        }
        int idx_23 = 1;
        while (idx_23 > 0) {
            if (_DefaultDbmsTablesDdl!= null) {
                context.childAsBody(((JAXBObject) _DefaultDbmsTablesDdl), "DefaultDbmsTablesDdl");
                idx_23 -= 1;
                continue;
            } else {
                idx_23 -= 1;
            }
        }
        int idx_24 = 1;
        while (idx_24 > 0) {
            if (_Compatibility!= null) {
                context.childAsBody(((JAXBObject) _Compatibility), "Compatibility");
                idx_24 -= 1;
                continue;
            } else {
                idx_24 -= 1;
            }
        }
        // Closes the weblogic-rdbms-jar element that was opened at the start of the method.
        context.endElement();
    }

    /**
     * Counts the lists but writes nothing, so this element adds no attributes to a parent's
     * attribute pass. All of its output comes from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_WeblogicRdbmsBean == null)?0:_WeblogicRdbmsBean.size();
        int idx0 = 0;
        int len0 = (_WeblogicRdbmsRelation == null)?0:_WeblogicRdbmsRelation.size();
    }

    /**
     * As with serializeAttributes, this writes nothing; the element's own URI declarations are
     * written from serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_WeblogicRdbmsBean == null)?0:_WeblogicRdbmsBean.size();
        int idx0 = 0;
        int len0 = (_WeblogicRdbmsRelation == null)?0:_WeblogicRdbmsRelation.size();
    }

    public Class getPrimaryInterface() {
        return WeblogicRdbmsJar.class;
    }

    /**
     * Static cache shared by every instance; it stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the grammar only on the first call. Every call then wraps the cached grammar in
     * a new REDocumentDeclaration, so callers never share a validator object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner, non-static class: it needs an enclosing WeblogicRdbmsJarImpl, and every value it
     * recognizes is stored in that object.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller begin partway through the state machine by overwriting the state that the
         * one-argument constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object being filled, not the handler itself.
         */
        public Object owner() {
            return (WeblogicRdbmsJarImpl.this);
        }

        /**
         * In the do/while(true), continue re-runs the switch after a state change. An element that
         * does not match the optional child of state N is therefore tried again at N+1. For
         * example, in state 3 an enable-batch-operations start tag matches neither check, so the
         * state becomes 4 and the loop repeats. State 4 matches it, and the new child is spawned
         * with next state 5. All name checks use ==, so a match requires the incoming strings to
         * be the same instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do {
                switch (state) {
                    // State 0 accepts only the root start tag. Its attributes are pushed here and
                    // popped in leaveElement at state 10.
                    case  0 : 
                        if (("weblogic-rdbms-jar" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 1 has no fallback: the first child after the root start tag must be a
                    // weblogic-rdbms-bean. Any other element leaves the loop and goes to
                    // super.enterElement, so the content must contain at least one bean.
                    case  1 : 
                        if (("weblogic-rdbms-bean" == ___local)&&("" == ___uri)) {
                            // The spawned child is added to the bean list. The number passed with
                            // it is the state this handler continues from, 2, so further bean or
                            // relation tags are handled by state 2.
                            WeblogicRdbmsJarImpl.this._getWeblogicRdbmsBean().add(((WeblogicRdbmsBeanImpl)spawnChildFromEnterElement((WeblogicRdbmsBeanImpl.class),2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // State 2 accepts more beans or the first relation. Anything else moves on to
                    // state 3 and is tried again there.
                    case  2 : 
                        if (("weblogic-rdbms-bean" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._getWeblogicRdbmsBean().add(((WeblogicRdbmsBeanImpl)spawnChildFromEnterElement((WeblogicRdbmsBeanImpl.class),2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("weblogic-rdbms-relation" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._getWeblogicRdbmsRelation().add(((WeblogicRdbmsRelationImpl)spawnChildFromEnterElement((WeblogicRdbmsRelationImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    // State 3 accepts further relations, since they continue in state 3. An
                    // order-database-operations tag is stored and moves the handler on to state 4.
                    case  3 : 
                        if (("weblogic-rdbms-relation" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._getWeblogicRdbmsRelation().add(((WeblogicRdbmsRelationImpl)spawnChildFromEnterElement((WeblogicRdbmsRelationImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("order-database-operations" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._OrderDatabaseOperations = ((OrderDatabaseOperationsImpl)spawnChildFromEnterElement((OrderDatabaseOperationsImpl.class),4, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    // States 4 through 9 each accept one optional child at most once. Each spawn
                    // passes the next state number, so a second occurrence of the same element is
                    // never matched by its own state again.
                    case  4 : 
                        if (("enable-batch-operations" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._EnableBatchOperations = ((EnableBatchOperationsImpl)spawnChildFromEnterElement((EnableBatchOperationsImpl.class),5, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 5;
                            continue;
                        }
                    case  5 : 
                        if (("create-default-dbms-tables" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._CreateDefaultDbmsTables = ((CreateDefaultDbmsTablesImpl)spawnChildFromEnterElement((CreateDefaultDbmsTablesImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6 : 
                        if (("validate-db-schema-with" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._ValidateDbSchemaWith = ((ValidateDbSchemaWithImpl)spawnChildFromEnterElement((ValidateDbSchemaWithImpl.class),7, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7 : 
                        if (("database-type" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._DatabaseType = ((DatabaseTypeImpl)spawnChildFromEnterElement((DatabaseTypeImpl.class),8, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 8;
                            continue;
                        }
                    case  8 : 
                        if (("default-dbms-tables-ddl" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._DefaultDbmsTablesDdl = ((DefaultDbmsTablesDdlImpl)spawnChildFromEnterElement((DefaultDbmsTablesDdlImpl.class),9, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    // The compatibility child continues at state 10. Because state 10 has no
                    // enterElement case, any later start tag goes to super.enterElement.
                    case  9 : 
                        if (("compatibility" == ___local)&&("" == ___uri)) {
                            WeblogicRdbmsJarImpl.this._Compatibility = ((CompatibilityImpl)spawnChildFromEnterElement((CompatibilityImpl.class),10, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    // Once the root element has closed, further events are handed back to the
                    // parent handler.
                    case  11 : 
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            while (true);
            // Reached only when no case consumed the start tag, including the states with no case
            // here: 1 after a mismatch, and 10.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Any end tag that arrives in states 2 to 9 means the remaining optional children are
         * absent. The loop advances the state one step at a time until it reaches 10. For example,
         * the root end tag arriving in state 4 passes through states 5 to 9 and is matched at 10.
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
                        // Only the root end tag is accepted at state 10. popAttributes balances
                        // the pushAttributes from state 0, and state 11 marks the element as
                        // finished.
                        if (("weblogic-rdbms-jar" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    // A further end tag after the element has finished belongs to the parent, so
                    // control reverts to it.
                    case  11 : 
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            while (true);
            // Reached for an end tag that did not match, for example in state 1 or in state 10
            // with a different name.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event in states 2 to 9 skips straight to state 10, like an end tag. In
         * states 0, 1 and 10 it goes to super.enterAttribute.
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
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: states 2 to 9 collapse to 10, state 11 reverts to the parent,
         * and all other states go to the base class.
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
                    default:
                        break;
                }
                break;
            }
            while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arriving in states 2 to 9 advances the state to 10, as an end tag does. In every
         * other state except 11, the loop ends and the text is neither stored nor passed to the
         * base class, because this method has no super call.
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
                        // After the element has finished, text belongs to the parent and is
                        // forwarded to it.
                        case  11 : 
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                }
                while (true);
            } catch (RuntimeException e) {
                // Any RuntimeException thrown while handling the text, including one from
                // revertToParentFromText, is passed to handleUnexpectedTextException together with
                // the text itself.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
