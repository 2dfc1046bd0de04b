/*
 * Checked service exception for a host and port that can't be reached, carrying a
 * SERVICE_NOT_AVAILABLE error entry with both values.
 */
package com.renvolin.service;

public class ServiceAvailabilityException extends ServiceExecutionException 
{
    public ServiceAvailabilityException(String host, int port)
    {
        super("Service at host: " + host +  ", port: " + port + " is not available!");        
        setErrorList(ErrorList.createSingleErrorList("SERVICE_NOT_AVAILABLE", host, Integer.toString(port)));
    }
}
