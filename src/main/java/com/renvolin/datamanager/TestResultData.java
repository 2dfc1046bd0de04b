/*
 * Exercises ResultData sorting and column editing on data read from a comma-separated file. main
 * checks the file argument, sets up properties, debug and log, then builds a table keyed by time
 * bucket, node and method, with two SumAggregator columns and one text column. loadResultsFromFile
 * is called once per bucket and node, scaling the file's values per node. The rest of main
 * inserts, sorts, reverses and replaces columns, printing the table through displayResults after
 * each step, and AlphaBits supplies distinct short strings for an inserted text column.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.QueryKey;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SimpleCell;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.StringTokenizer;

public class TestResultData {
    /**
     * Not final: main reassigns it from getColumnNames after inserting columns, although
     * displayResults reads the names straight from the ResultData.
     */
    private static String [] colNames = { "VisitCount", "ResponseTime", "MunchedKeys" };
    /**
     * Key column names in key order; loadResultsFromFile writes the method name into the last key
     * slot, so Concrete must stay last.
     */
    private static final String [] keyColNames = { "TimeStamp", "Node", "Concrete" };

    public static void main( String []args ) {
        // Exit codes: 1 for a missing argument, 2 when the file is absent, 3 when initialisation
        // fails.
        if( args.length < 1 ) {
            System.err.println( "Usage: <cmd> <filename>" );
            System.exit( 1 );
        }

        File inFile = new File( args[ 0 ] );
        if( !inFile.exists() ) {
            System.err.println( new StringBuffer().append( "File not found: " )
                .append( inFile.getPath() ).toString() );
            System.exit( 2 );
        }

        {
            try {
                PropertyFile.init();
                String jpulseHome = PropertyFile.getHome();
                Debug.init( jpulseHome, "Debug" );
                Log.init( jpulseHome, "Log" );
            }
            catch( Exception ex ) {
                Util.recordException( ex, null );
                System.exit( 3 );
            }
        }

        TableDescriptor td = new TableDescriptor( "fakeTable" );
        long endTime = System.currentTimeMillis();
        long startTime = endTime - 3600000l; // one hour
        // Covers the last hour split into 12 buckets; each bucket name becomes the first key
        // value.
        QueryKey timeKey = AggregationKeyFactory.getTimeKey( startTime, endTime, 12 );
        String [] timeKeys = timeKey.getBucketNames();

        Cell [] templates;
        templates = new Cell[ colNames.length ];
        // Both summed columns get the same SumAggregator instance as their template, and column 2
        // holds plain values.
        templates[ 0 ] = templates[ 1 ] = new SumAggregator();
        templates[ 2 ] = new SimpleCell();
        ResultData results = new ResultData( keyColNames.length, templates );

        for( int k = 0; k < keyColNames.length; k ++ ) {
            results.setKeyColumnName( k, keyColNames[ k ] );
        }
        for( int k = 0; k < colNames.length; k ++ ) {
            results.setColumnName( k, colNames[ k ] );
        }

        String nodeNames [] = {
            "Lyon/192.168.1.101",
            "Paris/192.168.3.10",
            "Nice/192.168.3.12" };
        String []keyStrings = new String[ keyColNames.length ];
        // Every file line is loaded 12 x 3 times, once per bucket and node; node j adds j * 1000
        // to call counts and multiplies response times by j + 1, e.g. the third node turns 5 calls
        // and a time of 40 into 2005 and 120, so the nodes sort apart.
        for( int k = 0; k < timeKeys.length; ++ k ) {
            for( int j = 0; j < nodeNames.length; ++ j ) {
                keyStrings[ 0 ] = timeKeys[ k ];
                keyStrings[ 1 ] = nodeNames[ j ];
                loadResultsFromFile( results, keyStrings, inFile, j * 1000, j + 1 );
            }
        }
        if( true ) {
            // Reversed, shown, then reversed again, so the later steps start from the original
            // order.
            results.reverse();
            System.out.println( "\nSort by default reverse:" );
            displayResults( results );
            results.reverse();

            int [] colData;

            // The do/while(false) only scopes the block; it runs exactly once.
            do {
                // Column 0 values are overwritten with row indexes 0, 1, 2, ...; this same array
                // is later inserted as the Fakery column, so its length must equal the row count.
                colData = results.getIntColumn( 0 );
                for( int k = 0; k < colData.length; k ++ ) {
                    colData[ k ] = k;
                }
                final int UPPER = 'z' - 'a' + 1;
                // width = rows / 26 + 1 sizes AlphaBits to give at least one distinct string per
                // row, e.g. 108 rows give width 5 and strings of length 2 ('aa' to 'zz', 676
                // values).
                int width = colData.length / UPPER + 1;
                AlphaBits ab = new AlphaBits( width );
                String strData[] = new String[ colData.length ];
                for( int k = 0; k < strData.length; k ++ ) {
                    strData[ k ] = ab.next();
                    System.out.println( "strData[ " + k + " ] = " + strData[ k ] );
                }
                // Inserted as data column 2, which shifts MunchedKeys to column 3; colNames is
                // refreshed right after.
                results.insertStringColumn( "AlphaBits", 2, strData );
            } while( false );

            colNames = results.getColumnNames();
            System.out.println( "\nSort by default:" );
            displayResults( results );

            for( int k = 0; k < keyColNames.length; k ++ ) {
                // Each key column is shown sorted and then reversed; the reversed order for key k
                // is the starting order for sorting by key k + 1.
                results.sortByKey( k );
                System.out.println( "\nSort by key column " + k + ":" );
                displayResults( results );
                results.reverse();
                System.out.println( "\nSort reverse by key column " + k + ":" );
                displayResults( results );
            }

            // Inserted at data column 1, shifting the others right, so the loop below sorts by
            // five data columns.
            results.insertIntColumn( "Fakery", 1, colData );
            colNames = results.getColumnNames();

            for( int k = 0; k < colNames.length; k ++ ) {
                results.sortByColumn( k );
                System.out.println( "\nSort by data column " + k + ":" );
                displayResults( results );
                results.reverse();
                System.out.println( "\nSort reverse by data column " + k + ":" );
                displayResults( results );
            }

            long [] longData = new long[ colData.length ];
            // Values start at 10^10, above the int maximum of 2147483647, so replaceLongColumn is
            // tried with numbers that need a long.
            final long TEN_BILLION = 10000000000l;
            System.out.println( "TEN_BILLION = " + TEN_BILLION );
            for( int k = 0; k < longData.length; k ++ ) {
                longData[ k ] = TEN_BILLION + k;
            }
            results.replaceLongColumn( "Fakery", longData );
            colNames = results.getColumnNames();
            displayResults( results );
        }
    }

    /**
     * Each line is split on commas into application, method, call count and response time, and the
     * application is ignored. Rows are looked up by the full key and created with addBucket when
     * missing, so a method repeated in the file under the same bucket and node reuses one row.
     */
    private static void loadResultsFromFile( ResultData results, String []keyStrings, 
        File file, int ccAdder, int rsMult ) {
        BufferedReader input = null;
        try {
            input = new BufferedReader( new FileReader( file ) );
            int lines = 0;
            while( input.ready() ) {
                StringTokenizer st = new StringTokenizer( input.readLine(), "," );
                ++ lines;
                @SuppressWarnings("unused")
                String appName    = st.nextToken();
                String methodName = st.nextToken();
                int    callCount  = Util.atoi( st.nextToken() );
                int    responseTime = Util.atoi( st.nextToken() );
                
                keyStrings[ keyStrings.length - 1 ] = methodName;
                Cell [] aggData = results.getRowData( keyStrings );
                if( aggData == null ) {
                    aggData = results.addBucket( keyStrings );
                }
                aggData[ 0 ].setInt( callCount + ccAdder );
                aggData[ 1 ].setInt( responseTime * rsMult );
                StringBuffer sb = new StringBuffer();
                // Builds the key text with '$' after every part, as bucket$node$method$, and
                // stores it only if the cell has no string yet, so the first load for a key sets
                // it.
                for( int k = 0; k < keyStrings.length; k ++ ) {
                    sb.append( keyStrings[ k ] ).append( '$' );
                }
                if( aggData[ 2 ].stringValue() == null ) {
                    aggData[ 2 ].setString( sb.toString() );
                }
                
            }
            input.close();
        }
        catch( Exception ex ) {
            Util.recordException( ex, null );
        }
        finally {
            if( input != null ) {
                try { input.close(); } catch( Exception ignored ) { }
            }
        }
    }

    /**
     * Prints a header of data column names followed by key column names, then one line per key
     * tuple: each cell as a 12-wide number, or as text between spaces when longValue throws,
     * followed by the keys.
     */
    private static void displayResults( ResultData results ) {
        System.out.println();
        StringBuffer sb = new StringBuffer();
        String [] columnNames = results.getColumnNames();
        for( int k = 0; k < columnNames.length; k ++ ) {
            sb.append( columnNames[ k ] ).append( '\t' );
        }
        for( int k = 0; k < keyColNames.length; k ++ ) {
            sb.append( keyColNames[ k ] ).append( '\t' );
        }
        System.out.println( sb.toString() );
        String[][] allKeys = results.getAllKeys();
        for( int k = 0; k < allKeys.length; k ++ ) {
            String keys[] = allKeys[ k ];
            sb.setLength( 0 );
            Cell [] data = results.getRowData( keys );
            // A key that getAllKeys lists but getRowData cannot find is reported through dumpKeys
            // instead of being printed as a row.
            if( data == null ) {
                dumpKeys( "No data for: ", keys );
            }
            else {
                for( int j = 0; j < data.length; j ++ ) {
                    try {
                        long value = data[ j ].longValue();
                        sb.append( Util.numericField( value, 12, ' ' ) );
                    }
                    catch( Exception ex ) {
                        String s = data[ j ].stringValue();
                        sb.append( "  " ).append( s ).append( "  " );
                    }
                }
                for( int j = 0; j < keys.length; j ++ ) {
                    sb.append( "  " ).append( keys[ j ] );
                }
                System.out.println( sb.toString() );
            }
        }
        System.out.println();
    }

    /**
     * Formats the keys on one line as pfx[ a, b, c ].
     */
    private static void dumpKeys( String pfx, String [] keys ) {
        StringBuffer sb = new StringBuffer( pfx );
        sb.append( "[ " );
        for( int k = 0; k < keys.length; k ++ ) {
            if( k > 0 ) { sb.append( ", " ); }
            sb.append( keys[ k ] );
        }
        sb.append( " ]" );
        System.out.println( sb.toString() );
    }

    // Generates successive lowercase strings: "aa", "ab", ... "az", "ba", ...
    private static class AlphaBits {
        private final byte buf[];
        AlphaBits( int span ) {
            int length = getLength( span );
            buf = new byte[ length ];
            Arrays.fill( buf, (byte)'a' );
        }

        /**
         * Returns the current string, then advances the buffer like an odometer: the last letter
         * is bumped, and a letter past 'z' rolls to 'a' and carries left, e.g. 'az' becomes 'ba';
         * after all 'z' it wraps to all 'a'.
         */
        String next() {
            String s = new String( buf );
            for( int k = buf.length - 1; k >= 0; k -- ) {
                buf[ k ] += 1;
                if( buf[ k ] > 'z' ) {
                    buf[ k ] = (byte)'a';
                }
                else {
                    break;
                }
            }
            return s;
        }

        /**
         * Finds the smallest power of 26 that is at least span, then adds one letter: span 1 to 26
         * gives 2 letters, 27 to 676 gives 3.
         */
        int getLength( int span ) {
            int pow = 1;
            int base = 26;
            while( base < span ) {
                base *= 26;
                pow ++;
            }
            return pow + 1;
        }
    }
}
