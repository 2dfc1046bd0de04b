package com.renvolin.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes PropertyMaps whose entries are shared between maps: each distinct key/value pair is held
 * once by the factory (getEntry), and strings are interned. getInstance gives one factory per
 * name.
 */
public abstract class PropertyMapFactory {

  private static final Map _instances = new HashMap();

  /** An empty immutable map of this factory, to share where a map has no properties. */
  public final PropertyMap EMPTY_MAP = new PropertyMap(this).markImmutable();

  /**
   * @return the factory of that name, made on first use (a DefaultPropertyMapFactory)
   */
  public static synchronized PropertyMapFactory getInstance(String name) {
    PropertyMapFactory factory = (PropertyMapFactory) _instances.get(name);
    if (factory == null) {
      factory = new DefaultPropertyMapFactory(name);
      _instances.put(name, factory);
    }
    return factory;
  }

  public abstract String getName();

  public abstract PropertyMap newMap();

  public abstract PropertyMap newMap(int initialCapacity);

  public abstract PropertyMap newMap(Map map);

  /**
   * @return an immutable copy of map
   */
  public abstract PropertyMap newUnmodifiableMap(Map map);

  /**
   * @return map itself if it is already an immutable PropertyMap, else an immutable copy
   */
  public abstract PropertyMap unmodifiableMap(Map map);

  public abstract String getStats();

  public abstract StringBuffer appendStats(StringBuffer sb);

  /**
   * @return the shared entry for key and value
   */
  public abstract PropertyMap.Entry getEntry(String key, String value);

  /**
   * @return the factory's copy of string, or null if it holds none
   */
  public abstract String getStringCopy(String string);

  public abstract boolean containsString(String string);
}
