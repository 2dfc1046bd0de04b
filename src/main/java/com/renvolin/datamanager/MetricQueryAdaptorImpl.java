package com.renvolin.datamanager;

import com.renvolin.dataprovider.AggregatedData;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.dataprovider.QueryKey;
import com.renvolin.dataprovider.QueryTimeContext;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.TwoWayMap;
import com.renvolin.util.Util;

import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of MetricQueryAdaptor.
 */
public class MetricQueryAdaptorImpl extends QueryAdaptorImpl
		implements MetricQueryAdaptor {
        public static boolean _trace
                = PropertyFile
                .getBoolean("MetricQueryAdaptorImpl.Trace", false);
	private static final String LOG_TAG = "MetricQueryAdaptorImpl";	
	private static final int[] EMPTY_INT_ARRAY = new int[0];
		//Contains non-existing abstractid. Used at bypass query
	private static final int[] DUMMY_ABSID_ARRAY = { -1 }; 
	private static final Repository REPOSITORY = Repository.getInstance();

	/**
	 * Maximum # of entityTypeIDs to inject to  the where clause. 
	 * If # of entityTypesIDs >= this value, 
	 * then no entityTypeIDs get injected.
	 */
	private static final int TYPE_INJECT_MAX 
		= PropertyFile.getInt("MetricQueryAdaptorImpl.TypeInjectMax", 5);

	private static boolean QUERY_RAW_TIER_ONLY
		= PropertyFile
		.getBoolean("MetricQueryAdaptorImpl.QueryRawTierOnly", false);

	private static String RECORD_QUERY
		= PropertyFile.getString("MetricQueryAdaptorImpl.RecordQuery");
	
	private static String FORCE_INDEX
		= PropertyFile.getString("MetricQueryAdaptorImpl.ForceIndex");
	
	private static boolean FORCE_RANGE
		= PropertyFile.getBoolean("MetricQueryAdaptorImpl.ForceRange", false);
	
	private static volatile long LAST_RECORD_TIME = -1;
	
	private static StringBuffer RECORD_BUFFER = new StringBuffer();

	/**
	 * 0.8 allows up to a 20% difference between the tier slot count and the requested count.
	 */
	private static float APPROXIMATION = 0.8F;
		
	private static List typesNotInDB = Collections.synchronizedList(new ArrayList());
	private static boolean useEmptyDefault
		= PropertyFile
			.getBoolean(
				"MetricQueryAdaptorImpl.UseEmptyDefault", 
				true);


	private final ArrayList _aggKeyList = new ArrayList();
	private final ColumnDescriptor _colDesc;
	
	private final MapTable _idTable;
	
	private HashSet _metaList = new HashSet();
	


	// if aggregating by concrete IDs, list of allowed IDs
	// otherwise null
	private int[] _concreteIDs;

	private QueryKey[] _aggKeys;
	private String[] _dataColumnNames;
	private boolean _aggByTime = false; // aggregation by time requested
	private String[] _aggTimeBuckets; // time intervals, if aggregating by time
	private int _firstRsDataCol; // first column is time or concrete name

	private HashMap _derivedColumnMap = new HashMap();

	private AbstractMappings _abstractMappings;

	private boolean _doingAggregation = false;
	private boolean _generateEmptyRows = true;

	private int _timeSlots = 1;

	private Set _entityTypes = new HashSet();
	private boolean _entityTypesNotFound = false;
	private Set _unknownMetricType = new HashSet();
    /**
     *
     * @param td the table descriptor associated with the database table
     * @param startTimeMillis the start time of the query
     * @param endTimeMillis the end time of the query
     * @param colDesc identifies the columns of interest
     * @param sampleTimeMillis the duration of each sample, in milliseconds
     */
    MetricQueryAdaptorImpl(TableDescriptor td, long startTimeMillis,
                           long endTimeMillis, ColumnDescriptor colDesc,
                           long sampleTimeMillis) throws SQLException {
        super(td, startTimeMillis, endTimeMillis, sampleTimeMillis);
        _idTable = MapTable.getInstance("derived_ids");
        _colDesc = colDesc;

        // Create additional columns for derived metrics.
        String[] colNames = _colDesc.getColumnNames();
        final int len = colNames.length;
        // Derived columns are registered in _colDesc before the names are captured below. Their
        // tmp0./tmp1. argument columns therefore become data columns too, and query() removes them
        // from the output.
        for (int k = 0; k < len; k++) {
            MetaClass[] metas = _colDesc.getMetasForColumn(colNames[k]);
            String derivationRule = metas[0].getDerivationRule();
            if (derivationRule != null) {
                addDerivedColumns(_colDesc, colNames[k], metas);
            }
        }
        // Any data column names returned from this class will include
        // these derived metrics.
        // Any columns reported by _colDesc after this point will not
        // be included.
        _dataColumnNames = _colDesc.getColumnNames();

        // Log any multi-column MetaClasses
        Collection multiMetas = _colDesc.getMultiColumnMetas();
        if (_trace) {
        	Debug.info.msg(LOG_TAG, "multi-column MetaClasses: ", 
                multiMetas.size());
        }
    }


	public void setDoingAggregation(
		boolean flag){
		_doingAggregation = flag;
		}
	
	public void setGenerateEmptyRow(boolean flag){
		_generateEmptyRows = flag;
		}
	
	/**
	 * Static and synchronized because the buffer and file are shared by all instances. Text
	 * accumulates until the buffer passes 1024 characters, then it is appended to the file and
	 * cleared. A failed write keeps the buffer for the next attempt. Text under the threshold
	 * stays in memory until a later event pushes it over.
	 */
	private static synchronized void recordEvent(
		String eventType, String str){
		if (RECORD_QUERY == null || RECORD_QUERY.trim().length() == 0){
			return;
			}
		RECORD_BUFFER.append(eventType + " : " + str);
		RECORD_BUFFER.append("\n");
		if (RECORD_BUFFER.length() > 1024){
			try{
				FileOutputStream f = 
					new FileOutputStream(RECORD_QUERY, true);
				try{
					f.write(RECORD_BUFFER.toString().getBytes());
					RECORD_BUFFER.delete(0, RECORD_BUFFER.length());
				} finally{
					f.close();
				}
				} catch (Exception e){
					Log.err.msg(LOG_TAG, "Cannot record query to " + RECORD_QUERY, 
						e.getMessage());
				}
			}
		}
    /**
     * Adds a new column for each derived metric of interest.
     * @param colDesc the ColumnMetaClasses currently setup
     * @param colName the column name identifying a derived metric
     * @param metas metas for the derived metric
     */
    private void addDerivedColumns(ColumnDescriptor colDesc, String colName,
                                   MetaClass[] metas) throws SQLException {
        DerivedMetricFactory dmFactory = DerivedMetricFactory.getInstance();
		// All metas must share the derivation rule of metas[0],
		// otherwise an exception is thrown.

        ArrayList[] argLists = new ArrayList[2];
        argLists[0] = new ArrayList();
        argLists[1] = new ArrayList();
        DerivedMetric baseMetric = null;
        String baseRule = null;
        // Argument metas are gathered by position. The first meta's DerivedMetric is stored for
        // colName, and every later meta must yield the same rule or this throws.
        for (int k=0; k<metas.length; k++) {
            String abstractType = metas[k].getName();
            String derivationDesc = metas[k].getDerivationRule();
            DerivedMetric derivedMetric
                    = dmFactory.getDerivedMetric(abstractType, derivationDesc);
            String[] argTypes = derivedMetric.getArgumentTypes();
            MetaClass argMeta
                    = REPOSITORY.getMetaClassForAbstractType(argTypes[0]);

            argLists[0].add(argMeta);
            argMeta = REPOSITORY.getMetaClassForAbstractType(argTypes[1]);
            argLists[1].add(argMeta);

            String thisRule = derivedMetric.getDerivationRule();
            if (k == 0) {
                baseMetric = derivedMetric;
                baseRule = thisRule;
                _derivedColumnMap.put(colName, baseMetric);
            } else {
                if (!baseRule.equals(thisRule)) {
                    throw new IllegalArgumentException(
                            "DerivationRule mismatch, expecting " + baseRule
                            + " got " + thisRule);
                }
            }
        }

        // Scan the current list of columns to see
        // if there is one that can be used as a derived column.
        String arg0Col = findDerivedArgColumn(colDesc, argLists[0],
                "tmp0." + colName);
        String arg1Col = findDerivedArgColumn(colDesc, argLists[1],
                "tmp1." + colName);

        baseMetric.setArgumentColumns(arg0Col, arg1Col);

	}

    /**
     * Scan the current list of columns for an argument column for
     * a DerivedMetric.
     * @param argMetas a collection of MetaClass for an argument
     * @param newColName if no suitable column found,
     * register argMetas to this column name
     * @return a column name for the argument column
     */
    private String findDerivedArgColumn(ColumnDescriptor colDesc,
                                        Collection argMetas, String newColName) {
        // A matching column must also use the aggregation method
        // of the argument metas.
        String argAggMethod
            = ((MetaClass) argMetas.iterator().next()).getAggregationMethod();
        // A column matches only if it has as many metas as argMetas, contains all of them, and
        // aggregates like the first argument meta. A column's own aggregation method overrides its
        // first meta's. With no match, argMetas are registered under newColName, adding a column.
        String colName = null;
        String[] columnNames = colDesc.getColumnNames();
        for (int k=0; k<columnNames.length; k++) {
            MetaClass[] metas = colDesc.getMetasForColumn(columnNames[k]);
            if (metas.length == argMetas.size()) {
                List metaList = Arrays.asList(metas);
                if (metaList.containsAll(argMetas)) {
                    String colAggMethod
                        = colDesc.getAggregationMethod(columnNames[k]);
                    if (colAggMethod == null) {
                        colAggMethod = metas[0].getAggregationMethod();
                    }
                    if (argAggMethod.equals(colAggMethod)) {
                        colName = columnNames[k];
                        break;
                    }
                }
            }
        }

        if (colName == null) {
            colDesc.setMetaClasses(argMetas, newColName);
            colName = newColName;
        }
        return colName;
    }

	/**
	 * Define the feature of aggregation to be supported.  This can be called
	 * one or more times at most once for each aggreation key.
	 * BY_TIME is supported by another setAggregation method
	 * since it requires a time parameter.
	 *
	 * @param keyID index (see QueryAdaptor class) of key to be used for
	 * aggregation and/or grouping data.
	 */
	public synchronized void setAggregation(int keyID) {
		// Keys 13 and 10 need the overloads with a parameter, and 12 cannot follow BY_TIME. 14 and
		// 15 need setDoingAggregation(true) to be called first.
		checkMaxAggr();
		if (keyID == 13) {
			throw new IllegalArgumentException("BY_TIME needs param");
		}
		if (keyID == 10) {
			throw new IllegalArgumentException("BY_ME_KEY needs param");
		}
        if (keyID == 12 && _aggByTime) {
            throw new IllegalArgumentException(
                    "cannot aggregate both BY_TIME and BY_TIME_SERIES");
        }
        if (
			(
				keyID == 14
				|| keyID == 15
			) && !_doingAggregation){
				throw new IllegalArgumentException(
					"Must be doing aggregation in order to "
						+"aggregate by abstract id");
			}

		QueryKey aggKey = super.getAggregationKey(keyID, null);
		if (_trace) {
			Debug.info.msg(LOG_TAG, "setAggregation by ", 
                	aggKey.getKeyName());
		}	
		_aggKeyList.add(aggKey);
	}

	/**
	 * Key 11 gets a null default, which the three-argument form requires. Other keys get "" unless
	 * UseEmptyDefault is off.
	 */
	public synchronized void setAggregation(int keyID, String keyName) {
		// 11: aggregation by concrete name takes no default value
		if (useEmptyDefault && keyID != 11) {
			setAggregation(keyID, keyName, "");
		} else {
			setAggregation(keyID, keyName, null);
		}
	}

	/**
	 * Define the feature of by concrete name used for aggregation to be 
	 * supported.  The keyName should identify the set of indstances of 
	 * interest.
	 * Only one concrete name can be requested.
	 * In the case of by-me, more than one instance of the
	 * type of interest may be found.
	 *
	 * @param keyID index (see QueryAdaptor class) of key to be used for
	 * aggregation and/or grouping data.
	 * MUST be BY_CONCRETE_NAME or BY_ME_KEY.
	 * @param keyName string identifying the type of interest
	 */
	public synchronized void setAggregation(int keyID, String keyName,
		String defValue) {
		checkMaxAggr();
	
		QueryKey aggKey = null;
		// A concrete name may be set only once, without a default and outside aggregation mode.
		if (keyID == 11) {
			if (_doingAggregation) {
				throw new IllegalArgumentException(
					"Should not use concrete name when doing aggregation");
			}

			if (defValue != null){
				throw new IllegalArgumentException(
				"Default value for concrete name is not needed at all");
			}
			if (_concreteIDs != null) {
				throw new IllegalArgumentException(
					"Aggregation by specific concrete name already set");
			}
			aggKey = super.getAggregationKey(keyID, defValue);
			_concreteIDs = _idTable.getMatchingIDs(keyName);
			if (_concreteIDs.length == 0) {
				Log.warn.msg(LOG_TAG, 
					"setAggregation: no concrete names matching: ", 
					keyName);
				// With no matching names the list becomes {-1}, so the predicate matches no row
				// instead of being an empty list.
				_concreteIDs = new int[1];
				_concreteIDs[0] = -1;
			}
		} else if (keyID == 10) {
			aggKey 
				= AggregationKeyFactory.getManagedEntityKey(keyName,
					defValue);
			setCanManualFilterME(true);
		} else {
			throw new IllegalArgumentException("key != BY_ME_KEY: " + keyID);
		}
		if (_trace) {
			Debug.info.msg(LOG_TAG, "setAggregation by ", 
                	aggKey.getKeyName(), ":", keyName);
		}	
		_aggKeyList.add(aggKey);
	}

	/**
	 * @param keyID must be BY_TIME
	 * @param nbuckets number of time slots.  Must be > 0.
	 */
	public synchronized void setAggregation(int keyID, int nbuckets) {
		checkMaxAggr();
		if (keyID != 13) {
			throw new IllegalArgumentException("key != BY_TIME: " + keyID);
		}
		// BY_TIME must be the first key. getQueryKeys relies on this by adding it only to an empty
		// list.
		if (_aggKeyList.size() > 0) {
			throw new IllegalArgumentException(
				"key = BY_TIME must be first!");
		}
		if (nbuckets <= 0) {
		throw new IllegalArgumentException(
			"illegal # of intervals: " + nbuckets);
		}
		// Outside aggregation mode the count may be changed to fit a tier, and the time key is
		// built from the adjusted count and window.
		if (!_doingAggregation){
			nbuckets = _adjustTimeslot(nbuckets);
			}
		QueryKey aggKey = super.getTimeKey(nbuckets);
		if (_trace) {
			Debug.info.msg(LOG_TAG, "setAggregation by ", 
                	aggKey.getKeyName());
		}	
		
		
		_aggKeyList.add(aggKey);
		_aggTimeBuckets = aggKey.getBucketNames();
		_aggByTime = true;
	}
	
	
	/**
	 * Picks a bucket count and window that line up with a storage tier's grain. Tiers are tried
	 * from last to first, and the first one whose best slot count is within 20% of nbuckets wins.
	 * Start, end and count are then widened to whole buckets of that grain. Example: a one-hour
	 * window from a start on a minute boundary, nbuckets 7 and a 60000 ms tier give a grain factor
	 * of 8 and 7 slots ending at 56 minutes. The end is pushed out one bucket, giving 8 slots. If
	 * no tier qualifies, the window and nbuckets are kept. The result always lands in _timeSlots
	 * and the window fields.
	 */
	private int _adjustTimeslot(int nbuckets){
		long optimalStartTimeMillis = _startTimeMillis;
		long optimalEndTimeMillis = _endTimeMillis;
		int optimalSlots = nbuckets;
		if (!_doingAggregation && nbuckets > 1){
			long windowSizeMillis = _endTimeMillis - _startTimeMillis;
			Tier[] tiers = getTableManager().getTiers();			
			long optimalGrainMillis = windowSizeMillis/nbuckets;
			for (int i=tiers.length -1; i >=0; i--){			
				Tier tier = tiers[i];
				int tierSlot = 0; 
				long tierGrainMillis = tier.getGrainMillis();
				// The requested grain is already a whole multiple of this tier's grain, so the
				// window and count stay as requested and no further tier is tried.
				if (optimalGrainMillis == optimalGrainMillis/tierGrainMillis * tierGrainMillis){
					break;
					}
				long delta = Integer.MAX_VALUE;
				int grainFactor = 1;
				// Widens the bucket to grainFactor tier grains until the slot count stops getting
				// closer to nbuckets. Once the count reaches zero the difference stays at
				// nbuckets, so the loop always ends.
				for (grainFactor=1; ; grainFactor ++){
					int currentSlot 
						 = (int)(windowSizeMillis/(tierGrainMillis * grainFactor));
					long newDelta = Math.abs(nbuckets - currentSlot);					
					if (newDelta < delta){
						delta = newDelta;
						tierSlot  = currentSlot;
						} else {
							break;
							}
					}
				// The loop exits one step past the best factor, so step back to the factor that
				// produced tierSlot.
				grainFactor = grainFactor - 1;	
				// Accept when the relative error is at most 1 - APPROXIMATION. For nbuckets 10, a
				// tierSlot of 9 or 11 is accepted and 7 is not.
				if ((float) Math.abs((tierSlot - nbuckets))/(float) nbuckets + APPROXIMATION <= 1.0f){
					optimalSlots = tierSlot;
					optimalStartTimeMillis = Util.roundDown(optimalStartTimeMillis, tierGrainMillis);
					optimalEndTimeMillis = optimalStartTimeMillis + tierSlot * tierGrainMillis * grainFactor;

					// Each side that falls short of the requested window is widened by one bucket,
					// adding a slot, so the adjusted window still covers the requested one.
					if (optimalStartTimeMillis > _startTimeMillis){
						optimalStartTimeMillis -= tierGrainMillis * grainFactor;
						optimalSlots ++;
						}
					if (optimalEndTimeMillis < _endTimeMillis){
						optimalEndTimeMillis += tierGrainMillis * grainFactor;
						optimalSlots ++;
						}
					 								
					Log.info.msg(LOG_TAG, "Tier used for bucket: " + i);
					break;
					} // if bucket aproximated
				} // for each tier
			} // if aggregation
			if (_trace){ 
			Debug.info.msg(LOG_TAG, 
					"Bucket set: "+ nbuckets,
					" Start time = ", 
					new Date(_startTimeMillis).toString(),
					"  End time = ",
					 new Date(_endTimeMillis).toString());
					 }
		_timeSlots = optimalSlots;
		_startTimeMillis = optimalStartTimeMillis;
		_endTimeMillis = optimalEndTimeMillis; 
		if (_trace)
		{
		Debug.info.msg(LOG_TAG, 
					"Calculated bucket set: "+ _timeSlots,
					" Start time = ", 
					new Date(_startTimeMillis).toString(),
					" End time = ",					
					new Date(_endTimeMillis).toString());
		}			
		// Sample time becomes one bucket rounded up to a whole second: 64 minutes over 8 slots
		// gives 480000 ms.
		if (!QUERY_RAW_TIER_ONLY){
			long sampleTimeMillis 
				= Util.roundUp((_endTimeMillis - _startTimeMillis)/_timeSlots,
				1000);
			setSampleTimeMillis(	sampleTimeMillis);
			}	
		return _timeSlots;
		}


	/**
	 * Execute the query.
	 *
	 * @return result data or null if SQL or other error or query cut short
	 */
	public synchronized ResultData query(String queryName) {
		System.currentTimeMillis();
		// LAST_RECORD_TIME is shared, so "Sleep" is the gap since the previous query start in any
		// instance.
		if (LAST_RECORD_TIME != -1){
			recordEvent("Sleep", 
				String.valueOf(
					System.currentTimeMillis() - LAST_RECORD_TIME));
			}					
		LAST_RECORD_TIME  = System.currentTimeMillis();
		recordEvent("QueryStarted", 
			queryName + " from "
				+ new Date(_startTimeMillis) 
				+ " to "
				+ new Date(_endTimeMillis));
		// Without time aggregation this keeps the window and sets one slot. It still resets the
		// sample time to the whole window.
		if (!_aggByTime){
			_adjustTimeslot(1);
			}						
		// Built per query, so abstract IDs are looked up afresh on each run.
		_abstractMappings 
			= createAbstractMappings(_dataColumnNames, _colDesc);
		AbstractAggregator.resetDetails();
		ResultData rd = null;
		Log.info.msg(queryName, 
			"TimeSlot: " + _timeSlots ); 
		// logDetails runs even if the query throws, pairing with resetDetails above.
		try{		
			rd = super.query(queryName, LOG_TAG);
		}finally{
			AbstractAggregator.logDetails();
			}
		if(rd != null) {
			if (_trace) {
				Debug.info.msg(LOG_TAG, "query: ", rd.toString());
			}
            rd.setQueryTimeContext(new QueryTimeContext(
                    _startTimeMillis, _endTimeMillis, _timeSlots));
			if (_derivedColumnMap.size() > 0){
				updateDerivedMetrics(rd);
				} // derived column map
				// Remove columns that should be suppressed from output
				ArrayList rawDataColumns = new ArrayList();
				for (int k=0; k<_dataColumnNames.length; k++) {
					String colName = _dataColumnNames[k];
					// derived metric argument columns are identified by prefix
					if (colName.startsWith("tmp0.")
						|| colName.startsWith("tmp1.")) {
						if (_trace) {
							Debug.info.msg(LOG_TAG, "Deleting column ", 
								colName);
							}
						rawDataColumns.add(colName);
						} else if (_colDesc.isSuppressEmpty(colName)) {
						int[] sampleCounts
							= rd.getColumnSampleCount();
						if (sampleCounts != null
							&& sampleCounts[k] == 0) {
							rawDataColumns.add(colName);
							}
						}
					}
				rd.removeColumns(rawDataColumns);
			} // result data
		recordEvent("QueryEnd", queryName );		
		return rd;
		}
	/**
	 * Get the result total of the query.
	 *
	 * @return the result total
	 */
	public long getResultTotal(String queryName) {
		return super.getResultTotal(queryName, LOG_TAG);			
		}

    /**
     * Updates the values for any derived columns in the input result data.
     * @param rd the result data
     */
    private void updateDerivedMetrics(ResultData rd) {
		// Fills each derived column from its two argument columns, row by row. arraycopy casts
		// every Cell to AggregatedData. The value is added as a sample to the column's "mean"
		// aggregator from createAggregators.
		Iterator it = _derivedColumnMap.entrySet().iterator();
		while (it.hasNext()){
			Map.Entry entry = (Map.Entry) it.next();
			String colName = (String) entry.getKey();
			DerivedMetric dm = (DerivedMetric) entry.getValue();
			String[] argTypes = dm.getArgumentTypes();
			String[] argColumns = dm.getArgumentColumns();
			int colNum = rd.getColumnNumber(colName);
			int arg0ColNum = rd.getColumnNumber(argColumns[0]);
			int arg1ColNum = rd.getColumnNumber(argColumns[1]);
			// Assume no row aggregation is done
			// (ie, the number of rows in the result data is <= # time samples).
			int rowCount = rd.rowCount();
			for (int k=0; k<rowCount; k++) {
				Cell[] rowData = rd.getRowData(k);
				AggregatedData[] aggData = new AggregatedData[rowData.length];
				System.arraycopy(rowData, 0, aggData, 0, rowData.length);
				long arg0Value = aggData[arg0ColNum].longValue();
				long arg1Value = aggData[arg1ColNum].longValue();
				long metricValue = dm.getMetricValue(argTypes[0], arg0Value,
                        argTypes[1], arg1Value);
				aggData[colNum].addLongSample(metricValue);
			}
		}
	}

	/**
	 * Get the caller's keys.  Caller is allowed to have already set
	 * any keys it may need.
	 *
	 * @return array of query keys
	 */
	protected QueryKey[] getQueryKeys() {
		// If caller has not set a specific aggregation request,
		// aggregate by time period (BY_TIME, one bucket)
		if (_aggKeyList.size() == 0) {
			// Only reached with an empty list, which the BY_TIME overload requires.
			setAggregation(13, 1);
		}
		_aggKeys = (QueryKey[])_aggKeyList.toArray(
			new QueryKey[_aggKeyList.size()]);
		return _aggKeys;
	}

	/**
	 * Get _aggregator for each results column.
	 *
	 * @return data cell array that can be cloned and used to aggregate
	 */
	protected Cell[] getDataCells() {
        AggregatedData[] aggregators = createAggregators(
                _dataColumnNames, _colDesc);
		Cell[] dataCells = new Cell[aggregators.length];
		for (int k = 0; k < dataCells.length; k++) {
			dataCells[k] = (Cell)aggregators[k].clone();
		}
		return dataCells;
	}
	/**
	 * Get array of data column names.
	 *
	 * @return array of column names
	 */
	protected String[] getDataColumnNames() {
		return _dataColumnNames;
	}

	protected RowGenerator createRowGenerator(ResultSet rs,
		QueryKey[] queryKeys) throws SQLException {
		MetricRowGenerator gen = new MetricRowGenerator(
			getTableDescriptor(),
			rs,
			queryKeys,
			_aggTimeBuckets,
			_abstractMappings,
			_firstRsDataCol,
			_meIds
		);
		gen.setDoingAggregation(this._doingAggregation);
		gen.setGenerateEmptyRows(_generateEmptyRows);
		return gen;
	}

    /**
     * Create an array of AggregatedData objects, one for each disinct column.
     * @param colNames the distinct column names
     * @param colDesc the ColumnDescriptor
     * @return the array
     */
    private AggregatedData[] createAggregators(String[] colNames,
                                        ColumnDescriptor colDesc) {
        if (colNames.length == 0) {
            Log.warn.msg(LOG_TAG, "createAggregators: no columns");
        }
        AggregatedData[] aggregators = new AggregatedData[colNames.length];
        for (int k=0; k<colNames.length; k++) {
            String colName = colNames[k];
            // Special handling for derived metric:
            // they do not need to be aggregated.
            DerivedMetric dm = (DerivedMetric) _derivedColumnMap.get(colName);
            // Derived values are computed after the query, so a "mean" aggregator only holds the
            // added value.
            if (dm != null) {
                // use MEAN as a surrogate aggregator so we can add the values
                aggregators[k]
                        = AggregatorFactory.getInstance("mean");
            } else {
                // standard processing
                String aggMethod = colDesc.getAggregationMethod(colName);
                if (aggMethod == null) {
                    MetaClass[] metas = colDesc.getMetasForColumn(colName);
                    aggMethod = metas[0].getAggregationMethod();
                }
                aggregators[k] = AggregatorFactory.getInstance(aggMethod);
            }
        }
        return aggregators;
    }

    /**
     * Get abstract mappings, indicating which results columns map to which
     * abstract IDs.
     *
     * @param colNames the column names selected by the caller
     * @param colDesc the ColumnDescriptor
     * @return AbstractMappings object
     */
    private AbstractMappings createAbstractMappings(String[] colNames,
                                            ColumnDescriptor colDesc) {
		TwoWayMap colMap = new TwoWayMap();
		for (int k = 0; k < colNames.length; k++) {
			colMap.put(
				colNames[k],
				k);
		}

		AbstractMappings absMappings = new AbstractMappings(colNames.length);
		Collection metaClasses = colDesc.getMetaClasses();
		Iterator it = metaClasses.iterator();
		while (it.hasNext()) {
			MetaClass mc = (MetaClass)it.next();
			// Derived metas have no stored rows and are skipped; their argument metas are mapped
			// instead.
			if (mc.getDerivationRule() != null){
				continue;
				}
			String abstractName = mc.getName();
			if (abstractName == null) {
				Log.err.msg(LOG_TAG,
                        "createAbstractMappings: null name for meta ",
                        mc.toString());
				continue;
			}
			int abstractID = mapName(abstractName);
			Set entityTypes = REPOSITORY.getEntityTypesByMetric(abstractName);
			if (entityTypes != null){
				_entityTypes.addAll(entityTypes);
				} else if (!_unknownMetricType.contains(abstractName)){
					_entityTypesNotFound = true;
					_unknownMetricType.add(abstractName);
					Log.warn.msg(LOG_TAG, 
						"Unable to find entityTypes for metric " + abstractName); 
					}
			// An ID <= 0, including the -1 mapName returns when the lookup throws, means the type
			// is absent. typesNotInDB is static, so each missing type is logged once across
			// instances, and again once it appears.
			if (abstractID <= 0) {
				if (!typesNotInDB.contains(abstractName)){
					Log.warn.msg(LOG_TAG,
                            "createAbstractMappings: ", abstractName,
                            " not in database");
					typesNotInDB.add(abstractName);
					}
				continue;
			} else {
				if (typesNotInDB.remove(abstractName)){
					Log.warn.msg(LOG_TAG,
                            "createAbstractMappings: ", abstractName,
							" is now in database");
					}
				}

			String[] columnNames = colDesc.getColumnsForMetaClass(mc);
			if(columnNames == null || columnNames.length == 0) {
				Log.err.msg(LOG_TAG, "No column for type: ", abstractName);
				continue;
			}
			for (int k = 0; k < columnNames.length; k++){
				String columnName = columnNames[k];
				int columnNumber = colMap.getInt(columnName);
				if (columnNumber < 0) {
					Log.err.msg(LOG_TAG, "Unknown column: ", columnName);
					continue;
				}
				absMappings.addColumnForAbstractID(abstractID, columnNumber);
			}
		}
		if (absMappings.size() == 0) {
			Log.info.msg(LOG_TAG,
                    "createAbstractMappings: none of the requested types found "
                    + "in database");
		}

		return absMappings;
	}

	private int mapName(String name) {
		int ID = -1;
		try {
			ID = _idTable.getID(name);
			if (_trace) {
				Debug.info.msg(LOG_TAG, "mapName: ",
					name, " ID ", ID);
			}
		} catch (Exception ex) {
			Log.recordException(ex, name);
		}

		return ID;
	}

	/**
	 * At most 100 keys; every setAggregation overload checks this before adding.
	 */
	private void checkMaxAggr() {
		if (_aggKeyList.size() >= 100)
			throw new IllegalArgumentException(
				"too many aggregation keys, limit 100");
	}


	/**
	 * Build COUNT(*) SQL query. 
	 */
	protected String buildCountSQL(QueryMeta meta) {
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT COUNT(*) FROM ");
		sb.append(DataManager.enquoteName(meta.getName()));
		sb.append(" WHERE ");
		appendAllConstraints(sb, meta);
		return sb.toString();
	}

	/**
	 * Build SELECT SQL query.
	 */
	protected String buildSelectSQL(QueryMeta meta) {
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT ");
		appendSelectFields(sb, meta);
		sb.append(" FROM ");
		sb.append(DataManager.enquoteName(meta.getName()));
		// The configured index name is copied into the SQL as is.
		if (FORCE_INDEX != null && FORCE_INDEX.trim().length() > 0){
			sb.append(" FORCE INDEX (");
			sb.append(FORCE_INDEX);
			sb.append(") ");			
		}
		sb.append(" WHERE ");
		appendAllConstraints(sb, meta);

		if (RECORD_QUERY != null){
			recordEvent("SQL", sb.toString());
			}
		return sb.toString();
		}

	private void appendAllConstraints(StringBuffer sb,
		QueryMeta meta) {
		// Every later predicate is joined with " AND ", so the time constraint must come first.
		appendTimeConstraint(sb, meta); // first predicate in query

		// In aggregation mode only the time range constrains rows; concrete IDs, entity filters
		// and abstract IDs are all skipped.
		if (!_doingAggregation){
			sb.append(" AND ");
			if (_concreteIDs != null) {
				appendInList("metric_concrete_id", _concreteIDs, sb);
				sb.append(" AND ");
				}
			// Entity types are injected only when every requested metric resolved to types and
			// there are from 1 to TYPE_INJECT_MAX - 1 of them.
			if (!_entityTypesNotFound 
				&& _entityTypes.size() > 0
				&& _entityTypes.size() < TYPE_INJECT_MAX){
				Log.info.msg(LOG_TAG, 
					"Injecting entityTypes " + _entityTypes);
				super.getManagedEntityPredicate().addIfAbsent("entityTypeID", _entityTypes);
				}
				String mec = super.getManagedEntityConstraint();
				if (mec != null && mec.length() > 0){
			sb.append(mec).append(" AND ");
			}
					
			// Reads _abstractMappings, so query() must build the mappings before any SQL is
			// generated.
			appendMetricConstraint(sb);
			// A -1 in the managed-entity constraint also marks the query as bypassable.
			if (mec != null && mec.indexOf("-1") != -1){
				this.setCanByPassQuery(true);
				}	
			}
		}

	private void appendSelectFields(StringBuffer sb, QueryMeta meta) {
		ArrayList columnList = new ArrayList();
		for (int k = 0; k < _aggKeys.length; k++){
			String colName = _aggKeys[k].getColumnName();
			if (!columnList.contains(colName)){
				columnList.add(colName);
				}
			}
		String[] columns = (String[]) columnList.toArray(new String[columnList.size()]);
		
		
		// first field must be managed entity, time, concrete name, etc
		for (int k=0; k<columns.length; k++) {
			if (k > 0) {
				sb.append(",");
			}
			sb.append(columns[k]);
		}
		// JDBC columns are 1-based, so this is the index just after the deduplicated key columns,
		// which is metric_abstract_id. With two distinct key columns it is 3.
		_firstRsDataCol = columns.length + 1;
		if (_trace) {
			Debug.info.msg(LOG_TAG,
                    "appendSelectFields: _firstRsDataCol = ", _firstRsDataCol);
		}

		String absColName = "metric_abstract_id";
		sb.append(",").append(absColName);
		
		String[] dataColumns 
		 	= ((MetricTableDescriptor) meta.getTableDescriptor()).getDataColumns();
		for (int i=0; i<dataColumns.length; i++) {
			sb.append(",").append(dataColumns[i]);
		}
	}

	private void appendTimeConstraint(StringBuffer sb, QueryMeta meta) {
		
			String colName = "start_ts";
			sb.append(colName).append(" >= ")
				.append(Math.max(_startTimeMillis, meta.getStartTime()));
			sb.append(" AND ");
			// Meta end time is taken as inclusive and made exclusive by adding 1: a meta end of
			// 999 yields "start_ts < min(end, 1000)". Long.MAX_VALUE is left alone because adding
			// 1 would overflow to a negative bound.
			long endTime = (meta.getEndTime() == Long.MAX_VALUE)
				? meta.getEndTime() : meta.getEndTime() + 1;
			sb.append(colName).append(" < ")
				.append(Math.min(_endTimeMillis, endTime));
			}
	
	/**
	 * Append the predicate on metric_abstract_id.
	 */
	private void appendMetricConstraint(StringBuffer sb) {
		String absColName = "metric_abstract_id";
		int[] abstractIDs = _abstractMappings.getAbstractIDs();
		// With no mapped IDs the list holds only -1, and the query is marked as bypassable.
		// AbstractMappings rejects IDs <= 0, so -1 is never a mapped ID.
		if (abstractIDs.length == 0) {
			abstractIDs = DUMMY_ABSID_ARRAY;
			this.setCanByPassQuery(true);
		} else if (abstractIDs.length ==1 && FORCE_RANGE) {
			int[] newId = new int[2];
			newId[0] = abstractIDs[0];
			newId[1] = -1;
			abstractIDs = newId;
		}
		
		super.appendInList(absColName, abstractIDs, sb);
	}

	class AbstractMappings {
		private final int[] EMPTY_INT_ARRAY = new int[0];
		private final TwoWayMap _keyMap = new TwoWayMap();
		private final Map _mappings = new HashMap();
		private final int _ncolumns;

		AbstractMappings(int ncolumns) {
			_ncolumns = ncolumns;
		}

		int size() {
			return _keyMap.size();
		}

		/**
		 * Get abstract IDs.
		 */
		int[] getAbstractIDs() {
			return _keyMap.getInts();
		}

		/**
		 * Map abstract ID to column.
		 */
		void addColumnForAbstractID(int abstractID, int column) {
			if (column < 0 || column >= _ncolumns)
				throw new IllegalArgumentException("Invalid column: "
					+ column);
			if (abstractID <= 0)
				throw new IllegalArgumentException("Invalid abstract ID: "
					+ abstractID);

			Integer abstractObj = (Integer)_keyMap.getObject(abstractID);
			if (abstractObj == null) {
				abstractObj = new Integer(abstractID);
				_keyMap.put(abstractObj, abstractID);
			}
			int[] row = (int[])_mappings.get(abstractObj);
			if (row == null) {
				// Each abstract ID gets a row of _ncolumns slots, with -1 marking a free slot;
				// columns fill from the left.
				row = new int[_ncolumns];
				Arrays.fill(row, -1);
				_mappings.put(abstractObj, row);
			}
			// A column already in the row is logged and ignored, and a full row throws.
			for (int k = 0; k < row.length; k++) {
				if (row[k] == column) {
					Log.err.msg(LOG_TAG,
                            "AbstractMappings: duplicate column for ID ",
                            abstractID);
					return;
				}
				if (row[k] < 0) {
					row[k] = column;
					return;
				}
			}
			throw new IllegalStateException(
				"AbstractMappings: all columns in use");
		}

		/**
		 * Get columns for given abstract ID.  Returns array of ints.
		 *
		 * @param abstractID
		 * @return array of column numbers (each >= 0), or empty array
		 * if no columns selected for this abstract ID.
		 */
		int[] getColumnsForAbstractID(int abstractID) {
			if (abstractID <= 0)
				throw new IllegalArgumentException("Invalid abstract ID: "
					+ abstractID);

			Integer abstractObj = (Integer)_keyMap.getObject(abstractID);
			if (abstractObj == null) {
				return EMPTY_INT_ARRAY;
			}
			int[] row = (int[])_mappings.get(abstractObj);
			if (row == null) {
				return EMPTY_INT_ARRAY;
			}
			// The stored row is returned, not a copy, and unused trailing slots still hold -1.
			return row;
		}
	}
}
