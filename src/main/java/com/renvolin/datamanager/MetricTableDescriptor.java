/*
 * Describes the metric table: a start timestamp column, managed-entity, abstract and concrete id
 * columns, and one value column, with indexes on the timestamp, entity id and abstract id.
 * Descriptors are cached per table prefix, purging is supplied only when the table has at most one
 * tier, and the aggregated counterpart comes from AggregatedMetricTableDescriptor.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class MetricTableDescriptor extends TableDescriptor {
    private static final String LOG_TAG = "MetricTableDescriptor";

    // allow the default table name prefix to be overridden
    static final String METRIC_TBL_PREFIX = PropertyFile.getString(LOG_TAG + ".Prefix", "metric_j2ee");
    static final String METRIC_PROP_PREFIX = "Metric";
    static final String METRIC_STARTTS_COLNAME = "start_ts";
    static final String METRIC_ME_ID_COLNAME = "me_id";
    static final String METRIC_ABSID_COLNAME = "metric_abstract_id";
    static final String METRIC_CONCID_COLNAME = "metric_concrete_id";
    static final String METRIC_VAL_COLNAME = "metric_value";

    /**
     * Keyed by prefix, so each prefix maps to one descriptor, built on its first request.
     */
    private static Map _tblMap = new HashMap();
    private static String[] _indexes = {METRIC_STARTTS_COLNAME, METRIC_ME_ID_COLNAME, METRIC_ABSID_COLNAME};
    private static String[] DATA_COLUMNS = { METRIC_VAL_COLNAME };

    public static MetricTableDescriptor getInstance() {
        return getInstance(METRIC_TBL_PREFIX);
    }

    static MetricTableDescriptor getInstance(String tblPrefix) {
        MetricTableDescriptor mtd = (MetricTableDescriptor) _tblMap.get(tblPrefix);
        if (mtd == null) {
            mtd = new MetricTableDescriptor(tblPrefix);
            _tblMap.put(tblPrefix, mtd);
        }
        return mtd;
    }

    protected MetricTableDescriptor(String tblPrefix) {
        // Columns are registered in id-then-data order before the indexes that refer to them.
        super(tblPrefix);

        // FIXME: mappings
        initIdColumns();
        initDataColumns();
        initIndexes();
    }

    protected void initIdColumns() {
        addColumn(METRIC_STARTTS_COLNAME, TYPE_TS);

        // FIXME: these need to be mapped?
        addColumn(METRIC_ME_ID_COLNAME, TYPE_ID);
        addColumn(METRIC_ABSID_COLNAME, TYPE_ID);
        addColumn(METRIC_CONCID_COLNAME, TYPE_ID);
    }

    protected void initDataColumns() {

        // FIXME: these should have there own columns
        addColumn(METRIC_VAL_COLNAME, TYPE_ID);
    }

    protected void initIndexes() {
        for (int k = 0; k < _indexes.length; k++) {
            addIndex(_indexes[k]);
        }
    }

    protected String getPropertyPrefix() {
        return METRIC_PROP_PREFIX;
    }

    String getMeColumnName() {
        return METRIC_ME_ID_COLNAME;
    }

    String getTsColumnName() {
        return METRIC_STARTTS_COLNAME;
    }

    /**
     * If the TableManager lookup throws, the error is logged and purging is still returned as for
     * a single tier.
     */
    Purging getPurging() {
        TableManager tm = null;
        try {
            tm = TableManager.getInstance(this);
        }
        catch (SQLException e) {
            Log.err.recordException(e, LOG_TAG);
        }

        // no purging here when the table has more than one tier
        if ((tm != null) && (tm.getTiers().length > 1)) {
            return null;
        }

        String tblPrefix = super.getPrefix();
        // The prefix becomes the key MetricPurging uses both for its registry and as the table
        // name in its DELETE.
        return MetricPurging.getInstance(tblPrefix);
    }


    /**
     * The same static array is returned on every call.
     */
    String[] getDataColumns() {
        return DATA_COLUMNS;
    }


    /**
     * @see com.renvolin.datamanager.TableDescriptor#getAggregatedTableDescriptor()
     */
    public TableDescriptor getAggregatedTableDescriptor() {
        return AggregatedMetricTableDescriptor.getInstance();
    }

}
