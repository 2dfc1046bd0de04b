/*
 * Declares what a model asks of its model manager: the metadata and MIPs by name, active and
 * configured managed entities and metrics per metadata, entity properties, configured operations
 * per operation type, and turning operation specs on and off.
 */
package com.renvolin.model;

import com.renvolin.mip.MIP;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Metadata;

import java.util.List;
import java.util.Set;

/**
 * What a model uses of its model manager: the MIPs' metadata, entities and properties, the
 * configured operations, and activation of operation specs.
 */
public interface MMModelIF
{
  public String getName();

  public Set getConfiguredOperations(String operationType);

  public Metadata getMetadata();

  public MIP getMIP(String mipName);

  public List getActiveManagedEntities(Metadata metaData);

  public void registerManagedEntityInterest(Set managedEntities);

  public Set getConfiguredManagedEntities(Metadata metadata);

  public Set getMetrics(Metadata metaData);

  public Object getProperty(ManagedEntity managedEntity, String propertyName);

  /**
   * The list form of getProperty for one managed entity.
   */
  public List getProperties(ManagedEntity managedEntity, List propertyList);

  public void activateOperationSpec(OperationSpec os);

  public void deactivateOperationSpec(OperationSpec os);

  public EntityEventProcessor getMIPEntityEventProcessor();

  public List getMIPEntityActionList();
}
