package com.renvolin.dataprovider;

/**
 * Event cache query giving, per row, the condition (availability) of the infrastructure from its
 * latest events.
 */
public interface InfrastructureEventQueryAdaptor extends EventCacheQueryAdaptor
{
}
