package com.renvolin.service;

/**
 * A job run in a manager process started with "ServiceController -execute className args..."
 * (initialized without the RMI export): it gets the controller and the arguments, then execute.
 */
public interface ExternalService
{
    void setServiceController(ServiceController controller);

    void setArguments(String[] arguments);

    void execute() throws ServiceExecutionException;
}
