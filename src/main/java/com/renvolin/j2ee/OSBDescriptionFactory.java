/*
 * Builds an OSBDescription for one OSB service entity and adds it to the containing component
 * model. create splits the entity's display name into type, path and short name, writes the
 * derived IDs into a copy of the entity's property map, and hands that map to processServices,
 * which branches on entity type. Business and proxy services each become a service object plus
 * transport URL, dependency and dependent children on the description. For a proxy, the pipeline
 * node map is walked recursively from its root node into an OSBPipelineNode tree. The static
 * fields carry state from create into these helpers, so create must set them before
 * processServices runs.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.component.OSBComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Map;

public class OSBDescriptionFactory {

    private static final String LOG_TAG = "OSBDescriptionFactory";
    /**
     * Abstract types passed to OSBDependency to tell outgoing dependencies from incoming
     * dependents.
     */
    public static final String ABSTRACT_TYPE_DEPENDENCY = "OSB.Dependency";
    public static final String ABSTRACT_TYPE_DEPENDENT = "OSB.Dependent";
    /**
     * Short service name from the most recent create call, read by both service builders.
     */
    private static String _displayName;
    /**
     * Pipeline node maps of the proxy being processed, keyed by node id; set just before the tree
     * walk so getPipelineNode can resolve child ids.
     */
    private static Map _pipelineNodes;

    private OSBDescriptionFactory() {
    }

    /**
     * Reads the business service's properties from the wrapper and registers the service on the
     * description. It then adds one transport URL per entry and one OSBDependency per dependency
     * and per dependent. The name comes from osbServiceID, which create stored in baseIDMap as
     * path/name.
     */
    private static void processBusinessServices(ManagedEntityWrapper serviceWrapper, OSBDescription osbDesc, Map baseIDMap) {
        ManagedEntity serviceEntity = serviceWrapper.getManagedEntity();
        String[] transportURLs = (String[]) serviceWrapper.getProperty(serviceEntity, "OSB.BusinessService.MBean.TransportURLs");
        String[] dependencies = (String[]) serviceWrapper.getProperty(serviceEntity, "OSB.BusinessService.MBean.Dependencies");
        String[] dependents = (String[])serviceWrapper.getProperty(serviceEntity,"OSB.BusinessService.MBean.Dependents");
        String serviceType = (String) serviceWrapper.getProperty(serviceEntity, "OSB.BusinessService.MBean.ServiceType");
        String transportType = (String) serviceWrapper.getProperty(serviceEntity, "OSB.BusinessService.MBean.TransportType");
        String version = (String) serviceWrapper.getProperty(serviceEntity, "OSB.BusinessService.MBean.Version");
        String name = (String) baseIDMap.get("osbServiceID");
        OSBBusinessService osbBiz = new OSBBusinessService(_displayName,name,transportURLs,dependencies,dependents,serviceType,transportType,version,baseIDMap,osbDesc.getComponentModel().getContainingModel());
        osbDesc.addBusinessService(osbBiz);
        processTransportURLs(transportType,transportURLs,baseIDMap,osbDesc);
        processDependencies(dependencies, baseIDMap, osbDesc);
        processDependents(dependents, baseIDMap, osbDesc);
    }

    /**
     * Creates one OSBTransportURL per URL, all sharing the same transport type and ID map; an
     * empty array adds nothing.
     */
    private static void processTransportURLs(String tType, String[] urls, Map idMap, OSBDescription osbDesc) {
        if (urls == null) return;
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            OSBTransportURL tUrl = new OSBTransportURL(tType, url, idMap, osbDesc.getComponentModel().getContainingModel());
            osbDesc.addTransportURL(tUrl);
        }
    }

    /**
     * A null array means there are no dependencies and adds nothing; otherwise each entry becomes
     * an OSBDependency tagged as a dependency.
     */
    private static void processDependencies(String[] deps, Map idMap, OSBDescription osbDesc) {
        if (deps == null) return;
        for (int i = 0; i < deps.length; i++) {
            String url = deps[i];
            OSBDependency depUrl = new OSBDependency(ABSTRACT_TYPE_DEPENDENCY,url, idMap, osbDesc.getComponentModel().getContainingModel());
            osbDesc.addDependency(depUrl);
        }
    }

    /**
     * Works like processDependencies, but tags each entry as a dependent, adds it through
     * addDependent, and logs the count first.
     */
    private static void processDependents(String[]dependents,Map idMap,OSBDescription osbDesc){
        if (dependents == null) return;
        Log.info.msg(LOG_TAG,"Dependents: "+dependents.length);
        for (int i=0;i < dependents.length;i++){
            String url = dependents[i];
            OSBDependency tUrl = new OSBDependency(ABSTRACT_TYPE_DEPENDENT,url, idMap, osbDesc.getComponentModel().getContainingModel());
            osbDesc.addDependent(tUrl);
        }
    }

    /**
     * A proxy has a single transport URL, so it is added directly rather than through
     * processTransportURLs.
     */
    private static void processProxyServices(ManagedEntityWrapper serviceWrapper,OSBDescription osbDesc,Map baseIDMap){
        ManagedEntity serviceEntity = serviceWrapper.getManagedEntity();
        String transportURL = (String) serviceWrapper.getProperty(serviceEntity, "OSB.ProxyService.MBean.URL");
        String[] dependencies = (String[]) serviceWrapper.getProperty(serviceEntity, "OSB.ProxyService.MBean.Dependencies");
        String[] dependents = (String[]) serviceWrapper.getProperty(serviceEntity,"OSB.ProxyService.MBean.Dependents");
        String serviceType = (String) serviceWrapper.getProperty(serviceEntity,"OSB.ProxyService.MBean.ServiceType");
        String transportType = (String) serviceWrapper.getProperty(serviceEntity, "OSB.ProxyService.MBean.TransportType");
        String version = (String) serviceWrapper.getProperty(serviceEntity, "OSB.ProxyService.MBean.Version");
        Map pipeline = (Map) serviceWrapper.getProperty(serviceEntity, "OSB.ProxyService.MBean.Pipeline");
        String name = (String) baseIDMap.get("osbServiceID");
        OSBProxyService osbProxy = new OSBProxyService(_displayName,name,transportURL,dependencies,dependents,serviceType,transportType,version,baseIDMap,osbDesc.getComponentModel().getContainingModel());
        osbDesc.addProxyService(osbProxy);
        OSBTransportURL tUrl = new OSBTransportURL(transportType,transportURL,baseIDMap,osbDesc.getComponentModel().getContainingModel());
        osbDesc.addTransportURL(tUrl);

        processDependencies(dependencies, baseIDMap, osbDesc);
        processDependents(dependents, baseIDMap, osbDesc);

        // The pipeline map is stored in the static field before the walk because processNodes
        // looks up children by id through getPipelineNode. The root gets parent node id -1 and no
        // parent tree ID or parent node, which makes it the root scope.
        if (pipeline != null && !pipeline.isEmpty()) {
            _pipelineNodes = pipeline;
            String rootNode = (String) serviceWrapper.getProperty(serviceEntity, "OSB.ProxyService.MBean.RootNode");
            Map node = getPipelineNode(rootNode);
            processNodes(node,"-1",null,baseIDMap,osbDesc,null);
        }
    }

    /**
     * Returns null for an id that is not in the current pipeline map.
     */
    private static Map getPipelineNode(String nodeid) {
        return (Map)_pipelineNodes.get(nodeid);
    }

    /**
     * Recursively turns one node map and its children into OSBPipelineNode objects, depth first,
     * following the order of each children array. Tree element IDs chain ids with '#': under
     * service a/b/Svc, root n1 gets a/b/Svc#n1 and its child n2 gets a/b/Svc#n1#n2.
     */
    private static void processNodes(Map node,String parentNodeID,String parentTreeElementID,Map baseIDMap, OSBDescription osbDesc,OSBPipelineNode parentNode) {
        String nodeid = (String) node.get("node-id");
        String nodetype = (String) node.get("type");
        String[] children = (String[]) node.get("children");
        String name = (String) node.get("name");
        String label = (String) node.get("label");
        String treeElementID = null;
        String parentElementID = null;
        OSBPipelineNode pipeNode = null;

        // A Sequence named <main> creates no node of its own. Its children are attached to the
        // caller's parent and inherit the parent's node id and tree ID, so the tree skips this
        // level.
        if(nodetype.equals(OSBPipelineNode.TYPE_SEQUENCE) && name.equals("<main>")){
            pipeNode = parentNode; //Doesnt' make sense to create a pipeline node of type sequence called main. So instead use parent node.
            nodeid = parentNodeID;
            treeElementID = parentTreeElementID;
        } else {
            if(parentTreeElementID != null){
                treeElementID = new StringBuffer().append(parentTreeElementID).append('#').append(nodeid).toString();
                parentElementID = parentTreeElementID;
            } else {
                // Top-level nodes start their tree ID from the service ID and have n/a as their
                // parent element.
                String serviceID = (String) baseIDMap.get("osbServiceID");
                treeElementID = new StringBuffer().append(serviceID).append('#').append(nodeid).toString() ;
                parentElementID = "n/a";
            }

            pipeNode = new OSBPipelineNode(name, nodeid, nodetype, label, parentNodeID, parentElementID, treeElementID, baseIDMap, osbDesc.getComponentModel().getContainingModel());

            // Only a node with no parent becomes the root scope. If the root itself is a <main>
            // sequence, each of its children arrives here with a null parent and is passed to
            // setRootScope in turn.
            if(parentNode == null){
                osbDesc.setRootScope(pipeNode);
            } else {
                parentNode.addChildNode(pipeNode);
            }
            // Every created node, root or not, is also added to the description's flat node list.
            osbDesc.addPipelineNode(pipeNode);
        }

        for (int i = 0; i < children.length; i++) {
            String child = children[i];
            Map childNode = getPipelineNode(child);
            processNodes(childNode,nodeid,treeElementID,baseIDMap,osbDesc,pipeNode );
        }
    }

    /**
     * Any entity type other than the business service MBean type is handled as a proxy service.
     */
    private static void processServices(Map idMap,OSBDescription osbDesc,ManagedEntityWrapper subjectEntityWrapper){
        String entityType = (String) idMap.get("entityTypeID");
         if(entityType.equals("OSB.BusinessService.MBean")){
            processBusinessServices(subjectEntityWrapper,osbDesc, idMap);
         } else {
            processProxyServices(subjectEntityWrapper, osbDesc, idMap);
         }
    }

    /**
     * Returns the description, or null if an exception occurs before it is constructed. Any
     * exception is recorded as a warning rather than thrown.
     */
    public static OSBDescription create(ManagedEntityWrapper entityWrapper, OSBComponentModel containingModel) {

        OSBDescription osbDescription = null;

        try{

            // Copies the property map so the ID changes below do not alter the entity's own map.
            Map idMap = new HashMap(entityWrapper.getManagedEntity().getPropertyMap());
            String serviceName = (String) idMap.get("displayNameID");

            // Example: ProxyService$a$b$Svc gives first 12 and last 16, so type is ProxyService,
            // name is Svc, path is a$b turned into a/b, and refName is a/b/Svc. A name with fewer
            // than two '$' makes a substring call throw, which leads to the catch below.
            int first = serviceName.indexOf('$'); // display name is of the form: <type>$<path$to$name>
            int last = serviceName.lastIndexOf('$');
            String type =serviceName.substring(0,first);
            String name = serviceName.substring(last+1,serviceName.length());
            _displayName = name; //Save displayName

            String path = (serviceName.substring(first+1,last)).replace('$','/');
            String refName = new StringBuffer().append(path).append("/").append(name).toString();
            idMap.put("osbResourceTypeID", type);
            idMap.put("osbServicePathID", path);
            idMap.put("osbServiceID", refName);
            // These four IDs are dropped so that neither the description nor the objects built
            // from this map carry them.
            idMap.remove("containerID");
            idMap.remove("nodeID");
            idMap.remove("clusterID");
            idMap.remove("containerTypeID");

            osbDescription = new OSBDescription(name, idMap, containingModel);

            processServices(idMap, osbDescription, entityWrapper);

            osbDescription.createThisManagedEntity();

            // type is the prefix of the display name, so only names beginning ProxyService$
            // resolve dependencies.
            if(type.equals("ProxyService")) osbDescription.resolveDependencies();
             // No dependency associations for BusinessServices

            containingModel.addContainedManagedEntity(osbDescription.getManagedEntityWrapper());

        } catch(Exception ex){
            AC.recorder();
            Recorder.warn.recordException(ex,LOG_TAG);
        }
        return osbDescription;
    }

}
