package com.renvolin.common;

/**
*   container for event trace data
*/

public class EventData extends AgentData
    {

   private static final String LOG_TAG = "EventData";

   // ---  payload data
   private final AgentEvent[] _eventData;
   private final String _toString;
   
   public EventData ( AgentEvent[] eventData )
        {
        super (AD_EVENT);
        _eventData = eventData;
        // Built once here, so a null array fails in the constructor. The array is held by
        // reference and returned as is by getEventData.
        _toString = new StringBuffer().append (super.toString()).append (", rows: ").append (_eventData.length).toString();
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
   *   @return collected event data
   *
   */
   
   public AgentEvent[] getEventData()
        {
        return _eventData;
        }

   public String toString()
        {
        return _toString;
        }
   
   }
