package com.renvolin.datamanager;

import com.renvolin.util.IntSet;
import com.renvolin.util.PropertyMapPredicate;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the ids found for each predicate query of the ManagedEntityTableImpl, so that a repeated
 * query is answered without evaluating the predicate again. A cache not used for longer than the
 * expiration time is dropped by checkAndPurgeCache(), which reports the ids no remaining cache
 * holds, so their maps can be unloaded.
 */
class QueryCacheManager
{
    private final long _expirationMillis;
    /** predicate to QueryCache */
    private final Map _caches = new HashMap();

    QueryCacheManager(long expirationMillis)
    {
	_expirationMillis = expirationMillis;
    }

    /**
     * @return the cache of this predicate, or null; a hit counts as a use
     */
    synchronized QueryCache getCache(PropertyMapPredicate pred)
    {
	QueryCache cache = (QueryCache) _caches.get(pred);
	if (cache != null)
	    cache.touch();
	return cache;
    }

    synchronized void addQueryCache(QueryCache cache)
    {
	_caches.put(cache.getPredicate(), cache);
    }

    /**
     * A new map with this id: it joins the result of every cached query whose predicate it
     * matches, so that cached results stay complete.
     */
    synchronized void addToCache(Map map, int id)
    {
	Iterator it = _caches.values().iterator();
	while (it.hasNext()) {
	    QueryCache cache = (QueryCache) it.next();
	    if (cache.getPredicate().matches(map))
		cache.getIds().add(id);
	}
    }

    /**
     * The id no longer exists: it leaves every cached result.
     */
    synchronized void removeID(int id)
    {
	Iterator it = _caches.values().iterator();
	while (it.hasNext()) {
	    QueryCache cache = (QueryCache) it.next();
	    if (cache.getIds().contains(id))
		cache.getIds().remove(id);
	}
    }

    /**
     * Drops the caches unused for longer than the expiration time.
     * @return the ids of the dropped caches that no remaining cache holds
     */
    synchronized IntSet checkAndPurgeCache()
    {
	long now = System.currentTimeMillis();
	IntSet expiredIds = new IntSet();
	Iterator it = _caches.values().iterator();
	while (it.hasNext()) {
	    QueryCache cache = (QueryCache) it.next();
	    if (now - cache.getLastAccessMillis() > _expirationMillis) {
		expiredIds.addAll(cache.getIds());
		it.remove();
	    }
	}
	it = _caches.values().iterator();
	while (it.hasNext() && expiredIds.size() > 0) {
	    QueryCache cache = (QueryCache) it.next();
	    expiredIds.removeAll(cache.getIds());
	}
	return expiredIds;
    }

    /**
     * The ids matching one predicate, and when they were last asked for.
     */
    static class QueryCache
    {
	private final PropertyMapPredicate _pred;
	private final IntSet _ids;
	private long _lastAccessMillis;

	QueryCache(PropertyMapPredicate pred, int[] ids)
	{
	    _pred = pred;
	    _ids = new IntSet(ids);
	    touch();
	}

	PropertyMapPredicate getPredicate()
	{
	    return _pred;
	}

	IntSet getIds()
	{
	    return _ids;
	}

	long getLastAccessMillis()
	{
	    return _lastAccessMillis;
	}

	void touch()
	{
	    _lastAccessMillis = System.currentTimeMillis();
	}
    }
}
