package com.renvolin.common;

import com.renvolin.event.RenvolinEvent;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An event an agent records (a trace step, a stall) and sends to its provider in EventData.
 * metricRow is the agent's metric table row of the probe point that raised it (the provider
 * reads the managed entity ID from it). The agent may give only the last part of the type;
 * the provider then sets the full type.
 * RenvolinEvent itself is not Serializable, so an AgentEvent travels as a SerializedForm that
 * rebuilds it.
 */
public class AgentEvent extends RenvolinEvent implements Serializable {

	public int[] metricRow;

	private String _eventType;

	public AgentEvent(String eventID, String rootTransId, String eventType, String entityInstanceId,
					  String parentEventId, String parentEventTypeId, Map eventAttributes, int[] metricRow,
					  long startTimeMillis, long endTimeMillis) {
		super(eventID, rootTransId, eventType, entityInstanceId, parentEventId, parentEventTypeId,
			  eventAttributes != null ? eventAttributes : new HashMap(), null, startTimeMillis, endTimeMillis);
		_eventType = eventType;
		this.metricRow = metricRow;
	}

	public String getEventType() {
		return _eventType;
	}

	public void setEventType(String eventType) {
		_eventType = eventType;
	}

	public void addEventAttribute(String key, String value) {
		getEventAttributes().put(key, value);
	}

	private Object writeReplace() throws ObjectStreamException {
		return new SerializedForm(this);
	}

	private static class SerializedForm implements Serializable {
		private final String eventID, rootTransId, eventType, entityInstanceId, parentEventId, parentEventTypeId,
			eventMEId;
		private final HashMap eventAttributes;
		private final int[] metricRow;
		private final long startTimeMillis, endTimeMillis;
		private final boolean cache, store, doAction;

		SerializedForm(AgentEvent e) {
			eventID = e.getEventID();
			rootTransId = e.getRootTransId();
			eventType = e.getEventType();
			entityInstanceId = e.getEntityInstanceId();
			parentEventId = e.getParentEventId();
			parentEventTypeId = e.getParentEventTypeId();
			eventMEId = e.getEventMEId();
			eventAttributes = e.getEventAttributes() != null ? new HashMap(e.getEventAttributes()) : null;
			metricRow = e.metricRow;
			startTimeMillis = e.getEventStartTimeMillis();
			endTimeMillis = e.getEventEndTimeMillis();
			cache = e.getCache();
			store = e.getStore();
			doAction = e.getDoAction();
		}

		private Object readResolve() throws ObjectStreamException {
			AgentEvent e = new AgentEvent(eventID, rootTransId, eventType, entityInstanceId, parentEventId,
										  parentEventTypeId, eventAttributes, metricRow, startTimeMillis, endTimeMillis);
			e.setEventMEId(eventMEId);
			e.setCache(cache);
			e.setStore(store);
			e.setDoAction(doAction);
			return e;
		}
	}
}
