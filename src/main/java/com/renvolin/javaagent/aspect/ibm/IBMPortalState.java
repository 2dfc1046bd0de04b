package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.common.ProbePoint;
import com.renvolin.common.WPSObjectIdUtil;
import com.renvolin.javaagent.AcsSystem;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.aspect.DynamicStateHelper;
import com.renvolin.javaagent.aspect.ExecNode;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.javaagent.aspect.ThreadState;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * All members are static, so the fields below are shared by every thread; per-request data lives
 * only in the ThreadState stack, never in fields of this class.
 */
public class IBMPortalState {
    private static final String LOG_TAG = "IBMPortalState";
    /**
     * Read once when the class loads; when false every trace message below is skipped, but
     * warnings and recorded exceptions are still logged.
     */
    private static boolean _trace = PropertyFile.getBoolean("IBMPortalState.Trace", false);
    /**
     * When true, every object ID used as an element ID goes through
     * WPSObjectIdUtil.getShortObjectId before it enters a tree path.
     */
    private static boolean _useShortObjectID = PropertyFile.getBoolean("IBMPortalState.UseShortObjectID", true);
    /**
     * Passed as the second argument of every WPSObjectIdUtil.getShortObjectId call, so it only
     * matters while _useShortObjectID is true.
     */
    private static boolean _useMD5ShortObjectIDs = PropertyFile.getBoolean("IBMPortalState.ShortObjectIDMD5", false);

    /**
     * Key of the parent element ID in an inner thread state. Value is of type
     * <code>com.renvolin.javaagent.aspect.ExecNode</code>.
     */
    public static final String PROPERTY_PARENTELEMENT_ID = "parentElementID";

    /**
     * Key of the parent entity type ID.
     */
    public static final String PROPERTY_PARENTENTITYTYPE_ID = "parentEntityTypeID";

    static DynamicStateHelper _probePointState = new DynamicStateHelper();
    /**
     * Lazily filled Class caches used as reflective parameter types; they are written without
     * synchronization, and every write stores the same Class for a given field.
     */
    static Class objectClass;
    static Class servletRequestClass;
    static Class localeClass;


    /**
     * Must run after prePortalServletHandler has seeded the thread state, otherwise it returns at
     * once. It walks from the selected content node up through getParent to the root, then pushes
     * frames from the root down: the root becomes the desktop frame, and every other ancestor
     * becomes a page or label frame that reports an arrival. These frames stay pushed for
     * postDefaultJSPServiceHandler to pop in reverse.
     */
    static void preDefaultJSPServiceHandler(HttpServletRequest request, JoinPoint thisJoinPoint, long startTime) {
        Map threadState = ThreadState.getThreadState();
        // An empty or missing state means no portal servlet request is active on this thread, so
        // there is no base frame to hang entities under.
        if (threadState == null || threadState.size() <= 0 || thisJoinPoint.getThis() == null) {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "Skipping:: preDefaultJSPServiceHandler");
            }
            return;
        }
        Object calleeRef = thisJoinPoint.getThis();
        if (calleeRef == null) {
            if (_trace) {
                Debug.err.msg(LOG_TAG, "ERROR preDefaultJSPServiceHandler: thisJoinPoint.getThis() == null");
            }
            return;
        }
        if (_trace ) {
            Debug.info.msg(LOG_TAG,"calleeRef: "+calleeRef);
            Debug.info.msg(LOG_TAG, "XXXC preDefaultJSPServiceHandler:");
        }
        // These request values and className feed only trace messages.
        String pathInfo = request.getPathInfo();
        String contextPath = request.getContextPath();
        String queryString = request.getQueryString();
        String className = calleeRef.getClass().getName();
        if ( (className.endsWith("_Default") || className.endsWith("_Plain")) && _trace) {
            Debug.info.msg(LOG_TAG, "XXXC Header JSP: "+className); 
        } 
        // A failed lookup gives null, and null flows harmlessly down the chain below, because
        // getMethodValue catches the NullPointerException from a null ref and returns null again.
        Object modelUtil = getModelUtil(calleeRef, request);
        if (_trace){
            Debug.info.msg(LOG_TAG,"modelUtil: "+modelUtil);
        }
        Object navigationSelectionModel =getMethodValue(modelUtil, "getNavigationSelectionModel");
        if (_trace){
            Debug.info.msg(LOG_TAG,"navigationSelctionModel: "+navigationSelectionModel);
        }
        Object selectedNode = getMethodValue(navigationSelectionModel, "getSelectedNode");
        
        if (_trace){
            Debug.info.msg(LOG_TAG, "selectedNode: "+selectedNode);
        }
        Object currentNode = getMethodValue(selectedNode, "getContentNode");
        if (_trace){
            Debug.info.msg(LOG_TAG, "currentNode: "+currentNode);
        }
        
        Object contentModel = getMethodValue(modelUtil, "getContentModel");
        if (_trace) {
            Debug.info.msg(LOG_TAG, "contentModel: "+contentModel);
        }
        Object currentNodeObjectID = getMethodValue(currentNode, "getObjectID");
        // nodePath starts as the selected node's own ID and has ancestor IDs prepended inside the
        // loop; it is used only in trace output.
        String nodePath = (String)getMethodValue(currentNodeObjectID, "toString");
        if (_useShortObjectID){
            nodePath = WPSObjectIdUtil.getShortObjectId(nodePath, _useMD5ShortObjectIDs);
        }

        // getMethod matches exact parameter types, so contentModel must declare a public getParent
        // taking Object; the loop below uses the same type through the objectClass cache.
        Class c = Object.class;
        
        Object parent = getMethodWithOneParamValue(contentModel, "getParent", currentNode, c);
        if (_trace) {
            Debug.info.msg(LOG_TAG, "parent: "+parent);
        }
        // Filled nearest ancestor first. Example: selected node N with parent P, P's parent R and
        // R's parent null gives [P, R]. The walk also stops at the first reflection failure, since
        // that returns null too.
        List parentList = new ArrayList();
        
        while ( parent != null){
            parentList.add(parent);
            Object child = parent;
                c = objectClass;
                if (c == null) {
                    try {
                        c = Class.forName("java.lang.Object");
                        
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    objectClass = c;
                }

            parent = getMethodWithOneParamValue(contentModel, "getParent", child, c);
        }
        if (_trace) {
            Debug.info.msg(LOG_TAG, "ParentList size: "+parentList.size()+" parentList: "+parentList);
        }
        // Make the first in the parent entry the PortalDisk Top.
        boolean first = true;
        String displayNameID;
        String markupTypeID;
        String entityTypeID; 
        String semanticID;
        String metricType;
        ExecNode execNode;
        // Walks the list backwards, so the first pass handles the root (R in the example) as the
        // desktop and later passes move down toward the selected node.
        for (int x = parentList.size() - 1; x >= 0; x--) {
            String elementID;
            if (first) {
                first = false;
                parent = parentList.get(x);
                Object objectID = getMethodValue(parent, "getObjectID");
                elementID = (String) getMethodValue(objectID, "toString");
                if (_useShortObjectID) {
                    elementID = WPSObjectIdUtil.getShortObjectId(elementID, _useMD5ShortObjectIDs);
                }
                // A null title, returned when getTitle(Locale) is missing or fails, makes the
                // display name fall back to the element ID below.
                displayNameID = (String) getComponentTitle(parent, Locale.ENGLISH);
                if (_trace) {
                    Debug.info.msg(LOG_TAG, "virtual portal displayNameID: "+displayNameID+" objectID: "+elementID);
                }
                markupTypeID = "portalDesktopID";
                entityTypeID = "IBM.VirtualPortal";    
                metricType = "Metric.IBM.VirtualPortal.Arrivals"; 
                semanticID = "PortalDesktopArrival";
                // Start thread state data
                execNode = (ExecNode) threadState.get("treeElementID");
                threadState = ThreadState.push();
                elementID = elementID.trim();
                if (execNode != null) {
                    threadState.put(PROPERTY_PARENTELEMENT_ID, execNode);
                    String parentElementID = (String) execNode._value ;
                    // Example: parent path "root" and element "abc" give "root#abc"; the parent's
                    // node is also kept under PROPERTY_PARENTELEMENT_ID.
                    String treeElementID = parentElementID+"#"+elementID;
                    execNode = new ExecNode(treeElementID, 0L);
                    threadState.put("treeElementID", execNode);
                }
                // Only the markup type node carries the real start time; the post handlers
                // subtract it from the elapsed time to get the duration.
                execNode = new ExecNode(elementID, startTime);
                threadState.put(markupTypeID, execNode);

                execNode = new ExecNode(entityTypeID, 0L);
                threadState.put("entityTypeID", execNode);
                if (displayNameID == null || (displayNameID.length() == 0)) {
                    displayNameID = elementID;
                }
                execNode = new ExecNode(displayNameID.trim(), 0L);
                threadState.put("displayNameID", execNode);
                // computeArrivals true sends this through Indirect.preNC as an arrival, so the
                // duration argument of 1 does not matter here.
                updateProbePoint(thisJoinPoint, threadState, 1, semanticID, semanticID, metricType, true);
                // The callee JSP goes in as the component, so preProcessConmponent takes its
                // header branch only when the JSP class name ends in "_Default" or "_Plain"; in
                // that case it pushes a header frame and reports the header arrival.
                Map desktopState = threadState;
                threadState = preProcessConmponent(thisJoinPoint, threadState, startTime, calleeRef);
                // The header's start node is taken from the header frame before that frame is
                // popped.
                execNode = (ExecNode) threadState.get("portalHeaderID");
                if (_trace ) {
                    Debug.info.msg(LOG_TAG, "Header threadState before pop: "+ threadState);
                }
                if (threadState != desktopState) {
                threadState = performPop(threadState);
                // Stashed under an '@' key so computeProbePointContextMap leaves it out of probe
                // context and performPop carries it into the frame below on every later pop, until
                // postDefaultJSPServiceHandler removes it.
                threadState.put("@PortalHeader", execNode);
                }
            } else {
                parent = parentList.get(x);
                Object objectID = getMethodValue(parent, "getObjectID");
                elementID = (String) getMethodValue(objectID, "toString");
                if (_useShortObjectID){
                    elementID = WPSObjectIdUtil.getShortObjectId(elementID, _useMD5ShortObjectIDs);                    
                }
               // Prepends each lower ancestor, so for parents [P, Q, R] the loop turns "N" into
               // "Q#N" and then "P#Q#N"; the root R is never added.
               nodePath = elementID+"#"+nodePath;
                displayNameID = (String) getComponentTitle(parent, Locale.ENGLISH);
                Object contentNodeType = getMethodValue(parent, "getContentNodeType");
                String contentNodeTypeStr = (String) getMethodValue(contentNodeType, "toString");
                // The comparison ignores case; any content node type other than COMPOSITION is
                // treated as a label and pushed under portalBookID.
                if (contentNodeTypeStr.equalsIgnoreCase("COMPOSITION")) {
                    markupTypeID = "portalPageID";
                    entityTypeID = "IBM.PortalPage";
                    semanticID = "PortalPageArrival";
                    metricType = "Metric.IBM.PortalPage.Arrivals";
                } else {
                    // LABEL instead of PAGE.
                    markupTypeID = "portalBookID";
                    entityTypeID = "IBM.PortalLabel";
                    semanticID = "PortalBookArrival";
                    metricType = "Metric.IBM.PortalLabel.Arrivals";
                }
                // Start thread state data
                execNode = (ExecNode) threadState.get("treeElementID");
                threadState = ThreadState.push();
                elementID = elementID.trim();
                if (execNode != null) {
                    threadState.put(PROPERTY_PARENTELEMENT_ID, execNode);
                    String parentElementID = (String) execNode._value ;
                    String treeElementID = parentElementID+"#"+elementID;
                    execNode = new ExecNode(treeElementID, 0L);
                    threadState.put("treeElementID", execNode);
                }
                execNode = new ExecNode(elementID, startTime);
                threadState.put(markupTypeID, execNode);

                execNode = new ExecNode(entityTypeID, 0L);
                threadState.put("entityTypeID", execNode);
                if (displayNameID == null || (displayNameID.length() == 0)) {
                    displayNameID = elementID;
                }
                execNode = new ExecNode(displayNameID.trim(), 0L);
                threadState.put("displayNameID", execNode);
                // Page and label frames get a placeholder portlet content ID, so that key always
                // has a value in the probe context.
                execNode = new ExecNode("n/a", 0L);
                threadState.put("portalPortletContentID", execNode);
                updateProbePoint(thisJoinPoint, threadState, 1, semanticID, semanticID, metricType, true);
            }
        }
        if (_trace) {
            Debug.info.msg(LOG_TAG, "NodePath: "+nodePath);
            Debug.info.msg(LOG_TAG,"threadState: "+threadState);
            Debug.info.msg(LOG_TAG, "ContextPath:"+contextPath+" pathInfo: "+pathInfo);Debug.info.msg(LOG_TAG,"QueryString:"+queryString);
            Debug.info.msg(LOG_TAG,"XXXC preDefaultJSPServiceHandler: className: "+className); 
        }    
    }
    
    /**
     * Mirrors preDefaultJSPServiceHandler in reverse. It pops every book or page frame, reporting
     * each one's duration, then builds and reports a short-lived header frame, and finally reports
     * and pops the desktop frame. It returns early when no portal request state exists on this
     * thread.
     */
    static void postDefaultJSPServiceHandler(HttpServletRequest request, JoinPoint thisJoinPoint, long startTime) {
        Map threadState = ThreadState.getThreadState();
        if (threadState == null || threadState.size() <= 0 || thisJoinPoint.getThis() == null) {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "Skipping:: postDefaultJSPServiceHandler");
            }
            return;
        }
        Object calleeRef = thisJoinPoint.getThis();
        if (calleeRef == null ) {
            if (_trace) {
                Debug.err.msg(LOG_TAG, "ERROR postDefaultJSPServiceHandler: thisJoinPoint.getThis() == null");
            }
            return;
        }
        if (_trace ) {
            Debug.info.msg(LOG_TAG, "calleeRef: "+calleeRef);
            Debug.info.msg(LOG_TAG, "XXXC postDefaultJSPServiceHandler:");
        }
        // Entity is PortalPage with more than 1 inner thread entity unwrap the inner entities.
        String markupTypeID = "portalBookID";
        String semanticID = "PortalBook";
        // portalBookID is checked before portalPageID, so a frame holding both is reported as a
        // book.
        ExecNode execNode = (ExecNode)threadState.get(markupTypeID);
        if (execNode == null) {
            markupTypeID = "portalPageID";
            execNode = (ExecNode)threadState.get(markupTypeID);
        }
        // Keeps the duration of the last book or page popped, which is the one nearest the
        // desktop; it stays 0 when there was none.
        int duration = 0;
        // Example: with frames for the desktop, label L and page P, P is reported and popped, then
        // L, and the loop stops at the desktop frame because it has neither key.
        while (execNode != null) {
            // The difference from the stored start time is cast to int, so very long spans wrap
            // around; a negative result is clamped to 0 in updateProbePoint.
            duration = (int) (AcsSystem.getElapsedTime() - execNode._startTime);
            if (threadState.containsKey("portalBookID")){
                markupTypeID = "portalBookID";
                semanticID = "PortalBook";
            }else {
                markupTypeID = "portalPageID";
                semanticID = "PortalPage";
            }
            updateProbePoint(thisJoinPoint, threadState, duration, semanticID, semanticID, null, false);
            threadState = performPop(threadState);
            execNode = (ExecNode)threadState.get("portalBookID");
            if (execNode == null ) {
                markupTypeID = "portalPageID";
                execNode = (ExecNode)threadState.get(markupTypeID);
            }
        }
        // Handle PortalHeader metrics state saved in preDefaultJSPServiceHandler()
        markupTypeID = "portalHeaderID";
        semanticID= "PortalHeader";
        if (_trace) {
            Debug.info.msg(LOG_TAG, "Header processing for threadState: "+threadState);
        }
        // Removed so the marker cannot reach a later frame through performPop.
        execNode = (ExecNode)threadState.remove("@PortalHeader");
        if (execNode != null) {
        // Example: a stored header start of 1000 and a last page duration of 250 give 1250 as the
        // header node's start time.
        long effectiveStartTime = execNode._startTime + duration;
        execNode = (ExecNode) threadState.get("treeElementID");
        // The header frame is built with the same push steps as the other entities, with the fixed
        // element and display name "Header".
        threadState = ThreadState.push();
        String displayNameID = "Header";
        String elementID = displayNameID;
        String entityTypeID = "IBM.PortalHeader";
        elementID = elementID.trim();
        if (execNode != null) {
            threadState.put(PROPERTY_PARENTELEMENT_ID, execNode);
            String parentElementID = (String) execNode._value ;
            String treeElementID = parentElementID+"#"+elementID;
            execNode = new ExecNode(treeElementID, 0L);
            threadState.put("treeElementID", execNode);
        }
        execNode = new ExecNode(elementID, effectiveStartTime);
        threadState.put(markupTypeID, execNode);
        
        execNode = new ExecNode(entityTypeID, 0L);
        threadState.put("entityTypeID", execNode);
        if (displayNameID == null || (displayNameID.length() == 0)) {
            displayNameID = elementID;
        }
        execNode = new ExecNode(displayNameID.trim(), 0L);
        threadState.put("displayNameID", execNode);
        execNode = new ExecNode("n/a", 0L);
        threadState.put("portalPortletContentID", execNode);
        
        // Reports the header's response time with a fixed duration of 1, then pops its frame at
        // once.
        updateProbePoint(thisJoinPoint, threadState, 1, semanticID, semanticID, null, false);
        threadState = performPop(threadState);
        }
        // Entity is PortalDesktop with more than 1 inner thread entity unwrap the inner entities.
        markupTypeID = "portalDesktopID";
        semanticID = "PortalDesktop";
        // This is the frame pushed for the root ancestor in preDefaultJSPServiceHandler; when
        // present, its duration runs from its start time to now.
        execNode = (ExecNode)threadState.get(markupTypeID);
        if (execNode != null) {
            duration = (int) (AcsSystem.getElapsedTime() - execNode._startTime);
            updateProbePoint(thisJoinPoint, threadState, duration, semanticID, semanticID, null, false);
            threadState = performPop(threadState);
        }    
        if (_trace) {
            String pathInfo = request.getPathInfo();
            String contextPath = request.getContextPath();
            String queryString = request.getQueryString();
            String className = calleeRef.getClass().getName();
            Debug.info.msg(LOG_TAG,"ContextPath:"+contextPath+" pathInfo: "+pathInfo);Debug.info.msg(LOG_TAG,"QueryString:"+queryString);
            Debug.info.msg(LOG_TAG,"XXXC postDefaultJSPServiceHandler: className: "+className); 
        }    
    }
    

    /**
     * Entry point for each portal servlet request. It throws away whatever state the thread still
     * held, derives the context root and web application ID, and seeds the base frame that every
     * nested entity's tree path and context build on. Example: a context path of "/wps" gives
     * contextRootID "/wps" and webApplicationID "wps"; a null or empty path gives "/" and "".
     */
    static void prePortalServletHandler(HttpServletRequest request, JoinPoint thisJoinPoint) {
        // If we get one of these we need to start over.
        Map threadState = ThreadState.getAndResetThreadState();
        // Runs before any new entries are added, using the freshly reset state.
        ThreadState.setStateIntoRequest(request);
        if (_trace) {
            Debug.info.msg(LOG_TAG, "XXXC prePortalServlet");
        }
        String contextRootID = request.getContextPath();
        if (contextRootID == null) {
            contextRootID = "/";
        }
        String webApplicationID = contextRootID;
        if (_trace) {
            Debug.info.msg(LOG_TAG, "contextPath: "+contextRootID);
        }
        // Only the leading slash is dropped, so "/a/b" gives "a/b".
        if (webApplicationID.startsWith("/")) {
            webApplicationID = webApplicationID.substring(1, webApplicationID.length());
        }
        if (!contextRootID.startsWith("/")) {
            contextRootID = "/"+contextRootID;
        }
        // First thing is to set the probepoint context for all further probepoint processing.
        Map contextRootMap = new HashMap();
        contextRootMap.put("contextRootID", contextRootID);
        // Update method context for all further probepoints in this thread.
        Indirect.setContext(contextRootMap);
        ExecNode execNode = new ExecNode(contextRootID, 0L);
        threadState.put("contextRootID", execNode);
        execNode = new ExecNode(webApplicationID, 0L);
        threadState.put("webApplicationID", execNode);
        if (_trace) {
            Debug.info.msg(LOG_TAG, "Computed webApplicationID: "+webApplicationID);
        }

        // Place holder name since we don't know now it could be anything 
        String portalID = "WebSphere";
        execNode = new ExecNode(portalID, 0L);
        threadState.put("portalID", execNode);

        // Place holder values only used for top level entity.
        threadState.put("treeElementID", execNode);
        threadState.put("displayNameID", execNode);
        // Top level entity type.
        execNode = new ExecNode("IBM.Portal", 0L);
        threadState.put("entityTypeID", execNode);
        // Reports the arrival of the top-level portal entity; postPortalServletHandler reports its
        // response time.
        updateProbePoint(thisJoinPoint, threadState, 1, "PortalServletArrival", null, "Metric.IBM.Portal.Arrivals", true);
    }
    

    /**
     * Reports the whole request's response time, measured from the startTime passed in, and then
     * resets the thread state so no frame outlives the request.
     */
    static void postPortalServletHandler(HttpServletRequest request, HttpServletResponse response,
            JoinPoint thisJoinPoint, long startTime) {
        Map threadState = ThreadState.getThreadState();
        if (threadState == null || threadState.size() <= 0) {
            return;
        }
        int duration = (int) (AcsSystem.getElapsedTime() - startTime);
        if (_trace) {
            Debug.info.msg(LOG_TAG, "portletServiceHandler, duration: "+duration);
        }
        // Did we complete both pre and post? 
        ExecNode execNode = (ExecNode) threadState.get("portalID");
        // A missing portalID means prePortalServletHandler did not seed this thread's state.
        if (execNode == null) {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "portalID not set, skipping...");
            }
            return;
        }
        // Make correct for topplevel entity type.
        execNode = new ExecNode("IBM.Portal", 0L);
        // Writes the top-level entity type into the frame now on top, so the final probe point is
        // reported as the portal.
        threadState.put("entityTypeID", execNode);
        // Pass null since only duration is important.
        updateProbePoint(thisJoinPoint, threadState, duration, "Portal", null, null, false);
        // Must reset it now after postPortalServletHandler() 
        ThreadState.getAndResetThreadState();
    }
    
    /**
     * Builds the probe context from every frame on the ThreadState stack, not from the map passed
     * in. Each ExecNode is reduced to its _value, and '@' keys are skipped. When several frames
     * hold the same key, the frame iterated last wins, so the result depends on the stack's
     * iteration order.
     */
    static Map computeProbePointContextMap(Map threadState) {
        Map contextMap = new HashMap();
        Iterator stackIterator =  ThreadState.getThreadStateStack().iterator();

        while (stackIterator.hasNext()) {
            Map tmpMap = (Map) stackIterator.next();
            Iterator entryIterator = tmpMap.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                if (key.startsWith("@")){
                    continue;
                }
                ExecNode execNode = (ExecNode) entry.getValue();
                contextMap.put(entry.getKey(), execNode._value);
            }
        }

        return contextMap;
    }
    
    /**
     * Extract all '@'-prefixed entries (such as @PortalHeader) that need to be re-added back into current threadState after pop.
     * @param currentState
     * @return contextMap
     */
    static Map findFrameworkMetrics(Map currentState) {
        // Holds the same ExecNode objects found in currentState, not copies, so performPop can
        // move them or add their start times.
        Map contextMap = new HashMap();
        Iterator entryIterator = currentState.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String key = (String) entry.getKey();
            if (!key.startsWith("@")){
                continue;
            }
            ExecNode execNode = (ExecNode) entry.getValue();
            contextMap.put(entry.getKey(), execNode);
        }

        return contextMap;
    }
    
    static Map performPop(Map threadState) {
        Map frameworkMetricsMap = findFrameworkMetrics(threadState); 
        // The '@' entries must be collected before this pop, because afterwards the old frame can
        // no longer be reached through ThreadState.
        Map newThreadState = ThreadState.pop();
        Iterator entryIterator = frameworkMetricsMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String key = (String) entry.getKey();
            ExecNode execNode = (ExecNode) entry.getValue();
            ExecNode targetExecNode = (ExecNode) newThreadState.get(key);
            if (targetExecNode != null){
                targetExecNode._startTime += execNode._startTime;
            } else {
                newThreadState.put(key, execNode);
            }
        }
        return  newThreadState;
    }
    
    /**
     * Reports one probe point for the entity whose frame is on top. The probe point is looked up
     * by the join point target's class name, the tree path with '#' replaced by '.' as method
     * name, and the context from the whole stack; it is then sent as an arrival or as a response
     * time. Example: tree path "root#abc#def" gives method name "root.abc.def". The context must
     * hold treeElementID, which prePortalServletHandler seeds.
     */
    static void updateProbePoint(JoinPoint joinPoint, Map threadState, int duration, Object semantic, String calleeMethodOverride, String abstractTypeID, boolean computeArrivals) {
        // Elapsed-time differences can come out negative; they are logged and reported as 0.
        if (duration < 0) {
            Debug.warn.msg(LOG_TAG, "Negative duration: "+duration);
            duration = 0;
        }
        Map contextMap = computeProbePointContextMap(threadState);
        String treeElementID = (String)contextMap.get("treeElementID");     
        String className = joinPoint.getTarget().getClass().getName();
        String superClassName = joinPoint.getTarget().getClass().getSuperclass().getName();
        String methodName = treeElementID.replace('#', '.');
        // Always pass the context map built from the whole thread state stack.
        ProbePoint probePoint = IndirectAPIHelper.getProbePoint(className, methodName, null, contextMap);
        // Arrival calls ignore duration; response-time calls pass it to
        // Indirect.postResponseTimeNC.
        if (computeArrivals) {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "Pre:"+className+"#"+methodName+":"+probePoint.getProbePointID());
            }
            Indirect.preNC(probePoint, className, methodName, className, superClassName);
        } else {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "Post:"+className+"#"+methodName+":"+probePoint.getProbePointID());
            }
            Indirect.postResponseTimeNC(probePoint, className, methodName, null, duration);
        }
    }


    /**
     * Logs each key and value of the single map given, not the whole stack.
     */
    static void dump(Map threadState) {
        Debug.info.msg(LOG_TAG, "Dump ExecNodes in thread:");
        Iterator entryIterator = threadState.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Debug.info.msg(LOG_TAG, "key: "+ entry.getKey()+" value: "+entry.getValue());
        }
    }
    
    /**
     * Calls a public no-argument method by name, including inherited ones, since Class.getMethod
     * searches superclasses. setAccessible lets public methods declared on non-public classes be
     * invoked. Any failure gives null: a missing method is logged at info level, and every other
     * exception, including a null ref or an exception thrown by the target, is recorded.
     */
    static Object getMethodValue(Object ref, String methodName) {
        try {
            Class clazz = ref.getClass();
            Method method = clazz.getMethod(methodName, null);
            method.setAccessible(true);
            return method.invoke(ref, null);
        } catch (NoSuchMethodException e) {
            Debug.info.msg(LOG_TAG, "Method: "+methodName+" does not exist in: "+ref);
            return null;
        } catch (Exception ex) {
            Debug.recordException(ex, LOG_TAG);
            return null;
        }
    }
    
    /**
     * Returns the full signature text of every public method, for diagnostics such as
     * displayMethodNames.
     */
    static String[] getMethodNames(Class clazz) {
        Method methods[] = clazz.getMethods();
        String methodNames[] = new String[methods.length ];
        for (int x = 0; x < methods.length; x++) {
            methodNames[x] = methods[x].toString();
        }
        return methodNames;
    }


    /**
     * Sorts a component by its exact runtime class name. Control becomes a portlet, the listed
     * container classes become a page only when their instance has no parent object ID, and
     * classes ending in "_Default" or "_Plain" become the header. For any of these it pushes a
     * frame, records the start time, reports an arrival and returns the new frame; any other
     * class, or a failed lookup, returns the map passed in without pushing anything.
     */
    static Map preProcessConmponent(JoinPoint thisJoinPoint, Map threadState, long startTime , Object component) {
        // Entities com.ibm.wps.composition.elements.RootContainer
        //          com.ibm.wps.composition.elements.MultiEntryContainer - Page
        String className = component.getClass().getName();
        String elementID = null;
        String displayNameID = null;
        String markupTypeID = null;
        String entityTypeID = null;
        String metricType = null;
        String semanticID = null;
        String wsrpProducerHandleID = null;
        // Exact name matches only, so subclasses of these composition classes fall through to the
        // header test.
        if (className.equals("com.ibm.wps.composition.elements.Control")) {
            Object instance = getMethodValue(component, "getInstance");
            if (instance == null) {
                return threadState;
            }
            Object pageInstanceObjectID = getMethodValue(instance, "getPageInstanceObjectID");
            Object portletInstanceObjectID = getMethodValue(instance, "getPortletInstanceObjectID");
            Object portletDefinition = getMethodValue(component, "getPortletDefinition");
            // iPortDesc is read as a field because no getter is used for it; a null at any step
            // here leaves wsrpProducerHandleID null, so no producer handle entry is added below.
            Object portletDescriptor = ReflectionHelper.getFieldValue(portletDefinition, "iPortDesc");
            wsrpProducerHandleID = (String) getMethodValue(portletDescriptor, "getWscHandle");
            String title = (String) getComponentTitle(component, Locale.ENGLISH);
            if (_trace) {
                Debug.info.msg(LOG_TAG, "Portlet ObjectID: "+portletInstanceObjectID+" title: "+title+" pageID: "+pageInstanceObjectID);
            }
            elementID = portletInstanceObjectID.toString();
            // Returns without pushing when the current map's portalPortletID value equals this
            // portlet's unshortened object ID, so that repeated entry for the same portlet does
            // not start a second frame.
            ExecNode portalPortletIDExecNode = (ExecNode) threadState.get("portalPortletID");
            if (portalPortletIDExecNode != null) {
                String portalPortletID = (String) portalPortletIDExecNode._value;
                if (portalPortletID != null && portalPortletID.equals(elementID)) {
                    if (_trace) {
                        Debug.info.msg(LOG_TAG, "preProcessConmponent, skipping elementID:" + elementID);
                    }
                    return threadState;
                }
            }
            if (_useShortObjectID ){
                elementID = WPSObjectIdUtil.getShortObjectId(elementID, _useMD5ShortObjectIDs);
            }
            displayNameID = title;
            markupTypeID = "portalPortletID";
            entityTypeID = "IBM.PortalPortlet";
            metricType = "Metric.IBM.PortalPortlet.Arrivals";
            semanticID = "PortalPortletArrival";
        } else if (className.equals("com.ibm.wps.composition.elements.UnlayeredContainer")
                || className.equals("com.ibm.wps.composition.elements.LayoutContainer")
                || className.equals("com.ibm.wps.composition.elements.ImpliedLayoutContainer")
                || className.equals("com.ibm.wps.composition.elements.LayeredContainer")
                || className.equals("com.ibm.wps.composition.elements.MultiEntryContainer")
                || className.equals("com.ibm.wps.composition.elements.SingleEntryContainer")
                || className.equals("com.ibm.wps.composition.elements.RootContainer")) {
            Object instance = getMethodValue(component, "getInstance");
            if (instance == null) {
                return threadState;
            }
            Object parentObjectID = getMethodValue(instance, "getParentObjectID");
            // Containers that have a parent object ID are nested inside a page; they leave
            // markupTypeID null, so nothing is pushed for them.
            if (parentObjectID == null) {
                Object pageInstanceObjectID = getMethodValue(instance, "getPageInstanceObjectID");
                Object composition = getMethodValue(component, "getComposition");
                String title = null;
                if (composition != null) {
                    title = (String) getComponentTitle(composition, Locale.ENGLISH);
                }
                if (_trace) {
                    Debug.info.msg(LOG_TAG, "Page ObjectID: "+pageInstanceObjectID+" title: "+title);
                }
                
                elementID = pageInstanceObjectID.toString();
                if (_useShortObjectID ){
                    elementID = WPSObjectIdUtil.getShortObjectId(elementID, _useMD5ShortObjectIDs);
                }
                displayNameID = title != null ? title.trim() : null;
                markupTypeID = "portalPageID";
                entityTypeID = "IBM.PortalPage";
                metricType = "Metric.IBM.PortalPage.Arrivals";
                semanticID = "PortalPageArrival";

            }
        } else {
            // The same suffix test that preDefaultJSPServiceHandler uses to find header JSPs.
            if (className.endsWith("_Default") || className.endsWith("_Plain")) {
                elementID = "Header";
                displayNameID = "Header";
                markupTypeID = "portalHeaderID";
                entityTypeID = "IBM.PortalHeader";
                metricType = "Metric.IBM.PortalHeader.Arrivals";
                semanticID = "PortalHeaderArrival";
            }
        }    
        if (markupTypeID != null ) {
            boolean needsBookPlaceHolder = false;
            // A page entered while the current map has a desktop entry also gets a portalBookID
            // entry, so postDefaultJSPServiceHandler's loop, which looks for portalBookID first,
            // finds and pops this frame as a book.
            if ( markupTypeID.equals("portalPageID") && threadState.containsKey("portalDesktopID") ) {
                needsBookPlaceHolder = true;
            }
            // Start thread state data.
            ExecNode execNode = (ExecNode) threadState.get("treeElementID");
            threadState = ThreadState.push();
            elementID = elementID.trim();
            if (execNode != null) {
                threadState.put(PROPERTY_PARENTELEMENT_ID, execNode);
                String parentElementID = (String) execNode._value ;
                String treeElementID = parentElementID+"#"+elementID;
                execNode = new ExecNode(treeElementID, 0L);
                threadState.put("treeElementID", execNode);
            }
            if (needsBookPlaceHolder) {
                // The value stored is the node held in execNode at this point: the new tree path
                // node with start time 0, or the parent's node when no treeElementID was found.
                threadState.put("portalBookID", execNode);
            }
            execNode = new ExecNode("n/a", 0L);
            threadState.put("portalPortletContentID", execNode);
            if (wsrpProducerHandleID != null) {
                // Attach the producer handle so that it gets transmitted to the probepoint in preNC().
                execNode = new ExecNode(wsrpProducerHandleID, 0L);
                threadState.put("wsrpProducerHandleID", execNode);
            }
            // Taken before the markup, type and name entries below are added, so the context
            // carries the portlet's tree path, content placeholder and producer handle but not the
            // portalPortletID set below. The parent's entity type and display name are removed
            // from it. postProcessConmponent clears this context again.
            if ("portalPortletID".equals(markupTypeID)) {
                Map contextMap = computeProbePointContextMap(threadState);
                contextMap.remove("entityTypeID");
                contextMap.remove("displayNameID");
                // Update method context for all further probepoints in this thread.
                Indirect.setContext(contextMap);
            } 
            // This start time is what postProcessConmponent subtracts from the elapsed time to get
            // the portlet or page duration.
            execNode = new ExecNode(elementID, startTime);
            threadState.put(markupTypeID, execNode);
            execNode = new ExecNode(entityTypeID, 0L);
            threadState.put("entityTypeID", execNode);
            if (displayNameID == null || (displayNameID.length() == 0)) {
                displayNameID = elementID;
            }
            execNode = new ExecNode(displayNameID, 0L);
            threadState.put("displayNameID",execNode);
            updateProbePoint(thisJoinPoint, threadState, 1, semanticID, semanticID, metricType, true);
        }
        return threadState;
    }

    /**
     * Classifies the component the same way preProcessConmponent does and, if the matching start
     * node is in the current frame, reports the elapsed duration and pops. Components whose
     * getInstance is missing or returns null return before classification, so the header branch is
     * only reached for components that also have an instance.
     */
    static void postProcessConmponent(JoinPoint thisJoinPoint, Map threadState, long startTime , Object component) {
        // Entities com.ibm.wps.composition.elements.RootContainer
        //          com.ibm.wps.composition.elements.MultiEntryContainer - Page
        String className = component.getClass().getName();
        Object instance = getMethodValue(component, "getInstance");
        if (instance == null) {
            return;
        }
        Object markupTypeID = null;
        String semanticID = null;
        if (className.equals("com.ibm.wps.composition.elements.Control")) {
            markupTypeID = "portalPortletID";
            semanticID = "PortalPortlet";
        } else if (className.equals("com.ibm.wps.composition.elements.UnlayeredContainer")
                || className.equals("com.ibm.wps.composition.elements.LayoutContainer")
                || className.equals("com.ibm.wps.composition.elements.ImpliedLayoutContainer")
                || className.equals("com.ibm.wps.composition.elements.LayeredContainer")
                || className.equals("com.ibm.wps.composition.elements.MultiEntryContainer")
                || className.equals("com.ibm.wps.composition.elements.SingleEntryContainer")
                || className.equals("com.ibm.wps.composition.elements.RootContainer")) {
         
            Object parentObjectID = getMethodValue(instance, "getParentObjectID");
            if (parentObjectID == null) {
                // top page
                markupTypeID = "portalPageID";
                semanticID = "PortalPage";
     
            }
        } else {
            if (className.endsWith("_Default") || className.endsWith("_Plain")) {
                markupTypeID = "portalHeaderID";
                semanticID = "PortalHeader";
            }
        }    
        // For nested containers no markup key was chosen, so no entry is expected and nothing is
        // reported or popped.
        ExecNode execNode = (ExecNode) threadState.get(markupTypeID);
        if (execNode != null) {
            int duration = (int) (AcsSystem.getElapsedTime() - execNode._startTime);
            updateProbePoint(thisJoinPoint, threadState, duration, semanticID, semanticID, null, false);
            // Cleared after the response time is reported and before the pop, undoing the
            // Indirect.setContext call made when the portlet's frame was pushed.
            if ("portalPortletID".equals(markupTypeID)) {
                Indirect.clearContext(null);
            } 
            // Only the local variable receives the new top frame; callers see the popped stack by
            // calling ThreadState.getThreadState() again, as both component handlers do on every
            // call.
            threadState = performPop(threadState);
        }
    }


    /**
     * Advice entry for calls on portal component objects. It does nothing unless a portal request
     * state exists on this thread, and it skips the getters listed below. Otherwise it hands the
     * component to preProcessConmponent, which may push a frame that postComponentHandler later
     * pops.
     */
    static void preComponentHandler(JoinPoint thisJoinPoint, long startTime) {
        Map threadState = ThreadState.getThreadState();
        if (threadState == null || threadState.size() <= 0) {
            if (_trace ) {
                Debug.info.msg(LOG_TAG, "Skipping:: preComponentHandler");
            }
            return;
        }
        String methodName = thisJoinPoint.getSignature().getName();
        // quick short circuit, do not need to process any of these.
        if (methodName.equals("getObjectID") || methodName.equals("getThemeID") 
         || methodName.equals("getSkinID") 
         || methodName.equals("getTitle") 
         || methodName.equals("getTemplateName")
         || methodName.equals("getInstance")) {
            return;
        }
        Object classRef = thisJoinPoint.getThis();
        if (classRef == null) {
            return;
        }
        String className = classRef.getClass().getName();
        if (_trace ){
            Debug.info.msg(LOG_TAG, "XXXC preComponentHandler:");
        }
        // The returned map is not needed here because the pushed frame stays on the ThreadState
        // stack.
        preProcessConmponent( thisJoinPoint, threadState,startTime , classRef);
        Object[] args = thisJoinPoint.getArgs();
        if (_trace) {    
            if (args != null && args.length > 0) {
                for (int x=0; x < args.length; x++) {
                    Debug.info.msg(LOG_TAG, "XXXComponent args["+x+"] = "+args[x]+" className: "+(args[x] != null ? args[x].getClass().getName() : "null"));
                }
            } else {
                Debug.info.msg(LOG_TAG, "XXXComponent args: null");
            }
        }             

        Object objectID = getMethodValue(classRef, "getObjectID");
        Object themeID = getMethodValue(classRef, "getThemeID");
        Object skinID = getMethodValue(classRef, "getSkinID");
        Object title = getComponentTitle(classRef, Locale.ENGLISH);
        String templateName = (String) getMethodValue(classRef, "getTemplateName");
        Object instance = getMethodValue(classRef, "getInstance");
        if (instance != null) {
            Object compositionObjectID = getMethodValue(instance, "getCompositionObjectID");
            Object pageInstanceObjectID = getMethodValue(instance, "getPageInstanceObjectID");
            Object parentObjectID = getMethodValue(instance, "getParentObjectID");
            Object portletInstanceObjectID = getMethodValue(instance, "getPortletInstanceObjectID");
            Object replaceObjectID = getMethodValue(instance, "getReplaceObjectID");
            Object shadowObjectID = getMethodValue(instance, "getShadowObjectID");
            Object skinObjectID = getMethodValue(instance, "getSkinObjectID");
        }
    }

    /**
     * Counterpart of preComponentHandler. It has the same guards and the same getter short
     * circuit, then lets postProcessConmponent report and pop the component's frame.
     */
    static void postComponentHandler(JoinPoint thisJoinPoint, long startTime) {
        Map threadState = ThreadState.getThreadState();

        if (threadState == null || threadState.size() <= 0) {
            if (_trace ) {
                Debug.info.msg(LOG_TAG,"Skipping:: postComponentHandler");
            }
            return;
        }
        String methodName = thisJoinPoint.getSignature().getName();
        // quick short circuit
        if (methodName.equals("getObjectID") || methodName.equals("getThemeID") 
         || methodName.equals("getSkinID") 
         || methodName.equals("getTitle") 
         || methodName.equals("getTemplateName")
         || methodName.equals("getInstance")) {
            return;
        }
        Object classRef = thisJoinPoint.getThis();
        if (classRef == null) {
            return;
        }
        String className = classRef.getClass().getName();
        if (_trace ){
            Debug.info.msg(LOG_TAG,"XXX postComponentHandler:");
        }
        postProcessConmponent( thisJoinPoint, threadState,startTime , classRef);
        Object objectID = getMethodValue(classRef, "getObjectID");
        Object themeID = getMethodValue(classRef, "getThemeID");
        Object skinID = getMethodValue(classRef, "getSkinID");
        Object title = getComponentTitle(classRef, Locale.ENGLISH);
        String templateName = (String) getMethodValue(classRef, "getTemplateName");
        Object instance = getMethodValue(classRef, "getInstance");
        if (instance != null) {
            Object compositionObjectID = getMethodValue(instance, "getCompositionObjectID");
            Object pageInstanceObjectID = getMethodValue(instance, "getPageInstanceObjectID");
            Object parentObjectID = getMethodValue(instance, "getParentObjectID");
            Object portletInstanceObjectID = getMethodValue(instance, "getPortletInstanceObjectID");
            Object replaceObjectID = getMethodValue(instance, "getReplaceObjectID");
            Object shadowObjectID = getMethodValue(instance, "getShadowObjectID");
            Object skinObjectID = getMethodValue(instance, "getSkinObjectID");
        } 
    }
    
 
    /**
     * Calls the static from(ServletRequest) on the ModelUtil class, loaded through the callee's
     * class loader so it resolves where the portal classes live. Missing classes or methods and
     * invocation failures all give null. A NoClassDefFoundError from the ServletRequest lookup is
     * an Error, not an Exception, so it is not caught here and propagates to the caller.
     */
    static Object getModelUtil(Object calleeRef, Object request) {
        try {
        Class modelUtilClass = calleeRef.getClass().getClassLoader().loadClass ("com.ibm.wps.model.ModelUtil");
        if (modelUtilClass == null ) {
            Debug.info.msg(LOG_TAG, "Unable to load com.ibm.wps.model.ModelUtil");
            return null;
        }
        Class [] args = new Class[1];
        // The ServletRequest class is resolved through this class's own loader and cached in
        // servletRequestClass for later calls.
        Class c = servletRequestClass;
        if (c == null) {
            try {
                c = Class.forName("javax.servlet.ServletRequest");
                
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            servletRequestClass = c;
        }
        args[0] = c;
        
        // getMethod matches the exact parameter type, so the method must be declared with
        // ServletRequest, not a subtype.
        Method method = modelUtilClass.getMethod("from", args);
        if (method == null) {
            Debug.info.msg(LOG_TAG, "Unable to get method");
            return null;
        }
            
        Object[] values = new Object[1];
        values[0] = request;
        method.setAccessible(true);
        // A null target is used because from is called as a static method.
        Object result = method.invoke(null, values);
        return result;
        } catch (NoSuchMethodException e) {
            Debug.info.msg(LOG_TAG, "method does not exist in modelUtil ");
            return null;
        } catch (Exception ex) {
            Debug.recordException(ex, LOG_TAG);
            return null;
        }
    }

    /**
     * Calls a public one-argument method found by the exact paramType given, which may differ from
     * param's runtime class. It returns null, after logging, when the method is missing, ref is
     * null or the call throws.
     */
    static Object getMethodWithOneParamValue(Object ref, String methodName, Object param, Class paramType) {
        try {
            Class clazz = ref.getClass();
            Class [] args = new Class[1];
            args[0] = paramType;
            Method method = clazz.getMethod(methodName, args);
            Object[] values = new Object[1];
            values[0] = param;
            method.setAccessible(true);
            return method.invoke(ref, values);
        } catch (NoSuchMethodException e) {
            Debug.info.msg(LOG_TAG, "getTitle does not exist in: "+ref);
            return null;
        } catch (Exception ex) {
            Debug.recordException(ex, LOG_TAG);
            return null;
        }
    }
    
    /**
     * Calls getTitle(Locale) on ref. The locale is passed as Object and must be a Locale for the
     * call to succeed. Any failure, including a ref without that method, gives null, which callers
     * treat as no title and replace with the element ID.
     */
    static Object getComponentTitle(Object ref, Object locale) {
        try {
            Class clazz = ref.getClass();
            Class [] args = new Class[1];
            Class c = localeClass;
            if (c == null) {
                try {
                    c = Class.forName("java.util.Locale");
                    
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                localeClass = c;
            }
            args[0] = c;
            // Only an overload taking exactly Locale is found; a no-argument getTitle is not used.
            Method method = clazz.getMethod("getTitle", args);
            Object[] values = new Object[1];
            values[0] = locale;
            method.setAccessible(true);
            return method.invoke(ref, values);
        } catch (NoSuchMethodException e) {
            Debug.info.msg(LOG_TAG, "getTitle does not exist in: "+ref);
            return null;
        } catch (Exception ex) {
            Debug.recordException(ex, LOG_TAG);
            return null;
        }
    }
    
    /**
     * Logs one line per entry, such as the signatures produced by getMethodNames.
     */
    private static void displayMethodNames(String methodNames[]) {
        for (int x=0; x < methodNames.length; x++) {
            Debug.info.msg(LOG_TAG, "Method: "+methodNames[x]);
        }
    }


   
}
