package com.renvolin.datamanager;

import java.util.HashMap;
import java.util.Map;

/** Descriptor for an aggregated metric data table.
 */
class AggregatedMetricTableDescriptor
extends MetricTableDescriptor
{
    private static final String LOG_TAG = "AggregatedMetricTableDescriptor";
    
    static final String METRIC_SAMPLE_SUM    = "sample_sum";
    static final String METRIC_SAMPLE_MIN    = "sample_min";
    static final String METRIC_SAMPLE_MAX    = "sample_max";
    static final String METRIC_SAMPLE_COUNT  = "sample_count";

    /**
     * Same order as the columns added in initDataColumns.
     */
    private static final String[] DATA_COLUMNS = {
	METRIC_SAMPLE_SUM,
	METRIC_SAMPLE_MIN,
	METRIC_SAMPLE_MAX,
	METRIC_SAMPLE_COUNT
    };

    /**
     * Caches one descriptor per table prefix. Repeated calls with the same prefix return the same
     * instance.
     */
    private static Map _tblMap = new HashMap();

    /** get a static instance of this TableDescriptor, with default
	table prefix
     */
    public static MetricTableDescriptor getInstance()
    {
	return getInstance(METRIC_TBL_PREFIX);
    }

    /** get a static instance of this TableDescriptor for the given
	tblPrefix
     */
    static MetricTableDescriptor getInstance(String tblPrefix)
    {
	AggregatedMetricTableDescriptor mtd =
	    (AggregatedMetricTableDescriptor) _tblMap.get(tblPrefix);
	if (mtd == null) {
	    mtd = new AggregatedMetricTableDescriptor(tblPrefix);
	    _tblMap.put(tblPrefix, mtd);
	}
	return mtd;
    }

    private AggregatedMetricTableDescriptor(String tblPrefix)
    {
	super(tblPrefix);
    }

    protected void initDataColumns()
    {
	// The sum gets an 8-byte integer column. Min, max and count use the "mapID" column type.
	addColumn(METRIC_SAMPLE_SUM,  STORAGE_TYPE_LONG);
	addColumn(METRIC_SAMPLE_MIN,  TYPE_ID);
	addColumn(METRIC_SAMPLE_MAX,  TYPE_ID);
	addColumn(METRIC_SAMPLE_COUNT,TYPE_ID);
    }

    /** Returns an array of the data column names for the table.
    */
    String[] getDataColumns()
    {
	return DATA_COLUMNS;
    }

    /** version of this TD which can be used for aggregation.
     */
    public TableDescriptor getAggregatedTableDescriptor() { return this; }

    /** this descriptor is always aggregated
     */
    public boolean isAggregated()
    {
	return true;
    }
}
