package com.renvolin.service;

import java.util.HashMap;

/**
 * The client services of the manager by name. A later registration under the same name replaces
 * the earlier one.
 */
public class ClientServiceRegistry
{
    private static ClientServiceRegistry _instance;

    private HashMap _services = new HashMap();

    private ClientServiceRegistry()
    {
    }

    public static synchronized ClientServiceRegistry getInstance()
    {
        if (_instance == null)
            _instance = new ClientServiceRegistry();
        return _instance;
    }

    public synchronized void registerClientServices(ClientService clientService)
    {
        _services.put(clientService.getName(), clientService);
    }

    /**
     * Returns null when no service of that name is registered.
     */
    public synchronized ClientService getClientService(String serviceName)
    {
        return (ClientService) _services.get(serviceName);
    }
}
