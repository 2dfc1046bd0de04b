package com.renvolin.event;

/**
 * The plugin class named by an action definition (action.Action.getPlugin()); built with its
 * no-arg constructor, it hands out the EventAction to use.
 */
public interface EventActionFactory
{
    EventAction getInstance();
}
