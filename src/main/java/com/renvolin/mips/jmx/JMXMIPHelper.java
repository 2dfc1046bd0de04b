/*
 * Discovers JMX MBeans for configured MIP entity types and turns each into a JMXEntity with
 * JMXProperty objects and a ManagedEntity model object, then follows containment relations
 * recursively and reacts to MBean registration and unregistration notifications. Discovery flows
 * from discoverMIPEntity through findMBeansByMetaObject and processDiscoveredMBeans, which query
 * and wrap MBeans, to createJMXEntityFromObjectName, processProperties and
 * createManagedEntityFromMBean, which together build the ID map; processMIPEntityRelation repeats
 * the same steps for contained entities. The collections handed to init are shared with the owning
 * JMXMIP: new entities collect in the caller's jmxEntitiesMap and in _tmpUpAvailableEntities, and
 * registry lookups by canonical name stop known MBeans from being rebuilt. init, or the full
 * constructor, must run before any other method, because the fields are otherwise null.
 */
package com.renvolin.mips.jmx;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.model.meta.MIPFilter;
import com.renvolin.model.meta.MIPProperty;
import com.renvolin.model.meta.MIPRelation;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.Attribute;
import javax.management.MBeanServerNotification;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.ObjectName;

/**
 * Holds no discovery state of its own beyond the references given to init; everything it builds is
 * returned to the caller or placed in the shared collections.
 */
public class JMXMIPHelper implements JMXMIPHelperIF
{
    /**
     * Default tag for log output; init replaces it with the caller's tag.
     */
    private String LOG_TAG = "JMXMIPHelper";
    /**
     * Maps an MBean "Type" key property to the List of MIPEntity types backed by that MBean type;
     * processNewEntities and the unregistration branch look it up, and init replaces this empty
     * default.
     */
    private Map _mipEntitiesByConcreteID = new TreeMap();
    private Set _upManagedEntities;
    private Set _downManagedEntities;
    /**
     * Every JMXEntity created by discoverMIPEntity or processMIPEntityRelation is appended here;
     * no method in this class clears it.
     */
    private List _tmpUpAvailableEntities;
    /**
     * Consulted by canonical name before an entity is built, so a known MBean is reused; also read
     * by type for filters, rediscovery counts and child cleanup.
     */
    private JMXEntityRegistry _jmxEntityRegistry;
    /**
     * Cache of entity finder instances keyed by class name, filled lazily by createEntityFinder.
     */
    private Map _findersMap;
    /**
     * Owner that supplies the trace, rediscovery and attribute-discovery flags, the infrastructure
     * and resource IDs, the polled type suffixes and event posting.
     */
    private JMXMIP _jmxmip;
    
    /**
     * Leaves every reference field null, so init must be called before any discovery method.
     */
    public JMXMIPHelper()
    {
    }
    
    public JMXMIPHelper( String log_tag,
                         Map mipEntitiesByConcreteID, 
                         Set upManagedEntities, 
                         Set downManagedEntities,
                         List tmpUpAvailableEntities,
                         JMXEntityRegistry jmxEntityRegistry, 
                         Map findersMap,
                         JMXMIP jmxmip )
    {
        // Delegates to init so the two ways of setting up the helper stay the same.
        init( log_tag,
              mipEntitiesByConcreteID,
              upManagedEntities,
              downManagedEntities,
              tmpUpAvailableEntities,
              jmxEntityRegistry,
              findersMap,
              jmxmip );
    }
    
    /**
     * Stores the given references as they are, so changes made here to the maps, sets and list are
     * visible to the caller that owns them.
     */
    public void init( String log_tag,
                      Map mipEntitiesByConcreteID, 
                      Set upManagedEntities, 
                      Set downManagedEntities,
                      List tmpUpAvailableEntities,
                      JMXEntityRegistry jmxEntityRegistry, 
                      Map findersMap,
                      JMXMIP jmxmip )
    {
        LOG_TAG = log_tag;
        _mipEntitiesByConcreteID = mipEntitiesByConcreteID;
        _upManagedEntities = upManagedEntities;
        _downManagedEntities = downManagedEntities;
        _tmpUpAvailableEntities = tmpUpAvailableEntities;
        _jmxEntityRegistry = jmxEntityRegistry;
        _findersMap = findersMap;
        _jmxmip = jmxmip;
    }    
    
    /**
     * Turns each ObjectName into a JMXMBean bound to the MBean server chosen by concreteID and
     * adds it, or whatever the entity wrapper returns for it, to allMBeans. The same allMBeans set
     * is filled and returned, so callers may ignore the return value.
     */
    private Set processDiscoveredMBeans( Set mBeans,
                                         Set allMBeans,
                                         MIPEntity mipEntity,
                                         JMXContainer jmxContainer,
                                         JMXMetaObject jmxMetaObject,
                                         String concreteID )
    {
        // Something to be found, process it.
        Iterator iter = mBeans.iterator();
        while (iter.hasNext()) 
        {
            ObjectName objectName = (ObjectName) iter.next();
            
            // Register for Notifications here
            if ( _jmxmip.getMBeanNotificationRegister() && mipEntity.getName().equals("J2EE.ApplicationConfig") )
            {
                objectName.getCanonicalName();
                jmxContainer.getMBeanServer( concreteID ).addNotificationListener( objectName );

            }
            
            // The server-specific name object carries the meta type name, which later decides the
            // canonical name used for registry lookups.
            JMXMBeanObjectName jmxMBeanObjectName = jmxContainer.getMBeanServer( concreteID ).getJMXMBeanObjectName( objectName, jmxMetaObject.getMetaType().getName() );
            
            if ( _jmxmip.getTrace() ) 
            {
                Log.info.msg( LOG_TAG, "findMBeansByMetaObject MBean: " + jmxMBeanObjectName.getCanonicalName() );
            }
            JMXMBean jmxMBean = new JMXMBean( jmxMBeanObjectName, jmxMetaObject, jmxContainer, concreteID );
            
            JMXValueObject jmxValueObject = jmxMBean;
            // By default the result is the single MBean; a configured wrapper may replace it with
            // several value objects, and a null wrapper result adds nothing for this MBean.
            List result = new ArrayList();
            result.add( jmxValueObject );
            if ( mipEntity.getEntityWrapper() != null )
            {
                result = mipEntity.getEntityWrapperRef( getClass().getClassLoader() ).wrapEntity(  jmxValueObject, jmxMetaObject, mipEntity, jmxContainer );
            }
            if ( result != null ) allMBeans.addAll( result );

        }
        return allMBeans;

    }
    
    /**
     * Collects value objects for one MIP entity type in one of three ways: the single discovered
     * name with no query, a pattern query on every server of the container when the concrete ID
     * starts with "*$", or a pattern query on the one server named by the concrete ID. The result
     * is an empty set whenever a query fails or the pattern is malformed.
     */
    private Set findMBeansByMetaObject ( JMXMetaObject jmxMetaObject,
                                          MIPEntity mipEntity,
                                          JMXContainer jmxContainer,
                                          ObjectName discoveredObjectName )
    {
        Set allMBeans = new HashSet();
        Set mBeans = null;
        String concreteID = mipEntity.getConcreteID();
        
        try
        {
            // Callers that already know the MBean, such as notification handling through
            // processNewEntities, pass its name so no query is made.
            if ( discoveredObjectName != null )
            {
                mBeans = new HashSet();
                mBeans.add( discoveredObjectName );
                processDiscoveredMBeans( mBeans,
                                         allMBeans,
                                         mipEntity,
                                         jmxContainer,
                                         jmxMetaObject,
                                         concreteID );
                // Returns at once so the pattern query below is not also run for a single known
                // MBean.
                return allMBeans;
            }
            
            String targetMBeanString = jmxContainer.getMBeanString( jmxMetaObject );
            if ( _jmxmip.getTrace() ) Log.info.msg( LOG_TAG, "findMBeansByMetaObject TargetMBean: " + targetMBeanString );
            // The pattern comes from the container for this meta object; a malformed pattern
            // throws and is caught at the end of the method.
            ObjectName targetObjectName = new ObjectName( targetMBeanString );
            
            // Both spellings of the key are tried; the type found here is used only in log
            // messages.
            String type = targetObjectName.getKeyProperty( "Type" );
            if ( type == null ) type = targetObjectName.getKeyProperty( "type" );
                
            // Fan-out case: each server is queried separately and its results are bound to that
            // server's ID rather than the entity's concrete ID.
            if ( concreteID.startsWith( "*$" ) )
            {
                List mBeanSrvrList = jmxContainer.getMBeanServerList();
                if ( mBeanSrvrList == null ) 
                {
                    // A container without a server list yields an empty set.
                    return allMBeans;
                }
                Iterator mBeanSrvrIter = mBeanSrvrList.iterator();
                while ( mBeanSrvrIter.hasNext()  )
                {
                    String mbeanServerId = (String) mBeanSrvrIter.next();
                    mBeans = jmxContainer.getMBeanServer( mbeanServerId ).queryNames( targetObjectName, null );
                    // A failed query on one server returns what earlier servers produced and
                    // leaves the remaining servers unqueried.
                    if ( mBeans == null ) 
                    {
                        Log.warn.msg( LOG_TAG, "" + mbeanServerId + ": Query for MBeans of type " +  type + " failed" );
                        return allMBeans;
                    }
                    // Counts are logged only during initial discovery, not when the owner is in
                    // rediscovery mode.
                    if ( !_jmxmip.getRediscovery() )
                    {
                        Log.info.msg( LOG_TAG, "" + mbeanServerId + ": Found " + mBeans.size() + " MBeans of type " +  type + ", abstractType: " + jmxMetaObject.getMetaType().getName() + " container: " + jmxContainer.getName() );
                    }
                    processDiscoveredMBeans( mBeans, allMBeans, mipEntity, jmxContainer, jmxMetaObject, mbeanServerId );
                }
                return allMBeans;
            }
            else
            {
                mBeans = jmxContainer.getMBeanServer( concreteID ).queryNames( targetObjectName, null );
            }
            // A failed single-server query yields an empty set.
            if ( mBeans == null)
            {
                Log.warn.msg( LOG_TAG, "Query for MBeans of type " +  type + " failed" );
                return allMBeans;
            }
            if ( !_jmxmip.getRediscovery() )
            {
                Log.info.msg( LOG_TAG, "Found " + mBeans.size() + " MBeans of type " +  type + ", abstractType: " + jmxMetaObject.getMetaType().getName() + " container: " + jmxContainer.getName() );
            }
            processDiscoveredMBeans( mBeans, allMBeans, mipEntity, jmxContainer, jmxMetaObject, concreteID );

        } catch ( MalformedObjectNameException ex )
        {
            Log.err.msg( LOG_TAG, "MalformedObjectNameException for objectName: " +  discoveredObjectName );
            return allMBeans;
        }
        return allMBeans;
    }                                

    /**
     * Builds the ID map for a new ManagedEntity and asks the Repository to create it, returning
     * null if creation throws anything. Order of layers: a copy of tmpMap, owner IDs,
     * container-derived IDs chosen by metaType, element and display name, the value object's
     * overriding map, then removal of tmpRemoveList keys. A J2EE.Domain gets only the domain, a
     * J2EE.Machine also gets the node, and every other type also gets container, container type
     * and, when present, cluster IDs.
     */
    private ManagedEntity createManagedEntityFromMBean ( JMXValueObject jmxValueObject,
                                                         String dynamicIDKey,
                                                         String metaType,
                                                         JMXMetaObject jmxMetaObject,
                                                         JMXContainer jmxContainer,
                                                         Map tmpMap,
                                                         List tmpRemoveList )
    {
        JMXContainer valObjJMXContainer = (JMXContainer) jmxValueObject.getJMXContainer();
        String containerID = valObjJMXContainer.getName();
        String containerTypeID = ((ManagedEntity) valObjJMXContainer.getManagedEntity()).getIDProperty( "containerTypeID" );
        Map idMap = jmxContainer.getIDMap();
        // Works on a copy so the caller's tmpMap is not changed by the IDs added here.
        Map newMap = new HashMap( tmpMap );
        newMap.put( "infrastructureID", _jmxmip.getInfrastructureID() );
        newMap.put( "resourceID", _jmxmip.getResourceID() );
        
        String domainID = (String) idMap.get( "domainID" );
        // A domainID of "n/a" in the container's ID map means the domain is taken from the MBean's
        // own object-name domain.
        if ( domainID.equals( "n/a" ) ) 
        {
            domainID = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
        }
        newMap.put( "domainID", domainID );
        
        if ( !metaType.equals( "J2EE.Domain" ) )
        {
            newMap.put( "nodeID", (String) idMap.get( "nodeID" ) );
            String clusterID = null;
            clusterID = (String) idMap.get( "clusterID" );
            if ( !metaType.equals( "J2EE.Machine" ) )
            {
                // The value object's own container is preferred; when it has no name, both
                // container IDs come from the container ID map instead.
                if ( containerID != null )
                {
                    newMap.put( "containerID", containerID );
                    newMap.put( "containerTypeID", containerTypeID );
                }
                else
                {
                    newMap.put( "containerID", (String) idMap.get( "containerID" ) );
                    newMap.put( "containerTypeID", (String) idMap.get( "containerTypeID" ) );
                }
                if ( clusterID != null ) newMap.put( "clusterID", clusterID );
            }
        }
        
        String elementID = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getElementID();
        newMap.put( "elementID", elementID );
        // A displayNameID already set by processProperties is kept; otherwise the display name is
        // computed and trimmed here.
        if ( !newMap.containsKey( "displayNameID" ) )
        {
            String displayName = getDisplayName( jmxMetaObject, jmxValueObject );
            newMap.put( "displayNameID", displayName.trim() );
        }
        
        // Overrides are applied after all computed IDs, so they replace any of them.
        if ( jmxValueObject.getOverridingIDMap() != null )
        {
            newMap.putAll( jmxValueObject.getOverridingIDMap() );
        }
        
        // Removals run last and therefore win over both computed values and overrides; for
        // example, if a "!clusterID" key value put "clusterID" in tmpRemoveList, the cluster ID
        // from the container map is dropped here.
        String[] keyArr = (String[]) tmpRemoveList.toArray( new String[0]);
        for ( int i=0; i < keyArr.length; i++ )
        {
            newMap.remove( keyArr[i] );
        }
  
        ManagedEntity newMe = null;
        try
        {
            // Any failure is logged with the map and canonical name and leaves newMe null;
            // discoverMIPEntity and processMIPEntityRelation then skip the entity.
            newMe = Repository.getInstance().createManagedEntity( newMap, metaType, _jmxmip );
        }
        catch ( Throwable th )
        {
            Log.err.msg( LOG_TAG, "Failed to create ManagedEntity metatype: " + metaType );
            Log.err.msg( LOG_TAG, "newMap: " + newMap );
            Log.err.msg( LOG_TAG, "cannonicalName: " + ((JMXObjectName)jmxValueObject.getJMXObjectName()).getCanonicalName() );
            Log.recordException( th, LOG_TAG );
        }
        return newMe;
    }

    /**
     * Derives the entity's key values from its parent's query context or from the MBean's object
     * name and writes them into tmpMap and queryContext, then returns a new JMXEntity bound to
     * queryContext. Each MIP entity key maps an entity key to an object-name key property; a value
     * already in queryContext wins, so a contained entity inherits keys set by its parent.
     */
    private JMXEntity createJMXEntityFromObjectName( JMXValueObject jmxValueObject,
                                                     MIPEntity mipEntity,
                                                     JMXMetaObject jmxMetaObject,
                                                     JMXContainer jmxContainer,
                                                     Map queryContext,
                                                     Map uniqueNames,
                                                     Map tmpMap )
    {  
        JMXObjectName jmxObjectName = (JMXObjectName) jmxValueObject.getJMXObjectName();
        String dynamicIDKey = jmxObjectName.getLocation();
        // Callers later read the location through getLocation, so an MBean without one is given
        // the container name here.
        if ( dynamicIDKey == null )
        {
            jmxObjectName.setLocation( jmxContainer.getName() );
        }
        
        boolean mipEntityKeyUpdate = false;
        if ( mipEntity.getMIPEntityKeys() != null )
        {
            Iterator iterI = mipEntity.getMIPEntityKeys().entrySet().iterator();
            while ( iterI.hasNext() )
            {
                Map.Entry entry = (Map.Entry) iterI.next();

                String entityKey = (String) entry.getKey();
                String mipKey = (String) entry.getValue();
                String entityValue = (String) queryContext.get( entityKey );
                if ( entityValue != null )
                {
                    // The trimmed value goes into tmpMap for the ID map; queryContext keeps the
                    // value it already had.
                    tmpMap.put( entityKey, entityValue.trim() );
                    mipEntityKeyUpdate = true;
                }
                else if ( mipKey != null && jmxObjectName.getKeyProperty( mipKey ) != null )
                {
                    String mipValue = jmxObjectName.getKeyProperty( mipKey );
                    
                    //Check for deployment in Container rather than
                    //deploy in Container Cluster.
                    String containerName = jmxContainer.getName();
                    // Example: container "server1" and ApplicationRuntime value "server1_app" give
                    // substring(7 + 1) = "app"; an EJBComponentRuntime value "server1_app_ejb"
                    // with applicationID "app" becomes "app_ejb" and then substring(3 + 1) =
                    // "ejb".
                    int occur = mipValue.indexOf( containerName );
                    // Only values that start with the container name but are not exactly it are
                    // stripped, and only for the two key names below; other keys keep their full
                    // value.
                    if ( occur == 0 && !mipValue.equals( containerName ) )
                    { 
                        // Strip the container name prefix from the value
                        int index = -1;
                        if ( mipKey.equals("ApplicationRuntime") )
                        {
                            index = containerName.length();
                            mipValue = mipValue.substring( index + 1 );
                        }
                        else if ( mipKey.equals("EJBComponentRuntime") )
                        {
                            index = containerName.length();
                            mipValue = mipValue.substring( index + 1 );
                            
                            // The EJB case needs applicationID already in tmpMap, which happens
                            // only if an earlier key in this same loop wrote it.
                            String applicationID = (String) tmpMap.get( "applicationID" ); 
                            index = applicationID.length();
                            mipValue = mipValue.substring( index + 1 );
                        }
                    }

                    if ( mipValue != null )
                    {
                        if ( !_jmxmip.getRediscovery() )
                        {
                            Debug.info.msg( LOG_TAG, mipKey + ": " + mipValue );
                        }
                        
                        // Modifiers map an entity key to a map whose first entry is a regex
                        // pattern and its replacement; only that first entry is used.
                        Map modMap = mipEntity.getMIPEntityKeysModifier();
                        if ( modMap != null )
                        { 
                            Map modifier = (Map) modMap.get( entityKey );
                            if ( modifier != null ) 
                            {
                                Map.Entry modEntry = (Map.Entry) modifier.entrySet().iterator().next();
                                String pattern = (String) modEntry.getKey();
                                String replacement = (String) modEntry.getValue();
                                mipValue = mipValue.replaceAll( pattern, replacement );
                                // An empty result skips this key only: neither tmpMap nor
                                // queryContext is updated, and the loop moves on to the next key.
                                if ( mipValue.length() == 0 )
                                {
                                    Log.warn.msg( LOG_TAG, "Got an empty string, skipping" );
                                    continue;
                                }
                            }
                        }

                        tmpMap.put( entityKey, mipValue.trim() );
                        // The value is also published to queryContext so contained entities
                        // processed later find it at the lookup above.
                        queryContext.put( entityKey, mipValue );
                        mipEntityKeyUpdate = true;
                    }
                    else 
                    {
                        Log.warn.msg( LOG_TAG, "Invalid null value for mipKey: " + mipKey ); 
                    }
                } 
            }
        }
        // The entity is built whether or not any key value was found.
        JMXEntity jmxEntity = new JMXEntity( jmxValueObject, jmxContainer );
        jmxEntity.setQueryContext( queryContext );
        
        if ( _jmxmip.getTrace() )
        {
            if ( mipEntityKeyUpdate ) Log.info.msg( LOG_TAG, "createJMXEntityFromObjectName ids after MipEntityKeys: " );
        }
        return jmxEntity;
    }
    
    /**
     * Returns the cached finder for a class name or instantiates it through this class's loader
     * and caches it. On a loading or instantiation failure it logs and returns null without
     * caching, so the next call tries again.
     */
    private MIPEntityFinderIF createEntityFinder( String finderName )
    {
        MIPEntityFinderIF entityFinderRef = (MIPEntityFinderIF) _findersMap.get( finderName );
        if ( entityFinderRef == null )
        {
            // Create it for the first time
            try
            {
                entityFinderRef = (MIPEntityFinderIF) Class.forName( finderName, true, getClass().getClassLoader() ).newInstance();
            }
            catch ( ClassNotFoundException ex )
            {
                Log.recordException( ex, LOG_TAG );
                return null;
            }
            catch ( IllegalAccessException ex )
            {
                Log.recordException( ex, LOG_TAG );
                return null;
            }
            catch ( InstantiationException ex )
            {
                Log.recordException( ex, LOG_TAG );
                return null;
            }
            _findersMap.put( finderName, entityFinderRef );
        }
        return entityFinderRef;
    }
    
    /**
     * Finds the objects contained in a parent entity for one relation, using either a named finder
     * or a parent attribute holding ObjectNames, records them in a contains relation on the
     * parent, builds entities for unseen ones, and then recurses into the containee's own
     * relations with a copy of queryContext per contained entity. Nothing is done when the
     * containee type or its key property is missing.
     */
    private void processMIPEntityRelation( MIPRelation relation, 
                                           MIPEntity parentMIPEntity,
                                           JMXEntity parentJMXEntity,
                                           Map queryContext, 
                                           JMXContainer jmxContainer,
                                           Map jmxEntitiesMap,
                                           List jmxEntitiesRemoveList )
    {
        JMXValueObject jmxValueObject = parentJMXEntity.getJMXValueObject();
        MIPEntity containee = Repository.getInstance().getMIPEntityByName( relation.getContaineeName(), _jmxmip );
        if ( containee == null )
        {
            Log.warn.msg( LOG_TAG, "processMIPEntityRelation could not find containee for: " + relation.getContaineeName() );
            return;
        }
        
        // The containee type must define a key property, since its meta object supplies the
        // concrete ID and type for every contained MBean.
        MIPProperty containeeKeyProp = (MIPProperty) containee.getProperties().get( containee.getKey() );
        if ( containeeKeyProp == null )
        {
            return;
        }
        
        MetaObject mo = Repository.getInstance().createMetaObject( containeeKeyProp.getConcreteID(), containeeKeyProp.getConcreteType(), containee.getName(), _jmxmip );
        JMXMetaObject jmxMetaObject = new JMXMetaObject( mo );
        Set containedEntities = null;
        int nContainedEntities = 0;

        // A configured finder takes precedence; otherwise the relation's concrete ID names a
        // parent attribute holding ObjectName values.
        if ( relation.getEntityFinder() != null )
        {
            MIPEntityFinderIF finder = createEntityFinder( relation.getEntityFinder() );
            if ( finder != null )
            {
                containedEntities = finder.findEntities( jmxMetaObject, parentMIPEntity, parentJMXEntity, jmxContainer );
            }
            else
            {
                Log.err.msg( LOG_TAG, "Could not create entity finder: " + relation.getEntityFinder() ); 
            }
        }
        else
        {
            ObjectName[] containedMBeans = null;
            Object obj = jmxValueObject.getAttributeNoExceptions( relation.getConcreteID() );
            if ( obj == null ) 
            {
                return;
            }
            // An attribute holding a single ObjectName is wrapped into a one-element array so both
            // cases share the loop below.
            if ( ! (obj instanceof ObjectName[]) )
            {
                Log.info.msg( LOG_TAG, "Class of ObjectName: class: " + obj.getClass() );
                ObjectName [] objName = new ObjectName[] { (ObjectName) obj };
                containedMBeans = objName;
            }
            else
            containedMBeans = (ObjectName[]) jmxValueObject.getAttributeNoExceptions( relation.getConcreteID() );
        
            if (containedMBeans != null)
            {
                containedEntities = new HashSet();
                int len = containedMBeans.length;
                for ( int i = 0; i < len; i++ )
                {
                    // Null array elements are skipped with a warning rather than stopping the
                    // remaining MBeans.
                    if (containedMBeans[i] == null )
                    {
                        Log.warn.msg( LOG_TAG, "Contained MBean Element is null. length=" + len + " element idx=" + i + " containee=" + relation.getContaineeName() + " concreteID=" + relation.getConcreteID() );
                        continue;
                    }
                    
                    // The MBean server is chosen by the parent's concrete ID, so contained MBeans
                    // are read from the same server as their parent.
                    JMXMBean mBean = new JMXMBean( jmxContainer.getMBeanServer( parentMIPEntity.getConcreteID() ).getJMXMBeanObjectName( containedMBeans[i], jmxMetaObject.getMetaType().getName() ), jmxMetaObject, jmxContainer );
                    if ( containee.getEntityWrapper() != null )
                    {
                        List result = containee.getEntityWrapperRef( getClass().getClassLoader() ).wrapEntity(  mBean, jmxMetaObject, containee, jmxContainer );
                        if ( result != null ) containedEntities.addAll( result );
                    }
                    else
                    {
                        containedEntities.add( mBean );
                    }
                }
            }
        }
        
        // When nothing is found, no contains relation is created on the parent.
        if ( containedEntities == null || containedEntities.isEmpty() ) return;
        nContainedEntities = containedEntities.size();
        
        if ( !_jmxmip.getRediscovery() )
        {
            Log.info.msg( LOG_TAG, "" + nContainedEntities + " contained entities of type " + containee.getAbstractType().getName() + " found" );
        }
        boolean aggregateByKey = false;
        // Only the "byKey" rule differs here, and it only decides whether a uniqueNames map is
        // created and passed on.
        if ( relation.getAggregationRule().equals( "byKey" ) )
        {
            aggregateByKey = true;
        }
          
        // Example: containee container name "X" and containee name "Y" give relation ID "X#Y"; an
        // existing relation with that ID is reused so rediscovery adds to the same relation.
        String relationID = containee.getContainerName() + "#" + relation.getContaineeName();
        JMXContainsRelation jmxContainsRelation = parentJMXEntity.getContainsRelationByID( relationID );
        if ( jmxContainsRelation == null )
        {
            jmxContainsRelation = new JMXContainsRelation( relationID, relation, parentMIPEntity, parentJMXEntity, jmxMetaObject );
            parentJMXEntity.addContainsRelation( jmxContainsRelation );
        }

        Map uniqueNames = null;
        if ( aggregateByKey )
        {
            uniqueNames = new HashMap();
        }
        
        Iterator iterI = containedEntities.iterator();
        while (iterI.hasNext())
        {
            JMXValueObject containedObject = (JMXValueObject) iterI.next();
            // Each contained entity starts from its parent's keys, so a sibling never takes the
            // keys an earlier sibling wrote.
            Map siblingContext = new HashMap( queryContext );
            String name = ((JMXObjectName) containedObject.getJMXObjectName()).getCanonicalName();
            if ( _jmxmip.getTrace() ) Log.info.msg( LOG_TAG, "ContainedObject: " + ((JMXObjectName) containedObject.getJMXObjectName()).getCanonicalName() );       
            // Known entities are looked up first in the registry and then among entities built
            // earlier in this pass; known ones are not re-added to the relation but are still
            // recursed into below.
            JMXEntity newJMXEntity = _jmxEntityRegistry.getByCanonicalName( name );
            if ( newJMXEntity == null ) newJMXEntity = (JMXEntity) jmxEntitiesMap.get( name );
            if ( newJMXEntity == null )
            {
                Map tmpMap = new HashMap();
                newJMXEntity = createJMXEntityFromObjectName( containedObject, containee, jmxMetaObject, jmxContainer, siblingContext, uniqueNames, tmpMap );
                
                if ( newJMXEntity == null ) continue;
                
                List tmpRemoveList = new ArrayList();
                
                // process contained entity properties
                processProperties( containedObject, containee, newJMXEntity, jmxMetaObject, jmxContainer, siblingContext, tmpMap, tmpRemoveList, jmxEntitiesMap, jmxEntitiesRemoveList );
                
                JMXObjectName jmxObjectName = (JMXObjectName) containedObject.getJMXObjectName();
                ManagedEntity newMe = createManagedEntityFromMBean( containedObject, jmxObjectName.getLocation(), jmxMetaObject.getMetaType().getName(), jmxMetaObject, jmxContainer, tmpMap, tmpRemoveList );
                if ( newMe == null ) continue;
                // The managed entity is attached to the value object and to
                // every property so later reads are associated with it.
                containedObject.setManagedEntity( newMe );
                Iterator iterProperties = newJMXEntity.getProperties().values().iterator();
                while ( iterProperties.hasNext() )
                {
                    JMXProperty jmxProp = (JMXProperty) iterProperties.next();
                    jmxProp.setManagedEntity( newMe );
                }
                // Keyed by canonical name so later siblings and deeper levels in this pass find
                // the entity at the lookup above.
                jmxEntitiesMap.put( ((JMXObjectName) newJMXEntity.getJMXValueObject().getJMXObjectName()).getCanonicalName(), newJMXEntity);
                jmxContainsRelation.add( newJMXEntity );
                _tmpUpAvailableEntities.add( newJMXEntity );
            }
            // Recursion passes this entity's context, so keys written at this level are inherited
            // by deeper contained entities.
            if ( containee.getRelations() != null )
            {
                Iterator iterJ = containee.getRelations().values().iterator();
                while ( iterJ.hasNext() )
                {
                    MIPRelation containeeRelation = (MIPRelation) iterJ.next();
                    processMIPEntityRelation( containeeRelation, containee, newJMXEntity, siblingContext, jmxContainer, jmxEntitiesMap, jmxEntitiesRemoveList );
                }
            }
        }
    }
    
    /**
     * Uses the attribute named by the meta object when attribute discovery is on, and otherwise
     * the name from the object name. Any exception falls back to that name, including a null
     * attribute value, whose toString call throws inside the try.
     */
    private String getDisplayName( JMXMetaObject jmxMetaObject,
                                   JMXValueObject jmxValueObject )
    {
        String name = ((JMXObjectName) jmxValueObject.getJMXObjectName()).getName();
        String displayName = null;

        String attributeName = jmxMetaObject.getAttributeName();
        // Get name attribute
        if ( _jmxmip.getAttributeDiscovery() && attributeName != null )
        {
            Object o;
            try
            {
                o = jmxValueObject.getAttribute( attributeName );               
                displayName = o.toString();
            } catch ( Exception ex )
            {
                // Attribute not readable.
                // For now lets use the JMX Object ID Name as the DisplayName.
                displayName = name;
            }
        }
        else
        {
            displayName = name;
        }
        return displayName;
    }
    
    /**
     * Builds the entity's JMXProperty objects and then its key values, writing results into
     * tmpAddMap, tmpRemoveList and queryContext. Properties whose concrete ID looks like a plain
     * attribute holding an ObjectName are resolved by discovering the referenced MBean as an
     * entity of its own and binding the property to it.
     */
    public void processProperties ( JMXValueObject jmxValueObject,
                                    MIPEntity mipEntity,
                                    JMXEntity jmxEntity,
                                    JMXMetaObject jmxMetaObject,
                                    JMXContainer jmxContainer,
                                    Map queryContext,
                                    Map tmpAddMap,
                                    List tmpRemoveList,
                                    Map jmxEntitiesMap,
                                    List jmxEntitiesRemoveList )
    {
        Map filterMap = getFilters( mipEntity );
        // Filters are checked only when a query context exists; a rejected entity returns before
        // any property or key value is added.
        if ( queryContext.size() != 0 )
        {
            if ( processFilters( filterMap, queryContext, mipEntity ) ) return;
        }
        if ( mipEntity.getProperties() != null )
        {
            Iterator iterJ = mipEntity.getProperties().values().iterator();
            while ( iterJ.hasNext() ) 
            {
                MIPProperty mipProp = (MIPProperty) iterJ.next();
                                                               
                MetaObject propMetaObject = Repository.getInstance().createMetaObject( mipProp.getConcreteID(), mipProp.getConcreteType(), mipProp.getAbstractType(), _jmxmip );
                JMXMetaObject propJmxMetaObject = new JMXMetaObject( propMetaObject );
                
                if ( _jmxmip.getTrace() )
                {
                    Log.info.msg( LOG_TAG, "Processing property abstractType: " + mipProp.getAbstractType() + " concreteType: " + mipProp.getConcreteType() + " concreteID: " + mipProp.getConcreteID() );
                    Log.info.msg( LOG_TAG, "JMXValueObject canonicalName: " + ((JMXObjectName) jmxValueObject.getJMXObjectName()).getCanonicalName() );
                    ManagedEntity me = (ManagedEntity) jmxValueObject.getManagedEntity();
                    if ( me != null )
                    {
                        me.dumpIDMap();
                    }
                }

                String concreteID = mipProp.getConcreteID();
                
                //Check to see if property is another containee here and process it.
                if ( !concreteID.startsWith(":")
                     && !concreteID.startsWith("@")
                     && concreteID.indexOf( "Type=") == -1
                     && concreteID.indexOf( "java.lang:type=") == -1
                     && concreteID.indexOf( "com.jrockit:type=") == -1
                     && concreteID.indexOf( ":") == -1 )   
                 {
                    // Must be an ObjectName, its a containee Repository
                    Object o;
                    try 
                    {
                        // A null value or a read failure skips this property and keeps processing
                        // the others.
                        o = jmxValueObject.getAttribute( propJmxMetaObject.getValueObjectType() );
                        if ( o == null )
                        {
                            if ( _jmxmip.getTrace() ) 
                            {
                                Log.warn.msg( LOG_TAG, "Could not read attribute: " + propJmxMetaObject.getValueObjectType() + 
                                              " from: " + jmxMetaObject.getValueObjectType() );
                            }
                            continue;
                        }
                    }
                    catch ( Exception ex )
                    {
                        // Attribute could not be read; skip this property.
                        continue;
                    }
                     
                    ObjectName tmpObjectName = (ObjectName) o;
                    // Runs a full discovery for the referenced MBean by its "Type" key with a
                    // fresh query context, so the referenced MBean becomes an entity in
                    // jmxEntitiesMap.
                    List newEntities = processNewEntities( tmpObjectName, jmxContainer, new HashMap(), jmxEntitiesMap, jmxEntitiesRemoveList );
                    String targetType = tmpObjectName.getKeyProperty( "Type" );
                    
                    JMXEntity newJMXEntity = null;
                    
                    if ( targetType == null )
                    {
                        Log.warn.msg( LOG_TAG, "targetType null for: " + tmpObjectName.getCanonicalName() );
                        continue;
                    }
                    // If several discovered entities share the target type, the last one iterated
                    // is used.
                    Iterator iterK = newEntities.iterator();
                    while ( iterK.hasNext() )
                    {
                        JMXEntity entity = (JMXEntity) iterK.next();
                        String tmpType = ((JMXObjectName)entity.getJMXValueObject().getJMXObjectName()).getKeyProperty( "Type" );
                        if ( targetType.equals( tmpType ) ) newJMXEntity = entity;
                    }
                    
                    if ( newJMXEntity == null )
                    {
                        Log.warn.msg( LOG_TAG, "Could not create JMXEntity for: " + tmpObjectName.getCanonicalName() );
                        continue;
                    }

                    // The property reads from the referenced entity's value object but is added to
                    // this entity.
                    JMXProperty jmxProp = new JMXProperty( propJmxMetaObject.getMetaType().getName(),
                                                           propJmxMetaObject.getAttributeName(), 
                                                           newJMXEntity.getJMXValueObject(),
                                                           mipProp.getCachePolicy(),
                                                           mipProp.getCacheTime(),
                                                           mipProp.getPattern(),
                                                           mipProp.getReplacement(),
                                                           _jmxmip.getTrace() );
                    jmxEntity.addProperty( jmxProp );
                    continue;
                }
                
                String attributeName = null;
                if ( propJmxMetaObject.getAttributeName() != null ) 
                {
                    attributeName = propJmxMetaObject.getAttributeName();
                }
                else if ( mipEntity.getName().equals("J2EE.ApplicationConfig") )
                {
                    attributeName = "Name";
                }
                
                JMXProperty jmxProp = new JMXProperty( propJmxMetaObject.getMetaType().getName(), 
                                                       attributeName,
                                                       jmxEntity.getJMXValueObject(),
                                                       mipProp.getCachePolicy(),
                                                       mipProp.getCacheTime(),
                                                       mipProp.getPattern(),
                                                       mipProp.getReplacement(),
                                                       _jmxmip.getTrace() );
                
                // With no attribute, a property whose type ends in ".Name" gets the display name
                // as a static value and records it as displayNameID; any other type is logged but
                // still added with a null attribute.
                if ( attributeName == null )
                {
                    if ( propJmxMetaObject.getMetaType().getName().endsWith( ".Name" ) )
                    {
                        String displayName = getDisplayName( jmxMetaObject, jmxValueObject );
                        tmpAddMap.put( "displayNameID", displayName.trim() );
                        jmxProp.setStaticAttributeValue( displayName );
                    }
                    else
                    {
                        Log.err.msg( LOG_TAG, "attribute value null for entity type: " + jmxMetaObject.getMetaType().getName() + " propertyName: " + propJmxMetaObject.getMetaType().getName() );
                    }
                }
                jmxEntity.addProperty( jmxProp );
            }          
        }
        
        // Now we process all properties necessary to uniquely identify
        // the entity, referenced in the keyValues object
        if ( mipEntity.getEntityKeyValues() != null )
        {
            // Each entry maps an ID key to the name of a property added above; its value becomes
            // both an ID in tmpAddMap and a query context entry.
            Map entityKeyValues = mipEntity.getEntityKeyValues();
            Iterator iterI = entityKeyValues.entrySet().iterator();
            while ( iterI.hasNext() )
            {
                Map.Entry entry = (Map.Entry) iterI.next();
                String key = (String) entry.getKey();
                String propertyName = (String) entry.getValue();
                
                // Forced values: "!foo".split("!") gives ["", "foo"], so "foo" is stored;
                // "!".split("!") gives an empty array, so the key goes to tmpRemoveList and is
                // dropped from the ID map later.
                if ( propertyName != null && propertyName.charAt(0) == '!' )
                {
                    // Force property value
                    String[] result = propertyName.split( "!" );
                    String setVal = null;
                    if ( result.length > 1 )
                    {
                        setVal = result[1];
                    }
                    if ( setVal != null )
                    {
                        tmpAddMap.put( key, setVal );
                        queryContext.put( key, setVal );
                    }
                    else
                    {
                        tmpRemoveList.add( key );
                    }
                    continue;
                }
                
                Map properties = jmxEntity.getProperties();
                if ( properties == null ) 
                {
                    Log.warn.msg( LOG_TAG, "" + jmxMetaObject.getMetaType().getName() + " has no properties." );
                    continue;
                }
                JMXProperty jmxProp = (JMXProperty) properties.get( propertyName );
                if ( jmxProp == null )
                {
                    Log.warn.msg( LOG_TAG, "Property name: " + propertyName + " not available from: " + jmxMetaObject.getMetaType().getName() );
                    continue;
                }
                
                Object o = null;
                String instanceValue;
                // Get name attribute
                if ( _jmxmip.getAttributeDiscovery() &&
                    ( jmxProp.getAttributeName() != null || !propertyName.endsWith( ".Name" ) ) )
                {
                    o = jmxProp.getValue();
                    if ( o == null )
                    {
                        Log.warn.msg( LOG_TAG, "Property value for property: " + propertyName + " not available from: " + jmxMetaObject.getMetaType().getName() );
                        continue;
                    }
                    
                    // Everything needs a name, even if its just the mBean name.
                    instanceValue = o.toString();
                }
                else
                {
                    // Use name from ID Map as attribute value
                    instanceValue = getDisplayName( jmxMetaObject, jmxValueObject );
                    // In this branch the pattern is applied here for displayNameID only; the key
                    // value gets the replacement once below.
                    String displayNameValue = instanceValue;
                    if ( jmxProp.getPattern() != null ) displayNameValue = displayNameValue.replaceAll( jmxProp.getPattern(), jmxProp.getReplacement() );
                    tmpAddMap.put( "displayNameID", displayNameValue.trim() );
                }
                
                if ( instanceValue != null )
                {
                    if ( jmxProp.getPattern() != null )
                    {
                        instanceValue = instanceValue.replaceAll( jmxProp.getPattern(), jmxProp.getReplacement() );
                        // An empty result is only logged and still stored; discoverMIPEntity later
                        // skips any entity whose query context holds an empty value.
                        if ( instanceValue.length() == 0 ) Log.info.msg( LOG_TAG, "Tomcat special case, skipping:" + String.valueOf( o ) );
                    }

                    tmpAddMap.put( key, instanceValue );
                    queryContext.put( key, instanceValue );
                }
                else
                {
                    Log.warn.msg( LOG_TAG, "Failed to read: " + key + " from: " + jmxMetaObject.getMetaType().getName() );
                }
            }
        }
    }

    /**
     * Public entry point that discovers one MIP entity type in a container, creating or reusing a
     * JMXEntity per MBean and processing its relations; it returns both new and already known
     * entities. New entities are placed only in jmxEntitiesMap, so the caller must merge that map
     * into the registry, as processJMXNotifications does. In rediscovery mode it also flags count
     * changes for polled types and removes entities whose MBeans no longer exist, along with child
     * entities sharing their applicationID.
     */
    public List discoverMIPEntity ( MIPEntity mipEntity, 
                                     Map queryContext, 
                                     JMXContainer jmxContainer,
                                     Object discoveredObjectName,
                                     Map jmxEntitiesMap,
                                     List jmxEntitiesRemoveList )
    {
        List newEntities = new LinkedList();
        Map properties = mipEntity.getProperties();
        MIPProperty keyProp = (MIPProperty) properties.get( mipEntity.getKey() );
        boolean rediscover = mipEntity.isRediscover();
        
        // Rediscovery needs both the entity type's flag and the owner's rediscovery mode.
        if ( ! _jmxmip.getRediscovery() ) rediscover = false;
        
        // Without a key property there is no meta object to query with, so an empty list is
        // returned.
        if ( keyProp == null )
        {
            Log.warn.msg( LOG_TAG, "No key property for: " + mipEntity.getName() );
            return newEntities;
        }
        MetaObject mo = Repository.getInstance().createMetaObject( keyProp.getConcreteID(), keyProp.getConcreteType(), mipEntity.getName(), _jmxmip );
        JMXMetaObject jmxMetaObject = new JMXMetaObject( mo );
        
        if ( _jmxmip.getTrace() )
        {
            Log.info.msg( LOG_TAG, "Discovering MIP entity type: " + mipEntity.getName() );
        }
        // A non-null discoveredObjectName restricts the work to that one MBean.
        Set jmxValueObjects = findMBeansByMetaObject( jmxMetaObject, mipEntity, jmxContainer, (ObjectName) discoveredObjectName );
        List entityByTypeByContainer = null;
        List canNameList = null;
    
        if ( rediscover )
        {
            // Snapshot of the registry's entities of this type in this container, taken before any
            // new entity is added, for comparison with what the query found.
            entityByTypeByContainer = _jmxEntityRegistry.getEntitiesByTypeByContainer( mipEntity.getName(), jmxContainer.getName() );
            canNameList = new ArrayList();
            for ( int i = 0; i < _jmxmip.getPolledDiscoveryMipEntity().length; i++ )
            { 
                String polledDiscoveryMipEntity = _jmxmip.getPolledDiscoveryMipEntity()[i];
                
                // Example: the registry holds 5 entities of a polled type and the query finds 4,
                // so the owner is told that applications changed; matching uses a name suffix.
                if ( mipEntity.getName().endsWith( polledDiscoveryMipEntity ) && entityByTypeByContainer.size() != jmxValueObjects.size() ) 
                {
                    Log.info.msg( LOG_TAG, "Polled Discovery detected change in " + polledDiscoveryMipEntity + " MBeans" );
                    _jmxmip.setApplicationsChanged( true );
                }
            }
        }
        
        Map filterMap = getFilters( mipEntity );
        
        Iterator iterI = jmxValueObjects.iterator();
        while (iterI.hasNext())
        {
            JMXValueObject jmxValueObject = (JMXValueObject) iterI.next();
            
            // Cleared per MBean so one entity's key values do not leak into the next; the query
            // context passed in is therefore overwritten.
            queryContext.clear();
            
            String name = ((JMXObjectName) jmxValueObject.getJMXObjectName()).getCanonicalName();
            if ( rediscover ) 
            { 
                // Collects the canonical name of every MBean seen, including known ones, for the
                // cleanup step below.
                canNameList.add( name );
            }
            JMXEntity jmxEntity = _jmxEntityRegistry.getByCanonicalName( name );
            if ( jmxEntity == null ) jmxEntity = (JMXEntity) jmxEntitiesMap.get( name );
            if ( jmxEntity == null )
            {
                if ( _jmxmip.getTrace() )
                {
                    Log.info.msg( LOG_TAG, "Adding entity to registry: " + ((JMXObjectName) jmxValueObject.getJMXObjectName()).getCanonicalName() );
                }
                
                Map tmpMap = new HashMap();
                jmxEntity = createJMXEntityFromObjectName( jmxValueObject, mipEntity, jmxMetaObject, jmxContainer, queryContext, null, tmpMap );
                if ( jmxEntity == null )
                {
                    Log.warn.msg( LOG_TAG, "Failed to create JMXEntity " );
                    continue;
                }
                
                List tmpRemoveList = new ArrayList();
                
                // process entity properties
                processProperties( jmxValueObject, mipEntity, jmxEntity, jmxMetaObject, jmxContainer, queryContext, tmpMap, tmpRemoveList, jmxEntitiesMap, jmxEntitiesRemoveList );

                // Filter Management
                boolean skipEntity = false;
                // Any empty value, for example a pattern replacement that produced "", makes the
                // entity be skipped.
                Iterator qryItr = queryContext.values().iterator();
                while ( qryItr.hasNext() )
                {
                    String val = (String) qryItr.next();
                    if ( val.length() == 0 )
                    {
                        skipEntity = true;
                        break;
                    }
                }
                
                // Skipped entities are not added to jmxEntitiesMap, the returned list or relation
                // processing.
                if ( skipEntity || processFilters( filterMap, queryContext, mipEntity ) ) continue;
                
                JMXObjectName jmxObjectName = (JMXObjectName) jmxValueObject.getJMXObjectName();
                ManagedEntity newMe = createManagedEntityFromMBean( jmxValueObject, jmxObjectName.getLocation(), jmxMetaObject.getMetaType().getName(), jmxMetaObject, jmxContainer, tmpMap, tmpRemoveList );
                if ( newMe == null ) 
                {
                    Log.warn.msg( LOG_TAG, "Failed to create ManagedEntity " );
                    continue;
                }
                
                jmxValueObject.setManagedEntity( newMe );
                Iterator iterProperties = jmxEntity.getProperties().values().iterator();
                while ( iterProperties.hasNext() )
                {
                    JMXProperty jmxProp = (JMXProperty) iterProperties.next();
                    jmxProp.setManagedEntity( newMe );
                }
                
                jmxEntitiesMap.put( ((JMXObjectName) jmxEntity.getJMXValueObject().getJMXObjectName()).getCanonicalName(), jmxEntity );
                _tmpUpAvailableEntities.add( jmxEntity );  
            }
            else
            {
                // Restore the query context of the known entity
                queryContext.putAll( jmxEntity.getQueryContext() );
            }
            
            newEntities.add( jmxEntity );

            // Relations are processed for known entities too, so children that appeared since the
            // last pass are discovered.
            if ( mipEntity.getRelations() != null && mipEntity.getRelations().values().size() != 0 )
            {
                Iterator iterJ = mipEntity.getRelations().values().iterator();
                while ( iterJ.hasNext() )
                {
                    MIPRelation relation = (MIPRelation) iterJ.next();
                    processMIPEntityRelation( relation, mipEntity, jmxEntity, queryContext, jmxContainer, jmxEntitiesMap, jmxEntitiesRemoveList );
                }
            }
        }
        
        // Cleanup Application deletions
         for ( int i = 0; i < _jmxmip.getPolledDiscoveryMipEntity().length; i++ )
        { 
            String polledDiscoveryMipEntity = _jmxmip.getPolledDiscoveryMipEntity()[i];
            
        // Cleanup runs only for polled types, in rediscovery, on a full query rather than a single
        // MBean, and when the registry holds more entities than were found; example: 3 registered
        // and 2 found, so the one whose canonical name is not in canNameList is removed.
        if ( mipEntity.getName().endsWith( polledDiscoveryMipEntity ) && rediscover && 
             discoveredObjectName == null &&
             entityByTypeByContainer != null &&
             entityByTypeByContainer.size() > jmxValueObjects.size() )
        {
            List unregisteredJMXEntities = new LinkedList();
            Iterator iterEntity = entityByTypeByContainer.iterator();
            while (iterEntity.hasNext())
            {
                JMXEntity jmxEntity = (JMXEntity) iterEntity.next();
                // Entities of other containers are left alone.
                if ( !jmxEntity.getJMXContainer().getName().equals( jmxContainer.getName() ) ) continue;
                String canName = ((JMXObjectName)jmxEntity.getJMXValueObject().getJMXObjectName()).getCanonicalName();
                if ( !canNameList.contains( canName ) )
                {
                    jmxEntitiesRemoveList.add ( jmxEntity );
                    unregisteredJMXEntities.add( jmxEntity );
                    
                    // Get Application ID of the removed entity
                    ManagedEntity me = jmxEntity.getManagedEntity();
                    String applicationID = me.getIDProperty( "applicationID" );
                    Log.info.msg( LOG_TAG, "Removing Application: " + applicationID );
                    // An entity of no application (a service bus's resource configuration) takes the
                    // entities its relations found in it along
                    if ( applicationID == null )
                    {
                        for ( Iterator r = jmxEntity.getContainsRelations().values().iterator(); r.hasNext(); )
                        {
                            Collection contained = ((JMXContainsRelation) r.next()).getContaineesIDMap().values();
                            jmxEntitiesRemoveList.addAll( contained );
                            unregisteredJMXEntities.addAll( contained );
                        }
                        continue;
                    }
                    
                    //Find child entities of this polledDiscoveryMipEntity
                    Set childEntitiesList = Repository.getInstance().getAllChildEntityTypes( mipEntity.getName() );
                    
                    //create list of all managed entities deeper than Application
                    Iterator iterA = childEntitiesList.iterator();
                    while ( iterA.hasNext() )
                    {
                        String childMipEntity = (String) iterA.next();
                        List childEntityByTypeList = _jmxEntityRegistry.getEntitiesByType( childMipEntity );
                        Iterator iterB = childEntityByTypeList.iterator();
                        while ( iterB.hasNext() )
                        {
                            JMXEntity childJmxEntity = (JMXEntity) iterB.next();
                            ManagedEntity childMe = childJmxEntity.getManagedEntity();
                            String childApplicationID = childMe.getIDProperty( "applicationID" );
                            
                            if ( applicationID.equals( childApplicationID ) )
                            {
                                if ( _jmxmip.getTrace() ) 
                                {
                                    Log.warn.msg( LOG_TAG, "Removing childMipEntity:" + childMipEntity );
                                }
                                
                                jmxEntitiesRemoveList.add ( childJmxEntity );
                                unregisteredJMXEntities.add( childJmxEntity ); 
                            }
                        }
                    }
                }
            }
            
            List eventList = null;
            // Removed entities go to the metric collection manager first; not-available events are
            // then collected and posted to the model in one batch.
            if ( unregisteredJMXEntities.size() > 0 )
            {
                _jmxmip.getMetricCollectionManager().removeOldEntities( unregisteredJMXEntities );
                if ( unregisteredJMXEntities.size() > 0 ) 
                { 
                    if ( eventList == null ) eventList = new LinkedList();
                    indicateEntitiesNotAvailable( unregisteredJMXEntities, eventList );
                }
            }
            if ( eventList != null && eventList.size() > 0 )
            {
                _jmxmip.postMIPEventsToModel( eventList );
            }
        }
        }
        
        return newEntities;
    }
    
    /**
     * Builds, for each filter on the MIP entity, the list of allowed ID values: the ID property
     * named by the filter's concrete type, read from every registry entity of the filter's named
     * type. Example: two entities of that type with nodeID "a" and "b" give {"nodeID": ["a",
     * "b"]}.
     */
    private Map getFilters( MIPEntity mipEntity )
    {
        Map filterMap = new HashMap();
        if ( mipEntity.getFilters() != null && mipEntity.getFilters().values().size() != 0 )
        {
            Iterator iterJ = mipEntity.getFilters().values().iterator();
            while ( iterJ.hasNext() )
            {
                List filters = new ArrayList();
                MIPFilter filter = (MIPFilter) iterJ.next();
                String type = filter.getFilterName();
                String concreteType = filter.getConcreteType(); 
                
                List entitiesByType = _jmxEntityRegistry.getEntitiesByType( type );
                Iterator iterEnt = entitiesByType.iterator();
                while ( iterEnt.hasNext() )
                {
                    JMXEntity entity = (JMXEntity) iterEnt.next();
                    // Entities without that ID property contribute nothing, so a filter type with
                    // no entities yields an empty list that rejects every value.
                    String id = entity.getManagedEntity().getIDProperty( concreteType );
                    if ( id != null )filters.add( id );
                }
                filterMap.put( concreteType, filters );
            }
        }
        return filterMap;
    }
    
    /**
     * Returns true, meaning skip, when any filtered key's value in queryContext is not in its
     * allowed list; a key absent from queryContext looks up as null, which is never in a list, so
     * it is also skipped.
     */
    private boolean processFilters ( Map filterMap, Map queryContext, MIPEntity mipEntity )
    {
        Iterator filterIter = filterMap.entrySet().iterator();
        while ( filterIter.hasNext() )
        {
            Map.Entry entry = (Map.Entry) filterIter.next();
            String key = (String) entry.getKey();
            List filtersList = (List) entry.getValue();
            String id = (String) queryContext.get( key );
            if ( !filtersList.contains( id ) )
            {
                if ( _jmxmip.getTrace() )
                {
                    Log.info.msg( LOG_TAG, "Applying Filter, skipping " + mipEntity.getName() + ":" + key + ":" + id );
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Discovers the given MBean once for each MIP entity type mapped to its "Type" key, clearing
     * queryContext before each; an unmapped type yields an empty list.
     */
    private List processNewEntities( ObjectName newObjectName, JMXContainer jmxContainer, Map queryContext, Map jmxEntitiesMap, List jmxEntitiesRemoveList )
    {
        List newEntities = new LinkedList();
        String targetType = newObjectName.getKeyProperty( "Type" );
        List mipEntityList = (List)_mipEntitiesByConcreteID.get( targetType );
        if ( mipEntityList != null )
        {
            Iterator iterJ = mipEntityList.iterator();
            while (iterJ.hasNext())
            {
                MIPEntity mipEntity = (MIPEntity) iterJ.next();
                queryContext.clear();
                Collection entities = discoverMIPEntity( mipEntity, queryContext, jmxContainer, newObjectName, jmxEntitiesMap, jmxEntitiesRemoveList );
                newEntities.addAll( entities );
            }
        }
        return newEntities;
    }

    /**
     * Handles the container's pending notifications in order: registrations run discovery and
     * update the registry at once, unregistrations remove matching registry entities, and every
     * other notification is passed to the container, which returns entities to report as
     * activated. Afterwards the metric collection manager is updated and all availability events
     * are posted in one batch.
     */
    public void processJMXNotifications( JMXContainer jmxContainer )
    {
        List notifications = jmxContainer.getPendingJMXNotifications();
        // With nothing pending, the method does no work.
        if ( notifications.size() == 0 ) return;
        
        List newEntities = new LinkedList();
        List unregisteredJMXEntities = new LinkedList(); 
        
        List activatedEntities = new LinkedList(); 
        
        Map queryContext = new HashMap();
        Iterator iterI = notifications.iterator();            
        while (iterI.hasNext())
        {
            Notification notification = (Notification) iterI.next();
            if ( notification instanceof MBeanServerNotification )
            {
                MBeanServerNotification mBeanServerNotification = (MBeanServerNotification) notification;
                
                if ( "JMX.mbean.registered".equals( notification.getType() ) )
                {
                    String mBeanName = mBeanServerNotification.getMBeanName().toString() ;
                    String message = mBeanServerNotification.getMessage();
                    ObjectName discoveredObjectName = mBeanServerNotification.getMBeanName();
                    String type = discoveredObjectName.getKeyProperty( "Type" );
                    Log.info.msg( LOG_TAG, "RegisteredEntity: Container: " + jmxContainer.getName() + " Type: " + type + " MBean: " + mBeanName + " message: " + message );
                    
                    // Fresh collections per notification are merged into the registry immediately,
                    // so later notifications in the same batch find these entities through
                    // registry lookups.
                    Map jmxEntitiesMap = new HashMap();
                    List jmxEntitiesRemoveList = new ArrayList();
                    List result = processNewEntities( discoveredObjectName, jmxContainer, queryContext, jmxEntitiesMap, jmxEntitiesRemoveList );
                    _jmxmip.addToJMXEntityRegistry( jmxEntitiesMap );
                    _jmxmip.removeFromJMXEntityRegistry( jmxEntitiesRemoveList );
                    newEntities.addAll( result );
                }
                else if ( "JMX.mbean.unregistered".equals(notification.getType() ) )
                {
                    ObjectName objectName = mBeanServerNotification.getMBeanName();
                    String mBeanName = mBeanServerNotification.getMBeanName().toString();
                    String message = notification.getMessage();
                    
                    ObjectName discoveredObjectName = mBeanServerNotification.getMBeanName();
                    String type = discoveredObjectName.getKeyProperty( "Type" );
                    Log.info.msg( LOG_TAG, "UnRegisteredEntity: Container: " + jmxContainer.getName() + " Type: " + type + " MBean: " + mBeanName + " message: " + message );
                    
                    String targetType = objectName.getKeyProperty( "Type" );
                    List mipEntityList = (List)_mipEntitiesByConcreteID.get( targetType );
                    // MBean types with no MIP entity mapping are ignored.
                    if ( mipEntityList == null || mipEntityList.size() == 0 ) continue;
                    Iterator iterJ = mipEntityList.iterator();
                    while ( iterJ.hasNext() )
                    {

                        MIPEntity mipEntity = (MIPEntity) iterJ.next();
                       
                            String typeName = mipEntity.getAbstractType().getName();
                            // The canonical name is recomputed with each mapped type's abstract
                            // type name, because one MBean may back several entity types.
                            JMXMBeanObjectName jmxMBeanObjectName = jmxContainer.getMBeanServer().getJMXMBeanObjectName( objectName, typeName );
                            String targetCanonicalName = jmxMBeanObjectName.getCanonicalName();
                            JMXEntity jmxEntity = _jmxEntityRegistry.getByCanonicalName( targetCanonicalName );
                            if ( jmxEntity != null )
                            {
                                _jmxEntityRegistry.remove( jmxEntity );
                                _jmxmip.indicateEntityIsNotAvailable( jmxEntity );
                                Log.info.msg( LOG_TAG, "processUnregisteredEntities: Removing MBean: " + objectName.getCanonicalName() + " from _jmxEntityRegistry." );
                                unregisteredJMXEntities.add( jmxEntity );
                            }
                    }
                }
            }
            else
            {
                List activated = jmxContainer.processJMXNotifications( notification, _jmxEntityRegistry );
                if ( activated != null ) activatedEntities.addAll( activated );
            }
        }
        // The manager is signalled only when at least one entity was discovered.
        if ( newEntities.size() > 0 )
        {
            _jmxmip.getMetricCollectionManager().addNewEntities();
        }
        
        List eventList = null;
        if ( unregisteredJMXEntities.size() > 0 )
        {
            _jmxmip.getMetricCollectionManager().removeOldEntities( unregisteredJMXEntities );
            if ( unregisteredJMXEntities.size() > 0 ) 
            { 
                if ( eventList == null ) eventList = new LinkedList();
                indicateEntitiesNotAvailable( unregisteredJMXEntities, eventList );
            }
        }
        
        if ( activatedEntities != null && activatedEntities.size() > 0 )
        {
            if ( eventList == null ) eventList = new LinkedList();
            indicateEntitiesActivated( activatedEntities, eventList );
        }
        
        if ( eventList != null && eventList.size() > 0 )
        {
            _jmxmip.postMIPEventsToModel( eventList );
        }
    }
    
    /**
     * The owner builds each not-available event; null events are dropped.
     */
    private void indicateEntitiesNotAvailable ( List jmxEntities, List eventList )
    {
        Iterator iterI = jmxEntities.iterator();
        while ( iterI.hasNext() )
        {
            JMXEntity jmxEntity = (JMXEntity) iterI.next();
            ModelManagedEntityEvent event = _jmxmip.indicateEntityIsNotAvailable( jmxEntity );
            if ( event != null ) eventList.add( event );
        }
    }
    
    private void indicateEntitiesActivated ( List jmxEntities, List eventList )
    {
        Iterator iterI = jmxEntities.iterator();
        while ( iterI.hasNext() )
        {
            JMXEntity jmxEntity = (JMXEntity) iterI.next();
            ModelManagedEntityEvent event = indicateEntityIsActivated( jmxEntity );
            if ( event != null ) eventList.add( event );
        }
    }
    
    /**
     * An Activated event is produced only for entities already in the up set; any other entity
     * yields null and no event.
     */
    private ModelManagedEntityEvent indicateEntityIsActivated( JMXEntity jmxEntity )
    {
        ManagedEntity managedEntity = jmxEntity.getManagedEntity();
        ModelManagedEntityEvent event = null;
        if ( _upManagedEntities.contains(managedEntity) )  //we already know this entity is up
        {
            event = new ModelManagedEntityEvent( "Event.Availability.Activated", managedEntity );
        }
        return event;
    }
    
    /**
     * The argument must be a javax.management.Attribute whose value is a Number; any other type
     * makes a cast throw ClassCastException.
     */
    public Number getNumberAttribute( Object attr )
    {
            Attribute attribute = (Attribute) attr;
            return (Number) attribute.getValue();
    }

}
