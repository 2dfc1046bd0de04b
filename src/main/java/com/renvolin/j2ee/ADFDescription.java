/*
 * Holds the task flows and consumer portlets read from one ADF descriptor of a web application and
 * later links them into the rest of the model. Task flows are keyed by name and portlets by page
 * definition and portlet id, and duplicates are logged and dropped. overlayTemplates needs a map
 * of every ADFDescription keyed by relative path, and it copies inherited rules, beans and
 * activities down each template chain. resolveLocalDependencies then creates this descriptor's
 * managed entity and has each task flow and portlet resolve its own dependencies. It finally
 * creates each managed bean's entity and, if the web app asks for them, registers its
 * instrumentables.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Resource consumer of type "ORA.ADF"; the getters hand out the live internal maps, so a caller
 * that changes them changes this object.
 */
public class ADFDescription extends J2EEWebAppResourceConsumer
{
	private static final String LOG_TAG = "ADFDescription";
	/**
	 * Abstract type used when this descriptor's managed entity is created from the custom ID map.
	 */
	private static final String ABSTRACT_TYPE = "ADF.Description";

	/**
	 * Keyed by task flow name; addTaskFlow keeps the first entry for a name, while replaceTaskFlow
	 * overwrites it.
	 */
	private Map taskFlowMap = new HashMap();
	private Map taskFlowTemplateMap = new HashMap();
	/**
	 * Keyed by "pageDefinitionId-portletId", for example "pageA-portlet1".
	 */
	private Map consumerPortletsMap = new HashMap();

	/**
	 * The consumer type is fixed to "ORA.ADF", so the display name is set separately after the
	 * super call.
	 */
	ADFDescription(String displayName, String fileName, String relativePath, J2EEWebAppDescription webAppDescription)
	{
		super("ORA.ADF", fileName, relativePath, webAppDescription);
		this.setDisplayName(displayName);
	}

	/**
	 * A null flow is logged as an error and a flow whose name is already present is logged as a
	 * warning, and in both cases the map is left unchanged.
	 */
	public void addTaskFlow(ADFTaskFlow adfTaskFlow)
	{
		if (null == adfTaskFlow)
		{
			AC.recorder().err.msg(LOG_TAG, "Attempting to add null object - " + ADFTaskFlow.class.getSimpleName() + ". "
					+ "ADFDescription fileName:" + this.getFileName() + " displayName:" + this.getDisplayName() + " relativePath:" + this.getRelativePath());
			return;
		}

		// The entry already stored wins; replaceTaskFlow is the way to override it.
		if (taskFlowMap.containsKey(adfTaskFlow.getName()))
		{
			AC.recorder().warn.msg(LOG_TAG,
					"Attempting to add duplicate object - " + ADFTaskFlow.class.getSimpleName() + " " + "id:" + adfTaskFlow.getName() + " displayName:" + adfTaskFlow.getDisplayName()
							+ " taskFlowSourceDefinitionDoc:" + adfTaskFlow.getTaskFlowSourceDefinitionDoc() + " taskFlowSourceDefinitionId:" + adfTaskFlow.getTaskFlowSourceDefinitionId());
			return;
		}
		taskFlowMap.put(adfTaskFlow.getName(), adfTaskFlow);
	}

	public Map getTaskFlows()
	{
		return taskFlowMap;
	}

	public Map getConsumerPortlets()
	{
		return consumerPortletsMap;
	}

	/**
	 * Expects a non-null portlet, because its ids are read before any check.
	 */
	public void addConsumerPorlet(ADFConsumerPortlet adfConsumerPortlet)
	{
		String pageDefinitionId = adfConsumerPortlet.getPageDefinitionId();
		String portletId = adfConsumerPortlet.getPageDefinitionPortletId();
		// Concatenation turns a null id into the text "null", so a page "pageA" with no portlet id
		// gives the key "pageA-null".
		String id = pageDefinitionId + "-" + portletId;
		if (consumerPortletsMap.containsKey(id))
		{
			AC.recorder().warn.msg(LOG_TAG,
					"Attempting to add a duplicate " + ADFConsumerPortlet.class.getSimpleName() + ". pageDefinitionId:" + pageDefinitionId + " portletId:" + portletId);
			return;
		}
		consumerPortletsMap.put(id, adfConsumerPortlet);
	}

	/**
	 * Stores the flow under its name whether or not one is present, logging the entry it
	 * displaces, and stamps it with the given definition doc first.
	 */
	public void replaceTaskFlow(ADFTaskFlow adfTaskFlow, String taskFlowSourceDefinitionDoc)
	{
		if (null == adfTaskFlow)
		{
			AC.recorder().err.msg(LOG_TAG, "Replacing Taskflow - Attempting to replace with a null ADFTaskFlow object");
			return;
		}
		if (taskFlowMap.containsKey(adfTaskFlow.getName()))
		{
			ADFTaskFlow existingTaskFlow = (ADFTaskFlow) taskFlowMap.get(adfTaskFlow.getName());
			// The removed entry is logged below so its source doc stays traceable after the swap.
			taskFlowMap.remove(adfTaskFlow.getName());
			AC.recorder().info.msg(LOG_TAG,
					"Replacing Taskflow - Removed Taskflow - " + ADFTaskFlow.class.getSimpleName() + " " + "id:" + existingTaskFlow.getName() + " displayName:" + existingTaskFlow.getDisplayName()
							+ " taskFlowSourceDefinitionDoc:" + existingTaskFlow.getTaskFlowSourceDefinitionDoc() + " taskFlowSourceDefinitionId:" + existingTaskFlow.getTaskFlowSourceDefinitionId());
		}
		// The doc is set before the put so the stored object already carries it, and the log then
		// prints getOriginalDefinitionDoc beside the new value.
		adfTaskFlow.setDefinitionDoc(taskFlowSourceDefinitionDoc);
		taskFlowMap.put(adfTaskFlow.getName(), adfTaskFlow);
		AC.recorder().info.msg(LOG_TAG,
				"Replacing Taskflow - Added Taskflow - " + ADFTaskFlow.class.getSimpleName() + " " + "id:" + adfTaskFlow.getName() + " displayName:" + adfTaskFlow.getDisplayName()
						+ " original taskFlowSourceDefinitionDoc:" + adfTaskFlow.getOriginalDefinitionDoc() + " taskFlowSourceDefinitionDoc:"
						+ adfTaskFlow.getTaskFlowSourceDefinitionDoc() + " taskFlowSourceDefinitionId:" + adfTaskFlow.getTaskFlowSourceDefinitionId());
	}

	/**
	 * The parameter hides the field, so inside this method taskFlowMap is the argument; each value
	 * goes through addTaskFlow, which stores it by its own name, not by the argument's key.
	 */
	public void addTaskFlows(Map taskFlowMap)
	{
		if (null == taskFlowMap)
		{
			return;
		}

		Iterator itr = taskFlowMap.keySet().iterator();
		while (itr.hasNext())
		{
			String taskFlowId = (String) itr.next();
			ADFTaskFlow adfTaskFlow = (ADFTaskFlow) taskFlowMap.get(taskFlowId);
			addTaskFlow(adfTaskFlow);
		}
	}

	/**
	 * Copies into the parent only those template items whose key the parent lacks, so the parent's
	 * own definitions take precedence. Control flow rules match on from-activity id and the other
	 * items on name. Each copy is tagged with the parent's template reference id and doc to record
	 * where it came from.
	 */
	private void addTemplateToTaskflow(ADFTaskFlow parentTaskFlow, ADFTaskFlow templateTaskFlow)
	{
		// add control flows from template if they are not already present
		String parentReferenceDoc = parentTaskFlow.getTemplateReferenceDoc();
		String parentReferenceId = parentTaskFlow.getTemplateReferenceId();

		Iterator itr = templateTaskFlow.getControlFlowRuleMap().values().iterator();
		while (itr.hasNext())
		{
			ADFControlFlowRule rule = (ADFControlFlowRule) itr.next();
			if (!parentTaskFlow.containsControlFlowRuleWithAcvitityId(rule.getFromActivityID()))
			{
				// Cloning leaves the template's own objects untouched, so the same template can be
				// overlaid onto other task flows.
				ADFControlFlowRule clone = (ADFControlFlowRule) rule.clone();
				clone.setParentReferenceId(parentReferenceId);
				clone.setParentReferenceDoc(parentReferenceDoc);
				parentTaskFlow.addControlFlowRule(clone);
			}
		}

		// add Managed Beans if not already present
		itr = templateTaskFlow.getManagedBeansByNameMap().values().iterator();
		while (itr.hasNext())
		{
			ADFManagedBean adfManagedBean = (ADFManagedBean) itr.next();
			if (!parentTaskFlow.containsManagedBeanWithName(adfManagedBean.getName()))
			{
				ADFManagedBean clone = (ADFManagedBean) adfManagedBean.clone();
				// The clone is given the parent as its owning task flow instead of the template.
				clone.setAdfTaskFlow(parentTaskFlow);
				clone.setParentReferenceId(parentReferenceId);
				clone.setParentReferenceDoc(parentReferenceDoc);
				parentTaskFlow.addManagedBean(clone);
			}
		}

		// add Method Call Activities if not already present
		itr = templateTaskFlow.getMethodCallActivityMap().values().iterator();
		while (itr.hasNext())
		{
			ADFMethodCallActivity activity = (ADFMethodCallActivity) itr.next();
			if (!parentTaskFlow.containsMethodCallActivityWithId(activity.getName()))
			{
				ADFMethodCallActivity clone = (ADFMethodCallActivity) activity.clone();
				clone.setAdfTaskFlow(parentTaskFlow);
				clone.setParentReferenceId(parentReferenceId);
				clone.setParentReferenceDoc(parentReferenceDoc);
				parentTaskFlow.addMethodCallActivity(clone);
			}
		}

		// add Router Activities if not already present
		itr = templateTaskFlow.getRouterActivityMap().values().iterator();
		while (itr.hasNext())
		{
			ADFRouterActivity activity = (ADFRouterActivity) itr.next();
			if (!parentTaskFlow.containsRouterActivityWithId(activity.getName()))
			{
				ADFRouterActivity clone = (ADFRouterActivity) activity.clone();
				clone.setAdfTaskFlow(parentTaskFlow);
				clone.setParentReferenceId(parentReferenceId);
				clone.setParentReferenceDoc(parentReferenceDoc);
				parentTaskFlow.addRouterActivity(clone);
			}
		}

		// add Task Flow Call Activities if not already present
		itr = templateTaskFlow.getTaskFlowCallActivityMap().values().iterator();
		while (itr.hasNext())
		{
			ADFTaskFlowCallActivity activity = (ADFTaskFlowCallActivity) itr.next();
			if (!parentTaskFlow.containsTaskFlowCallActivityWithId(activity.getName()))
			{
				ADFTaskFlowCallActivity clone = (ADFTaskFlowCallActivity) activity.clone();
				clone.setAdfTaskFlow(parentTaskFlow);
				clone.setParentReferenceId(parentReferenceId);
				clone.setParentReferenceDoc(parentReferenceDoc);
				parentTaskFlow.addTaskFlowCallActivity(clone);
			}
		}

		// add URL View Activities if not already present
		itr = templateTaskFlow.getUrlViewActivityMap().values().iterator();
		while (itr.hasNext())
		{
			ADFUrlViewActivity activity = (ADFUrlViewActivity) itr.next();
			if (!parentTaskFlow.containsUrlViewActivityWithId(activity.getName()))
			{
				ADFUrlViewActivity clone = (ADFUrlViewActivity) activity.clone();
				clone.setAdfTaskFlow(parentTaskFlow);
				clone.setParentReferenceId(parentReferenceId);
				clone.setParentReferenceDoc(parentReferenceDoc);
				parentTaskFlow.addUrlViewActivity(clone);
			}
		}

		// add View Activities if not already present
		itr = templateTaskFlow.getViewActivityMap().values().iterator();
		while (itr.hasNext())
		{
			ADFViewActivity activity = (ADFViewActivity) itr.next();
			if (!parentTaskFlow.containsViewActivityWithId(activity.getName()))
			{
				ADFViewActivity clone = (ADFViewActivity) activity.clone();
				clone.setAdfTaskFlow(parentTaskFlow);
				clone.setParentReferenceId(parentReferenceId);
				clone.setParentReferenceDoc(parentReferenceDoc);
				parentTaskFlow.addViewActivity(clone);
			}
		}
	}

	/**
	 * Returns null when the flow has no template reference, meaning a null, blank or "n/a" id. A
	 * non-blank doc other than "n/a" sends the lookup to another descriptor, and otherwise this
	 * instance's own map is searched. A failed lookup is logged and yields null, which ends the
	 * caller's chain. When the id is set, the doc must be non-null because it is trimmed.
	 */
	private ADFTaskFlow getTemplateForTaskFlow(Map adfDescriptionMap, ADFTaskFlow taskFlow)
	{
		String templateReferenceDoc = taskFlow.getTemplateReferenceDoc();
		String templateReferenceID = taskFlow.getTemplateReferenceId();
		if (null == templateReferenceID || 0 == templateReferenceID.trim().length() || templateReferenceID.equals("n/a"))
		{
			return null;
		}

		ADFTaskFlow taskFlowTemplate = null;

		if (0 != templateReferenceDoc.trim().length() && !templateReferenceDoc.equals("n/a"))
		{
			// The path is normalized so it can match the relative-path keys of adfDescriptionMap.
			templateReferenceDoc = Java5AnnotationUtils.cleanPath(templateReferenceDoc);

			// Find template in a separate ADFDescription instance
			ADFDescription adfDescription = (ADFDescription) adfDescriptionMap.get(templateReferenceDoc);
			if (null == adfDescription)
			{
				AC.recorder().err.msg(LOG_TAG, "Failed to find template. no " + ADFDescription.class.getSimpleName() + " found with " + "relativePath (templateReferenceDoc):" + templateReferenceDoc
						+ " parent template id:" + taskFlow.getName() + " templateReferenceDoc:" + templateReferenceDoc + " templateReferenceID:" + templateReferenceID);
				return null;
			}

			Map adfDescriptionTaskFlowMap = adfDescription.getTaskFlows();
			taskFlowTemplate = (ADFTaskFlow) adfDescriptionTaskFlowMap.get(templateReferenceID);
			if (null == taskFlowTemplate)
			{
				AC.recorder().err.msg(LOG_TAG, "Failed to find template. ADFDescriptiion has no Taskflow found with " + "name:"
						+ templateReferenceID + " " + ADFDescription.class.getSimpleName() + " relativePath(templateReferenceDoc):" + templateReferenceDoc + " parent template id:" + taskFlow.getName()
						+ " templateReferenceDoc:" + templateReferenceDoc + " templateReferenceID:" + templateReferenceID);
			}
		}
		else
		{
			// Find the template in this instance
			taskFlowTemplate = (ADFTaskFlow) taskFlowMap.get(templateReferenceID);
			if (null == taskFlowTemplate)
			{
				AC.recorder().err.msg(LOG_TAG, "Failed to find template. " + "no Taskflow found with " + "name:" + templateReferenceID + " parent template id:"
						+ taskFlow.getName() + " templateReferenceDoc:" + templateReferenceDoc + " templateReferenceID:" + templateReferenceID);
			}
		}

		return taskFlowTemplate;
	}

	/**
	 * Walks each flow's template chain until a lookup returns null, so chains must end. For A with
	 * template B and B with template C, A receives B's missing items and then B and A receive C's.
	 */
	protected void overlayTemplates(Map adfDescriptionMap)
	{
		// loop over each task flow and get its template, then the template's template till we get a null
		Iterator taskFlowItr = taskFlowMap.values().iterator();
		while (taskFlowItr.hasNext())
		{
			ADFTaskFlow rootTaskFlow = (ADFTaskFlow) taskFlowItr.next();
			ADFTaskFlow parentTaskFlow = rootTaskFlow;
			ADFTaskFlow templateTaskFlow = getTemplateForTaskFlow(adfDescriptionMap, parentTaskFlow);
			while (null != templateTaskFlow)
			{
				addTemplateToTaskflow(parentTaskFlow, templateTaskFlow);
				if (parentTaskFlow != rootTaskFlow)
				{
					addTemplateToTaskflow(rootTaskFlow, templateTaskFlow);
				}
				// The template becomes the new parent, so the next step overlays the template's
				// own template onto it.
				parentTaskFlow = templateTaskFlow;
				templateTaskFlow = getTemplateForTaskFlow(adfDescriptionMap, parentTaskFlow);
			}
		}

		// check the type of each task flow call activity; no type is handled yet
		taskFlowItr = taskFlowMap.values().iterator();
		while (taskFlowItr.hasNext())
		{
			ADFTaskFlow taskFlow = (ADFTaskFlow) taskFlowItr.next();
			Iterator callActivityItr = taskFlow.getTaskFlowCallActivityMap().values().iterator();
			while (callActivityItr.hasNext())
			{
				ADFTaskFlowCallActivity callActivity = (ADFTaskFlowCallActivity) callActivityItr.next();
				// The type must be non-null because equals is called on it.
				String type = callActivity.getType();
				if (type.equals("LOCAL"))
				{
				}
				else if (type.equals("INTERNAL"))
				{
				}
				else if (type.equals("REMOTE_APP"))
				{
				}
				else if (type.equals("REMOTE_APP_URL"))
				{
				}
			}
		}
	}

	/**
	 * The descriptor's own managed entity is created first, then task flows and portlets resolve
	 * their dependencies, and managed beans are handled last.
	 */
	public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap)
	{
		createThisManagedEntity();

		// tell all the TaskFlows and other contained elements to resolve any local dependencies
		Iterator taskFlowItr = taskFlowMap.values().iterator();
		while (taskFlowItr.hasNext())
		{
			ADFTaskFlow taskFlow = (ADFTaskFlow) taskFlowItr.next();
			taskFlow.resolveLocalDependencies(allConsumerResourceDescsriptionMap);
		}

		Iterator consumerPortletItr = this.consumerPortletsMap.values().iterator();
		while (consumerPortletItr.hasNext())
		{
			ADFConsumerPortlet adfConsumerPortlet = (ADFConsumerPortlet) consumerPortletItr.next();
			adfConsumerPortlet.resolveLocalDependencies(allConsumerResourceDescsriptionMap);
		}

		// The repository is shared by every bean, and the finally block closes it even if a loop
		// throws.
		ClassRepository classRepository = ((J2EEWebApp) getWebAppDescription().getComponent().getJar()).createClassRepository();
		try
		{
			J2EEWebApp webApp = (J2EEWebApp) getWebAppDescription().getComponent().getJar();
			taskFlowItr = taskFlowMap.values().iterator();
			while (taskFlowItr.hasNext())
			{
				ADFTaskFlow taskFlow = (ADFTaskFlow) taskFlowItr.next();

				Iterator mbItr = taskFlow.getManagedBeansByNameMap().values().iterator();
				while (mbItr.hasNext())
				{
					ADFManagedBean adfManagedBean = (ADFManagedBean) mbItr.next();
					// The bean's entity is created before the instrumentable check, so it exists
					// even when instrumentables are turned off.
					adfManagedBean.createThisManagedEntity();
					if (!webApp.isCreateInstrumentables())
					{
						// Instrumentables are not wanted, so continue to the next bean
						continue;
					}

					// create and add the Instrumentables
					String className = adfManagedBean.getClassName();
					try
					{
						// The bean's property map comes from the entity created just above, and a
						// failure for one bean is caught so the rest are still processed.
						J2EEInstrumentable webAppClassInstrumenatble = new JSFBeanInstrumentable(className, webApp.getComponent(), adfManagedBean.getManagedEntity().getPropertyMap(), classRepository,
								"J2EE.JSF.ManagedBean.Instrumentable", "J2EE.JSF.ManagedBean.Instrumentable.Method", null);
						webApp.addInstrumentable(webAppClassInstrumenatble);
					}
					catch (Exception ex)
					{
						// Failure is only logged, and the loop moves on to the next bean.
						AC.recorder().msg(ADFDescription.class.getSimpleName(), "Unable to create Instrumentable for className: " + className + " Exception message:" + ex.getMessage());
					}
				}
			}
		}
		finally
		{
			classRepository.close();
		}
	}

	/**
	 * Builds the ID map from a copy of the component's property map, so the component's own map is
	 * not changed. With the display name "adfc-config", displayNameID, elementID and adfModuleID
	 * all become "adfc-config".
	 */
	private void createThisManagedEntity()
	{
		Map idMap = getWebAppDescription().getComponent().getManagedEntity().getPropertyMap();
		Map customIDMap = new HashMap(idMap);
		customIDMap.remove("displayNameID");
		customIDMap.remove("elementID");
		customIDMap.put("displayNameID", getDisplayName());
		customIDMap.put("elementID", getDisplayName());
		customIDMap.put("adfModuleID", getDisplayName());
		createThisManagedEntity(customIDMap, ABSTRACT_TYPE);
	}
}
