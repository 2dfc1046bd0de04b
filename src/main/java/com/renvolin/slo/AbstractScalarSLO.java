package com.renvolin.slo;

import com.renvolin.event.EventPublisher;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.UnitManager;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.util.Arrays;
import java.util.Map;

/**
 * Abstract class for scalar service level objective implementations.
 */
public abstract class AbstractScalarSLO extends AbstractSLO {

    private static final String LOG_TAG = "AbstractScalarSLO";

    /*
     * SLO states.
     */
    protected static final int SLO_LOW = 1;
    protected static final int SLO_HIGH = 2;

    public static final String SLO_EVENT_HIGH = "High";
    public static final String SLO_EVENT_LOW = "Low";

    /*
     * Sampling interval, millis between samples, all samples are
     * rounded to this grain and expected at this interval. GlobalSamplingRate
     * is expressed in seconds here.
     */
    private static final int SAMPLE_INTERVAL_MILLIS =
                      (int)(PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15)*1000L);
    /**
     * Log a warning if duplicate samples are received from
     * the same data source.
     */
    private static boolean DUPLICATE_WARNINGS =
                      PropertyFile.getBoolean("SLO.DuplicateWarnings",false);

    /*
     * If non-zero the edge-trigger events/actions are deferred the delay period after
     * an event/action has been performed. During this "re-arming" period actions are
     * not performed. If an edge-trigger occurs during the re-arming period it is
     * deferred until the end.
     */
    private static final long REARM_DELAY_MILLIS;
    static {
        // A negative elapsed value is treated as 0, which turns re-arming off.
        String s = PropertyFile.getString("SLO.RearmDelay", "0s");
        long millis = (new StringToTime(s)).getElapsed();
        REARM_DELAY_MILLIS = millis >= 0 ? millis : 0;
        Log.info.msg(LOG_TAG,"Re-arm delay ",s," ",(int)REARM_DELAY_MILLIS," ms");
    }

    /*
     * When REARM_DELAY_MILLIS is non-zero a deferred assert is fired when the
     * re-arm period expires. By default this action is performed,
     * but if this property is true then delayed asserts are suppressed.
     */
    private static final boolean SUPPRESS_DELAYED_ASSERTS =
                     PropertyFile.getBoolean("SLO.SuppressDelayedAsserts", false);

    /*
     * Extracted from SLO meta data. All values in millis. Calculated based on
     * SAMPLE_INTERVAL_MILLIS.
     */
    private final long _windowSizeMillis;
    private final long _highThreshold;
    private final long _lowThreshold;
    private final boolean _risingEdgeTrigger;
    private final boolean _fallingEdgeTrigger;

    /*
     * Sliding window of samples.
     */
    private final int _nslots;
    private final long [] _window;
    /**
     * Zero in both times means no sample has been seen yet.
     */
    private long _lastTimeStamp;
    private long _lastSlotTime;
    /**
     * Index of the slot the next sample is written to, always in 0.._nslots-1; once the window is
     * full it holds the oldest sample.
     */
    private int _nextSlot;

    /*
     * SLO state
     */
    protected int _state = SLO_LOW;

    /*
     * False if SLO configuration meta data is corrupt.
     */
    private boolean _enabled = true;

    /*
     * Re-arming trigger support, only used when REARM_DELAY_MILLIS > 0
     */
    private long _lastEventTime;
    /**
     * _lastEventTime starts the re-arm clock, with 0 meaning it is not running; _lastTrigger is
     * the one deferred trigger, or null.
     */
    private long _lastTriggerTime;
    private String _lastTrigger;

    AbstractScalarSLO(SLOMetaData sloMeta, String abstractType,
                Map mePropMap, EventPublisher eventPublisher) {
        super(sloMeta, abstractType, mePropMap, eventPublisher);

        long windowSizeMillis = sloMeta.getWindowSizeMillis();
        /*
         * SLO model unit can differ from the class unit, thresholds are
         * converted to the class unit.
         */
        String unitType = sloMeta.getUnitType();
        String unit = sloMeta.getUnit();
        MetaClass metaClass =
        Repository.getInstance().getMetaClassForAbstractType(abstractType);
        /*
         * The class unit stays null if there is no meta class for the type.
         */
        String classUnit = null;
        // With no meta class the null class unit is passed to the conversion as is.
        if (metaClass != null) {
            classUnit = metaClass.getUnit();
        }

        /*
         * Thresholds are converted to the unit of the metric for performance
         * reasons when adding samples.
         */
        if ((unitType != null) && (unit != null)) {
             // The cast truncates the converted value, so 1.9 becomes 1.
             _highThreshold = (long)UnitManager.convert(unitType,
                                                         unit, classUnit,
                                                         sloMeta.getThresholdHigh());
             _lowThreshold = (long)UnitManager.convert(unitType,
                                                         unit, classUnit,
                                                         sloMeta.getThresholdLow());
        } else {
            _highThreshold = sloMeta.getThresholdHigh();
            _lowThreshold = sloMeta.getThresholdLow();
        }

        // Equal thresholds also disable the SLO; a disabled SLO still builds its window but
        // rejects every sample.
        if (_lowThreshold >= _highThreshold) {
            Log.err.msg(LOG_TAG,getName(),": illegal threshold values: low ",
                         _lowThreshold," >= high ",_highThreshold);
            _enabled = false;
        }

        _risingEdgeTrigger = sloMeta.isRisingEdgeTrigger();
        _fallingEdgeTrigger = sloMeta.isFallingEdgeTrigger();

        /*
         * The window size must be a multiple of SAMPLE_INTERVAL_MILLIS.
         */
        if (windowSizeMillis % SAMPLE_INTERVAL_MILLIS != 0) {
            // With a 15000 ms interval, a 40000 ms window becomes 15000 ms, a single slot.
            Log.warn.msg(LOG_TAG,getName(),": ",windowSizeMillis,
                         " not multiple of ",SAMPLE_INTERVAL_MILLIS,
                         ", adjusting");
            windowSizeMillis = SAMPLE_INTERVAL_MILLIS;
        }

        _windowSizeMillis = windowSizeMillis;
        // A 60000 ms window with a 15000 ms interval gives 4 slots.
        _nslots = (int)(_windowSizeMillis / SAMPLE_INTERVAL_MILLIS);
        _window = new long [_nslots];
        Arrays.fill(_window, -1);
        _lastTimeStamp = 0;
        _lastSlotTime = 0;
        _nextSlot = 0;

        if (!_enabled) {
            Log.err.msg(LOG_TAG,getName(),": disabled");
        }
    }

    /*
     * ---------------------------------------------------------------------
     * SLO interface
     * ---------------------------------------------------------------------
     */

    public boolean addSample(long timeStamp, long sampleValue) {

        if (!_enabled) return false;

        if (SLO.trace) {
            Debug.info.msg(LOG_TAG,getAbstractType()," addSample ",
                           timeStamp," ",sampleValue);
        }

        // A backward sample is rejected and leaves the window and timing unchanged.
        if (timeStamp < _lastTimeStamp) {
            Log.err.msg(LOG_TAG,getName(),
                        ": timeStamp went backward, was ",
                         _lastTimeStamp," now ",timeStamp);
            return false;
        }

        /*
         * Samples with the same time stamp as the previous one are discarded.
         */
        if (timeStamp == _lastTimeStamp) {
            if (DUPLICATE_WARNINGS) {
                Log.warn.msg(LOG_TAG,getName(), ": duplicate timeStamp, " +
                                                "discarding sample");
                Log.warn.msg(LOG_TAG,getName()," ",
                                     getAbstractType()
                                     ," ",Util.mapToString
                                     (getManagedEntityProp()));
                Log.warn.msg(LOG_TAG,getName()," ",
                                     getEventType()
                                     ," ",Util.mapToString
                                     (getEventAttributes()));
            }
            return false;
        }

        /*
         * We expect samples to be at a specific grain interval, any two samples
         * could be rounded to the same grain.
         */
        long slotTime = Util.roundDown(timeStamp,SAMPLE_INTERVAL_MILLIS);
        // Stepping back one interval makes the advance below land on this same grain, so nothing
        // is filled and the sample takes the next slot. With a 15000 ms interval, samples at 30100
        // and 44900 both round to 30000.
        if (slotTime == _lastSlotTime) {
            Log.warn.msg(LOG_TAG,getName()," Possible clock drift, last " +
                         "timeStamp ",_lastTimeStamp," current timeStamp ",
                         timeStamp);
            _lastSlotTime -= SAMPLE_INTERVAL_MILLIS;
        }

        // A non-zero slot time means an earlier sample exists.
        if (_lastSlotTime > 0) {
            // This is the grain the current sample was expected at.
            _lastSlotTime += SAMPLE_INTERVAL_MILLIS;

            /*
             * Fill in any missed slots with -1 indicating no data for this
             * grain, the new sample will go into the slot after them.
             */
            if (_lastSlotTime < slotTime) {
                if(SLO.trace) {
                  int fills = (int)((slotTime - _lastSlotTime)/SAMPLE_INTERVAL_MILLIS);
                  Debug.info.msg(LOG_TAG,getAbstractType()," filling ",fills," slots");
                }
                // With the last grain at 30000 and the new one at 75000, the slots for 45000 and
                // 60000 get -1 and the sample goes in the slot after them. A gap longer than the
                // window overwrites every slot.
                while (_lastSlotTime < slotTime) {
                    insertSlot(_nextSlot,_lastSlotTime,-1);
                    _nextSlot = (_nextSlot + 1) % _nslots;
                    _lastSlotTime += SAMPLE_INTERVAL_MILLIS;
                }
            }
        } else {

            /*
             * First sample, start the slot timing at its grain.
             */
            _lastSlotTime = slotTime;
        }

        /*
         * Remember the sample time to detect duplicate and backward samples.
         */
        _lastTimeStamp = timeStamp;

        // Only insertSlot re-evaluates the state, so filled gaps never trigger anything.
        boolean generateSLOMetric = insertSlot(_nextSlot,slotTime,sampleValue);

        /*
         * Wrap when neccessary.
         */
        _nextSlot = ++_nextSlot % _nslots;

        /*
         * If the re-arming clock is running and has expired, either clear the
         * latched event or fire the deferred one.
         */
        if ((REARM_DELAY_MILLIS > 0) && (_lastEventTime > 0) && (timeStamp > (_lastEventTime + REARM_DELAY_MILLIS))) {
          // A sample that produced a metric leaves the clock as its own events set it.
          if (generateSLOMetric) {
            /*
             * The SLO got re-asserted right at the expiration of the re-arm clock.
             */
            Debug.info.msg(LOG_TAG,getAbstractType()," Re-arm timer expired, SLO re-asserted");
          }
          else {
            // Stops the clock, so the next action is performed at once.
            _lastEventTime = 0;
            if (_lastTrigger == null) {
              /*
               * No trigger was deferred.
               */
              Debug.info.msg(LOG_TAG,getAbstractType()," Re-arm timer expired, SLO not asserted");
            }
            else {
              /*
               * A suppressed trigger/action was deferred, see what to do.
               */
              if(SUPPRESS_DELAYED_ASSERTS) {
                Debug.info.msg(LOG_TAG,getAbstractType()," Re-arm timer expired, delayed ",_lastTrigger," suppressed");
                // The deferred trigger is dropped and no action follows for it.
                _lastTriggerTime = 0;
                _lastTrigger = null;
              }
              else {
                Debug.info.msg(LOG_TAG,getAbstractType()," Re-arm timer expired, delayed assert");
                // fireEvent clears the deferred trigger and, since the clock was just reset to 0,
                // performs the action and restarts the clock at this sample, unless the timestamp
                // itself is below the delay.
                fireEvent(timeStamp,_lastTrigger,true);
                generateSLOMetric = true;
              }
            }
          }
        }

        return generateSLOMetric;
    }

    /**
     * The value is stored even when invalid, so a -1 marks the slot as a gap in the window
     * calculations.
     */
    private boolean insertSlot(int slot, long timeStamp, long sampleValue)  {

        boolean isViolation
              = ("Event.SLO.Violation".equals(getEventType()));

        if (SLO.trace) {
            Debug.info.msg(LOG_TAG,getAbstractType(), " insertSlot ", slot, " value ", (int)sampleValue);
        }
        _window[slot] = sampleValue;

        if (!isValidData(sampleValue)) return false;

        /*
         * Re-evaluate the SLO state for every valid sample.
         */
        return evaluateSLOState(timeStamp,sampleValue);
    }
    /**
     * Close this SLO.
     */
    public void close() {
      if (!_fallingEdgeTrigger) return;
    }
    /**
     * Utility routine that encapsulates the definition of a sample point.
     */
    private boolean isValidData(long sampleValue) {
        /*
         * Negative values mark slots without data.
         */
        if (sampleValue < 0) return false;

        return true;
    }

    /**
     * The event is always published; the action runs only when rising edges are configured as
     * triggers.
     */
    protected void fireRisingEdge(long timeStamp) {
        fireEvent(timeStamp,SLO_EVENT_HIGH,_risingEdgeTrigger);
    }

    protected void fireFallingEdge(long timeStamp) {
        fireEvent(timeStamp,SLO_EVENT_LOW,_fallingEdgeTrigger);
    }

    private void fireEvent(long timeStamp, String eventTrigger, boolean doAction) {
      /*
       * Check the re-arm clock if asserting, if still running, defer the
       * action, otherwise restart the clock. The event itself is always generated.
       */
      if (REARM_DELAY_MILLIS > 0) {
        // A newer event discards any earlier deferred trigger, so at most one is pending.
        _lastTriggerTime = 0;
        _lastTrigger = null;

        if (doAction) {
          // With a 300000 ms delay and the last action at 1000000, an action at 1200000 is
          // deferred. Events without an action never touch the clock.
          if (timeStamp < (_lastEventTime + REARM_DELAY_MILLIS)) {
            /*
             * Re-arm clock still running: suppress the action and remember
             * the trigger so it can be asserted when the clock expires.
             */
            doAction = false;
            _lastTriggerTime = timeStamp;
            _lastTrigger = eventTrigger;
            Debug.info.msg(LOG_TAG,getAbstractType()," Re-arming clock running, deferring ",eventTrigger);
          }
          else {
            // Only a performed action restarts the clock.
            _lastEventTime = timeStamp;
          }
        }
      }
      generateEvent(timeStamp, eventTrigger, doAction);
    }

    protected abstract boolean evaluateSLOState(long timeStamp, long sampleValue);
    protected abstract void generateEvent(long timeStamp, String attrValue, boolean doAction);
    /*
     * ---------------------------------------------------------------------
     * Extended classes use these methods to perform calculations on the
     * window of samples.
     * ---------------------------------------------------------------------
     */

    /*
     * Average of the valid samples, rounded up.
     */
    protected long getWindowAvg() {
        // Integer average rounded up: samples 10 and 11 give (21 + 1) / 2 = 11. Gaps and other
        // negative values are skipped.
        int nsamples = 0;
        long avg = 0;
        for (int k=0; k<_window.length; k++) {
            long sample = _window[k];
            if (isValidData(sample)) {
                avg += sample;
                nsamples++;
            }
        }
        /* rounding */
        avg += (nsamples-1);
        avg /= nsamples;
        return avg;
    }

    /**
     * Negative values are skipped; if no slot holds a valid sample the sum is 0.
     */
    protected long getWindowSum() {
        long sum = 0;
        for (int k=0; k<_window.length; k++) {
            long sample = _window[k];
            if (isValidData(sample)) {
                sum += sample;
            }
        }
        return sum;
    }

    protected final long getWindowSizeMillis() {
        return _windowSizeMillis;
    }

    protected final long getLowThreshold() {
        return _lowThreshold;
    }

    protected final long getHighThreshold() {
        return _highThreshold;
    }

    protected final long getNumOfSlots() {
        return _nslots;
    }

    protected final boolean isRisingEdgeTrigger() {
        return _risingEdgeTrigger;
    }

    protected final boolean isFallingEdgeTrigger() {
        return _fallingEdgeTrigger;
    }

    /**
     * Returns the live ring buffer, not a copy, in slot order rather than time order.
     */
    protected long [] getWindow() {
        return _window;
    }
}
