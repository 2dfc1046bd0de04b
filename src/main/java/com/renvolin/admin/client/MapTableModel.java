package com.renvolin.admin.client;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Turns a map into table rows for a two-column key/value table.
 */
public class MapTableModel {

    /**
     * One row (a Vector of key and value) per entry, in the map's iteration order; an empty vector
     * for a null map.
     */
    public static Vector convertMapToVector(Map map) {
        Vector rows = new Vector();
        if (map == null) return rows;
        for (Iterator iter = map.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Vector row = new Vector(2);
            row.add(entry.getKey());
            row.add(entry.getValue());
            rows.add(row);
        }
        return rows;
    }
}
