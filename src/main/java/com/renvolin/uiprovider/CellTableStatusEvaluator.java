/*
 * Turns a cell value into a pair of status icon and tooltip text. evaluate parses the value as a
 * long, and both helpers then apply the same rule: only a positive number counts as an error.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.TreeTableGraphicCellData;

import java.util.Map;

public class CellTableStatusEvaluator
		implements CellTableEvalClassIF
{
	CellTableStatusEvaluator()
	{
	}

	@Override
	public String[] evaluate(String key, Object value, Map properties)
	{
		long lValue = 0;

		try
		{
			// Null becomes 0 here, and unparsable text such as "abc" becomes 0 through the catch,
			// so both show as OK. A negative value such as "-3" also shows green.
			lValue = ((null == value) ? 0 : Long.parseLong(value.toString()));
		}
		catch (NumberFormatException ex)
		{
			lValue = 0;
		}

		return new String[] {getStatusString(lValue), getStatusTooltip(lValue)};
	}

	/****************************************************************************/
	/**
	 * Method translates the status value into a color icon string
	 */
	/****************************************************************************/
	private String getStatusString(long status)
	{
		// Keep this test in step with getStatusTooltip, so that the icon and the text agree.
		if (status > 0)
			return TreeTableGraphicCellData.ICON_YELLOW;
		else
			return TreeTableGraphicCellData.ICON_GREEN;
	}

	/****************************************************************************/
	/**
	 * Method returns tooltiptext depending on status code
	 */
	/****************************************************************************/
	private String getStatusTooltip(long status)
	{
		if (status > 0)
			return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusError");
		else
			return BaseFormPlugin.getString("CODE.CellTableStatusEvaluator.StatusOK");
	}
}
