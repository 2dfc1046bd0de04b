package com.renvolin.datamanager;

/**
 * MeanAggregator
 */
public class MeanAggregator extends AbstractAggregator
{
	private static final String LOG_TAG = "MeanAggregator";


	public MeanAggregator()
	{
	}


	public int intValue()
	{
		// Computed as long, then range-checked before narrowing to int.
		final long mean = longValue();

		super.checkInt(mean);

		return (int) mean;
	}


	public long longValue()
	{
		final long sum = super._longValue();

		return getMean(sum, _samples, null);
	}



	/**
	 * @return String
	 */
	public String toString()
	{
		// Yields the description of the computation, for example "7 / 2 = 3.5 + .5 = 4.0 => 4".
		final long sum = super._longValue();

		final StringBuffer sb = new StringBuffer();

		getMean(sum, _samples, sb);

		return sb.toString();
	}



	/**
	 * getMean
	 * compute the mean; these steps ensure that the fractional part of the quotient
	 * is rounded rather than truncated in conversion to long
	 *
	 * @param accum long
	 * @param intSamples int
	 * @param sb receives a description of the computation, if not null
	 * @return long
	 */
	private long getMean(final long accum, final int intSamples, StringBuffer sb)
	{
		//--------------------------------------------------------------------------------------
		// use double to ensure that if the quotient is non-integral, we can round it up
		//--------------------------------------------------------------------------------------
		double dValue = (double)accum;

		double dSamples = (double)intSamples;

		// Zero samples give a mean of 0, so the result is 0 rather than a division error.
		final double mean =  intSamples > 0 ? dValue / dSamples : 0d;

		final double rounded = mean + 0.5d;

		// Casting truncates toward zero, so adding 0.5 rounds halves up. 7/2 = 3.5 + .5 = 4.0 =>
		// 4, and 5/3 = 1.67 + .5 = 2.17 => 2.
		final long result = (long)rounded;

		if (sb != null)
		{
			sb.append(accum);
			sb.append(" / ");
			sb.append(intSamples);
			sb.append(" = ");
			sb.append(mean);

			sb.append(" + .5 = ");
			sb.append(rounded);

			sb.append(" => ");
			sb.append(result);
		}

		return result;
	}
}
