/*
 * Runs a series of metric queries against the data manager over the last week and logs the
 * results. main initializes properties, debug, log and the data manager and takes the
 * DataAdaptorFactory. It runs one query on a single abstract type, then calls testQueries, which
 * varies the aggregation rule, the entity aggregation key and the entity predicates across all
 * four types. Each testQuery call builds its own query adaptor, applies an OR of property-map
 * predicates, runs the query, logs the status messages and rows through Debug.info, and closes the
 * adaptor.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.DataQueryAdaptor;
import com.renvolin.dataprovider.ProviderAdaptorFactory;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.HashMap;

public class MetricQueryTest {
	private static String LOG_TAG   = "TestQuery";
	/**
	 * Abstract metric names wrapped in MyMetaClass; main uses only index 1, while testQueries uses
	 * all four.
	 */
	private static String[] ABSTRACT_TYPES = 
	{
		"Metric.J2EE.JDBC.Connection.VisitCount", 
		"Metric.J2EE.JDBC.Connection.ResponseTime", 
		"Metric.J2EE.JDBC.Statement.VisitCount", 
		"Metric.J2EE.JDBC.Statement.ResponseTime"
	};
	/**
	 * testQueries issues one query per name here, passing the name as the entity aggregation key.
	 */
	private static String[] meKeyNames = 
	{
		"infrastructureID",
		"resourceID",
		"domainID",
		"nodeID",
		"containerID",
		"elementID",
		"applicationID",
		"displayNameID"
	};

	private static ProviderAdaptorFactory _factory;

	public static void main(String[] args)  
	{
		try {
			PropertyFile.init();
			String jpulseHome = PropertyFile.getHome();
			Debug.init(jpulseHome, "Debug");
			Log.init(jpulseHome, "Log");
			DataManager.init();
			_factory = DataAdaptorFactory.getInstance();

			ColumnDescriptor colDesc = new ColumnDescriptor();
			MetaClass[] metas = new MyMetaClass[1];
			metas[0] = new MyMetaClass(ABSTRACT_TYPES[1]);
			// The column is named after the same abstract type it holds.
			colDesc.setMetaClasses(metas, ABSTRACT_TYPES[1]);
			
			testQuery(colDesc, 12, null, null);

			testQueries();

			// Shutdown runs only if every step above returned; testQuery catches its own
			// exceptions, so a failed query does not skip it.
			DataManager.deinit();
			
			Log.deinit();
			Debug.deinit();
			
		}
		catch (Exception ex) {
			Util.recordException(ex, null);
			System.exit(1);
		}
		
		System.exit(0);
	}


	private static void testQueries() 
	throws SQLException
	{
		MetaClass[] metas = new MetaClass[ABSTRACT_TYPES.length];
		for (int k=0; k < ABSTRACT_TYPES.length; ++k) {
			metas[k] = new MyMetaClass(ABSTRACT_TYPES[k]);
		}
		
		ColumnDescriptor colDesc = new ColumnDescriptor();
		colDesc.setMetaClasses(metas, "HeapStuff");
		
		// Uses aggregation rule 10 with each key name in turn and no entity predicate.
		for (int k=0; k < meKeyNames.length; ++k) {
			testQuery(colDesc, 10, meKeyNames[k], null);
		}

		testQuery(colDesc, 13,  null, null);


		String propKey     = "displayNameID";
		String[] propValues = {"HttpServlet", "JSPServlet"};
		
		String propKey2    = "nodeID";
		String propValue2   = "testnode.example/192.168.1.102";

		// Builds two maps, each setting displayNameID to one servlet name plus the same nodeID;
		// each map becomes a SimpleMapPredicate inside the OR predicate.
		HashMap[] propMaps = new HashMap[propValues.length];

		for (int k=0; k < propMaps.length; ++k) {
			HashMap propMap = new HashMap();
			propMap.put(propKey, propValues[k]);
			propMap.put(propKey2, propValue2);
			propMaps[k] = propMap;
		}

		testQuery(colDesc, 10,  propKey, propMaps);

		// The remaining queries use rule 11 with literal strings as the aggregation key, ranging
		// from a full concrete ID to single words.
		String concreteID = "{system}@com.pointbase.net.netJDBCPreparedStatement#executeQuery";
		testQuery(colDesc, 11,  concreteID, null);

		testQuery(colDesc, 11,  "pointbase", null);

		testQuery(colDesc, 11,  "baseball", null);

	}


	private static void testQuery(ColumnDescriptor colDesc, int aggRule, String meAggKey, HashMap[] mePropMaps) 
	{
		DataQueryAdaptor qa = null;
		
		try {
			
			// 1 Week data
			int hours = 24 * 7;
			// The window is 24 * 7 = 168 hours, and 168 * 3600000L = 604,800,000 ms before now;
			// the L suffix makes the product a long.
			long endTime   = System.currentTimeMillis();
			long startTime = endTime - hours * 3600000L;
			
			qa =_factory.getMetricQueryAdaptor(startTime, endTime, colDesc);
			OrMapPredicate orPredicate = new OrMapPredicate();
			
			// With null mePropMaps the OR predicate has no members, but it is still set on the
			// adaptor.
			if (mePropMaps != null) {
				for (int k=0; k < mePropMaps.length; ++k) {
					orPredicate.addPredicate(new SimpleMapPredicate(mePropMaps[k]));
				}
			}

			qa.setManagedEntityPredicate(orPredicate);
			
			String qName = "JavaMets";

			ResultData rd = qa.query(qName);
			
			// Status messages are logged even when the query returns null.
			String[] msgs = qa.getStatus();
			for (int k=0; k < msgs.length; ++k) {
				Debug.info.msg(LOG_TAG, qName, ": ", msgs[k]);
			}
			
			if (rd != null) {
				displayResults(rd);
			}
			else {
				Debug.info.msg(LOG_TAG, "null ResultData");
			}
			
			// The adaptor is closed in the finally block.
			
		}
		catch (Exception ex) {
			Log.recordException(ex, "testQuery");
		}
		finally {
			if (qa != null) {
				try {
					qa.close();
				}
				catch (Exception ex) {
					Log.recordException(ex, "testQuery");
				}
			}
		}

	}
	
	
	/**
	 * Logs one header line of column names followed by key column names, each followed by a tab.
	 * Then it logs one line per key row: each cell as an int right-aligned to width 10, followed
	 * by the row's keys, each preceded by two spaces.
	 */
	private static void displayResults(ResultData results) 
	{
		StringBuffer sb = new StringBuffer();

		String[] columnNames = results.getColumnNames();
		for (int k=0; k < columnNames.length; ++k) {
			sb.append(columnNames[k]).append('\t');
		}

		String[] keyColNames = results.getKeyColumnNames();
		for (int k=0; k < keyColNames.length; ++k) {
			sb.append(keyColNames[k]).append('\t');
		}

		Debug.info.msg(LOG_TAG, "testQuery:", results.getQueryName(), ":", sb.toString());

		String[][] allKeys = results.getAllKeys();
		
		for (int k=0; k < allKeys.length; ++k) {
			String[] keys = allKeys[k];
			// The buffer is reused, so it is cleared before each row.
			sb.setLength(0);
			
			Cell[] data = results.getRowData(keys);

			// A key row with no data is logged through dumpKeys instead; for example, keys {a, b}
			// print as No data for: [ a, b ].
			if (data == null) {

				dumpKeys("No data for: ", keys);

			}
			else {

				for (int j=0; j < data.length; ++j) {
					int value = data[j].intValue();
					
					sb.append(Util.numericField(value, 10, ' '));
				}
				
				for (int j=0; j < keys.length; ++j) {
					sb.append("  ").append(keys[j]);
				}

				Debug.info.msg(LOG_TAG, "testQuery:", results.getQueryName(), ":", sb.toString());

			}

		}
		
	}


	private static void dumpKeys(String pfx, String[] keys)
	{
		StringBuffer sb = new StringBuffer(pfx);
		sb.append("[ ");
		for (int k=0; k < keys.length; ++k) {
			if (k > 0) sb.append(", ");
			sb.append(keys[k]);
		}
		sb.append(" ]");

		Debug.info.msg(LOG_TAG, "testQuery:", sb.toString());
	}
	
	/**
	 * Every wrapped abstract name gets the same fixed constructor arguments; only the name varies.
	 */
	private static class MyMetaClass extends MetaClass
	{
		MyMetaClass(String absName)
		{
			super(absName, "int:4", "mean", "none", "none", "none", null, true, null, null);
		}
	}
	
}
