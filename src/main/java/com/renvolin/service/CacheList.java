package com.renvolin.service;

import java.util.HashMap;

public class CacheList {

    private static volatile CacheList instance = null;

    private HashMap caches = new HashMap();

    private CacheList() {
    }

    public void init() {
    }

    public static CacheList getInstance() {
        if (instance == null) {
            synchronized (CacheList.class) {
                if (instance == null) {
                    instance = new CacheList();
                }
            }
        }

        return instance;
    }

    /**
     * This method accesses the specified object cache in the Map holding all
     * the caches and returns the specified object in that cache.
     */
    public Object getObject(String cacheName, Object key) throws ServiceExecutionException {
        // Asking for an object in a cache that does not exist yet creates that cache first.
        ObjectCache cache = getCache(cacheName);
        return cache.get(key);
    }

    /**
     * This method puts an object in the specified object cache in the Map holding all
     * the caches.
     */
    public void putObject(String cacheName, Object key, Object value) throws ServiceExecutionException {
        ObjectCache cache = getCache(cacheName);
        cache.put(key, value);
    }

    /**
     * This method returns the ObjectCache corresponding to the specified name
     * from the caches HashMap in the CacheList.
     * If the ObjectCache is not found, a new object cache is created using the implementation
     * class defined in CacheMetadata fetched from the CacheTypeCache, or
     * a plain cache with the name passed in is created.
     */
    public synchronized ObjectCache getCache(String cacheName) throws ServiceExecutionException {
        // Each cache name's metadata is itself looked up in CacheTypeCache; that name is excluded
        // to end the recursion. Without metadata a plain ObjectCache is used, otherwise the named
        // class is built with its no-arg constructor and loaded.
        ObjectCache cache = null;
        Object obj = caches.get(cacheName);

        if (obj == null) {
            CacheMetadata cacheMetadata = null;
            if (!cacheName.equals("CacheTypeCache")) {  //the cache type cache itself has no metadata lookup
                cacheMetadata = (CacheMetadata) getObject("CacheTypeCache", cacheName);
            }

            if (cacheMetadata == null) {
                cache = new ObjectCache(cacheName);
            } else {
                try {
                    String cacheImplClass = cacheMetadata.getImplClass();
                    cache = (ObjectCache) Class.forName(cacheImplClass).newInstance();
                    cache.loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing is stored on failure, so the next call tries again; only the message
                    // is kept.
                    throw new ServiceExecutionException(e.getMessage());
                }
            }

            caches.put(cacheName, cache);
        } else {
            cache = (ObjectCache) obj;
        }

        return cache;
    }
}
