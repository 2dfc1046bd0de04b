/*
 * Runs the data store against a live MariaDB. The class setup registers a schema with one MySQL
 * definition, starts the data manager on it, and writes five events and eight metric samples once.
 * Each test then reads those rows back through query adaptors or raw SQL, or builds key-schema and
 * managed-entity tables of its own. The tests share the static adaptor factory, the two node maps,
 * the time base _t0, and ConnectionPool's static failure switches. Tests that flip those switches
 * reset them in finally blocks, so later tests get working connections whatever the run order.
 */
package com.renvolin.datamanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.configuration.DBSchemaRepository;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.uiprovider.EventQueryUtil;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapFactory;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;
import com.renvolin.xmlbinding.xsd.DbSchema;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.ParameterDefType;
import com.renvolin.xmlbinding.xsd.ParameterDefsType;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data store against the MariaDB at 127.0.0.1:3306 (root, no password): the data manager
 * creates its own database and tables, metrics and events go in through the insert adaptors and
 * come back through the query adaptors. The database parameters are given as the dbschema and
 * dbconfig entries the configuration manager would hand over; the store needs nothing else of the
 * configuration.
 */
public class DataStoreTest {

    /**
     * The database the data manager creates for itself; it is dropped both before and after the
     * class runs.
     */
    private static final String DB_NAME = "renvolin_datastore_test";
    private static final String SERVER_URL = "jdbc:mysql://127.0.0.1:3306/";

    @ClassRule
    public static TemporaryFolder home = new TemporaryFolder();

    private static DataAdaptorFactory _factory;
    private static Map _node1;
    private static Map _node2;
    /**
     * Minute-aligned time base that every stored event and sample is offset from.
     */
    private static long _t0;

    @BeforeClass
    public static void startDataManager() throws Exception {
        // Dropped first so that tables left by an earlier run cannot add rows to the counts the
        // tests expect.
        dropDatabase();
        Map props = new HashMap();
        props.put("renvolin.home", home.getRoot().getPath());
        props.put("DataManager.ConnectRetryLimit", "1");
        PropertyFile.init(props);

        // Each pair serves twice below: its name is declared as a parameter of the MySQL
        // definition, and its value is set on the DBMS config.
        String[][] params = {
            { "driverName", "com.mysql.cj.jdbc.Driver" },
            // Connector/J 8 lists the tables of every database for a null catalog unless told
            // otherwise; the store expects those of its own database (the 5.x default)
            { "urlFormat", "jdbc:{1}://{2}:{3}/{4}?nullDatabaseMeansCurrent=true" },
            { "connectorType", "jdbc" },
            { "connectorDbms", "mysql" },
            { "host", "127.0.0.1" },
            { "port", "3306" },
            { "dbName", "test" },
            { "dbUser", "root" },
            { "dbPassword", "" },
            { "dbLocalName", DB_NAME },
        };
        // Builds the smallest schema the store reads: one DB definition with the parameter names,
        // plus one DBMS config of that type holding the values.
        ObjectFactory factory = new ObjectFactory();
        DbSchema dbSchema = factory.createDbSchema();
        dbSchema.setDbDefinitions(factory.createDBDefinitionsType());
        DBDefinitionType def = factory.createDBDefinitionType();
        def.setName(DataManager.DB_TYPE_MYSQL);
        ParameterDefsType defs = factory.createParameterDefsType();
        DBMSConfigType dbms = factory.createDBMSConfigType();
        dbms.setName("test");
        dbms.setDbType(DataManager.DB_TYPE_MYSQL);
        ConfigParametersType values = factory.createConfigParametersType();
        for (int k = 0; k < params.length; k++) {
            ParameterDefType p = factory.createParameterDefType();
            p.setName(params[k][0]);
            defs.getParameter().add(p);
            KeyValueType kv = factory.createKeyValueType();
            kv.setKey(params[k][0]);
            kv.setValue(params[k][1]);
            values.getConfigParameter().add(kv);
        }
        def.getParameters().add(defs);
        dbSchema.getDbDefinitions().getDbDefinition().add(def);
        dbms.getConfigParameters().add(values);
        // The schema is registered before DataManager.init(dbms) below runs.
        DBSchemaRepository.getInstance().setDBSchema(dbSchema);

        // DataManager.init() takes the type name from the configuration's current DBMS config
        // before it hands that config to init(DBMSConfigType).
        Field dbmsName = DataManager.class.getDeclaredField("_dbmsName");
        // _dbmsName is a private static field, so it is set through reflection with a null target,
        // here to DataManager.DB_TYPE_MYSQL.
        dbmsName.setAccessible(true);
        dbmsName.set(null, dbms.getDbType());
        DataManager.init(dbms);

        _factory = DataAdaptorFactory.getInstance();
        _node1 = entity("node1");
        _node2 = entity("node2");
        // a minute boundary five minutes ago, so that the 15 s samples fall on slot starts
        _t0 = (System.currentTimeMillis() / 60000L) * 60000L - 300000L;
        // Every test relies on these rows; the query windows below start at t0 - 1000 and the
        // metric windows at t0.
        storeEvents();
        storeMetrics();
    }

    @AfterClass
    public static void stopDataManager() throws Exception {
        // Stopped before the drop, so the database is removed only once the data manager has shut
        // down.
        DataManager.deinit();
        dropDatabase();
    }

    /**
     * Tests compare query results against these maps with equals, so the keys must match what the
     * store returns for an entity.
     */
    private static Map entity(String node) {
        Map me = new HashMap();
        me.put("entityTypeID", "Server");
        me.put("nodeID", node);
        return me;
    }

    private static Map attributes(String color) {
        Map m = new HashMap();
        m.put("color", color);
        return m;
    }

    private static void storeEvents() throws Exception {
        // Five events: ev1 to ev3 on node1 and ev4 and ev5 on node2. Only ev3 has type
        // Event.Test.Other, and ev2 names ev1 of transaction tx1 as its parent.
        EventInsertAdaptor insert = _factory.getEventInsertAdaptor("DataStoreTest");
        insert.setManagedEntity(_node1);
        insert.setEvent("ev1", "tx1", "Event.Test.Call", "inst1", "n/a", "n/a",
            _t0, _t0 + 500L, 0L, attributes("blue"));
        insert.setEvent("ev2", "tx1", "Event.Test.Call", "inst2", "ev1", "Event.Test.Call",
            _t0 + 1000L, _t0 + 1200L, 0L, attributes("red"));
        insert.setEvent("ev3", "tx2", "Event.Test.Other", "inst3", "n/a", "n/a",
            _t0 + 2000L, _t0 + 2100L, 0L, attributes("blue"));
        // Switches the entity for the events that follow, so ev4 and ev5 belong to node2.
        insert.setManagedEntity(_node2);
        insert.setEvent("ev4", "tx3", "Event.Test.Call", "inst4", "n/a", "n/a",
            _t0 + 3000L, _t0 + 3300L, 0L, attributes("green"));
        // already expired: kept in the table until purged, but no longer queried
        insert.setEvent("ev5", "tx4", "Event.Test.Call", "inst5", "n/a", "n/a",
            _t0 + 4000L, _t0 + 4100L, System.currentTimeMillis() - 1000L, attributes("grey"));
        // Closed here, before any test queries the events.
        insert.close();
    }

    /**
     * Four 15 s samples for each node in the first minute: node1 10, 11, 12, 13 and node2 1 each.
     */
    private static void storeMetrics() throws Exception {
        MetricInsertAdaptor insert = _factory.getMetricInsertAdaptor("DataStoreTest", 15);
        // The abstract and concrete type IDs are both written with every sample below.
        int abstractID = insert.getIdForType("Metric.Test.Count");
        int concreteID = insert.getIdForType("Test:count");
        int me1 = insert.getManagedEntityID(_node1, "Server");
        int me2 = insert.getManagedEntityID(_node2, "Server");
        for (int k = 0; k < 4; k++) {
            // E.g. k = 2 stores 12 for node1 and 1 for node2 at t0 + 30,000 ms.
            insert.insertMetric(_t0 + k * 15000L, me1, abstractID, concreteID, 10 + k);
            insert.insertMetric(_t0 + k * 15000L, me2, abstractID, concreteID, 1);
        }
        insert.close();
    }

    /**
     * A single summed int column over the minute from t0, in 15 s steps, which is the window that
     * holds all eight samples.
     */
    private static MetricQueryAdaptor metricQuery() throws Exception {
        MetaClass count = new MetaClass("Metric.Test.Count", "int:4", "sum", null, "metric", null,
            null, false, null, null);
        ColumnDescriptor columns = new ColumnDescriptor();
        columns.setMetaClasses(new MetaClass[] { count });
        return _factory.getMetricQueryAdaptor(_t0, _t0 + 60000L, columns, 15000L);
    }

    @Test
    public void storedEventsAndMetricsAreQueriedBack() throws Exception {
        EventQueryAdaptor events = _factory.getEventQueryAdaptor(_t0 - 1000L, _t0 + 10000L);
        events.setOrdering(1);
        events.setOrdering(4);
        // Only Call events count: ev1, ev2 and ev4. ev3 has another type and ev5 has expired,
        // which gives the three rows checked below.
        events.setEventTypes(new String[] { "Event.Test.Call" });
        ResultData rd = events.query("DataStoreTest");
        events.close();

        assertNotNull(rd);
        assertEquals(3, rd.rowCount());
        assertEquals(String.valueOf(_t0 + 1000L),
            rd.getRowKeys(1)[rd.getKeyColumnNumber("event_start_time")]);
        assertEquals("Event.Test.Call", rd.getRowKeys(1)[rd.getKeyColumnNumber("event_type")]);
        Cell[] second = rd.getRowData(1);
        assertEquals("red",
            ((Map) second[rd.getColumnNumber("event_attributes")].getObject()).get("color"));
        assertEquals(_node1, second[rd.getColumnNumber("managed_entity")].getObject());
        assertEquals(_node2, rd.getRowData(2)[rd.getColumnNumber("managed_entity")].getObject());

        MetricQueryAdaptor metrics = metricQuery();
        // Yields one row per node: node1 10+11+12+13 = 46 and node2 1+1+1+1 = 4, which sort to 4
        // and 46.
        metrics.setAggregation(9);
        rd = metrics.query("DataStoreTest");
        metrics.close();
        assertEquals(2, rd.rowCount());
        rd.sortByColumn(0);
        assertArrayEquals(new long[] { 4L, 46L }, rd.getLongColumn(0));

        // the tables are the ones the data manager created in its own database
        Connection conn = DriverManager.getConnection(SERVER_URL + DB_NAME, "root", "");
        try {
            // ev5 is left out because the purging test may or may not already have deleted it; the
            // other four rows hold in either order.
            ResultSet rs = conn.createStatement().executeQuery(
                "SELECT COUNT(*) FROM event_j2ee WHERE ev_id <> 'ev5'");
            assertTrue(rs.next());
            assertEquals(4, rs.getInt(1));
            rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM metric_j2ee");
            assertTrue(rs.next());
            // Four samples for each of the two nodes.
            assertEquals(8, rs.getInt(1));
        } finally {
            conn.close();
        }
    }

    @Test
    public void eventsOfATransactionCarryTheirEndTime() throws Exception {
        Map context = new HashMap();
        context.put("ev_root_trans_id", "tx1");
        // Transaction tx1 holds ev1 and ev2 only; ev3 and ev4 belong to other transactions.
        ResultData rd = new EventQueryUtil().executeChildEventQuery(context);
        assertEquals(2, rd.rowCount());
        assertEquals("ev2", rd.getRowKeys(1)[rd.getKeyColumnNumber("ev_id")]);
        // ev2 ran from t0 + 1000 to t0 + 1200, so its completion key is the end time.
        assertEquals(String.valueOf(_t0 + 1200L), rd.getRowKeys(1)[rd.getKeyColumnNumber("ev_complete")]);
    }

    @Test
    public void queriesKeepToTheManagedEntityPredicate() throws Exception {
        EventQueryAdaptor events = _factory.getEventQueryAdaptor(_t0 - 1000L, _t0 + 10000L);
        events.setOrdering(1);
        // node2 has ev4 and the expired ev5, so only ev4 comes back.
        events.setManagedEntityPredicate(new SimpleMapPredicate(_node2));
        ResultData rd = events.query("DataStoreTest");
        events.close();
        assertEquals(1, rd.rowCount());
        assertEquals("ev4", rd.getRowKeys(0)[rd.getKeyColumnNumber("ev_id")]);

        MetricQueryAdaptor metrics = metricQuery();
        metrics.setManagedEntityPredicate(new SimpleMapPredicate(_node1));
        rd = metrics.query("DataStoreTest");
        metrics.close();
        assertEquals(1, rd.rowCount());
        // node1's four samples sum to 10+11+12+13 = 46.
        assertEquals(46L, rd.getRowData(0)[0].longValue());
    }

    @Test
    public void eventsAreQueriedWithANegatedPredicateOnANumericColumn() throws Exception {
        EventQueryAdaptor events = _factory.getEventQueryAdaptor(_t0 - 1000L, _t0 + 10000L);
        events.setOrdering(1);
        SimpleMapPredicate notHalfASecond = new SimpleMapPredicate();
        Map durations = new HashMap();
        durations.put("event_duration", "500");
        // The true flag negates the predicate, so ev1, the only event lasting 500 ms, is dropped.
        // The value is a string compared against the numeric duration column.
        notHalfASecond.setPredicates(durations, true);
        events.setEventPredicate(notHalfASecond);
        ResultData rd = events.query("DataStoreTest");
        events.close();
        assertNotNull(rd);
        // ev2 (200 ms), ev3 (100 ms) and ev4 (300 ms) remain, and ev5 is expired.
        assertEquals(3, rd.rowCount());
        assertEquals("ev2", rd.getRowKeys(0)[rd.getKeyColumnNumber("ev_id")]);
    }

    @Test
    public void eventRowsArePagedWithTotalCount() throws Exception {
        // The first page starts at row 0 with at most 3 rows, out of the 4 unexpired events.
        EventQueryAdaptor events = _factory.getEventQueryAdaptor(_t0 - 1000L, _t0 + 10000L, 0, 3);
        events.setOrdering(1);
        ResultData page1 = events.query("DataStoreTest");
        events.close();
        assertEquals(3, page1.rowCount());
        assertTrue(page1.hasNextPage());
        // The total counts all matching rows, not just this page's rows, and ev5 is not among
        // them.
        assertEquals(4, page1.getTotalCount());

        // Starting at row 3 leaves only the last event in order, ev4.
        events = _factory.getEventQueryAdaptor(_t0 - 1000L, _t0 + 10000L, 3, 3);
        events.setOrdering(1);
        ResultData page2 = events.query("DataStoreTest");
        events.close();
        assertEquals(1, page2.rowCount());
        assertFalse(page2.hasNextPage());
        assertTrue(page2.hasPreviousPage());
        assertEquals("ev4", page2.getRowKeys(0)[page2.getKeyColumnNumber("ev_id")]);
    }

    @Test
    public void metricsAreSummedPerTimeSlotAndTimeSlotsMustComeFirst() throws Exception {
        MetricQueryAdaptor metrics = metricQuery();
        // Two 15 s samples per slot: 10+11+1+1 = 23 for the first slot and 12+13+1+1 = 27 for the
        // second.
        metrics.setAggregation(13, 2);
        ResultData rd = metrics.query("DataStoreTest");
        metrics.close();
        // two 30 s slots: node1 10+11 and 12+13 plus node2 1+1 in each
        assertEquals(2, rd.rowCount());
        rd.sortByKey();
        assertArrayEquals(new long[] { 23L, 27L }, rd.getLongColumn(0));

        metrics = metricQuery();
        // With another key already set, a time-slot aggregation has to be rejected.
        metrics.setAggregation(9);
        try {
            metrics.setAggregation(13, 2);
            fail("time slots accepted after another key");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A time-slot aggregation also needs the slot count.
            metrics.setAggregation(13);
            fail("time slots accepted without a slot count");
        } catch (IllegalArgumentException expected) {
        }
        // Reached only when both calls threw, so the adaptor is still closed.
        metrics.close();
    }

    @Test
    public void emptyColumnsMarkedToBeSuppressedAreLeftOut() throws Exception {
        MetaClass count = new MetaClass("Metric.Test.Count", "int:4", "sum", null, "metric", null,
            null, false, null, null);
        // No samples are stored under this type, so its column is empty.
        MetaClass none = new MetaClass("Metric.Test.None", "int:4", "sum", null, "metric", null,
            null, false, null, null);
        ColumnDescriptor columns = new ColumnDescriptor();
        columns.setMetaClasses(new MetaClass[] { count, none });
        String[] names = columns.getColumnNames();
        // Only the second column is flagged, so the first stays even though the check below
        // depends only on the empty one being dropped.
        columns.setSuppressEmpty(names[1], true);
        MetricQueryAdaptor metrics = _factory.getMetricQueryAdaptor(_t0, _t0 + 60000L, columns, 15000L);
        metrics.setAggregation(9);
        ResultData rd = metrics.query("DataStoreTest");
        metrics.close();
        assertArrayEquals(new String[] { names[0] }, rd.getColumnNames());
    }

    @Test
    public void insertAggregationKeepsToTheRulePredicateAndTypes() throws Exception {
        AggregatingMetricInsertAdaptor insert = new AggregatingMetricInsertAdaptor("DataStoreTest", 15000L);
        try {
            Map node1 = new HashMap();
            node1.put("nodeID", "node1");
            // The rule covers maps matching nodeID node1, groups on nodeID, and excludes the type
            // Excluded.
            insert.addAggregationRule(new SimpleMapPredicate(node1), new String[] { "nodeID" },
                new String[0], new String[] { "Excluded" });
            int aggregated = insert.getManagedEntityID(_node1, "Server");
            // Under type Server, node1 matches the rule, so it gets an aggregated ID distinct from
            // its own.
            assertTrue(aggregated != insert.getManagedEntityID(_node1));
            // an entity the predicate rejects keeps its own ID
            assertEquals(insert.getManagedEntityID(_node2), insert.getManagedEntityID(_node2, "Server"));
            // a type the rule excludes keeps the entity's own ID, whatever type came first
            assertEquals(insert.getManagedEntityID(_node1), insert.getManagedEntityID(_node1, "Excluded"));
        } finally {
            insert.close();
        }
    }

    @Test
    public void expiredEventsArePurgedAndTheOthersKept() throws Exception {
        // The task's expiration is the current time, while ev5 expired a second before it was
        // stored, so ev5 is due and the rest are not.
        final Purging purging = EventPurging.getInstance("event_j2ee");
        final long now = System.currentTimeMillis();
        PurgingQueue.getInstance().enqueue(new PurgingTask() {
            public String getName() { return "DataStoreTest"; }
            public long getExpirationTimeMillis() { return now; }
            public Purging getPurging() { return purging; }
        });

        Connection conn = DriverManager.getConnection(SERVER_URL + DB_NAME, "root", "");
        try {
            // the queue pauses 3 s before each of its three steps
            long deadline = System.currentTimeMillis() + 30000L;
            int expired = 1;
            while (expired > 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(500L);
                ResultSet rs = conn.createStatement().executeQuery(
                    "SELECT COUNT(*) FROM event_j2ee WHERE ev_id = 'ev5'");
                rs.next();
                expired = rs.getInt(1);
            }
            assertEquals(0, expired);
            ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM event_j2ee");
            rs.next();
            // The four events without an expiry time remain after the purge.
            assertEquals(4, rs.getInt(1));
        } finally {
            conn.close();
        }
    }

    @Test
    public void purgingIsSetUpAgainAfterEveryTableClosedIt() throws Exception {
        // closing the only table's purging stops the shared timer; the next table needs it again
        ((EventPurging) EventPurging.getInstance("event_j2ee")).close();
        ((EventPurging) EventPurging.getInstance("event_j2ee")).close();
    }

    @Test
    public void cachedEntityQueriesFollowNewAndRemovedEntities() throws Exception {
        // A table of its own, so its IDs and cache don't touch the ME table that the metric
        // inserts use.
        ManagedEntityTableImpl table = new ManagedEntityTableImpl("test_entities", "me_id",
            PropertyMapFactory.getInstance("test_entities"));
        int id1 = table.getOrCreateID(entity("n1"));
        int id2 = table.getOrCreateID(entity("n2"));
        Map servers = new HashMap();
        servers.put("entityTypeID", "Server");
        // Sorted because the order getIDs returns is not relied on.
        assertArrayEquals(new int[] { id1, id2 }, sorted(table.getIDs(new SimpleMapPredicate(servers))));

        // the answer of the same query is cached and must take in entities created or removed since
        int id3 = table.getOrCreateID(entity("n3"));
        assertArrayEquals(new int[] { id1, id2, id3 },
            sorted(table.getIDs(new SimpleMapPredicate(servers))));
        // A removed ID must drop out of the cached answer to the same query.
        table.removeID(id2);
        assertArrayEquals(new int[] { id1, id3 }, sorted(table.getIDs(new SimpleMapPredicate(servers))));
        // The remaining entities still resolve to their old IDs after the removal.
        assertEquals(id1, table.getID(entity("n1")));
    }

    @Test
    public void entityQueriesTakeEveryListedValueThatIsKnown() throws Exception {
        ManagedEntityTableImpl table = new ManagedEntityTableImpl("test_value_lists", "me_id",
            PropertyMapFactory.getInstance("test_value_lists"));
        int id1 = table.getOrCreateID(entity("n1"));
        // read again from the store, so the maps are loaded only for the ids that its index finds
        ManagedEntityTableImpl reread = new ManagedEntityTableImpl("test_value_lists", "me_id",
            PropertyMapFactory.getInstance("test_value_lists"));
        SimpleMapPredicate types = new SimpleMapPredicate();
        // A list of values matches any of them; NoSuchType belongs to no entity, so only id1 is
        // found.
        types.setPredicate("entityTypeID", Arrays.asList(new String[] { "Server", "NoSuchType" }));
        assertArrayEquals(new int[] { id1 }, reread.getIDs(types));
    }

    @Test
    public void entitiesKeepTheirIDsWhenTheStoreIsReadAgainAtTheNextStart() throws Exception {
        MetaClass servlet = new MetaClass("J2EE.Servlet", "int:4", "sum", null, "entity", null,
            null, false, null, null);
        Map ids = new HashMap();
        ids.put("applicationID", "manager");
        ids.put("servletID", "HTMLManager");
        MetricInsertAdaptor insert = _factory.getMetricInsertAdaptor("DataStoreTest", 15);
        // The ID is created through the metric insert adaptor, the same path stored samples take.
        int id = insert.getManagedEntityID(new ManagedEntity(ids, servlet).getPropertyMap(), "J2EE.Servlet");
        insert.close();

        // the next start reads the ME table into a table of its own, as ManagedEntityTableFactory builds it
        KeySchemaTable restarted = new KeySchemaTable(ManagedEntityTableFactory.ME_TABLE, "me_id",
            PropertyMapFactory.getInstance(ManagedEntityTableFactory.ME_TABLE));
        // Reading the same map must find the stored ID rather than create a new one.
        assertEquals(id, restarted.getOrCreateID(new ManagedEntity(ids, servlet).getPropertyMap()));
    }

    @Test
    public void anEntityWrittenAtTheSecondTryKeepsItsID() throws Exception {
        KeySchemaTable table = new KeySchemaTable("test_retried_entities", "me_id",
            PropertyMapFactory.getInstance("test_retried_entities"));
        // the pool hands out one closed connection, so the first insert fails and is tried again
        ConnectionPool.SIMULATE_FAILURE = true;
        int id;
        try {
            // Runs in a try block so the switch is reset even if the insert throws.
            id = table.getOrCreateID(entity("n1"));
        } finally {
            ConnectionPool.SIMULATE_FAILURE = false;
        }
        // The ID from the retried insert is the one stored: looking it up finds it, and asking
        // again creates nothing new.
        assertEquals(id, table.getID(entity("n1")));
        assertEquals(id, table.getOrCreateID(entity("n1")));
    }

    @Test
    public void anEntityThatCannotBeWrittenGetsNoID() throws Exception {
        KeySchemaTable table = new KeySchemaTable("test_unwritten_entities", "me_id",
            PropertyMapFactory.getInstance("test_unwritten_entities"));
        // every connection the pool hands out is closed, so every insert fails
        ConnectionPool.SIMULATE_FAILURE = true;
        ConnectionPool.FAILURE_DELAY_MILLIS = -1;
        try {
            // fail throws an AssertionError, which the RuntimeException catch does not take, so a
            // returned ID fails the test.
            fail("ID " + table.getOrCreateID(entity("n1")) + " has no rows");
        } catch (RuntimeException expected) {
        } finally {
            ConnectionPool.SIMULATE_FAILURE = false;
            // Puts the shared delay back to 3000 for the tests that follow.
            ConnectionPool.FAILURE_DELAY_MILLIS = 3000;
        }
    }

    @Test
    public void aMapWhoseOnlyValueIsLongComesBackWhenTheTableIsReadAgain() throws Exception {
        KeySchemaTable table = new KeySchemaTable("test_long_entities", "me_id",
            PropertyMapFactory.getInstance("test_long_entities"));
        Map m = new HashMap();
        // over 255 characters, so the value is stored as chunk rows only
        m.put("description", new String(new char[300]).replace('\0', 'x'));
        int id = table.getOrCreateID(m);

        KeySchemaTable reread = new KeySchemaTable("test_long_entities", "me_id",
            PropertyMapFactory.getInstance("test_long_entities"));
        // The reread table must rebuild the map from storage alone, so any lost chunk would fail
        // the equality check.
        assertEquals(m, reread.getMap(id));
    }

    @Test
    public void aTableLoadThatCannotReadTheStoreFails() throws Exception {
        KeySchemaTable table = new KeySchemaTable("test_unread_entities", "me_id",
            PropertyMapFactory.getInstance("test_unread_entities"), false);
        // every connection the pool hands out is closed, so no row can be read
        ConnectionPool.SIMULATE_FAILURE = true;
        ConnectionPool.FAILURE_DELAY_MILLIS = -1;
        try {
            // fail's AssertionError is not an SQLException, so a load that returns fails the test.
            fail("loaded " + table.loadCacheFromTable(null, null).length + " maps");
        } catch (SQLException expected) {
        } finally {
            ConnectionPool.SIMULATE_FAILURE = false;
            ConnectionPool.FAILURE_DELAY_MILLIS = 3000;
        }
    }

    @Test
    public void aMapIsLoadedByItsChecksumFromATableWithAnotherIDColumn() throws Exception {
        // The ID column is entity_id rather than me_id.
        KeySchemaTable table = new KeySchemaTable("test_other_id_col", "entity_id",
            PropertyMapFactory.getInstance("test_other_id_col"));
        int id = table.getOrCreateID(entity("n1"));

        KeySchemaTable reread = new KeySchemaTable("test_other_id_col", "entity_id",
            PropertyMapFactory.getInstance("test_other_id_col"), false);
        // Loading by the checksum of an equal map must find exactly the ID stored above.
        assertArrayEquals(new int[] { id },
            reread.loadCacheFromTable(null, null, Util.getChecksum(entity("n1"))));
    }

    private static int[] sorted(int[] ids) {
        // Sorts a copy, so the caller's array is left in the order it came in.
        int[] copy = ids.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static void dropDatabase() throws Exception {
        Connection conn = DriverManager.getConnection(SERVER_URL, "root", "");
        try {
            // IF EXISTS lets the first drop pass when no earlier run left the database behind.
            conn.createStatement().execute("DROP DATABASE IF EXISTS " + DB_NAME);
        } finally {
            conn.close();
        }
    }
}
