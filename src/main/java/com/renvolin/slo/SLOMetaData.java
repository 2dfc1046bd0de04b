package com.renvolin.slo;

import com.renvolin.configuration.EMCMetaData;
import com.renvolin.event.EventConfigManager;
import com.renvolin.event.RenvolinEventDef;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One service level objective as configured in an SLO file: the entity selections it applies to
 * (from EMCMetaData) and, in its config data, the metric type, thresholds, unit, window and edge
 * triggers. The event it raises is defined under the same GUID in the event list of its file.
 */
public class SLOMetaData extends EMCMetaData {

    public static final String METRIC_TYPE = "metricType";
    public static final String SEVERITY = "severity";
    public static final String THRESHOLD_HIGH = "thresholdHigh";
    public static final String THRESHOLD_LOW = "thresholdLow";
    public static final String RISING_EDGE_TRIGGER = "risingEdgeTrigger";
    public static final String FALLING_EDGE_TRIGGER = "fallingEdgeTrigger";
    public static final String WINDOW_SIZE = "windowSize";
    public static final String UNIT = "unit";
    public static final String UNIT_TYPE = "unitType";

    /**
     * Without a configured window an SLO looks at one sample.
     */
    private static final long DEFAULT_WINDOW_MILLIS =
        PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15) * 1000L;

    /**
     * The actions picked for the SLO's event, null while those of its stored event apply.
     */
    private List _actions;

    public String getMetricType() {
        return getConfigData(METRIC_TYPE);
    }

    public String getSeverity() {
        return getConfigData(SEVERITY);
    }

    public long getThresholdHigh() {
        return getLong(THRESHOLD_HIGH, Long.MAX_VALUE);
    }

    public long getThresholdLow() {
        return getLong(THRESHOLD_LOW, 0);
    }

    public String getUnit() {
        return getConfigData(UNIT);
    }

    public String getUnitType() {
        return getConfigData(UNIT_TYPE);
    }

    /**
     * The window as a duration such as "5m" or "300s".
     */
    public long getWindowSizeMillis() {
        String window = getConfigData(WINDOW_SIZE);
        if (window == null || window.length() == 0) {
            return DEFAULT_WINDOW_MILLIS;
        }
        return new StringToTime(window).getElapsed();
    }

    public boolean isRisingEdgeTrigger() {
        return "true".equalsIgnoreCase(getConfigData(RISING_EDGE_TRIGGER));
    }

    public boolean isFallingEdgeTrigger() {
        return "true".equalsIgnoreCase(getConfigData(FALLING_EDGE_TRIGGER));
    }

    /**
     * The event definition stored under this SLO's GUID in its file, or null.
     */
    public RenvolinEventDef getEventDef() {
        try {
            return EventConfigManager.getInstance().loadEventDefByGUID(getSourceID(), getGUID());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load event of SLO " + getDisplayName() + ": " + e);
        }
    }

    /**
     * The IDs ("&lt;action file&gt;-&lt;action guid&gt;") of the actions the SLO's event runs: as
     * set, else those of its stored event (none without one).
     */
    public List getActions() {
        if (_actions != null) {
            return _actions;
        }
        RenvolinEventDef eventDef = getGUID() == null ? null : getEventDef();
        return eventDef == null ? new ArrayList() : new ArrayList(eventDef.getActions());
    }

    /**
     * SLOConfigManager.storeSLOMetaData stores them with the SLO's event.
     */
    public void setActions(List actions) {
        _actions = actions;
    }

    private long getLong(String key, long defaultValue) {
        String value = getConfigData(key);
        if (value == null || value.trim().length() == 0) {
            return defaultValue;
        }
        return Long.parseLong(value.trim());
    }

    public String toString() {
        return "SLOMetaData " + getID() + " " + getDisplayName() + " " + getMetricType();
    }
}
