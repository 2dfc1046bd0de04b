package com.renvolin.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Callback a client registers with the manager (ServiceIF.ping/registerCallback) to receive
 * service events.
 */
public interface RemoteServiceCallbackIF extends Remote
{
    void postServiceCallBackEvent(ServiceEvent serviceEvent) throws RemoteException;
}
