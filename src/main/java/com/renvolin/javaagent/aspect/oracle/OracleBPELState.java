/*
 * Turns BPEL engine activity (process nodes, blocks, callbacks, faults and root completions) into
 * response-time metrics, counters and events through the agent's Indirect API. The handlers that
 * take an AspectJ join point read the domain, process, revision, root and node IDs from engine
 * objects by reflection, then pass them to the matching common* method, which can also be called
 * with those IDs directly. Every common method fills the path context's scratch list in the same
 * order as one of the static key lists and posts under class name processID and method name
 * "nodeID.domainID". The before handlers return the PathContext that the caller must hand back to
 * nodeAfterHandler or postBlockBeforeHandler. Each public handler catches every Throwable and logs
 * it only when tracing is on.
 */
package com.renvolin.javaagent.aspect.oracle;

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

public class OracleBPELState {
    private static final String LOG_TAG = "OracleBPELState";
    
    // enabled through the OracleBPELState.Trace property
    private static final boolean _trace =
        PropertyFile.getBoolean("OracleBPELState.Trace", false);
    /**
     * Prefix of the token in a work item's comments that holds a callback start time; _timeStrLen
     * is its length, used to cut the prefix off the token.
     */
    private static final String STARTTIME = "ClrAppStartTime:";
    private static final int _timeStrLen = STARTTIME.length();
    /**
     * Class names already passed to IndirectAPIHelper.registerFakeClass, so each process ID is
     * registered once; the synchronized wrapper lets concurrent handler calls share the set.
     */
    private static final Set  _bpelRegisteredClassSet =
                             Collections.synchronizedSet(new HashSet());
    /**
     * Keys for node metrics; position i of a value list built by the handlers must hold the value
     * for key i, so domain, deployment (revision tag), process and node label are always added in
     * exactly this order.
     */
    private static final ImmutableList _bpelNodeKeyList =
        new ImmutableList(new String [] {
            "bpelDomainID",
            "deploymentID",
            "bpelProcessID",
            "bpelProcessNodeLabelID"}).markImmutable();
    /**
     * Same four keys as the node list, used for block metrics; commonPreBlockBeforeHandler swaps
     * in _bpelEntryKeyList for a process block that needs an entry point.
     */
    private static final ImmutableList _bpelBlockKeyList =
        new ImmutableList(new String [] {
            "bpelDomainID",
            "deploymentID",
            "bpelProcessID",
            "bpelProcessNodeLabelID"}).markImmutable();
    /**
     * Block keys plus the two entry point keys; a value list paired with it must carry six
     * entries, the last two being "domainID.processID" and "BPEL".
     */
    private static final ImmutableList _bpelEntryKeyList =
        new ImmutableList(new String [] {
            "bpelDomainID",
            "deploymentID",
            "bpelProcessID",
            "bpelProcessNodeLabelID",
            "entryPointID",
            "entryPointTypeID"}).markImmutable();
    /**
     * Callback keys: the four common keys plus the activity type that handleCallback reads from
     * the callback target.
     */
    private static final ImmutableList _bpelCallbackKeyList =
        new ImmutableList(new String [] {
            "bpelDomainID",
            "deploymentID",
            "bpelProcessID",
            "bpelProcessNodeLabelID",
            "bpelActivityTypeID"}).markImmutable();
    /**
     * Fault keys: the four common keys plus the error class ID, which faultHandler takes from the
     * local part of the fault's message type QName.
     */
    private static final ImmutableList _bpelFaultKeyList =
        new ImmutableList(new String [] {
            "bpelDomainID",
            "deploymentID",
            "bpelProcessID",
            "bpelProcessNodeLabelID",
            "errorClassID"}).markImmutable();

    /**
     * Declaring type names that preBlockBeforeHandler measures; a join point whose declaring type
     * is not listed makes it return null and post nothing.
     */
    public static final Set blockNameSet = new HashSet();
    /**
     * Entry point IDs that may already sit in the application context; when the current
     * entryPointID is one of them, a process block still adds its own BPEL entry point.
     */
    public static final Set entryNameSet;
    /**
     * Superclass names of join point targets that both block handlers skip before any metric or
     * event is posted.
     */
    public static final Set excludeNameSet;
    static {
        blockNameSet.add("com.collaxa.cube.engine.core.map.BaseCubeBlock");
        blockNameSet.add("com.collaxa.cube.engine.core.map.BPELProcessBlock");
        blockNameSet.add("com.collaxa.cube.engine.core.map.BPELScopeBlock");

        entryNameSet = new HashSet();
        entryNameSet.add("com.collaxa.cube.ws.soap.oc4j.BPELOC4JServlet");
        entryNameSet.add("/BPELConsole");
        entryNameSet.add("com.collaxa.cube.engine.ejb.impl.CubeEngineBean");
        entryNameSet.add("com.collaxa.cube.engine.ejb.impl.CubeDeliveryBean");

        /**
         * Deny list may overlap with block list. The deny list is
         * first consulted due to the way the blockNameSet is used.
         */
        excludeNameSet = new HashSet();
        excludeNameSet.add("com.collaxa.cube.engine.core.map.BPELTryBlock");
        excludeNameSet.add("com.collaxa.cube.engine.core.map.BPELPickBlock");
        excludeNameSet.add("com.collaxa.cube.engine.core.map.BPELPickDecisionBlock");
        excludeNameSet.add("com.collaxa.cube.engine.core.map.BPELOnMessageBlock");
    }

    /**
     * On the first call with a name it is added to the set and registered through
     * IndirectAPIHelper; later calls with the same name do nothing.
     */
    private static void checkRegistered(String className){
        if ( _bpelRegisteredClassSet.add(className)) {
            IndirectAPIHelper.registerFakeClass(className);
        }
    }
    
    /**
     * Fault handler: the fault is the fourth join point argument,
     * the scope the fifth.
     */

    public static void faultHandler(JoinPoint thisJoinPoint) {
        // A missing argument, a null message type or a failing reflective call throws and ends in
        // the catch below, so nothing is recorded for that fault.
        try {
            Object bpelFault = thisJoinPoint.getArgs()[3];
            QName msgType = (QName) ReflectionHelper.getMethodValue(
                bpelFault, "getMessageType");
            String errorClassID = msgType.getLocalPart();
            Object scope = thisJoinPoint.getArgs()[4];
            Object cubeInstance = ReflectionHelper.getMethodValue(
                scope, "getCubeInstance");
            // The node ID is the block ID of the scope argument, not the ID of the join point
            // target.
            String nodeID = (String) ReflectionHelper.getMethodValue(
                scope, "getBlockId");
            // Without the cube instance none of the domain, process, revision or root IDs can be
            // read, so the fault is dropped.
            if (cubeInstance == null) {
                if (_trace) {
                    Debug.warn.msg(LOG_TAG,
                                   "faultHandler:Cannot get Cube Instance");
                }
                return;
            }
            String domainID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getDomainId");
            String processID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getProcessId");
            // The revision tag serves as the deployment ID in every key list of this class.
            String deploymentID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getRevisionTag");
            String rootID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getRootId");

            commonFaultHandler(thisJoinPoint, domainID, processID, nodeID,
                               errorClassID, rootID, deploymentID);
        } catch (Throwable th) {
            if (_trace) {
                Log.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Records one fault three ways under class processID and method "nodeID.domainID": a
     * zero-duration response time, an ".Errors" counter update and a fault event. Example: nodeID
     * "Scope_1" and domainID "default" give method "Scope_1.default".
     */
    public static void commonFaultHandler(JoinPoint thisJoinPoint,
                                          String domainID, String processID,
                                          String nodeID, String errorClassID,
                                          String rootID, String deploymentID) {
        try {

            if (_trace) {
                Debug.info.msg(LOG_TAG, "faultHandler: domainID ",
                        domainID, " processID ", processID, " rootID ",
                        rootID, " nodeID ", nodeID,
                        " errorClassID ", errorClassID);

            }
            // The process ID is registered before any metric below uses it as a class name.
            checkRegistered(processID);
            String methodName = nodeID + "." + domainID;
            if (_trace) {
                Debug.info.msg(LOG_TAG, "post:faultHandler: " +
                               processID + '#' + methodName);
            }
            // The superclass of the join point target is reported as superclass name; without a
            // target this throws and the catch ends the call, so a join point with a target is
            // required.
            String superClassName = thisJoinPoint.getTarget().getClass().
                                    getSuperclass().getName();
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            // Values go in the order of _bpelFaultKeyList, since the two lists are paired by
            // position.
            ImmutableList bpelFaultValueList = pathCtx.getScratchList();
            bpelFaultValueList.add(domainID);
            bpelFaultValueList.add(deploymentID);
            bpelFaultValueList.add(processID);
            bpelFaultValueList.add(nodeID);
            bpelFaultValueList.add(errorClassID);

            // One probe point is looked up and shared by the response time, counter and event
            // below.
            ProbePoint probePoint = IndirectAPIHelper.getProbePoint(processID, methodName,false);

            // The fault counts as a call with a duration of 0 before the error counter is raised.
            Indirect.postResponseTimeOnly(pathCtx, probePoint,
                                          processID,  methodName,
                                          processID, superClassName,
                                          _bpelFaultKeyList, bpelFaultValueList,
                                          Collections.EMPTY_MAP,
                                          Collections.EMPTY_MAP,
                                          0);
            Indirect.updateCounterMetric(pathCtx, probePoint,
                                         processID, methodName,
                                         processID, superClassName,
                                         _bpelFaultKeyList,
                                         bpelFaultValueList,
                                         ".Errors");
            // The event context holds the five key/value pairs plus the root instance ID and an
            // entity ID "domainID.processID", e.g. "default.OrderProcess"; the same map is passed
            // in both map positions.
            Map contextMap = ImmutableList.listsToMap(_bpelFaultKeyList,
                                                      bpelFaultValueList);
            contextMap.put("bpelProcessInstanceID", rootID);
            contextMap.put("eventEntityInstanceID", domainID + "." + processID);
            Indirect.reportEvent(probePoint,
                                 "Event.Oracle.BPEL.Process.Fault", null,
                                 contextMap,
                                 contextMap);
        } catch (Throwable th) {
            if (_trace) {
                Log.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Starts a node measurement by posting an arrival under processID and "nodeID.domainID", and
     * returns the PathContext from Indirect.preArrivalOnly for the caller to pass to
     * nodeAfterHandler. Returns null when anything fails; activityID is only traced.
     */
    public static PathContext nodeBeforeHandler(String domainID, String processID,
                                                String nodeID, String activityID,
                                                String deploymentId) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "nodeBeforeHandler: domainID:", domainID,
                               " processID ", processID, " activityID ", activityID,
                               " nodeLabelID ", nodeID, " deploymentId ", deploymentId);
            }
            checkRegistered(processID);
            String methodName = nodeID + "." + domainID;

            PathContext pathCtx = Indirect.getOrCreatePathContext();

            // Filled in _bpelNodeKeyList order: domain, deployment, process, node label.
            ImmutableList bpelNodeValueList = pathCtx.getScratchList();
            bpelNodeValueList.add(domainID);
            bpelNodeValueList.add(deploymentId);
            bpelNodeValueList.add(processID);
            bpelNodeValueList.add(nodeID);

            if (_trace) {
                Debug.info.msg(LOG_TAG, "pre: " + processID + '#' + methodName);
            }
            // Node metrics pass the literal "n/a" as superclass name, as do all handlers that have
            // no join point target.
            String superclassName = "n/a";
            // The context returned by preArrivalOnly, not the one passed in, is what the caller
            // receives.
            pathCtx = Indirect.preArrivalOnly(pathCtx,
                                              null,
                                              processID,
                                              methodName,
                                              processID,
                                              superclassName,
                                              _bpelNodeKeyList,
                                              bpelNodeValueList,
                                              Collections.EMPTY_MAP,
                                              Collections.EMPTY_MAP);
            return pathCtx;
        } catch (Throwable th) {
            if (_trace) {
                Log.recordException(th, LOG_TAG);
            }
            return null;
        }
    }

    /**
     * Ends a node measurement started by nodeBeforeHandler and must be given that call's returned
     * PathContext. The arrival is closed first; then a completed activity posts its response time,
     * while an incomplete one is reported as a fault event with no duration.
     */
    public static void nodeAfterHandler(boolean activityComplete,
                                        String domainID,
                                        String processID,
                                        String nodeID,
                                        String rootID,
                                        long startTime,
                                        PathContext pathCtx,
                                        String deploymentId) {
        try {
            String methodName = nodeID + "." + domainID;

            if(_trace) {
                Debug.info.msg(LOG_TAG, "postArr: " + processID + '#' + methodName);
            }
            // Uses the same processID and "nodeID.domainID" form as nodeBeforeHandler so the
            // arrival is closed under the same names.
            Indirect.postArrivalOnly(pathCtx, processID, methodName);

            // A null pathCtx, as returned by a failed nodeBeforeHandler, throws here at the latest
            // and the catch ends the call.
            ImmutableList bpelNodeValueList = pathCtx.getScratchList();
            bpelNodeValueList.add(domainID);
            bpelNodeValueList.add(deploymentId);
            bpelNodeValueList.add(processID);
            bpelNodeValueList.add(nodeID);
            if (activityComplete) {
                long now = AcsSystem.getElapsedTime();
                // Duration is in the units of AcsSystem.getElapsedTime: a start of 1000 and a
                // reading of 1250 give 250; the cast to int keeps only the low 32 bits of the
                // difference.
                int duration = (int) (now - startTime);
                if(_trace) {
                    Debug.info.msg(LOG_TAG, "post: " + processID + '#' + methodName);
                }

                String superClassName = "n/a";
                Indirect.postResponseTimeOnly(pathCtx, null, processID, methodName,
                                              processID, superClassName,
                                              _bpelNodeKeyList, bpelNodeValueList,
                                              Collections.EMPTY_MAP, Collections.EMPTY_MAP,
                                              duration);
            } else {
                if(_trace) {
                    Debug.warn.msg(LOG_TAG, "Activity not complete: " + processID + '#' + 
                                   methodName);
                }
                // The incomplete activity's event carries the node keys plus the root instance ID
                // and "domainID.processID", the same shape as the other fault events.
                Map contextMap = ImmutableList.listsToMap(_bpelNodeKeyList,
                                                          bpelNodeValueList);
                contextMap.put("bpelProcessInstanceID", rootID);
                contextMap.put("eventEntityInstanceID", domainID + "." + processID);
                ProbePoint probePoint = IndirectAPIHelper.getProbePoint(processID, methodName, false);
                Indirect.reportEvent(probePoint,
                                 "Event.Oracle.BPEL.Process.Fault", null,
                                 contextMap,
                                 contextMap);
            }
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Callback handler: the start time is read from the work item's
     * comments, stored there after the STARTTIME prefix.
     */

    public static void handleCallback(JoinPoint thisJoinPoint) {
        try {
            // The callback target supplies the activity type and node ID; the work item in the
            // first argument supplies everything else.
            Object classRef = thisJoinPoint.getThis();
            Object[] args = thisJoinPoint.getArgs();
            //WorkItem workItem
            Object wItem = args[0];
            Object cubeInstance = ReflectionHelper.getMethodValue(
                 wItem, "getCubeInstance");
            // Process and domain IDs come from the process class metadata, while the deployment ID
            // is the cube instance's revision tag.
            Object processClass = ReflectionHelper.getMethodValue(
                 cubeInstance, "getProcessClass");
            Object metadata = ReflectionHelper.getMethodValue(
                processClass, "getMetaData");
            String processID = (String)ReflectionHelper.getMethodValue(
                metadata, "getProcessId");
            String domainID = (String)ReflectionHelper.getMethodValue(
                metadata, "getDomainId");
            String deploymentId = (String)ReflectionHelper.getMethodValue(
                cubeInstance,"getRevisionTag");
            String comments = (String)ReflectionHelper.getMethodValue(
                wItem, "getComments");
            String timeStr = null;
            // Example: comments "a#ClrAppStartTime:4200#b" split into "a", "ClrAppStartTime:4200"
            // and "b", and the loop takes "4200"; only the first token with the prefix is used,
            // and null comments throw into the catch.
            String [] result = comments.split("#");
            if (result == null) {
                if (_trace) {
                    Debug.err.msg(LOG_TAG,"Cannot get getComments from work item");
                }
                return;
            }
            for(int i =0; i< result.length; i++){
                if(result[i].startsWith(STARTTIME)) {
                    timeStr = result[i].substring(_timeStrLen);
                    break;
                }
            }
            // Without a start time no duration can be computed, so nothing is posted.
            if(timeStr == null) {
                if (_trace) {
                    Debug.err.msg(LOG_TAG, "Cannot get startTime from work item");
                }
                return;
            }
            String type = (String)ReflectionHelper.getMethodValue(
                classRef, "getActivityType");
            String nodeID = (String)ReflectionHelper.getMethodValue(
                classRef,"getId");
            // The start time stays text here; commonHandleCallback parses it.
            commonHandleCallback(domainID, processID, nodeID, type, timeStr, deploymentId);
            return;
        } catch (Throwable th) {
            if (_trace) {
                Log.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Posts a callback's response time from a start time given as decimal text: timeStr "4200" and
     * an elapsed reading of 5000 give 800. Text that is not a long throws NumberFormatException,
     * which is caught, and nothing is posted.
     */
    public static void commonHandleCallback (String domainID,
                                             String processID,
                                             String nodeID,
                                             String activityType,
                                             String timeStr,
                                             String deploymentId) {
        try {
            long startTime = Long.parseLong(timeStr);
            long now = AcsSystem.getElapsedTime();
            int duration = (int) (now - startTime);
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            // Five values in _bpelCallbackKeyList order, with the activity type last.
            ImmutableList bpelCallbackValueList = pathCtx.getScratchList();
            bpelCallbackValueList.add(domainID);
            bpelCallbackValueList.add(deploymentId);
            bpelCallbackValueList.add(processID);
            bpelCallbackValueList.add(nodeID);
            bpelCallbackValueList.add(activityType);
            String methodName = nodeID + "." + domainID;
            if (_trace) {
                Debug.info.msg(LOG_TAG, "post: " + processID + '#' + methodName);
            }
            String superClassName = "n/a";
            Indirect.postResponseTimeOnly(pathCtx,
                                          null,
                                          processID,
                                          methodName,
                                          processID,
                                          superClassName,
                                          _bpelCallbackKeyList,
                                          bpelCallbackValueList,
                                          Collections.EMPTY_MAP,
                                          Collections.EMPTY_MAP,
                                          duration);
        } catch (Throwable th) {
            if (_trace) {
                Log.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Filters block join points and delegates to commonPreBlockBeforeHandler, returning its
     * PathContext for postBlockBeforeHandler, or null when the block is skipped or a read fails.
     * The exclude check on the target's superclass runs first, so an excluded subclass is skipped
     * even when its declaring type is in blockNameSet.
     */
    public static PathContext preBlockBeforeHandler(JoinPoint thisJoinPoint) {
        try {
            // The declaring type is matched against blockNameSet, while the runtime target's
            // superclass is matched against excludeNameSet.
            String typeName = thisJoinPoint.getSignature().getDeclaringType().
                               getName();
            String superClassName = thisJoinPoint.getTarget().getClass().
                                    getSuperclass().getName();
            if (excludeNameSet.contains(superClassName)) {
                return null;
            }
            // Only process blocks set the "/orabpel" context root, and it is set before the
            // blockNameSet check.
            if (typeName.equals("com.collaxa.cube.engine.core.map.BPELProcessBlock")) {
                Map ctxMap = new HashMap();
                ctxMap.put("contextRootID", "/orabpel");
                Indirect.setContext(ctxMap);
            }
            if (blockNameSet.contains(typeName) == false) {
                return null;
            }
            Object classRef = thisJoinPoint.getThis();
            if (classRef == null) {
                // This message is written whether or not tracing is on.
                Debug.err.msg(LOG_TAG, "blockBeforeHandler: classRef is null ");
                return null;
            }
            Object[] args = thisJoinPoint.getArgs();
            // The first argument is the scope context that leads to the cube instance.
            Object scopeContext = args[0];
            Object cubeInstance = ReflectionHelper.getMethodValue(
                scopeContext, "getCubeInstance");
            if (cubeInstance == null) {
                if (_trace) {
                    Debug.warn.msg(LOG_TAG, "Cannot get Cube Instance");
                }
                return null;
            }
            String domainID = (String) ReflectionHelper.getMethodValue(
                    cubeInstance, "getDomainId");
            String deploymentId = (String) ReflectionHelper.getMethodValue(
                cubeInstance, "getRevisionTag");

            String processID = (String) ReflectionHelper.getMethodValue(
                cubeInstance, "getProcessId");
            String nodeID = (String)ReflectionHelper.getMethodValue(
                 classRef, "getId");
            return commonPreBlockBeforeHandler(typeName, domainID, processID, nodeID, deploymentId);
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
            return null;
        }
    }

    /**
     * Posts a block arrival under processID and "nodeID.domainID" and returns the PathContext for
     * postBlockBeforeHandler, or null on failure. A process block that needs an entry point
     * switches to _bpelEntryKeyList and appends two values so both lists stay six long, e.g.
     * "default.Order" and "BPEL".
     */
    public static PathContext commonPreBlockBeforeHandler (String typeName,
                                                           String domainID,
                                                           String processID,
                                                           String nodeID,
                                                           String deploymentId) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG,"Context: domainID ", domainID,
                               " processID ", processID,
                               " nodeID ", nodeID);
            }

            PathContext pathCtx = Indirect.getOrCreatePathContext();

            ImmutableList contextKeyList = _bpelBlockKeyList;
            ImmutableList contextValueList = pathCtx.getScratchList();
            contextValueList.add(domainID);
            contextValueList.add(deploymentId);
            contextValueList.add(processID);
            contextValueList.add(nodeID);
            // Only the process block type can open an entry point; every other block keeps the
            // four block keys.
            if (typeName.equals("com.collaxa.cube.engine.core.map.BPELProcessBlock")) {
                if (isEntryPointNeeded(pathCtx)) {
                    contextKeyList = _bpelEntryKeyList;
                    contextValueList.add(domainID + "." + processID);
                    contextValueList.add("BPEL");
                }
            }
            String methodName = nodeID + "." + domainID;
            String superClassName = "n/a";
            if (_trace) {
                Debug.info.msg(LOG_TAG, "pre: " + processID + '#' + methodName);
            }
            // The process ID is registered before preArrivalOnly uses it as a class name.
            checkRegistered(processID);
            pathCtx = Indirect.preArrivalOnly(pathCtx,
                                              null,
                                              processID,
                                              methodName,
                                              processID,
                                              superClassName,
                                              contextKeyList,
                                              contextValueList,
                                              Collections.EMPTY_MAP,
                                              Collections.EMPTY_MAP);
            return pathCtx;
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
            return null;
        }
    }

    /*
     * A BPEL entry point is needed when there is no application context
     * yet, or when the existing entry point is one listed in entryNameSet.
     */

    private static boolean isEntryPointNeeded(PathContext pathCtx) {
        // With no application context yet this block becomes the entry point.
        if (pathCtx.isAppContext() == false) {
            return true;
        }
        String entryName = pathCtx.getAppContext("entryPointID");
        if (entryName != null && entryNameSet.contains(entryName)) {
            return true;
        }
        return false;
    }

    /**
     * Closes the arrival opened by commonPreBlockBeforeHandler, using the PathContext it returned;
     * no duration is recorded here, as the block's response time is posted separately by
     * commonBlockAfterHandler.
     */
    public static void postBlockBeforeHandler(String domainID, String processID,
                                              String nodeID,
                                              PathContext pathCtx) {
        try {
            String methodName = nodeID + "." + domainID;

            if(_trace) {
                Debug.info.msg(LOG_TAG, "postArr: " + processID + '#' + methodName);
            }
            Indirect.postArrivalOnly(pathCtx, null, processID, methodName, null);
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Reads the block's IDs, its completion time and its "_$$invoke-time" value from the scope in
     * the first argument and passes them to commonBlockAfterHandler.
     */
    public static void blockAfterHandler(JoinPoint thisJoinPoint) {
        try {
            Object classRef = thisJoinPoint.getThis();
            if (classRef == null) {
                Debug.err.msg(LOG_TAG, "blockBeforeHandler: classRef is null ");
                return;
            }
            Object[] args = thisJoinPoint.getArgs();
            Object scopeImpl = args[0];
            Object cubeInstance = ReflectionHelper.getMethodValue(
                scopeImpl, "getCubeInstance");
            if (cubeInstance == null) {
                if (_trace) {
                    Debug.warn.msg(LOG_TAG, "Cannot get Cube Instance");
                }
                return;
            }
            String domainID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getDomainId");

            String deploymentId = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getRevisionTag");

            String processID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getProcessId");
            String rootId = (String) ReflectionHelper.getMethodValue(
                cubeInstance, "getRootId");
            String nodeID = (String) ReflectionHelper.getMethodValue(
                classRef,"getId");

            // The completion time is used as the end timestamp, not as a length; a missing value
            // becomes 0, which commonBlockAfterHandler reports as a fault.
            Object duration = ReflectionHelper.getMethodValue(
                scopeImpl, "getCompletionTime");
            // The invoke time is read through getLong(String), so the parameter type is given
            // explicitly.
            Object startTimeObj = ReflectionHelper.getMethodValue(scopeImpl,
                 "getLong",
                 new Class[] {String.class},
                 new Object[]{"_$$invoke-time"});
            String typeName = thisJoinPoint.getTarget().getClass().getName();
            String superClassName = thisJoinPoint.getTarget().getClass().
                                     getSuperclass().getName();
            // The exclusion is checked only after the reflective reads, so an excluded block still
            // costs those calls but posts nothing.
            if (excludeNameSet.contains(superClassName)) {
                return;
            }
            long startTime;
            // Any non-Long result, including null, counts as 0.
            if (startTimeObj instanceof Long) {
                startTime = ((Long) startTimeObj).longValue();
            } else {
                startTime = 0;
            }
            long endTime;
            if(duration instanceof Long) {
                endTime = ((Long)duration).longValue();
            }else {
                endTime = 0;
            }
            commonBlockAfterHandler(domainID, processID, nodeID, rootId, startTime, endTime, deploymentId);
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Posts either a block response time endTime minus startTime, e.g. 5000 minus 4200 gives 800,
     * or, when endTime is 0, a fault event with the root instance ID. It always uses the four
     * block keys, even for process blocks.
     */
    public static void commonBlockAfterHandler(String domainID, String processID,
                                               String nodeID, String rootId,
                                               long startTime, long endTime,
                                               String deploymentId) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG,
                               "blockAfterHandler: domainID ", domainID,
                               " processID ", processID,
                               " nodeID ", nodeID, " rootId ", rootId);
            }
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList contextKeyList = _bpelBlockKeyList;
            ImmutableList contextValueList = pathCtx.getScratchList();
            contextValueList.add(domainID);
            contextValueList.add(deploymentId);
            contextValueList.add(processID);
            contextValueList.add(nodeID);
            String methodName = nodeID + "." + domainID;
            // Only endTime decides the branch; a startTime of 0 with a nonzero endTime posts the
            // whole endTime as the duration.
            if (endTime != 0) {
                int duration = (int) (endTime - startTime);
                if(_trace) {
                    Debug.info.msg(LOG_TAG, "post: " + processID + '#' + methodName);
                }
                String superClassName = "n/a";
                Indirect.postResponseTimeOnly(pathCtx,
                                              null,
                                              processID,
                                              methodName,
                                              processID,
                                              superClassName,
                                              contextKeyList,
                                              contextValueList,
                                              Collections.EMPTY_MAP,
                                              Collections.EMPTY_MAP,
                                              duration);
            } else {
                // no completion time: the block is reported as a fault
                ProbePoint probePoint =
                      IndirectAPIHelper.getProbePoint(processID, methodName, false);
                Map contextMap = ImmutableList.listsToMap(contextKeyList,
                                                          contextValueList);
                contextMap.put("bpelProcessInstanceID", rootId);
                // Adding additional event field
                contextMap.put("eventEntityInstanceID", domainID + "." + processID);
                Indirect.reportEvent(probePoint,
                                 "Event.Oracle.BPEL.Process.Fault", null,
                                 contextMap,
                                 contextMap);
            }
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Reports the completion of the root block, whose scope is the second argument; the start time
     * is the scope's "_$$process-start-time" value and the node ID is the scope's block ID.
     */
    public static void rootBlockComplete(JoinPoint thisJoinPoint) {
        try {
            Map contextMap = new HashMap();
            Object [] args = thisJoinPoint.getArgs();
            Object scopeImpl = args[1];
            Object cubeInstance = ReflectionHelper.getMethodValue(
                scopeImpl, "getCubeInstance");
            if(cubeInstance == null){
                if (_trace) {
                    Debug.warn.msg(LOG_TAG, "Cannot get Cube Instance");
                }
               return;
            }
            String domainID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getDomainId");

            String deploymentId = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getRevisionTag");

            String processID = (String)ReflectionHelper.getMethodValue(
                cubeInstance, "getProcessId");
            String nodeID = (String)ReflectionHelper.getMethodValue(
                    scopeImpl, "getBlockId");
            Object startTimeObj = ReflectionHelper.getMethodValue(scopeImpl,
            "getLong",
            new Class[] {String.class},
            new Object[]{"_$$process-start-time"});
            long startTime;

            // Any non-Long result, including null, counts as 0.
            if(startTimeObj instanceof Long){
                startTime =((Long)startTimeObj).longValue();
            }else{
                startTime =0;
            }

            commonRootBlockComplete(domainID, processID, nodeID, startTime, deploymentId);
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Posts the whole process's response time, the current elapsed reading minus startTime, e.g.
     * start 1000 and reading 9000 give 8000. With a startTime of 0 the duration is the elapsed
     * reading itself, cut to int. Only a response time is posted; no arrival or event.
     */
    public static void commonRootBlockComplete (String domainID, String processID,
                                                String nodeID, long startTime,
                                                String deploymentId) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG,"rootBlockComplete: domainID ", domainID,
                               " processID ", processID,
                               " nodeID ", nodeID);
            }
            PathContext  pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList contextKeyList = _bpelBlockKeyList;
            ImmutableList contextValueList = pathCtx.getScratchList();
            contextValueList.add(domainID);
            contextValueList.add(deploymentId);
            contextValueList.add(processID);
            contextValueList.add(nodeID);
            String methodName = nodeID + "." + domainID;

            if (_trace) {
                Debug.info.msg(LOG_TAG, "postRBlock: " + processID + '#' + methodName);
            }
            long now = AcsSystem.getElapsedTime();
            // The cast to int keeps only the low 32 bits, as in the other duration calculations.
            int duration = (int) (now - startTime);
            String superClassName = "n/a";
            Indirect.postResponseTimeOnly(pathCtx,
                                          null,
                                          processID,
                                          methodName,
                                          processID,
                                          superClassName,
                                          contextKeyList,
                                          contextValueList,
                                          Collections.EMPTY_MAP,
                                          Collections.EMPTY_MAP,
                                          duration);
        } catch (Throwable th) {
            if (_trace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }
}
