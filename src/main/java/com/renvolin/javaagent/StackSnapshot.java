/*
 * Captures, for a set of threads, the current entry point and optionally the exit point of each
 * thread's path context, storing them as a list of Entry records, and exposes the server topology
 * identifiers read from the agent. The constructor walks the thread-to-context map. It reads a
 * context's entry and exit points between two reads of its modification count and keeps them only
 * when the count did not change. Topology identifiers live in static fields shared by all
 * instances; initialize() fills them at class load, and any getter that finds its field null
 * reloads them. Each Entry copies the thread, time, trace IDs and a filtered attribute map from
 * one stack entry.
 */
package com.renvolin.javaagent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Requests information about current thread contexts and associated servers from the agent.
public class StackSnapshot {
    /**
     * Entries follow the thread map's iteration order; for each thread the entry point always
     * precedes its exit point.
     */
    private List entries;
    private static String containerID = null;
    private static String adminHostID = null;
    private static String adminPortID = null;
    private static String serverID = null;
    private static String nodeID = null;
    /**
     * Built from every topology value, each followed by '#'; set only by initialize().
     */
    private static String instanceIDPrefix = null;

    private static final String HEXCHARS = "0123456789ABCDEF";

    static {
        // Loads the topology once at class load, so the getters normally find their fields already
        // set.
        initialize();
    }

    // Builds entryPoint (and optionally exitPoint) entries for each thread that has a path context.
    StackSnapshot(Map threadPathContextMap, boolean includeExitPoints) {
        // The capacity is only a hint, since each thread adds zero, one or two entries.
        entries = new ArrayList(threadPathContextMap.size());

        for (Iterator it = threadPathContextMap.keySet().iterator(); it.hasNext();) {
            Thread thread = (Thread)it.next();
            PathContext pathContext = (PathContext)threadPathContextMap.get(thread);
            // A thread mapped to null has no active context and contributes no entry.
            if (pathContext == null) {
                continue;
            }

            // Note: Concurrently traversing the active tree while it's being updated by other threads
            // can lead to inconsistent values. Here we trap to detect inconsistent entrypoint/exitPoint
            // pairs and retry the entrypoint/exitPoint processing for a configured number of tries.
            for (int retries = Indirect.STACK_SNAPSHOT_RETRY_LIMIT; --retries >= 0;) {
                // Get counts
                int count = pathContext.getModificationCount();

                // Get latest entryPoint.
                StackEntry stackEntryPoint = pathContext.getStackEntryPoint();

                // A missing entry point uses up one retry; if it stays null for all
                // STACK_SNAPSHOT_RETRY_LIMIT passes, the thread adds nothing.
                if (stackEntryPoint == null) {
                    continue;
                }
                Entry stackEntryPointEntry = new Entry(thread, pathContext, stackEntryPoint);
                Entry stackExitPointEntry = null;
                if (includeExitPoints) {
                	StackEntry stackExitPoint = pathContext.getStackExitPoint();
                    if (stackExitPoint != null) {
                        stackExitPointEntry = new Entry(thread, pathContext, stackExitPoint);
                    }
                }

                // If the pathContext was modified while processing threads, try again.
                if (count != pathContext.getModificationCount()) {
                    // Discards the entries just built. When every pass sees a change, the thread
                    // is left out of the snapshot rather than reported with a mismatched
                    // entry/exit pair.
                    continue;
                }

                // We have an entryPoint.  Create a StackSnapshot entry.
                entries.add(stackEntryPointEntry);
                if (stackExitPointEntry != null) {
                    entries.add(stackExitPointEntry);
                }

                break; // pathContext was not modified; break out of the retry loop.
            }
        }
    }

    public Iterator iterator() {
        return entries.iterator();
    }

    /**
     * Lists the thread of every path context the agent reports, whether or not it currently has an
     * entry point; each call returns a new list.
     */
    public static List getKnownThreads() {
        List result = new ArrayList();

        for (Iterator it = Indirect.getPathContexts(); it.hasNext();) {
            PathContext pathContext = (PathContext)it.next();
            result.add(pathContext.thread);
        }

        return result;
    }

    public static String getContainerID() {
        // A null field triggers a full reload, which also refreshes the other identifiers and
        // instanceIDPrefix.
        if (containerID == null) {
            initialize();
        }
        return containerID;
    }

    public static String getAdminHostID() {
        if (adminHostID == null) {
            initialize();
        }
        return adminHostID;
    }

    public static String getAdminPortID() {
        if (adminPortID == null) {
            initialize();
        }
        return adminPortID;
    }


    public static String getNodeID() {
        if(nodeID == null) {
            initialize();
        }
        return nodeID;
    }

    public static String getServerID() {
        if (serverID == null) {
            initialize();
        }
        return serverID;
    }

    // Returns number of entries in StackSnapshot
    int getEntryCount() {
        return entries.size();
    }

    // Reads the topological context and derives the server ID and instanceID prefix from it.
    private static void initialize() {
        // Every call overwrites the four IDs and the prefix; serverID keeps its previous value
        // when any of its three parts is missing.
        Map topologicalContext = Indirect.getTopologicalContext();
        containerID = (String)topologicalContext.get("containerID");
        adminHostID = (String)topologicalContext.get("adminHostID");
        adminPortID = (String)topologicalContext.get("adminPortID");
        try {
            // The host name, which the agent also reports as its nodeID when it registers.
            nodeID = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            nodeID = null;
        }

        if (containerID != null && adminHostID != null && adminPortID != null) {
            // For example, container "c1", host "h1" and port "7001" give "c1@h1:7001".
            serverID = containerID + "@" + adminHostID + ":" + adminPortID;
        }

        // Concatenates all attribute values, in order, to create an instanceIDPrefix that can be used to turn
        // requestID into an instanceID.
        instanceIDPrefix = buildInstanceIDPrefix(topologicalContext);
    }

    // Returns concatenation of all values in topologicalContext.
    private static String buildInstanceIDPrefix(Map topologicalContext) {
        StringBuffer buffer = new StringBuffer();

        // The order follows the map's key iteration, and a null value is appended as "null".
        // Values "a" and "b" give "a#b#"; an empty map gives an empty string.
        for (Iterator it = topologicalContext.keySet().iterator(); it.hasNext();) {
            buffer.append(topologicalContext.get(it.next()));
            buffer.append('#');
        }

        return buffer.toString();
    }

    /**
     * One stack entry as seen at snapshot time; the shown code sets its fields only in the
     * constructor and reads them afterwards.
     */
    public static class Entry {
        Thread thread;
        long timeStamp;
        String instanceID;
        String sequenceID;
        String parentSequenceID;
        Map attributeMap;
        String className;
        /**
         * Only these keys are copied into attributeMap; all other context attributes are ignored.
         */
        private static final String[] attributesOfInterest = new String[] {"contextRootID", "entryPointID",
                                                                           "entryPointTypeID", "servletID",
                                                                           "HttpServletRequestParam"
                                                                          };

        Entry(Thread thread, PathContext pathContext, StackEntry stackEntry) {
            this.thread = thread;
            this.timeStamp = stackEntry.clockTimeMillis;
            this.sequenceID = stackEntry.traceID;
            this.className = stackEntry.baseIndirectProbePoint.getClassName();
            // instanceID holds the path context's request ID exactly as returned.
            this.instanceID = pathContext.getRequestID();
            StackEntry parent = stackEntry.traceParentFrame;
            // A root frame has no parent, so its parentSequenceID is null.
            this.parentSequenceID = (parent != null) ? parent.traceID : null;

            // Note: After the following statements, all values from callerContext will be overridden
            // by similar values from appContext if present.
            Map scratchMap = new HashMap();
            // Caller context is merged only for exit points; entry points see the application
            // context alone.
            if (stackEntry.isExitPoint) {
                scratchMap.putAll(pathContext.getCallerContext());
            }
            scratchMap.putAll(pathContext.getAppContext());

            attributeMap = new HashMap();
            for (int i = 0, n = attributesOfInterest.length; i < n; i++) {
                String name = attributesOfInterest[i];
                Object value = scratchMap.get(name);
                // Absent or null values are left out, so callers can test for presence with
                // containsKey.
                if (value != null) {
                    attributeMap.put(name, value);
                }
            }

            // Both keys must be present; the class name then becomes their plain concatenation,
            // e.g. "/shop" and "CartServlet" give "/shopCartServlet".
            if (attributeMap.containsKey("servletID") && attributeMap.containsKey("contextRootID")) {
                // Build the classname for a servlet entryPoint from contextRoot and servlet ID.
                String serviceEntryName =
                    (String)attributeMap.get("contextRootID") + (String)attributeMap.get("servletID");
                this.className = serviceEntryName;
            }
        }

        public Map getAttributeMap() {
            return attributeMap;
        }

        public Thread getThread() {
            return this.thread;
        }

        public long getTimestamp() {
            return this.timeStamp;
        }

        public String getInstanceID() {
            return this.instanceID;
        }

        public String getSequenceID() {
            return this.sequenceID;
        }

        public String getParentSequenceID() {
            return this.parentSequenceID;
        }

        public String getClassName() {
            return this.className;
        }

        public String toString() {
            StringBuffer result = new StringBuffer();
            result.append("++ thread: " + getThread());
            result.append(", className: " + className);
            result.append(", timestamp: " + new Date(timeStamp));
            result.append(", sequenceID: " + getSequenceID() + ", parent: " + getParentSequenceID());
            // Reads the shared static server ID, which may call initialize() while that ID is
            // still null.
            result.append(", serverID: "+ getServerID());
            result.append(", attributeMap: " + getAttributeMap());
            return result.toString();
        }

        // Builds an instanceID by hashing the instanceIDPrefix followed by requestID.
        private static String buildInstanceID(String requestID) {
            if (instanceIDPrefix == null || instanceIDPrefix.length() == 0) {
                initialize();
            }

            StringBuffer result = new StringBuffer(instanceIDPrefix);

            result.append(requestID);
            return getMD5Hash(result.toString());
        }

        // Returns the SHA digest of str as a hex string.
        private static String getMD5Hash(String str) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                // getBytes uses the platform default charset, so the digest depends on the JVM's
                // encoding setting.
                messageDigest.update(str.getBytes());
                return new String(getHexForString(messageDigest.digest()));
            } catch (NoSuchAlgorithmException e) {
                // Callers receive null rather than an exception when the runtime lacks this
                // digest.
                return null;
            }
        }

        // Returns strBytes as ascii string of hexchars (e.g.: "1D" for byte value 29).
        private static String getHexForString(byte[] strBytes) {
            if (strBytes == null) {
                return null;
            }

            // Two hex characters per byte. Masking with 0xF0 before the shift drops the sign bits
            // of the promoted int, so byte -1 yields 0xF0 >> 4 = 15 and 0x0F = 15, giving "FF".
            StringBuffer hex = new StringBuffer(2 * strBytes.length);

            for (int i = 0; i < strBytes.length; i++) {
                byte b = strBytes[i];

                hex.append(HEXCHARS.charAt((b & 0xF0) >> 4)).append(HEXCHARS.charAt(b & 0x0f));
            }

            return hex.toString();
        }

    }
}
