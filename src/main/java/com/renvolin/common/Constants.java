/*
 * Holds shared fixed values for the agent and its tools: property keys read from configuration,
 * operational state names, keys for property caching and event attributes, trace event type names,
 * name separators, length limits and unit multipliers. Because this is an interface, every field
 * is implicitly public, static and final, so a class can use them by implementing it or by a
 * qualified name. Java copies literal values, and arithmetic on them, into each class that uses
 * them when that class is compiled, so changing a value means recompiling its users. Only the two
 * line separator fields are computed at run time, when the interface is first initialized.
 */
package com.renvolin.common;

/**
* Application-wide constants equates, grouped by area
*
*/

public interface Constants
{

   // ---  identification constants
   public static final String ORACLE_ENTERPRISE_MANAGER = "Oracle Enterprise Manager";
   public static final String GRID_CONTROL = "Grid Control";
   /**
    * Written with Unicode escapes, so the stored characters do not depend on how the source file
    * is encoded.
    */
   public static final String BRIEF_COPYRIGHT	= "Copyright \u00ef\u00bf\u00bd 2008, Oracle. All rights reserved.";

   // --- operational state constants
   public static final String OPSTATE_LOAD = "LOADED";
   /**
    * The state names are plain upper-case literals; Java interns literals, so these fields share
    * one instance per value, but state strings obtained elsewhere must still be compared with
    * equals.
    */
   public static final String OPSTATE_INITING = "INITIALIZING";
   public static final String OPSTATE_INIT = "INITIALIZED";
   public static final String OPSTATE_STARTING = "STARTING";
   public static final String OPSTATE_RUNNING = "RUNNING";
   public static final String OPSTATE_STOPPING = "STOPPING";
   public static final String OPSTATE_STOPPED = "STOPPED";
   public static final String OPSTATE_SHUT = "SHUTDOWN";
   public static final String OPSTATE_EXIT = "EXITING";

   // build info property file constants
   public static final String MAJOR_VERSION_KEY = "majorVersion";
   /**
    * These are keys to look up in the build info properties; the version numbers and build
    * identifiers are the values stored under them.
    */
   public static final String MINOR_VERSION_KEY = "minorVersion";
   public static final String AGENT_BUILD_ID_KEY = "AgentBuildID";
   public static final String DEPLOYER_BUILD_ID_KEY = "DeployerBuildID";

      // config properties
   public final static String APP_SERVER_NAME_PROPERTY = "appServerName";
   public final static String JDK_SPECIFIC_VERSION_PROPERTY = "JDKSpecificVersion";
	/**
	 * The renvolin.* keys use dotted lower case while the keys beside them use camel case;
	 * property lookups are case-sensitive, so each key must be used exactly as written.
	 */
	public final static String RENVOLIN_CONFIG_PROPERTY = "renvolin.config";
   public final static String RENVOLIN_HOME_PROPERTY = "renvolin.home";
   public final static String RENVOLIN_LIB_PROPERTY = "renvolin.lib";
   public final static String RENVOLIN_USER_DATA_PROPERTY = "renvolin.userData";
   public final static String SHARE_CONNECTION_PROPERTY = "DataManager.ShareInternalConnection";
   public final static String TRACK_MODS_PROPERTY = "Util.TrackConcurrentModifications";
   public final static String JAVAAGENT_REPORTZEROVALUES_PROPERTY = "JavaAgent.ReportZeroValues";

   // --- RMI related properties and values
   public final static String RMI_HOST_PROPERTY = "RMI.Registry.Host";
   /**
    * Unlike the *_PROPERTY names around it, this field and RMI_REGISTRY_PORT hold values rather
    * than property keys.
    */
   public final static String RMI_REGISTRY_HOST = "localhost";
   public final static String RMI_PORT_PROPERTY = "RMI.Registry.Port";
   /**
    * These name the properties that hold the keystore and truststore passwords; no password itself
    * is stored here.
    */
   public final static String RMI_KEYSTORE_PASSWORD_PROPERTY = "RMI.Keystore.Password";
   public final static String RMI_TRUSTSTORE_PASSWORD_PROPERTY = "RMI.Truststore.Password";
   /**
    * 51099 lies above the privileged range 0 to 1023 and within the 65535 limit of a TCP port
    * number.
    */
   public final static int RMI_REGISTRY_PORT = 51099;
   public final static String RMI_EXTERNAL_PROPERTY = "RMI.Registry.UseExternal";

   public final static String AGENT_PROVIDER_NAME = "RenvolinJavaProvider";
   public final static String SERVICE_CONTROLLER_NAME = "RenvolinServiceController";

   // --- agent jar file names
    public final static String AGENT_JAR_BASE_NAME = "jagent";
   /**
    * Begins with AGENT_JAR_BASE_NAME, but the two are separate literals, so changing the base name
    * does not change this full jar name.
    */
   public final static String AGENT_JAR_NAME = "jagent1.4.jar";

   // --- agent property file names
   public final static String BEA_AGENT_PROPERTY_FILE_NAME = "BEAJAgent.properties";
   public final static String IBM_AGENT_PROPERTY_FILE_NAME = "IBMJAgent.properties";

   public final static String DEFAULT_AGENT_HOME_NAME = "RenvolinAgent";

   // --- container ID ( stringified ) (App Dom Node ID property )
   public static final String CONTAINER_ID_PROPERTY = "ContainerIDProperty";

   // --- property caching IDs
    public final static String PROPERTY_ABSTRACTTYPE_ID       = "abstractTypeID";
    /**
     * The values in this group are all distinct, so none would overwrite another if they were used
     * as keys in the same map; a new entry needs a value that keeps them distinct.
     */
    public final static String PROPERTY_ADMINHOST_ID          = "adminHostID";
    public final static String PROPERTY_ADMINPORT_ID          = "adminPortID";
    public final static String PROPERTY_CALLERCLASS_ID        = "callerClassID";
    public final static String PROPERTY_CALLERINSTANCECLASS_ID= "callerInstanceClassID";
    public final static String PROPERTY_CALLERMETHOD_ID       = "callerMethodID";
    public final static String PROPERTY_CALLERWEBAPPLICATION_ID       = "callerWebApplicationID";
    public final static String PROPERTY_CLASS_ID              = "classID";
    public final static String PROPERTY_CLUSTER_ID            = "clusterID";
    public final static String PROPERTY_CONTAINER_ID          = "containerID";
    public final static String PROPERTY_CONTAINERTYPE_ID      = "containerTypeID";
    public final static String PROPERTY_CONTEXTROOT_ID	      = "contextRootID";
    public final static String PROPERTY_DOMAIN_ID             = "domainID";
    public final static String PROPERTY_ENTITYTYPE_ID         = "entityTypeID";
    public final static String PROPERTY_ENTRYPOINT_ID         = "entryPointID";
    public final static String PROPERTY_ENTRYPOINTTYPE_ID     = "entryPointTypeID";
    public final static String PROPERTY_ERRORCLASS_ID         = "errorClassID";
    public final static String PROPERTY_INFRASTRUCTURE_ID     = "infrastructureID";
    public final static String PROPERTY_INSTANCECLASS_ID      = "instanceClassID";
    public final static String PROPERTY_INSTANCESUPERCLASS_ID = "instanceSuperClassID";
    public final static String PROPERTY_JDBCCONNECTSTRING_ID  = "jdbcConnectStringID";
    public final static String PROPERTY_METHOD_ID             = "methodID";
    public final static String PROPERTY_NODE_ID               = "nodeID";
    public final static String PROPERTY_RESOURCE_ID           = "resourceID";
    public final static String PROPERTY_SQLSTATEMENT_ID       = "sqlStatementID";
    public final static String PROPERTY_STRUTSACTION_ID       = "strutsActionID";
    public final static String PROPERTY_STRUTSMODULE_ID       = "strutsModuleID";
    public final static String PROPERTY_STRUTSPREFIX_ID       = "strutsPrefixID";
    public final static String PROPERTY_WEBAPPLICATION_ID     = "webApplicationID";

   // ---- entry point types
   public static final String ENTRYPOINTTYPE_SERVLET = "servlet";

   // --- event IDs
   public static final String EVENT_ID = "eventID";
   public static final String EVENT_TYPE_ID = "eventTypeID";
   public static final String EVENT_ENTITYINSTANCE_ID = "eventEntityInstanceID";
   public static final String EVENT_PARENT_ID = "parentEventID";
   public static final String EVENT_PARENTTYPE_ID = "parentEventTypeID";
   public static final String EVENT_PARENTNODEEVENT_ID =  "parentNodeEventID";
   public static final String EVENT_ROOTEVENT_ID = "rootEventID";
   /**
    * The value begins with "parent" although the field name does not; anything that matches keys
    * by their text must use the value as written.
    */
   public static final String EVENT_NEXT_CHILD_ID = "parentNextChildID";
   public static final String EVENT_VIRTUALTIME = "virtualTimeMillis";

   /**
    * Each request and session attribute name begins with "http" and no other attribute here does,
    * so a prefix test on "http" selects exactly that group.
    */
   public static final String EVENT_ATTR_COMMIT_CAUSE = "commitCause";
   public static final String EVENT_ATTR_COMMIT_CONFIG = "commitConfig";
   public static final String EVENT_ATTR_COMMIT_VALUE = "commitValue";
   public static final String EVENT_ATTR_ERROR_MSG = "errMsg";
   public static final String EVENT_ATTR_INCOMPLETE_COUNT = "incompleteCount";
   public static final String EVENT_ATTR_RAW_SQL = "rawSQL";
   public static final String EVENT_ATTR_REQUEST_LOCALADDR = "httpLocalAddr";
   public static final String EVENT_ATTR_REQUEST_LOCALPORT = "httpLocalPort";
   public static final String EVENT_ATTR_REQUEST_METHOD = "httpMethod";
   public static final String EVENT_ATTR_REQUEST_PROTOCOL = "httpProtocol";
   public static final String EVENT_ATTR_REQUEST_QUERYSTRING = "httpQueryString";
   public static final String EVENT_ATTR_REQUEST_REMOTEADDR = "httpRemoteAddr";
   public static final String EVENT_ATTR_REQUEST_REMOTEHOST = "httpRemoteHost";
   public static final String EVENT_ATTR_REQUEST_REMOTEPORT = "httpRemotePort";
   public static final String EVENT_ATTR_REQUEST_REMOTEUSER = "httpRemoteUser";
   public static final String EVENT_ATTR_REQUEST_SERVERNAME = "httpServerName";
   public static final String EVENT_ATTR_REQUEST_SESSION_ID = "httpRequestedSessionID";
   public static final String EVENT_ATTR_REQUEST_URI = "httpRequestURI";
   public static final String EVENT_ATTR_REQUEST_URL = "httpRequestURL";
   public static final String EVENT_ATTR_SESSION_CREATETIME = "httpSessionCreationTime";
   public static final String EVENT_ATTR_SESSION_LASTACCESS = "httpLastAccessedTime";
   public static final String EVENT_ATTR_SESSION_MAXINACTIVE = "httpMaxInactiveInterval";
   public static final String EVENT_ATTR_STACKTRACE = "stackTrace";
   public static final String EVENT_ATTR_THREAD_ID = "threadID";
   public static final String EVENT_ATTR_THREAD_STATE = "threadState";

   // --- trace events
   public static final String TRACE_TXEVENT_TYPE = "Event.Execution.Transaction";
   /**
    * All four trace types share the "Event.Execution." prefix, so a single prefix test matches any
    * of them and no other constant here.
    */
   public static final String TRACE_NODEEVENT_TYPE = "Event.Execution.Node";
   public static final String TRACE_OVERFLOW_TYPE = "Event.Execution.Overflow";
   public static final String TRACE_INCEVENT_TYPE = "Event.Execution.Incomplete";

   public static final String SYSERR = "SystemError";

   // ---  name component counts
   public static final int NAME_COMPONENTS_CONFIGURED = 2;
   /**
    * Configured names have 2 components; discovered and generated names have 3 each.
    */
   public static final int NAME_COMPONENTS_DISCOVERED = 3;
   public static final int NAME_COMPONENTS_GENERATED = 3;

   public static final String UNKNOWN = "n/a";
   /**
    * Not a compile-time constant: it is read from the line.separator system property when the
    * interface is first initialized, so it follows the running platform.
    */
   public static final String LINE_SEPARATOR = System.getProperty("line.separator");
   /**
    * Worked example: "\n" gives 1 and "\r\n" gives 2, so a caller can step past a separator
    * without measuring it each time.
    */
   public static final int LINE_SEPARATOR_LEN = LINE_SEPARATOR.length();

   // --- string length limits
   public static final int MAX_STRING_LEN = 255;
   /**
    * 255 * 10 is folded at compile time to 2550, ten times MAX_STRING_LEN.
    */
   public static final int MAX_TEXT_LEN = 255 * 10;

   // --- time-based constants
   public static final long SECONDS_PER_MINUTE = 60;
   public static final long MINUTES_PER_HOUR = 60;
   public static final long HOURS_PER_DAY = 24;
   public static final long DAYS_PER_WEEK = 7;
   public static final long MILLIS_PER_SECOND = 1000;
   /**
    * Each unit builds on the one before: 1000 * 60 = 60,000 ms per minute, then 3,600,000 per
    * hour, 86,400,000 per day and 604,800,000 per week.
    */
   public static final long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * SECONDS_PER_MINUTE;
   public static final long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * MINUTES_PER_HOUR;
   public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * HOURS_PER_DAY;
   public static final long MILLIS_PER_WEEK = MILLIS_PER_DAY * DAYS_PER_WEEK;

   // --- various storage sizes
   public static final long KB = 1024;
   /**
    * MB = 1,048,576 and GB = 1,073,741,824; these are long, so a product such as 4 * GB =
    * 4,294,967,296 does not overflow as it would in int arithmetic.
    */
   public static final long MB = KB * KB;
   public static final long GB = MB * KB;

   // --- ubiquitous sampling rate
   public static final int DEFAULT_SAMPLING_RATE_SECONDS = 15;

   // --- maximum wait time, ms
   public static final long MAX_WAIT_TIME = 10000L;

   // --- agent ping interval
   public static final int AGENT_PING_INTERVAL_SECONDS = DEFAULT_SAMPLING_RATE_SECONDS;

   // cluster name components separator
   public static final char APPNAME_SEPARATOR = '%';
   /**
    * Each separator is a distinct single char, so a name can be split on one of them without
    * clashing with another.
    */
   public static final char CALLER_SEPARATOR = '@';
   public static final char METHOD_SEPARATOR = '#';
   public static final char INDEX_SEPARATOR = '/';
   public static final char COMMENT_SEPARATOR = '&';
   public static final char DERIVED_PREFIX = '+';

   // --- path separator is always a semicolon, independent of target platform
   public static final String PATH_SEPARATOR = ";";
    

   public static final String METADATA_DIRNAME  = "metadata";
   public static final String APPLICATION_DIRNAME = "apps";
   public static final String CLUSTER_DIRNAME = "cluster";
   public static final String PORTAL_DIRNAME = "portal";
   public static final String SERVER_DIRNAME = "server";

   /**
    * The int codes 0 to 3 follow the same order as the directory names above: apps, cluster,
    * portal, server.
    */
   public static final int APPLICATION_DIR = 0;
   public static final int CLUSTER_DIR = 1;
   public static final int PORTAL_DIR = 2;
   public static final int SERVER_DIR = 3;


   // --- property containing absolute path to SLO configurations
   public static final String SLO_CONFIG_PROPERTY = "slo.config";

   /**
    * The two wildcard markers are distinct one-character strings, so a pattern can hold both and
    * each can be recognised on its own.
    */
   public static final String SOFT_WILDCARD = "*";
   public static final String HARD_WILDCARD = "$";

    // --- local host
   public static final String LOCAL_HOST_IP = "127.0.0.1";

   // --- annotations
   public static final String EVENT_SEMANTIC = "EventSemantic";
   public static final String SEMANTIC_AVAILABILITY = "availability";

   /**
    * The JDK identifiers are upper-case tokens with underscores, unlike the mixed-case vendor
    * names that follow.
    */
   public static final String SUN_JDK = "SUN_JDK";
   public static final String IBM_JDK = "IBM_JDK";

   /**
    * The vendor names keep their display case; comparisons against them are case-sensitive unless
    * the caller uses equalsIgnoreCase.
    */
   public static final String BEA = "BEA";
   public static final String IBM = "IBM";
   public static final String APACHE = "Apache";
   public static final String JBOSS = "JBoss";

    /**
     * This is a property key, not a flag value; the setting is looked up under this dotted name.
     */
    public static final String LOG_ALL_PARSE_EXCEPTIONS = "log.parseException.all";
}
