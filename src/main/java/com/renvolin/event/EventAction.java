package com.renvolin.event;

import java.util.Map;

/**
 * What an action plugin does with an event; invoked once per attribute map of the action
 * definitions that name it. Instances are keys of an event's action map, so equal actions share
 * one entry.
 */
public interface EventAction
{
    void invoke(RenvolinEvent event, Map actionAttributes);

    void shutdown();
}
