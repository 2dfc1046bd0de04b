/*
 * Keeps a time window, made of an end time, a start time and a frame length in milliseconds, and
 * notifies two sets of listeners about it. Refresh listeners get a TimeContextRefreshEvent on each
 * tick of refreshTimer when the refresh rate is above zero, or directly from the setters when it
 * is zero. Time context listeners get a TimeContextEvent from setTimeFrame and, in the
 * current-time mode, from a second timer that fires every minute. getStartTime recomputes the
 * window as a side effect: in the current-time mode it moves the end time to now, clamps it to a
 * slot boundary and derives the start as end minus frame.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.TimeContext;
import com.renvolin.util.Util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.Timer;

public class TimeContextData implements ActionListener {

    /**
     * The number of slots (SLOTS) the time frame is divided
     */
    public static final int SLOTS=60;

    /**
     * The current absolute time is used for the context
     */
    public static final int CONTEXT_END_TIME_IS_CURRENT=0;

    /**
     * The time picked by the user is used for the context
     */
    public static final int CONTEXT_END_TIME_IS_ANY=1;

    /**
     * The delay between updates of the current time (in milliseconds)
     */
    public static final int TIME_UPDATE_DELAY=60*1000;

    /**
     * The initial delay to start with before updating the current time
     *   (in milliseconds)
     */
    public static final int TIME_UPDATE_INITIAL_DELAY=30*1000;

    /**
     * Each list holds a listener at most once, because the add methods skip duplicates.
     */
    private Vector /* of TimeContextRefreshListener*/ refreshListeners;
    private Vector /* of TimeContextListener */ timeContextListeners;
    /**
     * The window length in milliseconds. refreshRate is the refresh timer's delay in milliseconds,
     * and zero means no timed refresh.
     */
    private Long timeFrame;
    private Long refreshRate;
    private long endTime;
    private long startTime;

    private Timer refreshTimer;
    private Timer context_current_timer; //when updating current context, see CONTEXT_END_TIME_IS_CURRENT

    //The time relevant context mode
    private int mode=CONTEXT_END_TIME_IS_CURRENT;

    public TimeContextData() {

        refreshListeners = new Vector();
        timeContextListeners = new Vector();

        timeFrame = new Long(60*60*1000); // default time frame 3600000 = 1 hour
        refreshRate =new Long(0);

        // The rate starts at zero, so the refresh timer is created stopped. It only runs once
        // setRefreshRate followed by restartTimer gives it a non-zero delay.
        int DELAY = (int)refreshRate.longValue();
        refreshTimer = new Timer(DELAY, this);
        refreshTimer.setInitialDelay(DELAY);
        refreshTimer.setRepeats(true);
        if (DELAY != 0) {
            refreshTimer.start();
        } else {
            refreshTimer.stop();
        }

        //For the case the time context is CURRENT context
        context_current_timer=new Timer(TIME_UPDATE_DELAY, new CurrentTimeUpdateListener());
	// First tick after 30 seconds, then every 60 seconds. The timer starts because the default
	// mode is the current-time mode, and setIntervalContext stops it for the other mode.
	context_current_timer.setInitialDelay(TIME_UPDATE_INITIAL_DELAY);
	context_current_timer.start();
    }

    /**
     * Copies the rate, frame, mode and times into a fresh instance with its own timers; listeners
     * are not copied. The rate is set before the frame because setTimeFrame ends in restartTimer,
     * which reads the rate. The copy has no listeners yet, so the notifications inside
     * setTimeFrame reach nobody.
     */
    public TimeContextData cloneInstance() {
	TimeContextData data = new TimeContextData();
        long currRefreshRate = refreshRate.longValue();
	Long clonedRefreshRate = new Long(currRefreshRate);
	data.setRefreshRate(clonedRefreshRate);

        long currTimeFrame = timeFrame.longValue();
	Long clonedTimeFrame = new Long(currTimeFrame);
	data.setTimeFrame(clonedTimeFrame, false); // do not notify

	data.setIntervalContext(this.mode);
	// Start and end are written to the fields directly, because setStartTime and setEndTime refuse
	// to run in the current-time mode.
	data.startTime = startTime;
	data.endTime = endTime;

	return data;
    }

    /**
     * Stops both timers and drops the listeners and settings. It must be the last call, since most
     * other methods read the fields it sets to null.
     */
    public void cleanup() {
        if (refreshListeners != null) {
            refreshListeners.clear();
            refreshListeners = null;
	}
        if (timeContextListeners != null) {
            timeContextListeners.clear();
            timeContextListeners = null;
	}

	timeFrame = null;
	refreshRate = null;

	if (refreshTimer != null) {
            refreshTimer.stop();
            refreshTimer = null;
	}

	if (context_current_timer != null) {
	    context_current_timer.stop();
	    context_current_timer = null;
	}
    }

    //
    // Listener for context changes occur as a result of tracking the current time.
    //  The time tracking occurs when the time context mode is
    //  CONTEXT_END_TIME_IS_CURRENT.
    //
    private class CurrentTimeUpdateListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    notifyTimeContextListeners();
	}
    }

    /**
     * Applies the stored refresh rate. An initial delay of 0 makes the first refresh fire right
     * after the restart, then every rate milliseconds; a rate of 0 stops the timer. The rate is
     * cast to int, so it must fit in an int of milliseconds.
     */
    public void restartTimer() {
	int refrshValue = (int)refreshRate.longValue();

	refreshTimer.setInitialDelay(0);
	refreshTimer.setDelay(refrshValue); // new delay
	refreshTimer.setRepeats(true);

	if (refrshValue == 0)
            refreshTimer.stop();
	else
	    refreshTimer.restart();
    }

    public void stopTimer() {
        refreshTimer.stop();
    }

    public void actionPerformed(ActionEvent evt) {
        notifyRefreshListeners();
    }

    public Long getTimeFrame() {
        return timeFrame;
    }

    /**
     * The notify flag only controls the refresh listeners; time context listeners are told about
     * the new frame in every case.
     */
    public synchronized void setTimeFrame(Long timeFrame, boolean notify) {
        this.timeFrame = timeFrame;
	notifyTimeContextListeners();

	long refreshValue = refreshRate.longValue();

	// With a zero rate no timer tick will notify the refresh listeners, so they get the event
	// here. In the other mode the start is derived again as end minus the new frame, so an end of
	// 15:00 with a 2-hour frame gives a start of 13:00.
	if (refreshValue <= 0 && notify) {
	    long sTime=-1, eTime=-1;
	    if (mode == CONTEXT_END_TIME_IS_CURRENT) {
	        sTime = getStartTime();
		eTime = getEndTime();
	    }
	    else if (mode == CONTEXT_END_TIME_IS_ANY) {
	        eTime = getEndTime();
		long newStartTime = eTime - this.timeFrame.longValue();
		resetStartTime(newStartTime);
		sTime = this.startTime;
	    }
            TimeContext timeContext = new TimeContext(sTime, eTime, 1);
            TimeContextRefreshEvent evt = new TimeContextRefreshEvent(this, timeContext);

            for (int i=0; i< refreshListeners.size(); i++) {
                TimeContextRefreshListener l = (TimeContextRefreshListener)refreshListeners.get(i);
                l.refresh(evt);
            }
	}
	// With a non-zero rate the timer restarts and fires at once for the new frame.
	restartTimer();
    }

    public Long getRefreshRate() {
        return refreshRate;
    }

    /**
     * Only stores the rate. It takes effect at the next restartTimer call, which setTimeFrame also
     * makes.
     */
    public synchronized void setRefreshRate(Long refreshRate) {
        this.refreshRate = refreshRate;
    }

    /**
     * Unknown modes are logged and ignored, and the earlier mode is kept. Entering the
     * current-time mode restarts the minute timer, which then fires after its 30-second initial
     * delay; the other mode stops it.
     */
    public void setIntervalContext(int timeContextMode) {
        if (timeContextMode != CONTEXT_END_TIME_IS_CURRENT &&
	    timeContextMode != CONTEXT_END_TIME_IS_ANY) {
            GuiDebug.debug("<<< ERROR: Invalid time context mode " + timeContextMode + ">>>");
            GuiDebug.debug("Using the the prior time context mode: " + this.mode);
	    return;
	}

        this.mode = timeContextMode;

	//change the time frame context
	if (this.mode == CONTEXT_END_TIME_IS_CURRENT) {
            if (!context_current_timer.isRunning()) {
                context_current_timer.restart();
	    }
	}
	else { //this.mode == CONTEXT_END_TIME_IS_ANY
	    if (context_current_timer.isRunning()) {
	         context_current_timer.stop();
	    }
	}
    }

    public int getIntervalContext() {
        return mode;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * The frame is split into SLOTS parts, so a 1-hour frame gives 3600000 / 60 = 60000 ms slots,
     * and Util.roundDown is given that interval.
     */
    public long getRoundDownTime(long endTimeMillis) {
	//Round down period boundaries to make them slot boundaries.
        long slotIntervalMillis = timeFrame.longValue() / SLOTS;
        return Util.roundDown(endTimeMillis, slotIntervalMillis);
    }

    /**
     * Compares the stored end with the current time rounded to a slot boundary.
     */
    private void roundDownEndTimeIf() {
        long et=new Date().getTime();
	long roundedEndTime = getRoundDownTime(et);
	long orgEndTime = endTime;
	// Pull the end time back to the rounded-down current time
	//  when it is not earlier than that boundary.
	Date roundedDate = new Date(roundedEndTime);
	Date userEndDate = new Date(orgEndTime);
	if ( ! userEndDate.before(roundedDate)
	             && roundedEndTime != orgEndTime) {
	    resetEndTime(roundedEndTime);
        }
    }

    /**
     * A counter for debug lines, shared by every instance.
     */
    static int COUNT=1;
    /**
     * Prints a span and the frame broken into units. A span of 3725000 ms prints hours=1,
     * minutes=2 (62 % 60) and seconds=5 (3725 % 60). A frame of 90000000 ms prints days=1, hours=1
     * (25 % 24), minutes=0 and seconds=0.
     */
    private void debugRoundDownTime(long deltaRoundedMillis) {

	long seconds = deltaRoundedMillis / 1000;
	seconds = seconds % 60;
	long minutes = deltaRoundedMillis / (60 * 1000);
	minutes = minutes % 60;
	long hours = deltaRoundedMillis / (60 * 60 * 1000);

	long tmp = timeFrame.longValue();
	long tf_seconds = tmp / 1000;
	tf_seconds = tf_seconds % 60;
	long tf_minutes = tmp / (60 * 1000);
	tf_minutes = tf_minutes % 60;
	long tf_hours = tmp / (60 * 60 * 1000);
        tf_hours = tf_hours % 24;
	long tf_days = tmp / (24 * 60 * 60 * 1000);

	System.out.println((COUNT++) + ": rounded down (hours="+hours+") (minutes="+minutes+")" +
	                                              " (seconds="+seconds+")" );
	System.out.println("\tTime frame (days=" + tf_days + ") (hours=" + tf_hours + ")" +
	           " (minutes=" + tf_minutes + ") (seconds=" + tf_seconds + ")");
    }

    /**
     * Not a plain getter. In the current-time mode it first sets the end time to now, then clamps
     * the end to the slot boundary and stores end minus frame as the start. Call getEndTime after
     * this call to get the matching end.
     */
    public long getStartTime() {
	if (mode == CONTEXT_END_TIME_IS_CURRENT) {
            long et=new Date().getTime();
	    resetEndTime(et);
	}

	roundDownEndTimeIf(); //if round down endTime is ahead of preset endTime use -- rounded endTime
	long newStartTime = endTime - timeFrame.longValue();
	resetStartTime(newStartTime);

        return startTime;
    }

    /**
     * Refused in the current-time mode, where the start follows the clock.
     */
    public void setStartTime(long stTime, boolean notify) {
	if (mode == CONTEXT_END_TIME_IS_CURRENT) {
            GuiDebug.debug("<<< ERROR: setStartTime() is called when the time context mode is CONTEXT_END_TIME_IS_CURRENT >>>");
            GuiDebug.debug("The time context mode needs to be CONTEXT_END_TIME_ANY before setting the start time.");
            GuiDebug.debug("Not setting the start time to: "+new Date(stTime));
	    return;
	}

	resetStartTime(stTime);

	// Notify the refresh listeners here only when the refresh rate is zero;
	// otherwise the refresh timer notifies them.
        if (refreshRate.longValue() == 0 && notify) {
	    long sTime=-1, eTime=-1;
            // The event's start comes from getStartTime, which derives it again as endTime minus
            // timeFrame and stores that value.
            sTime = getStartTime();
	    eTime = getEndTime();
	    TimeContext timeContext = new TimeContext(sTime, eTime, 1);
	    TimeContextRefreshEvent evt = new TimeContextRefreshEvent(this, timeContext);

	    for (int i=0; i< refreshListeners.size(); i++) {
	        TimeContextRefreshListener l = (TimeContextRefreshListener)refreshListeners.get(i);
	        l.refresh(evt);
	    }
	}
    }

    /**
     * Refused in the current-time mode. Otherwise it stores the end, then pulls it back to the
     * rounded current time when it is not earlier than that boundary.
     */
    public void setEndTime(long eTime, boolean notify) {
	if (mode == CONTEXT_END_TIME_IS_CURRENT) {
            GuiDebug.debug("<<< ERROR: setEndTime() is called when the time context mode is CONTEXT_END_TIME_IS_CURRENT >>>");
            GuiDebug.debug("The time context mode needs to be CONTEXT_END_TIME_ANY before setting the end time.");
            GuiDebug.debug("Not setting the end time to: "+new Date(eTime));
	    return;
	}

	resetEndTime(eTime);

        if (mode == CONTEXT_END_TIME_IS_ANY) {
	    roundDownEndTimeIf();
	}

	// Notify the refresh listeners here only when the refresh rate is zero;
	// otherwise the refresh timer notifies them.
        if (refreshRate.longValue() == 0 && notify) {
	    long t1, t2;
            t1 = getStartTime();
	    t2 = getEndTime();
	    TimeContext timeContext = new TimeContext(t1, t2, 1);
	    TimeContextRefreshEvent evt = new TimeContextRefreshEvent(this, timeContext);

	    for (int i=0; i< refreshListeners.size(); i++) {
	        TimeContextRefreshListener l = (TimeContextRefreshListener)refreshListeners.get(i);
	        l.refresh(evt);
	    }
	}
    }

    /**
     * A listener that is already in the list is ignored.
     */
    public void addTimeContextRefreshListener(TimeContextRefreshListener l) {
        boolean added = false;
        if (!refreshListeners.contains(l)) {
            added = refreshListeners.add(l);
        }
    }

    public boolean removeTimeContextRefreshListener(TimeContextRefreshListener l) {
        return refreshListeners.remove(l);
    }

    public void removeAllTimeContextRefreshListener() {
        refreshListeners.clear();
    }

    /**
     * Used only on the timer path. With a zero rate the setters notify instead, so this returns at
     * once.
     */
    protected void notifyRefreshListeners() {
        if (refreshRate.longValue() == 0) {
	    return;
	}

	// The start must be read first, because getStartTime may move the end time; getEndTime then
	// returns the matching value.
	long startTime = getStartTime();
	long endTime = getEndTime();

        TimeContext timeContext = new TimeContext(startTime, endTime, 1);
        TimeContextRefreshEvent evt = new TimeContextRefreshEvent(this, timeContext);

        for (int i=0; i< refreshListeners.size(); i++) {
            TimeContextRefreshListener l = (TimeContextRefreshListener)refreshListeners.get(i);
            l.refresh(evt);
        }
    }

    private void resetStartTime(long newStartTime) {
        this.startTime = newStartTime;
    }

    private void resetEndTime(long newEndTime) {
        this.endTime = newEndTime;
    }


    public boolean addTimeContextPropertyChangeListener(TimeContextListener l) {

        if (!timeContextListeners.contains(l)) {
	    return timeContextListeners.add(l);
	}
	return false;
    }

    public boolean removeTimeContextPropertyChangeListener(TimeContextListener l) {
	return timeContextListeners.remove(l);
    }

    public void removeAllTimeContextPropertyChangeListener() {
        timeContextListeners.clear();
    }

    /**
     * Returns early when there are no listeners, which also skips recomputing the window.
     */
    protected void notifyTimeContextListeners() {

	if (timeContextListeners == null || timeContextListeners.size() <= 0) {
	    return;
	}

	long sTime=-1, eTime=-1;
	if (mode == CONTEXT_END_TIME_IS_CURRENT) {
	    sTime = getStartTime();
	    eTime = getEndTime();
	}
	else if (mode == CONTEXT_END_TIME_IS_ANY) {
	    eTime = getEndTime();
	    long newStartTime = eTime - timeFrame.longValue();
	    resetStartTime(newStartTime);
	    sTime = startTime;
	}

        TimeContext timeContext = new TimeContext(sTime, eTime, 1);
        TimeContextEvent evt = new TimeContextEvent(this, timeContext);

        for (int i=0; i< timeContextListeners.size(); i++) {
            TimeContextListener l = (TimeContextListener)timeContextListeners.get(i);
            l.timeContextChanged(evt);
	}
    }
}
