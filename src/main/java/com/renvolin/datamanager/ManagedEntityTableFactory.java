/*
 * Builds and caches one ManagedEntityTable per table prefix, each backed by the property-map
 * repository registered under ME_TABLE. The descriptor overload does the work, and the two public
 * overloads only supply the default table name and the fixed id column. A ManagedEntityTableImpl
 * is built only when the UseCachingTable property is set and the descriptor names ME_TABLE; every
 * other request gets a plain KeySchemaTable.
 */
package com.renvolin.datamanager;

import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapFactory;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class ManagedEntityTableFactory {
    private static final String      LOG_TAG              = "ManagedEntityTableFactory";
    private static final boolean     UseCachingTable      = PropertyFile.getBoolean("ManagedEntityTableFactory.UseCachingTable", false);
    private static final Map         _tableMap            = new HashMap();
    private static final Map         _factoryMap          = new HashMap();

    public static final String       ME_TABLE             = "managed_entities";
    private static final String      ID_COL_NAME          = "me_id";

    static {
        _factoryMap.put(ME_TABLE, ME_TABLE);
    }

    public static synchronized ManagedEntityTable getInstance() {
        return getInstance(ME_TABLE);
    }

    public static synchronized ManagedEntityTable getInstance(String tblName) {
        return getInstance(new KeySchemaTableDescriptor(tblName, ID_COL_NAME));
    }
    static synchronized ManagedEntityTable getInstance(KeySchemaTableDescriptor td) {
        String tblName = td.getPrefix();
        // Tables are cached by the descriptor's prefix, and the prefix is also what the new table
        // is built with, so a later call with the same prefix returns this instance.
        ManagedEntityTable table = (ManagedEntityTable) _tableMap.get(tblName);
        if (table == null) {
            PropertyMapFactory repo = PropertyMapFactory.getInstance(ME_TABLE);
            try {
                if (UseCachingTable && ME_TABLE.equals(td.getTableName())) {
                    table = new ManagedEntityTableImpl(tblName, td.getIDColumnName(), repo);
                } else {
                    table = new KeySchemaTable(tblName, td.getIDColumnName(), repo);
                }
            } catch (SQLException e) {
                // A construction failure surfaces as an unchecked exception and nothing is cached,
                // so the next call tries again.
                throw new RuntimeException(e);
            }
            _tableMap.put(tblName, table);
        }
		return table;
	}
}
