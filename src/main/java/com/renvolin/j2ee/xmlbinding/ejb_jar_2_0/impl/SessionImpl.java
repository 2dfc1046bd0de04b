/*
 * Maps a session element and its children to a Java object and back. Single children are kept in
 * typed fields, and repeated children in lists that are created on first use. serializeBody writes
 * the fields out in a fixed child order, and the inner Unmarshaller fills the same fields from
 * parse events by stepping its state number from 0 to 24 through that same order. Each child
 * element the reader matches goes to spawnChildFromEnterElement along with the state to continue
 * in. Because the writer and the reader each encode the child order, a change to one must be made
 * in the other as well.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

public class SessionImpl implements com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Session, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject
{

    /**
     * Repeated children are held in the ListImpl fields, which stay null until their _get accessor
     * first runs. serializeBody counts a null list as length 0, so writing an object never
     * allocates one.
     */
    protected com.sun.xml.bind.util.ListImpl _ResourceRef;
    /**
     * Each child that can occur at most once has a plain field that is null until set. The
     * optional children are skipped by serializeBody when null; EjbName, EjbClass, SessionType and
     * TransactionType are passed to the serializer without a null test.
     */
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName _DisplayName;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Remote _Remote;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Local _Local;
    protected com.sun.xml.bind.util.ListImpl _SecurityRoleRef;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity _SecurityIdentity;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LocalHome _LocalHome;
    protected com.sun.xml.bind.util.ListImpl _EjbLocalRef;
    protected com.sun.xml.bind.util.ListImpl _ResourceEnvRef;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName _EjbName;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon _SmallIcon;
    protected com.sun.xml.bind.util.ListImpl _EjbRef;
    protected com.sun.xml.bind.util.ListImpl _EnvEntry;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Home _Home;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType _TransactionType;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description _Description;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SessionType _SessionType;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass _EjbClass;
    protected com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon _LargeIcon;
    /**
     * Value read by eatText1 through context.addToIdTable and written back through context.onID in
     * serializeBody. It is null when the source had no such attribute.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.JAXBVersion.class;
    /**
     * Grammar shared by all instances, built by the first createRawValidator call and reused after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Session.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "session";
    }

    /**
     * Creates the backing list on first call and stores it in the field, so later calls and the
     * reader's add calls all work on that same object.
     */
    protected com.sun.xml.bind.util.ListImpl _getResourceRef() {
        if (_ResourceRef == null) {
            _ResourceRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ResourceRef;
    }

    /**
     * Returns the field's list object itself rather than a copy, so anything added through it
     * shows up in the next serializeBody run.
     */
    public java.util.List getResourceRef() {
        return this._getResourceRef();
    }

    /**
     * The single-valued getters and setters only read or replace their field and do no checks.
     * Passing null to a setter makes serializeBody skip an optional child.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName value) {
        _DisplayName = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Remote getRemote() {
        return _Remote;
    }

    public void setRemote(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Remote value) {
        _Remote = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Local getLocal() {
        return _Local;
    }

    public void setLocal(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Local value) {
        _Local = value;
    }

    /**
     * Same lazy pattern as _getResourceRef. The reader calls this from states 19 and 20 to append
     * each security-role-ref child.
     */
    protected com.sun.xml.bind.util.ListImpl _getSecurityRoleRef() {
        if (_SecurityRoleRef == null) {
            _SecurityRoleRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SecurityRoleRef;
    }

    public java.util.List getSecurityRoleRef() {
        return this._getSecurityRoleRef();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity getSecurityIdentity() {
        return _SecurityIdentity;
    }

    public void setSecurityIdentity(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity value) {
        _SecurityIdentity = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LocalHome getLocalHome() {
        return _LocalHome;
    }

    public void setLocalHome(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LocalHome value) {
        _LocalHome = value;
    }

    /**
     * Lazily creates the list that the reader fills in states 18 and 19, one entry per
     * ejb-local-ref element.
     */
    protected com.sun.xml.bind.util.ListImpl _getEjbLocalRef() {
        if (_EjbLocalRef == null) {
            _EjbLocalRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _EjbLocalRef;
    }

    public java.util.List getEjbLocalRef() {
        return this._getEjbLocalRef();
    }

    /**
     * Lazily creates the list that the reader fills in states 22 and 23, where resource-env-ref
     * may repeat.
     */
    protected com.sun.xml.bind.util.ListImpl _getResourceEnvRef() {
        if (_ResourceEnvRef == null) {
            _ResourceEnvRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ResourceEnvRef;
    }

    public java.util.List getResourceEnvRef() {
        return this._getResourceEnvRef();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName getEjbName() {
        return _EjbName;
    }

    public void setEjbName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName value) {
        _EjbName = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon value) {
        _SmallIcon = value;
    }

    /**
     * Lazily creates the list that receives ejb-ref children in states 17 and 18.
     */
    protected com.sun.xml.bind.util.ListImpl _getEjbRef() {
        if (_EjbRef == null) {
            _EjbRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _EjbRef;
    }

    public java.util.List getEjbRef() {
        return this._getEjbRef();
    }

    /**
     * Lazily creates the list for env-entry children. The reader appends the first one in state 16
     * and any further ones in state 17.
     */
    protected com.sun.xml.bind.util.ListImpl _getEnvEntry() {
        if (_EnvEntry == null) {
            _EnvEntry = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _EnvEntry;
    }

    public java.util.List getEnvEntry() {
        return this._getEnvEntry();
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Home getHome() {
        return _Home;
    }

    public void setHome(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Home value) {
        _Home = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType getTransactionType() {
        return _TransactionType;
    }

    public void setTransactionType(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType value) {
        _TransactionType = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description value) {
        _Description = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SessionType getSessionType() {
        return _SessionType;
    }

    public void setSessionType(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SessionType value) {
        _SessionType = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass getEjbClass() {
        return _EjbClass;
    }

    public void setEjbClass(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass value) {
        _EjbClass = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon value) {
        _LargeIcon = value;
    }

    /**
     * Plain accessor for _Id. The reader fills it in eatText1, and serializeBody writes the
     * attribute only when this is non-null.
     */
    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the parsed children land in this
     * object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context) {
        return new SessionImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in three passes over the same children in the same order. The first pass
     * calls childAsURIs and ends with endNamespaceDecls. The second writes the attribute, calls
     * childAsAttributes and ends with endAttributes. The third calls childAsBody and ends with
     * endElement. The order is description, display-name, small-icon, large-icon, ejb-name, home,
     * remote, local-home, local, ejb-class, session-type, transaction-type, then the env-entry,
     * ejb-ref, ejb-local-ref and security-role-ref lists, security-identity, and the resource-ref
     * and resource-env-ref lists. This matches the order the Unmarshaller's states accept.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // List lengths are read once here. A null list gives length 0 without being created. For
        // example, two env-entry children give _len 2, and each pass then writes indices 0 and 1.
        int ____resourceRef_idx = 0;
        int ____resourceRef_len = ((_ResourceRef == null)?0 :_ResourceRef.size());
        int ____securityRoleRef_idx = 0;
        int ____securityRoleRef_len = ((_SecurityRoleRef == null)?0 :_SecurityRoleRef.size());
        int ____ejbLocalRef_idx = 0;
        int ____ejbLocalRef_len = ((_EjbLocalRef == null)?0 :_EjbLocalRef.size());
        int ____resourceEnvRef_idx = 0;
        int ____resourceEnvRef_len = ((_ResourceEnvRef == null)?0 :_ResourceEnvRef.size());
        int ____ejbRef_idx = 0;
        int ____ejbRef_len = ((_EjbRef == null)?0 :_EjbRef.size());
        int ____envEntry_idx = 0;
        int ____envEntry_len = ((_EnvEntry == null)?0 :_EnvEntry.size());
        // Opens the element before any pass, so the first two passes only gather namespace and
        // attribute data for it.
        context.startElement("", "session");
        // The first two passes walk the lists with these _pos copies, which keeps _idx at 0 for
        // the final body pass.
        int ____resourceRef_pos = ____resourceRef_idx;
        int ____ejbLocalRef_pos = ____ejbLocalRef_idx;
        int ____resourceEnvRef_pos = ____resourceEnvRef_idx;
        int ____ejbRef_pos = ____ejbRef_idx;
        int ____securityRoleRef_pos = ____securityRoleRef_idx;
        int ____envEntry_pos = ____envEntry_idx;
        // A counter starting at 1 with a non-null test runs the body at most once. It acts as an
        // if: description is visited once when set and skipped when null.
        int ____description_n = 1;
        while (((____description_n >0)&&(_Description != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            ____description_n = (____description_n- 1);
        }
        int ____displayName_n = 1;
        while (((____displayName_n >0)&&(_DisplayName != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            ____displayName_n = (____displayName_n- 1);
        }
        int ____smallIcon_n = 1;
        while (((____smallIcon_n >0)&&(_SmallIcon != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
            ____smallIcon_n = (____smallIcon_n- 1);
        }
        int ____largeIcon_n = 1;
        while (((____largeIcon_n >0)&&(_LargeIcon != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
            ____largeIcon_n = (____largeIcon_n- 1);
        }
        // ejb-name has no loop or null test here, matching the reader's state 8, which cannot skip
        // it.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbName), "");
        int ____home_n = 1;
        while (((____home_n >0)&&(_Home != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Home), "Home");
            ____home_n = (____home_n- 1);
        }
        int ____remote_n = 1;
        while (((____remote_n >0)&&(_Remote != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Remote), "Remote");
            ____remote_n = (____remote_n- 1);
        }
        int ____localHome_n = 1;
        while (((____localHome_n >0)&&(_LocalHome != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LocalHome), "LocalHome");
            ____localHome_n = (____localHome_n- 1);
        }
        int ____local_n = 1;
        while (((____local_n >0)&&(_Local != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Local), "Local");
            ____local_n = (____local_n- 1);
        }
        // The three children after local are also emitted unconditionally, as the reader requires
        // them in states 13, 14 and 15.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbClass), "EjbClass");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SessionType), "SessionType");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _TransactionType), "TransactionType");
        // Lists are drained in the same sequence the reader accepts them: env-entry, ejb-ref,
        // ejb-local-ref, then security-role-ref.
        while (____envEntry_pos!= ____envEntry_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EnvEntry.get(____envEntry_pos++)), "EnvEntry");
        }
        while (____ejbRef_pos!= ____ejbRef_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbRef.get(____ejbRef_pos++)), "");
        }
        while (____ejbLocalRef_pos!= ____ejbLocalRef_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbLocalRef.get(____ejbLocalRef_pos++)), "EjbLocalRef");
        }
        while (____securityRoleRef_pos!= ____securityRoleRef_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SecurityRoleRef.get(____securityRoleRef_pos++)), "SecurityRoleRef");
        }
        // security-identity sits between the security-role-ref list and the resource-ref list, as
        // in reader state 20.
        int ____securityIdentity_n = 1;
        while (((____securityIdentity_n >0)&&(_SecurityIdentity != null))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SecurityIdentity), "SecurityIdentity");
            ____securityIdentity_n = (____securityIdentity_n- 1);
        }
        while (____resourceRef_pos!= ____resourceRef_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ResourceRef.get(____resourceRef_pos++)), "ResourceRef");
        }
        while (____resourceEnvRef_pos!= ____resourceEnvRef_len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ResourceEnvRef.get(____resourceEnvRef_pos++)), "ResourceEnvRef");
        }
        // Closes the namespace-declaration pass. The attribute pass below must come after this
        // call and before endAttributes.
        context.endNamespaceDecls();
        // Rewinds each _pos to its start index of 0, so the attribute pass sees every list element
        // again. Without this, the loops below would find _pos already equal to _len and emit
        // nothing.
        ____resourceRef_pos = ____resourceRef_idx;
        ____ejbLocalRef_pos = ____ejbLocalRef_idx;
        ____resourceEnvRef_pos = ____resourceEnvRef_idx;
        ____ejbRef_pos = ____ejbRef_idx;
        ____securityRoleRef_pos = ____securityRoleRef_idx;
        ____envEntry_pos = ____envEntry_idx;
        // The attribute is written only when _Id is set. Its text comes from context.onID called
        // with this object and the value.
        if (_Id!= null) {
            context.startAttribute("", "");
            // A failure while converting the value to text goes to
            // Util.handlePrintConversionException instead of leaving the method, and endAttribute
            // still runs.
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass over the same children, in the same order as the first, now through
        // childAsAttributes.
        ____description_n = 1;
        while (((____description_n >0)&&(_Description != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            ____description_n = (____description_n- 1);
        }
        ____displayName_n = 1;
        while (((____displayName_n >0)&&(_DisplayName != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            ____displayName_n = (____displayName_n- 1);
        }
        ____smallIcon_n = 1;
        while (((____smallIcon_n >0)&&(_SmallIcon != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
            ____smallIcon_n = (____smallIcon_n- 1);
        }
        ____largeIcon_n = 1;
        while (((____largeIcon_n >0)&&(_LargeIcon != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
            ____largeIcon_n = (____largeIcon_n- 1);
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbName), "");
        ____home_n = 1;
        while (((____home_n >0)&&(_Home != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Home), "Home");
            ____home_n = (____home_n- 1);
        }
        ____remote_n = 1;
        while (((____remote_n >0)&&(_Remote != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Remote), "Remote");
            ____remote_n = (____remote_n- 1);
        }
        ____localHome_n = 1;
        while (((____localHome_n >0)&&(_LocalHome != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LocalHome), "LocalHome");
            ____localHome_n = (____localHome_n- 1);
        }
        ____local_n = 1;
        while (((____local_n >0)&&(_Local != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Local), "Local");
            ____local_n = (____local_n- 1);
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbClass), "EjbClass");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SessionType), "SessionType");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TransactionType), "TransactionType");
        while (____envEntry_pos!= ____envEntry_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EnvEntry.get(____envEntry_pos++)), "EnvEntry");
        }
        while (____ejbRef_pos!= ____ejbRef_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbRef.get(____ejbRef_pos++)), "");
        }
        while (____ejbLocalRef_pos!= ____ejbLocalRef_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbLocalRef.get(____ejbLocalRef_pos++)), "EjbLocalRef");
        }
        while (____securityRoleRef_pos!= ____securityRoleRef_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SecurityRoleRef.get(____securityRoleRef_pos++)), "SecurityRoleRef");
        }
        ____securityIdentity_n = 1;
        while (((____securityIdentity_n >0)&&(_SecurityIdentity != null))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SecurityIdentity), "SecurityIdentity");
            ____securityIdentity_n = (____securityIdentity_n- 1);
        }
        while (____resourceRef_pos!= ____resourceRef_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ResourceRef.get(____resourceRef_pos++)), "ResourceRef");
        }
        while (____resourceEnvRef_pos!= ____resourceEnvRef_len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ResourceEnvRef.get(____resourceEnvRef_pos++)), "ResourceEnvRef");
        }
        // Ends the attribute section. Only after this may body content be written.
        context.endAttributes();
        // Final pass writes the child elements themselves, again in reader order.
        ____description_n = 1;
        while (((____description_n >0)&&(_Description != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            ____description_n = (____description_n- 1);
        }
        ____displayName_n = 1;
        while (((____displayName_n >0)&&(_DisplayName != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            ____displayName_n = (____displayName_n- 1);
        }
        ____smallIcon_n = 1;
        while (((____smallIcon_n >0)&&(_SmallIcon != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
            ____smallIcon_n = (____smallIcon_n- 1);
        }
        ____largeIcon_n = 1;
        while (((____largeIcon_n >0)&&(_LargeIcon != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
            ____largeIcon_n = (____largeIcon_n- 1);
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbName), "");
        ____home_n = 1;
        while (((____home_n >0)&&(_Home != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Home), "Home");
            ____home_n = (____home_n- 1);
        }
        ____remote_n = 1;
        while (((____remote_n >0)&&(_Remote != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Remote), "Remote");
            ____remote_n = (____remote_n- 1);
        }
        ____localHome_n = 1;
        while (((____localHome_n >0)&&(_LocalHome != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _LocalHome), "LocalHome");
            ____localHome_n = (____localHome_n- 1);
        }
        ____local_n = 1;
        while (((____local_n >0)&&(_Local != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Local), "Local");
            ____local_n = (____local_n- 1);
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbClass), "EjbClass");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _SessionType), "SessionType");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _TransactionType), "TransactionType");
        // This last pass advances the _idx counters themselves, since no later pass needs them.
        while (____envEntry_idx!= ____envEntry_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _EnvEntry.get(____envEntry_idx++)), "EnvEntry");
        }
        while (____ejbRef_idx!= ____ejbRef_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbRef.get(____ejbRef_idx++)), "");
        }
        while (____ejbLocalRef_idx!= ____ejbLocalRef_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbLocalRef.get(____ejbLocalRef_idx++)), "EjbLocalRef");
        }
        while (____securityRoleRef_idx!= ____securityRoleRef_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SecurityRoleRef.get(____securityRoleRef_idx++)), "SecurityRoleRef");
        }
        ____securityIdentity_n = 1;
        while (((____securityIdentity_n >0)&&(_SecurityIdentity != null))) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SecurityIdentity), "SecurityIdentity");
            ____securityIdentity_n = (____securityIdentity_n- 1);
        }
        while (____resourceRef_idx!= ____resourceRef_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ResourceRef.get(____resourceRef_idx++)), "ResourceRef");
        }
        while (____resourceEnvRef_idx!= ____resourceEnvRef_len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ResourceEnvRef.get(____resourceEnvRef_idx++)), "ResourceEnvRef");
        }
        // Closes the element opened by startElement at the top of the method.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____resourceRef_idx = 0;
        int ____resourceRef_len = ((_ResourceRef == null)?0 :_ResourceRef.size());
        int ____securityRoleRef_idx = 0;
        int ____securityRoleRef_len = ((_SecurityRoleRef == null)?0 :_SecurityRoleRef.size());
        int ____ejbLocalRef_idx = 0;
        int ____ejbLocalRef_len = ((_EjbLocalRef == null)?0 :_EjbLocalRef.size());
        int ____resourceEnvRef_idx = 0;
        int ____resourceEnvRef_len = ((_ResourceEnvRef == null)?0 :_ResourceEnvRef.size());
        int ____ejbRef_idx = 0;
        int ____ejbRef_len = ((_EjbRef == null)?0 :_EjbRef.size());
        int ____envEntry_idx = 0;
        int ____envEntry_len = ((_EnvEntry == null)?0 :_EnvEntry.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____resourceRef_idx = 0;
        int ____resourceRef_len = ((_ResourceRef == null)?0 :_ResourceRef.size());
        int ____securityRoleRef_idx = 0;
        int ____securityRoleRef_len = ((_SecurityRoleRef == null)?0 :_SecurityRoleRef.size());
        int ____ejbLocalRef_idx = 0;
        int ____ejbLocalRef_len = ((_EjbLocalRef == null)?0 :_EjbLocalRef.size());
        int ____resourceEnvRef_idx = 0;
        int ____resourceEnvRef_len = ((_ResourceEnvRef == null)?0 :_ResourceEnvRef.size());
        int ____ejbRef_idx = 0;
        int ____ejbRef_len = ((_EjbRef == null)?0 :_EjbRef.size());
        int ____envEntry_idx = 0;
        int ____envEntry_len = ((_EnvEntry == null)?0 :_EnvEntry.size());
    }

    /**
     * Returns the same _Id value as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Returns the Session interface class that this type implements.
     */
    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Session.class;
    }

    /**
     * Builds schemaFragment only when it is still null, then wraps it in a new
     * REDocumentDeclaration on every call. Each caller therefore gets its own declaration object
     * over one shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing SessionImpl. Its state field moves from 0 at the
     * opening session tag to 24 after the closing one. States 2 and 3 track an attribute delivered
     * as events, and each state from 4 to 23 stands for the next child position. Optional
     * positions fall through to the next state when a different event arrives. The required
     * positions 8, 13, 14 and 15 instead hand unmatched events to the superclass.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the superclass's initial state, which enterElement treats as state 0, where
         * only the session element is accepted.
         */
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * Lets a caller resume mid-element. this(context) runs first, and then startState replaces
         * the state it set.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing SessionImpl, the object whose fields the handler writes.
         */
        public java.lang.Object owner() {
            return SessionImpl.this;
        }

        /**
         * Dispatches a child start tag on the current state. A match either spawns a child handler
         * or records the opening tag, and returns. A miss in an optional state moves to the next
         * state and retries the same event through continue outer. A miss in a required state
         * breaks to the superclass call at the bottom. Example: for a session element whose first
         * child is ejb-name, state 0 becomes 1. The ejb-name event then goes 1 to 4 (no pushed
         * attribute), then 4 to 5, 6, 7 and 8, each optional child being absent. Case 8 matches
         * and the child is spawned with next state 9.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Description is optional: if the tag is description, a DescriptionImpl child
                    // is spawned with next state 5; otherwise state 5 gets the same event.
                    case  4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    // Required position: anything other than ejb-class breaks out to
                    // super.enterElement instead of skipping ahead.
                    case  13:
                        if (("ejb-class" == ___local)&&("" == ___uri)) {
                            _EjbClass = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbClassImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  14:
                        if (("session-type" == ___local)&&("" == ___uri)) {
                            _SessionType = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SessionTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SessionTypeImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  15:
                        if (("transaction-type" == ___local)&&("" == ___uri)) {
                            _TransactionType = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransactionTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.TransactionTypeImpl.class), 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Before the first child, checks the attributes pushed in state 0 through
                    // context.getAttribute. If one is found, it is consumed and stored through
                    // eatText1 before moving to state 4. Either way the current event is then
                    // retried in state 4.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    // First optional position after ejb-name. Home, remote, local-home and local
                    // are each tried once, in states 9 to 12, before the required ejb-class.
                    case  9:
                        if (("home" == ___local)&&("" == ___uri)) {
                            _Home = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.HomeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.HomeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue outer;
                    case  6:
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    // Two kinds are accepted here. Another ejb-local-ref stays in 19, so the list
                    // can grow. A security-role-ref goes to 20, after which ejb-local-ref is no
                    // longer accepted.
                    case  19:
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _getEjbLocalRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 20;
                        continue outer;
                    // Entry to the env-entry list. The first item moves to 17, where further items
                    // are accepted. An empty list falls through to 17 directly.
                    case  16:
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            _getEnvEntry().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 17;
                        continue outer;
                    // Repeat position for env-entry: another env-entry stays in 17, and an ejb-ref
                    // starts that list by moving to 18. Example: three env-entry children take
                    // states 16, 17 and 17, and a following ejb-ref moves to 18.
                    case  17:
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            _getEnvEntry().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EnvEntryImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _getEjbRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  11:
                        if (("local-home" == ___local)&&("" == ___uri)) {
                            _LocalHome = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalHomeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalHomeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue outer;
                    // The ejb-name child is required: a different tag here goes to
                    // super.enterElement. After a match, reading continues in state 9.
                    case  8:
                        if (("ejb-name" == ___local)&&("" == ___uri)) {
                            _EjbName = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  12:
                        if (("local" == ___local)&&("" == ___uri)) {
                            _Local = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LocalImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue outer;
                    case  10:
                        if (("remote" == ___local)&&("" == ___uri)) {
                            _Remote = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RemoteImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RemoteImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue outer;
                    // Last child position: only resource-env-ref may start here, looping in 23.
                    // Any other tag goes to the superclass, and the closing session tag is handled
                    // in leaveElement.
                    case  23:
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            _getResourceEnvRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  18:
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _getEjbRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbRefImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _getEjbLocalRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.EjbLocalRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 19;
                        continue outer;
                    case  5:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  20:
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityRoleRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("security-identity" == ___local)&&("" == ___uri)) {
                            _SecurityIdentity = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityIdentityImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.SecurityIdentityImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 21;
                        continue outer;
                    // A first resource-ref moves to 22; without one, the event is retried in 22,
                    // where resource-env-ref can still begin.
                    case  21:
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            _getResourceRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 22;
                        continue outer;
                    case  22:
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            _getResourceRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceRefImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            _getResourceEnvRef().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.ResourceEnvRefImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 23;
                        continue outer;
                    case  7:
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.LargeIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue outer;
                    // The session element has been closed, so any further start tag belongs to the
                    // parent and is passed back with revertToParentFromEnterElement.
                    case  24:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Accepts only the session element. Its attributes are pushed onto the context
                    // so that state 1 can pick them up through getAttribute on the next event.
                    case  0:
                        if (("session" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                }
                // Reached only through break, that is, a required or unexpected position that did
                // not match. The superclass decides what happens next.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the attribute text as _Id through context.addToIdTable. Any exception it throws
         * goes to handleParseConversionException, and _Id is then left unchanged.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. Every optional position advances one state and retries, so an end tag
         * skips the optional children that have not appeared. For example, closing the session
         * right after transaction-type runs through states 16 to 23 and then matches case 23. The
         * required states 8, 13, 14 and 15 have no case here and go to super.leaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  20:
                        state = 21;
                        continue outer;
                    case  19:
                        state = 20;
                        continue outer;
                    case  17:
                        state = 18;
                        continue outer;
                    case  18:
                        state = 19;
                        continue outer;
                    // Only the closing session tag ends the element here. It pops the attributes
                    // pushed in state 0 and moves to 24, so later events go back to the parent.
                    case  23:
                        if (("session" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  16:
                        state = 17;
                        continue outer;
                    case  12:
                        state = 13;
                        continue outer;
                    case  9:
                        state = 10;
                        continue outer;
                    // The same pushed-attribute check as in enterElement. It covers a session
                    // element that ends without any child, so the attribute is still read.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4:
                        state = 5;
                        continue outer;
                    case  5:
                        state = 6;
                        continue outer;
                    case  6:
                        state = 7;
                        continue outer;
                    case  22:
                        state = 23;
                        continue outer;
                    case  10:
                        state = 11;
                        continue outer;
                    case  11:
                        state = 12;
                        continue outer;
                    case  7:
                        state = 8;
                        continue outer;
                    // Once the element is finished, the end tag belongs to the parent handler.
                    case  24:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  21:
                        state = 22;
                        continue outer;
                }
                // Unmatched end tags, including any met in a required state, are left to the
                // superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute start events advance through optional states just as end tags do. State 23 and
         * the required states fall through to super.enterAttribute.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  9:
                        state = 10;
                        continue outer;
                    case  11:
                        state = 12;
                        continue outer;
                    case  18:
                        state = 19;
                        continue outer;
                    case  16:
                        state = 17;
                        continue outer;
                    case  19:
                        state = 20;
                        continue outer;
                    case  22:
                        state = 23;
                        continue outer;
                    case  10:
                        state = 11;
                        continue outer;
                    case  12:
                        state = 13;
                        continue outer;
                    case  20:
                        state = 21;
                        continue outer;
                    // The attribute arriving as an event moves to state 2, where handleText reads
                    // its value. Any other attribute skips to state 4 and is retried there.
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  17:
                        state = 18;
                        continue outer;
                    case  21:
                        state = 22;
                        continue outer;
                    case  4:
                        state = 5;
                        continue outer;
                    case  5:
                        state = 6;
                        continue outer;
                    // After the element is closed, attribute events go back to the parent.
                    case  24:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6:
                        state = 7;
                        continue outer;
                    case  7:
                        state = 8;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Mirrors enterAttribute. In addition, it closes the attribute path 2 to 3 to 4 and
         * repeats the pushed-attribute check of state 1.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  9:
                        state = 10;
                        continue outer;
                    // Ends the attribute read in state 2. Only the matching name returns to the
                    // child sequence at state 4; anything else goes to the superclass.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  11:
                        state = 12;
                        continue outer;
                    case  18:
                        state = 19;
                        continue outer;
                    case  16:
                        state = 17;
                        continue outer;
                    case  19:
                        state = 20;
                        continue outer;
                    case  22:
                        state = 23;
                        continue outer;
                    case  10:
                        state = 11;
                        continue outer;
                    case  12:
                        state = 13;
                        continue outer;
                    case  20:
                        state = 21;
                        continue outer;
                    // The same pushed-attribute lookup as in enterElement, so the value is still
                    // consumed if this event is the first one after the opening tag.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  17:
                        state = 18;
                        continue outer;
                    case  21:
                        state = 22;
                        continue outer;
                    case  4:
                        state = 5;
                        continue outer;
                    case  5:
                        state = 6;
                        continue outer;
                    case  24:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6:
                        state = 7;
                        continue outer;
                    case  7:
                        state = 8;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. Optional states advance and retry, state 2 takes the attribute
         * value, and state 24 passes the text back to the parent. In any state without a case,
         * which includes the required states and 23, the text is dropped through the plain return
         * below rather than sent to the superclass.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // A RuntimeException from any step, including the eatText1 call in state 2, is caught
            // below and reported with the offending text.
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  10:
                            state = 11;
                            continue outer;
                        case  20:
                            state = 21;
                            continue outer;
                        case  9:
                            state = 10;
                            continue outer;
                        case  19:
                            state = 20;
                            continue outer;
                        case  24:
                            revertToParentFromText(value);
                            return ;
                        case  21:
                            state = 22;
                            continue outer;
                        case  7:
                            state = 8;
                            continue outer;
                        case  17:
                            state = 18;
                            continue outer;
                        case  22:
                            state = 23;
                            continue outer;
                        case  12:
                            state = 13;
                            continue outer;
                        case  4:
                            state = 5;
                            continue outer;
                        case  18:
                            state = 19;
                            continue outer;
                        case  16:
                            state = 17;
                            continue outer;
                        case  5:
                            state = 6;
                            continue outer;
                        case  11:
                            state = 12;
                            continue outer;
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  6:
                            state = 7;
                            continue outer;
                        // The text is the value of the attribute started in enterAttribute's state
                        // 1. It is stored through eatText1, and state 3 then waits for
                        // leaveAttribute.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                    }
                    // Text in a state without its own case is ignored here instead of being passed
                    // to super.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
