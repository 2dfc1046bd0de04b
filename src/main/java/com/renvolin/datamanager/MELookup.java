/*
 * Prints, for each ME ID given on the command line, the property rows stored for it in
 * managed_entities; when exactly two IDs are given, it also reports how their properties differ.
 * main gathers one map per ID through getMapFromTable. compareMaps then calls compareKeys once in
 * each direction to print keys held by only one side and to collect the shared keys, whose values
 * it compares. Setup, query or number-format failures end the run with status 1.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * MELookup class.
 *
 * This class is normally used to compare platform instances of the same ME.
 * This is to help determine how things may have changed from one instance of
 * a platform to another.
 *
 *
 * @see ManagedEntityTable
 *
 */
public class MELookup
{
  /** Logging tag used by subsystem */
  private static final String LOG_TAG = "MELookup";

  /**
   * Main method.
   *
   * Accepts one or more ME IDs and displays all
   * data in the managed_entities table matching those IDs.  When
   * exactly two IDs are specified, the corresponding maps are
   * compared.
   *
   */
  public static void main(String[] args)
  {
    // Without at least one ID there is nothing to look up, so the tool exits with status 1 before
    // any initialization.
    if (args.length < 1)
    {
      System.err.println("Usage: MELookup <me_id>"
        + " [ <me_id> ... ]");
      System.exit(1);
    }
    try
    {
      // Initialize everything
      PropertyFile.init(false);
      Log.init();
      Debug.init();
      DataManager.init();
      DataManager dm = DataManager.getInstance();
      Connection conn = dm.getConnection();
      KeySchemaTableDescriptor kstd =
         new KeySchemaTableDescriptor("managed_entities", "me_id");
      // maps keeps the order of args, so maps[0] and maps[1] line up with args[0] and args[1] in
      // the comparison tags.
      HashMap[] maps = new HashMap[args.length];
      for (int k = 0; k < args.length; k++)
      {
        System.out.println();
        System.out.println("ME ID " + args[k]);
        maps[k] = getMapFromTable(conn, kstd.getTableName(), args[k]);
        System.out.println();
        System.out.println(Util.mapToString(maps[k]));
        System.out.println();
      }
      // If only two IDs specified, compare them
      if (maps.length == 2)
      {
        // With one ID, or three or more, the maps are only printed.
        compareMaps(maps[0], "ME ID " + args[0], maps[1], "ME ID " + args[1]);
        System.out.println();
      }
      // Cleanup
      DataManager.deinit();
      Log.deinit();
      Debug.deinit();
    }
    catch(Exception ex)
    {
      Util.recordException(ex, null);
      System.exit(1);
    }
    System.exit(0);
  }

  /**
   * Execute a SQL query.
   *
   * Method to execute a query.
   */
  private static ResultSet executeQuery(Connection conn, String sql)
    throws SQLException
  {
    Statement stmt = conn.createStatement(
                       ResultSet.TYPE_FORWARD_ONLY,
                       ResultSet.CONCUR_READ_ONLY);
    // Integer.MIN_VALUE on a forward-only, read-only statement is the MySQL Connector/J request to
    // stream rows instead of buffering them.
    stmt.setFetchSize(Integer.MIN_VALUE);
    System.out.println(sql);
    ResultSet rs = stmt.executeQuery(sql);
    return(rs);
  }

  /**
   * Generate a map of property values for an ME.
   *
   * Method used to generate a Map
   * with the data from the managed_entities table
   * having the specified ME ID.
   *
   * @param conn the Connection to be used
   * @param tblName the name of the table containing the managed entity properties
   * @param meID the ME ID of the entity record to be retrieved
   */
  private static HashMap getMapFromTable(Connection conn,
                                         String tblName,
                                         String meID)
    throws SQLException
  {
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT * FROM ");
    sb.append(tblName);
    sb.append(" WHERE me_id");
    sb.append(" = ");
    // Only a numeric ID is put into the SQL text
    sb.append(Long.parseLong(meID.trim()));
    // Long.parseLong rejects non-numeric input with a NumberFormatException, which propagates to
    // main and ends the run.
    String querySQL = sb.toString();
    ResultSet rs = executeQuery(conn, querySQL);
    HashMap meMap = new HashMap();
    long ts = 0;
    Statement stmt = rs.getStatement();
    try
    {
      while(rs.next())
      {
        // Columns are read by position: the second as the property name, the third as the value and
        // the fourth as the timestamp. A repeated name keeps the value of the last row read.
        String keyName = rs.getString(2);
        String keyValue = rs.getString(3);
        ts = rs.getLong(4);
        meMap.put(keyName, keyValue);
      }
    }
    finally
    {
      rs.close();
      stmt.close();
    }
    // ts holds the last row's timestamp; with no matching rows, it stays 0 and the returned map is
    // empty.
    System.out.println("" + meID + " entered " + new Date(ts).toString());
    return(meMap);
  }

  /**
   * Compare two maps of property values for an ME.
   *
   * Method used to compare two Maps.
   * A message is produced displaying the differences that are found.
   * Keys are assumed to be one-to-one, and values are assumed to be
   * comparable using String.equals.
   *
   * @param map1 the first map to compare, this will be used as the base
   * @param tag1 a tag identifying map1
   * @param map2 the second map to compare, this will be compared to map1
   * @param tag2 a tag identifying map2
   */
  private static void compareMaps(HashMap map1,
                                  String tag1,
                                  HashMap map2,
                                  String tag2)
  {
    // If the two maps are _equal_, we don't need to look any further
    if (map1.equals(map2))
    {
      System.out.println(tag1 + " matches " + tag2);
      return;
    }
    // Report the keys of map1 not in map2
    compareKeys(map1, tag1, map2, tag2);
    // Report the keys of map2 not in map1,
    // compile the list of keys common to both maps
    ArrayList commonKeys = compareKeys(map2, tag2, map1, tag1);
    // Go through all the common keys and report discrepencies in values
    int diffs = 0;
    // Worked example: with map1 {a=1, b=2} and map2 {b=3, c=4}, the two compareKeys calls print
    // that a is only in the first map and c only in the second. commonKeys is then [b], and this
    // loop prints that b differs, with values "2" and "3".
    for (Iterator it = commonKeys.iterator(); it.hasNext(); )
    {
      String keyName = (String)it.next();
      String value1 = (String)map1.get(keyName);
      String value2 = (String)map2.get(keyName);
      if (!value1.equals(value2))
      {
        diffs++;
        System.out.println(keyName + " differs"
          + ", " + tag1
          + " \"" + value1 + "\" "
          + tag2
          + " \"" + value2 + "\"");
      }
    }
  }

  /**
   * Compare keys from two maps.
   *
   * Method used to compare the keys of two maps.
   * Entries in map1 are presumed to be authoritative.
   * diagnostic messages are generated for keys in map1
   * not in map2.  The ArrayList returned contains the
   * keys of map1 existing in map2.
   *
   * @param map1 a Map whose keys should be contained within map2
   * @param tag1 a tag identifying map1
   * @param map2 a second Map to be queried for keys in map1
   * @param tag2 a tag identifying map2
   * @return an ArrayList containing the keys of map1 that also exist in map2
   */
  private static ArrayList compareKeys(HashMap map1,
                                       String tag1,
                                       HashMap map2,
                                       String tag2)
  {
    // Keys are visited in HashMap iteration order, which is unspecified, so the printed lines
    // follow no fixed order.
    ArrayList commonKeys = new ArrayList();
    for (Iterator it = map1.keySet().iterator(); it.hasNext(); )
    {
      String s = (String)it.next();
      // Determine if this key in map2
      if (map2.containsKey(s))
      {
        // Key in map2, add it to common set
        commonKeys.add(s);
      }
      else
      {
        // Key is not in map2, report it
        System.out.println(s + " is in " + tag1 + " but not " + tag2);
      }
    }
    // When the maps are swapped, the returned list holds the same shared keys, so either call's
    // result can feed the value comparison.
    return(commonKeys);
  }
}
