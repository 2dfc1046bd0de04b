/*
 * Creates a fresh CallInstrumenter per call, passing a helper that its constructor ignores.
 */
package com.renvolin.javaagent;

/** InstrumenterFactory for CallInstrumenter. */

class CallInstrumenterFactory extends InstrumenterFactory {

    private static final String LOG_TAG = "CallInstrumenterFactory";

    @Override
    protected Instrumenter getInstrumenter(InstrumenterHelper instHelper) {
	return new CallInstrumenter(instHelper);
    }
}
