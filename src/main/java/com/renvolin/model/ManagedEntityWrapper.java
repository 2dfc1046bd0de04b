/*
 * Holds one managed entity and hands its property lookups to a subclass, which answers them
 * through the abstract two-argument getProperty.
 */
package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;

/**
 * Pairs a managed entity with the source that answers its (non-key) properties.
 */
public abstract class ManagedEntityWrapper
{
    private final ManagedEntity _managedEntity;

    public ManagedEntityWrapper(ManagedEntity managedEntity)
    {
        _managedEntity = managedEntity;
    }

    public ManagedEntity getManagedEntity()
    {
        return _managedEntity;
    }

    public Object getProperty(String propertyName)
    {
        // Passes the held entity to the subclass lookup, so subclasses need only implement the
        // two-argument form.
        return getProperty(_managedEntity, propertyName);
    }

    public abstract Object getProperty(ManagedEntity managedEntity, String propertyName);

    public String toString()
    {
        // String.valueOf yields "null" instead of throwing when no entity is held.
        return String.valueOf(_managedEntity);
    }
}
