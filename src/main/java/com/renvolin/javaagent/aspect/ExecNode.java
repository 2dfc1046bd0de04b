package com.renvolin.javaagent.aspect;

/**
 * A value in a ThreadState frame together with the elapsed time (AcsSystem)
 * at which it started; 0 when the value is not timed.
 */
public class ExecNode {

    public final Object _value;
    public long _startTime;

    public ExecNode(Object value, long startTime) {
        _value = value;
        _startTime = startTime;
    }

    public String toString() {
        return String.valueOf(_value);
    }
}
