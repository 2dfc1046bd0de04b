/*
 * Singleton that keeps the set of active custom metrics in step with configuration changes and
 * with running containers. setContainingModel must run before anything else, since it creates the
 * JavaAgentRuleManager that every other path uses. Metrics are created at startup by
 * processCustomMetricConfiguration and later by processConfigChange, registered with the rule
 * manager, and pushed to each tracked container whose resourceID matches, or to all of them for
 * "*". processContainerEvent maintains the container map those pushes walk. Entity changes are
 * posted as one container event carrying a list of availability events.
 */
package com.renvolin.model.infrastructure;

import com.renvolin.common.RuleProperty;
import com.renvolin.configuration.CustomMetricConfigManager;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomMetricManager {

    private static final String LOG_TAG = "CustomMetricManager";

    /**
     * Created lazily under the class lock in getInstance and never replaced afterwards.
     */
    private static CustomMetricManager _instance;
    private boolean _trace;
    /**
     * Maps a config key to its CustomMetric; createCustomMetric keys it by GUID and createPojoHook
     * keys it by the config map itself.
     */
    private Map _configuredMetricsMap;
    private InfrastructureModel _containingModel;
    private JavaAgentRuleManager _javaAgentRuleManager;
    /**
     * Keys are container entity property maps and values are the containers; UP events add entries
     * and DOWN events remove them in processContainerEvent.
     */
    private Map _containersByManagedEntityMap;

    /**
     * synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static CustomMetricManager getInstance() {
        if (_instance == null) {
            _instance = new CustomMetricManager();
        }
        return _instance;
    }

    private CustomMetricManager() {
        _trace = false;
        _configuredMetricsMap = new HashMap();
        _containersByManagedEntityMap = new HashMap();
    }

    void setContainingModel(InfrastructureModel containingModel) {
        _containingModel = containingModel;
        // Must run before the other methods, since they all use _javaAgentRuleManager or
        // _containingModel.
        _javaAgentRuleManager = new JavaAgentRuleManager(_containingModel);
    }

    private void createCustomMetric(EMCMetaData emc, List up) {
        String guid = emc.getGUID();
        // A GUID that is already stored makes this a no-op, so repeating it adds no duplicate
        // entities or rules.
        CustomMetric metric = (CustomMetric)_configuredMetricsMap.get(guid);
        if (metric == null) {
            metric = new CustomMetric(emc);
            // Entities are created before the metric is stored, so up receives them for the caller
            // to post.
            metric.createManagedEntities(_containingModel, up);
            _configuredMetricsMap.put(metric.getConfigID(), metric);
            _javaAgentRuleManager.addCustomMetric(metric);
            // The rule manager learns of the metric first, then every matching tracked container
            // is updated.
            addRuleToAllContainers(metric.getResourceID());
        }
    }

    public void createPojoHook(EMCMetaData metaData,  Map configData) {
        // Looked up by the configData map itself, so a later call with an equal map finds the
        // stored metric; this path creates no model entities.
        CustomMetric metric = (CustomMetric)_configuredMetricsMap.get(configData);
        if (metric == null) {
            metric = new CustomMetric(metaData, configData);
            _configuredMetricsMap.put(configData, metric);
            _javaAgentRuleManager.addCustomMetric(metric);
            addRuleToAllContainers(metric.getResourceID());
        }
    }

    private void deleteCustomMetric(EMCMetaData emc, List down) {
        String guid = emc.getGUID();
        CustomMetric metric = (CustomMetric)_configuredMetricsMap.get(guid);
        if (metric != null) {
            //Post as being down
            _containingModel.postModelManagedEntityEvents("Event.Availability.Down",
                                                          metric.getManagedEntities());
            down.addAll(metric.getManagedEntities().values());
            _configuredMetricsMap.remove(guid);
            _javaAgentRuleManager.removeCustomMetric(metric);
            // Removal reuses the metric's own rule property and resourceID, so it reaches the
            // containers that match in the current container map.
            removeRuleFromAllContainers(metric.getRuleProperty(), metric.getResourceID());
        } else {
            Log.err.msg(LOG_TAG, "deleteCustomMetric: Did not find configured metrics for GUIID: " + guid);
        }
    }

    private void updateCustomMetric(EMCMetaData emc, List up, List down) {
        String guid = emc.getGUID();
        CustomMetric metric = (CustomMetric)_configuredMetricsMap.get(guid);
        if (metric != null) {
            // Deletes with the stored metadata, not the new one, then rebuilds from emc; delete
            // removes the GUID entry first, so create is not skipped.
            deleteCustomMetric(metric.getEMCMetaData(), down);
            createCustomMetric(emc, up);
        } else {
            Log.err.msg(LOG_TAG, "updateCustomMetric: Did not find configured metrics for GUIID: " + guid);
        }
    }

    /**
     * Startup path: baseline rules are fetched before any metric exists, then each configured
     * entry is created and all new entities are posted up in one batch.
     */
    void processCustomMetricConfiguration() {

        //Retrieve baseline rules here
        _javaAgentRuleManager.retrieveBaselineRules();

        List up = new ArrayList();
        List emcMetaDataList = CustomMetricConfigManager.getInstance().getAllEMCMetaData();
        Iterator iters = emcMetaDataList.iterator();
        while (iters.hasNext()) {
            EMCMetaData emc = (EMCMetaData)iters.next();
            createCustomMetric(emc, up);
        }

        if (up.size() > 0) {
            int eventCnt = postManagedEntityEvent("Event.Availability.Up", up);
            Log.info.msg(LOG_TAG, "processCustomMetricConfiguration Posted UP entity count: " + eventCnt);
        }
    }

    /**
     * A resourceID of "*" matches every tracked container; otherwise only containers whose
     * property map holds an equal resourceID are matched.
     */
    private void removeRuleFromAllContainers(RuleProperty ruleProperty, String resourceID) {
        Iterator iters = _containersByManagedEntityMap.entrySet().iterator();
        //Need to check if resourceID is a wildcard
        while (iters.hasNext()) {
            Map.Entry entry = (Map.Entry)iters.next();
            Map propertyMap = (Map)entry.getKey();
            String resourceIDCheck = (String)propertyMap.get("resourceID");
            if ("*".equals(resourceID) || resourceID.equals(resourceIDCheck)) {
                J2EEContainer container = (J2EEContainer)entry.getValue();
                _javaAgentRuleManager.removeRuleFromContainer(container, ruleProperty);
            }
        }
    }

    private void addRuleToAllContainers(String resourceID) {
        Iterator iters = _containersByManagedEntityMap.entrySet().iterator();
        while (iters.hasNext()) {
            Map.Entry entry = (Map.Entry)iters.next();
            Map propertyMap = (Map)entry.getKey();
            String resourceIDCheck = (String)propertyMap.get("resourceID");
            if ("*".equals(resourceID) || resourceID.equals(resourceIDCheck)) {
                J2EEContainer container = (J2EEContainer)entry.getValue();
                // Passes the container's own resourceID, so a "*" metric still updates each
                // container under its real ID.
                _javaAgentRuleManager.updateContainer(container, resourceIDCheck);
            }
        }
    }

    void processContainerEvent(String eventName, ManagedEntityWrapper up) {
        //If the container is up update it with the rules
        //If the container is down just remove it

        ManagedEntity me = up.getManagedEntity();
        String resourceID = me.getIDProperty("resourceID");
        J2EEContainer container = (J2EEContainer)_containingModel.getModelManager()
                .getProperty(me, "J2EE.Container.Container");
        // A null container means the entity has no J2EE.Container.Container property; the event is
        // logged and ignored.
        if (container == null) {
            //Something is amiss
            Log.info.msg(LOG_TAG, "Could not retrieve containerID: " + me.getPropertyMap().toString());
            return;
        }
        if ("Event.Availability.Up".equals(eventName)) {
            Log.info.msg(LOG_TAG, "Processing UP event for container: " + me.getPropertyMap().toString());
            // Rules are applied first, then the container is recorded so later metric additions
            // and removals reach it.
            _javaAgentRuleManager.updateContainer(container, resourceID);
            _containersByManagedEntityMap.put(me.getPropertyMap(), container);
            Log.info.msg(LOG_TAG, "Completed processing UP event for container: " + me.getPropertyMap().toString());
        } else if ("Event.Availability.Down".equals(eventName)) {
            // Removal is by property map, so the DOWN entity must carry a map equal to the one
            // stored on UP.
            _containersByManagedEntityMap.remove(me.getPropertyMap());
        }
    }

    /**
     * action 1 creates, 2 updates and 3 deletes; any other value leaves both lists empty, so
     * nothing is posted.
     */
    public void processConfigChange(EMCMetaData emc, int action) {

        List up = new ArrayList();
        List down = new ArrayList();

        switch (action) {
        case 1:
            Log.info.msg(LOG_TAG, "processConfigChange event: EVENT_EMC_CREATED");
            createCustomMetric(emc, up);
            break;
        case 2:
            Log.info.msg(LOG_TAG, "processConfigChange event: EVENT_EMC_UPDATED");
            updateCustomMetric(emc, up, down);
            break;
        case 3:
            Log.info.msg(LOG_TAG, "processConfigChange event: EVENT_EMC_DELETED");
            deleteCustomMetric(emc, down);
        default:
            break;
        }

        // DOWN entities are posted before UP ones.
        if (down.size() > 0) {
            int eventCnt = postManagedEntityEvent("Event.Availability.Down", down);
            Log.info.msg(LOG_TAG, "Posted Down entity count: " + eventCnt);
        }

        if (up.size() > 0) {
            int eventCnt = postManagedEntityEvent("Event.Availability.Up", up);
            Log.info.msg(LOG_TAG, "Posted UP entity count: " + eventCnt);
        }
    }


    /**
     * Wraps each entity, which must be a ManagedEntityWrapper, in its own event and nests them all
     * in one static Event.Container event for the containing model; the returned count equals the
     * list size.
     */
    public int postManagedEntityEvent(String eventName, List eventEntities) {
        List eventList = new ArrayList();
        ModelManagedEntityEvent me = new ModelManagedEntityEvent("Event.Container",
                                                                 _containingModel.getManagedEntityWrapper());
        for (int ii = 0; ii < eventEntities.size(); ii++) {
            eventList.add(new ModelManagedEntityEvent(eventName, (ManagedEntityWrapper)eventEntities.get(ii)));
        }

        me.setEventList(eventList);
        me.setStaticEvent();
        _containingModel.postManagedEntityEvent(me);
        return eventList.size();
    }


}
