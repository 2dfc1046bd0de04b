/*
 * Collects OS counters for one IP address over one of two transports, chosen at construction. One
 * is an OSMetricDeployerClient made from a registered container that has the EJB installed and is
 * available. The other is an RMI stub named "RemotePerformanceData", looked up in the registry at
 * the IP and the configured port. Callers add meta objects and counters, call connectToServer and
 * then startCollection, and then call getValues repeatedly, which sets the CPU, memory and disk
 * values from counters matched by name. A failed getValues triggers reconnect, and allowRestart
 * limits restarts to three free attempts before a two-minute wait measured from the last connect
 * attempt.
 */
package com.renvolin.mips.os;

import com.renvolin.ejb.OSMetricDeployer.OSMetricDeployerClient;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.osmetrics.RemotePerformanceDataI;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.rmi.client.RenvolinRMIClientSocketFactory;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.NameNotFoundException;

/**
 * This class encapsulates a one connection to a "remote machine" that has
 * counters that are of interest. One remote jvm may have one or more Entity
 * Types associated with it. Each of the entity type objects may have a set of
 * counters. This class contains the following information.
 *
 * 1. List of entityTypes whose data is collected from this connection.
 * 2. List of counters that are to be collected.
 * 3. Values of most recently collected counters.
 * 4. RemotePerformanceData interface that is used to access counter values.
 */

public class OSMIPData {

  private static final String LOG_TAG = "OSMIPData";

  // Restart is allowed for the first 3 attempts without restriction

  // After that, disallow restart for 2 minutes, that is the time-window in which disallowing restart is valid
  // i.e. if system-time diff between current time and last restart attempt is < 120 seconds, restart is not
  // allowed
  // **DO NOT ADJUST THE VALUE BELOW UNLESS YOU UNDERSTAND THE NUANCES **
  private static final long SLEEP_INTERVAL_MILLISEC = (2*60*1000);

  /**
   * Directory passed to enableAgent when the OSMIP.AgentDir property is not set.
   */
  private static final String DEFAULT_AGENT_DIR = "RenvolinOSMetricAgent";


  // Remote interface used to access counter values over RMI
  private RemotePerformanceDataI _rPerfData;

  // IpAddress/machine name where RMI Registry is located
  private String _ipAddress;

  // RMI URL as //host:port/bind name
  private String _bindUrl;

  // Pct cpu busy and free mem left on last call.
  private int _cpuPct;
  private int _memPct;
  private int _diskPct;

  /**
   * A set, so adding an equal meta object a second time has no effect beyond an optional warning.
   */
  private Set _metaObjs = new HashSet();
  // These are the counters that are being monitored. This is in the form of an collection
  // of strings.
  private Collection _counters = new TreeSet();

  /**
   * Container name to OSMIPContainer; the choice of EJB client is made only from these entries.
   */
  private Map _osMipContainersMap = new HashMap();

  // process-id of the remote VM running the remote server
  private int _remoteJVMPid;

  /**
   * When true, duplicate meta objects, per-counter values and exception stack traces are also
   * logged.
   */
  private boolean _trace;

  // remember if startAttempt on OS remote IP was successful, if it was and we are unable to
  // re-connect, re-attempt connection for few times and finally bail out
  private boolean _collectionStarted;

  /**
   * Becomes true on the first addCounters call, even for a duplicate counter, and is never reset.
   */
  private boolean _opSpecStatus;

  // Number of restart attempts since the last successful connection and the time of the
  // last connection attempt
  private int _reStartCount;
  private long _lastRestartAttemptTime;

  /**
   * Used as the RMI registry port and also passed to the EJB client's connectToServer.
   */
  private int _port;

  private boolean _useOSMetricEJBToCollect;

  private OSMetricDeployerClient _client;

  /**
   * Name of the container that produced _client, so that removing that container also drops the
   * client.
   */
  private String _clientName;

  private String _agentDir;

  /**
   * Constructor
   * @param <code>ipAddress<code> of the MIP contactable machine
   * @param <code>trace<code> boolean toggling on/off tracing
   */
  public OSMIPData(String ipAddress, boolean useOSMetricEJBToCollect,boolean trace) {
    _trace = trace;
    _ipAddress = ipAddress;

    // Read once at construction from RMI.Registry.OSMetrics.Port, with 51099 as the default when
    // the property is absent.
    _port = PropertyFile.getInt("RMI.Registry.OSMetrics.Port", 51099);

    _useOSMetricEJBToCollect = useOSMetricEJBToCollect;

    if (_useOSMetricEJBToCollect) {
      Log.info.msg(LOG_TAG, "Using OSMetricDeployerClient to Collect Data");
    }

    // For ipAddress "host1" and the default port this gives "//host1:51099/RemotePerformanceData";
    // it is only returned by getUrl, because connectToServer uses LocateRegistry with the IP and
    // port directly.
    _bindUrl = new StringBuffer().append("//").append(_ipAddress).append(":").append(_port).
      append("/RemotePerformanceData").toString();
    _agentDir = PropertyFile.getString("OSMIP.AgentDir", DEFAULT_AGENT_DIR);

  }

  /**
   * The map is a HashMap, so when several containers qualify, which one is chosen depends on
   * iteration order. The method returns true as soon as one qualifies, even if that container's
   * client creation failed and left _client null.
   */
  public boolean createOSDeployerClient() {

      Set s = _osMipContainersMap.keySet();
      Iterator iterI = s.iterator();

      while (iterI.hasNext()) {
          String containerID = (String) iterI.next();
          Log.info.msg(LOG_TAG,
                       "Inspecting container for OSMetric EJB: "+ containerID);

          OSMIPContainer osContainer = (OSMIPContainer) _osMipContainersMap.get(containerID);

          if (osContainer.isEJBInstalled() && osContainer.isContainerAvailable()) {
              _client = osContainer.createOSDeployerClient(_ipAddress);
              _clientName = containerID;
              Log.info.msg(LOG_TAG,"Found a container with OSMetric EJB installed: "+containerID);
              return true;
          }
      }

      return false;
  }

  public  void addOSMipContainers(String name, OSMIPContainer osContainer) {
    // Putting an existing name replaces the earlier container but leaves any client already made
    // from it in place.
    _osMipContainersMap.put(name, osContainer);
  }

  public void removeOSMipContainer(String name) {

    // Only a client made by the container being removed is dropped; the next call that needs a
    // client rebuilds it from the remaining containers.
    if (_clientName != null && _clientName.equals(name)) {
      _client = null;
    }
    _osMipContainersMap.remove(name);
  }

  public OSMIPContainer getOSMIPContainer(String name) {
    return (OSMIPContainer) _osMipContainersMap.get(name);
  }

  /**
   * To avoid duplicate attempts to start collection on any IP Address, we maintain
   * a set of metaObjects as one IP address could have multiple meta Objects associated
   */
  public void addMetaObject(MetaObject mobj) {
      // Set.add returns false for an equal meta object, so a duplicate is not stored and is only
      // reported when tracing.
      if (!_metaObjs.add(mobj)) {
          if (_trace) {
              Log.warn.msg(LOG_TAG, new StringBuffer().append
                           (_ipAddress).append(": Already added metaobject=").
                           append(mobj.getMetaType().getName()).toString());
          }
      }
  }

  public void addCounters(String counter) {
    // Set before the add, so the flag records that counters were requested even when this counter
    // was a duplicate.
    _opSpecStatus = true;
    if (!_counters.add(counter)) {
      Log.warn.msg(LOG_TAG, new StringBuffer().append
                   (_ipAddress).append(": Already added counter =").append(counter).toString());
    }
  }

  /**
   * If the connection was successful, then start the counters being collected
   *
   * @return boolean returns true on successful collections, else false
   */
  public boolean startCollection() {
    boolean status = true;
    try {
        // _counters is a TreeSet, so the array is in sorted order; getValues builds its array the
        // same way, so the remote side's values line up with these names by index.
        String[] counterArr = (String[]) _counters.toArray(new String[0]);

        for (int i = 0; i < counterArr.length; i++) {
            Log.info.msg(LOG_TAG,new StringBuffer().append(_remoteJVMPid).
                         append(":").append(_ipAddress).append(": Starting coll for=").
                         append(counterArr[i]).toString());
        }

        if (_useOSMetricEJBToCollect) {

            // With no client, one is built for the next call, but this call still returns false
            // without starting collection.
            if (_client == null) {
                Log. err.msg(LOG_TAG, "startCollection:OSDeployerClient is not connected");
                createOSDeployerClient();
                return false;
            }

            status = _client.startCollection(counterArr);
        } else {
            // In RMI mode, calling this before a successful connectToServer leaves _rPerfData
            // null; the resulting exception is caught below and false is returned.
            status = _rPerfData.startCollection(counterArr);
        }

    } catch (Exception ex) {
      Log.err.msg(LOG_TAG, new StringBuffer().append("Caught Exception in startCollection ...").
                  append(ex).toString());
      if (_trace) {
          Log.recordException(ex, LOG_TAG);
      }
      return false;
    }
    return status;
  }


    public boolean startRemoteServer()
    {
        Log.info.msg(LOG_TAG, new StringBuffer().append
                     ("Attempting to launch remote JVM on ").append(_ipAddress).toString());

        // If no container qualifies, _client stays null and the enableAgent call throws; the
        // generic handler below turns that into false.
        if (_client == null) {
            createOSDeployerClient();
        }
        try {
            _client.enableAgent(_agentDir);
        } catch (NameNotFoundException e) {
            Log.warn.msg(LOG_TAG, new StringBuffer().append
                         ("OS Agent is not deployed on ").append(_ipAddress).toString());
            return false;

        } catch (Exception othrEx) {
            Log.warn.msg(LOG_TAG, "startRemoteServer caught exception");
            return false;
        }

        try {
            // A fixed three-second pause gives the remote agent time to start before the caller
            // tries to connect; an interruption makes the launch count as failed.
            Thread.sleep(3000);
        } catch (InterruptedException ie) {
            Log.warn.msg(LOG_TAG, "Caught InterruptedException waiting for OS Agent to start");
            return false;
        }
        Log.info.msg(LOG_TAG, new StringBuffer().append
                     ("Finished launching remote JVM on ").append(_ipAddress).toString());
        return true;
    }

  /**
   * Establishes the connection to the remote server at the ip address associated with this
   * OSMIPData object, either through the OSMetric EJB client or through RMI.
   *
   * @return boolean value depending on if the connection was successful
   */
    public boolean connectToServer() {

        // Recorded before any attempt, whether it succeeds or fails, so allowRestart measures its
        // two-minute window from the latest attempt.
        _lastRestartAttemptTime = System.currentTimeMillis();

        if (_useOSMetricEJBToCollect) {

            try {

                // When the client is missing, this pass only tries to create it and does not
                // connect; it then returns false without resetting the restart count.
                if (_client == null) {
                    Log.info.msg(LOG_TAG, "connectToServer:OSDeployerClient is not connected");
                    createOSDeployerClient();
                    return false;
                } else {

                    Log.info.msg(LOG_TAG, new StringBuffer().append
                                 ("connectToServer:EJB Connection to:").append(_ipAddress).
                                 append(" port:").append(_port).toString());

                    Integer pidInt = _client.connectToServer(_port,_ipAddress);
                    _remoteJVMPid = pidInt.intValue();
                    Log.info.msg(LOG_TAG, new StringBuffer().append
                                 ("connectToServer:EJB Connected to:").append(_ipAddress).
                                 append(" port:").append(_port).
                                 append(" pid:").append(_remoteJVMPid).
                                 toString());
                }

            } catch(RemoteException e) {
                // Only RemoteException is caught in the EJB branch, so other runtime exceptions
                // from the client reach the caller.
                Log.err.msg(LOG_TAG, new StringBuffer().append
                            ("Caught Exception in connectToServer ...").append(e).toString());
                if (_trace) {
                    Log.recordException(e, LOG_TAG);
                }
                return false;
            }
        } else {

            try {

                Log.info.msg(LOG_TAG, new StringBuffer().append
                             ("connectToServer:RMI Connection to:").append(_ipAddress).
                             append(" port:").append(_port).toString());

                Registry reg =null;

                // Use the SSL client socket factory when SSL is enabled
                if (RMISSLProperties.isSSLEnabled()) {
                    reg = LocateRegistry.getRegistry(_ipAddress, _port,
                                                     new RenvolinRMIClientSocketFactory());
                } else {
                    reg = LocateRegistry.getRegistry(_ipAddress,_port);
                }

                // Lookup RemotePerformanceData name bound to the registry,
                // and retrieve our remote stub
                _rPerfData = (RemotePerformanceDataI)(reg.lookup("RemotePerformanceData"));

                // The pid is kept for log messages and for getProcessId; it is not used to address
                // the remote side.
                _remoteJVMPid = _rPerfData.getPid();
                Log.info.msg(LOG_TAG, new StringBuffer().append
                             ("connectToServer:RMI Connected to:").append(_ipAddress).
                             append(" port:").append(_port).
                             append(" pid:").append(_remoteJVMPid).
                             toString());

            } catch (Exception ex) {
                Log.err.msg(LOG_TAG, new StringBuffer().append
                            ("Caught Exception in connectToServer ...").append(ex).toString());
                if (_trace) {
                    Log.recordException(ex, LOG_TAG);
                }
                return false;
            }
        }

        // Any successful connect gives allowRestart its three free attempts again.
        _reStartCount = 0;
        return true;
    }

    /**
     * Each call adds one to the count. Calls 1 to 3 always return true. From the 4th call on, it
     * returns true only when at least 120000 ms have passed since the last connectToServer. For
     * example, a 4th call 90 s after that attempt returns false, and the same call at 130 s
     * returns true. The count goes back to zero only through a successful connectToServer.
     */
    public boolean allowRestart()
    {
        _reStartCount++;

        if (_reStartCount < 4) {
            return true;
        } else if (_reStartCount >= 4) {
            long now = System.currentTimeMillis();
            long diff = now - _lastRestartAttemptTime;

            if (diff < SLEEP_INTERVAL_MILLISEC) {
                return false;
            }
            return true;
        }

        return true;
    }

    // Re-establishes the connection and restarts collection of the counters
    public boolean reconnect() {
        // Collection is restarted only after a successful connect, and its result becomes the
        // result of the reconnect.
        if (connectToServer()) {
            return startCollection();
        }
        return false;
    }

  /**
   * Get values from the RemotePerformanceData class. One must initialize the RemotePerformanceData
   * class prior to calling this method.
   *
   * @return boolean returned after successful collections
   */
  public boolean getValues() throws ConnectException {

    try {
      double[] values = null;

      if (_useOSMetricEJBToCollect) {

        // As in startCollection, a missing client is built for later use, but this call reports
        // failure.
        if (_client == null) {
          Log.info.msg(LOG_TAG, "getValues:OSDeployerClient is not connected");
          createOSDeployerClient();
          return false;
        }

        values = _client.getValues();
      } else {
          // RMI mode before any successful connect throws ConnectException, which the handler
          // below passes to the caller instead of reconnecting.
          if (_rPerfData == null) {
              throw new ConnectException("getValues");
          }

          values = _rPerfData.getValues();
      }

      // Built in the same sorted order as in startCollection, so values[i] is taken as the value
      // of counterArr[i].
      String[] counterArr = (String[]) _counters.toArray(new String[0]);

      // A length mismatch returns false without reconnecting and leaves the previous CPU, memory
      // and disk values unchanged.
      if (values.length != counterArr.length) {
        Log.err.msg(LOG_TAG, new StringBuffer().append
                    (_ipAddress).
                    append(":getValues counter name and returned values mismatch. Counter=").
                    append(counterArr.length).append(" Values=").append(values.length).toString());
        return false;
      }

      for (int i = 0; i < values.length; i++) {
        if (_trace) {
          Log.info.msg(LOG_TAG,new StringBuffer().append
                       (_remoteJVMPid).append(":").append(_ipAddress).append(":").
                       append(counterArr[i]).toString(), new StringBuffer().append
                       (" ==>").append(values[i]).toString());
        }

        // The match is a case-insensitive substring test. A name holding several keywords updates
        // several fields, and when several counters contain "memory" the last one in sorted order
        // wins. The int cast truncates, so 42.9 becomes 42.
        if (counterArr[i].toLowerCase().indexOf("memory") != -1) {
          _memPct = (int)values[i];
        }

        if (counterArr[i].toLowerCase().indexOf("processor") != -1) {
          _cpuPct = (int)values[i];
        }

        if (counterArr[i].toLowerCase().indexOf("disk") != -1) {
          _diskPct = (int)values[i];
        }
      }
    } catch (ConnectException connEx) {
        // A ConnectException, whether thrown above or by the remote call, goes to the caller
        // unchanged; every other exception leads to a reconnect.
        throw connEx;
    } catch (Exception ex) {

        Log.err.msg(LOG_TAG, new StringBuffer().append
                    ("Caught Exception in getValues, re-establishing...").append(ex).toString());
        if (_trace) {
            Log.recordException(ex, LOG_TAG);
        }
        // The reconnect result is returned in place of fresh values; the counters are not read
        // again during this call.
        return reconnect();
    }

    return true;
  }

  /**
   * Gets percentage of CPU utilized. Metric is obtained when calling getValues.
   *
   * @return int percent of CPU being used
   */
  public int getCpu() {
    // 0 until getValues has matched a counter containing "processor".
    return _cpuPct;
  }

  /**
   * Gets percentage of incoming memory that is available (e.g. unused Virtual Memory on Solaris).
   * Metric is obtained when calling getValues.
   *
   * @return int percent of available memory
   */
  public int getMem() {
    return _memPct;
  }

  /**
   * Gets percentage of incoming disk that is busy (not free).
   * Metric is obtained when calling getValues.
   *
   * @return int percent of busy disk
   */
  public int getDisk() {
    return _diskPct;
  }

  /**
   * Gets the rmi URL used to connect to the server running RemotePerformanceData.
   *
   * @return String URL where the RemotePerformanceData can be accessed.
   */
  public String getUrl() {
    return _bindUrl;
  }

  /**
   * Gets the ip address of this data.
   *
   * @return String IP address.
   */
  public String getIpAddress() {
    return _ipAddress;
  }

  /**
   * Gets the processId of the remote java process.
   *
   * @return int process id of the remote java process.
   */
  public int getProcessId() {
    return _remoteJVMPid;
  }

  /**
   * Gets the counters that will be monitored.
   *
   * @return Collection counters that will be monitored.
   */
  public Collection getCounters() {
    // The live TreeSet is returned, so a caller that adds to it changes what is sent and read
    // without going through addCounters or setting the op-spec flag.
    return _counters;
  }

  /**
   * Gets the metaObjects associated with this IPAddrData
   *
   * @return Collection of metaObjects
   */
  public Collection getMetaObjects() {
    return _metaObjs;
  }

  /**
   * Gets the hash code of this data.
   *
   * @return int hash code of the ip address
   */
  public int hashCode() {
    // Depends only on the IP address; an instance built with a null address throws
    // NullPointerException here.
    return _ipAddress.hashCode();
  }

  /*
   * collection started
   */
  public void setCollectionStarted(boolean status) {
      // Set only by callers; nothing in this class reads it apart from the getter.
      _collectionStarted = status;
  }

  public boolean getCollectionStarted() {
      return _collectionStarted;
  }

  public boolean getOpSpecStatus() {
      return _opSpecStatus;
  }
}
