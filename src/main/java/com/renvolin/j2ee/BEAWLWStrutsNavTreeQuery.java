/*
 * Fills a navigation tree under a given parent node with page-flow Struts configurations, their
 * actions and each action's forwards. queryTreeNodes runs a property query for the
 * BEA.Pageflow.Description meta class in the caller's context. For each matching StrutsDescription
 * it adds a node, createActionTree adds one child per action, and createForwardTree adds one
 * grandchild per forward. Every node copies all its settings from the same template node and
 * differs only in its display name. Nodes are attached to their parents as they are built, and the
 * list returned by queryTreeNodes stays empty.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.NavTreeTemplateNode;
import com.renvolin.admin.NavTreeTemplateNodeQueryIF;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.PropertyDescriptor;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BEAWLWStrutsNavTreeQuery implements NavTreeTemplateNodeQueryIF {
	private static final String LOG_TAG =
			BEAWLWStrutsNavTreeQuery.class.getSimpleName();
	/**
	 * Abstract type name of the meta class that is queried. The warning also prints it when no
	 * result matches.
	 */
	private static final String TARGET_PROPERTY =
			"BEA.Pageflow.Description";

	/**
	 * Locals
	 */
	private List _supportedAbstractTypes;
	private List _targetProperties;
	private QueryDef _queryDef;
	/**
	 * Context map stored under QUERY_CONTEXT in the query definition. The same map is shared by
	 * every query this instance runs.
	 */
	private Map _queryContext;

	/**
	 * Constructors
	 */
	public BEAWLWStrutsNavTreeQuery() {
		_supportedAbstractTypes = new ArrayList();
		_targetProperties = new ArrayList();
		// The meta class is created once per instance. It serves both as the query target and as
		// the key for reading each result's property map.
		MetaClass mc = Repository.getInstance().createMetaClassForAbstractType(
				TARGET_PROPERTY, null);
		_targetProperties.add(mc);

		_queryDef = new QueryDef("BEAWLWStrutsNavTreeQuery synthetic query");
		_queryContext = new HashMap();
		_queryContext.put("infrastructureID", "?");
		_queryContext.put("applicationID", "?");
		_queryContext.put("webApplicationID", "?");
		_queryContext.put("displayNameID", "*");
		Map contextKeyMap = new HashMap();
		contextKeyMap.put("QUERY_CONTEXT", _queryContext);
		_queryDef.setContextKeys(contextKeyMap);

		// The only abstract type this query reports through getSupportedAbstractTypes.
		_supportedAbstractTypes.add("BEA.Pageflow");
	}

	/**
	 * Get the supported abstract types
	 */
	public List getSupportedAbstractTypes() {
		return _supportedAbstractTypes;
	}

	/**
	 * Adds one child node per forward of the action. The label is the forward's path, or its
	 * redirect when the path is null, prefixed by the action's relative path. For example, /app
	 * and /done.jsp give /app/done.jsp. If both path and redirect are null, the label ends in the
	 * text null.
	 */
	private void createForwardTree(
			NavTreeTemplateNode templateNode,
			NavTreeNode parentNode, Map context, StrutsAction strutsAction) {
		for (Iterator iterI = strutsAction.getForwards().values().iterator();
				iterI.hasNext();) {
			StrutsForward strutsForward = (StrutsForward)iterI.next();
			String displayName = null;
			if (strutsForward.getPath() != null) {
				displayName = strutsForward.getPath();
			} else {
				displayName = strutsForward.getRedirect();
			}
			displayName = strutsAction.getRelativePath() + displayName;

			NavTreeNode treeNode = new NavTreeNode(
					templateNode.getName(),
					displayName,
					templateNode.getIcon(),
					templateNode.getContentView(),
					templateNode.getTabbedContentView(),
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
			parentNode.addChild(treeNode);
		}
	}

	/**
	 * Only StrutsAction values among the resource descriptions become nodes; other values are
	 * skipped. Each action node is attached to the parent before its forwards are added beneath
	 * it.
	 */
	private void createActionTree(
			NavTreeTemplateNode templateNode,
			NavTreeNode parentNode, Map context, StrutsDescription strutsDescription) {
		for (Iterator iterJ = strutsDescription.getResourceDescriptions().values().iterator();
				iterJ.hasNext();) {
			Object o = iterJ.next();
			if (o instanceof StrutsAction) {
				StrutsAction strutsAction =
						(StrutsAction)o;
				String displayName = strutsAction.getActionName();
				NavTreeNode treeNode = new NavTreeNode(
						templateNode.getName(),
						displayName,
						templateNode.getIcon(),
						templateNode.getContentView(),
						templateNode.getTabbedContentView(),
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
				parentNode.addChild(treeNode);
				createForwardTree(
						templateNode,
						treeNode, context, strutsAction);
			}
		}
	}

	/**
	 * Query for the tree
	 * @param templateNode the template node from the repository that contains
	 * the query name
	 * @param parentNode the parent of the tree node to be created
	 * @param context the user context of the tree parent, empty if no context
	 *
	 */
	public List queryTreeNodes(
			NavTreeTemplateNode templateNode, NavTreeNode parentNode, Map context) {
		// Every node is added to parentNode directly, so this list is returned empty on both
		// paths.
		List treeNodes =
				new ArrayList();
		GenericQuery query =
				new GenericQuery(_queryDef, null, context);

		Map resultMap =
				query.executePropertyQuery(_targetProperties, (String)null);
		// An empty result logs a warning and leaves the parent without new children.
		if (resultMap.size() == 0) {
			Log.warn.msg(LOG_TAG, "Unable to find: " + TARGET_PROPERTY + " to match target context");
			return treeNodes;
		}

		for (Iterator iterI = resultMap.entrySet().iterator();
				iterI.hasNext();) {
			Map.Entry entry =
					(Map.Entry)iterI.next();
			String strutsConfigName =
					(String)entry.getKey();
			Object o = entry.getValue();
			PropertyDescriptor propDesc =
					(PropertyDescriptor)entry.getValue();
			Map propertyMap =
					propDesc.getPropertyMap();
			// The value stored under the target meta class is cast to StrutsDescription. A value
			// of any other type throws ClassCastException.
			o = propertyMap.get(_targetProperties.get(0));
			StrutsDescription strutsDescription = (StrutsDescription)o;
			String displayName = strutsDescription.getDisplayName();
			NavTreeNode treeNode = new NavTreeNode(
					templateNode.getName(),
					displayName,
					templateNode.getIcon(),
					templateNode.getContentView(),
					templateNode.getTabbedContentView(),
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
			parentNode.addChild(treeNode);
			createActionTree(
					templateNode,
					treeNode, context, strutsDescription);
		}

		return treeNodes;
	}
}
