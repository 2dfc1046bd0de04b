/*
 * Supplies one shared event action that only writes the event ID and, when present, the action map
 * to the debug log, and does nothing else.
 */
package com.renvolin.event.action;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventAction;
import com.renvolin.event.EventActionFactory;
import com.renvolin.util.Debug;
import com.renvolin.util.Util;

import java.util.Map;

public class NullEventActionFactory implements EventActionFactory 
{
  private static EventAction _nullEventAction;

  public EventAction getInstance()
  {
    // Built on first request and reused for every later call.
    if(_nullEventAction == null)
      _nullEventAction = new NullEventAction();
    return _nullEventAction;
  }

  static class NullEventAction implements EventAction 
  {
    private static final String LOG_TAG = "NullEventAction";
 
    public void invoke(RenvolinEvent event, Map actionMap)
    {
      Debug.info.msg(LOG_TAG, "NullEventAction: ", event.getEventID());
      if (actionMap != null)
      {
        Debug.info.msg(LOG_TAG, "NullEventAction: ", Util.mapToString(actionMap));
      } 
    }

    public void shutdown()
    {
    }

    public int hashCode()
    {
      return this.getClass().hashCode();
    }
     
    /**
     * All NullEventAction objects are equal, matching the class-based hashCode.
     */
    public boolean equals(Object obj)
    {
      return obj instanceof NullEventAction;
    }

    public java.lang.String toString()
    {
      return "NullEventAction";
    }

  }


}
