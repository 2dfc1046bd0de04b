package com.renvolin.slo;

import com.renvolin.util.PropertyFile;

/**
 * Service Level Objective interface.
 */
public interface SLO {

    /*
     * String properties, constants common to all slos
     */
    public static final String SLO_EVENT_KEY = "SLOThreshold";
    /**
     * Keys of event attribute maps; SLO_EVENT_KEY carries "High" or "Low".
     */
    public static final String SLO_TRIGGER_VALUE = "SLOTriggerValue";
    public static final String SLO_DISABLED = "SLODisabled";
    public static final String SLO_BLACKOUT_CONFIGS = "SLOBlackoutConfigs";

    /**
     * Boolean property to trace sample and SLO evaluation for debugging.
     */
    public static final boolean trace =
                        PropertyFile.getBoolean("SLO.Trace",false);

    String getName();
    /**
     * The event id is stored as sloID on the metrics of event SLOs.
     */
    String getEventID();
    /**
     * Add a sample to this SLO.
     * @param timeStamp Time in millis of the sample
     * @param sampleValue Value of the sample
     * @return True if an SLO metric should be generated for this sample.
     */
    boolean addSample(long timeStamp, long sampleValue);

    public String getEventType();

    void close();
}
