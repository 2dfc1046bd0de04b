/*
 * Builds and maintains one component model per IBM Portal server, driven by availability events on
 * managed entities. An Up event for a J2EE.Container groups the container under a representative
 * container state, then creates the model once and initialises it. An Up event for the portal
 * application turns on entity discovery for that model. A Down event for the container removes the
 * model, shuts it down and posts Down events for its entities. A Refresh event with no subject
 * walks every model and updates discovered entities when due. Both maps are keyed by
 * representative container ID, so a container's Up must arrive before its application's Up can
 * activate discovery.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.TaskStatus;
import com.renvolin.service.TaskStatusManager;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Creates the component model of an IBM Portal server.
 * 
 */
public class IBMPortalComponentModelManager extends ComponentModelManager {

	private static final String LOG_TAG = "IBMPortalComponentModelManager";

	/**
	 * Derived from LOG_TAG, so the trace key is "IBMPortalComponentModelManager.Trace".
	 */
	private static final String PROPERTY_TRACE = LOG_TAG + ".Trace";
	private boolean _trace;
	
	private static final String PROPERTY_PORTAL_DISCOVERY = "IBMPortalDiscovery";
	/**
	 * Keys chain from the discovery key, giving "IBMPortalDiscovery.AutoRefresh" and
	 * "IBMPortalDiscovery.AutoRefresh.FrequencyInMinutes".
	 */
	private static final String PROPERTY_AUTO_REFRESH = PROPERTY_PORTAL_DISCOVERY + ".AutoRefresh";
	private static final String PROPERTY_AUTO_REFRESH_FREQUENCY = PROPERTY_AUTO_REFRESH + ".FrequencyInMinutes";
	/**
	 * Gates only Refresh processing; Up and Down events are handled whatever its value.
	 */
	private boolean _discoverPortals;

	// Keyed by representativeContainerID
	private Map _componentModelsByContainer;	// Map<String, Map<String, IBMPortalComponentModel>>
	// Keyed by representativeContainerID
	private Map _containerByIDMap;	// Map<String, RepresentativeContainerState>

	/**
	 * Ctor.
	 */
	public IBMPortalComponentModelManager(String name, String type, Resource resource, ComponentModelManagerType componentModelMangerMetadata, InfrastructureModel containingModel) {
		super(name, type, resource, componentModelMangerMetadata, containingModel);

		// Both maps start empty and are filled only while Up events for containers are handled.
		_componentModelsByContainer = new HashMap();
		_containerByIDMap = new HashMap();
		
		_trace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
		_discoverPortals = PropertyFile.getBoolean(PROPERTY_PORTAL_DISCOVERY, true);
	    // _autoRefresh and _autoRefreshFreq are not declared in this class, so they are inherited
	    // fields; they default to true and 60.
	    _autoRefresh = PropertyFile.getBoolean(PROPERTY_AUTO_REFRESH, true);
		_autoRefreshFreq = PropertyFile.getInt(PROPERTY_AUTO_REFRESH_FREQUENCY, DEFAULT_AUTO_REFRESH_FREQ);
		
		
	}

	/**
	 *  @see 'ComponentModelManager#processEntityEvent'
	 */
	public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
		// A null subject means a manager-wide event, and Refresh is the only such event acted on.
		String entityEventName = event.getEventName();
		if (subjectEntityWrapper != null) {
			ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
			String resourceID = subjectEntity.getIDProperty("resourceID");

			// only entities of this manager's resource are handled
			if (getResource().getName().equals(resourceID) == false) {
				return;
			}

			String containerID = subjectEntity.getIDProperty("containerID");
			String subjectType = subjectEntity.getType().getName();
			
			// Check for only J2EE.Container type
			if (entityEventName.equals("Event.Availability.Down")
					&& subjectType.equals("J2EE.Container")) {

				// The representative ID is derived from the entity's property map, so several
				// containers can map to one state entry.
				String representativeContainerID = RepresentativeContainerState.createRepresentativeContainerName(subjectEntity.getPropertyMap());
				RepresentativeContainerState containerState = (RepresentativeContainerState) _containerByIDMap.get(representativeContainerID);

				// A Down event for a container that never arrived through an Up event only logs an
				// error.
				if (containerState == null) {
                    Log.err.msg(LOG_TAG, "No entry for representativeContainerID: " + representativeContainerID);
                    return;
                }

				containerState.removeContainer(subjectEntityWrapper);
				// After this container is removed, a containerID still on the state means the
				// model is kept and only the container membership changes.
				if (containerState.getContainerID() != null) {
					// if we are not the representative container, then only remove the container
					Log.info.msg(LOG_TAG, "DOWN event: skipping removal for" +
						" representativeContainerID: " + representativeContainerID);
					return;
				}

				Map byServerMap = (Map) _componentModelsByContainer.get(representativeContainerID);
				// A null map means an earlier Down event already removed this server's model.
				if (byServerMap == null) {
					// we have already removed the server component model
					return;
				}

				// otherwise, we are the representative container. remove the server
				String componentModelName = createComponentModelName(representativeContainerID);

				IBMPortalComponentModel componentModel =
					(IBMPortalComponentModel) byServerMap.get(componentModelName);
				// The model is taken out of byServerMap first, so a repeated Down finds nothing.
				// It is then dropped from the manager, shut down, and its contained entities are
				// reported Down.
				if (componentModel != null) {
					// only need to do this one time per component model.
					byServerMap.remove(componentModelName);

					removeComponentModel(componentModel.getName());

					componentModel.shutdown();
					
					int eventCnt = postManagedEntityEvent("Event.Availability.Down",
						componentModel.getContainedManagedEntities());
					Log.info.msg(LOG_TAG, "Posted DOWN entity count: " + eventCnt);
				}
				return;
			}

			if (entityEventName.equals("Event.Availability.Up")) {
				try {
					// The task status is pushed here and popped in the finally block, so it is
					// removed even on an early return or an exception.
					TaskStatus taskStatus = TaskStatusManager.getInstance().addTaskStatus(BaseFormPlugin.getString("CODE.TaskStatus.CreateIBMPortalModel"));
					taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Processing"));
					taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.BeginModeling"));

					if(subjectType.equals("J2EE.Container"))
					{
						IBMPortalComponentModel componentModel = null;					
						
						// Besides looking up the state, this call creates it or adds this wrapper
						// to an existing one, so every container Up is recorded before the ID
						// check below.
						RepresentativeContainerState representativeContainerState = getRepresentativeContainerState(subjectEntityWrapper);						
						J2EEContainer representativeContainer = representativeContainerState.getContainer();
						String representativeContainerID = representativeContainerState.getRepresentativeContainerID();
						
						// Only the container whose ID matches the state's containerID builds the
						// model; any other container has already been added to the state and
						// returns here.
						if(!representativeContainerState.getContainerID().equals(containerID))
						{
							Log.info.msg(LOG_TAG, "Skipping containerID " + containerID
									+ " for representativeContainerID" + " " + representativeContainerID
									+ " with name: " + representativeContainer.getName());
							return;
						}
						
						// do not re-create the component model.
						Map byServerMap = (Map) _componentModelsByContainer.get(representativeContainerID);
						if (byServerMap == null) {
							byServerMap = new HashMap();
							_componentModelsByContainer.put(representativeContainerID, byServerMap);
						}
						
						String componentModelName = createComponentModelName(representativeContainerID);
						componentModel = (IBMPortalComponentModel) byServerMap.get(componentModelName);
						// The model is created only once per representative ID, but init() runs on
						// every Up event for the matching container, including for an existing
						// model.
						if (componentModel == null) {
							componentModel = new IBMPortalComponentModel(componentModelName, getComponentModelName(),
								getContainingModel(), this, subjectEntityWrapper);
							
							addComponentModel(componentModel);
							byServerMap.put(componentModelName, componentModel);
						}
						componentModel.init();
					}
					// Portal entities discovery is activated only when the portal application is up.
					else if(subjectType.equals("IBM.J2EE.Application")){
						String applicationID = subjectEntity.getIDProperty("applicationID");
						RepresentativeContainerState representativeContainerState = getRepresentativeContainerState(subjectEntityWrapper);
						if (representativeContainerState == null) {
							return;
						}
						
						J2EEContainer representativeContainer = representativeContainerState.getContainer();
						String representativeContainerID = representativeContainerState.getRepresentativeContainerID();
						
						if(!representativeContainerState.getContainerID().equals(containerID))
						{
							Log.info.msg(LOG_TAG, "Skipping containerID " + containerID
									+ " for representativeContainerID " + representativeContainerID
									+ " with name: " + representativeContainer.getName());
							return;
						}
						if ( _trace )
						{
							Log.info.msg(LOG_TAG, "Received EVENT_AVAILABILITY_STATUS_UP - IBM.J2EE.Application - "
									+ applicationID);
						}
						// For example "WPS", "wps" and "WPS Enterprise Application 6" match, but
						// "wps enterprise application" does not, because startsWith is
						// case-sensitive.
						if("wps".equalsIgnoreCase(applicationID) || applicationID.startsWith("WPS Enterprise Application")){
							String componentModelName = createComponentModelName(representativeContainerID);
							Map componentModels = getComponentModels();
							// If the container's Up has not yet produced a model under this name,
							// only an error is logged, and discovery stays off until a later
							// application Up.
							IBMPortalComponentModel componentModel = (IBMPortalComponentModel)componentModels.get(componentModelName);
							if (null != componentModel)
							{
								// activating on portal entities discovery
								componentModel.setValidPortalServer(true);
								Log.info.msg(LOG_TAG, "ACTIVATED PORTAL ENTITIES DISCOVERY - ComponentModelName " + componentModelName);
							}
							else
							{
								Log.err.msg(LOG_TAG, "FAILED TO ACTIVATE PORTAL ENTITIES DISCOVERY - Missing IBMPortalComponentModel for componentModelName " + componentModelName);
							}
						}
					}
					// Early returns above skip these two updates, but the finally block still
					// runs.
					taskStatus.setStep(BaseFormPlugin.getString("CODE.TaskStatus.FinishModeling"));
					taskStatus.setStatus(BaseFormPlugin.getString("CODE.TaskStatus.Completed"));
										
				}
				finally {
					TaskStatusManager.getInstance().removeTaskStatus();
				}
				return;
			}
		} else if(entityEventName.equals("Event.Availability.Refresh"))
		{			
			if ( _trace )
			{
				Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Received Event");
			}
			
			// With discovery disabled, the whole Refresh is skipped and no model is updated.
			if ( false == _discoverPortals)
			{
				if ( _trace )
				{
					Log.info.msg(LOG_TAG, "Event.Availability.Refresh"
							+ " - Portal discovery is disabled. Property " + PROPERTY_PORTAL_DISCOVERY + "=" + _discoverPortals);
				}
				return;
			}			
			
			try
			{
				Log.info.msg(LOG_TAG, "Event.Availability.Refresh - Event Processing Started");

				// Check if need to refresh portal entities				
				IBMPortalComponentModel componentModel = null;

				Map componentModels = getComponentModels(); 
				Iterator iterator = componentModels.keySet().iterator();
				while (iterator.hasNext())
				{
					String componentModelName = (String)iterator.next();
					componentModel = (IBMPortalComponentModel)componentModels.get(componentModelName);

					// A model stays inactive until a portal application Up sets its valid-portal
					// flag.
					if (false == componentModel.isValidPortalServer())
					{
						if ( _trace )
						{
							Log.info.msg(LOG_TAG, "Event.Availability.Refresh"
									+ " - Portal entities discovery inactive. IBMComponentModel " + componentModelName);
						}
						//always continue in this portal entity refresh section
						continue;
					}
					else
					{
						if ( _trace )
						{
							Log.info.msg(LOG_TAG, "Event.Availability.Refresh"
									+ " - Portal entities discovery active. IBMComponentModel " + componentModelName);
						}
					}
					
					// With auto refresh off, a model is updated only while its last update time is
					// still null, meaning once, and never again after that.
					if (false == _autoRefresh && null != componentModel.getLastUpdateTime())
					{
						if ( _trace )
						{
							Log.info.msg(LOG_TAG, "Event.Availability.Refresh"
									+ " - Portal entities will not be updated. AutoRefresh is false. IBMComponentModel " + componentModelName);
						}
						continue;
					}

					// Whether an update is due is left to the inherited isTimeToUpdate, given this
					// class's log tag and the "Portal" label.
					if (true == isTimeToUpdate(componentModel, LOG_TAG, "Portal"))
					{
						// Time to refresh entities
						if (null == componentModel.getLastUpdateTime() && _trace)
						{
							Log.info.msg(LOG_TAG, "Event.Availability.Refresh"
									+ " Processing portal discovery for the 1st time.  IBMComponentModel " + componentModelName);
						}

						Log.info.msg(LOG_TAG, "Updating portal entities for IBMComponentModel: " + componentModelName);
						// Entities are updated before they are processed, so
						// processDiscoveredEntities works on the fresh results.
						componentModel.updateEntities();
						processDiscoveredEntities(componentModel, LOG_TAG, componentModelName);
					}
				}	
				Log.info.msg(LOG_TAG, "Event.Availability.Refresh"
						+ " -  Event Processing Finished");
			}
			catch (Exception e) {
				// An exception is logged and swallowed, which also ends the loop, so the remaining
				// models wait for the next Refresh.
				Log.recordException(e, LOG_TAG);
			}
		}
	}
	
	/**
	 * Returns the component model key name, which is the representativeContainerID
	 * @param containerID representativeContainerID
	 */
	private String createComponentModelName(String containerID){
		// An identity mapping, so each byServerMap holds at most one model, stored under the
		// representative ID itself.
		return containerID;
	}

	/**
	 * Returns the shared state for the subject's representative ID. When none exists, it creates
	 * one around the container held in the entity's "J2EE.Container.Container" property and
	 * returns null if that property is null.
	 */
	private RepresentativeContainerState getRepresentativeContainerState(ManagedEntityWrapper subjectEntityWrapper) {

		J2EEContainer representativeContainer = null;

		String containerID = subjectEntityWrapper.getManagedEntity().getIDProperty("containerID");
		String representativeContainerID = RepresentativeContainerState.createRepresentativeContainerName(subjectEntityWrapper.getManagedEntity().getPropertyMap());
		RepresentativeContainerState containerState = (RepresentativeContainerState) _containerByIDMap.get(representativeContainerID);
		if (containerState == null) {
			Log.info.msg(LOG_TAG, "Creating new representative container for containerID: " + containerID);
			representativeContainer = (J2EEContainer) getContainingModel().getModelManager().getProperty(
				subjectEntityWrapper.getManagedEntity(), "J2EE.Container.Container");
			if (representativeContainer == null) {
				Log.err.msg(LOG_TAG, "Unable to retrieve Container from J2EE.Container. This should never happen!");
				return null;
			}

			// The new state records the creating container's ID, and that ID later decides which
			// container may build the model.
			containerState = new RepresentativeContainerState(containerID,
				representativeContainerID, representativeContainer, subjectEntityWrapper, getContainingModel());
			_containerByIDMap.put(representativeContainerID, containerState);
		} else {
			Log.info.msg(LOG_TAG, "Adding containerID " + containerID
				+ " to representativeContainerID: " + containerState.getRepresentativeContainerID());
			// A later container with the same representative ID joins the existing state instead
			// of creating a new one.
			containerState.addContainerEntity(subjectEntityWrapper);
		}
		return containerState;
	}

	/**
	 * Returns this manager's name for Model.Manager.J2EE.Component.Name, otherwise null.
	 */
	public Object getProperty(String propertyName) {
		// Any other property name, including the manager's inherited properties, yields null from
		// this override.
		if (propertyName.equals("Model.Manager.J2EE.Component.Name")) {
			return getName();
		}
		return null;
	}
}
