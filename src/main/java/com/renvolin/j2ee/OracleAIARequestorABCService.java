/*
 * Describes the requestor-side ABC service reached from a triggering event and owns the requestor
 * services it invokes. Its entity copies the triggering event's properties and adds the
 * implementation service, operation, technology and the binding. Each invoked service then builds
 * its entity from this one, in insertion order. resolveDependencies forwards only to the invoked
 * services. The interface service, operation and technology are held for callers but never written
 * into the entity.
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

public class OracleAIARequestorABCService extends ModelObject
{
    public  static  final   String  TYPE = "AIA.Integration.Requestor.ABCService";
    
    private final String    _intfServiceName      ; 
    private final String    _intfOperationName    ;
    private final String    _intfTechnology       ;
    private final String    _implServiceName      ;
    private final String    _implOperationName    ;
    private final String    _implTechnology       ;
    private final String    _binding              ;
    /**
     * Starts empty, so an ABC service with no invoked services becomes a leaf entity.
     */
    private List    _invokedServices = new ArrayList();
    
    /**
     * Arguments come in a fixed order: interface values, then implementation values, then binding.
     * Swapping two strings compiles fine but changes the entity's keys and its ID.
     */
    public OracleAIARequestorABCService( OracleAIATriggeringEvent parent, 
                                         String intfServiceName,
                                         String intfOperationName,
                                         String intfTechnology,
                                         String implServiceName,
                                         String implOperationName,
                                         String implTechnology,
                                         String binding )
    {
        super( parent );
        _intfServiceName = intfServiceName;
        _intfOperationName = intfOperationName;
        _intfTechnology = intfTechnology;
        _implServiceName = implServiceName;
        _implOperationName = implOperationName;
        _implTechnology = implTechnology;
        _binding = binding;
    }
    
    public void addInvokedService( OracleAIARequestorInvokedService service )
    {
        _invokedServices.add( service );
    }
    
    public List getInvokedServices()
    {
        // Returns the live list, so additions made through it are seen by later
        // createThisManagedEntity calls.
        return( _invokedServices );
    }
    
    public String getIntfServiceName () 
    {
        return( _intfServiceName );
    }
    
    public String getIntfOperationName() 
    {
        return( _intfOperationName );
    }
    
    public String getIntfTechnology() 
    {
        return( _intfTechnology );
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
    
    public String getBinding() 
    {
        return( _binding );
    }
    
    public void createThisManagedEntity()
    {
        // The parent triggering event must already have its entity. The copy keeps that parent's
        // map unchanged while these keys override inherited ones.
        Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        idMap.put( "abcServiceID", getImplServiceName() );
        idMap.put( "abcOperationID", getImplOperationName() );
        idMap.put( "abcTechnologyID", getImplTechnology() );
        idMap.put( "bindingID", getBinding() );
        
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
        
        //  Create the children.
        for( Iterator iterator = _invokedServices.iterator(); iterator.hasNext(); )
        {
            // Invoked services are built after setManagedEntity because each one starts from this
            // entity's property map.
            OracleAIARequestorInvokedService child = (OracleAIARequestorInvokedService)iterator.next();
            child.createThisManagedEntity();

        }
    }
    
    /**
     * Joins implementation service and operation with a dot, so "OrderABCImpl" and "sync" give
     * "OrderABCImpl.sync". That value fills elementID and displayNameID.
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
            OracleAIARequestorInvokedService child = (OracleAIARequestorInvokedService)iterator.next();
            child.resolveDependencies();
        }
    }
    
}
