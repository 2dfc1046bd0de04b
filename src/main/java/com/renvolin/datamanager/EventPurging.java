/*
 * Deletes old event rows from one table as a purging task, with one instance kept per table in the
 * AbstractPurging registry. process depends on preProcess having first stored a pooled connection
 * in _conn, and it releases that connection when it finishes. It runs two DELETEs: one removes
 * rows whose expiration is before the task's time, and the other removes rows that carry the
 * no-expiration sentinel written by the event insert adaptor and whose start is older than that
 * time minus the default expiration. close removes the registry entry.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;

/*
 * There are two methods for purging in the table - 
 * [1] purging data after expiration.
 * [2] purging infinity data after purging time.
 *
 *     Note: events started more than the default event expiration
 *     (one hour unless configured) before the purging time.
 *
 */
class EventPurging extends AbstractPurging 
{
        private final static String LOG_TAG = "EventPurging";
        private static final String DEFAULT_EVENT_EXPIRATION_PROPERTY = "EventPurging.ExpirationHours";
        private static final int DEFAULT_EVENT_EXPIRATION_HOURS = PropertyFile.getInt(DEFAULT_EVENT_EXPIRATION_PROPERTY, 1);
        /**
         * The long literal makes the multiplication happen in long arithmetic, so the default of 1
         * hour gives 3,600,000 ms.
         */
        private static final long _defaultEventExpirationMillis = DEFAULT_EVENT_EXPIRATION_HOURS * 3600000L;
        private static final StringBuffer _sb = new StringBuffer();

        private final String _tblName;

        private DataManager _dataManager;
        private Connection _conn;
	
	/**
	 * Reuses the instance registered for the table and creates and registers one only when none
	 * exists.
	 */
	static Purging getInstance(String tblName)
    {
        Purging purging = AbstractPurging.getPurging(tblName);
        if(purging == null)
        {
            Log.info.msg(LOG_TAG, "Instantiating purging for ", tblName);
            purging = new EventPurging(tblName);
            AbstractPurging.setPurging(tblName, purging);
        }
        return purging;

    }
        EventPurging(String tblName)
        {
            super("EventPurging", _defaultEventExpirationMillis);
            _tblName = tblName;
            try
            {
                // If the lookup fails, _dataManager stays null, and isNeeded then reports false.
                _dataManager = DataManager.getInstance();
            }
            catch (SQLException sqle)
            {
                Log.recordException(sqle, "EventPurging <init>");
            }
        }


	public boolean isNeeded(PurgingTask task)
        {
                if(_dataManager == null)
                    Log.warn.msg(LOG_TAG, "DataManager not initialized");
                return _dataManager == null ? false : true;
        }


	public void preProcess(PurgingTask task) throws SQLException
        {
                // The connection is held in a field for use by process, which releases it back to
                // the pool under the same table name.
                _conn = _dataManager.getConnectionPool().allocate(_tblName);
        }

	public void process(PurgingTask task) throws SQLException
	{
		long before = 0;
		long after = 0;
		int elapsed = 0;
		int purgeRows = 0;
		long expirationTimeMillis = task.getExpirationTimeMillis();

		Debug.info.msg(LOG_TAG, _tblName, ": purging events expired by ", (new Date(expirationTimeMillis)).toString());
		try
		{
		purgeByExpiration(expirationTimeMillis);
		
		// With an expiration time T and the default of 1 hour, rows with no expiration are deleted
		// only if they started before T − 3,600,000 ms; for example, T = 10,000,000 gives a cutoff
		// of 6,400,000.
		expirationTimeMillis -= _defaultEventExpirationMillis;
		Debug.info.msg(LOG_TAG, _tblName, ": purging events started by ", (new Date(expirationTimeMillis)).toString());
		// This value must equal the sentinel that setEvent stores when no expiration is given;
		// otherwise the rows kept indefinitely would never match.
		purgeByLifetime(expirationTimeMillis, 9223372036854775806L);
		}
		finally
		{
		try
		{
			// Runs even if a DELETE fails, and any error while releasing is ignored so that the
			// original exception, if any, still propagates.
			_dataManager.getConnectionPool().release(_conn, _tblName);
		}
		catch (Exception e)
		{
		}
		}
	}

        public void postProcess(PurgingTask task)
        {
        }

        public void close()
        {
                // Removes the registry entry so that a later getInstance for this table builds a
                // new instance.
                AbstractPurging.clearPurging(_tblName);
                super.close();
        }
	
	/**
	 * The comparison is strict, so a row whose expiration equals the given time is kept in this
	 * run.
	 */
	private void purgeByExpiration(long expirationMillis) throws SQLException
	{
            StringBuffer sb = new StringBuffer();
            sb.append("DELETE FROM ").append(DataManager.enquoteName(_tblName)).
                append(" WHERE ").append("ev_expiration").
                append(" < ").append("?");

            PreparedStatement stmt = _conn.prepareStatement(sb.toString());
            try
            {
                stmt.setLong(1, expirationMillis);
                long before = System.currentTimeMillis();
                int purgeRows = stmt.executeUpdate();
                long after = System.currentTimeMillis();
                int elapsed = (int)(after - before);
                Log.info.msg(LOG_TAG, _tblName, ": Purge data with expiration " + new Date(expirationMillis),
                    purgeRows, " rows purged, elapsed ", elapsed, " ms");
            }
            finally
            {
                stmt.close();
            }
	}

	private void purgeByLifetime(long purgeTimeMillis, long expirationValue) throws SQLException
	{
            StringBuffer sb = new StringBuffer();
            sb.append("DELETE FROM ").append(DataManager.enquoteName(_tblName)).
                append(" WHERE ").append("ev_start").
                append(" < ").append("?").
                append(" AND ").append("ev_expiration").
                append(" = ").append("?");

            PreparedStatement stmt = _conn.prepareStatement(sb.toString());
            try
            {
                stmt.setLong(1, purgeTimeMillis);
                stmt.setLong(2, expirationValue);
                long before = System.currentTimeMillis();
                int purgeRows = stmt.executeUpdate();
                long after = System.currentTimeMillis();
                int elapsed = (int)(after - before);
                Log.info.msg(LOG_TAG, _tblName, ": Purge data with expiration " + new Date(expirationValue),
                    ", start time " + new Date(purgeTimeMillis), purgeRows, " rows purged, elapsed ", elapsed, " ms");
            }
            finally
            {
                stmt.close();
            }
	}
}
