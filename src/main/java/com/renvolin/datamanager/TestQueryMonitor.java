/*
 * Times one streaming query under QueryMonitor: it starts statistics, allocates a pooled
 * connection and builds a SELECT on metric_j2ee with a range on me_id and an IN list of abstract
 * ids. Only executeQuery is wrapped between startMonitor and stopMonitor, and stopStats must come
 * before appendStats logs the collected figures.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.Statement;

class TestQueryMonitor {
    private static final String LOG_TAG = "TestQueryMonitor";

    public static void main( String[] args ) {
        try {
            PropertyFile.init();
            Log.init();

            DataManager.init();
            DataManager dm = DataManager.getInstance();
            QueryMonitor qm = QueryMonitor.getInstance( "MySQL" );

            qm.startStats();
            ConnectionPool pool = DataManager.getInstance().getConnectionPool();
            Connection conn = pool.allocate( "TestQueryMonitor" );
            Statement stmt = dm.getStreamingQueryStatement( conn );

            StringBuffer sb = new StringBuffer();
            sb.append( "SELECT * FROM metric_j2ee WHERE " );
            sb.append( "me_id > 10" ).append( " AND " ).append( "me_id < 200" );
            sb.append( " AND " ).append( "metric_abstract_id IN ( " );
            // k runs 3, 5, ..., 199, giving 99 ids; a comma is written before every id except the
            // first.
            for( int k = 3; k < 201; k += 2 ) {
                if( k > 3 ) { sb.append( "," ); }
                sb.append( k );
            }
            sb.append( " ) " );
            sb.append( "ORDER BY metric_value" );
            String sql = sb.toString();

            qm.startMonitor( sql );
            Log.info.msg( LOG_TAG, sql );
            // The result set is never read, so the measured span covers only query execution.
            stmt.executeQuery( sql );
            qm.stopMonitor();
            qm.stopStats();
            sb = new StringBuffer();
            Log.info.msg( LOG_TAG, qm.appendStats( sb ).toString() );
        }
        catch( Throwable th ) {
            // Any failure is only recorded, after which main returns normally.
            Util.recordException( th, LOG_TAG );
        }
    }
}
