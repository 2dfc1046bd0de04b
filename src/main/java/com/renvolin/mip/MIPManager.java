/*
 * Loads provider modules (MIPs) from the infrastructure configuration, each through a factory
 * class loaded by a chosen class loader, and keeps them by instance ID. Once loaded, it fans
 * metadata requests, queries, entity-interest registration and operation-spec activation out to
 * every loaded MIP. It forwards MIP events through a dispatch queue to the model manager. A
 * semaphore serializes event delivery with metadata fetching, interest registration and spec
 * (de)activation, and is released around each call into a MIP. Expected order is loadMIPs, then
 * startMIPs (which enables events), then stopMIPs and shutdownMIPs. Static methods coordinate
 * provider jar downloads across all manager instances.
 */
package com.renvolin.mip;

import com.renvolin.configuration.Infrastructure;
import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.model.MMMIPManagerIF;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.infrastructure.EntityEventProcessorRepository;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Metadata;
import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Semaphore;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collection point for the MIP Modules.
 */
public class MIPManager
implements MIPManagerMIPIF, EntityEventProcessor {

   private final static String LOG_TAG = "MIPManager";

   //
   // Variables
   //
   private MMMIPManagerIF _modelManagerMIPManagerIF;
   /**
    * Instance ID to MIP, filled only by loadMIPs and only with MIPs whose factory returned one;
    * every fan-out method iterates this map, and shutdownMIPs empties it.
    */
   private Map _mips = new HashMap();
   /**
    * Metadata cache keyed by MIP name rather than instance ID, so all instances sharing a name
    * reuse the metadata fetched from the first one asked.
    */
   private Map _mipMetadata = new HashMap();
   /**
    * Maps MIP instance ID to a map of operation spec name to MIP-specific spec, so deactivation can hand
    * each MIP exactly the spec it was activated with.
    */
   private Map _mipOperationSpecs = new HashMap();

   /**
    * Queue that delivers MIP events to the model manager off the caller's thread; see Dispatcher.
    */
   private Dispatcher _dispatcher;
   /**
    * Used in acquire/release pairs as a lock shared by event delivery and the methods that touch
    * metadata and operation specs.
    */
   private Semaphore _semaphore;

   /**
    * Set by startMIPs and cleared by stopMIPs; checked both when an event is posted and again when
    * it is dispatched.
    */
   private boolean _eventsEnabled;

   /**
    * When false, every MIP factory is loaded through this class's own class loader.
    */
   private boolean _useClassLoader;

   /**
    * Loaded singleton MIPs keyed by MIP name, so a singleton configured under several resources is
    * created only once.
    */
   private Map _singletonMIPsMap = new HashMap();

   /**
    * Per "resource:mip" counter used to number non-singleton instances; it is never reset, so
    * repeated loadMIPs calls keep counting upward.
    */
   private Map _instanceIDMap = new HashMap();

   /**
    * Shared by all managers: no entry means no download has been claimed, Boolean false means one
    * is in progress, Boolean true means it finished.
    */
   private static Map _providerJarsDownloadMIPsMap = new HashMap();
   private static Object _providerJarsDownloadMIPsMapLock = new Object();

   /**
    * Holds the entity-action handlers that MIP configs declare; processEntityEvent delegates to
    * it.
    */
   private EntityEventProcessorRepository _processorRepository =
   new EntityEventProcessorRepository("MIPManager");


   /**
    * Constructor.
    */
   public MIPManager(MMMIPManagerIF modelManager) {
      _modelManagerMIPManagerIF = modelManager;

      // Thread count 1, initial capacity 500 and maximum queue depth 2500; the super call takes
      // these in a different order.
      _dispatcher = new Dispatcher("MIP Manager Dispatcher",
      1, 500, 2500);
      _semaphore = new Semaphore(1, "MIP Manager Semaphore");

      // Property lookup defaults to false when MIP.ClassLoader is not set.
      _useClassLoader =
      PropertyFile.getBoolean("MIP.ClassLoader", false);
   }

   /**
    * Get MIP Manager MIP interface.
    */
   public MIPManagerMIPIF getMIPIF() {
      return this;
   }

   /**
    * Load MIPs and init().
    */
   public Map loadMIPs(Infrastructure infrastructure) {
      MIP mip = null;

      // From the casts below, keys are resource names and values are maps of MIP name to
      // MIPConfig.
      Map requiredMIPs = infrastructure.getMIPConfig();

      Iterator iterI = requiredMIPs.entrySet().iterator();

      ClassLoader defaultClassLoader = this.getClass().getClassLoader();
      while (iterI.hasNext()) {
         Map.Entry entry = (Map.Entry) iterI.next();
         String resourceName = (String) entry.getKey();
         Resource resource = (Resource) infrastructure.getResources().get(resourceName);

         ClassLoader resourceClassLoader = null;
         // A dedicated loader is built only when the property is on and the resource declares a
         // classpath; otherwise the resource shares this class's loader.
         if (_useClassLoader && resource.getClasspath() != null) {
            String version = resource.getVersion();
            String vendor = resource.getVendor();

            /* Prepend the driver class paths of the MIP configs to the resource class path */
            Map mipConfigMap = (Map) entry.getValue();
            Iterator iterII = mipConfigMap.entrySet().iterator();
            // Collects each config's "classpath" parameter joined by ";", e.g. configs with
            // "a.jar" and "b.jar" give "a.jar;b.jar" in map iteration order.
            String mipClassPath = new String();
            while (iterII.hasNext()) {
               Map.Entry entryJ = (Map.Entry) iterII.next();
               MIPConfig mipConfig = (MIPConfig) entryJ.getValue();
               Map configParams = mipConfig.getConfigParams();
               if (configParams != null) {
                  String driverClassPath = (String) configParams.get("classpath");
                  if (driverClassPath != null) {
                     mipClassPath += (mipClassPath.length() == 0 ? "" : ";") + driverClassPath;
                  }
               }
            }
            String classPath = resource.getClasspath();
            if (mipClassPath != null) {
               // Driver paths go in front of the resource path, e.g. "a.jar;b.jar" and "r.jar"
               // give "a.jar;b.jar;r.jar".
               classPath = mipClassPath + ";" + classPath;
            }

            ClassLoaderHelper helper = new ClassLoaderHelper(classPath, resourceName,
                        version, vendor,
                        defaultClassLoader);
            resourceClassLoader = helper.getClassLoader();
         } else {
            resourceClassLoader = defaultClassLoader;
         }
         // The chosen loader is recorded on the resource before its MIPs are created.
         resource.setClassLoader(resourceClassLoader);

         Map mipConfigMap = (Map) entry.getValue();

         Iterator iterJ = mipConfigMap.entrySet().iterator();

         while (iterJ.hasNext()) {
            Map.Entry entryJ = (Map.Entry) iterJ.next();
            String mipName = (String) entryJ.getKey();
            MIPConfig mipConfig = (MIPConfig) entryJ.getValue();
            ClassLoader classLoader = null;
            // A config marked to use the root loader bypasses the resource loader even when one
            // was built.
            if (mipConfig.isUseRootLoader()) {
               classLoader = defaultClassLoader;
            } else {
               classLoader = resourceClassLoader;
            }
            mip = null;

            String instanceID = null;
            // A singleton already loaded under this name is skipped; a new one gets the ID
            // "infrastructure:mip" with no counter.
            if (mipConfig.isSingleton()) {
               mip = (MIP)_singletonMIPsMap.get(mipName);
               if (mip != null) {
                  continue;
               } else {
                  instanceID = infrastructure.getName() + ':' + mipName;
               }
            } else {
               // Example: infrastructure "I", resource "R", MIP "M" yield "I:R:M:1" for the first
               // instance and "I:R:M:2" for the next.
               String instanceBaseName = resourceName + ':' + mipName;
               Integer id = (Integer)_instanceIDMap.get(instanceBaseName);
               if (id == null) {
                  id = new Integer(1);
               } else {
                  id = new Integer(id.intValue() + 1);
               }
               _instanceIDMap.put(instanceBaseName, id);
               instanceID = infrastructure.getName() + ':' + resourceName + ':' +
                            mipName + ':' + id.toString();
            }

            // Returns null when the factory cannot be created or fails, which leaves this config
            // without a running MIP.
            mip = loadMIP(mipConfig.getName(), instanceID,
            mipConfig, resource, classLoader);

            // Entity actions from the config are registered with the repository, bound to the MIP
            // just created.
            if (mipConfig.getEntityActions() != null) {
               /******
                * Load managedent event handling classes
                ******/
               _processorRepository.loadEntityActions(
               mipConfig.getEntityActions(), mip);
            }

            if (mip != null) {
               // init runs before the MIP is published in the map, so fan-out methods only see
               // initialized MIPs.
               mip.init();

               _mips.put(mip.getInstanceID(), mip);
            }

            // Recording the singleton here makes later configs with the same name take the
            // continue branch above.
            if (mipConfig.isSingleton() && mip != null) {
               _singletonMIPsMap.put(mip.getName(), mip);
            }
         }
      }

      // The manager's own map is returned, not a copy, so later loads and shutdownMIPs change what
      // the caller holds.
      return _mips;
   }

   /**
    * Shutdown and unload MIPs
    */
   public void shutdownMIPs() {
      // Each MIP is shut down, then the map is cleared so no later call reaches them; the events
      // flag is not touched here.
      Iterator iter = _mips.values().iterator();
      while (iter.hasNext()) {
         MIP mip = (MIP) iter.next();
         mip.shutdown();
      }

      _mips.clear();
   }

   /**
    * Start MIPs.
    */
   public void startMIPs() {
      // Events are enabled only after every MIP has started, so events posted during startService
      // are dropped.
      Iterator iter = _mips.values().iterator();
      while (iter.hasNext()) {
         MIP mip = (MIP) iter.next();
         mip.startService();
      }

      _eventsEnabled = true;
   }

   /**
    * Builds one event per loaded MIP with the given status and that MIP's managed entity; they
    * pass through postMIPEvent, so nothing is queued while events are disabled.
    */
   public void postAllMIPsAvailabilityEvent(String status) {
      Iterator iterI = _mips.values().iterator();
      while (iterI.hasNext()) {
         MIP mip = (MIP) iterI.next();
         ModelManagedEntityEvent event = new ModelManagedEntityEvent(status,
                                                mip.getManagedEntity());
         postMIPEvent(event);
      }
   }

   /**
    * Stop MIPs.  Some MIPs may require their resourse connections closed
    * in this phase.
    */
   public void stopMIPs() {
      // Clearing the flag first makes postMIPEvent drop new events and dispatch skip anything
      // still queued.
      _eventsEnabled = false;

      // The dispatcher thread finishes the event in delivery (and drops the queued ones) before
      // it exits; the semaphore it takes for that is free until then. The MIPs are then stopped.
      _dispatcher.shutdown();

      // Holding the semaphore keeps every other semaphore user out while each MIP's service is
      // stopped.
      _semaphore.acquire();

      Iterator iter = _mips.values().iterator();
      while (iter.hasNext()) {
         MIP mip = (MIP) iter.next();
         mip.stopService();
      }

      _semaphore.release();
   }

   /********  Private Methods  *********/
   private MIP loadMIP(String instanceName, String instanceID,
   MIPConfig mipConfig,
   Resource resource,
   ClassLoader classLoader) {

      MIP mip = null;
      ProviderFactory factory = null;

      try {
         // Loads and initializes the factory class through the given loader and instantiates it
         // with its no-argument constructor.
         factory = (ProviderFactory) Class.forName(mipConfig.getFactory(),
                                      true, classLoader).newInstance();

         ClassLoader tmpCL = factory.getClass().getClassLoader();

         // Logs the loader that actually defined the factory, which is not always the one
         // requested.
         Log.info.msg(LOG_TAG, instanceName + " loaded by ClassLoader " + tmpCL.toString());
         mip = factory.getProvider(instanceName, instanceID, mipConfig, getMIPIF(),
         resource);
      } catch (Exception ex) {
         // Any failure is recorded and swallowed, leaving mip null for the caller.
         Util.recordException(ex, mipConfig.getName() + " creation failed");
      }

      return mip;
   }

   private Metadata getMIPMetadata(MIP mip) {
      // Fetches metadata from the MIP only on the first request for its name; every caller in this
      // class holds the semaphore when it gets here.
      Metadata metadata = (Metadata) _mipMetadata.get(mip.getName());
      if (metadata == null) {
         metadata = mip.getMetadata();
         _mipMetadata.put(mip.getName(), metadata);
      }

      return metadata;
   }

   /**
    * Generate a MIP-specific OperationSpec from an OperationSpec that has all metaobjects
    * for all MIPs.
    */
   private OperationSpec generateOperationSpec(MIP mip, OperationSpec os) {
      Metadata metadata = getMIPMetadata(mip);

      Map isMap = os.getInstrumentationSpecs();
      if (isMap == null) {
         // A spec without instrumentation specs yields no MIP-specific spec, so activation skips
         // this MIP.
         return null;
      }

      /**
       * For the current mip extract the instrumentationSpec objects and
       * add them to the newOs operationSpec.
       */
      String resourceID = mip.getManagedEntity().getIDProperty("resourceID");

      Iterator iterJ = isMap.values().iterator();
      // Each instrumentation spec is narrowed to this MIP's metadata and resource ID, and only
      // narrowed specs that still have metaobjects are added.
      OperationSpec newOs = os.duplicateOperationSpecOnly();
      while (iterJ.hasNext()) {
         InstrumentationSpec is = (InstrumentationSpec) iterJ.next();
         InstrumentationSpec newIs = is.duplicateByType(metadata, resourceID);
         if (newIs != null && newIs.getMetaObjects().size() != 0) {
            newOs.addInstrumentationSpec(newIs);
         }
      }

      // Returns null when nothing matched this MIP, e.g. a spec whose metaobjects all belong to
      // other MIPs.
      if (newOs.getInstrumentationSpecs().size() != 0) {
         return newOs;
      } else {
         return null;
      }

   }

   /**
    * Save the operation specs for subsequent deactivation.  Storage is
    * keyed by mip instance ID.
    */
   private void saveOperationSpec(MIP mip, OperationSpec os) {
      // A second save under the same spec name replaces the first for that instance.
      Map mipMap = (Map) _mipOperationSpecs.get(mip.getInstanceID());
      if (mipMap == null) {
         Map osMap = new HashMap();
         osMap.put(os.getName(), os);
         _mipOperationSpecs.put(mip.getInstanceID(), osMap);
      } else {
         mipMap.put(os.getName(), os);
      }
   }

   /**
    * Get the MIP specific saved operation spec.
    */
   private OperationSpec getSavedOperationSpec(MIP mip, OperationSpec os) {
      // Lookup is by spec name, so deactivation finds the spec saved at activation from any spec
      // object with the same name; entries stay after deactivation.
      Map mipMap = (Map) _mipOperationSpecs.get(mip.getInstanceID());
      if (mipMap != null) {
         return (OperationSpec) mipMap.get(os.getName());
      } else {
         return null;
      }
   }

   /********  MIPManagerMIPIF Methods  ********/

   /**
    * Get the aggregate metadata representing data supported
    * by all MIPs.
    * @return Aggregate metatdata object.
    */
   public Metadata getMetadata() {
      // The semaphore is held only while each MIP's metadata is fetched, not while it is merged;
      // each part is added with its MIP's resource ID.
      Metadata aggregateMetadata = new Metadata();

      Iterator iter = _mips.values().iterator();
      while (iter.hasNext()) {
         MIP mip = (MIP) iter.next();

         String resourceID = mip.getResourceID();

         _semaphore.acquire();

         Metadata metadata = getMIPMetadata(mip);

         _semaphore.release();

         aggregateMetadata.add(metadata, resourceID);
      }

      return aggregateMetadata;
   }

   /**
    * Get the list of currently active ManagedEntities based on search criteria.
    */
   public List getActiveManagedEntities(Metadata metadata) {
      // Concatenates every MIP's results in map order with no semaphore taken; duplicates across
      // MIPs are kept.
      List eventList = new LinkedList();

      Iterator iter = _mips.values().iterator();
      while (iter.hasNext()) {
         MIP mip = (MIP) iter.next();

         List mipEventList = mip.getActiveManagedEntities(metadata);

         eventList.addAll(mipEventList);
      }

      return eventList;
   }

   /**
    * Set the ManagedEntity interests of the MIPs.
    */
   public void registerManagedEntityInterest(Set managedEntities) {

      // The lock is held while metadata is read and entities are filtered.
      _semaphore.acquire();

      Iterator iterI = _mips.values().iterator();
      while (iterI.hasNext()) {
         MIP mip = (MIP) iterI.next();

         /**
          * Get the mip Metadata
          */
         Metadata metadata = getMIPMetadata(mip);

         /** Get Metadata of enities only **/
         metadata = metadata.extractByUsageSemantic("entity");

         /**
          * For the current mip extract the ManagedEtities from the
          * managedEntities list.
          */
         Iterator iterJ = managedEntities.iterator();
         // Keeps only the entities whose type appears in this MIP's entity-usage metadata.
         Set mipManagedEntities = new HashSet();
         while (iterJ.hasNext()) {
            ManagedEntity me = (ManagedEntity) iterJ.next();

            if (metadata.containsType(me.getType()) == true) {
               mipManagedEntities.add(me);
            }
         }

         /**
          * Only register if this MIP has matching ManagedEntities.
          */
         if (mipManagedEntities.size() != 0) {
            // Released around the call into the MIP so the dispatcher can deliver events while the
            // MIP runs, then retaken before the loop continues.
            _semaphore.release();
            mip.registerManagedEntityInterest(mipManagedEntities);
            _semaphore.acquire();
         }
      }
      _semaphore.release();
   }

   /**
    * Get the configured ManagedEntities of all MIPs.
    */
   public Set getConfiguredManagedEntities(Metadata metadata) {
      // Results are merged into a set, so entities equal by equals() across MIPs appear once.
      Set configuration = new HashSet();

      Iterator iter = _mips.values().iterator();
      while (iter.hasNext()) {
         MIP mip = (MIP) iter.next();

         Set mipConfiguration =
         mip.getConfiguredManagedEntities(metadata);
         configuration.addAll(mipConfiguration);
      }

      return configuration;
   }

   /**
    * Get all metric data from all MIPs.
    */
   public Set getMetrics(Metadata metadata) {
      // Same set union as above, over each MIP's metrics for the given metadata.
      Set metrics = new HashSet();

      Iterator iter = _mips.values().iterator();
      while (iter.hasNext()) {
         MIP mip = (MIP) iter.next();
         Set mipMetrics = mip.getMetrics(metadata);
         metrics.addAll(mipMetrics);
      }

      return metrics;
   }

   /**
    * Get a typed property from a ManagedEntity.
    */
   public Object getProperty(ManagedEntity managedEntity, String propertyName) {
      // The entity type's source ID is looked up as a MIP instance ID; null comes back when there
      // is no source or no MIP with that ID.
      MetaSourceIF source = managedEntity.getType().getSource();
      if (source == null) {
         Log.warn.msg(LOG_TAG, "getProperty: ", propertyName, " no source for \"",
                      managedEntity.getType().getName(), "\"");
         return null;
      }

      String sourceMIP = managedEntity.getType().getSource().getSourceID();
      MIP mip = (MIP) _mips.get(sourceMIP);
      if (mip != null) {
         return mip.getProperty(managedEntity, propertyName);
      }

      return null;
   }

   /**
    * Get a list of properties from a ManagedEntity.
    */
   public List getProperties(ManagedEntity managedEntity, List propertyList) {
      // Same routing as getProperty, but a missing source returns null without logging a warning.
      MetaSourceIF source = managedEntity.getType().getSource();
      if (source == null) {
         return null;
      }
      String sourceMIP = source.getSourceID();

      MIP mip = (MIP) _mips.get(sourceMIP);
      if (mip != null) {
         return mip.getProperties(managedEntity, propertyList);
      }

      return null;
   }

   /**
    * Activate the OperationSpec specified.
    */
   public void activateOperationSpec(OperationSpec os) {

      /**
       * We must extract the OperationSpecs which are specific to a MIP.
       * The ones passed in have metaobjects from multiple MIPs.
       */
      _semaphore.acquire();
      // For each MIP, the spec is narrowed and saved under the semaphore; the MIP is then
      // activated with the lock released.
      Iterator iterI = _mips.values().iterator();
      while (iterI.hasNext()) {
         MIP mip = (MIP) iterI.next();

         OperationSpec newOs = generateOperationSpec(mip, os);
         if (newOs != null) {
            /**
             * Save this OperationSpec so can deactivate later.
             */
            saveOperationSpec(mip, newOs);

            // Released around the MIP call for the same reason as in
            // registerManagedEntityInterest.
            _semaphore.release();

            mip.activateOperationSpec(newOs);

            _semaphore.acquire();
         }
      }
      _semaphore.release();
   }

   /**
    * Deactivate the OperationSpec specified.
    */
   public void deactivateOperationSpec(OperationSpec os) {
      _semaphore.acquire();
      // Only MIPs that saved a spec under this name are deactivated, each with exactly the spec it
      // was given.
      Iterator iterI = _mips.values().iterator();
      while (iterI.hasNext()) {
         MIP mip = (MIP) iterI.next();

         /**
          * Get the saved spec.
          */
         OperationSpec savedSpec = getSavedOperationSpec(mip, os);
         if (savedSpec != null) {
            _semaphore.release();
            mip.deactivateOperationSpec(savedSpec);
            _semaphore.acquire();
         }
      }
      _semaphore.release();
   }

   // ********  EntityEventProcessor Methods  *********
   /**
    * Get EventProcessor interface for commands published by MIPs.
    */
   public EntityEventProcessor getEntityEventProcessor() {
      return this;
   }

   /**
    * Return the entityAction objects configured by
    * the MIPs to process ManagedEntity Events.
    */
   public List getEntityActionList() {

      // Gathers the entity actions from the configuration of every loaded MIP, skipping null and
      // empty lists.
      List entityActionList = new ArrayList();

      Iterator iterI = _mips.values().iterator();
      while (iterI.hasNext()) {
         MIP mip = (MIP) iterI.next();
         List mipEntityActionList = mip.getMIPConfig().getEntityActions();
         if (mipEntityActionList != null && mipEntityActionList.size() > 0) {
            entityActionList.addAll(mipEntityActionList);
         }
      }

      return entityActionList;
   }

   /**
    * Once and EntityAction has been selected, pass the ModelManagedEntityEvent
    * and the ManagedEntityWrapper to the processEntityEvent to handle the event.
    */
   public void processEntityEvent(ModelManagedEntityEvent event,
                     ManagedEntityWrapper subjectEntityWrapper) {

      _processorRepository.processEvent(event, subjectEntityWrapper);
   }


   public void postMIPEvent(ModelManagedEntityEvent mipEvent) {
      // When events are disabled the event is dropped; otherwise delivery happens later on the
      // dispatcher thread.
      if (_eventsEnabled) {
         _dispatcher.enqueue(new EventCommand(mipEvent));
      }
   }

   // ********  Private Classes  *********

   /**
    * Abstract command base class.
    */
   private abstract class Command {
      abstract void perform();
   }

   private class Dispatcher extends DispatchQueue {
      Dispatcher(String name, int nThreads, int initialCapacity,
                 int maxQueueDepth) {
         super(name, initialCapacity, maxQueueDepth, nThreads);
      }

      public void dispatch(Object o) {
         // Rechecks the flag under the semaphore so events queued before stopMIPs are discarded;
         // finally releases the lock even if perform throws.
         _semaphore.acquire();
         try {
            if (_eventsEnabled) {
               Command cmd = (Command) o;
               cmd.perform();
            }
         } finally {
            _semaphore.release();
         }
      }

   }

   /**
    * Command instance for occurrence of a MIP event.
    */
   private class EventCommand extends Command {
      /**
       * The event handed to the model manager when this command runs.
       */
      ModelManagedEntityEvent _mipEvent;

      EventCommand(ModelManagedEntityEvent mipEvent) {
         _mipEvent = mipEvent;
      }

      void perform() {
         _modelManagerMIPManagerIF.postMIPEvent(_mipEvent);
      }
   }

   /**
    * Check-and-claim under the lock: the first caller for a name gets false and stores a false
    * placeholder; every later caller gets true, even while that download is still running.
    */
   public static boolean isProviderJarsDownloaded(String mipName) {
      synchronized(_providerJarsDownloadMIPsMapLock) {
         Object value = _providerJarsDownloadMIPsMap.get(mipName);
         if (value == null) {
            _providerJarsDownloadMIPsMap.put(mipName, new Boolean(false));
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Stores true, then notifies on the previous value, which is the object any waiter is blocked
    * on; each placeholder is its own Boolean instance, so notifying it reaches only waiters on
    * this name.
    */
   public static void updateProviderJarsDownloadCompletion(String mipName) {
      synchronized(_providerJarsDownloadMIPsMapLock) {
         Object status = _providerJarsDownloadMIPsMap.get(mipName);
         _providerJarsDownloadMIPsMap.put(mipName, new Boolean(true));
         synchronized (status){
            status.notifyAll();
         }
      }
   }

   /**
    * Needs an entry for the name, created by isProviderJarsDownloaded; waits on the object read so
    * far with a 5000 ms argument, then rereads under the lock until the value is true.
    */
   public static void waitProviderJarsDownloadCompletion(String mipName) {
      Boolean status = null;
      synchronized(_providerJarsDownloadMIPsMapLock) {
         status = (Boolean)_providerJarsDownloadMIPsMap.get(mipName);
      }
      while (status.booleanValue() == false) {
         Util.protectedWait(status, 5000L);
         synchronized(_providerJarsDownloadMIPsMapLock) {
            status = (Boolean)_providerJarsDownloadMIPsMap.get(mipName);
         }
      }
   }

}
