/*
 * Times Oracle ADF controller activity executions and portlet refreshes, and reports each one as a
 * path step through Indirect. Three around advices each wrap a proceed call. The first only logs
 * the task-flow invocation arguments when tracing is on. The second reports an arrival before an
 * activity executes, then reports the arrival again with its elapsed time afterwards. The third
 * splits its report across two separate refresh calls: in the before-invoke phase it stores a
 * start time in a shared table keyed by the portlet's debug value, and in the after-invoke phase
 * it reads and removes that time. Failures in the measuring code are swallowed so the wrapped call
 * still runs, and only failures of the wrapped call itself propagate to the caller.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.AcsSystem;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.internal.metadata.ActivityId;
import oracle.adf.controller.internal.metadata.MetadataService;
import oracle.adf.controller.internal.metadata.MethodCallMetadata;
import oracle.adf.controller.internal.metadata.ParentAction;
import oracle.adf.controller.internal.metadata.RouterMetadata;
import oracle.adf.controller.internal.metadata.SavePointRestore;
import oracle.adf.controller.internal.metadata.TaskFlowCall;
import oracle.adf.controller.internal.metadata.TaskFlowDefinition;
import oracle.adf.controller.internal.metadata.TaskFlowReturn;
import oracle.adf.controller.internal.metadata.UrlView;
import oracle.adf.controller.internal.metadata.View;
import oracle.adf.model.portlet.binding.PortletBinding;
import oracle.adfinternal.controller.activity.MethodCallActivityLogic;
import oracle.adfinternal.controller.activity.ParentActionLogic;
import oracle.adfinternal.controller.activity.RouterActivityLogic;
import oracle.adfinternal.controller.activity.RoutingState;
import oracle.adfinternal.controller.activity.SavePointRestoreActivityLogic;
import oracle.adfinternal.controller.activity.TaskFlowCallActivityLogic;
import oracle.adfinternal.controller.activity.TaskFlowReturnActivityLogic;
import oracle.adfinternal.controller.activity.UrlViewActivityLogic;
import oracle.adfinternal.controller.activity.ViewActivityLogic;
import oracle.adfinternal.controller.util.model.DCFrame;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

public class WebCenterAspect
{
    /**
     * Not final, so the public setter near the end of the class can replace the tag used by every
     * later log call.
     */
    private static String        LOG_TAG = "WebCenterAspect";
    /**
     * Read once during class initialization. It gates all Debug output, including the argument
     * dumps, which do their own casts and could otherwise throw.
     */
    private static boolean       _trace = false;

    // Configuration flags under PropertyFile configuration WebCenterAspect.*

    private static boolean       _externalProcessing    = false;

    /**
     * A synchronized Hashtable shared by all threads, mapping a portlet debug value to a Long
     * start time. An entry is added in the before-invoke phase and is removed only when a matching
     * after-invoke phase finds it.
     */
    static private Hashtable     _wsrpContextTable = null;           // For keeping the WSRP start time

    /**
     * Runs in a fixed order: the flags are loaded, then the table is created, then postClinit
     * creates the single instance. If any step throws, the later steps are skipped and the
     * Throwable is kept for aspectOf to report. The table can then stay null and no instance
     * exists.
     */
    static
    {
        try
        {
            _trace = PropertyFile.getBoolean("WebCenterAspect.Trace", false);
            _externalProcessing = PropertyFile.getBoolean("WebCenterAspect.ExternalProcessing", false);
            _wsrpContextTable = new Hashtable();
            postClinit();
        }
        catch (Throwable t)
        {
            initFailureCause = t;
        }
    }

    private static final String STARTTIME    = "ClrAppStartTime:";
    private static final int     _timeStrLen = STARTTIME.length();

    /**
     * Entry into the TaskFlowCall,
     * around execution(oracle.adfinternal.controller.engine.ControlFlowEngine.invokeTaskFlow(..))
     */
    public boolean ajc$around$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$1$3dfa87ea(final AroundClosure aroundClosure, JoinPoint thisJoinPoint)
    {
        if (_trace)
        {
            try
            {
                Debug.info.msg(LOG_TAG, "BEGIN execution(oracle.adfinternal.controller.engine.ControlFlowEngine.invokeTaskFlow(..))");
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
                String returnUrl = (String)thisJoinPoint.getArgs()[0];
                TaskFlowId taskFlowId = (TaskFlowId)thisJoinPoint.getArgs()[1];
                Map inParams = (Map)thisJoinPoint.getArgs()[2];
                DCFrame parentDcFrame = (DCFrame)thisJoinPoint.getArgs()[3];
                Boolean b = (Boolean)thisJoinPoint.getArgs()[4];
                Debug.info.msg(LOG_TAG, "returnUrl [" + returnUrl + "]");
                // oracle.adf.controller.TaskFlowId
                Debug.info.msg(LOG_TAG, "taskFlowId [" + taskFlowId.toString() + "]");
                // Copies the map into a Hashtable only to print it. Hashtable rejects null keys
                // and values, so a map holding nulls throws here, and the catch below records it.
                Debug.info.msg(LOG_TAG, "inParams [" + (inParams == null ? "null" : (new Hashtable(inParams)).toString()) + "]");
                Debug.info.msg(LOG_TAG, "DCFrame [" + parentDcFrame.toString() + "]");
            }
            catch (Throwable t)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }

        try
        {
            // Returns the wrapped method's boolean unchanged, so the advice does not alter the
            // task-flow result.
            boolean ret = proceedInvokeTaskFlow(aroundClosure);

            return(ret);
        }
        catch (Throwable t)
        {
            // Passes the original Throwable on unchanged, including checked exceptions. Writing it
            // as a throw lets the compiler treat this path as ending.
            throw sneakyThrow(t);
        }
    }

    static boolean proceedInvokeTaskFlow(AroundClosure closure) throws Throwable
    {
        // Runs the wrapped method with no replacement arguments and unboxes its Object result to a
        // boolean.
        return Conversions.booleanValue(closure.run(new Object[0]));
    }

    // Around execution(oracle.adfinternal.controller.activity.ActivityLogic+.execute(..))
    public void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$2$66a5eb40(final AroundClosure aroundClosure, JoinPoint thisJoinPoint)
    {
        // This local copy is consulted only by the first trace check; later checks read the static
        // field directly.
        boolean trace = _trace;

        PathContext pathCtx = null;
        String className = null;
        String methodName = null;
        // Immutable empty maps are passed to every Indirect call, so no extra properties are
        // attached to the reported step.
        Map psBivmap = Collections.EMPTY_MAP;
        Map psTclmap = Collections.EMPTY_MAP;

        try
        {
            if (trace)
            {
                Debug.info.msg(LOG_TAG, "BEGIN execution(oracle.adfinternal.controller.activity.ActivityLogic+.execute(..))");
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
            }

            // Name of the declaring type
            String aspectWeaverName = thisJoinPoint.getSignature().getDeclaringType().getName();

            // get the method call arguments
            Object[] argArray = thisJoinPoint.getArgs();

            // Get the path context from the indirect objects
            pathCtx = Indirect.getOrCreatePathContext();
            // The returned list is not kept.
            pathCtx.getScratchList();

            // Argument 0 must be a RoutingState. A failed cast or a null value throws, and the
            // catch below then skips preArrivalOnly.
            RoutingState routingState = (RoutingState)thisJoinPoint.getArgs()[0];
            Object metadata = thisJoinPoint.getArgs()[1];

            if (_trace)
            {
                Debug.info.msg(LOG_TAG, "ActivityLogic this class [" + thisJoinPoint.getThis().getClass().getName() + "]");
                Debug.info.msg(LOG_TAG, "ActivityLogic target class [" + thisJoinPoint.getTarget().getClass().getName() + "]");
                Debug.info.msg(LOG_TAG, "ActivityLogic signature [" + thisJoinPoint.getSignature().getName() + "]");
            }

            // Get the name of the method from the join point
            Object targetObj = thisJoinPoint.getTarget();
            // These names are provisional; they are replaced with the entity type and activity id
            // just before preArrivalOnly.
            className = thisJoinPoint.getTarget().getClass().getName();
            String superclassName = thisJoinPoint.getTarget().getClass().getSuperclass().getName();
            methodName = thisJoinPoint.getSignature().getName();

            MetadataService metadataService = MetadataService.getInstance();
            ActivityId activityID = routingState.getCurrentActivity();
            TaskFlowId taskFlowID = null;
            TaskFlowDefinition taskFlowDefinition = null;

            // The task-flow id and definition are looked up only to feed the trace output. Nothing
            // later in the reporting uses them.
            if (activityID != null)
            {
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "ActivityID [" + activityID.toString() + "]");
                }
                taskFlowID = activityID.getTaskFlowId();
                if (taskFlowID != null)
                {
                    if (_trace)
                    {
                        Debug.info.msg(LOG_TAG, "TaskFlowID [" + taskFlowID + "]");
                    }
                    taskFlowDefinition = metadataService.getTaskFlowDefinition(taskFlowID);
                    if (_trace)
                    {
                        Debug.info.msg(LOG_TAG, "TaskFlowDefinition [" + ((taskFlowDefinition == null) ? "null" : taskFlowDefinition.toString()) + "]");
                    }
                }
            }

            // The entity type is chosen from the concrete activity-logic class, and the first
            // matching instanceof wins. ParentActionLogic, SavePointRestoreActivityLogic,
            // TaskFlowReturnActivityLogic and any unlisted class leave it null. The metadata casts
            // still run and throw if the argument has a different type.
            String adfTaskFlowEntityType = null;
            if (targetObj instanceof MethodCallActivityLogic)
            {
                MethodCallMetadata methodCallMetadata = (MethodCallMetadata)metadata;
                adfTaskFlowEntityType = "MethodCallActivity";
            }
            else if (targetObj instanceof ParentActionLogic)
            {
                ParentAction parentAction = (ParentAction)metadata;
            }
            else if (targetObj instanceof RouterActivityLogic)
            {
                RouterMetadata routerMetadata = (RouterMetadata)metadata;
                adfTaskFlowEntityType = "RouterActivity";
            }
            else if (targetObj instanceof SavePointRestoreActivityLogic)
            {
                SavePointRestore savePointRestore = (SavePointRestore)metadata;
            }
            else if (targetObj instanceof TaskFlowCallActivityLogic)
            {
                TaskFlowCall taskFlowCall = (TaskFlowCall)metadata;
                adfTaskFlowEntityType = "TaskFlowCallActivity";
            }
            else if (targetObj instanceof TaskFlowReturnActivityLogic)
            {
                TaskFlowReturn taskFlowReturn = (TaskFlowReturn)metadata;
            }
            else if (targetObj instanceof UrlViewActivityLogic)
            {
                UrlView urlView = (UrlView)metadata;
                adfTaskFlowEntityType = "UrlViewActity";
            }
            else if (targetObj instanceof ViewActivityLogic)
            {
                View view = (View)metadata;
                adfTaskFlowEntityType = "ViewActivity";
            }

            // Reports the step as the entity type, with the activity id's string as the method
            // name. For example, a ViewActivityLogic executing activity A is reported as
            // "ViewActivity"#A.toString().
            className = adfTaskFlowEntityType;
            methodName = activityID.toString();

            // The context returned here replaces pathCtx, and that same object is later passed to
            // the post calls.
            pathCtx = Indirect.preArrivalOnly(pathCtx, null, className, methodName,
                                              null, null, null, null, psBivmap, psTclmap);
        }
        catch (Throwable t)
        {
            pathCtx = null;
            if (_trace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }

        // Both times stay 0 if the clock call throws, so the duration computed below is then off
        // by the missing value.
        long startTime = 0;
        long endTime = 0;

        try
        {
            startTime = AcsSystem.getElapsedTime();
        }
        catch (Throwable t)
        {
            if (_trace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }

        try
        {
            // Kept outside the measuring try blocks so that its exceptions reach the caller. When
            // it throws, the post-execution reporting is skipped.
            proceedActivityExecute(aroundClosure);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }

        try
        {
            endTime = AcsSystem.getElapsedTime();
        }
        catch (Throwable t)
        {
            if (_trace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }

        // Narrowed to int. For example, start 1000 and end 1250 give a duration of 250. A
        // difference above Integer.MAX_VALUE would wrap.
        int f_duration = (int)(endTime - startTime);

        try
        {
            if (pathCtx != null)
            {
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "postArrival: " + className + "#" + methodName);
                }
                // The arrival is posted before the response time, and both use the same
                // className#methodName as the pre-arrival call.
                Indirect.postArrivalOnly(pathCtx, className, methodName);
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "post: " + className + "#" + methodName);
                }
                Indirect.postResponseTimeOnly(pathCtx, null, className, methodName,
                                                  null, null, null, null,
                                                  psBivmap, psTclmap, f_duration);
            }
        }
        catch (Throwable t)
        {
            if (_trace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }
    }

    static void proceedActivityExecute(AroundClosure closure) throws Throwable
    {
        // Runs the wrapped method and discards its void result.
        Conversions.voidValue(closure.run(new Object[0]));
    }

    /**
     * Measures the time of a portlet refresh between the before and after
     * invoke-application phases,
     * around execution(oracle.adf.model.portlet.binding.PortletBinding._refresh(..))
     */
    public void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$3$7bf9d080(final AroundClosure aroundClosure, final JoinPoint thisJoinPoint)
    {
        // Stays null if reading the arguments fails. In that case neither phase test matches, and
        // only the proceed call runs.
        Integer flag = null;
        PathContext pathCtx = null;
        String className = null;
        String methodName = null;
        String debugValue = null;
        Map psBivmap = Collections.EMPTY_MAP;
        Map psTclmap = Collections.EMPTY_MAP;
        long startTime = 0;
        long endTime = 0;

        try
        {
            if (_trace)
            {
                Debug.info.msg(LOG_TAG, "BEGIN execution(oracle.adf.model.portlet.binding.PortletBinding._refresh(..))");
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
            }

            // Argument 0 is the refresh phase. Only the before-invoke and after-invoke values lead
            // to any reporting.
            flag = (Integer)thisJoinPoint.getArgs()[0];
            PortletBinding target = (PortletBinding)thisJoinPoint.getTarget();
            className = target.getClass().getName();
            String superclassName = target.getClass().getSuperclass().getName();
            // The binding's name becomes the reported method name.
            methodName = target.getName();
            // The debug value is the only link between the two phase calls. Two bindings sharing
            // one debug value overwrite each other's start time.
            debugValue = target.getDebugValue();

            if (_trace)
            {
                Debug.info.msg(LOG_TAG, "flag=" + flag.toString() + " debugValue [" + debugValue + "]");
            }

            // Name of the declaring type
            String aspectWeaverName = thisJoinPoint.getSignature().getDeclaringType().getName();

            // get the method call arguments
            Object[] argArray = thisJoinPoint.getArgs();

            // Get the path context from the indirect objects
            pathCtx = Indirect.getOrCreatePathContext();
            pathCtx.getScratchList();


            //
            // Is this the start of execution of the app?
            //
            if (flag != null && flag == PortletBinding.BEFORE_INVOKE_APPLICATION)
            {
                // Start of execution of application
                pathCtx = Indirect.preArrivalOnly(pathCtx, null, className, methodName,
                                                  null, null, null, null, psBivmap, psTclmap);

                // Taken after preArrivalOnly, so the measured time covers only what happens
                // between the two phases.
                startTime = AcsSystem.getElapsedTime();
                // An existing entry means an earlier before-phase never saw its after-phase. The
                // put below replaces that entry, and its start time is lost.
                if (_wsrpContextTable.get(debugValue) != null)
                {
                    if (_trace)
                    {
                        Debug.warn.msg(LOG_TAG, "Start time already exists for [" + debugValue + "]");
                    }
                }
                // Hashtable throws on a null key, so a null debug value leaves no entry, and the
                // catch below swallows the error.
                _wsrpContextTable.put(debugValue, new Long(startTime));
            }
        }
        catch (Throwable t)
        {
            if (_trace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }

        try
        {
            // The wrapped refresh runs between the before-phase bookkeeping and the after-phase
            // reporting, whichever phase this call is for.
            proceedPortletRefresh(aroundClosure);
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }

        try
        {
            //
            // Is this the end of execution of the app?
            //
            if (flag != null && flag == PortletBinding.AFTER_INVOKE_APPLICATION && pathCtx != null)
            {
                // Prepare for computing execution time
                endTime = AcsSystem.getElapsedTime();

                // Get start time
                int duration = -1;
                // This lookup happens in a separate refresh call with its own pathCtx. The only
                // state shared with the before phase is this table entry.
                Long ctx = (Long)_wsrpContextTable.get(debugValue);
                // If no start time is stored, duration stays -1, but the arrival and the response
                // time are still posted.
                if (ctx == null)
                {
                    if (_trace)
                    {
                        Debug.warn.msg(LOG_TAG, "No start time found for [" + debugValue + "]");
                    }
                }
                else
                {
                    startTime = ctx.longValue();

                    // For example, a stored start of 5000 and an end of 5320 give a duration of
                    // 320, which the trace line labels as milliseconds.
                    duration = (int)(endTime - startTime);

                    // Removing the entry means each start time is consumed only once. The next
                    // before-phase for the same debug value stores a fresh one.
                    _wsrpContextTable.remove(debugValue);
                }

                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "postArrival: " + className + "#" + methodName);
                }
                Indirect.postArrivalOnly(pathCtx, className, methodName);
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "post: " + className + "#" + methodName + " (" + duration + "ms)");
                }
                Indirect.postResponseTimeOnly(pathCtx, null, className, methodName,
                                                  null, null, null, null,
                                                  psBivmap, psTclmap, duration);
            }
        }
        catch (Throwable t)
        {
            if (_trace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }
    }

    static void proceedPortletRefresh(AroundClosure closure) throws Throwable
    {
        Conversions.voidValue(closure.run(new Object[0]));
    }

    /**
     * Set only by the static initializer, when one of its steps throws.
     */
    private static Throwable initFailureCause;

    /**
     * Fails with NoAspectBoundException, carrying any stored initialization cause, when no
     * instance was created.
     */
    public static WebCenterAspect aspectOf()
    {
        if (ajc$perSingletonInstance == null)
        {
            throw new NoAspectBoundException("com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Returns true only when the static initializer reached postClinit.
     */
    public static boolean hasAspect()
    {
        boolean result = false;
        if (ajc$perSingletonInstance != null)
        {
            result = true;
        }
        return result;
    }

    /**
     * This is the last step of the static initializer, so it runs only when all the configuration
     * reads succeeded.
     */
    private static void postClinit()
    {
        ajc$perSingletonInstance = new WebCenterAspect();
    }

    /**
     * Public and mutable. The shown code assigns it only in postClinit.
     */
    public static WebCenterAspect ajc$perSingletonInstance;

    /**
     * This getter and setter pair exposes the shared start-time table. Replacing it discards all
     * pending start times, and setting it to null makes every later portlet-phase table access
     * throw inside the swallowed try blocks.
     */
    public static Hashtable ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$_wsrpContextTable()
    {
        return _wsrpContextTable;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$_wsrpContextTable(Hashtable hashtable)
    {
        _wsrpContextTable = hashtable;
    }

    /**
     * Reads and replaces the log tag used by all three advices.
     */
    public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$LOG_TAG()
    {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$LOG_TAG(String s)
    {
        LOG_TAG = s;
    }

    /**
     * Changing _trace through this setter takes effect on the next check, because every advice
     * reads the static field at run time.
     */
    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$_trace()
    {
        return _trace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$com_renvolin_javaagent_aspect_bea_bea11_WebCenterAspect$_trace(boolean z)
    {
        _trace = z;
    }

    // Rethrows a checked exception from the proceed call without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so no check happens at runtime and the Throwable propagates as
        // it is. The declared return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
