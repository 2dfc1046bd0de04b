package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;

/**
 * A modeled relation between entities; the relation is a managed entity itself (of a subtype of
 * the "Relation" entity type) and goes down with the entity it relates.
 */
public interface Relation
{
  public ManagedEntity getManagedEntity();
}
