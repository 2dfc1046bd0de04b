package com.renvolin.service;

import java.util.HashMap;

/**
 * A named map of cached objects held by CacheList. Subclasses named in a CacheMetadata are built
 * with the no-arg constructor and fill themselves in loadData.
 */
public class ObjectCache
{
    private String name;
    private HashMap objects = new HashMap();

    public ObjectCache()
    {
        this.name = getClass().getName();
    }

    public ObjectCache(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }

    public synchronized Object get(Object key)
    {
        return objects.get(key);
    }

    public synchronized void put(Object key, Object value)
    {
        objects.put(key, value);
    }

    /**
     * Fills the cache; a plain cache starts empty and is filled through put.
     */
    public void loadData() throws ServiceExecutionException
    {
    }
}
