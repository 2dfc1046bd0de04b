package com.renvolin.dataprovider;

/**
 * A dimension (key column) of a query result. It names the table column it reads and maps each
 * column value to the bucket (key value) the row is grouped under. Keys that know their buckets in
 * advance (time slots) list them in getBucketNames(); the others return an empty array.
 */
public interface QueryKey
{
    String getBucket(int i);

    String getBucket(long l);

    String getBucket(String s);

    String getBucket(Object o);

    String[] getBucketNames();

    /** name of the key (the key column of the result) */
    String getKeyName();

    /** name of the table column the key reads */
    String getColumnName();
}
