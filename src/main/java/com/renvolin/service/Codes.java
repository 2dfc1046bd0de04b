/*
 * String constants shared across the service package, grouped by name prefix: service names,
 * command codes, request and parameter keys, and error keys. Interface fields are implicitly
 * public, static and final. Every String field here is set from a literal, so each is a
 * compile-time constant that the compiler copies into any class that reads it; changing a value
 * means recompiling those classes too. There are no methods and no mutable state, so no call order
 * applies.
 */
package com.renvolin.service;

/**
 * Callers use Codes.NAME, or the bare name in a class that implements Codes; since there are no
 * methods, implementing it adds only these names.
 */
public interface Codes {
    /**
     * Each value in this group is distinct within it, but SERVICE_MODEL shares the text "Model"
     * with MODEL_NAME_KEY below, so the two would collide as keys in the same map.
     */
    String SERVICE_CONTROLLER         = "ServiceController";
    String SERVICE_ACL                = "ACL";
    String SERVICE_CONFIGURATION      = "Configuration";
    String SERVICE_DATAPROVIDER       = "DataProvider";
    String SERVICE_UIPROVIDER         = "UIProvider";
    String SERVICE_MODEL              = "Model";
    String SERVICE_COMMAND_KEY        = "Command";

    /**
     * The value "UserData" is also the prefix of the USERDATA_COMMAND_SAVE and
     * USERDATA_COMMAND_READ values.
     */
    String SERVICE_USERDATA           = "UserData";

    /**
     * Each error key's value is the part of its name after SERVICE_ERROR_KEY_; for example,
     * SERVICE_ERROR_KEY_INTERNAL_ERROR holds "INTERNAL_ERROR". ACL_ERROR_KEY_AUTHENTICATION_ERROR
     * follows the same pattern.
     */
    String SERVICE_ERROR_KEY_INTERNAL_ERROR      = "INTERNAL_ERROR";
    String SERVICE_ERROR_KEY_ILLEGAL_COMMAND_CODE = "ILLEGAL_COMMAND_CODE";
    String SERVICE_ERROR_KEY_ILLEGAL_NAVTREE_NAME = "ILLEGAL_NAVTREE_NAME";
    String SERVICE_ERROR_KEY_ILLEGAL_SUBTREE_ID   = "ILLEGAL_SUBTREE_ID";
    String SERVICE_ERROR_KEY_ILLEGAL_TREE_CHANGE_LOG_ID = "ILLEGAL_TREE_CHANGE_LOG_ID";

    //  Service Controller commands.

    /**
     *  Start service.
     */
    String SERVICE_COMMAND_START    = "Service.Start";

    /**
     *  Stop service.
     */
    String SERVICE_COMMAND_STOP     = "Service.Stop";

    /**
     *  Shutdown the platform.
     */
    String SERVICE_COMMAND_SHUTDOWN = "Service.Shutdown";

    /**
     *  UIProvider commands.
     */

    String UIPROVIDER_COMMAND_COMMIT_CONTENT_VIEW_DATA = "CommitContentViewData";
    String UIPROVIDER_COMMAND_COMMIT_TABBED_CONTENT_VIEW_DATA = "CommitTabbedContentViewData";
    /**
     * The UIPROVIDER_COMMAND_ values are bare words with no dotted group prefix, so only the words
     * keep them apart from other groups; none of them equals another value in Codes.
     */
    String UIPROVIDER_COMMAND_GET_WINDOW_VIEW = "GetWindowView";
    String UIPROVIDER_COMMAND_KEY_WINDOW_VIEW_NAME = "WindowViewName";

    String UIPROVIDER_COMMAND_GET_NAV_TREE  = "GetNagivationTree";
    String UIPROVIDER_COMMAND_GET_TREE_GRAPH_SUBTREE = "GetTreeGraphSubtree";
    String UIPROVIDER_COMMAND_GET_EXPANDABLE_GRAPH_SUBTREE = "GetExpandableGraphSubtree";
    String UIPROVIDER_COMMAND_NAV_TREE_QUERY = "NagivationTreeQuery";
    String UIPROVIDER_COMMAND_CONTENT_VIEW_QUERY = "ContentViewQuery";
    String UIPROVIDER_COMMAND_PLUGIN_VIEW_QUERY = "PluginViewQuery";
    String UIPROVIDER_COMMAND_TABBED_CONTENT_VIEW_QUERY = "TabbedContentViewQuery";
    String UIPROVIDER_COMMAND_CONTENT_VIEW_CELL_QUERY = "ContentViewCellQuery";
    String UIPROVIDER_COMMAND_KEY_NAV_TREE_NAME = "TreeName";
    String UIPROVIDER_COMMAND_KEY_GRAPH_TREE_NAME = "GraphTreeName";
    String UIPROVIDER_COMMAND_GET_ENTITY_TREE_CHANGE_LOG = "GetEntityTreeChangeLog";
    String UIPROVIDER_COMMAND_ENTITY_TREE_CHANGE_LOG_ID = "EntityTreeChangeLogID";
    String UIPROVIDER_COMMAND_SUBTREE_NODE_ID = "SubTreeNodeID";
    String UIPROVIDER_COMMAND_SUBTREE_SUBLEVELS = "SubLevels";

    String UIPROVIDER_COMMAND_ENCODE_VIEW_CONTEXT   = "EncodeViewContext";
    String UIPROVIDER_COMMAND_DECODE_VIEW_CONTEXT   = "DecodeViewContext";
    String UIPROVIDER_COMMAND_ENCODE_CONTENT_VIEW_DATA   = "EncodeContentViewData";
    String UIPROVIDER_COMMAND_DECODE_CONTENT_VIEW_DATA   = "DecodeContentViewData";

    String UIPROVIDER_COMMAND_GET_DASHBOARD_VIEW_INFO = "GetDashboardViewInfo";

    String UIPROVIDER_COMMAND_GET_VIEW_LOADING_TIME_MAP = "GetViewLoadingTimeMap";
    String UIPROVIDER_COMMAND_GET_AD4J_DATA             = "GetAD4JData";

    /**
     * Get the entire Architecture Model
     */
    String COMMAND_GET_ARCHITECTURE_MODEL = "GetArchictectureModel";
    /**
     * Check if the certain type Architecture Model is cached
     **/
    String COMMAND_CHECK_ARCHITECTURE_MODEL_CACHED = "CheckArchictectureModelCached";

    /**
     * Get the connectivity information for a certain vertex
     **/
    String COMMAND_GET_VERTEX_CONNECTIVITY = "GetVertexConnectivity";

    /**
     * Get the context for a certain vertex
     */
    String COMMAND_GET_VERTEX_CONTEXT = "GetVertexContext";
    /**
     * Get the full Configuration Model
     */
    String COMMAND_CONFIGURATION_ALL = "getConfiguration";

    /**
     * Commit the metric collection config
     */
    String COMMAND_COMMIT_METRIC_COLLECTION_CONFIG = "commitMetricCollectionConfig";

    /**
     * Get Metric Collection Configuration
     */
    String COMMAND_GET_METRIC_COLLECTION_CONFIG = "getMetricCollectionConfig";

    /**
     * Metric query by URL
     */
    String COMMAND_URL_QUERY = "UrlQuery";

    /**
     * BPEL query by instance
     */
    String COMMAND_BPEL_PROCESS_INSTANCE_QUERY = "BPELProcessInstanceQuery";

    /**
     * BPEL tree query by instance(s)
     */
    String COMMAND_BPEL_PROCESS_INSTANCE_TREE_QUERY = "BPELProcessInstanceTreeQuery";

    /**
     * BPEL tree query for considered incomplete instances
     */
    String COMMAND_BPEL_PROCESS_INCOMPLETE_INSTANCES_QUERY = "BPELProcessIncompleteInstancesQuery";

    /**
     * E2E topology
     */
    String COMMAND_GET_E2E_TOPOLOGY_MODEL = "E2ETopology";

    //  ACL Commands
    String ACL_COMMAND_USER_LOGON  = "User.Logon";
    /**
     * ACL command values use the dotted "User." form, like the "Service." and "UserData." values.
     */
    String ACL_COMMAND_USER_LOGOFF = "User.Logout";
    String ACL_COMMAND_USER_PING   = "User.Ping";
    String ACL_COMMAND_USER_CREATE = "User.Create";
    String ACL_COMMAND_USER_DELETE = "User.Delete";
    String ACL_COMMAND_USER_EDIT   = "User.Edit";
    String ACL_COMMAND_USER_GETALL = "User.GetAll";
    /**
     * These keys are lower camel case, unlike most keys here, and String comparison is
     * case-sensitive, so lookups must match this exact case.
     */
    String ACL_KEY_USERID          = "userid";
    String ACL_KEY_PASSWORD        = "password";
    String ACL_KEY_OLD_PASSWORD = "oldPassword";
    String ACL_KEY_NEW_PASSWORD = "newPassword";
    String ACL_KEY_RETYPE_NEW_PASSWORD = "retypeNewPassword";
    String ACL_ERROR_KEY_AUTHENTICATION_ERROR = "AUTHENTICATION_ERROR";

    String USERDATA_COMMAND_SAVE = "UserData.Save";
    String USERDATA_COMMAND_READ = "UserData.Read";

    String COMMAND_QUERY_CHART_DATASET = "Query.DataSet.Chart";

    /**
     * Most values from here down to COMMAND_MODEL_PROPERTY_QUERY start with "ManagedEntities.";
     * COMMAND_SET_REQUESTS, the two TransactionTrace values and COMMAND_MODEL_RESOURCE_CLASSLOADER
     * use other prefixes.
     */
    String COMMAND_MODEL_ALL_PARENT_ENTITIES = "ManagedEntities.Parents";
    String COMMAND_MODEL_DIRECT_CHILD_ENTITIES = "ManagedEntities.Children";
    String COMMAND_MODEL_CURRENT_MANAGED_ENTITIES = "ManagedEntities.Current";
    String COMMAND_MODEL_CURRENT_PROPERTIES = "ManagedEntities.Properties";
    /**
     * This value begins with the full text of COMMAND_MODEL_CURRENT_MANAGED_ENTITIES, so a
     * startsWith test for that value would match this one too.
     */
    String COMMAND_MODEL_CURRENT_MANAGED_ENTITIES_PROPERTIES = "ManagedEntities.Current.Properties";
    String COMMAND_MODEL_MANAGED_ENTITIES_BY_DISPLAYNAME = "ManagedEntities.By.DisplayName";
    String COMMAND_MODEL_MANAGED_ENTITIES_BY_COMPOSITEKEY = "ManagedEntities.By.CompositeKey";
    String COMMAND_SET_REQUESTS = "InstrumentationManager.SetRequests";
    String COMMAND_TRANSACTION_TRACE_START = "TransactionTrace.Start";
    String COMMAND_TRANSACTION_TRACE_STOP = "TransactionTrace.Stop";

    String COMMAND_MODEL_RESOURCE_CLASSLOADER = "Resource.ClassLoader";
    String COMMAND_MODEL_GRAPH_QUERY = "ManagedEntities.GraphQuery";
    String COMMAND_MODEL_META_QUERY = "ManagedEntities.MetaQuery";
    String COMMAND_MODEL_ENTITY_METRICS_AND_EVENTS = "ManagedEntities.MetricsAndEvents";
    String COMMAND_MODEL_METRIC_QUERY = "ManagedEntities.MetricQuery";
    String COMMAND_MODEL_EVENT_QUERY = "ManagedEntities.EventQuery";
    String COMMAND_MODEL_PROPERTY_QUERY = "ManagedEntities.PropertyQuery";

    /**
     * It has the same text as SERVICE_MODEL, and equal string literals are interned to one object,
     * so even == cannot tell the two apart.
     */
    String MODEL_NAME_KEY = "Model";
    String MODEL_METADATA_STRUCTURE_NAME_KEY = "Metadata.Structure.Name";

    String MODEL_NAME_INFRASTRUCTURE = "InfrastructureModel";
    String MODEL_META_QUERY_TYPE_KEY = "MetaQuery.Type";
    String INFRASTRUCTURE_NAME_KEY = "InfrastructureID";
    String CONTAINER_NAME_KEY = "ContainerID";
    String RESOURCE_NAME_KEY = "ResourceID";

    String QUERY_CONTEXT = "QueryContext";
    String QUERY_ABSTRACT_TYPES = "AbstractTypes";
    String QUERY_RESULT_MAP = "QueryResultMap";

    String ARCHITECTURE_QUERYNAME = "QueryName";
    String ARCHITECTURE_CONNECTIVITY = "ArchitectureConnectivity";
    String ARCHITECTURE_LAYOUT = "ArchitectureLayout";
    String ARCHITECTURE_MAX_OUTGOING_DISTANCE = "MaxOutgoingDistance";
    String ARCHITECTURE_MAX_INCOMING_DISTANCE = "MaxIncomingDistance";
    String ARCHITECTURE_NODE_LIMIT = "NodeLimit";
    String ARCHITECTURE_SHOW_INBOUND_EDGE = "ShowInboundEdge";
    String ARCHITECTURE_SHOW_LOCAL_EDGE_ONLY = "ShowLocalEdgeOnly";
    String ARCHITECTURE_LOCAL_TYPES = "LocalTypes";
    String ARCHITECTURE_EXTERNAL_TYPES = "ExternalTypes";
    String ARCHITECTURE_EDGE_TYPES = "EdgeTypes";
    /**
     * These hold the same text as START_TIME and END_TIME below, so either name reaches the same
     * map entry.
     */
    String ARCHITECTURE_STARTTIME = "StartTime";
    String ARCHITECTURE_ENDTIME = "EndTime";
    String ARCHITECTURE_TOPOLOGY = "Topology";
    String ARCHITECTURE_DATA_ATTACHMENT = "DataAttachment";
    String ARCHITECTURE_QUERY_METRIC_FOR_DYNAMIC_EDGE = "QueryMetricForDynamicEdge";
    String ARCHITECTURE_NEW = "New";
    String ARCHITECTURE_EDGE_DEST = "DestVertex";
    String ARCHITECTURE_METRICDETAIL = "FullMetric";
    String ARCHITECTURE_TIMESLOTS = "TimeSlots";
    String ARCHITECTURE_GRAPH_ID = "GraphID";
    String ARCHITECTURE_EVENT_ID = "EventID";
    String ARCHITECTURE_EVENT_PARENT_ID = "EventParentID";
    String ARCHITECTURE_EVENT_ME_ID = "EventMeID";
    String ARCHITECTURE_EVENT_ROOT_TRANS_ID = "EventRootTransID";
    /**
     * It is declared as Object, so it is not a compile-time constant: callers read it from Codes
     * at run time, and code needing a String must cast it, even though the value is a String
     * literal.
     */
    Object ARCHITECTURE_METRICDETAIL_GRANULARITY = "MetricDetailGranularity";

    String VERTEX_CONNECTIVITY_VERTEX_NAME = "VertexName";

    String URLQUERY_URLSTRING = "UrlString";

    String BPELQUERY_DOMAINID = "BPELDomainID";
    String BPELQUERY_INSTANCEID = "InstanceID";
    String BPELQUERY_PENDING_THRESHOLD = "PendingThreshold";

    /**
     * This holds only the single character "*"; any wildcard meaning lies with the code that
     * compares against it.
     */
    String VALUE_WILDCARD = "*";

    String START_TIME = "StartTime";
    String END_TIME = "EndTime";
    String GET_EVENT_DATA = "GetEventData";
    String GET_METRIC_DATA = "GetMetricData";
    String ENTITY_TYPES = "EntityTypes";
    String PREDICATE = "Predicate";
    /**
     * APPLICATION_NAME and the keys after it are lower camel case, like the ACL keys, so the same
     * case-sensitive matching applies.
     */
    String APPLICATION_NAME = "applicationID";
    String SERVICE_ENTRY_NAME = "ServiceEntry";
    String THRESHOLD = "threshold";
    String PARAM_MAP = "paramMap";
    String PARAM_VALUE = "paramValue";
}
