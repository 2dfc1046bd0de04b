/*
 * Holds the metadata for one stored table: its name, state, tier, inclusive time range [startTime,
 * endTime], grain, interval and counters. A TableMeta can be built from explicit values, from a
 * name derived from the descriptor prefix and time parameters, from a string map written by toMap,
 * or by parsing an existing table name back into its parts. Tier 0 metas keep the given
 * descriptor, while higher tiers switch to its aggregated descriptor. Time predicates compare
 * inclusive ranges, state predicates match _state against the STATE_ constants, and compareTo
 * orders metas by tier and then by start time.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An object of type TableMeta holds the metadata for a table
 *
 */
class TableMeta implements QueryMeta, Comparable
{
    private static final  String LOG_TAG = "TableMeta";

    /**
     * Keys of the map produced by toMap and read by fromMap; every value in that map is a decimal
     * string.
     */
    static final String KEY_TBL_PREFIX  = "TablePrefix";
    static final String KEY_TBL_NAME    = "TableName";
    static final String KEY_STATE       = "State";
    static final String KEY_START_TIME  = "StartTime";
    static final String KEY_END_TIME    = "EndTime";
    static final String KEY_AGGREGATE_TILL = "AggregateTill";
    static final String KEY_GRAIN_MILLIS= "GrainMillis";
    static final String KEY_TIER        = "Tier";
    static final String KEY_TBL_INTERVAL= "TableInterval";
    static final String KEY_TOTAL_ROW   = "TotalRow";
    static final String KEY_TOTAL_SAMPLE_COUNT  = "TableSampleCount";
    static final String KEY_EXPORT_TILL  = "ExportTill";

    /**
     * setState accepts any string, but the state predicates only recognise these exact values.
     */
    static final String STATE_AGGREGATE = "Aggregate";
    static final String STATE_QUERYABLE = "Queryable";
    static final String STATE_PURGEABLE = "Purgeable";
    static final String STATE_PURGED    = "Purged";
    static final String STATE_UNKNOWN   = "Unknown";

    /**
     * Not final because the map constructor replaces it once fromMap has read the tier.
     */
    private TableDescriptor _td;
    private final TableManager _tm;

    private String _prefix;
    private String _name;
    private long _startTime;
    private long _aggregateTill;
    private long _endTime;
    private long _grainMillis;
    private int _tierIndex;
    private long _tableInterval;
        // refers to _startTime interval, not endTime
    private String _state;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean _checked;
      
    private long _totalRows;
    private long _totalSampleCount;
        // number of samples in a table, 0 if not available

    private long _exportTill;
      // for export directly from DB. This is the last time successfully exported, set to _startTime - 1 when not initialised.

    private short _errorCount;
        
    /**
     * Handed out as the live list by getToAggregate, so callers share and change it directly.
     */
    private List _toAggregate = new ArrayList();
    
    /**
     * The pattern itself contains an underscore, so a formatted start time fills two
     * underscore-separated fields of a table name. It also keeps only minutes, so seconds in a
     * start time are dropped from the name.
     */
    private static final DateFormat df = new SimpleDateFormat("yyMMdd_HHmm");

    private static final Map _metaMap = new HashMap();

    public TableMeta(TableManager tm, TableDescriptor td, String name, String state,
                     int tierIndex, long startTime, long endTime, long grainMillis, long tableInterval)
    {
        // Tier 0 stores raw data with td itself; any higher tier holds aggregated rows and uses
        // td's aggregated descriptor. _prefix is still taken from td below.
        _td = (tierIndex == 0)?
                td :
                td.getAggregatedTableDescriptor();

        _tm = tm;
        _prefix = td.getPrefix();
        _name = name;
        _state = state;
        _tierIndex = tierIndex;
        _startTime = startTime;
        _endTime = endTime;
        _grainMillis = grainMillis;
        _tableInterval = tableInterval;
        // One millisecond before the start marks that nothing has been exported yet, e.g.
        // startTime 1000 gives 999.
        _exportTill = _startTime - 1;
    }

    /**
     * Constructor
     * The name of the table is constructed from the descriptor prefix and other parameters
     * @param tm
     * @param td
     * @param state
     * @param tierIndex
     * @param startTime
     * @param endTime
     * @param grainMillis
     * @param tableInterval
     */
    public TableMeta(TableManager tm, TableDescriptor td, String state,
                     int tierIndex, long startTime, long endTime, long grainMillis, long tableInterval)
    {
        // The name must be computed inside the this() call, which has to be the first statement,
        // so a static helper builds it.
        this(tm, td,
             constructTableName(td.getPrefix(), tierIndex, grainMillis, tableInterval, startTime),
             state,
             tierIndex,
              startTime,
              endTime,
              grainMillis,
             tableInterval);
    }

        /**
         * _td must hold td before fromMap, which checks the stored prefix against it. The tier is
         * only known after parsing, so the aggregated descriptor is swapped in afterwards.
         */
        public TableMeta(TableManager tm, TableDescriptor td, Map properties)
        {
                _td = td;
                _tm = tm;

        fromMap(properties);

        if (_tierIndex > 0)
        {
            _td = td.getAggregatedTableDescriptor();
        }
    }

    public TableDescriptor getTableDescriptor()
    {
        return _td;
    }

    TableManager getTableManager()
   	{
   		return _tm;
   	}

    public final String getName()
    {
        return _name;
    }

    public final String getState()
    {
        return _state;
    }

    public final long getGrainMillis()
    {
        return _grainMillis;
    }

    public final long getStartTime()
   	{
        return _startTime;
    }

   public final long getEndTime()
   {
       return _endTime;
   }

   public final long getAggregateTill()
   {
       return _aggregateTill;
   }

    public final long getTableInterval()
    {
        return _tableInterval;
    }

   public final int getTierIndex()
   {
       return _tierIndex;
   }

    private void fromMap(Map map)
    {
        _prefix = (String) map.get(KEY_TBL_PREFIX);
        // If the prefix key is absent, _prefix is null and this line throws NullPointerException
        // rather than IllegalArgumentException.
        if (!_prefix.equals(_td.getPrefix()))
        {
            throw new IllegalArgumentException("Mismatch table prefix");
        }

        _name = (String) map.get(KEY_TBL_NAME);
        if (_name == null || _name.length() == 0)
        {
            throw new IllegalArgumentException("Null or empty name");
        }

        _state = (String) map.get(KEY_STATE);
      	if (_state == null || _state.length() == 0)
        {
            throw new IllegalArgumentException("Null or empty name");
        }

      	// These keys are required; getLongValue and getIntValue throw IllegalArgumentException
      	// when one is missing or negative.
      	_grainMillis= getLongValue(map, KEY_GRAIN_MILLIS);

          _startTime  = getLongValue(map, KEY_START_TIME);
          _endTime    = getLongValue(map, KEY_END_TIME);
          _aggregateTill = getLongValue(map, KEY_AGGREGATE_TILL);

          _tierIndex = getIntValue( map, KEY_TIER);

          _tableInterval = getLongValue(map, KEY_TBL_INTERVAL);

          // Optional counters keep their default of 0 when absent, matching toMap, which omits
          // them unless positive.
          if (map.containsKey(KEY_TOTAL_ROW))
          {
              _totalRows = getLongValue(map, KEY_TOTAL_ROW);
          }

          if (map.containsKey(KEY_TOTAL_SAMPLE_COUNT))
          {
              _totalSampleCount = getLongValue(map, KEY_TOTAL_SAMPLE_COUNT);
          }

          if (map.containsKey(KEY_EXPORT_TILL))
          {
              _exportTill = getLongValue(map, KEY_EXPORT_TILL);
          } else
          {
          	  // An absent key gives 0, and toMap in turn omits 0, so the value round-trips as
          	  // absence rather than becoming startTime - 1.
          	  _exportTill = 0;
          }
    }

    /**
     * Values are written as strings so that fromMap can parse them back. Optional counters are
     * written only when positive, and export-till only when nonzero, so a zero reads back as 0.
     */
    public Map toMap()
    {
        Map m = new HashMap();

        m.put(KEY_TBL_PREFIX, _prefix);
        m.put(KEY_TBL_NAME, _name);
        m.put(KEY_STATE, _state);
        m.put(KEY_GRAIN_MILLIS, String.valueOf(_grainMillis));
        m.put(KEY_START_TIME, String.valueOf(_startTime));
        m.put(KEY_END_TIME, String.valueOf(_endTime));
        m.put(KEY_AGGREGATE_TILL, String.valueOf(_aggregateTill));
        m.put(KEY_TIER, String.valueOf(_tierIndex));
        m.put(KEY_TBL_INTERVAL, String.valueOf(_tableInterval));

        if (_totalRows > 0)
        {
            m.put(KEY_TOTAL_ROW, String.valueOf(_totalRows));
        }

        if (_totalSampleCount > 0)
        {
             m.put(KEY_TOTAL_SAMPLE_COUNT, String.valueOf(_totalSampleCount));
        }

        if (_exportTill != 0)
        {
             m.put(KEY_EXPORT_TILL, String.valueOf(_exportTill));
        }

        return m;
    }

    private int getIntValue(Map map, String propName)
    {
      	String propValue = (String) map.get(propName);
        if (propValue == null)
        {
            throw new IllegalArgumentException("Property " + propName + " not found");
        }

         // Negative results are rejected, so every required numeric field is 0 or greater.
         int intValue = Util.atoi(propValue);
        if (intValue < 0)
        {
            throw new IllegalArgumentException("Property " + propName + " is less than 0");
        }

        return intValue;
    }

    private long getLongValue(Map map, String propName)
    {
      	String propValue = (String) map.get(propName);
        if (propValue == null)
        {
            throw new IllegalArgumentException("Property " + propName + " not found");
        }

         long  longValue = Util.atol(propValue);
        if (longValue < 0)
        {
            throw new IllegalArgumentException("Property " + propName + " is less than 0");
        }

        return longValue;
    }

    /**
     *
     * @param meta
     * @return true if this meta comes before param meta in time dimension
     */
    final boolean isBefore(TableMeta meta)
    {
      	// The comparison is strict: a meta ending at 999 is before one starting at 1000, but one
      	// ending at 1000 is not.
      	return _endTime < meta.getStartTime();
    }

    /**
     *
     * @param meta
     * @return true if this meta comes after param meta in time dimension
     */
    final boolean isAfter(TableMeta meta)
    {
        // Like isBefore, ranges that share a boundary millisecond are neither before nor after
        // each other, and Tier.addMeta treats that as an overlap.
        return _startTime > meta.getEndTime();
    }

    final boolean isBefore(long time)
    {
        return _endTime < time;
    }

    final boolean isAfter(long time)
    {
        return _startTime > time;
    }

    final boolean isIn(long startTime, long endTime)
    {
        // Inclusive overlap test: a table spanning 1000 to 1999 overlaps a query from 1999 to
        // 3000, but not a query from 2000 to 3000.
        return _endTime >= startTime && _startTime <= endTime;
    }

    final boolean contains(long time)
    {
        return _startTime <= time && time <= _endTime;
    }

    final boolean isAggregating()
    {
        return STATE_AGGREGATE.equals(_state);
    }

    final boolean isQueryable()
    {
        return STATE_QUERYABLE.equals(_state);
    }

    final boolean isPurgeable()
    {
        return STATE_PURGEABLE.equals(_state);
    }

    final boolean isPurged()
    {
        return STATE_PURGED.equals(_state);
    }

    /**
     * True once the table's inclusive end time is behind the wall clock.
     */
    final boolean isRolled()
    {
        return getEndTime() < System.currentTimeMillis();
    }

    /**
     * Constructs table name from table name prefix and other table parameters
     * @param prefix table name prefix. This should not contain the '_', '/' and '\' character.
     * @param tierIdx
     * @param grainMillis
     * @param tableIntervalMillis
     * @param startTime
     * @return
     */
    private static String constructTableName(String prefix, int tierIdx, long grainMillis, long tableIntervalMillis, long startTime)
    {
        // The result has the form prefix_tier_grain_interval_yyMMdd_HHmm;
        // createMetaFromExistingTable splits it on '_' to recover these values.
        StringBuffer sb = new StringBuffer(prefix);
        sb.append("_").append(String.valueOf(tierIdx));
        sb.append("_").append(StringToTime.timeToString(grainMillis));
        sb.append("_").append( StringToTime.timeToString(tableIntervalMillis));
        sb.append("_").append(df.format(new Date(startTime)));

        return sb.toString();
      }

      public static TableMeta createMetaFromExistingTable(TableManager tm, String prefix, String tblName) throws SQLException
      {
              long now = System.currentTimeMillis();

              // Drops the known prefix and the separator after it, so underscores inside the
              // prefix do not affect the split that follows.
              String suffix = tblName.substring(prefix.length() + 1);
              String[] data = suffix.split("_");

              TableMeta meta = null;

              try
              {
                  // The five fields are tier, grain, interval, date and time. A shorter name is
                  // rejected, and the catch below turns that into a null result.
                  if (data.length < 5)
                  {
                      throw new IllegalArgumentException("Unrecognizable table name format " + tblName);
                  }

                  int tierIndex = Util.atoi(data[0]);
                  long grainMillis = (new StringToTime(data[1])).getElapsed();
                  long tableIntervalMillis = (new StringToTime(data[2])).getElapsed();
                  // Date and time are rejoined because the date pattern contains the underscore
                  // the split removed.
                  long startTime = df.parse(data[3] + "_" + data[4]).getTime();
                  // The end is inclusive: with a start of 0 and an interval of 3600000, the end is
                  // 3599999, so the next table can start at 3600000 without overlapping.
                  long endTime = startTime + tableIntervalMillis - 1;

                  // aggregated meta should be using aggregated table descriptor
                  // tier meta should be using source table descriptor
                  TableDescriptor td = tm.getTableDescriptor();

                  Debug.info.msg(LOG_TAG, tblName + " tier " + tierIndex +
                                 " timeStamp " + startTime + " startTime " + startTime + " endTime " + endTime);

                  // A table name records no state, so the meta starts as STATE_UNKNOWN, which
                  // isUnknownState detects.
                  meta = new TableMeta(tm, td, tblName, STATE_UNKNOWN,
                                        tierIndex, startTime, endTime, grainMillis, tableIntervalMillis);
              } catch (Exception e)
              {
                  Debug.info.msg(LOG_TAG, "Cannot parse meta from table name ", tblName);
                  Debug.info.recordException(e, LOG_TAG);
              }

              return meta;
      }

      public void setState(String state)
      {
              _state = state;
      }

      public void setAggregateTill(long aggregateTill)
      {
              _aggregateTill = aggregateTill;
      }

      public void setChecked(boolean flag)
      {
              _checked = flag;
      }

      public boolean isChecked()
      {
              return _checked;
      }

      public String toString()
      {
          StringBuffer sb = new StringBuffer(_name);
          sb.append("[");
          sb.append(_state);
          sb.append("]");

          return sb.toString();
      }

      /**
       * Compare tier and timestamp
       */
      public int compareTo(Object o)
      {
          // Any argument that is not a TableMeta throws ClassCastException. Metas with equal tier
          // and start time compare as 0 even if their names differ.
          TableMeta other = (TableMeta) o;

          // Tier takes priority: tier 0 starting at 5000 sorts before tier 1 starting at 1000.
          if ( _tierIndex < other._tierIndex)
          {
              return -1;
          } else if ( _tierIndex == other._tierIndex)
          {
              if (_startTime < other._startTime)
              {
                  return -1;
              } else if (_startTime == other._startTime)
              {
                  return 0;
              } else
                  return 1;
          } else
              return 1;
      }

      public short getErrorCount()
      {
          return _errorCount;
      }

      public void setErrorCount(short errorCount)
      {
          _errorCount = errorCount;
      }

      public boolean isUnknownState()
      {
          return STATE_UNKNOWN.equals(_state);
      }

      public final long getTotalRows()
      {
          return _totalRows;
      }

      public final void setTotalRows(long totalRows)
      {
          _totalRows = totalRows;
      }

      List getToAggregate()
      {
          return _toAggregate;
      }

      /**
       * Written as a subtraction compared with zero. With an end of 1000 and a datalife of 500,
       * the result is true at time 1501 and false at 1500.
       */
      public boolean isOverDataLife(long datalife)
      {
          return System.currentTimeMillis() - (_endTime + datalife) > 0;
      }

      public final long getTotalSampleCount()
      {
          return _totalSampleCount;
      }

      public final void setTotalSampleCount(long totalSampleCount)
      {
          _totalSampleCount = totalSampleCount;
      }

      public final void setExportTill(long exportTill)
      {
          _exportTill = exportTill;
      }

      public final long getExportTill()
      {
          return _exportTill;
      }
}
