/*
 * Models one EBF integration scenario as a root managed entity and asks each of its applications
 * to build an entity beneath it. Its entity starts from the component model manager's property map
 * and adds scenario, service, operation and code keys. Applications must be added with
 * addApplication before createThisManagedEntity runs, because the child list is walked only at
 * that point. resolveDependencies does nothing for the scenario itself and calls each application
 * in insertion order.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.component.OracleAIAComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleAIAEBFISDescription extends OracleAIAInteragrationScenarioDescription
{
    /**
     * TYPE_PREFIX and TYPE hold the same string, and TYPE is the entity type handed to the
     * repository.
     */
    public static final String  TYPE_PREFIX = "AIA.Integration.EBF";
    
    public static final String  TYPE = TYPE_PREFIX;
    
    private final String    _serviceName;
    private final String    _operationName;
    /**
     * Holds OracleAIAEBFApplication instances in the order added. It starts empty, so with no
     * applications only this scenario's entity is created.
     */
    private List    _applications = new ArrayList();
    
    public OracleAIAEBFISDescription( OracleAIAComponentModel model, 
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
    
    /**
     * Returns the live list rather than a copy, so anything a caller adds to it is walked by
     * createThisManagedEntity.
     */
    public List getApplication()
    {
        return( _applications );
    }
    
    public String getServiceName()
    {
        return( _serviceName );
    }

    public String getOperationName()
    {
        return( _operationName );
    }
    
    public void addApplication( OracleAIAEBFApplication app )
    {
        _applications.add( app );
    }
    
    public void createThisManagedEntity()
    {
        // The manager entity's properties are copied so the keys below override inherited ones
        // while the manager's own map stays unchanged.
        Map idMap = new HashMap(getModel().getComponentModelManager().getManagedEntity().getPropertyMap());
        // elementID, displayNameID and integrationScenarioID all take getID(), which the base
        // class fixes as the scenario name.
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        idMap.put( "integrationScenarioID", getID() );
        idMap.put( "serviceID", getServiceName() );
        idMap.put( "operationID", getOperationName() );
        idMap.put( "codeID", getIntegrationScenarioCode() );
        
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
        
        //  Create the children.
        for( Iterator iterator = _applications.iterator(); iterator.hasNext(); )
        {
            // Children are built only after setManagedEntity because each one copies this entity's
            // property map as its starting point.
            OracleAIAEBFApplication child = (OracleAIAEBFApplication)iterator.next();
            child.createThisManagedEntity();
        }
    }
    
    public void resolveDependencies()
    {
        //  Nothing is required by this component itself. But all the dependencies
        //  of it's children MUST be resolved.
        for( Iterator iterator = _applications.iterator(); iterator.hasNext(); )
        {
            OracleAIAEBFApplication child = (OracleAIAEBFApplication)iterator.next();
            child.resolveDependencies();
        }
    }
    
}
