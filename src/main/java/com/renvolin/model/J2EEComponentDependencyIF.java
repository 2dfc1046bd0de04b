package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;

/**
 * A dependency of a component on another component or resource, and what it resolves to.
 */
public interface J2EEComponentDependencyIF
{
    public J2EEComponentIF getResolvingComponent();

    public ManagedEntity getManagedEntity();
}
