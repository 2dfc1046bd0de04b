package com.renvolin.uiprovider;

import com.renvolin.util.Log;

import java.util.Map;

/****************************************************************************/
/**
 * This class provide support for translation between integer values and
 * String for WebLogic Integration deployment states.
 * Possible states are:<br>
 * "Deployed", "Undeployed", "Deploying", "Undeploying",
 * "Deploy Failed", "Suspending", "Suspended", "Resuming"
 */
/****************************************************************************/
public class CellTableWLIAIDeployStateToString implements CellTableEvalClassIF
{
	private static final String LOG_TAG = CellTableWLIAIDeployStateToString.class.getSimpleName();
	private static final String EMPTY_VALUE = "n/a";

	// Array of state descriptions, indexed by the state value
	private static final String[] _deployStates = {"Deployed", "Undeployed", "Deploying", "Undeploying",
													"Deploy Failed", "Suspending", "Suspended", "Resuming"};

	/****************************************************************************/
	/* Constructor */
	/****************************************************************************/
	CellTableWLIAIDeployStateToString()
	{
	}

	/****************************************************************************/
	/* Convert deployment state value to string.
	 * Value is used as an index into the state descriptions.
	 */
	/****************************************************************************/
	public String[] evaluate(String key, Object value, Map properties)
	{
		if (null == value)
			return new String[] {EMPTY_VALUE, null};

		String tmp = value.toString();

		try
		{
			// The parsed state must lie in 0 to 7. Only non-numeric text falls back to "n/a", and
			// the key is logged.
			int state = Integer.parseInt(tmp);
			return new String[] {_deployStates[(state)], null};
		}
		catch (NumberFormatException e)
		{
			Log.warn.msg(LOG_TAG, key + " has no number value.");
		}

		return new String[] {EMPTY_VALUE, null};
	}

}
