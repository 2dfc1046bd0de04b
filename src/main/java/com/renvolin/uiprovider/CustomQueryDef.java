package com.renvolin.uiprovider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition of a &lt;customQuery&gt;: the CustomQuery class that runs it, its parameters and
 * the context keys it passes on unchanged (static keys).
 */
public class CustomQueryDef extends AbstractQueryDef {

  private String _className;
  private Map _parameters = new HashMap();
  private List _staticKeys;

  public CustomQueryDef(String name) {
    super(name);
  }

  public Object clone() {
    CustomQueryDef clonedThis = (CustomQueryDef) super.clone();
    clonedThis._parameters = new HashMap(_parameters);
    return clonedThis;
  }

  public String getClassName() { return _className; }
  public void setClassName(String className) { _className = className; }

  public Map getParameters() { return _parameters; }
  public void setParameters(Map parameters) { _parameters = parameters; }

  public List getStaticKeys() { return _staticKeys; }
  public void setStaticKeys(List staticKeys) { _staticKeys = staticKeys; }
}
