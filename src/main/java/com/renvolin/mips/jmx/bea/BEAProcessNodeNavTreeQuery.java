/*
 * Builds navigation-tree nodes for the process nodes of one process type. The constructor prepares
 * a reusable QueryDef, a placeholder query context and a single target meta class. queryTreeNodes
 * runs a property query with the caller's context, reads the ProcessNodeInfo array from the single
 * result and turns each entry into a NavTreeNode. Entries with a non-negative parent ID are
 * attached under the node already built for that parent; the rest are returned as top-level nodes
 * under the caller's parent. addPossibleDuplicateChild renames a child whose display name clashes
 * with a sibling's.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.NavTreeTemplateNode;
import com.renvolin.admin.NavTreeTemplateNodeQueryIF;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.PropertyDescriptor;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.ContextKeysHTMLFormat;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.bea.wli.management.configuration.ProcessNodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BEAProcessNodeNavTreeQuery implements NavTreeTemplateNodeQueryIF
{
	/**
	 * Usual tag for Log messages
	 */
	private static final String LOG_TAG = "BEAProcessNodeNavTreeQuery";
	/**
	 * Abstract type whose meta class is the single target property of the query; its value for a
	 * process type is read back as a ProcessNodeInfo array.
	 */
	private static final String NODES_PROPERTY = "BEA.ProcessType.Nodes";

    /**
	 * Last part of content view which denotes a leaf
	 */
	private static final String LEAF_SUFFIX = ".Leaf";
   /**
    * Entity type written into each node's context as entityTypeID, recorded as a contained entity
    * type, and the only type reported by getSupportedAbstractTypes.
    */
   private static final String PROCESS_NODE_TYPE = "BEA.ProcessNode";

	/**
	 * List of properties the query will execute to determine the processes
	 */
	private List _targetProperties;
	/**
	 *  QueryDef used to execute the property query.  It is reused for each call
	 *  to queryTreeNodes().
	 */
	private QueryDef _queryDef;
	/**
	 * Query context for property query.
	 */
	private Map _queryContext;
    /**
     * Abstract type supported by this query
     */
	private List _supportedAbstractTypes = new ArrayList();
    /**
     * If true, generate a tool tip showing the forwarding context
     */
    private boolean _contextInToolTips = false;
    
	public BEAProcessNodeNavTreeQuery()
	{
		_targetProperties = new ArrayList();
		// The same meta class instance is both the property requested by the query and the key
		// used to read the result out of the returned property map.
		MetaClass metaClass = Repository.getInstance().createMetaClassForAbstractType(NODES_PROPERTY, null);
		_targetProperties.add(metaClass);

		_queryDef = new QueryDef("BEAProcessNodeNavTreeQuery synthetic query");

		// Placeholder values for the keys below; the context given to each queryTreeNodes call is
		// passed to GenericQuery separately.
		_queryContext = new HashMap();
		// add dummy entries for the mandatory BEA keys
		_queryContext.put("infrastructureID", "?");
		_queryContext.put("resourceID", "?");
		
		_queryContext.put("domainID", "?");
		_queryContext.put("serviceID", "?");
		_queryContext.put("displayNameID", "*");
				
		// QueryDef uses context keys
		// ----- prepare queryContext ------------------------
		Map contextKeyMap = new HashMap();
		// The placeholder map is registered under QUERY_CONTEXT, so every query built from
		// _queryDef shares it.
		contextKeyMap.put("QUERY_CONTEXT", _queryContext);
		_queryDef.setContextKeys(contextKeyMap);

        // Read once at construction, so a later change to the property does not affect an existing
        // instance.
        _contextInToolTips = PropertyFile.getBoolean("UIProvider.ContextInToolTips", false);

		_supportedAbstractTypes.add(PROCESS_NODE_TYPE);
	}


	  /**
	   *  Return a list of all abstract types supported by this query.
	   * 
	   * @return the list of supported abstract types.
	   */
	public List getSupportedAbstractTypes()
	{
	  // Returns the internal list itself, so a caller that changes it changes what this query
	  // reports.
	  return _supportedAbstractTypes;
	}
	
	/**
	 * Returns only the nodes whose parent ID is negative; every other node ends up among the
	 * children of a node built in this same call. Returns an empty list when the property query
	 * does not give exactly one result or the node array is null.
	 */
	public List queryTreeNodes(NavTreeTemplateNode templateNode, NavTreeNode parentNode, 
                               Map context)
	{
	  List treeNodes = new ArrayList();
      
      // A new GenericQuery is built on each call from the shared QueryDef and the caller's
      // context.
      GenericQuery query = new GenericQuery(_queryDef, null, context);
      Map resultMap = query.executePropertyQuery(_targetProperties, (String)null);
      // Zero results and several results both end in an error log and an empty list.
      if (resultMap.size() != 1)
      {
        // Bad.  Log an error.
        Log.err.msg(LOG_TAG, "Unable to find " + PROCESS_NODE_TYPE + " to match target context");
        return treeNodes;  // Return empty list
      }

      // We assume there is always only one key.  This check is just to be
      // on the safe side.
      String processTypeName = (String)resultMap.keySet().iterator().next();
      PropertyDescriptor propDesc = (PropertyDescriptor)resultMap.values().iterator().next();
      Map propertyMap = propDesc.getPropertyMap();
      
      // The property map is keyed by the meta class created in the constructor.
      Object processNodesValue = propertyMap.get(_targetProperties.get(0));
      if (processNodesValue == null)
      {
      	Log.warn.msg(LOG_TAG, "queryTreeNodes: null ProcessNodeInfo[] for", processTypeName);
      	return treeNodes;
      }
      
      ProcessNodeInfo[] processNodes = (ProcessNodeInfo [])processNodesValue;
      Log.info.msg(LOG_TAG, "Process: " + processTypeName + " # process nodes: " + processNodes.length);

      // node id -> NavTreeNode
      Map nodeMap = new HashMap();

      // Works on a copy so that per-node keys never touch the caller's map; the copy is reused
      // across the loop and cloned again for each node.
      Map tmpContext = new HashMap(context);
      tmpContext.put("entityTypeID", PROCESS_NODE_TYPE);

      for (int i = 0; i < processNodes.length; i++)
      {
      	ProcessNodeInfo processNode = processNodes[i];
      	String value = BEAProcessUtil.createProcessNodeDisplayName(processNode);
      	String nodeIDString = Integer.toString(processNode.getId());
        
        // The node ID goes under the template's own context key; for example, node ID 4 is stored
        // as the string "4".
        tmpContext.put(templateNode.getContextKey(), nodeIDString );
        tmpContext.put("processNodeTypeID",  BEAProcessUtil.processNodeTypeToString(processNode.getType()));
        
      	String contentView = templateNode.getContentView();
      	String tabbedContentView = templateNode.getTabbedContentView();
        
      	// A node with a method is a leaf: a content view "ProcView" becomes "ProcView.Leaf", and a
      	// null view stays null.
      	if (processNode.getMethod() != null)
      	{
      		tmpContext.put("methodID", processNode.getMethod());
      		// make this a leaf node
      		if (contentView != null) contentView += LEAF_SUFFIX;
      		if (tabbedContentView != null) tabbedContentView += LEAF_SUFFIX;
      	}
      	else
      	{
      		// Clearing methodID keeps the previous node's method from carrying over to a node that
      		// has none.
      		tmpContext.remove("methodID");
      	}

        NavTreeNode treeNode = null;
        // A negative parent ID marks a top-level node; any other value must be the ID of a node
        // built earlier in this loop.
        int parentID = processNode.getParentId();
        if (parentID >= 0)
        {
          NavTreeNode localParentNode = (NavTreeNode)nodeMap.get(new Integer(parentID));
          if (localParentNode == null)
          {
             // Parents must come before their children in the array; a child listed ahead of its
             // parent ends the whole call with this exception.
             throw new IllegalStateException("Could not find parent node in nodeMap");
          }
          
          treeNode = new NavTreeNode(templateNode.getName(),
                                    value,
                                    templateNode.getIcon(),
                                    contentView,
                                    tabbedContentView,
                                    templateNode.getPlugin(),
                                    templateNode.getQueryName(),
                                    templateNode.isExpanded(),
                                    templateNode.isMustHaveChildren(),
                                    templateNode.getUrlExternal(),
                                    templateNode.getUrlInternal(),
                                    templateNode.getOperationList(),
                                    templateNode.getRank(),
                                    templateNode.getRoles(),
                                    localParentNode);

          // Node is added to a parent list of a NavTreeNode that we made
          treeNode.setQueryContext(new HashMap(tmpContext));
          // The tooltip is built from tmpContext as it stands for this node, before the next
          // iteration changes it.
          if (_contextInToolTips)
            treeNode.setTooltipText(ContextKeysHTMLFormat.getInstance().format(tmpContext));
  
          // Names are checked for clashes only when the parent already has a children list;
          // otherwise the node is added through addChild.
          List children = localParentNode.getChildren();
          if (children != null)
          {
            addPossibleDuplicateChild(localParentNode, children, treeNode); 
          }
          else
          {
          	localParentNode.addChild(treeNode);
          }
        }
        else
        {
          treeNode = new NavTreeNode(templateNode.getName(),
                                    value,
                                    templateNode.getIcon(),
                                    contentView,
                                    tabbedContentView,
                                    templateNode.getPlugin(),
                                    templateNode.getQueryName(),
                                    templateNode.isExpanded(),
                                    templateNode.isMustHaveChildren(),
                                    templateNode.getUrlExternal(),
                                    templateNode.getUrlInternal(),
                                    templateNode.getOperationList(),
                                    templateNode.getRank(),
                                    templateNode.getRoles(),
                                    parentNode);

          // Node is added to the output list, treeNodes
          treeNode.setQueryContext(new HashMap(tmpContext));
          if (_contextInToolTips)
            treeNode.setTooltipText(ContextKeysHTMLFormat.getInstance().format(tmpContext));
          // Top-level nodes are not checked for duplicate names and keep their display names.
          treeNodes.add(treeNode);
        }
        
        treeNode.addContainedEntityType(PROCESS_NODE_TYPE);

      	tmpContext.remove(templateNode.getContextKey());
      	// Registers the node by its ID so later entries can find it as their parent; a repeated ID
      	// replaces the earlier entry.
      	nodeMap.put(new Integer(processNode.getId()), treeNode);
      
      }
      
	  return treeNodes;
	}

    /**
       Add a new node to a list of existing children.  If the display name is unique,
       just add it, otherwise add it with an alternate display name.
       
       @param parentNode The parent NavTreeNode this new node is being added to
       @param children The current children
       @param treeNode The new NavTreeNode being added
    */
	private void addPossibleDuplicateChild (NavTreeNode parentNode, List children, NavTreeNode treeNode)
	{
      // Compares the new name with each current child's name. On the first match, for example
      // "Send" against an existing sibling "Send" when nextDupIndex returns 3, the new node is
      // renamed "Send.3".
      String displayName = treeNode.getDisplayName();
      Iterator iterI = children.iterator();
      while (iterI.hasNext())
      {
        NavTreeNode tmpNode = (NavTreeNode)iterI.next();
        if (displayName.equals(tmpNode.getDisplayName()))
        {
          int nextDupIndex = parentNode.nextDupIndex();
          String alternateName = displayName + '.' + nextDupIndex;
          treeNode.setDisplayName(alternateName);
          break;
        }
      }
      // The node is added whether or not it was renamed; the new name is not checked again against
      // the siblings.
      children.add(treeNode);
	}


}
