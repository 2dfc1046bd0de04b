/*
 * Writes event rows into one table, either at once through the field-by-field setEvent or later
 * through a dispatch queue that carries a managed entity id with each RenvolinEvent. The
 * constructor resolves every column number once, and setEvent then fills those columns and calls
 * the base insert. The queue's dispatch sets the managed entity id on this adaptor before each
 * insert, so that id is shared state between queued writes. updateEvent completes an open row with
 * a hand-built UPDATE that matches on start time, expiration, managed entity id, type and
 * attributes.
 */
package com.renvolin.datamanager;

import com.renvolin.action.ActionManager;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.util.Debug;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Insert adaptor for event rows. Callers either write a row directly with the field-by-field
 * setEvent, or queue an RenvolinEvent with setEvent(int, RenvolinEvent) for the dispatcher, which
 * writes the row and then runs the event's actions.
 */
class EventInsertAdaptorImpl extends InsertAdaptorImpl implements EventInsertAdaptor 
{
	private static final String LOG_TAG = "EventInsertAdaptorImpl";
	/**
	 * When the property is true, the UPDATE text built in updateEvent is logged before it is
	 * prepared.
	 */
	private static final boolean _trace = PropertyFile.getBoolean("EventInsertAdaptorImpl.Trace", false);
	private static final String [] DUMMY_STRING_ARRAY = new String [0];

	/**
	 * Field initializers run after the super constructor returns, so the base table metadata is
	 * already available here; the asserts below expect found columns to be positive.
	 */
	private int _idCol = super.getColumnNumber("ev_id");
	private int _typeCol;
	private int _entityInstanceCol;
	private int _rootTransCol;
	private int _parentIdCol;
	private int _parentTypeCol;
	private int _meIdCol;
	private int _tsStartCol;
	private int _tsEndCol;
	private int _durationCol;
	private int _expirationCol;
	private int _attrCol;

	private Dispatcher _dispatcher;
	

	EventInsertAdaptorImpl(String tblName, DataManager dm, TableMeta tblMeta) throws SQLException
	{
		super(tblName, dm, tblMeta);

		assert _idCol > 0;

		_typeCol = super.getColumnNumber("ev_type");
		assert _typeCol > 0;

		_entityInstanceCol = super.getColumnNumber("ev_entity_instance_id_type");
		assert _entityInstanceCol > 0;

		_parentIdCol = super.getColumnNumber("ev_parent_event_id");
		assert _parentIdCol > 0;

		_parentTypeCol = super.getColumnNumber("ev_parent_event_type");
		assert _parentTypeCol > 0;


		_meIdCol = super.getColumnNumber("ev_me_id");
		assert _typeCol > 0;

		_tsStartCol = super.getColumnNumber("ev_start");
		assert _tsStartCol > 0;

		_tsEndCol = super.getColumnNumber("ev_complete");
		assert _tsEndCol > 0;

		_durationCol = super.getColumnNumber("ev_duration");
		assert _durationCol > 0;

		_expirationCol = super.getColumnNumber("ev_expiration");
		assert _expirationCol > 0;

		_attrCol = super.getColumnNumber("ev_attributes");
		assert _attrCol > 0;

		_rootTransCol = super.getColumnNumber("ev_root_trans_id");
		assert _rootTransCol > 0;

		String qName = tblName + ".EventInsertQueue";
		// The limit comes from the property named after the table, for example
		// events.EventInsertQueueLimit for a table named events, and is -1 when the property is
		// unset.
		int qLimit = PropertyFile.getInt(qName + "Limit", -1);
		_dispatcher = new Dispatcher(tblName, qLimit);
	}

    public void setEvent(int meID, RenvolinEvent event)
    {
		// Only queues the event and returns; the row is written and its actions run later, when
		// the dispatcher handles the entry.
		EventInsertAdaptorImpl.QueueEntry entry = new EventInsertAdaptorImpl.QueueEntry(meID, event);
		_dispatcher.enqueue(entry);
    }

	public void setEvent(String eventID, 
						 String rootTransId,
						 String eventType,
						 String entityInstanceId,
						 String parentEventId, 
						 String parentEventTypeId,
						 long srcStartTime,
						 long srcEndTime,
						 long expiration,
						 Map eventAttributes) throws SQLException
	{
		long duration = srcEndTime - srcStartTime;
		// A negative span is stored as zero duration, for example start 1500 and end 1000 gives 0,
		// while both timestamps are still stored unchanged.
		if(duration < 0) duration = 0;

		// no expiration given: keep the event indefinitely
		if(expiration <= 0)
			expiration = 9223372036854775806L;

		// Attributes are stored as one escaped string, and updateEvent later matches rows on that
		// same string.
		String attrString = Util.mapToEscapedString(eventAttributes);

		try
		{
			super.setString(_typeCol, eventType);
			super.setString(_rootTransCol, rootTransId);
			super.setString(_idCol, eventID);
			super.setString(_entityInstanceCol, entityInstanceId);
			super.setString(_parentIdCol, parentEventId);
			super.setString(_parentTypeCol, parentEventTypeId);

			super.setLong(_tsStartCol, srcStartTime);
			super.setLong(_tsEndCol, srcEndTime);
			// The duration column takes an int, so longer spans are capped: any span above
			// Integer.MAX_VALUE milliseconds, about 24.8 days, is stored as Integer.MAX_VALUE.
			super.setInt(_durationCol, ((int)Math.min(duration, Integer.MAX_VALUE)));
			super.setLong(_expirationCol, expiration);
			super.setString(_attrCol, attrString);

			super.insert();	
		}
		catch (InsertAdaptorImpl.IllegalValueException ive)
		{
			// Bad values are logged and recorded, and the method returns normally, so the caller
			// sees no exception and no row is written.
			Log.err.msg(LOG_TAG, "setEvent: " + eventType + " " + entityInstanceId + " " + srcStartTime + " " + srcEndTime + " " + duration);
			Log.recordException(ive, "EventInsertAdaptorImpl:setEvent");
		}
	}

	public void updateEvent(String eventID, 
						 String rootTransId,
						 String eventType,
						 String entityInstanceId,
						 String parentEventId, 
						 String parentEventTypeId,
						 long srcStartTime,
						 long srcEndTime,
						 long expiration,
						 Map eventAttributes) throws SQLException
	{
		long duration = srcEndTime - srcStartTime;
		if(duration < 0) 
		{
			Date s = new Date(srcStartTime);
			Date e = new Date(srcEndTime);
			// Unlike setEvent, which clamps a negative duration to zero, an update with an end
			// time before its start time is rejected.
			throw new IllegalArgumentException("endTime " + srcEndTime + " " + e.toString() +" < startTime " + srcStartTime + " " + s.toString());
		}

		// no expiration given: keep the event indefinitely
		if(expiration <= 0)
			expiration = 9223372036854775806L;

		String attrString = Util.mapToEscapedString(eventAttributes);

		int n = updateEvent(eventID, rootTransId, eventType, srcStartTime, srcEndTime, ((int)Math.min(duration, Integer.MAX_VALUE)), expiration, attrString);
		// A count other than one is only logged; 0 means no open row matched all five WHERE
		// values.
		if(n != 1)
			Log.warn.msg(LOG_TAG, "Update found ", n, " rows: type ", eventType, " ", attrString);
	}

	
	/**
	 * Matches the row by its original start time and its expiration, so the caller must pass the
	 * same start time and expiration that were used at insert time, after the sentinel
	 * substitution.
	 */
	private int updateEvent(String eventID, 
						 String rootTransId,
						 String type,
						 long srcStartTime,
						 long srcEndTime,
						 int duration,
						 long expiration,
						 String attrs) throws SQLException
	{
		String tblName = super.getTableName();
		StringBuffer sb = new StringBuffer();
		sb.setLength(0);
		sb.append(" UPDATE ").append(DataManager.enquoteName(tblName)).append(" SET ").
			append("ev_start").append("=?,").
			append("ev_complete").append("=?,").
			append("ev_duration").append("=?,").
			append("ev_attributes").append("=?");

		// only open events (zero duration) of this managed entity are completed
		sb.append(" WHERE ").
			append("ev_start").append("=? AND ").
			append("ev_duration").append("=0 AND ").
			append("ev_expiration").append("=? AND ").
			append("ev_me_id").append("=? AND ").
			append("ev_type").append("=? AND ").
			append("ev_attributes").append("=?");

		if(_trace) Debug.info.msg(LOG_TAG, sb.toString());
		PreparedStatement pstmt = super.prepareStatement(sb.toString());
		try
		{
			// Parameters 1 to 4 fill the SET list; parameters 5 to 9 fill the WHERE clause in
			// order, and attrs appears in both because the attributes must equal the stored
			// string.
			pstmt.setLong(1, srcStartTime);
			pstmt.setLong(2, srcEndTime);
			pstmt.setInt(3, duration);
			pstmt.setString(4, attrs);

			pstmt.setLong(5, srcStartTime);
			pstmt.setLong(6, expiration);
			// The managed entity id is read from the adaptor, so the id set last, for example by
			// the dispatcher, decides which rows can match.
			pstmt.setLong(7, super.getManagedEntityID());
			pstmt.setString(8, type);
			pstmt.setString(9, attrs);
			return pstmt.executeUpdate();
		}
		finally
		{
			pstmt.close();
		}
	}

	public void close()
	{
		 // The dispatcher is stopped before the base adaptor is closed, because its dispatch
		 // writes through this adaptor.
		 _dispatcher.shutdown(true);
		super.close();
	}

    /**
     * Pairs the managed entity id with the event so that dispatch can set that id just before the
     * insert.
     */
    private static class QueueEntry
    {
		int meID;
        RenvolinEvent event;

        QueueEntry(int meID, RenvolinEvent event)
        {
			this.meID = meID;
            this.event = event;
        }
    }

	private class Dispatcher extends DispatchQueue 
    {
        Dispatcher(String name, int queueLimit)
        {
            super(name, -1, queueLimit);
        }

        protected void dispatch(Object obj)
        {
			try
			{
				QueueEntry entry = (QueueEntry)obj;
				int meID = entry.meID;
				RenvolinEvent event = entry.event;
				// This must come before setEvent, because the insert uses whatever managed entity
				// id the adaptor holds at that moment.
				EventInsertAdaptorImpl.this.setManagedEntityID(meID);
				EventInsertAdaptorImpl.this.setEvent(event.getEventID(), event.getRootTransId(), event.getEventType(), 
													 event.getEntityInstanceId(), event.getParentEventId(), 
													 event.getParentEventTypeId(),
													 event.getEventStartTimeMillis(), event.getEventEndTimeMillis(), 
													 event.getEventExpirationMillis(), event.getEventAttributes());

				// The action attribute is a comma-separated list of action ids, so "a,b" runs
				// action a and then action b with this event; a failing action is recorded and the
				// remaining actions still run.
				String actionString = (String)event.getEventAttributes().get("action");
				List actions = actionString == null 
					? null : Util.stringToList(actionString, ",");
				if(actions != null)
				{
					Iterator iter = actions.iterator();
					while(iter.hasNext())
					{
						String actionID = (String) iter.next();
						try
						{
							ActionManager.getInstance().executeAction(actionID, event);
						}
						catch(Exception ex)
						{
							Log.recordException(ex, "action invocation failed: " + event.getEventType());
						}
					}
				}

			}
			catch (Throwable th)
			{
				// Catching Throwable means a bad entry is recorded here and does not propagate out
				// of dispatch.
				Log.recordException(th, "EventInsertAdaptorImpl$Dispatcher");
			}
        }
    }
}
