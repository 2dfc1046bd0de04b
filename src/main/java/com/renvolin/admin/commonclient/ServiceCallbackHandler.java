package com.renvolin.admin.commonclient;

import com.renvolin.service.LocalServiceCallbackIF;
import com.renvolin.service.ServiceEvent;
import com.renvolin.util.Log;

/**
 * Receiver of the manager's service events in a client or web JVM (given to the ServiceLocator):
 * the events are logged.
 */
public class ServiceCallbackHandler implements LocalServiceCallbackIF {

    public void postServiceCallBackEvent(ServiceEvent serviceEvent) {
        Log.info.msg("Service event received: " + serviceEvent, "");
    }
}
