package com.renvolin.dataprovider;

import com.renvolin.event.RenvolinEvent;

import java.sql.SQLException;
import java.util.Map;

/**
 * Writes events into the event table for the managed entity set on the adaptor.
 */
public interface EventInsertAdaptor extends DataInsertAdaptor
{
    /**
     * Queues the event of the managed entity meID; it is written (and its actions run) later.
     */
    void setEvent(int meID, RenvolinEvent event);

    /**
     * Writes one event row for the managed entity set on the adaptor.
     * @param expiration time the event expires; 0 or less for never
     */
    void setEvent(String eventID, String rootTransId, String eventType, String entityInstanceId,
		  String parentEventId, String parentEventTypeId, long srcStartTime, long srcEndTime,
		  long expiration, Map eventAttributes) throws SQLException;

    /**
     * Completes the open event row written earlier with the same start, type and attributes for
     * the managed entity set on the adaptor.
     */
    void updateEvent(String eventID, String rootTransId, String eventType, String entityInstanceId,
		     String parentEventId, String parentEventTypeId, long srcStartTime, long srcEndTime,
		     long expiration, Map eventAttributes) throws SQLException;

    void close();
}
