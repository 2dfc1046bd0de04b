/*
 * Reads a SQL script, splits it into statements and runs each through the Axion SQL parser, whose
 * command visitor writes a canonical text form. Options before the file name turn on a cache of
 * canonical forms (-c) and a measuring mode (-m N). Measuring mode parses N statements
 * round-robin, prints memory figures every tenth of the run and hides per-statement output. Each
 * result is counted by whether its canonical text differs from the input and whether the input has
 * '?' placeholders, and the run ends with the totals and the sorted distinct canonical forms.
 */
package com.renvolin.datamanager;

import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

import org.axiondb.AxionCommand;
import org.axiondb.parser.AxionSqlParser;

public class TestSqlParser {
    private static final String LOG_TAG = "TestSqlParser";
    
    public static void main(String[] args) {
        try {
            int argc = args.length;
            int argIdx = 0;
            boolean useCache = false;
            boolean measureMode = false;
            int iters = -1;
            int report = 0;
            
            // Every argument except the last is taken as an option, so the file name must come
            // last; e.g. '-c -m 500 s.sql' turns on the cache and sets 500 iterations with a
            // report step of 50, leaving argc at 1 for the name.
            while( argc > 1 ) {
                String opt = args[ argIdx ++ ];
                -- argc;
                if( opt.equals( "-c" ) ) {
                    useCache = true;
                }
                else if( opt.equals( "-m" ) ) {
                    try {
                        String argStr = args[ argIdx ++ ];
                        -- argc;
                        iters = Integer.parseInt( argStr );
                        // report is a tenth of the run and is 0 for fewer than 10 iterations,
                        // which the loop's report > 0 guard allows for.
                        report = iters / 10;
                        measureMode = true;
                    }
                    catch( NumberFormatException nfe ) {
                        Util.recordException( nfe, LOG_TAG );
                    }
                    // A non-numeric count leaves iters at -1, so that case also ends here in
                    // usage, which exits.
                    if( iters <= 0 ) {
                        System.err.println( new StringBuffer().append( LOG_TAG + ": iters " )
                            .append( iters ).toString() );
                        usage();
                    }
                }
                else {
                    System.err.println( new StringBuffer().append( LOG_TAG + ": illegal opt: " )
                        .append( opt ).toString() );
                    usage();
                }
            }
            // Reached with no arguments at all, or when -m uses the last argument as its count,
            // e.g. '-m 5'.
            if( argc == 0 ) {
                usage();
            }

            String fname = args[ argIdx ++ ];
            -- argc;
            File inFile = new File( fname );
            if( !inFile.exists() ) {
                System.err.println( new StringBuffer().append( LOG_TAG + ": File does not exist: " )
                    .append( fname ).toString() );
                System.exit( 1 );
            }
            
            ArrayList sqlList = new ArrayList();
            FileInputStream fin = new FileInputStream( inFile ); 
            BufferedReader reader = new BufferedReader( new InputStreamReader( fin ) );
            StringBuffer sb = new StringBuffer();
            try {
            for( String line = reader.readLine(); line != null; line = reader.readLine() ) {
                // Lines are upper-cased and trimmed, so every statement, including its string
                // literals, is stored and parsed in upper case.
                line = line.toUpperCase().trim();
                // A line starting with one of these keywords begins a new statement and flushes
                // the buffered one. Any other line, including a blank one, is appended after a
                // newline, so text before the first keyword line becomes an entry of its own.
                if( line.startsWith( "SELECT" ) ||
                    line.startsWith( "INSERT" ) ||
                    line.startsWith( "UPDATE" ) ||
                    line.startsWith( "DELETE" ) ||
                    line.startsWith( "CREATE" ) ||
                    line.startsWith( "DROP" ) ||
                    line.startsWith( "BEGIN" ) ||
                    line.startsWith( "WITH" ) ||
                    line.startsWith( "CALL" ) ) {
                    if( sb.length() > 0 ) {
                        sqlList.add( Util.sbToString( sb ) );
                        sb.setLength( 0 );
                    }
                    sb.append( line );
                } else {
                    sb.append( "\n" ).append( line );
                }
            }
            } finally { reader.close(); }
            if( sb.length() > 0 ) {
                sqlList.add( sb.toString() );
            }
            
            // Without -m each statement is parsed exactly once, in file order.
            if( !measureMode ) { iters = sqlList.size(); }
            
            HashSet canonicalSet = new HashSet();
            PropertyFile.init();

            AxionSqlParser parser = new AxionSqlParser();
            // WeakHashMap entries last only while their keys are strongly held; the keys are the
            // same String objects kept in sqlList, so cached forms survive the whole run.
            Map canonicalMap = new WeakHashMap();
            
            if( measureMode ) {
                System.out.println( new StringBuffer().append( iters ).append( "/" )
                    .append( report ).toString() );
            }
            int samples      = 0;
            int cacheHits    = 0; // Canonical forms served from the cache.
            int argsconv     = 0;
            int argsnoconv   = 0;
            int noargsconv   = 0;
            int noargsnoconv = 0;
            int exceptions   = 0;
            
            int size = sqlList.size();
            // idx walks sqlList separately from k and wraps to 0, so in measure mode iters can
            // exceed the statement count; in that mode an empty script makes get throw, which ends
            // the run through the outer handler.
            for( int idx = 0, k = 0; k < iters; ++ k ) {
                ++ samples;
                
                if( measureMode && report > 0 && (k % report) == 0 ) {
                    System.out.println( Util.getMemoryStats() );
                }
                
                String sql = (String)sqlList.get( idx ++ );                                                     
                if( idx >= size ) { idx = 0; }
                
                // Records only whether a '?' placeholder appears anywhere in the text, which is
                // used to classify the result.
                int valIdx = sql.indexOf( '?' );                                                         

                try {
                    String canonical = null;                                                                
                    if( useCache ) {
                        canonical = (String)canonicalMap.get( sql );
                    }
                    if( canonical != null ) {
                        ++ cacheHits;
                    }
                    else {
                        AxionCommand command = parser.parse( sql );                                 
                        // sb, the buffer used while reading, is reused as the visitor's output and
                        // is cleared first.
                        sb.setLength( 0 );
                        command.visit( sb );
                        canonical = Util.sbToString( sb );
                        if( useCache ) {
                            canonicalMap.put( sql, canonical );
                        }
                    }
                    // Four-way tally by changed/unchanged and with/without '?'; statements that
                    // have no '?' and come back unchanged are also echoed, even in measure mode.
                    if( !canonical.equals( sql ) ) {
                        if( valIdx >= 0 ) {
                            ++argsconv;
                        }
                        else { // Noargs that were converted.
                            ++noargsconv;
                        }                                                                                         
                    }
                    else {
                        if( valIdx >= 0 ) {
                            ++argsnoconv;
                        }
                        else {
                            System.out.println( "noargsnoconv: " + sql );
                            ++noargsnoconv;
                        }
                    }
                    // The size of this set in the summary is the number of distinct canonical
                    // texts across all iterations, cache hits included.
                    canonicalSet.add( canonical );

                    if( !measureMode ) {
                        System.out.println( sql );
                        System.out.println( canonical );                                                        
                        System.out.println();
                    }
                }                                                                                               
                catch( Exception ex ) {

                    // A parse or visit failure is counted and the loop continues; the statement
                    // and the exception are printed only outside measure mode.
                    ++exceptions;
                    if( !measureMode ) {   
                        System.err.println( "SQL: " + sql );
                        Util.recordException( ex, LOG_TAG );
                    }
                }
            }
            
            System.out.println( Util.getMemoryStats() );
            System.out.println( new StringBuffer().append( "samples " ).append( samples )
                .append( " canonical " ).append( canonicalSet.size() )
                .append( " cacheHits " ).append( cacheHits )
                .append( " exceptions " ).append( exceptions )
                .append( " argsconv " ).append( argsconv )
                .append( " noargsconv " ).append( noargsconv )
                .append( " argsnoconv " ).append( argsnoconv )
                .append( " noargsnoconv " ).append( noargsnoconv )
                .toString() );                               
            
            System.out.println();
            System.out.println( "Canonical SQL:" );
            System.out.println();
            // Sorted so the listing order does not depend on hash order; entries are numbered from
            // 0.
            String [] strings = (String [])canonicalSet.toArray( new String[ canonicalSet.size() ] );
            Arrays.sort( strings );
            for( int k = 0; k < strings.length; ++ k ) {
                System.out.println( "[" + k + "] " + strings[ k ] );
                System.out.println();
            }
        }
        catch(Throwable th) {
            Util.recordException( th, LOG_TAG );
        }
    }

    /**
     * Always exits with status 1, so callers never continue past it.
     */
    private static void usage() {
        System.err.println( "Usage: TestSqlParser [ -m <# iterations> ] <script filename>" );
        System.exit( 1 );
        
    }
}
