/*
 * Derives a metric as the rounded quotient of two argument values. Both public getMetricValue
 * overloads first have the superclass check the argument types or IDs, then share one private
 * division step. A zero divisor yields 0, with a warning logged only when the dividend is nonzero.
 * Otherwise half the divisor is added before integer division, so the quotient rounds half up
 * instead of truncating.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.SQLException;

public class MeanDerivedMetric extends AbstractDerivedMetric
{
	//--------------------------------------------------------------------------------------
	// defines
	//--------------------------------------------------------------------------------------

	private static final String LOG_TAG = "MeanDerivedMetric";

	private static final boolean debug = PropertyFile.getBoolean("MeanDerivedMetric.debug", false);


	protected MeanDerivedMetric(String abstractType, String argType0, String argType1)
	{
		super(abstractType, argType0, argType1);
	}


	/**
	 * getDerivationRule
	 *
	 * @return String
	 */
	public String getDerivationRule()
	{
		return "mean";
	}


	/**
	 * {@inheritDoc}
	 */
	public long getMetricValue(String argType0, long value0, String argType1, long value1)
	{
		super.checkArgTypes(argType0, argType1);

		return getMetricValue(value0, value1);
	}


	/**
	 * {@inheritDoc}
	 */
	public long getMetricValue(int argID0, long value0, int argID1, long value1) throws SQLException
	{
		super.checkArgIDs(argID0, argID1);

		return getMetricValue(value0, value1);
	}


	/**
	 * getMetricValue
	 * round up to nearest int to ensure that, eg, 1 op constant is not outvoted by 0 ops
	 *
	 * @param value0 long
	 * @param value1 long
	 * @return long
	 */
	private long getMetricValue(long value0, long value1)
	{
		if (value1 == 0)
		{
			if (value0 == 0)
			{
				return 0;
			}
			else
			{
				final String[] argTypes = super.getArgumentTypes();

				Log.warn.msg(LOG_TAG, argTypes[0], " = ", value0, " / ", argTypes[1], " = ", value1);

				return 0;
			}
		}

		// Example: 5 / 2 gives roundup 1 and (5 + 1) / 2 = 3, while 4 / 3 gives (4 + 1) / 3 = 1,
		// so non-negative inputs round to the nearest whole value.
		final long roundup = value1 >> 1;

		long result = (value0 + roundup) / value1;

		if (debug)
		{
			Debug.info.msg(LOG_TAG, super.getAbstractType(), " ", value0, "/", value1, " = ", result);
		}

		return result;
	}
}
