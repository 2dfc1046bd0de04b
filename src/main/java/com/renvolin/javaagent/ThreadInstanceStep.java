/*
 * Wraps StackSnapshot entries as public step objects that describe what an instrumented thread is
 * doing. The static factory asks the agent singleton for a snapshot of the given threads, wraps
 * each entry in order, and turns any failure into UnsupportedOperationException. Instance getters
 * delegate to the wrapped entry. Server details come from StackSnapshot's shared topology and are
 * cached in a static field for all instances.
 */
package com.renvolin.javaagent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * ThreadInstanceStep models a running step currently being processed on a specified thread.
 *
 */
public class ThreadInstanceStep {
    /**
     * Caches only success; a failed probe is retried on the next call.
     */
    private static boolean isAvailable = false; // initially unavailable.
    private static ServerName serverName = null; // cached server name
   
    /**
     * Never reassigned, so it is always the fallback type in getStepType().
     */
    private StepType stepType = StepType.GENERIC_REQUEST;

    // Wrapped snapshotEntry
    private StackSnapshot.Entry stackSnapshotEntry;

    /**
     * Static factory method for instantiating ThreadInstanceStep objects.
     * @param threadList List of threads.
     * @return List of ThreadInstanceStep objects
     * @see Thread
     */
     public static List getInstanceStepFromThread(List threadList) {
         return getInstanceStepFromThread(threadList, true /* includeExitPoints */);
     }
    
    /**
     * Static factory method for instantiating ThreadInstanceStep objects.
     * @param threadList List of threads.
     * @param includeExitPoints true if exitPoints are to be included in the result.
     *                          Defaults to true in .getInstanceStepFromThread(List).
     * @return List of ThreadInstanceStep objects
     * @see Thread
     */
    public static List getInstanceStepFromThread(List threadList, boolean includeExitPoints) {
    	// threadList.size() runs outside the try, so a null list throws NullPointerException
    	// rather than UnsupportedOperationException.
    	List result = new ArrayList(threadList.size());

        try {
            JavaAgent agent = JavaAgent.getInstance();
            StackSnapshot stackSnapshot= agent.getStackSnapshot(threadList, includeExitPoints);
            for (Iterator it = stackSnapshot.iterator(); it.hasNext();) {
                StackSnapshot.Entry entry = (StackSnapshot.Entry)it.next();
                result.add(new ThreadInstanceStep(entry));
            }
            return result;
        } catch (NoClassDefFoundError e) {
            // NoClassDefFoundError is caught before its superclass LinkageError, so a missing
            // class and an incompatible one get different messages; anything else falls through to
            // the last handler.
            throw new UnsupportedOperationException("CAMM agent not installed.");
        } catch (LinkageError e) {
            throw new UnsupportedOperationException("CAMM agent out of date.");
        } catch (Throwable e) {
            throw new UnsupportedOperationException("ThreadInstanceStep information unavailable.");
        }
    }

    public static boolean isAvailable() {
        if (!isAvailable) {
            try {
                // Only whether this call succeeds matters; the instance itself is discarded.
                JavaAgent.getInstance();
                isAvailable = true;
            } catch (Throwable e) {
            }
        }
        return isAvailable;
    }

    // Returns a list of threads that have active instrumentation and, therefore, can be passed
    // to getInstanceStepFromThread().
    public static List getKnownThreads() {
        return StackSnapshot.getKnownThreads();
    }

    // Constructs a ThreadInstanceStep from the specified StackSnapshot entry
    private ThreadInstanceStep(StackSnapshot.Entry stackSnapshotEntry) {
        this.stackSnapshotEntry = stackSnapshotEntry;
    }

    // Returns a map of attribute names and values associated with this instance step.
    public Map getAttributesNameValue() {
    	return this.stackSnapshotEntry.getAttributeMap();
    }

    // Returns the thread with which this instance step is associated.
    public Thread getThread() {
        return this.stackSnapshotEntry.getThread();
    }

    // Returns the instanceID associated with this instance step.
    public String getInstanceID() {
        return this.stackSnapshotEntry.getInstanceID();
    }

    
    public String getParentSequenceID() {
        return this.stackSnapshotEntry.getParentSequenceID();
    }

    public String getSequenceID() {
        return this.stackSnapshotEntry.getSequenceID();
    }    
    
    // Returns the ServerName where this step is running.
    public ServerName getServerName() {
        // Built only once all four identifiers are known; until then each call retries and returns
        // null. The cached value is shared by every instance.
        if (serverName == null) {
            String serverID= StackSnapshot.getServerID();
            String adminHostID= StackSnapshot.getAdminHostID();
            String adminPortID= StackSnapshot.getAdminPortID();
            String containerID= StackSnapshot.getContainerID();       
            if (serverID != null && adminHostID != null && adminPortID != null && containerID != null) {
                serverName = new ServerName(serverID, adminHostID, adminPortID, containerID);
            }
        }
        return serverName;
    }
    
    // Returns the name of this instance step.    
    public String getStepName() {
        return this.stackSnapshotEntry.getClassName();
    }

    /**
     * Returns a enumerated type that represents a division based on known Step types
     * @return StepType of this Step
     */
    public StepType getStepType() {
        StepType result = this.stepType;
        // The value comes from the application context or, for an exit point, possibly from the
        // caller context.
        String type = (String)getAttributesNameValue().get("entryPointTypeID");
        if (type != null) {
            // Exact, case-sensitive matches: "Servlet" gives SERVLET_REQUEST and "EJB" gives
            // EJB_REQUEST; anything else, or a missing attribute, gives GENERIC_REQUEST.
            if (type.equals("Servlet")) {
                return StepType.SERVLET_REQUEST;
            } else if (type.equals("EJB")) {               
                return StepType.EJB_REQUEST;
            }
        }
        return result;
    }

    public long getTimestamp() {
        return this.stackSnapshotEntry.getTimestamp();
    }
}
