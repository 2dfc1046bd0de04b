package com.renvolin.mips.java;

import com.renvolin.common.AgentData;
import com.renvolin.common.AgentEvent;
import com.renvolin.common.AgentID;
import com.renvolin.common.AgentSpec;
import com.renvolin.common.Constants;
import com.renvolin.common.EventData;
import com.renvolin.common.MetricData;
import com.renvolin.common.ProbePointDescriptor;
import com.renvolin.common.ProbePointReply;
import com.renvolin.common.ProbePointRequest;
import com.renvolin.common.ProviderData;
import com.renvolin.common.RemoteJavaProvider;
import com.renvolin.rmi.server.LocalRegistry;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Provider side of the Java agent protocol. It registers agents, queues each one's AgentSpec and
 * commands, and stores their metrics, events and probe points. A background thread drops agents
 * that stop polling.
 */
public class AgentLiason
    implements Constants, RemoteJavaProvider, Runnable
{
    private static final String LOG_TAG = "AgentLiason";

    public static boolean _trace = PropertyFile.getBoolean( "AgentLiason.Trace", false );

    private static final String[] DUMMY_STRING_ARRAY = new String[ 0 ];

    private static final int DEFAULT_POLL_TIMEOUT_SECONDS = 150;
    private static final String POLL_TIMEOUT_PROPERTY = "JavaMIP.PollTimeoutSeconds";
    /**
     * Read once when the class loads. A value below 30 is replaced by the default of 150 in the
     * constructor.
     */
    private static final long POLL_TIMEOUT_SECONDS =
        PropertyFile.getInt( POLL_TIMEOUT_PROPERTY, DEFAULT_POLL_TIMEOUT_SECONDS );
    private static final boolean AGENT_REPORT_ZERO_VALUES =
        PropertyFile.getBoolean( JAVAAGENT_REPORTZEROVALUES_PROPERTY, true );
    private static final boolean INJECT_POLL_TIMEOUT =
        PropertyFile.getBoolean( "JavaMIP.InjectPollTimeout.Debug", false );
    private static final String EXCLUDE_NODE_PROPERTY = "JavaMIP.ExcludeCollectionNodes";

    private static int _instanceCount = 0;

    private final Map _agentMap = new HashMap();
    private final MIPEventDispatcher _eventQueue;
    private final AgentDB _dbProxy;
    private final Map _configPropertyMap;
    private final String _providerName;
    private final Thread _myThread;
    private final long _startTime;
    private final long _pollTimeoutSeconds;
    private final long _pingThreshold;
    private final Map _meToSpecMap = new HashMap();

    private boolean _shutdown = false;
    private AgentSpec _lastAgentSpec;
    private boolean _defaultInstance;
    private Set excludeSet;

    AgentLiason( String infraName, String resourceName, MIPEventDispatcher eventQueue, AgentDB dbProxy )
    {
        this._eventQueue = eventQueue;
        this._dbProxy = dbProxy;

        this._configPropertyMap = new HashMap( );
        this._configPropertyMap.put( PROPERTY_INFRASTRUCTURE_ID, infraName );
        this._configPropertyMap.put( PROPERTY_RESOURCE_ID, resourceName );

        this._providerName = new StringBuffer( ).append( "RenvolinJavaProvider:" ).append( resourceName ).toString( );

        // Get an array of IP addresses
        String[] excludeIPs = PropertyFile.getStrings( EXCLUDE_NODE_PROPERTY );
        // check the array for null or zero length. If so, explicitly use an empty set.
        // (This is a sanity check). Then load the set with IP address.
        if( excludeIPs == null || excludeIPs.length == 0 )
        {
            excludeSet = Collections.EMPTY_SET;
            Log.info.msg( LOG_TAG, "Exclude list empty - collecting from all nodes");
        }
        else
        {
            excludeSet = new HashSet( );
            for( int k = 0; k < excludeIPs.length; k++ )
            {
                excludeSet.add( excludeIPs[ k ] );
                Log.warn.msg( LOG_TAG, "exclude from collection: ", excludeIPs[ k ] );
            }
        }

        //
        // calculate the polling parameters
        //
        this._startTime = System.currentTimeMillis( );

        // The threshold is counted in 15-second ping ticks, so 30 seconds is the smallest timeout
        // that yields a threshold of 2. Below that, agents would be dropped before the "ping
        // count" warning (more than 2 ticks) could ever appear.
        if( POLL_TIMEOUT_SECONDS >= 30 )
        {
            this._pollTimeoutSeconds = POLL_TIMEOUT_SECONDS;
        }
        else
        {
            Log.warn.msg( LOG_TAG, POLL_TIMEOUT_PROPERTY, " = ", POLL_TIMEOUT_SECONDS,
                          " must be > ", 30L, " defaulting to ",
                          (long)DEFAULT_POLL_TIMEOUT_SECONDS );

            this._pollTimeoutSeconds = DEFAULT_POLL_TIMEOUT_SECONDS;
        }

        // Integer division: 150 / 15 = 10 ticks, and 40 / 15 truncates to 2.
        this._pingThreshold = this._pollTimeoutSeconds / 15;

        //
        // start the PollAgent thread
        //
        this._myThread = new Thread( this );
        this._myThread.setName( "JavaAgent polling thread" );
        this._myThread.start( );
    }

    void registerProvider( RemoteJavaProvider wrapper )
        throws java.rmi.RemoteException
    {
        // The counter is static and never decreases. Only the first instance in this JVM also
        // registers under the shared name, and only that instance unregisters it on exit.
        if( _instanceCount++ == 0 )
        {
            LocalRegistry.getInstance( ).register( AGENT_PROVIDER_NAME,
                                                   wrapper );

            this._defaultInstance = true;
        }

        LocalRegistry.getInstance( ).register( this._providerName, wrapper );
    }

    /**
     * The spec is changed (report-zero flag) and cached before being queued to every agent already
     * in the map. Agents that register later get the cached spec.
     */
    void updateConfig( AgentSpec agentSpec, Collection meMapList )
    {
        // Entries are only added or overwritten: an equal property map replaces the earlier spec,
        // and nothing removes keys.
        updateMEToSpecMap( meMapList, agentSpec );

        Log.info.msg( LOG_TAG, "updateConfig:", agentSpec.toString( ) );

        // set the "Report Zero Values" flag
        agentSpec.setReportZeroValues( AGENT_REPORT_ZERO_VALUES );

        // cache it for instance initialization
        this._lastAgentSpec = agentSpec;

        //
        // Walk through the agent list and update currently running instances.
        //
        synchronized( this._agentMap )
        {
            for( Iterator it = this._agentMap.keySet( ).iterator( ); it.hasNext( ); )
            {
                AgentID agentID = (AgentID)it.next( );
                AgentStatus status = (AgentStatus)this._agentMap.get( agentID );
                String agentName = agentID.getName( );

                if( status != null )
                {
                    Log.info.msg( LOG_TAG, "updateConfig: adding AgentSpec for ", agentName );
                    status.addCmd( agentSpec );
                }
                else
                {
                    Log.warn.msg( LOG_TAG, "updateConfig: ", agentName, " not registered" );
                }
            }
        }
    }

    /**
     * Each 15-second tick bumps every agent's ping count. An agent whose count passes
     * _pingThreshold is reported down to the event queue and dropped from the map. It must
     * register again.
     */
    public void run( )
    {
        Log.info.msg( LOG_TAG, "PollTimeoutSeconds = ", this._pollTimeoutSeconds );
        Log.info.msg( LOG_TAG, "PingThreshold = ", this._pingThreshold );

        long pingIntervalMillis = 15000L;

        while( !_shutdown )
        {
            //
            // check for intermittent or permanent loss of contact
            //
            synchronized( this._agentMap )
            {
                for( Iterator it = this._agentMap.entrySet( ).iterator( ); it.hasNext( ); )
                {
                    Map.Entry entry = (Map.Entry)it.next( );
                    AgentID agentID = (AgentID)entry.getKey( );
                    AgentStatus status = (AgentStatus)entry.getValue( );
                    String agentName = agentID.getName( );

                    int pingsSinceLastPoll = status.ping( );

                    if( pingsSinceLastPoll > this._pingThreshold )
                    {
                        Log.err.msg( LOG_TAG, agentName, ": poll timeout" );

                        Map propertyMap = agentID.getPropertyMap( );
                        this._eventQueue.reportStatusDown( propertyMap );
                        // Removal must go through the iterator; removing from the map while
                        // iterating would throw ConcurrentModificationException.
                        it.remove( );
                    }
                    else if( pingsSinceLastPoll > 2 )
                    {
                        Log.warn.msg( LOG_TAG, agentName, " ping count ",
                                      pingsSinceLastPoll );
                    }
                }
            }

            //
            // Awake every 15 seconds to ping all monitored agents.
            // The agents awake more often so that they service the ping.
            //
            Util.protectedWait( this, pingIntervalMillis );
        }

        // Registry names are released only after the loop ends, so they stay bound as long as the
        // thread runs.
        try
        {
            LocalRegistry.getInstance( ).unregister( this._providerName );

            if( this._defaultInstance )
            {
                LocalRegistry.getInstance( ).unregister( AGENT_PROVIDER_NAME );
            }
        }
        catch( RemoteException re )
        {
            Log.recordException( re, LOG_TAG );
        }

        Log.info.msg( LOG_TAG, "exiting" );
    }

    /**
     * The flag is set before notifying, so the woken thread sees it and leaves its loop. The join
     * means both registry names are unregistered when this returns. From then on, checkRunning
     * rejects every remote call.
     */
    void shutdown( )
    {
        this._shutdown = true;

        Log.info.msg( LOG_TAG, "shutdown started" );

        synchronized( this )
        {
            this.notifyAll( );
        }

        Util.protectedJoin( this._myThread );

        Log.info.msg( LOG_TAG, "shutdown complete" );
    }

    //
    // implement the RemoteJavaProvider interface
    //
    public AgentID registerAgent( Map agentIDs )
        throws RemoteException
    {
        // Returns null when no AgentSpec matches. Any other failure except RemoteException is only
        // logged, so the caller may still get an AgentID even if the status-up reports did not
        // happen.
        AgentID agentID = null;

        try
        {
            checkRunning( );

            //
            // Create an AgentID from from the agentID properties and from
            // the agentID properties used in the mipConfig. AgentID properties
            // must include at least nodeID and containerID.
            //
            agentID = createAgentID( agentIDs );
            String agentName = agentID.getName( );

            //
            // Find an AgentSpec to go with this agent. If there is none, then don't allow
            // the agent to register
            //
            AgentSpec agentSpec = findAgentSpec( agentID );

            if( agentSpec == null )
            {
                Log.err.msg( LOG_TAG, "registerAgent: not configured: ", agentName );
                return null;
            }

            //
            // Add an AgentStatus to keep track of this agent. An existing
            // status for the same agent is reused.
            //
            AgentStatus status = createAgentStatus( agentID );

            //
            // Send the agentSpec, then notify the ModelManager that we have started
            // providing metrics for this resource.
            //
            Log.info.msg( LOG_TAG,
                          "registerAgent: injecting AgentSpec for ", agentName );
            // The cached spec is sent, not the one findAgentSpec found; that lookup only decides
            // whether registration is allowed. A re-registering agent reuses its status, so
            // earlier queued commands stay ahead of this one.
            status.addCmd( this._lastAgentSpec );

            Log.info.msg( LOG_TAG, "JavaAgent registered: ", agentName );

            //
            // Notify the caller that we have new JavaAgent resource. Make a copy
            // in case something downstream is bad about modifying its argument.
            //
            Map propertyMap = new HashMap( );
            propertyMap.putAll( agentID.getPropertyMap( ) );

            // The DB is told before the event queue.
            this._dbProxy.reportStatusUp( agentID );
            this._eventQueue.reportStatusUp( propertyMap );
        }
        catch( RemoteException re )
        {
            throw re;
        }
        catch( Throwable ex )
        {
            Log.recordException( ex, Util.mapToString( agentIDs ) );
        }

        return agentID;
    }

    public ProviderData transferAgentData( AgentID agentID, AgentData agentData )
        throws RemoteException
    {
        ProviderData providerData = null;

        //
        // Test for good AgentID and Provider running. If it is bad,
        // return an exception.
        //
        String agentName = "unknown Agent";

        try
        {
            // The start-time check comes first, so an ID issued by an earlier provider start is
            // rejected even while this one is running.
            agentName = checkAgentID( agentID );
            checkRunning( );

            //
            // Get the AgentStatus for this AgentID. If there isn't one,
            // then return an exception indicating that they need to
            // register first.
            //
            AgentStatus status = getAgentStatus( agentID );

            if( status == null )
            {
                Log.warn.msg( LOG_TAG, agentName, ": null agent status" );
                // Agents dropped for timeout or shutdown end up here and must call registerAgent
                // again.
                throw new RemoteException( "not registered" );
            }

            //
            // for test purposes we can cause a "polling timeout" by not
            // updating the "last contact time".
            //
            if( !INJECT_POLL_TIMEOUT )
            {
                // Contact is recorded before the data is handled, so data whose handling fails or
                // is excluded still keeps the agent alive.
                status.poll( );
            }

            //
            // update the DB and other DBs according to the data type
            //
            switch( agentData.getType( ) )
            {
                //
                // PingData has no other effect. Just returning the next command
                // is sufficient.
                //
                case 1:
                    Debug.info.msg( LOG_TAG, agentName, " ping received" );
                    break;

                //
                // write the current sample to the DB
                //
                case 2:
                {
                    //disables metrics collection from nodes that are in the exclusion list.
                    if( excludeSet.contains( agentID.getNodeIP( ) ) // check that the IP address is in the exclude list
                        || excludeSet.contains( agentID.getNodeName( ) ) // check that the node name is in the exclude list
                            || excludeSet.contains( "*" ) )
                    {
                        Log.info.msg( LOG_TAG, agentName, agentData.toString( ),
                                      " collection excluded" );
                        break;
                    }

                    int[][] metrics = ( (MetricData)agentData ).getMetricData( );

                    int nonZeroRows = this._dbProxy.reportMetrics( agentID, metrics );

                    Log.info.msg( LOG_TAG, agentName, " ", agentData.toString( ),
                                  " non-zero rows: ", nonZeroRows );
                }
                break;

                //
                // For new PP requests, update the DB Probe Point table and include the
                // probe point IDs in the reply. For references to old probe points, read the
                // probe point ID from the associated database table.
                //
                case 3:
                {
                    ProbePointRequest ppReq = (ProbePointRequest)agentData;
                    ProbePointReply ppRep = updateProbePointMap( agentName, agentID, ppReq );
                    // A probe-point reply takes the return slot, so queued commands wait for the
                    // next call. If the mapping fails, ppRep is null and a command is returned
                    // instead.
                    providerData = ppRep;
                }
                break;

                //
                // write the current Events to the DB
                //
                case 4:
                {
                    //disables events collection from nodes that are in the exclusion list.
                    if( excludeSet.contains( agentID.getNodeIP( ) ) // check that the IP address is in the exclude list
                        || excludeSet.contains( agentID.getNodeName( ) ) // check that the node name is in the exclude list
                            || excludeSet.contains( "*" ) )
                    {
                        Log.info.msg( LOG_TAG, agentName, agentData.toString( ),
                                      " collection excluded" );
                        break;
                    }
                    AgentEvent[] events = ( (EventData)agentData ).getEventData( );

                    Log.info.msg( LOG_TAG, agentName, " ", agentData.toString( ),
                                  " events ", events.length );
                    this._dbProxy.reportEvents( agentID, events );
                }
                break;

                default:
                {
                    Log.warn.msg( LOG_TAG, "unknown data type ", agentData.getType( ),
                                  " ", agentID.toString( ) );
                }

            }

            //
            // if we didn't send a probe point reply, check to see if there
            // are any commands to send.
            //
            if( providerData == null )
            {
                providerData = status.getCmd( );
            }

            if( providerData != null )
            {
                Debug.info.msg( LOG_TAG, "returning ", providerData.getName( ),
                                " to ", agentID.toString( ) );
            }
        }
        catch( RemoteException re )
        {
            throw re;
        }
        catch( Throwable ex )
        {
            Log.recordException( ex, agentName );
        }

        // Null on failure; only RemoteException reaches the agent.
        return providerData;
    }

    /**
     * Any failure in the DB steps yields null rather than a partial reply.
     */
    private ProbePointReply updateProbePointMap( String agentName, AgentID agentID, ProbePointRequest ppReq )
    {
        ProbePointReply ppRep = null;

        try
        {
            Log.info.msg( LOG_TAG, " ", agentName, " updateProbePointMap: ",
                          ppReq.size( ) );

            //
            // Map the model IDs and descriptors to database IDs. Concrete
            // metric name mapping is special because it must be done in
            // two seperate steps. The first step stores the names in the
            // metric name table. The second step gets the table IDs.
            //
            String[] elementNames = ppReq.getElementNames( );
            int[] elementIDs = this._dbProxy.mapElementNames( elementNames );

            ProbePointDescriptor[] ppds = ppReq.getDescriptorArray( );

            String[] ruleDescs = ppReq.getRuleDescs( );
            // idMappings feeds both of the next two calls, so this must run before them.
            IDMapping[] idMappings = this._dbProxy.mapConcreteNames( ruleDescs, ppds );

            int[] meIDs = this._dbProxy.getManagedEntityIDs( agentID, ppds, idMappings );
            int[] concreteIDs = this._dbProxy.getConcreteIDs( idMappings );

            ppRep =
                new ProbePointReply( ppReq.getSeqNum( ), elementIDs, meIDs, concreteIDs );

            if( _trace )
            {
                int[] ppIDs = ppReq.getProbePointIDs( );

                // Indexes every array by the elementIDs length. An exception here is caught below,
                // and ppRep is still returned because it was assigned first.
                for( int k = 0; k < elementIDs.length; k++ )
                {
                    Debug.info.msg( LOG_TAG, new StringBuffer( )
                                    .append( "updateProbePointMap: elementID " )
                                    .append( elementIDs[ k ] )
                                    .append( " meID " ).append( meIDs[ k ] )
                                    .append( " concreteID " ).append( concreteIDs[k] )
                                    .append( " ppID " ).append( ppIDs[ k ] ).toString( ) );
                }
            }
        }
        catch( Throwable ex )
        {
            Log.recordException( ex, agentName );
        }

        return ppRep;
    }

    public void reportShutdown( AgentID agentID )
        throws RemoteException
    {
        // Called outside the try, so its RemoteException goes straight to the caller. An unknown
        // agent returns silently.
        String agentName = checkAgentID( agentID );

        try
        {
            checkRunning( );

            AgentStatus status = getAgentStatus( agentID );

            if( status == null )
            {
                return;
            }

            Log.info.msg( LOG_TAG, agentName, ": shutdown()" );

            // Order: DB, then event queue, then removal from the map.
            this._dbProxy.reportStatusDown( agentID );
            Map propertyMap = agentID.getPropertyMap( );
            this._eventQueue.reportStatusDown( propertyMap );
            removeAgentStatus( agentID );
        }
        catch( RemoteException re )
        {
            throw re;
        }
        catch( Throwable ex )
        {
            Log.recordException( ex, agentName );
        }
    }

    //
    // end RemoteProvider implementation
    //

    private void checkRunning( )
        throws RemoteException
    {
        if( this._shutdown )
        {
            throw new RemoteException( "RenvolinJavaProvider shutdown" );
        }
    }

    //
    // map each managed entity property set to the given agent spec
    //
    private void updateMEToSpecMap( Collection mePropMaps, AgentSpec agentSpec )
    {
        for( Iterator it = mePropMaps.iterator( ); it.hasNext( ); )
        {
            Map propMap = (Map)it.next( );

            this._meToSpecMap.put( propMap, agentSpec );
        }
    }

    /**
     * When several keys match, the first one in HashMap iteration order wins, and that order is
     * unspecified.
     */
    private AgentSpec findAgentSpec( AgentID agentID )
    {
        //
        // if there are no managed entities specified, then there are no filtering rules
        // and no need to wait for ManagedEntityEvents to get a rule set. We just use the
        // last agent spec.
        //
        if( this._meToSpecMap.size( ) == 0 )
        {
            // Null before the first updateConfig, so every registration is refused until a spec
            // arrives.
            return this._lastAgentSpec;
        }

        //
        // first get the matching property set from the ME to Spec map. This
        // depends on the property set being immutable. If it != null then
        // we have a match for the ME, so use it as a key to get the
        // AgentSpec.
        //
        AgentSpec agentSpec;

        Map agPropMap = agentID.getPropertyMap( );
        Map mePropMap = getMatchingProperties( agPropMap );

        if( mePropMap == null )
        {
            Debug.info.msg( LOG_TAG,
                            "findAgentSpec: no matching properties for ",
                            Util.mapToString( agPropMap ) );
            return null;
        }

        agentSpec = (AgentSpec)this._meToSpecMap.get( mePropMap );

        if( agentSpec == null )
        {
            Debug.info.msg( LOG_TAG,
                            "findAgentSpec: no AgentSpec for ",
                            Util.mapToString( mePropMap ) );

            return null;
        }

        return agentSpec;
    }

    //
    // Find a key map in the ME to Spec map which matches the property map.
    // A '*' wildcard value matches any value present in the property map.
    //
    private Map getMatchingProperties( Map propMap )
    {
        for( Iterator it = this._meToSpecMap.keySet( ).iterator( ); it.hasNext( ); )
        {
            Map keyMap = (Map)it.next( );

            if( mapMatch( keyMap, propMap ) )
            {
                Debug.info.msg( LOG_TAG, "getMatchingProperties: ",
                                Util.mapToString( propMap ), " matches ",
                                Util.mapToString( keyMap ) );
                return keyMap;
            }
            else
            {
                Debug.info.msg( LOG_TAG, "getMatchingProperties: no match: ",
                                Util.mapToString( keyMap ) );
            }
        }

        Debug.info.msg( LOG_TAG, "getMatchingProperties: no match for ",
                        Util.mapToString( propMap ) );
        return null;
    }

    //
    // walk through the entries in refMap and see if there are
    // corresponding entries in targetMap[refKey]. If so, compare
    // their values. Stop when a mismatch is found.
    //
    private boolean mapMatch( Map refMap, Map targetMap )
    {
        // Only refMap's keys are checked. Extra keys in targetMap are ignored, and an empty refMap
        // matches everything. A "*" value still needs the key to be present. For example,
        // {nodeID:*} matches {nodeID:n1, containerID:c1} but not {containerID:c1}.
        String key, value, targetValue;

        for( Iterator it = refMap.entrySet( ).iterator( ); it.hasNext( ); )
        {
            Map.Entry entry = (Map.Entry)it.next( );
            key = (String)entry.getKey( );
            value = (String)entry.getValue( );
            targetValue = (String)targetMap.get( key );

            if( targetValue == null )
            {
                return false;
            }

            if( !value.equals( "*" ) )
            {
                if( !value.equals( targetValue ) )
                {
                    return false;
                }
            }
        }

        return true;
    }

    private AgentID createAgentID( Map agentIDs )
    {
        Debug.info.msg( LOG_TAG, "createAgentID: agentIDs: ", Util.mapToString( agentIDs ) );
        Debug.info.msg( LOG_TAG, "createAgentID: configIDs: ", Util.mapToString( this._configPropertyMap ) );

        Map propertyMap = new HashMap( );
        propertyMap.putAll( this._configPropertyMap );
        // Agent-supplied values override config values with the same key.
        propertyMap.putAll( agentIDs );

        String node = (String)propertyMap.get( PROPERTY_NODE_ID );
        String container = (String)propertyMap.get( PROPERTY_CONTAINER_ID );
        // For nodeID n1 and containerID c1 the name is "n1:c1". A missing nodeID gives "null:c1".
        String name = new StringBuffer( ).append( node ).append( ":" )
            .append( container ).toString( );

        // The start time stamped here lets checkAgentID reject IDs from an earlier provider start.
        AgentID agentID = new AgentID( name, propertyMap, this._startTime );

        return agentID;
    }

    private String checkAgentID( AgentID agentID )
        throws RemoteException
    {
        if( !agentID.isSource( this._startTime ) )
        {
            Log.err.msg( LOG_TAG, "manager instance not us: ", agentID.toString( ) );
            throw new RemoteException( "RenvolinJavaProvider invalid manager instance" );
        }

        return agentID.getName( );
    }

    private AgentStatus createAgentStatus( AgentID agentID )
    {
        AgentStatus status = null;

        // Lookup and insert happen under one lock, so concurrent registrations of the same agent
        // share one status.
        synchronized( this._agentMap )
        {
            status = this.getAgentStatus( agentID );

            if( status != null )
            {
                return status;
            }

            status = new AgentStatus( );
            this._agentMap.put( agentID, status );
        }

        Debug.info.msg( LOG_TAG, "createAgentStatus: ", agentID.getName( ) );

        return status;
    }

    private AgentStatus getAgentStatus( AgentID agentID )
    {
        AgentStatus status;

        synchronized( this._agentMap )
        {
            status = (AgentStatus)this._agentMap.get( agentID );
        }

        return status;
    }

    private boolean removeAgentStatus( AgentID agentID )
    {
        boolean f;

        synchronized( this._agentMap )
        {
            AgentStatus status = (AgentStatus)this._agentMap.remove( agentID );

            f = ( status != null );
        }

        return f;
    }

}
