package com.renvolin.service;

import java.util.List;

/**
 * A property of a value object could not be found, converted or stored.
 */
public class PropertyException extends ServiceExecutionException
{
    public PropertyException(String message)
    {
        super(message);
    }

    public PropertyException(String message, List errors)
    {
        super(message, errors);
    }
}
