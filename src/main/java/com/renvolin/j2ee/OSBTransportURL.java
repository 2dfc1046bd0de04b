/*
 * Represents one transport URL of an OSB service and creates its repository managed entity. The
 * factory builds one of these per business service URL and one for a proxy's single URL.
 * createThisManagedEntity copies the base ID map, uses the URL as the element, display and
 * transport URL ID and the transport type as the reference type, then wraps the created entity
 * with the URL as its Name.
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

public class OSBTransportURL {

    private static final String ABSTRACT_TYPE = "OSB.TransportURL";
    private static String LOG_TAG = "OSBTransportURL";
    private String _abstractType;
    private String _transportType;
    private String _url;
    private Map _baseIDMap;
    private MetaSourceIF _metaSourceIF;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    /**
     * The base map is held by reference and only copied in createThisManagedEntity, so entries
     * changed in it before then are picked up.
     */
    OSBTransportURL(String txType,String url,Map baseIDMap,MetaSourceIF metaSourceIF) {
        _transportType = txType;
        _url = url;
        _baseIDMap = baseIDMap;
        _metaSourceIF = metaSourceIF;

    }

    public String getTransportType(){
        return _transportType;
    }

    public String getURL(){
        return _url;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType =
            managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper =
                new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name",
                                               getURL());
        _managedEntity = managedEntity;
        _managedEntityWrapper =
                new ModelManagedEntityWrapper(_managedEntity,
                                              _valueObjectPropertyHelper);
    }

    /**
     * Two identical URLs with the same transport type and base map produce identical ID maps,
     * since nothing else distinguishes them.
     */
    void createThisManagedEntity() {
        Map idMap = new HashMap(_baseIDMap);
        idMap.put("elementID",getURL());
        idMap.put("displayNameID", getURL());
        idMap.put("transportURLID", getURL()) ;
        idMap.put("referenceTypeID", getTransportType());
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap,
                                                                      ABSTRACT_TYPE,
                                                                     _metaSourceIF));
        J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
    }
}
