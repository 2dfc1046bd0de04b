/*
 * Describes a key-schema table of four columns (an id column named by the caller, key_name,
 * key_value and ref_ts), with indexes on the first three, and caches one descriptor per table
 * name.
 */
package com.renvolin.datamanager;

import java.util.HashMap;

/**
 * This class is not thread safe but is supposed to be used by one thread at
 * any given time
 */

class KeySchemaTableDescriptor extends TableDescriptor {

    /**
     * The column numbers follow the order in which the constructor adds the columns.
     */
    public static final int KS_ID_COL = 1;
    public static final int KS_KEYNAME_COL = 2;
    public static final int KS_KEYVALUE_COL = 3;
    public static final int KS_REF_TS_COL = 4;


    public static final String NAME_COL_NAME = "key_name";
    public static final String VALUE_COL_NAME = "key_value";
    public static final String TS_COL_NAME = "ref_ts";

    private final static HashMap _kstdMap = new HashMap();
    private final String _idColName;

    /**
     * Returns the cached descriptor for tblName, creating it on first use; on later calls
     * idColName is ignored, so the first caller's id column name sticks for that table.
     */
    final static KeySchemaTableDescriptor getInstance(String tblName, String idColName) {
        KeySchemaTableDescriptor kstd = (KeySchemaTableDescriptor) _kstdMap.get(tblName);
        if (kstd == null) {
            kstd = new KeySchemaTableDescriptor(tblName, idColName);
            _kstdMap.put(tblName, kstd);
        }
        return kstd;
    }


    KeySchemaTableDescriptor(String tblName, String idColName) {
        super(tblName);
        _idColName = idColName;
        addColumn(idColName, TYPE_ID);
        addColumn(NAME_COL_NAME, STORAGE_TYPE_STRING);
        addColumn(VALUE_COL_NAME, STORAGE_TYPE_STRING);
        addColumn(TS_COL_NAME, TYPE_TS);
        addIndex(_idColName);
        addIndex(NAME_COL_NAME);
        addIndex(VALUE_COL_NAME);
    }

    String getTableName() {
        return super.getPrefix();
    }

    String getIDColumnName() {
        return _idColName;
    }

    @Override
    Purging getPurging() {
        return null;
    }


}
