/*
 * Gives an instrumenter a per-name bridge to the JavaAgent for creating and looking up probe
 * points and for registering placeholder classes. Each getOrCreateProbePoint variant normalizes
 * its arguments, loads them into a ProbePointWrapper and passes it to the agent. When the
 * per-instrumenter trace flag is on, it logs the wrapper. The single reused _wrapper is why those
 * variants are synchronized, while the batch variant builds its own wrappers. setClass records the
 * class the instrumenter is expected to be working on, and trace warnings compare against it.
 */
package com.renvolin.javaagent;

import com.renvolin.common.ProbePoint;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.util.Map;

/**
 *  Provides access to certain javaAgent functions
 *  that are needed by Instrumenters
 */

public class InstrumenterHelper
{
    private static final String LOG_TAG = "InstrumenterHelper";
    private static final String[] EMPTY_STRING_ARRAY  = new String[0];

    public static InstrumenterHelper getInstance(String instrumenterName)
    {
        // Makes a fresh helper on every call; nothing is cached per name.
        return new InstrumenterHelper(instrumenterName);
    }

    private final JavaAgent         _javaAgent = JavaAgent.getInstance();
    /**
     * Reused by the single-probe variants; each call overwrites it with init before handing it to
     * the agent.
     */
    private final ProbePointWrapper _wrapper = new ProbePointWrapper();
    private final String            _instrumenterName;
    private final boolean           _trace;

    private String                  _className;
    /**
     * The six-argument getOrCreateProbePoint sets this to 0 in both branches before use, so that
     * path always passes 0 to the wrapper, whatever setClass stored.
     */
    private long                    _classCRC;

    private InstrumenterHelper(String instrumenterName)
    {
        _instrumenterName = instrumenterName;
        // The property key is built from the name, so the name Foo reads property
        // InstrumenterHelper.Foo.Trace.
        _trace = PropertyFile.getBoolean("InstrumenterHelper."+instrumenterName+".Trace");
    }

    public void                     setClass(String className, long classCRC)
    {
        _className = className;
        _classCRC = classCRC;
    }

/**
 *  Registers the class in the ClassDirectory with java.lang.Object
 *  as its parent class, so that it is known even if it is not
 *  present in the JVM.
 */
    public void                     registerFakeClass(String className)
    {
        ClassDirectory  classDir = _javaAgent.getClassDirectory();

        // The class is registered with no interfaces, and the info message is logged only when
        // registerClass returns true.
        if (classDir.registerClass(className, "java.lang.Object", EMPTY_STRING_ARRAY, false))
        {
            Debug.info.msg(LOG_TAG, _instrumenterName,": registerFakeClass: ", className);
        }
    }


    /**
     *  Variant that ignores the caller, index and meta arguments
     */
    public synchronized ProbePoint  getOrCreateProbePoint(String callerClassName,
                                                          String callerMethodName, String className,
                                                          String methodName, int methodIndex,
                                                          Map meta, int callIndex)
    {
        // Passes -1 for both indexes, so methodIndex is -1 and setCallIndex is skipped.
        return getOrCreateProbePoint(null, null, className, methodName, -1, -1);
    }


    /**
     *  Variant without caller information.
     */
    public synchronized ProbePoint  getOrCreateProbePoint(String className, String methodName)
    {
        return getOrCreateProbePoint(null, null, className, methodName, -1, -1);
    }


    /**
     *  Java agent variant of getOrCreateProbePoint
     */
    public synchronized ProbePoint  getOrCreateProbePoint(String callerClassName,
                                                          String callerMethodName,
                                                          String className, String methodName,
                                                          int methodIndex, int callIndex)
    {
        //  Check that the trial class names are matching
        if (callerClassName != null)
        {
            // A mismatch is reported only under trace, and processing continues either way.
            if (_trace && !callerClassName.equals(_className))
                Debug.warn.msg(LOG_TAG, "getOrCreateProbePoint: ", _instrumenterName,
                                        " expecting ", _className, " got ", callerClassName,
                                        " classCRC not set");
            _classCRC = 0;   // unknown at this point
            //  Debug
            if (callerMethodName == null)
                Debug.err.msg(LOG_TAG, "getOrCreateProbePoint: null callerMethodName ",
                                        callerClassName, "-->", className, "#", methodName);
            else if (callerMethodName.length() == 0)
                Debug.err.msg(LOG_TAG, "getOrCreateProbePoint: zero-length callerMethodName ",
                                        callerClassName, "-->", className, "#", methodName);
        }
        else
        {
            if (_trace && !className.equals(_className))
                Debug.warn.msg(LOG_TAG, "getOrCreateProbePoint: ", _instrumenterName,
                                        " expecting ", _className, " got ", className,
                                        " classCRC not set");
            _classCRC = 0;   // unknown at this point
        }

        // A null or empty method name is logged and replaced by "<null>", so the wrapper always
        // gets a non-empty name.
        if (methodName == null)
        {
            Debug.err.msg(LOG_TAG, "getOrCreateProbePoint: null methodName ", className);
            methodName = "<null>";
        }
        else if (methodName.length() == 0)
        {
            Debug.err.msg(LOG_TAG, "getOrCreateProbePoint: zero-length methodName ", className);
            methodName = "<null>";
        }


        _wrapper.init(callerClassName, callerMethodName, className, methodName, methodIndex,
                      null, null, _classCRC);
        // A negative callIndex, such as the -1 from the shorter variants, leaves the wrapper's
        // call index as init set it.
        if (callIndex >= 0)
            _wrapper.setCallIndex(callIndex);
        if (_trace)
            Debug.info.msg(LOG_TAG, _instrumenterName, ": ", _wrapper.toString());

        return _javaAgent.getOrCreateProbePoint(_wrapper);
    }


    /**
     *  Java client variant of getOrCreateProbePoint
     */
    public synchronized ProbePoint  getOrCreateProbePoint(ProbePoint pp, Map callContext,
                                                          Map appContext)
    {
        // Copies the given probe point and both context maps into the shared wrapper; the agent's
        // result is returned as is.
        _wrapper.init(pp, callContext, appContext);
        if (_trace)
            Debug.info.msg(LOG_TAG, _instrumenterName, ": ", _wrapper.toString());

        return _javaAgent.getOrCreateProbePoint(_wrapper);
    }

    /**
     *  Java client variant of getOrCreateProbePoints
     */
    public synchronized ProbePoint[]        getOrCreateProbePoints(ProbePoint pp,
                                                                   Map[] callContexts,
                                                                   Map appContext)
    {
        // Each context gets its own wrapper because all of them go to the agent in one call, and
        // reusing _wrapper would overwrite earlier entries; two maps give wrappers at index 0 and
        // 1.
        ProbePointWrapper[]    wrappers = new ProbePointWrapper[callContexts.length];

        for (int k=0; k<wrappers.length; k++)
        {
            ProbePointWrapper wrapper = new ProbePointWrapper();

            wrapper.init(pp, callContexts[k], appContext);
            wrappers[k] = wrapper;
            if (_trace)
                Debug.info.msg(LOG_TAG, _instrumenterName, ": ", wrapper.toString());
        }

        return _javaAgent.getOrCreateProbePoints(wrappers);
    }

    /**
     *  Used by probe points generated by the instrumenter.
     *
     *  @param  ppID, the ProbePoint ID
     */
    public ProbePoint getProbePoint(int ppID)
    {
        // Not synchronized: it only delegates an ID lookup to the agent and never touches
        // _wrapper.
        return _javaAgent.getProbePoint(ppID);
    }
}
