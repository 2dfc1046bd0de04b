package com.renvolin.mips.java;

import com.renvolin.datamanager.AggregatingMetricInsertAdaptor;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;

import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * The aggregation rules of aggregated Java agent inserts
 * (JavaMIP.AggregateInserts), read from the properties
 * JavaMIP.AggregationRule.N.{Predicate,AggregateKeys,IncludeTypes,ExcludeTypes}
 * for N = 1, 2, ... until one has no Predicate. A predicate is a comma list of
 * key=value pairs the managed entity properties must have; the other three are
 * comma lists. Rules are added in order, so the first matching rule wins.
 */
class InsertAggregationRules
{
    private static final String LOG_TAG = "InsertAggregationRules";
    static final String PREFIX = "JavaMIP.AggregationRule.";

    static final InsertAggregationRules INSTANCE = new InsertAggregationRules( );

    private InsertAggregationRules( )
    {
    }

    /**
     * Adds every configured rule to the adaptor; returns how many.
     */
    int configureAdaptor( AggregatingMetricInsertAdaptor adaptor ) throws SQLException
    {
        int n = 0;
        for( int k = 1; ; k++ )
        {
            String predicateString = PropertyFile.getString( PREFIX + k + ".Predicate", null );
            if( predicateString == null )
            {
                break;
            }
            SimpleMapPredicate predicate = new SimpleMapPredicate( );
            String[] pairs = split( predicateString );
            for( int j = 0; j < pairs.length; j++ )
            {
                int eq = pairs[ j ].indexOf( '=' );
                if( eq <= 0 )
                {
                    Log.err.msg( LOG_TAG, PREFIX, k, ".Predicate: not key=value: ", pairs[ j ] );
                    continue;
                }
                predicate.setPredicate( pairs[ j ].substring( 0, eq ).trim( ), pairs[ j ].substring( eq + 1 ).trim( ) );
            }
            predicate.markImmutable( );
            adaptor.addAggregationRule( predicate,
                                        split( PropertyFile.getString( PREFIX + k + ".AggregateKeys", "" ) ),
                                        split( PropertyFile.getString( PREFIX + k + ".IncludeTypes", "" ) ),
                                        split( PropertyFile.getString( PREFIX + k + ".ExcludeTypes", "" ) ) );
            Log.info.msg( LOG_TAG, "rule ", k, ": ", predicateString );
            n++;
        }
        return n;
    }

    static String[] split( String list )
    {
        StringTokenizer st = new StringTokenizer( list, "," );
        String[] parts = new String[ st.countTokens( ) ];
        for( int k = 0; k < parts.length; k++ )
        {
            parts[ k ] = st.nextToken( ).trim( );
        }
        return parts;
    }
}
