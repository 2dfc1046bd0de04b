/*
 * Supplies JavaInstrumenter objects, built with the given helper, to the caching
 * InstrumenterFactory.getInstance.
 */
package com.renvolin.javaagent;

/** Java Instrumenter factory
 */
class JavaInstrumenterFactory extends InstrumenterFactory
{
    private static final String LOG_TAG = "JavaInstrumenterFactory";

    @Override
    protected Instrumenter getInstrumenter(InstrumenterHelper instHelper)
    {
        return new JavaInstrumenter(instHelper);
    }
}
