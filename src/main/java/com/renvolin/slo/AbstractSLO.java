package com.renvolin.slo;

import com.renvolin.event.EventManager;
import com.renvolin.event.EventPublisher;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.RenvolinEventDef;
import com.renvolin.slo.blackout.SLOBlackout;
import com.renvolin.slo.blackout.SLOBlackoutManager;
import com.renvolin.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the SLO implementations: one SLO definition applied to the samples of one managed entity
 * and metric type. It supplies what the raised events carry: the SLO's GUID as event ID, the event
 * type of its event definition, the entity, the actions and the blackout tagging.
 */
public abstract class AbstractSLO implements SLO {

    private static final String LOG_TAG = "AbstractSLO";
    private static final String DEFAULT_EVENT_TYPE = "Event.SLO.Violation";

    private final SLOMetaData _sloMeta;
    private final String _abstractType;
    private final Map _mePropMap;
    private final EventPublisher _eventPublisher;
    private final String _eventType;
    private final Map _eventAttributes;

    protected AbstractSLO(SLOMetaData sloMeta, String abstractType, Map mePropMap,
                          EventPublisher eventPublisher) {
        _sloMeta = sloMeta;
        _abstractType = abstractType;
        _mePropMap = mePropMap;
        _eventPublisher = eventPublisher;
        RenvolinEventDef eventDef = null;
        try {
            eventDef = sloMeta.getEventDef();
        } catch (RuntimeException e) {
            Log.warn.msg(LOG_TAG, "No event definition for SLO ", sloMeta.getDisplayName(), ": ", e.toString());
        }
        _eventType = (eventDef != null && eventDef.getEventType() != null)
            ? eventDef.getEventType() : DEFAULT_EVENT_TYPE;
        Map attrs = new HashMap();
        attrs.put("AbstractType", abstractType);
        _eventAttributes = Collections.unmodifiableMap(attrs);
    }

    public String getName() {
        return _sloMeta.getDisplayName();
    }

    public String getAbstractType() {
        return _abstractType;
    }

    public String getEventID() {
        return _sloMeta.getGUID();
    }

    public String getEventType() {
        return _eventType;
    }

    /**
     * Shared and read-only; events copy it before adding to it.
     */
    public Map getEventAttributes() {
        return _eventAttributes;
    }

    public Map getManagedEntityProp() {
        return _mePropMap;
    }

    /**
     * The actions of the SLO's event definition, as the event manager groups them.
     */
    public Map getActionMap() {
        return EventManager.getInstance().getEventActionMap(_sloMeta.getSourceID(), getEventID());
    }

    /**
     * SLO events are kept in the event cache.
     */
    public boolean getCacheEvent() {
        return true;
    }

    public EventPublisher getEventPublisher() {
        return _eventPublisher;
    }

    public void close() {
    }

    /**
     * When a blackout covering this SLO and entity is active at the time, the event carries the
     * blackout IDs under SLO_BLACKOUT_CONFIGS and performs no actions.
     */
    protected void checkAndTagBlackOut(RenvolinEvent event, long timeStamp) {
        List blackouts = SLOBlackoutManager.getInstance().getSLOBlackouts(_sloMeta, _mePropMap, timeStamp);
        if (blackouts == null || blackouts.isEmpty()) {
            return;
        }
        StringBuffer ids = new StringBuffer();
        for (Iterator iter = blackouts.iterator(); iter.hasNext();) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(((SLOBlackout) iter.next()).getID());
        }
        event.getEventAttributes().put(SLO.SLO_BLACKOUT_CONFIGS, ids.toString());
        event.setDoAction(false);
    }

    public String toString() {
        return getClass().getName() + ":" + _abstractType + ":" + getName();
    }
}
