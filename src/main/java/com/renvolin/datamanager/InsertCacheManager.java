package com.renvolin.datamanager;

import com.renvolin.util.IntSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Remembers when each managed entity id was last used for inserts, so that the
 * ManagedEntityTableImpl keeps the maps of active entities loaded and unloads the others.
 */
class InsertCacheManager
{
    /** Integer id to Long time of last access */
    private final Map _lastAccess = new HashMap();

    InsertCacheManager()
    {
    }

    /** records a use of the id now */
    synchronized void accessId(int id)
    {
	accessId(id, true);
    }

    /**
     * Records a use of the id now.
     * @param add whether an id not held yet is added; if false only a held id is refreshed
     */
    synchronized void accessId(int id, boolean add)
    {
	Integer key = new Integer(id);
	if (add || _lastAccess.containsKey(key))
	    _lastAccess.put(key, new Long(System.currentTimeMillis()));
    }

    synchronized void removeID(int id)
    {
	_lastAccess.remove(new Integer(id));
    }

    /**
     * Drops the ids not used for longer than expirationMillis.
     * @return the dropped ids
     */
    synchronized IntSet purge(long expirationMillis)
    {
	long now = System.currentTimeMillis();
	IntSet purged = new IntSet();
	Iterator it = _lastAccess.entrySet().iterator();
	while (it.hasNext()) {
	    Map.Entry entry = (Map.Entry) it.next();
	    long last = ((Long) entry.getValue()).longValue();
	    if (now - last > expirationMillis) {
		purged.add(((Integer) entry.getKey()).intValue());
		it.remove();
	    }
	}
	return purged;
    }

    /** the ids held */
    synchronized IntSet getContents()
    {
	IntSet ids = new IntSet();
	Iterator it = _lastAccess.keySet().iterator();
	while (it.hasNext())
	    ids.add(((Integer) it.next()).intValue());
	return ids;
    }
}
