/*
 * Pairs a metric type with its SLO definitions and filters that list for each managed entity; the
 * list is kept as passed, not copied, and is only read here.
 */
package com.renvolin.slo;

import com.renvolin.configuration.EntitySelection;
import com.renvolin.configuration.EntitySelectionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The enabled SLOs defined for one metric type.
 */
public class SLOConfig {

    private final String _metricType;
    private final List _sloMetaDatas;

    public SLOConfig(String metricType, List sloMetaDatas) {
        _metricType = metricType;
        _sloMetaDatas = sloMetaDatas;
    }

    /**
     * The SLOs with an entity selection that the managed entity (its property map) passes.
     */
    public List getMatchingList(Map mePropMap) {
        List matching = new ArrayList();
        EntitySelectionManager esManager = EntitySelectionManager.getInstance();
        for (Iterator iter = _sloMetaDatas.iterator(); iter.hasNext();) {
            SLOMetaData slo = (SLOMetaData) iter.next();
            // An SLO is added at most once, on its first matching selection (break), and one with
            // an empty selection list never matches; the result keeps the definitions' order.
            for (Iterator esIter = slo.getEntitySelections().iterator(); esIter.hasNext();) {
                if (esManager.match((EntitySelection) esIter.next(), mePropMap)) {
                    matching.add(slo);
                    break;
                }
            }
        }
        return matching;
    }

    public String toString() {
        return "SLOConfig " + _metricType + " " + _sloMetaDatas;
    }
}
