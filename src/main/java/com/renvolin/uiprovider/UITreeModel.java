/*
 * Builds and maintains in-memory navigation trees from NavTreeTemplate definitions by running the
 * queries named in template nodes and turning each result entity, schema class or static entry
 * into a NavTreeNode. An initial build walks each template recursively through resolveTreeNodes,
 * which also indexes, per tree, the template nodes under which each entity type first appears.
 * Later availability events pass through a one-thread dispatcher into updateNavigationTrees, which
 * uses that index to find the parent tree nodes and graft new nodes onto them. Nodes hidden by an
 * empty required-entity query are tracked by entity type and rechecked on each event. getNavTree,
 * the node-ID lookups and each dispatched command hold the same single-permit semaphore.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.NavTree;
import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.NavTreeTemplate;
import com.renvolin.admin.NavTreeTemplateNode;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.PropertyDescriptor;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.EntityTreeChangeLog;
import com.renvolin.service.ErrorList;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Debug;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Semaphore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Package-private construction and methods: the UI provider layer creates one instance per
 * UIMetadata, primes its trees, forwards model events to postTreeUpdateEvent and serves tree
 * requests through getNavTree and the node-ID lookups.
 */
public class UITreeModel
{
    private static final String LOG_TAG = "UITreeModel";
    /**
     * One list instance shared by getContainedEntityTypesByNodeID and copyChildren for empty
     * results, so every empty answer is this same object rather than a fresh list.
     */
    private static final List _emptyList = new ArrayList();
    /**
     * Read from the "UIProvider.Debug" property in the constructor; gates all Debug tracing in
     * tree building, event handling and parent lookup.
     */
    private boolean _trace = false;
    /**
     * Static, yet assigned in the constructor, so each new instance sets it for every instance; it
     * only controls one log line per "Up" event in processTreeUpdateEvent.
     */
    private static boolean _traceEntities = false;
    /**
     * Filled by every path that creates nodes: the three branches of resolveTreeNodes,
     * addNodeIDsRecursive for resource-query nodes, and updateNavigationTrees. Read by
     * getNavTreeNode, the contained-type lookups and sub-tree requests in getNavTree.
     */
    private Map _navTreeNodesByID = new HashMap(); // contains NavTreeNode objects using nodeID as key
    /**
     * When false, postTreeChangeEvent records nothing, so getTreeChangeLog returns whatever the
     * log holds without any Add entries from this class.
     */
    private boolean _postEntityTreeChangeEvents = false;
    /**
     * Initialised in the constructor and shut down in shutdown; postTreeChangeEvent appends to it
     * and getTreeChangeLog reads entries after a given record ID.
     */
    private EntityTreeChangeLog _treeChangeLog = new EntityTreeChangeLog();
    /**
     * Tree name maps to a map from entity abstract type to a LinkedHashMap of template nodes keyed
     * by themselves. For example, if a tree's "Host" query node is the first in its path to return
     * Host entities, it is stored under that tree's "Host" key, and updateNavigationTrees looks
     * there when a Host comes up.
     */
    private Map _templateNodesByTreeNameByFirstEntityInPath = new HashMap(); // contains Maps containing NavTreeTemplateNode objects using abstractType as key
    /**
     * Entity abstract type maps to a Set of hidden NavTreeNodes whose required-entity query
     * covered that type; every read and write holds the lock on this map object.
     */
    private Map _invisibleNodesByEntityType = new HashMap();
    private boolean _stickyTreeNodes = false;
    /**
     * Counted in postTreeUpdateEvent even when events are disabled, and only reported in the trace
     * line at the end of updateNavigationTrees.
     */
    private int _eventsPosted;
    /**
     * Incremented at the start of processTreeUpdateEvent for every dispatched event, whatever its
     * name.
     */
    private int _eventsProcessed;
    private boolean _eventsEnabled = true; // must be true to process events so we should probably get rid of this
    /**
     * When true, postTreeUpdateEvent queues events and getNavTree serves trees already stored on
     * templates; when false, getNavTree builds the requested tree itself on its first call.
     */
    private boolean _dynamicTreeMode = false;
    /**
     * When true, updateNavigationTrees adds only the new node, and copyChildren resolves one level
     * of children at the moment a client asks for them.
     */
    private boolean _onDemandTreeMode = false;
    /**
     * A single flag for all trees, not one per tree: after the first static-mode build, getNavTree
     * reads every tree name from the tree stored on its template.
     */
    private boolean _staticTreeCreated = false;
    /**
     * Enables HTML tooltips built from the node's query context, or from entity data when
     * _entityContextInToolTips is also set.
     */
    private boolean _contextInToolTips = false;
    private boolean _entityContextInToolTips = false;
    /**
     * One permit, so only one holder runs at a time; held by getNavTree, getNavTreeNode, the two
     * type lookups and each dispatched command.
     */
    private Semaphore _semaphore;
    /**
     * Single worker thread, so tree update events are applied one at a time in the order they were
     * queued.
     */
    private Dispatcher _dispatcher;
    private ContextKeysHTMLFormat _ckHTMLFormat;
    private UIMetadata _uiMetadata;

    /**
     * Only the provider package constructs this model; all configuration is read once here, so
     * property changes take effect only for a new instance.
     */
    UITreeModel(UIMetadata uiMetadata)
    {
        _ckHTMLFormat = ContextKeysHTMLFormat.getInstance();
        _uiMetadata = uiMetadata;
        // Created with one permit so it acts as a mutual-exclusion lock between request threads
        // and the dispatcher thread.
        _semaphore = new Semaphore(1, "UI Provider Manager Semaphore");
        // Arguments are name, one thread, initial capacity 1000 and maximum queue depth 5000; the
        // Dispatcher constructor reorders them into the order DispatchQueue expects.
        _dispatcher = new Dispatcher("UI Provider Manager Dispatcher", 1, 1000, 5000);
        _stickyTreeNodes = PropertyFile.getBoolean("UIProvider.StickyTreeNodes", false);
        _postEntityTreeChangeEvents = PropertyFile.getBoolean("UIProvider.PostEntityTreeChangeEvent", false);

        _traceEntities = PropertyFile.getBoolean("UITreeModel.TraceEntities", false);
        _dynamicTreeMode = PropertyFile.getBoolean("UIProvider.DynamicTreeMode", false);
        _onDemandTreeMode = PropertyFile.getBoolean("UIProvider.OnDemandTreeMode", false);
        _contextInToolTips = PropertyFile.getBoolean("UIProvider.ContextInToolTips", false);
        _entityContextInToolTips = PropertyFile.getBoolean("UIProvider.EntityContextInToolTips", false);
        _trace = PropertyFile.getBoolean("UIProvider.Debug", false); // match old property name in interest of keeping current configs working
        // The change log must be initialised before any event can be posted, which is why this
        // runs last in the constructor.
        _treeChangeLog.init();
    }

    /**
     * Stops the change log first and then the dispatcher; nothing here restarts them, so the
     * instance is not meant to process events afterwards.
     */
    void shutdown()
    {
        _treeChangeLog.shutdown();
        _dispatcher.shutdown();
    }

    /**
     * Depth-first: registers the node itself and then every descendant under its node ID. Used for
     * nodes returned by a resource query class, which are built outside this model and would
     * otherwise be unreachable by ID. A null child list ends the descent at that node.
     */
    private void addNodeIDsRecursive(NavTreeNode treeNode)
    {
        _navTreeNodesByID.put(treeNode.getNodeID(), treeNode);
        if (treeNode.getChildren() != null)
        {
            for (Iterator iterator = treeNode.getChildren().iterator(); iterator.hasNext(); )
            {
                NavTreeNode tmpTreeNode = (NavTreeNode)iterator.next();
                addNodeIDsRecursive(tmpTreeNode);
            }
        }
    }

    /**
     * Mirror of addNodeIDsRecursive: drops the node and all descendants from the ID map but leaves
     * the tree structure itself untouched.
     */
    private void removeNodeIDsRecursive(NavTreeNode treeNode)
    {
        _navTreeNodesByID.remove(treeNode.getNodeID());
        if (treeNode.getChildren() != null)
        {
            for (Iterator iterator = treeNode.getChildren().iterator(); iterator.hasNext(); )
            {
                NavTreeNode tmpTreeNode = (NavTreeNode)iterator.next();
                removeNodeIDsRecursive(tmpTreeNode);
            }
        }
    }

    /**
     * Returns the template's fixed icon unless the template names an icon property. In that case a
     * property query runs with the entity's property map as its context, for a MetaClass of that
     * abstract type, keyed by "displayNameID". Only the first descriptor in the result is read,
     * and its value for that MetaClass replaces the icon; an empty result keeps the template icon.
     */
    private String getIcon(NavTreeTemplateNode templateNode, ManagedEntity managedEntity)
    {
        String icon = templateNode.getIcon();
        if (templateNode.getIconProperty() != null)
        {
            Map contextMap = new HashMap();
            contextMap.put("QUERY_CONTEXT", managedEntity.getPropertyMap());
            GenericQuery propQuery = new GenericQuery(contextMap);
            List props = new ArrayList();
            MetaClass mc = Repository.getInstance().createMetaClassForAbstractType(templateNode.getIconProperty(), null);
            props.add(mc);
            Map propMap = propQuery.executePropertyQuery(props, "displayNameID");
            if (propMap.size() > 0)
            {
                PropertyDescriptor propDesc = (PropertyDescriptor)propMap.values().iterator().next();
                propMap = propDesc.getPropertyMap();
                icon = (String)propMap.get(mc);
            }
        }
        return icon;
    }

    /**
     * Rechecks the nodes of the named tree hidden until an entity of this type appears. Each reruns its
     * required-entity query in its parent's query context. The first non-empty result shows the
     * node, posts an Add against the parent and stops tracking it. The map stays locked for the
     * whole pass, queries included.
     */
    private void updateTreeNodeVisibility(ManagedEntity managedEntity, String treeName)
    {
        // TODO: Try to find a way to make this more efficient
        String abstractType = managedEntity.getType().getName();

        synchronized(_invisibleNodesByEntityType)
        {
            Set treeNodeSet = (Set)_invisibleNodesByEntityType.get(abstractType);
            if(treeNodeSet != null)
            {
                for(Iterator iterator = treeNodeSet.iterator(); iterator.hasNext();)
                {
                    NavTreeNode treeNode = (NavTreeNode)iterator.next();
                    NavTreeTemplateNode templateNode = treeNode.getTemplateNode();
                    // Climbs to the template root so the node can be matched to a tree by identity
                    // against the root of the named tree's template.
                    NavTreeTemplateNode rootTemplate = templateNode;
                    while(rootTemplate.getParent() != null)
                    {
                        rootTemplate = rootTemplate.getParent();
                    }
                    if(rootTemplate != _uiMetadata.getNavTreeTemplateByTreeName(treeName).getRoot())
                    {
                        continue; // node belongs to another tree
                    }
                    String queryName = templateNode.getRequiredEntityQuery();
                    // The recheck uses the parent node's query context, whereas
                    // beginTrackTreeNodeVisibility ran the same query with the node's own child
                    // context.
                    Map context = treeNode.getParent().getQueryContext();
                    Map contextKeyMap  = new HashMap();
                    contextKeyMap.put("QUERY_CONTEXT", context);
                    Query query = _uiMetadata.createQueryInstance(queryName, null, contextKeyMap);
                    if (query == null)
                    {
                        Log.err.msg(LOG_TAG, "resolveTreeNodes unable to create required entity query: " + queryName);
                        // Returns from the whole method, so hidden nodes later in this set are not
                        // rechecked on this event.
                        return;
                    }
                    QueryResult result = ((GenericQuery)query).executeEntityQuery();
                    Map resultMap = result.getValueMap();

                    if(resultMap != null && resultMap.size() > 0)
                    {
                        treeNode.setIsVisible(true);
                        // The Add event names the parent node, since that is the node whose child
                        // list a client has to refresh.
                        postTreeChangeEvent(treeNode.getParent().getNodeID(), treeName, "Add");
                        // Removal through the iterator avoids a ConcurrentModificationException;
                        // it clears the node only from this entity type's set, not from the sets
                        // of any other types its query covered.
                        iterator.remove(); // Never re-check the node
                    }

                }
            }
        }
    }

    /**
     * Runs the template's required-entity query in the node's context when one is defined. A null
     * or empty result hides the node and registers it under every abstract type the query covers,
     * so an entity of any of those types triggers a recheck in updateTreeNodeVisibility. A
     * non-empty result, or a query that cannot be created, leaves visibility unchanged.
     */
    private void beginTrackTreeNodeVisibility(NavTreeTemplateNode templateNode, NavTreeNode treeNode, Map context)
    {
        if(templateNode.getRequiredEntityQuery() != null)
        {
            String queryName = templateNode.getRequiredEntityQuery();
            Map contextKeyMap  = new HashMap();
            contextKeyMap.put("QUERY_CONTEXT", context);
            Query query = _uiMetadata.createQueryInstance(queryName, null, contextKeyMap);
            if (query == null)
            {
                Log.err.msg(LOG_TAG, "resolveTreeNodes unable to create required entity query: " + queryName);
                return;
            }
            QueryResult result = ((GenericQuery)query).executeEntityQuery();
            Map resultMap = result.getValueMap();

            if(resultMap == null || resultMap.size() == 0)
            {
                // If the required query returns no results then this node should not be visible in the tree
                treeNode.setIsVisible(false);
                // we need to track the entity types that need to appear in order for this node to become visible
                for(Iterator iterator = query.getQueryDef().getAbstractTypes().iterator(); iterator.hasNext(); )
                {
                    String abstractType = (String)iterator.next();
                    Set treeNodeSet = null;
                    // The lock is taken per type and only around the map update, so the query
                    // above runs without holding it.
                    synchronized(_invisibleNodesByEntityType)
                    {
                        treeNodeSet = (Set)_invisibleNodesByEntityType.get(abstractType);
                        if(treeNodeSet == null)
                        {
                            treeNodeSet = new HashSet();
                            _invisibleNodesByEntityType.put(abstractType, treeNodeSet);
                        }
                        treeNodeSet.add(treeNode);
                    }
                }
            }
        }
    }

    /*
    * Call this method to remove a notification request if a tree node that was previously not
    * visible due to a missing required entity query becomes visible
    */
    private void endTrackingTreeNodeVisibility(ManagedEntity managedEntity, NavTreeNode treeNode)
    {
        // Removes the node only from the set for the managed entity's own type; a missing set is
        // ignored.
        String abstractType = managedEntity.getType().getName();
        synchronized(_invisibleNodesByEntityType)
        {
            Set treeNodeSet = (Set)_invisibleNodesByEntityType.get(abstractType);
            if(treeNodeSet != null)
            {
                treeNodeSet.remove(treeNode);
            }
        }
    }

    /**
     * Copies the parent context so sibling nodes never share one map. The template's context key
     * maps to the display name, then each key in the context-key list is copied from the entity's
     * ID properties when non-null, so those values override the display name for the same key.
     * Example: context {resourceID: R1}, contextKey hostID, display name h1, list [siteID], entity
     * siteID s2 gives {resourceID: R1, hostID: h1, siteID: s2}.
     */
    private Map createChildContext(NavTreeTemplateNode templateNode, String nodeDisplayName,
                                   ManagedEntity managedEntity, Map context)
    {
        Map childContext = new HashMap(context);
        if(templateNode.getContextKey() != null)
        {
            childContext.put(templateNode.getContextKey(), nodeDisplayName);
        }
        if(managedEntity != null)
        {
            // Requires getContextKeyList() to return a list whenever an entity is passed, since
            // its size is read without a null check.
            for(int i = 0; i < templateNode.getContextKeyList().size(); i++)
            {
                String targetID = (String)templateNode.getContextKeyList().get(i);
                String targetValue = managedEntity.getIDProperty(targetID);
                if(targetValue != null)
                {
                    childContext.put(targetID,  targetValue);
                }
            }
        }
        return childContext;
    }

    /**
     * Returns the nodes one template node yields under parentNode, via an entity or schema query,
     * a resource query class, or a static entry. entityTypesInPath is one set shared down the
     * recursion: types added here are removed after this template's nodes and their descendants
     * are built, so siblings see only their ancestors' types. recurse false builds just this
     * level.
     */
    private List resolveTreeNodes(NavTreeTemplateNode templateNode, NavTreeNode parentNode,
                                  Map context, Set entityTypesInPath,
                                  Map templateNodesByFirstEntityInPath, boolean recurse)
    {
        if(_trace)
        {
            Debug.info.msg(LOG_TAG, "Entered resolveTreeNodes, templateNode name: " + templateNode.getName());
        }
        List treeNodes = new ArrayList();
        // Records only the types this call put into the path, so exactly those are removed again
        // and attached to each new node as contained types.
        List addedEntityTypesInPath = new ArrayList();

        if (templateNode.isQuery())
        {
            String queryName = templateNode.getQueryName();
            if(queryName != null)
            {
                // handle back-to-back recursion
                String recursiveContextKey = templateNode.getRecursiveContextKey();
                // A value for the recursive key in the incoming context, other than "n/a", means
                // this template is being expanded beneath its own node. Example: key
                // parentFolderID with context {parentFolderID: F7} switches to the recursive
                // query; an absent key or "n/a" keeps the normal query.
                if(recursiveContextKey != null)
                {
                    Object value = context.get(recursiveContextKey);
                    if(value != null && !value.equals("n/a") && templateNode.getRecursiveQueryName() != null)
                    {
                        queryName = templateNode.getRecursiveQueryName();
                    }
                }

                // Queries take their context wrapped under the "QUERY_CONTEXT" key, the same shape
                // used for required-entity and icon queries.
                Map contextKeyMap  = new HashMap();
                contextKeyMap.put("QUERY_CONTEXT", context);
                Query query = _uiMetadata.createQueryInstance(queryName, null, contextKeyMap);
                // Failure here happens before anything is added to the path, so returning an empty
                // list leaves entityTypesInPath untouched.
                if (query == null)
                {
                    Log.err.msg(LOG_TAG, "resolveTreeNodes unable to create query: " + queryName);
                    return treeNodes;
                }

                // add each abstractType contained in the query to the path, if it's not already present
                if(_trace)
                {
                    Debug.info.msg(LOG_TAG, "Adding abstractTypes to Path: ");
                }

                // Each type not already in the path is indexed to this template node, so the index
                // points at the highest template on each path that introduces a type. Example:
                // path {Host}, query types [Host, Disk] adds only Disk, and this template is
                // stored under Disk.
                for(int i = 0; i < query.getQueryDef().getAbstractTypes().size(); i++)
                {
                    String abstractType = (String)query.getQueryDef().getAbstractTypes().get(i);

                    if(!entityTypesInPath.contains(abstractType))
                    {
                        Map templateNodeMap = (Map)templateNodesByFirstEntityInPath.get(abstractType);
                        if(templateNodeMap == null)
                        {
                            // Create an ordered collection of template nodes
                            templateNodeMap = new LinkedHashMap();
                            templateNodesByFirstEntityInPath.put(abstractType, templateNodeMap);
                        }
                        // add the current template node
                        templateNodeMap.put(templateNode, templateNode);
                        entityTypesInPath.add(abstractType);
                        addedEntityTypesInPath.add(abstractType);
                        if(_trace)
                        {
                            Debug.info.msg(LOG_TAG, "Added:" + abstractType);
                        }
                    }
                    else
                    {
                        if(_trace)
                        {
                            Debug.info.msg(LOG_TAG, "Could not add abstractType: " + abstractType + " to path.");
                        }
                    }
                }

                // remember the entity types in the path of this template node
                templateNode.setEntityTypesInPath(new HashSet(entityTypesInPath));

                if(parentNode != null)
                {
                    // Only query-produced nodes mark their parent for child sorting; static
                    // children keep their template order.
                    parentNode.setSortChildren(true);
                }

                if(_trace)
                {
                    Debug.info.msg(LOG_TAG, "Context before query.executeEntityQuery(): ");
                    ManagedEntity.dumpIDMapDebug(LOG_TAG, context);
                    Debug.info.msg(LOG_TAG, "Query name: " + query.getQueryDef().getName() + " context keys before query.executeEntityQuery(): ");
                    ManagedEntity.dumpIDMapDebug(LOG_TAG, query.getQueryDef().getContextKeys());
                }

                // Only GenericQuery instances are executed; for other Query types this branch
                // produces no nodes.
                if (query instanceof GenericQuery)
                {
                    if (((QueryDef)query.getQueryDef()).isSchemaQuery())
                    {
                        // A schema query yields MetaClass objects rather than entities, so each
                        // node is named after its class and carries no entity context or icon
                        // lookup.
                        List resultList = ((GenericQuery)query).executeSchemaQuery();
                        if (resultList != null)
                        {
                            for(Iterator iterator = resultList.iterator(); iterator.hasNext(); )
                            {
                                MetaClass metaClass = (MetaClass)iterator.next();
                                String displayName = metaClass.getName();
                                NavTreeNode treeNode = null;

                                // set nodeDisplayName
                                String nodeDisplayName = displayName;
                                Map childContext = createChildContext(templateNode, nodeDisplayName, null, context);
                                // The class name becomes the node's entityTypeID so queries run
                                // from this node can select by that type.
                                childContext.put("entityTypeID", displayName);

                                treeNode = new NavTreeNode(templateNode.getName(),  nodeDisplayName,
                                                           templateNode.getIcon(), templateNode.getContentView(),
                                                           templateNode.getTabbedContentView(), templateNode.getPlugin(),
                                                           templateNode.getQueryName(), templateNode.isExpanded(),
                                                           templateNode.isMustHaveChildren(), templateNode.getUrlExternal(),
                                                           templateNode.getUrlInternal(), templateNode.getOperationList(),
                                                           templateNode.getRank(), templateNode.getRoles(), parentNode);

                                // When the context already carries a real value for the recursive
                                // key, the node shares its parent's recursive root; otherwise the
                                // parent becomes the root of a new recursive chain.
                                if(recursiveContextKey != null)
                                {
                                    String value = (String)context.get(recursiveContextKey);
                                    if(value != null && !value.equals("n/a"))
                                    {
                                        treeNode.setRecursiveRoot(parentNode.getRecursiveRoot());
                                    }
                                    else
                                    {
                                        treeNode.setRecursiveRoot(parentNode);
                                    }
                                }

                                _navTreeNodesByID.put(treeNode.getNodeID(), treeNode);
                                treeNodes.add(treeNode);
                                treeNode.setTemplateNode(templateNode);
                                treeNode.setQueryContext(childContext); // do this before any checking for child existence
                                treeNode.addContainedEntityTypes(templateNode.getContentViewEntityTypes());
                                treeNode.addContainedEntityTypes(addedEntityTypesInPath); // add entity types that were just added to path list
                                treeNode.updateContainedEntitiesToParent();
                                // Called after the query context is set, because the
                                // required-entity query runs in that same child context.
                                beginTrackTreeNodeVisibility(templateNode, treeNode, childContext);
                                Map childrenContext = new HashMap(childContext);
                                childrenContext.remove("entityTypeID"); // we don't want to pass on entityTypeID since it is specific and applies just to this node

                                List children = templateNode.getChildren();
                                if(recurse)
                                {
                                    if (children != null)
                                    {
                                        for(Iterator childIterator = children.iterator(); childIterator.hasNext(); )
                                        {
                                            NavTreeTemplateNode tmpNode = (NavTreeTemplateNode)childIterator.next();
                                            if(_trace)
                                            {
                                                Debug.info.msg(LOG_TAG, "Resolving template node: " + tmpNode.getName());
                                            }
                                            List tmpChildren = resolveTreeNodes(tmpNode, treeNode, childrenContext, entityTypesInPath, templateNodesByFirstEntityInPath, recurse);
                                            treeNode.addChildren(tmpChildren);
                                        }
                                    }
                                    // The node registers with its recursive root before its
                                    // recursive children are resolved, so findRecursiveParent can
                                    // place entities that name this node as their parent.
                                    if (recursiveContextKey != null)
                                    {
                                        String value = (String)childrenContext.get(recursiveContextKey);
                                        if(value != null && templateNode.getRecursiveQueryName() != null)
                                        {
                                            if(_trace)
                                            {
                                                Debug.info.msg(LOG_TAG, "Resolving recursive template node: " + templateNode.getName());
                                            }
                                            treeNode.getRecursiveRoot().addRecursiveChild(treeNode);
                                            List recursiveChildren = resolveTreeNodes(templateNode, treeNode, childrenContext, entityTypesInPath, templateNodesByFirstEntityInPath, recurse);
                                            treeNode.addRecursiveChildren(recursiveChildren);
                                            treeNode.addChildren(recursiveChildren);
                                        }
                                    }
                                }

                            }
                        }
                        // Undo this call's additions so the next sibling template sees only the
                        // types of its own ancestors.
                        entityTypesInPath.removeAll(addedEntityTypesInPath);
                    }
                    else
                    {
                        // Result map keys are the matched ManagedEntity objects; values are not
                        // read here.
                        QueryResult result = ((GenericQuery)query).executeEntityQuery(null, false);

                        Map resultMap = result.getValueMap();
                        if(resultMap != null)
                        {
                            // Saved because parentNode may be redirected to a recursive parent for
                            // one entity; restoring it at the top of each iteration makes every
                            // entity start from the original parent.
                            NavTreeNode queryParentNode = parentNode;
                            for(Iterator iterator = resultMap.entrySet().iterator(); iterator.hasNext(); /* NA */)
                            {
                                parentNode = queryParentNode;
                                Map.Entry entry = (Map.Entry)iterator.next();
                                ManagedEntity managedEntity = (ManagedEntity)entry.getKey();

                                String displayName = managedEntity.getDisplayName();

                                NavTreeNode treeNode = null;

                                NavTreeNode recursiveParent = null;
                                // The entity's own value for the recursive key names its parent
                                // element. Example: parentFolderID F3 with treeElementID F9 places
                                // the entity under the node registered for F3, and skips it if a
                                // node for F9 is already found below the parent.
                                if(recursiveContextKey != null)
                                {
                                    String value = managedEntity.getIDProperty(recursiveContextKey);
                                    if(value != null && !value.equals("n/a"))
                                    {
                                        if(parentNode != null)
                                        {
                                            recursiveParent = parentNode.findRecursiveParent(value);
                                            if(recursiveParent != null)
                                            {
                                                parentNode = recursiveParent;
                                            }
                                        }
                                        // check for duplicate - entity may have already been added by query?
                                        String childValue = managedEntity.getIDProperty("treeElementID");
                                        if(childValue != null)
                                        {
                                            NavTreeNode existingChild = parentNode.findRecursiveParent(childValue);
                                            if(existingChild != null)
                                            {
                                                continue; // Do not add duplicates
                                            }
                                        }
                                    }
                                }

                                // set nodeDisplayName
                                String nodeDisplayName = displayName;
                                // A non-null entity property under the template's context key
                                // replaces the entity display name, and that value is also what
                                // createChildContext stores under the key.
                                if(templateNode.getContextKey() != null)
                                {
                                    String tmpDisplayName = managedEntity.getIDProperty(templateNode.getContextKey());
                                    if(tmpDisplayName != null)
                                    {
                                        nodeDisplayName = tmpDisplayName;
                                    }
                                }

                                // set the queryContext based on whatever context keys are present in the managedEntity's property map
                                Map childContext = createChildContext(templateNode, nodeDisplayName, managedEntity, context);

                                // This is a special case - we set the treeNode.queryContext to include
                                // the entityTypeID value of the managedEntity that spawned the tree node
                                String newEntityType = managedEntity.getIDProperty("entityTypeID");

                                if (newEntityType != null)
                                {
                                    // If the entity type changes then add or update the context field and value
                                    childContext.put("entityTypeID", newEntityType);

                                    // Force any parent node to have the same entityTypeID value that their children will have because it
                                    // will be used when folders are expanded to select the appropriate queries specific to that node.
                                    if (parentNode != null)
                                    {
                                        // Containment check means that among siblings with
                                        // different entity types, the first one processed decides
                                        // the parent's entityTypeID.
                                        Map parentQueryContext = parentNode.getQueryContext();
                                        if (parentQueryContext.containsKey("entityTypeID"))
                                        {
                                            // If we already have an entityTypeID key then we don't change it...
                                        }
                                        else
                                        {
                                            // If we don't have an entityTypeID key then we add one using the type of
                                            // the object the spawned the tree node
                                            parentQueryContext.put("entityTypeID", newEntityType);
                                        }
                                    }
                                }

                                // do not add a duplicate node
                                if(parentNode == null || !parentNode.childExists(templateNode, nodeDisplayName, childContext))
                                {
                                    if(_trace)
                                    {
                                        Debug.info.msg(LOG_TAG, "Adding entity: " + nodeDisplayName);
                                        ManagedEntity.dumpIDMapDebug(LOG_TAG, managedEntity.getPropertyMap());
                                        if(parentNode != null)
                                        {
                                            Debug.info.msg(LOG_TAG, " parentNodeDisplayName: " + parentNode.getDisplayName() + " parentNodeName: " + parentNode.getName());
                                        }
                                    }

                                    // check for an icon to be used for this node
                                    String icon = getIcon(templateNode, managedEntity);
                                    treeNode = new NavTreeNode(templateNode.getName(),  nodeDisplayName,
                                                               icon, templateNode.getContentView(),
                                                               templateNode.getTabbedContentView(), templateNode.getPlugin(),
                                                               templateNode.getQueryName(), templateNode.isExpanded(),
                                                               templateNode.isMustHaveChildren(), templateNode.getUrlExternal(),
                                                               templateNode.getUrlInternal(), templateNode.getOperationList(),
                                                               templateNode.getRank(), templateNode.getRoles(), parentNode);

                                    // Registered by ID before its children are resolved, so the
                                    // node can be looked up even while its subtree is still being
                                    // built.
                                    _navTreeNodesByID.put(treeNode.getNodeID(), treeNode);
                                    treeNodes.add(treeNode);

                                    // The entity's treeElementID becomes the recursive key value
                                    // in its child context. Example: key parentFolderID and
                                    // treeElementID F9 puts parentFolderID F9 in the context, so
                                    // resolving beneath this node takes the recursive query and
                                    // lists F9's subfolders.
                                    if(recursiveContextKey != null)
                                    {
                                        String value = managedEntity.getIDProperty("treeElementID");
                                        if(value != null)
                                        {
                                            childContext.put(recursiveContextKey, value);
                                            treeNode.setRecursiveContext(recursiveContextKey, value);
                                        }
                                        value = managedEntity.getIDProperty(recursiveContextKey);
                                        if(value != null && !value.equals("n/a"))
                                        {
                                            treeNode.setRecursiveRoot(parentNode.getRecursiveRoot());
                                        }
                                        else
                                        {
                                            treeNode.setRecursiveRoot(parentNode);
                                        }
                                    }

                                    treeNode.setTemplateNode(templateNode);
                                    treeNode.setQueryContext(childContext); // do this before any checking for child existence
                                    // Tooltip source is the child query context, or the entity's
                                    // full property map when entity tooltips are also enabled.
                                    if(_contextInToolTips)
                                    {
                                        Map contextMap = childContext;
                                        if(_entityContextInToolTips)
                                        {
                                            contextMap = managedEntity.getPropertyMap();
                                        }
                                        treeNode.setTooltipText( _ckHTMLFormat.format(contextMap));
                                    }
                                    // Kept on the node so static template children created beneath
                                    // it can inherit it and use it for their tooltips.
                                    treeNode.setEntityContext(managedEntity.getPropertyMap());
                                    treeNode.addContainedEntityTypes(templateNode.getContentViewEntityTypes());
                                    treeNode.addContainedEntityTypes(addedEntityTypesInPath); // add entity types that were just added to path list
                                    treeNode.updateContainedEntitiesToParent();

                                    beginTrackTreeNodeVisibility(templateNode, treeNode, childContext);

                                    // Indexes the new child under its template and context-key
                                    // value in the parent, which is how findParentTreeNodes later
                                    // finds it from an entity's properties; "displayNameID" is the
                                    // default key, matching the one used there.
                                    if(parentNode != null)
                                    {
                                        String contextKey = templateNode.getContextKey() != null ? templateNode.getContextKey():"displayNameID";
                                        parentNode.addChildByContextKeyValue(templateNode, contextKey, managedEntity.getPropertyMap(), treeNode);
                                    }

                                    Map childrenContext = new HashMap(childContext);
                                    childrenContext.remove("entityTypeID"); // we don't want to pass on entityTypeID since it is specific and applies just to this node

                                    List children = templateNode.getChildren();
                                    if(recurse)
                                    {
                                        if (children != null)
                                        {
                                            for(Iterator childIterator = children.iterator(); childIterator.hasNext(); )
                                            {
                                                NavTreeTemplateNode tmpNode = (NavTreeTemplateNode)childIterator.next();
                                                if(_trace)
                                                {
                                                    Debug.info.msg(LOG_TAG, "Resolving template node: " + tmpNode.getName());
                                                }
                                                List tmpChildren = resolveTreeNodes(tmpNode, treeNode, childrenContext, entityTypesInPath, templateNodesByFirstEntityInPath, recurse);
                                                treeNode.addChildren(tmpChildren);
                                            }
                                        }
                                        // Same recursive expansion as the schema branch; here the
                                        // value comes from the treeElementID put into the context
                                        // above.
                                        if (recursiveContextKey != null)
                                        {
                                            String value = (String)childrenContext.get(recursiveContextKey);
                                            if(value != null && templateNode.getRecursiveQueryName() != null)
                                            {
                                                if(_trace)
                                                {
                                                    Debug.info.msg(LOG_TAG, "Resolving recursive template node: " + templateNode.getName());
                                                }
                                                treeNode.getRecursiveRoot().addRecursiveChild(treeNode);
                                                List recursiveChildren = resolveTreeNodes(templateNode, treeNode, childrenContext, entityTypesInPath, templateNodesByFirstEntityInPath, recurse);
                                                treeNode.addRecursiveChildren(recursiveChildren);
                                                treeNode.addChildren(recursiveChildren);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Restore the shared path for sibling templates, as in the schema branch.
                        entityTypesInPath.removeAll(addedEntityTypesInPath);
                    }
                }
            }
            else
            {
                // Invoke the resource query
                GenericQuery query  = new GenericQuery(context);
                ClassLoader classLoader = query.getResourceClassLoader();

                // a resource query needs a query class
                if(templateNode.getQueryClass() == null)
                {
                    Log.err.msg(LOG_TAG, "resourceTreeNodes expected queryClassRef is null, query: " + queryName);
                    return treeNodes;
                }

                // The query context should always include the resourceID value.
                if(!context.containsKey("resourceID"))
                {
                    Log.err.msg(LOG_TAG, "resourceID not available for navtreeguery");
                }
                else
                {
                    Log.info.msg(LOG_TAG, "Target resourceID: " + context.get("resourceID"));
                    // The query class builds the nodes itself; each is then registered by ID with
                    // all its descendants, and any contained entity types are pushed onto
                    // parentNode and up its ancestors, so a non-null parent is expected whenever
                    // types are present.
                    List tmpTreeNodes = templateNode.getQueryClassRef(classLoader).queryTreeNodes(templateNode, parentNode, context);
                    // recurse thru the contained tree nodes and add their name IDs to the treeNode hash table
                    for(Iterator iterator = tmpTreeNodes.iterator(); iterator.hasNext(); )
                    {
                        NavTreeNode tmpTreeNode = (NavTreeNode)iterator.next();
                        addNodeIDsRecursive(tmpTreeNode);
                        if(tmpTreeNode.getContainedEntityTypes() != null)
                        {
                            parentNode.addContainedEntityTypes(tmpTreeNode.getContainedEntityTypes());
                            parentNode.updateContainedEntitiesToParent();
                        }
                    }
                    treeNodes.addAll(tmpTreeNodes);
                }

            }
        }
        else
        {
            // This block handles static tree nodes that are not associated with a query. It may make
            // sense to introduce a "noop" query where we can eliminate this edge case from our code.

            if(_trace)
            {
                Debug.info.msg(LOG_TAG, "Processing static node: " + templateNode.getDisplayName());
            }
            NavTreeNode treeNode = null;

            // Use a hash table as there are synchronous read-only checks present depending on the case
            Map childContext = new HashMap(context);

            // do not add duplicate static nodes that should only appear once under a given parent
            if(parentNode != null && parentNode.childExists(templateNode, templateNode.getDisplayName(), childContext))
            {
                if(_trace)
                {
                    Debug.info.msg(LOG_TAG, "Child node already present");
                }
                return treeNodes;
            }
            else
            {
                if(_trace)
                {
                    Debug.info.msg(LOG_TAG, "Adding static node to tree");
                }
            }
            treeNode = new NavTreeNode(templateNode.getName(),  templateNode.getDisplayName(),
                                       templateNode.getIcon(), templateNode.getContentView(),
                                       templateNode.getTabbedContentView(), templateNode.getPlugin(),
                                       templateNode.getQueryName(), templateNode.isExpanded(),
                                       templateNode.isMustHaveChildren(), templateNode.getUrlExternal(),
                                       templateNode.getUrlInternal(), templateNode.getOperationList(),
                                       templateNode.getRank(), templateNode.getRoles(), parentNode);

            _navTreeNodesByID.put(treeNode.getNodeID(), treeNode);

            treeNode.setTemplateNode(templateNode);
            treeNode.setQueryContext(childContext); // do this before any checking for child existence
            // A static node has no entity of its own, so entity tooltips fall back to the parent's
            // entity context; without one the plain query context is shown.
            if(_contextInToolTips)
            {
                // a static tree node typically does not have entity data unless we pass
                // it into the tree node creation call
                Map contextMap = null;
                if(_entityContextInToolTips && parentNode != null && parentNode.getEntityContext() != null)
                {
                    contextMap = parentNode.getEntityContext();
                }
                else
                {
                    contextMap = childContext;
                }
                treeNode.setTooltipText( _ckHTMLFormat.format(contextMap));
            }
            if(parentNode != null)
            {
                // Inherited so static nodes below an entity node still carry that entity's data
                // for deeper static children and tooltips.
                treeNode.setEntityContext(parentNode.getEntityContext());
            }
            treeNode.addContainedEntityTypes(templateNode.getContentViewEntityTypes());
            treeNode.updateContainedEntitiesToParent();
            beginTrackTreeNodeVisibility(templateNode, treeNode, childContext);
            List children = templateNode.getChildren();
            if(recurse)
            {
                if (children != null)
                {
                    for(Iterator iterator = children.iterator(); iterator.hasNext(); )
                    {
                        NavTreeTemplateNode tmpNode = (NavTreeTemplateNode)iterator.next();
                        if(_trace)
                        {
                            Debug.info.msg(LOG_TAG, "Resolving template node: " + tmpNode.getName());
                        }
                        // Children receive the original context; the copy above holds the same
                        // entries, because static nodes add none.
                        List tmpTreeNodes = resolveTreeNodes(tmpNode, treeNode, context, entityTypesInPath, templateNodesByFirstEntityInPath, recurse);
                        treeNode.addChildren(tmpTreeNodes);

                        // A static template node can spawn multiple tree nodes with the same parent node object when there are multiple entities
                        // that are matched, each with a context match that causes this to happen.
                        if(parentNode != null)
                        {
                            // Find the template node's tree node that uses the passed parentNode as its parent.
                            NavTreeNode existingChildNode = templateNode.getChildByParentNode(parentNode);
                            if(existingChildNode != null && existingChildNode == treeNode)
                            {
                                // already registered for this parent
                            }
                            else
                            {
                                // Add this child to the parent so we can find it later if updateNavigationTrees() is called.
                                templateNode.addChildByParentNode(parentNode, treeNode);
                            }
                        }
                    }
                }
            }
            // Also registers after the loop, so a static node with no template children, or built
            // with recurse false, can still be found by findParentTreeNodes through its parent.
            if(parentNode != null && templateNode.getChildByParentNode(parentNode) != treeNode)
            {
                templateNode.addChildByParentNode(parentNode, treeNode);
            }
            treeNodes.add(treeNode);
        }


        if(_trace)
        {
            Debug.info.msg(LOG_TAG, "Exiting resolveTreeNodes");
        }
        return treeNodes;
    }

    /**
     * Records the node ID, tree name and event type only when
     * "UIProvider.PostEntityTreeChangeEvent" is enabled; clients read the records back through
     * getTreeChangeLog.
     */
    private void postTreeChangeEvent(String treeNodeID, String treeName, String eventType)
    {
        // The ui component may call a method in this module to marshall changes
        // to the navigation tree and that method will call this method to add
        // an event to the list of changes.
        if(_postEntityTreeChangeEvents)
        {
            // TODO: post treeChangeEvent to executor queue
            _treeChangeLog.addEvent(treeNodeID, treeName, eventType);
        }
    }

    /**
     * Returns the live nodes built for templateNode that match the entity. It recurses to the
     * template root first and walks back down: the root yields its static node, each query
     * template narrows the set through getChildByContextKeyValue using the entity's properties,
     * and each static template through getChildByParentNode. A null result from above propagates
     * as null; an empty set means no match.
     */
    private Set findParentTreeNodes(NavTreeTemplateNode templateNode, ManagedEntity managedEntity)
    {
        Set children = null;
        boolean noMoreParents = false;

        if (templateNode.getParent() != null)
        {
            //
            // If tracing is enabled then check the managedEntity for any missing
            // pieces that are needed to correctly locate the target tree.
            //
            if (_trace && templateNode.isQuery())
            {
                String key = templateNode.getContextKey();
                if (key != null)
                {
                    String id = managedEntity.getIDProperty(key);
                    if (id == null)
                    {
                        String nodeName = templateNode.getName();
                        String type = managedEntity.getType().getName();
                        String displayName = managedEntity.getDisplayName();
                        noMoreParents = true;
                        Debug.warn.msg(LOG_TAG, "Incomplete id set while looking for parent. templateNodeName: " + nodeName + " targetType: " + type + " displayName: " + displayName);
                    }
                }
                else if ((templateNode.getContextKeyList() != null))
                {
                    boolean oneMatch = false;
                    for(Iterator iterator = templateNode.getContextKeyList().iterator(); iterator.hasNext(); )
                    {
                        String id = (String)iterator.next();
                        String value = managedEntity.getIDProperty(id);
                        if (value == null)
                        {
                            String nodeName = templateNode.getName();
                            String type = managedEntity.getType().getName();
                            String displayName = managedEntity.getDisplayName();
                            noMoreParents = true;
                            Debug.warn.msg(LOG_TAG, "Incomplete id set while looking for parent. templateNodeName: " + nodeName + " targetType: " + type + " displayName: " + displayName);
                            break;
                        }
                    }
                }
            }

            // Recursing before any matching makes the search run from the root downward, one
            // template level per call.
            children = findParentTreeNodes(templateNode.getParent(), managedEntity);
            if(children == null)
            {
                return null;
            }
            if (templateNode.isQuery())
            {
                if(_trace)
                {
                    String type = managedEntity.getType().getName();
                    Debug.info.msg(LOG_TAG, "Testing ME: displayName: " + managedEntity.getDisplayName() +
                                           " type: " + type + " # children: " + children.size());
                }
                Set allChildren = new HashSet();

                for(Iterator iterator = children.iterator(); iterator.hasNext(); )
                {
                    NavTreeNode parentTreeNode = (NavTreeNode)iterator.next();
                    // TODO: handle resourceQuery
                    String contextKey = templateNode.getContextKey() != null ? templateNode.getContextKey():"displayNameID";

                    if(_trace)
                    {
                        Debug.info.msg(LOG_TAG, "Looking up child for templateNode: " + templateNode.getDisplayName() + " queryName: " + templateNode.getQueryName() + " contextKey: " + contextKey);
                    }

                    // Reassigning children does not disturb the loop, because its iterator was
                    // taken from the earlier set.
                    children = parentTreeNode.getChildByContextKeyValue(templateNode, contextKey, managedEntity.getPropertyMap(), _trace);
                    if (children != null && children.size() > 0)
                    {
                        allChildren.addAll(children);
                        if(_trace)
                        {
                            Debug.info.msg(LOG_TAG, "treeNode FOUND: displayName: " + parentTreeNode.getDisplayName() + " name: " + parentTreeNode.getName());
                        }
                    }
                }
                if(_trace && allChildren.size() == 0)
                {
                    Debug.info.msg(LOG_TAG, "treeNode NOT found");
                }

                return allChildren;
            }
            Set allChildren = new HashSet();
            for(Iterator iterator = children.iterator(); iterator.hasNext(); )
            {
                // Static nodes are found through addChildByParentNode, which resolveTreeNodes
                // calls for every static node that has a parent.
                NavTreeNode parentTreeNode = (NavTreeNode)iterator.next();
                // Static nodes are found through addChildByParentNode, which resolveTreeNodes
                // calls for every static node that has a parent.
                NavTreeNode treeNode = templateNode.getChildByParentNode(parentTreeNode);
                if(treeNode == null)
                {
                    if(_trace)
                    {
                        Log.warn.msg(LOG_TAG, "templateNode displayName:" + templateNode.getDisplayName() +
                                                " counld not find child tree for parentNode displayName: " + parentTreeNode.getDisplayName());
                    }
                }
                else
                {
                    allChildren.add(treeNode);
                }
            }
            return allChildren;
        }
        // A template with no parent is the root; its static node is set in
        // createNavigationTreeInstance, which therefore must have run for this tree first.
        NavTreeNode parentTreeNode = templateNode.getStaticTreeNode();
        children = new HashSet();
        children.add(parentTreeNode);

        return children;
    }

    /**
     * For every tree: rechecks hidden nodes, looks up template nodes indexed under the entity's
     * type, filters them by the query's context-key rules, finds matching parent nodes and grafts
     * a new node unless a duplicate exists. With add false the same lookups run but nothing is
     * added, so a "Down" event only causes the visibility recheck.
     */
    private void updateNavigationTrees(ManagedEntity managedEntity, boolean add)
    {
        if(_trace)
        {
            Debug.info.msg(LOG_TAG, "$$Entered updateNavigationTrees" );
        }
        // Check each tree for nodes that match the passed managedEntity.
        for(Iterator iterator = _uiMetadata.getNavigationTreeMap().values().iterator(); iterator.hasNext(); )
        {
            NavTreeTemplate navTreeTemplate = (NavTreeTemplate)iterator.next();
            String treeName = navTreeTemplate.getName();

            // Runs before the index lookup and on both Up and Down events, so a hidden node can
            // become visible even when no template is indexed under this type.
            updateTreeNodeVisibility(managedEntity, treeName);

            if(_trace)
            {
                Debug.info.msg(LOG_TAG, "Check for matching nodes in tree: " + treeName);
            }

            Map templateNodesByFirstEntityInPath = (Map)_templateNodesByTreeNameByFirstEntityInPath.get(treeName);

            // A tree with no index entry was never built through createNavigationTreeInstance, so
            // it is skipped.
            if(templateNodesByFirstEntityInPath == null)
            {
                Log.warn.msg(LOG_TAG, "No entry found in templateNodesByFirstEntityInPath for navigation tree: " + treeName);
                continue;
            }
            String abstractType = managedEntity.getType().getName();
            String displayName = managedEntity.getDisplayName();

            if(_trace)
            {
                Debug.info.msg(LOG_TAG, "Updating abstractType: " + abstractType + " entityName: " + displayName);
            }

            Map templateNodesMap = (Map)templateNodesByFirstEntityInPath.get(abstractType);
            if(templateNodesMap != null)
            {
                if(_trace)
                {
                    Debug.info.msg(LOG_TAG, "Target tree nodes: " + templateNodesMap.size() );
                }
                for(Iterator iterator2 = templateNodesMap.values().iterator(); iterator2.hasNext(); )
                {
                    NavTreeTemplateNode templateNode = (NavTreeTemplateNode)iterator2.next();
                    if(_trace)
                    {
                        Debug.info.msg(LOG_TAG, "\ttemplateNode.name: " + templateNode.getName() + " templateNode.queryName: " + templateNode.getQueryName() + " parentDisplayName: " + templateNode.getParent().getDisplayName() + " name: " + templateNode.getParent().getName());
                    }

                    String nodeDisplayName = displayName;
                    if(templateNode.getContextKey() != null)
                    {
                        String tmpDisplayName = managedEntity.getIDProperty(templateNode.getContextKey());
                        if(tmpDisplayName != null)
                        {
                            nodeDisplayName = tmpDisplayName;
                        }
                    }

                    // The recursive query is chosen from the entity's own recursive-key value,
                    // unlike resolveTreeNodes, which reads it from the incoming context.
                    String queryName = templateNode.getQueryName();
                    String recursiveContextKey = templateNode.getRecursiveContextKey();
                    String recursiveQueryName = templateNode.getRecursiveQueryName();
                    // handle back-to-back recursion
                    if(recursiveContextKey != null && recursiveQueryName != null && managedEntity.getIDProperty(recursiveContextKey) != null && !managedEntity.getIDProperty(recursiveContextKey).equals("n/a"))
                    {
                        queryName = recursiveQueryName;
                    }
                    if(queryName != null)
                    {
                        // Every name placed in the index came from a query that was created
                        // successfully, so a missing definition is treated as a broken state; the
                        // exception leaves this method and processTreeUpdateEvent.
                        AbstractQueryDef queryDef = _uiMetadata.getQueryDef(queryName);
                        if(queryDef == null)
                        {
                            // Nothing should ever be placed in templateNodesByFirstEntityInPath that doesn't map to a legitimate query so we should never be here
                            throw new IllegalStateException("Could not find QueryDef for queryName: " + queryName);
                        }

                        // check query context of managedEntity for keys contained in the context keys for queryDef to make sure that
                        // the managedEntity is an appropriate target for the hash value of the managedEntity. Values for specific key
                        // in managedEntityQueryContext can be: "*" (i.e. match all values), "$" (i.e. show as unique node if value
                        // is not null) otherwise, the managedEntityQueryContext value for a given key must match one of the values
                        // contained in the collection pointed to by the same key in the queryDefContextKeys map.

                        Map queryContextKeys = (Map)queryDef.getContextKeys().get("QUERY_CONTEXT");
                        Map entityMap = managedEntity.getPropertyMap();

                        Map targetMap = new LinkedHashMap(); // LinkedHashMap to maintain ordering when debug-iterating thru the entries
                        boolean doContinue = false;

                        for(Iterator queryIterator = queryContextKeys.entrySet().iterator(); queryIterator.hasNext(); /* NA */)
                        {
                            Map.Entry entry = (Map.Entry)queryIterator.next();
                            String key = (String)entry.getKey();
                            Collection matchSemantic = (Collection)entry.getValue();
                            String contextValue = (String)entityMap.get(key);
                            // A key rejects the template unless its allowed values include "?",
                            // "*", "??", the entity's value, or "$" with a non-null value.
                            // Example: allowed {s1, s2} and entity siteID s3 rejects; allowed {$}
                            // with no siteID rejects; allowed {*} accepts even null.
                            if (matchSemantic.contains("?")  == false &&
                                matchSemantic.contains("*")  == false &&
                                matchSemantic.contains("??") == false &&
                                matchSemantic.contains(contextValue) == false &&
                                !(matchSemantic.contains("$") && (contextValue != null)))
                            {
                                doContinue = true;
                                break;
                            }
                            // Records only concrete matched values; the map is used solely for the
                            // trace output below.
                            if(matchSemantic.contains("*") == false &&
                               matchSemantic.contains("$") == false &&
                               contextValue != null)
                            {
                                targetMap.put(key, contextValue);
                            }
                        }

                        if(!doContinue)
                        {
                            Set parents = null;
                            // A template with no parent is the tree root and receives no entity
                            // nodes here.
                            if(templateNode.getParent() != null)
                            {
                                parents = findParentTreeNodes(templateNode.getParent(), managedEntity);
                            }

                            if(parents == null || parents.size() == 0)
                            {
                                if(_trace)
                                {
                                    Debug.info.msg(LOG_TAG, "No parentNode found for entity");
                                }
                            }
                            else
                            {
                                for(Iterator iterator3 = parents.iterator(); iterator3.hasNext(); )
                                {
                                    // TODO: refactor to create separate node for each parent
                                    NavTreeNode parentNavTreeNode = (NavTreeNode)iterator3.next();

                                    // Keeps the original parent because the duplicate check below
                                    // searches from it, even after parentNavTreeNode has been
                                    // redirected to the recursive parent.
                                    NavTreeNode rootRecursiveParent = parentNavTreeNode;
                                    if(recursiveContextKey != null)
                                    {
                                        // find the parent of the new element, then
                                        // find parent with the new ID that the element is in

                                        String value = managedEntity.getIDProperty(recursiveContextKey);
                                        if(value != null && !value.equals("n/a"))
                                        {
                                            NavTreeNode recursiveParent = parentNavTreeNode.findRecursiveParent(value);
                                            if(recursiveParent != null)
                                            {
                                                parentNavTreeNode = recursiveParent;
                                            }
                                        }
                                        // check for duplicate - entity may have already been added by query?
                                        String childValue = managedEntity.getIDProperty("treeElementID");
                                        if(childValue != null)
                                        {
                                            NavTreeNode existingChild = rootRecursiveParent.findRecursiveParent(childValue);
                                            if(existingChild != null)
                                            {
                                                continue; // Do not add duplicates
                                            }
                                        }
                                    }

                                    if(add)
                                    {
                                        // set the queryContext based on whatever context keys are present in the managedEntity's property map
                                        Map childContext = createChildContext(templateNode, nodeDisplayName, managedEntity, parentNavTreeNode.getQueryContext());

                                        // This is a special case - we set the treeNode.queryContext to include
                                        // the entityTypeID value of the managedEntity that spawned the tree node
                                        String newEntityType = managedEntity.getIDProperty("entityTypeID");

                                        if (newEntityType != null)
                                        {
                                            // If the entity type changes then add or update the context field and value
                                            childContext.put("entityTypeID", newEntityType);

                                            // Force any parent node to have the same entityTypeID value that their children will have because it
                                            // will be used when folders are expanded to select the appropriate queries specific to that node.
                                            if (parentNavTreeNode != null)
                                            {
                                                Map parentQueryContext = parentNavTreeNode.getQueryContext();
                                                if (parentQueryContext.containsKey("entityTypeID"))
                                                {
                                                    // If we already have an entityTypeID key then we don't change it...
                                                }
                                                else
                                                {
                                                    // If we don't have an entityTypeID key then we add one using the type of
                                                    // the object the spawned the tree node
                                                    parentQueryContext.put("entityTypeID", newEntityType);
                                                }
                                            }
                                        }

                                        // A missing treeElementID is only logged; the node is
                                        // still added, without a recursive value in its context.
                                        if(recursiveContextKey != null)
                                        {
                                            String value = managedEntity.getIDProperty("treeElementID");
                                            if(value != null)
                                            {
                                                childContext.put(recursiveContextKey, value);
                                            }
                                            else
                                            {
                                                Log.err.msg(LOG_TAG, "RecursiveContextKey: " + recursiveContextKey + " cannot be null for type: " + managedEntity.getType().getName());
                                            }
                                        }
                                        // do not add a duplicate node
                                        if(!parentNavTreeNode.childExists(templateNode, nodeDisplayName, childContext))
                                        {
                                            if(_trace)
                                            {
                                                Debug.info.msg(LOG_TAG, "Adding entity: " + nodeDisplayName + " to parentNodeDisplayName: " + parentNavTreeNode.getDisplayName() + " parentNodeName:" + parentNavTreeNode.getName());
                                                NavTreeNode grandParentNavTreeNode = null;
                                                if((grandParentNavTreeNode = parentNavTreeNode.getParent()) != null)
                                                {
                                                    Debug.info.msg(LOG_TAG, " grandParentNodeDisplayName: " + grandParentNavTreeNode.getDisplayName() + " grandParentNodeName:" + grandParentNavTreeNode.getName());
                                                }
                                                Debug.info.msg(LOG_TAG, "targetMap:");
                                                ManagedEntity.dumpIDMapDebug(LOG_TAG, targetMap);
                                                Debug.info.msg(LOG_TAG, "managedEntity:");
                                                ManagedEntity.dumpIDMapDebug(LOG_TAG, managedEntity.getPropertyMap());
                                            }
                                            // check for an icon to be used for this node
                                            String icon = getIcon(templateNode, managedEntity);
                                            NavTreeNode treeNode = new NavTreeNode(templateNode.getName(),  nodeDisplayName,
                                                                                   icon, templateNode.getContentView(),
                                                                                   templateNode.getTabbedContentView(), templateNode.getPlugin(),
                                                                                   templateNode.getQueryName(), templateNode.isExpanded(),
                                                                                   templateNode.isMustHaveChildren(), templateNode.getUrlExternal(),
                                                                                   templateNode.getUrlInternal(), templateNode.getOperationList(),
                                                                                   templateNode.getRank(), templateNode.getRoles(), parentNavTreeNode);

                                            _navTreeNodesByID.put(treeNode.getNodeID(), treeNode);
                                            treeNode.setTemplateNode(templateNode);
                                            treeNode.setQueryContext(childContext); // do this before any checking for child existence
                                            if(_contextInToolTips)
                                            {
                                                Map contextMap = childContext;
                                                if(_entityContextInToolTips)
                                                {
                                                    contextMap = managedEntity.getPropertyMap();
                                                }
                                                treeNode.setTooltipText( _ckHTMLFormat.format(contextMap));
                                            }
                                            treeNode.setEntityContext(managedEntity.getPropertyMap());

                                            if(recursiveContextKey != null)
                                            {
                                                String value = managedEntity.getIDProperty("treeElementID");
                                                if(value != null)
                                                {
                                                    treeNode.setRecursiveContext(recursiveContextKey, value);
                                                }
                                                value = managedEntity.getIDProperty(recursiveContextKey);
                                                if(value != null && !value.equals("n/a"))
                                                {
                                                    treeNode.setRecursiveRoot(parentNavTreeNode.getRecursiveRoot());
                                                }
                                                else
                                                {
                                                    treeNode.setRecursiveRoot(parentNavTreeNode);
                                                }
                                            }

                                            // Added to the parent here, whereas in
                                            // resolveTreeNodes the caller adds the returned list
                                            // to the parent.
                                            parentNavTreeNode.addChild(treeNode);
                                            treeNode.addContainedEntityTypes(templateNode.getContentViewEntityTypes());
                                            // The triggering entity's own type is recorded, in
                                            // place of the path types resolveTreeNodes would have
                                            // added.
                                            treeNode.addContainedEntityType(abstractType);
                                            treeNode.updateContainedEntitiesToParent();
                                            treeNode.setTemplateNode(templateNode);
                                            beginTrackTreeNodeVisibility(templateNode, treeNode, childContext);

                                            if(parentNavTreeNode != null)
                                            {
                                                String contextKey = templateNode.getContextKey() != null ? templateNode.getContextKey():"displayNameID";
                                                parentNavTreeNode.addChildByContextKeyValue(templateNode, contextKey, managedEntity.getPropertyMap(), treeNode);
                                            }

                                            Map childrenContext = new HashMap(childContext);
                                            childrenContext.remove("entityTypeID"); // we don't want to pass on entityTypeID since it is specific and applies just to this node

                                            // Posted against the parent's ID as soon as the node
                                            // is attached, before any children are resolved.
                                            postTreeChangeEvent(parentNavTreeNode.getNodeID(), treeName, "Add");

                                            // It would be better to do this as a separate step upon request...

                                            List children = templateNode.getChildren();
                                            // In on-demand mode the children are left to
                                            // copyChildren, which resolves them the first time a
                                            // client requests this node's level.
                                            if(!_onDemandTreeMode)
                                            {
                                                if (children != null)
                                                {
                                                    for(Iterator iterator4 = children.iterator(); iterator4.hasNext(); )
                                                    {
                                                        NavTreeTemplateNode tmpNode = (NavTreeTemplateNode)iterator4.next();
                                                        if(_trace)
                                                        {
                                                            Debug.info.msg(LOG_TAG, "Resolving template node: " + tmpNode.getName());
                                                        }
                                                        // Passes the path set saved on the template by its
                                                        // last resolve; the recursive calls add their own
                                                        // types to it and remove them again on return.
                                                        List tmpChildren = resolveTreeNodes(tmpNode, treeNode, childrenContext, templateNode.getEntityTypesInPath(), templateNodesByFirstEntityInPath, true);
                                                        treeNode.addChildren(tmpChildren);
                                                    }
                                                }
                                                if (templateNode.getRecursiveContextKey() != null)
                                                {
                                                    String value = (String)childrenContext.get(templateNode.getRecursiveContextKey());
                                                    if(value != null && templateNode.getRecursiveQueryName() != null)
                                                    {
                                                        if(_trace)
                                                        {
                                                            Debug.info.msg(LOG_TAG, "Resolving recursive template node: " + templateNode.getName());
                                                        }
                                                        treeNode.getRecursiveRoot().addRecursiveChild(treeNode);
                                                        List recursiveChildren = resolveTreeNodes(templateNode, treeNode, childrenContext, templateNode.getEntityTypesInPath(), templateNodesByFirstEntityInPath, true);
                                                        treeNode.addRecursiveChildren(recursiveChildren);
                                                        treeNode.addChildren(recursiveChildren);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else
            {
                if(_trace)
                {
                    Debug.info.msg(LOG_TAG, "No node for abstractType: " + abstractType + " entityName: " + displayName);
                }
            }
        }

        //
        // Deletion operations are not handled. Could handle it by removing all tree nodes containing the entity
        // or by re-querying and rebuilding all trees that contain nodes whose names match the entity name.
        //

        if(_trace)
        {
            Debug.info.msg(LOG_TAG, "$$Exiting updateNavigationTrees, posted: " + _eventsPosted + " processed: " + _eventsProcessed);
        }
    }

    /**
     * Trace-only listing of the whole index, tree by tree and type by type, called after each tree
     * build.
     */
    private void dumpTemplateNodesByFirstEntityInPath()
    {
        Debug.info.msg(LOG_TAG, "Dumping: _templateNodesByTreeNameByFirstEntityInPath" );
        for(Iterator iterator = _templateNodesByTreeNameByFirstEntityInPath.entrySet().iterator(); iterator.hasNext(); /* NA */)
        {
            Map.Entry entry = (Map.Entry)iterator.next();

            String treeName = (String)entry.getKey();

            Map templateNodesByFirstEntityInPath = (Map)entry.getValue();
            Debug.info.msg(LOG_TAG, "\tDumping NavTree: " + treeName);

            for(Iterator iterator2 = templateNodesByFirstEntityInPath.entrySet().iterator(); iterator2.hasNext(); /* NA */)
            {
                Map.Entry entry2 = (Map.Entry)iterator2.next();

                String abstractType = (String)entry2.getKey();
                Map templateNodeMap = (Map)entry2.getValue();
                Debug.info.msg(LOG_TAG, "\t\tabstractType: " + abstractType);

                for(Iterator iterator3 = templateNodeMap.values().iterator(); iterator3.hasNext(); /* NA */)
                {
                    NavTreeTemplateNode templateNode = (NavTreeTemplateNode)iterator3.next();
                    Debug.info.msg(LOG_TAG, "\t\t\tName: " + templateNode.getName() + " queryName: " + templateNode.getQueryName() + " objectID: " + templateNode);
                }
            }
        }
    }

    /**
     * Builds and stores every configured tree; it does not take the semaphore, so it should
     * complete before requests or events start.
     */
    void primeNavigationTree()
    {
        // Build an initial version of each navigation tree defined in the configuration.
        for(Iterator iterator = _uiMetadata.getNavigationTreeMap().values().iterator(); iterator.hasNext(); )
        {
            NavTreeTemplate navTreeTemplate = (NavTreeTemplate)iterator.next();
            NavTree navTree = createNavigationTreeInstance(navTreeTemplate);
            navTreeTemplate.setNavTree(navTree);
        }
    }

    /**
     * Holds the semaphore so the lookup waits while the dispatcher is applying an event.
     */
    NavTreeNode getNavTreeNode(String nodeID)
    {
        _semaphore.acquire();
        try
        {
            return(NavTreeNode)_navTreeNodesByID.get(nodeID);
        }
        finally
        {
            _semaphore.release();
        }
    }

    /**
     * Falls back to the shared empty list both for an unknown ID and for a node with no recorded
     * types.
     */
    Collection getContainedEntityTypesByNodeID(String nodeID)
    {
        _semaphore.acquire();
        try
        {
        NavTreeNode targetNode = (NavTreeNode)_navTreeNodesByID.get(nodeID);
        if(targetNode != null)
        {
            Collection ret = targetNode.getContainedEntityTypes();
            if(ret == null)
            {
                return _emptyList;
            }
            return ret;
        }
        return _emptyList;
        }
        finally
        {
            _semaphore.release();
        }
    }

    /**
     * Returns the template's type set for a known node with a template, otherwise a new empty set
     * each time.
     */
    Set getTreeNodeEntityTypesByNodeID(String nodeID)
    {
        _semaphore.acquire();
        try
        {
            NavTreeNode targetNode = (NavTreeNode)_navTreeNodesByID.get(nodeID);
            if(targetNode != null && targetNode.getTemplateNode() != null)
            {
                return targetNode.getTemplateNode().getTreeNodeEntityTypes();

            }
            return new HashSet();

        }
        finally
        {
            _semaphore.release();
        }
    }

    /**
     * Returns the tree stored on the template, or null if the tree was never built.
     */
    private NavTree getNavigationTree(String treeName)
    {
        NavTreeTemplate navTreeTemplate = _uiMetadata.getNavTreeTemplateByTreeName(treeName);

        // return the tree previously stored with the template, if any
        NavTree navTree = navTreeTemplate.getNavTree();

        return navTree;
    }

    /**
     * Builds one complete tree from its template with an empty root context and full recursion. An
     * existing index map for the tree name is reused, so a rebuild adds to earlier entries rather
     * than replacing them.
     */
    private NavTree createNavigationTreeInstance(NavTreeTemplate navTreeTemplate)
    {
        Map contextMap = new LinkedHashMap();
        Set entityTypesInPathSet = new HashSet();

        Map templateNodesByFirstEntityInPath = (Map)_templateNodesByTreeNameByFirstEntityInPath.get(navTreeTemplate.getName());
        if(templateNodesByFirstEntityInPath == null)
        {
            templateNodesByFirstEntityInPath = new LinkedHashMap();
            _templateNodesByTreeNameByFirstEntityInPath.put(navTreeTemplate.getName(), templateNodesByFirstEntityInPath);
        }

        long start = System.currentTimeMillis(); // ad-hoc profiling
        // The timing around this call is only written to the info log.
        List children = resolveTreeNodes(navTreeTemplate.getRoot(), null, contextMap, entityTypesInPathSet, templateNodesByFirstEntityInPath, true);
        // Assume that there is exactly one tree node as the root of the
        // navigation tree. Build the child nodes by working from top to bottom.
        NavTreeNode defaultChild = null;
        // The first returned node becomes the tree's top node; an empty result gets a placeholder
        // node labelled from the "CODE.UITreeModel.EmptyConfiguration" resource string, so the
        // tree never has zero children.
        if(children.size() > 0)
        {
            defaultChild = (NavTreeNode)children.get(0);
        }
        else
        {
            defaultChild = new NavTreeNode(null,
                                           BaseFormPlugin.getString("CODE.UITreeModel.EmptyConfiguration"), null,
                                           null, null, null, null, false, false, null, null, null, 0, new HashMap(), null);
            children.add(defaultChild);
        }
        // set the "top-level" tree node
        navTreeTemplate.getRoot().setStaticTreeNode(defaultChild);

        NavTree navTree = new NavTree(navTreeTemplate.getName());
        navTree.setChildren(children);
        long end = System.currentTimeMillis(); // ad-hoc profiling
        long duration = end - start;
        Log.info.msg(LOG_TAG, duration + " milliseconds to build navigation tree: " + navTreeTemplate.getName());
        if(_trace)
        {
            dumpTemplateNodesByFirstEntityInPath();
        }
        return navTree;
    }

    /**
     * Only queues work, so the calling thread returns at once; events are counted as posted in
     * dynamic mode even when events are disabled.
     */
    void postTreeUpdateEvent(ModelManagedEntityEvent event)
    {
        // Tree update events are handed to the dispatcher thread so the
        // calling thread is not delayed by updating the trees.

        // Events are only dispatched in dynamic tree mode.
        if(_dynamicTreeMode)
        {
            if(_eventsEnabled)
            {
                _dispatcher.enqueue(new ModelManagedEntityEventCommand(event));
            }
            _eventsPosted++;
        }
    }

    List getTreeChangeLog(long lastRecordID)
    {
        return _treeChangeLog.getLogEntries(lastRecordID);
    }

    /**
     * Unit of work the Dispatcher runs; perform is called with the semaphore held.
     */
    abstract private class Command
    {
        abstract void perform();
    }

    /**
     * Carries one model event to the dispatcher thread and applies it there through
     * processTreeUpdateEvent.
     */
    private class ModelManagedEntityEventCommand extends Command
    {
        private ModelManagedEntityEvent _event;

        ModelManagedEntityEventCommand(ModelManagedEntityEvent event)
        {
            super();
            _event = event;
        }

        void perform()
        {
            processTreeUpdateEvent(_event);
        }
    }

    /**
     * Runs on the dispatcher thread with the semaphore held. "Event.Availability.Up" adds nodes,
     * "Event.Availability.Down" runs the same path with add false, and any other event name is
     * only counted.
     */
    private void processTreeUpdateEvent(ModelManagedEntityEvent event)
    {
        _eventsProcessed++;
        String eventName = event.getEventName();
        ManagedEntity subjectEntity = event.getManagedEntityWrapper().getManagedEntity();
        long startTimeMillis = System.currentTimeMillis();
        if(_trace)
        {
            Log.info.msg(LOG_TAG, "Calling updateNavigationTrees");
        }

        if (eventName.equals("Event.Availability.Up"))
        {
            updateNavigationTrees(subjectEntity, true);
            String abstractType = subjectEntity.getType().getName();
            if(_traceEntities)
            {
                Log.info.msg(LOG_TAG, "Entities: ", abstractType, " ", subjectEntity.getEntityID().toString());
            }
        }
        else if (eventName.equals("Event.Availability.Down"))
        {
            updateNavigationTrees(subjectEntity, false);
        }

        if(_trace)
        {
            long endTimeMillis = System.currentTimeMillis();
            long durationMillis = endTimeMillis - startTimeMillis;
            Log.info.msg(LOG_TAG, "updateNavigationTrees duration: " + durationMillis);
        }
    }

    /**
     * One-thread queue whose constructor maps (name, threads, capacity, depth) onto
     * DispatchQueue's (name, capacity, depth, threads) order.
     */
    private class Dispatcher extends DispatchQueue
    {

        public Dispatcher(String name, int nThreads, int initialCapacity, int maxQueueDepth)
        {
            super(name, initialCapacity, maxQueueDepth, nThreads);
        }

        /**
         * Holds the semaphore around each command so event updates never interleave with
         * getNavTree or the ID lookups; the finally block releases it even if a command throws.
         */
        public void dispatch(Object o)
        {
             _semaphore.acquire();
            try
            {
                if(_eventsEnabled)
                {
                    Command cmd = (Command)o;
                    cmd.perform();
                }
            }
            finally
            {
                _semaphore.release();
            }
        }
    }

    /**
     * copyChildren:
     *
     * @param children The children whose subtree is to be copied
     * @param nSubLevels The maximim number of levels to copy.
     * @param currentLevel The current level of recursion.
     */
    private List copyChildren(NavTreeNode newSubTreeRoot, List children, int nSubLevels, int currentLevel, Map templateNodesByFirstEntityInPath)
    {
        // The shared empty list is returned, not a new one.
        if(children == null || children.size() == 0)
        {
            return _emptyList;
        }
        List newChildren = new ArrayList();

        if((currentLevel < nSubLevels) && (children != null))
        {
            for (Iterator iterator = children.iterator(); iterator.hasNext();)
            {
                NavTreeNode child = (NavTreeNode)iterator.next();

                // Hidden nodes and their whole subtrees are left out of the copy.
                if(!child.isVisible()) // make sure the node is visible
                    continue;

                // If we are in "on demand" mode then go ahead and obtain the next level down
                if(_onDemandTreeMode && (child.getChildren() == null || child.getChildren().size() == 0))
                {
                    if(_trace)
                    {
                        Debug.info.msg(LOG_TAG, "Dynamically resolving children");
                    }
                    NavTreeTemplateNode templateNode = child.getTemplateNode();

                    //==============================================================
                    // This is an abbreviated form of the resolveTreeNodes method.
                    // Since bugs for one will need to be propagated to the other
                    // we may want to factor to look for opportunities to
                    // refactor this in order to save effort.
                    //==============================================================

                    List templateChildren = templateNode.getChildren();
                    if(templateChildren != null)
                    {
                        for(Iterator iterator2 = templateChildren.iterator(); iterator2.hasNext(); )
                        {
                            NavTreeTemplateNode tmpNode = (NavTreeTemplateNode)iterator2.next();
                            if(_trace)
                            {
                                Debug.info.msg(LOG_TAG, "Resolving template node: " + tmpNode.getName());
                            }
                            // resolveTreeNodes needs a path set to add to, and a template never
                            // resolved before has none.
                            if(tmpNode.getEntityTypesInPath() == null)
                            {
                                tmpNode.setEntityTypesInPath(new HashSet());
                            }
                            // The expanded node becomes the recursive root for the chain that
                            // starts below it.
                            child.setRecursiveRoot(child);
                            List tmpChildren = resolveTreeNodes(tmpNode, child, child.getQueryContext(), tmpNode.getEntityTypesInPath(), templateNodesByFirstEntityInPath, false);
                            child.addChildren(tmpChildren);
                        }
                    }
                    if (templateNode.getRecursiveContextKey() != null)
                    {
                        Map childrenContext = child.getQueryContext();
                        String value = (String)childrenContext.get(templateNode.getRecursiveContextKey());
                        if(value != null && templateNode.getRecursiveQueryName() != null)
                        {
                            if(_trace)
                            {
                                Debug.info.msg(LOG_TAG, "Resolving recursive template node: " + templateNode.getName());
                            }
                            child.getRecursiveRoot().addRecursiveChild(child);
                            List recursiveChildren = resolveTreeNodes(templateNode, child, childrenContext, templateNode.getEntityTypesInPath(), templateNodesByFirstEntityInPath, false);
                            child.addRecursiveChildren(recursiveChildren);
                            child.addChildren(recursiveChildren);
                        }
                    }
                }

                try
                {
                    NavTreeNode newChild = (NavTreeNode)child.clone();
                    // Tells the client that more levels exist below even when the copy's children
                    // are cut off.
                    if(child.getChildren() != null && child.getChildren().size() > 0)
                    {
                        newChild.setHasChildren(true);
                    }
                    if(currentLevel == 0)
                    {
                        newChild.setParent(null);
                    }
                    else
                    {
                        newChild.setParent(newSubTreeRoot);
                    }
                    // Recursion stops one level early so the deepest copies get empty child lists
                    // rather than a further copy.
                    if ((currentLevel + 1) < nSubLevels)
                        newChild.setChildren(copyChildren(newChild, child.getChildren(), nSubLevels, currentLevel + 1, templateNodesByFirstEntityInPath));
                    else
                        newChild.setChildren(_emptyList);
                    newChildren.add(newChild);
                }
                catch (CloneNotSupportedException cnse)
                {
                    // Should never happen but if it does, we record the exception and continue
                    Log.recordException(cnse, LOG_TAG);
                }
            }
        }

        return newChildren;
    }

    /**
     * Returns the whole stored tree, or a copy limited by subLevels, under the semaphore. A
     * subTreeNodeID of "-1" copies from the first top-level node, and any other ID copies that
     * node's children. An unknown tree name or node ID raises a ServiceExecutionException.
     */
    NavTree getNavTree(String navTreeName, String subTreeNodeID, String subLevels) throws ServiceExecutionException
    {
        // TODO: remove the global lock and use a read-write lock
        _semaphore.acquire();
        try
        {
            NavTree navTree = null;

            // TODO: Provide some mechanism where the expanded path is stored / swapped out in special cases
            // where the structure of the tree does not change.

            NavTreeTemplate navTreeTemplate = _uiMetadata.getNavTreeTemplateByTreeName(navTreeName);
            if(navTreeTemplate != null)
            {
                // The number of sub levels to return; an unparsable value leaves the default.
                String intString = subLevels;
                // Kept when subLevels cannot be parsed: the "-1" path then returns the root with
                // no children, and an ID request returns no nodes.
                int nSubLevels = -2;
                try
                {
                    nSubLevels = Integer.parseInt(intString);
                }
                catch (NumberFormatException nfe)
                {
                    Debug.info.msg(LOG_TAG, "NumberFormatException, input string: " + intString);
                }

                // In static mode the first call builds the tree before any sub-tree lookup, since
                // no earlier build is relied on.
                if(!_dynamicTreeMode && !_staticTreeCreated)
                {
                    navTree = createNavigationTreeInstance(navTreeTemplate);
                    navTreeTemplate.setNavTree(navTree);
                    _staticTreeCreated = true;
                }
                else
                {
                    navTree = getNavigationTree(navTreeName);
                }

                Map templateNodesByFirstEntityInPath = navTree != null ? (Map)_templateNodesByTreeNameByFirstEntityInPath.get(navTree.getName()) : null;
                if(navTree != null && subTreeNodeID != null)
                {
                    NavTreeNode subTreeRoot = null;

                    // Clones the single top-level node as the new root and copies its children up
                    // to nSubLevels levels below it.
                    if(subTreeNodeID.equals("-1")) // Return the child of the first-level node
                    {
                        // The stored tree is returned as is when it has no top-level node to
                        // clone.
                        if(navTree.getChildren() == null || navTree.getChildren().size() == 0)
                        {
                            // Assume that for some reason the tree does not contain any direct children of the root node yet
                            return navTree;
                        }
                        subTreeRoot = (NavTreeNode)navTree.getChildren().get(0); // Assume that we only have one root tree node for a given template
                        try
                        {
                            NavTreeNode newRoot = (NavTreeNode)subTreeRoot.clone();
                            if(subTreeRoot.getChildren() != null && subTreeRoot.getChildren().size() > 0)
                            {
                                newRoot.setHasChildren(true);
                            }
                            // Use construct tree with the requested root
                            navTree = new NavTree(navTreeTemplate.getName());
                            List rootList = new ArrayList();
                            rootList.add(newRoot);
                            navTree.setChildren(rootList);

                            if(nSubLevels > 0)
                            {
                                List newChildren = copyChildren(newRoot, subTreeRoot.getChildren(), nSubLevels, 0, templateNodesByFirstEntityInPath);
                                newRoot.setChildren(newChildren);
                            }
                            else
                            {
                                newRoot.setChildren(_emptyList);
                            }
                        }
                        catch (CloneNotSupportedException cnse)
                        {
                            // Should never happen but if it does, we record the exception and continue
                            Log.recordException(cnse, LOG_TAG);
                        }
                    }
                    else
                    {
                        // Any node ID in the model can serve as sub-tree root; an unknown ID
                        // raises ILLEGAL_SUBTREE_ID.
                        subTreeRoot = (NavTreeNode)_navTreeNodesByID.get(subTreeNodeID);
                        if(subTreeRoot == null)
                        {
                            // Illegal subtree root specified!
                            Log.err.msg(LOG_TAG, "Could not find subTree for NodeID: " + subTreeNodeID);

                            ArrayList errorList;
                            ServiceExecutionException serviceException;
                            errorList = ErrorList.createSingleErrorList("ILLEGAL_SUBTREE_ID", new String[] {subTreeNodeID});
                            serviceException = new ServiceExecutionException("ILLEGAL_SUBTREE_ID", errorList);
                            throw serviceException;
                        }

                        // Use construct tree with the requested root
                        navTree = new NavTree(navTreeTemplate.getName());

                        List newChildren = copyChildren(subTreeRoot, subTreeRoot.getChildren(), nSubLevels, 0, templateNodesByFirstEntityInPath);
                        if(newChildren.size() > 0)
                        {
                            // Sets the flag on the live node, not on a copy.
                            subTreeRoot.setHasChildren(true);
                        }

                        navTree.setChildren(newChildren);
                    }
                }
                else
                {
                    // With no sub-tree ID, the tree built or fetched for this name is returned as
                    // is, not copied.
                    if(!_dynamicTreeMode && !_staticTreeCreated)
                    {
                        navTree = createNavigationTreeInstance(navTreeTemplate);
                        navTreeTemplate.setNavTree(navTree);
                        _staticTreeCreated = true;
                    }
                    else
                    {
                        navTree = getNavigationTree(navTreeName);
                    }

                }
            }

            // Covers both an unknown template name and a template whose tree was never built, each
            // reported as ILLEGAL_NAVTREE_NAME.
            if(navTree == null)
            {
                Log.err.msg(LOG_TAG, "Could not find navTree with name: " + navTreeName);
                ArrayList errorList;
                ServiceExecutionException serviceException;
                errorList = ErrorList.createSingleErrorList("ILLEGAL_NAVTREE_NAME", new String[] {navTreeName});
                serviceException = new ServiceExecutionException("ILLEGAL_NAVTREE_NAME", errorList);
                throw serviceException;
            }
            return navTree;
        }
        finally
        {
            _semaphore.release();
        }
    }

}
