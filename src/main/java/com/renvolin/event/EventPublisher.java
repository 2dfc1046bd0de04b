package com.renvolin.event;

/**
 * Takes events for dispatch (EventManager).
 */
public interface EventPublisher
{
    void publishEvent(RenvolinEvent event);
}
