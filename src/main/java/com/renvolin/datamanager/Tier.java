package com.renvolin.datamanager;

import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class contains all the table metadata for a particular aggregation
 * level.
 */
class Tier
{
    private static final String LOG_TAG = "Tier";

    private final long _grainMillis;

    private final long _dataLifeMillis;
    // min data life

    private final long _tableIntervalMillis;

    /**
     * Invariant kept by addMeta: sorted by start time, and no two metas overlap.
     */
    private List _tableMetas = new ArrayList();
        // list of metas in ascending time order
    private Set _possibleGrains = new HashSet();
        // list of grains that might exist in this tier

    private long _effectiveGrain;

    Tier(long grainMillis, long dataLifeMillis, long tableIntervalMillis)
    {
        _grainMillis  = grainMillis;
        // The configured grain is always possible; addMeta adds the grains of historical metas.
        _possibleGrains.add(new Long(_grainMillis));
        _effectiveGrain = grainMillis;
        _dataLifeMillis = dataLifeMillis;
        _tableIntervalMillis = tableIntervalMillis;
    }

    final long getGrainMillis()
    {
        return _grainMillis;
    }

    final long getDataLifeMillis()
    {
        return _dataLifeMillis;
    }

    final long getTableIntervalMillis()
    {
        return _tableIntervalMillis;
    }

    synchronized void addMeta(TableMeta meta)
    {
        // The effective grain only grows: it becomes the largest grain seen among added metas.
        Long grain = new Long(meta.getGrainMillis());
        if (!_possibleGrains.contains(grain))
        {
            if (meta.getGrainMillis() > _effectiveGrain)
            {
                _effectiveGrain = meta.getGrainMillis();
            }
            _possibleGrains.add(grain);
        }

        int n = _tableMetas.size();
        for (int i = 0; i < n; i++)
        {
            TableMeta current = (TableMeta) _tableMetas.get(i);
            // Because the list is sorted and disjoint, the first meta the new one lies wholly
            // before is its slot. A meta it is neither before nor after shares at least one
            // millisecond with it.
            if (meta.isBefore(current) )
            {
                _tableMetas.add(i, meta);
                return;
            } else if (!meta.isAfter(current) )
            {
                throw new IllegalArgumentException("Meta " + meta.toString() +
                                                   " overlaps with " + current);
            }
        }

        // The meta is later than every meta, or the list is empty, so it is appended.
        _tableMetas.add(meta);
    }

    /**
     *
     * @return the grain that should be used for aggregation that is affiliated
     * to this tier because it has been used to generate historical meta
     * this might be different than _grainMillis, the current aggregation grain
     * used to generate metas at this moment.
     */
    public long getEffectiveGrainMillis()
    {
        return _effectiveGrain;
    }

    /**
    * @return list of grains that might exist in this tier
    */
    public Set getPossibleGrains()
    {
        return _possibleGrains;
    }

    List getTableMetas()
    {
        // Read-only view of the live list, so it reflects later adds and removes.
        return Collections.unmodifiableList(_tableMetas);
    }

    /**
     * @param startMillis
     * @return a list of queryable tableMetas continuously available from startMillis
     */
    synchronized List getContinuousQueryableMetasFrom(long startMillis)
    {
        List l = new ArrayList();

        boolean startFound = false;

        TableMeta last = null;

        int n = _tableMetas.size();
        for (int i = 0; i < n; i++)
        {
            TableMeta meta = (TableMeta) _tableMetas.get(i);

            if (startFound)
            {
                // The run stops at the first gap, where the previous end + 1 must equal the next
                // start. It also stops at the first table that is neither queryable nor purgeable.
                if ( (meta.isQueryable() || meta.isPurgeable()) &&
                    last.getEndTime() + 1 == meta.getStartTime())
                {
                    l.add(meta);
                } else
                {
                    break;
                }
            } else
            {
                // The run begins only at a table containing startMillis; if none does, the result
                // is empty.
                if ( (meta.isQueryable() || meta.isPurgeable()) &&
                    meta.contains(startMillis))
                {
                    // what about starting with purgeable tables?
                    l.add(meta);
                    startFound = true;
                }
            }

            last = meta;
        }

        return l;
    }

    /**
     *
     * @param startTime
     * @param endTime
     * @return queryable and aggregating metas (with aggregate till > startTime)
     * between startTime and endTime
     */
    synchronized List getQueryableMetasDuring(long startTime, long endTime)
    {
        List l = new ArrayList();

        boolean startFound = false;

        TableMeta last = null;

        int n = _tableMetas.size();
        for (int i = 0; i < n; i++)
        {
            TableMeta meta = (TableMeta) _tableMetas.get(i);

            // An aggregating table counts only once it has aggregated past startTime.
            if  ((meta.isQueryable() ||  meta.isPurgeable() ||
                  (meta.isAggregating() && meta.getAggregateTill() > startTime)) &&
                                           meta.isIn(startTime, endTime) )
            {
                l.add(meta);
            }
        }

        return l;
    }

    /**
     *
     * @param start
     * @param endTime
     * @return Metas (regardless of state) between start and endTime
     */
    synchronized List getMetasDuring(long start, long endTime)
    {
        List l = new ArrayList();

    	  boolean startFound = false;

 		 TableMeta last = null;

        int n = _tableMetas.size();
        for (int i = 0; i < n; i++)
        {
            TableMeta meta = (TableMeta) _tableMetas.get(i);

            if (meta.isIn(start, endTime) )
			{
           		 l.add(meta);
			}
        }

        return l;
    }

    synchronized void removeMeta(TableMeta tm)
    {
        // Removal goes by equals; a meta that is not present is only logged.
        if ( !_tableMetas.remove(tm) )
        {
			Log.info.msg(LOG_TAG, "table meta " + tm + " not found");
		}
    }

    /**
     *
     * @param timestamp
     * @return table meta that contains the specified time
     */
    public synchronized TableMeta getTableMeta(long timestamp)
    {
        // Returns the first meta containing the timestamp, or null. Since metas do not overlap, at
        // most one can match.
        TableMeta result = null;
        int n = _tableMetas.size();
        for (int i = 0; i < n; i++)
        {
            TableMeta meta = (TableMeta) _tableMetas.get(i);

            if (meta.contains(timestamp))
            {
                result = meta;
                break;
            }
        }

        return result;
    }
}
