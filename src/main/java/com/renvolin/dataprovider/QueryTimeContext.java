package com.renvolin.dataprovider;

import java.io.Serializable;

/**
 * The time window a query result covers: start and end in millis and the number of time slots
 * the window was split into. Carried by {@link ResultData} so that a display can work out the slot
 * length.
 */
public class QueryTimeContext implements Serializable
{
    private final long _startTimeMillis;
    private final long _endTimeMillis;
    private final int _timeSlots;

    public QueryTimeContext(long startTimeMillis, long endTimeMillis, int timeSlots)
    {
	_startTimeMillis = startTimeMillis;
	_endTimeMillis = endTimeMillis;
	_timeSlots = timeSlots;
    }

    public long getStartTimeMillis()
    {
	return _startTimeMillis;
    }

    public long getEndTimeMillis()
    {
	return _endTimeMillis;
    }

    public int getTimeSlots()
    {
	return _timeSlots;
    }

    public String toString()
    {
	return "QueryTimeContext[" + _startTimeMillis + ", " + _endTimeMillis + ", " + _timeSlots + "]";
    }
}
