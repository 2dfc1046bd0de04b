/*
 * Binds one ejb-jar entity element to a Java object. EntityImpl keeps each child element either as
 * a field or as a list. It writes itself out as XML through an XMLSerializer and rebuilds itself
 * from SAX events through its inner Unmarshaller. serializeBody walks one fixed child order three
 * times: once for namespace URIs, once for attributes and once for body content, resetting its
 * counters and indexes between passes. The Unmarshaller is a numbered state machine whose states
 * follow the same order, and the entity's single attribute is kept in _Id, registered in the
 * context's ID table on read and passed through onID on write.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AbstractSchemaName;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmpVersion;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Entity;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Home;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Local;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LocalHome;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PersistenceType;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimKeyClass;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimkeyField;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Reentrant;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Remote;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer;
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
 * Implements Entity together with the runtime's element, serialization, identification and
 * validation contracts, so the same object is filled by its Unmarshaller, written by serializeBody
 * and checked through createRawValidator.
 */
public class EntityImpl implements Entity, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Single-valued children: each stays null until a setter or the Unmarshaller assigns it, and
     * serializeBody tests the optional ones for null before writing them.
     */
    protected DisplayName _DisplayName;
    protected Remote _Remote;
    protected Local _Local;
    /**
     * Repeating children: each list field stays null until its _get method is first called, so an
     * untouched list allocates nothing and serializeBody counts it as size zero.
     */
    protected ListImpl _SecurityRoleRef;
    protected PrimkeyField _PrimkeyField;
    protected ListImpl _CmpField;
    protected ListImpl _EjbLocalRef;
    /**
     * Filled in state 8 of the Unmarshaller, which accepts no other element, and written in every
     * serialization pass without a null test.
     */
    protected EjbName _EjbName;
    protected ListImpl _ResourceEnvRef;
    protected SmallIcon _SmallIcon;
    protected ListImpl _EjbRef;
    protected Home _Home;
    protected Description _Description;
    protected ListImpl _ResourceRef;
    protected PersistenceType _PersistenceType;
    protected AbstractSchemaName _AbstractSchemaName;
    protected LocalHome _LocalHome;
    protected SecurityIdentity _SecurityIdentity;
    protected PrimKeyClass _PrimKeyClass;
    protected Reentrant _Reentrant;
    protected ListImpl _EnvEntry;
    protected ListImpl _Query;
    protected EjbClass _EjbClass;
    protected LargeIcon _LargeIcon;
    /**
     * Value of the entity's one attribute; eatText1 sets it from the context's ID table while
     * unmarshalling and serializeBody writes it through onID.
     */
    protected String _Id;
    protected CmpVersion _CmpVersion;
    /**
     * Public constant that ties this class to the JAXBVersion class of the same package.
     */
    public final static Class version = com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.JAXBVersion.class;
    /**
     * Grammar shared by all instances, deserialized on the first createRawValidator call and
     * reused on every later call.
     */
    private static Grammar schemaFragment;

    /**
     * Supplies the class returned by getPrimaryInterface, so callers are given the Entity
     * interface rather than this implementation class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Entity.class;
    }

    @Override
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    @Override
    public String ____jaxb_ri____getLocalName() {
        return "entity";
    }

    @Override
    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    @Override
    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    @Override
    public Remote getRemote() {
        return _Remote;
    }

    @Override
    public void setRemote(Remote value) {
        _Remote = value;
    }

    @Override
    public Local getLocal() {
        return _Local;
    }

    @Override
    public void setLocal(Local value) {
        _Local = value;
    }

    /**
     * Return the list of SecurityRoleRef
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getSecurityRoleRef() {
        if (_SecurityRoleRef == null) {
            _SecurityRoleRef = new ListImpl(new ArrayList());
        }
        return _SecurityRoleRef;
    }

    @Override
    public List getSecurityRoleRef() {
        return _getSecurityRoleRef();
    }

    @Override
    public PrimkeyField getPrimkeyField() {
        return _PrimkeyField;
    }

    @Override
    public void setPrimkeyField(PrimkeyField value) {
        _PrimkeyField = value;
    }

    /**
     * Return the list of CmpField
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getCmpField() {
        if (_CmpField == null) {
            _CmpField = new ListImpl(new ArrayList());
        }
        return _CmpField;
    }

    @Override
    public List getCmpField() {
        return _getCmpField();
    }

    /**
     * Return the list of EjbLocalRef
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getEjbLocalRef() {
        if (_EjbLocalRef == null) {
            _EjbLocalRef = new ListImpl(new ArrayList());
        }
        return _EjbLocalRef;
    }

    @Override
    public List getEjbLocalRef() {
        // Filled by the Unmarshaller in states 23 and 24; serializeBody writes its items after
        // those of ejb-ref and before security-role-ref.
        return _getEjbLocalRef();
    }

    @Override
    public EjbName getEjbName() {
        return _EjbName;
    }

    @Override
    public void setEjbName(EjbName value) {
        _EjbName = value;
    }

    /**
     * Return the list of ResourceEnvRef
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getResourceEnvRef() {
        if (_ResourceEnvRef == null) {
            _ResourceEnvRef = new ListImpl(new ArrayList());
        }
        return _ResourceEnvRef;
    }

    @Override
    public List getResourceEnvRef() {
        // Filled in states 27 and 28; its items are written after resource-ref and before query.
        return _getResourceEnvRef();
    }

    @Override
    public SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    @Override
    public void setSmallIcon(SmallIcon value) {
        _SmallIcon = value;
    }

    /**
     * Return the list of EjbRef
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getEjbRef() {
        if (_EjbRef == null) {
            _EjbRef = new ListImpl(new ArrayList());
        }
        return _EjbRef;
    }

    @Override
    public List getEjbRef() {
        // Filled in states 22 and 23; serializeBody writes these items right after the env-entry
        // items.
        return _getEjbRef();
    }

    @Override
    public Home getHome() {
        return _Home;
    }

    @Override
    public void setHome(Home value) {
        _Home = value;
    }

    @Override
    public Description getDescription() {
        return _Description;
    }

    @Override
    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Return the list of ResourceRef
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getResourceRef() {
        if (_ResourceRef == null) {
            _ResourceRef = new ListImpl(new ArrayList());
        }
        return _ResourceRef;
    }

    @Override
    public List getResourceRef() {
        // Filled in states 26 and 27, after an optional security-identity.
        return _getResourceRef();
    }

    @Override
    public PersistenceType getPersistenceType() {
        return _PersistenceType;
    }

    @Override
    public void setPersistenceType(PersistenceType value) {
        _PersistenceType = value;
    }

    @Override
    public AbstractSchemaName getAbstractSchemaName() {
        return _AbstractSchemaName;
    }

    @Override
    public void setAbstractSchemaName(AbstractSchemaName value) {
        _AbstractSchemaName = value;
    }

    @Override
    public LocalHome getLocalHome() {
        return _LocalHome;
    }

    @Override
    public void setLocalHome(LocalHome value) {
        _LocalHome = value;
    }

    @Override
    public SecurityIdentity getSecurityIdentity() {
        return _SecurityIdentity;
    }

    @Override
    public void setSecurityIdentity(SecurityIdentity value) {
        _SecurityIdentity = value;
    }

    @Override
    public PrimKeyClass getPrimKeyClass() {
        return _PrimKeyClass;
    }

    @Override
    public void setPrimKeyClass(PrimKeyClass value) {
        _PrimKeyClass = value;
    }

    @Override
    public Reentrant getReentrant() {
        return _Reentrant;
    }

    @Override
    public void setReentrant(Reentrant value) {
        _Reentrant = value;
    }

    /**
     * Return the list of EnvEntry
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getEnvEntry() {
        if (_EnvEntry == null) {
            _EnvEntry = new ListImpl(new ArrayList());
        }
        return _EnvEntry;
    }

    @Override
    public List getEnvEntry() {
        // Filled in states 21 and 22, the first repeating group after primkey-field.
        return _getEnvEntry();
    }

    /**
     * Return the list of Query
     * 
     * The list is created on first use and returned directly, not copied.
     */
    protected ListImpl _getQuery() {
        if (_Query == null) {
            _Query = new ListImpl(new ArrayList());
        }
        return _Query;
    }

    @Override
    public List getQuery() {
        // Filled in state 28 and repeated in state 29, the last state before the closing entity
        // tag.
        return _getQuery();
    }

    @Override
    public EjbClass getEjbClass() {
        return _EjbClass;
    }

    @Override
    public void setEjbClass(EjbClass value) {
        _EjbClass = value;
    }

    @Override
    public LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    @Override
    public void setLargeIcon(LargeIcon value) {
        _LargeIcon = value;
    }

    @Override
    public String getId() {
        // Returns the attribute value as stored, the same string that ____jaxb____getId gives to
        // the runtime.
        return _Id;
    }

    @Override
    public void setId(String value) {
        _Id = value;
    }

    @Override
    public CmpVersion getCmpVersion() {
        return _CmpVersion;
    }

    @Override
    public void setCmpVersion(CmpVersion value) {
        _CmpVersion = value;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Creates a new Unmarshaller bound to this instance; the handler writes straight into this
        // object's fields rather than building a separate result.
        return new EntityImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // Sizes are read from the fields directly rather than through the _get methods, so
        // serializing never creates an empty list; for example, a null _Query gives _Query_size 0
        // and none of its three loops runs.
        final int _SecurityRoleRef_size = (this._SecurityRoleRef == null) ? 0 : this._SecurityRoleRef.size();
        final int _CmpField_size = (this._CmpField == null) ? 0 : this._CmpField.size();
        final int _EjbLocalRef_size = (this._EjbLocalRef == null) ? 0 : this._EjbLocalRef.size();
        final int _ResourceEnvRef_size = (this._ResourceEnvRef == null) ? 0 : this._ResourceEnvRef.size();
        final int _EjbRef_size = (this._EjbRef == null) ? 0 : this._EjbRef.size();
        final int _ResourceRef_size = (this._ResourceRef == null) ? 0 : this._ResourceRef.size();
        final int _EnvEntry_size = (this._EnvEntry == null) ? 0 : this._EnvEntry.size();
        final int _Query_size = (this._Query == null) ? 0 : this._Query.size();
        // Each Once counter starts at 1 and drops to 0 when its optional child is written, so
        // within one pass a present child is emitted once and a null one is skipped.
        int DescriptionOnce = 1;
        int DisplayNameOnce = 1;
        int SmallIconOnce = 1;
        int LargeIconOnce = 1;
        int HomeOnce = 1;
        int RemoteOnce = 1;
        int LocalHomeOnce = 1;
        int LocalOnce = 1;
        int CmpVersionOnce = 1;
        int AbstractSchemaNameOnce = 1;
        int PrimkeyFieldOnce = 1;
        int SecurityIdentityOnce = 1;
        // Opens the entity element before any child is asked for its namespace URIs.
        context.startElement("", "entity");
        // List indexes start at 0 and are advanced by the list loops; they are reset together with
        // the counters between passes.
        int ResourceEnvRef_idx = 0;
        int Query_idx = 0;
        int SecurityRoleRef_idx = 0;
        int EjbLocalRef_idx = 0;
        int EnvEntry_idx = 0;
        int EjbRef_idx = 0;
        int ResourceRef_idx = 0;
        int CmpField_idx = 0;
        // Optional child: written only while its counter is positive and the field is non-null,
        // following the order description, display name, small icon, large icon, then ejb-name.
        if (DescriptionOnce > 0) {
            if (_Description != null) {
                --DescriptionOnce;
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        if (DisplayNameOnce > 0) {
            if (_DisplayName != null) {
                --DisplayNameOnce;
                context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        if (SmallIconOnce > 0) {
            if (_SmallIcon != null) {
                --SmallIconOnce;
                context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        if (LargeIconOnce > 0) {
            if (_LargeIcon != null) {
                --LargeIconOnce;
                context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        // ejb-name has neither a counter nor a null test, in line with state 8 of the
        // Unmarshaller, which accepts only an ejb-name element.
        context.childAsURIs(((JAXBObject) _EjbName), "");
        if (HomeOnce > 0) {
            if (_Home != null) {
                --HomeOnce;
                context.childAsURIs(((JAXBObject) _Home), "Home");
            }
        }
        if (RemoteOnce > 0) {
            if (_Remote != null) {
                --RemoteOnce;
                context.childAsURIs(((JAXBObject) _Remote), "Remote");
            }
        }
        if (LocalHomeOnce > 0) {
            if (_LocalHome != null) {
                --LocalHomeOnce;
                context.childAsURIs(((JAXBObject) _LocalHome), "LocalHome");
            }
        }
        if (LocalOnce > 0) {
            if (_Local != null) {
                --LocalOnce;
                context.childAsURIs(((JAXBObject) _Local), "Local");
            }
        }
        // These four children are also written without a null test; they correspond to states 13
        // to 16 of the Unmarshaller, each of which accepts a single element name.
        context.childAsURIs(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsURIs(((JAXBObject) _PersistenceType), "PersistenceType");
        context.childAsURIs(((JAXBObject) _PrimKeyClass), "PrimKeyClass");
        context.childAsURIs(((JAXBObject) _Reentrant), "Reentrant");
        if (CmpVersionOnce > 0) {
            if (_CmpVersion != null) {
                --CmpVersionOnce;
                context.childAsURIs(((JAXBObject) _CmpVersion), "CmpVersion");
            }
        }
        if (AbstractSchemaNameOnce > 0) {
            if (_AbstractSchemaName != null) {
                --AbstractSchemaNameOnce;
                context.childAsURIs(((JAXBObject) _AbstractSchemaName), "AbstractSchemaName");
            }
        }
        // Writes every cmp-field item in list order; with three items, i takes the values 0, 1 and
        // 2 and the loop stops when i equals the size captured at the start of the method.
        for (int i = CmpField_idx; i!= _CmpField_size; ) {
            context.childAsURIs(((JAXBObject) _CmpField.get(i++)), "CmpField");
            CmpField_idx = ((CmpField_idx + 1) | 0);
        }
        // primkey-field comes after all cmp-field items, the same order in which state 20 of the
        // Unmarshaller accepts them.
        if (PrimkeyFieldOnce > 0) {
            if (_PrimkeyField != null) {
                --PrimkeyFieldOnce;
                context.childAsURIs(((JAXBObject) _PrimkeyField), "PrimkeyField");
            }
        }
        // The remaining children follow in a fixed order: env-entry, ejb-ref, ejb-local-ref,
        // security-role-ref, security-identity, resource-ref, resource-env-ref and query.
        for (int i = EnvEntry_idx; i!= _EnvEntry_size; ) {
            context.childAsURIs(((JAXBObject) _EnvEntry.get(i++)), "EnvEntry");
            EnvEntry_idx = ((EnvEntry_idx + 1) | 0);
        }
        for (int i = EjbRef_idx; i!= _EjbRef_size; ) {
            context.childAsURIs(((JAXBObject) _EjbRef.get(i++)), "");
            EjbRef_idx = ((EjbRef_idx + 1) | 0);
        }
        for (int i = EjbLocalRef_idx; i!= _EjbLocalRef_size; ) {
            context.childAsURIs(((JAXBObject) _EjbLocalRef.get(i++)), "EjbLocalRef");
            EjbLocalRef_idx = ((EjbLocalRef_idx + 1) | 0);
        }
        for (int i = SecurityRoleRef_idx; i!= _SecurityRoleRef_size; ) {
            context.childAsURIs(((JAXBObject) _SecurityRoleRef.get(i++)), "SecurityRoleRef");
            SecurityRoleRef_idx = ((SecurityRoleRef_idx + 1) | 0);
        }
        if (SecurityIdentityOnce > 0) {
            if (_SecurityIdentity != null) {
                --SecurityIdentityOnce;
                context.childAsURIs(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            }
        }
        for (int i = ResourceRef_idx; i!= _ResourceRef_size; ) {
            context.childAsURIs(((JAXBObject) _ResourceRef.get(i++)), "ResourceRef");
            ResourceRef_idx = ((ResourceRef_idx + 1) | 0);
        }
        for (int i = ResourceEnvRef_idx; i!= _ResourceEnvRef_size; ) {
            context.childAsURIs(((JAXBObject) _ResourceEnvRef.get(i++)), "ResourceEnvRef");
            ResourceEnvRef_idx = ((ResourceEnvRef_idx + 1) | 0);
        }
        for (int i = Query_idx; i!= _Query_size; ) {
            context.childAsURIs(((JAXBObject) _Query.get(i++)), "Query");
            Query_idx = ((Query_idx + 1) | 0);
        }
        // Ends the namespace declarations once every child has reported its URIs; the resets below
        // let the attribute pass start again from the first child.
        context.endNamespaceDecls();
        DescriptionOnce = 1;
        DisplayNameOnce = 1;
        SmallIconOnce = 1;
        LargeIconOnce = 1;
        HomeOnce = 1;
        RemoteOnce = 1;
        LocalHomeOnce = 1;
        LocalOnce = 1;
        CmpVersionOnce = 1;
        AbstractSchemaNameOnce = 1;
        PrimkeyFieldOnce = 1;
        SecurityIdentityOnce = 1;
        ResourceEnvRef_idx = 0;
        Query_idx = 0;
        SecurityRoleRef_idx = 0;
        EjbLocalRef_idx = 0;
        EnvEntry_idx = 0;
        EjbRef_idx = 0;
        ResourceRef_idx = 0;
        CmpField_idx = 0;
        // Written before the children's attribute pass, and only when _Id is set; the value goes
        // through onID, and a conversion failure is passed to Util.handlePrintConversionException
        // instead of leaving this method.
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, this._Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass: same child order and guards as the URI pass, now calling
        // childAsAttributes.
        if (DescriptionOnce > 0) {
            if (_Description != null) {
                --DescriptionOnce;
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        if (DisplayNameOnce > 0) {
            if (_DisplayName != null) {
                --DisplayNameOnce;
                context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        if (SmallIconOnce > 0) {
            if (_SmallIcon != null) {
                --SmallIconOnce;
                context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        if (LargeIconOnce > 0) {
            if (_LargeIcon != null) {
                --LargeIconOnce;
                context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        context.childAsAttributes(((JAXBObject) _EjbName), "");
        if (HomeOnce > 0) {
            if (_Home != null) {
                --HomeOnce;
                context.childAsAttributes(((JAXBObject) _Home), "Home");
            }
        }
        if (RemoteOnce > 0) {
            if (_Remote != null) {
                --RemoteOnce;
                context.childAsAttributes(((JAXBObject) _Remote), "Remote");
            }
        }
        if (LocalHomeOnce > 0) {
            if (_LocalHome != null) {
                --LocalHomeOnce;
                context.childAsAttributes(((JAXBObject) _LocalHome), "LocalHome");
            }
        }
        if (LocalOnce > 0) {
            if (_Local != null) {
                --LocalOnce;
                context.childAsAttributes(((JAXBObject) _Local), "Local");
            }
        }
        context.childAsAttributes(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsAttributes(((JAXBObject) _PersistenceType), "PersistenceType");
        context.childAsAttributes(((JAXBObject) _PrimKeyClass), "PrimKeyClass");
        context.childAsAttributes(((JAXBObject) _Reentrant), "Reentrant");
        if (CmpVersionOnce > 0) {
            if (_CmpVersion != null) {
                --CmpVersionOnce;
                context.childAsAttributes(((JAXBObject) _CmpVersion), "CmpVersion");
            }
        }
        if (AbstractSchemaNameOnce > 0) {
            if (_AbstractSchemaName != null) {
                --AbstractSchemaNameOnce;
                context.childAsAttributes(((JAXBObject) _AbstractSchemaName), "AbstractSchemaName");
            }
        }
        for (int i = CmpField_idx; i!= _CmpField_size; ) {
            context.childAsAttributes(((JAXBObject) _CmpField.get(i++)), "CmpField");
            CmpField_idx = ((CmpField_idx + 1) | 0);
        }
        if (PrimkeyFieldOnce > 0) {
            if (_PrimkeyField != null) {
                --PrimkeyFieldOnce;
                context.childAsAttributes(((JAXBObject) _PrimkeyField), "PrimkeyField");
            }
        }
        for (int i = EnvEntry_idx; i!= _EnvEntry_size; ) {
            context.childAsAttributes(((JAXBObject) _EnvEntry.get(i++)), "EnvEntry");
            EnvEntry_idx = ((EnvEntry_idx + 1) | 0);
        }
        for (int i = EjbRef_idx; i!= _EjbRef_size; ) {
            context.childAsAttributes(((JAXBObject) _EjbRef.get(i++)), "");
            EjbRef_idx = ((EjbRef_idx + 1) | 0);
        }
        for (int i = EjbLocalRef_idx; i!= _EjbLocalRef_size; ) {
            context.childAsAttributes(((JAXBObject) _EjbLocalRef.get(i++)), "EjbLocalRef");
            EjbLocalRef_idx = ((EjbLocalRef_idx + 1) | 0);
        }
        for (int i = SecurityRoleRef_idx; i!= _SecurityRoleRef_size; ) {
            context.childAsAttributes(((JAXBObject) _SecurityRoleRef.get(i++)), "SecurityRoleRef");
            SecurityRoleRef_idx = ((SecurityRoleRef_idx + 1) | 0);
        }
        if (SecurityIdentityOnce > 0) {
            if (_SecurityIdentity != null) {
                --SecurityIdentityOnce;
                context.childAsAttributes(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            }
        }
        for (int i = ResourceRef_idx; i!= _ResourceRef_size; ) {
            context.childAsAttributes(((JAXBObject) _ResourceRef.get(i++)), "ResourceRef");
            ResourceRef_idx = ((ResourceRef_idx + 1) | 0);
        }
        for (int i = ResourceEnvRef_idx; i!= _ResourceEnvRef_size; ) {
            context.childAsAttributes(((JAXBObject) _ResourceEnvRef.get(i++)), "ResourceEnvRef");
            ResourceEnvRef_idx = ((ResourceEnvRef_idx + 1) | 0);
        }
        for (int i = Query_idx; i!= _Query_size; ) {
            context.childAsAttributes(((JAXBObject) _Query.get(i++)), "Query");
            Query_idx = ((Query_idx + 1) | 0);
        }
        // Closes the attribute section; the counters and indexes are then reset once more for the
        // body pass.
        context.endAttributes();
        DescriptionOnce = 1;
        DisplayNameOnce = 1;
        SmallIconOnce = 1;
        LargeIconOnce = 1;
        HomeOnce = 1;
        RemoteOnce = 1;
        LocalHomeOnce = 1;
        LocalOnce = 1;
        CmpVersionOnce = 1;
        AbstractSchemaNameOnce = 1;
        PrimkeyFieldOnce = 1;
        SecurityIdentityOnce = 1;
        ResourceEnvRef_idx = 0;
        Query_idx = 0;
        SecurityRoleRef_idx = 0;
        EjbLocalRef_idx = 0;
        EnvEntry_idx = 0;
        EjbRef_idx = 0;
        ResourceRef_idx = 0;
        CmpField_idx = 0;
        // Body pass: each child writes its own content, from description through query, in the
        // order the Unmarshaller's states expect.
        if (DescriptionOnce > 0) {
            if (_Description != null) {
                --DescriptionOnce;
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        if (DisplayNameOnce > 0) {
            if (_DisplayName != null) {
                --DisplayNameOnce;
                context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        if (SmallIconOnce > 0) {
            if (_SmallIcon != null) {
                --SmallIconOnce;
                context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        if (LargeIconOnce > 0) {
            if (_LargeIcon != null) {
                --LargeIconOnce;
                context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        context.childAsBody(((JAXBObject) _EjbName), "");
        if (HomeOnce > 0) {
            if (_Home != null) {
                --HomeOnce;
                context.childAsBody(((JAXBObject) _Home), "Home");
            }
        }
        if (RemoteOnce > 0) {
            if (_Remote != null) {
                --RemoteOnce;
                context.childAsBody(((JAXBObject) _Remote), "Remote");
            }
        }
        if (LocalHomeOnce > 0) {
            if (_LocalHome != null) {
                --LocalHomeOnce;
                context.childAsBody(((JAXBObject) _LocalHome), "LocalHome");
            }
        }
        if (LocalOnce > 0) {
            if (_Local != null) {
                --LocalOnce;
                context.childAsBody(((JAXBObject) _Local), "Local");
            }
        }
        context.childAsBody(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsBody(((JAXBObject) _PersistenceType), "PersistenceType");
        context.childAsBody(((JAXBObject) _PrimKeyClass), "PrimKeyClass");
        context.childAsBody(((JAXBObject) _Reentrant), "Reentrant");
        if (CmpVersionOnce > 0) {
            if (_CmpVersion != null) {
                --CmpVersionOnce;
                context.childAsBody(((JAXBObject) _CmpVersion), "CmpVersion");
            }
        }
        if (AbstractSchemaNameOnce > 0) {
            if (_AbstractSchemaName != null) {
                --AbstractSchemaNameOnce;
                context.childAsBody(((JAXBObject) _AbstractSchemaName), "AbstractSchemaName");
            }
        }
        for (int i = CmpField_idx; i!= _CmpField_size; ) {
            context.childAsBody(((JAXBObject) _CmpField.get(i++)), "CmpField");
            CmpField_idx = ((CmpField_idx + 1) | 0);
        }
        if (PrimkeyFieldOnce > 0) {
            if (_PrimkeyField != null) {
                --PrimkeyFieldOnce;
                context.childAsBody(((JAXBObject) _PrimkeyField), "PrimkeyField");
            }
        }
        for (int i = EnvEntry_idx; i!= _EnvEntry_size; ) {
            context.childAsBody(((JAXBObject) _EnvEntry.get(i++)), "EnvEntry");
            EnvEntry_idx = ((EnvEntry_idx + 1) | 0);
        }
        for (int i = EjbRef_idx; i!= _EjbRef_size; ) {
            context.childAsBody(((JAXBObject) _EjbRef.get(i++)), "");
            EjbRef_idx = ((EjbRef_idx + 1) | 0);
        }
        for (int i = EjbLocalRef_idx; i!= _EjbLocalRef_size; ) {
            context.childAsBody(((JAXBObject) _EjbLocalRef.get(i++)), "EjbLocalRef");
            EjbLocalRef_idx = ((EjbLocalRef_idx + 1) | 0);
        }
        for (int i = SecurityRoleRef_idx; i!= _SecurityRoleRef_size; ) {
            context.childAsBody(((JAXBObject) _SecurityRoleRef.get(i++)), "SecurityRoleRef");
            SecurityRoleRef_idx = ((SecurityRoleRef_idx + 1) | 0);
        }
        if (SecurityIdentityOnce > 0) {
            if (_SecurityIdentity != null) {
                --SecurityIdentityOnce;
                context.childAsBody(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            }
        }
        for (int i = ResourceRef_idx; i!= _ResourceRef_size; ) {
            context.childAsBody(((JAXBObject) _ResourceRef.get(i++)), "ResourceRef");
            ResourceRef_idx = ((ResourceRef_idx + 1) | 0);
        }
        for (int i = ResourceEnvRef_idx; i!= _ResourceEnvRef_size; ) {
            context.childAsBody(((JAXBObject) _ResourceEnvRef.get(i++)), "ResourceEnvRef");
            ResourceEnvRef_idx = ((ResourceEnvRef_idx + 1) | 0);
        }
        for (int i = Query_idx; i!= _Query_size; ) {
            context.childAsBody(((JAXBObject) _Query.get(i++)), "Query");
            Query_idx = ((Query_idx + 1) | 0);
        }
        // Closes the entity element opened before the URI pass.
        context.endElement();
    }

    @Override
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        final int _SecurityRoleRef_size = (this._SecurityRoleRef == null) ? 0 : this._SecurityRoleRef.size();
        final int _CmpField_size = (this._CmpField == null) ? 0 : this._CmpField.size();
        final int _EjbLocalRef_size = (this._EjbLocalRef == null) ? 0 : this._EjbLocalRef.size();
        final int _ResourceEnvRef_size = (this._ResourceEnvRef == null) ? 0 : this._ResourceEnvRef.size();
        final int _EjbRef_size = (this._EjbRef == null) ? 0 : this._EjbRef.size();
        final int _ResourceRef_size = (this._ResourceRef == null) ? 0 : this._ResourceRef.size();
        final int _EnvEntry_size = (this._EnvEntry == null) ? 0 : this._EnvEntry.size();
        final int _Query_size = (this._Query == null) ? 0 : this._Query.size();
        int ResourceEnvRef_idx = 0;
        int Query_idx = 0;
        int SecurityRoleRef_idx = 0;
        int EjbLocalRef_idx = 0;
        int EnvEntry_idx = 0;
        int EjbRef_idx = 0;
        int ResourceRef_idx = 0;
        int CmpField_idx = 0;
    }

    @Override
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        final int _SecurityRoleRef_size = (this._SecurityRoleRef == null) ? 0 : this._SecurityRoleRef.size();
        final int _CmpField_size = (this._CmpField == null) ? 0 : this._CmpField.size();
        final int _EjbLocalRef_size = (this._EjbLocalRef == null) ? 0 : this._EjbLocalRef.size();
        final int _ResourceEnvRef_size = (this._ResourceEnvRef == null) ? 0 : this._ResourceEnvRef.size();
        final int _EjbRef_size = (this._EjbRef == null) ? 0 : this._EjbRef.size();
        final int _ResourceRef_size = (this._ResourceRef == null) ? 0 : this._ResourceRef.size();
        final int _EnvEntry_size = (this._EnvEntry == null) ? 0 : this._EnvEntry.size();
        final int _Query_size = (this._Query == null) ? 0 : this._Query.size();
        int ResourceEnvRef_idx = 0;
        int Query_idx = 0;
        int SecurityRoleRef_idx = 0;
        int EjbLocalRef_idx = 0;
        int EnvEntry_idx = 0;
        int EjbRef_idx = 0;
        int ResourceRef_idx = 0;
        int CmpField_idx = 0;
    }

    @Override
    public String ____jaxb____getId() {
        return _Id;
    }

    @Override
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static field is still null, so later calls
        // from any instance skip this step.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills the enclosing entity from SAX events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed string to the superclass; this constructor does not
            // set state itself.
            super(context, "-------------------------------");
        }

        /**
         * Lets a caller start the handler in a chosen state; state is assigned after the plain
         * constructor has run, so it overrides whatever that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        @Override
        public Object owner() {
            // Returns the enclosing EntityImpl, the object whose fields the state cases fill.
            return EntityImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            dispatch:
            do {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with ==, so the strings handed in must
                        // be the same instances as these literals. Only the entity tag is accepted
                        // here, and its attributes are pushed so that state 1 can look them up
                        // with getAttribute.
                        if (("entity" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            // The attributes pushed here are popped again in state 29 of
                            // leaveElement when the entity tag closes.
                            state  = 1;
                            return ;
                        }
                        break ;
                    case  1 :
                        // Looks up the entity's attribute among the pushed attributes; if it is
                        // found, it is consumed and stored through eatText1. Either way the state
                        // becomes 4 and the same tag is retried as the first child.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 4;
                            eatText1(v);
                        } else {
                            state  = 4;
                        }
                        continue dispatch;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The 5 passed with the spawn call is the state to continue from once
                            // the description child is done, so at most one description is
                            // accepted.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class),5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 5;
                        continue dispatch;
                    case  5 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 6;
                        continue dispatch;
                    case  6 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class),7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 7;
                        continue dispatch;
                    case  7 :
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class),8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 8;
                        continue dispatch;
                    case  8 :
                        // Accepts only an ejb-name element: there is no fallback to state 9, so
                        // any other tag here goes to super.enterElement.
                        if (("ejb-name" == ___local)&&("" == ___uri)) {
                            _EjbName = ((EjbNameImpl) spawnChildFromEnterElement((EjbNameImpl.class),9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                    case  9 :
                        if (("home" == ___local)&&("" == ___uri)) {
                            _Home = ((HomeImpl) spawnChildFromEnterElement((HomeImpl.class),10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 10;
                        continue dispatch;
                    case  10 :
                        if (("remote" == ___local)&&("" == ___uri)) {
                            _Remote = ((RemoteImpl) spawnChildFromEnterElement((RemoteImpl.class),11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 11;
                        continue dispatch;
                    case  11 :
                        if (("local-home" == ___local)&&("" == ___uri)) {
                            _LocalHome = ((LocalHomeImpl) spawnChildFromEnterElement((LocalHomeImpl.class),12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 12;
                        continue dispatch;
                    case  12 :
                        if (("local" == ___local)&&("" == ___uri)) {
                            _Local = ((LocalImpl) spawnChildFromEnterElement((LocalImpl.class),13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 13;
                        continue dispatch;
                    case  13 :
                        // ejb-class, persistence-type, prim-key-class and reentrant are each
                        // matched in turn in states 13 to 16, and none of these states passes an
                        // unmatched tag on to a later state.
                        if (("ejb-class" == ___local)&&("" == ___uri)) {
                            _EjbClass = ((EjbClassImpl) spawnChildFromEnterElement((EjbClassImpl.class),14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                    case  14 :
                        if (("persistence-type" == ___local)&&("" == ___uri)) {
                            _PersistenceType = ((PersistenceTypeImpl) spawnChildFromEnterElement((PersistenceTypeImpl.class),15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                    case  15 :
                        if (("prim-key-class" == ___local)&&("" == ___uri)) {
                            _PrimKeyClass = ((PrimKeyClassImpl) spawnChildFromEnterElement((PrimKeyClassImpl.class),16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                    case  16 :
                        if (("reentrant" == ___local)&&("" == ___uri)) {
                            _Reentrant = ((ReentrantImpl) spawnChildFromEnterElement((ReentrantImpl.class),17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break ;
                    case  17 :
                        if (("cmp-version" == ___local)&&("" == ___uri)) {
                            // cmp-version and abstract-schema-name are optional and single; each
                            // spawns with the following state, so a second copy is not matched
                            // again.
                            _CmpVersion = ((CmpVersionImpl) spawnChildFromEnterElement((CmpVersionImpl.class),18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 18;
                        continue dispatch;
                    case  18 :
                        if (("abstract-schema-name" == ___local)&&("" == ___uri)) {
                            _AbstractSchemaName = ((AbstractSchemaNameImpl) spawnChildFromEnterElement((AbstractSchemaNameImpl.class),19, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 19;
                        continue dispatch;
                    case  19 :
                        if (("cmp-field" == ___local)&&("" == ___uri)) {
                            // The first cmp-field creates the list on demand; its next state, 20,
                            // lets further cmp-field tags be appended there.
                            _getCmpField().add(((CmpFieldImpl) spawnChildFromEnterElement((CmpFieldImpl.class),20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 20;
                        continue dispatch;
                    case  20 :
                        if (("cmp-field" == ___local)&&("" == ___uri)) {
                            // State 20 either appends another cmp-field, keeping 20 as the next
                            // state, or takes one primkey-field and moves on to 21.
                            _getCmpField().add(((CmpFieldImpl) spawnChildFromEnterElement((CmpFieldImpl.class),20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("primkey-field" == ___local)&&("" == ___uri)) {
                            _PrimkeyField = ((PrimkeyFieldImpl) spawnChildFromEnterElement((PrimkeyFieldImpl.class),21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 21;
                        continue dispatch;
                    case  21 :
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            // State 21 starts the env-entry run; state 22 repeats env-entry or
                            // begins the ejb-ref run.
                            _getEnvEntry().add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class),22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 22;
                        continue dispatch;
                    case  22 :
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            _getEnvEntry().add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class),22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _getEjbRef().add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class),23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 23;
                        continue dispatch;
                    case  23 :
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _getEjbRef().add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class),23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An ejb-local-ref tag ends the ejb-ref run: it is appended with 24 as the
                        // next state, where more ejb-local-ref tags are accepted.
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _getEjbLocalRef().add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class),24, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 24;
                        continue dispatch;
                    case  24 :
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _getEjbLocalRef().add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class),24, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // security-role-ref items start here and repeat in state 25, which also
                        // takes one optional security-identity.
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleRef().add(((SecurityRoleRefImpl) spawnChildFromEnterElement((SecurityRoleRefImpl.class),25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 25;
                        continue dispatch;
                    case  25 :
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleRef().add(((SecurityRoleRefImpl) spawnChildFromEnterElement((SecurityRoleRefImpl.class),25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("security-identity" == ___local)&&("" == ___uri)) {
                            _SecurityIdentity = ((SecurityIdentityImpl) spawnChildFromEnterElement((SecurityIdentityImpl.class),26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state  = 26;
                        continue dispatch;
                    case  26 :
                        // resource-ref is the only child matched in state 26; other tags fall
                        // through to 27, which repeats resource-ref or begins resource-env-ref.
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            _getResourceRef().add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class),27, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 27;
                        continue dispatch;
                    case  27 :
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            _getResourceRef().add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class),27, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            _getResourceEnvRef().add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class),28, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 28;
                        continue dispatch;
                    case  28 :
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            _getResourceEnvRef().add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class),28, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // The first query moves to 29, the last content state; from there only
                        // more query tags or the closing entity tag are matched.
                        if (("query" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((QueryImpl) spawnChildFromEnterElement((QueryImpl.class),29, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state  = 29;
                        continue dispatch;
                    case  29 :
                        // State 29 accepts only further query elements; any other tag, including a
                        // child that comes out of order, goes to super.enterElement.
                        if (("query" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((QueryImpl) spawnChildFromEnterElement((QueryImpl.class),29, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break ;
                    case  30 :
                        // State 30 is reached after the closing entity tag; the event belongs to
                        // the parent, so control is given back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break ;
            } while (true);
            // Reached only through a break, when no state accepted the tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Registers the attribute value in the context's ID table and keeps the string it
                // returns; any exception is routed to handleParseConversionException rather than
                // propagated from here.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            dispatch:
            do {
                switch (state) {
                    case  1 :
                        // The attribute is resolved from the pushed attributes before the end tag
                        // is looked at further, as in enterElement.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 4;
                            eatText1(v);
                        } else {
                            state  = 4;
                        }
                        continue dispatch;
                    case  4 :
                        state  = 5;
                        continue dispatch;
                    case  5 :
                        state  = 6;
                        continue dispatch;
                    case  6 :
                        state  = 7;
                        continue dispatch;
                    case  7 :
                        state  = 8;
                        continue dispatch;
                    case  9 :
                        state  = 10;
                        continue dispatch;
                    case  10 :
                        state  = 11;
                        continue dispatch;
                    case  11 :
                        state  = 12;
                        continue dispatch;
                    case  12 :
                        state  = 13;
                        continue dispatch;
                    case  17 :
                        state  = 18;
                        continue dispatch;
                    case  18 :
                        state  = 19;
                        continue dispatch;
                    case  19 :
                        state  = 20;
                        continue dispatch;
                    case  20 :
                        state  = 21;
                        continue dispatch;
                    case  21 :
                        state  = 22;
                        continue dispatch;
                    case  22 :
                        state  = 23;
                        continue dispatch;
                    case  23 :
                        state  = 24;
                        continue dispatch;
                    case  24 :
                        state  = 25;
                        continue dispatch;
                    case  25 :
                        state  = 26;
                        continue dispatch;
                    case  26 :
                        state  = 27;
                        continue dispatch;
                    case  27 :
                        state  = 28;
                        continue dispatch;
                    case  28 :
                        state  = 29;
                        continue dispatch;
                    case  29 :
                        // Closing entity pops the attributes pushed in state 0 and moves to 30,
                        // where the next event returns control to the parent.
                        if (("entity" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state  = 30;
                            return ;
                        }
                        break ;
                    case  30 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            dispatch:
            do {
                switch (state) {
                    case  1 :
                        // The value then arrives in handleText, which stores it and sets state 3,
                        // and leaveAttribute moves from 3 to 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state  = 2;
                            return ;
                        }
                        state  = 4;
                        continue dispatch;
                    case  4 :
                        state  = 5;
                        continue dispatch;
                    case  5 :
                        state  = 6;
                        continue dispatch;
                    case  6 :
                        state  = 7;
                        continue dispatch;
                    case  7 :
                        state  = 8;
                        continue dispatch;
                    case  9 :
                        state  = 10;
                        continue dispatch;
                    case  10 :
                        state  = 11;
                        continue dispatch;
                    case  11 :
                        state  = 12;
                        continue dispatch;
                    case  12 :
                        state  = 13;
                        continue dispatch;
                    case  17 :
                        state  = 18;
                        continue dispatch;
                    case  18 :
                        state  = 19;
                        continue dispatch;
                    case  19 :
                        state  = 20;
                        continue dispatch;
                    case  20 :
                        state  = 21;
                        continue dispatch;
                    case  21 :
                        state  = 22;
                        continue dispatch;
                    case  22 :
                        state  = 23;
                        continue dispatch;
                    case  23 :
                        state  = 24;
                        continue dispatch;
                    case  24 :
                        state  = 25;
                        continue dispatch;
                    case  25 :
                        state  = 26;
                        continue dispatch;
                    case  26 :
                        state  = 27;
                        continue dispatch;
                    case  27 :
                        state  = 28;
                        continue dispatch;
                    case  28 :
                        state  = 29;
                        continue dispatch;
                    case  30 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            dispatch:
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 4;
                            eatText1(v);
                        } else {
                            state  = 4;
                        }
                        continue dispatch;
                    case  3 :
                        // State 3 is reached only after handleText has stored the value in state
                        // 2.
                        if (("" == ___local)&&("" == ___uri)) {
                            state  = 4;
                            return ;
                        }
                        break ;
                    case  4 :
                        state  = 5;
                        continue dispatch;
                    case  5 :
                        state  = 6;
                        continue dispatch;
                    case  6 :
                        state  = 7;
                        continue dispatch;
                    case  7 :
                        state  = 8;
                        continue dispatch;
                    case  9 :
                        state  = 10;
                        continue dispatch;
                    case  10 :
                        state  = 11;
                        continue dispatch;
                    case  11 :
                        state  = 12;
                        continue dispatch;
                    case  12 :
                        state  = 13;
                        continue dispatch;
                    case  17 :
                        state  = 18;
                        continue dispatch;
                    case  18 :
                        state  = 19;
                        continue dispatch;
                    case  19 :
                        state  = 20;
                        continue dispatch;
                    case  20 :
                        state  = 21;
                        continue dispatch;
                    case  21 :
                        state  = 22;
                        continue dispatch;
                    case  22 :
                        state  = 23;
                        continue dispatch;
                    case  23 :
                        state  = 24;
                        continue dispatch;
                    case  24 :
                        state  = 25;
                        continue dispatch;
                    case  25 :
                        state  = 26;
                        continue dispatch;
                    case  26 :
                        state  = 27;
                        continue dispatch;
                    case  27 :
                        state  = 28;
                        continue dispatch;
                    case  28 :
                        state  = 29;
                        continue dispatch;
                    case  30 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                dispatch:
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state  = 4;
                                eatText1(v);
                            } else {
                                state  = 4;
                            }
                            continue dispatch;
                        case  2 :
                            state  = 3;
                            // State is set to 3 before the value is stored, so the following
                            // leaveAttribute finds the attribute already consumed.
                            eatText1(value);
                            return ;
                        case  4 :
                            state  = 5;
                            continue dispatch;
                        case  5 :
                            state  = 6;
                            continue dispatch;
                        case  6 :
                            state  = 7;
                            continue dispatch;
                        case  7 :
                            state  = 8;
                            continue dispatch;
                        case  9 :
                            state  = 10;
                            continue dispatch;
                        case  10 :
                            state  = 11;
                            continue dispatch;
                        case  11 :
                            state  = 12;
                            continue dispatch;
                        case  12 :
                            state  = 13;
                            continue dispatch;
                        case  17 :
                            state  = 18;
                            continue dispatch;
                        case  18 :
                            state  = 19;
                            continue dispatch;
                        case  19 :
                            state  = 20;
                            continue dispatch;
                        case  20 :
                            state  = 21;
                            continue dispatch;
                        case  21 :
                            state  = 22;
                            continue dispatch;
                        case  22 :
                            state  = 23;
                            continue dispatch;
                        case  23 :
                            state  = 24;
                            continue dispatch;
                        case  24 :
                            state  = 25;
                            continue dispatch;
                        case  25 :
                            state  = 26;
                            continue dispatch;
                        case  26 :
                            state  = 27;
                            continue dispatch;
                        case  27 :
                            state  = 28;
                            continue dispatch;
                        case  28 :
                            state  = 29;
                            continue dispatch;
                        case  30 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // No superclass call follows this loop, unlike the element and attribute
                    // handlers, so text in a state without a case, such as 8, 13 or 29, is
                    // dropped.
                    break ;
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException raised during dispatch is passed along with the text to
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
