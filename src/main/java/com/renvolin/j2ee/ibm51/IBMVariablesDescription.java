/*
 * Holds variable name-to-value pairs in insertion order, keeping the first value seen for each
 * name and logging a warning for any later duplicate.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class IBMVariablesDescription
{
    private static final String LOG_TAG = "IBMVariablesDescription";

    /**
     * LinkedHashMap keeps names in the order addVariable first accepted them.
     */
    private Map _variablesByNameMap = new LinkedHashMap();

    IBMVariablesDescription()
    {

    }

    public void addVariable(String name,String value)
    {
        // For a repeated name the first value stays; adding A=1 and then A=2 leaves A mapped to 1.
        if (_variablesByNameMap.containsKey(name) == true)
            Log.warn.msg(LOG_TAG, "Duplicated name: " + name);
        else
            _variablesByNameMap.put(name, value);
    }

    /**
     * Returns the internal map itself, so changes made by the caller show up in this description.
     */
    public Map getVariableMap()
    {
        return _variablesByNameMap;
    }

    public void setVariableMap(Map variableMap)
    {
        // After this call, addVariable writes into the map that was passed in.
        _variablesByNameMap = variableMap;
    }
}
