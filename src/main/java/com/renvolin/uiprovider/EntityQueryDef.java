package com.renvolin.uiprovider;

import java.util.ArrayList;
import java.util.List;

/**
 * Definition of an entity query (&lt;entityQuery&gt;): the entities of the abstract types in the
 * context, with the listed properties read for each.
 */
public class EntityQueryDef extends AbstractQueryDef {

  private List _propertyTypes = new ArrayList();

  public EntityQueryDef(String name) {
    super(name);
  }

  public Object clone() {
    EntityQueryDef clonedThis = (EntityQueryDef) super.clone();
    clonedThis._propertyTypes = _propertyTypes == null ? null : new ArrayList(_propertyTypes);
    return clonedThis;
  }

  public List getPropertyTypes() {
    return _propertyTypes;
  }

  public void setPropertyTypes(List propertyTypes) {
    _propertyTypes = propertyTypes;
  }
}
