/*
 * Accumulates non-negative samples into a long-typed cell whose stored value is the running sum,
 * while each instance tracks count, min, max and sum of squares. Each add method reads the current
 * sum and passes it with the new value through checkSample, which validates the value and updates
 * the static counters, and then through addSample for per-instance stats. It then stores the
 * returned sum. The static counters are shared across instances: resetDetails opens a collection
 * window and logDetails reports it and closes it, warning if they are called out of order.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.AggregatedData;
import com.renvolin.util.Log;

public abstract class AbstractAggregator
extends AbstractCell
implements AggregatedData
{
    private static final String LOG_TAG = "AbstractAggregator";

    /**
     * Counters shared by every instance: constructed aggregators, accepted samples, samples above
     * zero, and cells whose sum first went from 0 to above 0.
     */
    protected static int _cells;
    protected static int _totSamples;
    protected static int _nonZeroSamples;
    protected static int _nonZeroCells;

    private static boolean _collecting = false;

    public static void resetDetails()
    {
	if (_collecting)
	    Log.warn.msg(LOG_TAG, "resetDetails() while collecting");
	_cells          = 0;
	_totSamples     = 0;
	_nonZeroSamples = 0;
	_nonZeroCells   = 0;
	_collecting     = true;
    }

    public static void logDetails()
    {
	if (! _collecting) {
	    Log.warn.msg(LOG_TAG, "logDetails() without collecting");
	    return;
	}
	Log.info.msg(LOG_TAG,
	    " cells: "        + _cells,
	    " non-zero cells: "+ _nonZeroCells,
	    " samples "       + _totSamples,
	    " non-zero samples: " + _nonZeroSamples
	);
	_collecting = false;
    }

    protected int _samples;
    protected long _min;
    protected long _max;
    protected double _sumOfSquares;
    protected long[] _histLimits;
    protected int[] _hist;

    protected AbstractAggregator()
    {
	// Passing 0L makes this a long-typed cell, so the later setLong and _longValue calls pass the
	// type check.
	super(0L);
	reset();
	++_cells;
    }

    public void reset()
    {
	super.setLong(0L);
	_samples       = 0;
	_min           = Long.MAX_VALUE;
	_max           = Long.MIN_VALUE;
	_sumOfSquares  = 0;
    }

    public void addIntSample(int value)
    {
	long oldVal = super._longValue();
	// checkSample must see the old sum before it is stored: for a cell at 0, adding 5 counts one
	// non-zero sample and one non-zero cell; adding 3 next finds oldVal 5 and counts no new cell.
	checkSample(oldVal, value);
	long newVal = addSample(oldVal, value);
	super.setLong(newVal);
    }

    public void addLongSample(long value)
    {
	long oldVal = super._longValue();
	checkSample(oldVal, value);
	long newVal = addSample(oldVal, value);
	super.setLong(newVal);
    }

    public void addStringSample(String stringValue)
    {
	throw new UnsupportedOperationException("no stringValue for numeric");
    }

    public abstract int intValue();
    public abstract long longValue();

    public double doubleValue()
    {
	throw new UnsupportedOperationException("no doubleValue for AbstractAggregator");
    }

    protected long addSample(long oldVal, long value)
    {
	++_samples;
	if (value < _min) _min = value;
	if (value > _max) _max = value;
	_sumOfSquares += value * value;
	
	return oldVal + value;
    }

    public String stringValue()
    {
	return String.valueOf(longValue());
    }

    public int getCount() { return _samples; }
    public int  intMin()  {
	// With no samples this reports 0 and keeps the sentinel, so later samples still lower it.
	if (_min == Long.MAX_VALUE) return 0;
	// Throws ArithmeticException when the minimum does not fit an int, e.g. 3000000000.
	super.checkInt(_min);
	return (int) _min;
    }
    
    public int  intMax()  {
	// With no samples this stores 0 in _max; later samples still raise it because addIntSample and
	// addLongSample reject values below 0.
	if (_max == Long.MIN_VALUE) _max = 0L;
	super.checkInt(_max);
	return (int)_max;
    }

    public long longMin()
    {
	if (_min == Long.MAX_VALUE) return 0L;
	return _min;
    }

    public long longMax()
    {
	if (_max == Long.MIN_VALUE) _max = 0L;
	return _max;
    }

    public double getSumOfSquares () { return _sumOfSquares; }

    public void setHist (int[] histLimits) {}
    public void setHist (long[] histLimits) {}

    private void checkSample (long oldVal, long value)
    {
	if (value < 0)
	    throw new IllegalStateException("data < 0 : " + value);

	++_totSamples;
	if (value > 0) {
	    ++_nonZeroSamples;
	    if (oldVal == 0)
		++_nonZeroCells;
	}
    }

    public boolean equals(Object obj)
    {
	if (obj == null) return false;
	// Only sample count and sum are compared; min, max and sum of squares are ignored.
	AbstractAggregator aa = (AbstractAggregator) obj;
	return
	    aa._samples == _samples &&
	    aa._longValue() == _longValue();
    }

    /** add multiple samples as one
     */
    public void addAggregatedSample(long total, long min, long max,
				    long samples)
    {
	// Merges a pre-aggregated group: sum 10 over 2 samples with min 4 and max 6, then total 9, min
	// 2, max 7, samples 3 gives sum 19, 5 samples, min 2, max 7.
	if (samples <= 0) return;
	long oldV = super._longValue();
	_samples += samples;
	if (min < _min) _min = min;
	if (max > _max) _max = max;
	super.setLong(oldV + total);
    }
}
