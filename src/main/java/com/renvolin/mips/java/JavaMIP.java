/*
 * The Java agent provider. Agents in the monitored JVMs call it over RMI (AgentLiason, registered
 * as "RenvolinJavaProvider" when the service starts) to register, poll and push metrics, probe
 * points and events, which AgentDB maps to managed entities and stores. Each registered agent is
 * an active "Renvolin.JavaAgent" entity: up while it polls, down when it shuts down or stops
 * polling. Activated OperationSpecs decide which metrics are stored (MetaAttributeMap) and are
 * sent to the agents as AgentSpec commands.
 */
package com.renvolin.mips.java;

import com.renvolin.common.AgentSpec;
import com.renvolin.common.RemoteJavaProviderWrapper;
import com.renvolin.configuration.MIPConfig;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JavaMIP extends MIP
{
    private static final String LOG_TAG = "JavaMIP";
    static final String AGENT_ENTITY_TYPE = "Renvolin.JavaAgent";
    private static final String[] AGENT_KEYS = { "infrastructureID", "resourceID", "nodeID", "containerID" };

    private final MIPEventDispatcher _eventDispatcher;
    private final AgentDB _agentDB;
    private AgentLiason _liason;
    private Metadata _metadata;

    /** agent property map -> ManagedEntity */
    private final Map _activeEntities = new HashMap( );
    private final Set _downEntities = new HashSet( );
    private final Map _activeOperationSpecs = new HashMap( );  // key = OperationSpec.getName()

    public JavaMIP( String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF )
        throws SQLException
    {
        super( name, instanceID, mipConfig, mipManagerMIPIF );
        this._eventDispatcher = new MIPEventDispatcher( this, mipManagerMIPIF );
        this._agentDB = new AgentDB( );
    }

    public void init( )
    {
        this._metadata = Repository.getInstance( ).getMIPMetadata( this );
    }

    public void shutdown( )
    {
        stopService( );
        this._eventDispatcher.shutdown( );
    }

    /**
     * Starts the agent liaison and offers it to the agents over RMI.
     */
    public synchronized void startService( )
    {
        if( this._liason != null )
        {
            return;
        }
        this._liason = new AgentLiason( getInfrastructureID( ), getResourceID( ), this._eventDispatcher, this._agentDB );
        try
        {
            this._liason.registerProvider( new RemoteJavaProviderWrapper( this._liason ) );
        }
        catch( RemoteException re )
        {
            Log.recordException( re, LOG_TAG );
            this._liason.shutdown( );
            this._liason = null;
        }
    }

    public synchronized void stopService( )
    {
        if( this._liason != null )
        {
            this._liason.shutdown( );
            this._liason = null;
        }
    }

    public Metadata getMetadata( )
    {
        return this._metadata;
    }

    /**
     * An agent registered: its entity becomes active and an Up event is posted.
     */
    void addActiveEntity( Map propertyMap )
    {
        ManagedEntity me = Repository.getInstance( ).createManagedEntity( propertyMap, AGENT_ENTITY_TYPE, this );
        synchronized( this )
        {
            this._activeEntities.put( propertyMap, me );
            this._downEntities.remove( me );
        }
        this._eventDispatcher.enqueue( new ModelManagedEntityEvent( "Event.Availability.Up", me ) );
    }

    /**
     * An agent shut down or stopped polling: its entity goes down and a Down
     * event is posted. Unknown agents are ignored.
     */
    void removeActiveEntity( Map propertyMap )
    {
        ManagedEntity me;
        synchronized( this )
        {
            me = (ManagedEntity)this._activeEntities.remove( propertyMap );
            if( me == null )
            {
                return;
            }
            this._downEntities.add( me );
        }
        this._eventDispatcher.enqueue( new ModelManagedEntityEvent( "Event.Availability.Down", me ) );
    }

    protected synchronized Set getUpManagedEntities( Metadata metadata )
    {
        return new HashSet( this._activeEntities.values( ) );
    }

    protected synchronized Set getDownManagedEntities( Metadata metadata )
    {
        return new HashSet( this._downEntities );
    }

    /**
     * Agents report whatever they run; interest does not change what they send.
     */
    public void registerManagedEntityInterest( Set managedEntities )
    {
        Log.info.msg( LOG_TAG, "registerManagedEntityInterest: ", managedEntities.size( ) );
    }

    public synchronized void activateOperationSpec( OperationSpec os )
    {
        this._activeOperationSpecs.put( os.getName( ), os );
        updateCollection( os.getSamplingRate( ) );
    }

    public synchronized void deactivateOperationSpec( OperationSpec os )
    {
        OperationSpec active = (OperationSpec)this._activeOperationSpecs.remove( os.getName( ) );
        if( active == null )
        {
            Log.info.msg( LOG_TAG, "deactivateOperationSpec: OperationSpec not found!" );
            return;
        }
        updateCollection( os.getSamplingRate( ) );
    }

    /**
     * The properties of a meta object's entity that name the agents reporting it: the
     * infrastructure and resource, and the node and container when the entity has them. An
     * agent registers only when its identifying properties hold all of them.
     */
    private static Map agentProperties( Map meProperties )
    {
        Map agentProperties = new HashMap( );
        for( int k = 0; k < AGENT_KEYS.length; k++ )
        {
            Object value = meProperties.get( AGENT_KEYS[ k ] );
            if( value != null )
            {
                agentProperties.put( AGENT_KEYS[ k ], value );
            }
        }
        return agentProperties;
    }

    /**
     * Rebuilds the stored-metric selection from all active specs and sends the
     * agents a new AgentSpec, with the callees of the specs' metrics, for the
     * resources (and containers) the specs name.
     */
    private void updateCollection( int samplingRateSeconds )
    {
        List metaObjects = new ArrayList( );
        List meMapList = new ArrayList( );
        Set callees = new HashSet( );
        for( Iterator osIt = this._activeOperationSpecs.values( ).iterator( ); osIt.hasNext( ); )
        {
            OperationSpec spec = (OperationSpec)osIt.next( );
            for( Iterator isIt = spec.getInstrumentationSpecs( ).values( ).iterator( ); isIt.hasNext( ); )
            {
                InstrumentationSpec is = (InstrumentationSpec)isIt.next( );
                for( Iterator moIt = is.getMetaObjects( ).iterator( ); moIt.hasNext( ); )
                {
                    MetaObject metaObject = (MetaObject)moIt.next( );
                    metaObjects.add( metaObject );
                    if( metaObject.getProperty( MetaAttributeMap.CALLEE_PROPERTY ) != null )
                    {
                        callees.add( metaObject.getProperty( MetaAttributeMap.CALLEE_PROPERTY ) );
                    }
                    meMapList.add( agentProperties( metaObject.getManagedEntityProperties( ) ) );
                }
            }
        }
        try
        {
            this._agentDB.setMetrics( samplingRateSeconds, new MetaAttributeMap( metaObjects ) );
        }
        catch( SQLException ex )
        {
            Log.recordException( ex, LOG_TAG );
        }
        if( this._liason != null )
        {
            this._liason.updateConfig( new AgentSpec( (String[])callees.toArray( new String[ callees.size( ) ] ) ), meMapList );
        }
    }
}
