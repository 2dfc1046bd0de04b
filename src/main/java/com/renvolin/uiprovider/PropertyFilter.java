package com.renvolin.uiprovider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A condition on one property of the entities an entity query returns: operator (eq, ne, lt, le,
 * gt, ge, isnull, isempty, notempty, contains) and the values it compares with. The model applies
 * it (InfrastructureModel.checkProperties).
 */
public class PropertyFilter implements Serializable {

  private String _propertyName;
  private String _operator;
  private List _values;

  public PropertyFilter(String propertyName, String operator, List values) {
    _propertyName = propertyName;
    _operator = operator;
    _values = values == null ? new ArrayList() : values;
  }

  public String getPropertyName() {
    return _propertyName;
  }

  public String getOperator() {
    return _operator;
  }

  public List getValues() {
    return _values;
  }

  public String toString() {
    return _propertyName + " " + _operator + " " + _values;
  }
}
