/*
 * Checks against a live MariaDB that the data manager's connection pool caps the connections it
 * keeps on the server. One test runs three pool sizes' worth of metric queries and then counts the
 * server's sessions on the test database. The other takes every pooled connection, shows that one
 * more allocation blocks, and shows that it then receives the connection released to it. Both
 * tests share one data manager, started once for the class with aggregation off, and the pool size
 * read from the copied home's properties.
 */
package com.renvolin.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.service.ManagerHome;
import com.renvolin.util.PropertyFile;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data store's connections under the shipped ConnectionPool.PoolSize (a copy of the shipped
 * home, its own database): queries take their connection from the pool and give it back, so the
 * data store holds no more than the pool size however many queries run.
 */
public class ConnectionPoolTest {

    private static final String DB_NAME = "renvolin_connection_pool_test";

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static ManagerHome _home;
    private static int _poolSize;

    @BeforeClass
    public static void startDataManager() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), DB_NAME);
        // Set before PropertyFile.init() and DataManager.init() below, so both read the copied
        // home rather than any other.
        System.setProperty("renvolin.home", _home.dir.getPath());
        PropertyFile.init();
        DataManager.init();
        AggregationManager.AGGREGATION_ON = false;
        // Yields -1 when the property is absent, which makes the first test fail its guard instead
        // of looping zero times.
        _poolSize = PropertyFile.getInt("ConnectionPool.PoolSize", -1);
    }

    @AfterClass
    public static void stopDataManager() throws Exception {
        DataManager.deinit();
        _home.close();
    }

    @Test
    public void queriesHoldNoMoreThanThePoolSize() throws Exception {
        // With a pool size of zero or less, neither the loop bound nor the count check below would
        // mean anything.
        assertTrue(_poolSize > 0);
        MetaClass count = new MetaClass("Metric.Test.Count", "int:4", "sum", null, "metric", null, null, false, null, null);
        ColumnDescriptor columns = new ColumnDescriptor();
        columns.setMetaClasses(new MetaClass[] { count });
        // Rounds now down to a minute boundary, e.g. 125,000 ms becomes 120,000; each query covers
        // the ten minutes before it in 15 s steps.
        long end = (System.currentTimeMillis() / 60000L) * 60000L;
        // Three times the pool size, e.g. 15 queries for a pool of 5, so a query that kept its
        // connection would push the server count past the pool size.
        for (int k = 0; k < 3 * _poolSize; k++) {
            MetricQueryAdaptor query = DataAdaptorFactory.getInstance().getMetricQueryAdaptor(end - 600000L, end, columns, 15000L);
            query.query("ConnectionPoolTest");
            query.close();
        }
        int held = connections();
        // held > 0 also shows that released connections stay open in the pool rather than being
        // closed.
        assertTrue("connections held: " + held, held > 0 && held <= _poolSize);
    }

    @Test
    public void anAllocationBeyondThePoolSizeWaitsForARelease() throws Exception {
        final ConnectionPool pool = DataManager.getInstance().getConnectionPool();
        List<Connection> taken = new ArrayList<Connection>();
        // Drains the pool so that every connection it may open is in use at once.
        for (int k = 0; k < _poolSize; k++) {
            taken.add(pool.allocate("ConnectionPoolTest"));
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // The allocation runs on another thread because it is expected to block, which would
            // otherwise hang the test.
            Future<Connection> next = executor.submit(() -> pool.allocate("ConnectionPoolTest"));
            try {
                // A TimeoutException after 3 s means the allocation is still waiting; a returned
                // connection fails the test.
                next.get(3, TimeUnit.SECONDS);
                throw new AssertionError("a connection beyond the pool size was handed out");
            } catch (TimeoutException expected) {
            }
            // Exactly the pool size on the server: the waiting allocation opened no extra
            // connection.
            assertEquals(_poolSize, connections());

            pool.release(taken.get(0), "ConnectionPoolTest");
            Connection reused = next.get(10, TimeUnit.SECONDS);
            // The waiter receives the very connection just released, not a newly opened one.
            assertSame(taken.get(0), reused);
            // The slot now stands for the waiter's connection, so the finally loop releases it
            // once on its behalf.
            taken.set(0, reused);
        } finally {
            // Interrupts the allocation if it is still blocked, e.g. after an assertion failed
            // before the release.
            executor.shutdownNow();
            // Hands every connection back so the other test, run in any order, finds a full pool.
            for (Connection c : taken) {
                pool.release(c, "ConnectionPoolTest");
            }
        }
    }

    /** Connections open on the test's database, as MariaDB lists them. */
    private static int connections() throws Exception {
        // A separate JDBC connection outside the pool, opened on database test, so it is not
        // counted among DB_NAME's sessions.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
            PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE DB = ?");
            ps.setString(1, DB_NAME);
            ResultSet rs = ps.executeQuery();
            // COUNT(*) always returns exactly one row, so the result of next() is not checked.
            rs.next();
            return rs.getInt(1);
        }
    }
}
