package com.renvolin.mip;

import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.meta.Metadata;

import java.util.Set;

/**
 * The service side of a MIP: start/stop, the metadata it supports, interest in managed entities,
 * the operation specs it collects, and the entity events (entity actions) it handles.
 */
public interface MIPServiceIF extends EntityEventProcessor {
  public void startService();

  public void stopService();

  public Metadata getMetadata();

  public void registerManagedEntityInterest(Set managedEntities);

  public void activateOperationSpec(OperationSpec os);

  public void deactivateOperationSpec(OperationSpec os);
}
