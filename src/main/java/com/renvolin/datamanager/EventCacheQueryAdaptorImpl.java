package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventCacheQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventCacheAccess;
import com.renvolin.event.EventCacheEntry;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.slo.SLOManager;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * EventCache returned from the EventCacheAccess is used as the
 * underlying storage.
 *
 * This class is not intrinsically thread safe.
 *
 */

abstract class EventCacheQueryAdaptorImpl implements EventCacheQueryAdaptor {
  private static final String LOG_TAG = "EventCacheQueryAdaptorImpl";
  public static boolean _trace = PropertyFile.getBoolean("EventCacheQueryAdaptorImpl.Trace", false);

  /**
   * Obtained once in the constructor and never null afterwards.
   */
  private EventCacheAccess.EventCache _cache;
  /**
   * Each predicate can be set once through its setters, which throw when the current predicate is
   * not empty.
   */
  private PropertyMapPredicate _eventPropPredicate =
    new SimpleMapPredicate();
  private PropertyMapPredicate _managedEntityPredicate =
    new ManagedEntityPredicate();
  private SLOManager _manager;
  // a list of getters for the key columns
  private final List/*EventPropGetter*/ _ordering =
    new ArrayList/*EventPropGetter*/();

  protected abstract static class EventPropGetter {
    private String _name;

    public EventPropGetter(String name) {
      _name = name;
    }

    public String getName() {
      return _name;
    }

    public abstract String getValue(RenvolinEvent event);
  }

  protected static class EventTypeGetter extends EventPropGetter {

    public EventTypeGetter(String name) {
      super(name);
    }

    public String getValue(RenvolinEvent event) {
      String type = event.getEventType();
      // All event types starting with "Event.SLO" share the single key "Event.SLO".
      if (type.startsWith("Event.SLO")) {
        type = "Event.SLO";
      }
      return type;
    }
  }

  protected static class MEPropGetter extends EventPropGetter {

    public MEPropGetter(String name) {
      super(name);
    }

    public String getValue(RenvolinEvent event) {
      // Yields null when the event's managed entity map has no such property.
      return (String) event.getManagedEntityPropertyMap().get(
        this.getName());
    }
  }

  protected static class EventAttrGetter extends EventPropGetter {

    public EventAttrGetter(String name) {
      super(name);
    }

    public String getValue(RenvolinEvent event) {
      return (String) event.getEventAttributes().get(this.getName());
    }
  }

  /**
   * obtainCache() runs before subclass fields are initialized, so an implementation must not
   * depend on its own instance fields.
   */
  EventCacheQueryAdaptorImpl() {
    _cache = obtainCache();
    if (_cache == null) {
      throw new IllegalStateException("Cannot obtain a cache");
    }
  }

  public void close() {
    // The default implementation is no-op.
  }

  /**
   * Returns the cache that corresponds to this object. The cache object
   * is thus wrapped in by this class. Subclass should reference it by
   * using this method. There are also methods getColumnNames() and {@link #getCellTemplates()}.
   */
  protected final EventCacheAccess.EventCache getCache() {
    return _cache;
  };

  /**
   * Obtain a EventCache instance.
   */
  protected abstract EventCacheAccess.EventCache obtainCache();

  /**
   * Returns the column name for the metric value. Used for constructing the
   * ResultData
   */
  protected abstract String[] getColumnNames();

  public long getResultTotal(String id) {
    // Runs the full query just to count the rows.
    return query(id).rowCount();
  }

  /**
   * One key column per ordering entry, then one row per matched cache entry, built from its last
   * seen event. The key column count is fixed when the query starts.
   */
  public ResultData query(String base) {
    long now = System.currentTimeMillis();
    ResultData rd = new ResultData(_ordering.size(), getCellTemplates());
    for (int i = 0; i < _ordering.size(); i++) {
      EventPropGetter key = (EventPropGetter)_ordering.get(i);
      rd.setKeyColumnName(i, key.getName());
    }
    String[] columnNames = getColumnNames();
    for (int i = 0; i < columnNames.length; i++) {
      rd.setColumnName(i, columnNames[i]);
    }

    Collection matches = _cache.getMatchedEvents(_eventPropPredicate,
                                                 _managedEntityPredicate);
    Iterator it = matches.iterator();
    while (it.hasNext()) {
      EventCacheEntry entry = (EventCacheEntry) it.next();
      RenvolinEvent event = entry.getLastSeenEvent();
      addEventAsRow(rd, entry, event);
    }

    Log.info.msg(LOG_TAG, "Query = " + _eventPropPredicate.toString() + " " +
                 _managedEntityPredicate.toString() + getClass().toString());
    Log.info.msg(LOG_TAG, "Availability query completed in " +
                 (System.currentTimeMillis() - now) + "ms" +
                 " cache size = " + _cache.getCache().size() +
                 " match = " + matches.size());
    return rd;
  }

  /**The key columns of each row are in the same order as the
   * EventPropGetter entries returned by this method; their names are
   * the key column names. Use {@link #getColumnNames()} to obtain
   * the column names for the data (non-key) columns of the result table.
   * @return the list of EventPropGetter in the order of keys.
   */
  protected final List getOrdering() {
    return _ordering;
  }

  /**
   * Obtain the cells describing the metric value columns of the ResultData.
   * @return an array of cell templates.
   */
  protected abstract Cell[] getCellTemplates();

  // Adds the event of the given cache entry as a row of the result.
  protected abstract void addEventAsRow(ResultData rd, EventCacheEntry entry,
                                        RenvolinEvent event);

  public final void setEventAttributes(Map attributeMap) {
    // Only the first call with a non-empty current predicate is rejected; the check keeps one
    // predicate per adaptor.
    if (!_eventPropPredicate.isEmpty()) {
      throw new IllegalStateException("event attribute predicate already set");
    }
    _eventPropPredicate = new SimpleMapPredicate(attributeMap);
  }

  public final void setEventAttributePredicate(
    PropertyMapPredicate attributePredicate) {
    if (!_eventPropPredicate.isEmpty()) {
      throw new IllegalStateException("event attribute predicate already set");
    }
    _eventPropPredicate = attributePredicate;
  }

  public final void setManagedEntity(Map mePropertyMap) {
    if (!_managedEntityPredicate.isEmpty()) {
      throw new IllegalStateException(
        "managed entity predicate already set");
    }
    _managedEntityPredicate = new SimpleMapPredicate(mePropertyMap);
  }

  public final void setManagedEntityPredicate(PropertyMapPredicate mePredicate) {
    if (!_managedEntityPredicate.isEmpty()) {
      throw new IllegalStateException(
        "managed entity predicate already set");
    }
    _managedEntityPredicate = mePredicate;
  }

  /**
   * @param orderKey must be EventCacheQueryAdaptor.BY_TYPE
   */
  public void setOrdering(int orderKey) {
    // Each call appends another "ev_type" key column; calling twice gives two such columns.
    if (orderKey == BY_ME_KEY) {
      throw new IllegalArgumentException(
        "order BY_ME_KEY needs key name");
    } else if (orderKey == BY_EVENT_KEY) {
      throw new IllegalArgumentException(
        "order BY_EVENT_KEY needs key name");
    } else if (orderKey != BY_TYPE) {
      // only BY_TYPE is supported so far.
      throw new IllegalArgumentException(
        "The only ordering supported is BY_TYPE");
    }

    _ordering.add(new EventTypeGetter("ev_type"));
  }

  /**
   * @param orderKey one of enum constants of
   * EventCacheQueryAdaptor.BY_EVENT_KEY or BY_ME_KEY
   * @param keyName the name of the key
   */
  public void setOrdering(int orderKey, String keyName) {
    EventPropGetter getter = null;
    String colName = null;
    switch (orderKey) {
      case BY_ME_KEY:
        colName = "ev_me_id";
        getter = new MEPropGetter(keyName);
        break;
      case BY_EVENT_KEY:
        colName = "ev_attributes";
        getter = new EventAttrGetter(keyName);
        break;
      default:
        throw new IllegalArgumentException(
          "orderBy with name must be either BY_ME_KEY or BY_EVENT_KEY");
    }
    // Appended after any earlier orderings. The key column is named by keyName, the getter's name.
    _ordering.add(getter);
  }

  public String[] getStatus()
  {
      return null;
  }
}
