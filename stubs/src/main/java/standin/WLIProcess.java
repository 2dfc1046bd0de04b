/*
 * Stand-in host part (see standin.WebLogicServer): a WebLogic Integration business process deployed in
 * the WebLogic stand-in with the message broker and event generators that start it, read from a
 * properties file:
 *   serviceURI=/OrderApp/Order.jpd   deploymentID=1   name=Order   appName=OrderApp
 *   typeName=OrderApp.Order          webAppName=OrderWeb
 *   node.<id>=<parent id>,<node type>,<name>     (a parent comes before its children; -1: no parent)
 *   nodeMillis=<how long an instance stays on each node>
 *   channel.<channel>=<message type>             (the message broker's channels)
 *   subscription=<channel>                       (the process starts an instance for each message on it)
 *   eventgen.<name>=<kind>,<channel>[,<parameter>]
 *     kinds: file (polls the folder <parameter> of the domain folder; each file is a message), timer (a
 *     message every <parameter> seconds), and email, http, jms, mq, configured for sources outside the server
 * Its MBeans: the process's configuration (com.bea:Type=ProcessConfiguration,Name=<service URI>, with the
 * ApplicationRuntime <server>_<appName> of its application: ServiceURI,
 * DeploymentID, Name, DisplayName, AppName, TypeName, WebAppName and Nodes, the ProcessNodeInfo of each
 * node); the process runtime (com.bea:Type=ProcessRuntime,Name=ProcessRuntime: its instances, their
 * status and pending node, and the statistics of what ran); the message broker (MessageBrokerRuntime:
 * ChannelInfo, the messages each channel carried; SubscriptionInfo); the event generators' configurations
 * (<Kind>EventGenConfiguration, HttpEventGenConfiguration, MQGEventGenConfiguration: name, type, channel)
 * listed by com.bea:Type=EventGenerators, and their runtimes (<Kind>EventGenRuntime; HTTPEventGenRuntime;
 * GenericEventGenRuntime for MQ). The most recent instances stay listed.
 */
package standin;

import com.bea.wli.management.configuration.EmailEventGenChannelConfiguration;
import com.bea.wli.management.configuration.FileEventGenChannelConfiguration;
import com.bea.wli.management.configuration.GenericEventGenChannelConfiguration;
import com.bea.wli.management.configuration.JMSEventGenChannelConfiguration;
import com.bea.wli.management.configuration.ProcessNodeInfo;
import com.bea.wli.management.configuration.TimerEventGenChannelConfiguration;
import com.bea.wli.management.runtime.MessageBrokerChannelValue;
import com.bea.wli.management.runtime.MessageBrokerSubscriberValue;
import com.bea.wli.management.runtime.ProcessInstanceInfo;
import com.bea.wli.management.runtime.ProcessInstanceQuery;
import com.bea.wli.management.runtime.ProcessInstanceQueryResult;
import com.bea.wli.management.runtime.ProcessStatistics;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WLIProcess {

    /** instances listed by the runtime; older ones are purged */
    static final int LISTED = 20;

    final Properties props = new Properties();
    private final ProcessNodeInfo[] nodes;
    private final long nodeMillis;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "WLI process");
        t.setDaemon(true);
        return t;
    });
    private final Map channels = new LinkedHashMap();
    private final List instances = new ArrayList();
    private int started;
    private int completed;
    private long completedMillis;

    WLIProcess(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        TreeMap<Integer, String[]> byId = new TreeMap<Integer, String[]>();
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("node.")) {
                byId.put(Integer.valueOf(key.substring(5)), props.getProperty(key).split(",", 3));
            }
        }
        List<ProcessNodeInfo> list = new ArrayList<ProcessNodeInfo>();
        for (Integer id : byId.keySet()) {
            String[] n = byId.get(id);
            list.add(new ProcessNodeInfo(id.intValue(), Integer.parseInt(n[0].trim()), Integer.parseInt(n[1].trim()),
                n.length > 2 ? n[2].trim() : null, null));
        }
        nodes = list.toArray(new ProcessNodeInfo[list.size()]);
        nodeMillis = Long.parseLong(props.getProperty("nodeMillis", "200"));
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("channel.")) {
                channels.put(key.substring(8), new Channel(key.substring(8), props.getProperty(key)));
            }
        }
    }

    static void register(Host host, File file, String server) throws Exception {
        WLIProcess process = new WLIProcess(file);
        host.register("com.bea:Type=ProcessConfiguration,Name=" + process.getServiceURI() + ",ApplicationRuntime=" + server + "_"
            + process.props.getProperty("appName") + ",Location=" + server + ",ServerRuntime=" + server, process.new Configuration());
        host.register("com.bea:Type=ProcessRuntime,Name=ProcessRuntime", process.new Runtime());
        host.register("com.bea:Name=MessageBroker,Type=MessageBrokerRuntime", process.new Broker());
        List configurations = new ArrayList();
        for (String key : new TreeMap<Object, Object>(process.props).keySet().toArray(new String[0])) {
            if (key.startsWith("eventgen.")) {
                Generator generator = process.new Generator(key.substring(9), process.props.getProperty(key).split(","), host.dir);
                String[] types = generator.types();
                host.register("com.bea:Name=" + generator.name + ",Type=" + types[0], generator.configuration);
                host.register("com.bea:Name=" + generator.name + ",Type=" + types[1], generator);
                configurations.add(generator.configuration);
            }
        }
        host.register("com.bea:Name=EventGenerators,Type=EventGenerators", new EventGenerators(configurations.toArray()));
    }

    String getServiceURI() {
        return props.getProperty("serviceURI");
    }

    /** A message published on a channel: counted, and an instance started when the process subscribes to it. */
    void publish(String channelName, String label) {
        Channel channel;
        synchronized (this) {
            channel = (Channel) channels.get(channelName);
            if (channel == null) {
                return;
            }
            channel.messages++;
            if (!channelName.equals(props.getProperty("subscription"))) {
                channel.dead++;
                return;
            }
        }
        start(label);
    }

    private void start(String label) {
        Instance instance;
        synchronized (this) {
            instance = new Instance(String.valueOf(++started), label);
            instances.add(instance);
            while (instances.size() > LISTED && !((Instance) instances.get(0)).running()) {
                instances.remove(0);
            }
        }
        for (int i = 1; i <= nodes.length; i++) {
            int step = i;
            executor.schedule(() -> instance.step(step), nodeMillis * i, TimeUnit.MILLISECONDS);
        }
    }

    synchronized Instance instance(String id) {
        for (Object o : instances) {
            if (((Instance) o).id.equals(id)) {
                return (Instance) o;
            }
        }
        return null;
    }

    /** A run of the process: it is on node <node> until it has passed the last one. */
    final class Instance {
        final String id;
        final String label;
        final long start = System.currentTimeMillis();
        long changed = start;
        int node;

        Instance(String id, String label) {
            this.id = id;
            this.label = label;
        }

        synchronized boolean running() {
            return node < nodes.length;
        }

        void step(int next) {
            long took;
            synchronized (this) {
                node = next;
                changed = System.currentTimeMillis();
                took = changed - start;
            }
            if (next == nodes.length) {
                synchronized (WLIProcess.this) {
                    completed++;
                    completedMillis += took;
                }
            }
        }

        synchronized Info info() {
            return new Info(props.getProperty("name"), id, label, changed, getServiceURI(), start);
        }
    }

    public final class Configuration {
        public String getServiceURI() {
            return props.getProperty("serviceURI");
        }

        public String getDeploymentID() {
            return props.getProperty("deploymentID");
        }

        public String getName() {
            return props.getProperty("name");
        }

        public String getDisplayName() {
            return props.getProperty("name");
        }

        public String getAppName() {
            return props.getProperty("appName");
        }

        public String getTypeName() {
            return props.getProperty("typeName");
        }

        public String getWebAppName() {
            return props.getProperty("webAppName");
        }

        public ProcessNodeInfo[] getNodes() {
            return nodes.clone();
        }
    }

    public final class Runtime {
        public ProcessStatistics getStatistics(String serviceURI, long from, long to, boolean includeChildren) {
            if (!serviceURI.equals(getServiceURI())) {
                return null;
            }
            synchronized (WLIProcess.this) {
                return new Statistics(started, completed, completed == 0 ? 0 : completedMillis / completed);
            }
        }

        public ProcessInstanceQueryResult getProcessInstances(ProcessInstanceQuery query) {
            List ids = new ArrayList();
            synchronized (WLIProcess.this) {
                if (query.getServiceURI() == null || query.getServiceURI().equals(getServiceURI())) {
                    for (Object o : instances) {
                        Instance instance = (Instance) o;
                        if (query.getStatus() == null || query.getStatus().equals(status(instance))) {
                            ids.add(instance.id);
                        }
                    }
                }
            }
            return new QueryResult((String[]) ids.toArray(new String[0]));
        }

        public ProcessInstanceInfo getProcessInstanceInfo(String id, boolean details) {
            Instance instance = instance(id);
            return instance == null ? null : instance.info();
        }

        public String getStatus(String id) {
            Instance instance = instance(id);
            return instance == null ? null : status(instance);
        }

        public ProcessNodeInfo[] getPendingActivities(String serviceURI, String id) {
            Instance instance = instance(id);
            if (instance == null) {
                return null;
            }
            synchronized (instance) {
                return instance.running() ? new ProcessNodeInfo[] {nodes[instance.node]} : new ProcessNodeInfo[0];
            }
        }

        public Object[] getProcessExceptions(String serviceURI, String id) {
            return new Object[0]; // the nodes raise none
        }

        private String status(Instance instance) {
            return instance.running() ? "running" : "completed";
        }
    }

    public final class Broker {
        public MessageBrokerChannelValue[] getChannelInfo() {
            synchronized (WLIProcess.this) {
                List values = new ArrayList();
                for (Object c : channels.values()) {
                    Channel channel = (Channel) c;
                    values.add(new ChannelValue(channel.name, channel.messages, channel.dead, channel.type));
                }
                return (MessageBrokerChannelValue[]) values.toArray(new MessageBrokerChannelValue[0]);
            }
        }

        public MessageBrokerChannelValue getChannelInfoByName(String name) {
            MessageBrokerChannelValue[] values = getChannelInfo();
            for (int i = 0; i < values.length; i++) {
                if (values[i].getChannelName().equals(name)) {
                    return values[i];
                }
            }
            return null;
        }

        public MessageBrokerSubscriberValue[] getSubscriptionInfo() {
            String channel = props.getProperty("subscription");
            return channel == null ? new MessageBrokerSubscriberValue[0]
                : new MessageBrokerSubscriberValue[] {new SubscriberValue(channel, props.getProperty("name"), getServiceURI())};
        }
    }

    static final class Channel {
        final String name;
        final String type;
        int messages;
        int dead;

        Channel(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    /** An event generator: it publishes an event on its channel for what its source gives. */
    public final class Generator {
        final String name;
        final String kind;
        final String channel;
        final Object configuration;

        Generator(String name, String[] spec, File domain) {
            this.name = name;
            kind = spec[0].trim();
            channel = spec[1].trim();
            configuration = new GeneratorConfiguration(name, types()[0], channel);
            if (kind.equals("file")) {
                File folder = new File(domain, spec[2].trim());
                folder.mkdirs();
                executor.scheduleWithFixedDelay(() -> {
                    File[] files = folder.listFiles(File::isFile);
                    for (int i = 0; files != null && i < files.length; i++) {
                        if (files[i].delete()) {
                            publish(channel, files[i].getName());
                        }
                    }
                }, 1, 1, TimeUnit.SECONDS);
            } else if (kind.equals("timer")) {
                long seconds = Long.parseLong(spec[2].trim());
                executor.scheduleAtFixedRate(() -> publish(channel, name), seconds, seconds, TimeUnit.SECONDS);
            }
        }

        /** the Types of its configuration and runtime MBeans */
        String[] types() {
            switch (kind) {
                case "http":
                    return new String[] {"HttpEventGenConfiguration", "HTTPEventGenRuntime"};
                case "mq":
                    return new String[] {"MQGEventGenConfiguration", "GenericEventGenRuntime"};
                case "jms":
                    return new String[] {"JMSEventGenConfiguration", "JMSEventGenRuntime"};
                default:
                    String k = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
                    return new String[] {k + "EventGenConfiguration", k + "EventGenRuntime"};
            }
        }

        public String getName() {
            return name;
        }
    }

    /** An event generator's configuration: its channel in the array type of its kind. */
    public static final class GeneratorConfiguration {
        private final String name;
        private final String type;
        private final String channel;

        GeneratorConfiguration(String name, String type, String channel) {
            this.name = name;
            this.type = type;
            this.channel = channel;
        }

        public String getName() {
            return name;
        }

        public String getEventGeneratorName() {
            return name;
        }

        public String getEventGenConfigTypeName() {
            return type;
        }

        public Object[] getChannels() {
            ChannelConfiguration c = new ChannelConfiguration(channel);
            switch (type) {
                case "EmailEventGenConfiguration":
                    return new EmailEventGenChannelConfiguration[] {c};
                case "FileEventGenConfiguration":
                    return new FileEventGenChannelConfiguration[] {c};
                case "JMSEventGenConfiguration":
                    return new JMSEventGenChannelConfiguration[] {c};
                case "TimerEventGenConfiguration":
                case "HttpEventGenConfiguration": // as the monitoring code reads an HTTP generator's channel
                    return new TimerEventGenChannelConfiguration[] {c};
                default:
                    return new GenericEventGenChannelConfiguration[] {c};
            }
        }
    }

    public static final class EventGenerators {
        private final Object[] configurations;

        EventGenerators(Object[] configurations) {
            this.configurations = configurations;
        }

        public String getName() {
            return "EventGenerators";
        }

        public Object[] getEventGenConfigurationMBeans() {
            return configurations.clone();
        }
    }

    public static final class ChannelConfiguration implements EmailEventGenChannelConfiguration, FileEventGenChannelConfiguration,
        GenericEventGenChannelConfiguration, JMSEventGenChannelConfiguration, TimerEventGenChannelConfiguration, Serializable {
        private final String channel;

        ChannelConfiguration(String channel) {
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }
    }

    public static final class ChannelValue implements MessageBrokerChannelValue, Serializable {
        private final String name;
        private final Integer messages;
        private final Integer dead;
        private final String type;

        ChannelValue(String name, int messages, int dead, String type) {
            this.name = name;
            this.messages = Integer.valueOf(messages);
            this.dead = Integer.valueOf(dead);
            this.type = type;
        }

        public String getChannelName() { return name; }
        public Object getDeadMessageCount() { return dead; }
        public Object getMessageCount() { return messages; }
        public Object getMessageType() { return type; }
    }

    public static final class SubscriberValue implements MessageBrokerSubscriberValue, Serializable {
        private final String channel;
        private final String control;
        private final String uri;

        SubscriberValue(String channel, String control, String uri) {
            this.channel = channel;
            this.control = control;
            this.uri = uri;
        }

        public String getChannelName() { return channel; }
        public Object getControlName() { return control; }
        public Object getFilterString() { return ""; }
        public Object getMethodName() { return "clientRequest"; }
        public Object getSubscriberUri() { return uri; }
    }

    public static final class Info implements ProcessInstanceInfo, Serializable {
        private final String displayName;
        private final String id;
        private final String label;
        private final Long changed;
        private final String serviceURI;
        private final Long start;

        Info(String displayName, String id, String label, long changed, String serviceURI, long start) {
            this.displayName = displayName;
            this.id = id;
            this.label = label;
            this.changed = Long.valueOf(changed);
            this.serviceURI = serviceURI;
            this.start = Long.valueOf(start);
        }

        public String getDisplayName() { return displayName; }
        public String getId() { return id; }
        public Object getLabel() { return label; }
        public Object getLastStatusChangeTime() { return changed; }
        public String getServiceURI() { return serviceURI; }
        public Object getStartTime() { return start; }
    }

    public static final class QueryResult implements ProcessInstanceQueryResult, Serializable {
        private final String[] ids;

        QueryResult(String[] ids) {
            this.ids = ids;
        }

        public String[] getInstanceIds() {
            return ids.clone();
        }
    }

    /** The statistics of the instances run: all started, completed, running and the mean execution time. */
    public static final class Statistics implements ProcessStatistics, Serializable {
        private final int all;
        private final int completed;
        private final long avg;

        Statistics(int all, int completed, long avg) {
            this.all = all;
            this.completed = completed;
            this.avg = avg;
        }

        public int getNumAll() { return all; }
        /**
         * Aborted, exceeded-SLA, frozen, suspended and terminated counts are fixed at 0 in this
         * stub, because its instances are only ever running or completed. WebLogic Integration
         * counts the instances that actually reach those states.
         */
        public int getNumAborted() { return 0; }
        public int getNumCompleted() { return completed; }
        public int getNumExceededSLA() { return 0; }
        public int getNumFrozen() { return 0; }
        public int getNumRunning() { return all - completed; }
        public int getNumSuspended() { return 0; }
        public int getNumTerminated() { return 0; }
        public long getAvgExecTime() { return avg; }
    }
}
