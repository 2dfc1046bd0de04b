package com.renvolin.common;

public class MetricData extends AgentData
    {

   private static final String LOG_TAG = "MetricData";

   // ---  payload data
   private final int[][] _metricData;
   private final String _toString;
   
   public MetricData (int[][] metricData)
        {
        // MetricData passes 2 to AgentData, EventData 4 and NullAgentData 1.
        super (2);
        _metricData = metricData;
        // Built once, so a null array fails here. getMetricData returns the array by reference.
        _toString = new StringBuffer().append (super.toString()).append (", rows: ").append (_metricData.length).toString();
        }

   /**
   *  get data type
   *
   *   @return short data type description
   *
   */
   
   public String getName()
        {
        return LOG_TAG;
        }

   /**
   *  get  data
   *
   *   @return collected metric data
   *
   */
   
   public int[][] getMetricData()
        {
        return _metricData;
        }

   public String toString()
        {
        return _toString;
        }
   
   }
