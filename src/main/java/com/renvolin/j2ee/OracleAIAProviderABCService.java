/*
 * Describes the provider-side ABC service under an OracleAIAProviderApplication and owns the
 * provider services it invokes. createThisManagedEntity adds implementation service, operation,
 * technology and project keys on top of the parent application's properties. It then creates the
 * entity and has every invoked service build its own entity from this one. resolveDependencies
 * only forwards to those invoked services. The interface service, operation and project are kept
 * for callers but are never written into the entity.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleAIAProviderABCService extends ModelObject
{
    
    public  static final String TYPE = "AIA.Integration.Provider.ABCService";
    
    private final String    _implServiceName;
    private final String    _implOperationName;
    private final String    _implTechnology;
    private final String    _intfServiceName;
    private final String    _intfOperationName;
    private final String    _intfProject;
    private final String    _projectName;
    /**
     * Invoked services kept in insertion order. Both createThisManagedEntity and
     * resolveDependencies walk this list, and an empty list leaves this entity a leaf.
     */
    private List    _invokedServices = new ArrayList();
    
    public OracleAIAProviderABCService( OracleAIAProviderApplication parent, 
                                        String intfServiceName,
                                        String intfOperationName,
                                        String intfProject,
                                        String implServiceName, 
                                        String implOperationName,
                                        String implTechnology,
                                        String projectName )
    {
        super( parent );
        _implServiceName = implServiceName;
        _implOperationName = implOperationName;
        _implTechnology = implTechnology;
        _intfServiceName = intfServiceName;
        _intfOperationName = intfOperationName;
        _intfProject = intfProject;
        _projectName = projectName;
    }
    
    public String getImplServiceName()
    {
        return( _implServiceName );
    }
    
    public String getImplOperationName()
    {
        return( _implOperationName );
    }
    
    public String getImplTechnology()
    {
        return( _implTechnology );
    }
    
    public String getIntfServiceName()
    {
        return( _intfServiceName );
    }
    
    public String getIntfOperationName()
    {
        return( _intfOperationName );
    }
    
    public String getIntfProject()
    {
        return( _intfProject );
    }
    
    public String getProjectName()
    {
        return( _projectName );
    }
    
    public void addInvokedService( OracleAIAProviderInvokedService invokedService )
    {
        _invokedServices.add( invokedService );
    }
    
    public List getInvokedServices()
    {
        // Returns the live list, so additions made through it are seen by later
        // createThisManagedEntity calls.
        return( _invokedServices );
    }
    
    public void createThisManagedEntity()
    {
        // The parent application's entity must exist before this runs. Its map is copied so these
        // keys override inherited ones while the parent's map stays as it was.
        Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        // The abc keys come from the implementation names, not the interface names, even though
        // both are supplied to the constructor.
        idMap.put( "abcServiceID", getImplServiceName() );
        idMap.put( "abcOperationID", getImplOperationName() );
        idMap.put( "abcTechnologyID", getImplTechnology() );
        idMap.put( "projectID", getProjectName() );
        
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
        
        //  Create the children.
        for( Iterator iterator = _invokedServices.iterator(); iterator.hasNext(); )
        {
            // Runs after setManagedEntity because each invoked service copies this entity's
            // property map.
            OracleAIAProviderInvokedService child = (OracleAIAProviderInvokedService)iterator.next();
            child.createThisManagedEntity();
        }
    }
    
    /**
     * Joins implementation service and operation with a dot, so "QuoteImpl" and "submit" give
     * "QuoteImpl.submit". The same value fills elementID and displayNameID.
     */
    public String getID()
    {
        return( new StringBuffer().append( getImplServiceName() ).append( "." ).append( getImplOperationName() ).toString() );
    }
    
    public void resolveDependencies()
    {
        //  Nothing is required by this component itself. But all the dependencies
        //  of it's children MUST be resolved.
        for( Iterator iterator = _invokedServices.iterator(); iterator.hasNext(); )
        {
            OracleAIAProviderInvokedService child = (OracleAIAProviderInvokedService)iterator.next();
            child.resolveDependencies();
        }
    }
}
