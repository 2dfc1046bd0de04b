/*
 * Supplies AspectJInstrumenter objects, built with the given helper, to the caching
 * InstrumenterFactory.getInstance.
 */
package com.renvolin.javaagent;

/** AspectJ Instrumenter factory
 */
class AspectJInstrumenterFactory extends InstrumenterFactory
{
    private static final String LOG_TAG = "AspectJInstrumenterFactory";

    @Override
    protected Instrumenter getInstrumenter(InstrumenterHelper instHelper)
    {
        return new AspectJInstrumenter(instHelper);
    }
}
