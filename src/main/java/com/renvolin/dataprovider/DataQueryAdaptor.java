package com.renvolin.dataprovider;

import com.renvolin.util.PropertyMapPredicate;

/**
 * A query over stored data (metrics or events) for a time window. The caller narrows the managed
 * entities with a predicate, sets the grouping of the query type, runs query() and closes the
 * adaptor. getStatus() gives the messages collected while querying.
 */
public interface DataQueryAdaptor
{
    /** restricts the query to the managed entities whose property maps match pred */
    void setManagedEntityPredicate(PropertyMapPredicate pred);

    /**
     * Runs the query.
     * @param queryName name of the query, used in logs and status
     * @return the rows, or null if the query failed
     */
    ResultData query(String queryName);

    /** total number of rows the query has, without paging */
    long getResultTotal(String queryName);

    /** informational messages collected while querying */
    String[] getStatus();

    /** releases the resources held by the adaptor */
    void close();
}
