/*
 * Exports rows of the metric_j2ee table as comma-separated lines, turning each integer id column
 * back into a name. parseArgs fills the static time bounds, output file and metric name list; main
 * then starts the property, debug, log and data manager services and fetches the two MapTables.
 * buildMapTableMap then fills _columnNames, which fixes both the SELECT column order in
 * buildQuerySQL and the read order in processRow, so it must run after the tables are fetched and
 * before the query is built. Rows are read in one forward pass and printed to _ps.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;
import com.renvolin.util.Util;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class DBData
{
    private static final String LOG_TAG = "DBData";
    private static final String[] DUMMY_STRING_ARRAY = new String[0];

    /**
     * Resolves ids of the eight configuration columns to names; fetched in main before
     * buildMapTableMap stores it.
     */
    private static MapTable _configTable = null;
    /**
     * Resolves the two metric id columns and, in appendMetricConstraint, turns metric names into
     * abstract ids.
     */
    private static MapTable _idTable = null;
    /**
     * A bound of zero or less means unbounded: printTimeRange prints oldest or newest and
     * appendTimeConstraint adds no end_ts test for it.
     */
    private static long _startTime = -1;
    private static long _endTime = -1;
    private static String _fileName;
    /**
     * Stays on standard output unless -o named a file; status messages always go to System.out.
     */
    private static PrintStream _ps = System.out;

    /**
     * Empty until buildMapTableMap appends to it; position k here is SELECT column k+1, and
     * processRow reads columns in the same order.
     */
    private static ArrayList _columnNames = new ArrayList();
    /**
     * Filled with every command-line word not starting with a dash.
     */
    private static ArrayList _metricNames = new ArrayList();
    private static HashMap _mapTableMap = null;

    public static void main(String[] args)
    {
        parseArgs(args);

        try
        {
            PropertyFile.init();
            String jpulseHome = PropertyFile.getHome();
            Debug.init(jpulseHome, "Debug");
            Log.init(jpulseHome, "Log");
            DataManager.init();

            DataManager dm = DataManager.getInstance();
            _configTable = MapTable.getInstance("config_ids");
            _idTable = MapTable.getInstance("derived_ids");
            java.sql.Connection conn = dm.getConnection();

            if ( _fileName != null)
            {
                // Only row lines go to the file; the SQL echo and row count still print to the
                // console.
                _ps = new PrintStream(new FileOutputStream(_fileName));
                System.out.println("Writing output to " + _fileName);
            }
            _mapTableMap = buildMapTableMap( _columnNames );

            String tblName = "metric_j2ee";
            printTimeRange( tblName, _startTime, _endTime );
            String querySQL = buildQuerySQL( tblName, _columnNames, _startTime, _endTime );

            long before = System.currentTimeMillis();
            ResultSet rs = executeQuery( conn, querySQL );
            int rows = 0;
            while ( rs.next() )
            {
                String line = processRow( rs, _columnNames, _mapTableMap );
                _ps.println( line );
                rows++;
            }
            long after = System.currentTimeMillis();
            System.out.println( "Rows processed: " + rows + " elapsed time " + StringToTime.timeToString(after-before) );

            // Shutdown is reached only on success; any exception skips it and exits with status 1.
            DataManager.deinit();
            Log.deinit();
            Debug.deinit();
        }
        catch ( Exception ex )
        {
            Util.recordException( ex, null );
            System.exit(1);
        }

        System.exit(0);
    }

    private static void parseArgs(String[] args)
    {
        int errs = 0;
        // An option that takes a value advances k past it, so the value is never also treated as a
        // metric name.
        for(int k=0; k<args.length; ++k)
        {
            String arg = args[k];
            if ( arg.startsWith("-") )
            {
                char ch = arg.length() > 1 ? arg.charAt(1) : ' ';
                if ( "sedo".indexOf(ch) >= 0 && k + 1 >= args.length )
                    usage();
                switch( ch )
                {
                    case 's':
                        k++;
                        _startTime = new StringToTime(args[k]).getTime();
                        break;

                    case 'e':
                        k++;
                        _endTime = new StringToTime(args[k]).getTime();
                        break;

                    // The end is computed from whatever _startTime holds at this point, so -s must
                    // come before -d; e.g. start 1000 and duration 500 give end 1500.
                    case 'd': // duration
                        k++;
                        long duration = new StringToTime(args[k]).getElapsed();
                        _endTime = _startTime + duration;
                        break;

                    case '?':
                        usage();
                        break;

                    case 'o':
                        k++;
                        _fileName = args[k];
                        break;

                    // Unknown options are counted and scanning continues, so every bad option is
                    // printed before usage exits.
                    default:
                        System.err.println("Unknown cmd-line option: " + ch);
                        errs++;
                }
            }
            else
            {
                _metricNames.add( arg );
            }
        }

        if ( errs > 0 )
            usage();
    }

    private static void usage()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Usage: DBStatus")
                .append(" [ -s <start-time> ]")
                .append(" [ -e <end-time> ]")
                .append(" [ -d <duration> ]")
                .append(" [ -o <csv-file-name> ]")
        ;

        System.err.println(sb.toString());
        System.err.println("Usage: see README.txt for more information.");
        // Exits with status 1 whether usage was asked for with -? or reached through bad options.
        System.exit(1);
    }

    /**
     * Binds the eight configuration columns to _configTable and the two metric id columns to
     * _idTable; the call order below is the output column order.
     */
    private static HashMap buildMapTableMap( ArrayList colNames )
    {
        HashMap mtm = new HashMap();
        addMapEntry( "infra_id", _configTable, mtm, colNames );
        addMapEntry( "resource_id", _configTable, mtm, colNames );
        addMapEntry( "domain_id", _configTable, mtm, colNames );
        addMapEntry( "node_id", _configTable, mtm, colNames );
        addMapEntry( "container_id", _configTable, mtm, colNames );
        addMapEntry( "application_id", _configTable, mtm, colNames );
        addMapEntry( "element_id", _configTable, mtm, colNames );
        addMapEntry( "display_name", _configTable, mtm, colNames );
        addMapEntry( "metric_concrete_id", _idTable, mtm, colNames );
        addMapEntry( "metric_abstract_id", _idTable, mtm, colNames );
        return mtm;
    }

    private static void addMapEntry( String colName, MapTable mt, HashMap mapTableMap, ArrayList colNames)
    {
        mapTableMap.put( colName, mt );
        if ( colNames != null )
            colNames.add( colName );
    }

    private static void printTimeRange( String tblName, long startTime, long endTime )
    {
        StringBuffer sb = new StringBuffer("Reporting status for \"");
        sb.append( tblName)
                .append("\" from ");
        if ( startTime <= 0 )
            sb.append( "oldest" );
        else
            sb.append( new Date( startTime ).toString() );

        sb.append( " to " );

        if ( endTime <= 0 )
            sb.append( "newest" );
        else
            sb.append( new Date( endTime ).toString() );

        sb.append(".");
        System.out.println( sb.toString() );
    }


    /**
     * Builds, for example, SELECT infra_id,...,metric_abstract_id,metric_value FROM metric_j2ee
     * WHERE end_ts > 100 AND end_ts <= 200 AND metric_abstract_id in ( 3,7 ); where 3 and 7 are
     * the ids of two metric names.
     */
    private static String buildQuerySQL( String tblName, ArrayList colNames, long startTime, long endTime )
    {
        StringBuffer sb = new StringBuffer("SELECT ");

        String[] names = (String[])colNames.toArray( new String[] {} );
        for ( int k=0; k<names.length; k++ )
        {
            if ( k>0 )
                sb.append(',');

            sb.append( names[k] );
        }
        // metric_value is always selected last, so processRow finds it one column past the id
        // columns.
        sb.append(",metric_value");
        sb.append(" FROM ").append( tblName);

        appendTimeConstraint( _startTime, _endTime, sb );

        if ( !_metricNames.isEmpty() )
        {
            // without a time constraint there is no WHERE clause yet
            if ( _startTime <= 0 && _endTime <= 0 )
                sb.append( " WHERE " );
            else
                sb.append( " AND " );
            appendMetricConstraint( _metricNames, sb );
        }

        sb.append( ';' );
        return sb.toString();
    }

    /**
     * Matches end_ts in the half-open range (start, end]; a bound of zero or less is dropped, and
     * with both dropped nothing is appended.
     */
    private static void appendTimeConstraint( long startTime, long endTime, StringBuffer sb )
    {
        boolean and = false;


        if ( startTime <= 0 && endTime <= 0 )
            return;

        if ( startTime > 0 && endTime > 0 )
        {
            // A reversed range throws IllegalArgumentException, which main turns into exit status
            // 1.
            if ( startTime > endTime )
                throw new IllegalArgumentException(  " startTime " + startTime + " > endTime " + endTime  );

            // The joining AND is needed only when both bounds are present; e.g. start 100 and end
            // 200 give WHERE end_ts > 100 AND end_ts <= 200, while start alone gives WHERE end_ts
            // > 100.
            and = true;
        }

        sb.append( " WHERE " );
        if ( startTime > 0 )
            sb.append("end_ts > ").append(startTime);

        if ( and )
            sb.append( " AND " );

        if ( endTime > 0 )
            sb.append( "end_ts <= ").append(endTime);
    }

    private static void appendMetricConstraint( ArrayList names, StringBuffer sb )
    {
        String[] metricNames = (String[]) names.toArray( DUMMY_STRING_ARRAY);
        sb.append("metric_abstract_id in ( " );
        for (int k = 0; k < metricNames.length; k++)
        {
            // Each name is looked up in _idTable and its int id written into the IN list in
            // argument order.
            int ID = _idTable.getID( metricNames[k] );
            if ( k>0 )
                sb.append(",");

            sb.append( ID );
        }
        sb.append(" )");

    }


    private static ResultSet executeQuery( java.sql.Connection conn, String sql) throws SQLException
    {
        // Forward-only and read-only, matching the single pass main makes over the rows.
        Statement stmt =conn.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
        stmt.setFetchSize(Integer.MIN_VALUE);
        System.out.println( sql );
        ResultSet rs = stmt.executeQuery( sql );
        long before = System.currentTimeMillis();

        return rs;
    }

    /**
     * Turns the current row into one line: the name for each id column, then the raw metric value,
     * all comma-separated.
     */
    private static String processRow( ResultSet rs, ArrayList colNames, HashMap mapTableMap) throws SQLException
    {
        StringBuffer sb = new StringBuffer();

        int col = 1;
        Iterator it = colNames.iterator();
        while (it.hasNext())
        {
            if ( col > 1 )
                sb.append( ',' );

            String colName = (String)it.next();
            // col advances before the map lookup, so column numbering stays aligned even when a
            // column is skipped.
            int ID = rs.getInt(col++);

            MapTable mt = (MapTable)mapTableMap.get( colName );
            // A column with no MapTable leaves an empty field, since its separator was already
            // written.
            if ( mt == null )
                continue;

            String name = mt.getName( ID );
            // An id the table cannot name prints as ???.
            if ( name == null )
                name = "???";
            sb.append( name );
        }
        sb.append( ',' );

        // col is now one past the last id column; with the ten columns of buildMapTableMap,
        // metric_value is read from column 11.
        int metVal = rs.getInt(col);
        sb.append( metVal );

        return sb.toString();
    }

}
