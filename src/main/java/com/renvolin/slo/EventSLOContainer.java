package com.renvolin.slo;

import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Feeds event samples to the availability event SLOs and records a metric for each SLO that
 * matches.
 */
public class EventSLOContainer extends SLOContainer
{

  private static final String LOG_TAG = "EventSLOContainer";

  public EventSLOContainer(String name, MetricInsertAdaptor insertAdaptor) throws SQLException {
        super(name,insertAdaptor);
  }

  public void addSample(Map mePropMap, String eventType, long timeStamp, long metricValue) {

        // A closed container drops samples. The timestamp is rounded before any SLO sees it, so
        // SLOs and metrics share the grain time.
        if (isClosed()) return;
        /*
         * Timestamp is rounded to the default timegrain for evaluation purposes.
         */
        timeStamp = Util.roundDown(timeStamp,getInsertAdaptor().getDefaultTimeGrainMillis());
        MetricInsertAdaptor insertAdaptor = getInsertAdaptor();

        /*
         * Find the event SLOs matching this managed entity.
         */
        SLO [] slos = findSLOs("Metric.Event.SLO.Availability",mePropMap);

        /*
         * For every SLO that fires, insert a metric for the managed entity
         * extended with the SLO id.
         */
        String eventMetricType = "Metric." + eventType;
        for (int k=0; k<slos.length; k++) {
         // Only matching SLOs insert a metric, always with value 1.
         if (slos[k].addSample(timeStamp,metricValue)) {
          try {
            /*
             * Copy so the incoming properties are not changed.
             */
            Map newME = new HashMap(mePropMap);
            // The sloID key makes each SLO its own managed entity.
            newME.put("sloID",slos[k].getEventID());
            int meId = insertAdaptor.getManagedEntityID(newME);
            int metricId =insertAdaptor.getIdForType(eventMetricType);
            // The concrete type key is "<entityTypeID>:<eventType>"; a missing entityTypeID gives
            // "null:<eventType>".
            String concreteIdName = newME.get("entityTypeID") + ":" + eventType;
            int eventConcreteId =insertAdaptor.getIdForType(concreteIdName);
            insertAdaptor.insertMetric(timeStamp,
                                       meId,
                                       metricId,
                                       eventConcreteId,
                                       1);
            }
            catch (Exception e) {
              // A failure for one SLO is logged and the remaining SLOs are still processed.
              Log.err.msg(LOG_TAG,"Unable to generate metric for event SLO for ",mePropMap.toString(),eventMetricType);
            }
          }
        }
  }

}
