package com.renvolin.datamanager;

import com.renvolin.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/** PurgingTimer is set up to run INTERVALS_PER_LIFETIME times per
    data lifetime.  It creates PurgingTask objects which are enqueued
    on the PurgingQueue.
 */
abstract class AbstractPurging implements Purging
{
    /**
     * Interval = lifetime / 12. For example, a 24-hour lifetime purges every 2 hours (120
     * minutes).
     */
    private static final int INTERVALS_PER_LIFETIME = 12;

    /**
     * One Timer thread serves all tables. It is created on first use, and again after clearPurging
     * has cancelled it, because java.util.Timer rejects any schedule() call once cancelled.
     */
    private static Timer _timer;

    /** map from table name to Purging object.
     */
    private static final Map _purgeMap = new HashMap();

    protected static Purging getPurging(String tblName)
    {
	return (Purging) _purgeMap.get(tblName);
    }

    protected static void setPurging(String tblName, Purging purging)
    {
	_purgeMap.put(tblName, purging);
    }

    protected static void clearPurging(String tblName)
    {
	Purging purging = (Purging) _purgeMap.remove(tblName);
	if (purging == null) {
	    Log.warn.msg("Purging", ": clearPurging: no purging found for ",
		tblName);
	    return;
	}

	// When the last table is removed, the shared queue is closed and the timer stops; a later
	// table gets new ones.
	if (_purgeMap.size() == 0) {
	    PurgingQueue.closeAll();
	    _timer.cancel();
	    _timer = null;
	}
    }

    private final String _name;
    private PurgingTimer _purgingTimer;

    protected AbstractPurging(String name, long dataLifeTimeMillis)
    {
	_name = name;
	// With a non-positive lifetime no timer is created, and close() then does nothing.
	if (dataLifeTimeMillis <= 0) {
	    Log.err.msg(name, " Invalid dataLifeTimeMillis: ", dataLifeTimeMillis);
	    return;
	}
	_purgingTimer   = new PurgingTimer(name, dataLifeTimeMillis);
    }

    public boolean isNeeded(PurgingTask task) { return true; }

    /**
     * Cancels only this table's task. The shared Timer keeps running.
     */
    public void close()
    {
	if (_purgingTimer != null)
	    _purgingTimer.cancel();
	_purgingTimer = null;
    }

    /** Timer for central queue.
     */
    protected Timer getTimer()
    {
	if (_timer == null)
	    _timer = new Timer();
	return _timer;
    }

    private class PurgingTimer extends TimerTask
    {
	private final PurgingQueue _queue = PurgingQueue.getInstance();

	private final int _dataLifeHours;
	private final long _dataLifeMillis;
	private final long _purgeIntervalMillis;

	PurgingTimer(String name, long dataLifeMillis)
	{
	    _dataLifeMillis = dataLifeMillis;
	    // Integer division, so a lifetime under one hour is logged as 0 hours.
	    _dataLifeHours  = (int) (_dataLifeMillis / 3600000L);
	    _purgeIntervalMillis = _dataLifeMillis / INTERVALS_PER_LIFETIME;
	    int purgeIntervalMinutes  = (int) (_purgeIntervalMillis / 60000L);

	    Log.info.msg("PurgingTimer",
		_name,
		" purging at ", purgeIntervalMinutes,
		" minute intervals for data lifetime ", _dataLifeHours, " hours ");

	    getTimer().schedule(this,
		_purgeIntervalMillis, _purgeIntervalMillis);
	}

	public void run()
	{
	    // Uses the planned run time, not the current clock, so a late run still purges against its
	    // scheduled cutoff.
	    long now = scheduledExecutionTime();
	    PurgingTask task = new MyPurgingTask(now);

	    _queue.enqueue(task);
	}
    }

    private class MyPurgingTask implements PurgingTask
    {
	long _expirationTimeMillis;

	MyPurgingTask(long expirationTimeMillis)
	{
	    _expirationTimeMillis = expirationTimeMillis;
	}

	public String getName()
	{
	    return _name;
	}

	public Purging getPurging() { return AbstractPurging.this; }

	public long getExpirationTimeMillis()
	{
	    return _expirationTimeMillis;
	}
    }
}
