package com.renvolin.datamanager;

/**
 * A table a query reads: its name, its descriptor, its grain and the time range of the data it
 * holds (or of the part the query reads).
 */
public interface QueryMeta
{
    String getName();

    TableDescriptor getTableDescriptor();

    /** grain of the samples in the table, in millis */
    long getGrainMillis();

    long getStartTime();

    long getEndTime();
}
