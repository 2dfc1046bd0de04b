package com.renvolin.model;

/**
 * A dependency of a web application resource on another resource.
 */
public interface J2EEWebAppResourceDependencyIF
{
    public J2EEWebAppResourceDescriptionIF getDependentResourceDescription();

    public J2EEWebAppResourceDescriptionIF getResolvingResourceDescription();
}
