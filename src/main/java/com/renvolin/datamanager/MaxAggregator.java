/*
 * Reports an aggregate value by delegating to the inherited intMax and longMax, and prints the
 * long form from toString.
 */
package com.renvolin.datamanager;

/**
 * MaxAggregator
 */
public
	class MaxAggregator extends AbstractAggregator
{
	//--------------------------------------------------------------------------------------
	// defines
	//--------------------------------------------------------------------------------------

	private static final String LOG_TAG = "MaxAggregator";


	/**
	 * MaxAggregator
	 */
	public MaxAggregator()
	{
	}


	/**
	 * intValue
	 *
	 * @return int
	 */
	public int intValue()
	{
		return super.intMax();
	}

	/**
	 * longValue
	 *
	 * @return long
	 */
	public long longValue()
	{
		return super.longMax();
	}


	/**
	 * toString
	 *
	 * @return String
	 */
	public String toString()
	{
		// The string comes from the long result, so it never depends on the int form.
		return String.valueOf(longValue());
	}
}
