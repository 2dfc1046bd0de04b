package com.renvolin.mips.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.util.HashMap;

import javax.management.AttributeList;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.Query;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * How the JMX MIP reads a metric from an MBean: a plain name is an attribute, "@key" is a key
 * property of the MBean's name and "%op" is a no-argument operation. An MBean that is gone is
 * reported as gone (the entity becomes unavailable), a missing attribute as no value.
 */
public class JMXMBeanServerTest {

    public interface QueueStatsMBean {
        int getDepth();
        long drainCount();
    }

    public static class QueueStats implements QueueStatsMBean {
        public int getDepth() { return 7; }
        public long drainCount() { return 42L; }
    }

    private static MBeanServer mbs;
    private static JMXMBeanServer server;
    private static ObjectName queue;

    @BeforeClass
    public static void registerMBean() throws Exception {
        PropertyFile.init(new HashMap());
        mbs = MBeanServerFactory.newMBeanServer();
        queue = new ObjectName("test:Type=JMSQueue,Name=orders");
        mbs.registerMBean(new QueueStats(), queue);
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
        assertEquals(1, server.queryNames(new ObjectName("test:*"), Query.eq(Query.attr("Depth"), Query.value(7))).size());
        assertEquals(0, server.queryNames(new ObjectName("test:*"), Query.eq(Query.attr("Depth"), Query.value(8))).size());
    }
}
