/*
 * Keeps one BEAWLWStrutsFlowModel per pageflow URI for a single resource. processEntityEvent
 * ignores events whose entity carries another resourceID. On an availability-up event for a
 * deployment description it scans the BEA.Pageflow entities of the containing model's entity
 * graph. It builds and initialises a model for each URI not yet in _flowModelsMap, stores it, and
 * posts availability-up events for the entities the model contains.
 */
package com.renvolin.model.flow;

import com.renvolin.configuration.Resource;
import com.renvolin.j2ee.StrutsDescription;
import com.renvolin.model.FlowModelManager;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * This class encapsulates a manager for the representation of BEA Struts applications.
 * Whenever a deployment description becomes available, build a flow model for each
 * BEA.Pageflow entity not yet modelled and attach it to the containing model.
 */
public class BEAWLWStrutsFlowModelManager extends FlowModelManager {
	private static final String LOG_TAG = "BEAWLWStrutsFlowModelManager";
	/**
	 * Maps pageflow URI to its built model; this class never removes an entry, so each URI is
	 * built at most once per manager.
	 */
	private Map _flowModelsMap;
	private boolean _persistFlowModel;
	private boolean _restoreFlowModel;
	
	public BEAWLWStrutsFlowModelManager(String name, String type, Resource resource, FlowModelManagerType flowModelManagerMetadata,
			InfrastructureModel containingModel, FlowModelSchema flowModelSchema) {
		super(name, type, resource, flowModelManagerMetadata, containingModel, flowModelSchema);
		_flowModelsMap = new HashMap();
		// Both flags are read from the property file once, at construction, with false as the
		// given default.
		_persistFlowModel = PropertyFile.getBoolean("PersistModel.PersistFlowModel", false);
		_restoreFlowModel = PropertyFile.getBoolean("PersistModel.RestoreFlowModel", false);
	}
	
	public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
		String entityEventName = event.getEventName();
		
		// If the event is not meant for this resource, return.
		String resourceID = subjectEntityWrapper.getManagedEntity().getIDProperty("resourceID");
		// A null resourceID never equals the resource name, so such an event is dropped.
		if(!this.getResource().getName().equals(resourceID))
			return;
		
		if(entityEventName.equals("Event.Availability.Up")) {
			ManagedEntity contextManagedEntity = subjectEntityWrapper.getManagedEntity();
			String type = contextManagedEntity.getType().getName();

			if(type.equals("J2EE.DeploymentDescription")) {
				// Without an entity graph there are no pageflows to look up, so the event is
				// ignored.
				if(this.getContainingModel().getManagedEntityGraph() == null)
					return;
				List pageflows = this.getContainingModel().getManagedEntityGraph().getManagedEntitiesByType("BEA.Pageflow");
				if(pageflows != null) {
					for(int i = 0; i < pageflows.size(); i++) {
						ManagedEntityWrapper managedEntityWrapper = (ManagedEntityWrapper)pageflows.get(i);
			
						if(managedEntityWrapper.getManagedEntity().getType().getName().equals("BEA.Pageflow")) {

							StrutsDescription strutsDescription = (StrutsDescription)
								managedEntityWrapper.getProperty(contextManagedEntity, "BEA.Pageflow.Description");
							String uri = strutsDescription.getURI();
							strutsDescription.getWebAppDescription().getContextRoot();
							// The URI is both map key and model name, so of several pageflows with
							// one URI only the first gets a model.
							String flowModelKey = uri;
							BEAWLWStrutsFlowModel flowModel = (BEAWLWStrutsFlowModel)_flowModelsMap.get(flowModelKey);
							boolean isStaticBuild = false;
							if(flowModel == null) {
								flowModel = 
									new BEAWLWStrutsFlowModel(
											flowModelKey,
											"Model.J2EE.FlowModel.BEA.Pageflow",
											this.getContainingModel(),
											this.getFlowModelSchema(),
											managedEntityWrapper,
											strutsDescription
									);
								if(flowModel != null) {
									// init builds the graph before the model is stored and before
									// its contained entities are announced.
									flowModel.init();
									isStaticBuild = true;
									_flowModelsMap.put(flowModelKey, flowModel);
									this.getContainingModel().postModelManagedEntityEvents("Event.Availability.Up", flowModel.getContainedManagedEntities());
								}
							}
						}
					}
				}
			}
		}
	}

    /**
     * Answers only the pageflow-model name key, with the manager's name; other keys give null.
     */
    public Object getProperty(String propertyName) {
    	if(propertyName.equals("Model.J2EE.FlowModel.BEA.Pageflow.Name")) {
    		return getName();
    	} 
    	else
    		return null;
    }

}
