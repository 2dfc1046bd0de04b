/*
 * Builds an Instrumenter on the first request through the subclass hook, and hands back that same
 * object on later requests.
 */
package com.renvolin.javaagent;

/** Instrumenter factories .
 *  Instrumenters will be a hierarchy of classes.  An instrumenter
 *  factory is a class with a method, which when invoked returns a
 *  handle for an instrumenter.
 */
abstract class InstrumenterFactory
{
    private static final String LOG_TAG = "InstrumenterFactory";

    private Instrumenter _instrumenter;

    /**
     *  Get an instrumenter object or return one previously constructed
     */
    Instrumenter            getInstance(InstrumenterHelper instHelper)
    {
        // Only the helper passed on the first call is used; once an instance is cached, later
        // helpers are ignored.
        if (_instrumenter == null)
            _instrumenter = getInstrumenter(instHelper);

        return _instrumenter;
    }

    abstract protected Instrumenter     getInstrumenter(InstrumenterHelper instHelper);
}
