/*
 * Tests JMXMBeanServer against a local MBeanServer that holds one QueueStats MBean, registered
 * once before all tests and shared through static fields. Attribute, key-property and operation
 * reads are checked, along with the difference between a vanished MBean and a missing attribute
 * and with name queries. One test registers a JMSStats MBean whose Statistics attribute is a
 * nested structure built from proxies and reads it through BEAMBeanServer9. The last test builds a
 * minimal model schema, a JMXMIP that captures posted events, and a provider and container with
 * stubbed connection methods. It then queues two deployment notifications and checks what
 * JMXMIPHelper posts for them.
 */
package com.renvolin.mips.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.mips.jmx.bea.BEAMBeanServer9;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.SimpleTypeType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.AttributeList;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * How the JMX MIP reads a metric from an MBean: a plain name is an attribute, "@key" is a key
 * property of the MBean's name and "%op" is a no-argument operation. An MBean that is gone is
 * reported as gone (the entity becomes unavailable), a missing attribute as no value.
 */
public class JMXMBeanServerTest {

    /**
     * getDepth follows the getter pattern and so appears as the attribute Depth; drainCount does
     * not, so it is only reachable as the operation "%drainCount".
     */
    public interface QueueStatsMBean {
        int getDepth();
        long drainCount();
    }

    /**
     * Fixed values let the tests compare against constants: Depth 7 and drainCount 42.
     */
    public static class QueueStats implements QueueStatsMBean {
        public int getDepth() { return 7; }
        public long drainCount() { return 42L; }
    }

    public interface JMSStatsMBean {
        long drainCount();
        CompositeData getStatistics() throws Exception;
    }

    /** A WebLogic 9 style "Statistics" table: one server row holding the counts Hits and Misses. */
    public static class JMSStats implements JMSStatsMBean {
        public long drainCount() { return 42L; }
        /**
         * The nesting is server-statistics, then a table of one row with server-name "server1",
         * then its statistics table of two entries.
         */
        public CompositeData getStatistics() throws Exception {
            return data("server-statistics", table(data("server-name", "server1", "statistics",
                table(stat("Hits", 5L), stat("Misses", 2L)))));
        }
        /**
         * Each entry carries its name and a stat-last-ai composite whose components array holds
         * the count; for example, stat("Hits", 5L) gives components {5}.
         */
        private static CompositeData stat(String name, long count) {
            return data("stat-name", name, "stat-last-ai", data("stat-type", "Count", "components", new Long[] {count}));
        }
        /**
         * Takes alternating keys and values, so data("a", 1, "b", 2) maps a to 1 and b to 2, and
         * an odd count throws at i + 1. The proxy answers get from the map and forwards every
         * other call to the HashMap reflectively.
         */
        private static CompositeData data(Object... keysAndValues) {
            Map<Object, Object> m = new HashMap<>();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                m.put(keysAndValues[i], keysAndValues[i + 1]);
            }
            return (CompositeData) Proxy.newProxyInstance(CompositeData.class.getClassLoader(), new Class[] {CompositeData.class},
                (proxy, method, args) -> method.getName().equals("get") ? m.get(args[0]) : method.invoke(m, args));
        }
        /**
         * The one-column row type is a placeholder; values() is overridden to hand back the given
         * rows, so nothing is ever put into the table and the rows need not fit that type.
         */
        private static TabularDataSupport table(CompositeData... rows) throws Exception {
            CompositeType row = new CompositeType("row", "row", new String[] {"k"}, new String[] {"k"}, new OpenType[] {SimpleType.STRING});
            return new TabularDataSupport(new TabularType("table", "table", row, new String[] {"k"})) {
                public Collection<Object> values() { return Arrays.asList((Object[]) rows); }
            };
        }
    }

    private static MBeanServer mbs;
    private static JMXMBeanServer server;
    private static ObjectName queue;

    @BeforeClass
    public static void registerMBean() throws Exception {
        // Initialised with no properties before the server is built; the last test re-initialises
        // it with a home directory.
        PropertyFile.init(new HashMap());
        mbs = MBeanServerFactory.newMBeanServer();
        // The key properties Type and Name are what "@Name" reads, which gives "orders".
        queue = new ObjectName("test:Type=JMSQueue,Name=orders");
        mbs.registerMBean(new QueueStats(), queue);
        // Any path that reaches getJMXMBeanObjectName fails with UnsupportedOperationException, so
        // these tests only pass if attribute reads never need it.
        server = new JMXMBeanServer(mbs, "server1") {
            public JMXMBeanObjectName getJMXMBeanObjectName(ObjectName objectName, String type) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Test
    public void attributeKeyPropertyAndOperationNames() throws Exception {
        assertEquals(Integer.valueOf(7), server.getAttribute(queue, "Depth"));
        assertEquals("orders", server.getAttribute(queue, "@Name"));
        assertEquals(Long.valueOf(42L), server.getAttribute(queue, "%drainCount"));
        AttributeList list = server.getAttributes(queue, new String[] {"Depth"});
        assertEquals(1, list.size());
    }

    @Test
    public void goneMBeanIsRaisedButAMissingAttributeIsJustNoValue() throws Exception {
        // A missing attribute on a live MBean yields null, whereas the unregistered name below
        // must throw JMXValueObjectGoneException.
        assertNull(server.getAttribute(queue, "NoSuchAttribute"));
        try {
            server.getAttribute(new ObjectName("test:Type=JMSQueue,Name=gone"), "Depth");
            fail("a vanished MBean was not reported");
        } catch (JMXValueObjectGoneException expected) {
        }
    }

    @Test
    public void goneMBeanOperationIsRaisedAndAQueryFiltersNames() throws Exception {
        try {
            server.getAttribute(new ObjectName("test:Type=JMSQueue,Name=gone"), "%drainCount");
            fail("a vanished MBean's operation was not reported");
        } catch (JMXValueObjectGoneException expected) {
        }
        // Only the orders MBean has Depth 7, so the query for 7 matches one name and the query for
        // 8 matches none.
        assertEquals(1, server.queryNames(new ObjectName("test:*"), Query.eq(Query.attr("Depth"), Query.value(7))).size());
        assertEquals(0, server.queryNames(new ObjectName("test:*"), Query.eq(Query.attr("Depth"), Query.value(8))).size());
    }

    @Test
    public void weblogic9OperationTogetherWithStatisticsReadsEveryStatistic() throws Exception {
        ObjectName jms = new ObjectName("test:Type=JMSServer,Name=jms1");
        mbs.registerMBean(new JMSStats(), jms);
        // The name jms1 has no Hits or Misses key, so three entries can only come from the
        // operation plus both counts found in the Statistics row for server1, the server name
        // given here.
        BEAMBeanServer9 bea = new BEAMBeanServer9(mbs, "domainruntime", "server1");
        AttributeList list = bea.getAttributes(jms, new String[] {"%drainCount", "@Hits", "@Misses"});
        assertEquals(list.toString(), 3, list.size());
    }

    @Test
    public void everyNotificationOfABatchReportsTheEntitiesItActivated() throws Exception {
        File home = Files.createTempDirectory("jmxhome").toFile();
        new File(home, "config").mkdir(); // key file for the container's passwords
        // renvolin.home points at the temporary directory made above.
        PropertyFile.init(Collections.singletonMap("renvolin.home", home.getPath()));
        ObjectFactory factory = new ObjectFactory();
        SimpleTypeType mipType = factory.createSimpleTypeType();
        mipType.setName("Renvolin.MIP");
        ModelSchema schema = factory.createModelSchema();
        schema.setTypes(factory.createTypesType());
        schema.getTypes().getSimpleType().add(mipType);
        // The schema's only simple type is Renvolin.MIP, and it is put into the Repository
        // singleton before the JMXMIP is constructed.
        Repository.getInstance().setModelSchema(new ModelSchema[] {schema});
        List posted = new ArrayList();
        // Overriding postMIPEventsToModel collects the events into posted instead of sending them
        // on, which is what the final assertion counts.
        JMXMIP mip = new JMXMIP("JMX", "jmx1", new MIPConfig(null, null, null, "infra", "wls", "9"), null, null) {
            public void postMIPEventsToModel(List events) { posted.addAll(events); }
        };
        // Connection stubs report success and return no containers and no deployer client, so no
        // server is contacted.
        MBeanProvider provider = new MBeanProvider("infra", "wls", "9", Collections.singletonList(new HashMap()), new HashMap(), mip, false, false) {
            public boolean connect() { return true; }
            public boolean isConnected() { return true; }
            public Map discoverContainers() { return new HashMap(); }
            public DeployerClientIF loadClient(JMXContainer jmxc) { return null; }
        };
        MetaClass appType = new MetaClass("J2EE.Application", null, null, null, "Entity", null, null, false, null, null);
        Set up = new HashSet();
        List activated = new ArrayList(); // one application activated by each deployment notification
        for (String app : new String[] {"app1", "app2"}) {
            ManagedEntity me = new ManagedEntity(app, appType);
            up.add(me);
            // Every method of the JMXValueObject proxy returns the application's ManagedEntity,
            // which is also in the up set passed to the helper.
            activated.add(new JMXEntity((JMXValueObject) Proxy.newProxyInstance(JMXValueObject.class.getClassLoader(),
                new Class[] {JMXValueObject.class}, (proxy, method, args) -> me), null));
        }
        JMXContainer container = new JMXContainer("server1", null, new JMXMetaObject(new MetaObject("J2EE.Container", "J2EE.Container", appType) { }),
            new HashMap(Collections.singletonMap("containerTypeID", "standalone")), null, null, null, null, "weblogic", "u", "p", "t3", "localhost", 7001, null, "9", null, null, false, provider, 0, 0, null, null) {
            public boolean checkStatus() { return true; }
            public boolean deployEJB() { return false; }
            public boolean undeployEJB() { return false; }
            public String getMBeanString(JMXMetaObject jmxMeta) { return null; }
            // Each call removes the next prepared entity, so the first notification yields app1
            // and the second app2; a third call would throw IndexOutOfBoundsException.
            public List processJMXNotifications(Notification n, JMXEntityRegistry r) { return Collections.singletonList(activated.remove(0)); }
        };
        // Two notifications with sequence numbers 1 and 2 are queued on the container before
        // anything processes them.
        container.postJMXNotification(new Notification("weblogic.deployment.application", "server1", 1));
        container.postJMXNotification(new Notification("weblogic.deployment.application", "server1", 2));
        // The helper works through the container's queued notifications. The assertion expects two
        // posted events, one for each application activated.
        new JMXMIPHelper("test", new TreeMap(), up, new HashSet(), new ArrayList(), new JMXEntityRegistry(mip), new HashMap(), mip)
            .processJMXNotifications(container);
        assertEquals(2, posted.size());
    }
}
