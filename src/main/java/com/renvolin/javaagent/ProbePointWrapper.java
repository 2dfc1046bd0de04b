/*
 * Provides a ProbePoint whose identifying fields are overwritten in place, either from separate
 * values or copied from another ProbePoint with new context maps. The constructor sets placeholder
 * names and a method index of -1 until init runs.
 */
package com.renvolin.javaagent;

import com.renvolin.common.ProbePoint;

import java.util.Map;

/**
 * By reusing this class, we can avoid creating a new ProbePoint just
 * to check if it is already in _ppMap. This is done in instrumented
 * methods, so it should be as high speed as possible.
 * This class should never be inserted into a data structure directly.
 */
class ProbePointWrapper extends ProbePoint {

    ProbePointWrapper() {
        super((String)null,
              (String)null,
              "wrapper",
              "wrapper",
              -1, // filled in by init()
              (Map) null,
              (Map) null,
              0L);
    }

    /**
     * Replaces every identifying field, so nothing from an earlier use survives; zeroing _hashCode
     * drops any value kept for the old fields.
     */
    void init(String callerClassName,
              String callerMethodName,
              String className,
              String methodName,
              int methodIndex, 
              Map callContext, 
              Map appContext, 
              long classCRC) {

        _callerClassName = callerClassName;
        _callerMethodName = callerMethodName;
        _className = className;
        _methodName = methodName;
        _methodIndex = methodIndex;

        _callContext = toPropertyMap(callContext);
        _appContext = toPropertyMap(appContext);
        _classCRC = classCRC;
        _hashCode = 0; // in case reuse 
    }


    /**
     * Copies the names, method index and class CRC from pp, but takes the context maps from the
     * arguments rather than from pp.
     */
    void init(ProbePoint pp, Map callContext, Map appContext) {
        _callerClassName = pp.getCallerClassName();
        _callerMethodName = pp.getCallerMethodName();
        _className = pp.getClassName();
        _methodName = pp.getMethodName();
        _methodIndex = pp.getMethodIndex();
        _callContext = toPropertyMap(callContext);
        _appContext = toPropertyMap(appContext);
        _classCRC = pp.getClassCRC();
        _hashCode = 0; // in case reuse
    }

}
