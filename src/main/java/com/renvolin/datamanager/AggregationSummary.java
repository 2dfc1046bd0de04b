/*
 * Checks aggregation bookkeeping from the command line. It prints the tier configuration, then
 * compares each table's actual SQL row count with the row and sample totals recorded in its
 * TableMeta, for every table of every metric tier. Tier 0 tables are the reference: their metas
 * are set from the counted rows. Each higher tier's sample total must equal the sum over the
 * lower-tier metas covering the same time range. Any argument turns on a per-metric breakdown of
 * higher-tier tables. A pooled connection is held for the whole run and released in a finally
 * block.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

public class AggregationSummary
{
   private static final String LOG_TAG = "AggregationSummary"; 

   /**
    * Counts rows with SELECT count(*) on the enquoted table name and returns 0 if no row comes
    * back.
    */
   private static long getCount (Statement stmt, String tableName) throws SQLException
   {
      ResultSet rst = stmt.executeQuery(new StringBuffer("SELECT count(*) FROM ").append(DataManager.enquoteName(tableName)).toString());
      
      if (rst.next())
      {
         return rst.getInt(1);
      }
      
      return 0;
   }
   
   public static void main(String[] args)
   {      
      try
      {
         boolean showDetail = false;
         
         if ( args.length > 0 )
         {
            showDetail = true;
         }
         
         PropertyFile.init();
         Log.init();
         Log.useStd(false);
         DataManager.init();
         Connection conn = DataManager.getInstance().getConnectionPool().allocate(LOG_TAG);
          
         Statement stmt = null;
         try
         {
            stmt = conn.createStatement();

            AggregationManager.AGGREGATION_ON = false;      
            TableManager tm = TableManager.getInstance(MetricTableDescriptor.getInstance());
            Tier[] tiers = tm.getTiers();

            System.out.println("Tier configuration:");
            for (int i=0; i<tiers.length; i++)
            {
               Tier t = tiers[i];
               System.out.println("\tTier " + i + ": sample grain = " + t.getGrainMillis() + " interval = " 
                        + tiers[i].getTableIntervalMillis() + " datalife = " + tiers[i].getDataLifeMillis());            
            }

            System.out.println("\n");
         
            
            MapTable _idTable = MapTable.getInstance("derived_ids");	
            
            
            for (int i=0; i<tiers.length; i++)
            {
               Tier t = tiers[i];  
               
               System.out.println("Tier " + i + " tables");
                              
               // The metas are copied into a new ArrayList before iterating, so the loop walks a
               // snapshot rather than the collection getTableMetas returned.
               Iterator it = new ArrayList(t.getTableMetas()).iterator();
                              
               while ( it.hasNext() )
               {                  
                  TableMeta meta = (TableMeta)it.next();
                  
                  long rowCount = getCount(stmt, meta.getName());
                  
                  System.out.println("\t" + meta.getName() + ": row count: " + rowCount + " " + meta.getState() + " aggregated row count: " + meta.getTotalRows());
                  
                  // Tier 0 is visited first, so its metas have their totals set before tier 1 sums
                  // them below.
                  if ( i > 0 )
                  {
                     if ( rowCount != meta.getTotalRows() )
                     {                
                        System.out.println("**** rowcount and total rows don't match ****");
                     }

                     System.out.println("\t\t total samples " + meta.getTotalSampleCount());
                     
                     long totalSample = 0;

                     // A tier-1 table spanning two tier-0 tables with 100 and 150 samples must
                     // record 250.
                     Iterator lmetaIt = tiers[i-1].getMetasDuring(meta.getStartTime(), meta.getEndTime()).iterator();
                     while ( lmetaIt.hasNext() )
                     {
                        TableMeta lmeta = (TableMeta)lmetaIt.next();
                        
                        totalSample += lmeta.getTotalSampleCount();
                     }
                     
                     if ( totalSample != meta.getTotalSampleCount() )
                     {
                        System.out.println("*** total sample count don't match ***");
                     }

                     if ( showDetail )
                     {
                        // Each metric_abstract_id gets sample/rows as its average; 600 samples
                        // over 200 rows prints 3.0. The derived_ids MapTable turns the numeric ID
                        // into a metric name.
                        ResultSet rst = stmt.executeQuery("SELECT metric_abstract_id, sum(sample_count), count(*) FROM " 
                                 + DataManager.enquoteName(meta.getName()) + " GROUP BY metric_abstract_id");

                        while ( rst.next() )
                        {
                           int abstractId = rst.getInt(1);
                           long sample = rst.getLong(2);
                           long rows = rst.getLong(3);
                           
                           String metric = _idTable.getName(abstractId);
                           
                           System.out.println("\t\t" + metric + " sample = " + sample + ", rows = " + rows + ", average sample count = " + (double)sample/(double)rows);
                        }
                     }
                  }
                  else
                  {
                     // In tier 0 one stored row counts as one sample, so both totals become the
                     // row count.
                     meta.setTotalSampleCount(rowCount);
                     meta.setTotalRows(rowCount);
                  }
               }
            }
         }
         finally
         {
            try
            {
               if (stmt != null)
               {
                  stmt.close();
               }
            }
            finally
            {
               DataManager.getInstance().getConnectionPool().release(conn, LOG_TAG);
            }
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      
      // The process exits with status 0 even after an exception, which is only printed.
      System.exit(0);
   }
}
