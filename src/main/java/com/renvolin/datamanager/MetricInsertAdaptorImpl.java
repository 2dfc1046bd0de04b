package com.renvolin.datamanager;

import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * MetricInsertAdaptorImpl
 */
class MetricInsertAdaptorImpl extends InsertAdaptorImpl implements MetricInsertAdaptor
{
	//--------------------------------------------------------------------------------------
	// defines
	//--------------------------------------------------------------------------------------

	private static final String LOG_TAG = "MetricInsertAdaptorImpl";

	public static boolean _trace = PropertyFile.getBoolean("MetricInsertAdaptorImpl.Trace", false);

	/**
	 * getInstance may throw SQLException, which is why both constructors declare it.
	 */
	private final MapTable _idTable = MapTable.getInstance(MapTable.ID_TABLE);

	//--------------------------------------------------------------------------------------
	// cached table instance variables
	//--------------------------------------------------------------------------------------
	private int _tsColNum;

	private int _absIdColNum;

	private int _concIdColNum;

	private int _metricValColNum;

	private int _metricSumColNum;

	private int _metricMinColNum;

	private int _metricMaxColNum;

	private int _metricCountColNum;


	//--------------------------------------------------------------------------------------
	// cached variables
	//--------------------------------------------------------------------------------------

	private final long _sampleTimeMillis;

	//--------------------------------------------------------------------------------------
	// cache a time stamp per collector to facilitate
	// addressing a single table row whose values are set by a single collector
	//--------------------------------------------------------------------------------------

	private static class TimeStamp
	{
		/**
		 * Mutable holder, so setTimeStamp updates the value in place without a second put.
		 */
		long longValue;
	}

	private int _notStored = 0;

	private long _currentSlotStart = 0L;

	private boolean _reportDeprecat = false;

	private final Map _timeStampMap = new HashMap();

	private TableManager _tblMgr;


    /**
	 * MetricInsertAdaptorImpl
	 * inserts into the managed metric table for the current time
	 *
	 * @param name String
	 * @param sampleTimeMillis the sampling interval
	 */
	MetricInsertAdaptorImpl(final String name, final long sampleTimeMillis) throws SQLException
	{
		super(name);

		_sampleTimeMillis = sampleTimeMillis;

		final MetricTableDescriptor td = MetricTableDescriptor.getInstance();

		final TableManager tblMgr = TableManager.getInstance(td);

		// The managed table is chosen by the current time and the sampling interval.
		final TableMeta tm = tblMgr.getManagedTable(System.currentTimeMillis(), sampleTimeMillis);

		// The base class must be initialised first, because init reads getTableDescriptor() from
		// it.
		super.init(DataManager.getInstance(), tm);

		init(tm);
	}

	MetricInsertAdaptorImpl(String name, DataManager dm, TableMeta tm, long sampleTimeMillis) throws SQLException
	{
		super(name, dm, tm);

		_sampleTimeMillis = sampleTimeMillis;

		init(tm);
	}

	protected void init(TableMeta tm)
	{
		_tblMgr = tm.getTableManager();

		final TableDescriptor td = tm.getTableDescriptor();

		_tsColNum = td.getColumnNumber("start_ts");
		assert _tsColNum > 0;

		_absIdColNum = td.getColumnNumber("metric_abstract_id");
		assert _absIdColNum > 0;

		_concIdColNum = td.getColumnNumber("metric_concrete_id");
		assert _concIdColNum > 0;

		// Plain tables get only the value column, and aggregated tables only sum/min/max/count.
		// Unused column numbers stay 0.
		if (!getTableDescriptor().isAggregated())
		{
			_metricValColNum = td.getColumnNumber("metric_value");

		}
		else
		{
			_metricSumColNum = td.getColumnNumber("sample_sum");
			assert _metricSumColNum > 0;

			_metricMinColNum = td.getColumnNumber("sample_min");
			assert _metricMinColNum > 0;

			_metricMaxColNum = td.getColumnNumber("sample_max");
			assert _metricMaxColNum > 0;

			_metricCountColNum = td.getColumnNumber("sample_count");
			assert _metricCountColNum > 0;

		}
	}

	/**
	 * sampling interval
	 */
	protected long getSampleIntervalMillis()
	{
		return _sampleTimeMillis;
	}

	/**
	 * get the ID for the type, creating it if necessary
	 *
	 * @param type the type name
	 * @return the ID of the type
	 */
	public int getIdForType(final String type) throws SQLException
	{
		// Looks up first and creates only on a miss. The result can still be -1 if creation fails.
		int ID = _idTable.getID(type);

		if (ID < 0)
		{
			Log.warn.msg(LOG_TAG, "getIdForType: creating ID for: ", type);

			ID = _idTable.getOrCreateID(type);
		}

		return ID;
	}


	/**
	 * @param ID the type ID
	 * @return the type name mapped to the ID
	 */
	public String getTypeForId(int ID)
	{
		return _idTable.getName(ID);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getManagedEntityID(final Map mePropMap, String abstractType)
	{
		// abstractType is not used.
		return super.getManagedEntityID(mePropMap);
	}


	/**
	 * {@inheritDoc}
	 */
	public void addMetaClass(MetaClass metaClass)
	{
	}


	/**
	 * {@inheritDoc}
	 */
	public long getTimeStamp(final Object metricSource)
	{
		// Returns 0 when setTimeStamp was never called for this source.
		final TimeStamp timeStamp = (TimeStamp)_timeStampMap.get(metricSource);

		if (timeStamp == null)
		{
			Log.warn.msg(LOG_TAG, "getTimeStamp: not set for ", metricSource.toString());

			return 0l;
		}
		else
		{
			return timeStamp.longValue;
		}
	}


	/**
	 * {@inheritDoc}
	 */
	public long setTimeStamp(final Object metricSource)
	{
		// The map is keyed by the source's equals/hashCode.
		TimeStamp timeStamp = (TimeStamp)_timeStampMap.get(metricSource);

		if (timeStamp == null)
		{
			Debug.info.msg(LOG_TAG, "setTimeStamp: creating ", metricSource.toString());

			timeStamp = new TimeStamp();

			_timeStampMap.put(metricSource, timeStamp);
		}

		// The previous slot start is passed so repeats and gaps can be detected; the first call
		// passes 0.
		timeStamp.longValue = _setTimeStamp(timeStamp.longValue, metricSource.toString());

		return timeStamp.longValue;
	}


	/**
	 * {@inheritDoc}
	 */
	public long clearTimeStamp(final Object metricSource)
	{
		if (_timeStampMap.containsKey(metricSource))
		{
			Debug.info.msg(LOG_TAG, "clearTimeStamp: clearing ", metricSource.toString());

			TimeStamp timeStamp = (TimeStamp)_timeStampMap.remove(metricSource);

			return timeStamp == null ? 0l : timeStamp.longValue;
		}
		else
		{
			Log.info.msg(LOG_TAG, "clearTimeStamp: not found ", metricSource.toString(), " ", metricSource.hashCode());

			return 0l;
		}
	}


	/**
	 * @param lastSlotStart start of the previous interval
	 * @param tag an identifier of the collector
	 * @return start of the current interval
	 */
	private long _setTimeStamp(long lastSlotStart, String tag)
	{
		final long now = System.currentTimeMillis();

		final long currentSlotEnd = Util.roundDown(now, _sampleTimeMillis);

		// The slot returned is the interval that ends at currentSlotEnd.
		long currentSlotStart = currentSlotEnd - _sampleTimeMillis;

		// A repeated slot is only warned about and still returned.
		if (currentSlotStart == lastSlotStart)
		{
			Log.warn.msg(LOG_TAG, getName(), " outOfSynch, repeating interval starting ", (new Date(lastSlotStart)).toString(), " ", tag);
		}
		else if (lastSlotStart > 0)
		{
			// normal: current interval starts when the last one ended

			if (currentSlotStart > lastSlotStart + _sampleTimeMillis)
			{
				Log.warn.msg(LOG_TAG, getName(),
					" outOfSynch, previous interval start ",
					(new Date(lastSlotStart)).toString(), " this interval start ",
					(new Date(currentSlotStart)).toString(), " ", tag);

				// jam it forward so they won't collide
				currentSlotStart = Math.max(currentSlotStart, lastSlotStart + (_sampleTimeMillis * 2L));
			}
		}

		if (_trace)
		{
			Debug.info.msg(LOG_TAG, "setTimeStamp: ", (new Date(currentSlotStart)).toString(), "  ", tag);
		}

		// The table rolls before the stamp is handed out, so inserts for it land in the covering
		// table.
		checkRollTable(currentSlotStart);

		return currentSlotStart;
	}


	/**
	 * insert a metric
	 *
	 * @param timeStamp
	 * @param meID
	 * @param metaObj the metric's meta object, giving the abstract and concrete names
	 * @param value the metric's value not aggregated
	 */
	public void insertMetric(final long timeStamp, final int meID, final MetaObject metaObj, final int value) throws SQLException
	{
		final String abstractName = metaObj.getMetaType().getName();

		final String concreteName = metaObj.getID();

		// trap out-of-band values
		if (value < 0)
		{
			Exception ex = new IllegalArgumentException("illegal metric value " + value + " for abstract " + abstractName + " concrete " + concreteName);

			Log.recordException(ex, super.getName());

			return;
		}

		final int abstractID = getIDForName(abstractName);

		final int concreteID = getIDForName(concreteName);

		insertMetric(timeStamp, meID, abstractID, concreteID, value);
	}


	/**
	 * insert a metric
	 *
	 * @param value the metric's value not aggregated
	 * @param abstractID
	 * @param concreteID
	 */
	public void insertMetric(final long timeStamp, final int meID, final int abstractID, final int concreteID, final int value) throws SQLException
	{
		if (super.getTableDescriptor().isAggregated())
		{
			throw new IllegalArgumentException("Aggregated table should use setAggregatedInt()");
		}

		// The timestamp must be positive and a multiple of the default grain. With a 60000 ms
		// grain, 120000 passes and 120500 is logged and dropped. Nothing is thrown.
		if (timeStamp <= 0 || (timeStamp % _tblMgr.getDefaultGrainMillis()) != 0)
		{
			buildAndLogMetricException(timeStamp, "timestamp", abstractID, concreteID);

			return;
		}

		// trap missing IDs
		if (meID <= 0 || abstractID <= 0 || concreteID <= 0)
		{
			// Only the first missing ID is reported.
			if (meID <= 0)
			{
				buildAndLogMetricException(meID, "meID", abstractID, concreteID);
			}
			else if (abstractID <= 0)
			{
				buildAndLogMetricException(abstractID, "abstractID", abstractID, concreteID);
			}
			else
			{
				buildAndLogMetricException(concreteID, "concreteID", abstractID, concreteID);
			}

			return;
		}

		// trap out-of-band values
		if (value < 0)
		{
			buildAndLogMetricException(value, "metric value", abstractID, concreteID);

			return;
		}

		// Column values for one row are set in sequence under the lock, so rows from concurrent
		// callers do not interleave.
		synchronized (this)
		{
			checkRollTable(timeStamp);

			try
			{
				super.setLong(_tsColNum, timeStamp);

				super.setManagedEntityID(meID);

				super.setInt(_absIdColNum, abstractID);

				super.setInt(_concIdColNum, concreteID);

				super.setIntInsert(_metricValColNum, value);
			}
			catch (IllegalValueException ive)
			{
				buildAndLogMetricException(value, "metric value", abstractID, concreteID);
			}
		}
	}


	/**
	 * insert a metric
	 *
	 * @param value the metric's value not aggregated
	 * @param abstractID
	 * @param concreteID
	 */
	public void insertSLOMetric(final long timeStamp, int meID, final int abstractID, final int concreteID, final int value) throws SQLException
	{
		insertMetric(timeStamp, meID, abstractID, concreteID, value);
	}


	/**
	 * metricSource is not used.
	 */
	public void insertMetric(final Object metricSource, final long timeStamp, final int meID, final int abstractID, final int concreteID, final int value) throws SQLException
	{
		insertMetric(timeStamp, meID, abstractID, concreteID, value);
	}


	/**
	 * insert a metric
	 *
	 * @param abstractID
	 * @param concreteID
	 * @param sum the metric's sum
	 * @param min the metric's min
	 * @param max the metric's max
	 * @param count the metric's count
	 */
	public void insertAggregatedMetric(final long timeStamp, final int abstractID,
		final int concreteID,
		final long sum,
		final int min,
		final int max,
		final int count) throws SQLException
	{
		if (!super.getTableDescriptor().isAggregated())
		{
			throw new IllegalArgumentException("Non-aggregated table should use setInt()");
		}

		if (timeStamp <= 0 || (timeStamp % _tblMgr.getDefaultGrainMillis()) != 0)
		{
			buildAndLogMetricException(timeStamp, "timestamp", abstractID, concreteID);

			return;
		}

		// trap missing IDs
		if (abstractID <= 0 || concreteID <= 0)
		{
			if (abstractID <= 0)
			{
				buildAndLogMetricException(abstractID, "abstractID", abstractID, concreteID);
			}
			else
			{
				buildAndLogMetricException(concreteID, "concreteID", abstractID, concreteID);
			}

			return;
		}

		// trap out-of-band values
		if (sum < 0)
		{
			buildAndLogMetricException(sum, "sum", abstractID, concreteID);

			return;
		}
		else if ((min < 0) || (min > sum))
		{
			buildAndLogMetricException(min, "min", abstractID, concreteID);

			return;
		}
		else if ((max < min) || (max > sum))
		{
			buildAndLogMetricException(max, "max", abstractID, concreteID);

			return;
		}
		else if (count <= 0)
		{
			buildAndLogMetricException(count, "count", abstractID, concreteID);

			return;
		}

		synchronized (this)
		{
			checkRollTable(timeStamp);

			try
			{
				super.setLong(_tsColNum, timeStamp);

				super.setInt(_absIdColNum, abstractID);

				super.setInt(_concIdColNum, concreteID);

				super.setLong(_metricSumColNum, sum);

				super.setInt(_metricMinColNum, min);

				super.setInt(_metricMaxColNum, max);

				super.setIntInsert(_metricCountColNum, count);
			}
			catch (IllegalValueException ive)
			{
				buildAndLogMetricException(count, "count", abstractID, concreteID);
			}
		}
	}


	/**
	 * @param value the rejected value
	 * @param tag what the value is
	 * @param abstractID
	 * @param concreteID
	 */
	private void buildAndLogMetricException(long value, String tag, int abstractID, int concreteID)
	{
		// Logged, never thrown; callers return after calling this.
		Exception ex = new IllegalArgumentException("illegal " + tag + " " + value + " for abstract ID " + abstractID + " concrete ID " + concreteID);

		Log.recordException(ex, super.getName());
	}


	/**
	 * get/create an ID
	 *
	 * @param name name of the element for which to get the ID
	 * @return the previously allocated or newly created ID
	 */
	private int getIDForName(final String name) throws SQLException
	{
		if (name == null || name.length() == 0)
		{
			// Only logged here; getOrCreateID then throws IllegalArgumentException from its name
			// check.
			String displayName = name == null ? "null" : "\"\"";

			Exception ex = new IllegalArgumentException("illegal name: " + displayName);

			Log.recordException(ex, super.getName());
		}

		int id = _idTable.getOrCreateID(name);

		// A non-positive ID is logged and still returned; insertMetric then drops it as a missing
		// ID.
		if (id <= 0)
		{
			Exception ex = new IllegalStateException("No mapping for name \"" + name + "\"");

			Log.recordException(ex, super.getName());
		}

		return id;
	}
}
