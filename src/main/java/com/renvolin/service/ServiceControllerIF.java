package com.renvolin.service;

import java.rmi.RemoteException;

/**
 * ServiceIF plus the life cycle commands of the manager.
 */
public interface ServiceControllerIF extends ServiceIF
{
    void start() throws RemoteException, ServiceExecutionException;

    void stop() throws RemoteException, ServiceExecutionException;

    void shutdown() throws RemoteException, ServiceExecutionException;
}
