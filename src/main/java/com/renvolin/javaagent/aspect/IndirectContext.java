package com.renvolin.javaagent.aspect;

import com.renvolin.common.ProbePoint;
import com.renvolin.javaagent.PathContext;

import java.util.List;
import java.util.Map;

/**
 * What an aspect keeps between its before and after parts for one indirect
 * call: the path, the probe point, the callee names, the context pairs and the
 * start time. Made by IndirectAPIHelper.getIndirectContext and consumed by
 * IndirectAPIHelper.indirectPost.
 */
public class IndirectContext {

    private final PathContext _pathContext;
    private final ProbePoint _probePoint;
    private final String _calleeClassName;
    private final String _calleeMethodName;
    private final String _superClassName;
    private final List _keyList;
    private final List _valueList;
    private final long _startTime;
    private Map _contextStringMap;

    IndirectContext(PathContext pathContext, ProbePoint probePoint, String calleeClassName,
                    String calleeMethodName, String superClassName, List keyList, List valueList,
                    long startTime) {
        _pathContext = pathContext;
        _probePoint = probePoint;
        _calleeClassName = calleeClassName;
        _calleeMethodName = calleeMethodName;
        _superClassName = superClassName;
        _keyList = keyList;
        _valueList = valueList;
        _startTime = startTime;
    }

    public PathContext getPathContext() {
        return _pathContext;
    }

    public ProbePoint getProbePoint() {
        return _probePoint;
    }

    public String getCalleeClassName() {
        return _calleeClassName;
    }

    public String getCalleeMethodName() {
        return _calleeMethodName;
    }

    public String getsuperClassName() {
        return _superClassName;
    }

    List getKeyList() {
        return _keyList;
    }

    List getValueList() {
        return _valueList;
    }

    long getStartTime() {
        return _startTime;
    }

    /**
     * String properties to carry with an outgoing message (e.g. JMS), or null.
     */
    public Map getContextStringMap() {
        return _contextStringMap;
    }

    public void setContextStringMap(Map contextStringMap) {
        _contextStringMap = contextStringMap;
    }
}
