/*
 * Replays a recorded file of SQL queries against the database and logs each query's plan, row
 * count and timings. The file path comes from the MetricQueryAdaptorImpl.RecordQuery property. run
 * reads the file line by line and skips empty lines and lines starting with #. Each remaining line
 * is split at its first colon, and its first field chooses the action: QueryStarted resets the
 * running totals, SQL runs one statement and adds to them, and QueryEnd logs them.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class RecordedQueryClient {
	private static final String LOG_TAG = "RecordedQueryClient";

	private DataManager _dm;
	
	private RecordedQueryClient() throws IOException, SQLException {
        Log.init();
        _dm = DataManager.getInstance();
	}

	public void run() throws Exception {
		String RECORD_QUERY = PropertyFile.getString("MetricQueryAdaptorImpl.RecordQuery");
		if (RECORD_QUERY != null) {

			Connection con = _dm.getConnection();
			FileInputStream fin = new FileInputStream(RECORD_QUERY);
			BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
			try {
			long lastExecute = -1;
			long totalQueryTime = 0;
			long totalProcessTime = 0;
			long totalRowCount = 0;
			// counter numbers only the SQL lines, while lineNum counts every line read, so a
			// logged query can be matched to its place in the file.
			long counter = 1;
			String line = reader.readLine();
			long lineNum = 1;
			while (line != null) {
				if (line.length() > 0 && !line.startsWith("#")) {
					// The first field picks the action by prefix and the second field,
					// commands[1], is its argument.
					String[] commands = line.split(":", 2);
					if (commands[0].startsWith("QueryStarted")) {
						totalQueryTime = 0;
						totalProcessTime = 0;
						totalRowCount = 0;
						Log.info.msg(LOG_TAG, "Starting query " + commands[1]);
					} else if (commands[0].startsWith("SQL")) {
						Statement stmt = _dm.getStreamingQueryStatement(con);
						// The same statement first runs EXPLAIN on the query so the plan is
						// logged; toString reports only the plan's first row.
						ResultSet rst = stmt.executeQuery("EXPLAIN " + commands[1]);
						Log.info.msg(LOG_TAG, "Strategy: " + toString(rst));
						rst.close();
						
						Log.info.msg(LOG_TAG, " Executing query #" + counter + " at line #" + lineNum);
						long queryStart = System.currentTimeMillis();
						rst = stmt.executeQuery(commands[1]);
						long processTime = 0;
						long rowCount = 0;
						ResultSetMetaData meta = rst.getMetaData();
						while (rst.next()) {
							for (int i = 1; i <= meta.getColumnCount(); i++) {
								// Only the time spent inside getObject counts as processing time,
								// summed over every column of every row.
								long start = System.currentTimeMillis();
								rst.getObject(i);
								long end = System.currentTimeMillis();
								processTime += (end - start);
							}
							rowCount++;
						}
						// Processing time is subtracted from the wall time. For example, 500 ms
						// elapsed with 120 ms spent in getObject logs a query latency of 380 ms
						// and a processing latency of 120 ms.
						long queryTime = System.currentTimeMillis() - queryStart - processTime;
						totalQueryTime += queryTime;
						totalProcessTime += processTime;
						totalRowCount += rowCount;
						Log.info.msg(LOG_TAG, "Row processed: ", String.valueOf(rowCount), ", query latency: ", String.valueOf(queryTime), ", processing latency: ", String
								.valueOf(processTime));
						rst.close();
						stmt.close();
						lastExecute = System.currentTimeMillis();
						counter++;
					} else if (commands[0].startsWith("QueryEnd")) {
						Log.info.msg(LOG_TAG, "Total row processed: ", String.valueOf(totalRowCount), ", total query latency: ", String.valueOf(totalQueryTime),
								", total processing latency: ", String.valueOf(totalProcessTime));
					} else if (commands[0].startsWith("Sleep")) {
						long sleep = Long.parseLong(commands[1].trim());
						if (lastExecute > 0) {
							Thread.sleep(sleep);
						}
					}
				}
				line = reader.readLine();
				lineNum++;
			}
			} finally {
				reader.close();
			}
		} else {
			// Without the property nothing is replayed and only this error is logged.
			Log.err.msg(LOG_TAG, "MetricQueryAdaptorImpl.RecordQuery setting not set");
		}

	}

	/**
	 * Formats only the first row as name=value pairs separated by commas, for example id=1,
	 * type=ALL. It returns an empty string when there are no rows, and it leaves the cursor past
	 * the row it read.
	 */
	public String toString(ResultSet rst) throws SQLException {
		ResultSetMetaData meta = rst.getMetaData();
		StringBuffer sb = new StringBuffer();
		if (rst.next()) {
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				sb.append(meta.getColumnName(i));
				sb.append("=");
				sb.append(rst.getObject(i));
				if (i != meta.getColumnCount())
					sb.append(", ");
			}
		}
		return sb.toString();
	}

	/**
	 * PropertyFile and DataManager must be initialised before the constructor runs, because the
	 * constructor calls DataManager.getInstance.
	 */
	public static void main(String[] args) throws Exception {
		PropertyFile.init();
		DataManager.init();
		RecordedQueryClient client = new RecordedQueryClient();
		client.run();
	}
}
