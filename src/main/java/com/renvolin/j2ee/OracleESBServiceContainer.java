/*
 * Declares what an ESB service container must expose: its managed entity, component model and
 * container state, plus registering operations and resolving rules against them.
 */
package com.renvolin.j2ee;

import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.component.OracleESBComponentModel;
import com.renvolin.model.meta.ManagedEntity;

public abstract interface OracleESBServiceContainer
{
  public abstract ManagedEntity getManagedEntity();

  public abstract OracleESBComponentModel getComponentModel();

  public abstract RepresentativeContainerState getRepresentativeContainerState();

  public abstract void addOperation(OracleESBServiceOperationDescription operation);

  public abstract void resolveRule(OracleESBServiceOperationRule rule);
}
