/*
 * Stand-in host part (see standin.WebLogicServer): the SOA infrastructure (Oracle SOA Suite 11g) of a WebLogic server,
 * its SCA composites read from an XML content file (sample stubs/src/main/resources/standin/soa-composites.xml):
 *   <soaInfra>
 *     <composite name="..." revision="1.0" state="on|off">
 *       <service name="..." binding="ws" wsdl="..."/>  <reference name="..." binding="ws"/>
 *       <component name="..." type="bpel|mediator|decision|workflow" operations="<op> ..."> (bpel: its BPEL 1.1 <process>) </component>
 *       <wire source="..." sourceReference="..." target="..." targetService="..."/>
 *     </composite>
 *   </soaInfra>
 * It sets soa.oracle.home (<domain>/Oracle_SOA1 unless given) and deploys the application soa-infra to the server (soa-infra.ear, made in <domain>/soa: the web module /soa-infra
 * running oracle.integration.platform.blocks.soap.FabricProviderServlet), hands the composites of domain "default" to
 * the SOA management locator (oracle.soa.management.facade.LocatorFactory; a mediator is wired to the references and
 * targets of the wires it is the source of) and makes each composite the server's MBean
 * oracle.soa.config:name="<composite>",j2eeType=SCAComposite,revision=<revision>,Location=<server> with the attributes
 * State and Wires (source, sourceReference, target, targetService). The file is read again when it changes.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.SimpleType;

import oracle.soa.management.CompositeDN;
import oracle.soa.management.facade.Binding;
import oracle.soa.management.facade.Component;
import oracle.soa.management.facade.Composite;
import oracle.soa.management.facade.LocatorFactory;
import oracle.soa.management.facade.Reference;
import oracle.soa.management.facade.Service;
import oracle.soa.management.internal.facade.bpel.BPELComponentImpl;
import oracle.soa.management.internal.facade.mediator.MediatorComponentImpl;
import weblogic.management.deploy.DeploymentData;

public class SOAInfra {

    private static final String SERVLET = "oracle.integration.platform.blocks.soap.FabricProviderServlet";

    private final WebLogicServer server;
    private final File file;
    private final Map<String, SCAComposite> mbeans = new HashMap<String, SCAComposite>();

    SOAInfra(WebLogicServer server, File file) {
        this.server = server;
        this.file = file;
    }

    /** Deploys soa-infra, serves the composites of the file and follows its changes. */
    static void start(WebLogicServer server, File file) throws Exception {
        if (System.getProperty("soa.oracle.home") == null) {
            // the Oracle home of the SOA Suite beside the server, as a SOA server's JVM names it
            System.setProperty("soa.oracle.home", new File(server.host.dir, "Oracle_SOA1").getCanonicalPath());
        }
        new File(System.getProperty("soa.oracle.home")).mkdirs();
        SOAInfra soa = new SOAInfra(server, file);
        soa.load();
        DeploymentData targets = new DeploymentData();
        targets.addTarget(server.name, null);
        server.deployer.deploy(soa.ear(new File(server.host.dir, "soa")).getPath(), "soa-infra", null, targets, null);
        Thread t = new Thread(() -> {
            long read = file.lastModified();
            while (true) {
                try {
                    Thread.sleep(1000);
                    if (file.lastModified() != read) {
                        read = file.lastModified();
                        soa.load();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "soa-infra content");
        t.setDaemon(true);
        t.start();
    }

    synchronized void load() throws Exception {
        List<Composite> composites = new ArrayList<Composite>();
        Map<String, SCAComposite> now = new HashMap<String, SCAComposite>();
        for (Object o : PortalContent.read(file).children("composite")) {
            PortalContent.Node c = (PortalContent.Node) o;
            composites.add(composite(c));
            String name = "oracle.soa.config:name=" + ObjectName.quote(c.get("name")) + ",j2eeType=SCAComposite,revision="
                + c.get("revision") + ",Location=" + server.name;
            SCAComposite mbean = mbeans.containsKey(name) ? mbeans.get(name) : new SCAComposite();
            mbean.node = c;
            now.put(name, mbean);
        }
        for (Map.Entry<String, SCAComposite> e : mbeans.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                server.host.unregister(e.getValue());
            }
        }
        for (Map.Entry<String, SCAComposite> e : now.entrySet()) {
            if (!mbeans.containsKey(e.getKey())) {
                server.host.register(e.getKey(), e.getValue());
            }
        }
        mbeans.clear();
        mbeans.putAll(now);
        LocatorFactory.deployed.clear();
        LocatorFactory.deployed.addAll(composites);
    }

    /** A composite of the content as the locator gives it. */
    private static Composite composite(PortalContent.Node c) {
        CompositeDN dn = new CompositeDN("default", c.get("name"), c.get("revision"));
        List<Component> components = new ArrayList<Component>();
        for (Object o : c.children("component")) {
            PortalContent.Node n = (PortalContent.Node) o;
            String type = n.get("type");
            if (type.equals("bpel")) {
                components.add(new BPELComponentImpl(n.get("name"), n.child("process") == null ? null : xml(n.child("process"))));
            } else if (type.equals("mediator")) {
                List<String> refs = new ArrayList<String>();
                List<String> targets = new ArrayList<String>();
                for (Object w : c.children("wire")) {
                    PortalContent.Node wire = (PortalContent.Node) w;
                    if (n.get("name").equals(wire.get("source"))) {
                        refs.add(wire.get("sourceReference"));
                        targets.add(wire.get("target"));
                    }
                }
                String ops = n.get("operations");
                components.add(new MediatorComponentImpl(n.get("name"), new ArrayList<String>(ops == null ? new ArrayList<String>()
                    : Arrays.asList(ops.trim().split("\\s+"))), refs.toArray(new String[0]), targets.toArray(new String[0])));
            } else {
                components.add(new Component() {
                    public String getName() {
                        return n.get("name");
                    }

                    public String getImplementationType() {
                        return type;
                    }
                });
            }
        }
        List<Service> services = new ArrayList<Service>();
        for (Object o : c.children("service")) {
            PortalContent.Node n = (PortalContent.Node) o;
            services.add(new Service() {
                public String getName() {
                    return n.get("name");
                }

                public String getWSDLURL() {
                    return n.get("wsdl");
                }

                public List getBindings() {
                    return bindings(n);
                }
            });
        }
        List<Reference> references = new ArrayList<Reference>();
        for (Object o : c.children("reference")) {
            PortalContent.Node n = (PortalContent.Node) o;
            references.add(new Reference() {
                public String getName() {
                    return n.get("name");
                }

                public List getBindings() {
                    return bindings(n);
                }
            });
        }
        return new Composite() {
            public CompositeDN getCompositeDN() {
                return dn;
            }

            public List getComponents() {
                return components;
            }

            public List getServices() {
                return services;
            }

            public List getReferences() {
                return references;
            }
        };
    }

    private static List bindings(PortalContent.Node n) {
        List<Binding> bindings = new ArrayList<Binding>();
        if (n.get("binding") != null) {
            bindings.add(() -> n.get("binding"));
        }
        return bindings;
    }

    /** The element again as XML text. */
    private static String xml(PortalContent.Node n) {
        StringBuilder s = new StringBuilder("<" + n.tag);
        for (Object o : n.attributes.entrySet()) {
            Map.Entry a = (Map.Entry) o;
            s.append(' ').append(a.getKey()).append("=\"").append(String.valueOf(a.getValue()).replace("&", "&amp;")
                .replace("<", "&lt;").replace("\"", "&quot;")).append('"');
        }
        s.append('>');
        for (Object c : n.children) {
            s.append(xml((PortalContent.Node) c));
        }
        return s.append("</").append(n.tag).append('>').toString();
    }

    /** soa-infra.ear in the folder: META-INF/application.xml and the web module soa-infra-web.war (context root soa-infra). */
    File ear(File dir) throws Exception {
        // The archive is built at every start and holds only a web.xml and the one servlet class,
        // unlike a real SOA Suite 11g server, whose soa-infra application comes installed with the
        // SOA Suite rather than being made when the server starts.
        dir.mkdirs();
        java.io.ByteArrayOutputStream war = new java.io.ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(war)) {
            entry(zip, "WEB-INF/web.xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\">\n"
                + "  <servlet><servlet-name>FabricProviderServlet</servlet-name><servlet-class>" + SERVLET + "</servlet-class></servlet>\n"
                + "  <servlet-mapping><servlet-name>FabricProviderServlet</servlet-name><url-pattern>/services/*</url-pattern></servlet-mapping>\n"
                + "</web-app>\n").getBytes("UTF-8"));
            String cls = SERVLET.replace('.', '/') + ".class";
            try (InputStream in = SOAInfra.class.getClassLoader().getResourceAsStream(cls)) {
                entry(zip, "WEB-INF/classes/" + cls, in.readAllBytes());
            }
        }
        File ear = new File(dir, "soa-infra.ear");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ear))) {
            entry(zip, "META-INF/application.xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<application xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"5\">\n"
                + "  <display-name>soa-infra</display-name>\n  <module><web><web-uri>soa-infra-web.war</web-uri><context-root>soa-infra</context-root></web></module>\n"
                + "</application>\n").getBytes("UTF-8"));
            entry(zip, "soa-infra-web.war", war.toByteArray());
        }
        return ear;
    }

    private static void entry(ZipOutputStream zip, String name, byte[] content) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content);
        zip.closeEntry();
    }

    /** A composite of the infrastructure as its SCAComposite MBean. */
    public final class SCAComposite {
        volatile PortalContent.Node node;

        public String getState() {
            return node.get("state") == null ? "on" : node.get("state");
        }

        public CompositeData[] getWires() throws Exception {
            List wires = node.children("wire");
            CompositeData[] data = new CompositeData[wires.size()];
            for (int i = 0; i < data.length; i++) {
                PortalContent.Node w = (PortalContent.Node) wires.get(i);
                data[i] = ServiceBus.composite("WireType", "source", SimpleType.STRING, w.get("source"), "sourceReference", SimpleType.STRING,
                    w.get("sourceReference"), "target", SimpleType.STRING, w.get("target"), "targetService", SimpleType.STRING, w.get("targetService"));
            }
            return data;
        }
    }
}
