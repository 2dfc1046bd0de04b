/*
 * Keeps variable values keyed by symbolic name in insertion order; the first value stored for a
 * name wins, and later duplicates are only logged as warnings.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class IBMVariablesDescription {

  private static final String LOG_TAG = "IBMVariablesDescription";

  private Map _variablesByNameMap = new LinkedHashMap();

  IBMVariablesDescription() {

  }

  public void addVariable(String name, String value) {
    if (_variablesByNameMap.containsKey(name)) {
      Log.warn.msg(LOG_TAG, "Duplicated name: " + name);
    } else {
      _variablesByNameMap.put(name, value);
    }
  }

  public Map getVariableMap() {
    return _variablesByNameMap;
  }

  /**
   * Replaces the map outright, so later addVariable calls write into the supplied map and follow
   * its ordering.
   */
  public void setVariableMap(Map variableMap) {
    this._variablesByNameMap = variableMap;
  }
}
