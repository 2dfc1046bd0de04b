/*
 * Stand-in host part (see standin.WebLogicServer): the JDBC connection pools and transactional data
 * sources of the WebLogic stand-in's configuration (config.xml, as WebLogic 8.1 writes it):
 *   <JDBCConnectionPool Name="SamplePool" DriverName="com.mysql.cj.jdbc.Driver" URL="jdbc:mysql://..." Properties="user=root"/>
 *   <JDBCTxDataSource Name="SampleDS" JNDIName="jdbc/SampleDS" PoolName="SamplePool"/>
 * A pool opens real connections through the driver and keeps the closed ones for the next request;
 * its configuration (com.bea:Type=JDBCConnectionPool) and its runtime (Type=JDBCConnectionPoolRuntime:
 * connections reserved, active, opened) are MBeans of the server. A data source is configured
 * (Type=JDBCTxDataSource) and bound under each of its JNDI names (';' between them); what a lookup
 * gives is a DataSource that reserves connections from its pool in the server JVM, where the
 * applications that use it run.
 */
package standin;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WebLogicJDBC {

    /** The pools of the server running in this JVM, by name. */
    static final Map POOLS = new HashMap();

    /** Reads the pools and data sources of the configuration file and registers and binds them. */
    static void configure(WebLogicServer server, File config) throws Exception {
        org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(config);
        String location = ",Location=" + server.name + ",ServerRuntime=" + server.name;
        NodeList pools = doc.getElementsByTagName("JDBCConnectionPool");
        for (int i = 0; i < pools.getLength(); i++) {
            Pool pool = new Pool((Element) pools.item(i));
            synchronized (POOLS) {
                POOLS.put(pool.getName(), pool);
            }
            server.host.register("com.bea:Name=" + pool.getName() + ",Type=JDBCConnectionPool", pool);
            server.host.register("com.bea:Name=" + pool.getName() + ",Type=JDBCConnectionPoolRuntime" + location, pool.runtime);
        }
        NodeList sources = doc.getElementsByTagName("JDBCTxDataSource");
        for (int i = 0; i < sources.getLength(); i++) {
            TxDataSource source = new TxDataSource((Element) sources.item(i));
            server.host.register("com.bea:Name=" + source.getName() + ",Type=JDBCTxDataSource", source);
            Remote bound = (Remote) Proxy.newProxyInstance(WebLogicJDBC.class.getClassLoader(),
                new Class[] {DataSource.class, Remote.class}, new PoolRef(source.getPoolName()));
            for (String jndiName : source.getJNDIName().split(";")) {
                server.host.bind(jndiName.trim(), bound);
            }
        }
    }

    /** A connection pool's configuration; its runtime counts what the applications reserve. */
    public static final class Pool {
        private final Element config;
        private final List idle = new ArrayList();
        final Runtime runtime = new Runtime();
        private int active;
        private int activeHigh;
        private int opened;
        private int reserved;
        private int failed;

        Pool(Element config) {
            this.config = config;
        }

        public String getName() {
            return config.getAttribute("Name");
        }

        public String getURL() {
            return config.getAttribute("URL");
        }

        public String getDriverName() {
            return config.getAttribute("DriverName");
        }

        public String getTargets() {
            return config.getAttribute("Targets");
        }

        Connection reserve() throws SQLException {
            Connection physical;
            synchronized (this) {
                reserved++;
                physical = idle.isEmpty() ? null : (Connection) idle.remove(idle.size() - 1);
            }
            if (physical == null) {
                try {
                    if (getDriverName().length() > 0) {
                        Class.forName(getDriverName());
                    }
                    Properties props = new Properties();
                    for (String p : config.getAttribute("Properties").split(";")) {
                        int eq = p.indexOf('=');
                        if (eq > 0) {
                            props.setProperty(p.substring(0, eq).trim(), p.substring(eq + 1).trim());
                        }
                    }
                    if (config.hasAttribute("Password")) {
                        props.setProperty("password", config.getAttribute("Password"));
                    }
                    physical = DriverManager.getConnection(getURL(), props);
                } catch (SQLException | ClassNotFoundException e) {
                    synchronized (this) {
                        failed++;
                    }
                    throw e instanceof SQLException ? (SQLException) e : new SQLException(e.toString(), e);
                }
                synchronized (this) {
                    opened++;
                }
            }
            synchronized (this) {
                active++;
                activeHigh = Math.max(activeHigh, active);
            }
            Connection held = physical;
            boolean[] closed = new boolean[1];
            return (Connection) Proxy.newProxyInstance(WebLogicJDBC.class.getClassLoader(), new Class[] {Connection.class}, (p, m, a) -> {
                if (m.getName().equals("close")) {
                    synchronized (Pool.this) {
                        if (!closed[0]) {
                            closed[0] = true;
                            active--;
                            idle.add(held);
                        }
                    }
                    return null;
                }
                if (m.getName().equals("isClosed")) {
                    return Boolean.valueOf(closed[0] || held.isClosed());
                }
                if (closed[0]) {
                    throw new SQLException("Connection of pool " + getName() + " is closed");
                }
                try {
                    return m.invoke(held, a);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
        }

        /** The pool's runtime statistics. */
        final class Runtime {
            public String getName() {
                return Pool.this.getName();
            }

            public int getActiveConnectionsCurrentCount() {
                synchronized (Pool.this) {
                    return active;
                }
            }

            public int getActiveConnectionsHighCount() {
                synchronized (Pool.this) {
                    return activeHigh;
                }
            }

            public int getConnectionsTotalCount() {
                synchronized (Pool.this) {
                    return opened;
                }
            }

            public int getNumAvailable() {
                synchronized (Pool.this) {
                    return idle.size();
                }
            }

            public int getReserveRequestCount() {
                synchronized (Pool.this) {
                    return reserved;
                }
            }

            public int getFailedReserveRequestCount() {
                synchronized (Pool.this) {
                    return failed;
                }
            }

            public int getWaitingForConnectionCurrentCount() {
                return 0; // a request never waits: the pool opens another connection
            }
        }
    }

    /** A transactional data source's configuration. */
    public static final class TxDataSource {
        private final Element config;

        TxDataSource(Element config) {
            this.config = config;
        }

        public String getName() {
            return config.getAttribute("Name");
        }

        public String getJNDIName() {
            return config.getAttribute("JNDIName");
        }

        public String getPoolName() {
            return config.getAttribute("PoolName");
        }

        public String getTargets() {
            return config.getAttribute("Targets");
        }
    }

    /** What a lookup of a data source gives: reserves connections from the named pool of this JVM's server. */
    static final class PoolRef implements InvocationHandler, Serializable {
        private final String pool;

        PoolRef(String pool) {
            this.pool = pool;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
                case "getConnection":
                    Pool p;
                    synchronized (POOLS) {
                        p = (Pool) POOLS.get(pool);
                    }
                    if (p == null) {
                        throw new SQLException("No connection pool " + pool + " in this server");
                    }
                    return p.reserve();
                case "equals":
                    return Boolean.valueOf(proxy == args[0]);
                case "hashCode":
                    return Integer.valueOf(pool.hashCode());
                case "toString":
                    return "DataSource of pool " + pool;
                case "getLoginTimeout":
                    return Integer.valueOf(0);
                case "isWrapperFor":
                    return Boolean.FALSE;
                default:
                    if (m.getReturnType() == void.class) {
                        return null; // log writer and timeout settings: the pool keeps none
                    }
                    throw new SQLException(m.getName() + " is not supported by the data source");
            }
        }
    }
}
