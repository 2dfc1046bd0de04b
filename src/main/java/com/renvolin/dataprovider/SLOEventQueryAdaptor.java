package com.renvolin.dataprovider;

/**
 * Event cache query giving, per row, the SLO state (severity level) of the latest SLO events.
 */
public interface SLOEventQueryAdaptor extends EventCacheQueryAdaptor
{
}
