/*
 * Builds a dependency graph inside the shared TopologyModel from the managed entities of an
 * InfrastructureModel and from call metrics read out of the managed entity table.
 * analyzeDependency is the entry point: it opens a CSV recorder for the run, first creates the
 * containment vertices (infrastructures, resources, clusters, servers, applications and the
 * configured portal, process, bus and composite hierarchies), then, when enabled, adds edges.
 * Static edges come from deployment data such as process partner links, bus routing rules, service
 * dependencies, integration scenarios and composite wires. Dynamic edges come from metric rows,
 * each resolved to a caller vertex and to a callee found by entity keys or by target URL. The
 * resource pass fills _resourceIds, which the metric query later filters on, so it must run before
 * the edge pass.
 */
package com.renvolin.model;

import com.renvolin.admin.TimeContext;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.QueryResult;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Log;
import com.renvolin.util.MapList;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Passes null as the first argument to the ArchitectureModelBuilder constructor and keeps its own
 * typed reference to the TopologyModel it fills. Instances hold per-run state (_recorder,
 * _resourceIds, _entitiesByType), so one builder is meant to drive one analyzeDependency call at a
 * time.
 */
public class TopologyModelBuilder extends ArchitectureModelBuilder {
    /**
     * Also serves as the prefix of every property name read below, for example
     * "TopologyModelBuilder.Enable", and as the tag on every log and recorder message.
     */
    private static String LOG_TAG = "TopologyModelBuilder";
    /**
     * Comma-separated substrings; a client call whose target URL contains any of them gets no
     * edge. With the default empty property, split yields a list holding one empty string, which
     * buildEdgeFromClientCallMetric passes over because it ignores entries that are blank after
     * trimming.
     */
    private static List EXCLUDE_URL_PATTERNS = Arrays.asList(PropertyFile.getString(LOG_TAG+".ExcludeUrlPatterns","").split(","));
    /**
     * Gates only the edge pass; resource and hierarchy vertices are built whether or not this is
     * set, and the dependency graph is still stored.
     */
    private static boolean ENABLE = PropertyFile.getBoolean(LOG_TAG+".Enable",true);
    /**
     * Gates both the portal and producer vertices created in _constructResourceModel and the WSRP
     * edges added at the end of _modelEdges.
     */
    private static boolean MODEL_PORTLETS = PropertyFile.getBoolean(LOG_TAG+".ModelPortlets",true);
    /**
     * Gates the process, bus, service-bus and composite hierarchies under each resource, as well
     * as the BPEL, AIA and OSB static edge passes. _modelScaStaticEdges runs regardless, so with
     * this off it finds only composite wires that some other path created.
     */
    private static boolean MODEL_BPEL = PropertyFile.getBoolean(LOG_TAG+".ModelBPEL",true);
    /**
     * Off by default. When on, a client call whose URL begins with a LoadBalancer.Mapping key is
     * routed through a balancer vertex instead of getting a single direct edge.
     */
    private static boolean MODEL_LB = PropertyFile.getBoolean(LOG_TAG+".ModelLoadBalancer",false);
    /**
     * Roots of the HierarchySpec trees built in the static block below; they are walked by both
     * modelHierarchy methods and never changed after class initialisation.
     */
    private static HierarchySpec INFRA_SPEC;
    private static HierarchySpec BEA_PORTAL_WEBAPP_HIERARCHY_SPEC;
    private static HierarchySpec BEA_PORTLET_HIERARCHY_SPEC;
    private static HierarchySpec BEA_WSRP_PRODUCER_HIERARCHY_SPEC;
    private static HierarchySpec IBM_PORTAL_WEBAPP_HIERARCHY_SPEC;
    private static HierarchySpec IBM_WSRP_PRODUCER_HIERARCHY_SPEC;
    private static HierarchySpec IBM_PORTLET_HIERARCHY_SPEC;
    private static HierarchySpec BPEL_HIERARCHY_SPEC;
    private static HierarchySpec ESB_HIERARCHY_SPEC;
    private static HierarchySpec OSB_HIERARCHY_SPEC;
    private static HierarchySpec SCA_HIERARCHY_SPEC;
    /**
     * Metric entity types treated as outgoing client calls: they are selected by the first
     * alternative of the metric query and dispatched to buildEdgeFromClientCallMetric; every other
     * metric row goes to buildEdgeFromMetric.
     */
    private static Set CLIENT_CALL_TYPES = new HashSet(Arrays.asList(new String[]{"J2EE.HTTPClient","J2EE.EJBClient","J2EE.JAXRPC"}));
    /**
     * Supplies the key sets (topology keys, meta keys, per-type entity keys) used to strip or
     * normalise property maps before vertex lookups.
     */
    private static Repository REPO = Repository.getInstance();

    //ManagedEntity types with instrumentations
    private static Set INSTRUMENTATION_TYPES = new HashSet();
    /**
     * The empty set assigned here is replaced inside the static block by Util.asSet; the field
     * initialisers run before the block because static initialisers execute in textual order.
     * SCA_TYPES is both part of INSTRUMENTATION_TYPES and one alternative of the metric query in
     * _modelMetricEdges.
     */
    private static Set SCA_TYPES = new HashSet();
    static {
       // resolveCallerVertex passes this set as the type filter for its first caller searches, so
       // a caller method can only be matched to an entity of one of these types until the untyped
       // fallback searches run.
       INSTRUMENTATION_TYPES.add("BEA.Control.DataTransformer.Method");
       INSTRUMENTATION_TYPES.add("Java.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("WSIF.Adapter.Method");
       INSTRUMENTATION_TYPES.add("J2EE.Component.WebApp.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("J2EE.Component.WebApp.Portlet.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("J2EE.Component.WebApp.Filter.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("BEA.Portal.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("J2EE.Component.Connector.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("J2EE.Component.EJB.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("Apache.Struts.Action.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("WebService.PortComponent.Method");
       INSTRUMENTATION_TYPES.add("BEA.ProcessNode.Method");
       INSTRUMENTATION_TYPES.add("J2EE.CustomEntity.Instrumentable.Method");
       INSTRUMENTATION_TYPES.add("IBM.PortalPortlet.Method");
       INSTRUMENTATION_TYPES.add("BPEL.ProcessNode");
       INSTRUMENTATION_TYPES.add("ESB.BusinessService.Operation");
       INSTRUMENTATION_TYPES.add("OSB.BusinessService");
       INSTRUMENTATION_TYPES.add("OSB.ProxyService");
       // Composite types that both act as callers (added to INSTRUMENTATION_TYPES on the next
       // statement) and carry metrics with a callerClassID.
       SCA_TYPES = Util.asSet(new String[]{"Oracle.SCA.Service",
                                           "Oracle.SCA.Component.Decision",
                                           "Oracle.SCA.Component.Workflow",
                                           "Oracle.SCA.Mediator.Operation",
      
                                           "Oracle.SCA.Reference"});
       // Must follow the reassignment above; adding the old empty set would leave composite
       // callers unresolvable.
       INSTRUMENTATION_TYPES.addAll(SCA_TYPES);
       
       
       // Portal chain Portal > PortalDesktop > PortalBook > PortalPage > PortalPortlet. Each level
       // names the entity type and the ID key that modelHierarchy reads from a context map, so a
       // context with portalID, portalDesktopID, portalBookID, portalPageID and portalPortletID
       // selects one path down the chain.
       BEA_PORTLET_HIERARCHY_SPEC = new HierarchySpec("BEA.Portal","portalID");
       HierarchySpec portalDesktop = new HierarchySpec("BEA.PortalDesktop","portalDesktopID");
       HierarchySpec portalBook = new HierarchySpec("BEA.PortalBook","portalBookID");
       HierarchySpec portalPage = new HierarchySpec("BEA.PortalPage","portalPageID");
       HierarchySpec portalPortlet = new HierarchySpec("BEA.PortalPortlet","portalPortletID");
       BEA_PORTLET_HIERARCHY_SPEC.addChild(portalDesktop);
       portalDesktop.addChild(portalBook);
       portalBook.addChild(portalPage);
       portalPage.addChild(portalPortlet);
       
       // Producer-side chain: a web application root followed directly by the portlet, with no
       // desktop, book or page levels in between, because a remote portlet call carries only the
       // context root and the portlet handle.
       BEA_WSRP_PRODUCER_HIERARCHY_SPEC = new HierarchySpec("J2EE.Component.WebApp","contextRootID");
       // A new portlet spec object is made instead of reusing the one already linked under
       // portalPage, so the two trees do not share child lists.
       portalPortlet = new HierarchySpec("BEA.PortalPortlet","portalPortletID");
       BEA_WSRP_PRODUCER_HIERARCHY_SPEC.addChild(portalPortlet);
       
       // The same BEA_PORTLET_HIERARCHY_SPEC object becomes the child of the web application
       // level, so this tree and the portlet tree share nodes; a child added to one appears in
       // both.
       BEA_PORTAL_WEBAPP_HIERARCHY_SPEC = new HierarchySpec("J2EE.Component.WebApp","contextRootID");
       BEA_PORTAL_WEBAPP_HIERARCHY_SPEC.addChild(BEA_PORTLET_HIERARCHY_SPEC);
       
       // Second portal chain with its own entity types but the same key names (portalDesktopID,
       // portalBookID, portalPageID, portalPortletID) as the first, so one client context map can
       // be tried against either chain in _modelWSRPEdges.
       IBM_PORTLET_HIERARCHY_SPEC = new HierarchySpec("IBM.Portal","portalID");
       HierarchySpec virtualPortal = new HierarchySpec("IBM.VirtualPortal","portalDesktopID");
       HierarchySpec portalLabel = new HierarchySpec("IBM.PortalLabel","portalBookID");
       portalPage = new HierarchySpec("IBM.PortalPage","portalPageID");
       portalPortlet = new HierarchySpec("IBM.PortalPortlet","portalPortletID");
       IBM_PORTLET_HIERARCHY_SPEC.addChild(virtualPortal);
       virtualPortal.addChild(portalLabel);
       portalLabel.addChild(portalPage);
       portalPage.addChild(portalPortlet);
       
       // Producer-side twin of BEA_WSRP_PRODUCER_HIERARCHY_SPEC for the second portal chain, tried
       // only when the first returns no vertices.
       IBM_WSRP_PRODUCER_HIERARCHY_SPEC = new HierarchySpec("J2EE.Component.WebApp","contextRootID");
       portalPortlet = new HierarchySpec("IBM.PortalPortlet","portalPortletID");
       IBM_WSRP_PRODUCER_HIERARCHY_SPEC.addChild(portalPortlet);
       
       IBM_PORTAL_WEBAPP_HIERARCHY_SPEC = new HierarchySpec("J2EE.Component.WebApp","contextRootID");
       IBM_PORTAL_WEBAPP_HIERARCHY_SPEC.addChild(IBM_PORTLET_HIERARCHY_SPEC);
       
       // Process chain manager > domain > process > process node. The process spec object is
       // reused below under the composite BPEL component, so process nodes appear beneath both
       // roots.
       BPEL_HIERARCHY_SPEC = new HierarchySpec("Oracle.BPEL.Manager","bpelManagerID");
       HierarchySpec domainNode = new HierarchySpec("Oracle.BPEL.Domain","bpelDomainID");
       BPEL_HIERARCHY_SPEC.addChild(domainNode);
       HierarchySpec process = new HierarchySpec("BPEL.Process","bpelProcessID");
       domainNode.addChild(process);
       HierarchySpec processNode = new HierarchySpec("BPEL.ProcessNode","bpelProcessNodeID");
       process.addChild(processNode);
       
       // Bus chain manager > system > business service > operation; the operation level is the
       // vertex type later chained through rules by chainESB.
       ESB_HIERARCHY_SPEC = new HierarchySpec("Oracle.ESB.Manager","esbManagerID");
       HierarchySpec system = new HierarchySpec("Oracle.ESB.System","esbSystemID");
       ESB_HIERARCHY_SPEC.addChild(system);
       HierarchySpec service = new HierarchySpec("ESB.BusinessService","esbServiceID");       
       system.addChild(service);
       HierarchySpec operation = new HierarchySpec("ESB.BusinessService.Operation","esbOperationID");
       service.addChild(operation);
       
       // Both service kinds hang directly under the description and are keyed by classID, the same
       // key resolveCallerVertex sets from the trigger class for service-bus metrics.
       OSB_HIERARCHY_SPEC = new HierarchySpec("OSB.Description","osbServiceID");
       HierarchySpec businessService = new HierarchySpec("OSB.BusinessService","classID");
       HierarchySpec proxyService = new HierarchySpec("OSB.ProxyService","classID");
       OSB_HIERARCHY_SPEC.addChild(businessService);
       OSB_HIERARCHY_SPEC.addChild(proxyService);
       
       // Composite root with seven direct child kinds; each is keyed by its own ID property, the
       // same properties resolveScaComponent matches a wire's component IDs against.
       SCA_HIERARCHY_SPEC = new HierarchySpec("Oracle.SCA.Composite","scaCompositeID");
       HierarchySpec bpelComponent = new HierarchySpec("Oracle.SCA.Component.BPEL","scaComponentID");
       HierarchySpec decisionComponent = new HierarchySpec("Oracle.SCA.Component.Decision","scaDecisionID");
       HierarchySpec mediatorComponent = new HierarchySpec("Oracle.SCA.Component.Mediator","scaMediatorID");
       HierarchySpec workflowComponent = new HierarchySpec("Oracle.SCA.Component.Workflow","scaWorkflowID");
       HierarchySpec referenceComponent = new HierarchySpec("Oracle.SCA.Reference","scaReferenceID");
       HierarchySpec serviceComponent = new HierarchySpec("Oracle.SCA.Service","scaServiceID");
       HierarchySpec wireComponent = new HierarchySpec("Oracle.SCA.Wire","scaWireID");
       SCA_HIERARCHY_SPEC.addChild(bpelComponent);
       SCA_HIERARCHY_SPEC.addChild(decisionComponent);
       SCA_HIERARCHY_SPEC.addChild(mediatorComponent);       
       SCA_HIERARCHY_SPEC.addChild(workflowComponent);
       SCA_HIERARCHY_SPEC.addChild(referenceComponent);
       SCA_HIERARCHY_SPEC.addChild(serviceComponent);
       SCA_HIERARCHY_SPEC.addChild(wireComponent);
       // Only the mediator component gets a further level, its operations.
       HierarchySpec mediatorOperation = new HierarchySpec("Oracle.SCA.Component.Mediator.Operation","scaMediatorOperationID");
       mediatorComponent.addChild(mediatorOperation);
       
       // Shares the process spec, which already has the process node child, so under a composite
       // BPEL component both processes and their nodes are modeled.
       bpelComponent.addChild(process);
    }


    /**
     * One level of a containment tree: the entity type to create, the ID key that selects entities
     * of that level, whether that key stays in the predicate handed to children, and the child
     * levels. The constructors and accessors are private but reachable from the enclosing builder,
     * which is the only code that builds or reads these trees here.
     */
    public static class HierarchySpec {
        private String _type;
        private String _key;
        /**
         * Every spec built in this class uses the two-argument constructor, so this stays true and
         * modelHierarchy keeps each level's key in the predicate passed down; a child lookup
         * therefore matches on all ancestor keys.
         */
        private boolean _inheritKey = true;
        private List _childSpecs = new ArrayList();                                            
                                                
        /**
         * Delegates to the two-argument constructor first and then overrides the default of true.
         */
        private HierarchySpec(String type,String key,boolean inheritKey) {
            this(type,key);
            _inheritKey = inheritKey;
        }
                                                
        private HierarchySpec(String type,String key) {
            _type = type;
            _key = key;
        }
        
        private String getType() { return _type;}
        
        private String getKey() {return _key;}
        
        private List getChildSpecs() {return _childSpecs;}

        private void addChild(HierarchySpec spec) { _childSpecs.add(spec);}
        
        private boolean getInheritKey() { return _inheritKey;}
        
    }
    //-----------------------------------------------------------------------------------------//    
    
    private TopologyModel _model;
    /**
     * Per-run CSV log created at the start of analyzeDependency and set back to null in its
     * finally block; null means messages go only to the manager log, if at all.
     */
    private Recorder _recorder;
    /**
     * Vertices grouped by entity type, filled by _getChildren; _modelResourceDependency reads the
     * application lists from it to find component dependencies.
     */
    private MapList _entitiesByType = new MapList();
    /**
     * Resource IDs gathered by _constructResourceModel; _modelMetricEdges uses the set as the
     * resourceID filter for client-call metric rows.
     */
    private HashSet _resourceIds = new HashSet();

    /**
     * Passes the model to the base class and also keeps it as _model, which every lookup, vertex
     * creation and edge addition below goes through.
     */
    public TopologyModelBuilder(TopologyModel model) {
        super(null,model);
        _model = model;
    }

    /**
     * Runs a full build: resource vertices, then (if ENABLE) all edges, then stores the graph and
     * logs the elapsed time. Failures to open or close the recorder, and to store the graph, are
     * logged and do not stop the run; other exceptions still propagate after the finally block has
     * closed the recorder.
     */
    public void analyzeDependency(InfrastructureModel model,
                                  J2EEContainerDescriptionIF containerDesc,
                                  J2EEDeploymentDescriptionIF desc) {
        // Start time for the total build duration logged after the graph is stored.
        long now = System.currentTimeMillis();
        try {
            _recorder = new Recorder();
            // Writes "Topology-Analysis.csv" in the archive directory; every log and logError
            // message during the run is copied there.
            _recorder.start(ArchiveDir.getArchiveDir().getAbsolutePath(),"","Topology-Analysis.csv",1,false);
        } catch (Exception e) {
            // Continuing with a null recorder makes log and logError skip the CSV and write only
            // the manager log where asked.
            _recorder = null;
            Log.warn.msg(LOG_TAG,"Unable to initialize query log: "+e.getMessage()+", ignore");
        }
        
        try {
        // Must precede the edge pass: edges are attached to vertices created here, and the metric
        // query needs the _resourceIds this step collects.
        _constructResourceModel(model);
           
        if (ENABLE) {
            _modelEdges(model);
        }
        
        // A storage failure is logged as an error and swallowed, so the timing message that
        // follows is still written.
        try {_model.storeDependencyGraph();} catch (Exception e) {logError(true,"Unable to store dependency graph: "+e.getMessage());}
        log(true,"Build topology in "+(System.currentTimeMillis()-now)+"ms");


        } finally {
        // Closing errors are ignored, and the inner finally clears the field in every case, so
        // messages logged after the run never reach a stopped recorder.
        try  {
            if (_recorder != null) _recorder.stop();
        } catch (Exception e) {
            
        } finally {
            _recorder = null;
        }
        }
    }
    
    /**
     * Every message goes to the recorder when one is open; only messages flagged toManagerLog also
     * reach the info log, so most per-edge detail appears only in the CSV.
     */
    private void log(boolean toManagerLog,String message) {
        if (_recorder != null) _recorder.msg(LOG_TAG,message);
        if (toManagerLog) Log.info.msg(LOG_TAG,message);
    }
    
    private void logError(boolean toManagerLog,String message) {
        // The ",E," argument adds an error marker column to the recorder line, letting errors be
        // picked out of the CSV.
        if (_recorder != null) _recorder.msg(LOG_TAG,",E,",message);
        if (toManagerLog) Log.err.msg(LOG_TAG,message); 
    }
    
    /**
     * Runs the edge passes in a fixed order: resource dependencies, then (if MODEL_BPEL) process
     * partner links, integration scenarios and service-bus links, then composite wires, then
     * metric edges, then WSRP edges. The metric pass needs the process names returned by the BPEL
     * pass, so that pass must run first.
     */
    private void _modelEdges(InfrastructureModel model) {
        long start = System.currentTimeMillis();
        int edgeFound = 0;
        // Topological references are rebuilt from scratch by the passes below; clearing first
        // keeps a repeat run from accumulating duplicates.
        _model.getTopologyReferences().clear(); //clear the topology before model it
        _modelResourceDependency(model);
        
        // Stays empty when MODEL_BPEL is off, which makes _modelMetricEdges leave out its
        // process-caller alternative.
        Set processNames = new HashSet();
        if (MODEL_BPEL) {
            processNames = _modelBPELStaticEdges(model);
            _modelAIAEdges(model);
            _modelOSBEdges(model);
        } 
        _modelScaStaticEdges(model);
                      
        // Receives the names of processes that have invoke nodes so metric rows whose
        // callerInstanceClassID is one of those processes are also examined.
        _modelMetricEdges(model,processNames);
        if (MODEL_PORTLETS) _modelWSRPEdges(model);
    }
    
    /**
     * Links each OSB.BusinessService or OSB.ProxyService vertex in two ways. OSB.Dependency
     * entities keyed by the vertex's osbServiceID name a referenced service, which gets a
     * DEPLOYMENT edge only when exactly one vertex matches its type and ID. OSB.TransportURL
     * entities give endpoint URLs, resolved against the vertex's ID map and modeled with
     * modelURLTarget, and any resulting vertex also gets a DEPLOYMENT edge.
     */
    private void _modelOSBEdges(InfrastructureModel model) {
        Map predicateMap = new HashMap();
        predicateMap.put("entityTypeID",new HashSet(Arrays.asList(new String[]{"OSB.BusinessService","OSB.ProxyService"})));
        Collection services = _model.findVerticesByPredicate(new SimpleMapPredicate(predicateMap));
        Set serviceKeys = new HashSet(Arrays.asList(new String[]{"osbServiceID"}));
        Iterator it = services.iterator();
        while (it.hasNext()) {
            J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
            // Keeps only osbServiceID from the vertex, so dependencies are found by service ID
            // alone, across infrastructures and resources.
            predicateMap = Util.getSelectedProperties(vertex.getIDMap(),serviceKeys,Collections.EMPTY_LIST);
            predicateMap.put("referenceTypeID",new HashSet(Arrays.asList(new String[]{"BusinessService","ProxyService"})));
            Map dependencies = model.getManagedEntityByIDMap("OSB.Dependency",predicateMap,null);
            Iterator depIt = dependencies.values().iterator();
            while (depIt.hasNext()) {
                ManagedEntity depEntity = (ManagedEntity) depIt.next();
                // referenceTypeID is one of the two values requested in the query above, so
                // anything other than "BusinessService" is taken as a proxy service.
                String referenceType = (String) depEntity.getPropertyMap().get("referenceTypeID");
                String referenceID = (String) depEntity.getPropertyMap().get("referenceID");
                Map servicePredicate = new HashMap();
                servicePredicate.put("osbServiceID",referenceID);
                if (referenceType.equals("BusinessService")) {
                    servicePredicate.put("entityTypeID","OSB.BusinessService");
                } else {
                    servicePredicate.put("entityTypeID","OSB.ProxyService");
                }
                Collection destServices = _model.findVerticesByPredicate(new SimpleMapPredicate(servicePredicate));
                // Zero or several matching vertices are both treated as unresolved; only a unique
                // match gets an edge.
                if (destServices.size() == 1) {
                    Iterator destIt = destServices.iterator();
                    while (destIt.hasNext()) {
                        J2EEDependencyVertex destService = (J2EEDependencyVertex) destIt.next();
                        J2EEDependencyEdge edge = new J2EEDependencyEdge(vertex,destService,"DEPLOYMENT");
                        _model.addEdge(edge);
                        log(false,"Created static osb edge "+edge);
                    }
                } else {
                    log(false,"Unable to resolve dependency service "+depEntity.getPropertyMap());
                }
            }
            
            // Rebuilt rather than reused because the previous map had referenceTypeID added, which
            // transport URL entities are not filtered on.
            predicateMap = Util.getSelectedProperties(vertex.getIDMap(),serviceKeys,Collections.EMPTY_LIST);            
            Map transports = model.getManagedEntityByIDMap("OSB.TransportURL",predicateMap,null);
            Iterator transportIt = transports.values().iterator();
            while (transportIt.hasNext()) {
                ManagedEntity transportEntity = (ManagedEntity) transportIt.next();
                String transportURL = (String) transportEntity.getPropertyMap().get("transportURLID");
                // The vertex's ID map is passed as context so the URL can be resolved relative to
                // the calling service's environment.
                ManagedEntity entity = model.getEntityForURL(transportURL,vertex.getIDMap());
                if (entity != null) {
                    // The last argument true makes modelURLTarget return the port vertex for a
                    // port-component URL with no operation, instead of null.
                    J2EEDependencyVertex dest = modelURLTarget(model,entity,transportURL,null,"DEPLOYMENT",0,true);
                    if (dest != null) {
                        J2EEDependencyEdge edge = new J2EEDependencyEdge(vertex,dest,"DEPLOYMENT");
                        _model.addEdge(edge);
                    }
                } else {
                    log(false, "Unable to resolve url "+transportURL);
                }
            }
        }
    }
    
    /**
     * Builds edges for remote portlet calls. Each metric row carrying a client execution context
     * and a portlet handle is resolved twice: the producer side through the web application >
     * portlet spec, the consumer side through the full portal chain; each spec is tried for the
     * first portal family and then, if nothing is found, the second. Every consumer vertex is
     * linked to every producer vertex with the row's metric attached. Any exception ends the pass
     * and is logged to the manager log.
     */
    private void _modelWSRPEdges(InfrastructureModel model) {
        try {
            long start = System.currentTimeMillis();
            int edgeFound=0;
            
            //Add BEA topology
            Map predicateMap = new HashMap();
            predicateMap.put("clientExecutionContext","$");
            predicateMap.put("wsrpPortletHandleID","$");
            // The predicate names both clientExecutionContext and wsrpPortletHandleID, so only
            // rows with both are returned.
            Collection wsrpCalls = ManagedEntityTableFactory.getInstance().getMaps(new SimpleMapPredicate(predicateMap));
            // Copying into a HashSet drops rows that are equal maps before any edges are built, so
            // a duplicated row does not create its edges twice.
            Iterator wsrpCallIt = new HashSet(wsrpCalls).iterator();
            while (wsrpCallIt.hasNext()) {
                Map call = (Map) wsrpCallIt.next();
                // Key shared by the metric source and the edge, letting later metric lookups find
                // every edge built from this row.
                String cacheId = TopologyModel.KEY_GENERATOR.generateKey(call);
                String clientExecutionContext = (String) call.get("clientExecutionContext");
                Map clientContext = TopologyModel.toContext(clientExecutionContext);
                if (call.containsKey("clientTopologicalContext")) {
                    // Topological context entries are added on top of the execution context; on a
                    // key clash the topological value wins because putAll overwrites.
                    clientContext.putAll(TopologyModel.toContext((String)call.get("clientTopologicalContext")));
                    
                    Map predicate = new HashMap();
                    predicate.put("infrastructureID",call.get("infrastructureID"));
                    predicate.put("resourceID",call.get("resourceID"));
                    // Producer-side context: the row's own keys, with portalPortletID taken from
                    // the handle so the portlet level of the producer spec matches the handle.
                    Map mergedContext = new HashMap(call);
                    mergedContext.put("portalPortletID",call.get("wsrpPortletHandleID"));
                    // The infrastructure and resource come from the row itself, so the producer's
                    // vertices are looked up where the metric was recorded; "n/a" is passed as the
                    // parent name of the top level.
                    List dests = modelHierarchy(model,mergedContext,predicate,BEA_WSRP_PRODUCER_HIERARCHY_SPEC,"n/a");
                    
                    //Try IBM portlet
                    if (dests.size() == 0) {
                        dests = modelHierarchy(model,mergedContext,predicate,IBM_WSRP_PRODUCER_HIERARCHY_SPEC,"n/a");
                    }
                    
                    // The same predicate map is reused with the client's infrastructure and
                    // resource, which modelHierarchy copies before adding level keys, so the
                    // producer keys do not leak in.
                    predicate.put("infrastructureID",clientContext.get("infrastructureID"));
                    predicate.put("resourceID",clientContext.get("resourceID"));
                    List sources = modelHierarchy(model,clientContext,predicate,BEA_PORTLET_HIERARCHY_SPEC,"n/a");
                    
                    if (sources.size() == 0) {
                        sources = modelHierarchy(model,clientContext,predicate,IBM_PORTLET_HIERARCHY_SPEC,"n/a");
                    }
                    
                    // Full cross product: two consumer vertices and three producer vertices give
                    // six edges, each carrying the same metric and counted in edgeFound.
                    for (int i=0;i<sources.size();i++) {
                        J2EEDependencyVertex source = (J2EEDependencyVertex) sources.get(i);
                        for (int j=0;j<dests.size();j++) {
                            J2EEDependencyVertex dest = (J2EEDependencyVertex) dests.get(j);
                            J2EEDependencyEdge edge = new J2EEDependencyEdge(source,
                                                                             dest,
                                                                             J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
                            edge.addMetric(call);
                            _model.addEdge(edge);
                            _model.getGraph().getEdgeMetricSource().addToSet(cacheId,edge);
                            edgeFound++;
                        }
                    }
                } else {
                    logError(false,"Unable to find client topology context in "+call);
                }
            }                      
            log(false,"Build "+edgeFound+" wsrp edges in "+(System.currentTimeMillis()-start)+"ms");
        } catch (Exception e){ logError(true, e.getMessage());}
    }
    
    /**
     * Selects metric rows through an OR of up to four alternatives and turns each into a call
     * edge: client calls from this run's resources with a target URL; service-bus metrics with a
     * trigger class and caller class "n/a"; composite metrics with a caller class; and, when
     * processNames is not empty, rows whose calling instance is one of those processes and that
     * name a bpelProcessID. Rows are deduplicated, then dispatched by type. With a recorder open,
     * an exception is recorded there only.
     */
    private void _modelMetricEdges(InfrastructureModel model,Set processNames) {
        try {
            int edgeFound=0;
            //Construct edges based on client metrics
            long start = System.currentTimeMillis();
            // Shared across all rows of this pass so each distinct URL is resolved at most once;
            // getEntityByURL also caches misses.
            Map urlCache = new HashMap();
            ManagedEntityTable meTable = ManagedEntityTableFactory.getInstance();
            Map predicateMap = new HashMap(); 
            Map predicateMap2;
            Map predicateMap3;
            OrMapPredicate orPred = new OrMapPredicate();
            // _resourceIds must already be filled by _constructResourceModel, otherwise no
            // client-call rows match this alternative.
            predicateMap.put("resourceID",_resourceIds);
            predicateMap.put("entityTypeID",CLIENT_CALL_TYPES);
            predicateMap.put("targetURLID","$");
            orPred.addPredicate(new SimpleMapPredicate(predicateMap));
            predicateMap = new HashMap();
            predicateMap.put("triggerClassID","$");
            predicateMap.put("entityTypeID","OSB.BusinessService");
            predicateMap.put("callerClassID","n/a");
            orPred.addPredicate(new SimpleMapPredicate(predicateMap));
            predicateMap3 = new HashMap();
            predicateMap3.put("callerClassID","$");
            predicateMap3.put("entityTypeID",SCA_TYPES);
            orPred.addPredicate(new SimpleMapPredicate(predicateMap3));
            // Adding this alternative with an empty set could only narrow nothing usefully, so it
            // is left out when the BPEL pass found no invoking processes or did not run.
            if (processNames.size() >0) {
                predicateMap2 = new HashMap();
                predicateMap2.put("callerInstanceClassID",processNames);
                predicateMap2.put("bpelProcessID","$");
                orPred.addPredicate(new SimpleMapPredicate(predicateMap2));
            }      
            
            // A HashSet copy removes rows that are equal maps, so a row matched by more than one
            // alternative is processed once.
            Collection remoteCalls = new HashSet(meTable.getMaps(orPred));
            log(false,"Examining "+remoteCalls.size()+" remote calls");
            Iterator callIt = remoteCalls.iterator();
            while (callIt.hasNext()) {
                // Each row is copied before being handed on, so the builders below work on their
                // own map rather than the object held by the table.
                Map call = new HashMap((Map)callIt.next());
                String entityTypeID = (String) call.get("entityTypeID");
                if (CLIENT_CALL_TYPES.contains(entityTypeID)) {
                    if (buildEdgeFromClientCallMetric(model,call,urlCache)) edgeFound++;
                } else {
                    if (buildEdgeFromMetric(model,call,urlCache)) edgeFound++;
                }
            }
            log(false,"Build "+edgeFound+" edges from metric calls in "+(System.currentTimeMillis()-start)+"ms");
        } catch (Exception e){ if (_recorder != null) _recorder.recordException(e,LOG_TAG); else logError(true,"Unable to build metric edges: "+e.getMessage());}   

    }
    /**
     * Builds an edge for a non-client metric row, returning whether one was added. The caller is
     * resolved without the client-call fallbacks and the first vertex is used. A JDBC
     * connection-pool row gets a synthetic callee; any other row is matched to a managed entity by
     * its normalised keys, and a web-service method backed by a BPEL process is replaced by the
     * entity at its service URL. The edge is added only when exactly one callee vertex is found,
     * and bus callees are then chained further.
     */
    private  boolean buildEdgeFromMetric(InfrastructureModel model,Map call,Map urlCache) {
        boolean edgeFound =false;
        String cacheId = TopologyModel.KEY_GENERATOR.generateKey(call);
        Map sourceMap = new HashMap(call);
        
        Collection sources = resolveCallerVertex(sourceMap,model,false);
        if (sources.size() > 0) {
            J2EEDependencyVertex source = (J2EEDependencyVertex) sources.iterator().next();
            
            ManagedEntity me = null;
            List dests = Collections.EMPTY_LIST;
            String entityTypeID = (String) call.get("entityTypeID");
            // Connection pools are not looked up as entities: the row itself, tagged with
            // sqlStatementID "SQL", becomes the callee vertex, so all statements through one pool
            // share a single vertex. No topological reference is recorded on this path because me
            // stays null.
            if (entityTypeID.equals("J2EE.JDBC.ConnectionPool")) {
                Map jdbcNode = new HashMap(call);
                jdbcNode.put("sqlStatementID","SQL");
                J2EEDependencyVertex dest = _model.checkAndCreateVertex(jdbcNode,entityTypeID);
                dests = Collections.singletonList(dest);
            } else {
                // Drops keys not defined for this entity type, such as metric values, so the
                // entity lookup is not made to fail by extra properties.
                Map entityMap = getNormalizedEntityMap(call,entityTypeID);
                Map entities = model.getManagedEntityByIDMap(entityTypeID,entityMap,null);
                if (entities.size() > 0) {                
                    me = (ManagedEntity) entities.values().iterator().next();
                    // Ensures the entity has a vertex before the search below; without it a callee
                    // seen only in metrics would never be found.
                    modelLeafNode(model,me);
                    String destType = (String) me.getPropertyMap().get("entityTypeID");
                    String referenceType = (String) me.getPropertyMap().get("referenceTypeID");
                    if (destType.equals("WebService.PortComponent.Method") &&
                        referenceType.equals("WebService.PortComponent.ORACLE_BPEL")) {
                        //Lookup bpel by its webservice url
                        String bpelURL =(String) me.getPropertyMap().get("webServiceURLID");
                        // No call map is passed, so the localhost rewrite in getEntityByURL is not
                        // tried; when the URL does not resolve, the web-service method entity is
                        // kept.
                        ManagedEntity bpelEntity = getEntityByURL(model,null,urlCache,bpelURL);
                        if (bpelEntity != null) me = bpelEntity;
                    }
                }
                
                if (me != null) {
                    _model.getTopologyReferences().add(new TopologyModel.TopologicalReference(source.getIDMap(),me.getPropertyMap(),call));
                    
                    // Container, container type, cluster and node keys are removed so that one
                    // vertex matches the callee regardless of which server instance reported it.
                    SimpleMapPredicate predicate = new SimpleMapPredicate(me.getPropertyMap());
                    predicate.removePredicate("containerID");
                    predicate.removePredicate("containerTypeID");
                    predicate.removePredicate("clusterID");
                    predicate.removePredicate("nodeID");
                    dests = _model.findVerticesByPredicate(predicate);
                    if (dests.size() == 0) {
                        //search by appMap
                        predicate = new SimpleMapPredicate(_model.getAppMap(me.getPropertyMap()));
                        predicate.setPredicate("entityTypeID",Arrays.asList(new String[]{"J2EE.Application","IBM.J2EE.Application"}));
                        dests = _model.findVerticesByPredicate(predicate);
                    }
                
                    // Zero or several matches are logged here and fall through to the exactly-one
                    // check below, so no edge is built for them.
                    if (dests.size() != 1) {                    
                        logError(false,"Expect callee vertex for "+me.getPropertyMap()+" found "+dests);
                    }
                } else {
                    logError(false,"Expect managed entity for "+cacheId);
                }
            }
            
            
            if (dests.size() == 1) {
                J2EEDependencyVertex dest = (J2EEDependencyVertex) dests.get(0);                                               
                J2EEDependencyEdge edge = new J2EEDependencyEdge(source,dest,J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
                edge.addMetric(call);
                _model.getGraph().getEdgeMetricSource().addToSet(cacheId,edge);
                _model.addEdge(edge);
                log(false,"Created topo edge "+edge+" from bpel metric "+call);
                edgeFound = true;
                
                String destType = (String) dest.getIDMap().get("entityTypeID");
                // A bus service callee is followed through its rules or web-service reference at
                // level 0, with this row's metric attached to every chained edge.
                if (destType != null && destType.startsWith("ESB.BusinessService")) {
                    chainESB(model,dest,J2EEDependencyRepository.DYNAMIC_CALL_EDGE,call,0);
                }
            }        
        } else {
            logError(false,"Unknown caller in "+sourceMap);
        }
        return edgeFound;
    }
    
    /**
     * Adds static edges for process nodes whose activity is "invoke" and which have a partner
     * link: each node except those with partner link "client" is linked to the partner web service
     * that resolvePartnerService finds. It then chains every bus operation vertex through its
     * rules or references with DEPLOYMENT edges. Returns the bpelProcessID of every invoke node
     * seen, including client ones, for use by the metric pass.
     */
    private Set _modelBPELStaticEdges(InfrastructureModel model) {
        Set processNames = new HashSet();
        Map predicateMap = new HashMap();
        predicateMap.put("entityTypeID","BPEL.ProcessNode");
        predicateMap.put("bpelActivityTypeID","invoke");
        predicateMap.put("bpelPartnerLinkID","$");
        Collection processes = _model.findVerticesByPredicate(new SimpleMapPredicate(predicateMap));
        Iterator it = processes.iterator();
        while (it.hasNext()) {
            J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
            // Recorded before the partner-link check, so processes whose only invoke nodes call
            // "client" are still returned.
            processNames.add(vertex.getIDMap().get("bpelProcessID"));
            String partnerLink = (String) vertex.getIDMap().get("bpelPartnerLinkID");
            // Invokes on the "client" partner link are calls back to the process's own caller and
            // get no static edge.
            if (partnerLink == null || !partnerLink.equals("client")) {
                log(false,"Modeling bpel processnode "+vertex.getIDMap());
                J2EEDependencyVertex partner = resolvePartnerService(model,vertex.getIDMap(),"DEPLOYMENT");
                if (partner != null) {
                    J2EEDependencyEdge edge = new J2EEDependencyEdge(vertex,partner,"DEPLOYMENT");
                    log(false,"-->Created bpel edge "+edge);
                    _model.getGraph().addEdge(edge);                
                } else {
                    logError(false,"-->Cannot resolve partner webservice");
                }
            }
        }
        
        // The same predicate map is cleared and reused for the bus operation search.
        predicateMap.clear();
        predicateMap.put("entityTypeID","ESB.BusinessService.Operation");
        Collection services = _model.findVerticesByPredicate(new SimpleMapPredicate(predicateMap));
        it = services.iterator();
        while (it.hasNext()) {
            J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
            log(false,"Modeling esb service"+vertex.getIDMap());
            chainESB(model,vertex,"DEPLOYMENT",null,0);
            log(false,"Done modeling esb service"+vertex.getIDMap());
        }   
        
        return processNames;
    }
    
    /**
     * Turns each composite wire vertex into a DEPLOYMENT edge between the components it names.
     * Both ends are resolved within the wire's own manager and composite, and the wire is skipped
     * when either end cannot be found.
     */
    private void _modelScaStaticEdges(InfrastructureModel model) {
        Map predicateMap = new HashMap();
        predicateMap.put("entityTypeID","Oracle.SCA.Wire");
        Collection wire = _model.findVerticesByPredicate(new SimpleMapPredicate(predicateMap));
        Iterator it = wire.iterator();
        while (it.hasNext()) {
            J2EEDependencyVertex vertex = (J2EEDependencyVertex) it.next();
            log(false,"Modeling SCA wire "+vertex.getIDMap());
            // Restricting to scaManagerID and scaCompositeID keeps a component ID from matching a
            // same-named component in another composite.
            Map scaContext = Util.getSelectedProperties(vertex.getIDMap(),Util.asSet(new String[]{"scaManagerID","scaCompositeID"}),Collections.EMPTY_SET);
            String sourceComponent = (String) vertex.getIDMap().get("sourceComponentID");
            String destComponent = (String) vertex.getIDMap().get("destinationComponentID");
            J2EEDependencyVertex sourceVertex = resolveScaComponent(sourceComponent,scaContext);
            J2EEDependencyVertex destVertex = resolveScaComponent(destComponent,scaContext);
            if (sourceVertex != null && destVertex != null) {
                J2EEDependencyEdge edge = new J2EEDependencyEdge(sourceVertex,destVertex,"DEPLOYMENT");
                _model.addEdge(edge);
                log(false,"Added edge "+edge);
            }
        }
    }
    
    /**
     * Finds the vertex for a component ID by trying six types in a fixed order, each with its own
     * ID key: BPEL component, mediator, decision, workflow, service, then reference. The first
     * type with any match wins and its first vertex is returned, so an ID present as both a
     * mediator and a service resolves to the mediator. Returns null and logs when no type matches.
     */
    private J2EEDependencyVertex resolveScaComponent(String componentID,Map context) {
        //Search id map with bpel entity type
        Map predicate = new HashMap(context);
        predicate.put("entityTypeID","Oracle.SCA.Component.BPEL");
        predicate.put("scaComponentID",componentID);
        Collection vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(predicate));
        if (vertices.size() == 0) {
            predicate = new HashMap(context);
            predicate.put("entityTypeID","Oracle.SCA.Component.Mediator");
            predicate.put("scaMediatorID",componentID);
            vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(predicate));
            if (vertices.size() == 0) {
                predicate = new HashMap(context);
                predicate.put("entityTypeID","Oracle.SCA.Component.Decision");
                predicate.put("scaDecisionID",componentID);
                vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(predicate));
                if (vertices.size() == 0) {
                    predicate = new HashMap(context);
                    predicate.put("entityTypeID","Oracle.SCA.Component.Workflow");
                    predicate.put("scaWorkflowID",componentID);
                    vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(predicate));
                    if (vertices.size() == 0) {
                        predicate = new HashMap(context);
                        predicate.put("entityTypeID","Oracle.SCA.Service");
                        predicate.put("scaServiceID",componentID);
                        vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(predicate));
                        if (vertices.size() == 0) {
                            predicate = new HashMap(context);
                            predicate.put("entityTypeID","Oracle.SCA.Reference");
                            predicate.put("scaReferenceID",componentID);
                            vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(predicate));
                        }
                    }
                    
                }
            }
        }
        
        if (vertices.size() == 0) {
            log(false,"Unable to resolve scaComponent "+componentID+" in "+context);
            return null;
        } else {
            return (J2EEDependencyVertex) vertices.iterator().next();
        }
    }
    
    /**
     * Runs four independent scans over integration-scenario entities: requestors, EBFs, providers
     * and routing configurations. Each passes an empty context, which selects every entity of the
     * type, and hands each entity to its own edge builder.
     */
    private void _modelAIAEdges(InfrastructureModel model) {
        Map entities = model.getManagedEntityByIDMap("AIA.Integration.Requestor",new HashMap(),null);
        Iterator it = entities.values().iterator();
        while (it.hasNext()) {
            ManagedEntity requestor = (ManagedEntity) it.next();
            _modelRequestorEdge(model,requestor);
        }
        
        entities = model.getManagedEntityByIDMap("AIA.Integration.EBF",new HashMap(),null);
        it = entities.values().iterator();
        while (it.hasNext()) {
            ManagedEntity requestor = (ManagedEntity) it.next();
            _modelEBFEdge(model,requestor);
        }
        
        entities = model.getManagedEntityByIDMap("AIA.Integration.Provider",new HashMap(),null);
        it = entities.values().iterator();
        while (it.hasNext()) {
            ManagedEntity requestor = (ManagedEntity) it.next();
            _modelProviderEdge(model,requestor);
        }
        
        entities = model.getManagedEntityByIDMap("AIA.Configuration.ServiceConfig.Routing",new HashMap(),null);
        it = entities.values().iterator();
        while (it.hasNext()) {
            ManagedEntity requestor = (ManagedEntity) it.next();
            _modelRoutingEdge(model,requestor);
        }
    }
    
    /**
     * Links a BPEL process to the endpoint its routing configuration targets. The configuration's
     * serviceID must name exactly one BPEL.Process within its infrastructure and resource; the
     * targetURLID is resolved to an entity and modeled with modelURLTarget, and the process's
     * vertex, if unique, gets a DEPLOYMENT edge to that target. Each failure step is logged and
     * ends the method.
     */
    private void _modelRoutingEdge(InfrastructureModel model,ManagedEntity serviceConfig) {
        log(false,"Modeling aia edge through service routing "+serviceConfig);
        Map serviceConfigMap = serviceConfig.getPropertyMap();
        Map baseMap = Util.getSelectedProperties(serviceConfigMap,
                                                 Arrays.asList(new String[]{"infrastructureID","resourceID"}),
                                                 Collections.EMPTY_LIST);
        String serviceID = (String) serviceConfigMap.get("serviceID");
        String endpointURIID = (String) serviceConfigMap.get("targetURLID");
        
        Map bpelContext = new HashMap(baseMap);
        bpelContext.put("bpelProcessID",serviceID);
        Map bpelProcesses = model.getManagedEntityByIDMap("BPEL.Process", bpelContext,null);
        if (bpelProcesses.size() == 1) {
            // Resolved without a call map or context, so the URL is matched as recorded with no
            // localhost rewrite.
            ManagedEntity target = model.getEntityForURL(endpointURIID);
            if (target != null) {         
                // returnWSPortCom is false and no operation is given, so a web-service
                // port-component target yields null and this configuration gets no edge.
                J2EEDependencyVertex targetV = modelURLTarget(model,target,endpointURIID,null,"DEPLOYMENT",0,false);
                if (targetV != null) {
                    Iterator processIt = bpelProcesses.values().iterator();
                    while (processIt.hasNext()) {
                        ManagedEntity bpel = (ManagedEntity) processIt.next();
                        List vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(bpel.getPropertyMap()));
                        if (vertices.size() == 1) {
                            J2EEDependencyVertex source = (J2EEDependencyVertex) vertices.iterator().next();
                            J2EEDependencyEdge edge = new J2EEDependencyEdge(source,
                                                                             targetV,
                                                                             "DEPLOYMENT");
                            log(false,"Create edge through routing: "+edge);
                            _model.addEdge(edge);
                        } else {
                            log(false,"Unable to find vertices for "+bpel.getPropertyMap());
                        }                        
                    }
                } else {
                    log(false,"Cannot model url target "+target);
                }
            } else {
                log(false,"Cannot resolve url "+endpointURIID);
            }
        } else {
            // Distinguishes an ambiguous process name from a missing one in the log; both cases
            // produce no edge.
            if (bpelProcesses.size() > 1) {
                log(false,"Ambiguous bpel context "+bpelContext+": got "+bpelProcesses.values());
            } else {
                log(false,"Unable to resolve bpel process "+bpelContext);
            }
        }
    }
    
    /**
     * For each EBF application of the scenario, reads its application details, resolves each
     * detail's service operation to a source vertex through resolveAIAComponent, then links it
     * with DEPLOYMENT edges to each invoked service whose invocationTypeID is "EBS". Invoked
     * services of other invocation types are skipped without a message; unresolved sources,
     * destinations or empty result sets are logged.
     */
    private void _modelEBFEdge(InfrastructureModel model,ManagedEntity ebfIS) {
        Map appContext = Util.getSelectedProperties(ebfIS.getPropertyMap(),
                                                    Arrays.asList(new String[]{"infrastructureID",
                                                                               "resourceID",
                                                                               "integrationScenarioID",
                                                                               "codeID"}),
                                                    Collections.EMPTY_LIST);
        Map apps = model.getManagedEntityByIDMap("AIA.Integration.EBF.Application",appContext,null);   
        Iterator appIt = apps.values().iterator();
        while (appIt.hasNext()) {
            ManagedEntity app = (ManagedEntity) appIt.next();
            //get details
            Map appDetailsContext = Util.getSelectedProperties(ebfIS.getPropertyMap(),
                                                    Arrays.asList(new String[]{"infrastructureID",
                                                                               "resourceID",
                                                                               "integrationScenarioID",
                                                                               "codeID",
                                                                               "applicationID"}),
                                                    Collections.EMPTY_LIST);
            Map appDetails = model.getManagedEntityByIDMap("AIA.Integration.EBF.ApplicationDetails",appDetailsContext,null);
            if (appDetails.size() > 0) {
                Iterator appDetailsIt = appDetails.values().iterator();
                while (appDetailsIt.hasNext()) {
                    //Resolve appDetail
                    ManagedEntity appDetail = (ManagedEntity) appDetailsIt.next();
                    Map appMap = appDetail.getPropertyMap();
                    String appServiceID = (String) appMap.get("appServiceID");
                    String appOperationID =  (String) appMap.get("appOperationID");
                    String appTechnologyID = (String) appMap.get("technologyID");
                    J2EEDependencyVertex source = resolveAIAComponent(appServiceID,appOperationID,appTechnologyID,appMap,model);
                    if (source != null) {
                        log(false,"Resolved EBF "+appMap+" got "+source);
                        
                        //Get Invoked service from APP details
                        Map invokedServiceContext = Util.getSelectedProperties(appMap,Arrays.asList(new String[]{"infrastructureID","resourceID","integrationScenarioID","codeID","applicationID","appServiceID","appOperationID"}),Collections.EMPTY_LIST);
                        Map services = model.getManagedEntityByIDMap("AIA.Integration.EBF.InvokedService",invokedServiceContext,null);
                        
                        if (services.size() > 0) {
                            Iterator servicesIt = services.values().iterator();                            
                            while (servicesIt.hasNext()) {
                                ManagedEntity service = (ManagedEntity) servicesIt.next();
                                Map serviceMap = service.getPropertyMap();
                                String invokeType = (String) serviceMap.get("invocationTypeID");
                                // invocationTypeID must be present on every invoked-service
                                // entity; only "EBS" invocations become edges.
                                if (invokeType.equals("EBS")) {
                                    String serviceID = (String) serviceMap.get("serviceID");
                                    String operationID = (String) serviceMap.get("operationID");
                                    String technologyID =  (String) serviceMap.get("technologyID");
                                    J2EEDependencyVertex dest = resolveAIAComponent(serviceID,operationID,technologyID,serviceMap,model);
                                    if (dest != null) {
                                        log(false, "Resolved invoked service "+serviceMap+" got "+dest);
                                        J2EEDependencyEdge edge = new J2EEDependencyEdge(source,dest,"DEPLOYMENT");
                                        _model.addEdge(edge);
                                        log(false, "Create flow edge "+edge);
                                    } else {
                                        logError(false, "Unable to resolved invoked service "+serviceMap);
                                    }
                                }
                            }
                        } else {
                            logError(false, "No invoked services found");
                        }
                    } else {
                        logError(false, "Unable to resolved EBF "+appMap);
                    }
                }
            } else {
                logError(false,"No app detail found for "+ebfIS.getPropertyMap());
            }
        }
    }
    
    /**
     * Same shape as _modelEBFEdge for provider scenarios: for each provider application, every ABC
     * service is resolved to a source vertex from its abcServiceID, abcOperationID and
     * abcTechnologyID, then linked with DEPLOYMENT edges to its invoked services of invocation
     * type "EBS".
     */
    private void _modelProviderEdge(InfrastructureModel model,ManagedEntity providerIS) {
        Map appContext = Util.getSelectedProperties(providerIS.getPropertyMap(),
                Arrays.asList(new String[]{"infrastructureID",
                                           "resourceID",
                                           "integrationScenarioID",
                                           "codeID"}),
                Collections.EMPTY_LIST);
        Map apps = model.getManagedEntityByIDMap("AIA.Integration.Provider.Application",appContext,null);
        Iterator appIt = apps.values().iterator();
        while (appIt.hasNext()) {
            ManagedEntity app = (ManagedEntity) appIt.next();
            
            //get abc services
            Map abcContext = Util.getSelectedProperties(providerIS.getPropertyMap(),
                                                        Arrays.asList(new String[]{"infrastructureID",
                                                                                   "resourceID",
                                                                                   "integrationScenarioID",
                                                                                   "codeID",
                                                                                   "applicationID"}),
                                                        Collections.EMPTY_LIST);
            Map abcs = model.getManagedEntityByIDMap("AIA.Integration.Provider.ABCService",abcContext,null);
            if (abcs.size()>0) {
                //Resolve abcs
                Iterator abcsIt = abcs.values().iterator();
                while (abcsIt.hasNext()) {
                    ManagedEntity abc = (ManagedEntity) abcsIt.next();
                    Map abcMap = abc.getPropertyMap();
                    String abcServiceID = (String) abcMap.get("abcServiceID");
                    String abcOperationID =  (String) abcMap.get("abcOperationID");
                    String abcTechnologyID = (String) abcMap.get("abcTechnologyID");
                    J2EEDependencyVertex source = resolveAIAComponent(abcServiceID,abcOperationID,abcTechnologyID,abcMap,model);
                    if (source != null) {
                        log(false,"Resolved provider ABCS "+abcMap+" got "+source);
                        
                        //Get Invoked service from ABC service
                        Map invokedServiceContext = Util.getSelectedProperties(abcMap,Arrays.asList(new String[]{"infrastructureID","resourceID","integrationScenarioID","codeID","applicationID","abcServiceID","abcOperationID"}),Collections.EMPTY_LIST);
                        Map services = model.getManagedEntityByIDMap("AIA.Integration.Provider.InvokedService",invokedServiceContext,null);
                        if (services.size() > 0) {
                            Iterator servicesIt = services.values().iterator();                            
                            while (servicesIt.hasNext()) {
                                ManagedEntity service = (ManagedEntity) servicesIt.next();
                                Map serviceMap = service.getPropertyMap();
                                String invokeType = (String) serviceMap.get("invocationTypeID");
                                if (invokeType.equals("EBS")) {
                                    String serviceID = (String) serviceMap.get("serviceID");
                                    String operationID = (String) serviceMap.get("operationID");
                                    String technologyID =  (String) serviceMap.get("technologyID");
                                    J2EEDependencyVertex dest = resolveAIAComponent(serviceID,operationID,technologyID,serviceMap,model);
                                    if (dest != null) {
                                        log(false, "Resolved invoked service "+serviceMap+" got "+dest);
                                        J2EEDependencyEdge edge = new J2EEDependencyEdge(source,dest,"DEPLOYMENT");
                                        _model.addEdge(edge);
                                        log(false, "Create flow edge "+edge);
                                    } else {
                                        logError(false, "Unable to resolved invoked service "+serviceMap);
                                    }
                                }
                            }
                        } else {
                            logError(false, "No invoked services found");
                        }
                        
                    } else {
                        logError(false,"Unable to resolved provider ABCS "+abcMap);
                    }
                }
            } else {
                logError(false,"No abcs found for "+providerIS.getPropertyMap());
            }
            
        }
        
    }
    /**
     * Requestor scenarios follow the same pattern as providers, except the outer loop runs over
     * triggering events; the ABC service query uses only keys from the requestor entity, so it
     * returns the same services for every event.
     */
    private void _modelRequestorEdge(InfrastructureModel model,ManagedEntity requestorIS) {
        Map eventContext = Util.getSelectedProperties(requestorIS.getPropertyMap(),
                Arrays.asList(new String[]{"infrastructureID", 
                                           "resourceID",
                                           "integrationScenarioID",
                                           "codeID"}), 
                Collections.EMPTY_LIST);
        Map events = model.getManagedEntityByIDMap("AIA.Integration.Requestor.TriggeringEvent",eventContext,null);
        Iterator eventIt = events.values().iterator();
        while (eventIt.hasNext()) {
            ManagedEntity event = (ManagedEntity) eventIt.next();
            
            //get abc services
            Map abcContext = Util.getSelectedProperties(requestorIS.getPropertyMap(),
                                                        Arrays.asList(new String[]{"infrastructureID",
                                                                                   "resourceID",
                                                                                   "integrationScenarioID",
                                                                                   "codeID",
                                                                                   "applicationID"}),
                                                        Collections.EMPTY_LIST);
            Map abcs = model.getManagedEntityByIDMap("AIA.Integration.Requestor.ABCService",abcContext,null);
            if (abcs.size()>0) {
                //Resolve abcs
                Iterator abcsIt = abcs.values().iterator();
                while (abcsIt.hasNext()) {
                    ManagedEntity abc = (ManagedEntity) abcsIt.next();
                    Map abcMap = abc.getPropertyMap();
                    String abcServiceID = (String) abcMap.get("abcServiceID");
                    String abcOperationID =  (String) abcMap.get("abcOperationID");
                    String abcTechnologyID = (String) abcMap.get("abcTechnologyID");
                    J2EEDependencyVertex source = resolveAIAComponent(abcServiceID,abcOperationID,abcTechnologyID,abcMap,model);
                    if (source != null) {
                        log(false,"Resolved requestor ABCS "+abcMap+" got "+source);
                        
                        //Get Invoked service from ABC service
                        Map invokedServiceContext = Util.getSelectedProperties(abcMap,Arrays.asList(new String[]{"infrastructureID","resourceID","integrationScenarioID","codeID","applicationID","abcServiceID","abcOperationID"}),Collections.EMPTY_LIST);
                        Map services = model.getManagedEntityByIDMap("AIA.Integration.Requestor.InvokedService",invokedServiceContext,null);
                        if (services.size() > 0) {
                            Iterator servicesIt = services.values().iterator();                            
                            while (servicesIt.hasNext()) {
                                ManagedEntity service = (ManagedEntity) servicesIt.next();
                                Map serviceMap = service.getPropertyMap();
                                String invokeType = (String) serviceMap.get("invocationTypeID");
                                if (invokeType.equals("EBS")) {
                                    String serviceID = (String) serviceMap.get("serviceID");
                                    String operationID = (String) serviceMap.get("operationID");
                                    String technologyID =  (String) serviceMap.get("technologyID");
                                    J2EEDependencyVertex dest = resolveAIAComponent(serviceID,operationID,technologyID,serviceMap,model);
                                    if (dest != null) {
                                        log(false, "Resolved invoked service "+serviceMap+" got "+dest);
                                        J2EEDependencyEdge edge = new J2EEDependencyEdge(source,dest,"DEPLOYMENT");
                                        _model.addEdge(edge);
                                        log(false, "Create flow edge "+edge);
                                    } else {
                                        logError(false, "Unable to resolved invoked service "+serviceMap);
                                    }
                                }
                            }
                        } else {
                            logError(false, "No invoked services found");
                        }
                        
                    } else {
                        logError(false,"Unable to resolved requestor ABCS "+abcMap);
                    }
                }
            } else {
                logError(false,"No abcs found for "+requestorIS.getPropertyMap());
            }
        }

    }
    
    /**
     * Maps an integration-scenario service and operation to an existing vertex, using technologyID
     * to pick the lookup. "BPEL" finds the BPEL.Process with that process ID in the given
     * infrastructure and resource. "ESB" finds business services by display name, then their
     * operations by display name; if no service matches it tries the operation name alone,
     * accepting it only when exactly one operation matches. The first entity that already has a
     * vertex wins; any other technology or no match returns null.
     */
    private J2EEDependencyVertex resolveAIAComponent(String serviceID,String operationID,String technologyID,Map serviceMap,InfrastructureModel model) {
        log(false, "Resolving AIA service "+serviceID+"."+operationID+" "+technologyID);
        List keys = Arrays.asList(new String[]{"infrastructureID","resourceID"});
        if (technologyID.equals("BPEL")) {
            Map bpelContext = Util.getSelectedProperties(serviceMap,keys,Collections.EMPTY_LIST);
            bpelContext.put("bpelProcessID",serviceID);
            Map bpelProcess = model.getManagedEntityByIDMap("BPEL.Process", bpelContext,null);
            Iterator bpelIt = bpelProcess.values().iterator();
            while (bpelIt.hasNext()) {
                ManagedEntity bpel = (ManagedEntity) bpelIt.next();
                List vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(bpel.getPropertyMap()));
                if (vertices.size() > 0) {
                    return (J2EEDependencyVertex) vertices.iterator().next();
                }
            }
        } else if (technologyID.equals("ESB")) {
            Map esbContext = Util.getSelectedProperties(serviceMap,keys,Collections.EMPTY_LIST);
            esbContext.put("displayNameID",serviceID);
            Map esbs = model.getManagedEntityByIDMap("ESB.BusinessService",esbContext,null);
            if (esbs.size() > 0) {
                Iterator esbIt = esbs.values().iterator();
                while (esbIt.hasNext()) {
                    ManagedEntity esb = (ManagedEntity) esbIt.next();
                    // Operations are searched inside the matched service by copying its manager,
                    // system and service keys, so a common operation name in another service is
                    // not picked.
                    Map operationContext = Util.getSelectedProperties(esb.getPropertyMap(),
                                                                    Arrays.asList(new String[]{"infrastructureID","resourceID","deploymentID","esbGroupID","esbClusterID","esbManagerID","esbServiceID","esbSystemID"}),
                                                                    Collections.EMPTY_LIST);
                    operationContext.put("displayNameID",operationID);
                    Map esbOperations = model.getManagedEntityByIDMap("ESB.BusinessService.Operation",operationContext,null);
                    Iterator opIt = esbOperations.values().iterator();
                    while (opIt.hasNext()) {
                        ManagedEntity operation = (ManagedEntity) opIt.next();
                        List vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(operation.getPropertyMap()));
                        if (vertices.size() > 0) {
                            return (J2EEDependencyVertex) vertices.iterator().next();
                        }
                    }
                }
            } else {
                //try resolve esb operation directly
                log(false,"Try resolving the esb operation directly");
                Map operationContext = Util.getSelectedProperties(serviceMap,Arrays.asList(new String[]{"infrastructureID","resourceID"}),Collections.EMPTY_LIST);
                operationContext.put("displayNameID",operationID);
                Map esbOperations = model.getManagedEntityByIDMap("ESB.BusinessService.Operation",operationContext,null);
                // Without the service to narrow the search, several operations with the same
                // display name are treated as unresolvable rather than guessing.
                if (esbOperations.size() == 1) {
                    Iterator opIt = esbOperations.values().iterator();
                    while (opIt.hasNext()) {
                        ManagedEntity operation = (ManagedEntity) opIt.next();
                        List vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(operation.getPropertyMap()));
                        if (vertices.size() > 0) {
                            return (J2EEDependencyVertex) vertices.iterator().next();
                        }
                    }
                }
            }
        }
        
        return null; 
    }
    
    /**
     * Adds DEPLOYMENT edges from each application vertex to the connection pools behind its data
     * sources. Component dependencies are found with the application's hierarchy keys, minus
     * container, cluster and infrastructure, so dependencies recorded on any member server match.
     * Each dependency is resolved to a resource by the inherited resolveResourceByDependency; only
     * the two data-source types are followed, through the "Query.RDBMS.Conjunctive" query, and
     * each pool it returns becomes a top-level vertex linked from the application.
     */
    private void _modelResourceDependency(InfrastructureModel model) {
        long start = System.currentTimeMillis();
        int edgeFound = 0;
        // Application vertices come only from _entitiesByType, which _getChildren fills;
        // applications created elsewhere are not visited here.
        List apps = _entitiesByType.getList("J2EE.Application");
        apps.addAll(_entitiesByType.getList("IBM.J2EE.Application"));
        Iterator appIt = apps.iterator();
        while (appIt.hasNext()) {
            J2EEDependencyVertex app = (J2EEDependencyVertex) appIt.next();
            Map referenceFilter = _getFilter(app.getIDMap(),TopologyModel.HIERARCHY_MAP.values());
            referenceFilter.remove("containerID");
            referenceFilter.remove("clusterID");
            referenceFilter.remove("infrastructureID");
            Map dependencies = model.getManagedEntityByIDMap("J2EE.Component.Dependency",referenceFilter,null);
            Iterator depIt = dependencies.values().iterator();
            while (depIt.hasNext()) {
                ManagedEntity dep = (ManagedEntity) depIt.next();
                ManagedEntity resource = resolveResourceByDependency(model,dep.getPropertyMap());
                if (resource != null && (resource.getIDProperty("entityTypeID").equals("J2EE.JDBC.TxDataSource") || resource.getIDProperty("entityTypeID").equals("IBM.J2EE.JDBC.DataSource"))) {
                    Map contextMap = new HashMap();
                    // The data source's property map is handed to the query under "QUERY_CONTEXT",
                    // the key the query instance reads its context from.
                    contextMap.put("QUERY_CONTEXT",resource.getPropertyMap());
                    GenericQuery q = (GenericQuery) UIProviderManager.getInstance().createQueryInstance("Query.RDBMS.Conjunctive",
                                                                                                  new TimeContext(),
                                                                                                  contextMap);                
                    QueryResult qresult = q.executeContextEntityQuery(null);
                    if (qresult != null) {
                        Map result = qresult.getValueMap();
                        if (result.size() > 0) {
                            Iterator it = result.values().iterator();                    
                            while (it.hasNext()) {
                                ManagedEntity me = (ManagedEntity) it.next();
                                // Parent name "n/a" places pools at the top level rather than
                                // under the application.
                                J2EEDependencyVertex connectionPool = _model.createVertex(me.getPropertyMap(),"n/a");                        
                                J2EEDependencyEdge edge = new J2EEDependencyEdge(app,connectionPool,"DEPLOYMENT");
                                _model.addEdge(edge);
                                edgeFound ++;
                            }
                        }
                    }
                }
            }                    
        }
        log(false,"Build "+edgeFound+" edges from component dependencies in "+(System.currentTimeMillis()-start)+"ms");
    }
    
    /**
     * Builds an edge for a client-call metric row and returns whether the single direct edge was
     * added. URLs matching an exclude pattern are skipped. The caller is resolved with client-call
     * fallbacks; the callee is found through the row's target URL. A resolved callee gets a direct
     * edge, or a pair of edges through a load balancer when MODEL_LB applies. An unresolved URL
     * becomes an external vertex grouped under a per-type parent. Bus callees are chained further.
     */
    private boolean buildEdgeFromClientCallMetric(InfrastructureModel model,Map call,Map urlCache) {
        boolean edgeFound =false;
        String cacheId = TopologyModel.KEY_GENERATOR.generateKey(call);
        Map sourceMap = new HashMap(call);
        String url = (String) sourceMap.get("targetURLID");
        if (url != null) {
            Iterator it = EXCLUDE_URL_PATTERNS.iterator();
            boolean skip = false;
            while (it.hasNext()){ 
                String pattern = (String) it.next();
                if (pattern.trim().length()>0 && url.indexOf(pattern)!=-1) {
                    skip = true;
                    break;
                }
            }
            if (skip) {
                log(false,"Skipping url "+url);
                return false;
            }
        }
        log(false,"Cache key for metric "+call+" = "+cacheId);
        // true enables the EJB, port-type and context-root fallbacks and the key-based choice
        // among several caller entities.
        Collection sources = resolveCallerVertex(sourceMap,model,true);
        if (sources.size() > 0) {
        J2EEDependencyVertex source = (J2EEDependencyVertex) sources.iterator().next();
        ManagedEntity me = null;
        if (url != null) {
            // The row is passed so a "localhost" URL can be retried with the row's nodeID as host
            // name.
            me = getEntityByURL(model,call,urlCache,url);
        }
        if (me != null) {
            _model.getTopologyReferences().add(new TopologyModel.TopologicalReference(source.getIDMap(),
                                                                                      me.getPropertyMap(),
                                                                                      call));
            Map meMap = new HashMap(me.getPropertyMap());
            // Topology keys are stripped so the callee matches the same vertex whichever server or
            // cluster member served the call.
            Util.removeEntries(meMap,new HashSet(REPO.getTopologyKeys()));           
            SimpleMapPredicate predicate = new SimpleMapPredicate(meMap);
            List dests = _model.findVerticesByPredicate(predicate);
            if (dests.size() == 0) {
                predicate = new SimpleMapPredicate(_model.getAppMap(me.getPropertyMap()));
                predicate.setPredicate("entityTypeID",Arrays.asList(new String[]{"J2EE.Application","IBM.J2EE.Application"}));
                dests = _model.findVerticesByPredicate(predicate);
            }
            if (dests.size() == 1) {
                J2EEDependencyVertex dest = (J2EEDependencyVertex) dests.get(0);
                String entityType = (String) me.getPropertyMap().get("entityTypeID");
                // Port components are modeled at web-service level, which may create or replace
                // the found vertex with one under the service's vertex.
                if (entityType.startsWith("WebService.PortComponent")) {
                    log(false,"model to webservice level for "+me.getPropertyMap());
                    dest = modelWebServiceNode(model,me);                                
                }
                
                //Search for load balancer
                boolean loadBalancerEdgeCreated = false;
                // Only the first mapping whose key is a prefix of the URL is used; the entry order
                // of the returned map decides between overlapping prefixes.
                if (url != null && MODEL_LB) {
                    Map balancers = model.getManagedEntityByIDMap("LoadBalancer.Mapping",new HashMap(),null);
                    Iterator it = balancers.entrySet().iterator();
                    LOOP:
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        if (url.startsWith(key)) {
                            Map balancer = new HashMap(((ManagedEntity)entry.getValue()).getPropertyMap());
                            // The balancer vertex is placed under the callee's infrastructure,
                            // named from the hierarchical name of that one-key map.
                            Map parentMap = Util.getSelectedProperties(dest.getIDMap(),
                                                                               Arrays.asList(new String[]{"infrastructureID"}), 
                                                                               Collections.EMPTY_SET);
                            balancer.putAll(parentMap);
                            // lbInternalID is removed so it does not become part of the balancer
                            // vertex's ID map.
                            balancer.remove("lbInternalID");
                            J2EEDependencyVertex lb = _model.createVertex(balancer,_model.getHierarchicalName(parentMap));
                            J2EEDependencyEdge sourceToLB = new J2EEDependencyEdge(source,lb,J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
                            J2EEDependencyEdge lbToDest = new J2EEDependencyEdge(lb,dest,J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
                            // Not added to the graph: it is only registered as the edge that the
                            // two balancer edges together stand for, so views can show the direct
                            // caller-to-callee relation.
                            J2EEDependencyEdge directEdge = new J2EEDependencyEdge(source,dest,J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
                            lbToDest.addMetric(call);
                            sourceToLB.addMetric(call);
                            _model.addEdge(sourceToLB);
                            _model.addEdge(lbToDest);
                            _model.getGraph().getEdgeMetricSource().addToSet(cacheId,sourceToLB);
                            _model.getGraph().getEdgeMetricSource().addToSet(cacheId,lbToDest);
                            lbToDest.getRepresentedEdges().add(directEdge);
                            sourceToLB.getRepresentedEdges().add(directEdge);                        
                            // edgeFound stays false on this path, so rows routed through a
                            // balancer are not counted in the pass's edge total.
                            loadBalancerEdgeCreated = true;
                            break LOOP;
                        }
                    }
                } 
                
                //Create topo edge on if there is no load balancer involve
                if (!loadBalancerEdgeCreated) {                
                    // Direct edge carrying the row's metric, registered under the row's cache key
                    // so later metric lookups reach it.
                    J2EEDependencyEdge edge = new J2EEDependencyEdge(source,dest,J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
                    edge.addMetric(call);
                    _model.getGraph().getEdgeMetricSource().addToSet(cacheId,edge);
                    _model.addEdge(edge);
                    log(false,"Created topo edge "+edge+" from client-call metric "+call);
                    edgeFound = true;
                    String destType = (String) dest.getIDMap().get("entityTypeID");
                    if (destType != null && destType.startsWith("ESB.BusinessService")) {
                        chainESB(model,dest,J2EEDependencyRepository.DYNAMIC_CALL_EDGE,call,0);
                    }
                }
            } else {
                logError(false,"Expect callee vertex for "+me.getPropertyMap()+" found "+dests);
            }
        } else {
            //This is (somewhat) an extenal API call                        
            if (url != null) {                
                String type = (String) call.get("entityTypeID");
                String infrastructureID = (String) call.get("infrastructureID");
                if (infrastructureID == null) infrastructureID="Unknown";
                // Web-service client calls and rows without a type are grouped as "External";
                // other client types keep their own name, so an unresolved HTTP client call goes
                // under "J2EE.HTTPClient.All".
                if (type == null || type.equals("J2EE.JAXRPC")) type = "External";
                //first create the parent
                Map m = new HashMap();
                m.put("entityTypeID",type+".All");
                m.put("infrastructureID",infrastructureID);
                m.put("functionID","External");
                m.put("displayNameID",type);                
                // One grouping vertex per type and infrastructure, created at the top level, under
                // which each external URL gets its own vertex.
                J2EEDependencyVertex parent=_model.createVertex(m,"n/a");
                
                //Create the vertex
                m = new HashMap();
                m.put("entityTypeID",type);
                m.put("infrastructureID",infrastructureID);                
                m.put("functionID","External");
                m.put("displayNameID",url);
                _model.getTopologyReferences().add(new TopologyModel.TopologicalReference(source.getIDMap(),m,call));
                
                // displayNameID holds the full URL, so each distinct unresolved URL becomes a
                // separate vertex.
                J2EEDependencyVertex dest = _model.createVertex(m,parent.getName());                                                
                J2EEDependencyEdge edge = new J2EEDependencyEdge(source,dest,J2EEDependencyRepository.DYNAMIC_CALL_EDGE);
                log(false,"Create api edge "+edge);
                edge.addMetric(call);
                _model.getGraph().getEdgeMetricSource().addToSet(cacheId,edge);
                _model.addEdge(edge);
                edgeFound = true;
            } else {
                // Neither a URL nor an entity is available, so the row cannot be placed.
                logError(false,"Edge not created for "+cacheId);
            }
        }
        } else {
            logError(false,"Unknown caller in "+sourceMap);
        }   
        return edgeFound;
    }

    /**
     * Resolves a metric row to caller vertices, returning an empty collection when nothing fits.
     * Rows with caller instance "n/a" that are not service-bus metrics get the createNAMethod
     * vertex. Otherwise the caller is searched among instrumentation types by class and method,
     * with fallbacks: for BPEL without deploymentID, then with the caller class, then either the
     * client-call lookups by EJB, port type or context root, or an untyped search without module
     * and component. One match yields its leaf vertex; several yield a key-matched entity for
     * client calls and nothing otherwise.
     */
    private Collection resolveCallerVertex(Map sourceMap, InfrastructureModel model, boolean isClientCall) {
        Collection sources = new ArrayList();
        // Starting keys; values listed in TopologyModel.IGNORE_VALUES are left out so they do not
        // constrain the search.
        Map sourcePredicate = Util.getSelectedProperties(sourceMap,
                                                         Arrays.asList(new String[]{"infrastructureID",
                                                                                    "resourceID","moduleID","componentID"}),
                                                         TopologyModel.IGNORE_VALUES);                                                                      
        String callerInstanceId = (String)sourceMap.get("callerInstanceClassID");
        String callerClassId = (String)sourceMap.get("callerClassID");
        String callerMethodId = (String)sourceMap.get("callerMethodID");
        String triggerClassId =(String)sourceMap.get("triggerClassID");
        String triggerMethodId = (String)sourceMap.get("triggerMethodID");
        String entityTypeID = (String) sourceMap.get("entityTypeID");
        
        // A service-bus metric has no caller instance but a trigger class, so the trigger class
        // and method identify the caller instead.
        boolean isOSBCall =callerInstanceId.equals("n/a") &&
                                triggerClassId != null &&
                                (entityTypeID.equals("OSB.BusinessService"));
        // Method names beginning with "Bp" mark BPEL callers, which get the domain and deployment
        // keys and the retry without deployment.
        boolean isBPELCall = callerMethodId.startsWith("Bp");
        
        if (isOSBCall || !callerInstanceId.equals("n/a")) {
            if (isOSBCall) {
                sourcePredicate.put("classID",triggerClassId);
                sourcePredicate.put("methodID",triggerMethodId);
            } else {
                sourcePredicate.put("classID",callerInstanceId);
                sourcePredicate.put("methodID",callerMethodId);
                // The domain narrows same-named processes in different domains; deploymentID is
                // added only together with it.
                if (isBPELCall && sourceMap.containsKey("bpelDomainID")) {
                    sourcePredicate.put("bpelDomainID",sourceMap.get("bpelDomainID"));
                    if (sourceMap.containsKey("deploymentID")) sourcePredicate.put("deploymentID",sourceMap.get("deploymentID"));
                }
            }
            
            log(false,"Source predicate (excluding types) = "+sourcePredicate+", types = "+INSTRUMENTATION_TYPES);
            Collection sourceMEs = model.searchManagedEntityByIDMap(sourcePredicate,INSTRUMENTATION_TYPES);
            if (sourceMEs.size() == 0 && isBPELCall && sourcePredicate.containsKey("deploymentID")) {
                //try without the deployment for BPEL only
                sourcePredicate.remove("deploymentID");
                sourceMEs = model.searchManagedEntityByIDMap(sourcePredicate,INSTRUMENTATION_TYPES);
            }
            
            if (sourceMEs.size() == 0) {
                //try again using callerClass for the first time                
                sourcePredicate.put("classID",callerClassId);
                log(false,"Second try with callerClassID"+sourcePredicate);
                sourceMEs = model.searchManagedEntityByIDMap(sourcePredicate,INSTRUMENTATION_TYPES);   
            }
            
            
            if (sourceMEs.size() == 0) {
                if (isClientCall) {
                    log(false,"Third try");
                    // Restarts from infrastructure and resource only; the class and method keys of
                    // the earlier tries are not carried over.
                    sourcePredicate = Util.getSelectedProperties(sourceMap,
                                                                 Arrays.asList(new String[]{"infrastructureID","resourceID"}),
                                                                 TopologyModel.IGNORE_VALUES);
                    String entityType = null;
                    // Component context keys are tried in this order, and only the first one
                    // present in the row is used.
                    if (sourceMap.containsKey("ejbID")) {
                        //search for stateless/stateful or messageDriven EJBs
                        sourcePredicate.put("componentID",sourceMap.get("ejbID"));
                        sourceMEs = model.getManagedEntityByIDMap("J2EE.Component.EJB.Session.Instrumentable",
                                                                  sourcePredicate,
                                                                  null).values();
    
                        if (sourceMEs.size() == 0) {
                            sourceMEs = model.getManagedEntityByIDMap("J2EE.Component.EJB.MessageDriven.Instrumentable",
                                                                      sourcePredicate,
                                                                      null).values();
                            if (sourceMEs.size() == 0) {
                                //Try again with class id
                                sourcePredicate.remove("componentID");
                                sourcePredicate.put("classID",sourceMap.get("ejbID"));
                                sourceMEs = model.getManagedEntityByIDMap("J2EE.Component.EJB.Session.Instrumentable",
                                                                          sourcePredicate,
                                                                          null).values();
                            }
                        }
                    } else if (sourceMap.containsKey("webServicePortTypeID")) {
                        sourcePredicate.put("webServicePortTypeID",sourceMap.get("webServicePortTypeID"));
                        sourceMEs = model.getManagedEntityByIDMap("WebService.PortComponent",
                                                                  sourcePredicate,null).values();
                        
                    } else if (sourceMap.containsKey("contextRootID")) {
                        sourcePredicate.put("contextRootID",sourceMap.get("contextRootID"));
                        sourceMEs = model.getManagedEntityByIDMap("J2EE.ModuleDescription.WebApp",
                                                                  sourcePredicate,null).values();
                    } else {
                        logError(false,"No context key in metric map "+sourceMap);
                    }
                   
                } else {
                    log(false,"Second try");
                    // The non-client fallback keeps classID and methodID but drops module and
                    // component and searches all types, so a caller recorded under another module
                    // still matches.
                    sourcePredicate.remove("moduleID");
                    sourcePredicate.remove("componentID");
                    log(false,"Source predicate (excluding types) = "+sourcePredicate);
                    sourceMEs = model.searchManagedEntityByIDMap(sourcePredicate);
                }
            }
            
            if (sourceMEs.size() > 0) {
                // Above ten entities only the count is logged, to keep the recorder output short.
                if (sourceMEs.size() > 10) {
                    log(false,"Found source MEs: "+sourceMEs.size());
                } else {
                    log(false,"Found source MEs: "+sourceMEs);
                }
                if (sourceMEs.size() == 1) {
                    ManagedEntity sourceME = (ManagedEntity) sourceMEs.iterator().next();
                    J2EEDependencyVertex vertex = modelLeafNode(model,sourceME);
                    sources.add(vertex);
                } else {
                    // For client calls each candidate is classified by the first of webServiceID,
                    // ejbID or contextRootID it carries and kept only if the row has the same
                    // value; the first kept candidate is used.
                    if (isClientCall) {
                        List matches = new ArrayList();
                        Iterator it = sourceMEs.iterator();
                        while (it.hasNext()) {
                            ManagedEntity me = (ManagedEntity) it.next();
                            Map meProp = me.getPropertyMap();
                            if (meProp.containsKey("webServiceID")) {
                                //This is WebService
                                if (sourceMap.containsKey("webServiceID")) {
                                    String thisKey = (String)meProp.get("webServiceID");
                                    String callKey = (String) sourceMap.get("webServiceID");                        
                                    if (thisKey.equals(callKey)) {
                                        matches.add(me);
                                    }
                                }
                            } else if (meProp.containsKey("ejbID")) {
                                if (sourceMap.containsKey("ejbID")) {
                                    String thisKey = (String)meProp.get("ejbID");
                                    String callKey = (String) sourceMap.get("ejbID");                        
                                    if (thisKey.equals(callKey)) {
                                        matches.add(me);
                                    }
                                }
                            } else if (meProp.containsKey("contextRootID")) {
                                if (sourceMap.containsKey("contextRootID")) {
                                    String thisKey = (String)meProp.get("contextRootID");
                                    String callKey = (String) sourceMap.get("contextRootID");                        
                                    if (thisKey.equals(callKey)) {
                                        matches.add(me);
                                    }
                                }
                            }
                        }   
                        log(false,"Matches = "+matches);
                        if (matches.size() > 0) {
                            //pick the first match only
                            ManagedEntity sourceME = (ManagedEntity) matches.iterator().next();
                            J2EEDependencyVertex vertex = modelLeafNode(model,sourceME);
                            sources.add(vertex);
                        }
                        
                    }
                }
            }
        } else {
            // Callers with no instance class are attributed to the vertex createNAMethod returns,
            // so such rows still get a source.
            sources.add(_model.createNAMethod());
        }
        return sources;
    }
    
    private ManagedEntity getEntityByURL(InfrastructureModel model, Map call,Map urlCache, String url) {                        
        ManagedEntity me = (ManagedEntity) urlCache.get(url);
        if (me == null && !urlCache.containsKey(url)) {
            long now = System.currentTimeMillis();
            me = model.getEntityForURL(url);
            urlCache.put(url,me);
            if (me == null) {
                urlCache.put(url,me);
                if (url.indexOf("localhost") != -1) {
                    //Try replace localhost with physical host name
                    if (call != null && call.containsKey("nodeID")) {
                        String ip = (String) call.get("nodeID");
                        urlCache.remove(url);
                        // replaceAll treats "localhost" as a regular expression; it has no special
                        // characters, so every literal occurrence is replaced.
                        url = url.replaceAll("localhost",ip);
                        me = model.getEntityForURL(url);
                        urlCache.put(url,me);
                    }
                } 
            }
            // The logged URL is the rewritten one when the localhost retry ran.
            log(false,"URL query for "+url+" in "+(System.currentTimeMillis()-now)+"ms");
        }
        return me;
    }
    
    /**
     * Returns a copy of the row holding only the keys the repository defines for the type; with no
     * key set for the type the whole copy is returned. For example a row with entityTypeID,
     * resourceID and targetURLID, against a key set of entityTypeID and resourceID, becomes a map
     * of just those two.
     */
    private Map getNormalizedEntityMap(Map call,String entityTypeID) {
        Map m = new HashMap(call);
        Set keys = REPO.getEntityKeys(entityTypeID);
        if (keys != null) {
            Set extraKeys = new HashSet(m.keySet());
            extraKeys.removeAll(keys);
            Iterator it = extraKeys.iterator();
            while (it.hasNext()){
                m.remove(it.next());
            }
        }
        return m;
    }
    
    /**
     * Returns the vertex whose ID map matches the entity, creating one if none exists: web-service
     * entities are placed under their service vertex, others under their application.
     */
    private J2EEDependencyVertex modelLeafNode(InfrastructureModel model,ManagedEntity node) {
        Map idMap = node.getPropertyMap();
        List vertices = _model.findVerticesByPredicate(new SimpleMapPredicate(idMap));
        if (vertices.size() == 0) {
            if (idMap.containsKey("webServiceID")) {
                return modelWebServiceNode(model,node);
            } else {                
                return addVertexUnderApp(idMap);
            }
        } else {
            log(false, "Found existing leaf node vertex");
            return (J2EEDependencyVertex) vertices.iterator().next();
        }
    }
    
    /**
     * Runs the process-node operation query for the node's ID map and resolves a result to a
     * web-service target, but only when exactly one entity comes back; no result, several results,
     * or a null result are logged and give null.
     */
    private J2EEDependencyVertex resolvePartnerService(InfrastructureModel model,Map idMap,String edgeType) {
        Map queryContext = new HashMap();
        queryContext.put("QUERY_CONTEXT",idMap);
        
        GenericQuery query =  (GenericQuery) UIProviderManager.getInstance().createQueryInstance("Query.ProcessNode.Operation.Conjunctive",
                                                                                                  new TimeContext(),
                                                                                                  queryContext);
                
        QueryResult result = query.executeContextEntityQuery(null);
        if (result != null && result.getValueMap().size() == 1) {
            ManagedEntity target = (ManagedEntity) result.getValueMap().values().iterator().next();
            // Level 0 starts a new reference chain, so bus chaining below this target begins at
            // the root depth.
            return resolveWebServiceReference(model,target,edgeType,0);
        } else {
            if (result != null) {
                if (result.getValueMap().size() == 0) {
                    logError(false,"Unable to resolve partner webservice");
                } else {
                    logError(false,"Unable to resolve partner webservice, query returns multiple "+result.getValueMap().size());
                }
            } else {
                logError(false,"Unable to resolve partner webservice");
            }
            return null;
        }
    }

    
    /**
     * Resolves a web-service reference entity to a target vertex by referenceTypeID. Java
     * references are found through the "Query.Operation.Reference.Java.Conjunctive" query; JCA and
     * EJB references are modeled as web-service nodes from the reference itself. Other references
     * are resolved by URL, skipping the "n/a" and set.by.caller values; an unresolved URL becomes
     * an External vertex. level is passed on so bus chains reached through the URL target stay
     * within chainESB's depth limit.
     */
    public J2EEDependencyVertex resolveWebServiceReference(InfrastructureModel model,ManagedEntity reference,String edgeType,int level) {
        log(false,"Resolving webservice reference "+reference.getPropertyMap());
        String operationID = (String) reference.getPropertyMap().get("webServiceOperationID");
        String url = (String) reference.getPropertyMap().get("webServiceURLID");
        Map queryContext = new HashMap();
        String referenceTypeID = (String) reference.getPropertyMap().get("referenceTypeID");
        if (referenceTypeID != null) {
            if (referenceTypeID.equals("WebService.PortComponent.WSIF_JAVA")) {
                queryContext.put("QUERY_CONTEXT",new HashMap(reference.getPropertyMap()));
                GenericQuery query = (GenericQuery) UIProviderManager.getInstance().createQueryInstance("Query.Operation.Reference.Java.Conjunctive",
                                                                                                      new TimeContext(),
                                                                                                      queryContext);
                QueryResult result = query.executeContextEntityQuery(null);
                if (result != null && result.getValueMap().size() > 0) {
                    ManagedEntity entity = (ManagedEntity) result.getValueMap().values().iterator().next();
                    log(false,"Resolved javaclass "+entity.getPropertyMap());
                    return modelWebServiceNode(model,entity);
                } else {
                    logError(false,"Unable to resolve javaclass reference"+reference.getPropertyMap());
                } 
            } else if (referenceTypeID.equals("WebService.PortComponent.WSIF_ORACLE_JCA") || 
                       referenceTypeID.equals("WebService.PortComponent.WSIF_EJB")) {
                //JCA Adpater/EJB
                log(false,"Model synthetic ws for jca/ejb case");
                // The reference entity itself is the node modeled, since these adapters have no
                // separate endpoint entity to resolve.
                return modelWebServiceNode(model,reference);
            } else if (url.equals("n/a")) {
                //No url available .. skip
                log(false,"Skipped n/a url in "+reference.getPropertyMap());
            } else if (url.equals("http://set.by.caller")) {
                //Url could be derived only by caller .. skip
                log(false,"Skipped set.by.caller  url in "+reference.getPropertyMap());
            } else {
                ManagedEntity entity = model.getEntityForURL(url);
                if (entity == null) {
                    //Create an external vertex for the unresolved url
                    Map m = new HashMap();
                    m.put("displayNameID",url);
                    m.put("entityTypeID","External");
                    // Returned even though the URL is unknown, so callers still draw an edge to a
                    // vertex named by the URL under "External".
                    J2EEDependencyVertex external = _model.checkAndCreateVertex(m,"External");
                    logError(false,"Unable to resolve url "+url+" from "+reference.getPropertyMap()+", add external");
                    return external;
                } else {
                    // returnWSPortCom is false, so a port-component URL resolves only when an
                    // operation ID is present.
                    return modelURLTarget(model,entity,url,operationID,edgeType,level,false);
                }
            }
        } else {
            logError(false,"Null referenceType in "+reference.getPropertyMap());
        }
        return null;
    }
    
    /**
     * Places an entity under its web service when a WebService.Service matches the entity's
     * deployment, application, context root, process and service keys: the service vertex is
     * created under its application and the entity under the service. Without a matching service
     * the entity goes directly under its application.
     */
    public  J2EEDependencyVertex modelWebServiceNode(InfrastructureModel model, ManagedEntity entity) {
        Map context = Util.getSelectedProperties(entity.getPropertyMap(),
                                                 Arrays.asList(new String[]{"deploymentID","infrastructureID","resourceID","applicationID","contextRootID","bpelProcessID","webServiceID"}),
                                                 Collections.EMPTY_LIST);
        Map webService = model.getManagedEntityByIDMap("WebService.Service",context,null);
        if (webService.size() > 0) {
            ManagedEntity webServiceEntity = (ManagedEntity) webService.values().iterator().next();
            J2EEDependencyVertex ws = addVertexUnderApp(webServiceEntity.getPropertyMap());                                                    
            Map m = entity.getPropertyMap();
            J2EEDependencyVertex vertex =_model.checkAndCreateVertex(_model.getGraph(),m,(String)m.get("entityTypeID"),ws.getName());
            log(false,"Return ws for javaclass "+webServiceEntity.getPropertyMap());
            return vertex;
        } else {
            return addVertexUnderApp(entity.getPropertyMap());
        }        
    }

    /**
     * Creates or finds the vertex for a URL's target entity, depending on its type. Port
     * components get a vertex under their service, and with an operation ID the matching method
     * vertex under the port is returned; without one the port is returned only when
     * returnWSPortCom is true. Bus services return the service vertex, or the operation vertex
     * chained onward at level. BPEL processes return their process vertex. Any other type, or an
     * operation that cannot be found, gives null.
     */
    public  J2EEDependencyVertex modelURLTarget(InfrastructureModel model,ManagedEntity entity,String url, String operationID,String edgeType,int level,boolean returnWSPortCom) {
        log(false,"Modeling url target of "+url);
        Map props = new HashMap(entity.getPropertyMap());
        String entityType = (String)props.get("entityTypeID");        
        // Topology keys are dropped so the target vertex is shared across the servers that host
        // it.
        Util.removeEntries(props,new HashSet(REPO.getTopologyKeys()));
        if (entityType.equals("WebService.PortComponent")) {
            //model webservice out
            Map predicate = new HashMap(props);       
            // classID is left out of the parent search, because the owning service is searched
            // without it.
            predicate.remove("classID");       
            Map parent = model.searchManagedEntityHierarchy(predicate,Collections.singleton("WebService.Service"),entityType);
            J2EEDependencyVertex port;
            if (parent.size() > 0) {
                ManagedEntity service = (ManagedEntity) parent.values().iterator().next(); 
                J2EEDependencyVertex ws = addVertexUnderApp(service.getPropertyMap());                
                port = _model.checkAndCreateVertex(_model.getGraph(),new HashMap(props),entityType,ws.getName());
            } else {
                port = addVertexUnderApp(props);                
            }
            

            if (operationID != null) {
                Map methodPredicate = new HashMap(props);
                // Meta keys are removed before adding the operation ID, so the method search
                // matches on identifying keys only.
                Util.removeEntries(methodPredicate,REPO.getMetaKeys());
                methodPredicate.put("webServiceOperationID",operationID);
                Map operations = model.getManagedEntityByIDMap("WebService.PortComponent.Method",methodPredicate,"displayNameID");
                if (operations.size() > 0) {
                    ManagedEntity methodEntity = (ManagedEntity) operations.values().iterator().next();
                    J2EEDependencyVertex method = _model.checkAndCreateVertex(_model.getGraph(),
                                                                              methodEntity.getPropertyMap(),
                                                                              (String)methodEntity.getPropertyMap().get("entityTypeID"),
                                                                              port.getName());
                    log(false,"Resolved webservice "+method + " url = "+url);
                    return method;
                } else {
                    logError(false,"Unable to resolve webservice operation from "+props);
                }
            } else if(returnWSPortCom) {
                return port;
            }
        } else if (entityType.equals("ESB.BusinessService")) {
            //model esb service out
            J2EEDependencyVertex port=_model.checkAndCreateVertex(new HashMap(props),entityType);
            
            //Resolve target operation
            if (operationID == null) {
                return port;
            } else {            
                Map predicate = new HashMap(props);
                Util.removeEntries(predicate,REPO.getMetaKeys());
                predicate.put("esbOperationID",operationID);
                Map operations = model.getManagedEntityByIDMap("ESB.BusinessService.Operation",predicate,"displayNameID");
                if (operations.size() > 0) {
                    ManagedEntity methodEntity = (ManagedEntity) operations.values().iterator().next();
                    J2EEDependencyVertex method = _model.checkAndCreateVertex(_model.getGraph(),
                                                                              methodEntity.getPropertyMap(),                                                                              
                                                                              (String)methodEntity.getPropertyMap().get("entityTypeID"),
                                                                              port.getName());
                    log(false,"Resolved esb service "+method + " url = "+url);
                    // Chaining starts at the level this call received, so a chain entered from a
                    // reference keeps counting toward the depth limit.
                    chainESB(model,method,edgeType,null,level);
                    return method;
                } else {
                    logError(false,"Unable to resolve esb operation from "+props);
                }
            }        
        } else if (entityType.equals("BPEL.Process")) {
            //Add bpel process
            J2EEDependencyVertex process = _model.checkAndCreateVertex(props,entityType);
            log(false,"Resolved bpel process "+process+" url = "+url);
            return process;
        }else {
            logError(false,"Unknown target "+props);
        }
        return null;
    }
    
    /**
     * Follows a bus operation to what it calls, adding edges of edgeType. If routing rules exist
     * for the operation, each rule's target operation is looked up by elementID within the same
     * manager, and a unique match gets an edge and is chained recursively; ambiguous or missing
     * targets are logged. With no rules, the operation's web-service reference is resolved and
     * linked instead. When a metric is given, it is attached to every edge and registered under
     * its cache key.
     */
    private void chainESB(InfrastructureModel model,J2EEDependencyVertex vertex,String edgeType,Map metric,int level) {
        // Depth guard for ESB chains. The level grows by one per rule hop and per web-service
        // reference hop, at the calls further down, so chains are followed from level 0 through 20
        // and then the walk stops. A cycle of ESB rules or references therefore ends here instead
        // of recursing without bound.
        if (level > 20) return; 
        
        // Rule lookup uses the full identity of the operation, down to esbOperationID, so only
        // rules of this operation are followed.
        Map ruleContext = Util.getSelectedProperties(vertex.getIDMap(),
                                                     Arrays.asList(new String[]{"infrastructureID","resourceID","applicationID","contextRootID","deploymentID","esbManagerID","esbSystemID","esbServiceID","esbOperationID"}),
                                                     Collections.EMPTY_SET);
        Map rule = model.getManagedEntityByIDMap("ESB.BusinessService.Rule",ruleContext,null);  
        if (rule.size() > 0) {
            //Chaining through rule
            Iterator it = rule.values().iterator();
            while (it.hasNext()) {
                ManagedEntity ruleEntity = (ManagedEntity) it.next();
                log(false,level+" Resolved chain rule "+ruleEntity.getPropertyMap());
                String targetOperationID =(String) ruleEntity.getPropertyMap().get("esbTargetOperationID");
                Map targetOpMap = Util.getSelectedProperties(ruleEntity.getPropertyMap(),
                                                             Arrays.asList(new String[]{"infrastructureID","resourceID","applicationID","contextRootID","deploymentID","esbManagerID"}),
                                                             Collections.EMPTY_LIST);
                // Target operations are matched by elementID within the same manager and
                // application, without the system or service keys, so a rule can route to an
                // operation in another service.
                targetOpMap.put("elementID",targetOperationID);
                Map targetOp = model.getManagedEntityByIDMap("ESB.BusinessService.Operation",targetOpMap,null);
                // Only a single match is followed; several matching operations are logged as
                // ambiguous and no edge is drawn.
                if (targetOp.size() == 1) {
                    ManagedEntity op = (ManagedEntity) targetOp.values().iterator().next();
                    Map m = op.getPropertyMap();
                    J2EEDependencyVertex opV = _model.checkAndCreateVertex(m,(String)m.get("entityTypeID"));
                    J2EEDependencyEdge edge = new J2EEDependencyEdge(vertex,opV,edgeType);
                    if (metric != null) {
                        edge.addMetric(metric);
                        String cacheId = TopologyModel.KEY_GENERATOR.generateKey(metric);
                        _model.getGraph().getEdgeMetricSource().addToSet(cacheId,edge);
                    }
                    // Recorded even when metric is null, as happens for the static chains started
                    // from _modelBPELStaticEdges and modelURLTarget.
                    _model.getTopologyReferences().add(new TopologyModel.TopologicalReference(vertex.getIDMap(),opV.getIDMap(),metric));                
                    _model.addEdge(edge);
                    log(false,level+" Resolved chain target operation "+opV.getIDMap()+", add edge "+edge);
                    chainESB(model,opV,edgeType,metric,level+1);
                } else if (targetOp.size() > 1) {
                    logError(false,level+" ambiguous target operation "+targetOp.values());                
                } else {
                    logError(false,level+" Cannot resolve target op from "+targetOpMap);
                }
            }
        } else {
            //No rule, chain it through ws ref
            Map referencePredicate = Util.getSelectedProperties(vertex.getIDMap(),
                                                                Arrays.asList(new String[]{"infrastructureID",
                                                                                           "resourceID",
                                                                                           "applicationID",
                                                                                           "contextRootID",
                                                                                           "deploymentID",
                                                                                           "esbManagerID",
                                                                                           "esbSystemID",
                                                                                           "esbServiceID",
                                                                                           "webServiceOperationID"}),
                                                                Collections.EMPTY_LIST);
            Map reference = model.getManagedEntityByIDMap("WebService.PortComponent.Method",referencePredicate,null);
            if (reference.size() > 0) {
                ManagedEntity referenceEntity = (ManagedEntity) reference.values().iterator().next();
                // The next level is passed on, so the depth grows across web-service references
                // as well as rule hops.
                J2EEDependencyVertex targetV = resolveWebServiceReference(model,referenceEntity,edgeType,level+1);
                if (targetV != null) {
                    _model.getTopologyReferences().add(new TopologyModel.TopologicalReference(vertex.getIDMap(),targetV.getIDMap(),metric));                
                    J2EEDependencyEdge edge = new J2EEDependencyEdge(vertex,targetV,edgeType);
                    if (metric != null) {
                        edge.addMetric(metric);
                        String cacheId = TopologyModel.KEY_GENERATOR.generateKey(metric);
                        _model.getGraph().getEdgeMetricSource().addToSet(cacheId,edge);
                    }
                    _model.addEdge(edge);
                    log(false,level+" Resolved esb endpoint "+edge);
                } 
            } else {
                logError(false,level+" Cannot resolve ws reference of endpoint "+vertex.getIDMap()+" using "+referencePredicate);
            }
        }
        
    }
    
    /**
     * Creates or finds the vertex for idMap under its application's vertex, naming the first
     * matching application vertex as parent; when no application vertex exists, the vertex is
     * created without that parent.
     */
    private J2EEDependencyVertex addVertexUnderApp(Map idMap) {
        Map appMap = _model.getAppMap(idMap); 
        // Either application type is accepted, listed together as the entityTypeID value of the
        // predicate.
        appMap.put("entityTypeID",Arrays.asList(new String[]{"J2EE.Application","IBM.J2EE.Application"}));
        List apps = _model.findVerticesByPredicate(new SimpleMapPredicate(appMap));
        if (apps.size() > 0) {
            J2EEDependencyVertex appV = (J2EEDependencyVertex) apps.get(0);
            return _model.checkAndCreateVertex(_model.getGraph(),idMap,(String)idMap.get("entityTypeID"),appV.getName());
        } else {
            return _model.checkAndCreateVertex(idMap,(String)idMap.get("entityTypeID"));
        }
    }
    
    /**
     * Walks a spec tree using key values read from contextSource, creating a vertex for every
     * entity that matches at each level, and returns the vertices of the deepest levels reached.
     * Each level adds its key to a copy of the predicate, so children match on all ancestor keys.
     * For example the producer spec with contextRootID and portalPortletID creates the matching
     * web applications and then, under each, the matching portlets, returning the portlet
     * vertices. A missing key or no matching entity returns an empty list.
     */
    private List modelHierarchy(InfrastructureModel model,Map contextSource, Map currentContext,HierarchySpec hierarchy,String parentName) {
        // Copied so keys added at this level never leak into the caller's map or into sibling
        // branches.
        Map predicate = new HashMap(currentContext);
        String value = (String) contextSource.get(hierarchy.getKey());
        if (value == null) {
            logError(false,"Unable to find context value for "+hierarchy.getKey()+" from context source "+contextSource);
            return Collections.EMPTY_LIST;
        }
        predicate.put(hierarchy.getKey(),value);
        Map entities = model.getManagedEntityByIDMap(hierarchy.getType(),predicate,null);
        if (entities.size() > 0) {
            Iterator entityIt = entities.values().iterator();
            List results = new ArrayList();
            while (entityIt.hasNext()) {
                ManagedEntity entity = (ManagedEntity) entityIt.next();
                J2EEDependencyVertex v = _model.checkAndCreateVertex(_model.getGraph(),
                                                                     entity.getPropertyMap(),
                                                                     hierarchy.getType(),
                                                                     parentName);
                if (hierarchy.getChildSpecs().size() == 0) {
                    results.add(v);
                } else {
                    // Every spec here keeps its key, so the predicate passed down grows by one key
                    // per level.
                    if (!hierarchy.getInheritKey()) predicate.remove(hierarchy.getKey());
                    List childSpecs =  hierarchy.getChildSpecs();
                    for (int i=0; i<childSpecs.size();i++) {
                        HierarchySpec cspec = (HierarchySpec) childSpecs.get(i);
                        List childVertices = modelHierarchy(model,contextSource,predicate,cspec,v.getName());
                        results.addAll(childVertices);
                    }
                }                
            }
            return results;
        } else {
            logError(false,"Cannot find entities of type "+hierarchy.getType()+" with context "+predicate);
            return Collections.EMPTY_LIST;
        }
    }
    
    /**
     * Walks a spec tree downward from a parent entity, creating a vertex for each child entity
     * found by searchChildManagedEntityByIDMap and recursing into the child specs with that vertex
     * as parent. modeledEntities is shared by the whole walk: an entity already added is skipped,
     * so one reached through two tree paths, such as the shared process spec, is modeled once.
     */
    private void modelHierarchy(InfrastructureModel model, ManagedEntity parentEntity,HierarchySpec hierarchy,Set modeledEntities,String parentName) {
        List entities = model.searchChildManagedEntityByIDMap(parentEntity,hierarchy._type);
        String entityType = parentEntity.getIDProperty("entityTypeID");
        String key = parentEntity.getIDProperty(hierarchy._key);
        log(false,"Parent entity: "+entityType+" found "+entities.size()+" children type "+hierarchy._type);
        Iterator entityIt = entities.iterator();
        while (entityIt.hasNext()) {
            ManagedEntity entity = (ManagedEntity) entityIt.next();
            if (!modeledEntities.contains(entity)) {
                J2EEDependencyVertex v = _model.checkAndCreateVertex(_model.getGraph(),
                                                                     entity.getPropertyMap(),
                                                                     hierarchy.getType(),
                                                                     parentName);
                log(false,"Created "+hierarchy._type+":"+entity.getIDProperty(hierarchy._key));
                Iterator specIt = hierarchy._childSpecs.iterator();
                while (specIt.hasNext()) {
                    HierarchySpec childSpec = (HierarchySpec) specIt.next();
                    modelHierarchy(model,entity,childSpec,modeledEntities,v.getName());
                }
            }
        }        
        // Added after the loop, so entities are marked as done only once every sibling at this
        // level has been handled.
        modeledEntities.addAll(entities);
    }
    
    /**
     * Builds the containment vertices: infrastructures at the top, then resources, clusters and
     * their servers and applications, then servers outside any cluster with their applications,
     * and, if enabled, the process, bus, service-bus and composite hierarchies under each
     * resource. One context map is filled as the walk descends and keys are removed after each
     * level so sibling queries are not narrowed by a previous branch. Each resource ID is also
     * added to _resourceIds.
     */
    private void _constructResourceModel(InfrastructureModel model) {
        long now = System.currentTimeMillis();
        Map context = new HashMap();
        // An empty context selects every infrastructure entity.
        Map infras = model.getManagedEntityByIDMap("Renvolin.Infrastructure",context,null);
        Iterator infraIt = infras.values().iterator();
        while (infraIt.hasNext()) {
            context.clear();
            ManagedEntity infra = (ManagedEntity) infraIt.next();
            J2EEDependencyVertex infraV = _model.createVertex(infra.getPropertyMap(),"n/a");            
            
            //get resources
            context.put("infrastructureID",infra.getIDProperty("infrastructureID"));
            Map resources = model.getManagedEntityByIDMap("Renvolin.Resource",context,null);
            Iterator resourceIt = resources.values().iterator();
            while (resourceIt.hasNext()) {
                ManagedEntity resource = (ManagedEntity) resourceIt.next();
                String resourceID = (String) resource.getPropertyMap().get("resourceID");
                _resourceIds.add(resourceID);
                J2EEDependencyVertex resourceV = _model.createVertex(resource.getPropertyMap(),infraV.getName());               
                context.put("resourceID",resourceID);
                
                //get clusters
                Map clusters = model.getManagedEntityByIDMap("J2EE.Cluster",context,null);
                Iterator clusterIt = clusters.values().iterator();
                while (clusterIt.hasNext()) {
                    ManagedEntity cluster = (ManagedEntity) clusterIt.next();
                    J2EEDependencyVertex clusterV = _model.createVertex(cluster.getPropertyMap(),resourceV.getName());                    
                    // Clusters are matched to servers by the cluster's display name, stored as
                    // clusterID.
                    context.put("clusterID",cluster.getIDProperty("displayNameID"));
                    
                    //get servers in the cluster
                    Map servers = model.getManagedEntityByIDMap("J2EE.Server",context,null);
                    Iterator serverIt = servers.values().iterator();
                    while (serverIt.hasNext()) {
                        ManagedEntity server=(ManagedEntity) serverIt.next();
                        J2EEDependencyVertex serverV = _model.createVertex(server.getPropertyMap(),clusterV.getName());
                        context.put("containerID",server.getIDProperty("containerID"));
                        
                        //Get applications
                        Map apps = model.getManagedEntityByIDMap("J2EE.Application",context,null);
                        Map ibmApps = model.getManagedEntityByIDMap("IBM.J2EE.Application",context,null);
                        apps.putAll(ibmApps);
                        Iterator appIt = apps.values().iterator();
                        while (appIt.hasNext()) {
                            ManagedEntity app = (ManagedEntity) appIt.next();
                            Map appMap = new HashMap(app.getPropertyMap());
                            // containerID is removed so an application deployed on several members
                            // of the cluster maps to one vertex under the cluster instead of one
                            // per server.
                            appMap.remove("containerID");
                            J2EEDependencyVertex appV = _model.createVertex(appMap,clusterV.getName());
                            if (MODEL_PORTLETS) {
                                //BEA
                                modelHierarchy(model,app,BEA_PORTAL_WEBAPP_HIERARCHY_SPEC,new HashSet(),appV.getName());                            
                            
                                //IBM
                                modelHierarchy(model,app,IBM_PORTAL_WEBAPP_HIERARCHY_SPEC,new HashSet(),appV.getName());                            
                            
                                // Producers are found with the current context of infrastructure,
                                // resource, cluster and server, so every application on the server
                                // lists the same producers as children.
                                Map producers = model.getManagedEntityByIDMap("OASIS.WSRP.Producer",context,null);
                                Iterator producerIt = producers.values().iterator();
                                while (producerIt.hasNext()) {
                                    ManagedEntity producer = (ManagedEntity) producerIt.next();
                                    _model.createVertex(producer.getPropertyMap(),appV.getName());
                                }
                                context.remove("applicationID");
                            }
                        }
                        // Removed so the next server in the cluster, and the singleton search
                        // below, do not inherit this server's container.
                        context.remove("containerID");
                    }                    
                    context.remove("clusterID");
                }
                //Get singleton servers in the resource
                Map servers = model.getManagedEntityByIDMap("J2EE.Server",context,null);
                Iterator serverIt = servers.values().iterator();                
                while (serverIt.hasNext()) {
                    ManagedEntity server=(ManagedEntity) serverIt.next();
                    if (!_model.isClustered(server.getPropertyMap())) {
                        //Only when it is not clustered
                        J2EEDependencyVertex serverV = _model.createVertex(server.getPropertyMap(),resourceV.getName());
                        context.put("containerID",server.getIDProperty("containerID"));
                        //Get applications
                        Map apps = model.getManagedEntityByIDMap("J2EE.Application",context,null);
                        Map ibmApps = model.getManagedEntityByIDMap("IBM.J2EE.Application",context,null);
                        apps.putAll(ibmApps);
                        Iterator appIt = apps.values().iterator();
                        while (appIt.hasNext()) {
                            ManagedEntity app = (ManagedEntity) appIt.next();
                            // Unlike clustered applications, the full property map including
                            // containerID is kept, placing the application under its own server.
                            J2EEDependencyVertex appV = _model.createVertex(app.getPropertyMap(),serverV.getName());
                            if (MODEL_PORTLETS) {                            
                                //BEA
                                modelHierarchy(model,app,BEA_PORTAL_WEBAPP_HIERARCHY_SPEC,new HashSet(),appV.getName());                            
                                
                                //IBM
                                modelHierarchy(model,app,IBM_PORTAL_WEBAPP_HIERARCHY_SPEC,new HashSet(),appV.getName());                            
                                
                                Map producers = model.getManagedEntityByIDMap("OASIS.WSRP.Producer",context,null);
                                Iterator producerIt = producers.values().iterator();
                                while (producerIt.hasNext()) {
                                    ManagedEntity producer = (ManagedEntity) producerIt.next();
                                    _model.createVertex(producer.getPropertyMap(),appV.getName());
                                }
                                context.remove("applicationID");
                            }
                        }
                        context.remove("containerID");
                    }
                }
                if (MODEL_BPEL) {
                    //model bpel out
                    modelHierarchy(model,resource,BPEL_HIERARCHY_SPEC,new HashSet(),resourceV.getName());
                    modelHierarchy(model,resource,ESB_HIERARCHY_SPEC,new HashSet(),resourceV.getName());
                    modelHierarchy(model,resource,OSB_HIERARCHY_SPEC,new HashSet(),resourceV.getName());
                    modelHierarchy(model,resource,SCA_HIERARCHY_SPEC,new HashSet(),resourceV.getName());
                }
            }
        }
        log(false,"Resource model constructed in "+(System.currentTimeMillis()-now)+"ms");
    }
    
    /**
     * Finds entities of type under each parent map, then under each grandparent map, creating
     * vertices and recording them in _entitiesByType. Entities found through a parent are skipped
     * when found again through a grandparent, so each entity is added once. Returns the property
     * maps of all children found.
     */
    private List _getChildren(InfrastructureModel model, String type,List props,List parents,List grandParents) {
        List children= new ArrayList();
        Iterator it = parents.iterator();
        Set discovered = new HashSet();
        while (it.hasNext()) {
            Map parent = (Map) it.next();
            Map filter = _getFilter(parent,props);
            Map results = model.getManagedEntityByIDMap(type,filter,null);
            Iterator resultIt = results.values().iterator();
            while (resultIt.hasNext()) {
                ManagedEntity entity = (ManagedEntity) resultIt.next();
                children.add(entity.getPropertyMap());
                discovered.add(entity);
                
                String parentName = null;
                // A clustered parent is named without its containerID, so children go under the
                // cluster-level name that _constructResourceModel gives applications.
                if (_model.isClustered(parent)) {
                    Map m = new HashMap(parent);
                    m.remove("containerID");
                    parentName = _model.getHierarchicalName(m);
                } else {
                    parentName = _model.getHierarchicalName(parent);
                }
                J2EEDependencyVertex vertex = _model.createVertex(entity.getPropertyMap(),
                                                                  parentName);
                _entitiesByType.addToList(type,vertex);
            }
        }
        
        it = grandParents.iterator();
        while (it.hasNext()) {
            Map parent = (Map) it.next();
            Map filter = _getFilter(parent,props);
            Map results = model.getManagedEntityByIDMap(type,filter,null);
            Iterator resultIt = results.values().iterator();
            while (resultIt.hasNext()) {
                ManagedEntity entity = (ManagedEntity) resultIt.next();
                if (!discovered.contains(entity)) {
                    children.add(entity.getPropertyMap());
                    discovered.add(entity);
                    
                    String parentName = null;
                    if (_model.isClustered(parent)) {
                        Map m = new HashMap(parent);
                        m.remove("containerID");
                        parentName = _model.getHierarchicalName(m);
                    } else {
                        parentName = _model.getHierarchicalName(parent);
                    }
                    J2EEDependencyVertex vertex = _model.createVertex(entity.getPropertyMap(),
                                                                      parentName);
                    _entitiesByType.addToList(type,vertex);                    
                }
            }
        }

        return children;
    }
    
    /**
     * Keeps only the listed keys of m, leaving out any whose value is in
     * TopologyModel.IGNORE_VALUES, so such values never narrow an entity query.
     */
    private Map _getFilter(Map m,Collection keys) {
        return Util.getSelectedProperties(m,keys,TopologyModel.IGNORE_VALUES);
    }
}
