/*
 * Graph vertex for a wrapped managed entity, built from the entity's signature, its type name and
 * the entity itself, and keeping the wrapper for later access.
 */
package com.renvolin.model;

import com.renvolin.model.graph.GraphVertex;
import com.renvolin.model.meta.ManagedEntity;

public class ManagedEntityWrapperGraphVertex extends GraphVertex
{
  private ManagedEntityWrapper _managedEntityWrapper;
  
  public ManagedEntityWrapperGraphVertex(ManagedEntityWrapper managedEntityWrapper)
  {
    super(managedEntityWrapper.getManagedEntity().getSignature(),
          managedEntityWrapper.getManagedEntity().getType().getName(),
          managedEntityWrapper.getManagedEntity());

    _managedEntityWrapper = managedEntityWrapper;
  }
  
  public ManagedEntityWrapper getManagedEntityWrapper()
  {
    return _managedEntityWrapper;
  }
  
  /**
   * Read through the wrapper on each call, not taken from the value given to the superclass.
   */
  public ManagedEntity getManagedEntity()
  {
    return _managedEntityWrapper.getManagedEntity();
  }
}
