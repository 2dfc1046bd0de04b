/*
 * Runs discoverContainers of IBMMBeanProvider5 against a dynamic-proxy AdminClient that lists two
 * servers and fails every operation on server1's MBeans. The recorded getProperty calls then show
 * that discovery went on to server2. Setup prepares the property home, the repository schema and a
 * JMXMIP before the provider is built.
 */
package com.renvolin.mips.jmx.ibm.ibm51;

import static org.junit.Assert.assertEquals;

import com.ibm.websphere.management.AdminClient;
import com.renvolin.configuration.MIPConfig;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xmlbinding.xsd.ObjectFactory;
import com.renvolin.xmlbinding.xsd.SimpleTypeType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Discovery of the servers of a WebSphere 5 cell through the deployment manager's admin client.
 */
public class IBMMBeanProvider5Test {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aServerWhoseJVMCannotBeReadIsSkippedAndTheNextServerIsStillDiscovered() throws Exception {
        // Points renvolin.home at this test's temporary folder.
        PropertyFile.init(Collections.singletonMap("renvolin.home", tmp.getRoot().getPath()));
        ObjectFactory factory = new ObjectFactory();
        SimpleTypeType mipType = factory.createSimpleTypeType();
        mipType.setName("Renvolin.MIP");
        ModelSchema schema = factory.createModelSchema();
        schema.setTypes(factory.createTypesType());
        schema.getTypes().getSimpleType().add(mipType);
        // Installs a schema holding only the Renvolin.MIP simple type, before the JMXMIP is
        // constructed.
        Repository.getInstance().setModelSchema(new ModelSchema[] {schema});
        JMXMIP mip = new JMXMIP("JMX", "jmx1", new MIPConfig(null, null, null, "infra", "was", "5.1"), null, null);
        // Collects, in call order, the process key of each getProperty invocation.
        List jvmsRead = new ArrayList();
        // server1 stops after the cell lists it: its JVM MBean is gone when its properties are read
        AdminClient cell = (AdminClient) Proxy.newProxyInstance(AdminClient.class.getClassLoader(), new Class[] {AdminClient.class},
            (proxy, method, args) -> {
                // The handler expects every call it serves to carry an ObjectName first; that
                // name's process key selects the server.
                ObjectName on = (ObjectName) args[0];
                String process = on.getKeyProperty("process");
                switch (method.getName()) {
                    case "queryNames":
                        if ("Server".equals(on.getKeyProperty("type"))) {
                            // A LinkedHashSet fixes the order as server1, then server2.
                            return new LinkedHashSet(Arrays.asList(new ObjectName("WebSphere:type=Server,process=server1,node=node1"),
                                new ObjectName("WebSphere:type=Server,process=server2,node=node1")));
                        }
                        // A JVM query returns that process's JVM name, and any other query finds
                        // nothing.
                        return "JVM".equals(on.getKeyProperty("type"))
                            ? Collections.singleton(new ObjectName("WebSphere:type=JVM,process=" + process + ",node=node1"))
                            : Collections.emptySet();
                    case "getAttribute":
                        String attr = (String) args[1];
                        // "name" maps to the process, "state" to STARTED, "processType" to
                        // UnManagedProcess, and any other attribute to node1.
                        return attr.equals("name") ? process : attr.equals("state") ? "STARTED" : attr.equals("processType") ? "UnManagedProcess" : "node1";
                    case "invoke":
                        // Every operation on server1 throws InstanceNotFoundException, but only
                        // getProperty calls are recorded.
                        if (args[1].equals("getProperty")) jvmsRead.add(process);
                        if (process.equals("server1")) throw new InstanceNotFoundException(on.toString());
                        return "/was";
                    default:
                        return null;
                }
            });
        // The anonymous subclass injects the proxy and reports a live connection, so discovery
        // runs without a real cell.
        new IBMMBeanProvider5("infra", "was", "5.1", Collections.singletonList(new HashMap()), new HashMap(), mip, false, false) {
            public AdminClient getAdminClient() { return cell; }
            public boolean getConnected() { return true; }
        }.discoverContainers();
        // server1 appears once because its first getProperty failed; server2 appears twice,
        // showing that its JVM properties were still read after that failure.
        assertEquals(Arrays.asList("server1", "server2", "server2"), jvmsRead);
    }
}
