package com.renvolin.service;

/**
 * A service the manager runs for clients, registered in ClientServiceRegistry under its name;
 * ServiceController hands it every ServiceData whose service name matches.
 */
public abstract class ClientService
{
    private String name;

    public ClientService(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public abstract void execute(ServiceData serviceData) throws ServiceExecutionException;
}
