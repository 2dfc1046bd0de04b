/*
 * Runs as a standalone program that checks the table metadata store for one table descriptor. main
 * initializes properties, logging, debug output and DataManager, then the constructor does all the
 * work. It lists database tables whose names start with the descriptor's prefix, parses a tier and
 * a time suffix from each name, and logs the MIN and MAX of the table's timestamp column. It then
 * prints the metadata entries registered for that prefix and removes every ID up to the highest
 * one found. After a ten second pause it registers six consecutive one-hour entries that end about
 * an hour before now.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class TestTableManager {
    private static final String LOG_TAG = "TestTableManager";
    /**
     * Name of the metadata table and of its ID column, handed to KeySchemaTableDescriptor; the
     * KEY_ constants below are the property keys written into each metadata entry.
     */
    private static final String META_NAME = "table_meta";
    private static final String ID_COL_NAME = "table_id";
    private static final String KEY_TBL_PREFIX = "TablePrefix";
    private static final String KEY_TBL_NAME = "TableName";
    private static final String KEY_START_TIME = "StartTime";
    private static final String KEY_END_TIME = "EndTime";
    private static final String KEY_GRAIN_MILLIS = "GrainMillis";
    private static final String KEY_TIER = "Tier";
    private static final String KEY_TBL_INTERVAL = "TableInterval";
    /**
     * Tier written into every generated name and entry; names parsed without a tier token also
     * fall back to it.
     */
    private static final int DEFAULT_TIER = 0;

    /**
     * Assigned once in the constructor, only after the scan of existing tables has finished.
     */
    private final ManagedEntityTable _tableMeta;

    /**
     * Any exception from setup or from the constructor is recorded and ends the process with
     * status 1, otherwise the status is 0; the constructed object is discarded because the
     * constructor does all the work.
     */
    public static void main(String[] args) {
        try {
            PropertyFile.init(false);
            Log.init();
            Debug.init();
            DataManager.init();

            TableDescriptor td = MetricTableDescriptor.getInstance();
            new TestTableManager(td);

	    // Shutdown runs in reverse order of init and is skipped on an exception, since System.exit
	    // follows.
	    Debug.deinit();
	    Log.deinit();
        } catch (Exception ex) {
            Util.recordException(ex, null);
            System.exit(1);
        } 
        System.exit(0);
    }

    // This routine generates names of the form:
    //    prefix_Tier_YYMMDDHHMM
    // for the given timestamp
    private static String getNameForPrefix(String prefix, long timestamp) {
        // The calendar uses the default time zone, so the digits are local time; Calendar.MONTH is
        // zero-based, hence the +1, and every field is zero-padded to two digits, so hour 9 and
        // minute 5 end the name with 0905.
        StringBuffer sb = new StringBuffer(prefix);
        sb.append("_");
        sb.append(DEFAULT_TIER);
        sb.append("_");

        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(timestamp);
        // Keeping only the year modulo 100 means names repeat once per century.
        int year = cal.get(Calendar.YEAR) % 100;
        sb.append(Util.numericField(year, 2, '0'));
        int month = cal.get(Calendar.MONTH) + 1;
        sb.append(Util.numericField(month, 2, '0'));
        int day = cal.get(Calendar.DAY_OF_MONTH);
        sb.append(Util.numericField(day, 2, '0'));
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        sb.append(Util.numericField(hour, 2, '0'));
        int min = cal.get(Calendar.MINUTE);
        sb.append(Util.numericField(min, 2, '0'));

        return sb.toString();
    }

    /**
     * An SQLException from the scan propagates before any metadata entry is read, removed or
     * created.
     */
    private TestTableManager(TableDescriptor td) throws SQLException {
        final String prefix = td.getPrefix();
        DataManager dm = DataManager.getInstance();
        Collection tblNames = dm.getTableNames();

        Iterator it = tblNames.iterator();
        while (it.hasNext()) {
            String tblName = (String) it.next();
            // This is a plain prefix match, so any longer name starting with the prefix passes and
            // has its remainder parsed below.
            if (!tblName.startsWith(prefix)) {
                System.out.println("Skipping " + tblName);
                continue;
            }
            // StringTokenizer skips empty tokens, so for prefix "m" the name "m_1_123" gives
            // suffix "_1_123", tier 1 and timeStamp 123.
            String suffix = tblName.substring(prefix.length());
            StringTokenizer st = new StringTokenizer(suffix, "_");

            int tier = DEFAULT_TIER;
            // -1 stays when the name has no second token; otherwise the value is the suffix digits
            // read as a number, not milliseconds.
            long timeStamp = -1;
            if (st.hasMoreTokens()) {
                String tierString = st.nextToken();
                tier = Util.atoi(tierString);
            }
            if (st.hasMoreTokens()) {
                String timeStampString = st.nextToken();
                timeStamp = Util.atol(timeStampString);
            }
            // execute some sql on the database
            Connection conn = 
                    dm.getConnectionPool().allocate(
                        "TestTableManager");
            // The release in finally returns the connection to the pool even when the query
            // throws, and the SQLException still leaves the constructor.
            Statement stmt = null;
            try {
                stmt = conn.createStatement();
                String tsCol = td.getTsColumnName();
                StringBuffer sb = new StringBuffer("SELECT ");
                sb.append("MIN( ");
                sb.append(tsCol);
                sb.append(" ), ");
                sb.append("MAX( ");
                sb.append(tsCol);
                sb.append(" ) FROM ");
                // The table name is quoted through DataManager.enquoteName rather than appended
                // raw.
                sb.append(DataManager.enquoteName(tblName));
                String sql = sb.toString();
                ResultSet rs = stmt.executeQuery(sql);
                // -1 stays only when no row comes back; an aggregate over an empty table returns
                // one row of NULLs, which getLong reads as 0.
                long startTime = -1;
                long endTime = -1;
                if (rs.next()) {
                    startTime = rs.getLong(1);
                    endTime = rs.getLong(2);
                }
                Debug.info.msg(LOG_TAG, 
                        tblName + 
                        " tier " + tier + 
                        " timeStamp " + 
                        timeStamp + 
                        " startTime " + 
                        startTime + 
                        " endTime " + 
                        endTime);
            } finally {
                try {
                    // Closing the statement also closes its result set.
                    if (stmt != null) stmt.close();
                } finally {
                    dm.getConnectionPool().release(conn, "TestTableManager");
                }
            }
        }

        KeySchemaTableDescriptor kstd =
            new KeySchemaTableDescriptor(META_NAME, ID_COL_NAME);

        _tableMeta = ManagedEntityTableFactory.getInstance(kstd);

        // Only the prefix key goes into the predicate map, so entries are selected by their
        // TablePrefix value alone.
        Map schema = new HashMap();
        schema.put(
                KEY_TBL_PREFIX, 
                prefix);

        // open the table by ID and print it out
        int[] IDs = _tableMeta.getIDs(new SimpleMapPredicate(schema));
        System.out.println("entries found: " + IDs.length);

        // With no matching entries maxID stays 0 and the removal loop below does nothing.
        int maxID = 0;
        for (int k = 0; k < IDs.length; ++k) {
            int ID = IDs[k];
            Map properties = _tableMeta.getMap(ID);
            System.out.println("ID " + ID + " " + Util.mapToString(properties));
            if (ID > maxID) maxID = ID;
        }

        // remove all of the elements in the table
        for (int k = 1; k <= maxID; ++k) {
            Map properties = _tableMeta.removeID(k);
            if (properties != null) {
                System.out.println("removeID: " + k + " " + Util.mapToString(properties));
            } else {
                System.out.println("removeID: " + k + " no map");
            }
        }

        // countdown to cover some time
        for (int k = 10; k > 0; --k) {
            System.out.print(String.valueOf(k) + "..");
            Util.protectedSleep(1000);
        } 
        System.out.println();

        final int entries = 6;
        // create some entries for testing purposes
        long now = System.currentTimeMillis();
        // Starting seven hours back lets six one-hour spans end before now; with now at 10:30,
        // spans run 3:00–4:00 through 8:00–9:00.
        long start = now - ((entries + 1) * 3600000L);

        for (int k = 0; k < entries; ++k) {
            // Rounding only changes the first start, since each later start is the previous end
            // and already lies on the hour.
            start = Util.roundDown(start, 3600000L);
            long end = start + 3600000L;
            String tblName = getNameForPrefix(prefix, start);

            Map properties = new HashMap();
            properties.put(KEY_TBL_PREFIX, prefix);
            properties.put(KEY_TBL_NAME, tblName);
            properties.put(KEY_START_TIME, String.valueOf(start));
            properties.put(KEY_END_TIME, String.valueOf(end));
            // Grain and table interval are stored as duration strings, while start and end are
            // epoch milliseconds as decimal strings.
            properties.put(KEY_GRAIN_MILLIS, "15s");
            properties.put(KEY_TIER, String.valueOf(DEFAULT_TIER));
            properties.put(KEY_TBL_INTERVAL, "5m");

            int ID = _tableMeta.getOrCreateID(properties);
            System.out.println("ID = " + ID + " " + Util.mapToString(properties));
            // Each span begins where the last ended, so the six entries are contiguous with no
            // gaps or overlaps.
            start = end;
        }
    }

    TableInfo getManagedTable() { return null; }
    TableInfo getManagedTable(TableInfo tm) { return null; }
    TableInfo rollManagedTable(TableInfo tm) { return null; }
    void removeManagedTable(TableInfo tm) { }


    /**
     * Holds a table's name, time span and tier; the fields are set only by the constructor and
     * exposed through getters.
     */
    private static class TableInfo {
        private String _name;
        private long _startTime;
        private long _endTime;
        private int _tier;
        
        TableInfo(String name, long startTime, long endTime, int tier) {
            _name = name;
            _startTime = startTime;
            _endTime = endTime;
            _tier = tier;
        }
        String getName() { return _name; }
        long getStartTime() { return _startTime; }
        long getEndTime() { return _endTime; }
        int getTier() { return _tier; }
    }
}
