package com.renvolin.java;

/**
 * A place to instrument (a method, or a call from one method to another) and the metric to
 * collect there, written as a command for the instrumenter.
 */
public abstract class InstrumentationPoint
{
    public abstract String getCommand();

    public abstract void dump();

    public String toString()
    {
        return getCommand();
    }
}
