/*
 * Each getter returns one adaptor for one job: metric and event table queries take a window in
 * milliseconds, while the SLO and infrastructure queries read the event cache and take no window.
 */
package com.renvolin.dataprovider;

import java.sql.SQLException;
import java.util.Collection;

/**
 * Makes the adaptors that insert and query the stored metrics and events
 * (implemented by {@link com.renvolin.datamanager.DataAdaptorFactory}).
 */
public interface ProviderAdaptorFactory
{
    /**
     * The sample time is given in seconds, while the query getters take their times in
     * milliseconds.
     */
    MetricInsertAdaptor getMetricInsertAdaptor(String adaptorName, int sampleTimeSeconds)
	throws SQLException;

    MetricInsertAdaptor getMetricInsertAdaptor(String adaptorName, int sampleTimeSeconds,
					       Collection metaClasses) throws SQLException;

    EventInsertAdaptor getEventInsertAdaptor(String adaptorName);

    MetricQueryAdaptor getMetricQueryAdaptor(long startTimeMillis, long endTimeMillis,
					     ColumnDescriptor colDesc) throws SQLException;

    /**
     * The sample time here is in milliseconds, unlike sampleTimeSeconds of the insert getters.
     */
    MetricQueryAdaptor getMetricQueryAdaptor(long startTimeMillis, long endTimeMillis,
					     ColumnDescriptor colDesc, long sampleTimeMillis)
	throws SQLException;

    SLOEventQueryAdaptor getSLOEventQueryAdaptor();

    InfrastructureEventQueryAdaptor getInfrastructureEventQueryAdaptor();

    EventQueryAdaptor getEventQueryAdaptor(long startTimeMillis, long endTimeMillis)
	throws SQLException;

    EventQueryAdaptor getEventQueryAdaptor(long startTimeMillis, long endTimeMillis,
					   int start, int rowLimit) throws SQLException;
}
