/*
 * List of trace events for one thread, together with the bookkeeping that decides when the trace
 * is finished, stalled or ready to commit. It records the creating thread and the start time from
 * ClockThread, and it counts completed elements against its size. Stall reports are limited by a
 * time threshold and a cap. An offset maps local clock time to a supplied virtual time.
 */
package com.renvolin.javaagent;

import com.renvolin.common.AgentEvent;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;

class TraceBuffer extends ArrayList {

  private static final String LOG_TAG= "TraceBuffer";  
  
  private static final boolean _trace;
  static {
    _trace= PropertyFile.getBoolean(LOG_TAG + ".Trace");
  }
  
  private final int initialDepth;
  private final int depthLimit;
  private final int stallThresholdMillis;
  private final int stalledTraceLimit;
  
  private long localStartTime;
  private long virtualTimeDelta;
  private boolean isCommitable;
  
  private int completed;        // number of completed trace entries
  private long lastStallTime;   // last time this trace was stalled
  private int stallCount;       // number of times this trace was stalled.
  private Thread threadID;      // thread to which this trace is bound
  
  TraceBuffer() {
    // Passes -1 everywhere: stall detection is off, the stall count is unlimited, and the depth
    // limit becomes 32767 + (-1) = 32766.
    this(-1, -1, -1, -1);
  }
  
  TraceBuffer(int initialDepth, int depthLimit, int stallThresholdMillis, int stalledTraceLimit) {
    this.initialDepth= initialDepth;
    if (depthLimit < 0) { depthLimit= 32767; }
    // Stored relative to the starting depth; e.g. initialDepth 3 with no limit gives 32770.
    this.depthLimit= depthLimit + initialDepth;
    
    if (_trace) { Debug.info.msg(LOG_TAG, " initialDepth ", initialDepth, " limit ", depthLimit); }
    
    this.stallThresholdMillis= stallThresholdMillis;  
    this.stalledTraceLimit= stalledTraceLimit;
    lastStallTime= localStartTime= ClockThread.currentTimeMillis;
    // Binds the buffer to whichever thread constructs it.
    this.threadID= Thread.currentThread();
  }
  
  void addCompleted() {
    // completed never exceeds size(); an extra call logs an error instead of counting.
    if (completed >= size()) {
      Debug.err.msg(LOG_TAG, "update: too many updates");
    } else {
      completed++;
    }
  }
  
  boolean isComplete() {
    // An empty buffer counts as complete.
    return completed == size();
  }
  
  boolean isStalled(long now) {
    // A non-positive threshold disables detection; a non-negative limit stops reporting once that
    // many stalls have been counted.
    if (stallThresholdMillis <= 0) {
      return false;
    } else if (stalledTraceLimit >= 0 && stallCount >= stalledTraceLimit) {
      return false;
    }
    // Example: with a threshold of 1000 and the last stall at 5000, the result is false at 5999
    // and true at 6000, which moves lastStallTime to 6000 and increments stallCount.
    if (lastStallTime + stallThresholdMillis > now) {
      return false;
    }
    lastStallTime= now;
    stallCount++;
    return true;
  }
  
  int getStallCount() { return stallCount; }
  
  int getStalledTraceLimit() { return stalledTraceLimit; }
  
  Thread getThreadID() { return threadID; }
 
  void setCommit(String cause, String config, String value) {
    isCommitable= true;
    // Needs a non-empty buffer whose first element is an AgentEvent; the commit details are
    // attached to that parent event.
    AgentEvent parentEvent= (AgentEvent) get(0);
    parentEvent.addEventAttribute("commitCause", cause);
    parentEvent.addEventAttribute("commitConfig", config);
    parentEvent.addEventAttribute("commitValue", value);  
  }
  
  boolean isCommitable() { return isCommitable; }
  
  int getInitialDepth() { return initialDepth; }
  
  int getDepthLimit() { return depthLimit; }

  void setVirtualTimeMillis(long virtualTimeMillis) {
	long now = ClockThread.currentTimeMillis;
    // Example: virtual time 10000 set at local time 4000 stores 6000, so local time 5000 later
    // maps to 11000.
    this.virtualTimeDelta= virtualTimeMillis - now;	
  }
 
  long getVirtualTimeMillis(long localTimeMillis) {
    return localTimeMillis + virtualTimeDelta;
  }
   
}
