/*
 * Central event pipeline: publishEvent checks an event against its metadata and the simulation
 * settings, then places accepted events on the inherited dispatch queue with super.enqueue, while
 * dispatch takes a single event through caching, database insertion and action invocation. init
 * creates the single instance and getInstance hands it out until deinit marks the manager shut
 * down, after which the entry points that call checkRunning throw IllegalStateException.
 * getEventActionMap builds the map that dispatch later walks, with EventAction keys and lists of
 * attribute maps as values. Settings are read from the property file once, when the class loads.
 */
package com.renvolin.event;

import com.renvolin.action.Action;
import com.renvolin.action.ActionManager;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.model.meta.MetaEvent;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventManager extends DispatchQueue implements EventPublisher {
    private static final String LOG_TAG = "EventManager";
    /**
     * When true, isValidEvent also rejects events whose attribute names are not declared by the
     * event type's metadata; when false, only the event type itself is checked.
     */
    private static final boolean _eventValidation = PropertyFile.getBoolean("Event.Validation", false);
    private static final boolean _simulateEvent = PropertyFile.getBoolean("Event.Simulation", false);
    /**
     * Consulted only when simulation is on; when true, publishEvent drops every event that lacks
     * the simulated marker.
     */
    private static final boolean _suppressNormalEvent = PropertyFile.getBoolean(
            "Event.Simulation.SuppressNormalEvent", false);
    private static final String _simulationFile = PropertyFile.getString("Event.Simulation.File");
    private static boolean _trace = PropertyFile.getBoolean("EventManager.Trace", false);

    private static EventManager _eventManager;
    private static Set _factorySet 	= new HashSet();
    /**
     * Set by deinit and never reset, so after shutdown getInstance keeps returning null and
     * checkRunning keeps throwing, even if init runs again.
     */
    private static boolean _shutdown = false;

    private final EventCacheAccess _eventCacheAccess = new EventCacheAccess();
    private final EventConfigManager _eventConfigManager = EventConfigManager.getInstance();
    private final EventInsertAdaptor _insertAdaptor;

    /**
     * Returns null both before init and after deinit, so callers must check the result.
     */
    public static EventManager getInstance() {
        if (_shutdown) {
            return null;
        }

        return _eventManager;
    }

    /**
     * A SQLException raised while the constructor obtains the insert adaptor propagates to the
     * caller, and no instance is stored.
     */
    public static void init() throws SQLException {
        _eventManager = new EventManager();
    }

    public static void deinit() {
        // A second deinit throws here before anything is torn down.
        checkRunning();
        _shutdown = true;
        Log.info.msg(LOG_TAG, "shutting down...");
        Iterator it = _factorySet.iterator();
        while (it.hasNext()) {
            final EventActionFactory factory = (EventActionFactory) it.next();
        }
        _factorySet.clear();
        if (_eventManager != null) {
            _eventManager.close();
            _eventManager = null;
        }
        Log.info.msg(LOG_TAG, "shutdown complete");
    }

    private static void checkRunning() {
        if (_shutdown) {
            throw new IllegalStateException("called after shutdown");
        }
    }

    private EventManager() throws SQLException {
        super("EventManager");
        final DataAdaptorFactory factory = DataAdaptorFactory.getInstance();
        _insertAdaptor = factory.getEventInsertAdaptor("EventManager");

        // In simulation mode a simulator thread is started that reads the named file under the
        // home directory and publishes its events through getInstance. A failure opening the file
        // is only logged, so construction still succeeds.
        if (_simulateEvent) {
            if (_simulationFile != null) {
                try {
                    EventSimulator sim = new EventSimulator(PropertyFile.getHome() + File.separator + _simulationFile);
                    sim.start();
                } catch (Exception e) {
                    Log.err.msg(LOG_TAG, "Simulation ended with error");
                }
            } else {
                Log.err.msg(LOG_TAG, "Simulation file not specified");
            }
        }
    }

    private void close() {
        _insertAdaptor.close();
        super.shutdown(true);
    }

    /**
     * Resolves the event definition's action IDs to EventAction instances and collects each
     * action's attribute map under its EventAction key. For example, two action IDs whose
     * factories yield equal EventAction objects produce one entry holding a list of two maps.
     */
    public Map getEventActionMap(String sourceID, String eventID) {
        checkRunning ();
        HashMap actionMap = new HashMap();
        try {
            RenvolinEventDef eventDef = null;  
            try {
                eventDef = _eventConfigManager.loadEventDefByGUID(sourceID, eventID);
            } catch (IOException ioe) {
                // Wrapped so that the outer catch records it. Any exception in this method,
                // including a missing plugin class, ends the loop and returns whatever map was
                // built so far.
                throw new RuntimeException(ioe);
            }
            List actions = eventDef.getActions ();
            Iterator it = actions.iterator ();
            while (it.hasNext()) {
                String actionID = (String)it.next ();
                Action actionDef = ActionManager.getInstance ().getAction (actionID);
                // An unknown action ID is logged and skipped rather than abandoning the whole map.
                if (actionDef == null) {
                    Log.err.msg(LOG_TAG, "Action not found: " + actionID);
                    continue;
                }
                String plugin = actionDef.getPlugin();
                EventAction eventAction = null;
                try {
                    // The plugin string is used as a factory class name. A new factory is created
                    // for every action ID, and that class must have an accessible no-argument
                    // constructor.
                    Class factoryClass = Class.forName (plugin);
                    EventActionFactory actionFactory = (EventActionFactory)factoryClass.newInstance ();
                    eventAction = actionFactory.getInstance ();

                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                } catch (InstantiationException e) {
                    throw new RuntimeException(e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }

                final Map actionAttributes = actionDef.getMap();
                ArrayList mapList = (ArrayList)actionMap.get(eventAction);
                if (mapList == null) {
                    mapList = new ArrayList ();
                    actionMap.put (eventAction, mapList);
                }
                mapList.add (actionAttributes);
            }
        } catch (Exception ex) {
            Log.recordException(ex, "EventID " + eventID);
        }
        return actionMap;
    }

    /**
     * Declare an event has occurred.
     * @param event the RenvolinEvent object representing the event that has occurred
     *
     */
    public void publishEvent(RenvolinEvent event) {
        checkRunning ();
        if (_trace)
            Debug.info.msg(LOG_TAG, event.getEventStartTimeMillis(), " ", event.getEventEndTimeMillis(),
                    " event source ", Util.mapToString (event.getManagedEntityPropertyMap ()),
                    " event detail ", Util.mapToString(event.getEventAttributes()));

        // Validity is computed in every mode, so an unknown type is logged even when a simulated
        // event is then accepted. With simulation on and SuppressNormalEvent false, a simulated
        // event is enqueued even if invalid, a valid normal event is enqueued, and an invalid
        // normal one is logged and dropped. With SuppressNormalEvent true, only simulated events
        // pass.
        boolean isValidEvent = isValidEvent(event.getEventType(), event.getEventAttributes());
        if (!_simulateEvent) {
            if (isValidEvent) {
                // normal mode, enqueue all normal events
                super.enqueue(event);
            } else {
                Log.info.msg(LOG_TAG, "Not recording invalid event type=", event.getEventType(),
                             " attributes=", event.getEventAttributes().toString());
            }
        } else {
            // simulation mode
            final boolean isSimulatedEvent = EventSimulator.isSimulatedEvent(event);
            if (!_suppressNormalEvent) {
                // allow normal event
                if (isSimulatedEvent) {
                    // simulated event, let it in
                    super.enqueue(event);
                } else if (isValidEvent) {
                    super.enqueue(event);
                } else {
                    Log.info.msg(LOG_TAG, "Not recording invalid event type=", event.getEventType(),
                                 " attributes=", event.getEventAttributes().toString());
                }
            } else {
                // don't allow normal event
                if (isSimulatedEvent) {
                    // simulated event, let it in
                    super.enqueue(event);
                } else {
                    Log.info.msg(LOG_TAG, "Suppressing normal event event type=", event.getEventType(),
                                 " attributes=", event.getEventAttributes().toString());
                }
            }
        }
    }

    /**
     * Overridden to warn and drop the object, so events must go through publishEvent, which calls
     * super.enqueue to get past this override.
     */
    public void enqueue(Object evt) {
        Debug.warn.msg(LOG_TAG, "Should use EventManager.publishEvent to publish event");
    }

    /**
     * Cache, store and action steps each have their own catch, so a failure in one does not skip
     * the others. The outer catch also covers objects that are not RenvolinEvent.
     */
    public void dispatch(Object obj) {
        // An object that is not a RenvolinEvent fails this cast and is only logged by the
        // Throwable catch, with no step run.
        try {
            final RenvolinEvent event = (RenvolinEvent) obj;

            if (event.getCache()) {
                // Caching is skipped when no cache is registered, although the trace line below
                // still prints.
                if (_eventCacheAccess.getNumOfCaches() > 0) {
                    _eventCacheAccess.cacheEvent(event);
                }
                if (_trace)
                    Debug.info.msg(LOG_TAG, "caching ", Util.mapToString(event.getEventAttributes()));
            }

            if (event.getStore()) {
                if (_trace)
                    Debug.info.msg(LOG_TAG, "inserting ", event.getEventType());
                try {
                    final Map mePropertyMap = event.getManagedEntityPropertyMap();
                    // The adaptor receives the managed entity properties first and the event
                    // fields second. A failure in either is logged, and the action step still
                    // runs.
                    _insertAdaptor.setManagedEntity(mePropertyMap);

                    _insertAdaptor.setEvent(event.getEventID(),
                            event.getRootTransId(), event.getEventType(),
                            event.getEntityInstanceId(), event.getParentEventId(),
                            event.getParentEventTypeId(),
                            event.getEventStartTimeMillis(),
                            event.getEventEndTimeMillis(), 
                            event.getEventExpirationMillis(),
                            event.getEventAttributes());

                } catch (Exception sqle) {
                    Log.recordException(sqle, "insert failed: " + event.getEventType());
                }
            }

            if (event.getDoAction()) {
                try {
                    // Keys are EventAction instances and values are collections of attribute maps,
                    // the shape getEventActionMap builds. A null map means no actions, and
                    // simulated events carry an empty one.
                    final Map actionMap = event.getActionMap();
                    if (actionMap != null) {
                        Iterator it = actionMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            EventAction action = (EventAction) entry.getKey();
                            Collection attributes = (Collection) entry.getValue();
                            invokeActions(event, action, attributes);
                        }
                    }
                } catch (Exception ex) {
                    // Because this catch sits outside the loop, an exception from one action also
                    // stops the remaining actions for this event.
                    Log.recordException(ex, "action invocation failed: "+event.getEventType());
                }
            }
        } catch (Throwable th) {
            Log.recordException(th, "dispatch failed");
        }
    }

    /**
     * Returns the same cache object that dispatch writes to.
     */
    public EventCacheAccess getCacheAccess() {
        return _eventCacheAccess;
    }

    /**
     * Calls the same action once per attribute map, in the collection's iteration order; for a
     * list of two maps, the action runs twice with this event.
     */
    private void invokeActions(RenvolinEvent event,
	                       EventAction action,
	                       Collection attributes) {
        Iterator it = attributes.iterator();
        while (it.hasNext()) {
            Map actionAttributes = (Map) it.next();
            action.invoke(event, actionAttributes);
        }
    }

    /**
     *
     * Check whether the event type and attributes are valid
     */
    public boolean isValidEvent(String eventType, Map eventAttributes) {
        // Unknown event types are rejected in every mode, whatever the validation setting.
        MetaEvent metaEvent = Repository.getInstance().getMetaEvent(eventType);
        if (metaEvent == null) {
            Log.warn.msg(LOG_TAG, "Unknown event type: " + eventType);
            return false;
        }

        boolean ret = true;

        if (_eventValidation) {
            // Set returned must not be modified!
            final Set attributeKeys = metaEvent.getAttributes().keySet();

            final Iterator iter = eventAttributes.keySet().iterator();
            // The loop does not stop at the first unknown name, so each one is logged. For
            // example, attributes a, b and _simulated_ checked against metadata that declares only
            // a give two warnings and a result of false.
            while (iter.hasNext()) {
                final String attributeName = (String)iter.next();
                if (!attributeKeys.contains(attributeName)) {
                    Log.warn.msg(LOG_TAG, "EventType: " + eventType + ", Unknown event attribute: " + attributeName);
                    ret = false;
                }
            }
        }

        return ret;
    }
}
