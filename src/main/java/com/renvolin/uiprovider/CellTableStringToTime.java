package com.renvolin.uiprovider;

import com.renvolin.util.Log;
import com.renvolin.util.StringToTime;

import java.util.Map;

public class CellTableStringToTime
		implements CellTableEvalClassIF
{
	private static final String LOG_TAG = CellTableStringToTime.class.getName();
	/**
	 * This one shared array is returned for every empty result, so callers must not modify it.
	 */
	private static final String[] ZERO_VALUE = {"n/a", null};

	CellTableStringToTime()
	{

	}

	@Override
	public String[] evaluate(String key, Object value, Map properties)
	{
		if (null == value)
			return ZERO_VALUE;

		String tmp = value.toString();

		// If zero simply return the null constant
		if ("0".equals(tmp))
			return ZERO_VALUE;

		try
		{
			String result = StringToTime.timeToString(Long.parseLong(tmp));
			return (((value == null) || ("0".equals(value))) ?
			// Return null constant if string zero
					ZERO_VALUE
			// Or return the computed string
					: new String[] {result, null});

		}
		catch (NumberFormatException e)
		{
			Log.recordException(e, LOG_TAG);
		}

		return ZERO_VALUE;
	}
}
