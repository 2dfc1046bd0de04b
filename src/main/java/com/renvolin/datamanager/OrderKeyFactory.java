/*
 * Maps numeric key IDs to query keys over event columns prefixed ev_, plus helpers for
 * managed-entity and map keys. All members are static and the class cannot be instantiated.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.QueryKey;

import java.sql.SQLException;

public class OrderKeyFactory extends QueryKeyFactory {

    private static final String[] DUMMY_STRING_ARRAY = new String[0];

    /**
     * Adds nothing to the base initialization; it only forwards to QueryKeyFactory.init.
     */
    public static void init() throws SQLException {
        QueryKeyFactory.init();
    }   

    /**
     * IDs 1 to 4 and 8 to 13 give plain NoMapKey columns and 5 gives a ManagedEntityKey on
     * ev_me_id; any other ID, such as 0, 6 or 7, leaves key null and throws
     * IllegalArgumentException.
     */
    public static QueryKey getKey(int keyID) {
        String colName;
        QueryKey key = null;
        String meColName = "ev_me_id";

        // colName is set only in the cases that use it; case 5 needs only meColName.
        switch (keyID) {
            case 1:
                colName = "ev_start";
                key = new NoMapKey(colName);
                break;
            case 2:
                colName = "ev_complete";
                key = new NoMapKey(colName);
                break;
            case 3:
                colName = "ev_duration";
                key = new NoMapKey(colName);
                break;
            case 4:
                colName = "ev_type";
                key = new NoMapKey(colName);
                break;
            case 5:
                key = new ManagedEntityKey(meColName);
                break;
            case 8:
                colName = "ev_id";
                key = new NoMapKey(colName);
                break;
            case 9:
                colName = "ev_root_trans_id";
                key = new NoMapKey(colName);
                break;
            case 10:
                colName = "ev_entity_instance_id_type";
                key = new NoMapKey(colName);
                break;
            case 11:
                colName = "ev_parent_event_id";
                key = new NoMapKey(colName);
                break;
            case 12:
                colName = "ev_parent_event_type";
                key = new NoMapKey(colName);
                break;
            case 13:
                colName = "ev_attributes";
                key = new NoMapKey(colName);
                break;
            default:
                break;
        }
        if (key == null) {
                throw new IllegalArgumentException("unsupported keyID: " + keyID);
        }
        return key;
	}

    /**
     * Like getKey(5) this targets ev_me_id, but goes through getMETableKey with the caller's key
     * name and default.
     */
    public static QueryKey getManagedEntityKey(String keyName, String def) {
        String meColName = "ev_me_id";
        return getMETableKey(meColName, keyName, def);
    }

    /**
     * Builds a new MapKey on each call; nothing is cached.
     */
    public static QueryKey getMapKey(String keyName, String column, String def) {
        return new MapKey(keyName, column, def);
    }

    private OrderKeyFactory() {}
}
