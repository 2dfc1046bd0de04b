package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;

import java.util.List;
import java.util.Map;

/**
 * An event about one managed entity (its wrapper), as MIPs and models post it: the event name, the
 * time span it covers, optional attributes and, for a container event, the list of contained
 * entity events.
 */
public class ModelManagedEntityEvent
{
  private final String _eventName;
  private ManagedEntityWrapper _managedEntityWrapper;
  private final long _startTime;
  private final long _endTime;
  private List _eventList;
  private boolean _staticEvent;
  private Map _eventProperties;

  public ModelManagedEntityEvent(String eventName, ManagedEntityWrapper managedEntityWrapper,
                                 long startTime, long endTime)
  {
    _eventName = eventName;
    _managedEntityWrapper = managedEntityWrapper;
    _startTime = startTime;
    _endTime = endTime;
  }

  /**
   * The event covers the moment it is created.
   */
  public ModelManagedEntityEvent(String eventName, ManagedEntityWrapper managedEntityWrapper)
  {
    this(eventName, managedEntityWrapper, System.currentTimeMillis());
  }

  private ModelManagedEntityEvent(String eventName, ManagedEntityWrapper managedEntityWrapper,
                                  long time)
  {
    this(eventName, managedEntityWrapper, time, time);
  }

  /**
   * A bare entity is wrapped without a property helper, so it answers no properties.
   */
  public ModelManagedEntityEvent(String eventName, ManagedEntity managedEntity)
  {
    this(eventName, new ModelManagedEntityWrapper(managedEntity, null));
  }

  public String getEventName()
  {
    return _eventName;
  }

  public ManagedEntityWrapper getManagedEntityWrapper()
  {
    return _managedEntityWrapper;
  }

  public void setManagedEntityWrapper(ManagedEntityWrapper managedEntityWrapper)
  {
    _managedEntityWrapper = managedEntityWrapper;
  }

  public ManagedEntity getManagedEntity()
  {
    return _managedEntityWrapper == null ? null : _managedEntityWrapper.getManagedEntity();
  }

  public long getStartTime()
  {
    return _startTime;
  }

  public long getEndTime()
  {
    return _endTime;
  }

  public List getEventList()
  {
    return _eventList;
  }

  public void setEventList(List eventList)
  {
    _eventList = eventList;
  }

  public boolean isStaticEvent()
  {
    return _staticEvent;
  }

  public void setStaticEvent()
  {
    _staticEvent = true;
  }

  public Map getEventProperties()
  {
    return _eventProperties;
  }

  public void setEventProperties(Map eventProperties)
  {
    _eventProperties = eventProperties;
  }

  public String toString()
  {
    return _eventName + " " + _managedEntityWrapper;
  }
}
