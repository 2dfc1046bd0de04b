/*
 * ProviderData subtype that reports its name as "ProbePointConfigDelta" and adds no state beyond
 * passing 5 to the superclass constructor.
 */
package com.renvolin.javaagent;

import com.renvolin.common.ProviderData;

/**
 * This class contains the change to the probe point/metrics configuration.
 */
class ProbePointConfigDelta extends ProviderData {

    private static final String LOG_TAG = "ProbePointConfigDelta";


    /** 
     * Create a ProbePointConfigDelta object.
     */
    ProbePointConfigDelta() {
        super(PD_PROBEPOINT_DELTA);
    }


    @Override
    public String getName() {
        return "ProbePointConfigDelta";
    }

}
