/*
 * Represents one role of a partner link type, with its port type, and turns it into a model
 * entity. createThisManagedEntity copies the base ID map from the constructor and adds role, link
 * type and port type IDs. It then creates an entity of ABSTRACT_TYPE in the given meta source and
 * passes it to setManagedEntity. That method attaches Name, LinkTypeName and PortType values and
 * wraps them with the entity.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class BPELPartnerLinkTypeRole {

    private static final String LOG_TAG = "BPELPartnerLinkTypeRole";

    private static final String ABSTRACT_TYPE = "BPEL.PartnerLinkTypeRole";

    private String _roleName;
    private String _linkTypeName;
    private QName _portType;
    /**
     * Shared with the caller, but copied before use, so createThisManagedEntity never changes it.
     */
    private Map _baseIDMap;
    private MetaSourceIF _metaSourceIF;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    BPELPartnerLinkTypeRole(String roleName, String linkTypeName, QName portType, Map baseIDMap, MetaSourceIF metaSourceIF) {
        _roleName = roleName;
        _linkTypeName = linkTypeName;
        _portType = portType;
        _baseIDMap = baseIDMap;
        _metaSourceIF = metaSourceIF;
    }

    public String getRoleName() {
        return _roleName;
    }

    public String getLinkTypeName() {
        return _linkTypeName;
    }

    public QName getPortType() {
        return _portType;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }
    
    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType = null;
        abstractType = managedEntity.getIDProperty("entityTypeID");

        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getRoleName());
        _valueObjectPropertyHelper.addProperty("LinkTypeName", getLinkTypeName());
        // PortType uses the QName text form, the namespace in braces followed by the local part,
        // and a null port type fails here. Unlike BPELPartnerLink, the wrapper is kept only on
        // this object and is not added to a component model.
        _valueObjectPropertyHelper.addProperty("PortType", getPortType().toString());
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    }

    void createThisManagedEntity() {
        Map idMap = new HashMap(_baseIDMap);
        idMap.put("elementID", getRoleName());
        idMap.put("displayNameID", getRoleName());
        idMap.put("bpelPartnerLinkTypeRoleID", getRoleName());
        idMap.put("bpelPartnerLinkTypeID", getLinkTypeName());
        // The port type is split into two IDs. For a QName with namespace "urn:x" and local part
        // "PT", webServicePortTypeID is "PT" and webServicePortTypeNSID is "urn:x".
        idMap.put("webServicePortTypeID", getPortType().getLocalPart());
        idMap.put("webServicePortTypeNSID", getPortType().getNamespaceURI());
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
    }
}
