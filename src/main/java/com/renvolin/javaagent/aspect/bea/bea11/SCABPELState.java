/*
 * Turns intercepted BPEL engine calls into path-tracking arrivals, response times, error counters
 * and fault events keyed by SCA and BPEL identifiers. Each JoinPoint-based handler reads the cube
 * instance and component DN through reflection to get the domain, composite, component, revision
 * and node IDs. It then passes these plain strings to a matching common* method. The common
 * methods fill the path context's scratch list in the exact order of one of the static key lists
 * and hand both lists to Indirect. Every handler catches any Throwable, so failures never reach
 * the intercepted code; pre-handlers return null when nothing was started.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.common.ProbePoint;
import com.renvolin.javaagent.AcsSystem;
import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * Holds only static state and static handlers; the shared sets are filled once in static
 * initializers, and the shown code only reads them afterwards.
 */
public class SCABPELState {
    private static final String LOG_TAG = "SCABPELState";
    /**
     * Read once at class load from the property file. When false, trace messages and caught
     * exceptions are not logged; the null-classRef errors are logged either way.
     */
    private static final boolean _trace = PropertyFile.getBoolean("SCABPELState.Trace", false);
    /**
     * Prefix that marks the start-time entry inside a work item's comments; handleCallback
     * searches the '#'-separated parts for it.
     */
    private static final String STARTTIME = "ClrAppStartTime:";
    /**
     * Length of the prefix (16 characters), used as the substring offset so only the text after
     * the prefix remains.
     */
    private static final int _timeStrLen = STARTTIME.length();

    /**
     * Process IDs already passed to IndirectAPIHelper.registerFakeClass; the synchronized wrapper
     * lets concurrent handler threads share it.
     */
    private static final Set _bpelRegisteredClassSet = Collections.synchronizedSet(new HashSet());
    /**
     * Keys for node arrival and completion. Every handler adds its values in this same order
     * (domain, composite, component, deployment, process, node label), so positions line up when
     * Indirect pairs them or listsToMap builds a map.
     */
    private static final ImmutableList _bpelNodeKeyList =
            new ImmutableList(new String[] {
                                      "domainID", "scaCompositeID",
                                      "scaComponentID", "deploymentID", "bpelProcessID",
                                      "bpelProcessNodeLabelID"
                              }).markImmutable();
    /**
     * Same six keys as the node list, kept as a separate list for the block pre, after and
     * root-completion handlers.
     */
    private static final ImmutableList _bpelBlockKeyList =
            new ImmutableList(new String[] {
                                      "domainID", "scaCompositeID",
                                      "scaComponentID", "deploymentID", "bpelProcessID",
                                      "bpelProcessNodeLabelID"
                              }).markImmutable();
    /**
     * Block keys plus entry point ID and type; used only when commonPreBlockBeforeHandler appends
     * those two extra values to start an entry passage.
     */
    private static final ImmutableList _bpelEntryKeyList =
            new ImmutableList(new String[] {
                                      "domainID", "scaCompositeID",
                                      "scaComponentID", "deploymentID", "bpelProcessID",
                                      "bpelProcessNodeLabelID", "entryPointID",
                                      "entryPointTypeID"
                              }).markImmutable();

    /**
     * Block keys plus the activity type, matching the seventh value commonHandleCallback appends.
     */
    private static final ImmutableList _bpelCallbackKeyList =
            new ImmutableList(new String[] {
                                      "domainID", "scaCompositeID",
                                      "scaComponentID", "deploymentID", "bpelProcessID",
                                      "bpelProcessNodeLabelID", "bpelActivityTypeID"
                              }).markImmutable();

    /**
     * Block keys plus the fault's error class, matching the seventh value commonFaultHandler
     * appends.
     */
    private static final ImmutableList _bpelFaultKeyList =
            new ImmutableList(new String[] {
                                      "domainID", "scaCompositeID",
                                      "scaComponentID", "deploymentID", "bpelProcessID",
                                      "bpelProcessNodeLabelID", "errorClassID"
                              }).markImmutable();

    // These are blocks that start a new passage (potentially)
    public static final Set blockNameSet = new HashSet();

    static {
        // preBlockBeforeHandler compares the join point's declaring type name against these by
        // exact string; any other block type returns null without tracking.
        blockNameSet.add("com.collaxa.cube.engine.ext.bpel.common.BaseBPELCubeBlock");
        blockNameSet.add("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock");
        blockNameSet.add("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock");
    }

    /**
     * Entry point IDs under which an existing application context still lets a process block open
     * a new entry passage; isEntryPointNeeded matches the stored entryPointID against them by
     * exact string.
     */
    public static final Set entryNameSet = new HashSet();

    static {
        entryNameSet.add("com.collaxa.cube.ws.soap.oc4j.BPELOC4JServlet");
        entryNameSet.add("/BPELConsole");
        entryNameSet.add("com.collaxa.cube.engine.ejb.impl.CubeEngineBean");
        entryNameSet.add("com.collaxa.cube.engine.ejb.impl.CubeDeliveryBean");
    }

    //
    // keep a set of subclasses that will exclude entityTrack in pre/post
    public static final Set excludeNameSet = new HashSet();

    static {
        // Matched against the target's direct superclass name, not its own class, in both
        // preBlockBeforeHandler and blockAfterHandler.
        excludeNameSet.add("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock");
        excludeNameSet.add("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickBlock");
        excludeNameSet.add("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickDecisionBlock");
        excludeNameSet.add("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELOnMessageBlock");
    }

    /**
     * Check if class has been registered with the IndirectAPIHelper.
     * Register if needed.
     */
    private static void checkRegistered(String className) {
        // Registers a process ID with IndirectAPIHelper the first time this check sees it; later
        // calls for the same ID only do the set lookup. Every handler that builds a probe point or
        // arrival runs this first.
        if (_bpelRegisteredClassSet.add(className)) {
            IndirectAPIHelper.registerFakeClass(className);
        }
    }

    //
    // handle a fault
    public static void faultHandler(JoinPoint thisJoinPoint) {

        // The intercepted method's fourth argument is the fault, whose message type local part
        // becomes errorClassID, and the fifth is the scope. A shorter argument array or a null
        // message type throws and is swallowed below, so no fault is reported.
        try {
            Object f = thisJoinPoint.getArgs()[3];

            QName msgType = (QName)ReflectionHelper.getMethodValue(f, "getMessageType");

            String errorClassID = msgType.getLocalPart();

            Object scope = thisJoinPoint.getArgs()[4];

            Object cubeInstance = ReflectionHelper.getMethodValue(scope, "getCubeInstance");
            // Without a cube instance none of the IDs can be read, so the fault is dropped.
            if (cubeInstance == null) {
                if (_trace)
                    Debug.warn.msg(LOG_TAG, "faultHandler:Cannot get Cube Instance");
                return;
            }

            // get component DN
            Object componentDN = ReflectionHelper.getMethodValue(cubeInstance, "getComponentDN");
            // The scope's block ID serves as the node label, so the fault lands on the same
            // methodName (node.domain) as that node's other metrics.
            String nodeID =
                (String)ReflectionHelper.getMethodValue(scope, "getBlockId");

            String domainID = (String)ReflectionHelper.getMethodValue(componentDN, "getApplicationName");
            String compositeID = (String)ReflectionHelper.getMethodValue(componentDN, "getCompositeName");
            String componentID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String processID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String deploymentID = (String)ReflectionHelper.getMethodValue(componentDN, "getRevision");
            // The composite instance ID becomes bpelProcessInstanceID in the fault event.
            String rootID = (String)ReflectionHelper.getMethodValue(cubeInstance, "getCompositeInstanceId");
            commonFaultHandler(thisJoinPoint, domainID, compositeID, componentID, processID, nodeID, errorClassID,
                               rootID, deploymentID);
        } catch (Throwable th) {
            if (_trace)
                Log.recordException(th, LOG_TAG);
        }
    }

    /**
     * Reports one fault three ways under the same probe point and key set: a response-time sample
     * of 0, an increment of the ".Errors" counter, and a process fault event. For example, nodeID
     * "n1", domainID "d1" and errorClassID "e1" yield methodName "n1.d1" and values [d1,
     * composite, component, deployment, process, n1, e1].
     */
    public static void commonFaultHandler(JoinPoint thisJoinPoint, String domainID, String compositeID,
                                          String componentID, String processID,
                                          String nodeID, String errorClassID, String rootID,
                                          String deploymentID) {

        try {
            if (_trace)
                Debug.info.msg(LOG_TAG,
                               "faultHandler: domainID " + domainID + " compositeID " + compositeID +
                               " componentID " + componentID,
                               " processID " + processID + " rootID " + rootID + " nodeID " +
                               nodeID + " errorClassID " + errorClassID);

            checkRegistered(processID);


            String methodName = nodeID + "." + domainID;

            if (_trace)
                Debug.info.msg(LOG_TAG, "post:faultHandler: " + processID + "#" + methodName);
            // The target's superclass name is used as the class name for both the response and
            // counter metrics; a null target throws here and nothing is reported.
            String superClassName = thisJoinPoint.getTarget().getClass().getSuperclass().getName();

            PathContext pathCtx = Indirect.getOrCreatePathContext();

            // Values go in the same order as _bpelFaultKeyList; reordering these adds would
            // misalign every key/value pair in the metrics and the event map.
            ImmutableList bpelFaultValueList = pathCtx.getScratchList();
            bpelFaultValueList.add(domainID);
            bpelFaultValueList.add(compositeID);
            bpelFaultValueList.add(componentID);
            bpelFaultValueList.add(deploymentID);
            bpelFaultValueList.add(processID);
            bpelFaultValueList.add(nodeID);
            bpelFaultValueList.add(errorClassID);

            // Looked up after checkRegistered so the process ID is registered first; the same
            // probe point is reused for the response, the counter and the event.
            ProbePoint probePoint = IndirectAPIHelper.getProbePoint(processID, methodName, false);
            Indirect.postResponseTimeOnly(pathCtx, probePoint, processID, methodName, processID, superClassName,
                                          _bpelFaultKeyList,
                                          bpelFaultValueList, Collections.EMPTY_MAP,
                                          Collections.EMPTY_MAP, 0);

            // Enable Errors counter metric
            Indirect.updateCounterMetric(pathCtx, probePoint, processID, methodName, processID,
                                         superClassName, _bpelFaultKeyList,
                                         bpelFaultValueList, ".Errors");
            // Handle Event
            Map contextMap = ImmutableList.listsToMap(_bpelFaultKeyList, bpelFaultValueList);
            // The event map adds two keys beyond the fault key list: the process instance ID and
            // an entity ID of the form domain.process, e.g. "d1.p1".
            contextMap.put("bpelProcessInstanceID", rootID);
            contextMap.put("eventEntityInstanceID", domainID + "." + processID);
            Indirect.reportEvent(probePoint, "Event.Oracle.BPEL.Process.Fault", null, contextMap, contextMap);


        } catch (Throwable th) {
            if (_trace)
                Log.recordException(th, LOG_TAG);
        }
    }

    /**
     * Starts arrival tracking for a BPEL node with the six node keys and returns the context from
     * Indirect.preArrivalOnly, or null if anything failed. No probe point is passed and the class
     * name is the fixed "n/a". The activityID parameter only appears in the trace message.
     */
    public static PathContext nodeBeforeHandler(String domainID, String compositeID,
                                                String componentID, String processID,
                                                String nodeID, String activityID, String deploymentId) {
        try {

            if (_trace)
                Debug.info.msg(LOG_TAG, "nodeBeforeHandler: domainID:" + domainID + " compositeID " +
                               compositeID + " componentID " +
                               componentID + " processID " + processID + " activityID " +
                               activityID + " nodeLabelID " + nodeID + " deploymentId " + deploymentId);
            checkRegistered(processID);


            // The node.domain name is shared with nodeAfterHandler, so the arrival and its
            // completion are recorded under the same method name.
            String methodName = nodeID + "." + domainID;


            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList bpelNodeValueList = pathCtx.getScratchList();
            bpelNodeValueList.add(domainID);
            bpelNodeValueList.add(compositeID);
            bpelNodeValueList.add(componentID);
            bpelNodeValueList.add(deploymentId);
            bpelNodeValueList.add(processID);
            bpelNodeValueList.add(nodeID);

            if (_trace)
                Debug.info.msg(LOG_TAG, "pre: " + processID + "#" + methodName);
            String superclassName = "n/a";
            return Indirect.preArrivalOnly(pathCtx, null, processID, methodName, processID,
                                        superclassName, _bpelNodeKeyList, bpelNodeValueList,
                                        Collections.EMPTY_MAP, Collections.EMPTY_MAP);
        } catch (Throwable th) {
            if (_trace)
                Log.recordException(th, LOG_TAG);
            // Null tells the caller that no arrival was recorded for this node.
            return null;
        }
    }

    /**
     * Closes a node started by nodeBeforeHandler. It first posts the arrival end for processID and
     * methodName. It then posts the response time if the activity completed, or reports a process
     * fault event if it did not. startTime must use the same clock as AcsSystem.getElapsedTime.
     * pathCtx is dereferenced, so a null context throws and is swallowed.
     */
    public static void nodeAfterHandler(final boolean activityComplete, final String domainID,
                                        final String compositeID, final String componentID,
                                        final String processID, final String nodeID,
                                        final String rootID, final long startTime,
                                        final PathContext pathCtx, String deploymentId) {
        try {
            String methodName = nodeID + "." + domainID;

            if (_trace)
                Debug.info.msg(LOG_TAG, "postArr: " + processID + "#" + methodName);

            Indirect.postArrivalOnly(pathCtx, processID, methodName);

            // The value list is built after postArrivalOnly and in node key order, so both the
            // response and the event get matching pairs.
            ImmutableList bpelNodeValueList = pathCtx.getScratchList();
            bpelNodeValueList.add(domainID);
            bpelNodeValueList.add(compositeID);
            bpelNodeValueList.add(componentID);
            bpelNodeValueList.add(deploymentId);
            bpelNodeValueList.add(processID);
            bpelNodeValueList.add(nodeID);
            if (activityComplete) {
                long now = AcsSystem.getElapsedTime();
                // For example, startTime 1000 and now 1250 give a duration of 250; the cast to int
                // narrows differences beyond the int range.
                int duration = (int)(now - startTime);
                // Handle response
                if (_trace)
                    Debug.info.msg(LOG_TAG, "post: " + processID + "#" + methodName);

                String superClassName = "n/a";
                Indirect.postResponseTimeOnly(pathCtx, null, processID, methodName, processID,
                                              superClassName, _bpelNodeKeyList,
                                              bpelNodeValueList, Collections.EMPTY_MAP,
                                              Collections.EMPTY_MAP, duration);
            } else {

                if (_trace)
                    Debug.warn.msg(LOG_TAG,
                                   "Activity not complete: " + processID + "#" + methodName);
                // An incomplete activity is reported as a fault event rather than a response time,
                // with the event map built from the node keys.
                Map contextMap = ImmutableList.listsToMap(_bpelNodeKeyList, bpelNodeValueList);
                // For correlation with process fault
                contextMap.put("bpelProcessInstanceID", rootID);
                contextMap.put("eventEntityInstanceID", domainID + "." + processID);
                ProbePoint probePoint =
                    IndirectAPIHelper.getProbePoint(processID, methodName, false);
                Indirect.reportEvent(probePoint, "Event.Oracle.BPEL.Process.Fault", null,
                                     contextMap, contextMap);
            }

        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
        }
    }


    /**
     * Handles a callback activity whose start time was saved in the work item's comments. The
     * first argument is the work item, and its cube instance and component DN supply the IDs. The
     * intercepted object supplies the activity type and node ID, and commonHandleCallback does the
     * timing.
     */
    public static void handleCallback(JoinPoint thisJoinPoint) {
        try {
            Object classRef = thisJoinPoint.getThis();
            Object[] args = thisJoinPoint.getArgs();
            Object wItem = args[0];

            Object cubeInstance = ReflectionHelper.getMethodValue(wItem, "getCubeInstance");
            Object processClass = ReflectionHelper.getMethodValue(cubeInstance, "getProcessClass");
            ReflectionHelper.getMethodValue(processClass, "getMetaData");

            // get component DN
            Object componentDN = ReflectionHelper.getMethodValue(cubeInstance, "getComponentDN");

            String domainID =
                (String)ReflectionHelper.getMethodValue(componentDN, "getApplicationName");
            String compositeID = (String)ReflectionHelper.getMethodValue(componentDN, "getCompositeName");
            String componentID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String processID =
                (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String deploymentId = (String)ReflectionHelper.getMethodValue(cubeInstance,
                                                                          "getCompositeRevision");
            // A null comments string throws on split and is swallowed below, so no callback metric
            // is posted.
            String comments = (String)ReflectionHelper.getMethodValue(wItem, "getComments");

            // the start time is stored in the work item comments as a '#'-separated entry
            String timeStr = null;
            // For example, comments "x#ClrAppStartTime:12345#y" split into three parts. The second
            // part starts with the prefix, so timeStr becomes "12345" after dropping 16
            // characters. Only the first matching part is used.
            String[] result = comments.split("#");
            if (result == null) {
                // cannot get the right value from work item
                if (_trace)
                    Debug.err.msg(LOG_TAG, "Cannot get getComments from work item");
                return;
            }
            for (int i = 0; i < result.length; i++) {
                if (result[i].startsWith(STARTTIME)) {
                    timeStr = result[i].substring(_timeStrLen);
                    break;
                }
            }
            // Without the start entry there is nothing to time from, so the callback is skipped.
            if (timeStr == null) {
                // cannot get the right value from work item
                if (_trace)
                    Debug.err.msg(LOG_TAG, "Cannot get startTime from work item");
                return;
            }
            // The activity type becomes the seventh callback value, so callbacks of different
            // activity types are kept apart.
            String type = (String)ReflectionHelper.getMethodValue(classRef, "getActivityType");
            String nodeID = (String)ReflectionHelper.getMethodValue(classRef, "getId");

            commonHandleCallback(domainID, compositeID, componentID, processID, nodeID, type,
                                 timeStr, deploymentId);
        } catch (Throwable th) {
            if (_trace)
                Log.recordException(th, LOG_TAG);
        }
    }

    /**
     * Posts a callback's response time, measured from the start time stored as text up to now,
     * under the callback keys with the activity type as the seventh value. A timeStr that is not a
     * decimal long makes parseLong throw, which is swallowed, so nothing is posted. For example,
     * timeStr "1000" and elapsed time 1600 give a duration of 600.
     */
    public static void commonHandleCallback(String domainID, String compositeID,
                                            String componentID, String processID,
                                            String nodeID, String activityType, String timeStr,
                                            String deploymentId) {

        try {
            long startTime = Long.parseLong(timeStr);
            long now = AcsSystem.getElapsedTime();
            int duration = (int)(now - startTime);

            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList bpelCallbackValueList = pathCtx.getScratchList();
            bpelCallbackValueList.add(domainID);
            bpelCallbackValueList.add(compositeID);
            bpelCallbackValueList.add(componentID);
            bpelCallbackValueList.add(deploymentId);
            bpelCallbackValueList.add(processID);
            bpelCallbackValueList.add(nodeID);
            bpelCallbackValueList.add(activityType);

            String methodName = nodeID + "." + domainID;

            if (_trace)
                Debug.info.msg(LOG_TAG, "post: " + processID + "#" + methodName);

            String superClassName = "n/a";
            Indirect.postResponseTimeOnly(pathCtx, null, processID, methodName, processID,
                                          superClassName, _bpelCallbackKeyList,
                                          bpelCallbackValueList, Collections.EMPTY_MAP,
                                          Collections.EMPTY_MAP, duration);
        } catch (Throwable th) {
            if (_trace)
                Log.recordException(th, LOG_TAG);
        }
    }


    /**
     * Decides whether an intercepted block starts tracking, and the order of checks matters.
     * Excluded superclasses stop first. Next, a process block stores the context root ID even if
     * it stops later. Only types in blockNameSet go on. It then reads the IDs from the first
     * argument's cube instance and the node ID from the block itself, and delegates to
     * commonPreBlockBeforeHandler. Returns null whenever nothing was started.
     */
    public static PathContext preBlockBeforeHandler(final JoinPoint thisJoinPoint) {
        try {
            String typeName = thisJoinPoint.getSignature().getDeclaringType().getName();

            // don't create entityTrack if we are a subclass
            String superClassName = thisJoinPoint.getTarget().getClass().getSuperclass().getName();
            if (excludeNameSet.contains(superClassName))
                return null;

            // Only this block type stores the fixed context root ID, and the map holds just that
            // one key.
            if (typeName.equals("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock")) {
                // set context root ID
                Map ctxMap = new HashMap();
                ctxMap.put("contextRootID", "/soa-infra");
                Indirect.setContext(ctxMap);
            }

            // Don't create entityTrack for everyone
            if (!blockNameSet.contains(typeName))
                return null;

            Object classRef = thisJoinPoint.getThis();
            // Logged without the trace check, so this appears whenever the join point has no this
            // object.
            if (classRef == null) {
                Debug.err.msg(LOG_TAG, "blockBeforeHandler: classRef is null ");
                return null;
            }
            Object[] args = thisJoinPoint.getArgs();
            Object scopeContext = args[0];

            Object cubeInstance = ReflectionHelper.getMethodValue(scopeContext, "getCubeInstance");

            if (cubeInstance == null) {
                if (_trace)
                    Debug.warn.msg(LOG_TAG, "Cannot get Cube Instance");
                return null;
            }

            Object componentDN = ReflectionHelper.getMethodValue(cubeInstance, "getComponentDN");

            String domainID =
                (String)ReflectionHelper.getMethodValue(componentDN, "getApplicationName");
            String compositeID = (String)ReflectionHelper.getMethodValue(componentDN, "getCompositeName");
            String componentID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String processID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String deploymentID = (String)ReflectionHelper.getMethodValue(componentDN, "getRevision");
            // The node ID comes from the block object's getId, whereas the fault and root paths
            // read the scope's getBlockId.
            String nodeID = (String)ReflectionHelper.getMethodValue(classRef, "getId");

            return commonPreBlockBeforeHandler(typeName, domainID, compositeID, componentID,
                                               processID, nodeID, deploymentID);

        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
            return null;
        }
    }

    /**
     * Builds the block context values, records an arrival via Indirect.preArrivalOnly and returns
     * the resulting context, or null on any failure. When the type name equals the process block
     * name checked below and isEntryPointNeeded agrees, the entry key list is used instead. Two
     * values are then appended: the entry point ID domain.process (e.g. "d1.p1") and the fixed
     * type "BPEL".
     */
    public static PathContext commonPreBlockBeforeHandler(String typeName, String domainID,
                                                          String compositeID, String componentID,
                                                          String processID, String nodeID,
                                                          String deploymentId) {
        try {
            if (_trace)
                Debug.info.msg(LOG_TAG,
                               "Context: domainID " + domainID + " compositeID " + compositeID +
                               " componentID " +
                               componentID + " processID " + processID + " nodeID " + nodeID);

            PathContext pathCtx = Indirect.getOrCreatePathContext();

            ImmutableList contextKeyList = _bpelBlockKeyList;
            ImmutableList contextValueList = pathCtx.getScratchList();
            contextValueList.add(domainID);
            contextValueList.add(compositeID);
            contextValueList.add(componentID);
            contextValueList.add(deploymentId);
            contextValueList.add(processID);
            contextValueList.add(nodeID);


            // isEntryPointNeeded is evaluated only when the type name matches. It reads the same
            // pathCtx whose scratch list was just filled.
            if ((typeName.equals("com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock") ||
                 typeName.equals("com.collaxa.cube.engine.core.map.BPELProcessBlock")) &&
                isEntryPointNeeded(pathCtx)) {
                // create a new entry passage
                contextKeyList = _bpelEntryKeyList;
                contextValueList.add(domainID + "." + processID);
                contextValueList.add("BPEL");
            }


            String methodName = nodeID + "." + domainID;

            String superClassName = "n/a";

            if (_trace)
                Debug.info.msg(LOG_TAG, "pre: " + processID + "#" + methodName);

            // Registration happens before the arrival is recorded, as in the other handlers.
            checkRegistered(processID);

            pathCtx = Indirect.preArrivalOnly(pathCtx, null, processID, methodName, processID,
                                              superClassName, contextKeyList, contextValueList,
                                              Collections.EMPTY_MAP, Collections.EMPTY_MAP);

            return pathCtx;
        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
            return null;
        }
    }


    /**
     * Returns true when the context has no application context, so a fresh passage is opened.
     * Otherwise it returns true only if the stored entryPointID is in entryNameSet. A null or
     * unknown entryPointID gives false, so the ordinary block keys are used.
     */
    private static boolean isEntryPointNeeded(PathContext pathCtx) {
        if (!pathCtx.isAppContext()) {
            // create new passage
            return true;
        }

        // only create new passage based on these blocks if the current
        // context has one of the entry points named in the child set
        String entryName = pathCtx.getAppContext("entryPointID");
        if (entryName != null && entryNameSet.contains(entryName))
            return true;
        return false;
    }

    /**
     * Ends the arrival that commonPreBlockBeforeHandler recorded, using the same processID and
     * node.domain method name. No response time is posted here; blockAfterHandler handles
     * completion.
     */
    public static void postBlockBeforeHandler(final String domainID, String compositeID,
                                              final String componentID, final String processID,
                                              final String nodeID, PathContext pathCtx) {
        try {
            String methodName = nodeID + "." + domainID;
            if (_trace)
                Debug.info.msg(LOG_TAG, "postArr: " + processID + "#" + methodName);

            Indirect.postArrivalOnly(pathCtx, null, processID, methodName, null);


        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
        }
    }

    /**
     * Handles block completion. It reads the same IDs as preBlockBeforeHandler, plus the composite
     * instance ID, the scope's completion time and the start time stored under the invoke-time
     * key. It then hands them to commonBlockAfterHandler. Excluded superclasses return after the
     * reflective reads but before anything is reported.
     */
    public static void blockAfterHandler(JoinPoint thisJoinPoint) {
        try {
            Object classRef = thisJoinPoint.getThis();
            if (classRef == null) {
                // Logged regardless of tracing.
                Debug.err.msg(LOG_TAG, "blockBeforeHandler: classRef is null ");
                return;
            }
            Object[] args = thisJoinPoint.getArgs();
            Object scopeImpl = args[0];

            Object cubeInstance = ReflectionHelper.getMethodValue(scopeImpl, "getCubeInstance");

            if (cubeInstance == null) {
                if (_trace)
                    Debug.warn.msg(LOG_TAG, "Cannot get Cube Instance");
                return;
            }
            Object componentDN = ReflectionHelper.getMethodValue(cubeInstance, "getComponentDN");

            String domainID =
                (String)ReflectionHelper.getMethodValue(componentDN, "getApplicationName");
            String compositeID = (String)ReflectionHelper.getMethodValue(componentDN, "getCompositeName");
            String componentID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String processID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String deploymentID = (String)ReflectionHelper.getMethodValue(componentDN, "getRevision");
            String rootId = (String)ReflectionHelper.getMethodValue(cubeInstance,
                                                                    "getCompositeInstanceId");
            String nodeID = (String)ReflectionHelper.getMethodValue(classRef, "getId");
            // The completion time is treated as an absolute end time, not a length, because
            // commonBlockAfterHandler subtracts the start time from it.
            Object duration = ReflectionHelper.getMethodValue(scopeImpl, "getCompletionTime");

            Object startTimeObj =
                ReflectionHelper.getMethodValue(scopeImpl, "getLong", new Class[] { String.class },
                                                new Object[] { "_$$invoke-time" });
            String implClassName = thisJoinPoint.getTarget().getClass().getName();
            String superClassName = thisJoinPoint.getTarget().getClass().getSuperclass().getName();
            if (excludeNameSet.contains(superClassName))
                return;

            // A missing or non-Long value leaves start or end at 0. An end of 0 makes
            // commonBlockAfterHandler report a fault event instead of a response time.
            long startTime = 0;

            if (startTimeObj instanceof Long) {
                startTime = ((Long)startTimeObj).longValue();
            }

            long endTime = 0;
            if (duration instanceof Long) {
                endTime = ((Long)duration).longValue();
            }

            commonBlockAfterHandler(domainID, compositeID, componentID, processID, nodeID, rootId,
                                    startTime, endTime, deploymentID, thisJoinPoint);

        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
        }
    }

    /**
     * Chooses between success and fault by endTime. A nonzero endTime posts endTime minus
     * startTime as the response time under the block keys. An endTime of 0 reports a process fault
     * event carrying rootId and the entity ID domain.process. For example, startTime 5000 and
     * endTime 5300 give 300; with startTime 0 the duration is endTime itself.
     */
    public static void commonBlockAfterHandler(final String domainID, final String compositeID,
                                               final String componentID, final String processID,
                                               final String nodeID, String rootId,
                                               final long startTime, final long endTime,
                                               String deploymentId, JoinPoint thisJoinPoint) {
        try {
            if (_trace)
                Debug.info.msg(LOG_TAG,
                               "blockAfterHandler: domainID " + domainID + " compositeID " + compositeID +
                               " componentID " +
                               componentID + " processID " + processID + " nodeID " + nodeID +
                               " rootId " + rootId);

            // Values follow _bpelBlockKeyList order, so the response and the event map both pair
            // each key with the right value.
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList contextKeyList = _bpelBlockKeyList;
            ImmutableList contextValueList = pathCtx.getScratchList();
            contextValueList.add(domainID);
            contextValueList.add(compositeID);
            contextValueList.add(componentID);
            contextValueList.add(deploymentId);
            contextValueList.add(processID);
            contextValueList.add(nodeID);

            String methodName = nodeID + "." + domainID;
            if (endTime != 0) {
                int duration = (int)(endTime - startTime);
                // Handle response
                if (_trace)
                    Debug.info.msg(LOG_TAG, "post: " + processID + "#" + methodName);

                String superClassName = "n/a";
                Indirect.postResponseTimeOnly(pathCtx, null, processID, methodName, processID,
                                              superClassName, contextKeyList, contextValueList,
                                              Collections.EMPTY_MAP, Collections.EMPTY_MAP,
                                              duration);
            } else {

                ProbePoint probePoint =
                    IndirectAPIHelper.getProbePoint(processID, methodName, false);
                Map contextMap = ImmutableList.listsToMap(contextKeyList, contextValueList);
                // For correlation with process fault
                contextMap.put("bpelProcessInstanceID", rootId);
                contextMap.put("eventEntityInstanceID", domainID + "." + processID);
                Indirect.reportEvent(probePoint, "Event.Oracle.BPEL.Process.Fault", null,
                                     contextMap, contextMap);
            }
        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
        }
    }

    /**
     * Handles completion of the root block. The second argument is the scope, and its block ID
     * becomes the node label. The process start time is read from the scope as a Long under its
     * stored key; a missing or non-Long value leaves startTime at 0.
     */
    public static void rootBlockComplete(JoinPoint thisJoinPoint) {
        try {
            Map ctxMap = new HashMap();
            Object[] args = thisJoinPoint.getArgs();

            Object scopeImpl = args[1];

            Object cubeInstance = ReflectionHelper.getMethodValue(scopeImpl, "getCubeInstance");

            if (cubeInstance == null) {
                if (_trace)
                    Debug.warn.msg(LOG_TAG, "Cannot get Cube Instance");
                return;
            }
            Object componentDN = ReflectionHelper.getMethodValue(cubeInstance, "getComponentDN");

            String domainID =
                (String)ReflectionHelper.getMethodValue(componentDN, "getApplicationName");
            String compositeID = (String)ReflectionHelper.getMethodValue(componentDN, "getCompositeName");
            String componentID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String processID = (String)ReflectionHelper.getMethodValue(componentDN, "getComponentName");
            String deploymentID = (String)ReflectionHelper.getMethodValue(componentDN, "getRevision");
            String nodeID = (String)ReflectionHelper.getMethodValue(scopeImpl, "getBlockId");

            Object startTimeObj =
                ReflectionHelper.getMethodValue(scopeImpl, "getLong",
                                                new Class[] { String.class },
                                                new Object[] { "_$$process-start-time" });

            long startTime = 0;
            if (startTimeObj instanceof Long) {
                startTime = ((Long)startTimeObj).longValue();
            }
            commonRootBlockComplete(domainID, compositeID, componentID, processID, nodeID,
                                    startTime, deploymentID);

        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
        }
    }

    /**
     * Posts the whole process's response time under the block keys, measured from startTime to the
     * current elapsed time. For example, startTime 2000 and elapsed 9000 give 7000; with startTime
     * 0 the duration is the full current elapsed time narrowed to int. Unlike
     * commonBlockAfterHandler there is no fault branch, so a response time is always attempted.
     */
    public static void commonRootBlockComplete(final String domainID, final String compositeID,
                                               final String componentID, final String processID,
                                               final String nodeID, final long startTime,
                                               String deploymentId) {

        try {
            if (_trace)
                Debug.info.msg(LOG_TAG,
                               "rootBlockComplete: domainID " + domainID + " compositeID " + compositeID +
                               " componentID " +
                               componentID + " processID " + processID + " nodeID " + nodeID);

            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList contextKeyList = _bpelBlockKeyList;
            ImmutableList contextValueList = pathCtx.getScratchList();
            contextValueList.add(domainID);
            contextValueList.add(compositeID);
            contextValueList.add(componentID);
            contextValueList.add(deploymentId);
            contextValueList.add(processID);
            contextValueList.add(nodeID);
            String methodName = nodeID + "." + domainID;

            if (_trace)
                Debug.info.msg(LOG_TAG, "postRBlock: " + processID + "#" + methodName);


            // startTime and AcsSystem.getElapsedTime must share the same clock for this difference
            // to be a duration.
            int duration = (int)(AcsSystem.getElapsedTime() - startTime);

            String superClassName = "n/a";

            Indirect.postResponseTimeOnly(pathCtx, null, processID, methodName, processID,
                                          superClassName, contextKeyList, contextValueList,
                                          Collections.EMPTY_MAP, Collections.EMPTY_MAP,
                                          duration);
        } catch (Throwable th) {
            if (_trace)
                Debug.recordException(th, LOG_TAG);
        }
    }

}
