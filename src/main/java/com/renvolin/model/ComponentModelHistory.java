package com.renvolin.model;

import com.renvolin.event.RenvolinEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The modeling events of each modeled application (by the ID map of its context entity), oldest
 * first. The latest version names the metadata directory of the current model.
 */
public class ComponentModelHistory
{
  /** entity ID map -> List of ModelVersion */
  private final Map _versions = new LinkedHashMap();

  /**
   * One modeling of an application: its entity ID map and the modeling event.
   */
  public static class ModelVersion
  {
    private final Map _entityMap;
    private final RenvolinEvent _event;

    public ModelVersion(Map entityMap, RenvolinEvent event)
    {
      _entityMap = entityMap;
      _event = event;
    }

    public Map getEntityMap()
    {
      return _entityMap;
    }

    public RenvolinEvent getEvent()
    {
      return _event;
    }
  }

  public synchronized void addComponentVersion(ModelVersion version)
  {
    Map key = new HashMap(version.getEntityMap());
    List versions = (List) _versions.get(key);
    if (versions == null)
    {
      versions = new ArrayList();
      _versions.put(key, versions);
    }
    versions.add(version);
  }

  /**
   * The ID maps of the applications modeled so far.
   */
  public synchronized Collection getModeledApps()
  {
    return new ArrayList(_versions.keySet());
  }

  /**
   * The versions of the application, oldest first; empty when it was never modeled.
   */
  public synchronized List getComponentModelVersions(Map entityMap)
  {
    List versions = (List) _versions.get(new HashMap(entityMap));
    return versions == null ? new ArrayList() : new ArrayList(versions);
  }

  /**
   * Null when the application was never modeled.
   */
  public synchronized ModelVersion getLatestComponentModelVersion(Map entityMap)
  {
    List versions = (List) _versions.get(new HashMap(entityMap));
    return (versions == null || versions.isEmpty())
      ? null : (ModelVersion) versions.get(versions.size() - 1);
  }
}
