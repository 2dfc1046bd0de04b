package com.renvolin.slo;

import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Helpers for SLO and query contexts (maps of key to a value or to a collection of values).
 */
public class SLOUtil {

    /**
     * The entries of the entity's ID map under the contribution keys of its type.
     */
    public static Map getContributionContext(ManagedEntity me) {
        Map context = new HashMap();
        Map idMap = me.getPropertyMap();
        String entityType = (String) idMap.get("entityTypeID");
        if (entityType == null) {
            return context;
        }
        Set keys = Repository.getInstance().getEntityContributionKeys(entityType);
        for (Iterator iter = keys.iterator(); iter.hasNext();) {
            Object key = iter.next();
            Object value = idMap.get(key);
            if (value != null) {
                context.put(key, value);
            }
        }
        return context;
    }

    /**
     * Adds the entries of source to target. A key both maps hold ends up with the set of both
     * values ({a} and b give {a, b}); single values and collections are both accepted.
     */
    public static void mergeMaps(Map target, Map source) {
        for (Iterator iter = source.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object existing = target.get(key);
            if (existing == null) {
                target.put(key, value);
            } else if (!existing.equals(value)) {
                Set merged = new HashSet();
                addValues(merged, existing);
                addValues(merged, value);
                target.put(key, merged);
            }
        }
    }

    private static void addValues(Set set, Object value) {
        if (value instanceof Collection) {
            set.addAll((Collection) value);
        } else if (value != null) {
            set.add(value);
        }
    }

    /**
     * True when the map has any of the keys.
     */
    public static boolean containsAny(Map map, Set keys) {
        return map != null && containsAny(map.keySet(), keys);
    }

    /**
     * True when the two sets share an element.
     */
    public static boolean containsAny(Set set, Set keys) {
        if (set == null || keys == null) {
            return false;
        }
        for (Iterator iter = keys.iterator(); iter.hasNext();) {
            if (set.contains(iter.next())) {
                return true;
            }
        }
        return false;
    }
}
