/*
 * A lazily created, process-wide singleton holds the agent's shared state: probe points registered
 * under increasing IDs, the class directory, a bounded event queue, the names of instrumented
 * classes and the config ID map. Each collection has its own lock (the probe map, the event list,
 * the instrumented list, or the instance for config IDs), so threads can register probe points,
 * queue events and read status at the same time. The AgentInfo methods answer from this state or
 * pass through to PropertyFile and RuleManager. takeEvents drains the queue, so a queued event is
 * handed out by at most one call.
 */
package com.renvolin.javaagent;

import com.renvolin.common.AgentEvent;
import com.renvolin.common.AgentInfo;
import com.renvolin.common.ProbePoint;
import com.renvolin.common.ServiceStatus;
import com.renvolin.common.Version;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The in-JVM agent: owns the probe point table (ProbePointMap, whose IDs
 * index the Metrics rows), the class directory filled by ClassPrep, the
 * events queued by Indirect.reportEvent, and answers agent information and
 * stack snapshot requests.
 */
public class JavaAgent implements StackSnapshotProvider, AgentInfo {

    private static final String LOG_TAG = "JavaAgent";
    /**
     * Read once when the class loads, with 1000 as the default when the property is not set.
     */
    private static final int MAX_PENDING_EVENTS = PropertyFile.getInt("JavaAgent.MaxPendingEvents", 1000);

    /**
     * Created on the first getInstance call under the class lock and kept for the life of the
     * class.
     */
    private static JavaAgent _javaAgent;

    private final ProbePointMap _ppMap = new ProbePointMap();
    private final ClassDirectory _classDir = new ClassDirectory();
    private final List _events = new ArrayList();
    private final List _instrumentedClasses = new ArrayList();
    private final long _startTimeMillis = System.currentTimeMillis();
    /**
     * Replaced as a whole by setConfigIDs and copied out by getConfigIDs, both under the instance
     * lock, so no caller ever holds the stored map.
     */
    private Map _configIDs = new HashMap();

    public static synchronized JavaAgent getInstance() {
        if (_javaAgent == null) {
            _javaAgent = new JavaAgent();
        }
        return _javaAgent;
    }

    public static AgentInfo getAgentInfo() {
        return getInstance();
    }

    private JavaAgent() {
    }

    /**
     * The registered probe point equal to the wrapper, or a new copy of it
     * registered under the next ID.
     */
    public ProbePoint getOrCreateProbePoint(ProbePointWrapper wrapper) {
        // Lookup and registration share one lock, so two threads with equal wrappers get the same
        // ProbePoint and use up one ID, not two.
        synchronized (_ppMap) {
            ProbePoint pp = _ppMap.getProbePoint(wrapper);
            if (pp != null) {
                return pp;
            }
            pp = new ProbePoint(wrapper);
            // The map picks the ID; storing it on the point lets holders of the point reach its
            // row without another lookup.
            int ppID = _ppMap.setProbePointID(pp);
            pp.setProbePointID(ppID);
            Debug.info.msg(LOG_TAG, "new probe point ", ppID, " ", pp.getName());
            return pp;
        }
    }

    public ProbePoint[] getOrCreateProbePoints(ProbePointWrapper[] wrappers) {
        ProbePoint[] pps = new ProbePoint[wrappers.length];
        for (int k = 0; k < wrappers.length; k++) {
            pps[k] = getOrCreateProbePoint(wrappers[k]);
        }
        return pps;
    }

    public ProbePoint getProbePoint(int ppID) {
        return _ppMap.getProbePoint(ppID);
    }

    public ClassDirectory getClassDirectory() {
        return _classDir;
    }

    public StackSnapshot getStackSnapshot(List threadList, boolean includeExitPoints) {
        return new StackSnapshot(Indirect.getThreadPathContextMap(threadList), includeExitPoints);
    }

    /** Queues an event; the oldest is dropped when the queue is full. */
    void addEvent(AgentEvent event) {
        synchronized (_events) {
            // With the default of 1000, the 1001st event removes the one at index 0 before it is
            // added, so the queue stays at 1000.
            if (_events.size() >= MAX_PENDING_EVENTS) {
                _events.remove(0);
            }
            _events.add(event);
        }
    }

    /** Takes the queued events out of the queue, oldest first. */
    AgentEvent[] takeEvents() {
        synchronized (_events) {
            // Copying and clearing under one lock means an event added at the same time lands in
            // this batch or the next, never in neither.
            AgentEvent[] events = (AgentEvent[]) _events.toArray(new AgentEvent[_events.size()]);
            _events.clear();
            return events;
        }
    }

    void addInstrumentedClass(String className) {
        synchronized (_instrumentedClasses) {
            _instrumentedClasses.add(className);
        }
    }

    // ---- AgentInfo ---------------------------------------------------------

    public synchronized Map getConfigIDs() {
        return new HashMap(_configIDs);
    }

    public synchronized void setConfigIDs(Map idMap) {
        _configIDs = new HashMap(idMap);
    }

    public Map getProperties() {
        return PropertyFile.getPropertyMap();
    }

    public void setProperties(Map propMap) {
        // Each key and value is cast to String; an entry of another type throws
        // ClassCastException, and the entries set before it stay set.
        for (Iterator it = propMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            PropertyFile.setString((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public ServiceStatus getStatus() {
        // The start time is when the singleton was built, that is, the first getInstance call.
        return new ServiceStatus(LOG_TAG, Version.getInstance(), new Date(_startTimeMillis), "Running");
    }

    public List getRules() {
        return RuleManager.getInstance().getRuleList();
    }

    public void setRules(List ruleList, String header) throws IOException {
        RuleManager.getInstance().setRules(ruleList, header);
    }

    public long lastRuleUpdateMillis() {
        return RuleManager.getInstance().lastRuleUpdateMillis();
    }

    public int getLoadedClassCount() {
        return _classDir.size();
    }

    public List getLoadedClasses() {
        return _classDir.getClassNames();
    }

    public int getInstrumentedClassCount() {
        synchronized (_instrumentedClasses) {
            return _instrumentedClasses.size();
        }
    }

    public List getInstrumentedClasses() {
        synchronized (_instrumentedClasses) {
            return new ArrayList(_instrumentedClasses);
        }
    }

    public int getReportingClassCount() {
        return getReportingClasses().size();
    }

    /** Classes with at least one probe point whose metrics are reported. */
    public List getReportingClasses() {
        List classes = new ArrayList();
        Object[] pps;
        // Only the snapshot is taken under the map lock; the Metrics checks run outside it.
        synchronized (_ppMap) {
            pps = _ppMap.getObjects();
        }
        for (int k = 0; k < pps.length; k++) {
            ProbePoint pp = (ProbePoint) pps[k];
            // Class names keep first-seen order and appear once each: reporting points A.foo and
            // A.bar plus a non-reporting B.baz give [A].
            if (Metrics.isReporting(pp.getProbePointID()) && !classes.contains(pp.getClassName())) {
                classes.add(pp.getClassName());
            }
        }
        return classes;
    }

    public long getStartTimeMillis() {
        return _startTimeMillis;
    }
}
