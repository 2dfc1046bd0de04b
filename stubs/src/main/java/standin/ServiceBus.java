/*
 * Stand-in host part (see standin.WebLogicServer): the Oracle Service Bus of a WebLogic domain, its proxy and
 * business services read from an XML content file (sample stubs/src/main/resources/standin/service-bus.xml):
 *   <serviceBus>
 *     <proxyService name="ProxyService$<project>$<folder>$<name>" serviceType="..." transportType="http" url="/..." version="1">
 *       <dependency ref="BusinessService$..."/>
 *       <pipeline root="<node id>"><node id="..." type="Router|Sequence|PipelineNode|Stage|RouteNode|..." name="..." label="..." children="<ids>"/>...</pipeline>
 *     </proxyService>
 *     <businessService name="BusinessService$..." serviceType="..." transportType="http" uddiRegistry="" version="1">
 *       <endpoint url="http://..."/> <dependency ref="..."/>
 *     </businessService>
 *   </serviceBus>
 * Each service is the server's MBean com.oracle.osb:Location=<server>,Name=<name>,Type=ResourceConfigurationMBean
 * with the attributes Name, Metadata (ref, dependencies, dependents: the services whose dependencies name it,
 * version) and Configuration (a ProxyServiceResourceType or BusinessServiceResourceType composite: service-type,
 * transport-configuration, the proxy's pipeline, the business service's UDDI registry). The file is read again
 * when it changes: services come, go and change as it says.
 */
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

public class ServiceBus {

    private final Host host;
    private final String server;
    private final File file;
    private final Map<String, Resource> resources = new HashMap<String, Resource>();

    ServiceBus(Host host, String server, File file) {
        this.host = host;
        this.server = server;
        this.file = file;
    }

    /** Registers the services of the file and follows its changes. */
    static void start(Host host, String server, File file) throws Exception {
        ServiceBus bus = new ServiceBus(host, server, file);
        bus.load();
        Thread t = new Thread(() -> {
            long read = file.lastModified();
            while (true) {
                try {
                    Thread.sleep(1000);
                    if (file.lastModified() != read) {
                        read = file.lastModified();
                        bus.load();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "service bus content");
        t.setDaemon(true);
        t.start();
    }

    synchronized void load() throws Exception {
        List<PortalContent.Node> services = new ArrayList<PortalContent.Node>();
        for (Object n : PortalContent.read(file).children) {
            services.add((PortalContent.Node) n);
        }
        Map<String, Resource> now = new HashMap<String, Resource>();
        for (PortalContent.Node service : services) {
            Resource r = resources.containsKey(service.get("name")) ? resources.get(service.get("name")) : new Resource();
            r.service = service;
            r.dependents = new ArrayList<String>();
            for (PortalContent.Node other : services) {
                for (Object d : other.children("dependency")) {
                    if (service.get("name").equals(((PortalContent.Node) d).get("ref"))) {
                        r.dependents.add(other.get("name"));
                    }
                }
            }
            now.put(service.get("name"), r);
        }
        for (Map.Entry<String, Resource> e : resources.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                host.unregister(e.getValue());
            }
        }
        for (Map.Entry<String, Resource> e : now.entrySet()) {
            if (!resources.containsKey(e.getKey())) {
                host.register("com.oracle.osb:Location=" + server + ",Name=" + e.getKey() + ",Type=ResourceConfigurationMBean", e.getValue());
            }
        }
        resources.clear();
        resources.putAll(now);
    }

    private static final ArrayType<String> STRINGS = strings();

    private static ArrayType<String> strings() {
        try {
            return new ArrayType<String>(1, SimpleType.STRING);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static CompositeData composite(String type, Object... itemsAndValues) throws Exception {
        int n = itemsAndValues.length / 3;
        String[] items = new String[n];
        OpenType<?>[] types = new OpenType<?>[n];
        Object[] values = new Object[n];
        for (int i = 0; i < n; i++) {
            items[i] = (String) itemsAndValues[3 * i];
            types[i] = (OpenType<?>) itemsAndValues[3 * i + 1];
            values[i] = itemsAndValues[3 * i + 2];
        }
        return new CompositeDataSupport(new CompositeType(type, type, items, items, types), items, values);
    }

    private static String[] refs(PortalContent.Node service) {
        List<String> refs = new ArrayList<String>();
        for (Object d : service.children("dependency")) {
            refs.add(((PortalContent.Node) d).get("ref"));
        }
        return refs.toArray(new String[0]);
    }

    /** A service of the bus as its ResourceConfigurationMBean. */
    public final class Resource {
        volatile PortalContent.Node service;
        volatile List<String> dependents;

        public String getName() {
            return service.get("name");
        }

        public CompositeData getMetadata() throws Exception {
            String version = service.get("version");
            return composite("ResourceMetadataType", "ref", SimpleType.STRING, getName(), "dependencies", STRINGS, refs(service),
                "dependents", STRINGS, dependents.toArray(new String[0]), "version", SimpleType.LONG, Long.valueOf(version == null ? 1L : Long.parseLong(version)));
        }

        public CompositeData getConfiguration() throws Exception {
            if (service.tag.equals("businessService")) {
                List urls = service.children("endpoint");
                CompositeData[] urlConfigs = new CompositeData[urls.size()];
                for (int i = 0; i < urlConfigs.length; i++) {
                    urlConfigs[i] = composite("URLConfigurationType", "url", SimpleType.STRING, ((PortalContent.Node) urls.get(i)).get("url"));
                }
                CompositeType urlType = urlConfigs.length > 0 ? urlConfigs[0].getCompositeType()
                    : composite("URLConfigurationType", "url", SimpleType.STRING, "").getCompositeType();
                CompositeData transport = composite("TransportConfigurationType", "transport-type", SimpleType.STRING, service.get("transportType"),
                    "url-configuration", new ArrayType<CompositeData>(1, urlType), urlConfigs);
                return composite("BusinessServiceResourceType", "service-type", SimpleType.STRING, service.get("serviceType"),
                    "uddi-registry-name", SimpleType.STRING, service.get("uddiRegistry"),
                    "transport-configuration", transport.getCompositeType(), transport);
            }
            CompositeData transport = composite("TransportConfigurationType", "transport-type", SimpleType.STRING, service.get("transportType"),
                "url", SimpleType.STRING, service.get("url"));
            CompositeData pipeline = pipeline(service.child("pipeline"));
            return composite("ProxyServiceResourceType", "service-type", SimpleType.STRING, service.get("serviceType"),
                "transport-configuration", transport.getCompositeType(), transport,
                "pipeline", pipeline == null ? pipeline(new PortalContent.Node("pipeline")).getCompositeType() : pipeline.getCompositeType(), pipeline);
        }

        /** The pipeline of a proxy: its root node's id and its nodes, a table indexed by node-id; null without one. */
        private CompositeData pipeline(PortalContent.Node pipeline) throws Exception {
            if (pipeline == null) {
                return null;
            }
            CompositeType nodeType = composite("PipelineNodeType", "node-id", SimpleType.STRING, "", "type", SimpleType.STRING, "",
                "name", SimpleType.STRING, "", "label", SimpleType.STRING, "", "children", STRINGS, new String[0]).getCompositeType();
            TabularDataSupport nodes = new TabularDataSupport(new TabularType("PipelineNodesType", "PipelineNodesType", nodeType, new String[] {"node-id"}));
            for (Object o : pipeline.children("node")) {
                PortalContent.Node node = (PortalContent.Node) o;
                String children = node.get("children");
                nodes.put(new CompositeDataSupport(nodeType, new String[] {"node-id", "type", "name", "label", "children"},
                    new Object[] {node.get("id"), node.get("type"), node.get("name"), node.get("label") == null ? node.get("name") : node.get("label"),
                        children == null || children.trim().isEmpty() ? new String[0] : children.trim().split("\\s+")}));
            }
            return composite("PipelineType", "root-node-id", SimpleType.STRING, pipeline.get("root"), "nodes", nodes.getTabularType(), nodes);
        }
    }
}
