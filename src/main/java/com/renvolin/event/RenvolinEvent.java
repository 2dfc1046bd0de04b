package com.renvolin.event;

import java.util.Map;

/**
 * An event raised on a managed entity: its ID and type, attributes, the property map of the
 * managed entity, its time span and, for transaction tracing, the root transaction, the entity
 * instance and the parent event. EventManager.dispatch caches, stores and acts on it as its
 * cache/store/doAction flags say (all on unless turned off). Expiration 0 means none given, so
 * the store's default purging applies.
 */
public class RenvolinEvent
{
    private String _eventID;
    private String _rootTransId;
    private String _eventType;
    private String _entityInstanceId;
    private String _parentEventId;
    private String _parentEventTypeId;
    private String _eventMEId;
    private Map _eventAttributes;
    private Map _managedEntityPropertyMap;
    private long _startTimeMillis;
    private long _endTimeMillis;
    private long _expirationMillis;
    private Map _actionMap;
    private boolean _cache = true;
    private boolean _store = true;
    private boolean _doAction = true;

    /**
     * An event that starts its own transaction: the root transaction ID is the event ID, and the
     * instance and parent IDs are "n/a", the value the store's key columns and TopologyModel take
     * for "none".
     */
    public RenvolinEvent(String eventID, String eventType, Map eventAttributes, Map managedEntityPropertyMap,
                         long startTimeMillis, long endTimeMillis)
    {
        this(eventID, eventID, eventType, "n/a", "n/a", "n/a", eventAttributes, managedEntityPropertyMap,
             startTimeMillis, endTimeMillis);
    }

    public RenvolinEvent(String eventID, String rootTransId, String eventType, String entityInstanceId,
                         String parentEventId, String parentEventTypeId, Map eventAttributes,
                         Map managedEntityPropertyMap, long startTimeMillis, long endTimeMillis)
    {
        _eventID = eventID;
        _rootTransId = rootTransId;
        _eventType = eventType;
        _entityInstanceId = entityInstanceId;
        _parentEventId = parentEventId;
        _parentEventTypeId = parentEventTypeId;
        _eventAttributes = eventAttributes;
        _managedEntityPropertyMap = managedEntityPropertyMap;
        _startTimeMillis = startTimeMillis;
        _endTimeMillis = endTimeMillis;
    }

    public String getEventID()
    {
        return _eventID;
    }

    public String getRootTransId()
    {
        return _rootTransId;
    }

    public String getEventType()
    {
        return _eventType;
    }

    public String getEntityInstanceId()
    {
        return _entityInstanceId;
    }

    public String getParentEventId()
    {
        return _parentEventId;
    }

    public String getParentEventTypeId()
    {
        return _parentEventTypeId;
    }

    public String getEventMEId()
    {
        return _eventMEId;
    }

    public void setEventMEId(String eventMEId)
    {
        _eventMEId = eventMEId;
    }

    public Map getEventAttributes()
    {
        return _eventAttributes;
    }

    public Map getManagedEntityPropertyMap()
    {
        return _managedEntityPropertyMap;
    }

    public long getEventStartTimeMillis()
    {
        return _startTimeMillis;
    }

    public long getEventEndTimeMillis()
    {
        return _endTimeMillis;
    }

    public void setEventEndTimeMillis(long endTimeMillis)
    {
        _endTimeMillis = endTimeMillis;
    }

    public long getEventExpirationMillis()
    {
        return _expirationMillis;
    }

    /**
     * EventAction to the collection of its attribute maps (EventManager.getEventActionMap).
     */
    public Map getActionMap()
    {
        return _actionMap;
    }

    public void setActionMap(Map actionMap)
    {
        _actionMap = actionMap;
    }

    public boolean getCache()
    {
        return _cache;
    }

    public void setCache(boolean cache)
    {
        _cache = cache;
    }

    public boolean getStore()
    {
        return _store;
    }

    public void setStore(boolean store)
    {
        _store = store;
    }

    public boolean getDoAction()
    {
        return _doAction;
    }

    public void setDoAction(boolean doAction)
    {
        _doAction = doAction;
    }

    public String toString()
    {
        return _eventType + "[" + _eventID + "] " + _eventAttributes;
    }
}
