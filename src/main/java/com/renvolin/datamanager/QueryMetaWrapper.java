/*
 * Wraps another QueryMeta and gives it its own start and end time, while name, table descriptor
 * and grain size come from the wrapped source.
 */
package com.renvolin.datamanager;

public class QueryMetaWrapper implements QueryMeta
{
    private final QueryMeta _source;
    /**
     * Fixed at construction; the source is never asked for its times.
     */
    private final long _startTime;
    private final long _endTime;

    public QueryMetaWrapper(QueryMeta source, long startTime, long endTime)
    {
	_source = source;
	_startTime = startTime;
	_endTime = endTime;
    }

    public long getEndTime()
    {
	return _endTime;
    }


    public QueryMeta getSource()
    {
	return _source;
    }


    public long getStartTime()
    {
	return _startTime;
    }

    public TableDescriptor getTableDescriptor()
    {
	return _source.getTableDescriptor();
    }


    public String getName()
    {
	return _source.getName();
    }


    public String toString()
    {
	// Shows only the source, not this wrapper's time range.
	return "QueryMetaWrapper[" + _source.toString() + "]";
    }


    /**
     * Grain size in millisec of the wrapped source.
     */
    public long getGrainMillis()
    {
	return _source.getGrainMillis();
    }
}
