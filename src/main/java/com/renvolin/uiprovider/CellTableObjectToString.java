package com.renvolin.uiprovider;

import com.renvolin.model.meta.ManagedEntity;

import java.util.Map;

/**
 * Shows one key of the cell's object: an ID property of a managed entity, or an entry of a map.
 * Other objects show as their text; a missing value as "n/a".
 */
public class CellTableObjectToString implements CellTableEvalClassIF {

  private static final String EMPTY_VALUE = "n/a";

  private String _key;

  public void setKey(String key) {
    _key = key;
  }

  public String getKey() {
    return _key;
  }

  public String[] evaluate(String columnModelID, Object value, Map properties) {
    Object result = value;
    if (_key != null) {
      if (value instanceof ManagedEntity) {
        result = ((ManagedEntity) value).getIDProperty(_key);
      } else if (value instanceof Map) {
        result = ((Map) value).get(_key);
      }
    }
    if (result == null || result.toString().length() == 0) {
      return new String[] {EMPTY_VALUE, null};
    }
    return new String[] {result.toString(), null};
  }
}
