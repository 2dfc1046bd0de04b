/*
 * Serves as a JUnit base for DataManager tests. setUp initialises the property file, debug and log
 * output under the reported home directory, then DataManager, and tearDown shuts them down in
 * reverse order. Nested generators produce random attribute values for test data, and
 * displayResults prints a ResultData table to standard output.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.Random;

import junit.framework.TestCase;

public class AbstractDataManagerTest extends TestCase
{
   /**
    * Header labels printed after the data column names; each row's key strings are printed in the
    * same trailing position.
    */
   private static final String[] keyColNames = { "TimeStamp" , "Node", "Concrete" };
   
   public static abstract class AttrGenerator
   {
      private String _name;
      
      /**
       * Shared by all generators, so every generator draws from one random sequence.
       */
      protected static Random rand = new Random();
      
      public AttrGenerator(String name)
      {
         this._name = name;
      }
      
      public Object getName()
      {
         return _name;
      }
      
      public abstract Object genAttr();
   }
   
   
   public static class EnumValueGenerator extends AttrGenerator
   {
      private Object[] _values;
      
      public EnumValueGenerator(String name, Object[] values)
      {
         super(name);
         this._values = values;
      }
      
      public Object genAttr()
      {
         // Picks uniformly among the given values; an empty array makes nextInt throw
         // IllegalArgumentException.
         int idx = rand.nextInt(_values.length);
         return _values[idx];
      }
   }
   
   
   public void setUp() throws Exception
   {
      // PropertyFile must be initialised first because the home directory passed to Debug and Log
      // comes from it; DataManager is started last.
      PropertyFile.init();
      String jpulseHome = PropertyFile.getHome();
      
      Debug.init(jpulseHome, "Debug");
      Log.init(jpulseHome, "Log");
      
      DataManager.init();
   }
    
    
   public void tearDown() throws Exception
   {
      DataManager.deinit();
      
      Debug.deinit();
      Log.deinit();
   }
  
   
   protected void displayResults(ResultData results)
   {
      System.out.println();
      
      StringBuffer sb = new StringBuffer();
      
      String[] columnNames = results.getColumnNames();
      for (int k = 0; k < columnNames.length; k++)
      	sb.append(columnNames[k]).append('\t');
      
      for (int k = 0; k < keyColNames.length; k++)
      	sb.append(keyColNames[k]).append('\t');
      
      System.out.println(sb.toString());
      
      String[][] allKeys = results.getAllKeys();
      for (int k = 0; k < allKeys.length; k++)
      {
         String[] keys = allKeys[k];
         sb.setLength(0);
         
         Cell[] data = results.getRowData(keys);
         // Keys for which getRowData returns null produce no output line.
         if ( data != null) 
         {
            for (int j = 0; j < data.length; j++)
            {
               // Each cell prints as a 12-wide numeric field when longValue succeeds; any
               // exception falls back to its string value padded with two spaces on each side.
               try
               {
                  long value = data[j].longValue();
                  sb.append(Util.numericField(value, 12, ' '));
               }
               catch (Exception ex)
               {
                  String s = data[j].stringValue();
                  sb.append("  ").append(s).append("  ");
               }
            }

            for (int j = 0; j < keys.length; j++)
               sb.append("  ").append(keys[j]);

            System.out.println(sb.toString());
         }
      }
      
      System.out.println();
   }
}
