/*
 * Dispatch table from event names to event processors, optionally narrowed by the subject entity's
 * type name. Processors are registered either in bulk from parsed entity actions or one at a time,
 * into a two-level map: event name first, then entity type, or the event name itself for actions
 * without an entity list. processEvent with a subject looks up the entity's type name, while the
 * one-argument form looks up the event name, which matches those event-only registrations.
 * Matching processors run in registration order, each with its own class loader as the thread's
 * context class loader.
 */
package com.renvolin.model.infrastructure;

import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Debug;
import com.renvolin.xmlbinding.xsd.EntityActionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EntityEventProcessorRepository {

    private static final String LOG_TAG = "EntityEventProcessorRepository";

    private String _owner;
    private String _logTag;
    /**
     * Event name to (entity type or event name to processor list); the lists allow duplicates, so
     * registering a processor twice makes it run twice.
     */
    private Map _entityProcessorByEventMap;
    
    public EntityEventProcessorRepository(String owner) {
        _entityProcessorByEventMap = new HashMap();
        _owner = owner;
        // The owner is folded into the tag so debug output from separate repositories can be told
        // apart.
        _logTag = new StringBuffer().append("EntityEventProcessorRepository:").append(owner).toString();
    }
    
    public void loadEntityActions(List actionList, EntityEventProcessor eventProcessor) {

        Iterator actionIters = actionList.iterator();
        while (actionIters.hasNext()) {
            EntityActionType entityAction = (EntityActionType)actionIters.next();
            String eventName = entityAction.getEvent();

            // The inner map is created the first time an event name is seen, even when the action
            // lists no entities.
            Map entityProcessorByEntityMap = (Map)_entityProcessorByEventMap.get(eventName);
            if (entityProcessorByEntityMap == null) {
                entityProcessorByEntityMap = new HashMap();
                _entityProcessorByEventMap.put(eventName, entityProcessorByEntityMap);

            }

            // With an entity list, event E listing types A and B stores the processor under E then
            // A and E then B; without a list it goes under E then E.
            if (entityAction.getEntityList() != null) {

                //register the processor for each listed entity
                Iterator entityIters = entityAction.getEntityList().getEntity().iterator();
                while (entityIters.hasNext()) {
                    String entityName = (String)entityIters.next();

                    List processorList = (List)entityProcessorByEntityMap.get(entityName);
                    if (processorList == null) {
                        processorList = new ArrayList();
                        entityProcessorByEntityMap.put(entityName, processorList);
                    }
                    processorList.add(eventProcessor);
                }
            } else {

                //No entities specified so register event itself
                List processorList = (List)entityProcessorByEntityMap.get(eventName);
                if (processorList == null) {
                    processorList = new ArrayList();
                    entityProcessorByEntityMap.put(eventName, processorList);
                }
                processorList.add(eventProcessor);

            }
        }
    }

    /**
     * Same two-level insert as loadEntityActions for one event and type; passing the event name as
     * the type makes the processor reachable from the one-argument processEvent.
     */
    public void registerEntityAction(String entityEventName,
                                     String targetEntityType,
                                     EntityEventProcessor entityEventProcessor) {

        Map entityProcessorByEntityMap = (Map)_entityProcessorByEventMap.get(entityEventName);
        if (entityProcessorByEntityMap == null) {
            entityProcessorByEntityMap = new HashMap();
            _entityProcessorByEventMap.put(entityEventName, entityProcessorByEntityMap);
        }

        List processorList = (List)entityProcessorByEntityMap.get(targetEntityType);
        if (processorList == null) {
            processorList = new ArrayList();
            entityProcessorByEntityMap.put(targetEntityType, processorList);
        }

        processorList.add(entityEventProcessor);
    }
    
    
    private void executeProcessorList(ModelManagedEntityEvent event, List processorList, ManagedEntityWrapper subjectEntityWrapper) {
        Thread thread = Thread.currentThread();
        // Saved so the caller's context class loader is restored in finally even if a processor
        // throws; a throw also stops the processors after it.
        ClassLoader oldCl = thread.getContextClassLoader();
        event.getEventName();
        Iterator processorIters = processorList.iterator();
        try {
            while (processorIters.hasNext()) {
                EntityEventProcessor entityEventProcessor = (EntityEventProcessor)processorIters.next();

                //Run each processor with its own class loader as context class loader
                Class clazz = entityEventProcessor.getClass();
                // Each processor runs with the loader that defined its class as context, so
                // lookups it makes through the context loader resolve against its own code.
                thread.setContextClassLoader(clazz.getClassLoader());
                
                entityEventProcessor.processEntityEvent(event, subjectEntityWrapper);
            }
        } finally {
            thread.setContextClassLoader(oldCl);
        }

    }
    
    /**
     * The subject wrapper must be non-null with a managed entity; matching is by exact type name,
     * and events or types without registrations are ignored.
     */
    public void processEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {

        ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
        String eventName = event.getEventName();
        Map entityProcessorByEntityMap = (Map)_entityProcessorByEventMap.get(eventName);
        if (entityProcessorByEntityMap != null) {
            String targetEntityType = subjectEntity.getType().getName();
            List processorList = (List)entityProcessorByEntityMap.get(targetEntityType);
            if (processorList != null) {
                Debug.info.msg(_logTag, "Executing event processor list for : " + targetEntityType + ", " + eventName + ", " + subjectEntity.getDisplayName());
                executeProcessorList(event, processorList, subjectEntityWrapper);
            }
        }
    }

    /**
     * The event name is looked up in its own inner map, so only processors registered without an
     * entity list, or with the event name as type, run here, and they get a null subject.
     */
    public void processEvent(ModelManagedEntityEvent event) {
    
        String eventName = event.getEventName();
        Map entityProcessorByEntityMap = (Map)_entityProcessorByEventMap.get(eventName);
        if (entityProcessorByEntityMap != null) {
            List processorList = (List)entityProcessorByEntityMap.get(eventName);
            if (processorList != null) {
                Debug.info.msg(_logTag, "Executing event processor list for event: " + eventName + ", " + eventName);
                //No subject entity here
                executeProcessorList(event, processorList, null);
            }
        }
    }
    
}
