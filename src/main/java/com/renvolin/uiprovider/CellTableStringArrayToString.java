/*
 * Renders a String[] cell value as one comma-separated text with no tooltip. It falls back to
 * "n/a" for null, for an empty array and for any other type.
 */
package com.renvolin.uiprovider;

import com.renvolin.util.Log;

import java.util.Map;

public class CellTableStringArrayToString
		implements CellTableEvalClassIF
{
	private static final String LOG_TAG = CellTableStringArrayToString.class.getSimpleName();
	private static final String EMPTY_VALUE = "n/a";

	CellTableStringArrayToString()
	{
	}

	@Override
	public String[] evaluate(String key, Object value, Map properties)
	{
		if (null == value)
			return new String[] {EMPTY_VALUE, null};

		if (value instanceof String[])
		{
			String[] array = (String[]) value;

			if (0 == array.length)
				return new String[] {EMPTY_VALUE, null};

			StringBuffer sb = new StringBuffer();

			for (int i = 0; i < array.length; i++)
			{
				sb.append(array[i]);

				// The separator goes only before a further element, so {"a","b","c"} gives "a, b,
				// c". A null element is appended as "null".
				if (i + 1 < array.length)
				{
					sb.append(", ");
				}
			}

			return new String[] {sb.toString(), null};
		}

		Log.warn.msg(LOG_TAG, "Non String[] type: " + value);

		return new String[] {EMPTY_VALUE, null};
	}
}
