/*
 * Implements the state evaluation and event creation for a scalar SLO with a sliding window. The
 * base class calls evaluateSLOState once for each valid sample. This class counts unbroken runs of
 * samples at or above the high threshold and at or below the low one, and switches between the low
 * and high states when a run reaches the window's slot count. A switch fires an edge through the
 * base class, which applies the re-arm delay and then calls back into generateEvent here. The
 * boolean result tells the caller whether to generate an SLO metric.
 */
package com.renvolin.slo;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventPublisher;
import com.renvolin.util.Debug;

import java.util.HashMap;
import java.util.Map;

/**
 * Scalar SLO that rises when as many consecutive samples as the window has
 * slots reach the high threshold, and falls when as many consecutive samples
 * reach the low threshold.
 */
public class MeanScalarSLO extends AbstractScalarSLO {

    private static final String LOG_TAG = "MeanScalarSLO";

    /*
     * Member variables used to compute sliding window status.
     */
    private int _samplesOverHigh = 0;
    private int _samplesUnderLow = 0;

    MeanScalarSLO(SLOMetaData sloMeta, String abstractType,
              Map mePropMap, EventPublisher eventPublisher) {
        super(sloMeta,abstractType,mePropMap,eventPublisher);
    }

    /*
     * -------------------------------------------------------------
     * Abstract method implementations
     * -------------------------------------------------------------
     */

    /*
     * Count consecutive samples over high / under low and switch state.
     */
    protected boolean evaluateSLOState(long timeStamp, long sampleValue) {
        boolean generateSLOMetric = false;
        // A sample equal to a threshold counts toward it. A sample strictly between the thresholds
        // changes neither counter. Example: with 4 slots, low 10 and high 50, the samples 60, 60,
        // 30, 60, 60 give over-high counts 1, 2, 2, 3, 4, and the fifth sample raises the state.
        // Filled slots with value -1 never reach this method, so gaps in the data do not break a
        // run either.
        if (sampleValue <= getLowThreshold()) {
            _samplesUnderLow++;
            _samplesOverHigh = 0;
            if (SLO.trace) {
                Debug.info.msg(LOG_TAG,getAbstractType()," underLow ", _samplesUnderLow);
            }
        } else if (sampleValue >= getHighThreshold()) {
            _samplesOverHigh++;
            _samplesUnderLow = 0;
            if (SLO.trace) {
                Debug.info.msg(LOG_TAG,getAbstractType()," overHigh ", _samplesOverHigh);
            }
        }
        // The counters are not reset on a switch. Later high samples keep raising
        // _samplesOverHigh, but the _state check stops a second rising edge until a full run of
        // low samples has come in.
        if (_state == SLO_LOW && _samplesOverHigh >= getNumOfSlots()) {
            if (SLO.trace) {
                Debug.info.msg(LOG_TAG,getAbstractType(), " state SLO_HIGH");
            }
            fireRisingEdge(timeStamp);
            // A transition always fires an event, but a metric is requested only when that edge is
            // configured as a trigger.
            generateSLOMetric = isRisingEdgeTrigger();
            _state = SLO_HIGH;
        } else if (_state == SLO_HIGH && _samplesUnderLow >= getNumOfSlots()) {
            if (SLO.trace) {
                Debug.info.msg(LOG_TAG,getAbstractType()," state SLO_LOW");
            }
            fireFallingEdge(timeStamp);
            generateSLOMetric = isFallingEdgeTrigger();
            _state = SLO_LOW;
        }
        return generateSLOMetric;
    }

    protected void generateEvent(long timeStamp, String attrValue, boolean doAction) {

        // Attributes are copied so that the threshold and trigger values added below do not leak
        // into the SLO's shared attribute map.
        Map eventAttr = new HashMap(getEventAttributes());
        eventAttr.put(SLO.SLO_EVENT_KEY,attrValue);
        // The trigger value is the average of the valid window samples, rounded up; for example,
        // 10, 11 and 11 give (32 + 2) / 3 = 11.
        eventAttr.put(SLO.SLO_TRIGGER_VALUE,String.valueOf(getWindowAvg()));

        // The event covers the whole window that ends at the sample time; with a 60000 ms window
        // it starts 60 seconds earlier.
        RenvolinEvent sloEvent = new RenvolinEvent(getEventID(),
                                               getEventType(),
                                               eventAttr,
                                               getManagedEntityProp(),
                                               timeStamp - getWindowSizeMillis(),
                                               timeStamp);
        sloEvent.setActionMap(getActionMap());
        sloEvent.setDoAction(doAction);
        sloEvent.setCache(getCacheEvent());
        // An event whose action was held back by the re-arm delay is still published, but with
        // doAction false it is not stored.
        sloEvent.setStore(doAction); // don't store if suppressed
        checkAndTagBlackOut(sloEvent,timeStamp);
        getEventPublisher().publishEvent(sloEvent);
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("MeanScalarSLO")
            .append(":")
            .append(getAbstractType()).append(":")
            .append(getName()).append(":")
            .append(getEventType())
            .append(" high ")
            .append(getHighThreshold())
            .append(" low ")
            .append(getLowThreshold())
            .append(" windowSizeMillis ")
            .append(getWindowSizeMillis());

        return buff.toString();
    }
}
