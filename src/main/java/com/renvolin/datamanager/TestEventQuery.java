/*
 * Runs one query through an EventQueryAdaptor and prints every row it returns. main initialises
 * properties, debug and log under the home directory given by PropertyFile, then starts
 * DataManager. It takes an adaptor for the time range 0 to Long.MAX_VALUE, sets its orderings and
 * an attribute filter, and runs query. Each row goes to dumpRow before shutdown, and any exception
 * is recorded before exit status 1.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ProviderAdaptorFactory;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.HashMap;
import java.util.Map;

public class TestEventQuery
{
   private static String  LOG_TAG = "TestEventQuery";

   private static String[] _colors = { "blue", "green", "red", "purple", "orange", "yellow", "brown", "grey" };
   private static String[] _shapes = { "circle", "square", "triangle", "octagon" };
   private static String[] _sizes = { "small",  "medium",  "large" };
   private static String[] _moods = 
      { "happy", "sad", "ecstatic", "melancholy", "morose", "paranoid", "serene" };

   public static void main(String[] args)
   {
      try
      {
         PropertyFile.init();
         String  jpulseHome = PropertyFile.getHome();
         Debug.init(jpulseHome, "Debug");
         Log.init(jpulseHome, "Log");


         DataManager.init();
         ProviderAdaptorFactory factory = DataAdaptorFactory.getInstance();

         // The range spans every non-negative millisecond timestamp, so time does not narrow the
         // query.
         long  endTimeMillis = Long.MAX_VALUE;
         long  startTimeMillis = 0;

         EventQueryAdaptor  adaptor = 
            factory.getEventQueryAdaptor(startTimeMillis, endTimeMillis);

         adaptor.setOrdering(1);
         adaptor.setOrdering(4);
         adaptor.setOrdering(7, "color");

         // Attribute filter sent with the query: color must match "blue", while shape and size are
         // given the values "*" and "$" exactly as written.
         Map eventAttrMap = new HashMap();
         eventAttrMap.put("color", "blue");
         eventAttrMap.put("shape", "*");
         eventAttrMap.put("size", "$");

         adaptor.setEventAttributes(eventAttrMap);

         ResultData rd = adaptor.query("TestEventQuery");
         int rows = rd.rowCount();
         System.out.println("Rows: " + rows);
         for (int k = 0; k < rows; k++) dumpRow(rd, k);

         DataManager.deinit();

         Log.deinit();
         Debug.deinit();
      }
      catch (Exception ex)
      {
         Util.recordException(ex, null);
         System.exit(1);
      }
      System.exit(0);
   }

   /**
    * Prints one tab-separated line: the row number through Util.numericField with width 6 and
    * space fill, then each row key, then each cell's map. Every cell must hold a Map, or the cast
    * throws ClassCastException.
    */
   private static void dumpRow(ResultData rd, int row)
   {
      String[]  keys = rd.getRowKeys(row);
      Cell[]  cells = rd.getRowData(row);

      StringBuffer  sb = new StringBuffer();
      sb.append(Util.numericField(row, 6, ' ')).append('\t');
      for (int k = 0; k < keys.length; k++)
         sb.append(keys[k]).append('\t');

      for (int k = 0; k < cells.length; k++)
      {
         Map eventAttrMap = (Map)cells[k].getObject();
         sb.append(Util.mapToString(eventAttrMap)).append('\t');
      }

      System.out.println(sb.toString());
   }
}
