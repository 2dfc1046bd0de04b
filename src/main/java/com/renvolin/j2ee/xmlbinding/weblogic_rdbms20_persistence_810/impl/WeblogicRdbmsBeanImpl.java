/*
 * Binds the weblogic-rdbms-bean XML element to an object, writes it back out as XML and rebuilds
 * it from SAX events. Single-valued children are plain fields with setters, and the four
 * repeatable children are lists created on first access. serializeBody writes the children in a
 * fixed order: ejb-name, data-source-name, table-map, field-group, relationship-caching and
 * weblogic-query entries, then the optional single elements. The inner Unmarshaller accepts that
 * same order through numbered states and fills the enclosing instance's fields directly. For each
 * recognised child it spawns a child handler, and once the closing tag is seen it hands later
 * events back to its parent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.AutomaticKeyGeneration;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CheckExistsOnMethod;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DataSourceName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DelayDatabaseInsertUntil;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.EjbName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.InstanceLockOrder;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.LockOrder;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.UseSelectForUpdate;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsBean;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

import org.xml.sax.SAXException;

/**
 * Implements the {@link com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsBean} interface.
 */
public class WeblogicRdbmsBeanImpl implements WeblogicRdbmsBean, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getTableMap first runs; the serializer reads a null list as zero entries,
     * so writing out an untouched bean never creates it.
     */
    protected ListImpl _TableMap;
    /**
     * Filled in states 6 and 7 of the Unmarshaller, one entry per weblogic-query element; created
     * lazily like the other lists.
     */
    protected ListImpl _WeblogicQuery;
    /**
     * Remains null when the element is absent, and the serializer then writes nothing for it; the
     * same holds for each optional single-valued field below.
     */
    protected DelayDatabaseInsertUntil _DelayDatabaseInsertUntil;
    protected DataSourceName _DataSourceName;
    protected UseSelectForUpdate _UseSelectForUpdate;
    protected InstanceLockOrder _InstanceLockOrder;
    /**
     * Receives relationship-caching entries in states 5 and 6; null until first accessed.
     */
    protected ListImpl _RelationshipCaching;
    /**
     * Set in state 1, the first child the Unmarshaller accepts, and written first by serializeBody
     * with no null check.
     */
    protected EjbName _EjbName;
    protected CheckExistsOnMethod _CheckExistsOnMethod;
    protected LockOrder _LockOrder;
    protected AutomaticKeyGeneration _AutomaticKeyGeneration;
    /**
     * Receives field-group entries in states 4 and 5; null until first accessed.
     */
    protected ListImpl _FieldGroup;
    
    /**
     * Holds a class reference to JAXBVersion, so this class cannot load without that class being
     * present.
     */
    public static final java.lang.Class version = JAXBVersion.class;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return WeblogicRdbmsBean.class;
    }
    
    /**
     * The empty string means the element has no namespace, which matches the "" URI that every
     * element test in the Unmarshaller requires.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name of the root element; enterElement in state 0 and leaveElement in state 13 match
     * against this same literal.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "weblogic-rdbms-bean";
    }

    /**
     * Returns the live list, so callers add or remove entries on it directly; no setter exists for
     * list properties.
     */
    public java.util.List getTableMap() {
        return this._getTableMap();
    }

    /**
     * Creates an empty ArrayList-backed ListImpl on first call, so the getter never returns null
     * even for a bean that was never unmarshalled.
     */
    protected ListImpl _getTableMap() {
        if (_TableMap == null) {
            _TableMap = new ListImpl(new ArrayList());
        }
        return _TableMap;
    }

    public java.util.List getWeblogicQuery() {
        return this._getWeblogicQuery();
    }

    protected ListImpl _getWeblogicQuery() {
        if (_WeblogicQuery == null) {
            _WeblogicQuery = new ListImpl(new ArrayList());
        }
        return _WeblogicQuery;
    }

    public DelayDatabaseInsertUntil getDelayDatabaseInsertUntil() {
        return _DelayDatabaseInsertUntil;
    }

    /**
     * Replaces any earlier value; passing null removes the element from later serialization,
     * because each optional serialization loop checks for null.
     */
    public void setDelayDatabaseInsertUntil(DelayDatabaseInsertUntil value) {
        _DelayDatabaseInsertUntil = ((DelayDatabaseInsertUntil) value);
    }

    public DataSourceName getDataSourceName() {
        return _DataSourceName;
    }

    public void setDataSourceName(DataSourceName value) {
        _DataSourceName = ((DataSourceName) value);
    }

    public UseSelectForUpdate getUseSelectForUpdate() {
        return _UseSelectForUpdate;
    }

    public void setUseSelectForUpdate(UseSelectForUpdate value) {
        _UseSelectForUpdate = ((UseSelectForUpdate) value);
    }

    public InstanceLockOrder getInstanceLockOrder() {
        return _InstanceLockOrder;
    }

    public void setInstanceLockOrder(InstanceLockOrder value) {
        _InstanceLockOrder = ((InstanceLockOrder) value);
    }

    public java.util.List getRelationshipCaching() {
        return this._getRelationshipCaching();
    }

    protected ListImpl _getRelationshipCaching() {
        if (_RelationshipCaching == null) {
            _RelationshipCaching = new ListImpl(new ArrayList());
        }
        return _RelationshipCaching;
    }

    public EjbName getEjbName() {
        return _EjbName;
    }

    public void setEjbName(EjbName value) {
        _EjbName = ((EjbName) value);
    }

    public CheckExistsOnMethod getCheckExistsOnMethod() {
        return _CheckExistsOnMethod;
    }

    public void setCheckExistsOnMethod(CheckExistsOnMethod value) {
        _CheckExistsOnMethod = ((CheckExistsOnMethod) value);
    }

    public LockOrder getLockOrder() {
        return _LockOrder;
    }

    public void setLockOrder(LockOrder value) {
        _LockOrder = ((LockOrder) value);
    }

    public AutomaticKeyGeneration getAutomaticKeyGeneration() {
        return _AutomaticKeyGeneration;
    }

    public void setAutomaticKeyGeneration(AutomaticKeyGeneration value) {
        _AutomaticKeyGeneration = ((AutomaticKeyGeneration) value);
    }

    public java.util.List getFieldGroup() {
        return this._getFieldGroup();
    }

    protected ListImpl _getFieldGroup() {
        if (_FieldGroup == null) {
            _FieldGroup = new ListImpl(new ArrayList());
        }
        return _FieldGroup;
    }

    /**
     * Each call builds a new handler that starts in state 0 and writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Makes three passes over the same children in the same order, first namespace URIs, then
     * attributes, then body content. Namespace declarations from all children are gathered before
     * any attribute is written, and attributes are closed before any child content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // List sizes are read once up front, so all three passes agree on how many entries to
        // visit even if the lists are touched in between.
        final int _TableMap_length;
        final int _WeblogicQuery_length;
        final int _RelationshipCaching_length;
        final int _FieldGroup_length;
        // One-element arrays serve as mutable index counters for walking each list; each pass gets
        // its own set of counters starting at 0.
        final int[] _TableMap_current = { 0 };
        final int[] _WeblogicQuery_current = { 0 };
        final int[] _RelationshipCaching_current = { 0 };
        final int[] _FieldGroup_current = { 0 };
        // A null list is treated as length 0, so the while loops below run zero times without
        // forcing the list to be created.
        _TableMap_length = ((_TableMap == null)?0 :_TableMap.size());
        _WeblogicQuery_length = ((_WeblogicQuery == null)?0 :_WeblogicQuery.size());
        _RelationshipCaching_length = ((_RelationshipCaching == null)?0 :_RelationshipCaching.size());
        _FieldGroup_length = ((_FieldGroup == null)?0 :_FieldGroup.size());
        // Opens the element with an empty namespace and local name weblogic-rdbms-bean, mirroring
        // the names matched during unmarshalling.
        context.startElement("", "weblogic-rdbms-bean");
        // The required children are passed without a null check, unlike the optional ones further
        // down.
        context.childAsURIs(((JAXBObject) _EjbName), "");
        context.childAsURIs(((JAXBObject) _DataSourceName), "DataSourceName");
        // Loop condition uses != against the precomputed length. With two table maps the counter
        // goes 0, 1, 2 and stops, after visiting indexes 0 and 1.
        while (_TableMap_current[0] != _TableMap_length) {
            context.childAsURIs(((JAXBObject) _TableMap.get(_TableMap_current[0]++)), "TableMap");
        }
        while (_FieldGroup_current[0] != _FieldGroup_length) {
            context.childAsURIs(((JAXBObject) _FieldGroup.get(_FieldGroup_current[0]++)), "FieldGroup");
        }
        while (_RelationshipCaching_current[0] != _RelationshipCaching_length) {
            context.childAsURIs(((JAXBObject) _RelationshipCaching.get(_RelationshipCaching_current[0]++)), "RelationshipCaching");
        }
        while (_WeblogicQuery_current[0] != _WeblogicQuery_length) {
            context.childAsURIs(((JAXBObject) _WeblogicQuery.get(_WeblogicQuery_current[0]++)), "WeblogicQuery");
        }
        // The loop body runs once when the field is non-null and not at all when it is null, so it
        // acts as an if; the same shape repeats for each optional child.
        for (int $i = 1; (($i>0)&&(_DelayDatabaseInsertUntil!= null)); $i -= 1) {
            context.childAsURIs(((JAXBObject) _DelayDatabaseInsertUntil), "DelayDatabaseInsertUntil");
        }
        for (int $i = 1; (($i>0)&&(_UseSelectForUpdate!= null)); $i -= 1) {
            context.childAsURIs(((JAXBObject) _UseSelectForUpdate), "UseSelectForUpdate");
        }
        // LockOrder is visited before InstanceLockOrder, matching states 9 and 10 of the
        // Unmarshaller.
        for (int $i = 1; (($i>0)&&(_LockOrder!= null)); $i -= 1) {
            context.childAsURIs(((JAXBObject) _LockOrder), "LockOrder");
        }
        for (int $i = 1; (($i>0)&&(_InstanceLockOrder!= null)); $i -= 1) {
            context.childAsURIs(((JAXBObject) _InstanceLockOrder), "InstanceLockOrder");
        }
        for (int $i = 1; (($i>0)&&(_AutomaticKeyGeneration!= null)); $i -= 1) {
            context.childAsURIs(((JAXBObject) _AutomaticKeyGeneration), "AutomaticKeyGeneration");
        }
        for (int $i = 1; (($i>0)&&(_CheckExistsOnMethod!= null)); $i -= 1) {
            context.childAsURIs(((JAXBObject) _CheckExistsOnMethod), "CheckExistsOnMethod");
        }
        // Closes namespace declarations after every child has contributed its URIs, before any
        // attributes are written.
        context.endNamespaceDecls();
        // Fresh counters restart each list at index 0 for the attribute pass, since the first pass
        // left its counters at the list ends.
        final int[] _TableMap_current_1 = { 0 };
        final int[] _WeblogicQuery_current_1 = { 0 };
        final int[] _RelationshipCaching_current_1 = { 0 };
        final int[] _FieldGroup_current_1 = { 0 };
        // Same child order as the URI pass, so each child gets its attribute callback in document
        // order.
        context.childAsAttributes(((JAXBObject) _EjbName), "");
        context.childAsAttributes(((JAXBObject) _DataSourceName), "DataSourceName");
        while (_TableMap_current_1[0] != _TableMap_length) {
            context.childAsAttributes(((JAXBObject) _TableMap.get(_TableMap_current_1[0]++)), "TableMap");
        }
        while (_FieldGroup_current_1[0] != _FieldGroup_length) {
            context.childAsAttributes(((JAXBObject) _FieldGroup.get(_FieldGroup_current_1[0]++)), "FieldGroup");
        }
        while (_RelationshipCaching_current_1[0] != _RelationshipCaching_length) {
            context.childAsAttributes(((JAXBObject) _RelationshipCaching.get(_RelationshipCaching_current_1[0]++)), "RelationshipCaching");
        }
        while (_WeblogicQuery_current_1[0] != _WeblogicQuery_length) {
            context.childAsAttributes(((JAXBObject) _WeblogicQuery.get(_WeblogicQuery_current_1[0]++)), "WeblogicQuery");
        }
        for (int $i = 1; (($i>0)&&(_DelayDatabaseInsertUntil!= null)); $i -= 1) {
            context.childAsAttributes(((JAXBObject) _DelayDatabaseInsertUntil), "DelayDatabaseInsertUntil");
        }
        for (int $i = 1; (($i>0)&&(_UseSelectForUpdate!= null)); $i -= 1) {
            context.childAsAttributes(((JAXBObject) _UseSelectForUpdate), "UseSelectForUpdate");
        }
        for (int $i = 1; (($i>0)&&(_LockOrder!= null)); $i -= 1) {
            context.childAsAttributes(((JAXBObject) _LockOrder), "LockOrder");
        }
        for (int $i = 1; (($i>0)&&(_InstanceLockOrder!= null)); $i -= 1) {
            context.childAsAttributes(((JAXBObject) _InstanceLockOrder), "InstanceLockOrder");
        }
        for (int $i = 1; (($i>0)&&(_AutomaticKeyGeneration!= null)); $i -= 1) {
            context.childAsAttributes(((JAXBObject) _AutomaticKeyGeneration), "AutomaticKeyGeneration");
        }
        for (int $i = 1; (($i>0)&&(_CheckExistsOnMethod!= null)); $i -= 1) {
            context.childAsAttributes(((JAXBObject) _CheckExistsOnMethod), "CheckExistsOnMethod");
        }
        // Marks the end of the start tag's attributes; content written after this becomes the
        // element body.
        context.endAttributes();
        // A third set of counters restarts every list at 0 for the body pass.
        final int[] _TableMap_current_2 = { 0 };
        final int[] _WeblogicQuery_current_2 = { 0 };
        final int[] _RelationshipCaching_current_2 = { 0 };
        final int[] _FieldGroup_current_2 = { 0 };
        // Writes each child's full content in the order the Unmarshaller expects to read it back.
        context.childAsBody(((JAXBObject) _EjbName), "");
        context.childAsBody(((JAXBObject) _DataSourceName), "DataSourceName");
        while (_TableMap_current_2[0] != _TableMap_length) {
            context.childAsBody(((JAXBObject) _TableMap.get(_TableMap_current_2[0]++)), "TableMap");
        }
        while (_FieldGroup_current_2[0] != _FieldGroup_length) {
            context.childAsBody(((JAXBObject) _FieldGroup.get(_FieldGroup_current_2[0]++)), "FieldGroup");
        }
        while (_RelationshipCaching_current_2[0] != _RelationshipCaching_length) {
            context.childAsBody(((JAXBObject) _RelationshipCaching.get(_RelationshipCaching_current_2[0]++)), "RelationshipCaching");
        }
        while (_WeblogicQuery_current_2[0] != _WeblogicQuery_length) {
            context.childAsBody(((JAXBObject) _WeblogicQuery.get(_WeblogicQuery_current_2[0]++)), "WeblogicQuery");
        }
        for (int $i = 1; (($i>0)&&(_DelayDatabaseInsertUntil!= null)); $i -= 1) {
            context.childAsBody(((JAXBObject) _DelayDatabaseInsertUntil), "DelayDatabaseInsertUntil");
        }
        for (int $i = 1; (($i>0)&&(_UseSelectForUpdate!= null)); $i -= 1) {
            context.childAsBody(((JAXBObject) _UseSelectForUpdate), "UseSelectForUpdate");
        }
        for (int $i = 1; (($i>0)&&(_LockOrder!= null)); $i -= 1) {
            context.childAsBody(((JAXBObject) _LockOrder), "LockOrder");
        }
        for (int $i = 1; (($i>0)&&(_InstanceLockOrder!= null)); $i -= 1) {
            context.childAsBody(((JAXBObject) _InstanceLockOrder), "InstanceLockOrder");
        }
        for (int $i = 1; (($i>0)&&(_AutomaticKeyGeneration!= null)); $i -= 1) {
            context.childAsBody(((JAXBObject) _AutomaticKeyGeneration), "AutomaticKeyGeneration");
        }
        for (int $i = 1; (($i>0)&&(_CheckExistsOnMethod!= null)); $i -= 1) {
            context.childAsBody(((JAXBObject) _CheckExistsOnMethod), "CheckExistsOnMethod");
        }
        // Closes the element opened by startElement at the start of this method.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int _TableMap_length;
        final int _WeblogicQuery_length;
        final int _RelationshipCaching_length;
        final int _FieldGroup_length;
        final int[] _TableMap_current = { 0 };
        final int[] _WeblogicQuery_current = { 0 };
        final int[] _RelationshipCaching_current = { 0 };
        final int[] _FieldGroup_current = { 0 };
        _TableMap_length = ((_TableMap == null)?0 :_TableMap.size());
        _WeblogicQuery_length = ((_WeblogicQuery == null)?0 :_WeblogicQuery.size());
        _RelationshipCaching_length = ((_RelationshipCaching == null)?0 :_RelationshipCaching.size());
        _FieldGroup_length = ((_FieldGroup == null)?0 :_FieldGroup.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        final int _TableMap_length;
        final int _WeblogicQuery_length;
        final int _RelationshipCaching_length;
        final int _FieldGroup_length;
        final int[] _TableMap_current_3 = { 0 };
        final int[] _WeblogicQuery_current_3 = { 0 };
        final int[] _RelationshipCaching_current_3 = { 0 };
        final int[] _FieldGroup_current_3 = { 0 };
        _TableMap_length = ((_TableMap == null)?0 :_TableMap.size());
        _WeblogicQuery_length = ((_WeblogicQuery == null)?0 :_WeblogicQuery.size());
        _RelationshipCaching_length = ((_RelationshipCaching == null)?0 :_RelationshipCaching.size());
        _FieldGroup_length = ((_FieldGroup == null)?0 :_FieldGroup.size());
    }

    /**
     * Returns the bound interface type for this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return WeblogicRdbmsBean.class;
    }
    
    /** Schema grammar used for raw validation, deserialized on first use. */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /** Returns the document declaration used for raw validation. */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "" +
				""
            );
        }
        // A new declaration object is built on every call, wrapping the one grammar that all
        // instances share.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler driven by a state number. States 1 to 12 each stand for the next child the
     * element may still take, state 0 waits for the opening tag, 13 waits for the closing tag, and
     * 14 means the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in state 0, waiting for the weblogic-rdbms-bean start tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Lets a handler begin partway through the sequence by setting state right after the base
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The object being filled: child results are stored straight into the enclosing instance's
         * fields.
         */
        public Object owner() {
            return WeblogicRdbmsBeanImpl.this;
        }

        /**
         * Matches the element against what the current state allows. On a match it spawns a child
         * handler, where the int argument is the state that follows. Otherwise an optional state
         * steps to the next state and retries, and an unmatched required state drops to the base
         * class. Names are compared with ==, which only matches when the caller supplies interned
         * strings, because the literals here are interned.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            // The loop lets an optional state move to the next one and test the same element again
            // without another event. Example: in state 4, check-exists-on-method moves through
            // states 5 to 11 to state 12, where it matches and spawns with state 13.
            do {
                switch (state) {
                    case  0 :
                        // Pushes the start tag's attributes; leaveElement pops them when the
                        // matching end tag arrives in state 13.
                        if (("weblogic-rdbms-bean" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // An element arriving after this bean has closed belongs to the parent, so the
                    // event is handed back up.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // States 1, 2 and 3 accept only their one element and have no fallback, so
                    // ejb-name, data-source-name and a first table-map are required in that order.
                    case  2 :
                        if (("data-source-name" == ___local)&&("" == ___uri)) {
                            // The child returns to state 3, where a table-map must follow.
                            _DataSourceName = ((DataSourceNameImpl) spawnChildFromEnterElement((DataSourceNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3 :
                        if (("table-map" == ___local)&&("" == ___uri)) {
                            _getTableMap().add(((TableMapImpl) spawnChildFromEnterElement((TableMapImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After the first table-map, further table-maps keep the state at 4; a
                    // field-group moves on to state 5.
                    case  4 :
                        if (("table-map" == ___local)&&("" == ___uri)) {
                            _getTableMap().add(((TableMapImpl) spawnChildFromEnterElement((TableMapImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("field-group" == ___local)&&("" == ___uri)) {
                            _getFieldGroup().add(((FieldGroupImpl) spawnChildFromEnterElement((FieldGroupImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Anything else means the table-map run is over, so the state moves on to
                        // the field-group state and the same element is tested again.
                        state = 5;
                        continue;
                    // relationship-caching repeats in state 6; the first weblogic-query moves to
                    // state 7.
                    case  6 :
                        if (("relationship-caching" == ___local)&&("" == ___uri)) {
                            _getRelationshipCaching().add(((RelationshipCachingImpl) spawnChildFromEnterElement((RelationshipCachingImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("weblogic-query" == ___local)&&("" == ___uri)) {
                            _getWeblogicQuery().add(((WeblogicQueryImpl) spawnChildFromEnterElement((WeblogicQueryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    // Optional single element; if absent, the handler falls through to
                    // automatic-key-generation in state 11.
                    case  10 :
                        if (("instance-lock-order" == ___local)&&("" == ___uri)) {
                            _InstanceLockOrder = ((InstanceLockOrderImpl) spawnChildFromEnterElement((InstanceLockOrderImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    case  1 :
                        if (("ejb-name" == ___local)&&("" == ___uri)) {
                            _EjbName = ((EjbNameImpl) spawnChildFromEnterElement((EjbNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  8 :
                        if (("use-select-for-update" == ___local)&&("" == ___uri)) {
                            _UseSelectForUpdate = ((UseSelectForUpdateImpl) spawnChildFromEnterElement((UseSelectForUpdateImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue;
                    case  11 :
                        if (("automatic-key-generation" == ___local)&&("" == ___uri)) {
                            _AutomaticKeyGeneration = ((AutomaticKeyGenerationImpl) spawnChildFromEnterElement((AutomaticKeyGenerationImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue;
                    // weblogic-query repeats in state 7, and delay-database-insert-until moves to
                    // state 8, which starts the optional single-element chain.
                    case  7 :
                        if (("weblogic-query" == ___local)&&("" == ___uri)) {
                            _getWeblogicQuery().add(((WeblogicQueryImpl) spawnChildFromEnterElement((WeblogicQueryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("delay-database-insert-until" == ___local)&&("" == ___uri)) {
                            _DelayDatabaseInsertUntil = ((DelayDatabaseInsertUntilImpl) spawnChildFromEnterElement((DelayDatabaseInsertUntilImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // field-group repeats here, and relationship-caching starts the next list in
                    // state 6.
                    case  5 :
                        if (("field-group" == ___local)&&("" == ___uri)) {
                            _getFieldGroup().add(((FieldGroupImpl) spawnChildFromEnterElement((FieldGroupImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("relationship-caching" == ___local)&&("" == ___uri)) {
                            _getRelationshipCaching().add(((RelationshipCachingImpl) spawnChildFromEnterElement((RelationshipCachingImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    // lock-order is checked before instance-lock-order, the same order
                    // serializeBody writes them in.
                    case  9 :
                        if (("lock-order" == ___local)&&("" == ___uri)) {
                            _LockOrder = ((LockOrderImpl) spawnChildFromEnterElement((LockOrderImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue;
                    // Last optional child; whether or not it appears, the state reaches 13, which
                    // accepts no further child element.
                    case  12 :
                        if (("check-exists-on-method" == ___local)&&("" == ___uri)) {
                            _CheckExistsOnMethod = ((CheckExistsOnMethodImpl) spawnChildFromEnterElement((CheckExistsOnMethodImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue;
                }
                // Reached when a state accepts nothing (0, 1, 2, 3 or 13) and the element did not
                // match, ending the loop.
                break;
            } while (true);
            // Unmatched elements go to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags move optional states forward until state 13 can check for the closing
         * weblogic-rdbms-bean tag. Example: closing right after the table-maps walks 4 to 13, then
         * pops attributes and sets 14.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // An end tag in any optional state means no more children follow, so each case
                    // steps to the next state and the loop retries.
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
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    // Only the bean's own end tag is accepted here; popping attributes balances
                    // the push done in state 0.
                    case  13 :
                        if (("weblogic-rdbms-bean" == ___local)&&("" == ___uri)) {
                            (context).popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    // After completion, further end tags belong to the parent handler.
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            // End tags in states 0 to 3, or a wrong end tag in state 13, go to the base handler.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This element takes no attributes of its own. Optional states step forward to 13, which
         * has no case here, so the attribute then goes to the base handler. State 14 hands it to
         * the parent instead.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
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
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    // A finished bean passes attribute events back to the parent handler.
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            // Reached from states 0 to 3 and 13, where no attribute is accepted.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: optional states advance to 13, state 14 reverts to the parent,
         * and others fall to the base handler.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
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
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text moves optional states forward like any other event; in states 0 to 3 and 13 the
         * default case returns without storing it.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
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
                            state = 11;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  12 :
                            state = 13;
                            continue;
                        case  14 :
                            revertToParentFromText(value);
                            return ;
                        // States 0 to 3 and 13 drop text without recording it or reporting an
                        // error.
                        default:
                            return ;
                    }
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while handling the text is passed, with the text, to
                // the base class handler rather than thrown on.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
