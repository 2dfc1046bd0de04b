/*
 * Represents a requestor-side application under a requestor scenario, holding the triggering
 * events that start its flows. Its entity copies the scenario entity's properties and adds an
 * applicationID. Each triggering event then builds its own entity from this one, in the order
 * added. resolveDependencies does nothing for the application itself and forwards to every
 * triggering event.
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

public class OracleAIARequestorApp extends ModelObject
{
    public  static final String TYPE = "AIA.Integration.Requestor.Application";
    
    private final String _appName;
    private final String _developedBy;
    /**
     * Events kept in insertion order with duplicates allowed, so an event added twice is asked to
     * create and resolve twice.
     */
    private List _triggeringEvents = new ArrayList();
    
    public OracleAIARequestorApp( OracleAIARequestorISDescription parent, String appName, String developedBy )
    {
        super( parent );
        _appName = appName;
        _developedBy = developedBy;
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
     * addTriggeringEvents and addTriggeringEvent both append one event to this same list.
     */
    public void addTriggeringEvents( OracleAIATriggeringEvent triggeringEvent )
    {
        _triggeringEvents.add( triggeringEvent );
    }
    
    public List getTriggeringEvents()
    {
        return( _triggeringEvents );
    }
    
    public void addTriggeringEvent( OracleAIATriggeringEvent triggeringEvent )
    {
        _triggeringEvents.add( triggeringEvent );
    }
    
    public void createThisManagedEntity()
    {
        // The parent scenario's entity must already be set, and the copy leaves that map
        // untouched.
        Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
        idMap.put( "elementID", getID() );
        idMap.put( "displayNameID", getID() );
        idMap.put( "applicationID", getAppName() );
        
        ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, TYPE, getModel().getComponentModelManager().getContainingModel());
        setManagedEntity(me);
        J2EEUtil.dumpIDMap( getLogTag(), getManagedEntity().getPropertyMap() );
        ClassRecorder.getInstance().recordClass( getClass().getName(), getManagedEntity().getSignature() );
        
        //  Create the children.
        for( Iterator iterator = _triggeringEvents.iterator(); iterator.hasNext(); )
        {
            // Each event runs after setManagedEntity because it copies this entity's properties.
            OracleAIATriggeringEvent child = (OracleAIATriggeringEvent)iterator.next();
            child.createThisManagedEntity();
        }
    }
    
    /**
     * Returns the app name field directly, so elementID, displayNameID and applicationID all hold
     * the same value.
     */
    public String getID()
    {
        return( _appName );
    }
    
    public void resolveDependencies()
    {
        //  Nothing is required by this component itself. But all the dependencies
        //  of it's children MUST be resolved.
        for( Iterator iterator = _triggeringEvents.iterator(); iterator.hasNext(); )
        {
            OracleAIATriggeringEvent child = (OracleAIATriggeringEvent)iterator.next();
            child.resolveDependencies();
        }
    }
    
}
