/*
 * Singleton factory that hands out insert and query adaptors for metric and event data, along with
 * SLO and infrastructure event query adaptors. The first getInstance call initializes
 * AggregationKeyFactory, takes the DataManager's connection pool, and builds the factory. Insert
 * adaptors are bound to the table that the TableManager manages for the current time. The insert
 * and time-range query methods catch SQLException from adaptor construction, log it, and return
 * null, so callers must expect a null adaptor.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.InfrastructureEventQueryAdaptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.dataprovider.ProviderAdaptorFactory;
import com.renvolin.dataprovider.SLOEventQueryAdaptor;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.Collection;

public class DataAdaptorFactory implements ProviderAdaptorFactory {
    private static final String LOG_TAG = "DataAdaptorFactory";
    public static final boolean _trace =
        PropertyFile.getBoolean("DataAdaptorFactory.Trace", false);
    private static DataAdaptorFactory _factory;
    private static ConnectionPool _connectionPool;

    private final DataManager _dataManager;

    /**
     * Synchronized so that concurrent first calls do the initialization only once; any
     * SQLException leaves _factory null, and the next call tries again.
     */
    public static synchronized DataAdaptorFactory getInstance() throws SQLException {
        if (_factory == null) {
            AggregationKeyFactory.init();
            _connectionPool = DataManager.getInstance().getConnectionPool();
            _factory = new DataAdaptorFactory();
        }
        return _factory;
    }

    private DataAdaptorFactory() throws SQLException {
        _dataManager = DataManager.getInstance();
    }

    public MetricInsertAdaptor getMetricInsertAdaptor(String adaptorName,
                                                      int sampleTimeSeconds) throws SQLException {
        MetricInsertAdaptor adaptor = null;
        MetricTableDescriptor td = MetricTableDescriptor.getInstance();
        try {
            TableManager tblMgr = TableManager.getInstance(td);
            // The multiplication is done in long, so 15 seconds becomes 15000 ms without int
            // overflow.
            long sampleTimeMillis = sampleTimeSeconds * 1000L;
            // The table is chosen for the current time and sample interval, so the adaptor writes
            // to the table that is current when it is created.
            TableMeta tm =
                tblMgr.getManagedTable(System.currentTimeMillis(),
                                       sampleTimeMillis);
            // If getting the TableManager or the table throws SQLException, this line is skipped
            // and null is returned.
            adaptor =
                    new MetricInsertAdaptorImpl(adaptorName, _dataManager, tm,
                                                sampleTimeMillis);
        }
        catch (SQLException sqle) {
            Log.recordException(sqle, LOG_TAG);
        }
        return adaptor;
    }

    /**
     * Manufacture a metric insert adaptor; metaClasses is not used.
     *
     * @param sampleTimeSeconds
     * @param metaClasses       Collection<MetricMeta>
     */
    public MetricInsertAdaptor getMetricInsertAdaptor(String adaptorName,
                                                      int sampleTimeSeconds,
                                                      Collection metaClasses) throws SQLException {
        // The collection is ignored, so this gives the same result as the two-argument version.
        return getMetricInsertAdaptor(adaptorName, sampleTimeSeconds);
    }

    public EventInsertAdaptor getEventInsertAdaptor(String adaptorName) {
        EventInsertAdaptor adaptor = null;
        EventTableDescriptor td = EventTableDescriptor.getInstance();
        try {
            TableManager tblMgr = TableManager.getInstance(td);
            // zero implies so-called static sample time.
            TableMeta tm = tblMgr.getManagedTable(System.currentTimeMillis(),
                                                  0L);
            adaptor = new EventInsertAdaptorImpl(adaptorName, _dataManager, tm);
        }
        catch (SQLException sqle) {
            Log.recordException(sqle, LOG_TAG);
        }
        return adaptor;
    }

    public MetricQueryAdaptor getMetricQueryAdaptor(long startTimeMillis,
                                                    long endTimeMillis,
                                                    ColumnDescriptor colDesc) throws SQLException {
        // 15000 ms is the default sample interval. Both time bounds are expected to be multiples
        // of it.
        long minInterval = 15000;
        return getMetricQueryAdaptor(startTimeMillis, endTimeMillis, colDesc,
                                     minInterval);
    }

    public MetricQueryAdaptor getMetricQueryAdaptor(long startTimeMillis,
                                                    long endTimeMillis,
                                                    ColumnDescriptor colDesc,
                                                    long sampleTimeMillis) throws SQLException {
        long alignOffset =
            Util.alignOffset(startTimeMillis, sampleTimeMillis);
        // Misalignment is only logged; the query still goes ahead with the unaligned times.
        if (alignOffset != 0)
            Log.err.msg(LOG_TAG, "start time ", startTimeMillis,
                        " misaligned by ", alignOffset);
        alignOffset = Util.alignOffset(endTimeMillis, sampleTimeMillis);
        if (alignOffset != 0)
            Log.err.msg(LOG_TAG, "end time ", endTimeMillis,
                        " misaligned by ", alignOffset);

        // An empty or reversed range is rejected with IllegalArgumentException, while construction
        // failures are logged and give null.
        if (startTimeMillis >= endTimeMillis)
            throw new IllegalArgumentException("startTime >= endTime");
        if (colDesc.size() == 0)
            throw new IllegalArgumentException("empty ColumnDescriptor");

        TableDescriptor td = MetricTableDescriptor.getInstance();
        if (_trace)
            Debug.info.msg(LOG_TAG, "getQueryAdaptor:", td.getPrefix());
        MetricQueryAdaptor adaptor = null;
        try {
            adaptor =
                    new MetricQueryAdaptorImpl(td, startTimeMillis, endTimeMillis,
                                               colDesc, sampleTimeMillis);
        }
        catch (SQLException sqle) {
            Log.recordException(sqle, LOG_TAG);
        }
        return adaptor;
    }

    public SLOEventQueryAdaptor getSLOEventQueryAdaptor() {
        // Each call builds a new adaptor with no time range or table lookup.
        return new SLOEventQueryAdaptorImpl();
    }

    public InfrastructureEventQueryAdaptor getInfrastructureEventQueryAdaptor() {
        return new InfrastructureEventQueryAdaptorImpl();
    }

    public EventQueryAdaptor getEventQueryAdaptor(long startTimeMillis,
                                                  long endTimeMillis) throws SQLException {
        // Passes 0 for both start and rowLimit to the full overload.
        return getEventQueryAdaptor(startTimeMillis, endTimeMillis, 0, 0);
    }

    public EventQueryAdaptor getEventQueryAdaptor(long startTimeMillis,
                                                  long endTimeMillis,
                                                  int start, int rowLimit) throws SQLException {
        if (startTimeMillis >= endTimeMillis)
            throw new IllegalArgumentException("startTime >= endTime");
        TableDescriptor td = EventTableDescriptor.getInstance();
        // The event TableManager is obtained before the adaptor is built, so any SQLException it
        // throws propagates to the caller instead of being logged. Only the descriptor is passed
        // to the adaptor.
        TableManager.getInstance(td);
        if (_trace){
            Debug.info.msg(LOG_TAG, "getEventQueryAdaptor:", td.getPrefix());
        }
        EventQueryAdaptor adaptor = null;
        try {
            adaptor =
                    new EventQueryAdaptorImpl(td, startTimeMillis, endTimeMillis,
                                              start, rowLimit);
        }
        catch (SQLException sqle) {
            Log.recordException(sqle, LOG_TAG);
        }
        return adaptor;
    }
}
