/*
 * This test brings up properties, configuration, data store and event manager in that order
 * in-process, on a temporary home and a database of its own, and @After takes them down in
 * reverse. copyHome copies the shipped config tree and then overwrites the database name, the
 * model schema and the SLO file. The test feeds timestamped samples into an SLOContainer.
 * awaitEvent then polls SLOManager's event cache until the entity's latest event carries the
 * expected threshold.
 */
package com.renvolin.slo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.datamanager.DataManager;
import com.renvolin.event.EventCacheAccess;
import com.renvolin.event.EventCacheEntry;
import com.renvolin.event.EventManager;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SLO evaluation as the manager runs it: the configuration (a copy of the shipped home with a
 * small model schema) and the data store (MariaDB at 127.0.0.1:3306) come up, SLOConfigManager
 * loads an SLO file of the home, and an SLOContainer fed with samples of a servlet's response
 * time raises the SLO's High event once a window of samples is over the high threshold and its
 * Low event once a window is under the low one. The events reach the SLO event cache through
 * the event manager.
 */
public class SLOEvaluationTest {

    /**
     * This name is written into dbconfig.xml, and the database is dropped both before and after
     * the test.
     */
    private static final String DB_NAME = "renvolin_slo_test";
    /**
     * The SLO file, the samples and the cache lookups must all use this same metric type, or no
     * SLO matches.
     */
    private static final String METRIC = "Metric.Servlet.ResponseTime";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stop() throws Exception {
        // Teardown runs in the reverse order of startup.
        SLOManager.shutdown();
        // EventManager.deinit is called only when an instance exists, since the test can fail
        // before EventManager.init runs.
        if (EventManager.getInstance() != null) {
            EventManager.deinit();
        }
        DataManager.deinit();
        dropDatabase();
    }

    @Test
    public void windowOverHighRaisesHighAndWindowUnderLowRaisesLow() throws Exception {
        // The drop is also done up front in case an earlier run ended before its @After.
        dropDatabase();
        File home = copyHome();
        Map props = new HashMap();
        props.put("renvolin.home", home.getPath());
        props.put("DataManager.ConnectRetryLimit", "1");
        // The properties go in before ConfigurationManager, DataManager and EventManager start.
        PropertyFile.init(props);
        ConfigurationManager.getInstance();
        DataManager.init();
        EventManager.init();

        EventCacheAccess.EventCache cache = SLOManager.getInstance().getEventCache();
        // The numeric argument is passed as given.
        SLOContainer container = new SLOContainer("SLOEvaluationTest",
            DataAdaptorFactory.getInstance().getMetricInsertAdaptor("SLOEvaluationTest", 15));
        Map shopCart = servlet("shop");
        Map bankCart = servlet("bank");
        // only the servlet of the selected application has the SLO
        assertEquals(1, container.findSLOs(METRIC, shopCart).length);
        assertEquals(0, container.findSLOs(METRIC, bankCart).length);
        assertEquals(0, container.findSLOs("Metric.Servlet.Errors", shopCart).length);

        // The value is rounded down to a minute boundary and then set back ten minutes. For
        // example, a current time of 12:34:56.789 gives 12:24:00. At 15000 ms apart, four samples
        // fill one 1m window.
        long t = (System.currentTimeMillis() / 60000L) * 60000L - 600000L;
        for (int k = 0; k < 4; k++, t += 15000L) {
            // The values 2500 to 2503 are all above thresholdHigh 2000. bank gets the same values
            // but has no SLO.
            container.addSample(shopCart, METRIC, t, 2500L + k);
            container.addSample(bankCart, METRIC, t, 2500L + k);
        }
        RenvolinEvent high = awaitEvent(cache, shopCart, "High");
        assertEquals("Event.SLO.Violation", high.getEventType());
        assertEquals("2502", high.getEventAttributes().get(SLO.SLO_TRIGGER_VALUE));
        // With no SLO on bank, no event is cached for it.
        assertNull(cache.getCache().get(bankCart, METRIC));

        // values between the thresholds do not end the violation
        for (int k = 0; k < 4; k++, t += 15000L) {
            // 1500 lies between thresholdLow 1000 and thresholdHigh 2000, so the High state must
            // persist through this window.
            container.addSample(shopCart, METRIC, t, 1500L);
        }
        for (int k = 0; k < 4; k++, t += 15000L) {
            // t keeps advancing, so these samples form a new window. Every sample is under 1000,
            // which should raise Low.
            container.addSample(shopCart, METRIC, t, 500L);
        }
        RenvolinEvent low = awaitEvent(cache, shopCart, "Low");
        // Every sample in the Low window is 500.
        assertEquals("500", low.getEventAttributes().get(SLO.SLO_TRIGGER_VALUE));
    }

    /**
     * The map's keys name the entity type and its context keys, applicationID and servletID, which
     * match the model schema's contextKeyMask.
     */
    private static Map servlet(String application) {
        Map me = new HashMap();
        me.put("entityTypeID", "J2EE.Servlet");
        me.put("applicationID", application);
        me.put("servletID", "cart");
        return me;
    }

    /**
     * The entity's latest SLO event once it carries the threshold (the event manager dispatches on
     * its own thread).
     */
    private static RenvolinEvent awaitEvent(EventCacheAccess.EventCache cache, Map me, String threshold)
            throws InterruptedException {
        // The deadline is 20000 ms, checked every 50 ms.
        long deadline = System.currentTimeMillis() + 20000L;
        RenvolinEvent event = null;
        while (System.currentTimeMillis() < deadline) {
            EventCacheEntry entry = (EventCacheEntry) cache.getCache().get(me, METRIC);
            // The entry stays null until the first event for this entity and metric reaches the
            // cache.
            event = (entry == null) ? null : entry.getLastSeenEvent();
            // The method returns only once the latest event has the wanted threshold, so while it
            // waits for Low it skips the earlier High.
            if (event != null && threshold.equals(event.getEventAttributes().get(SLO.SLO_EVENT_KEY))) {
                return event;
            }
            Thread.sleep(50);
        }
        // After the deadline, these asserts report whether there was no event at all or one with
        // the wrong threshold.
        assertNotNull("no SLO event", event);
        assertEquals(threshold, event.getEventAttributes().get(SLO.SLO_EVENT_KEY));
        return event;
    }

    private File copyHome() throws Exception {
        // The shipped home is found whether tests run from the module folder or from its parent.
        Path shipped = new File("home").isDirectory() ? new File("home").toPath() : new File("../home").toPath();
        File home = tmp.newFolder("home");
        // Only the config subtree is copied.
        try (Stream<Path> files = Files.walk(shipped.resolve("config"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // The path is made relative to the shipped root, so the "config/" prefix stays in
                // the copy.
                Path to = home.toPath().resolve(shipped.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        File dbconfig = new File(home, "config/dbconfig.xml");
        String db = new String(Files.readAllBytes(dbconfig.toPath()), StandardCharsets.UTF_8);
        String own = db.replace("<cfg:value>renvolin</cfg:value>", "<cfg:value>" + DB_NAME + "</cfg:value>");
        // If nothing was replaced, the test would use the shipped database, so it fails here
        // instead.
        assertFalse("dbconfig.xml names no local database", own.equals(db));
        write(dbconfig, own);
        // The file is replaced with a small schema holding only application, servlet and the SLO
        // event type.
        write(new File(home, "config/modelschema.xml"), MODEL_SCHEMA);
        write(new File(home, "config/slo/slo.xml"), SLO_FILE);
        return home;
    }

    private static void write(File file, String text) throws Exception {
        // This creates parent folders such as config/slo if they do not exist.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void dropDatabase() throws Exception {
        // The connection goes to the "test" database because DB_NAME may not exist yet. IF EXISTS
        // makes the drop succeed either way.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
            c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + DB_NAME);
        }
    }

    /**
     * This builds one simpleType element with the given name, usage semantic and value semantic,
     * always with aggregation none and string storage.
     */
    private static String simpleType(String name, String usage, String value) {
        return "<simpleType name=\"" + name + "\"><usageSemantic>" + usage + "</usageSemantic>"
            + "<aggregationMethod>none</aggregationMethod><valueSemantic>" + value + "</valueSemantic>"
            + "<storageType>string</storageType></simpleType>";
    }

    /** Servlets inside applications, and the SLO event type. */
    private static final String MODEL_SCHEMA =
        "<modelSchema xmlns=\"http://www.renvolin.com/ns/modelschema\"><version>1.0</version><types>"
        + simpleType("J2EE.Application", "entity", "key") + simpleType("J2EE.Servlet", "entity", "key")
        + simpleType("Event.SLO.Violation", "event", "event") + "</types><managedEntities>"
        + "<managedEntity name=\"J2EE.Application\"><key>J2EE.Application</key><properties/>"
        + "<containedEntities><managedEntityRef>J2EE.Servlet</managedEntityRef></containedEntities>"
        + "<contextKeyMask><contextKey>applicationID</contextKey></contextKeyMask></managedEntity>"
        + "<managedEntity name=\"J2EE.Servlet\"><key>J2EE.Servlet</key><properties/>"
        + "<contextKeyMask><contextKey>applicationID</contextKey><contextKey>servletID</contextKey></contextKeyMask>"
        + "</managedEntity></managedEntities><events><event name=\"Event.SLO.Violation\"><attributes>"
        + "<attribute><name>SLOThreshold</name><displayName>Threshold</displayName></attribute>"
        + "</attributes></event></events></modelSchema>";

    /**
     * This builds one key and value entry of the SLO configData in the common namespace.
     */
    private static String entry(String key, String value) {
        return "<c:entry><c:key>" + key + "</c:key><c:value>" + value + "</c:value></c:entry>";
    }

    /** One SLO: response time of the servlets of application "shop", 1 minute window. */
    private static final String SLO_FILE =
        "<s:SLODefs xmlns:s=\"http://www.renvolin.com/ns/slo\" xmlns:c=\"http://www.renvolin.com/ns/common\">"
        + "<entityMatchConfigs><entityMatchConfig guid=\"slow-cart\" enabled=\"true\"><displayName>Slow cart</displayName>"
        + "<entitySelection><c:entityType>J2EE.Servlet</c:entityType>"
        + "<c:filter><c:key>J2EE.Application</c:key><c:value>shop</c:value></c:filter>"
        + "<c:targetChildren>false</c:targetChildren></entitySelection><configData>"
        + entry("metricType", METRIC) + entry("thresholdHigh", "2000") + entry("thresholdLow", "1000")
        + entry("windowSize", "1m") + entry("risingEdgeTrigger", "true") + entry("fallingEdgeTrigger", "true")
        + "</configData></entityMatchConfig></entityMatchConfigs><eventList/></s:SLODefs>";
}
