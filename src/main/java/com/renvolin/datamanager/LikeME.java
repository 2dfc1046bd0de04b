/*
 * Loads the property map of every managed entity recorded under the newest ref_ts value in
 * managed_entities. For each property of each entity, it asks the ManagedEntityTable for entities
 * whose other properties all match while that one property is wildcarded. main finds the distinct
 * ref_ts values, picks the largest, collects that instance's me_id values and hands each one to
 * findSimilar. findSimilar builds the wildcard templates, and displaySimilar prints the matches
 * while skipping every ID of the newest instance, so only entities from earlier instances are
 * reported.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.IntSet;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * LikeME class.
 *
 * This class takes the entire set of Managed Entities (MEs)
 * described in the system from the database, in effect creating
 * a snapshot of system components.  This snapshot is then
 * searched for similarities in components.  Each component is queried
 * for each of its properties.  In each query, all properties of the
 * component are used, but the value of one particular property is
 * replaced by "*" (wildcard).  The result of the query is all MEs with
 * properties that match except for the specific property in question.
 *
 * @see ManagedEntityTable
 *
 */
public class LikeME
{
  /** Logging tag used by subsystem */
  private static final String LOG_TAG = "LikeME";

  /** Dummy String array, used by Collection method toArray() */
  private static final String[] DUMMY_STRING_ARRAY = new String[0];

  /**
   * Main method.  Takes no arguments.
   *
   * Each ME of the newest platform instance is compared against
   * the MEs in the database; MEs of the newest instance are
   * excluded from the reported matches.
   *
   */
  public static void main(String[] args)
  {
    // Any exception from setup or the queries is recorded through Util.recordException and ends
    // the process with status 1; the success path exits with 0.
    try
    {
      // Initialize everything
      PropertyFile.init(false);
      Log.init();
      Debug.init();
      DataManager.init();
      DataManager dm = DataManager.getInstance();
      Connection conn = dm.getConnection();
      TableDescriptor meTblDesc =
          new KeySchemaTableDescriptor("managed_entities", "me_id");
      ManagedEntityTable meTable =
          ManagedEntityTableFactory.getInstance();
      // Get platform instance start times
      String sql = buildInstancesQuery();
      ResultSet rs = executeQuery(conn, sql);
      // The query's ORDER BY returns ref_ts values in ascending order, so element 0 is taken as
      // the oldest instance and the last element as the newest; getIntSet narrows each long to
      // int.
      IntSet instIDs = getIntSet(rs);
      // Make sure at least two managers are represented
      int instances = instIDs.size();
      // With no instances, or only one, there is nothing to compare, so the tool stops with status
      // 1 before touching the entity table.
      if (instances == 0)
      {
        System.err.println("LikeME: no manager instances found");
        System.exit(1);
      }

      int oldest = instIDs.elementAt(0);
      if (instances == 1)
      {
        System.err.println("LikeME: only one manager instance found:" + oldest);
        System.exit(1);
      }
      // At least two instances, and probably more
      int newest = instIDs.elementAt(instances - 1);
      if (oldest < 0 || newest > 1000)
      {
        System.err.println("LikeME: instance value error"
          + ", oldest = " + oldest
          + " newest = " + newest);
        System.exit(1);
      }
      // Get the ME IDs of the newest instance
      sql = buildMeIdQuery(newest);
      rs = executeQuery(conn, sql);
      // This set doubles as the exclusion list: every ME examined below also appears here, so an
      // ME never reports itself or another ME of the same instance.
      IntSet meIDs = getIntSet(rs);
      for (int k = 0; k < meIDs.size(); k++)
      {
        int meID = meIDs.elementAt(k);
        findSimilar(meID, meTable, meIDs);
      }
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
   * Query platform instance start times.
   */
  private static String buildInstancesQuery()
  {
    String colName = "ref_ts";
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT DISTINCT ");
    sb.append(colName);
    sb.append(" FROM ");
    sb.append("managed_entities");
    sb.append(" ORDER BY ");
    sb.append(colName);
    return(sb.toString());
  }

  /**
   * Generate MEID query for a specific instance.
   */
  private static String buildMeIdQuery(int mgrInst)
  {
    String colName = "me_id";
    StringBuffer sb = new StringBuffer();
    sb.append("SELECT DISTINCT ");
    sb.append(colName);
    sb.append(" FROM ");
    sb.append("managed_entities");
    sb.append(" WHERE ");
    sb.append("ref_ts");
    sb.append("=");
    sb.append(mgrInst);
    sb.append(" ORDER BY ");
    sb.append(colName);
    return(sb.toString());
  }

  /**
   * Method to execute a database query.
   */
  private static ResultSet executeQuery(Connection conn, String sql)
    throws SQLException
  {
    Statement stmt = conn.createStatement(
                       ResultSet.TYPE_FORWARD_ONLY,
                       ResultSet.CONCUR_READ_ONLY);
    // A fetch size of Integer.MIN_VALUE on a forward-only, read-only statement is the MySQL
    // Connector/J request to stream rows one at a time instead of buffering the whole result.
    try
    {
      stmt.setFetchSize(Integer.MIN_VALUE);
      System.out.println(sql);
      ResultSet rs = stmt.executeQuery(sql);
      return(rs);
    }
    catch (SQLException ex)
    {
      stmt.close();
      throw ex;
    }
  }

  /**
   * Store results in the IntSet object.
   */
  private static IntSet getIntSet(ResultSet rs) throws SQLException
  {
    IntSet intSet = new IntSet();
    try
    {
      while(rs.next())
      {
        long ID = rs.getLong(1);
        intSet.add((int)ID);
      }
    }
    finally
    {
      // Closing the statement also closes its result set
      rs.getStatement().close();
    }
    return(intSet);
  }

  /**
   * Find MEs with similar properties to the ME specified.
   *
   * This method performs a set of system-wide queries in order
   * to determine if the platform includes MEs with properties
   * similar to the indicated ME.
   */
  private static void findSimilar(int meID,
                                  ManagedEntityTable meTable,
                                  IntSet excludeIDs)
  {
    System.out.println();
    Map mePropMap = meTable.getMap(meID);
    System.out.println("" + meID + "  " + Util.mapToString(mePropMap));
    System.out.println();
    // Passing a zero-length String array makes toArray return a String[] sized to the key set;
    // sorting keeps the per-property queries and their output in alphabetical order.
    String[] keys = (String[])mePropMap.keySet().toArray(DUMMY_STRING_ARRAY);
    Arrays.sort(keys);
    for (int k = 0; k < keys.length; k++)
    {
      // A fresh copy per key keeps earlier wildcards out of later queries. For example, {host=a,
      // port=80} yields the template {host=*, port=80} and then {host=a, port=*}, each matching
      // MEs that differ at most in that one property.
      Map template = new HashMap(mePropMap);
      template.put(keys[k], "*");
      int[] IDs = meTable.getIDs(new SimpleMapPredicate(template));
      if (IDs.length > 0)
        displaySimilar(meTable, IDs, keys[k], excludeIDs);
    }
  }

  /**
   * Generate a human-readable display of similar ME IDs.
   */
  private static void displaySimilar(ManagedEntityTable meTable,
                                     int[] IDs,
                                     String key,
                                     IntSet excludeIDs)
  {
    for (int k = 0; k < IDs.length; k++)
    {
      // The ME being examined always matches its own template; because it is in excludeIDs, it is
      // dropped here along with every other ME of the newest instance.
      if (!excludeIDs.contains(IDs[k]))
      {
        Map mePropMap = meTable.getMap(IDs[k]);
        // Only the wildcarded property's value is printed, which shows how each match differs from
        // the examined ME.
        String value = (String)mePropMap.get(key);
        System.out.println("\t" + IDs[k] + "  " + key + "=" + value);
      }
    }
  }
}
