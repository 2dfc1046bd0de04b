package com.renvolin.service;

/**
 * In-process receiver of the service events that ServiceLocator gets through its remote callback.
 */
public interface LocalServiceCallbackIF
{
    void postServiceCallBackEvent(ServiceEvent serviceEvent);
}
