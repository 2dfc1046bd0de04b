package com.renvolin.dataexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.datamanager.DataManager;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.service.ManagerHome;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The event export as the README runs it: three events each of a J2EE.Server and a J2EE.Application
 * go into the data store of a copy of the shipped home, then ServiceController -execute
 * dataexport.EventExportManager with the shipped config/eventexport.xml (its output folder pointed
 * into the test's folder) writes one CSV file per entity type with the events' rows. The window is
 * queried in 30 min slices, and an earlier server event with another attribute is in the first one:
 * the file's columns are those of all slices. Exported twice into one ODBC data source, the events
 * are in its table twice.
 */
public class EventExportTest {

    private static final String[] TYPES = { "Event.Availability.Up", "Event.Availability.Down", "Event.Availability.Refresh" };

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;

    @After
    public void dropDatabase() throws Exception {
        _home.close();
        ManagerHome.dropDatabase("renvolin_odbc_test");
    }

    @Test
    public void exportWritesTheEventsOfEachEntityTypeToItsFile() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_eventexport_test");
        File out = tmp.newFolder("export");
        _home.replace("config/eventexport.xml", "arguments=\"export,", "arguments=\"" + out.getPath() + ",");
        System.setProperty("renvolin.home", _home.dir.getPath());
        PropertyFile.init();
        DataManager.init();
        long now = System.currentTimeMillis();
        EventInsertAdaptor insert = DataAdaptorFactory.getInstance().getEventInsertAdaptor("EventExportTest");
        Map server = entity("J2EE.Server");
        Map application = entity("J2EE.Application");
        application.put("applicationID", "shop");
        int n = 0;
        for (Map me : new Map[] { server, application }) {
            insert.setManagedEntity(me);
            for (int k = 0; k < TYPES.length; k++, n++) {
                Map attributes = new HashMap();
                attributes.put("seq", String.valueOf(n));
                insert.setEvent("ev" + n, "tx" + n, TYPES[k], "inst" + n, "n/a", "n/a",
                    now - 600000L + n * 1000L, now - 599500L + n * 1000L, 0L, attributes);
            }
        }
        // an event of the window's first slice with an attribute of its own (the others are in the second)
        insert.setManagedEntity(server);
        insert.setEvent("ev" + n, "tx" + n, TYPES[1], "inst" + n, "n/a", "n/a", now - 3000000L, now - 2999500L, 0L,
            Collections.singletonMap("state", "down"));
        insert.close();
        // the ODBC export, run twice into one data source: the second run adds its rows to the table of the first
        ManagerHome.dropDatabase("renvolin_odbc_test");
        ExportEvent odbc = new ExportEvent();
        odbc.setArguments(new String[] { "renvolin_odbc_test" });
        odbc.execute();
        odbc.execute();
        DataManager.deinit();
        try (Connection c = DriverManager.getConnection("jdbc:odbc:renvolin_odbc_test", "", "");
             ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM [Event_]")) {
            rs.next();
            assertEquals(2 * (n + 1), rs.getInt(1));
        }

        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
        Process export = _home.start("-execute", EventExportManager.class.getName(),
            new File(_home.dir, "config/eventexport.xml").getPath(),
            df.format(new Date(now - 3600000L)), df.format(new Date(now + 3600000L)), "30m", "0s");
        assertTrue("export did not end:\n" + _home.output(), export.waitFor(120, TimeUnit.SECONDS));
        assertEquals(_home.output(), 0, export.exitValue());

        List<Map<String, String>> serverRows = rows(new File(out, "events_J2EE_Server.csv"));
        List<Map<String, String>> appRows = rows(new File(out, "events_J2EE_Application.csv"));
        assertEquals(4, serverRows.size());
        assertEquals("down", serverRows.get(0).get("state"));
        assertEquals("", serverRows.get(0).get("seq"));
        serverRows.remove(0);
        assertEquals(3, appRows.size());
        for (int k = 0; k < TYPES.length; k++) {
            // each value under its header: the keys, the entity's context keys, the event attributes
            assertEquals(TYPES[k], serverRows.get(k).get("EventType"));
            assertEquals("AdminServer", serverRows.get(k).get("containerID"));
            assertEquals(String.valueOf(k), serverRows.get(k).get("seq"));
            assertEquals(TYPES[k], appRows.get(k).get("EventType"));
            assertEquals("shop", appRows.get(k).get("applicationID"));
            assertEquals(String.valueOf(k + 3), appRows.get(k).get("seq"));
        }
        assertTrue(serverRows.get(0).get("StartTime").matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertNotEquals(serverRows.get(0).get("EntityID"), appRows.get(0).get("EntityID"));
    }

    private static Map entity(String type) {
        Map me = new HashMap();
        me.put("entityTypeID", type);
        me.put("resourceID", "r1");
        me.put("containerID", "AdminServer");
        return me;
    }

    /** The rows of an export file, each as header name to value. */
    private List<Map<String, String>> rows(File csv) throws Exception {
        assertTrue(csv + " missing:\n" + _home.output(), csv.exists());
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        String[] headers = lines.get(0).replace("\"", "").split(",", -1);
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.replace("\"", "").split(",", -1);
            assertEquals(line, headers.length, values.length);
            Map<String, String> row = new HashMap<String, String>();
            for (int k = 0; k < headers.length; k++) {
                row.put(headers[k], values[k]);
            }
            rows.add(row);
        }
        return rows;
    }
}
