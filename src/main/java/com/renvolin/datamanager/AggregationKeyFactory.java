/*
 * Turns a numeric key ID into a QueryKey for the aggregation tables.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.QueryKey;

import java.sql.SQLException;

/**
 * Builds query keys for the aggregation tables.
 */
public class AggregationKeyFactory
    extends QueryKeyFactory
{
    private static final String[] DUMMY_STRING_ARRAY = {};

    public static void init()
        throws SQLException
    {
        // Must run before any key is built, since every key comes from QueryKeyFactory.
        QueryKeyFactory.init();
    }

    /**
     * Builds a key given an integer representing the type.
     */
    public static QueryKey getKey(TableDescriptor td, int keyID, String defValue)
    {
        // Stays null for any ID without a case, including 10 and 13, so the check below rejects
        // it.
        QueryKey key = null;
        String meColName = "me_id";
        switch (keyID)
        {
            // IDs 1 to 8 each map the me_id column to one managed entity property.
            case 1:
            {
                key = getMETableKey(meColName, "infrastructureID", defValue);
                break;
            }

            case 2:
            {
                key = getMETableKey(meColName, "resourceID", defValue);
                break;
            }

            case 3:
            {
                key = getMETableKey(meColName, "domainID", defValue);
                break;
            }

            case 4:
            {
                key = getMETableKey(meColName, "nodeID", defValue);
                break;
            }

            case 5:
            {
                key = getMETableKey(meColName, "containerID", defValue);
                break;
            }

            case 6:
            {
                key = getMETableKey(meColName, "applicationID", defValue);
                break;
            }

            case 7:
            {
                key = getMETableKey(meColName, "elementID", defValue);
                break;
            }

            case 8:
            {
                key = getMETableKey(meColName, "displayNameID", defValue);
                break;
            }

            // Keys on the managed entity itself instead of one of its properties.
            case 9:
            {
                key = new ManagedEntityKey(meColName, defValue);
                break;
            }

            // Mapped through the ID table, unlike ID 15, which uses the same column unmapped.
            case 11:
            {
                String columnName = "metric_concrete_id";
                key = getIDTableKey(columnName, defValue);
                break;
            }

            // IDs 12, 14 and 15 use the raw column value with no mapping.
            case 12:
            {
                String colName = "start_ts";
                key = new NoMapKey(colName, defValue);
                break;
            }

            case 14:
            {
                String absColName = "metric_abstract_id";
                key = new NoMapKey(absColName, defValue);
                break;
            }

            case 15:
            {
                String conIdColName = "metric_concrete_id";
                key = new NoMapKey(conIdColName, defValue);
                break;
            }

            default:
                break;
        }

        if (key == null)
            throw new IllegalArgumentException("unsupported keyID: " + keyID);

        return key;
    }

    public static QueryKey getManagedEntityKey(String keyName, String defValue)
    {
        String meColName = "me_id";
        // Uses any property name, not just the eight fixed ones in getKey.
        return QueryKeyFactory.getMETableKey(meColName, keyName, defValue);
    }

    public static QueryKey getTimeKey(long startTimeMillis, long endTimeMillis, int nbuckets)
    {
        String tsColName = "start_ts";
        // Splits startTimeMillis to endTimeMillis into nbuckets time buckets on start_ts.
        return QueryKeyFactory.getTimeKey(tsColName, startTimeMillis, endTimeMillis, nbuckets);
    }

    /**
     * Only the static methods are used.
     */
    private AggregationKeyFactory()
    {
    }
}
