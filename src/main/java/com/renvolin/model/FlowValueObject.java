package com.renvolin.model;

/**
 * Marks the objects a flow model is made of (its nodes and edges).
 */
public interface FlowValueObject
{
}
