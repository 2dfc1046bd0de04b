/*
 * Represents the single application on the provider side of a scenario, holding one ABC service.
 * Its entity is built from the scenario entity's properties plus an applicationID. The ABC service
 * then builds the next level down. setABCService must be called before createThisManagedEntity or
 * resolveDependencies, since both call straight into that service.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIAProviderApplication extends ModelObject
{
    public static final String TYPE = "AIA.Integration.Provider.Application";
    
    private final String _appName;
    private final String _developedBy;
    
    /**
     * Null until setABCService is called, and calling it again replaces the earlier service.
     */
    private OracleAIAProviderABCService _ABCService;
    
    public OracleAIAProviderApplication( OracleAIAProviderISDescription parent, String appName, String developedBy )
    {
        super( parent );
        _appName = appName;
        _developedBy = developedBy;
    }
    
    public void setABCService( OracleAIAProviderABCService ABCService )
    {
        _ABCService = ABCService;
    }
    
    public OracleAIAProviderABCService getABCService()
    {
        return( _ABCService );
    }
    
    public String getAppName()
    {
        return( _appName );
    }
    
    public String getDevelopedBy()
    {
        return( _developedBy );
    }
    
    /**
     * Builds this entity first and the ABC service's entity after it. The order is required
     * because the service copies this entity's properties, so _ABCService must be set by then.
     */
    public void createThisManagedEntity()
    {
        // The parent scenario's entity must already be set. The copy leaves the parent's map
        // unchanged.
        Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        idMap.put( "applicationID", getAppName() );
        
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
        
        //  Create the children.
        _ABCService.createThisManagedEntity();
    }
    
    /**
     * The app name also serves as the identity, so elementID, displayNameID and applicationID all
     * carry the same value.
     */
    public String getID()
    {
        return( getAppName() );
    }
    
    public void resolveDependencies()
    {
        //  Nothing is required by this component itself. But all the dependencies
        //  of it's children MUST be resolved.
        _ABCService.resolveDependencies();
    }
}
