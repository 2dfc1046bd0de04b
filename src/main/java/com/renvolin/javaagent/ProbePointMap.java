/*
 * Gives each new ProbePoint the next ID from a counter starting at 1 and records the pair in the
 * two-way map, with lookups and assignment synchronized on the map. Because the counter only
 * grows, IDs reach Metrics.allocateProbePointID in the strictly increasing order it requires.
 */
package com.renvolin.javaagent;

import com.renvolin.common.ProbePoint;
import com.renvolin.util.TwoWayMap;

/**
 * Two-way map between probe points and their IDs.
 */
class ProbePointMap extends TwoWayMap {

    private static final String LOG_TAG = "ProbePointMap";

    private int _lastID = 0;

    private boolean _isOverFlow = false; 

    ProbePointMap() {}

    ProbePointMap(int initialCapacity) {
        super(initialCapacity);
    }


    synchronized int getProbePointID(ProbePoint pp) {
        return super.getInt(pp);
    }


    synchronized ProbePoint getProbePoint(int probePointID) {
        return (ProbePoint) super.getObject(probePointID);
    }

    synchronized ProbePoint getProbePoint(ProbePoint pp) {
        return (ProbePoint) super.getObject(pp);
    }


    synchronized int setProbePointID(ProbePoint pp) {

        // A positive stored ID means the probe point is already mapped, and -1 is returned instead
        // of that ID.
        int ppID = super.getInt(pp);
        if (ppID > 0) {
            return -1;
        }

        // The ID is used up before allocation, so after an overflow every later call tries a
        // larger ID and fails too; the map entry is added only when allocation succeeds.
        ppID = getNextUnusedId();
        if (!Metrics.allocateProbePointID(ppID)) {
            _isOverFlow = true;
            throw new OverflowException("Probe point table overflow ID "+ppID+" "+pp.toString());
        }
        super.put(pp, ppID);
        return ppID;
    }


    boolean isOverflow() {
        return _isOverFlow;
    }


    private int getNextUnusedId() {
        return ++_lastID;
    }

}
