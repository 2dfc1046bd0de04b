package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;

/**
 * An object of the model that stands for one managed entity and answers its properties.
 */
public interface ModelValueObject
{
    public ManagedEntity getManagedEntity();

    public Object getProperty(String propertyName);
}
