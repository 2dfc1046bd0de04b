/*
 * Logs per-interval thread blocking statistics from the JVM thread management bean for registered
 * threads. isSupported() lazily gets the bean, switches on contention monitoring and creates the
 * thread map. It must have returned true before addThread() or reportStats() run, because the map
 * exists only after that. Each registered thread keeps the blocked count and time seen at the last
 * report, so every report logs the total, minimum and maximum change since then.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class ThreadContentionMonitor {

  private static final String LOG_TAG= "ThreadContentionMonitor";  
    
  private static final boolean ENABLED;
  static { 
    // Read once at class load; when it is false, isSupported() never touches the management bean.
    ENABLED = PropertyFile.getBoolean("ThreadContentionMonitor.Enabled"); 
  } 

  
  private ThreadMXBean _threadMXBean;
  private boolean _isContentionMonitoringSupported;
  
  private Map _threadMap;

  boolean isSupported() {
    // Setup runs only while no bean is held; once a bean exists, later calls return the cached
    // answer, including a false one.
    if (_threadMXBean == null) {
      if (!ENABLED) {
        return false;
      }
      _threadMXBean= ManagementFactory.getThreadMXBean();
      if (_threadMXBean.isThreadContentionMonitoringSupported()) {
        Log.info.msg(LOG_TAG, "monitoring supported");
        _isContentionMonitoringSupported= true;
        // The JVM reports blocked time only while contention monitoring is enabled, so it is
        // switched on here.
        _threadMXBean.setThreadContentionMonitoringEnabled(true);
        _threadMap= new HashMap();
      } else {
        Log.info.msg(LOG_TAG, "monitoring not supported");
      }
    }
    return _isContentionMonitoringSupported;
  }
  
  synchronized void addThread(Thread t) { 
	  // Slot 0 holds the last blocked count and slot 1 the last blocked time. Both start at zero,
	  // so the first report counts everything since the thread began; adding a thread again resets
	  // its baseline.
	  _threadMap.put(t, new long[2]); 
  }

  synchronized void reportStats() { 
    if (_threadMap.size() == 0) {
      Debug.info.msg(LOG_TAG, "reportContentionStats: no threads registered");
      return;
    }
    
    long totBlockedCount= 0;
    long minBlockedCount= Long.MAX_VALUE;
    long maxBlockedCount= 0;
    
    long totBlockedTime= 0;
    long minBlockedTime= Long.MAX_VALUE;
    long maxBlockedTime= 0;
    
    int noInfo= 0;
    
    for (Iterator it= _threadMap.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry= (Map.Entry) it.next();
      Thread t= (Thread) entry.getKey();
      long id= t.getId();
      // Depth 0 fetches no stack frames. A null result means the thread is gone; it is counted in
      // noInfo but stays registered.
      ThreadInfo threadInfo= _threadMXBean.getThreadInfo(id, 0);
      if (threadInfo == null) {
        noInfo++;
      } else {
        long [] lastCounts = (long []) entry.getValue();
        long blockedCount= threadInfo.getBlockedCount();
        long blockedTime= threadInfo.getBlockedTime();
        // Example: a previous count of 5 and a current count of 8 give a delta of 3, and 8 becomes
        // the new baseline.
        long blockedCountDelta= blockedCount - lastCounts[0];
        long blockedTimeDelta= blockedTime - lastCounts[1];
        lastCounts[0]= blockedCount;
        lastCounts[1]= blockedTime;
        
        totBlockedCount+= blockedCountDelta;
        if (blockedCountDelta < minBlockedCount) {
          minBlockedCount= blockedCountDelta;
        }
        if (blockedCountDelta > maxBlockedCount) {
          maxBlockedCount= blockedCountDelta;
        }
        
        totBlockedTime+= blockedTimeDelta;
        if (blockedTimeDelta < minBlockedTime) {
          minBlockedTime= blockedTimeDelta;
        }
        if (blockedTimeDelta > maxBlockedTime) {
          maxBlockedTime= blockedTimeDelta;
        }
      }
    }

    // When no thread had info, the minimums still show Long.MAX_VALUE.
    Log.info.msg(LOG_TAG, " threads ", _threadMap.size(), 
                          " noInfo ", noInfo,
                          " totBlocks ", totBlockedCount,
                          " minBlocks/thread ", minBlockedCount, 
                          " maxBlocks/thread ", maxBlockedCount
                );
    Log.info.msg(LOG_TAG, " totBlockTime " + totBlockedTime + " ms, " +
                          "minBlockTime/thread " + minBlockedTime + " ms " +
                          "maxBlockTime/thread " + maxBlockedTime + " ms " 
                );
  }

}
