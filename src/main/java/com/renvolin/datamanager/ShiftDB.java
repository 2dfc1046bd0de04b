/*
 * Command-line tool that moves the metric table's timestamps by one fixed offset, chosen so the
 * earliest sample lands on a requested time. parseArgs turns the arguments into _startTimeMillis,
 * and main reads it only after that. main then initialises PropertyFile, Log, Debug and
 * DataManager and reads the table's minimum and maximum timestamps. It computes the offset from
 * the rounded minimum and the rounded target and runs a single UPDATE over the table. The data
 * range is printed before and after, along with the update's duration, and every path ends the
 * process with System.exit.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;

/**
 * Shifts all timestamps of the metric table by the same amount so that the
 * earliest timestamp becomes the start time given on the command line.
 */
public class
ShiftDB
{
    private static final String LOG_TAG = "ShiftDB";

    /**
     * Step in milliseconds used to round the data's first and last timestamps and the target start
     * time before the offset is computed.
     */
    private static final long SAMPLING_RATE_MILLIS = 15000;

    /**
     * Stays -1 until parseArgs sets it; parseArgs either sets it or exits, so main never reads the
     * initial value.
     */
    private static long _startTimeMillis = -1L;

    public static void
    main( final String[] args )
    {
        // Arguments are parsed before any initialisation, so a bad argument exits with status 1
        // through usage without opening the database.
        parseArgs( args );
        try {
            PropertyFile.init( false );
            Log.init();
            Debug.init();
            DataManager.init();

            DataManager dm = DataManager.getInstance();
            Connection conn = dm.getConnection();

            // Table and timestamp column both come from the metric table descriptor, so only that
            // table is shifted.
            TableDescriptor td = MetricTableDescriptor.getInstance();
            String tblName = td.getPrefix();
            String tsColName =  td.getTsColumnName();


            // figure out timestamps, etc.
            // note timestamps are rounded down and then up to values
            // aligned to the sampling rate
            long minTs = getMinLong( conn, tblName, tsColName );
            minTs = Util.roundDown( minTs, SAMPLING_RATE_MILLIS );
            System.out.println("ShiftDB: DB start " + new Date(minTs).toString() );
            long maxTs = getMaxLong( conn, tblName, tsColName );
            maxTs = Util.roundUp( maxTs, SAMPLING_RATE_MILLIS );
            System.out.println("ShiftDB: DB range " + StringToTime.timeToString(maxTs - minTs) );

            // compute time range between start time of DB and specified time
            long targetMin = Util.roundDown( _startTimeMillis, SAMPLING_RATE_MILLIS );
            // Worked example: if the rounded minimum is 1,000,000,000 and the rounded target is
            // 1,003,600,000, delta is 3,600,000 ms and every timestamp moves one hour later. A
            // target earlier than the data gives a negative delta.
            long delta = targetMin - minTs;
            // A zero offset exits with status 0 before any update, and the deinit calls below are
            // not reached.
            if( delta == 0 ) {
                System.out.println("ShiftDB: no time shift needed");
                System.exit( 0 );
            }
            String deltaStr = null;
            // timeToString is always given the magnitude, so the sign is added here; -90000 is
            // printed as "-" followed by the text for 90000 ms.
            if( delta < 0 ) {
                deltaStr = "-" + StringToTime.timeToString( -delta );
            }
            else {
                deltaStr = "+" + StringToTime.timeToString( delta );
            }

            // shift the DB
            System.out.println("ShiftDB: Shifting DB by " + deltaStr);
            System.out.println("ShiftDB: new DB start time: " + new Date(targetMin).toString());
            // before and after bracket only the UPDATE, so the elapsed time printed at the end
            // excludes the min and max queries.
            long before = System.currentTimeMillis();
            String updateSQL = buildUpdateSQL( tblName, tsColName, delta );
            int updCount = executeUpdate( conn, updateSQL );
            long after = System.currentTimeMillis();
            System.out.println("ShiftDB: Records updated: " + updCount );

            // now re-compute min and max for output
            minTs = getMinLong( conn, tblName, tsColName );
            minTs = Util.roundDown( minTs, SAMPLING_RATE_MILLIS );
            System.out.println("ShiftDB: DB start " + new Date(minTs).toString() );
            maxTs = getMaxLong( conn, tblName, tsColName );
            maxTs = Util.roundUp( maxTs, SAMPLING_RATE_MILLIS );
            System.out.println( "ShiftDB: DB range " + StringToTime.timeToString(maxTs - minTs) );

            System.out.println( "ShiftDB: Elapsed time "
                    + StringToTime.timeToString(after-before) );
            System.out.println();
            DataManager.deinit();
            Log.deinit();
            Debug.deinit();
        }
        catch( Exception ex ) {
            // Any failure, including the IllegalStateException raised by the limit queries, is
            // recorded and ends the process with status 1 without the deinit calls.
            Util.recordException( ex, null );
            System.exit( 1 );
        }
        // System.exit ends the JVM whatever other threads are still running.
        System.exit( 0 );
    }

    /**
     * Parses the command-line arguments into the target start time.
     * @param args Command-line arguments
     */
    private static void
    parseArgs( final String[] args )
    {
        // usage calls System.exit(1) and never returns, so each failed check in this method stops
        // the program.
        if( args.length==0 ) {
            usage();
        }

        boolean negative = false;
        boolean relative = false;
        int offset = 0;
        // A digit as the first character means an absolute clock time. A leading '-' or '+' means
        // a time relative to now, and offset skips that sign before the digits are read.
        char first = args[0].charAt( 0 );
        if( Character.isDigit( first ) ) {
            //fine
        }
        else {
            switch( first ) {
                case '-':
                    negative = true;
                    relative = true;
                    offset++;
                    break;
                case '+':
                    relative = true;
                    offset++;
                    break;
                default:
                    usage();
            }
        }

        String s = args[0].substring( offset );
        // After the sign exactly four characters are needed: two for hours and two for minutes.
        // For example, '-0130' gives hours 1 and minutes 30.
        if( s.length()!=4 ) {
            System.err.println( "ShiftDBtime must be hhmm" );
            usage();
        }
        int hours = Util.atoi( s.substring(0,2) );
        int minutes = Util.atoi( s.substring(2) );
        // A negative result from Util.atoi is treated as an invalid field.
        if( hours<0 ) {
            System.out.println("ShiftDB: invalid hour \"" + s.substring(0,2) + "\"");
            usage();
        }
        if( minutes<0 ) {
            System.out.println("ShiftDB: invalid minute \"" + s.substring(2) + "\"");
            usage();
        }
        // A month/day argument is accepted only with an absolute time.
        if( relative && args.length>1 ) {
            System.err.println( "ShiftDB: date applies only to absolute times");
            usage();
        }

        // get date, if provided
        int month = -1;
        int day = -1;
        boolean dateGiven = false;
        if( args.length > 1 ) {
            s = args[1];
            // The date must be exactly five characters with '/' in the third place, as in '03/17'.
            if( ( s.length() != 5 ) || ( s.charAt(2)!='/' ) ) {
                System.err.println( "ShiftDB: bad argument format" );
                usage();
            }
            month = Util.atoi( s.substring(0,2) );
            day = Util.atoi( s.substring(3) );
            if( month<1 || month>12 ) {
                System.out.println("ShiftDB: invalid month \"" + s.substring(0,2) + "\"");
                usage();
            }
            // Calendar months are zero-based, so a March given as 03 is stored as 2.
            --month;

            if( day<=0 || day>31 ) {
                System.out.println("ShiftDB: invalid day of month \"" + s.substring(3) + "\"");
                usage();
            }
            dateGiven = true;
        }

        // now create final time stamp
        long now = System.currentTimeMillis();
        // Calendar.getInstance starts at the current local time, which both branches below build
        // on.
        Calendar cal = Calendar.getInstance();
        if( relative ) {
            // A leading '-' negates both parts, so '-0130' moves the calendar back 1 hour and 30
            // minutes from now.
            if( negative ) {
                hours = -hours;
                minutes = -minutes;
            }
            cal.add( Calendar.HOUR_OF_DAY, hours );
            cal.add( Calendar.MINUTE, minutes );
        }
        else {
            int year = cal.get(Calendar.YEAR);
            // day is still -1 when no date argument was given, so today's month and day are used.
            // The year is always the current one.
            if( day<=0 ) {
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DATE);
            }
            // Seconds are set to zero here, and main later rounds the result down to the sampling
            // step.
            cal.set( year, month, day, hours, minutes, 0 );

            // if date not explicity given, then if new time is after
            // present time then assume that it's a day or more ago.
            if( ! dateGiven ) {
                int rewind = 0;
                // Example: at 09:00 the argument 1400 first gives today at 14:00. That time is in
                // the future, so the loop steps back once, to yesterday at 14:00.
                while( cal.getTimeInMillis() > now ) {
                    ++rewind;
                    cal.add( Calendar.DAY_OF_MONTH, -1 );
                }
                if( rewind > 1 ) {
                    System.err.println( "ShiftDB: days rewind: " + rewind );
                }
            }
        }
        _startTimeMillis = cal.getTimeInMillis();
    }

    /**
     * Prints the three accepted forms and exits with status 1; parseArgs relies on it never
     * returning.
     */
    private static void usage()
    {
        System.err.println( "Usage: ShiftDB hhmm [ mm/dd ]");
        System.err.println( "Usage: ShiftDB +hhmm");
        System.err.println( "Usage: ShiftDB -hhmm");
        System.exit( 1 );
    }

    /**
     * Calls sample DB specified to retrieve the mimumum database
     * entry as a long integer.
     * @param conn Connection to SampleDB
     * @param tblName Metric table with start timestamp
     * @param colName Column for which minimum is retrieved
     * @return Long
     */
    private static long
    getMinLong( final Connection conn, final String tblName, final String colName )
        throws SQLException
    {
        return getLongLimit( conn, tblName, "MIN", colName );
    }

    /**
     * Calls sample DB specified to retrieve the maximum database
     * entry as a long integer.
     * @param conn Connection to SampleDB
     * @param tblName Metric table with start timestamp
     * @param colName Column for which maximum is retrieved
     * @return Long
     */
    private static long
    getMaxLong( final Connection conn, final String tblName, final String colName )
        throws SQLException
    {
        return getLongLimit( conn, tblName, "MAX", colName );
    }

    /**
     * Calls sample DB specified to retrieve a minimum or maximum value
     * as a long integer.
     * @param conn Connection to SampleDB
     * @param tblName Metric table with start timestamp
     * @param colName Column for which timestamp is required.
     * @param limitName One of "MIN" or "MAX".
     * @return Long
     */
    private static long
    getLongLimit( final Connection conn, final String tblName, final String limitName,
            final String colName )
        throws SQLException
    {
        StringBuffer sb = new StringBuffer();
        // For "MIN", column ts and table t, this builds SELECT MIN( ts ) AS ts FROM t.
        sb.append( "SELECT ");
        sb.append( limitName );
        sb.append( "( ");
        // aggregate is aliased back to the column name
        sb.append( colName );
        sb.append( " ) AS ");
        sb.append( colName );
        sb.append( " FROM ");
        sb.append( tblName );
        String sql = sb.toString();
        ResultSet rs = executeQuery( conn, sql );
        long limit = 0L;
        try {
            // An aggregate without GROUP BY returns exactly one row. On an empty table its value
            // is SQL NULL, which getLong reads as 0.
            rs.next(); // only one row
            limit = rs.getLong( 1 );
        }
        catch( SQLException sqle ) {
            // A failure while reading is logged and rethrown unchecked, and main's catch turns it
            // into exit status 1.
            Util.recordException( sqle, LOG_TAG );
            throw new IllegalStateException( "no value returned" );
        }
        finally {
            // Closing in finally releases the result set on both the success and the failure path.
            Statement stmt = rs.getStatement();
            rs.close();
            stmt.close();
        }
        return limit;
    }

    /**
     * Calls sample DB specified to return count of rows in table
     * @param conn Connection to SampleDB
     * @param tblName Table for which count is retrieved
     * @return Integer
     */
    private static int
    getCount( final Connection conn, final String tblName )
        throws SQLException
    {
        // Reads the single COUNT(*) row the way getLongLimit reads its aggregate, with the same
        // logging and IllegalStateException on failure.
        StringBuffer sb = new StringBuffer();
        sb.append( "SELECT COUNT(*) FROM " );
        sb.append( tblName );
        String sql = sb.toString();
        ResultSet rs = executeQuery( conn, sql );
        int count = 0;
        try {
            rs.next(); // only one row
            count = rs.getInt( 1 );
        }
        catch( SQLException sqle ) {
            Util.recordException( sqle, LOG_TAG );
            throw new IllegalStateException("no value returned");
        }
        finally {
            Statement stmt = rs.getStatement();
            rs.close();
            stmt.close();
        }
        return count;
    }

    /**
     * Routine builds an update SQL string for a SampleDB timestamp.
     * @param tblName Table to update
     * @param tsColName Timestamp column name
     * @param delta Correction in milliseconds
     * @return String
     */
    private static String
    buildUpdateSQL( final String tblName, final String tsColName, final long delta )
    {
        // With no WHERE clause the statement changes every row. For table t, column ts and delta
        // 3600000 it builds UPDATE t SET ts = ts + 3600000;
        StringBuffer sb = new StringBuffer( "UPDATE " );
        sb.append( tblName );
        sb.append( " SET ");
        sb.append( tsColName );
        sb.append( " = ");
        sb.append( tsColName );
        // main exits before calling this when delta is zero, so the else branch always writes a
        // positive amount after " - ", e.g. ts - 90000 for -90000.
        if( delta > 0 ) {
            sb.append( " + " );
            sb.append( delta );
        }
        else {
            sb.append( " - " );
            sb.append( -delta );
        }
        sb.append( ';' );
        return sb.toString();
    }

    /**
     * SampleDB query routine.
     * @param conn Connection to SampleDB
     * @param sql Sql to be executed.
     * @return ResultSet
     */
    private static ResultSet
    executeQuery( final Connection conn, final String sql )
        throws SQLException
    {
        // stream records one at a time
        Statement stmt = conn.createStatement( ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY );
        stmt.setFetchSize( Integer.MIN_VALUE );
        ResultSet rs = stmt.executeQuery( sql );
        // A null result fails at once with IllegalStateException rather than later in the caller.
        if( rs==null ) {
            stmt.close();
            throw new IllegalStateException("null ResultSet");
        }
        return rs;
    }

    /**
     * SampleDB update routine.
     * @param conn Connection to SampleDB
     * @param sql Sql to be executed.
     * @return Integer
     */
    private static int
    executeUpdate( final Connection conn, final String sql )
        throws SQLException
    {
        // Returns the driver's count of changed rows, which main prints as the number of records
        // updated.
        Statement stmt = conn.createStatement();
        try {
            return stmt.executeUpdate( sql );
        }
        finally {
            stmt.close();
        }
    }

}
