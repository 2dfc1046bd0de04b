/*
 * Rewrites property maps in the managed entity table into a canonical form and merges entries
 * whose rewritten maps coincide. main reads the --sql, --pdf and --trace flags, initialises
 * properties, logging and the DataManager, turns aggregation off, then runs
 * consolidateManagedEntities once for each selected consolidator. A consolidator supplies a
 * predicate that picks candidate maps, and a getNewMap that returns a rewritten map, or null when
 * nothing changes. consolidateManagedEntities first collects every rewrite, then removes the old
 * IDs and rebuilds one entry per distinct new map, aliasing the remaining old IDs to it.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.MapList;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.axiondb.AxionCommand;
import org.axiondb.AxionException;
import org.axiondb.parser.AxionSqlParser;

public class DataUtil {
  private static final String LOG_TAG = "DataUtil";
  /**
   * Set by --trace in main; when true, consolidateManagedEntities logs each old/new map pair and
   * each match already in the table.
   */
  private static boolean TRACE = false;

  /**
   * consolidateManagedEntities feeds each map selected by getPredicate() to getNewMap(), and
   * treats any non-null result as the canonical replacement for that map.
   */
  public interface ManagedEntityConsolidator {

    /** Returns the predicate selecting the maps that are passed
     * to getNewMap().
     */
    PropertyMapPredicate getPredicate();

    /** @param original the original map returned by applying
     * getPredicate(). No consolidation needed if the returned map
     * is null.
     */
    Map getNewMap(Map original);
  }

  public static class SqlCanonicalizer implements ManagedEntityConsolidator {
    AxionSqlParser parser = new AxionSqlParser();
    private static final Object KEY_SQLCANONICALIZED = "sqlCanonicalized";
    /**
     * Maps raw SQL text to its canonical text, so a repeated statement is parsed only once per
     * canonicalizer instance; entries are never removed.
     */
    private HashMap _parsed = new HashMap();

    public SqlCanonicalizer() {}

    public PropertyMapPredicate getPredicate() {
      Map predicate = new HashMap();
      predicate.put("sqlStatementID", "$");
      return new SimpleMapPredicate(predicate);
    }

    public Map getNewMap(Map map) {
      // Every rewritten map carries the sqlCanonicalized marker, so a map that already has it is
      // returned as null and left alone.
      if (!map.containsKey(KEY_SQLCANONICALIZED)) {
        String original = (String) map.get("sqlStatementID");
        try {
          String newSql = (String) _parsed.get(original);
          if (newSql == null) {
            // The parsed command writes its own SQL form into the buffer through visit, and that
            // text is used as the canonical statement.
            AxionCommand command = parser.parse(original);
            StringBuffer canSqlString = new StringBuffer();
            command.visit(canSqlString);
            newSql = canSqlString.toString();
            _parsed.put(original, newSql);
          }
          // A canonicalized statement may not need canonicalization again.
          if (original.equals(newSql)) {
            return null;
          }

          // The copy leaves the caller's map unchanged; the marker becomes part of the new map, so
          // it also takes part when new maps are compared and matched.
          HashMap m = new HashMap(map);
          m.put("sqlStatementID", newSql.toString());
          m.put(KEY_SQLCANONICALIZED, "true");
          return m;
        }
        catch (AxionException e) {
          Log.info.msg(LOG_TAG, e.getMessage() + "\nSQL = " + original);
        }
        return null;
      }
      else {
        return null;
      }
    }
  };

  public static class HttpUrlCanonicalizer
    implements ManagedEntityConsolidator {

    public PropertyMapPredicate getPredicate() {
      Map predicate = new HashMap();
      predicate.put("targetURLID", "$");
      return new SimpleMapPredicate(predicate);
    }

    public Map getNewMap(Map original) {
      String targetURLID = (String) original.get("targetURLID");
      String targetServiceID = (String) original.get("targetServiceID");
      String newUrlId = cutPdf(targetURLID);
      String newServiceID = cutPdf(targetServiceID);
      if ((newUrlId != null && !newUrlId.equals(targetURLID)) ||
          (newServiceID != null && !newServiceID.equals(targetServiceID))) {
        Map m = new HashMap(original);
        m.put("targetURLID", newUrlId);
        m.put("targetServiceID", newServiceID);
        return m;
      }
      return null;
    }

    /** cut off the end part of the PDF file.
     * @param url the full url string
     */
    private String cutPdf(String url) {
      // Keeps everything up to and including the last slash: "a/b/c.pdf" gives "a/b/", while
      // "c.pdf" (no slash) and null come back unchanged; the ".pdf" test is case-sensitive.
      if (url != null && url.endsWith(".pdf")) {
        int i = url.lastIndexOf("/");
        if (i != -1) {
          return url.substring(0, i + 1);
        } else {
          return url;
        }
      }
      return url;
    }
  };

  public static void main(String[] args) throws Exception {
    boolean doPdf = false;
    boolean doSql = false;
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("--sql")) {
        doSql = true;
      } else if (args[i].equals("--pdf")) {
        doPdf = true;
      } else if (args[i].equals("--trace")) {
        TRACE = true;
      }
    }
    int status = 0;
    try {
      // Properties come first, then the log and debug files under ./log, then the DataManager; the
      // finally block shuts them down and exits with status 1 if anything threw.
      PropertyFile.init();
      Log.init(".", "log", "Datautil.csv");
      Debug.init(".", "log", "Datautil.csv");
      DataManager.init();
      AggregationManager.AGGREGATION_ON = false;
      if (doSql) {
        // When both flags are given, SQL canonicalization runs before the PDF one.
        consolidateManagedEntities(new SqlCanonicalizer());
      }
      if (doPdf) {
        consolidateManagedEntities(new HttpUrlCanonicalizer());
      }
    } catch (Throwable t) {
      t.printStackTrace();
      status = 1;
    } finally {
      DataManager.deinit();
      Log.deinit();
      PropertyFile.deinit();
      System.exit(status);
    }
  }

  /**
   *
   * This only consolidate the managed entity belonging to one instance
   * in the table.
   *
   * @param con the ManagedEntityConsolidator to accomplish the canonicalization.
   * @throws Exception Any error when canonicalizing the map/Ids
   */
  public static void consolidateManagedEntities(ManagedEntityConsolidator con)
    throws Exception {
    System.out.println("Loading data...");
    MapList consolidatedMaps = new MapList();
    // Maps each new map to the ID of an entry that already has exactly those properties; that ID
    // is kept, and the old IDs become its aliases.
    Map existingMapId = new HashMap();
    TableManager tm = TableManager.getInstance(
      MetricTableDescriptor.getInstance());
    ManagedEntityTable meTable = ManagedEntityTableFactory.getInstance();
    Collection c = meTable.getMaps(con.getPredicate());
    Iterator it = c.iterator();
    AxionSqlParser parser = new AxionSqlParser();
    long time = System.currentTimeMillis();
    // A progress line and memory statistics are emitted at most once every 300000 ms of elapsed
    // time.
    final long FIVE_MIN = 5 * 60 * 1000;
    long mapCount = 0;
    System.out.println("Examine data...");
    List allIds = new ArrayList();
    while (it.hasNext()) {
      Map m = (Map) it.next();
      mapCount++;
      Map newMap = con.getNewMap(m);
      if (newMap != null) {
        Integer oldID = new Integer(meTable.getID(m));
        if (TRACE) {
          Log.info.msg(LOG_TAG, "Old map: " + m);
          Log.info.msg(LOG_TAG, "New map: " + newMap);
        }
        // The table was already searched the first time this new map was seen, so later
        // occurrences only add their old ID to its group.
        if (consolidatedMaps.getKeys().contains(newMap)) {
          allIds.add(oldID);
          consolidatedMaps.addToList(newMap, oldID);
        } else {
          // Exact-match search for the new map; if several entries match, only the first is used.
          Collection existingMaps = meTable.getMaps(new SimpleMapPredicate(
            newMap));
          if (existingMaps.size() > 0) {
            Map existing = (Map) existingMaps.iterator().next();
            Integer existingId = new Integer(meTable.getID(existing));
            if (TRACE) {
              Log.info.msg(LOG_TAG, "Map with new value " + existingId +
                           " exists");
            }
            // Old IDs of this map become aliases of the existing ID
            existingMapId.put(newMap, existingId);
          }
          allIds.add(oldID);
          consolidatedMaps.addToList(newMap, oldID);
        }
      }

      long elapse = System.currentTimeMillis() - time;
      if (elapse > FIVE_MIN) {
        System.out.println("Examined " + mapCount + "/" + c.size() + " maps");
        Log.info.msg(LOG_TAG, Util.getMemoryStats());
        time = System.currentTimeMillis();
      }
    }
    long totalCanonicalized = 0;
    if (allIds.size() > 0) {
      String msg = "Starting compressing " + allIds.size() + " to " +
        consolidatedMaps.getKeys().size() + " maps";
      System.out.println(msg);
      Log.info.msg(LOG_TAG, msg);
      // All old IDs are removed before rebuilding; the first old ID of a group without an existing
      // entry is then reused for the new map.
      meTable.removeIDs(allIds);
      for (it = consolidatedMaps.getKeys().iterator(); it.hasNext(); ) {
        Map map = (Map) it.next();
        List ids = consolidatedMaps.getList(map);
        Iterator idIt = ids.iterator();
        Integer existingId = (Integer) existingMapId.get(map);
        // Example: old IDs 7, 8, 9 and no existing entry give a new entry 7, with 8 and 9 aliased
        // to it, adding 2; if entry 4 already exists, 7, 8 and 9 all become aliases of 4, adding
        // 3.
        if (existingId == null) {
          Integer firstId = (Integer) idIt.next();
          meTable.createID(map, firstId);
          existingId = firstId;
          // We are creating one new entry, therefore, the
          // total canonicalized is added by one less of ids.size
          totalCanonicalized = totalCanonicalized + ids.size() - 1;
        } else {
          totalCanonicalized = totalCanonicalized + ids.size();
        }
        while (idIt.hasNext()) {
          Integer id1 = (Integer) idIt.next();
          meTable.createAliasToExisting(id1, existingId);
        }
      }
      Log.info.msg(LOG_TAG, "Total compressed: " + totalCanonicalized);
      System.out.println("Total compressed: " + totalCanonicalized);
    } else {
      Log.info.msg(LOG_TAG, "Nothing to compress.");
      System.out.println("Nothing to compress");
    }
  }
}
