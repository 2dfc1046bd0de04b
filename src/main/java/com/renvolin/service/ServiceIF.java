package com.renvolin.service;

import com.renvolin.common.ServiceStatus;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote face of the manager, bound as "RenvolinServiceController": runs client services by
 * ServiceData name, takes serialized requests from the web tier and reports its status.
 */
public interface ServiceIF extends Remote
{
    ServiceData executeClientService(ServiceData serviceData) throws RemoteException, ServiceExecutionException;

    ByteEncodedServiceData executeBytePayload(ByteEncodedServiceData data) throws RemoteException, ServiceExecutionException;

    void registerCallback(RemoteServiceCallbackIF serviceCallbackHandler) throws RemoteException;

    void unRegisterCallback(RemoteServiceCallbackIF serviceCallbackHandler) throws RemoteException;

    ServiceStatus ping() throws RemoteException;

    ServiceStatus ping(RemoteServiceCallbackIF serviceCallbackHandler) throws RemoteException;
}
