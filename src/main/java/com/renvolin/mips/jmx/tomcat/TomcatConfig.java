/*
 * Reads a Tomcat server.xml into a tree of TomcatServer, TomcatService, TomcatConnector,
 * TomcatEngine and TomcatHost objects using Commons Digester. createTomcatServerDigester registers
 * one SetAttributesRule per element pattern, and every rule holds the same TomcatServer made by
 * the constructor, so all of them write into one shared tree that getServer later returns.
 * Digester fires begin callbacks in document order, so nested elements are attached to the most
 * recently added service or engine, not through the Digester object stack. The stack holds only
 * this TomcatConfig, which receives ResourceParams name and value text through addElement. main
 * shows the call order the code needs: construct, create the digester, parse, then read getServer.
 */
package com.renvolin.mips.jmx.tomcat;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

public class TomcatConfig
{
    private static final String LOG_TAG = TomcatConfig.class.getSimpleName();

    // references
    public final static String TOMCAT_HOME = "C:\\Data\\Docs\\Tomcat\\jakarta-tomcat-5.0.28\\jakarta-tomcat-5.0.28";
    /**
     * Relative to TOMCAT_HOME; main joins the two with File.separator to form the path passed to
     * Digester.parse.
     */
    public final static String TOMCAT_SERVER_CONFIG_FILE = "conf/server.xml";
    public final static String TOMCAT_COMMON = "common";
    public final static String TOMCAT_SERVER = "server";
    public final static String TOMCAT_CONF = "conf";

    // TOMCAT's SERVER.XML CONFIG FILE REFERENCES
    public final static String TOMCAT_CONFIG_SERVER = "Server";
    /**
     * Each TOMCAT_CONFIG_ value is a Digester pattern of element names from the document root
     * joined by slashes, so this one matches a GlobalNamingResources element only when it is a
     * direct child of the root Server element.
     */
    public final static String TOMCAT_CONFIG_GLOBAL_NAMING_RESOURCES = "Server/GlobalNamingResources";
    public final static String TOMCAT_CONFIG_ENVIRONMENT = "Server/GlobalNamingResources/Environment";
    public final static String TOMCAT_CONFIG_RESOURCE = "Server/GlobalNamingResources/Resource";
    public final static String TOMCAT_CONFIG_RESOURCE_PARAMS = "Server/GlobalNamingResources/ResourceParams";
    /**
     * The name and value children of ResourceParams get no SetAttributesRule;
     * createTomcatServerDigester binds them to a call of addElement with the element's body text
     * instead.
     */
    public final static String TOMCAT_CONFIG_RESOURCE_PARAMS_NAME = "Server/GlobalNamingResources/ResourceParams/name";
    public final static String TOMCAT_CONFIG_RESOURCE_PARAMS_VALUE = "Server/GlobalNamingResources/ResourceParams/value";
    public final static String TOMCAT_CONFIG_SERVER_LISTENER = "Server/Listener";

    /**
     * Every Service element yields a new TomcatService appended to the server, and the Connector
     * and Engine elements below it are attached to whichever service was appended last.
     */
    public final static String TOMCAT_CONFIG_SERVICE = "Server/Service";
    public final static String TOMCAT_CONFIG_SERVICE_LISTENER = "Server/Service/Listener";
    public final static String TOMCAT_CONFIG_SERVICE_CONNECTOR = "Server/Service/Connector";
    public final static String TOMCAT_CONFIG_CONNECTOR_FACTORY = "Server/Service/Connector/Factory";
    public final static String TOMCAT_CONFIG_CONNECTOR_LISTENER = "Server/Service/Connector/Listener";
    public final static String TOMCAT_CONFIG_ENGINE = "Server/Service/Engine";
    public final static String TOMCAT_CONFIG_ENGINE_DEFAULT = "Server/Service/Engine/Default";
    public final static String TOMCAT_CONFIG_ENGINE_DEFAULT_CONTEXT = "Server/Service/Engine/DefaultContext";
    public final static String TOMCAT_CONFIG_ENGINE_LOGGER = "Server/Service/Engine/Logger";
    public final static String TOMCAT_CONFIG_ENGINE_REALM = "Server/Service/Engine/Realm";
    public final static String TOMCAT_CONFIG_ENGINE_VALVE = "Server/Service/Engine/Valve";

    /**
     * Host is the deepest level that produces an object; the patterns below it, including the
     * Cluster ones, are registered but add nothing to the tree.
     */
    public final static String TOMCAT_CONFIG_HOST = "Server/Service/Engine/Host";
    public final static String TOMCAT_CONFIG_HOST_DEFAULT = "Server/Service/Engine/Host/Default";
    public final static String TOMCAT_CONFIG_HOST_DEFAULT_CONTEXT = "Server/Service/Engine/Host/DefaultContext";
    public final static String TOMCAT_CONFIG_HOST_VALVE = "Server/Service/Engine/Host/Valve";
    public final static String TOMCAT_CONFIG_HOST_CONTEXT = "Server/Service/Engine/Host/Context";
    public final static String TOMCAT_CONFIG_HOST_LOGGER = "Server/Service/Engine/Host/Logger";

    public final static String TOMCAT_CONFIG_HOST_CLUSTER = "Server/Service/Engine/Host/Cluster";
    public final static String TOMCAT_CONFIG_CLUSTER_MEMBERSHIP = "Server/Service/Engine/Host/Cluster/Membership";
    public final static String TOMCAT_CONFIG_CLUSTER_RECEIVER = "Server/Service/Engine/Host/Cluster/Receiver";
    public final static String TOMCAT_CONFIG_CLUSTER_SENDER = "Server/Service/Engine/Host/Cluster/Sender";
    public final static String TOMCAT_CONFIG_CLUSTER_VALVE = "Server/Service/Engine/Host/Cluster/Valve";
    public final static String TOMCAT_CONFIG_CLUSTER_DEPLOYER = "Server/Service/Engine/Host/Cluster/Deployer";

    // the TomcatServer represents the root of the object hierarchy for server.xml configuration
    private TomcatServer _server;
    /**
     * Name of the method that Digester's call-method rules look up by reflection on the object at
     * the top of its stack, which is this TomcatConfig; renaming addElement without changing this
     * string makes that lookup fail when the rule fires.
     */
    private static final String SET_ELEMENT_METHOD = "addElement";

    /**
     * Creates the single TomcatServer that every rule built later shares; if that creation throws,
     * the stack trace is printed and _server stays null.
     */
    public TomcatConfig()
    {
        try
        {
            _server = new TomcatServer();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same live root that the rules fill in, so it holds the whole configuration only
     * after Digester.parse has returned.
     */
    public TomcatServer getServer()
    {
        return _server;
    }

    /**
     * Digester rule that turns the attributes of one matched element into model objects; the
     * pattern given at construction, not the element name Digester passes in, decides which branch
     * of begin runs.
     */
    public static class SetAttributesRule extends Rule
    {
        private String _pattern;
        private TomcatServer _server;    // top level configuration object i.e. class representing root Server element

        /**
         * One instance is made per registered pattern, and each points at the same root so that
         * all of them append to one tree.
         */
        public SetAttributesRule(String currentPattern, TomcatServer rootConfig)
        {
            _pattern = currentPattern;
            _server = rootConfig;
        }

        /**
         * Digester calls this when it reads the start tag of a matching element, before any of its
         * children, which is why a child can find its parent as the last entry added. Patterns
         * other than the five handled below match no branch and change nothing. Exceptions from
         * the attribute lookups or from a missing parent propagate to Digester and end the parse.
         */
        public void begin(String namespace, String nodeName, Attributes attributes) throws Exception
        {
            // Declared once and shared by the branches; port serves both the Server branch and the
            // Connector branch.
            int port;
            int maxThreads;
            int minSpareThreads;
            int maxSpareThreads;
            boolean enableLookups;
            int redirectPort;
            int acceptCount;
            int connectionTimeout;
            boolean disableUploadTimeout;
            String protocol;
            String host;
            String appBase;
            boolean unpackWARs;
            boolean autoDeploy;
            boolean xmlValidation;
            boolean xmlNamespaceAware;

            if (_pattern == null)
            {
                throw new Exception("_pattern is null");
            }

            // The Server element sets fields on the existing root and creates no object; a missing
            // port stores -1 and a missing shutdown stores null.
            if (_pattern.equals("Server"))
            {
                port = getIntAttribute(attributes, "port");
                String shutdown = getStringAttribute(attributes, "shutdown");

                TomcatServer currentServer = _server;
                currentServer.setServerPort(port);
                currentServer.setShutdown(shutdown);

                System.out.println("->got config server");
            }
            else if (_pattern.equals("Server/Service"))
            {
                String serviceName = getStringAttribute(attributes, "name");

                // Each Service start tag appends a new service, so a file with two Service
                // elements yields two entries, in document order.
                TomcatService currentService = new TomcatService(serviceName);
                _server.addService(currentService);

                System.out.println("->got config service: " + serviceName);
            }
            else if (_pattern.equals("Server/Service/Connector"))
            {
                // Worked example: for a Connector with only port="8080" and protocol="HTTP/1.1",
                // port is 8080, every other int is -1, both booleans are false and protocol is
                // "HTTP/1.1".
                port = getIntAttribute(attributes, "port");
                maxThreads = getIntAttribute(attributes, "maxThreads");
                minSpareThreads = getIntAttribute(attributes, "minSpareThreads");
                maxSpareThreads = getIntAttribute(attributes, "maxSpareThreads");
                enableLookups = getBooleanAttribute(attributes, "enableLookups");
                redirectPort = getIntAttribute(attributes, "redirectPort");
                acceptCount = getIntAttribute(attributes, "acceptCount");
                connectionTimeout = getIntAttribute(attributes, "connectionTimeout");
                disableUploadTimeout = getBooleanAttribute(attributes, "disableUploadTimeout");
                protocol = getStringAttribute(attributes, "protocol");

                // The enclosing Service was read earlier and appended last, so the connector joins
                // that service; a null result aborts the parse.
                TomcatService currentService = _server.getLastService();
                if (currentService == null)
                {
                    throw new Exception("No service to add connector");
                }

                // Arguments follow the constructor's parameter order, in which enableLookups sits
                // between maxSpareThreads and redirectPort.
                TomcatConnector currentConnector = new TomcatConnector(port, maxThreads, minSpareThreads, maxSpareThreads, enableLookups, redirectPort,
                        acceptCount, connectionTimeout, disableUploadTimeout, protocol);

                currentService.addConnector(currentConnector);

                System.out.println("->got config connector");
            }
            else if (_pattern.equals("Server/Service/Engine"))
            {
                // defaultHost is stored as read; nothing here checks that a Host with that name
                // exists.
                String engineName = getStringAttribute(attributes, "name");
                String defaultHost = getStringAttribute(attributes, "defaultHost");

                TomcatService currentService = _server.getLastService();
                if (currentService == null)
                {
                    throw new Exception("No service to add engine");
                }

                // the engine is added to the last service read from the config file
                TomcatEngine currentEngine = new TomcatEngine(engineName, defaultHost);

                currentService.addEngine(currentEngine);

                System.out.println("->got config engine: " + engineName);
            }
            else if (_pattern.equals("Server/Service/Engine/Host"))
            {
                // Same lookups as the Connector branch: a missing name or appBase gives null, and
                // each missing flag gives false.
                host = getStringAttribute(attributes, "name");
                appBase = getStringAttribute(attributes, "appBase");
                unpackWARs = getBooleanAttribute(attributes, "unpackWARs");
                autoDeploy = getBooleanAttribute(attributes, "autoDeploy");
                xmlValidation = getBooleanAttribute(attributes, "xmlValidation");
                xmlNamespaceAware = getBooleanAttribute(attributes, "xmlNamespaceAware");

                TomcatService currentService = _server.getLastService();
                if (currentService == null)
                {
                    throw new Exception("No service to add engine/host");
                }

                // A null at either level aborts the parse with an exception that names the missing
                // parent.
                TomcatEngine currentEngine = currentService.getLastEngine();
                if (currentEngine == null)
                {
                    throw new Exception("No engine to add host");
                }

                TomcatHost currentHost = new TomcatHost(host, appBase, unpackWARs, autoDeploy, xmlValidation, xmlNamespaceAware);

                // the host is added to the last engine of the last service
                currentEngine.addHost(currentHost);

                System.out.println("->got config host");
            }
        }

        /**
         * Looks the attribute up by qualified name; index -1 means absent and becomes null. The
         * name and index are printed on every call.
         */
        private String getStringAttribute(Attributes attributes, String name)
        {
            int index = attributes.getIndex(name);
            System.out.println("lookup " + name + ": index=" + index);
            return index != -1 ? attributes.getValue(index) : null;
        }

        /**
         * A missing attribute gives -1; a value that is not a decimal integer, such as port="abc",
         * makes Integer.parseInt throw NumberFormatException, which ends the parse.
         */
        private int getIntAttribute(Attributes attributes, String name)
        {
            int index = attributes.getIndex(name);
            return index != -1 ? Integer.parseInt(attributes.getValue(index)) : -1;
        }

        /**
         * A missing attribute gives false; Boolean.valueOf yields true only for "true" in any
         * letter case, so "TRUE" gives true while "yes" or "1" gives false.
         */
        private boolean getBooleanAttribute(Attributes attributes, String name)
        {
            int index = attributes.getIndex(name);
            return index != -1 ? Boolean.valueOf(attributes.getValue(index)).booleanValue() : false;
        }
    }

    /**
     * Builds a digester wired to this instance's root: every rule receives _server, so whatever
     * the parse reads lands in the object that getServer returns.
     */
    public Digester createTomcatServerDigester()
    {
        Digester digester = new Digester();
        // The parser does not check the file against its DTD, so malformed structure only shows up
        // as missing parents or bad attribute values.
        digester.setValidating(false);

        digester.addRule(TOMCAT_CONFIG_SERVER, new SetAttributesRule(TOMCAT_CONFIG_SERVER, _server));

        digester.addRule(TOMCAT_CONFIG_GLOBAL_NAMING_RESOURCES, new SetAttributesRule(TOMCAT_CONFIG_GLOBAL_NAMING_RESOURCES,
                _server));

        digester.addRule(TOMCAT_CONFIG_ENVIRONMENT, new SetAttributesRule(TOMCAT_CONFIG_ENVIRONMENT, _server));

        digester.addRule(TOMCAT_CONFIG_RESOURCE, new SetAttributesRule(TOMCAT_CONFIG_RESOURCE, _server));

        digester.addRule(TOMCAT_CONFIG_RESOURCE_PARAMS, new SetAttributesRule(TOMCAT_CONFIG_RESOURCE_PARAMS, _server));
        // A call-method rule with zero parameters passes the element's body text as its single
        // String argument, so <name>factory</name> results in addElement("factory") on the object
        // at the top of the stack.
        digester.addCallMethod(TOMCAT_CONFIG_RESOURCE_PARAMS_NAME, SET_ELEMENT_METHOD, 0);
        digester.addCallMethod(TOMCAT_CONFIG_RESOURCE_PARAMS_VALUE, SET_ELEMENT_METHOD, 0);

        digester.addRule(TOMCAT_CONFIG_SERVER_LISTENER, new SetAttributesRule(TOMCAT_CONFIG_SERVER_LISTENER, _server));

        digester.addRule(TOMCAT_CONFIG_SERVICE, new SetAttributesRule(TOMCAT_CONFIG_SERVICE, _server));

        digester.addRule(TOMCAT_CONFIG_SERVICE_LISTENER, new SetAttributesRule(TOMCAT_CONFIG_SERVICE_LISTENER, _server));

        digester
                .addRule(TOMCAT_CONFIG_SERVICE_CONNECTOR, new SetAttributesRule(TOMCAT_CONFIG_SERVICE_CONNECTOR, _server));

        digester.addRule(TOMCAT_CONFIG_CONNECTOR_FACTORY, new SetAttributesRule(TOMCAT_CONFIG_CONNECTOR_FACTORY, _server));

        digester.addRule(TOMCAT_CONFIG_CONNECTOR_LISTENER, new SetAttributesRule(TOMCAT_CONFIG_CONNECTOR_LISTENER, _server));

        digester.addRule(TOMCAT_CONFIG_ENGINE, new SetAttributesRule(TOMCAT_CONFIG_ENGINE, _server));

        digester.addRule(TOMCAT_CONFIG_ENGINE_DEFAULT, new SetAttributesRule(TOMCAT_CONFIG_ENGINE_DEFAULT, _server));

        digester.addRule(TOMCAT_CONFIG_ENGINE_DEFAULT_CONTEXT, new SetAttributesRule(TOMCAT_CONFIG_ENGINE_DEFAULT_CONTEXT,
                _server));

        digester.addRule(TOMCAT_CONFIG_ENGINE_LOGGER, new SetAttributesRule(TOMCAT_CONFIG_ENGINE_LOGGER, _server));

        digester.addRule(TOMCAT_CONFIG_ENGINE_REALM, new SetAttributesRule(TOMCAT_CONFIG_ENGINE_REALM, _server));

        digester.addRule(TOMCAT_CONFIG_ENGINE_VALVE, new SetAttributesRule(TOMCAT_CONFIG_ENGINE_VALVE, _server));

        // Host rules depend on the Engine rule having run for the enclosing Engine; the order of
        // registration here does not matter, because Digester selects rules by the pattern of each
        // element it reads.
        digester.addRule(TOMCAT_CONFIG_HOST, new SetAttributesRule(TOMCAT_CONFIG_HOST, _server));

        digester.addRule(TOMCAT_CONFIG_HOST_DEFAULT, new SetAttributesRule(TOMCAT_CONFIG_HOST_DEFAULT, _server));

        digester.addRule(TOMCAT_CONFIG_HOST_DEFAULT_CONTEXT, new SetAttributesRule(TOMCAT_CONFIG_HOST_DEFAULT_CONTEXT,
                _server));

        digester.addRule(TOMCAT_CONFIG_HOST_VALVE, new SetAttributesRule(TOMCAT_CONFIG_HOST_VALVE, _server));

        digester.addRule(TOMCAT_CONFIG_HOST_CONTEXT, new SetAttributesRule(TOMCAT_CONFIG_HOST_CONTEXT, _server));

        digester.addRule(TOMCAT_CONFIG_HOST_LOGGER, new SetAttributesRule(TOMCAT_CONFIG_HOST_LOGGER, _server));

        digester.addRule(TOMCAT_CONFIG_HOST_CLUSTER, new SetAttributesRule(TOMCAT_CONFIG_HOST_CLUSTER, _server));

        digester.addRule(TOMCAT_CONFIG_CLUSTER_MEMBERSHIP, new SetAttributesRule(TOMCAT_CONFIG_CLUSTER_MEMBERSHIP,
                _server));

        digester.addRule(TOMCAT_CONFIG_CLUSTER_RECEIVER, new SetAttributesRule(TOMCAT_CONFIG_CLUSTER_RECEIVER, _server));

        digester.addRule(TOMCAT_CONFIG_CLUSTER_SENDER, new SetAttributesRule(TOMCAT_CONFIG_CLUSTER_SENDER, _server));

        digester.addRule(TOMCAT_CONFIG_CLUSTER_VALVE, new SetAttributesRule(TOMCAT_CONFIG_CLUSTER_VALVE, _server));

        digester.addRule(TOMCAT_CONFIG_CLUSTER_DEPLOYER, new SetAttributesRule(TOMCAT_CONFIG_CLUSTER_DEPLOYER, _server));

        // Puts this instance on the stack before parsing so the addElement call rules have a
        // target object.
        digester.push(this);

        return digester;
    }

    /**
     * Target of the ResourceParams name and value call rules; it prints the text and keeps
     * nothing, so those values never reach the model tree.
     */
    public void addElement(String element)
    {
        System.out.println("Element: " + element);
    }

    /**
     * Parses the configuration file under TOMCAT_HOME and prints the resulting tree: each service
     * with its connectors, then its engines with their hosts.
     */
    public static void main(String[] args)
    {
        TomcatConfig config = null;
        TomcatServer server = null;

        try
        {
            config = new TomcatConfig();

            Digester digester = config.createTomcatServerDigester();

            // Any exception from parsing, including those thrown inside SetAttributesRule, is
            // caught below and printed to standard output.
            digester.parse(TomcatConfig.TOMCAT_HOME + File.separator + TomcatConfig.TOMCAT_SERVER_CONFIG_FILE);

            // Reached only when parse returned normally, so after a failed parse server stays null
            // and nothing below is printed.
            server = config.getServer();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }

        if (server != null)
        {
            ArrayList services = server.getServices();
            System.out.println("Service count: " + services.size());

            for (int i = 0; i < services.size(); i++)
            {
                // The lists are raw ArrayLists, so each element is cast back to its model type.
                TomcatService service = (TomcatService) services.get(i);
                System.out.println("Service: " + service.getServiceName());

                ArrayList connectors = service.getConnectors();
                System.out.println("Connector count: " + connectors.size());

                for (int j = 0; j < connectors.size(); j++)
                {
                    TomcatConnector connector = (TomcatConnector) connectors.get(j);
                    System.out.println("Connector: port=" + connector.getPort() + " redirectPort="
                            + connector.getRedirectPort() + " protocol=" + connector.getProtocol());
                }

                ArrayList engines = service.getEngines();
                System.out.println("Engine count: " + engines.size());

                for (int j = 0; j < engines.size(); j++)
                {
                    TomcatEngine engine = (TomcatEngine) engines.get(j);
                    // Prints the engine's defaultHost attribute, not its name.
                    System.out.println("Engine: " + engine.getDefaultHost());

                    ArrayList hosts = engine.getHosts();
                    System.out.println("Host count: " + hosts.size());

                    for (int k = 0; k < hosts.size(); k++)
                    {
                        TomcatHost host = (TomcatHost) hosts.get(k);
                        // The context_root label shows the host's appBase value.
                        System.out.println("Host: " + host.getHost() + " context_root=" + host.getAppBase());
                    }
                }
            }
        }
    }
}
