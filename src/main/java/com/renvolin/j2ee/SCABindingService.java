/*
 * Models an SCA service binding as a managed entity and then builds web-service entities from the
 * service's WSDL. A caller runs createThisManagedEntity, which creates the entity, registers it
 * through setManagedEntity and then calls resolveDependencies. resolveDependencies fetches the
 * WSDL and adds the derived entities to the same component model. Both steps read the SCAManager
 * given at construction, so it must not be null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ComponentModel;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCABindingService extends SCAFlowNode {
    private static final String LOG_TAG = "SCABindingService";
    private static final String ABSTRACT_TYPE = "Oracle.SCA.Service";
    private String _name;
    private String _wsdlUrl;
    private String _bindingType;
    private SCAManager _manager;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    public SCABindingService(String name, String wsdlUrl, String bindingType, SCAManager manager) {
        super(name, SCAComposite.TYPE_SERVICE);
        _wsdlUrl = wsdlUrl;
        _bindingType = bindingType;
        _manager = manager;
    }

    public ComponentModel getComponentModel() {
        return _manager.getComponentModel();
    }

    public SCAManager getManager() {
        return _manager;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Takes the abstract type from the entity's "entityTypeID" property and builds the
     * value-object helper before the wrapper, because the wrapper is constructed with it. Each
     * call also adds a new wrapper to the component model.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
        _manager.getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
    }

    /**
     * Copies customMap so the caller's map stays unchanged, then sets the ID properties on the
     * copy. With scaCompositeID "Order" and name "Svc", classID becomes "Order.Svc".
     * resolveDependencies must run last, because it reads the entity that setManagedEntity stored.
     */
    void createThisManagedEntity (Map customMap) {
        Map idMap = new HashMap(customMap);

        idMap.put("elementID", getName());
        idMap.put("displayNameID", getName());

        idMap.put("scaServiceID", getName());
        idMap.put("webServiceWSDLID", _wsdlUrl);

        idMap.put("classID", customMap.get("scaCompositeID")+ "." + getName());

        idMap.put("methodID", getName());

        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE,_manager.getComponentModel().getComponentModelManager().getContainingModel()));
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());

        resolveDependencies();

    }

    /**
     * Does nothing beyond logging an error when the WSDL cannot be fetched or parsed. In that case
     * no web-service entities are added, and the service entity stays registered.
     */
    void resolveDependencies () {
        MetaSourceIF metaSourceIF = _manager.getComponentModel().getContainingModel();
        WSDLURLHelper wsdlHelper = RemoteWSDLURLHelper.getInstance(_manager.getRepresentativeContainerState().getContainer());
        String wsdlString = wsdlHelper.getWSDLContent(_wsdlUrl);

        if (wsdlString != null) {
            AC.recorder().info.msg(LOG_TAG,"Successfully retrieved wsdl from: "+ _wsdlUrl);
            WSDLDescription wsdlDescription = WSDLDescriptionFactory.create(wsdlString,metaSourceIF,_wsdlUrl,null,null, wsdlHelper);
            if (wsdlDescription == null) {
                AC.recorder().err.msg(LOG_TAG,"WSDLDescriptionFactory failed processing: "+_wsdlUrl);
                return;
            }
            // "webServiceDescriptionID" is put in first, so a value of the same key in the service
            // entity's property map replaces it when putAll runs.
            Map idMap = new HashMap();
            idMap.put("webServiceDescriptionID", "SCA");
            idMap.putAll(getManagedEntity().getPropertyMap());
            wsdlDescription.createThisManagedEntity(idMap);
            List newEntities = new ArrayList();
            newEntities.add(wsdlDescription.getManagedEntityWrapper());
            
            AC.recorder().msg(LOG_TAG, "Creating ws model");
            // This may be null if neither the caller's map nor the entity's properties held a
            // "contextRootID".
            String contextRootID= (String) idMap.get("contextRootID");
            // SOAP endpoint is the WSDL URL without its "?WSDL" query
            int wsdlQueryIndex = _wsdlUrl.indexOf("?WSDL");
            // The match is case-sensitive, so "x/svc?WSDL" gives "x/svc", but "x/svc?wsdl" is used
            // unchanged.
            String soap = wsdlQueryIndex >= 0 ? _wsdlUrl.substring(0, wsdlQueryIndex) : _wsdlUrl;
            OracleSOAUtil.createWSModel( newEntities, wsdlDescription, contextRootID, soap, getManagedEntity());                        
            // Everything in newEntities after createWSModel, including the WSDL description's
            // wrapper, is registered with the component model in one call.
            getComponentModel().addContainedManagedEntities(newEntities);
        } else {
            AC.recorder().err.msg(LOG_TAG,"Unsuccessfully retrieved wsdl from: "+ _wsdlUrl);
        }
    }
}
