package com.renvolin.model;

/**
 * A resource reference declared by a component.
 */
public interface J2EEResourceReferenceIF
{
}
