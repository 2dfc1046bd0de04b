/*
 * Builds a table of monitored machines keyed by IP address, taken from the IpAddress elements of
 * TADDM result files and from the admin hosts of BEA JMX containers, and polls their OS counters
 * on timers. Each OperationSpec is first queued as idle, and the service thread hands it to
 * MetricCollectionManager, which shares one MetricPollingTimerTask per sampling rate. Timer ticks
 * only enqueue a MetricPollCommand. The single-thread Dispatcher runs the poll while holding the
 * one-permit Semaphore, so polling never overlaps the service thread's file loading or spec
 * activation. Each poll reads memory, CPU or disk values per machine, feeds every value to the
 * shared SLOContainer and stores the positive ones through the insert adaptor.
 */
package com.renvolin.mips.ibm.taddm;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.mip.Binding;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.OperationSpec;
import com.renvolin.mips.jmx.SetOperations;
import com.renvolin.mips.jmx.bea.BEAJMXContainer;
import com.renvolin.mips.os.OSMIPContainer;
import com.renvolin.mips.os.OSMIPData;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOContainer;
import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Semaphore;
import com.renvolin.xmlbinding.xsd.MIPBindingType;

import java.io.File;
import java.rmi.ConnectException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * run() is the service thread body started by startService; the nested timer tasks and Dispatcher
 * form the second and third threads that touch the shared state below.
 */
public class IBMTaddmMIP extends MIP implements Runnable {
  private String  LOG_TAG  = "IBMTaddmMIP";

  /**
   * The name of the EJB that collects OSMetric data
   */
  private static final String OSMETRIC_EJBNAME = "RenvolinOSMetricsEJB";

  private static final Set _emptySet  =  new HashSet();
  private Set _metricMetaObjectBindings;
  private List _mipEntities;
  /**
   * These three sets change only through registerManagedEntityInterest; removing an entity takes
   * it out of all three, while adding puts it only into the requested set.
   */
  private Set _managedEntitiesRequested   = new HashSet();
  private Set _upManagedEntities          = new HashSet();
  private Set _downManagedEntities        = new HashSet();
  
  private Set _configuredManagedEntities = new HashSet();

  /**
   * An OperationSpec sits in at most one of these two maps: idle until the service thread starts
   * it, then collected. Both maps are read and written only inside methods synchronized on this
   * provider, and a spec with a name already present replaces the earlier one.
   */
  private Map _idleOperationSpecs      = new HashMap();  // key = OperationSpec.getName()
  private Map _collectedOperationSpecs = new HashMap();  // key = OperationSpec.getName();  

  // Map of OSMIPData, keyed by IP address
  private Map _OSMIPDataMap = Collections.synchronizedMap(new HashMap());
  
  private Map  _configParams   = new HashMap();  
  /**
   * Filled by init(); maps a meta type name to the Binding whose concrete ID is the counter name
   * passed to OSMIPData.
   */
  private Map  _bindingsByAbstractTypeMap = new HashMap();
  private Map _runtimeMap = new HashMap();
  private Map _mipConfigParams = new HashMap();
  private List _targets = new ArrayList();

  private Metadata _metadata;
  private Thread   _serviceThread; 
  private MetricCollectionManager _metricCollectionManager;
  private Dispatcher _dispatcher;
  private Semaphore _semaphore;
  private DataAdaptorFactory _adaptorFactory;
  private SLOContainer _sloContainer;
  
  // Units are seconds
  private int    _serviceThreadSleepInterval = 15;
  private int    _pollDrivenDiscoveryPeriodSeconds;

  private boolean _serviceRunning;
  private boolean _eventsEnabled;  // Used to prevent event processing during init and shutdown

  private boolean _needDiscovery;
  private boolean _connected;
  /**
   * Starts true so the first service loop pass calls startMetricCollection even before any spec
   * arrives; with no idle specs that pass only clears the flag.
   */
  private boolean _needMetricCollection = true;
  private boolean _initted;
  private boolean _trace;
  private boolean _useOSMetricEJBToCollect;
  /**
   * Addresses here are skipped both when read from TADDM files and when a BEA container's admin
   * host matches.
   */
  private List _excludeIPAddress = new ArrayList();

  public IBMTaddmMIP(String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF) throws SQLException {
    super(name, instanceID, mipConfig, mipManagerMIPIF);
    LOG_TAG = instanceID;
    
    // One worker thread with an initial queue capacity of 16, so every poll command from every
    // sampling rate runs one after another.
    _dispatcher              = new Dispatcher(LOG_TAG + " Dispatcher", 1, 16);
    // A single permit shared by the service thread, the Dispatcher and stopService; whoever holds
    // it is the only one touching collection state.
    _semaphore               = new Semaphore(1,                        LOG_TAG + " Semaphore");
    _metricCollectionManager = new MetricCollectionManager();
    _adaptorFactory          = DataAdaptorFactory.getInstance();

    _trace = PropertyFile.getBoolean("IBMTaddmMIP.Trace", false);
    _useOSMetricEJBToCollect = PropertyFile.getBoolean("IBMTaddmMIP.UseOSMetricEJBToCollect", false);
    // The comma-separated property is split into single addresses, each logged and added to the
    // exclusion list.
    String excludeIPAddresses = PropertyFile.getString("IBMTaddmMIP.ExcludeIPAddress");
    String ipAddresses[] = 
    		ClassLoaderHelper.splitClasspath(excludeIPAddresses, ",");
    for (int i = 0; i < ipAddresses.length; i++) {
        String ipAddress = ipAddresses[i];
        Log.info.msg(LOG_TAG, "Excluding data collection for IP Address: "+ipAddress);
        _excludeIPAddress.add(ipAddress);
    }
  }


  //	 Private instance methods - Threads created by this class only
  //
  private void disconnectEverything() {
  }

  private void performDiscovery() {
    if ( ! _needDiscovery)
      return; // not needed

    _needDiscovery = false;
    return;
  }

  private void addManagedEntities(Set meSet) {
    // Set.addAll returns true only when at least one entity was new, so re-requesting entities
    // already held leaves _needDiscovery unchanged.
    if (this._managedEntitiesRequested.addAll(meSet)) {
      this._needDiscovery = true;
    }
  }

  private void removeManagedEntities(Set meSet) {
    this._managedEntitiesRequested.removeAll(meSet);
    this._upManagedEntities.removeAll(meSet);
    this._downManagedEntities.removeAll(meSet);
    return;
  }
  
  /**
   * Runs on the service thread while it holds the semaphore. Every idle spec is registered with
   * the manager, which creates or reuses the timer task for its sampling rate, and then all of
   * them move to the collected map in one step.
   */
  private synchronized void startMetricCollection() {
    Map osMap;

    osMap = this._idleOperationSpecs;

    Iterator iter = osMap.values().iterator();
    while (iter.hasNext()) {
      OperationSpec os = (OperationSpec)iter.next();
      this._metricCollectionManager.activateOperationSpec(os);
    }
    
    this._collectedOperationSpecs.putAll(this._idleOperationSpecs);
    this._idleOperationSpecs.clear();
    this._needMetricCollection = false;
  }

  /**
   * Reverses startMetricCollection: all collected specs are deregistered, remaining timer tasks
   * are destroyed, and the specs go back to idle so a later startMetricCollection would register
   * them again.
   */
  private synchronized void stopMetricCollection() {
    
    this._metricCollectionManager.deactivateOperationSpecs(this._collectedOperationSpecs);
    this._metricCollectionManager.stopEverything();
    
    // Take these OperationSpecs out of timed delivery sets;  put them back into IDLE list:
    //
    this._idleOperationSpecs.putAll(this._collectedOperationSpecs);  
    // Clear collected OperationSpecs: nothing is being collected now
    //
    this._collectedOperationSpecs.clear();
  }

  //   Implementation of abstract methods of MIP
  //
  public void init() {
    // Each configured binding is indexed by its abstract type; a later binding with the same
    // abstract type replaces the earlier one.
    Iterator iter = getMIPConfig().getMIPBindings().getBinding().iterator();
    while (iter.hasNext()) {
      MIPBindingType bindingType = (MIPBindingType)iter.next();
      Binding binding = new Binding(bindingType.getAbstractType(), bindingType.getConcreteType(), bindingType.getConcreteID());
      this._bindingsByAbstractTypeMap.put(binding.get_abstractType(), binding);
    }
    
    // Metadata and entity lists come from the shared Repository, keyed by this provider instance.
    _metadata = Repository.getInstance().getMIPMetadata(this);

    _mipEntities = Repository.getInstance().getMIPEntities(this);
  }

  //
  //  Runtime interface
  //
  public void shutdown() {
  }

  public Map getCapabilities() {
    return null;
  }
  
  //
  //  Service interface
  //
  //  Starts the service thread and enables event processing.
  //
  public void startService() {  
    
    // _serviceRunning is set before start() so the new thread's loop condition holds on its first
    // check.
    this._serviceThread = new Thread(this);
    this._serviceThread.setName("IBMTaddmMIP service thread");
    this._serviceRunning = true;
    this._serviceThread.start();
    Log.info.msg(LOG_TAG, "IBMTaddmMIP service thread started");
    
    // Events are enabled only after the thread is started; until then the Dispatcher drops every
    // command it receives.
    this._initted = true;
    this._eventsEnabled = true;
  }

  //
  //  Stop collecting and processing events.
  public void stopService() {
    // Does nothing but log if startService never ran, since _serviceThread and the event state
    // only exist after it.
    if (this._initted) {
      disconnectEverything();

      Log.info.msg(LOG_TAG, "Stopping IBMTaddmMIP Metric sampling timer");
      // Disabling events first makes any command the Dispatcher picks up from now on return
      // without polling.
      this._eventsEnabled = false;
      this._serviceRunning = false;
      // Waits until the service thread is inside its wait() and any running poll has finished, so
      // stopping collection cannot overlap either of them.
      this._semaphore.acquire();
      stopMetricCollection();
      this._dispatcher.shutdown(true);

      Log.info.msg(LOG_TAG, "Stopping IBMTaddmMIP service thread");

      boolean joined = false;
      synchronized(this) {
        // Wakes the service thread early from its timed wait; it then sees _serviceRunning false
        // and leaves its loop without reacquiring the semaphore.
        this.notify();
      }
      while ( ! joined) {
        // Waits for the service thread to exit; the Semaphore stays held meanwhile
        // so that the event handlers just drop data.
        try {
          // InterruptedException is swallowed and join is retried, so stopService returns only
          // after the service thread has ended.
          this._serviceThread.join();
          joined = true;
        } catch (InterruptedException ie) {
        }
      }
      
      this._semaphore.release();
    }
    Log.info.msg(LOG_TAG, "IBMTaddmMIP stopped");
  }

  //
  //  Entity Selection interface
  //
  public Metadata getMetadata(){
    return _metadata;
  }

  protected Set getUpManagedEntities(Metadata metadata) {
    return _upManagedEntities;
  }
  
  protected Set getDownManagedEntities(Metadata metadata) {
    return _downManagedEntities;
  }

  public void registerManagedEntityInterest(Set managedEntities) {
    Set    diffOriginal = new HashSet();
    Set    diffNew = new HashSet();
    // Entries placed in diffOriginal are dropped from the requested, up and down sets; entries
    // placed in diffNew are added to the requested set.
    SetOperations.computeSetDifference(this._managedEntitiesRequested,
                                       managedEntities, diffOriginal, diffNew);
    if (diffOriginal.size() == 0)
      ; // nothing to do
    else
      removeManagedEntities(diffOriginal);

    if (diffNew.size() == 0)
      ; // nothing to do
    else
      addManagedEntities(diffNew);  // will set _needDiscovery if different from originial
  }


  public Set getConfiguredManagedEntities(Metadata metadata)  {
    return _configuredManagedEntities;
  }

  
  //
  //  MIP selects which of the metrics it will monitor
  //
  public Set getMetrics(Metadata metadata) {
    return _metricMetaObjectBindings;
  }

  //	 Property Management interface
  //
  public Object getProperty(ManagedEntity managedEntity, String name) {
    return null;
  }

  public List getProperties(ManagedEntity managedEntity, List properties) {
    return null;
  }


  //	 Metric Collection interface
  // 
  public synchronized void activateOperationSpec(OperationSpec os) {
    // Only queues the spec; the service thread activates it on its next pass, which begins after
    // its wait of up to _serviceThreadSleepInterval seconds.
    this._idleOperationSpecs.put(os.getName(), os);
    this._needMetricCollection = true;
  }

  public synchronized void deactivateOperationSpec(OperationSpec os) {
    
    // A spec still idle was never given to a timer task, so removing it from the idle map is all
    // that is needed.
    if (this._idleOperationSpecs.remove(os.getName()) != null)
      return;

    // Lookup is by name, so the stored spec is the one passed to the manager even if the caller
    // passed a different object with the same name.
    OperationSpec targetOs = (OperationSpec)this._collectedOperationSpecs.remove(os.getName());
    if (targetOs == null)
      Log.info.msg(LOG_TAG, "deactivateOperationSpec: OperationSpec not found!");
    else
      this._metricCollectionManager.deactivateOperationSpec(targetOs);

    return;
  }


  /**
   * A TADDM discovery result file: each ComputerSystem it holds with the IP addresses TADDM found
   * for it (IpAddress elements). Each address not excluded becomes a machine of this provider,
   * whose OS counters are collected once an OperationSpec names it.
   */
  private void processXMLFile(File file, String path)
  {
    try {
      // Parses the whole document with a default DOM parser and takes every IpAddress element
      // wherever it sits in the tree.
      org.w3c.dom.NodeList addresses = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(file).getElementsByTagName("IpAddress");
      for (int i = 0; i < addresses.getLength(); i++) {
        String ipAddress = addresses.item(i).getTextContent().trim();
        // Blank addresses, excluded ones and ones already known are skipped, so reading the same
        // files again on every pass adds nothing twice.
        if (ipAddress.length() == 0 || this._excludeIPAddress.contains(ipAddress) || this._OSMIPDataMap.containsKey(ipAddress))
          continue;
        Log.info.msg(LOG_TAG, "Machine discovered by TADDM: " + ipAddress + " (" + path + ")");
        this._OSMIPDataMap.put(ipAddress, new OSMIPData(ipAddress, this._useOSMetricEJBToCollect, this._trace));
      }
    } catch (Exception e) {
      // Any parse or read failure skips the rest of this file; addresses added before the failure
      // stay in the map.
      Log.warn.msg(LOG_TAG, "Unreadable TADDM result file: " + path);
      Log.recordException(e, LOG_TAG);
    }
  }
  
  private void loadFiles() {
    // The folder TADDM writes its discovery results to: the provider's reportDirectory parameter,
    // relative to the home when it is not absolute
    String dirPath = (String) getMIPConfig().getConfigParams().get("reportDirectory");
    if (dirPath == null) {
      Log.info.msg(LOG_TAG, "No reportDirectory configured");
      return;
    }
    File dir = new File(dirPath);
    if (!dir.isAbsolute())
      dir = new File(PropertyFile.getHome(), dirPath);
    // listFiles returns null when the path is not a readable directory; each entry, subfolders
    // included, is handed to processXMLFile.
    File[] files = dir.listFiles();
    if (files == null) {
      Log.info.msg(LOG_TAG, "No files available at: "+dir);
      return;
    }

    Log.info.msg(LOG_TAG, "Processing "+files.length+" TADDM result files");
    for (int i = 0; i < files.length ; i++) {
      File file = files[i];
      String path = file.getPath();
      Log.info.msg(LOG_TAG, "Importing: "+path);
      processXMLFile(file, path);
      
    }
    
  }

  //
  // Service Thread for collecting/logging status
  //
  public void run() {
    
    // Gives code running on this thread the provider's class loader as context loader.
    Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
    
    // The service thread holds the permit while it works and gives it up only during its sleep,
    // which is when the Dispatcher's polls can run.
    this._semaphore.acquire();

    int discoveryCounter = 0;

    while (this._serviceRunning) {
        // Result files are reread on every pass, so machines written by TADDM after startup are
        // picked up within one sleep interval.
        loadFiles();
        if (this._needMetricCollection)
          startMetricCollection();

        try {
          // Released before wait() so polls queued on the Dispatcher can run while the service
          // thread sleeps; with the default of 15 the wait lasts 15000 ms.
          this._semaphore.release();
          synchronized(this) {
            this.wait(1000 * this._serviceThreadSleepInterval);
          }

          // On shutdown the loop exits without reacquiring the permit, because stopService already
          // holds it and is waiting on join.
          if (this._serviceRunning)
            this._semaphore.acquire();
          else
            break;
        } catch (InterruptedException ie) {
          // An interrupt skips reacquiring the permit; the loop then goes on with the next pass.
          Log.info.msg(LOG_TAG, "IBMTaddmMIP service thread: Interrupted from notify");
        }
    }  

    Log.info.msg(LOG_TAG, "IBMTaddmMIP service thread stopped");
  }

  //
  // Handles entity events: sets up a container for BEA JMX containers and tracks
  // container/EJB state for the OS metric data of the node.
  //
  public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
    String entityEventName = event.getEventName();
    Log.info.msg(LOG_TAG, "eventName: "+entityEventName);

    // The container property is read through the wrapper; only BEA JMX containers make their admin
    // host a monitored machine.
    J2EEContainer container = (J2EEContainer)
      subjectEntityWrapper.getProperty(subjectEntityWrapper.getManagedEntity(), "J2EE.Container.Container");
    if (container != null && container instanceof BEAJMXContainer) {
      String ipAddress = container.getAdminHost();
      if (this._excludeIPAddress.contains(ipAddress)) {
        Log.info.msg(LOG_TAG, ipAddress+" is in the exclude list. No OSMetric data will be collected");
        return;
      }
      String adminurl = container.getURI();
      String password = container.getAdminPassword();
      String username = container.getAdminUsername();
      String name = container.getName();
      new IBMTaddmMIPContainer(adminurl, username, password, name, true);
      // An address already present, from a TADDM file or an earlier event, keeps its existing
      // OSMIPData and counters.
      OSMIPData tmp = (OSMIPData)this._OSMIPDataMap.get(ipAddress);
      if (tmp == null)
        this._OSMIPDataMap.put(ipAddress, new OSMIPData(ipAddress, this._useOSMetricEJBToCollect, this._trace));
    }

    ManagedEntity me = subjectEntityWrapper.getManagedEntity();
    if (me == null) {
      return;
    }

    String metaClassName = me.getType().getName();
    // Only container and stateful EJB entities carry the containerID, nodeID and ejbID properties
    // read below.
    if (metaClassName.equals("J2EE.Container") || metaClassName.equals("J2EE.EJB.Stateful")) {
      Map idMap = me.getPropertyMap();
      String containerID = (String)idMap.get("containerID");
      String nodeID      = (String)idMap.get("nodeID");

      // The IP address is the second part of the nodeID
      String ipAddress = null;
      // The part after the first '/' is the address; for a nodeID with no '/' ipAddress stays
      // null, the lookup finds no data and neither branch below acts.
      String[] parts = nodeID.split("/");
      if (parts.length > 1) {
        ipAddress = parts[1];
      }

      OSMIPData osdata = (OSMIPData)this._OSMIPDataMap.get(ipAddress);
      // A down event removes that container's OS container entry from the machine's data.
      if (entityEventName.equals("Event.Availability.Down") && osdata != null) {
        Log.info.msg(LOG_TAG, "Container down event received for: "+containerID);
        osdata.removeOSMipContainer(containerID);
      }

      String ejbID = (String)idMap.get("ejbID");
      // Compares against the same value as OSMETRIC_EJBNAME; finding this EJB marks it installed
      // on the matching OS container, if the machine and container are known.
      if (ejbID != null && ejbID.equals("RenvolinOSMetricsEJB")) {
        Log.info.msg(LOG_TAG, "Found RenvolinOSMetricsEJB on node:"+ipAddress+
                     " in container:"+containerID);
        if (osdata != null) {
          OSMIPContainer osMIPContainer = osdata.getOSMIPContainer(containerID);
          if (osMIPContainer != null) {
            Log.info.msg(LOG_TAG, "Updating EJB Status on node:"+ipAddress);
            osMIPContainer.setEJBInstalled();
          }
        }
      }
    }
  }

  private class Dispatcher extends DispatchQueue {
    Dispatcher(String name, int nThreads, int initialCapacity) {
      // Arguments are reordered for the DispatchQueue constructor: initial capacity, then -1, then
      // the thread count.
      super(name, initialCapacity, -1, nThreads);
    }

    public void dispatch(Object o) {
      // Each command runs with the semaphore held, so a poll waits while the service thread is
      // loading files or starting collection.
      IBMTaddmMIP.this._semaphore.acquire();

      try {
        // Commands that arrive before startService or after stopService begins are discarded, not
        // held back.
        if ( ! IBMTaddmMIP.this._eventsEnabled) {
          return; // until we are ready:
        }

        Command cmd = (Command)o;
        try {
          // Any Throwable from a command is logged, so one failing poll does not stop the
          // Dispatcher thread.
          cmd.perform();
        } catch (Throwable th) {
          Log.err.msg(LOG_TAG, "Unexpected exception performing command");
          Log.recordException(th, LOG_TAG);
        }
      }
      finally {
        IBMTaddmMIP.this._semaphore.release();
      }
    }
  }   
  
//
//  Command:  Base class executed by Dispatcher thread
//
private abstract class Command {
  /**
   * Runs on the Dispatcher thread with the semaphore held.
   */
  abstract void perform();
}


//
//  Schedules tasks for Metric data collection, delivery, and statistics collection.
//
  private class MetricCollectionManager {
  
    // Keyed by the sampling rate in seconds.
    private Map _tasksBySamplingRateMap;
    
    // Holds all of the various Timer Tasks we need to collect/deliver sampled data at various rates.
    private Timer  _timer;  
    
    /**
     * Totals across all tasks, rebuilt from scratch by each sampleStatistics call.
     */
    private MetricPollingTimerTaskStatistics   _totalTaskStats;

    MetricCollectionManager() {
      this._tasksBySamplingRateMap = new HashMap();
      this._timer = new Timer();
      this._totalTaskStats = new MetricPollingTimerTaskStatistics();;
    }
  

   
    void stopEverything() {
      // Timer.cancel is permanent; getTask makes a new Timer after this call.
      if (this._timer != null)
        this._timer.cancel();
      this._timer = null;
      
      // By the time stopMetricCollection calls this, tasks whose last spec was removed are already
      // destroyed and gone from the map; any left are logged with their spec count before being
      // destroyed.
      Iterator it = this._tasksBySamplingRateMap.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry)it.next();
        Integer samplingRate = (Integer)entry.getKey();        
        MetricPollingTimerTask task = (MetricPollingTimerTask)entry.getValue();
        int specCount = task.getOperationSpecCount();
        Log.warn.msg(LOG_TAG, "stopEverything: sampling rate ", samplingRate.intValue(),
                                        " specCount ", specCount);
        task.destroy();
        it.remove();
      }
      
      assert(this._tasksBySamplingRateMap.size() == 0);
      this._tasksBySamplingRateMap.clear();
    }

    private void sampleStatistics()
    {
      // The totals are rebuilt on each call, and each task's own stats are reset after being
      // added, so every call covers only the span since the previous one.
      this._totalTaskStats.reset();

      Iterator iter = this._tasksBySamplingRateMap.values().iterator();
      while (iter.hasNext()) {
        MetricPollingTimerTask task = (MetricPollingTimerTask)iter.next();
        MetricPollingTimerTaskStatistics taskStats = task.getMetricPollingTimerTaskStatistics();
        this._totalTaskStats.add(taskStats);
        taskStats.reset();
      }
    }
    
    void recordStatistics() 
    {
      sampleStatistics();
    }
    
    
    
    //
    //  Looks up or creates and schedules the MetricPollingTimerTask for a sampling rate
    //
    private MetricPollingTimerTask getTask(int samplingRate) {
      // One task serves every spec with the same rate; a rate seen for the first time gets a new
      // task that is mapped and scheduled right away.
      Integer samplingRateInteger = new Integer(samplingRate);
      MetricPollingTimerTask task = 
        (MetricPollingTimerTask)this._tasksBySamplingRateMap.get(samplingRateInteger);
      
      if (task == null) {
        task = new MetricPollingTimerTask(samplingRate);
        this._tasksBySamplingRateMap.put(samplingRateInteger, task);       
        if (this._timer == null)
          this._timer = new Timer();
        // Delay and period are both the rate in milliseconds; a 30 second rate first fires after
        // 30000 ms and then every 30000 ms.
        this._timer.scheduleAtFixedRate(task, 1000L * samplingRate, 1000L * samplingRate);
      }
      return task;
    }
    
  
    
    void activateOperationSpec(OperationSpec os) {
      MetricPollingTimerTask task = getTask(os.getSamplingRate());
      task.activateOperationSpec(os);
    }
    
  
    void deactivateOperationSpec(OperationSpec os) 
    {
      // getTask creates and schedules a task if none exists for this rate, so this call always
      // works on some task for the spec's rate.
      MetricPollingTimerTask task = getTask(os.getSamplingRate());
      task.deactivateOperationSpec(os);
      
      // A task with no specs left is cancelled and unmapped; since a cancelled TimerTask cannot be
      // scheduled again, a later spec at this rate gets a fresh task from getTask.
      if (task.getOperationSpecCount() == 0) {
        task.destroy();
        this._tasksBySamplingRateMap.remove(task.getSamplingRateSecondsInteger());
      } else {
        Debug.info.msg(LOG_TAG, "deactivateOperationSpec specCount ", task.getOperationSpecCount());
      }
    }

    
    
    void deactivateOperationSpecs(Map operationSpecs) 
    {
      Iterator iter = operationSpecs.values().iterator();
      while (iter.hasNext()) {
        OperationSpec os = (OperationSpec)iter.next();
        deactivateOperationSpec(os);
      }
    }
    
  }  
  
  
  
//
//  Statistics gathered by each MetricPollingTimerTask
//
  private class MetricPollingTimerTaskStatistics {
    private int        _nSamples;
    private int        _nWatchedMetrics;
    private int        _nActiveMetrics;  
    private int        _nEntities;

    private int        _nEntityErrors;
    private int        _nMetricErrors;
 
    void reset() {
      this._nSamples = 0;
      this._nWatchedMetrics = 0;
      this._nActiveMetrics = 0;
      this._nEntities = 0;
      this._nEntityErrors = 0;
      this._nMetricErrors = 0;      
    }
    
    /**
     * Adds per-sample averages, not raw sums, using integer division: other with 30 watched
     * metrics over 3 samples adds 10, and 7 over 2 adds 3. An other with no samples adds nothing.
     */
    void add(MetricPollingTimerTaskStatistics other) {
      if (other._nSamples == 0)
        return;
      this._nWatchedMetrics += other._nWatchedMetrics / other._nSamples;
      this._nActiveMetrics += other._nActiveMetrics / other._nSamples;
      this._nEntities += other._nEntities / other._nSamples;
      this._nEntityErrors += other._nEntityErrors / other._nSamples;
      this._nMetricErrors += other._nMetricErrors / other._nSamples;
    }
  }
      
  
//
//   Scheduled by Timer for periodic Metric collection and uploading.
//
  private class MetricPollingTimerTask extends TimerTask {

    private int _samplingRateSeconds;
    private Integer _samplingRateSecondsInteger;

    private Set  _collectedMetaObjects  = new HashSet();
    // Only insert MOs of unique type
    private Set _collectedMetaClasses   = new HashSet();    // used to prepare for insertion
    private Map                                       _operationSpecMap = new HashMap();  // key == osname

    /** 
     * The adaptor to send collected metric data to for processing 
     */
    private MetricInsertAdaptor _insertAdaptor;

    private MetricPollingTimerTaskStatistics   _stats;

    private MetricPollCommand                         _metricPollCommand;
    private long                                      _timeBase;
    private long                                      _previousMetricCollectionTime;

    /**
     * Amount of time (ms) allowed beyond the sampling period before a
     * collection is reported as out of sync.
     */
    private long _wakeupTime = 500;
    private long _samplingTime;

        
    MetricPollingTimerTask(int samplingRateSeconds) {
      this._stats = new MetricPollingTimerTaskStatistics();
      this._metricPollCommand = new MetricPollCommand(this);
      this._samplingRateSeconds = samplingRateSeconds;
      // The sampling period in milliseconds plus the grace margin; a 60 second rate gives 60500 ms
      // as the longest gap before perform logs outOfSynch.
      this._samplingTime = _samplingRateSeconds * 1000 + _wakeupTime;

      this._samplingRateSecondsInteger = new Integer(samplingRateSeconds);
    }
    
    /**
     * Cancels the timer schedule and closes the insert adaptor if one was made; the task object is
     * not reused afterwards.
     */
    synchronized void destroy() {
      this.cancel();
      if (this._insertAdaptor != null) {
        this._insertAdaptor.close();
      }
    }
    
    int   getSamplingRateSeconds() {  return this._samplingRateSeconds; }

    Integer   getSamplingRateSecondsInteger() {  return this._samplingRateSecondsInteger; }
    
    int      getOperationSpecCount() { return this._operationSpecMap.size(); }
  
         
    synchronized void activateOperationSpec(OperationSpec os) {
      String osSpecName = os.getName();

      if (_trace) {
        Log.info.msg(LOG_TAG, "Activating OpSpec = "+osSpecName);
      }
      // Specs are keyed by name; a second activation with the same name is only logged and changes
      // nothing.
      if (this._operationSpecMap.containsKey(osSpecName)) {
        Log.warn.msg(LOG_TAG, "Already activated OpSpec: "+osSpecName);
        return;
      }
      
      Set      newMetaObjects = new HashSet();
      Set      newMetaClasses = new HashSet();
      
      Iterator specIter = os.getInstrumentationSpecs().values().iterator();
      while (specIter.hasNext()) {
        InstrumentationSpec is = (InstrumentationSpec)specIter.next();
        Iterator objectIter = is.getMetaObjects().iterator();
        while (objectIter.hasNext()) {
          MetaObject metaObject = (MetaObject)objectIter.next();

          Map meProps = metaObject.getManagedEntityProperties();
          String infrastructureID = (String)meProps.get("infrastructureID");
          String resourceID       = (String)meProps.get("resourceID");
          String nodeID           = (String)meProps.get("nodeID");

          // Meta objects missing any of the three identity properties cannot be tied to a machine,
          // so they are skipped.
          if ((infrastructureID == null) || (resourceID == null) ||
              (nodeID == null)) {
            if (_trace) {
              Log.warn.msg(LOG_TAG, "Got empty metaobject:"+meProps);
            }
            continue;
          }

          // Only meta objects this task is not already collecting count as new, and their meta
          // types are gathered for insert adaptor setup.
          if ( ! this._collectedMetaObjects.contains(metaObject)) {
            // Only add unique MOs for collection
            newMetaObjects.add(metaObject);
            newMetaClasses.add(metaObject.getMetaType());  // all that's needed for insertion
          }
        }
      }

      if (newMetaClasses.size() != 0)
        this._collectedMetaClasses.addAll(newMetaClasses);
        
      // setupForCollection runs only when something new arrived, and it walks every collected meta
      // object, not just the new ones.
      if (newMetaObjects.size() != 0) {
        this._collectedMetaObjects.addAll(newMetaObjects);
        setupForCollection(os.getSamplingRate());
      }
      // The spec is recorded even when it brought no usable meta objects, so it still counts
      // toward getOperationSpecCount.
      this._operationSpecMap.put(os.getName(), os);
    }  

    /*
     * Registers the collected meta objects and counters with the OSMIPData
     * of their machines and creates the insert adaptor and SLO container.
     */
    private void setupForCollection(int samplingRateSeconds) {
      // Go through all the entities we are monitoring
      Iterator iter = this._collectedMetaObjects.iterator();
      while (iter.hasNext()) {
        MetaObject metaObject = (MetaObject) iter.next();
        Map meProps = metaObject.getManagedEntityProperties();

        String nodeID = (String)meProps.get("nodeID");
        
        // The part after the first '/' is used as the address; a nodeID with no '/' is used whole.
        String ipAddress = nodeID;
        String[] parts = nodeID.split("/");
        if (parts.length > 1)
          ipAddress = parts[1];

        // Get counterID This would have been set as the property - concreteID
        String abstractType = metaObject.getMetaType().getName();
        Binding mipBinding = 
          (Binding)IBMTaddmMIP.this._bindingsByAbstractTypeMap.get(abstractType);
        if (mipBinding == null) {
          Log.err.msg(LOG_TAG, "Could not find abstractType: "+abstractType+" in _bindingsByAbstractTypeMap");
          return;
        }
        // The counter name is the concrete ID of the binding for this meta type, registered with
        // the machine's OSMIPData.
        String counter = mipBinding.get_concreteID();

        if (_trace) {
          Log.info.msg(LOG_TAG,
                       ipAddress+": Monitoring:"+counter);
        }
        OSMIPData osdata = (OSMIPData)
          IBMTaddmMIP.this._OSMIPDataMap.get(ipAddress);
        // Meta objects for machines not yet in the map are passed over; they are registered on a
        // later setupForCollection pass, which runs only when new meta objects arrive.
        if(osdata != null) {
          // Use this to get back to metaobject - when collecting data
          osdata.addMetaObject(metaObject);
          // Add all the necessary counters to the OSMIPData object
          osdata.addCounters(counter);
        }
        else {
          if(_trace) {
            Log.err.msg(LOG_TAG,
                        "Received Operation Spec for an unknown machine: "+ipAddress);
          }
        }
        
      }
      try {
        
        // Create a _insertAdaptor to put the data into the database
        if (_insertAdaptor == null) {
          // Created once per task with the meta classes collected so far; later calls keep the
          // existing adaptor.
          _insertAdaptor = _adaptorFactory.getMetricInsertAdaptor(LOG_TAG, 
                                                                  _samplingRateSeconds, 
                                                                  _collectedMetaClasses);
          Log.info.msg(LOG_TAG, "InsertAdaptor created for: "+
                       "MetricPollingTimerTask samplingRateSeconds: "+ 
                       _samplingRateSeconds);
        }
        // _sloContainer belongs to the outer provider, so it is created once, with the insert
        // adaptor of whichever task sets up first, and is then shared by every task.
        if (_sloContainer == null) {
          _sloContainer = new 
            SLOContainer(LOG_TAG+"_SLOs",
                         _insertAdaptor);
        }
      } catch (SQLException sqle) {
        Log.recordException(sqle,
                            "MetricPollingTimerTask samplingRateSeconds: "+ _samplingRateSeconds);
      }
    } 
    
    
    synchronized void deactivateOperationSpec(OperationSpec os) {
      Set deleteMetaObjects = new HashSet();
      Iterator specIter = os.getInstrumentationSpecs().values().iterator();
      while (specIter.hasNext()) {
        InstrumentationSpec is = (InstrumentationSpec)specIter.next();
        Iterator objectIter = is.getMetaObjects().iterator();
        while (objectIter.hasNext()) {
          MetaObject metaObject = (MetaObject)objectIter.next();

          Map meProps = metaObject.getManagedEntityProperties();
          String infrastructureID = (String)meProps.get("infrastructureID");
          String resourceID       = (String)meProps.get("resourceID");
          String nodeID           = (String)meProps.get("nodeID");

          if ((infrastructureID == null) || (resourceID == null) ||
              (nodeID == null)) {
            Log.err.msg(LOG_TAG, "Got empty metaobject");
            continue;
          }

          // The IP address is the second token of the nodeID
          StringTokenizer st = new StringTokenizer(nodeID, "/");
          // The first token is discarded and the second taken as the address; StringTokenizer
          // skips empty tokens, so nodeID needs at least two non-empty '/'-separated parts.
          st.nextToken();
          String ipAddress = st.nextToken();

          String abstractType = metaObject.getMetaType().getName();
          Binding mipBinding = 
            (Binding)IBMTaddmMIP.this._bindingsByAbstractTypeMap.get(abstractType);
          if (mipBinding == null) {
            Log.err.msg(LOG_TAG, "Could not find abstractType: "+abstractType+" in _bindingsByAbstractTypeMap");
            return;
          }
          String counter = mipBinding.get_concreteID();

          if (_trace) {
            Log.info.msg(LOG_TAG,
                         ipAddress+": Monitoring:"+counter);
          }
        }
      }
      // Removing the spec lowers getOperationSpecCount, which the manager checks to decide whether
      // to destroy this task.
      this._operationSpecMap.remove(os.getName());
    }
    
    MetricPollingTimerTaskStatistics getMetricPollingTimerTaskStatistics() { 
      return this._stats; 
    }

  
    /**
     * Runs on the Dispatcher thread with the semaphore held, and is synchronized against this
     * task's activate and deactivate calls.
     */
    synchronized void perform() {
      // Point to this classloader
      Thread.currentThread().setContextClassLoader(getClass().getClassLoader());

      long currentTime  = System.currentTimeMillis();
      long diff = 0;

      /*
       * This code will detect whether we are executing within the allotted time
       * and it will generate the appropriate warning messages for operational 
       * debugging. 
       */
      if (this._previousMetricCollectionTime != 0) {
        // diff is the real gap since the last poll and schDiff is the lateness against the Timer's
        // schedule; the first poll only records its start time.
        diff = currentTime - this._previousMetricCollectionTime;
        long  schDiff = currentTime - this.scheduledExecutionTime();

        if (diff > this._samplingTime) {
          Log.warn.msg(LOG_TAG, 
                       "outOfSynch. Time elapsed = "+diff+"ms"+
                       " scheduleTime diff = "+schDiff+"ms");
        }
      }

      this._previousMetricCollectionTime  = currentTime;
      
      try {

        // No collection happens before setupForCollection has made an adaptor, that is, before a
        // spec with usable meta objects arrived.
        if (this._insertAdaptor == null) {
          return;
        }
        OSMIPData osdata[];
        
        // Copying the values into an array lets the loop contact each host without holding the map
        // lock, and entries added meanwhile wait for the next poll.
        synchronized (IBMTaddmMIP.this._OSMIPDataMap) {
          osdata = (OSMIPData[]) 
            IBMTaddmMIP.this._OSMIPDataMap.values().toArray(new OSMIPData[0]);
        }
        
        for(int i = 0; i < osdata.length; i++) {
          OSMIPData tmp = osdata[i];
          String ipAddress = tmp.getIpAddress();
          //Do not do any collection until we have received an OperationSpec
          if (!tmp.getOpSpecStatus()) {
            Log.info.msg(LOG_TAG,
                         "OperationSpec not received for ipaddress: "+
                         ipAddress);
            continue;
          }
          
          // A host whose collection is not started is set up only when allowRestart returns true;
          // otherwise it is still polled below without a start attempt.
          if (!tmp.getCollectionStarted()) {
            if (tmp.allowRestart() == true) {
              Debug.info.msg(LOG_TAG,
                             "Starting collection for host="+ipAddress);
              // When connecting fails the remote server is started and then reconnected; when
              // connecting works, startCollection is called. Success on either path marks
              // collection started.
              if (!tmp.connectToServer()) {
                Log.warn.msg(LOG_TAG,
                             "Cannot connect to Remote Server on "+ipAddress);
                //Check if the remote agent has been started
                if (!tmp.startRemoteServer()) {
                  Log.err.msg(LOG_TAG, 
                              "OS Agent is not deployed on "+
                              ipAddress+". Cannot monitor this host.");
                  continue;
                }
                else if (!tmp.reconnect()) {
                  Log.err.msg(LOG_TAG,
                              "setupForCollection: reconnect failed for "+ 
                              ipAddress);
                  continue;
                }
              }
              else if (!tmp.startCollection()) {
                Log.err.msg(LOG_TAG,
                            "StartCollection failed for "+ipAddress);
                continue;
              }
              tmp.setCollectionStarted(true);
            }
          }
          
          if (_trace) {
            Log.info.msg(LOG_TAG, 
                         "Attempting to insert Data for hostname = "+ 
                         ipAddress);
          }
          // One timestamp per host per poll, shared by all metrics recorded for that host in this
          // round.
          long timeStamp = _insertAdaptor.setTimeStamp(ipAddress);
          
          try {
            if (!tmp.getValues()) {
              Log.warn.msg(LOG_TAG,
                           "Collection failed for "+ipAddress);
              continue;
            }
          }
          catch (ConnectException ce) {
            // Restart and Reconnect
            if (tmp.allowRestart() == true) {
              Log.info.msg(LOG_TAG, 
                           "Caught Exception in getValues for "+ipAddress);
              tmp.startRemoteServer();
              if (!tmp.reconnect()) {
                Log.err.msg(LOG_TAG,
                            "getValues: reconnect failed for "+ipAddress);
                continue;
              }
            }
            else {
              continue;
            }
          }

          // These are the meta objects setupForCollection registered with this host, which may
          // come from any task.
          Collection metaobjects = tmp.getMetaObjects();
          Iterator metaIter = metaobjects.iterator();
          while(metaIter.hasNext()) {
            MetaObject metaObject = (MetaObject) metaIter.next();
            Map meProps = metaObject.getManagedEntityProperties();
            String infrastructureID = (String)meProps.get("infrastructureID");
            String resourceID       = (String)meProps.get("resourceID");
            
            // Get counterID This would have been set as the property - concreteID
            String abstractType = metaObject.getMetaType().getName();
            Binding mipBinding = 
              (Binding)IBMTaddmMIP.this._bindingsByAbstractTypeMap.get(abstractType);
            String nodeID           = (String)meProps.get("nodeID");

            int value = 0;
            // The reading is picked by a case-insensitive substring of the meta type name:
            // "memory", then "cpu", then "disk"; a name matching none keeps value 0.
            if (abstractType.toLowerCase().indexOf("memory") != -1) {
              value = tmp.getMem();
            }
            else if (abstractType.toLowerCase().indexOf("cpu") != -1) {
              value = tmp.getCpu();
            }
            else if (abstractType.toLowerCase().indexOf("disk") != -1) {
              value = tmp.getDisk();
            }
            
            // A negative reading is clamped to 0 and then sent to the SLO container but not
            // stored; only positive values reach insertMetric.
            if (value < 0) {
              // Negative readings are recorded as zero
              value = 0;
            }

            if (_trace) {
              Log.info.msg(LOG_TAG,
                          tmp.getProcessId()+":"+
                          tmp.getIpAddress()+":"+
                          "Counter="+nodeID+" "+
                          mipBinding.get_concreteID()+"==>"+
                          value);
            }
            
            /*
             * We calculate a new value for an SLODef every time 
             * we have a new update.
             */
            _sloContainer.addSample(meProps, metaObject, timeStamp, 
                                    value);
            
            /*
             * Send the information to the data manager module 
             * for persisting to the database.
             */
            if (value <= 0)
              continue;
              
            // The adaptor resolves the entity's database ID from its property map before inserting
            // the metric.
            int meID = _insertAdaptor.getManagedEntityID(meProps);
            _insertAdaptor.insertMetric(timeStamp, meID, metaObject, value);
          }
        }
        
      } catch (SQLException ex) {
        // The catch sits around the whole host loop, so an SQLException ends this poll for all
        // hosts not yet handled.
        Log.err.msg(LOG_TAG, "SQLException:"+ex);
      }
    }
    
    /**
     * The Timer thread only enqueues the poll; the work runs later on the Dispatcher thread under
     * the semaphore.
     */
    public void run() {
      if (this._metricPollCommand == null)
        return;
      IBMTaddmMIP.this._dispatcher.enqueue(this._metricPollCommand);
    }
  }

  /**
   * Connects a Dispatcher command to its timer task; each task creates exactly one and enqueues it
   * on every tick.
   */
  private class MetricPollCommand extends Command {
    private MetricPollingTimerTask _task;
    
    MetricPollCommand(MetricPollingTimerTask task) {
      this._task = task;
    }

    void perform() {
      this._task.perform();
    }    
  }
}
