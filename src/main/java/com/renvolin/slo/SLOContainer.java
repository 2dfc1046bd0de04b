package com.renvolin.slo;

import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.event.EventManager;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Evaluates the SLOs that apply to the samples one data source produces. Samples arrive per
 * managed entity (property map) and metric type; the container keeps one SLO instance per SLO
 * definition and entity, feeds it the sample, and records an SLO metric (value 1, for the entity
 * extended with the SLO's ID) whenever the SLO reports a violation edge.
 */
public class SLOContainer {

    private static final String LOG_TAG = "SLOContainer";

    private final String _name;
    private final MetricInsertAdaptor _insertAdaptor;
    /** SLO ID + entity property map -> SLO instance */
    private final Map _slos = new HashMap();
    /** SLO ID + entity property map -> SLO instance whose SLO was stored again since */
    private final Map _reloaded = new HashMap();
    private volatile boolean _closed;

    public SLOContainer(String name, MetricInsertAdaptor insertAdaptor) throws SQLException {
        _name = name;
        _insertAdaptor = insertAdaptor;
        SLOManager.getInstance().addContainer(this);
    }

    public String getName() {
        return _name;
    }

    public MetricInsertAdaptor getInsertAdaptor() {
        return _insertAdaptor;
    }

    public boolean isClosed() {
        return _closed;
    }

    /**
     * The SLOs defined for the metric type that match the entity, created on first use (and
     * again after their SLO was stored).
     */
    public SLO[] findSLOs(String metricType, Map mePropMap) {
        // Read outside this container's lock: a stored SLO comes to reloadSLOs under the lock of
        // the SLO configuration.
        List matching = SLOConfigManager.getInstance().getSLOConfig(metricType).getMatchingList(mePropMap);
        return findSLOs(metricType, mePropMap, matching);
    }

    private synchronized SLO[] findSLOs(String metricType, Map mePropMap, List matching) {
        if (_closed) {
            return new SLO[0];
        }
        List slos = new ArrayList(matching.size());
        for (Iterator iter = matching.iterator(); iter.hasNext();) {
            SLOMetaData sloMeta = (SLOMetaData) iter.next();
            List key = new ArrayList(2);
            key.add(sloMeta.getID());
            key.add(new HashMap(mePropMap));
            SLO slo = (SLO) _slos.get(key);
            if (slo == null) {
                try {
                    slo = createSLO(sloMeta, metricType, mePropMap);
                } catch (IllegalArgumentException e) {
                    Log.err.msg(LOG_TAG, _name, ": cannot create SLO ", sloMeta.getDisplayName(), ": ", e.getMessage());
                    continue;
                }
                // An SLO built again keeps the state (over the high threshold or not) of the one it
                // replaces, so that its next edge is raised against the new thresholds.
                SLO old = (SLO) _reloaded.remove(key);
                if (old instanceof AbstractScalarSLO && slo instanceof AbstractScalarSLO
                    && ((AbstractScalarSLO) old).getAbstractType().equals(metricType)) {
                    ((AbstractScalarSLO) slo)._state = ((AbstractScalarSLO) old)._state;
                }
                _slos.put(key, slo);
            }
            slos.add(slo);
        }
        return (SLO[]) slos.toArray(new SLO[slos.size()]);
    }

    /**
     * The SLO (its ID) was stored again or removed: its SLO instances are closed, and built again
     * from the stored SLO at their next sample.
     */
    synchronized void reloadSLOs(String sloID, boolean removed) {
        for (Iterator iter = _slos.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (sloID.equals(((List) entry.getKey()).get(0))) {
                iter.remove();
                ((SLO) entry.getValue()).close();
                if (!removed) {
                    _reloaded.put(entry.getKey(), entry.getValue());
                }
            }
        }
        if (removed) {
            for (Iterator iter = _reloaded.keySet().iterator(); iter.hasNext();) {
                if (sloID.equals(((List) iter.next()).get(0))) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Availability SLOs (severity "Up" or "Down") watch for the event value; all others average
     * the samples over their window.
     */
    private SLO createSLO(SLOMetaData sloMeta, String metricType, Map mePropMap) {
        String severity = sloMeta.getSeverity();
        if ("Up".equals(severity) || "Down".equals(severity)) {
            return new EventSLO(sloMeta, metricType, mePropMap, EventManager.getInstance());
        }
        return new MeanScalarSLO(sloMeta, metricType, mePropMap, EventManager.getInstance());
    }

    public void addSample(Map mePropMap, MetaObject metaObject, long timeStamp, int value) {
        addSample(mePropMap, metaObject.getMetaType().getName(), timeStamp, (long) value);
    }

    public void addSample(Map mePropMap, String abstractType, long timeStamp, int value) {
        addSample(mePropMap, abstractType, timeStamp, (long) value);
    }

    /**
     * Closed containers drop samples. The time is rounded down to the adaptor's time grain.
     */
    public void addSample(Map mePropMap, String abstractType, long timeStamp, long value) {
        if (_closed) {
            return;
        }
        timeStamp = Util.roundDown(timeStamp, _insertAdaptor.getDefaultTimeGrainMillis());
        SLO[] slos = findSLOs(abstractType, mePropMap);
        for (int k = 0; k < slos.length; k++) {
            if (slos[k].addSample(timeStamp, value)) {
                insertSLOMetric(slos[k], mePropMap, abstractType, timeStamp);
            }
        }
    }

    private void insertSLOMetric(SLO slo, Map mePropMap, String abstractType, long timeStamp) {
        try {
            Map sloME = new HashMap(mePropMap);
            sloME.put("sloID", slo.getEventID());
            int meId = _insertAdaptor.getManagedEntityID(sloME);
            int metricId = _insertAdaptor.getIdForType("Metric." + slo.getEventType());
            int concreteId = _insertAdaptor.getIdForType(abstractType);
            _insertAdaptor.insertSLOMetric(timeStamp, meId, metricId, concreteId, 1);
        } catch (Exception e) {
            // One failing SLO does not keep the others from being evaluated.
            Log.err.msg(LOG_TAG, _name, ": unable to record SLO metric for ", mePropMap.toString(), abstractType);
        }
    }

    /**
     * Closes every SLO; later samples are dropped.
     */
    public synchronized void close() {
        _closed = true;
        for (Iterator iter = _slos.values().iterator(); iter.hasNext();) {
            ((SLO) iter.next()).close();
        }
        _slos.clear();
        _reloaded.clear();
        SLOManager.getInstance().removeContainer(this);
    }
}
