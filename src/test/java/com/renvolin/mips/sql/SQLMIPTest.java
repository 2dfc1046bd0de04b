package com.renvolin.mips.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SQL MIP opens its event database from its configuration parameters: a JDBC driver
 * connection (here to MariaDB at 127.0.0.1:3306, database test) or, when a JNDI name is given,
 * a DataSource connection.
 */
public class SQLMIPTest {

    @BeforeClass
    public static void properties() throws IOException {
        // An empty configuration is enough here, because every connection setting comes from the
        // parameter map.
        PropertyFile.init(new HashMap());
    }

    /**
     * The port is a string like every other parameter value. Passing "1" gives a port where
     * nothing is expected to listen.
     */
    private static Map driverParams(String port) {
        Map params = new HashMap();
        params.put(SQLMIP.PARAM_DRIVER, "org.mariadb.jdbc.Driver");
        params.put(SQLMIP.PARAM_CONN_TYPE, "jdbc");
        params.put(SQLMIP.PARAM_CONN_DBMS, "mariadb");
        params.put(SQLMIP.PARAM_HOST, "127.0.0.1");
        params.put(SQLMIP.PARAM_PORT, port);
        params.put(SQLMIP.PARAM_DB_NAME, "test");
        params.put(SQLMIP.PARAM_USERNAME, "root");
        params.put(SQLMIP.PARAM_PASSWORD, "");
        params.put(SQLMIP.PARAM_VENDOR, "mariadb");
        return params;
    }

    @Test(timeout = 30000)
    public void driverParametersOpenTheEventDatabase() throws Exception {
        SQLMIPConnection connection = SQLMIP.createConnection("SQLMIPTest", driverParams("3306"));
        // With the mariadb settings, the ID carries no database name. So the SQL below names its
        // table as test.WLI_PROCESS_EVENT_SQLMIPTEST.
        assertEquals("jdbc:mariadb://127.0.0.1:3306", connection.getID());
        assertTrue(connection.checkStatus());
        Connection c = connection.getConnection();
        Statement st = c.createStatement();
        try {
            st.execute("CREATE TABLE test.WLI_PROCESS_EVENT_SQLMIPTEST (PROCESS_TYPE VARCHAR(64), EVENT_TIME BIGINT)");
            st.execute("INSERT INTO test.WLI_PROCESS_EVENT_SQLMIPTEST VALUES ('/proc/Order.jpd', 1000)");
            ResultSet rs = st.executeQuery("SELECT PROCESS_TYPE FROM test.WLI_PROCESS_EVENT_SQLMIPTEST");
            assertTrue(rs.next());
            assertEquals("/proc/Order.jpd", rs.getString(1));
        } finally {
            // The drop sits in finally so that a failed assertion leaves no table behind for the
            // next run. IF EXISTS covers the case where CREATE itself failed.
            st.execute("DROP TABLE IF EXISTS test.WLI_PROCESS_EVENT_SQLMIPTEST");
            st.close();
            connection.shutdown();
        }
        // shutdown has to leave the connection reported as disconnected.
        assertFalse(connection.isConnected());
    }

    @Test(timeout = 30000)
    public void mysqlVendorSelectsTheDatabaseTheProvidersQueriesName() throws Exception {
        Map params = driverParams("3306");
        params.put(SQLMIP.PARAM_DRIVER, "com.mysql.cj.jdbc.Driver");
        params.put(SQLMIP.PARAM_CONN_DBMS, "mysql");
        params.put(SQLMIP.PARAM_VENDOR, "mysql");
        SQLMIPConnection connection = SQLMIP.createConnection("SQLMIPTest", params);
        // With the mysql vendor, the database name is appended to the URL. Unqualified table names
        // therefore resolve inside test.
        assertEquals("jdbc:mysql://127.0.0.1:3306/test", connection.getID());
        Statement st = connection.getConnection().createStatement();
        try {
            // unqualified, as the provider's queries name WLI_PROCESS_EVENT
            st.execute("CREATE TABLE WLI_PROCESS_EVENT_SQLMIPTEST (PROCESS_TYPE VARCHAR(64))");
            // The condition 1=0 returns no rows, but the query still fails if the unqualified name
            // does not resolve to the new table.
            ResultSet rs = st.executeQuery("SELECT PROCESS_TYPE FROM WLI_PROCESS_EVENT_SQLMIPTEST WHERE (1=0)");
            assertFalse(rs.next());
        } finally {
            // The drop is qualified, so it also works if the connection fell back to no default
            // database.
            st.execute("DROP TABLE IF EXISTS test.WLI_PROCESS_EVENT_SQLMIPTEST");
            st.close();
            connection.shutdown();
        }
    }

    @Test(timeout = 30000)
    public void connectingLeavesTheSystemPropertiesAlone() throws Exception {
        SQLMIPConnection connection = SQLMIP.createConnection("SQLMIPTest", driverParams("3306"));
        assertTrue(connection.checkStatus());
        connection.shutdown();
        // Connecting and shutting down must leave the JVM-wide user property unset. A value set
        // earlier in the same JVM would also fail this check.
        assertEquals(null, System.getProperty("user"));
    }

    @Test(timeout = 30000)
    public void unreachableDatabaseIsReportedNotThrown() throws Exception {
        // With nothing listening on port 1, createConnection still returns. The failure shows up
        // only as false from checkStatus and isConnected.
        SQLMIPConnection connection = SQLMIP.createConnection("SQLMIPTest", driverParams("1"));
        assertFalse(connection.checkStatus());
        assertFalse(connection.isConnected());
    }

    @Test
    public void jndiNameSelectsADataSourceAndNeitherIsAnError() throws Exception {
        Map params = new HashMap();
        params.put(SQLMIP.PARAM_DATASOURCE, "jdbc/WLIEvents");
        params.put(SQLMIP.PARAM_CONN_TYPE, "t3");
        params.put(SQLMIP.PARAM_HOST, "wls");
        params.put(SQLMIP.PARAM_PORT, "7001");
        assertEquals("t3://wls:7001#jdbc/WLIEvents", SQLMIP.createConnection("SQLMIPTest", params).getID());
        try {
            // An empty map has neither a driver nor a data source, and is rejected with
            // SQLException.
            SQLMIP.createConnection("SQLMIPTest", new HashMap());
            fail("no driver and no data source accepted");
        } catch (SQLException expected) {
        }
    }
}
