/*
 * Models one provider-side integration scenario as a root entity with a single application beneath
 * it. Its entity starts from the component model manager's property map and adds scenario,
 * service, operation and code keys. The application then builds its own entity from this one.
 * setApplication must have been called before createThisManagedEntity or resolveDependencies,
 * because both call the application directly.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.component.OracleAIAComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIAProviderISDescription extends OracleAIAInteragrationScenarioDescription
{
    /**
     * TYPE equals TYPE_PREFIX, and TYPE is the entity type handed to the repository.
     */
    public static final String TYPE_PREFIX = "AIA.Integration.Provider";
    public static final String TYPE = TYPE_PREFIX;
    
    private final String                    _serviceName;
    private final String                    _operationName;
    /**
     * Not set by the constructor, so it stays null until setApplication is called.
     */
    private       OracleAIAProviderApplication  _application;

    public OracleAIAProviderISDescription( OracleAIAComponentModel model, 
                                           Map baseIDMap,
                                           String integrationScenarioName,
                                           String integrationScenarioCode,
                                           String serviceName,
                                           String operationName )
    {
        super( model, baseIDMap, integrationScenarioName, integrationScenarioCode );
        _serviceName = serviceName;
        _operationName = operationName;
    }
    
    public OracleAIAProviderApplication getApplication()
    {
        return( _application );
    }
    
    public void setApplication( OracleAIAProviderApplication application )
    {
        _application = application;
    }
    
    public String getServiceName()
    {
        return( _serviceName );
    }
    
    public String getOperationName()
    {
        return( _operationName );
    }
    
    /**
     * Builds, logs and records this entity before asking the application to build its own, because
     * the application starts from this entity's property map.
     */
    public void createThisManagedEntity()
    {
        // As the root of the provider tree, this starts from the manager entity's properties
        // rather than a parent's, so the manager must hold its entity before this runs.
        Map idMap = new HashMap(getModel().getComponentModelManager().getManagedEntity().getPropertyMap());
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        // getID() returns the scenario name, so elementID, displayNameID and integrationScenarioID
        // all share it.
        idMap.put( "integrationScenarioID", getID() );
        idMap.put( "serviceID", getServiceName() );
        idMap.put( "operationID", getOperationName() );
        idMap.put( "codeID", getIntegrationScenarioCode() );
        
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
        
        //  Create the children.
        _application.createThisManagedEntity();
    }
    
    public void resolveDependencies()
    {
        //  Nothing is required by this component itself. But all the dependencies
        //  of it's children MUST be resolved.
        _application.resolveDependencies();
    }
    
}
