/*
 * Load-tests row inserts into a metric table: main starts the property, log, debug and
 * data-manager subsystems, then reads up to three optional arguments (run time, row count, report
 * interval), each of which can be '-' to keep its default. testInsert then recreates the table and
 * its indexes and pushes synthetic rows through one prepared statement. The loop reads the clock
 * only every CHECK_ROWS inserts, and that is where both the time limit and the incremental rate
 * reports are handled. report turns an insert count and a time span into rows per second and per
 * minute, and the subsystems are shut down in reverse order of their init calls once the test
 * returns.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Random;

public class TestMetricInsert {
	private static String LOG_TAG = "TestMetricInsert";

	/**
	 * Row cap used when neither a time limit nor a row count is given; a time argument replaces it
	 * with Long.MAX_VALUE so that the clock ends the run.
	 */
	private static int DEFAULT_ROWS = 1000000;

	/**
	 * Number of inserts between clock reads; the time limit and reports are only checked on these
	 * boundaries, so a run can pass maxRunTime by up to this many rows.
	 */
	private static int CHECK_ROWS = 1000;


	public static void main( String[] args ) {
		try {
			PropertyFile.init();
			Log.init();
			Debug.init();

			DataManager.init();

			long maxRunTime     = 365l * 24l * 60l * 60l * 1000l; // Default 1 year
			long rows           = DEFAULT_ROWS;
			long reportInterval = 60l * 1000l;                    // Default 1 minute
			// Command-line arg to specify maximum run time.
			// If '-', default to 1 year
			if( args.length > 0 ) {
				if( !"-".equals( args[ 0 ] ) ) {
					StringToTime stt = new StringToTime( args[ 0 ] );
					maxRunTime = stt.getElapsed();
					// Override default rows in time-constrained mode
					rows = Long.MAX_VALUE;
				}
			}
			// Command-line arg to specify maximum number of inserts.
			// If '-', default to 1 million rows
			if( args.length > 1 ) {
				if( !"-".equals( args[ 1 ] ) ) {
					// Parsed as an int, so the count must fit in int range; it also overrides the
					// Long.MAX_VALUE set by a time argument, so giving both stops at whichever
					// limit is reached first.
					rows = Integer.parseInt( args[ 1 ] );
				}
			}
			// Command-line argument can specify incremental reporting interval.
			// If '-', default to 1 minute.
			if( args.length > 2 ) {
				if( !"-".equals( args[ 2 ] ) ) {
					StringToTime stt = new StringToTime( args[ 2 ] );
					reportInterval = stt.getElapsed();
				}
			}
			Log.info.msg( LOG_TAG, "millis ", maxRunTime, " rows ", rows, " report ", reportInterval );

			testInsert( maxRunTime, rows, reportInterval );
			DataManager.deinit();
			Debug.deinit();
			Log.deinit();
 		}
		catch( Exception ex ) {
			// Any failure, including a badly formed argument, records the exception and exits with
			// status 1 without running the deinit calls.
			com.renvolin.util.Util.recordException( ex, null );
			System.exit( 1 );
		}
		System.exit( 0 );
	}

	////////////////////////////////////////////////////////////////////////

	private static void testInsert( long maxRunTime, long rows,
		long reportInterval ) throws SQLException {
		String tblName = "test_metric_j2ee";

		TableDescriptor td = MetricTableDescriptor.getInstance( tblName );

		// Initialize the datamanager and database.
		DataManager _dataManager = DataManager.getInstance();
		// Dropping and recreating gives every run an empty table, so each run starts from the same
		// row count and index state.
		if( _dataManager.tableExists( tblName, td ) ) {
			_dataManager.dropTable( tblName );
		}
		_dataManager.createTable( tblName, td );
		_dataManager.createIndexes( tblName, td );

		// Get a connection for the inserts.
		Connection conn = _dataManager.getConnection();
		String insertSQL = td.createInsertSQL( tblName );
		PreparedStatement stmt = conn.prepareStatement( insertSQL );

		Random rnd = new Random();

		// Params for generating mock table rows.
		int TS_DUP_MAX = 15;
		int ts_dup_count = 0;
		int ME_MAX     = 50000;   // 50K
		int ABS_MAX    = 1000;    // 1K
		int CONC_MAX   = 5000;    // 5K

		// Initialization time is already spent, so set startTime here.
		long startTime = System.currentTimeMillis();
		long startTS = startTime;
		int absID = 0;
		int NCOLUMNS = td.getColumnNames().length;
		boolean verbose = true;
		int verbose_limit = 0;

		int inserts = 0;
		long lastReport = startTime;
		int lastInserts = inserts;
		for( int k = 0; k < rows; k++ ) {
			// Each timestamp is reused for a batch of rows before moving 10 ms ahead: the first 15
			// rows share the start time, then the counter wraps on every 16th row, e.g. rows 15 to
			// 30 share start+10 and rows 31 to 46 share start+20.
			if(++ ts_dup_count > TS_DUP_MAX ) {
				startTS += 10l;
				ts_dup_count = 0;
			}
			int meID = rnd.nextInt( ME_MAX ) + 1;
			// absID cycles 1, 2, ... 1000, 1, so every block of 1000 rows uses each abstract id
			// once.
			if( ++ absID > ABS_MAX ) { absID = 1; }
			int concID = rnd.nextInt( CONC_MAX ) + 1;
			int metVal = rnd.nextInt( 1000 ) + 10;

			// Generate startTS (long), meID (int), absID (int), concID (int),
			// and metVal (int).
			if( k >= verbose_limit ) { verbose = false; }
			// Parameters are bound by position, so this order must match the column order in the
			// SQL from createInsertSQL; col ends at 5, the last index bound.
			int col = 1;
			setLong( stmt, col++, startTS, "startTS", verbose );
			setInt( stmt, col++, meID,     "meID",    verbose );
			setInt( stmt, col++, absID,    "absID",   verbose );
			setInt( stmt, col++, concID,   "concID",  verbose );
			setInt( stmt, col,   metVal,   "metVal",  verbose );

			// Compares the last bound index with the descriptor's column count; a mismatch only
			// prints a warning, and the insert still runs.
			if( col != NCOLUMNS ) {
				System.err.println( new StringBuffer().append( "column mismatch, expected " ).append( NCOLUMNS )
					.append( " got " ).append( col ).toString() );
			}
			stmt.executeUpdate();

			inserts += 1;
			if( inserts % CHECK_ROWS == 0 ) {
				long now = System.currentTimeMillis();
				// The time limit is checked before reporting, so rows from the final partial
				// interval appear only in the Total report.
				if( now >= startTime + maxRunTime ) { break; }
				if( now >= lastReport + reportInterval ) {
					long elapsed = now - lastReport;
					int  thisInserts = inserts - lastInserts;
					report( lastReport, now, thisInserts, "Incremental" );
					lastReport = now;
					lastInserts = inserts;
				}
			}
		}
		long now = System.currentTimeMillis();
		report( startTime, now, inserts, "Total" );
	}

	private static void report( long since, long now, int inserts, String tag ) {
		// Seconds are truncated for the rate: 12345 inserts in 6789 ms log '6.789 seconds', then
		// 12345 / 6 = 2057 inserts/sec and 123420 inserts/min; under one second the raw count is
		// used as the per-second rate.
		long elapsed = now - since;
		int seconds = (int)(elapsed / 1000l);
		int millis  = (int)(elapsed % 1000l);
		Log.info.msg( LOG_TAG, new StringBuffer().append( tag ).append( " inserts: " ).toString(),
			inserts, " rows in ", seconds, ".", String.format( "%03d", millis ), " seconds." );
		int inserts_per_sec = seconds > 0 ? inserts / seconds : inserts;
		Log.info.msg( LOG_TAG, tag, " ", inserts_per_sec, " inserts/sec, ",
			inserts_per_sec * 60, " inserts/min" );
	}

	/**
	 * Binds one int parameter, first echoing '[ col ] name value' to stdout when verbose; setLong
	 * below does the same for long values.
	 */
	private static void setInt( PreparedStatement stmt, int col, int value, String name, boolean verbose )
		throws SQLException {
			if( verbose ) { System.out.println( new StringBuffer().append( "[ " ).append( col )
				.append( " ] " ).append( name ).append( " " ).append( value ).toString() ); }
			stmt.setInt( col, value );
	}

	private static void setLong( PreparedStatement stmt, int col, long value, String name, boolean verbose )
		throws SQLException {
			if( verbose ) { System.out.println( new StringBuffer().append( "[ " ).append( col )
				.append( " ] " ).append( name ).append( " " ).append( value ).toString() ); }
			stmt.setLong( col, value );
	}
}
